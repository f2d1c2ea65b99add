// Stand-in for the StartApp SDK's ad, which no package registry serves. No ad network is reached:
// showing the ad only counts the showing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	private int timesShown;

	public StartAppAd(Context context) {
	}

	public boolean showAd() {
		timesShown++;
		return true;
	}

	public int getTimesShown() {
		return timesShown;
	}
}

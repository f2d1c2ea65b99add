// Stand-in for the AdMob SDK's full-screen interstitial ad, which no package registry serves. No ad
// network is reached: a loaded ad is ready at once, and showing it only counts the showing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String adUnitId;
	private boolean loaded;
	private int timesShown;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			timesShown++;
		}
	}

	public int getTimesShown() {
		return timesShown;
	}
}

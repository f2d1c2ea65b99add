// Stand-in for Google's +1 button (com.google.android.gms.plus), which no package registry serves:
// a plain "+1" button that keeps the address it recommends.
package com.google.android.gms.plus;

import android.content.Context;
import android.widget.Button;

public class PlusOneButton extends Button {
	private String url;

	public PlusOneButton(Context context) {
		super(context);
		setText("+1");
	}

	public void initialize(String url, int activityRequestCode) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}

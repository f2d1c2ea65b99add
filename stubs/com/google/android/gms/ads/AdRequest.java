// Stand-in for the AdMob SDK's ad request (com.google.android.gms.ads), which no package registry
// serves: it carries nothing, as the stand-in ads fetch nothing.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}

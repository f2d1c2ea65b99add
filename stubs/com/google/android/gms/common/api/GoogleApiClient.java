// Stand-in for Google Play services' API client, which no package registry serves: it knows only
// whether a player is signed in.
package com.google.android.gms.common.api;

public class GoogleApiClient {
	private boolean connected;

	public boolean isConnected() {
		return connected;
	}

	public void connect() {
		connected = true;
	}

	public void disconnect() {
		connected = false;
	}
}

// Stand-in for the Facebook Android SDK's dialogs (com.facebook.android), which no package registry
// serves. No Facebook server is reached: a "feed" dialog keeps its post on this device, gives it an
// id and tells the listener; any other dialog is cancelled.
package com.facebook.android;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Facebook {
	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}

	private final String appId;
	private final List<Bundle> posts = new ArrayList<>();

	public Facebook(String appId) {
		this.appId = appId;
	}

	public void dialog(Context context, String action, Bundle parameters, DialogListener listener) {
		if (!"feed".equals(action)) {
			listener.onCancel();
			return;
		}
		posts.add(parameters);
		Bundle values = new Bundle();
		values.putString("post_id", appId + "_" + posts.size());
		listener.onComplete(values);
	}

	/** The feed posts made so far, oldest first. */
	public List<Bundle> getPosts() {
		return posts;
	}
}

/*
 * Reports the result of a Facebook post dialog to the user as a short toast. onComplete tells a
 * real post from an empty result by whether post_id is present.
 */
package melmevia.isupergames.carracing;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.FacebookError;

public class PostDialogListener extends BaseDialogListener {
	Context context;

	public PostDialogListener(Context cont) {
		super();
		this.context = cont;
	}

	private void showToast(String pString) {
		// Concatenating with "" turns a null message into the text "null" instead of passing null
		// to makeText.
		Toast.makeText(this.context, "" + pString, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onComplete(Bundle values) {
		showToast(values.getString("post_id") != null ? "Posted on your wall" : "Nothing was posted");
	}

	@Override
	public void onFacebookError(FacebookError e) {
		showToast(e.getMessage());
	}

	@Override
	public void onError(DialogError e) {
		showToast(e.getMessage());
	}

	@Override
	public void onCancel() {
		showToast("Post cancelled");
	}

}

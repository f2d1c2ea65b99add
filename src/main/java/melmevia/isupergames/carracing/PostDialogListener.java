package melmevia.isupergames.carracing;

import android.content.Context;
import android.widget.Toast;

public class PostDialogListener extends BaseDialogListener {
	Context context;

	public PostDialogListener(Context cont) {
		super();
		this.context = cont;
	}

	/**
	 * Concatenating with "" makes a null argument show as the text null.
	 */
	private void showToast(String pString) {
		Toast.makeText(this.context, "" + pString, Toast.LENGTH_SHORT).show();
	}

}

package melmevia.isupergames.carracing;

import com.facebook.android.Facebook;

 /**
  * Base type of the Facebook dialog listeners; it declares no methods or state of its own.
  */
 public abstract class BaseDialogListener implements Facebook.DialogListener { }

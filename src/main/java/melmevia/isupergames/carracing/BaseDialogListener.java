package melmevia.isupergames.carracing;

 /**
  * Empty base type that declares no methods or state.
  */
 public abstract class BaseDialogListener  { }

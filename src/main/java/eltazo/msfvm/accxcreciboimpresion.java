package eltazo.msfvm;

import android.app.Activity;

/**
 * Collection receipt printing screen. Only named by the other modules' cross-references so far.
 */
public class accxcreciboimpresion extends Activity {
	public static accxcreciboimpresion mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

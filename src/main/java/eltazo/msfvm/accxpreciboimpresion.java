package eltazo.msfvm;

import android.app.Activity;

/**
 * Payables receipt printing screen. Only named by the other modules' cross-references so far.
 */
public class accxpreciboimpresion extends Activity {
	public static accxpreciboimpresion mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

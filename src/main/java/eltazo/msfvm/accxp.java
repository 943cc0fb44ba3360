package eltazo.msfvm;

import android.app.Activity;

/**
 * Payables screen. Only named by the other modules' cross-references so far.
 */
public class accxp extends Activity {
	public static accxp mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

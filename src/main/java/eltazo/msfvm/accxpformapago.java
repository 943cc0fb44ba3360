package eltazo.msfvm;

import android.app.Activity;

/**
 * Payables payment form screen. Only named by the other modules' cross-references so far.
 */
public class accxpformapago extends Activity {
	public static accxpformapago mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

package eltazo.msfvm;

import android.app.Activity;

/**
 * Return printing screen. Only named by the other modules' cross-references so far.
 */
public class acdevolucionimprimir extends Activity {
	public static acdevolucionimprimir mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

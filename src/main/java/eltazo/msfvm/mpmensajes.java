package eltazo.msfvm;

import android.app.Activity;

/**
 * Messages screen. Only named by the other modules' cross-references so far.
 */
public class mpmensajes extends Activity {
	public static mpmensajes mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

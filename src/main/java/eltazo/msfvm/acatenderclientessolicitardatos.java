package eltazo.msfvm;

import android.app.Activity;

/**
 * Client data request screen. Only named by the other modules' cross-references so far.
 */
public class acatenderclientessolicitardatos extends Activity {
	public static acatenderclientessolicitardatos mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

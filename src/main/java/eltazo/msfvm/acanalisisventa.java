package eltazo.msfvm;

import android.app.Activity;

/**
 * Sales analysis screen. Only named by the other modules' cross-references so far.
 */
public class acanalisisventa extends Activity {
	public static acanalisisventa mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

package eltazo.msfvm;

import android.app.Activity;

/**
 * Data administration: inventory movements. Only named by the other modules' cross-references so far.
 */
public class adadministrardatosmovimientos extends Activity {
	public static adadministrardatosmovimientos mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

package eltazo.msfvm;

import android.app.Activity;

/**
 * Data administration: payables receipts. Only named by the other modules' cross-references so far.
 */
public class adadministrardatosreciboscxp extends Activity {
	public static adadministrardatosreciboscxp mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

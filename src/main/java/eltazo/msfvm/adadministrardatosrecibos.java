package eltazo.msfvm;

import android.app.Activity;

/**
 * Data administration: receipts. Only named by the other modules' cross-references so far.
 */
public class adadministrardatosrecibos extends Activity {
	public static adadministrardatosrecibos mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

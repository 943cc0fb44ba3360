package eltazo.msfvm;

import android.app.Activity;

/**
 * Data administration: invoices. Only named by the other modules' cross-references so far.
 */
public class adadministrardatosfacturas extends Activity {
	public static adadministrardatosfacturas mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

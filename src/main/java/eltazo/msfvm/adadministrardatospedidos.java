package eltazo.msfvm;

import android.app.Activity;

/**
 * Data administration: orders. Only named by the other modules' cross-references so far.
 */
public class adadministrardatospedidos extends Activity {
	public static adadministrardatospedidos mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

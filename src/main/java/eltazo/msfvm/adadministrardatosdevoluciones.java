package eltazo.msfvm;

import android.app.Activity;

/**
 * Data administration: returns. Only named by the other modules' cross-references so far.
 */
public class adadministrardatosdevoluciones extends Activity {
	public static adadministrardatosdevoluciones mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

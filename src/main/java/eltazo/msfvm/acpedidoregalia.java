package eltazo.msfvm;

import android.app.Activity;

/**
 * Order gifts screen. Only named by the other modules' cross-references so far.
 */
public class acpedidoregalia extends Activity {
	public static acpedidoregalia mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

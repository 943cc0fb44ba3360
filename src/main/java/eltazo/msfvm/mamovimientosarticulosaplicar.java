package eltazo.msfvm;

import android.app.Activity;

/**
 * Screen that applies a pending inventory movement. Only named by the other modules' cross-references so far.
 */
public class mamovimientosarticulosaplicar extends Activity {
	public static mamovimientosarticulosaplicar mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

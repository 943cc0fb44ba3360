package eltazo.msfvm;

import android.app.Activity;

/**
 * Route close screen. Only named by the other modules' cross-references so far.
 */
public class arasistirrutacierre extends Activity {
	public static arasistirrutacierre mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

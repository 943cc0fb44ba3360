package eltazo.msfvm;

import android.app.Activity;

/**
 * Bank deposits screen. Only named by the other modules' cross-references so far.
 */
public class arasistirrutadepositosbancarios extends Activity {
	public static arasistirrutadepositosbancarios mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

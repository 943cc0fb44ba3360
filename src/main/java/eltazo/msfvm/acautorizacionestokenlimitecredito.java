package eltazo.msfvm;

import android.app.Activity;

/**
 * Credit limit token authorisation screen. Only named by the other modules' cross-references so far.
 */
public class acautorizacionestokenlimitecredito extends Activity {
	public static acautorizacionestokenlimitecredito mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}

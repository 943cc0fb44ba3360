// Stand-in for the third-party B4A library simcard.SimCard, written from the app's callers: the
// device's IMEI, as Android's TelephonyManager gives it (null when it gives none; the caller then
// uses "--", and it catches the SecurityException of a device that refuses it).
package simcard;

import android.content.Context;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

public class SimCard {
    private TelephonyManager telephony;

    public void Initialize(BA ba) {
        telephony = (TelephonyManager) ba.context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public String Imei() {
        return telephony == null ? null : telephony.getImei();
    }
}

// Stand-in for the B4A runtime's PhoneEvents: a broadcast receiver for the screen turning on and off
// that raises <event>_screenon(Intent) and <event>_screenoff(Intent). Written from the app's callers.
package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import java.util.Locale;

public class PhoneEvents {
    private BroadcastReceiver receiver;

    public void Initialize(final BA ba, String eventName) {
        final String prefix = eventName.toLowerCase(Locale.ROOT);
        if (receiver != null) {
            BA.applicationContext.unregisterReceiver(receiver);
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String event = Intent.ACTION_SCREEN_ON.equals(intent.getAction()) ? "_screenon" : "_screenoff";
                ba.raiseEvent(PhoneEvents.this, prefix + event, AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), intent));
            }
        };
        IntentFilter f = new IntentFilter(Intent.ACTION_SCREEN_ON);
        f.addAction(Intent.ACTION_SCREEN_OFF);
        BA.applicationContext.registerReceiver(receiver, f);
    }
}

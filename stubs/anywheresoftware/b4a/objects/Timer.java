// Stand-in for the B4A runtime's Timer: raises <event>_tick on the main looper every interval while
// enabled. Written from the app's callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import java.util.Locale;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!enabled) {
                return;
            }
            BA.handler.postDelayed(this, interval);
            ba.raiseEvent2(Timer.this, false, event, false);
        }
    };

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.event = eventName.toLowerCase(Locale.ROOT) + "_tick";
        this.interval = interval;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /** Enabling (again) starts a full interval from now. */
    public void setEnabled(boolean enabled) {
        BA.handler.removeCallbacks(tick);
        this.enabled = enabled;
        if (enabled) {
            if (ba == null) {
                throw new RuntimeException("Timer should first be initialized.");
            }
            BA.handler.postDelayed(tick, interval);
        }
    }
}

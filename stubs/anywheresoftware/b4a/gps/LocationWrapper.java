// Stand-in for the B4A runtime's location wrapper, over android.location.Location, written from
// the app's callers.
package anywheresoftware.b4a.gps;

import android.location.Location;
import anywheresoftware.b4a.AbsObjectWrapper;

public class LocationWrapper extends AbsObjectWrapper<Location> {

    public double getLatitude() {
        return getObject().getLatitude();
    }

    public double getLongitude() {
        return getObject().getLongitude();
    }

    /** The fix's time in ms since 1970 (UTC). */
    public long getTime() {
        return getObject().getTime();
    }
}

// Stand-in for the B4A runtime's GPS object, over android.location.LocationManager, written from
// the app's callers. Raises <event>_locationchanged(Location) for each GPS fix and
// <event>_userenabled(Enabled) when the GPS provider is switched on or off.
package anywheresoftware.b4a.gps;

import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.Locale;

public class GPS extends AbsObjectWrapper<LocationManager> {
    private String eventName;
    private LocationListener listener;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(Locale.ROOT);
        setObject(BA.applicationContext.getSystemService(LocationManager.class));
    }

    public boolean getGPSEnabled() {
        return getObject().isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** An intent that opens the location settings page. */
    public Intent getLocationSettingsIntent() {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /** Asks the GPS provider for fixes at most every minimumTime ms / minimumDistance m. */
    public void Start(final BA ba, long minimumTime, float minimumDistance) {
        Stop();
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                ba.raiseEvent(GPS.this, eventName + "_locationchanged",
                        AbsObjectWrapper.ConvertToWrapper(new LocationWrapper(), location));
            }

            @Override
            public void onProviderEnabled(String provider) {
                ba.raiseEvent(GPS.this, eventName + "_userenabled", true);
            }

            @Override
            public void onProviderDisabled(String provider) {
                ba.raiseEvent(GPS.this, eventName + "_userenabled", false);
            }
        };
        try {
            getObject().requestLocationUpdates(LocationManager.GPS_PROVIDER, minimumTime, minimumDistance, listener,
                    Looper.getMainLooper());
        } catch (SecurityException e) {
            BA.LogError("GPS.Start: " + e);
        }
    }

    public void Stop() {
        if (listener != null) {
            getObject().removeUpdates(listener);
            listener = null;
        }
    }
}

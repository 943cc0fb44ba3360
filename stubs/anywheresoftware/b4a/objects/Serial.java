// Stand-in for the B4A runtime's Bluetooth serial (SPP) object. Bluetooth devices are not rebuilt
// here: the paired devices come from the device's adapter, and a connection attempt always fails
// with <event>_connected(False), raised on the main looper. Written from the app's callers.
package anywheresoftware.b4a.objects;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class Serial {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(Locale.ROOT);
    }

    private static BluetoothAdapter adapter() {
        BluetoothManager m = BA.applicationContext.getSystemService(BluetoothManager.class);
        return m == null ? null : m.getAdapter();
    }

    /** True when the device has Bluetooth and it is on (false when the app may not ask). */
    public boolean IsEnabled() {
        BluetoothAdapter a = adapter();
        try {
            return a != null && a.isEnabled();
        } catch (SecurityException e) {
            BA.LogError("Serial.IsEnabled: " + e);
            return false;
        }
    }

    /** Name -> MAC address of the bonded devices. */
    public Map GetPairedDevices() {
        Map m = new Map();
        m.Initialize();
        BluetoothAdapter a = adapter();
        try {
            if (a != null && a.getBondedDevices() != null) {
                for (BluetoothDevice d : a.getBondedDevices()) {
                    m.Put(d.getName(), d.getAddress());
                }
            }
        } catch (SecurityException e) {
            BA.LogError("Serial.GetPairedDevices: " + e);
        }
        return m;
    }

    /** No connection is made here: raises <event>_connected(False) with the reason as LastException. */
    public void Connect(BA ba, String macAddress) {
        ba.setLastException(new IOException("Bluetooth connections are not available (" + macAddress + ")"));
        ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_connected", false, new Object[] {false});
    }

    /** Waits for incoming connections; none arrive here. */
    public void Listen(BA ba) {
    }

    public void Disconnect() {
    }

    public InputStream getInputStream() throws IOException {
        throw new IOException("Serial is not connected.");
    }

    public OutputStream getOutputStream() throws IOException {
        throw new IOException("Serial is not connected.");
    }
}

// Stand-in for the B4A runtime's Phone library: device facts from android.os.Build and
// android.provider.Settings, and LogCat, which reads the device log through the logcat command.
// Written from the app's callers.
package anywheresoftware.b4a.phone;

import android.os.Build;
import android.provider.Settings;
import anywheresoftware.b4a.BA;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class Phone {

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** A secure (else global) system setting by name, or "" when it is not set. */
    public static String GetSettings(String name) {
        android.content.ContentResolver cr = BA.applicationContext.getContentResolver();
        String v = Settings.Secure.getString(cr, name);
        if (v == null) {
            v = Settings.Global.getString(cr, name);
        }
        return v == null ? "" : v;
    }

    /** Runs "logcat args" and raises <event>_logcatdata(Buffer, Length) for each chunk it prints. */
    public static class LogCat {
        private static Process process;

        public static void LogCatStart(final BA ba, String[] args, String eventName) {
            LogCatStop();
            final String event = eventName.toLowerCase(Locale.ROOT) + "_logcatdata";
            ArrayList<String> cmd = new ArrayList<>();
            cmd.add("logcat");
            cmd.addAll(Arrays.asList(args));
            final Process p;
            try {
                p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            } catch (Exception e) {
                BA.LogError("LogCat: " + e);
                return;
            }
            process = p;
            Thread t = new Thread(() -> {
                try (InputStream in = p.getInputStream()) {
                    byte[] buf = new byte[4096];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        ba.raiseEventFromDifferentThread(null, null, 0, event, false, new Object[] {Arrays.copyOf(buf, n), n});
                    }
                } catch (Exception e) {
                    BA.LogInfo("LogCat stopped: " + e);
                }
            }, "logcat");
            t.setDaemon(true);
            t.start();
        }

        public static void LogCatStop() {
            if (process != null) {
                process.destroy();
                process = null;
            }
        }
    }
}

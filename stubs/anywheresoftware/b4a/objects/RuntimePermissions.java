// Stand-in for the B4A runtime's RuntimePermissions: checks and requests dangerous permissions on
// the real Android APIs, written from the app's callers. The answer comes back as the
// activity_permissionresult event that the activity's own onRequestPermissionsResult raises.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Process;
import anywheresoftware.b4a.BA;
import java.io.File;

public class RuntimePermissions {
    private static final String EVENT = "activity_permissionresult";
    private static int nextRequestCode = 1;

    /** True when the app holds the permission. */
    private static boolean isGranted(String permission) {
        return BA.applicationContext.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Raises activity_permissionresult(permission, true) at once (posted, after the caller's Wait For)
     * when the permission is held; otherwise asks the module's activity for it.
     */
    public void CheckAndRequest(BA ba, String permission) {
        Object[] granted = {permission, true};
        if (isGranted(permission)) {
            ba.raiseEventFromDifferentThread(null, null, 0, EVENT, false, granted);
            return;
        }
        Activity act = ba.activity;
        if (act == null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null) {
            act = ba.sharedProcessBA.activityBA.get().activity;
        }
        if (act == null) {
            BA.LogError("CheckAndRequest: no activity is running to ask for " + permission);
            ba.raiseEventFromDifferentThread(null, null, 0, EVENT, false, new Object[] {permission, false});
            return;
        }
        act.requestPermissions(new String[] {permission}, nextRequestCode++);
    }

    /** The app's own folder on external storage (no permission needed), with the sub folder made. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        File dir = BA.applicationContext.getExternalFilesDir(null);
        if (dir == null) {
            dir = BA.applicationContext.getFilesDir();
        }
        if (subFolder != null && subFolder.length() > 0) {
            dir = new File(dir, subFolder);
        }
        dir.mkdirs();
        return dir.getPath();
    }
}

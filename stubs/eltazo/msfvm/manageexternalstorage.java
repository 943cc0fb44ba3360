// Stand-in for the B4A ManageExternalStorage class module (compiled into the app's package),
// written from the app's callers: whether the app has the all-files-access grant, and opening the
// system Settings page that gives it.
package eltazo.msfvm;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class manageexternalstorage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "eltazo.msfvm.manageexternalstorage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() {
        return "";
    }

    /** callback and eventName are kept by the original for its events; the app handles none. */
    public String _initialize(BA ba, Object callback, String eventName) throws Exception {
        innerInitialize(ba);
        return "";
    }

    /** True when the app may manage all files (always below Android 11, which has no such grant). */
    public boolean _haspermission() {
        return Build.VERSION.SDK_INT < 30
                || Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
    }

    /** Opens the Settings page where the user grants all-files access to packageName. */
    public String _getpermission(String packageName) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + packageName));
        Common.StartActivity(ba, intent);
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}

// Stand-in for the B4A FileProvider class module (compiled into the app's package), written from
// the app's callers: a folder the app copies a file into (the update APK) and the Uri it hands to
// the package installer with the read-grant flag. The Uri is the file's own file:// Uri.
package eltazo.msfvm;

import android.net.Uri;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;

    /** The shared folder: "shared" under the app's files folder. */
    public String _sharedfolder = "";

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "eltazo.msfvm.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() {
        _sharedfolder = "";
        return "";
    }

    /** Makes the shared folder. */
    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        File folder = new File(ba.context.getFilesDir(), "shared");
        folder.mkdirs();
        _sharedfolder = folder.getAbsolutePath();
        return "";
    }

    /** The Uri of the file fileName in the shared folder. */
    public Object _getfileuri(String fileName) {
        return Uri.fromFile(new File(_sharedfolder, fileName));
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}

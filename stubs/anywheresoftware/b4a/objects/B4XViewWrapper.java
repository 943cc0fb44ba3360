// Stand-in for the B4A runtime: the cross-platform view wrapper B4XView (over any view) and its
// XUI helper, written from how the app's generated code uses them.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    /** The code only creates an XUI and calls nothing on it. */
    public static class XUI {
    }
}

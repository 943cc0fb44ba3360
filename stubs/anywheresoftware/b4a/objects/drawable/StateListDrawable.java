// Stand-in for the B4A runtime: StateListDrawable (android.graphics.drawable.StateListDrawable);
// the code only declares and creates one and calls nothing on it.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
}

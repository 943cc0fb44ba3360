// Stand-in for the B4A runtime: a wrapper over any android.view.View, written from how the app's
// generated code uses it.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}

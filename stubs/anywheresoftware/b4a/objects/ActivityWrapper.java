// Stand-in for the B4A runtime: the Activity object (a wrapper over the activity's BALayout),
// written from how the app's generated code uses it.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    /** Empty, to be given an activity's layout with ConvertToWrapper. */
    public ActivityWrapper() {
    }

    /** Wraps the layout of the activity whose BA is given. */
    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    /** Wraps the layout of ba's activity (the activity raises its own events; name is not needed). */
    public void reinitializeForShell(BA ba, String name) {
        setObject(ba.vg);
    }

    /** Loads the designer layout into the activity, sized to it. */
    public LayoutValues LoadLayout(String layoutFile, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(layoutFile, ba, getObject());
    }

    public void AddView(View view, int left, int top, int width, int height) {
        PanelWrapper.addView(getObject(), view, left, top, width, height);
    }

    public BA.IterableList GetAllViewsRecursive() {
        return PanelWrapper.allViews(getObject());
    }

    public void Finish() {
        activity().finish();
    }

    public String getTitle() {
        CharSequence t = activity().getTitle();
        return t == null ? "" : t.toString();
    }

    public void setTitle(CharSequence title) {
        activity().setTitle(title);
    }

    /** The activity whose layout this is (the layout was made with it as its context). */
    private Activity activity() {
        return (Activity) getObject().getContext();
    }

    /** The intent that started the activity. */
    public IntentWrapper GetStartingIntent() {
        return (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), activity().getIntent());
    }
}

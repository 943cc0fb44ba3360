// Stand-in for the B4A runtime: the Panel view (a ViewGroup laying its children out at absolute
// positions), written from how the app's generated code uses it.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.collections.List;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    /** Creates the panel; Touch (Action, X, Y) goes to eventName_Touch when the module has it. */
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, new BALayout(ba.context));
        if (hasSub("_touch")) {
            getObject().setOnTouchListener((v, e) -> {
                Object r = raise("_touch", e.getAction(), e.getX(), e.getY());
                return !(r instanceof Boolean) || (Boolean) r;
            });
        }
    }

    public void AddView(View view, int left, int top, int width, int height) {
        addView(getObject(), view, left, top, width, height);
    }

    /** The child at index (0 is the back-most). */
    public ConcreteViewWrapper GetView(int index) {
        return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                getObject().getChildAt(index));
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    /** Every view under the panel, depth first. */
    public BA.IterableList GetAllViewsRecursive() {
        return allViews(getObject());
    }

    /** Loads the designer layout into the panel, sized to the panel. */
    public LayoutValues LoadLayout(String layoutFile, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(layoutFile, ba, getObject());
    }

    /** Adds view to parent at an absolute position (a view that has a parent is moved). */
    static void addView(ViewGroup parent, View view, int left, int top, int width, int height) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    static BA.IterableList allViews(ViewGroup root) {
        List list = new List();
        list.Initialize();
        addAll(root, list);
        return list;
    }

    private static void addAll(ViewGroup group, List list) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            list.Add(child);
            if (child instanceof ViewGroup) {
                addAll((ViewGroup) child, list);
            }
        }
    }
}

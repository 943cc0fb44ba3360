// Stand-in for the B4A runtime: the ScrollView view (android.widget.ScrollView holding one inner
// panel the code fills), written from how the app's generated code uses it.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    /** Creates the scroll view with an inner panel innerHeight pixels high, raising no events. */
    public void Initialize(BA ba, int innerHeight) {
        create(ba, "", innerHeight);
    }

    /**
     * Creates the scroll view (as the designer does) with an empty inner panel; ScrollChanged
     * (Position) goes to eventName_ScrollChanged when the module has it.
     */
    public void Initialize(BA ba, String eventName) {
        create(ba, eventName, 0);
    }

    private void create(BA ba, String eventName, int innerHeight) {
        ScrollView sv = new ScrollView(ba.context);
        BALayout panel = new InnerPanel(ba.context);
        sv.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, innerHeight));
        innerInitialize(ba, eventName, sv);
        if (hasSub("_scrollchanged")) {
            sv.setOnScrollChangeListener((v, x, y, oldX, oldY) -> raise("_scrollchanged", y));
        }
    }

    /** The inner panel that holds the scrolled views; its Height sets how far the view scrolls. */
    public PanelWrapper getPanel() {
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
    }

    /**
     * The inner panel: a ScrollView measures its child without a height limit, so the panel takes
     * the height its layout params give it (the height the code sets).
     */
    private static class InnerPanel extends BALayout {
        InnerPanel(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int h = Math.max(0, getLayoutParams().height);
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        }
    }
}

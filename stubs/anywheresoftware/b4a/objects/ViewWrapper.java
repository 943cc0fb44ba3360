// Stand-in for the B4A runtime: the base of the view wrappers (a B4A view object over a real
// android.view.View), written from how the app's generated code uses it.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** Id counter of the views an activity creates; each activity resets it. */
    public static int lastId;
    /** The BA of the module whose subs get this view's events. */
    protected BA ba;
    /** The lower-cased event prefix ("" raises nothing). */
    protected String eventName = "";

    /**
     * Keeps the view, the module and the event prefix, and hooks the events every view has: Click
     * and LongClick, each only when the module has the sub.
     */
    protected void innerInitialize(BA ba, String eventName, T view) {
        setObject(view);
        this.ba = ba;
        this.eventName = eventName == null ? "" : eventName.toLowerCase(BA.cul);
        view.setId(++lastId);
        if (hasSub("_click")) {
            view.setOnClickListener(v -> raise("_click"));
        }
        if (hasSub("_longclick")) {
            view.setOnLongClickListener(v -> {
                raise("_longclick");
                return true;
            });
        }
    }

    /** True when an event prefix was given and the module has the sub eventName + suffix. */
    protected boolean hasSub(String suffix) {
        return ba != null && eventName.length() > 0 && ba.subExists(eventName + suffix);
    }

    /** Raises eventName + suffix on the module, with this wrapper's view as the sender. */
    protected Object raise(String suffix, Object... params) {
        return ba.raiseEvent(getObject(), eventName + suffix, params);
    }

    // ---- position and size: the absolute layout params of the parent BALayout ----

    /** The view's params as absolute ones, made (from its current size) when it has none. */
    private BALayout.LayoutParams absoluteParams() {
        View v = getObject();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof BALayout.LayoutParams) {
            return (BALayout.LayoutParams) lp;
        }
        BALayout.LayoutParams a = new BALayout.LayoutParams(v.getLeft(), v.getTop(),
                lp == null ? v.getWidth() : lp.width, lp == null ? v.getHeight() : lp.height);
        v.setLayoutParams(a);
        return a;
    }

    public int getLeft() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : getObject().getLeft();
    }

    public void setLeft(int left) {
        absoluteParams().left = left;
        getObject().requestLayout();
    }

    public int getTop() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : getObject().getTop();
    }

    public void setTop(int top) {
        absoluteParams().top = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return width(getObject());
    }

    public void setWidth(int width) {
        View v = getObject();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            lp = absoluteParams();
        }
        lp.width = width;
        v.requestLayout();
    }

    public int getHeight() {
        return height(getObject());
    }

    public void setHeight(int height) {
        View v = getObject();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            lp = absoluteParams();
        }
        lp.height = height;
        v.requestLayout();
    }

    /** Moves and resizes the view in one step. */
    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams lp = absoluteParams();
        lp.left = left;
        lp.top = top;
        lp.width = width;
        lp.height = height;
        getObject().requestLayout();
    }

    /** The width the view is given: its params' width, else (fill parent) the parent's, else the laid-out one. */
    static int width(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null && lp.width >= 0) {
            return lp.width;
        }
        if (v.getWidth() == 0 && lp != null && lp.width == ViewGroup.LayoutParams.MATCH_PARENT
                && v.getParent() instanceof View) {
            return width((View) v.getParent());
        }
        return v.getWidth();
    }

    static int height(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null && lp.height >= 0) {
            return lp.height;
        }
        if (v.getHeight() == 0 && lp != null && lp.height == ViewGroup.LayoutParams.MATCH_PARENT
                && v.getParent() instanceof View) {
            return height((View) v.getParent());
        }
        return v.getHeight();
    }

    // ---- state and look ----

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    /** Replaces the background with a solid colour. */
    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public Drawable getBackground() {
        return getObject().getBackground();
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    // ---- place among the siblings ----

    public void BringToFront() {
        View v = getObject();
        v.bringToFront();
        if (v.getParent() instanceof View) {
            ((View) v.getParent()).invalidate();
        }
    }

    /** Moves the view below all its siblings (first child of its parent). */
    public void SendToBack() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) v.getParent();
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            parent.removeView(v);
            parent.addView(v, 0, lp);
        }
    }

    /** Removes the view from its parent. */
    public void RemoveView() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }

    /** Redraws the view (e.g. after a Canvas drew on its background). */
    public void Invalidate() {
        getObject().invalidate();
    }

    public boolean RequestFocus() {
        return getObject().requestFocus();
    }
}

// Stand-in for the B4A runtime: loads a designer layout. The layouts are this project's own JSON
// files (src/main/assets/<name>.json, a list of views: name, type, parent, left/top/width/height in
// the designer's 320x480 units, text, textSize, textColor, color, visible, eventName (the prefix of
// the view's event subs when it is not the view's name), props); the views are created through
// their wrappers (or custom-view classes), bound to the module's fields and placed by the layout's
// designer script LS_<name> when there is one.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
    private static final double DESIGN_WIDTH = 320;
    private static final double DESIGN_HEIGHT = 480;

    /** The scale rate of scaleView/scaleAll (set by the designer scripts). */
    private static double scaleRate = 0.3;
    /** The size (pixels) and scale of the layout the running script places. */
    private static int layoutWidth;
    private static int layoutHeight;
    private static float layoutScale = 1f;

    /** Text size of a designer view, as the scripts read and change it. */
    public interface DesignerTextSizeMethod {
        float getTextSize();

        void setTextSize(float size);
    }

    /** A layout view as the designer scripts see it: vw moves, sizes and re-sizes the text of it. */
    public static class ViewWrapperAndAnchor {
        public final DesignerView vw;

        public ViewWrapperAndAnchor(DesignerView vw) {
            this.vw = vw;
        }
    }

    /**
     * A layout view as the scripts handle it: a view wrapper over it (position and size), with the
     * text size of its text: the view's own for a text view, the designer label's for a custom view;
     * a view without text has none (reading or setting it is an error).
     */
    public static class DesignerView extends ConcreteViewWrapper implements DesignerTextSizeMethod {
        private final String name;
        private final DesignerTextSizeMethod text;

        DesignerView(String name, View view, DesignerTextSizeMethod text) {
            this.name = name;
            this.text = text;
            setObject(view);
        }

        private DesignerTextSizeMethod text() {
            if (text == null) {
                throw new ClassCastException("Layout view " + name + " has no text size.");
            }
            return text;
        }

        @Override
        public float getTextSize() {
            return text().getTextSize();
        }

        @Override
        public void setTextSize(float size) {
            text().setTextSize(size);
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * Scales a view's position, size and text for the screen: by 1 + rate * (d - 1), where d is the
     * layout's diagonal in dips over the 320x480 design diagonal.
     */
    public static void scaleView(ViewWrapperAndAnchor v) {
        scaleView(v.vw);
    }

    public static void scaleView(DesignerView v) {
        double designDiagonal = Math.hypot(DESIGN_WIDTH, DESIGN_HEIGHT);
        double diagonal = Math.hypot(layoutWidth / layoutScale, layoutHeight / layoutScale);
        double f = 1 + scaleRate * (diagonal / designDiagonal - 1);
        v.setLeft((int) (v.getLeft() * f));
        v.setTop((int) (v.getTop() * f));
        v.setWidth((int) (v.getWidth() * f));
        v.setHeight((int) (v.getHeight() * f));
        if (v.text != null) {
            v.setTextSize((float) (v.getTextSize() * f));
        }
    }

    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        for (ViewWrapperAndAnchor v : views.values()) {
            scaleView(v);
        }
    }

    /**
     * Loads layoutName into parent for the module of ba and returns the parent's layout values.
     * With a designer script, views are placed at their design position in dips (the script scales
     * them to the parent); without one, the design's 320x480 units are stretched to the parent.
     */
    public static LayoutValues loadLayout(String layoutName, BA ba, ViewGroup parent) throws Exception {
        String name = layoutName.toLowerCase(BA.cul);
        if (name.endsWith(".bal")) {
            name = name.substring(0, name.length() - 4);
        }
        JSONArray list = new JSONArray(readAsset(parent, name + ".json"));
        LayoutValues lv = parentValues(parent);
        Method script = findScript(name);
        double fx = script != null ? lv.Scale : lv.Width / DESIGN_WIDTH;
        double fy = script != null ? lv.Scale : lv.Height / DESIGN_HEIGHT;

        Map<String, ViewGroup> containers = new HashMap<>();
        containers.put("", parent);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        boolean[] done = new boolean[list.length()];
        int remaining = list.length();
        while (remaining > 0) {
            int before = remaining;
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                ViewGroup into = containers.get(o.optString("parent", "").toLowerCase(BA.cul));
                if (done[i] || into == null) {
                    continue;
                }
                done[i] = true;
                remaining--;
                String viewName = o.getString("name").toLowerCase(BA.cul);
                int[] pos = {(int) (o.optDouble("left", 0) * fx), (int) (o.optDouble("top", 0) * fy),
                        (int) (o.optDouble("width", 0) * fx), (int) (o.optDouble("height", 0) * fy)};
                DesignerView dv = createView(ba, o, viewName, into, pos, containers);
                views.put(viewName, new ViewWrapperAndAnchor(dv));
            }
            if (remaining == before) {
                throw new RuntimeException("Layout " + name + ": a view's parent is missing.");
            }
        }
        if (script != null) {
            layoutWidth = lv.Width;
            layoutHeight = lv.Height;
            layoutScale = lv.Scale;
            script.invoke(null, ba, parent, lv, new HashMap<String, Object>(), views, lv.Width, lv.Height, lv.Scale);
        }
        return lv;
    }

    private static String readAsset(View parent, String file) throws Exception {
        try (InputStream in = parent.getContext().getAssets().open(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** The parent's size in pixels (its laid-out size, else its layout params, else the screen). */
    private static LayoutValues parentValues(ViewGroup parent) {
        LayoutValues lv = Common.GetDeviceLayoutValues(null);
        ViewGroup.LayoutParams lp = parent.getLayoutParams();
        if (parent.getWidth() > 0) {
            lv.Width = parent.getWidth();
        } else if (lp != null && lp.width > 0) {
            lv.Width = lp.width;
        }
        if (parent.getHeight() > 0) {
            lv.Height = parent.getHeight();
        } else if (lp != null && lp.height > 0) {
            lv.Height = lp.height;
        }
        return lv;
    }

    private static Method findScript(String name) {
        try {
            Class<?> c = Class.forName(BA.packageName + ".designerscripts.LS_" + name);
            for (Method m : c.getMethods()) {
                if (m.getName().equals("LS_general")) {
                    return m;
                }
            }
        } catch (ClassNotFoundException e) {
            // no designer script for this layout
        }
        return null;
    }

    /** The class of a view type: a wrapper name such as "Label", or a class name. */
    private static Class<?> viewClass(String type) throws ClassNotFoundException {
        if (type.contains(".")) {
            return Class.forName(type);
        }
        try {
            return Class.forName("anywheresoftware.b4a.objects." + type + "Wrapper");
        } catch (ClassNotFoundException e) {
            return Class.forName("anywheresoftware.b4a.objects.CompoundButtonWrapper$" + type + "Wrapper");
        }
    }

    private static void addView(ViewGroup into, View v, int[] pos) {
        ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), into)).AddView(v, pos[0], pos[1], pos[2],
                pos[3]);
    }

    private static DesignerView createView(BA ba, JSONObject o, String viewName, ViewGroup into, int[] pos,
            Map<String, ViewGroup> containers) throws Exception {
        Class<?> cls = viewClass(o.getString("type"));
        String text = o.has("text") ? o.getString("text") : null;
        // the designer's event name, the view's name unless the layout gives another
        String eventName = o.optString("eventName", viewName).toLowerCase(BA.cul);
        Object bound;
        View view;
        DesignerTextSizeMethod textSize;
        if (B4AClass.ImplB4AClass.class.isAssignableFrom(cls)) {
            // a custom view: _initialize, then _designercreateview with its base panel and label
            Object cv = cls.getDeclaredConstructor().newInstance();
            cls.getMethod("_initialize", BA.class, Object.class, String.class).invoke(cv, ba, callbackOf(ba), eventName);
            PanelWrapper base = new PanelWrapper();
            base.Initialize(ba, "");
            addView(into, base.getObject(), pos);
            LabelWrapper lbl = new LabelWrapper();
            lbl.Initialize(ba, "");
            setText(lbl, o, text);
            anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
            props.Initialize();
            JSONObject p = o.optJSONObject("props");
            if (p != null) {
                for (Iterator<String> it = p.keys(); it.hasNext();) {
                    String key = it.next();
                    props.Put(key, p.get(key));
                }
            }
            cls.getMethod("_designercreateview", PanelWrapper.class, LabelWrapper.class,
                    anywheresoftware.b4a.objects.collections.Map.class).invoke(cv, base, lbl, props);
            bound = cv;
            view = base.getObject();
            textSize = customTextSize(cv, lbl);
        } else {
            Object w = cls.getDeclaredConstructor().newInstance();
            cls.getMethod("Initialize", BA.class, String.class).invoke(w, ba, eventName);
            view = (View) ((AbsObjectWrapper<?>) w).getObject();
            addView(into, view, pos);
            setText(w, o, text);
            bound = w;
            textSize = w instanceof DesignerTextSizeMethod ? (DesignerTextSizeMethod) w : null;
            if (view instanceof ScrollView || view instanceof HorizontalScrollView) {
                View inner = ((ViewGroup) view).getChildCount() > 0 ? ((ViewGroup) view).getChildAt(0) : null;
                if (inner instanceof ViewGroup) {
                    containers.put(viewName, (ViewGroup) inner);
                }
            } else if (view instanceof ViewGroup) {
                containers.put(viewName, (ViewGroup) view);
            }
        }
        if (o.has("color")) {
            view.setBackgroundColor(colorOf(o.get("color")));
        }
        if (!o.optBoolean("visible", true)) {
            view.setVisibility(View.GONE);
        }
        bind(ba, viewName, bound);
        return new DesignerView(viewName, view, textSize);
    }

    /** A custom view's text size: its own TextSize property subs when it has them, else its designer label's. */
    private static DesignerTextSizeMethod customTextSize(Object cv, LabelWrapper lbl) {
        Method get = null;
        Method set = null;
        for (Method m : cv.getClass().getMethods()) {
            if (m.getName().equals("_gettextsize") && m.getParameterCount() == 0) {
                get = m;
            } else if (m.getName().equals("_settextsize") && m.getParameterCount() == 1) {
                set = m;
            }
        }
        if (get == null || set == null) {
            return lbl;
        }
        final Method getter = get;
        final Method setter = set;
        return new DesignerTextSizeMethod() {
            @Override
            public float getTextSize() {
                try {
                    return (float) BA.ObjectToNumber(getter.invoke(cv));
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void setTextSize(float size) {
                try {
                    setter.invoke(cv, BA.numberCast(setter.getParameterTypes()[0], size));
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        };
    }

    /** A colour given as an ARGB number or as "#RRGGBB" / "#AARRGGBB". */
    private static int colorOf(Object c) {
        return c instanceof Number ? ((Number) c).intValue() : Color.parseColor(c.toString());
    }

    /** Sets the designer text, text size and colour of a text view's wrapper. */
    private static void setText(Object w, JSONObject o, String text) throws Exception {
        if (!(w instanceof TextViewWrapper)) {
            return;
        }
        TextViewWrapper<?> tv = (TextViewWrapper<?>) w;
        if (text != null) {
            tv.setText(text);
        }
        if (o.has("textSize")) {
            tv.setTextSize((float) o.getDouble("textSize"));
        }
        if (o.has("textColor")) {
            tv.setTextColor(colorOf(o.get("textColor")));
        }
    }

    /** The module a custom view calls back: the class instance, else the activity, else the module class. */
    private static Object callbackOf(BA ba) throws ClassNotFoundException {
        if (ba.eventsTarget != null) {
            return ba.eventsTarget;
        }
        if (ba.activity != null) {
            return ba.activity;
        }
        return Class.forName(ba.className);
    }

    /**
     * Binds the module's field _<name> (on the class instance, the activity, or static): a wrapper
     * already there gets the new view; otherwise the created object is assigned.
     */
    private static void bind(BA ba, String viewName, Object created) throws Exception {
        Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        Class<?> cls = module != null ? module.getClass() : Class.forName(ba.className);
        Field f = null;
        for (Class<?> c = cls; c != null && f == null; c = c.getSuperclass()) {
            try {
                f = c.getDeclaredField("_" + viewName);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        if (f == null) {
            return;
        }
        f.setAccessible(true);
        Object target = Modifier.isStatic(f.getModifiers()) ? null : module;
        if (target == null && !Modifier.isStatic(f.getModifiers())) {
            return;
        }
        Object current = f.get(target);
        if (current instanceof AbsObjectWrapper && created instanceof AbsObjectWrapper
                && current.getClass() == created.getClass()) {
            ((AbsObjectWrapper<Object>) current).setObject(((AbsObjectWrapper<?>) created).getObjectOrNull());
        } else if (f.getType().isInstance(created)) {
            f.set(target, created);
        } else if (AbsObjectWrapper.class.isAssignableFrom(f.getType()) && created instanceof AbsObjectWrapper) {
            f.set(target, AbsObjectWrapper.ConvertToWrapper(
                    (AbsObjectWrapper<?>) f.getType().getDeclaredConstructor().newInstance(), created));
        } else {
            BA.LogError("Layout view " + viewName + " (" + created.getClass().getName() + ") does not fit field "
                    + f.getName() + " of " + cls.getName());
        }
    }
}

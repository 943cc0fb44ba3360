// Stand-in for the B4A CircularProgressBar custom view (a library class module compiled into the
// app's package), written from the app's callers: a ring gauge drawn with a Canvas on a real view
// inside the designer's base panel. The full colour covers the share of the ring the value gives
// (a percentage; 100 and more is the whole ring), the empty colour the rest, and a label in the
// middle shows the value as "NN%".
package eltazo.msfvm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class circularprogressbar extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;

    private Ring ring;
    private TextView label;
    private float value;
    private int colorFull = 0xFF2E7D32;
    private int colorEmpty = 0xFFAAAAAA;

    /** The ring itself: an arc for the value over a circle in the empty colour. */
    private class Ring extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF bounds = new RectF();

        Ring(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight());
            float stroke = Math.max(2f, size / 10f);
            paint.setStrokeWidth(stroke);
            float left = (getWidth() - size) / 2f + stroke / 2f;
            float top = (getHeight() - size) / 2f + stroke / 2f;
            bounds.set(left, top, left + size - stroke, top + size - stroke);
            paint.setColor(colorEmpty);
            canvas.drawOval(bounds, paint);
            paint.setColor(colorFull);
            canvas.drawArc(bounds, -90f, 360f * Math.max(0f, Math.min(value, 100f)) / 100f, false, paint);
        }
    }

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "eltazo.msfvm.circularprogressbar");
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

    /** callback and eventName are the designer's; the gauge raises no events. */
    public String _initialize(BA ba, Object callback, String eventName) throws Exception {
        innerInitialize(ba);
        return "";
    }

    /** Fills the base panel with the ring and the centred value label (in the designer label's text size and colour). */
    public String _designercreateview(PanelWrapper base, LabelWrapper lbl, Map props) {
        ring = new Ring(ba.context);
        base.getObject().addView(ring, fill());
        label = new TextView(ba.context);
        label.setGravity(Gravity.CENTER);
        TextView designer = lbl.getObject();
        label.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, designer.getTextSize());
        label.setTextColor(designer.getTextColors());
        label.setTypeface(designer.getTypeface());
        label.setVisibility(View.GONE);
        base.getObject().addView(label, fill());
        show();
        return "";
    }

    /** Params that make a child cover the whole base panel, whatever size it is given later. */
    private static BALayout.LayoutParams fill() {
        return new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void show() {
        if (ring == null) {
            return;
        }
        label.setText(BA.NumberToString(Math.round(value)) + "%");
        ring.invalidate();
    }

    public String _setvalue(float value) {
        this.value = value;
        show();
        return "";
    }

    public String _setcolorfull(int color) {
        colorFull = color;
        show();
        return "";
    }

    public int _getcolorfull() {
        return colorFull;
    }

    public String _setcolorempty(int color) {
        colorEmpty = color;
        show();
        return "";
    }

    public String _setlabelvisible(boolean visible) {
        if (label != null) {
            label.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}

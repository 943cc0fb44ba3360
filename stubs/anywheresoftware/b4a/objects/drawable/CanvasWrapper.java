// Stand-in for the B4A runtime: the Canvas object (draws on a bitmap that is a view's background)
// and its nested Bitmap type, written from how the app's generated code uses them.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    private Canvas canvas;
    /** Pixels per dip of the target's screen (text sizes are given in dip). */
    private float density;

    /**
     * Draws on target: a bitmap of the view's size, starting with its current background, becomes
     * its new background. The view shows what was drawn once it is invalidated.
     */
    public void Initialize(View target) {
        ConcreteViewWrapper v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), target);
        int w = Math.max(1, v.getWidth());
        int h = Math.max(1, v.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        Drawable old = target.getBackground();
        if (old != null) {
            old.setBounds(0, 0, w, h);
            old.draw(canvas);
        }
        density = target.getResources().getDisplayMetrics().density;
        target.setBackground(new android.graphics.drawable.BitmapDrawable(target.getResources(), bitmap));
    }

    /** Fills the whole bitmap with color (replacing what was there). */
    public void DrawColor(int color) {
        canvas.drawColor(color, PorterDuff.Mode.SRC);
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        Paint p = paint(color);
        p.setStrokeWidth(strokeWidth);
        canvas.drawLine(x1, y1, x2, y2, p);
    }

    /** A circle, filled or drawn as a ring strokeWidth pixels wide. */
    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        Paint p = paint(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        canvas.drawCircle(x, y, radius, p);
    }

    /** Text whose baseline is at y, aligned on x; textSize is in dip. */
    public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float textSize, int color,
            Paint.Align align) {
        Paint p = paint(color);
        p.setTypeface(typeface);
        p.setTextSize(textSize * density);
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
    }

    private static Paint paint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        return p;
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Reads the image file dir/fileName (dir may be File.DirAssets). */
        public void Initialize(String dir, String fileName) throws IOException {
            try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
                Bitmap bmp = BitmapFactory.decodeStream(in);
                if (bmp == null) {
                    throw new IOException("Not an image: " + dir + "/" + fileName);
                }
                setObject(bmp);
            }
        }
    }
}

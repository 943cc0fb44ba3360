// Stand-in for the B4A runtime: CSBuilder (builds styled text as a SpannableStringBuilder: each
// style applies to the text appended until it is popped), written from how the app's generated
// code uses it.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    /** The styles still open: each span and where its text starts. */
    private final ArrayList<Object> openSpans = new ArrayList<>();
    private final ArrayList<Integer> openStarts = new ArrayList<>();

    /** Starts an empty text (dropping what was built before). */
    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        openSpans.clear();
        openStarts.clear();
        return this;
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    /** Text appended from here on is drawn in color. */
    public CSBuilder Color(int color) {
        return open(new ForegroundColorSpan(color));
    }

    public CSBuilder Bold() {
        return open(new StyleSpan(Typeface.BOLD));
    }

    public CSBuilder Typeface(Typeface typeface) {
        return open(new TypefaceSpan(typeface));
    }

    /** Ends the last style started. */
    public CSBuilder Pop() {
        int last = openSpans.size() - 1;
        if (last >= 0) {
            getObject().setSpan(openSpans.remove(last), openStarts.remove(last), getObject().length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** Ends every style still open. */
    public CSBuilder PopAll() {
        while (!openSpans.isEmpty()) {
            Pop();
        }
        return this;
    }

    private CSBuilder open(Object span) {
        openSpans.add(span);
        openStarts.add(getObject().length());
        return this;
    }
}

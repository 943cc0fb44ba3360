// Stand-in for the B4A runtime's StringUtils, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {

    /** Height of the text laid out in the label's font and inner width. */
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        int width = label.getWidth();
        if (width <= 0 && label.getLayoutParams() != null) {
            width = label.getLayoutParams().width;
        }
        width = Math.max(1, width - label.getPaddingLeft() - label.getPaddingRight());
        return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width)
                .setLineSpacing(label.getLineSpacingExtra(), label.getLineSpacingMultiplier())
                .setIncludePad(label.getIncludeFontPadding())
                .build()
                .getHeight();
    }
}

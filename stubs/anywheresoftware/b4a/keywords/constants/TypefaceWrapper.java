// Stand-in for the B4A runtime: the Typeface keyword (android.graphics.Typeface constants).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

public class TypefaceWrapper {
    public static final Typeface DEFAULT = Typeface.DEFAULT;
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

    /**
     * The icon font. Its font file is not part of this project, so the default typeface stands in
     * (an icon character then shows as the font's missing-glyph box).
     */
    public static Typeface getFONTAWESOME() {
        return Typeface.DEFAULT;
    }
}

// Stand-in for the third-party B4A string-functions library (adr.stringfunctions), written from
// the app's callers. What each sub does is read from how the callers use the result.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class stringfunctions {

    public String _initialize(BA ba) {
        return "";
    }

    /** The first count characters of text (all of it when shorter; "" for a count of 0 or less). */
    public String _left(String text, long count) {
        if (count <= 0) {
            return "";
        }
        return count >= text.length() ? text : text.substring(0, (int) count);
    }

    /** The last count characters of text (all of it when shorter; "" for a count of 0 or less). */
    public String _right(String text, long count) {
        if (count <= 0) {
            return "";
        }
        return count >= text.length() ? text : text.substring(text.length() - (int) count);
    }

    /** length characters of text from the 1-based position start (fewer at the end of the text). */
    public String _mid(String text, int start, int length) {
        int from = Math.max(0, start - 1);
        if (from >= text.length() || length <= 0) {
            return "";
        }
        return text.substring(from, Math.min(text.length(), from + length));
    }

    /**
     * text padded with padChar up to length characters: on the right when padRight, else on the
     * left ("7", "0", 2, false gives "07"). A longer text is returned unchanged.
     */
    public String _pad(String text, String padChar, int length, boolean padRight) {
        StringBuilder pad = new StringBuilder();
        while (text.length() + pad.length() < length) {
            pad.append(padChar);
        }
        if (text.length() + pad.length() > length && pad.length() > 0) {
            pad.setLength(length - text.length());
        }
        return padRight ? text + pad : pad + text;
    }

    /** text with its first letter in upper case ("ene" gives "Ene"). */
    public String _capitalize(String text) {
        if (text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(BA.cul) + text.substring(1);
    }

    /** text split at every occurrence of separator (a plain string, not a pattern); empty parts kept. */
    public List _split(String text, String separator) {
        List result = new List();
        result.Initialize();
        if (separator.isEmpty()) {
            result.Add(text);
            return result;
        }
        ArrayList<Object> parts = new ArrayList<>();
        int from = 0;
        int at;
        while ((at = text.indexOf(separator, from)) >= 0) {
            parts.add(text.substring(from, at));
            from = at + separator.length();
        }
        parts.add(text.substring(from));
        result.getObject().addAll(parts);
        return result;
    }

    /** The number that text holds ("1250.5" gives 1250.5; empty text gives 0); throws when it holds none. */
    public double _val(String text) {
        return text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim());
    }

    /** Whether text is a date in the current DateTime.DateFormat. */
    public boolean _isdate(String text) {
        try {
            anywheresoftware.b4a.keywords.DateTime.DateParse(text);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

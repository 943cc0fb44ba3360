// Stand-in for the third-party B4A locale library's AHDateTime (de.amberhome.locale), written
// from the app's callers: a date formatter with a pattern (the app formats "w", the week of the year).
package de.amberhome.locale;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AHDateTime {
    private SimpleDateFormat format;

    public void Initialize() {
        format = new SimpleDateFormat("", Locale.getDefault());
    }

    public void setPattern(String pattern) {
        format.applyPattern(pattern);
    }

    /** ticks (milliseconds since 1970) formatted with the pattern in the device's time zone. */
    public String Format(long ticks) {
        return format.format(new Date(ticks));
    }
}

// Stand-in for the B4A DateUtils code module (b4a.example.dateutils), written from the app's
// callers: calendar arithmetic on ticks (milliseconds since 1970) in the device's time zone.
package b4a.example;

import anywheresoftware.b4a.BA;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Locale;

public class dateutils {

    /** A span of time split into calendar fields. */
    public static class _period {
        public int Years;
        public int Months;
        public int Days;
        public int Hours;
        public int Minutes;
        public int Seconds;
    }

    public static String _process_globals() {
        return "";
    }

    private static LocalDateTime local(long ticks) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ticks), ZoneId.systemDefault());
    }

    private static long ticks(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The ticks of year-month-day at 00:00. */
    public static long _setdate(BA ba, int year, int month, int day) {
        return ticks(LocalDateTime.of(year, month, day, 0, 0));
    }

    /** ticks moved forward by every field of period (backward for negative fields). */
    public static long _addperiod(BA ba, long ticks, _period period) {
        return ticks(local(ticks).plusYears(period.Years).plusMonths(period.Months).plusDays(period.Days)
                .plusHours(period.Hours).plusMinutes(period.Minutes).plusSeconds(period.Seconds));
    }

    /** The span from start to end in years, months, days, hours, minutes and seconds (all negative when end is earlier). */
    public static _period _periodbetween(BA ba, long start, long end) {
        return between(start, end, true);
    }

    /** The span from start to end in days, hours, minutes and seconds (no months or years). */
    public static _period _periodbetweenindays(BA ba, long start, long end) {
        return between(start, end, false);
    }

    private static _period between(long start, long end, boolean withMonths) {
        int sign = end < start ? -1 : 1;
        LocalDateTime from = local(Math.min(start, end));
        LocalDateTime to = local(Math.max(start, end));
        _period p = new _period();
        if (withMonths) {
            long months = ChronoUnit.MONTHS.between(from, to);
            p.Years = (int) (months / 12) * sign;
            p.Months = (int) (months % 12) * sign;
            from = from.plusMonths(months);
        }
        long days = ChronoUnit.DAYS.between(from, to);
        Duration rest = Duration.between(from.plusDays(days), to);
        p.Days = (int) days * sign;
        p.Hours = (int) rest.toHours() * sign;
        p.Minutes = (int) (rest.toMinutes() % 60) * sign;
        p.Seconds = (int) (rest.getSeconds() % 60) * sign;
        return p;
    }

    public static int _numberofdaysinmonth(BA ba, int month, int year) {
        return YearMonth.of(year, month).lengthOfMonth();
    }

    /** The month's name in the device's language. */
    public static String _getmonthname(BA ba, long ticks) {
        return new SimpleDateFormat("MMMM", Locale.getDefault()).format(new Date(ticks));
    }

    /** The weekday's name in the device's language. */
    public static String _getdayofweekname(BA ba, long ticks) {
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date(ticks));
    }
}

// Stand-in for the B4A runtime: the DateTime keyword (ticks are milliseconds since 1970, UTC;
// dates are read and written in the default time zone with the formats below).
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTime {
    public static final long TicksPerSecond = 1000L;
    /**
     * The formats of Date/DateParse and Time/DateTimeParse. The app never changes them, and it
     * stores and parses its dates as year-month-day (ut builds "y-m-d" text for DateParse; the
     * tables hold "yyyy-MM-dd HH:mm:ss").
     */
    public static final String DateFormat = "yyyy-MM-dd";
    public static final String TimeFormat = "HH:mm:ss";

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static String Date(long ticks) {
        return new SimpleDateFormat(DateFormat).format(ticks);
    }

    public static String Time(long ticks) {
        return new SimpleDateFormat(TimeFormat).format(ticks);
    }

    public static long DateParse(String date) throws ParseException {
        return new SimpleDateFormat(DateFormat).parse(date).getTime();
    }

    public static long DateTimeParse(String date, String time) throws ParseException {
        return new SimpleDateFormat(DateFormat + " " + TimeFormat).parse(date + " " + time).getTime();
    }

    public static long Add(long ticks, int years, int months, int days) {
        Calendar c = calendar(ticks);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    private static Calendar calendar(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c;
    }

    public static int GetYear(long ticks) {
        return calendar(ticks).get(Calendar.YEAR);
    }

    /** 1 (January) to 12. */
    public static int GetMonth(long ticks) {
        return calendar(ticks).get(Calendar.MONTH) + 1;
    }

    public static int GetDayOfMonth(long ticks) {
        return calendar(ticks).get(Calendar.DAY_OF_MONTH);
    }

    /** 1 (Sunday) to 7 (Saturday). */
    public static int GetDayOfWeek(long ticks) {
        return calendar(ticks).get(Calendar.DAY_OF_WEEK);
    }

    public static int GetHour(long ticks) {
        return calendar(ticks).get(Calendar.HOUR_OF_DAY);
    }

    public static int GetMinute(long ticks) {
        return calendar(ticks).get(Calendar.MINUTE);
    }

    public static int GetSecond(long ticks) {
        return calendar(ticks).get(Calendar.SECOND);
    }
}

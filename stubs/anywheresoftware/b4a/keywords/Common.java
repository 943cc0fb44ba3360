// Stand-in for the B4A runtime: the keywords (Common), written from how the app's generated code
// calls them; dialogs, toasts, services and activities go through the real Android APIs.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";

    /** File's members are static; the field only lets code write Common.File.X. */
    public static final anywheresoftware.b4a.objects.streams.File File = null;
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final DateTime DateTime = new DateTime();
    public static final Regex Regex = new Regex();
    public static final Bit Bit = new Bit();
    public static final B4AApplication Application = new B4AApplication();
    /** The display density (pixels per dip); the activities set it through BALayout.setDeviceScale. */
    public static float Density = Resources.getSystem().getDisplayMetrics().density;

    private static final Random random = new Random();

    /** What a resumable sub returns to its caller; Wait For (it) Complete waits for its end. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    // ---- logging ----

    /** Writes a line to the app log (the id and colour the generated code passes are not shown). */
    public static void LogImpl(String id, String message, int color) {
        BA.Log(message);
    }

    public static B4AException LastException(BA ba) {
        return (B4AException) AbsObjectWrapper.ConvertToWrapper(new B4AException(), ba.getLastException());
    }

    // ---- subs by name ----

    public static boolean SubExists(BA ba, Object component, String sub) {
        BA target = BA.getComponentBA(component);
        return target != null && target.subExists(sub.toLowerCase(BA.cul));
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(ba, component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
        return callSub(ba, component, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        return callSub(ba, component, sub, arg1, arg2);
    }

    /**
     * Calls the sub now; a paused (or never started) activity is not called and null is returned.
     * Called from a class instance, the sub's Sender is that instance (a custom view raising its
     * event).
     */
    private static Object callSub(BA ba, Object component, String sub, Object... args) {
        BA target = BA.getComponentBA(component);
        if (target == null) {
            BA.LogInfo("CallSub: " + sub + " not called, " + component + " is not running.");
            return null;
        }
        Object sender = ba == null ? null : ba.eventsTarget;
        return target.raiseEvent2(sender, target.eventsTarget != null, sub.toLowerCase(BA.cul), false, args);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(ba, component, sub);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        callSubDelayed(ba, component, sub, arg);
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        callSubDelayed(ba, component, sub, arg1, arg2);
    }

    /**
     * Posts the call. When it runs, a class instance or a running module is called at once; an
     * activity or service that is not running gets the call queued and is started, and its BA makes
     * the call once it has been created (BA.setActivityPaused(false)).
     */
    private static void callSubDelayed(BA ba, Object component, String sub, Object... args) {
        final String event = sub.toLowerCase(BA.cul);
        BA.handler.post(() -> {
            BA target = BA.getComponentBA(component);
            if (target != null && (target.eventsTarget != null || !target.isActivityPaused())) {
                target.raiseEvent2(null, target.eventsTarget != null, event, false, args);
                return;
            }
            Class<?> module = BA.getModuleClass(component);
            if (module == null) {
                BA.LogError("CallSubDelayed: unknown component " + component);
                return;
            }
            boolean first = BA.addDelayedCall(module.getName(), () -> {
                BA running = BA.getComponentBA(module);
                if (running != null) {
                    running.raiseEvent2(null, false, event, false, args);
                }
            });
            if (first) {
                startModule(ba, module);
            }
        });
    }

    private static void startModule(BA ba, Class<?> module) {
        if (Service.class.isAssignableFrom(module)) {
            StartService(ba, module);
        } else {
            StartActivity(ba, module);
        }
    }

    public static boolean IsPaused(BA ba, Object component) {
        BA target = BA.getComponentBA(component);
        return target == null || target.isActivityPaused();
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    // ---- Wait For / Sleep ----

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        BA.registerWaitFor(event, ba, rs, sender);
    }

    public static void Sleep(BA ba, BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(() -> BA.resumeSub(rs, ba, new Object[0]), Math.max(0, milliseconds));
    }

    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        BA.completeResumableSub(rs, value);
    }

    // ---- activities and services ----

    private static Context startContext(BA ba) {
        Activity act = activityOf(ba);
        return act != null ? act : BA.applicationContext;
    }

    /** activity is an Intent, or a module (its Class, instance or name). */
    public static void StartActivity(BA ba, Object activity) {
        Context ctx = startContext(ba);
        Intent intent;
        if (activity instanceof Intent) {
            intent = (Intent) activity;
        } else {
            Class<?> module = BA.getModuleClass(activity);
            if (module == null) {
                throw new RuntimeException("StartActivity: unknown activity " + activity);
            }
            intent = new Intent(ctx, module);
            // a module already running (paused behind others) comes back with its state
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    /** service is a module; "" means the calling service itself. */
    private static Intent serviceIntent(BA ba, Object service) {
        Class<?> module = "".equals(service) ? BA.getModuleClass(ba.className) : BA.getModuleClass(service);
        if (module == null) {
            throw new RuntimeException("Unknown service " + service);
        }
        return new Intent(BA.applicationContext, module);
    }

    public static void StartService(BA ba, Object service) {
        BA.applicationContext.startService(serviceIntent(ba, service));
    }

    public static void StopService(BA ba, Object service) {
        BA.applicationContext.stopService(serviceIntent(ba, service));
    }

    /** Schedules the service to start at time (ticks) with the AlarmManager. */
    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) {
        Intent intent = serviceIntent(ba, service);
        PendingIntent pi = PendingIntent.getService(BA.applicationContext, intent.getComponent().getClassName().hashCode(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
        am.set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
    }

    /** Ends the process (as the original keyword does). */
    public static void ExitApplication() {
        BA.LogInfo("** ExitApplication **");
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    // ---- dialogs and messages ----

    /** The activity a dialog of this BA's module shows on, or null. */
    private static Activity activityOf(BA ba) {
        if (ba == null) {
            return null;
        }
        if (ba.activity != null) {
            return ba.activity;
        }
        if (ba.sharedProcessBA.activityBA != null) {
            BA activityBA = ba.sharedProcessBA.activityBA.get();
            if (activityBA != null) {
                return activityBA.activity;
            }
        }
        return null;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    /**
     * Shows a message box; the button pressed raises msgbox_result (DialogResponse.POSITIVE,
     * CANCEL or NEGATIVE; CANCEL too when the box is cancelled or dismissed) on ba's module.
     */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        Bitmap bmp = icon == null ? null : (Bitmap) icon.getObjectOrNull();
        return showMsgbox(message, title, positive, cancel, negative, bmp, ba, cancelable);
    }

    /**
     * The original blocks until a button is pressed, in a nested message loop. A nested loop is not
     * available here, so the box is shown and DialogResponse.CANCEL returned at once (its only
     * caller shows an error and ignores the result); the answer is still raised as msgbox_result.
     */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        showMsgbox(message, title, positive, cancel, negative, icon, ba, true);
        return anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL;
    }

    private static Object showMsgbox(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba, boolean cancelable) {
        BA.LogInfo("Msgbox: " + title + " - " + message);
        Activity act = activityOf(ba);
        if (act == null || act.isFinishing()) {
            BA.LogError("Msgbox not shown (no activity): " + message);
            ba.raiseEventFromUI(null, "msgbox_result", anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL);
            return null;
        }
        final int[] result = {anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL};
        DialogInterface.OnClickListener click = (d, which) -> result[0] = which;
        AlertDialog.Builder b = new AlertDialog.Builder(act).setTitle(title).setMessage(message).setCancelable(cancelable);
        if (positive != null && positive.length() > 0) {
            b.setPositiveButton(positive, click);
        }
        if (cancel != null && cancel.length() > 0) {
            b.setNeutralButton(cancel, click);
        }
        if (negative != null && negative.length() > 0) {
            b.setNegativeButton(negative, click);
        }
        if (icon != null) {
            b.setIcon(new BitmapDrawable(act.getResources(), icon));
        }
        AlertDialog dialog = b.create();
        Msgbox.register(dialog, () -> ba.raiseEvent2(dialog, true, "msgbox_result", false, result[0]));
        dialog.show();
        return dialog;
    }

    /** Shows a list; the item chosen (its index, or DialogResponse.CANCEL) raises inputlist_result. */
    public static Object InputListAsync(List items, CharSequence title, int checkedItem, BA ba, boolean cancelable) {
        Activity act = activityOf(ba);
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = BA.ObjectToCharSequence(items.Get(i));
        }
        if (act == null || act.isFinishing()) {
            BA.LogError("InputList not shown (no activity): " + title);
            ba.raiseEventFromUI(null, "inputlist_result", anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL);
            return null;
        }
        final int[] result = {anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL};
        AlertDialog.Builder b = new AlertDialog.Builder(act).setTitle(title).setCancelable(cancelable);
        DialogInterface.OnClickListener click = (d, which) -> {
            result[0] = which;
            d.dismiss();
        };
        if (checkedItem >= 0) {
            b.setSingleChoiceItems(texts, checkedItem, click);
        } else {
            b.setItems(texts, click);
        }
        AlertDialog dialog = b.create();
        Msgbox.register(dialog, () -> ba.raiseEvent2(dialog, true, "inputlist_result", false, result[0]));
        dialog.show();
        return dialog;
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    @SuppressWarnings("deprecation")
    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        if (Msgbox.progressDialog instanceof ProgressDialog && Msgbox.progressDialog.isShowing()) {
            ((ProgressDialog) Msgbox.progressDialog).setMessage(text);
            Msgbox.progressDialog.setCancelable(cancelable);
            return;
        }
        Activity act = activityOf(ba);
        if (act == null || act.isFinishing()) {
            BA.LogInfo("ProgressDialog (no activity): " + text);
            return;
        }
        ProgressDialog pd = new ProgressDialog(act);
        pd.setMessage(text);
        pd.setCancelable(cancelable);
        pd.setIndeterminate(true);
        Msgbox.progressDialog = pd;
        Msgbox.register(pd, null);
        pd.show();
    }

    public static void ProgressDialogHide() {
        if (Msgbox.progressDialog != null) {
            Msgbox.progressDialog.dismiss();
        }
    }

    // ---- screen and bitmaps ----

    public static int DipToCurrent(int length) {
        return Math.round(length * Density);
    }

    private static int[] screenSize(BA ba) {
        if (ba != null) {
            BA activityBA = ba.vg != null ? ba : null;
            if (activityBA == null && ba.sharedProcessBA.activityBA != null) {
                activityBA = ba.sharedProcessBA.activityBA.get();
            }
            if (activityBA != null && activityBA.vg != null && activityBA.vg.getWidth() > 0) {
                return new int[] {activityBA.vg.getWidth(), activityBA.vg.getHeight()};
            }
        }
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return new int[] {dm.widthPixels, dm.heightPixels};
    }

    /** Percent of the activity's width, in pixels. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (screenSize(ba)[0] * percent / 100);
    }

    /** Percent of the activity's height, in pixels. */
    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (screenSize(ba)[1] * percent / 100);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        return LoadBitmapSample(dir, fileName, 0, 0);
    }

    /** Loads a bitmap, subsampled so it is not much larger than maxWidth x maxHeight (0: full size). */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight)
            throws Exception {
        BitmapFactory.Options o = new BitmapFactory.Options();
        if (maxWidth > 0 && maxHeight > 0) {
            o.inJustDecodeBounds = true;
            try (InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject()) {
                BitmapFactory.decodeStream(in, null, o);
            }
            int sample = 1;
            while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
            o = new BitmapFactory.Options();
            o.inSampleSize = sample;
        }
        Bitmap bmp;
        try (InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject()) {
            bmp = BitmapFactory.decodeStream(in, null, o);
        }
        if (bmp == null) {
            throw new RuntimeException("Error loading bitmap: " + fileName);
        }
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), bmp);
    }

    // ---- numbers and strings ----

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    /** Formats with Locale.US symbols (the app parses these strings back), rounding half up. */
    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions,
            int minimumFractions, boolean groupingUsed) {
        DecimalFormat f = new DecimalFormat("0", DecimalFormatSymbols.getInstance(BA.cul));
        f.setRoundingMode(RoundingMode.HALF_UP);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        f.setGroupingSize(3);
        return f.format(number);
    }

    public static long Round(double number) {
        return Math.round(number);
    }

    public static double Round2(double number, int decimalPlaces) {
        if (Double.isNaN(number) || Double.isInfinite(number)) {
            return number;
        }
        return BigDecimal.valueOf(number).setScale(decimalPlaces, RoundingMode.HALF_UP).doubleValue();
    }

    public static boolean IsNumber(String text) {
        return text != null && text.trim().matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
    }

    /**
     * The format argument is ignored, so a smart string gives the plain value however it is
     * formatted; the B4A keyword applies the format, such as a number format like 1.2 or a date,
     * time or xml format.
     */
    public static String SmartStringFormatter(String format, Object value) {
        return BA.ObjectToString(value);
    }

    public static String Trim(String text) {
        return text.trim();
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Asc(char c) {
        return c;
    }

    public static double Abs(double n) {
        return Math.abs(n);
    }

    public static int Abs(int n) {
        return Math.abs(n);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Floor(double n) {
        return Math.floor(n);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    /** A random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset));
    }

    /**
     * Copies the items into a new growable List, so adding or removing items works and later
     * changes to the array do not show in the list; the B4A keyword wraps the array itself in a
     * fixed-size List, where Add or Remove fails.
     */
    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.Initialize();
        for (Object o : array) {
            list.Add(o);
        }
        return list;
    }

    public static String GetType(Object o) {
        return o == null ? "null" : o.getClass().getName();
    }
}

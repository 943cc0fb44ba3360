// Stand-in for the B4A runtime: BA, the per-module context that finds subs by name and raises
// events, plus the conversions the generated code calls. Written from the app's callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    private static final String LOG_TAG = "B4A";
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Application applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    /** The Sender of the sub being run (set before a sub is invoked). */
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();

    private static Exception lastException;
    private static final ArrayList<Waiter> waiters = new ArrayList<>();
    private static final HashMap<String, ArrayList<Runnable>> delayedCalls = new HashMap<>();
    private static final HashMap<Integer, IOnActivityResult> resultCallbacks = new HashMap<>();
    private static int nextRequestCode = 1;

    public final Context context;
    /** The activity for an activity's BA and for a class module's BA created from it; else null. */
    public final Activity activity;
    /** The class-module instance whose subs are called, or null for static modules. */
    public final Object eventsTarget;
    public final BALayout vg;
    /** The module's process BA, or null when this is a process BA itself. */
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public final String className;
    public HashMap<String, Method> htSubs;
    /** The running service of a service module. */
    public Service service;

    /** State shared by a module's process BA, its activity BA and the class BAs made from them. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean isActivityPaused;
    }

    /** Module BA: a process BA (processBA null) or an activity BA (the activity and its layout). */
    public BA(Context context, BALayout vg, BA processBA, String appPackage, String className) {
        if (context != null) {
            applicationContext = (Application) context.getApplicationContext();
            packageName = appPackage;
        }
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.eventsTarget = null;
        this.vg = vg;
        this.processBA = processBA;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.className = className;
        this.htSubs = processBA == null ? null : processBA.htSubs;
    }

    /** Class-module BA: subs are the instance methods of eventsTarget. */
    public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parentBA.context;
        this.activity = parentBA.activity;
        this.eventsTarget = eventsTarget;
        this.vg = parentBA.vg;
        this.processBA = parentBA.processBA == null ? parentBA : parentBA.processBA;
        this.sharedProcessBA = parentBA.sharedProcessBA;
        this.className = className;
        this.htSubs = htSubs;
    }

    /** Fills htSubs with every sub of the module: method "_name" under the key "name" (lower case). */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods()) {
            String name = m.getName();
            if (name.startsWith("_") && name.length() > 1) {
                m.setAccessible(true);
                htSubs.put(name.substring(1).toLowerCase(cul), m);
            }
        }
    }

    /** The module's subs; an activity BA uses its process BA's table. */
    private HashMap<String, Method> subs() {
        if (htSubs == null && processBA != null && eventsTarget == null) {
            htSubs = processBA.htSubs;
        }
        return htSubs;
    }

    public boolean subExists(String lowerCaseSub) {
        HashMap<String, Method> subs = subs();
        return subs != null && subs.containsKey(lowerCaseSub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
        if (!paused) {
            // Calls made with CallSubDelayed while the module was not running are made now that
            // it is (posted, so they follow the create/resume events being raised).
            handler.post(this::runDelayedCalls);
        }
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    /** This stand-in installs no hooks: nothing handles the callback in its place. */
    public boolean runHook(String hookName, Object target, Object[] args) {
        return false;
    }

    /** There is no debugger shell in this stand-in. */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public Exception getLastException() {
        return lastException;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Raises an event: a Wait For registered for it (on this module, and for its sender when one was
     * given) is resumed first and takes the event; otherwise the sub "_" + event is called unless
     * the module is paused (and allowDuringPause is false). Returns the sub's result or null.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        event = event.toLowerCase(cul);
        if (params == null) {
            params = new Object[0];
        }
        Waiter w = takeWaiter(this, event, sender, params);
        if (w != null) {
            resumeSub(w.rs, w.ba, params);
            return null;
        }
        HashMap<String, Method> subs = subs();
        Method m = subs == null ? null : subs.get(event);
        if (m == null) {
            if (throwErrorIfMissingSub) {
                throw new RuntimeException("Sub " + event + " was not found (" + className + ").");
            }
            return null;
        }
        if (isActivityPaused() && !allowDuringPause) {
            LogInfo("ignoring event: " + event + " (" + className + " is paused)");
            return null;
        }
        return invokeSub(m, sender, params);
    }

    /** Calls a sub of this module directly (no pause check, no Wait For matching). */
    Object invokeSub(Method m, Object sender, Object[] params) {
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            Object target = Modifier.isStatic(m.getModifiers()) ? null : eventsTarget;
            return m.invoke(target, convertArgs(m, params));
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            LogError("Error in sub " + m.getName() + " (" + className + "): " + cause);
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(previous);
        }
    }

    /** Fits the event's arguments to the sub's parameters (count and numeric types). */
    private static Object[] convertArgs(Method m, Object[] params) {
        Class<?>[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object o = i < params.length ? params[i] : null;
            Class<?> t = types[i];
            if (t.isPrimitive()) {
                if (o == null) {
                    o = t == boolean.class ? (Object) false : t == char.class ? (Object) (char) 0 : 0;
                }
                if (o instanceof Number || (o instanceof Character && t != char.class)) {
                    double d = o instanceof Number ? ((Number) o).doubleValue() : (Character) o;
                    o = numberCast(t, d);
                }
            }
            args[i] = o;
        }
        return args;
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
    }

    // ---- Wait For ----

    private static class Waiter {
        final Object module;
        final String event;
        final ResumableSub rs;
        final BA ba;
        final Object sender;

        Waiter(BA ba, String event, ResumableSub rs, Object sender) {
            this.module = ba.moduleKey();
            this.event = event;
            this.rs = rs;
            this.ba = ba;
            this.sender = unwrap(sender);
        }
    }

    /** Identifies the module whose events a BA raises: the class instance, else the module's shared state. */
    private Object moduleKey() {
        return eventsTarget != null ? eventsTarget : sharedProcessBA;
    }

    private static Object unwrap(Object o) {
        return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObjectOrNull() : o;
    }

    /** Registers rs to be resumed with the arguments of the next matching event (Wait For). */
    public static void registerWaitFor(String event, BA ba, ResumableSub rs, Object sender) {
        waiters.add(new Waiter(ba, event.toLowerCase(cul), rs, sender));
    }

    /**
     * Finds and removes the waiter an event goes to. A waiter that names a sender takes the event
     * when the event's sender is that object, or when the event's first argument is (events raised
     * with CallSubDelayed carry no sender, e.g. JobDone(job)).
     */
    private static Waiter takeWaiter(BA ba, String event, Object sender, Object[] params) {
        Object module = ba == null ? null : ba.moduleKey();
        Object s = unwrap(sender);
        Object first = params.length > 0 ? unwrap(params[0]) : null;
        for (Iterator<Waiter> it = waiters.iterator(); it.hasNext();) {
            Waiter w = it.next();
            if (!w.event.equals(event) || (module != null && w.module != module)) {
                continue;
            }
            if (w.sender == null || w.sender == s || (s == null && w.sender == first)) {
                it.remove();
                return w;
            }
        }
        return null;
    }

    /** Ends a resumable sub: whoever waits for it (Wait For ... Complete) resumes with the value. */
    public static void completeResumableSub(final ResumableSub rs, final Object value) {
        handler.post(() -> {
            for (Iterator<Waiter> it = waiters.iterator(); it.hasNext();) {
                Waiter w = it.next();
                if (w.sender == rs && w.event.equals("complete")) {
                    it.remove();
                    resumeSub(w.rs, w.ba, new Object[] {value});
                    return;
                }
            }
        });
    }

    public static void resumeSub(ResumableSub rs, BA ba, Object[] args) {
        try {
            rs.resume(ba, args);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            LogError("Error in resumable sub " + rs.getClass().getName() + ": " + e);
            throw new RuntimeException(e);
        }
    }

    // ---- modules by component ----

    /**
     * The module class a component names: a module's Class (getObject()), an activity, service or
     * class-module instance, or a module name.
     */
    public static Class<?> getModuleClass(Object component) {
        if (component instanceof Class) {
            return (Class<?>) component;
        }
        if (component instanceof String) {
            String name = (String) component;
            try {
                return Class.forName(name.contains(".") ? name : packageName + "." + name.toLowerCase(cul));
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        return component == null ? null : component.getClass();
    }

    /**
     * The BA whose raiseEvent calls the component's subs: a class instance's own BA, else the
     * module's static processBA (null while the module was never created).
     */
    public static BA getComponentBA(Object component) {
        if (component instanceof B4AClass.ImplB4AClass) {
            return ((B4AClass.ImplB4AClass) component).ba;
        }
        Class<?> cls = getModuleClass(component);
        if (cls == null) {
            return null;
        }
        try {
            Field f = cls.getDeclaredField("processBA");
            f.setAccessible(true);
            return (BA) f.get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }

    // ---- CallSubDelayed queue ----

    /** Queues a call to be made once the module named className is running; true if it was empty. */
    public static boolean addDelayedCall(String className, Runnable call) {
        ArrayList<Runnable> q = delayedCalls.computeIfAbsent(className, k -> new ArrayList<>());
        q.add(call);
        return q.size() == 1;
    }

    private void runDelayedCalls() {
        if (isActivityPaused()) {
            return;
        }
        ArrayList<Runnable> q = delayedCalls.remove(className);
        if (q != null) {
            for (Runnable r : q) {
                r.run();
            }
        }
    }

    // ---- activity results ----

    public interface IOnActivityResult {
        void ResultArrived(int resultCode, Intent intent);
    }

    /** Starts intent from this module's activity; callback gets the result through onActivityResult. */
    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        Activity act = activity;
        if (act == null && sharedProcessBA.activityBA != null && sharedProcessBA.activityBA.get() != null) {
            act = sharedProcessBA.activityBA.get().activity;
        }
        if (act == null) {
            throw new RuntimeException("startActivityForResult needs a running activity (" + className + ").");
        }
        int code = nextRequestCode++;
        resultCallbacks.put(code, callback);
        act.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IOnActivityResult callback = resultCallbacks.remove(requestCode);
        if (callback != null) {
            callback.ResultArrived(resultCode, intent);
        }
    }

    // ---- nested types the generated code uses ----

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A generated Wait For state machine. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** What a For Each over a List or a Map's keys/values iterates. */
    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    // ---- logging ----

    public static void Log(String message) {
        Log.i(LOG_TAG, String.valueOf(message));
        System.out.println(message);
    }

    public static void LogInfo(String message) {
        Log(message);
    }

    public static void LogError(String message) {
        Log.e(LOG_TAG, String.valueOf(message));
        System.out.println("Error: " + message);
    }

    // ---- conversions ----

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15) {
            return Long.toString((long) value);
        }
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return Double.toString(value);
        }
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static String NumberToString(float value) {
        return NumberToString(Double.parseDouble(Float.toString(value)));
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float) {
            return NumberToString(((Number) o).doubleValue());
        }
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        if (o instanceof Character) {
            return (Character) o;
        }
        if (o instanceof Boolean) {
            throw new NumberFormatException("Boolean is not a number: " + o);
        }
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number && !(o instanceof Double || o instanceof Float)) {
            return ((Number) o).longValue();
        }
        if (o instanceof String && ((String) o).trim().matches("-?\\d+")) {
            return Long.parseLong(((String) o).trim());
        }
        return (long) ObjectToNumber(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) {
            return (Boolean) o;
        }
        return Boolean.parseBoolean(String.valueOf(o).trim());
    }

    public static char ObjectToChar(Object o) {
        if (o instanceof Character) {
            return (Character) o;
        }
        if (o instanceof Number) {
            return (char) ((Number) o).intValue();
        }
        return String.valueOf(o).charAt(0);
    }

    /** Casts a number to the primitive (or boxed) type c. */
    @SuppressWarnings("unchecked")
    public static <T> T numberCast(Class<T> c, Object o) {
        double d = ObjectToNumber(o);
        Object r;
        if (c == int.class || c == Integer.class) {
            r = (int) d;
        } else if (c == long.class || c == Long.class) {
            r = o instanceof Long ? (Long) o : (long) d;
        } else if (c == short.class || c == Short.class) {
            r = (short) d;
        } else if (c == byte.class || c == Byte.class) {
            r = (byte) d;
        } else if (c == float.class || c == Float.class) {
            r = (float) d;
        } else if (c == char.class || c == Character.class) {
            r = (char) d;
        } else {
            r = d;
        }
        return (T) r;
    }

    /** Index of the first value equal to test (numbers compare by value), or -1 (Select Case). */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue()) {
                    return i;
                }
            } else if (test == null ? v == null : test.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return (T) Enum.valueOf((Class) cls, name);
    }

    /** Compares a sub name with a name in upper case, ignoring case. */
    public static boolean fastSubCompare(String sub, String upperCaseName) {
        return sub.equalsIgnoreCase(upperCaseName);
    }

    /** "[field=value, ...]" over the public fields of a Type's instance (its toString). */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            String name = f.getName().startsWith("_") ? f.getName().substring(1) : f.getName();
            if (sb.length() > 1) {
                sb.append(", ");
            }
            try {
                sb.append(name).append('=').append(ObjectToString(f.get(o)));
            } catch (IllegalAccessException e) {
                sb.append(name).append("=?");
            }
        }
        return sb.append(']').toString();
    }
}

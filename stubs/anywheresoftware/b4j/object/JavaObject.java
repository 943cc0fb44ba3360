// Stand-in for the B4A runtime's JavaObject: calls methods, reads and writes fields and builds
// interface proxies by Java reflection, written from the app's callers. Overloads are chosen by
// argument count, then by assignability (boxed values fit primitive parameters, numbers convert).
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.Locale;

public class JavaObject extends AbsObjectWrapper<Object> {

    /** The module's context: its running activity when it has one, else the BA's context. */
    public JavaObject InitializeContext(BA ba) {
        Object ctx = ba.activity;
        if (ctx == null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null) {
            ctx = ba.sharedProcessBA.activityBA.get().activity;
        }
        setObject(ctx != null ? ctx : ba.context);
        return this;
    }

    /** Wraps a class, to reach its static members. Nested classes may be named with dots. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(findClass(className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Class<?> c = findClass(className);
        Object[] a = args == null ? new Object[0] : args;
        Constructor<?> ctor = (Constructor<?>) pick(c.getConstructors(), a, c.getName());
        setObject(invoke(() -> ctor.newInstance(convert(ctor, a))));
        return this;
    }

    private static Class<?> findClass(String name) throws ClassNotFoundException {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0) {
                    throw new ClassNotFoundException(name);
                }
                n = n.substring(0, dot) + "$" + n.substring(dot + 1);
            }
        }
    }

    /** The class whose members are looked up: the wrapped class (static) or the object's class. */
    private Class<?> targetClass() {
        Object o = getObject();
        return o instanceof Class ? (Class<?>) o : o.getClass();
    }

    private Object targetInstance() {
        Object o = getObject();
        return o instanceof Class ? null : o;
    }

    public Object RunMethod(String methodName, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        Class<?> c = targetClass();
        java.util.ArrayList<Method> named = new java.util.ArrayList<>();
        for (Method m : c.getMethods()) {
            if (m.getName().equals(methodName)) {
                named.add(m);
            }
        }
        if (named.isEmpty() && getObject() instanceof Class) {
            // Methods of the Class object itself (getName and such).
            for (Method m : Class.class.getMethods()) {
                if (m.getName().equals(methodName)) {
                    named.add(m);
                }
            }
        }
        Method m = (Method) pick(named.toArray(new Executable[0]), a, c.getName() + "." + methodName);
        Object target = Modifier.isStatic(m.getModifiers()) ? null
                : m.getDeclaringClass() == Class.class ? getObject() : targetInstance();
        accessible(m);
        return invoke(() -> m.invoke(target, convert(m, a)));
    }

    public JavaObject RunMethodJO(String methodName, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(methodName, args));
        return jo;
    }

    public Object GetField(String field) throws Exception {
        java.lang.reflect.Field f = targetClass().getField(field);
        accessible(f);
        return f.get(targetInstance());
    }

    public void SetField(String field, Object value) throws Exception {
        java.lang.reflect.Field f = targetClass().getField(field);
        accessible(f);
        f.set(targetInstance(), fit(f.getType(), value));
    }

    /** Public members of a non-public class (an inner implementation) need this to be called. */
    private static void accessible(java.lang.reflect.AccessibleObject o) {
        try {
            o.setAccessible(true);
        } catch (RuntimeException e) {
            // left as it is: a public member of a public class needs nothing
        }
    }

    private interface Call {
        Object run() throws Exception;
    }

    /** Runs a reflective call, rethrowing what the called code threw. */
    private static Object invoke(Call call) throws Exception {
        try {
            return call.run();
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof Exception) {
                throw (Exception) t;
            }
            throw new RuntimeException(t);
        }
    }

    /** Picks the overload whose parameters take the arguments: exact fits first, then number conversions. */
    private static Executable pick(Executable[] candidates, Object[] args, String what) {
        for (int pass = 0; pass < 2; pass++) {
            for (Executable e : candidates) {
                Class<?>[] types = e.getParameterTypes();
                if (types.length != args.length) {
                    continue;
                }
                boolean ok = true;
                for (int i = 0; i < types.length && ok; i++) {
                    ok = fits(box(types[i]), args[i], types[i].isPrimitive(), pass == 1);
                }
                if (ok) {
                    return e;
                }
            }
        }
        throw new RuntimeException(new NoSuchMethodException(what + " with " + args.length + " argument(s)"));
    }

    private static boolean fits(Class<?> boxed, Object arg, boolean primitive, boolean convertNumbers) {
        if (arg == null) {
            return !primitive;
        }
        if (boxed.isInstance(arg)) {
            return true;
        }
        return convertNumbers && arg instanceof Number && Number.class.isAssignableFrom(boxed);
    }

    private static Object[] convert(Executable e, Object[] args) {
        Class<?>[] types = e.getParameterTypes();
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            out[i] = fit(types[i], args[i]);
        }
        return out;
    }

    /** Converts a number to the numeric type t; other values are left as they are. */
    private static Object fit(Class<?> t, Object v) {
        Class<?> b = box(t);
        if (v instanceof Number && !b.isInstance(v) && Number.class.isAssignableFrom(b)) {
            return BA.numberCast(b, v);
        }
        return v;
    }

    private static Class<?> box(Class<?> t) {
        if (!t.isPrimitive()) {
            return t;
        }
        if (t == int.class) {
            return Integer.class;
        }
        if (t == long.class) {
            return Long.class;
        }
        if (t == boolean.class) {
            return Boolean.class;
        }
        if (t == double.class) {
            return Double.class;
        }
        if (t == float.class) {
            return Float.class;
        }
        if (t == short.class) {
            return Short.class;
        }
        if (t == byte.class) {
            return Byte.class;
        }
        if (t == char.class) {
            return Character.class;
        }
        return Void.class;
    }

    /**
     * An object implementing the interface whose every method (Object's too) raises
     * <eventName>_event(MethodName, Args) and returns the sub's result, or defaultReturn when the
     * sub returns nothing.
     */
    public Object CreateEvent(BA ba, String interfaceName, String eventName, Object defaultReturn) throws ClassNotFoundException {
        return proxy(ba, interfaceName, eventName, defaultReturn, false);
    }

    /** Like CreateEvent, but the event is raised later on the main looper and defaultReturn is returned at once. */
    public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object defaultReturn) throws ClassNotFoundException {
        return proxy(ba, interfaceName, eventName, defaultReturn, true);
    }

    private Object proxy(final BA ba, String interfaceName, String eventName, final Object defaultReturn, final boolean fromUI)
            throws ClassNotFoundException {
        Class<?> itf = findClass(interfaceName);
        final String event = eventName.toLowerCase(Locale.ROOT) + "_event";
        final JavaObject sender = this;
        InvocationHandler h = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                Object[] params = {method.getName(), args == null ? new Object[0] : args};
                Object result;
                if (fromUI) {
                    ba.raiseEventFromUI(sender, event, params);
                    result = defaultReturn;
                } else {
                    result = ba.raiseEvent(sender, event, params);
                    if (result == null) {
                        result = defaultReturn;
                    }
                }
                return result(proxy, method, args, result);
            }
        };
        return Proxy.newProxyInstance(itf.getClassLoader(), new Class<?>[] {itf}, h);
    }

    /** The value a proxy method returns: the result when it fits the return type, else a plain default. */
    private static Object result(Object proxy, Method method, Object[] args, Object result) {
        Class<?> rt = method.getReturnType();
        if (rt == void.class) {
            return null;
        }
        Object r = fit(rt, result);
        if (r == null ? !rt.isPrimitive() : box(rt).isInstance(r)) {
            return r;
        }
        switch (method.getName()) {
            case "equals":
                return args != null && args.length == 1 && proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return proxy.getClass().getInterfaces()[0].getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
            default:
                if (!rt.isPrimitive()) {
                    return null;
                }
                return rt == boolean.class ? (Object) false : rt == char.class ? (Object) (char) 0 : BA.numberCast(box(rt), 0);
        }
    }
}

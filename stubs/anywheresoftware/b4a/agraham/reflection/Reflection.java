// Stand-in for the third-party B4A Reflection library (anywheresoftware.b4a.agraham.reflection),
// written from the app's callers: reads fields and calls methods by name on Target through Java
// reflection (resource ids from R$drawable, getResources().getDrawable(id), performClick,
// getParent, a field of the SQL wrapper).
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
    /** The object the instance members work on. */
    public Object Target;

    /** The value of the static field fieldName of the class className. */
    public Object GetStaticField(String className, String fieldName) throws Exception {
        return findField(Class.forName(className), fieldName).get(null);
    }

    /** The value of the field fieldName of Target (of any visibility, declared or inherited). */
    public Object GetField(String fieldName) throws Exception {
        return findField(Target.getClass(), fieldName).get(Target);
    }

    /** The Context of the module ba belongs to. */
    public Object GetContext(BA ba) {
        return ba.context;
    }

    /** Calls Target's method name with no arguments and returns its result. */
    public Object RunMethod(String name) throws Exception {
        return invoke(findMethod(Target.getClass(), name), Target);
    }

    /**
     * Calls Target's method name with one argument given as text and the name of its type
     * ("java.lang.int" for an int, or a class name), converted to that type.
     */
    public Object RunMethod2(String name, String arg, String type) throws Exception {
        Class<?> c = typeOf(type);
        return invoke(findMethod(Target.getClass(), name, c), Target, convert(arg, c));
    }

    private static Object invoke(Method m, Object target, Object... args) throws Exception {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof Exception ? (Exception) cause : new RuntimeException(cause);
        }
    }

    private static Field findField(Class<?> c, String name) throws NoSuchFieldException {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(c.getName() + "." + name);
    }

    private static Method findMethod(Class<?> c, String name, Class<?>... types) throws NoSuchMethodException {
        try {
            return c.getMethod(name, types);
        } catch (NoSuchMethodException e) {
            for (Class<?> k = c; k != null; k = k.getSuperclass()) {
                try {
                    Method m = k.getDeclaredMethod(name, types);
                    m.setAccessible(true);
                    return m;
                } catch (NoSuchMethodException e2) {
                    // look in the superclass
                }
            }
            throw e;
        }
    }

    private static Class<?> typeOf(String type) throws ClassNotFoundException {
        switch (type) {
            case "java.lang.int":
                return int.class;
            case "java.lang.long":
                return long.class;
            case "java.lang.float":
                return float.class;
            case "java.lang.double":
                return double.class;
            case "java.lang.boolean":
                return boolean.class;
            case "java.lang.short":
                return short.class;
            case "java.lang.byte":
                return byte.class;
            case "java.lang.char":
                return char.class;
            default:
                return Class.forName(type);
        }
    }

    private static Object convert(String arg, Class<?> c) {
        if (c == boolean.class) {
            return Boolean.parseBoolean(arg);
        }
        if (c == char.class) {
            return arg.charAt(0);
        }
        if (!c.isPrimitive()) {
            return arg;
        }
        double d = Double.parseDouble(arg.trim());
        if (c == int.class) {
            return (int) d;
        }
        if (c == long.class) {
            return arg.trim().matches("-?\\d+") ? Long.parseLong(arg.trim()) : (long) d;
        }
        if (c == float.class) {
            return (float) d;
        }
        if (c == short.class) {
            return (short) d;
        }
        if (c == byte.class) {
            return (byte) d;
        }
        return d;
    }
}

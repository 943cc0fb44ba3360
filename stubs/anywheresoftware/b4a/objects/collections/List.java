// Stand-in for the B4A runtime's List: a wrapper over java.util.List, written from the app's callers.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {

    public void Initialize() {
        setObject(new ArrayList<Object>());
    }

    /** Wraps the given list itself (the callers pass ArrayToList(...) here). */
    public void Initialize2(List array) {
        setObject(array.getObjectOrNull() == null ? new ArrayList<Object>() : array.getObject());
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public void AddAll(List other) {
        getObject().addAll(other.getObject());
    }

    public void InsertAt(int index, Object item) {
        getObject().add(index, item);
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    public void Set(int index, Object item) {
        getObject().set(index, item);
    }

    public int getSize() {
        return getObject().size();
    }

    public void Clear() {
        getObject().clear();
    }

    public void RemoveAt(int index) {
        getObject().remove(index);
    }

    /** Index of the item, comparing numbers by value as the dialect does; -1 when absent. */
    public int IndexOf(Object item) {
        java.util.List<Object> l = getObject();
        for (int i = 0; i < l.size(); i++) {
            if (same(l.get(i), item)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a.equals(b);
    }

    /** Sorts a list of maps (or objects with public fields) by the named field: numbers by value, else as text. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void SortType(String fieldName, boolean ascending) {
        Comparator<Object> byValue = (a, b) -> {
            if (a instanceof Number && b instanceof Number) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            if (a instanceof String || b instanceof String) {
                return String.valueOf(a).compareTo(String.valueOf(b));
            }
            return ((Comparable) a).compareTo(b);
        };
        Comparator<Object> c = (a, b) -> byValue.compare(field(a, fieldName), field(b, fieldName));
        getObject().sort(ascending ? c : Collections.reverseOrder(c));
    }

    /** The field of a list item: a map's key (the callers sort lists of maps), else a public field. */
    private static Object field(Object o, String name) {
        if (o instanceof java.util.Map) {
            return ((java.util.Map<?, ?>) o).get(name);
        }
        try {
            return o.getClass().getField(name).get(o);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Field not found: " + name, e);
        }
    }
}

// Stand-in for the B4A runtime's JSON parser and generator, on org.json, written from the app's
// callers. Objects become Maps (keys in document order), arrays become Lists; JSON null stays
// JSONObject.NULL so that it is written back as null.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JSONParser {
    private JSONTokener tokener;

    public void Initialize(String text) {
        tokener = new JSONTokener(text);
    }

    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject(toMap(new JSONObject(tokener)));
        return m;
    }

    public List NextArray() throws JSONException {
        List l = new List();
        l.setObject(toList(new JSONArray(tokener)));
        return l;
    }

    private static Object convert(Object o) throws JSONException {
        if (o instanceof JSONObject) {
            return toMap((JSONObject) o);
        }
        if (o instanceof JSONArray) {
            return toList((JSONArray) o);
        }
        return o;
    }

    /** Keeps the document's key order: android's JSONObject keeps insertion order. */
    private static java.util.Map<Object, Object> toMap(JSONObject o) throws JSONException {
        java.util.Map<Object, Object> m = new LinkedHashMap<>();
        Iterator<String> keys = o.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            m.put(k, convert(o.get(k)));
        }
        return m;
    }

    private static java.util.List<Object> toList(JSONArray a) throws JSONException {
        java.util.List<Object> l = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            l.add(convert(a.get(i)));
        }
        return l;
    }

    /** Writes a Map or a List (with nested maps, lists and values) as JSON text. */
    public static class JSONGenerator {
        private Object root;

        public void Initialize(Map map) throws JSONException {
            root = toJson(map.getObject());
        }

        public void Initialize2(List list) throws JSONException {
            root = toJson(list.getObject());
        }

        public String ToString() {
            return root.toString();
        }

        private static Object toJson(Object o) throws JSONException {
            if (o instanceof AbsObjectWrapper) {
                o = ((AbsObjectWrapper<?>) o).getObjectOrNull();
            }
            if (o == null) {
                return JSONObject.NULL;
            }
            if (o instanceof java.util.Map) {
                JSONObject j = new JSONObject();
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet()) {
                    j.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                }
                return j;
            }
            if (o instanceof java.util.List) {
                JSONArray a = new JSONArray();
                for (Object v : (java.util.List<?>) o) {
                    a.put(toJson(v));
                }
                return a;
            }
            if (o instanceof Object[]) {
                return toJson(java.util.Arrays.asList((Object[]) o));
            }
            return o;
        }
    }
}

// Stand-in for the B4A Xml2Map library module (compiled into the app's package), written from the
// app's callers: turns an XML document (a SOAP reply) into nested maps keyed by the elements'
// local names (no prefixes): an element with child elements becomes a map, a child element that
// repeats becomes a list of its values, and any other element becomes its text ("" when empty).
// Attributes are not kept. Parsed with Android's XmlPullParser.
package eltazo.msfvm;

import android.util.Xml;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class xml2map extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "eltazo.msfvm.xml2map");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() {
        return "";
    }

    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return "";
    }

    /** The document as a map holding its root element (e.g. Envelope). */
    public Map _parse(String xml) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new StringReader(xml));
        java.util.Map<Object, Object> root = new LinkedHashMap<>();
        while (parser.next() != XmlPullParser.START_TAG) {
            if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                throw new IllegalArgumentException("No element in the XML text.");
            }
        }
        root.put(parser.getName(), element(parser));
        return (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), root);
    }

    /** Reads the element the parser is at (up to its end tag): a map of its children, or its text. */
    @SuppressWarnings("unchecked")
    private static Object element(XmlPullParser parser) throws Exception {
        java.util.Map<Object, Object> children = null;
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                if (children == null) {
                    children = new LinkedHashMap<>();
                }
                String name = parser.getName();
                Object value = element(parser);
                if (children.containsKey(name)) {
                    Object previous = children.get(name);
                    if (!(previous instanceof List)) {
                        List<Object> list = new ArrayList<>();
                        list.add(previous);
                        children.put(name, list);
                        previous = list;
                    }
                    ((List<Object>) previous).add(value);
                } else {
                    children.put(name, value);
                }
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        return children != null ? children : text.toString();
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}

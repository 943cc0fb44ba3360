// Stand-in for the B4A runtime's Intent wrapper, over android.content.Intent, written from the
// app's callers.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {

    /** A new intent with the action and, unless empty, the data URI. */
    public void Initialize(String action, String uri) {
        Intent i = new Intent(action);
        if (uri != null && uri.length() > 0) {
            i.setData(Uri.parse(uri));
        }
        setObject(i);
    }

    public String getAction() {
        return getObject().getAction();
    }

    public int getFlags() {
        return getObject().getFlags();
    }

    public void setFlags(int flags) {
        getObject().setFlags(flags);
    }

    public void SetType(String type) {
        Intent i = getObject();
        i.setDataAndType(i.getData(), type);
    }

    /** "package/class" names the component to start (a class starting with "." is in the package). */
    public void SetComponent(String component) {
        ComponentName c = ComponentName.unflattenFromString(component);
        if (c == null) {
            throw new IllegalArgumentException("Invalid component: " + component);
        }
        getObject().setComponent(c);
    }

    /** Puts a string, number, boolean or other parcelable value as an extra. */
    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value instanceof String) {
            i.putExtra(name, (String) value);
        } else if (value instanceof Integer) {
            i.putExtra(name, (Integer) value);
        } else if (value instanceof Long) {
            i.putExtra(name, (Long) value);
        } else if (value instanceof Double) {
            i.putExtra(name, (Double) value);
        } else if (value instanceof Boolean) {
            i.putExtra(name, (Boolean) value);
        } else if (value instanceof android.os.Parcelable) {
            i.putExtra(name, (android.os.Parcelable) value);
        } else {
            i.putExtra(name, String.valueOf(value));
        }
    }

    /** The extra's value, or null when the intent has none by that name. */
    public Object GetExtra(String name) {
        android.os.Bundle b = getObject().getExtras();
        return b == null ? null : b.get(name);
    }

    /** The data URI as a string, or null. */
    public String GetData() {
        return getObject().getDataString();
    }

    /** Wraps the intent in a chooser with the given title. */
    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }
}

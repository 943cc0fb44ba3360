// Stand-in for the B4A runtime: the Label view (android.widget.TextView), written from how the
// app's generated code uses it.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
    /** Creates the label; Click and LongClick go to eventName_Click / _LongClick when they exist. */
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, new TextView(ba.context));
    }
}

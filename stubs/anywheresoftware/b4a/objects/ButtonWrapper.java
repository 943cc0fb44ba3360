// Stand-in for the B4A runtime: the Button view (android.widget.Button), written from how the
// app's generated code uses it.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
    /** Creates the button; Click and LongClick go to eventName_Click / _LongClick when they exist. */
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, new Button(ba.context));
    }

    /** Shows bitmap, stretched, as the button's background. */
    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new android.graphics.drawable.BitmapDrawable(getObject().getResources(), bitmap));
    }
}

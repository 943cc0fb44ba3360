// Stand-in for the B4A runtime: the check box and radio button views (android.widget.CompoundButton),
// written from how the app's generated code uses them.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    /** Keeps the button and raises CheckedChange (Checked) on each change, when the module has the sub. */
    protected void initializeButton(BA ba, String eventName, T button) {
        innerInitialize(ba, eventName, button);
        final boolean raises = hasSub("_checkedchange");
        button.setOnCheckedChangeListener((b, checked) -> {
            checkedChanged(b, checked);
            if (raises) {
                raise("_checkedchange", checked);
            }
        });
    }

    /** What the button itself does when its state changes, before the event is raised. */
    protected void checkedChanged(CompoundButton button, boolean checked) {
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        public void Initialize(BA ba, String eventName) {
            initializeButton(ba, eventName, new CheckBox(ba.context));
        }
    }

    /** Radio buttons that share a parent form one group: checking one unchecks the others. */
    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        public void Initialize(BA ba, String eventName) {
            initializeButton(ba, eventName, new RadioButton(ba.context));
        }

        @Override
        protected void checkedChanged(CompoundButton button, boolean checked) {
            if (checked && button.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) button.getParent();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View v = parent.getChildAt(i);
                    if (v != button && v instanceof RadioButton) {
                        ((RadioButton) v).setChecked(false);
                    }
                }
            }
        }
    }
}

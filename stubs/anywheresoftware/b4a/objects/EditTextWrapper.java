// Stand-in for the B4A runtime: the EditText view (android.widget.EditText), written from how the
// app's generated code uses it.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    /**
     * Creates the field. Events, each only when the module has the sub: TextChanged (Old, New)
     * after every change, EnterPressed when the keyboard's action key (or Enter) is pressed,
     * FocusChanged (HasFocus), Click and LongClick.
     */
    public void Initialize(BA ba, String eventName) {
        EditText et = new EditText(ba.context);
        et.setInputType(InputType.TYPE_CLASS_TEXT);
        innerInitialize(ba, eventName, et);
        if (hasSub("_textchanged")) {
            et.addTextChangedListener(new TextWatcher() {
                private String old = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    raise("_textchanged", old, s.toString());
                }
            });
        }
        if (hasSub("_enterpressed")) {
            et.setOnEditorActionListener((v, actionId, event) -> {
                if (event != null && event.getAction() != android.view.KeyEvent.ACTION_DOWN) {
                    return false;
                }
                raise("_enterpressed");
                return false;
            });
        }
        if (hasSub("_focuschanged")) {
            et.setOnFocusChangeListener((v, hasFocus) -> raise("_focuschanged", hasFocus));
        }
    }

    public void SelectAll() {
        getObject().selectAll();
    }

    public int getSelectionStart() {
        return getObject().getSelectionStart();
    }

    /** Puts the cursor at index. */
    public void setSelectionStart(int index) {
        getObject().setSelection(index);
    }

    public String getHint() {
        CharSequence h = getObject().getHint();
        return h == null ? "" : h.toString();
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setHintColor(int color) {
        getObject().setHintTextColor(color);
    }

    public int getInputType() {
        return getObject().getInputType();
    }

    public void setInputType(int inputType) {
        getObject().setInputType(inputType);
    }

    /** Hides the typed characters (or shows them again). */
    public void setPasswordMode(boolean password) {
        getObject().setTransformationMethod(password ? PasswordTransformationMethod.getInstance() : null);
    }

    /** Long lines wrap onto the next line (or scroll sideways). */
    public void setWrap(boolean wrap) {
        getObject().setHorizontallyScrolling(!wrap);
    }

    /** The keyboard shows a Done key (raising EnterPressed) even on a multi-line field. */
    public void setForceDoneButton(boolean force) {
        getObject().setImeOptions(force ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED);
    }
}

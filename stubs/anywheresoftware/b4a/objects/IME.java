// Stand-in for the B4A runtime: the IME object (shows and hides the soft keyboard through
// InputMethodManager), written from how the app's generated code uses it.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
    /** Nothing to set up: the callers hook no keyboard events (eventName goes unused). */
    public void Initialize(String eventName) {
    }

    /** Focuses view and opens the keyboard on it. */
    public void ShowKeyboard(View view) {
        view.requestFocus();
        manager(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /** Closes the keyboard of the activity of ba. */
    public void HideKeyboard(BA ba) {
        Activity act = ba.activity;
        if (act == null) {
            return;
        }
        View focused = act.getCurrentFocus();
        View v = focused != null ? focused : act.getWindow().getDecorView();
        manager(act).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private static InputMethodManager manager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}

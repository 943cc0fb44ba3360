// Stand-in for the third-party B4A Dialogs library's InputDialog (anywheresoftware.b4a.agraham.dialogs),
// written from the app's callers: a real AlertDialog with a message and an EditText, shown over
// the module's activity. Show is modal as the callers need (they read Response and Input on the
// next line): it runs the main thread's message queue until the dialog closes. On a host that
// drives the main looper itself (a test), the answer must already be posted to the main looper
// (a Runnable that fills the text field and presses a button) before the action that shows it.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InputDialog {
    private int response = DialogInterface.BUTTON_NEUTRAL;
    private String input = "";

    /**
     * Shows the dialog with the buttons whose texts are not empty and waits until it closes.
     * Returns the button pressed: DialogResponse.POSITIVE, CANCEL or NEGATIVE (CANCEL also when it
     * is closed another way, or when the module has no activity to show it on).
     */
    public int Show(String message, String title, String positive, String cancel, String negative, BA ba,
            Bitmap icon) throws Exception {
        response = DialogInterface.BUTTON_NEUTRAL;
        Activity act = activityOf(ba);
        if (act == null || act.isFinishing()) {
            BA.LogError("InputDialog not shown (no activity): " + message);
            return response;
        }
        EditText edit = new EditText(act);
        edit.setText(input);
        DialogInterface.OnClickListener click = (d, which) -> response = which;
        AlertDialog.Builder b = new AlertDialog.Builder(act).setTitle(title).setMessage(message).setView(edit);
        if (positive.length() > 0) {
            b.setPositiveButton(positive, click);
        }
        if (cancel.length() > 0) {
            b.setNeutralButton(cancel, click);
        }
        if (negative.length() > 0) {
            b.setNegativeButton(negative, click);
        }
        if (icon != null) {
            b.setIcon(new BitmapDrawable(act.getResources(), icon));
        }
        AlertDialog dialog = b.create();
        boolean[] closed = {false};
        Msgbox.register(dialog, () -> closed[0] = true);
        dialog.show();
        runMessagesUntil(closed);
        input = edit.getText().toString();
        return response;
    }

    /** The button that closed the dialog. */
    public int getResponse() {
        return response;
    }

    /** The text entered. */
    public String getInput() {
        return input;
    }

    /** The activity a dialog of ba's module shows on: its own, else its module's current one. */
    private static Activity activityOf(BA ba) {
        if (ba.activity != null) {
            return ba.activity;
        }
        BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return activityBA == null ? null : activityBA.activity;
    }

    /** Takes and handles the main thread's messages (as its looper does) until done[0] is set. */
    private static void runMessagesUntil(boolean[] done) throws Exception {
        MessageQueue queue = Looper.myQueue();
        Method next = MessageQueue.class.getDeclaredMethod("next");
        next.setAccessible(true);
        while (!done[0]) {
            Message m;
            try {
                m = (Message) next.invoke(queue);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            }
            if (m == null) {
                return; // the looper is quitting
            }
            m.getTarget().dispatchMessage(m);
        }
    }
}

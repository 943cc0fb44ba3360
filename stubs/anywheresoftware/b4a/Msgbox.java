// Stand-in for the B4A runtime: keeps track of the dialogs shown by the keywords (Msgbox, InputList,
// ProgressDialog) so that an activity can dismiss them when it is paused.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    /** Set while the activity is dismissing its dialogs (the activities reset it). */
    public static boolean isDismissing;
    private static final ArrayList<Dialog> shown = new ArrayList<>();
    /** Dialogs closed by dismiss(): they give no answer. */
    private static final ArrayList<Dialog> silenced = new ArrayList<>();
    /** The dialog of ProgressDialogShow, while it shows. */
    public static Dialog progressDialog;

    /** Tracks d; onDismiss (may be null) runs when it is closed, unless dismiss() closed it. */
    public static void register(Dialog d, Runnable onDismiss) {
        shown.add(d);
        d.setOnDismissListener(x -> {
            shown.remove(d);
            boolean silent = silenced.remove(d);
            if (d == progressDialog) {
                progressDialog = null;
            }
            if (onDismiss != null && !silent) {
                onDismiss.run();
            }
        });
    }

    /** Dismisses the dialogs still showing (the progress dialog too when includeProgress). */
    public static void dismiss(boolean includeProgress) {
        isDismissing = true;
        for (Dialog d : new ArrayList<>(shown)) {
            if (d != progressDialog || includeProgress) {
                silenced.add(d);
                d.dismiss();
            }
        }
    }
}

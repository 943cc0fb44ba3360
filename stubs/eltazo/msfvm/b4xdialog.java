// Stand-in for the B4X Dialog class of the XUI Views library (a library class module compiled into
// the app's package), written from the app's callers: a message dialog with a title and up to
// three buttons, shown over the parent view's activity as a real AlertDialog. Show returns at once
// (a resumable sub); Wait For (it) Complete(result) gets the button pressed:
// DialogResponse.POSITIVE, NEGATIVE or CANCEL (CANCEL also when it is closed another way).
// One class serves both callers: eltazo.msfvm and the custom views of SelbeRel.eltazo.
package eltazo.msfvm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;

    /** The dialog's title (null or "" for none). */
    public Object _title = null;
    private View parent;

    /** The resumable sub Show returns: it has nothing to run, it only ends when the dialog closes. */
    private static class ResumableSub_Show extends BA.ResumableSub {
        @Override
        public void resume(BA ba, Object[] result) {
        }
    }

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "eltazo.msfvm.b4xdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() {
        _title = null;
        return "";
    }

    /** parent: the view the dialog shows over (its activity shows it). */
    public String _initialize(BA ba, B4XViewWrapper parent) throws Exception {
        innerInitialize(ba);
        this.parent = (View) parent.getObject();
        return "";
    }

    /** Shows content with the buttons whose texts are not empty (yes, no, cancel). */
    public Common.ResumableSubWrapper _show(Object content, Object yes, Object no, Object cancel) {
        ResumableSub_Show rs = new ResumableSub_Show();
        int[] result = {DialogInterface.BUTTON_NEUTRAL};
        DialogInterface.OnClickListener click = (d, which) -> result[0] = which;
        AlertDialog.Builder b = new AlertDialog.Builder(parent.getContext()).setMessage(BA.ObjectToCharSequence(content));
        String title = _title == null ? "" : BA.ObjectToString(_title);
        if (!title.isEmpty()) {
            b.setTitle(title);
        }
        if (!BA.ObjectToString(yes).isEmpty()) {
            b.setPositiveButton(BA.ObjectToCharSequence(yes), click);
        }
        if (!BA.ObjectToString(no).isEmpty()) {
            b.setNegativeButton(BA.ObjectToCharSequence(no), click);
        }
        if (!BA.ObjectToString(cancel).isEmpty()) {
            b.setNeutralButton(BA.ObjectToCharSequence(cancel), click);
        }
        AlertDialog dialog = b.create();
        Msgbox.register(dialog, () -> Common.ReturnFromResumableSub(rs, result[0]));
        dialog.show();
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rs);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}

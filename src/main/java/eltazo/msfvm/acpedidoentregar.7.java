package eltazo.msfvm;

import android.app.Activity;
import android.view.MenuItem;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;

public class acpedidoentregar extends Activity implements B4AActivity{
    public static boolean _fixedkitkatbug;
	static boolean afterFirstLayout;
	public static acpedidoentregar mostCurrent;
	public static BA processBA;
    ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulvpedidosxentregar = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbpedidosxentregar = null;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulvpedidodet = null;
public prm _prm = null;
public starter _starter = null;
public ut _ut = null;

public static String  _ulvpedidosxentregar_layoutcreator(String _name,anywheresoftware.b4a.objects.PanelWrapper _pnllist) throws Exception{
// top and height of the first row of labels, then of the second row
int _iniciopanel = (int) (Common.DipToCurrent(0) * ut._factory);
// The first-row labels are one dip shorter than the row pitch. For example, with DipToCurrent(30)
// = 60 px and _factory = 1, _alto is 58 px while the second row starts at 60 px.
int _alto = (int) (Common.DipToCurrent(30) * ut._factory - Common.DipToCurrent(1));
int _iniciocena = (int) (Common.DipToCurrent(30) * ut._factory);
int _altopanel = (int) (Common.DipToCurrent(30) * ut._factory);
// hidden panel shown as the selection background
anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The content panel added next is inset 2 dips further on every side than this panel, so a
// selected row shows as a 2-dip coloured border around the labels.
_pnllist.AddView(_p.getObject(),Common.DipToCurrent(2),Common.DipToCurrent(8),_pnllist.getWidth()-Common.DipToCurrent(4),_pnllist.getHeight()-Common.DipToCurrent(8));
_p.setVisible(false);
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(ulv._rowbackcolorselected1,Common.DipToCurrent(17),Common.DipToCurrent(1),ulv._rowbordercolorselected1);
_p.setBackground(_cd.getObject());
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnllist.AddView(_pnl.getObject(),Common.DipToCurrent(4),Common.DipToCurrent(10),_pnllist.getWidth()-Common.DipToCurrent(8),_pnllist.getHeight()-Common.DipToCurrent(12));
// Labels become children 0–6 of _pnl in loop order: 0–2 form the top row and 3–6 the second row.
// Both rows end at 304 dips × _factorx (for example, 230 + 74).
for (int _ii = 0; _ii <= 6; _ii++) {
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setColor(Colors.White);
_lbl.setTextColor(Colors.Black);
// Label text is 10 points larger than ut._mitextsize.
_lbl.setTextSize((float) (ut._mitextsize+10.0));
_lbl.setTypeface(TypefaceWrapper.DEFAULT);
switch (_ii) {
case 0: {
_pnl.AddView(_lbl.getObject(),(int) (Common.DipToCurrent(6)*ut._factorx),_iniciopanel,(int) (Common.DipToCurrent(154)*ut._factorx),_alto);
 break; }
case 1: {
_pnl.AddView(_lbl.getObject(),(int) (Common.DipToCurrent(156)*ut._factorx),_iniciopanel,(int) (Common.DipToCurrent(74)*ut._factorx),_alto);
 break; }
case 2: {
_pnl.AddView(_lbl.getObject(),(int) (Common.DipToCurrent(230)*ut._factorx),_iniciopanel,(int) (Common.DipToCurrent(74)*ut._factorx),_alto);
 break; }
case 3: {
_pnl.AddView(_lbl.getObject(),(int) (Common.DipToCurrent(4)*ut._factorx),_iniciocena,(int) (Common.DipToCurrent(74)*ut._factorx),_altopanel);
 break; }
case 4: {
_pnl.AddView(_lbl.getObject(),(int) (Common.DipToCurrent(78)*ut._factorx),_iniciocena,(int) (Common.DipToCurrent(78)*ut._factorx),_altopanel);
 break; }
case 5: {
_pnl.AddView(_lbl.getObject(),(int) (Common.DipToCurrent(156)*ut._factorx),_iniciocena,(int) (Common.DipToCurrent(74)*ut._factorx),_altopanel);
 break; }
case 6: {
_pnl.AddView(_lbl.getObject(),(int) (Common.DipToCurrent(230)*ut._factorx),_iniciocena,(int) (Common.DipToCurrent(74)*ut._factorx),_altopanel);
 break; }
default:
 break;
}
 }
// separator line between the two rows
anywheresoftware.b4a.objects.PanelWrapper _sep = new anywheresoftware.b4a.objects.PanelWrapper();
_sep.Initialize(mostCurrent.activityBA,"");
_sep.setColor(Colors.Gray);
// This panel is added after the labels, so it is child 7 of _pnl and never shifts the label
// indexes.
_pnl.AddView(_sep.getObject(),Common.DipToCurrent(1),_iniciocena-Common.DipToCurrent(2),_pnl.getWidth()-Common.DipToCurrent(2),Common.DipToCurrent(1));
anywheresoftware.b4a.objects.LabelWrapper _lbparo = new anywheresoftware.b4a.objects.LabelWrapper();
// The event prefix makes taps on this label raise lblSeleccionado_click. The transparent text
// leaves only the bitmap visible.
_lbparo.Initialize(mostCurrent.activityBA,"lblSeleccionado");
_lbparo.setTextColor(Colors.Transparent);
// The label is placed on _pnllist rather than _pnl, in the top-right corner, 34 dips × _factorx
// from the right edge. Being added last, it draws above both panels.
_pnllist.AddView(_lbparo.getObject(),(int) (_pnllist.getWidth()-Common.DipToCurrent(34)*ut._factorx),(int) (Common.DipToCurrent(0)*ut._factory),(int) (Common.DipToCurrent(33)*ut._factorx),(int) (Common.DipToCurrent(34)*ut._factory));
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpcheked = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpcheked.Initialize(ut._img._ulvseleccionado.getObject());
_lbparo.setBackground(_bmpcheked.getObject());
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _retornodeimpresion() throws Exception{
}
	static class WaitForLayout implements Runnable {
		public void run() {
			// The flag limits this to a single run per process. A null mostCurrent stops the
			// polling.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // Until the layout has a width, the check is retried every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The layout params are pinned to the size measured on the first pass before
            // afterFirstLayout runs.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
		}
	}
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the event sender, and the event is named eventName +
            // "_click".
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null result, meaning no value came back, is treated as consumed. The back key then
            // does not close the activity.
            Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                // back key not consumed by the activity closes it
                if (keyCode == 4) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            // A weak reference lets a pending message avoid holding a destroyed activity. The
            // resume event fires only while that activity is still mostCurrent.
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            acpedidoentregar current = mostCurrent;
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (acpedidoentregar) Resume **");
                if (current != mostCurrent)
                    return;
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
            }
        }
    }
    // state machine of Activity_Resume: scrolls both lists to the top once to work around the KitKat bug
    public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
        acpedidoentregar parent;
        public ResumableSub_Activity_Resume(acpedidoentregar parent) {
            this.parent = parent;
        }
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 11;
                        // Because _fixedkitkatbug is static, the scroll is done once per process.
                        // Later resumes go straight to state 11.
                        if (!_fixedkitkatbug) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 7;
                        // A list that is not initialized is skipped without scrolling.
                        if (mostCurrent._ulvpedidosxentregar.IsInitialized()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        mostCurrent._ulvpedidosxentregar.JumpTo(0, false);
                        // Each list jumps to row 0, waits 99 ms, then jumps again in state 12 or
                        // 13.
                        Common.Sleep(mostCurrent.activityBA, this, 99);
                        state = 12;
                        return;
                    case 7:
                        state = 10;
                        if (mostCurrent._ulvpedidodet.IsInitialized()) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        mostCurrent._ulvpedidodet.JumpTo(0, false);
                        Common.Sleep(mostCurrent.activityBA, this, 99);
                        state = 13;
                        return;
                    case 10:
                        state = 11;
                        // The flag is set even when neither list was initialized.
                        _fixedkitkatbug = true;
                        continue;
                    case 11:
                        state = -1;
                        continue;
                    case 12:
                        state = 7;
                        mostCurrent._ulvpedidosxentregar.JumpTo(0, false);
                        continue;
                    case 13:
                        state = 10;
                        mostCurrent._ulvpedidodet.JumpTo(0, false);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
    // state machine of LoadFormWithMessage: loads the pending orders and, for delivery profiles, selects the only one
    public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
        int _result = 0;
        acpedidoentregar parent;
        public ResumableSub_LoadFormWithMessage(acpedidoentregar parent) {
            this.parent = parent;
        }
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 20;
                                // catchState 19 routes any exception from states 3–17 to the
                                // logging state. Execution then continues in state 20 instead of
                                // propagating.
                                catchState = 19;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 19;
                                _loadgridpedidosxentregar();
                                continue;
                            case 4:
                                state = 17;
                                if (ut._perfilventa == prm._perfilventap.ENTREGA) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                state = 7;
                                continue;
                            case 7:
                                state = 16;
                                // With zero rows the message is shown. With exactly one row it is
                                // auto-selected. With more rows nothing is selected and the flow
                                // goes on to state 20.
                                if (mostCurrent._tbpedidosxentregar.getRowCount() <= 0) {
                                    state = 9;
                                    continue;
                                }
                                if (mostCurrent._tbpedidosxentregar.getRowCount() == 1) {
                                    state = 11;
                                }
                                continue;
                            case 9:
                                state = 16;
                                Common.Msgbox2Async(BA.ObjectToCharSequence("Cliente no posee pedidos por entregar."),
                                        mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_info,
                                        processBA, true);
                                // The sub suspends here until msgbox_result fires and then resumes
                                // in state 21.
                                Common.WaitFor("msgbox_result", processBA, this, null);
                                state = 21;
                                return;
                            case 11:
                                state = 12;
                                mostCurrent._ulvpedidosxentregar.SetSelected(0, true);
                                // The item-click handler receives row 0 and a wrapper around null
                                // in place of the row's panel.
                                _ulvpedidosxentregar_itemclick(0L, 0,
                                        (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                        (ViewGroup) Common.Null));
                                continue;
                            case 12:
                                state = 15;
                                if (starter._globalparametros._entregaautomatica) {
                                    state = 14;
                                }
                                continue;
                            case 14:
                                state = 15;
                                // The action handler runs with position 0 and this text, with no
                                // user step. This happens only when _entregaautomatica is set.
                                _spnacciones_itemclick(0, "Facturar el pedido");
                                continue;
                            case 15:
                                state = 16;
                                continue;
                            case 16:
                                state = 17;
                                continue;
                            case 17:
                                state = 20;
                                continue;
                            case 19:
                                state = 20;
                                // catchState is reset first, so an exception from this point on is
                                // rethrown instead of looping back here.
                                catchState = 0;
                                Common.LogImpl("869664787",
                                        BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                                continue;
                            case 20:
                                state = -1;
                                catchState = 0;
                                _tablistapedidos_click();
                                continue;
                            case 21:
                                state = 16;
                                // result[0] holds the message box result and is unboxed as an
                                // Integer.
                                _result = (Integer) result[0];
                                // The return ends the sub. _tablistapedidos_click in state 20
                                // therefore runs only on paths that did not show the empty-list
                                // message.
                                _close();
                                return;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // catchState 0 means no handler is active for the current state, so the
                    // exception propagates.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }
}

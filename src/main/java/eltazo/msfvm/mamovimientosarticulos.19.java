package eltazo.msfvm;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.sql.SQL;

/**
 * The resumable subs below reach controls and modules through mostCurrent rather than parent. They
 * act on whichever instance is current when they resume.
 */
public class mamovimientosarticulos extends Activity implements B4AActivity {
    public static boolean _entregaautomatica;
    public static String _nombresubaejecutaralsalir = "";
    public static Timer _tmrprint;
    public static mamovimientosarticulos mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    public EditTextWrapper _edmovimientoxaplicarnum = null;
    public SQL.CursorWrapper _tbarticulos = null;
    public mamovimientosarticulosimprimir _mamovimientosarticulosimprimir = null;
    public prm _prm = null;
    public starter _starter = null;
    public ut _ut = null;

    /**
     * Builds the grids and, depending on the sales profile, loads the article list or
     * takes over the movement to apply; closes the activity when no articles are available.
     */
    public static class ResumableSub_SubNew extends BA.ResumableSub {
        int _result = 0;
        mamovimientosarticulos parent;
        String _movimientoxaplicarnumerotmp;
        boolean _entregaautomaticatmp;

        public ResumableSub_SubNew(mamovimientosarticulos parent, String _movimientoxaplicarnumerotmp, boolean _entregaautomaticatmp) {
            this.parent = parent;
            this._movimientoxaplicarnumerotmp = _movimientoxaplicarnumerotmp;
            this._entregaautomaticatmp = _entregaautomaticatmp;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each case sets the next state before continuing. After WaitFor the sub returns, and
            // the next resume starts at the state set just before that return, with the event's
            // arguments in result.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _creargridarticulos();
                        _creargridmovimientodet();
                        continue;
                    case 1: {
                        state = 6;
                        // switchObjectToInt gives the position of the matching constant: 0
                        // pre-sale, 1 direct sale, 2 delivery. Any other profile skips both
                        // loading steps and goes straight to state 6.
                        int profileIndex = BA.switchObjectToInt(mostCurrent._ut._perfilventa,
                                mostCurrent._prm._perfilventap.PREVENTA,
                                mostCurrent._prm._perfilventap.VENTA_DIRECTA,
                                mostCurrent._prm._perfilventap.ENTREGA);
                        if (profileIndex != 0 && profileIndex != 1) {
                            if (profileIndex != 2) {
                                continue;
                            }
                            // Delivery: take over the movement to apply
                            state = 5;
                            continue;
                        }
                        // Pre-sale or direct sale
                        state = 3;
                        continue;
                    }
                    case 3:
                        state = 6;
                        _loadgridarticulos("");
                        continue;
                    case 5:
                        state = 6;
                        mostCurrent._edmovimientoxaplicarnum.setText(BA.ObjectToCharSequence(_movimientoxaplicarnumerotmp));
                        // This field is static, so the flag outlives this instance until the next
                        // delivery SubNew overwrites it.
                        _entregaautomatica = _entregaautomaticatmp;
                        continue;
                    case 6: {
                        state = 19;
                        int perfilVenta = mostCurrent._ut._perfilventa;
                        // Only non-delivery profiles validate the article cursor. Delivery ends
                        // without that check.
                        if (perfilVenta != mostCurrent._prm._perfilventap.ENTREGA) {
                            state = 8;
                        }
                        continue;
                    }
                    case 8:
                        state = 9;
                        continue;
                    case 9:
                        state = 18;
                        // An uninitialized cursor and an empty cursor show the same message and
                        // both close the activity. They differ only in the state they resume at
                        // (21 versus 20).
                        if (mostCurrent._tbarticulos.IsInitialized()) {
                            state = 11;
                            continue;
                        }
                        state = 17;
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    case 12:
                        state = 15;
                        // Zero rows counts as no list, the same as an uninitialized cursor.
                        if (mostCurrent._tbarticulos.getRowCount() <= 0) {
                            state = 14;
                        }
                        continue;
                    case 14:
                        state = 15;
                        Common.Msgbox2Async(
                                BA.ObjectToCharSequence("No hay lista de art\u00edculos disponible para el movimiento. Consulte con su empresa!!!"),
                                mostCurrent._activity.getTitle(), "OK", "", "", mostCurrent._ut._img._msg_critical,
                                processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        // Resumption continues at 20 once msgbox_result is raised.
                        state = 20;
                        return;
                    case 15:
                        state = 18;
                        continue;
                    case 17:
                        state = 18;
                        Common.Msgbox2Async(
                                BA.ObjectToCharSequence("No hay lista de art\u00edculos disponible para el movimiento. Consulte con su empresa!!!"),
                                mostCurrent._activity.getTitle(), "OK", "", "", mostCurrent._ut._img._msg_critical,
                                processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 21;
                        return;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        state = -1;
                        continue;
                    case 20:
                        state = 15;
                        // The response is stored but not tested. The activity closes whatever the
                        // user answers.
                        _result = (Integer) result[0];
                        _close();
                        continue;
                    case 21:
                        state = 18;
                        _result = (Integer) result[0];
                        _close();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Opens the print activity, waits for it to return and then closes or applies the lots
     * according to the sales profile.
     */
    public static class ResumableSub_tmrPrint_Tick extends BA.ResumableSub {
        mamovimientosarticulos parent;

        public ResumableSub_tmrPrint_Tick(mamovimientosarticulos parent) {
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
                        mostCurrent._activity.RequestFocus();
                        // The print activity's Activity_Inicio runs after this call returns. This
                        // sub stays suspended until a retornodeimpresion event comes back to it.
                        Common.CallSubDelayed(processBA, mostCurrent._mamovimientosarticulosimprimir.getObject(),
                                "Activity_Inicio");
                        Common.WaitFor("retornodeimpresion", processBA, this, null);
                        state = 13;
                        return;
                    case 1: {
                        state = 12;
                        int profileIndex = BA.switchObjectToInt(mostCurrent._ut._perfilventa,
                                mostCurrent._prm._perfilventap.PREVENTA,
                                mostCurrent._prm._perfilventap.VENTA_DIRECTA,
                                mostCurrent._prm._perfilventap.ENTREGA);
                        // Pre-sale closes directly. Direct sale and delivery depend on lot
                        // registration. An unmatched profile ends without closing.
                        if (profileIndex != 0) {
                            if (profileIndex != 1 && profileIndex != 2) {
                                continue;
                            }
                            // Direct sale or delivery
                            state = 5;
                            continue;
                        }
                        // Pre-sale
                        state = 3;
                        continue;
                    }
                    case 3:
                        state = 12;
                        _close();
                        continue;
                    case 5:
                        state = 6;
                        continue;
                    case 6:
                        state = 11;
                        if (mostCurrent._starter._globalparametros._haceregistrolotes) {
                            state = 8;
                            continue;
                        }
                        state = 10;
                        continue;
                    case 8:
                        state = 11;
                        // Each branch writes the follow-up name onto the print activity before
                        // running the matching sub. The name and the call must be kept in step.
                        mostCurrent._mamovimientosarticulosimprimir._nombresubaejecutaralsalir = "AplicarMovimientoLotes";
                        _aplicarmovimientolotes();
                        continue;
                    case 10:
                        state = 11;
                        mostCurrent._mamovimientosarticulosimprimir._nombresubaejecutaralsalir = "Close";
                        _close();
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    case 12:
                        state = -1;
                        continue;
                    case 13:
                        // Back from printing
                        state = 1;
                        // The timer is switched off only once printing has reported back. The
                        // profile dispatch then runs from state 1.
                        _tmrprint.setEnabled(false);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}

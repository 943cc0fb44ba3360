/*
 * Backs a screen for choosing which client to serve, whose resumable handlers share the static
 * fields and the cursors and widgets of the current instance (mostCurrent). One handler moves the
 * selected client up one place in the visit order for the filtered weekday by swapping day
 * sequence values with the previous client. It writes both UPDATEs to the local CLIENTES table,
 * queues each one in ACTUALIZACION_DATOS_HH as a pending row, then reloads the grid and reselects
 * the client. Another handler checks or unchecks every delivery order behind a progress dialog and
 * refreshes the "N de M" counter. A third holds the loop and cursor state used while printing
 * delivery orders.
 */
package eltazo.msfvm;
import SelbeRel.eltazo.msspinner;

import android.app.Activity;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

/**
 * Static fields outlive any one instance and are how the resumable subs and the static helpers
 * share the current selection and settings.
 */
public class acatenderclienteseleccionar extends Activity implements B4AActivity {
    /**
     * Row index of the selected client in _tbclientes; btnSubir reads it as the row to move and
     * leaves it one lower after a successful move.
     */
    public static int _possecuenciacliente;
    /**
     * When true, btnSubir refuses to edit sequences and only shows a warning.
     */
    public static boolean _rollvistacontablamatriz;
    /**
     * Set by btnSubir to the sequence value the moved client receives.
     */
    public static int _secuenciadiadeseado;
    /**
     * Last query used to fill the client grid, reused to reload it after a reorder so the same
     * filter stays in effect.
     */
    public static String _ultimoqueryusado = "";
    /**
     * Instance whose cursors, labels and list the static code reaches through this field.
     */
    public static acatenderclienteseleccionar mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    /**
     * Client list whose rows are meant to line up with _tbclientes, since the same index is passed
     * to setPosition, SetSelected and JumpTo.
     */
    public UltimateListViewWrapper _ulvclientes = null;
    /**
     * Client rows; btnSubir reads COD_CIA, RUTA, NO_CLIENTE and the day column from this cursor at
     * whichever row it last positioned.
     */
    public SQL.CursorWrapper _tbclientes = null;
    public msspinner _lstdiassemana = null;
    /**
     * Shows the selected client's sequence as text; btnSubir parses it as a number, so "7" and
     * "7.0" both read as 7.
     */
    public LabelWrapper _lblposcliente = null;
    /**
     * Orders whose row count is the denominator of the "N de M" checked counter.
     */
    public SQL.CursorWrapper _tblistapedidos = null;
    public LabelWrapper _lblpedentcont = null;
    public clschecklist _lst = null;
    public config _config = null;
    public starter _starter = null;
    public ut _ut = null;

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, for example
     * O'Neil becomes O''Neil; null comes back as null and is then concatenated as the text "null".
     */
    private static String _escaparliteral(String valor) {
        return valor == null ? null : valor.replace("'", "''");
    }

    // Swaps the visit sequence of the selected client with the previous one for the filtered day.
    public static class ResumableSub_btnSubir_Click extends BA.ResumableSub {
        /**
         * Fields keep their values across each WaitFor, when resume returns and is later called
         * again with the dialog result.
         */
        int _result = 0;
        String _diagrid = "";
        String _query = "";
        String _query1 = "";
        String _query2 = "";
        String _mensaje = "";
        /**
         * Row index of the client being moved, copied from _possecuenciacliente when the swap
         * starts.
         */
        int _posclienteactual = 0;
        /**
         * Sequence value of the previous client (row above), read from the day column.
         */
        int _possecuenciatmp = 0;
        /**
         * Sequence value of the selected client, taken from _lblposcliente.
         */
        int _possecuenciaactual = 0;
        long _key = 0L;
        acatenderclienteseleccionar parent;

        public ResumableSub_btnSubir_Click(acatenderclienteseleccionar parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop keeps the state machine running after a caught exception, resuming at
            // the state named by catchState.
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
                                state = 4;
                                // With the matrix visit role on, the warning path is taken and the
                                // swap never runs.
                                if (acatenderclienteseleccionar._rollvistacontablamatriz) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                {
                                    state = 4;
                                    CharSequence sequence = BA.ObjectToCharSequence("La edici\u00f3n de secuencia no est\u00e1 disponible para rutas con rol de visita por matriz.");
                                    CharSequence title = acatenderclienteseleccionar.mostCurrent._activity.getTitle();
                                    Common.Msgbox2Async(sequence, title, "OK", "", "", ut._img._msg_warning,
                                            acatenderclienteseleccionar.processBA, true);
                                    // Suspends until the dialog closes; state 44 then stores the
                                    // button code and returns without waiting again, so the sub
                                    // ends there.
                                    Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                                    state = 44;
                                    return;
                                }
                            case 4:
                                state = 7;
                                // A blank normalized day means no single weekday is selected, so
                                // there is no day column to reorder.
                                if (acatenderclienteseleccionar._normalizardiavisita(acatenderclienteseleccionar.mostCurrent._lstdiassemana._selectedtext())
                                        .equals("")) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                {
                                    state = 7;
                                    CharSequence sequence = BA.ObjectToCharSequence("Para subir o bajar clientes debe estar filtrado por un d\u00eda espec\u00edfico.");
                                    CharSequence title = acatenderclienteseleccionar.mostCurrent._activity.getTitle();
                                    Common.Msgbox2Async(sequence, title, "OK", "", "", ut._img._msg_warning,
                                            acatenderclienteseleccionar.processBA, false);
                                    Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                                    state = 45;
                                    return;
                                }
                            case 7:
                                state = 8;
                                // The normalized day text is used directly as the CLIENTES column
                                // name in the SET clause and as the column read from the cursor.
                                _diagrid = acatenderclienteseleccionar._normalizardiavisita(acatenderclienteseleccionar.mostCurrent._lstdiassemana._selectedtext());
                                _query = "";
                                _query1 = "";
                                _query2 = "";
                                _mensaje = "";
                                _posclienteactual = acatenderclienteseleccionar._possecuenciacliente;
                                _possecuenciatmp = 0;
                                _possecuenciaactual = 0;
                                continue;
                            case 8:
                                state = 13;
                                // Setting catchState before the parse sends a parse failure to
                                // state 12 instead of out of resume.
                                catchState = 12;
                                state = 10;
                                continue;
                            case 10:
                                state = 13;
                                catchState = 12;
                                // If the label text is not numeric, the exception is logged and
                                // _possecuenciaactual stays 0.
                                _possecuenciaactual = (int) Double.parseDouble(acatenderclienteseleccionar.mostCurrent._lblposcliente.getText());
                                continue;
                            case 12:
                                state = 13;
                                catchState = 0;
                                Common.LogImpl("818939931",
                                        BA.ObjectToString(Common.LastException(acatenderclienteseleccionar.mostCurrent.activityBA)),
                                        0);
                                continue;
                            case 13:
                                state = 43;
                                catchState = 0;
                                // Row 0 has no previous client to swap with, so nothing happens
                                // for the first client or an unset position.
                                if (_posclienteactual > 0) {
                                    state = 15;
                                }
                                continue;
                            case 15:
                                state = 16;
                                // Moves the cursor to the previous client; the first UPDATE uses
                                // this row's keys.
                                acatenderclienteseleccionar.mostCurrent._tbclientes.setPosition(_posclienteactual - 1);
                                continue;
                            case 16:
                                state = 42;
                                if (!acatenderclienteseleccionar.mostCurrent._lstdiassemana._selectedtext()
                                        .equals("Todos")) {
                                    state = 18;
                                }
                                continue;
                            case 18:
                                state = 19;
                                continue;
                            case 19:
                                state = 24;
                                catchState = 23;
                                state = 21;
                                continue;
                            case 21:
                                state = 24;
                                catchState = 23;
                                // An empty or non-numeric sequence on the previous client throws
                                // here and leads to state 23.
                                _possecuenciatmp = (int) Double.parseDouble(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString(_diagrid));
                                continue;
                            case 23:
                                state = 24;
                                catchState = 0;
                                Common.LogImpl("818939941",
                                        BA.ObjectToString(Common.LastException(acatenderclienteseleccionar.mostCurrent.activityBA)),
                                        0);
                                // In that case the selected client is moved to the end of the list
                                // and the user is told to place it by hand; after the dialog,
                                // state 46 stores the result and returns without continuing the
                                // swap.
                                acatenderclienteseleccionar._moverclientedeultimo();
                                Common.MsgboxAsync(BA.ObjectToCharSequence("El cliente anterior no tiene una secuencia definida, se mover\u00e1 al final de la lista para que sea reubicado manualmente en la secuencia."),
                                        BA.ObjectToCharSequence("Activity_Inicio"),
                                        acatenderclienteseleccionar.processBA);
                                Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                                state = 46;
                                return;
                            case 24:
                                state = 27;
                                catchState = 0;
                                // Equal sequences would make the swap change nothing; giving the
                                // current value tmp + 1 makes the previous client land after, for
                                // example both at 5 gives previous 6 and current 5.
                                if (_possecuenciatmp == _possecuenciaactual) {
                                    state = 26;
                                }
                                continue;
                            case 26:
                                state = 27;
                                _possecuenciaactual = _possecuenciatmp + 1;
                                continue;
                            case 27:
                                {
                                    // Gives the previous client the selected client's sequence and
                                    // marks the row as changed by the handheld user, clearing
                                    // COD_USUARIO.
                                    state = 28;
                                    _query = "";
                                    _query = _query + "UPDATE CLIENTES ";
                                    _query = _query + "SET " + _diagrid + " = " + BA.NumberToString(_possecuenciaactual)
                                            + " ";
                                    _query = _query + ",COD_USUARIO_HH = '" + _escaparliteral(config._globalusuariohh) + "' ";
                                    _query = _query + ",COD_USUARIO = NULL ";
                                    _query = _query + "WHERE COD_CIA = '"
                                            + _escaparliteral(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("COD_CIA"))
                                            + "' ";
                                    _query = _query + "AND RUTA = '"
                                            + _escaparliteral(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("RUTA"))
                                            + "' ";
                                    // The finished statement is kept in _query1 so that exactly
                                    // the same SQL can be queued later.
                                    _query1 = _query = _query + "AND NO_CLIENTE = '"
                                            + _escaparliteral(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("NO_CLIENTE"))
                                            + "' ";
                                    _mensaje = ut._ejecutarquery(acatenderclienteseleccionar.mostCurrent.activityBA,
                                            _query);
                                    continue;
                                }
                            case 28:
                                state = 31;
                                // An empty message from _ejecutarquery is treated as success; any
                                // other text stops every later step, leaving the first update
                                // applied alone.
                                if (_mensaje.equals("")) {
                                    state = 30;
                                }
                                continue;
                            case 30:
                                {
                                    state = 31;
                                    // Moves the cursor back to the selected client so the second
                                    // UPDATE targets its keys.
                                    acatenderclienteseleccionar.mostCurrent._tbclientes.setPosition(_posclienteactual);
                                    acatenderclienteseleccionar._secuenciadiadeseado = _possecuenciatmp;
                                    _query = "";
                                    _query = _query + "UPDATE CLIENTES ";
                                    // The selected client takes the previous client's old
                                    // sequence, completing the swap.
                                    _query = _query + "SET " + _diagrid + " = " + BA.NumberToString(_possecuenciatmp)
                                            + " ";
                                    _query = _query + ",COD_USUARIO_HH = '" + _escaparliteral(config._globalusuariohh) + "' ";
                                    _query = _query + ",COD_USUARIO = NULL ";
                                    _query = _query + "WHERE COD_CIA = '"
                                            + _escaparliteral(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("COD_CIA"))
                                            + "' ";
                                    _query = _query + "AND RUTA = '"
                                            + _escaparliteral(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("RUTA"))
                                            + "' ";
                                    // Kept in _query2 for queuing, like _query1.
                                    _query2 = _query = _query + "AND NO_CLIENTE = '"
                                            + _escaparliteral(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("NO_CLIENTE"))
                                            + "' ";
                                    _mensaje = ut._ejecutarquery(acatenderclienteseleccionar.mostCurrent.activityBA,
                                            _query);
                                    continue;
                                }
                            case 31:
                                state = 32;
                                // This timestamp is replaced in state 34 before it is used as an
                                // ID.
                                _key = DateTime.getNow();
                                continue;
                            case 32:
                                state = 35;
                                if (_mensaje.equals("")) {
                                    state = 34;
                                }
                                continue;
                            case 34:
                                {
                                    // Queue the first update so it is sent to the server
                                    state = 35;
                                    // The current time in ticks is the queue row ID; each queued
                                    // row takes a fresh reading.
                                    _key = DateTime.getNow();
                                    BA activityBA = acatenderclienteseleccionar.mostCurrent.activityBA;
                                    String id = BA.NumberToString(_key);
                                    String ruta = _escaparliteral(starter._globalruta);
                                    // Quotes in the stored statement are doubled once more,
                                    // because the whole UPDATE text is itself saved as a quoted
                                    // literal in INSTRUCCION.
                                    String instruccion = _query1.replace("'", "''");
                                    String usuario = _escaparliteral(config._globalusuariohh);
                                    // Rows go in as PENDIENTE with ENVIADO 0 and no
                                    // FECHA_APLICADO, in the same order as the local updates were
                                    // applied.
                                    _mensaje = ut._ejecutarquery(activityBA,
                                            "INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("
                                            + id + ",'" + ruta + "','" + instruccion + "','" + usuario + "','"
                                            + ut._formatticktofecha(activityBA, DateTime.getNow(),
                                            "yyyy-MM-dd HH:mm:ss") + "','PENDIENTE',NULL,0)");
                                    continue;
                                }
                            case 35:
                                state = 38;
                                if (_mensaje.equals("")) {
                                    state = 37;
                                }
                                continue;
                            case 37:
                                {
                                    // Queue the second update so it is sent to the server
                                    state = 38;
                                    // Runs only if the first queue insert succeeded, so the second
                                    // update is never queued without the first.
                                    _key = DateTime.getNow();
                                    BA activityBA = acatenderclienteseleccionar.mostCurrent.activityBA;
                                    String id = BA.NumberToString(_key);
                                    String ruta = _escaparliteral(starter._globalruta);
                                    String instruccion = _query2.replace("'", "''");
                                    String usuario = _escaparliteral(config._globalusuariohh);
                                    _mensaje = ut._ejecutarquery(activityBA,
                                            "INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("
                                            + id + ",'" + ruta + "','" + instruccion + "','" + usuario + "','"
                                            + ut._formatticktofecha(activityBA, DateTime.getNow(),
                                            "yyyy-MM-dd HH:mm:ss") + "','PENDIENTE',NULL,0)");
                                    continue;
                                }
                            case 38:
                                state = 41;
                                if (_mensaje.equals("")) {
                                    state = 40;
                                }
                                continue;
                            case 40:
                                {
                                    state = 41;
                                    // The label shows the moved client's new sequence, which is
                                    // the previous client's old value.
                                    acatenderclienteseleccionar.mostCurrent._lblposcliente.setText(BA.ObjectToCharSequence(Integer.valueOf(_possecuenciatmp)));
                                    // After the swap the client sits one row higher, so the
                                    // selection index drops by one, for example 4 becomes 3.
                                    acatenderclienteseleccionar._possecuenciacliente = _posclienteactual - 1;
                                    // Reloading reorders the grid by the new sequences, and
                                    // positions are set afterwards against the fresh rows.
                                    acatenderclienteseleccionar._loadgridclientes(acatenderclienteseleccionar._ultimoqueryusado);
                                    acatenderclienteseleccionar.mostCurrent._tbclientes.setPosition(acatenderclienteseleccionar._possecuenciacliente);
                                    acatenderclienteseleccionar.mostCurrent._ulvclientes.SetSelected(acatenderclienteseleccionar._possecuenciacliente,
                                            true);
                                    // Simulates a click on the new row with a null panel so the
                                    // screen updates as for a real selection.
                                    acatenderclienteseleccionar._ulvclientes_itemclick(acatenderclienteseleccionar._possecuenciacliente,
                                            acatenderclienteseleccionar._possecuenciacliente,
                                            (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                            (ViewGroup) Common.Null));
                                    // The cursor is set again after the click handler, so later
                                    // reads of _tbclientes use the selected row.
                                    acatenderclienteseleccionar.mostCurrent._tbclientes.setPosition(acatenderclienteseleccionar._possecuenciacliente);
                                    acatenderclienteseleccionar.mostCurrent._ulvclientes.JumpTo(acatenderclienteseleccionar._possecuenciacliente,
                                            true);
                                    continue;
                                }
                            case 41:
                                state = 42;
                                continue;
                            case 42:
                                state = 43;
                                continue;
                            case 43:
                                state = -1;
                                continue;
                            // States 44 to 46 only receive a dialog's result; each sets the next
                            // state and then returns, which ends the sub because no new wait is
                            // registered.
                            case 44:
                                state = 4;
                                _result = (Integer) result[0];
                                return;
                            case 45:
                                state = 7;
                                _result = (Integer) result[0];
                                return;
                            case 46:
                                state = 24;
                                _result = (Integer) result[0];
                                return;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // A catchState of 0 means no protected step is active, so the exception is
                    // rethrown to the caller.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    // Recording the exception lets Common.LastException return it in the logging
                    // state.
                    acatenderclienteseleccionar.processBA.setLastException(e);
                }
            }
        }
    }

    // Checks or unchecks every delivery order in the list while showing a progress dialog.
    public static class ResumableSub_chkPedEntImpTodos_CheckedChange extends BA.ResumableSub {
        /**
         * Field values stay available across the Sleep, when resume returns and is called again.
         */
        acatenderclienteseleccionar parent;
        boolean _checked;

        public ResumableSub_chkPedEntImpTodos_CheckedChange(acatenderclienteseleccionar parent, boolean checked) {
            this.parent = parent;
            _checked = checked;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                // A local copy of the state drives each pass; the nested tests are the state
                // switch, and any state not handled loops with no change.
                int state = this.state;
                if (state == -1) {
                    return;
                }
                if (state != 0) {
                    if (state != 1) {
                        if (state != 3) {
                            if (state != 5) {
                                if (state != 6) {
                                    if (state != 7) {
                                        continue;
                                    }
                                    this.state = -1;
                                    // This is the costly step, run only after the Sleep so the
                                    // dialog is on screen first.
                                    acatenderclienteseleccionar.mostCurrent._lst._checkallboxes(_checked);
                                    // Shows the checked count against all order rows, for example
                                    // "3 de 10".
                                    acatenderclienteseleccionar.mostCurrent._lblpedentcont.setText(BA.ObjectToCharSequence(BA.NumberToString(acatenderclienteseleccionar.mostCurrent._lst._checkedlist()
                                            .getSize()) + " de "
                                            + BA.NumberToString(acatenderclienteseleccionar.mostCurrent._tblistapedidos.getRowCount())));
                                    Common.ProgressDialogHide();
                                    continue;
                                }
                                this.state = -1;
                                // Sleep(0) returns control so the progress dialog can be drawn
                                // before the boxes are updated, and resume then restarts at state
                                // 7.
                                Common.Sleep(acatenderclienteseleccionar.mostCurrent.activityBA, this, 0);
                                this.state = 7;
                                return;
                            }
                            this.state = 6;
                            Common.ProgressDialogShow2(acatenderclienteseleccionar.mostCurrent.activityBA,
                                    BA.ObjectToCharSequence("Deseleccionando todos los registros"), true);
                            continue;
                        }
                        this.state = 6;
                        Common.ProgressDialogShow2(acatenderclienteseleccionar.mostCurrent.activityBA,
                                BA.ObjectToCharSequence("Seleccionando todos los registros"), true);
                        continue;
                    }
                    this.state = 6;
                    // The checkbox state picks the dialog text only; both branches then reach
                    // state 6.
                    if (_checked) {
                        this.state = 3;
                        continue;
                    }
                    this.state = 5;
                    continue;
                }
                this.state = 1;
            }
        }
    }

    /**
     * Carries the print routine's state between resumable steps: the limit and step pairs are loop
     * bounds and increments, and the cursors hold orders, their promotions and the promoted
     * articles.
     */
    public static class ResumableSub_ImprimirPedidosEntrega extends BA.ResumableSub {
        /**
         * Each limit and step pair is kept as a field so a loop's bounds survive a suspension in
         * the middle of the loop.
         */
        int limit138;
        int limit161;
        int limit57;
        int limit95;
        int step138;
        int step161;
        int step57;
        int step95;
        String _query = "";
        String _filtrofrecuencia = "";
        /**
         * Cursors for the orders and their promotions to be printed.
         */
        SQL.CursorWrapper _tbpedidos = null;
        SQL.CursorWrapper _tbpedidospromociones = null;
        String _queryorder = "";
        String _mensaje = "";
        String _descripcionart = "";
        String _texto = "";
        String _tmpnumped = "";
        String _ruta = "";
        String _cod_cia = "";
        /**
         * Working cursors for one promotion and its articles.
         */
        SQL.CursorWrapper _tmppromos = null;
        SQL.CursorWrapper _tmparticulospromo = null;
        /**
         * Loop counters kept as fields for the same reason as the limit and step pairs.
         */
        int _i = 0;
        String _detalle = "";
        int _j = 0;
        int _l = 0;
        int _k = 0;
        acatenderclienteseleccionar parent;

        /**
         * Only stores the parent; the work is driven through resume calls.
         */
        public ResumableSub_ImprimirPedidosEntrega(acatenderclienteseleccionar parent) {
            this.parent = parent;
        }
    }
}

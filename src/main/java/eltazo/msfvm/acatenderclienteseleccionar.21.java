/*
 * Lets the user pick the client to attend. The title button's resumable handler checks the pick
 * against the client cursor and the list, and copies the form fields and cursor columns into the
 * shared Starter.GlobalCliente record. Depending on the mode held in
 * ut._solicitaseleccionarcliente, it then opens the client menu activity or exits. Static fields
 * share state between the activity instance and its handlers through mostCurrent and processBA.
 * The handler is a state machine: it returns at each message box or zero-length sleep and picks up
 * from the state it stored before returning.
 */
package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

/**
 * Activity whose views, client cursor and title handler make up the client-selection screen;
 * handlers reach the live instance only through the static mostCurrent.
 */
public class acatenderclienteseleccionar extends Activity implements B4AActivity {
    public static Object _activityorigen;
    public static String _nombresubaejecutaralsalir = "";
    /**
     * Index of the list row last clicked; the handler moves _tbclientes to this position before
     * checking the selection and reading columns, so it must be a row index of the current cursor.
     */
    public static int _positionclicked;
    /**
     * Both search flags are cleared while the handler writes the name into _edclientenombre and
     * are set back to true only after the following zero-length sleep, so code that reads them
     * during that text change sees false.
     */
    public static boolean _puedebuscaraldigitarnombre;
    public static boolean _puedebuscarcodigo;
    public static String _tipo_doc_electronico = "";
    /**
     * Copied unchanged into Starter.GlobalCliente as the encargado when the mode is
     * MENU_PRINCIPAL.
     */
    public static String _tmpencargado = "";
    /**
     * Static handle to the activity instance; every view and the cursor are read through it, so it
     * must point at the live instance whenever the handler resumes.
     */
    public static acatenderclienteseleccionar mostCurrent;
    /**
     * Process-level BA used for message boxes, WaitFor and CallSubDelayed, which must outlive a
     * single activity instance.
     */
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    /**
     * List of clients shown on screen; its row indexes are compared with the cursor position
     * through IsSelected.
     */
    public UltimateListViewWrapper _ulvclientes = null;
    /**
     * Cursor of client rows behind the list; the handler reads columns such as NOMBRE, CEDULA,
     * Moneda and ES_VENDEDOR from the row at _positionclicked.
     */
    public SQL.CursorWrapper _tbclientes = null;
    public EditTextWrapper _edagrupacion_alterna = null;
    public EditTextWrapper _eddias_entrega_ped = null;
    /**
     * The text of this field must match the NO_CLIENTE of the clicked row, and it later becomes
     * GlobalCliente's client number.
     */
    public msedittext _edclientecodigo = null;
    public msedittext _edclientenombre = null;
    public msedittext _eddescuento = null;
    public msedittext _eddireccion = null;
    public EditTextWrapper _edimpuesto = null;
    public msedittext _edtelefono = null;
    public msedittext _edemail = null;
    public msedittext _edtipoprecio = null;
    public EditTextWrapper _edcondicionpago = null;
    public EditTextWrapper _edtipocliente = null;
    public msedittext _edcreditodisponible = null;
    public msedittext _edcreditousado = null;
    public msedittext _eddiascredito = null;
    public EditTextWrapper _edlimitecredito = null;
    /**
     * Its visibility, not its text, sets the clt_generico flag copied into GlobalCliente.
     */
    public msedittext _edgenerico = null;
    /**
     * Title bar whose right-button text is checked first; a fixed placeholder text makes the
     * handler end at once.
     */
    public mstitulo _lbltitulo = null;
    public acatendercliente_menu _acatendercliente_menu = null;
    public prm _prm = null;
    public starter _starter = null;
    public ut _ut = null;

    // Right button of the title: validates the selected client, copies its data into
    // Starter.GlobalCliente and opens the client menu (or leaves, for a new client).
    public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
        /**
         * Button value from the latest message box, taken from os[0] when the handler resumes.
         */
        int _result = 0;
        /**
         * Cursor over CLIENTES_PARAMETROS for the chosen client and route; it is closed in its own
         * guarded step.
         */
        SQL.CursorWrapper _tablatmpc = null;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            // The outer loop lets a caught exception re-enter the switch at catchState instead of
            // leaving the method.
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
                                // State 73 is set first as the normal end and then replaced; catch
                                // target 72 logs any failure in the main body and ends the
                                // handler.
                                state = 73;
                                catchState = 72;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 72;
                                continue;
                            case 4:
                                state = 9;
                                // When the right button shows the fixed placeholder text, state 6
                                // returns at once with state left at 9, and no field is read.
                                if (acatenderclienteseleccionar.mostCurrent._lbltitulo._gettextbtnderecho()
                                        .equals("\u2593 \u2593 \u2593 \u2593")) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                state = 9;
                                return;
                            case 9:
                                state = 10;
                                continue;
                            case 10:
                                state = 13;
                                // An empty or blank code, such as three spaces that trim to
                                // nothing, shows the error message; its resume state 74 points the
                                // flow at the cursor check in state 13.
                                if (acatenderclienteseleccionar.mostCurrent._edclientecodigo._gettext().trim()
                                        .equals("")) {
                                    state = 12;
                                }
                                continue;
                            case 12:
                                {
                                    state = 13;
                                    CharSequence sequence = BA.ObjectToCharSequence("Debe seleccionar un cliente para atender. Verifique!");
                                    CharSequence title = acatenderclienteseleccionar.mostCurrent._activity.getTitle();
                                    Common.Msgbox2Async(sequence, title, "OK", "", "", ut._img._msg_critical,
                                            acatenderclienteseleccionar.processBA, true);
                                    // WaitFor registers this object for the msgbox_result event,
                                    // and the return hands control back until the user answers.
                                    Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                                    state = 74;
                                    return;
                                }
                            case 13:
                                state = 16;
                                // An empty cursor means there is no client row to read, so the
                                // same message is shown and the resume state points at state 16.
                                if (acatenderclienteseleccionar.mostCurrent._tbclientes.getRowCount() == 0) {
                                    state = 15;
                                }
                                continue;
                            case 15:
                                {
                                    state = 16;
                                    CharSequence sequence = BA.ObjectToCharSequence("Debe seleccionar un cliente para atender. Verifique!");
                                    CharSequence title = acatenderclienteseleccionar.mostCurrent._activity.getTitle();
                                    Common.Msgbox2Async(sequence, title, "OK", "", "", ut._img._msg_critical,
                                            acatenderclienteseleccionar.processBA, true);
                                    Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                                    state = 75;
                                    return;
                                }
                            case 16:
                                state = 17;
                                // Positions the cursor on the clicked row so the following checks
                                // and GetString calls read that client.
                                acatenderclienteseleccionar.mostCurrent._tbclientes.setPosition(acatenderclienteseleccionar._positionclicked);
                                continue;
                            case 17:
                                state = 32;
                                // A negative position, for example -1 when the cursor is not on
                                // any row, goes to the message in state 31.
                                if (acatenderclienteseleccionar.mostCurrent._tbclientes.getPosition() >= 0) {
                                    state = 19;
                                    continue;
                                }
                                state = 31;
                                continue;
                            case 19:
                                state = 20;
                                continue;
                            case 20:
                                state = 29;
                                // The clicked row must still be selected in the list; otherwise
                                // state 28 shows the message.
                                if (acatenderclienteseleccionar.mostCurrent._ulvclientes.IsSelected(acatenderclienteseleccionar.mostCurrent._tbclientes.getPosition())) {
                                    state = 22;
                                    continue;
                                }
                                state = 28;
                                continue;
                            case 22:
                                state = 23;
                                continue;
                            case 23:
                                state = 26;
                                // The code in the field must equal the row's NO_CLIENTE exactly;
                                // for example, a typed 1002 against a row holding 1001 shows the
                                // message in state 25.
                                if (!acatenderclienteseleccionar.mostCurrent._edclientecodigo._gettext()
                                        .equals(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("NO_CLIENTE"))) {
                                    state = 25;
                                }
                                continue;
                            case 25:
                                {
                                    state = 26;
                                    CharSequence sequence = BA.ObjectToCharSequence("Debe seleccionar un cliente para atender. Verifique!");
                                    CharSequence title = acatenderclienteseleccionar.mostCurrent._activity.getTitle();
                                    Common.Msgbox2Async(sequence, title, "OK", "", "", ut._img._msg_critical,
                                            acatenderclienteseleccionar.processBA, true);
                                    Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                                    state = 76;
                                    return;
                                }
                            case 26:
                                state = 29;
                                continue;
                            case 28:
                                {
                                    state = 29;
                                    CharSequence sequence = BA.ObjectToCharSequence("Debe seleccionar un cliente para atender. Verifique!");
                                    CharSequence title = acatenderclienteseleccionar.mostCurrent._activity.getTitle();
                                    Common.Msgbox2Async(sequence, title, "OK", "", "", ut._img._msg_critical,
                                            acatenderclienteseleccionar.processBA, true);
                                    Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                                    state = 77;
                                    return;
                                }
                            case 29:
                                state = 32;
                                continue;
                            case 31:
                                {
                                    state = 32;
                                    CharSequence sequence = BA.ObjectToCharSequence("Debe seleccionar un cliente para atender. Verifique!");
                                    CharSequence title = acatenderclienteseleccionar.mostCurrent._activity.getTitle();
                                    Common.Msgbox2Async(sequence, title, "OK", "", "", ut._img._msg_critical,
                                            acatenderclienteseleccionar.processBA, true);
                                    Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                                    state = 78;
                                    return;
                                }
                            case 32:
                                {
                                    state = 33;
                                    // Every branch above joins this state, including those that
                                    // showed a message, so the cursor is positioned on the clicked
                                    // row again before its NOMBRE is read.
                                    acatenderclienteseleccionar.mostCurrent._tbclientes.setPosition(acatenderclienteseleccionar._positionclicked);
                                    acatenderclienteseleccionar._puedebuscaraldigitarnombre = false;
                                    acatenderclienteseleccionar._puedebuscarcodigo = false;
                                    acatenderclienteseleccionar.mostCurrent._edclientenombre._settext(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("NOMBRE"));
                                    // The zero-length sleep yields so pending events run while
                                    // both search flags are false; state 79 restores them and
                                    // copies the code, type, name, trade name and cedula into
                                    // GlobalCliente.
                                    Common.Sleep(acatenderclienteseleccionar.mostCurrent.activityBA, this, 0);
                                    state = 79;
                                    return;
                                }
                            case 33:
                                state = 56;
                                // The detailed copy into GlobalCliente runs only in MENU_PRINCIPAL
                                // mode; any other mode skips straight to the mode dispatch in
                                // state 56.
                                if (ut._solicitaseleccionarcliente == prm._solicitaseleccionarclientep.MENU_PRINCIPAL) {
                                    state = 35;
                                }
                                continue;
                            case 35:
                                {
                                    state = 36;
                                    starter._globalcliente._encargado = acatenderclienteseleccionar._tmpencargado;
                                    starter._globalcliente._telefono = acatenderclienteseleccionar.mostCurrent._edtelefono._gettext();
                                    starter._globalcliente._email = acatenderclienteseleccionar.mostCurrent._edemail._gettext();
                                    starter._globalcliente._direccion = acatenderclienteseleccionar.mostCurrent._eddireccion._gettext();
                                    starter._globalcliente._tipo_precio = acatenderclienteseleccionar.mostCurrent._edtipoprecio._gettext();
                                    // The tax field's text is turned into the gravado flag with
                                    // ut._cbool.
                                    starter._globalcliente._gravado = ut._cbool(acatenderclienteseleccionar.mostCurrent.activityBA,
                                            acatenderclienteseleccionar.mostCurrent._edimpuesto.getText());
                                    continue;
                                }
                            case 36:
                                state = 41;
                                // A visible generic-client field marks the client as generic; a
                                // hidden one clears the flag, so the flag is always set one way or
                                // the other.
                                if (acatenderclienteseleccionar.mostCurrent._edgenerico._getvisible()) {
                                    state = 38;
                                    continue;
                                }
                                state = 40;
                                continue;
                            case 38:
                                state = 41;
                                starter._globalcliente._clt_generico = true;
                                continue;
                            case 40:
                                state = 41;
                                starter._globalcliente._clt_generico = false;
                                continue;
                            case 41:
                                {
                                    state = 42;
                                    BA activityBA = acatenderclienteseleccionar.mostCurrent.activityBA;
                                    // Credit values are converted from field text with the ut
                                    // helpers; dias_credito is filled here because the next state
                                    // tests it.
                                    starter._globalcliente._credito_aprobado = ut._cbool(activityBA,
                                            acatenderclienteseleccionar.mostCurrent._edcondicionpago.getText());
                                    starter._globalcliente._limite_credito = ut._cdbl(activityBA,
                                            acatenderclienteseleccionar.mostCurrent._edlimitecredito.getText());
                                    starter._globalcliente._credito_usado = ut._cdbl(activityBA,
                                            acatenderclienteseleccionar.mostCurrent._edcreditousado._gettext());
                                    starter._globalcliente._credito_disponible = ut._cdbl(activityBA,
                                            acatenderclienteseleccionar.mostCurrent._edcreditodisponible._gettext());
                                    starter._globalcliente._dias_credito = ut._cint(activityBA,
                                            acatenderclienteseleccionar.mostCurrent._eddiascredito._gettext());
                                    starter._globalcliente._bloquearporfacturasvencidas = ut._cbool(activityBA,
                                            acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("BloquearPorFacturasVencidas"));
                                    continue;
                                }
                            case 42:
                                state = 45;
                                // With _cliente_cre_cero_es_cont on, a client with 0 or negative
                                // credit days loses approved credit. A client with 30 days keeps
                                // the value read from _edcondicionpago, and with the parameter off
                                // nothing changes.
                                if (starter._globalparametros._cliente_cre_cero_es_cont) {
                                    if (starter._globalcliente._dias_credito <= 0) {
                                        state = 44;
                                    }
                                }
                                continue;
                            case 44:
                                state = 45;
                                starter._globalcliente._credito_aprobado = false;
                                continue;
                            case 45:
                                {
                                    state = 46;
                                    BA activityBA = acatenderclienteseleccionar.mostCurrent.activityBA;
                                    starter._globalcliente._descuento = ut._cdbl(activityBA,
                                            acatenderclienteseleccionar.mostCurrent._eddescuento._gettext());
                                    starter._globalcliente._agrupacion_alterna = "";
                                    starter._globalcliente._agrupacion_alterna = acatenderclienteseleccionar.mostCurrent._edagrupacion_alterna.getText();
                                    // The delivery-days text goes through ut._cdbl and then a cast
                                    // to int, which truncates toward zero, so 2.7 becomes 2.
                                    starter._globalcliente._dias_entrega_ped = (int) ut._cdbl(activityBA,
                                            acatenderclienteseleccionar.mostCurrent._eddias_entrega_ped.getText());
                                    starter._globalcliente._moneda = acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("Moneda");
                                    Common.LogImpl("814614633",
                                            "Starter.GlobalCliente.Moneda: " + starter._globalcliente._moneda, 0);
                                    // Currency, payment-form currency, ABC segment, block and
                                    // general category come straight from the cursor row, not from
                                    // any form field.
                                    starter._globalcliente._monedaformapago = acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("MonedaFormaPago");
                                    starter._globalcliente._segmento_abc = acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("SEGMENTO_ABC");
                                    starter._globalcliente._bloque = acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("BLOQUE");
                                    starter._globalcliente._categoria_general = acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("CATEGORIA_GENERAL");
                                    SQL sql = starter._sql1;
                                    // The bad-condition return flag comes from the televenta row
                                    // joined to this client. The query depends on _no_cliente
                                    // having been set in state 79. Its single result is converted
                                    // with ut._cbool.
                                    starter._globalcliente._puedehacerdevolucionmalestado = ut._cbool(activityBA,
                                            sql.ExecQuerySingleResult2("select T.PuedeHacerDevolucionMalEstado from clientes c \tinner join televenta t ON C.id_televenta = t.id_televenta where C.NO_CLIENTE = ? ",
                                                    new String[] {String.valueOf(starter._globalcliente._no_cliente)}));
                                    starter._globalcliente._es_vendedor = ut._cbool(activityBA,
                                            acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("ES_VENDEDOR"));
                                    starter._globalcliente._tipo_doc_electronico = acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("TIPO_DOC_ELECTRONICO");
                                    String codCia = starter._globalcliente._cod_cia;
                                    String ruta = starter._globalcliente._ruta;
                                    // The economic activity code is looked up from the company,
                                    // route and client number already stored in GlobalCliente.
                                    starter._globalcliente._codigo_actividad_economica = ut._getcodigoactividadeconomica(activityBA,
                                            codCia, ruta, starter._globalcliente._no_cliente);
                                    continue;
                                }
                            case 46:
                                state = 55;
                                // Clients flagged ES_VENDEDOR get the informational message unless
                                // the exception checked in state 49 applies.
                                if (starter._globalcliente._es_vendedor) {
                                    state = 48;
                                }
                                continue;
                            case 48:
                                state = 49;
                                continue;
                            case 49:
                                state = 54;
                                // The message is skipped only when the client parameter equals
                                // this specific value and _globalhhid contains M; every other case
                                // goes to state 53.
                                if (starter._globalparametros._cliente.equals("ACME")) {
                                    if (starter._globalhhid.contains("M")) {
                                        state = 51;
                                        continue;
                                    }
                                }
                                state = 53;
                                continue;
                            case 51:
                                state = 54;
                                continue;
                            case 53:
                                {
                                    state = 54;
                                    CharSequence sequence = BA.ObjectToCharSequence("Este cliente es colaborador de la empresa por lo que no es posible realizarle transacciones en ruta!");
                                    CharSequence title = acatenderclienteseleccionar.mostCurrent._activity.getTitle();
                                    Common.Msgbox2Async(sequence, title, "OK", "", "", ut._img._msg_info,
                                            acatenderclienteseleccionar.processBA, true);
                                    Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                                    // Once the message is answered, resume state 80 points at
                                    // state 54, so the mode dispatch still follows rather than the
                                    // handler ending.
                                    state = 80;
                                    return;
                                }
                            case 54:
                                state = 55;
                                continue;
                            case 55:
                                state = 56;
                                continue;
                            case 56:
                                state = 70;
                                // MENU_PRINCIPAL opens the client menu, NUEVO_CLIENTE calls
                                // _salir, and any other mode ends with no further action.
                                if (ut._solicitaseleccionarcliente == prm._solicitaseleccionarclientep.MENU_PRINCIPAL) {
                                    state = 58;
                                    continue;
                                }
                                if (ut._solicitaseleccionarcliente == prm._solicitaseleccionarclientep.NUEVO_CLIENTE) {
                                    state = 69;
                                }
                                continue;
                            case 58:
                                {
                                    state = 59;
                                    BA activityBA = acatenderclienteseleccionar.mostCurrent.activityBA;
                                    // Records when attention to this client began, as text in the
                                    // yyyy-MM-dd HH:mm:ss pattern.
                                    ut._globalhorainicio_atendercliente = ut._formatticktofecha(activityBA,
                                            DateTime.getNow(), "yyyy-MM-dd HH:mm:ss");
                                    _tablatmpc = new SQL.CursorWrapper();
                                    // Cleared first so that a client with no CLIENTES_PARAMETROS
                                    // row for this route keeps the flag false.
                                    starter._globalcliente._fecha_manual_en_factura = false;
                                    SQL sql = starter._sql1;
                                    String codigoCliente = acatenderclienteseleccionar.mostCurrent._edclientecodigo._gettext();
                                    _tablatmpc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                            sql.ExecQuery2("SELECT FECHA_MANUAL_EN_FACTURA FROM CLIENTES_PARAMETROS WHERE NO_CLIENTE = ? AND RUTA = ?",
                                                    new String[] {String.valueOf(codigoCliente), String.valueOf(starter._globalcliente._ruta)}));
                                    continue;
                                }
                            case 59:
                                state = 62;
                                // Only the first matching row is read when rows exist; extra rows
                                // are ignored.
                                if (_tablatmpc.getRowCount() > 0) {
                                    state = 61;
                                }
                                continue;
                            case 61:
                                state = 62;
                                _tablatmpc.setPosition(0);
                                starter._globalcliente._fecha_manual_en_factura = ut._cbool(acatenderclienteseleccionar.mostCurrent.activityBA,
                                        _tablatmpc.GetString("FECHA_MANUAL_EN_FACTURA"));
                                continue;
                            case 62:
                                state = 67;
                                // Closing the cursor has its own catch target 66, which logs the
                                // message and moves on to state 67, so a failed close does not
                                // stop the menu from opening.
                                catchState = 66;
                                state = 64;
                                continue;
                            case 64:
                                state = 67;
                                catchState = 66;
                                _tablatmpc.Close();
                                continue;
                            case 66:
                                state = 67;
                                catchState = 72;
                                Common.LogImpl("814614689",
                                        Common.LastException(acatenderclienteseleccionar.mostCurrent.activityBA)
                                        .getMessage(), 0);
                                continue;
                            case 67:
                                {
                                    state = 70;
                                    catchState = 72;
                                    ut._puedeescanear = false;
                                    // The target activity's static fields are set before
                                    // CallSubDelayed so they are already in place when its
                                    // Activity_Inicio runs.
                                    acatendercliente_menu._activityorigen = acatenderclienteseleccionar.getObject();
                                    acatendercliente_menu._nombresubaejecutaralsalir = "Activity_Inicio";
                                    Common.CallSubDelayed(acatenderclienteseleccionar.processBA, acatendercliente_menu.getObject(),
                                            "Activity_Inicio");
                                    // The zero-length sleep gives the message queue a turn after
                                    // the delayed call is posted, and state 81 then finishes this
                                    // activity.
                                    Common.Sleep(acatenderclienteseleccionar.mostCurrent.activityBA, this, 0);
                                    state = 81;
                                    return;
                                }
                            case 69:
                                state = 70;
                                // In NUEVO_CLIENTE mode the data copy was skipped; _salir is
                                // called directly and the handler then ends through state 70.
                                acatenderclienteseleccionar._salir();
                                continue;
                            case 70:
                                state = 73;
                                continue;
                            case 72:
                                state = 73;
                                // catchState is cleared before logging, so an exception raised
                                // while logging is rethrown instead of looping back to state 72.
                                catchState = 0;
                                Common.LogImpl("814614703",
                                        BA.ObjectToString(Common.LastException(acatenderclienteseleccionar.mostCurrent.activityBA)),
                                        0);
                                continue;
                            case 73:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 74:
                                state = 13;
                                // Each of these resume states stores the message box answer from
                                // os[0], sets the state that follows its message, and returns.
                                _result = (Integer) os[0];
                                return;
                            case 75:
                                state = 16;
                                _result = (Integer) os[0];
                                return;
                            case 76:
                                state = 26;
                                _result = (Integer) os[0];
                                return;
                            case 77:
                                state = 29;
                                _result = (Integer) os[0];
                                return;
                            case 78:
                                state = 32;
                                _result = (Integer) os[0];
                                return;
                            case 79:
                                state = 33;
                                // Client number, type and name are taken from the form fields
                                // here, before state 45 runs its televenta query that uses the
                                // client number as its parameter.
                                acatenderclienteseleccionar._puedebuscarcodigo = true;
                                acatenderclienteseleccionar._puedebuscaraldigitarnombre = true;
                                starter._globalcliente._no_cliente = acatenderclienteseleccionar.mostCurrent._edclientecodigo._gettext();
                                starter._globalcliente._settipo_cliente(acatenderclienteseleccionar.mostCurrent._edtipocliente.getText());
                                starter._globalcliente._setnombre(acatenderclienteseleccionar.mostCurrent._edclientenombre._gettext());
                                starter._globalcliente._setnombre_fantasia(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("NOMBRE_FANTASIA"));
                                starter._globalcliente._cedula_cliente = acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("CEDULA");
                                continue;
                            case 80:
                                state = 54;
                                _result = (Integer) os[0];
                                return;
                            case 81:
                                state = 70;
                                // Closes this screen after the client menu call has been posted.
                                acatenderclienteseleccionar.mostCurrent._activity.Finish();
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With catchState 0 no handler is active, so the exception leaves resume;
                    // otherwise it is stored as the last exception, which the logging states read.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    acatenderclienteseleccionar.processBA.setLastException(e);
                }
            }
        }
    }
}

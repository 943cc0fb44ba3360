package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.sql.SQL;
import de.amberhome.viewpager.AHViewPager;

public class mamovimientosarticulos extends Activity implements B4AActivity {
    public static Object _activityorigen;
    public static String _afecta_inventario = "";
    public static String _cod_vendedor = "";
    public static boolean _entregaautomatica;
    public static boolean _escompra;
    public static String _globalconsecutivo = "";
    public static double _globaldescuento;
    public static double _globalimpuesto;
    public static int _globallineas;
    public static double _globalsubtotal;
    public static double _globaltotal;
    public static String _horainicio_movimiento = "";
    public static Timer _tmrprint;
    public static mamovimientosarticulos mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public AHViewPager _pager = null;
    public EditTextWrapper _edmovimientoxaplicarnum = null;
    public msedittext _edclientecodigo = null;
    public msedittext _edclientedireccion = null;
    public msedittext _edclientenombre = null;
    public msedittext _ednum_movimiento_origen = null;
    public EditTextWrapper _edtipo_ruta_movi = null;
    public SpinnerWrapper _lstmovimientostipo = null;
    public msspinner _lstrutamovimiento = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rdbtipoventacredito = null;
    public msedittext _edobservacion = null;
    public SQL.CursorWrapper _tbmovimientostipo = null;
    public config _config = null;
    public mamovimientosarticulosimprimir _mamovimientosarticulosimprimir = null;
    public prm _prm = null;
    public starter _starter = null;
    public ut _ut = null;

    // Validates the movement header, then writes header, lines, taxes, exonerations
    // and truck inventory changes in one transaction and starts the print timer.
    public static class ResumableSub_AplicarMovimiento extends BA.ResumableSub {
        int limit;
        int step;
        int _respuesta = 0;
        int _result = 0;
        String _mensaje = "";
        String _query = "";
        boolean _mierror = false;
        SQL.CursorWrapper _peddettmp = null;
        String _signo = "";
        int _i = 0;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _respuesta = DialogResponse.POSITIVE;
                        mamovimientosarticulos._globaltotal = Common.Round(mamovimientosarticulos._globaltotal);
                        continue;
                    case 1:
                        state = 4;
                        if (mamovimientosarticulos._globallineas <= 0) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("No se ha creado ning\u00fan movimiento."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_warning, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 298;
                        return;
                    case 4:
                        state = 19;
                        if (ut._perfilventa == prm._perfilventap.ENTREGA) {
                            state = 6;
                            continue;
                        }
                        state = 12;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 10;
                        if (mamovimientosarticulos._entregaautomatica) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        _respuesta = DialogResponse.POSITIVE;
                        continue;
                    case 10:
                        state = 19;
                        continue;
                    case 12:
                        state = 13;
                        continue;
                    case 13:
                        state = 18;
                        if (ut._perfilventa == prm._perfilventap.PREVENTA) {
                            state = 15;
                            continue;
                        }
                        state = 17;
                        continue;
                    case 15:
                        state = 18;
                        Common.Msgbox2Async(
                                BA.ObjectToCharSequence("Desea ACEPTAR esta solicitud de movimiento de art\u00edculos?"),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "SI", "", "NO",
                                ut._img._msg_question, mamovimientosarticulos.processBA, false);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 299;
                        return;
                    case 17:
                        state = 18;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Desea ACEPTAR este movimiento de art\u00edculos?"),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "SI", "", "NO",
                                ut._img._msg_question, mamovimientosarticulos.processBA, false);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 300;
                        return;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        state = 297;
                        if (_respuesta == DialogResponse.POSITIVE) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        continue;
                    case 22:
                        state = 59;
                        if (ut._solicitamodulomovimiento == prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES) {
                            state = 24;
                            continue;
                        }
                        state = 34;
                        continue;
                    case 24:
                        state = 25;
                        continue;
                    case 25:
                        state = 32;
                        if (starter._globalcliente._clt_generico) {
                            state = 27;
                        }
                        continue;
                    case 27:
                        state = 28;
                        continue;
                    case 28:
                        state = 31;
                        if (!mamovimientosarticulos.mostCurrent._edclientenombre._gettext().trim().equals("")
                                && !mamovimientosarticulos.mostCurrent._edclientedireccion._gettext().trim().equals("")) {
                            continue;
                        }
                        state = 30;
                        continue;
                    case 30:
                        state = 31;
                        Common.Msgbox2Async(
                                BA.ObjectToCharSequence("Debe indicar el nombre y/o direcci\u00f3n del cliente gen\u00e9rico."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 301;
                        return;
                    case 31:
                        state = 32;
                        continue;
                    case 32:
                        state = 59;
                        continue;
                    case 34:
                        state = 35;
                        continue;
                    case 35:
                        {
                            state = 58;
                            int switchObjectToInt = BA.switchObjectToInt(ut._solicitamodulomovimiento,
                                    prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA,
                                    prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA);
                            if (switchObjectToInt != 0) {
                                if (switchObjectToInt != 1) {
                                    continue;
                                }
                                state = 53;
                                continue;
                            }
                            state = 37;
                            continue;
                        }
                    case 37:
                        state = 38;
                        continue;
                    case 38:
                        state = 51;
                        if (mamovimientosarticulos._escompra) {
                            state = 40;
                            continue;
                        }
                        state = 46;
                        continue;
                    case 40:
                        state = 41;
                        continue;
                    case 41:
                        state = 44;
                        if (mamovimientosarticulos.mostCurrent._lstrutamovimiento._selectedtext()
                                .equals("<Indicar Proveedor>")) {
                            state = 43;
                        }
                        continue;
                    case 43:
                        state = 44;
                        mamovimientosarticulos.mostCurrent._pager.setCurrentPage(0);
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el proveedor de la factura de compra."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 302;
                        return;
                    case 44:
                        state = 51;
                        continue;
                    case 46:
                        state = 47;
                        continue;
                    case 47:
                        state = 50;
                        if (mamovimientosarticulos.mostCurrent._lstrutamovimiento._selectedtext()
                                .equals("<Indicar Ruta Origen>")) {
                            state = 49;
                        }
                        continue;
                    case 49:
                        state = 50;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la ruta de origen de los art\u00edculos."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 303;
                        return;
                    case 50:
                        state = 51;
                        continue;
                    case 51:
                        state = 58;
                        continue;
                    case 53:
                        state = 54;
                        continue;
                    case 54:
                        state = 57;
                        if (mamovimientosarticulos.mostCurrent._lstrutamovimiento._selectedtext()
                                .equals("<Indicar Ruta Destino>")) {
                            state = 56;
                        }
                        continue;
                    case 56:
                        state = 57;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la ruta de destino de los art\u00edculos."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 304;
                        return;
                    case 57:
                        state = 58;
                        continue;
                    case 58:
                        state = 59;
                        continue;
                    case 59:
                        state = 68;
                        if (mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._getvisible()
                                && mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._gettext().equals("")) {
                            state = 61;
                        }
                        continue;
                    case 61:
                        state = 62;
                        mamovimientosarticulos.mostCurrent._pager.setCurrentPage(0);
                        mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._requestfocus();
                        continue;
                    case 62:
                        state = 67;
                        if (mamovimientosarticulos._escompra) {
                            state = 64;
                            continue;
                        }
                        state = 66;
                        continue;
                    case 64:
                        state = 67;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el n\u00famero de la factura de compra."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 305;
                        return;
                    case 66:
                        state = 67;
                        Common.Msgbox2Async(
                                BA.ObjectToCharSequence("Debe indicar el n\u00famero de movimiento de origen de los art\u00edculos."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 306;
                        return;
                    case 67:
                        state = 68;
                        return;
                    case 68:
                        state = 69;
                        _mensaje = "";
                        _query = "";
                        _mierror = false;
                        starter._sql1.BeginTransaction();
                        _query = "";
                        _query = _query + "Insert into MOVIMIENTO_ENC ";
                        _query = _query
                                + "(COD_CIA,RUTA,TIPO_MOVIMIENTO,NUM_MOVIMIENTO, NUM_MOVIMIENTO_APLICAR, COD_VENDEDOR, COD_ENTREGADOR, NO_CLIENTE, ";
                        _query = _query + " RUTA_MOVIMIENTO,TIPO_RUTA_MOVI,NUM_MOVIMIENTO_ORIGEN, ";
                        _query = _query
                                + " OBSERVACION, NUM_LINEAS, FECHA, SUBTOTAL, DESCUENTO, IMPUESTO, TOTAL, ESTADO, ENVIADO, NUM_CIERRE, AGRUPACION_ALTERNA) ";
                        _query = _query + "Values(";
                        _query = _query + "'" + starter._globalcod_cia + "', ";
                        continue;
                    case 69:
                        state = 74;
                        if (mamovimientosarticulos._escompra) {
                            state = 71;
                            continue;
                        }
                        state = 73;
                        continue;
                    case 71:
                        state = 74;
                        _query = _query + "'" + starter._globalruta + "', ";
                        continue;
                    case 73:
                        state = 74;
                        _query = _query + "'" + starter._globalcliente._ruta + "', ";
                        continue;
                    case 74:
                        state = 75;
                        _query = _query + "'"
                                + mamovimientosarticulos.mostCurrent._lstmovimientostipo.getSelectedItem().trim()
                                + "', ";
                        continue;
                    case 75:
                        state = 86;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            state = 77;
                            continue;
                        }
                        state = 85;
                        continue;
                    case 77:
                        state = 78;
                        continue;
                    case 78:
                        state = 83;
                        if (ut._cbool(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetString("IndicarCR"))) {
                            state = 80;
                            continue;
                        }
                        state = 82;
                        continue;
                    case 80:
                        state = 83;
                        _query = _query + "'" + mamovimientosarticulos._globalconsecutivo + "CR', ";
                        continue;
                    case 82:
                        state = 83;
                        _query = _query + "'" + mamovimientosarticulos._globalconsecutivo + "', ";
                        continue;
                    case 83:
                        state = 86;
                        continue;
                    case 85:
                        state = 86;
                        _query = _query + "'" + mamovimientosarticulos._globalconsecutivo + "', ";
                        continue;
                    case 86:
                        {
                            state = 91;
                            int switchObjectToInt = BA.switchObjectToInt(ut._perfilventa,
                                    prm._perfilventap.ENTREGA, prm._perfilventap.VENTA_DIRECTA);
                            if (switchObjectToInt != 0) {
                                if (switchObjectToInt != 1) {
                                    continue;
                                }
                                state = 90;
                                continue;
                            }
                            state = 88;
                            continue;
                        }
                    case 88:
                        state = 91;
                        _query = _query + "'"
                                + mamovimientosarticulos.mostCurrent._edmovimientoxaplicarnum.getText().replace("'", "''")
                                + "', ";
                        _query = _query + "'" + mamovimientosarticulos._cod_vendedor + "', ";
                        _query = _query + "'" + config._globalusuariohh + "', ";
                        continue;
                    case 90:
                        state = 91;
                        _query = _query + "'', ";
                        _query = _query + "'" + config._globalusuariohh + "', ";
                        _query = _query + "'" + config._globalusuariohh + "', ";
                        continue;
                    case 91:
                        {
                            state = 104;
                            int switchObjectToInt = BA.switchObjectToInt(ut._solicitamodulomovimiento,
                                    prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES,
                                    prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA,
                                    prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA);
                            if (switchObjectToInt != 0) {
                                if (switchObjectToInt != 1) {
                                    if (switchObjectToInt != 2) {
                                        continue;
                                    }
                                    state = 103;
                                    continue;
                                }
                                state = 95;
                                continue;
                            }
                            state = 93;
                            continue;
                        }
                    case 93:
                        state = 104;
                        _query = _query + "'" + starter._globalcliente._no_cliente + "', ";
                        _query = _query + "NULL, ";
                        _query = _query + "NULL, ";
                        continue;
                    case 95:
                        state = 96;
                        _query = _query + "NULL, ";
                        continue;
                    case 96:
                        state = 101;
                        if (mamovimientosarticulos._escompra) {
                            state = 98;
                            continue;
                        }
                        state = 100;
                        continue;
                    case 98:
                        state = 101;
                        _query = _query + "'"
                                + mamovimientosarticulos.mostCurrent._lstrutamovimiento._selecteditem("NO_PROVEEDOR")
                                + "', ";
                        continue;
                    case 100:
                        state = 101;
                        _query = _query + "'"
                                + mamovimientosarticulos.mostCurrent._lstrutamovimiento._selecteditem("RUTA") + "', ";
                        continue;
                    case 101:
                        state = 104;
                        _query = _query + "'"
                                + mamovimientosarticulos.mostCurrent._edtipo_ruta_movi.getText().replace("'", "''")
                                + "', ";
                        continue;
                    case 103:
                        state = 104;
                        _query = _query + "NULL, ";
                        _query = _query + "'"
                                + mamovimientosarticulos.mostCurrent._lstrutamovimiento._selecteditem("RUTA") + "', ";
                        _query = _query + "'"
                                + mamovimientosarticulos.mostCurrent._edtipo_ruta_movi.getText().replace("'", "''")
                                + "', ";
                        continue;
                    case 104:
                        state = 109;
                        if (mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._getvisible()) {
                            state = 106;
                            continue;
                        }
                        state = 108;
                        continue;
                    case 106:
                        state = 109;
                        _query = _query + "'" + ut._substr(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._gettext(), 0, 19)
                                .replace("'", "''")
                                + "', ";
                        continue;
                    case 108:
                        state = 109;
                        _query = _query + "NULL, ";
                        continue;
                    case 109:
                        state = 120;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            state = 111;
                            continue;
                        }
                        state = 119;
                        continue;
                    case 111:
                        state = 112;
                        continue;
                    case 112:
                        state = 117;
                        if (mamovimientosarticulos._escompra) {
                            state = 114;
                            continue;
                        }
                        state = 116;
                        continue;
                    case 114:
                        state = 117;
                        _query = _query + "'"
                                + mamovimientosarticulos.mostCurrent._lstrutamovimiento._selecteditem("DIAS_CREDITO")
                                + "', ";
                        continue;
                    case 116:
                        state = 117;
                        _query = _query + "'" + BA.NumberToString(starter._globalcliente._dias_credito) + "', ";
                        continue;
                    case 117:
                        state = 120;
                        continue;
                    case 119:
                        state = 120;
                        _query = _query + "'"
                                + mamovimientosarticulos.mostCurrent._edobservacion._gettext().replace("'", "") + "', ";
                        continue;
                    case 120:
                        state = 121;
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globallineas) + ", ";
                        _query = _query + "'"
                                + ut._formatticktofecha(mamovimientosarticulos.mostCurrent.activityBA,
                                        DateTime.getNow(), "yyyy-MM-dd HH:mm:ss")
                                + "', ";
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globalsubtotal) + ", ";
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globaldescuento) + ", ";
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globalimpuesto) + ", ";
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globaltotal) + ", ";
                        _query = _query + "'I', ";
                        _query = _query + "0,";
                        _query = _query + "NULL";
                        _query = _query + ",'" + starter._globalcliente._agrupacion_alterna + "'";
                        _query = _query + ")";
                        _mensaje = ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        continue;
                    case 121:
                        state = 263;
                        if (!_mensaje.equals("")) {
                            state = 123;
                            continue;
                        }
                        state = 125;
                        continue;
                    case 123:
                        state = 263;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando MOVIMIENTO_ENC: " + _mensaje),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 307;
                        return;
                    case 125:
                        state = 126;
                        _query = "";
                        _query = _query
                                + "Insert into MOVIMIENTO_DET (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA, UNIDAD, COD_ART_REFERENCIA, TARIFA_IVA) ";
                        continue;
                    case 126:
                        state = 137;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            state = 128;
                            continue;
                        }
                        state = 136;
                        continue;
                    case 128:
                        state = 129;
                        continue;
                    case 129:
                        state = 134;
                        if (ut._cbool(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetString("IndicarCR"))) {
                            state = 131;
                            continue;
                        }
                        state = 133;
                        continue;
                    case 131:
                        state = 134;
                        _query = _query + "Select COD_CIA,RUTA,'" + mamovimientosarticulos._globalconsecutivo
                                + "CR',COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,0 as ENVIADO, NULL AS NUM_CIERRE, '"
                                + starter._globalcliente._agrupacion_alterna
                                + "', UNIDAD, COD_ART_REFERENCIA, TARIFA_IVA ";
                        continue;
                    case 133:
                        state = 134;
                        _query = _query + "Select COD_CIA,RUTA,'" + mamovimientosarticulos._globalconsecutivo
                                + "',COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,0 as ENVIADO, NULL AS NUM_CIERRE, '"
                                + starter._globalcliente._agrupacion_alterna
                                + "', UNIDAD, COD_ART_REFERENCIA, TARIFA_IVA ";
                        continue;
                    case 134:
                        state = 137;
                        continue;
                    case 136:
                        state = 137;
                        _query = _query + "Select COD_CIA,RUTA,'" + mamovimientosarticulos._globalconsecutivo
                                + "',COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,0 as ENVIADO, NULL AS NUM_CIERRE, '"
                                + starter._globalcliente._agrupacion_alterna
                                + "', UNIDAD, COD_ART_REFERENCIA, TARIFA_IVA ";
                        continue;
                    case 137:
                        state = 138;
                        _query = _query + "from MOVIMIENTO_DET_TMP";
                        _mensaje = ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        continue;
                    case 138:
                        state = 145;
                        if (_mensaje.equals("")) {
                            state = 140;
                        }
                        continue;
                    case 140:
                        state = 141;
                        _query = "Insert into MOVIMIENTO_DET_IMPUESTOS (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA, FACTOR_IVA,MONTO,IMPUESTO_NETO,ENVIADO,NUM_CIERRE) Select COD_CIA,RUTA,'"
                                + mamovimientosarticulos._globalconsecutivo
                                + "',COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA, FACTOR_IVA,MONTO,IMPUESTO_NETO,0 ENVIADO,NULL NUM_CIERRE from MOVIMIENTO_DET_TMP_IMPUESTOS ";
                        _mensaje = ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        continue;
                    case 141:
                        state = 144;
                        if (!_mensaje.equals("")) {
                            state = 143;
                        }
                        continue;
                    case 143:
                        state = 144;
                        _mensaje = "Error creando MOVIMIENTO_DET_IMPUESTOS: " + _mensaje;
                        _mierror = true;
                        continue;
                    case 144:
                        state = 145;
                        continue;
                    case 145:
                        state = 152;
                        if (_mensaje.equals("")) {
                            state = 147;
                        }
                        continue;
                    case 147:
                        state = 148;
                        _query = "Insert into MOVIMIENTO_DET_EXONERACIONES (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,ENVIADO,NUM_CIERRE) Select COD_CIA,RUTA,'"
                                + mamovimientosarticulos._globalconsecutivo
                                + "',COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,0 ENVIADO,NULL NUM_CIERRE from MOVIMIENTO_DET_TMP_EXONERACIONES ";
                        _mensaje = ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        continue;
                    case 148:
                        state = 151;
                        if (!_mensaje.equals("")) {
                            state = 150;
                        }
                        continue;
                    case 150:
                        state = 151;
                        _mensaje = "Error creando MOVIMIENTO_DET_EXONERACIONES: " + _mensaje;
                        _mierror = true;
                        continue;
                    case 151:
                        state = 152;
                        continue;
                    case 152:
                        state = 262;
                        if (!_mensaje.equals("")) {
                            state = 154;
                            continue;
                        }
                        state = 156;
                        continue;
                    case 154:
                        state = 262;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando MOVIMIENTO_DET: " + _mensaje),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 308;
                        return;
                    case 156:
                        state = 157;
                        continue;
                    case 157:
                        state = 162;
                        if (starter._globalcliente._agrupacion_alterna.equals("")) {
                            state = 159;
                            continue;
                        }
                        state = 161;
                        continue;
                    case 159:
                        state = 162;
                        _query = "Update CONSECUTIVO SET NUM_MOVIMIENTO_APLICADO = CAST(NUM_MOVIMIENTO_APLICADO AS NUMERIC(18)) + 1 WHERE COD_CIA = '"
                                + starter._globalcod_cia + "' ";
                        continue;
                    case 161:
                        state = 162;
                        _query = "Update CONSECUTIVO_ALTERNO SET NUM_MOVIMIENTO_APLICADO = CAST(NUM_MOVIMIENTO_APLICADO AS NUMERIC(18)) + 1 WHERE COD_CIA = '"
                                + starter._globalcod_cia + "' ";
                        continue;
                    case 162:
                        state = 167;
                        if (mamovimientosarticulos._escompra) {
                            state = 164;
                            continue;
                        }
                        state = 166;
                        continue;
                    case 164:
                        state = 167;
                        _query = _query + " and RUTA = '" + starter._globalruta + "' ";
                        continue;
                    case 166:
                        state = 167;
                        _query = _query + " and RUTA = '" + starter._globalcliente._ruta + "' ";
                        continue;
                    case 167:
                        state = 168;
                        _mensaje = ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        continue;
                    case 168:
                        state = 261;
                        if (!_mensaje.equals("")) {
                            state = 170;
                            continue;
                        }
                        state = 172;
                        continue;
                    case 170:
                        state = 261;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error actualizando CONSECUTIVO: " + _mensaje),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 309;
                        return;
                    case 172:
                        state = 173;
                        continue;
                    case 173:
                        state = 260;
                        if (ut._perfilventa != prm._perfilventap.VENTA_DIRECTA) {
                            if (ut._perfilventa != prm._perfilventap.ENTREGA) {
                                continue;
                            }
                        }
                        state = 175;
                        continue;
                    case 175:
                        state = 176;
                        _query = "";
                        _query = _query + "Select * from MOVIMIENTO_DET_TMP ";
                        _peddettmp = new SQL.CursorWrapper();
                        _peddettmp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                starter._sql1.ExecQuery(_query));
                        _signo = "";
                        continue;
                    case 176:
                        state = 250;
                        if (mamovimientosarticulos._afecta_inventario.equals(BA.NumberToString(1))) {
                            state = 178;
                        }
                        continue;
                    case 178:
                        state = 179;
                        continue;
                    case 179:
                        state = 222;
                        if (_peddettmp.IsInitialized()) {
                            state = 181;
                        }
                        continue;
                    case 181:
                        state = 182;
                        continue;
                    case 182:
                        // loop over the temporary movement lines
                        state = 221;
                        this.step = 1;
                        limit = _peddettmp.getRowCount() - 1;
                        _i = 0;
                        state = 310;
                        continue;
                    case 184:
                        state = 185;
                        _peddettmp.setPosition(_i);
                        continue;
                    case 185:
                        state = 190;
                        if (mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetInt("REBAJA_INVENTARIO") == 1) {
                            state = 187;
                            continue;
                        }
                        if (mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetInt("RECARGA_INVENTARIO") == 1) {
                            state = 189;
                        }
                        continue;
                    case 187:
                        state = 190;
                        _query = "";
                        _query = _query + "update ARTICULOS_CAMION set ";
                        _query = _query + " EXISTENCIA_CAMION = EXISTENCIA_CAMION - "
                                + BA.NumberToString(ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                        _peddettmp.GetDouble("CANTIDAD"))
                                        / ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                                _peddettmp.GetString("EMBALAJE")));
                        _query = _query + " where COD_CIA = '" + starter._globalcod_cia + "' AND cod_art = '"
                                + _peddettmp.GetString("COD_ART") + "' AND ES_SERVICIO = 'N'";
                        _signo = "-";
                        continue;
                    case 189:
                        state = 190;
                        _query = "";
                        _query = _query + "update ARTICULOS_CAMION set ";
                        _query = _query + " EXISTENCIA_CAMION = EXISTENCIA_CAMION + "
                                + BA.NumberToString(ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                        _peddettmp.GetDouble("CANTIDAD"))
                                        / ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                                _peddettmp.GetString("EMBALAJE")));
                        _query = _query + " where COD_CIA = '" + starter._globalcod_cia + "' AND cod_art = '"
                                + _peddettmp.GetString("COD_ART") + "'  AND ES_SERVICIO = 'N'";
                        _signo = "+";
                        continue;
                    case 190:
                        state = 191;
                        _mensaje = ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        continue;
                    case 191:
                        state = 220;
                        if (!_mensaje.equals("")) {
                            state = 193;
                            continue;
                        }
                        state = 195;
                        continue;
                    case 193:
                        state = 220;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error: " + _mensaje + " Verificar"),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_warning, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 312;
                        return;
                    case 195:
                        state = 196;
                        _query = "";
                        _query = _query + "UPDATE INVENTARIO_CAMION_CIERRE ";
                        continue;
                    case 196:
                        {
                            state = 209;
                            int switchObjectToInt = BA.switchObjectToInt(ut._solicitamodulomovimiento,
                                    prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES,
                                    prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA,
                                    prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA);
                            if (switchObjectToInt != 0) {
                                if (switchObjectToInt != 1) {
                                    if (switchObjectToInt != 2) {
                                        continue;
                                    }
                                    state = 208;
                                    continue;
                                }
                                state = 206;
                                continue;
                            }
                            state = 198;
                            continue;
                        }
                    case 198:
                        state = 199;
                        continue;
                    case 199:
                        state = 204;
                        if (mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetInt("REBAJA_INVENTARIO") == 1) {
                            state = 201;
                            continue;
                        }
                        if (mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetInt("RECARGA_INVENTARIO") == 1) {
                            state = 203;
                        }
                        continue;
                    case 201:
                        state = 204;
                        _query = _query + "SET CANT_MOV_SALIDA_CLIENTES = CANT_MOV_SALIDA_CLIENTES + "
                                + BA.NumberToString(ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                        _peddettmp.GetDouble("CANTIDAD"))
                                        / ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                                _peddettmp.GetString("EMBALAJE")))
                                + " ";
                        continue;
                    case 203:
                        state = 204;
                        _query = _query + "SET CANT_MOV_SALIDA_CLIENTES = CANT_MOV_SALIDA_CLIENTES - "
                                + BA.NumberToString(ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                        _peddettmp.GetDouble("CANTIDAD"))
                                        / ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                                _peddettmp.GetString("EMBALAJE")))
                                + " ";
                        continue;
                    case 204:
                        state = 209;
                        continue;
                    case 206:
                        state = 209;
                        _query = _query + "SET CANT_MOV_SALIDA_BODEGA = CANT_MOV_SALIDA_BODEGA + "
                                + BA.NumberToString(ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                        _peddettmp.GetDouble("CANTIDAD"))
                                        / ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                                _peddettmp.GetString("EMBALAJE")))
                                + " ";
                        continue;
                    case 208:
                        state = 209;
                        _query = _query + "SET CANT_MOV_RECARGA_BODEGA = CANT_MOV_RECARGA_BODEGA + "
                                + BA.NumberToString(ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                        _peddettmp.GetDouble("CANTIDAD"))
                                        / ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                                _peddettmp.GetString("EMBALAJE")))
                                + " ";
                        continue;
                    case 209:
                        state = 210;
                        _query = _query + "\t,ENVIADO = 0  ";
                        _query = _query + "\tWHERE COD_CIA = '" + starter._globalcod_cia + "' ";
                        continue;
                    case 210:
                        state = 215;
                        if (mamovimientosarticulos._escompra) {
                            state = 212;
                            continue;
                        }
                        state = 214;
                        continue;
                    case 212:
                        state = 215;
                        _query = _query + "\tAND RUTA = '" + starter._globalruta + "' ";
                        continue;
                    case 214:
                        state = 215;
                        _query = _query + "\tAND RUTA = '" + starter._globalcliente._ruta + "' ";
                        continue;
                    case 215:
                        state = 216;
                        _query = _query + "   AND NUM_CIERRE = 'P' ";
                        _query = _query + "   AND cod_art = '" + _peddettmp.GetString("COD_ART") + "'";
                        _mensaje = ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        continue;
                    case 216:
                        state = 219;
                        if (!_mensaje.equals("")) {
                            state = 218;
                        }
                        continue;
                    case 218:
                        state = 219;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error: " + _mensaje + " Verificar"),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_warning, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 313;
                        return;
                    case 219:
                        state = 220;
                        continue;
                    case 220:
                        state = 311;
                        continue;
                    case 221:
                        state = 222;
                        _peddettmp.Close();
                        continue;
                    case 222:
                        state = 249;
                        if (!_mierror) {
                            state = 224;
                        }
                        continue;
                    case 224:
                        state = 225;
                        _query = "";
                        _query = _query
                                + "INSERT INTO INVENTARIO_CAMION_CIERRE (NUM_CIERRE, COD_CIA, RUTA, COD_ART, EXISTENCIA_INICIAL, EXISTENCIA_FINAL, EXISTENCIA_MAL_ESTADO,CANT_FACTURADA,CANT_PROMOCION,CANT_DEVOLUCION,CANT_CAMBIO,CANT_MOV_SALIDA_CLIENTES,CANT_MOV_SALIDA_BODEGA,CANT_MOV_RECARGA_BODEGA, ENVIADO,CANT_RECARGA_DESDE_PC,CANT_DESCARGA_DESDE_PC) ";
                        continue;
                    case 225:
                        {
                            state = 238;
                            int switchObjectToInt = BA.switchObjectToInt(ut._solicitamodulomovimiento,
                                    prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES,
                                    prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA,
                                    prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA);
                            if (switchObjectToInt != 0) {
                                if (switchObjectToInt != 1) {
                                    if (switchObjectToInt != 2) {
                                        continue;
                                    }
                                    state = 237;
                                    continue;
                                }
                                state = 235;
                                continue;
                            }
                            state = 227;
                            continue;
                        }
                    case 227:
                        state = 228;
                        continue;
                    case 228:
                        state = 233;
                        if (mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetInt("REBAJA_INVENTARIO") == 1) {
                            state = 230;
                            continue;
                        }
                        if (mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetInt("RECARGA_INVENTARIO") == 1) {
                            state = 232;
                        }
                        continue;
                    case 230:
                        state = 233;
                        _query = _query
                                + "SELECT 'P' AS NUM_CIERRE, COD_CIA, RUTA, COD_ART, 0 AS EXISTENCIA_INICIAL,0 AS EXISTENCIA_FINAL,0 AS EXISTENCIA_MAL_ESTADO,0 AS CANT_FACTURADA,0 AS CANT_PROMOCION,0 AS CANT_DEVOLUCION, 0 AS CANT_CAMBIO,SUM(CANTIDAD / (1.00*EMBALAJE)) AS CANT_MOV_SALIDA_CLIENTES,0 AS CANT_MOV_SALIDA_BODEGA,0 AS CANT_MOV_RECARGA_BODEGA, 0 AS ENVIADO,0,0 ";
                        continue;
                    case 232:
                        state = 233;
                        _query = _query
                                + "SELECT 'P' AS NUM_CIERRE, COD_CIA, RUTA, COD_ART, 0 AS EXISTENCIA_INICIAL,0 AS EXISTENCIA_FINAL,0 AS EXISTENCIA_MAL_ESTADO,0 AS CANT_FACTURADA,0 AS CANT_PROMOCION,0 AS CANT_DEVOLUCION, 0 AS CANT_CAMBIO,-1.00 * SUM(CANTIDAD / (1.00*EMBALAJE)) AS CANT_MOV_SALIDA_CLIENTES,0 AS CANT_MOV_SALIDA_BODEGA,0 AS CANT_MOV_RECARGA_BODEGA, 0 AS ENVIADO,0,0 ";
                        continue;
                    case 233:
                        state = 238;
                        continue;
                    case 235:
                        state = 238;
                        _query = _query
                                + "SELECT 'P' AS NUM_CIERRE, COD_CIA, RUTA, COD_ART, 0 AS EXISTENCIA_INICIAL,0 AS EXISTENCIA_FINAL,0 AS EXISTENCIA_MAL_ESTADO,0 AS CANT_FACTURADA,0 AS CANT_PROMOCION,0 AS CANT_DEVOLUCION, 0 AS CANT_CAMBIO,0 AS CANT_MOV_SALIDA_CLIENTES,SUM(CANTIDAD / (1.00*EMBALAJE)) AS CANT_MOV_SALIDA_BODEGA,0 AS CANT_MOV_RECARGA_BODEGA, 0 AS ENVIADO,0,0 ";
                        continue;
                    case 237:
                        state = 238;
                        _query = _query
                                + "SELECT 'P' AS NUM_CIERRE, COD_CIA, RUTA, COD_ART, 0 AS EXISTENCIA_INICIAL,0 AS EXISTENCIA_FINAL,0 AS EXISTENCIA_MAL_ESTADO,0 AS CANT_FACTURADA,0 AS CANT_PROMOCION,0 AS CANT_DEVOLUCION, 0 AS CANT_CAMBIO,0 AS CANT_MOV_SALIDA_CLIENTES,0 AS CANT_MOV_SALIDA_BODEGA,SUM(CANTIDAD / (1.00*EMBALAJE)) AS CANT_MOV_RECARGA_BODEGA, 0 AS ENVIADO,0,0 ";
                        continue;
                    case 238:
                        state = 239;
                        _query = _query + "FROM MOVIMIENTO_DET_TMP WHERE COD_ART NOT IN ";
                        _query = _query + "( ";
                        _query = _query + "\tSELECT COD_ART FROM INVENTARIO_CAMION_CIERRE ";
                        _query = _query + "\tWHERE COD_CIA = '" + starter._globalcod_cia + "' ";
                        continue;
                    case 239:
                        state = 244;
                        if (mamovimientosarticulos._escompra) {
                            state = 241;
                            continue;
                        }
                        state = 243;
                        continue;
                    case 241:
                        state = 244;
                        _query = _query + "\tAND RUTA = '" + starter._globalruta + "' ";
                        continue;
                    case 243:
                        state = 244;
                        _query = _query + "\tAND RUTA = '" + starter._globalcliente._ruta + "' ";
                        continue;
                    case 244:
                        state = 245;
                        _query = _query + "  AND NUM_CIERRE = 'P' ";
                        _query = _query + ") ";
                        _query = _query + "GROUP BY COD_CIA, RUTA, COD_ART ";
                        _mensaje = ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        continue;
                    case 245:
                        state = 248;
                        if (!_mensaje.equals("")) {
                            state = 247;
                        }
                        continue;
                    case 247:
                        state = 248;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error: " + _mensaje + " Verificar"),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_warning, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 314;
                        return;
                    case 248:
                        state = 249;
                        continue;
                    case 249:
                        state = 250;
                        continue;
                    case 250:
                        state = 259;
                        if (!_mierror) {
                            state = 252;
                        }
                        continue;
                    case 252:
                        state = 253;
                        starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_IMPUESTOS");
                        starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_EXONERACIONES");
                        _query = "Delete from MOVIMIENTO_DET_TMP";
                        _mensaje = ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        continue;
                    case 253:
                        state = 258;
                        if (!_mensaje.equals("")) {
                            state = 255;
                            continue;
                        }
                        state = 257;
                        continue;
                    case 255:
                        state = 258;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error borrando MOVIMIENTO_DET_TMP: " + _mensaje),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 315;
                        return;
                    case 257:
                        state = 258;
                        continue;
                    case 258:
                        state = 259;
                        continue;
                    case 259:
                        state = 260;
                        continue;
                    case 260:
                        state = 261;
                        continue;
                    case 261:
                        state = 262;
                        continue;
                    case 262:
                        state = 263;
                        continue;
                    case 263:
                        state = 296;
                        if (_mierror) {
                            state = 265;
                            continue;
                        }
                        state = 267;
                        continue;
                    case 265:
                        // ends the transaction without marking it successful
                        state = 296;
                        starter._sql1.EndTransaction();
                        continue;
                    case 267:
                        state = 268;
                        continue;
                    case 268:
                        state = 283;
                        if (ut._solicitamodulomovimiento == prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES) {
                            state = 270;
                        }
                        continue;
                    case 270:
                        state = 271;
                        continue;
                    case 271:
                        state = 282;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            state = 273;
                            continue;
                        }
                        state = 281;
                        continue;
                    case 273:
                        state = 274;
                        continue;
                    case 274:
                        state = 279;
                        if (ut._cbool(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetString("IndicarCR"))) {
                            state = 276;
                            continue;
                        }
                        state = 278;
                        continue;
                    case 276:
                        state = 279;
                        ut._registrovistapositivascliente(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._edclientecodigo._gettext(), starter._globalcod_cia,
                                starter._globalcliente._ruta, mamovimientosarticulos._horainicio_movimiento,
                                "MOV_APLICAR", mamovimientosarticulos._globalconsecutivo + "CR",
                                mamovimientosarticulos._globaltotal);
                        continue;
                    case 278:
                        state = 279;
                        ut._registrovistapositivascliente(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._edclientecodigo._gettext(), starter._globalcod_cia,
                                starter._globalcliente._ruta, mamovimientosarticulos._horainicio_movimiento,
                                "MOV_APLICAR", mamovimientosarticulos._globalconsecutivo,
                                mamovimientosarticulos._globaltotal);
                        continue;
                    case 279:
                        state = 282;
                        continue;
                    case 281:
                        state = 282;
                        ut._registrovistapositivascliente(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._edclientecodigo._gettext(), starter._globalcod_cia,
                                starter._globalcliente._ruta, mamovimientosarticulos._horainicio_movimiento,
                                "MOV_APLICAR", mamovimientosarticulos._globalconsecutivo,
                                mamovimientosarticulos._globaltotal);
                        continue;
                    case 282:
                        state = 283;
                        continue;
                    case 283:
                        state = 284;
                        starter._sql1.TransactionSuccessful();
                        starter._sql1.EndTransaction();
                        continue;
                    case 284:
                        state = 295;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            state = 286;
                            continue;
                        }
                        state = 294;
                        continue;
                    case 286:
                        state = 287;
                        continue;
                    case 287:
                        state = 292;
                        if (ut._cbool(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetString("IndicarCR"))) {
                            state = 289;
                            continue;
                        }
                        state = 291;
                        continue;
                    case 289:
                        state = 292;
                        mamovimientosarticulosimprimir._nummovimiento = mamovimientosarticulos._globalconsecutivo + "CR";
                        continue;
                    case 291:
                        state = 292;
                        mamovimientosarticulosimprimir._nummovimiento = mamovimientosarticulos._globalconsecutivo;
                        continue;
                    case 292:
                        state = 295;
                        continue;
                    case 294:
                        state = 295;
                        mamovimientosarticulosimprimir._nummovimiento = mamovimientosarticulos._globalconsecutivo;
                        continue;
                    case 295:
                        state = 296;
                        mamovimientosarticulosimprimir._tipoimpresion = "ORIGINAL";
                        mamovimientosarticulosimprimir._activityorigen = mamovimientosarticulos.getObject();
                        mamovimientosarticulos._tmrprint.Initialize(mamovimientosarticulos.processBA, "tmrPrint", 500L);
                        mamovimientosarticulos._tmrprint.setEnabled(true);
                        continue;
                    case 296:
                        state = 297;
                        continue;
                    case 297:
                        state = -1;
                        continue;
                    case 298:
                        state = 4;
                        _result = (Integer) os[0];
                        return;
                    case 299:
                        state = 18;
                        _respuesta = _result = (Integer) os[0];
                        continue;
                    case 300:
                        state = 18;
                        _respuesta = _result = (Integer) os[0];
                        continue;
                    case 301:
                        state = 31;
                        _result = (Integer) os[0];
                        mamovimientosarticulos._tabencabezado_click();
                        mamovimientosarticulos.mostCurrent._edclientenombre._requestfocus();
                        return;
                    case 302:
                        state = 44;
                        _result = (Integer) os[0];
                        return;
                    case 303:
                        state = 50;
                        _result = (Integer) os[0];
                        return;
                    case 304:
                        state = 57;
                        _result = (Integer) os[0];
                        return;
                    case 305:
                        state = 67;
                        _result = (Integer) os[0];
                        continue;
                    case 306:
                        state = 67;
                        _result = (Integer) os[0];
                        continue;
                    case 307:
                        state = 263;
                        _result = (Integer) os[0];
                        _mierror = true;
                        continue;
                    case 308:
                        state = 262;
                        _result = (Integer) os[0];
                        _mierror = true;
                        continue;
                    case 309:
                        state = 261;
                        _result = (Integer) os[0];
                        _mierror = true;
                        continue;
                    case 310:
                        state = 221;
                        if (this.step > 0 && _i <= limit || this.step < 0 && _i >= limit) {
                            state = 184;
                        }
                        continue;
                    case 311:
                        state = 310;
                        _i += this.step;
                        continue;
                    case 312:
                        // leaves the line loop after an error
                        state = 220;
                        _result = (Integer) os[0];
                        _mierror = true;
                        state = 221;
                        continue;
                    case 313:
                        state = 219;
                        _result = (Integer) os[0];
                        _mierror = true;
                        state = 221;
                        continue;
                    case 314:
                        state = 248;
                        _result = (Integer) os[0];
                        _mierror = true;
                        continue;
                    case 315:
                        state = 258;
                        _result = (Integer) os[0];
                        _mierror = true;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}

package eltazo.msfvm;

import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.sql.SQL;
import de.amberhome.viewpager.AHViewPager;

public class mamovimientosarticulos extends Activity implements B4AActivity {
    public static Object _activityorigen;
    public static boolean _escompra;
    public static String _globalconsecutivo = "";
    public static double _globaldescuento;
    public static double _globalimpuesto;
    public static int _globallineas;
    public static double _globalsubtotal;
    public static double _globaltotal;
    public static String _horainicio_movimiento = "";
    public static String _nombresubaejecutaralsalir = "";
    public static String _numsuabsugerido = "";
    public static Timer _tmrprint;
    public static mamovimientosarticulos mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public AHViewPager _pager = null;
    public msedittext _edclientecodigo = null;
    public msedittext _edclientedireccion = null;
    public msedittext _edclientenombre = null;
    public msedittext _ednum_movimiento_origen = null;
    public EditTextWrapper _edtipo_ruta_movi = null;
    public msedittext _edtipoprecio = null;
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

    public static class ResumableSub_CrearMovimiento extends BA.ResumableSub {
        int _respuesta = 0;
        int _result = 0;
        boolean _mierror = false;
        String _mensaje = "";
        String _query = "";
        String _columnas = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        mamovimientosarticulos._globaltotal = Common.Round(mamovimientosarticulos._globaltotal);
                        _respuesta = DialogResponse.POSITIVE;
                        break;

                    case 1:
                        this.state = 4;
                        if (mamovimientosarticulos._globallineas <= 0) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("No se ha creado ningún movimiento."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_warning,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 215;
                        return;
                    case 215:
                        this.state = 4;
                        _result = (Integer) result[0];
                        return;

                    case 4:
                        this.state = 9;
                        if (mamovimientosarticulos.mostCurrent._ut._perfilventa == mamovimientosarticulos.mostCurrent._prm._perfilventap.PREVENTA) {
                            this.state = 6;
                        } else {
                            this.state = 8;
                        }
                        break;

                    case 6:
                        this.state = 9;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Desea ACEPTAR esta solicitud de movimiento de artículos?"),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "SI", "", "NO",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_question,
                                mamovimientosarticulos.processBA, false);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 216;
                        return;
                    case 216:
                        this.state = 9;
                        _respuesta = _result = (Integer) result[0];
                        break;

                    case 8:
                        this.state = 9;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Desea ACEPTAR este movimiento de artículos?"),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "SI", "", "NO",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_question,
                                mamovimientosarticulos.processBA, false);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 217;
                        return;
                    case 217:
                        this.state = 9;
                        _respuesta = _result = (Integer) result[0];
                        break;

                    case 9:
                        this.state = 10;
                        _mierror = false;
                        break;

                    case 10:
                        this.state = 214;
                        if (_respuesta == DialogResponse.POSITIVE) {
                            this.state = 12;
                        }
                        break;

                    case 12:
                        this.state = 13;
                        break;

                    case 13:
                        this.state = 50;
                        if (mamovimientosarticulos.mostCurrent._ut._solicitamodulomovimiento == mamovimientosarticulos.mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES) {
                            this.state = 15;
                        } else {
                            this.state = 25;
                        }
                        break;

                    case 15:
                        this.state = 16;
                        break;

                    case 16:
                        this.state = 23;
                        if (mamovimientosarticulos.mostCurrent._starter._globalcliente._clt_generico) {
                            this.state = 18;
                        }
                        break;

                    case 18:
                        this.state = 19;
                        break;

                    case 19:
                        this.state = 22;
                        if (mamovimientosarticulos.mostCurrent._edclientenombre._gettext().trim().equals("")
                                || mamovimientosarticulos.mostCurrent._edclientedireccion._gettext().trim().equals("")) {
                            this.state = 21;
                        }
                        break;

                    case 21:
                        this.state = 22;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el nombre y dirección del cliente genérico."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 218;
                        return;
                    case 218:
                        this.state = 22;
                        _result = (Integer) result[0];
                        mamovimientosarticulos.mostCurrent._pager.setCurrentPage(0);
                        mamovimientosarticulos.mostCurrent._edclientenombre._requestfocus();
                        return;

                    case 22:
                        this.state = 23;
                        break;

                    case 23:
                        this.state = 50;
                        break;

                    case 25:
                        this.state = 26;
                        break;

                    case 26:
                        this.state = 49;
                        switch (BA.switchObjectToInt(mamovimientosarticulos.mostCurrent._ut._solicitamodulomovimiento,
                                mamovimientosarticulos.mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA,
                                mamovimientosarticulos.mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA)) {
                            case 0: {
                                this.state = 28;
                                break;
                            }
                            case 1: {
                                this.state = 44;
                                break;
                            }
                        }
                        break;

                    case 28:
                        this.state = 29;
                        break;

                    case 29:
                        this.state = 42;
                        if (mamovimientosarticulos._escompra) {
                            this.state = 31;
                        } else {
                            this.state = 37;
                        }
                        break;

                    case 31:
                        this.state = 32;
                        break;

                    case 32:
                        this.state = 35;
                        if ((mamovimientosarticulos.mostCurrent._lstrutamovimiento._selectedtext()).equals("<Indicar Proveedor>")) {
                            this.state = 34;
                        }
                        break;

                    case 34:
                        this.state = 35;
                        mamovimientosarticulos.mostCurrent._pager.setCurrentPage(0);
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el proveedor de la factura de compra."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 219;
                        return;
                    case 219:
                        this.state = 35;
                        _result = (Integer) result[0];
                        return;

                    case 35:
                        this.state = 42;
                        break;

                    case 37:
                        this.state = 38;
                        break;

                    case 38:
                        this.state = 41;
                        if ((mamovimientosarticulos.mostCurrent._lstrutamovimiento._selectedtext()).equals("<Indicar Ruta Origen>")) {
                            this.state = 40;
                        }
                        break;

                    case 40:
                        this.state = 41;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la ruta de origen de los artículos."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 220;
                        return;
                    case 220:
                        this.state = 41;
                        _result = (Integer) result[0];
                        return;

                    case 41:
                        this.state = 42;
                        break;

                    case 42:
                        this.state = 49;
                        break;

                    case 44:
                        this.state = 45;
                        break;

                    case 45:
                        this.state = 48;
                        if ((mamovimientosarticulos.mostCurrent._lstrutamovimiento._selectedtext()).equals("<Indicar Ruta Destino>")) {
                            this.state = 47;
                        }
                        break;

                    case 47:
                        this.state = 48;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la ruta de destino de los artículos."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 221;
                        return;
                    case 221:
                        this.state = 48;
                        _result = (Integer) result[0];
                        return;

                    case 48:
                        this.state = 49;
                        break;

                    case 49:
                        this.state = 50;
                        break;

                    case 50:
                        this.state = 59;
                        if (mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._getvisible()
                                && mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._gettext().equals("")) {
                            this.state = 52;
                        }
                        break;

                    case 52:
                        this.state = 53;
                        mamovimientosarticulos.mostCurrent._pager.setCurrentPage(0);
                        mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._requestfocus();
                        break;

                    case 53:
                        this.state = 58;
                        if (mamovimientosarticulos._escompra) {
                            this.state = 55;
                        } else {
                            this.state = 57;
                        }
                        break;

                    case 55:
                        this.state = 58;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el número de la factura de compra."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 222;
                        return;
                    case 222:
                        this.state = 58;
                        _result = (Integer) result[0];
                        break;

                    case 57:
                        this.state = 58;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el número de movimiento de origen de los artículos."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 223;
                        return;
                    case 223:
                        this.state = 58;
                        _result = (Integer) result[0];
                        break;

                    case 58:
                        // Reached only after a missing origin number was reported
                        this.state = 59;
                        return;

                    case 59:
                        // All checks passed: build the header insert inside a transaction
                        this.state = 60;
                        mamovimientosarticulos.mostCurrent._starter._sql1.BeginTransaction();
                        _mensaje = "";
                        _query = "";
                        _columnas = "";
                        _columnas = _columnas + "COD_CIA";
                        _columnas = _columnas + ",RUTA";
                        _columnas = _columnas + ",TIPO_MOVIMIENTO";
                        _columnas = _columnas + ",NUM_MOVIMIENTO";
                        _columnas = _columnas + ",COD_VENDEDOR";
                        _columnas = _columnas + ",NO_CLIENTE";
                        _columnas = _columnas + ",RUTA_MOVIMIENTO";
                        _columnas = _columnas + ",TIPO_RUTA_MOVI";
                        _columnas = _columnas + ",NUM_MOVIMIENTO_ORIGEN";
                        _columnas = _columnas + ",TIPO_PRECIO";
                        _columnas = _columnas + ",OBSERVACION";
                        _columnas = _columnas + ",NUM_LINEAS";
                        _columnas = _columnas + ",FECHA";
                        _columnas = _columnas + ",SUBTOTAL";
                        _columnas = _columnas + ",DESCUENTO";
                        _columnas = _columnas + ",IMPUESTO";
                        _columnas = _columnas + ",TOTAL";
                        _columnas = _columnas + ",ESTADO";
                        _columnas = _columnas + ",ENVIADO";
                        _columnas = _columnas + ",NUM_CIERRE";
                        _columnas = _columnas + ",AGRUPACION_ALTERNA";
                        _query = _query + "Insert into MOVIMIENTO_SOLICITUD_ENC (" + _columnas + ") Values(";
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._starter._globalcod_cia + "', ";
                        break;

                    case 60:
                        this.state = 65;
                        if (mamovimientosarticulos._escompra) {
                            this.state = 62;
                        } else {
                            this.state = 64;
                        }
                        break;

                    case 62:
                        this.state = 65;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._starter._globalruta + "', ";
                        break;

                    case 64:
                        this.state = 65;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._starter._globalcliente._ruta + "', ";
                        break;

                    case 65:
                        this.state = 66;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._lstmovimientostipo.getSelectedItem().trim() + "', ";
                        break;

                    case 66:
                        this.state = 77;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            this.state = 68;
                        } else {
                            this.state = 76;
                        }
                        break;

                    case 68:
                        this.state = 69;
                        break;

                    case 69:
                        this.state = 74;
                        if (mamovimientosarticulos.mostCurrent._ut._cbool(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetString("IndicarCR"))) {
                            this.state = 71;
                        } else {
                            this.state = 73;
                        }
                        break;

                    case 71:
                        this.state = 74;
                        _query = _query + "'" + mamovimientosarticulos._globalconsecutivo + "CR', ";
                        break;

                    case 73:
                        this.state = 74;
                        _query = _query + "'" + mamovimientosarticulos._globalconsecutivo + "', ";
                        break;

                    case 74:
                        this.state = 77;
                        break;

                    case 76:
                        this.state = 77;
                        _query = _query + "'" + mamovimientosarticulos._globalconsecutivo + "', ";
                        break;

                    case 77:
                        this.state = 78;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._config._globalusuariohh + "', ";
                        break;

                    case 78:
                        this.state = 91;
                        switch (BA.switchObjectToInt(mamovimientosarticulos.mostCurrent._ut._solicitamodulomovimiento,
                                mamovimientosarticulos.mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES,
                                mamovimientosarticulos.mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA,
                                mamovimientosarticulos.mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA)) {
                            case 0: {
                                this.state = 80;
                                break;
                            }
                            case 1: {
                                this.state = 82;
                                break;
                            }
                            case 2: {
                                this.state = 90;
                                break;
                            }
                        }
                        break;

                    case 80:
                        this.state = 91;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._starter._globalcliente._no_cliente + "', ";
                        // RUTA_MOVIMIENTO and TIPO_RUTA_MOVI
                        _query = _query + "NULL, ";
                        _query = _query + "NULL, ";
                        break;

                    case 82:
                        this.state = 83;
                        // NO_CLIENTE
                        _query = _query + "NULL, ";
                        break;

                    case 83:
                        this.state = 88;
                        if (mamovimientosarticulos._escompra) {
                            this.state = 85;
                        } else {
                            this.state = 87;
                        }
                        break;

                    case 85:
                        this.state = 88;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._lstrutamovimiento._selecteditem("NO_PROVEEDOR") + "', ";
                        break;

                    case 87:
                        this.state = 88;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._lstrutamovimiento._selecteditem("RUTA") + "', ";
                        break;

                    case 88:
                        this.state = 91;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._edtipo_ruta_movi.getText().replace("'", "''") + "', ";
                        break;

                    case 90:
                        this.state = 91;
                        // NO_CLIENTE
                        _query = _query + "NULL, ";
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._lstrutamovimiento._selecteditem("RUTA") + "', ";
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._edtipo_ruta_movi.getText().replace("'", "''") + "', ";
                        break;

                    case 91:
                        this.state = 96;
                        if (mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._getvisible()) {
                            this.state = 93;
                        } else {
                            this.state = 95;
                        }
                        break;

                    case 93:
                        this.state = 96;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._ut._substr(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._gettext(), 0, 19).replace("'", "''") + "', ";
                        break;

                    case 95:
                        this.state = 96;
                        _query = _query + "NULL, ";
                        break;

                    case 96:
                        this.state = 101;
                        if (mamovimientosarticulos.mostCurrent._edtipoprecio._getvisible()) {
                            this.state = 98;
                        } else {
                            this.state = 100;
                        }
                        break;

                    case 98:
                        this.state = 101;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._starter._globalcliente._tipo_precio + "', ";
                        break;

                    case 100:
                        this.state = 101;
                        _query = _query + "NULL, ";
                        break;

                    case 101:
                        this.state = 112;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            this.state = 103;
                        } else {
                            this.state = 111;
                        }
                        break;

                    case 103:
                        this.state = 104;
                        break;

                    case 104:
                        this.state = 109;
                        if (mamovimientosarticulos._escompra) {
                            this.state = 106;
                        } else {
                            this.state = 108;
                        }
                        break;

                    case 106:
                        this.state = 109;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._lstrutamovimiento._selecteditem("DIAS_CREDITO") + "', ";
                        break;

                    case 108:
                        this.state = 109;
                        _query = _query + "'" + BA.NumberToString(mamovimientosarticulos.mostCurrent._starter._globalcliente._dias_credito) + "', ";
                        break;

                    case 109:
                        this.state = 112;
                        break;

                    case 111:
                        this.state = 112;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._edobservacion._gettext().replace("'", "") + "', ";
                        break;

                    case 112:
                        this.state = 113;
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globallineas) + ", ";
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._ut._formatticktofecha(mamovimientosarticulos.mostCurrent.activityBA,
                                DateTime.getNow(), "yyyy-MM-dd HH:mm:ss") + "', ";
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globalsubtotal) + ", ";
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globaldescuento) + ", ";
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globalimpuesto) + ", ";
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globaltotal) + ", ";
                        // ESTADO
                        _query = _query + "'I', ";
                        // ENVIADO
                        _query = _query + "0,";
                        // NUM_CIERRE
                        _query = _query + "NULL";
                        _query = _query + ",'" + mamovimientosarticulos.mostCurrent._starter._globalcliente._agrupacion_alterna + "'";
                        _query = _query + ")";
                        _mensaje = mamovimientosarticulos.mostCurrent._ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        break;

                    case 113:
                        this.state = 166;
                        if ((_mensaje).equals("") == false) {
                            this.state = 115;
                        } else {
                            this.state = 117;
                        }
                        break;

                    case 115:
                        this.state = 166;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando MOVIMIENTO_SOLICITUD_ENC: " + _mensaje),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 224;
                        return;
                    case 224:
                        this.state = 166;
                        _result = (Integer) result[0];
                        _mierror = true;
                        break;

                    case 117:
                        // Copy the temporary lines into the request detail
                        this.state = 118;
                        _query = "";
                        _query = _query + "Insert into MOVIMIENTO_SOLICITUD_DET (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA, UNIDAD, TARIFA_IVA) ";
                        break;

                    case 118:
                        this.state = 129;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            this.state = 120;
                        } else {
                            this.state = 128;
                        }
                        break;

                    case 120:
                        this.state = 121;
                        break;

                    case 121:
                        this.state = 126;
                        if (mamovimientosarticulos.mostCurrent._ut._cbool(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetString("IndicarCR"))) {
                            this.state = 123;
                        } else {
                            this.state = 125;
                        }
                        break;

                    case 123:
                        this.state = 126;
                        _query = _query + "Select COD_CIA,RUTA,'" + mamovimientosarticulos._globalconsecutivo + "CR',COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA, 0 ENVIADO, NULL AS NUM_CIERRE,AGRUPACION_ALTERNA, UNIDAD, TARIFA_IVA ";
                        break;

                    case 125:
                        this.state = 126;
                        _query = _query + "Select COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA, 0 ENVIADO, NULL AS NUM_CIERRE,AGRUPACION_ALTERNA, UNIDAD, TARIFA_IVA ";
                        break;

                    case 126:
                        this.state = 129;
                        break;

                    case 128:
                        this.state = 129;
                        _query = _query + "Select COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA, 0 ENVIADO, NULL AS NUM_CIERRE,AGRUPACION_ALTERNA, UNIDAD, TARIFA_IVA ";
                        break;

                    case 129:
                        this.state = 130;
                        _query = _query + "from MOVIMIENTO_DET_TMP";
                        _mensaje = mamovimientosarticulos.mostCurrent._ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        break;

                    case 130:
                        this.state = 165;
                        if ((_mensaje).equals("") == false) {
                            this.state = 132;
                        } else {
                            this.state = 134;
                        }
                        break;

                    case 132:
                        this.state = 165;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando MOVIMIENTO_SOLICITUD_DET: " + _mensaje),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 225;
                        return;
                    case 225:
                        this.state = 165;
                        _result = (Integer) result[0];
                        _mierror = true;
                        break;

                    case 134:
                        this.state = 135;
                        mamovimientosarticulos.mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_IMPUESTOS");
                        mamovimientosarticulos.mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_EXONERACIONES");
                        _query = "Delete from MOVIMIENTO_DET_TMP";
                        _mensaje = mamovimientosarticulos.mostCurrent._ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        break;

                    case 135:
                        this.state = 155;
                        if ((_mensaje).equals("") == false) {
                            this.state = 137;
                        } else {
                            this.state = 139;
                        }
                        break;

                    case 137:
                        this.state = 155;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error borrando MOVIMIENTO_DET_TMP: " + _mensaje),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 226;
                        return;
                    case 226:
                        this.state = 155;
                        _result = (Integer) result[0];
                        _mierror = true;
                        break;

                    case 139:
                        this.state = 140;
                        break;

                    case 140:
                        this.state = 145;
                        if (mamovimientosarticulos.mostCurrent._starter._globalcliente._agrupacion_alterna.equals("")) {
                            this.state = 142;
                        } else {
                            this.state = 144;
                        }
                        break;

                    case 142:
                        this.state = 145;
                        _query = "Update CONSECUTIVO SET NUM_MOVIMIENTO_SOLICITUD = CAST(NUM_MOVIMIENTO_SOLICITUD AS NUMERIC(18)) + 1 WHERE COD_CIA = '" + mamovimientosarticulos.mostCurrent._starter._globalcod_cia + "' ";
                        break;

                    case 144:
                        this.state = 145;
                        _query = "Update CONSECUTIVO_ALTERNO SET NUM_MOVIMIENTO_SOLICITUD = CAST(NUM_MOVIMIENTO_SOLICITUD AS NUMERIC(18)) + 1 WHERE COD_CIA = '" + mamovimientosarticulos.mostCurrent._starter._globalcod_cia + "' ";
                        break;

                    case 145:
                        this.state = 150;
                        if (mamovimientosarticulos._escompra) {
                            this.state = 147;
                        } else {
                            this.state = 149;
                        }
                        break;

                    case 147:
                        this.state = 150;
                        _query = _query + " and RUTA = '" + mamovimientosarticulos.mostCurrent._starter._globalruta + "' ";
                        break;

                    case 149:
                        this.state = 150;
                        _query = _query + " and RUTA = '" + mamovimientosarticulos.mostCurrent._starter._globalcliente._ruta + "' ";
                        break;

                    case 150:
                        this.state = 151;
                        _mensaje = mamovimientosarticulos.mostCurrent._ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        break;

                    case 151:
                        this.state = 154;
                        if ((_mensaje).equals("") == false) {
                            this.state = 153;
                        }
                        break;

                    case 153:
                        this.state = 154;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error actualizando CONSECUTIVO: " + _mensaje),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 227;
                        return;
                    case 227:
                        this.state = 154;
                        _result = (Integer) result[0];
                        _mierror = true;
                        break;

                    case 154:
                        this.state = 155;
                        break;

                    case 155:
                        this.state = 164;
                        if ((_mensaje).equals("")) {
                            this.state = 157;
                        }
                        break;

                    case 157:
                        // Mark the suggested SUAB as processed
                        this.state = 158;
                        _query = "";
                        _query = _query + "update MOVIMIENTO_SOLICITUD_ENC  ";
                        _query = _query + "   set TIPO_MOVIMIENTO = 'SUAB sugerido OK' ";
                        _query = _query + "WHERE COD_CIA = '" + mamovimientosarticulos.mostCurrent._starter._globalcod_cia + "' ";
                        _query = _query + "  and RUTA = '" + mamovimientosarticulos.mostCurrent._starter._globalruta + "' ";
                        _query = _query + "  and TIPO_MOVIMIENTO = 'SUAB sugerido' ";
                        _mensaje = mamovimientosarticulos.mostCurrent._ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        break;

                    case 158:
                        this.state = 163;
                        if ((_mensaje).equals("")) {
                            this.state = 160;
                        } else {
                            this.state = 162;
                        }
                        break;

                    case 160:
                        this.state = 163;
                        mamovimientosarticulos._numsuabsugerido = "";
                        break;

                    case 162:
                        this.state = 163;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error actualizando SUAB sugerido: " + _mensaje),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 228;
                        return;
                    case 228:
                        this.state = 163;
                        _result = (Integer) result[0];
                        _mierror = true;
                        break;

                    case 163:
                        this.state = 164;
                        break;

                    case 164:
                        this.state = 165;
                        break;

                    case 165:
                        this.state = 166;
                        break;

                    case 166:
                        this.state = 213;
                        if (_mierror) {
                            this.state = 168;
                        } else {
                            this.state = 170;
                        }
                        break;

                    case 168:
                        // Ending without TransactionSuccessful rolls the changes back
                        this.state = 213;
                        mamovimientosarticulos.mostCurrent._starter._sql1.EndTransaction();
                        break;

                    case 170:
                        this.state = 171;
                        break;

                    case 171:
                        this.state = 200;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            this.state = 173;
                        } else {
                            this.state = 193;
                        }
                        break;

                    case 173:
                        this.state = 174;
                        break;

                    case 174:
                        this.state = 191;
                        if (mamovimientosarticulos._escompra) {
                            this.state = 176;
                        } else {
                            this.state = 184;
                        }
                        break;

                    case 176:
                        this.state = 177;
                        break;

                    case 177:
                        this.state = 182;
                        if (mamovimientosarticulos.mostCurrent._ut._cbool(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetString("IndicarCR"))) {
                            this.state = 179;
                        } else {
                            this.state = 181;
                        }
                        break;

                    case 179:
                        this.state = 182;
                        mamovimientosarticulos.mostCurrent._ut._registrovistapositivascliente(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._edclientecodigo._gettext(),
                                mamovimientosarticulos.mostCurrent._starter._globalcod_cia,
                                mamovimientosarticulos.mostCurrent._starter._globalruta,
                                mamovimientosarticulos._horainicio_movimiento, "MOV_SOLICITUD",
                                mamovimientosarticulos._globalconsecutivo + "CR", mamovimientosarticulos._globaltotal);
                        break;

                    case 181:
                        this.state = 182;
                        mamovimientosarticulos.mostCurrent._ut._registrovistapositivascliente(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._edclientecodigo._gettext(),
                                mamovimientosarticulos.mostCurrent._starter._globalcod_cia,
                                mamovimientosarticulos.mostCurrent._starter._globalruta,
                                mamovimientosarticulos._horainicio_movimiento, "MOV_SOLICITUD",
                                mamovimientosarticulos._globalconsecutivo, mamovimientosarticulos._globaltotal);
                        break;

                    case 182:
                        this.state = 191;
                        break;

                    case 184:
                        this.state = 185;
                        break;

                    case 185:
                        this.state = 190;
                        if (mamovimientosarticulos.mostCurrent._ut._cbool(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetString("IndicarCR"))) {
                            this.state = 187;
                        } else {
                            this.state = 189;
                        }
                        break;

                    case 187:
                        this.state = 190;
                        mamovimientosarticulos.mostCurrent._ut._registrovistapositivascliente(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._edclientecodigo._gettext(),
                                mamovimientosarticulos.mostCurrent._starter._globalcod_cia,
                                mamovimientosarticulos.mostCurrent._starter._globalcliente._ruta,
                                mamovimientosarticulos._horainicio_movimiento, "MOV_SOLICITUD",
                                mamovimientosarticulos._globalconsecutivo + "CR", mamovimientosarticulos._globaltotal);
                        break;

                    case 189:
                        this.state = 190;
                        mamovimientosarticulos.mostCurrent._ut._registrovistapositivascliente(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._edclientecodigo._gettext(),
                                mamovimientosarticulos.mostCurrent._starter._globalcod_cia,
                                mamovimientosarticulos.mostCurrent._starter._globalcliente._ruta,
                                mamovimientosarticulos._horainicio_movimiento, "MOV_SOLICITUD",
                                mamovimientosarticulos._globalconsecutivo, mamovimientosarticulos._globaltotal);
                        break;

                    case 190:
                        this.state = 191;
                        break;

                    case 191:
                        this.state = 200;
                        break;

                    case 193:
                        this.state = 194;
                        break;

                    case 194:
                        this.state = 199;
                        if (mamovimientosarticulos._escompra) {
                            this.state = 196;
                        } else {
                            this.state = 198;
                        }
                        break;

                    case 196:
                        this.state = 199;
                        mamovimientosarticulos.mostCurrent._ut._registrovistapositivascliente(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._edclientecodigo._gettext(),
                                mamovimientosarticulos.mostCurrent._starter._globalcod_cia,
                                mamovimientosarticulos.mostCurrent._starter._globalruta,
                                mamovimientosarticulos._horainicio_movimiento, "MOV_SOLICITUD",
                                mamovimientosarticulos._globalconsecutivo, mamovimientosarticulos._globaltotal);
                        break;

                    case 198:
                        this.state = 199;
                        mamovimientosarticulos.mostCurrent._ut._registrovistapositivascliente(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._edclientecodigo._gettext(),
                                mamovimientosarticulos.mostCurrent._starter._globalcod_cia,
                                mamovimientosarticulos.mostCurrent._starter._globalcliente._ruta,
                                mamovimientosarticulos._horainicio_movimiento, "MOV_SOLICITUD",
                                mamovimientosarticulos._globalconsecutivo, mamovimientosarticulos._globaltotal);
                        break;

                    case 199:
                        this.state = 200;
                        break;

                    case 200:
                        this.state = 201;
                        mamovimientosarticulos.mostCurrent._starter._sql1.TransactionSuccessful();
                        mamovimientosarticulos.mostCurrent._starter._sql1.EndTransaction();
                        break;

                    case 201:
                        this.state = 212;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            this.state = 203;
                        } else {
                            this.state = 211;
                        }
                        break;

                    case 203:
                        this.state = 204;
                        break;

                    case 204:
                        this.state = 209;
                        if (mamovimientosarticulos.mostCurrent._ut._cbool(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetString("IndicarCR"))) {
                            this.state = 206;
                        } else {
                            this.state = 208;
                        }
                        break;

                    case 206:
                        this.state = 209;
                        mamovimientosarticulos.mostCurrent._mamovimientosarticulosimprimir._nummovimiento = mamovimientosarticulos._globalconsecutivo + "CR";
                        break;

                    case 208:
                        this.state = 209;
                        mamovimientosarticulos.mostCurrent._mamovimientosarticulosimprimir._nummovimiento = mamovimientosarticulos._globalconsecutivo;
                        break;

                    case 209:
                        this.state = 212;
                        break;

                    case 211:
                        this.state = 212;
                        mamovimientosarticulos.mostCurrent._mamovimientosarticulosimprimir._nummovimiento = mamovimientosarticulos._globalconsecutivo;
                        break;

                    case 212:
                        // Prepare the print screen and launch it from the timer
                        this.state = 213;
                        mamovimientosarticulos.mostCurrent._mamovimientosarticulosimprimir._tipoimpresion = "ORIGINAL";
                        mamovimientosarticulos.mostCurrent._mamovimientosarticulosimprimir._activityorigen = mamovimientosarticulos.getObject();
                        mamovimientosarticulos.mostCurrent._mamovimientosarticulosimprimir._nombresubaejecutaralsalir = "Close";
                        mamovimientosarticulos._tmrprint.Initialize(mamovimientosarticulos.processBA, "tmrPrint", 500L);
                        mamovimientosarticulos._tmrprint.setEnabled(true);
                        break;

                    case 213:
                        this.state = 214;
                        break;

                    case 214:
                        this.state = -1;
                        break;

                    default:
                        break;
                }
            }
        }
    }

    public static class ResumableSub_DetalleDeLineas extends BA.ResumableSub {
        double loopLimit;
        double loopStep;
        double _impuestolinea = 0;
        double _exoneracionlinea = 0;
        String _query = "";
        String _mensaje = "";
        double _updatesubtotal = 0;
        double _updatedescuento = 0;
        double _updateimpuesto = 0;
        double _updatetotal = 0;
        double _tmpprecio = 0;
        double _i = 0;
        String _tmpcantidad = "";
        int _result = 0;
        String _campos = "";
        IME _miime = null;
        int _postmp = 0;
        mamovimientosarticulos parent;
        String _estado;
        String _vname;

        public ResumableSub_DetalleDeLineas(mamovimientosarticulos parent, String _estado, String _vname) {
            this.parent = parent;
            this._estado = _estado;
            this._vname = _vname;
        }
    }
}

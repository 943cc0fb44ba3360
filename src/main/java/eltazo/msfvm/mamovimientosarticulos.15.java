package eltazo.msfvm;
import SelbeRel.eltazo.msbutton;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class mamovimientosarticulos extends Activity implements B4AActivity{
	public static mamovimientosarticulos mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
public mstitulo _lbltitulo = null;
public EditTextWrapper _edmovimientoxaplicarnum = null;
public msedittext _edclientecodigo = null;
public msedittext _edclientedireccion = null;
public msedittext _edclientenombre = null;
public msedittext _ednum_movimiento_origen = null;
public msedittext _edtipoprecio = null;
public LabelWrapper _lblclientecodigo = null;
public msedittext _lbldocumentonum = null;
public msedittext _lblfecha = null;
public LabelWrapper _lblnum_movimiento_origen = null;
public LabelWrapper _lblrutamovimiento = null;
public LabelWrapper _lbltipoprecio = null;
public SpinnerWrapper _lstmovimientostipo = null;
public msspinner _lstrutamovimiento = null;
public SpinnerWrapper _lsttipoprecio = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbtipoventacontado = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbtipoventacredito = null;
public msspinner _spnunidadart = null;
public msedittext _edcantidadagregar = null;
public msedittext _edcantidaddet = null;
public msspinner _spnunidaddet = null;
public msedittext _edobservacion = null;
public msbutton _btndescuentoregalia = null;
public static String _horainicio_movimiento = "";
public static String _globalconsecutivo = "";
public static int _globallineas = 0;
public static int _globallineasconsecutivo = 0;
public static double _globalsubtotal = 0;
public static double _globaldescuento = 0;
public static double _globalimpuesto = 0;
public static double _globaltotal = 0;
public SQL.CursorWrapper _drconsecutivo = null;
public static String _movimientostipo = "";
public static boolean _iniciarfiltros = false;
public SQL.CursorWrapper _tbmovimientostipo = null;
public static String _tipo_movimiento_aplicar = "";
public static String _movimientoactualtmp = "";
public static String _ruta_movimiento_aplicar = "";
public static boolean _escompra = false;
public PanelWrapper _pnltipoventa = null;
public static String _numsuabsugerido = "";
public b4xdialog _dialog = null;
public static boolean _entregaautomatica = false;
public prm _prm = null;
public starter _starter = null;
public ut _ut = null;

/**
 * Fills the movement form step by step. A message box pauses the sub, and the box's result resumes
 * it. catchState selects the step that handles an exception; 250 is the outer handler, and 0 means
 * the exception is rethrown.
 */
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
String _query = "";
int _result = 0;
int _imov = 0;
List _lsttipopreciolst = null;
SQL.CursorWrapper _tiposprecios = null;
Object _rs = null;
int stepTiposCliente;
int limitTiposCliente;
int stepTiposEntrada;
int limitTiposEntrada;
int stepTiposSalida;
int limitTiposSalida;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // Each case is one step of the sub; a Wait For stores the next state and returns.
        while (true) {
            try {
            switch (state) {
                case -1:
return;

case 0:
state = 1;
_query = "";
if (true) break;

case 1:
state = 4;
// Only for the one client code compared here, both quantity fields accept numbers only.
if (mostCurrent._starter._globalparametros._cliente.equals("JACKS")) { 
state = 3;
}if (true) break;

case 3:
state = 4;
mostCurrent._edcantidadagregar._setinputtype(mostCurrent._edcantidadagregar._input_type_numbers);
mostCurrent._edcantidaddet._setinputtype(mostCurrent._edcantidaddet._input_type_numbers);
if (true) break;

case 4:
state = 7;
// The discount/gift button follows its parameter only for direct sale, or when presale is not set.
// Otherwise it keeps its current visibility.
if (mostCurrent._ut._hace_venta_directa.equals("S") || !mostCurrent._ut._hace_preventa.equals("S")) { 
state = 6;
}if (true) break;

case 6:
state = 7;
mostCurrent._btndescuentoregalia._setvisible(mostCurrent._starter._globalparametros._hace_descuento_regalia);
if (true) break;

case 7:
state = 9;
// From here on, any exception without an inner handler goes to step 250. That logs it and ends the
// form setup.
this.catchState = 250;
if (true) break;

case 9:
state = 10;
this.catchState = 250;
if (true) break;

case 10:
this.state = 39;
// switchObjectToInt returns the position of the matching value. For any other module it returns
// -1, no case matches, and step 39 follows.
switch (BA.switchObjectToInt(mostCurrent._ut._solicitamodulomovimiento,mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA)) {
case 0: {
state = 12;
continue;
}
case 1: {
state = 24;
continue;
}
case 2: {
state = 38;
continue;
}
}
if (true) break;

case 12:
state = 13;
if (true) break;

case 13:
state = 22;
if (mostCurrent._starter._globalcliente._clt_generico) { 
state = 15;
}if (true) break;

case 15:
state = 16;
if (true) break;

case 16:
state = 21;
// A generic client may continue only when the full-attention parameter is on. Otherwise the
// warning below is shown and the sub stops.
if (mostCurrent._starter._globalparametros._cliente_generico_full_atencion) { 
state = 18;
}else {
state = 20;
}if (true) break;

case 18:
state = 21;
if (true) break;

case 20:
state = 21;
Common.Msgbox2Async(BA.ObjectToCharSequence("Este cliente es genérico, imposible hacer Movimientos. Verifique!!!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_warning,mamovimientosarticulos.processBA,true);
Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
this.state = 252;
return;

case 252:
this.state = 21;
_result = (Integer) result[0];
// The sub ends here: nothing resumes it again.
return;

case 21:
state = 22;
if (true) break;

case 22:
state = 39;
if (true) break;

case 24:
state = 25;
if (true) break;

case 25:
state = 30;
if (_escompra) { 
state = 27;
}else {
state = 29;
}if (true) break;

case 27:
state = 30;
_query = "";
// The '--' row is a placeholder. ORDER BY NOMBRE sorts the whole UNION ALL result, so its place
// depends on how '<' compares with the supplier names.
_query = _query+"SELECT '--' AS COD_CIA, '--' AS NO_PROVEEDOR, '<Indicar Proveedor>' AS NOMBRE, 0 CREDITO_APROBADO, 0 GRAVADO, '--' TIPO_RUTA , '' TIPO_PRECIO, 0 LIMITE_CREDITO, 0 DIAS_CREDITO, 0 GRAVADO ";
_query = _query+"UNION ALL ";
_query = _query+"SELECT COD_CIA, NO_PROVEEDOR, NOMBRE, CREDITO_APROBADO, GRAVADO, 'PROVEEDOR' TIPO_RUTA, TIPO_PRECIO, LIMITE_CREDITO, DIAS_CREDITO, GRAVADO ";
_query = _query+"FROM PROVEEDORES ";
_query = _query+"ORDER BY NOMBRE";
mostCurrent._lstrutamovimiento._sql1 = mostCurrent._starter._sql1;
mostCurrent._lstrutamovimiento._displaymember = "NOMBRE";
 if (true) break;

case 29:
state = 30;
_query = "";
// This query has no ORDER BY, so only the placeholder's position as the first SELECT decides where
// it appears.
_query = _query+"SELECT '--' AS COD_CIA, '--' AS RUTA, '<Indicar Ruta Origen>' AS DESCRIPCION, '--' AS TIPO_RUTA ";
_query = _query+"UNION ALL ";
_query = _query+"SELECT COD_CIA, RUTA, DESCRIPCION, TIPO_RUTA ";
_query = _query+"FROM RUTAS_DESCRIPCION ";
mostCurrent._lstrutamovimiento._sql1 = mostCurrent._starter._sql1;
mostCurrent._lstrutamovimiento._displaymember = "DESCRIPCION";
 if (true) break;

case 30:
state = 31;
mostCurrent._lstrutamovimiento._clear();
mostCurrent._lstrutamovimiento._datasource(_query);
if (true) break;

case 31:
state = 36;
if (mostCurrent._starter._globalparametros._comportamiento_como_jacks) { 
state = 33;
}else {
state = 35;
}if (true) break;

case 33:
state = 36;
// The route list is locked to the current global route. This runs before step 97 replaces the
// global route from the consecutive row.
mostCurrent._lstrutamovimiento._selectindexbycolumn("RUTA",mostCurrent._starter._globalruta);
mostCurrent._lstrutamovimiento._setenabled(false);
 if (true) break;

case 35:
state = 36;
mostCurrent._lstrutamovimiento._setselectedindex(0);
 if (true) break;

case 36:
state = 39;
 if (true) break;

case 38:
state = 39;
_query = "";
_query = _query+"SELECT '--' AS COD_CIA, '--' AS RUTA, '<Indicar Ruta Destino>' AS DESCRIPCION, '--' AS TIPO_RUTA ";
_query = _query+"UNION ALL ";
_query = _query+"SELECT COD_CIA, RUTA, DESCRIPCION, TIPO_RUTA ";
_query = _query+"FROM RUTAS_DESCRIPCION ";
mostCurrent._lstrutamovimiento._sql1 = mostCurrent._starter._sql1;
mostCurrent._lstrutamovimiento._displaymember = "DESCRIPCION";
mostCurrent._lstrutamovimiento._clear();
mostCurrent._lstrutamovimiento._datasource(_query);
mostCurrent._lstrutamovimiento._setselectedindex(0);
 if (true) break;

case 39:
state = 40;
// Records when the movement was started, as text in yyyy-MM-dd HH:mm:ss form.
_horainicio_movimiento = mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss");
_movimientoactualtmp = "";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),false);
if (true) break;

case 40:
state = 42;
this.catchState = 44;
if (true) break;

case 42:
state = 45;
this.catchState = 44;
// Clears the temporary detail tables so lines from an earlier movement do not carry over. A
// failure here is only logged in step 44, and setup continues.
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_IMPUESTOS");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_EXONERACIONES");
 if (true) break;

case 44:
state = 45;
this.catchState = 250;
Common.LogImpl("8152240241",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 45:
state = 48;
this.catchState = 250;
// The result is 0 only when the sales profile is ENTREGA. For delivery, the price type cannot be
// changed.
if (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.ENTREGA) == 0) {
state = 47;
}
if (true) break;

case 47:
state = 48;
mostCurrent._lsttipoprecio.setEnabled(false);
 if (true) break;

case 48:
this.state = 50;
this.catchState = 99;
if (true) break;

case 50:
state = 51;
this.catchState = 99;
if (true) break;

case 51:
state = 54;
// Outside client attention, the alternate grouping is cleared. Step 81 then reads the main
// CONSECUTIVO row marked RutaTitular = 1.
if (mostCurrent._ut._solicitamodulomovimiento != mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES) {
state = 53;
}
if (true) break;

case 53:
state = 54;
mostCurrent._starter._globalcliente._agrupacion_alterna = "";
if (true) break;

case 54:
state = 91;
if (BA.switchObjectToInt(mostCurrent._ut._solicitamodulomovimiento,mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES) == 0) {
state = 56;
}else {
state = 80;
}
if (true) break;

case 56:
state = 57;
if (true) break;

case 57:
state = 78;
if (mostCurrent._starter._globalcliente._agrupacion_alterna.equals("")) { 
state = 59;
}else {
state = 67;
}if (true) break;

case 59:
state = 60;
if (true) break;

case 60:
state = 65;
// For a centralized client, the consecutive is looked up by the device's global route, not by the
// client's own route.
if (mostCurrent._starter._globalparametros._cliente_centralizado) { 
state = 62;
}else {
state = 64;
}if (true) break;

case 62:
state = 65;
mostCurrent._drconsecutivo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select * from CONSECUTIVO WHERE COD_CIA = ? "+"and RUTA = ?", new String[] {mostCurrent._starter._globalcliente._cod_cia, mostCurrent._starter._globalruta})));
if (true) break;

case 64:
state = 65;
mostCurrent._drconsecutivo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select * from CONSECUTIVO WHERE COD_CIA = ? "+"and RUTA = ?", new String[] {mostCurrent._starter._globalcliente._cod_cia, mostCurrent._starter._globalcliente._ruta})));
 if (true) break;

case 65:
state = 78;
 if (true) break;

case 67:
state = 68;
mostCurrent._drconsecutivo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select * from CONSECUTIVO_ALTERNO WHERE COD_CIA = ? AND RUTA = ? "+"AND AGRUPACION_ALTERNA = ?", new String[] {mostCurrent._starter._globalcliente._cod_cia, mostCurrent._starter._globalcliente._ruta, mostCurrent._starter._globalcliente._agrupacion_alterna})));
if (true) break;

case 68:
state = 77;
// If no alternate consecutive exists for the grouping, the grouping is cleared and the normal
// CONSECUTIVO row is used instead.
if (mostCurrent._drconsecutivo.getRowCount()<=0) { 
state = 70;
}if (true) break;

case 70:
state = 71;
mostCurrent._starter._globalcliente._agrupacion_alterna = "";
if (true) break;

case 71:
state = 76;
if (mostCurrent._starter._globalparametros._cliente_centralizado) { 
state = 73;
}else {
state = 75;
}if (true) break;

case 73:
state = 76;
mostCurrent._drconsecutivo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select * from CONSECUTIVO WHERE COD_CIA = ? "+"and RUTA = ?", new String[] {mostCurrent._starter._globalcliente._cod_cia, mostCurrent._starter._globalruta})));
if (true) break;

case 75:
state = 76;
mostCurrent._drconsecutivo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select * from CONSECUTIVO WHERE COD_CIA = ? "+"and RUTA = ?", new String[] {mostCurrent._starter._globalcliente._cod_cia, mostCurrent._starter._globalcliente._ruta})));
 if (true) break;

case 76:
state = 77;
 if (true) break;

case 77:
state = 78;
 if (true) break;

case 78:
state = 91;
 if (true) break;

case 80:
state = 81;
if (true) break;

case 81:
state = 90;
if (mostCurrent._starter._globalcliente._agrupacion_alterna.equals("")) { 
state = 83;
}else {
state = 85;
}if (true) break;

case 83:
state = 90;
mostCurrent._drconsecutivo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select * from CONSECUTIVO WHERE RutaTitular = 1 ")));
if (true) break;

case 85:
state = 86;
mostCurrent._drconsecutivo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select * from CONSECUTIVO_ALTERNO WHERE AGRUPACION_ALTERNA = ? AND RutaTitular = 1", new String[] {mostCurrent._starter._globalcliente._agrupacion_alterna})));
if (true) break;

case 86:
state = 89;
// Same fallback as step 68, for the route-assistance modules.
if (mostCurrent._drconsecutivo.getRowCount()==0) { 
state = 88;
}if (true) break;

case 88:
state = 89;
mostCurrent._starter._globalcliente._agrupacion_alterna = "";
mostCurrent._drconsecutivo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select * from CONSECUTIVO WHERE RutaTitular = 1")));
 if (true) break;

case 89:
state = 90;
 if (true) break;

case 90:
state = 91;
 if (true) break;

case 91:
state = 92;
// Every path above leaves a consecutive cursor here. If it has no row, the reads below throw and
// control goes to step 99.
mostCurrent._drconsecutivo.setPosition(0);
if (true) break;

case 92:
this.state = 97;
// Presale numbers come from the request counter, and direct sale or delivery from the applied
// counter. Any other profile keeps the previous _globalconsecutivo.
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
state = 94;
}else if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.VENTA_DIRECTA || mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.ENTREGA) {
state = 96;
}
if (true) break;

case 94:
state = 97;
_globalconsecutivo = BA.NumberToString(mostCurrent._ut._clng(mostCurrent.activityBA,mostCurrent._drconsecutivo.GetString("NUM_MOVIMIENTO_SOLICITUD")));
 if (true) break;

case 96:
state = 97;
_globalconsecutivo = BA.NumberToString(mostCurrent._ut._clng(mostCurrent.activityBA,mostCurrent._drconsecutivo.GetString("NUM_MOVIMIENTO_APLICADO")));
 if (true) break;

case 97:
state = 100;
mostCurrent._lbldocumentonum._settext("Movimiento # "+_globalconsecutivo);
mostCurrent._lbltitulo._settext("Definir Tipo Movimiento");
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._lbltitulo._gettext()));
// The global company and route are taken from the consecutive row, so later steps use the route
// the number belongs to.
mostCurrent._starter._globalcod_cia = mostCurrent._drconsecutivo.GetString("COD_CIA");
mostCurrent._starter._globalruta = mostCurrent._drconsecutivo.GetString("RUTA");
mostCurrent._drconsecutivo.Close();
 if (true) break;

// If the consecutive cannot be read, setup stops after the error box, because the sub ends when
// the box closes.
case 99:
state = 100;
this.catchState = 250;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo leer la tabla Consecutivo. Error: "+Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,mamovimientosarticulos.processBA,true);
Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
this.state = 253;
return;

case 253:
this.state = 100;
_result = (Integer) result[0];
// The sub ends here: nothing resumes it again.
return;

case 100:
state = 101;
this.catchState = 250;
mostCurrent._lstmovimientostipo.setSelectedIndex(0);
mostCurrent._lblfecha._settext("Fecha: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"dd/MM/yyyy"));
// Index 0 is always the placeholder entry. Movement types found in the database follow it in
// cursor order.
mostCurrent._lstmovimientostipo.Clear();
mostCurrent._lstmovimientostipo.Add("<Indicar Tipo Movimiento>");
if (true) break;

case 101:
this.state = 183;
switch (BA.switchObjectToInt(mostCurrent._ut._solicitamodulomovimiento,mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA)) {
case 0: {
state = 103;
continue;
}
case 1: 
case 2: {
state = 164;
continue;
}
}
if (true) break;

case 103:
state = 104;
mostCurrent._tbmovimientostipo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("SELECT * FROM MOVIMIENTO_TIPOS WHERE APLICA_A_CLIENTES = 1")));
if (true) break;

case 104:
stepTiposCliente = 1;
// With 3 type rows the limit is 2, so rows 0, 1 and 2 are added. With no rows the limit is -1, and
// only the placeholder remains.
limitTiposCliente = mostCurrent._tbmovimientostipo.getRowCount()-1;
_imov = 0;
this.state = 254;
if (true) break;

case 254:
this.state = 107;
// The step is always 1, so only the first condition can end the loop.
if ((stepTiposCliente > 0 && _imov <= limitTiposCliente) || (stepTiposCliente < 0 && _imov >= limitTiposCliente)) this.state = 106;
if (true) break;

case 255:
this.state = 254;
_imov += stepTiposCliente;
if (true) break;

case 106:
this.state = 255;
mostCurrent._tbmovimientostipo.setPosition(_imov);
mostCurrent._lstmovimientostipo.Add(mostCurrent._tbmovimientostipo.GetString("TIPO_MOVIMIENTO"));
 if (true) break;

case 107:
state = 108;
mostCurrent._lblrutamovimiento.setVisible(false);
mostCurrent._lstrutamovimiento._setvisible(false);
mostCurrent._lblclientecodigo.setVisible(true);
mostCurrent._edclientecodigo._setvisible(true);
mostCurrent._edclientenombre._setvisible(true);
mostCurrent._edclientedireccion._setvisible(true);
mostCurrent._lbltipoprecio.setVisible(true);
mostCurrent._lsttipoprecio.setVisible(true);
mostCurrent._edclientecodigo._settext(mostCurrent._starter._globalcliente._no_cliente);
if (true) break;

case 108:
state = 113;
if (!mostCurrent._starter._globalcliente._clt_generico) { 
state = 110;
}else {
state = 112;
}if (true) break;

case 110:
state = 113;
mostCurrent._edclientenombre._settext(mostCurrent._starter._globalcliente._getnombre());
mostCurrent._edclientedireccion._settext(mostCurrent._starter._globalcliente._direccion);
mostCurrent._edclientenombre._setinputtype(mostCurrent._edclientenombre._input_type_none);
mostCurrent._edclientedireccion._setinputtype(mostCurrent._edclientedireccion._input_type_none);
 if (true) break;

case 112:
state = 113;
mostCurrent._edclientenombre._setinputtype(mostCurrent._edclientenombre._input_type_text);
mostCurrent._edclientedireccion._setinputtype(mostCurrent._edclientedireccion._input_type_text);
mostCurrent._edclientenombre._settext("");
mostCurrent._edclientedireccion._settext("");
 if (true) break;

case 113:
state = 162;
// A client with a fixed price type shows it read-only. The price-type spinner is built only when
// the client has none.
if (!mostCurrent._starter._globalcliente._tipo_precio.trim().equals("")) {
state = 115;
}else {
state = 117;
}
if (true) break;

case 115:
state = 162;
mostCurrent._edtipoprecio._settext(mostCurrent._starter._globalcliente._tipo_precio);
mostCurrent._lsttipoprecio.setVisible(false);
mostCurrent._edtipoprecio._setvisible(true);
 if (true) break;

case 117:
state = 118;
_lsttipopreciolst = new List();
_lsttipopreciolst.Initialize();
_lsttipopreciolst.Clear();
mostCurrent._lsttipoprecio.Clear();
_query = "";
// COUNT counts only non-null values. Each column therefore says whether any article in the chosen
// source has that price.
_query = _query+"SELECT ";
_query = _query+"COUNT(PRECIO_AUTO_SERVICIO) AS PRECIO_AUTO_SERVICIO, ";
_query = _query+"COUNT(PRECIO_DOMICILIO) AS PRECIO_DOMICILIO, ";
_query = _query+"COUNT(PRECIO_ESPECIAL) AS PRECIO_ESPECIAL ";
if (true) break;

case 118:
this.state = 125;
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
state = 120;
}else if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.VENTA_DIRECTA) {
state = 122;
}else if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.ENTREGA) {
state = 124;
}
if (true) break;

case 120:
state = 125;
_query = _query+"FROM ARTICULOS ";
 if (true) break;

case 122:
state = 125;
_query = _query+"FROM ARTICULOS_CAMION ";
 if (true) break;

case 124:
state = 125;
// Single quotes in the movement number are doubled so the value stays inside the SQL string
// literal.
_query = _query+"FROM MOVIMIENTO_APLICAR_DET AS D INNER JOIN ARTICULOS_CAMION AS AR ON D.COD_ART = AR.COD_ART AND D.NUM_MOVIMIENTO ='"+mostCurrent._edmovimientoxaplicarnum.getText().replace("'", "''")+"' ";
 if (true) break;

case 125:
state = 126;
_tiposprecios = new SQL.CursorWrapper();
_tiposprecios = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query)));
if (true) break;

case 126:
state = 128;
this.catchState = 152;
if (true) break;

case 128:
this.state = 129;
this.catchState = 152;
if (true) break;

case 129:
this.state = 150;
// An aggregate query with no GROUP BY returns one row. This check only guards against an empty
// cursor.
if (_tiposprecios.getRowCount()>0) { 
this.state = 131;
}if (true) break;

case 131:
this.state = 132;
_tiposprecios.setPosition(0);
if (true) break;

case 132:
this.state = 137;
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,_tiposprecios.GetDouble("PRECIO_AUTO_SERVICIO"))>0) { 
this.state = 134;
}if (true) break;

case 134:
this.state = 137;
_lsttipopreciolst.Add("PRECIO AUTO SERVICIO");
 if (true) break;

case 137:
this.state = 138;
if (true) break;

case 138:
this.state = 143;
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,_tiposprecios.GetDouble("PRECIO_DOMICILIO"))>0) { 
this.state = 140;
}if (true) break;

case 140:
this.state = 143;
_lsttipopreciolst.Add("PRECIO DOMICILIO");
 if (true) break;

case 143:
this.state = 144;
if (true) break;

case 144:
this.state = 149;
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,_tiposprecios.GetDouble("PRECIO_ESPECIAL"))>0) { 
this.state = 146;
}if (true) break;

case 146:
this.state = 149;
_lsttipopreciolst.Add("PRECIO ESPECIAL");
 if (true) break;

case 149:
this.state = 150;
 if (true) break;

case 150:
this.state = 153;
 if (true) break;

case 152:
this.state = 153;
this.catchState = 250;
Common.LogImpl("8152240433",Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.Msgbox2Async(BA.ObjectToCharSequence("ERROR: "+Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,mamovimientosarticulos.processBA,true);
Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
this.state = 256;
return;

case 256:
this.state = 153;
_result = (Integer) result[0];
 if (true) break;

case 153:
state = 156;
this.catchState = 250;
// The cursor is closed after the success path and after the error box alike.
if (_tiposprecios.IsInitialized()) {
state = 155;
}
if (true) break;

case 155:
state = 156;
_tiposprecios.Close();
 if (true) break;

case 156:
state = 161;
if (_lsttipopreciolst.getSize()>0) { 
state = 158;
}else {
state = 160;
}if (true) break;

case 158:
state = 161;
// The placeholder goes first, so index 0 means no price type has been chosen.
_lsttipopreciolst.InsertAt(0,"<Indicar Tipo Precio>");
mostCurrent._lsttipoprecio.AddAll(_lsttipopreciolst);
mostCurrent._lsttipoprecio.setSelectedIndex(0);
mostCurrent._edtipoprecio._setvisible(false);
mostCurrent._lsttipoprecio.setVisible(true);
 if (true) break;

// When no article has any alternate price, the form shows base price as fixed text.
case 160:
state = 161;
mostCurrent._edtipoprecio._settext("PRECIO BASE");
mostCurrent._lsttipoprecio.setVisible(false);
mostCurrent._edtipoprecio._setvisible(true);
 if (true) break;

case 161:
state = 162;
 if (true) break;

case 162:
state = 183;
 if (true) break;

case 164:
state = 165;
if (true) break;

case 165:
this.state = 178;
if (mostCurrent._ut._solicitamodulomovimiento == mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA) {
state = 167;
}else if (mostCurrent._ut._solicitamodulomovimiento == mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA) {
state = 173;
}
if (true) break;

case 167:
state = 168;
mostCurrent._tbmovimientostipo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("SELECT * FROM MOVIMIENTO_TIPOS WHERE APLICA_A_RUTA = 1 AND RECARGA_INVENTARIO = 1")));
if (true) break;

case 168:
stepTiposEntrada = 1;
limitTiposEntrada = mostCurrent._tbmovimientostipo.getRowCount()-1;
_imov = 0;
this.state = 257;
if (true) break;

case 257:
this.state = 171;
if ((stepTiposEntrada > 0 && _imov <= limitTiposEntrada) || (stepTiposEntrada < 0 && _imov >= limitTiposEntrada)) this.state = 170;
if (true) break;

case 258:
this.state = 257;
_imov += stepTiposEntrada;
if (true) break;

case 170:
this.state = 258;
mostCurrent._tbmovimientostipo.setPosition(_imov);
mostCurrent._lstmovimientostipo.Add(mostCurrent._tbmovimientostipo.GetString("TIPO_MOVIMIENTO"));
 if (true) break;

case 171:
state = 178;
 if (true) break;

case 173:
state = 174;
mostCurrent._tbmovimientostipo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("SELECT * FROM MOVIMIENTO_TIPOS WHERE APLICA_A_RUTA = 1 AND REBAJA_INVENTARIO = 1")));
if (true) break;

case 174:
stepTiposSalida = 1;
limitTiposSalida = mostCurrent._tbmovimientostipo.getRowCount()-1;
_imov = 0;
this.state = 259;
if (true) break;

case 259:
this.state = 177;
if ((stepTiposSalida > 0 && _imov <= limitTiposSalida) || (stepTiposSalida < 0 && _imov >= limitTiposSalida)) this.state = 176;
if (true) break;

case 260:
this.state = 259;
_imov += stepTiposSalida;
if (true) break;

case 176:
this.state = 260;
mostCurrent._tbmovimientostipo.setPosition(_imov);
mostCurrent._lstmovimientostipo.Add(mostCurrent._tbmovimientostipo.GetString("TIPO_MOVIMIENTO"));
 if (true) break;

case 177:
state = 178;
 if (true) break;

case 178:
state = 179;
mostCurrent._lblclientecodigo.setVisible(false);
mostCurrent._edclientecodigo._setvisible(false);
mostCurrent._edclientenombre._setvisible(false);
mostCurrent._edclientedireccion._setvisible(false);
mostCurrent._lbltipoprecio.setVisible(false);
mostCurrent._lsttipoprecio.setVisible(false);
// The field ends hidden but holds "PRECIO BASE". Step 214 therefore skips repositioning for route
// movements.
mostCurrent._edtipoprecio._setvisible(true);
mostCurrent._edtipoprecio._settext("PRECIO BASE");
mostCurrent._edtipoprecio._setvisible(false);
mostCurrent._lblrutamovimiento.setVisible(true);
mostCurrent._lstrutamovimiento._setvisible(true);
if (true) break;

case 179:
state = 182;
if (mostCurrent._ut._solicitamodulomovimiento==mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA) { 
state = 181;
}if (true) break;

case 181:
state = 182;
// For outbound warehouse movements, the route list is labelled as the destination.
mostCurrent._lblrutamovimiento.setText(BA.ObjectToCharSequence("Destino del Movimiento"));
 if (true) break;

case 182:
state = 183;
 if (true) break;

case 183:
state = 184;
// Line count and totals start from zero before any detail is loaded for the new movement.
_globallineas = 0;
_globallineasconsecutivo = 0;
_globalsubtotal = 0;
_globaldescuento = 0;
_globalimpuesto = 0;
_globaltotal = 0;
 if (true) break;

case 184:
state = 202;
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.ENTREGA) {
state = 186;
}else {
state = 197;
}
if (true) break;

case 186:
state = 187;
_movimientoxentregar();
if (true) break;

case 187:
this.state = 190;
switch (BA.switchObjectToInt(mostCurrent._ut._solicitamodulomovimiento,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA)) {
case 0: 
case 1: {
state = 189;
continue;
}
}
if (true) break;

case 189:
state = 190;
// For delivery, the type and route come from the movement being applied, and both fields are
// locked.
mostCurrent._lstmovimientostipo.setSelectedIndex(mostCurrent._lstmovimientostipo.IndexOf(_tipo_movimiento_aplicar));
mostCurrent._lstrutamovimiento._settext(_ruta_movimiento_aplicar);
mostCurrent._lstmovimientostipo.setEnabled(false);
mostCurrent._lstrutamovimiento._setenabled(false);
 if (true) break;

case 190:
state = 192;
this.catchState = 194;
if (true) break;

case 192:
state = 195;
this.catchState = 194;
// Header tab errors during delivery setup are only logged in step 194, and setup continues.
_tabencabezado_click();
 if (true) break;

case 194:
state = 195;
this.catchState = 250;
Common.LogImpl("8152240530",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 195:
state = 202;
this.catchState = 250;
 if (true) break;

case 197:
state = 198;
if (true) break;

case 198:
this.state = 201;
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
state = 200;
}
if (true) break;

case 200:
state = 201;
_suabsugeridocarga();
 if (true) break;

case 201:
state = 202;
_loadgriddetallemovimiento();
 if (true) break;

case 202:
state = 203;
// The stored movement type is reselected, and its item-click handler runs as if the user had
// picked it.
mostCurrent._lstmovimientostipo.setSelectedIndex(mostCurrent._lstmovimientostipo.IndexOf(_movimientostipo));
_lstmovimientostipo_itemclick(mostCurrent._lstmovimientostipo.getSelectedIndex(),"");
_formatearglobales();
 if (true) break;

case 203:
state = 214;
// Reads IndicarNumMovimiento at the type cursor's current position. That decides whether the
// origin number fields are shown.
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tbmovimientostipo.GetString("IndicarNumMovimiento"))) {
state = 205;
}else {
state = 213;
}
if (true) break;

case 205:
state = 206;
mostCurrent._lblnum_movimiento_origen.setVisible(true);
mostCurrent._ednum_movimiento_origen._setvisible(true);
if (true) break;

case 206:
state = 211;
// For purchases, the route list holds suppliers, and the origin number is the purchase invoice
// number.
if (_escompra) { 
state = 208;
}else {
state = 210;
}if (true) break;

case 208:
state = 211;
mostCurrent._lblrutamovimiento.setText(BA.ObjectToCharSequence("Proveedor"));
mostCurrent._lblnum_movimiento_origen.setText(BA.ObjectToCharSequence("Factura Compra #"));
 if (true) break;

case 210:
state = 211;
mostCurrent._lblrutamovimiento.setText(BA.ObjectToCharSequence("Origen del Movimiento"));
 if (true) break;

case 211:
state = 214;
 if (true) break;

case 213:
state = 214;
mostCurrent._lblnum_movimiento_origen.setVisible(false);
mostCurrent._ednum_movimiento_origen._setvisible(false);
 if (true) break;

case 214:
state = 217;
// Places the origin label 2 dip below the price-type field, scaled by _factory. For example, with
// top 100, height 40, factory 1 and 2 dip = 2 px, the label top is 142.
if (mostCurrent._edtipoprecio._getvisible()) {
state = 216;
}
if (true) break;

case 216:
state = 217;
mostCurrent._lblnum_movimiento_origen.setTop((int) (mostCurrent._edtipoprecio._gettop()+mostCurrent._edtipoprecio._getheight()+Common.DipToCurrent(2)*mostCurrent._ut._factory));
// The origin field starts 3 dip above the bottom of its label, so the two overlap slightly.
mostCurrent._ednum_movimiento_origen._settop((int) (mostCurrent._lblnum_movimiento_origen.getTop()+mostCurrent._lblnum_movimiento_origen.getHeight()-Common.DipToCurrent(3)*mostCurrent._ut._factory));
 if (true) break;

case 217:
state = 219;
this.catchState = 231;
if (true) break;

case 219:
state = 220;
this.catchState = 231;
mostCurrent._pnltipoventa.setVisible(false);
mostCurrent._rdbtipoventacredito.setChecked(false);
mostCurrent._rdbtipoventacontado.setChecked(true);
mostCurrent._edobservacion._setvisible(true);
 if (true) break;

case 220:
state = 229;
// Cash is checked by default. Only a client with approved credit sees the sale-type panel, with
// credit preselected, and the observation field is hidden.
if (mostCurrent._starter._globalcliente._credito_aprobado) {
state = 222;
}
if (true) break;

case 222:
state = 223;
mostCurrent._pnltipoventa.setVisible(true);
mostCurrent._rdbtipoventacontado.setChecked(false);
mostCurrent._rdbtipoventacredito.setChecked(true);
mostCurrent._pnltipoventa.BringToFront();
mostCurrent._edobservacion._setvisible(false);
 if (true) break;

case 223:
state = 228;
// The panel goes 7 dip below the lowest visible field: the origin number if shown, otherwise the
// price type.
if (mostCurrent._ednum_movimiento_origen._getvisible()) {
state = 225;
}else if (mostCurrent._edtipoprecio._getvisible()) {
state = 227;
}
if (true) break;

case 225:
state = 228;
mostCurrent._pnltipoventa.setTop((int) (mostCurrent._ednum_movimiento_origen._gettop()+mostCurrent._ednum_movimiento_origen._getheight()+Common.DipToCurrent(7)*mostCurrent._ut._factory));
 if (true) break;

case 227:
state = 228;
mostCurrent._pnltipoventa.setTop((int) (mostCurrent._edtipoprecio._gettop()+mostCurrent._edtipoprecio._getheight()+Common.DipToCurrent(7)*mostCurrent._ut._factory));
 if (true) break;

case 228:
state = 229;
 if (true) break;

case 229:
state = 232;
 if (true) break;

case 231:
state = 232;
this.catchState = 250;
Common.LogImpl("8152240592",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 232:
state = 233;
this.catchState = 250;
// Set only after the form is filled, so filters are enabled only from this point on.
_iniciarfiltros = true;
Common.ProgressDialogHide();
_limpiarcampos();
 if (true) break;

case 233:
state = 248;
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.ENTREGA) {
state = 235;
}else {
state = 241;
}
if (true) break;

case 235:
state = 236;
if (true) break;

case 236:
state = 239;
// Automatic delivery triggers the title's right-click action without user input.
if (_entregaautomatica) { 
state = 238;
}if (true) break;

case 238:
state = 239;
_lbltitulo_clickderecho();
 if (true) break;

case 239:
state = 248;
 if (true) break;

case 241:
state = 242;
if (true) break;

case 242:
state = 247;
// With no suggested SUAB, the header tab opens. Otherwise a notice is shown and the detail tab
// opens without waiting for the dialog to close.
if (_numsuabsugerido.equals("")) { 
state = 244;
}else {
state = 246;
}if (true) break;

case 244:
state = 247;
_tabencabezado_click();
 if (true) break;

case 246:
state = 247;
_rs = mostCurrent._dialog._show("Se cargó automáticamente al detalle el SUAB sugerido # "+_numsuabsugerido+". Puede verficar y modificar el detalle sugerido si lo requiere.","OK","","");
_tabdetalle_click();
 if (true) break;

case 247:
state = 248;
 if (true) break;

case 248:
state = 251;
mostCurrent._spnunidadart._clear();
// Both unit spinners are cleared and set to load from the database. They show the DESCRIPCION
// column.
mostCurrent._spnunidadart._usarmatrizdedatos = false;
mostCurrent._spnunidadart._sql1 = mostCurrent._starter._sql1;
mostCurrent._spnunidadart._displaymember = "DESCRIPCION";
mostCurrent._spnunidaddet._clear();
mostCurrent._spnunidaddet._usarmatrizdedatos = false;
mostCurrent._spnunidaddet._sql1 = mostCurrent._starter._sql1;
mostCurrent._spnunidaddet._displaymember = "DESCRIPCION";
 if (true) break;

// The outer handler resets catchState to 0, so an exception in step 251 is rethrown.
case 250:
state = 251;
this.catchState = 0;
Common.LogImpl("8152240635",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

// Runs on success and after the outer handler, so the progress dialog never stays open. The early
// returns after message boxes skip this step.
case 251:
state = -1;
this.catchState = 0;
Common.ProgressDialogHide();
if (true) break;

            }
            } catch (Exception e) {
                // Jump to the active catch step, or rethrow when no Try is active.
                if (this.catchState == 0)
                    throw e;
                // Execution continues at the handler step. setLastException lets that step read
                // the error through LastException.
                this.state = this.catchState;
                mamovimientosarticulos.processBA.setLastException(e);
            }
        }
    }
}

/**
 * Keeps the activity that started it in parent, so later steps can reach the form.
 */
public static class ResumableSub_MovimientoXEntregar extends BA.ResumableSub {
int loopLimit;
int loopStep;
int _result = 0;
String _query = "";
String _mensaje = "";
int _postmp = 0;
int _i = 0;
SQL.CursorWrapper _tbencabezadoxentregar = null;
SQL.CursorWrapper _tmpmovimientotmp = null;
mamovimientosarticulos parent;

public ResumableSub_MovimientoXEntregar(mamovimientosarticulos parent) {
this.parent = parent;
}
}
}

package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.sql.SQL;

/**
 * Activity that assembles a sale document as printer text and sends it to the printer. The static
 * fields are shared by every instance of this activity.
 */
public class acpedidoimprimirdocumento extends Activity implements B4AActivity{
	public static acpedidoimprimirdocumento mostCurrent;
	public static BA processBA;
	BA activityBA;
/**
 * Number of crlf12-separated pieces in the last document that printed successfully, or 0 after a
 * failed attempt.
 */
public static int _conteo_lineas;
public SQL.CursorWrapper _tmpfactura = null;
public SQL.CursorWrapper _tmpfacturadetimp = null;
/**
 * When not empty, this replaces the client's address on the printed document.
 */
public static String _midirelect = "";
public static String _numfactura = "";
public SQL.CursorWrapper _tbfacturas_det_debitos = null;
public static String _tipoimpresion = "";
public SQL.CursorWrapper _tbcxcformaspago = null;
/**
 * Remaining copies to print. It is used to work out the copy number shown on a COPIA.
 */
public static int _numcopias;
public msedittext _lbltipoventa = null;
public SQL.CursorWrapper _tbmonedasdestino = null;
public prm _prm = null;
public starter _starter = null;
public ut _ut = null;

/**
 * Builds the whole document as one string of printer font codes and text, marks the document as
 * printed, then sends the string to the printer. It returns "" on success and otherwise the error
 * message. It expects _tmpfactura to be positioned on the header row. It also expects
 * _tmpfacturadetimp, _tbcxcformaspago and _tbfacturas_det_debitos to be loaded, and _lbltipoventa
 * and _numfactura to be set, before it is called.
 */
public static String  _imprimirfacturazebra220() throws Exception{
String _msg = "";
String _texto = "";
String _titulodoc = "";
String _actividad = "";
String _ssql = "";
String[] _args = null;
String _descripcion = "";
String _linea = "";
String _subtotal = "";
String _gravado = "";
String _exento = "";
String _exonerado = "";
String _descuento = "";
String _total = "";
String _totalpagar = "";
boolean _otraforma = false;
double _totaldebitos = 0;
SQL.CursorWrapper _rsdetalle = null;
SQL.CursorWrapper _rsunidades = null;
SQL.CursorWrapper _rsregalia = null;
SQL.CursorWrapper _rspromo = null;
SQL.CursorWrapper _rspromodet = null;
stringfunctions _funcionestexto = null;
// The port is opened before any text is built. A non-empty message means it failed, so the
// progress dialog is hidden and the message is returned with nothing marked or printed.
_msg = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
if ((_msg).equals("") == false) {
Common.ProgressDialogHide();
return _msg;
}
// Encabezado de la compania
_texto = "! U1 SETLF 4! U1 SETLP-TIMEOUT 8" + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentetitulo1;
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._starter._globalparametros._nombre_cia1, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
if (!mostCurrent._starter._globalparametros._nombre_cia2.trim().equals("")) {
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._starter._globalparametros._nombre_cia2, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentetitulo3;
// Only the length of the id picks the label. A 10-character id prints "CEDULA JURIDICA" and a
// 9-character id prints "CEDULA".
if (mostCurrent._starter._globalparametros._cedula_juridica.length() > 9) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "CEDULA JURIDICA " + mostCurrent._starter._globalparametros._cedula_juridica, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
} else {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "CEDULA " + mostCurrent._starter._globalparametros._cedula_juridica, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._starter._globalparametros._direccion_cia1, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
if (!mostCurrent._starter._globalparametros._direccion_cia2.trim().equals("")) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._starter._globalparametros._direccion_cia2, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._fuentetitulo3;
// At most one contact line is printed: both numbers, or whichever one is not empty, or nothing
// when both are empty.
if (mostCurrent._starter._globalparametros._telefono_cia.length() > 0 && mostCurrent._starter._globalparametros._fax_cia.length() > 0) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "TEL. " + mostCurrent._starter._globalparametros._telefono_cia + " FAX " + mostCurrent._starter._globalparametros._fax_cia, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
} else if (mostCurrent._starter._globalparametros._telefono_cia.length() > 0) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "TEL. " + mostCurrent._starter._globalparametros._telefono_cia, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
} else if (mostCurrent._starter._globalparametros._fax_cia.length() > 0) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "FAX " + mostCurrent._starter._globalparametros._fax_cia, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
}
if (!mostCurrent._starter._globalparametros._email.trim().equals("")) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._starter._globalparametros._email, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
}
if (!mostCurrent._starter._globalparametros._web.trim().equals("")) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._starter._globalparametros._web, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
// Titulo del documento segun el perfil de venta
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa, mostCurrent._prm._perfilventap.PREVENTA, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA, mostCurrent._prm._perfilventap.TIQUETE)) {
case 0: {
_titulodoc = "PEDIDO # " + mostCurrent._tmpfactura.GetString("NUM_PED");
 break; }
case 1:
case 2:
case 3: {
// The check against "Tiquete" is an exact, case-sensitive match. Any other value prints FACTURA.
if (mostCurrent._starter._globalcliente._tipo_doc_electronico.equals("Tiquete")) {
_titulodoc = "TIQUETE # " + mostCurrent._tmpfactura.GetString("NUM_FACTURA");
} else {
_titulodoc = "FACTURA # " + mostCurrent._tmpfactura.GetString("NUM_FACTURA");
}
 break; }
case 4: {
_titulodoc = "TIQUETE # " + mostCurrent._tmpfactura.GetString("NUM_FACTURA");
 break; }
default: {
_titulodoc = "";
 break; }
}
Common.LogImpl("871630925", _tipoimpresion, 0);
_texto = _texto + mostCurrent._ut._fuentetitulo1;
if (_tipoimpresion.equals("COPIA")) {
if (mostCurrent._lbltipoventa._gettext().equals("CONTADO")) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, _titulodoc + "  " + mostCurrent._lbltipoventa._gettext(), " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
// The copy number counts up while _numcopias counts down. With _num_copias_fact_contado = 3,
// _numcopias 3 prints "COPIA 1" and _numcopias 1 prints "COPIA 3".
_texto = _texto + _tipoimpresion + " " + BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_contado - _numcopias + 1) + mostCurrent._ut._crlf12;
} else {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, _titulodoc + "  " + mostCurrent._lbltipoventa._gettext() + "  " + _tipoimpresion, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
// Credit copies use _num_copias_fact_credito in the same way: 3 - _numcopias + 1.
_texto = _texto + BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_credito - _numcopias + 1);
}
} else {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, _titulodoc + "  " + mostCurrent._lbltipoventa._gettext(), " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + _tipoimpresion + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + mostCurrent._ut._crlf12;
// The DGT consecutive number and numeric key are printed only for VENTA_DIRECTA, ENTREGA and
// TIQUETE, and only when electronic invoicing is on. PREVENTA and PREFACTURA never show them.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.TIQUETE)) {
case 0:
case 1:
case 2: {
if (mostCurrent._starter._globalparametros._hace_factura_electronica) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_texto = _texto + "DGT# " + mostCurrent._tmpfactura.GetString("DGTConsecutivo") + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + mostCurrent._tmpfactura.GetString("DGTClaveNumerica") + mostCurrent._ut._crlf12;
}
 break; }
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
// Este cliente usa una fuente mas grande
if (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "DISTRIBUIDORA MODELO") != 0) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
} else {
_texto = _texto + mostCurrent._ut._fuentetitulo2;
}
_texto = _texto + "FECHA: " + mostCurrent._ut._formatticktofecha(mostCurrent.activityBA, mostCurrent._ut._formatfechatotick(mostCurrent.activityBA, mostCurrent._tmpfactura.GetString("FECHA")), "dd-MM-yyyy HH:mm:ss") + mostCurrent._ut._crlf12;
// The due date is shown only for credit sales outside PREVENTA, and only when FECHA_VENCIMIENTO is
// not empty.
if (mostCurrent._ut._perfilventa != mostCurrent._prm._perfilventap.PREVENTA
        && mostCurrent._lbltipoventa._gettext().equals("CREDITO")
        && !mostCurrent._tmpfactura.GetString("FECHA_VENCIMIENTO").equals("")) {
_texto = _texto + "VENCE EL: " + mostCurrent._ut._formatticktofecha(mostCurrent.activityBA, mostCurrent._ut._formatfechatotick(mostCurrent.activityBA, mostCurrent._tmpfactura.GetString("FECHA_VENCIMIENTO")), "dd-MM-yyyy") + mostCurrent._ut._crlf12;
}
if (mostCurrent._starter._globalparametros._imprimir_ruta) {
_texto = _texto + "RUTA : " + mostCurrent._tmpfactura.GetString("DESCRIPCION_RUTA") + mostCurrent._ut._crlf12;
}
_texto = _texto + "VEND.: " + mostCurrent._tmpfactura.GetString("VENDEDOR") + mostCurrent._ut._crlf12;
// Integer.valueOf boxes the constant for the object comparison. The result is 0 only when the
// profile is ENTREGA.
if (BA.switchObjectToInt(mostCurrent._ut._perfilventa, Integer.valueOf(mostCurrent._prm._perfilventap.ENTREGA)) == 0) {
_texto = _texto + mostCurrent._tmpfactura.GetString("ENTREGADOR") + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + "PEDIDO ORIGEN: " + mostCurrent._tmpfactura.GetString("NUM_PED") + mostCurrent._ut._crlf12;
}
// Datos del cliente
_texto = _texto + mostCurrent._ut._fuentetitulo1;
_texto = _texto + "CLTE.: " + mostCurrent._starter._globalcliente._no_cliente + " - " + mostCurrent._starter._globalcliente._getnombre() + mostCurrent._ut._crlf12;
if (mostCurrent._starter._globalcliente._getnombre_fantasia() != null
        && !mostCurrent._starter._globalcliente._getnombre_fantasia().trim().equals("")) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._starter._globalcliente._getnombre_fantasia() + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._fuentetitulo3;
if (mostCurrent._starter._globalparametros._imprimir_tipo_cliente
        && mostCurrent._starter._globalcliente._gettipo_cliente() != null
        && !mostCurrent._starter._globalcliente._gettipo_cliente().trim().equals("")) {
_texto = _texto + "TIPO CLTE.: " + mostCurrent._starter._globalcliente._gettipo_cliente() + mostCurrent._ut._crlf12;
}
// Any exception while reading or converting CLIENTE_EXONERADO is logged, and the document
// continues without that line.
try {
if (mostCurrent._ut._cbool(mostCurrent.activityBA, mostCurrent._tmpfactura.GetString("CLIENTE_EXONERADO"))) {
_texto = _texto + "CLIENTE EXONERADO" + mostCurrent._ut._crlf12;
}
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("871631011", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
}
// A non-empty _midirelect replaces the client's stored address on the document.
if (_midirelect.equals("")) {
_texto = _texto + "DIR.: " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._starter._globalcliente._direccion, " ", (short) 1, (short) 25) + mostCurrent._ut._crlf12;
} else {
_texto = _texto + "DIR.: " + mostCurrent._ut._align(mostCurrent.activityBA, _midirelect, " ", (short) 1, (short) 25) + mostCurrent._ut._crlf12;
}
_texto = _texto + "TEL.: " + mostCurrent._starter._globalcliente._telefono + mostCurrent._ut._crlf12;
if (mostCurrent._starter._globalcliente._encargado != null
        && !mostCurrent._starter._globalcliente._encargado.trim().equals("")) {
_texto = _texto + "ENC.: " + mostCurrent._starter._globalcliente._encargado + mostCurrent._ut._crlf12;
}
// Any exception while reading NOMBRE_BODEGUERO is logged, and the RECIBE line is skipped.
try {
if (mostCurrent._starter._globalparametros._nombre_bodeguero_fac
        && mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO") != null
        && !mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO").equals("")) {
_texto = _texto + "RECIBE : " + mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO") + mostCurrent._ut._crlf12;
}
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("871631035", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
}
try {
// The order number is printed only when it is not null, not empty, not the literal text "null",
// and not the same as NUM_PED. This keeps the order number from repeating the order shown as
// PEDIDO ORIGEN.
if (mostCurrent._tmpfactura.GetString("NUM_ORDEN") != null
        && !mostCurrent._tmpfactura.GetString("NUM_ORDEN").equals("")
        && !mostCurrent._tmpfactura.GetString("NUM_ORDEN").equals("null")
        && !mostCurrent._tmpfactura.GetString("NUM_ORDEN").equals(mostCurrent._tmpfactura.GetString("NUM_PED"))) {
_texto = _texto + "ORDEN #: " + mostCurrent._tmpfactura.GetString("NUM_ORDEN") + mostCurrent._ut._crlf12;
}
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("871631047", "NUM_ORDEN: " + Common.LastException(mostCurrent.activityBA).getMessage(), Colors.Red);
}
try {
// The literal text "null" is treated as missing, like a null or empty value. The line at 248 is
// printed in every case, with an empty number when the code is absent.
if (mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA") != null
        && !mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA").equals("null")
        && !mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA").equals("")) {
_actividad = mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA");
} else {
_actividad = "";
}
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("871631061", "CODIGO_ACTIVIDAD_ECONOMICA: " + Common.LastException(mostCurrent.activityBA).getMessage(), Colors.Red);
_actividad = "";
}
_texto = _texto + "Actividad Econ\u00f3mica # " + _actividad + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
// Encabezado de las columnas del detalle
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.VENTA_DIRECTA
        || mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.TIQUETE
        || mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.ENTREGA
        || mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.PREFACTURA) {
if (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "DISTRIBUIDORA MODELO") != 0) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
} else {
_texto = _texto + mostCurrent._ut._fuentetitulo2;
}
_texto = _texto + "CODIGO DESCRIPCION            " + mostCurrent._ut._crlf12;
_texto = _texto + "CANT      PRECIO         MONTO" + mostCurrent._ut._crlf12;
}
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
if (!mostCurrent._starter._globalparametros._imprimir_pedido_doble_linea) {
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + "CODIGO     DESCRIPCION                             CANT         MONTO   " + mostCurrent._ut._crlf12;
} else {
if (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "DISTRIBUIDORA MODELO") != 0) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
} else {
_texto = _texto + mostCurrent._ut._fuentetitulo2;
}
_texto = _texto + "CODIGO     DESCRIPCION                          " + mostCurrent._ut._crlf12;
_texto = _texto + "CANTIDAD          PRECIO   DESC         MONTO   " + mostCurrent._ut._crlf12;
}
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
// Lineas de detalle del documento
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa, mostCurrent._prm._perfilventap.PREVENTA, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.TIQUETE, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0: {
_ssql = "SELECT dp.*, a.Descripcion, a.GRAVADO FROM PEDIDOS_DET as dp, ARTICULOS as a WHERE dp.COD_CIA = a.COD_CIA "
        + "  AND dp.COD_ART = a.COD_ART ";
_ssql = _ssql + "  AND dp.COD_CIA = ? ";
_ssql = _ssql + "  AND dp.RUTA = ? ";
_ssql = _ssql + "  AND dp.NUM_PED = ? ";
_args = new String[] {BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), _numfactura};
 break; }
case 1:
case 2:
case 3:
case 4: {
_ssql = "SELECT df.*, a.Descripcion, a.GRAVADO FROM FACTURAS_DET as df, ARTICULOS_CAMION as a WHERE df.COD_CIA = a.COD_CIA "
        + "  AND df.RUTA = a.RUTA " + "  AND df.COD_ART = a.COD_ART ";
_ssql = _ssql + "  AND df.COD_CIA = ? ";
_ssql = _ssql + "  AND df.RUTA = ? ";
_ssql = _ssql + "  AND df.NUM_FACTURA = ? ";
_args = new String[] {BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), _numfactura};
 break; }
default: {
_ssql = "";
_args = new String[0];
 break; }
}
// The WHERE fragments above end in a space, so the configured column list can be appended straight
// after them. When _orden_col_det_imp_doc is empty, rows come back in whatever order the database
// returns.
if (!mostCurrent._starter._globalparametros._orden_col_det_imp_doc.equals("")) {
_ssql = _ssql + "ORDER BY " + mostCurrent._starter._globalparametros._orden_col_det_imp_doc;
}
_rsdetalle = new SQL.CursorWrapper();
_rsdetalle = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_ssql, _args));
// getRowCount() - 1 is -1 for an empty result, so the loop body never runs and only the totals
// follow.
int _ultimodetalle = _rsdetalle.getRowCount() - 1;
for (int _i = 0; _i <= _ultimodetalle; _i++) {
_rsdetalle.setPosition(_i);
// Removes the "   -    " plus COD_ART suffix from the description before it is cut to the column
// width.
_descripcion = _rsdetalle.GetString("DESCRIPCION").replace("   -    " + _rsdetalle.GetString("COD_ART"), "").toUpperCase();
// _linea is cleared for each row because both branches below append to it.
_linea = "";
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.VENTA_DIRECTA
        || mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.TIQUETE
        || mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.ENTREGA
        || mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.PREFACTURA) {
if (mostCurrent._starter._globalparametros._imprimir_fact_doble_linea) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_linea = "" + mostCurrent._ut._align(mostCurrent.activityBA, _rsdetalle.GetString("COD_ART"), " ", (short) 2, (short) 6);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._ut._substr(mostCurrent.activityBA, _descripcion, 0, 20), " ", (short) 0, (short) 20);
if (!mostCurrent._ut._cbool(mostCurrent.activityBA, _rsdetalle.GetString("GRAVADO"))) {
_linea = _linea + " EX";
} else {
_linea = _linea + " GR";
}
_texto = _texto + _linea + mostCurrent._ut._crlf12;
_linea = "" + mostCurrent._ut._align(mostCurrent.activityBA, BA.NumberToString(_rsdetalle.GetDouble("CANTIDAD")), " ", (short) 0, (short) 6);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, _rsdetalle.GetDouble("PRECIO")), 1, 2, 2, true), " ", (short) 2, (short) 9);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, _rsdetalle.GetDouble("SUBTOTAL")), 1, 2, 2, true), " ", (short) 2, (short) 13);
}
}
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
if (mostCurrent._starter._globalparametros._imprimir_pedido_doble_linea) {
if (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "DISTRIBUIDORA MODELO") != 0) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
} else {
_texto = _texto + mostCurrent._ut._fuentetitulo2;
}
_linea = _linea + mostCurrent._ut._align(mostCurrent.activityBA, _rsdetalle.GetString("COD_ART"), " ", (short) 0, (short) 10);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._ut._substr(mostCurrent.activityBA, _descripcion, 0, 19), " ", (short) 0, (short) 19);
_texto = _texto + _linea + mostCurrent._ut._crlf12;
_linea = "" + mostCurrent._ut._align(mostCurrent.activityBA, BA.NumberToString(_rsdetalle.GetDouble("CANTIDAD")), " ", (short) 2, (short) 4);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._ut._substr(mostCurrent.activityBA, _rsdetalle.GetString("UNIDAD"), 0, 3), " ", (short) 0, (short) 3);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, _rsdetalle.GetDouble("PRECIO")), 1, 2, 2, true), " ", (short) 2, (short) 12);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, _rsdetalle.GetDouble("PORCENTAJE_DESC")), 1, 2, 2, true), " ", (short) 2, (short) 5) + "%";
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, _rsdetalle.GetDouble("SUBTOTAL")), 1, 2, 2, true), " ", (short) 2, (short) 13);
if (!mostCurrent._ut._cbool(mostCurrent.activityBA, _rsdetalle.GetString("GRAVADO"))) {
_linea = _linea + " EX";
} else {
_linea = _linea + " GR";
}
}
}
// This writes whatever the branches above left in _linea. In two-line invoice mode that is the
// quantity, price and amount row built last. In two-line order mode it is the quantity, unit,
// price, discount and amount row. When neither two-line flag applies, _linea is still the empty
// string from the top of the loop and only a line break is written.
_texto = _texto + _linea + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
try {
mostCurrent._ut._cdbl(mostCurrent.activityBA, _rsdetalle.GetDouble("CANTIDAD"));
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("871631206", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
}
}
if (_rsdetalle.IsInitialized()) {
_rsdetalle.Close();
}
// Totales
_subtotal = mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._tmpfactura.GetDouble("SUBTOTAL")), 1, 2, 2, true), "*", (short) 2, (short) 14);
_gravado = mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._tmpfactura.GetDouble("SUBTOTAL_GRAVADO")), 1, 2, 2, true), "*", (short) 2, (short) 14);
_exento = mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._tmpfactura.GetDouble("SUBTOTAL_EXENTO")), 1, 2, 2, true), "*", (short) 2, (short) 14);
_exonerado = mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._tmpfactura.GetDouble("SUBTOTAL_EXONERADO")), 1, 2, 2, true), "*", (short) 2, (short) 14);
_descuento = mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._tmpfactura.GetDouble("DESCUENTO")), 1, 2, 2, true), "*", (short) 2, (short) 14);
mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._tmpfactura.GetDouble("IMPUESTO"), 1, 2, 2, true), "*", (short) 2, (short) 14);
_total = mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._tmpfactura.GetDouble("TOTAL"), 1, 2, 2, true), "*", (short) 2, (short) 14);
// This keeps an unpadded copy of TOTAL for the TOTAL A PAGAR line, which is aligned as a whole.
_totalpagar = Common.NumberFormat2(mostCurrent._tmpfactura.GetDouble("TOTAL"), 1, 2, 2, true);
if (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "DISTRIBUIDORA MODELO") != 0) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
} else {
_texto = _texto + mostCurrent._ut._fuentetitulo2;
}
_texto = _texto + "    SUBTOTAL : c" + _subtotal + mostCurrent._ut._crlf12;
_texto = _texto + " - DESCUENTO : c" + _descuento + mostCurrent._ut._crlf12;
if (mostCurrent._starter._globalparametros._imprimir_exen_exon_gravado) {
_texto = _texto + "     Gravado : c" + _gravado + mostCurrent._ut._crlf12;
_texto = _texto + "      Exento : c" + _exento + mostCurrent._ut._crlf12;
_texto = _texto + "   Exonerado : c" + _exonerado + mostCurrent._ut._crlf12;
}
// Un renglon de IVA por cada tarifa
int _ultimatarifa = mostCurrent._tmpfacturadetimp.getRowCount() - 1;
for (int _i = 0; _i <= _ultimatarifa; _i++) {
mostCurrent._tmpfacturadetimp.setPosition(_i);
_texto = _texto + "       + IVA " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._tmpfacturadetimp.GetString("TARIFA_IVA") + "%", " ", (short) 2, (short) 3)
        + " : c" + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._tmpfacturadetimp.GetDouble("IMPUESTO"), 1, 2, 2, true), "*", (short) 2, (short) 14) + mostCurrent._ut._crlf12;
}
_texto = _texto + "       TOTAL : c" + _total + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
// PREVENTA does not match any case, so orders skip the payable total, the line and unit counts,
// and the payment section.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.TIQUETE, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0:
case 1:
case 2:
case 3: {
_texto = _texto + mostCurrent._ut._fuentetitulo1;
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "TOTAL A PAGAR : c" + _totalpagar, "  ", (short) 2, (short) 30) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
if (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "DISTRIBUIDORA MODELO") != 0) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
} else {
_texto = _texto + mostCurrent._ut._fuentetitulo2;
}
_texto = _texto + "Total Lineas : " + mostCurrent._tmpfactura.GetString("NUM_LINEAS") + mostCurrent._ut._crlf12;
_rsunidades = new SQL.CursorWrapper();
try {
// Any failure in the unit-totals query is logged and those lines are skipped. The cursor is closed
// on both the success path and the error path.
String _sqlunidades = _sub_totalarticulosxunidad();
_rsunidades = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sqlunidades));
if (_rsunidades.getRowCount() > 0) {
int _ultimaunidad = _rsunidades.getRowCount() - 1;
for (int _i = 0; _i <= _ultimaunidad; _i++) {
_rsunidades.setPosition(_i);
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "Total " + _rsunidades.GetString("UNIDAD"), " ", (short) 0, (short) 12)
        + " : " + _rsunidades.GetString("TotalArticulos") + mostCurrent._ut._crlf12;
}
}
if (_rsunidades.IsInitialized()) {
_rsunidades.Close();
}
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("871631283", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
if (_rsunidades.IsInitialized()) {
_rsunidades.Close();
}
}
// Busca una forma de pago distinta de efectivo
_otraforma = false;
int _ultimaforma = mostCurrent._tbcxcformaspago.getRowCount() - 1;
for (int _i = 0; _i <= _ultimaforma; _i++) {
mostCurrent._tbcxcformaspago.setPosition(_i);
if (!mostCurrent._tbcxcformaspago.GetString("COD_FORMA_PAGO").equals("EFE")) {
_otraforma = true;
break;
}
}
// The debit and payment block is printed only for cash sales ("CON"), and only when there are
// debit documents or at least one payment that is not "EFE". Because && binds tighter than ||, the
// payment-count check pairs with _otraforma. A sale paid only in cash with no debits prints no
// block.
if (mostCurrent._tmpfactura.GetString("TIPO_VENTA").equals("CON")
        && (mostCurrent._tbfacturas_det_debitos.getRowCount() > 0
        || mostCurrent._tbcxcformaspago.getRowCount() > 0 && _otraforma)) {
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
if (mostCurrent._tbfacturas_det_debitos.getRowCount() > 0) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "DOCUMENTOS DE DEBITO", " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + "TIPO  DOC. #       ABONO  SALDO ACT.   ESTADO" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
int _ultimodebito = mostCurrent._tbfacturas_det_debitos.getRowCount() - 1;
// The debit total restarts at zero for each document and sums MONTO_DEBITO exactly as printed on
// each row.
_totaldebitos = 0.0;
for (int _i = 0; _i <= _ultimodebito; _i++) {
mostCurrent._tbfacturas_det_debitos.setPosition(_i);
_linea = "" + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._tbfacturas_det_debitos.GetString("COD_TIPO_DOCUMENTO_DEBITO"), " ", (short) 2, (short) 3);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._tbfacturas_det_debitos.GetString("NUM_DOCUMENTO_DEBITO"), " ", (short) 2, (short) 8);
_linea = _linea + " c" + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._tbfacturas_det_debitos.GetDouble("MONTO_DEBITO")), 1, 2, 2, true), " ", (short) 2, (short) 10);
// Every debit row prints a balance of zero and the state CANCELA.
_linea = _linea + " c" + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, 0), 1, 2, 2, true), " ", (short) 2, (short) 10);
_linea = _linea + " CANCELA";
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + _linea + mostCurrent._ut._crlf12;
_totaldebitos += mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._tbfacturas_det_debitos.GetDouble("MONTO_DEBITO"));
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal2;
// NumberFormat2 is called here with minimum integer digits 0, unlike the 1 used elsewhere, so an
// amount below one prints without a leading zero. Two decimals are always shown and digit grouping
// is on.
_texto = _texto + "  TOTAL DEBITOS c" + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(_totaldebitos, 0, 2, 2, true), " ", (short) 2, (short) 13) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "FORMAS DE PAGO", " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + "FORMA PAGO     MONTO        BANCO             " + mostCurrent._ut._crlf12;
_texto = _texto + "FORMA  PAGO  #    FECHA                       " + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal2;
int _ultimopago = mostCurrent._tbcxcformaspago.getRowCount() - 1;
for (int _i = 0; _i <= _ultimopago; _i++) {
mostCurrent._tbcxcformaspago.setPosition(_i);
// One Monedas lookup runs per payment row. setPosition(0) expects the payment's Moneda to exist in
// that table. This code sits outside every try in the method, so a failure here propagates out of
// _imprimirfacturazebra220 to its caller.
mostCurrent._tbmonedasdestino = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
        mostCurrent._starter._sql1.ExecQuery2("Select * from Monedas where Moneda = ? ", new String[] {mostCurrent._tbcxcformaspago.GetString("Moneda")}));
mostCurrent._tbmonedasdestino.setPosition(0);
_linea = "" + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._ut._substr(mostCurrent.activityBA, mostCurrent._tbcxcformaspago.GetString("FORMA_PAGO"), 0, 10), " ", (short) 0, (short) 13);
_linea = _linea + " " + mostCurrent._tbmonedasdestino.GetString("SimboloImpreso")
        + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._tbcxcformaspago.GetDouble("MONTO")), 1, 2, 2, true), " ", (short) 2, (short) 12);
// BANCO, NUM_FORMA_PAGO and FECHA_FORMA_PAGO are each read in their own try. When one of them
// fails, "----" takes its place and the rest of the row still prints.
try {
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._ut._substr(mostCurrent.activityBA, mostCurrent._tbcxcformaspago.GetString("BANCO"), 0, 18), " ", (short) 0, (short) 18);
} catch (Exception e) {
processBA.setLastException(e);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, "----", " ", (short) 1, (short) 13);
}
try {
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._ut._substr(mostCurrent.activityBA, mostCurrent._tbcxcformaspago.GetString("NUM_FORMA_PAGO"), 0, 16), " ", (short) 0, (short) 17);
} catch (Exception e) {
processBA.setLastException(e);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, "----", " ", (short) 1, (short) 17);
}
try {
_linea = _linea + " " + mostCurrent._tbcxcformaspago.GetString("FECHA_FORMA_PAGO").toUpperCase();
} catch (Exception e) {
processBA.setLastException(e);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, "----", " ", (short) 1, (short) 10);
}
_texto = _texto + _linea + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + mostCurrent._ut._crlf12;
}
 break; }
}
// Regalias al cliente
new SQL.CursorWrapper();
// Gifts are always looked up by the NUM_FACTURA of _tmpfactura and joined to ARTICULOS, whatever
// the sales profile is.
_ssql = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_REGALIA, A.UNIDAD FROM FACTURAS_DET_REGALIA AS P, ARTICULOS A WHERE P.COD_CIA = A.COD_CIA "
        + "  AND P.COD_ART = A.COD_ART ";
_ssql = _ssql + "  AND P.COD_CIA = ? ";
_ssql = _ssql + "  AND P.RUTA = ? ";
_ssql = _ssql + "  AND P.NUM_FACTURA = ? ";
_args = new String[] {BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), mostCurrent._tmpfactura.GetString("NUM_FACTURA")};
_rsregalia = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_ssql, _args));
if (_rsregalia.getRowCount() > 0) {
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "REGALIA AL CLIENTE", " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + "  CODIGO  DESCRIPCION           CANT       " + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
int _ultimaregalia = _rsregalia.getRowCount() - 1;
for (int _i = 0; _i <= _ultimaregalia; _i++) {
_rsregalia.setPosition(_i);
_descripcion = _rsregalia.GetString("DESCRIPCION").replace("   -    " + _rsregalia.GetString("COD_ART"), "").toUpperCase();
_linea = "  " + mostCurrent._ut._align(mostCurrent.activityBA, _rsregalia.GetString("COD_ART"), " ", (short) 0, (short) 8);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._ut._substr(mostCurrent.activityBA, _descripcion, 0, 34), " ", (short) 0, (short) 19);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, BA.NumberToString(_rsregalia.GetDouble("CANTIDAD_REGALIA")), " ", (short) 2, (short) 5);
_linea = _linea + " " + _rsregalia.GetString("UNIDAD");
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + _linea + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
}
if (_rsregalia.IsInitialized()) {
_rsregalia.Close();
}
// Promociones aplicadas
new SQL.CursorWrapper();
_rspromodet = new SQL.CursorWrapper();
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa, mostCurrent._prm._perfilventap.PREVENTA, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.TIQUETE, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0: {
if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("comercial modelo")) {}
_ssql = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION " + "WHERE PROMOCION_ID IN " + "( ";
_ssql = _ssql + "   SELECT PROMOCION_ID ";
_ssql = _ssql + "   FROM PEDIDOS_DET_PROMOCION ";
_ssql = _ssql + "   WHERE COD_CIA = ? ";
_ssql = _ssql + "   AND RUTA = ? ";
_ssql = _ssql + "   AND NUM_PED = ? ";
_ssql = _ssql + ") ";
_args = new String[] {BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), mostCurrent._tmpfactura.GetString("NUM_PED")};
 break; }
case 1:
case 2:
case 3:
case 4: {
if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("comercial modelo")) {}
_ssql = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION " + "WHERE PROMOCION_ID IN " + "( ";
_ssql = _ssql + "   SELECT PROMOCION_ID ";
_ssql = _ssql + "   FROM FACTURAS_DET_PROMOCION ";
_ssql = _ssql + "   WHERE COD_CIA = ? ";
_ssql = _ssql + "   AND RUTA = ? ";
_ssql = _ssql + "   AND NUM_FACTURA = ? ";
_ssql = _ssql + ") ";
_args = new String[] {BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), mostCurrent._tmpfactura.GetString("NUM_FACTURA")};
 break; }
}
// DISTINCT keeps each promotion to one heading, even when several articles carry the same
// promotion.
_rspromo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_ssql, _args));
if (_rspromo.getRowCount() > 0) {
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "   ----------------------------------------   " + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "PROMOCIONES APLICADAS", " ", (short) 1, (short) 48) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "   ---------------------------------------   " + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + "   CODIGO     DESCRIPCION          CANT      " + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "   ----------------------------------------   " + mostCurrent._ut._crlf12;
int _ultimapromo = _rspromo.getRowCount() - 1;
for (int _i = 0; _i <= _ultimapromo; _i++) {
_rspromo.setPosition(_i);
// For each promotion, its articles are read from the table that matches the profile. Invoices join
// ARTICULOS_CAMION by RUTA, while orders join ARTICULOS.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa, mostCurrent._prm._perfilventap.PREVENTA, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.TIQUETE, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0: {
_ssql = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM PEDIDOS_DET_PROMOCION AS P, ARTICULOS AS A WHERE P.COD_CIA = A.COD_CIA "
        + "  AND P.COD_ART = A.COD_ART " + "  AND P.PROMOCION_ID = ? ";
_ssql = _ssql + "  AND P.COD_CIA = ? ";
_ssql = _ssql + "  AND P.RUTA = ? ";
_ssql = _ssql + "  AND P.NUM_PED = ? ";
_args = new String[] {_rspromo.GetString("PROMOCION_ID"), BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), mostCurrent._tmpfactura.GetString("NUM_PED")};
 break; }
case 1:
case 2:
case 3:
case 4: {
_ssql = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM FACTURAS_DET_PROMOCION AS P, ARTICULOS_CAMION AS A WHERE P.COD_CIA = A.COD_CIA "
        + "  AND P.RUTA = A.RUTA " + "  AND P.COD_ART = A.COD_ART ";
_ssql = _ssql + "  AND P.PROMOCION_ID = ? ";
_ssql = _ssql + "  AND P.COD_CIA = ? ";
_ssql = _ssql + "  AND P.RUTA = ? ";
_ssql = _ssql + "  AND P.NUM_FACTURA = ? ";
_args = new String[] {_rspromo.GetString("PROMOCION_ID"), BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), mostCurrent._tmpfactura.GetString("NUM_FACTURA")};
 break; }
}
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + "        " + _rspromo.GetString("DESCRIPCION") + mostCurrent._ut._crlf12;
_rspromodet = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_ssql, _args));
int _ultimoarticulo = _rspromodet.getRowCount() - 1;
for (int _j = 0; _j <= _ultimoarticulo; _j++) {
_rspromodet.setPosition(_j);
_descripcion = _rspromodet.GetString("DESCRIPCION").replace("   -    " + _rspromodet.GetString("COD_ART"), "").toUpperCase();
_linea = "        " + mostCurrent._ut._align(mostCurrent.activityBA, _rspromodet.GetString("COD_ART"), " ", (short) 0, (short) 8);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._ut._substr(mostCurrent.activityBA, _descripcion, 0, 34), " ", (short) 0, (short) 21);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, BA.NumberToString(_rspromodet.GetDouble("CANTIDAD_PROMOCION")), " ", (short) 2, (short) 7);
_linea = _linea + " " + _rspromodet.GetString("UNIDAD");
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + _linea + mostCurrent._ut._crlf12;
}
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "      ----------------------------------      " + mostCurrent._ut._crlf12;
}
if (_rspromo.IsInitialized()) {
_rspromo.Close();
}
if (_rspromodet.IsInitialized()) {
_rspromodet.Close();
}
// Espacio para la firma
if (mostCurrent._ut._perfilventa != mostCurrent._prm._perfilventap.PREVENTA) {
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "------------------------------", " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
if (mostCurrent._lbltipoventa._gettext().equals("CREDITO")) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "FIRMA Y CEDULA CLIENTE", " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
} else {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "FIRMA CLIENTE", " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
}
}
if (mostCurrent._tmpfactura.GetString("OBSERVACION") != null
        && !mostCurrent._tmpfactura.GetString("OBSERVACION").equals("")) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_texto = _texto + "Observacion: " + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._tmpfactura.GetString("OBSERVACION"), "", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
}
// Leyendas legales
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.TIQUETE, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0:
case 1:
case 2:
case 3: {
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal2;
// The credit wording is printed only when the sale label reads CREDITO.
if (mostCurrent._lbltipoventa._gettext().equals("CREDITO")) {
_texto = _texto + "DE CONFORMIDAD CON EL ARTICULO 460 DEL CODIGO DE COMERCIO, ESTA FACTURA " + mostCurrent._ut._crlf12;
_texto = _texto + "CONSTITUYE TITULO EJECUTIVO CON RENUNCIA DE REQUERIMIENTOS Y DOMICILIO. " + mostCurrent._ut._crlf12;
_texto = _texto + "CREDITO DEBIDAMENTE AUTORIZADO, DESPUES DE 30 DIAS DE SU VENCIMIENTO    " + mostCurrent._ut._crlf12;
_texto = _texto + "DEVENGARA INTERESES DEL 3%. RECLAMOS Y DEVOLUCIONES DEBEN HACERSE ANTES " + mostCurrent._ut._crlf12;
_texto = _texto + "DE TRES DIAS." + mostCurrent._ut._crlf12;
}
// The electronic-invoice lines end with crlf10 rather than crlf12.
if (mostCurrent._starter._globalparametros._hace_factura_electronica) {
_texto = _texto + "            Autorizado mediante resoluci\u00f3n N\u00b0 DGT-R-033-2019            " + mostCurrent._ut._crlf10;
_texto = _texto + "                      del 20-06-2019 de la D.G.T.D                      " + mostCurrent._ut._crlf10;
} else {
_texto = _texto + " Autorizado mediante resoluci\u00f3n No.11-97 del 12/08/1997 de la D.G.T.D " + mostCurrent._ut._crlf12;
}
 break; }
}
// Pie del documento
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentetitulo3;
// A footer of up to 30 characters is passed through _align with width 30. A longer footer is
// printed as it is.
if (mostCurrent._starter._globalparametros._pie_documento.length() <= 30) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._starter._globalparametros._pie_documento, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
} else {
_texto = _texto + mostCurrent._starter._globalparametros._pie_documento + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
// _msg is always empty here, because a port failure has already returned at the top.
if (_msg.equals("")) {
try {
// Marca el documento como impreso antes de enviarlo a la impresora
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa, mostCurrent._prm._perfilventap.PREVENTA, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.TIQUETE, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0: {
// The header row is set to ESTADO 'A' with ENVIADO cleared before any text goes to the printer. If
// printing then fails, the row keeps that state and only the error message is returned to the
// caller.
_ssql = "UPDATE PEDIDOS_ENC SET ESTADO = 'A', ENVIADO = 0 " + "WHERE NUM_PED = ? ";
_args = new String[] {_numfactura};
 break; }
case 1:
case 2:
case 3:
case 4: {
_ssql = "UPDATE FACTURAS_ENC SET ESTADO = 'A', ENVIADO = 0 " + "WHERE NUM_FACTURA = ? ";
_args = new String[] {_numfactura};
 break; }
default: {
_ssql = "";
_args = new String[0];
 break; }
}
mostCurrent._starter._sql1.ExecNonQuery2(_ssql, Common.ArrayToList(_args));
if (_msg.equals("")) {
_msg = mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA, _texto);
}
// _conteo_lineas is reset on every attempt and filled only after a successful print. It counts the
// pieces of _texto split on crlf12. Lines ended with crlf10 in the legal block are not split
// there, so they do not count as separate lines.
_conteo_lineas = 0;
if (_msg.equals("")) {
_funcionestexto = new stringfunctions();
_funcionestexto._initialize(processBA);
_conteo_lineas = _funcionestexto._split(_texto, mostCurrent._ut._crlf12).getSize();
}
return _msg;
} catch (Exception e) {
processBA.setLastException(e);
return Common.LastException(mostCurrent.activityBA).getMessage();
}
}
return _msg;
}
}

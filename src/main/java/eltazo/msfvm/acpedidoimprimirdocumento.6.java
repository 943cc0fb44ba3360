package eltazo.msfvm;

import SelbeRel.eltazo.msedittext;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class acpedidoimprimirdocumento extends Activity implements B4AActivity{
	public static acpedidoimprimirdocumento mostCurrent;
	BA activityBA;
    public static BA processBA;
public static String _numfactura = "";
public static String _midirelect = "";
public static int _numcopias = 0;
public static String _tipoimpresion = "";
public static String _pedidos_det = "";
public static String _pedidos_det_promocion = "";
public static int _conteo_lineas = 0;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpfactura = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpfacturadetimp = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbfacturas_det_debitos = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbcxcformaspago = null;
public msedittext _lbltipoventa = null;
public prm _prm = null;
public starter _starter = null;
public ut _ut = null;

/**
 * Builds the receipt text for every row of _tmpfactura, marks the document's header row with
 * ESTADO 'A' and ENVIADO 0, then sends the text to the printer. It returns "" on success or an
 * error message, and the progress dialog is hidden on every return path.
 */
public static String _imprimirfacturawoosim2pulgadas() throws Exception{
String _resultado = "";
String _mensaje = "";
int _i = 0;
String _titulo = "";
String _tipocopia = "";
String _actividadeconomica = "";
String _sql = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpfacturadet = null;
int _j = 0;
String _descarticulo = "";
double _cantidad = 0;
double _precio = 0;
double _subtotal = 0;
String _unidad = "";
double _porcdesc = 0;
boolean _esgravado = false;
String _tarifaiva = "";
String _marcaiva = "";
int _k = 0;
String _tarifa = "";
String _tabla = "";
String _tarifatxt = "";
String _textoiva = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _tunidades = null;
int _credito = 0;
double _totcredito = 0;
double _abono = 0;
int _nroformapagos = 0;
boolean _efectivo = false;
String _cod_forma_pago = "";
String _estadodevolucion = "";
String _forma_pago = "";
String _banco = "";
String _num_forma_pago = "";
String _fecha_forma_pago = "";
double _monto = 0;
stringfunctions _stringfunctions1 = null;

// The printer port is opened before any text is built. A non-empty result means it failed, and the
// method returns that message without touching the database.
_resultado = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
if (_resultado.equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return _resultado;
 };

try {
{
final int step10 = 1;
// With zero rows, limit10 is -1 and the loop body never runs. _mensaje stays empty, but the status
// update and the print call below still run.
final int limit10 = (int) (mostCurrent._tmpfactura.getRowCount()-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
mostCurrent._tmpfactura.setPosition(_i);
// Reset on every row so that a split subquery built for an earlier row is never reused for a row
// that does not need it.
mostCurrent._pedidos_det = "PEDIDOS_DET";
mostCurrent._pedidos_det_promocion = "PEDIDOS_DET_PROMOCION";
// For these two _cliente values, the detail "table" becomes a parenthesised subquery. It returns
// only the lines whose NUM_PED_SPLIT equals this row's NUM_PED, and exposes that value as NUM_PED.
// The subquery is spliced straight into the FROM clause of the detail query.
if ((mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC") || mostCurrent._starter._globalparametros._cliente.equals("NUMAR PAN"))) { 
mostCurrent._pedidos_det = ("\n"+"                    (\n"+"                        select \n"+"                               e.COD_CIA, e.RUTA, IFNULL(esp.NUM_PED_SPLIT,e.NUM_PED) NUM_PED, \n"+"                               d.COD_ART, d.UNIDAD, d.CANTIDAD, d.CANTIDAD_BONIFICADA, d.PRECIO, \n"+"                               d.PORCENTAJE_DESC,d.SUBTOTAL, d.DESCUENTO, d.IMPUESTO, d.TOTAL, \n"+"                               d.NUM_LINEA, d.ENVIADO, d.NUM_CIERRE, d.PROCESADO_CONECTOR, \n"+"                               d.AGRUPACION_ALTERNA, d.SUBTOTAL_GRAVADO, d.SUBTOTAL_EXENTO, \n"+"                               d.SUBTOTAL_EXONERADO, d.COD_ART_REFERENCIA, d.UNIDAD_DEFAULT, \n"+"                               d.CANTIDAD_DEFAULT, d.UNIDAD_ALTERNA, d.CANTIDAD_ALTERNA, \n"+"                               d.FACTOR_CONVERSION, d.ConteoModificaciones, \n"+"                               '' GroupNamePromotionalDym, d.TARIFA_IVA\n"+"                          from PEDIDOS_ENC e\n"+"                         inner join PEDIDOS_DET d\n"+"                            on e.COD_CIA = d.COD_CIA\n"+"                           and e.RUTA = d.RUTA\n"+"                           and e.NUM_PED = d.NUM_PED\n"+"                          left outer join PEDIDOS_DET_SPLIT esp\n"+"                            on d.COD_CIA = esp.COD_CIA\n"+"                           and d.RUTA = esp.RUTA\n"+"                           and d.NUM_PED = esp.NUM_PED\n"+"                           and d.COD_ART = esp.COD_ART\n"+"                         where esp.NUM_PED_SPLIT = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._tmpfactura.GetString("NUM_PED")))+"'\n"+"                    )\n"+"                ");
mostCurrent._pedidos_det_promocion = ("\n"+"                    (\n"+"                        select \n"+"                               e.COD_CIA, e.RUTA, IFNULL(esp.NUM_PED_SPLIT,e.NUM_PED) NUM_PED, \n"+"                               d.COD_ART, d.PROMOCION_ID, d.CANTIDAD_PROMOCION_SUGERIDA, \n"+"                               d.CANTIDAD_PROMOCION, d.ENVIADO, d.NUM_CIERRE, \n"+"                               d.PROCESADO_CONECTOR, d.AGRUPACION_ALTERNA, d.ConteoModificaciones, \n"+"                               d.UNIDAD, d.PRIORIDAD, d.SEL, d.FACTOR_CONVERSION, d.DescPromo, \n"+"                               d.COCIENTE, d.UNIDAD_DEFAULT, d.CANTIDAD_DEFAULT, \n"+"                               d.UNIDAD_ALTERNA, d.CANTIDAD_ALTERNA\n"+"                          from PEDIDOS_ENC e\n"+"                         inner join PEDIDOS_DET_PROMOCION d\n"+"                            on e.COD_CIA = d.COD_CIA\n"+"                           and e.RUTA = d.RUTA\n"+"                           and e.NUM_PED = d.NUM_PED\n"+"                          left outer join PEDIDOS_DET_PROMOCION_SPLIT esp\n"+"                            on d.COD_CIA = esp.COD_CIA\n"+"                           and d.RUTA = esp.RUTA\n"+"                           and d.NUM_PED = esp.NUM_PED\n"+"                           and d.COD_ART = esp.COD_ART\n"+"                           and d.PROMOCION_ID = esp.PROMOCION_ID\n"+"                         where esp.NUM_PED_SPLIT = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._tmpfactura.GetString("NUM_PED")))+"'\n"+"                    )\n"+"                ");
 };
// When several documents are printed in one run, every document, including the first, starts with
// a separator and two line feeds.
if (mostCurrent._tmpfactura.getRowCount()>1) { 
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
_mensaje = _mensaje+mostCurrent._ut._crlf10;
 };
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo1;
_mensaje = _mensaje+_woo2_centrarwrap(mostCurrent._starter._globalparametros._nombre_cia1);
if ((mostCurrent._starter._globalparametros._nombre_cia2.trim()).equals("") == false) { 
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_centrarwrap(mostCurrent._starter._globalparametros._nombre_cia2);
 };
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_centrarwrap("Céd.: "+mostCurrent._starter._globalparametros._cedula_juridica);
if ((mostCurrent._starter._globalparametros._imprimirautorizaciondgi).equals("") == false) { 
_mensaje = _mensaje+_woo2_centrarwrap("Autorizacion DGI "+mostCurrent._starter._globalparametros._imprimirautorizaciondgi);
 };
_mensaje = _mensaje+_woo2_centrarwrap(mostCurrent._starter._globalparametros._direccion_cia1);
if ((mostCurrent._starter._globalparametros._direccion_cia2.trim()).equals("") == false) { 
_mensaje = _mensaje+_woo2_centrarwrap(mostCurrent._starter._globalparametros._direccion_cia2);
 };
if (mostCurrent._starter._globalparametros._telefono_cia.length()>0 && mostCurrent._starter._globalparametros._fax_cia.length()>0) { 
_mensaje = _mensaje+_woo2_centrarwrap("Tel. "+mostCurrent._starter._globalparametros._telefono_cia+" Fax "+mostCurrent._starter._globalparametros._fax_cia);
 }else if(mostCurrent._starter._globalparametros._telefono_cia.length()>0) { 
_mensaje = _mensaje+_woo2_centrarwrap("Tel. "+mostCurrent._starter._globalparametros._telefono_cia);
 }else if(mostCurrent._starter._globalparametros._fax_cia.length()>0) { 
_mensaje = _mensaje+_woo2_centrarwrap("Fax "+mostCurrent._starter._globalparametros._fax_cia);
 };
if ((mostCurrent._starter._globalparametros._email.trim()).equals("") == false) { 
_mensaje = _mensaje+_woo2_centrarwrap(mostCurrent._starter._globalparametros._email);
 };
if ((mostCurrent._starter._globalparametros._web.trim()).equals("") == false) { 
_mensaje = _mensaje+_woo2_centrarwrap(mostCurrent._starter._globalparametros._web);
 };
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;

// document title by sales profile
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.PREVENTA,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.ENTREGA,mostCurrent._prm._perfilventap.PREFACTURA,mostCurrent._prm._perfilventap.TIQUETE)) {
case 0:
_titulo = "PEDIDO # "+mostCurrent._tmpfactura.GetString("NUM_PED");
 break;
case 1:
case 2:
case 3:
if ((mostCurrent._starter._globalparametros._cliente).equals("JACKS")) { 
_titulo = "COMPROBANTE # "+mostCurrent._tmpfactura.GetString("NUM_FACTURA");
 }else {
if ((mostCurrent._starter._globalcliente._tipo_doc_electronico).equals("Tiquete")) { 
_titulo = "TIQUETE # "+mostCurrent._tmpfactura.GetString("NUM_FACTURA");
 }else {
_titulo = "FACTURA # "+mostCurrent._tmpfactura.GetString("NUM_FACTURA");
 };
 };
 break;
case 4:
_titulo = "TIQUETE # "+mostCurrent._tmpfactura.GetString("NUM_FACTURA");
 break;
default:
_titulo = "";
 break;
}
;
_tipocopia = _tipoimpresion;
if ((_tipocopia).equals("COPIA")) { 
if ((mostCurrent._lbltipoventa._gettext()).equals("CONTADO")) { 
// Copy number = configured copies - _numcopias + 1. With 3 configured copies, _numcopias 3 prints
// "COPIA 1" and _numcopias 1 prints "COPIA 3".
_tipocopia = "COPIA "+BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_contado-_numcopias+1);
 }else {
_tipocopia = "COPIA "+BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_credito-_numcopias+1);
 };
 }else if((mostCurrent._starter._globalparametros._cliente).equals("JACKS")) { 
if ((_tipoimpresion).equals("REIMPRESION")) { 
_tipocopia = "COPIA";
 };
 };
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo1;
_mensaje = _mensaje+_woo2_centrarwrap(_titulo);
_mensaje = _mensaje+_woo2_linea(mostCurrent._lbltipoventa._gettext(),_tipocopia)+mostCurrent._ut._crlf10;
// In this list PREVENTA is position 4. Every other profile prints the electronic-invoice lines
// when the feature is enabled.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.ENTREGA,mostCurrent._prm._perfilventap.TIQUETE,mostCurrent._prm._perfilventap.PREFACTURA,mostCurrent._prm._perfilventap.PREVENTA)) {
case 0:
case 1:
case 2:
case 3:
if (mostCurrent._starter._globalparametros._hace_factura_electronica) { 
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_wrap("DGT# "+mostCurrent._tmpfactura.GetString("DGTConsecutivo"));
_mensaje = _mensaje+_woo2_wrap(mostCurrent._tmpfactura.GetString("DGTClaveNumerica"));
 };
 break;
case 4:
// PuedeAlistarPedido is read as an int and turned into a boolean through _cbool.
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tmpfactura.GetInt("PuedeAlistarPedido"))) { 
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_centrarwrap("Pedido indicado para alisto");
 };
 break;
}
;
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
// FECHA is converted to ticks and back so that every stored format prints as dd-MM-yyyy HH:mm:ss.
_mensaje = _mensaje+_woo2_wrap("Fecha: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._ut._formatfechatotick(mostCurrent.activityBA,mostCurrent._tmpfactura.GetString("FECHA")),"dd-MM-yyyy HH:mm:ss"));
if (mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.PREVENTA) { 
// The due date is printed only for credit sales that have a non-empty FECHA_VENCIMIENTO, and never
// for pre-sale orders.
if ((mostCurrent._lbltipoventa._gettext()).equals("CREDITO") && (mostCurrent._tmpfactura.GetString("FECHA_VENCIMIENTO")).equals("") == false) { 
_mensaje = _mensaje+_woo2_wrap("Vence: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._ut._formatfechatotick(mostCurrent.activityBA,mostCurrent._tmpfactura.GetString("FECHA_VENCIMIENTO")),"dd-MM-yyyy"));
if ((mostCurrent._starter._globalparametros._cliente).equals("JACKS")) { 
if (mostCurrent._starter._globalcliente._credito_aprobado) { 
_mensaje = _mensaje+_woo2_wrap("Plazo: "+BA.NumberToString(mostCurrent._starter._globalcliente._dias_credito)+" dias");
 };
 };
 };
 };
if (mostCurrent._starter._globalparametros._imprimir_ruta) { 
_mensaje = _mensaje+_woo2_wrap("Ruta: "+mostCurrent._starter._globalcliente._ruta+" - "+mostCurrent._tmpfactura.GetString("DESCRIPCION_RUTA"));
 };
// Each optional column read is wrapped in its own try. A failure only logs the error and leaves
// out those lines; it does not stop the document.
try { 
if ((mostCurrent._starter._globalparametros._cliente).equals("JACKS") == false) { 
_mensaje = _mensaje+_woo2_wrap("Vendedor: "+mostCurrent._tmpfactura.GetString("COD_VENDEDOR")+" - "+mostCurrent._tmpfactura.GetString("VENDEDOR"));
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) { 
_mensaje = _mensaje+_woo2_wrap("Entregador: "+mostCurrent._tmpfactura.GetString("COD_ENTREGADOR")+" - "+mostCurrent._tmpfactura.GetString("ENTREGADOR"));
_mensaje = _mensaje+_woo2_wrap("Pedido Origen: "+mostCurrent._tmpfactura.GetString("NUM_PED"));
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873793767",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
if (mostCurrent._starter._globalparametros._imprimirnombreclientepequeno==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo1;
 }else {
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
 };
if (mostCurrent._starter._globalparametros._comportamiento_como_jacks==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+_woo2_wrap("Cliente: "+mostCurrent._starter._globalcliente._no_cliente+" - "+mostCurrent._starter._globalcliente._getnombre().toUpperCase());
 }else {
if ((mostCurrent._starter._globalcliente._getnombre_fantasia()).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+_woo2_wrap("Nombre F: "+mostCurrent._starter._globalcliente._getnombre_fantasia().toUpperCase());
_mensaje = _mensaje+_woo2_wrap("Cliente: "+mostCurrent._starter._globalcliente._no_cliente+" - "+mostCurrent._starter._globalcliente._getnombre().toUpperCase());
 }else {
_mensaje = _mensaje+_woo2_wrap("Cliente: "+mostCurrent._starter._globalcliente._no_cliente+" - "+mostCurrent._starter._globalcliente._getnombre().toUpperCase());
 };
 };
// A null or blank id prints no line. The two split-order _cliente values label it "RUC # :"
// instead of "Cedula:".
if (mostCurrent._starter._globalcliente._cedula_cliente!= null && (mostCurrent._starter._globalcliente._cedula_cliente.trim()).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._starter._globalparametros._cliente.equals("NUMAR PAN")==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+_woo2_wrap("Cedula: "+mostCurrent._starter._globalcliente._cedula_cliente);
 }else {
_mensaje = _mensaje+_woo2_wrap("RUC # : "+mostCurrent._starter._globalcliente._cedula_cliente);
 };
 };
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
if (mostCurrent._starter._globalparametros._imprimir_tipo_cliente) { 
_mensaje = _mensaje+_woo2_wrap("Tipo Clte.: "+mostCurrent._starter._globalcliente._gettipo_cliente());
 };
try { 
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tmpfactura.GetString("CLIENTE_EXONERADO"))) { 
_mensaje = _mensaje+_woo2_wrap("Cliente Exonerado");
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873793808",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
// A non-empty _midirelect replaces the client's stored address. The final else cannot be reached,
// because the first two conditions cover every value.
if (_midirelect== null || _midirelect.equals("")) { 
_mensaje = _mensaje+_woo2_wrap("Direccion: "+mostCurrent._starter._globalcliente._direccion);
 }else if(_midirelect!= null) { 
_mensaje = _mensaje+_woo2_wrap("Direccion: "+_midirelect);
 }else {
_mensaje = _mensaje+_woo2_wrap("Direccion: "+mostCurrent._starter._globalcliente._direccion);
 };
_mensaje = _mensaje+_woo2_wrap("Telefono: "+mostCurrent._starter._globalcliente._telefono);
if (mostCurrent._starter._globalcliente._encargado!= null && (mostCurrent._starter._globalcliente._encargado.trim()).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+_woo2_wrap("Encargado: "+mostCurrent._starter._globalcliente._encargado);
 };
try { 
if (mostCurrent._starter._globalparametros._nombre_bodeguero_fac && mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO") != null && mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO").equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+_woo2_wrap("Recibe: "+mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO"));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873793840",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
try { 
if ((mostCurrent._starter._globalparametros._cliente).equals("JACKS") && mostCurrent._starter._globalcliente._email != null && (mostCurrent._starter._globalcliente._email.trim()).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+_woo2_wrap("Email: "+mostCurrent._starter._globalcliente._email);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873793852",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
try { 
// The order number prints only when it is not null, not empty, not the literal text "null", and
// different from NUM_PED.
if (mostCurrent._tmpfactura.GetString("NUM_ORDEN")!= null && (mostCurrent._tmpfactura.GetString("NUM_ORDEN")).equals("")==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._tmpfactura.GetString("NUM_ORDEN")).equals("null")==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._tmpfactura.GetString("NUM_ORDEN")).equals(mostCurrent._tmpfactura.GetString("NUM_PED"))==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+_woo2_wrap("Orden # "+mostCurrent._tmpfactura.GetString("NUM_ORDEN"));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873793864","NUM_ORDEN: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
try { 
_actividadeconomica = "";
// The "Actividad Economica #" line is always printed. When the code is null, "null" or empty, or
// the read throws, the line ends with an empty value.
if (mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA")!= null && (mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA")).equals("null")==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA")).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_actividadeconomica = mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA");
 }else {
_actividadeconomica = "";
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873793877","CODIGO_ACTIVIDAD_ECONOMICA: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
_actividadeconomica = "";
 };
_mensaje = _mensaje+_woo2_wrap("Actividad Economica # "+_actividadeconomica);
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
_mensaje = _mensaje+_woo2_lineadesccant("DESCRIPCION","CANTIDAD")+mostCurrent._ut._crlf10;
_mensaje = _mensaje+_woo2_lineapreciodescmonto("PRECIO","DESC","MONTO","")+mostCurrent._ut._crlf10;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;

// detail lines: orders for pre-sale, invoices for the other profiles
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.PREVENTA,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.TIQUETE,mostCurrent._prm._perfilventap.ENTREGA,mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0:
_sql = "SELECT dp.*, a.Descripcion, a.GRAVADO ";
_sql = _sql+"FROM "+mostCurrent._pedidos_det+" as dp, ARTICULOS as a ";
_sql = _sql+"WHERE dp.COD_CIA = a.COD_CIA ";
_sql = _sql+"  AND dp.COD_ART = a.COD_ART ";
_sql = _sql+"  AND dp.COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
_sql = _sql+"  AND dp.RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
// For the split-order clients, the NUM_PED filter is left out, because the subquery already limits
// the rows to this split order.
if (!(mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC") || mostCurrent._starter._globalparametros._cliente.equals("NUMAR PAN"))) { 
_sql = _sql+"  AND dp.NUM_PED = '"+_numfactura+"' ";
 };
 break;
case 1:
case 2:
case 3:
case 4:
_sql = "SELECT df.*, a.Descripcion, a.GRAVADO ";
_sql = _sql+"FROM FACTURAS_DET as df, ARTICULOS_CAMION as a ";
// SQLite treats identifiers case-insensitively, so the alias "A" here matches "a" in the FROM
// clause.
_sql = _sql+"WHERE df.COD_CIA = A.COD_CIA ";
_sql = _sql+"  AND df.RUTA = A.RUTA ";
_sql = _sql+"  AND df.COD_ART = A.COD_ART ";
_sql = _sql+"  AND df.COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
_sql = _sql+"  AND df.RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
_sql = _sql+"  AND df.NUM_FACTURA = '"+_numfactura+"' ";
 break;
default:
_sql = "";
 break;
}
;
// The configured ORDER BY text is appended exactly as stored. When neither branch applies, no
// ORDER BY is added and the row order is whatever SQLite returns.
if ((mostCurrent._starter._globalparametros._cliente).equals("JACKS")) { 
_sql = _sql+" ORDER BY a.ORDEN_DESCRIPCION ";
 }else if((mostCurrent._starter._globalparametros._orden_col_det_imp_doc).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_sql = _sql+" ORDER BY "+mostCurrent._starter._globalparametros._orden_col_det_imp_doc;
 };
_tmpfacturadet = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tmpfacturadet = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
{
final int step108 = 1;
final int limit108 = (int) (_tmpfacturadet.getRowCount()-1);
_j = (int) (0) ;
for (;(step108 > 0 && _j <= limit108) || (step108 < 0 && _j >= limit108) ;_j = ((int)(0 + _j + step108))  ) {
_tmpfacturadet.setPosition(_j);
// The code is printed in front of the description, so a trailing "   -    <COD_ART>" copy of it is
// removed from the text first.
_descarticulo = _tmpfacturadet.GetString("DESCRIPCION").replace("   -    "+_tmpfacturadet.GetString("COD_ART"),"").toUpperCase();
_cantidad = _tmpfacturadet.GetDouble("CANTIDAD");
_precio = _tmpfacturadet.GetDouble("PRECIO");
_subtotal = _tmpfacturadet.GetDouble("SUBTOTAL");
try { 
_unidad = _tmpfacturadet.GetString("UNIDAD");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873793952",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_unidad = "";
 };
try { 
_porcdesc = _tmpfacturadet.GetDouble("PORCENTAJE_DESC");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// A failed read sets the discount to 0 without logging.
_porcdesc = 0;
 };
try { 
_esgravado = mostCurrent._ut._cbool(mostCurrent.activityBA,_tmpfacturadet.GetString("GRAVADO"));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873793965",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
// A GRAVADO value that cannot be read is treated as taxable.
_esgravado = anywheresoftware.b4a.keywords.Common.True;
 };
try { 
_tarifaiva = _tmpfacturadet.GetString("TARIFA_IVA");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873793972",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_tarifaiva = "";
 };
_marcaiva = _woo2_marcaiva(_tarifaiva,_esgravado);
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_lineadesccant(_tmpfacturadet.GetString("COD_ART")+" "+_descarticulo,_woo2_cantidadunidad(_cantidad,_unidad))+mostCurrent._ut._crlf10;
// NumberFormat2 with at least 1 integer digit, exactly 2 decimals and grouping turns 5 into
// "5.00%" and 1234.5 into "1,234.50%".
_mensaje = _mensaje+_woo2_lineapreciodescmonto(_woo2_moneda(_precio),anywheresoftware.b4a.keywords.Common.NumberFormat2(_porcdesc,1,2,2,anywheresoftware.b4a.keywords.Common.True)+"%",_woo2_moneda(_subtotal),_marcaiva)+mostCurrent._ut._crlf10;
 }
};
if (_tmpfacturadet.IsInitialized()) { 
_tmpfacturadet.Close();};
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_lineatotal("SUBTOTAL:",_woo2_moneda(mostCurrent._tmpfactura.GetDouble("SUBTOTAL")),"")+mostCurrent._ut._crlf10;
try { 
_mensaje = _mensaje+_woo2_lineatotal("DESC.:",_woo2_moneda(mostCurrent._tmpfactura.GetDouble("DESCUENTO")),"")+mostCurrent._ut._crlf10;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_mensaje = _mensaje+_woo2_lineatotal("DESC.:",_woo2_moneda((double) (0)),"")+mostCurrent._ut._crlf10;
anywheresoftware.b4a.keywords.Common.LogImpl("873794004",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
if (mostCurrent._starter._globalparametros._imprimir_exen_exon_gravado) { 
_mensaje = _mensaje+_woo2_lineatotal("GRAVADO:",_woo2_moneda(mostCurrent._tmpfactura.GetDouble("SUBTOTAL_GRAVADO")),"")+mostCurrent._ut._crlf10;
_mensaje = _mensaje+_woo2_lineatotal("EXENTO:",_woo2_moneda(mostCurrent._tmpfactura.GetDouble("SUBTOTAL_EXENTO")),"")+mostCurrent._ut._crlf10;
_mensaje = _mensaje+_woo2_lineatotal("EXONERADO:",_woo2_moneda(mostCurrent._tmpfactura.GetDouble("SUBTOTAL_EXONERADO")),"")+mostCurrent._ut._crlf10;
 };
try { 
// When the per-rate tax cursor is initialized, one line is printed for each rate. Otherwise a
// single IVA line is printed from the header's IMPUESTO.
if (mostCurrent._tmpfacturadetimp.IsInitialized()) { 
{
final int step202 = 1;
final int limit202 = (int) (mostCurrent._tmpfacturadetimp.getRowCount()-1);
_k = (int) (0) ;
for (;(step202 > 0 && _k <= limit202) || (step202 < 0 && _k >= limit202) ;_k = ((int)(0 + _k + step202))  ) {
mostCurrent._tmpfacturadetimp.setPosition(_k);
_tarifa = _woo2_getstring(mostCurrent._tmpfacturadetimp,"TARIFA_IVA");
_tabla = _woo2_getstring(mostCurrent._tmpfacturadetimp,"TABLA");
_tarifatxt = _woo2_tarifatexto(_tarifa);
_marcaiva = _woo2_marcaiva(_tarifa,anywheresoftware.b4a.keywords.Common.True);
_textoiva = "IVA "+_tarifatxt+"%:";
// Rows from table "BON" get their own "IVA BON" label only when _calcula_iva_promos is set.
// Otherwise they print as plain IVA lines.
if (mostCurrent._starter._globalparametros._calcula_iva_promos && _tabla.equals("BON")) { 
_textoiva = "IVA BON "+_tarifatxt+"%:";
 };
_mensaje = _mensaje+_woo2_lineatotal(_textoiva,_woo2_moneda(mostCurrent._tmpfacturadetimp.GetDouble("IMPUESTO").doubleValue()),_marcaiva)+mostCurrent._ut._crlf10;
 }
};
 }else {
_mensaje = _mensaje+_woo2_lineatotal("IVA:",_woo2_moneda(mostCurrent._tmpfactura.GetDouble("IMPUESTO")),"")+mostCurrent._ut._crlf10;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_mensaje = _mensaje+_woo2_lineatotal("IVA:",_woo2_moneda(mostCurrent._tmpfactura.GetDouble("IMPUESTO")),"")+mostCurrent._ut._crlf10;
anywheresoftware.b4a.keywords.Common.LogImpl("873794037",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo1;
_mensaje = _mensaje+_woo2_lineatotal("TOTAL:",_woo2_moneda(mostCurrent._tmpfactura.GetDouble("TOTAL")),"")+mostCurrent._ut._crlf10;
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
// PREVENTA is not in this list, so orders never print line counts, unit totals, credit notes or
// payment forms.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.TIQUETE,mostCurrent._prm._perfilventap.ENTREGA,mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0:
case 1:
case 2:
case 3:
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
try { 
_mensaje = _mensaje+_woo2_lineatotal("LINEAS:",mostCurrent._tmpfactura.GetString("NUM_LINEAS"),"")+mostCurrent._ut._crlf10;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873794055",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_tunidades = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try { 
// One "TOTAL ARTICULOS" line is printed for each unit that the _sub_totalarticulosxunidad query
// returns.
_tunidades = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sub_totalarticulosxunidad()));
if (_tunidades.getRowCount()>0) { 
_mensaje = _mensaje+_woo2_wrap("TOTAL ARTICULOS");
{
final int step237 = 1;
final int limit237 = (int) (_tunidades.getRowCount()-1);
_k = (int) (0) ;
for (;(step237 > 0 && _k <= limit237) || (step237 < 0 && _k >= limit237) ;_k = ((int)(0 + _k + step237))  ) {
_tunidades.setPosition(_k);
_mensaje = _mensaje+_woo2_lineatotal("      "+_tunidades.GetString("UNIDAD")+":",_tunidades.GetString("TotalArticulos"),"")+mostCurrent._ut._crlf10;
 }
};
 };
if (_tunidades.IsInitialized()) { 
_tunidades.Close();};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873794077",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
try { 
if (_tunidades.IsInitialized()) { 
_tunidades.Close();};
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("873794081",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
// A credit-note cursor that is not initialized, or fails to report a row count, counts as no
// credit notes.
_credito = 0;
try { 
if (mostCurrent._tbfacturas_det_debitos.IsInitialized()) { 
_credito = mostCurrent._tbfacturas_det_debitos.getRowCount();};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873794098",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_credito = 0;
 };
_nroformapagos = (int) (0);
// set when at least one payment is not cash ("EFE")
_efectivo = anywheresoftware.b4a.keywords.Common.False;
try { 
if (mostCurrent._tbcxcformaspago.IsInitialized()) { 
_nroformapagos = mostCurrent._tbcxcformaspago.getRowCount();
if (_nroformapagos>0) { 
{
final int step260 = 1;
final int limit260 = (int) (_nroformapagos-1);
_k = (int) (0) ;
for (;(step260 > 0 && _k <= limit260) || (step260 < 0 && _k >= limit260) ;_k = ((int)(0 + _k + step260))  ) {
// The scan stops at the first payment that is not "EFE".
mostCurrent._tbcxcformaspago.setPosition(_k);
_cod_forma_pago = _woo2_getstring(mostCurrent._tbcxcformaspago,"COD_FORMA_PAGO");
if ((_cod_forma_pago).equals("EFE")==false) { 
_efectivo = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
 }
};
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873794121",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_nroformapagos = (int) (0);
 };
// The credit-note and payment block appears only for TIPO_VENTA "CON". It also needs at least one
// credit note, or at least one payment form that is not cash.
if ((_woo2_getstring(mostCurrent._tmpfactura,"TIPO_VENTA")).equals("CON") && (_credito>0 || (_nroformapagos>0 && _efectivo==anywheresoftware.b4a.keywords.Common.True))) { 
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
if (_credito>0) { 
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_centrar("NOTAS DE CREDITO")+mostCurrent._ut._crlf10;
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
_totcredito = 0;
{
final int step292 = 1;
final int limit292 = (int) (_credito-1);
_k = (int) (0) ;
for (;(step292 > 0 && _k <= limit292) || (step292 < 0 && _k >= limit292) ;_k = ((int)(0 + _k + step292))  ) {
mostCurrent._tbfacturas_det_debitos.setPosition(_k);
_estadodevolucion = "";
// Only for this _cliente value, each credit note looks up the condition of its return. A failed
// lookup prints no condition line.
if ((mostCurrent._starter._globalparametros._cliente).equals("JACKS")) { 
try { 
_sql = "";
_sql = _sql+"SELECT (case when d.ESTADO = 'B' then 'Buen Estado' else 'Mal Estado' end) EstadoDevolucion ";
_sql = _sql+"FROM DEVOLUCION_ENC e ";
_sql = _sql+"inner join DEVOLUCION_DET d ";
_sql = _sql+"\tON E.COD_CIA = D.COD_CIA ";
_sql = _sql+"\tAND E.RUTA = D.RUTA ";
_sql = _sql+"\tAND E.NUM_DEVOLUCION = D.NUM_DEVOLUCION ";
_sql = _sql+"WHERE E.ESTADO = 'A' ";
_sql = _sql+"and E.TIPO_DEVOLUCION = 'D' ";
_sql = _sql+"and E.num_devolucion = '"+mostCurrent._tbfacturas_det_debitos.GetString("NUM_DOCUMENTO_DEBITO")+"' ";
_sql = _sql+"and E.TIPO_DEVOLUCION_NOTA = 'NCD' ";
_sql = _sql+"and E.NO_CLIENTE = '"+mostCurrent._starter._globalcliente._no_cliente+"' ";
_estadodevolucion = mostCurrent._starter._sql1.ExecQuerySingleResult(_sql);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873794163",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_estadodevolucion = "";
 };
 };
_abono = mostCurrent._tbfacturas_det_debitos.GetDouble("MONTO_DEBITO");
// "TOT NC" is the sum of MONTO_DEBITO over all listed credit notes. For example, 1500 + 250 prints
// 1750.
_totcredito = _totcredito+_abono;
_mensaje = _mensaje+_woo2_wrap(mostCurrent._tbfacturas_det_debitos.GetString("COD_TIPO_DOCUMENTO_DEBITO")+" # "+mostCurrent._tbfacturas_det_debitos.GetString("NUM_DOCUMENTO_DEBITO"));
_mensaje = _mensaje+_woo2_lineatotal("ABONO:",_woo2_moneda(_abono),"")+mostCurrent._ut._crlf10;
if ((_estadodevolucion).equals("") == false) { 
_mensaje = _mensaje+_woo2_wrap(_estadodevolucion);
 };
 }
};
_mensaje = _mensaje+_woo2_lineatotal("TOT NC:",_woo2_moneda(_totcredito),"")+mostCurrent._ut._crlf10;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
 };
// The payment-form list is left out for this _cliente value, even when the block header above was
// printed.
if ((mostCurrent._starter._globalparametros._cliente).equals("JACKS")==anywheresoftware.b4a.keywords.Common.False && _nroformapagos>0 && _efectivo==anywheresoftware.b4a.keywords.Common.True) { 
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_centrar("FORMAS DE PAGO")+mostCurrent._ut._crlf10;
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
{
final int step332 = 1;
final int limit332 = (int) (_nroformapagos-1);
_k = (int) (0) ;
for (;(step332 > 0 && _k <= limit332) || (step332 < 0 && _k >= limit332) ;_k = ((int)(0 + _k + step332))  ) {
mostCurrent._tbcxcformaspago.setPosition(_k);
_forma_pago = _woo2_getstring(mostCurrent._tbcxcformaspago,"FORMA_PAGO");
_banco = _woo2_getstring(mostCurrent._tbcxcformaspago,"BANCO");
_num_forma_pago = _woo2_getstring(mostCurrent._tbcxcformaspago,"NUM_FORMA_PAGO");
_fecha_forma_pago = _woo2_getstring(mostCurrent._tbcxcformaspago,"FECHA_FORMA_PAGO");
try { 
_monto = mostCurrent._tbcxcformaspago.GetDouble("MONTO");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_monto = 0;
 };
_mensaje = _mensaje+_woo2_wrap(_forma_pago);
if (_banco.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+_woo2_wrap(_banco);};
_mensaje = _mensaje+_woo2_linea(_woo2_moneda(_monto),_fecha_forma_pago)+mostCurrent._ut._crlf10;
if (_num_forma_pago.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+_woo2_wrap("Ref: "+_num_forma_pago);};
 }
};
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
 };
 };
 break;
}
;
// The signature line is printed for every profile except PREVENTA. Credit sales also ask for the
// client's id.
if (mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.PREVENTA) { 
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+mostCurrent._ut._crlf10;
_mensaje = _mensaje+mostCurrent._ut._crlf10;
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_centrar("--------------------------------")+mostCurrent._ut._crlf10;
if ((mostCurrent._lbltipoventa._gettext()).equals("CREDITO")) { 
_mensaje = _mensaje+_woo2_centrar("Firma Y Cedula Cliente")+mostCurrent._ut._crlf10;
 }else {
_mensaje = _mensaje+_woo2_centrar("Firma Cliente")+mostCurrent._ut._crlf10;
 };
 };
try { 
if ((mostCurrent._tmpfactura.GetString("OBSERVACION")!= null) && (mostCurrent._tmpfactura.GetString("OBSERVACION")).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_wrap("Observacion:");
_mensaje = _mensaje+_woo2_wrap(mostCurrent._tmpfactura.GetString("OBSERVACION"));
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873794267",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.TIQUETE,mostCurrent._prm._perfilventap.ENTREGA,mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0:
case 1:
case 2:
case 3:
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
if ((mostCurrent._lbltipoventa._gettext()).equals("CREDITO")) { 
_mensaje = _mensaje+mostCurrent._ut._fuentenormal2;
_mensaje = _mensaje+_woo2_wrap("De conformidad con el articulo 460 del codigo de comercio, esta factura constituye titulo ejecutivo.");
_mensaje = _mensaje+_woo2_wrap("Credito debidamente autorizado.");
 };
if (mostCurrent._starter._globalparametros._hace_factura_electronica) { 
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_centrarwrap("Autorizado mediante resolucion N DGT-R-033-2019");
_mensaje = _mensaje+_woo2_centrarwrap("del 20-06-2019 de la D.G.T.D");
 };
 break;
}
;
// The footer is tested and printed through _woo2_safe, so the check and the printed text use the
// same value.
if ((_woo2_safe(mostCurrent._starter._globalparametros._pie_documento)).equals("") == false) { 
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_centrarwrap(_woo2_safe(mostCurrent._starter._globalparametros._pie_documento));
 };
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
if (mostCurrent._starter._globalparametros._cliente.equals("JACKS")==anywheresoftware.b4a.keywords.Common.False) { 
// The exchange rate line appears only when _tipocambio returns a value greater than 0. The call is
// made a second time to format that value.
if (mostCurrent._ut._tipocambio(mostCurrent.activityBA)>0) { 
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_wrap("Tipo Cambio c"+BA.NumberToString(mostCurrent._ut._tipocambio(mostCurrent.activityBA)));
 };
 };
// printer paper-cut command (GS V B n)
_mensaje = _mensaje+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(29))))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(86))))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(66))))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(90))))+mostCurrent._ut._crlf10;
 }
};
 } 
       catch (Exception e) {
			// Any exception while building the text returns its message. The status update and the
			// print call are then skipped.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873794316",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_resultado = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
if (_resultado.equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return _resultado;
 };
// The header status is updated before the print call. A print failure still leaves ESTADO 'A' and
// ENVIADO 0 written.
try { 
_sql = "";
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.PREVENTA,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.TIQUETE,mostCurrent._prm._perfilventap.ENTREGA,mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0:
_sql = "UPDATE PEDIDOS_ENC SET ESTADO = 'A', ENVIADO = 0 ";
_sql = _sql+"WHERE NUM_PED = '"+_numfactura+"' ";
 break;
case 1:
case 2:
case 3:
case 4:
// Every profile except PREVENTA updates FACTURAS_ENC. When the profile matches nothing, _sql stays
// empty and no update runs.
_sql = "UPDATE FACTURAS_ENC SET ESTADO = 'A', ENVIADO = 0 ";
_sql = _sql+"WHERE NUM_FACTURA = '"+_numfactura+"' ";
 break;
default:
_sql = "";
 break;
}
;
if ((_sql.trim()).equals("") == false) { 
mostCurrent._starter._sql1.ExecNonQuery(_sql);
 };
if ((_resultado).equals("")) { 
_resultado = mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_mensaje);
 };
// _conteo_lineas is reset on every call. It keeps a non-zero value only after a successful print,
// taken from the size of the list _vvvvvv5 returns for _mensaje split on _crlf10.
_conteo_lineas = (int) (0);
if ((_resultado).equals("")) { 
_stringfunctions1 = new adr.stringfunctions.stringfunctions();
_stringfunctions1._initialize(processBA);
_conteo_lineas = _stringfunctions1._vvvvvv5(_mensaje,mostCurrent._ut._crlf10).getSize();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873794358",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_resultado = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return _resultado;
}
}

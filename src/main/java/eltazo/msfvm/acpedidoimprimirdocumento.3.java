package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/**
 * Activity whose _imprimirfactura builds the print text for every row of _tmpfactura. The method
 * is static but reaches cursors, the label and helper modules through mostCurrent, so it needs a
 * live instance.
 */
public class acpedidoimprimirdocumento extends Activity implements B4AActivity{
	public static acpedidoimprimirdocumento mostCurrent;
	public static BA processBA;
	BA activityBA;

/**
 * Used by the detail query for every row of _tmpfactura: the order number in PREVENTA, and the
 * invoice number in the other profiles.
 */
public static String _numfactura = "";
/**
 * Subtracted from the configured copy count, plus one, to number a COPIA print.
 */
public static int _numcopias = 0;
/**
 * Compared with NULA for the void banners and with COPIA for copy numbering; any value is printed
 * after the document title.
 */
public static String _tipoimpresion = "";
/**
 * Text placed in FROM clauses for order details: a table name or, for split-order clients, a
 * parenthesised subquery rebuilt for each document.
 */
public static String _pedidos_det = "";
public static String _pedidos_det_promocion = "";
/**
 * When not empty, printed as the customer address in place of the stored one.
 */
public static String _midirelect = "";
public SQL.CursorWrapper _tmpfactura = null;
public SQL.CursorWrapper _tmpfacturadetimp = null;
public SQL.CursorWrapper _tbfacturas_det_debitos = null;
public SQL.CursorWrapper _tbcxcformaspago = null;
/**
 * Its text, compared with CONTADO and CREDITO, decides the copy count, the due date, the signature
 * label and the credit clause.
 */
public msedittext _lbltipoventa = null;
public eltazo.msfvm.prm _prm = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.ut _ut = null;
/**
 * Returns the printer-port error message when the port fails to open; otherwise returns what
 * _imprimirfacturafin gives back for the assembled text. The layout follows the sale profile in
 * ut._perfilventa and the global parameters.
 */
public static String  _imprimirfactura() throws Exception{
int _posicionfactura = 0;
stringfunctions _stfun = null;
String _rec = "";
String _posline = "";
String _errormensaje = "";
String _descmax = "";
String _linea = "";
String _codigoactividadeconomica = "";
int _i = 0;
int _i1 = 0;
int _i2 = 0;
int _i3 = 0;
int _posicionpromo = 0;
int _widthdesc = 0;
double _montolinea = 0;
double _cantidadresto = 0;
double _cantlicwimpuesto = 0;
double _impuesto1 = 0;
double _impuesto2 = 0;
double _proporcioniv = 0;
_stfun = new stringfunctions();
_stfun._initialize(processBA);
new List();
// The port is opened before any text is built. If it returns a message, the progress dialog is
// hidden and the message goes back to the caller with nothing printed.
_errormensaje = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
if ((_errormensaje.equals("")) == false) { 
Common.ProgressDialogHide();
return _errormensaje;
 }
// An empty cursor skips the loop entirely, and an empty string is handed to _imprimirfacturafin.
final int limitfacturas = mostCurrent._tmpfactura.getRowCount()-1;
_rec = "";
// Ancho de la descripcion del pedido a doble linea; se reduce cuando el codigo pasa de 10 caracteres
_widthdesc = 37;
// Every row of _tmpfactura is appended to the one _rec buffer, so all documents reach the printer
// in a single call at the end. The company and customer blocks come from the global parameters and
// the global customer, not from the row, so every document repeats the same customer data.
for (_posicionfactura = 0; _posicionfactura <= limitfacturas; _posicionfactura++) {
mostCurrent._tmpfactura.setPosition(_posicionfactura);
if ((mostCurrent._starter._globalparametros._cliente).equals("NUMAR NIC") || (mostCurrent._starter._globalparametros._cliente).equals("NUMAR PAN")) { 
// For the two split-order client values, both detail sources are rebuilt for each document as
// parenthesised subqueries. They select rows whose split order number equals the current row's
// NUM_PED. They are later placed in FROM clauses where a table name would go, which is why those
// queries leave out their own NUM_PED filter for these clients. For other client values the fields
// are not assigned here and keep their previous contents.
_pedidos_det = "\n                    (\n                        select \n                               e.COD_CIA, e.RUTA, IFNULL(esp.NUM_PED_SPLIT,e.NUM_PED) NUM_PED, d.COD_ART, d.UNIDAD, d.CANTIDAD, d.CANTIDAD_BONIFICADA, d.PRECIO, d.PORCENTAJE_DESC,d.SUBTOTAL, d.DESCUENTO, d.IMPUESTO, d.TOTAL, d.NUM_LINEA, d.ENVIADO, d.NUM_CIERRE, d.PROCESADO_CONECTOR, d.AGRUPACION_ALTERNA, d.SUBTOTAL_GRAVADO, d.SUBTOTAL_EXENTO, d.SUBTOTAL_EXONERADO, d.COD_ART_REFERENCIA, d.UNIDAD_DEFAULT, d.CANTIDAD_DEFAULT, d.UNIDAD_ALTERNA, d.CANTIDAD_ALTERNA, d.FACTOR_CONVERSION, d.ConteoModificaciones, '' GroupNamePromotionalDym, d.TARIFA_IVA\n                          from PEDIDOS_ENC e\n                         INNER JOIN PEDIDOS_DET d\n                            on e.COD_CIA = d.COD_CIA\n                           and e.RUTA = d.RUTA\n                           and e.NUM_PED = d.NUM_PED\n                          LEFT OUTER join PEDIDOS_DET_SPLIT esp\n                            on d.COD_CIA = esp.COD_CIA\n                           and d.RUTA = esp.RUTA\n                           and d.NUM_PED = esp.NUM_PED\n                           and d.COD_ART = esp.COD_ART\n                         where esp.NUM_PED_SPLIT = '"+Common.SmartStringFormatter("",(Object)(mostCurrent._tmpfactura.GetString("NUM_PED")))+"'\n\t\t\t\t\t)\n\t        ";
_pedidos_det_promocion = "\n                    (\n                        select \n                               e.COD_CIA, e.RUTA, IFNULL(esp.NUM_PED_SPLIT,e.NUM_PED) NUM_PED, d.COD_ART, d.PROMOCION_ID, d.CANTIDAD_PROMOCION_SUGERIDA, d.CANTIDAD_PROMOCION, d.ENVIADO, d.NUM_CIERRE, d.PROCESADO_CONECTOR, d.AGRUPACION_ALTERNA, d.ConteoModificaciones, d.UNIDAD, d.PRIORIDAD, d.SEL, d.FACTOR_CONVERSION, d.DescPromo, d.COCIENTE, d.UNIDAD_DEFAULT, d.CANTIDAD_DEFAULT, d.UNIDAD_ALTERNA, d.CANTIDAD_ALTERNA\n                          from PEDIDOS_ENC e\n                         INNER JOIN PEDIDOS_DET_PROMOCION d\n                            on e.COD_CIA = d.COD_CIA\n                           and e.RUTA = d.RUTA\n                           and e.NUM_PED = d.NUM_PED\n                          LEFT OUTER join PEDIDOS_DET_PROMOCION_SPLIT esp\n                            on d.COD_CIA = esp.COD_CIA\n                           and d.RUTA = esp.RUTA\n                           and d.NUM_PED = esp.NUM_PED\n                           and d.COD_ART = esp.COD_ART\n                           and d.PROMOCION_ID = esp.PROMOCION_ID\n                         where esp.NUM_PED_SPLIT = '"+Common.SmartStringFormatter("",(Object)(mostCurrent._tmpfactura.GetString("NUM_PED")))+"'\n\t\t\t\t\t)\n\t        ";
 };
// With more than one document in the cursor, a separator and two blank lines go in front of every
// document, the first one included.
if (mostCurrent._tmpfactura.getRowCount()>1) { 
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
 };
// These two fixed strings go out at the start of every document, before any font is selected.
_rec = _rec+"! U1 SETLF 4";
_rec = _rec+"! U1 SETLP-TIMEOUT 8";
// Cancelled documents (_tipoimpresion NULA) carry the void banner at the top, after the header,
// after the items, after the totals and at the end. PREVENTA prints PEDIDO ANULADO, and the other
// profiles print FACTURA ANULADA.
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"PEDIDO ANULADO"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"FACTURA ANULADA"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
// The second company name, with its blank lines and smaller font, prints only when it is not
// blank.
if ((mostCurrent._starter._globalparametros._nombre_cia2.trim()).equals("") == false) { 
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
// The company ID label depends on its text. Anything containing RUC prints as is, more than 9
// characters gets CEDULA JURIDICA in front, and 9 or fewer gets CEDULA. A 10-character ID
// therefore prints as CEDULA JURIDICA, and a 9-character one as CEDULA.
if (mostCurrent._starter._globalparametros._cedula_juridica.contains("RUC")) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else if(mostCurrent._starter._globalparametros._cedula_juridica.length()>9) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"CEDULA JURIDICA "+mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"CEDULA "+mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
if ((mostCurrent._starter._globalparametros._imprimirautorizaciondgi).equals("") == false) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"Autorizacion DGI "+mostCurrent._starter._globalparametros._imprimirautorizaciondgi," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._direccion_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
if ((mostCurrent._starter._globalparametros._direccion_cia2.trim()).equals("") == false) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._direccion_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
// Phone and fax share one line when both are set, and either one alone gets its own label. When
// neither is set, nothing prints.
if (mostCurrent._starter._globalparametros._telefono_cia.length()>0 && mostCurrent._starter._globalparametros._fax_cia.length()>0) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"TEL. "+mostCurrent._starter._globalparametros._telefono_cia+"   FAX "+mostCurrent._starter._globalparametros._fax_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else if(mostCurrent._starter._globalparametros._telefono_cia.length()>0) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"TEL. "+mostCurrent._starter._globalparametros._telefono_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else if(mostCurrent._starter._globalparametros._fax_cia.length()>0) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"FAX "+mostCurrent._starter._globalparametros._fax_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
if ((mostCurrent._starter._globalparametros._email.trim()).equals("") == false) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._email," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
if ((mostCurrent._starter._globalparametros._web.trim()).equals("") == false) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._web," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"PEDIDO ANULADO"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"FACTURA ANULADA"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
// switchObjectToInt gives the position of the first matching profile, or -1 when none matches. A
// -1 falls to default and leaves the document heading empty. Index 4 is TIQUETE, which always
// prints ticket numbering; the other invoice profiles take the label from the customer's
// electronic document type.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa /*int*/ ,mostCurrent._prm._perfilventap.PREVENTA /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ )) {
case 0:
_posline = "PEDIDO # "+mostCurrent._tmpfactura.GetString("NUM_PED");
if (mostCurrent._tmpfactura.GetString("TIPOCREDITO")!= null && (mostCurrent._tmpfactura.GetString("TIPOCREDITO")).equals("") == false && (mostCurrent._tmpfactura.GetString("TIPOCREDITO")).equals("TP")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"TP"," ",(short) (0),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 break;
case 1:
case 2:
case 3:
// Only the exact value Tiquete switches to ticket numbering; anything else prints as FACTURA.
if (mostCurrent._starter._globalcliente._tipo_doc_electronico.equals("Tiquete")) { 
_posline = "TIQUETE # "+mostCurrent._tmpfactura.GetString("NUM_FACTURA");
 }else {
_posline = "FACTURA # "+mostCurrent._tmpfactura.GetString("NUM_FACTURA");
 };
 break;
case 4:
_posline = "TIQUETE # "+mostCurrent._tmpfactura.GetString("NUM_FACTURA");
 break;
default:
_posline = "";
 break;
}
;
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (_tipoimpresion.equals("COPIA")) { 
// Only the exact label text CONTADO uses the cash copy count. Any other text, CREDITO included,
// uses the credit count.
if (mostCurrent._lbltipoventa._gettext().equals("CONTADO")) { 
// The copy number rises as _numcopias falls. With 3 copies configured for cash sales, _numcopias 3
// prints COPIA 1 and _numcopias 1 prints COPIA 3.
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,_posline+"   "+mostCurrent._lbltipoventa._gettext()+"   "+_tipoimpresion+" "+BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_contado-_numcopias+1)," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,_posline+"   "+mostCurrent._lbltipoventa._gettext()+"   "+_tipoimpresion+" "+BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_credito-_numcopias+1)," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,_posline+"   "+mostCurrent._lbltipoventa._gettext()+"   "+_tipoimpresion," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
if (mostCurrent._tmpfactura.GetString("TIPOCREDITO")!= null && (mostCurrent._tmpfactura.GetString("TIPOCREDITO")).equals("") == false && (mostCurrent._tmpfactura.GetString("TIPOCREDITO")).equals("TP")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"TP"," ",(short) (0),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
// PuedeAlistarPedido is read as an integer and passed to cbool; when the result is true, the order
// gets a note.
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tmpfactura.GetInt("PuedeAlistarPedido"))) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"Pedido se indic\u00f3 para alisto en la empresa"," ",(short) (0),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
// The electronic consecutive and key print only for VENTA_DIRECTA, ENTREGA and TIQUETE; PREFACTURA
// and PREVENTA never reach these lines. The key uses fuentenormal2 and width 72 instead of 48.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ )) {
case 0:
case 1:
case 2:
if (mostCurrent._starter._globalparametros._hace_factura_electronica) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"Consec.DGT# "+mostCurrent._tmpfactura.GetString("DGTConsecutivo")," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"Clave DGT# "+mostCurrent._tmpfactura.GetString("DGTClaveNumerica")," ",(short) (1),(short) (72))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 break;
default:
 break;
}
;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
// One configured client value gets fuentetitulo2 here and in each repeat of this switch below;
// every other value gets fuentetitulo3.
switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"MARCOS VEGA SOLIS")) {
case 0:
_rec = _rec+mostCurrent._ut._fuentetitulo2 /*String*/ ;
 break;
default:
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
 break;
}
;
// FECHA is parsed to ticks and formatted back, so the printed form does not depend on how the date
// is stored.
_rec = _rec+"FECHA     : "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._ut._formatfechatotick(mostCurrent.activityBA,mostCurrent._tmpfactura.GetString("FECHA")),"dd-MM-yyyy HH:mm:ss")+mostCurrent._ut._crlf12 /*String*/ ;
// The due date prints only outside PREVENTA, on credit sales, and when FECHA_VENCIMIENTO is not
// empty.
if (mostCurrent._ut._perfilventa /*int*/ !=mostCurrent._prm._perfilventap.PREVENTA /*int*/  && mostCurrent._lbltipoventa._gettext().equals("CREDITO") && Common.Not((mostCurrent._tmpfactura.GetString("FECHA_VENCIMIENTO")).equals(""))) { 
_rec = _rec+"VENCE EL  : "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._ut._formatfechatotick(mostCurrent.activityBA,mostCurrent._tmpfactura.GetString("FECHA_VENCIMIENTO")),"dd-MM-yyyy")+mostCurrent._ut._crlf12 /*String*/ ;
 };
if (mostCurrent._starter._globalparametros._imprimir_ruta) { 
_rec = _rec+"RUTA      : "+mostCurrent._tmpfactura.GetString("DESCRIPCION_RUTA")+mostCurrent._ut._crlf12 /*String*/ ;
 };
// A null VENDEDOR is treated as empty, so the line is left out.
if (Common.Not(((mostCurrent._tmpfactura.GetString("VENDEDOR")== null) ? "" : mostCurrent._tmpfactura.GetString("VENDEDOR")).equals(""))) { 
_rec = _rec+"VENDEDOR  : "+mostCurrent._tmpfactura.GetString("VENDEDOR")+mostCurrent._ut._crlf12 /*String*/ ;
 };
// Only ENTREGA has a case here; other profiles skip the deliverer and origin order lines.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ )) {
case 0:
_rec = _rec+mostCurrent._tmpfactura.GetString("ENTREGADOR")+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_rec = _rec+"PEDIDO ORIGEN: "+mostCurrent._tmpfactura.GetString("NUM_PED")+mostCurrent._ut._crlf12 /*String*/ ;
 break;
}
;
if (mostCurrent._starter._globalparametros._imprimirnombreclientepequeno) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
 };
_rec = _rec+"CLIENTE   : "+mostCurrent._starter._globalcliente._no_cliente+" - "+mostCurrent._starter._globalcliente._getnombre()+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
if (mostCurrent._starter._globalcliente._getnombre_fantasia() != null && (mostCurrent._starter._globalcliente._getnombre_fantasia().trim()).equals("") == false) { 
// When the customer name used the large font, an extra line break separates it from the trade
// name.
if (mostCurrent._starter._globalparametros._imprimirnombreclientepequeno==false) { 
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
 };
_rec = _rec+mostCurrent._starter._globalcliente._getnombre_fantasia()+mostCurrent._ut._crlf12 /*String*/ ;
 };
if (mostCurrent._starter._globalcliente._cedula_cliente != null && (mostCurrent._starter._globalcliente._cedula_cliente.trim()).equals("") == false) { 
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC") || mostCurrent._starter._globalparametros._cliente.equals("NUMAR PAN")) { 
_rec = _rec+"RUC #     : "+mostCurrent._starter._globalcliente._cedula_cliente+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+"CEDULA    : "+mostCurrent._starter._globalcliente._cedula_cliente+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
if (mostCurrent._starter._globalparametros._imprimir_tipo_cliente && mostCurrent._starter._globalcliente._gettipo_cliente() != null && (mostCurrent._starter._globalcliente._gettipo_cliente().trim()).equals("") == false) { 
_rec = _rec+"TIPO CLTE.: "+mostCurrent._starter._globalcliente._gettipo_cliente()+mostCurrent._ut._crlf12 /*String*/ ;
 };
// Each optional field has its own try. A missing column or an unreadable value is logged, and only
// that line is skipped instead of the whole document stopping.
try {
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tmpfactura.GetString("CLIENTE_EXONERADO"))) { 
_rec = _rec+"CLIENTE EXONERADO"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("871369012",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
try {
// A non-empty _midirelect replaces the customer's stored address. Text longer than 48 characters
// after trimming goes through _stfun._vvv6 with 48; shorter text is printed unchanged.
if ((_midirelect).equals("")) { 
if (mostCurrent._starter._globalcliente._direccion.trim().length()>48) { 
_rec = _rec+"DIRECCION : "+_stfun._vvv6(mostCurrent._starter._globalcliente._direccion,(long) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+"DIRECCION : "+mostCurrent._starter._globalcliente._direccion+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }else {
if (_midirelect.trim().length()>48) { 
_rec = _rec+"DIRECCION : "+_stfun._vvv6(_midirelect,(long) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+"DIRECCION : "+_midirelect+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("871369030",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
// Only null is checked, so a blank phone still prints the TELEFONO label.
if (mostCurrent._starter._globalcliente._telefono != null) { 
_rec = _rec+"TELEFONO  : "+mostCurrent._starter._globalcliente._telefono.trim()+mostCurrent._ut._crlf12 /*String*/ ;
 };
if (mostCurrent._starter._globalcliente._encargado != null && (mostCurrent._starter._globalcliente._encargado.trim()).equals("") == false) { 
_rec = _rec+"ENCARGADO : "+mostCurrent._starter._globalcliente._encargado+mostCurrent._ut._crlf12 /*String*/ ;
 };
if (mostCurrent._starter._globalparametros._cliente.equals("JACKS")) { 
if (mostCurrent._starter._globalcliente._email != null && (mostCurrent._starter._globalcliente._email.trim()).equals("") == false) { 
_rec = _rec+"EMAIL     : "+mostCurrent._starter._globalcliente._email+mostCurrent._ut._crlf12 /*String*/ ;
 };
if (mostCurrent._starter._globalcliente._credito_aprobado) { 
_rec = _rec+"PLAZO     : "+BA.NumberToString(mostCurrent._starter._globalcliente._dias_credito)+" d\u00edas"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
try {
if (mostCurrent._starter._globalparametros._nombre_bodeguero_fac && mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO")!= null && (mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO")).equals("") == false) { 
_rec = _rec+"RECIBE    : "+mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO")+mostCurrent._ut._crlf12 /*String*/ ;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("871369062",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
try {
// ORDEN prints only when the value is present, is not the literal text null, and differs from
// NUM_PED. An order number that merely repeats the document's own is therefore not shown twice.
if (mostCurrent._tmpfactura.GetString("NUM_ORDEN")!= null && (mostCurrent._tmpfactura.GetString("NUM_ORDEN")).equals("") == false && (mostCurrent._tmpfactura.GetString("NUM_ORDEN")).equals("null") == false && (mostCurrent._tmpfactura.GetString("NUM_ORDEN")).equals(mostCurrent._tmpfactura.GetString("NUM_PED")) == false) { 
_rec = _rec+"ORDEN #   : "+mostCurrent._tmpfactura.GetString("NUM_ORDEN")+mostCurrent._ut._crlf12 /*String*/ ;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("871369074","NUM_ORDEN: "+Common.LastException(mostCurrent.activityBA).getMessage(),Common.Colors.Red);
 };
try {
// The literal text null is treated like an empty code. The label below prints in every case, with
// an empty code when nothing usable was read.
if (mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA")!= null && (mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA")).equals("null") == false && (mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA")).equals("") == false) { 
_codigoactividadeconomica = mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA");
 }else {
_codigoactividadeconomica = "";
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("871369089","CODIGO_ACTIVIDAD_ECONOMICA: "+Common.LastException(mostCurrent.activityBA).getMessage(),Common.Colors.Red);
_codigoactividadeconomica = "";
 };
_rec = _rec+"Actividad Econ\u00f3mica # "+_codigoactividadeconomica+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
// Column headers must match the row layouts built in the detail loop. Single-line mode prints one
// 72-character header in fuentenormal2. Double-line mode prints two 48-character headers: the
// first for code and description, the second for quantity, price, discount, amount and tax.
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/  || mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.TIQUETE /*int*/  || mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.ENTREGA /*int*/  || mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREFACTURA /*int*/ ) { 	 
if (mostCurrent._starter._globalparametros._imprimir_fact_doble_linea==false) { 
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_rec = _rec+"CODIGO     DESCRIPCION                            CANT         MONTO  IV"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"MARCOS VEGA SOLIS")) {
case 0:
_rec = _rec+mostCurrent._ut._fuentetitulo2 /*String*/ ;
 break;
default:
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
 break;
}
;
_rec = _rec+"CODIGO     DESCRIPCION                          "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"CANTIDAD         PRECIO   DESC         MONTO  IV"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
if (mostCurrent._starter._globalparametros._imprimir_pedido_doble_linea==false) { 
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_rec = _rec+"CODIGO     DESCRIPCION                            CANT         MONTO  IV"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"MARCOS VEGA SOLIS")) {
case 0:
_rec = _rec+mostCurrent._ut._fuentetitulo2 /*String*/ ;
 break;
default:
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
 break;
}
;
_rec = _rec+"CODIGO     DESCRIPCION                          "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"CANTIDAD         PRECIO   DESC         MONTO  IV"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
// The detail source depends on the profile. PREVENTA reads the order detail source joined with
// ARTICULOS. The invoice profiles read FACTURAS_DET joined with ARTICULOS_CAMION, which is matched
// on RUTA as well. Both filter on the static _numfactura, not on the current row of _tmpfactura.
String _sqldetalle = "";
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa /*int*/ ,mostCurrent._prm._perfilventap.PREVENTA /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ )) {
case 0:
_sqldetalle = "SELECT dp.*, a.Descripcion, a.GRAVADO FROM "+_pedidos_det+" as dp, ARTICULOS as a ";
_sqldetalle = _sqldetalle+"WHERE dp.COD_CIA = a.COD_CIA ";
_sqldetalle = _sqldetalle+"  AND dp.COD_ART = a.COD_ART ";
_sqldetalle = _sqldetalle+"  AND dp.COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
_sqldetalle = _sqldetalle+"  AND dp.RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
// Split-order clients rely on the subquery's own filter, so no NUM_PED condition is added.
if (Common.Not((mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC") || mostCurrent._starter._globalparametros._cliente.equals("NUMAR PAN")))) { 
_sqldetalle = _sqldetalle+"  AND dp.NUM_PED = '"+_numfactura+"' ";
 };
 break;
case 1:
case 2:
case 3:
case 4:
_sqldetalle = "SELECT df.*, a.Descripcion, a.GRAVADO FROM FACTURAS_DET as df, ARTICULOS_CAMION as a WHERE df.COD_CIA = a.COD_CIA ";
_sqldetalle = _sqldetalle+"  AND df.RUTA = a.RUTA ";
_sqldetalle = _sqldetalle+"  AND df.COD_ART = a.COD_ART ";
_sqldetalle = _sqldetalle+"  AND df.COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
_sqldetalle = _sqldetalle+"  AND df.RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
_sqldetalle = _sqldetalle+"  AND df.NUM_FACTURA = '"+_numfactura+"' ";
 break;
}
;
// The configured ordering text is appended verbatim after ORDER BY.
if ((mostCurrent._starter._globalparametros._orden_col_det_imp_doc).equals("") == false) { 
_sqldetalle = _sqldetalle+"ORDER BY "+mostCurrent._starter._globalparametros._orden_col_det_imp_doc;
 };
new SQL.CursorWrapper();
SQL.CursorWrapper _tbdetpedido = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sqldetalle));
final int limitdetalle = _tbdetpedido.getRowCount()-1;
for (_i = 0; _i <= limitdetalle; _i++) {
_tbdetpedido.setPosition(_i);
// The description loses the code suffix it may carry and is uppercased. With COD_ART A100, "Rice
// 1kg   -    A100" becomes "RICE 1KG".
_descmax = _tbdetpedido.GetString("DESCRIPCION").replace("   -    "+_tbdetpedido.GetString("COD_ART"),"").toUpperCase();
_linea = "";
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/  || mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.TIQUETE /*int*/  || mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.ENTREGA /*int*/  || mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREFACTURA /*int*/ ) { 
if (Common.Not(mostCurrent._starter._globalparametros._imprimir_fact_doble_linea)) { 
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
// Single-line row widths are code 10, description 33, quantity 7, amount 13 and a 4-character tax
// mark, with single spaces between, 70 characters in all.
_linea = ""+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetpedido.GetString("COD_ART")," ",(short) (0),(short) (10));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_descmax,(int) (0),(int) (33))," ",(short) (0),(short) (33));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbdetpedido.GetDouble("CANTIDAD"))," ",(short) (2),(short) (7));
// NumberFormat2 with 1, 2, 2 and true prints at least one integer digit, exactly two decimals and
// grouping separators, so 1234.5 becomes 1,234.50.
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("SUBTOTAL")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (13));
// Items that are not taxed print EX. Taxed items print their TARIFA_IVA followed by a percent
// sign, aligned in 3 characters.
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_tbdetpedido.GetString("GRAVADO"))==false) { 
_linea = _linea+"  EX"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetpedido.GetString("TARIFA_IVA")+"%"," ",(short) (2),(short) (3))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }else {
switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"MARCOS VEGA SOLIS")) {
case 0:
_rec = _rec+mostCurrent._ut._fuentetitulo2 /*String*/ ;
 break;
default:
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
 break;
}
;
// Double-line first row: the code in 10 characters and the description cut to 37, 48 characters in
// all to match the first header.
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetpedido.GetString("COD_ART")," ",(short) (0),(short) (10))+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_descmax,(int) (0),(int) (37))," ",(short) (0),(short) (37))+mostCurrent._ut._crlf12 /*String*/ ;
// With max/min units enabled, each item's quantity is printed as up to two lines, alternate units
// first and the remaining main units second. Either line is left out when its quantity is not
// above zero.
if (mostCurrent._starter._globalparametros._usa_max_min) {
_linea = "";
// Primera pasada: cantidad en unidad alterna; segunda: el resto en la unidad principal
for (_i3 = 1; _i3 <= 2; _i3++) {
if (_i3==1) { 
if (_tbdetpedido.GetDouble("CANTIDAD_ALTERNA")>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbdetpedido.GetDouble("CANTIDAD_ALTERNA"))," ",(short) (2),(short) (6));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_tbdetpedido.GetString("UNIDAD_ALTERNA"),(int) (0),(int) (3))," ",(short) (0),(short) (3));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PRECIO")/_tbdetpedido.GetDouble("FACTOR_CONVERSION")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (12));
// The alternate quantity is converted to main units before pricing. 6 alternate units at
// FACTOR_CONVERSION 12 and PRECIO 120 give 6/12*120 = 60. The unit price printed just above is
// PRECIO/FACTOR_CONVERSION, which is 10 here.
_montolinea = _tbdetpedido.GetDouble("CANTIDAD_ALTERNA")/_tbdetpedido.GetDouble("FACTOR_CONVERSION")*_tbdetpedido.GetDouble("PRECIO");
// Main-unit quantity left after the alternate part is taken out; the second pass prints it only
// when it is above zero. With CANTIDAD 2.5 and 6 of 12 alternate units, 2.5 - 0.5 = 2.
_cantidadresto = _tbdetpedido.GetDouble("CANTIDAD")-_tbdetpedido.GetDouble("CANTIDAD_ALTERNA")/_tbdetpedido.GetDouble("FACTOR_CONVERSION");
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PORCENTAJE_DESC")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (5))+"%";
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_montolinea),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (13));
// In this layout the tax column shows GR or EX, and the amount and rate go on the following line.
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_tbdetpedido.GetString("GRAVADO"))==false) { 
_linea = _linea+"  EX"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_linea = _linea+"  GR"+mostCurrent._ut._crlf12 /*String*/ ;
 };
// Tax share of the alternate-unit part: the line's IMPUESTO minus the share that belongs to the
// remainder. With CANTIDAD 2.5, CANTIDAD_ALTERNA 6, FACTOR_CONVERSION 12 and IMPUESTO 39, the
// remainder is 2, so this is 39 - 2*39/2.5 = 7.8. The second pass prints 31.2, and the two add
// back to 39.
_impuesto1 = _tbdetpedido.GetDouble("IMPUESTO")-_cantidadresto*_tbdetpedido.GetDouble("IMPUESTO")/_tbdetpedido.GetDouble("CANTIDAD");
// For this client value, zero tax amounts and rates are left off; every other value prints them
// even when they are zero.
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) { 
if (_impuesto1>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_impuesto1,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (23));
 };
 }else {
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_impuesto1,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (23));
 };
// Effective tax rate of the whole line, shown as a percentage. IMPUESTO 39 over SUBTOTAL 300 less
// DESCUENTO 0 gives 13.00. Both passes compute it from the whole line, so both print the same
// rate.
_proporcioniv = _tbdetpedido.GetDouble("IMPUESTO")/(_tbdetpedido.GetDouble("SUBTOTAL")-_tbdetpedido.GetDouble("DESCUENTO"))*100.0;
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) { 
if (_proporcioniv>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_proporcioniv,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (6))+"% IVA"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }else {
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_proporcioniv,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (6))+"% IVA"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 }else {
// Same remainder as in the first pass, recomputed because the first pass sets it only when an
// alternate quantity exists. In this branch the value is used as computed, without rounding.
_cantlicwimpuesto = _tbdetpedido.GetDouble("CANTIDAD")-_tbdetpedido.GetDouble("CANTIDAD_ALTERNA")/_tbdetpedido.GetDouble("FACTOR_CONVERSION");
if (_cantlicwimpuesto>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_cantlicwimpuesto)," ",(short) (2),(short) (6));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_tbdetpedido.GetString("UNIDAD"),(int) (0),(int) (3))," ",(short) (0),(short) (3));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PRECIO")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (12));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PORCENTAJE_DESC")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (5))+"%";
_montolinea = _tbdetpedido.GetDouble("PRECIO")*_cantlicwimpuesto;
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_montolinea),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (13));
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_tbdetpedido.GetString("GRAVADO"))==false) { 
_linea = _linea+"  EX"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_linea = _linea+"  GR"+mostCurrent._ut._crlf12 /*String*/ ;
 };
// Tax for the remainder, in proportion to its share of CANTIDAD. 2 of 2.5 units at IMPUESTO 39
// gives 31.2.
_impuesto2 = _cantlicwimpuesto*_tbdetpedido.GetDouble("IMPUESTO")/_tbdetpedido.GetDouble("CANTIDAD");
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) { 
if (_impuesto2>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_impuesto2,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (23));
 };
 }else {
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_impuesto2,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (23));
 };
_proporcioniv = _tbdetpedido.GetDouble("IMPUESTO")/(_tbdetpedido.GetDouble("SUBTOTAL")-_tbdetpedido.GetDouble("DESCUENTO"))*100.0;
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) { 
if (_proporcioniv>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_proporcioniv,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (6))+"% IVA"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }else {
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_proporcioniv,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (6))+"% IVA"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 };
 }
 }else {
// Second row without max/min units: quantity 6, unit 3, price 12, discount 5 plus the percent
// sign, amount 13 and tax mark 4. Together they make 48 characters, matching the second header.
_linea = ""+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbdetpedido.GetDouble("CANTIDAD"))," ",(short) (2),(short) (6));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_tbdetpedido.GetString("UNIDAD"),(int) (0),(int) (3))," ",(short) (0),(short) (3));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PRECIO")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (12));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PORCENTAJE_DESC")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (5))+"%";
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("SUBTOTAL")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (13));
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_tbdetpedido.GetString("GRAVADO"))==false) { 
_linea = _linea+"  EX"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetpedido.GetString("TARIFA_IVA")+"%"," ",(short) (2),(short) (3))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 };
 };
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
if (mostCurrent._starter._globalparametros._imprimir_pedido_doble_linea==false) { 
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_linea = ""+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetpedido.GetString("COD_ART")," ",(short) (0),(short) (10));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_descmax,(int) (0),(int) (33))," ",(short) (0),(short) (33));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbdetpedido.GetDouble("CANTIDAD"))," ",(short) (2),(short) (7));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("SUBTOTAL")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (13));
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_tbdetpedido.GetString("GRAVADO"))==false) { 
_linea = _linea+"  EX"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetpedido.GetString("TARIFA_IVA")+"%"," ",(short) (2),(short) (3))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }else {
switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"MARCOS VEGA SOLIS")) {
case 0:
_rec = _rec+mostCurrent._ut._fuentetitulo2 /*String*/ ;
 break;
default:
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
 break;
}
;
// A 13-character code leaves 37 - 3 = 34 for the description, so the row stays at 48 characters.
if (_tbdetpedido.GetString("COD_ART").length()>10) { 
_widthdesc = (int) (37-(_tbdetpedido.GetString("COD_ART").length()-10));
 };
// For the client values checked here, code and description go through _formateardetalle instead,
// and _widthdesc is not used.
if (mostCurrent._starter._globalparametros._cliente.toUpperCase().contains("NUMAR")) {
_linea = _linea+" "+_formateardetalle(_tbdetpedido.GetString("COD_ART"),_descmax,(int) (11),(int) (36),(int) (0));
 }else {
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetpedido.GetString("COD_ART")," ",(short) (0),(short) (10));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_descmax,(int) (0),_widthdesc)," ",(short) (0),(short) _widthdesc);
 };
// The code-and-description row is written out now; _linea is then reused for the quantity rows.
_rec = _rec+_linea+mostCurrent._ut._crlf12 /*String*/ ;
if (mostCurrent._starter._globalparametros._usa_max_min) { 
_linea = "";
for (_i3 = 1; _i3 <= 2; _i3++) {
if (_i3==1) { 
if (_tbdetpedido.GetDouble("CANTIDAD_ALTERNA")>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbdetpedido.GetDouble("CANTIDAD_ALTERNA"))," ",(short) (2),(short) (6));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_tbdetpedido.GetString("UNIDAD_ALTERNA"),(int) (0),(int) (3))," ",(short) (0),(short) (3));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PRECIO")/_tbdetpedido.GetDouble("FACTOR_CONVERSION")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (12));
_montolinea = _tbdetpedido.GetDouble("CANTIDAD_ALTERNA")/_tbdetpedido.GetDouble("FACTOR_CONVERSION")*_tbdetpedido.GetDouble("PRECIO");
// Se redondea para no arrastrar residuos de punto flotante
_cantidadresto = Common.Round2(_tbdetpedido.GetDouble("CANTIDAD")-_tbdetpedido.GetDouble("CANTIDAD_ALTERNA")/_tbdetpedido.GetDouble("FACTOR_CONVERSION"),6);
// Residues below one millionth are forced to zero, so an item sold entirely in alternate units
// prints no second line. After rounding, 0.3 - 1/10 gives 0.2 rather than 0.19999999999999998.
if (Common.Abs(_cantidadresto)<1e-06) { 
_cantidadresto = 0.0;
 };
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PORCENTAJE_DESC")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (5))+"%";
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_montolinea),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (13));
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_tbdetpedido.GetString("GRAVADO"))==false) { 
_linea = _linea+"  EX"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_linea = _linea+"  GR"+mostCurrent._ut._crlf12 /*String*/ ;
 };
_impuesto1 = _tbdetpedido.GetDouble("IMPUESTO")-_cantidadresto*_tbdetpedido.GetDouble("IMPUESTO")/_tbdetpedido.GetDouble("CANTIDAD");
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) { 
if (_impuesto1>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_impuesto1,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (23));
 };
 }else {
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_impuesto1,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (23));
 };
_proporcioniv = _tbdetpedido.GetDouble("IMPUESTO")/(_tbdetpedido.GetDouble("SUBTOTAL")-_tbdetpedido.GetDouble("DESCUENTO"))*100.0;
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) { 
if (_proporcioniv>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_proporcioniv,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (6))+"% IVA"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
// For this client value a zero rate prints nothing, so only the line break is added; the next item
// still starts on its own line.
_linea = _linea+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }else {
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_proporcioniv,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (6))+"% IVA"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 }else {
_cantlicwimpuesto = Common.Round2(_tbdetpedido.GetDouble("CANTIDAD")-_tbdetpedido.GetDouble("CANTIDAD_ALTERNA")/_tbdetpedido.GetDouble("FACTOR_CONVERSION"),6);
if (Common.Abs(_cantlicwimpuesto)<1e-06) { 
_cantlicwimpuesto = 0.0;
 };
if (_cantlicwimpuesto>0) { 
// The remainder prints with up to three decimals, none forced, and no grouping: 2 prints as 2 and
// 0.2 prints as 0.2.
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_cantlicwimpuesto,(int) (1),(int) (3),(int) (0),false)," ",(short) (2),(short) (6));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_tbdetpedido.GetString("UNIDAD"),(int) (0),(int) (3))," ",(short) (0),(short) (3));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PRECIO")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (12));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PORCENTAJE_DESC")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (5))+"%";
_montolinea = _tbdetpedido.GetDouble("PRECIO")*_cantlicwimpuesto;
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_montolinea),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (13));
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_tbdetpedido.GetString("GRAVADO"))==false) { 
_linea = _linea+"  EX"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_linea = _linea+"  GR"+mostCurrent._ut._crlf12 /*String*/ ;
 };
_impuesto2 = _cantlicwimpuesto*_tbdetpedido.GetDouble("IMPUESTO")/_tbdetpedido.GetDouble("CANTIDAD");
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) { 
if (_impuesto2>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_impuesto2,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (23));
 };
 }else {
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_impuesto2,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (23));
 };
_proporcioniv = _tbdetpedido.GetDouble("IMPUESTO")/(_tbdetpedido.GetDouble("SUBTOTAL")-_tbdetpedido.GetDouble("DESCUENTO"))*100.0;
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) { 
if (_proporcioniv>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_proporcioniv,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (6))+"% IVA"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_linea = _linea+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }else {
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_proporcioniv,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (6))+"% IVA"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 };
 }
 }else {
_linea = ""+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbdetpedido.GetDouble("CANTIDAD"))," ",(short) (2),(short) (6));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_tbdetpedido.GetString("UNIDAD"),(int) (0),(int) (3))," ",(short) (0),(short) (3));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PRECIO")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (12));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PORCENTAJE_DESC")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (5))+"%";
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("SUBTOTAL")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (13));
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_tbdetpedido.GetString("GRAVADO"))==false) { 
_linea = _linea+"  EX"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetpedido.GetString("TARIFA_IVA")+"%"," ",(short) (2),(short) (3))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 };
 };
// In single-line mode _linea holds the whole row. In double-line mode it holds only the quantity
// rows, since the code row was already written. A separator follows each item.
_rec = _rec+_linea;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
try {
mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("CANTIDAD"));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("871369463",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 }
;
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"PEDIDO ANULADO"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"FACTURA ANULADA"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 };
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
// The detail cursor is closed after its last row and is opened again for the next document.
if (_tbdetpedido.IsInitialized()) { 
_tbdetpedido.Close();
 };
// Totals are read from the current document row and padded with asterisks to 14 characters.
String _subt = mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tmpfactura.GetDouble("SUBTOTAL")),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
String _sube = mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tmpfactura.GetDouble("SUBTOTAL_GRAVADO")),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
String _subex = mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tmpfactura.GetDouble("SUBTOTAL_EXENTO")),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
String _subexo = mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tmpfactura.GetDouble("SUBTOTAL_EXONERADO")),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
String _desc = mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tmpfactura.GetDouble("DESCUENTO")),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._tmpfactura.GetDouble("IMPUESTO"),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
String _totalalineado = mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._tmpfactura.GetDouble("TOTAL"),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
// The unpadded total, used for the TOTAL A PAGAR line.
String _ttt = Common.NumberFormat2(mostCurrent._tmpfactura.GetDouble("TOTAL"),(int) (1),(int) (2),(int) (2),true);
switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"MARCOS VEGA SOLIS")) {
case 0:
_rec = _rec+mostCurrent._ut._fuentetitulo2 /*String*/ ;
 break;
default:
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
 break;
}
;
_rec = _rec+"                  SUBTOTAL : c"+_subt+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"               - DESCUENTO : c"+_desc+mostCurrent._ut._crlf12 /*String*/ ;
// Taxed, exempt and exonerated subtotals print only when _imprimir_exen_exon_gravado is set.
if (mostCurrent._starter._globalparametros._imprimir_exen_exon_gravado) { 
_rec = _rec+"                   Gravado : c"+_sube+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"                    Exento : c"+_subex+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"                 Exonerado : c"+_subexo+mostCurrent._ut._crlf12 /*String*/ ;
 };
// One IVA line is printed per row of _tmpfacturadetimp. The whole cursor is printed for each
// document, and nothing here narrows it to the current row. For one client value, rows with a zero
// rate are left out.
final int limitimpuestos = mostCurrent._tmpfacturadetimp.getRowCount()-1;
for (_i = 0; _i <= limitimpuestos; _i++) {
mostCurrent._tmpfacturadetimp.setPosition(_i);
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) { 
if (mostCurrent._tmpfacturadetimp.GetDouble("TARIFA_IVA")>0) { 
_rec = _rec+"                 + IVA "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tmpfacturadetimp.GetString("TARIFA_IVA")+"%"," ",(short) (2),(short) (3))+" : c"+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._tmpfacturadetimp.GetDouble("IMPUESTO"),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }else {
_rec = _rec+"                 + IVA "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tmpfacturadetimp.GetString("TARIFA_IVA")+"%"," ",(short) (2),(short) (3))+" : c"+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._tmpfacturadetimp.GetDouble("IMPUESTO"),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }
;
_rec = _rec+"                     TOTAL : c"+_totalalineado+mostCurrent._ut._crlf12 /*String*/ ;
// The separator after the totals is left out for PREVENTA.
if (mostCurrent._ut._perfilventa /*int*/ !=mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
 };
String _sql = "";
// Amount-payable block for the invoice profiles; PREVENTA matches nothing here.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ )) {
case 0:
case 1:
case 2:
case 3:
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"TOTAL A PAGAR : c"+_ttt,"  ",(short) (2),(short) (44))+mostCurrent._ut._crlf12 /*String*/ ;
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"PEDIDO ANULADO"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"FACTURA ANULADA"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 };
switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"MARCOS VEGA SOLIS")) {
case 0:
_rec = _rec+mostCurrent._ut._fuentetitulo2 /*String*/ ;
 break;
default:
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
 break;
}
;
_rec = _rec+"Total Lineas : "+mostCurrent._tmpfactura.GetString("NUM_LINEAS")+mostCurrent._ut._crlf12 /*String*/ ;
SQL.CursorWrapper _tbtotales = new SQL.CursorWrapper();
try {
// The per-unit totals query text comes from _sub_totalarticulosxunidad. On failure the error is
// logged, the cursor is closed, and the document carries on without these lines.
_sql = _sub_totalarticulosxunidad();
_tbtotales = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
if (_tbtotales.getRowCount()>0) { 
final int limittotales = _tbtotales.getRowCount()-1;
for (_i1 = 0; _i1 <= limittotales; _i1++) {
_tbtotales.setPosition(_i1);
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"Total "+_tbtotales.GetString("UNIDAD")," ",(short) (0),(short) (12))+" : "+_tbtotales.GetString("TotalArticulos")+mostCurrent._ut._crlf12 /*String*/ ;
 }
 };
if (_tbtotales.IsInitialized()) { 
_tbtotales.Close();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("871369571",Common.LastException(mostCurrent.activityBA).getMessage(),0);
if (_tbtotales.IsInitialized()) { 
_tbtotales.Close();
 };
 };
// Payment methods are added only when TIPO_VENTA is CON and there is at least one debit row or
// payment row. _imprimirfacturaformapago receives the text so far and returns it extended.
if (mostCurrent._tmpfactura.GetString("TIPO_VENTA").equals("CON") && (mostCurrent._tbfacturas_det_debitos.getRowCount()>0 || mostCurrent._tbcxcformaspago.getRowCount()>0)) { 
_rec = _imprimirfacturaformapago(_rec);
 };
 break;
}
;
// Gifts print for indices 1 to 4, the invoice profiles; PREVENTA at index 0 has no case. The query
// joins ARTICULOS on company and code only.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa /*int*/ ,mostCurrent._prm._perfilventap.PREVENTA /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ )) {
case 1:
case 2:
case 3:
case 4:
new SQL.CursorWrapper();
_sql = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_REGALIA, A.UNIDAD FROM FACTURAS_DET_REGALIA AS P, ARTICULOS A WHERE P.COD_CIA = A.COD_CIA ";
_sql = _sql+"  AND P.COD_ART = A.COD_ART ";
_sql = _sql+"  AND P.COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
_sql = _sql+"  AND P.RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
_sql = _sql+"  AND P.NUM_FACTURA = '"+mostCurrent._tmpfactura.GetString("NUM_FACTURA")+"' ";
SQL.CursorWrapper _tbregalia = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
if (_tbregalia.getRowCount()>0) { 
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"REGALIA AL CLIENTE"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"        -------------------------------------------------------         "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_rec = _rec+"        CODIGO     DESCRIPCION                             CANT         "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"        -------------------------------------------------------         "+mostCurrent._ut._crlf12 /*String*/ ;
final int limitregalia = _tbregalia.getRowCount()-1;
for (_i = 0; _i <= limitregalia; _i++) {
_tbregalia.setPosition(_i);
_descmax = _tbregalia.GetString("DESCRIPCION").replace("   -    "+_tbregalia.GetString("COD_ART"),"").toUpperCase();
// Gift rows have an 8-space indent, then code 8, description 34 and quantity 7, followed by the
// unit as stored.
_linea = "        "+mostCurrent._ut._align(mostCurrent.activityBA,_tbregalia.GetString("COD_ART")," ",(short) (0),(short) (8));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_descmax,(int) (0),(int) (34))," ",(short) (0),(short) (34));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbregalia.GetDouble("CANTIDAD_REGALIA"))," ",(short) (2),(short) (7));
_linea = _linea+" "+_tbregalia.GetString("UNIDAD");
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_rec = _rec+_linea+mostCurrent._ut._crlf12 /*String*/ ;
 }
;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"        -------------------------------------------------------         "+mostCurrent._ut._crlf12 /*String*/ ;
 };
if (_tbregalia.IsInitialized()) { 
_tbregalia.Close();
 };
 break;
}
;
// The promotions section is printed only when _calcula_iva_promos is false.
if (Common.Not(mostCurrent._starter._globalparametros._calcula_iva_promos)) { 
new SQL.CursorWrapper();
SQL.CursorWrapper _tbdetpromocion = new SQL.CursorWrapper();
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa /*int*/ ,mostCurrent._prm._perfilventap.PREVENTA /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ )) {
case 0:
if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")) {
 };
_sql = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION ";
_sql = _sql+"WHERE PROMOCION_ID IN ";
_sql = _sql+"( ";
_sql = _sql+"   SELECT PROMOCION_ID ";
_sql = _sql+"   FROM "+_pedidos_det_promocion+" ";
_sql = _sql+"   WHERE COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
_sql = _sql+"   AND RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
if (Common.Not((mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC") || mostCurrent._starter._globalparametros._cliente.equals("NUMAR PAN")))) { 
_sql = _sql+"   AND NUM_PED = '"+mostCurrent._tmpfactura.GetString("NUM_PED")+"' ";
 };
_sql = _sql+") ";
 break;
case 1:
case 2:
case 3:
case 4:
if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")) {
 };
_sql = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION ";
_sql = _sql+"WHERE PROMOCION_ID IN ";
_sql = _sql+"( ";
_sql = _sql+"   SELECT PROMOCION_ID ";
_sql = _sql+"   FROM FACTURAS_DET_PROMOCION ";
_sql = _sql+"   WHERE COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
_sql = _sql+"   AND RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
_sql = _sql+"   AND NUM_FACTURA = '"+mostCurrent._tmpfactura.GetString("NUM_FACTURA")+"' ";
_sql = _sql+") ";
 break;
}
;
SQL.CursorWrapper _tbpromociones = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
// When no promotion matches, nothing of the section prints, not even its header.
if (_tbpromociones.getRowCount()>0) { 
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"        -------------------------------------------------------         "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"PROMOCIONES APLICADAS"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"        -------------------------------------------------------         "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_rec = _rec+"        CODIGO     DESCRIPCION                             CANT         "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"        -------------------------------------------------------         "+mostCurrent._ut._crlf12 /*String*/ ;
final int limitpromos = _tbpromociones.getRowCount()-1;
// Each promotion prints its description, then its articles from a query built for that promotion.
for (_posicionpromo = 0; _posicionpromo <= limitpromos; _posicionpromo++) {
_tbpromociones.setPosition(_posicionpromo);
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa /*int*/ ,mostCurrent._prm._perfilventap.PREVENTA /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ )) {
case 0:
_sql = "SELECT \t\t P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD\t\t,p.CANTIDAD_ALTERNA, p.UNIDAD_ALTERNA, P.FACTOR_CONVERSION FROM "+_pedidos_det_promocion+" AS P, ARTICULOS AS A ";
_sql = _sql+"WHERE P.COD_CIA = A.COD_CIA ";
_sql = _sql+"  AND P.COD_ART = A.COD_ART ";
_sql = _sql+"  AND P.COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
_sql = _sql+"  AND P.RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
if (Common.Not((mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC") || mostCurrent._starter._globalparametros._cliente.equals("NUMAR PAN")))) { 
_sql = _sql+"  AND P.NUM_PED = '"+mostCurrent._tmpfactura.GetString("NUM_PED")+"' ";
 };
_sql = _sql+"  AND P.PROMOCION_ID = '"+_tbpromociones.GetString("PROMOCION_ID")+"' ";
 break;
case 1:
case 2:
case 3:
case 4:
_sql = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM FACTURAS_DET_PROMOCION AS P, ARTICULOS_CAMION AS A WHERE P.COD_CIA = A.COD_CIA ";
_sql = _sql+"  AND P.RUTA = A.RUTA ";
_sql = _sql+"  AND P.COD_ART = A.COD_ART ";
_sql = _sql+"  AND P.COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
_sql = _sql+"  AND P.RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
_sql = _sql+"  AND P.NUM_FACTURA = '"+mostCurrent._tmpfactura.GetString("NUM_FACTURA")+"' ";
_sql = _sql+"  AND P.PROMOCION_ID = '"+_tbpromociones.GetString("PROMOCION_ID")+"' ";
 break;
}
;
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_rec = _rec+"        "+_tbpromociones.GetString("DESCRIPCION")+mostCurrent._ut._crlf12 /*String*/ ;
_tbdetpromocion = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
final int limitarticulos = _tbdetpromocion.getRowCount()-1;
for (_i2 = 0; _i2 <= limitarticulos; _i2++) {
_tbdetpromocion.setPosition(_i2);
_descmax = _tbdetpromocion.GetString("DESCRIPCION").replace("   -    "+_tbdetpromocion.GetString("COD_ART"),"").toUpperCase();
if (mostCurrent._starter._globalparametros._cliente.toUpperCase().contains("NUMAR")) {
// For the client values checked here, rows go through _formateardetalle with an 8-space indent in
// front of the code.
_linea = ""+_formateardetalle("        "+_tbdetpromocion.GetString("COD_ART"),_descmax,(int) (18),(int) (38),(int) (2));
 }else {
_linea = "        "+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetpromocion.GetString("COD_ART")," ",(short) (0),(short) (8));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_descmax,(int) (0),(int) (34))," ",(short) (0),(short) (34));
 };
if (mostCurrent._starter._globalparametros._usa_max_min) { 
for (_i3 = 1; _i3 <= 2; _i3++) {
if (_i3==1) { 
if (_tbdetpromocion.GetDouble("CANTIDAD_ALTERNA")>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbdetpromocion.GetDouble("CANTIDAD_ALTERNA"))," ",(short) (2),(short) (6));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_tbdetpromocion.GetString("UNIDAD_ALTERNA"),(int) (0),(int) (3))," ",(short) (0),(short) (3));
 };
 }else {
// Promotion remainder: CANTIDAD_PROMOCION less the alternate part converted to main units. It is
// printed with up to three decimals when it is above zero.
_cantlicwimpuesto = _tbdetpromocion.GetDouble("CANTIDAD_PROMOCION")-_tbdetpromocion.GetDouble("CANTIDAD_ALTERNA")/_tbdetpromocion.GetDouble("FACTOR_CONVERSION");
if (_cantlicwimpuesto>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_cantlicwimpuesto,(int) (1),(int) (3),(int) (0),false)," ",(short) (2),(short) (6));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_tbdetpromocion.GetString("UNIDAD"),(int) (0),(int) (3))," ",(short) (0),(short) (3));
 };
 };
 }
 }else {
// Without max/min units, the promotion quantity and the unit follow the description directly.
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbdetpromocion.GetDouble("CANTIDAD_PROMOCION"))," ",(short) (2),(short) (7));
_linea = _linea+" "+_tbdetpromocion.GetString("UNIDAD");
 };
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_rec = _rec+_linea+mostCurrent._ut._crlf12 /*String*/ ;
 }
;
 }
;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"        -------------------------------------------------------         "+mostCurrent._ut._crlf12 /*String*/ ;
 };
if (_tbpromociones.IsInitialized()) { 
_tbpromociones.Close();
 };
if (_tbdetpromocion.IsInitialized()) { 
_tbdetpromocion.Close();
 };
 };
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"PEDIDO ANULADO"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"FACTURA ANULADA"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 };
// The signature area prints for every profile except PREVENTA. The client values checked here get
// it in PREVENTA too, with their own name-and-ID layout.
if (mostCurrent._ut._perfilventa /*int*/ !=mostCurrent._prm._perfilventap.PREVENTA /*int*/  || mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+" "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+" "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+" "+mostCurrent._ut._crlf12 /*String*/ ;
if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")) {
_rec = _rec+"------------------------------  --------------"+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"      NOMBRE DEL CLIENTE           # CEDULA   "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"RECIBI CONFORME_______________________________"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"----------------------------------"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
// Credit sales ask for the customer's ID with the signature; anything else asks for the signature
// only.
if (mostCurrent._lbltipoventa._gettext().equals("CREDITO")) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"FIRMA Y CEDULA CLIENTE"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"FIRMA CLIENTE"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 };
if (mostCurrent._tmpfactura.GetString("OBSERVACION")!= null && (mostCurrent._tmpfactura.GetString("OBSERVACION")).equals("") == false) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+"Observacion: "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._tmpfactura.GetString("OBSERVACION")+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
 };
// Legal footer for the invoice profiles. The credit clause depends on the sale-type label, and the
// authorisation text depends on _hace_factura_electronica.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ )) {
case 0:
case 1:
case 2:
case 3:
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
if (mostCurrent._lbltipoventa._gettext().equals("CREDITO")) { 
_rec = _rec+"DE CONFORMIDAD CON EL ARTICULO 460 DEL CODIGO DE COMERCIO, ESTA FACTURA "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"CONSTITUYE TITULO EJECUTIVO CON RENUNCIA DE REQUERIMIENTOS Y DOMICILIO. "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"CREDITO DEBIDAMENTE AUTORIZADO, DESPUES DE 30 DIAS DE SU VENCIMIENTO    "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"DEVENGARA INTERESES DEL 3%. RECLAMOS Y DEVOLUCIONES DEBEN HACERSE ANTES "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"DE TRES DIAS."+mostCurrent._ut._crlf12 /*String*/ ;
 };
if (mostCurrent._starter._globalparametros._hace_factura_electronica) { 
_rec = _rec+"            Autorizado mediante resoluci\u00f3n N\u00b0 DGT-R-033-2019            "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"                      del 20-06-2019 de la D.G.T.D                      "+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+"  Autorizado mediante resoluci\u00f3n No.11-97 del 12/08/1997 de la D.G.T.D  "+mostCurrent._ut._crlf12 /*String*/ ;
 };
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
 break;
}
;
// Orders carry a notice that prices on the final invoice may differ.
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"   LOS PRECIOS DE LOS ARTICULOS PUEDEN VARIAR   "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"      SIN PREVIO AVISO EN LA FACTURA FINAL      "+mostCurrent._ut._crlf12 /*String*/ ;
 };
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
// Footer text of 48 characters or fewer goes through align at width 48; longer text is appended as
// is.
if ((mostCurrent._starter._globalparametros._pie_documento).equals("") == false) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
if (mostCurrent._starter._globalparametros._pie_documento.length()<=48) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._pie_documento," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._starter._globalparametros._pie_documento+mostCurrent._ut._crlf12 /*String*/ ;
 };
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
 };
// The exchange rate line is skipped for one client value and whenever the rate is not above zero.
if (mostCurrent._starter._globalparametros._cliente.equals("JACKS") == false && mostCurrent._ut._tipocambio(mostCurrent.activityBA)>0) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+"Tipo Cambio c"+BA.NumberToString(mostCurrent._ut._tipocambio(mostCurrent.activityBA))+mostCurrent._ut._crlf12 /*String*/ ;
 };
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"PEDIDO ANULADO"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"FACTURA ANULADA"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 };
// Three line breaks close each document before the next one begins.
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
 }
;
// Any non-empty error has already returned early, so the message is empty here. The accumulated
// text is passed to _imprimirfacturafin, and its result becomes the return value.
return _errormensaje.equals("") ? _imprimirfacturafin(_rec) : _errormensaje;
}
}

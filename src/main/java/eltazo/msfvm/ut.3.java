package eltazo.msfvm;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * Static holder of the values used to print an order, invoice or ticket. Each call to
 * _cargapedidopdf overwrites them, so only one document is loaded at a time.
 */
public class ut {
private static ut mostCurrent = new ut();

/**
 * Must be set before calling _cargapedidopdf. It is matched against the prm._perfilventap
 * constants to pick the queries and labels.
 */
public static int _perfilventa = 0;

public static String _ednombre_cia1 = "";

public static String _midirelect = "";

public static int _numcopias = 0;
public static int _numcopiasbase = 0;

public static String _lblfactura = "";

public static String _lbltipoimpresion = "";

public static String _lbltipoventa = "";

public static String _lbltitulo = "";

public static String _lbldocumentonum = "";

public static String _edsubtotal = "";

public static String _eddescuento = "";

public static String _edimpuesto = "";

public static String _edtotal = "";

public static String _edvendedor = "";

public static String _edentregador = "";

public static String _ednombre = "";

public static String _edcantidadcopias = "";

public static anywheresoftware.b4a.sql.SQL.CursorWrapper _tbfacturas_det_debitos = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _tbcxcformaspago = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpfactura = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpfacturadetimp = null;
public static clsparametros _globalparametrostmp = null;

/**
 * Loads the header, payments, debits and tax totals for _numfactura according to _perfilventa,
 * then hands off to _imprimirfacturapdf. Errors are logged rather than rethrown, and the result is
 * always "".
 */
public static String  _cargapedidopdf(anywheresoftware.b4a.BA ba,String _numfactura,String _tipoimpresion) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbalterno = null;
String _sql = "";
String[] _args = null;
try {
// Hidden at the end, after both catch blocks, so a failure anywhere still closes the dialog.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
_tbalterno = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
// If the client's alternate grouping has no row for its route, the grouping is cleared, so the
// rest of the flow treats the client as ungrouped.
if (mostCurrent._starter._globalcliente._agrupacion_alterna!= null && mostCurrent._starter._globalcliente._agrupacion_alterna.equals("") == false) { 
_tbalterno.setObject(mostCurrent._starter._sql1.ExecQuery2("Select * from CONSECUTIVO_ALTERNO WHERE AGRUPACION_ALTERNA = ? AND RUTA = ?",new String[] {String.valueOf(mostCurrent._starter._globalcliente._agrupacion_alterna),String.valueOf(mostCurrent._starter._globalcliente._ruta)}));
if (_tbalterno.getRowCount()>0) { 
_tbalterno.setPosition((int) (0));
// keep the current company data, then load the alternate grouping's data
_globalparametrostmp._nombre_cia1 /*String*/  = mostCurrent._starter._globalparametros._nombre_cia1 /*String*/ ;
_globalparametrostmp._nombre_cia2 /*String*/  = mostCurrent._starter._globalparametros._nombre_cia2 /*String*/ ;
_globalparametrostmp._cedula_juridica /*String*/  = mostCurrent._starter._globalparametros._cedula_juridica /*String*/ ;
_globalparametrostmp._direccion_cia1 /*String*/  = mostCurrent._starter._globalparametros._direccion_cia1 /*String*/ ;
_globalparametrostmp._direccion_cia2 /*String*/  = mostCurrent._starter._globalparametros._direccion_cia2 /*String*/ ;
_globalparametrostmp._telefono_cia /*String*/  = mostCurrent._starter._globalparametros._telefono_cia /*String*/ ;
_globalparametrostmp._fax_cia /*String*/  = mostCurrent._starter._globalparametros._fax_cia /*String*/ ;
_globalparametrostmp._email /*String*/  = mostCurrent._starter._globalparametros._email /*String*/ ;
_globalparametrostmp._web /*String*/  = mostCurrent._starter._globalparametros._web /*String*/ ;
mostCurrent._starter._globalparametros._nombre_cia1 /*String*/  = _tbalterno.GetString("NOMBRE_CIA1");
mostCurrent._starter._globalparametros._nombre_cia2 /*String*/  = _tbalterno.GetString("NOMBRE_CIA2");
mostCurrent._starter._globalparametros._cedula_juridica /*String*/  = _tbalterno.GetString("CEDULA_JURIDICA");
mostCurrent._starter._globalparametros._direccion_cia1 /*String*/  = _tbalterno.GetString("DIRECCION_CIA1");
mostCurrent._starter._globalparametros._direccion_cia2 /*String*/  = _tbalterno.GetString("DIRECCION_CIA2");
mostCurrent._starter._globalparametros._telefono_cia /*String*/  = _tbalterno.GetString("TELEFONO_CIA");
mostCurrent._starter._globalparametros._fax_cia /*String*/  = _tbalterno.GetString("FAX_CIA");
mostCurrent._starter._globalparametros._email /*String*/  = _tbalterno.GetString("EMAIL");
mostCurrent._starter._globalparametros._web /*String*/  = _tbalterno.GetString("WEB");
 }else {
mostCurrent._starter._globalcliente._agrupacion_alterna /*String*/ ="";
 };
 };
// The cursor only holds a result when the grouping query ran.
if (_tbalterno.IsInitialized()) { 
_tbalterno.Close();};
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8184614954",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
if (mostCurrent._starter._globalparametros._hace_factura_electronica /*boolean*/ ) { 
// Builds "SENNAS-\r" followed by Barrio/Distrito/Canton/Provincia, adding each part only when it
// is non-empty. In SQLite a NULL name makes "<> ''" NULL, so the CASE drops it instead of nulling
// the whole string. Example: barrio "A", no canton, distrito "B", provincia "C" gives "A/B/C".
_sql = "select (case when SENNAS <> '' then SENNAS || '-' || CHAR(13) else '' end) || (case when b.BarrioNombre <> '' then b.BarrioNombre || '/' else '' end) || (case when d.DistritoNombre <> '' then d.DistritoNombre || '/' else '' end) || (case when c2.CantonNombre <> '' then c2.CantonNombre || '/' else '' end) || (case when p.ProvinciaNombre <> '' then p.ProvinciaNombre else '' end) DIRECCION from clientes c left outer join (select distinct ProvinciaCodigo, ProvinciaNombre from DGT_Division_Territorial) p  on c.PROVINCIA = p.ProvinciaCodigo "
+"left outer join (select distinct ProvinciaCodigo, ProvinciaNombre, CantonCodigo, CantonNombre from DGT_Division_Territorial) c2  on c.PROVINCIA = c2.ProvinciaCodigo and c.CANTON = c2.CantonCodigo "
+"left outer join (select distinct ProvinciaCodigo, ProvinciaNombre, CantonCodigo, CantonNombre, DistritoCodigo, DistritoNombre from DGT_Division_Territorial) d  on c.PROVINCIA = d.ProvinciaCodigo and c.CANTON = d.CantonCodigo and c.DISTRITO = d.DistritoCodigo "
+"left outer join (select distinct ProvinciaCodigo, ProvinciaNombre, CantonCodigo, CantonNombre, DistritoCodigo, DistritoNombre, BarrioCodigo, BarrioNombre from DGT_Division_Territorial) b  on c.PROVINCIA = b.ProvinciaCodigo and c.CANTON = b.CantonCodigo and c.DISTRITO = b.DistritoCodigo and c.BARRIO = b.BarrioCodigo "
+"where cod_cia = ? "
+"and ruta = ? "
+"and no_cliente = ? ";
try {
_midirelect = mostCurrent._starter._sql1.ExecQuerySingleResult2(_sql,new String[] {String.valueOf(mostCurrent._starter._globalcliente._cod_cia /*String*/ ),String.valueOf(mostCurrent._starter._globalcliente._ruta /*String*/ ),String.valueOf(mostCurrent._starter._globalcliente._no_cliente /*String*/ )});
// A whitespace-only address becomes "". When electronic invoicing is off, _midirelect is not
// refreshed and keeps the value from the previous call.
if (_midirelect.trim().length()==0) { 
_midirelect = "";};
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8184614984",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
 };
// switchObjectToInt returns the position of the match in the argument list, not the constant. The
// list order differs between the switches in this method, so the same case number means a
// different profile in each. Here 2 is ENTREGA and 4 is TIQUETE.
switch (BA.switchObjectToInt(_perfilventa,mostCurrent._prm._perfilventap.PREVENTA /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ )) {
case 0: {
_lbltitulo = "Imprimir Pedido";
_lbldocumentonum = "PEDIDO";
 break; }
case 1: 
case 2: 
case 3: {
_lbltitulo = "Imprimir Factura";
_lbldocumentonum = "FACTURA";
 break; }
case 4: {
_lbltitulo = "Imprimir Tiquete";
_lbldocumentonum = "TIQUETE";
 break; }
}
;
// In this list, 2 is TIQUETE, 3 is ENTREGA and 4 is PREFACTURA. Every profile except PREVENTA
// reads invoice tables.
switch (BA.switchObjectToInt(_perfilventa,mostCurrent._prm._perfilventap.PREVENTA /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ )) {
case 0: {
// Only this client setting fills DESCRIPCION_RUTA, and it uses the order's route code. Every other
// setting prints an empty route.
if ((mostCurrent._starter._globalparametros._cliente /*String*/ .equals("NUMAR NIC"))) { 
_sql = "SELECT \t\t p.* \t\t,c.NOMBRE AS NOMBRE_CLIENTE, u1.USR_CODIGO, u1.USR_NOMBRE AS VENDEDOR ";
_sql = _sql+"\t\t,P.RUTA DESCRIPCION_RUTA ";
 }else {
_sql = "SELECT \t\t p.* \t\t,c.NOMBRE AS NOMBRE_CLIENTE, u1.USR_CODIGO, u1.USR_NOMBRE AS VENDEDOR ";
_sql = _sql+"\t\t,'' DESCRIPCION_RUTA ";
 };
_sql = _sql+"FROM PEDIDOS_ENC as p, CLIENTES as c, USUARIO as u1 ";
_sql = _sql+"WHERE p.NO_CLIENTE = c.NO_CLIENTE ";
_sql = _sql+"AND p.COD_VENDEDOR = u1.USR_CODIGO ";
_sql = _sql+"AND p.NUM_PED = ? ";
_args = new String[] {String.valueOf(_numfactura)};
 break; }
case 1: 
case 2: 
case 3: 
case 4: {
_sql = "SELECT cxc.*, t.DEBITO FROM FACTURAS_DET_DEBITOS AS cxc, COBRO_DOCUMENTOS_TIPOS as t WHERE cxc.COD_TIPO_DOCUMENTO_DEBITO = t.COD_TIPO_DOCUMENTO ";
_sql = _sql+"AND cxc.COD_CIA = ? ";
_sql = _sql+"AND cxc.RUTA = ? ";
_sql = _sql+"AND t.DEBITO = 1 ";
_sql = _sql+"AND cxc.NUM_FACTURA = ? ";
_sql = _sql+"ORDER BY NUM_LINEA ASC ";
// The debit and payment cursors are loaded only for invoice profiles. They are filtered by the
// current client's company and route, while the header query below filters by number alone.
_tbfacturas_det_debitos = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),mostCurrent._starter._sql1.ExecQuery2(_sql,new String[] {String.valueOf(mostCurrent._starter._globalcliente._cod_cia /*String*/ ),String.valueOf(mostCurrent._starter._globalcliente._ruta /*String*/ ),String.valueOf(_numfactura)}));
_sql = "SELECT cxcfp.COD_CIA, cxcfp.RUTA, cxcfp.NUM_FACTURA, cxcfp.COD_FORMA_PAGO, cxcfp.COD_ENTIDAD_FINANCIERA, cxcfp.NUM_FORMA_PAGO, cxcfp.NUM_AUTORIZACION, cxcfp.FECHA_FORMA_PAGO, cxcfp.MONTO, cxcfp.ESTADO, cxcfp.DEPOSITADO, cxcfp.ENVIADO, b.DESCRIPCION AS BANCO, fp.DESCRIPCION AS FORMA_PAGO, cxcfp.DOLARES, cxcfp.TIPO_CAMBIO,cxcfp.Moneda, cxcfp.MonedaOrigen, cxcfp.MontoMonedaOrigen ";
_sql = _sql+"FROM FACTURAS_DET_FORMA_PAGO AS cxcfp LEFT OUTER JOIN ";
_sql = _sql+"COBRO_ENTIDAD_FINANCIERA AS b ON cxcfp.COD_ENTIDAD_FINANCIERA = b.COD_ENTIDAD_FINANCIERA INNER JOIN ";
_sql = _sql+"COBRO_FORMAS_PAGO AS fp ON cxcfp.COD_FORMA_PAGO = fp.COD_FORMA_PAGO ";
_sql = _sql+"WHERE cxcfp.COD_CIA = ? ";
_sql = _sql+"AND cxcfp.RUTA = ? ";
_sql = _sql+"AND cxcfp.NUM_FACTURA = ?";
_tbcxcformaspago = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),mostCurrent._starter._sql1.ExecQuery2(_sql,new String[] {String.valueOf(mostCurrent._starter._globalcliente._cod_cia /*String*/ ),String.valueOf(mostCurrent._starter._globalcliente._ruta /*String*/ ),String.valueOf(_numfactura)}));
_sql = "SELECT f.*, c.NOMBRE AS NOMBRE_CLIENTE, u1.USR_NOMBRE AS VENDEDOR, u2.USR_NOMBRE AS ENTREGADOR, R.DESCRIPCION AS DESCRIPCION_RUTA FROM FACTURAS_ENC AS f ";
_sql = _sql+"   INNER JOIN CLIENTES AS c ";
_sql = _sql+"       ON f.NO_CLIENTE = c.NO_CLIENTE ";
_sql = _sql+"   LEFT OUTER JOIN USUARIO AS u1 ";
_sql = _sql+"       ON f.COD_VENDEDOR = u1.USR_CODIGO ";
_sql = _sql+"   LEFT OUTER JOIN USUARIO AS u2 ";
_sql = _sql+"       ON f.COD_ENTREGADOR = u2.USR_CODIGO ";
_sql = _sql+"   LEFT OUTER JOIN RUTAS_DESCRIPCION AS R ";
_sql = _sql+"       ON f.COD_CIA = R.COD_CIA ";
_sql = _sql+"       AND f.RUTA = R.RUTA ";
_sql = _sql+"WHERE f.NUM_FACTURA = ? ";
_args = new String[] {String.valueOf(_numfactura)};
 break; }
default: {
_sql = "";
_args = null;
 break; }
}
;
_tmpfactura = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),mostCurrent._starter._sql1.ExecQuery2(_sql,_args));
if (_tmpfactura.getRowCount()>0) { 
_tmpfactura.setPosition((int) (0));
_ednombre_cia1 = mostCurrent._starter._globalparametros._nombre_cia1 /*String*/ ;
_lblfactura = _numfactura;
_lbltipoimpresion = _tipoimpresion;
// In this list, 4 is ENTREGA. Only that profile prints a delivery person, and every other profile
// shows "No Aplica".
switch (BA.switchObjectToInt(_perfilventa,mostCurrent._prm._perfilventap.PREVENTA /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ )) {
case 0: {
_edvendedor = _tmpfactura.GetString("VENDEDOR");
_edentregador = "No Aplica";
 break; }
case 1: 
case 2: 
case 3: {
_edvendedor = _tmpfactura.GetString("VENDEDOR");
_edentregador = "No Aplica";
 break; }
case 4: {
_edvendedor = _tmpfactura.GetString("VENDEDOR");
_edentregador = _tmpfactura.GetString("ENTREGADOR");
 break; }
}
;
_ednombre = _tmpfactura.GetString("NOMBRE_CLIENTE");
// Any TIPO_VENTA other than "CRE" is printed as CONTADO.
if ((_tmpfactura.GetString("TIPO_VENTA")).equals("CRE")) { 
_lbltipoventa = "CREDITO";}
else {
_lbltipoventa = "CONTADO";};
_edsubtotal = anywheresoftware.b4a.keywords.Common.NumberFormat2(_tmpfactura.GetDouble("SUBTOTAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
_eddescuento = anywheresoftware.b4a.keywords.Common.NumberFormat2(_tmpfactura.GetDouble("DESCUENTO"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
_edimpuesto = anywheresoftware.b4a.keywords.Common.NumberFormat2(_tmpfactura.GetDouble("IMPUESTO"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
_edtotal = anywheresoftware.b4a.keywords.Common.NumberFormat2(_tmpfactura.GetDouble("TOTAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
// The copy count is set only for ORIGINAL prints. Other print types reuse whatever _numcopias held
// from the previous call.
if ((_tipoimpresion).equals("ORIGINAL")) { 
if ((_lbltipoventa).equals("CONTADO")) { 
_numcopias = mostCurrent._starter._globalparametros._num_copias_fact_contado /*int*/ ;
 }else {
_numcopias = mostCurrent._starter._globalparametros._num_copias_fact_credito /*int*/ ;
 };
 };
 };
_sql = "select TARIFA_IVA, SUM(ROUND(IMPUESTO,2)) IMPUESTO ";
_args = null;
switch (BA.switchObjectToInt(_perfilventa,mostCurrent._prm._perfilventap.PREVENTA /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ )) {
case 0: {
// Each line's tax is rounded before summing, so the per-rate totals match the rounded line
// amounts. For example, two lines of 0.004 sum to 0.00, where rounding the sum would give 0.01.
_sql = "select TARIFA_IVA, SUM(ROUND(IMPUESTO,2)) IMPUESTO from pedidos_det where num_ped = ? ";
_args = new String[] {String.valueOf(_numfactura)};
 break; }
case 1: 
case 2: 
case 3: 
case 4: {
_sql = "select TARIFA_IVA, SUM(ROUND(IMPUESTO,2)) IMPUESTO from facturas_det where num_factura = ? ";
_args = new String[] {String.valueOf(_numfactura)};
 break; }
}
;
_sql = _sql+"GROUP BY TARIFA_IVA ";
_sql = _sql+"ORDER BY TARIFA_IVA ";
_tmpfacturadetimp = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),mostCurrent._starter._sql1.ExecQuery2(_sql,_args));
_tmpfacturadetimp.getRowCount();
_edcantidadcopias = BA.NumberToString(_numcopias);
// Keeps the copy count that was loaded, separate from _numcopias.
_numcopiasbase = _numcopias;
try {
// Runs only after all the static fields above are filled. It has its own catch, so its failure is
// logged under a separate tag.
_imprimirfacturapdf(ba,_numfactura,_tipoimpresion);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8184615144",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8184615147",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
}

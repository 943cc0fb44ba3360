package eltazo.msfvm;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * Its static query builder reads all state through mostCurrent, so a current instance with _ut,
 * _prm, _starter and _editfocus must exist. In VENTA_DIRECTA, _tbmovimientostipo must also be
 * positioned on the movement type.
 */
public class mamovimientosarticulos extends Activity implements B4AActivity{
	public static boolean _usa_precio_costo;
	public static mamovimientosarticulos mostCurrent;
    public static BA processBA;
    BA activityBA;
    public EditTextWrapper _editfocus = null;
    public SQL.CursorWrapper _tbmovimientostipo = null;
    public prm _prm = null;
    public starter _starter = null;
    public ut _ut = null;

// Builds the article query; the stock column, source tables and filters depend on the sales profile and the requesting menu
public static String _queryarticulos (String _codart,boolean _exacto) throws Exception{
String _strsql = "SELECT * FROM ";
_strsql = _strsql+" (  ";
_strsql = _strsql+"SELECT  ";
_strsql = _strsql+"\t ar.rowid ";
_strsql = _strsql+" ,ar.COD_CIA ";
_strsql = _strsql+"\t,ar.COD_ART ";
_strsql = _strsql+"\t,ar.COD_BAR ";
_strsql = _strsql+"\t,ar.DESCRIPCION ";
_strsql = _strsql+"\t,ar.GRAVADO ";
_strsql = _strsql+"\t,ar.EMBALAJE ";
_strsql = _strsql+"\t,ar.COD_FAM ";
_strsql = _strsql+"\t,ar.COD_SUB_FAM ";
// Only PREVENTA and VENTA_DIRECTA emit an EXISTENCIA_CIA column. Any other profile gets none.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.PREVENTA,mostCurrent._prm._perfilventap.VENTA_DIRECTA)) {
case 0:
if (mostCurrent._ut._es_rutas_independiente(mostCurrent.activityBA)) { 
_strsql = _strsql+"\t,IP.CANTIDAD EXISTENCIA_CIA ";
 }else {
_strsql = _strsql+"\t,ar.EXISTENCIA_CIA EXISTENCIA_CIA ";
 };
 break;
case 1:
// Truck stock minus quantities still pending delivery
_strsql = _strsql+"\t,(AR.EXISTENCIA_CAMION ";
_strsql = _strsql+"\t          - (CASE WHEN PED_ENTREGAR.CANTIDAD IS NULL THEN 0 ELSE PED_ENTREGAR.CANTIDAD END) ";
_strsql = _strsql+"\t          - (CASE WHEN MOV_ENTREGAR.CANTIDAD IS NULL THEN 0 ELSE MOV_ENTREGAR.CANTIDAD END) ";
if (mostCurrent._ut._solicitamodulomovimiento==mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA || mostCurrent._ut._solicitamodulomovimiento==mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES) { 
// A movement that lowers inventory subtracts what is already typed, and one that reloads adds it.
// If the cursor read fails, the term is omitted and the expression stays valid.
try { if (mostCurrent._tbmovimientostipo.GetInt("REBAJA_INVENTARIO")==1) { 
_strsql = _strsql+"\t          - (CASE WHEN PD.CANTIDAD IS NULL THEN 0 ELSE PD.CANTIDAD END) ";
 }else if(mostCurrent._tbmovimientostipo.GetInt("RECARGA_INVENTARIO")==1) { 
_strsql = _strsql+"\t          + (CASE WHEN PD.CANTIDAD IS NULL THEN 0 ELSE PD.CANTIDAD END) ";
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8152305707",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 }else if(mostCurrent._ut._solicitamodulomovimiento==mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA) { 
_strsql = _strsql+"\t          + (CASE WHEN PD.CANTIDAD IS NULL THEN 0 ELSE PD.CANTIDAD END) ";
 };
// This parenthesis closes the stock expression and must come after every optional term.
_strsql = _strsql+"\t ) EXISTENCIA_CIA ";
 break;
}
;
if (_usa_precio_costo) { 
// A missing or zero cost price becomes 1, so PRECIO_BASE is never NULL or 0 in this mode.
_strsql = _strsql+"\t,(CASE WHEN (ar.PRECIO_COSTO IS NULL OR ar.PRECIO_COSTO = 0) THEN 1 ELSE ar.PRECIO_COSTO END) PRECIO_BASE ";
 }else {
// A matched discount price replaces the article base price.
_strsql = _strsql+"\t,(CASE WHEN D.DESCUENTO_PRECIO IS NULL THEN AR.PRECIO_BASE ELSE D.DESCUENTO_PRECIO END) PRECIO_BASE ";
 };
_strsql = _strsql+"\t,ar.PRECIO_AUTO_SERVICIO ";
_strsql = _strsql+"\t,ar.PRECIO_DOMICILIO ";
_strsql = _strsql+"\t,ar.PRECIO_ESPECIAL ";
_strsql = _strsql+"\t,ar.ORDEN_DESCRIPCION ";
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.PREVENTA,mostCurrent._prm._perfilventap.VENTA_DIRECTA)) {
case 0:
// PREVENTA emits NULL here so both profiles return the same column set.
_strsql = _strsql+"\t,NULL COD_ART_REFERENCIA ";
 break;
case 1:
_strsql = _strsql+"\t,AR.COD_ART_REFERENCIA ";
 break;
}
;
_strsql = _strsql+"\t,AR.UNIDAD AS UNIDAD ";
_strsql = _strsql+"\t,LP.PRECIO ";
_strsql = _strsql+"\t,(CASE WHEN LP.PRECIO_MINIMO IS NULL THEN AR.PRECIO_MINIMO ELSE LP.PRECIO_MINIMO END) PRECIO_MINIMO ";
_strsql = _strsql+"\t,(CASE WHEN LP.PRECIO_MAXIMO IS NULL THEN AR.PRECIO_MAXIMO ELSE LP.PRECIO_MAXIMO END) PRECIO_MAXIMO ";
_strsql = _strsql+"\t,LP.PRECIO_DEFAULT ";
_strsql = _strsql+"\t,D.DESCUENTO ";
_strsql = _strsql+"\t,D.DESCUENTO_PRECIO ";
_strsql = _strsql+"\t,AR.ES_SERVICIO ";
_strsql = _strsql+"\t,AR.IMPUESTO ";
// The value order here is reversed from the earlier switches, so case 0 is VENTA_DIRECTA. Keep the
// column list and the FROM clause paired by profile.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.PREVENTA)) {
case 0:
_strsql = _strsql+"FROM ARTICULOS_CAMION AS AR ";
// Orders entered but not yet invoiced
_strsql = _strsql+"LEFT OUTER JOIN PEDIDOS_ENTREGAR_DET PED_ENTREGAR ";
_strsql = _strsql+"\t ON AR.COD_CIA = PED_ENTREGAR.COD_CIA ";
_strsql = _strsql+"\tAND AR.RUTA = PED_ENTREGAR.RUTA ";
_strsql = _strsql+"\tAND AR.COD_ART = PED_ENTREGAR.COD_ART ";
_strsql = _strsql+"\tAND PED_ENTREGAR.NUM_PED NOT IN ";
_strsql = _strsql+"\t( ";
_strsql = _strsql+"\t\tSELECT NUM_PED  ";
_strsql = _strsql+"\t\tFROM FACTURAS_ENC ";
_strsql = _strsql+"\t\tWHERE (ESTADO = 'A' OR ESTADO = 'I') ";
_strsql = _strsql+"\t) ";
// Outgoing movements entered but not yet applied
_strsql = _strsql+"LEFT OUTER JOIN MOVIMIENTO_APLICAR_ENC MEE \t ";
_strsql = _strsql+"\t ON AR.COD_CIA = MEE.COD_CIA ";
_strsql = _strsql+"\tAND AR.RUTA = MEE.RUTA ";
_strsql = _strsql+"\tAND MEE.TIPO_MOVIMIENTO IN ('SALIDA BODEGA','MAL ESTADO','DESECHO','SALIDA INSUMOS') \t ";
_strsql = _strsql+"\tAND MEE.NUM_MOVIMIENTO NOT IN \t ";
_strsql = _strsql+"\t( \t\t ";
_strsql = _strsql+"\t\tSELECT NUM_MOVIMIENTO  \t\t ";
_strsql = _strsql+"\t\tFROM MOVIMIENTO_ENC \t\t ";
_strsql = _strsql+"\t\tWHERE (ESTADO = 'A' OR ESTADO = 'I') \t     ";
_strsql = _strsql+"\t\tAND TIPO_MOVIMIENTO IN ('SALIDA BODEGA','MAL ESTADO','DESECHO','SALIDA INSUMOS') \t ";
_strsql = _strsql+"\t)  ";
_strsql = _strsql+"LEFT OUTER JOIN MOVIMIENTO_APLICAR_DET MOV_ENTREGAR \t ";
_strsql = _strsql+"  ON MEE.COD_CIA = MOV_ENTREGAR.COD_CIA \t ";
_strsql = _strsql+" AND MEE.RUTA = MOV_ENTREGAR.RUTA ";
_strsql = _strsql+" AND AR.COD_ART = MOV_ENTREGAR.COD_ART \t ";
_strsql = _strsql+"\tAND MEE.NUM_MOVIMIENTO = MOV_ENTREGAR.NUM_MOVIMIENTO   \t ";
// Quantities of the movement currently being entered
_strsql = _strsql+"LEFT OUTER JOIN  ";
_strsql = _strsql+"( ";
_strsql = _strsql+"\tSELECT ";
_strsql = _strsql+"\t     COD_CIA ";
_strsql = _strsql+"\t    ,RUTA ";
_strsql = _strsql+"\t    ,COD_ART ";
// Multiplying by 1.00 forces real division, so 30 units with EMBALAJE 12 give 2.5 packages instead
// of 2. In SQLite an EMBALAJE of zero yields NULL, which the outer CASE then treats as 0.
_strsql = _strsql+"\t    ,SUM(CANTIDAD / (1.00*EMBALAJE)) AS CANTIDAD ";
_strsql = _strsql+"\tFROM MOVIMIENTO_DET_TMP ";
_strsql = _strsql+"\tGROUP BY COD_CIA, RUTA, COD_ART ";
_strsql = _strsql+") PD ";
_strsql = _strsql+"\tON PD.COD_CIA = AR.COD_CIA ";
_strsql = _strsql+"\tAND PD.RUTA = AR.RUTA ";
_strsql = _strsql+"\tAND PD.COD_ART = AR.COD_ART ";
 break;
case 1:
_strsql = _strsql+"FROM ARTICULOS AS AR ";
if (mostCurrent._ut._es_rutas_independiente(mostCurrent.activityBA)) { 
_strsql = _strsql+"LEFT OUTER JOIN INVENTARIO_REABASTO IP ";
_strsql = _strsql+"\t ON AR.COD_CIA = IP.COD_CIA ";
_strsql = _strsql+"\tAND AR.COD_ART = IP.COD_ART ";
 };
 break;
}
;
if (mostCurrent._starter._globalparametros._oculta_articulos_con_lista_precio_cero) { 
_strsql = _strsql+"INNER JOIN ListaPrecios LP ";
_strsql = _strsql+"\tON LP.COD_CIA = AR.COD_CIA ";
_strsql = _strsql+"\tAND LP.TIPO_PRECIO = '"+mostCurrent._starter._globalcliente._tipo_precio+"' ";
if (mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.VENTA_DIRECTA && mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.ENTREGA) { 
_strsql = _strsql+"\tAND LP.COD_ART = AR.COD_ART ";
 }else {
// VENTA_DIRECTA and ENTREGA also accept a price row stored under the reference article code.
_strsql = _strsql+"\tAND (LP.COD_ART = AR.COD_ART OR LP.COD_ART = AR.COD_ART_REFERENCIA) ";
 };
if (mostCurrent._ut._solicitamodulomovimiento!=mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES) { 
// Putting 1 = 0 in the ON clause of this inner join leaves no article rows outside
// MENU_ATENDER_CLIENTES.
_strsql = _strsql+"\tAND 1 = 0 ";
 };
// Articles without a positive price in the customer's price list are dropped.
_strsql = _strsql+"\tAND LP.PRECIO > 0 ";
 }else {
_strsql = _strsql+"LEFT OUTER JOIN ListaPrecios LP ";
_strsql = _strsql+"\tON LP.COD_CIA = AR.COD_CIA ";
_strsql = _strsql+"\tAND LP.TIPO_PRECIO = '"+mostCurrent._starter._globalcliente._tipo_precio+"' ";
if (mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.VENTA_DIRECTA && mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.ENTREGA) { 
_strsql = _strsql+"\tAND LP.COD_ART = AR.COD_ART ";
 }else {
_strsql = _strsql+"\tAND (LP.COD_ART = AR.COD_ART OR LP.COD_ART = AR.COD_ART_REFERENCIA) ";
 };
if (mostCurrent._ut._solicitamodulomovimiento!=mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES) { 
// Outside MENU_ATENDER_CLIENTES, LP never matches, so LP columns are NULL and minimum and maximum
// prices fall back to the article's own values.
_strsql = _strsql+"\tAND 1 = 0 ";
 };
 };
_strsql = _strsql+"LEFT OUTER JOIN DESCUENTOS D  ";
_strsql = _strsql+"\tON D.COD_CIA = AR.COD_CIA  ";
if (mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.PREVENTA) { 
_strsql = _strsql+"AND D.RUTA = AR.RUTA ";
 };
_strsql = _strsql+"\tAND D.COD_ART = AR.COD_ART ";
_strsql = _strsql+"\tAND D.RUTA = '"+mostCurrent._starter._globalruta+"' ";
_strsql = _strsql+"\tAND D.NO_CLIENTE = '"+mostCurrent._starter._globalcliente._no_cliente+"' ";
_strsql = _strsql+" AND (DATE() >= D.FECHA_INI OR D.FECHA_INI IS NULL) ";
_strsql = _strsql+" AND (DATE() <= D.FECHA_FIN OR D.FECHA_FIN IS NULL) ";
if (mostCurrent._ut._solicitamodulomovimiento!=mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES) { 
// Discounts apply only in MENU_ATENDER_CLIENTES. Elsewhere, D columns are NULL and PRECIO_BASE
// falls back to AR.PRECIO_BASE.
_strsql = _strsql+"\tAND 1 = 0 ";
 };
_strsql = _strsql+"WHERE AR.COD_CIA = '"+mostCurrent._starter._globalcod_cia+"' ";
// Only VENTA_DIRECTA filters by route. Rows with an empty RUTA are visible to every route.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,Integer.valueOf(mostCurrent._prm._perfilventap.VENTA_DIRECTA))) {
case 0:
_strsql = _strsql+"AND (AR.RUTA = '"+mostCurrent._starter._globalruta+"' OR AR.RUTA = '') ";
 break;
}
;
// An empty search text adds no article filter.
if ((_codart).equals("") == false) { 
// Quotes doubled so the search text stays inside its SQL literal
String _codartsql = _codart.replace("'", "''");
if (_exacto==anywheresoftware.b4a.keywords.Common.True) { 
_strsql = _strsql+"AND (AR.COD_ART = '"+_codartsql+"') ";
 }else {
// The filter depends on the focused field's text. Description or empty matches a code prefix or
// any part of the description, the code field matches any part of the code, and other text adds no
// filter.
if ((mostCurrent._editfocus.getText()).equals("edDescripcionAgregar") || (mostCurrent._editfocus.getText()).equals("")) { 
_strsql = _strsql+"AND (AR.COD_ART like '"+_codartsql+"%' OR AR.DESCRIPCION LIKE '%"+_codartsql+"%') ";
 }else if((mostCurrent._editfocus.getText()).equals("edCodArtAgregar")) { 
_strsql = _strsql+"AND (AR.COD_ART LIKE '%"+_codartsql+"%') ";
 };
 };
 };
_strsql = _strsql+"AND (AR.VENDIBLE = 1) ";
// The inner select is aliased AR so the outer WHERE and ORDER BY can use the computed
// EXISTENCIA_CIA.
_strsql = _strsql+") AR  ";
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.VENTA_DIRECTA) { 
switch (BA.switchObjectToInt(mostCurrent._ut._solicitamodulomovimiento,mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA)) {
case 0:
case 1:
if (mostCurrent._starter._globalparametros._ocultarartexistenciacero) { 
try { if (mostCurrent._tbmovimientostipo.GetInt("REBAJA_INVENTARIO")==1) { 
// Services stay listed even at zero stock. The filter applies only when the movement type lowers
// inventory.
_strsql = _strsql+"WHERE (AR.EXISTENCIA_CIA > 0 OR AR.ES_SERVICIO = 'S') ";
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); 
anywheresoftware.b4a.keywords.Common.LogImpl("8152305893",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
 break;
}
;
 };
if ((mostCurrent._starter._globalparametros._cliente).equals("JACKS")) { 
// For this client parameter value, rows whose ORDEN_DESCRIPCION is '-' sort last.
_strsql = _strsql+"Order by (CASE WHEN AR.ORDEN_DESCRIPCION = '-' THEN 1 ELSE 0 END), AR.ORDEN_DESCRIPCION, AR.DESCRIPCION ";
 }else if(mostCurrent._starter._globalparametros._orden_col_det_imp_doc.equals("") == false) { 
_strsql = _strsql+"Order by (AR.DESCRIPCION) ";
 }else {
_strsql = _strsql+"Order by (AR.DESCRIPCION) ";
 };
return _strsql;
}
}

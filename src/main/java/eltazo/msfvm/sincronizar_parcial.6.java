package eltazo.msfvm;

import anywheresoftware.b4a.BA;

/**
 * The partial sync service. Its static fields are shared by all of its resumable steps.
 */
public class sincronizar_parcial extends android.app.Service {
	static sincronizar_parcial mostCurrent;
	public static BA processBA;
	/**
	 * The date pattern prefix used for the credit due date, with HH:mm:ss appended to it.
	 */
	public static String _formafecha = "";
	/**
	 * The last id used in the queries batch; it is raised by one before each queued pair. Being
	 * static, it keeps counting across runs unless it is reset somewhere it is assigned.
	 */
	public static long _contadorsql_sp_id = 0L;
	public starter _starter = null;
	public ut _ut = null;

	/**
	 * Renders any value as text for a single-quoted SQL literal by doubling each quote; for
	 * example, it's becomes it''s. A null value becomes the four letters null, and callers wrap
	 * that in quotes, so it reaches the database as the string 'null' rather than SQL NULL.
	 */
	private static String _sqltext(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	// Queues every pending row (Enviado = 2) of the sync tables as an insert/update pair in the "queries" batch,
	// then hands over to DescargaParcial5.
	public static class ResumableSub_DescargaParcial4 extends BA.ResumableSub {
		String _query = "";
		String _queryinsert = "";
		String _queryupdate = "";
		/**
		 * Holds the formatted due date for the credit/debit document of the current MOVIMIENTO_ENC
		 * row.
		 */
		String _fechavence = "";
		/**
		 * Ties each WaitFor to the query it started, so a completion from another query cannot
		 * resume this sub.
		 */
		Object _senderfilter = null;
		boolean _success = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
		/**
		 * Starts as false and becomes true after the first queued pair; it is then handed to
		 * DescargaParcial5.
		 */
		boolean _hayregistrosporenviar;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {

switch (state) {
case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("8170262529","Sub DescargaParcial4",0);
_query = "";
_queryinsert = "";
_queryupdate = "";
_fechavence = "";
 if (true) break;

case 1:
//try
this.state = 324;
// From here to state 317, every exception lands in state 319, including one thrown while a
// statement is being built. A query whose completion event reports failure does not throw; it
// takes that table's own else branch instead.
this.catchState = 319;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 319;
// Nothing in this sub changes Enviado on the local rows, so a row that is still at 2 is queued
// again on every run.
_query = "select * from PEDIDOS_ENTREGAR_ENC where (Enviado = 2) ";
// The second argument is the event prefix. The WaitFor below must name the same prefix followed by
// _querycomplete, or the sub never resumes. Passing _senderfilter makes only this query's
// completion resume it.
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "PEDIDOS_ENTREGAR_ENC", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("pedidos_entregar_enc_querycomplete", processBA, this, _senderfilter);
// Returning suspends the sub. The completion event calls resume again with state 325, and result
// then carries the event's arguments.
this.state = 325;
return;
case 325:
this.state = 4;
// result[0] is the Success flag of the completion event and result[1] is its result set; every
// table step reads them the same way.
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 4:
//if
this.state = 39;
// A failed query gives no usable result set, so the else branch only reports the error and never
// touches _rs.
if (_success) { 
this.state = 6;
;}
else {
this.state = 34;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//do while
this.state = 32;
// One pass per pending row. When NextRow returns false, the cursor is closed at state 32 and the
// next table starts.
if (_rs.NextRow()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Both strings are built with +=, so they are cleared for every row. Otherwise the previous row's
// text would be prefixed to this one.
_queryinsert = "";
_queryupdate = "";
 if (true) break;

case 10:
//if
this.state = 19;
// The insert is only built when _haceprefactura is set. Otherwise cInsert receives the fixed text
// INSERT COMODIN at state 30, while the update is still built and queued.
if (mostCurrent._starter._globalparametros._haceprefactura) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// The VALUES that follow must match this column order exactly. NUM_CIERRE sits between ENVIADO and
// AGRUPACION_ALTERNA and is appended by the branch at state 13.
_queryinsert = _queryinsert+"Insert into PEDIDOS_ENTREGAR_ENC (COD_CIA,RUTA,NUM_PED,COD_VENDEDOR,NO_CLIENTE,NUM_ORDEN,TIPO_VENTA,NUM_LINEAS,FECHA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,CLIENTE_EXONERADO,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO,NOMBRE,FECHA_ENTREGA,DIRECCION,TIPO_PRECIO,OBSERVACION,EsPrefactura)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_PED"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_ORDEN"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_VENTA"))+"' ";
// Numeric columns are spliced in unquoted through BA.NumberToString. A whole double prints without
// a decimal part, so 3.0 becomes 3, while 12.5 stays 12.5.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
// The result of _to_date_db is inserted without surrounding quotes, so it has to be a complete SQL
// expression on its own.
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 13:
//if
this.state = 18;
// An unset NUM_CIERRE (null or empty) is replaced by the current NUM_CIERRE from CONSECUTIVO, so
// the queued statements carry a value for it. The same lookup runs separately for the insert and
// for the update, and every table below repeats it.
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
// ExecQuerySingleResult runs synchronously on the same connection. If CONSECUTIVO has no row it
// yields null, and _sqltext then writes the text null inside the quotes.
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 17:
this.state = 18;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 18:
this.state = 19;
;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NOMBRE"))+"' ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_ENTREGA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DIRECCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_PRECIO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("OBSERVACION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("EsPrefactura"))+"  ";
// The closing parenthesis is only added on the _haceprefactura branch, so the insert text is
// complete only in that case.
_queryinsert = _queryinsert+"  ) ";
 if (true) break;

case 19:
this.state = 20;
// The update starts from the empty string set in state 9, because the branch above only appends to
// _queryinsert.
_queryupdate = _queryupdate+"Update PEDIDOS_ENTREGAR_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   COD_VENDEDOR = '"+_sqltext(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryupdate = _queryupdate+"  ,NO_CLIENTE = '"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_ORDEN = '"+_sqltext(_rs.GetString("NUM_ORDEN"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_VENTA = '"+_sqltext(_rs.GetString("TIPO_VENTA"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_LINEAS = "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_sqltext(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 20:
//if
this.state = 25;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 24:
this.state = 25;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 25:
this.state = 26;
;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,CLIENTE_EXONERADO = "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_GRAVADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXENTO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXONERADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryupdate = _queryupdate+"  ,NOMBRE = '"+_sqltext(_rs.GetString("NOMBRE"))+"' ";
_queryupdate = _queryupdate+"  ,FECHA_ENTREGA = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_ENTREGA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,DIRECCION = '"+_sqltext(_rs.GetString("DIRECCION"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_PRECIO = '"+_sqltext(_rs.GetString("TIPO_PRECIO"))+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+_sqltext(_rs.GetString("OBSERVACION"))+"' ";
_queryupdate = _queryupdate+"  ,EsPrefactura = "+BA.NumberToString(_rs.GetInt("EsPrefactura"))+"  ";
// Orders are matched on COD_CIA, NO_CLIENTE and NUM_PED; RUTA is not part of this key.
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = '"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  and NUM_PED = '"+_sqltext(_rs.GetString("NUM_PED"))+"' ";
 if (true) break;

case 26:
//if
this.state = 31;
// _haceprefactura is read again rather than remembered. Nothing suspends between state 10 and
// here, so both reads see the same setting for one row.
if (mostCurrent._starter._globalparametros._haceprefactura) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
// The counter is raised before use, so ids continue from its value when the sub began. For
// example, starting at 7 with two pending orders and three MOVIMIENTO_DET rows, the pairs get ids
// 8 to 12. AddNonQueryToBatch only collects the statement; nothing is written to queries until the
// batch on _sql_sp is executed.
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
 if (true) break;

case 30:
this.state = 31;
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
// In this branch cInsert holds the fixed text INSERT COMODIN instead of a statement.
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)("INSERT COMODIN"),(Object)(_queryupdate)}));
 if (true) break;

case 31:
this.state = 7;
;
// The flag is set even when only the update was queued.
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 32:
this.state = 39;
;
// The cursor is closed before _rs is reassigned to the next table's result.
_rs.Close();
 if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
//if
this.state = 38;
// LastException carries the query error here. If this returns true, the whole run stops with the
// flag false and DescargaParcial5 is not called. If it returns false, this table is skipped and
// MOVIMIENTO_DET is read next. Every later table repeats this pattern.
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
// Clearing the flag and returning stops the chain: state 324 is never reached, so DescargaParcial5
// is not called.
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 38:
this.state = 39;
;
 if (true) break;

case 39:
this.state = 40;
;
// Detail rows are read and queued before the MOVIMIENTO_ENC headers, so their ids in queries are
// lower.
_query = "select * from MOVIMIENTO_DET where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "MOVIMIENTO_DET", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("movimiento_det_querycomplete", processBA, this, _senderfilter);
this.state = 326;
return;
case 326:
this.state = 40;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 40:
//if
this.state = 65;
if (_success) { 
this.state = 42;
;}
else {
this.state = 60;
}if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
//do while
this.state = 58;
if (_rs.NextRow()) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into MOVIMIENTO_DET (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,UNIDAD,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,COD_ART_REFERENCIA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 46:
//if
this.state = 51;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 48;
}else {
this.state = 50;
}if (true) break;

case 48:
this.state = 51;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 50:
this.state = 51;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 51:
this.state = 52;
;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update MOVIMIENTO_DET ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD = "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryupdate = _queryupdate+"  ,PRECIO = "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 52:
//if
this.state = 57;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 54;
}else {
this.state = 56;
}if (true) break;

case 54:
this.state = 57;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 56:
this.state = 57;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 57:
this.state = 43;
;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,COD_ART_REFERENCIA = '"+_sqltext(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
// Detail lines are matched on COD_CIA, RUTA, NUM_MOVIMIENTO, COD_ART and UNIDAD; NUM_LINEA is
// updated, not matched.
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOVIMIENTO = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_sqltext(_rs.GetString("UNIDAD"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 58:
this.state = 65;
;
_rs.Close();
 if (true) break;

case 60:
this.state = 61;
if (true) break;

case 61:
//if
this.state = 64;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 63;
}if (true) break;

case 63:
this.state = 64;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 64:
this.state = 65;
;
 if (true) break;

case 65:
this.state = 66;
;
_query = "select * from MOVIMIENTO_ENC where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "MOVIMIENTO_ENC", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("movimiento_enc_querycomplete", processBA, this, _senderfilter);
this.state = 327;
return;
case 327:
this.state = 66;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 66:
//if
this.state = 131;
if (_success) { 
this.state = 68;
;}
else {
this.state = 126;
}if (true) break;

case 68:
this.state = 69;
if (true) break;

case 69:
//do while
this.state = 124;
if (_rs.NextRow()) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 72;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into MOVIMIENTO_ENC (COD_CIA,RUTA,TIPO_MOVIMIENTO,NUM_MOVIMIENTO,NUM_MOVIMIENTO_APLICAR,COD_VENDEDOR,COD_ENTREGADOR,NO_CLIENTE,RUTA_MOVIMIENTO,TIPO_RUTA_MOVI,NUM_MOVIMIENTO_ORIGEN,OBSERVACION,NUM_LINEAS,FECHA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,DGTConsecutivo,DGTClaveNumerica,DGTCod_Respuesta,DGTDes_Respuesta,DGTEstado,DGTTipo_Documento_Ref,DGTNum_Documento_Ref,DGTFecha_Emision_Ref,DGTCodigo_Ref,DGTRazon_Ref,HHID,CODIGO_ACTIVIDAD_ECONOMICA) ";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO_APLICAR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ENTREGADOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_RUTA_MOVI"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO_ORIGEN"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("OBSERVACION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 72:
//if
this.state = 77;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 74;
}else {
this.state = 76;
}if (true) break;

case 74:
this.state = 77;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 76:
this.state = 77;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 77:
this.state = 78;
;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DGTConsecutivo"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DGTClaveNumerica"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DGTCod_Respuesta"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DGTDes_Respuesta"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DGTEstado"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DGTTipo_Documento_Ref"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DGTNum_Documento_Ref"))+"' ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("DGTFecha_Emision_Ref"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DGTCodigo_Ref"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DGTRazon_Ref"))+"' ";
// HHID comes from _globalhhid in the starter, not from the row. It appears only in the insert, so
// the update leaves HHID as it is on the target.
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._globalhhid)+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
anywheresoftware.b4a.keywords.Common.LogImpl("8170262782","Acá 1",0);
_queryupdate = _queryupdate+"Update MOVIMIENTO_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TIPO_MOVIMIENTO = '"+_sqltext(_rs.GetString("TIPO_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_MOVIMIENTO_APLICAR = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO_APLICAR"))+"' ";
_queryupdate = _queryupdate+"  ,COD_VENDEDOR = '"+_sqltext(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryupdate = _queryupdate+"  ,COD_ENTREGADOR = '"+_sqltext(_rs.GetString("COD_ENTREGADOR"))+"' ";
_queryupdate = _queryupdate+"  ,NO_CLIENTE = '"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  ,RUTA_MOVIMIENTO = '"+_sqltext(_rs.GetString("RUTA_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_RUTA_MOVI = '"+_sqltext(_rs.GetString("TIPO_RUTA_MOVI"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_MOVIMIENTO_ORIGEN = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO_ORIGEN"))+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+_sqltext(_rs.GetString("OBSERVACION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_LINEAS = "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_sqltext(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 78:
//if
this.state = 83;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 80;
}else {
this.state = 82;
}if (true) break;

case 80:
this.state = 83;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 82:
this.state = 83;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 83:
this.state = 84;
;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
// DGTCod_Respuesta, DGTDes_Respuesta and DGTEstado are set only by the insert; the update leaves
// them unchanged on the target.
_queryupdate = _queryupdate+"  ,DGTConsecutivo = '"+_sqltext(_rs.GetString("DGTConsecutivo"))+"' ";
_queryupdate = _queryupdate+"  ,DGTClaveNumerica = '"+_sqltext(_rs.GetString("DGTClaveNumerica"))+"' ";
_queryupdate = _queryupdate+"  ,DGTTipo_Documento_Ref = '"+_sqltext(_rs.GetString("DGTTipo_Documento_Ref"))+"' ";
_queryupdate = _queryupdate+"  ,DGTNum_Documento_Ref = '"+_sqltext(_rs.GetString("DGTNum_Documento_Ref"))+"' ";
_queryupdate = _queryupdate+"  ,DGTFecha_Emision_Ref = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("DGTFecha_Emision_Ref"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,DGTCodigo_Ref = '"+_sqltext(_rs.GetString("DGTCodigo_Ref"))+"' ";
_queryupdate = _queryupdate+"  ,DGTRazon_Ref = '"+_sqltext(_rs.GetString("DGTRazon_Ref"))+"' ";
_queryupdate = _queryupdate+"  ,CODIGO_ACTIVIDAD_ECONOMICA = '"+_sqltext(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
// Headers are matched on COD_CIA, RUTA and NUM_MOVIMIENTO.
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOVIMIENTO = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
anywheresoftware.b4a.keywords.Common.LogImpl("8170262836","Acá 2",0);
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
// The header pair is queued before the credit check below. A qualifying movement therefore gets
// two consecutive ids: the header first, then its credit/debit document.
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("8170262840","Acá 3",0);
 if (true) break;

case 84:
//if
this.state = 123;
// Only a movement whose NUM_MOVIMIENTO contains CR and whose ESTADO is not N also produces a
// credit/debit document. For every other row, the loop goes straight back to state 69 after the
// header pair.
if (_rs.GetString("NUM_MOVIMIENTO").contains("CR") && _rs.GetString("ESTADO").equals("N") == anywheresoftware.b4a.keywords.Common.False) { 
this.state = 86;
}if (true) break;

case 86:
this.state = 87;
// The header pair is already queued, so both strings are reused for the credit/debit document and
// must be cleared first.
_queryinsert = "";
_queryupdate = "";
anywheresoftware.b4a.keywords.Common.LogImpl("8170262845","Acá 4",0);
// The due date is FECHA plus OBSERVACION, converted by _cint to a whole number and added as days;
// DateTime.Add takes years, months and days in that order. The result is formatted with
// _formafecha followed by HH:mm:ss. For example, an OBSERVACION of 30 gives a due date 30 days
// after FECHA.
_fechavence = mostCurrent._ut._formatticktofecha(processBA,anywheresoftware.b4a.keywords.Common.DateTime.Add(mostCurrent._ut._formatfechatotick(processBA,_rs.GetString("FECHA")),(int) (0),(int) (0),(int) (mostCurrent._ut._cint(processBA,_rs.GetString("OBSERVACION")))),_formafecha+" HH:mm:ss");
 if (true) break;

case 87:
//if
this.state = 92;
// When TIPO_RUTA_MOVI equals PROVEEDOR, the document goes to PAGO_CREDITOS_DEBITOS with
// NO_PROVEEDOR. Any other value, including null, uses COBRO_CREDITOS_DEBITOS with NO_CLIENTE. The
// same test is repeated at states 93, 99, 105 and 117 and must stay identical there, or the table,
// column list, values and key would disagree.
if (_rs.GetString("TIPO_RUTA_MOVI")!=null && _rs.GetString("TIPO_RUTA_MOVI").equals("PROVEEDOR")) { 
this.state = 89;
}else {
this.state = 91;
}if (true) break;

case 89:
this.state = 92;
_queryinsert = _queryinsert+"Insert into PAGO_CREDITOS_DEBITOS (COD_CIA,RUTA,RUTA_ORIGEN,COD_TIPO_DOCUMENTO,NUM_DOCUMENTO,NO_PROVEEDOR,SALDO_ACTUAL,MONTO_ORIGINAL,FECHA_DOCUMENTO,FECHA_VENCIMIENTO,ENVIADO,AGRUPACION_ALTERNA)";
 if (true) break;

case 91:
this.state = 92;
_queryinsert = _queryinsert+"Insert into COBRO_CREDITOS_DEBITOS (COD_CIA,RUTA,RUTA_ORIGEN,COD_TIPO_DOCUMENTO,NUM_DOCUMENTO,NO_CLIENTE,SALDO_ACTUAL,MONTO_ORIGINAL,FECHA_DOCUMENTO,FECHA_VENCIMIENTO,ENVIADO,AGRUPACION_ALTERNA)";
 if (true) break;

case 92:
this.state = 93;
anywheresoftware.b4a.keywords.Common.LogImpl("8170262855","Acá 5",0);
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
// RUTA is written twice, first as RUTA and then as RUTA_ORIGEN.
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
// The document type is always MFP, and the update at state 116 matches on the same constant.
_queryinsert = _queryinsert+"  ,'MFP' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
 if (true) break;

case 93:
//if
this.state = 98;
if (_rs.GetString("TIPO_RUTA_MOVI")!=null && _rs.GetString("TIPO_RUTA_MOVI").equals("PROVEEDOR")) { 
this.state = 95;
}else {
this.state = 97;
}if (true) break;

case 95:
this.state = 98;
// For supplier documents, the supplier number is taken from RUTA_MOVIMIENTO.
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA_MOVIMIENTO"))+"' ";
 if (true) break;

case 97:
this.state = 98;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
 if (true) break;

case 98:
this.state = 99;
anywheresoftware.b4a.keywords.Common.LogImpl("8170262868","Acá 6",0);
// SALDO_ACTUAL and MONTO_ORIGINAL both receive TOTAL, so the document starts with its full amount
// outstanding.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
// _fechavence is already formatted text and is quoted as it is, without going through _sqltext or
// _to_date_db.
_queryinsert = _queryinsert+"  ,'"+_fechavence+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+" ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
anywheresoftware.b4a.keywords.Common.LogImpl("8170262878","Acá 7",0);
 if (true) break;

case 99:
//if
this.state = 104;
if (_rs.GetString("TIPO_RUTA_MOVI")!=null && _rs.GetString("TIPO_RUTA_MOVI").equals("PROVEEDOR")) { 
this.state = 101;
}else {
this.state = 103;
}if (true) break;

case 101:
this.state = 104;
_queryupdate = _queryupdate+"Update PAGO_CREDITOS_DEBITOS ";
 if (true) break;

case 103:
this.state = 104;
_queryupdate = _queryupdate+"Update COBRO_CREDITOS_DEBITOS ";
 if (true) break;

case 104:
this.state = 105;
anywheresoftware.b4a.keywords.Common.LogImpl("8170262885","Acá 8",0);
_queryupdate = _queryupdate+"Set ";
 if (true) break;

case 105:
//if
this.state = 110;
if (_rs.GetString("TIPO_RUTA_MOVI")!=null && _rs.GetString("TIPO_RUTA_MOVI").equals("PROVEEDOR")) { 
this.state = 107;
}else {
this.state = 109;
}if (true) break;

case 107:
this.state = 110;
_queryupdate = _queryupdate+"   NO_PROVEEDOR = '"+_sqltext(_rs.GetString("RUTA_MOVIMIENTO"))+"' ";
 if (true) break;

case 109:
this.state = 110;
_queryupdate = _queryupdate+"   NO_CLIENTE = '"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
 if (true) break;

case 110:
this.state = 111;
anywheresoftware.b4a.keywords.Common.LogImpl("8170262892","Acá 9",0);
_queryupdate = _queryupdate+"  ,SALDO_ACTUAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_ORIGINAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA_DOCUMENTO = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,FECHA_VENCIMIENTO = '"+_fechavence+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
 if (true) break;

case 111:
//if
this.state = 116;
// With _cliente_centralizado, the update does not filter on RUTA or RUTA_ORIGEN, so it matches the
// document on any route. Otherwise both must equal this row's RUTA.
if (mostCurrent._starter._globalparametros._cliente_centralizado) { 
this.state = 113;
}else {
this.state = 115;
}if (true) break;

case 113:
this.state = 116;
 if (true) break;

case 115:
this.state = 116;
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA_ORIGEN = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
 if (true) break;

case 116:
this.state = 117;
_queryupdate = _queryupdate+"  and COD_TIPO_DOCUMENTO = 'MFP' ";
_queryupdate = _queryupdate+"  and NUM_DOCUMENTO = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
 if (true) break;

case 117:
//if
this.state = 122;
// Supplier documents are matched without NO_CLIENTE; client documents must also match on
// NO_CLIENTE.
if (_rs.GetString("TIPO_RUTA_MOVI")!=null && _rs.GetString("TIPO_RUTA_MOVI").equals("PROVEEDOR")) { 
this.state = 119;
}else {
this.state = 121;
}if (true) break;

case 119:
this.state = 122;
 if (true) break;

case 121:
this.state = 122;
_queryupdate = _queryupdate+"  and NO_CLIENTE = '"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
 if (true) break;

case 122:
this.state = 123;
anywheresoftware.b4a.keywords.Common.LogImpl("8170262913","Acá 10",0);
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 123:
this.state = 69;
;
 if (true) break;

case 124:
this.state = 131;
;
anywheresoftware.b4a.keywords.Common.LogImpl("8170262919","Acá 11",0);
_rs.Close();
 if (true) break;

case 126:
this.state = 127;
if (true) break;

case 127:
//if
this.state = 130;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 129;
}if (true) break;

case 129:
this.state = 130;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 130:
this.state = 131;
;
 if (true) break;

case 131:
this.state = 132;
;
_query = "select * from MOVIMIENTO_SOLICITUD_DET where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "MOVIMIENTO_SOLICITUD_DET", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("movimiento_solicitud_det_querycomplete", processBA, this, _senderfilter);
this.state = 328;
return;
case 328:
this.state = 132;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 132:
//if
this.state = 157;
if (_success) { 
this.state = 134;
;}
else {
this.state = 152;
}if (true) break;

case 134:
this.state = 135;
if (true) break;

case 135:
//do while
this.state = 150;
if (_rs.NextRow()) { 
this.state = 137;
}if (true) break;

case 137:
this.state = 138;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into MOVIMIENTO_SOLICITUD_DET (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,UNIDAD,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 138:
//if
this.state = 143;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 140;
}else {
this.state = 142;
}if (true) break;

case 140:
this.state = 143;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 142:
this.state = 143;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 143:
this.state = 144;
;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update MOVIMIENTO_SOLICITUD_DET ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD = "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryupdate = _queryupdate+"  ,PRECIO = "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 144:
//if
this.state = 149;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 146;
}else {
this.state = 148;
}if (true) break;

case 146:
this.state = 149;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 148:
this.state = 149;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 149:
this.state = 135;
;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOVIMIENTO = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_sqltext(_rs.GetString("UNIDAD"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 150:
this.state = 157;
;
_rs.Close();
 if (true) break;

case 152:
this.state = 153;
if (true) break;

case 153:
//if
this.state = 156;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 155;
}if (true) break;

case 155:
this.state = 156;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 156:
this.state = 157;
;
 if (true) break;

case 157:
this.state = 158;
;
_query = "select * from MOVIMIENTO_SOLICITUD_ENC where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "MOVIMIENTO_SOLICITUD_ENC", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("movimiento_solicitud_enc_querycomplete", processBA, this, _senderfilter);
this.state = 329;
return;
case 329:
this.state = 158;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 158:
//if
this.state = 183;
if (_success) { 
this.state = 160;
;}
else {
this.state = 178;
}if (true) break;

case 160:
this.state = 161;
if (true) break;

case 161:
//do while
this.state = 176;
if (_rs.NextRow()) { 
this.state = 163;
}if (true) break;

case 163:
this.state = 164;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into MOVIMIENTO_SOLICITUD_ENC (COD_CIA,RUTA,TIPO_MOVIMIENTO,NUM_MOVIMIENTO,COD_VENDEDOR,NO_CLIENTE,RUTA_MOVIMIENTO,TIPO_RUTA_MOVI,NUM_MOVIMIENTO_ORIGEN,TIPO_PRECIO,OBSERVACION,NUM_LINEAS,FECHA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_RUTA_MOVI"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO_ORIGEN"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_PRECIO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("OBSERVACION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 164:
//if
this.state = 169;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 166;
}else {
this.state = 168;
}if (true) break;

case 166:
this.state = 169;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 168:
this.state = 169;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 169:
this.state = 170;
;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update MOVIMIENTO_SOLICITUD_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TIPO_MOVIMIENTO = '"+_sqltext(_rs.GetString("TIPO_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  ,COD_VENDEDOR = '"+_sqltext(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryupdate = _queryupdate+"  ,NO_CLIENTE = '"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  ,RUTA_MOVIMIENTO = '"+_sqltext(_rs.GetString("RUTA_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_RUTA_MOVI = '"+_sqltext(_rs.GetString("TIPO_RUTA_MOVI"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_MOVIMIENTO_ORIGEN = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO_ORIGEN"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_PRECIO = '"+_sqltext(_rs.GetString("TIPO_PRECIO"))+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+_sqltext(_rs.GetString("OBSERVACION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_LINEAS = "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_sqltext(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 170:
//if
this.state = 175;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 172;
}else {
this.state = 174;
}if (true) break;

case 172:
this.state = 175;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 174:
this.state = 175;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 175:
this.state = 161;
;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOVIMIENTO = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 176:
this.state = 183;
;
_rs.Close();
 if (true) break;

case 178:
this.state = 179;
if (true) break;

case 179:
//if
this.state = 182;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 181;
}if (true) break;

case 181:
this.state = 182;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 182:
this.state = 183;
;
 if (true) break;

case 183:
this.state = 184;
;
_query = "select * from MOVIMIENTO_APLICAR_DET where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "MOVIMIENTO_APLICAR_DET", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("movimiento_aplicar_det_querycomplete", processBA, this, _senderfilter);
this.state = 330;
return;
case 330:
this.state = 184;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 184:
//if
this.state = 209;
if (_success) { 
this.state = 186;
;}
else {
this.state = 204;
}if (true) break;

case 186:
this.state = 187;
if (true) break;

case 187:
//do while
this.state = 202;
if (_rs.NextRow()) { 
this.state = 189;
}if (true) break;

case 189:
this.state = 190;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into MOVIMIENTO_APLICAR_DET (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,UNIDAD,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 190:
//if
this.state = 195;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 192;
}else {
this.state = 194;
}if (true) break;

case 192:
this.state = 195;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 194:
this.state = 195;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 195:
this.state = 196;
;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update MOVIMIENTO_APLICAR_DET ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD = "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryupdate = _queryupdate+"  ,PRECIO = "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 196:
//if
this.state = 201;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 198;
}else {
this.state = 200;
}if (true) break;

case 198:
this.state = 201;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 200:
this.state = 201;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 201:
this.state = 187;
;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOVIMIENTO = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_sqltext(_rs.GetString("UNIDAD"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 202:
this.state = 209;
;
_rs.Close();
 if (true) break;

case 204:
this.state = 205;
if (true) break;

case 205:
//if
this.state = 208;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 207;
}if (true) break;

case 207:
this.state = 208;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 208:
this.state = 209;
;
 if (true) break;

case 209:
this.state = 210;
;
_query = "select * from MOVIMIENTO_APLICAR_ENC where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "MOVIMIENTO_APLICAR_ENC", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("movimiento_aplicar_enc_querycomplete", processBA, this, _senderfilter);
this.state = 331;
return;
case 331:
this.state = 210;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 210:
//if
this.state = 235;
if (_success) { 
this.state = 212;
;}
else {
this.state = 230;
}if (true) break;

case 212:
this.state = 213;
if (true) break;

case 213:
//do while
this.state = 228;
if (_rs.NextRow()) { 
this.state = 215;
}if (true) break;

case 215:
this.state = 216;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into MOVIMIENTO_APLICAR_ENC (COD_CIA,RUTA,TIPO_MOVIMIENTO,NUM_MOVIMIENTO,COD_VENDEDOR,NO_CLIENTE,RUTA_MOVIMIENTO,TIPO_RUTA_MOVI,NUM_MOVIMIENTO_ORIGEN,NUM_LINEAS,FECHA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_RUTA_MOVI"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_MOVIMIENTO_ORIGEN"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 216:
//if
this.state = 221;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 218;
}else {
this.state = 220;
}if (true) break;

case 218:
this.state = 221;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 220:
this.state = 221;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 221:
this.state = 222;
;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update MOVIMIENTO_APLICAR_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TIPO_MOVIMIENTO = '"+_sqltext(_rs.GetString("TIPO_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  ,COD_VENDEDOR = '"+_sqltext(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryupdate = _queryupdate+"  ,NO_CLIENTE = '"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  ,RUTA_MOVIMIENTO = '"+_sqltext(_rs.GetString("RUTA_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_RUTA_MOVI = '"+_sqltext(_rs.GetString("TIPO_RUTA_MOVI"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_MOVIMIENTO_ORIGEN = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO_ORIGEN"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_LINEAS = "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_sqltext(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 222:
//if
this.state = 227;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 224;
}else {
this.state = 226;
}if (true) break;

case 224:
this.state = 227;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 226:
this.state = 227;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 227:
this.state = 213;
;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqltext(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOVIMIENTO = '"+_sqltext(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 228:
this.state = 235;
;
_rs.Close();
 if (true) break;

case 230:
this.state = 231;
if (true) break;

case 231:
//if
this.state = 234;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 233;
}if (true) break;

case 233:
this.state = 234;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 234:
this.state = 235;
;
 if (true) break;

case 235:
this.state = 236;
;
// The join supplies EXISTENCIA_CIA and EXISTENCIA_CAMION from ARTICULOS_CAMION. They replace
// EXISTENCIA_INICIAL and EXISTENCIA_FINAL whenever the row's NUM_CIERRE counts as unset.
_query = "select icc.* , ac.EXISTENCIA_CIA, ac.EXISTENCIA_CAMION from INVENTARIO_CAMION_CIERRE icc inner join ARTICULOS_CAMION ac on icc.COD_CIA = ac.COD_CIA and icc.COD_ART = ac.COD_ART where (Enviado = 2) and (([EXISTENCIA_INICIAL] <> 0 or [EXISTENCIA_INICIAL] is not null) and ([EXISTENCIA_FINAL] <> 0 or [EXISTENCIA_FINAL] is not null) and ([EXISTENCIA_MAL_ESTADO] <> 0 or [EXISTENCIA_MAL_ESTADO] is not null) and ([CANT_FACTURADA] <> 0 or [CANT_FACTURADA] is not null) and ([CANT_PROMOCION] <> 0 or [CANT_PROMOCION] is not null) and ([CANT_DEVOLUCION] <> 0 or [CANT_DEVOLUCION] is not null) and ([CANT_CAMBIO] <> 0 or [CANT_CAMBIO] is not null) and ([CANT_MOV_SALIDA_CLIENTES] <> 0 or [CANT_MOV_SALIDA_CLIENTES] is not null) and ([CANT_MOV_SALIDA_BODEGA] <> 0 or [CANT_MOV_SALIDA_BODEGA] is not null) and ([CANT_MOV_RECARGA_BODEGA] = 0 or [CANT_MOV_RECARGA_BODEGA] is not null) and ([CANT_RECARGA_DESDE_PC] <> 0 or [CANT_RECARGA_DESDE_PC] is not null) and (CANT_DESCARGA_DESDE_PC <> 0 or CANT_DESCARGA_DESDE_PC is not null)) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "INVENTARIO_CAMION_CIERRE", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("inventario_camion_cierre_querycomplete", processBA, this, _senderfilter);
this.state = 332;
return;
case 332:
this.state = 236;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 236:
//if
this.state = 273;
if (_success) { 
this.state = 238;
;}
else {
this.state = 268;
}if (true) break;

case 238:
this.state = 239;
if (true) break;

case 239:
//do while
this.state = 266;
if (_rs.NextRow()) { 
this.state = 241;
}if (true) break;

case 241:
this.state = 242;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into INVENTARIO_CAMION_CIERRE (NUM_CIERRE,COD_CIA,RUTA,COD_ART,EXISTENCIA_INICIAL,EXISTENCIA_FINAL,EXISTENCIA_MAL_ESTADO,CANT_FACTURADA,CANT_PROMOCION,CANT_DEVOLUCION,CANT_CAMBIO,CANT_MOV_SALIDA_CLIENTES,CANT_MOV_SALIDA_BODEGA,CANT_MOV_RECARGA_BODEGA,ENVIADO,CANT_RECARGA_DESDE_PC,CANT_DESCARGA_DESDE_PC,PRECIO_COSTO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
 if (true) break;

case 242:
//if
this.state = 247;
// Here P also counts as unset, alongside null and empty. The same three-way test is repeated at
// states 248, 254 and 260. All four must agree so that the insert values, the update values and
// the update key come from the same source.
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("") || _rs.GetString("NUM_CIERRE").equals("P")) { 
this.state = 244;
}else {
this.state = 246;
}if (true) break;

case 244:
this.state = 247;
// NUM_CIERRE is the first value in the list, so it has no leading comma.
_queryinsert = _queryinsert+"  '"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 246:
this.state = 247;
_queryinsert = _queryinsert+"  '"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 247:
this.state = 248;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
 if (true) break;

case 248:
//if
this.state = 253;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("") || _rs.GetString("NUM_CIERRE").equals("P")) { 
this.state = 250;
}else {
this.state = 252;
}if (true) break;

case 250:
this.state = 253;
// When the closing number is unset, the two stock figures come from the joined ARTICULOS_CAMION
// columns instead of the row's own.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_CIA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_CAMION"))+"  ";
 if (true) break;

case 252:
this.state = 253;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_INICIAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_FINAL"))+"  ";
 if (true) break;

case 253:
this.state = 254;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_MAL_ESTADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANT_FACTURADA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANT_PROMOCION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANT_DEVOLUCION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANT_CAMBIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANT_MOV_SALIDA_CLIENTES"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANT_MOV_SALIDA_BODEGA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANT_MOV_RECARGA_BODEGA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANT_RECARGA_DESDE_PC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANT_DESCARGA_DESDE_PC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO_COSTO"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update INVENTARIO_CAMION_CIERRE ";
_queryupdate = _queryupdate+"Set ";
 if (true) break;

case 254:
//if
this.state = 259;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("") || _rs.GetString("NUM_CIERRE").equals("P")) { 
this.state = 256;
}else {
this.state = 258;
}if (true) break;

case 256:
this.state = 259;
_queryupdate = _queryupdate+"   EXISTENCIA_INICIAL = "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_CIA"))+"  ";
_queryupdate = _queryupdate+"  ,EXISTENCIA_FINAL = "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_CAMION"))+"  ";
 if (true) break;

case 258:
this.state = 259;
_queryupdate = _queryupdate+"   EXISTENCIA_INICIAL = "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_INICIAL"))+"  ";
_queryupdate = _queryupdate+"  ,EXISTENCIA_FINAL = "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_FINAL"))+"  ";
 if (true) break;

case 259:
this.state = 260;
_queryupdate = _queryupdate+"  ,EXISTENCIA_MAL_ESTADO = "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_MAL_ESTADO"))+"  ";
_queryupdate = _queryupdate+"  ,CANT_FACTURADA = "+BA.NumberToString(_rs.GetDouble("CANT_FACTURADA"))+"  ";
_queryupdate = _queryupdate+"  ,CANT_PROMOCION = "+BA.NumberToString(_rs.GetDouble("CANT_PROMOCION"))+"  ";
_queryupdate = _queryupdate+"  ,CANT_DEVOLUCION = "+BA.NumberToString(_rs.GetDouble("CANT_DEVOLUCION"))+"  ";
_queryupdate = _queryupdate+"  ,CANT_CAMBIO = "+BA.NumberToString(_rs.GetDouble("CANT_CAMBIO"))+"  ";
_queryupdate = _queryupdate+"  ,CANT_MOV_SALIDA_CLIENTES = "+BA.NumberToString(_rs.GetDouble("CANT_MOV_SALIDA_CLIENTES"))+"  ";
_queryupdate = _queryupdate+"  ,CANT_MOV_SALIDA_BODEGA = "+BA.NumberToString(_rs.GetDouble("CANT_MOV_SALIDA_BODEGA"))+"  ";
_queryupdate = _queryupdate+"  ,CANT_MOV_RECARGA_BODEGA = "+BA.NumberToString(_rs.GetDouble("CANT_MOV_RECARGA_BODEGA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryupdate = _queryupdate+"  ,CANT_RECARGA_DESDE_PC = "+BA.NumberToString(_rs.GetDouble("CANT_RECARGA_DESDE_PC"))+"  ";
_queryupdate = _queryupdate+"  ,CANT_DESCARGA_DESDE_PC = "+BA.NumberToString(_rs.GetDouble("CANT_DESCARGA_DESDE_PC"))+"  ";
_queryupdate = _queryupdate+"  ,PRECIO_COSTO = "+BA.NumberToString(_rs.GetDouble("PRECIO_COSTO"))+"  ";
 if (true) break;

case 260:
//if
this.state = 265;
if (_rs.GetString("NUM_CIERRE")==null || _rs.GetString("NUM_CIERRE").equals("") || _rs.GetString("NUM_CIERRE").equals("P")) { 
this.state = 262;
}else {
this.state = 264;
}if (true) break;

case 262:
this.state = 265;
// When NUM_CIERRE is unset, the key uses the CONSECUTIVO number, matching what the insert wrote.
_queryupdate = _queryupdate+"Where NUM_CIERRE = '"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 264:
this.state = 265;
_queryupdate = _queryupdate+"Where NUM_CIERRE = '"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 265:
this.state = 239;
;
_queryupdate = _queryupdate+"  and COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 266:
this.state = 273;
;
_rs.Close();
 if (true) break;

case 268:
this.state = 269;
if (true) break;

case 269:
//if
this.state = 272;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 271;
}if (true) break;

case 271:
this.state = 272;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 272:
this.state = 273;
;
 if (true) break;

case 273:
this.state = 274;
;
// Selects the ARTICULOS_CAMION rows that have a pending INVENTARIO_CAMION_CIERRE row. Each one
// becomes a pair for INVENTARIO_CAMION, not for ARTICULOS_CAMION.
_query = "select * from ARTICULOS_CAMION AC WHERE EXISTS (Select 1 FROM INVENTARIO_CAMION_CIERRE ICC where AC.COD_CIA = ICC.COD_CIA And AC.RUTA = ICC.RUTA And AC.COD_ART = ICC.COD_ART And (Enviado = 2)) ";
// The event prefix INVENTARIO_CAMION differs from the table being read, and the WaitFor below must
// use that prefix.
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "INVENTARIO_CAMION", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("inventario_camion_querycomplete", processBA, this, _senderfilter);
this.state = 333;
return;
case 333:
this.state = 274;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 274:
//if
this.state = 303;
if (_success) { 
this.state = 276;
;}
else {
this.state = 298;
}if (true) break;

case 276:
this.state = 277;
if (true) break;

case 277:
//do while
this.state = 296;
if (_rs.NextRow()) { 
this.state = 279;
}if (true) break;

case 279:
this.state = 280;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into INVENTARIO_CAMION (COD_CIA,RUTA,COD_ART,COD_ART_REFERENCIA,CANTIDAD,ENVIADO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
 if (true) break;

case 280:
//if
this.state = 287;
// A null and an empty COD_ART_REFERENCIA both become SQL NULL. The update branch at state 288
// tests in a different order but gives the same result.
if (_rs.GetString("COD_ART_REFERENCIA")== null) { 
this.state = 282;
}else if(_rs.GetString("COD_ART_REFERENCIA").equals("")) { 
this.state = 284;
}else {
this.state = 286;
}if (true) break;

case 282:
this.state = 287;
_queryinsert = _queryinsert+"  ,NULL ";
 if (true) break;

case 284:
this.state = 287;
_queryinsert = _queryinsert+"  ,NULL ";
 if (true) break;

case 286:
this.state = 287;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
 if (true) break;

case 287:
this.state = 288;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_CAMION"))+"  ";
// ENVIADO is always 0 in both statements here, regardless of the source row.
_queryinsert = _queryinsert+"  ,0  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update INVENTARIO_CAMION ";
_queryupdate = _queryupdate+"Set ";
 if (true) break;

case 288:
//if
this.state = 295;
if (_rs.GetString("COD_ART_REFERENCIA")== null) { 
this.state = 290;
}else if(_rs.GetString("COD_ART_REFERENCIA").equals("") == anywheresoftware.b4a.keywords.Common.False) { 
this.state = 294;
}else {
this.state = 292;
}if (true) break;

case 290:
this.state = 295;
_queryupdate = _queryupdate+"   COD_ART_REFERENCIA = NULL ";
 if (true) break;

case 292:
this.state = 295;
_queryupdate = _queryupdate+"   COD_ART_REFERENCIA = NULL ";
 if (true) break;

case 294:
this.state = 295;
_queryupdate = _queryupdate+"   COD_ART_REFERENCIA = '"+_sqltext(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
 if (true) break;

case 295:
this.state = 277;
;
_queryupdate = _queryupdate+"  ,CANTIDAD = "+BA.NumberToString(_rs.GetDouble("EXISTENCIA_CAMION"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = 0  ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 296:
this.state = 303;
;
_rs.Close();
 if (true) break;

case 298:
this.state = 299;
if (true) break;

case 299:
//if
this.state = 302;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 301;
}if (true) break;

case 301:
this.state = 302;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 302:
this.state = 303;
;
 if (true) break;

case 303:
this.state = 304;
;
_query = "select * from INVENTARIO_CAMION_LOTES AC WHERE Enviado = 2 ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA, "INVENTARIO_CAMION_LOTES", _query, (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("inventario_camion_lotes_querycomplete", processBA, this, _senderfilter);
this.state = 334;
return;
case 334:
this.state = 304;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 304:
//if
this.state = 317;
if (_success) { 
this.state = 306;
;}
else {
this.state = 312;
}if (true) break;

case 306:
this.state = 307;
if (true) break;

case 307:
//do while
this.state = 310;
if (_rs.NextRow()) { 
this.state = 309;
}if (true) break;

case 309:
// This loop has a single state per row, so it goes straight back to state 307.
this.state = 307;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into INVENTARIO_CAMION_LOTES (COD_CIA,RUTA,COD_ART,LOTE,CANTIDAD,FECHA_VENCE,ENVIADO,BuenEstado)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("LOTE"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_VENCE"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("BuenEstado"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update INVENTARIO_CAMION_LOTES ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD = "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA_VENCE = '"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_VENCE"),anywheresoftware.b4a.keywords.Common.True)+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
// Lot rows are matched on COD_CIA, RUTA, COD_ART, LOTE and BuenEstado, so one lot with different
// BuenEstado values stays as separate rows.
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and LOTE = '"+_sqltext(_rs.GetString("LOTE"))+"' ";
_queryupdate = _queryupdate+"  and BuenEstado = "+BA.NumberToString(_rs.GetInt("BuenEstado"))+"  ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 310:
this.state = 317;
;
_rs.Close();
 if (true) break;

case 312:
this.state = 313;
if (true) break;

case 313:
//if
this.state = 316;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 315;
}if (true) break;

case 315:
this.state = 316;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 316:
this.state = 317;
;
 if (true) break;

case 317:
this.state = 324;
;
 if (true) break;

case 319:
this.state = 320;
this.catchState = 0;
if (true) break;

case 320:
//if
this.state = 323;
// _query still holds the SELECT of the table that was being read when the exception happened, so
// the handler sees which step failed. If this returns true, the sub ends without calling
// DescargaParcial5. If it returns false, execution falls through to 324 and the chain continues
// with the flag as it stands.
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 322;
}if (true) break;

case 322:
this.state = 323;
// Clearing the flag and returning here means state 324 is never reached, so DescargaParcial5 is
// not called for this run.
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 323:
this.state = 324;
;
 if (true) break;

case 324:
this.state = -1;
this.catchState = 0;
;
// Reached after all ten tables, or after a handled error that _procesarerrorselect chose not to
// stop on. CallSubDelayed2 runs DescargaParcial5 only after this call has returned, and passes
// whether any pair was queued. The field starts false, so at this point it is false only when no
// table had a pending row.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,getObject(),"DescargaParcial5",(Object)(_hayregistrosporenviar));
if (true) break;

}
}
catch (Exception e) {
// A catchState of 0 means no handler is active. That holds before state 1 runs, once state 319 has
// taken over an error, and from state 324 on. An exception in those spans propagates out of resume
// instead of looping back into the error handler.
if (this.catchState == 0)
    throw e;
else {
    // Jumping to catchState and recording the exception lets state 320 read it through
    // LastException. The while loop then continues at 319, and every state that was not yet
    // reached is skipped.
    this.state = this.catchState;
processBA.setLastException(e);}
}
}
}
	}

	/**
	 * Continues the partial sync after DescargaParcial4 and receives whether any pair was queued.
	 */
	public static class ResumableSub_DescargaParcial5 extends BA.ResumableSub {
		String _query = "";
		String _queryinsert = "";
		String _queryupdate = "";
		Object _senderfilter = null;
		boolean _success = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
		eltazo.msfvm.sincronizar_parcial parent;
		boolean _hayregistrosporenviar;

		/**
		 * Stores the caller and the flag in fields so the steps can still read them after
		 * suspending.
		 */
		public ResumableSub_DescargaParcial5(eltazo.msfvm.sincronizar_parcial parent, boolean hayregistrosporenviar) {
			this.parent = parent;
			this._hayregistrosporenviar = hayregistrosporenviar;
		}
	}
}

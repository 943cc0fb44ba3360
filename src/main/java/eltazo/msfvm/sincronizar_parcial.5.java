package eltazo.msfvm;
import android.app.Service;

import anywheresoftware.b4a.BA;

/**
 * Android service whose resumable subs read local rows marked Enviado = 2 and queue them as SQL
 * text in starter._sql_sp for a later upload.
 */
public class sincronizar_parcial extends Service{
	
	/**
	 * Static, so it lives for the whole process and is shared by every table in a pass. It is
	 * incremented before each queued row, so ids start at 1 and only grow, and the queue order
	 * follows the table order below.
	 */
	public static long _contadorsql_sp_id;
	static sincronizar_parcial mostCurrent;
	public static BA processBA;
	public starter _starter = null;
	public ut _ut = null;

	/**
	 * Doubles each single quote so the value can sit inside a '...' literal: a'b becomes a''b.
	 * Null input returns null, and the callers concatenate that as is.
	 */
	private static String _sqlliteral(String _valor) {
		return _valor == null ? null : _valor.replace("'", "''");
	}

// Queues an insert/update pair into starter.sql_sp for every return record still marked Enviado = 2,
// then continues with DescargaParcial4.
public static class ResumableSub_DescargaParcial3 extends BA.ResumableSub {
/**
 * Always holds the select of the table being read, so the error handler receives the query that
 * failed.
 */
String _query = "";
String _queryinsert = "";
String _queryupdate = "";
Object _senderfilter = null;
boolean _success = false;
/**
 * Reused for every table. Each result set is closed only after its own loop has read every row.
 */
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
/**
 * Set to true as soon as any row is queued. It is the value handed to DescargaParcial4.
 */
boolean _hayregistrosporenviar;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case runs one step and sets the next state. Returns inside a case either pause for a
    // WaitFor or end the sub.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("8170196993", "Sub DescargaParcial3",0);
_query = "";
_queryinsert = "";
_queryupdate = "";
_query = "";
_queryinsert = "";
_queryupdate = "";
if (true) break;

case 1:
//try
this.state = 290;
// Every step from 3 up to 283 runs with catchState 285, so an exception thrown anywhere in the
// table sequence goes to the shared catch block.
this.catchState = 285;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 285;
// Tables are read in a fixed order: NOTAS_APLICADAS, ENC, DET, SOLICITUD_DET, SOLICITUD_ENC,
// DET_REF, DET_IMP, DET_EXO, APLICAR_ENC. Queue ids follow that order.
_query = "select * from DEVOLUCION_NOTAS_APLICADAS where (Enviado = 2) ";
// The event prefix given to ExecQueryAsync ("DEVOLUCION_NOTAS_APLICADAS" plus "_querycomplete",
// lower-cased) must match the WaitFor name, or the sub never resumes. The sender filter ties the
// resume to this one query.
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_notas_aplicadas_querycomplete", processBA, this, (_senderfilter = eltazo.msfvm.starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_NOTAS_APLICADAS",_query,(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List)(anywheresoftware.b4a.keywords.Common.Null))))));
this.state = 291;
return;
case 291:
// resumed by the query callback: result[0] = success, result[1] = result set
this.state = 4;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 4:
//if
this.state = 29;
// When the select fails, the error path at 24 runs instead, and _rs is neither read nor closed.
if (_success) { 
this.state = 6;
}else {
this.state = 24;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//do while
this.state = 22;
// One pass per row. The loop state returns to 7 after each row is queued, and goes to 22 once
// NextRow is false.
if (_rs.NextRow()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Both strings are cleared for every row, because each row queues its own insert/update pair.
_queryinsert = "";
_queryupdate = "";
// The insert column list and the values appended below must stay in the same order. NUM_CIERRE and
// AGRUPACION_ALTERNA come last, after the branch at 10.
_queryinsert = _queryinsert+"Insert into DEVOLUCION_NOTAS_APLICADAS (COD_CIA,RUTA,DEVOLUCION_TIPO_NOTA,NUM_DEVOLUCION,RUTA_ORIGEN_CREDITO,COD_TIPO_DOCUMENTO_CREDITO,NUM_DOCUMENTO_CREDITO,MONTO_CREDITO,RUTA_ORIGEN_DEBITO,COD_TIPO_DOCUMENTO_DEBITO,NUM_DOCUMENTO_DEBITO,MONTO_DEBITO,NUM_LINEA,NUM_REC_REFERENCIA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DEVOLUCION_TIPO_NOTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA_ORIGEN_CREDITO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_TIPO_DOCUMENTO_CREDITO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DOCUMENTO_CREDITO"))+"' ";
// Numbers are written without quotes. Text columns are quoted and passed through _sqlliteral.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_CREDITO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA_ORIGEN_DEBITO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_TIPO_DOCUMENTO_DEBITO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DOCUMENTO_DEBITO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_DEBITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_REC_REFERENCIA"))+"' ";
// The rows were selected with Enviado = 2, so the value written here and in the update is the one
// the row was selected with.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 10:
//if
this.state = 15;
// A null or empty NUM_CIERRE is replaced with the value held in CONSECUTIVO. The same test is
// repeated for the update at 16, so insert and update carry the same NUM_CIERRE.
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
// A synchronous read on starter._sql1, run once for the insert and once again for the update of
// the same row.
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 14:
this.state = 15;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 15:
this.state = 16;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
// The update sets the non-key columns. Its WHERE clause below matches all eleven key columns taken
// from the same row.
_queryupdate = _queryupdate+"Update DEVOLUCION_NOTAS_APLICADAS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   MONTO_CREDITO = "+BA.NumberToString(_rs.GetDouble("MONTO_CREDITO"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_DEBITO = "+BA.NumberToString(_rs.GetDouble("MONTO_DEBITO"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_REC_REFERENCIA = '"+_sqlliteral(_rs.GetString("NUM_REC_REFERENCIA"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 16:
//if
this.state = 21;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 20:
this.state = 21;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 21:
this.state = 7;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
// The WHERE columns must be the same set as the key columns in the insert, or the update would
// target a different row.
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and DEVOLUCION_TIPO_NOTA = '"+_sqlliteral(_rs.GetString("DEVOLUCION_TIPO_NOTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryupdate = _queryupdate+"  and RUTA_ORIGEN_CREDITO = '"+_sqlliteral(_rs.GetString("RUTA_ORIGEN_CREDITO"))+"' ";
_queryupdate = _queryupdate+"  and COD_TIPO_DOCUMENTO_CREDITO = '"+_sqlliteral(_rs.GetString("COD_TIPO_DOCUMENTO_CREDITO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DOCUMENTO_CREDITO = '"+_sqlliteral(_rs.GetString("NUM_DOCUMENTO_CREDITO"))+"' ";
_queryupdate = _queryupdate+"  and RUTA_ORIGEN_DEBITO = '"+_sqlliteral(_rs.GetString("RUTA_ORIGEN_DEBITO"))+"' ";
_queryupdate = _queryupdate+"  and COD_TIPO_DOCUMENTO_DEBITO = '"+_sqlliteral(_rs.GetString("COD_TIPO_DOCUMENTO_DEBITO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DOCUMENTO_DEBITO = '"+_sqlliteral(_rs.GetString("NUM_DOCUMENTO_DEBITO"))+"' ";
// Incremented before use, so the first row queued in a process gets id 1.
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
// Only adds to the batch. Nothing is written to the queries table until that batch is executed.
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 22:
this.state = 29;
;
// Runs only after the loop has read every row.
_rs.Close();
 if (true) break;

case 24:
this.state = 25;
;
if (true) break;

case 25:
//if
this.state = 28;
// The select failure is passed on with its message and query. A true result ends the sub at 27,
// and in that case DescargaParcial4 is not called.
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
// This return leaves the sub at once, so the remaining tables are skipped.
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 28:
this.state = 29;
;
 if (true) break;

case 29:
this.state = 30;
;
// Same query, wait and resume pattern as the first table. result[0] is success and result[1] is
// the result set.
_query = "select * from DEVOLUCION_ENC where (Enviado = 2) ";
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_enc_querycomplete", processBA, this, (_senderfilter = eltazo.msfvm.starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_ENC",_query,(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List)(anywheresoftware.b4a.keywords.Common.Null))))));
this.state = 292;
return;
case 292:
this.state = 30;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 30:
//if
this.state = 55;
if (_success) { 
this.state = 32;
}else {
this.state = 50;
}if (true) break;

case 32:
this.state = 33;
if (true) break;

case 33:
//do while
this.state = 48;
if (_rs.NextRow()) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
_queryinsert = "";
_queryupdate = "";
// HHID is the only column in this list not read from the row.
_queryinsert = _queryinsert+"Insert into DEVOLUCION_ENC (COD_CIA,RUTA,NUM_DEVOLUCION,NUM_DEVOLUCION_APLICAR,NUM_FACTURA,COD_VENDEDOR,COD_ENTREGADOR,NO_CLIENTE,TIPO_DEVOLUCION,NUM_LINEAS,FECHA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,TIPO_DEVOLUCION_NOTA,ESTADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,CLIENTE_EXONERADO,DGTConsecutivo,DGTClaveNumerica,DGTCod_Respuesta,DGTDes_Respuesta,DGTEstado,DGTTipo_Documento_Ref,DGTNum_Documento_Ref,DGTFecha_Emision_Ref,DGTCodigo_Ref,DGTRazon_Ref,HHID, OBSERVACION, CODIGO_ACTIVIDAD_ECONOMICA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION_APLICAR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ENTREGADOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
// The value from ut._to_date_db is spliced in with no quotes added here, so it must already be a
// complete SQL value.
_queryinsert = _queryinsert+"  ,"+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION_NOTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 36:
//if
this.state = 41;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
this.state = 41;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 40:
this.state = 41;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 41:
this.state = 42;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTConsecutivo"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTClaveNumerica"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTCod_Respuesta"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTDes_Respuesta"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTEstado"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTTipo_Documento_Ref"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTNum_Documento_Ref"))+"' ";
_queryinsert = _queryinsert+"  ,"+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("DGTFecha_Emision_Ref"),true)+" ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTCodigo_Ref"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("DGTRazon_Ref"))+"' ";
// Taken from starter._globalhhid rather than from the row, and not passed through _sqlliteral. The
// update below leaves HHID unchanged.
_queryinsert = _queryinsert+"  ,'"+eltazo.msfvm.starter._globalhhid+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("OBSERVACION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
// The update leaves DGTCod_Respuesta, DGTDes_Respuesta and DGTEstado untouched, although the
// insert sends them.
_queryupdate = _queryupdate+"Update DEVOLUCION_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NUM_DEVOLUCION_APLICAR = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION_APLICAR"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_FACTURA = '"+_sqlliteral(_rs.GetString("NUM_FACTURA"))+"' ";
_queryupdate = _queryupdate+"  ,COD_VENDEDOR = '"+_sqlliteral(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryupdate = _queryupdate+"  ,COD_ENTREGADOR = '"+_sqlliteral(_rs.GetString("COD_ENTREGADOR"))+"' ";
_queryupdate = _queryupdate+"  ,NO_CLIENTE = '"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_DEVOLUCION = '"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_LINEAS = "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,TIPO_DEVOLUCION_NOTA = '"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION_NOTA"))+"' ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 42:
//if
this.state = 47;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 44;
}else {
this.state = 46;
}if (true) break;

case 44:
this.state = 47;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 46:
this.state = 47;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 47:
this.state = 33;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,CLIENTE_EXONERADO = "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryupdate = _queryupdate+"  ,DGTConsecutivo = '"+_sqlliteral(_rs.GetString("DGTConsecutivo"))+"' ";
_queryupdate = _queryupdate+"  ,DGTClaveNumerica = '"+_sqlliteral(_rs.GetString("DGTClaveNumerica"))+"' ";
_queryupdate = _queryupdate+"  ,DGTTipo_Documento_Ref = '"+_sqlliteral(_rs.GetString("DGTTipo_Documento_Ref"))+"' ";
_queryupdate = _queryupdate+"  ,DGTNum_Documento_Ref = '"+_sqlliteral(_rs.GetString("DGTNum_Documento_Ref"))+"' ";
_queryupdate = _queryupdate+"  ,DGTFecha_Emision_Ref = "+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("DGTFecha_Emision_Ref"),true)+" ";
_queryupdate = _queryupdate+"  ,DGTCodigo_Ref = '"+_sqlliteral(_rs.GetString("DGTCodigo_Ref"))+"' ";
_queryupdate = _queryupdate+"  ,DGTRazon_Ref = '"+_sqlliteral(_rs.GetString("DGTRazon_Ref"))+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+_sqlliteral(_rs.GetString("OBSERVACION"))+"' ";
_queryupdate = _queryupdate+"  ,CODIGO_ACTIVIDAD_ECONOMICA = '"+_sqlliteral(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
// Key for DEVOLUCION_ENC: COD_CIA, RUTA and NUM_DEVOLUCION.
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 48:
this.state = 55;
;
_rs.Close();
 if (true) break;

case 50:
this.state = 51;
;
if (true) break;

case 51:
//if
this.state = 54;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 53;
}if (true) break;

case 53:
this.state = 54;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 54:
this.state = 55;
;
 if (true) break;

case 55:
this.state = 56;
;
// Same pattern again for detail lines.
_query = "select * from DEVOLUCION_DET where (Enviado = 2) ";
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_det_querycomplete", processBA, this, (_senderfilter = eltazo.msfvm.starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_DET",_query,(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List)(anywheresoftware.b4a.keywords.Common.Null))))));
this.state = 293;
return;
case 293:
this.state = 56;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 56:
//if
this.state = 81;
if (_success) { 
this.state = 58;
}else {
this.state = 76;
}if (true) break;

case 58:
this.state = 59;
if (true) break;

case 59:
//do while
this.state = 74;
if (_rs.NextRow()) { 
this.state = 61;
}if (true) break;

case 61:
this.state = 62;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_DET (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,ESTADO,NUM_MOTIVO,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,COD_ART_REFERENCIA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_MOTIVO"))+"' ";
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

case 62:
//if
this.state = 67;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 64;
}else {
this.state = 66;
}if (true) break;

case 64:
this.state = 67;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 66:
this.state = 67;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 67:
this.state = 68;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEVOLUCION_DET ";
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

case 68:
//if
this.state = 73;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 70;
}else {
this.state = 72;
}if (true) break;

case 70:
this.state = 73;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 72:
this.state = 73;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 73:
this.state = 59;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,COD_ART_REFERENCIA = '"+_sqlliteral(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
// Detail key: the header key plus COD_ART, UNIDAD, ESTADO and NUM_MOTIVO. A change to any of these
// in the local row is sent as a different key, not as an update.
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryupdate = _queryupdate+"  and ESTADO = '"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOTIVO = '"+_sqlliteral(_rs.GetString("NUM_MOTIVO"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 74:
this.state = 81;
;
_rs.Close();
 if (true) break;

case 76:
this.state = 77;
;
if (true) break;

case 77:
//if
this.state = 80;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 79;
}if (true) break;

case 79:
this.state = 80;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 80:
this.state = 81;
;
 if (true) break;

case 81:
this.state = 82;
;
// Same column set and key as DEVOLUCION_DET, without COD_ART_REFERENCIA.
_query = "select * from DEVOLUCION_SOLICITUD_DET where (Enviado = 2) ";
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_solicitud_det_querycomplete", processBA, this, (_senderfilter = eltazo.msfvm.starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_SOLICITUD_DET",_query,(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List)(anywheresoftware.b4a.keywords.Common.Null))))));
this.state = 294;
return;
case 294:
this.state = 82;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 82:
//if
this.state = 107;
if (_success) { 
this.state = 84;
}else {
this.state = 102;
}if (true) break;

case 84:
this.state = 85;
if (true) break;

case 85:
//do while
this.state = 100;
if (_rs.NextRow()) { 
this.state = 87;
}if (true) break;

case 87:
this.state = 88;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_SOLICITUD_DET (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,ESTADO,NUM_MOTIVO,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_MOTIVO"))+"' ";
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

case 88:
//if
this.state = 93;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 90;
}else {
this.state = 92;
}if (true) break;

case 90:
this.state = 93;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 92:
this.state = 93;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 93:
this.state = 94;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEVOLUCION_SOLICITUD_DET ";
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

case 94:
//if
this.state = 99;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 96;
}else {
this.state = 98;
}if (true) break;

case 96:
this.state = 99;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 98:
this.state = 99;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 99:
this.state = 85;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryupdate = _queryupdate+"  and ESTADO = '"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOTIVO = '"+_sqlliteral(_rs.GetString("NUM_MOTIVO"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 100:
this.state = 107;
;
_rs.Close();
 if (true) break;

case 102:
this.state = 103;
;
if (true) break;

case 103:
//if
this.state = 106;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 105;
}if (true) break;

case 105:
this.state = 106;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 106:
this.state = 107;
;
 if (true) break;

case 107:
this.state = 108;
;
// Solicitud headers add the NUM_FACTURA and PuedeAlistarPedido special cases below.
_query = "select * from DEVOLUCION_SOLICITUD_ENC where (Enviado = 2) ";
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_solicitud_enc_querycomplete", processBA, this, (_senderfilter = eltazo.msfvm.starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_SOLICITUD_ENC",_query,(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List)(anywheresoftware.b4a.keywords.Common.Null))))));
this.state = 295;
return;
case 295:
this.state = 108;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 108:
//if
this.state = 145;
if (_success) { 
this.state = 110;
}else {
this.state = 140;
}if (true) break;

case 110:
this.state = 111;
if (true) break;

case 111:
//do while
this.state = 138;
if (_rs.NextRow()) { 
this.state = 113;
}if (true) break;

case 113:
this.state = 114;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_SOLICITUD_ENC (COD_CIA,RUTA,NUM_DEVOLUCION,NUM_FACTURA,COD_VENDEDOR,NO_CLIENTE,TIPO_DEVOLUCION,TIPO_PRECIO,OBSERVACION,NUM_LINEAS,FECHA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,TIPO_DEVOLUCION_NOTA,ESTADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,CLIENTE_EXONERADO,PuedeAlistarPedido,CODIGO_ACTIVIDAD_ECONOMICA) ";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
if (true) break;

case 114:
//if
this.state = 119;
// A NUM_FACTURA that is exactly this text is sent as SQL null. Any other value is quoted as is.
if ((_rs.GetString("NUM_FACTURA")).equals("<Indicar una Factura>")) { 
this.state = 116;
}else {
this.state = 118;
}if (true) break;

case 116:
this.state = 119;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 118:
this.state = 119;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_FACTURA"))+"' ";
 if (true) break;

case 119:
this.state = 120;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("TIPO_PRECIO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("OBSERVACION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryinsert = _queryinsert+"  ,"+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION_NOTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 120:
//if
this.state = 125;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 122;
}else {
this.state = 124;
}if (true) break;

case 122:
this.state = 125;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 124:
this.state = 125;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 125:
this.state = 126;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
// an empty or missing PuedeAlistarPedido is sent as 0
_queryinsert = _queryinsert+"  , "+BA.ObjectToString((_rs.GetString("PuedeAlistarPedido")!= null && _rs.GetString("PuedeAlistarPedido").equals("")==anywheresoftware.b4a.keywords.Common.False) ? _rs.GetString("PuedeAlistarPedido") : (Object)(0))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEVOLUCION_SOLICITUD_ENC ";
_queryupdate = _queryupdate+"Set ";
if (true) break;

case 126:
//if
this.state = 131;
// Same rule as the insert, so both statements of the pair agree on NUM_FACTURA.
if ((_rs.GetString("NUM_FACTURA")).equals("<Indicar una Factura>")) { 
this.state = 128;
}else {
this.state = 130;
}if (true) break;

case 128:
this.state = 131;
_queryupdate = _queryupdate+"   NUM_FACTURA = null ";
 if (true) break;

case 130:
this.state = 131;
_queryupdate = _queryupdate+"   NUM_FACTURA = '"+_sqlliteral(_rs.GetString("NUM_FACTURA"))+"' ";
 if (true) break;

case 131:
this.state = 132;
_queryupdate = _queryupdate+"  ,COD_VENDEDOR = '"+_sqlliteral(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryupdate = _queryupdate+"  ,NO_CLIENTE = '"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_DEVOLUCION = '"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_PRECIO = '"+_sqlliteral(_rs.GetString("TIPO_PRECIO"))+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+_sqlliteral(_rs.GetString("OBSERVACION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_LINEAS = "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,TIPO_DEVOLUCION_NOTA = '"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION_NOTA"))+"' ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 132:
//if
this.state = 137;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 134;
}else {
this.state = 136;
}if (true) break;

case 134:
this.state = 137;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 136:
this.state = 137;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 137:
this.state = 111;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,CLIENTE_EXONERADO = "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
// Same rule as the insert. The value is written unquoted, so any non-empty text is used exactly as
// stored.
_queryupdate = _queryupdate+"  ,PuedeAlistarPedido = "+BA.ObjectToString((_rs.GetString("PuedeAlistarPedido")!= null && _rs.GetString("PuedeAlistarPedido").equals("")==anywheresoftware.b4a.keywords.Common.False) ? _rs.GetString("PuedeAlistarPedido") : (Object)(0))+"  ";
_queryupdate = _queryupdate+"  ,CODIGO_ACTIVIDAD_ECONOMICA = '"+_sqlliteral(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 138:
this.state = 145;
;
_rs.Close();
 if (true) break;

case 140:
this.state = 141;
;
if (true) break;

case 141:
//if
this.state = 144;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 143;
}if (true) break;

case 143:
this.state = 144;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 144:
this.state = 145;
;
 if (true) break;

case 145:
this.state = 146;
;
// Same pattern. NUM_FACTURA_REF is part of the key here and also appears in the WHERE clause.
_query = "select * from DEVOLUCION_SOLICITUD_DET_REF where (Enviado = 2) ";
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_solicitud_det_ref_querycomplete", processBA, this, (_senderfilter = eltazo.msfvm.starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_SOLICITUD_DET_REF",_query,(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List)(anywheresoftware.b4a.keywords.Common.Null))))));
this.state = 296;
return;
case 296:
this.state = 146;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 146:
//if
this.state = 171;
if (_success) { 
this.state = 148;
}else {
this.state = 166;
}if (true) break;

case 148:
this.state = 149;
if (true) break;

case 149:
//do while
this.state = 164;
if (_rs.NextRow()) { 
this.state = 151;
}if (true) break;

case 151:
this.state = 152;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_SOLICITUD_DET_REF (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,ESTADO,NUM_MOTIVO,CANTIDAD,NUM_FACTURA_REF,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_MOTIVO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_FACTURA_REF"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 152:
//if
this.state = 157;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 154;
}else {
this.state = 156;
}if (true) break;

case 154:
this.state = 157;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 156:
this.state = 157;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 157:
this.state = 158;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEVOLUCION_SOLICITUD_DET_REF ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD = "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 158:
//if
this.state = 163;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 160;
}else {
this.state = 162;
}if (true) break;

case 160:
this.state = 163;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 162:
this.state = 163;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 163:
this.state = 149;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryupdate = _queryupdate+"  and ESTADO = '"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOTIVO = '"+_sqlliteral(_rs.GetString("NUM_MOTIVO"))+"' ";
// Key: the detail key plus NUM_FACTURA_REF.
_queryupdate = _queryupdate+"  and NUM_FACTURA_REF = '"+_sqlliteral(_rs.GetString("NUM_FACTURA_REF"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 164:
this.state = 171;
;
_rs.Close();
 if (true) break;

case 166:
this.state = 167;
;
if (true) break;

case 167:
//if
this.state = 170;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 169;
}if (true) break;

case 169:
this.state = 170;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 170:
this.state = 171;
;
 if (true) break;

case 171:
this.state = 172;
;
// The tax-detail insert has no AGRUPACION_ALTERNA column, and its values end with NUM_CIERRE.
_query = "select * from DEVOLUCION_SOLICITUD_DET_IMP where (Enviado = 2) ";
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_solicitud_det_imp_querycomplete", processBA, this, (_senderfilter = eltazo.msfvm.starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_SOLICITUD_DET_IMP",_query,(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List)(anywheresoftware.b4a.keywords.Common.Null))))));
this.state = 297;
return;
case 297:
this.state = 172;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 172:
//if
this.state = 221;
if (_success) { 
this.state = 174;
}else {
this.state = 216;
}if (true) break;

case 174:
this.state = 175;
if (true) break;

case 175:
//do while
this.state = 214;
if (_rs.NextRow()) { 
this.state = 177;
}if (true) break;

case 177:
this.state = 178;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_SOLICITUD_DET_IMP (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA,FACTOR_IVA,MONTO,IMPUESTO_NETO,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("CODIGO_IMPUESTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("CODIGO_TARIFA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
if (true) break;

case 178:
//if
this.state = 183;
// The check is done on the string form, so a database null is sent as SQL null and does not go
// through GetDouble.
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 180;
}else {
this.state = 182;
}if (true) break;

case 180:
this.state = 183;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 182:
this.state = 183;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 183:
this.state = 184;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
if (true) break;

case 184:
//if
this.state = 189;
// Same null rule as FACTOR_IVA.
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 186;
}else {
this.state = 188;
}if (true) break;

case 186:
this.state = 189;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 188:
this.state = 189;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 189:
this.state = 190;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 190:
//if
this.state = 195;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 192;
}else {
this.state = 194;
}if (true) break;

case 192:
this.state = 195;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 194:
this.state = 195;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 195:
this.state = 196;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEVOLUCION_SOLICITUD_DET_IMP ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TARIFA = "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
if (true) break;

case 196:
//if
this.state = 201;
// Same null rule as the insert, so insert and update agree on FACTOR_IVA.
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 198;
}else {
this.state = 200;
}if (true) break;

case 198:
this.state = 201;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = null ";
 if (true) break;

case 200:
this.state = 201;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 201:
this.state = 202;
_queryupdate = _queryupdate+"  ,MONTO = "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
if (true) break;

case 202:
//if
this.state = 207;
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 204;
}else {
this.state = 206;
}if (true) break;

case 204:
this.state = 207;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = null ";
 if (true) break;

case 206:
this.state = 207;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 207:
this.state = 208;
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 208:
//if
this.state = 213;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 210;
}else {
this.state = 212;
}if (true) break;

case 210:
this.state = 213;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 212:
this.state = 213;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 213:
this.state = 175;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryupdate = _queryupdate+"  and CODIGO_IMPUESTO = '"+_sqlliteral(_rs.GetString("CODIGO_IMPUESTO"))+"' ";
_queryupdate = _queryupdate+"  and CODIGO_TARIFA = '"+_sqlliteral(_rs.GetString("CODIGO_TARIFA"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 214:
this.state = 221;
;
_rs.Close();
 if (true) break;

case 216:
this.state = 217;
;
if (true) break;

case 217:
//if
this.state = 220;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 219;
}if (true) break;

case 219:
this.state = 220;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 220:
this.state = 221;
;
 if (true) break;

case 221:
this.state = 222;
;
// The exoneration detail insert also has no AGRUPACION_ALTERNA, and its values end with
// NUM_CIERRE.
_query = "select * from DEVOLUCION_SOLICITUD_DET_EXO where (Enviado = 2) ";
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_solicitud_det_exo_querycomplete", processBA, this, (_senderfilter = eltazo.msfvm.starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_SOLICITUD_DET_EXO",_query,(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List)(anywheresoftware.b4a.keywords.Common.Null))))));
this.state = 298;
return;
case 298:
this.state = 222;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 222:
//if
this.state = 247;
if (_success) { 
this.state = 224;
}else {
this.state = 242;
}if (true) break;

case 224:
this.state = 225;
if (true) break;

case 225:
//do while
this.state = 240;
if (_rs.NextRow()) { 
this.state = 227;
}if (true) break;

case 227:
this.state = 228;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_SOLICITUD_DET_EXO (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("CODIGO_EXONERACION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NOMBRE_INSTITUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_RESOLUCION_AUTORIZA"))+"' ";
_queryinsert = _queryinsert+"  ,"+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),true)+" ";
// Read with GetLong, so PORCENTAJE_EXONERACION is written without a decimal part in both the
// insert and the update.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 228:
//if
this.state = 233;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 230;
}else {
this.state = 232;
}if (true) break;

case 230:
this.state = 233;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 232:
this.state = 233;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 233:
this.state = 234;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEVOLUCION_SOLICITUD_DET_EXO ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NOMBRE_INSTITUCION = '"+_sqlliteral(_rs.GetString("NOMBRE_INSTITUCION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_RESOLUCION_AUTORIZA = '"+_sqlliteral(_rs.GetString("NUM_RESOLUCION_AUTORIZA"))+"' ";
_queryupdate = _queryupdate+"  ,FECHA_EMISION = "+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),true)+" ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_EXONERACION = "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_EXONERACION = "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 234:
//if
this.state = 239;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 236;
}else {
this.state = 238;
}if (true) break;

case 236:
this.state = 239;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 238:
this.state = 239;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 239:
this.state = 225;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqlliteral(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_sqlliteral(_rs.GetString("UNIDAD"))+"' ";
_queryupdate = _queryupdate+"  and CODIGO_EXONERACION = '"+_sqlliteral(_rs.GetString("CODIGO_EXONERACION"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 240:
this.state = 247;
;
_rs.Close();
 if (true) break;

case 242:
this.state = 243;
;
if (true) break;

case 243:
//if
this.state = 246;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 245;
}if (true) break;

case 245:
this.state = 246;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 246:
this.state = 247;
;
 if (true) break;

case 247:
this.state = 248;
;
_query = "select * from DEVOLUCION_APLICAR_ENC where (Enviado = 2) ";
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_aplicar_enc_querycomplete", processBA, this, (_senderfilter = eltazo.msfvm.starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_APLICAR_ENC",_query,(anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List)(anywheresoftware.b4a.keywords.Common.Null))))));
this.state = 299;
return;
case 299:
this.state = 248;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 248:
//if
this.state = 283;
if (_success) { 
this.state = 250;
}else {
this.state = 278;
}if (true) break;

case 250:
this.state = 251;
if (true) break;

case 251:
//do while
this.state = 276;
if (_rs.NextRow()) { 
this.state = 253;
}if (true) break;

case 253:
this.state = 254;
// For rows that do not take the branch at 256, _queryinsert stays empty, and 274 queues a fixed
// text in its place.
_queryinsert = "";
_queryupdate = "";
 if (true) break;

case 254:
//if
// only NUMAR clients send a real insert; the others send a placeholder with the update
this.state = 263;
// The match ignores case and looks for the text anywhere in _cliente. It is evaluated again at
// 270, and both checks must give the same answer for a row.
if (eltazo.msfvm.starter._globalparametros._cliente.toUpperCase().contains("NUMAR")) { 
this.state = 256;
}if (true) break;

case 256:
this.state = 257;
_queryinsert = _queryinsert+"Insert into DEVOLUCION_APLICAR_ENC (COD_CIA,RUTA,NUM_DEVOLUCION,NUM_FACTURA,COD_VENDEDOR,NO_CLIENTE,TIPO_DEVOLUCION,NUM_LINEAS,FECHA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,CLIENTE_EXONERADO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryinsert = _queryinsert+"  ,"+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 257:
//if
this.state = 262;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 259;
}else {
this.state = 261;
}if (true) break;

case 259:
this.state = 262;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 261:
this.state = 262;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 262:
this.state = 263;
_queryinsert = _queryinsert+"  ,'"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  ) ";
 if (true) break;

case 263:
this.state = 264;
_queryupdate = _queryupdate+"Update DEVOLUCION_APLICAR_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NUM_FACTURA = '"+_sqlliteral(_rs.GetString("NUM_FACTURA"))+"' ";
_queryupdate = _queryupdate+"  ,COD_VENDEDOR = '"+_sqlliteral(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryupdate = _queryupdate+"  ,NO_CLIENTE = '"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_DEVOLUCION = '"+_sqlliteral(_rs.GetString("TIPO_DEVOLUCION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_LINEAS = "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+eltazo.msfvm.ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_sqlliteral(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 264:
//if
this.state = 269;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 266;
}else {
this.state = 268;
}if (true) break;

case 266:
this.state = 269;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(eltazo.msfvm.starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 268:
this.state = 269;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 269:
this.state = 270;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,CLIENTE_EXONERADO = "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
// Unlike the other tables, the key here is COD_CIA, NO_CLIENTE and NUM_DEVOLUCION, and RUTA is not
// part of it.
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqlliteral(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = '"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+"' ";
 if (true) break;

case 270:
//if
this.state = 275;
// Repeats the test from 254 to pick which pair to queue. The update is always the same.
if (eltazo.msfvm.starter._globalparametros._cliente.toUpperCase().contains("NUMAR")) { 
this.state = 272;
}else {
this.state = 274;
}if (true) break;

case 272:
this.state = 275;
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
 if (true) break;

case 274:
this.state = 275;
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
// cInsert receives the literal "INSERT COMODIN" instead of SQL. Whatever reads the queue must
// accept that text in the cInsert column.
eltazo.msfvm.starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)("INSERT COMODIN"),(Object)(_queryupdate)}));
 if (true) break;

case 275:
this.state = 251;
;
// Set for both branches, so a pass that only reaches this table still reports rows to send.
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 276:
this.state = 283;
;
_rs.Close();
 if (true) break;

case 278:
this.state = 279;
;
if (true) break;

case 279:
//if
this.state = 282;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 281;
}if (true) break;

case 281:
this.state = 282;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 282:
this.state = 283;
;
 if (true) break;

case 283:
this.state = 290;
;
 if (true) break;

case 285:
// catch block of the whole sequence
this.state = 286;
// Cleared so that an exception inside the catch handler itself is rethrown and does not loop back
// here.
this.catchState = 0;
if (true) break;

case 286:
//if
this.state = 289;
// The shared catch uses whichever _query was current when the exception was thrown. As on the
// per-table paths, a true result ends the sub without calling DescargaParcial4.
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 288;
}if (true) break;

case 288:
this.state = 289;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 289:
this.state = 290;
;
 if (true) break;

case 290:
this.state = -1;
this.catchState = 0;
// Reached after the last table and from the catch block when the error handler returns false.
// DescargaParcial4 runs later through the message queue, not inside this call.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,sincronizar_parcial.getObject(),"DescargaParcial4",(Object)(_hayregistrosporenviar));
if (true) break;

            }
        }
        catch (Exception e) {
            // catchState 0 means no try is active, so the exception leaves resume.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            // Saved so that LastException inside the catch block returns this exception.
            processBA.setLastException(e);
        }
    }
}
}

/**
 * Holds the state of DescargaParcial4 across its waits. It is started from DescargaParcial3's
 * final step with that step's flag.
 */
public static class ResumableSub_DescargaParcial4 extends BA.ResumableSub {
/**
 * The flag says whether DescargaParcial3 queued at least one row.
 */
public ResumableSub_DescargaParcial4(eltazo.msfvm.sincronizar_parcial parent,boolean _hayregistrosporenviar) {
this.parent = parent;
this._hayregistrosporenviar = _hayregistrosporenviar;
}
String _query = "";
String _queryinsert = "";
String _queryupdate = "";
String _fechavence = "";
Object _senderfilter = null;
boolean _success = false;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
eltazo.msfvm.sincronizar_parcial parent;
boolean _hayregistrosporenviar;
}
}

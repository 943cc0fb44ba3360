package eltazo.msfvm;

import anywheresoftware.b4a.BA;

public class sincronizar_parcial extends android.app.Service {
    /**
     * The running service instance. Every access to _starter and _ut in the resumable subs goes
     * through it, so it must be set while they run.
     */
    static sincronizar_parcial mostCurrent;
	/**
	 * Process context used for the async queries, WaitFor, delayed calls and the recorded last
	 * exception.
	 */
	public static BA processBA;

/**
 * Id for rows written to the queries table through _starter._sql_sp, shared by all tables and
 * runs. It is increased before each row is queued, so the first row of the process gets 1 and
 * later rows keep climbing. Nothing here resets it. Tables are always read in the same fixed
 * order, so within one run the ids also rise in that table order.
 */
public static long _contadorsql_sp_id = 0L;
/**
 * Doubles every single quote so the value can sit inside a '...' SQL literal. For example O'Brien
 * becomes O''Brien. A null input comes back as null. When that null is concatenated between quotes
 * below, the result is the four-character text null inside quotes, not SQL NULL. Only quotes are
 * rewritten; nothing else in the value changes.
 */
private static String _sqltexto(String valor) {
return valor == null ? null : valor.replace("'", "''");
}
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.ut _ut = null;
/**
 * Resumable body of DescargaParcial2. For each table in turn it selects the rows whose Enviado is
 * 2 from _starter._sql1. For every row it builds a matching INSERT and UPDATE text and queues both
 * into the queries table of _starter._sql_sp. After the last table it passes
 * _hayregistrosporenviar to DescargaParcial3. The fields hold the sub's local variables so they
 * survive across WaitFor pauses.
 */
public static class ResumableSub_DescargaParcial2 extends BA.ResumableSub {
/**
 * Starts false by Java default and becomes true once any row is queued. It then stays true for the
 * rest of the run, even when later tables have nothing pending.
 */
boolean _hayregistrosporenviar;
String _query = "";
String _queryinsert = "";
String _queryupdate = "";
Object _senderfilter = null;
boolean _success = false;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each "if (true) break" leaves the switch only so the loop can re-enter it with the state
    // just assigned. Each plain return suspends the sub until an awaited event calls resume again.
    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("8170131457","Sub DescargaParcial2",0);
_query = "";
_queryinsert = "";
_queryupdate = "";
if (true) break;

case 1:
//try
this.state = 304;
// catchState 299 sends any exception thrown in the table states to the shared handler at 299,
// until state 304 clears it. The 304 assigned just above is replaced by 3 before the switch runs
// again, so execution starts at state 3.
this.catchState = 299;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 299;
_query = "select * from DATOS_SOLICITADOS_CLIENTES where (Enviado = 2) ";
// Runs with no parameters. The returned sender object is what WaitFor uses to tell this query's
// completion apart from others, so it must be passed on unchanged.
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"DATOS_SOLICITADOS_CLIENTES",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
// The event name must be the prefix given to ExecQueryAsync, lowercased, followed by
// _querycomplete. If one is renamed without the other, no event matches and the sub never resumes.
// Execution continues at state 305 with result[0] as the success flag and result[1] as the result
// set.
anywheresoftware.b4a.keywords.Common.WaitFor("datos_solicitados_clientes_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 305;
return;
case 305:
this.state = 4;
// result is read only in the state right after WaitFor. At the next pause it is replaced by
// another event's values.
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 4:
//if
this.state = 17;
// A failed select does not throw here. The failure is reported through _success, and the error
// stays available through LastException.
if (_success) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//do while
this.state = 10;
// States 9 back to 7 form the row loop. When NextRow returns false, the result set is closed in
// state 10. An empty table queues nothing and leaves the flag as it was.
if (_rs.NextRow()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 7;
// Both texts are cleared per row, so one row's statement never carries into the next.
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DATOS_SOLICITADOS_CLIENTES (COD_CIA,RUTA,NO_CLIENTE,NOMBRE,DIRECCION,TELEFONO,FAX,ENCARGADO,NOMBRE_FANTASIA,CEDULA_TIPO,CEDULA,EMAIL,OBSERVACION,CREDITO_APROBADO,LIMITE_CREDITO,DIAS_CREDITO,ENVIADO,FECHA_REGISTRO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
// Text columns are quoted and passed through _sqltexto. Numeric columns below are written unquoted
// through BA.NumberToString.
_queryinsert = _queryinsert+"   '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NOMBRE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("DIRECCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("TELEFONO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("FAX"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("ENCARGADO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NOMBRE_FANTASIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("CEDULA_TIPO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("CEDULA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("EMAIL"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("OBSERVACION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CREDITO_APROBADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("LIMITE_CREDITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("DIAS_CREDITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
// FECHA_REGISTRO is the device time at the moment this text is built, not a value from the row.
// The insert and the update each read the clock, so the two can differ when a second boundary
// falls between them.
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._ut._formatticktofecha(sincronizar_parcial.processBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DATOS_SOLICITADOS_CLIENTES ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NOMBRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NOMBRE"))+"' ";
_queryupdate = _queryupdate+"  ,DIRECCION = '"+sincronizar_parcial._sqltexto(_rs.GetString("DIRECCION"))+"' ";
_queryupdate = _queryupdate+"  ,TELEFONO = '"+sincronizar_parcial._sqltexto(_rs.GetString("TELEFONO"))+"' ";
_queryupdate = _queryupdate+"  ,FAX = '"+sincronizar_parcial._sqltexto(_rs.GetString("FAX"))+"' ";
_queryupdate = _queryupdate+"  ,ENCARGADO = '"+sincronizar_parcial._sqltexto(_rs.GetString("ENCARGADO"))+"' ";
_queryupdate = _queryupdate+"  ,NOMBRE_FANTASIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("NOMBRE_FANTASIA"))+"' ";
_queryupdate = _queryupdate+"  ,CEDULA_TIPO = '"+sincronizar_parcial._sqltexto(_rs.GetString("CEDULA_TIPO"))+"' ";
_queryupdate = _queryupdate+"  ,CEDULA = '"+sincronizar_parcial._sqltexto(_rs.GetString("CEDULA"))+"' ";
_queryupdate = _queryupdate+"  ,EMAIL = '"+sincronizar_parcial._sqltexto(_rs.GetString("EMAIL"))+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+sincronizar_parcial._sqltexto(_rs.GetString("OBSERVACION"))+"' ";
_queryupdate = _queryupdate+"  ,CREDITO_APROBADO = "+BA.NumberToString(_rs.GetInt("CREDITO_APROBADO"))+"  ";
_queryupdate = _queryupdate+"  ,LIMITE_CREDITO = "+BA.NumberToString(_rs.GetDouble("LIMITE_CREDITO"))+"  ";
_queryupdate = _queryupdate+"  ,DIAS_CREDITO = "+BA.NumberToString(_rs.GetInt("DIAS_CREDITO"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA_REGISTRO = '"+sincronizar_parcial.mostCurrent._ut._formatticktofecha(sincronizar_parcial.processBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"' ";
// The update matches on COD_CIA, RUTA and NO_CLIENTE. These three columns must identify one client
// for the update to touch a single row.
_queryupdate = _queryupdate+"Where COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NO_CLIENTE"))+"' ";
// The id is increased before use, so ids start at 1 and are not repeated within the process.
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
// Only adds the row to the pending batch of _starter._sql_sp; this sub never executes that batch.
// Each queries row stores an INSERT and an UPDATE for the same record side by side. Which of the
// two is used is not decided here.
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 10:
this.state = 17;
// The result set is closed only after the last row has been read.
_rs.Close();
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
//if
this.state = 16;
// Decides whether a failed select stops the whole run. When _procesarerrorselect returns true, the
// sub ends in state 15. When it returns false, the failure is passed over and the next table is
// still read.
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
// Returning here skips state 304, so DescargaParcial3 is not called on this path. Rows already
// added to the batch for earlier tables stay queued.
if (true) return ;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 18;
// Same pattern for CLIENTES_ATENDIDOS; execution continues in state 306.
_query = "select * from CLIENTES_ATENDIDOS where (Enviado = 2) ";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"CLIENTES_ATENDIDOS",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("clientes_atendidos_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 306;
return;
case 306:
this.state = 18;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 18:
//if
this.state = 43;
if (_success) { 
this.state = 20;
}else {
this.state = 38;
}if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
//do while
this.state = 36;
if (_rs.NextRow()) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into CLIENTES_ATENDIDOS (FECHA_HORA_INICIO,FECHA_HORA_FIN,COD_CIA,RUTA,NO_CLIENTE,ATENDIDO,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
// The output of _ut._to_date_db is inserted without surrounding quotes. Whatever it returns must
// therefore be a complete SQL value on its own.
_queryinsert = _queryinsert+"   "+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_HORA_INICIO"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  ,"+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_HORA_FIN"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("ATENDIDO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 24:
//if
this.state = 29;
// A null or empty NUM_CIERRE is replaced with the value read from CONSECUTIVO; any other value is
// kept. The same test is repeated for the update, so for such a row the lookup runs twice.
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
// The value read from CONSECUTIVO is placed in quotes without going through _sqltexto.
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 28:
this.state = 29;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 29:
this.state = 30;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update CLIENTES_ATENDIDOS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   ATENDIDO = '"+sincronizar_parcial._sqltexto(_rs.GetString("ATENDIDO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 30:
//if
this.state = 35;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 34:
this.state = 35;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 35:
this.state = 21;
// The update key is start time, end time, company, route and client. Both dates go through the
// same conversion as in the insert, so they are compared in the same form.
_queryupdate = _queryupdate+"Where FECHA_HORA_INICIO = "+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_HORA_INICIO"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  and FECHA_HORA_FIN = "+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_HORA_FIN"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  and COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NO_CLIENTE"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 36:
this.state = 43;
_rs.Close();
 if (true) break;

case 38:
this.state = 39;
if (true) break;

case 39:
//if
this.state = 42;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 42:
this.state = 43;
 if (true) break;

case 43:
this.state = 44;
// CLIENTES_ATENDIDOS_DETALLE; execution continues in state 307.
_query = "select * from CLIENTES_ATENDIDOS_DETALLE where (Enviado = 2) ";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"CLIENTES_ATENDIDOS_DETALLE",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("clientes_atendidos_detalle_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 307;
return;
case 307:
this.state = 44;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 44:
//if
this.state = 69;
if (_success) { 
this.state = 46;
}else {
this.state = 64;
}if (true) break;

case 46:
this.state = 47;
if (true) break;

case 47:
//do while
this.state = 62;
if (_rs.NextRow()) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into CLIENTES_ATENDIDOS_DETALLE (FECHA_HORA_INICIO,FECHA_HORA_FIN,COD_CIA,RUTA,NO_CLIENTE,TIPO_TRANSACCION,NUM_TRANSACCION,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   "+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_HORA_INICIO"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  ,"+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_HORA_FIN"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("TIPO_TRANSACCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_TRANSACCION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 50:
//if
this.state = 55;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 52;
}else {
this.state = 54;
}if (true) break;

case 52:
this.state = 55;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 54:
this.state = 55;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 55:
this.state = 56;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update CLIENTES_ATENDIDOS_DETALLE ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TIPO_TRANSACCION = '"+sincronizar_parcial._sqltexto(_rs.GetString("TIPO_TRANSACCION"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 56:
//if
this.state = 61;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 58;
}else {
this.state = 60;
}if (true) break;

case 58:
this.state = 61;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 60:
this.state = 61;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 61:
this.state = 47;
_queryupdate = _queryupdate+"Where FECHA_HORA_INICIO = "+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_HORA_INICIO"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  and FECHA_HORA_FIN = "+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_HORA_FIN"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  and COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NO_CLIENTE"))+"' ";
// NUM_TRANSACCION is part of the key here, so one visit can hold several detail rows.
_queryupdate = _queryupdate+"  and NUM_TRANSACCION = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_TRANSACCION"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 62:
this.state = 69;
_rs.Close();
 if (true) break;

case 64:
this.state = 65;
if (true) break;

case 65:
//if
this.state = 68;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 67;
}if (true) break;

case 67:
this.state = 68;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 68:
this.state = 69;
 if (true) break;

case 69:
this.state = 70;
// FACTURAS_ENC is read before its detail tables. Its rows therefore get lower ids than the
// FACTURAS_DET rows queued in the same run.
_query = "select * from FACTURAS_ENC where (Enviado = 2)";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"FACTURAS_ENC",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("facturas_enc_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 308;
return;
case 308:
this.state = 70;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 70:
//if
this.state = 107;
if (_success) { 
this.state = 72;
}else {
this.state = 102;
}if (true) break;

case 72:
this.state = 73;
if (true) break;

case 73:
//do while
this.state = 100;
if (_rs.NextRow()) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 76;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_ENC (COD_CIA,RUTA,NUM_FACTURA,NUM_PED,COD_VENDEDOR,COD_ENTREGADOR,NO_CLIENTE,NOMBRE,DIRECCION,NUM_ORDEN,TIPO_VENTA,OBSERVACION,NUM_LINEAS,FECHA,FECHA_VENCIMIENTO,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO,NOMBRE_BODEGUERO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,EntNumFactPreImpresa,CLIENTE_EXONERADO,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO,Moneda,DGTConsecutivo,DGTClaveNumerica,DGTNumFacturaAnulacion,DGTCod_Respuesta,DGTDes_Respuesta,DGTEstado, DGTTipoDoc,NUM_RECIBO,HHID,CODIGO_ACTIVIDAD_ECONOMICA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_PED"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ENTREGADOR"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NOMBRE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("DIRECCION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_ORDEN"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("TIPO_VENTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("OBSERVACION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryinsert = _queryinsert+"  ,"+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  ,"+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_VENCIMIENTO"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NOMBRE_BODEGUERO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 76:
//if
this.state = 81;
// Same NUM_CIERRE fallback as in the other tables. The header and its details each read
// CONSECUTIVO separately.
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 78;
}else {
this.state = 80;
}if (true) break;

case 78:
this.state = 81;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 80:
this.state = 81;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 81:
this.state = 82;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("EntNumFactPreImpresa"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("Moneda"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("DGTConsecutivo"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("DGTClaveNumerica"))+"' ";
if (true) break;

case 82:
//try
this.state = 87;
// Inner try around one column. A failure while reading DGTNumFacturaAnulacion goes to state 86,
// which logs it and writes an empty string instead. The invoice is then still queued rather than
// jumping to the shared handler.
this.catchState = 86;
this.state = 84;
if (true) break;

case 84:
this.state = 87;
this.catchState = 86;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("DGTNumFacturaAnulacion"))+"' ";
 if (true) break;

case 86:
this.state = 87;
// Sets catchState back to 299 before continuing, so later failures in the same row reach the
// shared handler again.
this.catchState = 299;
anywheresoftware.b4a.keywords.Common.LogImpl("8170131709",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA)),0);
_queryinsert = _queryinsert+"  ,'' ";
 if (true) break;

case 87:
this.state = 88;
// Leaving the inner try, on either path, restores the shared handler for the rest of the row.
this.catchState = 299;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("DGTCod_Respuesta"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("DGTDes_Respuesta"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("DGTEstado"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("DGTTipoDoc"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_RECIBO"))+"' ";
// HHID comes from _starter._globalhhid, not from the row, so it is the same for every row. It
// appears only in the insert; the update leaves HHID unchanged.
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._globalhhid+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update FACTURAS_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NUM_PED = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_PED"))+"' ";
_queryupdate = _queryupdate+"  ,COD_VENDEDOR = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_VENDEDOR"))+"' ";
_queryupdate = _queryupdate+"  ,COD_ENTREGADOR = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ENTREGADOR"))+"' ";
_queryupdate = _queryupdate+"  ,NO_CLIENTE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  ,NOMBRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NOMBRE"))+"' ";
_queryupdate = _queryupdate+"  ,DIRECCION = '"+sincronizar_parcial._sqltexto(_rs.GetString("DIRECCION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_ORDEN = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_ORDEN"))+"' ";
_queryupdate = _queryupdate+"  ,TIPO_VENTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("TIPO_VENTA"))+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+sincronizar_parcial._sqltexto(_rs.GetString("OBSERVACION"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_LINEAS = "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,FECHA_VENCIMIENTO = "+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_VENCIMIENTO"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+sincronizar_parcial._sqltexto(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  ,NOMBRE_BODEGUERO = '"+sincronizar_parcial._sqltexto(_rs.GetString("NOMBRE_BODEGUERO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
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
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 92:
this.state = 93;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 93:
this.state = 94;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,EntNumFactPreImpresa = "+BA.NumberToString(_rs.GetInt("EntNumFactPreImpresa"))+"  ";
_queryupdate = _queryupdate+"  ,CLIENTE_EXONERADO = "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_GRAVADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXENTO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXONERADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryupdate = _queryupdate+"  ,Moneda = '"+sincronizar_parcial._sqltexto(_rs.GetString("Moneda"))+"' ";
_queryupdate = _queryupdate+"  ,DGTConsecutivo = '"+sincronizar_parcial._sqltexto(_rs.GetString("DGTConsecutivo"))+"' ";
_queryupdate = _queryupdate+"  ,DGTClaveNumerica = '"+sincronizar_parcial._sqltexto(_rs.GetString("DGTClaveNumerica"))+"' ";
if (true) break;

case 94:
//try
this.state = 99;
// Same protection for the update text. A read failure here produces DGTNumFacturaAnulacion = ''
// and the row is still queued.
this.catchState = 98;
this.state = 96;
if (true) break;

case 96:
this.state = 99;
this.catchState = 98;
_queryupdate = _queryupdate+"  ,DGTNumFacturaAnulacion = '"+sincronizar_parcial._sqltexto(_rs.GetString("DGTNumFacturaAnulacion"))+"' ";
 if (true) break;

case 98:
this.state = 99;
// Handler side of the update's inner try; it also restores catchState 299 before going on.
this.catchState = 299;
anywheresoftware.b4a.keywords.Common.LogImpl("8170131766",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA)),0);
_queryupdate = _queryupdate+"  ,DGTNumFacturaAnulacion = '' ";
 if (true) break;

case 99:
this.state = 73;
this.catchState = 299;
_queryupdate = _queryupdate+"  ,DGTTipoDoc = '"+sincronizar_parcial._sqltexto(_rs.GetString("DGTTipoDoc"))+"' ";
_queryupdate = _queryupdate+"  ,NUM_RECIBO = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_RECIBO"))+"' ";
_queryupdate = _queryupdate+"  ,CODIGO_ACTIVIDAD_ECONOMICA = '"+sincronizar_parcial._sqltexto(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+"' ";
// The invoice header key is COD_CIA, RUTA and NUM_FACTURA.
_queryupdate = _queryupdate+"Where COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_FACTURA = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 100:
this.state = 107;
_rs.Close();
 if (true) break;

case 102:
this.state = 103;
if (true) break;

case 103:
//if
this.state = 106;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 105;
}if (true) break;

case 105:
this.state = 106;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 106:
this.state = 107;
 if (true) break;

case 107:
this.state = 108;
// FACTURAS_DET; execution continues in state 309.
_query = "select * from FACTURAS_DET where (Enviado = 2) ";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"FACTURAS_DET",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("facturas_det_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 309;
return;
case 309:
this.state = 108;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 108:
//if
this.state = 141;
if (_success) { 
this.state = 110;
}else {
this.state = 136;
}if (true) break;

case 110:
this.state = 111;
if (true) break;

case 111:
//do while
this.state = 134;
if (_rs.NextRow()) { 
this.state = 113;
}if (true) break;

case 113:
this.state = 114;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_DET (COD_CIA,RUTA,NUM_FACTURA,UNIDAD,COD_ART,CANTIDAD,CANTIDAD_BONIFICADA,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,COD_ART_REFERENCIA,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO,Moneda,UNIDAD_DEFAULT,CANTIDAD_DEFAULT,UNIDAD_ALTERNA,CANTIDAD_ALTERNA,FACTOR_CONVERSION)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_BONIFICADA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 114:
//if
this.state = 119;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 116;
}else {
this.state = 118;
}if (true) break;

case 116:
this.state = 119;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 118:
this.state = 119;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 119:
this.state = 120;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
if (true) break;

case 120:
//if
this.state = 127;
// In this insert, both a null and an empty COD_ART_REFERENCIA are written as unquoted SQL NULL.
if (_rs.GetString("COD_ART_REFERENCIA")== null) { 
this.state = 122;
}else if(_rs.GetString("COD_ART_REFERENCIA").equals("")) { 
this.state = 124;
}else {
this.state = 126;
}if (true) break;

case 122:
this.state = 127;
_queryinsert = _queryinsert+"  ,NULL ";
 if (true) break;

case 124:
this.state = 127;
_queryinsert = _queryinsert+"  ,NULL ";
 if (true) break;

case 126:
this.state = 127;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
 if (true) break;

case 127:
this.state = 128;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("Moneda"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("UNIDAD_DEFAULT"))+"' ";
// CANTIDAD_DEFAULT is read as text and passed through _ut._cdbl before formatting. The other
// quantities are read with GetDouble.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(sincronizar_parcial.mostCurrent._ut._cdbl(sincronizar_parcial.processBA,_rs.GetString("CANTIDAD_DEFAULT")))+"  ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("UNIDAD_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_ALTERNA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("FACTOR_CONVERSION"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update FACTURAS_DET ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD = "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryupdate = _queryupdate+"  ,CANTIDAD_BONIFICADA = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_BONIFICADA"))+"  ";
_queryupdate = _queryupdate+"  ,PRECIO = "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 128:
//if
this.state = 133;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 130;
}else {
this.state = 132;
}if (true) break;

case 130:
this.state = 133;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 132:
this.state = 133;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 133:
this.state = 111;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,COD_ART_REFERENCIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_GRAVADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXENTO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXONERADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryupdate = _queryupdate+"  ,Moneda = '"+sincronizar_parcial._sqltexto(_rs.GetString("Moneda"))+"' ";
_queryupdate= _queryupdate+"  ,CANTIDAD_DEFAULT = "+BA.NumberToString(sincronizar_parcial.mostCurrent._ut._cdbl(sincronizar_parcial.processBA,_rs.GetString("CANTIDAD_DEFAULT")))+" ";
_queryupdate = _queryupdate+"  ,CANTIDAD_ALTERNA = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_ALTERNA"))+" ";
_queryupdate = _queryupdate+"  ,FACTOR_CONVERSION = "+BA.NumberToString(_rs.GetDouble("FACTOR_CONVERSION"))+" ";
// The line key is COD_CIA, RUTA, NUM_FACTURA, UNIDAD and COD_ART. NUM_LINEA is among the updated
// columns, not the key.
_queryupdate = _queryupdate+"Where COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_FACTURA = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+sincronizar_parcial._sqltexto(_rs.GetString("UNIDAD"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 134:
this.state = 141;
_rs.Close();
 if (true) break;

case 136:
this.state = 137;
if (true) break;

case 137:
//if
this.state = 140;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 139;
}if (true) break;

case 139:
this.state = 140;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 140:
this.state = 141;
 if (true) break;

case 141:
this.state = 142;
// FACTURAS_DET_FORMA_PAGO; execution continues in state 310.
_query = "select * from FACTURAS_DET_FORMA_PAGO where (Enviado = 2) ";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"FACTURAS_DET_FORMA_PAGO",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("facturas_det_forma_pago_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 310;
return;
case 310:
this.state = 142;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 142:
//if
this.state = 167;
if (_success) { 
this.state = 144;
}else {
this.state = 162;
}if (true) break;

case 144:
this.state = 145;
if (true) break;

case 145:
//do while
this.state = 160;
if (_rs.NextRow()) { 
this.state = 147;
}if (true) break;

case 147:
this.state = 148;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_DET_FORMA_PAGO (COD_CIA,RUTA,NUM_FACTURA,COD_FORMA_PAGO,COD_ENTIDAD_FINANCIERA,NUM_FORMA_PAGO,NUM_AUTORIZACION,CUENTA_BANCO,DOLARES,TIPO_CAMBIO,FECHA_FORMA_PAGO,MONTO,ESTADO,DEPOSITADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,MONTO_DEPOSITADO, Moneda, MonedaOrigen, MontoMonedaOrigen)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_FORMA_PAGO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ENTIDAD_FINANCIERA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FORMA_PAGO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_AUTORIZACION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("CUENTA_BANCO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DOLARES"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TIPO_CAMBIO"))+"  ";
_queryinsert = _queryinsert+"  ,"+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_FORMA_PAGO"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("ESTADO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("DEPOSITADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 148:
//if
this.state = 153;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 150;
}else {
this.state = 152;
}if (true) break;

case 150:
this.state = 153;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 152:
this.state = 153;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 153:
this.state = 154;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_DEPOSITADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("Moneda"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("MonedaOrigen"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MontoMonedaOrigen"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update FACTURAS_DET_FORMA_PAGO ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CUENTA_BANCO = '"+sincronizar_parcial._sqltexto(_rs.GetString("CUENTA_BANCO"))+"' ";
_queryupdate = _queryupdate+"  ,FECHA_FORMA_PAGO = "+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_FORMA_PAGO"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,MONTO = "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+sincronizar_parcial._sqltexto(_rs.GetString("ESTADO"))+"' ";
_queryupdate = _queryupdate+"  ,DEPOSITADO = "+BA.NumberToString(_rs.GetInt("DEPOSITADO"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 154:
//if
this.state = 159;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 156;
}else {
this.state = 158;
}if (true) break;

case 156:
this.state = 159;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 158:
this.state = 159;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 159:
this.state = 145;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,MONTO_DEPOSITADO = "+BA.NumberToString(_rs.GetDouble("MONTO_DEPOSITADO"))+"  ";
_queryupdate = _queryupdate+"  ,Moneda = '"+sincronizar_parcial._sqltexto(_rs.GetString("Moneda"))+"' ";
_queryupdate = _queryupdate+"  ,MonedaOrigen = '"+sincronizar_parcial._sqltexto(_rs.GetString("MonedaOrigen"))+"' ";
_queryupdate = _queryupdate+"  ,MontoMonedaOrigen = "+BA.NumberToString(_rs.GetDouble("MontoMonedaOrigen"))+"  ";
// The payment key includes the numeric DOLARES and TIPO_CAMBIO. They match only when the stored
// value equals the number as written by BA.NumberToString.
_queryupdate = _queryupdate+"Where COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_FACTURA = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryupdate = _queryupdate+"  and COD_FORMA_PAGO = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_FORMA_PAGO"))+"' ";
_queryupdate = _queryupdate+"  and COD_ENTIDAD_FINANCIERA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ENTIDAD_FINANCIERA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_FORMA_PAGO = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FORMA_PAGO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_AUTORIZACION = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_AUTORIZACION"))+"' ";
_queryupdate = _queryupdate+"  and DOLARES = "+BA.NumberToString(_rs.GetDouble("DOLARES"))+"  ";
_queryupdate = _queryupdate+"  and TIPO_CAMBIO = "+BA.NumberToString(_rs.GetDouble("TIPO_CAMBIO"))+"  ";
_queryupdate = _queryupdate+"  and Moneda = '"+sincronizar_parcial._sqltexto(_rs.GetString("Moneda"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 160:
this.state = 167;
_rs.Close();
 if (true) break;

case 162:
this.state = 163;
if (true) break;

case 163:
//if
this.state = 166;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 165;
}if (true) break;

case 165:
this.state = 166;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 166:
this.state = 167;
 if (true) break;

case 167:
this.state = 168;
// FACTURAS_DET_PROMOCION; execution continues in state 311.
_query = "select * from FACTURAS_DET_PROMOCION where (Enviado = 2) ";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"FACTURAS_DET_PROMOCION",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("facturas_det_promocion_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 311;
return;
case 311:
this.state = 168;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 168:
//if
this.state = 193;
if (_success) { 
this.state = 170;
}else {
this.state = 188;
}if (true) break;

case 170:
this.state = 171;
if (true) break;

case 171:
//do while
this.state = 186;
if (_rs.NextRow()) { 
this.state = 173;
}if (true) break;

case 173:
this.state = 174;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_DET_PROMOCION (COD_CIA,RUTA,NUM_FACTURA,COD_ART,PROMOCION_ID,CANTIDAD_PROMOCION_SUGERIDA,CANTIDAD_PROMOCION,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,PRECIO,TARIFA_IVA,IMPUESTO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("PROMOCION_ID"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_PROMOCION_SUGERIDA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_PROMOCION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 174:
//if
this.state = 179;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 176;
}else {
this.state = 178;
}if (true) break;

case 176:
this.state = 179;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 178:
this.state = 179;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 179:
this.state = 180;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TARIFA_IVA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update FACTURAS_DET_PROMOCION ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD_PROMOCION_SUGERIDA = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_PROMOCION_SUGERIDA"))+"  ";
_queryupdate = _queryupdate+"  ,CANTIDAD_PROMOCION = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_PROMOCION"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 180:
//if
this.state = 185;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 182;
}else {
this.state = 184;
}if (true) break;

case 182:
this.state = 185;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 184:
this.state = 185;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 185:
this.state = 171;
_queryupdate = _queryupdate+"  ,PRECIO = "+BA.NumberToString(_rs.GetDouble("PRECIO"))+" ";
_queryupdate = _queryupdate+"  ,TARIFA_IVA = "+BA.NumberToString(_rs.GetDouble("TARIFA_IVA"))+" ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+" ";
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
// The promotion key adds COD_ART and PROMOCION_ID to the invoice key.
_queryupdate = _queryupdate+"Where COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_FACTURA = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and PROMOCION_ID = '"+sincronizar_parcial._sqltexto(_rs.GetString("PROMOCION_ID"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 186:
this.state = 193;
_rs.Close();
 if (true) break;

case 188:
this.state = 189;
if (true) break;

case 189:
//if
this.state = 192;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 191;
}if (true) break;

case 191:
this.state = 192;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 192:
this.state = 193;
 if (true) break;

case 193:
this.state = 194;
// FACTURAS_DET_REGALIA; execution continues in state 312.
_query = "select * from FACTURAS_DET_REGALIA where (Enviado = 2) ";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"FACTURAS_DET_REGALIA",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("facturas_det_regalia_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 312;
return;
case 312:
this.state = 194;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 194:
//if
this.state = 219;
if (_success) { 
this.state = 196;
}else {
this.state = 214;
}if (true) break;

case 196:
this.state = 197;
if (true) break;

case 197:
//do while
this.state = 212;
if (_rs.NextRow()) { 
this.state = 199;
}if (true) break;

case 199:
this.state = 200;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_DET_REGALIA (COD_CIA,RUTA,NUM_FACTURA,COD_ART,CANTIDAD_REGALIA,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_REGALIA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 200:
//if
this.state = 205;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 202;
}else {
this.state = 204;
}if (true) break;

case 202:
this.state = 205;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 204:
this.state = 205;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 205:
this.state = 206;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update FACTURAS_DET_REGALIA ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD_REGALIA = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_REGALIA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 206:
//if
this.state = 211;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 208;
}else {
this.state = 210;
}if (true) break;

case 208:
this.state = 211;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 210:
this.state = 211;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 211:
this.state = 197;
// The key is COD_CIA, RUTA, NUM_FACTURA and COD_ART.
_queryupdate = _queryupdate+"Where COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_FACTURA = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 212:
this.state = 219;
_rs.Close();
 if (true) break;

case 214:
this.state = 215;
if (true) break;

case 215:
//if
this.state = 218;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 217;
}if (true) break;

case 217:
this.state = 218;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 218:
this.state = 219;
 if (true) break;

case 219:
this.state = 220;
// FACTURAS_DET_DEVOLUCION; execution continues in state 313.
_query = "select * from FACTURAS_DET_DEVOLUCION where (Enviado = 2) ";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"FACTURAS_DET_DEVOLUCION",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("facturas_det_devolucion_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 313;
return;
case 313:
this.state = 220;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 220:
//if
this.state = 245;
if (_success) { 
this.state = 222;
}else {
this.state = 240;
}if (true) break;

case 222:
this.state = 223;
if (true) break;

case 223:
//do while
this.state = 238;
if (_rs.NextRow()) { 
this.state = 225;
}if (true) break;

case 225:
this.state = 226;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_DET_DEVOLUCION (COD_CIA,RUTA,NUM_FACTURA,UNIDAD,COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,COD_ART_REFERENCIA,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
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

case 226:
//if
this.state = 231;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 228;
}else {
this.state = 230;
}if (true) break;

case 228:
this.state = 231;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 230:
this.state = 231;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 231:
this.state = 232;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
// In this table, COD_ART_REFERENCIA is always quoted. A null or empty value is therefore sent as
// text, not as NULL as in FACTURAS_DET.
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update FACTURAS_DET_DEVOLUCION ";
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

case 232:
//if
this.state = 237;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 234;
}else {
this.state = 236;
}if (true) break;

case 234:
this.state = 237;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 236:
this.state = 237;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 237:
this.state = 223;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,COD_ART_REFERENCIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART_REFERENCIA"))+"' ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_GRAVADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXENTO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXONERADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
// Same key as FACTURAS_DET: company, route, invoice, unit and article.
_queryupdate = _queryupdate+"Where COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_FACTURA = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+sincronizar_parcial._sqltexto(_rs.GetString("UNIDAD"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 238:
this.state = 245;
_rs.Close();
 if (true) break;

case 240:
this.state = 241;
if (true) break;

case 241:
//if
this.state = 244;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 243;
}if (true) break;

case 243:
this.state = 244;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 244:
this.state = 245;
 if (true) break;

case 245:
this.state = 246;
// FACTURAS_DET_DEBITOS; execution continues in state 314.
_query = "select * from FACTURAS_DET_DEBITOS where (Enviado = 2) ";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"FACTURAS_DET_DEBITOS",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("facturas_det_debitos_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 314;
return;
case 314:
this.state = 246;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 246:
//if
this.state = 271;
if (_success) { 
this.state = 248;
}else {
this.state = 266;
}if (true) break;

case 248:
this.state = 249;
if (true) break;

case 249:
//do while
this.state = 264;
if (_rs.NextRow()) { 
this.state = 251;
}if (true) break;

case 251:
this.state = 252;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_DET_DEBITOS (COD_CIA,RUTA,NUM_FACTURA,MONTO_FACTURA,RUTA_ORIGEN_DEBITO,COD_TIPO_DOCUMENTO_DEBITO,NUM_DOCUMENTO_DEBITO,MONTO_DEBITO,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,Moneda)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_FACTURA"))+"  ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA_ORIGEN_DEBITO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_TIPO_DOCUMENTO_DEBITO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_DOCUMENTO_DEBITO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_DEBITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 252:
//if
this.state = 257;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 254;
}else {
this.state = 256;
}if (true) break;

case 254:
this.state = 257;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 256:
this.state = 257;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 257:
this.state = 258;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("Moneda"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update FACTURAS_DET_DEBITOS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   MONTO_FACTURA = "+BA.NumberToString(_rs.GetDouble("MONTO_FACTURA"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_DEBITO = "+BA.NumberToString(_rs.GetDouble("MONTO_DEBITO"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 258:
//if
this.state = 263;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 260;
}else {
this.state = 262;
}if (true) break;

case 260:
this.state = 263;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 262:
this.state = 263;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 263:
this.state = 249;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryupdate = _queryupdate+"  ,Moneda = '"+sincronizar_parcial._sqltexto(_rs.GetString("Moneda"))+"' ";
// The debit key adds the origin route, document type and document number to the invoice key.
_queryupdate = _queryupdate+"Where COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NUM_FACTURA = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_FACTURA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA_ORIGEN_DEBITO = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA_ORIGEN_DEBITO"))+"' ";
_queryupdate = _queryupdate+"  and COD_TIPO_DOCUMENTO_DEBITO = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_TIPO_DOCUMENTO_DEBITO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_DOCUMENTO_DEBITO = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_DOCUMENTO_DEBITO"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 264:
this.state = 271;
_rs.Close();
 if (true) break;

case 266:
this.state = 267;
if (true) break;

case 267:
//if
this.state = 270;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 269;
}if (true) break;

case 269:
this.state = 270;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 270:
this.state = 271;
 if (true) break;

case 271:
this.state = 272;
// LOTES_DET; execution continues in state 315. This is the last table read.
_query = "select * from LOTES_DET where (Enviado = 2) ";
_senderfilter = sincronizar_parcial.mostCurrent._starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"LOTES_DET",_query, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("lotes_det_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 315;
return;
case 315:
this.state = 272;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 272:
//if
this.state = 297;
if (_success) { 
this.state = 274;
}else {
this.state = 292;
}if (true) break;

case 274:
this.state = 275;
if (true) break;

case 275:
//do while
this.state = 290;
if (_rs.NextRow()) { 
this.state = 277;
}if (true) break;

case 277:
this.state = 278;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into LOTES_DET (COD_CIA,RUTA,TIPO_MOVIMIENTO,NUM_MOVIMIENTO,COD_ART,LOTE,CANTIDAD,UNIDAD,FECHA_VENCE,AFECTA_INVENTARIO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("TIPO_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("LOTE"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("UNIDAD"))+"' ";
_queryinsert = _queryinsert+"  ,"+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_VENCE"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("AFECTA_INVENTARIO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 278:
//if
this.state = 283;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 280;
}else {
this.state = 282;
}if (true) break;

case 280:
this.state = 283;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 282:
this.state = 283;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 283:
this.state = 284;
_queryinsert = _queryinsert+"  ,'"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update LOTES_DET ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD = "+BA.NumberToString(_rs.GetDouble("CANTIDAD"))+"  ";
_queryupdate = _queryupdate+"  ,UNIDAD = '"+sincronizar_parcial._sqltexto(_rs.GetString("UNIDAD"))+"' ";
_queryupdate = _queryupdate+"  ,FECHA_VENCE = '"+sincronizar_parcial.mostCurrent._ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_VENCE"),anywheresoftware.b4a.keywords.Common.True)+"' ";
_queryupdate = _queryupdate+"  ,AFECTA_INVENTARIO = '"+sincronizar_parcial._sqltexto(_rs.GetString("AFECTA_INVENTARIO"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 284:
//if
this.state = 289;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 286;
}else {
this.state = 288;
}if (true) break;

case 286:
this.state = 289;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial.mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 288:
this.state = 289;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 289:
this.state = 275;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+sincronizar_parcial._sqltexto(_rs.GetString("AGRUPACION_ALTERNA"))+"' ";
// The lot key is company, route, movement type, movement number, article and lot.
_queryupdate = _queryupdate+"Where COD_CIA = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+sincronizar_parcial._sqltexto(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and TIPO_MOVIMIENTO = '"+sincronizar_parcial._sqltexto(_rs.GetString("TIPO_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_MOVIMIENTO = '"+sincronizar_parcial._sqltexto(_rs.GetString("NUM_MOVIMIENTO"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+sincronizar_parcial._sqltexto(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and LOTE = '"+sincronizar_parcial._sqltexto(_rs.GetString("LOTE"))+"' ";
sincronizar_parcial._contadorsql_sp_id = (long) (sincronizar_parcial._contadorsql_sp_id+1);
sincronizar_parcial.mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(sincronizar_parcial._contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 290:
this.state = 297;
_rs.Close();
 if (true) break;

case 292:
this.state = 293;
if (true) break;

case 293:
//if
this.state = 296;
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 295;
}if (true) break;

case 295:
this.state = 296;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 296:
this.state = 297;
 if (true) break;

case 297:
// All tables are done; execution moves to the closing state.
this.state = 304;
 if (true) break;

case 299:
this.state = 300;
// catchState 0 here means an exception thrown while handling the error leaves resume, instead of
// looping back into this handler.
this.catchState = 0;
if (true) break;

case 300:
//if
this.state = 303;
// _query still holds the select of the table being processed when the exception happened, because
// each table block sets it before its query. The handler therefore receives the statement that was
// active.
if (sincronizar_parcial._procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 302;
}if (true) break;

case 302:
this.state = 303;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
// As with the per-table checks, a true result ends the run without calling DescargaParcial3.
if (true) return ;

case 303:
this.state = 304;
 if (true) break;

case 304:
// State -1 makes any later resume of this object return at once.
this.state = -1;
this.catchState = 0;
// Delayed call. DescargaParcial3 runs from the message queue after this resume returns. It
// receives false when no table queued a row. It is reached after normal completion and also after
// an exception that _procesarerrorselect chose not to stop on.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(sincronizar_parcial.processBA,sincronizar_parcial.getObject(),"DescargaParcial3",(Object)(_hayregistrosporenviar));

            }
        }
        catch (Exception e) {
            // catchState 0 means no handler is active, so the exception leaves resume and goes to
            // the caller.
            if (catchState == 0)
                throw e;
            state = catchState;
            // Stored so LastException returns this exception in the handler state selected just
            // above.
            sincronizar_parcial.processBA.setLastException(e);
        }
    }
}
}
/**
 * Holds the state of DescargaParcial3 across pauses: the owning service and the flag handed over
 * by DescargaParcial2.
 */
public static class ResumableSub_DescargaParcial3 extends BA.ResumableSub {
/**
 * parent is the service instance. hayregistrosporenviar is the value passed by CallSubDelayed2 at
 * the end of DescargaParcial2; it is true only when at least one row was queued.
 */
public ResumableSub_DescargaParcial3(eltazo.msfvm.sincronizar_parcial parent, boolean hayregistrosporenviar) {
this.parent = parent;
this._hayregistrosporenviar = hayregistrosporenviar;
}
String _query = "";
String _queryinsert = "";
String _queryupdate = "";
Object _senderfilter = null;
boolean _success = false;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
eltazo.msfvm.sincronizar_parcial parent;
boolean _hayregistrosporenviar;
}
}

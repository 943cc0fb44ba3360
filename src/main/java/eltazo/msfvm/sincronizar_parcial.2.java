package eltazo.msfvm;
import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;

public class sincronizar_parcial extends Service {
	/**
	 * Id for each row queued into the queries table. It is reset to DateTime.Now once marking
	 * ends, then incremented before every queued row, so a run seeded at 5000 writes ids 5001,
	 * 5002, and so on.
	 */
	public static long _contadorsql_sp_id;
	/**
	 * When this is true the sync does not run. It is checked three times (before the list is
	 * built, before marking, and before reading). On each hit the service leaves the foreground
	 * and returns without calling DescargaParcial1B.
	 */
	public static boolean _estaenunatransaccion;
	/**
	 * Names of the tables whose pending rows are moved to Enviado = 2. The field is static and
	 * filled only when empty, so one list lasts for the whole process. Its order is the order of
	 * the update statements in the marking batch.
	 */
	public static List _lsttablasenviar;
	static sincronizar_parcial mostCurrent;
	public static BA processBA;
	private ServiceHelper _service;
	public starter _starter = null;
	public ut _ut = null;

	/**
	 * Builds a single-quoted SQL literal and doubles any embedded quote, so O'Brien becomes
	 * 'O''Brien'. String.valueOf turns null into the four letters null, so a null column yields
	 * 'null' and not SQL NULL.
	 */
	private static String _sqlliteral(String _value) {
		return "'"+String.valueOf(_value).replace("'","''")+"'";
	}

	// Marks pending rows with Enviado = 2 and queues the insert/update pairs into SQL_SP for the partial upload.
	public static class ResumableSub_DescargaParcial1A extends BA.ResumableSub {
		BA.IterableList tablesToSend;
		int tablesCount;
		int tableIndex;
		String _query = "";
		boolean _hayregistrosporenviar = false;
		String _queryinsert = "";
		String _queryupdate = "";
		String _tablitaenviar = "";
		Object _senderfilter = null;
		boolean _success = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

// This is a state machine. "break" leaves the switch and the loop dispatches the new state.
// "return" either ends the sub or suspends it until WaitFor resumes it with the event arguments in
// result.
while (true) {
try {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
Common.LogImpl("8170000385","Sub DescargaParcial1A",0);
_query = "";
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
_queryinsert = "";
_queryupdate = "";
if (true) break;

case 1:
this.state = 4;
// This first check runs before anything is touched, so an early exit leaves the queue and the
// Enviado flags as they were.
if (_estaenunatransaccion) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("8170000397","2. F\u00e9nix est\u00e1 en una transacci\u00f3n. No se va hacer sincronizaci\u00f3n parcial.",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
mostCurrent._service.StopForeground((int) (2));
// This return leaves state unchanged and does not call DescargaParcial1B. Whatever called this sub
// gets no completion from this path.
if (true) return ;
 if (true) break;

case 4:
this.state = 55;
// Exceptions raised between here and state 52 jump to state 54. State 55 is where the normal path
// goes after the try block.
this.catchState = 54;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 54;
if (true) break;

case 7:
this.state = 12;
// SQL_SP holds the queries table that the insert/update pairs go into. Without it the run ends at
// once through _descargaparcialfin.
if (starter._sql_sp.IsInitialized()) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
// The queue is emptied first, so it holds only the pairs built in this run.
starter._sql_sp.ExecNonQuery("delete from queries");
 if (true) break;

case 11:
this.state = 12;
// This return skips the rest of the sub, including the DescargaParcial1B call at state 276.
_descargaparcialfin("Debe inicializar SQL_SP");
if (true) return ;
 if (true) break;

case 12:
this.state = 15;
// The list is static and may not be initialized yet on the first run in a process.
if (anywheresoftware.b4a.keywords.Common.Not(_lsttablasenviar.IsInitialized())) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
_lsttablasenviar.Initialize();
 if (true) break;

case 15:
this.state = 22;
// Defaults are added only to an empty list. If any name was added before the first run, none of
// the tables below is marked.
if (_lsttablasenviar.getSize()==0) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
_lsttablasenviar.Add((Object)("ACTUALIZACION_DATOS_HH"));
_lsttablasenviar.Add((Object)("CHECK_IN_DET"));
_lsttablasenviar.Add((Object)("CHECK_IN_ENC"));
_lsttablasenviar.Add((Object)("CLIENTE_NUEVO"));
_lsttablasenviar.Add((Object)("CLIENTE_NUEVO_RUTA"));
_lsttablasenviar.Add((Object)("CLIENTES_ATENDIDOS"));
_lsttablasenviar.Add((Object)("CLIENTES_ATENDIDOS_DETALLE"));
_lsttablasenviar.Add((Object)("COBRO_CREDITOS_DEBITOS"));
_lsttablasenviar.Add((Object)("COBRO_RECIBOS_DET"));
_lsttablasenviar.Add((Object)("COBRO_RECIBOS_DET_DEBITOS"));
_lsttablasenviar.Add((Object)("COBRO_RECIBOS_ENC"));
_lsttablasenviar.Add((Object)("COBRO_RECIBOS_FORMA_PAGO"));
_lsttablasenviar.Add((Object)("DATOS_SOLICITADOS_CLIENTES"));
_lsttablasenviar.Add((Object)("DEPOSITO_DET"));
_lsttablasenviar.Add((Object)("DEPOSITO_ENC"));
_lsttablasenviar.Add((Object)("DESCUENTOS_CAMBIADOS_EN_HH"));
_lsttablasenviar.Add((Object)("DEVOLUCION_APLICAR_ENC"));
_lsttablasenviar.Add((Object)("DEVOLUCION_DET_IMPUESTOS"));
_lsttablasenviar.Add((Object)("DEVOLUCION_DET_EXONERACIONES"));
_lsttablasenviar.Add((Object)("DEVOLUCION_DET"));
_lsttablasenviar.Add((Object)("DEVOLUCION_ENC"));
_lsttablasenviar.Add((Object)("DEVOLUCION_NOTAS_APLICADAS"));
_lsttablasenviar.Add((Object)("DEVOLUCION_SOLICITUD_DET_IMP"));
_lsttablasenviar.Add((Object)("DEVOLUCION_SOLICITUD_DET_EXO"));
_lsttablasenviar.Add((Object)("DEVOLUCION_SOLICITUD_DET"));
_lsttablasenviar.Add((Object)("DEVOLUCION_SOLICITUD_ENC"));
_lsttablasenviar.Add((Object)("DEVOLUCION_SOLICITUD_DET_REF"));
_lsttablasenviar.Add((Object)("DEVOLUCION_SOLICIT_DET_DSC_ESC"));
_lsttablasenviar.Add((Object)("FACTURAS_DET_IMPUESTOS"));
_lsttablasenviar.Add((Object)("FACTURAS_DET_EXONERACIONES"));
_lsttablasenviar.Add((Object)("FACTURAS_DET"));
_lsttablasenviar.Add((Object)("FACTURAS_DET_DEBITOS"));
_lsttablasenviar.Add((Object)("FACTURAS_DET_DEVOLUCION"));
_lsttablasenviar.Add((Object)("FACTURAS_DET_FORMA_PAGO"));
_lsttablasenviar.Add((Object)("FACTURAS_DET_PROMOCION"));
_lsttablasenviar.Add((Object)("FACTURAS_DET_REGALIA"));
_lsttablasenviar.Add((Object)("FACTURAS_ENC"));
_lsttablasenviar.Add((Object)("GASTOS_REGISTRO"));
_lsttablasenviar.Add((Object)("GPS_MOVIMIENTOS"));
_lsttablasenviar.Add((Object)("GPS_TRACKING_HH"));
if (true) break;

case 18:
this.state = 21;
// The three truck inventory tables are marked only when invoicing without inventory is not
// permitted.
if (anywheresoftware.b4a.keywords.Common.Not(starter._globalparametros._permite_facturar_sin_inventario)) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
_lsttablasenviar.Add((Object)("INVENTARIO_CAMION"));
_lsttablasenviar.Add((Object)("INVENTARIO_CAMION_CIERRE"));
_lsttablasenviar.Add((Object)("INVENTARIO_CAMION_LOTES"));
 if (true) break;

case 21:
this.state = 22;
_lsttablasenviar.Add((Object)("INVENTARIOS_CLIENTE_DET"));
_lsttablasenviar.Add((Object)("INVENTARIOS_CLIENTE_ENC"));
_lsttablasenviar.Add((Object)("LOTES_DET"));
_lsttablasenviar.Add((Object)("MOVIMIENTO_APLICAR_DET"));
_lsttablasenviar.Add((Object)("MOVIMIENTO_APLICAR_ENC"));
_lsttablasenviar.Add((Object)("MOVIMIENTO_DET_IMPUESTOS"));
_lsttablasenviar.Add((Object)("MOVIMIENTO_DET_EXONERACIONES"));
_lsttablasenviar.Add((Object)("MOVIMIENTO_DET"));
_lsttablasenviar.Add((Object)("MOVIMIENTO_ENC"));
_lsttablasenviar.Add((Object)("MOVIMIENTO_SOLICITUD_DET"));
_lsttablasenviar.Add((Object)("MOVIMIENTO_SOLICITUD_ENC"));
_lsttablasenviar.Add((Object)("PAGO_CREDITOS_DEBITOS"));
_lsttablasenviar.Add((Object)("PAGO_RECIBOS_DET"));
_lsttablasenviar.Add((Object)("PAGO_RECIBOS_DET_DEBITOS"));
_lsttablasenviar.Add((Object)("PAGO_RECIBOS_ENC"));
_lsttablasenviar.Add((Object)("PAGO_RECIBOS_FORMA_PAGO"));
_lsttablasenviar.Add((Object)("PEDIDOS_DET_IMPUESTOS"));
_lsttablasenviar.Add((Object)("PEDIDOS_DET_EXONERACIONES"));
_lsttablasenviar.Add((Object)("PEDIDOS_DET"));
_lsttablasenviar.Add((Object)("PEDIDOS_DET_PROMOCION"));
_lsttablasenviar.Add((Object)("PEDIDOS_DET_DESCUENTOS"));
_lsttablasenviar.Add((Object)("PEDIDOS_DET_DESGLOSE_DESC"));
_lsttablasenviar.Add((Object)("PEDIDOS_DET_DSC_ESCALONADO"));
_lsttablasenviar.Add((Object)("PEDIDOS_ENC_SPLIT"));
_lsttablasenviar.Add((Object)("PEDIDOS_DET_SPLIT"));
_lsttablasenviar.Add((Object)("PEDIDOS_DET_PROMOCION_SPLIT"));
_lsttablasenviar.Add((Object)("PEDIDOS_ENC"));
_lsttablasenviar.Add((Object)("PEDIDOS_ENTREGAR_ENC"));
_lsttablasenviar.Add((Object)("PRECIOS_CAMBIADOS_EN_HH"));
_lsttablasenviar.Add((Object)("TRAMITE_DOCS_DET"));
_lsttablasenviar.Add((Object)("TRAMITE_DOCS_ENC"));
_lsttablasenviar.Add((Object)("CLIENTES_ACTIVIDAD_ECONOMICA"));
_lsttablasenviar.Add((Object)("CIERRE_RUTA"));
 if (true) break;

case 22:
this.state = 25;
// This second check comes after the list is built and before any row is marked. Stopping here
// changes no Enviado values.
if (_estaenunatransaccion) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.LogImpl("8170000539","3. F\u00e9nix est\u00e1 en una transacci\u00f3n. No se va hacer sincronizaci\u00f3n parcial.",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
mostCurrent._service.StopForeground((int) (2));
if (true) return ;
 if (true) break;

case 25:
this.state = 34;
// The loop over the table names starts here. The size is read once, so names added to the list
// during the loop are not visited.
tablesToSend = _lsttablasenviar;
tableIndex = 0;
tablesCount = tablesToSend.getSize();
// State 277 is the loop test and state 278 the increment. They come after the body states because
// each body state exits by setting the next state.
this.state = 277;
if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 33;
// Only the GPS tracking table is marked in bounded blocks. Every other table has all its pending
// rows marked at once.
if ((_tablitaenviar).equals("GPS_TRACKING_HH")) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
// GPS tracking is marked in blocks of 100 rows
starter._sql1.AddNonQueryToBatch("update "+_tablitaenviar+" set Enviado = 2 where (Enviado = 0 Or Enviado Is Null) and rowid in (select rowid from gps_tracking_hh where (Enviado = 0 Or Enviado Is Null or Enviado = 2) limit 100) ",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
 if (true) break;

case 32:
this.state = 33;
// Rows with Enviado 0 or null become 2. Rows already at 2 from an earlier run that did not finish
// stay at 2 and are read again below.
starter._sql1.AddNonQueryToBatch("update "+_tablitaenviar+" set Enviado = 2 where (Enviado = 0 Or Enviado Is Null)",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.LogImpl("8170000558","tablitaEnviar: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tablitaenviar)),0);
 if (true) break;

case 33:
this.state = 278;
 if (true) break;

case 34:
this.state = 35;
// All the updates queued in the loop run in one batch call on SQL1. The result comes back through
// the "SQL" event prefix, which is why the WaitFor name is sql_nonquerycomplete.
_senderfilter = starter._sql1.ExecNonQueryBatch(sincronizar_parcial.processBA,"SQL");
anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 279;
return;

case 35:
this.state = 52;
// Whether marking succeeds or fails, the run goes on to the read phase. A failure is only logged
// or mailed here.
if (_success) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 52;
anywheresoftware.b4a.keywords.Common.LogImpl("8170000565","Pusimos Enviado = 2 todo lo que estaba como Enviado = 0, significa que los vamos a enviar de forma parcial...",0);
 if (true) break;

case 39:
this.state = 40;
anywheresoftware.b4a.keywords.Common.LogImpl("8170000567","Error poniendo Enviado = 2: "+anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),0);
if (true) break;

case 40:
this.state = 51;
// These are plain substring tests on the exception text, and case counts. The CIERRE_RUTA case
// needs both the table name and the missing Enviado column to appear in that text.
if (anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage().contains("CIERRE_RUTA")==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage().contains("no such column: Enviado")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 42;
}else 
{ if (anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage().contains("no such table")) { 
// A missing-table error sends at most one mail while the starter counter stays at 0. Every other
// error type mails each time.
this.state = 44;
}else {
this.state = 50;
}}
if (true) break;

case 42:
// CIERRE_RUTA without an Enviado column is ignored
this.state = 51;
 if (true) break;

case 44:
this.state = 45;
if (true) break;

case 45:
this.state = 48;
// Setting the counter to 1 in state 47 stops any further missing-table mails from this path.
// Nothing in this sub sets it back to 0.
if (starter._conteonosuchtable==0) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
starter._conteonosuchtable = (int) (1);
ut._enviarcorreo(sincronizar_parcial.processBA,"Error poniendo Enviado = 2",_query+"\n\n"+anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 48:
this.state = 51;
 if (true) break;

case 50:
this.state = 51;
ut._enviarcorreo(sincronizar_parcial.processBA,"Error poniendo Enviado = 2",_query+"\n\n"+anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 51:
this.state = 52;
 if (true) break;

case 52:
this.state = 55;
// The id counter is seeded here after the marking batch, so every queued id is larger than the
// time of this step in milliseconds.
_contadorsql_sp_id = DateTime.getNow();
 if (true) break;

// This is where an exception from the marking block lands (catchState 54). The run ends with the
// error text and DescargaParcial1B is not called.
case 54:
this.state = 55;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8170000585",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA)),0);
_descargaparcialfin("Inicia env\u00edos parciales error: \n"+anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage());
if (true) return ;
 if (true) break;

case 55:
this.state = 58;
this.catchState = 0;
// This third check comes after rows were marked 2 and before they are read. Stopping here leaves
// those rows at 2 for the next run to pick up.
if (_estaenunatransaccion) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 58;
anywheresoftware.b4a.keywords.Common.LogImpl("8170000593","4. F\u00e9nix est\u00e1 en una transacci\u00f3n. No se va hacer sincronizaci\u00f3n parcial.",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
mostCurrent._service.StopForeground((int) (2));
if (true) return ;
 if (true) break;

case 58:
this.state = 276;
// Any exception in the read phase goes to state 271. There it is handed to _procesarerrorselect
// along with the _query of the step that failed.
this.catchState = 271;
this.state = 60;
if (true) break;

case 60:
this.state = 61;
this.catchState = 271;
// Each read takes only rows at Enviado = 2. That includes rows marked in this run and rows left at
// 2 by an earlier run.
_query = "select * from ACTUALIZACION_DATOS_HH where (Enviado = 2) ";
// The second argument is the event prefix. The WaitFor name must be that prefix in lower case plus
// "_querycomplete", or the sub never resumes.
_senderfilter = starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"ACTUALIZACION_DATOS_HH",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("actualizacion_datos_hh_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 280;
return;

case 61:
this.state = 82;
if (_success) { 
this.state = 63;
}else {
this.state = 77;
}if (true) break;

case 63:
this.state = 64;
if (true) break;

case 64:
this.state = 75;
if (_rs.NextRow()) { 
this.state = 66;
}if (true) break;

case 66:
this.state = 67;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into ACTUALIZACION_DATOS_HH (ID,RUTA,INSTRUCCION,USUARIO_PC,FECHA_CREACION,ESTADO,ENVIADO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
// ID is numeric, so it is written without quotes, and it is the only key in the WHERE clause of
// the update.
_queryinsert = _queryinsert+"    "+BA.NumberToString(_rs.GetLong("ID"))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryinsert = _queryinsert+"  ,"+("'"+_rs.GetString("INSTRUCCION").replace("'","''")+"'")+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("USUARIO_PC"))+" ";
_queryinsert = _queryinsert+"  ,"+ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_CREACION"),anywheresoftware.b4a.keywords.Common.True)+" ";
// ESTADO is not copied from the row. Both statements force the same fixed value.
_queryinsert = _queryinsert+"  ,'APLICADA HH' ";
// ENVIADO is copied as read, so it is 2 in every statement queued by this sub.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update ACTUALIZACION_DATOS_HH ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   RUTA = "+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryupdate = _queryupdate+"  ,INSTRUCCION = "+("'"+_rs.GetString("INSTRUCCION").replace("'","''")+"'")+" ";
_queryupdate = _queryupdate+"  ,USUARIO_PC = "+_sqlliteral(_rs.GetString("USUARIO_PC"))+" ";
_queryupdate = _queryupdate+"  ,FECHA_CREACION = "+ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_CREACION"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,ESTADO = 'APLICADA HH' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryupdate = _queryupdate+"Where ID = "+BA.NumberToString(_rs.GetLong("ID"))+"  ";
// The counter is raised before each queued row, so no two rows in one run share an id.
_contadorsql_sp_id = _contadorsql_sp_id+1;
// Each queued row keeps the insert and the update for the same source row under one id.
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 67:
// The stored instruction itself is also queued, paired with a placeholder statement
this.state = 74;
// Order matters here: the INSERT test runs first, so an instruction such as "UPDATE T SET A =
// 'INSERT'" is queued as an insert. Text with none of the three words queues nothing beyond the
// pair above.
if (_rs.GetString("INSTRUCCION").toUpperCase().contains("INSERT")) { 
this.state = 69;
}else if (_rs.GetString("INSTRUCCION").toUpperCase().contains("UPDATE")) { 
this.state = 71;
}else if (_rs.GetString("INSTRUCCION").toUpperCase().contains("DELETE")) { 
this.state = 73;
}if (true) break;

case 69:
this.state = 74;
_contadorsql_sp_id = _contadorsql_sp_id+1;
// An INSERT instruction goes into the cInsert slot, and the cUpdate slot gets the fixed text
// 'UPDATE COMODIN'. Each row of the queries table therefore always has both columns filled.
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_rs.GetString("INSTRUCCION")),(Object)("UPDATE COMODIN")}));
 if (true) break;

case 71:
this.state = 74;
_contadorsql_sp_id = _contadorsql_sp_id+1;
// An UPDATE instruction is the one case stored in the cUpdate slot, with 'INSERT COMODIN' in
// cInsert.
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)("INSERT COMODIN"),(Object)(_rs.GetString("INSTRUCCION"))}));
 if (true) break;

case 73:
this.state = 74;
_contadorsql_sp_id = _contadorsql_sp_id+1;
// A DELETE instruction goes into the cInsert slot, the same way as an INSERT, with 'UPDATE
// COMODIN' as its partner.
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_rs.GetString("INSTRUCCION")),(Object)("UPDATE COMODIN")}));
 if (true) break;

case 74:
this.state = 64;
 if (true) break;

case 75:
this.state = 82;
// The result set is closed only after NextRow returns false. An exception while building a row
// skips this close and goes to state 271.
_rs.Close();
 if (true) break;

case 77:
this.state = 78;
if (true) break;

case 78:
this.state = 81;
// When _procesarerrorselect returns true, the sub stops here. DescargaParcial1B is not called, and
// the pairs already queued stay in the batch.
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 80;
}if (true) break;

case 80:
this.state = 81;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 81:
this.state = 82;
 if (true) break;

case 82:
this.state = 83;
_query = "select * from CLIENTE_NUEVO where (Enviado = 2)";
_senderfilter = starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"CLIENTE_NUEVO",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("cliente_nuevo_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 281;
return;

case 83:
this.state = 96;
if (_success) { 
this.state = 85;
}else {
this.state = 91;
}if (true) break;

case 85:
this.state = 86;
if (true) break;

case 86:
this.state = 89;
if (_rs.NextRow()) { 
this.state = 88;
}if (true) break;

case 88:
this.state = 86;
_queryinsert = "";
_queryupdate = "";
// The values are appended by position, so the column list and the order of the lines below must
// change together.
_queryinsert = _queryinsert+"Insert into CLIENTE_NUEVO (COD_CIA,RUTA,NO_CLIENTE,NOMBRE,ID,DIRECCION,NOMBRE_FANTASIA,CEDULA_TIPO,CEDULA,EMAIL,TELEFONO,FAX,TIPO_PRECIO,ENCARGADO,TIPO_CLIENTE,CREDITO_APROBADO,LIMITE_CREDITO,DIAS_CREDITO,CLT_GENERICO,GRAVADO,DESCUENTO,ENVIADO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NOMBRE"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("ID"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("DIRECCION"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NOMBRE_FANTASIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("CEDULA_TIPO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("CEDULA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("EMAIL"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("TELEFONO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("FAX"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("TIPO_PRECIO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("ENCARGADO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("TIPO_CLIENTE"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CREDITO_APROBADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("LIMITE_CREDITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("DIAS_CREDITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CLT_GENERICO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("GRAVADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update CLIENTE_NUEVO ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NOMBRE = "+_sqlliteral(_rs.GetString("NOMBRE"))+" ";
_queryupdate = _queryupdate+"  ,ID = "+_sqlliteral(_rs.GetString("ID"))+" ";
_queryupdate = _queryupdate+"  ,DIRECCION = "+_sqlliteral(_rs.GetString("DIRECCION"))+" ";
_queryupdate = _queryupdate+"  ,NOMBRE_FANTASIA = "+_sqlliteral(_rs.GetString("NOMBRE_FANTASIA"))+" ";
_queryupdate = _queryupdate+"  ,CEDULA_TIPO = "+_sqlliteral(_rs.GetString("CEDULA_TIPO"))+" ";
_queryupdate = _queryupdate+"  ,CEDULA = "+_sqlliteral(_rs.GetString("CEDULA"))+" ";
_queryupdate = _queryupdate+"  ,EMAIL = "+_sqlliteral(_rs.GetString("EMAIL"))+" ";
_queryupdate = _queryupdate+"  ,TELEFONO = "+_sqlliteral(_rs.GetString("TELEFONO"))+" ";
_queryupdate = _queryupdate+"  ,FAX = "+_sqlliteral(_rs.GetString("FAX"))+" ";
_queryupdate = _queryupdate+"  ,TIPO_PRECIO = "+_sqlliteral(_rs.GetString("TIPO_PRECIO"))+" ";
_queryupdate = _queryupdate+"  ,ENCARGADO = "+_sqlliteral(_rs.GetString("ENCARGADO"))+" ";
_queryupdate = _queryupdate+"  ,TIPO_CLIENTE = "+_sqlliteral(_rs.GetString("TIPO_CLIENTE"))+" ";
_queryupdate = _queryupdate+"  ,CREDITO_APROBADO = "+BA.NumberToString(_rs.GetInt("CREDITO_APROBADO"))+"  ";
_queryupdate = _queryupdate+"  ,LIMITE_CREDITO = "+BA.NumberToString(_rs.GetDouble("LIMITE_CREDITO"))+"  ";
_queryupdate = _queryupdate+"  ,DIAS_CREDITO = "+BA.NumberToString(_rs.GetInt("DIAS_CREDITO"))+"  ";
_queryupdate = _queryupdate+"  ,CLT_GENERICO = "+BA.NumberToString(_rs.GetInt("CLT_GENERICO"))+"  ";
_queryupdate = _queryupdate+"  ,GRAVADO = "+BA.NumberToString(_rs.GetInt("GRAVADO"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
// The key columns COD_CIA, RUTA and NO_CLIENTE appear only in the WHERE clause and are never in
// the SET list.
_queryupdate = _queryupdate+"Where COD_CIA = "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryupdate = _queryupdate+"  and RUTA = "+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = "+_sqlliteral(_rs.GetString("NO_CLIENTE"))+" ";
_contadorsql_sp_id = _contadorsql_sp_id+1;
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 89:
this.state = 96;
_rs.Close();
 if (true) break;

case 91:
this.state = 92;
if (true) break;

case 92:
this.state = 95;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 94;
}if (true) break;

case 94:
this.state = 95;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 95:
this.state = 96;
 if (true) break;

case 96:
this.state = 97;
_query = "select * from CLIENTE_NUEVO_RUTA where (Enviado = 2) ";
_senderfilter = starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"CLIENTE_NUEVO_RUTA",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("cliente_nuevo_ruta_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 282;
return;

case 97:
this.state = 110;
if (_success) { 
this.state = 99;
}else {
this.state = 105;
}if (true) break;

case 99:
this.state = 100;
if (true) break;

case 100:
this.state = 103;
if (_rs.NextRow()) { 
this.state = 102;
}if (true) break;

case 102:
this.state = 100;
_queryinsert = "";
_queryupdate = "";
// This table's key also includes DIA_VISITA, so one client can have one queued pair per visit day.
_queryinsert = _queryinsert+"Insert into CLIENTE_NUEVO_RUTA (COD_CIA,RUTA,NO_CLIENTE,DIA_VISITA,NO_CLIENTE_REFERENCIA,POSICION_REFERENCIA,ENVIADO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("DIA_VISITA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NO_CLIENTE_REFERENCIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("POSICION_REFERENCIA"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update CLIENTE_NUEVO_RUTA ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NO_CLIENTE_REFERENCIA = "+_sqlliteral(_rs.GetString("NO_CLIENTE_REFERENCIA"))+" ";
_queryupdate = _queryupdate+"  ,POSICION_REFERENCIA = "+_sqlliteral(_rs.GetString("POSICION_REFERENCIA"))+" ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryupdate = _queryupdate+"Where COD_CIA = "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryupdate = _queryupdate+"  and RUTA = "+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = "+_sqlliteral(_rs.GetString("NO_CLIENTE"))+" ";
// DIA_VISITA is part of the key, so the update does not change it.
_queryupdate = _queryupdate+"  and DIA_VISITA = "+_sqlliteral(_rs.GetString("DIA_VISITA"))+" ";
_contadorsql_sp_id = _contadorsql_sp_id+1;
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 103:
this.state = 110;
_rs.Close();
 if (true) break;

case 105:
this.state = 106;
if (true) break;

case 106:
this.state = 109;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 108;
}if (true) break;

case 108:
this.state = 109;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 109:
this.state = 110;
 if (true) break;

case 110:
this.state = 111;
// This reads the CLIENTES rows of the new clients, filtered on the Enviado flag of CLIENTE_NUEVO
// and not on the flag of CLIENTES. It reuses the CLIENTE_NUEVO event prefix, which is safe only
// because the earlier query with that prefix has already completed.
_query = "select c.* from CLIENTE_NUEVO cn inner join CLIENTES  c on cn.COD_CIA = c.COD_CIA and cn.RUTA = c.RUTA and cn.NO_CLIENTE = c.NO_CLIENTE where (cn.Enviado = 2)";
_senderfilter = starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"CLIENTE_NUEVO",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("cliente_nuevo_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 283;
return;

case 111:
this.state = 124;
if (_success) { 
this.state = 113;
}else {
this.state = 119;
}if (true) break;

case 113:
this.state = 114;
if (true) break;

case 114:
this.state = 117;
if (_rs.NextRow()) { 
this.state = 116;
}if (true) break;

case 116:
this.state = 114;
_queryinsert = "";
_queryupdate = "";
// The CLIENTES insert has 34 columns. Several are filled with fixed values below, not from the
// row, so the value lines must be counted to line up with this list.
_queryinsert = _queryinsert+"Insert into CLIENTES (COD_CIA,RUTA,NO_CLIENTE,TIPO_CLIENTE,NOMBRE,NOMBRE_FANTASIA,CEDULA_TIPO,CEDULA,EMAIL,DIRECCION,TELEFONO,TIPO_PRECIO,CREDITO_APROBADO,LIMITE_CREDITO,DIAS_CREDITO,CLT_GENERICO,GRAVADO,ENCARGADO,ES_ACTIVO,DESCUENTO,DIAS_ENTREGA_PED,MOSTRAR_EN_TODOS_LOS_DIAS,MOSTRAR_DE_ULTIMO,MOSTRAR_AUNQUE_ATENDIDO,IDENTIFICACIONEXTRANJERO,AREATELEFONO,PROVINCIA,CANTON,DISTRITO,BARRIO,SENNAS,EMAIL_FAC_ELEC,COD_USUARIO_HH,COD_USUARIO) ";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("TIPO_CLIENTE"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NOMBRE"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NOMBRE_FANTASIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("CEDULA_TIPO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("CEDULA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("EMAIL"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("DIRECCION"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("TELEFONO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("TIPO_PRECIO"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CREDITO_APROBADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("LIMITE_CREDITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("DIAS_CREDITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CLT_GENERICO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("GRAVADO"))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("ENCARGADO"))+" ";
// ES_ACTIVO is always 'S' in both the insert and the update.
_queryinsert = _queryinsert+"  ,'S'";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
// These four fixed values fill DIAS_ENTREGA_PED, MOSTRAR_EN_TODOS_LOS_DIAS, MOSTRAR_DE_ULTIMO and
// MOSTRAR_AUNQUE_ATENDIDO, in that order.
_queryinsert = _queryinsert+"  ,2";
_queryinsert = _queryinsert+"  ,0";
_queryinsert = _queryinsert+"  ,0";
_queryinsert = _queryinsert+"  ,0";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("IDENTIFICACIONEXTRANJERO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("AREATELEFONO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("PROVINCIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("CANTON"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("DISTRITO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("BARRIO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("SENNAS"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("EMAIL_FAC_ELEC"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("COD_USUARIO_HH"))+" ";
// COD_USUARIO is always sent as NULL. Only COD_USUARIO_HH carries the value from the row.
_queryinsert = _queryinsert+"  ,NULL ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update CLIENTES ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TIPO_CLIENTE = "+_sqlliteral(_rs.GetString("TIPO_CLIENTE"))+" ";
_queryupdate = _queryupdate+"  ,NOMBRE = "+_sqlliteral(_rs.GetString("NOMBRE"))+" ";
_queryupdate = _queryupdate+"  ,NOMBRE_FANTASIA = "+_sqlliteral(_rs.GetString("NOMBRE_FANTASIA"))+" ";
_queryupdate = _queryupdate+"  ,CEDULA_TIPO = "+_sqlliteral(_rs.GetString("CEDULA_TIPO"))+" ";
_queryupdate = _queryupdate+"  ,CEDULA = "+_sqlliteral(_rs.GetString("CEDULA"))+" ";
_queryupdate = _queryupdate+"  ,EMAIL = "+_sqlliteral(_rs.GetString("EMAIL"))+" ";
_queryupdate = _queryupdate+"  ,DIRECCION = "+_sqlliteral(_rs.GetString("DIRECCION"))+" ";
_queryupdate = _queryupdate+"  ,TELEFONO = "+_sqlliteral(_rs.GetString("TELEFONO"))+" ";
_queryupdate = _queryupdate+"  ,TIPO_PRECIO = "+_sqlliteral(_rs.GetString("TIPO_PRECIO"))+" ";
_queryupdate = _queryupdate+"  ,CREDITO_APROBADO = "+BA.NumberToString(_rs.GetInt("CREDITO_APROBADO"))+"  ";
_queryupdate = _queryupdate+"  ,LIMITE_CREDITO = "+BA.NumberToString(_rs.GetDouble("LIMITE_CREDITO"))+"  ";
_queryupdate = _queryupdate+"  ,DIAS_CREDITO = "+BA.NumberToString(_rs.GetInt("DIAS_CREDITO"))+"  ";
_queryupdate = _queryupdate+"  ,CLT_GENERICO = "+BA.NumberToString(_rs.GetInt("CLT_GENERICO"))+"  ";
_queryupdate = _queryupdate+"  ,GRAVADO = "+BA.NumberToString(_rs.GetInt("GRAVADO"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,ENCARGADO = "+_sqlliteral(_rs.GetString("ENCARGADO"))+" ";
_queryupdate = _queryupdate+"  ,ES_ACTIVO = 'S' ";
_queryupdate = _queryupdate+",IDENTIFICACIONEXTRANJERO = "+_sqlliteral(_rs.GetString("IDENTIFICACIONEXTRANJERO"))+" ";
_queryupdate = _queryupdate+",AREATELEFONO = "+_sqlliteral(_rs.GetString("AREATELEFONO"))+" ";
_queryupdate = _queryupdate+",PROVINCIA = "+_sqlliteral(_rs.GetString("PROVINCIA"))+" ";
_queryupdate = _queryupdate+",CANTON = "+_sqlliteral(_rs.GetString("CANTON"))+" ";
_queryupdate = _queryupdate+",DISTRITO = "+_sqlliteral(_rs.GetString("DISTRITO"))+" ";
_queryupdate = _queryupdate+",BARRIO = "+_sqlliteral(_rs.GetString("BARRIO"))+" ";
_queryupdate = _queryupdate+",SENNAS = "+_sqlliteral(_rs.GetString("SENNAS"))+" ";
_queryupdate = _queryupdate+",EMAIL_FAC_ELEC = "+_sqlliteral(_rs.GetString("EMAIL_FAC_ELEC"))+" ";
// COMUNIDAD is carried only by the update. The insert column list does not name it.
_queryupdate = _queryupdate+",COMUNIDAD = "+_sqlliteral(_rs.GetString("COMUNIDAD"))+" ";
_queryupdate = _queryupdate+",COD_USUARIO_HH = "+_sqlliteral(_rs.GetString("COD_USUARIO_HH"))+" ";
_queryupdate = _queryupdate+",COD_USUARIO = NULL ";
_queryupdate = _queryupdate+"Where COD_CIA = "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryupdate = _queryupdate+"  and RUTA = "+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = "+_sqlliteral(_rs.GetString("NO_CLIENTE"))+" ";
_contadorsql_sp_id = _contadorsql_sp_id+1;
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 117:
this.state = 124;
_rs.Close();
 if (true) break;

case 119:
this.state = 120;
if (true) break;

case 120:
this.state = 123;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 122;
}if (true) break;

case 122:
this.state = 123;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 123:
this.state = 124;
 if (true) break;

case 124:
this.state = 125;
_query = "select * from PEDIDOS_ENC where (Enviado = 2) ";
_senderfilter = starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"PEDIDOS_ENC",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("pedidos_enc_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 284;
return;

case 125:
this.state = 162;
if (_success) { 
this.state = 127;
}else {
this.state = 157;
}if (true) break;

case 127:
this.state = 128;
if (true) break;

case 128:
this.state = 155;
if (_rs.NextRow()) { 
this.state = 130;
}if (true) break;

case 130:
this.state = 131;
_queryinsert = "";
_queryupdate = "";
// This insert is split across several states because ESTADO and NUM_CIERRE are chosen by branches.
// Each branch appends exactly one value in its column's position.
_queryinsert = _queryinsert+"Insert into PEDIDOS_ENC (COD_CIA,RUTA,NUM_PED,COD_VENDEDOR,NO_CLIENTE,NOMBRE,DIRECCION,TIPO_VENTA,TIPO_PRECIO,OBSERVACION,NUM_ORDEN,NUM_LINEAS,FECHA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,FECHA_ENTREGA,CLIENTE_EXONERADO,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO,ConteoModificaciones,PLACA,PLAZO,TIPOCREDITO,PuedeAlistarPedido,TRANSACTION_TYPE, CODIGO_ACTIVIDAD_ECONOMICA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_PED"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("COD_VENDEDOR"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NO_CLIENTE"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NOMBRE"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("DIRECCION"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("TIPO_VENTA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("TIPO_PRECIO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("OBSERVACION"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_ORDEN"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryinsert = _queryinsert+"  ,"+ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
 if (true) break;

case 131:
this.state = 136;
// An order with zero lines is always sent with ESTADO 'N', whatever is stored locally. The update
// applies the same rule in state 143.
if (_rs.GetInt("NUM_LINEAS")==0) { 
this.state = 133;
}else {
this.state = 135;
}if (true) break;

case 133:
this.state = 136;
_queryinsert = _queryinsert+"  ,'N' ";
 if (true) break;

case 135:
this.state = 136;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("ESTADO"))+" ";
 if (true) break;

case 136:
this.state = 137;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 137:
this.state = 142;
// An empty or null NUM_CIERRE is replaced by the current value from CONSECUTIVO. A row read
// without one is then sent with the closure number current at send time.
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 139;
}else {
this.state = 141;
}if (true) break;

case 139:
this.state = 142;
// This synchronous query runs once per row that takes this branch, in both the insert and the
// update.
_queryinsert = _queryinsert+"  ,"+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 141:
this.state = 142;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 142:
this.state = 143;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+" ";
_queryinsert = _queryinsert+"  ,"+ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_ENTREGA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
// An empty or null PLACA is sent as unquoted NULL, and any other value is quoted.
_queryinsert = _queryinsert+"  ,"+BA.ObjectToString(((_rs.GetString("PLACA")!=null && !(_rs.GetString("PLACA")).equals(""))?(_sqlliteral(_rs.GetString("PLACA"))):("NULL")));
// PLAZO is appended without quotes, so a non-empty value must already be valid SQL, such as a
// number. An empty value becomes NULL.
_queryinsert = _queryinsert+"  ,"+BA.ObjectToString(((_rs.GetString("PLAZO")!=null && !(_rs.GetString("PLAZO")).equals(""))?(_rs.GetString("PLAZO")):("NULL")));
_queryinsert = _queryinsert+"  ,"+BA.ObjectToString(((_rs.GetString("TIPOCREDITO")!=null && !(_rs.GetString("TIPOCREDITO")).equals(""))?(_sqlliteral(_rs.GetString("TIPOCREDITO"))):("NULL")));
// An empty or null PuedeAlistarPedido becomes 0. Any other value is appended unquoted as read.
_queryinsert = _queryinsert+"  , "+BA.ObjectToString(((_rs.GetString("PuedeAlistarPedido")!=null && !(_rs.GetString("PuedeAlistarPedido")).equals(""))?(_rs.GetString("PuedeAlistarPedido")):(Integer.valueOf(0))))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("TRANSACTION_TYPE"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+" ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update PEDIDOS_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   COD_VENDEDOR = "+_sqlliteral(_rs.GetString("COD_VENDEDOR"))+" ";
_queryupdate = _queryupdate+"  ,NO_CLIENTE = "+_sqlliteral(_rs.GetString("NO_CLIENTE"))+" ";
_queryupdate = _queryupdate+"  ,NOMBRE = "+_sqlliteral(_rs.GetString("NOMBRE"))+" ";
_queryupdate = _queryupdate+"  ,DIRECCION = "+_sqlliteral(_rs.GetString("DIRECCION"))+" ";
_queryupdate = _queryupdate+"  ,TIPO_VENTA = "+_sqlliteral(_rs.GetString("TIPO_VENTA"))+" ";
_queryupdate = _queryupdate+"  ,TIPO_PRECIO = "+_sqlliteral(_rs.GetString("TIPO_PRECIO"))+" ";
_queryupdate = _queryupdate+"  ,OBSERVACION = "+_sqlliteral(_rs.GetString("OBSERVACION"))+" ";
_queryupdate = _queryupdate+"  ,NUM_ORDEN = "+_sqlliteral(_rs.GetString("NUM_ORDEN"))+" ";
_queryupdate = _queryupdate+"  ,NUM_LINEAS = "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryupdate = _queryupdate+"  ,TOTAL = "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
 if (true) break;

case 143:
this.state = 148;
if (_rs.GetInt("NUM_LINEAS")==0) { 
this.state = 145;
}else {
this.state = 147;
}if (true) break;

case 145:
this.state = 148;
_queryupdate = _queryupdate+"  ,ESTADO = 'N' ";
 if (true) break;

case 147:
this.state = 148;
_queryupdate = _queryupdate+"  ,ESTADO = "+_sqlliteral(_rs.GetString("ESTADO"))+" ";
 if (true) break;

case 148:
this.state = 149;
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 149:
this.state = 154;
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 151;
}else {
this.state = 153;
}if (true) break;

case 151:
this.state = 154;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 153:
this.state = 154;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 154:
this.state = 128;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = "+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+" ";
_queryupdate = _queryupdate+"  ,FECHA_ENTREGA = "+ut._to_date_db(sincronizar_parcial.processBA,_rs.GetString("FECHA_ENTREGA"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,CLIENTE_EXONERADO = "+BA.NumberToString(_rs.GetInt("CLIENTE_EXONERADO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_GRAVADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXENTO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXONERADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryupdate = _queryupdate+"  ,ConteoModificaciones = "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryupdate = _queryupdate+"  ,PLACA = "+BA.ObjectToString(((_rs.GetString("PLACA")!=null && !(_rs.GetString("PLACA")).equals(""))?(_sqlliteral(_rs.GetString("PLACA"))+" "):("NULL")));
_queryupdate = _queryupdate+"  ,PLAZO = "+BA.ObjectToString(((_rs.GetString("PLAZO")!=null && !(_rs.GetString("PLAZO")).equals(""))?(_rs.GetString("PLAZO")):("NULL")))+" ";
_queryupdate = _queryupdate+"  ,TIPOCREDITO = "+BA.ObjectToString(((_rs.GetString("TIPOCREDITO")!=null && !(_rs.GetString("TIPOCREDITO")).equals(""))?(_sqlliteral(_rs.GetString("TIPOCREDITO"))+" "):("NULL")));
_queryupdate = _queryupdate+"  ,PuedeAlistarPedido = "+BA.ObjectToString(((_rs.GetString("PuedeAlistarPedido")!=null && !(_rs.GetString("PuedeAlistarPedido")).equals(""))?(_rs.GetString("PuedeAlistarPedido")):(Integer.valueOf(0))))+"  ";
_queryupdate = _queryupdate+"  ,TRANSACTION_TYPE = "+_sqlliteral(_rs.GetString("TRANSACTION_TYPE"))+" ";
_queryupdate = _queryupdate+"  ,CODIGO_ACTIVIDAD_ECONOMICA = "+_sqlliteral(_rs.GetString("CODIGO_ACTIVIDAD_ECONOMICA"))+" ";
_queryupdate = _queryupdate+"Where COD_CIA = "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryupdate = _queryupdate+"  and RUTA = "+_sqlliteral(_rs.GetString("RUTA"))+" ";
// The order key is COD_CIA, RUTA and NUM_PED. These three are never in the SET list.
_queryupdate = _queryupdate+"  and NUM_PED = "+_sqlliteral(_rs.GetString("NUM_PED"))+" ";
_contadorsql_sp_id = _contadorsql_sp_id+1;
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 155:
this.state = 162;
_rs.Close();
 if (true) break;

case 157:
this.state = 158;
if (true) break;

case 158:
this.state = 161;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 160;
}if (true) break;

case 160:
this.state = 161;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 161:
this.state = 162;
 if (true) break;

case 162:
this.state = 163;
_query = "select * from PEDIDOS_DET where (Enviado = 2) ";
_senderfilter = starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"PEDIDOS_DET",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("pedidos_det_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 285;
return;

case 163:
this.state = 188;
if (_success) { 
this.state = 165;
}else {
this.state = 183;
}if (true) break;

case 165:
this.state = 166;
if (true) break;

case 166:
this.state = 181;
if (_rs.NextRow()) { 
this.state = 168;
}if (true) break;

case 168:
this.state = 169;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_DET (COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,CANTIDAD,CANTIDAD_BONIFICADA,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO,COD_ART_REFERENCIA,UNIDAD_DEFAULT,CANTIDAD_DEFAULT,UNIDAD_ALTERNA,CANTIDAD_ALTERNA,FACTOR_CONVERSION,ConteoModificaciones)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_PED"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("COD_ART"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("UNIDAD"))+" ";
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

case 169:
this.state = 174;
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 171;
}else {
this.state = 173;
}if (true) break;

case 171:
this.state = 174;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 173:
this.state = 174;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 174:
this.state = 175;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("COD_ART_REFERENCIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("UNIDAD_DEFAULT"))+" ";
// CANTIDAD_DEFAULT is read as text and converted through ut._cdbl before formatting, while the
// other quantities are read directly as doubles.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(ut._cdbl(sincronizar_parcial.processBA,_rs.GetString("CANTIDAD_DEFAULT")))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("UNIDAD_ALTERNA"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_ALTERNA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("FACTOR_CONVERSION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update PEDIDOS_DET ";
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
_queryupdate = _queryupdate+"  ,CANTIDAD_DEFAULT = "+BA.NumberToString(ut._cdbl(sincronizar_parcial.processBA,_rs.GetString("CANTIDAD_DEFAULT")))+" ";
_queryupdate = _queryupdate+"  ,CANTIDAD_ALTERNA = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_ALTERNA"))+" ";
_queryupdate = _queryupdate+"  ,FACTOR_CONVERSION = "+BA.NumberToString(_rs.GetDouble("FACTOR_CONVERSION"))+" ";
 if (true) break;

case 175:
this.state = 180;
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 177;
}else {
this.state = 179;
}if (true) break;

case 177:
this.state = 180;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 179:
this.state = 180;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 180:
this.state = 166;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = "+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+" ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_GRAVADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_GRAVADO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXENTO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXENTO"))+"  ";
_queryupdate = _queryupdate+"  ,SUBTOTAL_EXONERADO = "+BA.NumberToString(_rs.GetDouble("SUBTOTAL_EXONERADO"))+"  ";
_queryupdate = _queryupdate+"  ,COD_ART_REFERENCIA = "+_sqlliteral(_rs.GetString("COD_ART_REFERENCIA"))+" ";
_queryupdate = _queryupdate+"  ,ConteoModificaciones = "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryupdate = _queryupdate+"Where COD_CIA = "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryupdate = _queryupdate+"  and RUTA = "+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryupdate = _queryupdate+"  and NUM_PED = "+_sqlliteral(_rs.GetString("NUM_PED"))+" ";
_queryupdate = _queryupdate+"  and COD_ART = "+_sqlliteral(_rs.GetString("COD_ART"))+" ";
// A detail line is keyed by article and unit together, so one article in two units is two separate
// pairs.
_queryupdate = _queryupdate+"  and UNIDAD = "+_sqlliteral(_rs.GetString("UNIDAD"))+" ";
_contadorsql_sp_id = _contadorsql_sp_id+1;
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 181:
this.state = 188;
_rs.Close();
 if (true) break;

case 183:
this.state = 184;
if (true) break;

case 184:
this.state = 187;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 186;
}if (true) break;

case 186:
this.state = 187;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 187:
this.state = 188;
 if (true) break;

case 188:
this.state = 189;
_query = "select * from PEDIDOS_DET_PROMOCION where (Enviado = 2) ";
_senderfilter = starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"PEDIDOS_DET_PROMOCION",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("pedidos_det_promocion_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 286;
return;

case 189:
this.state = 214;
if (_success) { 
this.state = 191;
}else {
this.state = 209;
}if (true) break;

case 191:
this.state = 192;
if (true) break;

case 192:
this.state = 207;
if (_rs.NextRow()) { 
this.state = 194;
}if (true) break;

case 194:
this.state = 195;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_DET_PROMOCION (COD_CIA,RUTA,NUM_PED,COD_ART,PROMOCION_ID,CANTIDAD_PROMOCION_SUGERIDA,CANTIDAD_PROMOCION,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,ConteoModificaciones,UNIDAD,PRIORIDAD,SEL,DescPromo,COCIENTE,CANTIDAD_DEFAULT,UNIDAD_DEFAULT,CANTIDAD_ALTERNA,UNIDAD_ALTERNA,FACTOR_CONVERSION,PRECIO,TARIFA_IVA,IMPUESTO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_PED"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("COD_ART"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("PROMOCION_ID"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_PROMOCION_SUGERIDA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_PROMOCION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 195:
this.state = 200;
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 197;
}else {
this.state = 199;
}if (true) break;

case 197:
this.state = 200;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 199:
this.state = 200;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 200:
this.state = 201;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("UNIDAD"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("PRIORIDAD"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("SEL"))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("DescPromo"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("COCIENTE"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_DEFAULT"))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("UNIDAD_DEFAULT"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("CANTIDAD_ALTERNA"))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("UNIDAD_ALTERNA"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("FACTOR_CONVERSION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TARIFA_IVA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update PEDIDOS_DET_PROMOCION ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CANTIDAD_PROMOCION_SUGERIDA = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_PROMOCION_SUGERIDA"))+"  ";
_queryupdate = _queryupdate+"  ,CANTIDAD_PROMOCION = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_PROMOCION"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 201:
this.state = 206;
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 203;
}else {
this.state = 205;
}if (true) break;

case 203:
this.state = 206;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 205:
this.state = 206;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 206:
this.state = 192;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = "+_sqlliteral(_rs.GetString("AGRUPACION_ALTERNA"))+" ";
_queryupdate = _queryupdate+"  ,ConteoModificaciones = "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryupdate = _queryupdate+"  ,UNIDAD = "+_sqlliteral(_rs.GetString("UNIDAD"))+" ";
_queryupdate = _queryupdate+"  ,PRIORIDAD = "+_sqlliteral(_rs.GetString("PRIORIDAD"))+" ";
_queryupdate = _queryupdate+"  ,SEL = "+BA.NumberToString(_rs.GetInt("SEL"))+"  ";
_queryupdate = _queryupdate+"  ,DescPromo = "+_sqlliteral(_rs.GetString("DescPromo"))+" ";
_queryupdate = _queryupdate+"  ,COCIENTE = "+BA.NumberToString(_rs.GetInt("COCIENTE"))+"  ";
_queryupdate = _queryupdate+"  ,CANTIDAD_DEFAULT = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_DEFAULT"))+"  ";
_queryupdate = _queryupdate+"  ,UNIDAD_DEFAULT = "+_sqlliteral(_rs.GetString("UNIDAD_DEFAULT"))+" ";
_queryupdate = _queryupdate+"  ,CANTIDAD_ALTERNA = "+BA.NumberToString(_rs.GetDouble("CANTIDAD_ALTERNA"))+"  ";
_queryupdate = _queryupdate+"  ,UNIDAD_ALTERNA = "+_sqlliteral(_rs.GetString("UNIDAD_ALTERNA"))+" ";
_queryupdate = _queryupdate+"  ,FACTOR_CONVERSION = "+BA.NumberToString(_rs.GetDouble("FACTOR_CONVERSION"))+"  ";
_queryupdate = _queryupdate+"  ,PRECIO = "+BA.NumberToString(_rs.GetDouble("PRECIO"))+" ";
_queryupdate = _queryupdate+"  ,TARIFA_IVA = "+BA.NumberToString(_rs.GetDouble("TARIFA_IVA"))+" ";
_queryupdate = _queryupdate+"  ,IMPUESTO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+" ";
_queryupdate = _queryupdate+"Where COD_CIA = "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryupdate = _queryupdate+"  and RUTA = "+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryupdate = _queryupdate+"  and NUM_PED = "+_sqlliteral(_rs.GetString("NUM_PED"))+" ";
_queryupdate = _queryupdate+"  and COD_ART = "+_sqlliteral(_rs.GetString("COD_ART"))+" ";
// A promotion line is keyed by article and PROMOCION_ID together.
_queryupdate = _queryupdate+"  and PROMOCION_ID = "+_sqlliteral(_rs.GetString("PROMOCION_ID"))+" ";
_contadorsql_sp_id = _contadorsql_sp_id+1;
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 207:
this.state = 214;
_rs.Close();
 if (true) break;

case 209:
this.state = 210;
if (true) break;

case 210:
this.state = 213;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 212;
}if (true) break;

case 212:
this.state = 213;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 213:
this.state = 214;
 if (true) break;

case 214:
// Discount tables are only sent for some clients
this.state = 269;
// The first client value is matched anywhere inside the configured client name, and the second
// must be equal to it. When neither holds, both discount tables are skipped and the run goes to
// state 269.
if (starter._globalparametros._cliente.contains("NUMAR") || (starter._globalparametros._cliente).equals("JACKS")) { 
this.state = 216;
}if (true) break;

case 216:
this.state = 217;
// This table is in the marking list. The DEVOLUCION_SOLICITUD_DET_DESC table read next is not in
// that list, so its rows reach Enviado 2 only by other means.
_query = "select * from PEDIDOS_DET_DESCUENTOS where (Enviado = 2) ";
_senderfilter = starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"PEDIDOS_DET_DESCUENTOS",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("pedidos_det_descuentos_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 287;
return;

case 217:
this.state = 242;
if (_success) { 
this.state = 219;
}else {
this.state = 237;
}if (true) break;

case 219:
this.state = 220;
if (true) break;

case 220:
this.state = 235;
if (_rs.NextRow()) { 
this.state = 222;
}if (true) break;

case 222:
this.state = 223;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_DET_DESCUENTOS (COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,PORCENTAJE_DESC,DESCUENTO,PORCENTAJE_DESC_PROM,DESCUENTO_PROM,PORCENTAJE_DESC_MAX,DESCUENTO_MAX,PORCENTAJE_DESC_POLITICA_VARIABLE,Descuento_POLITICA_VARIABLE,ENVIADO, NUM_CIERRE, ConteoModificaciones)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_PED"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("COD_ART"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("UNIDAD"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_PROM"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO_PROM"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_MAX"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO_MAX"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_POLITICA_VARIABLE"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("Descuento_POLITICA_VARIABLE"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 223:
this.state = 228;
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 225;
}else {
this.state = 227;
}if (true) break;

case 225:
this.state = 228;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 227:
this.state = 228;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 228:
this.state = 229;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update PEDIDOS_DET_DESCUENTOS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   PORCENTAJE_DESC = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC_PROM = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_PROM"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO_PROM = "+BA.NumberToString(_rs.GetDouble("DESCUENTO_PROM"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC_MAX = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_MAX"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO_MAX = "+BA.NumberToString(_rs.GetDouble("DESCUENTO_MAX"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC_POLITICA_VARIABLE = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_POLITICA_VARIABLE"))+"  ";
_queryupdate = _queryupdate+"  ,Descuento_POLITICA_VARIABLE = "+BA.NumberToString(_rs.GetDouble("Descuento_POLITICA_VARIABLE"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 229:
this.state = 234;
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 231;
}else {
this.state = 233;
}if (true) break;

case 231:
this.state = 234;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 233:
this.state = 234;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 234:
this.state = 220;
_queryupdate = _queryupdate+"  ,ConteoModificaciones = "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryupdate = _queryupdate+"Where COD_CIA = "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryupdate = _queryupdate+"  and RUTA = "+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryupdate = _queryupdate+"  and NUM_PED = "+_sqlliteral(_rs.GetString("NUM_PED"))+" ";
_queryupdate = _queryupdate+"  and COD_ART = "+_sqlliteral(_rs.GetString("COD_ART"))+" ";
_queryupdate = _queryupdate+"  and UNIDAD = "+_sqlliteral(_rs.GetString("UNIDAD"))+" ";
_contadorsql_sp_id = _contadorsql_sp_id+1;
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 235:
this.state = 242;
_rs.Close();
 if (true) break;

case 237:
this.state = 238;
if (true) break;

case 238:
this.state = 241;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 240;
}if (true) break;

case 240:
this.state = 241;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 241:
this.state = 242;
 if (true) break;

case 242:
this.state = 243;
_query = "select * from DEVOLUCION_SOLICITUD_DET_DESC where (Enviado = 2) ";
_senderfilter = starter._sql1.ExecQueryAsync(sincronizar_parcial.processBA,"DEVOLUCION_SOLICITUD_DET_DESC",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_solicitud_det_desc_querycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 288;
return;

case 243:
this.state = 268;
if (_success) { 
this.state = 245;
}else {
this.state = 263;
}if (true) break;

case 245:
this.state = 246;
if (true) break;

case 246:
this.state = 261;
if (_rs.NextRow()) { 
this.state = 248;
}if (true) break;

case 248:
this.state = 249;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_SOLICITUD_DET_DESC (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,PORCENTAJE_DESC,DESCUENTO,PORCENTAJE_DESC_PROM,DESCUENTO_PROM,PORCENTAJE_DESC_MAX,DESCUENTO_MAX,PORCENTAJE_DESC_POLITICA_VARIABLE,Descuento_POLITICA_VARIABLE,ENVIADO, NUM_CIERRE, ConteoModificaciones,ESTADO,NUM_MOTIVO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("COD_ART"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("UNIDAD"))+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_PROM"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO_PROM"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_MAX"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO_MAX"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_POLITICA_VARIABLE"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("Descuento_POLITICA_VARIABLE"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 249:
this.state = 254;
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 251;
}else {
this.state = 253;
}if (true) break;

case 251:
this.state = 254;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 253:
this.state = 254;
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 254:
this.state = 255;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("ESTADO"))+" ";
_queryinsert = _queryinsert+"  ,"+_sqlliteral(_rs.GetString("NUM_MOTIVO"))+" ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEVOLUCION_SOLICITUD_DET_DESC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   PORCENTAJE_DESC = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC_PROM = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_PROM"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO_PROM = "+BA.NumberToString(_rs.GetDouble("DESCUENTO_PROM"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC_MAX = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_MAX"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO_MAX = "+BA.NumberToString(_rs.GetDouble("DESCUENTO_MAX"))+"  ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_DESC_POLITICA_VARIABLE = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE_DESC_POLITICA_VARIABLE"))+"  ";
_queryupdate = _queryupdate+"  ,Descuento_POLITICA_VARIABLE = "+BA.NumberToString(_rs.GetDouble("Descuento_POLITICA_VARIABLE"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 255:
this.state = 260;
if (_rs.GetString("NUM_CIERRE")==null || (_rs.GetString("NUM_CIERRE")).equals("")) { 
this.state = 257;
}else {
this.state = 259;
}if (true) break;

case 257:
this.state = 260;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+" ";
 if (true) break;

case 259:
this.state = 260;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = "+_sqlliteral(_rs.GetString("NUM_CIERRE"))+" ";
 if (true) break;

case 260:
this.state = 246;
_queryupdate = _queryupdate+"  ,ConteoModificaciones = "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryupdate = _queryupdate+"Where COD_CIA = "+_sqlliteral(_rs.GetString("COD_CIA"))+" ";
_queryupdate = _queryupdate+"  and RUTA = "+_sqlliteral(_rs.GetString("RUTA"))+" ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = "+_sqlliteral(_rs.GetString("NUM_DEVOLUCION"))+" ";
_queryupdate = _queryupdate+"  and COD_ART = "+_sqlliteral(_rs.GetString("COD_ART"))+" ";
_queryupdate = _queryupdate+"  and UNIDAD = "+_sqlliteral(_rs.GetString("UNIDAD"))+" ";
// Return discount rows use ESTADO and NUM_MOTIVO as part of the key, so neither is in the SET
// list.
_queryupdate = _queryupdate+"  and ESTADO = "+_sqlliteral(_rs.GetString("ESTADO"))+" ";
_queryupdate = _queryupdate+"  and NUM_MOTIVO = "+_sqlliteral(_rs.GetString("NUM_MOTIVO"))+" ";
_contadorsql_sp_id = _contadorsql_sp_id+1;
starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 261:
this.state = 268;
_rs.Close();
 if (true) break;

case 263:
this.state = 264;
if (true) break;

case 264:
this.state = 267;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 266;
}if (true) break;

case 266:
this.state = 267;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 267:
this.state = 268;
 if (true) break;

case 268:
this.state = 269;
 if (true) break;

case 269:
this.state = 276;
 if (true) break;

case 271:
this.state = 272;
this.catchState = 0;
if (true) break;

case 272:
this.state = 275;
// All read-phase exceptions arrive here with catchState cleared, so a second exception inside this
// handler is thrown to the caller.
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),_query)) { 
this.state = 274;
}if (true) break;

case 274:
this.state = 275;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;
 if (true) break;

case 275:
this.state = 276;
 if (true) break;

case 276:
this.state = -1;
this.catchState = 0;
// This is the only call to DescargaParcial1B, and it is reached only when every step completes
// without an early return. The flag is true when at least one pair was queued.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(sincronizar_parcial.processBA,getObject(),"DescargaParcial1B",(Object)(_hayregistrosporenviar));
if (true) break;

case 277:
this.state = 34;
// When the index reaches the count, state 34 runs the marking batch. With an empty list the batch
// still runs, with no statements.
if (tableIndex < tablesCount) {
this.state = 27;
_tablitaenviar = BA.ObjectToString(tablesToSend.Get(tableIndex));}
if (true) break;

case 278:
this.state = 277;
tableIndex++;
if (true) break;

case 279:
this.state = 35;
// For the batch event, result[0] is the success flag. On failure the error is read through
// LastException.
_success = (Boolean) result[0];
if (true) break;

case 280:
this.state = 61;
_success = (Boolean) result[0];
// For query events, result[1] is the result set. It is replaced on each resume, so every block
// closes its own set before the next query.
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 281:
this.state = 83;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 282:
this.state = 97;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 283:
this.state = 111;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 284:
this.state = 125;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 285:
this.state = 163;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 286:
this.state = 189;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 287:
this.state = 217;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 288:
this.state = 243;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;
}
}
        catch (Exception e) {
			// With catchState 0 the exception goes out of the sub. Otherwise the state jumps to
			// the handler and the exception is stored so the handler can read it through
			// LastException.
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				processBA.setLastException(e);}
		}
		}
		}
	}
/**
 * Receives the flag computed by DescargaParcial1A, saying whether any pair was queued into the
 * queries table.
 */
public static class ResumableSub_DescargaParcial1B extends BA.ResumableSub {
	public ResumableSub_DescargaParcial1B(eltazo.msfvm.sincronizar_parcial parent,boolean _hayregistrosporenviar) {
		this.parent = parent;
		this._hayregistrosporenviar = _hayregistrosporenviar;
	}
	eltazo.msfvm.sincronizar_parcial parent;
	boolean _hayregistrosporenviar;
	String _query = "";
	String _queryinsert = "";
	String _queryupdate = "";
	String _codciatmp = "";
	String _rutatmp = "";
	String _numpedtmp = "";
	Object _senderfilter = null;
	boolean _success = false;
	anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
	String _bodega = "";
	String _tipo_almacenamiento_producto = "";
	String _cod_art = "";
	String _promocion_id = "";
}
}

package eltazo.msfvm;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/**
 * The nested subs reach the database handles through mostCurrent._starter and the date helper
 * through mostCurrent._ut.
 */
public class sincronizar_parcial extends Service {
    static sincronizar_parcial mostCurrent;
    public static BA processBA;
    public starter _starter = null;
    public ut _ut = null;
    /**
     * Source of the id column for queued rows in queries. It is static, so it keeps counting
     * across runs of the sync within one process.
     */
    public static long _contadorsql_sp_id;

    /**
     * Reads the rows with Enviado = 2 from each table in sql1 and adds, for each one, a row to
     * queries through the sql_sp batch. Row values are baked into the statement text. Only id,
     * cInsert and cUpdate are bound parameters.
     */
    public static class ResumableSub_DescargaParcial1B extends BA.ResumableSub {
        String _query = "";
        boolean _hayregistrosporenviar;
        String _queryinsert = "";
        String _queryupdate = "";
        String _codciatmp = "";
        String _rutatmp = "";
        String _numpedtmp = "";
        String _bodega = "";
        String _tipo_almacenamiento_producto = "";
        String _cod_art = "";
        String _promocion_id = "";
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;

        /**
         * Doubles every single quote so the value can sit between quotes in a SQL literal: it's
         * becomes it''s. A null value becomes the text null through String.valueOf, so it is
         * stored as the quoted word 'null', not as SQL NULL.
         */
        private static String _sqltext(Object value) {
            return String.valueOf(value).replace("'", "''");
        }

        // Queues the pending rows (Enviado = 2) of each table as insert/update statements in the sql_sp batch.
        @Override
        public void resume(BA ba, Object[] result) throws Exception{

// Each pass runs one state. A state either breaks to run the next one, returns to wait for a query
// result, or returns for good. resume is entered again with the wait's result and carries on from
// the saved state.
while (true) {
try {
switch (state) {
    case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("8170065921","Sub DescargaParcial1B",0);
_query = "";
_queryinsert = "";
_queryupdate = "";
if (true) break;

case 1:
//try
this.state = 190;
// From here until state 190, every exception lands in state 185 instead of leaving resume.
this.catchState = 185;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 185;
// The remembered key starts empty for each table. The first row therefore always opens a group,
// unless its COD_CIA, RUTA and NUM_PED are all empty text.
_codciatmp = "";
_rutatmp = "";
_numpedtmp = "";
_query = "select * from PEDIDOS_DET_DESGLOSE_DESC where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_DET_DESGLOSE_DESC",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
// The wait name is the event prefix given to ExecQueryAsync plus _querycomplete, so renaming one
// side alone breaks the match. The sender filter makes only this query's completion resume the
// sub.
Common.WaitFor("pedidos_det_desglose_desc_querycomplete", processBA, this, _senderfilter);
this.state = 191;
return;
case 191:
this.state = 4;
// result holds the event arguments: [0] tells whether the select succeeded, and [1] is the result
// set. The result set is read only when [0] is true.
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 4:
//if
this.state = 21;
if (_success) { 
this.state = 6;
}else {
this.state = 16;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//do while
this.state = 14;
if (_rs.NextRow()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_queryinsert = "";
_queryupdate = "";
if (true) break;

case 10:
//if
this.state = 13;
// A DELETE is queued only when COD_CIA, RUTA or NUM_PED differs from the previous row, so one is
// queued per run of adjacent rows of an order. Rows of the same order that are not adjacent queue
// another DELETE each. A key column read as null never equals the remembered text, so such a row
// always queues one.
if ( (( (_codciatmp.equals(_rs.GetString("COD_CIA")) && _rutatmp.equals(_rs.GetString("RUTA"))) && _numpedtmp.equals(_rs.GetString("NUM_PED"))) == false)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_codciatmp = _rs.GetString("COD_CIA");
_rutatmp = _rs.GetString("RUTA");
_numpedtmp = _rs.GetString("NUM_PED");
// The counter is incremented before each add, so the ids of one run are consecutive and continue
// from the counter's last value.
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
// This pass queues only DELETEs. The INSERTs come from a second read of the same table in state
// 21, so every DELETE of a table gets a lower id than that table's INSERTs. The fixed text UPDATE
// COMODIN fills cUpdate for every table except the two CAMBIADOS_EN_HH tables, which carry a real
// update.
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)("DELETE FROM PEDIDOS_DET_DESGLOSE_DESC WHERE cod_cia = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_codciatmp)))+"'And ruta = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_rutatmp)))+"'And num_ped = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_numpedtmp)))+"'"),(Object)("UPDATE COMODIN")}));
 if (true) break;

case 13:
this.state = 7;
// The flag is raised for every row read, including rows that queue no DELETE. In normal flow it is
// only ever set to true. It is set to false only on the paths that then end the sub.
_hayregistrosporenviar = Common.True;
 if (true) break;

case 14:
this.state = 21;
_rs.Close();
 if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
//if
this.state = 20;
// When _procesarerrorselect returns true, the failed select ends the whole sub and
// DescargaParcial2 is never called. This sub does not take back statements already added to the
// sql_sp batch. When it returns false, processing moves on to the next table.
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
_hayregistrosporenviar = Common.False;
// resume returns with no wait pending, so nothing resumes this sub again.
return;

case 20:
this.state = 21;
;
 if (true) break;

case 21:
this.state = 22;
;
// The same table is read a second time to build the INSERTs, after all of its DELETEs are queued.
_query = "select * from PEDIDOS_DET_DESGLOSE_DESC where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_DET_DESGLOSE_DESC",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
Common.WaitFor("pedidos_det_desglose_desc_querycomplete", processBA, this, _senderfilter);
this.state = 192;
return;
case 192:
this.state = 22;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 22:
//if
this.state = 41;
if (_success) { 
this.state = 24;
}else {
this.state = 36;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
//do while
this.state = 34;
if (_rs.NextRow()) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_DET_DESGLOSE_DESC (COD_CIA,RUTA,NUM_PED,NO_CLIENTE,COD_ART,UNIDAD,PORCENTAJE,DESCUENTO,REGLA_ORIGEN,REGLA_CODIGO,DESCRIPCION_CONDICION_DESCUENTO,ENVIADO,NUM_CIERRE,ConteoModificaciones)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_PED"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("UNIDAD"))+"' ";
// Numeric columns are written bare through BA.NumberToString. Only text columns are quoted and
// passed through _sqltext.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PORCENTAJE"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("REGLA_ORIGEN"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("REGLA_CODIGO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("DESCRIPCION_CONDICION_DESCUENTO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 28:
//if
this.state = 33;
// An empty or null NUM_CIERRE is replaced by the value read from CONSECUTIVO, queried
// synchronously once for each such row. If that lookup gives null, _sqltext writes it as 'null'.
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 32:
this.state = 33;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 33:
this.state = 25;
;
// ConteoModificaciones is read as a double here, while ENVIADO and NUM_LINEAS are read as ints.
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)("UPDATE COMODIN")}));
_hayregistrosporenviar = Common.True;
 if (true) break;

case 34:
this.state = 41;
_rs.Close();
 if (true) break;

case 36:
this.state = 37;
if (true) break;

case 37:
//if
this.state = 40;
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
_hayregistrosporenviar = Common.False;
return;

case 40:
this.state = 41;
;
 if (true) break;

case 41:
this.state = 42;
;
_codciatmp = "";
_rutatmp = "";
_numpedtmp = "";
_bodega = "";
_tipo_almacenamiento_producto = "";
_query = "select * from PEDIDOS_ENC_SPLIT where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_ENC_SPLIT",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
Common.WaitFor("pedidos_enc_split_querycomplete", processBA, this, _senderfilter);
this.state = 193;
return;
case 193:
this.state = 42;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 42:
//if
this.state = 59;
if (_success) { 
this.state = 44;
}else {
this.state = 54;
}if (true) break;

case 44:
this.state = 45;
if (true) break;

case 45:
//do while
this.state = 52;
if (_rs.NextRow()) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
_queryinsert = "";
_queryupdate = "";
if (true) break;

case 48:
//if
this.state = 51;
// The group key is still only COD_CIA, RUTA and NUM_PED, but BODEGA and
// TIPO_ALMACENAMIENTO_PRODUCTO come from the first row of each group. The DELETE therefore covers
// only that row's warehouse and storage type. Later adjacent rows of the same order with other
// values queue no DELETE of their own.
if ( (( (_codciatmp.equals(_rs.GetString("COD_CIA")) && _rutatmp.equals(_rs.GetString("RUTA"))) && _numpedtmp.equals(_rs.GetString("NUM_PED"))) == false)) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 51;
_codciatmp = _rs.GetString("COD_CIA");
_rutatmp = _rs.GetString("RUTA");
_numpedtmp = _rs.GetString("NUM_PED");
_bodega = _rs.GetString("BODEGA");
_tipo_almacenamiento_producto = _rs.GetString("TIPO_ALMACENAMIENTO_PRODUCTO");
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)("DELETE FROM PEDIDOS_ENC_SPLIT WHERE cod_cia = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_codciatmp)))+"'And ruta = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_rutatmp)))+"'And num_ped = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_numpedtmp)))+"' And BODEGA = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_bodega)))+"' And TIPO_ALMACENAMIENTO_PRODUCTO = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_tipo_almacenamiento_producto)))+"' "),(Object)("UPDATE COMODIN")}));
 if (true) break;

case 51:
this.state = 45;
;
_hayregistrosporenviar = Common.True;
 if (true) break;

case 52:
this.state = 59;
_rs.Close();
 if (true) break;

case 54:
this.state = 55;
if (true) break;

case 55:
//if
this.state = 58;
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 58;
_hayregistrosporenviar = Common.False;
return;

case 58:
this.state = 59;
;
 if (true) break;

case 59:
this.state = 60;
;
_query = "select * from PEDIDOS_ENC_SPLIT where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_ENC_SPLIT",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
Common.WaitFor("pedidos_enc_split_querycomplete", processBA, this, _senderfilter);
this.state = 194;
return;
case 194:
this.state = 60;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 60:
//if
this.state = 79;
if (_success) { 
this.state = 62;
}else {
this.state = 74;
}if (true) break;

case 62:
this.state = 63;
if (true) break;

case 63:
//do while
this.state = 72;
if (_rs.NextRow()) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_ENC_SPLIT (COD_CIA,RUTA,NUM_PED,BODEGA,TIPO_ALMACENAMIENTO_PRODUCTO,NUM_LINEAS,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ENVIADO,NUM_CIERRE,ConteoModificaciones,NUM_PED_SPLIT)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_PED"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("BODEGA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_ALMACENAMIENTO_PRODUCTO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEAS"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SUBTOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TOTAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 66:
//if
this.state = 71;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 68;
}else {
this.state = 70;
}if (true) break;

case 68:
this.state = 71;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 70:
this.state = 71;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 71:
this.state = 63;
;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  , '"+_sqltext(_rs.GetString("NUM_PED_SPLIT"))+"'  ";
_queryinsert = _queryinsert+"  ) ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)("UPDATE COMODIN")}));
_hayregistrosporenviar = Common.True;
 if (true) break;

case 72:
this.state = 79;
_rs.Close();
 if (true) break;

case 74:
this.state = 75;
if (true) break;

case 75:
//if
this.state = 78;
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 78;
_hayregistrosporenviar = Common.False;
return;

case 78:
this.state = 79;
;
 if (true) break;

case 79:
this.state = 80;
;
_codciatmp = "";
_rutatmp = "";
_numpedtmp = "";
_bodega = "";
_tipo_almacenamiento_producto = "";
_cod_art = "";
_query = "select * from PEDIDOS_DET_SPLIT where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_DET_SPLIT",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
Common.WaitFor("pedidos_det_split_querycomplete", processBA, this, _senderfilter);
this.state = 195;
return;
case 195:
this.state = 80;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 80:
//if
this.state = 97;
if (_success) { 
this.state = 82;
}else {
this.state = 92;
}if (true) break;

case 82:
this.state = 83;
if (true) break;

case 83:
//do while
this.state = 90;
if (_rs.NextRow()) { 
this.state = 85;
}if (true) break;

case 85:
this.state = 86;
_queryinsert = "";
_queryupdate = "";
if (true) break;

case 86:
//if
this.state = 89;
// The key ignores BODEGA, TIPO_ALMACENAMIENTO_PRODUCTO and COD_ART, as in PEDIDOS_ENC_SPLIT. The
// DELETE uses their values from the first row of each group.
if ( (( (_codciatmp.equals(_rs.GetString("COD_CIA")) && _rutatmp.equals(_rs.GetString("RUTA"))) && _numpedtmp.equals(_rs.GetString("NUM_PED"))) == false)) { 
this.state = 88;
}if (true) break;

case 88:
this.state = 89;
_codciatmp = _rs.GetString("COD_CIA");
_rutatmp = _rs.GetString("RUTA");
_numpedtmp = _rs.GetString("NUM_PED");
_bodega = _rs.GetString("BODEGA");
_tipo_almacenamiento_producto = _rs.GetString("TIPO_ALMACENAMIENTO_PRODUCTO");
_cod_art = _rs.GetString("COD_ART");
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)("DELETE FROM PEDIDOS_DET_SPLIT WHERE cod_cia = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_codciatmp)))+"'And ruta = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_rutatmp)))+"'And num_ped = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_numpedtmp)))+"' And BODEGA = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_bodega)))+"' And TIPO_ALMACENAMIENTO_PRODUCTO = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_tipo_almacenamiento_producto)))+"' And COD_ART = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_cod_art)))+"' "),(Object)("UPDATE COMODIN")}));
 if (true) break;

case 89:
this.state = 83;
;
_hayregistrosporenviar = Common.True;
 if (true) break;

case 90:
this.state = 97;
_rs.Close();
 if (true) break;

case 92:
this.state = 93;
if (true) break;

case 93:
//if
this.state = 96;
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 95;
}if (true) break;

case 95:
this.state = 96;
_hayregistrosporenviar = Common.False;
return;

case 96:
this.state = 97;
;
 if (true) break;

case 97:
this.state = 98;
;
_query = "select * from PEDIDOS_DET_SPLIT where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_DET_SPLIT",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
Common.WaitFor("pedidos_det_split_querycomplete", processBA, this, _senderfilter);
this.state = 196;
return;
case 196:
this.state = 98;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 98:
//if
this.state = 117;
if (_success) { 
this.state = 100;
}else {
this.state = 112;
}if (true) break;

case 100:
this.state = 101;
if (true) break;

case 101:
//do while
this.state = 110;
if (_rs.NextRow()) { 
this.state = 103;
}if (true) break;

case 103:
this.state = 104;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_DET_SPLIT (COD_CIA,RUTA,NUM_PED,BODEGA,TIPO_ALMACENAMIENTO_PRODUCTO,COD_ART,ENVIADO,NUM_CIERRE,ConteoModificaciones,NUM_PED_SPLIT)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_PED"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("BODEGA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_ALMACENAMIENTO_PRODUCTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 104:
//if
this.state = 109;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 106;
}else {
this.state = 108;
}if (true) break;

case 106:
this.state = 109;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 108:
this.state = 109;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 109:
this.state = 101;
;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  , '"+_sqltext(_rs.GetString("NUM_PED_SPLIT"))+"'  ";
_queryinsert = _queryinsert+"  ) ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)("UPDATE COMODIN")}));
_hayregistrosporenviar = Common.True;
 if (true) break;

case 110:
this.state = 117;
_rs.Close();
 if (true) break;

case 112:
this.state = 113;
if (true) break;

case 113:
//if
this.state = 116;
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 115;
}if (true) break;

case 115:
this.state = 116;
_hayregistrosporenviar = Common.False;
return;

case 116:
this.state = 117;
;
 if (true) break;

case 117:
this.state = 118;
;
_codciatmp = "";
_rutatmp = "";
_numpedtmp = "";
_bodega = "";
_tipo_almacenamiento_producto = "";
_promocion_id = "";
_cod_art = "";
_query = "select * from PEDIDOS_DET_PROMOCION_SPLIT where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_DET_PROMOCION_SPLIT",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
Common.WaitFor("pedidos_det_promocion_split_querycomplete", processBA, this, _senderfilter);
this.state = 197;
return;
case 197:
this.state = 118;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 118:
//if
this.state = 135;
if (_success) { 
this.state = 120;
}else {
this.state = 130;
}if (true) break;

case 120:
this.state = 121;
if (true) break;

case 121:
//do while
this.state = 128;
if (_rs.NextRow()) { 
this.state = 123;
}if (true) break;

case 123:
this.state = 124;
_queryinsert = "";
_queryupdate = "";
if (true) break;

case 124:
//if
this.state = 127;
// The key ignores BODEGA, TIPO_ALMACENAMIENTO_PRODUCTO, PROMOCION_ID and COD_ART. The DELETE uses
// their values from the first row of each group.
if ( (( (_codciatmp.equals(_rs.GetString("COD_CIA")) && _rutatmp.equals(_rs.GetString("RUTA"))) && _numpedtmp.equals(_rs.GetString("NUM_PED"))) == false)) { 
this.state = 126;
}if (true) break;

case 126:
this.state = 127;
_codciatmp = _rs.GetString("COD_CIA");
_rutatmp = _rs.GetString("RUTA");
_numpedtmp = _rs.GetString("NUM_PED");
_bodega = _rs.GetString("BODEGA");
_tipo_almacenamiento_producto = _rs.GetString("TIPO_ALMACENAMIENTO_PRODUCTO");
_promocion_id = _rs.GetString("PROMOCION_ID");
_cod_art = _rs.GetString("COD_ART");
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)("DELETE FROM PEDIDOS_DET_PROMOCION_SPLIT WHERE cod_cia = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_codciatmp)))+"'And ruta = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_rutatmp)))+"'And num_ped = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_numpedtmp)))+"' And BODEGA = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_bodega)))+"' And TIPO_ALMACENAMIENTO_PRODUCTO = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_tipo_almacenamiento_producto)))+"' And PROMOCION_ID = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_promocion_id)))+"' And COD_ART = '"+_sqltext(Common.SmartStringFormatter("",(Object)(_cod_art)))+"' "),(Object)("UPDATE COMODIN")}));
 if (true) break;

case 127:
this.state = 121;
;
_hayregistrosporenviar = Common.True;
 if (true) break;

case 128:
this.state = 135;
_rs.Close();
 if (true) break;

case 130:
this.state = 131;
if (true) break;

case 131:
//if
this.state = 134;
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 133;
}if (true) break;

case 133:
this.state = 134;
_hayregistrosporenviar = Common.False;
return;

case 134:
this.state = 135;
;
 if (true) break;

case 135:
this.state = 136;
;
_query = "select * from PEDIDOS_DET_PROMOCION_SPLIT where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_DET_PROMOCION_SPLIT",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
Common.WaitFor("pedidos_det_promocion_split_querycomplete", processBA, this, _senderfilter);
this.state = 198;
return;
case 198:
this.state = 136;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 136:
//if
this.state = 155;
if (_success) { 
this.state = 138;
}else {
this.state = 150;
}if (true) break;

case 138:
this.state = 139;
if (true) break;

case 139:
//do while
this.state = 148;
if (_rs.NextRow()) { 
this.state = 141;
}if (true) break;

case 141:
this.state = 142;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_DET_PROMOCION_SPLIT (COD_CIA,RUTA,NUM_PED,BODEGA,TIPO_ALMACENAMIENTO_PRODUCTO,PROMOCION_ID,COD_ART,ENVIADO,NUM_CIERRE,ConteoModificaciones,NUM_PED_SPLIT)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_PED"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("BODEGA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("TIPO_ALMACENAMIENTO_PRODUCTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("PROMOCION_ID"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 142:
//if
this.state = 147;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 144;
}else {
this.state = 146;
}if (true) break;

case 144:
this.state = 147;
_queryinsert = _queryinsert+"  ,'"+_sqltext(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO"))+"' ";
 if (true) break;

case 146:
this.state = 147;
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NUM_CIERRE"))+"' ";
 if (true) break;

case 147:
this.state = 139;
;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  , '"+_sqltext(_rs.GetString("NUM_PED_SPLIT"))+"'  ";
_queryinsert = _queryinsert+"  ) ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)("UPDATE COMODIN")}));
_hayregistrosporenviar = Common.True;
 if (true) break;

case 148:
this.state = 155;
_rs.Close();
 if (true) break;

case 150:
this.state = 151;
if (true) break;

case 151:
//if
this.state = 154;
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 153;
}if (true) break;

case 153:
this.state = 154;
_hayregistrosporenviar = Common.False;
return;

case 154:
this.state = 155;
;
 if (true) break;

case 155:
this.state = 156;
;
_query = "select * from DESCUENTOS_CAMBIADOS_EN_HH where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"DESCUENTOS_CAMBIADOS_EN_HH",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
Common.WaitFor("descuentos_cambiados_en_hh_querycomplete", processBA, this, _senderfilter);
this.state = 199;
return;
case 199:
this.state = 156;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 156:
//if
this.state = 169;
if (_success) { 
this.state = 158;
}else {
this.state = 164;
}if (true) break;

case 158:
this.state = 159;
if (true) break;

case 159:
//do while
this.state = 162;
if (_rs.NextRow()) { 
this.state = 161;
}if (true) break;

// These two tables are read once. Each row queues one insert/update pair, and no DELETE pass runs
// first.
case 161:
this.state = 159;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DESCUENTOS_CAMBIADOS_EN_HH (COD_CIA,RUTA,NO_CLIENTE,COD_ART,FECHA_ULTIMO_CAMBIO_HH,DESCUENTO,DESCUENTO_ANTERIOR,ES_NUEVO,ES_MODIFICADO,ENVIADO,AutorizadoOficina)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
// The result of _to_date_db is spliced in without quotes, so it has to be a complete SQL
// expression by itself. The same call builds the date in the update's WHERE, so the insert and the
// update use the same date text.
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_ULTIMO_CAMBIO_HH"),Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DESCUENTO_ANTERIOR"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ES_NUEVO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ES_MODIFICADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("AutorizadoOficina"))+"' ";
_queryinsert = _queryinsert+"  ) ";
// The update sets every non-key column. It matches on COD_CIA, RUTA, NO_CLIENTE, COD_ART and
// FECHA_ULTIMO_CAMBIO_HH, the same values the insert writes, so both statements target the same
// row.
_queryupdate = _queryupdate+"Update DESCUENTOS_CAMBIADOS_EN_HH ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   DESCUENTO = "+BA.NumberToString(_rs.GetDouble("DESCUENTO"))+"  ";
_queryupdate = _queryupdate+"  ,DESCUENTO_ANTERIOR = "+BA.NumberToString(_rs.GetDouble("DESCUENTO_ANTERIOR"))+"  ";
_queryupdate = _queryupdate+"  ,ES_NUEVO = "+BA.NumberToString(_rs.GetInt("ES_NUEVO"))+"  ";
_queryupdate = _queryupdate+"  ,ES_MODIFICADO = "+BA.NumberToString(_rs.GetInt("ES_MODIFICADO"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryupdate = _queryupdate+"  ,AutorizadoOficina = '"+_sqltext(_rs.GetString("AutorizadoOficina"))+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = '"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and FECHA_ULTIMO_CAMBIO_HH = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_ULTIMO_CAMBIO_HH"),Common.True)+" ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = Common.True;
 if (true) break;

case 162:
this.state = 169;
_rs.Close();
 if (true) break;

case 164:
this.state = 165;
if (true) break;

case 165:
//if
this.state = 168;
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 167;
}if (true) break;

case 167:
this.state = 168;
_hayregistrosporenviar = Common.False;
return;

case 168:
this.state = 169;
;
 if (true) break;

case 169:
this.state = 170;
;
_query = "select * from PRECIOS_CAMBIADOS_EN_HH where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PRECIOS_CAMBIADOS_EN_HH",_query, (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
Common.WaitFor("precios_cambiados_en_hh_querycomplete", processBA, this, _senderfilter);
this.state = 200;
return;
case 200:
this.state = 170;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 170:
//if
this.state = 183;
if (_success) { 
this.state = 172;
}else {
this.state = 178;
}if (true) break;

case 172:
this.state = 173;
if (true) break;

case 173:
//do while
this.state = 176;
if (_rs.NextRow()) { 
this.state = 175;
}if (true) break;

case 175:
this.state = 173;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PRECIOS_CAMBIADOS_EN_HH (COD_CIA,RUTA,NO_CLIENTE,COD_ART,FECHA_ULTIMO_CAMBIO_HH,PRECIO,PRECIO_ANTERIOR,ES_NUEVO,ES_MODIFICADO,ENVIADO)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_ULTIMO_CAMBIO_HH"),Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("PRECIO_ANTERIOR"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ES_NUEVO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ES_MODIFICADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryinsert = _queryinsert+"  ) ";
// Same shape as the DESCUENTOS_CAMBIADOS_EN_HH update, without AutorizadoOficina, since this
// table's insert has no such column.
_queryupdate = _queryupdate+"Update PRECIOS_CAMBIADOS_EN_HH ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   PRECIO = "+BA.NumberToString(_rs.GetDouble("PRECIO"))+"  ";
_queryupdate = _queryupdate+"  ,PRECIO_ANTERIOR = "+BA.NumberToString(_rs.GetDouble("PRECIO_ANTERIOR"))+"  ";
_queryupdate = _queryupdate+"  ,ES_NUEVO = "+BA.NumberToString(_rs.GetInt("ES_NUEVO"))+"  ";
_queryupdate = _queryupdate+"  ,ES_MODIFICADO = "+BA.NumberToString(_rs.GetInt("ES_MODIFICADO"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_sqltext(_rs.GetString("COD_CIA"))+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_sqltext(_rs.GetString("RUTA"))+"' ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = '"+_sqltext(_rs.GetString("NO_CLIENTE"))+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_sqltext(_rs.GetString("COD_ART"))+"' ";
_queryupdate = _queryupdate+"  and FECHA_ULTIMO_CAMBIO_HH = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_ULTIMO_CAMBIO_HH"),Common.True)+" ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)", Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = Common.True;
 if (true) break;

case 176:
this.state = 183;
_rs.Close();
 if (true) break;

case 178:
this.state = 179;
if (true) break;

case 179:
//if
this.state = 182;
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 181;
}if (true) break;

case 181:
this.state = 182;
_hayregistrosporenviar = Common.False;
return;

case 182:
this.state = 183;
;
 if (true) break;

case 183:
this.state = 190;
;
 if (true) break;

case 185:
this.state = 186;
// catchState is cleared before the handler runs, so an exception thrown by _procesarerrorselect
// itself propagates instead of coming back to 185.
this.catchState = 0;
if (true) break;

case 186:
//if
this.state = 189;
// _query still holds the last select assigned, so the handler reports the table whose step was
// running. This holds even when the exception came from building a statement rather than from the
// select.
if (_procesarerrorselect(Common.LastException(processBA).getMessage(),_query)) { 
this.state = 188;
}if (true) break;

case 188:
this.state = 189;
_hayregistrosporenviar = Common.False;
return;

case 189:
this.state = 190;
;
 if (true) break;

case 190:
this.state = -1;
this.catchState = 0;
;
// DescargaParcial2 is queued to run after this call returns and receives whether any row was
// queued. This point is reached after every table is processed, or after an error for which
// _procesarerrorselect returned false.
Common.CallSubDelayed2(processBA,sincronizar_parcial.getObject(),"DescargaParcial2",(Object)(_hayregistrosporenviar));
if (true) break;

            }
} catch (Exception e) {
// A catchState of 0 means no handler is active, and the exception leaves resume. Otherwise the
// loop goes on in the handler state, and LastException is set so that state can read the message.
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
processBA.setLastException(e);
}
        }
    }
    }

    public static class ResumableSub_DescargaParcial2 extends BA.ResumableSub {
        String _query = "";
        String _queryinsert = "";
        String _queryupdate = "";
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;
        sincronizar_parcial parent;
        boolean _hayregistrosporenviar;

        /**
         * Keeps the service instance and the flag passed from DescargaParcial1B, which tells
         * whether any pending row was queued.
         */
        public ResumableSub_DescargaParcial2(sincronizar_parcial parent, boolean _hayregistrosporenviar) {
            this.parent = parent;
            this._hayregistrosporenviar = _hayregistrosporenviar;
        }
    }
}

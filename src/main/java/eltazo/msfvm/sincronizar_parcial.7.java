package eltazo.msfvm;
import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class sincronizar_parcial extends Service {
	public static long _contadorsql_sp_id;
	static sincronizar_parcial mostCurrent;
	public static BA processBA;
	public starter _starter = null;
	public ut _ut = null;

	// Queues an insert/update pair for every pending record (Enviado = 2) of each table, then hands over to DescargaParcial6.
	public static class ResumableSub_DescargaParcial5 extends BA.ResumableSub {
		String _query = "";
		String _queryinsert = "";
		String _queryupdate = "";
		Object _senderfilter = null;
		boolean _success = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
		boolean _hayregistrosporenviar = false;

		private static String _sqltexto(String _valor) {
			if (_valor == null) return _valor;
			return _valor.replace("'", "''");
		}

		@Override
		public void resume(final anywheresoftware.b4a.BA ba, final Object[] result) throws java.lang.Exception {
		  while (true) {
		  try {
		  switch (state) {
		  case -1:
			   return;
		  case 0:
				state = 1;
				Common.LogImpl("8170328065","Sub DescargaParcial5",0);
				_query = "";
				_queryinsert = "";
				_queryupdate = "";
if (true) break;

case 1:
state = 276;
this.catchState = 271;
this.state = 3;
if (true) break;

case 3:
state = 4;
this.catchState = 271;
_query = "select * from COBRO_CREDITOS_DEBITOS where (Enviado = 2) And NUM_DOCUMENTO Not like '%TmpDPP%' ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"COBRO_CREDITOS_DEBITOS",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("cobro_creditos_debitos_querycomplete", processBA, this, _senderfilter);
this.state = 277;
return;
case 277:
this.state = 4;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 4:
this.state = 23;
if (_success) { 
this.state = 6;
}else {
this.state = 18;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 16;
if (_rs.NextRow()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into COBRO_CREDITOS_DEBITOS (COD_CIA,RUTA,RUTA_ORIGEN,COD_TIPO_DOCUMENTO,NUM_DOCUMENTO,NO_CLIENTE,SALDO_ACTUAL,MONTO_ORIGINAL,FECHA_DOCUMENTO,FECHA_VENCIMIENTO,ENVIADO,AGRUPACION_ALTERNA,CodigoDPP,Moneda)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA_ORIGEN")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_TIPO_DOCUMENTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_DOCUMENTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NO_CLIENTE")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SALDO_ACTUAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_ORIGINAL"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_DOCUMENTO"),true)+" ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_VENCIMIENTO"),true)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CodigoDPP")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("Moneda")+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update COBRO_CREDITOS_DEBITOS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NO_CLIENTE = '"+_rs.GetString("NO_CLIENTE")+"' ";
_queryupdate = _queryupdate+"  ,SALDO_ACTUAL = "+BA.NumberToString(_rs.GetDouble("SALDO_ACTUAL"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_ORIGINAL = "+BA.NumberToString(_rs.GetDouble("MONTO_ORIGINAL"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA_DOCUMENTO = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_DOCUMENTO"),true)+" ";
_queryupdate = _queryupdate+"  ,FECHA_VENCIMIENTO = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_VENCIMIENTO"),true)+" ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryupdate = _queryupdate+"  ,CodigoDPP = '"+_rs.GetString("CodigoDPP")+"' ";
_queryupdate = _queryupdate+"  ,Moneda = '"+_rs.GetString("Moneda")+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
if (true) break;

case 10:
this.state = 15;
if (mostCurrent._starter._globalparametros._cliente_centralizado) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
if (true) break;

case 14:
this.state = 15;
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and RUTA_ORIGEN = '"+_rs.GetString("RUTA_ORIGEN")+"' ";
if (true) break;

case 15:
this.state = 7;
_queryupdate = _queryupdate+"  and COD_TIPO_DOCUMENTO = '"+_rs.GetString("COD_TIPO_DOCUMENTO")+"' ";
_queryupdate = _queryupdate+"  and NUM_DOCUMENTO = '"+_rs.GetString("NUM_DOCUMENTO")+"' ";
_queryupdate = _queryupdate+"  and NO_CLIENTE = '"+_rs.GetString("NO_CLIENTE")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 16:
this.state = 23;
_rs.Close();
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 22;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 24;
_query = "select * from COBRO_RECIBOS_ENC where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"COBRO_RECIBOS_ENC",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("cobro_recibos_enc_querycomplete", processBA, this, _senderfilter);
this.state = 278;
return;
case 278:
this.state = 24;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 24:
this.state = 49;
if (_success) { 
this.state = 26;
}else {
this.state = 44;
}if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = 42;
if (_rs.NextRow()) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into COBRO_RECIBOS_ENC (COD_CIA,RUTA,NUM_RECIBO,NO_CLIENTE,MONTO_CREDITOS,MONTO_DEBITOS,MONTO_PAGAR,MONTO_PAGADO,MONTO_PENDIENTE,FECHA,COD_VENDEDOR,ESTADO,OBSERVACION,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,Moneda)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_RECIBO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NO_CLIENTE")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_CREDITOS"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_DEBITOS"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_PAGAR"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_PAGADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_PENDIENTE"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_VENDEDOR")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("ESTADO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("OBSERVACION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 30:
this.state = 35;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 34:
this.state = 35;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 35:
this.state = 36;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("Moneda")+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update COBRO_RECIBOS_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NO_CLIENTE = '"+_rs.GetString("NO_CLIENTE")+"' ";
_queryupdate = _queryupdate+"  ,MONTO_CREDITOS = "+BA.NumberToString(_rs.GetDouble("MONTO_CREDITOS"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_DEBITOS = "+BA.NumberToString(_rs.GetDouble("MONTO_DEBITOS"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_PAGAR = "+BA.NumberToString(_rs.GetDouble("MONTO_PAGAR"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_PAGADO = "+BA.NumberToString(_rs.GetDouble("MONTO_PAGADO"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_PENDIENTE = "+BA.NumberToString(_rs.GetDouble("MONTO_PENDIENTE"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryupdate = _queryupdate+"  ,COD_VENDEDOR = '"+_rs.GetString("COD_VENDEDOR")+"' ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_rs.GetString("ESTADO")+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+_sqltexto(_rs.GetString("OBSERVACION"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 36:
this.state = 41;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
this.state = 41;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 40:
this.state = 41;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 41:
this.state = 27;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryupdate = _queryupdate+"  ,Moneda = '"+_rs.GetString("Moneda")+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_RECIBO = '"+_rs.GetString("NUM_RECIBO")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 42:
this.state = 49;
_rs.Close();
if (true) break;

case 44:
this.state = 45;
if (true) break;

case 45:
this.state = 48;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 48:
this.state = 49;
if (true) break;

case 49:
this.state = 50;
_query = "select * from COBRO_RECIBOS_DET where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"COBRO_RECIBOS_DET",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("cobro_recibos_det_querycomplete", processBA, this, _senderfilter);
this.state = 279;
return;
case 279:
this.state = 50;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 50:
this.state = 87;
if (_success) { 
this.state = 52;
}else {
this.state = 82;
}if (true) break;

case 52:
this.state = 53;
if (true) break;

case 53:
this.state = 80;
if (_rs.NextRow()) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 56;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into COBRO_RECIBOS_DET (COD_CIA,RUTA,NUM_RECIBO,RUTA_ORIGEN,COD_TIPO_DOCUMENTO,NUM_DOCUMENTO,SALDO_ANTERIOR,SALDO_PAGAR,ABONO,SALDO_ACTUAL,NUM_LINEA,NUM_DEV_REFERENCIA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA, Moneda,MONEDA_TIPO_CAMBIO,TIPO_CAMBIO_FECHA_CXC,MONTO_DPP)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_RECIBO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA_ORIGEN")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_TIPO_DOCUMENTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_DOCUMENTO")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SALDO_ANTERIOR"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SALDO_PAGAR"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ABONO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("SALDO_ACTUAL"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_DEV_REFERENCIA"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 56:
this.state = 61;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 58;
}else {
this.state = 60;
}if (true) break;

case 58:
this.state = 61;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 60:
this.state = 61;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 61:
this.state = 62;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("Moneda")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("MONEDA_TIPO_CAMBIO")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TIPO_CAMBIO_FECHA_CXC"))+"  ";
if (true) break;

case 62:
this.state = 67;
if ((mostCurrent._starter._globalparametros._cliente.toUpperCase().equals("CEFA"))) { 
this.state = 64;
}else {
this.state = 66;
}if (true) break;

case 64:
this.state = 67;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_DPP"))+"  ";
if (true) break;

case 66:
this.state = 67;
_queryinsert = _queryinsert+"  ,0 ";
if (true) break;

case 67:
this.state = 68;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update COBRO_RECIBOS_DET ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   SALDO_ANTERIOR = "+BA.NumberToString(_rs.GetDouble("SALDO_ANTERIOR"))+"  ";
_queryupdate = _queryupdate+"  ,SALDO_PAGAR = "+BA.NumberToString(_rs.GetDouble("SALDO_PAGAR"))+"  ";
_queryupdate = _queryupdate+"  ,ABONO = "+BA.NumberToString(_rs.GetDouble("ABONO"))+"  ";
_queryupdate = _queryupdate+"  ,SALDO_ACTUAL = "+BA.NumberToString(_rs.GetDouble("SALDO_ACTUAL"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_DEV_REFERENCIA = '"+_sqltexto(_rs.GetString("NUM_DEV_REFERENCIA"))+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 68:
this.state = 73;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 70;
}else {
this.state = 72;
}if (true) break;

case 70:
this.state = 73;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 72:
this.state = 73;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 73:
this.state = 74;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryupdate = _queryupdate+"  ,Moneda = '"+_rs.GetString("Moneda")+"' ";
_queryupdate = _queryupdate+"  ,MONEDA_TIPO_CAMBIO = '"+_rs.GetString("MONEDA_TIPO_CAMBIO")+"' ";
_queryupdate = _queryupdate+"  ,TIPO_CAMBIO_FECHA_CXC = "+BA.NumberToString(_rs.GetDouble("TIPO_CAMBIO_FECHA_CXC"))+"  ";
if (true) break;

case 74:
this.state = 79;
if ((mostCurrent._starter._globalparametros._cliente.toUpperCase().equals("CEFA"))) { 
this.state = 76;
}else {
this.state = 78;
}if (true) break;

case 76:
this.state = 79;
_queryupdate = _queryupdate+"  ,MONTO_DPP = "+BA.NumberToString(_rs.GetDouble("MONTO_DPP"))+"  ";
if (true) break;

case 78:
this.state = 79;
_queryupdate = _queryupdate+"  ,MONTO_DPP = 0 ";
if (true) break;

case 79:
this.state = 53;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_RECIBO = '"+_rs.GetString("NUM_RECIBO")+"' ";
_queryupdate = _queryupdate+"  and RUTA_ORIGEN = '"+_rs.GetString("RUTA_ORIGEN")+"' ";
_queryupdate = _queryupdate+"  and COD_TIPO_DOCUMENTO = '"+_rs.GetString("COD_TIPO_DOCUMENTO")+"' ";
_queryupdate = _queryupdate+"  and NUM_DOCUMENTO = '"+_rs.GetString("NUM_DOCUMENTO")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 80:
this.state = 87;
_rs.Close();
if (true) break;

case 82:
this.state = 83;
if (true) break;

case 83:
this.state = 86;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 85;
}if (true) break;

case 85:
this.state = 86;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 86:
this.state = 87;
if (true) break;

case 87:
this.state = 88;
_query = "select * from COBRO_RECIBOS_FORMA_PAGO where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"COBRO_RECIBOS_FORMA_PAGO",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("cobro_recibos_forma_pago_querycomplete", processBA, this, _senderfilter);
this.state = 280;
return;
case 280:
this.state = 88;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 88:
this.state = 113;
if (_success) { 
this.state = 90;
}else {
this.state = 108;
}if (true) break;

case 90:
this.state = 91;
if (true) break;

case 91:
this.state = 106;
if (_rs.NextRow()) { 
this.state = 93;
}if (true) break;

case 93:
this.state = 94;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into COBRO_RECIBOS_FORMA_PAGO (COD_CIA,RUTA,NUM_RECIBO,COD_FORMA_PAGO,COD_ENTIDAD_FINANCIERA,NUM_FORMA_PAGO,NUM_AUTORIZACION,CUENTA_BANCO,DOLARES,TIPO_CAMBIO,FECHA_FORMA_PAGO,MONTO,ESTADO,DEPOSITADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,MONTO_DEPOSITADO, Moneda, MonedaOrigen, MontoMonedaOrigen)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_RECIBO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_FORMA_PAGO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ENTIDAD_FINANCIERA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_FORMA_PAGO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_AUTORIZACION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("CUENTA_BANCO"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("DOLARES"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TIPO_CAMBIO"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_FORMA_PAGO"),true)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("ESTADO")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("DEPOSITADO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 94:
this.state = 99;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 96;
}else {
this.state = 98;
}if (true) break;

case 96:
this.state = 99;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 98:
this.state = 99;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 99:
this.state = 100;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_DEPOSITADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("Moneda")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("MonedaOrigen")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MontoMonedaOrigen"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update COBRO_RECIBOS_FORMA_PAGO ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   CUENTA_BANCO = '"+_sqltexto(_rs.GetString("CUENTA_BANCO"))+"' ";
_queryupdate = _queryupdate+"  ,FECHA_FORMA_PAGO = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_FORMA_PAGO"),true)+" ";
_queryupdate = _queryupdate+"  ,MONTO = "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_rs.GetString("ESTADO")+"' ";
_queryupdate = _queryupdate+"  ,DEPOSITADO = "+BA.NumberToString(_rs.GetInt("DEPOSITADO"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 100:
this.state = 105;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 102;
}else {
this.state = 104;
}if (true) break;

case 102:
this.state = 105;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 104:
this.state = 105;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 105:
this.state = 91;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryupdate = _queryupdate+"  ,MONTO_DEPOSITADO = "+BA.NumberToString(_rs.GetDouble("MONTO_DEPOSITADO"))+"  ";
_queryupdate = _queryupdate+"  ,Moneda = '"+_rs.GetString("Moneda")+"' ";
_queryupdate = _queryupdate+"  ,MonedaOrigen = '"+_rs.GetString("MonedaOrigen")+"' ";
_queryupdate = _queryupdate+"  ,MontoMonedaOrigen = "+BA.NumberToString(_rs.GetDouble("MontoMonedaOrigen"))+"  ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_RECIBO = '"+_rs.GetString("NUM_RECIBO")+"' ";
_queryupdate = _queryupdate+"  and COD_FORMA_PAGO = '"+_rs.GetString("COD_FORMA_PAGO")+"' ";
_queryupdate = _queryupdate+"  and COD_ENTIDAD_FINANCIERA = '"+_rs.GetString("COD_ENTIDAD_FINANCIERA")+"' ";
_queryupdate = _queryupdate+"  and NUM_FORMA_PAGO = '"+_sqltexto(_rs.GetString("NUM_FORMA_PAGO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_AUTORIZACION = '"+_sqltexto(_rs.GetString("NUM_AUTORIZACION"))+"' ";
_queryupdate = _queryupdate+"  and DOLARES = "+BA.NumberToString(_rs.GetDouble("DOLARES"))+"  ";
_queryupdate = _queryupdate+"  and TIPO_CAMBIO = "+BA.NumberToString(_rs.GetDouble("TIPO_CAMBIO"))+"  ";
_queryupdate = _queryupdate+"  and Moneda = '"+_rs.GetString("Moneda")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 106:
this.state = 113;
_rs.Close();
if (true) break;

case 108:
this.state = 109;
if (true) break;

case 109:
this.state = 112;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 111;
}if (true) break;

case 111:
this.state = 112;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 112:
this.state = 113;
if (true) break;

case 113:
this.state = 114;
_query = "select * from COBRO_RECIBOS_DET_DEBITOS where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"COBRO_RECIBOS_DET_DEBITOS",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("cobro_recibos_det_debitos_querycomplete", processBA, this, _senderfilter);
this.state = 281;
return;
case 281:
this.state = 114;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 114:
this.state = 139;
if (_success) { 
this.state = 116;
}else {
this.state = 134;
}if (true) break;

case 116:
this.state = 117;
if (true) break;

case 117:
this.state = 132;
if (_rs.NextRow()) { 
this.state = 119;
}if (true) break;

case 119:
this.state = 120;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into COBRO_RECIBOS_DET_DEBITOS (COD_CIA,RUTA,NUM_RECIBO,RUTA_ORIGEN_CREDITO,COD_TIPO_DOCUMENTO_CREDITO,NUM_DOCUMENTO_CREDITO,MONTO_CREDITO,RUTA_ORIGEN_DEBITO,COD_TIPO_DOCUMENTO_DEBITO,NUM_DOCUMENTO_DEBITO,MONTO_DEBITO,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA, Moneda)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_RECIBO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA_ORIGEN_CREDITO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_TIPO_DOCUMENTO_CREDITO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_DOCUMENTO_CREDITO")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_CREDITO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA_ORIGEN_DEBITO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_TIPO_DOCUMENTO_DEBITO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_DOCUMENTO_DEBITO")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_DEBITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 120:
this.state = 125;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 122;
}else {
this.state = 124;
}if (true) break;

case 122:
this.state = 125;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 124:
this.state = 125;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 125:
this.state = 126;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("Moneda")+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update COBRO_RECIBOS_DET_DEBITOS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   MONTO_CREDITO = "+BA.NumberToString(_rs.GetDouble("MONTO_CREDITO"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_DEBITO = "+BA.NumberToString(_rs.GetDouble("MONTO_DEBITO"))+"  ";
_queryupdate = _queryupdate+"  ,NUM_LINEA = "+BA.NumberToString(_rs.GetInt("NUM_LINEA"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 126:
this.state = 131;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 128;
}else {
this.state = 130;
}if (true) break;

case 128:
this.state = 131;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 130:
this.state = 131;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 131:
this.state = 117;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryupdate = _queryupdate+"  ,Moneda = '"+_rs.GetString("Moneda")+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_RECIBO = '"+_rs.GetString("NUM_RECIBO")+"' ";
_queryupdate = _queryupdate+"  and RUTA_ORIGEN_CREDITO = '"+_rs.GetString("RUTA_ORIGEN_CREDITO")+"' ";
_queryupdate = _queryupdate+"  and COD_TIPO_DOCUMENTO_CREDITO = '"+_rs.GetString("COD_TIPO_DOCUMENTO_CREDITO")+"' ";
_queryupdate = _queryupdate+"  and NUM_DOCUMENTO_CREDITO = '"+_rs.GetString("NUM_DOCUMENTO_CREDITO")+"' ";
_queryupdate = _queryupdate+"  and RUTA_ORIGEN_DEBITO = '"+_rs.GetString("RUTA_ORIGEN_DEBITO")+"' ";
_queryupdate = _queryupdate+"  and COD_TIPO_DOCUMENTO_DEBITO = '"+_rs.GetString("COD_TIPO_DOCUMENTO_DEBITO")+"' ";
_queryupdate = _queryupdate+"  and NUM_DOCUMENTO_DEBITO = '"+_rs.GetString("NUM_DOCUMENTO_DEBITO")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 132:
this.state = 139;
_rs.Close();
if (true) break;

case 134:
this.state = 135;
if (true) break;

case 135:
this.state = 138;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 137;
}if (true) break;

case 137:
this.state = 138;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 138:
this.state = 139;
if (true) break;

case 139:
this.state = 140;
_query = "select * from DEPOSITO_DET where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"DEPOSITO_DET",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("deposito_det_querycomplete", processBA, this, _senderfilter);
this.state = 282;
return;
case 282:
this.state = 140;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 140:
this.state = 165;
if (_success) { 
this.state = 142;
}else {
this.state = 160;
}if (true) break;

case 142:
this.state = 143;
if (true) break;

case 143:
this.state = 158;
if (_rs.NextRow()) { 
this.state = 145;
}if (true) break;

case 145:
this.state = 146;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEPOSITO_DET (COD_CIA,RUTA,NUM_DEPOSITO,TIPO_TRANSACCION,NUM_TRANSACCION,COD_FORMA_PAGO,COD_ENTIDAD_FINANCIERA,NUM_FORMA_PAGO,NUM_AUTORIZACION,MONTO_DEPOSITO,ENVIADO,NUM_CIERRE,Moneda,MonedaOrigen,MontoMonedaOrigen)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_DEPOSITO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("TIPO_TRANSACCION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_TRANSACCION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_FORMA_PAGO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ENTIDAD_FINANCIERA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_FORMA_PAGO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_AUTORIZACION"))+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_DEPOSITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 146:
this.state = 151;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 148;
}else {
this.state = 150;
}if (true) break;

case 148:
this.state = 151;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 150:
this.state = 151;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 151:
this.state = 152;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("Moneda")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("MonedaOrigen")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MontoMonedaOrigen"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEPOSITO_DET ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   MONTO_DEPOSITO = "+BA.NumberToString(_rs.GetDouble("MONTO_DEPOSITO"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 152:
this.state = 157;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 154;
}else {
this.state = 156;
}if (true) break;

case 154:
this.state = 157;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 156:
this.state = 157;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 157:
this.state = 143;
_queryupdate = _queryupdate+"  ,Moneda = '"+_rs.GetString("Moneda")+"' ";
_queryupdate = _queryupdate+"  ,MonedaOrigen = '"+_rs.GetString("MonedaOrigen")+"' ";
_queryupdate = _queryupdate+"  ,MontoMonedaOrigen = "+BA.NumberToString(_rs.GetDouble("MontoMonedaOrigen"))+" ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_DEPOSITO = '"+_rs.GetString("NUM_DEPOSITO")+"' ";
_queryupdate = _queryupdate+"  and TIPO_TRANSACCION = '"+_rs.GetString("TIPO_TRANSACCION")+"' ";
_queryupdate = _queryupdate+"  and NUM_TRANSACCION = '"+_rs.GetString("NUM_TRANSACCION")+"' ";
_queryupdate = _queryupdate+"  and COD_FORMA_PAGO = '"+_rs.GetString("COD_FORMA_PAGO")+"' ";
_queryupdate = _queryupdate+"  and COD_ENTIDAD_FINANCIERA = '"+_rs.GetString("COD_ENTIDAD_FINANCIERA")+"' ";
_queryupdate = _queryupdate+"  and NUM_FORMA_PAGO = '"+_sqltexto(_rs.GetString("NUM_FORMA_PAGO"))+"' ";
_queryupdate = _queryupdate+"  and NUM_AUTORIZACION = '"+_sqltexto(_rs.GetString("NUM_AUTORIZACION"))+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 158:
this.state = 165;
_rs.Close();
if (true) break;

case 160:
this.state = 161;
if (true) break;

case 161:
this.state = 164;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 163;
}if (true) break;

case 163:
this.state = 164;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 164:
this.state = 165;
if (true) break;

case 165:
this.state = 166;
_query = "select * from DEPOSITO_ENC where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"DEPOSITO_ENC",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("deposito_enc_querycomplete", processBA, this, _senderfilter);
this.state = 283;
return;
case 283:
this.state = 166;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 166:
this.state = 191;
if (_success) { 
this.state = 168;
}else {
this.state = 186;
}if (true) break;

case 168:
this.state = 169;
if (true) break;

case 169:
this.state = 184;
if (_rs.NextRow()) { 
this.state = 171;
}if (true) break;

case 171:
this.state = 172;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEPOSITO_ENC (COD_CIA,RUTA,NUM_DEPOSITO,NUM_DEPOSITO_BANCARIO,COD_ENTIDAD_FINANCIERA,MONTO_DEPOSITO,MONTO_EFECTIVO,MONTO_OTRAS_FORMAS_PAGO,FECHA_REGISTRO,FECHA_DEPOSITO,ESTADO,ENVIADO,NUM_CIERRE,NUM_CUENTA,OBSERVACIONES,Moneda)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_DEPOSITO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_DEPOSITO_BANCARIO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ENTIDAD_FINANCIERA")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_DEPOSITO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_EFECTIVO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_OTRAS_FORMAS_PAGO"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_REGISTRO"),true)+" ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_DEPOSITO"),true)+" ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("ESTADO")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 172:
this.state = 177;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 174;
}else {
this.state = 176;
}if (true) break;

case 174:
this.state = 177;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 176:
this.state = 177;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 177:
this.state = 178;
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_CUENTA"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("OBSERVACIONES"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("Moneda")+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEPOSITO_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NUM_DEPOSITO_BANCARIO = '"+_sqltexto(_rs.GetString("NUM_DEPOSITO_BANCARIO"))+"' ";
_queryupdate = _queryupdate+"  ,COD_ENTIDAD_FINANCIERA = '"+_rs.GetString("COD_ENTIDAD_FINANCIERA")+"' ";
_queryupdate = _queryupdate+"  ,MONTO_DEPOSITO = "+BA.NumberToString(_rs.GetDouble("MONTO_DEPOSITO"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_EFECTIVO = "+BA.NumberToString(_rs.GetDouble("MONTO_EFECTIVO"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_OTRAS_FORMAS_PAGO = "+BA.NumberToString(_rs.GetDouble("MONTO_OTRAS_FORMAS_PAGO"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA_REGISTRO = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_REGISTRO"),true)+" ";
_queryupdate = _queryupdate+"  ,FECHA_DEPOSITO = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_DEPOSITO"),true)+" ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_rs.GetString("ESTADO")+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 178:
this.state = 183;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 180;
}else {
this.state = 182;
}if (true) break;

case 180:
this.state = 183;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 182:
this.state = 183;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 183:
this.state = 169;
_queryupdate = _queryupdate+"  ,NUM_CUENTA = '"+_sqltexto(_rs.GetString("NUM_CUENTA"))+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACIONES = '"+_sqltexto(_rs.GetString("OBSERVACIONES"))+"' ";
_queryupdate = _queryupdate+"  ,Moneda = '"+_rs.GetString("Moneda")+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_DEPOSITO = '"+_rs.GetString("NUM_DEPOSITO")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 184:
this.state = 191;
_rs.Close();
if (true) break;

case 186:
this.state = 187;
if (true) break;

case 187:
this.state = 190;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 189;
}if (true) break;

case 189:
this.state = 190;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 190:
this.state = 191;
if (true) break;

case 191:
this.state = 192;
_query = "select * from TRAMITE_DOCS_DET where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"TRAMITE_DOCS_DET",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("tramite_docs_det_querycomplete", processBA, this, _senderfilter);
this.state = 284;
return;
case 284:
this.state = 192;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 192:
this.state = 217;
if (_success) { 
this.state = 194;
}else {
this.state = 212;
}if (true) break;

case 194:
this.state = 195;
if (true) break;

case 195:
this.state = 210;
if (_rs.NextRow()) { 
this.state = 197;
}if (true) break;

case 197:
this.state = 198;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into TRAMITE_DOCS_DET (COD_CIA,RUTA,RUTA_ORIGEN,NUM_TRAMITE,COD_TIPO_DOCUMENTO,NUM_DOCUMENTO,MONTO_TRAMITE,FECHA_EMISION,FECHA_VENCIMIENTO,PLAZO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA_ORIGEN")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_TRAMITE")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_TIPO_DOCUMENTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_DOCUMENTO")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_TRAMITE"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),true)+" ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_VENCIMIENTO"),true)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("PLAZO"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 198:
this.state = 203;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 200;
}else {
this.state = 202;
}if (true) break;

case 200:
this.state = 203;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 202:
this.state = 203;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 203:
this.state = 204;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update TRAMITE_DOCS_DET ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   MONTO_TRAMITE = "+BA.NumberToString(_rs.GetDouble("MONTO_TRAMITE"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA_EMISION = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),true)+" ";
_queryupdate = _queryupdate+"  ,FECHA_VENCIMIENTO = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_VENCIMIENTO"),true)+" ";
_queryupdate = _queryupdate+"  ,PLAZO = "+BA.NumberToString(_rs.GetInt("PLAZO"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 204:
this.state = 209;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 206;
}else {
this.state = 208;
}if (true) break;

case 206:
this.state = 209;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 208:
this.state = 209;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 209:
this.state = 195;
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and RUTA_ORIGEN = '"+_rs.GetString("RUTA_ORIGEN")+"' ";
_queryupdate = _queryupdate+"  and NUM_TRAMITE = '"+_rs.GetString("NUM_TRAMITE")+"' ";
_queryupdate = _queryupdate+"  and COD_TIPO_DOCUMENTO = '"+_rs.GetString("COD_TIPO_DOCUMENTO")+"' ";
_queryupdate = _queryupdate+"  and NUM_DOCUMENTO = '"+_rs.GetString("NUM_DOCUMENTO")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 210:
this.state = 217;
_rs.Close();
if (true) break;

case 212:
this.state = 213;
if (true) break;

case 213:
this.state = 216;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 215;
}if (true) break;

case 215:
this.state = 216;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 216:
this.state = 217;
if (true) break;

case 217:
this.state = 218;
_query = "select * from TRAMITE_DOCS_ENC where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"TRAMITE_DOCS_ENC",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("tramite_docs_enc_querycomplete", processBA, this, _senderfilter);
this.state = 285;
return;
case 285:
this.state = 218;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 218:
this.state = 243;
if (_success) { 
this.state = 220;
}else {
this.state = 238;
}if (true) break;

case 220:
this.state = 221;
if (true) break;

case 221:
this.state = 236;
if (_rs.NextRow()) { 
this.state = 223;
}if (true) break;

case 223:
this.state = 224;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into TRAMITE_DOCS_ENC (COD_CIA,RUTA,NUM_TRAMITE,NO_CLIENTE,MONTO_TRAMITE,FECHA,COD_VENDEDOR,ESTADO,OBSERVACION,NUM_CIERRE,ENVIADO,AGRUPACION_ALTERNA)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_TRAMITE")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NO_CLIENTE")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_TRAMITE"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_VENDEDOR")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("ESTADO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("OBSERVACION"))+"' ";
if (true) break;

case 224:
this.state = 229;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 226;
}else {
this.state = 228;
}if (true) break;

case 226:
this.state = 229;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 228:
this.state = 229;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 229:
this.state = 230;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update TRAMITE_DOCS_ENC ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NO_CLIENTE = '"+_rs.GetString("NO_CLIENTE")+"' ";
_queryupdate = _queryupdate+"  ,MONTO_TRAMITE = "+BA.NumberToString(_rs.GetDouble("MONTO_TRAMITE"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA"),true)+" ";
_queryupdate = _queryupdate+"  ,COD_VENDEDOR = '"+_rs.GetString("COD_VENDEDOR")+"' ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_rs.GetString("ESTADO")+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+_sqltexto(_rs.GetString("OBSERVACION"))+"' ";
if (true) break;

case 230:
this.state = 235;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 232;
}else {
this.state = 234;
}if (true) break;

case 232:
this.state = 235;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 234:
this.state = 235;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 235:
this.state = 221;
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
_queryupdate = _queryupdate+"  ,AGRUPACION_ALTERNA = '"+_rs.GetString("AGRUPACION_ALTERNA")+"' ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_TRAMITE = '"+_rs.GetString("NUM_TRAMITE")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 236:
this.state = 243;
_rs.Close();
if (true) break;

case 238:
this.state = 239;
if (true) break;

case 239:
this.state = 242;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 241;
}if (true) break;

case 241:
this.state = 242;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 242:
this.state = 243;
if (true) break;

case 243:
this.state = 244;
_query = "select * from GASTOS_REGISTRO where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"GASTOS_REGISTRO",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("gastos_registro_querycomplete", processBA, this, _senderfilter);
this.state = 286;
return;
case 286:
this.state = 244;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 244:
this.state = 269;
if (_success) { 
this.state = 246;
}else {
this.state = 264;
}if (true) break;

case 246:
this.state = 247;
if (true) break;

case 247:
this.state = 262;
if (_rs.NextRow()) { 
this.state = 249;
}if (true) break;

case 249:
this.state = 250;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into GASTOS_REGISTRO (COD_CIA,RUTA,NUM_GASTO_INTERNO,NUM_GASTO,COD_MOTIVO,MONTO,FECHA_REGISTRO,FECHA_GASTO,NOMBRE_NEGOCIO,OBSERVACION,ESTADO,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_GASTO_INTERNO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NUM_GASTO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_MOTIVO")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_REGISTRO"),true)+" ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_GASTO"),true)+" ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("NOMBRE_NEGOCIO"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_sqltexto(_rs.GetString("OBSERVACION"))+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("ESTADO")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 250:
this.state = 255;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 252;
}else {
this.state = 254;
}if (true) break;

case 252:
this.state = 255;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 254:
this.state = 255;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 255:
this.state = 256;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update GASTOS_REGISTRO ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   MONTO = "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
_queryupdate = _queryupdate+"  ,FECHA_REGISTRO = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_REGISTRO"),true)+" ";
_queryupdate = _queryupdate+"  ,FECHA_GASTO = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_GASTO"),true)+" ";
_queryupdate = _queryupdate+"  ,NOMBRE_NEGOCIO = '"+_sqltexto(_rs.GetString("NOMBRE_NEGOCIO"))+"' ";
_queryupdate = _queryupdate+"  ,OBSERVACION = '"+_sqltexto(_rs.GetString("OBSERVACION"))+"' ";
_queryupdate = _queryupdate+"  ,ESTADO = '"+_rs.GetString("ESTADO")+"' ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
if (true) break;

case 256:
this.state = 261;
if (_rs.GetString("NUM_CIERRE")== null || _rs.GetString("NUM_CIERRE").equals("")) { 
this.state = 258;
}else {
this.state = 260;
}if (true) break;

case 258:
this.state = 261;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
if (true) break;

case 260:
this.state = 261;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
if (true) break;

case 261:
this.state = 247;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_GASTO_INTERNO = '"+_rs.GetString("NUM_GASTO_INTERNO")+"' ";
_queryupdate = _queryupdate+"  and NUM_GASTO = '"+_sqltexto(_rs.GetString("NUM_GASTO"))+"' ";
_queryupdate = _queryupdate+"  and COD_MOTIVO = '"+_rs.GetString("COD_MOTIVO")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_contadorsql_sp_id),(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 262:
this.state = 269;
_rs.Close();
if (true) break;

case 264:
this.state = 265;
if (true) break;

case 265:
this.state = 268;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 267;
}if (true) break;

case 267:
this.state = 268;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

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
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 274;
}if (true) break;

case 274:
this.state = 275;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
return;

case 275:
this.state = 276;
if (true) break;

case 276:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA, sincronizar_parcial.getObject(), "DescargaParcial6", _hayregistrosporenviar);
if (true) break;

            }
          }
        catch (Exception e) {
                if (catchState == 0)
                    throw e;
                state = catchState;
                processBA.setLastException(e);
        }
      }
    }
}
public static class ResumableSub_DescargaParcial6 extends BA.ResumableSub {
public ResumableSub_DescargaParcial6(eltazo.msfvm.sincronizar_parcial parent,boolean _hayregistrosporenviar) {
this.parent = parent;
this._hayregistrosporenviar = _hayregistrosporenviar;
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

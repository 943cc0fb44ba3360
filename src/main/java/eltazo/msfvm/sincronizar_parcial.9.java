package eltazo.msfvm;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class sincronizar_parcial extends Service {
    static sincronizar_parcial mostCurrent;
    public static BA processBA;
public static long _contadorsql_sp_id = 0L;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.ut _ut = null;

// Reads every detail table row marked Enviado = 2 and queues an insert/update pair for it,
// then hands over to DescargaParcial9.
public static class ResumableSub_DescargaParcial8 extends BA.ResumableSub {
String _query = "";
String _queryinsert = "";
String _queryupdate = "";
Object _senderfilter = null;
boolean _success = false;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
boolean _hayregistrosporenviar;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("8170459137","Sub DescargaParcial8",0);
_query = "";
_queryinsert = "";
_queryupdate = "";
if (true) break;

case 1:
//try
this.state = 366;
this.catchState = 361;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 361;
_query = "select * from PEDIDOS_DET_IMPUESTOS where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_DET_IMPUESTOS",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("pedidos_det_impuestos_querycomplete", processBA, this, _senderfilter);
this.state = 367;
return;
case 367:
this.state = 4;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 4:
//if
this.state = 53;
if (_success) { 
this.state = 6;
}else {
this.state = 48;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//do while
this.state = 46;
if (_rs.NextRow()) {
this.state = 9;
}
if (true) break;

case 9:
this.state = 10;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_DET_IMPUESTOS (COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA,FACTOR_IVA,MONTO,IMPUESTO_NETO,ENVIADO,NUM_CIERRE,ConteoModificaciones)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_PED")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ART")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("UNIDAD")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_IMPUESTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_TARIFA")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
 if (true) break;

case 10:
//if
this.state = 15;
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 14:
this.state = 15;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 15:
this.state = 16;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
 if (true) break;

case 16:
//if
this.state = 21;
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 20:
this.state = 21;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 21:
this.state = 22;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 22:
//if
this.state = 27;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 26;
}else {
this.state = 24;
}if (true) break;

case 24:
this.state = 27;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 26:
this.state = 27;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 27:
this.state = 28;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update PEDIDOS_DET_IMPUESTOS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TARIFA = "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
 if (true) break;

case 28:
//if
this.state = 33;
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = null ";
 if (true) break;

case 32:
this.state = 33;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 33:
this.state = 34;
_queryupdate = _queryupdate+"  ,MONTO = "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
 if (true) break;

case 34:
//if
this.state = 39;
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 36;
}else {
this.state = 38;
}if (true) break;

case 36:
this.state = 39;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = null ";
 if (true) break;

case 38:
this.state = 39;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 39:
this.state = 40;
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 40:
//if
this.state = 45;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 44;
}else {
this.state = 42;
}if (true) break;

case 42:
this.state = 45;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 44:
this.state = 45;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 45:
this.state = 7;
_queryupdate = _queryupdate+"  ,ConteoModificaciones = "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_PED = '"+_rs.GetString("NUM_PED")+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_rs.GetString("COD_ART")+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_rs.GetString("UNIDAD")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_IMPUESTO = '"+_rs.GetString("CODIGO_IMPUESTO")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_TARIFA = '"+_rs.GetString("CODIGO_TARIFA")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 46:
this.state = 53;
_rs.Close();
 if (true) break;

case 48:
this.state = 49;
if (true) break;

case 49:
//if
this.state = 52;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 52:
this.state = 53;
 if (true) break;

case 53:
this.state = 54;
_query = "select * from PEDIDOS_DET_EXONERACIONES where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_DET_EXONERACIONES",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("pedidos_det_exoneraciones_querycomplete", processBA, this, _senderfilter);
this.state = 368;
return;
case 368:
this.state = 54;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 54:
//if
this.state = 79;
if (_success) { 
this.state = 56;
}else {
this.state = 74;
}if (true) break;

case 56:
this.state = 57;
if (true) break;

case 57:
//do while
this.state = 72;
if (_rs.NextRow()) {
this.state = 59;
}
if (true) break;

case 59:
this.state = 60;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_DET_EXONERACIONES (COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,ENVIADO,NUM_CIERRE,ConteoModificaciones)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_PED")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ART")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("UNIDAD")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_EXONERACION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NOMBRE_INSTITUCION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_RESOLUCION_AUTORIZA")+"' ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 60:
//if
this.state = 65;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 64;
}else {
this.state = 62;
}if (true) break;

case 62:
this.state = 65;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 64:
this.state = 65;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 65:
this.state = 66;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update PEDIDOS_DET_EXONERACIONES ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NOMBRE_INSTITUCION = '"+_rs.GetString("NOMBRE_INSTITUCION")+"' ";
_queryupdate = _queryupdate+"  ,NUM_RESOLUCION_AUTORIZA = '"+_rs.GetString("NUM_RESOLUCION_AUTORIZA")+"' ";
_queryupdate = _queryupdate+"  ,FECHA_EMISION = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_EXONERACION = "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_EXONERACION = "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 66:
//if
this.state = 71;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 70;
}else {
this.state = 68;
}if (true) break;

case 68:
this.state = 71;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 70:
this.state = 71;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 71:
this.state = 57;
_queryupdate = _queryupdate+"  ,ConteoModificaciones = "+BA.NumberToString(_rs.GetDouble("ConteoModificaciones"))+"  ";
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_PED = '"+_rs.GetString("NUM_PED")+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_rs.GetString("COD_ART")+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_rs.GetString("UNIDAD")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_EXONERACION = '"+_rs.GetString("CODIGO_EXONERACION")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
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
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 78;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 78:
this.state = 79;
 if (true) break;

case 79:
this.state = 80;
_query = "select * from PEDIDOS_DET_DSC_ESCALONADO where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"PEDIDOS_DET_DSC_ESCALONADO",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("pedidos_det_dsc_escalonado_querycomplete", processBA, this, _senderfilter);
this.state = 369;
return;
case 369:
this.state = 80;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 80:
//if
this.state = 105;
if (_success) { 
this.state = 82;
}else {
this.state = 100;
}if (true) break;

case 82:
this.state = 83;
if (true) break;

case 83:
//do while
this.state = 98;
if (_rs.NextRow()) {
this.state = 85;
}
if (true) break;

case 85:
this.state = 86;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into PEDIDOS_DET_DSC_ESCALONADO (COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,LINEA,ORIGEN,CODIGO_REGLA,DESCRIPCION,BASE_ANTES,PORCENTAJE,MONTO_DESCUENTO,BASE_DESPUES,ENVIADO,NUM_CIERRE,PROCESADO_CONECTOR,ConteoModificaciones) ";
_queryinsert = _queryinsert+" Values ";
_queryinsert = _queryinsert+" (";
_queryinsert = _queryinsert+" '"+_rs.GetString("COD_CIA")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("RUTA")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("NUM_PED")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("COD_ART")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("UNIDAD")+"'";
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetInt("LINEA"));
_queryinsert = _queryinsert+" ,'"+_rs.GetString("ORIGEN")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("CODIGO_REGLA")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("DESCRIPCION")+"'";
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetDouble("BASE_ANTES"));
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetDouble("PORCENTAJE"));
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetDouble("MONTO_DESCUENTO"));
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetDouble("BASE_DESPUES"));
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetInt("ENVIADO"));
 if (true) break;

case 86:
//if
this.state = 91;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 90;
}else {
this.state = 88;
}if (true) break;

case 88:
this.state = 91;
_queryinsert = _queryinsert+" ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"'";
 if (true) break;

case 90:
this.state = 91;
_queryinsert = _queryinsert+" ,'"+_rs.GetString("NUM_CIERRE")+"'";
 if (true) break;

case 91:
this.state = 92;
_queryinsert = _queryinsert+" ,'"+_rs.GetString("PROCESADO_CONECTOR")+"'";
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetInt("ConteoModificaciones"));
_queryinsert = _queryinsert+" )";
_queryupdate = _queryupdate+"Update PEDIDOS_DET_DSC_ESCALONADO Set ";
_queryupdate = _queryupdate+"  ORIGEN = '"+_rs.GetString("ORIGEN")+"'";
_queryupdate = _queryupdate+" ,CODIGO_REGLA = '"+_rs.GetString("CODIGO_REGLA")+"'";
_queryupdate = _queryupdate+" ,DESCRIPCION = '"+_rs.GetString("DESCRIPCION")+"'";
_queryupdate = _queryupdate+" ,BASE_ANTES = "+BA.NumberToString(_rs.GetDouble("BASE_ANTES"));
_queryupdate = _queryupdate+" ,PORCENTAJE = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE"));
_queryupdate = _queryupdate+" ,MONTO_DESCUENTO = "+BA.NumberToString(_rs.GetDouble("MONTO_DESCUENTO"));
_queryupdate = _queryupdate+" ,BASE_DESPUES = "+BA.NumberToString(_rs.GetDouble("BASE_DESPUES"));
_queryupdate = _queryupdate+" ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"));
 if (true) break;

case 92:
//if
this.state = 97;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 96;
}else {
this.state = 94;
}if (true) break;

case 94:
this.state = 97;
_queryupdate = _queryupdate+" ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"'";
 if (true) break;

case 96:
this.state = 97;
_queryupdate = _queryupdate+" ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"'";
 if (true) break;

case 97:
this.state = 83;
_queryupdate = _queryupdate+" ,PROCESADO_CONECTOR = '"+_rs.GetString("PROCESADO_CONECTOR")+"'";
_queryupdate = _queryupdate+" ,ConteoModificaciones = "+BA.NumberToString(_rs.GetInt("ConteoModificaciones"));
_queryupdate = _queryupdate+" Where COD_CIA = '"+_rs.GetString("COD_CIA")+"'";
_queryupdate = _queryupdate+" and RUTA = '"+_rs.GetString("RUTA")+"'";
_queryupdate = _queryupdate+" and NUM_PED = '"+_rs.GetString("NUM_PED")+"'";
_queryupdate = _queryupdate+" and COD_ART = '"+_rs.GetString("COD_ART")+"'";
_queryupdate = _queryupdate+" and UNIDAD = '"+_rs.GetString("UNIDAD")+"'";
_queryupdate = _queryupdate+" and LINEA = "+BA.NumberToString(_rs.GetInt("LINEA"));
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 98:
this.state = 105;
_rs.Close();
 if (true) break;

case 100:
this.state = 101;
if (true) break;

case 101:
//if
this.state = 104;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 103;
}if (true) break;

case 103:
this.state = 104;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 104:
this.state = 105;
 if (true) break;

case 105:
this.state = 106;
_query = "select * from DEVOLUCION_SOLICIT_DET_DSC_ESC where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_SOLICIT_DET_DSC_ESC",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_solicit_det_dsc_esc_querycomplete", processBA, this, _senderfilter);
this.state = 370;
return;
case 370:
this.state = 106;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 106:
//if
this.state = 131;
if (_success) { 
this.state = 108;
}else {
this.state = 126;
}if (true) break;

case 108:
this.state = 109;
if (true) break;

case 109:
//do while
this.state = 124;
if (_rs.NextRow()) {
this.state = 111;
}
if (true) break;

case 111:
this.state = 112;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_SOLICIT_DET_DSC_ESC (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,ESTADO,NUM_MOTIVO,LINEA,ORIGEN,CODIGO_REGLA,DESCRIPCION,BASE_ANTES,PORCENTAJE,MONTO_DESCUENTO,BASE_DESPUES,ENVIADO,NUM_CIERRE,PROCESADO_CONECTOR,ConteoModificaciones) ";
_queryinsert = _queryinsert+" Values ";
_queryinsert = _queryinsert+" (";
_queryinsert = _queryinsert+" '"+_rs.GetString("COD_CIA")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("RUTA")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("NUM_DEVOLUCION")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("COD_ART")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("UNIDAD")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("ESTADO")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("NUM_MOTIVO")+"'";
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetInt("LINEA"));
_queryinsert = _queryinsert+" ,'"+_rs.GetString("ORIGEN")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("CODIGO_REGLA")+"'";
_queryinsert = _queryinsert+" ,'"+_rs.GetString("DESCRIPCION")+"'";
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetDouble("BASE_ANTES"));
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetDouble("PORCENTAJE"));
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetDouble("MONTO_DESCUENTO"));
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetDouble("BASE_DESPUES"));
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetInt("ENVIADO"));
 if (true) break;

case 112:
//if
this.state = 117;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 116;
}else {
this.state = 114;
}if (true) break;

case 114:
this.state = 117;
_queryinsert = _queryinsert+" ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"'";
 if (true) break;

case 116:
this.state = 117;
_queryinsert = _queryinsert+" ,'"+_rs.GetString("NUM_CIERRE")+"'";
 if (true) break;

case 117:
this.state = 118;
_queryinsert = _queryinsert+" ,'"+_rs.GetString("PROCESADO_CONECTOR")+"'";
_queryinsert = _queryinsert+" ,"+BA.NumberToString(_rs.GetInt("ConteoModificaciones"));
_queryinsert = _queryinsert+" )";
_queryupdate = _queryupdate+"Update DEVOLUCION_SOLICIT_DET_DSC_ESC Set ";
_queryupdate = _queryupdate+"  ORIGEN = '"+_rs.GetString("ORIGEN")+"'";
_queryupdate = _queryupdate+" ,CODIGO_REGLA = '"+_rs.GetString("CODIGO_REGLA")+"'";
_queryupdate = _queryupdate+" ,DESCRIPCION = '"+_rs.GetString("DESCRIPCION")+"'";
_queryupdate = _queryupdate+" ,BASE_ANTES = "+BA.NumberToString(_rs.GetDouble("BASE_ANTES"));
_queryupdate = _queryupdate+" ,PORCENTAJE = "+BA.NumberToString(_rs.GetDouble("PORCENTAJE"));
_queryupdate = _queryupdate+" ,MONTO_DESCUENTO = "+BA.NumberToString(_rs.GetDouble("MONTO_DESCUENTO"));
_queryupdate = _queryupdate+" ,BASE_DESPUES = "+BA.NumberToString(_rs.GetDouble("BASE_DESPUES"));
_queryupdate = _queryupdate+" ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"));
 if (true) break;

case 118:
//if
this.state = 123;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 122;
}else {
this.state = 120;
}if (true) break;

case 120:
this.state = 123;
_queryupdate = _queryupdate+" ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"'";
 if (true) break;

case 122:
this.state = 123;
_queryupdate = _queryupdate+" ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"'";
 if (true) break;

case 123:
this.state = 109;
_queryupdate = _queryupdate+" ,PROCESADO_CONECTOR = '"+_rs.GetString("PROCESADO_CONECTOR")+"'";
_queryupdate = _queryupdate+" ,ConteoModificaciones = "+BA.NumberToString(_rs.GetInt("ConteoModificaciones"));
_queryupdate = _queryupdate+" Where COD_CIA = '"+_rs.GetString("COD_CIA")+"'";
_queryupdate = _queryupdate+" and RUTA = '"+_rs.GetString("RUTA")+"'";
_queryupdate = _queryupdate+" and NUM_DEVOLUCION = '"+_rs.GetString("NUM_DEVOLUCION")+"'";
_queryupdate = _queryupdate+" and COD_ART = '"+_rs.GetString("COD_ART")+"'";
_queryupdate = _queryupdate+" and UNIDAD = '"+_rs.GetString("UNIDAD")+"'";
_queryupdate = _queryupdate+" and ESTADO = '"+_rs.GetString("ESTADO")+"'";
_queryupdate = _queryupdate+" and NUM_MOTIVO = '"+_rs.GetString("NUM_MOTIVO")+"'";
_queryupdate = _queryupdate+" and LINEA = "+BA.NumberToString(_rs.GetInt("LINEA"));
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 124:
this.state = 131;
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

case 130:
this.state = 131;
 if (true) break;

case 131:
this.state = 132;
_query = "select * from FACTURAS_DET_IMPUESTOS where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"FACTURAS_DET_IMPUESTOS",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("facturas_det_impuestos_querycomplete", processBA, this, _senderfilter);
this.state = 371;
return;
case 371:
this.state = 132;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 132:
//if
this.state = 181;
if (_success) { 
this.state = 134;
}else {
this.state = 176;
}if (true) break;

case 134:
this.state = 135;
if (true) break;

case 135:
//do while
this.state = 174;
if (_rs.NextRow()) {
this.state = 137;
}
if (true) break;

case 137:
this.state = 138;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_DET_IMPUESTOS (COD_CIA,RUTA,NUM_FACTURA,COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA,FACTOR_IVA,MONTO,IMPUESTO_NETO,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_FACTURA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ART")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("UNIDAD")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_IMPUESTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_TARIFA")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
 if (true) break;

case 138:
//if
this.state = 143;
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 140;
}else {
this.state = 142;
}if (true) break;

case 140:
this.state = 143;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 142:
this.state = 143;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 143:
this.state = 144;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
 if (true) break;

case 144:
//if
this.state = 149;
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 146;
}else {
this.state = 148;
}if (true) break;

case 146:
this.state = 149;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 148:
this.state = 149;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 149:
this.state = 150;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 150:
//if
this.state = 155;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 154;
}else {
this.state = 152;
}if (true) break;

case 152:
this.state = 155;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 154:
this.state = 155;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 155:
this.state = 156;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update FACTURAS_DET_IMPUESTOS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TARIFA = "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
 if (true) break;

case 156:
//if
this.state = 161;
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 158;
}else {
this.state = 160;
}if (true) break;

case 158:
this.state = 161;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = null ";
 if (true) break;

case 160:
this.state = 161;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 161:
this.state = 162;
_queryupdate = _queryupdate+"  ,MONTO = "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
 if (true) break;

case 162:
//if
this.state = 167;
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 164;
}else {
this.state = 166;
}if (true) break;

case 164:
this.state = 167;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = null ";
 if (true) break;

case 166:
this.state = 167;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 167:
this.state = 168;
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 168:
//if
this.state = 173;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 172;
}else {
this.state = 170;
}if (true) break;

case 170:
this.state = 173;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 172:
this.state = 173;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 173:
this.state = 135;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_FACTURA = '"+_rs.GetString("NUM_FACTURA")+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_rs.GetString("COD_ART")+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_rs.GetString("UNIDAD")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_IMPUESTO = '"+_rs.GetString("CODIGO_IMPUESTO")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_TARIFA = '"+_rs.GetString("CODIGO_TARIFA")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 174:
this.state = 181;
_rs.Close();
 if (true) break;

case 176:
this.state = 177;
if (true) break;

case 177:
//if
this.state = 180;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 179;
}if (true) break;

case 179:
this.state = 180;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 180:
this.state = 181;
 if (true) break;

case 181:
this.state = 182;
_query = "select * from FACTURAS_DET_EXONERACIONES where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"FACTURAS_DET_EXONERACIONES",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("facturas_det_exoneraciones_querycomplete", processBA, this, _senderfilter);
this.state = 372;
return;
case 372:
this.state = 182;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 182:
//if
this.state = 207;
if (_success) { 
this.state = 184;
}else {
this.state = 202;
}if (true) break;

case 184:
this.state = 185;
if (true) break;

case 185:
//do while
this.state = 200;
if (_rs.NextRow()) {
this.state = 187;
}
if (true) break;

case 187:
this.state = 188;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into FACTURAS_DET_EXONERACIONES (COD_CIA,RUTA,NUM_FACTURA,COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_FACTURA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ART")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("UNIDAD")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_EXONERACION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NOMBRE_INSTITUCION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_RESOLUCION_AUTORIZA")+"' ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 188:
//if
this.state = 193;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 192;
}else {
this.state = 190;
}if (true) break;

case 190:
this.state = 193;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 192:
this.state = 193;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 193:
this.state = 194;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update FACTURAS_DET_EXONERACIONES ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NOMBRE_INSTITUCION = '"+_rs.GetString("NOMBRE_INSTITUCION")+"' ";
_queryupdate = _queryupdate+"  ,NUM_RESOLUCION_AUTORIZA = '"+_rs.GetString("NUM_RESOLUCION_AUTORIZA")+"' ";
_queryupdate = _queryupdate+"  ,FECHA_EMISION = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_EXONERACION = "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_EXONERACION = "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 194:
//if
this.state = 199;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 198;
}else {
this.state = 196;
}if (true) break;

case 196:
this.state = 199;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 198:
this.state = 199;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 199:
this.state = 185;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_FACTURA = '"+_rs.GetString("NUM_FACTURA")+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_rs.GetString("COD_ART")+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_rs.GetString("UNIDAD")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_EXONERACION = '"+_rs.GetString("CODIGO_EXONERACION")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 200:
this.state = 207;
_rs.Close();
 if (true) break;

case 202:
this.state = 203;
if (true) break;

case 203:
//if
this.state = 206;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 205;
}if (true) break;

case 205:
this.state = 206;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 206:
this.state = 207;
 if (true) break;

case 207:
this.state = 208;
_query = "select * from DEVOLUCION_DET_IMPUESTOS where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_DET_IMPUESTOS",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_det_impuestos_querycomplete", processBA, this, _senderfilter);
this.state = 373;
return;
case 373:
this.state = 208;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 208:
//if
this.state = 257;
if (_success) { 
this.state = 210;
}else {
this.state = 252;
}if (true) break;

case 210:
this.state = 211;
if (true) break;

case 211:
//do while
this.state = 250;
if (_rs.NextRow()) {
this.state = 213;
}
if (true) break;

case 213:
this.state = 214;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_DET_IMPUESTOS (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA,FACTOR_IVA,MONTO,IMPUESTO_NETO,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_DEVOLUCION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ART")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("UNIDAD")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_IMPUESTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_TARIFA")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
 if (true) break;

case 214:
//if
this.state = 219;
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 216;
}else {
this.state = 218;
}if (true) break;

case 216:
this.state = 219;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 218:
this.state = 219;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 219:
this.state = 220;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
 if (true) break;

case 220:
//if
this.state = 225;
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 222;
}else {
this.state = 224;
}if (true) break;

case 222:
this.state = 225;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 224:
this.state = 225;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 225:
this.state = 226;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 226:
//if
this.state = 231;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 230;
}else {
this.state = 228;
}if (true) break;

case 228:
this.state = 231;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 230:
this.state = 231;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 231:
this.state = 232;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEVOLUCION_DET_IMPUESTOS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TARIFA = "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
 if (true) break;

case 232:
//if
this.state = 237;
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 234;
}else {
this.state = 236;
}if (true) break;

case 234:
this.state = 237;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = null ";
 if (true) break;

case 236:
this.state = 237;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 237:
this.state = 238;
_queryupdate = _queryupdate+"  ,MONTO = "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
 if (true) break;

case 238:
//if
this.state = 243;
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 240;
}else {
this.state = 242;
}if (true) break;

case 240:
this.state = 243;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = null ";
 if (true) break;

case 242:
this.state = 243;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 243:
this.state = 244;
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 244:
//if
this.state = 249;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 248;
}else {
this.state = 246;
}if (true) break;

case 246:
this.state = 249;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 248:
this.state = 249;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 249:
this.state = 211;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_rs.GetString("NUM_DEVOLUCION")+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_rs.GetString("COD_ART")+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_rs.GetString("UNIDAD")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_IMPUESTO = '"+_rs.GetString("CODIGO_IMPUESTO")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_TARIFA = '"+_rs.GetString("CODIGO_TARIFA")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 250:
this.state = 257;
_rs.Close();
 if (true) break;

case 252:
this.state = 253;
if (true) break;

case 253:
//if
this.state = 256;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 255;
}if (true) break;

case 255:
this.state = 256;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 256:
this.state = 257;
 if (true) break;

case 257:
this.state = 258;
_query = "select * from DEVOLUCION_DET_EXONERACIONES where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"DEVOLUCION_DET_EXONERACIONES",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("devolucion_det_exoneraciones_querycomplete", processBA, this, _senderfilter);
this.state = 374;
return;
case 374:
this.state = 258;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 258:
//if
this.state = 283;
if (_success) { 
this.state = 260;
}else {
this.state = 278;
}if (true) break;

case 260:
this.state = 261;
if (true) break;

case 261:
//do while
this.state = 276;
if (_rs.NextRow()) {
this.state = 263;
}
if (true) break;

case 263:
this.state = 264;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into DEVOLUCION_DET_EXONERACIONES (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_DEVOLUCION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ART")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("UNIDAD")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_EXONERACION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NOMBRE_INSTITUCION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_RESOLUCION_AUTORIZA")+"' ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 264:
//if
this.state = 269;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 268;
}else {
this.state = 266;
}if (true) break;

case 266:
this.state = 269;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 268:
this.state = 269;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 269:
this.state = 270;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update DEVOLUCION_DET_EXONERACIONES ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NOMBRE_INSTITUCION = '"+_rs.GetString("NOMBRE_INSTITUCION")+"' ";
_queryupdate = _queryupdate+"  ,NUM_RESOLUCION_AUTORIZA = '"+_rs.GetString("NUM_RESOLUCION_AUTORIZA")+"' ";
_queryupdate = _queryupdate+"  ,FECHA_EMISION = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_EXONERACION = "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_EXONERACION = "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 270:
//if
this.state = 275;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 274;
}else {
this.state = 272;
}if (true) break;

case 272:
this.state = 275;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 274:
this.state = 275;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 275:
this.state = 261;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_DEVOLUCION = '"+_rs.GetString("NUM_DEVOLUCION")+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_rs.GetString("COD_ART")+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_rs.GetString("UNIDAD")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_EXONERACION = '"+_rs.GetString("CODIGO_EXONERACION")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 276:
this.state = 283;
_rs.Close();
 if (true) break;

case 278:
this.state = 279;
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

case 282:
this.state = 283;
 if (true) break;

case 283:
this.state = 284;
_query = "select * from MOVIMIENTO_DET_IMPUESTOS where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"MOVIMIENTO_DET_IMPUESTOS",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("movimiento_det_impuestos_querycomplete", processBA, this, _senderfilter);
this.state = 375;
return;
case 375:
this.state = 284;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 284:
//if
this.state = 333;
if (_success) { 
this.state = 286;
}else {
this.state = 328;
}if (true) break;

case 286:
this.state = 287;
if (true) break;

case 287:
//do while
this.state = 326;
if (_rs.NextRow()) {
this.state = 289;
}
if (true) break;

case 289:
this.state = 290;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into MOVIMIENTO_DET_IMPUESTOS (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA,FACTOR_IVA,MONTO,IMPUESTO_NETO,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_MOVIMIENTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ART")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("UNIDAD")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_IMPUESTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_TARIFA")+"' ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
 if (true) break;

case 290:
//if
this.state = 295;
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 292;
}else {
this.state = 294;
}if (true) break;

case 292:
this.state = 295;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 294:
this.state = 295;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 295:
this.state = 296;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
 if (true) break;

case 296:
//if
this.state = 301;
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 298;
}else {
this.state = 300;
}if (true) break;

case 298:
this.state = 301;
_queryinsert = _queryinsert+"  ,null ";
 if (true) break;

case 300:
this.state = 301;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 301:
this.state = 302;
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 302:
//if
this.state = 307;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 306;
}else {
this.state = 304;
}if (true) break;

case 304:
this.state = 307;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 306:
this.state = 307;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 307:
this.state = 308;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update MOVIMIENTO_DET_IMPUESTOS ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   TARIFA = "+BA.NumberToString(_rs.GetDouble("TARIFA"))+"  ";
 if (true) break;

case 308:
//if
this.state = 313;
if (_rs.GetString("FACTOR_IVA")== null) { 
this.state = 310;
}else {
this.state = 312;
}if (true) break;

case 310:
this.state = 313;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = null ";
 if (true) break;

case 312:
this.state = 313;
_queryupdate = _queryupdate+"  ,FACTOR_IVA = "+BA.NumberToString(_rs.GetDouble("FACTOR_IVA"))+"  ";
 if (true) break;

case 313:
this.state = 314;
_queryupdate = _queryupdate+"  ,MONTO = "+BA.NumberToString(_rs.GetDouble("MONTO"))+"  ";
 if (true) break;

case 314:
//if
this.state = 319;
if (_rs.GetString("IMPUESTO_NETO")== null) { 
this.state = 316;
}else {
this.state = 318;
}if (true) break;

case 316:
this.state = 319;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = null ";
 if (true) break;

case 318:
this.state = 319;
_queryupdate = _queryupdate+"  ,IMPUESTO_NETO = "+BA.NumberToString(_rs.GetDouble("IMPUESTO_NETO"))+"  ";
 if (true) break;

case 319:
this.state = 320;
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 320:
//if
this.state = 325;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 324;
}else {
this.state = 322;
}if (true) break;

case 322:
this.state = 325;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 324:
this.state = 325;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 325:
this.state = 287;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_MOVIMIENTO = '"+_rs.GetString("NUM_MOVIMIENTO")+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_rs.GetString("COD_ART")+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_rs.GetString("UNIDAD")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_IMPUESTO = '"+_rs.GetString("CODIGO_IMPUESTO")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_TARIFA = '"+_rs.GetString("CODIGO_TARIFA")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 326:
this.state = 333;
_rs.Close();
 if (true) break;

case 328:
this.state = 329;
if (true) break;

case 329:
//if
this.state = 332;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 331;
}if (true) break;

case 331:
this.state = 332;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 332:
this.state = 333;
 if (true) break;

case 333:
this.state = 334;
_query = "select * from MOVIMIENTO_DET_EXONERACIONES where (Enviado = 2) ";
_senderfilter = mostCurrent._starter._sql1.ExecQueryAsync(processBA,"MOVIMIENTO_DET_EXONERACIONES",_query,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("movimiento_det_exoneraciones_querycomplete", processBA, this, _senderfilter);
this.state = 376;
return;
case 376:
this.state = 334;
_success = (boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 334:
//if
this.state = 359;
if (_success) { 
this.state = 336;
}else {
this.state = 354;
}if (true) break;

case 336:
this.state = 337;
if (true) break;

case 337:
//do while
this.state = 352;
if (_rs.NextRow()) {
this.state = 339;
}
if (true) break;

case 339:
this.state = 340;
_queryinsert = "";
_queryupdate = "";
_queryinsert = _queryinsert+"Insert into MOVIMIENTO_DET_EXONERACIONES (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,ENVIADO,NUM_CIERRE)";
_queryinsert = _queryinsert+"Values ";
_queryinsert = _queryinsert+"( ";
_queryinsert = _queryinsert+"   '"+_rs.GetString("COD_CIA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("RUTA")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_MOVIMIENTO")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("COD_ART")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("UNIDAD")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("CODIGO_EXONERACION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NOMBRE_INSTITUCION")+"' ";
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_RESOLUCION_AUTORIZA")+"' ";
_queryinsert = _queryinsert+"  ,"+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryinsert = _queryinsert+"  , "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 340:
//if
this.state = 345;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 344;
}else {
this.state = 342;
}if (true) break;

case 342:
this.state = 345;
_queryinsert = _queryinsert+"  ,'"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 344:
this.state = 345;
_queryinsert = _queryinsert+"  ,'"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 345:
this.state = 346;
_queryinsert = _queryinsert+"  ) ";
_queryupdate = _queryupdate+"Update MOVIMIENTO_DET_EXONERACIONES ";
_queryupdate = _queryupdate+"Set ";
_queryupdate = _queryupdate+"   NOMBRE_INSTITUCION = '"+_rs.GetString("NOMBRE_INSTITUCION")+"' ";
_queryupdate = _queryupdate+"  ,NUM_RESOLUCION_AUTORIZA = '"+_rs.GetString("NUM_RESOLUCION_AUTORIZA")+"' ";
_queryupdate = _queryupdate+"  ,FECHA_EMISION = "+mostCurrent._ut._to_date_db(processBA,_rs.GetString("FECHA_EMISION"),anywheresoftware.b4a.keywords.Common.True)+" ";
_queryupdate = _queryupdate+"  ,PORCENTAJE_EXONERACION = "+BA.NumberToString(_rs.GetLong("PORCENTAJE_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,MONTO_EXONERACION = "+BA.NumberToString(_rs.GetDouble("MONTO_EXONERACION"))+"  ";
_queryupdate = _queryupdate+"  ,ENVIADO = "+BA.NumberToString(_rs.GetInt("ENVIADO"))+"  ";
 if (true) break;

case 346:
//if
this.state = 351;
if (_rs.GetString("NUM_CIERRE")!= null && _rs.GetString("NUM_CIERRE").equals("") == false) { 
this.state = 350;
}else {
this.state = 348;
}if (true) break;

case 348:
this.state = 351;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT NUM_CIERRE FROM CONSECUTIVO")+"' ";
 if (true) break;

case 350:
this.state = 351;
_queryupdate = _queryupdate+"  ,NUM_CIERRE = '"+_rs.GetString("NUM_CIERRE")+"' ";
 if (true) break;

case 351:
this.state = 337;
_queryupdate = _queryupdate+"Where COD_CIA = '"+_rs.GetString("COD_CIA")+"' ";
_queryupdate = _queryupdate+"  and RUTA = '"+_rs.GetString("RUTA")+"' ";
_queryupdate = _queryupdate+"  and NUM_MOVIMIENTO = '"+_rs.GetString("NUM_MOVIMIENTO")+"' ";
_queryupdate = _queryupdate+"  and COD_ART = '"+_rs.GetString("COD_ART")+"' ";
_queryupdate = _queryupdate+"  and UNIDAD = '"+_rs.GetString("UNIDAD")+"' ";
_queryupdate = _queryupdate+"  and CODIGO_EXONERACION = '"+_rs.GetString("CODIGO_EXONERACION")+"' ";
_contadorsql_sp_id = (long) (_contadorsql_sp_id+1);
mostCurrent._starter._sql_sp.AddNonQueryToBatch("insert into queries (id,cInsert,cUpdate) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_contadorsql_sp_id,(Object)(_queryinsert),(Object)(_queryupdate)}));
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 352:
this.state = 359;
_rs.Close();
 if (true) break;

case 354:
this.state = 355;
if (true) break;

case 355:
//if
this.state = 358;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 357;
}if (true) break;

case 357:
this.state = 358;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 358:
this.state = 359;
 if (true) break;

case 359:
this.state = 366;
 if (true) break;

case 361:
// catch block of the whole download
this.state = 362;
this.catchState = 0;
if (true) break;

case 362:
//if
this.state = 365;
if (_procesarerrorselect(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),_query)) { 
this.state = 364;
}if (true) break;

case 364:
this.state = 365;
_hayregistrosporenviar = anywheresoftware.b4a.keywords.Common.False;
if (true) return ;

case 365:
this.state = 366;
 if (true) break;

case 366:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,sincronizar_parcial.getObject(),"DescargaParcial9",_hayregistrosporenviar);
 if (true) break;
}
      } catch (Exception e) {
          // Rethrow outside the Try block; inside it, jump to the catch state
          if (catchState == 0) {
              throw e;
          }
          state = catchState;
          processBA.setLastException(e);
      }
}
}
}

public static class ResumableSub_DescargaParcial9 extends BA.ResumableSub {
public ResumableSub_DescargaParcial9(sincronizar_parcial parent,boolean hayRegistrosPorEnviar) {
this.parent = parent;
this._hayregistrosporenviar = hayRegistrosPorEnviar;
}
sincronizar_parcial parent;
String _query = "";
String _queryinsert = "";
String _queryupdate = "";
Object _senderfilter = null;
boolean _success = false;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs2 = null;
boolean _hayregistrosporenviar;
}
}

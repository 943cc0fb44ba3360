package eltazo.msfvm;

import adr.stringfunctions.stringfunctions;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class starter extends Service {
    public static clsparametros _globalparametros;
    public static String _globalstrconexionbd_pc = "";
    public static String _globalwebservicecliente = "";
    public static boolean _enproceso;

    public static SQL _sql1 = null;

    public ut _ut = null;
    public static BA processBA;
    static starter mostCurrent;

/*
 * Builds, for every record still marked as sent, a query that resets its ENVIADO flag,
 * sends them all to the server and runs the reset queries that the server sends back.
 */
public static class ResumableSub_EnviosPorChequear extends BA.ResumableSub {
BA.IterableList _group;
int _groupLen;
int _index;
int limit5;
int limit1;
int limit6;
int limit7;
int limit8;
int limit9;
int limit2;
int limit3;
int limit4;
int step5;
int step1;
int step6;
int step7;
int step8;
int step9;
int step2;
int step3;
int step4;
String _query = "";
SQL.CursorWrapper _tbquery = null;
String _respuesta = "";
String _msg = "";
String _mensaje = "";
int _i = 0;
httpjob _j = null;
xml2map _xm = null;
Map _parseddata = null;
Map _envelope = null;
Map _body = null;
Map _enviosporchequearresponse = null;
String _resultado = "";
stringfunctions _queries = null;
String _q = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
 Common.LogImpl("8179437569","EnProceso: "+BA.ObjectToString(_enproceso),-65536);
 if (true) break;

case 1:
//if
this.state = 6;
if (_enproceso) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
Common.ReturnFromResumableSub(this, "");
return;

case 6:
this.state = 7;
_query = "";
_tbquery = new SQL.CursorWrapper();
_respuesta = "";
_msg = "";
_mensaje = "";
 Common.LogImpl("8179437578","Inicia Env\u00edos por Chequear....",-65536);
_enproceso = anywheresoftware.b4a.keywords.Common.True;
 Common.LogImpl("8179437581","EnProceso: "+BA.ObjectToString(_enproceso),-65536);
_query = "select COD_CIA,RUTA,NUM_PED,NO_CLIENTE,NOMBRE,DIRECCION,TIPO_VENTA,TIPO_PRECIO,NUM_LINEAS,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO from PEDIDOS_ENC WHERE ENVIADO = 1 ";
_tbquery = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_query));
if (true) break;

case 7:
//for
this.state = 16;
this.step1 = 1;
this.limit1 = (int) (_tbquery.getRowCount()-1);
_i = (int) (0) ;
this.state = 241;
if (true) break;

case 9:
this.state = 10;
_tbquery.setPosition(_i);
_query = "";
_query = _query+"\tSELECT ";
_query = _query+"   ' ";
_query = _query+"\t    UPDATE PEDIDOS_ENC SET ENVIADO = 0  ";
_query = _query+"\t    WHERE COD_CIA = ''"+_tbquery.GetString("COD_CIA")+"''  ";
_query = _query+"\t      AND RUTA = ''"+_tbquery.GetString("RUTA")+"'' ";
_query = _query+"\t      AND NUM_PED = ''"+_tbquery.GetString("NUM_PED")+"'' ";
_query = _query+"   ' COL_UPDATE ";
_query = _query+"\tFROM PEDIDOS_ENC ";
_query = _query+"\tWHERE COD_CIA = '"+_tbquery.GetString("COD_CIA")+"'  ";
_query = _query+"\t  AND RUTA = '"+_tbquery.GetString("RUTA")+"' ";
_query = _query+"\t  AND NUM_PED = '"+_tbquery.GetString("NUM_PED")+"' ";
if (true) break;

case 10:
//if
this.state = 15;
if (_respuesta.equals("") == false) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
_respuesta = _respuesta+"{[FIN_QUERY]}";
 if (true) break;

case 15:
this.state = 242;
_respuesta = _respuesta+_query;
 if (true) break;

case 16:
this.state = 17;
_query = "select COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL from PEDIDOS_DET WHERE ENVIADO = 1 ";
_tbquery = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_query));
if (true) break;

case 17:
//for
this.state = 26;
this.step2 = 1;
this.limit2 = (int) (_tbquery.getRowCount()-1);
_i = (int) (0) ;
this.state = 243;
if (true) break;

case 19:
this.state = 20;
_tbquery.setPosition(_i);
_query = "";
_query = _query+"\tSELECT ";
_query = _query+"   ' ";
_query = _query+"\t    UPDATE PEDIDOS_DET SET ENVIADO = 0  ";
_query = _query+"     WHERE COD_CIA = ''"+_tbquery.GetString("COD_CIA")+"''  ";
_query = _query+"       AND RUTA = ''"+_tbquery.GetString("RUTA")+"'' ";
_query = _query+"       AND NUM_PED = ''"+_tbquery.GetString("NUM_PED")+"'' ";
_query = _query+"       AND COD_ART = ''"+_tbquery.GetString("COD_ART")+"'' ";
_query = _query+"       AND UNIDAD = ''"+_tbquery.GetString("UNIDAD")+"'' ";
_query = _query+"   ' COL_UPDATE ";
_query = _query+"\tFROM PEDIDOS_DET ";
_query = _query+"\tWHERE COD_CIA = '"+_tbquery.GetString("COD_CIA")+"'  ";
_query = _query+"\t  AND RUTA = '"+_tbquery.GetString("RUTA")+"' ";
_query = _query+"\t  AND NUM_PED = '"+_tbquery.GetString("NUM_PED")+"' ";
_query = _query+"\t  AND COD_ART = '"+_tbquery.GetString("COD_ART")+"' ";
_query = _query+"\t  AND UNIDAD = '"+_tbquery.GetString("UNIDAD")+"' ";
if (true) break;

case 20:
//if
this.state = 25;
if (_respuesta.equals("") == false) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 25;
_respuesta = _respuesta+"{[FIN_QUERY]}";
 if (true) break;

case 25:
this.state = 244;
_respuesta = _respuesta+_query;
 if (true) break;

case 26:
this.state = 27;
_query = "SELECT COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, CODIGO_EXONERACION, MONTO_EXONERACION  FROM PEDIDOS_DET_EXONERACIONES WHERE ENVIADO = 1 ";
_tbquery = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_query));
if (true) break;

case 27:
//for
this.state = 36;
this.step3 = 1;
this.limit3 = (int) (_tbquery.getRowCount()-1);
_i = (int) (0) ;
this.state = 245;
if (true) break;

case 29:
this.state = 30;
_tbquery.setPosition(_i);
_query = "";
_query = _query+"\tSELECT ";
_query = _query+"   ' ";
_query = _query+"\t    UPDATE PEDIDOS_DET_EXONERACIONES SET ENVIADO = 0  ";
_query = _query+"     WHERE COD_CIA = ''"+_tbquery.GetString("COD_CIA")+"''  ";
_query = _query+"       AND RUTA = ''"+_tbquery.GetString("RUTA")+"'' ";
_query = _query+"       AND NUM_PED = ''"+_tbquery.GetString("NUM_PED")+"'' ";
_query = _query+"       AND COD_ART = ''"+_tbquery.GetString("COD_ART")+"'' ";
_query = _query+"       AND UNIDAD = ''"+_tbquery.GetString("UNIDAD")+"'' ";
_query = _query+"\t    AND CODIGO_EXONERACION = ''"+_tbquery.GetString("CODIGO_EXONERACION")+"'' ";
_query = _query+"   ' COL_UPDATE ";
_query = _query+"\tFROM PEDIDOS_DET_EXONERACIONES ";
_query = _query+"\tWHERE COD_CIA = '"+_tbquery.GetString("COD_CIA")+"'  ";
_query = _query+"\t  AND RUTA = '"+_tbquery.GetString("RUTA")+"' ";
_query = _query+"\t  AND NUM_PED = '"+_tbquery.GetString("NUM_PED")+"' ";
_query = _query+"\t  AND COD_ART = '"+_tbquery.GetString("COD_ART")+"' ";
_query = _query+"\t  AND UNIDAD = '"+_tbquery.GetString("UNIDAD")+"' ";
_query = _query+"\t  AND CODIGO_EXONERACION = '''"+_tbquery.GetString("CODIGO_EXONERACION")+"''' ";
if (true) break;

case 30:
//if
this.state = 35;
if (_respuesta.equals("") == false) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 35;
_respuesta = _respuesta+"{[FIN_QUERY]}";
 if (true) break;

case 35:
this.state = 246;
_respuesta = _respuesta+_query;
 if (true) break;

case 36:
this.state = 37;
_query = "SELECT COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD,  CODIGO_IMPUESTO, CODIGO_TARIFA, MONTO FROM PEDIDOS_DET_IMPUESTOS WHERE ENVIADO = 1 ";
_tbquery = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_query));
if (true) break;

case 37:
//for
this.state = 46;
this.step4 = 1;
this.limit4 = (int) (_tbquery.getRowCount()-1);
_i = (int) (0) ;
this.state = 247;
if (true) break;

case 39:
this.state = 40;
_tbquery.setPosition(_i);
_query = "";
_query = _query+"\tSELECT ";
_query = _query+"   ' ";
_query = _query+"\t    UPDATE PEDIDOS_DET_IMPUESTOS SET ENVIADO = 0  ";
_query = _query+"     WHERE COD_CIA = ''"+_tbquery.GetString("COD_CIA")+"''  ";
_query = _query+"       AND RUTA = ''"+_tbquery.GetString("RUTA")+"'' ";
_query = _query+"       AND NUM_PED = ''"+_tbquery.GetString("NUM_PED")+"'' ";
_query = _query+"       AND COD_ART = ''"+_tbquery.GetString("COD_ART")+"'' ";
_query = _query+"       AND UNIDAD = ''"+_tbquery.GetString("UNIDAD")+"'' ";
_query = _query+"\t    AND CODIGO_IMPUESTO = ''"+_tbquery.GetString("CODIGO_IMPUESTO")+"'' ";
_query = _query+"\t    AND CODIGO_TARIFA = ''"+_tbquery.GetString("CODIGO_TARIFA")+"'' ";
_query = _query+"   ' COL_UPDATE ";
_query = _query+"\tFROM PEDIDOS_DET_IMPUESTOS ";
_query = _query+"\tWHERE COD_CIA = '"+_tbquery.GetString("COD_CIA")+"'  ";
_query = _query+"\t  AND RUTA = '"+_tbquery.GetString("RUTA")+"' ";
_query = _query+"\t  AND NUM_PED = '"+_tbquery.GetString("NUM_PED")+"' ";
_query = _query+"\t  AND COD_ART = '"+_tbquery.GetString("COD_ART")+"' ";
_query = _query+"\t  AND UNIDAD = '"+_tbquery.GetString("UNIDAD")+"' ";
_query = _query+"\t  AND CODIGO_IMPUESTO = '''"+_tbquery.GetString("CODIGO_IMPUESTO")+"''' ";
_query = _query+"\t  AND CODIGO_TARIFA = '''"+_tbquery.GetString("CODIGO_TARIFA")+"''' ";
if (true) break;

case 40:
//if
this.state = 45;
if (_respuesta.equals("") == false) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 45;
_respuesta = _respuesta+"{[FIN_QUERY]}";
 if (true) break;

case 45:
this.state = 248;
_respuesta = _respuesta+_query;
 if (true) break;

case 46:
this.state = 47;
_query = "SELECT COD_CIA, RUTA, NUM_PED, COD_ART, PROMOCION_ID, CANTIDAD_PROMOCION_SUGERIDA, CANTIDAD_PROMOCION FROM PEDIDOS_DET_PROMOCION WHERE ENVIADO = 1 ";
_tbquery = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_query));
if (true) break;

case 47:
//for
this.state = 56;
this.step5 = 1;
this.limit5 = (int) (_tbquery.getRowCount()-1);
_i = (int) (0) ;
this.state = 249;
if (true) break;

case 49:
this.state = 50;
_tbquery.setPosition(_i);
_query = "";
_query = _query+"\tSELECT ";
_query = _query+"   ' ";
_query = _query+"\t    UPDATE PEDIDOS_DET_PROMOCION SET ENVIADO = 0  ";
_query = _query+"     WHERE COD_CIA = ''"+_tbquery.GetString("COD_CIA")+"''  ";
_query = _query+"       AND RUTA = ''"+_tbquery.GetString("RUTA")+"'' ";
_query = _query+"       AND NUM_PED = ''"+_tbquery.GetString("NUM_PED")+"'' ";
_query = _query+"       AND COD_ART = ''"+_tbquery.GetString("COD_ART")+"'' ";
_query = _query+"\t      AND PROMOCION_ID = ''"+_tbquery.GetString("PROMOCION_ID")+"'' ";
_query = _query+"   ' COL_UPDATE ";
_query = _query+"\tFROM PEDIDOS_DET_PROMOCION ";
_query = _query+"\tWHERE COD_CIA = '"+_tbquery.GetString("COD_CIA")+"'  ";
_query = _query+"\t  AND RUTA = '"+_tbquery.GetString("RUTA")+"' ";
_query = _query+"\t  AND NUM_PED = '"+_tbquery.GetString("NUM_PED")+"' ";
_query = _query+"\t  AND COD_ART = '"+_tbquery.GetString("COD_ART")+"' ";
_query = _query+"\t  AND PROMOCION_ID = '"+_tbquery.GetString("PROMOCION_ID")+"' ";
if (true) break;

case 50:
//if
this.state = 55;
if (_respuesta.equals("") == false) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 55;
_respuesta = _respuesta+"{[FIN_QUERY]}";
 if (true) break;

case 55:
this.state = 250;
_respuesta = _respuesta+_query;
 if (true) break;

case 56:
//if
this.state = 69;
if (_globalparametros._cliente.contains("NUMAR") || _globalparametros._cliente.equals("JACKS")) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
_query = "select COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,PORCENTAJE_DESC,DESCUENTO,PORCENTAJE_DESC_PROM,DESCUENTO_PROM,PORCENTAJE_DESC_MAX,DESCUENTO_MAX,PORCENTAJE_DESC_POLITICA_VARIABLE,Descuento_POLITICA_VARIABLE from PEDIDOS_DET_DESCUENTOS WHERE ENVIADO = 1 ";
_tbquery = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_query));
if (true) break;

case 59:
//for
this.state = 68;
this.step6 = 1;
this.limit6 = (int) (_tbquery.getRowCount()-1);
_i = (int) (0) ;
this.state = 251;
if (true) break;

case 61:
this.state = 62;
_tbquery.setPosition(_i);
_query = "";
_query = _query+"\tSELECT ";
_query = _query+"   ' ";
_query = _query+"\t    UPDATE PEDIDOS_DET_DESCUENTOS SET ENVIADO = 0  ";
_query = _query+"     WHERE COD_CIA = ''"+_tbquery.GetString("COD_CIA")+"''  ";
_query = _query+"       AND RUTA = ''"+_tbquery.GetString("RUTA")+"'' ";
_query = _query+"       AND NUM_PED = ''"+_tbquery.GetString("NUM_PED")+"'' ";
_query = _query+"       AND COD_ART = ''"+_tbquery.GetString("COD_ART")+"'' ";
_query = _query+"       AND UNIDAD = ''"+_tbquery.GetString("UNIDAD")+"'' ";
_query = _query+"   ' COL_UPDATE ";
_query = _query+"\tFROM PEDIDOS_DET_DESCUENTOS ";
_query = _query+"\tWHERE COD_CIA = '"+_tbquery.GetString("COD_CIA")+"'  ";
_query = _query+"\t  AND RUTA = '"+_tbquery.GetString("RUTA")+"' ";
_query = _query+"\t  AND NUM_PED = '"+_tbquery.GetString("NUM_PED")+"' ";
_query = _query+"\t  AND COD_ART = '"+_tbquery.GetString("COD_ART")+"' ";
_query = _query+"\t  AND UNIDAD = '"+_tbquery.GetString("UNIDAD")+"' ";
_query = _query+"\t  AND Descuento_POLITICA_VARIABLE = "+BA.NumberToString(starter.mostCurrent._ut._redondear(processBA,_tbquery.GetDouble("Descuento_POLITICA_VARIABLE"),starter._globalparametros._redondeomontos))+" ";
if (true) break;

case 62:
//if
this.state = 67;
if (_respuesta.equals("") == false) { 
this.state = 64;
}if (true) break;

case 64:
this.state = 67;
_respuesta = _respuesta+"{[FIN_QUERY]}";
 if (true) break;

case 67:
this.state = 252;
_respuesta = _respuesta+_query;
 if (true) break;

case 68:
this.state = 69;
 if (true) break;

case 69:
this.state = 70;
_query = "SELECT COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, LINEA, MONTO_DESCUENTO FROM PEDIDOS_DET_DSC_ESCALONADO WHERE ENVIADO = 1 ";
_tbquery = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_query));
if (true) break;

case 70:
//for
this.state = 79;
this.step7 = 1;
this.limit7 = (int) (_tbquery.getRowCount()-1);
_i = (int) (0) ;
this.state = 253;
if (true) break;

case 72:
this.state = 73;
_tbquery.setPosition(_i);
_query = "";
_query = _query+"\tSELECT ";
_query = _query+"   ' ";
_query = _query+"\t UPDATE PEDIDOS_DET_DSC_ESCALONADO SET ENVIADO = 0  ";
_query = _query+"     WHERE COD_CIA = ''"+_tbquery.GetString("COD_CIA")+"''  ";
_query = _query+"       AND RUTA = ''"+_tbquery.GetString("RUTA")+"'' ";
_query = _query+"       AND NUM_PED = ''"+_tbquery.GetString("NUM_PED")+"'' ";
_query = _query+"       AND COD_ART = ''"+_tbquery.GetString("COD_ART")+"'' ";
_query = _query+"       AND UNIDAD = ''"+_tbquery.GetString("UNIDAD")+"'' ";
_query = _query+"       AND LINEA = "+BA.NumberToString(_tbquery.GetInt("LINEA"))+" ";
_query = _query+"   ' COL_UPDATE ";
_query = _query+"\t FROM PEDIDOS_DET_DSC_ESCALONADO ";
_query = _query+"\tWHERE COD_CIA = '"+_tbquery.GetString("COD_CIA")+"'  ";
_query = _query+"\t  AND RUTA = '"+_tbquery.GetString("RUTA")+"' ";
_query = _query+"\t  AND NUM_PED = '"+_tbquery.GetString("NUM_PED")+"' ";
_query = _query+"\t  AND COD_ART = '"+_tbquery.GetString("COD_ART")+"' ";
_query = _query+"\t  AND UNIDAD = '"+_tbquery.GetString("UNIDAD")+"' ";
_query = _query+"\t  AND LINEA = "+BA.NumberToString(_tbquery.GetInt("LINEA"))+" ";
if (true) break;

case 73:
//if
this.state = 78;
if (_respuesta.equals("") == false) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 78;
_respuesta = _respuesta+"{[FIN_QUERY]}";
 if (true) break;

case 78:
this.state = 254;
_respuesta = _respuesta+_query;
 if (true) break;

case 79:
this.state = 80;
_query = "select COD_CIA,RUTA,NUM_PED,NO_CLIENTE,NOMBRE,DIRECCION,TIPO_VENTA,TIPO_PRECIO,NUM_LINEAS,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO from PEDIDOS_ENC WHERE ENVIADO = 1 ";
_tbquery = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_query));
if (true) break;

case 80:
//for
this.state = 89;
this.step8 = 1;
this.limit8 = (int) (_tbquery.getRowCount()-1);
_i = (int) (0) ;
this.state = 255;
if (true) break;

case 82:
this.state = 83;
_tbquery.setPosition(_i);
_query = "";
_query = _query+"\tSELECT ";
_query = _query+"   ' ";
_query = _query+"\t    UPDATE PEDIDOS_ENC_SPLIT SET ENVIADO = 0  ";
_query = _query+"\t    WHERE COD_CIA = ''"+_tbquery.GetString("COD_CIA")+"''  ";
_query = _query+"\t      AND RUTA = ''"+_tbquery.GetString("RUTA")+"'' ";
_query = _query+"\t      AND NUM_PED = ''"+_tbquery.GetString("NUM_PED")+"'' ";
_query = _query+"   ' COL_UPDATE ";
_query = _query+"\tFROM PEDIDOS_ENC_SPLIT ";
_query = _query+"\tWHERE COD_CIA = '"+_tbquery.GetString("COD_CIA")+"'  ";
_query = _query+"\t  AND RUTA = '"+_tbquery.GetString("RUTA")+"' ";
_query = _query+"\t  AND NUM_PED = '"+_tbquery.GetString("NUM_PED")+"' ";
if (true) break;

case 83:
//if
this.state = 88;
if (_respuesta.equals("") == false) { 
this.state = 85;
}if (true) break;

case 85:
this.state = 88;
_respuesta = _respuesta+"{[FIN_QUERY]}";
 if (true) break;

case 88:
this.state = 256;
_respuesta = _respuesta+_query;
 if (true) break;

case 89:
this.state = 90;
_query = "select COD_CIA,RUTA,NUM_FACTURA,NO_CLIENTE,NOMBRE,DIRECCION,TIPO_VENTA,NUM_LINEAS,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,ESTADO from FACTURAS_ENC WHERE ENVIADO = 1 AND ES_VIEJA = 0 ";
_tbquery = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_query));
if (true) break;

case 90:
//for
this.state = 99;
this.step9 = 1;
this.limit9 = (int) (_tbquery.getRowCount()-1);
_i = (int) (0) ;
this.state = 257;
if (true) break;

case 92:
this.state = 93;
_tbquery.setPosition(_i);
_query = "";
_query = _query+"\tSELECT ";
_query = _query+"   ' ";
_query = _query+"\t    UPDATE FACTURAS_ENC SET ENVIADO = 0  ";
_query = _query+"\t    WHERE COD_CIA = ''"+_tbquery.GetString("COD_CIA")+"''  ";
_query = _query+"\t      AND RUTA = ''"+_tbquery.GetString("RUTA")+"'' ";
_query = _query+"\t      AND NUM_FACTURA = ''"+_tbquery.GetString("NUM_FACTURA")+"'' ";
_query = _query+"   ' COL_UPDATE ";
_query = _query+"\tFROM FACTURAS_ENC ";
_query = _query+"\tWHERE COD_CIA = '"+_tbquery.GetString("COD_CIA")+"'  ";
_query = _query+"\t  AND RUTA = '"+_tbquery.GetString("RUTA")+"' ";
_query = _query+"\t  AND NUM_FACTURA = '"+_tbquery.GetString("NUM_FACTURA")+"' ";
if (true) break;

case 93:
//if
this.state = 98;
if (_respuesta.equals("") == false) { 
this.state = 95;
}if (true) break;

case 95:
this.state = 98;
_respuesta = _respuesta+"{[FIN_QUERY]}";
 if (true) break;

case 98:
this.state = 258;
_respuesta = _respuesta+_query;
 if (true) break;

case 99:
//if
this.state = 102;
if (_globalparametros._cliente.contains("NUMAR") || _globalparametros._cliente.equals("JACKS")) { 
this.state = 101;
}if (true) break;

case 101:
this.state = 102;
 if (true) break;

case 102:
this.state = 103;
Common.LogImpl("8179438139","Env\u00edos por Chequear: Consulta al servidor",-65536);
_msg = "";
_msg = _msg+"<?xml version="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"1.0"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+" encoding="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"utf-8"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"?> ";
_msg = _msg+"<soap12:Envelope xmlns:xsi="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"http://www.w3.org/2001/XMLSchema-instance"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+" xmlns:xsd="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"http://www.w3.org/2001/XMLSchema"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+" xmlns:soap12="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"http://www.w3.org/2003/05/soap-envelope"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"> ";
_msg = _msg+"  <soap12:Body> ";
_msg = _msg+"    <EnviosPorChequear xmlns="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"http://tempuri.org/"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) 34)))+"> ";
_msg = _msg+"      <connection>"+starter._globalstrconexionbd_pc+"</connection> ";
_msg = _msg+"      <queries>"+_respuesta+"</queries> ";
_msg = _msg+"      <resultado></resultado> ";
_msg = _msg+"    </EnviosPorChequear> ";
_msg = _msg+"  </soap12:Body> ";
_msg = _msg+"</soap12:Envelope> ";
_j = new httpjob();
_j._initialize(processBA,"j",starter.getObject());
_j._poststring(_globalwebservicecliente,_msg);
_j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
_j._getrequest().setTimeout((int) (2000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 259;
return;
case 259:
this.state = 103;
_j = (httpjob) result[0];
 if (true) break;

case 103:
//if
this.state = 236;
if (_j._success) { 
this.state = 105;
}if (true) break;

case 105:
this.state = 106;
_xm = new xml2map();
_xm._initialize(processBA);
_parseddata = new Map();
_parseddata = _xm._parse(_j._getstring());
_envelope = new Map();
_envelope = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _parseddata.Get("Envelope"));
_body = new Map();
_body = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _envelope.Get("Body"));
_enviosporchequearresponse = new Map();
_enviosporchequearresponse = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _body.Get("EnviosPorChequearResponse"));
_mensaje = BA.ObjectToString(_enviosporchequearresponse.Get((Object)("EnviosPorChequearResult")));
if (true) break;

case 106:
//if
this.state = 235;
if (_mensaje.equals("")) { 
this.state = 108;
}if (true) break;

case 108:
this.state = 109;
_resultado = BA.ObjectToString(_enviosporchequearresponse.Get((Object)("resultado")));
if (true) break;

case 109:
//if
this.state = 234;
if (_resultado.equals("") == false) { 
this.state = 111;
}if (true) break;

case 111:
this.state = 112;
_queries = new stringfunctions();
_queries._initialize(processBA);
if (true) break;

case 112:
//for
this.state = 228;
_group = _queries._vvvvvv5(_resultado,";");
_index = 0;
_groupLen = _group.getSize();
this.state = 260;
if (true) break;

case 114:
this.state = 115;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q);
if (true) break;

case 115:
//if
this.state = 181;
if (_mensaje.equals("") && _q.contains("UPDATE PEDIDOS_ENC SET ENVIADO = 0")) { 
this.state = 117;
}if (true) break;

case 117:
this.state = 118;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET SET ENVIADO = 0"));
if (true) break;

case 118:
//if
this.state = 123;
if (_mensaje.equals("")) { 
this.state = 120;
}if (true) break;

case 120:
this.state = 123;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_EXONERACIONES SET ENVIADO = 0"));
 if (true) break;

case 123:
this.state = 124;
if (true) break;

case 124:
//if
this.state = 129;
if (_mensaje.equals("")) { 
this.state = 126;
}if (true) break;

case 126:
this.state = 129;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_IMPUESTOS SET ENVIADO = 0"));
 if (true) break;

case 129:
this.state = 130;
if (true) break;

case 130:
//if
this.state = 135;
if (_mensaje.equals("")) { 
this.state = 132;
}if (true) break;

case 132:
this.state = 135;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_PROMOCION SET ENVIADO = 0"));
 if (true) break;

case 135:
this.state = 136;
if (true) break;

case 136:
//if
this.state = 141;
if (_mensaje.equals("")) { 
this.state = 138;
}if (true) break;

case 138:
this.state = 141;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_DESCUENTOS SET ENVIADO = 0"));
 if (true) break;

case 141:
this.state = 142;
if (true) break;

case 142:
//if
this.state = 151;
if (_globalparametros._cliente.contains("NUMAR") || _globalparametros._cliente.equals("JACKS")) { 
this.state = 144;
}if (true) break;

case 144:
this.state = 145;
 if (true) break;

case 145:
//if
this.state = 150;
if (_mensaje.equals("")) { 
this.state = 147;
}if (true) break;

case 147:
this.state = 150;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_DESCUENTOS SET ENVIADO = 0").replace("NUM_PED","NUM_PED"));
 if (true) break;

case 150:
this.state = 151;
 if (true) break;

case 151:
//if
this.state = 156;
if (_mensaje.equals("")) { 
this.state = 153;
}if (true) break;

case 153:
this.state = 156;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_DESGLOSE_DESC SET ENVIADO = 0"));
 if (true) break;

case 156:
this.state = 157;
if (true) break;

case 157:
//if
this.state = 162;
if (_mensaje.equals("")) { 
this.state = 159;
}if (true) break;

case 159:
this.state = 162;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_ENC_SPLIT SET ENVIADO = 0"));
 if (true) break;

case 162:
this.state = 163;
if (true) break;

case 163:
//if
this.state = 168;
if (_mensaje.equals("")) { 
this.state = 165;
}if (true) break;

case 165:
this.state = 168;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_SPLIT SET ENVIADO = 0"));
 if (true) break;

case 168:
this.state = 169;
if (true) break;

case 169:
//if
this.state = 174;
if (_mensaje.equals("")) { 
this.state = 171;
}if (true) break;

case 171:
this.state = 174;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_PROMOCION_SPLIT SET ENVIADO = 0"));
 if (true) break;

case 174:
this.state = 175;
if (true) break;

case 175:
//if
this.state = 180;
if (_mensaje.equals("")) { 
this.state = 177;
}if (true) break;

case 177:
this.state = 180;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE PEDIDOS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_DSC_ESCALONADO SET ENVIADO = 0"));
 if (true) break;

case 180:
this.state = 181;
 if (true) break;

case 181:
//if
this.state = 224;
if (_mensaje.equals("") && _q.contains("UPDATE FACTURAS_ENC SET ENVIADO = 0")) { 
this.state = 183;
}if (true) break;

case 183:
this.state = 184;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE FACTURAS_ENC SET ENVIADO = 0","UPDATE FACTURAS_DET SET ENVIADO = 0"));
 if (true) break;

case 184:
//if
this.state = 189;
if (_mensaje.equals("")) { 
this.state = 186;
}if (true) break;

case 186:
this.state = 189;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE FACTURAS_ENC SET ENVIADO = 0","UPDATE FACTURAS_DET_EXONERACIONES SET ENVIADO = 0"));
 if (true) break;

case 189:
this.state = 190;
if (true) break;

case 190:
//if
this.state = 195;
if (_mensaje.equals("")) { 
this.state = 192;
}if (true) break;

case 192:
this.state = 195;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE FACTURAS_ENC SET ENVIADO = 0","UPDATE FACTURAS_DET_IMPUESTOS SET ENVIADO = 0"));
 if (true) break;

case 195:
this.state = 196;
if (true) break;

case 196:
//if
this.state = 201;
if (_mensaje.equals("")) { 
this.state = 198;
}if (true) break;

case 198:
this.state = 201;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE FACTURAS_ENC SET ENVIADO = 0","UPDATE FACTURAS_DET_PROMOCION SET ENVIADO = 0"));
 if (true) break;

case 201:
this.state = 202;
if (true) break;

case 202:
//if
this.state = 207;
if (_mensaje.equals("")) { 
this.state = 204;
}if (true) break;

case 204:
this.state = 207;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE FACTURAS_ENC SET ENVIADO = 0","UPDATE FACTURAS_DET_DEBITOS SET ENVIADO = 0"));
 if (true) break;

case 207:
this.state = 208;
if (true) break;

case 208:
//if
this.state = 213;
if (_mensaje.equals("")) { 
this.state = 210;
}if (true) break;

case 210:
this.state = 213;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE FACTURAS_ENC SET ENVIADO = 0","UPDATE FACTURAS_DET_FORMA_PAGO SET ENVIADO = 0"));
 if (true) break;

case 213:
this.state = 214;
if (true) break;

case 214:
//if
this.state = 223;
if (_globalparametros._cliente.contains("NUMAR") || _globalparametros._cliente.equals("JACKS")) { 
this.state = 216;
}if (true) break;

case 216:
this.state = 217;
 if (true) break;

case 217:
//if
this.state = 222;
if (_mensaje.equals("")) { 
this.state = 219;
}if (true) break;

case 219:
this.state = 222;
_mensaje = starter.mostCurrent._ut._ejecutarquery(processBA,_q.replace("UPDATE FACTURAS_ENC SET ENVIADO = 0","UPDATE PEDIDOS_DET_DESCUENTOS SET ENVIADO = 0").replace("NUM_FACTURA","NUM_PED"));
 if (true) break;

case 222:
this.state = 223;
 if (true) break;

case 223:
this.state = 224;
 if (true) break;

case 224:
//if
this.state = 227;
if (_mensaje.equals("") == false) { 
this.state = 226;
}if (true) break;

case 226:
this.state = 227;
this.state = 228;
 if (true) break;

case 227:
this.state = 261;
if (true) break;

case 228:
//if
this.state = 233;
if (_mensaje.equals("")) { 
this.state = 230;
}if (true) break;

case 230:
this.state = 233;
_mensaje = "Enviar un correo a Pedro y Rosa porque hay registros que no se enviaron al server correctamente anteriormente...";
 if (true) break;

case 233:
this.state = 234;
 if (true) break;

case 234:
this.state = 235;
 if (true) break;

case 235:
this.state = 236;
 if (true) break;

case 236:
this.state = 237;
_j._release();
if (true) break;

case 237:
//if
this.state = 240;
if (_mensaje.equals("") == false) { 
this.state = 239;
}if (true) break;

case 239:
this.state = 240;
Common.LogImpl("8179438225","Enviarme un correo...",0);
 if (true) break;

case 240:
this.state = -1;
Common.LogImpl("8179438228","Finaliza Env\u00edos por Chequear....",-65536);
_enproceso = anywheresoftware.b4a.keywords.Common.False;
 Common.LogImpl("8179438231","EnProceso: "+BA.ObjectToString(_enproceso),-65536);
Common.ReturnFromResumableSub(this, _mensaje);
return;

case 241:
//for
this.state = 16;
if (step1 > 0 && _i <= limit1 || step1 < 0 && _i >= limit1) {
this.state = 9;
}if (true) break;

case 242:
this.state = 241;
_i = ((int)(0 + _i + step1));
if (true) break;

case 243:
//for
this.state = 26;
if (step2 > 0 && _i <= limit2 || step2 < 0 && _i >= limit2) {
this.state = 19;
}if (true) break;

case 244:
this.state = 243;
_i = ((int)(0 + _i + step2));
if (true) break;

case 245:
//for
this.state = 36;
if (step3 > 0 && _i <= limit3 || step3 < 0 && _i >= limit3) {
this.state = 29;
}if (true) break;

case 246:
this.state = 245;
_i = ((int)(0 + _i + step3));
if (true) break;

case 247:
//for
this.state = 46;
if (step4 > 0 && _i <= limit4 || step4 < 0 && _i >= limit4) {
this.state = 39;
}if (true) break;

case 248:
this.state = 247;
_i = ((int)(0 + _i + step4));
if (true) break;

case 249:
//for
this.state = 56;
if (step5 > 0 && _i <= limit5 || step5 < 0 && _i >= limit5) {
this.state = 49;
}if (true) break;

case 250:
this.state = 249;
_i = ((int)(0 + _i + step5));
if (true) break;

case 251:
//for
this.state = 68;
if (step6 > 0 && _i <= limit6 || step6 < 0 && _i >= limit6) {
this.state = 61;
}if (true) break;

case 252:
this.state = 251;
_i = ((int)(0 + _i + step6));
if (true) break;

case 253:
//for
this.state = 79;
if (step7 > 0 && _i <= limit7 || step7 < 0 && _i >= limit7) {
this.state = 72;
}if (true) break;

case 254:
this.state = 253;
_i = ((int)(0 + _i + step7));
if (true) break;

case 255:
//for
this.state = 89;
if (step8 > 0 && _i <= limit8 || step8 < 0 && _i >= limit8) {
this.state = 82;
}if (true) break;

case 256:
this.state = 255;
_i = ((int)(0 + _i + step8));
if (true) break;

case 257:
//for
this.state = 99;
if (step9 > 0 && _i <= limit9 || step9 < 0 && _i >= limit9) {
this.state = 92;
}if (true) break;

case 258:
this.state = 257;
_i = ((int)(0 + _i + step9));
if (true) break;

case 260:
//for
this.state = 228;
if (_index < _groupLen) {
this.state = 114;
_q = BA.ObjectToString(_group.Get(_index));}
 if (true) break;

case 261:
this.state = 260;
_index++;
 if (true) break;

default:
 if (true) break;
            }
        }
    }
}
}

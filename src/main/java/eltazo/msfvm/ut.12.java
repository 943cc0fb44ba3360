package eltazo.msfvm;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.sql.SQL;

public class ut 
{
	private static ut mostCurrent = new ut();
	public static String _crlf10 = "";
	public static String _fuentenormal = "";
	public static String _fuentenormal2 = "";
	public static String _fuentetitulo3 = "";
	public static String _numplaca = "";
	public static int _kilometraje_inicial = 0;
	public static int _kilometraje_final = 0;
	
	
/**
 * Builds the whole pre-invoice as one string for a 48-column printer. Font codes are switched
 * before each section. Returns the port error text if the port can't be opened, otherwise the
 * receipt. AKBA selects CREDITO when true and CONTADO when false.
 */
public static String _imprimirprefacturawoosim(BA _ba,boolean AKBA, anywheresoftware.b4a.sql.SQL.CursorWrapper _b6) throws Exception{
String _error = _abrirpuertoimpresion(_ba);
if ((_error).equals("") == false) { 
// The progress dialog is hidden only on this early-return path.
Common.ProgressDialogHide();
return _error;
 };
String _result = _fuentenormal+"------------------------------------------------"+_crlf10;
_result = _result+_fuentenormal+_align(_ba,mostCurrent._starter._globalparametros._nombre_cia1," ",(short) (1),(short) (48))+_crlf10;
// The second company name line is printed only when it is not blank after trimming.
if ((mostCurrent._starter._globalparametros._nombre_cia2.trim()).equals("") == false) { 
_result = _result+_fuentetitulo3+_align(_ba,mostCurrent._starter._globalparametros._nombre_cia2," ",(short) (1),(short) (48))+_crlf10;
 };
_result = _result+_fuentenormal;
if (AKBA) { 
_result = _result+_align(_ba,"PRE-FACTURA # "+_b6.GetString("NUM_PED")+"       CREDITO"," ",(short) (1),(short) (48))+_crlf10;
 }else {
_result = _result+_align(_ba,"PRE-FACTURA # "+_b6.GetString("NUM_PED")+"       CONTADO"," ",(short) (1),(short) (48))+_crlf10;
 };
_result = _result+_fuentetitulo3;
_result = _result+"Cliente: "+mostCurrent._starter._globalcliente._no_cliente+" - "+mostCurrent._starter._globalcliente._getnombre().toUpperCase()+_crlf10;
_result = _result+_fuentenormal;
_result = _result+"------------------------------------------------"+_crlf10;
_result = _result+_fuentetitulo3;
_result = _result+"Descripción Artículo                            "+_crlf10;
_result = _result+_fuentetitulo3;
_result = _result+"   Cantidad       Precio   Desc         Monto   "+_crlf10;
_result = _result+_fuentenormal;
_result = _result+"------------------------------------------------"+_crlf10;
String _sql1 = "SELECT dp.*, a.Descripcion, a.GRAVADO FROM PEDIDOS_ENTREGAR_DET as dp, ARTICULOS as a WHERE dp.COD_CIA = a.COD_CIA "+" "+" AND dp.COD_ART = a.COD_ART ";
_sql1 = _sql1+"  AND dp.COD_CIA = ? ";
_sql1 = _sql1+"  AND dp.RUTA = ? ";
_sql1 = _sql1+"  AND dp.NUM_PED = ? ";
// ORDER BY is added only when the parameter is non-empty; otherwise SQLite returns the detail rows
// in no guaranteed order.
if ((mostCurrent._starter._globalparametros._orden_col_det_imp_doc).equals("") == false) { 
_sql1 = _sql1+"ORDER BY "+mostCurrent._starter._globalparametros._orden_col_det_imp_doc;
 };
SQL.CursorWrapper _c6detalle = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c6detalle = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_sql1, new String[]{BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), _b6.GetString("NUM_PED")}));
{
// With zero detail rows the limit is -1 and the loop body never runs.
final int _limitedetalle = (int) (_c6detalle.getRowCount()-1);
for (int _i = 0; _i <= _limitedetalle; _i++) {
_c6detalle.setPosition(_i);
// Removes the "   -    " plus article code suffix from the description, because the code is
// printed separately in parentheses.
String _cad = _c6detalle.GetString("DESCRIPCION").replace("   -    "+_c6detalle.GetString("COD_ART"),"").toUpperCase();
_result = _result+_fuentetitulo3;
_result = _result+_align(_ba,_substr(_ba,_cad,(int) (0),(int) (34))+" "+"("+_c6detalle.GetString("COD_ART")+")"," ",(short) (0),(short) (45))+_crlf10;
_result = _result+_fuentenormal;
// The requested column widths add up to a 48-column line: 7+1+3+1+12+1+5, then "%" and a space,
// then 13, which makes 45, and the " EX" or " GR" suffix adds the last 3.
_result = _result+_align(_ba,BA.NumberToString(_c6detalle.GetDouble("CANTIDAD"))," ",(short) (2),(short) (7))+" "+_align(_ba,_substr(_ba,_c6detalle.GetString("UNIDAD"),(int) (0),(int) (3))," ",(short) (0),(short) (3))+" "+_align(_ba,Common.NumberFormat2(_cdbl(_ba,_c6detalle.GetDouble("PRECIO")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (12))+" "+_align(_ba,Common.NumberFormat2(_cdbl(_ba,_c6detalle.GetDouble("PORCENTAJE_DESC")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (5))+"%"+" "+_align(_ba,Common.NumberFormat2(_cdbl(_ba,_c6detalle.GetDouble("SUBTOTAL")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (13));
if (!_cbool(_ba,_c6detalle.GetString("GRAVADO"))) { 
_result = _result+" EX";
 }else {
_result = _result+" GR";
 };
_result = _result+_crlf10;
try {
_cdbl(_ba,_c6detalle.GetDouble("CANTIDAD"));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("8183894132", Common.LastException(_ba).getMessage(), 0);
 };
 }
};
_result = _result+_fuentenormal;
_result = _result+"------------------------------------------------"+_crlf10;
_c6detalle.Close();
String _sub1 = "";
String _des1 = "";
String _imp1 = "";
String _total1 = "";
_sub1 = _align(_ba,Common.NumberFormat2(_cdbl(_ba,_b6.GetDouble("SUBTOTAL")),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
_des1 = _align(_ba,Common.NumberFormat2(_cdbl(_ba,_b6.GetDouble("DESCUENTO")),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
_imp1 = _align(_ba,Common.NumberFormat2(_b6.GetDouble("IMPUESTO"),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
_total1 = _align(_ba,Common.NumberFormat2(_b6.GetDouble("TOTAL"),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
Common.NumberFormat2(_b6.GetDouble("TOTAL"),(int) (1),(int) (2),(int) (2),true);
_result = _result+_fuentetitulo3;
// The total is filled with '*' to 14 characters.
_result = _result+"              TOTAL A PAGAR : c"+_total1+_crlf10;
SQL.CursorWrapper _cursorencabezado_promocion = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
SQL.CursorWrapper _cursordetalle_promocion = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
String _sql_promocion = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION WHERE PROMOCION_ID IN "+"( "+"   SELECT PROMOCION_ID "+"   FROM PEDIDOS_ENTREGAR_DET_PROMOCION "+"   WHERE COD_CIA = ? "+"   AND RUTA = ? "+"   AND NUM_PED = ? "+") ";
_cursorencabezado_promocion = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_sql_promocion, new String[]{BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), _b6.GetString("NUM_PED")}));
if (_cursorencabezado_promocion.getRowCount()>0) { 
_result = _result+_fuentenormal;
_result = _result+_crlf10;
_result = _result+"------------------------------------------------"+_crlf10;
_result = _result+_fuentetitulo3;
_result = _result+_align(_ba,"Promociones Aplicadas"," ",(short) (1),(short) (48))+_crlf10;
_result = _result+_fuentenormal;
_result = _result+"------------------------------------------------"+_crlf10;
_result = _result+"Código   Descripción                  Cant      "+_crlf10;
_result = _result+"------------------------------------------------"+_crlf10;
{
final int _limitepromociones = (int) (_cursorencabezado_promocion.getRowCount()-1);
for (int _a = 0; _a <= _limitepromociones; _a++) {
_cursorencabezado_promocion.setPosition(_a);
String _sqld_promocion = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM PEDIDOS_ENTREGAR_DET_PROMOCION AS P, ARTICULOS AS A WHERE P.COD_CIA = A.COD_CIA "+" "+" AND P.COD_ART = A.COD_ART "+"  AND P.PROMOCION_ID = ? "+"  AND P.COD_CIA = ? "+"  AND P.RUTA = ? "+"  AND P.NUM_PED = ? ";
_result = _result+_fuentenormal2;
_result = _result+"         "+_cursorencabezado_promocion.GetString("DESCRIPCION")+_crlf10;
// The arguments must follow the placeholder order, with PROMOCION_ID first, then company, route
// and order number.
_cursordetalle_promocion = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_sqld_promocion, new String[]{_cursorencabezado_promocion.GetString("PROMOCION_ID"), BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), _b6.GetString("NUM_PED")}));
{
final int _limitedetallepromocion = (int) (_cursordetalle_promocion.getRowCount()-1);
for (int _j = 0; _j <= _limitedetallepromocion; _j++) {
_cursordetalle_promocion.setPosition(_j);
String _direcciones = _cursordetalle_promocion.GetString("DESCRIPCION").replace("   -    "+_cursordetalle_promocion.GetString("COD_ART"),"").toUpperCase();
_result = _result+_align(_ba,_cursordetalle_promocion.GetString("COD_ART")," ",(short) (0),(short) (8))+" "+_align(_ba,_substr(_ba,_direcciones,(int) (0),(int) (25))," ",(short) (0),(short) (25))+" "+_align(_ba,BA.NumberToString(_cursordetalle_promocion.GetDouble("CANTIDAD_PROMOCION"))," ",(short) (2),(short) (7))+" "+_cursordetalle_promocion.GetString("UNIDAD")+_crlf10;
 }
};
 }
};
_result = _result+_fuentenormal;
_result = _result+"------------------------------------------------"+_crlf10;
// Both cursors are closed only inside this branch. A header row exists here, so the detail query
// has run at least once.
_cursorencabezado_promocion.Close();
_cursordetalle_promocion.Close();
 };
_result = _result+_fuentenormal;
_result = _result+"   Este documento no tiene validez de factura   "+_crlf10;
// ESC/POS paper cut command: GS 'V' 'B' 'Z'
_result = _result+BA.ObjectToString(Common.Chr((int)(29)))+BA.ObjectToString(Common.Chr((int)(0x56)))+BA.ObjectToString(Common.Chr((int)(0x42)))+BA.ObjectToString(Common.Chr((int)(0x5a)))+_crlf10;
return _result;
}
public static String  _imprimirtextoapuertolineaxlineawoosim(BA _ba,byte[] _b1) throws Exception{
return "";
}
/**
 * Makes sure DATOS_TEMP exists, then either reuses its first row or opens the ardatoscamion form.
 * The result is passed through _registroexitoso and a delayed call to _nombresubaejecutaralsalir
 * on _activityorigen. The return value is always false.
 */
public static boolean  _indicardatoscamion(BA _ba,Object _activityorigen,String _nombresubaejecutaralsalir,boolean _pedirnumplaca,boolean _kilometrajeinicial,boolean _kilometrajefinal) throws Exception{
String _sql1 = "";
_sql1 = "CREATE TABLE DATOS_TEMP ( ";
_sql1 = _sql1+"\t NUM_PLACA nvarchar(15) NULL ";
_sql1 = _sql1+"\t,KILOMETRAJE_INICIAL INTEGER NULL ";
_sql1 = _sql1+"\t,KILOMETRAJE_FINAL INTEGER NULL ";
_sql1 = _sql1+") ";
try {
// CREATE TABLE fails once the table already exists. That failure is logged and ignored, so every
// later call continues with the existing table.
mostCurrent._starter._sql1.ExecNonQuery(_sql1);
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("8180879374", Common.LastException(_ba).getMessage(), 0);
 };
mostCurrent._ardatoscamion._registroexitoso = false;
_numplaca = "";
// When neither plate nor mileage is required, the step counts as successful and the caller is
// resumed at once, without reading DATOS_TEMP.
if (mostCurrent._starter._globalparametros._indicar_num_placa==false && mostCurrent._starter._globalparametros._indicar_kilometraje==false) { 
mostCurrent._ardatoscamion._registroexitoso = true;
Common.CallSubDelayed(_ba.processBA == null ? _ba : _ba.processBA,_activityorigen,_nombresubaejecutaralsalir);
return false;
 };
SQL.CursorWrapper _cdatos = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
_cdatos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("SELECT * FROM DATOS_TEMP"));
if (_cdatos.getRowCount()>0) { 
_cdatos.setPosition((int) (0));
boolean _hayquemostrar = false;
if (_pedirnumplaca) { 
if (mostCurrent._starter._globalparametros._indicar_num_placa && (_cdatos.GetString("NUM_PLACA")).equals("")) { 
_hayquemostrar = true;
 };
 };
if (_kilometrajeinicial) { 
// A stored mileage of 0 counts as not entered and triggers the form.
if (mostCurrent._starter._globalparametros._indicar_kilometraje && _cdbl(_ba,_cdatos.GetString("KILOMETRAJE_INICIAL"))==0) { 
_hayquemostrar = true;
 };
 };
if (_kilometrajefinal) { 
if (mostCurrent._starter._globalparametros._indicar_kilometraje && _cdbl(_ba,_cdatos.GetString("KILOMETRAJE_FINAL"))==0) { 
_hayquemostrar = true;
 };
 };
// The form is shown only when a value is both requested by the caller and required by the global
// parameters.
if (_hayquemostrar) { 
mostCurrent._ardatoscamion._activityorigen = _activityorigen;
mostCurrent._ardatoscamion._nombresubaejecutaralsalir = _nombresubaejecutaralsalir;
Common.CallSubDelayed(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._ardatoscamion.getObject(),"Activity_Inicio");
 }else {
_numplaca = _cdatos.GetString("NUM_PLACA");
// Values are parsed as double and then truncated, so "1500.0" becomes 1500. Non-numeric text
// throws here, and the catch below only logs it.
_kilometraje_inicial = (int)(Double.parseDouble(_cdatos.GetString("KILOMETRAJE_INICIAL")));
_kilometraje_final = (int)(Double.parseDouble(_cdatos.GetString("KILOMETRAJE_FINAL")));
mostCurrent._ardatoscamion._registroexitoso = true;
 };
// A non-empty stored plate alone marks the registration as successful, even if a mileage value is
// still missing.
if ((_cdatos.GetString("NUM_PLACA")).equals("") == false) { 
_numplaca = _cdatos.GetString("NUM_PLACA");
mostCurrent._ardatoscamion._registroexitoso = true;
 };
// The caller's sub is queued whenever a row exists, even when the form was started just above.
Common.CallSubDelayed(_ba.processBA == null ? _ba : _ba.processBA,_activityorigen,_nombresubaejecutaralsalir);
 }else {
// With no stored row, the form is always shown.
mostCurrent._ardatoscamion._activityorigen = _activityorigen;
mostCurrent._ardatoscamion._nombresubaejecutaralsalir = _nombresubaejecutaralsalir;
Common.CallSubDelayed(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._ardatoscamion.getObject(),"Activity_Inicio");
 };
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("8180879431", Common.LastException(_ba).getMessage(), 0);
 };
if (_cdatos.IsInitialized()) { 
_cdatos.Close();
 };
return false;
}
/**
 * Returns true only if DateParse accepts the text under the current DateTime date format.
 */
public static boolean  _isdate(BA _ba,String _datestr) throws Exception{
try {
DateTime.DateParse(_datestr);
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
return false;
 };
return true;
}
/**
 * Gregorian rule: multiples of 400 are leap years (800), other multiples of 100 are not (700), and
 * other multiples of 4 are (8).
 */
public static boolean  _isleapyear(BA _ba,int _year) throws Exception{
if (_year%400==0) { 
return true;};
if (_year%100==0) { 
return false;};
if (_year%4==0) { 
return true;};
return false;
}
/**
 * Returns "" for null. Strips parentheses, commas and semicolons, then keeps only the part after
 * the last dot, so "a.b" becomes "b".
 */
public static String  _limpiarnombretabla(BA _ba,String _texto) throws Exception{
if (_texto== null) { 
return "";};
_texto = _texto.trim().replace("(","").replace(")","").replace(",","").replace(";","");
if (_texto.contains(".")) { 
_texto = Regex.Split("\\.",_texto)[Regex.Split("\\.",_texto).length-1];
 };
return _texto;
}
}

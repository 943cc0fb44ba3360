package eltazo.msfvm;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class ut 
{
	private static ut mostCurrent = new ut();
	public static double _porcentaje_desc_promn = 0;

	/**
	 * Applies the active promotional quantity discounts for the current company, route and client
	 * to an article and returns the resulting percentage.
	 */
	public static double _descuentos_promocion_calcular(final anywheresoftware.b4a.BA ba,String _cod_art_aplica,double _porcentaje_desc_acum,double _cant_tot_art)throws Exception{
SQL.CursorWrapper _recpromn = null;
List _lista = null;
stringfunctions _str = null;
String _no_cliente = "";
List _clientes_array = null;
String _query = "";

_recpromn = new SQL.CursorWrapper();
_lista = new List();
_str = new stringfunctions();
_str._initialize(ba.processBA == null ? ba : ba.processBA);
_lista.Initialize();
// This is reset on every call. Afterwards it holds the tier discount of the last row that reached
// a tier.
_porcentaje_desc_promn = (double) (0);
try {
_query = "SELECT \t D.COD_ART ";
_query = _query+"\t,(CASE WHEN D.COD_ART = '*' THEN 'Todos los artículos' ELSE A.DESCRIPCION END) DESCRIPCION ";
_query = _query+"\t,D.CANTIDAD1 ";
_query = _query+"\t,D.CANTIDAD2 ";
_query = _query+"\t,D.CANTIDAD3 ";
_query = _query+"\t,D.CANTIDAD4 ";
_query = _query+"\t,D.DESCUENTO1 ";
_query = _query+"\t,D.DESCUENTO2 ";
_query = _query+"\t,D.DESCUENTO3 ";
_query = _query+"\t,D.DESCUENTO4 ";
_query = _query+"\t,A.UNIDAD ";
_query = _query+"\t,D.RESPETA_TABLA_DESCUENTOS ";
_query = _query+"\t,D.COMBINA_CON_TABLA_DESCUENTOS ";
_query = _query+"\t,D.CLIENTES_EXCEPCION_ARRAY ";
_query = _query+"FROM DESCUENTOS_PROMOCION D ";
_query = _query+"LEFT OUTER JOIN ARTICULOS A ";
_query = _query+"\tON D.COD_CIA = A.COD_CIA ";
_query = _query+"\tAND D.COD_ART = A.COD_ART ";
_query = _query+"WHERE D.ESTA_ACTIVO = 'S' ";
_query = _query+"\tAND (DATE() >= D.FECHA_INI OR D.FECHA_INI IS NULL) ";
_query = _query+"\tAND (DATE() <= D.FECHA_FIN OR D.FECHA_FIN IS NULL) ";
// A '*' in COD_CIA, RUTA, NO_CLIENTE or COD_ART matches any value, and an empty NO_CLIENTE also
// matches every client.
_query = _query+"\tAND (D.COD_CIA = ? OR D.COD_CIA = '*') ";
_query = _query+"\tAND (D.RUTA = ? OR D.RUTA = '*') ";
_query = _query+"\tAND (D.NO_CLIENTE = ? OR D.NO_CLIENTE = '*' OR D.NO_CLIENTE = '') ";
_query = _query+"\tAND (D.COD_ART = ? OR D.COD_ART = '*') ";
_query = _query+"Order by (A.DESCRIPCION)  ";
try {
_recpromn = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_query,
		new String[]{String.valueOf(mostCurrent._starter._globalcod_cia), String.valueOf(mostCurrent._starter._globalcliente._ruta),
				String.valueOf(mostCurrent._starter._globalcliente._no_cliente), String.valueOf(_cod_art_aplica)}));
 } 
       catch (Exception e23) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e23);
// If the query fails, the cursor stays uninitialized. Reading its row count then throws into the
// outer catch, so no rows are applied, but the incoming percentage is still rounded and returned.
Common.LogImpl("8182583344", "DESCUENTOS_PROMOCION_CALCULAR: "+Common.LastException(ba).getMessage(), 0);
 };
{
final int limit49 = (int) (_recpromn.getRowCount()-1);
// Every matching row is applied in turn, ordered by article description. Combining rows add up,
// and a replacing row overrides whatever earlier rows set.
for (int _aux = 0; _aux <= limit49; _aux++) {
_recpromn.setPosition(_aux);
// Clients listed in CLIENTES_EXCEPCION_ARRAY are excluded from the promotion
_no_cliente = "";
// "-" marks a row with no excepted clients. Otherwise the list is split on commas, and each entry
// is trimmed before it is compared with the current client.
if ((_recpromn.GetString("CLIENTES_EXCEPCION_ARRAY").equals("-")) == false) { 
_clientes_array = _str._vvvvvv5(_recpromn.GetString("CLIENTES_EXCEPCION_ARRAY"),",");
{
final int limit51 = (int) (_clientes_array.getSize()-1);
for (int _i = 0; _i <= limit51; _i++) {
if ((BA.ObjectToString(_clientes_array.Get(_i)).trim()).equals(mostCurrent._starter._globalcliente._no_cliente)) { 
_no_cliente = BA.ObjectToString(_clientes_array.Get(_i)).trim();
break;
 };
 }
};
 };
if ((_no_cliente).equals("")) { 
// A row whose RESPETA_TABLA_DESCUENTOS is anything but "N" applies only when no discount has
// accumulated yet, meaning the incoming percentage is zero or negative.
if ((_recpromn.GetString("RESPETA_TABLA_DESCUENTOS").equals("N")) || (_porcentaje_desc_acum <= 0)) { 
// The highest quantity tier reached determines the discount
if (_redondear(ba,_cdbl(ba,_cant_tot_art),mostCurrent._starter._globalparametros._redondeocantidad)>=_redondear(ba,_recpromn.GetDouble("CANTIDAD4"),mostCurrent._starter._globalparametros._redondeocantidad) && _recpromn.GetDouble("CANTIDAD4")>0) { 
// With COMBINA_CON_TABLA_DESCUENTOS "S" the tier discount is added to the accumulated percentage
// (5 + 3 = 8); otherwise it replaces it (3).
if ((_recpromn.GetString("COMBINA_CON_TABLA_DESCUENTOS").equals("S"))) { 
_porcentaje_desc_acum = _porcentaje_desc_acum+_recpromn.GetDouble("DESCUENTO4");
 }else {
_porcentaje_desc_acum = _recpromn.GetDouble("DESCUENTO4");
 };
_porcentaje_desc_promn = _recpromn.GetDouble("DESCUENTO4");
 }else 
{
if (_redondear(ba,_cdbl(ba,_cant_tot_art),mostCurrent._starter._globalparametros._redondeocantidad)>=_redondear(ba,_recpromn.GetDouble("CANTIDAD3"),mostCurrent._starter._globalparametros._redondeocantidad) && _recpromn.GetDouble("CANTIDAD3")>0) { 
if ((_recpromn.GetString("COMBINA_CON_TABLA_DESCUENTOS").equals("S"))) { 
_porcentaje_desc_acum = _porcentaje_desc_acum+_recpromn.GetDouble("DESCUENTO3");
 }else {
_porcentaje_desc_acum = _recpromn.GetDouble("DESCUENTO3");
 };
_porcentaje_desc_promn = _recpromn.GetDouble("DESCUENTO3");
 }else 
{
if (_redondear(ba,_cdbl(ba,_cant_tot_art),mostCurrent._starter._globalparametros._redondeocantidad)>=_redondear(ba,_recpromn.GetDouble("CANTIDAD2"),mostCurrent._starter._globalparametros._redondeocantidad) && _recpromn.GetDouble("CANTIDAD2")>0) { 
if ((_recpromn.GetString("COMBINA_CON_TABLA_DESCUENTOS").equals("S"))) { 
_porcentaje_desc_acum = _porcentaje_desc_acum+_recpromn.GetDouble("DESCUENTO2");
 }else {
_porcentaje_desc_acum = _recpromn.GetDouble("DESCUENTO2");
 };
_porcentaje_desc_promn = _recpromn.GetDouble("DESCUENTO2");
 }else 
{
if (_redondear(ba,_cdbl(ba,_cant_tot_art),mostCurrent._starter._globalparametros._redondeocantidad)>=_redondear(ba,_recpromn.GetDouble("CANTIDAD1"),mostCurrent._starter._globalparametros._redondeocantidad) && _redondear(ba,_recpromn.GetDouble("CANTIDAD1"),mostCurrent._starter._globalparametros._redondeocantidad)>0) { 
if ((_recpromn.GetString("COMBINA_CON_TABLA_DESCUENTOS").equals("S"))) { 
_porcentaje_desc_acum = _porcentaje_desc_acum+_recpromn.GetDouble("DESCUENTO1");
 }else {
_porcentaje_desc_acum = _recpromn.GetDouble("DESCUENTO1");
 };
_porcentaje_desc_promn = _recpromn.GetDouble("DESCUENTO1");
 }}}}
;
 };
if (_porcentaje_desc_promn>0) { 
mostCurrent._starter._descuentosescalonados._addregla("DESCUENTOS_PROMOCION","","Descuento promoción por Cantidad",_porcentaje_desc_promn);
 };
 };
 }
};
 } 
       catch (Exception e84) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e84);
Common.LogImpl("8182583431", Common.LastException(ba).getMessage(), 0);
 };
// The cursor is closed only if the query actually produced one.
if (_recpromn.IsInitialized()) { 
_recpromn.Close();};
// The returned value is never negative: a negative total is returned as its absolute value,
// rounded with redondeomontos.
if (_porcentaje_desc_acum<0) { 
_porcentaje_desc_acum = _redondear(ba,(_porcentaje_desc_acum*-1),mostCurrent._starter._globalparametros._redondeomontos);
 }else {
_porcentaje_desc_acum = _redondear(ba,_porcentaje_desc_acum,mostCurrent._starter._globalparametros._redondeomontos);
 };
return _porcentaje_desc_acum;
}

public static int _dia2num(final anywheresoftware.b4a.BA ba,String _dia)throws Exception{
// Maps lowercase Spanish day names to 1 (Sunday) through 7 (Saturday). Plural forms are accepted
// only for Sunday and Saturday, accents are required, and anything else returns 0.
switch (BA.switchObjectToInt(_dia.toLowerCase(),(Object)("domingo"),(Object)("domingos"),(Object)("lunes"),(Object)("martes"),(Object)("miércoles"),(Object)("jueves"),(Object)("viernes"),(Object)("sábado"),(Object)("sábados"))) {
case 0: 
case 1: {
return (int) (1);
 }
case 2: {
return (int) (2);
 }
case 3: {
return (int) (3);
 }
case 4: {
return (int) (4);
 }
case 5: {
return (int) (5);
 }
case 6: {
return (int) (6);
 }
case 7: 
case 8: {
return (int) (7);
 }
default: {
return (int) (0);
 }
}
}

// Formats latitude and longitude as degrees, minutes and seconds with hemisphere letters
public static String _dms(final anywheresoftware.b4a.BA ba,double _ll,double _ln)throws Exception{
int _l1 = 0;
int _l2 = 0;
int _l3 = 0;
int _l12 = 0;
int _l22 = 0;
int _l32 = 0;
double _f1 = 0;
double _f12 = 0;
double _f2 = 0;
double _f22 = 0;
String _resultado = "";
String _resultado2 = "";
_l1 = Common.Abs(_cint(ba,(Object)(_ll)));
_f1 = Common.Abs(_ll)-_l1;
_f12 = _f1*60;
_l2 = (int) (_cint(ba,(Object)(_f12)));
_f2 = _f12-_l2;
_f22 = _f2*60;
_l3 = (int) (_cint(ba,(Object)(_f22)));
_f22 = (double) (_f22-_l3);
_f22 = _redondear(ba,_l3+_f22,4);
// Zero latitude is labeled N and zero longitude E. Minutes and seconds pass through _align with
// "0" and width 2, and seconds keep up to 4 decimals.
if (_ll>=0) { 
_resultado = BA.NumberToString(_l1)+BA.ObjectToString(Common.Chr((int) (176)))+_align(ba,BA.NumberToString(_l2),"0",(short) (2),(short) (2))+"'"+_align(ba,BA.NumberToString(_f22),"0",(short) (2),(short) (2))+"''N";
 }else {
_resultado = BA.NumberToString(_l1)+BA.ObjectToString(Common.Chr((int) (176)))+_align(ba,BA.NumberToString(_l2),"0",(short) (2),(short) (2))+"'"+_align(ba,BA.NumberToString(_f22),"0",(short) (2),(short) (2))+"''S";
 };
_l12 = Common.Abs(_cint(ba,(Object)(_ln)));
_f12 = Common.Abs(_ln)-_l12;
_f22 = _f12*60;
_l22 = (int) (_cint(ba,(Object)(_f22)));
_f2 = _f22-_l22;
_f22 = _f2*60;
_l32 = (int) (_cint(ba,(Object)(_f22)));
_f22 = (double) (_f22-_l32);
_f22 = _redondear(ba,_l32+_f22,4);
if (_ln>=0) { 
_resultado2 = BA.NumberToString(_l12)+BA.ObjectToString(Common.Chr((int) (176)))+_align(ba,BA.NumberToString(_l22),"0",(short) (2),(short) (2))+"'"+_align(ba,BA.NumberToString(_f22),"0",(short) (2),(short) (2))+"''E";
 }else {
_resultado2 = BA.NumberToString(_l12)+BA.ObjectToString(Common.Chr((int) (176)))+_align(ba,BA.NumberToString(_l22),"0",(short) (2),(short) (2))+"'"+_align(ba,BA.NumberToString(_f22),"0",(short) (2),(short) (2))+"''W";
 };
// Both coordinates are returned in one string as "latitude,longitude", each using character 176 as
// the degree sign.
_resultado = _resultado+","+_resultado2;
return _resultado;
}

// Easter Sunday date of the given year
public static long _domingoresurreccion(final anywheresoftware.b4a.BA ba,int _anio)throws Exception{
int _a = 0;
int _b = 0;
int _c = 0;
int _d = 0;
int _e = 0;
int _f = 0;
int _g = 0;
int _h = 0;
int _i = 0;
int _k = 0;
int _l = 0;
int _m = 0;
int _p = 0;
int _mes = 0;
int _dia = 0;
_a = (int) (_anio%19);
// The integer casts truncate each division to the whole quotient the calculation needs, which
// holds for positive years.
_b = (int) (_anio/(double)100);
_c = (int) (_anio%100);
_d = (int) (_b/(double)4);
_e = (int) (_b%4);
_f = (int) ((_b+8)/(double)25);
_g = (int) ((_b-_f+1)/(double)3);
_h = (int) ((19*_a+_b-_d-_g+15)%30);
_i = (int) (_c/(double)4);
_k = (int) (_c%4);
_l = (int) ((32+2*_e+2*_i-_h-_k)%7);
_m = (int) ((_a+11*_h+22*_l)/(double)451);
_p = (int) (_h+_l-7*_m+114);
// p/31 is the month and p%31+1 is the day; for example, p = 114 gives month 3, day 22.
_mes = (int) (_p/(double)31);
_dia = (int) ((_p%31)+1);
return DateTime.DateParse(BA.NumberToString(_anio)+"-"+BA.NumberToString(_mes)+"-"+BA.NumberToString(_dia));
}

public static String _ejecutarquery(final anywheresoftware.b4a.BA ba,String _query2)throws Exception{
String _retval = "";
try {
// Returns "" on success, "DUPLICADO" when the error message mentions UNIQUE, and otherwise the
// error message. The statement goes to _logdml whether or not it succeeded.
mostCurrent._starter._sql1.ExecNonQuery(_query2);
_retval = "";
 } 
       catch (Exception e4) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e4);
_retval = Common.LastException(ba).getMessage();
if (_retval.toUpperCase().contains("UNIQUE")) { 
_retval = "DUPLICADO";};
 };
_logdml(ba,_query2);
return _retval;
}

public static String _eliminarbackuppedidoinolasa(final anywheresoftware.b4a.BA ba,String _cod_cia,String _ruta,String _numped)throws Exception{
SQL _sql = mostCurrent._starter._sql1;
String _retval = "";
try {
// Each DELETE runs on its own. If one fails, the earlier deletes stay done, the later ones are
// skipped, and the error text is returned.
_sql.ExecNonQuery2("DELETE FROM PEDIDOS_DET_INOLASA \n                  WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?;",Common.ArrayToList(new String[]{_cod_cia,_ruta,_numped}));
_rowaffected(ba);
_sql.ExecNonQuery2("DELETE FROM PEDIDOS_DET_IMPUESTOS_INOLASA \n                  WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?;",Common.ArrayToList(new String[]{_cod_cia,_ruta,_numped}));
_rowaffected(ba);
_sql.ExecNonQuery2("DELETE FROM PEDIDOS_DET_EXONERACIONES_INOLASA \n                  WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?;",Common.ArrayToList(new String[]{_cod_cia,_ruta,_numped}));
_rowaffected(ba);
_sql.ExecNonQuery2("DELETE FROM PEDIDOS_ENC_INOLASA \n                  WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?;",Common.ArrayToList(new String[]{_cod_cia,_ruta,_numped}));
_rowaffected(ba);
_sql.ExecNonQuery2("DELETE FROM PEDIDOS_DET_DESGLOSE_DESC \n\t\t          WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?;",Common.ArrayToList(new String[]{_cod_cia,_ruta,_numped}));
_rowaffected(ba);
_retval = "";
 } 
       catch (Exception e21) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e21);
_retval = "ERROR AL ELIMINAR BACKUP INOLASA: "+Common.LastException(ba).getMessage();
Common.LogImpl("8182911013", _retval, 0);
 };
return _retval;
}
}

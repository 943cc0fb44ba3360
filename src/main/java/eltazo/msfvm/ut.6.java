package eltazo.msfvm;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class ut {
private static ut mostCurrent = new ut();
/**
 * Static state shared across calls. A non-combining policy clears it.
 */
public static double _globalporcentaje_descn = 0;
/**
 * Static state shared across calls. It holds the sum of combining policy discounts from the last
 * calculation.
 */
public static double _porcentaje_desc_politica_variable = 0;

/**
 * Restores one order's discount figures from the saved *_INOLASA copies. Returns "" on success, or
 * the error message if any statement throws.
 */
public static String  _descuentos_condicion_revertir(BA ba,String _codcia,String _ruta,String _numpedido) throws Exception{
String _msg = "";
Common.LogImpl("8182845445","Afectados 1: "+BA.NumberToString(_rowaffected(ba)),0);
try {
 //Restores detail lines from the saved copy
mostCurrent._starter._sql1.ExecNonQuery2("\n            UPDATE PEDIDOS_DET\n               SET PORCENTAJE_DESC = (SELECT PORCENTAJE_DESC FROM PEDIDOS_DET_INOLASA p \n                                        WHERE p.COD_CIA = PEDIDOS_DET.COD_CIA AND p.RUTA = PEDIDOS_DET.RUTA AND p.NUM_PED = PEDIDOS_DET.NUM_PED \n                                          AND p.COD_ART = PEDIDOS_DET.COD_ART AND p.UNIDAD = PEDIDOS_DET.UNIDAD),\n                   DESCUENTO = (SELECT DESCUENTO FROM PEDIDOS_DET_INOLASA p \n                                WHERE p.COD_CIA = PEDIDOS_DET.COD_CIA AND p.RUTA = PEDIDOS_DET.RUTA AND p.NUM_PED = PEDIDOS_DET.NUM_PED \n                                  AND p.COD_ART = PEDIDOS_DET.COD_ART AND p.UNIDAD = PEDIDOS_DET.UNIDAD),\n                   IMPUESTO = (SELECT IMPUESTO FROM PEDIDOS_DET_INOLASA p \n                               WHERE p.COD_CIA = PEDIDOS_DET.COD_CIA AND p.RUTA = PEDIDOS_DET.RUTA AND p.NUM_PED = PEDIDOS_DET.NUM_PED \n                                 AND p.COD_ART = PEDIDOS_DET.COD_ART AND p.UNIDAD = PEDIDOS_DET.UNIDAD),\n                   TOTAL = (SELECT TOTAL FROM PEDIDOS_DET_INOLASA p \n                            WHERE p.COD_CIA = PEDIDOS_DET.COD_CIA AND p.RUTA = PEDIDOS_DET.RUTA AND p.NUM_PED = PEDIDOS_DET.NUM_PED \n                              AND p.COD_ART = PEDIDOS_DET.COD_ART AND p.UNIDAD = PEDIDOS_DET.UNIDAD)\n             WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?;",Common.ArrayToList(new String[]{_codcia,_ruta,_numpedido}));
Common.LogImpl("8182845465","Afectados 2: "+BA.NumberToString(_rowaffected(ba)),0);
mostCurrent._starter._sql1.ExecNonQuery2("\n            UPDATE PEDIDOS_DET_IMPUESTOS\n               SET MONTO = (SELECT MONTO FROM PEDIDOS_DET_IMPUESTOS_INOLASA p \n                             WHERE p.COD_CIA = PEDIDOS_DET_IMPUESTOS.COD_CIA AND p.RUTA = PEDIDOS_DET_IMPUESTOS.RUTA \n                               AND p.NUM_PED = PEDIDOS_DET_IMPUESTOS.NUM_PED AND p.COD_ART = PEDIDOS_DET_IMPUESTOS.COD_ART \n                               AND p.UNIDAD = PEDIDOS_DET_IMPUESTOS.UNIDAD AND p.CODIGO_IMPUESTO = PEDIDOS_DET_IMPUESTOS.CODIGO_IMPUESTO \n                               AND p.CODIGO_TARIFA = PEDIDOS_DET_IMPUESTOS.CODIGO_TARIFA)\n             WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?;",Common.ArrayToList(new String[]{_codcia,_ruta,_numpedido}));
Common.LogImpl("8182845478","Afectados 3: "+BA.NumberToString(_rowaffected(ba)),0);
mostCurrent._starter._sql1.ExecNonQuery2("\n            UPDATE PEDIDOS_DET_EXONERACIONES\n               SET MONTO_EXONERACION = (SELECT MONTO_EXONERACION FROM PEDIDOS_DET_EXONERACIONES_INOLASA p \n                                         WHERE p.COD_CIA = PEDIDOS_DET_EXONERACIONES.COD_CIA AND p.RUTA = PEDIDOS_DET_EXONERACIONES.RUTA \n                                           AND p.NUM_PED = PEDIDOS_DET_EXONERACIONES.NUM_PED AND p.COD_ART = PEDIDOS_DET_EXONERACIONES.COD_ART \n                                           AND p.UNIDAD = PEDIDOS_DET_EXONERACIONES.UNIDAD AND p.CODIGO_EXONERACION = PEDIDOS_DET_EXONERACIONES.CODIGO_EXONERACION)\n             WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?;",Common.ArrayToList(new String[]{_codcia,_ruta,_numpedido}));
Common.LogImpl("8182845490","Afectados 4: "+BA.NumberToString(_rowaffected(ba)),0);
// The header is restored last, after detail, tax and exemption lines. No transaction is opened
// here, so a failure midway leaves the earlier tables already restored.
mostCurrent._starter._sql1.ExecNonQuery2("\n            UPDATE PEDIDOS_ENC\n               SET DESCUENTO = (SELECT DESCUENTO FROM PEDIDOS_ENC_INOLASA p \n                                 WHERE p.COD_CIA = PEDIDOS_ENC.COD_CIA AND p.RUTA = PEDIDOS_ENC.RUTA AND p.NUM_PED = PEDIDOS_ENC.NUM_PED),\n                   IMPUESTO = (SELECT IMPUESTO FROM PEDIDOS_ENC_INOLASA p \n                                WHERE p.COD_CIA = PEDIDOS_ENC.COD_CIA AND p.RUTA = PEDIDOS_ENC.RUTA AND p.NUM_PED = PEDIDOS_ENC.NUM_PED),\n                   TOTAL = (SELECT TOTAL FROM PEDIDOS_ENC_INOLASA p \n                            WHERE p.COD_CIA = PEDIDOS_ENC.COD_CIA AND p.RUTA = PEDIDOS_ENC.RUTA AND p.NUM_PED = PEDIDOS_ENC.NUM_PED)\n             WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?;",Common.ArrayToList(new String[]{_codcia,_ruta,_numpedido}));
_msg = "";
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
_msg = "ERROR AL REVERTIR DESCUENTO CONDICIONAL: "+Common.LastException(ba).getMessage();
Common.LogImpl("8182845505",_msg,0);
 };
Common.LogImpl("8182845508","Afectados 5: "+BA.NumberToString(_rowaffected(ba)),0);
return _msg;
}
/**
 * Applies active variable discount policies for the current customer and the article to the
 * incoming discount. Returns the adjusted discount rounded to the amount precision.
 */
public static double  _descuentos_politicas_calcular(BA ba,String _codart,double _descuento,double _cantidad) throws Exception{
SQL.CursorWrapper _lc = new SQL.CursorWrapper();
List _lst = new List();
stringfunctions _sf = new stringfunctions();
String _codfam = mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT COD_FAM FROM ARTICULOS WHERE COD_CIA = ? AND COD_ART = ?",new String[]{String.valueOf(mostCurrent._starter._globalcod_cia),String.valueOf(_codart)});
String _categoria = mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT CATEGORIA FROM ARTICULOS WHERE COD_CIA = ? AND COD_ART = ?",new String[]{String.valueOf(mostCurrent._starter._globalcod_cia),String.valueOf(_codart)});
_sf._initialize(ba.processBA == null ? ba : ba.processBA);
_lst.Initialize();
// The running total of combining policy discounts is rebuilt on every call. Callers read it from
// this static field after the call.
_porcentaje_desc_politica_variable = 0;
// Any exception while building the arguments or reading rows is logged. The discount accumulated
// up to that point is still returned.
try {
 //Active variable policies matching the current customer and the article
String _query = "SELECT \t D.CODIGO \t,D.DESCRIPCION_POLITICA_DESCUENTO "
+"\t,D.CANTIDAD1 "
+"\t,D.CANTIDAD2 "
+"\t,D.CANTIDAD3 "
+"\t,D.CANTIDAD4 "
+"\t,D.DESCUENTO1 "
+"\t,D.DESCUENTO2 "
+"\t,D.DESCUENTO3 "
+"\t,D.DESCUENTO4 "
+"\t,D.COMBINA_CON_DESCUENTO_FIJO "
+"\t,DPO_C.TIPO_OBJETIVO "
+"\t,DPO_C.DATO "
+"\t,DPO_A.TIPO_OBJETIVO "
+"\t,DPO_A.DATO "
+"FROM DESCUENTOS_POLITICA D "
+"INNER JOIN DESCUENTOS_POLITICA_OBJETIVO DPO_C "
+"   ON D.COD_CIA = DPO_C.COD_CIA "
+"  AND D.CODIGO = DPO_C.CODIGO "
+"  AND "
+"\t( "
+"\t\t(DPO_C.TIPO_OBJETIVO = 'RUTA' AND (RTRIM(DPO_C.DATO) = ? OR RTRIM(DPO_C.DATO) = '*')) OR  "
+"\t\t(DPO_C.TIPO_OBJETIVO = 'CANAL' AND (RTRIM(DPO_C.DATO) = ? OR RTRIM(DPO_C.DATO) = '*')) OR  "
+"\t\t(DPO_C.TIPO_OBJETIVO = 'SEGMENTO_ABC' AND (RTRIM(DPO_C.DATO) = ? OR RTRIM(DPO_C.DATO) = '*')) OR  "
+"\t\t(DPO_C.TIPO_OBJETIVO = 'TIPO_PRECIO' AND (RTRIM(DPO_C.DATO) = ? OR RTRIM(DPO_C.DATO) = '*')) OR  "
+"\t\t(DPO_C.TIPO_OBJETIVO = 'CLIENTE' AND (RTRIM(DPO_C.DATO) = ? OR RTRIM(DPO_C.DATO) = '*')) "
+"\t) "
+"INNER JOIN DESCUENTOS_POLITICA_OBJETIVO DPO_A "
+"\tON D.COD_CIA = DPO_A.COD_CIA "
+"\tAND D.CODIGO = DPO_A.CODIGO "
+"\tAND "
+"\t  ( "
+"\t\t(DPO_A.TIPO_OBJETIVO = 'FAMILIA' AND (RTRIM(DPO_A.DATO) = ? OR RTRIM(DPO_A.DATO) = '*')) OR  "
+"\t\t(DPO_A.TIPO_OBJETIVO = 'CATEGORIA' AND (RTRIM(DPO_A.DATO) = ? OR RTRIM(DPO_A.DATO) = '*')) OR  "
+"\t\t(DPO_A.TIPO_OBJETIVO = 'ARTICULO' AND (RTRIM(DPO_A.DATO) = ? OR RTRIM(DPO_A.DATO) = '*')) "
+"\t  ) "
+"WHERE D.COD_CIA = ? "
+"  AND D.ESTA_ACTIVO = 'S' "
+"  AND D.TIPO_DESCUENTO = 'VARIABLE' "
+"  AND (DATE() >= D.FECHA_INI OR D.FECHA_INI IS NULL) "
+"  AND (DATE() <= D.FECHA_FIN OR D.FECHA_FIN IS NULL) ";
// The order must match the placeholders: five customer targets, three article targets, then the
// company.
String[] _args = new String[]{
mostCurrent._starter._globalcliente._ruta.trim(),
mostCurrent._starter._globalcliente._gettipo_cliente().trim(),
mostCurrent._starter._globalcliente._segmento_abc.trim(),
mostCurrent._starter._globalcliente._tipo_precio.trim(),
mostCurrent._starter._globalcliente._no_cliente.trim(),
_codfam.trim(),
_categoria.trim(),
_codart.trim(),
String.valueOf(mostCurrent._starter._globalcod_cia)};
try {
_lc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),mostCurrent._starter._sql1.ExecQuery2(_query,_args));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("8182648903","DESCUENTOS_PROMOCION_CALCULAR: "+Common.LastException(ba).getMessage(),0);
 };
// The joins can return one row per matching objective pair. A policy that targets, for example,
// both the route and the client appears twice and is applied twice.
final int _limit = _lc.getRowCount()-1;
for (int _i = 0; _i <= _limit; _i++) {
_lc.setPosition(_i);
double _desc;
 //The highest reached quantity tier gives the discount; a policy that does not combine replaces the running discount
if (_redondear(ba,_cdbl(ba,_cantidad),mostCurrent._starter._globalparametros._redondeocantidad) >= _redondear(ba,_lc.GetDouble("CANTIDAD4"),mostCurrent._starter._globalparametros._redondeocantidad) && _lc.GetDouble("CANTIDAD4") > 0) {
_desc = _lc.GetDouble("DESCUENTO4");
if (_lc.GetString("COMBINA_CON_DESCUENTO_FIJO").equals("S")) {
_descuento += _desc;
_porcentaje_desc_politica_variable += _desc;
 } else {
_globalporcentaje_descn = 0;
_descuento = _desc;
 }
 } else if (_redondear(ba,_cdbl(ba,_cantidad),mostCurrent._starter._globalparametros._redondeocantidad) >= _redondear(ba,_lc.GetDouble("CANTIDAD3"),mostCurrent._starter._globalparametros._redondeocantidad) && _lc.GetDouble("CANTIDAD3") > 0) {
_desc = _lc.GetDouble("DESCUENTO3");
if (_lc.GetString("COMBINA_CON_DESCUENTO_FIJO").equals("S")) {
_descuento += _desc;
_porcentaje_desc_politica_variable += _desc;
 } else {
_globalporcentaje_descn = 0;
_descuento = _desc;
 }
 } else if (_redondear(ba,_cdbl(ba,_cantidad),mostCurrent._starter._globalparametros._redondeocantidad) >= _redondear(ba,_lc.GetDouble("CANTIDAD2"),mostCurrent._starter._globalparametros._redondeocantidad) && _lc.GetDouble("CANTIDAD2") > 0) {
_desc = _lc.GetDouble("DESCUENTO2");
if (_lc.GetString("COMBINA_CON_DESCUENTO_FIJO").equals("S")) {
_descuento += _desc;
_porcentaje_desc_politica_variable += _desc;
 } else {
_globalporcentaje_descn = 0;
_descuento = _desc;
 }
 } else if (_redondear(ba,_cdbl(ba,_cantidad),mostCurrent._starter._globalparametros._redondeocantidad) >= _redondear(ba,_lc.GetDouble("CANTIDAD1"),mostCurrent._starter._globalparametros._redondeocantidad) && _redondear(ba,_lc.GetDouble("CANTIDAD1"),mostCurrent._starter._globalparametros._redondeocantidad) > 0) {
_desc = _lc.GetDouble("DESCUENTO1");
if (_lc.GetString("COMBINA_CON_DESCUENTO_FIJO").equals("S")) {
_descuento += _desc;
_porcentaje_desc_politica_variable += _desc;
 } else {
_globalporcentaje_descn = 0;
_descuento = _desc;
 }
 } else {
_desc = 0;
 }
// Only a reached tier with a positive discount is recorded as an applied rule.
if (_desc > 0) {
mostCurrent._starter._descuentosescalonados._addregla("DESCUENTOS_POLITICA",_lc.GetString("CODIGO"),_lc.GetString("DESCRIPCION_POLITICA_DESCUENTO"),_desc);
 }
 }
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("8182648997",Common.LastException(ba).getMessage(),0);
 };
// The cursor is closed even when the loop stopped on an error. It is skipped when the query never
// opened one.
if (_lc.IsInitialized()) {
_lc.Close();
 }
// A negative result is returned as its absolute value, so -4.5 becomes 4.5 before rounding.
if (_descuento < 0) {
return _redondear(ba,_descuento*-1,mostCurrent._starter._globalparametros._redondeomontos);
 }
return _redondear(ba,_descuento,mostCurrent._starter._globalparametros._redondeomontos);
}
}

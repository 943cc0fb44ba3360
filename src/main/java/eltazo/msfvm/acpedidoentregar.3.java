package eltazo.msfvm;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

// Activity for the orders pending delivery. Recalculates the rounded totals of the client's
// orders and their lines, and handles the tabs, the action spinner, the exit action and the
// print timer.
public class acpedidoentregar extends Activity implements B4AActivity{
	public static acpedidoentregar mostCurrent;
	BA activityBA;

	public static BA processBA;

	public static String _tipopedido = "";
	public iva_class _iva = null;
	public starter _starter = null;
	public ut _ut = null;

	/**
	 * Rebuilds the tax and exoneration rows and the rounded line and header totals for every order
	 * of the current client. Every amount goes through _redondear with the configured decimals, so
	 * line sums match what was stored. It always returns "".
	 */
	public static String  _recalculatotalesredondeados() throws Exception{
SQL.CursorWrapper _crsa = null;
SQL.CursorWrapper _crsb = null;
String _sql_exe = "";
int _a = 0;
int _b = 0;
double _mcantidad = 0;
double _mprecio = 0;
double _mordendescuento = 0;
double _msubtotal_general = 0;
double _mdescuento = 0;
double _mmonto_gravado = 0;
double _monto_impuesto = 0;
double _mmonto_exonerado = 0;
double _mtotal_linea = 0;
double _mtotal_sin_impuesto = 0;
double _mtotal_descuento = 0;
double _mtotal_impuesto = 0;
double _mtotal_general = 0;
String _codigo_impuesto = "";
String _codigo_tarifa = "";
double _mporcentaje = 0;
_crsa = new SQL.CursorWrapper();
_crsb = new SQL.CursorWrapper();
try {
_sql_exe = "select * ";
_sql_exe = _sql_exe+"from pedidos_entregar_enc ";
_sql_exe = _sql_exe+"where NO_CLIENTE = ? ";
// Only "Pedido Por Entregar" or "Prefactura" add an EsPrefactura filter; any other _tipopedido
// value selects every order of the client.
switch (BA.switchObjectToInt(_tipopedido,"Pedido Por Entregar","Prefactura")) {
case 0: {
_sql_exe = _sql_exe+"AND EsPrefactura = 0 ";
 break; }
case 1: {
_sql_exe = _sql_exe+"AND EsPrefactura = 1 ";
 break; }
}
;
if (((_sql_exe).equals("") == false)) { 
_crsa = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_sql_exe,new String[]{mostCurrent._starter._globalcliente._no_cliente /*String*/ })));
{
final int stepa = 1;
final int limita = (int) (_crsa.getRowCount()-1);
for (_a = (int) (0); (stepa > 0 && _a <= limita) || (stepa < 0 && _a >= limita); _a = ((int)(0 + _a + stepa))) {
_crsa.setPosition(_a);
//Borrado Detalle Impuestos
_sql_exe = "";
// The old tax and exoneration rows are deleted before the lines are recalculated, so running this
// again does not leave duplicate rows for an order.
_sql_exe = _sql_exe+"delete from pedidos_entregar_det_imp where cod_cia = ? and ruta = ? and NUM_PED = ? ";
mostCurrent._starter._sql1.ExecNonQuery2(_sql_exe,Common.ArrayToList(new Object[]{_crsa.GetString("COD_CIA"),_crsa.GetString("RUTA"),_crsa.GetString("NUM_PED")}));
//Borrado Detalle Exoneraciones
_sql_exe = "";
_sql_exe = _sql_exe+"delete from pedidos_entregar_det_exo where cod_cia = ? and ruta = ? and NUM_PED = ? ";
mostCurrent._starter._sql1.ExecNonQuery2(_sql_exe,Common.ArrayToList(new Object[]{_crsa.GetString("COD_CIA"),_crsa.GetString("RUTA"),_crsa.GetString("NUM_PED")}));
_sql_exe = "select * ";
_sql_exe = _sql_exe+"from pedidos_entregar_det ";
_sql_exe = _sql_exe+"where cod_cia = ? and ruta = ? and NUM_PED = ? ";
_crsb = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_sql_exe,new String[]{_crsa.GetString("COD_CIA"),_crsa.GetString("RUTA"),_crsa.GetString("NUM_PED")})));
//Totales
_mtotal_sin_impuesto = 0;
_mtotal_descuento = 0;
_mtotal_impuesto = 0;
{
final int stepb = 1;
final int limitb = (int) (_crsb.getRowCount()-1);
for (_b = (int) (0); (stepb > 0 && _b <= limitb) || (stepb < 0 && _b >= limitb); _b = ((int)(0 + _b + stepb))) {
_crsb.setPosition(_b);
// A null or non-numeric CANTIDAD, PRECIO or PORCENTAJE_DESC throws here. The catch below then
// stops the remaining orders, but statements already run are not undone here.
_mcantidad = mostCurrent._ut._redondear(mostCurrent.activityBA,Double.parseDouble(_crsb.GetString("CANTIDAD")),mostCurrent._starter._globalparametros._redondeocantidad /*double*/ );
_mprecio = mostCurrent._ut._redondear(mostCurrent.activityBA,Double.parseDouble(_crsb.GetString("PRECIO")),mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
_mordendescuento = mostCurrent._ut._redondear(mostCurrent.activityBA,Double.parseDouble(_crsb.GetString("PORCENTAJE_DESC")),mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
// The stored percentage becomes a fraction, e.g. 10 becomes 0.10.
_mordendescuento= mostCurrent._ut._redondear(mostCurrent.activityBA,_mordendescuento/(double)100,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
_msubtotal_general = mostCurrent._ut._redondear(mostCurrent.activityBA,_mprecio*_mcantidad,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
_mdescuento = mostCurrent._ut._redondear(mostCurrent.activityBA,_mordendescuento*_msubtotal_general,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
//Datos Impuesto
mostCurrent._iva._calculariva(_crsb.GetString("COD_CIA"),_crsb.GetString("RUTA"),_crsa.GetString("NO_CLIENTE"),_crsb.GetString("COD_ART"),_crsa.GetString("FECHA"));
if (mostCurrent._iva._esartgravado /*boolean*/ ==Common.True) { 
//Tarifa Impuesto
_codigo_impuesto = mostCurrent._iva._codigo_impuesto /*String*/ ;
_codigo_tarifa = mostCurrent._iva._codigo_tarifa /*String*/ ;
_mporcentaje = mostCurrent._iva._tarifa /*double*/ ;
// Worked example at 2 decimals: price 10 and quantity 3 give subtotal 30. A 10% discount gives 3,
// leaving 27 taxable. A 10% rate gives tax 2.70. A 50% exoneration gives 1.35, so the net tax is
// 1.35 and the line total is 28.35.
_mmonto_gravado = _msubtotal_general-_mdescuento;
_monto_impuesto = mostCurrent._ut._redondear(mostCurrent.activityBA,(_mporcentaje/(double)100)*_mmonto_gravado,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
_mmonto_exonerado = mostCurrent._ut._redondear(mostCurrent.activityBA,(mostCurrent._iva._porcentaje_exoneracion /*double*/ /(double)100)*_monto_impuesto,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
_sql_exe = "";
_sql_exe = _sql_exe+"Insert into pedidos_entregar_det_imp (COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA,FACTOR_IVA,MONTO,IMPUESTO_NETO,ENVIADO) ";
_sql_exe = _sql_exe+"Values ";
_sql_exe = _sql_exe+"( ";
_sql_exe = _sql_exe+"   ? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  , "+BA.NumberToString(_mporcentaje)+"  ";
// FACTOR_IVA is always written as NULL.
_sql_exe = _sql_exe+"  , NULL ";
_sql_exe = _sql_exe+"  , "+BA.NumberToString(_monto_impuesto)+"  ";
// IMPUESTO_NETO is filled only when the exonerated amount is positive; otherwise it stays NULL.
if ((_mmonto_exonerado>0)) { 
_sql_exe = _sql_exe+"  , "+BA.NumberToString(_monto_impuesto-_mmonto_exonerado)+"  ";
 }else {
_sql_exe = _sql_exe+"  , NULL ";
 };
_sql_exe = _sql_exe+"  , 1 ";
_sql_exe = _sql_exe+"  ) ";
mostCurrent._starter._sql1.ExecNonQuery2(_sql_exe,Common.ArrayToList(new Object[]{_crsb.GetString("COD_CIA"),_crsb.GetString("RUTA"),_crsb.GetString("NUM_PED"),_crsb.GetString("COD_ART"),_crsb.GetString("UNIDAD"),_codigo_impuesto,_codigo_tarifa}));
if (mostCurrent._iva._esexonerado /*boolean*/ ==Common.True) { 
_sql_exe = "";
_sql_exe = _sql_exe+"Insert into pedidos_entregar_det_exo (COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,ENVIADO) ";
_sql_exe = _sql_exe+"Values ";
_sql_exe = _sql_exe+"( ";
_sql_exe = _sql_exe+"   ? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  , "+BA.NumberToString(mostCurrent._iva._porcentaje_exoneracion /*double*/ )+"  ";
_sql_exe = _sql_exe+"  , "+BA.NumberToString(_mmonto_exonerado)+"  ";
_sql_exe = _sql_exe+"  , 1 ";
_sql_exe = _sql_exe+"  ) ";
mostCurrent._starter._sql1.ExecNonQuery2(_sql_exe,Common.ArrayToList(new Object[]{_crsb.GetString("COD_CIA"),_crsb.GetString("RUTA"),_crsb.GetString("NUM_PED"),_crsb.GetString("COD_ART"),_crsb.GetString("UNIDAD"),mostCurrent._iva._codigo_exoneracion /*String*/ ,mostCurrent._iva._nombre_institucion /*String*/ ,mostCurrent._iva._num_resolucion_autoriza /*String*/ ,mostCurrent._iva._fecha_emision /*String*/ }));
// From here on the line's tax is the net after exoneration, and so are the line total and the
// header tax. This applies only when _esexonerado is true.
_monto_impuesto = _monto_impuesto-_mmonto_exonerado;
 };
 }else {
// Untaxed lines add no tax to the line or header totals.
_monto_impuesto = 0;
 };
_mtotal_linea = mostCurrent._ut._redondear(mostCurrent.activityBA,_msubtotal_general-_mdescuento+_monto_impuesto,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
//Totales
_mtotal_sin_impuesto = mostCurrent._ut._redondear(mostCurrent.activityBA,_mtotal_sin_impuesto+_msubtotal_general,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
_mtotal_descuento = mostCurrent._ut._redondear(mostCurrent.activityBA,_mtotal_descuento+_mdescuento,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
_mtotal_impuesto = mostCurrent._ut._redondear(mostCurrent.activityBA,_mtotal_impuesto+_monto_impuesto,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
mostCurrent._ut._redondear(mostCurrent.activityBA,0+_mtotal_linea,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
_sql_exe = "";
_sql_exe = _sql_exe+"update pedidos_entregar_det set ";
_sql_exe = _sql_exe+"cantidad = "+BA.NumberToString(_mcantidad)+", ";
_sql_exe = _sql_exe+"subtotal = "+BA.NumberToString(_msubtotal_general)+", ";
_sql_exe = _sql_exe+"descuento = "+BA.NumberToString(_mdescuento)+", ";
_sql_exe = _sql_exe+"impuesto = "+BA.NumberToString(_monto_impuesto)+", ";
_sql_exe = _sql_exe+"total = "+BA.NumberToString(_mtotal_linea)+" ";
_sql_exe = _sql_exe+"where cod_cia = ? ";
_sql_exe = _sql_exe+"and ruta = ? ";
_sql_exe = _sql_exe+"and NUM_PED = ? ";
_sql_exe = _sql_exe+"and unidad = ? ";
_sql_exe = _sql_exe+"and cod_art = ? ";
// The match is by unit and article, so every detail row with the same article and unit in the
// order gets these values.
mostCurrent._starter._sql1.ExecNonQuery2(_sql_exe,Common.ArrayToList(new Object[]{_crsb.GetString("COD_CIA"),_crsb.GetString("RUTA"),_crsb.GetString("NUM_PED"),_crsb.GetString("UNIDAD"),_crsb.GetString("COD_ART")}));
 }
};
// The grand total is the subtotal minus the discount plus the tax, e.g. 30 - 3 + 1.35 = 28.35.
_mtotal_general = mostCurrent._ut._redondear(mostCurrent.activityBA,_mtotal_sin_impuesto-_mtotal_descuento+_mtotal_impuesto,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
_sql_exe = "";
_sql_exe = _sql_exe+"update pedidos_entregar_enc set ";
// The line count is the number of detail rows read for this order, stored as quoted text.
_sql_exe = _sql_exe+"NUM_LINEAS = '"+BA.NumberToString(_crsb.getRowCount())+"', ";
_sql_exe = _sql_exe+"subtotal = "+BA.NumberToString(_mtotal_sin_impuesto)+", ";
_sql_exe = _sql_exe+"descuento = "+BA.NumberToString(_mtotal_descuento)+", ";
_sql_exe = _sql_exe+"impuesto = "+BA.NumberToString(_mtotal_impuesto)+", ";
_sql_exe = _sql_exe+"total = "+BA.NumberToString(_mtotal_general)+" ";
_sql_exe = _sql_exe+"where cod_cia = ? ";
_sql_exe = _sql_exe+"and ruta = ? ";
_sql_exe = _sql_exe+"and NUM_PED = ? ";
mostCurrent._starter._sql1.ExecNonQuery2(_sql_exe,Common.ArrayToList(new Object[]{_crsa.GetString("COD_CIA"),_crsa.GetString("RUTA"),_crsa.GetString("NUM_PED")}));
 }
};
 };
 } 
       catch (Exception e) {
			// Errors are logged and not rethrown; callers see the same "" as on success.
			processBA.setLastException(e);
Common.LogImpl("870582434",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
// Cursors are closed after the catch as well, so a failed run still releases them.
if (_crsa.IsInitialized()) {
_crsa.Close();
}
if (_crsb.IsInitialized()) {
_crsb.Close();
}
return "";
}
public static void _salir() throws Exception{
new ResumableSub_Salir(null).resume(processBA, null);
}
public static void _spnacciones_itemclick(int _position,Object _value) throws Exception{
new ResumableSub_spnAcciones_ItemClick(null,_position,_value).resume(processBA, null);
}
public static String  _tabdetalle_click() throws Exception{
// Pages are 0 list, 1 header, 2 detail, 3 total; each tab handler must keep to this mapping.
mostCurrent._pager.GotoPage((int) (2),Common.True);
mostCurrent._tabdetalle._on();
return "";
}
public static String  _tabencabezado_click() throws Exception{
mostCurrent._pager.GotoPage((int) (1),Common.True);
mostCurrent._tabencabezado._on();
return "";
}
public static String  _tablistapedidos_click() throws Exception{
mostCurrent._pager.GotoPage((int) (0),Common.True);
mostCurrent._tablistapedidos._on();
return "";
}
public static String  _tabsoff() throws Exception{
mostCurrent._tablistapedidos._off();
mostCurrent._tabencabezado._off();
mostCurrent._tabdetalle._off();
mostCurrent._tabtotal._off();
return "";
}
public static String  _tabtotal_click() throws Exception{
mostCurrent._pager.GotoPage((int) (3),Common.True);
mostCurrent._tabtotal._on();
return "";
}
public static void _tmrprint_tick() throws Exception{
new ResumableSub_tmrPrint_Tick(null).resume(processBA, null);
}
}

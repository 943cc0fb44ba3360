package eltazo.msfvm;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

// Builds the unit query for an article and handles the unit spinner selection, the discount panel reset,
// tab navigation and the print timer.
public class mamovimientosarticulos extends Activity implements B4AActivity {
	public static boolean _puedebuscarxdescripcion = false;
public static boolean _artseleccionadodegrid = false;
public static boolean  _puedeejecutarspnunidades = false;
public static mamovimientosarticulos mostCurrent;
public static BA processBA;

public static String  _queryfactorconversion(String _codart) throws Exception{
String _query = "";
// Base unit of the article first, then its alternate units for the route
_query = "SELECT    U.UNIDAD UNIDAD   ,U.DESCRIPCION DESCRIPCION ";
// The base unit converts to itself, so its factor is fixed at 1. Both halves of the UNION ALL must
// return these seven columns in the same order.
_query = _query+"  ,1 FACTOR_CONVERSION ";
_query = _query+"  ,0 MULTIPLICA_UNIDAD_BASE ";
_query = _query+"  ,1 DIVIDE_UNIDAD_BASE ";
_query = _query+"  ,1 UNIDAD_DEFAULT ";
_query = _query+"  ,U.IMPRIME_TOTAL_EN_FACT IMPRIME_TOTAL_EN_FACT ";
_query = _query+"FROM UNIDADES U ";
// Direct sale and delivery profiles read the articles of the truck
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.VENTA_DIRECTA || mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) { 
_query = _query+"\tINNER JOIN ARTICULOS_CAMION A ";
}else {
_query = _query+"\tINNER JOIN ARTICULOS A ";
};
_query = _query+"\t ON A.COD_CIA = U.COD_CIA  ";
_query = _query+"\tAND A.UNIDAD = U.UNIDAD  ";
_query = _query+"\tAND A.COD_CIA = '"+_textosql(mostCurrent._starter._globalcod_cia)+"' ";
_query = _query+"\tAND COD_ART = '"+_textosql(_codart)+"' ";
_query = _query+"UNION ALL ";
_query = _query+"SELECT ";
_query = _query+"   UAA.UNIDAD UNIDAD ";
// The label shows the conversion, for example base unit UND with factor 12 and
// MULTIPLICA_UNIDAD_BASE 1 gives "CAJA  (und * 12)". With MULTIPLICA_UNIDAD_BASE 0 it shows "/"
// instead.
_query = _query+"  ,(U.DESCRIPCION || '  (' || LOWER(A.UNIDAD) ||(CASE WHEN UAA.MULTIPLICA_UNIDAD_BASE = 0 THEN ' / ' ELSE ' * ' END) || UAA.FACTOR_CONVERSION || ')') DESCRIPCION ";
_query = _query+"  ,UAA.FACTOR_CONVERSION FACTOR_CONVERSION ";
_query = _query+"  ,UAA.MULTIPLICA_UNIDAD_BASE MULTIPLICA_UNIDAD_BASE ";
_query = _query+"  ,UAA.DIVIDE_UNIDAD_BASE DIVIDE_UNIDAD_BASE ";
_query = _query+"  ,UAA.UNIDAD_DEFAULT UNIDAD_DEFAULT ";
_query = _query+"  ,UAA.IMPRIME_TOTAL_EN_FACT IMPRIME_TOTAL_EN_FACT ";
_query = _query+"FROM UNIDADES_ALTERNAS_ARTICULOS  UAA ";
// Keep this condition the same as the one for the base unit, so both halves read the same article
// table.
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.VENTA_DIRECTA || mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) { 
_query = _query+"\tINNER JOIN ARTICULOS_CAMION A ";
}else {
_query = _query+"\tINNER JOIN ARTICULOS A ";
};
_query = _query+"\t ON A.COD_CIA = UAA.COD_CIA  ";
_query = _query+"\tAND A.COD_ART = UAA.COD_ART ";
_query = _query+"\tAND A.COD_CIA = '"+_textosql(mostCurrent._starter._globalcod_cia)+"' ";
// The route of the customer wins over the global route
if ((mostCurrent._starter._globalcliente._ruta).equals("") == false) { 
// Rows with COD_RUTA '*' apply to every route. The customer route is used only when it is not
// empty.
_query = _query+"\tAND (UAA.COD_RUTA = '"+_textosql(mostCurrent._starter._globalcliente._ruta)+"' OR UAA.COD_RUTA = '*') ";
}else {
_query = _query+"\tAND (UAA.COD_RUTA = '"+_textosql(mostCurrent._starter._globalruta)+"' OR UAA.COD_RUTA = '*') ";
};
_query = _query+"\tAND A.COD_ART = '"+_textosql(_codart)+"' ";
_query = _query+"INNER JOIN UNIDADES U  ";
_query = _query+"\t ON U.COD_CIA = UAA.COD_CIA ";
_query = _query+"\tAND U.UNIDAD = UAA.UNIDAD  ";
// UNIDAD_DEFAULT DESC lists the default units first. The base row always has UNIDAD_DEFAULT 1, so
// it only shares first place with alternates that are also marked default, and those ties sort by
// UNIDAD.
_query = _query+"order by UNIDAD_DEFAULT DESC, UNIDAD  ";
return _query;
}
private static String _textosql(String _valor) {
// Doubles single quotes so the value stays inside the quoted SQL literal. A null value comes back
// as null, and string concatenation writes it as the text null.
return _valor == null ? null : _valor.replace("'", "''");
}
public static String  _regresardeadministrararticulos() throws Exception{
Common.LogImpl("8155451394","De regreso...",0);
return "";
}
public static void  _salir() throws Exception{
// resume returns at the first wait inside the resumable sub, so the caller does not wait for it to
// finish.
ResumableSub_Salir rsub = new ResumableSub_Salir(null);
rsub.resume(processBA, null);
}
public static String  _salirdescuentoregalia() throws Exception{
// Clearing the field means the panel opens empty next time.
mostCurrent._pnlpedidodescuentoregalia.setVisible(Common.False);
mostCurrent._eddescuentoregalianuevo._settext("");
return "";
}
public static String  _spnunidadart_itemclick(int _position,Object _value) throws Exception{
 //BA.debugLineNum = 441;BA.debugLine="Private Sub spnUnidadArt_ItemClick (Position As In";
 //BA.debugLineNum = 442;BA.debugLine="Try";
try { //BA.debugLineNum = 444;BA.debugLine="If PuedeEjecutarSPNUnidades = True Then";
// Selections are ignored while PuedeEjecutarSPNUnidades is false. ArtSeleccionadoDeGrid is true
// only during the BuscarArticuloExistente call. PuedeBuscarXDescripcion stays false until the
// delayed sub runs, after this event finishes.
if (_puedeejecutarspnunidades==Common.True) { 
 //BA.debugLineNum = 445;BA.debugLine="ArtSeleccionadoDeGrid = True";
_artseleccionadodegrid = Common.True;
 //BA.debugLineNum = 446;BA.debugLine="PuedeBuscarXDescripcion = False";
_puedebuscarxdescripcion = Common.False;
 //BA.debugLineNum = 447;BA.debugLine="BuscarArticuloExistente(\"DataGridListaArticulos";
_buscararticuloexistente("DataGridListaArticulos",mostCurrent._spnunidadart._gettext());
 //BA.debugLineNum = 448;BA.debugLine="CallSubDelayed(Me, \"PuedeBuscarXDescripcionSub\")";
Common.CallSubDelayed(processBA,getObject(),"PuedeBuscarXDescripcionSub");
 //BA.debugLineNum = 449;BA.debugLine="ArtSeleccionadoDeGrid = False";
_artseleccionadodegrid = Common.False;
 //BA.debugLineNum = 452;BA.debugLine="edCantidadAgregar.RequestFocus";
mostCurrent._edcantidadagregar._requestfocus();
 //BA.debugLineNum = 454;BA.debugLine="edCantidadAgregar.SelectAll";
mostCurrent._edcantidadagregar._selectall();
 };
 } 
       catch (Exception e) {
			// On any failure the factor field falls back to "1.00", the base unit factor.
			processBA.setLastException(e);Common.LogImpl("8154468364",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 //BA.debugLineNum = 457;BA.debugLine="edFactorConversionArt.Text = \"1.00\"";
mostCurrent._edfactorconversionart.setText(BA.ObjectToCharSequence("1.00"));
 };
 //BA.debugLineNum = 460;BA.debugLine="End Sub";
return "";
}
public static void  _suabsugeridocarga() throws Exception{
ResumableSub_SUABSugeridoCarga rsub = new ResumableSub_SUABSugeridoCarga(null);
rsub.resume(processBA, null);
}
public static void  _subnew(String _carga,boolean _listapedido) throws Exception{
ResumableSub_SubNew rsub = new ResumableSub_SubNew(null,_carga,_listapedido);
rsub.resume(processBA, null);
}
public static String  _tabdetalle_click() throws Exception{
 //BA.debugLineNum = 2053;BA.debugLine="Private Sub tabDetalle_Click";
 //BA.debugLineNum = 2054;BA.debugLine="pager.GotoPage(2, True)";
mostCurrent._pager.GotoPage((int) (2),Common.True);
 //BA.debugLineNum = 2055;BA.debugLine="tabDetalle.On";
mostCurrent._tabdetalle._on();
 //BA.debugLineNum = 2056;BA.debugLine="End Sub";
return "";
}
/**
 * Pages are 0 header, 1 article list, 2 detail and 3 total. Each click turns on its own tab only
 * and does not switch the others off.
 */
public static String  _tabencabezado_click() throws Exception{
 //BA.debugLineNum = 2043;BA.debugLine="Private Sub tabEncabezado_Click";
 //BA.debugLineNum = 2044;BA.debugLine="pager.GotoPage(0, True)";
mostCurrent._pager.GotoPage((int) (0),Common.True);
 //BA.debugLineNum = 2045;BA.debugLine="tabEncabezado.On";
mostCurrent._tabencabezado._on();
 //BA.debugLineNum = 2046;BA.debugLine="End Sub";
return "";
}
public static String  _tablistaarticulos_click() throws Exception{
 //BA.debugLineNum = 2048;BA.debugLine="Private Sub tabListaArticulos_Click";
 //BA.debugLineNum = 2049;BA.debugLine="pager.GotoPage(1, True)";
mostCurrent._pager.GotoPage((int) (1),Common.True);
 //BA.debugLineNum = 2050;BA.debugLine="tabListaArticulos.On";
mostCurrent._tablistaarticulos._on();
 //BA.debugLineNum = 2051;BA.debugLine="End Sub";
return "";
}
/**
 * Switches off all four tabs.
 */
public static String  _tabsoff() throws Exception{
 //BA.debugLineNum = 2058;BA.debugLine="Private Sub tabsOff";
 //BA.debugLineNum = 2059;BA.debugLine="tabEncabezado.Off";
mostCurrent._tabencabezado._off();
 //BA.debugLineNum = 2060;BA.debugLine="tabListaArticulos.Off";
mostCurrent._tablistaarticulos._off();
 //BA.debugLineNum = 2061;BA.debugLine="tabDetalle.Off";
mostCurrent._tabdetalle._off();
 //BA.debugLineNum = 2062;BA.debugLine="tabTotal.Off";
mostCurrent._tabtotal._off();
 //BA.debugLineNum = 2063;BA.debugLine="End Sub";
return "";
}
public static String  _tabtotal_click() throws Exception{
 //BA.debugLineNum = 2065;BA.debugLine="Private Sub tabTotal_Click";
 //BA.debugLineNum = 2066;BA.debugLine="pager.GotoPage(3, True)";
mostCurrent._pager.GotoPage((int) (3),Common.True);
 //BA.debugLineNum = 2067;BA.debugLine="tabTotal.On";
mostCurrent._tabtotal._on();
 //BA.debugLineNum = 2068;BA.debugLine="End Sub";
return "";
}
public static void  _tmrprint_tick() throws Exception{
ResumableSub_tmrPrint_Tick rsub = new ResumableSub_tmrPrint_Tick(null);
rsub.resume(processBA, null);
}
}

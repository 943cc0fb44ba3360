package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.util.ArrayList;

// Activity that lists the orders pending delivery and shows their header, lines and totals.
public class acpedidoentregar extends Activity implements B4AActivity{
	public static acpedidoentregar mostCurrent;
	public static BA processBA;
	BA activityBA;

    public AHPageContainer _container = null;
    public AHViewPager _pager = null;
    public PanelWrapper[] _pan = null;
    public mstitulo _lbltitulo = null;
    public mstabbutton _tablistapedidos = null;
    public mstabbutton _tabencabezado = null;
    public mstabbutton _tabdetalle = null;
    public mstabbutton _tabtotal = null;
    public LabelWrapper _edpedidoxentregarnum = null;
    public static boolean _fixedkitkatbug = false;
    public static int _pospedidoactualseleccionado = 0;
    public static String _globalmonedasimbolo = "";
    public static String _nombresubaejecutaralsalir = "";
    public static String _pedidoactualtmp = "";
    public static String _tipopedido = "";
    public static Timer _tmrprint = null;
    public UltimateListViewWrapper _ulvpedidosxentregar = null;
    public SQL.CursorWrapper _tbpedidosxentregar = null;
    public UltimateListViewWrapper _ulvpedidodet = null;
    public SQL.CursorWrapper _tbpedidodet = null;
    public LabelWrapper _lblbodeguero = null;
    public msedittext _edbodeguero = null;
    public LabelWrapper _lblobservacion = null;
    public msedittext _edobservacion = null;
    public msedittext _lbldescuento = null;
    public msedittext _lblimpuesto = null;
    public msedittext _lblsubtotal = null;
    public msedittext _lbltotalgeneral = null;
    public mstitulo _lbltotallineas = null;
    public static int _globallineas = 0;
    public static double _globalsubtotal = 0.0;
    public static double _globaldescuento = 0.0;
    public static double _globalimpuesto = 0.0;
    public static double _globaltotal = 0.0;
    public msedittext _lblfecha = null;
    public msedittext _edclientecodigo = null;
    public msedittext _edclientenombre = null;
    public msedittext _ednombrecomercial = null;
    public msedittext _edclientedireccion = null;
    public msedittext _edtipoprecio = null;
    public msedittext _eddescuento = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rdbtipoventacontado = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rdbtipoventacredito = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rdbcreditocajon = null;
    public static Object _activityorigen = null;
    public msedittext _edfechaentrega = null;
    public msedittext _edordennum = null;
    public static String _globaltipo_venta = "";
    public static boolean _modificarpedido = false;
    public SpinnerWrapper _spnacciones = null;
    public iva_class _iva = null;
    public starter _starter = null;

public static String _formatearglobales() throws Exception{
mostCurrent._lblsubtotal._settext(Common.NumberFormat2(_globalsubtotal,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._lbldescuento._settext(Common.NumberFormat2(_globaldescuento,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._lblimpuesto._settext(Common.NumberFormat2(_globalimpuesto,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._lbltotalgeneral._settext(Common.NumberFormat2(_globaltotal,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._lbltotallineas._settext("Total de Líneas: "+BA.NumberToString(_globallineas));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._container = new AHPageContainer();
mostCurrent._pager = new AHViewPager();
// There is one panel per page, matching the four tab positions handled in _pager_pagechanged.
mostCurrent._pan = new PanelWrapper[(int) (4)];
{
int _count = mostCurrent._pan.length;
for (int _index = 0;_index < _count;_index++) {
mostCurrent._pan[_index] = new PanelWrapper();
}
}
mostCurrent._lbltitulo = new mstitulo();
mostCurrent._tablistapedidos = new mstabbutton();
mostCurrent._tabencabezado = new mstabbutton();
mostCurrent._tabdetalle = new mstabbutton();
mostCurrent._tabtotal = new mstabbutton();
mostCurrent._edpedidoxentregarnum = new LabelWrapper();
mostCurrent._ulvpedidosxentregar = new UltimateListViewWrapper();
mostCurrent._tbpedidosxentregar = new SQL.CursorWrapper();
mostCurrent._ulvpedidodet = new UltimateListViewWrapper();
mostCurrent._tbpedidodet = new SQL.CursorWrapper();
// These are reset whenever the activity globals are rebuilt, so nothing carries over from an
// earlier instance.
_fixedkitkatbug = Common.False;
_pedidoactualtmp = "";
_pospedidoactualseleccionado = 0;
mostCurrent._lblbodeguero = new LabelWrapper();
mostCurrent._edbodeguero = new msedittext();
mostCurrent._lblobservacion = new LabelWrapper();
mostCurrent._edobservacion = new msedittext();
mostCurrent._lbldescuento = new msedittext();
mostCurrent._lblimpuesto = new msedittext();
mostCurrent._lblsubtotal = new msedittext();
mostCurrent._lbltotalgeneral = new msedittext();
mostCurrent._lbltotallineas = new mstitulo();
_globaltipo_venta = "";
_globallineas = 0;
_globalsubtotal = 0.0;
_globaldescuento = 0.0;
_globalimpuesto = 0.0;
_globaltotal = 0.0;
_modificarpedido = Common.False;
mostCurrent._lblfecha = new msedittext();
mostCurrent._edclientecodigo = new msedittext();
mostCurrent._edclientenombre = new msedittext();
mostCurrent._ednombrecomercial = new msedittext();
mostCurrent._edclientedireccion = new msedittext();
mostCurrent._edtipoprecio = new msedittext();
mostCurrent._eddescuento = new msedittext();
mostCurrent._rdbtipoventacontado = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdbtipoventacredito = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdbcreditocajon = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._edfechaentrega = new msedittext();
mostCurrent._edordennum = new msedittext();
mostCurrent._spnacciones = new SpinnerWrapper();
mostCurrent._iva = new iva_class();
_globalmonedasimbolo = "\u00a2";
return "";
}
public static String  _lbltitulo_clickderecho() throws Exception{
Reflection _refeliminarpedido = null;
// When this client also uses preprinted invoice numbers, the right click runs the first action
// directly instead of opening the action list.
if (mostCurrent._starter._globalparametros._cliente.toUpperCase().contains("NUMAR") && mostCurrent._starter._globalparametros._entusanumfactpreimpresa==Common.True) { 
_spnacciones_itemclick((int) (0),(Object)("Facturar el pedido"));
 }else {
// Opens the actions spinner as if it had been tapped
_refeliminarpedido = new Reflection();
_refeliminarpedido.Target = mostCurrent._spnacciones.getObject();
_refeliminarpedido.RunMethod("performClick");
 };
return "";
}
public static void  _loadformwithmessage() throws Exception{
// This starts the resumable sub at once. Control returns here when the sub first waits.
ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
rsub.resume(processBA, null);
}
public static String  _loadgriddetallepedido() throws Exception{
String _cnt = "";
String[] _args = null;
if (mostCurrent._ulvpedidodet.NumberOfItems()>0) { 
mostCurrent._ulvpedidodet.ClearContent(mostCurrent.activityBA);
 };
if (mostCurrent._starter._globalparametros._cliente_centralizado) { 
_cnt = "SELECT     D.COD_ART    ,AR.DESCRIPCION    ,D.CANTIDAD    ,D.PRECIO    ,D.PORCENTAJE_DESC    ,D.SUBTOTAL    ,D.DESCUENTO    ,D.IMPUESTO    ,D.TOTAL    ,D.NUM_LINEA    ,(CASE WHEN AR.GRAVADO = 0 THEN 'EX' ELSE 'GR' END) AS GRAVADO    ,D.UNIDAD FROM PEDIDOS_ENTREGAR_DET D INNER JOIN ARTICULOS_CAMION AR    ON D.COD_CIA = AR.COD_CIA ";
// For this client the join to ARTICULOS_CAMION skips the RUTA match. Both centralized variants
// bind only company and order number, so the detail is not limited to one route. This check is
// case-sensitive, unlike the one in _lbltitulo_clickderecho.
if (mostCurrent._starter._globalparametros._cliente.contains("NUMAR")) { 
_cnt = _cnt+"   AND D.COD_ART = AR.COD_ART WHERE D.COD_CIA =?   AND D.NUM_PED =? ORDER BY D.NUM_LINEA";
 }else {
_cnt = _cnt+"   AND D.RUTA = AR.RUTA    AND D.COD_ART = AR.COD_ART WHERE D.COD_CIA =?   AND D.NUM_PED =? ORDER BY D.NUM_LINEA";
 };
// The order number is read from the label text, so the label must hold the selected order before
// this runs.
_args = new String[]{mostCurrent._starter._globalcliente._cod_cia,mostCurrent._edpedidoxentregarnum.getText()};
 }else {
// In non-centralized mode the route is both a join key and a filter. That is why a third argument
// is bound here, in placeholder order: company, route, order.
_cnt = "SELECT     D.COD_ART    ,AR.DESCRIPCION    ,D.CANTIDAD    ,D.PRECIO    ,D.PORCENTAJE_DESC    ,D.SUBTOTAL    ,D.DESCUENTO    ,D.IMPUESTO    ,D.TOTAL    ,D.NUM_LINEA    ,(CASE WHEN AR.GRAVADO = 0 THEN 'EX' ELSE 'GR' END) AS GRAVADO    ,D.UNIDAD FROM PEDIDOS_ENTREGAR_DET D INNER JOIN ARTICULOS_CAMION AR    ON D.COD_CIA = AR.COD_CIA    AND D.RUTA = AR.RUTA    AND D.COD_ART = AR.COD_ART WHERE D.COD_CIA =?   AND D.RUTA =?   AND D.NUM_PED =? ORDER BY D.NUM_LINEA";
_args = new String[]{mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta,mostCurrent._edpedidoxentregarnum.getText()};
 };
// Only the SQL text is logged, not the bound arguments.
Common.LogImpl("870189117",_cnt,0);
mostCurrent._tbpedidodet = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),mostCurrent._starter._sql1.ExecQuery2(_cnt,_args));
// An empty cursor gives -1, so the loop adds nothing. Each row index is used as the item's id,
// with the cursor positioned on that row while the item is added.
final int _lastrow = mostCurrent._tbpedidodet.getRowCount()-1;
for (int _row = 0;_row <= _lastrow;_row++) {
mostCurrent._tbpedidodet.setPosition(_row);
mostCurrent._ulvpedidodet.AddItem("ulvPedidoDet",_row);
 }
if (mostCurrent._tbpedidodet.getRowCount()>0) { 
mostCurrent._ulvpedidodet.JumpTo((int) (0),Common.False);
 };
return "";
}
public static String  _loadgridpedidosxentregar() throws Exception{
String _cnt = "";
ArrayList<String> _args = new ArrayList<String>();
int _pos = 0;
// Keeps the first visible row so the list can return to it after reloading
if (mostCurrent._ulvpedidosxentregar.NumberOfItems()>0) { 
_pos = mostCurrent._ulvpedidosxentregar.GetFirstVisiblePosition();
mostCurrent._ulvpedidosxentregar.ClearContent(mostCurrent.activityBA);
 };
// WHERE 1 = 1 lets each later condition start with AND. Only headers in state 'P' are listed,
// sorted by client name and then order number.
_cnt = "SELECT     NUM_PED    ,TIPO_VENTA "+"   ,FECHA "+"   ,TOTAL "+"   ,NUM_LINEAS "+"   ,SUBTOTAL "+"   ,DESCUENTO "+"   ,IMPUESTO "+"   ,NUM_ORDEN "+"   ,NOMBRE "+"   ,FECHA_ENTREGA "+"   ,NO_CLIENTE "+"   ,DIRECCION "+"   ,COD_CIA "+"   ,RUTA "+"   ,OBSERVACION "+"   ,Moneda "+"FROM PEDIDOS_ENTREGAR_ENC "+"WHERE 1 = 1 "+"AND ESTADO = 'P' "+"and COD_CIA = ? ";
_args.add(mostCurrent._starter._globalcliente._cod_cia);
// In centralized mode orders are not filtered by route. Arguments are appended in the same order
// as their placeholders, so the clauses and the adds must stay paired.
if (mostCurrent._starter._globalparametros._cliente_centralizado==Common.False) { 
_cnt = _cnt+"and RUTA = ? ";
_args.add(mostCurrent._starter._globalcliente._ruta);
 };
_cnt = _cnt+"and NO_CLIENTE = ? ";
_args.add(mostCurrent._starter._globalcliente._no_cliente);
// Only these two values add an EsPrefactura filter. Any other _tipopedido lists orders of both
// kinds.
switch (BA.switchObjectToInt(_tipopedido,"Pedido Por Entregar","Prefactura")) {
case 0:
_cnt = _cnt+"AND EsPrefactura = 0 ";
 break;
case 1:
_cnt = _cnt+"AND EsPrefactura = 1 ";
 break;
}
;
_cnt = _cnt+"order by Nombre,NUM_PED ";
mostCurrent._tbpedidosxentregar = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),mostCurrent._starter._sql1.ExecQuery2(_cnt,_args.toArray(new String[0])));
final int _lastrow = mostCurrent._tbpedidosxentregar.getRowCount()-1;
for (int _row = 0;_row <= _lastrow;_row++) {
mostCurrent._tbpedidosxentregar.setPosition(_row);
mostCurrent._ulvpedidosxentregar.AddItem("ulvPedidosXEntregar",_row);
 }
// The saved position is reused only if it still exists. If the list shrank below it, the view
// stays where ClearContent left it. With no rows at all, 0 < 0 fails and no jump is made.
if (_pos<mostCurrent._tbpedidosxentregar.getRowCount()) { 
mostCurrent._ulvpedidosxentregar.JumpTo(_pos,Common.False);
 };
return "";
}
public static String  _pager_pagechanged(int _pos) throws Exception{
// Every tab is switched off first so that only the tab for the new page stays on. A position
// outside 0 to 3 leaves all tabs off.
_tabsoff();
switch (_pos) {
case 0:
mostCurrent._tablistapedidos._on();
 break;
case 1:
mostCurrent._tabencabezado._on();
 break;
case 2:
mostCurrent._tabdetalle._on();
 break;
case 3:
mostCurrent._tabtotal._on();
 break;
}
;
return "";
}
public static void  _pager_pagescrollstatechanged(int _pos) throws Exception{
ResumableSub_pager_PageScrollStateChanged rsub = new ResumableSub_pager_PageScrollStateChanged(null,_pos);
rsub.resume(processBA, null);
}
public static String  _process_globals() throws Exception{
// The default makes the list show only orders with EsPrefactura = 0.
_tipopedido = "Pedido Por Entregar";
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_tmrprint = new Timer();
return "";
}
}

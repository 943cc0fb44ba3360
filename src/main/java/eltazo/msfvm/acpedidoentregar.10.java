package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

public class acpedidoentregar extends Activity implements B4AActivity{
public static double _globaldescuento;
public static double _globalimpuesto;
public static int _globallineas;
public static String _globalmonedasimbolo = "";
public static double _globalsubtotal;
public static String _globaltipo_venta = "";
public static double _globaltotal;
public static boolean _modificarpedido;
public static String _pedidoactualtmp = "";
public static int _pospedidoactualseleccionado;
public static String _tipopedido = "";
	public static acpedidoentregar mostCurrent;
	public static BA processBA;
	ActivityWrapper _activity;
	BA activityBA;
public mstitulo _lbltitulo = null;
public LabelWrapper _edpedidoxentregarnum = null;
public UltimateListViewWrapper _ulvpedidosxentregar = null;
public SQL.CursorWrapper _tbpedidosxentregar = null;
public msedittext _edobservacion = null;
public msedittext _lbldescuento = null;
public msedittext _lblimpuesto = null;
public msedittext _lblsubtotal = null;
public msedittext _lbltotalgeneral = null;
public mstitulo _lbltotallineas = null;
public msedittext _lblfecha = null;
public msedittext _edclientecodigo = null;
public msedittext _edclientenombre = null;
public msedittext _ednombrecomercial = null;
public msedittext _edclientedireccion = null;
public msedittext _edtipoprecio = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbtipoventacontado = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbtipoventacredito = null;
public msedittext _edfechaentrega = null;
public msedittext _edordennum = null;
public eltazo.msfvm.starter _starter = null;
public ut _ut = null;

// Loads the selected pending order into the screen and checks the truck stock for its lines.
public static class ResumableSub_ulvPedidosXEntregar_ItemClick extends BA.ResumableSub {
String _no_cliente = "";
String _query = "";
String _mensaje = "";
eltazo.msfvm.clsclientemoneda _tmpmoneda = null;
SQL.CursorWrapper _bsarticulosinventario = null;
int _result = 0;
int _position;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando el pedido seleccionado..."));
_no_cliente = "";
if (true) break;

case 1:
this.state = 87;
this.catchState = 86;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 86;
if (true) break;

case 4:
this.state = 7;
// Returns quietly if the list isn't ready or is empty. Nothing can be loaded in either case.
if (!mostCurrent._ulvpedidosxentregar.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) return ;
 if (true) break;

case 7:
this.state = 10;
if (mostCurrent._ulvpedidosxentregar.NumberOfItems()==0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) return ;
 if (true) break;

case 10:
this.state = 84;
// Clicks on an item that isn't selected skip all loading.
if (mostCurrent._ulvpedidosxentregar.IsSelected(_position)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// Moves the cursor to the clicked row. Every GetString and GetDouble below reads that row, so this
// must come first.
mostCurrent._tbpedidosxentregar.setPosition(_position);
mostCurrent._edpedidoxentregarnum.setText(BA.ObjectToCharSequence(mostCurrent._tbpedidosxentregar.GetString("NUM_PED")));
_pospedidoactualseleccionado = _position;
_query = "";
_mensaje = "";
if (true) break;

case 13:
this.state = 18;
this.catchState = 17;
this.state = 15;
if (true) break;

case 15:
this.state = 18;
this.catchState = 17;
// A failure here is only logged and its message kept; loading the order still continues.
mostCurrent._starter._sql1.ExecNonQuery("Delete from PEDIDOS_DET_TMP");
 if (true) break;

case 17:
this.state = 18;
this.catchState = 86;
Common.LogImpl("870058016",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_mensaje = Common.LastException(mostCurrent.activityBA).getMessage();
 if (true) break;

case 18:
this.state = 83;
this.catchState = 86;
this.catchState = 82;
this.state = 20;
if (true) break;

case 20:
this.state = 21;
this.catchState = 82;
_pedidoactualtmp = mostCurrent._edpedidoxentregarnum.getText();
_no_cliente = BA.NumberToString(mostCurrent._tbpedidosxentregar.GetInt("NO_CLIENTE"));
if (true) break;

case 21:
this.state = 24;
// A blank Moneda keeps whatever currency symbol was set before.
if ((mostCurrent._tbpedidosxentregar.GetString("Moneda").trim()).equals("") == false) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
_tmpmoneda = new eltazo.msfvm.clsclientemoneda();
_tmpmoneda = mostCurrent._ut._cargarmoneda(mostCurrent.activityBA,mostCurrent._tbpedidosxentregar.GetString("Moneda").trim());
_globalmonedasimbolo = _tmpmoneda._simbolo;
 if (true) break;

case 24:
this.state = 29;
switch (BA.switchObjectToInt(_tipopedido,"Pedido Por Entregar","Prefactura")) {
case 0:
this.state = 26;
break;
case 1:
this.state = 28;
break;
}
if (true) break;

case 26:
this.state = 29;
// Strips the "<client>-" prefix from the displayed number. For example, client 120 and order
// "120-45" shows "Pedido X Entregar # 45". A _tipopedido matching neither text leaves the title
// unchanged.
mostCurrent._lbltitulo._settext("Pedido X Entregar # "+_pedidoactualtmp.replace(_no_cliente+"-",""));
 if (true) break;

case 28:
this.state = 29;
mostCurrent._lbltitulo._settext("Prefactura # "+_pedidoactualtmp);
 if (true) break;

case 29:
this.state = 32;
// Only a generic client takes its name and address from the order row, overwriting the shared
// global client.
if (mostCurrent._starter._globalcliente._clt_generico) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
mostCurrent._starter._globalcliente._setnombre(mostCurrent._tbpedidosxentregar.GetString("NOMBRE"));
mostCurrent._starter._globalcliente._direccion = mostCurrent._tbpedidosxentregar.GetString("DIRECCION");
mostCurrent._edclientenombre._settext(mostCurrent._starter._globalcliente._getnombre());
mostCurrent._edclientedireccion._settext(mostCurrent._starter._globalcliente._direccion);
 if (true) break;

case 32:
this.state = 33;
_loadgriddetallepedido();
// Totals are read from the order header, not recomputed from the detail lines.
_globallineas = mostCurrent._tbpedidosxentregar.GetInt("NUM_LINEAS");
_globalsubtotal = mostCurrent._tbpedidosxentregar.GetDouble("SUBTOTAL");
_globaldescuento = mostCurrent._tbpedidosxentregar.GetDouble("DESCUENTO");
_globalimpuesto = mostCurrent._tbpedidosxentregar.GetDouble("IMPUESTO");
_globaltotal = mostCurrent._tbpedidosxentregar.GetDouble("TOTAL");
_globaltipo_venta = mostCurrent._tbpedidosxentregar.GetString("TIPO_VENTA");
mostCurrent._lblfecha._settext(mostCurrent._tbpedidosxentregar.GetString("FECHA"));
mostCurrent._edclientecodigo._settext(mostCurrent._tbpedidosxentregar.GetString("NO_CLIENTE"));
if (true) break;

case 33:
this.state = 38;
// An empty NOMBRE on the order falls back to the global client's name.
if ((mostCurrent._tbpedidosxentregar.GetString("NOMBRE")).equals("")) { 
this.state = 35;
}else {
this.state = 37;
}if (true) break;

case 35:
this.state = 38;
mostCurrent._edclientenombre._settext(mostCurrent._starter._globalcliente._getnombre());
 if (true) break;

case 37:
this.state = 38;
mostCurrent._edclientenombre._settext(mostCurrent._tbpedidosxentregar.GetString("NOMBRE"));
 if (true) break;

case 38:
this.state = 39;
mostCurrent._ednombrecomercial._settext(mostCurrent._starter._globalcliente._getnombre_fantasia());
if (true) break;

case 39:
this.state = 44;
// An empty DIRECCION on the order falls back to the global client's address.
if ((mostCurrent._tbpedidosxentregar.GetString("DIRECCION")).equals("")) { 
this.state = 41;
}else {
this.state = 43;
}if (true) break;

case 41:
this.state = 44;
mostCurrent._edclientedireccion._settext(mostCurrent._starter._globalcliente._direccion);
 if (true) break;

case 43:
this.state = 44;
mostCurrent._edclientedireccion._settext(mostCurrent._tbpedidosxentregar.GetString("DIRECCION"));
 if (true) break;

case 44:
this.state = 49;
// An empty price type on the client is shown as the base price.
if ((mostCurrent._starter._globalcliente._tipo_precio).equals("") == false) { 
this.state = 46;
}else {
this.state = 48;
}if (true) break;

case 46:
this.state = 49;
mostCurrent._edtipoprecio._settext(mostCurrent._starter._globalcliente._tipo_precio);
 if (true) break;

case 48:
this.state = 49;
mostCurrent._edtipoprecio._settext("Precio base");
 if (true) break;

case 49:
this.state = 54;
// Any TIPO_VENTA other than "CRE" is shown as cash.
if ((mostCurrent._tbpedidosxentregar.GetString("TIPO_VENTA")).equals("CRE")) { 
this.state = 51;
}else {
this.state = 53;
}if (true) break;

case 51:
this.state = 54;
mostCurrent._rdbtipoventacredito.setChecked(true);
mostCurrent._rdbtipoventacredito.setText(BA.ObjectToCharSequence("Crédito a "+BA.NumberToString(mostCurrent._starter._globalcliente._dias_credito)+" días"));
 if (true) break;

case 53:
this.state = 54;
mostCurrent._rdbtipoventacontado.setChecked(true);
 if (true) break;

case 54:
this.state = 55;
mostCurrent._edfechaentrega._settext(mostCurrent._tbpedidosxentregar.GetString("FECHA_ENTREGA"));
mostCurrent._edordennum._settext(mostCurrent._tbpedidosxentregar.GetString("NUM_ORDEN"));
// At least 1 integer digit, exactly 2 decimals, with grouping. For example, 1234.5 becomes
// "1,234.50".
mostCurrent._lblsubtotal._settext(Common.NumberFormat2(_globalsubtotal,(int) (1),(int) (2),(int) (2),true));
mostCurrent._lbldescuento._settext(Common.NumberFormat2(_globaldescuento,(int) (1),(int) (2),(int) (2),true));
mostCurrent._lblimpuesto._settext(Common.NumberFormat2(_globalimpuesto,(int) (1),(int) (2),(int) (2),true));
mostCurrent._lbltotalgeneral._settext(Common.NumberFormat2(_globaltotal,(int) (1),(int) (2),(int) (2),true));
mostCurrent._lbltotallineas._settext("Total de Líneas: "+BA.NumberToString(_globallineas));
mostCurrent._edobservacion._settext(mostCurrent._tbpedidosxentregar.GetString("OBSERVACION"));
_query = "";
_query = _query+"SELECT ";
_query = _query+"   D.COD_CIA ";
_query = _query+"  ,D.COD_ART ";
_query = _query+"  ,AR.DESCRIPCION ";
_query = _query+"  ,D.CANTIDAD AS CANTIDAD_ORIGINAL ";
_query = _query+"  ,AR.GRAVADO ";
_query = _query+"  ,AR.EMBALAJE ";
_query = _query+"  ,ar.COD_FAM ";
_query = _query+"  ,ar.COD_SUB_FAM ";
_query = _query+"  ,D.CANTIDAD ";
_query = _query+"  ,AR.EXISTENCIA_CAMION AS EXISTENCIA_CIA ";
_query = _query+"  ,D.PRECIO AS PRECIO_BASE ";
_query = _query+"  ,ar.PRECIO_AUTO_SERVICIO ";
_query = _query+"  ,ar.PRECIO_DOMICILIO ";
_query = _query+"  ,ar.PRECIO_ESPECIAL ";
_query = _query+"  ,D.PORCENTAJE_DESC ";
_query = _query+"  ,D.CANTIDAD_BONIFICADA AS CANTIDAD_BONIFICADA_ORIGINAL ";
_query = _query+"  ,D.UNIDAD ";
_query = _query+"FROM PEDIDOS_ENTREGAR_DET AS D ";
_query = _query+"INNER JOIN ARTICULOS_CAMION AR ";
_query = _query+"   ON D.COD_CIA = AR.COD_CIA ";
if (true) break;

case 55:
this.state = 60;
// A centralised client's articles are matched without requiring the same route.
if (mostCurrent._starter._globalparametros._cliente_centralizado) { 
this.state = 57;
}else {
this.state = 59;
}if (true) break;

case 57:
this.state = 60;
 if (true) break;

case 59:
this.state = 60;
_query = _query+"  AND D.RUTA = AR.RUTA ";
 if (true) break;

case 60:
this.state = 61;
_query = _query+"  AND D.COD_ART = AR.COD_ART ";
_query = _query+"LEFT OUTER JOIN ";
_query = _query+"( ";
_query = _query+mostCurrent._ut._queryunidadalterna(mostCurrent.activityBA,mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta);
_query = _query+") UA  ";
_query = _query+"\t ON D.COD_CIA = UA.COD_CIA ";
_query = _query+"\t AND D.UNIDAD  = UA.UNIDAD ";
_query = _query+"\t AND D.COD_ART = UA.COD_ART  ";
_query = _query+"WHERE AR.ES_SERVICIO = 'N' ";
// Company, route and order number are bound as parameters when the query runs
_query = _query+"  AND D.COD_CIA = ? ";
_query = _query+"  AND D.RUTA = ? ";
_query = _query+"  AND D.NUM_PED = ? ";
if (true) break;

case 61:
this.state = 66;
if (mostCurrent._starter._globalparametros._permite_facturar_sin_inventario) { 
this.state = 63;
}else {
this.state = 65;
}if (true) break;

case 63:
this.state = 66;
 if (true) break;

case 65:
this.state = 66;
// Only added when invoicing without stock is not allowed. It keeps lines whose quantity, converted
// by FACTOR_CONVERSION, exceeds truck stock, both rounded to 3 decimals. For example, CANTIDAD 24
// with factor 12 gives 2, which is more than a stock of 1.5, so the line is kept. Lines with no
// matching UA row give a NULL comparison and are never counted.
_query = _query+"  AND round(D.CANTIDAD / UA.FACTOR_CONVERSION,3) > round(AR.EXISTENCIA_CAMION,3) ";
 if (true) break;

case 66:
this.state = 67;
_bsarticulosinventario = new SQL.CursorWrapper();
// The three values must stay in the order of the placeholders: company, route, then order number.
// The route is bound to D.RUTA even when the client is centralised.
_bsarticulosinventario = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_query, new String[] {
        String.valueOf(mostCurrent._starter._globalcliente._cod_cia),
        String.valueOf(mostCurrent._starter._globalcliente._ruta),
        String.valueOf(mostCurrent._edpedidoxentregarnum.getText())}));
if (true) break;

case 67:
this.state = 72;
// Any returned row means at least one line can't be delivered from truck stock.
if (_bsarticulosinventario.getRowCount()>0) { 
this.state = 69;
}else {
this.state = 71;
}if (true) break;

case 69:
this.state = 72;
Common.Msgbox2Async(BA.ObjectToCharSequence("Inventario insuficiente para entregar "+BA.NumberToString(_bsarticulosinventario.getRowCount())+" artículo(s) en el pedido seleccionado. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
// Suspends until the dialog closes, then resumes in state 88 with the button result. From there it
// goes on to close the cursor.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 88;
return;

case 71:
this.state = 72;
_modificarpedido = false;
 if (true) break;

case 72:
this.state = 75;
if (mostCurrent._starter._globalparametros._entusanumfactpreimpresa) { 
this.state = 74;
}if (true) break;

case 74:
this.state = 75;
 if (true) break;

case 75:
this.state = 80;
if (_bsarticulosinventario.IsInitialized()) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 80;
_bsarticulosinventario.Close();
 if (true) break;

case 80:
this.state = 83;
 if (true) break;

case 82:
this.state = 83;
this.catchState = 86;
// The dialog result resumes in state 89, which goes straight to the outer cleanup, so the stock
// cursor is not closed on this path.
Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 89;
return;

case 83:
this.state = 84;
this.catchState = 86;
 if (true) break;

case 84:
this.state = 87;
if (true) break;

case 86:
this.state = 87;
this.catchState = 0;
Common.LogImpl("870058180",Common.LastException(mostCurrent.activityBA).getMessage(),0);
if (true) break;

case 87:
this.state = -1;
this.catchState = 0;
// Reached both on success and after the outer handler logs an error, so the progress dialog is
// hidden on those paths.
Common.ProgressDialogHide();
if (true) break;

case 88:
this.state = 72;
_result = (Integer) result[0];
// Set only after the insufficient-stock warning; the sufficient path in state 71 sets it to false.
_modificarpedido = true;
if (true) break;

case 89:
this.state = 83;
_result = (Integer) result[0];
if (true) break;

default:
break;
            }
        }
}
catch (Exception e) {
// A catchState of 0 means no handler is active, so the exception propagates to the caller.
// Otherwise execution jumps to the handler state with the exception recorded as the last
// exception.
if (this.catchState == 0) {
throw e;
}
this.state = this.catchState;
processBA.setLastException(e);
}
    }
}
}
}

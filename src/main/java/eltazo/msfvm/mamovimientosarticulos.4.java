package eltazo.msfvm;

import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

public class mamovimientosarticulos extends Activity implements B4AActivity{
	public static mamovimientosarticulos mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    public static boolean _puedebuscarxcodigo = false;
public static boolean _puedebuscarxdescripcion = false;
public static String _movimientostipo = "";
public static Object _activityorigen = null;
public static String _nombresubaejecutaralsalir = "";
public static boolean _escompra = false;
public static String _globalconsecutivo = "";
public static int _poscodartultimogestionado = 0;
public static String _codartultimogestionado = "";
public static String _afecta_inventario = "";
public static boolean _usa_precio_costo = false;
public static Timer _tmrprint = null;
public mstitulo _lbltitulo = null;
public msedittext _ednum_movimiento_origen = null;
public EditTextWrapper _edtipo_ruta_movi = null;
public msedittext _lbldocumentonum = null;
public SpinnerWrapper _lstmovimientostipo = null;
public msspinner _lstrutamovimiento = null;
public SpinnerWrapper _lsttipoprecio = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbtipoventacontado = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbtipoventacredito = null;
public msedittext _edobservacion = null;
public UltimateListViewWrapper _ulvmovimientodet = null;
public SQL.CursorWrapper _tbmovimientodet = null;
public SQL.CursorWrapper _tbmovimientostipo = null;
public PanelWrapper _pnltipoventa = null;
public aiadministrararticulos _aiadministrararticulos = null;
public prm _prm = null;
public starter _starter = null;
public ut _ut = null;

public static String  _loadgriddetallemovimiento() throws Exception{
String _sql = "";
int _i = 0;
_sql = "";
if ((mostCurrent._starter._globalparametros._orden_col_det_imp_doc /*String*/ ).equals("")) { 
_sql = "Select rowid, dt.* from MOVIMIENTO_DET_TMP as dt Order by dt.NUM_LINEA ASC";
 }else {
// A non-empty parameter is placed after Order by as-is, so it must be a valid ordering for
// MOVIMIENTO_DET_TMP; an empty one falls back to line number order.
_sql = "Select rowid, dt.* from MOVIMIENTO_DET_TMP as dt Order by "+mostCurrent._starter._globalparametros._orden_col_det_imp_doc /*String*/ +" ";
 };
if (mostCurrent._ulvmovimientodet.NumberOfItems()>0) { 
mostCurrent._ulvmovimientodet.ClearContent(mostCurrent.activityBA);};
mostCurrent._tbmovimientodet = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
// -1 means no row matched; it stays -1 when the last handled article is absent or the cursor is
// empty.
_poscodartultimogestionado = (int) (-1);
{
final int step = 1;
// An empty cursor gives a limit of -1, so the loop body never runs.
final int limit = (int) (mostCurrent._tbmovimientodet.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._tbmovimientodet.setPosition(_i);
// The item index equals the cursor row, which is what lets JumpTo use the same position.
mostCurrent._ulvmovimientodet.AddItem("ulvMovimientoDet",_i);
Common.LogImpl("8152895515","CodArtUltimoGestionado: "+_codartultimogestionado+"   tbMovimientoDet.GetString(COD_ART): "+mostCurrent._tbmovimientodet.GetString("COD_ART")+"",0);
// remember the row of the last handled article so the list can jump back to it
if ((_codartultimogestionado).equals(mostCurrent._tbmovimientodet.GetString("COD_ART"))) { 
// There is no break, so if the article appears on several lines the last match wins.
_poscodartultimogestionado = _i;
 };
 }
};
if (mostCurrent._tbmovimientodet.getRowCount()>0) { 
if (_poscodartultimogestionado>-1) { 
mostCurrent._ulvmovimientodet.JumpTo(_poscodartultimogestionado,false);}
else {
mostCurrent._ulvmovimientodet.JumpTo((int) (0),false);
// The stored code is cleared once it is not found, so a later reload does not look for it again.
_codartultimogestionado = "";
 };
 };
// the price type can only be changed while the detail is empty
if (mostCurrent._tbmovimientodet.getRowCount()>0) { 
mostCurrent._lsttipoprecio.setEnabled(false);
 }else {
mostCurrent._lsttipoprecio.setEnabled(true);
 };
return "";
}
public static String  _lstmovimientostipo_itemclick(int _position,Object _value) throws Exception{
if (!mostCurrent._lstmovimientostipo.getSelectedItem().equals("<Indicar Tipo Movimiento>")) { 
// With a profile outside these three values the title keeps its previous text, and the movement
// type is still appended to it.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa ,mostCurrent._prm._perfilventap.PREVENTA ,mostCurrent._prm._perfilventap.VENTA_DIRECTA ,mostCurrent._prm._perfilventap.ENTREGA )) {
case 0: {
mostCurrent._lbltitulo._settext("Solicitar ");
 break; }
case 1: 
case 2: {
mostCurrent._lbltitulo._settext("Aplicar ");
 break; }
}
;
// the first spinner entry is the placeholder, so the cursor row is one less
mostCurrent._tbmovimientostipo.setPosition((int) (_position-1));
mostCurrent._ut._globaltipomovimiento /*String*/  = mostCurrent._tbmovimientostipo.GetString("TITULO_MOVIMIENTO");
// The type is appended to the prefix, for example "Aplicar " plus the type title.
mostCurrent._lbltitulo._settext(mostCurrent._lbltitulo._gettext()+mostCurrent._ut._globaltipomovimiento /*String*/ );
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._lbltitulo._gettext()));
mostCurrent._ut._imprime_movimiento /*String*/  = mostCurrent._tbmovimientostipo.GetString("IMPRIME");
mostCurrent._ut._globaltitulo_impresion /*String*/  = mostCurrent._tbmovimientostipo.GetString("TITULO_IMPRESION");
_afecta_inventario = mostCurrent._tbmovimientostipo.GetString("AFECTA_INVENTARIO");
_usa_precio_costo = mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tbmovimientostipo.GetString("USA_PRECIO_COSTO"));
_escompra = mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tbmovimientostipo.GetString("EsCompra"));
// The label reads as the type, " # ", then the consecutive, for example "Type # 15".
mostCurrent._lbldocumentonum._settext(mostCurrent._ut._globaltipomovimiento /*String*/ +" # "+_globalconsecutivo);
 };
return "";
}
public static String  _lstrutamovimiento_itemclick(int _position,Object _value) throws Exception{
// Cleared first so that choosing a placeholder entry leaves the route type empty.
mostCurrent._edtipo_ruta_movi.setText(BA.ObjectToCharSequence(""));
if (mostCurrent._lstrutamovimiento._selectedtext().equals("<Indicar Ruta Destino>") || mostCurrent._lstrutamovimiento._selectedtext().equals("<Indicar Ruta Origen>") || mostCurrent._lstrutamovimiento._selectedtext().equals("<Indicar Proveedor>")) { 
 }else {
mostCurrent._edtipo_ruta_movi.setText(BA.ObjectToCharSequence(mostCurrent._lstrutamovimiento._selecteditem("TIPO_RUTA")));
mostCurrent._ednum_movimiento_origen._requestfocus();
// The panel, radio buttons and customer fields are only touched for purchase types.
if (_escompra) { 
try { 
// Defaults are cash with the observation visible; approved credit overrides them below.
mostCurrent._pnltipoventa.setVisible(false);
mostCurrent._rdbtipoventacredito.setChecked(false);
mostCurrent._rdbtipoventacontado.setChecked(true);
mostCurrent._edobservacion._setvisible(true);
// with approved credit the sale type panel replaces the observation field
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._lstrutamovimiento._selecteditem("CREDITO_APROBADO"))) { 
mostCurrent._pnltipoventa.setVisible(true);
mostCurrent._rdbtipoventacontado.setChecked(false);
mostCurrent._rdbtipoventacredito.setChecked(true);
mostCurrent._pnltipoventa.BringToFront();
mostCurrent._edobservacion._setvisible(false);
// The panel goes just below the origin number field. With top 100, height 50, 7 dip giving 7 px
// and factor 1, the top is 157.
mostCurrent._pnltipoventa.setTop((int) (mostCurrent._ednum_movimiento_origen._gettop()+mostCurrent._ednum_movimiento_origen._getheight()+Common.DipToCurrent((int) (7))*mostCurrent._ut._factory /*double*/ ));
 };
// Route and customer number are cleared, while taxed status and company come from the selected
// row.
mostCurrent._starter._globalcliente /*clscliente*/ ._ruta /*String*/  = "";
mostCurrent._starter._globalcliente /*clscliente*/ ._no_cliente /*String*/  = "";
mostCurrent._starter._globalcliente /*clscliente*/ ._gravado /*boolean*/  = mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._lstrutamovimiento._selecteditem("GRAVADO"));
mostCurrent._starter._globalcliente /*clscliente*/ ._cod_cia /*String*/  = mostCurrent._lstrutamovimiento._selecteditem("COD_CIA");
 } 
       catch (Exception e) {
			// The exception is only logged, so the screen can be left half updated.
			processBA.setLastException(e);
Common.LogImpl("8154533920",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
 };
return "";
}
public static String  _mnuadministrararticulos_click() throws Exception{
// The other activity gets this one as its origin and the name of the sub to call on return.
mostCurrent._aiadministrararticulos._activityorigen /*Object*/  = mamovimientosarticulos.getObject();
mostCurrent._aiadministrararticulos._nombresubaejecutaralsalir /*String*/  = "RegresarDeAdministrarArticulos";
// CallSubDelayed starts the target activity if needed before Activity_Inicio runs.
Common.CallSubDelayed(processBA,mostCurrent._aiadministrararticulos.getObject(),"Activity_Inicio");
return "";
}
public static void  _movimientoxentregar() throws Exception{
// The resumable sub runs until its first wait, and then this call returns.
ResumableSub_MovimientoXEntregar rsub = new ResumableSub_MovimientoXEntregar(null);
rsub.resume(processBA, null);
}
public static String  _pager_pagechanged(int _position) throws Exception{
// Every tab is switched off first, so a position above 3 leaves none on.
_tabsoff();
switch (_position) {
case 0:
mostCurrent._tabencabezado._on();
 break;
case 1:
mostCurrent._tablistaarticulos._on();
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
public static void  _pager_pagescrollstatechanged(int _state) throws Exception{
 ResumableSub_pager_PageScrollStateChanged rsub = new ResumableSub_pager_PageScrollStateChanged(null,_state);
rsub.resume(processBA, null);
}
/**
 * These values are reset each time the process starts, not when the activity is recreated.
 */
public static String  _process_globals() throws Exception{
_movimientostipo = "";
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_escompra = false;
_tmrprint = new Timer();
return "";
}
public static String  _puedebuscarxcodigosub() throws Exception{
_puedebuscarxcodigo = true;
return "";
}
public static String  _puedebuscarxdescripcionsub() throws Exception{
_puedebuscarxdescripcion = true;
return "";
}
}

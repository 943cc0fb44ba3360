package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;
import de.amberhome.viewpager.AHViewPager;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

/**
 * Activity for picking articles and editing detail lines. State lives in statics, reached through
 * mostCurrent and processBA, so the handlers can be called from other activities and from
 * resumable subs.
 */
public class mamovimientosarticulos extends Activity implements B4AActivity{
	public static mamovimientosarticulos mostCurrent;
	public static BA processBA;
	BA activityBA;
    public AHViewPager _pager = null;
public PanelWrapper[] _pan = null;
public static String _cod_art_referencia = "";
public static boolean _puedeejecutarspnunidades = false;
public msedittext _edcantidadagregar = null;
public msedittext _edcodartagregar = null;
public msedittext _eddescripcionagregar = null;
public EditTextWrapper _lblprecioagregar = null;
public msedittext _edcantidaddet = null;
public msedittext _edcodartdet = null;
public msspinner _spnunidaddet = null;
public msedittext _eddescripciondet = null;
public EditTextWrapper _lblpreciodet = null;
public static int _positionclicked = 0;
public static boolean _globalarticuloencontrado = false;
public static boolean _globallineayaexiste = false;
public UltimateListViewWrapper _ulvarticulos = null;
public SQL.CursorWrapper _tbarticulos = null;
public SQL.CursorWrapper _tbmovimientodet = null;
public static boolean _artseleccionadodegrid = false;
public static double _globalartprecio = 0;
public static double _globalartpreciominimo = 0;
public static double _globalartpreciomedio = 0;
public static double _globalartpreciomaximo = 0;
public static boolean _globalartgravado = false;
public static double _globalartdesc = 0;
public static double _globalimpuestoarticulo = 0;
public static double _globalexistencias = 0;
public static boolean _usa_precio_costo = false;
public PanelWrapper _clickedpanelclicked = null;
public msedittext _edcodart = null;
public msedittext _eddescripcion = null;
public msedittext _edcantidad = null;
public msspinner _spnunidad = null;
public LabelWrapper _lblprecio = null;
public static double _globalfactorconversion = 0;
public msspinner _btnmenuarticulostmp = null;
public msedittext _eddescuentoregalianuevo = null;
public static Object _activityorigen = null;
public static String _nombresubaejecutaralsalir = "";
public accambiarprecio _accambiarprecio = null;
public starter _starter = null;
public ulv _ulv = null;
public ut _ut = null;
public static String  _btndescuentoregalianuevo_click() throws Exception{
// A negative discount skips the loop but still closes the discount panel.
double _descuento_nuevo = mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._eddescuentoregalianuevo._gettext());
// Apply the new discount to every detail line
if (_descuento_nuevo>=0 && mostCurrent._tbmovimientodet.IsInitialized()) {
// An empty cursor gives a limit of -1, so the loop body never runs.
final int limit = mostCurrent._tbmovimientodet.getRowCount()-1;
for (int _i = 0; _i <= limit; _i++) {
mostCurrent._tbmovimientodet.setPosition(_i);
mostCurrent._edcodartdet._settext(mostCurrent._tbmovimientodet.GetString("COD_ART"));
_cod_art_referencia = mostCurrent._tbmovimientodet.GetString("COD_ART_REFERENCIA");
// This flag is false only while the unit spinner is reloaded and reselected for this row.
_puedeejecutarspnunidades = Common.False;
mostCurrent._spnunidaddet._datasource(_queryfactorconversion(mostCurrent._edcodartdet._gettext()));
mostCurrent._spnunidaddet._selectindexbycolumn("UNIDAD",mostCurrent._tbmovimientodet.GetString("UNIDAD"));
_puedeejecutarspnunidades = Common.True;
// Set only around the lookup, so the lookup treats the article as picked from the detail grid.
_artseleccionadodegrid = Common.True;
_buscararticuloexistente("DataGridDetalle",mostCurrent._spnunidaddet._gettext());
_artseleccionadodegrid = Common.False;
// Order matters. The new discount is assigned after the lookup call returns and just before the
// line is reprocessed through the quantity handler.
_globalartdesc = _descuento_nuevo;
_edcantidaddet_enterpressed();
}
}
_salirdescuentoregalia();
return "";
}
public static String  _btnmenuarticulos_click() throws Exception{
// Keeps the spinner that raised the click for the item-click handler that follows.
mostCurrent._btnmenuarticulostmp = (msspinner) anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA);
return "";
}
public static void  _btnmenuarticulos_itemclick(int _position,Object _value) throws Exception{
// Runs the resumable sub until its first wait, then returns to the caller.
ResumableSub_btnMenuArticulos_ItemClick rsub = new ResumableSub_btnMenuArticulos_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
public static void  _buscararticuloexistente(String _articulo,String _unidad) throws Exception{
ResumableSub_BuscarArticuloExistente rsub = new ResumableSub_BuscarArticuloExistente(null,_articulo,_unidad);
rsub.resume(processBA, null);
}
public static void  _cambiardescuento() throws Exception{
ResumableSub_CambiarDescuento rsub = new ResumableSub_CambiarDescuento(null);
rsub.resume(processBA, null);
}
/**
 * Return point from the discount change. A line is re-added only when both flags are set. Both are
 * then cleared, so a later return cannot add it again.
 */
public static String  _cambiardescuentoretorno(double _descuentonuevo) throws Exception{
_globalartdesc = _descuentonuevo;
if (_globallineayaexiste && _globalarticuloencontrado) { 
_edcantidadagregar_enterpressed();
_globallineayaexiste = anywheresoftware.b4a.keywords.Common.False;
_globalarticuloencontrado = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._edcantidad._requestfocus();
return "";
}
public static String  _cambiarprecio(String _botonpreciooriginal) throws Exception{
// Binds the shared price fields to the add panel (0) or the detail panel (1). Any other name
// returns -1 and leaves the previous bindings in place.
switch (BA.switchObjectToInt(_botonpreciooriginal,"btnPrecioAgregar","btnPrecioDet")) {
case 0: {
mostCurrent._edcodart = mostCurrent._edcodartagregar;
mostCurrent._eddescripcion = mostCurrent._eddescripcionagregar;
// Wraps the EditText's TextView as a label so both panels fit the same _lblprecio field.
mostCurrent._lblprecio = (LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(mostCurrent._lblprecioagregar.getObject()));
mostCurrent._edcantidad = mostCurrent._edcantidadagregar;
 break; }
case 1: {
mostCurrent._edcodart = mostCurrent._edcodartdet;
mostCurrent._eddescripcion = mostCurrent._eddescripciondet;
mostCurrent._lblprecio = (LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(mostCurrent._lblpreciodet.getObject()));
mostCurrent._edcantidad = mostCurrent._edcantidaddet;
 break; }
}
;
// Pass the current article data to the price dialog
mostCurrent._accambiarprecio._edcodart = mostCurrent._edcodart._gettext();
mostCurrent._accambiarprecio._eddescripcion = mostCurrent._eddescripcion._gettext();
mostCurrent._accambiarprecio._globalartprecio = _globalartprecio;
mostCurrent._accambiarprecio._globalartpreciominimo = _globalartpreciominimo;
mostCurrent._accambiarprecio._globalartpreciomedio = _globalartpreciomedio;
mostCurrent._accambiarprecio._globalartpreciomaximo = _globalartpreciomaximo;
mostCurrent._accambiarprecio._globalfactorconversion = _globalfactorconversion;
mostCurrent._accambiarprecio._usa_precio_costo = _usa_precio_costo;
// Lets the price dialog know which activity to call back.
mostCurrent._accambiarprecio._activityorigen = getObject();
// Starts or resumes the price dialog after the current event ends. The result comes back through
// _cambiarprecioretorno.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._accambiarprecio.getObject()),"CambiarPrecio",_botonpreciooriginal);
return "";
}
public static String  _cambiarprecioretorno(double _precionuevo,boolean _aceptado) throws Exception{
if (_aceptado) { 
_globalartprecio = _precionuevo;
// NumberFormat2 here gives at least one integer digit, exactly two decimals and grouping, e.g.
// 1234.5 shows as "1,234.50".
mostCurrent._lblprecio.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_globalartprecio,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)));
_clickedpanelclickedsub();
mostCurrent._edcantidad._requestfocus();
 };
return "";
}
/**
 * Refreshes the labels of the clicked row in the article list. It only does this on pager page 1
 * with a valid position. Errors are logged, not thrown.
 */
public static String  _clickedpanelclickedsub() throws Exception{
mamovimientosarticulos mc = mostCurrent;
anywheresoftware.b4a.objects.PanelWrapper _pandet = null;
anywheresoftware.b4a.objects.PanelWrapper _panbody = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcodart = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.PanelWrapper _panprecio = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprecio = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl4 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl5 = null;
anywheresoftware.b4a.objects.PanelWrapper _pan7 = null;
anywheresoftware.b4a.objects.PanelWrapper _pan8 = null;
double _preciofinal = 0;
if (mc._clickedpanelclicked.IsInitialized()) { 
if (mc._clickedpanelclicked.getNumberOfViews()>0) { 
// Page 1 is _pan[1], where _creargridarticulos places the article list.
if (mc._pager.getCurrentPage()==1 && _positionclicked>-1) { 
try { double _precioactual = _globalartprecio;
_pandet = new anywheresoftware.b4a.objects.PanelWrapper();
// The child indexes used here must match the order in which the row layout adds its views.
_pandet = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_pandet, (android.view.ViewGroup)(mc._clickedpanelclicked.GetView((int) (0)).getObject()));
_panbody = new anywheresoftware.b4a.objects.PanelWrapper();
_panbody = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_panbody, (android.view.ViewGroup)(mc._clickedpanelclicked.GetView((int) (1)).getObject()));
_lblcodart = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcodart = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lblcodart, (android.widget.TextView)(mc._clickedpanelclicked.GetView((int) (2)).getObject()));
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl1, (android.widget.TextView)(_panbody.GetView((int) (0)).getObject()));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl2, (android.widget.TextView)(_panbody.GetView((int) (1)).getObject()));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl2, (android.widget.TextView)(_panbody.GetView((int) (2)).getObject()));
_panprecio = new anywheresoftware.b4a.objects.PanelWrapper();
_panprecio = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_panprecio, (android.view.ViewGroup)(_panbody.GetView((int) (3)).getObject()));
_lblprecio = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprecio = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lblprecio, (android.widget.TextView)(_panbody.GetView((int) (4)).getObject()));
_lbl4 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl4 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl4, (android.widget.TextView)(_panbody.GetView((int) (5)).getObject()));
_lbl5 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl5 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl5, (android.widget.TextView)(_panbody.GetView((int) (6)).getObject()));
_pan7 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan7 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_pan7, (android.view.ViewGroup)(_panbody.GetView((int) (7)).getObject()));
_pan8 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan8 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_pan8, (android.view.ViewGroup)(_panbody.GetView((int) (8)).getObject()));
// Stock is shown with up to two decimals and none forced, e.g. 12.5 shows as "12.5" and 3 as "3".
_lbl2.setText(BA.ObjectToCharSequence("Existencia"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.NumberFormat2(_globalexistencias,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.True)+" "+BA.ObjectToString(mc._spnunidad._selecteditem("UNIDAD"))));
_lbl2.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
anywheresoftware.b4a.keywords.Common.LogImpl("8153813020","lbl2.Text: "+BA.ObjectToString(_lbl2.getText()),0);
_preciofinal = _precioactual;
// Show the price without tax when the client is not taxed
if (mc._starter._globalparametros._precio_muestra_imp_incluido) { 
if (mc._ut._cbool(mc.activityBA,mc._tbarticulos.GetString("GRAVADO"))) { 
if (mc._starter._globalcliente._gravado==anywheresoftware.b4a.keywords.Common.False) { 
// Removes tax for untaxed clients using the article's rate. A rate of zero or less falls back to
// the general sales tax percentage. Example: 113 at 13% gives 113 / 1.13 = 100.
if (_globalimpuestoarticulo>0) { 
_preciofinal = _preciofinal/((_globalimpuestoarticulo/(double)100)+1);
 }else {
_preciofinal = _preciofinal/((mc._starter._globalparametros._impuesto_venta_porcentaje/100.0)+1);
 };
 };
 };
 };
_lblprecio.setText(BA.ObjectToCharSequence("Precio"+anywheresoftware.b4a.keywords.Common.CRLF+"\u00a2"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_preciofinal,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" "));
_lblprecio.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
_lbl4.setText(BA.ObjectToCharSequence("Desc."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.NumberFormat2(_globalartdesc,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+"%"));
_lbl4.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
if (mc._ut._cbool(mc.activityBA,_globalartgravado)) { 
// NumberFormat with zero decimals rounds the rate, e.g. 13 shows as "GR 13%".
_lbl5.setText(BA.ObjectToCharSequence("GR"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.NumberFormat(_globalimpuestoarticulo,(int) (1),(int) (0))+"%"));
 }else {
_lbl5.setText(BA.ObjectToCharSequence("EX"));
 };
_lbl5.setGravity(Gravity.CENTER_VERTICAL+Gravity.CENTER_HORIZONTAL);
 } 
       catch (Exception e65) {
			mc.processBA.setLastException(e65);
anywheresoftware.b4a.keywords.Common.LogImpl("8153813048",anywheresoftware.b4a.keywords.Common.LastException(mc.activityBA).getMessage(),0);
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("8153813053","ClickedPanelClicked.NumberOfViews: 0",0);
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("8153813056","ClickedPanelClicked.IsInitialized: False",0);
 };
// Runs on every path, including the logged ones, so no caller is left with the progress dialog
// open.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Closes the open cursors, calls back the origin activity, then finishes.
 */
public static String  _close() throws Exception{
if (mostCurrent._tbarticulos.IsInitialized()) { 
mostCurrent._tbarticulos.Close();};
if (mostCurrent._tbmovimientodet.IsInitialized()) { 
mostCurrent._tbmovimientodet.Close();};
if (mostCurrent._drconsecutivo.IsInitialized()) { 
mostCurrent._drconsecutivo.Close();};
if (mostCurrent._movimiento_det_tmp.IsInitialized()) { 
mostCurrent._movimiento_det_tmp.Close();};
// Only this cursor is guarded, so a failure here is logged and does not stop the callback and
// Finish.
try { if (mostCurrent._tbmovimientostipo.IsInitialized()) { 
mostCurrent._tbmovimientostipo.Close();};
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("8151978003",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Runs the sub named by the caller on the origin activity once this event ends. Both values must
// be set before Close.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static String  _creargridarticulos() throws Exception{
mostCurrent._ulvarticulos.Initialize(mostCurrent.activityBA,(byte) 0,(int) (0),"","ulvArticulos");
mostCurrent._ulvarticulos.setDividerHeight((int) (0));
mostCurrent._ulvarticulos.FastScroller(Common.True);
mostCurrent._ulvarticulos.SetStyle(mostCurrent.activityBA,(byte) 1);
ColorDrawable _bkg = new ColorDrawable();
_bkg.Initialize2(mostCurrent._ulv._backcolor,Common.DipToCurrent(3),Common.DipToCurrent(1),mostCurrent._ulv._bordercolor);
mostCurrent._ulvarticulos.setBackground(_bkg.getObject());
// Row height is 70dip scaled by the vertical factor, so rows grow with the screen like the rest of
// the layout.
mostCurrent._ulvarticulos.AddLayout("ulvArticulos","ulvArticulos_LayoutCreator","ulvArticulos_ContentFiller",(int)(Common.DipToCurrent(70)*mostCurrent._ut._factory),Common.True);
// Position and size are scaled with the same factors used for the row height.
mostCurrent._pan[1].AddView(mostCurrent._ulvarticulos.getObject(),(int) (Common.DipToCurrent(2)*mostCurrent._ut._factorx),(int) (Common.DipToCurrent(125)*mostCurrent._ut._factory),(int) (Common.DipToCurrent(317)*mostCurrent._ut._factorx),(int) (Common.DipToCurrent(318)*mostCurrent._ut._factory));
mostCurrent._ulvarticulos.setSelectionMode((int) (1));
// With this off, a tap on the selected row can leave no row selected.
mostCurrent._ulvarticulos.setAtLeastOneSelection(Common.False);
return "";
}
}

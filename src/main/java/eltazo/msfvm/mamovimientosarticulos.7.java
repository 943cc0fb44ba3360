package eltazo.msfvm;

import SelbeRel.eltazo.msedittext;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

public class mamovimientosarticulos extends Activity implements B4AActivity{
	public static mamovimientosarticulos mostCurrent;
	BA activityBA;
    public static BA processBA;

	public static double _globalimpuestoarticulo = 0;
	public static boolean _usa_precio_costo = false;
	public msedittext _edtipoprecio = null;
	public SpinnerWrapper _lsttipoprecio = null;
	public UltimateListViewWrapper _ulvarticulos = null;
	public SQL.CursorWrapper _tbarticulos = null;
	public SQL.CursorWrapper _tbmovimientostipo = null;
	public prm _prm = null;
	public starter _starter = null;
	public ulv _ulv = null;
	public ut _ut = null;

public static String _ulvarticulos_contentfiller(long _id,String _local,PanelWrapper _inputpanel,int _position) throws Exception{
// Positions at or past the cursor's row count leave the panel unfilled; the method always returns
// an empty string.
if (_position<mostCurrent._tbarticulos.getRowCount()) { 
// Row views: selection panel, row panel with its labels and lines, selection marker label
PanelWrapper _selpanelwrapper = new PanelWrapper();
// The child indexes must follow the order the row views were added; a view moved to another slot
// makes these casts fail.
_selpanelwrapper = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_inputpanel.GetView((int) (0)).getObject()));
PanelWrapper _panelwrapper = new PanelWrapper();
_panelwrapper = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_inputpanel.GetView((int) (1)).getObject()));
LabelWrapper _vseluewrapper = new LabelWrapper();
_vseluewrapper = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_inputpanel.GetView((int) (2)).getObject()));
LabelWrapper _valuewrapper = new LabelWrapper();
_valuewrapper = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panelwrapper.GetView((int) (0)).getObject()));
LabelWrapper _vdeswrapper = new LabelWrapper();
_vdeswrapper = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panelwrapper.GetView((int) (1)).getObject()));
LabelWrapper _vexiwrapper = new LabelWrapper();
_vexiwrapper = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panelwrapper.GetView((int) (2)).getObject()));
PanelWrapper _vdescuentowrapper = new PanelWrapper();
_vdescuentowrapper = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panelwrapper.GetView((int) (3)).getObject()));
LabelWrapper _vrecwrapper = new LabelWrapper();
_vrecwrapper = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panelwrapper.GetView((int) (4)).getObject()));
LabelWrapper _vdescwrapper = new LabelWrapper();
_vdescwrapper = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panelwrapper.GetView((int) (5)).getObject()));
LabelWrapper _vimpwrapper = new LabelWrapper();
_vimpwrapper = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panelwrapper.GetView((int) (6)).getObject()));
PanelWrapper _vlinh = new PanelWrapper();
_vlinh = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panelwrapper.GetView((int) (7)).getObject()));
PanelWrapper _vlinv = new PanelWrapper();
_vlinv = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panelwrapper.GetView((int) (8)).getObject()));
ColorDrawable _cd = new ColorDrawable();
// Both branches set every colour and visibility, so nothing from an earlier fill of this panel
// remains.
if (mostCurrent._ulvarticulos.IsSelected(_position)) { 
_valuewrapper.setTextColor(mostCurrent._ulv._textcolorselected);
_vdeswrapper.setTextColor(mostCurrent._ulv._textcolorselected);
_vexiwrapper.setTextColor(mostCurrent._ulv._textcolorselected);
_vrecwrapper.setTextColor(mostCurrent._ulv._textcolorselected);
_vdescwrapper.setTextColor(mostCurrent._ulv._textcolorselected);
_vimpwrapper.setTextColor(mostCurrent._ulv._textcolorselected);
// The row background has 15dip rounded corners and a 2dip border.
_cd.Initialize2(mostCurrent._ulv._rowbackcolorselected2,Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (2)),mostCurrent._ulv._rowbordercolorselected2);
_panelwrapper.setBackground(_cd.getObject());
_vlinh.setColor(mostCurrent._ulv._lineahcolorselected);
_vlinv.setColor(mostCurrent._ulv._lineavcolorselected);
_vseluewrapper.setVisible(Common.True);
_selpanelwrapper.setVisible(Common.True);
 }else {
_valuewrapper.setTextColor(mostCurrent._ulv._textcolor);
_vdeswrapper.setTextColor(mostCurrent._ulv._textcolor);
_vexiwrapper.setTextColor(mostCurrent._ulv._textcolor);
_vrecwrapper.setTextColor(mostCurrent._ulv._textcolor);
_vdescwrapper.setTextColor(mostCurrent._ulv._textcolor);
_vimpwrapper.setTextColor(mostCurrent._ulv._textcolor);
_cd.Initialize2(mostCurrent._ulv._rowbackcolor,Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (2)),mostCurrent._ulv._rowbordercolor);
_panelwrapper.setBackground(_cd.getObject());
_vlinh.setColor(mostCurrent._ulv._lineahcolor);
_vlinv.setColor(mostCurrent._ulv._lineavcolor);
_vseluewrapper.setVisible(Common.False);
_selpanelwrapper.setVisible(Common.False);
 };
// Transparent label backgrounds let the rounded row drawable show through.
_valuewrapper.setColor(Colors.Transparent);
_vdeswrapper.setColor(Colors.Transparent);
_vexiwrapper.setColor(Colors.Transparent);
_vdescuentowrapper.setColor(Colors.Transparent);
_vrecwrapper.setColor(Colors.Transparent);
_vdescwrapper.setColor(Colors.Transparent);
_vimpwrapper.setColor(Colors.Transparent);
// The cursor is shared, so it must be moved to this row before any column is read.
mostCurrent._tbarticulos.setPosition(_position);
_valuewrapper.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("COD_ART")));
_valuewrapper.setGravity(Gravity.CENTER);
// Strips the "   -    " plus code suffix, so the code is not shown twice.
_vdeswrapper.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("DESCRIPCION").replace("   -    "+mostCurrent._tbarticulos.GetString("COD_ART"),"")));
_vdeswrapper.setGravity(Gravity.CENTER_VERTICAL+Gravity.LEFT);
if (mostCurrent._starter._globalparametros._comportamiento_como_jacks) {
// Append the quantity already entered for this article to its description
int _jackcant = (int) (0);
// With no temp row or a non-numeric CANTIDAD, the exception is logged and the count stays 0. The
// int cast truncates, so 2.7 becomes 2.
try {
_jackcant = (int) (Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("Select CANTIDAD from MOVIMIENTO_DET_TMP where cod_art = ?",new String[]{mostCurrent._tbarticulos.GetString("COD_ART")})));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8152502359",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
// Only positive quantities add the bold red second line, such as "5 UN".
if (_jackcant>0) { 
stringfunctions _su = new stringfunctions();
_su._initialize(processBA);
CSBuilder _cs = new CSBuilder();
_cs.Initialize().Initialize().Append(BA.ObjectToCharSequence(_su._vvv6(_vdeswrapper.getText(),(long) (30)))).Bold().Color(Colors.RGB((int) (185),(int) (0),(int) (0))).Append(BA.ObjectToCharSequence("\n"+BA.NumberToString(_jackcant)+" UN")).PopAll();
if (_cs.IsInitialized()) { 
_vdeswrapper.setText(BA.ObjectToCharSequence(_cs.getObject()));};
 };
 };
_vexiwrapper.setText(BA.ObjectToCharSequence("Existencia"+Common.CRLF+Common.NumberFormat2(mostCurrent._tbarticulos.GetDouble("EXISTENCIA_CIA"),(int) (1),(int) (2),(int) (0),Common.True)+" "+mostCurrent._tbarticulos.GetString("UNIDAD")));
_vexiwrapper.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
// The discount panel is shown only on the selected row when price or discount may be changed
if (mostCurrent._tbmovimientostipo.IsInitialized()) { 
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tbmovimientostipo.GetString("PuedeCambiarPrecio")) || mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tbmovimientostipo.GetString("PuedeCambiarDescuento"))) { 
if (mostCurrent._ulvarticulos.IsSelected(_position)) { 
// With the discount panel shown, the stock and price labels give up half its width (15% of width
// plus 1dip). On a 1000px screen at 1px per dip that half is 75.5, so the stock width is
// 280-4-75.5 = 200, against 351 when not selected.
_vexiwrapper.setWidth((int) (((Common.PerXToCurrent((float) (28),mostCurrent.activityBA)-Common.DipToCurrent((int) (4))) - (Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+Common.DipToCurrent((int) (1)))/(double)2)));
// The price label moves right by the same half width, from 359 to 510 in that example.
_vrecwrapper.setLeft((int) ((Common.PerXToCurrent((float) (43.5),mostCurrent.activityBA)+(Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+Common.DipToCurrent((int) (1)))/(double)2)));
_vrecwrapper.setWidth((int) (((Common.PerXToCurrent((float) (28.5),mostCurrent.activityBA)-Common.DipToCurrent((int) (1))) - (Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+Common.DipToCurrent((int) (1)))/(double)2)));
_vdescuentowrapper.setVisible(Common.True);
 }else {
_vexiwrapper.setWidth((int) (((Common.PerXToCurrent((float) (28),mostCurrent.activityBA)-Common.DipToCurrent((int) (4))) + (Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+Common.DipToCurrent((int) (1)))/(double)2)));
_vrecwrapper.setLeft((int) ((Common.PerXToCurrent((float) (43.5),mostCurrent.activityBA)-(Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+Common.DipToCurrent((int) (1)))/(double)2)));
_vrecwrapper.setWidth((int) (((Common.PerXToCurrent((float) (28.5),mostCurrent.activityBA)-Common.DipToCurrent((int) (1))) + (Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+Common.DipToCurrent((int) (1)))/(double)2)));
_vdescuentowrapper.setVisible(Common.False);
 };
 }else {
_vdescuentowrapper.setVisible(Common.False);
 };
 }else {
_vdescuentowrapper.setVisible(Common.False);
 };
// Price depends on the sale profile, the client's price list and the selected price type
double _precio = 0;
// The ENTREGA profile always shows PRECIO_BASE and skips the overrides below.
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) { 
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO_BASE");
 }else {
if (mostCurrent._starter._globalcliente._tipo_precio.trim().equals("")==false) { 
try {
// A NULL PRECIO means the article is missing from the client's price list, so the base price is
// used.
if (mostCurrent._tbarticulos.GetString("PRECIO")!= null) { 
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO");
// When prices may be changed, PRECIO_DEFAULT replaces the list price.
if (mostCurrent._starter._globalparametros._puede_cambiar_precios) { 
Common.LogImpl("8152502420",mostCurrent._tbarticulos.GetString("COD_ART")+"-"+BA.NumberToString(mostCurrent._tbarticulos.GetDouble("PRECIO_DEFAULT")),0);
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO_DEFAULT");
 };
 }else {
Common.LogImpl("8152502424","Artículo no está en la lista de precio aunque el cliente sí tiene lista de precio...",0);
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO_BASE");
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8152502428",Common.LastException(mostCurrent.activityBA).getMessage(),0);
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO_BASE");
 };
 }else {
// Without a client price list, the price-type editor and spinner choose the column.
if ((mostCurrent._edtipoprecio._gettext()).equals("PRECIO BASE")) { 
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO_BASE");
 }else if(mostCurrent._lsttipoprecio.getVisible()) { 
// Items are matched character for character, spaces included. Any other item leaves the price at
// 0.
switch (BA.switchObjectToInt(mostCurrent._lsttipoprecio.getSelectedItem(),"PRECIO AUTO SERVICIO","PRECIO DOMICILIO ","PRECIO ESPECIAL")) {
case 0: 
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO_AUTO_SERVICIO");
 break;
case 1: 
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO_DOMICILIO");
 break;
case 2: 
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO_ESPECIAL");
 break;
}
;
 };
 };
// Outside ENTREGA, the cost-price flag, and failing that a non-null DESCUENTO_PRECIO, replace the
// price chosen above.
if (_usa_precio_costo) { 
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO_BASE");
 }else if (mostCurrent._tbarticulos.GetString("DESCUENTO_PRECIO")!= null) { 
_precio = mostCurrent._tbarticulos.GetDouble("DESCUENTO_PRECIO");
 };
 };
// Remove the tax from the shown price when the client is not taxed
if (Common.Not(_usa_precio_costo) && mostCurrent._starter._globalparametros._precio_muestra_imp_incluido==Common.True) { 
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tbarticulos.GetString("GRAVADO")) && mostCurrent._starter._globalcliente._gravado==Common.False) { 
// A positive per-article tax rate takes precedence over the general sales-tax percentage. This
// static value applies to every row filled.
if (_globalimpuestoarticulo>0) { 
_precio = _precio/(1+(_globalimpuestoarticulo/(double)100));
 }else {
_precio = _precio/(1+(mostCurrent._starter._globalparametros._impuesto_venta_porcentaje/(double)100));
 };
 };
 };
_vrecwrapper.setText(BA.ObjectToCharSequence("Precio"+Common.CRLF+"¢"+Common.NumberFormat2(_precio,(int) (1),(int) (2),(int) (2),Common.True)+" "));
_vrecwrapper.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
// The discount shows 0.00% unless the movement type allows discounts.
_vdescwrapper.setText(BA.ObjectToCharSequence("Desc."+Common.CRLF+Common.NumberFormat2((double) (0),(int) (1),(int) (2),(int) (2),Common.True)+"%"));
if (mostCurrent._tbmovimientostipo.IsInitialized()) { 
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tbmovimientostipo.GetString("PermiteDescuentos"))) { 
_vdescwrapper.setText(BA.ObjectToCharSequence("Desc."+Common.CRLF+Common.NumberFormat2(mostCurrent._tbarticulos.GetDouble("DESCUENTO"),(int) (1),(int) (2),(int) (2),Common.True)+"%"));
 };
 };
_vdescwrapper.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
// GR marks a taxed article and EX an exempt one.
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tbarticulos.GetString("GRAVADO"))) { 
_vimpwrapper.setText(BA.ObjectToCharSequence("GR"));
 }else {
_vimpwrapper.setText(BA.ObjectToCharSequence("EX"));
 };
_vimpwrapper.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
 };
return "";
}
}

package eltazo.msfvm;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

public class acpedidoentregar extends Activity implements B4AActivity{
	public static acpedidoentregar mostCurrent;
	public static BA processBA;
	
/**
 * Fills one list row from the order-detail table at the given position. It styles the row as
 * selected or not and marks articles that have a promotion.
 */
public static String _ulvpedidodet_contentfiller(long _id,String _item,PanelWrapper _parent,int _position) throws Exception{
try{
// Positions at or past the row count leave the panel unchanged.
if (_position<mostCurrent._tbpedidodet.getRowCount()) { 
 // The item holds the selection panel, the row panel and the promotion label;
 // the row panel holds the detail labels and the separator lines.
PanelWrapper _coloredpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_parent.GetView((int) (0)).getObject()));
PanelWrapper _pnldetalle = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_parent.GetView((int) (1)).getObject()));
LabelWrapper _lbladdprom = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_parent.GetView((int) (2)).getObject()));
LabelWrapper _lblcantidad = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnldetalle.GetView((int) (0)).getObject()));
LabelWrapper _lblcod = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnldetalle.GetView((int) (1)).getObject()));
LabelWrapper _lblprecio = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnldetalle.GetView((int) (2)).getObject()));
LabelWrapper _lbldescuento = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnldetalle.GetView((int) (3)).getObject()));
LabelWrapper _lblimpuestomonto = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnldetalle.GetView((int) (4)).getObject()));
LabelWrapper _lblpreciototal = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnldetalle.GetView((int) (5)).getObject()));
LabelWrapper _lblnum = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnldetalle.GetView((int) (6)).getObject()));
PanelWrapper _linevetizq = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pnldetalle.GetView((int) (7)).getObject()));
PanelWrapper _linecenter = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pnldetalle.GetView((int) (8)).getObject()));
PanelWrapper _linevetder = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pnldetalle.GetView((int) (9)).getObject()));
ColorDrawable _colorback = new ColorDrawable();
// Both branches set the same properties, so nothing from a previous fill of this panel carries
// over.
if (mostCurrent._ulvpedidodet.IsSelected(_position)) { 
_lblcantidad.setTextColor(ulv._textcolorselected);
_lblcod.setTextColor(ulv._textcolorselected);
_lblprecio.setTextColor(ulv._textcolorselected);
_lbldescuento.setTextColor(ulv._textcolorselected);
_lblimpuestomonto.setTextColor(ulv._textcolorselected);
_lblpreciototal.setTextColor(ulv._textcolorselected);
_lblnum.setTextColor(ulv._textcolorselected);
// Rounded background with a 15dip corner radius and a 2dip border.
_colorback.Initialize2(ulv._rowbackcolorselected2,Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (2)),ulv._rowbordercolorselected2);
_pnldetalle.setBackground(_colorback.getObject());
_linevetizq.setColor(ulv._lineahcolorselected);
_linecenter.setColor(ulv._lineavcolorselected);
_linevetder.setColor(ulv._lineavcolorselected);
_lbladdprom.setVisible(true);
_coloredpanel.setVisible(true);
 }else {
_lblcantidad.setTextColor(ulv._textcolor);
_lblcod.setTextColor(ulv._textcolor);
_lblprecio.setTextColor(ulv._textcolor);
_lbldescuento.setTextColor(ulv._textcolor);
_lblimpuestomonto.setTextColor(ulv._textcolor);
_lblpreciototal.setTextColor(ulv._textcolor);
_lblnum.setTextColor(ulv._textcolor);
_colorback.Initialize2(ulv._rowbackcolor,Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (2)),ulv._rowbordercolor);
_pnldetalle.setBackground(_colorback.getObject());
_linevetizq.setColor(ulv._lineahcolor);
_linecenter.setColor(ulv._lineavcolor);
_linevetder.setColor(ulv._lineavcolor);
_lbladdprom.setVisible(false);
_coloredpanel.setVisible(false);
 }
;
// Clears label backgrounds first, so the green promotion color set below does not stay on a panel
// reused for another row.
_lblcantidad.setColor(Colors.Transparent);
_lblcod.setColor(Colors.Transparent);
_lblprecio.setColor(Colors.Transparent);
_lbldescuento.setColor(Colors.Transparent);
_lblimpuestomonto.setColor(Colors.Transparent);
_lblpreciototal.setColor(Colors.Transparent);
_lblnum.setColor(Colors.Transparent);
// Moves the shared table cursor to this row. It must come before every GetString/GetDouble below,
// or the labels would show whichever row the cursor was on before.
mostCurrent._tbpedidodet.setPosition(_position);
_lblnum.setText(BA.ObjectToCharSequence(mostCurrent._tbpedidodet.GetString("COD_ART")));
_lblnum.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
// Removes the "   -    <code>" suffix from the description. For example, "ARROZ   -    123" with
// COD_ART "123" becomes "ARROZ". Every occurrence is removed.
_lblcod.setText(BA.ObjectToCharSequence(mostCurrent._tbpedidodet.GetString("DESCRIPCION").replace("   -    "+mostCurrent._tbpedidodet.GetString("COD_ART"),"")));
_lblcod.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
// Shows up to two decimals, none forced, with grouping. For example, 1234.5 shows as "1,234.5"
// followed by the unit.
_lblcantidad.setText(BA.ObjectToCharSequence(Common.NumberFormat2(mostCurrent._tbpedidodet.GetDouble("CANTIDAD").doubleValue(),(int) (1),(int) (2),(int) (0),true)+" "+mostCurrent._tbpedidodet.GetString("UNIDAD")));
_lblcantidad.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
// Money amounts always show two decimals. For example, 5 shows as "5.00".
_lblprecio.setText(BA.ObjectToCharSequence("PRECIO\n\u00a2"+Common.NumberFormat2(mostCurrent._tbpedidodet.GetDouble("PRECIO").doubleValue(),(int) (1),(int) (2),(int) (2),true)+" "));
_lblprecio.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
_lbldescuento.setText(BA.ObjectToCharSequence("Descuento\n\u00a2"+Common.NumberFormat2(mostCurrent._tbpedidodet.GetDouble("DESCUENTO").doubleValue(),(int) (1),(int) (2),(int) (2),true)));
_lbldescuento.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
_lblimpuestomonto.setText(BA.ObjectToCharSequence("Impuesto\n\u00a2"+Common.NumberFormat2(mostCurrent._tbpedidodet.GetDouble("IMPUESTO").doubleValue(),(int) (1),(int) (2),(int) (2),true)));
_lblimpuestomonto.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
_lblpreciototal.setText(BA.ObjectToCharSequence("TOTAL\n\u00a2"+Common.NumberFormat2(mostCurrent._tbpedidodet.GetDouble("TOTAL").doubleValue(),(int) (1),(int) (2),(int) (2),true)));
_lblpreciototal.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
 // Unselected rows whose article has an active promotion for this customer get a green quantity label
if (Common.Not(mostCurrent._ulvpedidodet.IsSelected(_position))) { 
// Each relation column matches when it equals the customer's value or is '*', empty or null. COUNT
// always yields one row, so the result is always 'SI' or 'NO'. Only promotions with no end date,
// or an end date of today or later, count.
String _sql1 = "SELECT (CASE WHEN COUNT(P.PROMOCION_ID) > 0 THEN 'SI' ELSE 'NO' END) TIENE_PROMOCION FROM PROMOCION AS P INNER JOIN PROMOCION_RELACION AS PR "+"\tON P.PROMOCION_ID = PR.PROMOCION_ID ";
_sql1 = _sql1+"INNER JOIN PROMOCION_DETALLE AS PD ";
_sql1 = _sql1+"\tON P.PROMOCION_ID = PD.PROMOCION_ID ";
_sql1 = _sql1+"\tAND PD.PROMOCION_ID = P.PROMOCION_ID ";
_sql1 = _sql1+"\tAND ( ";
_sql1 = _sql1+"   \t  (PR.RUTA = ? OR PR.RUTA = '*' OR PR.RUTA = '' OR PR.RUTA is null) AND ";
_sql1 = _sql1+"    \t \t(PR.COD_CIA = ? OR PR.COD_CIA = '*' OR PR.COD_CIA = '' OR PR.COD_CIA is null) AND ";
_sql1 = _sql1+"     \t(PR.TIPO_CLIENTE = ? OR PR.TIPO_CLIENTE = '*' OR PR.TIPO_CLIENTE = '' OR PR.TIPO_CLIENTE is null) AND ";
_sql1 = _sql1+"     \t(PR.TIPO_PRECIO = ? OR PR.TIPO_PRECIO = '*' OR PR.TIPO_PRECIO = '' OR PR.TIPO_PRECIO is null) AND ";
_sql1 = _sql1+"     \t(PR.SEGMENTO_ABC = ? OR PR.SEGMENTO_ABC = '*' OR PR.SEGMENTO_ABC = '' OR PR.SEGMENTO_ABC is null) AND ";
_sql1 = _sql1+"     \t(PR.BLOQUE = ? OR PR.BLOQUE = '*' OR PR.BLOQUE = '' OR PR.BLOQUE is null) AND ";
_sql1 = _sql1+"     \t(PR.CATEGORIA_GENERAL = ? OR PR.CATEGORIA_GENERAL = '*' OR PR.CATEGORIA_GENERAL = '' OR PR.CATEGORIA_GENERAL is null) AND ";
_sql1 = _sql1+"     \t(PR.NO_CLIENTE = ? OR PR.NO_CLIENTE = '*' OR PR.NO_CLIENTE = '' OR PR.NO_CLIENTE is null) ";
_sql1 = _sql1+"\t\t) ";
_sql1 = _sql1+"  AND PD.COD_ART = ? ";
_sql1 = _sql1+"WHERE (P.FECHA_FIN IS NULL OR DATE(P.FECHA_FIN) >= DATE()) ";
// The order must match the placeholders: the eight customer fields in the order of the relation
// columns, then the article code.
String[] _args = new String[] {
		String.valueOf(starter._globalcliente._ruta),
		String.valueOf(starter._globalcliente._cod_cia),
		String.valueOf(starter._globalcliente._gettipo_cliente()),
		String.valueOf(starter._globalcliente._tipo_precio),
		String.valueOf(starter._globalcliente._segmento_abc),
		String.valueOf(starter._globalcliente._bloque),
		String.valueOf(starter._globalcliente._categoria_general),
		String.valueOf(starter._globalcliente._no_cliente),
		String.valueOf(mostCurrent._tbpedidodet.GetString("COD_ART"))};
// This query runs once for every unselected row each time the row is filled.
String _tienepromocion = starter._sql1.ExecQuerySingleResult2(_sql1,_args);
if (_tienepromocion.equals("SI")) { 
_lblcantidad.setColor(Colors.RGB((int) (170),(int) (255),(int) (170)));
 };
 };
 // Lines that are not of type "F" are highlighted in yellow when selected, dark red otherwise
if (!mostCurrent._tbpedidodet.GetString("TIPO_DETALLE").equals("F")) { 
if (mostCurrent._ulvpedidodet.IsSelected(_position)) { 
// Runs after the base colors, so it overrides the text color only. Background, lines and the
// promotion green stay as set above.
_lblcantidad.setTextColor(Colors.Yellow);
_lblcod.setTextColor(Colors.Yellow);
_lblprecio.setTextColor(Colors.Yellow);
_lbldescuento.setTextColor(Colors.Yellow);
_lblimpuestomonto.setTextColor(Colors.Yellow);
_lblpreciototal.setTextColor(Colors.Yellow);
_lblnum.setTextColor(Colors.Yellow);
 }else {
_lblcantidad.setTextColor(Colors.RGB((int) (160),(int) (0),(int) (0)));
_lblcod.setTextColor(Colors.RGB((int) (160),(int) (0),(int) (0)));
_lblprecio.setTextColor(Colors.RGB((int) (160),(int) (0),(int) (0)));
_lbldescuento.setTextColor(Colors.RGB((int) (160),(int) (0),(int) (0)));
_lblimpuestomonto.setTextColor(Colors.RGB((int) (160),(int) (0),(int) (0)));
_lblpreciototal.setTextColor(Colors.RGB((int) (160),(int) (0),(int) (0)));
_lblnum.setTextColor(Colors.RGB((int) (160),(int) (0),(int) (0)));
 };
 };
 };
 }catch (Exception e1280) {
			// Any failure is logged and swallowed, so the row may be left partly filled.
			processBA.setLastException(e1280);Common.LogImpl("870320264","ulvPedidoDet_ContentFiller: " + Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// Always returns an empty string.
return "";
}
}

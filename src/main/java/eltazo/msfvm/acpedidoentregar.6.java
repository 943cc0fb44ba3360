package eltazo.msfvm;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

/**
 * acpedidoentregar pedidos por entregar
 */
public class acpedidoentregar extends Activity implements B4AActivity{
	public static String _globalmonedasimbolo = "";
	public static acpedidoentregar mostCurrent;
	public static BA processBA;
	BA activityBA;
	public UltimateListViewWrapper _ulvpedidosxentregar = null;
	public SQL.CursorWrapper _tbpedidosxentregar = null;
	public starter _starter = null;
	public ulv _ulv = null;
	public ut _ut = null;

	//rellena la fila de la lista con los datos del pedido
    public static String _ulvpedidosxentregar_contentfiller(final long _index, final String _value,
            final PanelWrapper _base, final int _panelindex) throws Exception {
try {
// Rows past the end of the cursor are left unfilled, so setPosition below is never called with an
// out-of-range index.
if (_panelindex>=mostCurrent._tbpedidosxentregar.getRowCount())
 {
return "";
 }
// The casts rely on a fixed child order: base holds the left panel, the right panel and the image
// at 0 to 2, and the right panel holds seven labels and then the line panel at 0 to 7. Reordering
// the layout makes a cast fail, and the row is then only logged.
PanelWrapper panlleft = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _base.GetView(0).getObject());
PanelWrapper panelrigth = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _base.GetView(1).getObject());
LabelWrapper image = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _base.GetView(2).getObject());
LabelWrapper lbtienda = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelrigth.GetView(0).getObject());
LabelWrapper lbnumpede = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelrigth.GetView(1).getObject());
LabelWrapper lbtotal = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelrigth.GetView(2).getObject());
LabelWrapper lbtipoventa = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelrigth.GetView(3).getObject());
LabelWrapper lblineas = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelrigth.GetView(4).getObject());
LabelWrapper lblfecha = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelrigth.GetView(5).getObject());
LabelWrapper lblentregar = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelrigth.GetView(6).getObject());
PanelWrapper panelline = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panelrigth.GetView(7).getObject());
ColorDrawable bd = new ColorDrawable();
// Both branches set the same colours, positions and visibility, so a reused panel keeps nothing
// from its previous selection state.
if (!mostCurrent._ulvpedidosxentregar.IsSelected(_panelindex)) { 
 //fila no seleccionada
lbtienda.setTextColor(mostCurrent._ulv._textcolor);
lbnumpede.setTextColor(mostCurrent._ulv._textcolor);
lbtotal.setTextColor(mostCurrent._ulv._textcolor);
lbtipoventa.setTextColor(mostCurrent._ulv._textcolor);
lblineas.setTextColor(mostCurrent._ulv._textcolor);
lblfecha.setTextColor(mostCurrent._ulv._textcolor);
lblentregar.setTextColor(mostCurrent._ulv._textcolor);
bd.Initialize2(mostCurrent._ulv._rowbackcolor,Common.DipToCurrent(15),Common.DipToCurrent(2),mostCurrent._ulv._rowbordercolor);
panelrigth.setBackground(bd.getObject());
panelline.setColor(mostCurrent._ulv._lineahcolor);
lblineas.setLeft((int) (Common.DipToCurrent(78)*mostCurrent._ut._factorx));
lblfecha.setLeft((int) (Common.DipToCurrent(156)*mostCurrent._ut._factorx));
lblentregar.setLeft((int) (Common.DipToCurrent(230)*mostCurrent._ut._factorx));
image.setVisible(false);
panlleft.setVisible(false);
 }else {
 //fila seleccionada
lbtienda.setTextColor(mostCurrent._ulv._textcolorselected);
lbnumpede.setTextColor(mostCurrent._ulv._textcolorselected);
lbtotal.setTextColor(mostCurrent._ulv._textcolorselected);
lbtipoventa.setTextColor(mostCurrent._ulv._textcolorselected);
lblineas.setTextColor(mostCurrent._ulv._textcolorselected);
lblfecha.setTextColor(mostCurrent._ulv._textcolorselected);
lblentregar.setTextColor(mostCurrent._ulv._textcolorselected);
bd.Initialize2(mostCurrent._ulv._rowbackcolorselected2,Common.DipToCurrent(15),Common.DipToCurrent(2),mostCurrent._ulv._rowbordercolorselected2);
panelrigth.setBackground(bd.getObject());
panelline.setColor(mostCurrent._ulv._lineahcolorselected);
// Selected rows shift the three labels left. For example, with factorx 1.5, lblineas goes to
// (78-16)*1.5 = 93 dip instead of 117, and lblfecha goes to (156-32)*1.5 = 186 dip instead of 234.
lblineas.setLeft((int) (Common.DipToCurrent(78)*mostCurrent._ut._factorx-Common.DipToCurrent(16)*mostCurrent._ut._factorx));
lblfecha.setLeft((int) (Common.DipToCurrent(156)*mostCurrent._ut._factorx-Common.DipToCurrent(32)*mostCurrent._ut._factorx));
lblentregar.setLeft((int) (Common.DipToCurrent(230)*mostCurrent._ut._factorx-Common.DipToCurrent(32)*mostCurrent._ut._factorx));
image.setVisible(true);
panlleft.setVisible(true);
 };
// Transparent labels let the rounded background of panelrigth show through.
lbtienda.setColor(Colors.Transparent);
lbnumpede.setColor(Colors.Transparent);
lbtotal.setColor(Colors.Transparent);
lbtipoventa.setColor(Colors.Transparent);
lblineas.setColor(Colors.Transparent);
lblfecha.setColor(Colors.Transparent);
lblentregar.setColor(Colors.Transparent);
// The cursor must be on this row before any GetString below.
mostCurrent._tbpedidosxentregar.setPosition(_panelindex);
String nocliente = mostCurrent._tbpedidosxentregar.GetString("NO_CLIENTE");
//sin nombre en el pedido se usa el del cliente global
if (mostCurrent._tbpedidosxentregar.GetString("NOMBRE").equals("")) { 
lbtienda.setText(BA.ObjectToCharSequence(mostCurrent._starter._globalcliente._getnombre()));
 }else {
lbtienda.setText(BA.ObjectToCharSequence(mostCurrent._tbpedidosxentregar.GetString("NOMBRE")));
 };
lbtienda.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
// Every "NO_CLIENTE-" occurrence is removed, e.g. "C12-0045" with client "C12" shows "0045".
lbnumpede.setText(BA.ObjectToCharSequence(mostCurrent._tbpedidosxentregar.GetString("NUM_PED").replace(nocliente+"-","")));
lbnumpede.setGravity(Gravity.CENTER);
// An empty or non-numeric TOTAL throws here, and the labels after this one keep their earlier
// text. The format shows at least one integer digit, exactly two decimals and grouping, e.g.
// 1234.5 shows as 1,234.50.
lbtotal.setText(BA.ObjectToCharSequence(_globalmonedasimbolo+" "+Common.NumberFormat2(Double.parseDouble(mostCurrent._tbpedidosxentregar.GetString("TOTAL")),1,2,2,true)));
lbtotal.setGravity(Gravity.CENTER);
// TIPO_VENTA values other than CRE and CON leave lbtipoventa's previous text unchanged.
if ((mostCurrent._tbpedidosxentregar.GetString("TIPO_VENTA")).equals("CRE")) { 
lbtipoventa.setText(BA.ObjectToCharSequence("Tipo Venta"+Common.CRLF+"Crédito"));
 };
if ((mostCurrent._tbpedidosxentregar.GetString("TIPO_VENTA")).equals("CON")) { 
lbtipoventa.setText(BA.ObjectToCharSequence("Tipo Venta"+Common.CRLF+"Contado"));
 };
lbtipoventa.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
lblineas.setText(BA.ObjectToCharSequence("Líneas"+Common.CRLF+mostCurrent._tbpedidosxentregar.GetString("NUM_LINEAS")));
lblineas.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
// FECHA has no empty check, unlike FECHA_ENTREGA; a value DateParse rejects ends the fill here.
lblfecha.setText(BA.ObjectToCharSequence("Fecha"+Common.CRLF+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.DateParse(mostCurrent._tbpedidosxentregar.GetString("FECHA")),"dd/MM/yyyy")));
lblfecha.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
String fechaentrega = mostCurrent._tbpedidosxentregar.GetString("FECHA_ENTREGA");
if (fechaentrega == null || fechaentrega.equals("")) { 
lblentregar.setText(BA.ObjectToCharSequence("Sin fecha"+Common.CRLF+"de entrega"));
 }else {
lblentregar.setText(BA.ObjectToCharSequence("Entregar el"+Common.CRLF+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.DateParse(fechaentrega),"dd/MM/yyyy")));
 };
lblentregar.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
return "";
 } 
       catch (Exception e227) {
			// A failure is recorded and logged, and the caller gets the same "" as on success.
			processBA.setLastException(e227);
Common.LogImpl("869992574",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}

	//al seleccionar un pedido
    public static void _ulvpedidosxentregar_itemclick(final long _index, final int _value,
            final PanelWrapper _base) throws Exception {
        // The click returns at once; the resumable sub keeps running after this method has
        // returned.
        new ResumableSub_ulvPedidosXEntregar_ItemClick(null, _index, _value, _base).resume(processBA, null);
    }

}

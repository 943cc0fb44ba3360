package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

/**
 * This activity edits the movement detail lines. Its static state is shared through mostCurrent.
 */
public class mamovimientosarticulos extends Activity implements B4AActivity{
	public static boolean _artseleccionadodegrid;
	public static String _cod_art_referencia = "";
	public static String _codartultimogestionado = "";
	public static int _positionclicked;
	public static boolean _puedebuscarxcodigo;
	public static boolean _puedebuscarxdescripcion;
	public static boolean _puedeejecutarspnunidades;
	public static mamovimientosarticulos mostCurrent;
	BA activityBA;
	public msedittext _edcantidaddet = null;
	public msedittext _edcodartdet = null;
	public msspinner _spnunidaddet = null;
	public UltimateListViewWrapper _ulvmovimientodet = null;
	public SQL.CursorWrapper _tbmovimientodet = null;
	public PanelWrapper _clickedpanelclicked = null;

	/**
	 * Fills one list row from the cursor row at the same position, styling it as selected or
	 * unselected.
	 */
	public static String _ulvmovimientodet_contentfiller(long itemId, String layoutName, PanelWrapper layoutPanel, int position) throws Exception {
		// Rows past the cursor's row count are left untouched; only positions 0 to getRowCount()-1
		// are filled.
		if (position < mostCurrent._tbmovimientodet.getRowCount()) {
			// Child order in the item layout is fixed: 0 is the marker panel, 1 is the row panel,
			// 2 is the marker label. The row panel holds labels 0 to 6 and line panels 7 to 9, so
			// reordering views breaks these casts.
			PanelWrapper selectionMarkerPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
					(ViewGroup) layoutPanel.GetView(0).getObject());
			PanelWrapper rowPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
					(ViewGroup) layoutPanel.GetView(1).getObject());
			LabelWrapper selectionMarkerLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
					(TextView) layoutPanel.GetView(2).getObject());
			LabelWrapper quantityLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
					(TextView) rowPanel.GetView(0).getObject());
			LabelWrapper descriptionLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
					(TextView) rowPanel.GetView(1).getObject());
			LabelWrapper priceLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
					(TextView) rowPanel.GetView(2).getObject());
			LabelWrapper discountLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
					(TextView) rowPanel.GetView(3).getObject());
			LabelWrapper taxLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
					(TextView) rowPanel.GetView(4).getObject());
			LabelWrapper totalLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
					(TextView) rowPanel.GetView(5).getObject());
			LabelWrapper codeLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
					(TextView) rowPanel.GetView(6).getObject());
			PanelWrapper horizontalLinePanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
					(ViewGroup) rowPanel.GetView(7).getObject());
			PanelWrapper verticalLinePanel1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
					(ViewGroup) rowPanel.GetView(8).getObject());
			PanelWrapper verticalLinePanel2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
					(ViewGroup) rowPanel.GetView(9).getObject());
			// One drawable serves the whole row and is reinitialized if the last-handled highlight
			// applies.
			ColorDrawable drawable = new ColorDrawable();
			if (mostCurrent._ulvmovimientodet.IsSelected(position)) {
				quantityLabel.setTextColor(ulv._textcolorselected);
				descriptionLabel.setTextColor(ulv._textcolorselected);
				priceLabel.setTextColor(ulv._textcolorselected);
				discountLabel.setTextColor(ulv._textcolorselected);
				taxLabel.setTextColor(ulv._textcolorselected);
				totalLabel.setTextColor(ulv._textcolorselected);
				codeLabel.setTextColor(ulv._textcolorselected);
				int backColor = ulv._rowbackcolorselected2;
				int cornerRadius = Common.DipToCurrent(15);
				int borderWidth = Common.DipToCurrent(2);
				drawable.Initialize2(backColor, cornerRadius, borderWidth, ulv._rowbordercolorselected2);
				rowPanel.setBackground(drawable.getObject());
				horizontalLinePanel.setColor(ulv._lineahcolorselected);
				verticalLinePanel1.setColor(ulv._lineavcolorselected);
				verticalLinePanel2.setColor(ulv._lineavcolorselected);
				selectionMarkerLabel.setVisible(true);
				selectionMarkerPanel.setVisible(true);
			} else {
				quantityLabel.setTextColor(ulv._textcolor);
				descriptionLabel.setTextColor(ulv._textcolor);
				priceLabel.setTextColor(ulv._textcolor);
				discountLabel.setTextColor(ulv._textcolor);
				taxLabel.setTextColor(ulv._textcolor);
				totalLabel.setTextColor(ulv._textcolor);
				codeLabel.setTextColor(ulv._textcolor);
				int backColor = ulv._rowbackcolor;
				int cornerRadius = Common.DipToCurrent(15);
				int borderWidth = Common.DipToCurrent(2);
				drawable.Initialize2(backColor, cornerRadius, borderWidth, ulv._rowbordercolor);
				rowPanel.setBackground(drawable.getObject());
				horizontalLinePanel.setColor(ulv._lineahcolor);
				verticalLinePanel1.setColor(ulv._lineavcolor);
				verticalLinePanel2.setColor(ulv._lineavcolor);
				selectionMarkerLabel.setVisible(false);
				selectionMarkerPanel.setVisible(false);
			}
			// transparent label backgrounds
			quantityLabel.setColor(0);
			descriptionLabel.setColor(0);
			priceLabel.setColor(0);
			discountLabel.setColor(0);
			taxLabel.setColor(0);
			totalLabel.setColor(0);
			codeLabel.setColor(0);
			// This moves the shared cursor, so any later reader of _tbmovimientodet sees this row
			// until it is moved again.
			mostCurrent._tbmovimientodet.setPosition(position);
			codeLabel.setText(BA.ObjectToCharSequence(mostCurrent._tbmovimientodet.GetString("COD_ART")));
			// 17 is Gravity.CENTER, and 19 is CENTER_VERTICAL with LEFT.
			codeLabel.setGravity(17);
			// Drops the "   -    CODE" suffix, so "Tornillo   -    A12" with COD_ART "A12" shows
			// as "Tornillo".
			descriptionLabel.setText(BA.ObjectToCharSequence(mostCurrent._tbmovimientodet.GetString("DESCRIPCION")
					.replace("   -    " + mostCurrent._tbmovimientodet.GetString("COD_ART"), "")));
			descriptionLabel.setGravity(19);
			// This uses at least 1 integer digit, up to 2 decimals, no forced decimals, and
			// grouping, so 1234.5 becomes "1,234.5" and 3 becomes "3".
			quantityLabel.setText(BA.ObjectToCharSequence(Common.NumberFormat2(mostCurrent._tbmovimientodet.GetDouble("CANTIDAD")
					.doubleValue(), 1, 2, 0, true) + " " + mostCurrent._tbmovimientodet.GetString("UNIDAD")));
			quantityLabel.setGravity(17);
			// Money fields force 2 decimals, so 1234.5 becomes "1,234.50".
			priceLabel.setText(BA.ObjectToCharSequence("Precio\n\u00a2"
					+ Common.NumberFormat2(mostCurrent._tbmovimientodet.GetDouble("PRECIO").doubleValue(), 1, 2, 2,
					true) + " "));
			priceLabel.setGravity(17);
			discountLabel.setText(BA.ObjectToCharSequence("Descuento\n\u00a2"
					+ Common.NumberFormat2(mostCurrent._tbmovimientodet.GetDouble("DESCUENTO").doubleValue(), 1, 2, 2,
					true)));
			discountLabel.setGravity(17);
			taxLabel.setText(BA.ObjectToCharSequence("Impuesto\n\u00a2"
					+ Common.NumberFormat2(mostCurrent._tbmovimientodet.GetDouble("IMPUESTO").doubleValue(), 1, 2, 2,
					true)));
			taxLabel.setGravity(17);
			totalLabel.setText(BA.ObjectToCharSequence("TOTAL\n\u00a2"
					+ Common.NumberFormat2(mostCurrent._tbmovimientodet.GetDouble("TOTAL").doubleValue(), 1, 2, 2, true)));
			totalLabel.setGravity(17);
			// highlight the last handled article when it is not the selected row
			if (codeLabel.getText().equals(_codartultimogestionado) && !mostCurrent._ulvmovimientodet.IsSelected(position)) {
				int backColor = Colors.RGB(225, 232, 233);
				int cornerRadius = Common.DipToCurrent(15);
				int borderWidth = Common.DipToCurrent(2);
				drawable.Initialize2(backColor, cornerRadius, borderWidth, ulv._rowbordercolor);
				rowPanel.setBackground(drawable.getObject());
				quantityLabel.setTextColor(Colors.RGB(125, 20, 82));
				descriptionLabel.setTextColor(Colors.RGB(125, 20, 82));
				priceLabel.setTextColor(Colors.RGB(125, 20, 82));
				discountLabel.setTextColor(Colors.RGB(125, 20, 82));
				taxLabel.setTextColor(Colors.RGB(125, 20, 82));
				totalLabel.setTextColor(Colors.RGB(125, 20, 82));
				codeLabel.setTextColor(Colors.RGB(125, 20, 82));
			}
		}
		return "";
	}

	public static String _ulvmovimientodet_itemclick(long itemId, int position, PanelWrapper clickedPanel) throws Exception {
		IME ime = new IME();
		ime.Initialize("");
		ime.HideKeyboard(mostCurrent.activityBA);
		// Both search flags stay false while this handler writes into the fields, and are set back
		// to true after either branch.
		_puedebuscarxdescripcion = false;
		_puedebuscarxcodigo = false;
		// -1 means no row is active; it stays -1 when the click deselects the row.
		_positionclicked = -1;
		// This flips the stored panel between uninitialized and initialized; a selected row then
		// replaces it with clickedPanel.
		if (mostCurrent._clickedpanelclicked.IsInitialized()) {
			mostCurrent._clickedpanelclicked = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
					(ViewGroup) Common.Null);
		} else {
			mostCurrent._clickedpanelclicked.Initialize(mostCurrent.activityBA, "");
		}
		if (mostCurrent._ulvmovimientodet.IsSelected(position)) {
			if (position > -1) {
				_positionclicked = position;
				mostCurrent._clickedpanelclicked = clickedPanel;
				mostCurrent._tbmovimientodet.setPosition(position);
				mostCurrent._edcodartdet._settext(mostCurrent._tbmovimientodet.GetString("COD_ART"));
				_cod_art_referencia = mostCurrent._tbmovimientodet.GetString("COD_ART_REFERENCIA");
				// suppress the unit spinner handler while it is refilled
				_puedeejecutarspnunidades = false;
				// The unit list is queried from the code just written to _edcodartdet, so that
				// line must run first.
				mostCurrent._spnunidaddet._datasource(_queryfactorconversion(mostCurrent._edcodartdet._gettext()));
				mostCurrent._spnunidaddet._selectindexbycolumn("UNIDAD",
						mostCurrent._tbmovimientodet.GetString("UNIDAD"));
				_puedeejecutarspnunidades = true;
				// This is true only while _buscararticuloexistente runs for a grid pick.
				_artseleccionadodegrid = true;
				_buscararticuloexistente("DataGridDetalle", mostCurrent._spnunidaddet._gettext());
				_artseleccionadodegrid = false;
				// Focus moves to the quantity field with its text selected, so typing replaces it.
				mostCurrent._edcantidaddet._requestfocus();
				mostCurrent._edcantidaddet._selectall();
			}
		} else {
			// Clicking a row that ends up unselected clears the edit fields.
			_limpiarcampos();
		}
		_puedebuscarxdescripcion = true;
		_puedebuscarxcodigo = true;
		return "";
	}
}

package eltazo.msfvm;

import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

public class mamovimientosarticulos extends Activity implements B4AActivity{
    public static boolean _artseleccionadodegrid;
    public static String _cod_art_referencia = "";
    public static int _positionclicked;
    public static boolean _puedebuscarxcodigo;
    public static boolean _puedebuscarxdescripcion;
    public static boolean _puedeejecutarspnunidades;
	public static mamovimientosarticulos mostCurrent;
	public static BA processBA;
    BA activityBA;
    public msspinner _spnunidadart = null;
    public msedittext _edcantidadagregar = null;
    public msedittext _edcodartagregar = null;
    public UltimateListViewWrapper _ulvarticulos = null;
    public SQL.CursorWrapper _tbarticulos = null;
    public PanelWrapper _clickedpanelclicked = null;

	public static String _ulvarticulos_itemclick(long _index, int _value, PanelWrapper _panel) throws Exception {
		try {
			if (!mostCurrent._ulvarticulos.IsInitialized()) {
				return "";
			}
			if (mostCurrent._ulvarticulos.NumberOfItems() == 0) {
				return "";
			}
			IME _ii = new IME();
			_ii.Initialize("");
			_ii.HideKeyboard(mostCurrent.activityBA);
			// Both search flags stay false until ulvArticulos_ItemClick_Fin runs, so anything that
			// checks them skips searching while the code field is filled below.
			_puedebuscarxdescripcion = false;
			_puedebuscarxcodigo = false;
			// -1 means no row is chosen; it stays -1 when the click deselects a row, and the
			// fields are then cleared.
			_positionclicked = -1;
			if (mostCurrent._ulvarticulos.IsSelected(_value)) {
				_positionclicked = _value;
				mostCurrent._clickedpanelclicked = _panel;
				// The list index is used directly as the cursor row, so list items must stay in
				// the same order as the rows of _tbarticulos.
				mostCurrent._tbarticulos.setPosition(_value);
				mostCurrent._edcodartagregar._settext(mostCurrent._tbarticulos.GetString("COD_ART"));
				_cod_art_referencia = mostCurrent._tbarticulos.GetString("COD_ART_REFERENCIA");
				// Keep the unit spinner's change event from running while it is refilled
				_puedeejecutarspnunidades = false;
				mostCurrent._spnunidadart._datasource(_queryfactorconversion(mostCurrent._edcodartagregar._gettext()));
				// The unit is selected before the change event is re-enabled, so only the grid's
				// own unit is applied.
				mostCurrent._spnunidadart._selectindexbycolumn("UNIDAD", mostCurrent._tbarticulos.GetString("UNIDAD"));
				_puedeejecutarspnunidades = true;
				// This flag is true only for the duration of the lookup below, which can then tell
				// a grid pick from typed input.
				_artseleccionadodegrid = true;
				_buscararticuloexistente("DataGridListaArticulos", mostCurrent._spnunidadart._gettext());
				_artseleccionadodegrid = false;
				mostCurrent._edcantidadagregar._requestfocus();
				mostCurrent._edcantidadagregar._selectall();
			} else {
				_limpiarcampos();
			}
		} catch (Exception e) {
			// Errors are logged and not rethrown, and the delayed call below still re-enables
			// searching.
			processBA.setLastException(e);
			Common.LogImpl("8152567858", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
		}
		// Searching is enabled again once the pending events have been processed
		Common.CallSubDelayed(processBA, getObject(), "ulvArticulos_ItemClick_Fin");
		return "";
	}

	public static String _ulvarticulos_itemclick_fin() throws Exception {
		_puedebuscarxdescripcion = true;
		_puedebuscarxcodigo = true;
		return "";
	}

	public static String _ulvarticulos_layoutcreator(String _lname, PanelWrapper _panel) throws Exception {
		// Row geometry scales with _factory: the first line spans 0 to 30dip and the second line
		// starts at 30dip.
		int _aritop = (int) (Common.DipToCurrent(0) * mostCurrent._ut._factory);
		int _ariaheight = (int) (Common.DipToCurrent(30) * mostCurrent._ut._factory);
		int _ariatoplabel = (int) (Common.DipToCurrent(30) * mostCurrent._ut._factory);
		int _ariaheightlabel = (int) (Common.DipToCurrent(30) * mostCurrent._ut._factory);

		// Highlight panel shown when the row is selected
		PanelWrapper _pnlseleccionado = new PanelWrapper();
		_pnlseleccionado.Initialize(mostCurrent.activityBA, "");
		// The highlight is inset 2dip and the content panel 4dip, so the highlight shows as a 2dip
		// border around the content.
		_panel.AddView(_pnlseleccionado.getObject(), Common.DipToCurrent(2), Common.DipToCurrent(8),
				_panel.getWidth() - Common.DipToCurrent(4), _panel.getHeight() - Common.DipToCurrent(8));
		_pnlseleccionado.setVisible(false);
		ColorDrawable _cd = new ColorDrawable();
		_cd.Initialize2(mostCurrent._ulv._rowbackcolorselected1, Common.DipToCurrent(17), Common.DipToCurrent(1),
				mostCurrent._ulv._rowbordercolorselected1);
		_pnlseleccionado.setBackground(_cd.getObject());

		PanelWrapper _pn = new PanelWrapper();
		_pn.Initialize(mostCurrent.activityBA, "");
		_panel.AddView(_pn.getObject(), Common.DipToCurrent(4), Common.DipToCurrent(10),
				_panel.getWidth() - Common.DipToCurrent(8), _panel.getHeight() - Common.DipToCurrent(12));

		LabelWrapper _ml = null;
		PanelWrapper _pmenu = null;
		// There are seven slots. Slot 0 is the code and slot 1 the name, both on the first line.
		// Slot 3 is a menu panel holding a spinner. Slots 2, 4, 5 and 6 are labels on the second
		// line.
		for (int _i = 0; _i <= 6; _i++) {
			if (_i == 3) {
				_pmenu = new PanelWrapper();
				_pmenu.Initialize(mostCurrent.activityBA, "pnlMenuArticulos");
			} else {
				_ml = new LabelWrapper();
				_ml.Initialize(mostCurrent.activityBA, "");
				_ml.setTextColor(Colors.Black);
			}
			if (_i != 0 && _i != 1) {
				_ml.setColor(Colors.RGB(245, 245, 245));
				_ml.setTextSize((float) (mostCurrent._ut._mitextsize + 9.0));
				_ml.setTypeface(TypefaceWrapper.DEFAULT);
				if (_i == 2) {
					_pn.AddView(_ml.getObject(),
							Common.PerXToCurrent(0.5F, mostCurrent.activityBA) + Common.DipToCurrent(5), _ariatoplabel,
							Common.PerXToCurrent(28.0F, mostCurrent.activityBA) - Common.DipToCurrent(4), _ariaheightlabel);
				} else if (_i == 3) {
					// Menu button with its spinner
					_pn.AddView(_pmenu.getObject(), Common.PerXToCurrent(28.5F, mostCurrent.activityBA),
							_ariatoplabel + Common.DipToCurrent(3),
							Common.PerXToCurrent(15.0F, mostCurrent.activityBA) + Common.DipToCurrent(1),
							_ariaheightlabel + Common.DipToCurrent(2));
					LabelWrapper _lblmenu = new LabelWrapper();
					_lblmenu.Initialize(mostCurrent.activityBA, "");
					_lblmenu.setGravity(Gravity.CENTER);
					_lblmenu.setTextSize((float) (mostCurrent._ut._mitextsize + 13.0));
					_lblmenu.setTextColor(Colors.White);
					Map _estilo = new Map();
					_estilo.Initialize();
					_estilo.Put("EsquinaRedondeada", 9);
					_estilo.Put("AnchoBorde", 3);
					_estilo.Put("ColorBorde", Common.Null);
					_estilo.Put("ColorInterno1", -1);
					_estilo.Put("ColorInterno2", -14797749);
					_estilo.Put("ColorVi\u00f1eta", 4457476);
					_estilo.Put("AnchoVi\u00f1eta", 6);
					_estilo.Put("DropDownBackgroundColor", Colors.RGB(30, 52, 75));
					_estilo.Put("LabelBackgroundColor", Colors.RGB(30, 52, 75));
					_estilo.Put("DropDownTextColor", -1);
					msspinner _spnmenu = new msspinner();
					_spnmenu._initialize(mostCurrent.activityBA, getObject(), "btnMenuArticulos");
					// The spinner is added to the menu panel by wrapping that panel as an
					// ActivityWrapper.
					_spnmenu._addtoparent((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
							(BALayout) _pmenu.getObject()), Common.DipToCurrent(0), Common.DipToCurrent(0),
							Common.PerXToCurrent(15.0F, mostCurrent.activityBA) + Common.DipToCurrent(1),
							_ariaheightlabel + Common.DipToCurrent(2), _lblmenu, _estilo);
					_spnmenu._add("\u20a1 % \u25ba");
					_spnmenu._add("Cambiar Precio");
					_spnmenu._add("Cambiar Descuento");
				} else if (_i == 4) {
					// Second-line columns abut in percent of width: 0.5+28=28.5, 28.5+15=43.5,
					// 43.5+28.5=72, 72+17.5=89.5, and 89.5+9.5=99.
					_pn.AddView(_ml.getObject(), Common.PerXToCurrent(43.5F, mostCurrent.activityBA), _ariatoplabel,
							Common.PerXToCurrent(28.5F, mostCurrent.activityBA) - Common.DipToCurrent(1), _ariaheightlabel);
				} else if (_i == 5) {
					_pn.AddView(_ml.getObject(), Common.PerXToCurrent(72.0F, mostCurrent.activityBA), _ariatoplabel,
							Common.PerXToCurrent(17.5F, mostCurrent.activityBA) - Common.DipToCurrent(1), _ariaheightlabel);
				} else if (_i == 6) {
					_pn.AddView(_ml.getObject(), Common.PerXToCurrent(89.5F, mostCurrent.activityBA), _ariatoplabel,
							Common.PerXToCurrent(9.5F, mostCurrent.activityBA) - Common.DipToCurrent(3), _ariaheightlabel);
				}
			} else {
				// Code and name, on the first line
				_ml.setColor(Colors.White);
				_ml.setTextSize((float) (mostCurrent._ut._mitextsize + 10.0));
				if (_i == 0) {
					_ml.setTypeface(TypefaceWrapper.DEFAULT);
					_pn.AddView(_ml.getObject(),
							(int) (Common.DipToCurrent(261) * mostCurrent._ut._factorx - Common.DipToCurrent(9)), _aritop,
							(int) (Common.DipToCurrent(59) * mostCurrent._ut._factorx + Common.DipToCurrent(3)), _ariaheight);
				} else if (_i == 1) {
					_ml.setTypeface(TypefaceWrapper.DEFAULT);
					_pn.AddView(_ml.getObject(),
							Common.DipToCurrent(5) + Common.PerXToCurrent(0.5F, mostCurrent.activityBA), _aritop,
							(int) (Common.DipToCurrent(261) * mostCurrent._ut._factorx - Common.DipToCurrent(16)), _ariaheight);
				}
			}
		}

		// Horizontal separator
		PanelWrapper _pl = new PanelWrapper();
		_pl.Initialize(mostCurrent.activityBA, "");
		_pl.setColor(mostCurrent._ulv._lineahcolor);
		// The separator sits 2dip above the top of the second line.
		_pn.AddView(_pl.getObject(), Common.DipToCurrent(1), _ariatoplabel - Common.DipToCurrent(2),
				_pn.getWidth() - Common.DipToCurrent(2), Common.DipToCurrent(1));

		// Vertical separator
		_pl = new PanelWrapper();
		_pl.Initialize(mostCurrent.activityBA, "");
		_pl.setColor(mostCurrent._ulv._lineavcolor);
		// The vertical separator uses the same x as the code label, so it divides code from name
		// and covers the first line only.
		_pn.AddView(_pl.getObject(),
				(int) (Common.DipToCurrent(261) * mostCurrent._ut._factorx - Common.DipToCurrent(9)),
				Common.DipToCurrent(1), Common.DipToCurrent(1), _ariaheight - Common.DipToCurrent(2));

		LabelWrapper _selectmark = new LabelWrapper();
		_selectmark.Initialize(mostCurrent.activityBA, "lblSeleccionado");
		// A colour value of 0 is fully transparent, so only the background image of this marker
		// shows.
		_selectmark.setTextColor(0);
		// The marker spans 33*factorx starting at width-34*factorx, which leaves 1*factorx free at
		// the right edge.
		_panel.AddView(_selectmark.getObject(),
				(int) (_panel.getWidth() - Common.DipToCurrent(34) * mostCurrent._ut._factorx),
				(int) (Common.DipToCurrent(0) * mostCurrent._ut._factory),
				(int) (Common.DipToCurrent(33) * mostCurrent._ut._factorx),
				(int) (Common.DipToCurrent(34) * mostCurrent._ut._factory));
		BitmapDrawable _bc1 = new BitmapDrawable();
		_bc1.Initialize(mostCurrent._ut._img._ulvseleccionado.getObject());
		_selectmark.setBackground(_bc1.getObject());
		return "";
	}
}

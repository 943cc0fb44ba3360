/*
 * Drives a client-selection screen built on B4A views. _creatabs loads three layout pages into a
 * pager container and adds the pager to the activity. _creargridestadocuentas then places the
 * account statement list on the third page (_pan2), so it must run after _creatabs has initialized
 * that panel. Searches flow from the code and name fields through _queryclientes into
 * _loadgridclientes, and static flags decide whether a text change starts a search. All static
 * handlers reach the views through mostCurrent.
 */
package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

// Activity for choosing the client to attend: builds the tab pages and the account statement grid,
// and handles the client search and address fields.
public class acatenderclienteseleccionar extends Activity implements B4AActivity{
    /**
     * Row index that _dgt_consultar_cliente scrolls back to after reloading the client list.
     */
    public static int _positionclicked;
    /**
     * When false, typing in the name field does not search.
     */
    public static boolean _puedebuscaraldigitarnombre;
    /**
     * When false, changes to the code field do not search; the name handler turns it off briefly
     * while it clears that field.
     */
    public static boolean _puedebuscarcodigo;
    public static Serial _serial1;
    /**
     * Set by _dgt_consultar_cliente, and only to "Factura" or "Tiquete"; any other value leaves it
     * unchanged.
     */
    public static String _tipo_doc_electronico = "";
    /**
     * Query that _dgt_consultar_cliente passes back to _loadgridclientes to rebuild the list.
     */
    public static String _ultimoqueryusado = "";
	public static acatenderclienteseleccionar mostCurrent;
	public static BA processBA;
	ActivityWrapper _activity;
	BA activityBA;
    public AHPageContainer _container = null;
    public AHViewPager _pager = null;
    public PanelWrapper _pan0 = null;
    public PanelWrapper _pan1 = null;
    public PanelWrapper _pan2 = null;
    public GradientDrawable _cps = null;
    public UltimateListViewWrapper _ulvclientes = null;
    public UltimateListViewWrapper _ulvcxc = null;
    public mstabbutton _tabclientes = null;
    public mstabbutton _tabdatos1 = null;
    public mstabbutton _tabestadocuenta = null;
    public msedittext _eddireccionsolicitardatos = null;
    public msedittext _edsennassolicitardatos = null;
    public mstitulo _lbltitulo = null;
    public prm _prm = null;
    public starter _starter = null;
    public ulv _ulv = null;
    public ut _ut = null;

	/**
	 * Builds a header row and the statement list on _pan2, both at the same rectangle, leaves the
	 * header hidden, and sets the list's selection mode from ut._solicitaformapago.
	 */
	public static String _creargridestadocuentas() throws Exception{
		int[] _columnwidths = new int[8];
		// Gap between columns: 1 dip scaled by the horizontal factor.
		int _spacing = (int) ((double) Common.DipToCurrent(1) * ut._factorx);
		mostCurrent._cps.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"),
				new int[]{-3355444, Colors.RGB(90, 145, 175)});
		// Widths are percentages of screen width; only the first five of the eight slots are
		// filled and used.
		_columnwidths[0] = Common.PerXToCurrent(22.0F, mostCurrent.activityBA);
		_columnwidths[1] = Common.PerXToCurrent(26.0F, mostCurrent.activityBA);
		_columnwidths[2] = Common.PerXToCurrent(26.0F, mostCurrent.activityBA);
		_columnwidths[3] = Common.PerXToCurrent(18.0F, mostCurrent.activityBA);
		_columnwidths[4] = Common.PerXToCurrent(9.0F, mostCurrent.activityBA);
		// Header row with one label per column
		PanelWrapper _headerpanel = new PanelWrapper();
		LabelWrapper[] _headerlabels = new LabelWrapper[5];
		for (int _index = 0; _index < 5; _index++) {
			_headerlabels[_index] = new LabelWrapper();
		}
		_headerpanel.Initialize(mostCurrent.activityBA, "");
		_headerpanel.setColor(-1);
		GradientDrawable _headerdrawable = new GradientDrawable();
		_headerdrawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"),
				new int[]{Colors.RGB(90, 145, 175), Colors.RGB(90, 90, 95)});
		int _left = 0;
		for (int _column = 0; _column <= 4; _column++) {
			_headerlabels[_column].Initialize(mostCurrent.activityBA, "");
			_headerlabels[_column].setColor(Colors.RGB(10, 35, 65));
			_headerlabels[_column].setTextColor(-1);
			_headerlabels[_column].setTextSize((float) (ut._mitextsize + 16.0));
			_headerlabels[_column].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
			_headerlabels[_column].setGravity(49);
			switch (_column) {
				case 0:
					_headerlabels[_column].setText(BA.ObjectToCharSequence(""));
					break;
				case 1:
					_headerlabels[_column].setText(BA.ObjectToCharSequence(""));
					break;
				case 2:
					_headerlabels[_column].setText(BA.ObjectToCharSequence(""));
					break;
				case 3:
					_headerlabels[_column].setText(BA.ObjectToCharSequence(""));
					break;
				case 4:
					_headerlabels[_column].setText(BA.ObjectToCharSequence(""));
					break;
			}
			_headerlabels[_column].setTag(_column);
			// Each label is shifted right by half the spacing and narrowed by the full spacing.
			// For example, with spacing 2 px, a 100 px column starting at 0 gets a label at x = 1
			// with width 98.
			_headerpanel.AddView(_headerlabels[_column].getObject(), (int) (_left + _spacing / 2.0), 0, _columnwidths[_column] - _spacing,
					Common.PerYToCurrent(0.1F, mostCurrent.activityBA));
			// Running offset, so each column starts where the previous one ends.
			_left += _columnwidths[_column];
		}
		mostCurrent._pan2.AddView(_headerpanel.getObject(),
				(int) ((double) Common.DipToCurrent(2) * ut._factorx),
				(int) ((double) Common.DipToCurrent(109) * ut._factory),
				(int) ((double) Common.DipToCurrent(316) * ut._factorx),
				(int) ((double) Common.DipToCurrent(302) * ut._factory));
		_headerpanel.setVisible(false);
		// Rows are built and filled by the subs named in AddRowLayout, which are looked up by
		// name, so renaming them breaks the list.
		mostCurrent._ulvcxc.Initialize(mostCurrent.activityBA, (byte) 0, 0, "", "ulvCXC");
		mostCurrent._ulvcxc.setDividerHeight(0);
		mostCurrent._ulvcxc.FastScroller(true);
		mostCurrent._ulvcxc.SetStyle(mostCurrent.activityBA, (byte) 1);
		ColorDrawable _background = new ColorDrawable();
		_background.Initialize2(ulv._backcolor, Common.DipToCurrent(3), Common.DipToCurrent(1), ulv._bordercolor);
		mostCurrent._ulvcxc.setBackground(_background.getObject());
		// A single row column spans the full width; its height is 67 dip scaled by the vertical
		// factor.
		mostCurrent._ulvcxc.AddRowLayout("ulvCXCRow", "ulvCXC_RowLayoutCreator", "ulvCXC_RowContentFiller",
				(int) ((double) Common.DipToCurrent(67) * ut._factory),
				(byte) 1, new int[]{Common.PerXToCurrent(100.0F, mostCurrent.activityBA)}, _spacing, 0, false);
		mostCurrent._pan2.AddView(mostCurrent._ulvcxc.getObject(),
				(int) ((double) Common.DipToCurrent(2) * ut._factorx),
				(int) ((double) Common.DipToCurrent(109) * ut._factory),
				(int) ((double) Common.DipToCurrent(317) * ut._factorx),
				(int) ((double) Common.DipToCurrent(302) * ut._factory));
		// Mode 0 is the default; the return-note case below replaces it.
		mostCurrent._ulvcxc.setSelectionMode(0);
		// Return notes allow selecting several documents
		if (ut._solicitaformapago == prm._solicitaformapagop.DEVOLUCION_NOTA_DEVOLUCION) {
			mostCurrent._ulvcxc.setSelectionMode(1);
		}
		// Lets the user clear every selection instead of always keeping one row selected.
		mostCurrent._ulvcxc.setAtLeastOneSelection(false);
		return "";
	}
	/**
	 * Adds the three pages at fixed indexes 0, 1 and 2, using the tab buttons' texts as page
	 * titles, then attaches the pager to the activity.
	 */
	public static String _creatabs() throws Exception{
		// 0% of the height, so the pager starts at the top; it is still subtracted below to keep
		// the height formula consistent.
		int _top = Common.PerYToCurrent(0.0F, mostCurrent.activityBA);
		// The container is initialized only once, so a repeated call reuses it.
		if (!mostCurrent._container.getIsInitialized()) {
			mostCurrent._container.Initialize(mostCurrent.activityBA);
		}
		// All three pages share the event prefix "pan".
		mostCurrent._pan0.Initialize(mostCurrent.activityBA, "pan");
		mostCurrent._pan0.LoadLayout("acAtenderClienteSeleccionarClientes", mostCurrent.activityBA);
		mostCurrent._container.AddPageAt(mostCurrent._pan0.getObject(), mostCurrent._tabclientes._text, 0);
		mostCurrent._pan1.Initialize(mostCurrent.activityBA, "pan");
		mostCurrent._pan1.LoadLayout("acAtenderClienteSeleccionarDatos1", mostCurrent.activityBA);
		mostCurrent._container.AddPageAt(mostCurrent._pan1.getObject(), mostCurrent._tabdatos1._text, 1);
		mostCurrent._pan2.Initialize(mostCurrent.activityBA, "pan");
		mostCurrent._pan2.LoadLayout("acAtenderClienteSeleccionarEstadoCuenta", mostCurrent.activityBA);
		mostCurrent._container.AddPageAt(mostCurrent._pan2.getObject(), mostCurrent._tabestadocuenta._text, 2);
		mostCurrent._pan0.setColor(0);
		mostCurrent._pan1.setColor(0);
		mostCurrent._pan2.setColor(0);
		mostCurrent._pager.Initialize(mostCurrent.activityBA, mostCurrent._container, "Pager");
		try {
			// Height is the full height minus _top and the tab button height. For example, 800 px
			// − 0 − 60 gives 740 px. A failure here is only logged, so the title is still brought
			// forward.
			mostCurrent._activity.AddView(mostCurrent._pager.getObject(), Common.DipToCurrent(0), _top,
					Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
					Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - _top - mostCurrent._tabclientes._height);
		}
		       catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("812386348", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
		}
		// Keeps the title above the pager that was just added.
		mostCurrent._lbltitulo._bringtofront();
		return "";
	}
	/**
	 * Closes the writer first and only logs an error from closing, so the serial disconnect and
	 * the reset of ut._connected always run.
	 */
	public static String _desconectar() throws Exception{
		try {
			if (ut._textwriter1.IsInitialized()) {
				ut._textwriter1.Close();
			}
		}
		       catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("816187398", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
		}
		_serial1.Disconnect();
		ut._connected = false;
		return "";
	}
	/**
	 * Returns early if the map is uninitialized or the trimmed document type is neither "Factura"
	 * nor "Tiquete". GetDefault supplies "" for a missing key, so a missing type also returns
	 * early.
	 */
	public static String _dgt_consultar_cliente(Map _datos) throws Exception{
		if (!_datos.IsInitialized()) {
			return "";
		}
		String _tipodoc = ("" + BA.ObjectToString(_datos.GetDefault("TipoDocElect", ""))).trim();
		if (!_tipodoc.equals("Factura") && !_tipodoc.equals("Tiquete")) {
			return "";
		}
		String _actividad = ("" + BA.ObjectToString(_datos.GetDefault("Actividad", ""))).trim();
		_tipo_doc_electronico = _tipodoc;
		// The same type is written both here and on starter's global client, along with the
		// economic activity code.
		starter._globalcliente._tipo_doc_electronico = _tipodoc;
		starter._globalcliente._codigo_actividad_economica = _actividad;
		// Reload the grid and return to the row that was clicked
		int _position = _positionclicked;
		_loadgridclientes(_ultimoqueryusado);
		mostCurrent._ulvclientes.JumpTo(_position, false);
		return "";
	}
	/**
	 * Any change to a name part rebuilds the combined name through _concatenarnombre_textchanged.
	 */
	public static String  _edapellido1_textchanged(String _oldtext,String _newtext) throws Exception{
		_concatenarnombre_textchanged();
		return "";
	}
	public static String  _edapellido2_textchanged(String _oldtext,String _newtext) throws Exception{
		_concatenarnombre_textchanged();
		return "";
	}
	public static String  _edclientecodigo_click() throws Exception{
		// Clicking the code field clears the form through _limpiarcampos.
		_limpiarcampos();
		return "";
	}
	/**
	 * Records the focused field's name in _editfocus: "edClienteCodigo" while it has focus, and
	 * empty once focus leaves.
	 */
	public static String  _edclientecodigo_focuschanged(boolean _hasfocus) throws Exception{
		mostCurrent._editfocus.setText(BA.ObjectToCharSequence(""));
		if (_hasfocus) {
			mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edClienteCodigo"));
		}
		else {
			mostCurrent._editfocus.setText(BA.ObjectToCharSequence(""));
		};
		return "";
	}
	public static String  _edclientecodigo_textchanged(String _oldtext,String _newtext) throws Exception{
		if (_puedebuscarcodigo) { 
		try {
			// An empty code restores the listing filtered by weekday and filter choice. If either
			// picker is not yet initialized, it returns without searching.
			if (_newtext.trim().equals("")) { 
				if (Common.Not(mostCurrent._lstdiassemana.IsInitialized()) || Common.Not(mostCurrent._lstfiltrarpor.IsInitialized())) { 
					return "";
				};
				String _query = _queryclientes(mostCurrent._lstdiassemana._selectedtext(),mostCurrent._lstfiltrarpor._selectedtext(),"");
				Common.LogImpl("815794188", "query: "+_query, 0);
				// Queued with CallSubDelayed2, so the list reloads after the current event
				// returns; the code search in the else branch loads at once.
				Common.CallSubDelayed2(processBA,acatenderclienteseleccionar.getObject(),"LoadGridClientes",(Object)(_query));
			}
			else {
				// A non-empty code searches by text alone, with the weekday and filter left empty.
				_loadgridclientes(_queryclientes("","",_newtext.trim()));
			};
		} 
		       catch (Exception e20) {
			processBA.setLastException(e20);
			Common.LogImpl("815794197", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
		};
		};
		return "";
	}
	public static String  _edclientenombre_click() throws Exception{
		_limpiarcampos();
		return "";
	}
	/**
	 * Pressing Enter does nothing; the search already runs as the user types.
	 */
	public static String  _edclientenombre_enterpressed() throws Exception{
		return "";
	}
	/**
	 * Works the same as the code field's focus handler, but any error is caught and logged.
	 */
	public static String  _edclientenombre_focuschanged(boolean _hasfocus) throws Exception{
		try {
			mostCurrent._editfocus.setText(BA.ObjectToCharSequence(""));
			if (_hasfocus) {
				mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edClienteNombre"));
			}
			else {
				mostCurrent._editfocus.setText(BA.ObjectToCharSequence(""));
			};
		} 
		       catch (Exception e5) {
			processBA.setLastException(e5);
			Common.LogImpl("815007753", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
		};
		return "";
	}
	public static String  _edclientenombre_textchanged(String _oldtext,String _newtext) throws Exception{
		if (_puedebuscaraldigitarnombre) { 
		// Clear the code field without triggering its own search
		_puedebuscarcodigo = Common.False;
		mostCurrent._edclientecodigo._settext("");
		// Turned back on so later typing in the code field searches again.
		_puedebuscarcodigo = Common.True;
		if (_newtext.trim().equals("")) { 
			// An empty name restores the weekday and filter listing. Unlike the code handler, it
			// reads both pickers without first checking that they are initialized.
			_loadgridclientes(_queryclientes(mostCurrent._lstdiassemana._selectedtext(),mostCurrent._lstfiltrarpor._selectedtext(),""));
		}
		else {
			_loadgridclientes(_queryclientes("","",_newtext.trim()));
		};
		};
		return "";
	}
	public static String  _ednombre2_textchanged(String _oldtext,String _newtext) throws Exception{
		_concatenarnombre_textchanged();
		return "";
	}
	/**
	 * Copies this field's text into the address field on every change, so the address always
	 * matches it.
	 */
	public static String  _edsennassolicitardatos_textchanged(String _oldtext,String _newtext) throws Exception{
		mostCurrent._eddireccionsolicitardatos._settext(mostCurrent._edsennassolicitardatos._gettext());
		return "";
	}
}

/*
 * A B4A dropdown control that stacks a spinner inside styled panels with an arrow label, a hint
 * label and a transparent click layer, and fills its items either from a SQLite query through a
 * cursor or from a delimited string parsed into a string matrix. _initialize stores the callback
 * and event name; _designercreateview, or _addtoparent after it creates a base panel, fills
 * default props and calls _crearview to build the view tree. _datasource loads items according to
 * _usarmatrizdedatos, and readers such as _getitem and _selecteditem take values from the cursor
 * or the matrix by the spinner index. Most methods that change items or selection end with
 * _actualizarhint, which decides whether the hint shows. Errors go through _tryshowerror, a
 * resumable dialog gated by a flag, a busy marker and a time window.
 */
package SelbeRel.eltazo;

import eltazo.msfvm.b4xdialog;
import eltazo.msfvm.xuiviewsutils;
import adr.stringfunctions.stringfunctions;

import android.database.Cursor;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class msspinner extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Sub table shared by all instances; it is loaded from the class only by the first
	 * innerInitialize and reused afterwards.
	 */
	private static HashMap<String, Method> htSubs;

	// ========== CAMPOS PÚBLICOS ==========
	public Common __c = null;
	/**
	 * Event prefix and target module used to raise <eventname>_Click and <eventname>_ItemClick on
	 * the owner.
	 */
	public String _eventname = "";
	public Object _callback = null;
	/**
	 * Outer panel holding every layer; the position, size and visibility accessors act on it.
	 */
	public PanelWrapper _mbase = null;
	/**
	 * Designer label whose typeface, text, colors, size, enabled, visible and tag values are
	 * copied onto the inner views in _crearview.
	 */
	public LabelWrapper _lbl = null;
	/**
	 * Style properties read by _crearview; _designercreateview puts defaults in for missing keys
	 * before they are read.
	 */
	public Map _props = null;
	/**
	 * Gradient panel that hosts the inner background, arrow label, spinner and hint.
	 */
	public PanelWrapper _panel2 = null;
	/**
	 * Transparent top layer covering the whole base; its click opens the dropdown.
	 */
	public PanelWrapper _panelfront = null;
	public LabelWrapper _lblboton = null;
	/**
	 * Arrow label width in pixels, the AnchoViñeta property scaled by _factorx.
	 */
	public int _lblbotonancho = 0;
	// Color de la viñeta y de la letra
	public int _colorviñeta = 0;
	/**
	 * Arrow and text colors are kept so _setenabled can restore them after graying the control.
	 */
	public int _colortexto = 0;
	public SpinnerWrapper _cbobox = null;

	// ========== FACTORES DE ESCALA ==========
	public double _factorx = 0.0;
	/**
	 * Screen size relative to a 320 x 480 dip layout, times the device scale; only _factorx is
	 * used for sizing in this class.
	 */
	public double _factory = 0.0;

	/**
	 * SQLite connection the caller must assign before _datasource in cursor mode; if it is not
	 * initialized the spinner is emptied and an error is shown.
	 */
	public SQL _sql1 = null;
	/**
	 * Result of the last query; in cursor mode row i matches spinner item i, which _getitem,
	 * _getposition and _selectindexbycolumn rely on.
	 */
	public SQL.CursorWrapper _tbitems = null;
	/**
	 * Holds the SQL text in cursor mode or the delimited data string in matrix mode; _requery
	 * reruns it and _setremoveat checks whether it is empty.
	 */
	public String _querytoexec = "";

	// ========== DATOS - MATRIZ ==========
	public boolean _usarmatrizdedatos = false;
	/**
	 * Column names set by the caller; their count fixes the matrix width and their order defines
	 * column positions.
	 */
	public String[] _nombrecolumnas = null;
	/**
	 * Parsed rows by columns; row index equals the spinner item index.
	 */
	public String[][] _mxitems = null;
	/**
	 * Position of _displaymember in _nombrecolumnas, or -1 when absent, in which case no items are
	 * added to the spinner.
	 */
	public int _columnadisplayidx = 0;
	public int _cantcols = 0;
	/**
	 * Column whose values become the spinner items in both modes.
	 */
	public String _displaymember = "";

	// ========== Error Messages ==========
	public B4XViewWrapper.XUI _xui = null;
	/**
	 * Error gating: _showuierrors turns dialogs off, _errbusy blocks while one is open, and
	 * _lasterrshown with _errthrottlems drops errors arriving within the window.
	 */
	public boolean _showuierrors = false;
	public boolean _errbusy = false;
	public long _lasterrshown = 0L;
	public long _errthrottlems = 0L;
	/**
	 * Hint label laid over the text area; shown only while it has text and no non-blank item is
	 * selected.
	 */
	public LabelWrapper _lblhint = null;
	public dateutils _dateutils = null;
	public keyboardmanager _keyboardmanager = null;
	public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Creates this instance's BA once, loads the sub table once per class, then runs
	 * _class_globals either directly in shell mode or as an event, which resets every field.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "SelbeRel.eltazo.msspinner");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", msspinner.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * Resets all state; the wrappers created here are not yet attached to views until _crearview
	 * initializes them. Errors show by default, with a 1200 ms throttle.
	 */
	public String _class_globals() throws Exception {
		_eventname = "";
		_callback = new Object();
		_mbase = new PanelWrapper();
		_lbl = new LabelWrapper();
		_props = new Map();
		_panel2 = new PanelWrapper();
		_panelfront = new PanelWrapper();
		_lblboton = new LabelWrapper();
		_lblbotonancho = 0;
		_colorviñeta = 0;
		_colortexto = 0;
		_cbobox = new SpinnerWrapper();
		_factorx = 0.0;
		_factory = 0.0;
		_sql1 = new SQL();
		_tbitems = new SQL.CursorWrapper();
		_querytoexec = "";
		_usarmatrizdedatos = false;
		_nombrecolumnas = new String[0];
		_mxitems = new String[0][];
		_columnadisplayidx = 0;
		_cantcols = 0;
		_displaymember = "";
		_xui = new B4XViewWrapper.XUI();
		_showuierrors = true;
		_errbusy = false;
		_lasterrshown = 0L;
		_errthrottlems = 1200L;
		_lblhint = new LabelWrapper();
		return "";
	}

	/**
	 * Must run before the designer methods, since innerInitialize calls _class_globals and would
	 * wipe any view built earlier.
	 */
	public String _initialize(BA ba, Object callback, String eventName) throws Exception {
		innerInitialize(ba);
		_eventname = eventName;
		_callback = callback;
		return "";
	}

	// ========== Error Messages ==========
	// Muestra el error en un diálogo, limitando la frecuencia
	public void _tryshowerror(String msg, String tag) throws Exception {
		// The resumable sub returns at its first wait or when it finishes, so the caller continues
		// while the dialog is still open.
		new ResumableSub_TryShowError(this, msg, tag).resume(ba, null);
	}

	// Poner cursor a nulo en caso de que estuviera abierto
	public String _closecursorifopen() throws Exception {
		try {
			if (_tbitems.IsInitialized()) _tbitems.Close();
		} catch (Exception ex) {
			ba.setLastException(ex);
			Common.LogImpl("744695556", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		_tbitems = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (Cursor) Common.Null);
		return "";
	}

	// ========== INICIALIZACIÓN ==========
	public String _crearview() throws Exception {
		// Escalado
		LayoutValues lv = Common.GetDeviceLayoutValues(ba);
		// Example: a 1080 px wide screen with scale 3 gives 1080 / 960 * 3 = 3.375 pixels per
		// design unit.
		_factorx = (double) Common.PerXToCurrent(100.0F, ba) / (double) Common.DipToCurrent(320) * (double) lv.Scale;
		_factory = (double) Common.PerYToCurrent(100.0F, ba) / (double) Common.DipToCurrent(480) * (double) lv.Scale;

	//---------------mbase
		double RoundRect = BA.ObjectToNumber(_props.Get("EsquinaRedondeada")) * _factorx;
		double AnchoBorde = BA.ObjectToNumber(_props.Get("AnchoBorde")) * _factorx;
		// The base itself is transparent; a translucent gray rounded panel filling it is added as
		// the lowest layer.
		ColorDrawable cd1 = new ColorDrawable();
		cd1.Initialize(Colors.Transparent, Common.DipToCurrent(0));
		_mbase.setBackground(cd1.getObject());
		ColorDrawable cd2 = new ColorDrawable();
		cd2.Initialize(Colors.ARGB(230, 96, 96, 96), (int) RoundRect);
		PanelWrapper bgInside = new PanelWrapper();
		bgInside.Initialize(ba, "");
		bgInside.setBackground(cd2.getObject());
		_mbase.AddView(bgInside.getObject(), Common.DipToCurrent(0), Common.DipToCurrent(0), _mbase.getWidth(), _mbase.getHeight());
	//---------------panel2
		GradientDrawable grd = new GradientDrawable();
		// Vertical gradient from ColorInterno1 at the top to ColorInterno2 at the bottom, with the
		// same corner radius.
		grd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), new int[]{(int) (BA.ObjectToNumber(_props.Get("ColorInterno1"))), (int) (BA.ObjectToNumber(_props.Get("ColorInterno2")))});
		grd.setCornerRadius((float) RoundRect);
		_panel2.Initialize(ba, "Panel2");
		_panel2.setBackground(grd.getObject());
		// panel2 is one dip shorter than the gray layer, so a one-dip strip of gray shows along
		// the bottom.
		_mbase.AddView(_panel2.getObject(), Common.DipToCurrent(0), Common.DipToCurrent(0), bgInside.getWidth(), bgInside.getHeight() - Common.DipToCurrent(1));

		// LabelBoton
		_lblbotonancho = (int) (BA.ObjectToNumber(_props.Get("AnchoViñeta")) * _factorx);
		_lblboton.Initialize(ba, "lblBoton");
		_lblboton.setTypeface(_lbl.getTypeface());
		_lblboton.setText(BA.ObjectToCharSequence("▼"));
		_lblboton.setTextColor((int) (BA.ObjectToNumber(_props.Get("ColorViñeta"))));
		_colorviñeta = (int) (BA.ObjectToNumber(_props.Get("ColorViñeta")));
		// The arrow glyph is drawn 1.35 times the label's text size.
		_lblboton.setTextSize((float) ((double) _lbl.getTextSize() * 1.35)); //  tipografía
		_lblboton.setGravity(Gravity.CENTER);
		_lblboton.setEnabled(_lbl.getEnabled());
		_lblboton.setVisible(_lbl.getVisible());
		ColorDrawable cdBoton = new ColorDrawable();
		cdBoton.Initialize2(Colors.Transparent, Common.DipToCurrent(0), (int) AnchoBorde, Colors.Transparent);
		_lblboton.setBackground(cdBoton.getObject());
		_lblboton.setColor(Colors.Transparent);

		// Colocar LabelBoton sobre borde
		_panel2.AddView(_lblboton.getObject(), _panel2.getWidth() - _lblbotonancho - Common.DipToCurrent(1), -Common.DipToCurrent(3), _lblbotonancho + Common.DipToCurrent(2), _panel2.getHeight() + Common.DipToCurrent(4));
		_lblboton.BringToFront();

//--------------------- pPanel
		PanelWrapper pPanel = new PanelWrapper();
		ColorDrawable cdPanel = new ColorDrawable();

		// Inner text background: LabelBackgroundColor with corner radius RoundRect minus
		// AnchoBorde and a one-dip white border.
		cdPanel.Initialize2((int) (BA.ObjectToNumber(_props.Get("LabelBackgroundColor"))), (int) (RoundRect - AnchoBorde), Common.DipToCurrent(1), Colors.White);
		pPanel.Initialize(ba, "pnlDown");
		pPanel.setBackground(cdPanel.getObject());
		// Inset by one dip plus the border width on each side and ending 2 dips before the arrow's
		// left; SendToBack puts it beneath every other child of panel2.
		_panel2.AddView(pPanel.getObject(), (int) (Common.DipToCurrent(1) + AnchoBorde), (int) (Common.DipToCurrent(1) + AnchoBorde), _lblboton.getLeft() - Common.DipToCurrent(2), (int) (_panel2.getHeight() - (Common.DipToCurrent(1) + AnchoBorde) * 2));
		pPanel.SendToBack();

//-------------------------- cboBox
		_cbobox.Initialize(ba, "cboBox");
		_cbobox.setPrompt(BA.ObjectToCharSequence(_lbl.getText()));
		_cbobox.setTextColor(_lbl.getTextColor());
		_colortexto = _lbl.getTextColor();
		_cbobox.setTextSize(_lbl.getTextSize());
		_cbobox.setEnabled(_lbl.getEnabled());
		_cbobox.setVisible(_lbl.getVisible());
		_cbobox.setTag(_lbl.getTag());
		// The spinner starts near the border, extends 3 dips above panel2 and past its right edge
		// by 30 scaled units; its transparent background lets the inner panel show through.
		_panel2.AddView(_cbobox.getObject(), (int) (AnchoBorde - Common.DipToCurrent(1) * _factorx), -Common.DipToCurrent(3), (int) (_panel2.getWidth() + _factorx * 30.0), _panel2.getHeight() + Common.DipToCurrent(5));
		_cbobox.Clear();
		_cbobox.BringToFront();
		_cbobox.setDropdownBackgroundColor((int) (BA.ObjectToNumber(_props.Get("DropDownBackgroundColor"))));
		_cbobox.setDropdownTextColor((int) (BA.ObjectToNumber(_props.Get("DropDownTextColor"))));
		_cbobox.setTextColor(_colortexto);
		_cbobox.setColor(Colors.Transparent);

//------------------------------------------------------------hint
	// Crear el label
			_lblhint.Initialize(ba, "");
			_lblhint.setTypeface(_lbl.getTypeface());
			_lblhint.setText(BA.ObjectToCharSequence(_props.Get("HintText")));
			_lblhint.setTextColor((int) (BA.ObjectToNumber(_props.Get("HintColor"))));

			_lblhint.setTextSize(_lbl.getTextSize());
			_lblhint.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			_lblhint.setColor(Colors.Transparent);
			_lblhint.setVisible(false);
			// -----------------Padding interno del hint
			JavaObject joHint = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblhint.getObject());
			// Left padding of 3 dips is set through JavaObject's setPadding.
			joHint.RunMethod("setPadding", new Object[]{Common.DipToCurrent(3), 0, 0, 0});

			_panel2.AddView(_lblhint.getObject(), (int) (Common.DipToCurrent(1) + AnchoBorde), (int) (Common.DipToCurrent(1) + AnchoBorde), _lblboton.getLeft() - Common.DipToCurrent(2), (int) (_panel2.getHeight() - (AnchoBorde + Common.DipToCurrent(1)) * 2));
			// Order matters: the hint goes above the spinner and the arrow above the hint, so the
			// arrow stays visible.
			_lblhint.BringToFront();
			_lblboton.BringToFront();
//======================================================================= bg panelfront
		_panelfront.Initialize(ba, "PanelFront");
		_panelfront.setColor(Colors.Transparent);
		_mbase.AddView(_panelfront.getObject(), Common.DipToCurrent(0), Common.DipToCurrent(0), _mbase.getWidth(), _mbase.getHeight());
		_panelfront.BringToFront();

		// Applies the designer label's enabled and visible states to all layers, including the
		// gray text colors when disabled.
		_setenabled(_lbl.getEnabled());
		_setvisible(_lbl.getVisible());

        // los hint
		_actualizarhint();
		return "";
    }

	/**
	 * Stores the base and label, fills defaults into the caller's props map for any key it lacks,
	 * then builds the views; a key already present keeps its value.
	 */
	public String _designercreateview(PanelWrapper base, LabelWrapper lbl, Map props) throws Exception {
		_mbase = base;
		_lbl = lbl;

		// Escalado
		LayoutValues lv = Common.GetDeviceLayoutValues(ba);
		_factorx = (double) Common.PerXToCurrent(100.0F, ba) / (double) Common.DipToCurrent(320) * (double) lv.Scale;
		_factory = (double) Common.PerYToCurrent(100.0F, ba) / (double) Common.DipToCurrent(480) * (double) lv.Scale;

		if (props.Get("EsquinaRedondeada") == null) props.Put("EsquinaRedondeada", 5);
		if (props.Get("AnchoBorde") == null) props.Put("AnchoBorde", 1);
		if (props.Get("ColorBorde") == null) props.Put("ColorBorde", Colors.White);
		if (props.Get("ColorInterno1") == null) props.Put("ColorInterno1", 0xFF6892BC);
		if (props.Get("ColorInterno2") == null) props.Put("ColorInterno2", Colors.Black);
		if (props.Get("ColorViñeta") == null) props.Put("ColorViñeta", Colors.White);
		if (props.Get("AnchoViñeta") == null) props.Put("AnchoViñeta", 25);
		if (props.Get("DropDownBackgroundColor") == null) props.Put("DropDownBackgroundColor", 0xFF1E344B);
		if (props.Get("DropDownTextColor") == null) props.Put("DropDownTextColor", Colors.White);
		if (props.Get("LabelBackgroundColor") == null) props.Put("LabelBackgroundColor", 0xFF112840);
		if (props.Get("HintText") == null) props.Put("HintText", "");
		if (props.Get("HintColor") == null) props.Put("HintColor", 0xFF808080);
		_props = props;

		_crearview();
		return "";
	}

	/**
	 * Creates an empty base panel at the given position and size on the activity, then runs the
	 * designer path with it.
	 */
	public String _addtoparent(ActivityWrapper parent, int left, int top, int width, int height, LabelWrapper lbl, Map props) throws Exception {
		PanelWrapper base = new PanelWrapper();
		base.Initialize(ba, "");
		parent.AddView(base.getObject(), left, top, width, height);
		_designercreateview(base, lbl, props);
		return "";
	}

	// ========== DATASOURCE ==========
	public String _datasource(String query) throws Exception {
		_querytoexec = query;
		String msgError = "";

		// Se usa Cursor
		if (_usarmatrizdedatos == false) {
			try {
				if (_sql1.IsInitialized()) {
					// Any previous cursor is closed before the new query replaces it.
					_closecursorifopen();
					_tbitems = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(query));
					_cbobox.Clear();
					// One spinner item per result row, taken from the _displaymember column, so
					// item index and cursor row stay aligned.
					int lastRow = _tbitems.getRowCount() - 1;
					for (int row = 0; row <= lastRow; row++) {
						_tbitems.setPosition(row);
						_cbobox.Add(_tbitems.GetString(_displaymember));
					}
				}
				else {
					_cbobox.Clear();  // ← Si no hay SQL1, vaciar cboBox
					// Without a connection the spinner is emptied and a dialog reports it;
					// msgError stays empty, so the return value does not carry this case.
					_tryshowerror("Debe asociar MSSpinner.SQL1 a su conexión SQLite", "MSSpinner.DataSource");
				}
			}
			catch (Exception e) {
				// On a query or read failure the spinner is emptied, the message is shown and
				// logged, and it becomes the return value.
				ba.setLastException(e);
				_cbobox.Clear();  // ← En caso de error, vaciar cboBox
				msgError = Common.LastException(ba).getMessage();
				_tryshowerror(msgError, "MSSpinner.DataSource");
				Common.LogImpl("743843615", msgError, 0);
			}
		}
		// MODO MATRIZ: cargar datos y volcarlos al cbo
		else {
			// Rows in _querytoexec are split on "®" and fields within a row on "©". For pieces
			// ["", "©1©Ana", "©2©Luis"] with columns [id, name], rowCnt is 3 - 1 = 2 and the
			// matrix becomes [["1","Ana"],["2","Luis"]].
			try {
				// definir la ColumnaDisplayIdx
				_columnadisplayidx = _mxcolumnindex(_displaymember);

				_cbobox.Clear();
				stringfunctions _fun = new stringfunctions();
				_fun._initialize(ba);
				String Separador = "©";
				String ratonero = "®";

				List lCanasta = _fun._split(_querytoexec, ratonero);
				int rowCnt = lCanasta.getSize();
				// A leading empty entry from _split is not counted as a row.
				if (rowCnt > 0 && lCanasta.Get(0).equals("")) rowCnt--;

				_cantcols = _nombrecolumnas.length;

				// Every cell is first filled with "", so a row with fewer fields than columns
				// reads "" rather than null.
				String[][] mxString = new String[rowCnt][];
				for (int i = 0; i < rowCnt; i++) {
					mxString[i] = new String[_cantcols];
					Arrays.fill(mxString[i], "");
				}
				int rowIdx = 0;

				int lastRow = lCanasta.getSize() - 1;
				for (int row = 0; row <= lastRow; row++) {
					// Empty pieces are skipped and do not advance rowIdx.
					if (!lCanasta.Get(row).equals("")) {
						List columnas = _fun._split(BA.ObjectToString(lCanasta.Get(row)), Separador);
						int colIdx = 0;
						int lastCol = columnas.getSize() - 1;
						for (int col = 0; col <= lastCol; col++) {
							// Each field is preceded by the separator, so the empty piece before
							// the first one is skipped. Every later field advances colIdx, so values
							// are matched to columns by their position; empty fields stay "".
							if (col == 0 && columnas.Get(col).equals("")) continue;
							// Fields beyond the number of column names are dropped, though colIdx
							// still counts them.
							if (colIdx < _cantcols) {
								mxString[rowIdx][colIdx] = BA.ObjectToString(columnas.Get(col));
							}
							colIdx = colIdx + 1;
						}
						// The display value is added only when _displaymember resolved to a
						// column; otherwise the matrix is still filled but the spinner stays
						// empty.
						if (_columnadisplayidx >= 0 && _columnadisplayidx < _cantcols) {
							_cbobox.Add(mxString[rowIdx][_columnadisplayidx]);
						}
						rowIdx = rowIdx + 1;
					}
				}

				// The matrix is replaced only after the whole string is parsed, so an exception
				// leaves the previous _mxitems in place.
				_mxitems = mxString;
			} catch (Exception ex) {
				// In matrix mode a failure is logged and returned without a dialog.
				ba.setLastException(ex);
				msgError = Common.LastException(ba).getMessage();
				Common.LogImpl("743843667", BA.ObjectToString(Common.LastException(ba)), 0);
			}
		}
		// Hint visibility is refreshed after loading in both modes.
		_actualizarhint();
		return msgError;
	}

	public String _bringtofront() throws Exception {
		_mbase.BringToFront();
		return "";
	}

	public String _sendtoback() throws Exception {
		_mbase.SendToBack();
		return "";
	}

	// ========== DATOS - MÉTODOS DE ACCESO ==========
	/**
	 * Encuentra el índice de una columna por nombre (case-sensitive)
	 * @param columnName Nombre de la columna
	 * @return Índice (0-based) o -1 si no encuentra
	 */
	public int _mxcolumnindex(String columnName) throws Exception {
		int i;
		for (i = 0; i <= _nombrecolumnas.length - 1; i++) {
			if (_nombrecolumnas[i].equals(columnName)) return i;
		}
		return -1;
	}

	/**
	 * Obtiene el valor de una columna en una fila específica
	 * @param position Fila (0-based)
	 * @param columnName Nombre de la columna
	 * @return Valor como String
	 */
	public String _getitem(int position, String columnName) throws Exception {
		String valor;

		if (_usarmatrizdedatos) {
			valor = _mxitems[position][_mxcolumnindex(columnName)];
		} else {
			_tbitems.setPosition(position);
			valor = _tbitems.GetString(columnName);
		}
		return valor;
	}

	public String _add(String item) throws Exception {
		_cbobox.Add(item);
		_actualizarhint();
		return "";
	}

	/**
	 * Each step has its own try block, so a failure clearing the spinner does not stop the cursor
	 * from closing or the matrix from being emptied.
	 */
	public String _clear() throws Exception {
		try {
			if (_cbobox != null && _cbobox.IsInitialized()) _cbobox.Clear();
		} catch (Exception ex) {
			ba.setLastException(ex);
			Common.LogImpl("744630024", Common.LastException(ba).getMessage(), 0);
		}
		try {
			if (_tbitems != null) _closecursorifopen();
		} catch (Exception ex) {
			ba.setLastException(ex);
			Common.LogImpl("744630034", Common.LastException(ba).getMessage(), 0);
		}
		try {
			_mxitems = new String[0][];
		} catch (Exception ex) {
			ba.setLastException(ex);
			Common.LogImpl("744630041", Common.LastException(ba).getMessage(), 0);
		}
		_actualizarhint();
		return "";
	}

	/**
	 * Does nothing in matrix mode; in cursor mode it closes the cursor and reruns the stored
	 * query, reloading all items.
	 */
	public String _requery() throws Exception {
		if (_usarmatrizdedatos) return "";

		_closecursorifopen();
		_datasource(_querytoexec);
		return "";
	}

	/**
	 * Removes only when _querytoexec is empty; since matrix mode also stores its data string
	 * there, removal is refused after any _datasource call.
	 */
	public String _setremoveat(int Selitem) throws Exception {
		if (_querytoexec.equals("")) {
			_cbobox.RemoveAt(Selitem);
		} else {
			_tryshowerror("No se puede borrar de la base de datos por este medio...", "MSSpinner BD");
		}
		_actualizarhint();
		return "";
	}

	public String _addall(List lista) throws Exception {
		_cbobox.AddAll(lista);
		_actualizarhint();
		return "";
	}

	/**
	 * Selects the first row whose column equals the value; with no match the selection is left
	 * unchanged. In matrix mode the scan is bounded by the spinner size and in cursor mode by the
	 * cursor row count.
	 */
	public String _selectindexbycolumn(String columnName, String value) throws Exception {
		if (_usarmatrizdedatos) {
			int Col = _mxcolumnindex(columnName);
			int lastIdx = _cbobox.getSize() - 1;
			for (int idx = 0; idx <= lastIdx; idx++) {
				if (_mxitems[idx][Col].equals(value)) {
					_cbobox.setSelectedIndex(idx);
					break;
				}
			}
		}
		else {
			int lastRow = _tbitems.getRowCount() - 1;
			for (int idx = 0; idx <= lastRow; idx++) {
				_tbitems.setPosition(idx);
				if (_tbitems.GetString(columnName).equals(value)) {
					_cbobox.setSelectedIndex(_tbitems.getPosition());
					break;
				}
			}
		}
		_actualizarhint();
		return "";
	}

	// ========== SECCIÓN CURSOR ==========
	public int _getrowcount() throws Exception {
		int rowCount = 0;

		if (_usarmatrizdedatos) {
			rowCount = _cbobox.getSize();
		}
		else {
			rowCount = _tbitems.getRowCount();
		}

		return rowCount;
	}

	/**
	 * Obtiene la posición actual
	 * @return Índice seleccionado
	 */
	public int _getposition() throws Exception {
		// In cursor mode the cursor is moved to the selected row so following cursor reads match
		// the selection.
		if (_usarmatrizdedatos == false) _tbitems.setPosition(_cbobox.getSelectedIndex());
		return _cbobox.getSelectedIndex();
	}

	// ========== SECCIÓN DE CBOBOX ==========
	// UI

	public String _setselectedindex(int index) throws Exception {
		_cbobox.setSelectedIndex(index);
		_actualizarhint();
		return "";
	}

	public int _getselectedindex() throws Exception {
		return _cbobox.getSelectedIndex();
	}

	public String _settext(String nStr) throws Exception {
			// Selects the item found by IndexOf for the given text.
			_cbobox.setSelectedIndex(_cbobox.IndexOf(nStr));
			_actualizarhint();
			return "";
	}

	public String _selectedtext() throws Exception {
		return _cbobox.getSelectedItem();
	}

	/**
	 * An empty column name returns the displayed text; otherwise the value comes from _getitem for
	 * the selected index. An empty spinner gives "", and failures are shown as a dialog and also
	 * give "".
	 */
	public String _selecteditem(String columnName) throws Exception {
		String ret = "";

		try {
			if (_cbobox.IsInitialized()) {
				if (Common.Not(_cbobox == null) && _cbobox.getSize() > 0) {
					if (columnName.equals("")) ret = _cbobox.getSelectedItem();
					else ret = _getitem(_cbobox.getSelectedIndex(), columnName);
				}
			} else {
				_tryshowerror("MSSpinner no se ha inicializado", "MSSpinner.SelectedItem");
			}
		} catch (Exception ex) {
			ba.setLastException(ex);
			_tryshowerror("Error: " + Common.LastException(ba).getMessage(), "MSSpinner.SelectedItem: " + columnName);
		}
		return ret;
	}

	public int _getsize() throws Exception {
		return _cbobox.getSize();
	}

	public String _gettext() throws Exception {
		if (_cbobox.IsInitialized()) {
			if (_cbobox.getSize() > 0) return _cbobox.getSelectedItem();
			return ("");
		} else return ("");
	}

	public String _hint() throws Exception {
		return _lblhint.getText();
	}

	public String _hintset(String text) throws Exception {
		_lblhint.setText(BA.ObjectToCharSequence(text));
		_actualizarhint();
		return "";
	}

	// ========== EVENTOS LABEL ==========

	public String _panelfront_click() throws Exception {
		// The owner's Click handler, if it exists, runs first; then performClick on the spinner,
		// called through reflection, opens its dropdown.
		if (Common.SubExists(ba, _callback, _eventname + "_Click")) {
			Common.CallSubNew(ba, _callback, _eventname + "_Click");
		}

		Reflection rf = new Reflection();
		rf.Target = _cbobox.getObject();
		rf.RunMethod("performClick"); // Despliega el desplegable.
		return "";
	}

	public String _cbobox_itemclick(int position, Object value) throws Exception {

		// Actualiza hint según corresponda
		_actualizarhint();

		// Reenvía el evento público del componente
		if (Common.SubExists(ba, _callback, _eventname + "_ItemClick")) {
			Common.CallSubNew3(ba, _callback, _eventname + "_ItemClick", position, value);
		}
		return "";
	}

	public int _getleft() throws Exception {
	    return _mbase.getLeft();
	}
	public int _getheight() throws Exception {
	   return _mbase.getHeight();
	}
	public int _getwidth() throws Exception {
	    return _mbase.getWidth();
	}
	public int _gettop() throws Exception {
	    return _mbase.getTop();
	}
	public boolean _getenabled() throws Exception {
		return _cbobox.getEnabled();
	}
	public PanelWrapper _getbase() throws Exception {
		return _mbase;
	}

	public boolean _getvisible() throws Exception {
	    return _mbase.getVisible();
	}
	public String _setleft(int left) throws Exception {
	    _mbase.setLeft(left);
	    return "";
	}
	public String _setheight(int height) throws Exception {
		_mbase.setHeight(height);
		return "";
	}
	public String _settop(int top) throws Exception {
		_mbase.setTop(top);
		return "";
	}
	/**
	 * Disabling grays the arrow and text; enabling restores the colors saved in _crearview.
	 */
	public String _setenabled(boolean enabled) throws Exception {
		_mbase.setEnabled(enabled);
		_lblboton.setEnabled(enabled);
		_cbobox.setEnabled(enabled);
		_panelfront.setEnabled(enabled);

		// cambiar el color de letra
		if (enabled == true) {
			_lblboton.setTextColor(_colorviñeta);
			_cbobox.setTextColor(_colortexto);
		} else {
			_lblboton.setTextColor(Colors.Gray);
			_cbobox.setTextColor(Colors.Gray);
		}
		return "";
	}
	public String _setvisible(boolean visible) throws Exception {
	    _mbase.setVisible(visible);
		_panel2.setVisible(visible);
		return "";
	}

	public String _setwidth(int width) throws Exception {
	    _mbase.setWidth(width);
	    return "";
	}

    /**
     * Muestra el hint si tiene texto y no hay un item con texto seleccionado
     */
    public String _actualizarhint() throws Exception {
        if (_lblhint.IsInitialized() == false) return "";
        boolean hint = _lblhint.getText().equals("") == false;
		if (hint && _cbobox.IsInitialized() && _cbobox.getSize() != 0 && _cbobox.getSelectedIndex() >= 0) {
			String item = (_cbobox.getSelectedItem()).trim();
			if (item.equals("") == false) hint = false;
		}

        _lblhint.setVisible(hint);
        if (hint) {
            // When shown, the hint goes above the spinner and the arrow is raised above the hint
            // again.
            _lblhint.BringToFront();
            _lblboton.BringToFront();
        }
        return "";
    }

	public String _setshowuierrors(boolean show) throws Exception {
		_showuierrors = show;
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Records the sender and reports every sub name as not found.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}

	public void _complete(int result) throws Exception {}

	/**
	 * State machine for _tryshowerror: each switch case is a step, state names the next step and
	 * catchState the step an exception jumps to.
	 */
	public static class ResumableSub_TryShowError extends BA.ResumableSub {
		public ResumableSub_TryShowError(msspinner parent, String msg, String tag) {
			this.parent = parent;
			this._msg = msg;
			this._tag = tag;
		}
		msspinner parent;
		String _msg;
		String _tag;
		b4xdialog _dlg = null;
		Object _waitresult = null;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					switch (state) {
					case -1:
						return;

					case 0:
						state = 1;
						if (true) break;

					case 1:
						state = 6;
						// With UI errors turned off the sub ends at once, without touching the
						// busy flag or the timestamp.
						if (parent._showuierrors == false) state = 3;
						if (true) break;

					case 3:
						state = 6;
						return;

					case 6:
						state = 7;
						if (true) break;

					case 7:
						state = 12;
						// While a dialog is already open, new errors are dropped.
						if (parent._errbusy) state = 9;
						if (true) break;

					case 9:
						state = 12;
						return;

					case 12:
						state = 13;
						if (true) break;

					case 13:
						//Throttle: evita spam
						state = 18;
						// Throttle example: last shown at t, a new error at t + 500 ms is within
						// 1200 ms and is dropped; one at t + 1500 ms is shown.
						if (DateTime.getNow() - parent._lasterrshown < parent._errthrottlems) state = 15;
						if (true) break;

					case 15:
						state = 18;
						return;

					case 18:
						state = 19;
						// Busy flag and timestamp are set before the dialog is created, so errors
						// raised while it is open are dropped.
						parent._errbusy = true;
						parent._lasterrshown = DateTime.getNow();
						if (true) break;

					case 19:
						state = 30;
						// An exception while building or showing the dialog jumps to step 23, the
						// fallback path.
						catchState = 23;
						state = 21;
						if (true) break;

					case 21:
						state = 30;
						catchState = 23;
						_dlg = new b4xdialog();
						// The dialog is attached to this control's base panel.
						_dlg._initialize(ba, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._mbase.getObject()));
						_waitresult = _dlg._show(_msg, "OK", "", "");
						// Espera a que se cierre el diálogo
						Common.WaitFor("complete", ba, this, _waitresult);
						this.state = 31;
						return;

					case 31:
						this.state = 30;
						_result = (Integer) result[0];
						// The busy flag is cleared only after the dialog closes, reopening the
						// gate for new errors.
						parent._errbusy = false;
						return;

					case 23:
						this.state = 24;
						this.catchState = 0;
						if (true) break;

					case 24:
						//Fallback no intrusivo
						this.state = 29;
						this.catchState = 28;
						this.state = 26;
						if (true) break;

					case 26:
						this.state = 29;
						this.catchState = 28;
						// Fallback: a plain async message box with the tag as title; if that also
						// throws, step 28 shows a long toast instead. Both paths clear the busy
						// flag.
						Common.MsgboxAsync(BA.ObjectToCharSequence(_msg), BA.ObjectToCharSequence(_tag), ba);
						parent._errbusy = false;
						return;

					case 28:
						this.state = 29;
						this.catchState = 0;
						Common.ToastMessageShow(BA.ObjectToCharSequence(_msg), true);
						parent._errbusy = false;
						return;

					case 29:
						this.state = 30;
						this.catchState = 0;
						if (true) break;

					case 30:
						this.state = -1;
						this.catchState = 0;
						if (true) break;

					default:
						if (true) break;
					}
				} catch (Exception e) {
					// With no catch step set, the exception propagates to the caller of resume.
					if (catchState == 0) throw e;
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}
}

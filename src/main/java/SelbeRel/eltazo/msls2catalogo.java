/*
 * Shows a full-screen searchable catalog over an activity's content view, fills it from a SQL
 * query, and reports the user's choice to an owner object through delayed sub calls. The caller
 * runs _initialize with the owner, database, settings Map and an anchor panel, then _show. _show
 * attaches a black overlay, loads the layout, applies the settings and posts IniciarCatalogo,
 * which builds the scrolling grid and runs the first query. Each keystroke in the code or
 * description field reruns _loadgridbusqueda, which appends a LIKE filter and draws one row panel
 * per cursor row after a blank leading row. Row clicks, title actions, back gestures or keys,
 * _close and _fallar all end in one guarded teardown: it hides the keyboard, closes the cursor,
 * removes the overlay and back handlers, drops the owner, data and database references, and only
 * then posts the event to the owner it saved.
 */
package SelbeRel.eltazo;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator so that subs posted by name through CallSubDelayed on this instance
 * ("CancelarCatalogo", "IniciarCatalogo") are dispatched by callSub at the end of the class.
 */
public class msls2catalogo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static map from sub name to Method, shared by every instance and filled only by the first
	 * instance that reaches innerInitialize.
	 */
	private static HashMap<String, Method> htSubs;
	public anywheresoftware.b4a.keywords.Common __c = null;

	/**
	 * Creates the BA once per instance, loads the sub table once per class, then runs
	 * _class_globals, either by reflection in shell mode or through raiseEvent2. Because that
	 * resets every field, _initialize must call this before storing its arguments, or they would
	 * be overwritten with defaults.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "SelbeRel.eltazo.msls2catalogo");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", SelbeRel.eltazo.msls2catalogo.class).invoke(this, new Object[] {null});
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * Receiver of the Catalogo_* events. The close paths copy it to a local before
	 * _limpiarpendiente sets it to Null, so the event can still be posted after cleanup.
	 */
	public Object _mowner = null;
	public anywheresoftware.b4a.sql.SQL _mdatabase = null;
	public anywheresoftware.b4a.objects.collections.Map _mdata = null;
	/**
	 * Any view already attached to the activity; it is used only to reach the window's root view
	 * and, on newer Android versions, the Context that owns the back dispatcher.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _manchor = null;
	/**
	 * Full-size panel added to the content view. Its event prefix "pnlOverlay" sends taps on its
	 * background to _pnloverlay_click.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _moverlay = null;
	/**
	 * Pixel size of the content view, measured by _agregaralcontenido and used by _show to size
	 * the inner panel.
	 */
	public int _moverlaywidth = 0;
	public int _moverlayheight = 0;
	public anywheresoftware.b4a.objects.PanelWrapper _mcontenidocatalogo = null;
	/**
	 * System-bar insets in pixels. _show places the catalog below the top inset and shortens it by
	 * both, so it does not sit under the status or navigation bar.
	 */
	public int _mmargensuperiorsistema = 0;
	public int _mmargeninferiorsistema = 0;
	/**
	 * Latch set by the first close or failure. _cerrarynotificar, _fallar and _iniciarcatalogo
	 * test it, so teardown and the owner event happen at most once. Only _initialize resets it.
	 */
	public boolean _mclosing = false;
	/**
	 * True from the moment _show has attached the overlay until _removeroverlay clears it. The
	 * back handlers and _close act only while it is set.
	 */
	public boolean _mshown = false;
	/**
	 * Dispatcher, callback proxy, callback hash and registration flag for the API 33+ back-gesture
	 * path. _desinstalarcapturaback needs the exact same callback object to unregister it.
	 */
	public anywheresoftware.b4j.object.JavaObject _mbackdispatcher = null;
	public Object _mbackcallback = null;
	public int _mbackcallbackhash = 0;
	public boolean _mbackregistered = false;
	/**
	 * One OnKeyListener proxy, created on first use and set on every EditText of the overlay when
	 * the back-dispatcher path is not available.
	 */
	public Object _mkeylistener = null;
	/**
	 * Vertical pitch of one result row in pixels. It is set by _creargridbusqueda and used both to
	 * place rows and to size the scroll panel.
	 */
	public int _maltofila = 0;
	/**
	 * Cursor of the latest search. A row panel's tag is a row index into this cursor, and each new
	 * search closes and replaces it.
	 */
	public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbbusqueda = null;
	public SelbeRel.eltazo.msedittext _eddescripcionbusqueda = null;
	public SelbeRel.eltazo.msedittext _edcodigobusqueda = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblcodigobusqueda = null;
	public SelbeRel.eltazo.mstitulo _lbltitulobusqueda = null;
	public SelbeRel.eltazo.mstitulo _titulogridbusqueda = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblcalctextsize = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _svresultados = null;
	/**
	 * Which field drives the search. The focus handlers and _iniciarcatalogo make at most one of
	 * the two true, and the text-changed handlers search only for the field whose flag is set.
	 */
	public boolean _puedebuscarporcodigo = false;
	public boolean _puedebuscarpordescripcion = false;
	/**
	 * Gate for the text-changed handlers and _loadgridbusqueda. It stays false while _show fills
	 * the fields with their initial text and becomes true in _iniciarcatalogo once the grid
	 * exists.
	 */
	public boolean _mready = false;
	/**
	 * Text size in pixels read from a layout label, applied to every row label so the rows match
	 * the layout's font size.
	 */
	public double _mitextsize = 0;
	/**
	 * Scale factors relative to a 320x480 dip reference, used for the row pitch and the column
	 * separator.
	 */
	public double _factorx = 0;
	public double _factory = 0;
	public b4a.example.dateutils _dateutils = null;
	public SelbeRel.eltazo.keyboardmanager _keyboardmanager = null;
	public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
	/**
	 * Adds _moverlay to the activity's android.R.id.content view at that view's full pixel size
	 * and records the system-bar insets. Returns false, without adding anything, when the anchor
	 * is uninitialized, the root or content view is missing, or no positive size can be found. Any
	 * exception on the way is logged and also returns false, so _show can report one failure
	 * message.
	 */
	public boolean  _agregaralcontenido() throws Exception{
		try {
			anywheresoftware.b4j.object.JavaObject _vhostoverlay = null;
			anywheresoftware.b4j.object.JavaObject _vroot = null;
			anywheresoftware.b4j.object.JavaObject _vcontent = null;
			int _vwidth = 0;
			int _vheight = 0;
			anywheresoftware.b4j.object.JavaObject _vinsets = null;
			anywheresoftware.b4j.object.JavaObject _vinsettypes = null;
			int _vinsettype = 0;
			anywheresoftware.b4j.object.JavaObject _vinsetbox = null;

			// The anchor is the only way to reach the window, so without it there is nothing to
			// attach to.
			if ((_manchor.IsInitialized()==false)) {
				return false;
			};
			_vhostoverlay = new anywheresoftware.b4j.object.JavaObject();
			_vhostoverlay = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _manchor.getObject()));
			_vroot = new anywheresoftware.b4j.object.JavaObject();
			// getRootView climbs from the anchor to the window's top view, so the anchor can sit
			// anywhere in the activity's hierarchy.
			_vroot = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _vhostoverlay.RunMethod("getRootView",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
			if ((_vroot.IsInitialized()==false)) {
				return false;
			};
			_vcontent = new anywheresoftware.b4j.object.JavaObject();
			// Adding to the content frame puts the overlay above the activity's own layout, which
			// sits inside the same frame.
			_vcontent = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _vroot.RunMethod("findViewById", new Object[]{(Object)(android.R.id.content)})));
			if ((_vcontent.IsInitialized()==false)) {
				return false;
			};
			// The content view can still report 0 before its first layout. In that case the root
			// view's size is used, for example content 0x0 with root 1080x2340 gives an overlay of
			// 1080x2340.
			_vwidth = (int)(BA.ObjectToNumber(_vcontent.RunMethod("getWidth",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
			_vheight = (int)(BA.ObjectToNumber(_vcontent.RunMethod("getHeight",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
			if ((_vwidth<=0)) {
				_vwidth = (int)(BA.ObjectToNumber(_vroot.RunMethod("getWidth",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
			};
			if ((_vheight<=0)) {
				_vheight = (int)(BA.ObjectToNumber(_vroot.RunMethod("getHeight",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
			};
			// Both sizes must be positive; a zero in either leaves the overlay unattached.
			if ((_vwidth>0 && _vheight>0)) {
			}else {
				return false;
			};
			// Starting from zero means any path that cannot read insets leaves the catalog at the
			// full overlay height.
			_mmargensuperiorsistema = 0;
			_mmargeninferiorsistema = 0;
			try {
				anywheresoftware.b4j.object.JavaObject _vversion = null;
				_vversion = new anywheresoftware.b4j.object.JavaObject();
				_vversion.InitializeStatic("android.os.Build$VERSION");
				// getRootWindowInsets exists only from API 23, so older devices keep zero margins.
				if ((BA.ObjectToNumber(_vversion.GetField("SDK_INT"))>=23)) {
					_vinsets = new anywheresoftware.b4j.object.JavaObject();
					_vinsets = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _vroot.RunMethod("getRootWindowInsets",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
					if ((_vinsets.IsInitialized())) {
						// From API 30, systemBars() with getInsetsIgnoringVisibility gives the bar
						// sizes even while the bars are hidden. Between 23 and 29 the stable
						// insets are used instead.
						if ((BA.ObjectToNumber(_vversion.GetField("SDK_INT"))>=30)) {
							_vinsettypes = new anywheresoftware.b4j.object.JavaObject();
							_vinsettypes.InitializeStatic("android.view.WindowInsets$Type");
							_vinsettype = (int)(BA.ObjectToNumber(_vinsettypes.RunMethod("systemBars",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
							_vinsetbox = new anywheresoftware.b4j.object.JavaObject();
							_vinsetbox = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _vinsets.RunMethod("getInsetsIgnoringVisibility", new Object[]{(Object)(_vinsettype)})));
							_mmargensuperiorsistema = (int)(BA.ObjectToNumber(_vinsetbox.GetField("top")));
							_mmargeninferiorsistema = (int)(BA.ObjectToNumber(_vinsetbox.GetField("bottom")));
						}else {
							_mmargensuperiorsistema = (int)(BA.ObjectToNumber(_vinsets.RunMethod("getStableInsetTop",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
							_mmargeninferiorsistema = (int)(BA.ObjectToNumber(_vinsets.RunMethod("getStableInsetBottom",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
						};
					};
				};
			} catch (Exception e33) {
				// An inset failure only zeroes the margins and is logged. The overlay is still
				// added below.
				ba.setLastException(e33);
				_mmargensuperiorsistema = 0;
				_mmargeninferiorsistema = 0;
				anywheresoftware.b4a.keywords.Common.LogImpl("740108078","MSLS2Catalogo: no fue posible obtener los márgenes del sistema.",0);
			};
			_moverlaywidth = _vwidth;
			_moverlayheight = _vheight;
			// addView(view, width, height) gives the overlay an explicit pixel size instead of
			// relying on layout params.
			_vcontent.RunMethod("addView", new Object[]{(Object)((anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _moverlay.getObject()))).getObject(),(Object)(_vwidth),(Object)(_vheight)});
			return true;
		} catch (Exception e38) {
			ba.setLastException(e38);
			anywheresoftware.b4a.keywords.Common.LogImpl("740108088","MSLS2Catalogo.AgregarAlContenido: " + anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
			return false;
		}
	}
	/**
	 * Copies settings from _mdata into the layout's views, falling back to the shown defaults for
	 * any missing or null key: the title bar with optional left and right actions, the grid
	 * header, the code caption, each field's input type and each field's initial text.
	 */
	public String  _aplicarconfiguracionvisual() throws Exception{
		_lbltitulobusqueda._actualizartodo(_cfgbool("ShowLeftAction",anywheresoftware.b4a.keywords.Common.False),_cfgint("LeftActionWidth",(int) (55)),_cfgstring("LeftActionText",""),_cfgbool("ShowRightAction",anywheresoftware.b4a.keywords.Common.False),_cfgint("RightActionWidth",(int) (60)),_cfgstring("RightActionText","Aceptar"),_cfgstring("CatalogTitle","Seleccione un elemento"));
		_titulogridbusqueda._actualizartodo(_cfgbool("ShowCodeColumnTitle",anywheresoftware.b4a.keywords.Common.True),_cfgint("CodeColumnTitleWidth",(int) (90)),_cfgstring("CodeColumnTitle","Código"),_cfgbool("ShowDescriptionColumnTitle",anywheresoftware.b4a.keywords.Common.True),_cfgint("DescriptionColumnTitleWidth",(int) (221)),_cfgstring("DescriptionColumnTitle","Descripción"),"");
		_lblcodigobusqueda.setText(BA.ObjectToCharSequence(_cfgstring("CodeCaption","Código")));
		_edcodigobusqueda._setinputtype(_resolverinputtype(_edcodigobusqueda,_cfgstring("CodeInputType","INPUT_TYPE_DECIMAL_NUMBERS")));
		_eddescripcionbusqueda._setinputtype(_resolverinputtype(_eddescripcionbusqueda,_cfgstring("DescriptionInputType","INPUT_TYPE_TEXT")));
		_edcodigobusqueda._settext(_cfgstring("InitialValue",""));
		_eddescripcionbusqueda._settext(_cfgstring("InitialText",""));
		// With CodeVisible false, the code field is hidden and its caption is moved to the field's
		// top and right-aligned, so the caption stays in the hidden field's row.
		if ((_cfgbool("CodeVisible",anywheresoftware.b4a.keywords.Common.True)==anywheresoftware.b4a.keywords.Common.False)) {
			_edcodigobusqueda._setvisible(anywheresoftware.b4a.keywords.Common.False);
			_lblcodigobusqueda.SetLayout(_lblcodigobusqueda.getLeft(),_edcodigobusqueda._gettop(),_lblcodigobusqueda.getWidth(),_lblcodigobusqueda.getHeight());
			_lblcodigobusqueda.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT | anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		};
		return "";
	}
	/**
	 * Receives the calls made on the OnBackInvokedCallback proxy by method name. "hashCode"
	 * returns the random value chosen at registration, so the proxy reports one steady hash to the
	 * dispatcher. Any other name except onBackInvoked returns Null.
	 */
	public Object  _backinvoked_event(String _eventname,Object[] _args) throws Exception{
		if (_eventname.equals("hashCode")) { return (Object)(_mbackcallbackhash); };
		if (_eventname.equals("onBackInvoked")) {
			// A back gesture is ignored once teardown has begun or the overlay is no longer shown.
			if ((_mshown==anywheresoftware.b4a.keywords.Common.True && _mclosing==anywheresoftware.b4a.keywords.Common.False)) {
				_cancelarcatalogo();
			};
		};
		return anywheresoftware.b4a.keywords.Common.Null;
	}
	/**
	 * Handles onKey(View, int, KeyEvent) for the fallback path: _args[1] is the key code and
	 * _args[2] the KeyEvent. Returning False for other keys leaves them to the EditText. For the
	 * back key it returns True on both down and up, so the key is consumed here.
	 */
	public Object  _backkey_event(String _eventname,Object[] _args) throws Exception{
		anywheresoftware.b4j.object.JavaObject _vevent = null;
		try {
			if ((((BA.ObjectToNumber(_args[(int) (1)]))!=(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)))) {
				return anywheresoftware.b4a.keywords.Common.False;
			};
			_vevent = new anywheresoftware.b4j.object.JavaObject();
			_vevent = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (2)]));
			// 1 = KeyEvent.ACTION_UP
			if ((BA.ObjectToNumber(_vevent.RunMethod("getAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))==(int) (1))) {
				if ((_mshown==anywheresoftware.b4a.keywords.Common.True && _mclosing==anywheresoftware.b4a.keywords.Common.False)) {
					// Cancels only on key up, once per press. The cancel is posted, so teardown of
					// the overlay and of this EditText runs after the key callback has returned.
					anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"CancelarCatalogo");
				};
			};
			return anywheresoftware.b4a.keywords.Common.True;
		} catch (Exception e25) {
			ba.setLastException(e25);
			anywheresoftware.b4a.keywords.Common.LogImpl("740370185","MSLS2Catalogo.BackKey: " + anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
			// On an error the key is left unhandled, so normal back handling can still take place.
			return anywheresoftware.b4a.keywords.Common.False;
		}
	}
	/**
	 * Ends the catalog without a selection: Catalogo_Cancelado is posted with no argument. It does
	 * nothing when a close is already under way.
	 */
	public String  _cancelarcatalogo() throws Exception{
		if (_mclosing==anywheresoftware.b4a.keywords.Common.True) {
			return "";
		};
		_cerrarynotificar("Catalogo_Cancelado",anywheresoftware.b4a.keywords.Common.Null);
		return "";
	}
	/**
	 * Closes the search cursor if it is open. A close error is only logged.
	 */
	public String  _cerrarcursor() throws Exception{
		try {
			if ((_tbbusqueda.IsInitialized()==anywheresoftware.b4a.keywords.Common.True)) {
				_tbbusqueda.Close();
			};
		} catch (Exception e6) {
			ba.setLastException(e6);
			anywheresoftware.b4a.keywords.Common.LogImpl("742205189",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
		};
		// The field always ends up as a wrapper around Null, so IsInitialized checks in the
		// row-click handlers and _cursortienecolumnas see no results until the next query.
		_tbbusqueda = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(anywheresoftware.b4a.keywords.Common.Null)));
		return "";
	}
	/**
	 * Hides the soft keyboard and then closes the cursor. A keyboard error is logged but does not
	 * stop the cursor from being closed.
	 */
	public String  _cerrarrecursos() throws Exception{
		try {

            anywheresoftware.b4a.objects.IME ime;
            ime = new anywheresoftware.b4a.objects.IME();

            ime.Initialize("");

            ime.HideKeyboard(ba);
			
		} catch (Exception e2) {
			ba.setLastException(e2);
			anywheresoftware.b4a.keywords.Common.LogImpl("742139655",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
		};
		_cerrarcursor();
		return "";
	}
	/**
	 * Shared close path for every non-error outcome. _presultado is either null, which posts the
	 * event with no argument, or a java.util.Map, which is wrapped as a B4A Map and passed as the
	 * single argument.
	 */
	public String  _cerrarynotificar(String _vevento,Object _presultado) throws Exception{
		anywheresoftware.b4a.objects.collections.Map _vresultadoevento = null;
		if (_mclosing) {
			return "";
		};
		// The latch is set before any cleanup, so a back event or a second click arriving during
		// teardown returns at the check above.
		_mclosing = true;
		Object _vowner;
		// Copied before _limpiarpendiente sets _mowner to Null; otherwise nothing could be
		// notified.
		_vowner = _mowner;
		_cerrarrecursos();
		_removeroverlay();
		_limpiarpendiente();
		if (_vowner!= null) {
			if (_presultado == null) {
				// The owner's sub is posted, not called, so it runs after teardown has finished
				// and the overlay is gone.
				anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_vowner,_vevento);
			}
			else {
				_vresultadoevento = new anywheresoftware.b4a.objects.collections.Map();
				_vresultadoevento = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(java.util.Map)(_presultado)));
				anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_vowner,_vevento,(Object)(_vresultadoevento));
			};
		};
		return "";
	}
	/**
	 * Returns the default when the settings Map is uninitialized, lacks the key or holds null for
	 * it. For example, {"CodeVisible": false} gives false, while an absent key gives the caller's
	 * default.
	 */
	public boolean  _cfgbool(String _vkey,boolean _vdefault) throws Exception{
		if (_mdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
			return _vdefault;
		};
		if (_mdata.ContainsKey(_vkey)==anywheresoftware.b4a.keywords.Common.False || _mdata.Get(_vkey)== null) {
			return _vdefault;
		};
		return BA.ObjectToBoolean(_mdata.Get(_vkey));
	}
	/**
	 * Same lookup rules as _cfgbool. The value goes through ObjectToNumber and is cast to int, so
	 * 55.9 becomes 55.
	 */
	public int  _cfgint(String _vkey,int _vdefault) throws Exception{
		if (_mdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
			return _vdefault;
		};
		if (_mdata.ContainsKey(_vkey)==anywheresoftware.b4a.keywords.Common.False || _mdata.Get(_vkey)== null) {
			return _vdefault;
		};
		return (int)(BA.ObjectToNumber(_mdata.Get(_vkey)));
	}
	/**
	 * Same lookup rules as _cfgbool. A present non-null value is converted with ObjectToString, so
	 * a number 12 becomes "12".
	 */
	public String  _cfgstring(String _vkey,String _vdefault) throws Exception{
		if (_mdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
			return _vdefault;
		};
		if (_mdata.ContainsKey(_vkey)==anywheresoftware.b4a.keywords.Common.False || _mdata.Get(_vkey)== null) {
			return _vdefault;
		};
		return BA.ObjectToString(_mdata.Get(_vkey));
	}
	/**
	 * Resets every field to a fresh, uninitialized wrapper or zero. Run from innerInitialize, it
	 * makes IsInitialized checks such as the one on _moverlay in _removeroverlay mean "not set up
	 * yet".
	 */
	public String  _class_globals() throws Exception{
		_mowner = new Object();
		_mdatabase = new anywheresoftware.b4a.sql.SQL();
		_mdata = new anywheresoftware.b4a.objects.collections.Map();
		_manchor = new anywheresoftware.b4a.objects.PanelWrapper();
		_moverlay = new anywheresoftware.b4a.objects.PanelWrapper();
		_moverlaywidth = 0;
		_moverlayheight = 0;
		_mcontenidocatalogo = new anywheresoftware.b4a.objects.PanelWrapper();
		_mmargensuperiorsistema = 0;
		_mmargeninferiorsistema = 0;
		_mclosing = false;
		_mshown = false;
		_mbackdispatcher = new anywheresoftware.b4j.object.JavaObject();
		_mbackcallback = new Object();
		_mbackcallbackhash = 0;
		_mbackregistered = false;
		_mkeylistener = new Object();
		_maltofila = 0;
		_tbbusqueda = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_eddescripcionbusqueda = new SelbeRel.eltazo.msedittext();
		_edcodigobusqueda = new SelbeRel.eltazo.msedittext();
		_lblcodigobusqueda = new anywheresoftware.b4a.objects.LabelWrapper();
		_lbltitulobusqueda = new SelbeRel.eltazo.mstitulo();
		_titulogridbusqueda = new SelbeRel.eltazo.mstitulo();
		_lblcalctextsize = new anywheresoftware.b4a.objects.LabelWrapper();
		_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
		_svresultados = new anywheresoftware.b4a.objects.ScrollViewWrapper();
		_puedebuscarporcodigo = false;
		_puedebuscarpordescripcion = false;
		_mready = false;
		_mitextsize = 0;
		_factorx = 0;
		_factory = 0;
		return "";
	}
	/**
	 * Public way to dismiss the catalog. While it is shown, this acts as a cancel and posts
	 * Catalogo_Cancelado; otherwise it does nothing.
	 */
	public String  _close() throws Exception{
		if (_mshown) {
			_cancelarcatalogo();
		};
		return "";
	}
	/**
	 * Builds a new List from the QueryParameters setting, converting each item with _textoseguro.
	 * For example, [5, null, "A"] becomes ["5", "", "A"]. Because the list is new, search
	 * parameters appended by _loadgridbusqueda never change the configured list.
	 */
	public anywheresoftware.b4a.objects.collections.List  _copiarparametrosbase() throws Exception{
		anywheresoftware.b4a.objects.collections.List _vresultado = null;
		anywheresoftware.b4a.objects.collections.List _vparametros = null;
		int _vitem = 0;
		_vresultado = new anywheresoftware.b4a.objects.collections.List();
		_vresultado.Initialize();
		if (_mdata.ContainsKey("QueryParameters")) {
			_vparametros = new anywheresoftware.b4a.objects.collections.List();
			_vparametros = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List)(_mdata.Get("QueryParameters"))));
			if (_vparametros.IsInitialized()) {
				{
					final int step6 = 1;
					final int limit6 = (int) (_vparametros.getSize()-1);
					_vitem = (int) (0) ;
					for (;(step6 > 0 && _vitem <= limit6) || (step6 < 0 && _vitem >= limit6) ;_vitem = ((int)(0 + _vitem + step6))  ) {
						_vresultado.Add((Object)(_textoseguro(_vparametros.Get(_vitem))));
					}
				};
			};
		};
		return _vresultado;
	}
	/**
	 * Prepares the layout's results panel: clears it, gives it a transparent background with a
	 * 3dip gray border, then fills it with a new ScrollView inset by 2dip on every side. The
	 * ScrollView's fading edges are turned off.
	 */
	public String  _creargridbusqueda() throws Exception{
		anywheresoftware.b4a.objects.drawable.ColorDrawable _vfondopanel = null;
		anywheresoftware.b4j.object.JavaObject _vscrollviewhost = null;
		_panel1.RemoveAllViews();
		_panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
		_panel1.BringToFront();
		_vfondopanel = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
		_vfondopanel.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Gray);
		_panel1.setBackground((android.graphics.drawable.Drawable)(_vfondopanel.getObject()));
		_svresultados.Initialize(ba,(int) (0));
		_vscrollviewhost = new anywheresoftware.b4j.object.JavaObject();
		_vscrollviewhost = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _svresultados.getObject()));
		_vscrollviewhost.RunMethod("setVerticalFadingEdgeEnabled", new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.False)});
		_vscrollviewhost.RunMethod("setFadingEdgeLength", new Object[]{(Object)(0)});
		_panel1.AddView((android.view.View)(_svresultados.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_panel1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_panel1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
		anywheresoftware.b4a.keywords.Common.LogImpl("740697871","MSLS2Catalogo: Panel del grid = " + BA.NumberToString(_panel1.getWidth()) + " x " + BA.NumberToString(_panel1.getHeight()),0);
		// A zero width or height means the layout gave the results area no size. The catalog is
		// then closed with an error instead of drawing rows into nothing.
		if (_panel1.getWidth()<=0 || _panel1.getHeight()<=0) {
			_fallar("El área de resultados de MSListSearch2 no tiene un tamaño válido.");
			return "";
		};
		// Row pitch is the larger of 42dip and 38dip times _factory. For example, with _factory
		// 1.5, 38dip x 1.5 = 57dip beats 42dip, so rows are 57dip apart.
		_maltofila = (int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38))*_factory));
		return "";
	}
	/**
	 * Result for the title-bar actions: the current text of both fields under CODIGO and
	 * DESCRIPCION, plus an empty SELECTED_ROW map, so the owner reads the same three keys as for a
	 * row selection.
	 */
	public anywheresoftware.b4a.objects.collections.Map  _crearresultadoaccion() throws Exception{
		anywheresoftware.b4a.objects.collections.Map _vresultado = null;
		anywheresoftware.b4a.objects.collections.Map _vseleccionada = null;
		_vresultado = new anywheresoftware.b4a.objects.collections.Map();
		_vresultado.Initialize();
		_vresultado.Put((Object)("CODIGO"),(Object)(_edcodigobusqueda._gettext()));
		_vresultado.Put((Object)("DESCRIPCION"),(Object)(_eddescripcionbusqueda._gettext()));
		_vseleccionada = new anywheresoftware.b4a.objects.collections.Map();
		_vseleccionada.Initialize();
		_vresultado.Put((Object)("SELECTED_ROW"),(Object)(_vseleccionada.getObject()));
		return _vresultado;
	}
	/**
	 * Builds the selection result from the row the cursor is on; the caller must call setPosition
	 * first. Every column of that row is copied into the result. CODIGO and DESCRIPCION are then
	 * rewritten as non-null strings, and SELECTED_ROW holds the raw row map, where a null CODIGO
	 * stays null while the top-level CODIGO becomes "".
	 */
	public anywheresoftware.b4a.objects.collections.Map  _crearresultadoseleccion() throws Exception{
		anywheresoftware.b4a.objects.collections.Map _vmapabase = null;
		anywheresoftware.b4a.objects.collections.Map _vresultado = null;
		anywheresoftware.b4a.BA.IterableList _vclaves = null;
		int _vindice = 0;
		Object _vclave;
		_vmapabase = new anywheresoftware.b4a.objects.collections.Map();
		_vmapabase = _cursoraformatomap(_tbbusqueda);
		_vresultado = new anywheresoftware.b4a.objects.collections.Map();
		_vresultado.Initialize();
		_vclaves = _vmapabase.Keys();
		{
			final int step7 = 1;
			final int limit7 = (int) (_vclaves.getSize()-1);
			_vindice = (int) (0) ;
			for (;(step7 > 0 && _vindice <= limit7) || (step7 < 0 && _vindice >= limit7) ;_vindice = ((int)(0 + _vindice + step7))  ) {
				_vclave = (Object)(_vclaves.Get(_vindice));
				_vresultado.Put(_vclave,_vmapabase.Get(_vclave));
			}
		};
		_vresultado.Put((Object)("CODIGO"),(Object)(_textoseguro(_vmapabase.GetDefault((Object)("CODIGO"),(Object)("")))));
		_vresultado.Put((Object)("DESCRIPCION"),(Object)(_textoseguro(_vmapabase.GetDefault((Object)("DESCRIPCION"),(Object)("")))));
		_vresultado.Put((Object)("SELECTED_ROW"),(Object)(_vmapabase.getObject()));
		return _vresultado;
	}
	/**
	 * Result for the blank leading row: empty CODIGO and DESCRIPCION and an empty SELECTED_ROW
	 * map.
	 */
	public anywheresoftware.b4a.objects.collections.Map  _crearresultadovacio() throws Exception{
		anywheresoftware.b4a.objects.collections.Map _vresultado = null;
		anywheresoftware.b4a.objects.collections.Map _vseleccionada = null;
		_vresultado = new anywheresoftware.b4a.objects.collections.Map();
		_vresultado.Initialize();
		_vresultado.Put((Object)("CODIGO"),(Object)(""));
		_vresultado.Put((Object)("DESCRIPCION"),(Object)(""));
		_vseleccionada = new anywheresoftware.b4a.objects.collections.Map();
		_vseleccionada.Initialize();
		_vresultado.Put((Object)("SELECTED_ROW"),(Object)(_vseleccionada.getObject()));
		return _vresultado;
	}
	/**
	 * Maps each column name of the current row to its value read as text. A column that cannot be
	 * read that way is stored as Null, and the rest of the row is still read. When two columns
	 * share a name, the later one wins.
	 */
	public anywheresoftware.b4a.objects.collections.Map  _cursoraformatomap(anywheresoftware.b4a.sql.SQL.CursorWrapper _vcursor) throws Exception{
		int _vindice = 0;
		String _vnombre = "";
		anywheresoftware.b4a.objects.collections.Map _vresultado = null;
		_vresultado = new anywheresoftware.b4a.objects.collections.Map();
		_vresultado.Initialize();
		{
			final int step2 = 1;
			final int limit2 = (int) (_vcursor.getColumnCount()-1);
			_vindice = (int) (0) ;
			for (;(step2 > 0 && _vindice <= limit2) || (step2 < 0 && _vindice >= limit2) ;_vindice = ((int)(0 + _vindice + step2))  ) {
				_vnombre = _vcursor.GetColumnName(_vindice);
				try {
					_vresultado.Put((Object)(_vnombre),(Object)(_vcursor.GetString2(_vindice)));
				} catch (Exception e6) {
					ba.setLastException(e6);
					_vresultado.Put((Object)(_vnombre),anywheresoftware.b4a.keywords.Common.Null);
				}
			}
		};
		return _vresultado;
	}
	/**
	 * True only when each requested name matches some column name of the cursor, ignoring case;
	 * for example, columns "codigo" and "Descripcion" satisfy {"CODIGO", "DESCRIPCION"}. An
	 * uninitialized cursor gives false, and an empty name array gives true.
	 */
	public boolean  _cursortienecolumnas(anywheresoftware.b4a.sql.SQL.CursorWrapper _vcursor,String[] _vcolumnas) throws Exception{
		String _vcolumna = "";
		int _vindice = 0;
		boolean _vencontrada = false;
		if ((_vcursor.IsInitialized()==anywheresoftware.b4a.keywords.Common.False)) {
			return anywheresoftware.b4a.keywords.Common.False;
		};
		{
			final String[] group2 = _vcolumnas;
			final int groupLen2 = group2.length
			;int index2 = 0;
			;
			for (; index2 < groupLen2;index2++) {
				_vcolumna = group2[index2];
				_vencontrada = anywheresoftware.b4a.keywords.Common.False;
				{
					final int step5 = 1;
					final int limit5 = (int) (_vcursor.getColumnCount()-1);
					_vindice = (int) (0) ;
					for (;(step5 > 0 && _vindice <= limit5) || (step5 < 0 && _vindice >= limit5) ;_vindice = ((int)(0 + _vindice + step5))  ) {
						if (_vcursor.GetColumnName(_vindice).toUpperCase().equals(_vcolumna.toUpperCase())) {
							_vencontrada = anywheresoftware.b4a.keywords.Common.True;
							break;
						};
					}
				};
				if (_vencontrada==anywheresoftware.b4a.keywords.Common.False) {
					return anywheresoftware.b4a.keywords.Common.False;
				};
			}
		};
		return anywheresoftware.b4a.keywords.Common.True;
	}
	/**
	 * Unregisters the back callback only if it was registered. The flag is cleared even when
	 * unregistering throws, so a later teardown does not try again.
	 */
	public String  _desinstalarcapturaback() throws Exception{
		if (_mbackregistered==anywheresoftware.b4a.keywords.Common.False) {
			return "";
		};
		try {
			_mbackdispatcher.RunMethod("unregisterOnBackInvokedCallback", new Object[]{(Object)(_mbackcallback)});
		} catch (Exception e2) {
			ba.setLastException(e2);
			anywheresoftware.b4a.keywords.Common.LogImpl("740435718","MSLS2Catalogo.DesinstalarCapturaBack: " + anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
		};
		_mbackregistered = anywheresoftware.b4a.keywords.Common.False;
		return "";
	}
	/**
	 * Gaining focus makes the code field the search source and turns off description search.
	 * Losing focus only clears the code flag.
	 */
	public String  _edcodigobusqueda_focuschanged(boolean _hasfocus) throws Exception{
		_puedebuscarporcodigo = _hasfocus;
		if (_hasfocus) {
			_puedebuscarpordescripcion = anywheresoftware.b4a.keywords.Common.False;
		};
		return "";
	}
	/**
	 * Typing in the code field runs a code search. The description flag is cleared before the
	 * description field is emptied, so any text-changed event from that clearing does not start a
	 * second search.
	 */
	public String  _edcodigobusqueda_textchanged(String _oldtext,String _newtext) throws Exception{
		if (_mready==anywheresoftware.b4a.keywords.Common.False) {
			return "";
		};
		if (_puedebuscarporcodigo) {
			_puedebuscarpordescripcion = anywheresoftware.b4a.keywords.Common.False;
			_eddescripcionbusqueda._settext("");
			_loadgridbusqueda(_newtext);
		};
		return "";
	}
	/**
	 * Tapping the description field empties both fields.
	 */
	public String  _eddescripcionbusqueda_click() throws Exception{
		_eddescripcionbusqueda._settext("");
		_edcodigobusqueda._settext("");
		return "";
	}
	/**
	 * Mirror of the code-field focus handler: gaining focus makes description the search source.
	 */
	public String  _eddescripcionbusqueda_focuschanged(boolean _hasfocus) throws Exception{
		_puedebuscarpordescripcion = _hasfocus;
		if (_hasfocus) {
			_puedebuscarporcodigo = anywheresoftware.b4a.keywords.Common.False;
		};
		return "";
	}
	/**
	 * Mirror of the code-field handler. The code flag is cleared before the code field is emptied,
	 * so only one search runs per keystroke.
	 */
	public String  _eddescripcionbusqueda_textchanged(String _oldtext,String _newtext) throws Exception{
		if (_mready==anywheresoftware.b4a.keywords.Common.False) {
			return "";
		};
		if (_puedebuscarpordescripcion) {
			_puedebuscarporcodigo = anywheresoftware.b4a.keywords.Common.False;
			_edcodigobusqueda._settext("");
			_loadgridbusqueda(_newtext);
		};
		return "";
	}
	/**
	 * Runs the query directly when there are no parameters. Otherwise each parameter is converted
	 * to a string and bound to the ? placeholders in list order; for example, ["5", "12%"] binds
	 * "5" to the first ? and "12%" to the second.
	 */
	public anywheresoftware.b4a.sql.SQL.CursorWrapper  _ejecutarconsulta(String _vquery,anywheresoftware.b4a.objects.collections.List _vparametros) throws Exception{
		String[] _vparametrosarray = null;
		int _vindice = 0;
		if (_vparametros.getSize()==0) {
			return (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mdatabase.ExecQuery(_vquery)));
		};
		_vparametrosarray = new String[_vparametros.getSize()];
		java.util.Arrays.fill(_vparametrosarray,"");
		{
			final int step3 = 1;
			final int limit3 = (int) (_vparametros.getSize()-1);
			_vindice = (int) (0) ;
			for (;(step3 > 0 && _vindice <= limit3) || (step3 < 0 && _vindice >= limit3) ;_vindice = ((int)(0 + _vindice + step3))  ) {
				_vparametrosarray[_vindice] = _textoseguro(_vparametros.Get(_vindice));
			}
		};
		return (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _mdatabase.ExecQuery2(_vquery,_vparametrosarray)));
	}
	/**
	 * Error close path. It logs the message, shows it as a long toast, runs the same cleanup as
	 * _cerrarynotificar and posts Catalogo_Error with the message. Only the first failure or close
	 * has any effect; later calls are neither logged nor shown.
	 */
	public String  _fallar(String _vmensaje) throws Exception{
		Object _vowner;
		if (_mclosing) {
			return "";
		};
		_mclosing = true;
		anywheresoftware.b4a.keywords.Common.LogImpl("742074116","MSLS2Catalogo: " + _vmensaje,0);
		anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_vmensaje),anywheresoftware.b4a.keywords.Common.True);
		_vowner = _mowner;
		_cerrarrecursos();
		_removeroverlay();
		_limpiarpendiente();
		if (_vowner!= null) {
			anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_vowner,"Catalogo_Error",(Object)(_vmensaje));
		};
		return "";
	}
	/**
	 * Sender is the row container, and its tag is the index stored by _loadgridbusqueda. -1 is the
	 * blank leading row and returns an empty selection. Any other negative index, or an index
	 * outside an open cursor, does nothing. A valid index moves the cursor to that row and returns
	 * it as the selection.
	 */
	public String  _filacatalogo_click() throws Exception{
		anywheresoftware.b4a.objects.PanelWrapper _vpanel = null;
		int _vindicevisual = 0;
		anywheresoftware.b4a.objects.collections.Map _vresultado = null;
		_vpanel = new anywheresoftware.b4a.objects.PanelWrapper();
		_vpanel = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
		_vindicevisual = (int) (BA.ObjectToNumber(_vpanel.getTag()));
		if (_vindicevisual==-1) {
			_cerrarynotificar("Catalogo_Seleccionado",(Object)(_crearresultadovacio().getObject()));
			return "";
		}else if(_vindicevisual<0) {
			return "";
		}else if(_tbbusqueda.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && _vindicevisual<_tbbusqueda.getRowCount()) {
			_tbbusqueda.setPosition(_vindicevisual);
			_vresultado = new anywheresoftware.b4a.objects.collections.Map();
			_vresultado = _crearresultadoseleccion();
			_cerrarynotificar("Catalogo_Seleccionado",(Object)(_vresultado.getObject()));
		};
		return "";
	}
	/**
	 * True while the overlay is shown and no close has started.
	 */
	public boolean  _getisopen() throws Exception{
		return _mshown && _mclosing==anywheresoftware.b4a.keywords.Common.False;
	}
	/**
	 * Runs as a posted sub after _show returns. It does nothing if the catalog was closed, or
	 * never shown, by the time the post arrives.
	 */
	public String  _iniciarcatalogo() throws Exception{
		boolean _vbuscarapertura = false;
		if (_mclosing || _mshown==anywheresoftware.b4a.keywords.Common.False) {
			return "";
		};
		_mitextsize = _lblcalctextsize.getTextSize();
		// Replaces the factors set in _show with screen-based ones: full screen width over 320dip
		// and full screen height over 480dip. For example, a screen 720dip tall gives _factory
		// 1.5.
		_factorx = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
		_factory = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480));
		_creargridbusqueda();
		// _creargridbusqueda calls _fallar when the results area has no size, which sets
		// _mclosing, so the first search is skipped.
		if (_mclosing) {
			return "";
		};
		// Searching is enabled only now, after the grid exists.
		_mready = anywheresoftware.b4a.keywords.Common.True;
		_vbuscarapertura = _cfgbool("FilterOnOpen",anywheresoftware.b4a.keywords.Common.True);
		// The first search uses the code field when it is visible and the description field
		// otherwise. With FilterOnOpen it filters by that field's initial text; otherwise it lists
		// every row. The chosen field then gets focus and the keyboard.
		if (_cfgbool("CodeVisible",anywheresoftware.b4a.keywords.Common.True)) {
			_puedebuscarporcodigo = anywheresoftware.b4a.keywords.Common.True;
			_puedebuscarpordescripcion = anywheresoftware.b4a.keywords.Common.False;
			_loadgridbusqueda(_vbuscarapertura ? _edcodigobusqueda._gettext() : "");
			_edcodigobusqueda._requestfocus();
			_edcodigobusqueda._keyboard(anywheresoftware.b4a.keywords.Common.True);
		}else {
			_puedebuscarporcodigo = anywheresoftware.b4a.keywords.Common.False;
			_puedebuscarpordescripcion = anywheresoftware.b4a.keywords.Common.True;
			_loadgridbusqueda(_vbuscarapertura ? _eddescripcionbusqueda._gettext() : "");
			_eddescripcionbusqueda._requestfocus();
			_eddescripcionbusqueda._keyboard(anywheresoftware.b4a.keywords.Common.True);
		};
		return "";
	}
	/**
	 * innerInitialize runs first because its _class_globals call resets every field. The arguments
	 * are stored as given, not copied, so _limpiarpendiente later clears the caller's Map.
	 * Resetting both flags lets the same instance be shown again after it closed.
	 */
	public String  _initialize(BA _ba,Object _vowner,anywheresoftware.b4a.sql.SQL _vdatabase,anywheresoftware.b4a.objects.collections.Map _vdata,anywheresoftware.b4a.objects.PanelWrapper _vanchor) throws Exception{
		innerInitialize(_ba);
		_mowner = _vowner;
		_mdatabase = _vdatabase;
		_mdata = _vdata;
		_manchor = _vanchor;
		_mclosing = anywheresoftware.b4a.keywords.Common.False;
		_mshown = anywheresoftware.b4a.keywords.Common.False;
		return "";
	}
	/**
	 * Sets up back handling in two ways. From API 33, an OnBackInvokedCallback is registered on
	 * the dispatcher of the anchor's Context. If the API is older or that registration throws,
	 * every EditText inside the overlay gets the BackKey OnKeyListener instead.
	 */
	public String  _instalarcapturaback() throws Exception{
		anywheresoftware.b4j.object.JavaObject _vanchorjava = null;
		anywheresoftware.b4j.object.JavaObject _vcontext = null;
		anywheresoftware.b4j.object.JavaObject _vversion = null;
		anywheresoftware.b4j.object.JavaObject _veditjava = null;
		anywheresoftware.b4a.BA.IterableList _vviews = null;
		int _vindice = 0;
		anywheresoftware.b4a.objects.ConcreteViewWrapper _vview = null;
		try {
			_vversion = new anywheresoftware.b4j.object.JavaObject();
			_vversion.InitializeStatic("android.os.Build$VERSION");
			if ((BA.ObjectToNumber(_vversion.GetField("SDK_INT"))>=33)) {
				_vanchorjava = new anywheresoftware.b4j.object.JavaObject();
				_vanchorjava = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _manchor.getObject()));
				_vcontext = new anywheresoftware.b4j.object.JavaObject();
				_vcontext = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _vanchorjava.RunMethod("getContext",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
				_mbackdispatcher = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _vcontext.RunMethod("getOnBackInvokedDispatcher",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
				// Random value from 1 up to 2000000000, returned by _backinvoked_event when the
				// proxy is asked for hashCode.
				_mbackcallbackhash = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (2000000000)));
				_mbackcallback = _mbackdispatcher.CreateEventFromUI(ba,"android.window.OnBackInvokedCallback","BackInvoked",_mbackcallbackhash);
				// 1000000 = OnBackInvokedDispatcher.PRIORITY_OVERLAY
				_mbackdispatcher.RunMethod("registerOnBackInvokedCallback", new Object[]{(Object)(1000000),(Object)(_mbackcallback)});
				_mbackregistered = anywheresoftware.b4a.keywords.Common.True;
			};
		} catch (Exception e12) {
			ba.setLastException(e12);
			_mbackregistered = anywheresoftware.b4a.keywords.Common.False;
			anywheresoftware.b4a.keywords.Common.LogImpl("740239123","MSLS2Catalogo.InstalarCapturaBack moderna: " + anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
		};
		// The key-listener fallback runs only when the dispatcher callback is not registered.
		if (_mbackregistered) {
			return "";
		};
		try {
			// Runs after the layout is loaded, since _show calls this after LoadLayout, so the
			// search fields are among the views found here.
			_vviews = _moverlay.GetAllViewsRecursive();
			{
				final int step28 = 1;
				final int limit28 = (int) (_vviews.getSize()-1);
				_vindice = (int) (0) ;
				for (;(step28 > 0 && _vindice <= limit28) || (step28 < 0 && _vindice >= limit28) ;_vindice = ((int)(0 + _vindice + step28))  ) {
					_vview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
					_vview = (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_vviews.Get(_vindice))));
					// Views are matched by a class name containing "EditText", so the search
					// fields are included as long as their class name contains it.
					if (anywheresoftware.b4a.keywords.Common.GetType(_vview.getObject()).contains("EditText")) {
						_veditjava = new anywheresoftware.b4j.object.JavaObject();
						_veditjava = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _vview.getObject()));
						// The proxy is created only the first time and then reused for every field
						// and every later show.
						if (!(_mkeylistener instanceof android.view.View.OnKeyListener)) {
							_mkeylistener = _veditjava.CreateEvent(ba,"android.view.View.OnKeyListener","BackKey",anywheresoftware.b4a.keywords.Common.False);
						};
						_veditjava.RunMethod("setOnKeyListener",new Object[] {_mkeylistener});
					};
				}
			};
		} catch (Exception e28) {
			ba.setLastException(e28);
			anywheresoftware.b4a.keywords.Common.LogImpl("740239137","MSLS2Catalogo.InstalarCapturaBack clásica: " + anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
		};
		return "";
	}
	/**
	 * Right title action: closes and posts Catalogo_AccionDerecha with the two fields' text.
	 */
	public String  _lbltitulobusqueda_clickderecho() throws Exception{
		_cerrarynotificar("Catalogo_AccionDerecha",_crearresultadoaccion().getObject());
		return "";
	}
	/**
	 * Left title action: closes and posts Catalogo_AccionIzquierda with the two fields' text.
	 */
	public String  _lbltitulobusqueda_clickizquierdo() throws Exception{
		_cerrarynotificar("Catalogo_AccionIzquierda",_crearresultadoaccion().getObject());
		return "";
	}
	/**
	 * Drops the owner and database references and empties the settings Map shared with the caller.
	 * Once this has run, _show only reaches _fallar, which returns at its _mclosing check, so
	 * nothing appears until _initialize is called again.
	 */
	public String  _limpiarpendiente() throws Exception{
		_mowner = anywheresoftware.b4a.keywords.Common.Null;
		if (_mdata.IsInitialized()) {
			_mdata.Clear();
		};
		_mdatabase = (anywheresoftware.b4a.sql.SQL) (anywheresoftware.b4a.keywords.Common.Null);
		return "";
	}
	/**
	 * Trims the query and strips trailing semicolons, repeating for each one. For example, "select
	 * ... where x=1 ;; " becomes "select ... where x=1", so the " and ..." filter and the OrderBy
	 * text appended later follow the last condition.
	 */
	public String  _limpiarselect(String _vquery) throws Exception{
		String _vresultado = "";
		_vresultado = _vquery.trim();
		while (_vresultado.endsWith(";")) {
			_vresultado = _vresultado.substring((int) (0),(int) (_vresultado.length()-1)).trim();
		};
		return _vresultado;
	}
	/**
	 * Runs one search and redraws the grid. The configured Query must end in a condition, since a
	 * search value is appended as " and <field> like ?". Any exception closes the catalog through
	 * _fallar.
	 */
	public String  _loadgridbusqueda(String _vvalorbusqueda) throws Exception{
		String _vquery = "";
		anywheresoftware.b4a.objects.collections.List _vparametros = null;
		String _vcampocodigo = "";
		String _vcampodescripcion = "";
		String _vvalor = "";
		int _vancho = 0;
		int _valtovisiblefila = 0;
		int _vindice = 0;
		anywheresoftware.b4a.objects.PanelWrapper _vcontenedorfila = null;
		anywheresoftware.b4a.objects.drawable.GradientDrawable _vfondofila = null;
		anywheresoftware.b4a.objects.drawable.GradientDrawable _vbordefila = null;
		anywheresoftware.b4a.objects.PanelWrapper _vpanelbordefila = null;
		int _vcolorfila = 0;
		anywheresoftware.b4a.objects.drawable.GradientDrawable _vfondocolorfila = null;
		anywheresoftware.b4a.objects.PanelWrapper _vcolorfilapanel = null;
		anywheresoftware.b4a.objects.LabelWrapper _vcodigo = null;
		anywheresoftware.b4a.objects.LabelWrapper _vdescripcion = null;
		int _vanchotarjeta = 0;
		int _vanchocolumnacodigo = 0;
		anywheresoftware.b4a.objects.PanelWrapper _vseparadorcolumnas = null;
		if (_mready==anywheresoftware.b4a.keywords.Common.False) {
			return "";
		};
		try {
			// The previous cursor is closed before it is replaced.
			_cerrarcursor();
			_vquery = _limpiarselect(_cfgstring("Query",""));
			_vparametros = new anywheresoftware.b4a.objects.collections.List();
			_vparametros = _copiarparametrosbase();
			_vcampocodigo = _cfgstring("SearchCodeField","CODIGO");
			_vcampodescripcion = _cfgstring("SearchDescriptionField","DESCRIPCION");
			// The trimmed value only decides whether to filter; the value bound is the text as
			// typed. For example, "12" in code mode binds "12%", a prefix match on the code field.
			// In description mode it binds "%12%" twice, matching the description or the code
			// anywhere.
			_vvalor = _vvalorbusqueda.trim();
			if (_vvalor.equals("")==anywheresoftware.b4a.keywords.Common.False) {
				if (_puedebuscarporcodigo) {
					_vquery = _vquery + " and " + _vcampocodigo + " like ? ";
					_vparametros.Add((Object)(_vvalorbusqueda + "%"));
				}else if(_puedebuscarpordescripcion) {
					_vquery = _vquery + " and (" + _vcampodescripcion + " like ? or " + _vcampocodigo + " like ?) ";
					_vparametros.Add((Object)("%" + _vvalorbusqueda + "%"));
					_vparametros.Add((Object)("%" + _vvalorbusqueda + "%"));
				};
			};
			// OrderBy is appended after a single space, so the setting must contain the full
			// "order by ..." clause.
			_vquery = _vquery + " " + _cfgstring("OrderBy","");
			anywheresoftware.b4a.keywords.Common.LogImpl("740763415","MSLS2Catalogo SQL: " + _vquery,0);
			anywheresoftware.b4a.keywords.Common.LogImpl("740763416","MSLS2Catalogo parámetros: " + BA.ObjectToString(_vparametros),0);
			_tbbusqueda = _ejecutarconsulta(_vquery,_vparametros);
			anywheresoftware.b4a.keywords.Common.LogImpl("740763418","MSLS2Catalogo filas SQL: " + BA.NumberToString(_tbbusqueda.getRowCount()),0);
			// Rows are drawn from the CODIGO and DESCRIPCION columns, so a query without them
			// closes the whole catalog with an error.
			if (_cursortienecolumnas(_tbbusqueda,new String[]{"CODIGO","DESCRIPCION"})==anywheresoftware.b4a.keywords.Common.False) {
				_fallar("La consulta de MSListSearch2 debe devolver las columnas alias CODIGO y DESCRIPCION.");
				return "";
			};
			_svresultados.getPanel().RemoveAllViews();
			// Row width is the results panel minus 14dip. The visible row height is the pitch
			// minus 10dip, which leaves a 10dip gap between rows.
			_vancho = (int) (_panel1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)));
			_valtovisiblefila = (int) (_maltofila-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
			{
				final int step34 = 1;
				// With N rows, the loop runs from -1 to N-1 and draws N+1 panels.
				final int limit34 = (int) (_tbbusqueda.getRowCount()-1);
				// The row with index -1 is an empty entry placed before the query results
				_vindice = (int) (-1) ;
				for (;(step34 > 0 && _vindice <= limit34) || (step34 < 0 && _vindice >= limit34) ;_vindice = ((int)(0 + _vindice + step34))  ) {
					if (_vindice>=0) {
						_tbbusqueda.setPosition(_vindice);
					};
					_vcontenedorfila = new anywheresoftware.b4a.objects.PanelWrapper();
					// The "filaCatalogo" prefix sends row taps to _filacatalogo_click, and the tag
					// carries the row index it reads back.
					_vcontenedorfila.Initialize(ba,"filaCatalogo");
					_vcontenedorfila.setTag((Object)(_vindice));
					_vfondofila = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
					_vfondofila.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[] {anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White});
					_vfondofila.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
					_vcontenedorfila.setBackground((android.graphics.drawable.Drawable)(_vfondofila.getObject()));
					// Each row has three nested rounded layers: a white container, a black-to-gray
					// gradient inset 2dip that acts as the border, and a color panel inset 1dip
					// inside that. The radii of 10, 9 and 8 dip follow one another inward.
					_vbordefila = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
					_vbordefila.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[] {anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Gray});
					_vbordefila.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)));
					_vpanelbordefila = new anywheresoftware.b4a.objects.PanelWrapper();
					_vpanelbordefila.Initialize(ba,"");
					_vpanelbordefila.setBackground((android.graphics.drawable.Drawable)(_vbordefila.getObject()));
					_vcontenedorfila.AddView((android.view.View)(_vpanelbordefila.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_vancho-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_valtovisiblefila-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
					_vcolorfila = anywheresoftware.b4a.keywords.Common.Colors.White;
					// The blank row is always white. Data rows use _obtenercolorfila, which reads
					// the current row, so it relies on the setPosition call above.
					if (_vindice>=0) {
						_vcolorfila = _obtenercolorfila();
					};
					_vfondocolorfila = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
					_vfondocolorfila.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[] {_vcolorfila,_vcolorfila});
					_vfondocolorfila.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
					_vcolorfilapanel = new anywheresoftware.b4a.objects.PanelWrapper();
					_vcolorfilapanel.Initialize(ba,"");
					_vcolorfilapanel.setBackground((android.graphics.drawable.Drawable)(_vfondocolorfila.getObject()));
					_vpanelbordefila.AddView((android.view.View)(_vcolorfilapanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_vpanelbordefila.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_vpanelbordefila.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
					_vcodigo = new anywheresoftware.b4a.objects.LabelWrapper();
					_vcodigo.Initialize(ba,"");
					if (_vindice==-1) {
						_vcodigo.setText(BA.ObjectToCharSequence(""));
					}else {
						_vcodigo.setText(BA.ObjectToCharSequence(_textoseguro(_tbbusqueda.GetString("CODIGO"))));
					};
					_vcodigo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
					_vcodigo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT | anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
					_vcodigo.setTextSize((float) (_mitextsize));
					_vdescripcion = new anywheresoftware.b4a.objects.LabelWrapper();
					_vdescripcion.Initialize(ba,"");
					if (_vindice==-1) {
						_vdescripcion.setText(BA.ObjectToCharSequence(""));
					}else {
						_vdescripcion.setText(BA.ObjectToCharSequence(_textoseguro(_tbbusqueda.GetString("DESCRIPCION"))));
					};
					_vdescripcion.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
					_vdescripcion.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT | anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
					_vdescripcion.setTextSize((float) (_mitextsize));
					// The code column takes 28% of the card width. For example, a 300px card gives
					// an 84px column: the code label is 84px minus 14dip wide, and the description
					// starts 3dip after 84px.
					_vanchotarjeta = _vcolorfilapanel.getWidth();
					_vanchocolumnacodigo = (int) (_vanchotarjeta*0.28);
					_vcolorfilapanel.AddView((android.view.View)(_vcodigo.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_vanchocolumnacodigo-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))),(int) (_vcolorfilapanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
					_vcolorfilapanel.AddView((android.view.View)(_vdescripcion.getObject()),(int) (_vanchocolumnacodigo+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_vcolorfilapanel.getWidth()-_vanchocolumnacodigo-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),(int) (_vcolorfilapanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
					_vseparadorcolumnas = new anywheresoftware.b4a.objects.PanelWrapper();
					_vseparadorcolumnas.Initialize(ba,"");
					_vseparadorcolumnas.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
					// The separator is placed at 82dip times _factorx and is 32dip times _factory
					// tall, scaled from the reference size rather than from the 28% column width.
					_vcolorfilapanel.AddView((android.view.View)(_vseparadorcolumnas.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (82))*_factorx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))*_factory));
					// Only the description is shown when CodeVisible is false or when the code and
					// description texts are equal. The blank row has "" in both, so it always
					// takes this branch.
					if (_cfgbool("CodeVisible",anywheresoftware.b4a.keywords.Common.True) && _vcodigo.getText().equals(_vdescripcion.getText())==anywheresoftware.b4a.keywords.Common.False) {
					}else {
						_vcodigo.setVisible(anywheresoftware.b4a.keywords.Common.False);
						_vseparadorcolumnas.setVisible(anywheresoftware.b4a.keywords.Common.False);
						_vdescripcion.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_vcolorfilapanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_vcolorfilapanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
						_vdescripcion.setGravity((int) (33));
					};
					// Row i is placed at pitch x (i+1) + 3dip, so the blank row is at 3dip. For
					// example, with a 57px pitch and 3px for 3dip, row 0 sits at 60px.
					_svresultados.getPanel().AddView((android.view.View)(_vcontenedorfila.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),(int) (_maltofila*(_vindice+1)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),_vancho,_valtovisiblefila);
				}
			};
			// The scroll content is at least as tall as the viewport (the panel minus 4dip).
			// Otherwise it is 6dip plus pitch x (N+1); for example, 10 rows at 57px with 6px for
			// 6dip give 633px.
			_svresultados.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.Max(_panel1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))+_maltofila*(_tbbusqueda.getRowCount()+1))));
			anywheresoftware.b4a.keywords.Common.LogImpl("740763517","MSLS2Catalogo filas visuales disponibles: " + BA.NumberToString(_tbbusqueda.getRowCount()),0);
		} catch (Exception e66) {
			ba.setLastException(e66);
			_fallar("Error cargando el catálogo: " + anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
		};
		return "";
	}
	/**
	 * Selects by cursor index: it moves the cursor to _vindice and closes with that row when the
	 * cursor is open and the index is below its row count.
	 */
	public String  _lvresultados_itemclick(int _vindice,Object _vvalue) throws Exception{
		anywheresoftware.b4a.objects.collections.Map _vresultado = null;
		if (_tbbusqueda.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && _vindice<_tbbusqueda.getRowCount()) {
			_tbbusqueda.setPosition(_vindice);
			_vresultado = new anywheresoftware.b4a.objects.collections.Map();
			_vresultado = _crearresultadoseleccion();
			_cerrarynotificar("Catalogo_Seleccionado",(Object)(_vresultado.getObject()));
		};
		return "";
	}
	/**
	 * Colors a data row from the column named by RowColorField. A missing setting or an empty
	 * value gives white. The text is stripped of "#", "0x" and "0X", six hex digits get an opaque
	 * "FF" alpha prefix, and the result is parsed as base 16. For example, "#336699" becomes
	 * "FF336699", which is 0xFF336699. A parse or column error is logged and gives white.
	 */
	public int  _obtenercolorfila() throws Exception{
		String _vcampocolor = "";
		String _vvalorcolor = "";
		String _vnormalizado = "";
		_vcampocolor = _cfgstring("RowColorField","").trim();
		if (_vcampocolor.equals("")) {
			return anywheresoftware.b4a.keywords.Common.Colors.White;
		};
		try {
			_vvalorcolor = _textoseguro(_tbbusqueda.GetString(_vcampocolor)).trim();
			if (_vvalorcolor.equals("")) {
				return anywheresoftware.b4a.keywords.Common.Colors.White;
			};
			_vnormalizado = _vvalorcolor.replace("#","").replace("0x","").replace("0X","");
			if (_vnormalizado.length()==6) {
				_vnormalizado = "FF" + _vnormalizado;
			};
			return (int) (anywheresoftware.b4a.keywords.Common.Bit.ParseLong(_vnormalizado,(int) (16)));
		} catch (Exception e11) {
			ba.setLastException(e11);
			anywheresoftware.b4a.keywords.Common.LogImpl("741091083","MSLS2Catalogo.ColorFila: " + anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
			return anywheresoftware.b4a.keywords.Common.Colors.White;
		}
	}
	/**
	 * Empty handler for taps on the overlay background; the overlay was given the "pnlOverlay"
	 * event prefix so its taps arrive here.
	 */
	public String  _pnloverlay_click() throws Exception{
		return "";
	}
	/**
	 * Clears _mshown first, so back events that arrive during removal are ignored. It then
	 * unregisters back capture, hides the overlay and detaches it from its parent. Errors are
	 * logged only.
	 */
	public String  _removeroverlay() throws Exception{
		anywheresoftware.b4j.object.JavaObject _voverlay = null;
		Object _vparent;
		_mshown = anywheresoftware.b4a.keywords.Common.False;
		try {
			_desinstalarcapturaback();
			// The overlay is uninitialized when _show failed before creating it; back capture has
			// still been removed at that point.
			if (_moverlay.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
				return "";
			};
			_moverlay.setVisible(anywheresoftware.b4a.keywords.Common.False);
			_voverlay = new anywheresoftware.b4j.object.JavaObject();
			_voverlay = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _moverlay.getObject()));
			_vparent = _voverlay.RunMethod("getParent",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
			if (_vparent!= null) {
				((anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _vparent))).RunMethod("removeView", new Object[]{(Object)(_voverlay.getObject())});
			};
		} catch (Exception e5) {
			ba.setLastException(e5);
			anywheresoftware.b4a.keywords.Common.LogImpl("742270734","MSLS2Catalogo.RemoverOverlay: " + anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
		};
		return "";
	}
	/**
	 * Maps an input type setting, in any letter case, to the given field's constants.
	 * "input_type_numbers" gives numbers and "INPUT_TYPE_DECIMAL_NUMBERS" gives decimal numbers.
	 * Any other value, including "", gives text.
	 */
	public int  _resolverinputtype(SelbeRel.eltazo.msedittext _vedit,String _vvalor) throws Exception{
		int _vvalornormalizado = 0;
		_vvalor = _vvalor.toUpperCase();
		switch (BA.switchObjectToInt(_vvalor,"INPUT_TYPE_NUMBERS","INPUT_TYPE_DECIMAL_NUMBERS")) {
			case 0: {
				_vvalornormalizado = _vedit._input_type_numbers;
				break;
				}
			case 1: {
				_vvalornormalizado = _vedit._input_type_decimal_numbers;
				break;
				}
			default: {
				_vvalornormalizado = _vedit._input_type_text;
				break;
				}
		};
		return _vvalornormalizado;
	}
	/**
	 * Does nothing when already shown. Missing setup, meaning no owner, an uninitialized settings
	 * Map or an uninitialized database, ends in _fallar, so the owner receives Catalogo_Error.
	 */
	public String  _show() throws Exception{
		if (_mshown) {
			return "";
		};
		if (_mowner== null || _mdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
			_fallar("No existe una configuración válida para MSListSearch2.");
			return "";
		};
		if (_mdatabase.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
			_fallar("La base de datos configurada para MSListSearch2 no está inicializada.");
			return "";
		};
		// The overlay must be created before _agregaralcontenido adds it to the content view.
		_moverlay.Initialize(ba,"pnlOverlay");
		if (_agregaralcontenido()==anywheresoftware.b4a.keywords.Common.False) {
			_fallar("No fue posible crear la pantalla interna de MSListSearch2.");
			return "";
		};
		_moverlay.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		int _valto;
		// The catalog's height is the overlay height minus both insets, but never below 1dip. For
		// example, 2340 - 96 - 63 = 2181 pixels.
		_valto = (int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_moverlayheight-_mmargensuperiorsistema-_mmargeninferiorsistema));
		_mcontenidocatalogo.Initialize(ba,"");
		_moverlay.AddView((android.view.View)(_mcontenidocatalogo.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_mmargensuperiorsistema,_moverlaywidth,_valto);
		// LoadLayout creates the layout's views and binds them to the matching fields (panel1, the
		// labels and the search fields), which every later step uses.
		_mcontenidocatalogo.LoadLayout("msls2_catalogo",ba);
		anywheresoftware.b4a.objects.drawable.BitmapDrawable _vbackgroundbitmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
		_vbackgroundbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"Fondo.jpg").getObject()));
		_mcontenidocatalogo.setBackground((android.graphics.drawable.Drawable)(_vbackgroundbitmap.getObject()));
		_moverlay.BringToFront();
		// _mshown is set before back capture is installed, so the handlers accept back events from
		// the start. Capture is installed after LoadLayout, so the EditText fallback can find the
		// fields.
		_mshown = anywheresoftware.b4a.keywords.Common.True;
		_instalarcapturaback();
		// Provisional factors from the content panel's size, never below 0.1. _iniciarcatalogo
		// replaces them with screen-based values before the grid is built.
		_factorx = anywheresoftware.b4a.keywords.Common.Max(0.1,_mcontenidocatalogo.getWidth()/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
		_factory = anywheresoftware.b4a.keywords.Common.Max(0.1,_mcontenidocatalogo.getHeight()/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480)));
		// Keeps the text-changed handlers inert while _aplicarconfiguracionvisual writes the
		// initial text into the fields.
		_mready = anywheresoftware.b4a.keywords.Common.False;
		_aplicarconfiguracionvisual();
		// The grid is built and first filled in a posted call, after _show has returned.
		anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"IniciarCatalogo");
		return "";
	}
	/**
	 * Turns null into "" and any other value into its string form, for example 12 into "12". Used
	 * wherever cursor or settings values become label text or query parameters.
	 */
	public String  _textoseguro(Object _vvalor) throws Exception{
		if (_vvalor== null) {
			return "";
		};
		return BA.ObjectToString(_vvalor);
	}
	/**
	 * Dispatches the subs posted by name on this instance. Setting senderHolder first keeps Sender
	 * valid inside the called sub. Any other name returns SubNotFound.
	 */
	@Override
	 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	if (BA.fastSubCompare(sub, "CANCELARCATALOGO")) {
		return _cancelarcatalogo();
	}
	if (BA.fastSubCompare(sub, "INICIARCATALOGO")) {
		return _iniciarcatalogo();
	}
	if (BA.fastSubCompare(sub, "SHOW")) {
		return _show();
	}
	return BA.SubDelegator.SubNotFound;
}
}

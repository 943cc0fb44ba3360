/*
 * Builds a tappable field that shows a chosen value and, when tapped, opens a searchable catalog
 * filled from an SQL query, then reports the choice back to a host object. Initialize stores the
 * host object and the event prefix. DesignerCreateView fills missing properties with defaults,
 * copies them into fields and draws the layered views. Configurar supplies the database and
 * SELECT. Open checks state, packs every setting into one map for msls2catalogo and shows it. The
 * catalogo_ handlers clear the open flag and raise prefixed events such as _SelectionChanged on
 * the host when it has a matching sub, while ValueMember, SelectedRow and the edit text hold the
 * current choice between calls.
 */
package SelbeRel.eltazo;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements SubDelegator so callSub can route one event name directly. The other events reach
 * their handlers through the sub table that innerInitialize loads.
 */
public class mslistsearch2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflected sub table is loaded once for the class and shared by every instance
     * after the first.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, and loads the sub table only when no earlier instance
     * has done so. It then runs class_globals, by reflection in shell mode and through raiseEvent2
     * otherwise, so every field starts from its default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "SelbeRel.eltazo.mslistsearch2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", mslistsearch2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Runtime helper used for SubExists, CallSub, dip conversion, colors and the True/False
     * constants.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Prefix joined to suffixes such as "_Click" or "_SelectionChanged" to name the subs called on
     * _callback.
     */
    public String _eventname = "";
    /**
     * Host object whose subs receive the events; a missing sub is skipped, because each call first
     * checks SubExists.
     */
    public Object _callback = null;
    /**
     * Panel given by the designer; every layer built by crearview is sized from its width and
     * height.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
    /**
     * Designer label whose typeface, text, colors, size, gravity, enabled and visible state are
     * copied to the edit text and the button.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
    public anywheresoftware.b4a.objects.collections.Map _props = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _ededittext = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblboton = null;
    /**
     * Button width in pixels, from the AnchoViñeta property multiplied by _factorx.
     */
    public int _lblbotonancho = 0;
    /**
     * Scale factor set in crearview and applied to the corner radius, the border width and the
     * button width.
     */
    public double _factorx = 0;
    public int _colorviñeta = 0;
    public double _esquinaredondeada = 0;
    public double _anchoborde = 0;
    /**
     * Database the catalog reads from; open refuses to run until it is initialized.
     */
    public anywheresoftware.b4a.sql.SQL _mdatabase = null;
    public String _mquery = "";
    /**
     * Query parameters kept in order; open passes a string copy to the catalog, never this list
     * itself.
     */
    public anywheresoftware.b4a.objects.collections.List _mqueryparameters = null;
    public String _morderby = "";
    public String _msearchcodefield = "";
    public String _msearchdescriptionfield = "";
    public String _mrowcolorfield = "";
    public String _mvaluememberfield = "";
    public String _mdisplaymember = "";
    /**
     * True while a catalog is showing. It stops a second open, decides whether close and
     * handleback act, and is cleared in every catalogo_ handler and when opening fails.
     */
    public boolean _mcatalogopen = false;
    /**
     * Single catalog object, initialized again with fresh settings on each open.
     */
    public SelbeRel.eltazo.msls2catalogo _mcatalogo = null;
    public boolean _mautoopen = false;
    public boolean _mfilteronopen = false;
    public String _mcatalogtitle = "";
    public String _mcodecaption = "";
    public boolean _mcodevisible = false;
    public String _mcodecolumntitle = "";
    public String _mdescriptioncolumntitle = "";
    public boolean _mshowcodecolumntitle = false;
    public int _mcodecolumntitlewidth = 0;
    public boolean _mshowdescriptioncolumntitle = false;
    public int _mdescriptioncolumntitlewidth = 0;
    public String _mcodeinputtype = "";
    public String _mdescriptioninputtype = "";
    public boolean _mshowleftaction = false;
    public String _mleftactiontext = "";
    public int _mleftactionwidth = 0;
    public boolean _mshowrightaction = false;
    public String _mrightactiontext = "";
    public int _mrightactionwidth = 0;
    /**
     * Value of the last selection, read from the value-member field or from CODIGO, or the empty
     * string.
     */
    public String _valuemember = "";
    /**
     * Copy of the SELECTED_ROW map from the last selection; it is empty after clear or when the
     * selection carried no such key.
     */
    public anywheresoftware.b4a.objects.collections.Map _selectedrow = null;
    public String _nombrecomponente = "";
    public b4a.example.dateutils _dateutils = null;
    public SelbeRel.eltazo.keyboardmanager _keyboardmanager = null;
    public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
    public String  _base_resize(double _width,double _height) throws Exception{
return "";
    }
    /**
     * Clears the open flag and passes the catalog's map unchanged to the host's _RightAction sub,
     * if the host has one.
     */
    public String  _catalogo_accionderecha(anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
_mcatalogopen = __c.False;
if (__c.SubExists(ba,_callback,_eventname+"_RightAction")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_RightAction",(Object)(_data));
 };
return "";
    }
    public String  _catalogo_accionizquierda(anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
_mcatalogopen = __c.False;
if (__c.SubExists(ba,_callback,_eventname+"_LeftAction")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_LeftAction",(Object)(_data));
 };
return "";
    }
    /**
     * Clears the open flag and raises _Cancelled with no arguments; the current value and text
     * stay as they were.
     */
    public String  _catalogo_cancelado() throws Exception{
_mcatalogopen = __c.False;
if (__c.SubExists(ba,_callback,_eventname+"_Cancelled")) { 
__c.CallSubNew(ba,_callback,_eventname+"_Cancelled");
 };
return "";
    }
    /**
     * Clears the open flag, then reports the description through notificarerror, which raises
     * _Error or shows a toast.
     */
    public String  _catalogo_error(String _descripcion) throws Exception{
_mcatalogopen = __c.False;
_notificarerror(_descripcion);
return "";
    }
    /**
     * Applies a chosen row. It takes the value and the text from the map, updates ValueMember, the
     * edit text and SelectedRow, adds VALUE and TEXT to the same map and hands it to
     * _SelectionChanged.
     */
    public String  _catalogo_seleccionado(anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
anywheresoftware.b4a.objects.collections.Map _fila = null;
String _valor = "";
String _texto = "";
anywheresoftware.b4a.objects.collections.Map _mapa = null;
anywheresoftware.b4a.BA.IterableList _claves;
int _indice;
int _total;
Object _clave = null;
_mcatalogopen = __c.False;
// An uninitialized map leaves the previous selection and text untouched and raises no event,
// although the open flag is already cleared.
if (_data.IsInitialized()==__c.False) { 
return "";};
_fila = new anywheresoftware.b4a.objects.collections.Map();
// _fila now refers to the same map as _data, so the VALUE and TEXT keys added below also appear in
// _fila.
_fila = _data;
// falls back to the default CODIGO / DESCRIPCION columns when the configured fields are missing
_valor = _textoseguro(_data.GetDefault((Object)(_mvaluememberfield),_data.GetDefault((Object)("CODIGO"),(Object)(""))));
_texto = _textoseguro(_data.GetDefault((Object)(_mdisplaymember),_data.GetDefault((Object)("DESCRIPCION"),(Object)(""))));
_valuemember = _valor;
_ededittext.setText(BA.ObjectToCharSequence(_texto));
// Re-initializing empties SelectedRow first, so a selection without SELECTED_ROW leaves it empty
// rather than keeping the old row.
_selectedrow.Initialize();
if (_fila.ContainsKey((Object)("SELECTED_ROW"))) { 
_mapa = new anywheresoftware.b4a.objects.collections.Map();
// Wraps the stored java.util.Map so its keys can be read. Copying them key by key makes
// SelectedRow its own shallow copy, independent of later changes to that map.
_mapa = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_fila.Get((Object)("SELECTED_ROW")))));
if (_mapa.IsInitialized()) { 
_claves = _mapa.Keys();
_indice = 0;
_total = _claves.getSize();
for (; _indice < _total;_indice++){
_clave = _claves.Get(_indice);
_selectedrow.Put(_clave,_mapa.Get(_clave));
 }
 }
};
// The map sent to the host is the catalog's own map, extended with the value and the text as now
// shown in the edit text.
_data.Put((Object)("VALUE"),(Object)(_valuemember));
_data.Put((Object)("TEXT"),(Object)(_ededittext.getText()));
if (__c.SubExists(ba,_callback,_eventname+"_SelectionChanged")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_SelectionChanged",(Object)(_data));
 };
return "";
    }
    /**
     * Defaults before the designer runs. The search, value and display fields start as CODIGO and
     * DESCRIPCION, and the titles, widths and input types match the values DesignerCreateView
     * writes into missing properties.
     */
    public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_props = new anywheresoftware.b4a.objects.collections.Map();
_pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
_ededittext = new anywheresoftware.b4a.objects.EditTextWrapper();
_lblboton = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbotonancho = 0;
_factorx = 0;
_colorviñeta = 0;
_esquinaredondeada = 0;
_anchoborde = 0;
_mdatabase = new anywheresoftware.b4a.sql.SQL();
_mquery = "";
_mqueryparameters = new anywheresoftware.b4a.objects.collections.List();
_morderby = "";
// The code and description search fields start as CODIGO and DESCRIPCION, the same names
// catalogo_seleccionado falls back to.
_msearchcodefield = "CODIGO";
_msearchdescriptionfield = "DESCRIPCION";
_mrowcolorfield = "";
_mvaluememberfield = "CODIGO";
_mdisplaymember = "DESCRIPCION";
_mcatalogopen = __c.False;
_mcatalogo = new SelbeRel.eltazo.msls2catalogo();
_mautoopen = __c.True;
_mfilteronopen = __c.True;
_mcatalogtitle = "Seleccione un elemento";
_mcodecaption = "Código";
_mcodevisible = __c.True;
_mcodecolumntitle = "Código";
_mdescriptioncolumntitle = "Descripción";
_mshowcodecolumntitle = __c.True;
_mcodecolumntitlewidth = (int) (90);
_mshowdescriptioncolumntitle = __c.True;
_mdescriptioncolumntitlewidth = (int) (221);
_mcodeinputtype = "INPUT_TYPE_DECIMAL_NUMBERS";
_mdescriptioninputtype = "INPUT_TYPE_TEXT";
_mshowleftaction = __c.False;
_mleftactiontext = "";
_mleftactionwidth = (int) (55);
_mshowrightaction = __c.False;
_mrightactiontext = "Aceptar";
_mrightactionwidth = (int) (60);
_valuemember = "";
_selectedrow = new anywheresoftware.b4a.objects.collections.Map();
_nombrecomponente = "";
return "";
    }
    /**
     * Resets value, text and SelectedRow; the query, parameters and catalog state are left alone.
     */
    public String  _clear() throws Exception{
_valuemember = "";
_ededittext.setText(BA.ObjectToCharSequence(""));
_selectedrow.Initialize();
return "";
    }
    public String  _clearparametros() throws Exception{
_mqueryparameters.Clear();
return "";
    }
    /**
     * Only asks an open catalog to close. The flag is cleared later by a catalogo_ handler, not
     * here.
     */
    public String  _close() throws Exception{
if (_mcatalogopen) { 
_mcatalogo._close();};
return "";
    }
    /**
     * Must be called before open, which rejects an uninitialized database or a blank query.
     */
    public String  _configurar(anywheresoftware.b4a.sql.SQL _database,String _querybase) throws Exception{
_mdatabase = _database;
_mquery = _querybase;
return "";
    }
    /**
     * Calls configurar first, then replaces the search fields and the sort order. Passing empty
     * strings stores them as given.
     */
    public String  _configuraravanzado(anywheresoftware.b4a.sql.SQL _database,String _querybase,String _codefield,String _descriptionfield,String _orderby) throws Exception{
_configurar(_database,_querybase);
_msearchcodefield = _codefield;
_msearchdescriptionfield = _descriptionfield;
_morderby = _orderby;
return "";
    }
    /**
     * Builds a new list of the parameters converted to strings, so the catalog cannot change the
     * stored list. Example: a parameter 5 becomes "5".
     */
    public anywheresoftware.b4a.objects.collections.List  _copiarparametros() throws Exception{
anywheresoftware.b4a.objects.collections.List _variables = null;
anywheresoftware.b4a.BA.IterableList _parametros;
int _indice;
int _total;
Object _parametro = null;
_variables = new anywheresoftware.b4a.objects.collections.List();
_variables.Initialize();
_parametros = _mqueryparameters;
_indice = 0;
_total = _parametros.getSize();
for (; _indice < _total;_indice++){
_parametro = _parametros.Get(_indice);
_variables.Add((Object)(BA.ObjectToString(_parametro)));
 }
;
return _variables;
    }
    /**
     * Snapshot of every setting the catalog needs. InitialValue and InitialText carry the current
     * selection so the catalog can start from it.
     */
    public anywheresoftware.b4a.objects.collections.Map  _creardatoscatalogo() throws Exception{
anywheresoftware.b4a.objects.collections.Map _datos = null;
_datos = new anywheresoftware.b4a.objects.collections.Map();
_datos.Initialize();
_datos.Put((Object)("Query"),(Object)(_mquery));
// The underlying Java list is stored, not the wrapper, so the receiving code gets a plain
// collection.
_datos.Put((Object)("QueryParameters"),(Object)(_copiarparametros().getObject()));
_datos.Put((Object)("OrderBy"),(Object)(_morderby));
_datos.Put((Object)("SearchCodeField"),(Object)(_msearchcodefield));
_datos.Put((Object)("SearchDescriptionField"),(Object)(_msearchdescriptionfield));
_datos.Put((Object)("RowColorField"),(Object)(_mrowcolorfield));
_datos.Put((Object)("ValueMemberField"),(Object)(_mvaluememberfield));
_datos.Put((Object)("DisplayMember"),(Object)(_mdisplaymember));
_datos.Put((Object)("InitialValue"),(Object)(_valuemember));
_datos.Put((Object)("InitialText"),(Object)(_ededittext.getText()));
_datos.Put((Object)("FilterOnOpen"),(Object)(_mfilteronopen));
_datos.Put((Object)("CatalogTitle"),(Object)(_mcatalogtitle));
_datos.Put((Object)("CodeCaption"),(Object)(_mcodecaption));
_datos.Put((Object)("CodeVisible"),(Object)(_mcodevisible));
_datos.Put((Object)("CodeColumnTitle"),(Object)(_mcodecolumntitle));
_datos.Put((Object)("DescriptionColumnTitle"),(Object)(_mdescriptioncolumntitle));
_datos.Put((Object)("ShowCodeColumnTitle"),(Object)(_mshowcodecolumntitle));
_datos.Put((Object)("CodeColumnTitleWidth"),(Object)(_mcodecolumntitlewidth));
_datos.Put((Object)("ShowDescriptionColumnTitle"),(Object)(_mshowdescriptioncolumntitle));
_datos.Put((Object)("DescriptionColumnTitleWidth"),(Object)(_mdescriptioncolumntitlewidth));
_datos.Put((Object)("CodeInputType"),(Object)(_mcodeinputtype));
_datos.Put((Object)("DescriptionInputType"),(Object)(_mdescriptioninputtype));
_datos.Put((Object)("ShowLeftAction"),(Object)(_mshowleftaction));
_datos.Put((Object)("LeftActionText"),(Object)(_mleftactiontext));
_datos.Put((Object)("LeftActionWidth"),(Object)(_mleftactionwidth));
_datos.Put((Object)("ShowRightAction"),(Object)(_mshowrightaction));
_datos.Put((Object)("RightActionText"),(Object)(_mrightactiontext));
_datos.Put((Object)("RightActionWidth"),(Object)(_mrightactionwidth));
return _datos;
    }
    /**
     * Draws four layers inside _mbase: a gray back panel, a gradient panel holding the button, the
     * edit text and a border overlay, and a transparent top panel. _props and _mbase, with its
     * size, must be set before this runs.
     */
    public String  _crearview() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _drtrans = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _drback = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _grad = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlgrad = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _dr = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gdd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _dr1 = null;
anywheresoftware.b4a.objects.PanelWrapper _bck = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _dr2 = null;
_lv = __c.GetDeviceLayoutValues(ba);
// scale relative to a 320dip wide screen
_factorx = (double) (__c.PerXToCurrent((float) (100),ba)/(double)__c.DipToCurrent((int) (320))*_lv.Scale);
_esquinaredondeada = (double)(BA.ObjectToNumber(_props.Get((Object)("EsquinaRedondeada")))*_factorx);
_anchoborde = (double)(BA.ObjectToNumber(_props.Get((Object)("AnchoBorde")))*_factorx);
// Button text color, applied unscaled, and restored by enabledset when the control is enabled
// again.
_colorviñeta = (int)(BA.ObjectToNumber(_props.Get((Object)("ColorViñeta"))));
// transparent base
_drtrans = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Color 0 with radius 0 makes the base itself invisible, so only the layers added below show.
_drtrans.Initialize((int) (0),__c.DipToCurrent((int) (0)));
_mbase.setBackground((android.graphics.drawable.Drawable)(_drtrans.getObject()));
// semi-transparent gray back panel
_drback = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Gray at alpha 230, rounded with the scaled corner radius so it lines up with the gradient panel
// above it.
_drback.Initialize(__c.Colors.ARGB((int) (230),(int) (96),(int) (96),(int) (96)),(int) (_esquinaredondeada));
_pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlback.Initialize(ba,"");
_pnlback.setBackground((android.graphics.drawable.Drawable)(_drback.getObject()));
_mbase.AddView((android.view.View)(_pnlback.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_mbase.getWidth(),_mbase.getHeight());
// gradient panel, one dip shorter so the gray panel shows as a bottom shadow
_grad = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// The top and bottom gradient colors come from ColorInterno1 and ColorInterno2, which
// DesignerCreateView defaults when they are absent.
_grad.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{(int)(BA.ObjectToNumber(_props.Get((Object)("ColorInterno1")))),(int)(BA.ObjectToNumber(_props.Get((Object)("ColorInterno2"))))});
_grad.setCornerRadius((float) (_esquinaredondeada));
_pnlgrad = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlgrad.Initialize(ba,"");
_pnlgrad.setBackground((android.graphics.drawable.Drawable)(_grad.getObject()));
_mbase.AddView((android.view.View)(_pnlgrad.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_pnlback.getWidth(),(int) (_pnlback.getHeight()-__c.DipToCurrent((int) (1))));
// button label on the right
_lblbotonancho = (int)(BA.ObjectToNumber(_props.Get((Object)("AnchoViñeta")))*_factorx);
_lblboton.Initialize(ba,"lblBoton");
_lblboton.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lblboton.setText(BA.ObjectToCharSequence("≡ "));
_lblboton.setTextColor(_colorviñeta);
// The button symbol is drawn at 1.35 times the designer label's text size.
_lblboton.setTextSize((float) (_lbl.getTextSize()*1.35));
_lblboton.setGravity(__c.Gravity.CENTER);
_lblboton.setEnabled(_lbl.getEnabled());
_lblboton.setVisible(_lbl.getVisible());
_dr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Transparent fill with a border of the scaled width; border color 0 keeps that border invisible.
_dr.Initialize2((int) (0),__c.DipToCurrent((int) (0)),(int) (_anchoborde),(int) (0));
_lblboton.setBackground((android.graphics.drawable.Drawable)(_dr.getObject()));
_lblboton.setColor((int) (0));
// Example: with a 300 px panel, a 45 px button and 1 dip = 2 px, the left edge is 300 − 45 − 2 =
// 253 and the width is 4 + 45 = 49. The view also reaches 3 dip above the panel and 4 dip taller
// than it.
_pnlgrad.AddView((android.view.View)(_lblboton.getObject()),(int) (_pnlgrad.getWidth()-_lblbotonancho-__c.DipToCurrent((int) (1))),(int) (-__c.DipToCurrent((int) (3))),__c.DipToCurrent((int) (2))+_lblbotonancho,__c.DipToCurrent((int) (4))+_pnlgrad.getHeight());
_lblboton.BringToFront();
// read-only edit text that shows the selected text
_ededittext.Initialize(ba,"edEditText");
_ededittext.setTypeface(_lbl.getTypeface());
_ededittext.setText(BA.ObjectToCharSequence(_lbl.getText()));
_ededittext.setTextColor(_lbl.getTextColor());
_ededittext.setTextSize(_lbl.getTextSize());
_ededittext.setGravity(_lbl.getGravity());
_ededittext.setColor((int) (0));
_ededittext.setEnabled(_lbl.getEnabled());
_ededittext.setVisible(_lbl.getVisible());
_ededittext.setTag(_lbl.getTag());
// Input type 0 gives the field no keyboard input type, so its text is set by code: a selection,
// settext or clear.
_ededittext.setInputType((int) (0));
_ededittext.setSingleLine(__c.False);
_ededittext.setHint(BA.ObjectToString(_props.Get((Object)("HintText"))));
_ededittext.setHintColor((int)(BA.ObjectToNumber(_props.Get((Object)("HintColor")))));
_gdd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// These two gradient colors are fixed here and are not read from the properties.
_gdd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{(int) (-16764058),(int) (-15652800)});
_gdd.setCornerRadius((float) (__c.Max(0,_esquinaredondeada-_anchoborde)));
_ededittext.setBackground((android.graphics.drawable.Drawable)(_gdd.getObject()));
((anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_ededittext.getObject())))).RunMethod("setPadding",new Object[]{(Object)(__c.DipToCurrent((int) (3))),(Object)(0),(Object)(0),(Object)(0)});
// The left and top edges are inset by the border plus 2 dip; the width is the button's left edge
// minus 4 dip, so it depends on the button being placed first.
_pnlgrad.AddView((android.view.View)(_ededittext.getObject()),(int) (_anchoborde+__c.DipToCurrent((int) (2))),(int) (_anchoborde+__c.DipToCurrent((int) (2))),_lblboton.getLeft()-__c.DipToCurrent((int) (4)),(int) (_pnlgrad.getHeight()-_anchoborde*2-__c.DipToCurrent((int) (3))));
// light border drawn over the edit text
_dr1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Transparent fill with a 1 dip light border, rounded with the same inner radius as the edit text
// background.
_dr1.Initialize2((int) (0),(int) (__c.Max(0,_esquinaredondeada-_anchoborde)),__c.DipToCurrent((int) (1)),__c.Colors.ARGB((int) (235),(int) (192),(int) (192),(int) (192)));
_bck = new anywheresoftware.b4a.objects.PanelWrapper();
_bck.Initialize(ba,"");
_bck.setBackground((android.graphics.drawable.Drawable)(_dr1.getObject()));
// The overlay sits 1 dip further out than the edit text on each side, so its border frames that
// field.
_pnlgrad.AddView((android.view.View)(_bck.getObject()),(int) (_anchoborde+__c.DipToCurrent((int) (1))),(int) (_anchoborde+__c.DipToCurrent((int) (1))),_lblboton.getLeft()-__c.DipToCurrent((int) (2)),(int) (_pnlgrad.getHeight()-(_anchoborde+__c.DipToCurrent((int) (1)))*2));
_bck.BringToFront();
// transparent top panel that catches the clicks
_dr2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Rounded like the base, with a border of color 0, so the panel stays invisible while it receives
// touches.
_dr2.Initialize2((int) (0),(int) (_esquinaredondeada),(int) (_anchoborde),(int) (0));
// The prefix pnlTop routes taps to _pnltop_click.
_pnltop.Initialize(ba,"pnlTop");
_pnltop.setBackground((android.graphics.drawable.Drawable)(_dr2.getObject()));
_mbase.AddView((android.view.View)(_pnltop.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_mbase.getWidth(),_mbase.getHeight());
// Kept in front of every other layer so a tap anywhere on the control reaches pnlTop_Click instead
// of the edit text or the button.
_pnltop.BringToFront();
return "";
    }
    /**
     * Stores the base, label and property map, fills in missing properties, copies them into the m
     * fields and draws the view last, because crearview reads properties set by the defaults.
     */
    public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lblcosa,anywheresoftware.b4a.objects.collections.Map _propiedades) throws Exception{
_mbase = _base;
_lbl = _lblcosa;
_props = _propiedades;
// defaults for properties missing from the designer
_ponerdefault("HintText",(Object)(""));
_ponerdefault("HintColor",(Object)(-8355712));
_ponerdefault("EsquinaRedondeada",(Object)(5));
_ponerdefault("AnchoBorde",(Object)(1));
_ponerdefault("ColorBorde",(Object)(-5987164));
_ponerdefault("ColorInterno1",(Object)(-1));
_ponerdefault("ColorInterno2",(Object)(-14797749));
_ponerdefault("ColorViñeta",(Object)(-12319740));
_ponerdefault("AnchoViñeta",(Object)(20));
_ponerdefault("AutoOpen",(Object)(__c.True));
_ponerdefault("FilterOnOpen",(Object)(__c.True));
_ponerdefault("SearchCodeField",(Object)("CODIGO"));
_ponerdefault("SearchDescriptionField",(Object)("DESCRIPCION"));
_ponerdefault("ValueMemberField",(Object)("CODIGO"));
_ponerdefault("DisplayMember",(Object)("DESCRIPCION"));
_ponerdefault("RowColorField",(Object)(""));
_ponerdefault("OrderBy",(Object)(""));
_ponerdefault("CatalogTitle",(Object)("Seleccione un elemento"));
_ponerdefault("CodeCaption",(Object)("Código"));
_ponerdefault("CodeVisible",(Object)(__c.True));
_ponerdefault("CodeColumnTitle",(Object)("Código"));
_ponerdefault("DescriptionColumnTitle",(Object)("Descripción"));
_ponerdefault("ShowCodeColumnTitle",(Object)(__c.True));
_ponerdefault("CodeColumnTitleWidth",(Object)(90));
_ponerdefault("ShowDescriptionColumnTitle",(Object)(__c.True));
_ponerdefault("DescriptionColumnTitleWidth",(Object)(221));
_ponerdefault("CodeInputType",(Object)("INPUT_TYPE_DECIMAL_NUMBERS"));
_ponerdefault("DescriptionInputType",(Object)("INPUT_TYPE_TEXT"));
_ponerdefault("ShowLeftAction",(Object)(__c.False));
_ponerdefault("LeftActionText",(Object)(""));
_ponerdefault("LeftActionWidth",(Object)(55));
_ponerdefault("ShowRightAction",(Object)(__c.False));
_ponerdefault("RightActionText",(Object)("Aceptar"));
_ponerdefault("RightActionWidth",(Object)(60));
// Read after the defaults, so every key exists here and none of these conversions meets a missing
// value.
_mautoopen = BA.ObjectToBoolean(_props.Get((Object)("AutoOpen")));
_mfilteronopen = BA.ObjectToBoolean(_props.Get((Object)("FilterOnOpen")));
_msearchcodefield = BA.ObjectToString(_props.Get((Object)("SearchCodeField")));
_msearchdescriptionfield = BA.ObjectToString(_props.Get((Object)("SearchDescriptionField")));
_mvaluememberfield = BA.ObjectToString(_props.Get((Object)("ValueMemberField")));
_mdisplaymember = BA.ObjectToString(_props.Get((Object)("DisplayMember")));
_mrowcolorfield = BA.ObjectToString(_props.Get((Object)("RowColorField")));
_morderby = BA.ObjectToString(_props.Get((Object)("OrderBy")));
_mcatalogtitle = BA.ObjectToString(_props.Get((Object)("CatalogTitle")));
_mcodecaption = BA.ObjectToString(_props.Get((Object)("CodeCaption")));
_mcodevisible = BA.ObjectToBoolean(_props.Get((Object)("CodeVisible")));
_mcodecolumntitle = BA.ObjectToString(_props.Get((Object)("CodeColumnTitle")));
_mdescriptioncolumntitle = BA.ObjectToString(_props.Get((Object)("DescriptionColumnTitle")));
_mshowcodecolumntitle = BA.ObjectToBoolean(_props.Get((Object)("ShowCodeColumnTitle")));
_mcodecolumntitlewidth = (int)(BA.ObjectToNumber(_props.Get((Object)("CodeColumnTitleWidth"))));
_mshowdescriptioncolumntitle = BA.ObjectToBoolean(_props.Get((Object)("ShowDescriptionColumnTitle")));
_mdescriptioncolumntitlewidth = (int)(BA.ObjectToNumber(_props.Get((Object)("DescriptionColumnTitleWidth"))));
_mcodeinputtype = BA.ObjectToString(_props.Get((Object)("CodeInputType")));
_mdescriptioninputtype = BA.ObjectToString(_props.Get((Object)("DescriptionInputType")));
_mshowleftaction = BA.ObjectToBoolean(_props.Get((Object)("ShowLeftAction")));
_mleftactiontext = BA.ObjectToString(_props.Get((Object)("LeftActionText")));
_mleftactionwidth = (int)(BA.ObjectToNumber(_props.Get((Object)("LeftActionWidth"))));
_mshowrightaction = BA.ObjectToBoolean(_props.Get((Object)("ShowRightAction")));
_mrightactiontext = BA.ObjectToString(_props.Get((Object)("RightActionText")));
_mrightactionwidth = (int)(BA.ObjectToNumber(_props.Get((Object)("RightActionWidth"))));
_crearview();
return "";
    }
    /**
     * Forwards both the old and the new text, including changes made by code such as a selection,
     * settext or clear.
     */
    public String  _ededittext_textchanged(String _old,String _new) throws Exception{
if (__c.SubExists(ba,_callback,_eventname+"_TextChanged")) { 
__c.CallSubNew3(ba,_callback,_eventname+"_TextChanged",(Object)(_old),(Object)(_new));
 };
return "";
    }
    public boolean  _enabledget() throws Exception{
return _mbase.getEnabled();
    }
    /**
     * Enables or disables the base, button and top panel together. pnltop_click and open both
     * check the base's state, so a disabled control neither raises _Click nor opens the catalog.
     */
    public String  _enabledset(boolean _habilitar) throws Exception{
_mbase.setEnabled(_habilitar);
_lblboton.setEnabled(_habilitar);
_pnltop.setEnabled(_habilitar);
if (_habilitar) { 
_lblboton.setTextColor(_colorviñeta);}
else {
// The disabled button color is a fixed gray; enabling the control again restores _colorviñeta.
_lblboton.setTextColor((int) (0xff888888));};
return "";
    }
    public boolean  _getautoopen() throws Exception{
return _mautoopen;
    }
    public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
    }
    public String  _getcatalogtitle() throws Exception{
return _mcatalogtitle;
    }
    public String  _getcodecaption() throws Exception{
return _mcodecaption;
    }
    public String  _getcodecolumntitle() throws Exception{
return _mcodecolumntitle;
    }
    public int  _getcodecolumntitlewidth() throws Exception{
return _mcodecolumntitlewidth;
    }
    public String  _getcodeinputtype() throws Exception{
return _mcodeinputtype;
    }
    public boolean  _getcodevisible() throws Exception{
return _mcodevisible;
    }
    public String  _getdescriptioncolumntitle() throws Exception{
return _mdescriptioncolumntitle;
    }
    public int  _getdescriptioncolumntitlewidth() throws Exception{
return _mdescriptioncolumntitlewidth;
    }
    public String  _getdescriptioninputtype() throws Exception{
return _mdescriptioninputtype;
    }
    public String  _getdisplaymember() throws Exception{
return _mdisplaymember;
    }
    public boolean  _getenabled() throws Exception{
return _enabledget();
    }
    public boolean  _getfilteronopen() throws Exception{
return _mfilteronopen;
    }
    public String  _gethint() throws Exception{
return _ededittext.getHint();
    }
    public boolean  _getisopen() throws Exception{
return _mcatalogopen;
    }
    public String  _getleftactiontext() throws Exception{
return _mleftactiontext;
    }
    public int  _getleftactionwidth() throws Exception{
return _mleftactionwidth;
    }
    public String  _getorderby() throws Exception{
return _morderby;
    }
    public String  _getquery() throws Exception{
return _mquery;
    }
    public String  _getrightactiontext() throws Exception{
return _mrightactiontext;
    }
    public int  _getrightactionwidth() throws Exception{
return _mrightactionwidth;
    }
    public String  _getrowcolorfield() throws Exception{
return _mrowcolorfield;
    }
    public String  _getsearchcodefield() throws Exception{
return _msearchcodefield;
    }
    public String  _getsearchdescriptionfield() throws Exception{
return _msearchdescriptionfield;
    }
    public boolean  _getshowcodecolumntitle() throws Exception{
return _mshowcodecolumntitle;
    }
    public boolean  _getshowdescriptioncolumntitle() throws Exception{
return _mshowdescriptioncolumntitle;
    }
    public boolean  _getshowleftaction() throws Exception{
return _mshowleftaction;
    }
    public boolean  _getshowrightaction() throws Exception{
return _mshowrightaction;
    }
    public String  _gettext() throws Exception{
return _ededittext.getText();
    }
    public String  _getvaluememberfield() throws Exception{
return _mvaluememberfield;
    }
    public boolean  _getvisible() throws Exception{
return _mbase.getVisible();
    }
    /**
     * Returns False and does nothing when no catalog is open, so the caller can handle the back
     * key itself; otherwise it asks the catalog to close and returns True.
     */
    public boolean  _handleback() throws Exception{
if (_mcatalogopen==__c.False) { 
return __c.False;};
_close();
return __c.True;
    }
    public String  _hint() throws Exception{
return _gethint();
    }
    public String  _hintset(String _value) throws Exception{
_sethint(_value);
return "";
    }
    /**
     * innerInitialize must come first: it creates ba and runs class_globals, which creates new
     * parameter and row wrappers, and the next lines then initialize those wrappers.
     */
    public String  _initialize(anywheresoftware.b4a.BA _ba,Object _manejador,String _componente) throws Exception{
innerInitialize(_ba);
_eventname = _componente;
_callback = _manejador;
_mqueryparameters.Initialize();
_selectedrow.Initialize();
return "";
    }
    /**
     * Always writes the message to the log. The host's _Error sub receives it if present;
     * otherwise a long toast shows it.
     */
    public String  _notificarerror(String _descripcion) throws Exception{
__c.LogImpl("735323905","MSListSearch2: "+_descripcion,0);
if (__c.SubExists(ba,_callback,_eventname+"_Error")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_Error",(Object)(_descripcion));
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence(_descripcion),__c.True);
 };
return "";
    }
    /**
     * Gives up silently when a catalog is already open or the base is disabled. It raises _Opening
     * before checking the configuration, so the host can still set the database or query there.
     */
    public String  _open() throws Exception{
if (_mcatalogopen) { 
return "";};
if (_mbase.getEnabled()==__c.False) { 
return "";};
if (__c.SubExists(ba,_callback,_eventname+"_Opening")) { 
__c.CallSubNew(ba,_callback,_eventname+"_Opening");
 };
if (_mdatabase.IsInitialized()==__c.False) { 
_notificarerror("Debe configurar una base de datos SQL inicializada antes de abrir el catálogo.");
return "";
 };
if (_mquery.trim().equals("")) { 
_notificarerror("Debe configurar el SELECT que cargará el catálogo.");
return "";
 };
try {
// Re-initialized on every open with a fresh settings map, so changes made between opens take
// effect. The flag is set before show, and the catch below resets it if show fails.
_mcatalogo._initialize(ba,this,_mdatabase,_creardatoscatalogo(),_mbase);
_mcatalogopen = __c.True;
_mcatalogo._show();
 } 
       catch (Exception e) {
			ba.setLastException(e);
_mcatalogopen = __c.False;
// The message of the caught exception is appended to the fixed text so the host sees why opening
// failed.
_notificarerror("No fue posible abrir el catálogo: "+__c.LastException(ba).getMessage());
 };
return "";
    }
    /**
     * Raises _Click first, then opens the catalog only while AutoOpen is true, letting the host
     * open it manually otherwise.
     */
    public String  _pnltop_click() throws Exception{
if (_mbase.getEnabled()==__c.False) { 
return "";};
if (__c.SubExists(ba,_callback,_eventname+"_Click")) { 
__c.CallSubNew(ba,_callback,_eventname+"_Click");
 };
if (_mautoopen) { 
_open();};
return "";
    }
    /**
     * Leaves existing keys untouched, including keys whose value is null.
     */
    public String  _ponerdefault(String _key,Object _valor) throws Exception{
if (_props.ContainsKey((Object)(_key))==__c.False) { 
_props.Put((Object)(_key),_valor);};
return "";
    }
    public String  _setautoopen(boolean _value) throws Exception{
_mautoopen = _value;
return "";
    }
    public String  _setcatalogtitle(String _value) throws Exception{
_mcatalogtitle = _value;
return "";
    }
    public String  _setcodecaption(String _value) throws Exception{
_mcodecaption = _value;
return "";
    }
    public String  _setcodecolumntitle(String _value) throws Exception{
_mcodecolumntitle = _value;
return "";
    }
    public String  _setcodecolumntitlewidth(int _value) throws Exception{
_mcodecolumntitlewidth = _value;
return "";
    }
    public String  _setcodeinputtype(String _value) throws Exception{
_mcodeinputtype = _value;
return "";
    }
    public String  _setcodevisible(boolean _value) throws Exception{
_mcodevisible = _value;
return "";
    }
    public String  _setdescriptioncolumntitle(String _value) throws Exception{
_mdescriptioncolumntitle = _value;
return "";
    }
    public String  _setdescriptioncolumntitlewidth(int _value) throws Exception{
_mdescriptioncolumntitlewidth = _value;
return "";
    }
    public String  _setdescriptioninputtype(String _value) throws Exception{
_mdescriptioninputtype = _value;
return "";
    }
    public String  _setdisplaymember(String _value) throws Exception{
_mdisplaymember = _value;
return "";
    }
    public String  _setenabled(boolean _habilitar) throws Exception{
_enabledset(_habilitar);
return "";
    }
    public String  _setfilteronopen(boolean _value) throws Exception{
_mfilteronopen = _value;
return "";
    }
    public String  _sethint(String _value) throws Exception{
_ededittext.setHint(_value);
return "";
    }
    public String  _setleftactiontext(String _value) throws Exception{
_mleftactiontext = _value;
return "";
    }
    public String  _setleftactionwidth(int _value) throws Exception{
_mleftactionwidth = _value;
return "";
    }
    public String  _setorderby(String _value) throws Exception{
_morderby = _value;
return "";
    }
    /**
     * Always clears first, so passing null or an empty array leaves no parameters. The others are
     * stored in array order.
     */
    public String  _setparametros(String[] _parametros) throws Exception{
_mqueryparameters.Clear();
if (_parametros== null) { 
return "";};
{
final String[] _items = _parametros;
final int _total = _items.length
;int _indice = 0;
;
for (; _indice < _total;_indice++){
String _item = _items[_indice];
_mqueryparameters.Add((Object)(_item));
 }
};
return "";
    }
    public String  _setquery(String _value) throws Exception{
_mquery = _value;
return "";
    }
    public String  _setrightactiontext(String _value) throws Exception{
_mrightactiontext = _value;
return "";
    }
    public String  _setrightactionwidth(int _value) throws Exception{
_mrightactionwidth = _value;
return "";
    }
    public String  _setrowcolorfield(String _value) throws Exception{
_mrowcolorfield = _value;
return "";
    }
    public String  _setsearchcodefield(String _value) throws Exception{
_msearchcodefield = _value;
return "";
    }
    public String  _setsearchdescriptionfield(String _value) throws Exception{
_msearchdescriptionfield = _value;
return "";
    }
    public String  _setshowcodecolumntitle(boolean _value) throws Exception{
_mshowcodecolumntitle = _value;
return "";
    }
    public String  _setshowdescriptioncolumntitle(boolean _value) throws Exception{
_mshowdescriptioncolumntitle = _value;
return "";
    }
    public String  _setshowleftaction(boolean _value) throws Exception{
_mshowleftaction = _value;
return "";
    }
    public String  _setshowrightaction(boolean _value) throws Exception{
_mshowrightaction = _value;
return "";
    }
    /**
     * Changes only the shown text; ValueMember and SelectedRow keep the previous selection.
     */
    public String  _settext(String _value) throws Exception{
_ededittext.setText(BA.ObjectToCharSequence(_value));
return "";
    }
    public String  _setvaluememberfield(String _value) throws Exception{
_mvaluememberfield = _value;
return "";
    }
    public String  _setvisible(boolean _value) throws Exception{
_mbase.setVisible(_value);
return "";
    }
    /**
     * Turns null into "" and converts anything else with ObjectToString.
     */
    public String  _textoseguro(Object _valor) throws Exception{
if (_valor== null) { 
return "";};
return BA.ObjectToString(_valor);
    }
    /**
     * Routes only CATALOGO_ERROR, which fastSubCompare matches by its upper-case name, straight to
     * _catalogo_error. Any other name returns SubNotFound.
     */
    @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "CATALOGO_ERROR"))
			return _catalogo_error((String) args[0]);
		return BA.SubDelegator.SubNotFound;
	}
}

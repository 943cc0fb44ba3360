package eltazo.msfvm;
import SelbeRel.eltazo.msbutton;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

/**
 * Most state is kept in static fields so the static handlers can use it. Instance views are
 * reached through mostCurrent.
 */
public class mamovimientosarticulos extends Activity implements B4AActivity {
    /**
     * Static fields outlive any single activity instance, and _globals puts them back to their
     * starting values.
     */
    public static String _afecta_inventario = "";
    public static boolean _articulofueescaneado;
    public static boolean _artseleccionadodegrid;
    public static String _cod_art_referencia = "";
    public static String _cod_vendedor = "";
    public static String _codartultimogestionado = "";
    public static double _descuento_maximo_autoriaza;
    public static boolean _entregaautomatica;
    public static boolean _filtroxdescripcion;
    public static boolean _fixedkitkatbug;
    public static double _globalartdesc;
    public static boolean _globalartgravado;
    public static boolean _globalarticuloencontrado;
    public static double _globalartprecio;
    public static double _globalartpreciomaximo;
    public static double _globalartpreciomedio;
    public static double _globalartpreciominimo;
    public static double _globalcantidadoriginal;
    public static double _globalcantidadtempvendida;
    public static String _globalconsecutivo = "";
    public static double _globaldescuento;
    public static String _globales_servicio = "";
    public static double _globalexistencias;
    public static double _globalfactorconversion;
    public static double _globalimpuesto;
    public static double _globalimpuestoarticulo;
    public static int _globallineas;
    public static int _globallineasconsecutivo;
    public static boolean _globallineayaexiste;
    public static double _globalsubtotal;
    public static double _globaltotal;
    public static String _horainicio_movimiento = "";
    public static boolean _iniciarfiltros;
    public static String _movimientoactualtmp = "";
    public static String _numsuabsugerido = "";
    public static int _poscodartultimogestionado;
    public static int _positionclicked;
    public static boolean _puedebuscarxcodigo;
    public static boolean _puedebuscarxdescripcion;
    public static boolean _puedeejecutarspnunidades;
    public static String _ruta_movimiento_aplicar = "";
    public static String _tipo_movimiento_aplicar = "";
    public static double _tmpdescuento;
    public static double _tmpimpuesto;
    public static double _tmpsubtotal;
    public static double _tmptotal;
    public static boolean _usa_precio_costo;
    /**
     * Every static method here reaches the views through this reference, so they all need it to
     * point at a live instance.
     */
    public static mamovimientosarticulos mostCurrent;
    public AHPageContainer _container = null;
    public AHViewPager _pager = null;
    public PanelWrapper[] _pan = null;
    public mstitulo _lbltitulo = null;
    public mstabbutton _tabdetalle = null;
    public mstabbutton _tabencabezado = null;
    public mstabbutton _tablistaarticulos = null;
    public mstabbutton _tabtotal = null;
    public EditTextWrapper _edmovimientoxaplicarnum = null;
    public msedittext _edclientecodigo = null;
    public msedittext _edclientedireccion = null;
    public msedittext _edclientenombre = null;
    public msedittext _ednum_movimiento_origen = null;
    public EditTextWrapper _edtipo_ruta_movi = null;
    public msedittext _edtipoprecio = null;
    public LabelWrapper _lblclientecodigo = null;
    public msedittext _lbldocumentonum = null;
    public msedittext _lblfecha = null;
    public LabelWrapper _lblnum_movimiento_origen = null;
    public LabelWrapper _lblrutamovimiento = null;
    public LabelWrapper _lbltipoprecio = null;
    public SpinnerWrapper _lstmovimientostipo = null;
    public msspinner _lstrutamovimiento = null;
    public SpinnerWrapper _lsttipoprecio = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rdbtipoventacontado = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rdbtipoventacredito = null;
    public msspinner _spnunidadart = null;
    public msedittext _edcantidadagregar = null;
    public msedittext _edcodartagregar = null;
    public msedittext _eddescripcionagregar = null;
    public EditTextWrapper _edfactorconversionart = null;
    public LabelWrapper _lblcalctextsize = null;
    public EditTextWrapper _lblinventario_ciaagregar = null;
    public EditTextWrapper _lblprecioagregar = null;
    public ButtonWrapper _btnaddagregar = null;
    public ButtonWrapper _btnadddet = null;
    public ButtonWrapper _btndeldet = null;
    public msedittext _edcantidaddet = null;
    public msedittext _edcodartdet = null;
    public msspinner _spnunidaddet = null;
    public msedittext _eddescripciondet = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _label3 = null;
    public EditTextWrapper _lblinventario_ciadet = null;
    public EditTextWrapper _lblpreciodet = null;
    public EditTextWrapper _edfactorconversiondet = null;
    public msedittext _lbldescuento = null;
    public msedittext _lblimpuesto = null;
    public LabelWrapper _lblobservacion = null;
    public msedittext _edobservacion = null;
    public msedittext _lblsubtotal = null;
    public msedittext _lbltotalgeneral = null;
    public mstitulo _lbltotallineas = null;
    public msbutton _btndescuentoregalia = null;
    public UltimateListViewWrapper _ulvarticulos = null;
    public SQL.CursorWrapper _tbarticulos = null;
    public iva_class _iva = null;

    /**
     * Recreates every view wrapper on mostCurrent and resets the shared static state to its
     * starting values, so mostCurrent must already be set. Running it again replaces each wrapper
     * with a new, uninitialized one, and views bound earlier are then no longer reachable through
     * these fields.
     */
    public static String _globals() throws Exception {
        mamovimientosarticulos.mostCurrent._container = new AHPageContainer();
        mamovimientosarticulos.mostCurrent._pager = new AHViewPager();
        // A new array holds nulls, so each of the four panels gets its own wrapper.
        int length = (mamovimientosarticulos.mostCurrent._pan = new PanelWrapper[4]).length;
        for (int i = 0; i < length; i++) {
            mamovimientosarticulos.mostCurrent._pan[i] = new PanelWrapper();
        }
        mamovimientosarticulos.mostCurrent._lbltitulo = new mstitulo();
        mamovimientosarticulos.mostCurrent._tabdetalle = new mstabbutton();
        mamovimientosarticulos.mostCurrent._tabencabezado = new mstabbutton();
        mamovimientosarticulos.mostCurrent._tablistaarticulos = new mstabbutton();
        mamovimientosarticulos.mostCurrent._tabtotal = new mstabbutton();
        mamovimientosarticulos.mostCurrent._edmovimientoxaplicarnum = new EditTextWrapper();
        mamovimientosarticulos.mostCurrent._edclientecodigo = new msedittext();
        mamovimientosarticulos.mostCurrent._edclientedireccion = new msedittext();
        mamovimientosarticulos.mostCurrent._edclientenombre = new msedittext();
        mamovimientosarticulos.mostCurrent._ednum_movimiento_origen = new msedittext();
        mamovimientosarticulos.mostCurrent._edtipo_ruta_movi = new EditTextWrapper();
        mamovimientosarticulos.mostCurrent._edtipoprecio = new msedittext();
        mamovimientosarticulos.mostCurrent._lblclientecodigo = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._lbldocumentonum = new msedittext();
        mamovimientosarticulos.mostCurrent._lblfecha = new msedittext();
        mamovimientosarticulos.mostCurrent._lblnum_movimiento_origen = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._lblrutamovimiento = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._lbltipoprecio = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._lstmovimientostipo = new SpinnerWrapper();
        mamovimientosarticulos.mostCurrent._lstrutamovimiento = new msspinner();
        mamovimientosarticulos.mostCurrent._lsttipoprecio = new SpinnerWrapper();
        mamovimientosarticulos.mostCurrent._rdbtipoventacontado = new CompoundButtonWrapper.RadioButtonWrapper();
        mamovimientosarticulos.mostCurrent._rdbtipoventacredito = new CompoundButtonWrapper.RadioButtonWrapper();
        mamovimientosarticulos.mostCurrent._spnunidadart = new msspinner();
        mamovimientosarticulos.mostCurrent._edcantidadagregar = new msedittext();
        mamovimientosarticulos.mostCurrent._edcodartagregar = new msedittext();
        mamovimientosarticulos.mostCurrent._eddescripcionagregar = new msedittext();
        mamovimientosarticulos.mostCurrent._edfactorconversionart = new EditTextWrapper();
        mamovimientosarticulos.mostCurrent._lblcalctextsize = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._lblinventario_ciaagregar = new EditTextWrapper();
        mamovimientosarticulos.mostCurrent._lblprecioagregar = new EditTextWrapper();
        mamovimientosarticulos.mostCurrent._btnaddagregar = new ButtonWrapper();
        mamovimientosarticulos.mostCurrent._btnadddet = new ButtonWrapper();
        mamovimientosarticulos.mostCurrent._btndeldet = new ButtonWrapper();
        mamovimientosarticulos.mostCurrent._edcantidaddet = new msedittext();
        mamovimientosarticulos.mostCurrent._edcodartdet = new msedittext();
        mamovimientosarticulos.mostCurrent._spnunidaddet = new msspinner();
        mamovimientosarticulos.mostCurrent._eddescripciondet = new msedittext();
        mamovimientosarticulos.mostCurrent._label1 = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._label2 = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._label3 = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._lblinventario_ciadet = new EditTextWrapper();
        mamovimientosarticulos.mostCurrent._lblpreciodet = new EditTextWrapper();
        mamovimientosarticulos.mostCurrent._edfactorconversiondet = new EditTextWrapper();
        mamovimientosarticulos.mostCurrent._lbldescuento = new msedittext();
        mamovimientosarticulos.mostCurrent._lblimpuesto = new msedittext();
        mamovimientosarticulos.mostCurrent._lblobservacion = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._edobservacion = new msedittext();
        mamovimientosarticulos.mostCurrent._lblsubtotal = new msedittext();
        mamovimientosarticulos.mostCurrent._lbltotalgeneral = new msedittext();
        mamovimientosarticulos.mostCurrent._lbltotallineas = new mstitulo();
        mamovimientosarticulos.mostCurrent._btndescuentoregalia = new msbutton();
        mamovimientosarticulos.mostCurrent._ulvarticulos = new UltimateListViewWrapper();
        mamovimientosarticulos.mostCurrent._tbarticulos = new SQL.CursorWrapper();
        mamovimientosarticulos.mostCurrent._ulvmovimientodet = new UltimateListViewWrapper();
        mamovimientosarticulos.mostCurrent._tbmovimientodet = new SQL.CursorWrapper();
        _fixedkitkatbug = false;
        // These local aliases, like the ones below, all refer to the same mostCurrent instance, so
        // assignments through them land on the same object.
        mamovimientosarticulos mostCurrent = mamovimientosarticulos.mostCurrent;
        _horainicio_movimiento = "";
        _movimientoactualtmp = "";
        _globalconsecutivo = "";
        _globalartprecio = 0.0;
        _globalartdesc = 0.0;
        _globalartgravado = false;
        _globalfactorconversion = 0.0;
        _globalexistencias = 0.0;
        _globalcantidadtempvendida = 0.0;
        _globalcantidadoriginal = 0.0;
        _cod_vendedor = "";
        _globalimpuestoarticulo = 0.0;
        _entregaautomatica = false;
        _globallineas = 0;
        _globallineasconsecutivo = 0;
        // Running totals and line counters start at zero. Every price, discount and tax value also
        // starts at 0.0 rather than being left unset.
        _globalsubtotal = 0.0;
        _globaldescuento = 0.0;
        _globalimpuesto = 0.0;
        _globaltotal = 0.0;
        _globallineayaexiste = false;
        _globalarticuloencontrado = false;
        _iniciarfiltros = false;
        _filtroxdescripcion = false;
        _tmpsubtotal = 0.0;
        _tmpdescuento = 0.0;
        _tmpimpuesto = 0.0;
        _tmptotal = 0.0;
        // Cursor fields start as empty wrappers and hold no rows until a query result is assigned.
        mostCurrent._drconsecutivo = new SQL.CursorWrapper();
        mamovimientosarticulos activityForDetTmp = mamovimientosarticulos.mostCurrent;
        _ruta_movimiento_aplicar = "";
        _tipo_movimiento_aplicar = "";
        _cod_art_referencia = "";
        _artseleccionadodegrid = false;
        activityForDetTmp._movimiento_det_tmp = new SQL.CursorWrapper();
        _articulofueescaneado = false;
        // Both search paths and the unit spinner handler start enabled, while the other boolean
        // flags start false.
        _puedebuscarxdescripcion = true;
        _puedebuscarxcodigo = true;
        mamovimientosarticulos.mostCurrent._editfocus = new EditTextWrapper();
        _puedeejecutarspnunidades = true;
        _positionclicked = 0;
        mamovimientosarticulos.mostCurrent._clickedpanelclicked = new PanelWrapper();
        _globalartpreciominimo = 0.0;
        _globalartpreciomedio = 0.0;
        _globalartpreciomaximo = 0.0;
        mamovimientosarticulos.mostCurrent._edcodart = new msedittext();
        mamovimientosarticulos.mostCurrent._eddescripcion = new msedittext();
        mamovimientosarticulos.mostCurrent._edcantidad = new msedittext();
        mamovimientosarticulos.mostCurrent._spnunidad = new msspinner();
        mamovimientosarticulos.mostCurrent._lblinventario_cia = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._edfactorconversion = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._lblprecio = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._picadd = new ButtonWrapper();
        mamovimientosarticulos.mostCurrent._picdel = new ButtonWrapper();
        mamovimientosarticulos activityForFamilias = mamovimientosarticulos.mostCurrent;
        _afecta_inventario = "";
        _usa_precio_costo = false;
        activityForFamilias._lstfamilias = new SpinnerWrapper();
        mamovimientosarticulos.mostCurrent._lstsubfamilias = new SpinnerWrapper();
        mamovimientosarticulos.mostCurrent._lblcantidadmultiplicacionagregar = new EditTextWrapper();
        mamovimientosarticulos.mostCurrent._tbmovimientostipo = new SQL.CursorWrapper();
        mamovimientosarticulos.mostCurrent._pnltipoventa = new PanelWrapper();
        _descuento_maximo_autoriaza = 0.0;
        mamovimientosarticulos.mostCurrent._btnmenuarticulostmp = new msspinner();
        mamovimientosarticulos.mostCurrent._mnuutilildadeslist = new List();
        mamovimientosarticulos.mostCurrent._pnlpedidodescuentoregalia = new PanelWrapper();
        mamovimientosarticulos.mostCurrent._eddescuentoregalianuevo = new msedittext();
        mamovimientosarticulos.mostCurrent._btndescuentoregalianuevo = new msbutton();
        mamovimientosarticulos activityForIva = mamovimientosarticulos.mostCurrent;
        _globales_servicio = "N";
        activityForIva._iva = new iva_class();
        mamovimientosarticulos activityForDialog = mamovimientosarticulos.mostCurrent;
        _numsuabsugerido = "";
        activityForDialog._dialog = new b4xdialog();
        _codartultimogestionado = "";
        // -1 lies below every list position, which start at 0, so no row counts as the last one
        // handled until one is set.
        _poscodartultimogestionado = -1;
        return "";
    }

    /**
     * Focus changes on this field are ignored, and the handler always returns an empty string.
     */
    public static String _lblcantidadmultiplicacionagregar_focuschanged(boolean hasFocus) throws Exception {
        return "";
    }

    public static void _lbltitulo_clickderecho() throws Exception {
        // Starts the resumable sub and returns once it first waits, and the rest runs later. The
        // caller cannot rely on its effects being complete when this returns.
        new ResumableSub_lblTitulo_ClickDerecho(null).resume(processBA, null);
    }

    public static void _lbltitulo_clickizquierdo() throws Exception {
        // Same as the right-click handler: returns at the sub's first wait, with the remainder
        // resuming later.
        new ResumableSub_lblTitulo_ClickIzquierdo(null).resume(processBA, null);
    }

    public static String _limpiarcampos() throws Exception {
        // Clears both the add and detail panes, so calling it after a line is added or removed
        // leaves neither pane holding stale article data.
        mostCurrent._edcodartagregar._settext("");
        mostCurrent._edcodartdet._settext("");
        mostCurrent._eddescripcionagregar._settext("");
        mostCurrent._eddescripciondet._settext("");
        mostCurrent._edcantidaddet._settext("");
        mostCurrent._edcantidadagregar._settext("");
        // Inventory and price fields get underscore placeholders instead of empty text.
        mostCurrent._lblinventario_ciaagregar.setText(BA.ObjectToCharSequence("_________"));
        mostCurrent._lblinventario_ciadet.setText(BA.ObjectToCharSequence("_________"));
        mostCurrent._lblpreciodet.setText(BA.ObjectToCharSequence("___________"));
        mostCurrent._lblprecioagregar.setText(BA.ObjectToCharSequence("___________"));
        // The unit spinners are cleared only when initialized, so this can run before they are set
        // up.
        if (mostCurrent._spnunidadart.IsInitialized()) {
            mostCurrent._spnunidadart._clear();
        }
        if (mostCurrent._spnunidaddet.IsInitialized()) {
            mostCurrent._spnunidaddet._clear();
        }
        // Return focus to whichever field last had it
        if (mostCurrent._editfocus.getText().equals("edDescripcionAgregar")) {
            mostCurrent._eddescripcionagregar._requestfocus();
        } else if (mostCurrent._editfocus.getText().equals("edCodArtAgregar")) {
            mostCurrent._edcodartagregar._requestfocus();
        }
        return "";
    }

    public static void _loadformwithmessage() throws Exception {
        // Returns at the resumable sub's first wait, so the form may not be loaded yet when this
        // returns.
        new ResumableSub_LoadFormWithMessage(null).resume(processBA, null);
    }

    public static String _loadgridarticulos(String filter) throws Exception {
        // Any failure is logged rather than thrown, and the method returns an empty string either
        // way. If the query fails after the list was cleared, the list stays empty.
        try {
            // Remember the scroll position so it can be restored after reloading
            int firstVisiblePosition;
            // The first visible position must be read before ClearContent empties the list, or it
            // would always be lost. An empty list restores to row 0.
            if (mamovimientosarticulos.mostCurrent._ulvarticulos.NumberOfItems() > 0) {
                firstVisiblePosition = mamovimientosarticulos.mostCurrent._ulvarticulos.GetFirstVisiblePosition();
                mamovimientosarticulos mostCurrent = mamovimientosarticulos.mostCurrent;
                mostCurrent._ulvarticulos.ClearContent(mostCurrent.activityBA);
            } else {
                firstVisiblePosition = 0;
            }
            Common.LogImpl("8152371209", "Aca 1", 0);
            mamovimientosarticulos mostCurrent = mamovimientosarticulos.mostCurrent;
            SQL.CursorWrapper wrapper = new SQL.CursorWrapper();
            starter starterModule = mamovimientosarticulos.mostCurrent._starter;
            mostCurrent._tbarticulos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(wrapper,
                    starter._sql1.ExecQuery(_queryarticulos(filter, false)));
            Common.LogImpl("8152371211", "Aca 2", 0);
            // lastRow is the row count minus one, so a cursor with 3 rows fills positions 0, 1 and
            // 2, and a cursor with no rows skips the loop.
            int lastRow = mamovimientosarticulos.mostCurrent._tbarticulos.getRowCount() - 1;
            // Each item is tagged with its cursor row index, so an item maps back to a row of
            // _tbarticulos. An empty result adds no items.
            for (int row = 0; row <= lastRow; row++) {
                mamovimientosarticulos.mostCurrent._tbarticulos.setPosition(row);
                mamovimientosarticulos.mostCurrent._ulvarticulos.AddItem("ulvArticulos", row);
            }
            Common.LogImpl("8152371216",
                    "tbArticulos.RowCount = "
                    + BA.NumberToString(mamovimientosarticulos.mostCurrent._tbarticulos.getRowCount()), 0);
            // Restore the old scroll position only when it still exists in the new result. For
            // example, a list scrolled to row 30 that reloads with 20 rows stays at the top.
            if (firstVisiblePosition < mamovimientosarticulos.mostCurrent._tbarticulos.getRowCount()) {
                mamovimientosarticulos.mostCurrent._ulvarticulos.JumpTo(firstVisiblePosition, false);
            }
        } catch (Exception e) {
            // Stores the exception so LastException can report it in the log line below.
            processBA.setLastException(e);
            Common.LogImpl("8152371221",
                    BA.ObjectToString(Common.LastException(mamovimientosarticulos.mostCurrent.activityBA)), 0);
        }
        return "";
    }
}

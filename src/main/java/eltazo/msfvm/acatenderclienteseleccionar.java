/*
 * Runs an Android screen whose behaviour is handed to a BA event dispatcher, which turns lifecycle
 * callbacks into hooks and into named events such as activity_create, activity_resume and menu
 * click events. onCreate installs a BALayout as the content view and posts WaitForLayout.
 * WaitForLayout polls until that layout has a width, then calls afterFirstLayout, which builds the
 * per-activity BA and ActivityWrapper and raises the create and resume events. The static
 * mostCurrent, processBA, isFirst and afterFirstLayout are shared by every instance in the
 * process, so a newer instance takes over and older ones return early. Menu items collected
 * through addMenuItem become real menu entries in onCreateOptionsMenu.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.msbutton;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.mslistsearch2;
import SelbeRel.eltazo.msspinner;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.AB.ABZxing.ABZxing;
import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class acatenderclienteseleccionar extends Activity implements B4AActivity{

    // Waits until the root layout has a size before running the first-layout logic.
    static class WaitForLayout implements Runnable {
        /**
         * Runs on BA.handler and may run several times, because it re-posts itself until the root
         * layout has been measured.
         */
        @Override
        public void run() {
            // Once the first layout has been handled, any further queued runs do nothing, so
            // afterFirstLayout is reached at most once per onCreate.
            if (acatenderclienteseleccionar.afterFirstLayout) {
                return;
            }
            // If no instance is current, there is no layout to measure, so polling stops here
            // without re-posting.
            if (acatenderclienteseleccionar.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout has not been measured yet. The runnable polls again in
            // 5 ms, so it keeps looping until a width appears.
            if (acatenderclienteseleccionar.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Copies the measured height and width into the layout params, so the root keeps those
            // fixed pixel dimensions from now on.
            acatenderclienteseleccionar.mostCurrent.layout.getLayoutParams().height = acatenderclienteseleccionar.mostCurrent.layout.getHeight();
            acatenderclienteseleccionar.mostCurrent.layout.getLayoutParams().width = acatenderclienteseleccionar.mostCurrent.layout.getWidth();
            // The flag is set before the call so that any run still queued sees it and returns
            // instead of repeating the setup.
            acatenderclienteseleccionar.afterFirstLayout = true;
            acatenderclienteseleccionar.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * One listener is attached to each menu entry built in onCreateOptionsMenu, and each one
     * carries the event name of its own B4AMenuItem.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the event sender. For eventName "mnusave" the raised
            // event is "mnusave_click", since the name was lower-cased when the listener was made.
            // Returning true marks the click as handled.
            acatenderclienteseleccionar.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

	/**
	 * The most recently created instance, set at the start of onCreate. afterFirstLayout compares
	 * itself against it and gives up when a newer instance has replaced it.
	 */
	public static acatenderclienteseleccionar mostCurrent;
	/**
	 * Shared across instances. onCreate resets it to false and WaitForLayout sets it to true after
	 * the first measured layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed as that
	 * event's argument and is then cleared for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view installed by onCreate. WaitForLayout watches its width to decide when setup can
	 * continue.
	 */
	BALayout layout;
	/**
	 * Created only once per process, in onCreate when still null. Later instances reuse it, so
	 * events keep going to the same dispatcher.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout. processBA reaches it only through a weak
	 * reference in sharedProcessBA.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Stays null until addMenuItem is first called. onCreateOptionsMenu treats null as having no
     * items and shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;

    /**
     * When this holds a different, still-alive Activity, onCreate finishes it, so only one
     * instance of this screen stays open.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
        public Common __c = null;
/**
 * These fields are static, so their values belong to the class rather than to one instance. They
 * survive when the screen is recreated and every instance reads and writes the same copy.
 */
public static int _possecuenciacliente = 0;
public static String _clientelatitud = "";
public static String _clientelongitud = "";
public static int _numerosemanaanualquincenal = 0;
public static String _ultimoqueryusado = "";
public static Object _activityorigen = null;
public static String _nombresubaejecutaralsalir = "";
public static boolean _cargandoedicionsecuencia = false;
public static String _diaactual = "";
public static int _positionclicked = 0;
public static boolean _credito_aprobadosolicitardatos = false;
public static boolean _puedebuscaraldigitarnombre = false;
public static boolean _puedebuscarcodigo = false;
public static boolean _puedeactualizardatos = false;
public static boolean _esmultimoneda = false;
public static boolean _puedeaplicardiassemana = false;
public static int _secuenciadiadeseado = 0;
public static boolean _vienefromclientenuevo = false;
public static int _intentosdeimprimir = 0;
public static boolean _rollvistacontablamatriz = false;
public static int _numerosemanaanualmensual = 0;
public static boolean _puedeimprirlistapedidosxentregar = false;
public static int _conteo_lineas = 0;
public static String _datocmbsemanaquincena = "";
public static String _tipo_doc_electronico = "";
public static boolean _fixedkitkatbug = false;
public static String _tmpencargado = "";
/**
 * Static like the fields above, so these objects are not tied to the lifetime of any one instance.
 */
public static Serial _serial1;
public static Timer _tmptimer;
/**
 * Instance fields start as null and belong to this instance alone, so each newly created screen
 * starts with its own unset values.
 */
public AHPageContainer _container = null;
public AHViewPager _pager = null;
public PanelWrapper _pan0 = null;
public PanelWrapper _pan1 = null;
public PanelWrapper _pan2 = null;
public GradientDrawable _cps = null;
public UltimateListViewWrapper _ulvclientes = null;
public SQL.CursorWrapper _tbclientes = null;
public UltimateListViewWrapper _ulvcxc = null;
public SQL.CursorWrapper _tbcxc = null;
public EditTextWrapper _edagrupacion_alterna = null;
public EditTextWrapper _eddias_entrega_ped = null;
public msedittext _edclientecodigo = null;
public msedittext _edclientenombre = null;
public msspinner _lstdiassemana = null;
public mstabbutton _tabclientes = null;
public mstabbutton _tabdatos1 = null;
public mstabbutton _tabestadocuenta = null;
public ButtonWrapper _btnactualizarcantidad_art = null;
public ButtonWrapper _btnfoto = null;
public msspinner _lstfiltrarpor = null;
public msedittext _edcondicionpagodescripcion = null;
public msedittext _eddescuento = null;
public msedittext _eddireccion = null;
public msedittext _edencargado = null;
public EditTextWrapper _edimpuesto = null;
public msedittext _edimpuestodescripcion = null;
public msedittext _edtelefono = null;
public msedittext _edemail = null;
public msedittext _edtipoprecio = null;
public EditTextWrapper _edcondicionpago = null;
public EditTextWrapper _edtipocliente = null;
public msedittext _ednombreclientedatos1 = null;
public msedittext _edcreditodisponible = null;
public msedittext _edcreditousado = null;
public msedittext _eddiascredito = null;
public EditTextWrapper _edlimitecredito = null;
public msedittext _edlimitecreditodescripcion = null;
public msedittext _edgenerico = null;
public msedittext _edcxctotal = null;
public msedittext _ednombreclienteestadocuenta = null;
public msedittext _edclientecodigosolicitardatos = null;
public msedittext _edclientenombresolicitardatos = null;
public msedittext _ednombrecomercialsolicitardatos = null;
public msedittext _edidextranjerosolicitardatos = null;
public msedittext _edcedulasolicitardatos = null;
public msedittext _edareatelefonosolicitardatos = null;
public msedittext _eddireccionsolicitardatos = null;
public msedittext _edencargadosolicitardatos = null;
public msedittext _edtelefonosolicitardatos = null;
public msedittext _edemailsolicitardatos = null;
public msedittext _eddiascreditosolicitardatos = null;
public msedittext _edlimitecreditosolicitardatos = null;
public msspinner _lsttipocedulasolicitardatos = null;
public EditTextWrapper _edobservacionsolicitardatos = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbcontadosolicitardatos = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbcreditosolicitardatos = null;
public mslistsearch2 _lstprovincia = null;
public mslistsearch2 _lstcanton = null;
public mslistsearch2 _lstdistrito = null;
public mslistsearch2 _lstbarrio = null;
public msedittext _edsennassolicitardatos = null;
public mslistsearch2 _lsttipocliente = null;
public mslistsearch2 _lsttipoprecio = null;
public msedittext _eddescuentosolicitardatos = null;
public mstitulo _lbltitulo = null;
public EditTextWrapper _editfocus = null;
public PanelWrapper _clickedpanelclicked = null;
public PanelWrapper _pnldatossolicitadosclientes = null;
public mstitulo _lbltitulo2 = null;
public anywheresoftware.b4a.objects.collections.List _mnuutilildadeslist = null;
public msspinner _btnmenuutilildadestmp = null;
public com.AB.ABZxing.ABZxing _myabbarcode = null;
public msspinner _lstcodcia = null;
public msspinner _cmbsemana = null;
public PanelWrapper _pnlmoneda = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbmonedabase = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbmonedaalterna = null;
public LabelWrapper _lblcxctotal = null;
public SQL.CursorWrapper _tbmonedas = null;
public LabelWrapper _lbllimitecredito = null;
public LabelWrapper _lbldiascredito = null;
public LabelWrapper _lbldescuento = null;
public PanelWrapper _pnlmapa = null;
public WebViewWrapper _wvmapa = null;
public mstitulo _lbltitulomapa = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbvermiubicacion = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbverubicacioncliente = null;
public PanelWrapper _pnlsecuenciaback = null;
public PanelWrapper _pnlsecuencia = null;
public LabelWrapper _lblposcliente = null;
public msbutton _btnsubir = null;
public msbutton _btnbajar = null;
public msspinner _lstsemana = null;
public msspinner _lstfrecuencia = null;
public msspinner _lstdia = null;
public msedittext _ednombre2 = null;
public msedittext _edapellido1 = null;
public msedittext _edapellido2 = null;
public msedittext _edtelefono2 = null;
public msedittext _edencargado2 = null;
public mslistsearch2 _lstcadena = null;
public mslistsearch2 _lstcomunidad = null;
public mslistsearch2 _lstcategoriageneral = null;
public ButtonWrapper _btnimprimirpedidosxentregar = null;
public LabelWrapper _lblotrosdatos = null;
public msspinner _cmbsemanaquincena = null;
public SQL.CursorWrapper _tblistapedidos = null;
public PanelWrapper _pnlpedentimp1 = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkpedentimptodos = null;
public msbutton _btnpedentcancelar = null;
public msbutton _btnpedentimprimir = null;
public LabelWrapper _lblpedentcont = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkverimpresos = null;
public ScrollViewWrapper _svlist = null;
public clschecklist _lst = null;
public mstitulo _titulopedentimp = null;
public ButtonWrapper _btndgt = null;
public LabelWrapper _lblcreditodisponible = null;
public LabelWrapper _lblcreditousado = null;
public LabelWrapper _lbllimitecreditodescripcion = null;
public msdatepicker _lblfechaentregatodos = null;
/**
 * Typed references to other classes in the package, all null at declaration. No code in this class
 * assigns them.
 */
public eltazo.msfvm.acanalisisventa _acanalisisventa = null;
public eltazo.msfvm.main _main = null;
public eltazo.msfvm.acatendercliente_menu _acatendercliente_menu = null;
public eltazo.msfvm.acatenderclientenoatender _acatenderclientenoatender = null;
public eltazo.msfvm.acatenderclientenuevo _acatenderclientenuevo = null;
public eltazo.msfvm.acatenderclientessolicitardatos _acatenderclientessolicitardatos = null;
public eltazo.msfvm.acautorizacionestoken _acautorizacionestoken = null;
public eltazo.msfvm.acautorizacionestokenlimitecredito _acautorizacionestokenlimitecredito = null;
public eltazo.msfvm.accambiardescuento _accambiardescuento = null;
public eltazo.msfvm.accambiarprecio _accambiarprecio = null;
public eltazo.msfvm.accambiarprecioarintp _accambiarprecioarintp = null;
public eltazo.msfvm.accxc _accxc = null;
public eltazo.msfvm.accxcreciboimpresion _accxcreciboimpresion = null;
public eltazo.msfvm.accxp _accxp = null;
public eltazo.msfvm.accxpformapago _accxpformapago = null;
public eltazo.msfvm.accxpreciboimpresion _accxpreciboimpresion = null;
public eltazo.msfvm.acdevolucion _acdevolucion = null;
public eltazo.msfvm.acdevolucionimprimir _acdevolucionimprimir = null;
public eltazo.msfvm.acformapago _acformapago = null;
public eltazo.msfvm.acimprimirnotacredito _acimprimirnotacredito = null;
public eltazo.msfvm.aclotesdetalle _aclotesdetalle = null;
public eltazo.msfvm.acpedido _acpedido = null;
public eltazo.msfvm.acpedidoentregar _acpedidoentregar = null;
public eltazo.msfvm.acpedidoimprimirdocumento _acpedidoimprimirdocumento = null;
public eltazo.msfvm.acpedidolistaprecioconsulta _acpedidolistaprecioconsulta = null;
public eltazo.msfvm.acpedidoregalia _acpedidoregalia = null;
public eltazo.msfvm.acrecibosindetalle _acrecibosindetalle = null;
public eltazo.msfvm.actramitarfacturas _actramitarfacturas = null;
public eltazo.msfvm.actramitarfacturasimprimir _actramitarfacturasimprimir = null;
public eltazo.msfvm.adadministrardatos_menu _adadministrardatos_menu = null;
public eltazo.msfvm.adadministrardatosdepositos _adadministrardatosdepositos = null;
public eltazo.msfvm.adadministrardatosdevoluciones _adadministrardatosdevoluciones = null;
public eltazo.msfvm.adadministrardatosfacturas _adadministrardatosfacturas = null;
public eltazo.msfvm.adadministrardatosgastos _adadministrardatosgastos = null;
public eltazo.msfvm.adadministrardatosmovimientos _adadministrardatosmovimientos = null;
public eltazo.msfvm.adadministrardatospedidos _adadministrardatospedidos = null;
public eltazo.msfvm.adadministrardatospedidosarticulostotal _adadministrardatospedidosarticulostotal = null;
public eltazo.msfvm.adadministrardatosrecibos _adadministrardatosrecibos = null;
public eltazo.msfvm.adadministrardatosreciboscxp _adadministrardatosreciboscxp = null;
public eltazo.msfvm.adadministrardatostramitefacturas _adadministrardatostramitefacturas = null;
public eltazo.msfvm.aiadministrararticulos _aiadministrararticulos = null;
public eltazo.msfvm.aiadministrarinventario_menu _aiadministrarinventario_menu = null;
public eltazo.msfvm.aiadministrarinventarioconsulta _aiadministrarinventarioconsulta = null;
public eltazo.msfvm.aiadministrarinventariovermovimientos _aiadministrarinventariovermovimientos = null;
public eltazo.msfvm.arasistirruta_menu _arasistirruta_menu = null;
public eltazo.msfvm.arasistirrutacheckin _arasistirrutacheckin = null;
public eltazo.msfvm.arasistirrutacierre _arasistirrutacierre = null;
public eltazo.msfvm.arasistirrutacxc _arasistirrutacxc = null;
public eltazo.msfvm.arasistirrutadepositosbancarios _arasistirrutadepositosbancarios = null;
public eltazo.msfvm.arasistirrutaformapago _arasistirrutaformapago = null;
public eltazo.msfvm.arasistirrutagastos _arasistirrutagastos = null;
public eltazo.msfvm.arasistirrutarechazasolicitdevolucion _arasistirrutarechazasolicitdevolucion = null;
public eltazo.msfvm.arconfiguracion _arconfiguracion = null;
public eltazo.msfvm.ardatoscamion _ardatoscamion = null;
public eltazo.msfvm.armetaproyeccionventa _armetaproyeccionventa = null;
public eltazo.msfvm.charts _charts = null;
public eltazo.msfvm.clshaciendacheckereditable _clshaciendacheckereditable = null;
public eltazo.msfvm.config _config = null;
public eltazo.msfvm.documentoelectronicosinc _documentoelectronicosinc = null;
public eltazo.msfvm.imprimirdocumentos _imprimirdocumentos = null;
public eltazo.msfvm.mamovimientosarticulos _mamovimientosarticulos = null;
public eltazo.msfvm.mamovimientosarticulosaplicar _mamovimientosarticulosaplicar = null;
public eltazo.msfvm.mamovimientosarticulosimprimir _mamovimientosarticulosimprimir = null;
public eltazo.msfvm.mploginusuarios _mploginusuarios = null;
public eltazo.msfvm.mplogomindinsoft _mplogomindinsoft = null;
public eltazo.msfvm.mpmensajes _mpmensajes = null;
public eltazo.msfvm.mpmenuprincipal _mpmenuprincipal = null;
public eltazo.msfvm.msinputdialog _msinputdialog = null;
public eltazo.msfvm.prm _prm = null;
public eltazo.msfvm.receiverbarcode _receiverbarcode = null;
public eltazo.msfvm.serialsoftware _serialsoftware = null;
public eltazo.msfvm.sincronizar_parcial _sincronizar_parcial = null;
public eltazo.msfvm.ssincronizar _ssincronizar = null;
public eltazo.msfvm.ssincronizar_log _ssincronizar_log = null;
public eltazo.msfvm.ssincronizarescogerplacascarga _ssincronizarescogerplacascarga = null;
public eltazo.msfvm.ssincronizarescogerrutascarga _ssincronizarescogerrutascarga = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.trackinggps _trackinggps = null;
public eltazo.msfvm.ulv _ulv = null;
public eltazo.msfvm.ut _ut = null;
public eltazo.msfvm.httputils2service _httputils2service = null;
public b4a.example.dateutils _dateutils = null;
public SelbeRel.eltazo.keyboardmanager _keyboardmanager = null;
public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;

    /**
     * Entry point for each new instance. It claims mostCurrent, prepares the shared dispatcher and
     * then defers the rest of setup until the layout has a size.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // The superclass call comes first, as Android requires, before any window or content setup
        // is done.
        super.onCreate(bundle);
        // Claiming mostCurrent first lets any older instance still waiting in afterFirstLayout see
        // that it has been replaced and stop.
        mostCurrent = this;
        // The first instance in the process builds processBA and loads its subs from this class.
        // Later instances skip this and keep the existing dispatcher and its state.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "eltazo.msfvm",
                    "eltazo.msfvm.acatenderclienteseleccionar")).loadHtSubs(getClass());
            // The display density is recorded once, together with processBA creation, so the
            // shared BALayout scale is set before any layout is built.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            // This branch is reached only when processBA already exists, meaning an earlier
            // instance ran in this process.
            WeakReference<Activity> previousOne = acatenderclienteseleccionar.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                // An instance is never finished by itself, and a reference that has already been
                // cleared is ignored.
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (acatenderclienteseleccionar).");
                    activity.finish();
                }
            }
        }
        // The dispatcher is marked paused until afterFirstLayout has raised activity_create, and
        // then it is unpaused just before activity_resume.
        processBA.setActivityPaused(true);
        // Hooks registered with processBA get a chance to act before the window is configured.
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to be called before setContentView, so this window setup
        // has to stay above the content call below.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the link to the previous instance's BA. afterFirstLayout later points it at the
        // new activityBA, so between the two no stale activity is reachable.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Resets the shared flag so the new WaitForLayout does not return early because of a
        // previous instance's run.
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The runnable is posted only when startFromActivity returns true. When it returns false,
        // this method does not post it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    /**
     * Second half of creation, run once the root layout has a measured size. It raises
     * activity_create and then activity_resume.
     */
    private void afterFirstLayout() {
        // WaitForLayout calls this on mostCurrent, but the check still stops an instance that
        // another onCreate has already replaced.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, acatenderclienteseleccionar.processBA, "eltazo.msfvm",
                "eltazo.msfvm.acatenderclienteseleccionar");
        // The shared dispatcher gets only a weak reference, so it does not keep a finished
        // activity in memory.
        acatenderclienteseleccionar.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // View ids are counted again from zero for each new activity.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only on the first creation. The CREATE event
        // then passes the new BA, wrapper and density before the wrapper is reinitialized for the
        // shell.
        if (BA.isShellModeRuntimeCheck(acatenderclienteseleccionar.processBA)) {
            if (isFirst) {
                acatenderclienteseleccionar.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = acatenderclienteseleccionar.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.acatenderclienteseleccionar", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before the per-activity globals, and both are ready before
        // activity_create runs.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo(new StringBuilder("** Activity (acatenderclienteseleccionar) Create ")
                .append(isFirst ? "(first time)" : "").append(" **").toString());
        // activity_create receives isFirst, so a handler can do one-time work. Its value is true
        // only for the first creation in the process.
        acatenderclienteseleccionar.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared right after the event, so every later creation, including after rotation,
        // reports false.
        isFirst = false;
        // Checked again because mostCurrent may have been replaced while activity_create ran. In
        // that case this instance does not resume.
        if (this != mostCurrent) {
            return;
        }
        // Unpausing only here means events aren't delivered as running until after create has
        // finished.
        acatenderclienteseleccionar.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (acatenderclienteseleccionar) Resume **");
        acatenderclienteseleccionar.processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection only on API 11 and above. This
        // rebuilds the menu so it shows any items added through addMenuItem by now. Failures are
        // only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu", null).invoke(this, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only collects the item. It appears on screen when Android next calls onCreateOptionsMenu,
     * for example after the invalidateOptionsMenu call in afterFirstLayout.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * Builds the options menu from menuItems each time Android asks for it. Returning false tells
     * Android not to show a menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when a handler for
            // activity_actionbarhomeclick exists. Reflection errors are printed and do not stop
            // the menu build.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", null).invoke(this, null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu, and the items collected in menuItems
        // are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // Reads the instance's list into a local. When addMenuItem was never called, it is null
        // and no menu is shown.
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            // Entries are added in the order addMenuItem received them, labelled with their
            // titles. A drawable, when present, becomes the entry's icon.
            MenuItem item1 = menu.add(item.title);
            if (item.drawable != null) {
                item1.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // Only items flagged addToBar are placed on the action bar, and only on API 11
                    // and above, by calling setShowAsAction through reflection.
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(item1, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with BA.cul, so "mnuSave" is raised as "mnusave_click"
            // whatever case the caller used.
            item1.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * Only the action bar home button is handled here, by raising activity_actionbarhomeclick.
     * Every other item goes to the superclass, and clicks on items built above are usually handled
     * by their own listeners.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Lets hooks adjust the menu before each display. It always returns true, so the menu is
     * always shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    /**
     * Forwards the start event to registered hooks after the superclass has handled it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    /**
     * Forwards the stop event to registered hooks after the superclass has handled it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    /**
     * The event is raised only when a handler for it exists, and the new focus state is passed as
     * its argument.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the Class object of this screen, not an instance, so callers can refer to the screen
     * without needing a live activity.
     */
    public static Class<?> getObject() {
        return acatenderclienteseleccionar.class;
    }
}

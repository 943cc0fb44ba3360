/*
 * Screen that lists Trámite records from TRAMITE_DOCS_ENC joined to CLIENTES, shows the chosen
 * record's header and document lines on three swipeable pages, and lets the user reprint or annul
 * it. Startup runs onCreate, a wait for the first layout, and then the globals, create and resume
 * events; these load the layouts and build the pages and grids. _activity_inicio later runs the
 * checkbox-filtered query, whose WHERE clause comes from _filtrar. A row tap stores the row index,
 * the record number and the client data in static fields and in the starter's global client. The
 * print and annul actions, the header page and the detail query all read those values afterwards.
 * Dialog-driven handlers run as resumable state machines that stop at each message box, and
 * closing calls back a sub that the opening screen named in the process globals.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class adadministrardatostramitefacturas extends Activity implements B4AActivity{
	/**
	 * Instance now in front. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. Every static sub below reaches views and activityBA through it, so those
	 * subs assume a live, resumed instance.
	 */
	public static adadministrardatostramitefacturas mostCurrent;
	/**
	 * Becomes true once WaitForLayout has run the setup for the current instance. Each onCreate
	 * resets it, so a recreated instance waits for its own layout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first create event in this process has been raised. It is passed as
	 * FirstTime to Activity_Create and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide dispatcher, built by the first onCreate and reused by later instances. The
	 * static subs show dialogs, wait for results and raise events through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance, so only one copy of the screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises the Pause event but leaves mostCurrent set and does not mark
     * the process paused.
     */
    public static boolean dontPause;
    /**
     * Cache for whether an Activity_KeyPress handler exists. It stays null until the first key
     * press, then holds the lookup result; the KeyUp field next to it works the same way.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public AHPageContainer _container = null;
public AHViewPager _pager = null;
public PanelWrapper[] _pan = null;
public ButtonWrapper _btnanular = null;
public ButtonWrapper _btnimprimir = null;
public mstitulo _lbltitulo = null;
public LabelWrapper _lbltramitenumtitulo = null;
public mstabbutton _tabdetalle = null;
public mstabbutton _tabencabezado = null;
public mstabbutton _tabtramites = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkactivos = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkenviados = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkliquidados = null;
public CompoundButtonWrapper.CheckBoxWrapper _chknulos = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkporenviar = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkporimprimir = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkporliquidar = null;
public EditTextWrapper _edtramitenum = null;
public EditTextWrapper _edcodigo = null;
public EditTextWrapper _edestado = null;
public EditTextWrapper _edmontotramite = null;
public EditTextWrapper _ednombre = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label5 = null;
public EditTextWrapper _lblfecha = null;
public EditTextWrapper _lblcreditos = null;
/**
 * Record number of the row chosen by the last item click. The print handler hands it to the print
 * screen as the record to print.
 */
public static String _numtransaccion = "";
/**
 * Gate checked by _loadtramites. _globals sets it false and it stays false until
 * _loadformwithmessage sets it true, so checkbox events raised while the layouts load run no
 * query. Each of the two exclusive checkbox handlers also clears it briefly while it unchecks the
 * other box.
 */
public static boolean _puedecargartramites;
/**
 * Record number shown in the title of the selected row. An empty string means nothing is selected;
 * the annul action and the page-scroll handler both check this.
 */
public static String _tramiteactualtmp = "";
/**
 * Cursor row of the selected list item. The item-click handler sets it to -1 first and only stores
 * a position when the clicked item ends up selected.
 */
public static int _positionclicked;
/**
 * Set by the screen that opened this one. _close calls the sub named in _nombresubaejecutaralsalir
 * on this target when the screen closes.
 */
public static Object _activityorigen;
public static String _nombresubaejecutaralsalir = "";
public static boolean _fixedkitkatbug;
/**
 * Panel of the last selected row, replaced on each item click.
 */
public PanelWrapper _clickedpanelclicked = null;
public GradientDrawable _cps = null;
public UltimateListViewWrapper _dtgtramites = null;
/**
 * Cursor behind the main list. The content filler moves its position for every row it paints, so
 * each reader calls setPosition(_positionclicked) before reading columns.
 */
public SQL.CursorWrapper _tablatramitestmp = null;
public UltimateListViewWrapper _dtgtramitesdet = null;
/**
 * Cursor of document lines for the selected record. _loadgriddetalletramite replaces it, and the
 * detail content filler reads it by position.
 */
public SQL.CursorWrapper _tbtramitesdet = null;
public dateutils _dateutils = null;
public keyboardmanager _keyboardmanager = null;
public main _main = null;
public acanalisisventa _acanalisisventa = null;
public acatendercliente_menu _acatendercliente_menu = null;
public acatenderclientenoatender _acatenderclientenoatender = null;
public acatenderclientenuevo _acatenderclientenuevo = null;
public acatenderclienteseleccionar _acatenderclienteseleccionar = null;
public acatenderclientessolicitardatos _acatenderclientessolicitardatos = null;
public acautorizacionestoken _acautorizacionestoken = null;
public acautorizacionestokenlimitecredito _acautorizacionestokenlimitecredito = null;
public accambiardescuento _accambiardescuento = null;
public accambiarprecio _accambiarprecio = null;
public accambiarprecioarintp _accambiarprecioarintp = null;
public accxc _accxc = null;
public accxcreciboimpresion _accxcreciboimpresion = null;
public accxp _accxp = null;
public accxpformapago _accxpformapago = null;
public accxpreciboimpresion _accxpreciboimpresion = null;
public acdevolucion _acdevolucion = null;
public acdevolucionimprimir _acdevolucionimprimir = null;
public acformapago _acformapago = null;
public acimprimirnotacredito _acimprimirnotacredito = null;
public aclotesdetalle _aclotesdetalle = null;
public acpedido _acpedido = null;
public acpedidoentregar _acpedidoentregar = null;
public acpedidoimprimirdocumento _acpedidoimprimirdocumento = null;
public acpedidolistaprecioconsulta _acpedidolistaprecioconsulta = null;
public acpedidoregalia _acpedidoregalia = null;
public acrecibosindetalle _acrecibosindetalle = null;
public actramitarfacturas _actramitarfacturas = null;
public actramitarfacturasimprimir _actramitarfacturasimprimir = null;
public adadministrardatos_menu _adadministrardatos_menu = null;
public adadministrardatosdepositos _adadministrardatosdepositos = null;
public adadministrardatosdevoluciones _adadministrardatosdevoluciones = null;
public adadministrardatosfacturas _adadministrardatosfacturas = null;
public adadministrardatosgastos _adadministrardatosgastos = null;
public adadministrardatosmovimientos _adadministrardatosmovimientos = null;
public adadministrardatospedidos _adadministrardatospedidos = null;
public adadministrardatospedidosarticulostotal _adadministrardatospedidosarticulostotal = null;
public adadministrardatosrecibos _adadministrardatosrecibos = null;
public adadministrardatosreciboscxp _adadministrardatosreciboscxp = null;
public aiadministrararticulos _aiadministrararticulos = null;
public aiadministrarinventario_menu _aiadministrarinventario_menu = null;
public aiadministrarinventarioconsulta _aiadministrarinventarioconsulta = null;
public aiadministrarinventariovermovimientos _aiadministrarinventariovermovimientos = null;
public arasistirruta_menu _arasistirruta_menu = null;
public arasistirrutacheckin _arasistirrutacheckin = null;
public arasistirrutacierre _arasistirrutacierre = null;
public arasistirrutacxc _arasistirrutacxc = null;
public arasistirrutadepositosbancarios _arasistirrutadepositosbancarios = null;
public arasistirrutaformapago _arasistirrutaformapago = null;
public arasistirrutagastos _arasistirrutagastos = null;
public arasistirrutarechazasolicitdevolucion _arasistirrutarechazasolicitdevolucion = null;
public arconfiguracion _arconfiguracion = null;
public ardatoscamion _ardatoscamion = null;
public armetaproyeccionventa _armetaproyeccionventa = null;
public charts _charts = null;
public clshaciendacheckereditable _clshaciendacheckereditable = null;
public config _config = null;
public documentoelectronicosinc _documentoelectronicosinc = null;
public imprimirdocumentos _imprimirdocumentos = null;
public mamovimientosarticulos _mamovimientosarticulos = null;
public mamovimientosarticulosaplicar _mamovimientosarticulosaplicar = null;
public mamovimientosarticulosimprimir _mamovimientosarticulosimprimir = null;
public mploginusuarios _mploginusuarios = null;
public mplogomindinsoft _mplogomindinsoft = null;
public mpmensajes _mpmensajes = null;
public mpmenuprincipal _mpmenuprincipal = null;
public msinputdialog _msinputdialog = null;
public prm _prm = null;
public receiverbarcode _receiverbarcode = null;
public serialsoftware _serialsoftware = null;
public sincronizar_parcial _sincronizar_parcial = null;
public ssincronizar _ssincronizar = null;
public ssincronizar_log _ssincronizar_log = null;
public ssincronizarescogerplacascarga _ssincronizarescogerplacascarga = null;
public ssincronizarescogerrutascarga _ssincronizarescogerrutascarga = null;
public starter _starter = null;
public trackinggps _trackinggps = null;
public ulv _ulv = null;
public ut _ut = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process-wide BA is built only once. Later instances reuse it and finish any earlier
        // instance still held in previousOne.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "eltazo.msfvm",
                    "eltazo.msfvm.adadministrardatostramitefacturas")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = adadministrardatostramitefacturas.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (adadministrardatostramitefacturas).");
                    activity.finish();
                }
            }
        }
        // Events stay marked as paused until the first layout has completed and the resume event
        // has been raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window feature 1 is FEATURE_NO_TITLE and flag 1024 is FLAG_FULLSCREEN. They match the
        // fullScreen and includeTitle constants and must be set before setContentView.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Clears the previous instance's activity BA until afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // The root layout has no size yet. WaitForLayout polls every 5 ms until it has a width and
        // then runs afterFirstLayout.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The wait loop is posted from here only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending; in that
        // case it does nothing.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, adadministrardatostramitefacturas.processBA, "eltazo.msfvm",
                "eltazo.msfvm.adadministrardatostramitefacturas");
        // Publishes this instance's BA to the shared process BA as a weak reference, so a finished
        // activity can still be collected.
        adadministrardatostramitefacturas.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create event is also raised explicitly with the objects the runtime
        // needs, and the activity wrapper is then re-bound.
        if (BA.isShellModeRuntimeCheck(adadministrardatostramitefacturas.processBA)) {
            if (isFirst) {
                adadministrardatostramitefacturas.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = adadministrardatostramitefacturas.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.adadministrardatostramitefacturas",
                    processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then this screen's _globals, which creates the
        // wrappers that _activity_create fills from the layout.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo(new StringBuilder("** Activity (adadministrardatostramitefacturas) Create ")
                .append(isFirst ? "(first time)" : "").append(" **").toString());
        // Raises Activity_Create with the FirstTime flag. The flag is cleared right after, so only
        // the first instance in the process sees true.
        adadministrardatostramitefacturas.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again because mostCurrent can change while the create event runs; a replaced
        // instance must not raise Resume.
        if (this != mostCurrent) {
            return;
        }
        adadministrardatostramitefacturas.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (adadministrardatostramitefacturas) Resume **");
        adadministrardatostramitefacturas.processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so menu items
        // added during create get built.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu", null).invoke(this, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Menu items are collected before the menu exists; onCreateOptionsMenu turns them into
        // real items later.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an Activity_ActionBarHomeClick handler exists;
            // reflection keeps this working on platforms without ActionBar.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", null).invoke(this, null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        // With no items added, false tells the system not to show a menu.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // Value 1 is SHOW_AS_ACTION_IF_ROOM, so items marked addToBar go on the
                        // action bar when there is space.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises "<eventname>_click", with the event name lower-cased using the
            // runtime culture.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button is turned into the Activity_ActionBarHomeClick event; other
        // items fall back to the system.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return adadministrardatostramitefacturas.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks get the key first. Then, if an Activity_KeyPress handler exists, the key is routed
        // to it.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and later, Back (key code 4) is posted rather than handled inline and is
            // always reported as consumed; HandleKeyDelayed decides later whether to finish.
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys are handled right away; a false result lets the system process the key.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A handler that returns nothing counts as consumed, the same as true.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause that arrives before afterFirstLayout created _activity, or one for an instance
        // already replaced, raises no events.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed so they are not left on the window of an activity that
        // is going away.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (adadministrardatostramitefacturas) Pause, UserClosed = "
                    + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (adadministrardatostramitefacturas) Pause event (activity is not paused). **");
        }
        // The Pause event gets UserClosed = isFinishing, so the handler can tell closing from
        // backgrounding.
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Clearing mostCurrent here is what makes the static subs unreachable until the next
        // onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance paused without finishing is remembered, so a new onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so a destroyed instance is not finished again by a later onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null on the first resume, because afterFirstLayout raises that Resume
        // itself; later resumes post ResumeMessage.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the process BA first, so any pending activity-result callback can handle
        // them before the hook runs.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the "globals" event, which runs _globals and rebuilds every view wrapper and
     * per-instance field.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // Raises one permission-result event per permission; a grant result of 0 is
            // PERMISSION_GRANTED, so the second argument is true only for granted ones.
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

/**
 * Delegates to main's initializeProcessGlobals through reflection on the package name. Any failure
 * is rethrown as a RuntimeException, which stops creation.
 */
public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", null)
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
}
/**
 * Loads the main layout, then builds the three pages and the two grids. _creatabs must come first,
 * because _subnew places the grids inside panels and below views that the page layouts load.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("adAdministrarDatosTramiteFacturas",mostCurrent.activityBA);
_creatabs();
_subnew();
return "";
}
/**
 * Paints the striped background on the activity view, then starts the record load with its
 * messages. Nothing queries the database before this runs.
 */
public static String  _activity_inicio() throws Exception{
ut._rayasfondo(mostCurrent.activityBA,
(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._activity.getObject()));
_loadformwithmessage();
return "";
}
/**
 * Back closes the screen through _salir, which notifies the caller. Returning true marks Back as
 * handled; other keys go on to the system.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_salir();
return true;
 };
return false;
}
/**
 * Pause needs no work; the cursors are closed only by _close.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Re-applies the background drawable every time the screen returns.
 */
public static String  _activity_resume() throws Exception{
ut._setninepatchdrawable(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * Starts the annul flow as a resumable sub; its dialogs stop it and the dialog results resume it.
 */
public static void  _btnanular_click() throws Exception{
ResumableSub_btnAnular_Click rsub = new ResumableSub_btnAnular_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for Anular. Each Msgbox2Async/WaitFor pair stores the state to resume in and
 * returns; the result comes back through resume() as result[0]. catchState selects the state to
 * jump to when an exception is thrown, and 0 makes the exception propagate. The checks run in
 * order: confirmation, a selection exists, the record is not annulled, it has been printed, it has
 * no closure, and if it was sent a second confirmation is needed. Only then does it update inside
 * a transaction.
 */
public static class ResumableSub_btnAnular_Click extends BA.ResumableSub {
public ResumableSub_btnAnular_Click(adadministrardatostramitefacturas parent) {
this.parent = parent;
}
adadministrardatostramitefacturas parent;
String _query = "";
String _mensaje = "";
boolean _mierror = false;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        // Everything from here is inside an outer try whose catch is state 50,
                        // which rolls back and shows the exception message.
                        state = 51;
                        catchState = 50;
                        state = 3;
                        continue;
                    case 3: {
                        state = 4;
                        catchState = 50;
                        _query = "";
                        _mensaje = "";
                        _mierror = false;
                        // First confirmation. The answer is read in state 52 and checked in state
                        // 4.
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Desea ANULAR este Tr\u00e1mite?"),
                                mostCurrent._activity.getTitle(), "SI", "", "NO", ut._img._msg_question, processBA, false);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 52;
                        return;
                    }
                    case 4:
                        state = 48;
                        // Only SI continues. Any other answer goes to state 47, which runs
                        // _fin(false) and so reloads the list.
                        if (_result == DialogResponse.POSITIVE) {
                            state = 6;
                            continue;
                        }
                        state = 47;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 10;
                        // Both a record number and a selected row are required. After a
                        // deselecting click the row is -1 even if the record number is still set.
                        if (!_tramiteactualtmp.equals("") && _positionclicked != -1) {
                            continue;
                        }
                        state = 9;
                        continue;
                    case 9: {
                        state = 10;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar el Tr\u00e1mite para Anular. Verifique!" + _mensaje),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 53;
                        return;
                    }
                    case 10:
                        state = 11;
                        // The shared cursor is moved back to the selected row, because the list's
                        // content filler may have moved it.
                        mostCurrent._tablatramitestmp.setPosition(_positionclicked);
                        continue;
                    case 11:
                        state = 14;
                        // ESTADO 'N' means already annulled. The warning leads to state 54, which
                        // ends the flow.
                        if (mostCurrent._tablatramitestmp.GetString("ESTADO").equals("N")) {
                            state = 13;
                        }
                        continue;
                    case 13: {
                        state = 14;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("El Tr\u00e1mite ya ha sido Anulado. Verifique!" + _mensaje),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 54;
                        return;
                    }
                    case 14:
                        state = 17;
                        // A record still in state 'I' (not printed) cannot be annulled.
                        if (mostCurrent._tablatramitestmp.GetString("ESTADO").equals("I")) {
                            state = 16;
                        }
                        continue;
                    case 16: {
                        state = 17;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("El Tr\u00e1mite no se puede anular debido a que no se ha impreso. Verifique!" + _mensaje),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 55;
                        return;
                    }
                    case 17:
                        state = 24;
                        // NUM_CIERRE is checked for null before equals, so a null closure number
                        // counts the same as an empty one: no closure.
                        if (mostCurrent._tablatramitestmp.GetString("NUM_CIERRE") != null) {
                            state = 19;
                        }
                        continue;
                    case 19:
                        state = 20;
                        continue;
                    case 20:
                        state = 23;
                        // Any non-empty closure number blocks annulment; state 56 ends the flow
                        // after the warning.
                        if (!mostCurrent._tablatramitestmp.GetString("NUM_CIERRE").equals("")) {
                            state = 22;
                        }
                        continue;
                    case 22: {
                        state = 23;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("El Tr\u00e1mite tiene un cierre asociado y por lo tanto no se permite Anularlo. Verifique!" + _mensaje),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 56;
                        return;
                    }
                    case 23:
                        state = 24;
                        continue;
                    case 24:
                        state = 31;
                        // ENVIADO is converted with ut._cbool. A sent record asks a second
                        // question, whose answer is read in state 57.
                        if (ut._cbool(mostCurrent.activityBA, mostCurrent._tablatramitestmp.GetString("ENVIADO"))) {
                            state = 26;
                        }
                        continue;
                    case 26: {
                        state = 27;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Este Tr\u00e1mite ya fue enviado al servidor de datos. Desea anularlo de todas formas?" + _mensaje),
                                mostCurrent._activity.getTitle(), "Anular", "", "No", ut._img._msg_question, processBA, false);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 57;
                        return;
                    }
                    case 27:
                        state = 30;
                        // Declining the second question goes to state 29, which ends without an
                        // update.
                        if (_result != DialogResponse.POSITIVE) {
                            state = 29;
                        }
                        continue;
                    case 29:
                        state = 30;
                        // _fin(true) ends any open transaction without marking it successful, so
                        // nothing is written.
                        _mierror = true;
                        _fin(true);
                        return;
                    case 30:
                        state = 31;
                        continue;
                    case 31:
                        state = 32;
                        // Re-positions the cursor and opens the transaction that _fin later ends.
                        mostCurrent._tablatramitestmp.setPosition(_positionclicked);
                        // Every write below belongs to this transaction; _fin(false) commits it
                        // and _fin(true) rolls it back.
                        starter._sql1.BeginTransaction();
                        continue;
                    case 32:
                        state = 45;
                        catchState = 44;
                        state = 34;
                        continue;
                    case 34:
                        state = 35;
                        catchState = 44;
                        // Marks the record annulled and unsent. Company and route come from
                        // starter._globalcliente, which the item click filled from the same row,
                        // so the update depends on a prior row click.
                        _query = "Update TRAMITE_DOCS_ENC SET ENVIADO = 0, ESTADO = 'N' WHERE NUM_TRAMITE = ? and COD_CIA = ? AND RUTA = ? ";
                        starter._sql1.ExecNonQuery2(_query, Common.ArrayToList(new Object[]{_tramiteactualtmp,
                                starter._globalcliente._cod_cia, starter._globalcliente._ruta}));
                        _mensaje = "";
                        continue;
                    case 35:
                        state = 38;
                        // _mensaje is reset just before this check, so this path continues to
                        // state 38.
                        if (!_mensaje.equals("")) {
                            state = 37;
                        }
                        continue;
                    case 37: {
                        state = 38;
                        _mierror = true;
                        _fin(true);
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error: " + _mensaje + " Verificar"),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 58;
                        return;
                    }
                    case 38:
                        state = 39;
                        // Commits through _fin(false), which also reloads the list, before the
                        // success message appears.
                        _fin(false);
                        continue;
                    case 39:
                        state = 42;
                        if (_mensaje.equals("")) {
                            state = 41;
                        }
                        continue;
                    case 41: {
                        state = 42;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Documento anulado con \u00e9xito!!!"),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_ok, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 59;
                        return;
                    }
                    case 42:
                        state = 45;
                        continue;
                    // Catch for the update block: roll back, show the exception text, then end
                    // through state 60 without reloading.
                    case 44: {
                        state = 45;
                        catchState = 50;
                        _mierror = true;
                        _fin(true);
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Imposible anular este Tr\u00e1mite."
                                + Common.LastException(mostCurrent.activityBA).getMessage()),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_info, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 60;
                        return;
                    }
                    // Normal end of the update block; the list is reloaded to show the new state.
                    case 45:
                        state = 48;
                        catchState = 50;
                        _loadtramites();
                        continue;
                    // Path taken when the first confirmation was declined.
                    case 47:
                        state = 48;
                        _fin(false);
                        continue;
                    case 48:
                        state = 51;
                        continue;
                    // Outer catch: roll back, reset catchState so a new failure propagates, and
                    // show the error.
                    case 50: {
                        state = 51;
                        catchState = 0;
                        _mierror = true;
                        _fin(true);
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Imposible anular este Tr\u00e1mite."
                                + Common.LastException(mostCurrent.activityBA).getMessage()),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_info, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 61;
                        return;
                    }
                    case 51:
                        state = -1;
                        catchState = 0;
                        continue;
                    // States 52 to 61 receive the dialog results. Those that only return end the
                    // flow after the user dismisses the message; the others continue at the stored
                    // state.
                    case 52:
                        state = 4;
                        _result = (Integer) result[0];
                        continue;
                    // Each warning exit rolls back through _fin(true) and stops here, so no update
                    // follows a failed check.
                    case 53:
                        state = 10;
                        _result = (Integer) result[0];
                        _mierror = true;
                        _fin(true);
                        return;
                    case 54:
                        state = 14;
                        _result = (Integer) result[0];
                        _mierror = true;
                        _fin(true);
                        return;
                    case 55:
                        state = 17;
                        _result = (Integer) result[0];
                        _mierror = true;
                        _fin(true);
                        return;
                    case 56:
                        state = 23;
                        _result = (Integer) result[0];
                        _mierror = true;
                        _fin(true);
                        return;
                    case 57:
                        state = 27;
                        _result = (Integer) result[0];
                        continue;
                    case 58:
                        state = 38;
                        _result = (Integer) result[0];
                        return;
                    case 59:
                        state = 42;
                        _result = (Integer) result[0];
                        continue;
                    case 60:
                        state = 45;
                        _result = (Integer) result[0];
                        return;
                    case 61:
                        state = 51;
                        _result = (Integer) result[0];
                        return;
                    default:
                        continue;
                }
            }
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Starts the print flow; it only pauses when it has to show the annulled-record warning.
 */
public static void  _btnimprimir_click() throws Exception{
ResumableSub_btnImprimir_Click rsub = new ResumableSub_btnImprimir_Click(null);
rsub.resume(processBA, null);
}
/**
 * Prints the selected record through actramitarfacturasimprimir. Before handing over it refuses
 * annulled records, restores the record's client into the starter globals, and chooses ORIGINAL
 * for unprinted records or REIMPRESION otherwise.
 */
public static class ResumableSub_btnImprimir_Click extends BA.ResumableSub {
public ResumableSub_btnImprimir_Click(adadministrardatostramitefacturas parent) {
this.parent = parent;
}
adadministrardatostramitefacturas parent;
int _result = 0;
SQL.CursorWrapper _tbclientestmp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                // Reads the row chosen by the last item click. Nothing is printed while no row is
                // selected.
                if (_positionclicked == -1) {
                    return;
                }
                mostCurrent._tablatramitestmp.setPosition(_positionclicked);
                continue;
            case 1:
                state = 4;
                // An annulled record shows a warning, and state 18 then ends the flow.
                if (mostCurrent._tablatramitestmp.GetString("ESTADO").equals("N")) {
                    state = 3;
                }
                continue;
            case 3: {
                state = 4;
                Common.Msgbox2Async(BA.ObjectToCharSequence("Este Tr\u00e1mite se encuentra anulado, imposible imprimir!"),
                        mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                Common.WaitFor("msgbox_result", processBA, this, null);
                state = 18;
                return;
            }
            case 4:
                state = 5;
                // The print screen reads these statics. _numtransaccion is the record number
                // stored by the last item click.
                actramitarfacturasimprimir._numtramite = _numtransaccion;
                actramitarfacturasimprimir._tipoimpresion = "ORIGINAL";
                actramitarfacturasimprimir._vienedeadministrardatos = true;
                // Looks up the client by the number, company and route stored on the record
                // itself.
                _tbclientestmp = new SQL.CursorWrapper();
                _tbclientestmp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        starter._sql1.ExecQuery2("SELECT * FROM CLIENTES WHERE NO_CLIENTE = ? AND COD_CIA = ? AND RUTA = ?",
                        new String[]{mostCurrent._tablatramitestmp.GetString("NO_CLIENTE"),
                        mostCurrent._tablatramitestmp.GetString("COD_CIA"),
                        mostCurrent._tablatramitestmp.GetString("RUTA")}));
                continue;
            case 5:
                state = 12;
                // If the cursor is not initialized, the client globals are left untouched and the
                // cursor is not closed.
                if (_tbclientestmp.IsInitialized()) {
                    state = 7;
                }
                continue;
            case 7:
                state = 8;
                continue;
            case 8:
                state = 11;
                // Only the first matching client row is used.
                if (_tbclientestmp.getRowCount() > 0) {
                    state = 10;
                }
                continue;
            case 10:
                state = 11;
                _tbclientestmp.setPosition(0);
                // Resets the global company, route and client so the print screen prints with this
                // record's client context.
                starter._globalcliente._cod_cia = _tbclientestmp.GetString("COD_CIA");
                starter._globalparametros._cod_cia = starter._globalcod_cia;
                starter._globalcliente._ruta = _tbclientestmp.GetString("RUTA");
                starter._globalruta = _tbclientestmp.GetString("RUTA");
                starter._globalcliente._no_cliente = _tbclientestmp.GetString("NO_CLIENTE");
                starter._globalcliente._agrupacion_alterna = _tbclientestmp.GetString("AGRUPACION_ALTERNA");
                continue;
            case 11:
                state = 12;
                _tbclientestmp.Close();
                continue;
            case 12:
                state = 17;
                // Example: ESTADO 'I' prints as ORIGINAL; 'A' or any other non-'N' value prints as
                // REIMPRESION.
                if (mostCurrent._tablatramitestmp.GetString("ESTADO").equals("I")) {
                    state = 14;
                    continue;
                }
                state = 16;
                continue;
            case 14:
                state = 17;
                actramitarfacturasimprimir._tipoimpresion = "ORIGINAL";
                continue;
            case 16:
                state = 17;
                actramitarfacturasimprimir._tipoimpresion = "REIMPRESION";
                continue;
            case 17:
                state = -1;
                // The print screen gets this class and the sub name LoadTramites; calling that sub
                // back when it finishes refreshes this list.
                actramitarfacturasimprimir._activityorigen = adadministrardatostramitefacturas.getObject();
                actramitarfacturasimprimir._nombresubaejecutaralsalir = "LoadTramites";
                // Delayed call, so the print screen's Activity_Inicio runs after it has been
                // started or resumed.
                Common.CallSubDelayed(processBA, actramitarfacturasimprimir.getObject(), "Activity_Inicio");
                continue;
            // After the annulled warning the flow stops here, so nothing is printed.
            case 18:
                state = 4;
                _result = (Integer) result[0];
                return;
            default:
                continue;
        }
    }
}
}
/**
 * Activos and PorImprimir exclude each other. Checking one unchecks the other, and the list is
 * then reloaded once.
 */
public static String  _chkactivos_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkactivos.getChecked()) { 
// The flag is false while the other box is unchecked, so a reload reached from that box's handler
// in the meantime does nothing.
_puedecargartramites = false;
mostCurrent._chkporimprimir.setChecked(false);
_puedecargartramites = true;
 };
_loadtramites();
return "";
}
/**
 * Each of the other filter boxes only reloads; _filtrar reads every box's state on each load.
 */
public static String  _chkenviados_checkedchange(boolean _checked) throws Exception{
_loadtramites();
return "";
}
public static String  _chkliquidados_checkedchange(boolean _checked) throws Exception{
_loadtramites();
return "";
}
public static String  _chknulos_checkedchange(boolean _checked) throws Exception{
_loadtramites();
return "";
}
public static String  _chkporenviar_checkedchange(boolean _checked) throws Exception{
_loadtramites();
return "";
}
/**
 * Mirror of the Activos handler: checking PorImprimir unchecks Activos.
 */
public static String  _chkporimprimir_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkporimprimir.getChecked()) { 
_puedecargartramites = false;
mostCurrent._chkactivos.setChecked(false);
_puedecargartramites = true;
 };
_loadtramites();
return "";
}
public static String  _chkporliquidar_checkedchange(boolean _checked) throws Exception{
_loadtramites();
return "";
}
/**
 * Both cursors are closed only if they were opened, so closing before any load is allowed.
 */
public static String  _close() throws Exception{
if (mostCurrent._tablatramitestmp.IsInitialized()) { 
mostCurrent._tablatramitestmp.Close();};
if (mostCurrent._tbtramitesdet.IsInitialized()) { 
mostCurrent._tbtramitesdet.Close();};
// Calls back the opener's sub by name after this screen finishes, such as a refresh the opener
// asked for.
Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the main list. Row height is 63 dip times ut._factory, which holds the two label rows
 * laid out by dtgTramites_LayoutCreator: 32 + 30 = 62 dip.
 */
public static String  _creargridtramites() throws Exception{
mostCurrent._cps.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"),new int[]{Colors.LightGray,Colors.RGB(90,145,175)});
mostCurrent._dtgtramites.Initialize(mostCurrent.activityBA,(byte) 0,0,"","dtgTramites");
mostCurrent._dtgtramites.setDividerHeight(0);
mostCurrent._dtgtramites.FastScroller(true);
mostCurrent._dtgtramites.SetStyle(mostCurrent.activityBA,(byte) 1);
mostCurrent._dtgtramites.setColor(Colors.LightGray);
// Registers the row layout with its creator and filler subs. The list then calls those subs by
// name for each row.
mostCurrent._dtgtramites.AddLayout("dtgTramites","dtgTramites_LayoutCreator","dtgTramites_ContentFiller",(int) (Common.DipToCurrent(63)*ut._factory),true);
// Placed in the first page just below the _chkporimprimir checkbox, plus roughly 1% of the height
// as a gap, spanning the full width and 56.5% of the height.
mostCurrent._pan[0].AddView(mostCurrent._dtgtramites.getObject(),0,ut._bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._chkporimprimir.getObject()))+Common.PerYToCurrent(0.99F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(56.5F,mostCurrent.activityBA));
mostCurrent._dtgtramites.setSelectionMode(1);
mostCurrent._dtgtramites.setAtLeastOneSelection(false);
return "";
}
/**
 * Same setup as the main list for the document lines. Its 54 dip row holds a 22 dip top label and
 * a 30 dip row starting at 23 dip, 53 dip in all.
 */
public static String  _creargridtramitesdet() throws Exception{
mostCurrent._cps.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"),new int[]{Colors.LightGray,Colors.RGB(90,145,175)});
mostCurrent._dtgtramitesdet.Initialize(mostCurrent.activityBA,(byte) 0,0,"","dtgTramitesDet");
mostCurrent._dtgtramitesdet.setDividerHeight(0);
mostCurrent._dtgtramitesdet.FastScroller(true);
mostCurrent._dtgtramitesdet.SetStyle(mostCurrent.activityBA,(byte) 1);
mostCurrent._dtgtramitesdet.setColor(Colors.LightGray);
mostCurrent._dtgtramitesdet.AddLayout("dtgTramitesDet","dtgTramitesDet_LayoutCreator","dtgTramitesDet_ContentFiller",(int) (Common.DipToCurrent(54)*ut._factory),true);
// Placed on the third page below the _lblcreditos field and given 66.2% of the height.
mostCurrent._pan[2].AddView(mostCurrent._dtgtramitesdet.getObject(),0,ut._bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._lblcreditos.getObject()))+Common.PerYToCurrent(0.99F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(66.2F,mostCurrent.activityBA));
mostCurrent._dtgtramitesdet.setSelectionMode(1);
mostCurrent._dtgtramitesdet.setAtLeastOneSelection(false);
return "";
}
/**
 * Adds the pager to the activity and fills it with three panels, each loading its own layout:
 * record list, header and detail. The page titles come from the tab buttons, which must already
 * exist from the main layout.
 */
public static String  _creatabs() throws Exception{
int _top = Common.PerYToCurrent(0.0F,mostCurrent.activityBA);
if (!mostCurrent._container.getIsInitialized()) { 
mostCurrent._container.Initialize(mostCurrent.activityBA);};
mostCurrent._pager.Initialize(mostCurrent.activityBA,mostCurrent._container,"Pager");
try {
// Pager height is 100%y − top − (100%y − tab top), which equals tab top − top. For example, with
// top 0 and the tab row at 1150 px, the pager is 1150 px tall and ends where the tabs begin. A
// failure is only logged.
mostCurrent._activity.AddView(mostCurrent._pager.getObject(),Common.DipToCurrent(0),_top,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-_top-(Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._tabtramites._top));
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("8107413519",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// The page indices 0, 1 and 2 match the positions used by _pager_pagechanged and the tab click
// handlers.
mostCurrent._pan[0].Initialize(mostCurrent.activityBA,"");
mostCurrent._pan[0].LoadLayout("adAdministrarDatosTramiteFacturasTabTramites",mostCurrent.activityBA);
mostCurrent._container.AddPageAt(mostCurrent._pan[0].getObject(),mostCurrent._tabtramites._text,0);
mostCurrent._pan[1].Initialize(mostCurrent.activityBA,"");
mostCurrent._pan[1].LoadLayout("adAdministrarDatosTramiteFacturasTabEncabezado",mostCurrent.activityBA);
mostCurrent._container.AddPageAt(mostCurrent._pan[1].getObject(),mostCurrent._tabencabezado._text,1);
mostCurrent._pan[2].Initialize(mostCurrent.activityBA,"");
mostCurrent._pan[2].LoadLayout("adAdministrarDatosTramiteFacturasTabDetalle",mostCurrent.activityBA);
mostCurrent._container.AddPageAt(mostCurrent._pan[2].getObject(),mostCurrent._tabdetalle._text,2);
mostCurrent._pan[0].setColor(Colors.Transparent);
mostCurrent._pan[1].setColor(Colors.Transparent);
mostCurrent._pan[2].setColor(Colors.Transparent);
// The pager was added after the main layout, so the title, buttons and number label are brought
// back in front of it.
mostCurrent._lbltitulo._bringtofront();
mostCurrent._btnanular.BringToFront();
mostCurrent._btnimprimir.BringToFront();
mostCurrent._lbltramitenumtitulo.BringToFront();
return "";
}
/**
 * Fills one list row from the cursor row with the same position; positions past the row count are
 * left blank.
 */
public static String  _dtgtramites_contentfiller(long _itemid,String _layout,PanelWrapper _panel,int _position) throws Exception{
if (_position<mostCurrent._tablatramitestmp.getRowCount()) { 
LabelWrapper _lbl0 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(0).getObject());
LabelWrapper _lbl1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(1).getObject());
LabelWrapper _lbl2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(2).getObject());
LabelWrapper _lbl3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(3).getObject());
LabelWrapper _lbl4 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(4).getObject());
// Selected rows get a blue band. Unselected rows alternate light grey on even positions and white
// on odd ones, so row 0 is grey and row 1 is white.
if (mostCurrent._dtgtramites.IsSelected(_position)) { 
_panel.setColor(Colors.White);
_lbl0.setColor(Colors.RGB(130,185,215));
_lbl1.setColor(Colors.RGB(130,185,215));
_lbl2.setColor(Colors.RGB(130,185,215));
_lbl3.setColor(Colors.RGB(130,185,215));
_lbl4.setColor(Colors.RGB(130,185,215));
 }else {
_panel.setColor(Colors.LightGray);
if (_position%2==0) { 
_lbl0.setColor(Colors.RGB(240,240,240));
_lbl1.setColor(Colors.RGB(240,240,240));
_lbl2.setColor(Colors.RGB(240,240,240));
_lbl3.setColor(Colors.RGB(240,240,240));
_lbl4.setColor(Colors.RGB(240,240,240));
 }else {
_lbl0.setColor(Colors.White);
_lbl1.setColor(Colors.White);
_lbl2.setColor(Colors.White);
_lbl3.setColor(Colors.White);
_lbl4.setColor(Colors.White);
 };
 };
Common.LogImpl("8108003363","entro",0);
// Moves the shared cursor. This is why other code calls setPosition again before reading the
// selected row.
mostCurrent._tablatramitestmp.setPosition(_position);
_lbl0.setText(BA.ObjectToCharSequence("Tr\u00e1mite #\n"+mostCurrent._tablatramitestmp.GetString("NUM_TRAMITE")));
_lbl0.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
_lbl1.setText(BA.ObjectToCharSequence(" "+mostCurrent._tablatramitestmp.GetString("NO_CLIENTE")+" - "+mostCurrent._tablatramitestmp.GetString("NOMBRE")));
_lbl1.setGravity(Gravity.TOP|Gravity.LEFT);
Common.LogImpl("8108003371",BA.NumberToString(mostCurrent._tablatramitestmp.GetDouble("MONTO_TRAMITE")),0);
// The amount is formatted with at least one integer digit, exactly two decimals and grouping.
_lbl2.setText(BA.ObjectToCharSequence("Monto Tr\u00e1mite\n\u00a2 "+Common.NumberFormat2(mostCurrent._tablatramitestmp.GetDouble("MONTO_TRAMITE").doubleValue(),1,2,2,true)+" "));
_lbl2.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
// FECHA is parsed as a date string, then re-formatted as dd/MM/yyyy.
_lbl3.setText(BA.ObjectToCharSequence("Fecha\n"+ut._formatticktofecha(mostCurrent.activityBA,DateTime.DateParse(mostCurrent._tablatramitestmp.GetString("FECHA")),"dd/MM/yyyy")+" "));
_lbl3.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
// Only 'A' and 'N' have their own labels; every other ESTADO value, 'I' included, shows as Por
// Imprimir.
if (mostCurrent._tablatramitestmp.GetString("ESTADO").equals("A")) { 
_lbl4.setText(BA.ObjectToCharSequence("Activo"));
 }else if(mostCurrent._tablatramitestmp.GetString("ESTADO").equals("N")) { 
_lbl4.setText(BA.ObjectToCharSequence("Anulado"));
 }else {
_lbl4.setText(BA.ObjectToCharSequence("Por Imprimir"));
 };
_lbl4.setGravity(Gravity.CENTER);
 };
return "";
}
/**
 * Starts the selection flow for a list row; it may pause for error dialogs.
 */
public static void  _dtgtramites_itemclick(long _itemid,int _position,PanelWrapper _clickedpanel) throws Exception{
ResumableSub_dtgTramites_ItemClick rsub = new ResumableSub_dtgTramites_ItemClick(null,_itemid,_position,_clickedpanel);
rsub.resume(processBA, null);
}
/**
 * Handles a tap on a record. When the tap leaves the row selected, it fills the header fields,
 * stores the record number and row, loads the record's company parameters, and sets the starter
 * global client from CLIENTES or CLIENTE_NUEVO. It then loads the document lines. Optional client
 * columns are each read in their own try, so one missing column only gets logged.
 */
public static class ResumableSub_dtgTramites_ItemClick extends BA.ResumableSub {
public ResumableSub_dtgTramites_ItemClick(adadministrardatostramitefacturas parent,long _itemid,int _position,PanelWrapper _clickedpanel) {
this.parent = parent;
this._itemid = _itemid;
this._position = _position;
this._clickedpanel = _clickedpanel;
}
adadministrardatostramitefacturas parent;
long _itemid;
int _position;
PanelWrapper _clickedpanel;
IME _ime1 = null;
String _query = "";
SQL.CursorWrapper _tbclientes = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        // A tap on an uninitialized or empty list ends the flow at once.
                        state = 4;
                        if (!mostCurrent._dtgtramites.IsInitialized()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        return;
                    case 4:
                        state = 7;
                        if (mostCurrent._dtgtramites.NumberOfItems() == 0) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        return;
                    case 7:
                        state = 8;
                        (_ime1 = new IME()).Initialize("");
                        _ime1.HideKeyboard(mostCurrent.activityBA);
                        // The selection is cleared first; it is restored only if the tapped item
                        // is selected after the tap.
                        _positionclicked = -1;
                        continue;
                    case 8:
                        state = 13;
                        // An existing stored panel is replaced with a null wrapper, and a missing
                        // one is initialized. State 21 then overwrites it when the row is
                        // selected.
                        if (mostCurrent._clickedpanelclicked.IsInitialized()) {
                            state = 10;
                            continue;
                        }
                        state = 12;
                        continue;
                    case 10:
                        state = 13;
                        mostCurrent._clickedpanelclicked = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Null);
                        continue;
                    case 12:
                        state = 13;
                        mostCurrent._clickedpanelclicked.Initialize(mostCurrent.activityBA, "");
                        continue;
                    case 13:
                        state = 102;
                        catchState = 101;
                        state = 15;
                        continue;
                    case 15:
                        state = 16;
                        catchState = 101;
                        continue;
                    case 16:
                        // A tap that deselects the row skips all loading, which leaves
                        // _positionclicked at -1.
                        state = 99;
                        if (mostCurrent._dtgtramites.IsSelected(_position)) {
                            state = 18;
                        }
                        continue;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        state = 98;
                        if (_position > -1) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        // Row, panel and cursor position are fixed here; the annul and print
                        // actions rely on them later.
                        _positionclicked = _position;
                        mostCurrent._clickedpanelclicked = _clickedpanel;
                        mostCurrent._tablatramitestmp.setPosition(_position);
                        mostCurrent._edtramitenum.setText(BA.ObjectToCharSequence(""));
                        mostCurrent._edmontotramite.setText(BA.ObjectToCharSequence(""));
                        mostCurrent._edcodigo.setText(BA.ObjectToCharSequence(""));
                        mostCurrent._edestado.setText(BA.ObjectToCharSequence(""));
                        mostCurrent._lblfecha.setText(BA.ObjectToCharSequence(""));
                        mostCurrent._ednombre.setText(BA.ObjectToCharSequence(""));
                        // The field was just cleared, so this resets the current record number to
                        // empty until state 94 sets it again.
                        _tramiteactualtmp = mostCurrent._edtramitenum.getText();
                        mostCurrent._lbltramitenumtitulo.setText(BA.ObjectToCharSequence("Tr\u00e1mite # "));
                        continue;
                    case 22:
                        state = 25;
                        // Old document lines are removed before a new record is loaded.
                        if (mostCurrent._dtgtramitesdet.NumberOfItems() > 0) {
                            state = 24;
                        }
                        continue;
                    case 24:
                        state = 25;
                        mostCurrent._dtgtramitesdet.ClearContent(mostCurrent.activityBA);
                        continue;
                    case 25:
                        state = 30;
                        if (mostCurrent._tablatramitestmp.getRowCount() <= 0) {
                            state = 27;
                        }
                        continue;
                    case 27:
                        state = 30;
                        return;
                    case 30:
                        state = 31;
                        // The header fields are filled from the cursor row.
                        mostCurrent._edtramitenum.setText(BA.ObjectToCharSequence(mostCurrent._tablatramitestmp.GetString("NUM_TRAMITE")));
                        // The amount is converted with ut._cdbl and shown with two decimals and
                        // grouping.
                        mostCurrent._edmontotramite.setText(BA.ObjectToCharSequence(Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,
                                mostCurrent._tablatramitestmp.GetDouble("MONTO_TRAMITE")), 1, 2, 2, true)));
                        mostCurrent._edcodigo.setText(BA.ObjectToCharSequence(mostCurrent._tablatramitestmp.GetString("NO_CLIENTE")));
                        continue;
                    case 31:
                        state = 42;
                        // Same state mapping as the list, in upper case: A is ACTIVO, N is
                        // ANULADO, anything else is POR IMPRIMIR.
                        if (mostCurrent._tablatramitestmp.GetString("ESTADO").equals("A")) {
                            state = 33;
                            continue;
                        }
                        state = 35;
                        continue;
                    case 33:
                        state = 42;
                        mostCurrent._edestado.setText(BA.ObjectToCharSequence("ACTIVO"));
                        continue;
                    case 35:
                        state = 36;
                        continue;
                    case 36:
                        state = 41;
                        if (mostCurrent._tablatramitestmp.GetString("ESTADO").equals("N")) {
                            state = 38;
                            continue;
                        }
                        state = 40;
                        continue;
                    case 38:
                        state = 41;
                        mostCurrent._edestado.setText(BA.ObjectToCharSequence("ANULADO"));
                        continue;
                    case 40:
                        state = 41;
                        mostCurrent._edestado.setText(BA.ObjectToCharSequence("POR IMPRIMIR"));
                        continue;
                    case 41:
                        state = 42;
                        continue;
                    case 42:
                        state = 43;
                        mostCurrent._lblfecha.setText(BA.ObjectToCharSequence("Fecha: " + ut._formatticktofecha(mostCurrent.activityBA,
                                DateTime.DateParse(mostCurrent._tablatramitestmp.GetString("FECHA")), "dd/MM/yyyy")));
                        // The record number used for printing is kept separately from the editable
                        // field.
                        _numtransaccion = mostCurrent._tablatramitestmp.GetString("NUM_TRAMITE");
                        // Loads the parameters for the record's company and route, then points the
                        // global company, route and client at this record. The annul update and
                        // the detail query read these values.
                        ut._cargaparametros(mostCurrent.activityBA, mostCurrent._tablatramitestmp.GetString("COD_CIA"),
                                mostCurrent._tablatramitestmp.GetString("RUTA"));
                        starter._globalcod_cia = mostCurrent._tablatramitestmp.GetString("COD_CIA");
                        starter._globalcliente._cod_cia = mostCurrent._tablatramitestmp.GetString("COD_CIA");
                        starter._globalparametros._cod_cia = starter._globalcod_cia;
                        starter._globalcliente._ruta = mostCurrent._tablatramitestmp.GetString("RUTA");
                        starter._globalruta = mostCurrent._tablatramitestmp.GetString("RUTA");
                        starter._globalcliente._no_cliente = mostCurrent._tablatramitestmp.GetString("NO_CLIENTE");
                        _query = "";
                        // Looks the client up in both client tables. The same three parameters are
                        // bound twice, once per half of the UNION ALL, so six values are passed.
                        _query = _query
                                + "SELECT NO_CLIENTE, NOMBRE, DIRECCION, TIPO_CLIENTE, TIPO_PRECIO, TELEFONO, ENCARGADO, COD_CIA, RUTA,NOMBRE_FANTASIA, CEDULA FROM CLIENTES WHERE NO_CLIENTE = ? AND COD_CIA = ? AND RUTA = ? ";
                        _query = _query + "UNION ALL ";
                        _query = _query
                                + "SELECT NO_CLIENTE, NOMBRE, DIRECCION, TIPO_CLIENTE, TIPO_PRECIO, TELEFONO, ENCARGADO, COD_CIA, RUTA,NOMBRE_FANTASIA,CEDULA FROM CLIENTE_NUEVO WHERE NO_CLIENTE = ? AND COD_CIA = ? AND RUTA = ?";
                        _tbclientes = new SQL.CursorWrapper();
                        _tbclientes = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                starter._sql1.ExecQuery2(_query, new String[]{
                                        starter._globalcliente._no_cliente, starter._globalcliente._cod_cia, starter._globalcliente._ruta,
                                        starter._globalcliente._no_cliente, starter._globalcliente._cod_cia, starter._globalcliente._ruta}));
                        continue;
                    case 43:
                        state = 91;
                        catchState = 86;
                        state = 45;
                        continue;
                    case 45:
                        state = 46;
                        catchState = 86;
                        continue;
                    case 46:
                        state = 81;
                        // With no matching client, the name and other globals keep their earlier
                        // values.
                        if (_tbclientes.getRowCount() > 0) {
                            state = 48;
                        }
                        continue;
                    case 48:
                        state = 49;
                        _tbclientes.setPosition(0);
                        continue;
                    case 49:
                        state = 54;
                        // An empty client name falls back to the name and address joined into the
                        // record row.
                        if (_tbclientes.GetString("NOMBRE").equals("")) {
                            state = 51;
                            continue;
                        }
                        state = 53;
                        continue;
                    case 51:
                        state = 54;
                        starter._globalcliente._setnombre(mostCurrent._tablatramitestmp.GetString("NOMBRE"));
                        starter._globalcliente._direccion = mostCurrent._tablatramitestmp.GetString("DIRECCION");
                        continue;
                    case 53:
                        state = 54;
                        starter._globalcliente._setnombre(_tbclientes.GetString("NOMBRE"));
                        starter._globalcliente._direccion = _tbclientes.GetString("DIRECCION");
                        continue;
                    case 54:
                        state = 59;
                        // TIPO_CLIENTE is applied only when it is not null.
                        if (_tbclientes.GetString("TIPO_CLIENTE") != null) {
                            state = 56;
                        }
                        continue;
                    case 56:
                        state = 59;
                        starter._globalcliente._settipo_cliente(_tbclientes.GetString("TIPO_CLIENTE"));
                        continue;
                    case 59:
                        state = 60;
                        continue;
                    case 60:
                        state = 65;
                        catchState = 64;
                        state = 62;
                        continue;
                    // Each optional column (phone, trade name, contact, ID number) has its own
                    // catch state. A failure is logged and the next column is still read.
                    case 62:
                        state = 65;
                        catchState = 64;
                        starter._globalcliente._telefono = _tbclientes.GetString("TELEFONO");
                        continue;
                    case 64:
                        state = 65;
                        catchState = 86;
                        Common.LogImpl("8108068975", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                        continue;
                    case 65:
                        state = 70;
                        catchState = 86;
                        catchState = 69;
                        state = 67;
                        continue;
                    case 67:
                        state = 70;
                        catchState = 69;
                        starter._globalcliente._setnombre_fantasia(_tbclientes.GetString("NOMBRE_FANTASIA"));
                        continue;
                    case 69:
                        state = 70;
                        catchState = 86;
                        Common.LogImpl("8108068980", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                        continue;
                    case 70:
                        state = 75;
                        catchState = 86;
                        catchState = 74;
                        state = 72;
                        continue;
                    case 72:
                        state = 75;
                        catchState = 74;
                        starter._globalcliente._encargado = _tbclientes.GetString("ENCARGADO");
                        continue;
                    case 74:
                        state = 75;
                        catchState = 86;
                        Common.LogImpl("8108068985", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                        continue;
                    case 75:
                        state = 80;
                        catchState = 86;
                        catchState = 79;
                        state = 77;
                        continue;
                    case 77:
                        state = 80;
                        catchState = 79;
                        starter._globalcliente._cedula_cliente = _tbclientes.GetString("CEDULA");
                        continue;
                    case 79:
                        state = 80;
                        catchState = 86;
                        Common.LogImpl("8108068990", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                        continue;
                    case 80:
                        state = 81;
                        catchState = 86;
                        continue;
                    case 81:
                        state = 84;
                        if (_tbclientes.IsInitialized()) {
                            state = 83;
                        }
                        continue;
                    case 83:
                        state = 84;
                        _tbclientes.Close();
                        continue;
                    case 84:
                        state = 91;
                        continue;
                    // A failure elsewhere in the client lookup closes the cursor if it is open and
                    // shows an error. State 103 then closes the whole screen.
                    case 86:
                        state = 87;
                        catchState = 101;
                        continue;
                    case 87:
                        state = 90;
                        if (_tbclientes.IsInitialized()) {
                            state = 89;
                        }
                        continue;
                    case 89:
                        state = 90;
                        _tbclientes.Close();
                        continue;
                    case 90: {
                        state = 91;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("No se puede mostrar el Tr\u00e1mite. Verifique con su administrador!"),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 103;
                        return;
                    }
                    case 91:
                        state = 92;
                        catchState = 101;
                        // Input type 0 makes the name field read-only.
                        mostCurrent._ednombre.setInputType(0);
                        mostCurrent._ednombre.setText(BA.ObjectToCharSequence(starter._globalcliente._getnombre()));
                        // The progress dialog covers the detail load. State 97 hides it on success
                        // and after the detail error message.
                        Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence(""), false);
                        continue;
                    case 92:
                        state = 97;
                        catchState = 96;
                        state = 94;
                        continue;
                    case 94:
                        state = 97;
                        catchState = 96;
                        // The current record number is re-read from the field just filled, so the
                        // annul checks and the page-scroll handler see a selection.
                        _tramiteactualtmp = mostCurrent._edtramitenum.getText();
                        mostCurrent._lbltramitenumtitulo.setText(BA.ObjectToCharSequence("Tr\u00e1mite # " + _tramiteactualtmp));
                        _loadgriddetalletramite();
                        continue;
                    case 96: {
                        state = 97;
                        catchState = 101;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error: " + Common.LastException(mostCurrent.activityBA).getMessage()),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 104;
                        return;
                    }
                    case 97:
                        state = 98;
                        catchState = 101;
                        Common.ProgressDialogHide();
                        continue;
                    case 98:
                        state = 99;
                        continue;
                    case 99:
                        state = 102;
                        continue;
                    // Outer catch for the whole selection. After the message, state 105 clears the
                    // record number field and the flow ends with the progress dialog hidden.
                    case 101: {
                        state = 102;
                        catchState = 0;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error: " + Common.LastException(mostCurrent.activityBA).getMessage()),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 105;
                        return;
                    }
                    case 102:
                        state = -1;
                        catchState = 0;
                        Common.ProgressDialogHide();
                        continue;
                    // After a failed client lookup the screen closes once the user dismisses the
                    // message.
                    case 103:
                        state = 91;
                        _result = (Integer) result[0];
                        _close();
                        return;
                    case 104:
                        state = 97;
                        _result = (Integer) result[0];
                        continue;
                    case 105:
                        state = 102;
                        _result = (Integer) result[0];
                        mostCurrent._edtramitenum.setText(BA.ObjectToCharSequence(""));
                        continue;
                    default:
                        continue;
                }
            }
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Builds the two-row cell layout once per recycled row. The content filler addresses the added
 * labels by index 0 to 4, so the order of AddView matters.
 */
public static String  _dtgtramites_layoutcreator(String _layout,PanelWrapper _panel) throws Exception{
// Sizes are dips scaled by ut._factory and cut to int. For example, if a dip is 2 px and the
// factor is 1.5, 31 dip becomes 93 px.
int _datatop = (int) (Common.DipToCurrent(0)*ut._factory);
int _dataheight = (int) (Common.DipToCurrent(31)*ut._factory);
int _lblleft = (int) (Common.DipToCurrent(32)*ut._factory);
int _lblheight = (int) (Common.DipToCurrent(30)*ut._factory);
for (int _i = 0;_i <= 5 ;_i++) {
LabelWrapper _lbl1 = new LabelWrapper();
_lbl1.Initialize(mostCurrent.activityBA,"");
_lbl1.setTextColor(Colors.Black);
// Labels 0 and 1 form the top row at y 0 with bigger text; label 0 holds the record number and
// label 1 the client.
if (_i==0 || _i==1) { 
_lbl1.setColor(Colors.White);
_lbl1.setTextSize((float) (ut._mitextsize+10.0));
if (_i==0) { 
_lbl1.setTypeface(TypefaceWrapper.DEFAULT);
_panel.AddView(_lbl1.getObject(),Common.PerXToCurrent(0.4F,mostCurrent.activityBA),_datatop,Common.PerXToCurrent(26.3F,mostCurrent.activityBA),_dataheight);
 }else if (_i==1) {
_lbl1.setTypeface(TypefaceWrapper.DEFAULT);
_panel.AddView(_lbl1.getObject(),Common.PerXToCurrent(26.7F,mostCurrent.activityBA),_datatop,Common.PerXToCurrent(73.0F,mostCurrent.activityBA),_dataheight);
 };
 }else {
_lbl1.setColor(Colors.RGB(245,245,245));
_lbl1.setTextSize((float) (ut._mitextsize+9.0));
_lbl1.setTypeface(TypefaceWrapper.DEFAULT);
if (_i==2) { 
// Labels 2 to 4 sit on the second row, with _lblleft used as their top coordinate. Their widths of
// 40%, 35% and 25% split the row.
_panel.AddView(_lbl1.getObject(),Common.PerXToCurrent(0.4F,mostCurrent.activityBA),_lblleft,Common.PerXToCurrent(40.0F,mostCurrent.activityBA),_lblheight);
 }else if(_i==3) { 
_panel.AddView(_lbl1.getObject(),Common.PerXToCurrent(40.6F,mostCurrent.activityBA),_lblleft,Common.PerXToCurrent(35.0F,mostCurrent.activityBA),_lblheight);
 }else if(_i==4) { 
_panel.AddView(_lbl1.getObject(),Common.PerXToCurrent(75.8F,mostCurrent.activityBA),_lblleft,Common.PerXToCurrent(25.0F,mostCurrent.activityBA),_lblheight);
 };
 };
 }
return "";
}
/**
 * Fills a detail row: type and document, amount, issue date and due date. The shared detail cursor
 * is moved to the row's position first.
 */
public static String  _dtgtramitesdet_contentfiller(long _itemid,String _layout,PanelWrapper _panel,int _position) throws Exception{
if (_position<mostCurrent._tbtramitesdet.getRowCount()) { 
LabelWrapper _lbl0 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(0).getObject());
LabelWrapper _lbl1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(1).getObject());
LabelWrapper _lbl2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(2).getObject());
LabelWrapper _lbl3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(3).getObject());
if (mostCurrent._dtgtramitesdet.IsSelected(_position)) { 
_panel.setColor(Colors.White);
_lbl0.setColor(Colors.RGB(130,185,215));
_lbl1.setColor(Colors.RGB(130,185,215));
_lbl2.setColor(Colors.RGB(130,185,215));
_lbl3.setColor(Colors.RGB(130,185,215));
 }else {
_panel.setColor(Colors.LightGray);
if (_position%2==0) { 
_lbl0.setColor(Colors.RGB(240,240,240));
_lbl1.setColor(Colors.RGB(240,240,240));
_lbl2.setColor(Colors.RGB(240,240,240));
_lbl3.setColor(Colors.RGB(240,240,240));
 }else {
_lbl0.setColor(Colors.White);
_lbl1.setColor(Colors.White);
_lbl2.setColor(Colors.White);
_lbl3.setColor(Colors.White);
 };
 };
Common.LogImpl("8108265503","entro",0);
mostCurrent._tbtramitesdet.setPosition(_position);
_lbl0.setText(BA.ObjectToCharSequence(mostCurrent._tbtramitesdet.GetString("Tipo")+" - "+mostCurrent._tbtramitesdet.GetString("Doc")));
_lbl0.setGravity(Gravity.CENTER);
_lbl1.setText(BA.ObjectToCharSequence("Monto\n\u00a2 "+Common.NumberFormat2(mostCurrent._tbtramitesdet.GetDouble("MONTO_TRAMITE").doubleValue(),1,2,2,true)+" "));
_lbl1.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
_lbl2.setText(BA.ObjectToCharSequence("Fecha\n"+ut._formatticktofecha(mostCurrent.activityBA,DateTime.DateParse(mostCurrent._tbtramitesdet.GetString("FECHA")),"dd/MM/yyyy")+" "));
_lbl2.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
_lbl3.setText(BA.ObjectToCharSequence("Vence\n"+ut._formatticktofecha(mostCurrent.activityBA,DateTime.DateParse(mostCurrent._tbtramitesdet.GetString("VENCE")),"dd/MM/yyyy")+" "));
_lbl3.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
 };
return "";
}
/**
 * Detail cell layout: label 0 spans the top row, and labels 1 to 3 split the second row into three
 * columns of about 33%.
 */
public static String  _dtgtramitesdet_layoutcreator(String _layout,PanelWrapper _panel) throws Exception{
int _datatop = (int) (Common.DipToCurrent(0)*ut._factory);
int _dataheight = (int) (Common.DipToCurrent(22)*ut._factory);
int _lblleft = (int) (Common.DipToCurrent(23)*ut._factory);
int _lblheight = (int) (Common.DipToCurrent(30)*ut._factory);
// Only labels 0 to 3 are added, matching the four GetView indices that the detail content filler
// reads.
for (int _i = 0;_i <= 4 ;_i++) {
LabelWrapper _lbl1 = new LabelWrapper();
_lbl1.Initialize(mostCurrent.activityBA,"");
_lbl1.setTextColor(Colors.Black);
if (_i==0) { 
_lbl1.setColor(Colors.White);
_lbl1.setTextSize((float) (ut._mitextsize+10.0));
if (_i==0) { 
_lbl1.setTypeface(TypefaceWrapper.DEFAULT);
_panel.AddView(_lbl1.getObject(),Common.PerXToCurrent(0.4F,mostCurrent.activityBA),_datatop,Common.PerXToCurrent(99.4F,mostCurrent.activityBA),_dataheight);
 };
 }else {
_lbl1.setColor(Colors.RGB(245,245,245));
_lbl1.setTextSize((float) (ut._mitextsize+9.0));
_lbl1.setTypeface(TypefaceWrapper.DEFAULT);
if (_i==1) { 
_panel.AddView(_lbl1.getObject(),Common.PerXToCurrent(0.4F,mostCurrent.activityBA),_lblleft,Common.PerXToCurrent(33.0F,mostCurrent.activityBA),_lblheight);
 }else if(_i==2) { 
_panel.AddView(_lbl1.getObject(),Common.PerXToCurrent(33.5F,mostCurrent.activityBA),_lblleft,Common.PerXToCurrent(33.0F,mostCurrent.activityBA),_lblheight);
 }else if(_i==3) { 
_panel.AddView(_lbl1.getObject(),Common.PerXToCurrent(66.7F,mostCurrent.activityBA),_lblleft,Common.PerXToCurrent(32.9F,mostCurrent.activityBA),_lblheight);
 };
 };
 }
return "";
}
/**
 * Builds the WHERE clause from the seven checkboxes. Inside each of three groups the checked
 * conditions are OR'd: state (A, N, I), sent (1, or 0/NULL), and closure (present or NULL). The
 * non-empty groups are then AND'd. A group with no checked box does not restrict the rows.
 */
public static String  _filtrar() throws Exception{
String _query = "";
String _desde = "";
String _hasta = "";
if (mostCurrent._chkactivos.getChecked()) { 
_query = " ESTADO = 'A'";
 };
if (mostCurrent._chknulos.getChecked()) { 
if ((_query).equals("")) { 
_query = "ESTADO = 'N'";
 }else {
_query = _query+" OR ESTADO = 'N'";
 };
 };
if (mostCurrent._chkporimprimir.getChecked()) { 
if ((_query).equals("")) { 
_query = "ESTADO = 'I'";
 }else {
_query = _query+" OR ESTADO = 'I'";
 };
 };
// Each non-empty group is wrapped in parentheses so its ORs do not mix with the ANDs. For example,
// Activos plus Nulos gives "( ESTADO = 'A' OR ESTADO = 'N') ".
if ((_query).equals("") == false) { 
_query = "("+_query+") ";};
// Enviados plus PorEnviar gives "(ENVIADO = 1 OR ENVIADO = 0 OR ENVIADO IS NULL) ", which matches
// every sent value.
if (mostCurrent._chkenviados.getChecked()) { 
_desde = "ENVIADO = 1";
 };
if (mostCurrent._chkporenviar.getChecked()) { 
if ((_desde).equals("")) { 
_desde = "ENVIADO = 0 OR ENVIADO IS NULL";
 }else {
_desde = _desde+" OR ENVIADO = 0 OR ENVIADO IS NULL";
 };
 };
if ((_desde).equals("") == false) { 
_desde = "("+_desde+") ";};
// Liquidados means a closure number exists, and PorLiquidar means there is none.
if (mostCurrent._chkliquidados.getChecked()) { 
_hasta = "NOT NUM_CIERRE IS NULL";
 };
if (mostCurrent._chkporliquidar.getChecked()) { 
if ((_hasta).equals("")) { 
_hasta = "NUM_CIERRE IS NULL";
 }else {
_hasta = _hasta+" OR NUM_CIERRE IS NULL";
 };
 };
if ((_hasta).equals("") == false) { 
_hasta = "("+_hasta+") ";};
if ((_query).equals("")) { 
_query = "";};
// Chains the groups left to right. Example: Activos and PorLiquidar checked with Enviados
// unchecked gives "( ESTADO = 'A')  AND (NUM_CIERRE IS NULL) ".
if ((_desde).equals("") == false) { 
if ((_query).equals("") == false) { 
_desde = _query+" AND "+_desde;};
 }else {
_desde = _query;
 };
if ((_hasta).equals("") == false) { 
if ((_desde).equals("") == false) { 
_hasta = _desde+" AND "+_hasta;};
 }else {
_hasta = _desde;
 };
// When a client is chosen in the menu screen, three placeholders are appended; _loadtramites
// passes exactly three values in that case and none otherwise.
if ((_hasta).equals("") == false) { 
if (adadministrardatos_menu._tmpcliente.equals("")) { 
return "WHERE "+_hasta;
 };
// Client, company and route restrict the joined CLIENTES row (alias C).
return "WHERE "+_hasta+" AND C.NO_CLIENTE = ? AND C.COD_CIA = ? AND C.RUTA = ? ";
 };
if (adadministrardatos_menu._tmpcliente.equals("")) { 
return "";
 };
return "WHERE C.NO_CLIENTE = ? AND C.COD_CIA = ? AND C.RUTA = ? ";
}
/**
 * Ends the transaction opened in the annul flow. true ends it without marking it successful, which
 * discards the update. false marks it successful, ends it, and reloads the list. Each database
 * call is caught and logged on its own, so a failure does not stop the next step.
 */
public static String  _fin(boolean _miobjeto) throws Exception{
if (_miobjeto) { 
try {
starter._sql1.EndTransaction();
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("8109117448",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 }else {
try {
starter._sql1.TransactionSuccessful();
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("8109117457",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
try {
starter._sql1.EndTransaction();
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("8109117462",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
_loadtramites();
 };
return "";
}
/**
 * Runs on every create through the "globals" event and builds fresh wrappers for this instance.
 * The loading gate is closed until _loadformwithmessage opens it.
 */
public static String  _globals() throws Exception{
mostCurrent._container = new AHPageContainer();
mostCurrent._pager = new AHViewPager();
// Three panels, one per pager page, in the order used by _creatabs.
mostCurrent._pan = new PanelWrapper[3];
{
int length = mostCurrent._pan.length;
for (int index = 0;index < length;index++) {
mostCurrent._pan[index] = new PanelWrapper();
}
}
;
mostCurrent._btnanular = new ButtonWrapper();
mostCurrent._btnimprimir = new ButtonWrapper();
mostCurrent._lbltitulo = new mstitulo();
mostCurrent._lbltramitenumtitulo = new LabelWrapper();
mostCurrent._tabdetalle = new mstabbutton();
mostCurrent._tabencabezado = new mstabbutton();
mostCurrent._tabtramites = new mstabbutton();
mostCurrent._chkactivos = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkenviados = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkliquidados = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chknulos = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkporenviar = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkporimprimir = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkporliquidar = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._edtramitenum = new EditTextWrapper();
mostCurrent._edcodigo = new EditTextWrapper();
mostCurrent._edestado = new EditTextWrapper();
mostCurrent._edmontotramite = new EditTextWrapper();
mostCurrent._ednombre = new EditTextWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._lblfecha = new EditTextWrapper();
mostCurrent._lblcreditos = new EditTextWrapper();
_numtransaccion = "";
_puedecargartramites = false;
_tramiteactualtmp = "";
// Starts at 0; the item-click handler sets it to -1 before deciding the selection.
_positionclicked = 0;
mostCurrent._clickedpanelclicked = new PanelWrapper();
mostCurrent._cps = new GradientDrawable();
mostCurrent._dtgtramites = new UltimateListViewWrapper();
mostCurrent._tablatramitestmp = new SQL.CursorWrapper();
mostCurrent._dtgtramitesdet = new UltimateListViewWrapper();
mostCurrent._tbtramitesdet = new SQL.CursorWrapper();
_fixedkitkatbug = false;
return "";
}
/**
 * Starts the initial load as a resumable sub, so the empty-list message can wait for the user.
 */
public static void  _loadformwithmessage() throws Exception{
ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
rsub.resume(processBA, null);
}
/**
 * Initial load: hides Anular when the global parameters do not allow annulling documents, opens
 * the loading gate and loads the list. An empty result shows a message. Whatever happens, it ends
 * on the record-list tab with the progress dialog hidden; errors are only logged.
 */
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(adadministrardatostramitefacturas parent) {
this.parent = parent;
}
adadministrardatostramitefacturas parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 16;
                        catchState = 15;
                        state = 3;
                        continue;
                    case 3:
                        state = 4;
                        catchState = 15;
                        continue;
                    case 4:
                        state = 9;
                        if (Common.Not(starter._globalparametros._permite_anular_docs)) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 9;
                        mostCurrent._btnanular.setVisible(false);
                        continue;
                    case 9:
                        state = 10;
                        // The gate is opened here, so later checkbox changes reload the list.
                        _puedecargartramites = true;
                        _loadtramites();
                        continue;
                    case 10:
                        state = 13;
                        // Zero or fewer rows after filtering shows the "no records" notice.
                        if (mostCurrent._tablatramitestmp.getRowCount() <= 0) {
                            state = 12;
                        }
                        continue;
                    case 12: {
                        state = 13;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("No existen Tr\u00e1mites."),
                                mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_info, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 17;
                        return;
                    }
                    case 13:
                        state = 16;
                        continue;
                    // Any exception during the load is logged and flow goes on to state 16, so the
                    // list tab is still shown.
                    case 15:
                        state = 16;
                        catchState = 0;
                        Common.LogImpl("8107216912", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                        continue;
                    case 16:
                        state = -1;
                        catchState = 0;
                        _tabtramites_click();
                        Common.ProgressDialogHide();
                        continue;
                    case 17:
                        state = 13;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Loads the document lines of the record whose number is in the header field, using company and
 * route from the global client. Previous rows are cleared, and the previous scroll position is
 * restored when it is still in range.
 */
public static String  _loadgriddetalletramite() throws Exception{
String _query = "";
int _lastvisibleposition = 0;
_query = _query+"SELECT  ";
_query = _query+"\tTD.COD_TIPO_DOCUMENTO AS Tipo,  ";
_query = _query+"\tTD.NUM_DOCUMENTO AS Doc,  ";
_query = _query+"\tTD.MONTO_TRAMITE , ";
_query = _query+"\tTD.FECHA_EMISION FECHA,  ";
_query = _query+"\tTD.FECHA_VENCIMIENTO VENCE  ";
_query = _query+"FROM TRAMITE_DOCS_DET TD ";
_query = _query+"INNER JOIN COBRO_DOCUMENTOS_TIPOS CDT ";
_query = _query+"\tON TD.COD_TIPO_DOCUMENTO = CDT.COD_TIPO_DOCUMENTO ";
// COD_CIA and RUTA narrow the rows. The inner join leaves out any line whose document type is
// missing from COBRO_DOCUMENTOS_TIPOS.
_query = _query+"WHERE COD_CIA = ?  ";
_query = _query+"AND RUTA = ?  ";
// the document number comes from an editable field, so it is bound as a parameter
_query = _query+"AND NUM_TRAMITE = ? ";
// The old cursor is closed before being replaced, so only one detail cursor is open.
if (mostCurrent._tbtramitesdet.IsInitialized()) { 
mostCurrent._tbtramitesdet.Close();};
mostCurrent._tbtramitesdet = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2(_query, new String[]{starter._globalcliente._cod_cia, starter._globalcliente._ruta, mostCurrent._edtramitenum.getText()}));
// Remembers the first visible row before clearing, so a reload keeps the user's scroll position.
if (mostCurrent._dtgtramitesdet.NumberOfItems()>0) { 
_lastvisibleposition = mostCurrent._dtgtramitesdet.GetFirstVisiblePosition();
mostCurrent._dtgtramitesdet.ClearContent(mostCurrent.activityBA);
 };
// Adds one list item per cursor row, with the row index as item id; the content filler reads the
// cursor at that position.
final int limit = mostCurrent._tbtramitesdet.getRowCount()-1;
for (int _i = 0;_i <= limit ;_i++) {
mostCurrent._tbtramitesdet.setPosition(_i);
mostCurrent._dtgtramitesdet.AddItem("dtgTramitesDet",_i);
 }
// Example: scrolled to row 5 and the new record has 3 lines, so 5 < 3 is false and the list stays
// at the top.
if (_lastvisibleposition<mostCurrent._tbtramitesdet.getRowCount()) { 
mostCurrent._dtgtramitesdet.JumpTo(_lastvisibleposition,false);
 };
// An empty cursor has no row 0, so the resulting error is only logged.
try {
mostCurrent._tbtramitesdet.setPosition(0);
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("8108396584",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Re-queries and redraws the record list with the current filters. It does nothing while the
 * loading gate is closed.
 */
public static String  _loadtramites() throws Exception{
int _lastvisibleposition = 0;
if (_puedecargartramites) { 
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),false);
// Three filter values when a client was chosen in the menu screen, none otherwise. This matches
// the placeholders _filtrar appends.
String[] _filtroargs = adadministrardatos_menu._tmpcliente.equals("") ? new String[0] : new String[]{BA.ObjectToString(adadministrardatos_menu._tmpcliente),BA.ObjectToString(adadministrardatos_menu._tmpcodcia),BA.ObjectToString(adadministrardatos_menu._tmpruta)};
if (mostCurrent._tablatramitestmp.IsInitialized()) { 
mostCurrent._tablatramitestmp.Close();};
// C.NOMBRE is selected first under the name NOMBRE. The join uses the client number only, and
// records without a CLIENTES row are not listed.
mostCurrent._tablatramitestmp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2("Select C.NOMBRE AS NOMBRE,* FROM TRAMITE_DOCS_ENC TD INNER JOIN CLIENTES C ON TD.NO_CLIENTE = C.NO_CLIENTE "+_filtrar(), _filtroargs));
// Scroll position is kept across reloads in the same way as in the detail grid.
if (mostCurrent._dtgtramites.NumberOfItems()>0) { 
_lastvisibleposition = mostCurrent._dtgtramites.GetFirstVisiblePosition();
mostCurrent._dtgtramites.ClearContent(mostCurrent.activityBA);
 };
final int limit = mostCurrent._tablatramitestmp.getRowCount()-1;
for (int _i = 0;_i <= limit ;_i++) {
mostCurrent._tablatramitestmp.setPosition(_i);
mostCurrent._dtgtramites.AddItem("dtgTramites",_i);
 }
// The saved position is restored only if the new row count still reaches it.
if (_lastvisibleposition<mostCurrent._tablatramitestmp.getRowCount()) { 
mostCurrent._dtgtramites.JumpTo(_lastvisibleposition,false);
 };
// Resets the cursor to the first row; with no rows the error is only logged.
try {
mostCurrent._tablatramitestmp.setPosition(0);
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("8108331033",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
Common.ProgressDialogHide();
 };
return "";
}
/**
 * Turns all tab buttons off and then lights the one for the new page: 0 for the list, 1 for the
 * header, 2 for the detail.
 */
public static String  _pager_pagechanged(int _position) throws Exception{
ut._setninepatchdrawable(mostCurrent.activityBA,mostCurrent._activity);
_tabsoff();
switch (_position) {
case 0:
mostCurrent._tabtramites._on();
 break;
case 1:
mostCurrent._tabencabezado._on();
 break;
case 2:
mostCurrent._tabdetalle._on();
 break;
}
;
return "";
}
/**
 * Runs the page checks once scrolling has settled.
 */
public static void  _pager_pagescrollstatechanged(int _state) throws Exception{
ResumableSub_pager_PageScrollStateChanged rsub = new ResumableSub_pager_PageScrollStateChanged(null,_state);
rsub.resume(processBA, null);
}
/**
 * When a swipe ends on the header or detail page with no record selected, it goes back to the list
 * and asks for a selection. On the detail page with a selection, it reloads the document lines.
 */
public static class ResumableSub_pager_PageScrollStateChanged extends BA.ResumableSub {
public ResumableSub_pager_PageScrollStateChanged(adadministrardatostramitefacturas parent,int _state) {
this.parent = parent;
this._state = _state;
}
adadministrardatostramitefacturas parent;
int _state;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
                continue;
            case 1:
                state = 20;
                // Only state 0, the idle state after a scroll ends, is handled; drags and settling
                // are ignored.
                if (_state == 0) {
                    state = 3;
                }
                continue;
            case 3:
                state = 4;
                continue;
            case 4: {
                state = 19;
                // Maps page 0 to 3 to case indices; page 0 needs no check, and pages 1 to 3 need a
                // selected record.
                int page = BA.switchObjectToInt(mostCurrent._pager.getCurrentPage(), 0, 1, 2, 3);
                if (page != 0) {
                    if (page != 1 && page != 2 && page != 3) {
                        continue;
                    }
                    state = 8;
                    continue;
                }
                state = 6;
                continue;
            }
            case 6:
                state = 19;
                continue;
            case 8:
                state = 9;
                continue;
            case 9:
                state = 18;
                // The record number is empty until an item click fills it, and a deselecting click
                // does not clear it.
                if (_tramiteactualtmp.equals("")) {
                    state = 11;
                    continue;
                }
                state = 13;
                continue;
            case 11: {
                state = 18;
                // The pager is sent back to the list first, and the message follows; state 21 then
                // ends the flow.
                mostCurrent._pager.setCurrentPage(0);
                Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un Tr\u00e1mite."),
                        mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_info, processBA, true);
                Common.WaitFor("msgbox_result", processBA, this, null);
                state = 21;
                return;
            }
            case 13:
                state = 14;
                continue;
            case 14:
                state = 17;
                // Only the detail page reloads its grid; the header page shows fields that are
                // already filled.
                if (mostCurrent._pager.getCurrentPage() == 2) {
                    state = 16;
                }
                continue;
            case 16:
                state = 17;
                _loadgriddetalletramite();
                continue;
            case 17:
                state = 18;
                continue;
            case 18:
                state = 19;
                continue;
            case 19:
                state = 20;
                continue;
            case 20:
                state = -1;
                continue;
            case 21:
                state = 18;
                _result = (Integer) result[0];
                return;
            default:
                continue;
        }
    }
}
}
/**
 * Process-wide defaults for the close callback. The opening screen is expected to overwrite both
 * before starting this one.
 */
public static String  _process_globals() throws Exception{
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
return "";
}
/**
 * Back and other exits close through here, so the opener's callback always runs.
 */
public static String  _salir() throws Exception{
_close();
return "";
}
/**
 * Builds the two grids; their placement needs views loaded by _creatabs.
 */
public static String  _subnew() throws Exception{
_creargridtramites();
_creargridtramitesdet();
return "";
}
/**
 * Tab clicks move the pager with animation and light their own button. _pager_pagechanged also
 * turns off the others.
 */
public static String  _tabdetalle_click() throws Exception{
mostCurrent._pager.GotoPage(2,true);
mostCurrent._tabdetalle._on();
return "";
}
public static String  _tabencabezado_click() throws Exception{
mostCurrent._pager.GotoPage(1,true);
mostCurrent._tabencabezado._on();
return "";
}
/**
 * Turns off all three tab buttons before one is turned on.
 */
public static String  _tabsoff() throws Exception{
mostCurrent._tabtramites._off();
mostCurrent._tabencabezado._off();
mostCurrent._tabdetalle._off();
return "";
}
public static String  _tabtramites_click() throws Exception{
mostCurrent._pager.GotoPage(0,true);
mostCurrent._tabtramites._on();
return "";
}
/**
 * Empty body: the dialogs above receive their results through WaitFor on msgbox_result, not
 * through this sub.
 */
public static void _msgbox_result(int _result) throws Exception{
}

    /**
     * Polls until the root layout has a width and then runs afterFirstLayout exactly once, on the
     * instance still in front. A stale poll after a new create, or with no current instance,
     * stops.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (adadministrardatostramitefacturas.afterFirstLayout) {
                return;
            }
            if (adadministrardatostramitefacturas.mostCurrent == null) {
                return;
            }
            // Width 0 means layout has not happened yet, so it retries after 5 ms.
            if (adadministrardatostramitefacturas.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured size is fixed into the layout parameters before setup, so views placed
            // with percentages use the final size.
            adadministrardatostramitefacturas.mostCurrent.layout.getLayoutParams().height = adadministrardatostramitefacturas.mostCurrent.layout.getHeight();
            adadministrardatostramitefacturas.mostCurrent.layout.getLayoutParams().width = adadministrardatostramitefacturas.mostCurrent.layout.getWidth();
            adadministrardatostramitefacturas.afterFirstLayout = true;
            adadministrardatostramitefacturas.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Routes a tapped menu item to the "<eventname>_click" sub, with the item title as the sender,
     * and always reports it as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            adadministrardatostramitefacturas.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Raises Activity_KeyPress either inline or from a posted Runnable for Back. The handler's
     * return value decides whether the key counts as consumed.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A null result counts as handled. An explicit false on Back (code 4) finishes the
         * activity; false on any other key passes it to the system.
         */
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) adadministrardatostramitefacturas.processBA.raiseEvent2(adadministrardatostramitefacturas.this._activity,
                    false, "activity_keypress", false, keyCode);
            // This screen's own handler returns true for Back after closing through _salir, so
            // this finish branch runs only if the handler result is false.
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    adadministrardatostramitefacturas.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Posted by onResume to raise the Resume event after the system call returns. A weak reference
     * keeps the activity collectable.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            adadministrardatostramitefacturas mostCurrent = adadministrardatostramitefacturas.mostCurrent;
            // Does nothing if another instance has become current, or none is, since the message
            // was posted.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                adadministrardatostramitefacturas.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (adadministrardatostramitefacturas) Resume **");
                // Checked again after logging, in case mostCurrent changed in between.
                if (mostCurrent != adadministrardatostramitefacturas.mostCurrent) {
                    return;
                }
                adadministrardatostramitefacturas.processBA.raiseEvent(mostCurrent._activity, "activity_resume", null);
            }
        }
    }
}

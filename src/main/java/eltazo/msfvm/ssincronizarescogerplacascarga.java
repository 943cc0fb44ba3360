/*
 * Runs an Android activity that lists pending-order groups, one row per REPARTIDOR and
 * NUM_LIQUIDACION pair. The user selects rows and confirms, and the activity returns the choice as
 * text to the component that opened it. The Android lifecycle methods forward to BA runtime
 * events, and activity_create builds the list view. LoadFormWithMessage waits on
 * GetPlacasDisponibles, which fetches rows from a SOAP web service into the local TempPlacas
 * table; it then opens the _tbrutas cursor on that table and adds one list item per row, keyed by
 * rowid. The layout-creator and content-filler subs draw rows from that same cursor, the search
 * box highlights a match through _found, and the title's right click builds _placasescogidas
 * before _salir fires the callback and finishes the activity.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Every event sub is static and reaches the live instance through mostCurrent, so only one
 * instance is driven at a time; onCreate finishes any older instance it finds.
 */
public class ssincronizarescogerplacascarga extends Activity implements B4AActivity{
	/**
	 * Points to the instance now in the foreground. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. afterFirstLayout, onPause and ResumeMessage compare
	 * against it so that callbacks meant for a stale instance return early.
	 */
	public static ssincronizarescogerplacascarga mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout and called afterFirstLayout;
	 * onCreate resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag and set to false right after, so only the
	 * first creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide BA context, created once in onCreate and then shared by all later
	 * instances; it raises the events handled by the underscore-prefixed subs.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds a paused, not finishing instance so that the next onCreate can finish it; onDestroy
     * clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress sub exists; it stays null until the first key
     * press, so the lookup runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    	/**
    	 * Guards the list-scroll workaround in ResumableSub_Activity_Resume so that it runs once.
    	 * _globals resets it to false on each creation, and the resume sub sets it to true after
    	 * its first pass.
    	 */
    	public static boolean _fixedkitkatbug = false;
/**
 * Object that receives the exit callback; _salir passes it to CallSubDelayed together with
 * _nombresubaejecutaralsalir.
 */
public static Object _activityorigen = null;
/**
 * Name of the sub that _salir calls on _activityorigen when this activity closes.
 */
public static String _nombresubaejecutaralsalir = "";
/**
 * Result text for the caller, for example "Placa:A | 10,B | 12" for two selected rows. _salir
 * empties it unless the user confirmed.
 */
public static String _placasescogidas = "";
/**
 * Tells _salir whether the exit came from a confirmed selection (true) or from the back key
 * (false); only a true value keeps _placasescogidas.
 */
public static boolean _salirxbotonaceptar = false;
public mstitulo _lbltitulo = null;
public mstitulo _titulogrid = null;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulvrutas = null;
/**
 * Cursor over TempPlacas opened by LoadFormWithMessage. Its row index equals the list position,
 * because items are added in cursor order. Search, content filling and selection all reposition
 * this one cursor.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbrutas = null;
public msedittext _edbuscarplaca = null;
public b4a.example.dateutils _dateutils = null;
public SelbeRel.eltazo.keyboardmanager _keyboardmanager = null;
public eltazo.msfvm.main _main = null;
public eltazo.msfvm.acanalisisventa _acanalisisventa = null;
public eltazo.msfvm.acatendercliente_menu _acatendercliente_menu = null;
public eltazo.msfvm.acatenderclientenoatender _acatenderclientenoatender = null;
public eltazo.msfvm.acatenderclientenuevo _acatenderclientenuevo = null;
public eltazo.msfvm.acatenderclienteseleccionar _acatenderclienteseleccionar = null;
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
public eltazo.msfvm.ssincronizarescogerrutascarga _ssincronizarescogerrutascarga = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.trackinggps _trackinggps = null;
public eltazo.msfvm.ulv _ulv = null;
public eltazo.msfvm.ut _ut = null;
public eltazo.msfvm.httputils2service _httputils2service = null;
public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * List position of the row matched by the search box, or -1 when there is no match; the content
 * filler paints that row with a highlight colour.
 */
public static int _found = 0;
/**
 * List height recorded in activity_create; _edbuscarplaca_heightchanged restores it once the edit
 * box reports a full-screen height again.
 */
public static int _originalheight = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any runtime call so that static subs triggered during creation already see
        // this instance.
        mostCurrent = this;
        // A null processBA means this is the first activity instance in the process, so the shared
        // context and device scale are set up once.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "eltazo.msfvm",
                    "eltazo.msfvm.ssincronizarescogerplacascarga")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            // Any other instance kept in previousOne is finished here, so two copies of this
            // screen never stay alive together.
            WeakReference<Activity> previous = ssincronizarescogerplacascarga.previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (ssincronizarescogerplacascarga).");
                    activity.finish();
                }
            }
        }
        // The activity stays marked as paused until afterFirstLayout has raised activity_create
        // and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Clears the old activity context until afterFirstLayout builds the new one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        // The runnable polls until the BALayout has a real width. It is posted directly only when
        // the starter helper returns true; otherwise the helper is given it to run later.
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one before layout completed; in that case
        // nothing is created for this one.
        if (this != mostCurrent) {
            return;
        }
        // The per-instance BA is bound to this layout and to the shared processBA, and is
        // published weakly so that the process context does not keep a finished activity alive.
        activityBA = new BA(this, layout, ssincronizarescogerplacascarga.processBA, "eltazo.msfvm",
                "eltazo.msfvm.ssincronizarescogerplacascarga");
        ssincronizarescogerplacascarga.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Resets the view id counter before activity_create loads the layout, so ids restart for
        // this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode replaces normal event dispatch: a SHELL event on the first run and a CREATE
        // event carrying the contexts, then the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(ssincronizarescogerplacascarga.processBA)) {
            if (isFirst) {
                ssincronizarescogerplacascarga.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = ssincronizarescogerplacascarga.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.ssincronizarescogerplacascarga",
                    processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set before per-activity globals, and both are set before
        // activity_create runs, because activity_create uses the views that _globals allocates.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo(new StringBuilder("** Activity (ssincronizarescogerplacascarga) Create ")
                .append(isFirst ? "(first time)" : "").append(" **").toString());
        // Raises activity_create with isFirst; isFirst is cleared right after, so later instances
        // in the same process receive false.
        ssincronizarescogerplacascarga.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have started another activity or finished this one; the resume steps
        // are skipped if this is no longer mostCurrent.
        if (this != mostCurrent) {
            return;
        }
        ssincronizarescogerplacascarga.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ssincronizarescogerplacascarga) Resume **");
        ssincronizarescogerplacascarga.processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection and
        // any failure is only printed.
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
        // Items are collected lazily, and onCreateOptionsMenu turns them into real menu entries.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection keeps the call working on API levels without ActionBar.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", null).invoke(this, null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely, so the stored items are
        // not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        if (menuItems == null) {
            return false;
        }
        // Each stored item becomes a menu entry with an optional icon, and its click raises
        // "<eventname>_click" with the event name in lower case.
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // On API 11 and later, items marked addToBar are shown as actions through
                    // setShowAsAction with value 1.
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is reported as activity_actionbarhomeclick and consumed; all other items
        // go to the default handling.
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
        // The focus event is raised only when the matching sub exists, so screens without it skip
        // the dispatch.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return ssincronizarescogerplacascarga.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        // Hooks run first and can consume the key before activity_keypress sees it.
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        // The subExists lookup result is cached in onKeySubExist for the rest of the instance's
        // life.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and later, the back key (code 4) is consumed now and handled by a
            // HandleKeyDelayed runnable posted to the handler. Other keys run through runDirectly
            // at once.
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            // runDirectly returns false only for a key other than back that the sub reported as
            // not handled; that key then falls through to the default handling.
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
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
            // A null result from activity_keyup counts as handled, the same as true.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses that come before afterFirstLayout, or that belong to a replaced instance, raise
        // no events.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        // dontPause changes only the log text here; the effect on state follows below.
        if (!dontPause) {
            BA.LogInfo("** Activity (ssincronizarescogerplacascarga) Pause, UserClosed = "
                    + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (ssincronizarescogerplacascarga) Pause event (activity is not paused). **");
        }
        // activity_pause receives isFinishing as UserClosed; _activity_pause uses it to close the
        // cursor only when the screen is really closing.
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Without dontPause the activity is marked as paused and mostCurrent is cleared, so static
        // subs no longer reach this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused instance that is not finishing is remembered so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference stops a later onCreate from finishing an activity that is already
        // destroyed.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA exists only after the first layout. On the first resume afterFirstLayout
        // raises activity_resume itself, so the message is posted only for later resumes.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The request and result codes go to processBA first, and the hook receives only the two
        // codes, without the intent.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which reaches _globals and resets this activity's views and
        // search state.
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with true when its grant
        // result is 0 (PackageManager.PERMISSION_GRANTED).
        for (int index = 0; index < permissions.length; index++) {
            Object[] eventArgs = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

public static void initializeProcessGlobals() {
             try {
                // Process globals are set through the package's main class by reflection, and any
                // failure is rethrown unchecked, which stops the creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Builds the list view from code after loading the layout file. Sizes go through DipToCurrent and
 * are multiplied by ut._factorx or ut._factory; for example, a row of 61 dip at density 2 with a
 * factor of 1 is 122 px high.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("ssincronizarescogerplacascarga",mostCurrent.activityBA);
// The event prefix "ulvRutas" ties the list to the _ulvrutas_* subs below.
mostCurrent._ulvrutas.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","ulvRutas");
mostCurrent._ulvrutas.setDividerHeight((int) (0));
mostCurrent._ulvrutas.FastScroller(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulvrutas.SetStyle(mostCurrent.activityBA,(byte) (1));
ColorDrawable _cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Rounded background with a 3 dip corner radius and a 1 dip border, using the ulv colours.
_cd.Initialize2(ulv._backcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),ulv._bordercolor);
mostCurrent._ulvrutas.setBackground(_cd.getObject());
// Registers the row layout "ulvRutas": LayoutCreator builds each row's views once, and
// ContentFiller fills them for the row's current index.
mostCurrent._ulvrutas.AddLayout("ulvRutas","ulvRutas_LayoutCreator","ulvRutas_ContentFiller",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (61))*ut._factory),anywheresoftware.b4a.keywords.Common.True);
// Places the list at 2 dip from the left and 82 dip from the top, 317 dip wide and 396 dip high,
// before scaling.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ulvrutas.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))*ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (82))*ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (317))*ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (396))*ut._factory));
mostCurrent._ulvrutas.setSelectionMode(2);
// With AtLeastOneSelection off, the user can deselect every row; the confirmation sub then shows
// the "select at least one" message.
mostCurrent._ulvrutas.setAtLeastOneSelection(anywheresoftware.b4a.keywords.Common.False);
// Recorded once, after the list has been sized.
_originalheight = mostCurrent._ulvrutas.getHeight();
return "";
}
/**
 * Draws the background with ut._rayasfondo on the activity view, then starts the asynchronous list
 * load.
 */
public static String  _activity_inicio() throws Exception{
ut._rayasfondo(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))));
_loadformwithmessage();
return "";
}
/**
 * Back clears the confirmed flag so that _salir empties _placasescogidas, then leaves; returning
 * true stops the runtime from also finishing the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_salirxbotonaceptar = false;
_salir();
return anywheresoftware.b4a.keywords.Common.True;};
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The cursor is closed only when the user is leaving; a plain pause keeps it open for the content
// filler when the screen returns.
if (_userclosed && mostCurrent._tbrutas != null && mostCurrent._tbrutas.IsInitialized()) {
mostCurrent._tbrutas.Close();
}
return "";
}
/**
 * Runs the resumable sub below; it returns at its Sleep and continues later on the handler.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Runs as a state machine in which state picks the next step and catchState is the step to jump to
 * when an exception is thrown. Sleep saves the state and returns, and the runtime calls resume
 * again to continue from that state.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(eltazo.msfvm.ssincronizarescogerplacascarga parent) {
this.parent = parent;
}
eltazo.msfvm.ssincronizarescogerplacascarga parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        // The loop only stops on return: at state -1, or after Sleep has recorded state 21 for the
        // next call.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 20;
this.catchState = 19;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 19;
break;

case 4:
this.state = 17;
// The scroll workaround runs only while _fixedkitkatbug is false, so later resumes of the same
// instance go straight to the end.
if (eltazo.msfvm.ssincronizarescogerplacascarga._fixedkitkatbug==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 16;
this.catchState = 15;
this.state = 9;
break;

case 9:
this.state = 10;
this.catchState = 15;
break;

case 10:
this.state = 13;
if (mostCurrent._ulvrutas.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
// Jumps to the top, waits 99 ms and then jumps again in state 21; the second jump happens after
// the list has had time to process the first.
mostCurrent._ulvrutas.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (99));
this.state = 21;
return;
case 21:
this.state = 13;
mostCurrent._ulvrutas.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
break;

case 13:
this.state = 16;
break;

case 15:
this.state = 16;
this.catchState = 19;
anywheresoftware.b4a.keywords.Common.LogImpl("8174915593",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 16:
this.state = 17;
this.catchState = 19;
// The flag is set even when the inner block failed, so a failing workaround is not retried on the
// next resume.
eltazo.msfvm.ssincronizarescogerplacascarga._fixedkitkatbug = anywheresoftware.b4a.keywords.Common.True;
break;

case 17:
this.state = 20;
break;

case 19:
this.state = 20;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8174915598",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 20:
this.state = -1;
this.catchState = 0;
break;

            }
        } catch (Exception e) {
            // With catchState 0 the exception leaves the sub; otherwise it is stored for
            // LastException and control moves to the catch step.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Selects the existing text when the box gets focus, so a new search replaces the old filter.
 */
public static String  _edbuscarplaca_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edbuscarplaca._selectall();
 };
return "";
}
/**
 * Resizes the list when the search box reports a height change, such as the keyboard opening or
 * closing.
 */
public static String  _edbuscarplaca_heightchanged(int _oldheight,int _newheight) throws Exception{
// PerYToCurrent(100) is the full activity height. Any smaller height means the visible area has
// shrunk, and the list is cut to end 5 dip above it. Example: height 900, list top 200 and 5 dip =
// 10 px give a list of 690.
if (_oldheight<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._ulvrutas.setHeight((int) (_oldheight-mostCurrent._ulvrutas.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 }else {
// A full-height report restores the height recorded in activity_create.
mostCurrent._ulvrutas.setHeight(_originalheight);
 };
return "";
}
/**
 * Finds the first row whose REPARTIDOR starts with the typed text, ignoring case, and scrolls it
 * into view highlighted.
 */
public static String  _edbuscarplaca_textchanged(String _old,String _new) throws Exception{
String _xfilter = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _i = 0;
long _lrowid = 0L;
// Leading and trailing spaces are ignored, so "  ab " searches for "ab".
_xfilter = _new.trim();
// An empty filter clears the highlight; RefreshContent repaints the rows without it.
if (_xfilter.equals("")) { 
_found = (int) (-1);
mostCurrent._ulvrutas.RefreshContent();
return "";
 };
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// _cursor1 now names the same cursor as _tbrutas, so the loop moves the shared cursor position.
// The content filler sets its own position before every read.
_cursor1 = mostCurrent._tbrutas;
_found = (int) (-1);
{
final int step12 = 1;
// An empty table gives a limit of -1, so the loop body never runs and _found stays -1.
final int limit12 = (int) (_cursor1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_cursor1.setPosition(_i);
// first row whose REPARTIDOR starts with the filter text
if (_cursor1.GetString("REPARTIDOR").toLowerCase().startsWith(_xfilter.toLowerCase())) { 
// rowid is the key each list item was added with, so GetPositionForID turns the matched row into
// its list position.
_lrowid = _cursor1.GetLong("rowid");
_found = mostCurrent._ulvrutas.GetPositionForID(_lrowid,anywheresoftware.b4a.keywords.Common.False);
break;
 };
 }
};
mostCurrent._ulvrutas.RefreshContent();
// Scrolls only on a match, placing that row 25 dip below the top of the list.
if (_found>-1) { 
mostCurrent._ulvrutas.PlaceItemFromTop(_found,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
 };
return "";
}
/**
 * Starts the download and returns a wrapper that the caller awaits with WaitFor("complete"). The
 * value it completes with is the SELECT text for TempPlacas.
 */
public static Common.ResumableSubWrapper  _getplacasdisponibles(String _queryplacas) throws Exception{
ResumableSub_GetPlacasDisponibles rsub = new ResumableSub_GetPlacasDisponibles(null,_queryplacas);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Posts the server query to the web service, stores every returned row in TempPlacas with rowid 0,
 * 1, 2 in arrival order, and completes with the SELECT query. The same query is returned after a
 * failed request or parse, and the table then keeps only the rows inserted before the failure.
 */
public static class ResumableSub_GetPlacasDisponibles extends BA.ResumableSub {
public ResumableSub_GetPlacasDisponibles(eltazo.msfvm.ssincronizarescogerplacascarga parent,String _queryplacas) {
this.parent = parent;
this._queryplacas = _queryplacas;
}
eltazo.msfvm.ssincronizarescogerplacascarga parent;
String _queryplacas;
/**
 * Iteration state for the row loop is kept in fields so that it survives between resume calls.
 */
BA.IterableList rowsGroup;
int rowsGroupLen;
int rowsIndex;
String _query = "";
String _msg = "";
int _i = 0;
httpjob _j = null;
xml2map _xm = null;
anywheresoftware.b4a.objects.collections.Map _parseddata = null;
anywheresoftware.b4a.objects.collections.Map _envelope = null;
anywheresoftware.b4a.objects.collections.Map _body = null;
anywheresoftware.b4a.objects.collections.Map _getdatajasonresponse = null;
String _mensaje = "";
String _tablajason = "";
anywheresoftware.b4a.objects.collections.JSONParser _jtabla = null;
anywheresoftware.b4a.objects.collections.List _ltabla = null;
anywheresoftware.b4a.objects.collections.Map _fila = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_msg = "";
_i = 0;
// the local temporary table is rebuilt on every call
_query = "DROP TABLE TempPlacas ";
ut._ejecutarquery(mostCurrent.activityBA,_query);
_query = "";
// Declares the five columns in the order used by the positional INSERT below; changing the order
// here needs the same change there.
_query = _query+"CREATE TABLE TempPlacas ";
_query = _query+"( ";
_query = _query+"    rowid INTEGER, ";
_query = _query+"    REPARTIDOR TEXT, ";
_query = _query+"    NUM_LIQUIDACION INTEGER, ";
_query = _query+"    FECHA_ENTREGA TEXT, ";
_query = _query+"    CANT_FACTURAS TEXT ";
_query = _query+"); ";
ut._ejecutarquery(mostCurrent.activityBA,_query);
_query = "Delete from TempPlacas ";
ut._ejecutarquery(mostCurrent.activityBA,_query);
_msg = "";
// Chr(34) supplies the double quotes around the attribute values of the SOAP 1.2 envelope.
_msg = _msg+"<soap12:Envelope xmlns:xsi="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2001/XMLSchema-instance"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+" xmlns:xsd="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2001/XMLSchema"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+" xmlns:soap12="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2003/05/soap-envelope"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"> ";
_msg = _msg+"  <soap12:Body> ";
_msg = _msg+"    <GetDataJason xmlns="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://tempuri.org/"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"> ";
// The connection string and the escaped query are sent as elements of the GetDataJason call, and
// TablaJason is sent empty.
_msg = _msg+"      <StrConexion>"+starter._globalstrconexionbd_pc+"</StrConexion> ";
// The query is XML-escaped so that characters such as < or & in it cannot break the envelope.
_msg = _msg+"      <query>"+ut._xmlescape(mostCurrent.activityBA,_queryplacas)+"</query> ";
_msg = _msg+"      <TablaJason></TablaJason> ";
_msg = _msg+"    </GetDataJason> ";
_msg = _msg+"  </soap12:Body> ";
_msg = _msg+"</soap12:Envelope> ";
_j = new httpjob();
_j._initialize(processBA,"",ssincronizarescogerplacascarga.getObject());
_j._poststring(starter._globalwebservicecliente,_msg);
// SOAP 1.2 expects this content type; the request gives up after 10000 ms.
_j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
_j._getrequest().setTimeout((int) (10000));
// Suspends until the httpjob raises jobdone; resume then continues at state 31 with the job in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 31;
return;
case 31:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 30;
// A failed HTTP call logs the job's error message at state 29, and the sub still completes through
// state 30.
if (_j._success) { 
this.state = 3;
}else {
this.state = 29;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 27;
this.catchState = 26;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 26;
_xm = new xml2map();
_xm._initialize(processBA);
_parseddata = new anywheresoftware.b4a.objects.collections.Map();
// Walks the parsed XML down the path Envelope, Body, GetDataJasonResponse. A missing level makes a
// later Get fail, which is caught by state 26.
_parseddata = _xm._parse(_j._getstring());
_envelope = new anywheresoftware.b4a.objects.collections.Map();
_envelope = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_parseddata.Get((Object)("Envelope"))));
_body = new anywheresoftware.b4a.objects.collections.Map();
_body = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_envelope.Get((Object)("Body"))));
_getdatajasonresponse = new anywheresoftware.b4a.objects.collections.Map();
_getdatajasonresponse = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_body.Get((Object)("GetDataJasonResponse"))));
// GetDataJasonResult is treated as an error message: rows are read only when it is empty.
_mensaje = BA.ObjectToString(_getdatajasonresponse.Get((Object)("GetDataJasonResult")));
break;

case 7:
this.state = 24;
// an empty result message means the call succeeded
if (_mensaje.equals("")) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_tablajason = BA.ObjectToString(_getdatajasonresponse.Get((Object)("TablaJason")));
break;

case 10:
this.state = 23;
// An empty TablaJason leaves the table with no rows and returns without error.
if (!_tablajason.equals("")) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_jtabla = new anywheresoftware.b4a.objects.collections.JSONParser();
_jtabla.Initialize(_tablajason);
break;

case 13:
this.state = 22;
this.catchState = 21;
this.state = 15;
break;

case 15:
this.state = 16;
this.catchState = 21;
_ltabla = new anywheresoftware.b4a.objects.collections.List();
// The JSON must be an array of row objects; a parse error jumps to state 21, which logs it with
// the sub's name.
_ltabla = _jtabla.NextArray();
break;

case 16:
this.state = 19;
_fila = new anywheresoftware.b4a.objects.collections.Map();
// Loops over the rows through states 32, 18 and 33; rowsIndex moves forward in state 33 until it
// reaches rowsGroupLen.
rowsGroup = _ltabla;
rowsIndex = 0;
rowsGroupLen = rowsGroup.getSize();
this.state = 32;
break;

case 32:
this.state = 19;
if (rowsIndex < rowsGroupLen) {
this.state = 18;
_fila = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(rowsGroup.Get(rowsIndex)));
}
break;

case 18:
this.state = 33;
// Arguments follow the column order rowid, REPARTIDOR, NUM_LIQUIDACION, FECHA_ENTREGA,
// CANT_FACTURAS. NUM_LIQUIDACION is passed unconverted, and the other values are converted to
// strings.
anywheresoftware.b4a.objects.collections.List _args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_args.Add((Object)(_i));
_args.Add((Object)(BA.ObjectToString(_fila.Get((Object)("REPARTIDOR")))));
_args.Add(_fila.Get((Object)("NUM_LIQUIDACION")));
_args.Add((Object)(BA.ObjectToString(_fila.Get((Object)("FECHA_ENTREGA")))));
_args.Add((Object)(BA.ObjectToString(_fila.Get((Object)("CANT_FACTURAS")))));
// _i provides the rowid, so row n of TempPlacas has rowid n; the list uses these rowids as item
// ids.
starter._sql1.ExecNonQuery2("INSERT INTO TempPlacas VALUES (?, ?, ?, ?, ?)",_args);
_i = (int) (_i+1);
break;

case 33:
this.state = 32;
rowsIndex++;
break;

case 19:
this.state = 22;
break;

case 21:
this.state = 22;
this.catchState = 26;
anywheresoftware.b4a.keywords.Common.LogImpl("8175636551","GetPlacasDisponibles: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 22:
this.state = 23;
this.catchState = 26;
break;

case 23:
this.state = 24;
break;

case 24:
this.state = 27;
break;

case 26:
this.state = 27;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8175636556",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
break;

case 27:
this.state = 30;
this.catchState = 0;
break;

case 29:
this.state = 30;
anywheresoftware.b4a.keywords.Common.LogImpl("8175636559","GetPlacasDisponibles: "+_j._errormessage,0);
break;

case 30:
this.state = -1;
// Runs on every path, success or failure, so the job is always released before completing.
_j._release();
_query = "Select rowid, REPARTIDOR, NUM_LIQUIDACION, FECHA_ENTREGA, CANT_FACTURAS from TempPlacas ";
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _query);
return;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Runs through the globals event before activity_create and makes new view wrappers and a fresh
 * cursor wrapper for this instance.
 */
public static String  _globals() throws Exception{
_fixedkitkatbug = false;
mostCurrent._lbltitulo = new mstitulo();
mostCurrent._titulogrid = new mstitulo();
mostCurrent._ulvrutas = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._tbrutas = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._edbuscarplaca = new msedittext();
// Starts with no search match and no recorded height; activity_create sets _originalheight later.
_found = (int) (-1);
_originalheight = 0;
return "";
}
/**
 * Confirms the selection when the title is right-clicked; the work is done by the resumable sub
 * below.
 */
public static void  _lbltitulo_clickderecho() throws Exception{
ResumableSub_lblTitulo_ClickDerecho rsub = new ResumableSub_lblTitulo_ClickDerecho(null);
rsub.resume(processBA, null);
}
/**
 * Walks every cursor row and uses the row index as the list position to test selection. From the
 * selected rows it builds the result text and the dialog text, then asks for confirmation
 * according to how many rows were chosen. There is no try block, so any exception leaves the sub.
 */
public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
public ResumableSub_lblTitulo_ClickDerecho(eltazo.msfvm.ssincronizarescogerplacascarga parent) {
this.parent = parent;
}
eltazo.msfvm.ssincronizarescogerplacascarga parent;
int _cantescogidas = 0;
String _placasescogidasmensaje = "";
int _i = 0;
int _result = 0;
int stepRows;
int limitRows;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cantescogidas = (int) (0);
_placasescogidasmensaje = "";
// The shared result is rebuilt from scratch on every confirmation attempt.
_placasescogidas = "";
break;

case 1:
this.state = 14;
stepRows = 1;
// The loop covers rows 0 to rowCount-1 through states 34, 3, 4 and 35; an empty cursor goes
// straight to state 14.
limitRows = (int) (mostCurrent._tbrutas.getRowCount()-1);
_i = (int) (0) ;
this.state = 34;
break;

case 34:
this.state = 14;
if ((stepRows > 0 && _i <= limitRows) || (stepRows < 0 && _i >= limitRows)) this.state = 3;
break;

case 35:
this.state = 34;
_i = _i + stepRows;
break;

case 3:
this.state = 4;
// The cursor is positioned on row _i before the GetString calls in state 12 read it.
mostCurrent._tbrutas.setPosition(_i);
break;

case 4:
this.state = 13;
// This relies on the list holding one item per cursor row, in cursor order, as LoadFormWithMessage
// adds them.
if (mostCurrent._ulvrutas.IsSelected(_i)) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
// A comma goes between entries but not before the first one.
if (!_placasescogidas.equals("")) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
_placasescogidas = _placasescogidas+",";
break;

case 12:
this.state = 13;
// Example: selecting rows A/10 and B/12 gives "A | 10,B | 12", which state 16 turns into "Placa:A
// | 10,B | 12".
_placasescogidas = _placasescogidas+mostCurrent._tbrutas.GetString("REPARTIDOR")+" | "+mostCurrent._tbrutas.GetString("NUM_LIQUIDACION");
// The dialog text puts one "Placa: REPARTIDOR | NUM_LIQUIDACION" line per selected row.
_placasescogidasmensaje = _placasescogidasmensaje+"Placa: "+mostCurrent._tbrutas.GetString("REPARTIDOR")+" | "+mostCurrent._tbrutas.GetString("NUM_LIQUIDACION")+"\n";
_cantescogidas = (int) (_cantescogidas+1);
break;

case 13:
this.state = 35;
break;

case 14:
this.state = 17;
if (!_placasescogidas.equals("")) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
_placasescogidas = "Placa:"+_placasescogidas;
break;

case 17:
this.state = 18;
// The flag is cleared before any dialog, so only a positive answer sets it and keeps the
// selection.
_salirxbotonaceptar = anywheresoftware.b4a.keywords.Common.False;
break;

case 18:
this.state = 33;
// No selection shows a warning and stays on the screen. One selection asks a single-item question,
// and two or more ask with the full list.
if (_cantescogidas == 0) {
this.state = 20;
} else if (_cantescogidas == 1) {
this.state = 22;
} else {
this.state = 28;
}
break;

case 20:
this.state = 33;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Debe seleccionar al menos una placa para poder cargar datos a su handheld. Verifique!!!"),BA.ObjectToCharSequence("Placas a cargar"),processBA);
// Waits for the dialog to close; the answer is stored, but the screen stays open either way.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 36;
return;
case 36:
this.state = 33;
_result = (Integer) result[0];
break;

case 22:
this.state = 23;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea cargar datos de la placa "+_placasescogidasmensaje+"?"),BA.ObjectToCharSequence("Placas a cargar"),"Sí","","No",(CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 37;
return;
case 37:
this.state = 23;
_result = (Integer) result[0];
break;

case 23:
this.state = 26;
// Only DialogResponse.POSITIVE, the "Sí" button, confirms; "No" or a cancel leaves the screen open
// with its selection.
if (_result==DialogResponse.POSITIVE) { 
this.state = 25;
}
break;

case 25:
this.state = 26;
// The flag is set before _salir, so _salir keeps _placasescogidas for the caller.
_salirxbotonaceptar = anywheresoftware.b4a.keywords.Common.True;
_salir();
break;

case 26:
this.state = 33;
break;

case 28:
this.state = 29;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea cargar datos de las siguientes placas?"+"\n"+_placasescogidasmensaje),BA.ObjectToCharSequence("Placas a cargar"),"Sí","","No",(CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 38;
return;
case 38:
this.state = 29;
_result = (Integer) result[0];
break;

case 29:
this.state = 32;
if (_result==DialogResponse.POSITIVE) { 
this.state = 31;
}
break;

case 31:
this.state = 32;
_salirxbotonaceptar = anywheresoftware.b4a.keywords.Common.True;
_salir();
break;

case 32:
this.state = 33;
break;

case 33:
this.state = -1;
break;

            }
        }
    }
}
/**
 * A left click on the title reloads the list from the server.
 */
public static String  _lbltitulo_clickizquierdo() throws Exception{
_loadformwithmessage();
return "";
}
/**
 * Shows a progress dialog, loads the rows and refills the list; the work is done by the resumable
 * sub below.
 */
public static void  _loadformwithmessage() throws Exception{
ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
rsub.resume(processBA, null);
}
/**
 * Builds the server query, waits for GetPlacasDisponibles, reopens _tbrutas on the local table and
 * adds one list item per row. It tries to keep the previous scroll position. State 27 always hides
 * the progress dialog, after success, after an inner error (state 23) or after an outer error
 * (state 26).
 */
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(eltazo.msfvm.ssincronizarescogerplacascarga parent) {
this.parent = parent;
}
eltazo.msfvm.ssincronizarescogerplacascarga parent;
String _query = "";
int _postmp = 0;
String _queryplacas = "";
int _i = 0;
int stepRows;
int limitRows;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The False argument makes the dialog non-cancelable while the load runs.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando placas desde la empresa..."),anywheresoftware.b4a.keywords.Common.False);
break;

case 1:
this.state = 27;
this.catchState = 26;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 26;
_query = "";
// This query runs on the server side. It removes the " | NUM_LIQUIDACION" suffix from REPARTIDOR,
// formats the latest FECHA_ENTREGA as 'dd MMM yyyy' in en-US, and counts orders per group as
// CANT_FACTURAS.
_query = _query+"SELECT (replace(REPARTIDOR,' | ' + cast(NUM_LIQUIDACION as nvarchar),'')) REPARTIDOR, NUM_LIQUIDACION, FORMAT(max(FECHA_ENTREGA), 'dd MMM yyyy', 'en-US') FECHA_ENTREGA, COUNT(1) CANT_FACTURAS ";
_query = _query+"FROM PEDIDOS_ENTREGAR_ENC P  ";
_query = _query+"INNER JOIN CLIENTES C ";
_query = _query+"   ON P.NO_CLIENTE = C.NO_CLIENTE ";
_query = _query+"  and C.ES_ACTIVO = 'S' ";
// Only ESTADO 'P' orders from active customers are kept; REPARTIDOR values of '-' or of one
// character are excluded, as are routes matching '%_999%'.
_query = _query+"WHERE ESTADO = 'P' ";
_query = _query+"  AND REPARTIDOR <> '-' ";
_query = _query+"  AND LEN(REPARTIDOR) > 1 ";
_query = _query+"  AND C.RUTA NOT LIKE '%_999%' ";
// Grouping and ordering by REPARTIDOR and NUM_LIQUIDACION give one row per pair in a stable order,
// which sets the rowids and list positions.
_query = _query+"GROUP BY REPARTIDOR, NUM_LIQUIDACION ";
_query = _query+"ORDER BY REPARTIDOR, NUM_LIQUIDACION ";
// If the list is empty, _postmp stays 0 and the reload jumps to the top.
_postmp = (int) (0);
break;

case 4:
this.state = 24;
this.catchState = 23;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 23;
break;

case 7:
this.state = 21;
// Without an initialized list, all loading is skipped and the flow goes straight to the input-type
// step.
if (mostCurrent._ulvrutas.IsInitialized()) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 13;
if (mostCurrent._ulvrutas.NumberOfItems()>0) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
// Saves the first visible row before clearing the list, so the reload can return to it.
_postmp = mostCurrent._ulvrutas.GetFirstVisiblePosition();
mostCurrent._ulvrutas.ClearContent(mostCurrent.activityBA);
break;

case 13:
this.state = 14;
// Suspends until GetPlacasDisponibles completes; result[0] is the SELECT text for TempPlacas.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _getplacasdisponibles(_query));
this.state = 28;
return;
case 28:
this.state = 14;
_queryplacas = (String) result[0];
// The previous cursor is closed before _tbrutas is replaced.
if (mostCurrent._tbrutas.IsInitialized()) { 
mostCurrent._tbrutas.Close();
 };
// The new cursor reads from starter._sql1, the same database the rows were inserted into.
mostCurrent._tbrutas = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), starter._sql1.ExecQuery(_queryplacas));
break;

case 14:
this.state = 17;
stepRows = 1;
limitRows = (int) (mostCurrent._tbrutas.getRowCount()-1);
_i = (int) (0) ;
this.state = 29;
break;

case 29:
this.state = 17;
// Adds items through states 29, 16 and 30 for i from 0 to rowCount-1; with no rows, the loop ends
// at once.
if ((stepRows > 0 && _i <= limitRows) || (stepRows < 0 && _i >= limitRows)) this.state = 16;
break;

case 30:
this.state = 29;
_i = _i + stepRows;
break;

case 16:
this.state = 30;
mostCurrent._tbrutas.setPosition(_i);
// Each item's id is the row's rowid; the search and the content filler use it through
// GetPositionForID.
mostCurrent._ulvrutas.AddItem("ulvRutas",mostCurrent._tbrutas.GetLong("rowid"));
break;

case 17:
this.state = 20;
// The saved position is reused only if it still exists. Example: a saved position of 12 with 10
// new rows leaves the list at the top.
if (_postmp<mostCurrent._tbrutas.getRowCount()) { 
this.state = 19;
}
break;

case 19:
this.state = 20;
mostCurrent._ulvrutas.JumpTo(_postmp,anywheresoftware.b4a.keywords.Common.False);
break;

case 20:
this.state = 21;
// Clears TempPlacas once the items have been added; the next GetPlacasDisponibles call drops and
// recreates the table anyway.
_query = "Delete from TempPlacas ";
ut._ejecutarquery(mostCurrent.activityBA,_query);
break;

case 21:
this.state = 24;
break;

case 23:
this.state = 24;
this.catchState = 26;
anywheresoftware.b4a.keywords.Common.LogImpl("8175243309",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 24:
this.state = 27;
this.catchState = 26;
// Sets the search box to the text input type after the load, whether it succeeded or failed.
mostCurrent._edbuscarplaca._setinputtype(mostCurrent._edbuscarplaca._input_type_text);
break;

case 26:
this.state = 27;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8175243315",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 27:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Resets the values shared with the caller: a fresh callback target, no sub name, an empty result
 * and no confirmation.
 */
public static String  _process_globals() throws Exception{
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_placasescogidas = "";
_salirxbotonaceptar = false;
return "";
}
/**
 * Notifies the caller and closes this screen; both the back key and a confirmed selection end
 * here.
 */
public static String  _salir() throws Exception{
// Only a confirmed exit keeps the selection; leaving with the back key hands back an empty
// _placasescogidas.
if (_salirxbotonaceptar==anywheresoftware.b4a.keywords.Common.False) { 
_placasescogidas = "";
 };
// CallSubDelayed runs the named sub on _activityorigen later, so the caller reads _placasescogidas
// after this sub has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
// Finishing leads to a pause with UserClosed true, and _activity_pause then closes the cursor.
mostCurrent._activity.Finish();
return "";
}
/**
 * Fills a row's views from cursor row _index each time the list shows that row. Colours depend on
 * selection and on the search match. Three text labels show REPARTIDOR, NUM_LIQUIDACION, and
 * FECHA_ENTREGA followed by the invoice count.
 */
public static String  _ulvrutas_contentfiller(long _id,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _itempanel,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnltemp = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltemp1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblseleccionado = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfecha = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldocumento = null;
anywheresoftware.b4a.objects.LabelWrapper _lblrutas = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
long _xposition = 0L;
// Rows past the current cursor are left unfilled, which covers a list that still holds items from
// an older cursor.
if (_index<mostCurrent._tbrutas.getRowCount()) { 
mostCurrent._tbrutas.setPosition(_index);
// The list position is looked up from the row's rowid, because selection and _found are both
// stored as list positions.
_xposition = mostCurrent._ulvrutas.GetPositionForID(mostCurrent._tbrutas.GetLong("rowid"),anywheresoftware.b4a.keywords.Common.False);
// views created in ulvRutas_LayoutCreator
_pnltemp = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_itempanel.GetView((int) (0)).getObject()));
// Child indexes follow the AddView order in _ulvrutas_layoutcreator: 0 is the selection frame, 1
// is the row panel holding three labels, and 2 is the check label.
_pnltemp1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_itempanel.GetView((int) (1)).getObject()));
_lblseleccionado = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(_itempanel.GetView((int) (2)).getObject()));
_lblfecha = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(_pnltemp1.GetView((int) (0)).getObject()));
_lbldocumento = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(_pnltemp1.GetView((int) (1)).getObject()));
_lblrutas = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(_pnltemp1.GetView((int) (2)).getObject()));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A selected row gets selected text colours, a rounded background with a 10 dip radius and a 2 dip
// border, a visible frame and a visible check mark; otherwise all of these are reset.
if (mostCurrent._ulvrutas.IsSelected((int) (_xposition))) { 
_lblfecha.setTextColor(ulv._textcolorselected);
_lbldocumento.setTextColor(ulv._textcolorselected);
_lblrutas.setTextColor(ulv._textcolorselected);
_cd.Initialize2(ulv._rowbackcolorselected2,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),Colors.DarkGray);
_pnltemp1.setBackground(_cd.getObject());
_lblseleccionado.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnltemp.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_lblfecha.setTextColor(ulv._textcolor);
_lbldocumento.setTextColor(ulv._textcolor);
_lblrutas.setTextColor(ulv._textcolor);
// highlight the row found by the search box
if (_xposition==_found) { 
_cd.Initialize2(Colors.RGB((int) (252),(int) (243),(int) (207)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),Colors.DarkGray);
 }else {
_cd.Initialize2(ulv._rowbackcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),Colors.DarkGray);
 };
_pnltemp1.setBackground(_cd.getObject());
_lblseleccionado.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnltemp.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_lblfecha.setColor(Colors.Transparent);
_lbldocumento.setColor(Colors.Transparent);
_lblrutas.setColor(Colors.Transparent);
// The position is set again because the GetPositionForID call above may have been followed by
// other cursor moves, such as a search scan, before the row is drawn.
mostCurrent._tbrutas.setPosition(_index);
_lblfecha.setText(BA.ObjectToCharSequence(mostCurrent._tbrutas.GetString("REPARTIDOR")));
_lblfecha.setGravity(Gravity.CENTER);
_lblfecha.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lbldocumento.setText(BA.ObjectToCharSequence(mostCurrent._tbrutas.GetString("NUM_LIQUIDACION")));
_lbldocumento.setGravity(Gravity.CENTER_VERTICAL+Gravity.LEFT);
_lbldocumento.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lblrutas.setText(BA.ObjectToCharSequence(mostCurrent._tbrutas.GetString("FECHA_ENTREGA")));
// The count uses "Fact." for exactly 1 and "Facts." for any other value. Example: a count of 3
// adds "   3 Facts." after the date text.
if (mostCurrent._tbrutas.GetInt("CANT_FACTURAS")==1) { 
_lblrutas.setText(BA.ObjectToCharSequence(_lblrutas.getText()+"   "+BA.NumberToString(mostCurrent._tbrutas.GetInt("CANT_FACTURAS"))+" Fact."));
 }else {
_lblrutas.setText(BA.ObjectToCharSequence(_lblrutas.getText()+"   "+BA.NumberToString(mostCurrent._tbrutas.GetInt("CANT_FACTURAS"))+" Facts."));
 };
_lblrutas.setGravity(Gravity.CENTER_VERTICAL+Gravity.LEFT);
 };
return "";
}
/**
 * Item clicks do no extra work here; the selection is read later through IsSelected when the title
 * is right-clicked.
 */
public static String  _ulvrutas_itemclick(long _id,int _position,anywheresoftware.b4a.objects.PanelWrapper _itempanel) throws Exception{
return "";
}
/**
 * Builds the views for one row once; _ulvrutas_contentfiller later finds them by child index, so
 * the AddView order here must stay the same.
 */
public static String  _ulvrutas_layoutcreator(String _id,anywheresoftware.b4a.objects.PanelWrapper _itempanel) throws Exception{
int _alto_panel = 0;
int _alto_encabezado = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnltemp = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.PanelWrapper _rowaux = null;
int _columna = 0;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4a.objects.LabelWrapper _lblseleccionado = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bm = null;
// Label top offset and label height, in px after scaling: 4 dip and 35 dip multiplied by
// ut._factory.
_alto_encabezado = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))*ut._factory);
_alto_panel = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))*ut._factory);
// hidden frame shown behind a selected row
_pnltemp = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltemp.Initialize(mostCurrent.activityBA,"");
// The frame sits 2 dip in from the left and 8 dip from the top, with a 17 dip corner radius; the
// content filler shows it only for selected rows.
_itempanel.AddView((android.view.View)(_pnltemp.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_itempanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),_itempanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_pnltemp.setVisible(anywheresoftware.b4a.keywords.Common.False);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(ulv._rowbackcolorselected1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),ulv._rowbordercolorselected1);
_pnltemp.setBackground(_cd.getObject());
_rowaux = new anywheresoftware.b4a.objects.PanelWrapper();
_rowaux.Initialize(mostCurrent.activityBA,"");
// The row panel sits 4 dip from the left and 10 dip from the top, inside the frame, and holds the
// text labels.
_itempanel.AddView((android.view.View)(_rowaux.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_itempanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_itempanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
{
final int step12 = 1;
final int limit12 = (int) (3);
_columna = (int) (0) ;
for (;_columna <= limit12 ;_columna = _columna + step12 ) {
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(mostCurrent.activityBA,"");
_lab.setTextColor(Colors.Black);
// Text size is ut._mitextsize plus 12.
_lab.setTextSize((float) (ut._mitextsize+12.0));
switch (_columna) {
case 0:
_lab.setTypeface(TypefaceWrapper.DEFAULT);
// Column 0 starts at 4 dip and is 145 dip wide, column 1 starts at 150 dip and is 25 dip wide, and
// column 2 starts at 184 dip and is 132 dip wide, all multiplied by ut._factorx.
_rowaux.AddView((android.view.View)(_lab.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))*ut._factorx),_alto_encabezado,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (145))*ut._factorx),_alto_panel);
 break;
case 1:
_lab.setTypeface(TypefaceWrapper.DEFAULT);
_rowaux.AddView((android.view.View)(_lab.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))*ut._factorx),_alto_encabezado,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))*ut._factorx),_alto_panel);
 break;
case 2:
_rowaux.AddView((android.view.View)(_lab.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (184))*ut._factorx),_alto_encabezado,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (132))*ut._factorx),_alto_panel);
 break;
}
 }
};
// The check label uses the event prefix "lblSeleccionado" and transparent text; only its
// background bitmap is visible.
_lblseleccionado = new anywheresoftware.b4a.objects.LabelWrapper();
_lblseleccionado.Initialize(mostCurrent.activityBA,"lblSeleccionado");
_lblseleccionado.setTextColor(Colors.Transparent);
// Placed 34 dip from the right edge and 20 dip from the top, 33 by 34 dip before scaling.
_itempanel.AddView((android.view.View)(_lblseleccionado.getObject()),(int) (_itempanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34))*ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))*ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (33))*ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34))*ut._factory));
_bm = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bm.Initialize(ut._img._ulvseleccionado.getObject());
_lblseleccionado.setBackground(_bm.getObject());
return "";
}
/**
 * Empty sub that gives a name to the "complete" event awaited in LoadFormWithMessage.
 */
public static void _complete(String _result) throws Exception {}

/**
 * Empty sub that gives a name to the "jobdone" event awaited in GetPlacasDisponibles.
 */
public static void _jobdone(httpjob _job) throws Exception {}

/**
 * Empty sub that gives a name to the "msgbox_result" event awaited in the title right-click sub.
 */
public static void _msgbox_result(int _result) throws Exception {}

    /**
     * Polls every 5 ms until the root layout has a width, then calls afterFirstLayout once for the
     * current instance.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (ssincronizarescogerplacascarga.afterFirstLayout) {
                return;
            }
            if (ssincronizarescogerplacascarga.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout has not been measured yet, so the check is posted
            // again.
            if (ssincronizarescogerplacascarga.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured size is fixed into the layout parameters before activity_create runs,
            // so views placed there see the final size.
            ssincronizarescogerplacascarga.mostCurrent.layout.getLayoutParams().height = ssincronizarescogerplacascarga.mostCurrent.layout.getHeight();
            ssincronizarescogerplacascarga.mostCurrent.layout.getLayoutParams().width = ssincronizarescogerplacascarga.mostCurrent.layout.getWidth();
            ssincronizarescogerplacascarga.afterFirstLayout = true;
            ssincronizarescogerplacascarga.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Turns a native menu click into the runtime event "<eventname>_click", with the item title as
     * the sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The event is raised from the UI thread, and the click is always reported as
            // consumed.
            ssincronizarescogerplacascarga.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Delivers a key to activity_keypress. It is used both as a posted runnable for the back key
     * and directly for other keys.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Returns true when the key is consumed. A null result from the sub counts as handled.
         */
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) ssincronizarescogerplacascarga.processBA.raiseEvent2(ssincronizarescogerplacascarga.this._activity,
                    false, "activity_keypress", false, keyCode);
            // A sub that returns false for back lets the activity finish through finish(); any
            // other unhandled key returns false and falls through to the default handling.
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    ssincronizarescogerplacascarga.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Posted from onResume for every resume after the first, and raises activity_resume only if
     * this is still the current instance.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            ssincronizarescogerplacascarga current = ssincronizarescogerplacascarga.mostCurrent;
            // The weak reference lets a finished activity be collected, and the identity check
            // skips resumes for an instance that has been replaced.
            if (current != null && current == activity.get()) {
                ssincronizarescogerplacascarga.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (ssincronizarescogerplacascarga) Resume **");
                // setActivityPaused and the logging can run other code, so mostCurrent is checked
                // again before the event is raised.
                if (current != ssincronizarescogerplacascarga.mostCurrent) {
                    return;
                }
                ssincronizarescogerplacascarga.processBA.raiseEvent(current._activity, "activity_resume", null);
            }
        }
    }
}

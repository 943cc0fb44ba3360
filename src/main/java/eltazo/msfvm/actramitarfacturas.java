/*
 * Lets the user pick which of the current client's open credit documents go into a new procedure,
 * saves them as one header row plus one detail row per picked document in a single SQLite
 * transaction, and then opens the printing activity. Android lifecycle callbacks are passed on to
 * the BA runtime, which calls the static underscore methods by their lowercased event names.
 * Activity_Inicio reads the next procedure number and fills the list through _loadgridcxccreditos.
 * Item clicks recompute the total, and the title's ClickDerecho event runs the save. Close sends a
 * callback to the object and sub named in _activityorigen and _nombresubaejecutaralsalir, then
 * finishes.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.msedittext;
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
import android.view.Window;
import android.view.WindowManager;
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
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One screen whose static fields are shared by every instance in the process; instance state is
 * reached through mostCurrent, which lifecycle methods keep pointing at the live instance.
 */
public class actramitarfacturas extends Activity implements B4AActivity {
    /**
     * Object whose sub, named by _nombresubaejecutaralsalir, Close calls through CallSubDelayed
     * when the activity leaves; _process_globals starts the pair as a plain Object and an empty
     * name, so the caller sets both.
     */
    public static Object _activityorigen;
    /**
     * Set by the first Activity_Resume after it scrolls the list to the top, so later resumes skip
     * that step; _globals clears it on every activity create.
     */
    public static boolean _fixedkitkatbug;
    /**
     * Procedure number read from CONSECUTIVO or CONSECUTIVO_ALTERNO by LoadFormWithMessage. It
     * stays 0 when no counter row is found. It is written as NUM_TRAMITE in the header and in
     * every detail row, and handed to the printing activity.
     */
    public static long _globalconsecutivo;
    /**
     * Sum of SALDO_ACTUAL over the selected rows, kept in step with the total box by
     * _loadgridcxccreditos and _totalizarcreditosseleccionados, and written as the header's
     * MONTO_TRAMITE.
     */
    public static double _globalmontotramite;
    /**
     * Set when LoadFormWithMessage starts, as the current time formatted yyyy-MM-dd HH:mm:ss.
     */
    public static String _horainicio_trámite = "";
    public static String _nombresubaejecutaralsalir = "";
    /**
     * Instance the static event methods act on. It is set in onCreate and onResume, and cleared in
     * onPause unless dontPause is set, so code posted to run later checks it for null.
     */
    public static actramitarfacturas mostCurrent;
    /**
     * Makes WaitForLayout do the first-layout work once per onCreate; onCreate resets it to false.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of the process; passed as FirstTime and cleared right
     * after.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun;
    BALayout layout;
    /**
     * Process-wide runtime. The first onCreate builds it and later instances reuse it; it
     * dispatches events to the static methods by name.
     */
    public static BA processBA;
    /**
     * Per-instance runtime built in afterFirstLayout; it is null until then, which onResume uses
     * to tell whether creation has finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Instance that was paused without finishing; the next onCreate finishes it when it is a
     * different object, so old instances don't pile up.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Cached answers to whether activity_keypress and activity_keyup handlers exist; null means
     * not looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    public Common __c = null;
    public mstitulo _lbltitulo = null;
    public msedittext _edtotaltramite = null;
    public msedittext _edclientecodigo = null;
    public msedittext _edtramitenum = null;
    public msedittext _edclientenombre = null;
    public msedittext _lblfecha = null;
    /**
     * Cursor of the open credit documents. Its row index equals the list item's position and id,
     * so each method that reads a row calls setPosition with that index first.
     */
    public SQL.CursorWrapper _tbcxccreditos = null;
    public UltimateListViewWrapper _dtgfacturasxtramitar = null;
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
    public adadministrardatostramitefacturas _adadministrardatostramitefacturas = null;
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
        // The first instance in the process builds processBA, loads its event methods and sets the
        // density scale. Later instances reuse it and instead finish an older instance that is
        // still alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.actramitarfacturas");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actramitarfacturas).");
                p.finish();
            }
        }
        // Events stay paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the previous instance's activityBA so nothing reaches it while the new one is
        // being built.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll is posted here after 5 ms;
        // otherwise the poll is left to startFromActivity, which is given wl.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
     * to the measured size and calls afterFirstLayout, once per onCreate.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            // mostCurrent is null after onPause, so a poll that outlives its activity stops here.
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the per-instance BA and ActivityWrapper, runs process globals and then activity
     * globals, and raises activity_create followed by activity_resume. The second mostCurrent
     * check keeps resume from running when activity_create has left another instance current.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.actramitarfacturas");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL once per process and CREATE on each create, and the
        // wrapper is reinitialized before the normal create continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.actramitarfacturas", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // initializeProcessGlobals runs main's process globals before _globals resets this
        // activity's fields, and both finish before activity_create reads them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (actramitarfacturas) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raises activity_create, which reaches _activity_create with isFirst as its argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actramitarfacturas) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and above so the menu is
        // rebuilt from menuItems; any failure is only logged.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick handler
            // exists. Reflection is used for the ActionBar calls, and any failure is logged.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (final B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // 1 is SHOW_AS_ACTION_IF_ROOM, applied only to items flagged addToBar.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each entry raises <eventName>_click, lowercased, with the item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick; every other item goes to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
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
        // activity_windowfocuschanged is raised only when such a handler exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Forwards a menu item click to the runtime as the event name it was built with plus _click,
     * and always reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return actramitarfacturas.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook can consume the key first. With an activity_keypress handler, Back on API 18 and
        // above is posted to the handler queue and reported as consumed at once, so the handler
        // runs after onKeyDown returns. Other keys are handled inline and reach the default
        // handling only when the handler returns false.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            } else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        /**
         * A null or true result consumes the key, and a false result for Back finishes the
         * activity here. In this class _activity_keypress returns true for Back after calling
         * _salir, so Back always leaves through Close.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // As with key down, a null or true result from activity_keyup consumes the key.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it, not the one the activity started
        // with.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actramitarfacturas) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actramitarfacturas) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference so the next onCreate won't try to finish a destroyed activity.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mostCurrent is set first so the static event methods see this instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null during the first create, and resume is then raised by
        // afterFirstLayout, so posting here would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Raises activity_resume on a later handler turn. It does so only if the instance it was built
     * for is still current both before and after events are unpaused. The weak reference keeps the
     * posted message from holding the activity.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            actramitarfacturas mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actramitarfacturas) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the runtime first; the hook gets only the request and result codes, not
        // the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals for this instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with true when its grant
        // result is 0 (PERMISSION_GRANTED); the two arrays are read in parallel by index.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Finds the main class of the app package through reflection and runs its
     * initializeProcessGlobals. Any failure, including a missing class or method, is rethrown
     * unchecked and stops the activity from being created.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", (Class<?>[]) null)
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs on every create, not just the first, because the loaded layout and the list belong to
     * the instance. It loads the acTramitarFacturas layout and then builds the list in code
     * through _subnew. No data is read here; that is left to Activity_Inicio.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("acTramitarFacturas", mostCurrent.activityBA);
        _subnew();
        return "";
    }

    /**
     * Paints the activity's root view through ut._rayasfondo and then starts LoadFormWithMessage,
     * which reads the procedure number and the documents.
     */
    public static String _activity_inicio() throws Exception {
        ut._rayasfondo(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (mostCurrent._activity.getObject())));
        _loadformwithmessage();
        return "";
    }

    /**
     * Back is consumed and handled by _salir, which closes the cursor, notifies the caller and
     * finishes; other keys go to the default handling.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            _salir();
            return true;
        }
        return false;
    }

    /**
     * Nothing is saved on pause; an unsaved selection is lost if the activity is destroyed.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    /**
     * A resumable sub is used because it waits with Sleep; this method returns at the first wait.
     */
    public static void _activity_resume() throws Exception {
        ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
        rsub.resume(processBA, null);
    }

    /**
     * State machine for Activity_Resume. States 1 and 4 test the flag and the list, 6 jumps to row
     * 0 and sleeps 99 ms, 9 jumps to row 0 again after the sleep, and 7 sets the flag. So the
     * first resume after each create with an initialized list scrolls to the top twice around a 99
     * ms pause, and later resumes do nothing.
     */
    public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
        public ResumableSub_Activity_Resume(actramitarfacturas parent) {
            this.parent = parent;
        }

        actramitarfacturas parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // State -1 means finished. A return inside a case suspends the sub until the runtime
            // calls resume again with the same state object.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 8;
                        if (!_fixedkitkatbug) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        break;
                    case 4:
                        this.state = 7;
                        if (mostCurrent._dtgfacturasxtramitar.IsInitialized()) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        mostCurrent._dtgfacturasxtramitar.JumpTo(0, false);
                        Common.Sleep(mostCurrent.activityBA, this, 99);
                        this.state = 9;
                        return;
                    case 9:
                        this.state = 7;
                        mostCurrent._dtgfacturasxtramitar.JumpTo(0, false);
                        break;
                    case 7:
                        this.state = 8;
                        _fixedkitkatbug = true;
                        break;
                    case 8:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Closes the cursor only if it was opened, asks the runtime to call the caller's exit sub once
     * the current event is done, and finishes the activity. This is the exit for Back through
     * _salir and for an empty document list. It is also the exit sub the printing activity is
     * given.
     */
    public static String _close() throws Exception {
        if (mostCurrent._tbcxccreditos.IsInitialized()) {
            mostCurrent._tbcxccreditos.Close();
        }
        Common.CallSubDelayed(processBA, _activityorigen, _nombresubaejecutaralsalir);
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Builds the list view in code. Its event prefix dtgFacturasXTramitar routes item clicks to
     * _dtgfacturasxtramitar_itemclick, and AddLayout names the creator and filler methods called
     * for each row. Sizes are dips scaled by ut._factorx and ut._factory. For example, with a
     * factory of 1.0 a row is 70 dip high and the list is 300 dip high, starting 141 dip from the
     * top.
     */
    public static String _creargridfacturasxtramitar() throws Exception {
        ColorDrawable _cd = null;
        mostCurrent._dtgfacturasxtramitar.Initialize(mostCurrent.activityBA, (byte) 0, 0, "", "dtgFacturasXTramitar");
        mostCurrent._dtgfacturasxtramitar.setDividerHeight(0);
        mostCurrent._dtgfacturasxtramitar.FastScroller(true);
        mostCurrent._dtgfacturasxtramitar.SetStyle(mostCurrent.activityBA, (byte) 1);
        _cd = new ColorDrawable();
        // Rounded background: ulv._backcolor with a 3 dip corner radius and a 1 dip
        // ulv._bordercolor border.
        _cd.Initialize2(ulv._backcolor, Common.DipToCurrent(3), Common.DipToCurrent(1), ulv._bordercolor);
        mostCurrent._dtgfacturasxtramitar.setBackground(_cd.getObject());
        double _altofila = Common.DipToCurrent(70);
        mostCurrent._dtgfacturasxtramitar.AddLayout("dtgFacturasXTramitar", "dtgFacturasXTramitar_LayoutCreator", "dtgFacturasXTramitar_ContentFiller", (int) (_altofila * ut._factory), true);
        mostCurrent._activity.AddView(mostCurrent._dtgfacturasxtramitar.getObject(),
                (int) (Common.DipToCurrent(2) * ut._factorx),
                (int) (Common.DipToCurrent(141) * ut._factory),
                (int) (Common.DipToCurrent(317) * ut._factorx),
                (int) (Common.DipToCurrent(300) * ut._factory));
        // setAtLeastOneSelection(false) allows an empty selection, which lblTitulo_ClickDerecho
        // then rejects with a warning.
        mostCurrent._dtgfacturasxtramitar.setSelectionMode(2);
        mostCurrent._dtgfacturasxtramitar.setAtLeastOneSelection(false);
        return "";
    }

    /**
     * Called for each row shown. It finds the views by their index in the panels that
     * _dtgfacturasxtramitar_layoutcreator built, colors them by selection state and fills them
     * from the cursor row at _position. A position past the cursor's row count leaves the panel
     * untouched.
     */
    public static String _dtgfacturasxtramitar_contentfiller(long _id, String _layout, PanelWrapper _itempanel, int _position) throws Exception {
        PanelWrapper _pnlmarco = null;
        PanelWrapper _pnlfondo = null;
        LabelWrapper _lblseleccionado = null;
        LabelWrapper _lblcaptiontipocredito = null;
        LabelWrapper _lbltipocredito = null;
        LabelWrapper _lblcaptiondocumentocredito = null;
        LabelWrapper _lbldocumentocredito = null;
        LabelWrapper _lblcaptionfechafactura = null;
        LabelWrapper _lblfechafactura = null;
        LabelWrapper _lblcaptionfechavence = null;
        LabelWrapper _lblfechavence = null;
        LabelWrapper _lblcaptionsinuso = null;
        LabelWrapper _lblsinuso = null;
        LabelWrapper _lblcaptionmontooriginal = null;
        LabelWrapper _lblmontooriginal = null;
        LabelWrapper _lblcaptionsaldoactual = null;
        LabelWrapper _lblsaldoactual = null;
        PanelWrapper _pnllinea = null;
        ColorDrawable _cd = null;
        if (_position < mostCurrent._tbcxccreditos.getRowCount()) {
            _pnlmarco = new PanelWrapper();
            // Item panel children in creation order are 0 the outer frame, 1 the background panel
            // and 2 the selection mark. Inside the background, 0 to 13 are caption and value
            // labels in pairs, and 14 is the divider. Any change to the creator's AddView order
            // has to be matched here.
            _pnlmarco = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_itempanel.GetView(0).getObject()));
            _pnlfondo = new PanelWrapper();
            _pnlfondo = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_itempanel.GetView(1).getObject()));
            _lblseleccionado = new LabelWrapper();
            _lblseleccionado = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_itempanel.GetView(2).getObject()));
            _lblcaptiontipocredito = new LabelWrapper();
            _lblcaptiontipocredito = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_pnlfondo.GetView(0).getObject()));
            _lbltipocredito = new LabelWrapper();
            _lbltipocredito = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_pnlfondo.GetView(1).getObject()));
            _lblcaptiondocumentocredito = new LabelWrapper();
            _lblcaptiondocumentocredito = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_pnlfondo.GetView(2).getObject()));
            _lbldocumentocredito = new LabelWrapper();
            _lbldocumentocredito = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_pnlfondo.GetView(3).getObject()));
            _lblcaptionfechafactura = new LabelWrapper();
            _lblcaptionfechafactura = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_pnlfondo.GetView(4).getObject()));
            _lblfechafactura = new LabelWrapper();
            _lblfechafactura = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_pnlfondo.GetView(5).getObject()));
            _lblcaptionfechavence = new LabelWrapper();
            _lblcaptionfechavence = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_pnlfondo.GetView(6).getObject()));
            _lblfechavence = new LabelWrapper();
            _lblfechavence = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_pnlfondo.GetView(7).getObject()));
            _lblcaptionsinuso = new LabelWrapper();
            _lblcaptionsinuso = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_pnlfondo.GetView(8).getObject()));
            _lblsinuso = new LabelWrapper();
            _lblsinuso = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_pnlfondo.GetView(9).getObject()));
            _lblcaptionmontooriginal = new LabelWrapper();
            _lblcaptionmontooriginal = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_pnlfondo.GetView(10).getObject()));
            _lblmontooriginal = new LabelWrapper();
            _lblmontooriginal = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_pnlfondo.GetView(11).getObject()));
            _lblcaptionsaldoactual = new LabelWrapper();
            _lblcaptionsaldoactual = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_pnlfondo.GetView(12).getObject()));
            _lblsaldoactual = new LabelWrapper();
            _lblsaldoactual = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_pnlfondo.GetView(13).getObject()));
            _pnllinea = new PanelWrapper();
            _pnllinea = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_pnlfondo.GetView(14).getObject()));
            _cd = new ColorDrawable();
            // Selected rows get the selected text, background and divider colors and show the
            // frame and the mark; other rows get the normal colors and hide them. Both branches
            // set every property, so a panel filled earlier for another row keeps no stale look.
            if (mostCurrent._dtgfacturasxtramitar.IsSelected(_position)) {
                _lblcaptiontipocredito.setTextColor(ulv._textcolorselected);
                _lbltipocredito.setTextColor(ulv._textcolorselected);
                _lblcaptiondocumentocredito.setTextColor(ulv._textcolorselected);
                _lbldocumentocredito.setTextColor(ulv._textcolorselected);
                _lblcaptionfechafactura.setTextColor(ulv._textcolorselected);
                _lblfechafactura.setTextColor(ulv._textcolorselected);
                _lblcaptionfechavence.setTextColor(ulv._textcolorselected);
                _lblfechavence.setTextColor(ulv._textcolorselected);
                _lblcaptionsinuso.setTextColor(ulv._textcolorselected);
                _lblsinuso.setTextColor(ulv._textcolorselected);
                _lblcaptionmontooriginal.setTextColor(ulv._textcolorselected);
                _lblmontooriginal.setTextColor(ulv._textcolorselected);
                _lblcaptionsaldoactual.setTextColor(ulv._textcolorselected);
                _lblsaldoactual.setTextColor(ulv._textcolorselected);
                _cd.Initialize2(ulv._rowbackcolorselected2, Common.DipToCurrent(15), Common.DipToCurrent(2), ulv._rowbordercolorselected2);
                _pnlfondo.setBackground(_cd.getObject());
                _pnllinea.setColor(ulv._lineahcolorselected);
                _lblseleccionado.setVisible(true);
                _pnlmarco.setVisible(true);
            } else {
                _lblcaptiontipocredito.setTextColor(ulv._textcolor);
                _lbltipocredito.setTextColor(ulv._textcolor);
                _lblcaptiondocumentocredito.setTextColor(ulv._textcolor);
                _lbldocumentocredito.setTextColor(ulv._textcolor);
                _lblcaptionfechafactura.setTextColor(ulv._textcolor);
                _lblfechafactura.setTextColor(ulv._textcolor);
                _lblcaptionfechavence.setTextColor(ulv._textcolor);
                _lblfechavence.setTextColor(ulv._textcolor);
                _lblcaptionsinuso.setTextColor(ulv._textcolor);
                _lblsinuso.setTextColor(ulv._textcolor);
                _lblcaptionmontooriginal.setTextColor(ulv._textcolor);
                _lblmontooriginal.setTextColor(ulv._textcolor);
                _lblcaptionsaldoactual.setTextColor(ulv._textcolor);
                _lblsaldoactual.setTextColor(ulv._textcolor);
                _cd.Initialize2(ulv._rowbackcolor, Common.DipToCurrent(15), Common.DipToCurrent(2), ulv._rowbordercolor);
                _pnlfondo.setBackground(_cd.getObject());
                _pnllinea.setColor(ulv._lineahcolor);
                _lblseleccionado.setVisible(false);
                _pnlmarco.setVisible(false);
            }
            // Label backgrounds become transparent so the rounded background panel shows through,
            // replacing the light grey the creator gave them.
            _lblcaptiontipocredito.setColor(Colors.Transparent);
            _lbltipocredito.setColor(Colors.Transparent);
            _lblcaptiondocumentocredito.setColor(Colors.Transparent);
            _lbldocumentocredito.setColor(Colors.Transparent);
            _lblcaptionfechafactura.setColor(Colors.Transparent);
            _lblfechafactura.setColor(Colors.Transparent);
            _lblcaptionfechavence.setColor(Colors.Transparent);
            _lblfechavence.setColor(Colors.Transparent);
            _lblcaptionsinuso.setColor(Colors.Transparent);
            _lblsinuso.setColor(Colors.Transparent);
            _lblcaptionmontooriginal.setColor(Colors.Transparent);
            _lblmontooriginal.setColor(Colors.Transparent);
            _lblcaptionsaldoactual.setColor(Colors.Transparent);
            _lblsaldoactual.setColor(Colors.Transparent);
            // The cursor has to be on this row before the GetString and GetDouble reads below.
            mostCurrent._tbcxccreditos.setPosition(_position);
            _lblcaptiontipocredito.setText(BA.ObjectToCharSequence("Tipo"));
            _lblcaptiontipocredito.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.TOP);
            _lbltipocredito.setText(BA.ObjectToCharSequence(mostCurrent._tbcxccreditos.GetString("COD_TIPO_DOCUMENTO")));
            _lbltipocredito.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.TOP);
            _lblcaptiondocumentocredito.setText(BA.ObjectToCharSequence("Documento #"));
            _lblcaptiondocumentocredito.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.TOP);
            _lbldocumentocredito.setText(BA.ObjectToCharSequence(mostCurrent._tbcxccreditos.GetString("NUM_DOCUMENTO")));
            _lbldocumentocredito.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.TOP);
            _lblcaptionfechafactura.setText(BA.ObjectToCharSequence("Fecha"));
            _lblcaptionfechafactura.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.TOP);
            // Dates go through ut._formatfechatotick and back through ut._formatticktofecha so
            // they are shown as dd-MM-yyyy.
            _lblfechafactura.setText(BA.ObjectToCharSequence(ut._formatticktofecha(mostCurrent.activityBA, ut._formatfechatotick(mostCurrent.activityBA, mostCurrent._tbcxccreditos.GetString("FECHA_DOCUMENTO")), "dd-MM-yyyy")));
            _lblfechafactura.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.TOP);
            _lblcaptionfechavence.setText(BA.ObjectToCharSequence("Vence"));
            _lblcaptionfechavence.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.TOP);
            _lblfechavence.setText(BA.ObjectToCharSequence(ut._formatticktofecha(mostCurrent.activityBA, ut._formatfechatotick(mostCurrent.activityBA, mostCurrent._tbcxccreditos.GetString("FECHA_VENCIMIENTO")), "dd-MM-yyyy")));
            _lblfechavence.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.TOP);
            _lblcaptionmontooriginal.setText(BA.ObjectToCharSequence("Monto Original"));
            _lblcaptionmontooriginal.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.TOP);
            _lblmontooriginal.setText(BA.ObjectToCharSequence("\u00a2" + Common.NumberFormat2(mostCurrent._tbcxccreditos.GetDouble("MONTO_ORIGINAL").doubleValue(), 1, 2, 2, true) + " "));
            _lblmontooriginal.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.TOP);
            _lblcaptionsaldoactual.setText(BA.ObjectToCharSequence("Saldo Actual"));
            _lblcaptionsaldoactual.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.TOP);
            _lblsaldoactual.setText(BA.ObjectToCharSequence("\u00a2" + Common.NumberFormat2(mostCurrent._tbcxccreditos.GetDouble("SALDO_ACTUAL").doubleValue(), 1, 2, 2, true) + " "));
            _lblsaldoactual.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.TOP);
        }
        return "";
    }

    /**
     * Recomputes the total from the whole selection, a pass that moves the cursor through every
     * row, then puts the cursor back on the clicked row.
     */
    public static String _dtgfacturasxtramitar_itemclick(long _id, int _position, PanelWrapper _itempanel) throws Exception {
        _totalizarcreditosseleccionados();
        mostCurrent._tbcxccreditos.setPosition(_position);
        return "";
    }

    public static String _dtgfacturasxtramitar_layoutcreator(String _layout, PanelWrapper _itempanel) throws Exception {
        int _linea1 = 0;
        int _altolinea1 = 0;
        int _linea2 = 0;
        int _altolinea2 = 0;
        int _linea3 = 0;
        int _altolinea3 = 0;
        int _linea4 = 0;
        int _altolinea4 = 0;
        PanelWrapper _pnlmarco = null;
        ColorDrawable _cd = null;
        PanelWrapper _pnlfondo = null;
        int _i = 0;
        LabelWrapper _lbl = null;
        PanelWrapper _pnllinea = null;
        LabelWrapper _lblseleccionado = null;
        BitmapDrawable _bd = null;
        _linea1 = (int) (Common.DipToCurrent(2) * ut._factory);
        _altolinea1 = (int) (Common.DipToCurrent(14) * ut._factory);
        _linea2 = (int) (Common.DipToCurrent(15) * ut._factory);
        _altolinea2 = (int) (Common.DipToCurrent(15) * ut._factory);
        _linea3 = (int) (Common.DipToCurrent(30) * ut._factory);
        _altolinea3 = (int) (Common.DipToCurrent(13) * ut._factory);
        _linea4 = (int) (Common.DipToCurrent(43) * ut._factory);
        _altolinea4 = (int) (Common.DipToCurrent(20) * ut._factory);
        _pnlmarco = new PanelWrapper();
        _pnlmarco.Initialize(mostCurrent.activityBA, "");
        // The frame sits 2 dip in from the sides and 8 dip from the top, and stays hidden until
        // the filler shows it for a selected row. The background panel sits 2 dip further in, so
        // the frame shows around it as a border.
        _itempanel.AddView(_pnlmarco.getObject(), Common.DipToCurrent(2), Common.DipToCurrent(8), _itempanel.getWidth() - Common.DipToCurrent(4), _itempanel.getHeight() - Common.DipToCurrent(8));
        _pnlmarco.setVisible(false);
        _cd = new ColorDrawable();
        _cd.Initialize2(ulv._rowbackcolorselected1, Common.DipToCurrent(17), Common.DipToCurrent(1), ulv._rowbordercolorselected1);
        _pnlmarco.setBackground(_cd.getObject());
        _pnlfondo = new PanelWrapper();
        _pnlfondo.Initialize(mostCurrent.activityBA, "");
        _itempanel.AddView(_pnlfondo.getObject(), Common.DipToCurrent(4), Common.DipToCurrent(10), _itempanel.getWidth() - Common.DipToCurrent(8), _itempanel.getHeight() - Common.DipToCurrent(12));
        for (_i = 0; _i <= 13; _i++) {
            _lbl = new LabelWrapper();
            _lbl.Initialize(mostCurrent.activityBA, "");
            _lbl.setTextColor(Colors.Black);
            // Even indices are captions using ut._mitextsize + 7, and odd indices are values using
            // + 10. Labels alternate caption, value in the order the filler expects.
            if (_i % 2 == 0) {
                _lbl.setTextSize((float) (ut._mitextsize + 7.0));
            } else {
                _lbl.setTextSize((float) (ut._mitextsize + 10.0));
            }
            _lbl.setTypeface(TypefaceWrapper.DEFAULT);
            _lbl.setColor(Colors.RGB(245, 245, 245));
            switch (_i) {
                case 0:
                    _pnlfondo.AddView(_lbl.getObject(), Common.PerXToCurrent(0.4F, mostCurrent.activityBA), _linea1, Common.PerXToCurrent(10.5F, mostCurrent.activityBA), _altolinea1);
                    break;
                case 1:
                    _pnlfondo.AddView(_lbl.getObject(), Common.PerXToCurrent(0.4F, mostCurrent.activityBA), _linea2, Common.PerXToCurrent(10.5F, mostCurrent.activityBA), _altolinea2);
                    break;
                case 2:
                    _pnlfondo.AddView(_lbl.getObject(), Common.PerXToCurrent(10.95F, mostCurrent.activityBA), _linea1, Common.PerXToCurrent(44.5F, mostCurrent.activityBA), _altolinea1);
                    break;
                case 3:
                    _pnlfondo.AddView(_lbl.getObject(), Common.PerXToCurrent(10.95F, mostCurrent.activityBA), _linea2, Common.PerXToCurrent(44.5F, mostCurrent.activityBA), _altolinea2);
                    break;
                case 4:
                    _pnlfondo.AddView(_lbl.getObject(), Common.PerXToCurrent(55.4F, mostCurrent.activityBA), _linea1, Common.PerXToCurrent(21.0F, mostCurrent.activityBA), _altolinea1);
                    break;
                case 5:
                    _pnlfondo.AddView(_lbl.getObject(), Common.PerXToCurrent(55.4F, mostCurrent.activityBA), _linea2, Common.PerXToCurrent(21.0F, mostCurrent.activityBA), _altolinea2);
                    break;
                case 6:
                    _pnlfondo.AddView(_lbl.getObject(), Common.PerXToCurrent(76.4F, mostCurrent.activityBA), _linea1, Common.PerXToCurrent(21.0F, mostCurrent.activityBA), _altolinea1);
                    break;
                case 7:
                    _pnlfondo.AddView(_lbl.getObject(), Common.PerXToCurrent(76.4F, mostCurrent.activityBA), _linea2, Common.PerXToCurrent(21.0F, mostCurrent.activityBA), _altolinea2);
                    break;
                case 8:
                    _pnlfondo.AddView(_lbl.getObject(), Common.PerXToCurrent(0.4F, mostCurrent.activityBA), _linea3, Common.PerXToCurrent(34.0F, mostCurrent.activityBA), _altolinea3);
                    break;
                case 9:
                    _pnlfondo.AddView(_lbl.getObject(), Common.PerXToCurrent(0.4F, mostCurrent.activityBA), _linea4, Common.PerXToCurrent(34.0F, mostCurrent.activityBA), _altolinea4);
                    break;
                case 10:
                    _pnlfondo.AddView(_lbl.getObject(), Common.PerXToCurrent(33.9F, mostCurrent.activityBA), _linea3, Common.PerXToCurrent(33.5F, mostCurrent.activityBA), _altolinea3);
                    break;
                case 11:
                    _pnlfondo.AddView(_lbl.getObject(), Common.PerXToCurrent(33.9F, mostCurrent.activityBA), _linea4, Common.PerXToCurrent(33.5F, mostCurrent.activityBA), _altolinea4);
                    break;
                case 12:
                    _pnlfondo.AddView(_lbl.getObject(), Common.PerXToCurrent(67.74F, mostCurrent.activityBA), _linea3, Common.PerXToCurrent(33.27F, mostCurrent.activityBA), _altolinea3);
                    break;
                case 13:
                    _pnlfondo.AddView(_lbl.getObject(), Common.PerXToCurrent(67.74F, mostCurrent.activityBA), _linea4, Common.PerXToCurrent(33.27F, mostCurrent.activityBA), _altolinea4);
                    break;
                default:
                    break;
            }
            // Keeps each label above any view already in the background panel.
            _lbl.BringToFront();
        }
        _pnllinea = new PanelWrapper();
        _pnllinea.Initialize(mostCurrent.activityBA, "");
        _pnllinea.setColor(ulv._lineahcolor);
        _pnlfondo.AddView(_pnllinea.getObject(), Common.DipToCurrent(1), _linea3 - Common.DipToCurrent(2), _pnlfondo.getWidth() - Common.DipToCurrent(2), Common.DipToCurrent(1));
        _lblseleccionado = new LabelWrapper();
        _lblseleccionado.Initialize(mostCurrent.activityBA, "lblSeleccionado");
        _lblseleccionado.setTextColor(Colors.Transparent);
        // The selection mark is a 33 by 34 dip image (scaled by the factors) in the row's
        // top-right corner. Its text is transparent so only the bitmap shows.
        _itempanel.AddView(_lblseleccionado.getObject(),
                (int) (_itempanel.getWidth() - Common.DipToCurrent(34) * ut._factorx),
                (int) (Common.DipToCurrent(0) * ut._factory),
                (int) (Common.DipToCurrent(33) * ut._factorx),
                (int) (Common.DipToCurrent(34) * ut._factory));
        _bd = new BitmapDrawable();
        _bd.Initialize(ut._img._ulvseleccionado.getObject());
        _lblseleccionado.setBackground(_bd.getObject());
        return "";
    }

    /**
     * Typing in the total box does not change _globalmontotramite; only the totalling methods set
     * it.
     */
    public static String _edtotaltramite_textchanged(String _olddata, String _newdata) throws Exception {
        return "";
    }

    /**
     * Ends the transaction that lblTitulo_ClickDerecho began. With _error true, EndTransaction
     * runs without TransactionSuccessful, so every insert and the counter update are rolled back;
     * otherwise they are committed. The cursor is closed in both cases, and a failure to close is
     * logged rather than thrown.
     */
    public static String _fin(boolean _error) throws Exception {
        if (_error) {
            starter._sql1.EndTransaction();
        } else {
            starter._sql1.TransactionSuccessful();
            starter._sql1.EndTransaction();
        }
        try {
            mostCurrent._tbcxccreditos.Close();
        } catch (Exception e32) {
            processBA.setLastException(e32);
            Common.LogImpl("880805905", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Runs on every activity create before activity_create, giving the instance fresh wrappers and
     * zeroed procedure state. The cursor and list are left uninitialized here;
     * _creargridfacturasxtramitar and _loadgridcxccreditos initialize them.
     */
    public static String _globals() throws Exception {
        mostCurrent._lbltitulo = new mstitulo();
        mostCurrent._edtotaltramite = new msedittext();
        mostCurrent._edclientecodigo = new msedittext();
        mostCurrent._edtramitenum = new msedittext();
        mostCurrent._edclientenombre = new msedittext();
        mostCurrent._lblfecha = new msedittext();
        _globalconsecutivo = 0L;
        _globalmontotramite = 0.0;
        mostCurrent._tbcxccreditos = new SQL.CursorWrapper();
        mostCurrent._dtgfacturasxtramitar = new UltimateListViewWrapper();
        _fixedkitkatbug = false;
        _horainicio_trámite = "";
        return "";
    }

    /**
     * Starts the save as a resumable sub because it waits on message boxes; this method returns at
     * the first wait.
     */
    public static void _lbltitulo_clickderecho() throws Exception {
        ResumableSub_lblTitulo_ClickDerecho rsub = new ResumableSub_lblTitulo_ClickDerecho(null);
        rsub.resume(processBA, null);
    }

    /**
     * Saves the selected documents as one procedure. It first checks that a row is selected. Then,
     * in one transaction, it inserts the TRAMITE_DOCS_ENC header, one TRAMITE_DOCS_DET row per
     * selected document, and raises the stored procedure number. Any failure shows a message,
     * rolls back through _fin(true) once the box is dismissed, and ends the sub. On success it
     * commits and opens the printing activity. catchState names the state an exception jumps to; 0
     * means rethrow.
     */
    public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
        public ResumableSub_lblTitulo_ClickDerecho(actramitarfacturas parent) {
            this.parent = parent;
        }

        actramitarfacturas parent;
        String _query = "";
        String _mensaje = "";
        boolean _mierror = false;
        int _result = 0;
        int step;
        int limit;
        int _i = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                this.state = 1;
                                _query = "";
                                _mensaje = "";
                                _mierror = false;
                                break;
                            case 1:
                                this.state = 10;
                                // States 3 to 7 form a try block whose exceptions go to state 9.
                                this.catchState = 9;
                                this.state = 3;
                                break;
                            case 3:
                                this.state = 4;
                                this.catchState = 9;
                                break;
                            case 4:
                                this.state = 7;
                                // With no selection the warning is shown, and the sub ends once it
                                // is dismissed, before any transaction starts.
                                if (mostCurrent._dtgfacturasxtramitar.GetSelectedIDs().getSize() <= 0) {
                                    this.state = 6;
                                }
                                break;
                            case 6:
                                this.state = 7;
                                Common.Msgbox2Async(BA.ObjectToCharSequence("Al menos debe seleccionar un documento de cr\u00e9dito para el tr\u00e1mite. Verifique!"), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_warning, processBA, true);
                                Common.WaitFor("msgbox_result", processBA, this, null);
                                this.state = 55;
                                return;
                            case 55:
                                this.state = 7;
                                _result = (Integer) result[0];
                                return;
                            case 7:
                                this.state = 10;
                                break;
                            // An exception while reading the selection gets the same warning and
                            // also ends the sub without touching the database.
                            case 9:
                                this.state = 10;
                                this.catchState = 0;
                                Common.LogImpl("880740367", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                                Common.Msgbox2Async(BA.ObjectToCharSequence("Al menos debe seleccionar un documento de cr\u00e9dito para el tr\u00e1mite. Verifique!"), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_warning, processBA, true);
                                Common.WaitFor("msgbox_result", processBA, this, null);
                                this.state = 56;
                                return;
                            case 56:
                                this.state = 10;
                                _result = (Integer) result[0];
                                return;
                            case 10:
                                this.state = 11;
                                this.catchState = 0;
                                // The transaction starts only after the selection check, so every
                                // exit from here on goes through _fin to end it.
                                starter._sql1.BeginTransaction();
                                break;
                            case 11:
                                // States 13 to 46 form the try block whose exceptions go to state
                                // 48.
                                this.state = 49;
                                this.catchState = 48;
                                this.state = 13;
                                break;
                            case 13:
                                this.state = 14;
                                this.catchState = 48;
                                _query = "";
                                // Header row: ESTADO starts as 'I' and ENVIADO as 0, MONTO_TRAMITE
                                // is _globalmontotramite cast to MONEY, and FECHA is the current
                                // time as yyyy-MM-dd HH:mm:ss. The eight ? take the argument array
                                // in order.
                                _query = _query + "INSERT INTO TRAMITE_DOCS_ENC ";
                                _query = _query + "( ";
                                _query = _query + "\t COD_CIA ";
                                _query = _query + "\t,RUTA ";
                                _query = _query + "\t,NUM_TRAMITE ";
                                _query = _query + "\t,NO_CLIENTE ";
                                _query = _query + "\t,MONTO_TRAMITE ";
                                _query = _query + "\t,FECHA ";
                                _query = _query + "\t,COD_VENDEDOR ";
                                _query = _query + "\t,ESTADO ";
                                _query = _query + "\t,OBSERVACION ";
                                _query = _query + "\t,NUM_CIERRE ";
                                _query = _query + "\t,ENVIADO ";
                                _query = _query + "\t,PROCESADO_CONECTOR ";
                                _query = _query + "\t,AGRUPACION_ALTERNA ";
                                _query = _query + ") ";
                                _query = _query + "VALUES ";
                                _query = _query + "( ";
                                _query = _query + "\t ? ";
                                _query = _query + "\t,? ";
                                _query = _query + "\t,? ";
                                _query = _query + "\t,? ";
                                _query = _query + "\t,CAST(? AS MONEY) ";
                                _query = _query + "\t,? ";
                                _query = _query + "\t,? ";
                                _query = _query + "\t,'I' ";
                                _query = _query + "\t,NULL ";
                                _query = _query + "\t,NULL ";
                                _query = _query + "\t,0 ";
                                _query = _query + "\t,NULL ";
                                _query = _query + "\t,? ";
                                _query = _query + ") ";
                                // _ejecutarqueryparametros doesn't throw for a failed statement;
                                // its non-empty result is the error text that state 14 checks.
                                _mensaje = _ejecutarqueryparametros(_query, new Object[] {
                                        String.valueOf(starter._globalcliente._cod_cia),
                                        String.valueOf(starter._globalcliente._ruta),
                                        BA.NumberToString(_globalconsecutivo),
                                        String.valueOf(starter._globalcliente._no_cliente),
                                        BA.NumberToString(_globalmontotramite),
                                        ut._formatticktofecha(mostCurrent.activityBA, DateTime.getNow(), "yyyy-MM-dd HH:mm:ss"),
                                        String.valueOf(config._globalusuariohh),
                                        String.valueOf(starter._globalcliente._agrupacion_alterna)});
                                break;
                            case 14:
                                this.state = 31;
                                if (!_mensaje.equals("")) {
                                    this.state = 16;
                                } else {
                                    this.state = 18;
                                }
                                break;
                            case 16:
                                this.state = 31;
                                // A failed header insert is shown with its error text; after the
                                // box is dismissed everything is rolled back and the sub ends.
                                Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando TRAMITE_DOCS_ENC: " + _mensaje), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                                Common.WaitFor("msgbox_result", processBA, this, null);
                                this.state = 57;
                                return;
                            case 57:
                                this.state = 31;
                                _result = (Integer) result[0];
                                _mierror = true;
                                _fin(true);
                                return;
                            case 18:
                                this.state = 19;
                                break;
                            case 19:
                                this.state = 30;
                                // Loops over every cursor row, i from 0 to row count - 1, through
                                // states 58 (test) and 59 (increment), and inserts only the rows
                                // the list marks selected. Item positions equal cursor rows, so
                                // IsSelected(i) and setPosition(i) refer to the same document.
                                step = 1;
                                limit = mostCurrent._tbcxccreditos.getRowCount() - 1;
                                _i = 0;
                                this.state = 58;
                                break;
                            case 58:
                                this.state = 30;
                                if (step > 0 && _i <= limit || step < 0 && _i >= limit) {
                                    this.state = 21;
                                }
                                break;
                            case 59:
                                this.state = 58;
                                _i += step;
                                break;
                            case 21:
                                this.state = 22;
                                break;
                            case 22:
                                this.state = 29;
                                if (mostCurrent._dtgfacturasxtramitar.IsSelected(_i)) {
                                    this.state = 24;
                                }
                                break;
                            case 24:
                                this.state = 25;
                                mostCurrent._tbcxccreditos.setPosition(_i);
                                _query = "";
                                // Detail row: MONTO_TRAMITE is the document's current SALDO_ACTUAL
                                // and FECHA_EMISION its FECHA_DOCUMENTO. FECHA_VENCIMIENTO is
                                // recomputed as FECHA_DOCUMENTO plus the client's _dias_credito
                                // days rather than copied. For example, a document dated day D
                                // with 30 credit days gets D + 30, and PLAZO stores the 30.
                                _query = _query + "INSERT INTO TRAMITE_DOCS_DET ";
                                _query = _query + "( ";
                                _query = _query + "\t COD_CIA ";
                                _query = _query + "\t,RUTA ";
                                _query = _query + "\t,RUTA_ORIGEN ";
                                _query = _query + "\t,NUM_TRAMITE ";
                                _query = _query + "\t,COD_TIPO_DOCUMENTO ";
                                _query = _query + "\t,NUM_DOCUMENTO ";
                                _query = _query + "\t,MONTO_TRAMITE ";
                                _query = _query + "\t,FECHA_EMISION ";
                                _query = _query + "\t,FECHA_VENCIMIENTO ";
                                _query = _query + "\t,PLAZO ";
                                _query = _query + "\t,ENVIADO ";
                                _query = _query + "\t,NUM_CIERRE ";
                                _query = _query + "\t,PROCESADO_CONECTOR ";
                                _query = _query + "\t,AGRUPACION_ALTERNA ";
                                _query = _query + ") ";
                                _query = _query + "VALUES ";
                                _query = _query + "( ";
                                _query = _query + "\t ? ";
                                _query = _query + "\t,? ";
                                _query = _query + "\t,? ";
                                _query = _query + "\t,? ";
                                _query = _query + "\t,? ";
                                _query = _query + "\t,? ";
                                _query = _query + "\t,CAST (? AS MONEY ) ";
                                _query = _query + "\t,? ";
                                _query = _query + "\t,? ";
                                _query = _query + "\t,? ";
                                _query = _query + "\t,0 ";
                                _query = _query + "\t,NULL ";
                                _query = _query + "\t,NULL ";
                                _query = _query + "\t,? ";
                                _query = _query + ") ";
                                _mensaje = _ejecutarqueryparametros(_query, new Object[] {
                                        String.valueOf(starter._globalcliente._cod_cia),
                                        String.valueOf(starter._globalcliente._ruta),
                                        mostCurrent._tbcxccreditos.GetString("RUTA_ORIGEN"),
                                        BA.NumberToString(_globalconsecutivo),
                                        mostCurrent._tbcxccreditos.GetString("COD_TIPO_DOCUMENTO"),
                                        mostCurrent._tbcxccreditos.GetString("NUM_DOCUMENTO"),
                                        mostCurrent._tbcxccreditos.GetString("SALDO_ACTUAL"),
                                        ut._formatticktofecha(mostCurrent.activityBA, DateTime.DateParse(mostCurrent._tbcxccreditos.GetString("FECHA_DOCUMENTO")), "yyyy-MM-dd"),
                                        ut._formatticktofecha(mostCurrent.activityBA, DateTime.Add(DateTime.DateParse(mostCurrent._tbcxccreditos.GetString("FECHA_DOCUMENTO")), 0, 0, starter._globalcliente._dias_credito), "yyyy-MM-dd"),
                                        starter._globalcliente._dias_credito,
                                        String.valueOf(starter._globalcliente._agrupacion_alterna)});
                                break;
                            case 25:
                                this.state = 28;
                                if (!_mensaje.equals("")) {
                                    this.state = 27;
                                }
                                break;
                            case 27:
                                this.state = 30;
                                // A failed detail insert leaves the loop, so the error is shown
                                // and the transaction rolled back.
                                _mierror = true;
                                break;
                            case 28:
                                this.state = 29;
                                break;
                            case 29:
                                this.state = 59;
                                break;
                            case 30:
                                this.state = 31;
                                break;
                            case 31:
                                this.state = 46;
                                // After the loop, a non-empty _mensaje means a detail insert
                                // failed; its text is shown and everything is rolled back.
                                if (!_mensaje.equals("")) {
                                    this.state = 33;
                                } else {
                                    this.state = 35;
                                }
                                break;
                            case 33:
                                this.state = 46;
                                Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando TRAMITE_DOCS_DET: " + _mensaje), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                                Common.WaitFor("msgbox_result", processBA, this, null);
                                this.state = 60;
                                return;
                            case 60:
                                this.state = 46;
                                _result = (Integer) result[0];
                                _mierror = true;
                                _fin(true);
                                return;
                            case 35:
                                this.state = 36;
                                break;
                            case 36:
                                this.state = 41;
                                if (starter._globalcliente._agrupacion_alterna.equals("")) {
                                    this.state = 38;
                                } else {
                                    this.state = 40;
                                }
                                break;
                            case 38:
                                this.state = 41;
                                // The stored NUM_TRAMITE is the number handed to the next
                                // procedure, and it is raised only after the header and details
                                // are written. For example, a stored 41 is used for this procedure
                                // and becomes 42. The CAST lets the +1 work when the column holds
                                // the number as text. CONSECUTIVO is keyed by the route the number
                                // was read from, CONSECUTIVO_ALTERNO by the client's route and
                                // grouping.
                                _query = "UPDATE CONSECUTIVO SET NUM_TRAMITE = CAST(NUM_TRAMITE AS NUMERIC(18)) + 1 WHERE COD_CIA = ? and RUTA = ? ";
                                break;
                            case 40:
                                this.state = 41;
                                _query = "UPDATE CONSECUTIVO_ALTERNO SET NUM_TRAMITE = CAST(NUM_TRAMITE AS NUMERIC(18)) + 1 WHERE COD_CIA = ? and RUTA = ? and AGRUPACION_ALTERNA = ? ";
                                break;
                            case 41:
                                this.state = 42;
                                // The argument count follows the query: two for CONSECUTIVO and
                                // three for CONSECUTIVO_ALTERNO. The grouping is tested again here
                                // rather than remembered, and LoadFormWithMessage may have cleared
                                // it when no alternate counter row existed.
                                if (starter._globalcliente._agrupacion_alterna.equals("")) {
                                    _mensaje = _ejecutarqueryparametros(_query, new Object[] {
                                            String.valueOf(starter._globalcliente._cod_cia),
                                            starter._globalparametros._cliente_centralizado ? String.valueOf(starter._globalruta) : String.valueOf(starter._globalcliente._ruta)});
                                } else {
                                    _mensaje = _ejecutarqueryparametros(_query, new Object[] {
                                            String.valueOf(starter._globalcliente._cod_cia),
                                            String.valueOf(starter._globalcliente._ruta),
                                            String.valueOf(starter._globalcliente._agrupacion_alterna)});
                                }
                                break;
                            case 42:
                                this.state = 45;
                                if (!_mensaje.equals("")) {
                                    this.state = 44;
                                }
                                break;
                            case 44:
                                this.state = 45;
                                // A failed counter update rolls back the header and detail rows
                                // too, so the procedure number stays free.
                                Common.Msgbox2Async(BA.ObjectToCharSequence("Error actualizando CONSECUTIVO: " + _mensaje), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                                Common.WaitFor("msgbox_result", processBA, this, null);
                                this.state = 61;
                                return;
                            case 61:
                                this.state = 45;
                                _result = (Integer) result[0];
                                _mierror = true;
                                _fin(true);
                                return;
                            case 45:
                                this.state = 46;
                                break;
                            case 46:
                                this.state = 49;
                                break;
                            // Any exception inside the transaction's try block is logged, shown
                            // with its message and rolled back.
                            case 48:
                                this.state = 49;
                                this.catchState = 0;
                                Common.LogImpl("880740530", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                                Common.Msgbox2Async(BA.ObjectToCharSequence("Error: " + Common.LastException(mostCurrent.activityBA).getMessage()), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                                Common.WaitFor("msgbox_result", processBA, this, null);
                                this.state = 62;
                                return;
                            case 62:
                                this.state = 49;
                                _result = (Integer) result[0];
                                _mierror = true;
                                _fin(true);
                                return;
                            case 49:
                                this.state = 54;
                                this.catchState = 0;
                                // Only the success path reaches here with an empty _mensaje; a
                                // non-empty one is shown as information and rolled back.
                                if (_mensaje.equals("")) {
                                    this.state = 51;
                                } else {
                                    this.state = 53;
                                }
                                break;
                            case 51:
                                this.state = 54;
                                // Commits, then hands the procedure number to
                                // actramitarfacturasimprimir through its static fields, with
                                // ORIGINAL as the print type, and asks the runtime to run its
                                // Activity_Inicio. Close is given as the exit sub with this class
                                // as the origin, so leaving the printing activity also closes this
                                // one.
                                _fin(false);
                                actramitarfacturasimprimir._numtramite = BA.NumberToString(_globalconsecutivo);
                                actramitarfacturasimprimir._tipoimpresion = "ORIGINAL";
                                actramitarfacturasimprimir._vienedeadministrardatos = false;
                                actramitarfacturasimprimir._activityorigen = actramitarfacturas.getObject();
                                actramitarfacturasimprimir._nombresubaejecutaralsalir = "Close";
                                Common.CallSubDelayed(processBA, actramitarfacturasimprimir.getObject(), "Activity_Inicio");
                                break;
                            case 53:
                                this.state = 54;
                                Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_info, processBA, true);
                                Common.WaitFor("msgbox_result", processBA, this, null);
                                this.state = 63;
                                return;
                            case 63:
                                this.state = 54;
                                _result = (Integer) result[0];
                                _mierror = true;
                                _fin(true);
                                return;
                            case 54:
                                this.state = -1;
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Exceptions outside any try block (catchState 0) propagate. Others are
                    // recorded for LastException, and the loop continues at the catch state.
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
     * Runs as a resumable sub because it waits on message boxes; this method returns at the first
     * wait.
     */
    public static void _loadformwithmessage() throws Exception {
        ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
        rsub.resume(processBA, null);
    }

    /**
     * Fills the form for a new procedure. It shows a progress dialog and reads the next procedure
     * number. It then writes the number, today's date, the client's code and name and a zero total
     * into the fields, and loads the list. An empty list shows a warning and closes the activity;
     * a failure reading the counter shows the error and leaves the form unfilled.
     */
    public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
        public ResumableSub_LoadFormWithMessage(actramitarfacturas parent) {
            this.parent = parent;
        }

        actramitarfacturas parent;
        SQL.CursorWrapper _drconsecutivo = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                this.state = 1;
                                break;
                            case 1:
                                this.state = 53;
                                this.catchState = 52;
                                this.state = 3;
                                break;
                            case 3:
                                this.state = 4;
                                this.catchState = 52;
                                // Progress dialog with an empty message; each exit path below
                                // hides it.
                                Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence(""), false);
                                _horainicio_trámite = ut._formatticktofecha(mostCurrent.activityBA, DateTime.getNow(), "yyyy-MM-dd HH:mm:ss");
                                _drconsecutivo = new SQL.CursorWrapper();
                                break;
                            case 4:
                                this.state = 46;
                                this.catchState = 41;
                                this.state = 6;
                                break;
                            case 6:
                                this.state = 7;
                                this.catchState = 41;
                                // Reset first, so a missing counter row leaves 0 rather than a
                                // number from an earlier load.
                                _globalconsecutivo = 0L;
                                break;
                            case 7:
                                this.state = 36;
                                if (starter._globalcliente._agrupacion_alterna.equals("")) {
                                    this.state = 9;
                                } else {
                                    this.state = 20;
                                }
                                break;
                            case 9:
                                this.state = 10;
                                break;
                            case 10:
                                this.state = 15;
                                // A centralized client reads the counter for the global route;
                                // other clients read it for their own route.
                                if (starter._globalparametros._cliente_centralizado) {
                                    this.state = 12;
                                } else {
                                    this.state = 14;
                                }
                                break;
                            case 12:
                                this.state = 15;
                                _drconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2("Select NUM_TRAMITE from CONSECUTIVO WHERE COD_CIA = ? and RUTA = ?", new String[] {String.valueOf(starter._globalcliente._cod_cia), String.valueOf(starter._globalruta)}));
                                break;
                            case 14:
                                this.state = 15;
                                _drconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2("Select NUM_TRAMITE from CONSECUTIVO WHERE COD_CIA = ? and RUTA = ?", new String[] {String.valueOf(starter._globalcliente._cod_cia), String.valueOf(starter._globalcliente._ruta)}));
                                break;
                            case 15:
                                this.state = 18;
                                if (_drconsecutivo.getRowCount() > 0) {
                                    this.state = 17;
                                }
                                break;
                            case 17:
                                this.state = 18;
                                _drconsecutivo.setPosition(0);
                                _globalconsecutivo = _drconsecutivo.GetLong("NUM_TRAMITE");
                                break;
                            case 18:
                                this.state = 36;
                                break;
                            case 20:
                                this.state = 21;
                                // A client with a grouping reads its own counter, keyed by
                                // company, the client's route and the grouping.
                                _drconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2("Select NUM_TRAMITE from CONSECUTIVO_ALTERNO WHERE COD_CIA = ? AND RUTA = ? AND AGRUPACION_ALTERNA = ?", new String[] {String.valueOf(starter._globalcliente._cod_cia), String.valueOf(starter._globalcliente._ruta), String.valueOf(starter._globalcliente._agrupacion_alterna)}));
                                break;
                            case 21:
                                this.state = 35;
                                // With no CONSECUTIVO_ALTERNO row for the grouping, the client's
                                // grouping is cleared in the shared starter._globalcliente and the
                                // plain CONSECUTIVO counter is read instead. That cleared value
                                // later makes the save write an empty AGRUPACION_ALTERNA and raise
                                // CONSECUTIVO. For example, a client with grouping G and no
                                // alternate row is then treated like an ungrouped client.
                                if (_drconsecutivo.getRowCount() <= 0) {
                                    this.state = 23;
                                } else {
                                    this.state = 34;
                                }
                                break;
                            case 23:
                                this.state = 24;
                                starter._globalcliente._agrupacion_alterna = "";
                                _drconsecutivo.Close();
                                break;
                            case 24:
                                this.state = 29;
                                if (starter._globalparametros._cliente_centralizado) {
                                    this.state = 26;
                                } else {
                                    this.state = 28;
                                }
                                break;
                            case 26:
                                this.state = 29;
                                _drconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2("Select NUM_TRAMITE from CONSECUTIVO WHERE COD_CIA = ? and RUTA = ?", new String[] {String.valueOf(starter._globalcliente._cod_cia), String.valueOf(starter._globalruta)}));
                                break;
                            case 28:
                                this.state = 29;
                                _drconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2("Select NUM_TRAMITE from CONSECUTIVO WHERE COD_CIA = ? and RUTA = ?", new String[] {String.valueOf(starter._globalcliente._cod_cia), String.valueOf(starter._globalcliente._ruta)}));
                                break;
                            case 29:
                                this.state = 32;
                                if (_drconsecutivo.getRowCount() > 0) {
                                    this.state = 31;
                                }
                                break;
                            case 31:
                                this.state = 32;
                                _drconsecutivo.setPosition(0);
                                _globalconsecutivo = _drconsecutivo.GetLong("NUM_TRAMITE");
                                break;
                            case 32:
                                this.state = 35;
                                break;
                            case 34:
                                this.state = 35;
                                _drconsecutivo.setPosition(0);
                                _globalconsecutivo = _drconsecutivo.GetLong("NUM_TRAMITE");
                                break;
                            case 35:
                                this.state = 36;
                                break;
                            case 36:
                                this.state = 39;
                                // The counter cursor is closed whichever branch opened it.
                                if (_drconsecutivo.IsInitialized()) {
                                    this.state = 38;
                                }
                                break;
                            case 38:
                                this.state = 39;
                                _drconsecutivo.Close();
                                break;
                            case 39:
                                this.state = 46;
                                break;
                            // A failure while reading the counter hides the dialog, closes any
                            // open cursor and shows the error. Once the box is dismissed the sub
                            // ends without filling the fields or the list.
                            case 41:
                                this.state = 42;
                                this.catchState = 52;
                                Common.ProgressDialogHide();
                                break;
                            case 42:
                                this.state = 45;
                                if (_drconsecutivo.IsInitialized()) {
                                    this.state = 44;
                                }
                                break;
                            case 44:
                                this.state = 45;
                                _drconsecutivo.Close();
                                break;
                            case 45:
                                this.state = 46;
                                Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo leer la tabla Consecutivo. Error: " + Common.LastException(mostCurrent.activityBA).getMessage()), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                                Common.WaitFor("msgbox_result", processBA, this, null);
                                this.state = 54;
                                return;
                            case 54:
                                this.state = 46;
                                _result = (Integer) result[0];
                                return;
                            case 46:
                                this.state = 47;
                                this.catchState = 52;
                                // Reached only when reading the counter did not throw; the number
                                // shown is _globalconsecutivo, which is 0 when no counter row was
                                // found.
                                mostCurrent._edtramitenum._settext(BA.NumberToString(_globalconsecutivo));
                                mostCurrent._lblfecha._settext(ut._formatticktofecha(mostCurrent.activityBA, DateTime.getNow(), "dd/MM/yyyy"));
                                mostCurrent._edclientecodigo._settext(starter._globalcliente._no_cliente);
                                mostCurrent._edclientenombre._settext(starter._globalcliente._getnombre());
                                // The total is zeroed and written as 0.00 before the list loads,
                                // because _loadgridcxccreditos adds the preselected balances to
                                // the number in this box.
                                _globalmontotramite = 0.0;
                                mostCurrent._edtotaltramite._settext(Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, _globalmontotramite), 1, 2, 2, true));
                                _loadgridcxccreditos();
                                break;
                            case 47:
                                this.state = 50;
                                // With no eligible documents it hides the dialog and warns. Once
                                // the box is dismissed it asks the runtime to run Close, which
                                // notifies the caller and finishes.
                                if (mostCurrent._tbcxccreditos.getRowCount() <= 0) {
                                    this.state = 49;
                                }
                                break;
                            case 49:
                                this.state = 50;
                                Common.ProgressDialogHide();
                                Common.Msgbox2Async(BA.ObjectToCharSequence("No hay documentos de cr\u00e9dito por tramitar o los documentos de cr\u00e9dito fueron previamente tramitados. Verifique! "), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_warning, processBA, true);
                                Common.WaitFor("msgbox_result", processBA, this, null);
                                this.state = 55;
                                return;
                            case 55:
                                this.state = 50;
                                _result = (Integer) result[0];
                                Common.CallSubDelayed(processBA, actramitarfacturas.getObject(), "Close");
                                return;
                            case 50:
                                this.state = 53;
                                Common.ProgressDialogHide();
                                break;
                            // Exceptions outside the counter block are only logged, and the dialog
                            // is hidden.
                            case 52:
                                this.state = 53;
                                this.catchState = 0;
                                Common.LogImpl("880871526", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                                Common.ProgressDialogHide();
                                break;
                            case 53:
                                this.state = -1;
                                this.catchState = 0;
                                break;
                            default:
                                break;
                        }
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
     * Rebuilds the cursor and the list from the database. It keeps the first visible row when the
     * list already had items and preselects documents as the query marks them.
     */
    public static String _loadgridcxccreditos() throws Exception {
        int _itemactual = 0;
        String _query = "";
        int _i = 0;
        // The first visible row is remembered only when there were items, and the list is emptied
        // before it is refilled.
        if (mostCurrent._dtgfacturasxtramitar.NumberOfItems() > 0) {
            _itemactual = mostCurrent._dtgfacturasxtramitar.GetFirstVisiblePosition();
            mostCurrent._dtgfacturasxtramitar.ClearContent(mostCurrent.activityBA);
        } else {
            _itemactual = 0;
        }
        _query = "";
        // With _selecciona_docs_cxc_default, every row comes back with the check-mark string in
        // SelectCredito and is preselected below; otherwise the column holds a space and nothing
        // is preselected.
        if (starter._globalparametros._selecciona_docs_cxc_default) {
            _query = _query + "SELECT C.rowid,   '\u221a' AS SelectCredito, ";
        } else {
            _query = _query + "SELECT C.rowid,   ' ' AS SelectCredito, ";
        }
        _query = _query + "  C.COD_TIPO_DOCUMENTO,  ";
        _query = _query + "\tC.NUM_DOCUMENTO,  ";
        _query = _query + "\tC.SALDO_ACTUAL,  ";
        _query = _query + "\tC.FECHA_VENCIMIENTO,  ";
        _query = _query + "\tC.MONTO_ORIGINAL,  ";
        _query = _query + "\tC.FECHA_DOCUMENTO, ";
        _query = _query + "\tC.RUTA_ORIGEN ";
        _query = _query + "FROM COBRO_CREDITOS_DEBITOS AS C  ";
        _query = _query + "INNER JOIN COBRO_DOCUMENTOS_TIPOS AS CT ";
        _query = _query + "    ON C.COD_TIPO_DOCUMENTO = CT.COD_TIPO_DOCUMENTO ";
        _query = _query + "WHERE (C.NO_CLIENTE = ?) ";
        _query = _query + "AND (C.COD_CIA = ?) ";
        String[] _args;
        // A centralized client sees its documents from every route; otherwise the client's route
        // is added as a third condition. The args array has one entry per ? in both cases.
        if (!starter._globalparametros._cliente_centralizado) {
            _query = _query + "AND (C.RUTA = ?) ";
            _args = new String[] {String.valueOf(starter._globalcliente._no_cliente), String.valueOf(starter._globalcliente._cod_cia), String.valueOf(starter._globalcliente._ruta)};
        } else {
            _args = new String[] {String.valueOf(starter._globalcliente._no_cliente), String.valueOf(starter._globalcliente._cod_cia)};
        }
        // Keeps only credit document types with a positive balance. It excludes any document
        // already in a procedure whose header ESTADO is not 'N', matched on company, route, origin
        // route, type and number. Rows are ordered by due date, earliest first.
        _query = _query + "AND (CT.CREDITO = 1) ";
        _query = _query + "AND (C.SALDO_ACTUAL > 0) ";
        _query = _query + "AND NOT EXISTS ";
        _query = _query + "( ";
        _query = _query + "\tSELECT 1  ";
        _query = _query + "\tFROM TRAMITE_DOCS_DET TD ";
        _query = _query + "\tINNER JOIN TRAMITE_DOCS_ENC TE ";
        _query = _query + "\t\tON TD.COD_CIA = TE.COD_CIA ";
        _query = _query + "\t\tAND TD.RUTA = TE.RUTA ";
        _query = _query + "\t\tAND TD.NUM_TRAMITE = TE.NUM_TRAMITE ";
        _query = _query + "\t\tAND TE.ESTADO <> 'N' ";
        _query = _query + "\t\tAND TD.COD_CIA = C.COD_CIA ";
        _query = _query + "\t\tAND TD.RUTA = C.RUTA ";
        _query = _query + "\t\tAND TD.RUTA_ORIGEN = C.RUTA_ORIGEN ";
        _query = _query + "\t\tAND TD.COD_TIPO_DOCUMENTO = C.COD_TIPO_DOCUMENTO ";
        _query = _query + "\t\tAND TD.NUM_DOCUMENTO = C.NUM_DOCUMENTO ";
        _query = _query + ") ";
        _query = _query + "ORDER BY CAST(C.FECHA_VENCIMIENTO AS DATETIME) ASC ";
        mostCurrent._tbcxccreditos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2(_query, _args));
        final int limitItems = mostCurrent._tbcxccreditos.getRowCount() - 1;
        // Each row becomes one item whose id and position equal its cursor index, which the
        // filler, the total and the save rely on.
        for (_i = 0; _i <= limitItems; _i++) {
            mostCurrent._tbcxccreditos.setPosition(_i);
            mostCurrent._dtgfacturasxtramitar.AddItem("dtgFacturasXTramitar", _i);
        }
        // Restores the previous scroll position only if that row still exists.
        if (_itemactual < mostCurrent._tbcxccreditos.getRowCount()) {
            mostCurrent._dtgfacturasxtramitar.JumpTo(_itemactual, false);
        }
        final int limitSelection = mostCurrent._tbcxccreditos.getRowCount() - 1;
        // Preselected balances are added to the total box as plain numbers so Double.parseDouble
        // can read it; the grouped format is applied only at the end. For example, balances 1500.5
        // and 250 take the box from 0.00 to 1500.5 to 1750.5. With nothing preselected, the box is
        // parsed as it stood on entry, such as the 0.00 LoadFormWithMessage writes.
        for (_i = 0; _i <= limitSelection; _i++) {
            mostCurrent._tbcxccreditos.setPosition(_i);
            if (mostCurrent._tbcxccreditos.GetString("SelectCredito").equals("\u221a")) {
                mostCurrent._dtgfacturasxtramitar.SetSelected(_i, true);
                mostCurrent._edtotaltramite._settext(BA.NumberToString(ut._cdbl(mostCurrent.activityBA, mostCurrent._edtotaltramite._gettext()) + ut._cdbl(mostCurrent.activityBA, mostCurrent._tbcxccreditos.GetDouble("SALDO_ACTUAL"))));
            }
        }
        _globalmontotramite = Double.parseDouble(mostCurrent._edtotaltramite._gettext());
        mostCurrent._edtotaltramite._settext(Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, mostCurrent._edtotaltramite._gettext()), 1, 2, 2, true));
        return "";
    }

    /**
     * Runs one parameterized statement and returns "" on success. On failure it records the
     * exception as LastException and returns its message, or its toString when the message is
     * null. Callers test for a non-empty result instead of catching.
     */
    private static String _ejecutarqueryparametros(String _query, Object[] _args) {
        try {
            starter._sql1.ExecNonQuery2(_query, Common.ArrayToList(_args));
        } catch (Exception e) {
            processBA.setLastException(e);
            return e.getMessage() == null ? e.toString() : e.getMessage();
        }
        return "";
    }

    /**
     * Default callback target and sub name until a caller sets them before the activity opens.
     */
    public static String _process_globals() throws Exception {
        _activityorigen = new Object();
        _nombresubaejecutaralsalir = "";
        return "";
    }

    /**
     * Back reaches Close through here, so Back and the other exits leave the same way.
     */
    public static String _salir() throws Exception {
        _close();
        return "";
    }

    /**
     * Creates the list; the data is loaded later by LoadFormWithMessage.
     */
    public static String _subnew() throws Exception {
        _creargridfacturasxtramitar();
        return "";
    }

    /**
     * Sums SALDO_ACTUAL over every list item the list marks selected and stores the result in
     * _globalmontotramite for the header insert. For example, balances 100, 200 and 300 with rows
     * 0 and 2 selected give 400, shown as 400.00. It leaves the cursor on the last row.
     */
    public static String _totalizarcreditosseleccionados() throws Exception {
        double _t = 0;
        int _i = 0;
        _t = 0;
        final int limit2 = mostCurrent._dtgfacturasxtramitar.NumberOfItems() - 1;
        for (_i = 0; _i <= limit2; _i++) {
            mostCurrent._tbcxccreditos.setPosition(_i);
            if (mostCurrent._dtgfacturasxtramitar.IsSelected(_i)) {
                _t = _t + ut._cdbl(mostCurrent.activityBA, mostCurrent._tbcxccreditos.GetDouble("SALDO_ACTUAL"));
            }
        }
        _globalmontotramite = _t;
        mostCurrent._edtotaltramite._settext(Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, _t), 1, 2, 2, true));
        return "";
    }

    /**
     * The resumable subs receive the msgbox_result value through WaitFor as result[0]; this
     * handler itself does nothing.
     */
    public static void _msgbox_result(int _result) throws Exception {
    }
}

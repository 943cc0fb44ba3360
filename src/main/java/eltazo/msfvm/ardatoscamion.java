/*
 * Shows a data-entry screen for a truck's plate number and starting and ending odometer readings.
 * It prefills them from the first row of the DATOS_TEMP table, checks them, saves them back to
 * that table and copies them into the ut module. The standard B4A lifecycle code builds a
 * process-wide BA once and polls until the layout has a size. It then raises the globals and
 * activity_create events before routing key, menu, pause and resume events to the static subs.
 * Those subs reach the views through the static mostCurrent. On leaving, _close delayed-calls the
 * sub named in _nombresubaejecutaralsalir on _activityorigen, so both must be set before the
 * screen closes.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.msedittext;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity host for the B4A screen: it owns the layout, forwards Android callbacks as B4A events,
 * and keeps its cross-instance state in static fields.
 */
public class ardatoscamion extends Activity implements B4AActivity{
	/**
	 * Instance currently in front; set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. Every static sub below dereferences it, so they must run while an instance
	 * is current.
	 */
	public static ardatoscamion mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. It is reset by each onCreate, so
	 * afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, then false for good; it
	 * is passed to _activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process and reused afterwards. Every event in this file
	 * is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout; onResume treats a null value here as the first
	 * resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read only when the options menu is built.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Lazily cached result of subExists("activity_keypress"); null means not yet looked up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Target object for the callback raised in _close. _process_globals resets it to a plain new
 * Object().
 */
public static Object _activityorigen = null;
public static String _nombresubaejecutaralsalir = "";
/**
 * True only after the save flow has written DATOS_TEMP without error. _salir and a failed save set
 * it back to false.
 */
public static boolean _registroexitoso = false;
/**
 * Whether the final odometer reading is mandatory. _activity_create sets it true only when the
 * initial field is visible and came prefilled. Otherwise it keeps the false set by _globals.
 */
public static boolean _validakilometraje_final = false;
public Common __c = null;
/**
 * These wrappers start empty in _globals. LoadLayout("arDatosCamion") in _activity_create attaches
 * them to the designer views.
 */
public msedittext _ednumplaca = null;
public msedittext _edkilometraje_inicial = null;
public msedittext _edkilometraje_final = null;
public LabelWrapper _lblnumplaca = null;
public LabelWrapper _lblkilometraje_inicial = null;
public LabelWrapper _lblkilometraje_final = null;
public dateutils _dateutils = null;
public keyboardmanager _keyboardmanager = null;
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
public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that code run from the hooks below already sees this
        // instance as current.
        mostCurrent = this;
        // The process BA is built only once. Later creations, such as after a rotation, reuse it
        // and finish any earlier instance that is still alive.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.ardatoscamion");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (ardatoscamion).");
                previous.finish();
            }
        }
        // Stays paused until afterFirstLayout has raised activity_create, so events are not
        // delivered to the script too early.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the previous instance's activity BA until afterFirstLayout publishes a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout wait is posted here only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5);
        }
    }

    /**
     * Polls every 5 ms until the layout has a nonzero width. It then pins the layout params to the
     * measured size and runs afterFirstLayout exactly once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            // Guards against running again after a stale post, and against running after the
            // instance has left the foreground.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixing the params to the measured size keeps later layout passes from changing the
            // size that activity_create lays views out against.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending; in that
        // case nothing is initialised.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.ardatoscamion");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views that LoadLayout is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.ardatoscamion", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, then _globals creates the view wrappers. activity_create
        // dereferences those wrappers, so this order is required.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (ardatoscamion) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If activity_create let another instance become current, the resume step is skipped for
        // this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ardatoscamion) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Forces the options menu to be rebuilt so that items added during activity_create appear;
        // the reflective call is skipped below API 11.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu", (Class<?>[]) null).invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on the first item, so a screen that adds no items leaves it null and
        // onCreateOptionsMenu returns false.
        if (menuItems == null)
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when the script handles
            // activity_actionbarhomeclick. Reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar", (Class<?>[]) null).invoke(this, (Object[]) null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem menuItem = menu.add(bmi.title);
            if (bmi.drawable != null)
                menuItem.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises "<eventname>_click" with the event name lowercased, which matches
            // how the B4A subs are looked up.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is consumed here, so it never reaches the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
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
        // The event is raised only if the sub exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return ardatoscamion.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Key handling order: the hook first, then activity_keypress if it exists, then the
        // default Activity behaviour.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // For the back key on API 18 and above, the script call is posted to the handler and
            // the key is reported as consumed at once. The script's answer is then applied from
            // the posted runnable.
            if (keyCode == 4 && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed handleKey = new HandleKeyDelayed();
                handleKey.kc = keyCode;
                BA.handler.post(handleKey);
                return true;
            }
            else {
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
         * A null or true result from activity_keypress consumes the key. A false result for the
         * back key finishes the activity here. Any other false result lets the key fall through.
         * In this screen, back calls _salir and returns true, so _salir's own _close ends the
         * screen.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same pattern as onKeyDown for activity_keyup. That sub does not exist in this screen, so
        // the default handling applies.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses before afterFirstLayout (_activity still null), or pauses of an instance that is
        // no longer current, raise nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Open message boxes are dismissed so they do not outlive the paused window.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ardatoscamion) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ardatoscamion) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause set, the pause event is raised but the instance stays current and
        // unpaused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is pausing without finishing is remembered. A new instance can
        // then finish it in onCreate.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the back-reference so a destroyed instance is not targeted by the next onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The first resume is handled inside afterFirstLayout. Later resumes raise activity_resume
        // through a posted message.
        if (activityBA != null) { // not the first resume
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the instance weakly. The posted resume is dropped if the activity has been collected,
     * or if it is no longer mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            ardatoscamion current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ardatoscamion) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // The result goes to the BA first, which dispatches it to whatever started the activity,
        // and then to the hook.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raising "globals" runs _globals, which recreates this screen's view wrappers.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // One event is raised per requested permission. The boolean is true when the matching
        // grant result is 0.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Reflectively calls the main module's initializeProcessGlobals; any failure is rethrown unchecked
 * and stops the activity start.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", (Class<?>[]) null).invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * A progress dialog stays up while the screen loads. The ut values are zeroed first, so an exit
 * without saving leaves them empty. Field visibility follows the starter's global parameters. The
 * fields are prefilled from the first DATOS_TEMP row, and zero readings are shown as blank. The
 * visible initial field then decides whether the final reading is required.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
SQL.CursorWrapper _tmpregistrostabla = null;
mostCurrent._activity.LoadLayout("arDatosCamion",mostCurrent.activityBA);
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),false);
mostCurrent._ut._numplaca = "";
mostCurrent._ut._kilometraje_inicial = 0;
mostCurrent._ut._kilometraje_final = 0;
mostCurrent._ednumplaca._setvisible(mostCurrent._starter._globalparametros._indicar_num_placa);
mostCurrent._lblnumplaca.setVisible(mostCurrent._starter._globalparametros._indicar_num_placa);
mostCurrent._edkilometraje_inicial._setvisible(mostCurrent._starter._globalparametros._indicar_kilometraje);
mostCurrent._lblkilometraje_inicial.setVisible(mostCurrent._starter._globalparametros._indicar_kilometraje);
mostCurrent._edkilometraje_final._setvisible(mostCurrent._starter._globalparametros._indicar_kilometraje);
mostCurrent._lblkilometraje_final.setVisible(mostCurrent._starter._globalparametros._indicar_kilometraje);
mostCurrent._ednumplaca._getvisible();
mostCurrent._ednumplaca._settext("");
mostCurrent._edkilometraje_inicial._settext("");
mostCurrent._edkilometraje_final._settext("");
_tmpregistrostabla = new SQL.CursorWrapper();
try {
_tmpregistrostabla = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("SELECT * FROM DATOS_TEMP "));
// Only the first row is read; with no rows the three fields stay blank.
if (_tmpregistrostabla.getRowCount()>0) { 
_tmpregistrostabla.setPosition(0);
mostCurrent._ednumplaca._settext(_tmpregistrostabla.GetString("NUM_PLACA"));
mostCurrent._edkilometraje_inicial._settext(_tmpregistrostabla.GetString("KILOMETRAJE_INICIAL"));
mostCurrent._edkilometraje_final._settext(_tmpregistrostabla.GetString("KILOMETRAJE_FINAL"));
 };
// A stored zero is shown as an empty field. For example, KILOMETRAJE_INICIAL "1500" and
// KILOMETRAJE_FINAL "0" leave "1500" in the initial field and a blank final field.
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edkilometraje_inicial._gettext())==0.0) { 
mostCurrent._edkilometraje_inicial._settext("");
 };
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edkilometraje_final._gettext())==0.0) { 
mostCurrent._edkilometraje_final._settext("");
 };
// Continuing that example: the initial field is not blank, so the final reading becomes required,
// is enabled and gets the focus. A blank initial field instead disables the final field and
// focuses the initial one.
if (mostCurrent._edkilometraje_inicial._getvisible()) { 
if ((mostCurrent._edkilometraje_inicial._gettext()).equals("")) { 
_validakilometraje_final = false;
mostCurrent._edkilometraje_final._setenabled(false);
mostCurrent._edkilometraje_inicial._requestfocus();
 }else {
_validakilometraje_final = true;
mostCurrent._edkilometraje_final._setenabled(true);
mostCurrent._edkilometraje_final._requestfocus();
 };
 };
 } 
       catch (Exception e) {
			// Errors are logged and otherwise ignored. The cursor is still closed and the dialog
			// hidden below.
			processBA.setLastException(e);
Common.LogImpl("8133496897",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// The cursor is initialised only if ExecQuery succeeded. This check keeps Close from running on
// the empty wrapper created above.
if (_tmpregistrostabla.IsInitialized()) { 
_tmpregistrostabla.Close();};
Common.ProgressDialogHide();
return "";
}
public static String  _activity_inicio() throws Exception{
// Wraps the activity's root view as a ConcreteViewWrapper and passes it to ut._rayasfondo.
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject()))));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back leaves the screen through _salir, which discards the entry. Returning true stops the key
// from also finishing the activity through runDirectly.
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
_salir();
return true;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _close() throws Exception{
// CallSubDelayed queues the call, so the origin sub runs after this one has returned. The activity
// is finished right after queuing it.
Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static String  _ednumplaca_enterpressed() throws Exception{
// Pressing Enter in the plate field runs the same validate-and-save flow as the title gesture.
_lbltitulo_clickderecho();
return "";
}
public static String  _ednumplaca_textchanged(String _old,String _new) throws Exception{
// ut._numplaca follows every edit; _salir clears it again when the screen is left without saving.
mostCurrent._ut._numplaca = mostCurrent._ednumplaca._gettext();
return "";
}
public static String  _globals() throws Exception{
// New wrappers are created on every globals run, so the previous instance's views are never
// reused.
mostCurrent._ednumplaca = new msedittext();
mostCurrent._edkilometraje_inicial = new msedittext();
mostCurrent._edkilometraje_final = new msedittext();
mostCurrent._lblnumplaca = new LabelWrapper();
mostCurrent._lblkilometraje_inicial = new LabelWrapper();
mostCurrent._lblkilometraje_final = new LabelWrapper();
_validakilometraje_final = false;
return "";
}
public static void  _lbltitulo_clickderecho() throws Exception{
// The parent is null. Every parent.xxx access in the resumable sub refers to a static member,
// which Java resolves by type, so the null parent is never dereferenced.
ResumableSub_lblTitulo_ClickDerecho rsub = new ResumableSub_lblTitulo_ClickDerecho(null);
rsub.resume(processBA, null);
}
// Validates the entered truck data and saves it to DATOS_TEMP; each message box suspends the sub until msgbox_result.
public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
public ResumableSub_lblTitulo_ClickDerecho(eltazo.msfvm.ardatoscamion parent) {
this.parent = parent;
}
eltazo.msfvm.ardatoscamion parent;
/**
 * Holds the message of a save exception. An empty value at state 48 means the save succeeded.
 */
String _mensaje = "";
SQL.CursorWrapper _tmpregistrostabla = null;
String _query = "";
/**
 * Button index returned by the message box. It is stored but never tested, because each box only
 * offers OK.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// The loop advances through numbered states until a message box is shown (return after WaitFor) or
// state -1 is reached. After each warning the resumed state only refocuses the offending field and
// returns, so the run ends there and saving has to be triggered again.
while (true) {
try {
        switch (state) {
            case -1:
return;

            case 0:
this.state = 1;
_query = "";
_mensaje = "";
break;

case 1:
this.state = 8;
// The plate check applies only when the global parameter asks for a plate; otherwise it jumps
// straight to the odometer checks at state 8.
if (parent.mostCurrent._starter._globalparametros._indicar_num_placa) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
// Whitespace-only text counts as blank because the text is trimmed first.
if ((parent.mostCurrent._ednumplaca._gettext().trim()).equals("")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el n\u00famero de placa del cami\u00f3n. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning,parent.processBA,true);
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 54;
return;

case 7:
this.state = 8;
break;

case 8:
this.state = 33;
// When odometer readings are not requested, every odometer check is skipped and the flow goes
// straight to saving at state 33.
if (parent.mostCurrent._starter._globalparametros._indicar_kilometraje) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
break;

case 11:
this.state = 32;
// A blank initial reading is always an error here. The remaining checks in states 15 to 29 run
// only when it is not blank.
if ((parent.mostCurrent._edkilometraje_inicial._gettext().trim()).equals("")) { 
this.state = 13;
}else {
this.state = 15;
}
break;

case 13:
this.state = 32;
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el kilometraje inicial del cami\u00f3n. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning,parent.processBA,true);
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 55;
return;

case 15:
this.state = 16;
break;

case 16:
this.state = 31;
// A blank final reading is rejected only when _validakilometraje_final is set.
if ((parent.mostCurrent._edkilometraje_final._gettext().trim()).equals("") && parent._validakilometraje_final) { 
this.state = 18;
}else {
this.state = 20;
}
break;

case 18:
this.state = 31;
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el kilometraje final del cami\u00f3n. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning,parent.processBA,true);
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 56;
return;

case 20:
this.state = 21;
break;

case 21:
this.state = 24;
// The conversion goes through ut._cdbl. A reading of 0 or less is rejected, so "0" fails here even
// though it passed the blank check.
if (parent.mostCurrent._ut._cdbl(parent.mostCurrent.activityBA,parent.mostCurrent._edkilometraje_inicial._gettext())<=0.0) { 
this.state = 23;
}
break;

case 23:
this.state = 24;
Common.Msgbox2Async(BA.ObjectToCharSequence("El kilometraje inicial del cami\u00f3n debe ser mayor que cero. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning,parent.processBA,true);
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 57;
return;

case 24:
this.state = 27;
// The final reading must be positive only when it is required.
if (parent.mostCurrent._ut._cdbl(parent.mostCurrent.activityBA,parent.mostCurrent._edkilometraje_final._gettext())<=0.0 && parent._validakilometraje_final) { 
this.state = 26;
}
break;

case 26:
this.state = 27;
Common.Msgbox2Async(BA.ObjectToCharSequence("El kilometraje final del cami\u00f3n debe ser mayor que cero. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning,parent.processBA,true);
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 58;
return;

case 27:
this.state = 30;
// Compares the converted values. For example, an initial 1200 with a final 1100 fails when the
// final reading is required; 1200 with 1250 passes.
if (parent.mostCurrent._ut._cdbl(parent.mostCurrent.activityBA,parent.mostCurrent._edkilometraje_inicial._gettext())>parent.mostCurrent._ut._cdbl(parent.mostCurrent.activityBA,parent.mostCurrent._edkilometraje_final._gettext()) && parent._validakilometraje_final) { 
this.state = 29;
}
break;

case 29:
this.state = 30;
Common.Msgbox2Async(BA.ObjectToCharSequence("El kilometraje inicial del cami\u00f3n no puede ser mayor que el kilometraje final. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning,parent.processBA,true);
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 59;
return;

case 30:
this.state = 31;
break;

case 31:
this.state = 32;
break;

case 32:
this.state = 33;
break;

case 33:
this.state = 34;
_tmpregistrostabla = new SQL.CursorWrapper();
_query = "SELECT * FROM DATOS_TEMP ";
break;

case 34:
// catchState 44 routes any exception thrown in states 36 to 41 to the error state. State 45 is the
// common exit reached after both success and error.
this.state = 45;
this.catchState = 44;
this.state = 36;
break;

case 36:
this.state = 37;
this.catchState = 44;
_tmpregistrostabla = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), parent.mostCurrent._starter._sql1.ExecQuery(_query));
break;

case 37:
this.state = 42;
// An existing row is updated; an empty table gets a first row inserted.
if (_tmpregistrostabla.getRowCount()>0) { 
this.state = 39;
}else {
this.state = 41;
}
break;

case 39:
this.state = 42;
_tmpregistrostabla.setPosition(0);
_query = "";
// The statement has no WHERE clause, so it rewrites every row of DATOS_TEMP. The plate is bound as
// a parameter. The readings pass through _cdbl and BA.NumberToString and are written into the SQL
// text.
_query = _query+"UPDATE DATOS_TEMP ";
_query = _query+"SET NUM_PLACA = ?";
_query = _query+"   ,KILOMETRAJE_INICIAL = "+BA.NumberToString(parent.mostCurrent._ut._cdbl(parent.mostCurrent.activityBA,parent.mostCurrent._edkilometraje_inicial._gettext()))+" ";
_query = _query+"   ,KILOMETRAJE_FINAL = "+BA.NumberToString(parent.mostCurrent._ut._cdbl(parent.mostCurrent.activityBA,parent.mostCurrent._edkilometraje_final._gettext()))+" ";
parent.mostCurrent._starter._sql1.ExecNonQuery2(_query, Common.ArrayToList(new Object[] {parent.mostCurrent._ednumplaca._gettext()}));
break;

case 41:
this.state = 42;
_query = "";
// Same value handling as the update: the plate is the single bound parameter and both readings are
// embedded as numbers.
_query = _query+"INSERT INTO DATOS_TEMP (NUM_PLACA,KILOMETRAJE_INICIAL,KILOMETRAJE_FINAL) VALUES (?,"+BA.NumberToString(parent.mostCurrent._ut._cdbl(parent.mostCurrent.activityBA,parent.mostCurrent._edkilometraje_inicial._gettext()))+","+BA.NumberToString(parent.mostCurrent._ut._cdbl(parent.mostCurrent.activityBA,parent.mostCurrent._edkilometraje_final._gettext()))+")";
parent.mostCurrent._starter._sql1.ExecNonQuery2(_query, Common.ArrayToList(new Object[] {parent.mostCurrent._ednumplaca._gettext()}));
break;

case 42:
this.state = 45;
break;

case 44:
this.state = 45;
this.catchState = 0;
// The exception text is kept so that state 48 takes the failure branch and state 52 shows it to
// the user.
_mensaje = Common.LastException(parent.mostCurrent.activityBA).getMessage();
Common.LogImpl("8133955654",_mensaje,0);
break;

case 45:
this.state = 48;
// Reset before closing so that an exception thrown by Close is rethrown rather than looped back
// into state 44.
this.catchState = 0;
if (_tmpregistrostabla.IsInitialized()) { 
this.state = 47;
}
break;

case 47:
this.state = 48;
_tmpregistrostabla.Close();
break;

case 48:
this.state = 53;
// Success is decided only by whether an exception message was captured.
if ((_mensaje).equals("")) { 
this.state = 50;
}else {
this.state = 52;
}
break;

case 50:
this.state = 53;
parent.mostCurrent._ut._numplaca = parent.mostCurrent._ednumplaca._gettext();
// The readings are copied into ut as ints, so a fractional reading is truncated: 1500.7 becomes
// 1500.
parent.mostCurrent._ut._kilometraje_inicial = (int) (parent.mostCurrent._ut._cdbl(parent.mostCurrent.activityBA,parent.mostCurrent._edkilometraje_inicial._gettext()));
parent.mostCurrent._ut._kilometraje_final = (int) (parent.mostCurrent._ut._cdbl(parent.mostCurrent.activityBA,parent.mostCurrent._edkilometraje_final._gettext()));
parent._registroexitoso = true;
Common.ToastMessageShow(BA.ObjectToCharSequence("Registro con \u00e9xito!"),true);
// _close raises the caller's callback and finishes the screen, so the toast is the only
// confirmation shown here.
_close();
break;

case 52:
this.state = 53;
// The save error is shown with the critical icon, and after it is dismissed the screen stays open.
Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_critical,parent.processBA,true);
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 60;
return;

case 53:
this.state = -1;
break;

case 54:
// Resuming after the plate warning only refocuses the field. The state set here is never reached,
// because the method returns and no further WaitFor is pending.
this.state = 7;
_result = (Integer) result[0];
parent.mostCurrent._ednumplaca._requestfocus();
return;

case 55:
this.state = 32;
_result = (Integer) result[0];
parent.mostCurrent._edkilometraje_inicial._requestfocus();
return;

case 56:
this.state = 31;
_result = (Integer) result[0];
parent.mostCurrent._edkilometraje_final._requestfocus();
return;

case 57:
// Selecting all the text in the field lets the next keystroke replace the rejected reading.
this.state = 24;
_result = (Integer) result[0];
parent.mostCurrent._edkilometraje_inicial._requestfocus();
parent.mostCurrent._edkilometraje_inicial._selectall();
return;

case 58:
this.state = 27;
_result = (Integer) result[0];
parent.mostCurrent._edkilometraje_final._requestfocus();
parent.mostCurrent._edkilometraje_final._selectall();
return;

case 59:
this.state = 30;
_result = (Integer) result[0];
parent.mostCurrent._edkilometraje_final._requestfocus();
parent.mostCurrent._edkilometraje_final._selectall();
return;

case 60:
this.state = 53;
_result = (Integer) result[0];
// Marks the failed save and continues to state 53, which ends the sub.
parent._registroexitoso = false;
break;

default:
break;
}
} 
       catch (Exception e) {
			// With catchState 0 there is no handler for the current state, so the exception
			// escapes resume. Otherwise the loop continues at the handler state and records the
			// exception for LastException.
			if (catchState == 0)
			    throw e;
			state = catchState;
			parent.processBA.setLastException(e);}
}
}
}
public static String  _process_globals() throws Exception{
// These reset to their defaults at process start, so a screen opened without setting them
// delayed-calls an empty sub name on a plain object.
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_registroexitoso = false;
return "";
}
public static String  _salir() throws Exception{
// Leaving without saving clears the success flag and the plate in ut. The ut readings keep the
// zeros set in _activity_create.
_registroexitoso = false;
mostCurrent._ut._numplaca = "";
_close();
return "";
}
/**
 * The body is empty; the save flow receives the message-box result through WaitFor as result[0].
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}

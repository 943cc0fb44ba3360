/*
 * Runs the first screen of the process: it hosts the BA event runtime, takes the user through the
 * runtime permissions and system settings the rest of the code waits for, can download and install
 * an update package, and then hands control to another activity. Android lifecycle callbacks
 * become named events such as activity_create, activity_resume and activity_keypress, raised
 * through the static processBA, and the static underscore methods are the handlers for them.
 * Startup goes onCreate, then WaitForLayout until the root layout has a size, then
 * afterFirstLayout, which sets up process and activity globals and raises create and resume.
 * Longer flows are ResumableSub state machines that stop at Common.WaitFor and are resumed by
 * activity_permissionresult, msgbox_result, jobdone or complete events. LoadFormWithMessage is the
 * central flow: _cargandopermisos guards it against re-entry, and Activity_Resume starts it again
 * while any static permission flag is still false.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.AB.ABZipUnzip.ABZipUnzip;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can register menu items on it. State is split in two: the
 * static processBA and the static flags outlive single instances, while activityBA, layout and
 * _activity belong to the instance that afterFirstLayout finished.
 */
public class main extends Activity implements B4AActivity {
    /**
     * Permission flags that LoadFormWithMessage sets to true once the permission is granted or is
     * not needed on this SDK. _activity_create resets all of them except
     * _ignoringbatteryoptimizations, and Activity_Resume reruns the flow while any of them is
     * false.
     */
    public static boolean _access_fine_location;
    public static Object _activityorigen;
    public static boolean _bluetooth_connect;
    /**
     * Re-entrancy guard for LoadFormWithMessage: set in its state 4 and cleared in state 121, or
     * just before the flow leaves to open a settings screen in states 136 and 137.
     */
    public static boolean _cargandopermisos;
    /**
     * Reset only by _process_globals, not by _activity_create, so once set it stays true across
     * re-created instances in the same process.
     */
    public static boolean _ignoringbatteryoptimizations;
    /**
     * Set to a context-bound JavaObject in _activity_create, but _urldecode assigns a new
     * URLDecoder wrapper to it on every call.
     */
    public static JavaObject _jo;
    /**
     * Initialized once per process in _activity_create; on SDK 30 and above its _haspermission
     * result decides whether storage counts as granted.
     */
    public static manageexternalstorage _mes;
    public static String _nombresubaejecutaralsalir = "";
    /**
     * Filled from the usuario and password query parameters of the login deep link handled in
     * Activity_Resume; empty otherwise.
     */
    public static String _password = "";
    /**
     * Becomes true when LoadFormWithMessage calls _entrar, so later runs that reach the
     * all-granted branch don't start the login flow a second time.
     */
    public static boolean _permitir;
    public static Phone _phone;
    public static boolean _post_notifications;
    public static boolean _read_external_storage;
    public static boolean _read_phone_state;
    public static String _usuario = "";
    public static boolean _write_external_storage;
    /**
     * Cleared in onCreate and set by WaitForLayout just before it calls afterFirstLayout, which
     * limits that call to one per onCreate.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark
     * processBA as paused.
     */
    public static boolean dontPause;
    /**
     * These two match the no-title and full-screen window settings applied in onCreate.
     */
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Passed as firstTime to activity_create; true only for the first creation in the process and
     * cleared right after that event.
     */
    static boolean isFirst = true;
    /**
     * The instance in the foreground: set in onCreate and onResume, cleared in onPause unless
     * dontPause is true. Static handlers reach activityBA, _activity and _rp through it, so they
     * need a current instance.
     */
    public static main mostCurrent;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created by the first onCreate in the process and reused by later instances; it loads this
     * class's event subs and dispatches every named event raised here.
     */
    public static BA processBA;
    /**
     * Makes initializeProcessGlobals run its body once per process.
     */
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    /**
     * Items the runtime adds through addMenuItem before the options menu is built; stays null when
     * no item is added.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether activity_keypress and activity_keyup handlers exist; null until the first key
     * event looks them up, so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Both are created per instance by _globals, which runs on the globals event raised from
     * afterFirstLayout.
     */
    public PanelWrapper _npnlpromonumar = null;
    public RuntimePermissions _rp = null;
    public dateutils _dateutils = null;
    public keyboardmanager _keyboardmanager = null;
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

    /**
     * Sets up the window and an empty BALayout, then defers the rest of creation until that layout
     * has been measured, because afterFirstLayout needs a real size.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The first instance in the process builds the shared BA, loads its subs from this class
        // and sets the density used for layout scaling. Later instances reuse it and finish an
        // earlier instance that is still alive, so only one copy of this screen is kept.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.main"))
                    .loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = main.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (main).");
                    activity.finish();
                }
            }
        }
        // Marked as paused until resume is raised, either by afterFirstLayout or by a
        // ResumeMessage.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature 1 is Window.FEATURE_NO_TITLE and flag 1024 is
        // WindowManager.LayoutParams.FLAG_FULLSCREEN; the feature request has to come before
        // setContentView.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the activity BA left by a previous instance; afterFirstLayout installs this
        // instance's own one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Cleared so that WaitForLayout runs afterFirstLayout for this instance and not only for
        // the first one in the process.
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The starter helper receives the WaitForLayout runnable; only when it returns true is the
        // runnable also posted here with a 5 ms delay.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    /**
     * Finishes creation once the root layout has a size: it builds this instance's activityBA,
     * wraps the activity, runs the process and instance globals, raises activity_create and then
     * activity_resume. Any instance that is no longer mostCurrent when this runs does nothing.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        // Published to the shared BA only weakly, so the process-wide object does not keep this
        // activity alive.
        activityBA = new BA(this, layout, main.processBA, "eltazo.msfvm", "eltazo.msfvm.main");
        main.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restarts the id counter that ViewWrapper uses for views created from here on.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL on the first creation only and CREATE with the
        // objects it needs every time, and the activity wrapper is bound again afterwards.
        if (BA.isShellModeRuntimeCheck(main.processBA)) {
            if (isFirst) {
                main.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = main.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.main", processBA, activityBA, _activity,
                    Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the per-instance globals event and before
        // activity_create, which reads _mes and _jo.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo(new StringBuilder("** Activity (main) Create ").append(isFirst ? "(first time)" : "").append(" **")
                .toString());
        // isFirst is cleared only after this event, so every later creation in the process passes
        // false to _activity_create.
        main.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again because code run from activity_create can pause this instance or make
        // another one current; resume is then left to that instance.
        if (this != mostCurrent) {
            return;
        }
        // For the first creation, resume is raised directly here; onResume only posts a
        // ResumeMessage once activityBA exists.
        main.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        main.processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and above so
        // onCreateOptionsMenu runs again and sees any items added during activity_create; a
        // failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu", null).invoke(this, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the list on the first item; items are kept in the order they are added, and that
     * order is the menu order.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * Builds the options menu from menuItems unless a hook takes it over; returning false shows no
     * menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick handler exists; any failure is printed and the menu is
            // still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", null).invoke(this, null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu entirely and the item list is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            // setShowAsAction(1) is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied through reflection
            // only to items flagged addToBar.
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A click raises the item's event name lowercased plus _click, for example event name
            // Item1 raises item1_click.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * The action bar home button has the id android.R.id.home and is turned into the
     * activity_actionbarhomeclick event; other items go to the default handling.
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
     * Always returns true so the menu stays visible; the hook can still change it first.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    /**
     * Lifecycle callbacks with nothing of their own to do are only passed on to the runtime hooks.
     */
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

    /**
     * Raised only when a handler exists, so there is no cost for instances without one.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Class token used by CallSubDelayed, WaitFor, StopService and JavaObject initialisation to
     * point at this module.
     */
    public static Class<?> getObject() {
        return main.class;
    }

    /**
     * A hook gets the key first; otherwise activity_keypress decides, and a key nobody handles
     * goes to the default Activity behaviour.
     */
    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // Key code 4 is KEYCODE_BACK. On API 18 and above it is reported as consumed at once,
            // and the keypress event runs later on the handler, where HandleKeyDelayed finishes
            // the activity if the handler returns false.
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys are handled synchronously; only an explicit false from the handler lets
            // the key fall through.
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    /**
     * A null result from activity_keyup counts as handled, so only an explicit false lets the key
     * fall through to the default handling.
     */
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
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * setIntent makes GetStartingIntent in Activity_Resume return this new intent, so a deep link
     * arriving while the activity exists is processed on the next resume.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Raises activity_pause only for the current, fully created instance, then records this
     * instance in previousOne when it is not finishing.
     */
    @Override
    public void onPause() {
        super.onPause();
        // _activity is null until afterFirstLayout has run, so an instance paused before its first
        // layout raises nothing.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed before the pause event so they do not outlive the
        // activity.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Clearing mostCurrent makes ResumeMessage and the static handlers ignore this instance
        // until onResume makes it current again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is not finishing may still exist when the next onCreate runs, which
        // then finishes it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    /**
     * Clears previousOne so a destroyed instance is never finished again by a later onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * On the first resume activityBA is still null and no ResumeMessage is posted, because
     * afterFirstLayout raises resume itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * The result goes to processBA with its intent first; the hook then gets only the request and
     * result codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals and creates the per-instance objects.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    /**
     * Raises activity_permissionresult once per permission with the pair (name, grantResults[i] ==
     * 0), where 0 is PackageManager.PERMISSION_GRANTED. For two permissions with results {0, -1}
     * the events are (first, true) and (second, false). The events are queued instead of called
     * inline and resume whichever sub is waiting on that event; requestCode is not used.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            Object[] eventArgs = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    /**
     * True when this activity or any activity listed here has a non-null mostCurrent. The
     * non-short-circuit | evaluates every term, so each listed class is touched on every call.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null | acanalisisventa.mostCurrent != null | acatendercliente_menu.mostCurrent != null
                | acatenderclientenoatender.mostCurrent != null | acatenderclientenuevo.mostCurrent != null
                | acatenderclienteseleccionar.mostCurrent != null | acatenderclientessolicitardatos.mostCurrent != null
                | acautorizacionestoken.mostCurrent != null | acautorizacionestokenlimitecredito.mostCurrent != null
                | accambiardescuento.mostCurrent != null | accambiarprecio.mostCurrent != null
                | accambiarprecioarintp.mostCurrent != null | accxc.mostCurrent != null
                | accxcreciboimpresion.mostCurrent != null | accxp.mostCurrent != null
                | accxpformapago.mostCurrent != null | accxpreciboimpresion.mostCurrent != null
                | acdevolucion.mostCurrent != null | acdevolucionimprimir.mostCurrent != null
                | acformapago.mostCurrent != null | acimprimirnotacredito.mostCurrent != null
                | aclotesdetalle.mostCurrent != null | acpedido.mostCurrent != null
                | acpedidoentregar.mostCurrent != null | acpedidoimprimirdocumento.mostCurrent != null
                | acpedidolistaprecioconsulta.mostCurrent != null | acpedidoregalia.mostCurrent != null
                | acrecibosindetalle.mostCurrent != null | actramitarfacturas.mostCurrent != null
                | actramitarfacturasimprimir.mostCurrent != null | adadministrardatos_menu.mostCurrent != null
                | adadministrardatosdepositos.mostCurrent != null | adadministrardatosdevoluciones.mostCurrent != null
                | adadministrardatosfacturas.mostCurrent != null | adadministrardatosgastos.mostCurrent != null
                | adadministrardatosmovimientos.mostCurrent != null | adadministrardatospedidos.mostCurrent != null
                | adadministrardatospedidosarticulostotal.mostCurrent != null
                | adadministrardatosrecibos.mostCurrent != null | adadministrardatosreciboscxp.mostCurrent != null
                | adadministrardatostramitefacturas.mostCurrent != null | aiadministrararticulos.mostCurrent != null
                | aiadministrarinventario_menu.mostCurrent != null | aiadministrarinventarioconsulta.mostCurrent != null
                | aiadministrarinventariovermovimientos.mostCurrent != null | arasistirruta_menu.mostCurrent != null
                | arasistirrutacheckin.mostCurrent != null | arasistirrutacierre.mostCurrent != null
                | arasistirrutacxc.mostCurrent != null | arasistirrutadepositosbancarios.mostCurrent != null
                | arasistirrutaformapago.mostCurrent != null | arasistirrutagastos.mostCurrent != null
                | arasistirrutarechazasolicitdevolucion.mostCurrent != null | arconfiguracion.mostCurrent != null
                | ardatoscamion.mostCurrent != null | armetaproyeccionventa.mostCurrent != null
                | clshaciendacheckereditable.mostCurrent != null | imprimirdocumentos.mostCurrent != null
                | mamovimientosarticulos.mostCurrent != null | mamovimientosarticulosaplicar.mostCurrent != null
                | mamovimientosarticulosimprimir.mostCurrent != null | mploginusuarios.mostCurrent != null
                | mplogomindinsoft.mostCurrent != null | mpmensajes.mostCurrent != null
                | mpmenuprincipal.mostCurrent != null | msinputdialog.mostCurrent != null
                | serialsoftware.mostCurrent != null | ssincronizar.mostCurrent != null
                | ssincronizar_log.mostCurrent != null | ssincronizarescogerplacascarga.mostCurrent != null
                | ssincronizarescogerrutascarga.mostCurrent != null;
    }

    /**
     * Handler for activity_create. It sets up _mes on the first creation only, clears the
     * permission flags so each new instance checks them again, binds _jo to the context and queues
     * LoadFormWithMessage.
     */
    public static String _activity_create(boolean firstTime) throws Exception {
        if (firstTime) {
            // A failure to initialize _mes is stored and logged, not rethrown, so the rest of
            // creation still runs.
            try {
                _mes._initialize(processBA, getObject(), "MES");
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("8131077", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
        }
        // _ignoringbatteryoptimizations is not reset here; it keeps the value a previous run set.
        _read_phone_state = false;
        _read_external_storage = false;
        _write_external_storage = false;
        _access_fine_location = false;
        _post_notifications = false;
        _bluetooth_connect = false;
        _permitir = false;
        _jo.InitializeContext(processBA);
        // Queued with CallSubDelayed, so the permission flow starts after this event has returned
        // rather than inside it.
        Common.CallSubDelayed(processBA, getObject(), "LoadFormWithMessage");
        return "";
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        return "";
    }

    /**
     * Handler for activity_resume. It reads a login deep link from the starting intent, then
     * restarts LoadFormWithMessage when it is not already running and any permission flag is still
     * false.
     */
    public static String _activity_resume() throws Exception {
        new IntentWrapper();
        // Returns the intent from onNewIntent when one has arrived, otherwise the one that started
        // the activity.
        IntentWrapper intent = mostCurrent._activity.GetStartingIntent();
        if (intent != null) {
            String uri = intent.GetData();
            // Any exception while reading the link is caught by the outer catch and only logged,
            // so resume still goes on to the permission check.
            try {
                if (uri.startsWith("vendorapp://login")) {
                    // The query string carries credentials, so only the part before it is logged
                    Common.LogImpl("8262152", "Deep Link: "
                            + (uri.contains("?") ? uri.substring(0, uri.indexOf("?")) : uri), 0);
                    new Map();
                    // The parameters are split and URL-decoded by _parsequerystring; a link
                    // without a query gives an empty map.
                    Map params = _parsequerystring(uri);
                    // Both parameters are needed; with either missing, a toast reports the missing
                    // parameters and the stored credentials stay unchanged.
                    if (params.ContainsKey("usuario") && params.ContainsKey("password")) {
                        try {
                            _usuario = BA.ObjectToString(params.Get("usuario"));
                            _password = BA.ObjectToString(params.Get("password"));
                        } catch (Exception e) {
                            processBA.setLastException(e);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Ingreso normal"), false);
                            Common.LogImpl("8262162", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),
                                    0);
                        }
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Usuario: " + _usuario
                                + ". Bienvenido a F\u00e9nix"), false);
                    } else {
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Par\u00e1metros faltantes en el deep link"),
                                true);
                    }
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("8262170", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
        }
        // Prevents a second copy of the flow while the first is waiting on a dialog or permission
        // request.
        if (_cargandopermisos) {
            Common.LogImpl("8262176",
                    "Activity_Resume: LoadFormWithMessage ya est\u00e1 corriendo, no se llama de nuevo.", 0);
            return "";
        }
        // This is how the flow continues after the user returns from a settings screen opened in
        // LoadFormWithMessage states 136 or 137: the flag checked there is still false, so the
        // flow runs again.
        if (!_read_phone_state || !_read_external_storage || !_write_external_storage || !_access_fine_location
                || !_post_notifications || !_bluetooth_connect || !_ignoringbatteryoptimizations) {
            Common.CallSubDelayed(processBA, getObject(), "LoadFormWithMessage");
        }
        return "";
    }

    /**
     * Starts the update sub, which runs until its first wait, and returns its wrapper so a caller
     * can Wait For its complete event.
     */
    public static Common.ResumableSubWrapper _actualizarfenix() throws Exception {
        ResumableSub_ActualizarFenix resumable = new ResumableSub_ActualizarFenix(null);
        resumable.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                resumable);
    }

    /**
     * Calls PackageManager.canRequestPackageInstalls through JavaObject reflection; the callers in
     * this class only reach it on SDK 26 and above.
     */
    public static boolean _canrequestpackageinstalls() throws Exception {
        JavaObject context = new JavaObject();
        context.InitializeContext(processBA);
        new JavaObject();
        return BA.ObjectToBoolean(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                context.RunMethod("getPackageManager", (Object[]) Common.Null)))
                .RunMethod("canRequestPackageInstalls", (Object[]) Common.Null));
    }

    /**
     * Requests ACCESS_FINE_LOCATION and completes with the granted flag from the permission
     * result.
     */
    public static Common.ResumableSubWrapper _checkandrequestaccesfinelocationpermission() throws Exception {
        ResumableSub_CheckAndRequestAccesFineLocationPermission permission = new ResumableSub_CheckAndRequestAccesFineLocationPermission(null);
        permission.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                permission);
    }

    /**
     * Completes with true when notifications need no request, otherwise with the result of a
     * POST_NOTIFICATIONS request.
     */
    public static Common.ResumableSubWrapper _checkandrequestnotificationpermission() throws Exception {
        ResumableSub_CheckAndRequestNotificationPermission permission = new ResumableSub_CheckAndRequestNotificationPermission(null);
        permission.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                permission);
    }

    /**
     * Completes with true when the device can install a downloaded APK, false once a blocking
     * message has been acknowledged.
     */
    public static Common.ResumableSubWrapper _checkinstallationrequirements() throws Exception {
        ResumableSub_CheckInstallationRequirements requirements = new ResumableSub_CheckInstallationRequirements(null);
        requirements.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                requirements);
    }

    /**
     * Reads the unknown-sources setting the way each SDK range stores it. SDK 26 and above always
     * returns true, because there the per-app check through _canrequestpackageinstalls applies
     * instead. SDK 17 to 20 reads Settings.Global, and everything else reads it through
     * Phone.GetSettings. For example, SDK 19 takes the Settings.Global path, while SDK 24 and SDK
     * 16 use Phone.GetSettings; only the value "1" counts as enabled.
     */
    public static boolean _checknonmarketappsenabled() throws Exception {
        if (Phone.getSdkVersion() >= 26) {
            return true;
        }
        if (Phone.getSdkVersion() >= 17 && Phone.getSdkVersion() < 21) {
            JavaObject context = new JavaObject();
            context.InitializeContext(processBA);
            new JavaObject();
            JavaObject contentResolver = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                    context.RunMethod("getContentResolver", (Object[]) Common.Null));
            JavaObject settingsGlobal = new JavaObject();
            settingsGlobal.InitializeStatic("android.provider.Settings.Global");
            return settingsGlobal.RunMethod("getString",
                    new Object[]{contentResolver.getObject(), "install_non_market_apps"}).equals("1");
        }
        return Phone.GetSettings("install_non_market_apps").equals("1");
    }

    /**
     * Fire and forget: the sub runs until its first wait, and no wrapper is returned, so callers
     * do not wait for it.
     */
    public static void _entrar() throws Exception {
        new ResumableSub_Entrar(null).resume(processBA, null);
    }

    /**
     * Per-instance globals, created on the globals event; LoadFormWithMessage uses _rp for its
     * runtime permission requests.
     */
    public static String _globals() throws Exception {
        mostCurrent._npnlpromonumar = new PanelWrapper();
        mostCurrent._rp = new RuntimePermissions();
        return "";
    }

    /**
     * Runs the install sub and returns its wrapper; ActualizarFenix waits for its complete event.
     */
    public static Common.ResumableSubWrapper _instalarupdate() throws Exception {
        ResumableSub_InstalarUpdate update = new ResumableSub_InstalarUpdate(null);
        update.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), update);
    }

    /**
     * Started without a wrapper; re-entry is blocked inside the sub through _cargandopermisos, not
     * here.
     */
    public static void _loadformwithmessage() throws Exception {
        new ResumableSub_LoadFormWithMessage(null).resume(processBA, null);
    }

    /**
     * Splits everything after the first ? on & and each pair on =, URL-decoding key and value. For
     * a query of usuario=u1&password=p%40 the map gets usuario to u1 and password to p@. A pair
     * that does not split into exactly two parts, such as flag or a=b=c, is skipped. A repeated
     * key keeps the later value, and a pair that fails to decode is logged and skipped.
     */
    public static Map _parsequerystring(String uri) throws Exception {
        Map params = new Map();
        params.Initialize();
        if (uri.contains("?")) {
            String queryString = uri.substring(uri.indexOf("?") + 1);
            for (String pair : Regex.Split("&", queryString)) {
                String[] keyValue = Regex.Split("=", pair);
                if (keyValue.length == 2) {
                    try {
                        params.Put(_urldecode(keyValue[0]), _urldecode(keyValue[1]));
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        Common.LogImpl("8917516", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                    }
                }
            }
        }
        return params;
    }

    /**
     * Runs the process-globals sub of every module once per process, in the order listed; this
     * class's own defaults are set between keyboardmanager and the other modules.
     */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            // The flag is set before the calls, so a failure part-way is not retried by a later
            // instance.
            processGlobalsRun = true;
            try {
                dateutils._process_globals();
                keyboardmanager._process_globals();
                _process_globals();
                acanalisisventa._process_globals();
                acatendercliente_menu._process_globals();
                acatenderclientenoatender._process_globals();
                acatenderclientenuevo._process_globals();
                acatenderclienteseleccionar._process_globals();
                acatenderclientessolicitardatos._process_globals();
                acautorizacionestoken._process_globals();
                acautorizacionestokenlimitecredito._process_globals();
                accambiardescuento._process_globals();
                accambiarprecio._process_globals();
                accambiarprecioarintp._process_globals();
                accxc._process_globals();
                accxcreciboimpresion._process_globals();
                accxp._process_globals();
                accxpformapago._process_globals();
                accxpreciboimpresion._process_globals();
                acdevolucion._process_globals();
                acdevolucionimprimir._process_globals();
                acformapago._process_globals();
                acimprimirnotacredito._process_globals();
                aclotesdetalle._process_globals();
                acpedido._process_globals();
                acpedidoentregar._process_globals();
                acpedidoimprimirdocumento._process_globals();
                acpedidolistaprecioconsulta._process_globals();
                acpedidoregalia._process_globals();
                acrecibosindetalle._process_globals();
                actramitarfacturas._process_globals();
                actramitarfacturasimprimir._process_globals();
                adadministrardatos_menu._process_globals();
                adadministrardatosdepositos._process_globals();
                adadministrardatosdevoluciones._process_globals();
                adadministrardatosfacturas._process_globals();
                adadministrardatosgastos._process_globals();
                adadministrardatosmovimientos._process_globals();
                adadministrardatospedidos._process_globals();
                adadministrardatospedidosarticulostotal._process_globals();
                adadministrardatosrecibos._process_globals();
                adadministrardatosreciboscxp._process_globals();
                adadministrardatostramitefacturas._process_globals();
                aiadministrararticulos._process_globals();
                aiadministrarinventario_menu._process_globals();
                aiadministrarinventarioconsulta._process_globals();
                aiadministrarinventariovermovimientos._process_globals();
                arasistirruta_menu._process_globals();
                arasistirrutacheckin._process_globals();
                arasistirrutacierre._process_globals();
                arasistirrutacxc._process_globals();
                arasistirrutadepositosbancarios._process_globals();
                arasistirrutaformapago._process_globals();
                arasistirrutagastos._process_globals();
                arasistirrutarechazasolicitdevolucion._process_globals();
                arconfiguracion._process_globals();
                ardatoscamion._process_globals();
                armetaproyeccionventa._process_globals();
                charts._process_globals();
                clshaciendacheckereditable._process_globals();
                config._process_globals();
                documentoelectronicosinc._process_globals();
                imprimirdocumentos._process_globals();
                mamovimientosarticulos._process_globals();
                mamovimientosarticulosaplicar._process_globals();
                mamovimientosarticulosimprimir._process_globals();
                mploginusuarios._process_globals();
                mplogomindinsoft._process_globals();
                mpmensajes._process_globals();
                mpmenuprincipal._process_globals();
                msinputdialog._process_globals();
                prm._process_globals();
                receiverbarcode._process_globals();
                serialsoftware._process_globals();
                sincronizar_parcial._process_globals();
                ssincronizar._process_globals();
                ssincronizar_log._process_globals();
                ssincronizarescogerplacascarga._process_globals();
                ssincronizarescogerrutascarga._process_globals();
                starter._process_globals();
                trackinggps._process_globals();
                ulv._process_globals();
                ut._process_globals();
                httputils2service._process_globals();
                xuiviewsutils._process_globals();
            } catch (Exception e) {
                // Any failure is rethrown unchecked, which aborts afterFirstLayout for the
                // instance that triggered it.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Process-wide defaults: every permission flag starts false, the credentials empty, and _mes,
     * _phone and _jo are created but not initialized; _activity_create initializes _mes and _jo.
     */
    public static String _process_globals() throws Exception {
        _activityorigen = new Object();
        _nombresubaejecutaralsalir = "";
        _usuario = "";
        _password = "";
        _permitir = false;
        _read_phone_state = false;
        _read_external_storage = false;
        _write_external_storage = false;
        _access_fine_location = false;
        _post_notifications = false;
        _bluetooth_connect = false;
        _phone = new Phone();
        _mes = new manageexternalstorage();
        _ignoringbatteryoptimizations = false;
        _jo = new JavaObject();
        _cargandopermisos = false;
        return "";
    }

    /**
     * Decodes with java.net.URLDecoder and UTF-8, so a%20b becomes a b and a + becomes a space; a
     * malformed escape such as %zz throws, which _parsequerystring catches. Each call also
     * replaces the shared _jo.
     */
    public static String _urldecode(String value) throws Exception {
        return BA.ObjectToString((_jo = new JavaObject()).InitializeStatic("java.net.URLDecoder")
                .RunMethod("decode", new Object[]{value, "UTF-8"}));
    }

    /**
     * Asks PowerManager whether this package is exempt from battery optimizations.
     * LoadFormWithMessage state 96 invokes it by name through reflection and only on SDK 23 and
     * above, where the method exists.
     */
    public boolean isIgnoringBatteryOptimizations() {
        String packageName = getPackageName();
        return ((PowerManager) getSystemService("power")).isIgnoringBatteryOptimizations(packageName);
    }

    /**
     * Opens a battery settings screen: the general optimization list when the app is already
     * exempt, otherwise the request screen for this package through a package: data URI.
     * LoadFormWithMessage state 137 invokes it by name.
     */
    public void ShowPermissionDialog() {
        Intent intent = new Intent();
        String packageName = getPackageName();
        if (((PowerManager) getSystemService("power")).isIgnoringBatteryOptimizations(packageName)) {
            BA.LogInfo("isIgnoringBatteryOptimizations TRUE");
            intent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
        } else {
            BA.LogInfo("isIgnoringBatteryOptimizations FALSE");
            intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            intent.setData(Uri.parse("package:" + packageName));
        }
        startActivity(intent);
    }

    /**
     * Empty handlers: their events reach the resumable subs waiting on them through
     * Common.WaitFor, which receive the values as results.
     */
    public static void _activity_permissionresult(String permission, boolean result) throws Exception {}

    public static void _complete(String result) throws Exception {}

    public static void _jobdone(httpjob job) throws Exception {}

    public static void _msgbox_result(int result) throws Exception {}

    /**
     * Polls until the root layout of mostCurrent has a non-zero width, then fixes its layout
     * params to the measured size and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // afterFirstLayout has already run since the last onCreate.
            if (main.afterFirstLayout) {
                return;
            }
            // No current instance: the activity paused before its first layout, and a later
            // onCreate posts a new poll.
            if (main.mostCurrent == null) {
                return;
            }
            // Not measured yet, so the check repeats every 5 ms until the width is known.
            if (main.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pinning the params to the measured size keeps the layout from being resized when
            // views are added to it later.
            main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
            main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
            main.afterFirstLayout = true;
            main.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Raises the item's _click event with the item title as sender, from the UI thread, and
     * returns true so Android does no further handling of the click.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            main.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Runs activity_keypress for one key code, either directly or later through run; the result
     * decides whether the key counts as handled.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) main.processBA.raiseEvent2(main.this._activity, false, "activity_keypress",
                    false, keyCode);
            // Only an explicit false counts as unhandled; a null result counts as handled. An
            // unhandled back key (code 4) finishes the activity and still reports the key as
            // consumed.
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    main.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Raises activity_resume for an instance that already finished its first layout. The weak
     * reference keeps a queued message from holding on to the activity.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            main mostCurrent = main.mostCurrent;
            // Skipped when another instance became current, or this one paused, between posting
            // and running.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                // Checked again right before the event, in case mostCurrent changed while the
                // paused flag was being cleared and the message logged.
                if (mostCurrent != main.mostCurrent) {
                    return;
                }
                main.processBA.raiseEvent(mostCurrent._activity, "activity_resume", null);
            }
        }
    }

    /**
     * Downloads the update archive for the configured client, unpacks it next to the app's
     * external files and hands over to _instalarupdate. Leftover files from earlier runs are
     * deleted first, and each deletion failure is only logged.
     */
    public static class ResumableSub_ActualizarFenix extends BA.ResumableSub {
        boolean _msfvm_descargado = false;
        httpjob _j = null;
        File.OutputStreamWrapper _out = null;
        ABZipUnzip _myzip = null;
        String _fin = "";
        main parent;

        public ResumableSub_ActualizarFenix(main parent) {
            this.parent = parent;
        }

        /**
         * state picks the next step and catchState the step to jump to when a step throws, with 0
         * meaning rethrow. A step that calls Common.WaitFor stores the state to resume at and
         * returns; the awaited event calls resume again with its values in results.
         */
        @Override
        public void resume(BA ba, Object[] results) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                // The dialog cannot be cancelled by the user; it is hidden in
                                // state 39 or 42 here, or by _instalarupdate.
                                Common.ProgressDialogShow2(main.mostCurrent.activityBA,
                                        BA.ObjectToCharSequence("Buscando actualizaciones..."), false);
                                _msfvm_descargado = false;
                                continue;
                            case 1:
                                // Opens a try block around deleting the old archive: on error,
                                // control goes to state 9.
                                state = 10;
                                catchState = 9;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 9;
                                continue;
                            case 4:
                                state = 7;
                                // A leftover msFVM_HH.zip is removed so the download below does
                                // not mix with an older copy.
                                if (File.Exists(starter._rp.GetSafeDirDefaultExternal(""), "msFVM_HH.zip")) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                state = 7;
                                File.Delete(starter._rp.GetSafeDirDefaultExternal(""), "msFVM_HH.zip");
                                continue;
                            case 7:
                                state = 10;
                                continue;
                            // Catch branch for the archive deletion: the error is logged and the
                            // flow goes on to the APK deletion.
                            case 9:
                                state = 10;
                                catchState = 0;
                                Common.LogImpl("8786443",
                                        "Error Delete starter.rp.GetSafeDirDefaultExternal(\"),msFVM_HH.zip: "
                                        + Common.LastException(main.mostCurrent.activityBA).getMessage(), 0);
                                continue;
                            case 10:
                                // Same try block pattern for deleting the old MSFVM.apk, with
                                // state 18 as its catch.
                                state = 19;
                                catchState = 0;
                                catchState = 18;
                                state = 12;
                                continue;
                            case 12:
                                state = 13;
                                catchState = 18;
                                continue;
                            case 13:
                                state = 16;
                                if (File.Exists(starter._rp.GetSafeDirDefaultExternal(""), "MSFVM.apk")) {
                                    state = 15;
                                }
                                continue;
                            case 15:
                                state = 16;
                                File.Delete(starter._rp.GetSafeDirDefaultExternal(""), "MSFVM.apk");
                                continue;
                            case 16:
                                state = 19;
                                continue;
                            // Catch branch for the APK deletion: logged only, and the download
                            // still runs.
                            case 18:
                                state = 19;
                                catchState = 0;
                                Common.LogImpl("8786453",
                                        "Error Delete starter.rp.GetSafeDirDefaultExternal(\"),MSFVM.apk: "
                                        + Common.LastException(main.mostCurrent.activityBA).getMessage(), 0);
                                continue;
                            // Builds the download URL and waits for jobdone, which resumes at
                            // state 44 with the finished job.
                            case 19:
                                {
                                    state = 20;
                                    catchState = 0;
                                    (_j = new httpjob())._initialize(main.processBA, "", main.getObject());
                                    httpjob job = _j;
                                    // The whole service URL is lowercased before the suffix is
                                    // removed, so a base ending in /Service.asmx loses that suffix
                                    // whatever its case. The result is the base plus
                                    // /ACTUALIZAR_APP/, the lowercased client code, and
                                    // /msFVM_HH.zip.
                                    String baseUrl = starter._ms_url.toLowerCase().replace("/service.asmx", "");
                                    job._download(baseUrl + "/ACTUALIZAR_APP/"
                                            + starter._globalparametros._cliente.toLowerCase() + "/msFVM_HH.zip");
                                    Common.WaitFor("jobdone", main.processBA, this, _j);
                                    state = 44;
                                    return;
                                }
                            // Splits on the job's success flag: state 22 saves the file, state 24
                            // reports the error.
                            case 20:
                                state = 31;
                                if (_j._success) {
                                    state = 22;
                                    continue;
                                }
                                state = 24;
                                continue;
                            case 22:
                                state = 31;
                                // The file is opened with append false, so an existing file is
                                // overwritten, and _msfvm_descargado is set only after the copy
                                // has been closed.
                                _out = new File.OutputStreamWrapper();
                                _out = File.OpenOutput(starter._rp.GetSafeDirDefaultExternal(""), "msFVM_HH.zip",
                                        false);
                                File.Copy2(_j._getinputstream().getObject(), _out.getObject());
                                _out.Close();
                                _msfvm_descargado = true;
                                continue;
                            // Download error: the message is logged, then turned into a toast in
                            // states 25 to 29.
                            case 24:
                                state = 25;
                                Common.LogImpl("8786468", _j._errormessage, 0);
                                continue;
                            case 25:
                                state = 30;
                                // switchObjectToInt returns the index of the first matching case,
                                // or -1. When the error text contains specified does not exist it
                                // returns 0 and state 27 reports a missing file or folder; any
                                // other error gives -1 and state 29 reports an undetermined error.
                                if (BA.switchObjectToInt(Boolean.valueOf(true),
                                        Boolean.valueOf(_j._errormessage.contains("specified does not exist"))) != 0) {
                                    state = 29;
                                    continue;
                                }
                                state = 27;
                                continue;
                            case 27:
                                state = 30;
                                Common.ToastMessageShow(BA.ObjectToCharSequence("/ACTUALIZAR_APP/"
                                        + starter._globalparametros._cliente.toLowerCase()
                                        + "/msFVM_HH.zip no existe o la carpeta del archivo no exite en el servidor..."),
                                        true);
                                continue;
                            case 29:
                                state = 30;
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Error no determinado al traer el /ACTUALIZAR_APP/"
                                        + starter._globalparametros._cliente.toLowerCase()
                                        + "/msFVM_HH.zip del servidor..."), true);
                                continue;
                            case 30:
                                state = 31;
                                continue;
                            // The job is released on both the success and the error path before
                            // anything else happens.
                            case 31:
                                state = 32;
                                _j._release();
                                continue;
                            case 32:
                                state = 43;
                                // Without a downloaded archive the flow only hides the progress
                                // dialog and completes.
                                if (_msfvm_descargado) {
                                    state = 34;
                                    continue;
                                }
                                state = 42;
                                continue;
                            case 34:
                                state = 35;
                                continue;
                            case 35:
                                state = 40;
                                catchState = 39;
                                state = 37;
                                continue;
                            case 37:
                                {
                                    state = 40;
                                    catchState = 39;
                                    // Unpacks into the same external folder, deletes the archive,
                                    // then waits for _instalarupdate. That sub exits the
                                    // application when MSFVM.apk is present; otherwise it
                                    // completes and this sub resumes at state 45.
                                    ABZipUnzip unzip = _myzip = new ABZipUnzip();
                                    String zipPath = starter._rp.GetSafeDirDefaultExternal("") + "/msFVM_HH.zip";
                                    unzip.ABUnzip(zipPath, starter._rp.GetSafeDirDefaultExternal("") + "/");
                                    File.Delete(starter._rp.GetSafeDirDefaultExternal(""), "msFVM_HH.zip");
                                    Common.WaitFor("complete", main.processBA, this, main._instalarupdate());
                                    state = 45;
                                    return;
                                }
                            // Unpack or install failure: the dialog is hidden, the error logged,
                            // and the sub completes normally.
                            case 39:
                                state = 40;
                                catchState = 0;
                                Common.ProgressDialogHide();
                                Common.LogImpl("8786487",
                                        "Error Descomprimiendo msFVM_HH.zip: "
                                        + Common.LastException(main.mostCurrent.activityBA).getMessage(), 0);
                                continue;
                            case 40:
                                state = 43;
                                catchState = 0;
                                continue;
                            case 42:
                                state = 43;
                                Common.ProgressDialogHide();
                                continue;
                            // Completes with an empty string; LoadFormWithMessage waits for this
                            // in state 113.
                            case 43:
                                state = -1;
                                Common.ReturnFromResumableSub(this, "");
                                return;
                            case 44:
                                state = 20;
                                _j = (httpjob) results[0];
                                continue;
                            case 45:
                                state = 40;
                                _fin = (String) results[0];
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
                    main.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Replaces mostCurrent._rp, requests ACCESS_FINE_LOCATION and completes with the granted flag;
     * it needs a current instance to hold _rp.
     */
    public static class ResumableSub_CheckAndRequestAccesFineLocationPermission extends BA.ResumableSub {
        String _permission = "";
        boolean _result = false;
        main parent;

        public ResumableSub_CheckAndRequestAccesFineLocationPermission(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] results) throws Exception {
            while (true) {
                int state = this.state;
                if (state == -1) {
                    break;
                }
                if (state != 0) {
                    if (state != 1) {
                        continue;
                    }
                    this.state = -1;
                    // The permission result event delivers (name, granted), as raised by
                    // onRequestPermissionsResult.
                    _permission = (String) results[0];
                    _result = (Boolean) results[1];
                    Common.LogImpl("8524292", _permission + ": " + BA.ObjectToString(_result), 0);
                    Common.ReturnFromResumableSub(this, _result);
                    return;
                }
                this.state = -1;
                main.mostCurrent._rp = new RuntimePermissions();
                main.mostCurrent._rp.CheckAndRequest(main.processBA, "android.permission.ACCESS_FINE_LOCATION");
                Common.WaitFor("activity_permissionresult", main.processBA, this, null);
                this.state = 1;
                return;
            }
            Common.ReturnFromResumableSub(this, null);
        }
    }

    /**
     * Decides whether notifications need a runtime request. Traced cases: OS below 33 gives true;
     * OS 33 with the app targeting below 33 gives true; target 33 or above with notifications
     * already enabled gives true. Only the remaining case requests POST_NOTIFICATIONS and
     * completes with its granted flag.
     */
    public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
        Phone _p = null;
        JavaObject _ctxt = null;
        int _targetsdkversion = 0;
        JavaObject _notificationsmanager = null;
        boolean _notificationsenabled = false;
        String _permission = "";
        boolean _result = false;
        main parent;

        public ResumableSub_CheckAndRequestNotificationPermission(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] results) throws Exception {
            while (true) {
                int state = this.state;
                if (state == -1) {
                    break;
                }
                if (state != 0) {
                    if (state != 1) {
                        if (state != 3) {
                            if (state != 9) {
                                if (state != 15) {
                                    if (state != 6) {
                                        if (state != 7) {
                                            if (state != 12) {
                                                if (state != 13) {
                                                    if (state != 18) {
                                                        if (state != 19) {
                                                            continue;
                                                        }
                                                        this.state = -1;
                                                        _permission = (String) results[0];
                                                        _result = (Boolean) results[1];
                                                        Common.LogImpl("8458768",
                                                                _permission + ": " + BA.ObjectToString(_result), 0);
                                                        Common.ReturnFromResumableSub(this, _result);
                                                        return;
                                                    }
                                                    // Last case: a new RuntimePermissions requests
                                                    // POST_NOTIFICATIONS and the sub waits for the
                                                    // permission result, resuming at state 19.
                                                    this.state = -1;
                                                    main.mostCurrent._rp = new RuntimePermissions();
                                                    main.mostCurrent._rp.CheckAndRequest(main.processBA,
                                                            "android.permission.POST_NOTIFICATIONS");
                                                    Common.WaitFor("activity_permissionresult", main.processBA, this,
                                                            null);
                                                    this.state = 19;
                                                    return;
                                                }
                                                this.state = 18;
                                                if (_notificationsenabled) {
                                                    this.state = 15;
                                                }
                                                continue;
                                            }
                                            this.state = 13;
                                            _notificationsmanager = new JavaObject();
                                            // Reads NotificationManager.areNotificationsEnabled
                                            // through reflection on the notification system
                                            // service.
                                            _notificationsenabled = BA.ObjectToBoolean((_notificationsmanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                                    _ctxt.RunMethod("getSystemService", new Object[]{"notification"})))
                                                    .RunMethod("areNotificationsEnabled", (Object[]) Common.Null));
                                            continue;
                                        }
                                        this.state = 12;
                                        // Apps targeting below 33 are not asked for the permission
                                        // here, so state 9 completes with true.
                                        if (_targetsdkversion < 33) {
                                            this.state = 9;
                                        }
                                        continue;
                                    }
                                    this.state = 7;
                                    (_ctxt = new JavaObject()).InitializeContext(main.processBA);
                                    _targetsdkversion = (int) BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",
                                            (Object[]) Common.Null).GetField("targetSdkVersion"));
                                    continue;
                                }
                                this.state = 18;
                                Common.ReturnFromResumableSub(this, true);
                                return;
                            }
                            this.state = 12;
                            Common.ReturnFromResumableSub(this, true);
                            return;
                        }
                        this.state = 6;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    }
                    this.state = 6;
                    // Devices below SDK 33 have no runtime notification permission, so the sub
                    // completes with true through state 3.
                    if (Phone.getSdkVersion() < 33) {
                        this.state = 3;
                    }
                    continue;
                }
                this.state = 1;
                _p = new Phone();
            }
            Common.ReturnFromResumableSub(this, null);
        }
    }

    /**
     * Checks, in order, writable external storage, the per-app install permission on SDK 26 and
     * above, and the unknown-sources setting. The first failing check shows a message and decides
     * the result; passing all three completes with true.
     */
    public static class ResumableSub_CheckInstallationRequirements extends BA.ResumableSub {
        int _result = 0;
        IntentWrapper _in = null;
        main parent;

        public ResumableSub_CheckInstallationRequirements(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] results) throws Exception {
            while (true) {
                int state = this.state;
                if (state == -1) {
                    break;
                }
                if (state != 0) {
                    if (state != 1) {
                        if (state != 3) {
                            if (state != 5) {
                                if (state != 7) {
                                    switch (state) {
                                        // All checks passed.
                                        case 9:
                                            this.state = 10;
                                            Common.ReturnFromResumableSub(this, true);
                                            return;
                                        case 10:
                                            this.state = -1;
                                            continue;
                                        case 11:
                                            this.state = 10;
                                            _result = (Integer) results[0];
                                            Common.ReturnFromResumableSub(this, false);
                                            return;
                                        case 12:
                                            {
                                                this.state = 10;
                                                _result = (Integer) results[0];
                                                // Opens the unknown-app-sources settings for this
                                                // package and waits for activity_resume, that is for
                                                // the user coming back, then state 13 completes with
                                                // the re-checked permission.
                                                IntentWrapper intent = _in = new IntentWrapper();
                                                intent.Initialize("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                                                        "package:" + B4AApplication.getPackageName());
                                                Common.StartActivity(main.processBA, _in.getObject());
                                                Common.WaitFor("activity_resume", main.processBA, this, null);
                                                this.state = 13;
                                                return;
                                            }
                                        case 13:
                                            this.state = 10;
                                            Common.ReturnFromResumableSub(this, main._canrequestpackageinstalls());
                                            return;
                                        case 14:
                                            this.state = 10;
                                            _result = (Integer) results[0];
                                            Common.ReturnFromResumableSub(this, false);
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                                // Unknown sources disabled: after the message, state 14 completes
                                // with false.
                                this.state = 10;
                                Common.MsgboxAsync(BA.ObjectToCharSequence("Por favor, habilite la instalaci\u00f3n de aplicaciones no comerciales.\nVaya Ajustes (Settings) - Seguridad (Security) - Or\u00edgenes desconocidos (Unknown sources)\nO en Ajustes (Settings) - Aplicaciones (Applications) - Or\u00edgenes desconocidos (Unknown sources)"),
                                        BA.ObjectToCharSequence(""), main.processBA);
                                Common.WaitFor("msgbox_result", main.processBA, this, null);
                                this.state = 14;
                                return;
                            }
                            // Install permission missing: after the message, state 12 opens the
                            // settings screen for it.
                            this.state = 10;
                            Common.MsgboxAsync(BA.ObjectToCharSequence("Permita a F\u00e9nix recibir e instalar futuras actualizaciones. Active el permiso en F\u00e9nix."),
                                    BA.ObjectToCharSequence(""), main.processBA);
                            Common.WaitFor("msgbox_result", main.processBA, this, null);
                            this.state = 12;
                            return;
                        }
                        // No writable storage: a message is shown, and once it is acknowledged
                        // state 11 completes with false.
                        this.state = 10;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("Tarjeta de almacenamiento no disponible. Verifique que el dispositivo no est\u00e1 conectado en modo de almacenamiento USB."),
                                BA.ObjectToCharSequence(""), main.processBA);
                        Common.WaitFor("msgbox_result", main.processBA, this, null);
                        this.state = 11;
                        return;
                    }
                    this.state = 10;
                    // Example: an SDK 29 device with writable storage skips the per-app check and
                    // passes when the unknown-sources setting read by _checknonmarketappsenabled
                    // is 1.
                    if (!File.getExternalWritable()) {
                        this.state = 3;
                        continue;
                    }
                    if (Phone.getSdkVersion() >= 26 && !main._canrequestpackageinstalls()) {
                        this.state = 5;
                        continue;
                    }
                    if (!main._checknonmarketappsenabled()) {
                        this.state = 7;
                        continue;
                    }
                    this.state = 9;
                    continue;
                }
                this.state = 1;
            }
            Common.ReturnFromResumableSub(this, null);
        }
    }

    /**
     * Fills the device and version globals in starter, waits for the installation checks, then
     * starts mplogomindinsoft, queues its LoadFormWithMessage and finishes this activity.
     */
    public static class ResumableSub_Entrar extends BA.ResumableSub {
        msserialkey _licencia = null;
        boolean _result = false;
        main parent;

        public ResumableSub_Entrar(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] results) throws Exception {
            while (true) {
                int state = this.state;
                if (state == -1) {
                    return;
                }
                if (state == 0) {
                    break;
                }
                if (state != 1) {
                    if (state != 3) {
                        if (state != 4) {
                            if (state != 5) {
                                continue;
                            }
                            // Stores the installation check result; state 1 branches on it.
                            this.state = 1;
                            _result = (Boolean) results[0];
                            continue;
                        }
                        this.state = -1;
                        // The next screen is started and its LoadFormWithMessage queued before
                        // this activity finishes, and state -1 then ends the sub.
                        Common.StartActivity(main.processBA, mplogomindinsoft.getObject());
                        Common.CallSubDelayed(main.processBA, mplogomindinsoft.getObject(), "LoadFormWithMessage");
                        main.mostCurrent._activity.Finish();
                        continue;
                    }
                    this.state = 4;
                    continue;
                }
                this.state = 4;
                if (_result) {
                    this.state = 3;
                }
            }
            this.state = 1;
            (_licencia = new msserialkey())._initialize(main.processBA);
            starter._uuid = _licencia._getdeviceid();
            starter._imei = _licencia._getimei();
            starter._globalversionapp = B4AApplication.getVersionCode();
            starter._globalversiondescripcionapp = B4AApplication.getVersionName();
            Common.WaitFor("complete", main.processBA, this, main._checkinstallationrequirements());
            this.state = 5;
        }
    }

    /**
     * Installs MSFVM.apk from the app's external folder if it is there; otherwise it only hides
     * the progress dialog and completes with an empty string.
     */
    public static class ResumableSub_InstalarUpdate extends BA.ResumableSub {
        boolean _puedeinstalar = false;
        String _apkname = "";
        IntentWrapper _i = null;
        main parent;

        public ResumableSub_InstalarUpdate(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] results) throws Exception {
            while (true) {
                int state = this.state;
                if (state == -1) {
                    break;
                }
                if (state != 0) {
                    if (state != 1) {
                        if (state != 3) {
                            if (state != 4) {
                                if (state != 6) {
                                    if (state != 7) {
                                        continue;
                                    }
                                    // Reached when the APK is missing, and also as the next step
                                    // after the exit call above; it hides the dialog and completes
                                    // the wait in ActualizarFenix.
                                    this.state = -1;
                                    Common.ProgressDialogHide();
                                    Common.ReturnFromResumableSub(this, "");
                                    return;
                                }
                                this.state = 7;
                                _apkname = "MSFVM.apk";
                                _i = new IntentWrapper();
                                String sourceDir = starter._rp.GetSafeDirDefaultExternal("");
                                // The APK is copied into the provider's shared folder so the
                                // installer can read it through the provider URI built from the
                                // same file name.
                                File.Copy(sourceDir, _apkname, starter._provider._sharedfolder, _apkname);
                                _i.Initialize("android.intent.action.INSTALL_PACKAGE",
                                        BA.ObjectToString(starter._provider._getfileuri(_apkname)));
                                // 1 = FLAG_GRANT_READ_URI_PERMISSION
                                _i.setFlags(Bit.Or(_i.getFlags(), 1));
                                Common.StartActivity(main.processBA, _i.getObject());
                                // After the installer starts, the listed services are stopped and
                                // the process exits, so the old version is not running while the
                                // new one installs.
                                Common.StopService(main.processBA, receiverbarcode.getObject());
                                Common.StopService(main.processBA, trackinggps.getObject());
                                Common.StopService(main.processBA, sincronizar_parcial.getObject());
                                Common.StopService(main.processBA, main.getObject());
                                Common.ExitApplication();
                                continue;
                            }
                            this.state = 7;
                            if (_puedeinstalar) {
                                this.state = 6;
                            }
                            continue;
                        }
                        this.state = 4;
                        _puedeinstalar = true;
                        continue;
                    }
                    this.state = 4;
                    if (File.Exists(starter._rp.GetSafeDirDefaultExternal(""), "MSFVM.apk")) {
                        this.state = 3;
                    }
                    continue;
                }
                this.state = 1;
                _puedeinstalar = false;
            }
            Common.ReturnFromResumableSub(this, null);
        }
    }

    /**
     * Walks a list of permissions and settings, requesting each one that is not yet granted; a
     * refusal shows a message and then closes the activity and exits. For all-files access and
     * battery optimization it opens a settings screen instead and returns, leaving Activity_Resume
     * to run the flow again. Once every flag is true it fetches the service URL and either runs
     * the update or calls _entrar, the latter once per process.
     */
    public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
        Object[] permissions;
        int permissionCount;
        int permissionIndex;
        boolean _storage_ok = false;
        String _permission = "";
        boolean _haspermission = false;
        int _resultex = 0;
        boolean _result = false;
        int _res = 0;
        JavaObject _javaobject1 = null;
        boolean _ignoring = false;
        JavaObject _javaobject2 = null;
        boolean _chkactualizar = false;
        String _resultn = "";
        main parent;

        public ResumableSub_LoadFormWithMessage(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] results) throws Exception {
            while (true) {
                int state = this.state;
                // Local default for the storage check, recomputed from the flags on every pass
                // through states 4 and 89.
                boolean storageOk = true;
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        // Every run starts by resetting starter._conteonosuchtable to 0.
                        starter._conteonosuchtable = 0;
                        continue;
                    case 1:
                        this.state = 4;
                        // Another run is active, so state 3 logs and returns without touching the
                        // guard; the running copy stays in charge.
                        if (main._cargandopermisos) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 4;
                        Common.LogImpl("8196612", "LoadFormWithMessage: ya est\u00e1 corriendo, se ignora reentrada.",
                                0);
                        return;
                    case 4:
                        this.state = 5;
                        // From here on, Activity_Resume and new calls leave the flow alone until
                        // state 121 or one of the settings exits clears the guard.
                        main._cargandopermisos = true;
                        Common.LogImpl("8196618", "SdkVersion: " + BA.NumberToString(Phone.getSdkVersion()), 0);
                        // Storage counts as granted when the write flag is set, or on SDK 30 and
                        // above when _mes reports all-files access. Example: SDK 33 with that
                        // access gives true even while the flag is false; SDK 28 with the flag
                        // false gives false.
                        if (!main._write_external_storage) {
                            if (Phone.getSdkVersion() < 30 || !main._mes._haspermission()) {
                                storageOk = false;
                            }
                        }
                        _storage_ok = storageOk;
                        continue;
                    case 5:
                        this.state = 108;
                        // !Common.Not(_storage_ok) is just _storage_ok. When everything is granted
                        // the list walk is skipped and state 108 runs directly.
                        if (main._read_phone_state && main._read_external_storage && !Common.Not(_storage_ok)
                                && main._access_fine_location && main._post_notifications && main._bluetooth_connect
                                && main._ignoringbatteryoptimizations) {
                            continue;
                        }
                        this.state = 7;
                        continue;
                    case 7:
                        this.state = 8;
                        continue;
                    case 8:
                        this.state = 107;
                        // Six permission names followed by the battery flag's current value as a
                        // Boolean. State 91 compares the entry's string form with the flag's
                        // string form, so that entry matches only while the flag is still false.
                        permissions = new Object[]{"android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.READ_PHONE_STATE", "android.permission.POST_NOTIFICATIONS",
                                "android.permission.BLUETOOTH_CONNECT", "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE", main._ignoringbatteryoptimizations};
                        // The walk is an index loop: state 122 loads the next entry or ends at
                        // 107, and state 123 increments the index after each entry.
                        permissionIndex = 0;
                        permissionCount = permissions.length;
                        this.state = 122;
                        continue;
                    case 10:
                        this.state = 11;
                        continue;
                    case 11:
                        this.state = 20;
                        // Every entry passes through all the checks below; each check acts only
                        // when the entry's name matches and its flag is still false.
                        if (_permission.equals("android.permission.POST_NOTIFICATIONS") && !main._post_notifications) {
                            this.state = 13;
                        }
                        continue;
                    case 13:
                        this.state = 14;
                        // Waits for the notification sub; state 124 stores its boolean in
                        // _haspermission and state 14 branches on it.
                        Common.WaitFor("complete", main.processBA, this, main._checkandrequestnotificationpermission());
                        this.state = 124;
                        return;
                    case 14:
                        this.state = 19;
                        if (_haspermission) {
                            this.state = 16;
                            continue;
                        }
                        this.state = 18;
                        continue;
                    case 16:
                        this.state = 19;
                        main._post_notifications = true;
                        Common.LogImpl("8196642", "permission PERMISSION_POST_NOTIFICATIONS", 0);
                        continue;
                    case 18:
                        this.state = 19;
                        Common.LogImpl("8196644", "no permission PERMISSION_POST_NOTIFICATIONS", 0);
                        // Refusal path: once the message is acknowledged, state 125 finishes the
                        // activity and exits the application.
                        Common.MsgboxAsync(BA.ObjectToCharSequence("No podr\u00e1 ingresar a F\u00e9nix hasta que de permiso para que F\u00e9nix pueda enviar notificaciones."),
                                BA.ObjectToCharSequence(""), main.processBA);
                        Common.WaitFor("msgbox_result", main.processBA, this, null);
                        this.state = 125;
                        return;
                    case 19:
                        this.state = 20;
                        continue;
                    case 20:
                        this.state = 29;
                        // Location is requested through _rp; state 126 stores the returned name
                        // and granted flag, and state 23 branches on the flag.
                        if (_permission.equals("android.permission.ACCESS_FINE_LOCATION") && !main._access_fine_location) {
                            this.state = 22;
                        }
                        continue;
                    case 22:
                        this.state = 23;
                        // Uses the RuntimePermissions held by the current instance, created in
                        // _globals or replaced by the helper subs.
                        main.mostCurrent._rp.CheckAndRequest(main.processBA, _permission);
                        Common.WaitFor("activity_permissionresult", main.processBA, this, null);
                        this.state = 126;
                        return;
                    case 23:
                        this.state = 28;
                        if (!_result) {
                            this.state = 25;
                            continue;
                        }
                        this.state = 27;
                        continue;
                    case 25:
                        this.state = 28;
                        Common.LogImpl("8196657", "ACCESS_FINE_LOCATION: No permission!", 0);
                        Common.MsgboxAsync(BA.ObjectToCharSequence("No podr\u00e1 ingresar a F\u00e9nix hasta que de permiso para uso de GPS."),
                                BA.ObjectToCharSequence(""), main.processBA);
                        Common.WaitFor("msgbox_result", main.processBA, this, null);
                        this.state = 127;
                        return;
                    case 27:
                        this.state = 28;
                        main._access_fine_location = true;
                        continue;
                    case 28:
                        this.state = 29;
                        continue;
                    case 29:
                        this.state = 38;
                        // Phone state follows the same request, store and branch pattern, through
                        // states 128 and 32.
                        if (_permission.equals("android.permission.READ_PHONE_STATE") && !main._read_phone_state) {
                            this.state = 31;
                        }
                        continue;
                    case 31:
                        this.state = 32;
                        main.mostCurrent._rp.CheckAndRequest(main.processBA, _permission);
                        Common.WaitFor("activity_permissionresult", main.processBA, this, null);
                        this.state = 128;
                        return;
                    case 32:
                        this.state = 37;
                        if (!_result) {
                            this.state = 34;
                            continue;
                        }
                        this.state = 36;
                        continue;
                    case 34:
                        this.state = 37;
                        Common.LogImpl("8196672", "READ_PHONE_STATE: No permission!", 0);
                        Common.MsgboxAsync(BA.ObjectToCharSequence("No podr\u00e1 ingresar a F\u00e9nix hasta que de permiso para conocer el estado del tel\u00e9fono."),
                                BA.ObjectToCharSequence(""), main.processBA);
                        Common.WaitFor("msgbox_result", main.processBA, this, null);
                        this.state = 129;
                        return;
                    case 36:
                        this.state = 37;
                        main._read_phone_state = true;
                        continue;
                    case 37:
                        this.state = 38;
                        continue;
                    case 38:
                        this.state = 53;
                        // Bluetooth connect is a runtime permission only on SDK 31 and above;
                        // older devices are marked as granted in state 51 without a request.
                        if (_permission.equals("android.permission.BLUETOOTH_CONNECT") && !main._bluetooth_connect) {
                            this.state = 40;
                        }
                        continue;
                    case 40:
                        this.state = 41;
                        continue;
                    case 41:
                        this.state = 52;
                        if (Phone.getSdkVersion() >= 31) {
                            this.state = 43;
                            continue;
                        }
                        this.state = 51;
                        continue;
                    case 43:
                        this.state = 44;
                        main.mostCurrent._rp.CheckAndRequest(main.processBA, _permission);
                        Common.WaitFor("activity_permissionresult", main.processBA, this, null);
                        this.state = 130;
                        return;
                    case 44:
                        this.state = 49;
                        if (!_result) {
                            this.state = 46;
                            continue;
                        }
                        this.state = 48;
                        continue;
                    case 46:
                        this.state = 49;
                        Common.LogImpl("8196688", "BLUETOOTH_CONNECT: No permission!", 0);
                        Common.MsgboxAsync(BA.ObjectToCharSequence("No podr\u00e1 ingresar a F\u00e9nix hasta que de permiso para permitir descubrir dispositivos por Bluetooth."),
                                BA.ObjectToCharSequence(""), main.processBA);
                        Common.WaitFor("msgbox_result", main.processBA, this, null);
                        this.state = 131;
                        return;
                    case 48:
                        this.state = 49;
                        main._bluetooth_connect = true;
                        continue;
                    case 49:
                        this.state = 52;
                        continue;
                    case 51:
                        this.state = 52;
                        main._bluetooth_connect = true;
                        continue;
                    case 52:
                        this.state = 53;
                        continue;
                    case 53:
                        this.state = 68;
                        // Runs for every entry, not only the storage one: on SDK 33 and above
                        // state 67 marks read access as granted without any request.
                        if (Phone.getSdkVersion() <= 32) {
                            this.state = 55;
                            continue;
                        }
                        this.state = 67;
                        continue;
                    case 55:
                        this.state = 56;
                        continue;
                    case 56:
                        this.state = 65;
                        if (_permission.equals("android.permission.READ_EXTERNAL_STORAGE") && !main._read_external_storage) {
                            this.state = 58;
                        }
                        continue;
                    case 58:
                        this.state = 59;
                        main.mostCurrent._rp.CheckAndRequest(main.processBA, _permission);
                        Common.WaitFor("activity_permissionresult", main.processBA, this, null);
                        this.state = 132;
                        return;
                    case 59:
                        this.state = 64;
                        if (!_result) {
                            this.state = 61;
                            continue;
                        }
                        this.state = 63;
                        continue;
                    case 61:
                        this.state = 64;
                        Common.LogImpl("8196707", "READ_EXTERNAL_STORAGE: No permission!", 0);
                        Common.MsgboxAsync(BA.ObjectToCharSequence("No podr\u00e1 ingresar a F\u00e9nix hasta que de permiso de escritura en su tel\u00e9fono."),
                                BA.ObjectToCharSequence(""), main.processBA);
                        Common.WaitFor("msgbox_result", main.processBA, this, null);
                        this.state = 133;
                        return;
                    case 63:
                        this.state = 64;
                        main._read_external_storage = true;
                        continue;
                    case 64:
                        this.state = 65;
                        continue;
                    case 65:
                        this.state = 68;
                        continue;
                    case 67:
                        this.state = 68;
                        main._read_external_storage = true;
                        continue;
                    case 68:
                        this.state = 91;
                        // Write access is resolved by SDK level in state 71.
                        if (_permission.equals("android.permission.WRITE_EXTERNAL_STORAGE") && !main._write_external_storage) {
                            this.state = 70;
                        }
                        continue;
                    case 70:
                        this.state = 71;
                        Common.LogImpl("8196722",
                                "SDK = " + BA.NumberToString(Phone.getSdkVersion())
                                + " : Requesting MANAGE_EXTERNAL_STORAGE permission", 0);
                        continue;
                    case 71:
                        {
                            this.state = 90;
                            Boolean selected = true;
                            Boolean atMostSdk22 = Phone.getSdkVersion() <= 22;
                            // Returns the index of the first argument equal to true. SDK 22 or
                            // lower gives 0 (state 73: granted at install time, just marked); SDK
                            // 23 to 29 gives 1 (state 75: runtime request); SDK 30 and above gives
                            // -1 (state 83: all-files access through _mes).
                            int switchObjectToInt = BA.switchObjectToInt(selected, atMostSdk22, Phone.getSdkVersion() < 30);
                            if (switchObjectToInt != 0) {
                                if (switchObjectToInt != 1) {
                                    this.state = 83;
                                    continue;
                                }
                                this.state = 75;
                                continue;
                            }
                            this.state = 73;
                            continue;
                        }
                    case 73:
                        this.state = 90;
                        main._write_external_storage = true;
                        _storage_ok = true;
                        continue;
                    case 75:
                        this.state = 76;
                        Common.LogImpl("8196729",
                                "SDK = " + BA.NumberToString(Phone.getSdkVersion())
                                + " : Requesting WRITE_EXTERNAL_STORAGE permission", 0);
                        // A new RuntimePermissions replaces the instance's _rp before this
                        // request.
                        main.mostCurrent._rp = new RuntimePermissions();
                        main.mostCurrent._rp.CheckAndRequest(main.processBA, "android.permission.WRITE_EXTERNAL_STORAGE");
                        Common.WaitFor("activity_permissionresult", main.processBA, this, null);
                        this.state = 134;
                        return;
                    case 76:
                        this.state = 81;
                        if (!_result) {
                            this.state = 78;
                            continue;
                        }
                        this.state = 80;
                        continue;
                    case 78:
                        this.state = 81;
                        Common.LogImpl("8196734", "WRITE_EXTERNAL_STORAGE: No permission!", 0);
                        Common.MsgboxAsync(BA.ObjectToCharSequence("No podr\u00e1 ingresar a F\u00e9nix hasta que de permiso de lectura en su tel\u00e9fono."),
                                BA.ObjectToCharSequence(""), main.processBA);
                        Common.WaitFor("msgbox_result", main.processBA, this, null);
                        this.state = 135;
                        return;
                    case 80:
                        this.state = 81;
                        main._write_external_storage = true;
                        _storage_ok = true;
                        continue;
                    case 81:
                        this.state = 90;
                        continue;
                    case 83:
                        this.state = 84;
                        continue;
                    case 84:
                        this.state = 89;
                        // Without all-files access the user is told and sent to settings through
                        // state 136; with it, the write flag and the storage result are set.
                        if (Common.Not(main._mes._haspermission())) {
                            this.state = 86;
                            continue;
                        }
                        this.state = 88;
                        continue;
                    case 86:
                        this.state = 89;
                        // After the message, state 136 clears the guard, opens the all-files
                        // access settings through _mes and ends this run; the next Activity_Resume
                        // starts it again.
                        Common.MsgboxAsync(BA.ObjectToCharSequence("F\u00e9nix requiere acceso a todos los archivos, por favor habilite esta opci\u00f3n"),
                                BA.ObjectToCharSequence("Administrar todos los archivos"), main.processBA);
                        Common.WaitFor("msgbox_result", main.processBA, this, null);
                        this.state = 136;
                        return;
                    case 88:
                        this.state = 89;
                        main._write_external_storage = true;
                        _storage_ok = true;
                        continue;
                    case 89:
                        this.state = 90;
                        // Recomputes the storage result from the current flags, using the same
                        // rule as state 4.
                        if (!main._write_external_storage) {
                            if (Phone.getSdkVersion() < 30 || !main._mes._haspermission()) {
                                storageOk = false;
                            }
                        }
                        _storage_ok = storageOk;
                        continue;
                    case 90:
                        this.state = 91;
                        continue;
                    case 91:
                        this.state = 106;
                        // Matches only the last list entry, and only while the battery flag is
                        // still false; see the comment on the list.
                        if (_permission.equals(BA.ObjectToString(main._ignoringbatteryoptimizations))
                                && !main._ignoringbatteryoptimizations) {
                            this.state = 93;
                        }
                        continue;
                    case 93:
                        this.state = 94;
                        continue;
                    case 94:
                        this.state = 105;
                        // Battery optimization exemption exists from SDK 23; older devices are
                        // marked exempt in state 104.
                        if (Phone.getSdkVersion() >= 23) {
                            this.state = 96;
                            continue;
                        }
                        this.state = 104;
                        continue;
                    case 96:
                        this.state = 97;
                        (_javaobject1 = new JavaObject()).InitializeContext(main.processBA);
                        // Calls this class's isIgnoringBatteryOptimizations by name on the context
                        // object.
                        _ignoring = BA.ObjectToBoolean(_javaobject1.RunMethod("isIgnoringBatteryOptimizations",
                                (Object[]) Common.Null));
                        continue;
                    case 97:
                        this.state = 102;
                        if (!_ignoring) {
                            this.state = 99;
                            continue;
                        }
                        this.state = 101;
                        continue;
                    case 99:
                        this.state = 102;
                        // After the message, state 137 clears the guard, opens the battery
                        // settings through ShowPermissionDialog and ends this run.
                        Common.MsgboxAsync(BA.ObjectToCharSequence("Por favor, permita que se deshabilite la optimizaci\u00f3n de bater\u00eda para evitar que F\u00e9nix se cierre cuando no est\u00e1 en uso."),
                                BA.ObjectToCharSequence("Optimizaci\u00f3n de bater\u00eda"), main.processBA);
                        Common.WaitFor("msgbox_result", main.processBA, this, null);
                        this.state = 137;
                        return;
                    case 101:
                        this.state = 102;
                        main._ignoringbatteryoptimizations = true;
                        continue;
                    case 102:
                        this.state = 105;
                        continue;
                    case 104:
                        this.state = 105;
                        main._ignoringbatteryoptimizations = true;
                        continue;
                    case 105:
                        this.state = 106;
                        continue;
                    case 106:
                        this.state = 123;
                        continue;
                    case 107:
                        // After the last entry the flow goes back to state 5, so the list is
                        // walked again until every flag is true or the flow exits.
                        this.state = 5;
                        continue;
                    case 108:
                        this.state = 121;
                        // All seven flags must be true here; otherwise the run ends at state 121
                        // and the guard is cleared.
                        if (main._read_phone_state && main._read_external_storage && main._write_external_storage
                                && main._access_fine_location && main._post_notifications && main._bluetooth_connect
                                && main._ignoringbatteryoptimizations) {
                            this.state = 110;
                        }
                        continue;
                    case 110:
                        this.state = 111;
                        Common.LogImpl("8196815", "PERMISOS OK: inicia Starter.Get_MS_URL", 0);
                        // starter._get_ms_url completes with a boolean that state 138 stores in
                        // _chkactualizar, which selects the update path.
                        Common.WaitFor("complete", main.processBA, this, starter._get_ms_url());
                        this.state = 138;
                        return;
                    case 111:
                        this.state = 120;
                        // With an update flagged, the flow waits for ActualizarFenix and skips
                        // _entrar on this run.
                        if (_chkactualizar) {
                            this.state = 113;
                            continue;
                        }
                        this.state = 115;
                        continue;
                    case 113:
                        this.state = 120;
                        Common.WaitFor("complete", main.processBA, this, main._actualizarfenix());
                        this.state = 139;
                        return;
                    case 115:
                        this.state = 116;
                        continue;
                    case 116:
                        this.state = 119;
                        // _permitir makes sure _entrar runs at most once per process, even when
                        // Activity_Resume starts this flow again.
                        if (!main._permitir) {
                            this.state = 118;
                        }
                        continue;
                    case 118:
                        this.state = 119;
                        main._permitir = true;
                        main._entrar();
                        continue;
                    case 119:
                        this.state = 120;
                        continue;
                    case 120:
                        this.state = 121;
                        continue;
                    case 121:
                        this.state = -1;
                        // Clears the guard; the loop then hits state -1 and returns.
                        main._cargandopermisos = false;
                        continue;
                    case 122:
                        this.state = 107;
                        // Loop condition of the permission walk: while entries remain, the next
                        // one is loaded into _permission and checked from state 10.
                        if (permissionIndex < permissionCount) {
                            this.state = 10;
                            _permission = BA.ObjectToString(permissions[permissionIndex]);
                        }
                        continue;
                    case 123:
                        this.state = 122;
                        permissionIndex++;
                        continue;
                    case 124:
                        this.state = 14;
                        // Result of the notification sub, checked in state 14.
                        _haspermission = (Boolean) results[0];
                        continue;
                    case 125:
                        this.state = 19;
                        // Result of the refusal message: the activity is finished and the
                        // application exits, and this run does not continue.
                        _resultex = (Integer) results[0];
                        main.mostCurrent._activity.Finish();
                        Common.ExitApplication();
                        return;
                    case 126:
                        this.state = 23;
                        _permission = (String) results[0];
                        _result = (Boolean) results[1];
                        continue;
                    case 127:
                        this.state = 28;
                        _resultex = (Integer) results[0];
                        main.mostCurrent._activity.Finish();
                        Common.ExitApplication();
                        return;
                    case 128:
                        this.state = 32;
                        _permission = (String) results[0];
                        _result = (Boolean) results[1];
                        continue;
                    case 129:
                        this.state = 37;
                        _resultex = (Integer) results[0];
                        main.mostCurrent._activity.Finish();
                        Common.ExitApplication();
                        return;
                    case 130:
                        this.state = 44;
                        _permission = (String) results[0];
                        _result = (Boolean) results[1];
                        continue;
                    case 131:
                        this.state = 49;
                        _resultex = (Integer) results[0];
                        main.mostCurrent._activity.Finish();
                        Common.ExitApplication();
                        return;
                    case 132:
                        this.state = 59;
                        _permission = (String) results[0];
                        _result = (Boolean) results[1];
                        continue;
                    case 133:
                        this.state = 64;
                        _resultex = (Integer) results[0];
                        main.mostCurrent._activity.Finish();
                        Common.ExitApplication();
                        return;
                    case 134:
                        this.state = 76;
                        _permission = (String) results[0];
                        _result = (Boolean) results[1];
                        continue;
                    case 135:
                        this.state = 81;
                        _resultex = (Integer) results[0];
                        main.mostCurrent._activity.Finish();
                        Common.ExitApplication();
                        return;
                    case 136:
                        this.state = 89;
                        _res = (Integer) results[0];
                        Common.LogImpl("8196753",
                                "MANAGE_EXTERNAL_STORAGE: se abre Settings y se sale de LoadFormWithMessage.", 0);
                        // The guard is cleared before leaving, so the Activity_Resume that follows
                        // the user's return from settings can start the flow again.
                        main._cargandopermisos = false;
                        main._mes._getpermission("eltazo.msfvm");
                        return;
                    case 137:
                        this.state = 102;
                        _res = (Integer) results[0];
                        Common.LogImpl("8196782",
                                "BATTERY_OPTIMIZATION: se abre Settings y se sale de LoadFormWithMessage.", 0);
                        main._cargandopermisos = false;
                        (_javaobject2 = new JavaObject()).InitializeContext(main.processBA);
                        // Calls this class's ShowPermissionDialog by name through the context
                        // object, then ends this run.
                        _javaobject2.RunMethod("ShowPermissionDialog", (Object[]) Common.Null);
                        return;
                    case 138:
                        this.state = 111;
                        // The value from Get_MS_URL is logged and then decides, in state 111,
                        // between updating and entering.
                        _chkactualizar = (Boolean) results[0];
                        Common.LogImpl("8196820",
                                "PERMISOS OK: termin\u00f3 Starter.Get_MS_URL. chkActualizar = "
                                + BA.ObjectToString(_chkactualizar), 0);
                        continue;
                    case 139:
                        this.state = 120;
                        _resultn = (String) results[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}

/*
 * Drives an Android screen for entering a receipt with no line detail: an amount, a currency, a
 * receipt number and a description for the current client, which it then hands to the payment-form
 * activity acformapago. The Activity lifecycle methods feed the B4A runtime (processBA and
 * activityBA), which raises the lowercase event subs such as activity_create. The screen logic
 * lives in the static underscore methods, which reach the live instance through mostCurrent.
 * Activity_Create loads the layout and the currency list, Activity_Inicio then fills the form from
 * the consecutive tables and the starter globals, and the lblTitulo ClickDerecho event validates
 * the form and forwards it. The Back key leads to _salir, which may ask for confirmation before
 * _close calls back the sub recorded in _activityorigen and finishes; message boxes are awaited by
 * resumable state machines that resume on msgbox_result.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields outlive any single instance, so screen state and values shared with other modules
 * sit there. View wrappers are per instance and are reached from the static subs through
 * mostCurrent.
 */
public class acrecibosindetalle extends Activity implements B4AActivity {
    /**
     * The instance the static subs act on. It is set in onCreate and onResume and cleared in
     * onPause unless dontPause is set, so a static sub that runs while the activity is paused sees
     * null here.
     */
    public static acrecibosindetalle mostCurrent;
    /**
     * Stays false until WaitForLayout sees a measured layout. onCreate resets it, so each new
     * instance waits for its own layout.
     */
    static boolean afterFirstLayout;
    /**
     * True only for the first activity_create in this process; afterFirstLayout passes it to the
     * event and then clears it.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun;
    BALayout layout;
    /**
     * Process-wide runtime built by the first onCreate and reused by later instances; every event
     * raise and hook in this class goes through it.
     */
    public static BA processBA;
    /**
     * Instance runtime bound to the layout. It stays null until afterFirstLayout runs, which is
     * how onResume tells that creation has not finished yet.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing; the next onCreate finishes it so two
     * instances do not stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves mostCurrent and the paused flag
     * untouched.
     */
    public static boolean dontPause;

    /**
     * Receipt number for the form. LoadFormWithMessage sets it to -1 in manual mode, or to
     * NUM_RECIBO from a consecutive table, keeping 0 when no row is found. In manual mode the
     * title handler overwrites it with the typed number.
     */
    public static long _globalconsecutivo;
    /**
     * Time the form started loading, formatted yyyy-MM-dd HH:mm:ss; it is passed on to acformapago
     * when the receipt is confirmed.
     */
    public static String _horainicio_recibo = "";
    /**
     * Callback target for _close: together with _nombresubaejecutaralsalir it names which sub of
     * which activity or module runs when this screen closes.
     */
    public static Object _activityorigen;
    public static String _nombresubaejecutaralsalir = "";
    public Common __c = null;
    public mstitulo _lbltitulo = null;
    public msedittext _lblfecha = null;
    public LabelWrapper _lblrecibonum = null;
    public msedittext _edrecibonum = null;
    public LabelWrapper _lblclientecodigo = null;
    public msedittext _edclientecodigo = null;
    public msedittext _edclientenombre = null;
    public LabelWrapper _lbltotal = null;
    public msedittext _edcxcmontopagar = null;
    public msedittext _edobservacion = null;
    public PanelWrapper _pnlmoneda = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rdbmonedabase = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rdbmonedaalterna = null;
    /**
     * Currency cursor whose current row stands for the selected currency. Row 0 backs the base
     * radio and row 1 the alternate one, and _ponersimbolomoneda reads the symbol from whatever
     * row the cursor is on.
     */
    public SQL.CursorWrapper _tbmonedas = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            // Only the first instance in the process builds processBA and loads its sub table;
            // later instances reuse it.
            processBA = new BA(getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.acrecibosindetalle");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            // An instance left in previousOne by onPause is finished here, unless it is this same
            // object.
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (acrecibosindetalle).");
                p.finish();
            }
        }
        // Events are held back as paused until the layout has a size and afterFirstLayout resumes
        // them.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, so these calls come before the
        // layout is created and set.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the shared link to the previous instance's runtime until afterFirstLayout installs
        // this one's.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Only when startFromActivity returns true does this method schedule the layout wait
        // itself, 5 ms later.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Runs the process-global initializer of the package's main class by reflection. Any failure
     * is rethrown unchecked, so creation stops instead of going on with globals that were never
     * set.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Polls every 5 ms until the layout has a non-zero width, then copies the measured size into
     * the layout params and runs afterFirstLayout once. It stops quietly when creation already
     * finished or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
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
     * Finishes creation once the layout is measured: builds activityBA, resets globals, raises
     * activity_create and then activity_resume. An instance that is no longer current skips all of
     * it.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.acrecibosindetalle");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime first receives SHELL (first time only) and CREATE events
        // before the normal flow continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.acrecibosindetalle", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before instance globals, and both before activity_create, so
        // _globals has made every view wrapper before the layout is loaded.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (acrecibosindetalle) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If the create event made another instance current, the resume step is left to that
        // instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (acrecibosindetalle) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above so the menu is rebuilt
        // with items added during activity_create.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; errors from the reflective calls are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the collected items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false when no items were collected means no menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each entry raises <eventname>_click with its title as sender; the name is lowercased
            // with the runtime culture to match the event lookup.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button maps to activity_actionbarhomeclick; every other item goes to the
        // default handling.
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
        // The focus event is raised only when a matching sub exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the event sender, so a handler can tell items apart by
            // their text.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Class passed as a target to CallSubDelayed; acformapago receives it as its _activityorigen.
     */
    public static Class<?> getObject() {
        return acrecibosindetalle.class;
    }

    /**
     * Cached results of the subExists lookups, filled on the first key event so later key events
     * skip the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks get the first chance. With an activity_keypress sub, Back on API 18 and above is
        // consumed at once and the event is posted to run after this call returns; other keys
        // raise the event directly and fall back to the default handling when it returns false.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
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

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A null or true result consumes the key. False on Back finishes the activity, and false
         * on any other key leaves it to the default handling. This activity's _activity_keypress
         * returns true for Back, so that finish path is not reached from here.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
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
            // Same rule as key presses: a null or true result from activity_keyup consumes the
            // key.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it instead of the one that created
        // the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped for an instance that never finished creation or is no longer current. Open
        // message boxes are dismissed before activity_pause is raised with whether the activity is
        // finishing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (acrecibosindetalle) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (acrecibosindetalle) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Unless dontPause is set, the runtime is marked paused and mostCurrent is cleared, so
        // static subs stop reaching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing leaves this instance in previousOne so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Runs activity_resume after onResume returns, but only for the instance it was built for and
     * only while that instance is still current; the check is made again after the log call.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            acrecibosindetalle current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (acrecibosindetalle) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        // Results go to the runtime first; the hook receives the request and result codes but not
        // the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which lands in _globals and recreates the view wrappers.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per permission, with true when its grant code is 0
        // and false otherwise.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Loads the layout and the currency list, sorted by MonedaBase descending and then
     * Descripcion. Row 1, when present, labels and tags the alternate radio and row 0 the base
     * radio; each tag holds the Moneda code and each text the symbol plus the plural name. Rows
     * after the second are not used.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("acReciboSinDetalle", mostCurrent.activityBA);
        mostCurrent._tbmonedas = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                starter._sql1.ExecQuery("select m.* from Monedas m order by MonedaBase desc, Descripcion "));

        // With no rows neither radio is set up here.
        if (mostCurrent._tbmonedas.getRowCount() > 0) {
            if (mostCurrent._tbmonedas.getRowCount() > 1) {
                mostCurrent._tbmonedas.setPosition(1);
                mostCurrent._rdbmonedaalterna.setText(BA.ObjectToCharSequence(mostCurrent._tbmonedas.GetString("Simbolo") + " " + mostCurrent._tbmonedas.GetString("DescripcionPlural")));
                mostCurrent._rdbmonedaalterna.setTag(mostCurrent._tbmonedas.GetString("Moneda"));
                mostCurrent._rdbmonedaalterna.setVisible(true);
                mostCurrent._rdbmonedaalterna.setChecked(true);
                mostCurrent._tbmonedas.getPosition();
            }
            // Base is checked after alternate, so with two rows the form starts on row 0's
            // currency.
            mostCurrent._tbmonedas.setPosition(0);

            mostCurrent._rdbmonedabase.setText(BA.ObjectToCharSequence(mostCurrent._tbmonedas.GetString("Simbolo") + " " + mostCurrent._tbmonedas.GetString("DescripcionPlural")));
            mostCurrent._rdbmonedabase.setTag(mostCurrent._tbmonedas.GetString("Moneda"));
            mostCurrent._rdbmonedabase.setChecked(true);
            mostCurrent._rdbmonedabase.setVisible(true);
            mostCurrent._rdbmonedabase.setChecked(true);

            // The cursor stays on row 0, where _ponersimbolomoneda reads the symbol for the amount
            // label.
            int position = mostCurrent._tbmonedas.getPosition();
            mostCurrent._tbmonedas.setPosition(position);
            mostCurrent._rdbmonedabase.setChecked(true);
        }
        _ponersimbolomoneda();
        return "";
    }

    /**
     * Paints the striped background on the activity view and starts LoadFormWithMessage, which
     * fills the form. Activity_Inicio is also the name this file calls on acformapago through
     * CallSubDelayed.
     */
    public static String _activity_inicio() throws Exception {
        ut._rayasfondo(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._activity.getObject()));
        _loadformwithmessage();
        return "";
    }

    /**
     * Returns true for Back, so the Back key never finishes the activity directly. Leaving always
     * goes through _salir and its confirmation.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            _salir();
            return true;
        }
        // Other keys return false, so HandleKeyDelayed leaves them to the default handling.
        return false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * Schedules the sub named _nombresubaejecutaralsalir on _activityorigen and finishes this
     * activity. The call is delayed, so it runs after this method returns, after Finish has
     * already been requested.
     */
    public static String _close() throws Exception {
        Common.CallSubDelayed(processBA, _activityorigen, _nombresubaejecutaralsalir);
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _edcxcmontopagar_textchanged(String _old, String _new) throws Exception {
        // the currency can only be changed while no amount has been entered
        if (ut._cdbl(mostCurrent.activityBA, mostCurrent._edcxcmontopagar._gettext()) == 0) {
            mostCurrent._rdbmonedabase.setEnabled(true);
            mostCurrent._rdbmonedaalterna.setEnabled(true);
        } else {
            mostCurrent._rdbmonedabase.setEnabled(false);
            mostCurrent._rdbmonedaalterna.setEnabled(false);
        }
        return "";
    }

    public static String _edrecibonum_focuschanged(boolean _hasfocus) throws Exception {
        if (_hasfocus) {
            // Selecting all on focus lets a new number replace the old one in a single entry.
            mostCurrent._edrecibonum._selectall();
        }
        return "";
    }

    /**
     * Recreates every view wrapper and resets the receipt number to 0 and the start time to empty;
     * it runs on each creation, before activity_create.
     */
    public static String _globals() throws Exception {
        mostCurrent._lbltitulo = new mstitulo();
        mostCurrent._lblfecha = new msedittext();
        mostCurrent._lblrecibonum = new LabelWrapper();
        mostCurrent._edrecibonum = new msedittext();
        mostCurrent._lblrecibonum = new LabelWrapper();
        mostCurrent._edrecibonum = new msedittext();
        mostCurrent._lblclientecodigo = new LabelWrapper();
        mostCurrent._edclientecodigo = new msedittext();
        mostCurrent._edclientenombre = new msedittext();
        mostCurrent._lbltotal = new LabelWrapper();
        mostCurrent._edcxcmontopagar = new msedittext();
        mostCurrent._edobservacion = new msedittext();
        _globalconsecutivo = 0L;
        _horainicio_recibo = "";
        mostCurrent._pnlmoneda = new PanelWrapper();
        mostCurrent._rdbmonedabase = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._rdbmonedaalterna = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._tbmonedas = new SQL.CursorWrapper();
        return "";
    }

    /**
     * Starts the confirmation flow from the title's ClickDerecho event; it runs until the first
     * message box, if any, and resumes on msgbox_result.
     */
    public static void _lbltitulo_clickderecho() throws Exception {
        ResumableSub_lblTitulo_ClickDerecho rsub = new ResumableSub_lblTitulo_ClickDerecho(null);
        rsub.resume(processBA, null);
    }

    /**
     * Confirmation state machine: each case is one step, state names the next step, and a return
     * after WaitFor suspends until msgbox_result resumes it with the button in result[0]. Checks
     * run in order: receipt number (manual mode only), amount, description. A failed check shows a
     * warning, refocuses the field and ends the flow without opening the payment form.
     */
    public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
        public ResumableSub_lblTitulo_ClickDerecho(acrecibosindetalle parent) {
            this.parent = parent;
        }

        acrecibosindetalle parent;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            break;

                        case 1:
                            this.state = 16;
                            // Automatic numbering skips straight to the amount check at state 16.
                            if (starter._globalparametros._usar_num_recibo_manual) {
                                this.state = 3;
                            }
                            break;

                        case 3:
                            this.state = 4;
                            break;

                        case 4:
                            this.state = 15;
                            // An empty receipt number after trimming warns; any other text goes on
                            // to be parsed at state 11.
                            if (mostCurrent._edrecibonum._gettext().trim().equals("")) {
                                this.state = 6;
                            } else {
                                this.state = 8;
                            }
                            break;

                        case 6:
                            this.state = 15;
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el n\u00famero de recibo . Verifique!"), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_warning, processBA, true);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 30;
                            return;

                        // After the warning the flow ends: nothing resumes it again, so state 15
                        // and the later checks are not reached.
                        case 30:
                            this.state = 15;
                            _result = (Integer) result[0];
                            mostCurrent._edrecibonum._requestfocus();
                            return;

                        case 8:
                            this.state = 9;
                            break;

                        case 9:
                            this.state = 14;
                            // catchState 13 routes any exception thrown by ut._clng to the warning
                            // step instead of out of resume.
                            this.catchState = 13;
                            this.state = 11;
                            break;

                        case 11:
                            this.state = 14;
                            this.catchState = 13;
                            // The typed number replaces the consecutive loaded with the form.
                            _globalconsecutivo = ut._clng(mostCurrent.activityBA, mostCurrent._edrecibonum._gettext());
                            break;

                        case 13:
                            // Exception branch: clearing catchState lets later errors propagate;
                            // the message is logged and the user is told the number must contain
                            // only digits.
                            this.state = 14;
                            this.catchState = 0;
                            Common.LogImpl("879298571", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                            Common.Msgbox2Async(BA.ObjectToCharSequence("El n\u00famero de recibo indicado es incorrecto. El mismo no debe contener letras, solamente n\u00fameros. Verifique!"), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_warning, processBA, true);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 31;
                            return;

                        case 31:
                            this.state = 14;
                            _result = (Integer) result[0];
                            mostCurrent._edrecibonum._requestfocus();
                            return;

                        case 14:
                            this.state = 15;
                            // Leaving the protected block clears catchState.
                            this.catchState = 0;
                            break;

                        case 15:
                            this.state = 16;
                            break;

                        case 16:
                            this.state = 19;
                            // An empty, zero or negative amount stops confirmation.
                            if (mostCurrent._edcxcmontopagar._gettext().equals("") || ut._cdbl(mostCurrent.activityBA, mostCurrent._edcxcmontopagar._gettext()) <= 0) {
                                this.state = 18;
                            }
                            break;

                        case 18:
                            this.state = 19;
                            // Focus and selection are set before the box opens, so the field is
                            // ready to retype once the warning is dismissed.
                            mostCurrent._edcxcmontopagar._requestfocus();
                            mostCurrent._edcxcmontopagar._selectall();
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Monto del Recibo debe ser mayor a 0 (cero). Verifique!"), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_warning, processBA, true);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 32;
                            return;

                        case 32:
                            this.state = 19;
                            _result = (Integer) result[0];
                            return;

                        case 19:
                            this.state = 22;
                            // Descriptions shorter than 4 characters are rejected: "abc" fails and
                            // "abcd" passes. The text is not trimmed, so spaces count.
                            if (mostCurrent._edobservacion._gettext().length() < 4) {
                                this.state = 21;
                            }
                            break;

                        case 21:
                            this.state = 22;
                            mostCurrent._edobservacion._requestfocus();
                            mostCurrent._edobservacion._selectall();
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar una descripci\u00f3n o detalle del recibo . Verifique!"), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_warning, processBA, true);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 33;
                            return;

                        case 33:
                            this.state = 22;
                            _result = (Integer) result[0];
                            return;

                        case 22:
                            // All checks passed: the receipt is described to acformapago through
                            // its static fields, with type REC_SIN_DET. The credit and debit lists
                            // are wrapped around Null, and their totals and the discount total are
                            // "0".
                            this.state = 23;
                            acformapago._tipodocumento = "REC_SIN_DET";
                            acformapago._numrecibo = mostCurrent._edrecibonum._gettext();
                            acformapago._clientecodigo = mostCurrent._edclientecodigo._gettext();
                            acformapago._cxccreditostb = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
                            acformapago._cxcdebitostb = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
                            acformapago._cxccreditostotal = BA.NumberToString(0);
                            acformapago._cxcdebitostotal = BA.NumberToString(0);
                            acformapago._cxcmontopagar = mostCurrent._edcxcmontopagar._gettext();
                            acformapago._horainicio_recibo = _horainicio_recibo;
                            acformapago._observaciones = mostCurrent._edobservacion._gettext();
                            ut._registrofpagodespuesdeimprimirfactura = false;
                            acformapago._vieneformarasistirformapago = false;
                            acformapago._cxcdescppagototal = BA.NumberToString(0);
                            // acformapago gets this class and the sub name Close, the same
                            // callback pair that _close here uses to reach its own caller.
                            acformapago._activityorigen = acrecibosindetalle.getObject();
                            acformapago._nombresubaejecutaralsalir = "Close";
                            break;

                        case 23:
                            // monedaorigenposition follows the cursor row of the checked radio: 0
                            // for base, 1 for alternate. If neither radio is checked it keeps its
                            // previous value.
                            this.state = 26;
                            if (mostCurrent._rdbmonedabase.getChecked()) {
                                this.state = 25;
                            }
                            break;

                        case 25:
                            this.state = 26;
                            acformapago._monedaorigenposition = 0;
                            break;

                        case 26:
                            this.state = 29;
                            if (mostCurrent._rdbmonedaalterna.getChecked()) {
                                this.state = 28;
                            }
                            break;

                        case 28:
                            this.state = 29;
                            acformapago._monedaorigenposition = 1;
                            break;

                        case 29:
                            this.state = -1;
                            // Runs acformapago's Activity_Inicio after this call returns; this
                            // activity is not finished here.
                            Common.CallSubDelayed(processBA, acformapago.getObject(), "Activity_Inicio");
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // An exception while catchState is 0 escapes resume; otherwise control jumps
                    // to the catch step and the exception is stored so LastException can read it.
                    if (this.catchState == 0)
                        throw e;
                    this.state = this.catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Starts filling the form; the flow suspends only if reading the consecutive fails and a
     * message box is shown.
     */
    public static void _loadformwithmessage() throws Exception {
        ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
        rsub.resume(processBA, null);
    }

    /**
     * Form-filling state machine. State 60 catches errors anywhere in the outer block by logging
     * and hiding the progress dialog. State 52 handles errors while reading the consecutive
     * tables: it shows a critical message and leaves through _salir.
     */
    public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
        public ResumableSub_LoadFormWithMessage(acrecibosindetalle parent) {
            this.parent = parent;
        }

        acrecibosindetalle parent;
        SQL.CursorWrapper _drconsecutivo = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            break;

                        case 1:
                            this.state = 61;
                            this.catchState = 60;
                            this.state = 3;
                            break;

                        case 3:
                            this.state = 4;
                            this.catchState = 60;
                            Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence(""), false);
                            // The start time is taken before any query, so it records when the
                            // form was opened.
                            _horainicio_recibo = ut._formatticktofecha(mostCurrent.activityBA, DateTime.getNow(), "yyyy-MM-dd HH:mm:ss");
                            break;

                        case 4:
                            this.state = 54;
                            // Manual numbering lets the user type the receipt number; automatic
                            // numbering reads it from the consecutive tables.
                            if (starter._globalparametros._usar_num_recibo_manual) {
                                this.state = 6;
                            } else {
                                this.state = 14;
                            }
                            break;

                        case 6:
                            this.state = 7;
                            // Manual mode: -1 marks that no number has been taken yet, and the box
                            // accepts numbers only. The -1 written into the box at state 54 is
                            // cleared again at state 57, so the user starts from an empty field.
                            _globalconsecutivo = -1L;
                            mostCurrent._edrecibonum._setinputtype(mostCurrent._edrecibonum._input_type_numbers);
                            break;

                        case 7:
                            this.state = 12;
                            this.catchState = 11;
                            this.state = 9;
                            break;

                        case 9:
                            this.state = 12;
                            this.catchState = 11;
                            mostCurrent._edrecibonum._requestfocus();
                            break;

                        case 11:
                            this.state = 12;
                            // A focus error is only logged, and loading continues.
                            this.catchState = 60;
                            Common.LogImpl("879233038", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                            break;

                        case 12:
                            this.state = 54;
                            this.catchState = 60;
                            break;

                        case 14:
                            this.state = 15;
                            // Automatic mode: input is turned off so the number shown cannot be
                            // edited.
                            mostCurrent._edrecibonum._setinputtype(mostCurrent._edrecibonum._input_type_none);
                            break;

                        case 15:
                            this.state = 53;
                            this.catchState = 52;
                            this.state = 17;
                            break;

                        case 17:
                            this.state = 18;
                            this.catchState = 52;
                            _drconsecutivo = new SQL.CursorWrapper();
                            // 0 remains the number if no consecutive row is found.
                            _globalconsecutivo = 0L;
                            break;

                        case 18:
                            this.state = 47;
                            // A client without an alternate grouping reads CONSECUTIVO; one with a
                            // grouping reads CONSECUTIVO_ALTERNO first.
                            if (starter._globalcliente._agrupacion_alterna.equals("")) {
                                this.state = 20;
                            } else {
                                this.state = 31;
                            }
                            break;

                        case 20:
                            this.state = 21;
                            break;

                        case 21:
                            this.state = 26;
                            // With a centralized client the route comes from starter._globalruta,
                            // otherwise from the client's own route; both query the same table.
                            if (starter._globalparametros._cliente_centralizado) {
                                this.state = 23;
                            } else {
                                this.state = 25;
                            }
                            break;

                        case 23:
                            this.state = 26;
                            _drconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                    starter._sql1.ExecQuery2("Select NUM_RECIBO from CONSECUTIVO WHERE COD_CIA = ? and RUTA = ?",
                                            new String[] {starter._globalcliente._cod_cia, String.valueOf(starter._globalruta)}));
                            break;

                        case 25:
                            this.state = 26;
                            _drconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                    starter._sql1.ExecQuery2("Select NUM_RECIBO from CONSECUTIVO WHERE COD_CIA = ? and RUTA = ?",
                                            new String[] {starter._globalcliente._cod_cia, starter._globalcliente._ruta}));
                            break;

                        case 26:
                            this.state = 29;
                            if (_drconsecutivo.getRowCount() > 0) {
                                this.state = 28;
                            }
                            break;

                        case 28:
                            this.state = 29;
                            // Only the first row is used.
                            _drconsecutivo.setPosition(0);
                            _globalconsecutivo = ut._clng(mostCurrent.activityBA, _drconsecutivo.GetString("NUM_RECIBO"));
                            break;

                        case 29:
                            this.state = 47;
                            break;

                        case 31:
                            this.state = 32;
                            _drconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                    starter._sql1.ExecQuery2("Select NUM_RECIBO from CONSECUTIVO_ALTERNO WHERE COD_CIA = ? AND RUTA = ? AND AGRUPACION_ALTERNA = ?",
                                            new String[] {starter._globalcliente._cod_cia, starter._globalcliente._ruta, starter._globalcliente._agrupacion_alterna}));
                            break;

                        case 32:
                            this.state = 46;
                            if (_drconsecutivo.getRowCount() <= 0) {
                                this.state = 34;
                            } else {
                                this.state = 45;
                            }
                            break;

                        case 34:
                            // no alternate consecutive: fall back to the regular one
                            this.state = 35;
                            // Clearing the grouping on the shared starter._globalcliente is seen
                            // by any other code that reads it afterwards.
                            starter._globalcliente._agrupacion_alterna = "";
                            _drconsecutivo.Close();
                            break;

                        case 35:
                            this.state = 40;
                            if (starter._globalparametros._cliente_centralizado) {
                                this.state = 37;
                            } else {
                                this.state = 39;
                            }
                            break;

                        case 37:
                            this.state = 40;
                            _drconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                    starter._sql1.ExecQuery2("Select NUM_RECIBO from CONSECUTIVO WHERE COD_CIA = ? and RUTA = ?",
                                            new String[] {starter._globalcliente._cod_cia, String.valueOf(starter._globalruta)}));
                            break;

                        case 39:
                            this.state = 40;
                            _drconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                    starter._sql1.ExecQuery2("Select NUM_RECIBO from CONSECUTIVO WHERE COD_CIA = ? and RUTA = ?",
                                            new String[] {starter._globalcliente._cod_cia, starter._globalcliente._ruta}));
                            break;

                        case 40:
                            this.state = 43;
                            if (_drconsecutivo.getRowCount() > 0) {
                                this.state = 42;
                            }
                            break;

                        case 42:
                            this.state = 43;
                            _drconsecutivo.setPosition(0);
                            _globalconsecutivo = ut._clng(mostCurrent.activityBA, _drconsecutivo.GetString("NUM_RECIBO"));
                            break;

                        case 43:
                            this.state = 46;
                            break;

                        case 45:
                            this.state = 46;
                            _drconsecutivo.setPosition(0);
                            _globalconsecutivo = ut._clng(mostCurrent.activityBA, _drconsecutivo.GetString("NUM_RECIBO"));
                            break;

                        case 46:
                            this.state = 47;
                            break;

                        case 47:
                            this.state = 50;
                            // The cursor is closed only when it was initialized by one of the
                            // queries.
                            if (_drconsecutivo.IsInitialized()) {
                                this.state = 49;
                            }
                            break;

                        case 49:
                            this.state = 50;
                            _drconsecutivo.Close();
                            break;

                        case 50:
                            this.state = 53;
                            break;

                        case 52:
                            // Read error: after OK is pressed the progress dialog is hidden and
                            // _salir runs; the form fields are not filled.
                            this.state = 53;
                            this.catchState = 60;
                            Common.LogImpl("879233080", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                            Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo leer la tabla Consecutivo. Error: " + Common.LastException(mostCurrent.activityBA).getMessage()), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 62;
                            return;

                        case 62:
                            this.state = 53;
                            _result = (Integer) result[0];
                            Common.ProgressDialogHide();
                            _salir();
                            return;

                        case 53:
                            this.state = 54;
                            this.catchState = 60;
                            break;

                        case 54:
                            this.state = 55;
                            // The number is shown through BA.NumberToString; with no consecutive
                            // row found the box shows 0.
                            mostCurrent._edrecibonum._settext(BA.NumberToString(_globalconsecutivo));
                            break;

                        case 55:
                            this.state = 58;
                            // In manual mode the number just written is erased, so the field is
                            // empty for typing.
                            if (starter._globalparametros._usar_num_recibo_manual) {
                                this.state = 57;
                            }
                            break;

                        case 57:
                            this.state = 58;
                            mostCurrent._edrecibonum._settext("");
                            break;

                        case 58:
                            this.state = 61;
                            // The date is shown as dd/MM/yyyy, the client code and name come from
                            // starter._globalcliente, and the amount box is emptied and focused
                            // before the progress dialog is hidden.
                            mostCurrent._lblfecha._settext(ut._formatticktofecha(mostCurrent.activityBA, DateTime.getNow(), "dd/MM/yyyy"));
                            mostCurrent._edclientecodigo._settext(starter._globalcliente._no_cliente);
                            mostCurrent._edclientenombre._settext(starter._globalcliente._getnombre());
                            mostCurrent._edcxcmontopagar._settext("");
                            mostCurrent._edcxcmontopagar._requestfocus();
                            mostCurrent._edcxcmontopagar._selectall();
                            Common.ProgressDialogHide();
                            break;

                        case 60:
                            // Outer catch: logs and hides the progress dialog, leaving the form as
                            // far as it got.
                            this.state = 61;
                            this.catchState = 0;
                            Common.LogImpl("879233111", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                            Common.ProgressDialogHide();
                            break;

                        case 61:
                            this.state = -1;
                            this.catchState = 0;
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0)
                        throw e;
                    this.state = this.catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * The label shows "Por Cobrar " plus the Simbolo of the cursor's current row, so callers must
     * position _tbmonedas first.
     */
    public static String _ponersimbolomoneda() throws Exception {
        mostCurrent._lbltotal.setText(BA.ObjectToCharSequence("Por Cobrar " + mostCurrent._tbmonedas.GetString("Simbolo")));
        return "";
    }

    /**
     * These two are read by _close; they start as a bare Object and an empty sub name.
     */
    public static String _process_globals() throws Exception {
        _activityorigen = new Object();
        _nombresubaejecutaralsalir = "";
        return "";
    }

    public static String _rdbmonedaalterna_checkedchange(boolean _checked) throws Exception {
        // Raised when the radio is checked or unchecked. Only a check moves the cursor to the
        // alternate row.
        if (_checked) {
            mostCurrent._tbmonedas.setPosition(1);
            _ponersimbolomoneda();
        }
        return "";
    }

    /**
     * Moves to row 0 whether the radio was checked or unchecked, then refreshes the label symbol.
     */
    public static String _rdbmonedabase_checkedchange(boolean _checked) throws Exception {
        mostCurrent._tbmonedas.setPosition(0);
        _ponersimbolomoneda();
        return "";
    }

    /**
     * Starts the exit flow; both the Back key and a failed consecutive read lead here.
     */
    public static void _salir() throws Exception {
        ResumableSub_Salir rsub = new ResumableSub_Salir(null);
        rsub.resume(processBA, null);
    }

    /**
     * Exit state machine. It asks for confirmation only when ut._solicitaformapago equals
     * prm._solicitaformapagop.CXC and the amount is not 0; otherwise it goes straight to _close.
     * Answering NO returns without closing, and any other answer falls through to _close.
     */
    public static class ResumableSub_Salir extends BA.ResumableSub {
        public ResumableSub_Salir(acrecibosindetalle parent) {
            this.parent = parent;
        }

        acrecibosindetalle parent;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    case 1:
                        this.state = 12;
                        if (ut._solicitaformapago == prm._solicitaformapagop.CXC) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        break;

                    case 4:
                        // ask for confirmation only when an amount has been entered
                        this.state = 11;
                        if (ut._cdbl(mostCurrent.activityBA, mostCurrent._edcxcmontopagar._gettext()) != 0) {
                            this.state = 6;
                        }
                        break;

                    case 6:
                        this.state = 7;
                        // SI is the positive button and NO the negative one; the final false makes
                        // the box non-cancelable, so one of the two is chosen.
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Desea salir del recibo? \nPerder\u00e1 la confecci\u00f3n actual del recibo"), mostCurrent._activity.getTitle(), "SI", "", "NO", ut._img._msg_question, processBA, false);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 13;
                        return;

                    case 13:
                        this.state = 7;
                        _result = (Integer) result[0];
                        break;

                    case 7:
                        this.state = 10;
                        if (_result == DialogResponse.NEGATIVE) {
                            this.state = 9;
                        }
                        break;

                    case 9:
                        // NO ends the flow without calling _close, so the form stays open as it
                        // is.
                        this.state = 10;
                        return;

                    case 10:
                        this.state = 11;
                        break;

                    case 11:
                        this.state = 12;
                        break;

                    case 12:
                        this.state = -1;
                        // Reached directly when no confirmation is needed, or after SI.
                        _close();
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Carries the name of the msgbox_result event the resumable subs wait on; its body is empty.
     */
    public static void _msgbox_result(int _result) throws Exception {
    }
}

/*
 * Runs a full-screen Android activity that shows the device UUID and asks a SOAP web service for a
 * serial key, saving any key it returns to a file. onCreate builds the process-wide BA once.
 * WaitForLayout then polls until the layout has a width, and afterFirstLayout creates the
 * per-instance BA, runs the globals subs and raises activity_create and activity_resume. The
 * button click posts a SOAP 1.2 request through an httpjob. _jobdone feeds the reply to the shared
 * SaxParser, whose end-element handler acts on the GetSerialKeyResult and SerialKey elements. The
 * static flag _respuestaservidorpositiva carries the outcome of the first of those elements to the
 * second. _close hands control back through a delayed call and finishes the activity.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.msbutton;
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
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class serialsoftware extends Activity implements B4AActivity{
	/**
	 * The live instance; set in onCreate and onResume and cleared in onPause unless dontPause is
	 * set. Callbacks compare `this` with it so that work started for a replaced instance is
	 * dropped.
	 */
	public static serialsoftware mostCurrent;
	/**
	 * Static, so it is shared across instances; onCreate resets it to false, and WaitForLayout
	 * sets it to true before running afterFirstLayout, so setup happens once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process; it is passed as
	 * the firsttime argument, which keeps the shared parser from being initialized twice.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created only when it is still null, so it survives activity recreation;
	 * every event and hook in this class goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA, null until afterFirstLayout runs; onResume uses that null to tell whether
     * the first layout is still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it stays null, onCreateOptionsMenu shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process BA as paused.
     */
    public static boolean dontPause;
    /**
     * Caches whether activity_keypress exists; null means the lookup has not run yet, and
     * onKeyUpSubExist works the same way for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Object that _close calls back, with a delayed call, using the sub name in
 * _nombresubaejecutaralsalir; _process_globals starts them as a bare Object and an empty name.
 */
public static Object _activityorigen = null;
public static String _nombresubaejecutaralsalir = "";
/**
 * Process-level SAX parser, created in _process_globals and initialized in the first
 * activity_create; JobDone parses every GetSerialKey reply with it.
 */
public static SaxParser _parser = null;
/**
 * Set to true only when the GetSerialKeyResult text is empty; a later SerialKey element is acted
 * on only while it is true. Each button click and _globals reset it to false.
 */
public static boolean _respuestaservidorpositiva = false;
public msedittext _eduuid = null;
public msbutton _btngenerarserialkey = null;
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
        mostCurrent = this;
        // The first creation in the process builds processBA and loads the subs. A later creation
        // instead finishes the earlier instance kept in previousOne, unless that instance is this
        // one.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "eltazo.msfvm",
                    "eltazo.msfvm.serialsoftware");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previous = serialsoftware.previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (serialsoftware).");
                    activity.finish();
                }
            }
        }
        // Keeps the activity marked as paused until afterFirstLayout clears the flag, so events
        // are not handled as if this instance were ready.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the shared link to the old instance's BA; afterFirstLayout replaces it with a weak
        // reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Must be reset before the runnable is scheduled, or WaitForLayout would return at once
        // and setup would never run for this instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The runnable is posted here, with a 5 ms delay, only when startFromActivity returns
        // true; on false this method schedules nothing itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending, and the stale
        // one must not build its BA.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.serialsoftware");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before any layout is loaded for this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first run and CREATE passes the live objects
        // across, before the wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.serialsoftware", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, through reflection on the main class. The activity globals
        // come next and create the view wrappers, and only then is activity_create raised, so
        // handlers see initialized fields.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (serialsoftware) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may finish this activity or start another one, so the check is repeated
        // before resume is raised.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (serialsoftware) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so that menu
        // items added during activity_create appear.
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
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", (Class<?>[]) null).invoke(this, (Object[]) null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu building completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem bi : menuItems) {
            MenuItem mi = menu.add(bi.title);
            if (bi.drawable != null) {
                mi.setIcon(bi.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bi.addToBar) {
                        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item sits in the
                        // action bar when there is space.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with BA.cul, and a click raises that name plus
            // "_click", for example "save" raises "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and is consumed; other items go to
        // the default handling.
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
        // The event is raised only when a handler sub exists, which avoids a dispatch on every
        // focus change.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return serialsoftware.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before the activity_keypress sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // back key is handled asynchronously on newer versions
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                // The keypress event is posted to run after onKeyDown returns, and true is
                // returned at once so the system takes no action of its own on the back key.
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys run the sub synchronously, and its answer decides whether the key is
            // consumed or passed to the default handling.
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
            // A null result, from a sub that returns nothing, counts as handled, just like true.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it, not the launching one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null _activity means afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Any open message box is dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (serialsoftware) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (serialsoftware) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, which
        // makes pending WaitForLayout and ResumeMessage runs do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is not finishing is remembered, so a recreated instance can finish it
        // in onCreate.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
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
        // Before the first layout, activityBA is null and afterFirstLayout raises resume itself;
        // posting here as well would raise it twice.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the process BA, and the hook receives only the request and result
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // A grant value of 0 is PackageManager.PERMISSION_GRANTED. One event is raised per
            // permission, so a request for two permissions raises two activity_permissionresult
            // events.
            Object[] params = new Object[]{permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, params);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // The class is found by name as the application package plus ".main"; any reflection
            // failure is rethrown as a RuntimeException, which stops the activity setup.
            Class.forName(BA.applicationContext.getPackageName() + ".main")
                    .getMethod("initializeProcessGlobals", (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Re-posts itself every 5 ms until the layout reports a non-zero width. It returns quietly if
     * setup already ran or if no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout) {
                return;
            }
            if (mostCurrent == null) {
                return;
            }
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Fixes the layout parameters to the measured size before the activity code runs and
            // loads its views.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * One listener per menu item, carrying the item's lower-cased event name; the item title is
     * passed as the event sender.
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

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * The key counts as unhandled only when the sub explicitly returns false. In that case the
         * back key (code 4) finishes the activity and reports true, and any other key reports
         * false; null or true means handled.
         */
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Holds the instance weakly, so a posted message does not keep a destroyed activity alive; it
     * raises resume only if that instance is still mostCurrent when it runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            serialsoftware current = mostCurrent;
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (serialsoftware) Resume **");
                if (current != mostCurrent) {
                    return;
                }
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

/**
 * The parser is a process-level object, so it is initialized only on the first creation, while the
 * layout and the background call run for every instance.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_parser.Initialize(processBA);
 };
mostCurrent._activity.LoadLayout("SerialSoftware",mostCurrent.activityBA);
// The activity's root view is wrapped as a ConcreteViewWrapper so that the _ut helper can act on
// it.
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject()))));
return "";
}
/**
 * Repeats the background call on the root view and then fills the UUID field.
 */
public static String  _activity_inicio() throws Exception{
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject()))));
_loadformwithmessage();
return "";
}
/**
 * The back key hands control back through _close. Every key returns true, so HandleKeyDelayed
 * never finishes the activity itself, and all keys are consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_close();
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void  _btngenerarserialkey_click() throws Exception{
// A null parent is passed; the state machine reaches everything through static fields and
// mostCurrent.
ResumableSub_btnGenerarSerialKey_Click rsub = new ResumableSub_btnGenerarSerialKey_Click(null);
rsub.resume(processBA, null);
}
/**
 * Runs as a resumable state machine. `state` selects the next block, `catchState` is the block an
 * exception jumps to, and 0 there means the exception is rethrown.
 */
public static class ResumableSub_btnGenerarSerialKey_Click extends BA.ResumableSub {
public ResumableSub_btnGenerarSerialKey_Click(eltazo.msfvm.serialsoftware parent) {
this.parent = parent;
}
eltazo.msfvm.serialsoftware parent;
httpjob _jobws_pc_hh = null;
String _msg = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The progress dialog cannot be cancelled; it is hidden on the error paths or when the parser
// handler finishes.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("GetSerialKey. Espere un momento..."),anywheresoftware.b4a.keywords.Common.False);
// Cleared on every request, so a SerialKey element is acted on only after this reply's
// GetSerialKeyResult has set the flag.
_respuestaservidorpositiva = anywheresoftware.b4a.keywords.Common.False;
_jobws_pc_hh = new httpjob();
// The job name JobGetSerialKey is what JobDone matches, and passing this class makes its _jobdone
// receive the result.
_jobws_pc_hh._initialize(processBA,"JobGetSerialKey",eltazo.msfvm.serialsoftware.getObject());
_msg = "";
// Chr(34) is a double quote, so this line produces the XML declaration with quoted version and
// encoding values.
_msg = _msg+"<?xml version="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"1.0"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+" encoding="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"utf-8"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"?> ";
_msg = _msg+"<soap12:Envelope xmlns:xsi="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://www.w3.org/2001/XMLSchema-instance"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+" xmlns:xsd="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://www.w3.org/2001/XMLSchema"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+" xmlns:soap12="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://www.w3.org/2003/05/soap-envelope"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"> ";
_msg = _msg+"  <soap12:Body> ";
_msg = _msg+"    <GetSerialKey xmlns="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://tempuri.org/"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"> ";
// The starter's UUID and IMEI are placed into the body as they stand, with no escaping.
_msg = _msg+"      <UUID>"+mostCurrent._starter._uuid+"</UUID> ";
_msg = _msg+"      <IMEI>"+mostCurrent._starter._imei+"</IMEI> ";
_msg = _msg+"      <SerialKey></SerialKey> ";
_msg = _msg+"      <Contraseña>PASSWORD_PLACEHOLDER</Contraseña> ";
_msg = _msg+"    </GetSerialKey> ";
_msg = _msg+"  </soap12:Body> ";
_msg = _msg+"</soap12:Envelope> ";
 if (true) break;

// Sets catchState 5 before posting, so an exception thrown while the job is set up goes to the
// error branch.
case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
 if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
_jobws_pc_hh._poststring(mostCurrent._starter._ms_url,_msg);
// The SOAP 1.2 content type is applied to the job's request right after the body is posted.
_jobws_pc_hh._getrequest().SetContentType("application/soap+xml; charset=utf-8");
 if (true) break;

case 5:
// request failed
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error al conectarse al servidor de Web Service: "+mostCurrent._starter._ms_url),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
// Waits for the message box to close; the sub resumes in state 7 with the pressed button in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;

case 6:
this.state = -1;
this.catchState = 0;
 if (true) break;

case 7:
this.state = 6;
_result = (Integer) result[0];
 if (true) break;
}
    } catch (Exception e) {
        // With no catch target set, the exception propagates; otherwise it is recorded as the last
        // exception and the matching block runs next.
        if (this.catchState == 0) {
            throw e;
        }
        this.state = this.catchState;
        processBA.setLastException(e);
    }
}
}
}
public static String  _close() throws Exception{
// The named sub runs on _activityorigen after the current event completes, and the activity then
// finishes.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// Reached through the globals event in afterFirstLayout, before activity_create, so each new
// instance gets fresh view wrappers and a cleared flag.
mostCurrent._eduuid = new msedittext();
mostCurrent._btngenerarserialkey = new msbutton();
_respuestaservidorpositiva = false;
return "";
}
public static void  _jobdone(httpjob _job) throws Exception{
// The job's outcome is read from the job object that is passed in.
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
/**
 * Success on JobGetSerialKey logs and parses the reply. Failure hides the dialog, logs the error
 * and, for that job, shows two message boxes in turn. Both paths end by releasing the job in state
 * 17.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(eltazo.msfvm.serialsoftware parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
eltazo.msfvm.serialsoftware parent;
httpjob _job;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 20;
this.catchState = 19;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 19;
if (true) break;

case 4:
this.state = 17;
if (_job._success) {
this.state = 6;
} else {
this.state = 12;
}
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
if (BA.switchObjectToInt(_job._jobname,"JobGetSerialKey") == 0) {
this.state = 9;
}
if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("8169476101",_job._getstring(),0);
// The event prefix parser_GetSerialKey sends each closing tag to _parser_getserialkey_endelement.
_parser.Parse(_job._getinputstream().getObject(),"parser_GetSerialKey");
 if (true) break;

case 10:
this.state = 17;
 if (true) break;

// The dialog is hidden here because no parse will follow to hide it.
case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("8169476106","Error: "+_job._errormessage,0);
 if (true) break;

case 13:
this.state = 16;
if (BA.switchObjectToInt(_job._jobname,"JobGetSerialKey") == 0) {
this.state = 15;
}
if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error al conectarse al servidor de Web Service: "+mostCurrent._starter._ms_url),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 21;
return;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 20;
// Runs after either branch, including after both error boxes, since state 16 leads here.
_job._release();
 if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
// An exception after state 3 ends up here; its message is logged and the sub ends without
// releasing the job.
anywheresoftware.b4a.keywords.Common.LogImpl("8169476119",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 20:
this.state = -1;
this.catchState = 0;
 if (true) break;

case 21:
// then show the job's own error message
this.state = 16;
// The first box's button is ignored, and the job's own error text is shown next.
_result = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_job._errormessage),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 22;
return;

case 22:
this.state = 16;
_result = (Integer) result[0];
 if (true) break;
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
public static String  _loadformwithmessage() throws Exception{
// Shows the UUID held by the starter in the edit text.
mostCurrent._eduuid._settext(mostCurrent._starter._uuid);
return "";
}
public static void  _parser_getserialkey_endelement(String _uri,String _name,StringBuilderWrapper _text) throws Exception{
// Called once for each closing tag in the reply, in document order.
ResumableSub_parser_GetSerialKey_EndElement rsub = new ResumableSub_parser_GetSerialKey_EndElement(null,_uri,_name,_text);
rsub.resume(processBA, null);
}
/**
 * Handles only elements nested under GetSerialKeyResponse. The GetSerialKeyResult text decides the
 * flag or shows a message, and the SerialKey text, once the flag is set, gives a notice or the key
 * to save. Every call ends in state 34, which hides the progress dialog.
 */
public static class ResumableSub_parser_GetSerialKey_EndElement extends BA.ResumableSub {
public ResumableSub_parser_GetSerialKey_EndElement(eltazo.msfvm.serialsoftware parent,String _uri,String _name,StringBuilderWrapper _text) {
this.parent = parent;
this._uri = _uri;
this._name = _name;
this._text = _text;
}
eltazo.msfvm.serialsoftware parent;
String _uri;
String _name;
StringBuilderWrapper _text;
int _result = 0;
File.TextWriterWrapper _archivo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 34;
// IndexOf returns -1 when GetSerialKeyResponse is not among the open parent elements, and such
// elements skip straight to state 34.
if (_parser.Parents.IndexOf((Object)("GetSerialKeyResponse"))>-1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 33;
// switchObjectToInt gives the index of the matching name, so GetSerialKeyResult gives 0 and
// SerialKey gives 1; any other name gives no match and falls to state 33.
switch (BA.switchObjectToInt(_name,"GetSerialKeyResult","SerialKey")) {
case 0: {
this.state = 6;
if (true) continue;
}
case 1: {
this.state = 16;
if (true) continue;
}
}
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 14;
// An empty result text gives index 0 (success), the known "not created" text gives 1, and any
// other text gives the default case, which shows that text to the user.
switch (BA.switchObjectToInt(_text.ToString(),"","SERIAL KEY SOLICITADO NO SE HA CREADO")) {
case 0: {
this.state = 9;
if (true) continue;
}
case 1: {
this.state = 11;
if (true) continue;
}
default: {
this.state = 13;
if (true) continue;
}
}
if (true) break;

case 9:
this.state = 14;
// Setting the flag here is what later lets the SerialKey element be acted on.
_respuestaservidorpositiva = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 11:
this.state = 14;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("El Serial Key solicitado no se ha creado. Verifique con Soporte Ejemplo!!!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 35;
return;
case 35:
this.state = 14;
_result = (Integer) result[0];
 if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_text.getObject()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 36;
return;
case 36:
this.state = 14;
_result = (Integer) result[0];
 if (true) break;

case 14:
this.state = 33;
 if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 32;
// If the result element was not empty, the SerialKey element is ignored.
if (_respuestaservidorpositiva==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 31;
// An empty key means none has been generated yet, and the "requested" text means the request was
// registered; any other text is taken as the key.
switch (BA.switchObjectToInt(_text.ToString(),"","SERIAL KEY SOLICITADO")) {
case 0: {
this.state = 22;
if (true) continue;
}
case 1: {
this.state = 24;
if (true) continue;
}
default: {
this.state = 26;
if (true) continue;
}
}
if (true) break;

case 22:
this.state = 31;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("El Serial Key no se ha generado. Espere a que se le informe para sincronizar su Serial Key."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 37;
return;
case 37:
this.state = 31;
_result = (Integer) result[0];
 if (true) break;

case 24:
this.state = 31;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("El Serial Key fue solicitado exitosamente. Espere a que se le informe para sincronizar su Serial Key."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 38;
return;
case 38:
this.state = 31;
_result = (Integer) result[0];
 if (true) break;

case 26:
// any other text is the serial key itself: store it
this.state = 27;
_archivo = new File.TextWriterWrapper();
 if (true) break;

case 27:
this.state = 30;
// Any existing SerialKey.dll in the app's external directory is deleted before the new key is
// written.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""),"SerialKey.dll")) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""),"SerialKey.dll");
 if (true) break;

case 30:
this.state = 31;
// OpenOutput is called with append false, so the file holds only the new key.
_archivo.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""),"SerialKey.dll",anywheresoftware.b4a.keywords.Common.False).getObject()));
// The key is written as a single line, the writer is closed, and _close then returns control to
// the caller.
_archivo.WriteLine(_text.ToString());
_archivo.Close();
_close();
 if (true) break;

case 31:
this.state = 32;
 if (true) break;

case 32:
this.state = 33;
 if (true) break;

case 33:
this.state = 34;
 if (true) break;

case 34:
this.state = -1;
// Reached at the end of every call, including calls for elements outside GetSerialKeyResponse.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;
}
}
}
}
public static String  _process_globals() throws Exception{
// Runs once per process and sets the defaults for the callback target, the sub name and the
// parser.
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_parser = new SaxParser();
return "";
}
/**
 * The body is empty because each WaitFor("msgbox_result") above resumes its waiting sub with the
 * button value in result[0].
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}

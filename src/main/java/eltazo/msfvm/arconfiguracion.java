package eltazo.msfvm;

import SelbeRel.eltazo.botonsinicono;
import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.msbutton;
import SelbeRel.eltazo.msedittext;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import com.AB.ABZipUnzip.ABZipUnzip;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can queue menu items through addMenuItem; most state is
 * static because the runtime calls the event subs statically and they reach the current views
 * through mostCurrent.
 */
public class arconfiguracion extends Activity implements B4AActivity {
    /**
     * The live instance: set in onCreate and onResume, and cleared in onPause unless dontPause is
     * set. Static subs and queued runnables read it to reach the views, and several compare
     * against it so that work started for a replaced instance is dropped.
     */
    public static arconfiguracion mostCurrent;
    /**
     * Set once WaitForLayout has seen a measured root layout; onCreate resets it to false, so each
     * new instance waits for its own layout before any events are raised.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of this process has been raised; it is passed as the
     * firsttime argument, which _activity_create uses to initialize Serial1 only once.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Process-wide BA created by the first onCreate; it outlives activity instances, and the
     * timer, the serial port events and every resumable sub in this class run on it.
     */
    public static BA processBA;
    /**
     * Per-instance BA tied to the layout, created in afterFirstLayout; onResume treats a non-null
     * value as proof that first-layout setup already ran.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu; it stays
     * null when no item is added, and that method then reports that there is no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime's paused flag off and
     * keeps mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists; it is looked up on the first key press, and
     * null means not yet checked. The next field does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Target object for the delayed call made by _miclose; together with
     * _nombresubaejecutaralsalir it decides where control goes when this screen closes.
     */
    public static Object _activityorigen;
    /**
     * Counter of connection retries, raised by each tmpTimer tick that finds no connection; it is
     * reset to zero in _globals and when the limit of five retries is reached.
     */
    public static int _intentosdeimprimir;
    /**
     * Name of the sub that _miclose calls on _activityorigen; _process_globals starts it as an
     * empty string.
     */
    public static String _nombresubaejecutaralsalir = "";
    /**
     * Bluetooth serial port shared by the whole process: created in _process_globals, initialized
     * with the Serial1 event prefix on the first activity_create, and opened for listening or
     * connecting by the resume and printer-test paths.
     */
    public static Serial _serial1;
    /**
     * Terminal id copied from the starter module when _globals runs; _salir compares it with the
     * current id to detect a terminal change made on this screen.
     */
    public static String _tmpglobalterminalhh = "";
    /**
     * One-shot retry timer: initialized with a 4000 ms interval and the tmpTimer prefix, enabled
     * after a connection attempt, and disabled first thing in each tick, which turns it back on
     * only to retry.
     */
    public static Timer _tmptimer;

    public Common __c = null;
    /**
     * View wrappers are created empty in _globals; LoadLayout in _activity_create binds them to
     * the designer views of the same names, so they must exist before the layout is loaded.
     */
    public SpinnerWrapper _lstcomport = null;
    public SpinnerWrapper _lsttipoimpresora = null;
    public msedittext _txtterminalhh = null;
    public botonsinicono _btntestimpresora = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rdbserial = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rdbtcp = null;
    public EditTextWrapper _txtip = null;
    public EditTextWrapper _txtpuertoip = null;
    public LabelWrapper _lblip = null;
    public LabelWrapper _lblpuertoip = null;
    public msbutton _btnobtenerconfigws = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkusarchr10chr13 = null;
    public CompoundButtonWrapper.CheckBoxWrapper _chkusaescanerspp = null;
    public SpinnerWrapper _lstnombreescaner = null;
    public botonsinicono _btnactualizarfenix = null;
    public dateutils _dateutils = null;
    public keyboardmanager _keyboardmanager = null;
    /**
     * References to the app's other modules; they stay null in this class, and the code reaches
     * module members through them, for example the starter, config and sync fields used by the
     * subs below.
     */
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
    public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;

    /**
     * Makes this instance mostCurrent, creates processBA and its event table on the first create
     * (or finishes a still-alive earlier instance), installs a fresh BALayout, and arranges for
     * WaitForLayout so that events are raised only once the view has a size.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is null only for the first activity of this process; loadHtSubs reads this
        // class's methods so events can be dispatched by name, and the device density is recorded
        // once for layout scaling.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.arconfiguracion");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (arconfiguracion).");
                previous.finish();
            }
        }
        // The activity stays marked as paused until afterFirstLayout clears the flag after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires the title feature to be requested before setContentView; this matches
        // the class constants includeTitle false and fullScreen true.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the old activity BA reference so that shared process code cannot reach a BA from
        // an earlier instance until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted with a 5 ms delay only when startFromActivity returns true; the
        // same runnable is also handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5);
        }
    }

    // Polls until the root layout has been measured, then finishes initialization.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the root is not measured yet, so the runnable reschedules itself
            // every 5 ms; the early returns drop the poll when setup already ran or no instance is
            // current.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured height and width into the layout params, which pins the root to
            // its first measured size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the activity BA and wrapper, then raises globals, activity_create and activity_resume
     * in that order; it returns early if another instance has become current in between, because
     * the static subs work through mostCurrent.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.arconfiguracion");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the runtime's view id counter before any layout is loaded into this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In the runtime's shell mode, the SHELL and CREATE events are raised and the activity
        // wrapper is reinitialized before the globals run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.arconfiguracion", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then the globals event, which runs _globals to create fresh
        // view wrappers and capture the terminal id before activity_create loads the layout into
        // them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (arconfiguracion) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // isFirst turns false only after activity_create has run, and the second mostCurrent check
        // skips the resume if activity_create caused another instance to take over.
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (arconfiguracion) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the class still loads on API levels
        // below 11, where the method does not exist; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Items are queued lazily in the order they are added; onCreateOptionsMenu turns them into
     * menu entries later.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button by reflection when an activity_actionbarhomeclick sub
     * exists, lets an oncreateoptionsmenu hook take over completely, and otherwise adds each
     * queued item with its icon and a click listener.
     */
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set by reflection for the
                    // same API-level reason, so only items flagged addToBar go to the action bar.
                    if (bmi.addToBar) {
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul before _click is appended, matching the
            // lowercase event names used for dispatch elsewhere in this class.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the home button raises an event here; queued items are handled by their own click
        // listeners, and everything else goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    /**
     * Always returns true so the menu is shown; a hook may adjust it first.
     */
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
        // The event is raised only when a sub for it exists, so most focus changes cost only the
        // lookup.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(android.view.MenuItem item) {
            // Raises the item's event name plus _click, with the item title as sender; an item
            // added with event name Mnu reaches the sub mnu_click.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Returns the class object that identifies this module; it is passed to httpjob and
     * StopService.
     */
    public static Class<?> getObject() {
        return arconfiguracion.class;
    }

    /**
     * An onkeydown hook may consume the key first. Otherwise, when an activity_keypress sub
     * exists, back on API 18 and up is handled on a later message-loop turn, and other keys are
     * handled at once and fall through to the default handling when the sub returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // Returning true right away keeps the system from acting on back; HandleKeyDelayed
            // then decides, and it finishes the activity itself only if the sub returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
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

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // A null result or true both count as consumed; only an explicit false lets back
            // finish the activity or lets other keys reach the default handler. _activity_keypress
            // returns true for back after starting _salir, so back never finishes the activity
            // from here.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Same pattern for key-up: a hook, or an activity_keyup sub returning null or true, consumes
     * the key, and the sub lookup is cached after the first call.
     */
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event}))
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
        // Stores the new intent so later getIntent calls return it instead of the one that started
        // the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Does nothing when first-layout setup never ran or another instance is current. Otherwise it
     * dismisses open message boxes, raises activity_pause with whether the activity is finishing,
     * and, unless dontPause is set, marks the runtime paused and clears mostCurrent.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (arconfiguracion) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (arconfiguracion) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so the next onCreate can finish
        // it. Here activity_pause reaches _activity_pause, which disconnects Serial1 on every
        // pause.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the activity is destroyed there is no earlier instance left for onCreate to finish.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resume event is posted only once activityBA exists; on the first resume,
        // afterFirstLayout raises activity_resume itself, so the event is not raised twice.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            // Drops the message when the activity it was posted for is no longer current, so a
            // quick pause and resume does not raise activity_resume for a stale instance.
            arconfiguracion mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (arconfiguracion) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // Results go to the runtime first, which routes them to whoever made the request; the hook
        // receives only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises activity_permissionresult once per permission, with its name and whether its result
     * equals PackageManager.PERMISSION_GRANTED (0); a request for two permissions yields two
     * events.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[]{permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Calls initializeProcessGlobals on the package's main class by reflection; any failure,
     * including a missing method, is rethrown unchecked and stops activity setup.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loads the layout and prepares the spinners. Serial1 is initialized and the connected flag
     * cleared only on the first create in the process, while the timer is reinitialized on every
     * create with a 4000 ms interval and the tmpTimer prefix that routes its ticks to
     * _tmptimer_tick.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        if (_firsttime) {
            mostCurrent._ut._connected = false;
            _serial1.Initialize("Serial1");
        }
        _tmptimer.Initialize(processBA, "tmpTimer", (long) (4000));
        // LoadLayout binds the designer views to the wrappers that _globals created; every spinner
        // call below needs those bound views.
        mostCurrent._activity.LoadLayout("arConfiguracion", mostCurrent.activityBA);
        mostCurrent._lstcomport.setDropdownBackgroundColor(Common.Colors.RGB((int) (40), (int) (80), (int) (120)));
        mostCurrent._lstcomport.setDropdownTextColor(Common.Colors.White);
        mostCurrent._lsttipoimpresora.setDropdownBackgroundColor(Common.Colors.RGB((int) (40), (int) (80), (int) (120)));
        mostCurrent._lsttipoimpresora.setDropdownTextColor(Common.Colors.White);
        // The four printer types are added in this fixed order, and _loadformwithmessage selects
        // them by index 0 to 3, so the two places must stay in step.
        mostCurrent._lsttipoimpresora.Add("Zebra MZ320");
        mostCurrent._lsttipoimpresora.Add("Zebra MZ220");
        mostCurrent._lsttipoimpresora.Add("Woosim SW40");
        mostCurrent._lsttipoimpresora.Add("Woosim 2 Pulgadas solo Factura");
        mostCurrent._lstnombreescaner.setDropdownBackgroundColor(Common.Colors.RGB((int) (40), (int) (80), (int) (120)));
        mostCurrent._lstnombreescaner.setDropdownTextColor(Common.Colors.White);
        // Fills the port and scanner spinners from the paired devices; that sub can suspend at a
        // message box when none are paired, and this sub continues without waiting for it.
        _bluetoothdevicesdisponibles();
        return "";
    }

    /**
     * Passes the activity's view, wrapped as a ConcreteViewWrapper, to _rayasfondo and then fills
     * the controls from the stored settings; it relies on the layout already loaded by
     * _activity_create.
     */
    public static String _activity_inicio() throws Exception {
        mostCurrent._ut._rayasfondo(mostCurrent.activityBA, (ConcreteViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (mostCurrent._activity.getObject()))));
        _loadformwithmessage();
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        // Back starts the exit flow and returns true so that runDirectly does not finish the
        // activity itself; every ending of _salir finishes it once the settings are saved. Other
        // keys return false and get the default handling.
        if (_keycode == Common.KeyCodes.KEYCODE_BACK) {
            _salir();
            return true;
        }
        return false;
    }

    /**
     * Each pause disconnects Serial1 and closes the text writer, so any printer connection ends
     * when the screen leaves the foreground.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        _desconectar();
        return "";
    }

    /**
     * Runs as a resumable sub because it may wait on a message box; this method returns as soon as
     * the sub first suspends or ends.
     */
    public static void _activity_resume() throws Exception {
        ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
        rsub.resume(processBA, null);
    }

    /**
     * Resume steps: with Bluetooth off the user is asked to turn it on and the sub ends after the
     * answer; with it on, Serial1 starts listening and any failure is logged.
     */
    public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
        public ResumableSub_Activity_Resume(eltazo.msfvm.arconfiguracion parent) {
            this.parent = parent;
        }

        /**
         * Every caller in this class passes null here; parent is used only to reach static members
         * such as mostCurrent and _serial1, which Java resolves by the declared type without
         * reading the reference.
         */
        eltazo.msfvm.arconfiguracion parent;
        int _result = 0;

        /**
         * Each case runs one step and sets the next state; continue loops to that state, while
         * return after Common.WaitFor suspends the sub until the awaited event calls resume again
         * with its values in result. catchState names the case that handles an exception from a
         * guarded step, and 0 means rethrow.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            continue;
                        case 1:
                            this.state = 12;
                            // IsEnabled tells whether the Bluetooth adapter is on; Listen is
                            // attempted only when it is.
                            if (!parent._serial1.IsEnabled()) {
                                this.state = 3;
                            } else {
                                this.state = 5;
                            }
                            continue;
                        case 3:
                            this.state = 12;
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Por favor, encienda el Bluetooth."), parent.mostCurrent._activity.getTitle(), "OK", "", "", parent.mostCurrent._ut._img._msg_warning, processBA, true);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 13;
                            return;
                        case 13:
                            this.state = 12;
                            // The answer is read but not used; the sub ends either way, so Listen
                            // is not tried until the next resume.
                            _result = (Integer) result[0];
                            continue;
                        case 5:
                            this.state = 6;
                            continue;
                        case 6:
                            this.state = 11;
                            this.catchState = 10;
                            this.state = 8;
                            continue;
                        case 8:
                            this.state = 11;
                            this.catchState = 10;
                            // A Listen failure jumps to the catch case, which logs the last
                            // exception's message and then ends the sub normally.
                            parent._serial1.Listen(processBA);
                            continue;
                        case 10:
                            this.state = 11;
                            this.catchState = 0;
                            Common.LogImpl("8131596297", Common.LastException(parent.mostCurrent.activityBA).getMessage(), 0);
                            continue;
                        case 11:
                            this.state = 12;
                            this.catchState = 0;
                            continue;
                        case 12:
                            this.state = -1;
                            continue;
                        default:
                            continue;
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

    public static void _bluetoothdevicesdisponibles() throws Exception {
        ResumableSub_BluetoothDevicesDisponibles rsub = new ResumableSub_BluetoothDevicesDisponibles(null);
        rsub.resume(processBA, null);
    }

    /**
     * Rebuilds both spinners: the names of paired devices first, then the fixed entries, and
     * finally the stored port and scanner are selected again by their text.
     */
    public static class ResumableSub_BluetoothDevicesDisponibles extends BA.ResumableSub {
        public ResumableSub_BluetoothDevicesDisponibles(eltazo.msfvm.arconfiguracion parent) {
            this.parent = parent;
        }

        eltazo.msfvm.arconfiguracion parent;
        Map _paireddevices = null;
        List _l = null;
        int _i = 0;
        int _result = 0;
        int step1;
        int limit1;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _paireddevices = new Map();
                        // GetPairedDevices returns a map keyed by device name, so only the keys
                        // are collected; _connectar later turns the chosen name back into an
                        // address through the same kind of map.
                        _paireddevices = parent._serial1.GetPairedDevices();
                        _l = new List();
                        _l.Initialize();
                        continue;
                    case 1:
                        // loop over the paired devices collecting their names
                        this.state = 4;
                        step1 = 1;
                        // The for-loop is unrolled into states: with three paired devices limit1
                        // is 2 and indexes 0, 1 and 2 are added; with none, limit1 is -1 and the
                        // body never runs.
                        limit1 = (int) (_paireddevices.getSize() - 1);
                        _i = (int) (0);
                        this.state = 11;
                        continue;
                    case 11:
                        this.state = 4;
                        if (step1 > 0 && _i <= limit1 || step1 < 0 && _i >= limit1) {
                            this.state = 3;
                        }
                        continue;
                    case 12:
                        this.state = 11;
                        _i = _i + step1;
                        continue;
                    case 3:
                        this.state = 12;
                        _l.Add(_paireddevices.GetKeyAt(_i));
                        continue;
                    case 4:
                        this.state = 5;
                        // Both lists are cleared before they are refilled, so running this again
                        // from the reload entry does not duplicate names.
                        parent.mostCurrent._lstcomport.Clear();
                        parent.mostCurrent._lstnombreescaner.Clear();
                        continue;
                    case 5:
                        this.state = 10;
                        // With no paired names, the spinners get only the fixed entries and the
                        // user is told to check the printer and Bluetooth; after the message the
                        // sub still reaches the final step.
                        if (_l.getSize() > 0) {
                            this.state = 7;
                        } else {
                            this.state = 9;
                        }
                        continue;
                    case 7:
                        this.state = 10;
                        parent.mostCurrent._lstcomport.AddAll(_l);
                        parent.mostCurrent._lstnombreescaner.AddAll(_l);
                        continue;
                    case 9:
                        this.state = 10;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Fallo al cargar impresoras\n\nRevise que la impresora est\u00e9 encendida, que el bluetooth est\u00e9 encendido o que la conexi\u00f3n con el bluetooth est\u00e1 establecida."), parent.mostCurrent._activity.getTitle(), "OK", "", "", parent.mostCurrent._ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 13;
                        return;
                    case 13:
                        this.state = 10;
                        _result = (Integer) result[0];
                        continue;
                    case 10:
                        this.state = -1;
                        // The fixed entries always follow the device names: doc.txt only in the
                        // port list, and the reload entry last in both lists, which the item-click
                        // handlers look for. With two paired devices the port list ends as two
                        // names, doc.txt and the reload entry.
                        parent.mostCurrent._lstcomport.Add("doc.txt");
                        parent.mostCurrent._lstcomport.Add("Cargar dispositivos bluetooth...");
                        parent.mostCurrent._lstnombreescaner.Add("Cargar dispositivos bluetooth...");
                        // Selection is by stored text, so IndexOf finds no match for a device that
                        // is no longer paired.
                        parent.mostCurrent._lstcomport.setSelectedIndex(parent.mostCurrent._lstcomport.IndexOf(parent.mostCurrent._config._globalpuertocom));
                        parent.mostCurrent._lstnombreescaner.setSelectedIndex(parent.mostCurrent._lstnombreescaner.IndexOf(parent.mostCurrent._config._globalescanerspp));
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public static void _btnactualizarfenix_click() throws Exception {
        ResumableSub_btnActualizarFenix_Click rsub = new ResumableSub_btnActualizarFenix_Click(null);
        rsub.resume(processBA, null);
    }

    /**
     * Update flow: confirm with a random code, delete old copies of the zip and the package,
     * download the zip from the server, unzip it next to them and hand the package to
     * _instalarupdate.
     */
    public static class ResumableSub_btnActualizarFenix_Click extends BA.ResumableSub {
        public ResumableSub_btnActualizarFenix_Click(eltazo.msfvm.arconfiguracion parent) {
            this.parent = parent;
        }

        eltazo.msfvm.arconfiguracion parent;
        String _rndstring = "";
        InputDialog _id = null;
        boolean _msfvm_descargado = false;
        httpjob _j = null;
        File.OutputStreamWrapper _out = null;
        ABZipUnzip _myzip = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            // the user must type a random code to confirm the update
                            this.state = 1;
                            // Calls _randomstring with a length argument of 4; because the reply
                            // is compared with equals, any difference in letter case stops the
                            // flow.
                            _rndstring = parent.mostCurrent._ut._randomstring(parent.mostCurrent.activityBA, (int) (4), false, true, false, "");
                            _id = new InputDialog();
                            _id.Show("Para actualizar F\u00e9nix debe digitar las siguientes letras en may\u00fascula: " + _rndstring, "\u00bfActualizar F\u00e9nix?", "Actualizar", "Cancelar", "", parent.mostCurrent.activityBA, (Bitmap) (Common.Null));
                            continue;
                        case 1:
                            this.state = 12;
                            // Show returns after the dialog closes, so its response is read here;
                            // anything other than the positive button ends the sub at case 11.
                            if (_id.getResponse() == Common.DialogResponse.POSITIVE) {
                                this.state = 3;
                            } else {
                                this.state = 11;
                            }
                            continue;
                        case 3:
                            this.state = 4;
                            continue;
                        case 4:
                            this.state = 9;
                            // A mismatched code returns from case 8 with nothing changed; a match
                            // goes on to the update steps.
                            if (_id.getInput().equals(_rndstring)) {
                                this.state = 6;
                            } else {
                                this.state = 8;
                            }
                            continue;
                        case 6:
                            this.state = 9;
                            continue;
                        case 8:
                            this.state = 9;
                            return;
                        case 9:
                            this.state = 12;
                            continue;
                        case 11:
                            this.state = 12;
                            return;
                        case 12:
                            this.state = 13;
                            // The progress dialog stays up through download and unzip; every
                            // ending path hides it except a successful handoff to the installer.
                            Common.ProgressDialogShow2(parent.mostCurrent.activityBA, BA.ObjectToCharSequence("Buscando actualizaciones..."), false);
                            _msfvm_descargado = false;
                            continue;
                        case 13:
                            this.state = 22;
                            this.catchState = 21;
                            this.state = 15;
                            continue;
                        case 15:
                            this.state = 16;
                            this.catchState = 21;
                            continue;
                        case 16:
                            this.state = 19;
                            // Old copies of the zip and the package are deleted in separate
                            // guarded blocks, so a failure deleting one is logged and the other
                            // delete and the download still run.
                            if (Common.File.Exists(parent.mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "msFVM_HH.zip")) {
                                this.state = 18;
                            }
                            continue;
                        case 18:
                            this.state = 19;
                            Common.File.Delete(parent.mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "msFVM_HH.zip");
                            continue;
                        case 19:
                            this.state = 22;
                            continue;
                        case 21:
                            this.state = 22;
                            this.catchState = 0;
                            Common.LogImpl("8133234713", "Error Delete starter.rp.GetSafeDirDefaultExternal(\"),msFVM_HH.zip: " + Common.LastException(parent.mostCurrent.activityBA).getMessage(), 0);
                            continue;
                        case 22:
                            this.state = 31;
                            this.catchState = 0;
                            this.catchState = 30;
                            this.state = 24;
                            continue;
                        case 24:
                            this.state = 25;
                            this.catchState = 30;
                            continue;
                        case 25:
                            this.state = 28;
                            if (Common.File.Exists(parent.mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "MSFVM.apk")) {
                                this.state = 27;
                            }
                            continue;
                        case 27:
                            this.state = 28;
                            Common.File.Delete(parent.mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "MSFVM.apk");
                            continue;
                        case 28:
                            this.state = 31;
                            continue;
                        case 30:
                            this.state = 31;
                            this.catchState = 0;
                            Common.LogImpl("8133234723", "Error Delete starter.rp.GetSafeDirDefaultExternal(\"),MSFVM.apk: " + Common.LastException(parent.mostCurrent.activityBA).getMessage(), 0);
                            continue;
                        case 31:
                            this.state = 32;
                            this.catchState = 0;
                            _j = new httpjob();
                            _j._initialize(processBA, "", arconfiguracion.getObject());
                            // The URL is the lowercased service URL with /service.asmx removed,
                            // plus /ACTUALIZAR_APP/, the lowercased client name and the zip name;
                            // because lowercasing comes first, a base ending in /Service.asmx also
                            // loses that suffix.
                            _j._download(parent.mostCurrent._starter._ms_url.toLowerCase().replace("/service.asmx", "") + "/ACTUALIZAR_APP/" + parent.mostCurrent._starter._globalparametros._cliente.toLowerCase() + "/msFVM_HH.zip");
                            // Waiting on jobdone with _j as the sender means only this job's
                            // completion resumes the sub, and result[0] is that job.
                            Common.WaitFor("jobdone", processBA, this, _j);
                            this.state = 56;
                            return;
                        case 56:
                            this.state = 32;
                            _j = (httpjob) result[0];
                            continue;
                        case 32:
                            this.state = 43;
                            // A successful job's stream is copied to msFVM_HH.zip in the same
                            // external directory and the file is closed; _msfvm_descargado records
                            // that the zip is ready.
                            if (_j._success) {
                                this.state = 34;
                            } else {
                                this.state = 36;
                            }
                            continue;
                        case 34:
                            this.state = 43;
                            _out = new File.OutputStreamWrapper();
                            _out = Common.File.OpenOutput(parent.mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "msFVM_HH.zip", false);
                            Common.File.Copy2(_j._getinputstream().getObject(), _out.getObject());
                            _out.Close();
                            _msfvm_descargado = true;
                            continue;
                        case 36:
                            this.state = 37;
                            Common.LogImpl("8133234740", _j._errormessage, 0);
                            continue;
                        case 37:
                            this.state = 42;
                            // switchObjectToInt returns 0 when the test value true equals the
                            // boolean, so an error message containing 'specified does not exist'
                            // goes to case 41 and any other message to case 39.
                            if (BA.switchObjectToInt(Boolean.valueOf(true), Boolean.valueOf(_j._errormessage.contains("specified does not exist"))) != 0) {
                                this.state = 41;
                            } else {
                                this.state = 39;
                            }
                            continue;
                        case 39:
                            this.state = 42;
                            Common.ToastMessageShow(BA.ObjectToCharSequence("/ACTUALIZAR_APP/" + parent.mostCurrent._starter._globalparametros._cliente.toLowerCase() + "/msFVM_HH.zip no existe o la carpeta del archivo no exite en el servidor..."), true);
                            continue;
                        case 41:
                            this.state = 42;
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Error no determinado al traer el /ACTUALIZAR_APP/" + parent.mostCurrent._starter._globalparametros._cliente.toLowerCase() + "/msFVM_HH.zip del servidor..."), true);
                            continue;
                        case 42:
                            this.state = 43;
                            continue;
                        case 43:
                            this.state = 44;
                            // The job is released on both the success path and the failure path,
                            // after its stream has been copied.
                            _j._release();
                            continue;
                        case 44:
                            this.state = 55;
                            if (_msfvm_descargado) {
                                this.state = 46;
                            } else {
                                this.state = 54;
                            }
                            continue;
                        case 46:
                            this.state = 47;
                            continue;
                        case 47:
                            this.state = 52;
                            this.catchState = 51;
                            this.state = 49;
                            continue;
                        case 49:
                            this.state = 52;
                            this.catchState = 51;
                            _myzip = new ABZipUnzip();
                            // Unzips into the same directory, deletes the zip and calls
                            // _instalarupdate, which acts only if the archive contained MSFVM.apk;
                            // an unzip or install error is logged and the progress dialog is
                            // hidden.
                            _myzip.ABUnzip(parent.mostCurrent._starter._rp.GetSafeDirDefaultExternal("") + "/msFVM_HH.zip", parent.mostCurrent._starter._rp.GetSafeDirDefaultExternal("") + "/");
                            Common.File.Delete(parent.mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "msFVM_HH.zip");
                            _instalarupdate();
                            continue;
                        case 51:
                            this.state = 52;
                            this.catchState = 0;
                            Common.LogImpl("8133234759", "Error Descomprimiendo msFVM_HH.zip: " + Common.LastException(parent.mostCurrent.activityBA).getMessage(), 0);
                            Common.ProgressDialogHide();
                            continue;
                        case 52:
                            this.state = 55;
                            this.catchState = 0;
                            continue;
                        case 54:
                            this.state = 55;
                            Common.ProgressDialogHide();
                            continue;
                        case 55:
                            this.state = -1;
                            continue;
                        default:
                            continue;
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
     * Asks the starter module to run GetConfigVD, with the new-config flag set and the silent flag
     * cleared; CallSubDelayed queues the call, so it runs after this click handler returns.
     */
    public static String _btnobtenerconfigws_click() throws Exception {
        mostCurrent._starter._confignuevo = true;
        mostCurrent._starter._generarconfigensilencio = false;
        Common.CallSubDelayed(processBA, mostCurrent._starter.getObject(), "GetConfigVD");
        return "";
    }

    /**
     * Saves the form and ends any current connection, then either opens a Bluetooth connection to
     * the stored port or, for doc.txt, marks the port connected without any device; both paths
     * enable tmpTimer, so the print happens in its tick about 4 s later.
     */
    public static String _btntestimpresora_click() throws Exception {
        Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence(""), false);
        // _misalvarconfig is not waited on: if it stops at the terminal-change question, the
        // connection steps below run before the answer and before _salvarconfig is called.
        _misalvarconfig();
        Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("Impresi\u00f3n en proceso..."), false);
        _desconectar();
        // On the Bluetooth path the delays total 3500 ms: 1500 here, then 1000 before Listen and
        // 1000 before Connect.
        mostCurrent._ut._delay(mostCurrent.activityBA, (int) (1500));
        if ((mostCurrent._config._globalpuertocom).equals("doc.txt") == false) {
            _desconectar();
            mostCurrent._ut._delay(mostCurrent.activityBA, (int) (1000));
            // With Bluetooth off only a log line is written, and _connectar below is still called.
            if (!_serial1.IsEnabled()) {
                Common.LogImpl("8132120586", "Encienda el bluetooth....", 0);
            } else {
                try {
                    _serial1.Listen(processBA);
                } catch (Exception e9) {
                    processBA.setLastException(e9);
                    Common.LogImpl("8132120591", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                    _desconectar();
                }
            }
            mostCurrent._ut._delay(mostCurrent.activityBA, (int) (1000));
            _connectar(true);
        } else {
            // doc.txt bypasses the serial port: the flag that tmpTimer checks is set directly, so
            // the tick goes straight to the print sub for the configured type.
            mostCurrent._ut._connected = true;
            _tmptimer.setEnabled(true);
        }
        return "";
    }

    /**
     * Stores the checkbox state right away as the string '1' or '0' in config; it reaches
     * _salvarconfig only when _misalvarconfig runs.
     */
    public static String _chkusaescanerspp_checkedchange(boolean _checked) throws Exception {
        if (_checked) {
            mostCurrent._config._globalusaescanerspp = "1";
        } else {
            mostCurrent._config._globalusaescanerspp = "0";
        }
        return "";
    }

    /**
     * Keeps the config flag and the line ending in step: checked gives LF followed by CR
     * (characters 10 and 13), unchecked gives LF alone. The two print subs that build a whole page
     * append _crlf12 after their lines, so a change affects the next test page.
     */
    public static String _chkusarchr10chr13_checkedchange(boolean _checked) throws Exception {
        if (_checked) {
            mostCurrent._config._globalusarchr10usr13 = "1";
            mostCurrent._ut._crlf12 = BA.ObjectToString(Common.Chr((int) (10))) + BA.ObjectToString(Common.Chr((int) (13)));
        } else {
            mostCurrent._config._globalusarchr10usr13 = "0";
            mostCurrent._ut._crlf12 = BA.ObjectToString(Common.Chr((int) (10)));
        }
        return "";
    }

    /**
     * Looks up the stored port name in the paired-device map to get its address and connects
     * Serial1; the outcome arrives later through _serial1_connected, and a failure to start is
     * only logged. With the flag set, the timer is enabled so its tick checks the result;
     * otherwise the caller is held for 2000 ms.
     */
    public static String _connectar(boolean _tmptimerenabled) throws Exception {
        Map _pairdevices = null;
        _pairdevices = new Map();
        // The map is read again on each call, so a device paired after the screen opened can still
        // be found by name.
        _pairdevices = _serial1.GetPairedDevices();
        try {
            _serial1.Connect(processBA, BA.ObjectToString(_pairdevices.Get((Object) (mostCurrent._config._globalpuertocom))));
        } catch (Exception e6) {
            processBA.setLastException(e6);
            Common.LogImpl("8132251654", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        if (_tmptimerenabled) {
            _tmptimer.setEnabled(true);
        } else {
            mostCurrent._ut._delay(mostCurrent.activityBA, (int) (2000));
        }
        return "";
    }

    /**
     * Closes the text writer if it was initialized, logging any failure, then disconnects Serial1
     * and clears the connected flag; it runs on every pause and before each test connection.
     */
    public static String _desconectar() throws Exception {
        try {
            if (mostCurrent._ut._textwriter1.IsInitialized()) {
                mostCurrent._ut._textwriter1.Close();
            }
        } catch (Exception e5) {
            processBA.setLastException(e5);
            Common.LogImpl("8132382726", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        _serial1.Disconnect();
        mostCurrent._ut._connected = false;
        return "";
    }

    /**
     * Runs on every activity creation, before activity_create: it recreates the view wrappers,
     * resets the retry counter and copies the starter's terminal id, so _salir measures a terminal
     * change against the value at the time this screen opened.
     */
    public static String _globals() throws Exception {
        mostCurrent._lstcomport = new SpinnerWrapper();
        mostCurrent._lsttipoimpresora = new SpinnerWrapper();
        _tmpglobalterminalhh = mostCurrent._starter._globalhhid;
        mostCurrent._txtterminalhh = new msedittext();
        mostCurrent._btntestimpresora = new botonsinicono();
        mostCurrent._rdbserial = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._rdbtcp = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._txtip = new EditTextWrapper();
        mostCurrent._txtpuertoip = new EditTextWrapper();
        mostCurrent._lblip = new LabelWrapper();
        mostCurrent._lblpuertoip = new LabelWrapper();
        _intentosdeimprimir = 0;
        mostCurrent._btnobtenerconfigws = new msbutton();
        mostCurrent._chkusarchr10chr13 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._chkusaescanerspp = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._lstnombreescaner = new SpinnerWrapper();
        mostCurrent._btnactualizarfenix = new botonsinicono();
        return "";
    }

    public static void _imprimirmz220() throws Exception {
        ResumableSub_ImprimirMZ220 rsub = new ResumableSub_ImprimirMZ220(null);
        rsub.resume(processBA, null);
    }

    /**
     * Test page for the second printer type: saves the form, opens the print port, builds the page
     * and sends it with _imprimirlineaxlineazebra. An empty string from either call means success;
     * any other text is shown as the error.
     */
    public static class ResumableSub_ImprimirMZ220 extends BA.ResumableSub {
        public ResumableSub_ImprimirMZ220(eltazo.msfvm.arconfiguracion parent) {
            this.parent = parent;
        }

        eltazo.msfvm.arconfiguracion parent;
        String _mensaje = "";
        String _texto = "";
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        // Another save; as in the click handler, this sub does not wait for it to
                        // finish.
                        _misalvarconfig();
                        _mensaje = "";
                        _texto = "";
                        _mensaje = parent.mostCurrent._ut._abrirpuertoimpresion(parent.mostCurrent.activityBA);
                        continue;
                    case 1:
                        this.state = 4;
                        // A non-empty message from opening the port is shown as info with the
                        // progress text set; after OK, the sub returns from case 17 and prints
                        // nothing.
                        if ((_mensaje).equals("") == false) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 4;
                        Common.ProgressDialogShow2(parent.mostCurrent.activityBA, BA.ObjectToCharSequence("Imprimiendo documento..."), false);
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje), parent.mostCurrent._activity.getTitle(), "Ok", "", "", parent.mostCurrent._ut._img._msg_info, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 17;
                        return;
                    case 17:
                        this.state = 4;
                        _result = (Integer) result[0];
                        return;
                    case 4:
                        // builds the test page with the printer setup commands
                        this.state = 5;
                        _texto = "! U1 SETLF 4";
                        _texto = _texto + "! U1 SETLP-TIMEOUT 8";
                        _texto = _texto + parent.mostCurrent._ut._fuentenormal;
                        _texto = _texto + "----------------------------------------------" + parent.mostCurrent._ut._crlf12;
                        _texto = _texto + parent.mostCurrent._ut._align(parent.mostCurrent.activityBA, "PRUEBA DE IMPRESION", " ", (short) (1), (short) (35)) + parent.mostCurrent._ut._crlf12;
                        _texto = _texto + parent.mostCurrent._ut._fuentenormal2;
                        _texto = _texto + "----------------------------------------------" + parent.mostCurrent._ut._crlf12;
                        _texto = _texto + parent.mostCurrent._ut._align(parent.mostCurrent.activityBA, "PRUEBA DE IMPRESION2", " ", (short) (1), (short) (46)) + parent.mostCurrent._ut._crlf12;
                        _texto = _texto + parent.mostCurrent._ut._crlf12;
                        _texto = _texto + parent.mostCurrent._ut._fuentenormal;
                        _texto = _texto + "----------------------------------------------" + parent.mostCurrent._ut._crlf12;
                        _texto = _texto + parent.mostCurrent._ut._fuentetitulo1;
                        _texto = _texto + parent.mostCurrent._ut._align(parent.mostCurrent.activityBA, "IMPRESION CORRECTA", " ", (short) (1), (short) (30)) + parent.mostCurrent._ut._crlf12;
                        _texto = _texto + parent.mostCurrent._ut._crlf12;
                        _texto = _texto + parent.mostCurrent._ut._crlf12;
                        _texto = _texto + parent.mostCurrent._ut._crlf12;
                        _texto = _texto + parent.mostCurrent._ut._crlf12;
                        // Waits 85 ms for each line counted in _cantidadlineasimpresas;
                        // _tmptimer_tick sets it to 0 just before calling this sub, so unless
                        // opening the port changes it the wait is 0 ms, and 12 lines would give
                        // 1020 ms.
                        parent.mostCurrent._ut._delay(parent.mostCurrent.activityBA, (int) (parent.mostCurrent._ut._cantidadlineasimpresas * 85));
                        continue;
                    case 5:
                        this.state = 10;
                        if ((_mensaje).equals("")) {
                            this.state = 7;
                        }
                        continue;
                    case 7:
                        this.state = 10;
                        // The whole page is sent in one call, and the text it returns decides
                        // between the success and error message boxes.
                        _mensaje = parent.mostCurrent._ut._imprimirlineaxlineazebra(parent.mostCurrent.activityBA, _texto);
                        continue;
                    case 10:
                        this.state = 11;
                        continue;
                    case 11:
                        this.state = 16;
                        if ((_mensaje).equals("")) {
                            this.state = 13;
                        } else {
                            this.state = 15;
                        }
                        continue;
                    case 13:
                        this.state = 16;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Impresi\u00f3n con \u00e9xito!!!"), parent.mostCurrent._activity.getTitle(), "Ok", "", "", parent.mostCurrent._ut._img._msg_ok, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 18;
                        return;
                    case 18:
                        this.state = 16;
                        _result = (Integer) result[0];
                        continue;
                    case 15:
                        this.state = 16;
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje), parent.mostCurrent._activity.getTitle(), "Ok", "", "", parent.mostCurrent._ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 19;
                        return;
                    case 19:
                        this.state = 16;
                        _result = (Integer) result[0];
                        continue;
                    case 16:
                        this.state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public static void _imprimirmz320() throws Exception {
        ResumableSub_ImprimirMZ320 rsub = new ResumableSub_ImprimirMZ320(null);
        rsub.resume(processBA, null);
    }

    /**
     * Same flow as the sub for the second type, here for the first printer type: a longer
     * separator, one more leading command string, and the title font for both headings.
     */
    public static class ResumableSub_ImprimirMZ320 extends BA.ResumableSub {
        public ResumableSub_ImprimirMZ320(eltazo.msfvm.arconfiguracion parent) {
            this.parent = parent;
        }

        eltazo.msfvm.arconfiguracion parent;
        String _mensaje = "";
        String _texto = "";
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _misalvarconfig();
                        _mensaje = "";
                        _texto = "";
                        _mensaje = parent.mostCurrent._ut._abrirpuertoimpresion(parent.mostCurrent.activityBA);
                        continue;
                    case 1:
                        this.state = 4;
                        if ((_mensaje).equals("") == false) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 4;
                        Common.ProgressDialogShow2(parent.mostCurrent.activityBA, BA.ObjectToCharSequence("Imprimiendo documento..."), false);
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje), parent.mostCurrent._activity.getTitle(), "Ok", "", "", parent.mostCurrent._ut._img._msg_info, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 17;
                        return;
                    case 17:
                        this.state = 4;
                        _result = (Integer) result[0];
                        return;
                    case 4:
                        // builds the test page with the printer setup commands
                        this.state = 5;
                        // Three command strings are joined with no line break between them; the
                        // separator lines that follow are plain text followed by _crlf12.
                        _texto = "! U1 ESC y ";
                        _texto = _texto + "! U1 SETLF 4";
                        _texto = _texto + "! U1 SETLP-TIMEOUT 8";
                        _texto = _texto + parent.mostCurrent._ut._fuentenormal;
                        _texto = _texto + "------------------------------------------------------------------------" + parent.mostCurrent._ut._crlf12;
                        _texto = _texto + parent.mostCurrent._ut._fuentetitulo1;
                        _texto = _texto + parent.mostCurrent._ut._align(parent.mostCurrent.activityBA, "PRUEBA DE IMPRESION", " ", (short) (1), (short) (48)) + parent.mostCurrent._ut._crlf12;
                        _texto = _texto + parent.mostCurrent._ut._crlf12;
                        _texto = _texto + parent.mostCurrent._ut._fuentenormal;
                        _texto = _texto + parent.mostCurrent._ut._crlf12;
                        _texto = _texto + "------------------------------------------------------------------------" + parent.mostCurrent._ut._crlf12;
                        _texto = _texto + parent.mostCurrent._ut._fuentetitulo1;
                        _texto = _texto + parent.mostCurrent._ut._align(parent.mostCurrent.activityBA, "IMPRESION CORRECTA", " ", (short) (1), (short) (48)) + parent.mostCurrent._ut._crlf12;
                        _texto = _texto + parent.mostCurrent._ut._crlf12;
                        _texto = _texto + parent.mostCurrent._ut._crlf12;
                        _texto = _texto + parent.mostCurrent._ut._crlf12;
                        parent.mostCurrent._ut._delay(parent.mostCurrent.activityBA, (int) (parent.mostCurrent._ut._cantidadlineasimpresas * 85));
                        continue;
                    case 5:
                        this.state = 10;
                        if ((_mensaje).equals("")) {
                            this.state = 7;
                        }
                        continue;
                    case 7:
                        this.state = 10;
                        _mensaje = parent.mostCurrent._ut._imprimirlineaxlineazebra(parent.mostCurrent.activityBA, _texto);
                        continue;
                    case 10:
                        this.state = 11;
                        continue;
                    case 11:
                        this.state = 16;
                        if ((_mensaje).equals("")) {
                            this.state = 13;
                        } else {
                            this.state = 15;
                        }
                        continue;
                    case 13:
                        this.state = 16;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Impresi\u00f3n con \u00e9xito!!!"), parent.mostCurrent._activity.getTitle(), "Ok", "", "", parent.mostCurrent._ut._img._msg_ok, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 18;
                        return;
                    case 18:
                        this.state = 16;
                        _result = (Integer) result[0];
                        continue;
                    case 15:
                        this.state = 16;
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje), parent.mostCurrent._activity.getTitle(), "Ok", "", "", parent.mostCurrent._ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 19;
                        return;
                    case 19:
                        this.state = 16;
                        _result = (Integer) result[0];
                        continue;
                    case 16:
                        this.state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public static void _imprimirwoosim() throws Exception {
        ResumableSub_ImprimirWoosim rsub = new ResumableSub_ImprimirWoosim(null);
        rsub.resume(processBA, null);
    }

    /**
     * Test page for the third printer type, sent one line per call rather than as one string; each
     * step runs only while _mensaje is still empty, so the first failure skips all later lines and
     * is reported at the end. Unlike the other two, this sub does not save the form.
     */
    public static class ResumableSub_ImprimirWoosim extends BA.ResumableSub {
        public ResumableSub_ImprimirWoosim(eltazo.msfvm.arconfiguracion parent) {
            this.parent = parent;
        }

        eltazo.msfvm.arconfiguracion parent;
        String _mensaje = "";
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _mensaje = "";
                        _mensaje = parent.mostCurrent._ut._abrirpuertoimpresion(parent.mostCurrent.activityBA);
                        continue;
                    case 1:
                        this.state = 4;
                        if ((_mensaje).equals("") == false) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 4;
                        Common.ProgressDialogShow2(parent.mostCurrent.activityBA, BA.ObjectToCharSequence("Imprimiendo documento..."), false);
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje), parent.mostCurrent._activity.getTitle(), "Ok", "", "", parent.mostCurrent._ut._img._msg_info, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 88;
                        return;
                    case 88:
                        this.state = 4;
                        _result = (Integer) result[0];
                        return;
                    // each step prints one line only while no error has occurred
                    case 4:
                        this.state = 9;
                        if ((_mensaje).equals("")) {
                            this.state = 6;
                        }
                        continue;
                    case 6:
                        this.state = 9;
                        // Thirteen sends follow this pattern; if the third one returns error text,
                        // the remaining ten are skipped and that text is shown in the critical
                        // message box.
                        _mensaje = parent.mostCurrent._ut._imprimirlineaxlineazebra(parent.mostCurrent.activityBA, parent.mostCurrent._ut._fuentenormal + "------------------------------------------------");
                        continue;
                    case 9:
                        this.state = 10;
                        continue;
                    case 10:
                        this.state = 15;
                        if ((_mensaje).equals("")) {
                            this.state = 12;
                        }
                        continue;
                    case 12:
                        this.state = 15;
                        // Three control characters go in front of the aligned title, sent as raw
                        // characters in the same call as the text.
                        _mensaje = parent.mostCurrent._ut._imprimirlineaxlineazebra(parent.mostCurrent.activityBA, BA.ObjectToString(Common.Chr((int) (29))) + BA.ObjectToString(Common.Chr((int) (33))) + BA.ObjectToString(Common.Chr((int) (17))) + parent.mostCurrent._ut._align(parent.mostCurrent.activityBA, "PRUEBA DE IMPRESION", " ", (short) (1), (short) (24)));
                        continue;
                    case 15:
                        this.state = 16;
                        continue;
                    case 16:
                        this.state = 21;
                        if ((_mensaje).equals("")) {
                            this.state = 18;
                        }
                        continue;
                    case 18:
                        this.state = 21;
                        _mensaje = parent.mostCurrent._ut._imprimirlineaxlineazebra(parent.mostCurrent.activityBA, parent.mostCurrent._ut._fuentenormal + "------------------------------------------------");
                        continue;
                    case 21:
                        this.state = 22;
                        continue;
                    case 22:
                        this.state = 27;
                        if ((_mensaje).equals("")) {
                            this.state = 24;
                        }
                        continue;
                    case 24:
                        this.state = 27;
                        _mensaje = parent.mostCurrent._ut._imprimirlineaxlineazebra(parent.mostCurrent.activityBA, parent.mostCurrent._ut._fuentetitulo1 + parent.mostCurrent._ut._align(parent.mostCurrent.activityBA, "__________________", " ", (short) (1), (short) (48)));
                        continue;
                    case 27:
                        this.state = 28;
                        continue;
                    case 28:
                        this.state = 33;
                        if ((_mensaje).equals("")) {
                            this.state = 30;
                        }
                        continue;
                    case 30:
                        this.state = 33;
                        _mensaje = parent.mostCurrent._ut._imprimirlineaxlineazebra(parent.mostCurrent.activityBA, parent.mostCurrent._ut._align(parent.mostCurrent.activityBA, "IMPRESION CORRECTA", " ", (short) (1), (short) (48)));
                        continue;
                    case 33:
                        this.state = 34;
                        continue;
                    case 34:
                        this.state = 39;
                        if ((_mensaje).equals("")) {
                            this.state = 36;
                        }
                        continue;
                    case 36:
                        this.state = 39;
                        _mensaje = parent.mostCurrent._ut._imprimirlineaxlineazebra(parent.mostCurrent.activityBA, parent.mostCurrent._ut._fuentenormal + "------------------------------------------------");
                        continue;
                    case 39:
                        this.state = 40;
                        continue;
                    case 40:
                        this.state = 45;
                        if ((_mensaje).equals("")) {
                            this.state = 42;
                        }
                        continue;
                    case 42:
                        this.state = 45;
                        _mensaje = parent.mostCurrent._ut._imprimirlineaxlineazebra(parent.mostCurrent.activityBA, parent.mostCurrent._ut._fuentetitulo2 + parent.mostCurrent._ut._align(parent.mostCurrent.activityBA, "__________________", " ", (short) (1), (short) (24)));
                        continue;
                    case 45:
                        this.state = 46;
                        continue;
                    case 46:
                        this.state = 51;
                        if ((_mensaje).equals("")) {
                            this.state = 48;
                        }
                        continue;
                    case 48:
                        this.state = 51;
                        _mensaje = parent.mostCurrent._ut._imprimirlineaxlineazebra(parent.mostCurrent.activityBA, parent.mostCurrent._ut._align(parent.mostCurrent.activityBA, "IMPRESION CORRECTA", " ", (short) (1), (short) (24)));
                        continue;
                    case 51:
                        this.state = 52;
                        continue;
                    case 52:
                        this.state = 57;
                        if ((_mensaje).equals("")) {
                            this.state = 54;
                        }
                        continue;
                    case 54:
                        this.state = 57;
                        _mensaje = parent.mostCurrent._ut._imprimirlineaxlineazebra(parent.mostCurrent.activityBA, parent.mostCurrent._ut._fuentenormal + "------------------------------------------------");
                        continue;
                    case 57:
                        this.state = 58;
                        continue;
                    case 58:
                        this.state = 63;
                        if ((_mensaje).equals("")) {
                            this.state = 60;
                        }
                        continue;
                    case 60:
                        this.state = 63;
                        _mensaje = parent.mostCurrent._ut._imprimirlineaxlineazebra(parent.mostCurrent.activityBA, parent.mostCurrent._ut._align(parent.mostCurrent.activityBA, "__________________", " ", (short) (1), (short) (48)));
                        continue;
                    case 63:
                        this.state = 64;
                        continue;
                    case 64:
                        this.state = 69;
                        if ((_mensaje).equals("")) {
                            this.state = 66;
                        }
                        continue;
                    case 66:
                        this.state = 69;
                        _mensaje = parent.mostCurrent._ut._imprimirlineaxlineazebra(parent.mostCurrent.activityBA, parent.mostCurrent._ut._align(parent.mostCurrent.activityBA, "IMPRESION CORRECTA", " ", (short) (1), (short) (48)));
                        continue;
                    case 69:
                        this.state = 70;
                        continue;
                    case 70:
                        this.state = 75;
                        if ((_mensaje).equals("")) {
                            this.state = 72;
                        }
                        continue;
                    case 72:
                        this.state = 75;
                        // The last two sends are single line-feed characters (10); none of the
                        // earlier lines in this sub carry one.
                        _mensaje = parent.mostCurrent._ut._imprimirlineaxlineazebra(parent.mostCurrent.activityBA, BA.ObjectToString(Common.Chr((int) (10))));
                        continue;
                    case 75:
                        this.state = 76;
                        continue;
                    case 76:
                        this.state = 81;
                        if ((_mensaje).equals("")) {
                            this.state = 78;
                        }
                        continue;
                    case 78:
                        this.state = 81;
                        _mensaje = parent.mostCurrent._ut._imprimirlineaxlineazebra(parent.mostCurrent.activityBA, BA.ObjectToString(Common.Chr((int) (10))));
                        continue;
                    case 81:
                        this.state = 82;
                        // The 85 ms per counted line wait runs here even after a failure, and
                        // tmpTimer's tick does not reset the counter before this sub, as it does
                        // for the other two types.
                        parent.mostCurrent._ut._delay(parent.mostCurrent.activityBA, (int) (parent.mostCurrent._ut._cantidadlineasimpresas * 85));
                        continue;
                    case 82:
                        this.state = 87;
                        if ((_mensaje).equals("")) {
                            this.state = 84;
                        } else {
                            this.state = 86;
                        }
                        continue;
                    case 84:
                        this.state = 87;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Impresi\u00f3n con \u00e9xito!!!"), parent.mostCurrent._activity.getTitle(), "Ok", "", "", parent.mostCurrent._ut._img._msg_ok, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 89;
                        return;
                    case 89:
                        this.state = 87;
                        _result = (Integer) result[0];
                        continue;
                    case 86:
                        this.state = 87;
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje), parent.mostCurrent._activity.getTitle(), "Ok", "", "", parent.mostCurrent._ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 90;
                        return;
                    case 90:
                        this.state = 87;
                        _result = (Integer) result[0];
                        continue;
                    case 87:
                        this.state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Acts only when MSFVM.apk exists in the external directory: it copies the file into the
     * provider's shared folder, starts the install intent, stops three services and this module,
     * and exits the app. Without the file it only hides the progress dialog.
     */
    public static String _instalarupdate() throws Exception {
        IntentWrapper _i = null;
        if (Common.File.Exists(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "MSFVM.apk")) {
            _i = new IntentWrapper();
            Common.File.Copy(mostCurrent._starter._rp.GetSafeDirDefaultExternal(""), "MSFVM.apk", mostCurrent._starter._provider._sharedfolder, "MSFVM.apk");
            // The intent data is the string form of _provider._getfileuri for MSFVM.apk, the same
            // name the file was just copied under in _provider._sharedfolder.
            _i.Initialize("android.intent.action.INSTALL_PACKAGE", BA.ObjectToString(mostCurrent._starter._provider._getfileuri("MSFVM.apk")));
            // grants read permission on the shared file URI
            _i.setFlags(Common.Bit.Or(_i.getFlags(), (int) (1)));
            Common.StartActivity(processBA, _i.getObject());
            // The receiver, tracking and partial-sync services are stopped before exiting,
            // followed by StopService on this class's own object.
            Common.StopService(processBA, mostCurrent._receiverbarcode.getObject());
            Common.StopService(processBA, mostCurrent._trackinggps.getObject());
            Common.StopService(processBA, mostCurrent._sincronizar_parcial.getObject());
            Common.StopService(processBA, getObject());
            Common.ExitApplication();
        }
        Common.ProgressDialogHide();
        return "";
    }

    /**
     * Fills the controls from config and the starter. Each field has its own try, so a bad value
     * falls back or is logged without stopping the rest, and the outer try catches anything else;
     * the progress dialog is hidden at the end either way.
     */
    public static String _loadformwithmessage() throws Exception {
        try {
            mostCurrent._txtterminalhh._settext(mostCurrent._starter._globalhhid);
            // toUpperCase makes the test case-insensitive, so the 'Bluetooth' saved by
            // _misalvarconfig checks the serial radio and 'TCP' the TCP radio; any other value
            // leaves both radios as the layout set them.
            if (mostCurrent._config._globalviaimpresion.toUpperCase().equals("BLUETOOTH")) {
                mostCurrent._rdbserial.setChecked(true);
            }
            if (mostCurrent._config._globalviaimpresion.toUpperCase().equals("TCP")) {
                mostCurrent._rdbtcp.setChecked(true);
            }
            // Indexes 0 to 3 follow the order the types were added in _activity_create; an unknown
            // stored type leaves the spinner's current selection.
            if (mostCurrent._config._globaltipoimpresoraconfigurada(mostCurrent.activityBA).equals("Zebra MZ320")) {
                mostCurrent._lsttipoimpresora.setSelectedIndex((int) (0));
            }
            if (mostCurrent._config._globaltipoimpresoraconfigurada(mostCurrent.activityBA).equals("Zebra MZ220")) {
                mostCurrent._lsttipoimpresora.setSelectedIndex((int) (1));
            }
            if (mostCurrent._config._globaltipoimpresoraconfigurada(mostCurrent.activityBA).equals("Woosim SW40")) {
                mostCurrent._lsttipoimpresora.setSelectedIndex((int) (2));
            }
            if (mostCurrent._config._globaltipoimpresoraconfigurada(mostCurrent.activityBA).equals("Woosim 2 Pulgadas solo Factura")) {
                mostCurrent._lsttipoimpresora.setSelectedIndex((int) (3));
            }
            try {
                // Selecting each item in turn until one matches leaves the match selected; with no
                // match the loop ends on the last item, which is the reload entry once the device
                // lists have been built.
                if ((mostCurrent._config._globalpuertocom).equals("doc.txt") == false) {
                    final int limit33 = (int) (mostCurrent._lstcomport.getSize() - 1);
                    for (int _i = 0; _i <= limit33; _i++) {
                        mostCurrent._lstcomport.setSelectedIndex(_i);
                        if (mostCurrent._lstcomport.getSelectedItem().equals(mostCurrent._config._globalpuertocom)) {
                            break;
                        }
                    }
                } else {
                    mostCurrent._lstcomport.setSelectedIndex(mostCurrent._lstcomport.IndexOf("doc.txt"));
                }
            } catch (Exception e35) {
                processBA.setLastException(e35);
                Common.LogImpl("8131727384", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
            try {
                // A blank or unreadable speed becomes 57600; _misalvarconfig also always stores
                // 57600.
                if (mostCurrent._config._globalvelocidadcom.trim().equals("")) {
                    mostCurrent._config._globalvelocidadcom = "57600";
                }
            } catch (Exception e39) {
                processBA.setLastException(e39);
                mostCurrent._config._globalvelocidadcom = "57600";
            }
            // The IP and port fallbacks apply only when setting the text throws; an empty stored
            // value is shown as empty.
            try {
                mostCurrent._txtip.setText(BA.ObjectToCharSequence(mostCurrent._config._globalip));
            } catch (Exception e42) {
                processBA.setLastException(e42);
                mostCurrent._txtip.setText(BA.ObjectToCharSequence("192.168.0.1"));
            }
            try {
                mostCurrent._txtpuertoip.setText(BA.ObjectToCharSequence(mostCurrent._config._globalpuertoip));
            } catch (Exception e45) {
                processBA.setLastException(e45);
                mostCurrent._txtpuertoip.setText(BA.ObjectToCharSequence("8888"));
            }
            try {
                // '0' gives LF only and '1' gives LF then CR; any other value leaves both the
                // checkbox and _crlf12 unchanged, while an exception resets the setting to '1'
                // with LF and CR.
                if (mostCurrent._config._globalusarchr10usr13.equals("0")) {
                    mostCurrent._chkusarchr10chr13.setChecked(false);
                    mostCurrent._ut._crlf12 = BA.ObjectToString(Common.Chr((int) (10)));
                } else if (mostCurrent._config._globalusarchr10usr13.equals("1")) {
                    mostCurrent._chkusarchr10chr13.setChecked(true);
                    mostCurrent._ut._crlf12 = BA.ObjectToString(Common.Chr((int) (10))) + BA.ObjectToString(Common.Chr((int) (13)));
                }
            } catch (Exception e52) {
                processBA.setLastException(e52);
                mostCurrent._chkusarchr10chr13.setChecked(true);
                mostCurrent._config._globalusarchr10usr13 = "1";
                mostCurrent._ut._crlf12 = BA.ObjectToString(Common.Chr((int) (10))) + BA.ObjectToString(Common.Chr((int) (13)));
                Common.LogImpl("8131727419", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            }
            try {
                // Same rules for the scanner flag, except that on an exception it falls back to
                // '0' and an unchecked box.
                if (mostCurrent._config._globalusaescanerspp.equals("0")) {
                    mostCurrent._chkusaescanerspp.setChecked(false);
                } else if (mostCurrent._config._globalusaescanerspp.equals("1")) {
                    mostCurrent._chkusaescanerspp.setChecked(true);
                }
            } catch (Exception e62) {
                processBA.setLastException(e62);
                mostCurrent._chkusaescanerspp.setChecked(false);
                mostCurrent._config._globalusaescanerspp = "0";
                Common.LogImpl("8131727431", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            }
            try {
                // Same select-until-match loop, for the scanner name.
                final int limit73 = (int) (mostCurrent._lstnombreescaner.getSize() - 1);
                for (int _i = 0; _i <= limit73; _i++) {
                    mostCurrent._lstnombreescaner.setSelectedIndex(_i);
                    if (mostCurrent._lstnombreescaner.getSelectedItem().equals(mostCurrent._config._globalescanerspp)) {
                        break;
                    }
                }
            } catch (Exception e76) {
                processBA.setLastException(e76);
                Common.LogImpl("8131727442", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
        } catch (Exception e78) {
            processBA.setLastException(e78);
            Common.LogImpl("8131727446", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        Common.ProgressDialogHide();
        return "";
    }

    /**
     * Choosing the reload entry rebuilds both device lists; any other choice is read only when the
     * settings are saved.
     */
    public static String _lstcomport_itemclick(int _position, Object _value) throws Exception {
        if (mostCurrent._lstcomport.getSelectedItem().equals("Cargar dispositivos bluetooth...")) {
            _bluetoothdevicesdisponibles();
        }
        return "";
    }

    public static String _lstnombreescaner_itemclick(int _position, Object _value) throws Exception {
        if (mostCurrent._lstnombreescaner.getSelectedItem().equals("Cargar dispositivos bluetooth...")) {
            _bluetoothdevicesdisponibles();
        }
        return "";
    }

    /**
     * Queues a call to the sub named in _nombresubaejecutaralsalir on _activityorigen and then
     * finishes this activity; CallSubDelayed runs the target after the current event, by which
     * time this screen is already finishing.
     */
    public static String _miclose() throws Exception {
        Common.CallSubDelayed(processBA, _activityorigen, _nombresubaejecutaralsalir);
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Starts the save and returns its wrapper so a caller can Wait For complete; callers that
     * ignore the wrapper go on as soon as the sub first suspends.
     */
    public static Common.ResumableSubWrapper _misalvarconfig() throws Exception {
        ResumableSub_miSalvarConfig rsub = new ResumableSub_miSalvarConfig(null);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Copies the form into config and into the starter's terminal id, calls _salvarconfig, waits
     * for _leerconfig to complete, and then signals complete through ReturnFromResumableSub in
     * case -1.
     */
    public static class ResumableSub_miSalvarConfig extends BA.ResumableSub {
        public ResumableSub_miSalvarConfig(eltazo.msfvm.arconfiguracion parent) {
            this.parent = parent;
        }

        eltazo.msfvm.arconfiguracion parent;
        int _result = 0;
        boolean _resultb = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            this.state = 1;
                            continue;
                        case 1:
                            this.state = 4;
                            // Terminal id rules: an empty stored id takes the text box value, and
                            // a non-blank id that differs from the text box changes only if the
                            // user answers yes. With stored 'T01' and text 'T02', yes stores 'T02'
                            // and no keeps 'T01'.
                            if (parent.mostCurrent._starter._globalhhid.equals("")) {
                                this.state = 3;
                            }
                            continue;
                        case 3:
                            this.state = 4;
                            parent.mostCurrent._starter._globalhhid = parent.mostCurrent._txtterminalhh._gettext();
                            continue;
                        case 4:
                            this.state = 17;
                            if (!parent.mostCurrent._starter._globalhhid.trim().equals("")) {
                                this.state = 6;
                            } else {
                                this.state = 16;
                            }
                            continue;
                        case 6:
                            this.state = 7;
                            continue;
                        case 7:
                            this.state = 14;
                            if (!parent.mostCurrent._starter._globalhhid.equals(parent.mostCurrent._txtterminalhh._gettext())) {
                                this.state = 9;
                            }
                            continue;
                        case 9:
                            // changing the terminal requires confirmation
                            this.state = 10;
                            // Cancelable is false, so the box closes only through SI or NO; any
                            // answer other than the positive one keeps the stored id.
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Desea hacer el cambio de terminal? Deber\u00e1 volver a cargar datos."), parent.mostCurrent._activity.getTitle(), "SI", "", "NO", parent.mostCurrent._ut._img._msg_question, processBA, false);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 65;
                            return;
                        case 65:
                            this.state = 10;
                            _result = (Integer) result[0];
                            continue;
                        case 10:
                            this.state = 13;
                            if (_result == Common.DialogResponse.POSITIVE) {
                                this.state = 12;
                            }
                            continue;
                        case 12:
                            this.state = 13;
                            parent.mostCurrent._starter._globalhhid = parent.mostCurrent._txtterminalhh._gettext();
                            continue;
                        case 13:
                            this.state = 14;
                            continue;
                        case 14:
                            this.state = 17;
                            continue;
                        case 16:
                            this.state = 17;
                            // A blank id at this point is copied from the text box again, so a
                            // blank id never leads to the question.
                            parent.mostCurrent._starter._globalhhid = parent.mostCurrent._txtterminalhh._gettext();
                            continue;
                        case 17:
                            this.state = 22;
                            // Each radio is checked on its own; if neither is checked, the stored
                            // route stays as it was.
                            if (parent.mostCurrent._rdbserial.getChecked()) {
                                this.state = 19;
                            }
                            continue;
                        case 19:
                            this.state = 22;
                            parent.mostCurrent._config._globalviaimpresion = "Bluetooth";
                            continue;
                        case 22:
                            this.state = 23;
                            continue;
                        case 23:
                            this.state = 28;
                            if (parent.mostCurrent._rdbtcp.getChecked()) {
                                this.state = 25;
                            }
                            continue;
                        case 25:
                            this.state = 28;
                            parent.mostCurrent._config._globalviaimpresion = "TCP";
                            continue;
                        case 28:
                            this.state = 29;
                            // The spinner's selected text is passed to
                            // _establecerglobaltipoimpresora, so config receives one of the four
                            // names added in _activity_create.
                            parent.mostCurrent._config._establecerglobaltipoimpresora(parent.mostCurrent.activityBA, parent.mostCurrent._lsttipoimpresora.getSelectedItem());
                            continue;
                        case 29:
                            this.state = 34;
                            this.catchState = 33;
                            this.state = 31;
                            continue;
                        case 31:
                            this.state = 34;
                            this.catchState = 33;
                            parent.mostCurrent._config._globalpuertocom = parent.mostCurrent._lstcomport.getSelectedItem();
                            continue;
                        case 33:
                            this.state = 34;
                            this.catchState = 0;
                            Common.LogImpl("8131792920", Common.LastException(parent.mostCurrent.activityBA).getMessage(), 0);
                            continue;
                        case 34:
                            this.state = 35;
                            this.catchState = 0;
                            // The speed is always stored as 57600, whatever was loaded; IP and
                            // port are copied from the text boxes without checks.
                            parent.mostCurrent._config._globalvelocidadcom = "57600";
                            parent.mostCurrent._config._globalip = parent.mostCurrent._txtip.getText();
                            parent.mostCurrent._config._globalpuertoip = parent.mostCurrent._txtpuertoip.getText();
                            continue;
                        case 35:
                            this.state = 47;
                            this.catchState = 46;
                            this.state = 37;
                            continue;
                        case 37:
                            this.state = 38;
                            this.catchState = 46;
                            continue;
                        case 38:
                            this.state = 41;
                            // The checkbox is tested twice rather than with an else; on an
                            // exception both the checkbox and the setting go back to '1' with LF
                            // and CR.
                            if (!parent.mostCurrent._chkusarchr10chr13.getChecked()) {
                                this.state = 40;
                            }
                            continue;
                        case 40:
                            this.state = 41;
                            parent.mostCurrent._config._globalusarchr10usr13 = "0";
                            parent.mostCurrent._ut._crlf12 = BA.ObjectToString(Common.Chr((int) (10)));
                            continue;
                        case 41:
                            this.state = 44;
                            if (parent.mostCurrent._chkusarchr10chr13.getChecked()) {
                                this.state = 43;
                            }
                            continue;
                        case 43:
                            this.state = 44;
                            parent.mostCurrent._config._globalusarchr10usr13 = "1";
                            parent.mostCurrent._ut._crlf12 = BA.ObjectToString(Common.Chr((int) (10))) + BA.ObjectToString(Common.Chr((int) (13)));
                            continue;
                        case 44:
                            this.state = 47;
                            continue;
                        case 46:
                            this.state = 47;
                            this.catchState = 0;
                            parent.mostCurrent._chkusarchr10chr13.setChecked(true);
                            parent.mostCurrent._config._globalusarchr10usr13 = "1";
                            parent.mostCurrent._ut._crlf12 = BA.ObjectToString(Common.Chr((int) (10))) + BA.ObjectToString(Common.Chr((int) (13)));
                            Common.LogImpl("8131792939", Common.LastException(parent.mostCurrent.activityBA).getMessage(), 0);
                            continue;
                        case 47:
                            this.state = 59;
                            this.catchState = 0;
                            this.catchState = 58;
                            this.state = 49;
                            continue;
                        case 49:
                            this.state = 50;
                            this.catchState = 58;
                            continue;
                        case 50:
                            this.state = 53;
                            if (!parent.mostCurrent._chkusaescanerspp.getChecked()) {
                                this.state = 52;
                            }
                            continue;
                        case 52:
                            this.state = 53;
                            parent.mostCurrent._config._globalusaescanerspp = "0";
                            continue;
                        case 53:
                            this.state = 56;
                            if (parent.mostCurrent._chkusaescanerspp.getChecked()) {
                                this.state = 55;
                            }
                            continue;
                        case 55:
                            this.state = 56;
                            parent.mostCurrent._config._globalusaescanerspp = "1";
                            continue;
                        case 56:
                            this.state = 59;
                            continue;
                        case 58:
                            this.state = 59;
                            this.catchState = 0;
                            // On an exception the scanner flag falls back to '1' with the box
                            // checked, unlike the '0' fallback used when the form is loaded.
                            parent.mostCurrent._chkusaescanerspp.setChecked(true);
                            parent.mostCurrent._config._globalusaescanerspp = "1";
                            Common.LogImpl("8131792952", Common.LastException(parent.mostCurrent.activityBA).getMessage(), 0);
                            continue;
                        case 59:
                            this.state = 64;
                            this.catchState = 0;
                            this.catchState = 63;
                            this.state = 61;
                            continue;
                        case 61:
                            this.state = 64;
                            this.catchState = 63;
                            parent.mostCurrent._config._globalescanerspp = parent.mostCurrent._lstnombreescaner.getSelectedItem();
                            continue;
                        case 63:
                            this.state = 64;
                            this.catchState = 0;
                            Common.LogImpl("8131792958", Common.LastException(parent.mostCurrent.activityBA).getMessage(), 0);
                            continue;
                        case 64:
                            this.state = -1;
                            this.catchState = 0;
                            // _salvarconfig runs first, then the sub waits for the complete event
                            // of the resumable returned by _leerconfig; its boolean lands in
                            // _resultb and is not read afterward.
                            parent.mostCurrent._config._salvarconfig(parent.mostCurrent.activityBA);
                            Common.WaitFor("complete", processBA, this, parent.mostCurrent._config._leerconfig(parent.mostCurrent.activityBA));
                            this.state = 66;
                            return;
                        case 66:
                            this.state = -1;
                            _resultb = (Boolean) result[0];
                            continue;
                        default:
                            continue;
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
     * Creates the process-wide serial port, timer and exit target once per process; the port and
     * the timer are only initialized later, in _activity_create.
     */
    public static String _process_globals() throws Exception {
        _serial1 = new Serial();
        _activityorigen = new Object();
        _nombresubaejecutaralsalir = "";
        _tmptimer = new Timer();
        return "";
    }

    /**
     * Shows the port spinner only for the serial route; the TCP radio's handler shows the IP
     * fields the same way.
     */
    public static String _rdbserial_checkedchange(boolean _checked) throws Exception {
        mostCurrent._lstcomport.setVisible(mostCurrent._rdbserial.getChecked());
        return "";
    }

    public static String _rdbtcp_checkedchange(boolean _checked) throws Exception {
        mostCurrent._lblip.setVisible(mostCurrent._rdbtcp.getChecked());
        mostCurrent._lblpuertoip.setVisible(mostCurrent._rdbtcp.getChecked());
        mostCurrent._txtip.setVisible(mostCurrent._rdbtcp.getChecked());
        mostCurrent._txtpuertoip.setVisible(mostCurrent._rdbtcp.getChecked());
        return "";
    }

    public static void _respuestagetconfigvd(String _mensaje) throws Exception {
        ResumableSub_RespuestaGetConfigVD rsub = new ResumableSub_RespuestaGetConfigVD(null, _mensaje);
        rsub.resume(processBA, null);
    }

    /**
     * Handles a configuration result message: an empty one means success, so the terminal box is
     * refreshed from the starter and the exit flow starts; any other text is shown as a critical
     * error and the screen stays open.
     */
    public static class ResumableSub_RespuestaGetConfigVD extends BA.ResumableSub {
        public ResumableSub_RespuestaGetConfigVD(eltazo.msfvm.arconfiguracion parent, String _mensaje) {
            this.parent = parent;
            this._mensaje = _mensaje;
        }

        eltazo.msfvm.arconfiguracion parent;
        String _mensaje;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        continue;
                    case 1:
                        this.state = 6;
                        if ((_mensaje).equals("")) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        continue;
                    case 3:
                        this.state = 6;
                        parent.mostCurrent._txtterminalhh._settext(parent.mostCurrent._starter._globalhhid);
                        // Success refreshes the terminal box and then runs the full exit flow,
                        // including the save and the terminal-id comparison.
                        _salir();
                        continue;
                    case 5:
                        this.state = 6;
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje), parent.mostCurrent._activity.getTitle(), "OK", "", "", parent.mostCurrent._ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        this.state = 7;
                        return;
                    case 7:
                        this.state = 6;
                        _result = (Integer) result[0];
                        continue;
                    case 6:
                        this.state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public static void _salir() throws Exception {
        ResumableSub_Salir rsub = new ResumableSub_Salir(null);
        rsub.resume(processBA, null);
    }

    /**
     * Exit flow: closes the print port and waits for the save, then returns to the caller, unless
     * the terminal id differs from the copy taken in _globals and the ARTICULOS table cannot be
     * read; in that case the user is told a data load is needed and the sync module is started.
     */
    public static class ResumableSub_Salir extends BA.ResumableSub {
        public ResumableSub_Salir(eltazo.msfvm.arconfiguracion parent) {
            this.parent = parent;
        }

        eltazo.msfvm.arconfiguracion parent;
        boolean _debecargar = false;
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
                            parent.mostCurrent._ut._cerrarpuertoimpresion(parent.mostCurrent.activityBA);
                            // Waiting on the save's complete event means the terminal-change
                            // question, if shown, is answered before the ids are compared.
                            Common.WaitFor("complete", processBA, this, _misalvarconfig());
                            this.state = 19;
                            return;
                        case 19:
                            this.state = 1;
                            continue;
                        case 1:
                            this.state = 17;
                            // Trace: a screen opened with 'T01' and saved as 'T02' with a readable
                            // ARTICULOS table goes to _miclose; the same change with a failing
                            // query goes to the data-load path.
                            if ((_tmpglobalterminalhh).equals(parent.mostCurrent._starter._globalhhid) == false) {
                                this.state = 3;
                            } else {
                                this.state = 16;
                            }
                            continue;
                        case 3:
                            this.state = 4;
                            _debecargar = false;
                            continue;
                        case 4:
                            this.state = 9;
                            this.catchState = 8;
                            this.state = 6;
                            continue;
                        case 6:
                            // a failing query means the local data must be reloaded
                            this.state = 9;
                            this.catchState = 8;
                            // The count itself is never read; the cursor is closed at once, and
                            // only whether the query throws matters.
                            parent.mostCurrent._starter._sql1.ExecQuery("select count(*) from ARTICULOS").close();
                            _debecargar = false;
                            continue;
                        case 8:
                            this.state = 9;
                            this.catchState = 0;
                            Common.LogImpl("8132907025", BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)), 0);
                            _debecargar = true;
                            continue;
                        case 9:
                            this.state = 14;
                            this.catchState = 0;
                            if (_debecargar) {
                                this.state = 11;
                            } else {
                                this.state = 13;
                            }
                            continue;
                        case 11:
                            this.state = 14;
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Es necesario llevar a cabo una carga de datos pues est\u00e1 haciendo un cambio de terminal."), parent.mostCurrent._activity.getTitle(), "Ok", "", "", parent.mostCurrent._ut._img._msg_warning, processBA, true);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 18;
                            return;
                        case 18:
                            this.state = 14;
                            _result = (Integer) result[0];
                            // Before finishing, the sync module is given a different module's
                            // object as its return target, with LoadFormWithMessage as the sub to
                            // call, and its Activity_InicioSoloCargaDatos sub is queued; this path
                            // finishes the screen without calling _miclose.
                            parent.mostCurrent._ssincronizar._activityorigen = parent.mostCurrent._mplogomindinsoft.getObject();
                            parent.mostCurrent._ssincronizar._nombresubaejecutaralsalir = "LoadFormWithMessage";
                            Common.CallSubDelayed(processBA, parent.mostCurrent._ssincronizar.getObject(), "Activity_InicioSoloCargaDatos");
                            parent.mostCurrent._activity.Finish();
                            continue;
                        case 13:
                            this.state = 14;
                            _miclose();
                            continue;
                        case 14:
                            this.state = 17;
                            continue;
                        case 16:
                            this.state = 17;
                            _miclose();
                            continue;
                        case 17:
                            this.state = -1;
                            continue;
                        default:
                            continue;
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
     * Serial1 event: on success the shared text writer is opened on the serial output stream and
     * the connected flag set, which the next tmpTimer tick reads; on failure or any exception the
     * flag is cleared and the cause logged.
     */
    public static String _serial1_connected(boolean _success) throws Exception {
        try {
            if (_success) {
                Common.LogImpl("8132317187", "Conexi\u00f3n con \u00e9xito", 0);
                Common.ToastMessageShow(BA.ObjectToCharSequence("Conexi\u00f3n con \u00e9xito."), false);
                mostCurrent._ut._textwriter1.Initialize(_serial1.getOutputStream());
                mostCurrent._ut._connected = true;
            } else {
                mostCurrent._ut._connected = false;
                Common.LogImpl("8132317193", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            }
        } catch (Exception e14) {
            processBA.setLastException(e14);
            mostCurrent._ut._connected = false;
            Common.LogImpl("8132317197", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    public static void _tmptimer_tick() throws Exception {
        ResumableSub_tmpTimer_Tick rsub = new ResumableSub_tmpTimer_Tick(null);
        rsub.resume(processBA, null);
    }

    /**
     * One timer tick: disables the timer, prints by printer type when connected, and otherwise
     * retries or gives up; an exception anywhere is logged and followed by a retry message.
     */
    public static class ResumableSub_tmpTimer_Tick extends BA.ResumableSub {
        public ResumableSub_tmpTimer_Tick(eltazo.msfvm.arconfiguracion parent) {
            this.parent = parent;
        }

        eltazo.msfvm.arconfiguracion parent;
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
                            continue;
                        case 1:
                            this.state = 26;
                            this.catchState = 25;
                            this.state = 3;
                            continue;
                        case 3:
                            this.state = 4;
                            this.catchState = 25;
                            // Disabling first is what makes the timer one-shot; only the retry
                            // branch turns it back on.
                            _tmptimer.setEnabled(false);
                            continue;
                        case 4:
                            this.state = 23;
                            if (parent.mostCurrent._ut._connected) {
                                this.state = 6;
                            } else {
                                this.state = 16;
                            }
                            continue;
                        case 6:
                            this.state = 7;
                            continue;
                        case 7:
                            this.state = 14;
                            // The type is matched by exact text against the first three spinner
                            // names; a value matching none of them leaves state 14, so nothing
                            // prints and only the progress dialog is hidden.
                            switch (BA.switchObjectToInt(parent.mostCurrent._config._globaltipoimpresora(parent.mostCurrent.activityBA), "Zebra MZ320", "Zebra MZ220", "Woosim SW40")) {
                                case 0:
                                    this.state = 9;
                                    break;
                                case 1:
                                    this.state = 11;
                                    break;
                                case 2:
                                    this.state = 13;
                                    break;
                            }
                            continue;
                        case 9:
                            this.state = 14;
                            // The line counter is reset only before the two subs that build a
                            // whole page.
                            parent.mostCurrent._ut._cantidadlineasimpresas = (int) (0);
                            _imprimirmz320();
                            continue;
                        case 11:
                            this.state = 14;
                            parent.mostCurrent._ut._cantidadlineasimpresas = (int) (0);
                            _imprimirmz220();
                            continue;
                        case 13:
                            this.state = 14;
                            _imprimirwoosim();
                            continue;
                        case 14:
                            this.state = 23;
                            Common.ProgressDialogHide();
                            continue;
                        case 16:
                            this.state = 17;
                            continue;
                        case 17:
                            // retries the connection a few times before giving up
                            this.state = 22;
                            // Trace when no connection is ever made: the ticks at 4, 8, 12, 16 and
                            // 20 s show attempts 0 to 4 and re-arm the timer; the tick at 24 s
                            // finds the counter at 5, resets it and shows the failure message.
                            if (_intentosdeimprimir < 5) {
                                this.state = 19;
                            } else {
                                this.state = 21;
                            }
                            continue;
                        case 19:
                            this.state = 22;
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Intento de conectar con la impresora: " + BA.NumberToString(_intentosdeimprimir)), false);
                            _intentosdeimprimir = (int) (_intentosdeimprimir + 1);
                            _tmptimer.setEnabled(true);
                            continue;
                        case 21:
                            this.state = 22;
                            // The counter is reset here and in _globals but not after a successful
                            // print, so failed attempts from an earlier test count toward the next
                            // one.
                            _intentosdeimprimir = (int) (0);
                            Common.MsgboxAsync(BA.ObjectToCharSequence("Fallo al conectar con la impresora. \n\nRevise que la impresora est\u00e9 encendida, que el bluetooth est\u00e9 encendido o que la conexi\u00f3n con el bluetooth est\u00e1 establecida."), parent.mostCurrent._activity.getTitle(), processBA);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 27;
                            return;
                        case 27:
                            this.state = 22;
                            _result = (Integer) result[0];
                            Common.ProgressDialogHide();
                            continue;
                        case 22:
                            this.state = 23;
                            continue;
                        case 23:
                            this.state = 26;
                            continue;
                        case 25:
                            this.state = 26;
                            this.catchState = 0;
                            Common.LogImpl("8132448287", BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)), 0);
                            Common.MsgboxAsync(BA.ObjectToCharSequence("Vuelva a intentar..."), parent.mostCurrent._activity.getTitle(), processBA);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 28;
                            return;
                        case 28:
                            this.state = 26;
                            _result = (Integer) result[0];
                            continue;
                        case 26:
                            this.state = -1;
                            this.catchState = 0;
                            continue;
                        default:
                            continue;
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
     * Has no body; its boolean parameter matches the complete event that _salir and
     * ResumableSub_miSalvarConfig wait for.
     */
    public static void _complete(boolean _resultb) throws Exception {
    }

    /**
     * Has no body; its parameter matches the job returned to the update flow's wait on jobdone.
     */
    public static void _jobdone(httpjob _j) throws Exception {
    }

    /**
     * Has no body; its int parameter matches the value the resumable subs read from result[0]
     * after each msgbox_result wait.
     */
    public static void _msgbox_result(int _result) throws Exception {
    }
}

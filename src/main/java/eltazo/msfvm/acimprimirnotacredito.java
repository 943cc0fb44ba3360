/*
 * Shows the current customer's open debit documents (those with a positive balance) in a
 * selectable list, and turns the chosen one into a receipt text for printing. Android lifecycle
 * callbacks drive the B4A runtime. onCreate waits for the first layout. afterFirstLayout then runs
 * _globals and _activity_create, which loads the layout and builds the empty list.
 * _activity_inicio starts _loadformwithmessage, which queries the database into the shared cursor
 * _tbnotascredito and fills the list, whose item IDs are cursor row indexes. Pressing the title's
 * right button moves that cursor to the selected row, builds the text in _imprimirnotamz320 and
 * hands it to imprimirdocumentos.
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

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static subs reach this instance's views and cursor through mostCurrent, so every sub below
 * assumes an instance has finished afterFirstLayout.
 */
public class acimprimirnotacredito extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume. Cleared in onPause unless dontPause is set. WaitForLayout,
	 * afterFirstLayout and ResumeMessage compare against it to drop work meant for an instance
	 * that has been replaced.
	 */
	public static acimprimirnotacredito mostCurrent;
	/**
	 * Shared by all instances and reset in each onCreate. It stops WaitForLayout from calling
	 * afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as FirstTime to activity_create and cleared right after that event. It stays false
	 * for later instances in the same process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds the last instance that paused without finishing. The next onCreate finishes it so only
     * one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process paused.
     */
    public static boolean dontPause;
    /**
     * Cache for whether an activity_keypress sub exists; null means it has not been asked yet.
     * onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * One-shot flag for ResumableSub_Activity_Resume. _globals sets it false on each activity
     * create, so each new instance scrolls the list to the top once.
     */
    public static boolean _fixedkitkatbug = false;
    /**
     * _close calls the sub named _nombresubaejecutaralsalir on this object when the screen closes.
     * _process_globals gives it a placeholder Object, so the opening screen must set both before
     * this one closes.
     */
    public static Object _activityorigen = null;
    public static String _nombresubaejecutaralsalir = "";
    /**
     * Filled by LoadFormWithMessage with the load time as yyyy-MM-dd HH:mm:ss.
     */
    public static String _horainicio_trámite = "";

public Common __c = null;
public mstitulo _lbltitulo = null;
public msedittext _edtotaltramite = null;
public msedittext _edclientecodigo = null;
public msedittext _edtramitenum = null;
public msedittext _edclientenombre = null;
public msedittext _lblfecha = null;
/**
 * One cursor shared by the list filler, the item click handler and the ticket builder. Each of
 * them calls setPosition before reading, because they all move the same row pointer.
 */
public SQL.CursorWrapper _tbnotascredito = null;
/**
 * Items are added with the cursor row index as their ID, so GetSelectedIDs returns values that can
 * be passed straight to _tbnotascredito.setPosition.
 */
public UltimateListViewWrapper _ulvnotascredito = null;
public LabelWrapper _lbltramitenum = null;
public LabelWrapper _lbltotalcreditos2 = null;
public mstitulo _lbldocumentoscredito = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static and built only once per process. A later onCreate reuses it and
        // instead finishes any instance left in previousOne.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.acimprimirnotacredito");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (acimprimirnotacredito).");
                previous.finish();
            }
        }
        // Stays paused until afterFirstLayout has created activityBA and raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android only accepts requestFeature before content is set, so this has to come before
        // setContentView below.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Cleared so nothing uses the old instance's BA until afterFirstLayout stores a weak
        // reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout poll is scheduled here only when startFromActivity returns true; it is passed
        // waitForLayout in either case.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }

    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // Width is 0 until Android has measured the layout, so the runnable re-posts itself
            // every 5 ms until a real size exists.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixes the layout params to the measured size before any view is added, so later
            // percent and dip placements work from a stable width and height.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while the poll was waiting. The stale one
        // then does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.acimprimirnotacredito");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View IDs restart from 0 for each activity.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode: announce SHELL on the first run and pass this instance's objects in
        // a CREATE event, then rebind _activity for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.acimprimirnotacredito", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before activity globals, and both before activity_create,
        // which reads the view wrappers created by _globals.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (acimprimirnotacredito) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Code run by activity_create may have replaced mostCurrent, in which case resume is not
        // raised for this stale instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (acimprimirnotacredito) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so the code still loads on API levels below 11. Failures are
        // only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Items gathered here are only turned into real menu entries when Android calls
     * onCreateOptionsMenu.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists. It
            // is reached by reflection for the same API-level reason as invalidateOptionsMenu.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true has built the menu itself, so the item list is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased and the listener appends "_click". An item with event
            // name "Ayuda" raises ayuda_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the action-bar home button becomes an event; every other item goes to Android's
        // default handling, since custom items already have click listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only when the sub exists, which avoids a lookup miss on every focus
        // change.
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
        return acimprimirnotacredito.class;
    }

    /**
     * A hook returning true consumes the key before any sub is consulted.
     */
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later Back is answered true at once and the sub runs in a later
            // message, so a slow or waiting sub does not block key dispatch. Any needed finish
            // happens inside HandleKeyDelayed.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys run the sub synchronously; a false result falls through to Android's
                // default handling.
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
         * Runs activity_keypress. A null or true result means the sub handled the key. False on
         * Back finishes the activity, and false on any other key returns false.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // Same rule as keypress: null or true consumes the key-up.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the latest launch intent before the hook sees it.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause before afterFirstLayout has nothing to report, because _activity does not exist
        // yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Any open message box is dismissed so it does not outlive the paused window.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (acimprimirnotacredito) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (acimprimirnotacredito) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause without finishing is remembered, so the next onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference so onCreate does not finish an instance that is already destroyed.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On first launch activityBA is still null and afterFirstLayout raises resume itself.
        // Later resumes are posted so they run after the current lifecycle call returns.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            acimprimirnotacredito current = mostCurrent;
            // Drops the resume if another instance has taken over or this one was collected.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (acimprimirnotacredito) Resume **");
            // The same check again after the log, so the event is never raised for an instance
            // that lost mostCurrent.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            android.content.Intent data) {
        // The result goes to the runtime first; the hook only receives the codes, not the data
        // intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public void onRequestPermissionsResult(int requestCode,
            String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // A grant value of 0 is PackageManager.PERMISSION_GRANTED. One
            // activity_permissionresult event is raised per permission, with its name and a
            // granted flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Process globals are initialised through main's static method, found by reflection. Any
     * failure is rethrown unchecked, which stops activity creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Reuses the acTramitarFacturas layout and relabels it for notes. The total label and total field
 * are hidden. The list is created empty here and is only filled later by _loadformwithmessage.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("acTramitarFacturas",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Notas por Imprimir"));
mostCurrent._lbltitulo._settext("Notas por Imprimir");
mostCurrent._lbltitulo._settextbtnderecho("Imprimir");
mostCurrent._lbltramitenum.setText(BA.ObjectToCharSequence("Nota #"));
mostCurrent._lbltotalcreditos2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtotaltramite._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbldocumentoscredito._settext("Notas por Imprimir");
_subnew();
return "";
}
public static String  _activity_inicio() throws Exception{
// Draws the stripe background on the activity's root view before the data is loaded.
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))));
_loadformwithmessage();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes the screen through _salir and returns true, so HandleKeyDelayed does not call finish
// a second time; _close already finishes the activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_salir();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _activity_resume() throws Exception{
// Created with a null parent; the states below use parent only to reach static members.
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
// Scrolls the list back to the top once, the second time after a short pause
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(eltazo.msfvm.acimprimirnotacredito parent) {
this.parent = parent;
}
eltazo.msfvm.acimprimirnotacredito parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
// Once the flag is set, state 1 goes straight to 8 and ends, so later resumes do nothing.
if (anywheresoftware.b4a.keywords.Common.Not(_fixedkitkatbug)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// If the list has not been created yet, the flag is still set through state 7 and no scroll is
// attempted.
if (parent.mostCurrent._ulvnotascredito.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._ulvnotascredito.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
// Sleeps 99 ms and resumes at state 9, which jumps to the top again after the list has had time to
// lay out.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (99));
this.state = 9;
return;

case 7:
this.state = 8;
_fixedkitkatbug = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 8:
this.state = -1;
if (true) break;

case 9:
this.state = 7;
parent.mostCurrent._ulvnotascredito.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

            }
        }
    }
}
public static String  _close() throws Exception{
// The cursor is closed only if a query ever opened it. Opening the screen and closing it before
// loading is therefore allowed.
if (mostCurrent._tbnotascredito.IsInitialized()) { 
mostCurrent._tbnotascredito.Close();
 };
// Delayed, so the caller's sub runs after this one returns and the activity has started finishing.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static String  _creargridnotascredito() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bd = null;
// Event prefix ulvNotasCredito binds this list to the _ulvnotascredito_itemclick, _contentfiller
// and _layoutcreator subs by name.
mostCurrent._ulvnotascredito.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","ulvNotasCredito");
mostCurrent._ulvnotascredito.setDividerHeight((int) (0));
mostCurrent._ulvnotascredito.FastScroller(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulvnotascredito.SetStyle(mostCurrent.activityBA,(byte) (1));
_bd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Background with the shared list colors: 3 dip corner radius and a 1 dip border.
_bd.Initialize2(mostCurrent._ulv._backcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._ulv._bordercolor);
mostCurrent._ulvnotascredito.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
// One row layout, 70 dip high scaled by _ut._factory, drawn by the creator and filler subs named
// here.
mostCurrent._ulvnotascredito.AddLayout("ulvNotasCredito","ulvNotasCredito_LayoutCreator","ulvNotasCredito_ContentFiller",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))*mostCurrent._ut._factory),anywheresoftware.b4a.keywords.Common.True);
// The list sits 2 dip from the left and 141 dip from the top, 317 dip wide and 300 dip high, each
// scaled by _ut._factorx or _factory. At density 2 with factors of 1, the top is 282 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ulvnotascredito.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (141))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (317))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))*mostCurrent._ut._factory));
mostCurrent._ulvnotascredito.setSelectionMode((int) (1));
// With this false, a click can leave no row selected, which is why the print handler checks the
// selection size.
mostCurrent._ulvnotascredito.setAtLeastOneSelection(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _globals() throws Exception{
// Runs on every activity create, giving each instance fresh wrappers, an empty cursor wrapper and
// a new list wrapper.
mostCurrent._lbltitulo = new SelbeRel.eltazo.mstitulo();
mostCurrent._edtotaltramite = new SelbeRel.eltazo.msedittext();
mostCurrent._edclientecodigo = new SelbeRel.eltazo.msedittext();
mostCurrent._edtramitenum = new SelbeRel.eltazo.msedittext();
mostCurrent._edclientenombre = new SelbeRel.eltazo.msedittext();
mostCurrent._lblfecha = new SelbeRel.eltazo.msedittext();
mostCurrent._tbnotascredito = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._ulvnotascredito = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
_fixedkitkatbug = anywheresoftware.b4a.keywords.Common.False;
_horainicio_trámite = "";
mostCurrent._lbltramitenum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltotalcreditos2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldocumentoscredito = new SelbeRel.eltazo.mstitulo();
return "";
}
/**
 * Every cursor field in the ticket (agent, dates, type, amount, concept) comes from the first
 * selected row, to which the cursor is moved before they are read. Both _ulvnotascredito_itemclick
 * and the content filler also move the cursor.
 */
public static String  _imprimirnotamz320() throws Exception{
String _retornoprincipal = "";
String _encabezado = "";
String _cuerpo = "";
// Opens the printer port before any text is built. A non-empty reply is taken as a failure: the
// progress dialog is hidden and that reply becomes this method's result.
_retornoprincipal = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
if ((_retornoprincipal).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return _retornoprincipal;
 };
try {
// The printer command prefix is kept exactly as written. Every line ends with _ut._crlf12.
_encabezado = "! U1 SETLF 4! U1 SETLP-TIMEOUT 8"+mostCurrent._ut._crlf12;
_encabezado = _encabezado+mostCurrent._ut._fuentenormal+mostCurrent._ut._crlf12;
_encabezado = _encabezado+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
// Title-font lines are aligned in 48 columns and normal-font lines in 72. That is why the company
// name uses 48 and the address lines below use 72.
_encabezado = _encabezado+mostCurrent._ut._fuentetitulo1+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
// Second company name line only when configured
if ((mostCurrent._starter._globalparametros._nombre_cia2.trim()).equals("") == false) { 
_encabezado = _encabezado+mostCurrent._ut._fuentenormal+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 };
_encabezado = _encabezado+mostCurrent._ut._fuentenormal+mostCurrent._ut._crlf12;
_encabezado = _encabezado+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_encabezado = _encabezado+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,("CED. JURIDICA: "+mostCurrent._starter._globalparametros._cedula_juridica)," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
// The authorization line is printed only when that parameter is non-empty.
if ((mostCurrent._starter._globalparametros._imprimirautorizaciondgi).equals("") == false) { 
_encabezado = _encabezado+mostCurrent._ut._align(mostCurrent.activityBA,("Autorizacion DGI "+mostCurrent._starter._globalparametros._imprimirautorizaciondgi)," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 };
_encabezado = _encabezado+mostCurrent._ut._fuentenormal2+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._direccion_cia1," ",(short) (1),(short) (72))+mostCurrent._ut._crlf12;
// Second address line only when configured
if ((mostCurrent._starter._globalparametros._direccion_cia2.trim()).equals("") == false) { 
_encabezado = _encabezado+mostCurrent._ut._fuentenormal2+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._direccion_cia2," ",(short) (1),(short) (72))+mostCurrent._ut._crlf12;
 };
_encabezado = _encabezado+mostCurrent._ut._fuentenormal2+mostCurrent._ut._align(mostCurrent.activityBA,("TEL.: "+mostCurrent._starter._globalparametros._telefono_cia+"   FAX: "+mostCurrent._starter._globalparametros._fax_cia)," ",(short) (1),(short) (72))+mostCurrent._ut._crlf12;
// The e-mail line is trimmed before the emptiness test. The web value also passes through
// _nullempty first.
if (anywheresoftware.b4a.keywords.Common.Trim(mostCurrent._starter._globalparametros._email).equals("") == false) { 
_encabezado = _encabezado+mostCurrent._ut._fuentenormal2+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._email," ",(short) (1),(short) (72))+mostCurrent._ut._crlf12;
 };
if (anywheresoftware.b4a.keywords.Common.Trim(mostCurrent._ut._nullempty(mostCurrent.activityBA,mostCurrent._starter._globalparametros._web)).equals("") == false) { 
_encabezado = _encabezado+mostCurrent._ut._fuentenormal2+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._web," ",(short) (1),(short) (72))+mostCurrent._ut._crlf12;
 };
_encabezado = _encabezado+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
// This placeholder stays literal in the returned text.
_encabezado = _encabezado+mostCurrent._ut._fuentetitulo3+"{[ORIGINAL/COPIA]} "+mostCurrent._ut._crlf12;
// The type "AC" selects the first title; any other value, including empty, selects the second.
if ((mostCurrent._ut._globaltipodevolucionnota).equals("AC")) { 
_encabezado = _encabezado+mostCurrent._ut._align(mostCurrent.activityBA,"COMPROBANTE REBAJO POR FACTURA"," ",(short) (1),(short) (48));
 }else {
_encabezado = _encabezado+mostCurrent._ut._align(mostCurrent.activityBA,"CONFIRMACION APLICACION NOTA DE CREDITO"," ",(short) (1),(short) (48));
 };
_encabezado = _encabezado+mostCurrent._ut._fuentenormal+mostCurrent._ut._crlf12;
_encabezado = _encabezado+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
// The note number comes from _edtramitenum, which _ulvnotascredito_itemclick fills. If no row was
// clicked since loading, it prints as "NOTA # " with nothing after it.
_encabezado = _encabezado+mostCurrent._ut._fuentetitulo1+mostCurrent._ut._align(mostCurrent.activityBA,("NOTA # "+mostCurrent._edtramitenum._gettext())," ",(short) (1),(short) (48))+mostCurrent._ut._fuentenormal+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12;
_encabezado = _encabezado+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
// The print time is read when the ticket is built, not when the screen opened.
_encabezado = _encabezado+mostCurrent._ut._fuentetitulo3+"FECHA      : "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"dd-MM-yyyy HH:mm:ss")+mostCurrent._ut._crlf12;
// The route line is left out whenever the configured client parameter contains "numar" in any
// letter case.
if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")==false) { 
_encabezado = _encabezado+"RUTA       : "+mostCurrent._starter._globalcliente._ruta+mostCurrent._ut._crlf12;
 };
// Get(0) is the first selected item ID. AddItem was given the cursor row index as that ID, so it
// is a valid position. If nothing is selected this throws, and the catch below returns "".
mostCurrent._tbnotascredito.setPosition((int) (BA.ObjectToNumber(mostCurrent._ulvnotascredito.GetSelectedIDs().Get((int) (0)))));
_encabezado = _encabezado+"AGENTE     : "+mostCurrent._tbnotascredito.GetString("USR_CODIGO")+" - "+mostCurrent._tbnotascredito.GetString("USR_NOMBRE")+mostCurrent._ut._crlf12;
_encabezado = _encabezado+"CLIENTE    : "+mostCurrent._starter._globalcliente._no_cliente+" - "+mostCurrent._starter._globalcliente._getnombre()+mostCurrent._ut._crlf12;
_encabezado = _encabezado+"DIRECCION  : "+mostCurrent._starter._globalcliente._direccion+mostCurrent._ut._crlf12;
_encabezado = _encabezado+"FECHA DOC. : "+mostCurrent._tbnotascredito.GetString("FECHA_DOCUMENTO")+mostCurrent._ut._crlf12;
_encabezado = _encabezado+"FECHA VENCE: "+mostCurrent._tbnotascredito.GetString("FECHA_VENCIMIENTO")+mostCurrent._ut._crlf12;
_encabezado = _encabezado+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12+mostCurrent._ut._fuentetitulo3+"COMPAÑIA      TIPO          MONTO"+mostCurrent._ut._crlf12+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
// Columns are company code padded to 8, type to 4, and balance to 14. NumberFormat2 with 1 integer
// digit, 2 decimals and grouping turns 1234.5 into "1,234.50".
_cuerpo = mostCurrent._ut._fuentetitulo3+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbnotascredito.GetString("COD_CIA")," ",(short) (1),(short) (8))+"      "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbnotascredito.GetString("COD_TIPO_DOCUMENTO")," ",(short) (1),(short) (4))+" "+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tbnotascredito.GetDouble("SALDO_ACTUAL")),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (14))+mostCurrent._ut._crlf12;
_cuerpo = _cuerpo+"CONCEPTO: "+mostCurrent._tbnotascredito.GetString("OBSERVACION")+mostCurrent._ut._crlf12;
// The marker line is part of the printed text as written.
_cuerpo = _cuerpo+"------------------ULTIMA_LINEA------------------"+mostCurrent._ut._crlf12;
// The total repeats SALDO_ACTUAL from the same row, padded with "*" to 14 characters, followed by
// four blank lines before the signature area.
_cuerpo = _cuerpo+"           TOTAL : "+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbnotascredito.GetDouble("SALDO_ACTUAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True),"*",(short) (2),(short) (14))+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12;
_cuerpo = _cuerpo+"------------------------------  --------------"+mostCurrent._ut._crlf12;
_cuerpo = _cuerpo+"      NOMBRE DEL CLIENTE           # CEDULA   "+mostCurrent._ut._crlf12+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_cuerpo = _cuerpo+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12;
// The result is the header followed by the body as one string.
_encabezado = _encabezado+_cuerpo;
return _encabezado;
 } 
       catch (Exception e85) {
			// Any failure while building is recorded and logged, and the method then returns an
			// empty string.
			processBA.setLastException(e85);
anywheresoftware.b4a.keywords.Common.LogImpl("852691070",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static void  _lbltitulo_clickderecho() throws Exception{
// A null parent is fine because the states only use static members.
ResumableSub_lblTitulo_ClickDerecho rsub = new ResumableSub_lblTitulo_ClickDerecho(null);
rsub.resume(processBA, null);
}
// Checks the selection, opens the printer port and hands the note text to imprimirdocumentos
public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
public ResumableSub_lblTitulo_ClickDerecho(eltazo.msfvm.acimprimirnotacredito parent) {
this.parent = parent;
}
eltazo.msfvm.acimprimirnotacredito parent;
int _result = 0;
String _mensaje = "";

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// catchState 9 makes exceptions in the selection check go to the warning in state 9 instead of
// leaving the sub.
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
if (true) break;

case 4:
this.state = 7;
// An empty selection shows a warning and waits for msgbox_result, resuming at state 23.
if (mostCurrent._ulvnotascredito.GetSelectedIDs().getSize()<=0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("debe seleccionar un documento para poder imprimir. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_warning,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 23;
return;

case 7:
this.state = 10;
if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("852625418",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("debe seleccionar un documento para poder imprimir. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_warning,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 24;
return;

case 10:
// catchState returns to 0 here, so an exception from opening the port or building the text ends
// the sub instead of going to state 9.
this.state = 11;
this.catchState = 0;
_mensaje = "";
_mensaje = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
if (true) break;

case 11:
this.state = 14;
// A non-empty reply from the port opener means it failed. State 13 hides the progress dialog and
// ends the sub without printing.
if ((_mensaje).equals("") == false) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return;

case 14:
this.state = 15;
// Print settings are left on imprimirdocumentos for its LoadFormWithMessage to read: one ORIGINAL
// copy, titled from the current label and number. Label "Nota (D1) #" and number "77" give
// "Imprimiendo Nota (D1) # 77".
mostCurrent._imprimirdocumentos._tipoimpresion = "ORIGINAL";
mostCurrent._imprimirdocumentos._numcopias = (int) (1);
mostCurrent._imprimirdocumentos._tituloimprimiendo = "Imprimiendo "+mostCurrent._lbltramitenum.getText()+" "+mostCurrent._edtramitenum._gettext();
if (true) break;

case 15:
this.state = 22;
// switchObjectToInt gives 0 or 1 for the two named printer types and -1 otherwise. Only the
// default branch, state 21, builds the ticket with _imprimirnotamz320.
switch (BA.switchObjectToInt(mostCurrent._config._globaltipoimpresora(mostCurrent.activityBA),"Woosim SW40","Zebra MZ220")) {
case 0: {
this.state = 17;
if (true) break;
}
case 1: {
this.state = 19;
if (true) break;
}
default: {
this.state = 21;
if (true) break;
}
}
if (true) break;

case 17:
this.state = 22;
if (true) break;

case 19:
this.state = 22;
if (true) break;

case 21:
this.state = 22;
mostCurrent._imprimirdocumentos._textoaimprimir = _imprimirnotamz320();
if (true) break;

case 22:
this.state = -1;
// The query is cleared before the print screen starts.
mostCurrent._imprimirdocumentos._queryupdate = "";
mostCurrent._activity.RequestFocus();
// The print screen is started with this activity's class so it knows where to return. The sub then
// waits for retornodeimpresion. The empty _retornodeimpresion and _msgbox_result subs are the
// event names these WaitFor calls wait on.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,imprimirdocumentos.getObject(),"LoadFormWithMessage",acimprimirnotacredito.getObject());
anywheresoftware.b4a.keywords.Common.WaitFor("retornodeimpresion", processBA, this, null);
this.state = 25;
return;

case 23:
this.state = 7;
// result[0] is the button code from the message box.
_result = (Integer) result[0];
return;

case 24:
this.state = 10;
_result = (Integer) result[0];
return;

case 25:
this.state = -1;
if (true) break;

            }
        }
        catch (Exception e0) {
            // With catchState 0 there is no active try region, so the exception goes to the
            // caller. Otherwise it is stored for LastException and execution jumps to the handler
            // state.
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
public static void  _loadformwithmessage() throws Exception{
ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
rsub.resume(processBA, null);
}
// Fills the header fields and the list; closes the screen when there is nothing to print
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(eltazo.msfvm.acimprimirnotacredito parent) {
this.parent = parent;
}
eltazo.msfvm.acimprimirnotacredito parent;
int _result = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// catchState 9 means any failure while loading logs the error and hides the progress dialog
// instead of leaving the sub.
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
// A progress dialog stays up while the query runs. Every path below hides it, including the catch
// in state 9.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
_horainicio_trámite = mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss");
mostCurrent._lblfecha._settext(mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"dd/MM/yyyy"));
mostCurrent._edclientecodigo._settext(mostCurrent._starter._globalcliente._no_cliente);
mostCurrent._edclientenombre._settext(mostCurrent._starter._globalcliente._getnombre());
// Must run before the row-count test in state 4, because it replaces _tbnotascredito with the new
// query result.
_loadgridnotascredito();
if (true) break;

case 4:
this.state = 7;
// An empty result shows a warning and waits for the OK button before the screen is closed.
if (mostCurrent._tbnotascredito.getRowCount()<=0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No hay notas de crédito por imprimir. Verifique! "),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_warning,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;

case 7:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("852559906",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

case 11:
this.state = 7;
_result = (Integer) result[0];
// Close is delayed so it runs after this sub returns. The sub does not continue to state 7,
// because the progress dialog was already hidden in state 6.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,acimprimirnotacredito.getObject(),"Close");
return;

            }
        }
        catch (Exception e0) {
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
public static String  _loadgridnotascredito() throws Exception{
int _tamanoscroolanterior = 0;
int _cont = 0;
String _s = "";
java.util.ArrayList<String> _args = new java.util.ArrayList<String>();
// A refill keeps the first visible row so the view can return near it. The old items are cleared
// before new ones are added.
if (mostCurrent._ulvnotascredito.NumberOfItems()>0) { 
_tamanoscroolanterior = mostCurrent._ulvnotascredito.GetFirstVisiblePosition();
mostCurrent._ulvnotascredito.ClearContent(mostCurrent.activityBA);
 }else {
_tamanoscroolanterior = (int) (0);
 };
// The default-select parameter decides whether every row gets the check mark in SelectCredito or a
// blank. The second loop below reads that column to preselect rows.
if (mostCurrent._starter._globalparametros._selecciona_docs_cxc_default==anywheresoftware.b4a.keywords.Common.True) { 
_s = "SELECT C.rowid   ,'\u221a' AS SelectCredito ";
 }else {
_s = "SELECT C.rowid   ,' ' AS SelectCredito ";
 };
_s = _s+" ,C.COD_TIPO_DOCUMENTO  ";
_s = _s+"\t,C.NUM_DOCUMENTO  ";
_s = _s+"\t,C.SALDO_ACTUAL  ";
_s = _s+"\t,C.FECHA_VENCIMIENTO  ";
_s = _s+"\t,C.MONTO_ORIGINAL  ";
_s = _s+"\t,C.FECHA_DOCUMENTO ";
_s = _s+"\t,C.RUTA_ORIGEN ";
_s = _s+"\t,u1.USR_CODIGO ";
_s = _s+"\t,u1.USR_NOMBRE ";
_s = _s+"\t,C.COD_CIA ";
_s = _s+"\t,C.RUTA ";
_s = _s+"\t,OBSERVACION ";
_s = _s+"FROM COBRO_CREDITOS_DEBITOS AS C  ";
_s = _s+"INNER JOIN COBRO_DOCUMENTOS_TIPOS AS CT ";
_s = _s+"\tON C.COD_TIPO_DOCUMENTO = CT.COD_TIPO_DOCUMENTO ";
_s = _s+"LEFT OUTER JOIN USUARIO U1 ";
_s = _s+"\tON C.COD_CIA = U1.COD_CIA  ";
_s = _s+"\tAND C.RUTA = U1.RUTA ";
// Each ? gets its value added to _args right away, because parameters bind in the order the
// placeholders appear.
_s = _s+"WHERE (C.NO_CLIENTE = ?) ";
_args.add(String.valueOf(mostCurrent._starter._globalcliente._no_cliente));
_s = _s+"AND (C.COD_CIA = ?) ";
_args.add(String.valueOf(mostCurrent._starter._globalcliente._cod_cia));
// The route condition and its third argument are added only when the client is not centralised. A
// centralised client sees documents from every route of its company.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._globalparametros._cliente_centralizado)) { 
_s = _s+"AND (C.RUTA = ?) ";
_args.add(String.valueOf(mostCurrent._starter._globalcliente._ruta));
 };
// Only document types marked as debit, and only those with a balance above 0, are listed, soonest
// due date first.
_s = _s+"AND (CT.DEBITO = 1) ";
_s = _s+"AND (C.SALDO_ACTUAL > 0) ";
_s = _s+"ORDER BY CAST(C.FECHA_VENCIMIENTO AS DATETIME) ASC ";
// The new cursor replaces the old wrapper without closing it here; _close later closes only the
// current one.
mostCurrent._tbnotascredito = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_s,_args.toArray(new String[0])));
{
final int step61 = 1;
final int limit61 = (int) (mostCurrent._tbnotascredito.getRowCount()-1);
_cont = (int) (0) ;
for (;_cont <= limit61 ;_cont = _cont + step61 ) {
mostCurrent._tbnotascredito.setPosition(_cont);
// Each item's ID is the row index _cont, which the filler, the click handler and the ticket
// builder use with setPosition.
mostCurrent._ulvnotascredito.AddItem("ulvNotasCredito",_cont);
 }
};
// The saved scroll row is restored only if it still exists. If the list held rows 0 to 9 and the
// first visible was 8, but only 5 rows come back, no jump is made.
if (_tamanoscroolanterior<mostCurrent._tbnotascredito.getRowCount()) { 
mostCurrent._ulvnotascredito.JumpTo(_tamanoscroolanterior,anywheresoftware.b4a.keywords.Common.False);
 };
// Preselect the rows flagged by the query and add their balance to the total
{
final int step74 = 1;
final int limit74 = (int) (mostCurrent._tbnotascredito.getRowCount()-1);
_cont = (int) (0) ;
for (;_cont <= limit74 ;_cont = _cont + step74 ) {
mostCurrent._tbnotascredito.setPosition(_cont);
if (mostCurrent._tbnotascredito.GetString("SelectCredito").equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (8730))))) { 
mostCurrent._ulvnotascredito.SetSelected(_cont,anywheresoftware.b4a.keywords.Common.True);
// Each preselected balance is added to whatever the total field already shows. A field showing 150
// and a row balance of 25.5 becomes "175.5".
mostCurrent._edtotaltramite._settext(BA.NumberToString(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edtotaltramite._gettext())+mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tbnotascredito.GetDouble("SALDO_ACTUAL"))));
 };
 }
};
return "";
}
public static String  _process_globals() throws Exception{
// A plain placeholder; the opening screen is expected to replace it before _close uses it as the
// target.
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _retornodeimpresion() throws Exception{
}
public static String  _salir() throws Exception{
_close();
return "";
}
public static String  _subnew() throws Exception{
// Only builds the empty list; the rows come later from _loadgridnotascredito.
_creargridnotascredito();
return "";
}
public static String  _ulvnotascredito_contentfiller(long _itemid,String _item,anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblseleccion = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_tipo = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_tipovalue1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_documento = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_documentovalue = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_fecha = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_fechavalue = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_vence = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_vencevalue = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_observacionitemslistado = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_observacion = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_monto = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_montovalue = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_saldoactual = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_saldoactualvalue = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlseparador = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bdcolor = null;
try {
// Rows past the cursor's end are left untouched, so a stale position after a smaller refill does
// not read an invalid row.
if (_position<mostCurrent._tbnotascredito.getRowCount()) { 
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
// The child indexes follow the order of AddView calls in _ulvnotascredito_layoutcreator: 0 is the
// highlight panel, 1 the content panel and 2 the check label. Inside the content panel, 0 to 13
// are labels and 14 is the separator. Reordering either method breaks the other.
_p1.setObject((android.view.ViewGroup)(_panel.GetView((int) (0)).getObject()));
_p2.setObject((android.view.ViewGroup)(_panel.GetView((int) (1)).getObject()));
_lblseleccion = new anywheresoftware.b4a.objects.LabelWrapper();
_lblseleccion.setObject((android.widget.TextView)(_panel.GetView((int) (2)).getObject()));
_lb_tipo = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_tipovalue1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_documento = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_documentovalue = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_fecha = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_fechavalue = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_vence = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_vencevalue = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_observacionitemslistado = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_observacion = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_monto = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_montovalue = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_saldoactual = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_saldoactualvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_tipo.setObject((android.widget.TextView)(_p2.GetView((int) (0)).getObject()));
_lb_tipovalue1.setObject((android.widget.TextView)(_p2.GetView((int) (1)).getObject()));
_lb_documento.setObject((android.widget.TextView)(_p2.GetView((int) (2)).getObject()));
_lb_documentovalue.setObject((android.widget.TextView)(_p2.GetView((int) (3)).getObject()));
_lb_fecha.setObject((android.widget.TextView)(_p2.GetView((int) (4)).getObject()));
_lb_fechavalue.setObject((android.widget.TextView)(_p2.GetView((int) (5)).getObject()));
_lb_vence.setObject((android.widget.TextView)(_p2.GetView((int) (6)).getObject()));
_lb_vencevalue.setObject((android.widget.TextView)(_p2.GetView((int) (7)).getObject()));
_lb_observacion.setObject((android.widget.TextView)(_p2.GetView((int) (8)).getObject()));
_lb_observacionitemslistado.setObject((android.widget.TextView)(_p2.GetView((int) (9)).getObject()));
_lb_monto.setObject((android.widget.TextView)(_p2.GetView((int) (10)).getObject()));
_lb_montovalue.setObject((android.widget.TextView)(_p2.GetView((int) (11)).getObject()));
_lb_saldoactual.setObject((android.widget.TextView)(_p2.GetView((int) (12)).getObject()));
_lb_saldoactualvalue.setObject((android.widget.TextView)(_p2.GetView((int) (13)).getObject()));
_pnlseparador = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlseparador.setObject((android.view.ViewGroup)(_p2.GetView((int) (14)).getObject()));
_bdcolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Selected rows get the selected text, background and line colors, and show the highlight panel
// and check image. Other rows get the normal colors with both hidden.
if (mostCurrent._ulvnotascredito.IsSelected(_position)) { 
_lb_tipo.setTextColor(mostCurrent._ulv._textcolorselected);
_lb_tipovalue1.setTextColor(mostCurrent._ulv._textcolorselected);
_lb_documento.setTextColor(mostCurrent._ulv._textcolorselected);
_lb_documentovalue.setTextColor(mostCurrent._ulv._textcolorselected);
_lb_fecha.setTextColor(mostCurrent._ulv._textcolorselected);
_lb_fechavalue.setTextColor(mostCurrent._ulv._textcolorselected);
_lb_vence.setTextColor(mostCurrent._ulv._textcolorselected);
_lb_vencevalue.setTextColor(mostCurrent._ulv._textcolorselected);
_lb_observacionitemslistado.setTextColor(mostCurrent._ulv._textcolorselected);
_lb_observacion.setTextColor(mostCurrent._ulv._textcolorselected);
_lb_monto.setTextColor(mostCurrent._ulv._textcolorselected);
_lb_montovalue.setTextColor(mostCurrent._ulv._textcolorselected);
_lb_saldoactual.setTextColor(mostCurrent._ulv._textcolorselected);
_lb_saldoactualvalue.setTextColor(mostCurrent._ulv._textcolorselected);
_bdcolor.Initialize2(mostCurrent._ulv._rowbackcolorselected2,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._ulv._rowbordercolorselected2);
_p2.setBackground((android.graphics.drawable.Drawable)(_bdcolor.getObject()));
_pnlseparador.setColor(mostCurrent._ulv._lineahcolorselected);
_lblseleccion.setVisible(anywheresoftware.b4a.keywords.Common.True);
_p1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_lb_tipo.setTextColor(mostCurrent._ulv._textcolor);
_lb_tipovalue1.setTextColor(mostCurrent._ulv._textcolor);
_lb_documento.setTextColor(mostCurrent._ulv._textcolor);
_lb_documentovalue.setTextColor(mostCurrent._ulv._textcolor);
_lb_fecha.setTextColor(mostCurrent._ulv._textcolor);
_lb_fechavalue.setTextColor(mostCurrent._ulv._textcolor);
_lb_vence.setTextColor(mostCurrent._ulv._textcolor);
_lb_vencevalue.setTextColor(mostCurrent._ulv._textcolor);
_lb_observacionitemslistado.setTextColor(mostCurrent._ulv._textcolor);
_lb_observacion.setTextColor(mostCurrent._ulv._textcolor);
_lb_monto.setTextColor(mostCurrent._ulv._textcolor);
_lb_montovalue.setTextColor(mostCurrent._ulv._textcolor);
_lb_saldoactual.setTextColor(mostCurrent._ulv._textcolor);
_lb_saldoactualvalue.setTextColor(mostCurrent._ulv._textcolor);
_bdcolor.Initialize2(mostCurrent._ulv._rowbackcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._ulv._rowbordercolor);
_p2.setBackground((android.graphics.drawable.Drawable)(_bdcolor.getObject()));
_pnlseparador.setColor(mostCurrent._ulv._lineahcolor);
_lblseleccion.setVisible(anywheresoftware.b4a.keywords.Common.False);
_p1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Clears the grey fill that the layout creator gave every label, so the row background set above
// shows through.
_lb_tipo.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lb_tipovalue1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lb_documento.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lb_documentovalue.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lb_fecha.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lb_fechavalue.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lb_vence.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lb_vencevalue.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lb_observacion.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lb_observacionitemslistado.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lb_monto.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lb_montovalue.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lb_saldoactual.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lb_saldoactualvalue.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// This moves the shared cursor, so any later GetString without setPosition reads whichever row
// was drawn last.
mostCurrent._tbnotascredito.setPosition(_position);
_lb_tipo.setText(BA.ObjectToCharSequence("Tipo"));
_lb_tipo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_lb_tipovalue1.setText(BA.ObjectToCharSequence(mostCurrent._tbnotascredito.GetString("COD_TIPO_DOCUMENTO")));
_lb_tipovalue1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_lb_documento.setText(BA.ObjectToCharSequence("Documento #"));
_lb_documento.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_lb_documentovalue.setText(BA.ObjectToCharSequence(mostCurrent._tbnotascredito.GetString("NUM_DOCUMENTO")));
_lb_documentovalue.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_lb_fecha.setText(BA.ObjectToCharSequence("Fecha"));
_lb_fecha.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
// Dates are parsed to ticks and reformatted as dd-MM-yyyy for display. The ticket prints the raw
// column strings instead.
_lb_fechavalue.setText(BA.ObjectToCharSequence(mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._ut._formatfechatotick(mostCurrent.activityBA,mostCurrent._tbnotascredito.GetString("FECHA_DOCUMENTO")),"dd-MM-yyyy")));
_lb_fechavalue.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_lb_vence.setText(BA.ObjectToCharSequence("Vence"));
_lb_vence.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_lb_vencevalue.setText(BA.ObjectToCharSequence(mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._ut._formatfechatotick(mostCurrent.activityBA,mostCurrent._tbnotascredito.GetString("FECHA_VENCIMIENTO")),"dd-MM-yyyy")));
_lb_vencevalue.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
// A separate try means a failure reading OBSERVACION is only logged, and the amount labels below
// are still filled.
try {
_lb_observacion.setText(BA.ObjectToCharSequence(mostCurrent._tbnotascredito.GetString("OBSERVACION")));
_lb_observacion.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_lb_observacion.setTextSize((float) (mostCurrent._ut._mitextsize+5.5));
// The observation text goes in label 8, the taller one. Label 9 is hidden so it does not overlap.
_lb_observacionitemslistado.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e53) {
			processBA.setLastException(e53);
anywheresoftware.b4a.keywords.Common.LogImpl("852428920","Error en el campo OBSERVACION: \n\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_lb_monto.setText(BA.ObjectToCharSequence("Monto Original"));
_lb_monto.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
// The Chr(162) prefix is followed by the amount formatted with two decimals and grouping, then a
// space. 2500 becomes "2,500.00 " after the prefix.
_lb_montovalue.setText(BA.ObjectToCharSequence(""+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (162)))+""+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbnotascredito.GetDouble("MONTO_ORIGINAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" "));
_lb_montovalue.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_lb_saldoactual.setText(BA.ObjectToCharSequence("Saldo Actual"));
_lb_saldoactual.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_lb_saldoactualvalue.setText(BA.ObjectToCharSequence(""+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (162)))+""+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbnotascredito.GetDouble("SALDO_ACTUAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" "));
_lb_saldoactualvalue.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
 };
 } 
       catch (Exception e89) {
			processBA.setLastException(e89);
anywheresoftware.b4a.keywords.Common.LogImpl("852428934",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _ulvnotascredito_itemclick(long _itemid,int _position,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
try {
// Label and number are reset first, so deselecting a row leaves "Nota #" and an empty number.
mostCurrent._lbltramitenum.setText(BA.ObjectToCharSequence("Nota #"));
mostCurrent._edtramitenum._settext("");
if ((mostCurrent._ulvnotascredito.IsSelected(_position))) { 
// Only a now-selected row is read. The cursor moves to the clicked row's index, which matches the
// item ID given in _loadgridnotascredito.
mostCurrent._tbnotascredito.setPosition(_position);
mostCurrent._lbltramitenum.setText(BA.ObjectToCharSequence("Nota ("+mostCurrent._tbnotascredito.GetString("COD_TIPO_DOCUMENTO")+") #"));
mostCurrent._edtramitenum._settext(mostCurrent._tbnotascredito.GetString("NUM_DOCUMENTO"));
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("852494347",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _ulvnotascredito_layoutcreator(String _listname,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
int _topheader1 = 0;
int _topheader2 = 0;
int _topheader3 = 0;
int _topheader4 = 0;
int _topheader5 = 0;
int _topheader1p = 0;
int _topheader2p = 0;
int _topheader3p = 0;
int _n = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlschool = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bd = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlseparador = null;
anywheresoftware.b4a.objects.LabelWrapper _lblseleccionado = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpseleccion = null;
// Vertical offsets in dip are scaled by _ut._factory. With a factory of 1, row one's captions
// start at 2 dip and values at 15 dip; row two starts at 30 dip with values at 43 dip.
_topheader1 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))*mostCurrent._ut._factory);
_topheader2 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))*mostCurrent._ut._factory);
_topheader3 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*mostCurrent._ut._factory);
_topheader4 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*mostCurrent._ut._factory);
_topheader5 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._ut._factory);
_topheader1p = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))*mostCurrent._ut._factory);
_topheader2p = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (43))*mostCurrent._ut._factory);
_topheader3p = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))*mostCurrent._ut._factory);
_pnlschool = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlschool.Initialize(mostCurrent.activityBA,"");
// The highlight panel is added first, so it is child 0, inset 2 dip, and hidden until the filler
// shows it for a selected row.
_panel.AddView((android.view.View)(_pnlschool.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_panel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_pnlschool.setVisible(anywheresoftware.b4a.keywords.Common.False);
_bd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bd.Initialize2(mostCurrent._ulv._rowbackcolorselected1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._ulv._rowbordercolorselected1);
_pnlschool.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// The content panel is child 1, inset 4 dip from the sides and 10 dip from the top, drawn above
// the highlight panel.
_panel.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (_panel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
// One label per caption/value cell of the row
{
final int step69 = 1;
final int limit69 = (int) (13);
_n = (int) (0) ;
for (;_n <= limit69 ;_n = _n + step69 ) {
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltext.Initialize(mostCurrent.activityBA,"");
_lbltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Even indexes are captions, one size smaller; odd indexes are the values under them.
if (_n%2==0) { 
_lbltext.setTextSize((float) (mostCurrent._ut._mitextsize+7.0));
 }else {
_lbltext.setTextSize((float) (mostCurrent._ut._mitextsize+10.0));
 };
_lbltext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_lbltext.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (245),(int) (245)));
// Row one has four caption/value columns starting at 0.4, 10.95, 55.4 and 76.4 percent of the
// width; the second starts where the first ends (10.95 + 44.5 = 55.45). Row two has three columns
// at 0.4, 33.9 and 67.74 percent.
switch (_n) {
case 0: {
_pnl.AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.4),mostCurrent.activityBA),_topheader1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.5),mostCurrent.activityBA),_topheader2);break; }
case 1: {
_pnl.AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.4),mostCurrent.activityBA),_topheader3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.5),mostCurrent.activityBA),_topheader4);break; }
case 2: {
_pnl.AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.95),mostCurrent.activityBA),_topheader1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44.5),mostCurrent.activityBA),_topheader2);break; }
case 3: {
_pnl.AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.95),mostCurrent.activityBA),_topheader3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44.5),mostCurrent.activityBA),_topheader4);break; }
case 4: {
_pnl.AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55.4),mostCurrent.activityBA),_topheader1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA),_topheader2);break; }
case 5: {
_pnl.AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55.4),mostCurrent.activityBA),_topheader3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA),_topheader4);break; }
case 6: {
_pnl.AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.4),mostCurrent.activityBA),_topheader1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA),_topheader2);break; }
case 7: {
_pnl.AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.4),mostCurrent.activityBA),_topheader3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA),_topheader4);break; }
case 8: {
_pnl.AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.4),mostCurrent.activityBA),_topheader5,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA),_topheader1p+_topheader3p);break; }
case 9: {
_pnl.AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.4),mostCurrent.activityBA),_topheader2p,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA),_topheader3p);break; }
case 10: {
_pnl.AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.9),mostCurrent.activityBA),_topheader5,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.5),mostCurrent.activityBA),_topheader1p);break; }
case 11: {
_pnl.AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.9),mostCurrent.activityBA),_topheader2p,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.5),mostCurrent.activityBA),_topheader3p);break; }
case 12: {
_pnl.AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67.74),mostCurrent.activityBA),_topheader5,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.27),mostCurrent.activityBA),_topheader1p);break; }
case 13: {
_pnl.AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67.74),mostCurrent.activityBA),_topheader2p,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33.27),mostCurrent.activityBA),_topheader3p);break; }
}
;
// Each label is brought to the front as it is added, so the labels stay above the content panel's
// background.
_lbltext.BringToFront();
 }
};
_pnlseparador = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlseparador.Initialize(mostCurrent.activityBA,"");
_pnlseparador.setColor(mostCurrent._ulv._lineahcolor);
// The separator is added after the 14 labels so it becomes child 14. It sits 2 dip above the
// second row's top.
_pnl.AddView((android.view.View)(_pnlseparador.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_topheader5-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lblseleccionado = new anywheresoftware.b4a.objects.LabelWrapper();
_lblseleccionado.Initialize(mostCurrent.activityBA,"lblSeleccionado");
_lblseleccionado.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The check label is child 2, placed 34 dip (scaled by factorx) from the row's right edge and 33
// dip wide. Its text color is transparent, so only its image background shows.
_panel.AddView((android.view.View)(_lblseleccionado.getObject()),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (33))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34))*mostCurrent._ut._factory));
_bmpseleccion = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpseleccion.Initialize((android.graphics.Bitmap)(mostCurrent._ut._img._ulvseleccionado.getObject()));
_lblseleccionado.setBackground((android.graphics.drawable.Drawable)(_bmpseleccion.getObject()));
return "";
}
}

/*
 * Lists every article row of ARTICULOS_CAMION for the current company with its initial quantity,
 * the movement totals that changed it and its final quantity, and for the row the user selects it
 * also draws a monthly sales-history line chart. The Android lifecycle overrides forward to the
 * B4A runtime through processBA and activityBA, and that runtime raises the lowercase event subs
 * further down. Startup waits for the first layout, then _activity_create loads the view layout,
 * and _activity_inicio runs _loadformwithmessage, which builds the list and calls
 * _loadgridarticulos to query rows into the shared cursor _tbarticulos. The list calls
 * _dtgarticulos_layoutcreator to build each row's views and _dtgarticulos_contentfiller to fill
 * them from the cursor row at the same position, so list positions and cursor rows must stay in
 * step. Two static flags and the text of _editfocus tie the code and description search fields
 * together, so typing in one clears the other without a second reload.
 */
package eltazo.msfvm;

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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

/**
 * One instance at a time is treated as live. The static event subs reach views only through
 * mostCurrent, so they act on whichever instance last became current.
 */
public class aiadministrarinventariovermovimientos extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every static
	 * sub dereferences it, so those subs must run only while an instance is current.
	 */
	public static aiadministrarinventariovermovimientos mostCurrent;
	/**
	 * Reset to false by each onCreate. WaitForLayout stops polling as soon as it is true, so
	 * afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time argument, then set to false, so only the first
	 * creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and kept across later instances. Events, hooks
	 * and the paused state all go through it.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so two copies do not stay on the stack. Because the reference is weak, it never keeps a
     * destroyed activity alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static boolean _fixedkitkatbug = false;
    /**
     * A null value means the sub lookup has not happened yet. After the first key press it caches
     * whether activity_keypress exists, so the lookup runs once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * _close passes this sub name and the object below to CallSubDelayed. Both are public statics
 * whose defaults come from _process_globals, and _close uses the defaults unless another module
 * replaces them first.
 */
public static String _nombresubaejecutaralsalir = "";
public static Object _activityorigen = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _cps = null;
/**
 * The item list. Each item's id is the index of its cursor row, and selection state per position
 * drives row height, colours and the chart.
 */
public flm.b4a.ultimatelistview.UltimateListViewWrapper _dtgarticulos = null;
/**
 * A cursor shared by _loadgridarticulos, the content filler and the item-click handler. Each of
 * them repositions it, so its current row is whatever the last caller set.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbarticulos = null;
/**
 * Holds -1 while a click is being handled or after a click that leaves nothing selected. Otherwise
 * it holds the index of the selected row.
 */
public static int _positionclicked = 0;
public anywheresoftware.b4a.objects.PanelWrapper _clickedpanelclicked = null;
public SelbeRel.eltazo.mstitulo _lbltitulo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcodartagregar = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edcodart = null;
public anywheresoftware.b4a.objects.EditTextWrapper _eddescripcion = null;
/**
 * While false, the description field's TextChanged handler does nothing. Code sets it to false
 * around programmatic edits of edDescripcion so that clearing or filling that field does not
 * trigger a list reload.
 */
public static boolean _puedebuscarxdescripcion = false;
/**
 * The same guard for the code field: while false, edcodart_textchanged neither clears the
 * description field nor reloads the list.
 */
public static boolean _puedebuscarxcodigo = false;
/**
 * Never shown. Its text records which search field last gained focus, either "edCodArt" or
 * "edDescripcion", and that text decides the clearing, the filtering in _loadgridarticulos and the
 * refocus in _limpiarcampos.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _editfocus = null;
/**
 * Set to true after a search whose source field is non-empty, and false when that field is empty.
 */
public static boolean _filtroxdescripcion = false;
/**
 * Reassigned on each row build and each row fill to that row's chart panel, so it always points at
 * the panel of the row handled last.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlline = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncleandatosagregar = null;
public b4a.example.dateutils _dateutils = null;
public SelbeRel.eltazo.keyboardmanager _keyboardmanager = null;
/**
 * Handles to the app's other modules. This class's methods use _ut (scaling factor, text size,
 * images, helpers), _starter (database and company code) and _charts (line chart drawing).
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
public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;

    /**
     * Runs once per instance, before layout. It makes this instance current, prepares the runtime
     * and starts polling for the first layout, and the B4A create event waits until that layout
     * exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA and loads the event subs through
        // loadHtSubs. Later instances reuse it and instead finish any previous instance that is
        // still alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.aiadministrarinventariovermovimientos");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (aiadministrarinventariovermovimientos).");
                previous.finish();
            }
        }
        // Marked paused until afterFirstLayout has raised activity_create and activity_resume, so
        // events arriving earlier are treated as arriving while paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to be called before setContentView, so the no-title and
        // full-screen window settings come before the layout is attached.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the shared activity-level BA of any earlier instance, so nothing reaches old views
        // until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When the helper returns true, the first layout poll is queued 5 ms later. When it
        // returns false, polling is not started here; waitForLayout has been passed to the helper
        // instead.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }

    /**
     * Re-posts itself every 5 ms while the layout still has zero width. Once the layout is
     * measured, it copies the measured size into the layout params and runs afterFirstLayout. It
     * stops early if that already happened or if no instance is current.
     */
    static class WaitForLayout implements Runnable {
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
     * Builds the activity-level BA and the ActivityWrapper, initializes the globals, and then
     * raises activity_create and activity_resume in that order. This is the only place the first
     * resume after creation is raised, because onResume posts a resume only once activityBA
     * exists.
     */
    private void afterFirstLayout() {
        // The poll can run after another instance has become current, so a stale instance returns
        // without creating anything.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.aiadministrarinventariovermovimientos");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter, so ids given to this instance's views start again from zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.aiadministrarinventariovermovimientos", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialized before activity globals, and both before
        // activity_create, because _activity_create uses the fields set by _globals.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (aiadministrarinventariovermovimientos) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again after activity_create. If this instance is no longer mostCurrent, it stays
        // paused and no resume event is raised from here.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (aiadministrarinventariovermovimientos) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is looked up by reflection. It
        // makes Android call onCreateOptionsMenu again now that the menu items may have been
        // added, and failures are only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only collects items. They become real menu entries the next time onCreateOptionsMenu runs.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists to receive its click. Reflection failures on devices without an ActionBar are
            // printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the loop below is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false with no items means Android shows no menu.
        if (menuItems == null)
            return false;
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null)
                menuItem.setIcon(item.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
                        // addToBar appear in the action bar when there is space.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul so that "<name>_click" matches the
            // lowercase sub names the runtime looks up.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the click. Every other
        // item goes to the default handling, because B4A items are handled by their own click
        // listeners.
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
        // Raised only when a handler sub exists, which saves an event dispatch on every focus
        // change.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Raises "<event>_click" with the item title as the sender and always consumes the click.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return aiadministrarinventariovermovimientos.class;
    }

    /**
     * Lets a hook claim the key first, then routes it to activity_keypress when that sub exists.
     * Without the sub, or when the sub reports the key unhandled, Android's default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, Back is posted to the handler and reported as handled at once,
            // so the sub runs on a later message-loop turn. Other keys run synchronously, because
            // their result decides whether super.onKeyDown runs.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            else {
                boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
                if (handled)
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
        public boolean runDirectly(int keyCode) {
            // A null result (no value returned) counts as handled. A false result for Back
            // finishes the activity. In this class _activity_keypress returns True for Back, so
            // that finish branch is not reached for Back.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (handled == null || handled == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
        // Lazily caches whether activity_keyup exists. With the sub, a null or true result
        // consumes the key; otherwise the default handling runs.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it rather than the one that
        // created the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Returns before afterFirstLayout has built _activity, and also for an instance that is no
        // longer current, so no pause event is raised for such instances.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Open message boxes are dismissed before the pause event, so none stays attached to a
        // window that is going away.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (aiadministrarinventariovermovimientos) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (aiadministrarinventariovermovimientos) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause set, the pause event is raised but the instance stays current and
        // unpaused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it if a new instance is created.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the next onCreate does not try to finish an instance that is already
        // destroyed.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume after creation, activityBA is still null and afterFirstLayout raises
        // the resume itself. Later resumes post a ResumeMessage, so activity_resume runs once per
        // resume.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the instance weakly, so a queued message does not keep an activity alive after it has
     * been replaced.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            aiadministrarinventariovermovimientos current = mostCurrent;
            // Skips the resume if another instance became current, or this one paused, between
            // posting and running.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (aiadministrarinventariovermovimientos) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The full result, including the Intent data, goes to processBA for pending callbacks. The
        // hook receives only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per requested permission, pairing names and results
        // by index. For two permissions where only the first is granted, it raises (perm0, true)
        // and then (perm1, false).
        for (int i = 0; i < permissions.length; i++) {
            Object[] eventArgs = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the app's main class by reflection. Any failure is
            // rethrown unchecked, which stops the activity from being created.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the screen's designer layout. That layout provides the views later read by _ut._bottom and
// the search handlers, such as edDescripcion.
mostCurrent._activity.LoadLayout("aiadministrarinventariovermovimientos",mostCurrent.activityBA);
// Initialized with an empty event name so it raises no events. It is never added to the screen,
// and only its text is used.
mostCurrent._editfocus.Initialize(mostCurrent.activityBA,"");
mostCurrent._btncleandatosagregar.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._ut._img._btn_clean.getObject()));
return "";
}
public static String  _activity_inicio() throws Exception{
// Paints the striped background on the activity view, then starts the asynchronous form load that
// builds the list and shows any error.
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())));
_loadformwithmessage();
return "";
}
/**
 * Returns True for Back, so the key wrapper never finishes the activity itself. Back leaves only
 * through _salir, which also notifies the caller.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_salir();
return anywheresoftware.b4a.keywords.Common.True;};
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Reapplies the nine-patch drawable from _ut on every resume.
mostCurrent._ut._setninepatchdrawable(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
public static String  _btncleandatosagregar_click() throws Exception{
// The clean button clears both search fields and returns focus to the field that last had it.
_limpiarcampos();
return "";
}
public static String  _close() throws Exception{
// CallSubDelayed queues the caller's sub instead of calling it directly, so it runs after this
// event finishes. The activity is finished right away.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
/**
 * Called by the list each time a row panel must show data. It sizes the panel by selection state,
 * colours its cells, writes the cursor values and, for a selected row only, queries and draws the
 * sales-history chart.
 */
public static String  _dtgarticulos_contentfiller(long _itemid,String _template,anywheresoftware.b4a.objects.PanelWrapper _itempanel,int _position) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbdato = null;
eltazo.msfvm.charts._linedata _ldata = null;
String _sqlcheck = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbdetalle = null;
eltazo.msfvm.charts._graph _graph = null;
double _vmin = 0;
double _vmax = 0;
anywheresoftware.b4j.object.JavaObject _joitem = null;
anywheresoftware.b4j.object.JavaObject _jopanellp = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcelda1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcelda2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcelda3 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcelda4 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcelda5 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcelda6 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcelda7 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcelda8 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcelda9 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcelda10 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcelda11 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcelda12 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcelda13 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcelda14 = null;
_tbdato = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("8115146756","contentfiller1",0);
// Positions at or past the cursor's row count leave the panel untouched. This can happen while the
// list and the cursor disagree during a reload.
if (_position<mostCurrent._tbarticulos.getRowCount()) { 
_joitem = new anywheresoftware.b4j.object.JavaObject();
_jopanellp = new anywheresoftware.b4j.object.JavaObject();
_joitem.setObject(_itempanel.getObject());
// The row panel's layout params are read and written back through JavaObject reflection, because
// the height must change on the live params for the row to resize.
_jopanellp.setObject(_joitem.RunMethod("getLayoutParams",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (mostCurrent._dtgarticulos.IsSelected(_position)) { 
// A selected row is 191 dip high and an unselected row 31 dip, each scaled by _ut._factory. For
// example, at density 2 with factor 1, the heights are 382 px and 62 px.
_jopanellp.SetField("height",mostCurrent._ut._cint(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (191))*mostCurrent._ut._factory));
_joitem.RunMethod("setLayoutParams",new Object[]{(Object)(_jopanellp.getObject())});
 }else {
_jopanellp.SetField("height",mostCurrent._ut._cint(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31))*mostCurrent._ut._factory));
_joitem.RunMethod("setLayoutParams",new Object[]{(Object)(_jopanellp.getObject())});
 };
_lblcelda1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcelda2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcelda3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcelda4 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcelda5 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcelda6 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcelda7 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcelda8 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcelda9 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcelda10 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcelda11 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcelda12 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcelda13 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcelda14 = new anywheresoftware.b4a.objects.LabelWrapper();
// The child indexes follow the order in which _dtgarticulos_layoutcreator added the views: 14
// labels at indexes 0 to 13, then the chart panel at index 14.
_lblcelda1.setObject((android.widget.TextView)(_itempanel.GetView((int) (0)).getObject()));
_lblcelda2.setObject((android.widget.TextView)(_itempanel.GetView((int) (1)).getObject()));
_lblcelda3.setObject((android.widget.TextView)(_itempanel.GetView((int) (2)).getObject()));
_lblcelda4.setObject((android.widget.TextView)(_itempanel.GetView((int) (3)).getObject()));
_lblcelda5.setObject((android.widget.TextView)(_itempanel.GetView((int) (4)).getObject()));
_lblcelda6.setObject((android.widget.TextView)(_itempanel.GetView((int) (5)).getObject()));
_lblcelda7.setObject((android.widget.TextView)(_itempanel.GetView((int) (6)).getObject()));
_lblcelda8.setObject((android.widget.TextView)(_itempanel.GetView((int) (7)).getObject()));
_lblcelda9.setObject((android.widget.TextView)(_itempanel.GetView((int) (8)).getObject()));
_lblcelda10.setObject((android.widget.TextView)(_itempanel.GetView((int) (9)).getObject()));
_lblcelda11.setObject((android.widget.TextView)(_itempanel.GetView((int) (10)).getObject()));
_lblcelda12.setObject((android.widget.TextView)(_itempanel.GetView((int) (11)).getObject()));
_lblcelda13.setObject((android.widget.TextView)(_itempanel.GetView((int) (12)).getObject()));
_lblcelda14.setObject((android.widget.TextView)(_itempanel.GetView((int) (13)).getObject()));
mostCurrent._pnlline = new anywheresoftware.b4a.objects.PanelWrapper();
// Points the shared _pnlline at this row's chart panel, which becomes the chart target further
// down.
mostCurrent._pnlline = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_itempanel.GetView((int) (14)).getObject()));
// Both states give the panel a light gray background. Only a selected row tints its code and
// description cells light blue; all other cells stay white.
if (mostCurrent._dtgarticulos.IsSelected(_position)) { 
_itempanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_lblcelda1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lblcelda2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lblcelda3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda4.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda5.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda6.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda7.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda8.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda9.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda10.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda11.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda12.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda13.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda14.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnlline.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
_itempanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_lblcelda1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda4.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda5.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda6.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda7.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda8.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda9.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda10.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda11.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda12.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda13.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcelda14.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnlline.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
// Every value read below comes from this cursor row, so the cursor must be positioned before any
// cell is filled.
mostCurrent._tbarticulos.setPosition(_position);
anywheresoftware.b4a.keywords.Common.LogImpl("8115146831",mostCurrent._tbarticulos.GetString("COD_ART"),0);
if (mostCurrent._dtgarticulos.IsSelected(_position)) { 
// A selected row stacks a caption, a CRLF and the value, aligned to the top. An unselected row
// shows the bare value centred.
_lblcelda1.setText(BA.ObjectToCharSequence("Código"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tbarticulos.GetString("COD_ART")));
_lblcelda1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
 }else {
_lblcelda1.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("COD_ART")));
_lblcelda1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
// Removes the text "   -    " followed by the code wherever it occurs in the description. With
// code A1, "Soap   -    A1" becomes "Soap".
_lblcelda2.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("DESCRIPCION").replace("   -    "+mostCurrent._tbarticulos.GetString("COD_ART"),"")));
if (mostCurrent._dtgarticulos.IsSelected(_position)) { 
_lblcelda2.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
 }else {
_lblcelda2.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 };
if (mostCurrent._dtgarticulos.IsSelected(_position)) { 
_lblcelda3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_lblcelda3.setText(BA.ObjectToCharSequence("Inv. Inicial"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tbarticulos.GetString("EXISTENCIA_INICIAL")));
_lblcelda3.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
 }else {
_lblcelda3.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("EXISTENCIA_INICIAL")));
_lblcelda3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
// The initial and final quantities always show a value. In a selected row, the movement cells show
// a blank second line when their quantity is exactly 0.
if (mostCurrent._dtgarticulos.IsSelected(_position)) { 
if (mostCurrent._tbarticulos.GetDouble("CANT_RECARGA_DESDE_PC")!=0) { 
_lblcelda4.setText(BA.ObjectToCharSequence("+ Recargas PC"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tbarticulos.GetString("CANT_RECARGA_DESDE_PC")));
 }else {
_lblcelda4.setText(BA.ObjectToCharSequence("+ Recargas PC"+anywheresoftware.b4a.keywords.Common.CRLF+" "));
 };
_lblcelda4.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
 }else {
_lblcelda4.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("CANT_RECARGA_DESDE_PC")));
_lblcelda4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
if (mostCurrent._dtgarticulos.IsSelected(_position)) { 
if (mostCurrent._tbarticulos.GetDouble("CANT_MOV_RECARGA_BODEGA")!=0) { 
_lblcelda5.setText(BA.ObjectToCharSequence("+ Recargas HH"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tbarticulos.GetString("CANT_MOV_RECARGA_BODEGA")));
 }else {
_lblcelda5.setText(BA.ObjectToCharSequence("+ Recargas HH"+anywheresoftware.b4a.keywords.Common.CRLF+" "));
 };
_lblcelda5.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
 }else {
_lblcelda5.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("CANT_MOV_RECARGA_BODEGA")));
_lblcelda5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
if (mostCurrent._dtgarticulos.IsSelected(_position)) { 
// Text colours are assigned only in the selected branches. Unselected rows keep the colours
// already on the label, which start as black from the layout creator.
_lblcelda6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (125),(int) (0)));
if (mostCurrent._tbarticulos.GetDouble("CANT_FACTURADA")!=0) { 
_lblcelda6.setText(BA.ObjectToCharSequence("- Facturas"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tbarticulos.GetString("CANT_FACTURADA")));
 }else {
_lblcelda6.setText(BA.ObjectToCharSequence("- Facturas"+anywheresoftware.b4a.keywords.Common.CRLF+" "));
 };
_lblcelda6.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
 }else {
_lblcelda6.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("CANT_FACTURADA")));
_lblcelda6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
if (mostCurrent._dtgarticulos.IsSelected(_position)) { 
if (mostCurrent._tbarticulos.GetDouble("CANT_PROMOCION")!=0) { 
_lblcelda7.setText(BA.ObjectToCharSequence("- Promociones"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tbarticulos.GetString("CANT_PROMOCION")));
 }else {
_lblcelda7.setText(BA.ObjectToCharSequence("- Promociones"+anywheresoftware.b4a.keywords.Common.CRLF+" "));
 };
_lblcelda7.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
 }else {
_lblcelda7.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("CANT_PROMOCION")));
_lblcelda7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
if (mostCurrent._dtgarticulos.IsSelected(_position)) { 
if (mostCurrent._tbarticulos.GetDouble("DEV_BUEN_ESTADO")!=0) { 
_lblcelda8.setText(BA.ObjectToCharSequence("+ Devoluciones"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tbarticulos.GetString("DEV_BUEN_ESTADO")));
 }else {
_lblcelda8.setText(BA.ObjectToCharSequence("+ Devoluciones"+anywheresoftware.b4a.keywords.Common.CRLF+" "));
 };
_lblcelda8.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
 }else {
_lblcelda8.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("DEV_BUEN_ESTADO")));
_lblcelda8.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
if (mostCurrent._dtgarticulos.IsSelected(_position)) { 
if (mostCurrent._tbarticulos.GetDouble("CANT_CAMBIO")!=0) { 
_lblcelda9.setText(BA.ObjectToCharSequence("- Cambios"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tbarticulos.GetString("CANT_CAMBIO")));
 }else {
_lblcelda9.setText(BA.ObjectToCharSequence("- Cambios"+anywheresoftware.b4a.keywords.Common.CRLF+" "));
 };
_lblcelda9.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
 }else {
_lblcelda9.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("CANT_CAMBIO")));
_lblcelda9.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
if (mostCurrent._dtgarticulos.IsSelected(_position)) { 
if (mostCurrent._tbarticulos.GetDouble("CANT_MOV_SALIDA_CLIENTES")!=0) { 
_lblcelda10.setText(BA.ObjectToCharSequence("- Regalías"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tbarticulos.GetString("CANT_MOV_SALIDA_CLIENTES")));
 }else {
_lblcelda10.setText(BA.ObjectToCharSequence("- Regalías"+anywheresoftware.b4a.keywords.Common.CRLF+" "));
 };
_lblcelda10.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
 }else {
_lblcelda10.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("CANT_MOV_SALIDA_CLIENTES")));
_lblcelda10.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
if (mostCurrent._dtgarticulos.IsSelected(_position)) { 
if (mostCurrent._tbarticulos.GetDouble("CANT_DESCARGA_DESDE_PC")!=0) { 
_lblcelda11.setText(BA.ObjectToCharSequence("- Descargas PC"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tbarticulos.GetString("CANT_DESCARGA_DESDE_PC")));
 }else {
_lblcelda11.setText(BA.ObjectToCharSequence("- Descargas PC"+anywheresoftware.b4a.keywords.Common.CRLF+" "));
 };
_lblcelda11.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
 }else {
_lblcelda11.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("CANT_DESCARGA_DESDE_PC")));
_lblcelda11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
if (mostCurrent._dtgarticulos.IsSelected(_position)) { 
if (mostCurrent._tbarticulos.GetDouble("CANT_MOV_SALIDA_BODEGA")!=0) { 
_lblcelda12.setText(BA.ObjectToCharSequence("- Descargas HH"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tbarticulos.GetString("CANT_MOV_SALIDA_BODEGA")));
 }else {
_lblcelda12.setText(BA.ObjectToCharSequence("- Descargas HH"+anywheresoftware.b4a.keywords.Common.CRLF+" "));
 };
_lblcelda12.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
 }else {
_lblcelda12.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("CANT_MOV_SALIDA_BODEGA")));
_lblcelda12.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
if (mostCurrent._dtgarticulos.IsSelected(_position)) { 
_lblcelda13.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (128),(int) (0)));
_lblcelda13.setText(BA.ObjectToCharSequence("Inv. Final"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tbarticulos.GetString("EXISTENCIA_FINAL")));
_lblcelda13.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
 }else {
_lblcelda13.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("EXISTENCIA_FINAL")));
_lblcelda13.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
if (mostCurrent._dtgarticulos.IsSelected(_position)) { 
_lblcelda14.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (170),(int) (0),(int) (0)));
if (mostCurrent._tbarticulos.GetDouble("EXISTENCIA_MAL_ESTADO")!=0) { 
_lblcelda14.setText(BA.ObjectToCharSequence("Inv. Malo"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tbarticulos.GetString("EXISTENCIA_MAL_ESTADO")));
 }else {
_lblcelda14.setText(BA.ObjectToCharSequence("Inv. Malo"+anywheresoftware.b4a.keywords.Common.CRLF+" "));
 };
_lblcelda14.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP));
 }else {
_lblcelda14.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("EXISTENCIA_MAL_ESTADO")));
_lblcelda14.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
// The chart is built only for the selected row. Every other row skips the extra query.
if (mostCurrent._dtgarticulos.IsSelected(_position)) { 
_sqlcheck = "";
// Each of the first four branches groups one date/quantity column pair (FECHA1 to FECHA4 with
// CANTIDAD1 to CANTIDAD4) of HISTORICO_VENTAS by year and month. The outer query then adds
// together amounts that fall in the same year and month.
_sqlcheck = _sqlcheck+"SELECT       AÑO, MES, SUM(CANTIDAD) CANTIDAD FROM "+"(      ";
_sqlcheck = _sqlcheck+"      SELECT ";
_sqlcheck = _sqlcheck+"            '1' COL_FECHA ";
_sqlcheck = _sqlcheck+"            ,strftime('%Y',FECHA1) AÑO ";
_sqlcheck = _sqlcheck+"            ,strftime('%m',FECHA1) MES ";
_sqlcheck = _sqlcheck+"            ,SUM(CANTIDAD1) CANTIDAD ";
_sqlcheck = _sqlcheck+"      FROM HISTORICO_VENTAS ";
_sqlcheck = _sqlcheck+"      WHERE COD_ART = '"+mostCurrent._tbarticulos.GetString("COD_ART")+"' ";
_sqlcheck = _sqlcheck+"      AND FECHA1 IS NOT NULL  ";
_sqlcheck = _sqlcheck+"      GROUP BY strftime('%Y',FECHA1),strftime('%m',FECHA1) ";
_sqlcheck = _sqlcheck+"      UNION ALL  ";
_sqlcheck = _sqlcheck+"      SELECT  ";
_sqlcheck = _sqlcheck+"             '2' COL_FECHA ";
_sqlcheck = _sqlcheck+"            ,strftime('%Y',FECHA2) AÑO ";
_sqlcheck = _sqlcheck+"            ,strftime('%m',FECHA2) MES ";
_sqlcheck = _sqlcheck+"            ,SUM(CANTIDAD2) CANTIDAD ";
_sqlcheck = _sqlcheck+"      FROM HISTORICO_VENTAS ";
_sqlcheck = _sqlcheck+"      WHERE COD_ART = '"+mostCurrent._tbarticulos.GetString("COD_ART")+"' ";
_sqlcheck = _sqlcheck+"      AND FECHA2 IS NOT NULL  ";
_sqlcheck = _sqlcheck+"      GROUP BY strftime('%Y',FECHA2), strftime('%m',FECHA2) ";
_sqlcheck = _sqlcheck+"      UNION ALL  ";
_sqlcheck = _sqlcheck+"      SELECT  ";
_sqlcheck = _sqlcheck+"             '3' COL_FECHA ";
_sqlcheck = _sqlcheck+"            ,strftime('%Y',FECHA3) AÑO ";
_sqlcheck = _sqlcheck+"            ,strftime('%m',FECHA3) MES ";
_sqlcheck = _sqlcheck+"            ,SUM(CANTIDAD3) CANTIDAD ";
_sqlcheck = _sqlcheck+"      FROM HISTORICO_VENTAS ";
_sqlcheck = _sqlcheck+"      WHERE COD_ART = '"+mostCurrent._tbarticulos.GetString("COD_ART")+"' ";
_sqlcheck = _sqlcheck+"      AND FECHA3 IS NOT NULL  ";
_sqlcheck = _sqlcheck+"      GROUP BY strftime('%Y',FECHA3),strftime('%m',FECHA3) ";
_sqlcheck = _sqlcheck+"      UNION ALL  ";
_sqlcheck = _sqlcheck+"      SELECT  ";
_sqlcheck = _sqlcheck+"             '4' COL_FECHA ";
_sqlcheck = _sqlcheck+"            ,strftime('%Y',FECHA4) AÑO ";
_sqlcheck = _sqlcheck+"            ,strftime('%m',FECHA4) MES ";
_sqlcheck = _sqlcheck+"            ,SUM(CANTIDAD4) CANTIDAD ";
_sqlcheck = _sqlcheck+"      FROM HISTORICO_VENTAS ";
_sqlcheck = _sqlcheck+"      WHERE COD_ART = '"+mostCurrent._tbarticulos.GetString("COD_ART")+"' ";
_sqlcheck = _sqlcheck+"      AND FECHA4 IS NOT NULL  ";
_sqlcheck = _sqlcheck+"      GROUP BY strftime('%Y',FECHA4),strftime('%m',FECHA4) ";
_sqlcheck = _sqlcheck+"      UNION ALL ";
_sqlcheck = _sqlcheck+"      SELECT  ";
_sqlcheck = _sqlcheck+"             '5' COL_FECHA ";
// The fifth branch labels the summed CANT_FACTURADA with the current year plus 1 and the current
// month plus 1. With a current year Y, it sorts after every historical month dated in Y or
// earlier, which puts it in the last row that the chart loop labels "Hoy".
_sqlcheck = _sqlcheck+"            ,strftime('%Y','now') + 1 AÑO ";
_sqlcheck = _sqlcheck+"            ,strftime('%m','now')  + 1 MES ";
_sqlcheck = _sqlcheck+"            ,SUM(CANT_FACTURADA) CANTIDAD ";
_sqlcheck = _sqlcheck+"      FROM INVENTARIO_CAMION_CIERRE ";
_sqlcheck = _sqlcheck+"      WHERE COD_ART = '"+mostCurrent._tbarticulos.GetString("COD_ART")+"' ";
_sqlcheck = _sqlcheck+") H ";
_sqlcheck = _sqlcheck+"GROUP BY AÑO, MES ";
// The years and months are cast to integers for ordering, because strftime yields text such as
// "05" while the fifth branch yields numbers.
_sqlcheck = _sqlcheck+"ORDER BY CAST(AÑO as INT) ASC, CAST(MES AS INT) ASC ";
_tbdetalle = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tbdetalle.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery(_sqlcheck)));
if (_tbdetalle.getRowCount()>0) { 
_ldata = new eltazo.msfvm.charts._linedata();
_tbdetalle.setPosition((int) (0));
// Only the first row is checked. A NULL first quantity skips the chart entirely and leaves the
// panel as it is.
if (_tbdetalle.GetString("CANTIDAD")== null) { 
 }else {
_ldata.Initialize();
_ldata.Target = mostCurrent._pnlline;
mostCurrent._charts._addlinecolor(mostCurrent.activityBA,_ldata,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (120),(int) (190)));
// Both bounds start at 0, so the y-range always includes zero. For quantities 5, 12 and 8 the
// range is 0 to 12; a negative quantity lowers YStart below zero.
_vmin = 0;
_vmax = 0;
{
final int step33 = 1;
final int limit33 = (int) (_tbdetalle.getRowCount()-1);
for (int _i = (int) (0) ; (step33 > 0 && _i <= limit33) || (step33 < 0 && _i >= limit33); _i = ((int)(0 + _i + step33))) {
_tbdetalle.setPosition(_i);
// The last row is labelled "Hoy". The other labels are _ut._mes3 of the month number followed by
// the last two characters of the year text; for example, month "03" of year "1999" becomes mes3(3)
// + " 99".
if (_i==_tbdetalle.getRowCount()-1) { 
mostCurrent._charts._addlinepoint(mostCurrent.activityBA,_ldata,"Hoy",(float) (_tbdetalle.GetDouble("CANTIDAD").doubleValue()),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._charts._addlinepoint(mostCurrent.activityBA,_ldata,mostCurrent._ut._mes3(mostCurrent.activityBA,(int) (Double.parseDouble(_tbdetalle.GetString("MES"))))+" "+_tbdetalle.GetString("AÑO").substring((int) (2)),(float) (_tbdetalle.GetDouble("CANTIDAD").doubleValue()),anywheresoftware.b4a.keywords.Common.True);
 };
if (_vmin>_tbdetalle.GetDouble("CANTIDAD")) { 
_vmin = _tbdetalle.GetDouble("CANTIDAD");
 };
if (_vmax<_tbdetalle.GetDouble("CANTIDAD")) { 
_vmax = _tbdetalle.GetDouble("CANTIDAD");
 };
 }
};
_graph = new eltazo.msfvm.charts._graph();
_graph.Initialize();
_graph.Title = "Histórico de Ventas";
_graph.YStart = (float) (_vmin);
_graph.YEnd = (float) (_vmax);
// The axis is split into about three steps: a range of 0 to 12 gives _ut._cint(4.0). When every
// quantity is 0, YStart, YEnd and YInterval are all 0.
_graph.YInterval = mostCurrent._ut._cint(mostCurrent.activityBA,(_vmax-_vmin)/3.0);
_graph.TitleTextColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (35),(int) (160),(int) (100));
_graph.AxisColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (228),(int) (228),(int) (228));
_graph.YAxisTextColor = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
_graph.XAxisTextColor = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
try {
// Exceptions from drawing are logged with their message and not rethrown, so a failed chart still
// leaves the row's text cells filled.
mostCurrent._charts._drawlinechart(mostCurrent.activityBA,_graph,_ldata,anywheresoftware.b4a.keywords.Common.Colors.White);
 } 
       catch (Exception e95) {
			processBA.setLastException(e95);
anywheresoftware.b4a.keywords.Common.LogImpl("8115147117",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
 };
 };
 };
return "";
}
/**
 * Runs after the list has toggled the clicked row's selection. A selected row fills the search
 * fields from it; a deselected row clears them. The search flags stay off while the fields change,
 * so no reload occurs.
 */
public static String  _dtgarticulos_itemclick(long _id,int _index,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
try {
// Both early returns happen before the flags are cleared, so they leave the search handlers
// active.
if (mostCurrent._dtgarticulos.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
if (mostCurrent._dtgarticulos.NumberOfItems()==0) { 
if (true) return "";};
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.False;
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.False;
_positionclicked = (int) (-1);
// When the clicked item is now selected, the handler records its index and panel, moves the cursor
// to it, and copies the code and description into the fields. With the flags off, those text
// changes do not refilter the list.
if (mostCurrent._dtgarticulos.IsSelected(_index)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8115212305","paso"+mostCurrent._tbarticulos.GetString("COD_ART"),0);
_positionclicked = _index;
mostCurrent._clickedpanelclicked = _panel;
mostCurrent._tbarticulos.setPosition(_index);
mostCurrent._edcodart.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("COD_ART")));
mostCurrent._eddescripcion.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("DESCRIPCION")));
 }else {
// This branch covers a click that deselects the only selected row, which the list allows because
// at least one selection is not required.
_limpiarcampos();
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("8115212319",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// The flags are turned back on after the try block, so an exception in the handler still leaves
// searching enabled.
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.True;
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Builds the fixed child views of a row panel once per panel. It adds 14 labels in a header band
 * and a 3-by-4 grid, then adds the chart panel. The content filler reads these views back by
 * index, so the order must not change.
 */
public static String  _dtgarticulos_layoutcreator(String _template,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _top0 = 0;
int _height0 = 0;
int _top1 = 0;
int _height1 = 0;
int _top2 = 0;
int _height2 = 0;
int _top3 = 0;
int _height3 = 0;
int _topline = 0;
int _heightline = 0;
// The vertical bands are in dip scaled by _ut._factory, and the later tops add 1 or 2 unscaled dip
// of gap. With factor 1 at density 1, the tops are 5, 37, 63 and 89, and the chart starts at 114.
_top0 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))*mostCurrent._ut._factory);
_height0 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31))*mostCurrent._ut._factory);
_top1 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36))*mostCurrent._ut._factory+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_height1 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))*mostCurrent._ut._factory);
_top2 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (61))*mostCurrent._ut._factory+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_height2 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))*mostCurrent._ut._factory);
_top3 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (87))*mostCurrent._ut._factory+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_height3 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))*mostCurrent._ut._factory);
_topline = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (112))*mostCurrent._ut._factory+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_heightline = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85))*mostCurrent._ut._factory);
{
final int step8 = 1;
final int limit8 = (int) (13);
for (int _z = (int) (0) ; (step8 > 0 && _z <= limit8) || (step8 < 0 && _z >= limit8); _z = ((int)(0 + _z + step8))) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Labels 0 and 1 form the header band with a larger text size. The other twelve use a slightly
// smaller size on a very light gray background; the content filler later recolours all of them.
if (_z==0 || _z==1) { 
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setTextSize((float) (mostCurrent._ut._mitextsize+10));
 }else {
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (245),(int) (245)));
_lbl.setTextSize((float) (mostCurrent._ut._mitextsize+7));
 };
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
// Labels 2 to 13 fill three rows of four columns, with columns starting at 0.4, 24.6, 49.8 and
// 74.9 percent of the width. The case value picks the row and column, and this must match the
// field order in the content filler.
switch (_z) {
case 0: {
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.4),mostCurrent.activityBA),_top0,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA),_height0);
 break; }
case 1: {
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.5),mostCurrent.activityBA),_top0,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (73),mostCurrent.activityBA),_height0);
 break; }
case 2: {
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.4),mostCurrent.activityBA),_top1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),_height1);
 break; }
case 3: {
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.6),mostCurrent.activityBA),_top1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),_height1);
 break; }
case 4: {
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49.8),mostCurrent.activityBA),_top1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),_height1);
 break; }
case 5: {
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (74.9),mostCurrent.activityBA),_top1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.8),mostCurrent.activityBA),_height1);
 break; }
case 6: {
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.4),mostCurrent.activityBA),_top2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),_height2);
 break; }
case 7: {
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.6),mostCurrent.activityBA),_top2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),_height2);
 break; }
case 8: {
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49.8),mostCurrent.activityBA),_top2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),_height2);
 break; }
case 9: {
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (74.9),mostCurrent.activityBA),_top2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.8),mostCurrent.activityBA),_height2);
 break; }
case 10: {
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.4),mostCurrent.activityBA),_top3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),_height3);
 break; }
case 11: {
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.6),mostCurrent.activityBA),_top3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),_height3);
 break; }
case 12: {
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49.8),mostCurrent.activityBA),_top3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),_height3);
 break; }
case 13: {
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (74.9),mostCurrent.activityBA),_top3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.8),mostCurrent.activityBA),_height3);
 break; }
}
;
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("8115081284","1",0);
// The chart panel spans the full width minus 2 dip, starts 1 dip from the left, and is 5 dip
// shorter than _heightline. It is the view the content filler finds at index 14.
mostCurrent._pnlline.Initialize(mostCurrent.activityBA,"pnlLine");
_panel.AddView((android.view.View)(mostCurrent._pnlline.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_topline,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_heightline-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
anywheresoftware.b4a.keywords.Common.LogImpl("8115081287","2",0);
return "";
}
public static String  _edcodart_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
// Records the focused field's name in _editfocus. Losing focus leaves the name unchanged, so it
// always names the last field that gained focus.
mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edCodArt"));};
return "";
}
/**
 * Reloads the list for the code text whenever code-driven searching is enabled. It first clears
 * the description field, but only when the code field is the one in focus.
 */
public static String  _edcodart_textchanged(String _old,String _new) throws Exception{
if (_puedebuscarxcodigo==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._editfocus.getText()).equals("edCodArt")) { 
// Disabling the description flag while clearing that field stops eddescripcion_textchanged from
// running a second reload with empty text.
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._eddescripcion.setText(BA.ObjectToCharSequence(""));
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.True;
 };
// Single quotes are removed and spaces trimmed because the text is placed inside a quoted SQL
// literal. Every search call in this class passes False, so matching is by prefix or substring.
_loadgridarticulos(mostCurrent._edcodart.getText().replace("'","").trim(),anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._edcodart.getText()).equals("") == false) { 
_filtroxdescripcion = anywheresoftware.b4a.keywords.Common.True;
 }else {
_filtroxdescripcion = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
public static String  _eddescripcion_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edDescripcion"));};
return "";
}
/**
 * Mirrors edcodart_textchanged. When the description field is in focus, it clears the code field
 * with the code flag off, then reloads with the description text.
 */
public static String  _eddescripcion_textchanged(String _old,String _new) throws Exception{
if (_puedebuscarxdescripcion==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._editfocus.getText()).equals("edDescripcion")) { 
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._edcodart.setText(BA.ObjectToCharSequence(""));
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.True;
 };
_loadgridarticulos(mostCurrent._eddescripcion.getText().replace("'","").trim(),anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._eddescripcion.getText()).equals("") == false) { 
_filtroxdescripcion = anywheresoftware.b4a.keywords.Common.True;
 }else {
_filtroxdescripcion = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Resets the per-instance fields and the flags each time an activity instance is created.
 * afterFirstLayout calls it before raising activity_create, which relies on these wrappers being
 * allocated.
 */
public static String  _globals() throws Exception{
mostCurrent._cps = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._dtgarticulos = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._tbarticulos = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_fixedkitkatbug = anywheresoftware.b4a.keywords.Common.False;
_positionclicked = 0;
mostCurrent._clickedpanelclicked = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitulo = new SelbeRel.eltazo.mstitulo();
mostCurrent._lblcodartagregar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edcodart = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._eddescripcion = new anywheresoftware.b4a.objects.EditTextWrapper();
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.True;
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._editfocus = new anywheresoftware.b4a.objects.EditTextWrapper();
_filtroxdescripcion = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlline = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btncleandatosagregar = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Empties both search fields and refocuses the one named in _editfocus. The first clear of
 * edCodArt runs with _puedebuscarxcodigo unchanged, so from the clean button it can trigger
 * edcodart_textchanged and an unfiltered reload; from the item-click handler both flags are
 * already off.
 */
public static String  _limpiarcampos() throws Exception{
mostCurrent._edcodart.setText(BA.ObjectToCharSequence(""));
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._eddescripcion.setText(BA.ObjectToCharSequence(""));
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.True;
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._edcodart.setText(BA.ObjectToCharSequence(""));
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.True;
if ((mostCurrent._editfocus.getText()).equals("edDescripcion")) { 
mostCurrent._eddescripcion.RequestFocus();
 }else if((mostCurrent._editfocus.getText()).equals("edCodArt")) { 
mostCurrent._edcodart.RequestFocus();
 };
return "";
}
public static void  _loadformwithmessage() throws Exception{
// The resumable sub gets a null parent. Its parent.mostCurrent reads are static field accesses,
// which Java resolves from the class without dereferencing parent.
ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
rsub.resume(processBA, null);
}
/**
 * A state machine that resume drives. State 0 shows a progress dialog, state 3 builds and fills
 * the list, state 5 reports an error and waits for the message box, and state 6 hides the dialog
 * and ends.
 */
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(eltazo.msfvm.aiadministrarinventariovermovimientos parent) {
this.parent = parent;
}
eltazo.msfvm.aiadministrarinventariovermovimientos parent;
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
// The progress dialog stays until state 6. On the error path it is hidden only after the user has
// closed the message box.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 6;
// Exceptions raised in state 3 jump to state 5 through catchState, with the exception saved as the
// last exception for the report.
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
parent.mostCurrent._cps.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (90),(int) (145),(int) (175))});
// The list is created here, not in the designer layout, and its layout callbacks are registered by
// sub name. Each row starts at 31 dip times _ut._factory, the same height the content filler uses
// for unselected rows.
parent.mostCurrent._dtgarticulos.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","dtgArticulos");
parent.mostCurrent._dtgarticulos.setDividerHeight((int) (0));
parent.mostCurrent._dtgarticulos.FastScroller(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._dtgarticulos.SetStyle(mostCurrent.activityBA,(byte) (1));
parent.mostCurrent._dtgarticulos.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
parent.mostCurrent._dtgarticulos.AddLayout("dtgArticulos","dtgArticulos_LayoutCreator","dtgArticulos_ContentFiller",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31))*parent.mostCurrent._ut._factory),anywheresoftware.b4a.keywords.Common.True);
// The list is placed just below the description field's bottom, with a 0.15 percent-of-height gap,
// at full width and 80 percent of the screen height.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._dtgarticulos.getObject()),(int) (0),parent.mostCurrent._ut._bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._eddescripcion.getObject())))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
parent.mostCurrent._dtgarticulos.setSelectionMode((int) (1));
// Allows zero selected rows, which is the case the item-click handler's clearing branch covers.
parent.mostCurrent._dtgarticulos.setAtLeastOneSelection(anywheresoftware.b4a.keywords.Common.False);
_loadgridarticulos("",anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 5:
this.state = 6;
// catchState is reset, so an exception raised while showing the message is rethrown instead of
// looping back into this state.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8114950171",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning,aiadministrarinventariovermovimientos.processBA,anywheresoftware.b4a.keywords.Common.True);
// WaitFor saves the state and returns. The msgbox_result event later resumes the sub at state 7
// with the dialog's result in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", aiadministrarinventariovermovimientos.processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 6;
_result = (Integer) result[0];
;
 if (true) break;

case 6:
this.state = -1;
this.catchState = 0;
;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;
}
        }
        catch (Exception e) {
            // Errors inside the protected block continue at its catch state
            if (catchState == 0)
                throw e;
            else {
                // Jumps to the catch state and records the exception, so state 5 can read its
                // message through LastException.
                state = catchState;
                aiadministrarinventariovermovimientos.processBA.setLastException(e);
            }
        }
        }
    }
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Rebuilds the list from a fresh query. The query takes every article of the current company,
 * left-joined to the per-article sums of INVENTARIO_CAMION_CIERRE, with an optional filter,
 * ordered by description. It restores the previous scroll position when that position still
 * exists.
 */
public static String  _loadgridarticulos(String _textoabuscar,boolean _textoexacto) throws Exception{
String _sqladatos = "";
int _vposview = 0;
int _i = 0;
_sqladatos = "";
_sqladatos = _sqladatos+"SELECT       \t A.COD_ART COD_ART       \t,A.DESCRIPCION ";
// EXISTENCIA_CIA and EXISTENCIA_CAMION are not produced by the subquery, so they resolve to
// ARTICULOS_CAMION columns. Their NULLs show as 0, like every other quantity.
_sqladatos = _sqladatos+"      \t,(CASE WHEN EXISTENCIA_CIA IS NULL THEN 0 ELSE EXISTENCIA_CIA END) EXISTENCIA_INICIAL ";
_sqladatos = _sqladatos+" ";
_sqladatos = _sqladatos+"      \t,(CASE WHEN CANT_RECARGA_DESDE_PC IS NULL THEN 0 ELSE CANT_RECARGA_DESDE_PC END) CANT_RECARGA_DESDE_PC ";
_sqladatos = _sqladatos+"      \t,(CASE WHEN CANT_DESCARGA_DESDE_PC IS NULL THEN 0 ELSE CANT_DESCARGA_DESDE_PC END) CANT_DESCARGA_DESDE_PC ";
_sqladatos = _sqladatos+" ";
_sqladatos = _sqladatos+"      \t,(CASE WHEN CANT_MOV_RECARGA_BODEGA IS NULL THEN 0 ELSE CANT_MOV_RECARGA_BODEGA END) CANT_MOV_RECARGA_BODEGA ";
_sqladatos = _sqladatos+"      \t,(CASE WHEN CANT_MOV_SALIDA_BODEGA IS NULL THEN 0 ELSE CANT_MOV_SALIDA_BODEGA END) CANT_MOV_SALIDA_BODEGA ";
_sqladatos = _sqladatos+" ";
_sqladatos = _sqladatos+"      \t,(CASE WHEN CANT_FACTURADA IS NULL THEN 0 ELSE CANT_FACTURADA END) CANT_FACTURADA \t ";
_sqladatos = _sqladatos+"      \t,(CASE WHEN CANT_PROMOCION IS NULL THEN 0 ELSE CANT_PROMOCION END) CANT_PROMOCION  ";
_sqladatos = _sqladatos+"      \t,(CASE WHEN DEV_BUEN_ESTADO IS NULL THEN 0 ELSE DEV_BUEN_ESTADO END) DEV_BUEN_ESTADO  ";
_sqladatos = _sqladatos+"      \t,(CASE WHEN DEV_MAL_ESTADO IS NULL THEN 0 ELSE DEV_MAL_ESTADO END) DEV_MAL_ESTADO  ";
_sqladatos = _sqladatos+"      \t,(CASE WHEN CANT_CAMBIO IS NULL THEN 0 ELSE CANT_CAMBIO END) CANT_CAMBIO  ";
_sqladatos = _sqladatos+"      \t,(CASE WHEN CANT_MOV_SALIDA_CLIENTES IS NULL THEN 0 ELSE CANT_MOV_SALIDA_CLIENTES END) CANT_MOV_SALIDA_CLIENTES  ";
_sqladatos = _sqladatos+" ";
_sqladatos = _sqladatos+"      \t,(CASE WHEN EXISTENCIA_CAMION IS NULL THEN 0 ELSE EXISTENCIA_CAMION END) EXISTENCIA_FINAL  ";
_sqladatos = _sqladatos+" ";
_sqladatos = _sqladatos+"      \t,(CASE WHEN EXISTENCIA_MAL_ESTADO IS NULL THEN 0 ELSE EXISTENCIA_MAL_ESTADO END) EXISTENCIA_MAL_ESTADO  ";
_sqladatos = _sqladatos+"FROM  ARTICULOS_CAMION A ";
// The left outer join keeps articles that have no closing rows, and their movement totals become 0
// through the outer CASE expressions.
_sqladatos = _sqladatos+"     LEFT OUTER JOIN  ";
_sqladatos = _sqladatos+"      ( ";
_sqladatos = _sqladatos+"      \tSELECT \t  ";
_sqladatos = _sqladatos+"      \t\t ICC.COD_CIA  ";
_sqladatos = _sqladatos+"       \t\t,ICC.COD_ART \t ";
_sqladatos = _sqladatos+"      \t\t,SUM(CASE WHEN ICC.CANT_RECARGA_DESDE_PC IS NULL THEN 0 ELSE ICC.CANT_RECARGA_DESDE_PC END) CANT_RECARGA_DESDE_PC \t ";
_sqladatos = _sqladatos+"      \t\t,SUM(CASE WHEN ICC.CANT_DESCARGA_DESDE_PC IS NULL THEN 0 ELSE ICC.CANT_DESCARGA_DESDE_PC END) CANT_DESCARGA_DESDE_PC \t ";
_sqladatos = _sqladatos+"      \t\t,SUM(CASE WHEN ICC.CANT_MOV_RECARGA_BODEGA IS NULL THEN 0 ELSE ICC.CANT_MOV_RECARGA_BODEGA END) CANT_MOV_RECARGA_BODEGA \t ";
_sqladatos = _sqladatos+"      \t\t,SUM(CASE WHEN ICC.CANT_MOV_SALIDA_BODEGA IS NULL THEN 0 ELSE ICC.CANT_MOV_SALIDA_BODEGA END) CANT_MOV_SALIDA_BODEGA \t ";
_sqladatos = _sqladatos+"      \t\t,SUM(CASE WHEN ICC.CANT_FACTURADA IS NULL THEN 0 ELSE ICC.CANT_FACTURADA END) CANT_FACTURADA \t ";
_sqladatos = _sqladatos+"      \t\t,SUM(CASE WHEN ICC.CANT_PROMOCION IS NULL THEN 0 ELSE ICC.CANT_PROMOCION END) CANT_PROMOCION \t ";
// Per closing row, DEV_MAL_ESTADO is EXISTENCIA_MAL_ESTADO minus CANT_CAMBIO, and DEV_BUEN_ESTADO
// is CANT_DEVOLUCION minus that amount. With 10 returned, 4 in bad state and 1 exchanged, the row
// adds 3 to DEV_MAL_ESTADO and 7 to DEV_BUEN_ESTADO. A NULL operand makes that row add 0.
_sqladatos = _sqladatos+"      \t\t,SUM(CASE WHEN (ICC.CANT_DEVOLUCION - (ICC.EXISTENCIA_MAL_ESTADO - ICC.CANT_CAMBIO)) IS NULL THEN 0 ELSE (ICC.CANT_DEVOLUCION - (ICC.EXISTENCIA_MAL_ESTADO - ICC.CANT_CAMBIO)) END) DEV_BUEN_ESTADO ";
_sqladatos = _sqladatos+"      \t\t,SUM(CASE WHEN (ICC.EXISTENCIA_MAL_ESTADO - ICC.CANT_CAMBIO) IS NULL THEN 0 ELSE (ICC.EXISTENCIA_MAL_ESTADO - ICC.CANT_CAMBIO) END) DEV_MAL_ESTADO \t ";
_sqladatos = _sqladatos+"      \t\t,SUM(CASE WHEN ICC.CANT_CAMBIO IS NULL THEN 0 ELSE ICC.CANT_CAMBIO END) CANT_CAMBIO \t ";
_sqladatos = _sqladatos+"      \t\t,SUM(CASE WHEN ICC.CANT_MOV_SALIDA_CLIENTES IS NULL THEN 0 ELSE ICC.CANT_MOV_SALIDA_CLIENTES END) CANT_MOV_SALIDA_CLIENTES \t ";
_sqladatos = _sqladatos+"      \t\t,SUM(CASE WHEN ICC.EXISTENCIA_MAL_ESTADO IS NULL THEN 0 ELSE ICC.EXISTENCIA_MAL_ESTADO END) EXISTENCIA_MAL_ESTADO \t ";
_sqladatos = _sqladatos+"      \tFROM INVENTARIO_CAMION_CIERRE ICC ";
_sqladatos = _sqladatos+"      \tWHERE 1 = 1  ";
_sqladatos = _sqladatos+"       \tGROUP BY \t  ";
_sqladatos = _sqladatos+"      \t\tICC.COD_CIA  ";
_sqladatos = _sqladatos+"       \t\t,ICC.COD_ART \t ";
_sqladatos = _sqladatos+"      ) ICC  ";
_sqladatos = _sqladatos+"      \tON A.COD_CIA = ICC.COD_CIA ";
_sqladatos = _sqladatos+"       \tAND A.COD_ART = ICC.COD_ART  ";
_sqladatos = _sqladatos+"WHERE A.COD_CIA = '"+mostCurrent._starter._globalcod_cia+"' ";
// Empty text applies no filter. When focus is on the code field, the filter matches codes only.
// When focus is on edDescripcion or no field has had focus yet, it matches codes or descriptions.
// Any other focus name applies no filter.
if ((_textoabuscar).equals("") == false) { 
if ((mostCurrent._editfocus.getText()).equals("edDescripcion") == false && (mostCurrent._editfocus.getText()).equals("") == false) { 
if ((mostCurrent._editfocus.getText()).equals("edCodArt")) { 
if (_textoexacto==anywheresoftware.b4a.keywords.Common.True) { 
_sqladatos = _sqladatos+"AND (A.COD_ART = '"+_textoabuscar+"') ";
 }else {
_sqladatos = _sqladatos+"AND (A.COD_ART like '"+_textoabuscar+"%') ";
 };
 };
 }else {
if (_textoexacto==anywheresoftware.b4a.keywords.Common.True) { 
_sqladatos = _sqladatos+"AND (A.COD_ART = '"+_textoabuscar+"' OR A.DESCRIPCION = '"+_textoabuscar+"') ";
 }else {
// Codes match by prefix and descriptions by substring. For example, "ACE" keeps codes starting
// with ACE and descriptions containing ACE anywhere.
_sqladatos = _sqladatos+"AND (A.COD_ART like '"+_textoabuscar+"%' OR A.DESCRIPCION LIKE '%"+_textoabuscar+"%') ";
 };
 };
 };
_sqladatos = _sqladatos+"ORDER BY A.DESCRIPCION ";
_vposview = (int) (0);
// The first visible position is remembered before the list is cleared, so the view can return near
// the same rows after reloading.
if (mostCurrent._dtgarticulos.NumberOfItems()>0) { 
_vposview = mostCurrent._dtgarticulos.GetFirstVisiblePosition();
mostCurrent._dtgarticulos.ClearContent(mostCurrent.activityBA);};
// Replaces the shared cursor. From here on, the content filler and the item-click handler read the
// new result set.
mostCurrent._tbarticulos = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery(_sqladatos)));
{
final int step48 = 1;
final int limit48 = (int) (mostCurrent._tbarticulos.getRowCount()-1);
for (_i = (int) (0) ; (step48 > 0 && _i <= limit48) || (step48 < 0 && _i >= limit48); _i = ((int)(0 + _i + step48))) {
mostCurrent._tbarticulos.setPosition(_i);
// Each item's id is its row index, and the content filler later uses the list position to pick the
// same row.
mostCurrent._dtgarticulos.AddItem("dtgArticulos",_i);
 }
};
// The list jumps back only when the old position is still a valid row. If position 40 was in view
// and the new result has 12 rows, the list stays at the top.
if (_vposview<mostCurrent._tbarticulos.getRowCount()) { 
mostCurrent._dtgarticulos.JumpTo(_vposview,anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String  _process_globals() throws Exception{
// Defaults for the close callback. _close passes them to CallSubDelayed unless another module
// assigns its own target and sub name first.
_nombresubaejecutaralsalir = "";
_activityorigen = new Object();
return "";
}
/**
 * The Back key path: it hides the soft keyboard first, then notifies the caller and finishes
 * through _close.
 */
public static String  _salir() throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.HideKeyboard(mostCurrent.activityBA);
_close();
return "";
}
}

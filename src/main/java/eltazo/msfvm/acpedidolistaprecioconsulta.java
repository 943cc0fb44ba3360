/*
 * Shows a customer's price list: a scrolling list of sellable articles with the sale price after
 * the customer's discount and a suggested price. The list can be narrowed by a code or description
 * search and by three radio buttons (invoiced, sales history, all), and it can be printed. Android
 * lifecycle methods feed the BA event runtime, which raises the static underscore handlers by
 * name; activity_create loads the layout and queues LoadFormWithMessage, which builds the list and
 * runs the first query. Every filter change ends in _loadgridarticulos, which reruns the SQL into
 * the shared cursor _tbarticulos, and the row filler reads that cursor by position whenever a row
 * is drawn. The title label's ClickDerecho event builds printer text from the same cursor and
 * hands it to imprimirdocumentos.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.mstitulo;

import adr.stringfunctions.stringfunctions;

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
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields are shared by every instance in the process. mostCurrent points at the live
 * instance, and every static handler reaches views and the cursor through it, so the handlers
 * assume it is set.
 */
public class acpedidolistaprecioconsulta extends Activity implements B4AActivity {
    public static Object _activityorigen;
    /**
     * Set once the resume workaround in ResumableSub_Activity_Resume has run. _globals resets it
     * to false, so the workaround runs again after each activity creation.
     */
    public static boolean _fixedkitkatbug;
    public static String _nombresubaejecutaralsalir = "";
    /**
     * Guard flags: while one of these is false, the matching text-changed handler skips its
     * reload. This lets code clear one search box without starting a second query.
     */
    public static boolean _puedebuscarxcodigo;
    public static boolean _puedebuscarxdescripcion;
    /**
     * Stays false until LoadFormWithMessage has built the list. Before that, _loadgridarticulos
     * returns at once, so text events raised while the layout loads run no query.
     */
    public static boolean _puedecargargridarticulos;
    /**
     * Set by WaitForLayout when it sees the first real layout pass; onCreate resets it so each new
     * instance waits again.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    static boolean isFirst = true;
    public static acpedidolistaprecioconsulta mostCurrent;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime created by the first onCreate and reused afterwards; events such as
     * activity_keypress are raised on it by name.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    /**
     * Per-instance runtime bound to this activity and its layout. It is null until
     * afterFirstLayout runs, and onResume uses that to tell a first start from a return.
     */
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached subExists results for the key events, looked up on the first key press; null means
     * not looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public msedittext _edcodart = null;
    public msedittext _eddescripcion = null;
    public UltimateListViewWrapper _dtgarticulos = null;
    /**
     * Cursor over the latest query. The row filler and both print builders move it with
     * setPosition, and it is closed before each new query and in _close.
     */
    public SQL.CursorWrapper _tbarticulos = null;
    /**
     * Its text holds the name of the search box that last gained focus, "edCodArt" or
     * "edDescripcion". _loadgridarticulos and the text-changed handlers read it to pick the match
     * rule.
     */
    public EditTextWrapper _editfocus = null;
    public mstitulo _lbltitulo = null;
    /**
     * Markup percent. When it parses to non-zero, the suggested price is the discounted sale price
     * raised by this percent; otherwise the query's PRECIO_SUGERIDO is used.
     */
    public msedittext _edporcentajepreciosugerido = null;
    /**
     * Which of these three radios is checked picks the query branch in _loadgridarticulos and the
     * subtitle line in both print builders.
     */
    public CompoundButtonWrapper.RadioButtonWrapper _rdbhistorico = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rdbfacturado = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rdbtodo = null;
    public dateutils _dateutils = null;
    public keyboardmanager _keyboardmanager = null;
    /**
     * Module references declared for the app's screens. This file reads ut, ulv, starter, config
     * and imprimirdocumentos through their static members, not through these fields.
     */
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set first so that WaitForLayout and the handlers see this instance.
        mostCurrent = this;
        // The BA runtime is built once per process. Later creations reuse it and finish any older
        // instance still remembered in previousOne.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "eltazo.msfvm",
                    "eltazo.msfvm.acpedidolistaprecioconsulta")).loadHtSubs(getClass());
            // Device density is stored once; later DipToCurrent conversions depend on it.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previous = previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                // The comparison with this keeps the instance being created from finishing itself.
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (acpedidolistaprecioconsulta).");
                    activity.finish();
                }
            }
        }
        // Marked as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Cleared here; afterFirstLayout sets it again to the new instance's runtime.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Reset so that WaitForLayout runs for this instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout poll is posted here, 5 ms later, only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // An instance that was replaced while it waited for layout does nothing.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "eltazo.msfvm",
                "eltazo.msfvm.acpedidolistaprecioconsulta");
        // Published as a weak reference, so the process runtime does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.acpedidolistaprecioconsulta", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first. Then _globals creates this instance's view wrappers, which
        // activity_create needs before the layout loads.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo(new StringBuilder("** Activity (acpedidolistaprecioconsulta) Create ")
                .append(isFirst ? "(first time)" : "").append(" **").toString());
        // isFirst is true only for the first creation in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have replaced this instance; in that case the resume is left to the
        // newer one.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (acpedidolistaprecioconsulta) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection because it exists only from API 11. It
        // makes menu items added during activity_create show up.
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
        // The list is created on the first add. onCreateOptionsMenu turns these items into real
        // menu entries.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick handler
            // exists. Reflection is used because ActionBar exists only from API 11.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", (Class<?>[]) null).invoke(this, (Object[]) null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true has built the menu itself.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> items = this.menuItems;
        // With no items added, returning false shows no menu.
        if (items == null) {
            return false;
        }
        for (B4AMenuItem item : items) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set only for items marked
                        // addToBar.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with the runtime's culture before the listener appends
            // "_click" to it.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar home button; it raises activity_actionbarhomeclick
        // instead of normal item handling.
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
        // Raised only when a handler exists, which avoids a dispatch on every focus change.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return acpedidolistaprecioconsulta.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks get the key first; true from a hook consumes it.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        // Looked up once per instance and reused for later presses.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // the back key is handled after the current event on newer devices
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                // The posted runner raises activity_keypress later on the main handler. The key is
                // reported as consumed now, whatever the handler returns.
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys are raised at once; false from runDirectly passes the key on to the
            // platform.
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
            // A null result counts as handled, the same as in HandleKeyDelayed.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause before afterFirstLayout ran has nothing to report.
        if (_activity == null) {
            return;
        }
        // An instance that is no longer current stays silent.
        if (this != mostCurrent) {
            return;
        }
        // Message boxes are dismissed before activity_pause is raised.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (acpedidolistaprecioconsulta) Pause, UserClosed = "
                    + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (acpedidolistaprecioconsulta) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // With dontPause the instance stays current and the process is not marked as paused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Remembered only when not finishing, so the next onCreate can finish this leftover
        // instance.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so a later onCreate does not try to finish a destroyed instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Takes back mostCurrent, which onPause cleared.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null on the first start, where afterFirstLayout raises activity_resume
        // itself. On later resumes the event is posted, so it runs after the platform's onResume
        // returns.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Forwarded so callers waiting on processBA receive the result.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the "globals" sub, which is _globals, to create fresh view wrappers and reset the
        // flags for this instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // Value 0 is PackageManager.PERMISSION_GRANTED. One activity_permissionresult event is
            // raised for each permission, indexed in step with grantResults.
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Looked up by name on the app package's main class; any reflection failure is
            // rethrown as a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main")
                    .getMethod("initializeProcessGlobals", (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // _editfocus must be initialized before the layout loads, because the focus handlers write
        // to it.
        mostCurrent._editfocus.Initialize(mostCurrent.activityBA, "");
        mostCurrent._activity.LoadLayout("acPedidoListaPrecioConsulta", mostCurrent.activityBA);
        // Queued with CallSubDelayed, so the list is built after this event returns rather than
        // inside it.
        Common.CallSubDelayed(processBA, getObject(), "LoadFormWithMessage");
        return "";
    }

    public static String _activity_inicio() throws Exception {
        return "";
    }

    /**
     * Only back is reported handled; it goes through _close so the cursor is closed before
     * finishing.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        // back key
        if (_keycode == 4) {
            // _close finishes the activity. Returning true keeps HandleKeyDelayed from finishing
            // it a second time.
            _close();
            return true;
        }
        return false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static void _activity_resume() throws Exception {
        // The resumable sub checks _fixedkitkatbug itself, so only the first resume after _globals
        // does any work.
        ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
        rsub.resume(processBA, null);
    }

    public static String _close() throws Exception {
        // Closed only if a query ran; before the first load the cursor wrapper was never
        // initialized.
        if (mostCurrent._tbarticulos.IsInitialized()) {
            mostCurrent._tbarticulos.Close();
        }
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Called by the list for each row it draws. _requestedindex is the cursor row to show, and the
     * row's views are found by child index in the order _dtgarticulos_rowlayoutcreator added them.
     */
    public static String _dtgarticulos_rowcontentfiller(long _rowid, String _itemname, PanelWrapper _layout,
            byte _measurespec, int _requestedindex) throws Exception {
        try {
            // An index at or past the cursor's row count leaves the row as it is.
            if (_requestedindex < mostCurrent._tbarticulos.getRowCount()) {
                // Child 0 of the row layout is the panel from the creator. Its children 0 to 3 are
                // the code, description, sale price and suggested price labels.
                PanelWrapper _linea = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                        (ViewGroup) _layout.GetView(0).getObject());
                LabelWrapper _lblcodigo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) _linea.GetView(0).getObject());
                LabelWrapper _lbldescripcion = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) _linea.GetView(1).getObject());
                LabelWrapper _lblprecioventa = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) _linea.GetView(2).getObject());
                LabelWrapper _lblpreciosugerido = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) _linea.GetView(3).getObject());
                // white background with a black rounded border
                ColorDrawable _micolor = new ColorDrawable();
                // Corner radius is 15 dip and border width is 2 dip.
                _micolor.Initialize2(-1, Common.DipToCurrent(15), Common.DipToCurrent(2), -16777216);
                _lblcodigo.setTextColor(ulv._textcolor);
                _lbldescripcion.setTextColor(ulv._textcolor);
                _lblprecioventa.setTextColor(ulv._textcolor);
                _lblpreciosugerido.setTextColor(ulv._textcolor);
                _linea.setBackground(_micolor.getObject());
                // Labels get a transparent background (0), so the panel's rounded border shows
                // through.
                _lblcodigo.setColor(0);
                _lbldescripcion.setColor(0);
                _lblprecioventa.setColor(0);
                _lblpreciosugerido.setColor(0);
                // Must come before the reads below, because every GetString and GetDouble reads
                // the cursor's current row.
                mostCurrent._tbarticulos.setPosition(_requestedindex);
                _lblcodigo.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("COD_ART")));
                // centered
                _lblcodigo.setGravity(17);
                // Strips the "   -    CODE" suffix from the description. For example, "ARROZ 1KG
                // -    A100" with code A100 shows as "ARROZ 1KG".
                _lbldescripcion.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("DESCRIPCION")
                        .replace("   -    " + mostCurrent._tbarticulos.GetString("COD_ART"), "")));
                // left, vertically centered
                _lbldescripcion.setGravity(19);
                // Sale price rule: DESCUENTO_PRECIO wins when non-zero, else PrecioVenta; then a
                // non-zero DESCUENTO percent is taken off. Example: PrecioVenta 200,
                // DESCUENTO_PRECIO 0, DESCUENTO 10 gives 200 - 10/100*200 = 180.
                double _descuento = mostCurrent._tbarticulos.GetDouble("DESCUENTO");
                double _precio = mostCurrent._tbarticulos.GetDouble("DESCUENTO_PRECIO");
                if (_precio == 0.0) {
                    _precio = mostCurrent._tbarticulos.GetDouble("PrecioVenta");
                }
                if (_descuento != 0.0) {
                    _precio -= _descuento / 100.0 * _precio;
                }
                // NumberFormat2 with at least 1 integer digit, up to 2 decimals, no forced
                // decimals and grouping, so 1234.5 shows as "1,234.5".
                _lblprecioventa.setText(BA.ObjectToCharSequence("Precio Venta\n" + ut._clientemoneda._simbolo + " "
                        + Common.NumberFormat2(_precio, 1, 2, 0, true)));
                // top, horizontally centered
                _lblprecioventa.setGravity(49);
                // A non-zero markup overrides PRECIO_SUGERIDO. With a sale price of 180 and a
                // markup of 25, the label shows 180 * (25/100 + 1) = 225. The box text is parsed
                // again for each row.
                if (ut._cdbl(mostCurrent.activityBA, mostCurrent._edporcentajepreciosugerido._gettext()) != 0.0) {
                    _lblpreciosugerido.setText(BA.ObjectToCharSequence("Precio Sugerido\n" + ut._clientemoneda._simbolo
                            + " " + Common.NumberFormat2(_precio * (ut._cdbl(mostCurrent.activityBA,
                            mostCurrent._edporcentajepreciosugerido._gettext()) / 100.0 + 1.0), 1, 2, 0, true)));
                } else {
                    // Without a markup, a non-zero PRECIO_SUGERIDO replaces the price. Otherwise
                    // the suggested label repeats the discounted sale price.
                    if (ut._cdbl(mostCurrent.activityBA, mostCurrent._tbarticulos.GetDouble("PRECIO_SUGERIDO")) != 0.0) {
                        _precio = ut._cdbl(mostCurrent.activityBA, mostCurrent._tbarticulos.GetDouble("PRECIO_SUGERIDO"));
                    }
                    _lblpreciosugerido.setText(BA.ObjectToCharSequence("Precio Sugerido\n" + ut._clientemoneda._simbolo
                            + " " + Common.NumberFormat2(_precio, 1, 2, 0, true)));
                }
                _lblpreciosugerido.setGravity(49);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("874580036",
                    "dtgArticulos_RowContentFiller: " + Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Builds the views for each row: a 310 x 62 dip panel inset 3 dip, which with the 68 dip row
     * height set in LoadFormWithMessage leaves 3 dip above and below. Every size is scaled by
     * ut._factorx or ut._factory.
     */
    public static String _dtgarticulos_rowlayoutcreator(String _itemname, PanelWrapper _layout, byte _measurespec)
            throws Exception {
        PanelWrapper _p = new PanelWrapper();
        _p.Initialize(mostCurrent.activityBA, "");
        _layout.AddView(_p.getObject(), (int) (Common.DipToCurrent(3) * ut._factorx),
                (int) (Common.DipToCurrent(3) * ut._factory), (int) (Common.DipToCurrent(310) * ut._factorx),
                (int) (Common.DipToCurrent(62) * ut._factory));
        // Child order 0 to 3 is fixed because the filler finds the labels by index: code at (0,0)
        // 70x28, description at (70,0) 240x28, sale price at (0,30) 155x27, and suggested price at
        // (153,30) 155x27.
        for (int _i = 0; _i <= 3; _i++) {
            LabelWrapper _lbl = new LabelWrapper();
            _lbl.Initialize(mostCurrent.activityBA, "");
            // black text
            _lbl.setTextColor(-16777216);
            // Text size is ut._mitextsize plus 10, the same for all four labels.
            _lbl.setTextSize((float) (ut._mitextsize + 10.0));
            switch (_i) {
                case 0:
                    _lbl.setTypeface(TypefaceWrapper.DEFAULT);
                    _p.AddView(_lbl.getObject(), (int) (Common.DipToCurrent(0) * ut._factorx),
                            (int) (Common.DipToCurrent(0) * ut._factory), (int) (Common.DipToCurrent(70) * ut._factorx),
                            (int) (Common.DipToCurrent(28) * ut._factory));
                    break;
                case 1:
                    _lbl.setTypeface(TypefaceWrapper.DEFAULT);
                    _p.AddView(_lbl.getObject(), (int) (Common.DipToCurrent(70) * ut._factorx),
                            (int) (Common.DipToCurrent(0) * ut._factory), (int) (Common.DipToCurrent(240) * ut._factorx),
                            (int) (Common.DipToCurrent(28) * ut._factory));
                    break;
                case 2:
                    _lbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                    _p.AddView(_lbl.getObject(), (int) (Common.DipToCurrent(0) * ut._factorx),
                            (int) (Common.DipToCurrent(30) * ut._factory), (int) (Common.DipToCurrent(155) * ut._factorx),
                            (int) (Common.DipToCurrent(27) * ut._factory));
                    break;
                case 3:
                    _lbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                    _p.AddView(_lbl.getObject(), (int) (Common.DipToCurrent(153) * ut._factorx),
                            (int) (Common.DipToCurrent(30) * ut._factory), (int) (Common.DipToCurrent(155) * ut._factorx),
                            (int) (Common.DipToCurrent(27) * ut._factory));
                    break;
            }
        }
        // The two rules are added after the labels, so they become children 4 and 5 and leave the
        // label indexes unchanged.
        PanelWrapper _linea = new PanelWrapper();
        _linea.Initialize(mostCurrent.activityBA, "");
        _linea.setColor(ulv._lineahcolor);
        // Horizontal rule 1 dip high at y 30, under the code and description row.
        _p.AddView(_linea.getObject(), (int) (Common.DipToCurrent(1) * ut._factorx),
                (int) (Common.DipToCurrent(30) * ut._factory), (int) (Common.DipToCurrent(309) * ut._factorx),
                Common.DipToCurrent(1));
        PanelWrapper _lineav = new PanelWrapper();
        _lineav.Initialize(mostCurrent.activityBA, "");
        _lineav.setColor(ulv._lineavcolor);
        // Vertical rule at x 153, 32 dip tall, between the two price labels.
        _p.AddView(_lineav.getObject(), (int) (Common.DipToCurrent(153) * ut._factorx),
                (int) (Common.DipToCurrent(30) * ut._factory), Common.DipToCurrent(1),
                (int) (Common.DipToCurrent(32) * ut._factory));
        return "";
    }

    public static String _edcodart_focuschanged(boolean _hasfocus) throws Exception {
        // Only gaining focus is recorded. Losing focus keeps the old name, so the match rule
        // follows the box entered last.
        if (_hasfocus) {
            mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edCodArt"));
        }
        return "";
    }

    public static String _edcodart_textchanged(String _olds, String _news) throws Exception {
        // False while another handler clears this box, so that clearing does not rerun the query.
        if (_puedebuscarxcodigo) {
            // When the user types here, the description box is cleared with its guard off, so its
            // own text-changed handler skips a second reload.
            if (mostCurrent._editfocus.getText().equals("edCodArt")) {
                _puedebuscarxdescripcion = false;
                mostCurrent._eddescripcion._settext("");
                _puedebuscarxdescripcion = true;
            }
            // With focus on "edCodArt", _loadgridarticulos matches codes that start with the
            // trimmed text. For example, "A1" finds A100 and A15.
            _loadgridarticulos(mostCurrent._edcodart._gettext().trim());
        }
        return "";
    }

    public static String _eddescripcion_click() throws Exception {
        // Clearing raises _eddescripcion_textchanged, which reloads with an empty search while its
        // guard is on.
        mostCurrent._eddescripcion._settext("");
        return "";
    }

    public static String _eddescripcion_focuschanged(boolean _hasfocus) throws Exception {
        if (_hasfocus) {
            mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edDescripcion"));
        }
        return "";
    }

    public static String _eddescripcion_textchanged(String _olds, String _news) throws Exception {
        if (_puedebuscarxdescripcion) {
            // The mirror of the code box: typing here clears the code box with its guard off.
            if (mostCurrent._editfocus.getText().equals("edDescripcion")) {
                _puedebuscarxcodigo = false;
                mostCurrent._edcodart._settext("");
                _puedebuscarxcodigo = true;
            }
            // With focus on "edDescripcion", the text is matched anywhere in the code or the
            // description.
            _loadgridarticulos(mostCurrent._eddescripcion._gettext().trim());
        }
        return "";
    }

    public static String _edporcentajepreciosugerido_textchanged(String _old, String _new) throws Exception {
        // Both search boxes are cleared with their guards off. The list then reloads with the
        // description box's text, which was just cleared, so every row is refilled with the new
        // markup.
        _puedebuscarxcodigo = false;
        _puedebuscarxdescripcion = false;
        mostCurrent._edcodart._settext("");
        mostCurrent._eddescripcion._settext("");
        _puedebuscarxcodigo = true;
        _puedebuscarxdescripcion = true;
        _loadgridarticulos(mostCurrent._eddescripcion._gettext());
        return "";
    }

    /**
     * Runs once per activity creation through initializeGlobals. It gives the instance new
     * wrappers and resets the flags, including _puedecargargridarticulos, which blocks queries
     * until LoadFormWithMessage.
     */
    public static String _globals() throws Exception {
        mostCurrent._edcodart = new msedittext();
        mostCurrent._eddescripcion = new msedittext();
        mostCurrent._dtgarticulos = new UltimateListViewWrapper();
        mostCurrent._tbarticulos = new SQL.CursorWrapper();
        _fixedkitkatbug = false;
        _puedecargargridarticulos = false;
        _puedebuscarxdescripcion = true;
        _puedebuscarxcodigo = true;
        mostCurrent._editfocus = new EditTextWrapper();
        mostCurrent._lbltitulo = new mstitulo();
        mostCurrent._edporcentajepreciosugerido = new msedittext();
        mostCurrent._rdbhistorico = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._rdbfacturado = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._rdbtodo = new CompoundButtonWrapper.RadioButtonWrapper();
        return "";
    }

    /**
     * Builds the whole price list as one string for the printer path taken when
     * config._globaltipoimpresora matches neither listed name. Lines end in ut._crlf12, and font
     * changes are inserted as ut._fuente* strings.
     */
    public static String _impresionmz320() throws Exception {
        // If anything in the try below fails, the partly built text is returned rather than an
        // empty string.
        String _templatertp = "! U1 SETLF 4! U1 SETLP-TIMEOUT 8";
        stringfunctions _sf = new stringfunctions();
        _sf._initialize(processBA);
        try {
            _templatertp = "! U1 SETLF 4! U1 SETLP-TIMEOUT 8" + ut._fuentenormal;
            _templatertp = _templatertp + "------------------------------------------------------------------------" + ut._crlf12;
            _templatertp = _templatertp + ut._fuentetitulo1;
            _templatertp = _templatertp + ut._align(mostCurrent.activityBA, starter._globalparametros._nombre_cia1, " ",
                    (short) 1, (short) 48) + ut._crlf12;
            // The second company name is printed only when it is not blank.
            if (!starter._globalparametros._nombre_cia2.trim().equals("")) {
                _templatertp = _templatertp + ut._fuentenormal;
                _templatertp = _templatertp + ut._crlf12;
                _templatertp = _templatertp + ut._fuentetitulo3;
                _templatertp = _templatertp + ut._align(mostCurrent.activityBA, starter._globalparametros._nombre_cia2,
                        " ", (short) 1, (short) 48) + ut._crlf12;
            }
            _templatertp = _templatertp + ut._fuentenormal;
            _templatertp = _templatertp + " " + ut._crlf12;
            _templatertp = _templatertp + "------------------------------------------------------------------------" + ut._crlf12;
            _templatertp = _templatertp + ut._fuentetitulo3;
            _templatertp = _templatertp + ut._align(mostCurrent.activityBA, "Lista de precios al cliente", " ", (short) 1,
                    (short) 48) + ut._crlf12;
            // Each checked radio adds its own subtitle line through independent ifs.
            if (mostCurrent._rdbfacturado.getChecked()) {
                _templatertp = _templatertp + ut._align(mostCurrent.activityBA, "de los productos facturados", " ",
                        (short) 1, (short) 48) + ut._crlf12;
            }
            if (mostCurrent._rdbhistorico.getChecked()) {
                _templatertp = _templatertp + ut._align(mostCurrent.activityBA,
                        "del hist\u00f3rico de productos facturados", " ", (short) 1, (short) 48) + ut._crlf12;
            }
            if (mostCurrent._rdbtodo.getChecked()) {
                _templatertp = _templatertp + ut._align(mostCurrent.activityBA, "de todos los productos", " ", (short) 1,
                        (short) 48) + ut._crlf12;
            }
            _templatertp = _templatertp + ut._fuentenormal;
            _templatertp = _templatertp + "------------------------------------------------------------------------" + ut._crlf12;
            _templatertp = _templatertp + ut._fuentetitulo3;
            // The current time is printed in dd-MM-yyyy HH:mm:ss form.
            _templatertp = _templatertp + "FECHA  : " + ut._formatticktofecha(mostCurrent.activityBA, DateTime.getNow(),
                    "dd-MM-yyyy HH:mm:ss") + ut._crlf12;
            _templatertp = _templatertp + "CLIENTE: " + starter._globalcliente._no_cliente + " - "
                    + starter._globalcliente._getnombre() + ut._crlf12;
            _templatertp = _templatertp + ut._fuentenormal;
            _templatertp = _templatertp + "------------------------------------------------------------------------" + ut._crlf12;
            _templatertp = _templatertp + ut._fuentenormal2;
            _templatertp = _templatertp + "CODIGO   DESCRIPCION                                 PRECIO      PRECIO " + ut._crlf12;
            _templatertp = _templatertp + "                                                    DE VENTA    SUGERIDO" + ut._crlf12;
            _templatertp = _templatertp + ut._fuentenormal;
            _templatertp = _templatertp + "------------------------------------------------------------------------" + ut._crlf12;
            _templatertp = _templatertp + ut._fuentenormal2;
            // Walks every row of the current cursor, which is what the list shows now, with any
            // search still applied.
            int _limit = mostCurrent._tbarticulos.getRowCount() - 1;
            String _linea = "";
            double _contlinea = 0.0;
            for (int _i = 0; _i <= _limit; _i++) {
                try {
                    mostCurrent._tbarticulos.setPosition(_i);
                    // Same price rule as the row filler, so the printed and shown prices agree.
                    double _descuento = mostCurrent._tbarticulos.GetDouble("DESCUENTO");
                    double _precio = mostCurrent._tbarticulos.GetDouble("DESCUENTO_PRECIO");
                    if (_precio == 0.0) {
                        _precio = mostCurrent._tbarticulos.GetDouble("PrecioVenta");
                    }
                    if (_descuento != 0.0) {
                        _precio -= _descuento / 100.0 * _precio;
                    }
                    // Uppercased, and cut to 39 characters by _sf._left before it goes into the
                    // description field.
                    String _descripcion = mostCurrent._tbarticulos.GetString("DESCRIPCION")
                            .replace("   -    " + mostCurrent._tbarticulos.GetString("COD_ART"), "").toUpperCase();
                    // Each row is the code, a space, the description, " c", the sale price, a
                    // space, the currency's print symbol and the suggested price.
                    _linea = _linea + ut._align(mostCurrent.activityBA, mostCurrent._tbarticulos.GetString("COD_ART"), " ",
                            (short) 0, (short) 8);
                    _linea = _linea + " " + ut._align(mostCurrent.activityBA, _sf._left(_descripcion, 39L), " ", (short) 0,
                            (short) 39);
                    _linea = _linea + " c" + ut._align(mostCurrent.activityBA,
                            Common.NumberFormat2(_precio, 1, 2, 2, true), " ", (short) 2, (short) 10);
                    // The markup and PRECIO_SUGERIDO choice matches the row filler. For example,
                    // 180 with a markup of 25 prints 225.00, because two decimals are forced here.
                    if (ut._cdbl(mostCurrent.activityBA, mostCurrent._edporcentajepreciosugerido._gettext()) != 0.0) {
                        _linea = _linea + " " + ut._clientemoneda._simboloimpreso + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(_precio * (ut._cdbl(mostCurrent.activityBA,
                                mostCurrent._edporcentajepreciosugerido._gettext()) / 100.0 + 1.0), 1, 2, 2, true),
                                " ", (short) 2, (short) 10);
                    } else {
                        if (ut._cdbl(mostCurrent.activityBA, mostCurrent._tbarticulos.GetDouble("PRECIO_SUGERIDO")) != 0.0) {
                            _precio = ut._cdbl(mostCurrent.activityBA, mostCurrent._tbarticulos.GetDouble("PRECIO_SUGERIDO"));
                        }
                        _linea = _linea + " " + ut._clientemoneda._simboloimpreso + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(_precio, 1, 2, 2, true), " ", (short) 2, (short) 10);
                    }
                    _linea = _linea + ut._crlf12;
                    // Counted only when the whole row built without an exception; a failing row is
                    // logged and left out of the count.
                    _contlinea += 1.0;
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.LogImpl("874973281", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                }
            }
            // All article lines are appended at once after the loop, followed by the line total.
            _templatertp = _templatertp + _linea + ut._crlf12;
            _templatertp = _templatertp + ut._fuentenormal;
            _templatertp = _templatertp + "------------------------------------------------------------------------" + ut._crlf12;
            _templatertp = _templatertp + ut._fuentenormal2;
            _templatertp = _templatertp + "TOTAL LINEAS: " + BA.NumberToString(_contlinea) + ut._crlf12;
            _templatertp = _templatertp + ut._fuentenormal;
            _templatertp = _templatertp + "------------------------------------------------------------------------" + ut._crlf12;
            _templatertp = _templatertp + ut._crlf12;
            _templatertp = _templatertp + ut._crlf12;
            _templatertp = _templatertp + ut._crlf12;
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("874973298", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return _templatertp;
    }

    /**
     * Same content as _impresionmz320 with a narrower layout: separators are 48 dashes, lines end
     * in ut._crlf10, and each article takes two lines. The code and description are in
     * ut._fuentenormal2, then the two prices in ut._fuentetitulo1.
     */
    public static String _impresionwoosim() throws Exception {
        String _templatertp = "";
        stringfunctions _sf = new stringfunctions();
        _sf._initialize(processBA);
        try {
            _templatertp = "" + ut._fuentetitulo1;
            _templatertp = _templatertp + ut._align(mostCurrent.activityBA, starter._globalparametros._nombre_cia1, " ",
                    (short) 1, (short) 48) + ut._crlf10;
            if (!starter._globalparametros._nombre_cia2.trim().equals("")) {
                _templatertp = _templatertp + ut._fuentetitulo3;
                _templatertp = _templatertp + ut._align(mostCurrent.activityBA, starter._globalparametros._nombre_cia2,
                        " ", (short) 1, (short) 48) + ut._crlf10;
            }
            _templatertp = _templatertp + ut._fuentetitulo1;
            _templatertp = _templatertp + ut._align(mostCurrent.activityBA, "Lista de precios al cliente", " ", (short) 1,
                    (short) 48) + ut._crlf10;
            if (mostCurrent._rdbfacturado.getChecked()) {
                _templatertp = _templatertp + ut._align(mostCurrent.activityBA, "de los productos facturados", " ",
                        (short) 1, (short) 48) + ut._crlf10;
            }
            if (mostCurrent._rdbhistorico.getChecked()) {
                _templatertp = _templatertp + ut._align(mostCurrent.activityBA,
                        "del hist\u00f3rico de productos facturados", " ", (short) 1, (short) 48) + ut._crlf10;
            }
            if (mostCurrent._rdbtodo.getChecked()) {
                _templatertp = _templatertp + ut._align(mostCurrent.activityBA, "de todos los productos", " ", (short) 1,
                        (short) 48) + ut._crlf10;
            }
            _templatertp = _templatertp + ut._fuentetitulo3;
            _templatertp = _templatertp + "Fecha: " + ut._formatticktofecha(mostCurrent.activityBA, DateTime.getNow(),
                    "dd-MM-yyyy HH:mm:ss") + ut._crlf10;
            // The client line uses the smaller title font when the _imprimirnombreclientepequeno
            // parameter is set.
            if (starter._globalparametros._imprimirnombreclientepequeno) {
                _templatertp = _templatertp + ut._fuentetitulo3;
            } else {
                _templatertp = _templatertp + ut._fuentetitulo1;
            }
            _templatertp = _templatertp + "Cliente: " + starter._globalcliente._no_cliente + " - "
                    + starter._globalcliente._getnombre() + ut._crlf10;
            _templatertp = _templatertp + ut._fuentenormal;
            _templatertp = _templatertp + "------------------------------------------------" + ut._crlf10;
            _templatertp = _templatertp + ut._fuentenormal2;
            _templatertp = _templatertp + "C\u00f3digo   Descripci\u00f3n                            " + ut._crlf10;
            _templatertp = _templatertp + ut._fuentetitulo1;
            _templatertp = _templatertp + "                   Precio Venta Precio Sugerido " + ut._crlf10;
            _templatertp = _templatertp + ut._fuentenormal;
            _templatertp = _templatertp + "------------------------------------------------" + ut._crlf10;
            int _limit = mostCurrent._tbarticulos.getRowCount() - 1;
            String _linea = "";
            double _contlinea = 0.0;
            // The row loop mirrors _impresionmz320. Each row has its own try, so one bad row does
            // not end the document.
            for (int _i = 0; _i <= _limit; _i++) {
                try {
                    mostCurrent._tbarticulos.setPosition(_i);
                    double _descuento = mostCurrent._tbarticulos.GetDouble("DESCUENTO");
                    double _precio = mostCurrent._tbarticulos.GetDouble("DESCUENTO_PRECIO");
                    if (_precio == 0.0) {
                        _precio = mostCurrent._tbarticulos.GetDouble("PrecioVenta");
                    }
                    if (_descuento != 0.0) {
                        _precio -= _descuento / 100.0 * _precio;
                    }
                    String _descripcion = mostCurrent._tbarticulos.GetString("DESCRIPCION")
                            .replace("   -    " + mostCurrent._tbarticulos.GetString("COD_ART"), "").toUpperCase();
                    _linea = _linea + ut._fuentenormal2;
                    _linea = _linea + ut._align(mostCurrent.activityBA, mostCurrent._tbarticulos.GetString("COD_ART"), " ",
                            (short) 0, (short) 8);
                    _linea = _linea + " " + ut._align(mostCurrent.activityBA, _sf._left(_descripcion, 39L), " ", (short) 0,
                            (short) 39);
                    _linea = _linea + ut._crlf10;
                    _linea = _linea + ut._fuentetitulo1;
                    // The sale price line starts with 18 spaces and "c", and each price goes
                    // through ut._align with 12 as its last argument.
                    _linea = _linea + "                  c" + ut._align(mostCurrent.activityBA,
                            Common.NumberFormat2(_precio, 1, 2, 2, true), " ", (short) 2, (short) 12);
                    // A non-zero markup prints the raised price; otherwise PRECIO_SUGERIDO, or the
                    // sale price when that is zero.
                    if (ut._cdbl(mostCurrent.activityBA, mostCurrent._edporcentajepreciosugerido._gettext()) != 0.0) {
                        _linea = _linea + "   c" + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(_precio * (ut._cdbl(mostCurrent.activityBA,
                                mostCurrent._edporcentajepreciosugerido._gettext()) / 100.0 + 1.0), 1, 2, 2, true),
                                " ", (short) 2, (short) 12);
                    } else {
                        if (ut._cdbl(mostCurrent.activityBA, mostCurrent._tbarticulos.GetDouble("PRECIO_SUGERIDO")) != 0.0) {
                            _precio = ut._cdbl(mostCurrent.activityBA, mostCurrent._tbarticulos.GetDouble("PRECIO_SUGERIDO"));
                        }
                        _linea = _linea + "  " + ut._clientemoneda._simboloimpreso + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(_precio, 1, 2, 2, true), " ", (short) 2, (short) 12);
                    }
                    _linea = _linea + ut._crlf10;
                    _contlinea += 1.0;
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.LogImpl("875038815", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                }
            }
            _templatertp = _templatertp + _linea;
            _templatertp = _templatertp + ut._fuentenormal;
            _templatertp = _templatertp + "------------------------------------------------" + ut._crlf10;
            // The total counts only the rows that built without error.
            _templatertp = _templatertp + "Total L\u00edneas: " + BA.NumberToString(_contlinea) + ut._crlf10;
            // printer command: GS V B Z
            _templatertp = _templatertp + BA.ObjectToString(Common.Chr(29)) + BA.ObjectToString(Common.Chr(86))
                    + BA.ObjectToString(Common.Chr(66)) + BA.ObjectToString(Common.Chr(90)) + ut._crlf10;
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("875038827", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return _templatertp;
    }

    public static void _lbltitulo_clickderecho() throws Exception {
        // Starts the print flow, which pauses while imprimirdocumentos prints and continues on
        // retornodeimpresion.
        ResumableSub_lblTitulo_ClickDerecho rsub = new ResumableSub_lblTitulo_ClickDerecho(null);
        rsub.resume(processBA, null);
    }

    public static void _loadformwithmessage() throws Exception {
        // Queued from activity_create; it builds the list and runs the first load.
        ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
        rsub.resume(processBA, null);
    }

    /**
     * Reruns the article query for _buscar and repaints the list; every filter change ends here.
     * An empty _buscar applies no text filter.
     */
    public static String _loadgridarticulos(String _buscar) throws Exception {
        // Does nothing until LoadFormWithMessage has set up the list.
        if (Common.Not(_puedecargargridarticulos)) {
            return "";
        }
        try {
            // Selects rowid, used as the list item id, along with the code, description, effective
            // list price, the customer's discount columns and the suggested price.
            String _strsql = "select  \t a.rowid \t" + ",a.COD_ART ";
            // PrecioVenta is the price for the customer's price type when such a row exists,
            // otherwise the article's PRECIO_BASE.
            _strsql = _strsql + "\t,a.DESCRIPCION " + "\t,(case when lp.PRECIO is null then a.PRECIO_BASE else lp.PRECIO end) PrecioVenta ";
            _strsql = _strsql + "\t,d.DESCUENTO " + "\t,d.DESCUENTO_PRECIO " + "\t,lp.PRECIO_SUGERIDO ";
            _strsql = _strsql + "from ARTICULOS a ";
            // The left join keeps articles that have no price list row; they fall back to
            // PRECIO_BASE.
            _strsql = _strsql + "left outer join LISTAPRECIOS lp " + "\ton a.COD_CIA = lp.COD_CIA " + "\tand a.COD_ART = lp.COD_ART "
                    + "\tand lp.TIPO_PRECIO = '" + starter._globalcliente._tipo_precio + "' ";
            // The route, client and date conditions sit in this join's ON clause, so articles
            // without a current discount still appear, with null discount columns.
            _strsql = _strsql + "left outer join DESCUENTOS d " + "\ton a.COD_CIA = d.COD_CIA \t" + "\tand a.COD_ART = d.COD_ART ";
            // With centralized clients the route is not matched, here or in the branches below.
            if (!starter._globalparametros._cliente_centralizado) {
                _strsql = _strsql + "\tand d.RUTA = '" + starter._globalcliente._ruta + "' ";
            }
            _strsql = _strsql + "\tand d.NO_CLIENTE = '" + starter._globalcliente._no_cliente + "' ";
            // DATE() is SQLite's current date. A null FECHA_INI or FECHA_FIN counts as an open
            // end.
            _strsql = _strsql + "   AND (DATE() >= D.FECHA_INI OR D.FECHA_INI IS NULL) ";
            _strsql = _strsql + "   AND (DATE() <= D.FECHA_FIN OR D.FECHA_FIN IS NULL) ";
            // Invoiced: limits the list to articles on the customer's invoices (state not 'N',
            // ES_VIEJA = 0) or orders (state not 'N'). UNION drops duplicate pairs, so each
            // article joins once and is not listed twice.
            if (mostCurrent._rdbfacturado.getChecked()) {
                _strsql = _strsql + "inner join  ";
                _strsql = _strsql + "( ";
                _strsql = _strsql + "\tselect d.cod_cia, d.cod_art  ";
                _strsql = _strsql + "\tfrom FACTURAS_DET d ";
                _strsql = _strsql + "  inner join FACTURAS_ENC e " + "\t\t on e.COD_CIA = d.COD_CIA " + "\t\tand e.RUTA = d.RUTA "
                        + "\t\tand e.NUM_FACTURA = d.NUM_FACTURA   " + "\twhere e.COD_CIA = '" + starter._globalcliente._cod_cia + "' ";
                if (!starter._globalparametros._cliente_centralizado) {
                    _strsql = _strsql + "\t\tand e.RUTA = '" + starter._globalcliente._ruta + "' ";
                }
                _strsql = _strsql + "\t\tand e.NO_CLIENTE = '" + starter._globalcliente._no_cliente + "' ";
                _strsql = _strsql + "\t\tand (e.ESTADO <> 'N' or e.ESTADO is null) ";
                _strsql = _strsql + "\t\tand e.ES_VIEJA = 0 ";
                _strsql = _strsql + " union ";
                _strsql = _strsql + "\tselect d.cod_cia, d.cod_art  ";
                _strsql = _strsql + "\tfrom PEDIDOS_DET d ";
                _strsql = _strsql + "\twhere exists ";
                _strsql = _strsql + "\t( ";
                _strsql = _strsql + "\t\tselect 1 ";
                _strsql = _strsql + "\t\tfrom PEDIDOS_ENC e ";
                _strsql = _strsql + "\t\twhere e.COD_CIA = '" + starter._globalcliente._cod_cia + "' ";
                if (!starter._globalparametros._cliente_centralizado) {
                    _strsql = _strsql + "\t\tand e.RUTA = '" + starter._globalcliente._ruta + "' ";
                }
                _strsql = _strsql + "\t\tand e.NO_CLIENTE = '" + starter._globalcliente._no_cliente + "' ";
                _strsql = _strsql + "\t\tand (e.ESTADO <> 'N' or e.ESTADO is null) ";
                _strsql = _strsql + "\t\tand e.COD_CIA = d.COD_CIA " + "\t\tand e.RUTA = d.RUTA " + "\t\tand e.NUM_PED = d.NUM_PED " + "\t) ";
                _strsql = _strsql + ") f ";
                // The trailing "where 1 = 1", here and in the last branch, lets the shared
                // conditions below all start with "and".
                _strsql = _strsql + "   on a.cod_cia = f.cod_cia " + "  and a.cod_art = f.cod_art " + "where 1 = 1 ";
            } else if (mostCurrent._rdbhistorico.getChecked()) {
                _strsql = _strsql + "where exists ";
                _strsql = _strsql + "( ";
                _strsql = _strsql + "\tselect 1 ";
                _strsql = _strsql + "\tfrom HISTORICO_VENTAS e ";
                _strsql = _strsql + "\twhere e.COD_CIA = '" + starter._globalcliente._cod_cia + "' ";
                if (!starter._globalparametros._cliente_centralizado) {
                    _strsql = _strsql + "\tand e.RUTA = '" + starter._globalcliente._ruta + "' ";
                }
                _strsql = _strsql + "\tand e.NO_CLIENTE = '" + starter._globalcliente._no_cliente + "' ";
                _strsql = _strsql + "\tand (cantidad1 is not null or cantidad2 is not null or cantidad3 is not null or cantidad4 is not null) ";
                _strsql = _strsql + "\tand e.COD_CIA = a.COD_CIA " + "\tand e.COD_ART = a.COD_ART " + ") ";
            } else {
                _strsql = _strsql + "where 1 = 1 ";
            }
            // Only sellable articles with a positive effective price are listed, whatever the
            // branch.
            _strsql = _strsql + "and a.VENDIBLE = 1 ";
            _strsql = _strsql + "and (case when lp.PRECIO is null then a.PRECIO_BASE else lp.PRECIO end) > 0 ";
            // the search text is bound as a query argument
            ArrayList<String> _args = new ArrayList<>();
            if (!_buscar.equals("")) {
                // Focus on the description box, or no box focused yet, matches the text anywhere
                // in the code or description, so the text is bound twice. Focus on the code box
                // matches code prefixes only. For example, "ROZ" finds "ARROZ 1KG" in the first
                // case but not in the second.
                if (mostCurrent._editfocus.getText().equals("edDescripcion") || mostCurrent._editfocus.getText().equals("")) {
                    _strsql = _strsql + "and (a.COD_ART LIKE '%' || ? || '%' or DESCRIPCION like '%' || ? || '%') ";
                    _args.add(_buscar);
                    _args.add(_buscar);
                } else if (mostCurrent._editfocus.getText().equals("edCodArt")) {
                    _strsql = _strsql + "and (a.COD_ART LIKE ? || '%') ";
                    _args.add(_buscar);
                }
            }
            _strsql = _strsql + "order by a.DESCRIPCION ";
            int _expos;
            // The first visible row is saved before clearing, so the scroll place survives a
            // reload.
            if (mostCurrent._dtgarticulos.NumberOfItems() > 0) {
                _expos = mostCurrent._dtgarticulos.GetFirstVisiblePosition();
                mostCurrent._dtgarticulos.ClearContent(mostCurrent.activityBA);
            } else {
                _expos = 0;
            }
            // Shown as not cancelable. It is hidden after the try, so it also goes away when the
            // query fails.
            Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("Un momento por favor..."), false);
            // The old cursor is closed before the new query replaces the field.
            if (mostCurrent._tbarticulos.IsInitialized()) {
                mostCurrent._tbarticulos.Close();
            }
            mostCurrent._tbarticulos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    starter._sql1.ExecQuery2(_strsql, _args.toArray(new String[0])));
            int _limit = mostCurrent._tbarticulos.getRowCount() - 1;
            // Each list item carries the article's rowid, but the filler reads by position, so the
            // list order must stay the cursor order.
            for (int _i = 0; _i <= _limit; _i++) {
                mostCurrent._tbarticulos.setPosition(_i);
                mostCurrent._dtgarticulos.AddItem("dtgArticulosRow", mostCurrent._tbarticulos.GetLong("rowid"));
            }
            // Jumps back only when the saved position exists in the new result. For example,
            // position 40 with 25 new rows stays at the top.
            if (_expos < mostCurrent._tbarticulos.getRowCount()) {
                mostCurrent._dtgarticulos.JumpTo(_expos, false);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("874449029", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        Common.ProgressDialogHide();
        return "";
    }

    public static String _process_globals() throws Exception {
        // Process-level values, reset by the runtime's process globals step.
        _activityorigen = new Object();
        _nombresubaejecutaralsalir = "";
        return "";
    }

    public static String _rdbfacturado_checkedchange(boolean _checked) throws Exception {
        // Runs only for the radio that became checked, so one switch gives one reload; the query
        // reads the radios' state itself.
        if (_checked) {
            _puedebuscarxcodigo = false;
            _puedebuscarxdescripcion = false;
            mostCurrent._edcodart._settext("");
            mostCurrent._eddescripcion._settext("");
            _puedebuscarxcodigo = true;
            _puedebuscarxdescripcion = true;
            _loadgridarticulos(mostCurrent._eddescripcion._gettext());
        }
        return "";
    }

    public static String _rdbhistorico_checkedchange(boolean _checked) throws Exception {
        // Same reset and reload as _rdbfacturado_checkedchange; the history branch is picked
        // inside _loadgridarticulos.
        if (_checked) {
            _puedebuscarxcodigo = false;
            _puedebuscarxdescripcion = false;
            mostCurrent._edcodart._settext("");
            mostCurrent._eddescripcion._settext("");
            _puedebuscarxcodigo = true;
            _puedebuscarxdescripcion = true;
            _loadgridarticulos(mostCurrent._eddescripcion._gettext());
        }
        return "";
    }

    public static String _rdbtodo_checkedchange(boolean _checked) throws Exception {
        // Same reset and reload; with neither other radio checked, the query takes its unfiltered
        // branch.
        if (_checked) {
            _puedebuscarxcodigo = false;
            _puedebuscarxdescripcion = false;
            mostCurrent._edcodart._settext("");
            mostCurrent._eddescripcion._settext("");
            _puedebuscarxcodigo = true;
            _puedebuscarxdescripcion = true;
            _loadgridarticulos(mostCurrent._eddescripcion._gettext());
        }
        return "";
    }

    /**
     * Gives the WaitFor in LoadFormWithMessage an event name; the result reaches that resumable
     * sub.
     */
    public static void _msgbox_result(int _result) throws Exception {
    }

    /**
     * Event name awaited by the print flow in ResumableSub_lblTitulo_ClickDerecho after
     * imprimirdocumentos opens.
     */
    public static void _retornodeimpresion() throws Exception {
    }

    /**
     * Polls every 5 ms until the root layout has a width, then sets its size and calls
     * afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Already handled for the current instance.
            if (afterFirstLayout) {
                return;
            }
            // The activity went away during the wait.
            if (mostCurrent == null) {
                return;
            }
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Layout params are set to the measured size, so the root keeps the size from its
            // first layout.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Raises "<eventName>_click" with the item title as sender, and reports every click as
     * consumed.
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

    /**
     * Raises activity_keypress. A false result still finishes the activity for the back key and
     * passes any other key on, while null or true counts as handled.
     */
    private class HandleKeyDelayed implements Runnable {
        /**
         * Key code for the posted run, set by onKeyDown before posting.
         */
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(acpedidolistaprecioconsulta.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    acpedidolistaprecioconsulta.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Posted by onResume. It raises activity_resume only if the instance it was made for is still
     * mostCurrent when it runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            acpedidolistaprecioconsulta current = mostCurrent;
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (acpedidolistaprecioconsulta) Resume **");
                if (current != mostCurrent) {
                    return;
                }
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Resume workaround as a state machine. On the first resume after _globals, if the list
     * exists, it jumps to row 0, sleeps 99 ms, jumps to row 0 again, then sets _fixedkitkatbug;
     * later resumes go straight to the end.
     */
    public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
        acpedidolistaprecioconsulta parent;

        public ResumableSub_Activity_Resume(acpedidolistaprecioconsulta parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each case sets the next state before its work. The return after Sleep leaves state
            // 9, where the runtime resumes this method.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 8;
                        // The flag being false routes to the workaround; otherwise state 8 ends.
                        if (!_fixedkitkatbug) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        break;
                    case 4:
                        state = 7;
                        if (mostCurrent._dtgarticulos.IsInitialized()) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        mostCurrent._dtgarticulos.JumpTo(0, false);
                        Common.Sleep(mostCurrent.activityBA, this, 99);
                        state = 9;
                        return;
                    case 7:
                        state = 8;
                        // Also reached when the list is not initialized, so the workaround is not
                        // retried on that instance.
                        _fixedkitkatbug = true;
                        break;
                    case 8:
                        state = -1;
                        break;
                    case 9:
                        state = 7;
                        mostCurrent._dtgarticulos.JumpTo(0, false);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Print flow: open the printer port, set imprimirdocumentos' shared fields, build the text for
     * the configured printer, open imprimirdocumentos, then wait for retornodeimpresion.
     */
    public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
        String _mensaje = "";
        acpedidolistaprecioconsulta parent;

        public ResumableSub_lblTitulo_ClickDerecho(acpedidolistaprecioconsulta parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _mensaje = "";
                        // A non-empty message from _abrirpuertoimpresion sends the flow to state
                        // 3, which ends without printing.
                        _mensaje = ut._abrirpuertoimpresion(mostCurrent.activityBA);
                        break;
                    case 1:
                        state = 4;
                        if (!_mensaje.equals("")) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        // Returns without any pending wait, so the flow stops here.
                        Common.ProgressDialogHide();
                        return;
                    case 4:
                        state = 5;
                        // Shared fields that imprimirdocumentos reads when it loads.
                        imprimirdocumentos._tipoimpresion = "ORIGINAL";
                        imprimirdocumentos._numcopias = 0;
                        imprimirdocumentos._tituloimprimiendo = "Imprimiendo la lista de precios del cliente";
                        break;
                    case 5:
                        state = 12;
                        // switchObjectToInt returns 0 for the first listed name, 1 for the second
                        // and -1 otherwise. Case 0 builds the _impresionwoosim text, case 1 leaves
                        // _textoaimprimir as it was, and any other value builds the
                        // _impresionmz320 text.
                        switch (BA.switchObjectToInt(config._globaltipoimpresora(mostCurrent.activityBA),
                                "Woosim SW40", "Zebra MZ220")) {
                            case 0:
                                state = 7;
                                break;
                            case 1:
                                state = 9;
                                break;
                            default:
                                state = 11;
                                break;
                        }
                        break;
                    case 7:
                        state = 12;
                        imprimirdocumentos._textoaimprimir = _impresionwoosim();
                        break;
                    case 9:
                        state = 12;
                        break;
                    case 11:
                        state = 12;
                        imprimirdocumentos._textoaimprimir = _impresionmz320();
                        break;
                    case 12:
                        state = -1;
                        // Opens imprimirdocumentos with this class as the caller, then waits for
                        // retornodeimpresion; state 13 only ends the flow.
                        imprimirdocumentos._queryupdate = "";
                        Common.CallSubDelayed2(processBA, imprimirdocumentos.getObject(), "LoadFormWithMessage",
                                acpedidolistaprecioconsulta.getObject());
                        Common.WaitFor("retornodeimpresion", processBA, this, null);
                        state = 13;
                        return;
                    case 13:
                        state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
        int _dividerwidth = 0;
        ColorDrawable _micolor = null;
        int _result = 0;
        acpedidolistaprecioconsulta parent;

        public ResumableSub_LoadFormWithMessage(acpedidolistaprecioconsulta parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            // Draws the background through ut._rayasfondo, then shows a progress
                            // dialog that state 6 hides on both the success and error paths.
                            ut._rayasfondo(mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) mostCurrent._activity.getObject()));
                            Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence(""), false);
                            break;
                        case 1:
                            // catchState 5 routes any exception thrown in state 3 to the error
                            // case.
                            state = 6;
                            catchState = 5;
                            state = 3;
                            break;
                        case 3:
                            state = 6;
                            catchState = 5;
                            _dividerwidth = 0;
                            _dividerwidth = (int) (Common.DipToCurrent(1) * ut._factorx);
                            // Initialize must run before the styling and AddRowLayout calls that
                            // follow.
                            mostCurrent._dtgarticulos.Initialize(mostCurrent.activityBA, (byte) 0, 0, "", "dtgArticulos");
                            mostCurrent._dtgarticulos.setDividerHeight(0);
                            mostCurrent._dtgarticulos.FastScroller(true);
                            mostCurrent._dtgarticulos.SetStyle(mostCurrent.activityBA, (byte) 1);
                            _micolor = new ColorDrawable();
                            _micolor.Initialize2(ulv._backcolor, Common.DipToCurrent(3), Common.DipToCurrent(1),
                                    ulv._bordercolor);
                            mostCurrent._dtgarticulos.setBackground(_micolor.getObject());
                            // Rows named "dtgArticulosRow" use the creator and filler subs by
                            // name. They are 68 dip tall scaled by ut._factory and as wide as the
                            // screen.
                            mostCurrent._dtgarticulos.AddRowLayout("dtgArticulosRow", "dtgArticulos_RowLayoutCreator",
                                    "dtgArticulos_RowContentFiller", (int) (Common.DipToCurrent(68) * ut._factory),
                                    (byte) 1, new int[]{Common.PerXToCurrent(100.0F, mostCurrent.activityBA)},
                                    _dividerwidth, 0, true);
                            // Placed 98 dip from the top, scaled, below the controls loaded from
                            // the layout file.
                            mostCurrent._activity.AddView(mostCurrent._dtgarticulos.getObject(),
                                    (int) (Common.DipToCurrent(2) * ut._factorx), (int) (Common.DipToCurrent(98) * ut._factory),
                                    (int) (Common.DipToCurrent(316) * ut._factorx),
                                    (int) (Common.DipToCurrent(319) * ut._factory));
                            mostCurrent._dtgarticulos.setSelectionMode(1);
                            mostCurrent._dtgarticulos.setAtLeastOneSelection(false);
                            // Queries may run only from this point. The first load uses an empty
                            // search, so every article that the checked radio allows is shown.
                            _puedecargargridarticulos = true;
                            _loadgridarticulos("");
                            break;
                        case 5:
                            // error while building the form
                            state = 6;
                            // catchState is set back to 0, so an exception while showing the
                            // message escapes instead of looping.
                            catchState = 0;
                            Common.LogImpl("874383384", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                            // The message box is asynchronous. The sub waits for msgbox_result,
                            // then state 7 stores the button and state 6 hides the progress
                            // dialog.
                            Common.Msgbox2Async(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),
                                    mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_warning, processBA, true);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            state = 7;
                            return;
                        case 6:
                            state = -1;
                            catchState = 0;
                            Common.ProgressDialogHide();
                            break;
                        case 7:
                            state = 6;
                            _result = (Integer) result[0];
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // With no catch target the exception escapes. Otherwise it is stored for
                    // LastException and the loop continues at the catch state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }
}

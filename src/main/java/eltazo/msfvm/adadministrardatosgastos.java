/*
 * Implements a screen that lists the expense records of the current company and route, shows the
 * chosen record on a detail page and lets the user void it. Android lifecycle callbacks drive a BA
 * event runtime: onCreate waits for the first real layout, then the globals, activity_create and
 * activity_resume subs are raised in that order. activity_create loads the layout and builds the
 * two pager pages and the list, and _activity_inicio fills the list. One SQL cursor backs the
 * list, with list position equal to cursor row. Static fields carry the selected row between the
 * item click, the pager handler and the void action, and closing calls a stored sub on the
 * originating activity before finishing.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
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
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds the per-instance view wrappers that _globals creates. The event subs are static and reach
 * every view through mostCurrent, so they need an instance to be current when they run.
 */
public class adadministrardatosgastos extends Activity implements B4AActivity {
    /**
     * Set in onCreate and onResume and cleared in onPause unless dontPause is set.
     * afterFirstLayout, ResumeMessage and onPause compare against it so they can drop work meant
     * for an instance that has since been replaced.
     */
    public static adadministrardatosgastos mostCurrent;
    /**
     * Set by WaitForLayout once the first layout has a real size, and reset to false in each
     * onCreate so that a new instance waits for its own layout again.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create in this process has been raised. It is passed to that
     * sub as its first-time flag and then cleared.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun;
    BALayout layout;
    /**
     * Process-wide event runtime, built by the first onCreate and reused by later instances. Subs
     * are raised on it by their lowercase names.
     */
    public static BA processBA;
    /**
     * Per-instance runtime bound to this activity's layout; views, dialogs and Sleep calls are
     * created against it.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Both key flags are filled on the first key event so that subExists is looked up only once
     * per instance; null means the lookup has not happened yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Both constants are read in onCreate: the window gets no title bar and runs full screen.
     */
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the runtime marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * _activityorigen and _nombresubaejecutaralsalir are the target and the sub name that _close
     * passes to CallSubDelayed before finishing; _process_globals resets them to a plain Object
     * and an empty name.
     */
    public static Object _activityorigen = null;
    public static String _nombresubaejecutaralsalir = "";
    /**
     * Cursor row of the selected expense, or -1 after a click that leaves no row selected.
     * _globals resets it to 0, not -1, so the void action also checks _gastoactualtmp to detect a
     * fresh screen.
     */
    public static int _positionclicked = 0;
    /**
     * Limits the scroll-to-top step in the resume sub to the first resume after each create;
     * _globals resets it to false.
     */
    public static boolean _fixedkitkatbug = false;
    /**
     * Internal expense number of the selected row, read at item click. The void UPDATE matches on
     * this value, not on the current cursor row.
     */
    public static int _num_gasto_interno = 0;
    /**
     * Document number of the selected row, copied from the detail field after each item click.
     * Empty means no expense has been chosen yet, which blocks the detail page and the void
     * action.
     */
    public static String _gastoactualtmp = "";
    /**
     * COD_MOTIVO of the row last filled into the detail page.
     */
    public static String _globalcodmotivo = "";
    public Common __c = null;
    public AHPageContainer _container = null;
    public AHViewPager _pager = null;
    /**
     * _pan[0] holds the list page and _pan[1] the detail page, in the same order as the pager
     * pages.
     */
    public PanelWrapper[] _pan = null;
    public ButtonWrapper _btnanulargasto1 = null;
    public mstitulo _lbltitulo = null;
    public eltazo.msfvm.mstabbutton _tabdetallegastos = null;
    public eltazo.msfvm.mstabbutton _tabgastos = null;
    public EditTextWrapper _edestado = null;
    public EditTextWrapper _edgastodocumentonum = null;
    public EditTextWrapper _edmonto = null;
    public EditTextWrapper _edmotivo = null;
    public EditTextWrapper _edobservacion = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _lbldocumento = null;
    public EditTextWrapper _lblfecha = null;
    public LabelWrapper _lblfechagasto = null;
    public LabelWrapper _lblmotivosg = null;
    public LabelWrapper _lblobservacion = null;
    public EditTextWrapper _edgastonum = null;
    public GradientDrawable _cps = null;
    public UltimateListViewWrapper _dtggastos = null;
    /**
     * Cursor over the latest result of _loadgastos. Row i backs list item i, so every sub that
     * reads a row first calls setPosition with the list position.
     */
    public SQL.CursorWrapper _tablagastoregistrotmp = null;
    /**
     * Panel of the last selected list item; each item click resets it before storing the new one.
     */
    public PanelWrapper _clickedpanelclicked = null;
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
    public eltazo.msfvm.ssincronizarescogerplacascarga _ssincronizarescogerplacascarga = null;
    public eltazo.msfvm.ssincronizarescogerrutascarga _ssincronizarescogerrutascarga = null;
    public eltazo.msfvm.starter _starter = null;
    public eltazo.msfvm.trackinggps _trackinggps = null;
    public eltazo.msfvm.ulv _ulv = null;
    public eltazo.msfvm.ut _ut = null;
    public eltazo.msfvm.httputils2service _httputils2service = null;
    public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;

    /**
     * Finds the app's main class by reflection and runs its initializeProcessGlobals. Any failure
     * is rethrown unchecked, which stops afterFirstLayout at this point.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // subExists is checked on every focus change, and the event is raised only when the
        // activity_windowfocuschanged sub exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    public static Class<?> getObject() {
        return adadministrardatosgastos.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA, loads its sub table and records the
        // screen density. Later instances instead finish the instance kept in previousOne when
        // that is a different activity, so one copy of the screen stays alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.adadministrardatosgastos");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (adadministrardatosgastos).");
                p.finish();
            }
        }
        // Stays marked paused until afterFirstLayout has raised activity_create and is about to
        // raise activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires window features to be requested before setContentView, which is called
        // a few steps below; requesting a feature after that throws.
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the link to the old activity runtime until afterFirstLayout stores a weak
        // reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // WaitForLayout is posted after 5 ms only when the starter helper returns true; otherwise
        // the helper, which has been handed wl, is left to start it.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    private void afterFirstLayout() {
        // Another instance may have become current while this one waited for its layout; in that
        // case nothing is created here.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.adadministrardatosgastos");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so that the views created by this instance's layouts are
        // numbered from zero again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events raised and the activity wrapper
        // reinitialised for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.adadministrardatosgastos", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals first, then the per-instance globals, which create
        // the view wrappers that LoadLayout in activity_create fills in.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (adadministrardatosgastos) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have finished or replaced this activity, so the resume steps run
        // only if it is still current.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (adadministrardatosgastos) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection to rebuild the
        // options menu with any items added during activity_create. A failure is only printed.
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
        // The list is created lazily; items collected here become menu entries in
        // onCreateOptionsMenu.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection keeps the call away from older API levels, and any failure is
            // only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that reports it handled the menu skips the default item building.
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
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items flagged
                        // addToBar.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each click raises the item's event name in lowercase with _click appended.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar home button; selecting it raises
        // activity_actionbarhomeclick and consumes the selection.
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
    public void onRequestPermissionsResult(int requestCode,
            String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, in request order; a grant
        // result of 0 is PERMISSION_GRANTED and is passed as true.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From API 18, Back is consumed at once and the keypress sub runs from a posted
            // message instead of inside this callback. Here activity_keypress turns Back into
            // _salir.
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            // Other keys run the sub at once; the system handler runs only when the sub returns
            // false.
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null or true result consumes the key; only an explicit false passes it on to the
            // system.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null wrapper means afterFirstLayout never ran, and a non-current instance has already
        // been replaced; in both cases the pause event is skipped.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Closes any open message box before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (adadministrardatosgastos) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (adadministrardatosgastos) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // A real pause marks the runtime paused and clears mostCurrent until the next onResume
        // sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is kept weakly so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    /**
     * Polls every 5 ms until the layout has a non-zero width, then pins the layout params to the
     * measured size and runs afterFirstLayout once. It stops early if layout is already done for
     * this create or if no instance is current.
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
     * Raises the stored event for one menu item, passing the item title as the sender, and reports
     * the click as handled.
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
     * Runs activity_keypress for the saved key code kc, either directly from onKeyDown or from a
     * posted message.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // A null or true result consumes the key. A false result on Back finishes the
            // activity, and a false result on any other key falls back to the system.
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
    public void onDestroy() {
        super.onDestroy();
        // Clears the weak reference so that a later onCreate does not try to finish this destroyed
        // instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // The resume event is posted rather than raised here, so it runs after onResume
            // returns.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the instance weakly. When it runs, it drops the message if no instance or a different
     * one is current; otherwise it unpauses the runtime and raises activity_resume.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            adadministrardatosgastos current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (adadministrardatosgastos) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        // Lets the runtime deliver the result to the code that started the request, then runs the
        // onactivityresult hook.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals sub, _globals below, which creates fresh view wrappers and resets the
     * per-screen statics.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * The order is required: LoadLayout fills the tab buttons whose top edge _creatabs uses for
     * the pager height, and _creatabs initialises _pan[0] before _subnew adds the list to it. No
     * rows are loaded here.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("adAdministrarDatosGastos", mostCurrent.activityBA);
        _creatabs();
        _subnew();
        return "";
    }

    public static String _activity_inicio() throws Exception {
        // Paints the background on the activity's root view, then starts the resumable load that
        // fills the list and reports an empty result.
        ut._rayasfondo(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._activity.getObject()));
        _loadformwithmessage();
        return "";
    }

    /**
     * Back always closes through _salir. Returning true consumes it, so the back handling in
     * runDirectly that would call finish is never reached. Other keys go on to the system.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            _salir();
            return true;
        }
        return false;
    }

    /**
     * Nothing is saved on pause; the cursor stays open until _close or the next _loadgastos
     * replaces it.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static void _activity_resume() throws Exception {
        // A resumable sub starts with a resume call and a null result; later calls come from the
        // runtime when a Sleep or WaitFor ends.
        ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
        rsub.resume(processBA, null);
    }

    // Each ResumableSub runs its sub as a state machine so it can pause on Sleep / Wait For.
    public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
        adadministrardatosgastos parent;

        public ResumableSub_Activity_Resume(adadministrardatosgastos parent) {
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
                        break;
                    case 1:
                        state = 8;
                        // On the first resume after each create, and only when the list exists,
                        // the sub jumps to item 0, sleeps 99 ms and jumps again in case 9 before
                        // setting the flag. If the list is not initialised, the flag is set
                        // without any jump.
                        if (!_fixedkitkatbug) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        break;
                    case 4:
                        state = 7;
                        if (mostCurrent._dtggastos.IsInitialized()) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        mostCurrent._dtggastos.JumpTo(0, false);
                        // Sleep hands control back, and the runtime calls resume again, entering
                        // state 9.
                        Common.Sleep(mostCurrent.activityBA, this, 99);
                        state = 9;
                        return;
                    case 7:
                        state = 8;
                        _fixedkitkatbug = true;
                        break;
                    case 8:
                        state = -1;
                        // The nine-patch background is reapplied on every resume, after the
                        // one-time jump.
                        ut._setninepatchdrawable(mostCurrent.activityBA, mostCurrent._activity);
                        break;
                    case 9:
                        state = 7;
                        mostCurrent._dtggastos.JumpTo(0, false);
                        break;
                }
            }
        }
    }

    public static void _btnanulargasto1_click() throws Exception {
        ResumableSub_btnAnularGasto1_Click rsub = new ResumableSub_btnAnularGasto1_Click(null);
        rsub.resume(processBA, null);
    }

    /**
     * Voids the selected expense after a chain of checks. Each failed check ends the sub after its
     * message box: nothing selected, already voided (ESTADO 'N'), or a non-empty NUM_CIERRE. A row
     * already sent (ENVIADO true) needs an extra 'Anular' confirmation, and every void then needs
     * a final yes. The UPDATE sets ENVIADO to 0 and Estado to 'N', and success reloads the list.
     */
    public static class ResumableSub_btnAnularGasto1_Click extends BA.ResumableSub {
        adadministrardatosgastos parent;
        String _query = "";
        String _mensaje = "";
        int _result = 0;

        public ResumableSub_btnAnularGasto1_Click(adadministrardatosgastos parent) {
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
                        _query = "";
                        _mensaje = "";
                        break;
                    case 1:
                        state = 4;
                        // After _globals, _positionclicked is 0 but _gastoactualtmp is empty, so
                        // the empty check catches a fresh screen; -1 catches a click that
                        // deselected the row.
                        if (_gastoactualtmp.equals("") || _positionclicked == -1) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar el Gasto para Anular. Verifique!" + _mensaje), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 33;
                        // WaitFor hands control back; the runtime resumes into state 33 with the
                        // dialog answer.
                        return;
                    case 4:
                        state = 5;
                        mostCurrent._tablagastoregistrotmp.setPosition(_positionclicked);
                        break;
                    case 5:
                        state = 8;
                        if (mostCurrent._tablagastoregistrotmp.GetString("ESTADO").equals("N")) {
                            state = 7;
                        }
                        break;
                    case 7:
                        state = 8;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Este Gasto ya ha sido Anulado. Verifique!" + _mensaje), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 34;
                        return;
                    case 8:
                        state = 15;
                        // NUM_CIERRE is tested for null before it is tested for empty text; the
                        // void continues only when the value is null or empty.
                        if (mostCurrent._tablagastoregistrotmp.GetString("NUM_CIERRE") != null) {
                            state = 10;
                        }
                        break;
                    case 10:
                        state = 11;
                        break;
                    case 11:
                        state = 14;
                        if (!mostCurrent._tablagastoregistrotmp.GetString("NUM_CIERRE").equals("")) {
                            state = 13;
                        }
                        break;
                    case 13:
                        state = 14;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Este Gasto tiene un cierre asociado y por lo tanto no se permite Anular. Verifique!" + _mensaje), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 35;
                        return;
                    case 14:
                        state = 15;
                        break;
                    case 15:
                        state = 22;
                        // ENVIADO is read as text and turned into a boolean by ut._cbool.
                        if (ut._cbool(mostCurrent.activityBA, mostCurrent._tablagastoregistrotmp.GetString("ENVIADO"))) {
                            state = 17;
                        }
                        break;
                    case 17:
                        state = 18;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Este Gasto ya fue enviado al servidor de datos. Desea anularlo de todas formas?" + _mensaje), mostCurrent._activity.getTitle(), "Anular", "", "No", ut._img._msg_question, processBA, false);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 36;
                        return;
                    case 18:
                        state = 21;
                        // Any answer other than POSITIVE ends the sub through case 20.
                        if (_result != Common.DialogResponse.POSITIVE) {
                            state = 20;
                        }
                        break;
                    case 20:
                        state = 21;
                        return;
                    case 21:
                        state = 22;
                        break;
                    case 22:
                        state = 23;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Desea ANULAR este Gasto?"), mostCurrent._activity.getTitle(), "SI", "", "NO", ut._img._msg_question, processBA, false);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 37;
                        return;
                    case 23:
                        state = 32;
                        if (_result == Common.DialogResponse.POSITIVE) {
                            state = 25;
                        }
                        break;
                    case 25:
                        state = 26;
                        mostCurrent._tablagastoregistrotmp.setPosition(_positionclicked);
                        // The WHERE uses _num_gasto_interno saved at item click, plus the global
                        // company and route, not the cursor row. For an internal number of 15, it
                        // updates the row whose Num_GASTO_INTERNO is '15'.
                        _query = "UPDATE GASTOS_REGISTRO SET ENVIADO = 0, Estado = 'N' where GASTOS_REGISTRO.Num_GASTO_INTERNO = '" + BA.NumberToString(_num_gasto_interno) + "' and COD_CIA = '" + starter._globalcod_cia + "' AND RUTA = '" + starter._globalruta + "'";
                        // _ejecutarquery returns an error text: empty means success, and any other
                        // text is added to the failure message.
                        _mensaje = ut._ejecutarquery(mostCurrent.activityBA, _query);
                        break;
                    case 26:
                        state = 31;
                        if (!_mensaje.equals("")) {
                            state = 28;
                        } else {
                            state = 30;
                        }
                        break;
                    case 28:
                        state = 31;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo ANULAR el Gasto.Verifique!" + _mensaje), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 38;
                        return;
                    case 30:
                        state = 31;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Documento anulado con \u00e9xito!!!"), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_ok, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 39;
                        return;
                    case 31:
                        state = 32;
                        break;
                    case 32:
                        state = -1;
                        break;
                    // States 33 to 35 store the answer and return, so these checks end the sub; 36
                    // and 37 break and go on to the next question.
                    case 33:
                        state = 4;
                        _result = (Integer) result[0];
                        return;
                    case 34:
                        state = 8;
                        _result = (Integer) result[0];
                        return;
                    case 35:
                        state = 14;
                        _result = (Integer) result[0];
                        return;
                    case 36:
                        state = 18;
                        _result = (Integer) result[0];
                        break;
                    case 37:
                        state = 23;
                        _result = (Integer) result[0];
                        break;
                    case 38:
                        state = 31;
                        _result = (Integer) result[0];
                        return;
                    case 39:
                        state = 31;
                        _result = (Integer) result[0];
                        // After the success box the list is reloaded, so the row now shows
                        // Anulado.
                        _loadgastos();
                        break;
                }
            }
        }
    }

    /**
     * Closes the cursor, queues the stored sub on the originating activity and finishes.
     * CallSubDelayed sends the call as a message, so the sub runs after this method has returned.
     */
    public static String _close() throws Exception {
        if (mostCurrent._tablagastoregistrotmp.IsInitialized()) {
            mostCurrent._tablagastoregistrotmp.Close();
        }
        Common.CallSubDelayed(processBA, _activityorigen, _nombresubaejecutaralsalir);
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _creargridgastos() throws Exception {
        mostCurrent._cps.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), new int[]{Common.Colors.LightGray, Common.Colors.RGB(90, 145, 175)});
        // The list raises its events under the dtgGastos prefix, which is why the item click,
        // layout creator and content filler subs carry that name.
        mostCurrent._dtggastos.Initialize(mostCurrent.activityBA, (byte) 0, 0, "", "dtgGastos");
        mostCurrent._dtggastos.setDividerHeight(0);
        mostCurrent._dtggastos.FastScroller(true);
        mostCurrent._dtggastos.SetStyle(mostCurrent.activityBA, (byte) 1);
        mostCurrent._dtggastos.setColor(Common.Colors.LightGray);
        // Each item is 63 dip times ut._factory tall, enough for the two label rows built in
        // _dtggastos_layoutcreator (starting at 0 and 32 dip, the second 30 dip tall, all scaled).
        mostCurrent._dtggastos.AddLayout("dtgGastos", "dtgGastos_LayoutCreator", "dtgGastos_ContentFiller", (int) (Common.DipToCurrent(63) * ut._factory), true);
        // The list sits on the list page below a band 26 dip (scaled) plus 0.99% of the screen
        // height tall, at full width and 76% of the screen height.
        mostCurrent._pan[0].AddView((View) mostCurrent._dtggastos.getObject(), 0, (int) (Common.DipToCurrent(26) * ut._factory + Common.PerYToCurrent(0.99F, mostCurrent.activityBA)), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(76.0F, mostCurrent.activityBA));
        // _dtggastos_itemclick checks IsSelected after every click, so it copes with a click that
        // leaves the row unselected.
        mostCurrent._dtggastos.setSelectionMode(1);
        mostCurrent._dtggastos.setAtLeastOneSelection(false);
        return "";
    }

    public static String _creatabs() throws Exception {
        // _alto is 0% of the height, so the pager starts at the top, and its height works out to
        // the tab top minus _alto. With a 1000 px screen and tabs at 900 px: 1000 - 0 - (1000 -
        // 900) = 900 px.
        int _alto = Common.PerYToCurrent(0.0F, mostCurrent.activityBA);
        if (!mostCurrent._container.getIsInitialized()) {
            mostCurrent._container.Initialize(mostCurrent.activityBA);
        }
        mostCurrent._pager.Initialize(mostCurrent.activityBA, mostCurrent._container, "Pager");
        // A failure while adding the pager is logged, and creation of the pages continues.
        try {
            mostCurrent._activity.AddView((View) mostCurrent._pager.getObject(), Common.DipToCurrent(0), _alto, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - _alto - (Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - mostCurrent._tabgastos._top));
        } catch (Exception e6) {
            processBA.setLastException(e6);
            Common.LogImpl("893257743", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        // Page 0 is the list page and page 1 the detail page. The captions come from the tab
        // buttons' text, and the indices match _pager_pagechanged and the tab click subs.
        mostCurrent._pan[0].Initialize(mostCurrent.activityBA, "");
        mostCurrent._pan[0].LoadLayout("adAdministrarDatosGastosTabGastos", mostCurrent.activityBA);
        mostCurrent._container.AddPageAt((ViewGroup) mostCurrent._pan[0].getObject(), mostCurrent._tabgastos._text, 0);
        mostCurrent._pan[1].Initialize(mostCurrent.activityBA, "");
        mostCurrent._pan[1].LoadLayout("adAdministrarDatosGastostabDetalle", mostCurrent.activityBA);
        mostCurrent._container.AddPageAt((ViewGroup) mostCurrent._pan[1].getObject(), mostCurrent._tabdetallegastos._text, 1);
        mostCurrent._pan[0].setColor(Common.Colors.Transparent);
        mostCurrent._pan[1].setColor(Common.Colors.Transparent);
        // The title and the void button are brought above the pager added earlier so that it does
        // not cover them.
        mostCurrent._lbltitulo._bringtofront();
        mostCurrent._btnanulargasto1.BringToFront();
        return "";
    }

    /**
     * Called for each item the list shows; positions at or past the row count are left untouched.
     * The views are fetched by index in the order _dtggastos_layoutcreator adds them: number,
     * description, amount, observation, state.
     */
    public static String _dtggastos_contentfiller(long _itemid, String _layoutname, PanelWrapper _panel, int _position) throws Exception {
        LabelWrapper _label1 = null;
        LabelWrapper _lblname = null;
        LabelWrapper _lblprice = null;
        LabelWrapper _lblobservacion = null;
        LabelWrapper _lblestado = null;
        if (_position < mostCurrent._tablagastoregistrotmp.getRowCount()) {
            _label1 = new LabelWrapper();
            _label1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(0).getObject());
            _lblname = new LabelWrapper();
            _lblname = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(1).getObject());
            _lblprice = new LabelWrapper();
            _lblprice = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(2).getObject());
            _lblobservacion = new LabelWrapper();
            _lblobservacion = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(3).getObject());
            _lblestado = new LabelWrapper();
            _lblestado = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(4).getObject());
            // A selected row gets a white panel and blue labels. Other rows alternate by position:
            // even rows are light grey (240) and odd rows white, so position 3 is white.
            if (mostCurrent._dtggastos.IsSelected(_position)) {
                _panel.setColor(Common.Colors.White);
                _label1.setColor(Common.Colors.RGB(130, 185, 215));
                _lblname.setColor(Common.Colors.RGB(130, 185, 215));
                _lblprice.setColor(Common.Colors.RGB(130, 185, 215));
                _lblobservacion.setColor(Common.Colors.RGB(130, 185, 215));
                _lblestado.setColor(Common.Colors.RGB(130, 185, 215));
            } else {
                _panel.setColor(Common.Colors.LightGray);
                if (_position % 2 == 0) {
                    _label1.setColor(Common.Colors.RGB(240, 240, 240));
                    _lblname.setColor(Common.Colors.RGB(240, 240, 240));
                    _lblprice.setColor(Common.Colors.RGB(240, 240, 240));
                    _lblobservacion.setColor(Common.Colors.RGB(240, 240, 240));
                    _lblestado.setColor(Common.Colors.RGB(240, 240, 240));
                } else {
                    _label1.setColor(Common.Colors.White);
                    _lblname.setColor(Common.Colors.White);
                    _lblprice.setColor(Common.Colors.White);
                    _lblobservacion.setColor(Common.Colors.White);
                    _lblestado.setColor(Common.Colors.White);
                }
            }
            // Moves the shared cursor, so any sub that reads a row afterwards must set its own
            // position first.
            mostCurrent._tablagastoregistrotmp.setPosition(_position);
            _label1.setText(BA.ObjectToCharSequence("Gasto #\n" + mostCurrent._tablagastoregistrotmp.GetString("NUM_GASTO")));
            // TOP | CENTER_HORIZONTAL
            _label1.setGravity(49);
            _lblname.setText(BA.ObjectToCharSequence(" " + mostCurrent._tablagastoregistrotmp.GetString("DESCRIPCION")));
            // TOP | LEFT
            _lblname.setGravity(51);
            // Formats the amount with at least one integer digit and exactly two decimals, with
            // grouping on; 2 becomes 2.00 and 0.5 becomes 0.50.
            _lblprice.setText(BA.ObjectToCharSequence("Monto\n\u00a2 " + Common.NumberFormat2(mostCurrent._tablagastoregistrotmp.GetDouble("MONTO").doubleValue(), 1, 2, 2, true) + " "));
            // CENTER
            _lblprice.setGravity(17);
            _lblobservacion.setText(BA.ObjectToCharSequence("Observaci\u00f3n\n" + mostCurrent._tablagastoregistrotmp.GetString("OBSERVACION")));
            // Uses the same top-centred gravity (49) as the number label.
            _lblobservacion.setGravity(49);
            // Any ESTADO other than A or N is shown as Por Imprimir, matching the text the detail
            // page uses.
            if (mostCurrent._tablagastoregistrotmp.GetString("ESTADO").equals("A")) {
                _lblestado.setText(BA.ObjectToCharSequence("Activo"));
            } else if (mostCurrent._tablagastoregistrotmp.GetString("ESTADO").equals("N")) {
                _lblestado.setText(BA.ObjectToCharSequence("Anulado"));
            } else {
                _lblestado.setText(BA.ObjectToCharSequence("Por Imprimir"));
            }
            _lblestado.setGravity(17);
        }
        return "";
    }

    public static void _dtggastos_itemclick(long _itemid, int _position, PanelWrapper _clickedpanel) throws Exception {
        ResumableSub_dtgGastos_ItemClick rsub = new ResumableSub_dtgGastos_ItemClick(null, _itemid, _position, _clickedpanel);
        rsub.resume(processBA, null);
    }

    /**
     * Fills the detail page from the clicked row when the click leaves it selected; otherwise only
     * the selection state is cleared. A failure while filling shows an error box and clears the
     * number field. Afterwards the progress dialog is hidden and _gastoactualtmp is copied from
     * the detail number field.
     */
    public static class ResumableSub_dtgGastos_ItemClick extends BA.ResumableSub {
        adadministrardatosgastos parent;
        long _itemid;
        int _position;
        PanelWrapper _clickedpanel;
        IME _ime1 = null;
        int _result = 0;

        public ResumableSub_dtgGastos_ItemClick(adadministrardatosgastos parent, long _itemid, int _position, PanelWrapper _clickedpanel) {
            this.parent = parent;
            this._itemid = _itemid;
            this._position = _position;
            this._clickedpanel = _clickedpanel;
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
                            break;
                        case 1:
                            state = 4;
                            // Nothing happens before the list exists or while it has no items.
                            if (!mostCurrent._dtggastos.IsInitialized()) {
                                state = 3;
                            }
                            break;
                        case 3:
                            state = 4;
                            return;
                        case 4:
                            state = 7;
                            if (mostCurrent._dtggastos.NumberOfItems() == 0) {
                                state = 6;
                            }
                            break;
                        case 6:
                            state = 7;
                            return;
                        case 7:
                            state = 8;
                            // Hides the keyboard and clears the selected position before it is
                            // known whether the click selected a row.
                            _ime1 = new IME();
                            _ime1.Initialize("");
                            _ime1.HideKeyboard(mostCurrent.activityBA);
                            _positionclicked = -1;
                            break;
                        case 8:
                            state = 13;
                            // An initialised stored panel is replaced by a null wrapper and an
                            // uninitialised one is initialised; when a row is selected it is set
                            // to the clicked panel further on.
                            if (mostCurrent._clickedpanelclicked.IsInitialized()) {
                                state = 10;
                            } else {
                                state = 12;
                            }
                            break;
                        case 10:
                            state = 13;
                            mostCurrent._clickedpanelclicked = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Null);
                            break;
                        case 12:
                            state = 13;
                            mostCurrent._clickedpanelclicked.Initialize(mostCurrent.activityBA, "");
                            break;
                        case 13:
                            // States 13 to 37 form a try block. With catchState 37, an exception
                            // reaches the catch at the end of the loop and resumes in the error
                            // box state.
                            state = 38;
                            catchState = 37;
                            state = 15;
                            break;
                        case 15:
                            state = 16;
                            catchState = 37;
                            break;
                        case 16:
                            state = 35;
                            if (mostCurrent._dtggastos.IsSelected(_position)) {
                                state = 18;
                            }
                            break;
                        case 18:
                            state = 19;
                            break;
                        case 19:
                            state = 34;
                            if (_position > -1) {
                                state = 21;
                            }
                            break;
                        case 21:
                            state = 22;
                            _positionclicked = _position;
                            mostCurrent._clickedpanelclicked = _clickedpanel;
                            mostCurrent._tablagastoregistrotmp.setPosition(_position);
                            mostCurrent._edgastodocumentonum.setText(BA.ObjectToCharSequence(mostCurrent._tablagastoregistrotmp.GetString("NUM_GASTO")));
                            // MONTO passes through ut._cdbl and is shown as a plain Double string,
                            // unlike the formatted amount in the list.
                            mostCurrent._edmonto.setText(BA.ObjectToCharSequence(Double.valueOf(ut._cdbl(mostCurrent.activityBA, mostCurrent._tablagastoregistrotmp.GetDouble("MONTO")))));
                            mostCurrent._edobservacion.setText(BA.ObjectToCharSequence(mostCurrent._tablagastoregistrotmp.GetString("OBSERVACION")));
                            // FECHA_GASTO is parsed with the current DateTime date format and
                            // shown as dd/MM/yyyy; text in another format throws and ends in the
                            // error box.
                            mostCurrent._lblfecha.setText(BA.ObjectToCharSequence(ut._formatticktofecha(mostCurrent.activityBA, DateTime.DateParse(mostCurrent._tablagastoregistrotmp.GetString("FECHA_GASTO")), "dd/MM/yyyy")));
                            mostCurrent._edmotivo.setText(BA.ObjectToCharSequence(mostCurrent._tablagastoregistrotmp.GetString("DESCRIPCION")));
                            // Saved for the WHERE of the void UPDATE.
                            _num_gasto_interno = ut._cint(mostCurrent.activityBA, mostCurrent._tablagastoregistrotmp.GetString("NUM_GASTO_INTERNO"));
                            break;
                        case 22:
                            state = 33;
                            if (mostCurrent._tablagastoregistrotmp.GetString("ESTADO").equals("A")) {
                                state = 24;
                            } else {
                                state = 26;
                            }
                            break;
                        case 24:
                            state = 33;
                            mostCurrent._edestado.setText(BA.ObjectToCharSequence("ACTIVO"));
                            break;
                        case 26:
                            state = 27;
                            break;
                        case 27:
                            state = 32;
                            if (mostCurrent._tablagastoregistrotmp.GetString("ESTADO").equals("N")) {
                                state = 29;
                            } else {
                                state = 31;
                            }
                            break;
                        case 29:
                            state = 32;
                            mostCurrent._edestado.setText(BA.ObjectToCharSequence("ANULADO"));
                            break;
                        case 31:
                            state = 32;
                            mostCurrent._edestado.setText(BA.ObjectToCharSequence("POR IMPRIMIR"));
                            break;
                        case 32:
                            state = 33;
                            break;
                        case 33:
                            state = 34;
                            // Runs for every ESTADO, after the status text is set.
                            _globalcodmotivo = mostCurrent._tablagastoregistrotmp.GetString("COD_MOTIVO");
                            break;
                        case 34:
                            state = 35;
                            break;
                        case 35:
                            state = 38;
                            break;
                        case 37:
                            state = 38;
                            catchState = 0;
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Error: " + Common.LastException(mostCurrent.activityBA).getMessage()), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            state = 45;
                            return;
                        case 38:
                            state = 39;
                            catchState = 0;
                            // Acts as a finally step: it runs after both the normal path and the
                            // error box.
                            Common.ProgressDialogHide();
                            break;
                        case 39:
                            state = 44;
                            catchState = 43;
                            state = 41;
                            break;
                        case 41:
                            state = 44;
                            catchState = 43;
                            // Copied even when the click deselected the row, so it keeps the
                            // number shown before; the void action then relies on _positionclicked
                            // being -1.
                            _gastoactualtmp = mostCurrent._edgastodocumentonum.getText();
                            break;
                        case 43:
                            state = 44;
                            catchState = 0;
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Error: " + Common.LastException(mostCurrent.activityBA).getMessage()), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            state = 46;
                            return;
                        case 44:
                            state = -1;
                            catchState = 0;
                            Common.ProgressDialogHide();
                            break;
                        case 45:
                            state = 38;
                            _result = (Integer) result[0];
                            // After an error the number field is cleared.
                            mostCurrent._edgastonum.setText(BA.ObjectToCharSequence(""));
                            break;
                        case 46:
                            state = 44;
                            _result = (Integer) result[0];
                            break;
                    }
                } catch (Exception e) {
                    // catchState 0 means the current state is outside any try block, so the
                    // exception propagates to the caller.
                    if (catchState == 0) throw e;
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Builds five labels per item in two rows. Labels 0 and 1 sit at the top on a 31 dip row, and
     * labels 2 to 4 sit 32 dip down on a 30 dip row, all scaled by ut._factory. Their add order is
     * the index _dtggastos_contentfiller reads them by.
     */
    public static String _dtggastos_layoutcreator(String _layoutname, PanelWrapper _panel) throws Exception {
        int _ini = 0;
        int _row1 = (int) (Common.DipToCurrent(31) * ut._factory);
        int _row2 = (int) (Common.DipToCurrent(32) * ut._factory);
        int _rowtitulo = (int) (Common.DipToCurrent(30) * ut._factory);
        for (int _i = 0; _i <= 4; _i++) {
            LabelWrapper _label1 = new LabelWrapper();
            _label1.Initialize(mostCurrent.activityBA, "");
            _label1.setTextColor(Common.Colors.Black);
            // The top row uses the larger text (size +10) and the second row +9, except the state
            // label, which is set to +8 below. The backgrounds set here are replaced by the filler
            // each time an item is bound.
            if (_i == 0 || _i == 1) {
                _label1.setColor(Common.Colors.White);
                _label1.setTextSize((float) (ut._mitextsize + 10.0));
            } else {
                _label1.setColor(Common.Colors.RGB(245, 245, 245));
                _label1.setTextSize((float) (ut._mitextsize + 9.0));
            }
            _label1.setTypeface(Common.Typeface.DEFAULT);
            switch (_i) {
                case 0:
                    _panel.AddView((View) _label1.getObject(), Common.PerXToCurrent(0.4F, mostCurrent.activityBA), _ini, Common.PerXToCurrent(28.0F, mostCurrent.activityBA), _row1);
                    break;
                case 1:
                    // Label 1 starts at 28.5% and is 71.5% wide, so it reaches the full width
                    // (28.5 + 71.5 = 100).
                    _panel.AddView((View) _label1.getObject(), Common.PerXToCurrent(28.5F, mostCurrent.activityBA), _ini, Common.PerXToCurrent(71.5F, mostCurrent.activityBA), _row1);
                    break;
                case 2:
                    _panel.AddView((View) _label1.getObject(), Common.PerXToCurrent(0.4F, mostCurrent.activityBA), _row2, Common.PerXToCurrent(28.0F, mostCurrent.activityBA), _rowtitulo);
                    break;
                case 3:
                    _panel.AddView((View) _label1.getObject(), Common.PerXToCurrent(28.5F, mostCurrent.activityBA), _row2, Common.PerXToCurrent(50.0F, mostCurrent.activityBA), _rowtitulo);
                    break;
                case 4:
                    _label1.setTextSize((float) (ut._mitextsize + 8.0));
                    // The state label starts at 78.7%, just after the observation label, which
                    // ends at 28.5 + 50 = 78.5%.
                    _panel.AddView((View) _label1.getObject(), Common.PerXToCurrent(78.7F, mostCurrent.activityBA), _row2, Common.PerXToCurrent(21.6F, mostCurrent.activityBA), _rowtitulo);
                    break;
            }
        }
        return "";
    }

    /**
     * Creates a new wrapper for each view and for the cursor, and resets the selection statics. It
     * runs on every create before activity_create, so selection state from an earlier instance
     * does not carry over; _positionclicked starts at 0, not -1.
     */
    public static String _globals() throws Exception {
        mostCurrent._container = new AHPageContainer();
        mostCurrent._pager = new AHViewPager();
        mostCurrent._pan = new PanelWrapper[2];
        {
            int d0 = mostCurrent._pan.length;
            for (int i0 = 0; i0 < d0; i0++) {
                mostCurrent._pan[i0] = new PanelWrapper();
            }
        }
        mostCurrent._btnanulargasto1 = new ButtonWrapper();
        mostCurrent._lbltitulo = new mstitulo();
        mostCurrent._tabdetallegastos = new eltazo.msfvm.mstabbutton();
        mostCurrent._tabgastos = new eltazo.msfvm.mstabbutton();
        mostCurrent._edestado = new EditTextWrapper();
        mostCurrent._edgastodocumentonum = new EditTextWrapper();
        mostCurrent._edmonto = new EditTextWrapper();
        mostCurrent._edmotivo = new EditTextWrapper();
        mostCurrent._edobservacion = new EditTextWrapper();
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._label2 = new LabelWrapper();
        mostCurrent._lbldocumento = new LabelWrapper();
        mostCurrent._lblfecha = new EditTextWrapper();
        mostCurrent._lblfechagasto = new LabelWrapper();
        mostCurrent._lblmotivosg = new LabelWrapper();
        mostCurrent._lblobservacion = new LabelWrapper();
        mostCurrent._edgastonum = new EditTextWrapper();
        mostCurrent._cps = new GradientDrawable();
        mostCurrent._dtggastos = new UltimateListViewWrapper();
        mostCurrent._tablagastoregistrotmp = new SQL.CursorWrapper();
        _fixedkitkatbug = false;
        _positionclicked = 0;
        mostCurrent._clickedpanelclicked = new PanelWrapper();
        _globalcodmotivo = "";
        _gastoactualtmp = "";
        _num_gasto_interno = 0;
        return "";
    }

    public static void _loadformwithmessage() throws Exception {
        ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
        rsub.resume(processBA, null);
    }

    /**
     * Shows the list page, hides the void button when the global parameter forbids voiding, loads
     * the list and reports when it has no rows. Any exception is only logged, and the progress
     * dialog is hidden at the end on both paths.
     */
    public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
        adadministrardatosgastos parent;
        int _result = 0;

        public ResumableSub_LoadFormWithMessage(adadministrardatosgastos parent) {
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
                            break;
                        case 1:
                            state = 16;
                            catchState = 15;
                            state = 3;
                            break;
                        case 3:
                            state = 4;
                            catchState = 15;
                            _tabgastos_click();
                            break;
                        case 4:
                            state = 9;
                            // _permite_anular_docs comes from the starter's global parameters;
                            // when it is false the button is hidden, so the void action cannot be
                            // started from this screen.
                            if (Common.Not(starter._globalparametros._permite_anular_docs)) {
                                state = 6;
                            }
                            break;
                        case 6:
                            state = 9;
                            mostCurrent._btnanulargasto1.setVisible(false);
                            break;
                        case 9:
                            state = 10;
                            _loadgastos();
                            break;
                        case 10:
                            state = 13;
                            if (mostCurrent._tablagastoregistrotmp.getRowCount() <= 0) {
                                state = 12;
                            }
                            break;
                        case 12:
                            state = 13;
                            Common.Msgbox2Async(BA.ObjectToCharSequence("No existen Gastos."), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_info, processBA, true);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            state = 17;
                            // After the box the sub continues to its end and hides the progress
                            // dialog.
                            return;
                        case 13:
                            state = 16;
                            break;
                        case 15:
                            state = 16;
                            catchState = 0;
                            Common.LogImpl("894109714", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                            break;
                        case 16:
                            state = -1;
                            catchState = 0;
                            Common.ProgressDialogHide();
                            break;
                        case 17:
                            state = 13;
                            _result = (Integer) result[0];
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) throw e;
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Reloads the list from the database and keeps the scroll position when it still fits. Each
     * row index becomes the item id, so list position and cursor row stay equal.
     */
    public static String _loadgastos() throws Exception {
        Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence(""), false);
        // The old cursor is closed before the new query replaces it.
        if (mostCurrent._tablagastoregistrotmp.IsInitialized()) {
            mostCurrent._tablagastoregistrotmp.Close();
        }
        // Joins each expense with its reason to get DESCRIPCION, limited to the global company and
        // route.
        mostCurrent._tablagastoregistrotmp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery("Select GASTOS.*,MOTIVO.DESCRIPCION FROM GASTOS_REGISTRO AS GASTOS,GASTOS_MOTIVO AS MOTIVO where GASTOS.COD_CIA = '" + starter._globalcod_cia + "' AND GASTOS.RUTA = '" + starter._globalruta + "' AND MOTIVO.COD_MOTIVO = GASTOS.COD_MOTIVO"));
        int _visibleitem = 0;
        // The first visible item is remembered only when the list already had items. If that was
        // item 12 and only 10 rows come back, the check below fails and the list is not scrolled.
        if (mostCurrent._dtggastos.NumberOfItems() > 0) {
            _visibleitem = mostCurrent._dtggastos.GetFirstVisiblePosition();
            mostCurrent._dtggastos.ClearContent(mostCurrent.activityBA);
        }
        final int limit = mostCurrent._tablagastoregistrotmp.getRowCount() - 1;
        for (int _i = 0; _i <= limit; _i++) {
            mostCurrent._tablagastoregistrotmp.setPosition(_i);
            mostCurrent._dtggastos.AddItem("dtgGastos", _i);
        }
        if (_visibleitem < mostCurrent._tablagastoregistrotmp.getRowCount()) {
            mostCurrent._dtggastos.JumpTo(_visibleitem, false);
        }
        try {
            // Leaves the cursor on row 0. On an empty result this step fails, and the error is
            // only logged.
            mostCurrent._tablagastoregistrotmp.setPosition(0);
        } catch (Exception e37) {
            processBA.setLastException(e37);
            Common.LogImpl("894044188", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        Common.ProgressDialogHide();
        return "";
    }

    /**
     * Turns every tab off, then lights the tab for the new page: 0 is the list, 1 the detail page.
     */
    public static String _pager_pagechanged(int _position) throws Exception {
        ut._setninepatchdrawable(mostCurrent.activityBA, mostCurrent._activity);
        _tabsoff();
        switch (_position) {
            case 0:
                mostCurrent._tabgastos._on();
                break;
            case 1:
                mostCurrent._tabdetallegastos._on();
                break;
        }
        return "";
    }

    public static void _pager_pagescrollstatechanged(int _state) throws Exception {
        ResumableSub_pager_PageScrollStateChanged rsub = new ResumableSub_pager_PageScrollStateChanged(null, _state);
        rsub.resume(processBA, null);
    }

    /**
     * When scrolling stops (state 0) on the detail page with no expense chosen, the pager returns
     * to the list and a message is shown. Page 0, and any state other than 0, does nothing.
     */
    public static class ResumableSub_pager_PageScrollStateChanged extends BA.ResumableSub {
        adadministrardatosgastos parent;
        int _state;
        int _result = 0;

        public ResumableSub_pager_PageScrollStateChanged(adadministrardatosgastos parent, int _state) {
            this.parent = parent;
            this._state = _state;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 14;
                        if (_state == 0) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        break;
                    case 4:
                        state = 13;
                        // switchObjectToInt maps pages 0 and 1 to cases 0 and 1; any other page
                        // skips both.
                        switch (BA.switchObjectToInt(mostCurrent._pager.getCurrentPage(), 0, 1)) {
                            case 0:
                                state = 6;
                                break;
                            case 1:
                                state = 8;
                                break;
                        }
                        break;
                    case 6:
                        state = 13;
                        break;
                    case 8:
                        state = 9;
                        break;
                    case 9:
                        state = 12;
                        if (_gastoactualtmp.equals("")) {
                            state = 11;
                        }
                        break;
                    case 11:
                        state = 12;
                        mostCurrent._pager.setCurrentPage(0);
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un Gasto."), mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_info, processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 15;
                        return;
                    case 12:
                        state = 13;
                        break;
                    case 13:
                        state = 14;
                        break;
                    case 14:
                        state = -1;
                        break;
                    case 15:
                        state = 12;
                        _result = (Integer) result[0];
                        return;
                }
            }
        }
    }

    /**
     * Resets the exit target to a plain Object and the sub name to empty; _close passes both to
     * CallSubDelayed.
     */
    public static String _process_globals() throws Exception {
        _activityorigen = new Object();
        _nombresubaejecutaralsalir = "";
        return "";
    }

    /**
     * Called by the Back key handler; it only delegates to _close.
     */
    public static String _salir() throws Exception {
        _close();
        return "";
    }

    public static String _subnew() throws Exception {
        _creargridgastos();
        return "";
    }

    /**
     * Moves to the detail page with animation. The scroll-state handler sends the pager back to
     * the list if no expense has been chosen.
     */
    public static String _tabdetallegastos_click() throws Exception {
        mostCurrent._pager.GotoPage(1, true);
        mostCurrent._tabdetallegastos._on();
        return "";
    }

    /**
     * _loadformwithmessage calls this to start on the list page.
     */
    public static String _tabgastos_click() throws Exception {
        mostCurrent._pager.GotoPage(0, true);
        mostCurrent._tabgastos._on();
        return "";
    }

    /**
     * Clears both tab highlights before _pager_pagechanged turns one on.
     */
    public static String _tabsoff() throws Exception {
        mostCurrent._tabgastos._off();
        mostCurrent._tabdetallegastos._off();
        return "";
    }

    /**
     * Empty sub whose name matches the WaitFor event; the dialog answers are delivered to the
     * waiting resumable subs.
     */
    public static void _msgbox_result(int _result) throws Exception {
    }
}

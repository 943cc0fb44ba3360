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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

// Activity that handles printing of an order document: lifecycle, menus and key events.
public class acpedidoimprimirdocumento extends Activity implements B4AActivity {

    // Waits until the root layout has been measured before running the first-layout setup.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Once the first-layout setup has run for the current instance, any further queued
            // copies of this runnable stop here.
            if (acpedidoimprimirdocumento.afterFirstLayout) {
                return;
            }
            // With no live instance there is nothing to measure, so polling ends instead of
            // re-posting.
            if (acpedidoimprimirdocumento.mostCurrent == null) {
                return;
            }
            // A width of 0 means the root layout has not been measured yet. The runnable re-posts
            // itself every 5 ms with no upper limit, until a width appears or one of the guards
            // above ends it.
            if (acpedidoimprimirdocumento.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the measured size into the layout params, so later layout passes keep this
            // size.
            acpedidoimprimirdocumento.mostCurrent.layout.getLayoutParams().height = acpedidoimprimirdocumento.mostCurrent.layout.getHeight();
            acpedidoimprimirdocumento.mostCurrent.layout.getLayoutParams().width = acpedidoimprimirdocumento.mostCurrent.layout.getWidth();
            // The flag is set before the setup call, so a second queued copy returns early instead
            // of running the setup twice.
            acpedidoimprimirdocumento.afterFirstLayout = true;
            acpedidoimprimirdocumento.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Raises "<eventName>_click" with the item title as sender. Returning true marks the click as
     * consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            acpedidoimprimirdocumento.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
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
         * A null result from the event counts as handled. Only an explicit false lets the key fall
         * through.
         */
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) acpedidoimprimirdocumento.processBA.raiseEvent2(acpedidoimprimirdocumento.this._activity,
                    false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                // Back key not consumed by the event: close the activity.
                if (keyCode == 4) {
                    acpedidoimprimirdocumento.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

	/**
	 * Replaced on every onCreate. Static callbacks always act on the newest instance, not
	 * necessarily the one that posted them.
	 */
	public static acpedidoimprimirdocumento mostCurrent;
	private static boolean processGlobalsRun = false;
	/**
	 * Shared by all instances. It is reset in onCreate and set only by WaitForLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until activity_create has been raised once in this process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created once per process and reused by every later instance of this activity.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * Null means the sub lookup has not run yet. The first key press caches the result for the
     * life of the instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static Object _activityorigen = null;
public static int _conteo_lineas = 0;
public static int _intentosdeimprimir = 0;
public static boolean _interfrutddebeobtenerdatosdgt = false;
public static String _midirelect = "";
public static String _nombresubaejecutaralsalir = "";
public static int _numcopias = 0;
public static int _numcopiasbase = 0;
public static String _numfactura = "";
public static String _pedidos_det = "";
public static String _pedidos_det_promocion = "";
public static String _pedidos_enc = "";
public static anywheresoftware.b4a.objects.Serial _serial1 = null;
public static String _tipoimpresion = "";
public static anywheresoftware.b4a.objects.Timer _tmptimer = null;
public static boolean _vienedeadministrardatos = false;
public Common __c = null;
public b4a.example.dateutils _dateutils = null;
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
public eltazo.msfvm.serialsoftware _serialsoftware = null;
public eltazo.msfvm.sincronizar_parcial _sincronizar_parcial = null;
public eltazo.msfvm.ssincronizar _ssincronizar = null;
public eltazo.msfvm.ssincronizar_log _ssincronizar_log = null;
public eltazo.msfvm.ssincronizarescogerplacascarga _ssincronizarescogerplacascarga = null;
public eltazo.msfvm.ssincronizarescogerrutascarga _ssincronizarescogerrutascarga = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.trackinggps _trackinggps = null;
public eltazo.msfvm.ut _ut = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpfactura = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpfacturadetimp = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbfacturas_det_debitos = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbcxcformaspago = null;
public eltazo.msfvm.clsparametros _globalparametrostmp = null;
public mstitulo _lbltitulo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldocumentonum = null;
public msedittext _lblfactura = null;
public msedittext _lbltipoimpresion = null;
public msedittext _lbltipoventa = null;
public msedittext _edvendedor = null;
public msedittext _edcantidadcopias = null;
public msedittext _edentregador = null;
public msedittext _ednombre = null;
public msedittext _ednombre_cia1 = null;
public msedittext _edsubtotal = null;
public msedittext _eddescuento = null;
public msedittext _edimpuesto = null;
public msedittext _edtotal = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbmonedasdestino = null;
public eltazo.msfvm.ulv _ulv = null;
public eltazo.msfvm.httputils2service _httputils2service = null;
public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set first, so that the layout wait and afterFirstLayout act on this instance.
        mostCurrent = this;
        // Only the first creation in the process builds processBA and sets the device scale. Later
        // creations instead finish a still-alive previous instance that is not this one.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "eltazo.msfvm",
                    "eltazo.msfvm.acpedidoimprimirdocumento")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = acpedidoimprimirdocumento.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (acpedidoimprimirdocumento).");
                    activity.finish();
                }
            }
        }
        // Stays paused until afterFirstLayout resumes it after activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, or Android throws.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the shared reference to any earlier activity BA until afterFirstLayout stores a
        // weak reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Cleared so that WaitForLayout runs the setup for this new instance.
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The wait is posted here only when startFromActivity returns true. The runnable is also
        // handed to that helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, acpedidoimprimirdocumento.processBA, "eltazo.msfvm",
                "eltazo.msfvm.acpedidoimprimirdocumento");
        acpedidoimprimirdocumento.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(acpedidoimprimirdocumento.processBA)) {
            if (isFirst) {
                acpedidoimprimirdocumento.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = acpedidoimprimirdocumento.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.acpedidoimprimirdocumento", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set before instance globals, and both before activity_create is
        // raised. isFirst is cleared only after that event, so its handler sees true only on the
        // first creation in the process.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo(new StringBuilder("** Activity (acpedidoimprimirdocumento) Create ")
                .append(isFirst ? "(first time)" : "").append(" **").toString());
        acpedidoimprimirdocumento.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may itself have led to a newer instance. Checked again so a replaced
        // instance never raises activity_resume.
        if (this != mostCurrent) {
            return;
        }
        acpedidoimprimirdocumento.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (acpedidoimprimirdocumento) Resume **");
        acpedidoimprimirdocumento.processBA.raiseEvent(null, "activity_resume");
        // Called through reflection, and only from SDK 11 up. A failure is logged and setup
        // carries on.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu", null).invoke(this, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Created lazily. If no item is ever added, onCreateOptionsMenu returns false.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // Reflection failures are logged and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", null).invoke(this, null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu, and the stored items are not added.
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
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // Reflective call, only attempted from SDK 11 up. A failure leaves the item in
                    // the overflow menu and the loop continues.
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased with BA.cul, so "Save" raises "save_click".
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button is routed to activity_actionbarhomeclick and is not passed to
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
        // The hook result is ignored. The method always returns true.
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
        // The event is raised only when a handler sub exists.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return acpedidoimprimirdocumento.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        // Checked once per instance and cached afterwards.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // The back key is handled asynchronously on newer platforms.
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys, and back on older SDKs, are raised synchronously. The default handling
            // runs only when the event returns false.
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        // Cached on the first key release, like onKeySubExist.
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null or true result consumes the key release.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls return the newest intent rather than the one that
        // started the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }
}

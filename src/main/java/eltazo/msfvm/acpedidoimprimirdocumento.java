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
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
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
/**
 * Set after a successful print from the printed text. It is 0 after a failed print.
 */
public static int _conteo_lineas = 0;
public static int _intentosdeimprimir = 0;
public static boolean _interfrutddebeobtenerdatosdgt = false;
/**
 * When not empty, printed as the customer address in place of the stored one.
 */
public static String _midirelect = "";
public static String _nombresubaejecutaralsalir = "";
/**
 * Subtracted from the configured copy count, plus one, to number a COPIA print.
 */
public static int _numcopias = 0;
public static int _numcopiasbase = 0;
/**
 * Used by the detail query for every row of _tmpfactura: the order number in PREVENTA, and the
 * invoice number in the other profiles.
 */
public static String _numfactura = "";
/**
 * Text placed in FROM clauses for order details: a table name or, for split-order clients, a
 * parenthesised subquery rebuilt for each document.
 */
public static String _pedidos_det = "";
public static String _pedidos_det_promocion = "";
public static String _pedidos_enc = "";
public static anywheresoftware.b4a.objects.Serial _serial1 = null;
/**
 * Compared with NULA for the void banners and with COPIA for copy numbering; any value is printed
 * after the document title.
 */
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
/**
 * Its text, compared with CONTADO and CREDITO, decides the copy count, the due date, the signature
 * label and the credit clause.
 */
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

	private static class ResumeMessage implements Runnable {
		/**
		 * Held weakly so a queued resume message does not keep a replaced activity alive.
		 */
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			acpedidoimprimirdocumento mostCurrent = acpedidoimprimirdocumento.mostCurrent;
			// Raise resume only if the activity that posted this message is still the current one.
			if (mostCurrent != null && mostCurrent == activity.get()) {
				acpedidoimprimirdocumento.processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (acpedidoimprimirdocumento) Resume **");
				// the activity may have been replaced while logging
				if (mostCurrent != acpedidoimprimirdocumento.mostCurrent) {
					return;
				}
				acpedidoimprimirdocumento.processBA.raiseEvent(mostCurrent._activity, "activity_resume", null);
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		// Only the current instance reports a pause; a replaced instance is ignored.
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		// When dontPause is set, the pause event is raised but mostCurrent is kept and the process
		// is not marked paused.
		if (!dontPause) {
			BA.LogInfo("** Activity (acpedidoimprimirdocumento) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		}
		else {
			BA.LogInfo("** Activity (acpedidoimprimirdocumento) Pause event (activity is not paused). **");
		}
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		// Only a non-finishing activity is remembered as previousOne.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<>(this);
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	 public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		 for (int i = 0;i < permissions.length;i++) {
			 // A grant result of 0 is Android's PERMISSION_GRANTED, so each permission is raised
			 // with a true or false flag. The loop assumes both arrays have the same length.
			 Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			 processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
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
		// activityBA is null before the first create, so no resume event is posted then. Posting
		// defers it until after the current lifecycle call returns.
		if (activityBA != null) {
			ResumeMessage message = new ResumeMessage(mostCurrent);
			BA.handler.post(message);
		}
		processBA.runHook("onresume", this, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

	public static void initializeProcessGlobals() {
		try {
			// The call goes to "<package>.main" by reflection; any failure, including a missing
			// class or method, is rethrown unchecked.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", (Class<?>[])null).invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static String  _activity_resume() throws Exception{
// This and _activity_inicio test the same flag in opposite ways, so for a given flag value only
// one of them loads the form.
if (_interfrutddebeobtenerdatosdgt) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"LoadFormWithMessage");
};
return "";
}
public static String  _activity_inicio() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("871106561","Activity_Inicio",-65281);
if (!_interfrutddebeobtenerdatosdgt) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"LoadFormWithMessage");
};
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_salir();
return anywheresoftware.b4a.keywords.Common.True;};
// Back is consumed, so it never closes the activity by itself; it goes through _salir.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"INTERFRUTD","COUNTRY HOUSE")) {
case 0:
case 1: {
_interfrutddebeobtenerdatosdgt = anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
// The serial object is initialized only on the first create, but the timer is set up on every
// create.
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
_serial1.Initialize("Serial1");
 };
// The interval is 4 seconds, 4 × TicksPerSecond = 4000 ms.
_tmptimer.Initialize(processBA,"tmpTimer",(long) (4*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond));
mostCurrent._activity.LoadLayout("acPedidoImprimirDocumento",mostCurrent.activityBA);
return "";
}
public static String  _close() throws Exception{
if (mostCurrent._tmpfactura.IsInitialized()) { 
mostCurrent._tmpfactura.Close();};
if (mostCurrent._tbfacturas_det_debitos.IsInitialized()) { 
mostCurrent._tbfacturas_det_debitos.Close();};
if (mostCurrent._tbcxcformaspago.IsInitialized()) { 
mostCurrent._tbcxcformaspago.Close();};
// Errors here are only logged, so the origin callback and Finish below still run.
try { 
_desconectar();
mostCurrent._ut._cerrarpuertoimpresion(mostCurrent.activityBA);
// restore the company data that was replaced for the alternate grouping
if (mostCurrent._starter._globalcliente._agrupacion_alterna!= null && (mostCurrent._starter._globalcliente._agrupacion_alterna).equals("") == false) { 
mostCurrent._starter._globalparametros._nombre_cia1 = mostCurrent._globalparametrostmp._nombre_cia1;
mostCurrent._starter._globalparametros._nombre_cia2 = mostCurrent._globalparametrostmp._nombre_cia2;
mostCurrent._starter._globalparametros._cedula_juridica = mostCurrent._globalparametrostmp._cedula_juridica;
mostCurrent._starter._globalparametros._direccion_cia1 = mostCurrent._globalparametrostmp._direccion_cia1;
mostCurrent._starter._globalparametros._direccion_cia2 = mostCurrent._globalparametrostmp._direccion_cia2;
mostCurrent._starter._globalparametros._telefono_cia = mostCurrent._globalparametrostmp._telefono_cia;
mostCurrent._starter._globalparametros._fax_cia = mostCurrent._globalparametrostmp._fax_cia;
mostCurrent._starter._globalparametros._email = mostCurrent._globalparametrostmp._email;
mostCurrent._starter._globalparametros._web = mostCurrent._globalparametrostmp._web;
 };
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("871237665","Close: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("871237668","ActivityOrigen: "+BA.ObjectToString(_activityorigen)+"    NombreSubAEjecutarAlSalir: "+_nombresubaejecutaralsalir,-65281);
// The origin sub runs later from the message queue, after this activity has been asked to finish.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static String  _connectar(boolean _pwaituntilconnect) throws Exception{
anywheresoftware.b4a.objects.collections.Map _bondedpairs = null;
_bondedpairs = new anywheresoftware.b4a.objects.collections.Map();
_bondedpairs = _serial1.GetPairedDevices();
try { 
// The paired-device map is looked up by the configured port value, and a failed connect is only
// logged.
_serial1.Connect(processBA,BA.ObjectToString(_bondedpairs.Get((Object)(mostCurrent._config._globalpuertocom))));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("872089606",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// A waiting caller relies on the 4-second timer; otherwise a fixed 2000 ms delay is used.
if (_pwaituntilconnect) { 
_tmptimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (2000));
 };
return "";
}
public static String  _desconectar() throws Exception{
try { 
if (mostCurrent._ut._textwriter1.IsInitialized()) { 
mostCurrent._ut._textwriter1.Close();};
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("872220678",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// Reached even when closing the writer fails, so the port is always released and _connected
// cleared.
_serial1.Disconnect();
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _edcantidadcopias_textchanged(String _old,String _new) throws Exception{
try { 
if ((mostCurrent._edcantidadcopias._gettext()).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
// the number of copies never goes below the base count
if (_numcopiasbase<=mostCurrent._ut._cint(mostCurrent.activityBA,mostCurrent._edcantidadcopias._gettext())) { 
_numcopias = mostCurrent._ut._cint(mostCurrent.activityBA,mostCurrent._edcantidadcopias._gettext());
 };
 }else {
_numcopias = _numcopiasbase;
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
_numcopias = _numcopiasbase;
 };
return "";
}
public static Common.ResumableSubWrapper  _facturaelectronicainterfrutd() throws Exception{
// The caller can Wait For the returned wrapper until the resumable sub completes.
ResumableSub_FacturaElectronicaInterfrutd rsub = new ResumableSub_FacturaElectronicaInterfrutd(null);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static String  _formateardetalle(String _pstrtextod1,String _pstrtextod2,int _pintsize1,int _pintsize2,int _pintalign1) throws Exception{
anywheresoftware.b4a.objects.collections.List _loprintd2 = null;
String[] _lsaprintd2 = null;
String _lprintd2 = "";
String _lformtextod = "";
int _i2 = 0;
int _lintloop = 0;
_loprintd2 = new anywheresoftware.b4a.objects.collections.List();
_loprintd2.Initialize();
// wrap the second text into lines of at most _pintsize2 characters
_lsaprintd2 = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_pstrtextod2);
_lprintd2 = "";
{
final int step8 = 1;
final int limit8 = (int) (_lsaprintd2.length-1);
_i2 = (int) (0) ;
for (;_i2 <= limit8 ;_i2 = _i2 + step8 ) {
// The +1 reserves a space even before the first word. With size 10, "uno dos tres cuatro" becomes
// "uno dos", "tres" and "cuatro". A word longer than the width is kept whole on its own line.
if (_lprintd2.length()+_lsaprintd2[_i2].length()+1<=_pintsize2) { 
if (_lprintd2.length()>0) { 
_lprintd2 = _lprintd2+" ";};
_lprintd2 = _lprintd2+_lsaprintd2[_i2];
 }else {
_loprintd2.Add((Object)(_lprintd2));
_lprintd2 = _lsaprintd2[_i2];
 };
 }
};
if (_lprintd2.length()>0) { 
_loprintd2.Add((Object)(_lprintd2));};
// The first column is cut to its width, for example "ABCDEFG" with size 5 becomes "ABCDE".
if (_pstrtextod1.length()>_pintsize1) { 
_pstrtextod1 = _pstrtextod1.substring((int) (0),_pintsize1);};
_lformtextod = mostCurrent._ut._align(mostCurrent.activityBA,_pstrtextod1," ",(short) (_pintalign1),(short) (_pintsize1));
_lformtextod = _lformtextod+" "+mostCurrent._ut._align(mostCurrent.activityBA,BA.ObjectToString(_loprintd2.Get((int) (0)))," ",(short) (0),(short) (_pintsize2));
if (_loprintd2.getSize()>1) { 
_lformtextod = _lformtextod+mostCurrent._ut._crlf12;};
// following lines are indented past the first column
if (_loprintd2.getSize()>=2) { 
{
final int step15 = 1;
final int limit15 = (int) (_loprintd2.getSize()-1);
_lintloop = (int) (1) ;
for (;_lintloop <= limit15 ;_lintloop = _lintloop + step15 ) {
// A continuation line is a space, a blank field of the first column's width, another space, then
// the wrapped text.
_lformtextod = _lformtextod+" "+mostCurrent._ut._align(mostCurrent.activityBA,""," ",(short) (0),(short) (_pintsize1))+" "+BA.ObjectToString(_loprintd2.Get(_lintloop));
// Lines are joined with _crlf12, with none after the last line.
if (_lintloop<_loprintd2.getSize()-1) { 
_lformtextod = _lformtextod+mostCurrent._ut._crlf12;};
 }
};
 };
return _lformtextod;
}
public static String  _globals() throws Exception{
mostCurrent._tmpfactura = new SQL.CursorWrapper();
mostCurrent._tmpfacturadetimp = new SQL.CursorWrapper();
mostCurrent._tbfacturas_det_debitos = new SQL.CursorWrapper();
mostCurrent._tbcxcformaspago = new SQL.CursorWrapper();
mostCurrent._globalparametrostmp = new eltazo.msfvm.clsparametros();
mostCurrent._lbltitulo = new SelbeRel.eltazo.mstitulo();
mostCurrent._lbldocumentonum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfactura = new SelbeRel.eltazo.msedittext();
mostCurrent._lbltipoimpresion = new SelbeRel.eltazo.msedittext();
mostCurrent._lbltipoventa = new SelbeRel.eltazo.msedittext();
mostCurrent._edvendedor = new SelbeRel.eltazo.msedittext();
mostCurrent._edcantidadcopias = new SelbeRel.eltazo.msedittext();
mostCurrent._edentregador = new SelbeRel.eltazo.msedittext();
mostCurrent._ednombre = new SelbeRel.eltazo.msedittext();
mostCurrent._ednombre_cia1 = new SelbeRel.eltazo.msedittext();
mostCurrent._edsubtotal = new SelbeRel.eltazo.msedittext();
mostCurrent._eddescuento = new SelbeRel.eltazo.msedittext();
mostCurrent._edimpuesto = new SelbeRel.eltazo.msedittext();
mostCurrent._edtotal = new SelbeRel.eltazo.msedittext();
_intentosdeimprimir = (int) (0);
_conteo_lineas = (int) (0);
mostCurrent._tbmonedasdestino = new SQL.CursorWrapper();
_midirelect = "";
// The flag starts true, and _activity_create only ever sets it to true.
_interfrutddebeobtenerdatosdgt = true;
_pedidos_enc = "PEDIDOS_ENC";
_pedidos_det = "PEDIDOS_DET";
_pedidos_det_promocion = "PEDIDOS_DET_PROMOCION";
return "";
}
/**
 * Returns the printer-port error message when the port fails to open; otherwise returns what
 * _imprimirfacturafin gives back for the assembled text. The layout follows the sale profile in
 * ut._perfilventa and the global parameters.
 */
public static String  _imprimirfactura() throws Exception{
int _posicionfactura = 0;
stringfunctions _stfun = null;
String _rec = "";
String _posline = "";
String _errormensaje = "";
String _descmax = "";
String _linea = "";
String _codigoactividadeconomica = "";
int _i = 0;
int _i1 = 0;
int _i2 = 0;
int _i3 = 0;
int _posicionpromo = 0;
int _widthdesc = 0;
double _montolinea = 0;
double _cantidadresto = 0;
double _cantlicwimpuesto = 0;
double _impuesto1 = 0;
double _impuesto2 = 0;
double _proporcioniv = 0;
_stfun = new stringfunctions();
_stfun._initialize(processBA);
new List();
// The port is opened before any text is built. If it returns a message, the progress dialog is
// hidden and the message goes back to the caller with nothing printed.
_errormensaje = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
if ((_errormensaje.equals("")) == false) { 
Common.ProgressDialogHide();
return _errormensaje;
 }
// An empty cursor skips the loop entirely, and an empty string is handed to _imprimirfacturafin.
final int limitfacturas = mostCurrent._tmpfactura.getRowCount()-1;
_rec = "";
// Ancho de la descripcion del pedido a doble linea; se reduce cuando el codigo pasa de 10 caracteres
_widthdesc = 37;
// Every row of _tmpfactura is appended to the one _rec buffer, so all documents reach the printer
// in a single call at the end. The company and customer blocks come from the global parameters and
// the global customer, not from the row, so every document repeats the same customer data.
for (_posicionfactura = 0; _posicionfactura <= limitfacturas; _posicionfactura++) {
mostCurrent._tmpfactura.setPosition(_posicionfactura);
if ((mostCurrent._starter._globalparametros._cliente).equals("NUMAR NIC") || (mostCurrent._starter._globalparametros._cliente).equals("NUMAR PAN")) { 
// For the two split-order client values, both detail sources are rebuilt for each document as
// parenthesised subqueries. They select rows whose split order number equals the current row's
// NUM_PED. They are later placed in FROM clauses where a table name would go, which is why those
// queries leave out their own NUM_PED filter for these clients. For other client values the fields
// are not assigned here and keep their previous contents.
_pedidos_det = "\n                    (\n                        select \n                               e.COD_CIA, e.RUTA, IFNULL(esp.NUM_PED_SPLIT,e.NUM_PED) NUM_PED, d.COD_ART, d.UNIDAD, d.CANTIDAD, d.CANTIDAD_BONIFICADA, d.PRECIO, d.PORCENTAJE_DESC,d.SUBTOTAL, d.DESCUENTO, d.IMPUESTO, d.TOTAL, d.NUM_LINEA, d.ENVIADO, d.NUM_CIERRE, d.PROCESADO_CONECTOR, d.AGRUPACION_ALTERNA, d.SUBTOTAL_GRAVADO, d.SUBTOTAL_EXENTO, d.SUBTOTAL_EXONERADO, d.COD_ART_REFERENCIA, d.UNIDAD_DEFAULT, d.CANTIDAD_DEFAULT, d.UNIDAD_ALTERNA, d.CANTIDAD_ALTERNA, d.FACTOR_CONVERSION, d.ConteoModificaciones, '' GroupNamePromotionalDym, d.TARIFA_IVA\n                          from PEDIDOS_ENC e\n                         INNER JOIN PEDIDOS_DET d\n                            on e.COD_CIA = d.COD_CIA\n                           and e.RUTA = d.RUTA\n                           and e.NUM_PED = d.NUM_PED\n                          LEFT OUTER join PEDIDOS_DET_SPLIT esp\n                            on d.COD_CIA = esp.COD_CIA\n                           and d.RUTA = esp.RUTA\n                           and d.NUM_PED = esp.NUM_PED\n                           and d.COD_ART = esp.COD_ART\n                         where esp.NUM_PED_SPLIT = '"+Common.SmartStringFormatter("",(Object)(mostCurrent._tmpfactura.GetString("NUM_PED")))+"'\n\t\t\t\t\t)\n\t        ";
_pedidos_det_promocion = "\n                    (\n                        select \n                               e.COD_CIA, e.RUTA, IFNULL(esp.NUM_PED_SPLIT,e.NUM_PED) NUM_PED, d.COD_ART, d.PROMOCION_ID, d.CANTIDAD_PROMOCION_SUGERIDA, d.CANTIDAD_PROMOCION, d.ENVIADO, d.NUM_CIERRE, d.PROCESADO_CONECTOR, d.AGRUPACION_ALTERNA, d.ConteoModificaciones, d.UNIDAD, d.PRIORIDAD, d.SEL, d.FACTOR_CONVERSION, d.DescPromo, d.COCIENTE, d.UNIDAD_DEFAULT, d.CANTIDAD_DEFAULT, d.UNIDAD_ALTERNA, d.CANTIDAD_ALTERNA\n                          from PEDIDOS_ENC e\n                         INNER JOIN PEDIDOS_DET_PROMOCION d\n                            on e.COD_CIA = d.COD_CIA\n                           and e.RUTA = d.RUTA\n                           and e.NUM_PED = d.NUM_PED\n                          LEFT OUTER join PEDIDOS_DET_PROMOCION_SPLIT esp\n                            on d.COD_CIA = esp.COD_CIA\n                           and d.RUTA = esp.RUTA\n                           and d.NUM_PED = esp.NUM_PED\n                           and d.COD_ART = esp.COD_ART\n                           and d.PROMOCION_ID = esp.PROMOCION_ID\n                         where esp.NUM_PED_SPLIT = '"+Common.SmartStringFormatter("",(Object)(mostCurrent._tmpfactura.GetString("NUM_PED")))+"'\n\t\t\t\t\t)\n\t        ";
 };
// With more than one document in the cursor, a separator and two blank lines go in front of every
// document, the first one included.
if (mostCurrent._tmpfactura.getRowCount()>1) { 
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
 };
// These two fixed strings go out at the start of every document, before any font is selected.
_rec = _rec+"! U1 SETLF 4";
_rec = _rec+"! U1 SETLP-TIMEOUT 8";
// Cancelled documents (_tipoimpresion NULA) carry the void banner at the top, after the header,
// after the items, after the totals and at the end. PREVENTA prints PEDIDO ANULADO, and the other
// profiles print FACTURA ANULADA.
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"PEDIDO ANULADO"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"FACTURA ANULADA"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
// The second company name, with its blank lines and smaller font, prints only when it is not
// blank.
if ((mostCurrent._starter._globalparametros._nombre_cia2.trim()).equals("") == false) { 
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
// The company ID label depends on its text. Anything containing RUC prints as is, more than 9
// characters gets CEDULA JURIDICA in front, and 9 or fewer gets CEDULA. A 10-character ID
// therefore prints as CEDULA JURIDICA, and a 9-character one as CEDULA.
if (mostCurrent._starter._globalparametros._cedula_juridica.contains("RUC")) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else if(mostCurrent._starter._globalparametros._cedula_juridica.length()>9) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"CEDULA JURIDICA "+mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"CEDULA "+mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
if ((mostCurrent._starter._globalparametros._imprimirautorizaciondgi).equals("") == false) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"Autorizacion DGI "+mostCurrent._starter._globalparametros._imprimirautorizaciondgi," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._direccion_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
if ((mostCurrent._starter._globalparametros._direccion_cia2.trim()).equals("") == false) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._direccion_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
// Phone and fax share one line when both are set, and either one alone gets its own label. When
// neither is set, nothing prints.
if (mostCurrent._starter._globalparametros._telefono_cia.length()>0 && mostCurrent._starter._globalparametros._fax_cia.length()>0) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"TEL. "+mostCurrent._starter._globalparametros._telefono_cia+"   FAX "+mostCurrent._starter._globalparametros._fax_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else if(mostCurrent._starter._globalparametros._telefono_cia.length()>0) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"TEL. "+mostCurrent._starter._globalparametros._telefono_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else if(mostCurrent._starter._globalparametros._fax_cia.length()>0) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"FAX "+mostCurrent._starter._globalparametros._fax_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
if ((mostCurrent._starter._globalparametros._email.trim()).equals("") == false) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._email," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
if ((mostCurrent._starter._globalparametros._web.trim()).equals("") == false) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._web," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"PEDIDO ANULADO"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"FACTURA ANULADA"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
// switchObjectToInt gives the position of the first matching profile, or -1 when none matches. A
// -1 falls to default and leaves the document heading empty. Index 4 is TIQUETE, which always
// prints ticket numbering; the other invoice profiles take the label from the customer's
// electronic document type.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa /*int*/ ,mostCurrent._prm._perfilventap.PREVENTA /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ )) {
case 0:
_posline = "PEDIDO # "+mostCurrent._tmpfactura.GetString("NUM_PED");
if (mostCurrent._tmpfactura.GetString("TIPOCREDITO")!= null && (mostCurrent._tmpfactura.GetString("TIPOCREDITO")).equals("") == false && (mostCurrent._tmpfactura.GetString("TIPOCREDITO")).equals("TP")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"TP"," ",(short) (0),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 break;
case 1:
case 2:
case 3:
// Only the exact value Tiquete switches to ticket numbering; anything else prints as FACTURA.
if (mostCurrent._starter._globalcliente._tipo_doc_electronico.equals("Tiquete")) { 
_posline = "TIQUETE # "+mostCurrent._tmpfactura.GetString("NUM_FACTURA");
 }else {
_posline = "FACTURA # "+mostCurrent._tmpfactura.GetString("NUM_FACTURA");
 };
 break;
case 4:
_posline = "TIQUETE # "+mostCurrent._tmpfactura.GetString("NUM_FACTURA");
 break;
default:
_posline = "";
 break;
}
;
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (_tipoimpresion.equals("COPIA")) { 
// Only the exact label text CONTADO uses the cash copy count. Any other text, CREDITO included,
// uses the credit count.
if (mostCurrent._lbltipoventa._gettext().equals("CONTADO")) { 
// The copy number rises as _numcopias falls. With 3 copies configured for cash sales, _numcopias 3
// prints COPIA 1 and _numcopias 1 prints COPIA 3.
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,_posline+"   "+mostCurrent._lbltipoventa._gettext()+"   "+_tipoimpresion+" "+BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_contado-_numcopias+1)," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,_posline+"   "+mostCurrent._lbltipoventa._gettext()+"   "+_tipoimpresion+" "+BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_credito-_numcopias+1)," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,_posline+"   "+mostCurrent._lbltipoventa._gettext()+"   "+_tipoimpresion," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
if (mostCurrent._tmpfactura.GetString("TIPOCREDITO")!= null && (mostCurrent._tmpfactura.GetString("TIPOCREDITO")).equals("") == false && (mostCurrent._tmpfactura.GetString("TIPOCREDITO")).equals("TP")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"TP"," ",(short) (0),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
// PuedeAlistarPedido is read as an integer and passed to cbool; when the result is true, the order
// gets a note.
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tmpfactura.GetInt("PuedeAlistarPedido"))) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"Pedido se indic\u00f3 para alisto en la empresa"," ",(short) (0),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
// The electronic consecutive and key print only for VENTA_DIRECTA, ENTREGA and TIQUETE; PREFACTURA
// and PREVENTA never reach these lines. The key uses fuentenormal2 and width 72 instead of 48.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ )) {
case 0:
case 1:
case 2:
if (mostCurrent._starter._globalparametros._hace_factura_electronica) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"Consec.DGT# "+mostCurrent._tmpfactura.GetString("DGTConsecutivo")," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"Clave DGT# "+mostCurrent._tmpfactura.GetString("DGTClaveNumerica")," ",(short) (1),(short) (72))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 break;
default:
 break;
}
;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
// One configured client value gets fuentetitulo2 here and in each repeat of this switch below;
// every other value gets fuentetitulo3.
switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"MARCOS VEGA SOLIS")) {
case 0:
_rec = _rec+mostCurrent._ut._fuentetitulo2 /*String*/ ;
 break;
default:
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
 break;
}
;
// FECHA is parsed to ticks and formatted back, so the printed form does not depend on how the date
// is stored.
_rec = _rec+"FECHA     : "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._ut._formatfechatotick(mostCurrent.activityBA,mostCurrent._tmpfactura.GetString("FECHA")),"dd-MM-yyyy HH:mm:ss")+mostCurrent._ut._crlf12 /*String*/ ;
// The due date prints only outside PREVENTA, on credit sales, and when FECHA_VENCIMIENTO is not
// empty.
if (mostCurrent._ut._perfilventa /*int*/ !=mostCurrent._prm._perfilventap.PREVENTA /*int*/  && mostCurrent._lbltipoventa._gettext().equals("CREDITO") && Common.Not((mostCurrent._tmpfactura.GetString("FECHA_VENCIMIENTO")).equals(""))) { 
_rec = _rec+"VENCE EL  : "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._ut._formatfechatotick(mostCurrent.activityBA,mostCurrent._tmpfactura.GetString("FECHA_VENCIMIENTO")),"dd-MM-yyyy")+mostCurrent._ut._crlf12 /*String*/ ;
 };
if (mostCurrent._starter._globalparametros._imprimir_ruta) { 
_rec = _rec+"RUTA      : "+mostCurrent._tmpfactura.GetString("DESCRIPCION_RUTA")+mostCurrent._ut._crlf12 /*String*/ ;
 };
// A null VENDEDOR is treated as empty, so the line is left out.
if (Common.Not(((mostCurrent._tmpfactura.GetString("VENDEDOR")== null) ? "" : mostCurrent._tmpfactura.GetString("VENDEDOR")).equals(""))) { 
_rec = _rec+"VENDEDOR  : "+mostCurrent._tmpfactura.GetString("VENDEDOR")+mostCurrent._ut._crlf12 /*String*/ ;
 };
// Only ENTREGA has a case here; other profiles skip the deliverer and origin order lines.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ )) {
case 0:
_rec = _rec+mostCurrent._tmpfactura.GetString("ENTREGADOR")+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_rec = _rec+"PEDIDO ORIGEN: "+mostCurrent._tmpfactura.GetString("NUM_PED")+mostCurrent._ut._crlf12 /*String*/ ;
 break;
}
;
if (mostCurrent._starter._globalparametros._imprimirnombreclientepequeno) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
 };
_rec = _rec+"CLIENTE   : "+mostCurrent._starter._globalcliente._no_cliente+" - "+mostCurrent._starter._globalcliente._getnombre()+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
if (mostCurrent._starter._globalcliente._getnombre_fantasia() != null && (mostCurrent._starter._globalcliente._getnombre_fantasia().trim()).equals("") == false) { 
// When the customer name used the large font, an extra line break separates it from the trade
// name.
if (mostCurrent._starter._globalparametros._imprimirnombreclientepequeno==false) { 
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
 };
_rec = _rec+mostCurrent._starter._globalcliente._getnombre_fantasia()+mostCurrent._ut._crlf12 /*String*/ ;
 };
if (mostCurrent._starter._globalcliente._cedula_cliente != null && (mostCurrent._starter._globalcliente._cedula_cliente.trim()).equals("") == false) { 
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC") || mostCurrent._starter._globalparametros._cliente.equals("NUMAR PAN")) { 
_rec = _rec+"RUC #     : "+mostCurrent._starter._globalcliente._cedula_cliente+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+"CEDULA    : "+mostCurrent._starter._globalcliente._cedula_cliente+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
if (mostCurrent._starter._globalparametros._imprimir_tipo_cliente && mostCurrent._starter._globalcliente._gettipo_cliente() != null && (mostCurrent._starter._globalcliente._gettipo_cliente().trim()).equals("") == false) { 
_rec = _rec+"TIPO CLTE.: "+mostCurrent._starter._globalcliente._gettipo_cliente()+mostCurrent._ut._crlf12 /*String*/ ;
 };
// Each optional field has its own try. A missing column or an unreadable value is logged, and only
// that line is skipped instead of the whole document stopping.
try {
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tmpfactura.GetString("CLIENTE_EXONERADO"))) { 
_rec = _rec+"CLIENTE EXONERADO"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("871369012",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
try {
// A non-empty _midirelect replaces the customer's stored address. Text longer than 48 characters
// after trimming goes through _stfun._left with 48; shorter text is printed unchanged.
if ((_midirelect).equals("")) { 
if (mostCurrent._starter._globalcliente._direccion.trim().length()>48) { 
_rec = _rec+"DIRECCION : "+_stfun._left(mostCurrent._starter._globalcliente._direccion,(long) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+"DIRECCION : "+mostCurrent._starter._globalcliente._direccion+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }else {
if (_midirelect.trim().length()>48) { 
_rec = _rec+"DIRECCION : "+_stfun._left(_midirelect,(long) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+"DIRECCION : "+_midirelect+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("871369030",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
// Only null is checked, so a blank phone still prints the TELEFONO label.
if (mostCurrent._starter._globalcliente._telefono != null) { 
_rec = _rec+"TELEFONO  : "+mostCurrent._starter._globalcliente._telefono.trim()+mostCurrent._ut._crlf12 /*String*/ ;
 };
if (mostCurrent._starter._globalcliente._encargado != null && (mostCurrent._starter._globalcliente._encargado.trim()).equals("") == false) { 
_rec = _rec+"ENCARGADO : "+mostCurrent._starter._globalcliente._encargado+mostCurrent._ut._crlf12 /*String*/ ;
 };
if (mostCurrent._starter._globalparametros._cliente.equals("JACKS")) { 
if (mostCurrent._starter._globalcliente._email != null && (mostCurrent._starter._globalcliente._email.trim()).equals("") == false) { 
_rec = _rec+"EMAIL     : "+mostCurrent._starter._globalcliente._email+mostCurrent._ut._crlf12 /*String*/ ;
 };
if (mostCurrent._starter._globalcliente._credito_aprobado) { 
_rec = _rec+"PLAZO     : "+BA.NumberToString(mostCurrent._starter._globalcliente._dias_credito)+" d\u00edas"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
try {
if (mostCurrent._starter._globalparametros._nombre_bodeguero_fac && mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO")!= null && (mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO")).equals("") == false) { 
_rec = _rec+"RECIBE    : "+mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO")+mostCurrent._ut._crlf12 /*String*/ ;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("871369062",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
try {
// ORDEN prints only when the value is present, is not the literal text null, and differs from
// NUM_PED. An order number that merely repeats the document's own is therefore not shown twice.
if (mostCurrent._tmpfactura.GetString("NUM_ORDEN")!= null && (mostCurrent._tmpfactura.GetString("NUM_ORDEN")).equals("") == false && (mostCurrent._tmpfactura.GetString("NUM_ORDEN")).equals("null") == false && (mostCurrent._tmpfactura.GetString("NUM_ORDEN")).equals(mostCurrent._tmpfactura.GetString("NUM_PED")) == false) { 
_rec = _rec+"ORDEN #   : "+mostCurrent._tmpfactura.GetString("NUM_ORDEN")+mostCurrent._ut._crlf12 /*String*/ ;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("871369074","NUM_ORDEN: "+Common.LastException(mostCurrent.activityBA).getMessage(),Common.Colors.Red);
 };
try {
// The literal text null is treated like an empty code. The label below prints in every case, with
// an empty code when nothing usable was read.
if (mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA")!= null && (mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA")).equals("null") == false && (mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA")).equals("") == false) { 
_codigoactividadeconomica = mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA");
 }else {
_codigoactividadeconomica = "";
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("871369089","CODIGO_ACTIVIDAD_ECONOMICA: "+Common.LastException(mostCurrent.activityBA).getMessage(),Common.Colors.Red);
_codigoactividadeconomica = "";
 };
_rec = _rec+"Actividad Econ\u00f3mica # "+_codigoactividadeconomica+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
// Column headers must match the row layouts built in the detail loop. Single-line mode prints one
// 72-character header in fuentenormal2. Double-line mode prints two 48-character headers: the
// first for code and description, the second for quantity, price, discount, amount and tax.
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/  || mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.TIQUETE /*int*/  || mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.ENTREGA /*int*/  || mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREFACTURA /*int*/ ) { 	 
if (mostCurrent._starter._globalparametros._imprimir_fact_doble_linea==false) { 
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_rec = _rec+"CODIGO     DESCRIPCION                            CANT         MONTO  IV"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"MARCOS VEGA SOLIS")) {
case 0:
_rec = _rec+mostCurrent._ut._fuentetitulo2 /*String*/ ;
 break;
default:
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
 break;
}
;
_rec = _rec+"CODIGO     DESCRIPCION                          "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"CANTIDAD         PRECIO   DESC         MONTO  IV"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
if (mostCurrent._starter._globalparametros._imprimir_pedido_doble_linea==false) { 
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_rec = _rec+"CODIGO     DESCRIPCION                            CANT         MONTO  IV"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"MARCOS VEGA SOLIS")) {
case 0:
_rec = _rec+mostCurrent._ut._fuentetitulo2 /*String*/ ;
 break;
default:
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
 break;
}
;
_rec = _rec+"CODIGO     DESCRIPCION                          "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"CANTIDAD         PRECIO   DESC         MONTO  IV"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
// The detail source depends on the profile. PREVENTA reads the order detail source joined with
// ARTICULOS. The invoice profiles read FACTURAS_DET joined with ARTICULOS_CAMION, which is matched
// on RUTA as well. Both filter on the static _numfactura, not on the current row of _tmpfactura.
String _sqldetalle = "";
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa /*int*/ ,mostCurrent._prm._perfilventap.PREVENTA /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ )) {
case 0:
_sqldetalle = "SELECT dp.*, a.Descripcion, a.GRAVADO FROM "+_pedidos_det+" as dp, ARTICULOS as a ";
_sqldetalle = _sqldetalle+"WHERE dp.COD_CIA = a.COD_CIA ";
_sqldetalle = _sqldetalle+"  AND dp.COD_ART = a.COD_ART ";
_sqldetalle = _sqldetalle+"  AND dp.COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
_sqldetalle = _sqldetalle+"  AND dp.RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
// Split-order clients rely on the subquery's own filter, so no NUM_PED condition is added.
if (Common.Not((mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC") || mostCurrent._starter._globalparametros._cliente.equals("NUMAR PAN")))) { 
_sqldetalle = _sqldetalle+"  AND dp.NUM_PED = '"+_numfactura+"' ";
 };
 break;
case 1:
case 2:
case 3:
case 4:
_sqldetalle = "SELECT df.*, a.Descripcion, a.GRAVADO FROM FACTURAS_DET as df, ARTICULOS_CAMION as a WHERE df.COD_CIA = a.COD_CIA ";
_sqldetalle = _sqldetalle+"  AND df.RUTA = a.RUTA ";
_sqldetalle = _sqldetalle+"  AND df.COD_ART = a.COD_ART ";
_sqldetalle = _sqldetalle+"  AND df.COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
_sqldetalle = _sqldetalle+"  AND df.RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
_sqldetalle = _sqldetalle+"  AND df.NUM_FACTURA = '"+_numfactura+"' ";
 break;
}
;
// The configured ordering text is appended verbatim after ORDER BY.
if ((mostCurrent._starter._globalparametros._orden_col_det_imp_doc).equals("") == false) { 
_sqldetalle = _sqldetalle+"ORDER BY "+mostCurrent._starter._globalparametros._orden_col_det_imp_doc;
 };
new SQL.CursorWrapper();
SQL.CursorWrapper _tbdetpedido = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sqldetalle));
final int limitdetalle = _tbdetpedido.getRowCount()-1;
for (_i = 0; _i <= limitdetalle; _i++) {
_tbdetpedido.setPosition(_i);
// The description loses the code suffix it may carry and is uppercased. With COD_ART A100, "Rice
// 1kg   -    A100" becomes "RICE 1KG".
_descmax = _tbdetpedido.GetString("DESCRIPCION").replace("   -    "+_tbdetpedido.GetString("COD_ART"),"").toUpperCase();
_linea = "";
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/  || mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.TIQUETE /*int*/  || mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.ENTREGA /*int*/  || mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREFACTURA /*int*/ ) { 
if (Common.Not(mostCurrent._starter._globalparametros._imprimir_fact_doble_linea)) { 
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
// Single-line row widths are code 10, description 33, quantity 7, amount 13 and a 4-character tax
// mark, with single spaces between, 70 characters in all.
_linea = ""+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetpedido.GetString("COD_ART")," ",(short) (0),(short) (10));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_descmax,(int) (0),(int) (33))," ",(short) (0),(short) (33));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbdetpedido.GetDouble("CANTIDAD"))," ",(short) (2),(short) (7));
// NumberFormat2 with 1, 2, 2 and true prints at least one integer digit, exactly two decimals and
// grouping separators, so 1234.5 becomes 1,234.50.
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("SUBTOTAL")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (13));
// Items that are not taxed print EX. Taxed items print their TARIFA_IVA followed by a percent
// sign, aligned in 3 characters.
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_tbdetpedido.GetString("GRAVADO"))==false) { 
_linea = _linea+"  EX"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetpedido.GetString("TARIFA_IVA")+"%"," ",(short) (2),(short) (3))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }else {
switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"MARCOS VEGA SOLIS")) {
case 0:
_rec = _rec+mostCurrent._ut._fuentetitulo2 /*String*/ ;
 break;
default:
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
 break;
}
;
// Double-line first row: the code in 10 characters and the description cut to 37, 48 characters in
// all to match the first header.
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetpedido.GetString("COD_ART")," ",(short) (0),(short) (10))+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_descmax,(int) (0),(int) (37))," ",(short) (0),(short) (37))+mostCurrent._ut._crlf12 /*String*/ ;
// With max/min units enabled, each item's quantity is printed as up to two lines, alternate units
// first and the remaining main units second. Either line is left out when its quantity is not
// above zero.
if (mostCurrent._starter._globalparametros._usa_max_min) {
_linea = "";
// Primera pasada: cantidad en unidad alterna; segunda: el resto en la unidad principal
for (_i3 = 1; _i3 <= 2; _i3++) {
if (_i3==1) { 
if (_tbdetpedido.GetDouble("CANTIDAD_ALTERNA")>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbdetpedido.GetDouble("CANTIDAD_ALTERNA"))," ",(short) (2),(short) (6));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_tbdetpedido.GetString("UNIDAD_ALTERNA"),(int) (0),(int) (3))," ",(short) (0),(short) (3));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PRECIO")/_tbdetpedido.GetDouble("FACTOR_CONVERSION")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (12));
// The alternate quantity is converted to main units before pricing. 6 alternate units at
// FACTOR_CONVERSION 12 and PRECIO 120 give 6/12*120 = 60. The unit price printed just above is
// PRECIO/FACTOR_CONVERSION, which is 10 here.
_montolinea = _tbdetpedido.GetDouble("CANTIDAD_ALTERNA")/_tbdetpedido.GetDouble("FACTOR_CONVERSION")*_tbdetpedido.GetDouble("PRECIO");
// Main-unit quantity left after the alternate part is taken out; the second pass prints it only
// when it is above zero. With CANTIDAD 2.5 and 6 of 12 alternate units, 2.5 - 0.5 = 2.
_cantidadresto = _tbdetpedido.GetDouble("CANTIDAD")-_tbdetpedido.GetDouble("CANTIDAD_ALTERNA")/_tbdetpedido.GetDouble("FACTOR_CONVERSION");
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PORCENTAJE_DESC")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (5))+"%";
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_montolinea),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (13));
// In this layout the tax column shows GR or EX, and the amount and rate go on the following line.
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_tbdetpedido.GetString("GRAVADO"))==false) { 
_linea = _linea+"  EX"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_linea = _linea+"  GR"+mostCurrent._ut._crlf12 /*String*/ ;
 };
// Tax share of the alternate-unit part: the line's IMPUESTO minus the share that belongs to the
// remainder. With CANTIDAD 2.5, CANTIDAD_ALTERNA 6, FACTOR_CONVERSION 12 and IMPUESTO 39, the
// remainder is 2, so this is 39 - 2*39/2.5 = 7.8. The second pass prints 31.2, and the two add
// back to 39.
_impuesto1 = _tbdetpedido.GetDouble("IMPUESTO")-_cantidadresto*_tbdetpedido.GetDouble("IMPUESTO")/_tbdetpedido.GetDouble("CANTIDAD");
// For this client value, zero tax amounts and rates are left off; every other value prints them
// even when they are zero.
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) { 
if (_impuesto1>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_impuesto1,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (23));
 };
 }else {
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_impuesto1,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (23));
 };
// Effective tax rate of the whole line, shown as a percentage. IMPUESTO 39 over SUBTOTAL 300 less
// DESCUENTO 0 gives 13.00. Both passes compute it from the whole line, so both print the same
// rate.
_proporcioniv = _tbdetpedido.GetDouble("IMPUESTO")/(_tbdetpedido.GetDouble("SUBTOTAL")-_tbdetpedido.GetDouble("DESCUENTO"))*100.0;
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) { 
if (_proporcioniv>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_proporcioniv,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (6))+"% IVA"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }else {
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_proporcioniv,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (6))+"% IVA"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 }else {
// Same remainder as in the first pass, recomputed because the first pass sets it only when an
// alternate quantity exists. In this branch the value is used as computed, without rounding.
_cantlicwimpuesto = _tbdetpedido.GetDouble("CANTIDAD")-_tbdetpedido.GetDouble("CANTIDAD_ALTERNA")/_tbdetpedido.GetDouble("FACTOR_CONVERSION");
if (_cantlicwimpuesto>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_cantlicwimpuesto)," ",(short) (2),(short) (6));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_tbdetpedido.GetString("UNIDAD"),(int) (0),(int) (3))," ",(short) (0),(short) (3));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PRECIO")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (12));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PORCENTAJE_DESC")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (5))+"%";
_montolinea = _tbdetpedido.GetDouble("PRECIO")*_cantlicwimpuesto;
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_montolinea),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (13));
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_tbdetpedido.GetString("GRAVADO"))==false) { 
_linea = _linea+"  EX"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_linea = _linea+"  GR"+mostCurrent._ut._crlf12 /*String*/ ;
 };
// Tax for the remainder, in proportion to its share of CANTIDAD. 2 of 2.5 units at IMPUESTO 39
// gives 31.2.
_impuesto2 = _cantlicwimpuesto*_tbdetpedido.GetDouble("IMPUESTO")/_tbdetpedido.GetDouble("CANTIDAD");
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) { 
if (_impuesto2>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_impuesto2,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (23));
 };
 }else {
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_impuesto2,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (23));
 };
_proporcioniv = _tbdetpedido.GetDouble("IMPUESTO")/(_tbdetpedido.GetDouble("SUBTOTAL")-_tbdetpedido.GetDouble("DESCUENTO"))*100.0;
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) { 
if (_proporcioniv>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_proporcioniv,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (6))+"% IVA"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }else {
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_proporcioniv,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (6))+"% IVA"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 };
 }
 }else {
// Second row without max/min units: quantity 6, unit 3, price 12, discount 5 plus the percent
// sign, amount 13 and tax mark 4. Together they make 48 characters, matching the second header.
_linea = ""+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbdetpedido.GetDouble("CANTIDAD"))," ",(short) (2),(short) (6));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_tbdetpedido.GetString("UNIDAD"),(int) (0),(int) (3))," ",(short) (0),(short) (3));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PRECIO")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (12));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PORCENTAJE_DESC")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (5))+"%";
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("SUBTOTAL")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (13));
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_tbdetpedido.GetString("GRAVADO"))==false) { 
_linea = _linea+"  EX"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetpedido.GetString("TARIFA_IVA")+"%"," ",(short) (2),(short) (3))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 };
 };
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
if (mostCurrent._starter._globalparametros._imprimir_pedido_doble_linea==false) { 
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_linea = ""+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetpedido.GetString("COD_ART")," ",(short) (0),(short) (10));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_descmax,(int) (0),(int) (33))," ",(short) (0),(short) (33));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbdetpedido.GetDouble("CANTIDAD"))," ",(short) (2),(short) (7));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("SUBTOTAL")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (13));
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_tbdetpedido.GetString("GRAVADO"))==false) { 
_linea = _linea+"  EX"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetpedido.GetString("TARIFA_IVA")+"%"," ",(short) (2),(short) (3))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }else {
switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"MARCOS VEGA SOLIS")) {
case 0:
_rec = _rec+mostCurrent._ut._fuentetitulo2 /*String*/ ;
 break;
default:
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
 break;
}
;
// A 13-character code leaves 37 - 3 = 34 for the description, so the row stays at 48 characters.
if (_tbdetpedido.GetString("COD_ART").length()>10) { 
_widthdesc = (int) (37-(_tbdetpedido.GetString("COD_ART").length()-10));
 };
// For the client values checked here, code and description go through _formateardetalle instead,
// and _widthdesc is not used.
if (mostCurrent._starter._globalparametros._cliente.toUpperCase().contains("NUMAR")) {
_linea = _linea+" "+_formateardetalle(_tbdetpedido.GetString("COD_ART"),_descmax,(int) (11),(int) (36),(int) (0));
 }else {
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetpedido.GetString("COD_ART")," ",(short) (0),(short) (10));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_descmax,(int) (0),_widthdesc)," ",(short) (0),(short) _widthdesc);
 };
// The code-and-description row is written out now; _linea is then reused for the quantity rows.
_rec = _rec+_linea+mostCurrent._ut._crlf12 /*String*/ ;
if (mostCurrent._starter._globalparametros._usa_max_min) { 
_linea = "";
for (_i3 = 1; _i3 <= 2; _i3++) {
if (_i3==1) { 
if (_tbdetpedido.GetDouble("CANTIDAD_ALTERNA")>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbdetpedido.GetDouble("CANTIDAD_ALTERNA"))," ",(short) (2),(short) (6));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_tbdetpedido.GetString("UNIDAD_ALTERNA"),(int) (0),(int) (3))," ",(short) (0),(short) (3));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PRECIO")/_tbdetpedido.GetDouble("FACTOR_CONVERSION")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (12));
_montolinea = _tbdetpedido.GetDouble("CANTIDAD_ALTERNA")/_tbdetpedido.GetDouble("FACTOR_CONVERSION")*_tbdetpedido.GetDouble("PRECIO");
// Se redondea para no arrastrar residuos de punto flotante
_cantidadresto = Common.Round2(_tbdetpedido.GetDouble("CANTIDAD")-_tbdetpedido.GetDouble("CANTIDAD_ALTERNA")/_tbdetpedido.GetDouble("FACTOR_CONVERSION"),6);
// Residues below one millionth are forced to zero, so an item sold entirely in alternate units
// prints no second line. After rounding, 0.3 - 1/10 gives 0.2 rather than 0.19999999999999998.
if (Common.Abs(_cantidadresto)<1e-06) { 
_cantidadresto = 0.0;
 };
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PORCENTAJE_DESC")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (5))+"%";
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_montolinea),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (13));
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_tbdetpedido.GetString("GRAVADO"))==false) { 
_linea = _linea+"  EX"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_linea = _linea+"  GR"+mostCurrent._ut._crlf12 /*String*/ ;
 };
_impuesto1 = _tbdetpedido.GetDouble("IMPUESTO")-_cantidadresto*_tbdetpedido.GetDouble("IMPUESTO")/_tbdetpedido.GetDouble("CANTIDAD");
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) { 
if (_impuesto1>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_impuesto1,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (23));
 };
 }else {
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_impuesto1,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (23));
 };
_proporcioniv = _tbdetpedido.GetDouble("IMPUESTO")/(_tbdetpedido.GetDouble("SUBTOTAL")-_tbdetpedido.GetDouble("DESCUENTO"))*100.0;
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) { 
if (_proporcioniv>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_proporcioniv,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (6))+"% IVA"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
// For this client value a zero rate prints nothing, so only the line break is added; the next item
// still starts on its own line.
_linea = _linea+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }else {
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_proporcioniv,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (6))+"% IVA"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 }else {
_cantlicwimpuesto = Common.Round2(_tbdetpedido.GetDouble("CANTIDAD")-_tbdetpedido.GetDouble("CANTIDAD_ALTERNA")/_tbdetpedido.GetDouble("FACTOR_CONVERSION"),6);
if (Common.Abs(_cantlicwimpuesto)<1e-06) { 
_cantlicwimpuesto = 0.0;
 };
if (_cantlicwimpuesto>0) { 
// The remainder prints with up to three decimals, none forced, and no grouping: 2 prints as 2 and
// 0.2 prints as 0.2.
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_cantlicwimpuesto,(int) (1),(int) (3),(int) (0),false)," ",(short) (2),(short) (6));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_tbdetpedido.GetString("UNIDAD"),(int) (0),(int) (3))," ",(short) (0),(short) (3));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PRECIO")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (12));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PORCENTAJE_DESC")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (5))+"%";
_montolinea = _tbdetpedido.GetDouble("PRECIO")*_cantlicwimpuesto;
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_montolinea),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (13));
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_tbdetpedido.GetString("GRAVADO"))==false) { 
_linea = _linea+"  EX"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_linea = _linea+"  GR"+mostCurrent._ut._crlf12 /*String*/ ;
 };
_impuesto2 = _cantlicwimpuesto*_tbdetpedido.GetDouble("IMPUESTO")/_tbdetpedido.GetDouble("CANTIDAD");
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) { 
if (_impuesto2>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_impuesto2,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (23));
 };
 }else {
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_impuesto2,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (23));
 };
_proporcioniv = _tbdetpedido.GetDouble("IMPUESTO")/(_tbdetpedido.GetDouble("SUBTOTAL")-_tbdetpedido.GetDouble("DESCUENTO"))*100.0;
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) { 
if (_proporcioniv>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_proporcioniv,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (6))+"% IVA"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_linea = _linea+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }else {
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_proporcioniv,(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (6))+"% IVA"+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 };
 }
 }else {
_linea = ""+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbdetpedido.GetDouble("CANTIDAD"))," ",(short) (2),(short) (6));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_tbdetpedido.GetString("UNIDAD"),(int) (0),(int) (3))," ",(short) (0),(short) (3));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PRECIO")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (12));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("PORCENTAJE_DESC")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (5))+"%";
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("SUBTOTAL")),(int) (1),(int) (2),(int) (2),true)," ",(short) (2),(short) (13));
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_tbdetpedido.GetString("GRAVADO"))==false) { 
_linea = _linea+"  EX"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetpedido.GetString("TARIFA_IVA")+"%"," ",(short) (2),(short) (3))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 };
 };
// In single-line mode _linea holds the whole row. In double-line mode it holds only the quantity
// rows, since the code row was already written. A separator follows each item.
_rec = _rec+_linea;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
try {
mostCurrent._ut._cdbl(mostCurrent.activityBA,_tbdetpedido.GetDouble("CANTIDAD"));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("871369463",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 }
;
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"PEDIDO ANULADO"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"FACTURA ANULADA"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 };
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
// The detail cursor is closed after its last row and is opened again for the next document.
if (_tbdetpedido.IsInitialized()) { 
_tbdetpedido.Close();
 };
// Totals are read from the current document row and padded with asterisks to 14 characters.
String _subt = mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tmpfactura.GetDouble("SUBTOTAL")),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
String _sube = mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tmpfactura.GetDouble("SUBTOTAL_GRAVADO")),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
String _subex = mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tmpfactura.GetDouble("SUBTOTAL_EXENTO")),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
String _subexo = mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tmpfactura.GetDouble("SUBTOTAL_EXONERADO")),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
String _desc = mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tmpfactura.GetDouble("DESCUENTO")),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._tmpfactura.GetDouble("IMPUESTO"),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
String _totalalineado = mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._tmpfactura.GetDouble("TOTAL"),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14));
// The unpadded total, used for the TOTAL A PAGAR line.
String _ttt = Common.NumberFormat2(mostCurrent._tmpfactura.GetDouble("TOTAL"),(int) (1),(int) (2),(int) (2),true);
switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"MARCOS VEGA SOLIS")) {
case 0:
_rec = _rec+mostCurrent._ut._fuentetitulo2 /*String*/ ;
 break;
default:
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
 break;
}
;
_rec = _rec+"                  SUBTOTAL : c"+_subt+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"               - DESCUENTO : c"+_desc+mostCurrent._ut._crlf12 /*String*/ ;
// Taxed, exempt and exonerated subtotals print only when _imprimir_exen_exon_gravado is set.
if (mostCurrent._starter._globalparametros._imprimir_exen_exon_gravado) { 
_rec = _rec+"                   Gravado : c"+_sube+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"                    Exento : c"+_subex+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"                 Exonerado : c"+_subexo+mostCurrent._ut._crlf12 /*String*/ ;
 };
// One IVA line is printed per row of _tmpfacturadetimp. The whole cursor is printed for each
// document, and nothing here narrows it to the current row. For one client value, rows with a zero
// rate are left out.
final int limitimpuestos = mostCurrent._tmpfacturadetimp.getRowCount()-1;
for (_i = 0; _i <= limitimpuestos; _i++) {
mostCurrent._tmpfacturadetimp.setPosition(_i);
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) { 
if (mostCurrent._tmpfacturadetimp.GetDouble("TARIFA_IVA")>0) { 
_rec = _rec+"                 + IVA "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tmpfacturadetimp.GetString("TARIFA_IVA")+"%"," ",(short) (2),(short) (3))+" : c"+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._tmpfacturadetimp.GetDouble("IMPUESTO"),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }else {
_rec = _rec+"                 + IVA "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tmpfacturadetimp.GetString("TARIFA_IVA")+"%"," ",(short) (2),(short) (3))+" : c"+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._tmpfacturadetimp.GetDouble("IMPUESTO"),(int) (1),(int) (2),(int) (2),true),"*",(short) (2),(short) (14))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 }
;
_rec = _rec+"                     TOTAL : c"+_totalalineado+mostCurrent._ut._crlf12 /*String*/ ;
// The separator after the totals is left out for PREVENTA.
if (mostCurrent._ut._perfilventa /*int*/ !=mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
 };
String _sql = "";
// Amount-payable block for the invoice profiles; PREVENTA matches nothing here.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ )) {
case 0:
case 1:
case 2:
case 3:
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"TOTAL A PAGAR : c"+_ttt,"  ",(short) (2),(short) (44))+mostCurrent._ut._crlf12 /*String*/ ;
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"PEDIDO ANULADO"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"FACTURA ANULADA"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 };
switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"MARCOS VEGA SOLIS")) {
case 0:
_rec = _rec+mostCurrent._ut._fuentetitulo2 /*String*/ ;
 break;
default:
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
 break;
}
;
_rec = _rec+"Total Lineas : "+mostCurrent._tmpfactura.GetString("NUM_LINEAS")+mostCurrent._ut._crlf12 /*String*/ ;
SQL.CursorWrapper _tbtotales = new SQL.CursorWrapper();
try {
// The per-unit totals query text comes from _sub_totalarticulosxunidad. On failure the error is
// logged, the cursor is closed, and the document carries on without these lines.
_sql = _sub_totalarticulosxunidad();
_tbtotales = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
if (_tbtotales.getRowCount()>0) { 
final int limittotales = _tbtotales.getRowCount()-1;
for (_i1 = 0; _i1 <= limittotales; _i1++) {
_tbtotales.setPosition(_i1);
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"Total "+_tbtotales.GetString("UNIDAD")," ",(short) (0),(short) (12))+" : "+_tbtotales.GetString("TotalArticulos")+mostCurrent._ut._crlf12 /*String*/ ;
 }
 };
if (_tbtotales.IsInitialized()) { 
_tbtotales.Close();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("871369571",Common.LastException(mostCurrent.activityBA).getMessage(),0);
if (_tbtotales.IsInitialized()) { 
_tbtotales.Close();
 };
 };
// Payment methods are added only when TIPO_VENTA is CON and there is at least one debit row or
// payment row. _imprimirfacturaformapago receives the text so far and returns it extended.
if (mostCurrent._tmpfactura.GetString("TIPO_VENTA").equals("CON") && (mostCurrent._tbfacturas_det_debitos.getRowCount()>0 || mostCurrent._tbcxcformaspago.getRowCount()>0)) { 
_rec = _imprimirfacturaformapago(_rec);
 };
 break;
}
;
// Gifts print for indices 1 to 4, the invoice profiles; PREVENTA at index 0 has no case. The query
// joins ARTICULOS on company and code only.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa /*int*/ ,mostCurrent._prm._perfilventap.PREVENTA /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ )) {
case 1:
case 2:
case 3:
case 4:
new SQL.CursorWrapper();
_sql = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_REGALIA, A.UNIDAD FROM FACTURAS_DET_REGALIA AS P, ARTICULOS A WHERE P.COD_CIA = A.COD_CIA ";
_sql = _sql+"  AND P.COD_ART = A.COD_ART ";
_sql = _sql+"  AND P.COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
_sql = _sql+"  AND P.RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
_sql = _sql+"  AND P.NUM_FACTURA = '"+mostCurrent._tmpfactura.GetString("NUM_FACTURA")+"' ";
SQL.CursorWrapper _tbregalia = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
if (_tbregalia.getRowCount()>0) { 
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"REGALIA AL CLIENTE"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"        -------------------------------------------------------         "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_rec = _rec+"        CODIGO     DESCRIPCION                             CANT         "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"        -------------------------------------------------------         "+mostCurrent._ut._crlf12 /*String*/ ;
final int limitregalia = _tbregalia.getRowCount()-1;
for (_i = 0; _i <= limitregalia; _i++) {
_tbregalia.setPosition(_i);
_descmax = _tbregalia.GetString("DESCRIPCION").replace("   -    "+_tbregalia.GetString("COD_ART"),"").toUpperCase();
// Gift rows have an 8-space indent, then code 8, description 34 and quantity 7, followed by the
// unit as stored.
_linea = "        "+mostCurrent._ut._align(mostCurrent.activityBA,_tbregalia.GetString("COD_ART")," ",(short) (0),(short) (8));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_descmax,(int) (0),(int) (34))," ",(short) (0),(short) (34));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbregalia.GetDouble("CANTIDAD_REGALIA"))," ",(short) (2),(short) (7));
_linea = _linea+" "+_tbregalia.GetString("UNIDAD");
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_rec = _rec+_linea+mostCurrent._ut._crlf12 /*String*/ ;
 }
;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"        -------------------------------------------------------         "+mostCurrent._ut._crlf12 /*String*/ ;
 };
if (_tbregalia.IsInitialized()) { 
_tbregalia.Close();
 };
 break;
}
;
// The promotions section is printed only when _calcula_iva_promos is false.
if (Common.Not(mostCurrent._starter._globalparametros._calcula_iva_promos)) { 
new SQL.CursorWrapper();
SQL.CursorWrapper _tbdetpromocion = new SQL.CursorWrapper();
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa /*int*/ ,mostCurrent._prm._perfilventap.PREVENTA /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ )) {
case 0:
if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")) {
 };
_sql = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION ";
_sql = _sql+"WHERE PROMOCION_ID IN ";
_sql = _sql+"( ";
_sql = _sql+"   SELECT PROMOCION_ID ";
_sql = _sql+"   FROM "+_pedidos_det_promocion+" ";
_sql = _sql+"   WHERE COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
_sql = _sql+"   AND RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
if (Common.Not((mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC") || mostCurrent._starter._globalparametros._cliente.equals("NUMAR PAN")))) { 
_sql = _sql+"   AND NUM_PED = '"+mostCurrent._tmpfactura.GetString("NUM_PED")+"' ";
 };
_sql = _sql+") ";
 break;
case 1:
case 2:
case 3:
case 4:
if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")) {
 };
_sql = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION ";
_sql = _sql+"WHERE PROMOCION_ID IN ";
_sql = _sql+"( ";
_sql = _sql+"   SELECT PROMOCION_ID ";
_sql = _sql+"   FROM FACTURAS_DET_PROMOCION ";
_sql = _sql+"   WHERE COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
_sql = _sql+"   AND RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
_sql = _sql+"   AND NUM_FACTURA = '"+mostCurrent._tmpfactura.GetString("NUM_FACTURA")+"' ";
_sql = _sql+") ";
 break;
}
;
SQL.CursorWrapper _tbpromociones = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
// When no promotion matches, nothing of the section prints, not even its header.
if (_tbpromociones.getRowCount()>0) { 
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"        -------------------------------------------------------         "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"PROMOCIONES APLICADAS"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"        -------------------------------------------------------         "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_rec = _rec+"        CODIGO     DESCRIPCION                             CANT         "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"        -------------------------------------------------------         "+mostCurrent._ut._crlf12 /*String*/ ;
final int limitpromos = _tbpromociones.getRowCount()-1;
// Each promotion prints its description, then its articles from a query built for that promotion.
for (_posicionpromo = 0; _posicionpromo <= limitpromos; _posicionpromo++) {
_tbpromociones.setPosition(_posicionpromo);
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa /*int*/ ,mostCurrent._prm._perfilventap.PREVENTA /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ )) {
case 0:
_sql = "SELECT \t\t P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD\t\t,p.CANTIDAD_ALTERNA, p.UNIDAD_ALTERNA, P.FACTOR_CONVERSION FROM "+_pedidos_det_promocion+" AS P, ARTICULOS AS A ";
_sql = _sql+"WHERE P.COD_CIA = A.COD_CIA ";
_sql = _sql+"  AND P.COD_ART = A.COD_ART ";
_sql = _sql+"  AND P.COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
_sql = _sql+"  AND P.RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
if (Common.Not((mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC") || mostCurrent._starter._globalparametros._cliente.equals("NUMAR PAN")))) { 
_sql = _sql+"  AND P.NUM_PED = '"+mostCurrent._tmpfactura.GetString("NUM_PED")+"' ";
 };
_sql = _sql+"  AND P.PROMOCION_ID = '"+_tbpromociones.GetString("PROMOCION_ID")+"' ";
 break;
case 1:
case 2:
case 3:
case 4:
_sql = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM FACTURAS_DET_PROMOCION AS P, ARTICULOS_CAMION AS A WHERE P.COD_CIA = A.COD_CIA ";
_sql = _sql+"  AND P.RUTA = A.RUTA ";
_sql = _sql+"  AND P.COD_ART = A.COD_ART ";
_sql = _sql+"  AND P.COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
_sql = _sql+"  AND P.RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
_sql = _sql+"  AND P.NUM_FACTURA = '"+mostCurrent._tmpfactura.GetString("NUM_FACTURA")+"' ";
_sql = _sql+"  AND P.PROMOCION_ID = '"+_tbpromociones.GetString("PROMOCION_ID")+"' ";
 break;
}
;
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_rec = _rec+"        "+_tbpromociones.GetString("DESCRIPCION")+mostCurrent._ut._crlf12 /*String*/ ;
_tbdetpromocion = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
final int limitarticulos = _tbdetpromocion.getRowCount()-1;
for (_i2 = 0; _i2 <= limitarticulos; _i2++) {
_tbdetpromocion.setPosition(_i2);
_descmax = _tbdetpromocion.GetString("DESCRIPCION").replace("   -    "+_tbdetpromocion.GetString("COD_ART"),"").toUpperCase();
if (mostCurrent._starter._globalparametros._cliente.toUpperCase().contains("NUMAR")) {
// For the client values checked here, rows go through _formateardetalle with an 8-space indent in
// front of the code.
_linea = ""+_formateardetalle("        "+_tbdetpromocion.GetString("COD_ART"),_descmax,(int) (18),(int) (38),(int) (2));
 }else {
_linea = "        "+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetpromocion.GetString("COD_ART")," ",(short) (0),(short) (8));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_descmax,(int) (0),(int) (34))," ",(short) (0),(short) (34));
 };
if (mostCurrent._starter._globalparametros._usa_max_min) { 
for (_i3 = 1; _i3 <= 2; _i3++) {
if (_i3==1) { 
if (_tbdetpromocion.GetDouble("CANTIDAD_ALTERNA")>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbdetpromocion.GetDouble("CANTIDAD_ALTERNA"))," ",(short) (2),(short) (6));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_tbdetpromocion.GetString("UNIDAD_ALTERNA"),(int) (0),(int) (3))," ",(short) (0),(short) (3));
 };
 }else {
// Promotion remainder: CANTIDAD_PROMOCION less the alternate part converted to main units. It is
// printed with up to three decimals when it is above zero.
_cantlicwimpuesto = _tbdetpromocion.GetDouble("CANTIDAD_PROMOCION")-_tbdetpromocion.GetDouble("CANTIDAD_ALTERNA")/_tbdetpromocion.GetDouble("FACTOR_CONVERSION");
if (_cantlicwimpuesto>0) { 
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_cantlicwimpuesto,(int) (1),(int) (3),(int) (0),false)," ",(short) (2),(short) (6));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_tbdetpromocion.GetString("UNIDAD"),(int) (0),(int) (3))," ",(short) (0),(short) (3));
 };
 };
 }
 }else {
// Without max/min units, the promotion quantity and the unit follow the description directly.
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbdetpromocion.GetDouble("CANTIDAD_PROMOCION"))," ",(short) (2),(short) (7));
_linea = _linea+" "+_tbdetpromocion.GetString("UNIDAD");
 };
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
_rec = _rec+_linea+mostCurrent._ut._crlf12 /*String*/ ;
 }
;
 }
;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"        -------------------------------------------------------         "+mostCurrent._ut._crlf12 /*String*/ ;
 };
if (_tbpromociones.IsInitialized()) { 
_tbpromociones.Close();
 };
if (_tbdetpromocion.IsInitialized()) { 
_tbdetpromocion.Close();
 };
 };
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"PEDIDO ANULADO"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"FACTURA ANULADA"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 };
// The signature area prints for every profile except PREVENTA. The client values checked here get
// it in PREVENTA too, with their own name-and-ID layout.
if (mostCurrent._ut._perfilventa /*int*/ !=mostCurrent._prm._perfilventap.PREVENTA /*int*/  || mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+" "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+" "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+" "+mostCurrent._ut._crlf12 /*String*/ ;
if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")) {
_rec = _rec+"------------------------------  --------------"+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"      NOMBRE DEL CLIENTE           # CEDULA   "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"RECIBI CONFORME_______________________________"+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"----------------------------------"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
// Credit sales ask for the customer's ID with the signature; anything else asks for the signature
// only.
if (mostCurrent._lbltipoventa._gettext().equals("CREDITO")) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"FIRMA Y CEDULA CLIENTE"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"FIRMA CLIENTE"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 };
if (mostCurrent._tmpfactura.GetString("OBSERVACION")!= null && (mostCurrent._tmpfactura.GetString("OBSERVACION")).equals("") == false) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+"Observacion: "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._tmpfactura.GetString("OBSERVACION")+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
 };
// Legal footer for the invoice profiles. The credit clause depends on the sale-type label, and the
// authorisation text depends on _hace_factura_electronica.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa /*int*/ ,mostCurrent._prm._perfilventap.VENTA_DIRECTA /*int*/ ,mostCurrent._prm._perfilventap.ENTREGA /*int*/ ,mostCurrent._prm._perfilventap.PREFACTURA /*int*/ ,mostCurrent._prm._perfilventap.TIQUETE /*int*/ )) {
case 0:
case 1:
case 2:
case 3:
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._fuentenormal2 /*String*/ ;
if (mostCurrent._lbltipoventa._gettext().equals("CREDITO")) { 
_rec = _rec+"DE CONFORMIDAD CON EL ARTICULO 460 DEL CODIGO DE COMERCIO, ESTA FACTURA "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"CONSTITUYE TITULO EJECUTIVO CON RENUNCIA DE REQUERIMIENTOS Y DOMICILIO. "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"CREDITO DEBIDAMENTE AUTORIZADO, DESPUES DE 30 DIAS DE SU VENCIMIENTO    "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"DEVENGARA INTERESES DEL 3%. RECLAMOS Y DEVOLUCIONES DEBEN HACERSE ANTES "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"DE TRES DIAS."+mostCurrent._ut._crlf12 /*String*/ ;
 };
if (mostCurrent._starter._globalparametros._hace_factura_electronica) { 
_rec = _rec+"            Autorizado mediante resoluci\u00f3n N\u00b0 DGT-R-033-2019            "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"                      del 20-06-2019 de la D.G.T.D                      "+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+"  Autorizado mediante resoluci\u00f3n No.11-97 del 12/08/1997 de la D.G.T.D  "+mostCurrent._ut._crlf12 /*String*/ ;
 };
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
 break;
}
;
// Orders carry a notice that prices on the final invoice may differ.
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"   LOS PRECIOS DE LOS ARTICULOS PUEDEN VARIAR   "+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+"      SIN PREVIO AVISO EN LA FACTURA FINAL      "+mostCurrent._ut._crlf12 /*String*/ ;
 };
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
// Footer text of 48 characters or fewer goes through align at width 48; longer text is appended as
// is.
if ((mostCurrent._starter._globalparametros._pie_documento).equals("") == false) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
if (mostCurrent._starter._globalparametros._pie_documento.length()<=48) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._pie_documento," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._starter._globalparametros._pie_documento+mostCurrent._ut._crlf12 /*String*/ ;
 };
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12 /*String*/ ;
 };
// The exchange rate line is skipped for one client value and whenever the rate is not above zero.
if (mostCurrent._starter._globalparametros._cliente.equals("JACKS") == false && mostCurrent._ut._tipocambio(mostCurrent.activityBA)>0) { 
_rec = _rec+mostCurrent._ut._fuentetitulo3 /*String*/ ;
_rec = _rec+"Tipo Cambio c"+BA.NumberToString(mostCurrent._ut._tipocambio(mostCurrent.activityBA))+mostCurrent._ut._crlf12 /*String*/ ;
 };
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (_tipoimpresion.equals("NULA")) { 
_rec = _rec+mostCurrent._ut._fuentetitulo1 /*String*/ ;
if (mostCurrent._ut._perfilventa /*int*/ ==mostCurrent._prm._perfilventap.PREVENTA /*int*/ ) { 
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"PEDIDO ANULADO"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 }else {
_rec = _rec+mostCurrent._ut._align(mostCurrent.activityBA,"FACTURA ANULADA"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12 /*String*/ ;
 };
 };
 };
// Three line breaks close each document before the next one begins.
_rec = _rec+mostCurrent._ut._fuentenormal /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
_rec = _rec+mostCurrent._ut._crlf12 /*String*/ ;
 }
;
// Any non-empty error has already returned early, so the message is empty here. The accumulated
// text is passed to _imprimirfacturafin, and its result becomes the return value.
return _errormensaje.equals("") ? _imprimirfacturafin(_rec) : _errormensaje;
}
public static String  _imprimirfacturafin(String _fact) throws Exception{
		try {
// The "NULA" print type leaves the header status untouched but still prints and counts lines
// below.
if ((_tipoimpresion).equals("NULA") == false) { 
// Update the header of the order or of the invoice, depending on the sales profile
switch (BA.switchObjectToInt((mostCurrent._ut._perfilventa),(mostCurrent._prm._perfilventap.PREVENTA),(mostCurrent._prm._perfilventap.VENTA_DIRECTA),(mostCurrent._prm._perfilventap.TIQUETE),(mostCurrent._prm._perfilventap.ENTREGA),(mostCurrent._prm._perfilventap.PREFACTURA))) {
// Case 0 is PREVENTA, which stores an order, so it updates PEDIDOS_ENC. The other four profiles
// update FACTURAS_ENC.
case 0: {
mostCurrent._starter._sql1.ExecNonQuery("UPDATE PEDIDOS_ENC SET ESTADO = 'A', ENVIADO = 0 WHERE NUM_PED = '"+_numfactura+"' ");
 break; }
case 1: 
case 2: 
case 3: 
case 4: {
mostCurrent._starter._sql1.ExecNonQuery("UPDATE FACTURAS_ENC SET ESTADO = 'A', ENVIADO = 0 WHERE NUM_FACTURA = '"+_numfactura+"' ");
 break; }
default: {
mostCurrent._starter._sql1.ExecNonQuery("");
 break; }
}
;
 };
String _result = mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_fact);
// Reset before printing so a failed print leaves the count at zero rather than a previous
// document's count.
_conteo_lineas = 0;
// Count the printed lines only when printing returned an empty string
if ((_result).equals("")) { 
stringfunctions _stringfunctions = new stringfunctions();
_stringfunctions._initialize(processBA);
// Lines are counted as the pieces of _fact split on _crlf12.
_conteo_lineas = _stringfunctions._split(_fact,mostCurrent._ut._crlf12).getSize();
 };
// An empty string means success. Any exception returns its message instead, so callers compare the
// result with "".
return "";
		} catch (Exception e) {
			processBA.setLastException(e);
			return Common.LastException(mostCurrent.activityBA).getMessage();
		}
}
/**
 * Appends the debit and payment sections to _fact and returns the extended text.
 */
public static String  _imprimirfacturaformapago(String _fact) throws Exception{
		double _totalabono = 0;

_fact = _fact+mostCurrent._ut._fuentenormal+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12;
// The debit section, including its total, is printed only when debit rows exist.
if (mostCurrent._tbfacturas_det_debitos.getRowCount()>0) { 
_fact = _fact+mostCurrent._ut._fuentetitulo3;
_fact = _fact+mostCurrent._ut._align(mostCurrent.activityBA,"DOCUMENTOS DE DEBITO"," ",(short)(1),(short)(48))+mostCurrent._ut._crlf12;
_fact = _fact+mostCurrent._ut._fuentenormal;
_fact = _fact+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_fact = _fact+mostCurrent._ut._fuentenormal2;
_fact = _fact+" TIPO DOCUMENTO #     SALDO ANT.          ABONO     SALDO ACT. ESTADO   "+mostCurrent._ut._crlf12;
_fact = _fact+mostCurrent._ut._fuentenormal;
_fact = _fact+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_totalabono = 0;
{
final int step = 1;
// An empty cursor gives a limit of -1, so the loop body never runs.
final int limit = (int) (mostCurrent._tbfacturas_det_debitos.getRowCount()-1);
int _r = 0 ;
for (;_r <= limit ;_r = _r + step ) {
mostCurrent._tbfacturas_det_debitos.setPosition(_r);
_fact = _fact+mostCurrent._ut._fuentenormal2;
// Each debit is printed as fully paid. MONTO_DEBITO appears as both the previous balance and the
// payment, the current balance is 0, and the status is CANCELA. For example, 1234.5 prints as
// 1,234.50 in a 13-wide field.
_fact = _fact+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbfacturas_det_debitos.GetString("COD_TIPO_DOCUMENTO_DEBITO")," ",(short)(2),(short)(5))+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbfacturas_det_debitos.GetString("NUM_DOCUMENTO_DEBITO")," ",(short)(2),(short)(11))+" c"+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tbfacturas_det_debitos.GetDouble("MONTO_DEBITO")),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True),BA.ObjectToString(" "),(short)(2),(short)(13))+" "+"c"+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tbfacturas_det_debitos.GetDouble("MONTO_DEBITO")),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True),BA.ObjectToString(" "),(short)(2),(short)(13))+" "+"c"+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,(int) (0)),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True),BA.ObjectToString(" "),(short)(2),(short)(13))+" "+"CANCELA"+mostCurrent._ut._crlf12;
_totalabono += mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tbfacturas_det_debitos.GetDouble("MONTO_DEBITO"));
 }
};
_fact = _fact+mostCurrent._ut._fuentenormal;
_fact = _fact+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
// The total uses 0 minimum integer digits, unlike the rows, so a total below 1 has no leading
// zero.
_fact = _fact+mostCurrent._ut._fuentenormal2+"    TOTAL DEBITOS c"+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_totalabono,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True),BA.ObjectToString(" "),(short)(2),(short)(13))+mostCurrent._ut._crlf12;
_fact = _fact+mostCurrent._ut._fuentenormal;
_fact = _fact+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_fact = _fact+mostCurrent._ut._fuentenormal+mostCurrent._ut._crlf12;
 };
_fact = _fact+mostCurrent._ut._fuentetitulo3;
_fact = _fact+mostCurrent._ut._align(mostCurrent.activityBA,"FORMAS DE PAGO"," ",(short)(1),(short)(48))+mostCurrent._ut._crlf12;
_fact = _fact+mostCurrent._ut._fuentenormal;
_fact = _fact+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_fact = _fact+mostCurrent._ut._fuentenormal2;
_fact = _fact+"FORMA PAGO         MONTO PAGO BANCO         FORMA PAGO #      FECHA     "+mostCurrent._ut._crlf12;
_fact = _fact+mostCurrent._ut._fuentenormal;
_fact = _fact+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_fact = _fact+mostCurrent._ut._fuentenormal2;
{
final int step = 1;
final int limit = (int) (mostCurrent._tbcxcformaspago.getRowCount()-1);
int _r = 0 ;
for (;_r <= limit ;_r = _r + step ) {
mostCurrent._tbcxcformaspago.setPosition(_r);
// Currency of this payment, for its printed symbol
mostCurrent._tbmonedasdestino = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select * from Monedas where Moneda = '"+mostCurrent._tbcxcformaspago.GetString("Moneda")+"' "));
// The payment's Moneda needs a row in Monedas. This read has no catch, unlike the columns that
// follow.
mostCurrent._tbmonedasdestino.setPosition((int) (0));
// Text is cut to 12 characters and padded to 13, so at least one space always separates it from
// the next field.
_fact = _fact+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,mostCurrent._tbcxcformaspago.GetString("FORMA_PAGO"),(int) (0),(int) (12))," ",(short)(0),(short)(13))+" "+mostCurrent._tbmonedasdestino.GetString("SimboloImpreso")+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tbcxcformaspago.GetDouble("MONTO")),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True),BA.ObjectToString(" "),(short)(2),(short)(14));
// Missing optional columns are printed as "----"
try {
_fact = _fact+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,mostCurrent._tbcxcformaspago.GetString("BANCO"),(int) (0),(int) (12))," ",(short)(0),(short)(13));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_fact = _fact+" "+mostCurrent._ut._align(mostCurrent.activityBA,"----"," ",(short)(1),(short)(13));
 };
try {
_fact = _fact+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,mostCurrent._tbcxcformaspago.GetString("NUM_FORMA_PAGO"),(int) (0),(int) (16))," ",(short)(0),(short)(17));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_fact = _fact+" "+mostCurrent._ut._align(mostCurrent.activityBA,"----"," ",(short)(1),(short)(17));
 };
try {
// The date is not cut or padded because it is the last field on the line.
_fact = _fact+" "+mostCurrent._tbcxcformaspago.GetString("FECHA_FORMA_PAGO").toUpperCase();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_fact = _fact+" "+mostCurrent._ut._align(mostCurrent.activityBA,"----"," ",(short)(1),(short)(10));
 };
_fact = _fact+mostCurrent._ut._crlf12;
 }
};
// Ends in the normal font so any text appended after this section is not printed in the smaller
// font.
_fact = _fact+mostCurrent._ut._fuentenormal;
_fact = _fact+mostCurrent._ut._crlf12;
return _fact;
}

    /**
     * Builds the text of every document in _tmpfactura, sends it to the printer
     * and marks the document as printed. Returns "" on success or the error text.
     */
    public static String _imprimirfacturawoosim() throws Exception {
        new stringfunctions()._initialize(processBA);
        // A non-empty result from opening the port hides the progress dialog and is returned at
        // once. No text is built and no status is changed.
        String error = ut._abrirpuertoimpresion(mostCurrent.activityBA);
        if (!error.equals("")) {
            Common.ProgressDialogHide();
            return error;
        }
        // The bound is the row count minus one. A cursor with 3 rows gives 2 and the loop visits
        // rows 0 to 2. An empty cursor skips the loop, yet the status update and the print call
        // below still run with an empty document.
        int lastInvoiceRow = mostCurrent._tmpfactura.getRowCount() - 1;
        SQL.CursorWrapper promotions = null;
        String document = "";
        String lastPromotionGroup = "";
        int promotionsApart = 0;
        // Every row of _tmpfactura is appended to the same document string, so one print call
        // sends them all. lastPromotionGroup and promotionsApart carry values from one row to the
        // next.
        for (int invoiceRow = 0; invoiceRow <= lastInvoiceRow; invoiceRow++) {
            mostCurrent._tmpfactura.setPosition(invoiceRow);
            int profile = ut._perfilventa;
            boolean splitOrders = starter._globalparametros._cliente.equals("CLIENTE BETA NIC")
                    || starter._globalparametros._cliente.equals("CLIENTE BETA PAN");
            boolean invoiceProfile = profile == prm._perfilventap.VENTA_DIRECTA
                    || profile == prm._perfilventap.TIQUETE
                    || profile == prm._perfilventap.ENTREGA
                    || profile == prm._perfilventap.PREFACTURA;
            // Orders split into several documents are read through their split tables
            if (splitOrders) {
                // _pedidos_det is replaced only for split orders. Otherwise the PREVENTA detail
                // query uses whatever the static field already holds. The text is a parenthesised
                // subquery so it can follow FROM with an alias.
                _pedidos_det = "\n                    (\n                        select \n                               e.COD_CIA, e.RUTA, IFNULL(esp.NUM_PED_SPLIT,e.NUM_PED) NUM_PED, d.COD_ART, d.UNIDAD, d.CANTIDAD, d.CANTIDAD_BONIFICADA, d.PRECIO, d.PORCENTAJE_DESC,d.SUBTOTAL, d.DESCUENTO, d.IMPUESTO, d.TOTAL, d.NUM_LINEA, d.ENVIADO, d.NUM_CIERRE, d.PROCESADO_CONECTOR, d.AGRUPACION_ALTERNA, d.SUBTOTAL_GRAVADO, d.SUBTOTAL_EXENTO, d.SUBTOTAL_EXONERADO, d.COD_ART_REFERENCIA, d.UNIDAD_DEFAULT, d.CANTIDAD_DEFAULT, d.UNIDAD_ALTERNA, d.CANTIDAD_ALTERNA, d.FACTOR_CONVERSION, d.ConteoModificaciones, '' GroupNamePromotionalDym, d.TARIFA_IVA\n                          from PEDIDOS_ENC e\n                         INNER JOIN PEDIDOS_DET d\n                            on e.COD_CIA = d.COD_CIA\n                           and e.RUTA = d.RUTA\n                           and e.NUM_PED = d.NUM_PED\n                          LEFT OUTER join PEDIDOS_DET_SPLIT esp\n                            on d.COD_CIA = esp.COD_CIA\n                           and d.RUTA = esp.RUTA\n                           and d.NUM_PED = esp.NUM_PED\n                           and d.COD_ART = esp.COD_ART\n                         where esp.NUM_PED_SPLIT = '"
                        + Common.SmartStringFormatter("", mostCurrent._tmpfactura.GetString("NUM_PED"))
                        + "'\n\t\t\t\t\t)\n\t        ";
                // This mirrors _pedidos_det for promotion lines. The split join also matches on
                // PROMOCION_ID, so one article under two promotions maps to two split rows.
                _pedidos_det_promocion = "\n                    (\n                        select \n                               e.COD_CIA, e.RUTA, IFNULL(esp.NUM_PED_SPLIT,e.NUM_PED) NUM_PED, d.COD_ART, d.PROMOCION_ID, d.CANTIDAD_PROMOCION_SUGERIDA, d.CANTIDAD_PROMOCION, d.ENVIADO, d.NUM_CIERRE, d.PROCESADO_CONECTOR, d.AGRUPACION_ALTERNA, d.ConteoModificaciones, d.UNIDAD, d.PRIORIDAD, d.SEL, d.FACTOR_CONVERSION, d.DescPromo, d.COCIENTE, d.UNIDAD_DEFAULT, d.CANTIDAD_DEFAULT, d.UNIDAD_ALTERNA, d.CANTIDAD_ALTERNA\n                          from PEDIDOS_ENC e\n                         INNER JOIN PEDIDOS_DET_PROMOCION d\n                            on e.COD_CIA = d.COD_CIA\n                           and e.RUTA = d.RUTA\n                           and e.NUM_PED = d.NUM_PED\n                          LEFT OUTER join PEDIDOS_DET_PROMOCION_SPLIT esp\n                            on d.COD_CIA = esp.COD_CIA\n                           and d.RUTA = esp.RUTA\n                           and d.NUM_PED = esp.NUM_PED\n                           and d.COD_ART = esp.COD_ART\n                           and d.PROMOCION_ID = esp.PROMOCION_ID\n                         where esp.NUM_PED_SPLIT = '"
                        + Common.SmartStringFormatter("", mostCurrent._tmpfactura.GetString("NUM_PED"))
                        + "'\n\t\t\t\t\t)\n\t        ";
            }
            // With more than one row, a rule and two line feeds come before every document,
            // including the first.
            if (mostCurrent._tmpfactura.getRowCount() > 1) {
                document = document + ut._fuentetitulo1 + "------------------------------------------------" + ut._crlf10
                        + ut._crlf10 + ut._crlf10;
            }

            // Company header
            String doc = document + ut._fuentetitulo1
                    + ut._align(mostCurrent.activityBA, starter._globalparametros._nombre_cia1, " ", (short) 1, (short) 48)
                    + ut._crlf10;
            if (!starter._globalparametros._nombre_cia2.trim().equals("")) {
                doc = doc + ut._fuentetitulo3
                        + ut._align(mostCurrent.activityBA, starter._globalparametros._nombre_cia2, " ", (short) 1, (short) 48)
                        + ut._crlf10;
            }
            doc = doc + ut._fuentetitulo3;
            // An identity number longer than 9 characters gets the "Cédula Jurídica" label. A
            // 10-character value is labelled jurídica, and a 9-character one only "Cédula".
            if (starter._globalparametros._cedula_juridica.length() > 9) {
                doc = doc + ut._align(mostCurrent.activityBA,
                        "C\u00e9dula Jur\u00eddica " + starter._globalparametros._cedula_juridica, " ", (short) 1,
                        (short) 48) + ut._crlf10;
            } else {
                doc = doc + ut._align(mostCurrent.activityBA, "C\u00e9dula " + starter._globalparametros._cedula_juridica,
                        " ", (short) 1, (short) 48) + ut._crlf10;
            }
            if (!starter._globalparametros._imprimirautorizaciondgi.equals("")) {
                doc = doc + ut._align(mostCurrent.activityBA,
                        "Autorizacion DGI " + starter._globalparametros._imprimirautorizaciondgi, " ", (short) 1,
                        (short) 48) + ut._crlf10;
            }
            doc = doc + ut._align(mostCurrent.activityBA, starter._globalparametros._direccion_cia1, " ", (short) 1,
                    (short) 48) + ut._crlf10;
            if (!starter._globalparametros._direccion_cia2.trim().equals("")) {
                doc = doc + ut._align(mostCurrent.activityBA, starter._globalparametros._direccion_cia2, " ", (short) 1,
                        (short) 48) + ut._crlf10;
            }
            doc = doc + ut._fuentetitulo3;
            if (starter._globalparametros._telefono_cia.length() > 0 && starter._globalparametros._fax_cia.length() > 0) {
                doc = doc + ut._align(mostCurrent.activityBA,
                        "Tel. " + starter._globalparametros._telefono_cia + "   Fax " + starter._globalparametros._fax_cia,
                        " ", (short) 1, (short) 48) + ut._crlf10;
            } else if (starter._globalparametros._telefono_cia.length() > 0) {
                doc = doc + ut._align(mostCurrent.activityBA, "Tel. " + starter._globalparametros._telefono_cia, " ",
                        (short) 1, (short) 48) + ut._crlf10;
            } else if (starter._globalparametros._fax_cia.length() > 0) {
                doc = doc + ut._align(mostCurrent.activityBA, "Fax " + starter._globalparametros._fax_cia, " ", (short) 1,
                        (short) 48) + ut._crlf10;
            }
            // The outer test trims, but the split branch prints the untrimmed values.
            if (!starter._globalparametros._email.trim().equals("") || !starter._globalparametros._web.trim().equals("")) {
                // Web and email are joined with one space, and the space counts toward the limit.
                // A 20-character site and a 30-character email give 51, so they go on two lines
                // with email first.
                String webAndEmail = starter._globalparametros._web.trim() + " " + starter._globalparametros._email.trim();
                if (webAndEmail.length() < 48) {
                    if (!webAndEmail.equals("")) {
                        doc = doc + ut._align(mostCurrent.activityBA, webAndEmail, " ", (short) 1, (short) 48) + ut._crlf10;
                    }
                } else {
                    // Too long for one line: email and web on separate lines
                    if (!starter._globalparametros._email.trim().equals("")) {
                        doc = doc + ut._align(mostCurrent.activityBA, starter._globalparametros._email, " ", (short) 1,
                                (short) 48) + ut._crlf10;
                    }
                    if (!starter._globalparametros._web.trim().equals("")) {
                        doc = doc + ut._align(mostCurrent.activityBA, starter._globalparametros._web, " ", (short) 1,
                                (short) 48) + ut._crlf10;
                    }
                }
            }
            doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;

            // Document title; "apart" tells whether promotions are printed on a separate slip
            String title;
            int apart;
            // BA.switchObjectToInt returns the index of the first value equal to profile, or -1.
            // Here 0 is PREVENTA, 1 VENTA_DIRECTA, 2 ENTREGA, 3 PREFACTURA and 4 TIQUETE. The
            // other switches list these profiles in different orders.
            switch (BA.switchObjectToInt(profile, prm._perfilventap.PREVENTA, prm._perfilventap.VENTA_DIRECTA,
                    prm._perfilventap.ENTREGA, prm._perfilventap.PREFACTURA, prm._perfilventap.TIQUETE)) {
                case 0:
                    title = "PEDIDO # " + mostCurrent._tmpfactura.GetString("NUM_PED");
                    apart = 0;
                    break;
                case 1:
                case 2:
                case 3:
                    // Only "CLIENTE ALFA" sets apart to 1 for VENTA_DIRECTA, ENTREGA and
                    // PREFACTURA. Its promotions then go on a separate slip, and this document
                    // shows only a notice.
                    if (starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                        title = "COMPROBANTE # " + mostCurrent._tmpfactura.GetString("NUM_FACTURA");
                        apart = 1;
                    } else {
                        if (starter._globalcliente._tipo_doc_electronico.equals("Tiquete")) {
                            title = "TIQUETE # " + mostCurrent._tmpfactura.GetString("NUM_FACTURA");
                        } else {
                            title = "FACTURA # " + mostCurrent._tmpfactura.GetString("NUM_FACTURA");
                        }
                        apart = 0;
                    }
                    break;
                case 4:
                    title = "TIQUETE # " + mostCurrent._tmpfactura.GetString("NUM_FACTURA");
                    apart = 0;
                    break;
                // For a profile not in the list, the title is empty and apart keeps the value from
                // the previous document, or 0 on the first one.
                default:
                    title = "";
                    apart = promotionsApart;
                    break;
            }
            doc = doc + ut._fuentetitulo1;
            // The copy number is the configured total minus _numcopias plus one. With 3 copies
            // configured, _numcopias 3 prints "COPIA 1" and _numcopias 1 prints "COPIA 3". Contado
            // and credito use separate totals.
            if (_tipoimpresion.equals("COPIA")) {
                if (mostCurrent._lbltipoventa._gettext().equals("CONTADO")) {
                    doc = doc + ut._align(mostCurrent.activityBA,
                            title + "    " + mostCurrent._lbltipoventa._gettext() + "    " + _tipoimpresion + " "
                            + BA.NumberToString(starter._globalparametros._num_copias_fact_contado - _numcopias + 1),
                            " ", (short) 1, (short) 48) + ut._crlf10;
                } else {
                    doc = doc + ut._align(mostCurrent.activityBA,
                            title + "    " + mostCurrent._lbltipoventa._gettext() + "    " + _tipoimpresion + " "
                            + BA.NumberToString(starter._globalparametros._num_copias_fact_credito - _numcopias + 1),
                            " ", (short) 1, (short) 48) + ut._crlf10;
                }
            } else if (starter._globalparametros._cliente.equals("CLIENTE ALFA") && _tipoimpresion.equals("REIMPRESION")) {
                doc = doc + ut._align(mostCurrent.activityBA,
                        title + "    " + mostCurrent._lbltipoventa._gettext() + "    COPIA", " ", (short) 1, (short) 48)
                        + ut._crlf10;
            } else {
                doc = doc + ut._align(mostCurrent.activityBA,
                        title + "    " + mostCurrent._lbltipoventa._gettext() + "    " + _tipoimpresion, " ", (short) 1,
                        (short) 48) + ut._crlf10;
            }

            // Electronic invoice data
            int electronicCase = BA.switchObjectToInt(profile, prm._perfilventap.VENTA_DIRECTA,
                    prm._perfilventap.ENTREGA, prm._perfilventap.TIQUETE, prm._perfilventap.PREVENTA);
            if (electronicCase == 0 || electronicCase == 1 || electronicCase == 2) {
                if (starter._globalparametros._hace_factura_electronica) {
                    doc = doc + ut._fuentenormal;
                    if (starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                        if (starter._globalcliente._tipo_doc_electronico.equals("Tiquete")) {
                            doc = doc + "Tiq. DGT# " + mostCurrent._tmpfactura.GetString("DGTConsecutivo") + ut._crlf10;
                        } else {
                            doc = doc + "Fact DGT# " + mostCurrent._tmpfactura.GetString("DGTConsecutivo") + ut._crlf10;
                        }
                    } else {
                        doc = doc + "DGT# " + mostCurrent._tmpfactura.GetString("DGTConsecutivo") + ut._crlf10;
                    }
                    doc = doc + ut._fuentenormal;
                    if (starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                        doc = doc + "Clave:" + mostCurrent._tmpfactura.GetString("DGTClaveNumerica") + ut._crlf10;
                    } else {
                        doc = doc + mostCurrent._tmpfactura.GetString("DGTClaveNumerica") + ut._crlf10;
                    }
                }
            } else if (electronicCase == 3) {
                // For PREVENTA the alisto notice is printed only when ut._cbool of
                // PuedeAlistarPedido is true.
                if (ut._cbool(mostCurrent.activityBA, mostCurrent._tmpfactura.GetInt("PuedeAlistarPedido"))) {
                    doc = doc + ut._fuentetitulo3 + ut._align(mostCurrent.activityBA,
                            "Pedido se indic\u00f3 para alisto en la empresa", " ", (short) 0, (short) 48) + ut._crlf10;
                }
            }
            doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
            // switchObjectToInt gives 0 only when the client is "CLIENTE GAMA". That client gets
            // _fuentetitulo2 for detail text, and every other client gets _fuentetitulo3.
            String detailFont = BA.switchObjectToInt(starter._globalparametros._cliente, "CLIENTE GAMA") != 0
                    ? ut._fuentetitulo3 : ut._fuentetitulo2;

            // Dates, route and sellers
            doc = doc + detailFont;
            // FECHA goes through ticks and back, so it always prints as dd-MM-yyyy HH:mm:ss
            // whatever its stored form.
            doc = doc + "Fecha: " + ut._formatticktofecha(mostCurrent.activityBA,
                    ut._formatfechatotick(mostCurrent.activityBA, mostCurrent._tmpfactura.GetString("FECHA")),
                    "dd-MM-yyyy HH:mm:ss") + ut._crlf10;
            // The due date is printed only for CREDITO documents that are not PREVENTA and have a
            // non-empty FECHA_VENCIMIENTO. "CLIENTE ALFA" also prints the credit days when credit
            // is approved.
            if (profile != prm._perfilventap.PREVENTA
                    && mostCurrent._lbltipoventa._gettext().equals("CREDITO")
                    && !mostCurrent._tmpfactura.GetString("FECHA_VENCIMIENTO").equals("")) {
                String dueDate = ut._formatticktofecha(mostCurrent.activityBA,
                        ut._formatfechatotick(mostCurrent.activityBA, mostCurrent._tmpfactura.GetString("FECHA_VENCIMIENTO")),
                        "dd-MM-yyyy");
                doc = doc + "Vence: " + dueDate + ut._crlf10;
                if (starter._globalparametros._cliente.equals("CLIENTE ALFA") && starter._globalcliente._credito_aprobado) {
                    doc = doc + "Plazo: " + BA.NumberToString(starter._globalcliente._dias_credito) + " d\u00edas"
                            + ut._crlf10;
                }
            }
            if (starter._globalparametros._imprimir_ruta) {
                doc = doc + "Ruta: " + starter._globalcliente._ruta + " - "
                        + mostCurrent._tmpfactura.GetString("DESCRIPCION_RUTA") + ut._crlf10;
            }
            if (!starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                doc = doc + "Vendedor: " + mostCurrent._tmpfactura.GetString("COD_VENDEDOR") + " - "
                        + mostCurrent._tmpfactura.GetString("VENDEDOR") + ut._crlf10;
                // Comparing against one value, a result of 0 means profile equals ENTREGA. Only
                // delivery documents print the deliverer and the originating order.
                if (BA.switchObjectToInt(profile, Integer.valueOf(prm._perfilventap.ENTREGA)) == 0) {
                    doc = doc + "Entregador: " + mostCurrent._tmpfactura.GetString("COD_ENTREGADOR") + " - "
                            + mostCurrent._tmpfactura.GetString("ENTREGADOR") + ut._crlf10;
                    doc = doc + ut._fuentenormal2 + "Pedido Origen: " + mostCurrent._tmpfactura.GetString("NUM_PED")
                            + ut._crlf10;
                }
            } else {
                // A failure reading USR_EMAIL is logged and the seller line is left out. The rest
                // of the document is still built.
                try {
                    if (ut._hace_entrega.equals("S")
                            && mostCurrent._tmpfactura.GetString("USR_EMAIL") != null
                            && !mostCurrent._tmpfactura.GetString("USR_EMAIL").equals("")) {
                        doc = doc + "Vendedor: " + mostCurrent._tmpfactura.GetString("USR_EMAIL") + ut._crlf10;
                    }
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.LogImpl("871696633",
                            BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                }
            }

            // Customer data
            if (starter._globalparametros._imprimirnombreclientepequeno) {
                doc = doc + ut._fuentetitulo3;
            } else {
                doc = doc + ut._fuentetitulo1;
            }
            if (starter._globalparametros._comportamiento_como_jacks
                    && !starter._globalcliente._getnombre_fantasia().equals("")) {
                doc = doc + "Nombre F: " + starter._globalcliente._getnombre_fantasia().toUpperCase() + ut._crlf10;
            }
            doc = doc + "Cliente: " + starter._globalcliente._no_cliente + " - "
                    + starter._globalcliente._getnombre().toUpperCase() + ut._crlf10;
            if (starter._globalcliente._cedula_cliente != null
                    && !starter._globalcliente._cedula_cliente.trim().equals("")) {
                // Split-order clients label the identity number "RUC #" and all others "Cedula".
                // The line is left out when the number is null or blank.
                if (!splitOrders) {
                    doc = doc + "Cedula: " + starter._globalcliente._cedula_cliente + ut._crlf10;
                } else {
                    doc = doc + "RUC #     : " + starter._globalcliente._cedula_cliente + ut._crlf10;
                }
            }
            doc = doc + ut._fuentetitulo3;
            if (starter._globalparametros._imprimir_tipo_cliente) {
                doc = doc + "Tipo Clte.: " + starter._globalcliente._gettipo_cliente() + ut._crlf10;
            }
            try {
                if (ut._cbool(mostCurrent.activityBA, mostCurrent._tmpfactura.GetString("CLIENTE_EXONERADO"))) {
                    doc = doc + "Cliente Exonerado" + ut._crlf10;
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("871696677", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            }
            doc = doc + ut._fuentenormal;
            // A non-empty _midirelect replaces the customer's stored address on the printed
            // document.
            String address = (_midirelect != null && !_midirelect.equals("")) ? _midirelect
                    : starter._globalcliente._direccion;
            doc = doc + "Direcci\u00f3n: " + address + ut._crlf10;
            doc = doc + "Tel\u00e9fono: " + starter._globalcliente._telefono + ut._crlf10;
            if (starter._globalcliente._encargado != null && !starter._globalcliente._encargado.trim().equals("")) {
                doc = doc + "Encargado: " + starter._globalcliente._encargado + ut._crlf10;
            }
            try {
                if (starter._globalparametros._nombre_bodeguero_fac
                        && mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO") != null
                        && !mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO").equals("")) {
                    doc = doc + "Recibe: " + mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO") + ut._crlf10;
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("871696706", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            }
            if (starter._globalparametros._cliente.equals("CLIENTE ALFA") && starter._globalcliente._email != null
                    && !starter._globalcliente._email.trim().equals("")) {
                doc = doc + "Email: " + starter._globalcliente._email + ut._crlf10;
            }
            try {
                // The order line is skipped when NUM_ORDEN is null, empty, the literal text
                // "null", or equal to NUM_PED. An order number of "P12" on order "P12" prints
                // nothing.
                if (mostCurrent._tmpfactura.GetString("NUM_ORDEN") != null
                        && !mostCurrent._tmpfactura.GetString("NUM_ORDEN").equals("")
                        && !mostCurrent._tmpfactura.GetString("NUM_ORDEN").equals("null")
                        && !mostCurrent._tmpfactura.GetString("NUM_ORDEN")
                        .equals(mostCurrent._tmpfactura.GetString("NUM_PED"))) {
                    doc = doc + "Orden # " + mostCurrent._tmpfactura.GetString("NUM_ORDEN") + ut._crlf10;
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("871696726",
                        "NUM_ORDEN: " + Common.LastException(mostCurrent.activityBA).getMessage(), -65536);
            }
            // activityCode is "" on null, on "null", on an empty value or on a read failure. The
            // "Actividad Económica #" line is printed in every case.
            String activityCode;
            try {
                if (mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA") != null
                        && !mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA").equals("null")
                        && !mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA").equals("")) {
                    activityCode = mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA");
                } else {
                    activityCode = "";
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("871696740",
                        "CODIGO_ACTIVIDAD_ECONOMICA: " + Common.LastException(mostCurrent.activityBA).getMessage(),
                        -65536);
                activityCode = "";
            }
            doc = doc + "Actividad Econ\u00f3mica # " + activityCode + ut._crlf10;
            doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;

            // Detail header
            if (invoiceProfile) {
                if (!starter._globalparametros._imprimir_fact_doble_linea) {
                    doc = doc + ut._fuentenormal2
                            + "CODIGO     DESCRIPCION                            CANT         MONTO  IV" + ut._crlf10;
                } else {
                    doc = doc + detailFont + "C\u00f3digo     Descripci\u00f3n                          " + ut._crlf10;
                    doc = doc + ut._fuentetitulo1 + "   Cantidad      Precio   Desc         Monto  IV" + ut._crlf10;
                }
            }
            if (profile == prm._perfilventap.PREVENTA) {
                if (!starter._globalparametros._imprimir_pedido_doble_linea) {
                    doc = doc + ut._fuentenormal2
                            + "CODIGO     DESCRIPCION                            CANT         MONTO  IV" + ut._crlf10;
                } else {
                    doc = doc + detailFont + "C\u00f3digo     Descripci\u00f3n                          " + ut._crlf10;
                    doc = doc + ut._fuentetitulo1 + "   Cantidad      Precio   Desc         Monto  IV" + ut._crlf10;
                }
            }
            doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;

            // Detail lines
            String detailQuery;
            switch (BA.switchObjectToInt(profile, prm._perfilventap.PREVENTA, prm._perfilventap.VENTA_DIRECTA,
                    prm._perfilventap.TIQUETE, prm._perfilventap.ENTREGA, prm._perfilventap.PREFACTURA)) {
                case 0:
                    detailQuery = "SELECT dp.*, a.Descripcion, a.GRAVADO FROM " + _pedidos_det + " as dp, ARTICULOS as a "
                            + "WHERE dp.COD_CIA = a.COD_CIA "
                            + "  AND dp.COD_ART = a.COD_ART "
                            + "  AND dp.COD_CIA = '" + starter._globalcliente._cod_cia + "' "
                            + "  AND dp.RUTA = '" + starter._globalcliente._ruta + "' ";
                    // Split orders are already narrowed to this NUM_PED inside _pedidos_det.
                    // Adding _numfactura here as well would filter on a number from outside the
                    // split.
                    if (Common.Not(splitOrders)) {
                        detailQuery = detailQuery + "  AND dp.NUM_PED = '" + _numfactura + "' ";
                    }
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    // Invoice profiles join FACTURAS_DET to ARTICULOS_CAMION on company, route and
                    // article. The invoice number comes from _numfactura, which is the same for
                    // every row of _tmpfactura.
                    detailQuery = "SELECT df.*, a.Descripcion, a.GRAVADO FROM FACTURAS_DET as df, ARTICULOS_CAMION as a WHERE df.COD_CIA = A.COD_CIA "
                            + "  AND df.RUTA = A.RUTA "
                            + "  AND df.COD_ART = A.COD_ART "
                            + "  AND df.COD_CIA = '" + starter._globalcliente._cod_cia + "' "
                            + "  AND df.RUTA = '" + starter._globalcliente._ruta + "' "
                            + "  AND df.NUM_FACTURA = '" + _numfactura + "' ";
                    break;
                default:
                    detailQuery = "";
                    break;
            }
            // "CLIENTE ALFA" always sorts by ORDEN_DESCRIPCION. Other clients use the configured
            // column list as it is, or the database order when it is empty.
            if (starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                detailQuery = detailQuery + "order by a.ORDEN_DESCRIPCION ";
            } else if (!starter._globalparametros._orden_col_det_imp_doc.equals("")) {
                detailQuery = detailQuery + "ORDER BY " + starter._globalparametros._orden_col_det_imp_doc;
            }
            new SQL.CursorWrapper();
            SQL.CursorWrapper detail = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    starter._sql1.ExecQuery(detailQuery));
            int lastDetailRow = detail.getRowCount() - 1;
            for (int detailRow = 0; detailRow <= lastDetailRow; detailRow++) {
                detail.setPosition(detailRow);
                // The article description can end in "   -    " plus its code, and that suffix is
                // removed. "ARROZ 1KG   -    A100" with COD_ART A100 becomes "ARROZ 1KG".
                String description = detail.GetString("DESCRIPCION")
                        .replace("   -    " + detail.GetString("COD_ART"), "").toUpperCase();
                String line;
                if (invoiceProfile) {
                    if (Common.Not(starter._globalparametros._imprimir_fact_doble_linea)) {
                        doc = doc + ut._fuentenormal2;
                        // Single-line layout. The width arguments are code 10, description 33,
                        // quantity 7 and amount 13, which with the separating spaces add up to 66
                        // before the IV column. The line is printed in _fuentenormal2.
                        line = "" + ut._align(mostCurrent.activityBA, detail.GetString("COD_ART"), " ", (short) 0, (short) 10)
                                + " " + ut._align(mostCurrent.activityBA,
                                ut._substr(mostCurrent.activityBA, description, 0, 33), " ", (short) 0, (short) 33)
                                + " " + ut._align(mostCurrent.activityBA,
                                BA.NumberToString(detail.GetDouble("CANTIDAD")), " ", (short) 2, (short) 7)
                                + " " + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, detail.GetDouble("SUBTOTAL")), 1, 2,
                                2, true), " ", (short) 2, (short) 13);
                        // Lines whose GRAVADO is false show EX. Others show TARIFA_IVA followed by
                        // "%" in a width of 3.
                        if (!ut._cbool(mostCurrent.activityBA, detail.GetString("GRAVADO"))) {
                            line = line + "  EX";
                        } else {
                            line = line + " " + ut._align(mostCurrent.activityBA, detail.GetString("TARIFA_IVA") + "%",
                                    " ", (short) 2, (short) 3);
                        }
                    } else {
                        doc = doc + detailFont;
                        // Double-line layout. The first line is code 10 and description 34. The
                        // second holds quantity 6, unit 3, price 12, discount 5 plus "%", and
                        // amount 13.
                        doc = doc + ("" + ut._align(mostCurrent.activityBA, detail.GetString("COD_ART"), " ", (short) 0,
                                (short) 10) + " " + ut._align(mostCurrent.activityBA,
                                ut._substr(mostCurrent.activityBA, description, 0, 34), " ", (short) 0, (short) 34))
                                + ut._crlf10;
                        line = "" + ut._fuentetitulo1 + ut._align(mostCurrent.activityBA,
                                BA.NumberToString(detail.GetDouble("CANTIDAD")), " ", (short) 2, (short) 6)
                                + " " + ut._align(mostCurrent.activityBA,
                                ut._substr(mostCurrent.activityBA, detail.GetString("UNIDAD"), 0, 3), " ", (short) 0,
                                (short) 3)
                                + " " + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, detail.GetDouble("PRECIO")), 1, 2, 2,
                                true), " ", (short) 2, (short) 12)
                                + " " + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, detail.GetDouble("PORCENTAJE_DESC")),
                                1, 2, 2, true), " ", (short) 2, (short) 5) + "%"
                                + " " + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, detail.GetDouble("SUBTOTAL")), 1, 2,
                                2, true), " ", (short) 2, (short) 13);
                        if (!ut._cbool(mostCurrent.activityBA, detail.GetString("GRAVADO"))) {
                            line = line + "  EX";
                        } else {
                            line = line + " " + ut._align(mostCurrent.activityBA, detail.GetString("TARIFA_IVA") + "%",
                                    " ", (short) 2, (short) 3);
                        }
                    }
                } else {
                    // Profiles outside the invoice set get an empty line here. Only PREVENTA fills
                    // it below, so any other profile adds a blank line per detail row.
                    line = "";
                }
                if (profile == prm._perfilventap.PREVENTA) {
                    if (!starter._globalparametros._imprimir_pedido_doble_linea) {
                        doc = doc + ut._fuentenormal2;
                        line = "" + ut._align(mostCurrent.activityBA, detail.GetString("COD_ART"), " ", (short) 0, (short) 10)
                                + " " + ut._align(mostCurrent.activityBA,
                                ut._substr(mostCurrent.activityBA, description, 0, 33), " ", (short) 0, (short) 33)
                                + " " + ut._align(mostCurrent.activityBA,
                                BA.NumberToString(detail.GetDouble("CANTIDAD")), " ", (short) 2, (short) 7)
                                + " " + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, detail.GetDouble("SUBTOTAL")), 1, 2,
                                2, true), " ", (short) 2, (short) 13);
                        if (!ut._cbool(mostCurrent.activityBA, detail.GetString("GRAVADO"))) {
                            line = line + "  EX";
                        } else {
                            line = line + " " + ut._align(mostCurrent.activityBA, detail.GetString("TARIFA_IVA") + "%",
                                    " ", (short) 2, (short) 3);
                        }
                    } else {
                        // line is still "" here, because PREVENTA is never in invoiceProfile.
                        // codeAndDescription therefore starts directly with the code column.
                        String fontPrefix = doc + detailFont;
                        String codeAndDescription = line + ut._align(mostCurrent.activityBA, detail.GetString("COD_ART"),
                                " ", (short) 0, (short) 10) + " " + ut._align(mostCurrent.activityBA,
                                ut._substr(mostCurrent.activityBA, description, 0, 34), " ", (short) 0, (short) 34);
                        doc = fontPrefix + codeAndDescription + ut._crlf10;
                        line = "" + ut._fuentetitulo1 + ut._align(mostCurrent.activityBA,
                                BA.NumberToString(detail.GetDouble("CANTIDAD")), " ", (short) 2, (short) 6)
                                + " " + ut._align(mostCurrent.activityBA,
                                ut._substr(mostCurrent.activityBA, detail.GetString("UNIDAD"), 0, 3), " ", (short) 0,
                                (short) 3)
                                + " " + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, detail.GetDouble("PRECIO")), 1, 2, 2,
                                true), " ", (short) 2, (short) 12)
                                + " " + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, detail.GetDouble("PORCENTAJE_DESC")),
                                1, 2, 2, true), " ", (short) 2, (short) 5) + "%"
                                + " " + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, detail.GetDouble("SUBTOTAL")), 1, 2,
                                2, true), " ", (short) 2, (short) 13);
                        if (!ut._cbool(mostCurrent.activityBA, detail.GetString("GRAVADO"))) {
                            line = line + "  EX";
                        } else {
                            line = line + " " + ut._align(mostCurrent.activityBA, detail.GetString("TARIFA_IVA") + "%",
                                    " ", (short) 2, (short) 3);
                        }
                    }
                }
                doc = doc + line + ut._crlf10;
                // "CLIENTE ALFA" gets a single rule after all detail lines instead of one after
                // each line.
                if (!starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                    doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                }
                try {
                    ut._cdbl(mostCurrent.activityBA, detail.GetDouble("CANTIDAD"));
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.LogImpl("871696923", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                }
            }
            if (starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
            }
            detail.Close();

            // Promotion items with their VAT, grouped by promotion
            String promotionGroup;
            // With _calcula_iva_promos on, promotion items are listed with their VAT in the detail
            // area. With it off, they are listed later under "Promociones Aplicadas", or as a
            // notice when apart is 1.
            if (starter._globalparametros._calcula_iva_promos) {
                SQL.CursorWrapper promotionItems = new SQL.CursorWrapper();
                if (invoiceProfile) {
                    // Ordered by DESC_PROMOCION so that items of one promotion are contiguous and
                    // the heading check below prints each group once. Only rows with
                    // CANTIDAD_PROMOCION > 0 are read.
                    String query = "select p.DESCRIPCION DESC_PROMOCION, FP.COD_ART, A.DESCRIPCION, CANTIDAD_PROMOCION CANTIDAD, PRECIO, FP.IMPUESTO, TARIFA_IVA, A.UNIDAD    \n\t\t\t\t\t\t\t    from facturas_det_promocion fp\n\t\t\t\t\t\t\t   inner join promocion p\n\t\t\t\t\t\t\t      on fp.PROMOCION_ID = p.PROMOCION_ID\n\t\t\t\t\t\t\t   inner join articulos a\n\t\t\t\t\t\t\t      on fp.cod_cia = a.cod_cia\n\t\t\t\t\t\t\t     and fp.COD_ART = a.cod_art    \n\t\t\t\t\t\t\t   where fp.cod_cia = '"
                            + Common.SmartStringFormatter("", starter._globalcliente._cod_cia)
                            + "'\n\t\t \t\t\t\t\t     And fp.ruta = '"
                            + Common.SmartStringFormatter("", starter._globalcliente._ruta)
                            + "'\n\t\t\t\t\t\t\t     And fp.NUM_FACTURA = '"
                            + Common.SmartStringFormatter("", mostCurrent._tmpfactura.GetString("NUM_FACTURA"))
                            + "'\n\t\t\t\t\t\t\t\t And fp.CANTIDAD_PROMOCION > 0\n\t\t\t\t\t\t\t   order by DESC_PROMOCION\n\t\t\t\t\t";
                    promotionItems = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            starter._sql1.ExecQuery(query));
                } else if (profile == prm._perfilventap.PREVENTA) {
                    // Pre-sales orders read the unit from the promotion line (FP.UNIDAD). Invoices
                    // read it from the article (A.UNIDAD).
                    String query = "select p.DESCRIPCION DESC_PROMOCION, FP.COD_ART, A.DESCRIPCION, CANTIDAD_PROMOCION CANTIDAD, PRECIO, FP.IMPUESTO, TARIFA_IVA, FP.UNIDAD  \n\t\t\t\t\t\t\t    from pedidos_det_promocion fp\n\t\t\t\t\t\t\t   inner join promocion p\n\t\t\t\t\t\t\t      on fp.PROMOCION_ID = p.PROMOCION_ID\n\t\t\t\t\t\t\t   inner join articulos a\n\t\t\t\t\t\t\t      on fp.cod_cia = a.cod_cia\n\t\t\t\t\t\t\t     and fp.COD_ART = a.cod_art    \n\t\t\t\t\t\t\t   where fp.cod_cia = '"
                            + Common.SmartStringFormatter("", starter._globalcliente._cod_cia)
                            + "'\n\t\t \t\t\t\t\t     And fp.ruta = '"
                            + Common.SmartStringFormatter("", starter._globalcliente._ruta)
                            + "'\n\t\t\t\t\t\t\t     And fp.NUM_PED = '"
                            + Common.SmartStringFormatter("", mostCurrent._tmpfactura.GetString("NUM_PED"))
                            + "'\n\t\t\t\t\t\t\t\t And fp.CANTIDAD_PROMOCION > 0\n\t\t\t\t\t\t\t   order by DESC_PROMOCION\n\t\t\t\t\t";
                    promotionItems = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            starter._sql1.ExecQuery(query));
                }
                int lastItemRow = promotionItems.getRowCount() - 1;
                // The heading is printed only when DESC_PROMOCION changes. group starts from the
                // last group of the previous document, so the next document gets no heading if its
                // first promotion has that same description.
                String group = lastPromotionGroup;
                for (int itemRow = 0; itemRow <= lastItemRow; itemRow++) {
                    promotionItems.setPosition(itemRow);
                    if (!group.equals(promotionItems.GetString("DESC_PROMOCION"))) {
                        group = promotionItems.GetString("DESC_PROMOCION");
                        doc = doc + ut._fuentetitulo1 + group + ut._crlf10;
                    }
                    String description = promotionItems.GetString("DESCRIPCION")
                            .replace("   -    " + promotionItems.GetString("COD_ART"), "").toUpperCase();
                    doc = doc + ut._fuentetitulo3
                            + ("" + ut._align(mostCurrent.activityBA, promotionItems.GetString("COD_ART"), " ", (short) 0,
                            (short) 10) + " " + ut._align(mostCurrent.activityBA,
                            ut._substr(mostCurrent.activityBA, description, 0, 34), " ", (short) 0, (short) 34))
                            + ut._crlf10;
                    String line = "" + ut._fuentetitulo1 + ut._align(mostCurrent.activityBA,
                            BA.NumberToString(promotionItems.GetDouble("CANTIDAD")), " ", (short) 2, (short) 6)
                            + " " + ut._align(mostCurrent.activityBA,
                            ut._substr(mostCurrent.activityBA, promotionItems.GetString("UNIDAD"), 0, 3), " ", (short) 0,
                            (short) 3);
                    // When ut._cbool of TARIFA_IVA is false the label is "IVA EX". Otherwise the
                    // rate is shown. The amount column is always the literal 0.00.
                    if (!ut._cbool(mostCurrent.activityBA, promotionItems.GetString("TARIFA_IVA"))) {
                        line = line + " " + ut._align(mostCurrent.activityBA,
                                "IVA EX : " + Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,
                                promotionItems.GetDouble("IMPUESTO")), 1, 2, 2, true), " ", (short) 0, (short) 16)
                                + "             0.00";
                    } else {
                        String rate = ut._align(mostCurrent.activityBA, promotionItems.GetString("TARIFA_IVA") + "%", " ",
                                (short) 2, (short) 3);
                        line = line + " " + ut._align(mostCurrent.activityBA,
                                "IVA " + rate + ": " + Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,
                                promotionItems.GetDouble("IMPUESTO")), 1, 2, 2, true), " ", (short) 0, (short) 16)
                                + "             0.00";
                    }
                    doc = doc + line + ut._crlf10;
                    doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                }
                promotionItems.Close();
                promotionGroup = group;
            } else {
                promotionGroup = lastPromotionGroup;
            }

            // Totals
            String subtotal = ut._align(mostCurrent.activityBA,
                    Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, mostCurrent._tmpfactura.GetDouble("SUBTOTAL")),
                    1, 2, 2, true), "*", (short) 2, (short) 14);
            String taxedSubtotal = ut._align(mostCurrent.activityBA,
                    Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,
                    mostCurrent._tmpfactura.GetDouble("SUBTOTAL_GRAVADO")), 1, 2, 2, true), "*", (short) 2, (short) 14);
            String exemptSubtotal = ut._align(mostCurrent.activityBA,
                    Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,
                    mostCurrent._tmpfactura.GetDouble("SUBTOTAL_EXENTO")), 1, 2, 2, true), "*", (short) 2, (short) 14);
            String exoneratedSubtotal = ut._align(mostCurrent.activityBA,
                    Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,
                    mostCurrent._tmpfactura.GetDouble("SUBTOTAL_EXONERADO")), 1, 2, 2, true), "*", (short) 2,
                    (short) 14);
            String discount = ut._align(mostCurrent.activityBA,
                    Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, mostCurrent._tmpfactura.GetDouble("DESCUENTO")),
                    1, 2, 2, true), "*", (short) 2, (short) 14);
            ut._align(mostCurrent.activityBA,
                    Common.NumberFormat2(mostCurrent._tmpfactura.GetDouble("IMPUESTO"), 1, 2, 2, true), "*", (short) 2,
                    (short) 14);
            String total = ut._align(mostCurrent.activityBA,
                    Common.NumberFormat2(mostCurrent._tmpfactura.GetDouble("TOTAL"), 1, 2, 2, true), "*", (short) 2,
                    (short) 14);
            Common.NumberFormat2(mostCurrent._tmpfactura.GetDouble("TOTAL"), 1, 2, 2, true);
            double totalAmount = ut._cdbl(mostCurrent.activityBA, mostCurrent._tmpfactura.GetDouble("TOTAL"));
            doc = doc + detailFont;
            doc = doc + "                  SubTotal : c" + subtotal + ut._crlf10;
            doc = doc + "               - Descuento : c" + discount + ut._crlf10;
            if (starter._globalparametros._imprimir_exen_exon_gravado) {
                doc = doc + "                   Gravado : c" + taxedSubtotal + ut._crlf10;
                doc = doc + "                    Exento : c" + exemptSubtotal + ut._crlf10;
                doc = doc + "                 Exonerado : c" + exoneratedSubtotal + ut._crlf10;
            }
            // Every row of _tmpfacturadetimp is printed for every document in the loop.
            int lastTaxRow = mostCurrent._tmpfacturadetimp.getRowCount() - 1;
            for (int taxRow = 0; taxRow <= lastTaxRow; taxRow++) {
                mostCurrent._tmpfacturadetimp.setPosition(taxRow);
                // Rows with TABLA "BON" get the "IVA BON" label only when _calcula_iva_promos is
                // on. Otherwise they print as plain IVA rows.
                if (starter._globalparametros._calcula_iva_promos
                        && mostCurrent._tmpfacturadetimp.GetString("TABLA").equals("BON")) {
                    String rate = ut._align(mostCurrent.activityBA,
                            mostCurrent._tmpfacturadetimp.GetString("TARIFA_IVA") + "%", " ", (short) 2, (short) 3);
                    String tax = ut._align(mostCurrent.activityBA,
                            Common.NumberFormat2(mostCurrent._tmpfacturadetimp.GetDouble("IMPUESTO"), 1, 2, 2, true), "*",
                            (short) 2, (short) 14);
                    doc = doc + "             + IVA BON " + rate + " : c" + tax + ut._crlf10;
                } else {
                    String rate = ut._align(mostCurrent.activityBA,
                            mostCurrent._tmpfacturadetimp.GetString("TARIFA_IVA") + "%", " ", (short) 2, (short) 3);
                    String tax = ut._align(mostCurrent.activityBA,
                            Common.NumberFormat2(mostCurrent._tmpfacturadetimp.GetDouble("IMPUESTO"), 1, 2, 2, true), "*",
                            (short) 2, (short) 14);
                    doc = doc + "                 + IVA " + rate + " : c" + tax + ut._crlf10;
                }
            }
            doc = doc + ut._fuentetitulo1 + "                     TOTAL : c" + total + ut._crlf10;
            if (profile != prm._perfilventap.PREVENTA) {
                doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
            }

            // Line count, units, credit notes applied and payment forms
            int paymentCase = BA.switchObjectToInt(profile, prm._perfilventap.VENTA_DIRECTA,
                    prm._perfilventap.TIQUETE, prm._perfilventap.ENTREGA, prm._perfilventap.PREFACTURA);
            double appliedDebits = 0.0;
            String lastQuery;
            if (paymentCase == 0 || paymentCase == 1 || paymentCase == 2 || paymentCase == 3) {
                doc = doc + detailFont;
                doc = doc + "Total L\u00edneas : " + mostCurrent._tmpfactura.GetString("NUM_LINEAS") + ut._crlf10;
                SQL.CursorWrapper units = new SQL.CursorWrapper();
                String query = "";
                // A failure building or reading the units summary is logged and the cursor is
                // closed. The rest of the document still prints.
                try {
                    query = _sub_totalarticulosxunidad();
                    units = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            starter._sql1.ExecQuery(query));
                    if (units.getRowCount() > 0) {
                        doc = doc + "Total Art\u00edculos" + ut._crlf10;
                        int lastUnitRow = units.getRowCount() - 1;
                        for (int unitRow = 0; unitRow <= lastUnitRow; unitRow++) {
                            units.setPosition(unitRow);
                            String unit = ut._align(mostCurrent.activityBA, units.GetString("UNIDAD") + " :", " ",
                                    (short) 2, (short) 17);
                            doc = doc + unit + " " + units.GetString("TotalArticulos") + ut._crlf10;
                        }
                        units.Close();
                    }
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.LogImpl("871697089", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                    try {
                        units.Close();
                    } catch (Exception closeError) {
                        processBA.setLastException(closeError);
                        Common.LogImpl("871697093", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                    }
                }
                // nonCashPayment becomes 1 at the first payment whose COD_FORMA_PAGO is not "EFE",
                // and the scan stops there.
                int lastPaymentRow = mostCurrent._tbcxcformaspago.getRowCount() - 1;
                int nonCashPayment = 0;
                for (int paymentRow = 0; paymentRow <= lastPaymentRow; paymentRow++) {
                    mostCurrent._tbcxcformaspago.setPosition(paymentRow);
                    if (!mostCurrent._tbcxcformaspago.GetString("COD_FORMA_PAGO").equals("EFE")) {
                        nonCashPayment = 1;
                        break;
                    }
                }
                // The section is printed only for TIPO_VENTA "CON". It also needs either an
                // applied debit or at least one non-"EFE" payment, because && binds tighter than
                // ||.
                if (mostCurrent._tmpfactura.GetString("TIPO_VENTA").equals("CON")
                        && (mostCurrent._tbfacturas_det_debitos.getRowCount() > 0
                        || mostCurrent._tbcxcformaspago.getRowCount() > 0 && nonCashPayment == 1)) {
                    doc = doc + ut._fuentenormal + ut._crlf10;
                    if (mostCurrent._tbfacturas_det_debitos.getRowCount() > 0) {
                        doc = doc + ut._fuentetitulo3
                                + ut._align(mostCurrent.activityBA, "Notas de Cr\u00e9dito", " ", (short) 1, (short) 48)
                                + ut._crlf10;
                        doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                        doc = doc + ut._fuentenormal2
                                + " Tipo Documento #     Saldo Ant.        Abono     Saldo Act. Est" + ut._crlf10;
                        doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                        int lastDebitRow = mostCurrent._tbfacturas_det_debitos.getRowCount() - 1;
                        double totalDebits = 0.0;
                        String returnState = "";
                        for (int debitRow = 0; debitRow <= lastDebitRow; debitRow++) {
                            mostCurrent._tbfacturas_det_debitos.setPosition(debitRow);
                            String line = "" + ut._align(mostCurrent.activityBA,
                                    mostCurrent._tbfacturas_det_debitos.GetString("COD_TIPO_DOCUMENTO_DEBITO"), " ",
                                    (short) 2, (short) 5);
                            // Only "CLIENTE ALFA" looks up the return condition. For other clients
                            // returnState stays "" and only CAN is printed.
                            if (starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                                query = "SELECT (case when d.ESTADO = 'B' then 'Buen Estado' else 'Mal Estado' end) EstadoDevolucion FROM DEVOLUCION_ENC e inner join DEVOLUCION_DET d "
                                        + "\tON E.COD_CIA = D.COD_CIA "
                                        + "\tAND E.RUTA = D.RUTA "
                                        + "\tAND E.NUM_DEVOLUCION = D.NUM_DEVOLUCION "
                                        + "WHERE E.ESTADO = 'A' "
                                        + "and E.TIPO_DEVOLUCION = 'D' "
                                        + "and E.num_devolucion = '"
                                        + mostCurrent._tbfacturas_det_debitos.GetString("NUM_DOCUMENTO_DEBITO") + "' "
                                        + "and E.TIPO_DEVOLUCION_NOTA = 'NCD' "
                                        + "and E.NO_CLIENTE = '" + starter._globalcliente._no_cliente + "' ";
                                returnState = starter._sql1.ExecQuerySingleResult(query);
                            }
                            line = line + " " + ut._align(mostCurrent.activityBA,
                                    mostCurrent._tbfacturas_det_debitos.GetString("NUM_DOCUMENTO_DEBITO"), " ", (short) 2,
                                    (short) 11);
                            // Both the previous balance and the payment show MONTO_DEBITO, and the
                            // current balance is always 0.00. A 1,500 debit prints 1,500.00,
                            // 1,500.00, 0.00 and is marked CAN.
                            line = line + " c" + ut._align(mostCurrent.activityBA,
                                    Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,
                                    mostCurrent._tbfacturas_det_debitos.GetDouble("MONTO_DEBITO")), 1, 2, 2, true),
                                    " ", (short) 2, (short) 13);
                            line = line + " c" + ut._align(mostCurrent.activityBA,
                                    Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,
                                    mostCurrent._tbfacturas_det_debitos.GetDouble("MONTO_DEBITO")), 1, 2, 2, true),
                                    " ", (short) 2, (short) 11);
                            line = line + " c" + ut._align(mostCurrent.activityBA,
                                    Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, 0), 1, 2, 2, true), " ",
                                    (short) 2, (short) 13);
                            line = line + " CAN " + returnState;
                            doc = doc + ut._fuentenormal2 + line + ut._crlf10;
                            totalDebits += ut._cdbl(mostCurrent.activityBA,
                                    mostCurrent._tbfacturas_det_debitos.GetDouble("MONTO_DEBITO"));
                        }
                        doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                        doc = doc + ut._fuentenormal2;
                        // Unlike most amounts, this passes 0 minimum integer digits to
                        // NumberFormat2. The other arguments are maximum and minimum fraction
                        // digits (2, 2) and grouping, so 1234.5 gives "1,234.50".
                        String debitsTotal = ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(totalDebits, 0, 2, 2, true), " ", (short) 2, (short) 13);
                        doc = doc + "    Total D\u00e9bitos c" + debitsTotal + ut._crlf10;
                        doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                        doc = doc + ut._fuentenormal + ut._crlf10;
                        // appliedDebits stays 0 unless debits were listed. It is subtracted from
                        // TOTAL in the "CLIENTE ALFA" amount due.
                        appliedDebits = totalDebits;
                    }
                    lastQuery = query;
                    // "CLIENTE ALFA" documents print no payment-form table.
                    if (!starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                        doc = doc + ut._fuentetitulo3
                                + ut._align(mostCurrent.activityBA, "Formas de Pago", " ", (short) 1, (short) 48)
                                + ut._crlf10;
                        doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                        doc = doc + ut._fuentenormal2 + "Forma Pago   Banco                              " + ut._crlf10;
                        doc = doc + "       Monto Pago   #Forma Pago       Fecha     " + ut._crlf10;
                        doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                        doc = doc + ut._fuentenormal2;
                        int lastFormRow = mostCurrent._tbcxcformaspago.getRowCount() - 1;
                        for (int formRow = 0; formRow <= lastFormRow; formRow++) {
                            mostCurrent._tbcxcformaspago.setPosition(formRow);
                            mostCurrent._tbmonedasdestino = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new SQL.CursorWrapper(), starter._sql1.ExecQuery("Select * from Monedas where Moneda = '"
                                    + mostCurrent._tbcxcformaspago.GetString("Moneda") + "' "));
                            mostCurrent._tbmonedasdestino.setPosition(0);
                            // The form name is cut to 12 characters and the bank to 33. A read
                            // failure on an optional column prints "----" instead, and the line is
                            // still written.
                            String formLine = "" + ut._align(mostCurrent.activityBA,
                                    ut._substr(mostCurrent.activityBA, mostCurrent._tbcxcformaspago.GetString("FORMA_PAGO"),
                                    0, 12), " ", (short) 0, (short) 12);
                            try {
                                formLine = formLine + " " + ut._align(mostCurrent.activityBA,
                                        ut._substr(mostCurrent.activityBA, mostCurrent._tbcxcformaspago.GetString("BANCO"),
                                        0, 33), " ", (short) 0, (short) 33);
                            } catch (Exception e) {
                                processBA.setLastException(e);
                                formLine = formLine + " "
                                        + ut._align(mostCurrent.activityBA, "----", " ", (short) 1, (short) 13);
                            }
                            doc = doc + formLine + ut._crlf10;
                            String amountLine = "     " + ut._align(mostCurrent.activityBA,
                                    Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,
                                    mostCurrent._tbcxcformaspago.GetDouble("MONTO")), 1, 2, 2, true), " ", (short) 2,
                                    (short) 12);
                            try {
                                amountLine = amountLine + "  " + ut._align(mostCurrent.activityBA,
                                        ut._substr(mostCurrent.activityBA,
                                        mostCurrent._tbcxcformaspago.GetString("NUM_FORMA_PAGO"), 0, 12), " ",
                                        (short) 0, (short) 12);
                            } catch (Exception e) {
                                processBA.setLastException(e);
                                amountLine = amountLine + " "
                                        + ut._align(mostCurrent.activityBA, "----", " ", (short) 1, (short) 12);
                            }
                            try {
                                amountLine = amountLine + "       "
                                        + mostCurrent._tbcxcformaspago.GetString("FECHA_FORMA_PAGO").toUpperCase();
                            } catch (Exception e) {
                                processBA.setLastException(e);
                                amountLine = amountLine + " "
                                        + ut._align(mostCurrent.activityBA, "----", " ", (short) 1, (short) 10);
                            }
                            doc = doc + amountLine + ut._crlf10;
                        }
                        doc = doc + ut._fuentenormal + ut._crlf10;
                    }
                } else {
                    lastQuery = query;
                }
            } else {
                lastQuery = "";
            }

            // Gifts given to the customer
            int giftCase = BA.switchObjectToInt(profile, prm._perfilventap.PREVENTA, prm._perfilventap.VENTA_DIRECTA,
                    prm._perfilventap.TIQUETE, prm._perfilventap.ENTREGA, prm._perfilventap.PREFACTURA);
            // Gifts are read only for the invoice profiles (indices 1 to 4), by the NUM_FACTURA of
            // the current row.
            if (giftCase == 1 || giftCase == 2 || giftCase == 3 || giftCase == 4) {
                new SQL.CursorWrapper();
                String giftQuery = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_REGALIA, A.UNIDAD FROM FACTURAS_DET_REGALIA AS P, ARTICULOS A WHERE P.COD_CIA = A.COD_CIA "
                        + "  AND P.COD_ART = A.COD_ART "
                        + "  AND P.COD_CIA = '" + starter._globalcliente._cod_cia + "' "
                        + "  AND P.RUTA = '" + starter._globalcliente._ruta + "' "
                        + "  AND P.NUM_FACTURA = '" + mostCurrent._tmpfactura.GetString("NUM_FACTURA") + "' ";
                SQL.CursorWrapper gifts = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        starter._sql1.ExecQuery(giftQuery));
                if (gifts.getRowCount() > 0) {
                    doc = doc + ut._fuentenormal + ut._crlf10 + ut._crlf10;
                    doc = doc + ut._fuentetitulo3
                            + ut._align(mostCurrent.activityBA, "REGALIA AL CLIENTE", " ", (short) 1, (short) 48)
                            + ut._crlf10;
                    doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                    doc = doc + ut._fuentenormal2 + "CODIGO     DESCRIPCION                      CANT" + ut._crlf10;
                    doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                    int lastGiftRow = gifts.getRowCount() - 1;
                    for (int giftRow = 0; giftRow <= lastGiftRow; giftRow++) {
                        gifts.setPosition(giftRow);
                        String description = gifts.GetString("DESCRIPCION")
                                .replace("   -    " + gifts.GetString("COD_ART"), "").toUpperCase();
                        String line = "" + ut._align(mostCurrent.activityBA, gifts.GetString("COD_ART"), " ", (short) 0,
                                (short) 8)
                                + " " + ut._align(mostCurrent.activityBA,
                                ut._substr(mostCurrent.activityBA, description, 0, 34), " ", (short) 0, (short) 27)
                                + " " + ut._align(mostCurrent.activityBA,
                                BA.NumberToString(gifts.GetDouble("CANTIDAD_REGALIA")), " ", (short) 2, (short) 7)
                                + " " + gifts.GetString("UNIDAD");
                        doc = doc + ut._fuentenormal2 + line + ut._crlf10;
                    }
                    doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                }
                if (gifts.IsInitialized()) {
                    gifts.Close();
                }
                lastQuery = giftQuery;
            }

            // Applied promotions, when their VAT is not calculated
            if (Common.Not(starter._globalparametros._calcula_iva_promos)) {
                new SQL.CursorWrapper();
                SQL.CursorWrapper promotionItems = new SQL.CursorWrapper();
                String promotionsQuery;
                int promotionCase = BA.switchObjectToInt(profile, prm._perfilventap.PREVENTA,
                        prm._perfilventap.VENTA_DIRECTA, prm._perfilventap.TIQUETE, prm._perfilventap.ENTREGA,
                        prm._perfilventap.PREFACTURA);
                // Index 0 is PREVENTA, which reads promotions through _pedidos_det_promocion.
                // Indices 1 to 4 read FACTURAS_DET_PROMOCION with CANTIDAD_PROMOCION > 0.
                if (promotionCase != 0) {
                    if (promotionCase == 1 || promotionCase == 2 || promotionCase == 3 || promotionCase == 4) {
                        if (starter._globalparametros._cliente.toLowerCase().contains("cliente beta")) {}
                        lastQuery = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION "
                                + "WHERE PROMOCION_ID IN " + "( "
                                + "   SELECT PROMOCION_ID "
                                + "   FROM FACTURAS_DET_PROMOCION "
                                + "   WHERE COD_CIA = '" + starter._globalcliente._cod_cia + "' "
                                + "   AND RUTA = '" + starter._globalcliente._ruta + "' "
                                + "   AND NUM_FACTURA = '" + mostCurrent._tmpfactura.GetString("NUM_FACTURA") + "' "
                                + "   AND CANTIDAD_PROMOCION > 0 "
                                + ") ";
                    }
                    // For the four invoice profiles, lastQuery has just been set above, so
                    // promotionsQuery is that invoice query.
                    promotionsQuery = lastQuery;
                } else {
                    if (starter._globalparametros._cliente.toLowerCase().contains("cliente beta")) {}
                    promotionsQuery = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION "
                            + "WHERE PROMOCION_ID IN " + "( "
                            + "   SELECT PROMOCION_ID "
                            + "   FROM " + _pedidos_det_promocion + " AS PDP "
                            + "   WHERE COD_CIA = '" + starter._globalcliente._cod_cia + "' "
                            + "   AND RUTA = '" + starter._globalcliente._ruta + "' ";
                    // Same rule as the detail query. For split orders the subquery in
                    // _pedidos_det_promocion already limits rows to the split number.
                    if (Common.Not(splitOrders)) {
                        promotionsQuery = promotionsQuery + "   AND NUM_PED = '"
                                + mostCurrent._tmpfactura.GetString("NUM_PED") + "' ";
                    }
                    promotionsQuery = promotionsQuery + ") ";
                }
                promotions = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        starter._sql1.ExecQuery(promotionsQuery));
                // Promotions are listed here only when apart is 0. With apart 1 this document
                // shows only the notice below, and the items are printed later on their own slip.
                if (apart == 0 && promotions.getRowCount() > 0) {
                    doc = doc + ut._fuentenormal + ut._crlf10;
                    doc = doc + "------------------------------------------------" + ut._crlf10;
                    doc = doc + ut._fuentetitulo3
                            + ut._align(mostCurrent.activityBA, "Promociones Aplicadas", " ", (short) 1, (short) 48)
                            + ut._crlf10;
                    doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                    doc = doc + "C\u00f3digo   Descripci\u00f3n                  Cant      " + ut._crlf10;
                    doc = doc + "------------------------------------------------" + ut._crlf10;
                    int lastPromotionRow = promotions.getRowCount() - 1;
                    String itemsQuery = promotionsQuery;
                    for (int promotionRow = 0; promotionRow <= lastPromotionRow; promotionRow++) {
                        promotions.setPosition(promotionRow);
                        // This reads ut._perfilventa again instead of profile. The index order is
                        // the same as promotionCase.
                        int itemsCase = BA.switchObjectToInt(ut._perfilventa, prm._perfilventap.PREVENTA,
                                prm._perfilventap.VENTA_DIRECTA, prm._perfilventap.TIQUETE, prm._perfilventap.ENTREGA,
                                prm._perfilventap.PREFACTURA);
                        if (itemsCase != 0) {
                            if (itemsCase == 1 || itemsCase == 2 || itemsCase == 3 || itemsCase == 4) {
                                itemsQuery = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM FACTURAS_DET_PROMOCION AS P, ARTICULOS_CAMION AS A WHERE P.COD_CIA = A.COD_CIA "
                                        + "  AND P.RUTA = A.RUTA "
                                        + "  AND P.COD_ART = A.COD_ART "
                                        + "  AND P.PROMOCION_ID = '" + promotions.GetString("PROMOCION_ID") + "' "
                                        + "  AND P.COD_CIA = '" + starter._globalcliente._cod_cia + "' "
                                        + "  AND P.RUTA = '" + starter._globalcliente._ruta + "' "
                                        + "  AND P.NUM_FACTURA = '" + mostCurrent._tmpfactura.GetString("NUM_FACTURA")
                                        + "' ";
                            }
                        } else {
                            itemsQuery = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM "
                                    + _pedidos_det_promocion + " AS P, ARTICULOS AS A "
                                    + "WHERE P.COD_CIA = A.COD_CIA "
                                    + "  AND P.COD_ART = A.COD_ART "
                                    + "  AND P.PROMOCION_ID = '" + promotions.GetString("PROMOCION_ID") + "' "
                                    + "  AND P.COD_CIA = '" + starter._globalcliente._cod_cia + "' "
                                    + "  AND P.RUTA = '" + starter._globalcliente._ruta + "' ";
                            // This repeats the splitOrders test in full. For "CLIENTE BETA NIC"
                            // and "CLIENTE BETA PAN" the NUM_PED filter is left out because the
                            // promotion subquery already applies it.
                            if (Common.Not(starter._globalparametros._cliente.equals("CLIENTE BETA NIC")
                                    || starter._globalparametros._cliente.equals("CLIENTE BETA PAN"))) {
                                itemsQuery = itemsQuery + "  AND P.NUM_PED = '"
                                        + mostCurrent._tmpfactura.GetString("NUM_PED") + "' ";
                            }
                        }
                        doc = doc + ut._fuentenormal2 + "         " + promotions.GetString("DESCRIPCION") + ut._crlf10;
                        promotionItems = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                starter._sql1.ExecQuery(itemsQuery));
                        int lastItemRow = promotionItems.getRowCount() - 1;
                        for (int itemRow = 0; itemRow <= lastItemRow; itemRow++) {
                            promotionItems.setPosition(itemRow);
                            String description = promotionItems.GetString("DESCRIPCION")
                                    .replace("   -    " + promotionItems.GetString("COD_ART"), "").toUpperCase();
                            String line = "" + ut._align(mostCurrent.activityBA, promotionItems.GetString("COD_ART"), " ",
                                    (short) 0, (short) 8)
                                    + " " + ut._align(mostCurrent.activityBA,
                                    ut._substr(mostCurrent.activityBA, description, 0, 25), " ", (short) 0, (short) 25)
                                    + " " + ut._align(mostCurrent.activityBA,
                                    BA.NumberToString(promotionItems.GetDouble("CANTIDAD_PROMOCION")), " ", (short) 2,
                                    (short) 7)
                                    + " " + promotionItems.GetString("UNIDAD");
                            doc = doc + line + ut._crlf10;
                        }
                    }
                    doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                    promotions.Close();
                    promotionItems.Close();
                }
            }
            if (profile != prm._perfilventap.PREVENTA && starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                // The amount due is TOTAL minus the applied debits. A total of 10,000 with 1,500
                // in debits prints 8,500.00.
                doc = doc + ut._fuentetitulo4 + " TOTAL A PAGAR " + ut._crlf10 + " c"
                        + Common.NumberFormat2(totalAmount - appliedDebits, 0, 2, 2, true) + ut._crlf10;
                doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                if (apart == 0) {
                    doc = doc + ut._fuentenormal + ut._crlf10;
                }
            }
            // Promotions printed on a separate slip: only a notice here
            if (Common.Not(starter._globalparametros._calcula_iva_promos) && apart == 1) {
                if (promotions.getRowCount() > 0) {
                    doc = doc + ut._fuentetitulo1 + ut._align(mostCurrent.activityBA,
                            "Estimado cliente, solicite su boleta adjunta", " ", (short) 1, (short) 48) + ut._crlf10;
                    int noticeCase = BA.switchObjectToInt(profile, prm._perfilventap.VENTA_DIRECTA,
                            prm._perfilventap.ENTREGA, prm._perfilventap.PREFACTURA, prm._perfilventap.TIQUETE);
                    // PREVENTA is not listed, so a pre-sales notice carries no document number.
                    if (noticeCase == 0 || noticeCase == 1 || noticeCase == 2 || noticeCase == 3) {
                        doc = doc + ut._align(mostCurrent.activityBA,
                                "de promociones aplicadas #" + mostCurrent._tmpfactura.GetString("NUM_FACTURA"), " ",
                                (short) 1, (short) 48) + ut._crlf10;
                    }
                    doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                    promotions.Close();
                }
                doc = doc + ut._fuentenormal + ut._crlf10;
            }

            // Pending credit notes that can be applied in the next visit
            if (profile != prm._perfilventap.PREVENTA) {
                // Pending credit notes are listed only for "CLIENTE ALFA" credit sales that are
                // not PREVENTA. The query compares against today in dd-MM-yyyy form.
                String today = ut._formatticktofecha(mostCurrent.activityBA, DateTime.getNow(), "dd-MM-yyyy");
                if (mostCurrent._lbltipoventa._gettext().equals("CREDITO")
                        && starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                    new SQL.CursorWrapper();
                    String notesQuery = "Select Fecha,* from DEVOLUCION_ENC where fecha >= '" + today + "' "
                            + "and NO_CLIENTE = '" + starter._globalcliente._no_cliente + "' "
                            + "and TIPO_DEVOLUCION = 'D' "
                            + "and (Estado is null or Estado <> 'N') "
                            + "and ES_VIEJA = 0 ";
                    SQL.CursorWrapper notes = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            starter._sql1.ExecQuery(notesQuery));
                    if (notes.getRowCount() > 0) {
                        doc = doc + ut._fuentenormal + ut._crlf10;
                        doc = doc + "------------------------------------------------" + ut._crlf10;
                        doc = doc + ut._fuentetitulo1;
                        // Singular or plural wording depending on whether exactly one note is
                        // found.
                        if (notes.getRowCount() == 1) {
                            doc = doc + "  La siguiente Nota de Cr\u00e9dito podr\u00e1 ser" + ut._crlf10;
                            doc = doc + "  aplicada en la siguiente visita: " + ut._crlf10;
                        } else {
                            doc = doc + "  Las siguientes Notas de Cr\u00e9dito podr\u00e1n ser" + ut._crlf10;
                            doc = doc + "  aplicadas en la siguiente visita: " + ut._crlf10;
                        }
                        int lastNoteRow = notes.getRowCount() - 1;
                        for (int noteRow = 0; noteRow <= lastNoteRow; noteRow++) {
                            notes.setPosition(noteRow);
                            doc = doc + ut._fuentetitulo1 + "      NC. # " + notes.GetString("NUM_DEVOLUCION") + ut._crlf10;
                        }
                        doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                        notes.Close();
                    }
                }
            }

            // Signature
            if (profile != prm._perfilventap.PREVENTA) {
                doc = doc + ut._fuentenormal + ut._crlf10 + ut._crlf10 + ut._crlf10;
                doc = doc + ut._fuentetitulo3 + ut._align(mostCurrent.activityBA, "----------------------------------",
                        " ", (short) 1, (short) 48) + ut._crlf10;
                if (mostCurrent._lbltipoventa._gettext().equals("CREDITO")) {
                    doc = doc + ut._align(mostCurrent.activityBA, "Firma Y C\u00e9dula Cliente", " ", (short) 1,
                            (short) 48) + ut._crlf10;
                } else {
                    doc = doc + ut._align(mostCurrent.activityBA, "Firma Cliente", " ", (short) 1, (short) 48)
                            + ut._crlf10;
                }
            }
            if (mostCurrent._tmpfactura.GetString("OBSERVACION") != null
                    && !mostCurrent._tmpfactura.GetString("OBSERVACION").equals("")) {
                doc = doc + ut._fuentetitulo3 + "Observacion: " + ut._crlf10;
                doc = doc + ut._align(mostCurrent.activityBA, mostCurrent._tmpfactura.GetString("OBSERVACION"), "",
                        (short) 1, (short) 48) + ut._crlf10;
                doc = doc + ut._fuentenormal;
            }

            // Legal notes
            int legalCase = BA.switchObjectToInt(profile, prm._perfilventap.VENTA_DIRECTA, prm._perfilventap.TIQUETE,
                    prm._perfilventap.ENTREGA, prm._perfilventap.PREFACTURA);
            // Legal text goes only on invoice profiles. The credit paragraph is added for CREDITO,
            // and the resolution text depends on _hace_factura_electronica.
            if (legalCase == 0 || legalCase == 1 || legalCase == 2 || legalCase == 3) {
                doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                if (mostCurrent._lbltipoventa._gettext().equals("CREDITO")) {
                    doc = doc + ut._fuentenormal2;
                    doc = doc + "De conformidad con el art\u00edculo 460 del c\u00f3digo de" + ut._crlf10;
                    doc = doc + "    comercio, esta factura constituye t\u00edtulo    " + ut._crlf10;
                    doc = doc + "   ejecutivo con renuncia de requerimientos y   " + ut._crlf10;
                    doc = doc + "   dimicilio. Cr\u00e9dito debidamente autorizado,   " + ut._crlf10;
                    doc = doc + "despu\u00e9s de 30 d\u00edas de su vencimiento devengar\u00e1  " + ut._crlf10;
                    doc = doc + "               un inter\u00e9s del 3%.               " + ut._crlf10;
                    doc = doc + "  Devoluciones deben hacerse antes de 3 d\u00edas.  " + ut._crlf10;
                }
                if (starter._globalparametros._hace_factura_electronica) {
                    doc = doc + "Autorizado mediante resoluci\u00f3n N\u00b0 DGT-R-033-2019" + ut._crlf10;
                    doc = doc + "          del 20-06-2019 de la D.G.T.D          " + ut._crlf10;
                } else {
                    doc = doc + "  Autorizado mediante resoluci\u00f3n No.11-97 del   " + ut._crlf10;
                    doc = doc + "            12/08/1997 de la D.G.T.D            " + ut._crlf10;
                }
            }
            if (!starter._globalparametros._pie_documento.equals("")) {
                doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                doc = doc + ut._fuentetitulo3;
                // A footer of up to 47 characters is passed with width 47. A longer footer is
                // appended unchanged.
                if (starter._globalparametros._pie_documento.length() <= 47) {
                    doc = doc + ut._align(mostCurrent.activityBA, starter._globalparametros._pie_documento, " ", (short) 1,
                            (short) 47) + ut._crlf10;
                } else {
                    doc = doc + starter._globalparametros._pie_documento + ut._crlf10;
                }
            }
            doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
            // Printer paper cut command (GS V)
            doc = doc + BA.ObjectToString(Common.Chr(29)) + BA.ObjectToString(Common.Chr(86))
                    + BA.ObjectToString(Common.Chr(66)) + BA.ObjectToString(Common.Chr(90)) + ut._crlf10;
            // The exchange rate is added after the cut command and ends with _crlf12. It is
            // printed only when above zero and the client is not "CLIENTE ALFA".
            if (!starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                if (ut._tipocambio(mostCurrent.activityBA) > 0.0) {
                    doc = doc + ut._fuentetitulo3;
                    doc = doc + "Tipo Cambio c" + BA.NumberToString(ut._tipocambio(mostCurrent.activityBA)) + ut._crlf12;
                }
            }
            // doc started as a copy of document plus this row's text. Writing it back keeps every
            // document built so far.
            document = doc;
            lastPromotionGroup = promotionGroup;
            promotionsApart = apart;
        }
        // Only the last document's apart value survives the loop. With two rows whose apart values
        // are 0 and then 1, the separate slip logic still runs.
        int apart = promotionsApart;
        if (error.equals("")) {
            try {
                String query;
                // The document is marked ESTADO 'A' and ENVIADO 0 before it is sent to the
                // printer. If printing then fails, the row stays updated anyway. The WHERE uses
                // the static _numfactura, not a column of _tmpfactura.
                switch (BA.switchObjectToInt(ut._perfilventa, prm._perfilventap.PREVENTA, prm._perfilventap.VENTA_DIRECTA,
                        prm._perfilventap.TIQUETE, prm._perfilventap.ENTREGA, prm._perfilventap.PREFACTURA)) {
                    case 0:
                        query = "" + "UPDATE PEDIDOS_ENC SET ESTADO = 'A', ENVIADO = 0 "
                                + "WHERE NUM_PED = '" + _numfactura + "' ";
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        query = "" + "UPDATE FACTURAS_ENC SET ESTADO = 'A', ENVIADO = 0 "
                                + "WHERE NUM_FACTURA = '" + _numfactura + "' ";
                        break;
                    default:
                        query = "";
                        break;
                }
                starter._sql1.ExecNonQuery(query);
                if (error.equals("")) {
                    // The whole string, with every document, goes to the printer in one call. A
                    // non-empty result is the error text.
                    error = ut._imprimirlineaxlineazebra(mostCurrent.activityBA, document);
                }
                // The counter is reset first, so it stays 0 when printing fails.
                _conteo_lineas = 0;
                if (error.equals("")) {
                    stringfunctions stringFunctions = new stringfunctions();
                    stringFunctions._initialize(processBA);
                    // _conteo_lineas is the size of what _split returns for the document and
                    // ut._crlf10.
                    _conteo_lineas = stringFunctions._split(document, ut._crlf10).getSize();
                    if (Common.Not(starter._globalparametros._calcula_iva_promos)) {
                        // The separate promotions slip needs four things: _calcula_iva_promos is
                        // off, the client is "CLIENTE ALFA", apart is 1 (as left by the last
                        // document), and the query below returns at least one row.
                        if (starter._globalparametros._cliente.equals("CLIENTE ALFA") && apart == 1) {
                            int promotionCase = BA.switchObjectToInt(ut._perfilventa, prm._perfilventap.PREVENTA,
                                    prm._perfilventap.VENTA_DIRECTA, prm._perfilventap.TIQUETE, prm._perfilventap.ENTREGA,
                                    prm._perfilventap.PREFACTURA);
                            if (promotionCase != 0) {
                                if (promotionCase == 1 || promotionCase == 2 || promotionCase == 3
                                        || promotionCase == 4) {
                                    // _tmpfactura is still on its last row after the loop, so
                                    // NUM_FACTURA here belongs to the last document built. With
                                    // three rows, only row 2 is checked for promotions.
                                    String select = "" + "SELECT DISTINCT PROMOCION_ID, DESCRIPCION ";
                                    query = (starter._globalparametros._cliente.toLowerCase().contains("cliente beta")
                                            ? select + "FROM PROMOCION " : select + "FROM PROMOCION ")
                                            + "WHERE PROMOCION_ID IN "
                                            + "( "
                                            + "   SELECT PROMOCION_ID "
                                            + "   FROM FACTURAS_DET_PROMOCION "
                                            + "   WHERE COD_CIA = '" + starter._globalcliente._cod_cia + "' "
                                            + "   AND RUTA = '" + starter._globalcliente._ruta + "' "
                                            + "   AND NUM_FACTURA = '" + mostCurrent._tmpfactura.GetString("NUM_FACTURA")
                                            + "' "
                                            + "   AND CANTIDAD_PROMOCION > 0 "
                                            + ") ";
                                }
                            } else {
                                // The PREVENTA check reads PEDIDOS_DET_PROMOCION directly, not
                                // through the split subquery, and filters by this row's NUM_PED.
                                String select = "" + "SELECT DISTINCT PROMOCION_ID, DESCRIPCION ";
                                query = (starter._globalparametros._cliente.toLowerCase().contains("cliente beta")
                                        ? select + "FROM PROMOCION " : select + "FROM PROMOCION ")
                                        + "WHERE PROMOCION_ID IN "
                                        + "( "
                                        + "   SELECT PROMOCION_ID "
                                        + "   FROM PEDIDOS_DET_PROMOCION "
                                        + "   WHERE COD_CIA = '" + starter._globalcliente._cod_cia + "' "
                                        + "   AND RUTA = '" + starter._globalcliente._ruta + "' "
                                        + "   AND NUM_PED = '" + mostCurrent._tmpfactura.GetString("NUM_PED") + "' "
                                        + "   AND CANTIDAD_PROMOCION > 0 "
                                        + ") ";
                            }
                            if (((SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                    starter._sql1.ExecQuery(query))).getRowCount() > 0) {
                                if (error.equals("")) {
                                    error = _imprimirpromocionesaparte();
                                }
                                if (error.equals("")) {
                                    // The result is "" only when both the main document and the
                                    // separate slip printed. Otherwise it is the slip's error
                                    // text.
                                    return "";
                                }
                                return error;
                            }
                        }
                    }
                    return "";
                }
                return error;
            } catch (Exception e) {
                processBA.setLastException(e);
                return Common.LastException(mostCurrent.activityBA).getMessage();
            }
        }
        return error;
    }

/**
 * Builds the receipt text for every row of _tmpfactura, marks the document's header row with
 * ESTADO 'A' and ENVIADO 0, then sends the text to the printer. It returns "" on success or an
 * error message, and the progress dialog is hidden on every return path.
 */
public static String _imprimirfacturawoosim2pulgadas() throws Exception{
String _resultado = "";
String _mensaje = "";
int _i = 0;
String _titulo = "";
String _tipocopia = "";
String _actividadeconomica = "";
String _sql = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpfacturadet = null;
int _j = 0;
String _descarticulo = "";
double _cantidad = 0;
double _precio = 0;
double _subtotal = 0;
String _unidad = "";
double _porcdesc = 0;
boolean _esgravado = false;
String _tarifaiva = "";
String _marcaiva = "";
int _k = 0;
String _tarifa = "";
String _tabla = "";
String _tarifatxt = "";
String _textoiva = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _tunidades = null;
int _credito = 0;
double _totcredito = 0;
double _abono = 0;
int _nroformapagos = 0;
boolean _efectivo = false;
String _cod_forma_pago = "";
String _estadodevolucion = "";
String _forma_pago = "";
String _banco = "";
String _num_forma_pago = "";
String _fecha_forma_pago = "";
double _monto = 0;
stringfunctions _stringfunctions1 = null;

// The printer port is opened before any text is built. A non-empty result means it failed, and the
// method returns that message without touching the database.
_resultado = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
if (_resultado.equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return _resultado;
 };

try {
{
final int step10 = 1;
// With zero rows, limit10 is -1 and the loop body never runs. _mensaje stays empty, but the status
// update and the print call below still run.
final int limit10 = (int) (mostCurrent._tmpfactura.getRowCount()-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
mostCurrent._tmpfactura.setPosition(_i);
// Reset on every row so that a split subquery built for an earlier row is never reused for a row
// that does not need it.
mostCurrent._pedidos_det = "PEDIDOS_DET";
mostCurrent._pedidos_det_promocion = "PEDIDOS_DET_PROMOCION";
// For these two _cliente values, the detail "table" becomes a parenthesised subquery. It returns
// only the lines whose NUM_PED_SPLIT equals this row's NUM_PED, and exposes that value as NUM_PED.
// The subquery is spliced straight into the FROM clause of the detail query.
if ((mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC") || mostCurrent._starter._globalparametros._cliente.equals("NUMAR PAN"))) { 
mostCurrent._pedidos_det = ("\n"+"                    (\n"+"                        select \n"+"                               e.COD_CIA, e.RUTA, IFNULL(esp.NUM_PED_SPLIT,e.NUM_PED) NUM_PED, \n"+"                               d.COD_ART, d.UNIDAD, d.CANTIDAD, d.CANTIDAD_BONIFICADA, d.PRECIO, \n"+"                               d.PORCENTAJE_DESC,d.SUBTOTAL, d.DESCUENTO, d.IMPUESTO, d.TOTAL, \n"+"                               d.NUM_LINEA, d.ENVIADO, d.NUM_CIERRE, d.PROCESADO_CONECTOR, \n"+"                               d.AGRUPACION_ALTERNA, d.SUBTOTAL_GRAVADO, d.SUBTOTAL_EXENTO, \n"+"                               d.SUBTOTAL_EXONERADO, d.COD_ART_REFERENCIA, d.UNIDAD_DEFAULT, \n"+"                               d.CANTIDAD_DEFAULT, d.UNIDAD_ALTERNA, d.CANTIDAD_ALTERNA, \n"+"                               d.FACTOR_CONVERSION, d.ConteoModificaciones, \n"+"                               '' GroupNamePromotionalDym, d.TARIFA_IVA\n"+"                          from PEDIDOS_ENC e\n"+"                         inner join PEDIDOS_DET d\n"+"                            on e.COD_CIA = d.COD_CIA\n"+"                           and e.RUTA = d.RUTA\n"+"                           and e.NUM_PED = d.NUM_PED\n"+"                          left outer join PEDIDOS_DET_SPLIT esp\n"+"                            on d.COD_CIA = esp.COD_CIA\n"+"                           and d.RUTA = esp.RUTA\n"+"                           and d.NUM_PED = esp.NUM_PED\n"+"                           and d.COD_ART = esp.COD_ART\n"+"                         where esp.NUM_PED_SPLIT = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._tmpfactura.GetString("NUM_PED")))+"'\n"+"                    )\n"+"                ");
mostCurrent._pedidos_det_promocion = ("\n"+"                    (\n"+"                        select \n"+"                               e.COD_CIA, e.RUTA, IFNULL(esp.NUM_PED_SPLIT,e.NUM_PED) NUM_PED, \n"+"                               d.COD_ART, d.PROMOCION_ID, d.CANTIDAD_PROMOCION_SUGERIDA, \n"+"                               d.CANTIDAD_PROMOCION, d.ENVIADO, d.NUM_CIERRE, \n"+"                               d.PROCESADO_CONECTOR, d.AGRUPACION_ALTERNA, d.ConteoModificaciones, \n"+"                               d.UNIDAD, d.PRIORIDAD, d.SEL, d.FACTOR_CONVERSION, d.DescPromo, \n"+"                               d.COCIENTE, d.UNIDAD_DEFAULT, d.CANTIDAD_DEFAULT, \n"+"                               d.UNIDAD_ALTERNA, d.CANTIDAD_ALTERNA\n"+"                          from PEDIDOS_ENC e\n"+"                         inner join PEDIDOS_DET_PROMOCION d\n"+"                            on e.COD_CIA = d.COD_CIA\n"+"                           and e.RUTA = d.RUTA\n"+"                           and e.NUM_PED = d.NUM_PED\n"+"                          left outer join PEDIDOS_DET_PROMOCION_SPLIT esp\n"+"                            on d.COD_CIA = esp.COD_CIA\n"+"                           and d.RUTA = esp.RUTA\n"+"                           and d.NUM_PED = esp.NUM_PED\n"+"                           and d.COD_ART = esp.COD_ART\n"+"                           and d.PROMOCION_ID = esp.PROMOCION_ID\n"+"                         where esp.NUM_PED_SPLIT = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._tmpfactura.GetString("NUM_PED")))+"'\n"+"                    )\n"+"                ");
 };
// When several documents are printed in one run, every document, including the first, starts with
// a separator and two line feeds.
if (mostCurrent._tmpfactura.getRowCount()>1) { 
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
_mensaje = _mensaje+mostCurrent._ut._crlf10;
 };
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo1;
_mensaje = _mensaje+_woo2_centrarwrap(mostCurrent._starter._globalparametros._nombre_cia1);
if ((mostCurrent._starter._globalparametros._nombre_cia2.trim()).equals("") == false) { 
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_centrarwrap(mostCurrent._starter._globalparametros._nombre_cia2);
 };
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_centrarwrap("Céd.: "+mostCurrent._starter._globalparametros._cedula_juridica);
if ((mostCurrent._starter._globalparametros._imprimirautorizaciondgi).equals("") == false) { 
_mensaje = _mensaje+_woo2_centrarwrap("Autorizacion DGI "+mostCurrent._starter._globalparametros._imprimirautorizaciondgi);
 };
_mensaje = _mensaje+_woo2_centrarwrap(mostCurrent._starter._globalparametros._direccion_cia1);
if ((mostCurrent._starter._globalparametros._direccion_cia2.trim()).equals("") == false) { 
_mensaje = _mensaje+_woo2_centrarwrap(mostCurrent._starter._globalparametros._direccion_cia2);
 };
if (mostCurrent._starter._globalparametros._telefono_cia.length()>0 && mostCurrent._starter._globalparametros._fax_cia.length()>0) { 
_mensaje = _mensaje+_woo2_centrarwrap("Tel. "+mostCurrent._starter._globalparametros._telefono_cia+" Fax "+mostCurrent._starter._globalparametros._fax_cia);
 }else if(mostCurrent._starter._globalparametros._telefono_cia.length()>0) { 
_mensaje = _mensaje+_woo2_centrarwrap("Tel. "+mostCurrent._starter._globalparametros._telefono_cia);
 }else if(mostCurrent._starter._globalparametros._fax_cia.length()>0) { 
_mensaje = _mensaje+_woo2_centrarwrap("Fax "+mostCurrent._starter._globalparametros._fax_cia);
 };
if ((mostCurrent._starter._globalparametros._email.trim()).equals("") == false) { 
_mensaje = _mensaje+_woo2_centrarwrap(mostCurrent._starter._globalparametros._email);
 };
if ((mostCurrent._starter._globalparametros._web.trim()).equals("") == false) { 
_mensaje = _mensaje+_woo2_centrarwrap(mostCurrent._starter._globalparametros._web);
 };
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;

// document title by sales profile
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.PREVENTA,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.ENTREGA,mostCurrent._prm._perfilventap.PREFACTURA,mostCurrent._prm._perfilventap.TIQUETE)) {
case 0:
_titulo = "PEDIDO # "+mostCurrent._tmpfactura.GetString("NUM_PED");
 break;
case 1:
case 2:
case 3:
if ((mostCurrent._starter._globalparametros._cliente).equals("JACKS")) { 
_titulo = "COMPROBANTE # "+mostCurrent._tmpfactura.GetString("NUM_FACTURA");
 }else {
if ((mostCurrent._starter._globalcliente._tipo_doc_electronico).equals("Tiquete")) { 
_titulo = "TIQUETE # "+mostCurrent._tmpfactura.GetString("NUM_FACTURA");
 }else {
_titulo = "FACTURA # "+mostCurrent._tmpfactura.GetString("NUM_FACTURA");
 };
 };
 break;
case 4:
_titulo = "TIQUETE # "+mostCurrent._tmpfactura.GetString("NUM_FACTURA");
 break;
default:
_titulo = "";
 break;
}
;
_tipocopia = _tipoimpresion;
if ((_tipocopia).equals("COPIA")) { 
if ((mostCurrent._lbltipoventa._gettext()).equals("CONTADO")) { 
// Copy number = configured copies - _numcopias + 1. With 3 configured copies, _numcopias 3 prints
// "COPIA 1" and _numcopias 1 prints "COPIA 3".
_tipocopia = "COPIA "+BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_contado-_numcopias+1);
 }else {
_tipocopia = "COPIA "+BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_credito-_numcopias+1);
 };
 }else if((mostCurrent._starter._globalparametros._cliente).equals("JACKS")) { 
if ((_tipoimpresion).equals("REIMPRESION")) { 
_tipocopia = "COPIA";
 };
 };
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo1;
_mensaje = _mensaje+_woo2_centrarwrap(_titulo);
_mensaje = _mensaje+_woo2_linea(mostCurrent._lbltipoventa._gettext(),_tipocopia)+mostCurrent._ut._crlf10;
// In this list PREVENTA is position 4. Every other profile prints the electronic-invoice lines
// when the feature is enabled.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.ENTREGA,mostCurrent._prm._perfilventap.TIQUETE,mostCurrent._prm._perfilventap.PREFACTURA,mostCurrent._prm._perfilventap.PREVENTA)) {
case 0:
case 1:
case 2:
case 3:
if (mostCurrent._starter._globalparametros._hace_factura_electronica) { 
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_wrap("DGT# "+mostCurrent._tmpfactura.GetString("DGTConsecutivo"));
_mensaje = _mensaje+_woo2_wrap(mostCurrent._tmpfactura.GetString("DGTClaveNumerica"));
 };
 break;
case 4:
// PuedeAlistarPedido is read as an int and turned into a boolean through _cbool.
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tmpfactura.GetInt("PuedeAlistarPedido"))) { 
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_centrarwrap("Pedido indicado para alisto");
 };
 break;
}
;
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
// FECHA is converted to ticks and back so that every stored format prints as dd-MM-yyyy HH:mm:ss.
_mensaje = _mensaje+_woo2_wrap("Fecha: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._ut._formatfechatotick(mostCurrent.activityBA,mostCurrent._tmpfactura.GetString("FECHA")),"dd-MM-yyyy HH:mm:ss"));
if (mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.PREVENTA) { 
// The due date is printed only for credit sales that have a non-empty FECHA_VENCIMIENTO, and never
// for pre-sale orders.
if ((mostCurrent._lbltipoventa._gettext()).equals("CREDITO") && (mostCurrent._tmpfactura.GetString("FECHA_VENCIMIENTO")).equals("") == false) { 
_mensaje = _mensaje+_woo2_wrap("Vence: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._ut._formatfechatotick(mostCurrent.activityBA,mostCurrent._tmpfactura.GetString("FECHA_VENCIMIENTO")),"dd-MM-yyyy"));
if ((mostCurrent._starter._globalparametros._cliente).equals("JACKS")) { 
if (mostCurrent._starter._globalcliente._credito_aprobado) { 
_mensaje = _mensaje+_woo2_wrap("Plazo: "+BA.NumberToString(mostCurrent._starter._globalcliente._dias_credito)+" dias");
 };
 };
 };
 };
if (mostCurrent._starter._globalparametros._imprimir_ruta) { 
_mensaje = _mensaje+_woo2_wrap("Ruta: "+mostCurrent._starter._globalcliente._ruta+" - "+mostCurrent._tmpfactura.GetString("DESCRIPCION_RUTA"));
 };
// Each optional column read is wrapped in its own try. A failure only logs the error and leaves
// out those lines; it does not stop the document.
try { 
if ((mostCurrent._starter._globalparametros._cliente).equals("JACKS") == false) { 
_mensaje = _mensaje+_woo2_wrap("Vendedor: "+mostCurrent._tmpfactura.GetString("COD_VENDEDOR")+" - "+mostCurrent._tmpfactura.GetString("VENDEDOR"));
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) { 
_mensaje = _mensaje+_woo2_wrap("Entregador: "+mostCurrent._tmpfactura.GetString("COD_ENTREGADOR")+" - "+mostCurrent._tmpfactura.GetString("ENTREGADOR"));
_mensaje = _mensaje+_woo2_wrap("Pedido Origen: "+mostCurrent._tmpfactura.GetString("NUM_PED"));
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873793767",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
if (mostCurrent._starter._globalparametros._imprimirnombreclientepequeno==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo1;
 }else {
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
 };
if (mostCurrent._starter._globalparametros._comportamiento_como_jacks==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+_woo2_wrap("Cliente: "+mostCurrent._starter._globalcliente._no_cliente+" - "+mostCurrent._starter._globalcliente._getnombre().toUpperCase());
 }else {
if ((mostCurrent._starter._globalcliente._getnombre_fantasia()).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+_woo2_wrap("Nombre F: "+mostCurrent._starter._globalcliente._getnombre_fantasia().toUpperCase());
_mensaje = _mensaje+_woo2_wrap("Cliente: "+mostCurrent._starter._globalcliente._no_cliente+" - "+mostCurrent._starter._globalcliente._getnombre().toUpperCase());
 }else {
_mensaje = _mensaje+_woo2_wrap("Cliente: "+mostCurrent._starter._globalcliente._no_cliente+" - "+mostCurrent._starter._globalcliente._getnombre().toUpperCase());
 };
 };
// A null or blank id prints no line. The two split-order _cliente values label it "RUC # :"
// instead of "Cedula:".
if (mostCurrent._starter._globalcliente._cedula_cliente!= null && (mostCurrent._starter._globalcliente._cedula_cliente.trim()).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._starter._globalparametros._cliente.equals("NUMAR PAN")==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+_woo2_wrap("Cedula: "+mostCurrent._starter._globalcliente._cedula_cliente);
 }else {
_mensaje = _mensaje+_woo2_wrap("RUC # : "+mostCurrent._starter._globalcliente._cedula_cliente);
 };
 };
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
if (mostCurrent._starter._globalparametros._imprimir_tipo_cliente) { 
_mensaje = _mensaje+_woo2_wrap("Tipo Clte.: "+mostCurrent._starter._globalcliente._gettipo_cliente());
 };
try { 
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tmpfactura.GetString("CLIENTE_EXONERADO"))) { 
_mensaje = _mensaje+_woo2_wrap("Cliente Exonerado");
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873793808",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
// A non-empty _midirelect replaces the client's stored address. The final else cannot be reached,
// because the first two conditions cover every value.
if (_midirelect== null || _midirelect.equals("")) { 
_mensaje = _mensaje+_woo2_wrap("Direccion: "+mostCurrent._starter._globalcliente._direccion);
 }else if(_midirelect!= null) { 
_mensaje = _mensaje+_woo2_wrap("Direccion: "+_midirelect);
 }else {
_mensaje = _mensaje+_woo2_wrap("Direccion: "+mostCurrent._starter._globalcliente._direccion);
 };
_mensaje = _mensaje+_woo2_wrap("Telefono: "+mostCurrent._starter._globalcliente._telefono);
if (mostCurrent._starter._globalcliente._encargado!= null && (mostCurrent._starter._globalcliente._encargado.trim()).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+_woo2_wrap("Encargado: "+mostCurrent._starter._globalcliente._encargado);
 };
try { 
if (mostCurrent._starter._globalparametros._nombre_bodeguero_fac && mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO") != null && mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO").equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+_woo2_wrap("Recibe: "+mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO"));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873793840",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
try { 
if ((mostCurrent._starter._globalparametros._cliente).equals("JACKS") && mostCurrent._starter._globalcliente._email != null && (mostCurrent._starter._globalcliente._email.trim()).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+_woo2_wrap("Email: "+mostCurrent._starter._globalcliente._email);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873793852",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
try { 
// The order number prints only when it is not null, not empty, not the literal text "null", and
// different from NUM_PED.
if (mostCurrent._tmpfactura.GetString("NUM_ORDEN")!= null && (mostCurrent._tmpfactura.GetString("NUM_ORDEN")).equals("")==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._tmpfactura.GetString("NUM_ORDEN")).equals("null")==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._tmpfactura.GetString("NUM_ORDEN")).equals(mostCurrent._tmpfactura.GetString("NUM_PED"))==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+_woo2_wrap("Orden # "+mostCurrent._tmpfactura.GetString("NUM_ORDEN"));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873793864","NUM_ORDEN: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
try { 
_actividadeconomica = "";
// The "Actividad Economica #" line is always printed. When the code is null, "null" or empty, or
// the read throws, the line ends with an empty value.
if (mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA")!= null && (mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA")).equals("null")==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA")).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_actividadeconomica = mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA");
 }else {
_actividadeconomica = "";
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873793877","CODIGO_ACTIVIDAD_ECONOMICA: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
_actividadeconomica = "";
 };
_mensaje = _mensaje+_woo2_wrap("Actividad Economica # "+_actividadeconomica);
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
_mensaje = _mensaje+_woo2_lineadesccant("DESCRIPCION","CANTIDAD")+mostCurrent._ut._crlf10;
_mensaje = _mensaje+_woo2_lineapreciodescmonto("PRECIO","DESC","MONTO","")+mostCurrent._ut._crlf10;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;

// detail lines: orders for pre-sale, invoices for the other profiles
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.PREVENTA,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.TIQUETE,mostCurrent._prm._perfilventap.ENTREGA,mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0:
_sql = "SELECT dp.*, a.Descripcion, a.GRAVADO ";
_sql = _sql+"FROM "+mostCurrent._pedidos_det+" as dp, ARTICULOS as a ";
_sql = _sql+"WHERE dp.COD_CIA = a.COD_CIA ";
_sql = _sql+"  AND dp.COD_ART = a.COD_ART ";
_sql = _sql+"  AND dp.COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
_sql = _sql+"  AND dp.RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
// For the split-order clients, the NUM_PED filter is left out, because the subquery already limits
// the rows to this split order.
if (!(mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC") || mostCurrent._starter._globalparametros._cliente.equals("NUMAR PAN"))) { 
_sql = _sql+"  AND dp.NUM_PED = '"+_numfactura+"' ";
 };
 break;
case 1:
case 2:
case 3:
case 4:
_sql = "SELECT df.*, a.Descripcion, a.GRAVADO ";
_sql = _sql+"FROM FACTURAS_DET as df, ARTICULOS_CAMION as a ";
// SQLite treats identifiers case-insensitively, so the alias "A" here matches "a" in the FROM
// clause.
_sql = _sql+"WHERE df.COD_CIA = A.COD_CIA ";
_sql = _sql+"  AND df.RUTA = A.RUTA ";
_sql = _sql+"  AND df.COD_ART = A.COD_ART ";
_sql = _sql+"  AND df.COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
_sql = _sql+"  AND df.RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
_sql = _sql+"  AND df.NUM_FACTURA = '"+_numfactura+"' ";
 break;
default:
_sql = "";
 break;
}
;
// The configured ORDER BY text is appended exactly as stored. When neither branch applies, no
// ORDER BY is added and the row order is whatever SQLite returns.
if ((mostCurrent._starter._globalparametros._cliente).equals("JACKS")) { 
_sql = _sql+" ORDER BY a.ORDEN_DESCRIPCION ";
 }else if((mostCurrent._starter._globalparametros._orden_col_det_imp_doc).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_sql = _sql+" ORDER BY "+mostCurrent._starter._globalparametros._orden_col_det_imp_doc;
 };
_tmpfacturadet = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tmpfacturadet = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
{
final int step108 = 1;
final int limit108 = (int) (_tmpfacturadet.getRowCount()-1);
_j = (int) (0) ;
for (;(step108 > 0 && _j <= limit108) || (step108 < 0 && _j >= limit108) ;_j = ((int)(0 + _j + step108))  ) {
_tmpfacturadet.setPosition(_j);
// The code is printed in front of the description, so a trailing "   -    <COD_ART>" copy of it is
// removed from the text first.
_descarticulo = _tmpfacturadet.GetString("DESCRIPCION").replace("   -    "+_tmpfacturadet.GetString("COD_ART"),"").toUpperCase();
_cantidad = _tmpfacturadet.GetDouble("CANTIDAD");
_precio = _tmpfacturadet.GetDouble("PRECIO");
_subtotal = _tmpfacturadet.GetDouble("SUBTOTAL");
try { 
_unidad = _tmpfacturadet.GetString("UNIDAD");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873793952",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_unidad = "";
 };
try { 
_porcdesc = _tmpfacturadet.GetDouble("PORCENTAJE_DESC");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// A failed read sets the discount to 0 without logging.
_porcdesc = 0;
 };
try { 
_esgravado = mostCurrent._ut._cbool(mostCurrent.activityBA,_tmpfacturadet.GetString("GRAVADO"));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873793965",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
// A GRAVADO value that cannot be read is treated as taxable.
_esgravado = anywheresoftware.b4a.keywords.Common.True;
 };
try { 
_tarifaiva = _tmpfacturadet.GetString("TARIFA_IVA");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873793972",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_tarifaiva = "";
 };
_marcaiva = _woo2_marcaiva(_tarifaiva,_esgravado);
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_lineadesccant(_tmpfacturadet.GetString("COD_ART")+" "+_descarticulo,_woo2_cantidadunidad(_cantidad,_unidad))+mostCurrent._ut._crlf10;
// NumberFormat2 with at least 1 integer digit, exactly 2 decimals and grouping turns 5 into
// "5.00%" and 1234.5 into "1,234.50%".
_mensaje = _mensaje+_woo2_lineapreciodescmonto(_woo2_moneda(_precio),anywheresoftware.b4a.keywords.Common.NumberFormat2(_porcdesc,1,2,2,anywheresoftware.b4a.keywords.Common.True)+"%",_woo2_moneda(_subtotal),_marcaiva)+mostCurrent._ut._crlf10;
 }
};
if (_tmpfacturadet.IsInitialized()) { 
_tmpfacturadet.Close();};
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_lineatotal("SUBTOTAL:",_woo2_moneda(mostCurrent._tmpfactura.GetDouble("SUBTOTAL")),"")+mostCurrent._ut._crlf10;
try { 
_mensaje = _mensaje+_woo2_lineatotal("DESC.:",_woo2_moneda(mostCurrent._tmpfactura.GetDouble("DESCUENTO")),"")+mostCurrent._ut._crlf10;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_mensaje = _mensaje+_woo2_lineatotal("DESC.:",_woo2_moneda((double) (0)),"")+mostCurrent._ut._crlf10;
anywheresoftware.b4a.keywords.Common.LogImpl("873794004",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
if (mostCurrent._starter._globalparametros._imprimir_exen_exon_gravado) { 
_mensaje = _mensaje+_woo2_lineatotal("GRAVADO:",_woo2_moneda(mostCurrent._tmpfactura.GetDouble("SUBTOTAL_GRAVADO")),"")+mostCurrent._ut._crlf10;
_mensaje = _mensaje+_woo2_lineatotal("EXENTO:",_woo2_moneda(mostCurrent._tmpfactura.GetDouble("SUBTOTAL_EXENTO")),"")+mostCurrent._ut._crlf10;
_mensaje = _mensaje+_woo2_lineatotal("EXONERADO:",_woo2_moneda(mostCurrent._tmpfactura.GetDouble("SUBTOTAL_EXONERADO")),"")+mostCurrent._ut._crlf10;
 };
try { 
// When the per-rate tax cursor is initialized, one line is printed for each rate. Otherwise a
// single IVA line is printed from the header's IMPUESTO.
if (mostCurrent._tmpfacturadetimp.IsInitialized()) { 
{
final int step202 = 1;
final int limit202 = (int) (mostCurrent._tmpfacturadetimp.getRowCount()-1);
_k = (int) (0) ;
for (;(step202 > 0 && _k <= limit202) || (step202 < 0 && _k >= limit202) ;_k = ((int)(0 + _k + step202))  ) {
mostCurrent._tmpfacturadetimp.setPosition(_k);
_tarifa = _woo2_getstring(mostCurrent._tmpfacturadetimp,"TARIFA_IVA");
_tabla = _woo2_getstring(mostCurrent._tmpfacturadetimp,"TABLA");
_tarifatxt = _woo2_tarifatexto(_tarifa);
_marcaiva = _woo2_marcaiva(_tarifa,anywheresoftware.b4a.keywords.Common.True);
_textoiva = "IVA "+_tarifatxt+"%:";
// Rows from table "BON" get their own "IVA BON" label only when _calcula_iva_promos is set.
// Otherwise they print as plain IVA lines.
if (mostCurrent._starter._globalparametros._calcula_iva_promos && _tabla.equals("BON")) { 
_textoiva = "IVA BON "+_tarifatxt+"%:";
 };
_mensaje = _mensaje+_woo2_lineatotal(_textoiva,_woo2_moneda(mostCurrent._tmpfacturadetimp.GetDouble("IMPUESTO").doubleValue()),_marcaiva)+mostCurrent._ut._crlf10;
 }
};
 }else {
_mensaje = _mensaje+_woo2_lineatotal("IVA:",_woo2_moneda(mostCurrent._tmpfactura.GetDouble("IMPUESTO")),"")+mostCurrent._ut._crlf10;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_mensaje = _mensaje+_woo2_lineatotal("IVA:",_woo2_moneda(mostCurrent._tmpfactura.GetDouble("IMPUESTO")),"")+mostCurrent._ut._crlf10;
anywheresoftware.b4a.keywords.Common.LogImpl("873794037",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo1;
_mensaje = _mensaje+_woo2_lineatotal("TOTAL:",_woo2_moneda(mostCurrent._tmpfactura.GetDouble("TOTAL")),"")+mostCurrent._ut._crlf10;
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
// PREVENTA is not in this list, so orders never print line counts, unit totals, credit notes or
// payment forms.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.TIQUETE,mostCurrent._prm._perfilventap.ENTREGA,mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0:
case 1:
case 2:
case 3:
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
try { 
_mensaje = _mensaje+_woo2_lineatotal("LINEAS:",mostCurrent._tmpfactura.GetString("NUM_LINEAS"),"")+mostCurrent._ut._crlf10;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873794055",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_tunidades = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try { 
// One "TOTAL ARTICULOS" line is printed for each unit that the _sub_totalarticulosxunidad query
// returns.
_tunidades = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sub_totalarticulosxunidad()));
if (_tunidades.getRowCount()>0) { 
_mensaje = _mensaje+_woo2_wrap("TOTAL ARTICULOS");
{
final int step237 = 1;
final int limit237 = (int) (_tunidades.getRowCount()-1);
_k = (int) (0) ;
for (;(step237 > 0 && _k <= limit237) || (step237 < 0 && _k >= limit237) ;_k = ((int)(0 + _k + step237))  ) {
_tunidades.setPosition(_k);
_mensaje = _mensaje+_woo2_lineatotal("      "+_tunidades.GetString("UNIDAD")+":",_tunidades.GetString("TotalArticulos"),"")+mostCurrent._ut._crlf10;
 }
};
 };
if (_tunidades.IsInitialized()) { 
_tunidades.Close();};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873794077",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
try { 
if (_tunidades.IsInitialized()) { 
_tunidades.Close();};
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("873794081",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
// A credit-note cursor that is not initialized, or fails to report a row count, counts as no
// credit notes.
_credito = 0;
try { 
if (mostCurrent._tbfacturas_det_debitos.IsInitialized()) { 
_credito = mostCurrent._tbfacturas_det_debitos.getRowCount();};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873794098",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_credito = 0;
 };
_nroformapagos = (int) (0);
// set when at least one payment is not cash ("EFE")
_efectivo = anywheresoftware.b4a.keywords.Common.False;
try { 
if (mostCurrent._tbcxcformaspago.IsInitialized()) { 
_nroformapagos = mostCurrent._tbcxcformaspago.getRowCount();
if (_nroformapagos>0) { 
{
final int step260 = 1;
final int limit260 = (int) (_nroformapagos-1);
_k = (int) (0) ;
for (;(step260 > 0 && _k <= limit260) || (step260 < 0 && _k >= limit260) ;_k = ((int)(0 + _k + step260))  ) {
// The scan stops at the first payment that is not "EFE".
mostCurrent._tbcxcformaspago.setPosition(_k);
_cod_forma_pago = _woo2_getstring(mostCurrent._tbcxcformaspago,"COD_FORMA_PAGO");
if ((_cod_forma_pago).equals("EFE")==false) { 
_efectivo = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
 }
};
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873794121",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_nroformapagos = (int) (0);
 };
// The credit-note and payment block appears only for TIPO_VENTA "CON". It also needs at least one
// credit note, or at least one payment form that is not cash.
if ((_woo2_getstring(mostCurrent._tmpfactura,"TIPO_VENTA")).equals("CON") && (_credito>0 || (_nroformapagos>0 && _efectivo==anywheresoftware.b4a.keywords.Common.True))) { 
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
if (_credito>0) { 
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_centrar("NOTAS DE CREDITO")+mostCurrent._ut._crlf10;
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
_totcredito = 0;
{
final int step292 = 1;
final int limit292 = (int) (_credito-1);
_k = (int) (0) ;
for (;(step292 > 0 && _k <= limit292) || (step292 < 0 && _k >= limit292) ;_k = ((int)(0 + _k + step292))  ) {
mostCurrent._tbfacturas_det_debitos.setPosition(_k);
_estadodevolucion = "";
// Only for this _cliente value, each credit note looks up the condition of its return. A failed
// lookup prints no condition line.
if ((mostCurrent._starter._globalparametros._cliente).equals("JACKS")) { 
try { 
_sql = "";
_sql = _sql+"SELECT (case when d.ESTADO = 'B' then 'Buen Estado' else 'Mal Estado' end) EstadoDevolucion ";
_sql = _sql+"FROM DEVOLUCION_ENC e ";
_sql = _sql+"inner join DEVOLUCION_DET d ";
_sql = _sql+"\tON E.COD_CIA = D.COD_CIA ";
_sql = _sql+"\tAND E.RUTA = D.RUTA ";
_sql = _sql+"\tAND E.NUM_DEVOLUCION = D.NUM_DEVOLUCION ";
_sql = _sql+"WHERE E.ESTADO = 'A' ";
_sql = _sql+"and E.TIPO_DEVOLUCION = 'D' ";
_sql = _sql+"and E.num_devolucion = '"+mostCurrent._tbfacturas_det_debitos.GetString("NUM_DOCUMENTO_DEBITO")+"' ";
_sql = _sql+"and E.TIPO_DEVOLUCION_NOTA = 'NCD' ";
_sql = _sql+"and E.NO_CLIENTE = '"+mostCurrent._starter._globalcliente._no_cliente+"' ";
_estadodevolucion = mostCurrent._starter._sql1.ExecQuerySingleResult(_sql);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873794163",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_estadodevolucion = "";
 };
 };
_abono = mostCurrent._tbfacturas_det_debitos.GetDouble("MONTO_DEBITO");
// "TOT NC" is the sum of MONTO_DEBITO over all listed credit notes. For example, 1500 + 250 prints
// 1750.
_totcredito = _totcredito+_abono;
_mensaje = _mensaje+_woo2_wrap(mostCurrent._tbfacturas_det_debitos.GetString("COD_TIPO_DOCUMENTO_DEBITO")+" # "+mostCurrent._tbfacturas_det_debitos.GetString("NUM_DOCUMENTO_DEBITO"));
_mensaje = _mensaje+_woo2_lineatotal("ABONO:",_woo2_moneda(_abono),"")+mostCurrent._ut._crlf10;
if ((_estadodevolucion).equals("") == false) { 
_mensaje = _mensaje+_woo2_wrap(_estadodevolucion);
 };
 }
};
_mensaje = _mensaje+_woo2_lineatotal("TOT NC:",_woo2_moneda(_totcredito),"")+mostCurrent._ut._crlf10;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
 };
// The payment-form list is left out for this _cliente value, even when the block header above was
// printed.
if ((mostCurrent._starter._globalparametros._cliente).equals("JACKS")==anywheresoftware.b4a.keywords.Common.False && _nroformapagos>0 && _efectivo==anywheresoftware.b4a.keywords.Common.True) { 
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_centrar("FORMAS DE PAGO")+mostCurrent._ut._crlf10;
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
{
final int step332 = 1;
final int limit332 = (int) (_nroformapagos-1);
_k = (int) (0) ;
for (;(step332 > 0 && _k <= limit332) || (step332 < 0 && _k >= limit332) ;_k = ((int)(0 + _k + step332))  ) {
mostCurrent._tbcxcformaspago.setPosition(_k);
_forma_pago = _woo2_getstring(mostCurrent._tbcxcformaspago,"FORMA_PAGO");
_banco = _woo2_getstring(mostCurrent._tbcxcformaspago,"BANCO");
_num_forma_pago = _woo2_getstring(mostCurrent._tbcxcformaspago,"NUM_FORMA_PAGO");
_fecha_forma_pago = _woo2_getstring(mostCurrent._tbcxcformaspago,"FECHA_FORMA_PAGO");
try { 
_monto = mostCurrent._tbcxcformaspago.GetDouble("MONTO");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_monto = 0;
 };
_mensaje = _mensaje+_woo2_wrap(_forma_pago);
if (_banco.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+_woo2_wrap(_banco);};
_mensaje = _mensaje+_woo2_linea(_woo2_moneda(_monto),_fecha_forma_pago)+mostCurrent._ut._crlf10;
if (_num_forma_pago.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+_woo2_wrap("Ref: "+_num_forma_pago);};
 }
};
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
 };
 };
 break;
}
;
// The signature line is printed for every profile except PREVENTA. Credit sales also ask for the
// client's id.
if (mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.PREVENTA) { 
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+mostCurrent._ut._crlf10;
_mensaje = _mensaje+mostCurrent._ut._crlf10;
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_centrar("--------------------------------")+mostCurrent._ut._crlf10;
if ((mostCurrent._lbltipoventa._gettext()).equals("CREDITO")) { 
_mensaje = _mensaje+_woo2_centrar("Firma Y Cedula Cliente")+mostCurrent._ut._crlf10;
 }else {
_mensaje = _mensaje+_woo2_centrar("Firma Cliente")+mostCurrent._ut._crlf10;
 };
 };
try { 
if ((mostCurrent._tmpfactura.GetString("OBSERVACION")!= null) && (mostCurrent._tmpfactura.GetString("OBSERVACION")).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_wrap("Observacion:");
_mensaje = _mensaje+_woo2_wrap(mostCurrent._tmpfactura.GetString("OBSERVACION"));
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873794267",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.TIQUETE,mostCurrent._prm._perfilventap.ENTREGA,mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0:
case 1:
case 2:
case 3:
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
if ((mostCurrent._lbltipoventa._gettext()).equals("CREDITO")) { 
_mensaje = _mensaje+mostCurrent._ut._fuentenormal2;
_mensaje = _mensaje+_woo2_wrap("De conformidad con el articulo 460 del codigo de comercio, esta factura constituye titulo ejecutivo.");
_mensaje = _mensaje+_woo2_wrap("Credito debidamente autorizado.");
 };
if (mostCurrent._starter._globalparametros._hace_factura_electronica) { 
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_centrarwrap("Autorizado mediante resolucion N DGT-R-033-2019");
_mensaje = _mensaje+_woo2_centrarwrap("del 20-06-2019 de la D.G.T.D");
 };
 break;
}
;
// The footer is tested and printed through _woo2_safe, so the check and the printed text use the
// same value.
if ((_woo2_safe(mostCurrent._starter._globalparametros._pie_documento)).equals("") == false) { 
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_centrarwrap(_woo2_safe(mostCurrent._starter._globalparametros._pie_documento));
 };
_mensaje = _mensaje+mostCurrent._ut._fuentenormal;
_mensaje = _mensaje+_woo2_sep()+mostCurrent._ut._crlf10;
if (mostCurrent._starter._globalparametros._cliente.equals("JACKS")==anywheresoftware.b4a.keywords.Common.False) { 
// The exchange rate line appears only when _tipocambio returns a value greater than 0. The call is
// made a second time to format that value.
if (mostCurrent._ut._tipocambio(mostCurrent.activityBA)>0) { 
_mensaje = _mensaje+mostCurrent._ut._fuentetitulo3;
_mensaje = _mensaje+_woo2_wrap("Tipo Cambio c"+BA.NumberToString(mostCurrent._ut._tipocambio(mostCurrent.activityBA)));
 };
 };
// printer paper-cut command (GS V B n)
_mensaje = _mensaje+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(29))))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(86))))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(66))))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(90))))+mostCurrent._ut._crlf10;
 }
};
 } 
       catch (Exception e) {
			// Any exception while building the text returns its message. The status update and the
			// print call are then skipped.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873794316",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_resultado = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
if (_resultado.equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return _resultado;
 };
// The header status is updated before the print call. A print failure still leaves ESTADO 'A' and
// ENVIADO 0 written.
try { 
_sql = "";
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.PREVENTA,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.TIQUETE,mostCurrent._prm._perfilventap.ENTREGA,mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0:
_sql = "UPDATE PEDIDOS_ENC SET ESTADO = 'A', ENVIADO = 0 ";
_sql = _sql+"WHERE NUM_PED = '"+_numfactura+"' ";
 break;
case 1:
case 2:
case 3:
case 4:
// Every profile except PREVENTA updates FACTURAS_ENC. When the profile matches nothing, _sql stays
// empty and no update runs.
_sql = "UPDATE FACTURAS_ENC SET ESTADO = 'A', ENVIADO = 0 ";
_sql = _sql+"WHERE NUM_FACTURA = '"+_numfactura+"' ";
 break;
default:
_sql = "";
 break;
}
;
if ((_sql.trim()).equals("") == false) { 
mostCurrent._starter._sql1.ExecNonQuery(_sql);
 };
if ((_resultado).equals("")) { 
_resultado = mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_mensaje);
 };
// _conteo_lineas is reset on every call. It keeps a non-zero value only after a successful print,
// taken from the size of the list _split returns for _mensaje split on _crlf10.
_conteo_lineas = (int) (0);
if ((_resultado).equals("")) { 
_stringfunctions1 = new adr.stringfunctions.stringfunctions();
_stringfunctions1._initialize(processBA);
_conteo_lineas = _stringfunctions1._split(_mensaje,mostCurrent._ut._crlf10).getSize();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("873794358",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_resultado = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return _resultado;
}

/**
 * Builds the whole document as one string of printer font codes and text, marks the document as
 * printed, then sends the string to the printer. It returns "" on success and otherwise the error
 * message. It expects _tmpfactura to be positioned on the header row. It also expects
 * _tmpfacturadetimp, _tbcxcformaspago and _tbfacturas_det_debitos to be loaded, and _lbltipoventa
 * and _numfactura to be set, before it is called.
 */
public static String  _imprimirfacturazebra220() throws Exception{
String _msg = "";
String _texto = "";
String _titulodoc = "";
String _actividad = "";
String _ssql = "";
String[] _args = null;
String _descripcion = "";
String _linea = "";
String _subtotal = "";
String _gravado = "";
String _exento = "";
String _exonerado = "";
String _descuento = "";
String _total = "";
String _totalpagar = "";
boolean _otraforma = false;
double _totaldebitos = 0;
SQL.CursorWrapper _rsdetalle = null;
SQL.CursorWrapper _rsunidades = null;
SQL.CursorWrapper _rsregalia = null;
SQL.CursorWrapper _rspromo = null;
SQL.CursorWrapper _rspromodet = null;
stringfunctions _funcionestexto = null;
// The port is opened before any text is built. A non-empty message means it failed, so the
// progress dialog is hidden and the message is returned with nothing marked or printed.
_msg = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
if ((_msg).equals("") == false) {
Common.ProgressDialogHide();
return _msg;
}
// Encabezado de la compania
_texto = "! U1 SETLF 4! U1 SETLP-TIMEOUT 8" + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentetitulo1;
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._starter._globalparametros._nombre_cia1, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
if (!mostCurrent._starter._globalparametros._nombre_cia2.trim().equals("")) {
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._starter._globalparametros._nombre_cia2, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentetitulo3;
// Only the length of the id picks the label. A 10-character id prints "CEDULA JURIDICA" and a
// 9-character id prints "CEDULA".
if (mostCurrent._starter._globalparametros._cedula_juridica.length() > 9) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "CEDULA JURIDICA " + mostCurrent._starter._globalparametros._cedula_juridica, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
} else {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "CEDULA " + mostCurrent._starter._globalparametros._cedula_juridica, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._starter._globalparametros._direccion_cia1, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
if (!mostCurrent._starter._globalparametros._direccion_cia2.trim().equals("")) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._starter._globalparametros._direccion_cia2, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._fuentetitulo3;
// At most one contact line is printed: both numbers, or whichever one is not empty, or nothing
// when both are empty.
if (mostCurrent._starter._globalparametros._telefono_cia.length() > 0 && mostCurrent._starter._globalparametros._fax_cia.length() > 0) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "TEL. " + mostCurrent._starter._globalparametros._telefono_cia + " FAX " + mostCurrent._starter._globalparametros._fax_cia, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
} else if (mostCurrent._starter._globalparametros._telefono_cia.length() > 0) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "TEL. " + mostCurrent._starter._globalparametros._telefono_cia, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
} else if (mostCurrent._starter._globalparametros._fax_cia.length() > 0) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "FAX " + mostCurrent._starter._globalparametros._fax_cia, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
}
if (!mostCurrent._starter._globalparametros._email.trim().equals("")) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._starter._globalparametros._email, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
}
if (!mostCurrent._starter._globalparametros._web.trim().equals("")) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._starter._globalparametros._web, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
// Titulo del documento segun el perfil de venta
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa, mostCurrent._prm._perfilventap.PREVENTA, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA, mostCurrent._prm._perfilventap.TIQUETE)) {
case 0: {
_titulodoc = "PEDIDO # " + mostCurrent._tmpfactura.GetString("NUM_PED");
 break; }
case 1:
case 2:
case 3: {
// The check against "Tiquete" is an exact, case-sensitive match. Any other value prints FACTURA.
if (mostCurrent._starter._globalcliente._tipo_doc_electronico.equals("Tiquete")) {
_titulodoc = "TIQUETE # " + mostCurrent._tmpfactura.GetString("NUM_FACTURA");
} else {
_titulodoc = "FACTURA # " + mostCurrent._tmpfactura.GetString("NUM_FACTURA");
}
 break; }
case 4: {
_titulodoc = "TIQUETE # " + mostCurrent._tmpfactura.GetString("NUM_FACTURA");
 break; }
default: {
_titulodoc = "";
 break; }
}
Common.LogImpl("871630925", _tipoimpresion, 0);
_texto = _texto + mostCurrent._ut._fuentetitulo1;
if (_tipoimpresion.equals("COPIA")) {
if (mostCurrent._lbltipoventa._gettext().equals("CONTADO")) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, _titulodoc + "  " + mostCurrent._lbltipoventa._gettext(), " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
// The copy number counts up while _numcopias counts down. With _num_copias_fact_contado = 3,
// _numcopias 3 prints "COPIA 1" and _numcopias 1 prints "COPIA 3".
_texto = _texto + _tipoimpresion + " " + BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_contado - _numcopias + 1) + mostCurrent._ut._crlf12;
} else {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, _titulodoc + "  " + mostCurrent._lbltipoventa._gettext() + "  " + _tipoimpresion, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
// Credit copies use _num_copias_fact_credito in the same way: 3 - _numcopias + 1.
_texto = _texto + BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_credito - _numcopias + 1);
}
} else {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, _titulodoc + "  " + mostCurrent._lbltipoventa._gettext(), " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + _tipoimpresion + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + mostCurrent._ut._crlf12;
// The DGT consecutive number and numeric key are printed only for VENTA_DIRECTA, ENTREGA and
// TIQUETE, and only when electronic invoicing is on. PREVENTA and PREFACTURA never show them.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.TIQUETE)) {
case 0:
case 1:
case 2: {
if (mostCurrent._starter._globalparametros._hace_factura_electronica) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_texto = _texto + "DGT# " + mostCurrent._tmpfactura.GetString("DGTConsecutivo") + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + mostCurrent._tmpfactura.GetString("DGTClaveNumerica") + mostCurrent._ut._crlf12;
}
 break; }
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
// Este cliente usa una fuente mas grande
if (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "DISTRIBUIDORA MODELO") != 0) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
} else {
_texto = _texto + mostCurrent._ut._fuentetitulo2;
}
_texto = _texto + "FECHA: " + mostCurrent._ut._formatticktofecha(mostCurrent.activityBA, mostCurrent._ut._formatfechatotick(mostCurrent.activityBA, mostCurrent._tmpfactura.GetString("FECHA")), "dd-MM-yyyy HH:mm:ss") + mostCurrent._ut._crlf12;
// The due date is shown only for credit sales outside PREVENTA, and only when FECHA_VENCIMIENTO is
// not empty.
if (mostCurrent._ut._perfilventa != mostCurrent._prm._perfilventap.PREVENTA
        && mostCurrent._lbltipoventa._gettext().equals("CREDITO")
        && !mostCurrent._tmpfactura.GetString("FECHA_VENCIMIENTO").equals("")) {
_texto = _texto + "VENCE EL: " + mostCurrent._ut._formatticktofecha(mostCurrent.activityBA, mostCurrent._ut._formatfechatotick(mostCurrent.activityBA, mostCurrent._tmpfactura.GetString("FECHA_VENCIMIENTO")), "dd-MM-yyyy") + mostCurrent._ut._crlf12;
}
if (mostCurrent._starter._globalparametros._imprimir_ruta) {
_texto = _texto + "RUTA : " + mostCurrent._tmpfactura.GetString("DESCRIPCION_RUTA") + mostCurrent._ut._crlf12;
}
_texto = _texto + "VEND.: " + mostCurrent._tmpfactura.GetString("VENDEDOR") + mostCurrent._ut._crlf12;
// Integer.valueOf boxes the constant for the object comparison. The result is 0 only when the
// profile is ENTREGA.
if (BA.switchObjectToInt(mostCurrent._ut._perfilventa, Integer.valueOf(mostCurrent._prm._perfilventap.ENTREGA)) == 0) {
_texto = _texto + mostCurrent._tmpfactura.GetString("ENTREGADOR") + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + "PEDIDO ORIGEN: " + mostCurrent._tmpfactura.GetString("NUM_PED") + mostCurrent._ut._crlf12;
}
// Datos del cliente
_texto = _texto + mostCurrent._ut._fuentetitulo1;
_texto = _texto + "CLTE.: " + mostCurrent._starter._globalcliente._no_cliente + " - " + mostCurrent._starter._globalcliente._getnombre() + mostCurrent._ut._crlf12;
if (mostCurrent._starter._globalcliente._getnombre_fantasia() != null
        && !mostCurrent._starter._globalcliente._getnombre_fantasia().trim().equals("")) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._starter._globalcliente._getnombre_fantasia() + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._fuentetitulo3;
if (mostCurrent._starter._globalparametros._imprimir_tipo_cliente
        && mostCurrent._starter._globalcliente._gettipo_cliente() != null
        && !mostCurrent._starter._globalcliente._gettipo_cliente().trim().equals("")) {
_texto = _texto + "TIPO CLTE.: " + mostCurrent._starter._globalcliente._gettipo_cliente() + mostCurrent._ut._crlf12;
}
// Any exception while reading or converting CLIENTE_EXONERADO is logged, and the document
// continues without that line.
try {
if (mostCurrent._ut._cbool(mostCurrent.activityBA, mostCurrent._tmpfactura.GetString("CLIENTE_EXONERADO"))) {
_texto = _texto + "CLIENTE EXONERADO" + mostCurrent._ut._crlf12;
}
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("871631011", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
}
// A non-empty _midirelect replaces the client's stored address on the document.
if (_midirelect.equals("")) {
_texto = _texto + "DIR.: " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._starter._globalcliente._direccion, " ", (short) 1, (short) 25) + mostCurrent._ut._crlf12;
} else {
_texto = _texto + "DIR.: " + mostCurrent._ut._align(mostCurrent.activityBA, _midirelect, " ", (short) 1, (short) 25) + mostCurrent._ut._crlf12;
}
_texto = _texto + "TEL.: " + mostCurrent._starter._globalcliente._telefono + mostCurrent._ut._crlf12;
if (mostCurrent._starter._globalcliente._encargado != null
        && !mostCurrent._starter._globalcliente._encargado.trim().equals("")) {
_texto = _texto + "ENC.: " + mostCurrent._starter._globalcliente._encargado + mostCurrent._ut._crlf12;
}
// Any exception while reading NOMBRE_BODEGUERO is logged, and the RECIBE line is skipped.
try {
if (mostCurrent._starter._globalparametros._nombre_bodeguero_fac
        && mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO") != null
        && !mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO").equals("")) {
_texto = _texto + "RECIBE : " + mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO") + mostCurrent._ut._crlf12;
}
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("871631035", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
}
try {
// The order number is printed only when it is not null, not empty, not the literal text "null",
// and not the same as NUM_PED. This keeps the order number from repeating the order shown as
// PEDIDO ORIGEN.
if (mostCurrent._tmpfactura.GetString("NUM_ORDEN") != null
        && !mostCurrent._tmpfactura.GetString("NUM_ORDEN").equals("")
        && !mostCurrent._tmpfactura.GetString("NUM_ORDEN").equals("null")
        && !mostCurrent._tmpfactura.GetString("NUM_ORDEN").equals(mostCurrent._tmpfactura.GetString("NUM_PED"))) {
_texto = _texto + "ORDEN #: " + mostCurrent._tmpfactura.GetString("NUM_ORDEN") + mostCurrent._ut._crlf12;
}
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("871631047", "NUM_ORDEN: " + Common.LastException(mostCurrent.activityBA).getMessage(), Colors.Red);
}
try {
// The literal text "null" is treated as missing, like a null or empty value. The line at 248 is
// printed in every case, with an empty number when the code is absent.
if (mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA") != null
        && !mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA").equals("null")
        && !mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA").equals("")) {
_actividad = mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA");
} else {
_actividad = "";
}
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("871631061", "CODIGO_ACTIVIDAD_ECONOMICA: " + Common.LastException(mostCurrent.activityBA).getMessage(), Colors.Red);
_actividad = "";
}
_texto = _texto + "Actividad Econ\u00f3mica # " + _actividad + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
// Encabezado de las columnas del detalle
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.VENTA_DIRECTA
        || mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.TIQUETE
        || mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.ENTREGA
        || mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.PREFACTURA) {
if (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "DISTRIBUIDORA MODELO") != 0) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
} else {
_texto = _texto + mostCurrent._ut._fuentetitulo2;
}
_texto = _texto + "CODIGO DESCRIPCION            " + mostCurrent._ut._crlf12;
_texto = _texto + "CANT      PRECIO         MONTO" + mostCurrent._ut._crlf12;
}
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
if (!mostCurrent._starter._globalparametros._imprimir_pedido_doble_linea) {
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + "CODIGO     DESCRIPCION                             CANT         MONTO   " + mostCurrent._ut._crlf12;
} else {
if (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "DISTRIBUIDORA MODELO") != 0) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
} else {
_texto = _texto + mostCurrent._ut._fuentetitulo2;
}
_texto = _texto + "CODIGO     DESCRIPCION                          " + mostCurrent._ut._crlf12;
_texto = _texto + "CANTIDAD          PRECIO   DESC         MONTO   " + mostCurrent._ut._crlf12;
}
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
// Lineas de detalle del documento
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa, mostCurrent._prm._perfilventap.PREVENTA, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.TIQUETE, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0: {
_ssql = "SELECT dp.*, a.Descripcion, a.GRAVADO FROM PEDIDOS_DET as dp, ARTICULOS as a WHERE dp.COD_CIA = a.COD_CIA "
        + "  AND dp.COD_ART = a.COD_ART ";
_ssql = _ssql + "  AND dp.COD_CIA = ? ";
_ssql = _ssql + "  AND dp.RUTA = ? ";
_ssql = _ssql + "  AND dp.NUM_PED = ? ";
_args = new String[] {BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), _numfactura};
 break; }
case 1:
case 2:
case 3:
case 4: {
_ssql = "SELECT df.*, a.Descripcion, a.GRAVADO FROM FACTURAS_DET as df, ARTICULOS_CAMION as a WHERE df.COD_CIA = a.COD_CIA "
        + "  AND df.RUTA = a.RUTA " + "  AND df.COD_ART = a.COD_ART ";
_ssql = _ssql + "  AND df.COD_CIA = ? ";
_ssql = _ssql + "  AND df.RUTA = ? ";
_ssql = _ssql + "  AND df.NUM_FACTURA = ? ";
_args = new String[] {BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), _numfactura};
 break; }
default: {
_ssql = "";
_args = new String[0];
 break; }
}
// The WHERE fragments above end in a space, so the configured column list can be appended straight
// after them. When _orden_col_det_imp_doc is empty, rows come back in whatever order the database
// returns.
if (!mostCurrent._starter._globalparametros._orden_col_det_imp_doc.equals("")) {
_ssql = _ssql + "ORDER BY " + mostCurrent._starter._globalparametros._orden_col_det_imp_doc;
}
_rsdetalle = new SQL.CursorWrapper();
_rsdetalle = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_ssql, _args));
// getRowCount() - 1 is -1 for an empty result, so the loop body never runs and only the totals
// follow.
int _ultimodetalle = _rsdetalle.getRowCount() - 1;
for (int _i = 0; _i <= _ultimodetalle; _i++) {
_rsdetalle.setPosition(_i);
// Removes the "   -    " plus COD_ART suffix from the description before it is cut to the column
// width.
_descripcion = _rsdetalle.GetString("DESCRIPCION").replace("   -    " + _rsdetalle.GetString("COD_ART"), "").toUpperCase();
// _linea is cleared for each row because both branches below append to it.
_linea = "";
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.VENTA_DIRECTA
        || mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.TIQUETE
        || mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.ENTREGA
        || mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.PREFACTURA) {
if (mostCurrent._starter._globalparametros._imprimir_fact_doble_linea) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_linea = "" + mostCurrent._ut._align(mostCurrent.activityBA, _rsdetalle.GetString("COD_ART"), " ", (short) 2, (short) 6);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._ut._substr(mostCurrent.activityBA, _descripcion, 0, 20), " ", (short) 0, (short) 20);
if (!mostCurrent._ut._cbool(mostCurrent.activityBA, _rsdetalle.GetString("GRAVADO"))) {
_linea = _linea + " EX";
} else {
_linea = _linea + " GR";
}
_texto = _texto + _linea + mostCurrent._ut._crlf12;
_linea = "" + mostCurrent._ut._align(mostCurrent.activityBA, BA.NumberToString(_rsdetalle.GetDouble("CANTIDAD")), " ", (short) 0, (short) 6);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, _rsdetalle.GetDouble("PRECIO")), 1, 2, 2, true), " ", (short) 2, (short) 9);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, _rsdetalle.GetDouble("SUBTOTAL")), 1, 2, 2, true), " ", (short) 2, (short) 13);
}
}
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
if (mostCurrent._starter._globalparametros._imprimir_pedido_doble_linea) {
if (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "DISTRIBUIDORA MODELO") != 0) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
} else {
_texto = _texto + mostCurrent._ut._fuentetitulo2;
}
_linea = _linea + mostCurrent._ut._align(mostCurrent.activityBA, _rsdetalle.GetString("COD_ART"), " ", (short) 0, (short) 10);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._ut._substr(mostCurrent.activityBA, _descripcion, 0, 19), " ", (short) 0, (short) 19);
_texto = _texto + _linea + mostCurrent._ut._crlf12;
_linea = "" + mostCurrent._ut._align(mostCurrent.activityBA, BA.NumberToString(_rsdetalle.GetDouble("CANTIDAD")), " ", (short) 2, (short) 4);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._ut._substr(mostCurrent.activityBA, _rsdetalle.GetString("UNIDAD"), 0, 3), " ", (short) 0, (short) 3);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, _rsdetalle.GetDouble("PRECIO")), 1, 2, 2, true), " ", (short) 2, (short) 12);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, _rsdetalle.GetDouble("PORCENTAJE_DESC")), 1, 2, 2, true), " ", (short) 2, (short) 5) + "%";
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, _rsdetalle.GetDouble("SUBTOTAL")), 1, 2, 2, true), " ", (short) 2, (short) 13);
if (!mostCurrent._ut._cbool(mostCurrent.activityBA, _rsdetalle.GetString("GRAVADO"))) {
_linea = _linea + " EX";
} else {
_linea = _linea + " GR";
}
}
}
// This writes whatever the branches above left in _linea. In two-line invoice mode that is the
// quantity, price and amount row built last. In two-line order mode it is the quantity, unit,
// price, discount and amount row. When neither two-line flag applies, _linea is still the empty
// string from the top of the loop and only a line break is written.
_texto = _texto + _linea + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
try {
mostCurrent._ut._cdbl(mostCurrent.activityBA, _rsdetalle.GetDouble("CANTIDAD"));
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("871631206", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
}
}
if (_rsdetalle.IsInitialized()) {
_rsdetalle.Close();
}
// Totales
_subtotal = mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._tmpfactura.GetDouble("SUBTOTAL")), 1, 2, 2, true), "*", (short) 2, (short) 14);
_gravado = mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._tmpfactura.GetDouble("SUBTOTAL_GRAVADO")), 1, 2, 2, true), "*", (short) 2, (short) 14);
_exento = mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._tmpfactura.GetDouble("SUBTOTAL_EXENTO")), 1, 2, 2, true), "*", (short) 2, (short) 14);
_exonerado = mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._tmpfactura.GetDouble("SUBTOTAL_EXONERADO")), 1, 2, 2, true), "*", (short) 2, (short) 14);
_descuento = mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._tmpfactura.GetDouble("DESCUENTO")), 1, 2, 2, true), "*", (short) 2, (short) 14);
mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._tmpfactura.GetDouble("IMPUESTO"), 1, 2, 2, true), "*", (short) 2, (short) 14);
_total = mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._tmpfactura.GetDouble("TOTAL"), 1, 2, 2, true), "*", (short) 2, (short) 14);
// This keeps an unpadded copy of TOTAL for the TOTAL A PAGAR line, which is aligned as a whole.
_totalpagar = Common.NumberFormat2(mostCurrent._tmpfactura.GetDouble("TOTAL"), 1, 2, 2, true);
if (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "DISTRIBUIDORA MODELO") != 0) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
} else {
_texto = _texto + mostCurrent._ut._fuentetitulo2;
}
_texto = _texto + "    SUBTOTAL : c" + _subtotal + mostCurrent._ut._crlf12;
_texto = _texto + " - DESCUENTO : c" + _descuento + mostCurrent._ut._crlf12;
if (mostCurrent._starter._globalparametros._imprimir_exen_exon_gravado) {
_texto = _texto + "     Gravado : c" + _gravado + mostCurrent._ut._crlf12;
_texto = _texto + "      Exento : c" + _exento + mostCurrent._ut._crlf12;
_texto = _texto + "   Exonerado : c" + _exonerado + mostCurrent._ut._crlf12;
}
// Un renglon de IVA por cada tarifa
int _ultimatarifa = mostCurrent._tmpfacturadetimp.getRowCount() - 1;
for (int _i = 0; _i <= _ultimatarifa; _i++) {
mostCurrent._tmpfacturadetimp.setPosition(_i);
_texto = _texto + "       + IVA " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._tmpfacturadetimp.GetString("TARIFA_IVA") + "%", " ", (short) 2, (short) 3)
        + " : c" + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._tmpfacturadetimp.GetDouble("IMPUESTO"), 1, 2, 2, true), "*", (short) 2, (short) 14) + mostCurrent._ut._crlf12;
}
_texto = _texto + "       TOTAL : c" + _total + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
// PREVENTA does not match any case, so orders skip the payable total, the line and unit counts,
// and the payment section.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.TIQUETE, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0:
case 1:
case 2:
case 3: {
_texto = _texto + mostCurrent._ut._fuentetitulo1;
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "TOTAL A PAGAR : c" + _totalpagar, "  ", (short) 2, (short) 30) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
if (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "DISTRIBUIDORA MODELO") != 0) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
} else {
_texto = _texto + mostCurrent._ut._fuentetitulo2;
}
_texto = _texto + "Total Lineas : " + mostCurrent._tmpfactura.GetString("NUM_LINEAS") + mostCurrent._ut._crlf12;
_rsunidades = new SQL.CursorWrapper();
try {
// Any failure in the unit-totals query is logged and those lines are skipped. The cursor is closed
// on both the success path and the error path.
String _sqlunidades = _sub_totalarticulosxunidad();
_rsunidades = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sqlunidades));
if (_rsunidades.getRowCount() > 0) {
int _ultimaunidad = _rsunidades.getRowCount() - 1;
for (int _i = 0; _i <= _ultimaunidad; _i++) {
_rsunidades.setPosition(_i);
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "Total " + _rsunidades.GetString("UNIDAD"), " ", (short) 0, (short) 12)
        + " : " + _rsunidades.GetString("TotalArticulos") + mostCurrent._ut._crlf12;
}
}
if (_rsunidades.IsInitialized()) {
_rsunidades.Close();
}
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("871631283", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
if (_rsunidades.IsInitialized()) {
_rsunidades.Close();
}
}
// Busca una forma de pago distinta de efectivo
_otraforma = false;
int _ultimaforma = mostCurrent._tbcxcformaspago.getRowCount() - 1;
for (int _i = 0; _i <= _ultimaforma; _i++) {
mostCurrent._tbcxcformaspago.setPosition(_i);
if (!mostCurrent._tbcxcformaspago.GetString("COD_FORMA_PAGO").equals("EFE")) {
_otraforma = true;
break;
}
}
// The debit and payment block is printed only for cash sales ("CON"), and only when there are
// debit documents or at least one payment that is not "EFE". Because && binds tighter than ||, the
// payment-count check pairs with _otraforma. A sale paid only in cash with no debits prints no
// block.
if (mostCurrent._tmpfactura.GetString("TIPO_VENTA").equals("CON")
        && (mostCurrent._tbfacturas_det_debitos.getRowCount() > 0
        || mostCurrent._tbcxcformaspago.getRowCount() > 0 && _otraforma)) {
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
if (mostCurrent._tbfacturas_det_debitos.getRowCount() > 0) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "DOCUMENTOS DE DEBITO", " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + "TIPO  DOC. #       ABONO  SALDO ACT.   ESTADO" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
int _ultimodebito = mostCurrent._tbfacturas_det_debitos.getRowCount() - 1;
// The debit total restarts at zero for each document and sums MONTO_DEBITO exactly as printed on
// each row.
_totaldebitos = 0.0;
for (int _i = 0; _i <= _ultimodebito; _i++) {
mostCurrent._tbfacturas_det_debitos.setPosition(_i);
_linea = "" + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._tbfacturas_det_debitos.GetString("COD_TIPO_DOCUMENTO_DEBITO"), " ", (short) 2, (short) 3);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._tbfacturas_det_debitos.GetString("NUM_DOCUMENTO_DEBITO"), " ", (short) 2, (short) 8);
_linea = _linea + " c" + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._tbfacturas_det_debitos.GetDouble("MONTO_DEBITO")), 1, 2, 2, true), " ", (short) 2, (short) 10);
// Every debit row prints a balance of zero and the state CANCELA.
_linea = _linea + " c" + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, 0), 1, 2, 2, true), " ", (short) 2, (short) 10);
_linea = _linea + " CANCELA";
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + _linea + mostCurrent._ut._crlf12;
_totaldebitos += mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._tbfacturas_det_debitos.GetDouble("MONTO_DEBITO"));
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal2;
// NumberFormat2 is called here with minimum integer digits 0, unlike the 1 used elsewhere, so an
// amount below one prints without a leading zero. Two decimals are always shown and digit grouping
// is on.
_texto = _texto + "  TOTAL DEBITOS c" + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(_totaldebitos, 0, 2, 2, true), " ", (short) 2, (short) 13) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "FORMAS DE PAGO", " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + "FORMA PAGO     MONTO        BANCO             " + mostCurrent._ut._crlf12;
_texto = _texto + "FORMA  PAGO  #    FECHA                       " + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal2;
int _ultimopago = mostCurrent._tbcxcformaspago.getRowCount() - 1;
for (int _i = 0; _i <= _ultimopago; _i++) {
mostCurrent._tbcxcformaspago.setPosition(_i);
// One Monedas lookup runs per payment row. setPosition(0) expects the payment's Moneda to exist in
// that table. This code sits outside every try in the method, so a failure here propagates out of
// _imprimirfacturazebra220 to its caller.
mostCurrent._tbmonedasdestino = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
        mostCurrent._starter._sql1.ExecQuery2("Select * from Monedas where Moneda = ? ", new String[] {mostCurrent._tbcxcformaspago.GetString("Moneda")}));
mostCurrent._tbmonedasdestino.setPosition(0);
_linea = "" + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._ut._substr(mostCurrent.activityBA, mostCurrent._tbcxcformaspago.GetString("FORMA_PAGO"), 0, 10), " ", (short) 0, (short) 13);
_linea = _linea + " " + mostCurrent._tbmonedasdestino.GetString("SimboloImpreso")
        + mostCurrent._ut._align(mostCurrent.activityBA, Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA, mostCurrent._tbcxcformaspago.GetDouble("MONTO")), 1, 2, 2, true), " ", (short) 2, (short) 12);
// BANCO, NUM_FORMA_PAGO and FECHA_FORMA_PAGO are each read in their own try. When one of them
// fails, "----" takes its place and the rest of the row still prints.
try {
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._ut._substr(mostCurrent.activityBA, mostCurrent._tbcxcformaspago.GetString("BANCO"), 0, 18), " ", (short) 0, (short) 18);
} catch (Exception e) {
processBA.setLastException(e);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, "----", " ", (short) 1, (short) 13);
}
try {
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._ut._substr(mostCurrent.activityBA, mostCurrent._tbcxcformaspago.GetString("NUM_FORMA_PAGO"), 0, 16), " ", (short) 0, (short) 17);
} catch (Exception e) {
processBA.setLastException(e);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, "----", " ", (short) 1, (short) 17);
}
try {
_linea = _linea + " " + mostCurrent._tbcxcformaspago.GetString("FECHA_FORMA_PAGO").toUpperCase();
} catch (Exception e) {
processBA.setLastException(e);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, "----", " ", (short) 1, (short) 10);
}
_texto = _texto + _linea + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + mostCurrent._ut._crlf12;
}
 break; }
}
// Regalias al cliente
new SQL.CursorWrapper();
// Gifts are always looked up by the NUM_FACTURA of _tmpfactura and joined to ARTICULOS, whatever
// the sales profile is.
_ssql = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_REGALIA, A.UNIDAD FROM FACTURAS_DET_REGALIA AS P, ARTICULOS A WHERE P.COD_CIA = A.COD_CIA "
        + "  AND P.COD_ART = A.COD_ART ";
_ssql = _ssql + "  AND P.COD_CIA = ? ";
_ssql = _ssql + "  AND P.RUTA = ? ";
_ssql = _ssql + "  AND P.NUM_FACTURA = ? ";
_args = new String[] {BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), mostCurrent._tmpfactura.GetString("NUM_FACTURA")};
_rsregalia = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_ssql, _args));
if (_rsregalia.getRowCount() > 0) {
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "REGALIA AL CLIENTE", " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + "  CODIGO  DESCRIPCION           CANT       " + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
int _ultimaregalia = _rsregalia.getRowCount() - 1;
for (int _i = 0; _i <= _ultimaregalia; _i++) {
_rsregalia.setPosition(_i);
_descripcion = _rsregalia.GetString("DESCRIPCION").replace("   -    " + _rsregalia.GetString("COD_ART"), "").toUpperCase();
_linea = "  " + mostCurrent._ut._align(mostCurrent.activityBA, _rsregalia.GetString("COD_ART"), " ", (short) 0, (short) 8);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._ut._substr(mostCurrent.activityBA, _descripcion, 0, 34), " ", (short) 0, (short) 19);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, BA.NumberToString(_rsregalia.GetDouble("CANTIDAD_REGALIA")), " ", (short) 2, (short) 5);
_linea = _linea + " " + _rsregalia.GetString("UNIDAD");
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + _linea + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
}
if (_rsregalia.IsInitialized()) {
_rsregalia.Close();
}
// Promociones aplicadas
new SQL.CursorWrapper();
_rspromodet = new SQL.CursorWrapper();
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa, mostCurrent._prm._perfilventap.PREVENTA, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.TIQUETE, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0: {
if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("comercial modelo")) {}
_ssql = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION " + "WHERE PROMOCION_ID IN " + "( ";
_ssql = _ssql + "   SELECT PROMOCION_ID ";
_ssql = _ssql + "   FROM PEDIDOS_DET_PROMOCION ";
_ssql = _ssql + "   WHERE COD_CIA = ? ";
_ssql = _ssql + "   AND RUTA = ? ";
_ssql = _ssql + "   AND NUM_PED = ? ";
_ssql = _ssql + ") ";
_args = new String[] {BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), mostCurrent._tmpfactura.GetString("NUM_PED")};
 break; }
case 1:
case 2:
case 3:
case 4: {
if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("comercial modelo")) {}
_ssql = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION " + "WHERE PROMOCION_ID IN " + "( ";
_ssql = _ssql + "   SELECT PROMOCION_ID ";
_ssql = _ssql + "   FROM FACTURAS_DET_PROMOCION ";
_ssql = _ssql + "   WHERE COD_CIA = ? ";
_ssql = _ssql + "   AND RUTA = ? ";
_ssql = _ssql + "   AND NUM_FACTURA = ? ";
_ssql = _ssql + ") ";
_args = new String[] {BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), mostCurrent._tmpfactura.GetString("NUM_FACTURA")};
 break; }
}
// DISTINCT keeps each promotion to one heading, even when several articles carry the same
// promotion.
_rspromo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_ssql, _args));
if (_rspromo.getRowCount() > 0) {
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "   ----------------------------------------   " + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "PROMOCIONES APLICADAS", " ", (short) 1, (short) 48) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "   ---------------------------------------   " + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + "   CODIGO     DESCRIPCION          CANT      " + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "   ----------------------------------------   " + mostCurrent._ut._crlf12;
int _ultimapromo = _rspromo.getRowCount() - 1;
for (int _i = 0; _i <= _ultimapromo; _i++) {
_rspromo.setPosition(_i);
// For each promotion, its articles are read from the table that matches the profile. Invoices join
// ARTICULOS_CAMION by RUTA, while orders join ARTICULOS.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa, mostCurrent._prm._perfilventap.PREVENTA, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.TIQUETE, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0: {
_ssql = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM PEDIDOS_DET_PROMOCION AS P, ARTICULOS AS A WHERE P.COD_CIA = A.COD_CIA "
        + "  AND P.COD_ART = A.COD_ART " + "  AND P.PROMOCION_ID = ? ";
_ssql = _ssql + "  AND P.COD_CIA = ? ";
_ssql = _ssql + "  AND P.RUTA = ? ";
_ssql = _ssql + "  AND P.NUM_PED = ? ";
_args = new String[] {_rspromo.GetString("PROMOCION_ID"), BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), mostCurrent._tmpfactura.GetString("NUM_PED")};
 break; }
case 1:
case 2:
case 3:
case 4: {
_ssql = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM FACTURAS_DET_PROMOCION AS P, ARTICULOS_CAMION AS A WHERE P.COD_CIA = A.COD_CIA "
        + "  AND P.RUTA = A.RUTA " + "  AND P.COD_ART = A.COD_ART ";
_ssql = _ssql + "  AND P.PROMOCION_ID = ? ";
_ssql = _ssql + "  AND P.COD_CIA = ? ";
_ssql = _ssql + "  AND P.RUTA = ? ";
_ssql = _ssql + "  AND P.NUM_FACTURA = ? ";
_args = new String[] {_rspromo.GetString("PROMOCION_ID"), BA.ObjectToString(mostCurrent._starter._globalcliente._cod_cia), BA.ObjectToString(mostCurrent._starter._globalcliente._ruta), mostCurrent._tmpfactura.GetString("NUM_FACTURA")};
 break; }
}
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + "        " + _rspromo.GetString("DESCRIPCION") + mostCurrent._ut._crlf12;
_rspromodet = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_ssql, _args));
int _ultimoarticulo = _rspromodet.getRowCount() - 1;
for (int _j = 0; _j <= _ultimoarticulo; _j++) {
_rspromodet.setPosition(_j);
_descripcion = _rspromodet.GetString("DESCRIPCION").replace("   -    " + _rspromodet.GetString("COD_ART"), "").toUpperCase();
_linea = "        " + mostCurrent._ut._align(mostCurrent.activityBA, _rspromodet.GetString("COD_ART"), " ", (short) 0, (short) 8);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._ut._substr(mostCurrent.activityBA, _descripcion, 0, 34), " ", (short) 0, (short) 21);
_linea = _linea + " " + mostCurrent._ut._align(mostCurrent.activityBA, BA.NumberToString(_rspromodet.GetDouble("CANTIDAD_PROMOCION")), " ", (short) 2, (short) 7);
_linea = _linea + " " + _rspromodet.GetString("UNIDAD");
_texto = _texto + mostCurrent._ut._fuentenormal2;
_texto = _texto + _linea + mostCurrent._ut._crlf12;
}
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "      ----------------------------------      " + mostCurrent._ut._crlf12;
}
if (_rspromo.IsInitialized()) {
_rspromo.Close();
}
if (_rspromodet.IsInitialized()) {
_rspromodet.Close();
}
// Espacio para la firma
if (mostCurrent._ut._perfilventa != mostCurrent._prm._perfilventap.PREVENTA) {
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "------------------------------", " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
if (mostCurrent._lbltipoventa._gettext().equals("CREDITO")) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "FIRMA Y CEDULA CLIENTE", " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
} else {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, "FIRMA CLIENTE", " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
}
}
if (mostCurrent._tmpfactura.GetString("OBSERVACION") != null
        && !mostCurrent._tmpfactura.GetString("OBSERVACION").equals("")) {
_texto = _texto + mostCurrent._ut._fuentetitulo3;
_texto = _texto + "Observacion: " + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._tmpfactura.GetString("OBSERVACION"), "", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal;
}
// Leyendas legales
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.TIQUETE, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0:
case 1:
case 2:
case 3: {
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentenormal2;
// The credit wording is printed only when the sale label reads CREDITO.
if (mostCurrent._lbltipoventa._gettext().equals("CREDITO")) {
_texto = _texto + "DE CONFORMIDAD CON EL ARTICULO 460 DEL CODIGO DE COMERCIO, ESTA FACTURA " + mostCurrent._ut._crlf12;
_texto = _texto + "CONSTITUYE TITULO EJECUTIVO CON RENUNCIA DE REQUERIMIENTOS Y DOMICILIO. " + mostCurrent._ut._crlf12;
_texto = _texto + "CREDITO DEBIDAMENTE AUTORIZADO, DESPUES DE 30 DIAS DE SU VENCIMIENTO    " + mostCurrent._ut._crlf12;
_texto = _texto + "DEVENGARA INTERESES DEL 3%. RECLAMOS Y DEVOLUCIONES DEBEN HACERSE ANTES " + mostCurrent._ut._crlf12;
_texto = _texto + "DE TRES DIAS." + mostCurrent._ut._crlf12;
}
// The electronic-invoice lines end with crlf10 rather than crlf12.
if (mostCurrent._starter._globalparametros._hace_factura_electronica) {
_texto = _texto + "            Autorizado mediante resoluci\u00f3n N\u00b0 DGT-R-033-2019            " + mostCurrent._ut._crlf10;
_texto = _texto + "                      del 20-06-2019 de la D.G.T.D                      " + mostCurrent._ut._crlf10;
} else {
_texto = _texto + " Autorizado mediante resoluci\u00f3n No.11-97 del 12/08/1997 de la D.G.T.D " + mostCurrent._ut._crlf12;
}
 break; }
}
// Pie del documento
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._fuentetitulo3;
// A footer of up to 30 characters is passed through _align with width 30. A longer footer is
// printed as it is.
if (mostCurrent._starter._globalparametros._pie_documento.length() <= 30) {
_texto = _texto + mostCurrent._ut._align(mostCurrent.activityBA, mostCurrent._starter._globalparametros._pie_documento, " ", (short) 1, (short) 30) + mostCurrent._ut._crlf12;
} else {
_texto = _texto + mostCurrent._starter._globalparametros._pie_documento + mostCurrent._ut._crlf12;
}
_texto = _texto + mostCurrent._ut._fuentenormal;
_texto = _texto + "----------------------------------------------" + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
_texto = _texto + mostCurrent._ut._crlf12;
// _msg is always empty here, because a port failure has already returned at the top.
if (_msg.equals("")) {
try {
// Marca el documento como impreso antes de enviarlo a la impresora
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa, mostCurrent._prm._perfilventap.PREVENTA, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.TIQUETE, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0: {
// The header row is set to ESTADO 'A' with ENVIADO cleared before any text goes to the printer. If
// printing then fails, the row keeps that state and only the error message is returned to the
// caller.
_ssql = "UPDATE PEDIDOS_ENC SET ESTADO = 'A', ENVIADO = 0 " + "WHERE NUM_PED = ? ";
_args = new String[] {_numfactura};
 break; }
case 1:
case 2:
case 3:
case 4: {
_ssql = "UPDATE FACTURAS_ENC SET ESTADO = 'A', ENVIADO = 0 " + "WHERE NUM_FACTURA = ? ";
_args = new String[] {_numfactura};
 break; }
default: {
_ssql = "";
_args = new String[0];
 break; }
}
mostCurrent._starter._sql1.ExecNonQuery2(_ssql, Common.ArrayToList(_args));
if (_msg.equals("")) {
_msg = mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA, _texto);
}
// _conteo_lineas is reset on every attempt and filled only after a successful print. It counts the
// pieces of _texto split on crlf12. Lines ended with crlf10 in the legal block are not split
// there, so they do not count as separate lines.
_conteo_lineas = 0;
if (_msg.equals("")) {
_funcionestexto = new stringfunctions();
_funcionestexto._initialize(processBA);
_conteo_lineas = _funcionestexto._split(_texto, mostCurrent._ut._crlf12).getSize();
}
return _msg;
} catch (Exception e) {
processBA.setLastException(e);
return Common.LastException(mostCurrent.activityBA).getMessage();
}
}
return _msg;
}
	/**
	 * Builds a ticket with the company header, document data and customer, then a list of the
	 * promotions applied to the current document, and sends it to the printer. Nothing is printed
	 * when the document has no promotions, and the method always returns an empty string.
	 */
	public static String _imprimirpromocionesaparte() throws Exception{
		anywheresoftware.b4a.sql.SQL.CursorWrapper _lcursor = null;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _lcursor1 = null;
		String _lcomando = "";
		String _ltipodocumento = "";
		String _ldocumento = "";
		int _i = 0;
		int _m = 0;
		String _ldescripcion = "";
		String _lpromocion = "";
		_lcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_lcursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_lcomando = "";
		_ltipodocumento = "";
		_lcomando = mostCurrent._ut._fuentetitulo1+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		if (mostCurrent._starter._globalparametros._nombre_cia2.trim().equals("") ==false) { 
			_lcomando = _lcomando+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		};
		_lcomando = _lcomando+mostCurrent._ut._fuentetitulo3;
		// An id longer than 9 characters is labelled as a legal-entity id. An id of 9 or fewer
		// characters gets the plain label.
		if (mostCurrent._starter._globalparametros._cedula_juridica.length()>9) { 
			_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,"C\u00e9dula Jur\u00eddica "+mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		}else {
			_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,"C\u00e9dula "+mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		};
		if (mostCurrent._starter._globalparametros._imprimirautorizaciondgi.equals("") ==false) { 
			_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,"Autorizacion DGI "+mostCurrent._starter._globalparametros._imprimirautorizaciondgi," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		};
		_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._direccion_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		if (mostCurrent._starter._globalparametros._direccion_cia2.trim().equals("") ==false) { 
			_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._direccion_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		};
		_lcomando = _lcomando+mostCurrent._ut._fuentetitulo3;
		if (mostCurrent._starter._globalparametros._telefono_cia.length()>0 && mostCurrent._starter._globalparametros._fax_cia.length()>0) { 
			_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,"Tel. "+mostCurrent._starter._globalparametros._telefono_cia+"   Fax "+mostCurrent._starter._globalparametros._fax_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		}else if(mostCurrent._starter._globalparametros._telefono_cia.length()>0 ) { 
			_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,"Tel. "+mostCurrent._starter._globalparametros._telefono_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		}else if(mostCurrent._starter._globalparametros._fax_cia.length()>0 ) { 
			_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,"Fax "+mostCurrent._starter._globalparametros._fax_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		};
		if (mostCurrent._starter._globalparametros._email.trim().equals("") ==false || mostCurrent._starter._globalparametros._web.trim().equals("") ==false ) { 
			String _test = mostCurrent._starter._globalparametros._web.trim()+" "+mostCurrent._starter._globalparametros._email.trim();
			// Web and email share one line only if together they take fewer than 48 characters,
			// the ticket width used by every separator. Otherwise each non-blank one gets its own
			// line.
			if (_test.length()<48) { 
				if (_test.equals("") ==false) { 
					_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,_test," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
				};
			}else {
				if (mostCurrent._starter._globalparametros._email.trim().equals("")==false) { 
					_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._email," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
				};
				if (mostCurrent._starter._globalparametros._web.trim().equals("")==false) { 
					_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._web," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
				};
			};
		};
		_lcomando = _lcomando+mostCurrent._ut._fuentenormal;
		_lcomando = _lcomando+"------------------------------------------------"+mostCurrent._ut._crlf10;
		_ldocumento = "DOCUMENTO # "+mostCurrent._tmpfactura.GetString("NUM_FACTURA");
		_lcomando = _lcomando+mostCurrent._ut._fuentetitulo1;
		if (_tipoimpresion.equals("COPIA")) { 
			if (mostCurrent._lbltipoventa._gettext().equals("CONTADO")) { 
				// The copy number counts up as _numcopias goes down. With 3 configured cash
				// copies, _numcopias 3 prints "COPIA 1" and _numcopias 1 prints "COPIA 3".
				_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,_ldocumento+"     "+mostCurrent._lbltipoventa._gettext()+"     "+_tipoimpresion+" "+BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_contado-_numcopias+1)," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
			}else {
				_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,_ldocumento+"     "+mostCurrent._lbltipoventa._gettext()+"     "+_tipoimpresion+" "+BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_credito-_numcopias+1)," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
			};
		}else if(mostCurrent._starter._globalparametros._cliente.equals("JACKS") && _tipoimpresion.equals("REIMPRESION")) { 
			_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,_ldocumento+"     "+mostCurrent._lbltipoventa._gettext()+"     "+"COPIA"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		}else {
			_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,_ldocumento+"     "+mostCurrent._lbltipoventa._gettext()+"     "+_tipoimpresion," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		};
		_lcomando = _lcomando+mostCurrent._ut._fuentenormal;
		_lcomando = _lcomando+"------------------------------------------------"+mostCurrent._ut._crlf10;
		// FECHA is converted to ticks and back so that it always prints as dd-MM-yyyy HH:mm:ss,
		// whatever its stored format.
		_lcomando = _lcomando+"FECHA: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._ut._formatfechatotick(mostCurrent.activityBA,mostCurrent._tmpfactura.GetString("FECHA")),"dd-MM-yyyy HH:mm:ss")+mostCurrent._ut._crlf10;
		if (mostCurrent._starter._globalparametros._imprimir_ruta) { 
			_lcomando = _lcomando+"Ruta: "+mostCurrent._starter._globalcliente._ruta+" - "+mostCurrent._tmpfactura.GetString("DESCRIPCION_RUTA")+mostCurrent._ut._crlf10;
		};
		if (mostCurrent._starter._globalparametros._cliente.equals("JACKS")==false) { 
			_lcomando = _lcomando+"Vendedor: "+mostCurrent._tmpfactura.GetString("COD_VENDEDOR")+" - "+mostCurrent._tmpfactura.GetString("VENDEDOR")+mostCurrent._ut._crlf10;
			// Only the ENTREGA profile adds the delivery person and the order the document came
			// from.
			switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.ENTREGA)) {
			case 0:
				_lcomando = _lcomando+"Entregador: "+mostCurrent._tmpfactura.GetString("COD_ENTREGADOR")+" - "+mostCurrent._tmpfactura.GetString("ENTREGADOR")+mostCurrent._ut._crlf10;
				_lcomando = _lcomando+mostCurrent._ut._fuentenormal2;
				_lcomando = _lcomando+"Pedido Origen: "+mostCurrent._tmpfactura.GetString("NUM_PED")+mostCurrent._ut._crlf10;
				break;
			}
		}else {
			// USR_EMAIL is checked for null before the blank test because the column may be empty.
			// The JACKS client shows it only when _hace_entrega is "S".
			if (mostCurrent._ut._hace_entrega.equals("S") && mostCurrent._tmpfactura.GetString("USR_EMAIL")!= null && mostCurrent._tmpfactura.GetString("USR_EMAIL").equals("") ==false) { 
				_lcomando = _lcomando+"Vendedor: "+mostCurrent._tmpfactura.GetString("USR_EMAIL")+mostCurrent._ut._crlf10;
			};
		};
		// The customer name block uses the smaller font only when the imprimirnombreclientepequeno
		// parameter is set.
		if (mostCurrent._starter._globalparametros._imprimirnombreclientepequeno) { 
			_lcomando = _lcomando+mostCurrent._ut._fuentetitulo3;
		}else {
			_lcomando = _lcomando+mostCurrent._ut._fuentetitulo1;
		};
		_lcomando = _lcomando+"Nombre F: "+mostCurrent._starter._globalcliente._getnombre_fantasia().toUpperCase()+mostCurrent._ut._crlf10;
		_lcomando = _lcomando+"Cliente: "+mostCurrent._starter._globalcliente._no_cliente+" - "+mostCurrent._starter._globalcliente._getnombre().toUpperCase()+mostCurrent._ut._crlf10;
		if (mostCurrent._starter._globalcliente._cedula_cliente!= null && mostCurrent._starter._globalcliente._cedula_cliente.trim().equals("") ==false) { 
			_lcomando = _lcomando+"Cedula: "+mostCurrent._starter._globalcliente._cedula_cliente+mostCurrent._ut._crlf10;
		};
		_ltipodocumento = "";
		// The PREVENTA profile reads the order promotion table, keyed by NUM_PED. The other four
		// profiles read the invoice promotion table, keyed by NUM_FACTURA. The inner loop must
		// follow the same split so that both queries point at the same document.
		switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.PREVENTA,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.TIQUETE,mostCurrent._prm._perfilventap.ENTREGA,mostCurrent._prm._perfilventap.PREFACTURA)) {
		case 0:
			mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar");
			_ltipodocumento = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION ";
			_ltipodocumento = _ltipodocumento+"WHERE PROMOCION_ID IN "+"( ";
			_ltipodocumento = _ltipodocumento+"   SELECT PROMOCION_ID ";
			_ltipodocumento = _ltipodocumento+"   FROM PEDIDOS_DET_PROMOCION ";
			_ltipodocumento = _ltipodocumento+"   WHERE COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
			_ltipodocumento = _ltipodocumento+"   AND RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
			_ltipodocumento = _ltipodocumento+"   AND NUM_PED = '"+mostCurrent._tmpfactura.GetString("NUM_PED")+"' ";
			// Only promotions that gave a positive quantity are listed.
			_ltipodocumento = _ltipodocumento+"   AND CANTIDAD_PROMOCION > 0 ";
			_ltipodocumento = _ltipodocumento+") ";
			break;
		case 1:
		case 2:
		case 3:
		case 4:
			mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar");
			_ltipodocumento = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION ";
			_ltipodocumento = _ltipodocumento+"WHERE PROMOCION_ID IN "+"( ";
			_ltipodocumento = _ltipodocumento+"   SELECT PROMOCION_ID ";
			_ltipodocumento = _ltipodocumento+"   FROM FACTURAS_DET_PROMOCION ";
			_ltipodocumento = _ltipodocumento+"   WHERE COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
			_ltipodocumento = _ltipodocumento+"   AND RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
			_ltipodocumento = _ltipodocumento+"   AND NUM_FACTURA = '"+mostCurrent._tmpfactura.GetString("NUM_FACTURA")+"' ";
			_ltipodocumento = _ltipodocumento+"   AND CANTIDAD_PROMOCION > 0 ";
			_ltipodocumento = _ltipodocumento+") ";
			break;
		}
;
		_lcursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), eltazo.msfvm.starter._sql1.ExecQuery(_ltipodocumento));
		// With no promotion rows, the whole ticket built so far is dropped and nothing is printed.
		if (_lcursor.getRowCount()>0) { 
			_lcomando = _lcomando+mostCurrent._ut._fuentenormal;
			_lcomando = _lcomando+mostCurrent._ut._crlf10;
			_lcomando = _lcomando+"------------------------------------------------"+mostCurrent._ut._crlf10;
			_lcomando = _lcomando+mostCurrent._ut._fuentetitulo4;
			_lcomando = _lcomando+"  Promociones Aplicadas"+mostCurrent._ut._crlf10;
			_lcomando = _lcomando+mostCurrent._ut._fuentenormal;
			_lcomando = _lcomando+"------------------------------------------------"+mostCurrent._ut._crlf10;
			_lcomando = _lcomando+"C\u00f3digo   Descripci\u00f3n                  Cant      "+mostCurrent._ut._crlf10;
			_lcomando = _lcomando+"------------------------------------------------"+mostCurrent._ut._crlf10;
			{
				final int step24 = 1;
				final int limit24 = (int) (_lcursor.getRowCount()-1);
				_i = (int) (0) ;
				for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24) ;_i = ((int)(0 + _i + step24))  ) {
					// Each promotion row needs its own article query, built from that row's
					// PROMOCION_ID.
					_lcursor.setPosition(_i);
					// Builds the query for the articles of the current promotion
					switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.PREVENTA,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.TIQUETE,mostCurrent._prm._perfilventap.ENTREGA,mostCurrent._prm._perfilventap.PREFACTURA)) {
					case 0:
						_ltipodocumento = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM PEDIDOS_DET_PROMOCION AS P, ARTICULOS AS A WHERE P.COD_CIA = A.COD_CIA ";
						_ltipodocumento = _ltipodocumento+"  AND P.COD_ART = A.COD_ART ";
						_ltipodocumento = _ltipodocumento+"  AND P.PROMOCION_ID = '"+_lcursor.GetString("PROMOCION_ID")+"' ";
						_ltipodocumento = _ltipodocumento+"  AND P.COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
						_ltipodocumento = _ltipodocumento+"  AND P.RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
						_ltipodocumento = _ltipodocumento+"  AND P.NUM_PED = '"+mostCurrent._tmpfactura.GetString("NUM_PED")+"' ";
						break;
					case 1:
					case 2:
					case 3:
					case 4:
						// ARTICULOS_CAMION is joined on RUTA as well as company and article. The
						// same article code can appear on several routes, and without RUTA a
						// promoted line would be repeated once per route.
						_ltipodocumento = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM FACTURAS_DET_PROMOCION AS P, ARTICULOS_CAMION AS A WHERE P.COD_CIA = A.COD_CIA ";
						_ltipodocumento = _ltipodocumento+"  AND P.RUTA = A.RUTA ";
						_ltipodocumento = _ltipodocumento+"  AND P.COD_ART = A.COD_ART ";
						_ltipodocumento = _ltipodocumento+"  AND P.PROMOCION_ID = '"+_lcursor.GetString("PROMOCION_ID")+"' ";
						_ltipodocumento = _ltipodocumento+"  AND P.COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
						_ltipodocumento = _ltipodocumento+"  AND P.RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
						_ltipodocumento = _ltipodocumento+"  AND P.NUM_FACTURA = '"+mostCurrent._tmpfactura.GetString("NUM_FACTURA")+"' ";
						break;
					}
;
					_lcomando = _lcomando+mostCurrent._ut._fuentenormal2;
					// The promotion description is printed as a sub-heading above the articles
					// that belong to it.
					_lcomando = _lcomando+"         "+_lcursor.GetString("DESCRIPCION")+mostCurrent._ut._crlf10;
					_lcursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), eltazo.msfvm.starter._sql1.ExecQuery(_ltipodocumento));
					{
						final int step40 = 1;
						final int limit40 = (int) (_lcursor1.getRowCount()-1);
						_m = (int) (0) ;
						for (;(step40 > 0 && _m <= limit40) || (step40 < 0 && _m >= limit40) ;_m = ((int)(0 + _m + step40))  ) {
							_lcursor1.setPosition(_m);
							// The article code that follows "   -    " is removed from the
							// description, because the code already has its own column. This
							// happens before the text is cut to 25 characters, so the cut keeps
							// more of the real description.
							_ldescripcion = _lcursor1.GetString("DESCRIPCION").replace("   -    "+_lcursor1.GetString("COD_ART"),"").toUpperCase();
							// Column widths are 8 for the code, 25 for the description and 7 for
							// the quantity, each followed by one space. That puts the unit at
							// column 44, inside the 48-character line and lined up under the
							// "Código / Descripción / Cant" heading.
							_lpromocion = ""+mostCurrent._ut._align(mostCurrent.activityBA,_lcursor1.GetString("COD_ART")," ",(short) (0),(short) (8))+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_ldescripcion,(int) (0),(int) (25))," ",(short) (0),(short) (25))+" "+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_lcursor1.GetDouble("CANTIDAD_PROMOCION"))," ",(short) (2),(short) (7))+" "+_lcursor1.GetString("UNIDAD");
							_lcomando = _lcomando+_lpromocion+mostCurrent._ut._crlf10;
						}
					};
				}
			};
			_lcomando = _lcomando+mostCurrent._ut._fuentenormal;
			_lcomando = _lcomando+"------------------------------------------------"+mostCurrent._ut._crlf10;
			// Both cursors are closed before printing, so a print failure cannot leave them open.
			_lcursor.Close();
			_lcursor1.Close();
			// A print error is not passed up to the caller. It is kept through
			// processBA.setLastException, and the caller still gets an empty string.
			try {
				mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_lcomando);
				return "";
			} catch (Exception e) {
				processBA.setLastException(e);
				return "";
			}
		};
		return "";
	}

	public static String _lbltitulo_clickderecho() throws Exception {
		if (_interfrutddebeobtenerdatosdgt) {
			return "";
		}
		Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("Impresi\u00f3n en proceso..."), false);
		// Any earlier connection is dropped first, so each print starts from a new connection.
		_desconectar();
		// With the port "doc.txt" no Bluetooth is used. The connected flag is set directly and the
		// timer is started without waiting for a connection event.
		if (!config._globalpuertocom.equals("doc.txt")) {
			// With Bluetooth off this only logs, and _connectar(true) is still called below.
			if (!_serial1.IsEnabled()) {
				Common.LogImpl("872024073", "Encienda el bluetooth....", 0);
			} else {
				try {
					_serial1.Listen(processBA);
				} catch (Exception e) {
					processBA.setLastException(e);
					Common.LogImpl("872024078", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
					_desconectar();
				}
			}
			_connectar(true);
		} else {
			// printing to a file: no Bluetooth connection needed
			ut._connected = true;
			_tmptimer.setEnabled(true);
		}
		return "";
	}

	public static void _llamaformapagofactcontado(String numFactura) throws Exception {
		new ResumableSub_LlamaFormaPagoFactContado(null, numFactura).resume(processBA, null);
	}

	public static String _llamaformapagofactcontadose_cerro_forma_pago_manua() throws Exception {
		int solicitaFormaPago = ut._solicitaformapago;
		// The form closes unless the payment form was closed manually.
		if (solicitaFormaPago == prm._solicitaformapagop.SE_CERRO_FORMA_PAGO_MANUAL) {
			return "";
		}
		_close();
		return "";
	}

	public static void _loadformwithmessage() throws Exception {
		new ResumableSub_LoadFormWithMessage(null).resume(processBA, null);
	}

	public static void _loadformwithmessage2() throws Exception {
		new ResumableSub_LoadFormWithMessage2(null).resume(processBA, null);
	}

	/**
	 * Resets the process-wide state. The fields are static and keep their values between uses
	 * until this runs.
	 */
	public static String _process_globals() throws Exception {
		_numfactura = "";
		_tipoimpresion = "";
		_numcopias = 0;
		_numcopiasbase = 0;
		_vienedeadministrardatos = false;
		_serial1 = new Serial();
		_activityorigen = new Object();
		_nombresubaejecutaralsalir = "";
		_tmptimer = new Timer();
		return "";
	}

	public static void _salir() throws Exception {
		new ResumableSub_Salir(null).resume(processBA, null);
	}

	public static String _serial1_connected(boolean success) throws Exception {
		try {
			if (success) {
				Common.LogImpl("872155139", "Conexi\u00f3n con \u00e9xito", 0);
				Common.ToastMessageShow(BA.ObjectToCharSequence("Conexi\u00f3n con \u00e9xito."), false);
				// The writer is bound to the new output stream before the flag is set, so code
				// that sees the flag can write at once.
				ut._textwriter1.Initialize(_serial1.getOutputStream());
				ut._connected = true;
			} else {
				ut._connected = false;
				Common.LogImpl("872155145", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
			}
		} catch (Exception e) {
			processBA.setLastException(e);
			ut._connected = false;
			Common.LogImpl("872155149", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
		}
		return "";
	}

	public static String _sub_totalarticulosxunidad() throws Exception {
		String numFactura = mostCurrent._tmpfactura.GetString("NUM_FACTURA");
		// Reads the current row of _tmpfactura, so the cursor must already be on the invoice.
		// Single quotes are doubled to keep the number inside the SQL literal. An article matches
		// by its own code or its reference code, and only units with IMPRIME_TOTAL_EN_FACT = 1 are
		// summed.
		return "SELECT \t F.UNIDAD \t,SUM(F.CANTIDAD) TotalArticulos "
				+ "FROM FACTURAS_DET F "
				+ "INNER JOIN "
				+ "( "
				+ ut._queryunidadalterna(mostCurrent.activityBA, mostCurrent._tmpfactura.GetString("COD_CIA"),
						mostCurrent._tmpfactura.GetString("RUTA"))
				+ ") U "
				+ "\t ON F.COD_CIA = U.COD_CIA "
				+ "\tAND F.UNIDAD  = U.UNIDAD "
				+ "\tAND (F.COD_ART = U.COD_ART OR F.COD_ART_REFERENCIA = U.COD_ART) "
				+ "WHERE F.NUM_FACTURA = '" + (numFactura == null ? null : numFactura.replace("'", "''")) + "' "
				+ "AND U.IMPRIME_TOTAL_EN_FACT = 1 "
				+ "GROUP BY F.UNIDAD ";
	}

	public static String _textoapdf(String text) throws Exception {
		return "";
	}

	public static void _tmptimer_tick() throws Exception {
		new ResumableSub_tmpTimer_Tick(null).resume(processBA, null);
	}

	public static String _woo2_cantidad(double amount) throws Exception {
		// whole quantities are printed without decimals
		if (Common.Abs(amount - Common.Floor(amount)) < 0.0001) {
			return Common.NumberFormat2(amount, 1, 0, 0, true);
		}
		return Common.NumberFormat2(amount, 1, 2, 2, true);
	}

	public static String _woo2_cantidadunidad(double amount, String unit) throws Exception {
		String unitText = _woo2_safe(unit).toUpperCase();
		// Units are cut to three uppercase letters, so 5 with "caja" gives "5 CAJ". An empty unit
		// gives just the quantity.
		if (unitText.length() > 3) {
			unitText = unitText.substring(0, 3);
		}
		if (!unitText.equals("")) {
			return _woo2_cantidad(amount) + " " + unitText;
		}
		return _woo2_cantidad(amount);
	}

	public static String _woo2_centrar(String text) throws Exception {
		return ut._align(mostCurrent.activityBA, _woo2_cortar(text, _woo2_ancho()), " ", (short) 1, (short) _woo2_ancho());
	}

	public static String _woo2_centrarwrap(String text) throws Exception {
		String remaining = _woo2_safe(text);
		int width = _woo2_ancho();
		String result = "";
		// Cuts at fixed widths, not at word boundaries. The rest is trimmed, so a break leaves no
		// leading spaces. Null or empty text gives "".
		for (; remaining.length() > width; remaining = remaining.substring(width).trim()) {
			String line = _woo2_centrar(remaining.substring(0, width));
			result = result + line + ut._crlf10;
		}
		if (!remaining.trim().equals("")) {
			String line = _woo2_centrar(remaining);
			result = result + line + ut._crlf10;
		}
		return result;
	}

	public static String _woo2_cortar(String text, int length) throws Exception {
		String cleaned = _woo2_safe(text);
		if (length <= 0) {
			return "";
		}
		if (cleaned.length() <= length) {
			return cleaned;
		}
		return cleaned.substring(0, length);
	}

	public static String _woo2_fitder(String text, int width) throws Exception {
		String cleaned = _woo2_safe(text);
		if (width <= 0) {
			return "";
		}
		// keeps the rightmost characters when the text is too long
		String fitted = cleaned.length() > width ? cleaned.substring(cleaned.length() - width) : cleaned;
		return ut._align(mostCurrent.activityBA, fitted, " ", (short) 2, (short) width);
	}

	public static String _woo2_fitizq(String text, int width) throws Exception {
		String cleaned = _woo2_safe(text);
		if (width <= 0) {
			return "";
		}
		String fitted = cleaned.length() > width ? cleaned.substring(0, width) : cleaned;
		return ut._align(mostCurrent.activityBA, fitted, " ", (short) 0, (short) width);
	}

	public static String _woo2_getstring(SQL.CursorWrapper cursor, String column) throws Exception {
		try {
			// A read error, such as an unknown column, is logged and yields "", so one bad field
			// does not stop the document.
			return _woo2_safe(cursor.GetString(column));
		} catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("873728005",
					"Woo2_GetString " + column + ": " + Common.LastException(mostCurrent.activityBA).getMessage(), 0);
			return "";
		}
	}

	public static String _woo2_linea(String left, String right) throws Exception {
		int width = _woo2_ancho();
		String leftText = _woo2_safe(left);
		String rightText = _woo2_safe(right);
		// The right column always wins. When it fills the line, only its last width characters are
		// kept and the left text is dropped.
		if (rightText.length() >= width) {
			return rightText.substring(rightText.length() - width);
		}
		// Example with width 32 and right text "c1,500.00" (9 chars): leftWidth is 23, and the
		// left text is cut to 22 characters.
		int leftWidth = width - rightText.length();
		// leave at least one space between both columns
		int maxLeft = leftWidth - 1;
		if (maxLeft < 0) {
			maxLeft = 0;
		}
		String leftFitted = leftText.length() > maxLeft ? leftText.substring(0, maxLeft) : leftText;
		return ut._align(mostCurrent.activityBA, leftFitted, " ", (short) 0, (short) leftWidth) + rightText;
	}

	public static String _woo2_lineadesccant(String description, String quantity) throws Exception {
		// Widths 24 + 8 add up to the 32 characters of _woo2_ancho. Changing one width means
		// adjusting another, or the line wraps on paper.
		return _woo2_fitizq(description, 24) + _woo2_fitder(quantity, 8);
	}

	public static String _woo2_lineapreciodescmonto(String price, String discount, String amount, String taxMark) throws Exception {
		// Widths 10 + 1 + 6 + 1 + 12 + 2 add up to 32, the line width from _woo2_ancho.
		return _woo2_fitizq(price, 10) + " " + _woo2_fitder(discount, 6) + " " + _woo2_fitder(amount, 12) + _woo2_fitder(taxMark, 2);
	}

	public static String _woo2_lineatotal(String label, String amount, String mark) throws Exception {
		// Widths 10 + 19 + 3 add up to 32, the line width from _woo2_ancho.
		return _woo2_fitizq(label, 10) + _woo2_fitder(amount, 19) + _woo2_fitder(mark, 3);
	}

	public static String _woo2_marcaiva(String rate, boolean taxed) throws Exception {
		if (!taxed) {
			return "EX";
		}
		String rateText = _woo2_tarifatexto(rate);
		// switchObjectToInt gives 0 for "1", 1 for "13", 2 for "" and -1 otherwise. So "13" gives
		// "**", "1" gives "*" and an empty rate gives "". Another one-character rate such as "4"
		// gives "4%", and a longer rate gives only "%".
		int rateCase = BA.switchObjectToInt(rateText, "1", "13", "");
		if (rateCase != 0) {
			if (rateCase != 1) {
				if (rateCase != 2) {
					if (rateText.length() == 1) {
						return rateText + "%";
					}
					return "%";
				}
				return "";
			}
			return "**";
		}
		return "*";
	}

	public static String _woo2_moneda(double amount) throws Exception {
		return "c" + Common.NumberFormat2(amount, 1, 2, 2, true);
	}

	public static String _woo2_safe(String text) throws Exception {
		if (text == null) {
			return "";
		}
		// replaces CR, LF and TAB with spaces
		return text.replace(BA.ObjectToString(Character.valueOf(Common.Chr(13))), " ")
				.replace(BA.ObjectToString(Character.valueOf(Common.Chr(10))), " ")
				.replace(BA.ObjectToString(Character.valueOf(Common.Chr(9))), " ").trim();
	}

	public static String _woo2_sep() throws Exception {
		// 32 dashes, matching _woo2_ancho.
		return "--------------------------------";
	}

	public static String _woo2_tarifatexto(String rate) throws Exception {
		// The "%" is removed before parsing, so "13.00%" gives "13" and "0.5" gives "0.50". Text
		// that does not parse comes back without its "%".
		String rateText = _woo2_safe(rate).replace("%", "");
		if (rateText.equals("")) {
			return "";
		}
		double value;
		try {
			value = ut._cdbl(mostCurrent.activityBA, rateText);
		} catch (Exception e) {
			processBA.setLastException(e);
			return rateText;
		}
		if (Common.Abs(value - Common.Floor(value)) < 0.0001) {
			return Common.NumberFormat2(value, 1, 0, 0, false);
		}
		return Common.NumberFormat2(value, 1, 2, 2, false);
	}

	public static String _woo2_wrap(String text) throws Exception {
		String remaining = _woo2_safe(text);
		int width = _woo2_ancho();
		String result = "";
		// Cuts every width characters, not at word boundaries, and trims the rest after each cut.
		// Null or empty text gives "".
		for (; remaining.length() > width; remaining = remaining.substring(width).trim()) {
			String line = remaining.substring(0, width);
			result = result + line + ut._crlf10;
		}
		if (!remaining.trim().equals("")) {
			result = result + remaining + ut._crlf10;
		}
		return result;
	}

	public static void _complete(String value) throws Exception {}

	public static void _documentoelectronicofin() throws Exception {}

	public static void _msgbox_result(int result) throws Exception {}

	// printable characters per line
	public static int _woo2_ancho() throws Exception {
		return 32;
	}

/**
 * Doubles each single quote so the value can sit inside a quoted SQL literal; for example O'Neil
 * becomes O''Neil. A null argument becomes the text "null".
 */
private static String _literalsql(String _valor) {
return String.valueOf(_valor).replace("'", "''");
}

/**
 * Resumable state machine for one electronic invoice send. It returns "" on success or when the
 * send is skipped, and descriptive text on failure.
 */
public static class ResumableSub_FacturaElectronicaInterfrutd extends BA.ResumableSub {
public ResumableSub_FacturaElectronicaInterfrutd(eltazo.msfvm.acpedidoimprimirdocumento parent) {
this.parent = parent;
}
eltazo.msfvm.acpedidoimprimirdocumento parent;
String _mensaje = "";
String _numdocumentoelectronico = "";
String _clavenumericadocumento = "";
String _codigorespuesta = "";
String _descripcionrespuesta = "";
String _dgtconsecutivo = "";
String _dgtclavenumerica = "";
String _dgtestado = "";
boolean _mierror = false;
String _query = "";
SQL.CursorWrapper _tmpdoc = null;
String _serr = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_mensaje = "";
_numdocumentoelectronico = "";
_clavenumericadocumento = "";
_codigorespuesta = "";
_descripcionrespuesta = "";
_dgtconsecutivo = "";
_dgtclavenumerica = "";
_dgtestado = "";
// P = pending
_dgtestado = "P";
_mierror = false;
_query = "";
if (true) break;

case 1:
this.state = 50;
// Only these two client codes go through the electronic invoice flow. Any other client returns an
// empty message at once.
switch (BA.switchObjectToInt(parent.mostCurrent._starter._globalparametros._cliente,"INTERFRUTD","COUNTRY HOUSE")) {
case 0: 
case 1:
this.state = 3;
 break;
default:
this.state = 49;
 break;
}
if (true) break;

case 3:
this.state = 4;
;
if (true) break;

case 4:
this.state = 47;
// When electronic invoicing is off, the flow jumps to the end and returns an empty message.
if (parent.mostCurrent._starter._globalparametros._hace_factura_electronica) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_query = "";
_query = _query+"SELECT f.DGTConsecutivo, f.DGTClaveNumerica ";
_query = _query+"FROM FACTURAS_ENC AS f ";
_query = _query+"WHERE f.COD_CIA = ? ";
_query = _query+"  AND f.RUTA = ? ";
_query = _query+"  AND f.NUM_FACTURA = ? ";
_tmpdoc = new SQL.CursorWrapper();
// The lookup binds its values as parameters, so no quoting is needed here, unlike the UPDATE
// further down.
_tmpdoc = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(parent.mostCurrent._starter._sql1.ExecQuery2(_query,new String[]{String.valueOf(parent.mostCurrent._starter._globalcliente._cod_cia),String.valueOf(parent.mostCurrent._starter._globalcliente._ruta),String.valueOf(_numfactura)}))));
if (true) break;

case 7:
this.state = 14;
// When no header row matches, the invoice is still sent. Only a row that already has a numeric key
// stops the send.
if (_tmpdoc.getRowCount()>0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_tmpdoc.setPosition((int) (0));
if (true) break;

case 10:
this.state = 13;
// An invoice that already has a numeric key was already sent
if ((_tmpdoc.GetString("DGTClaveNumerica")).equals("") == false) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// Returns an empty message without contacting the module, which is the same result as a successful
// send.
Common.ReturnFromResumableSub(this, "");
return;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = 15;
;
// Company and route must be set on the module before the delayed call, because the module runs
// later and reads them then.
parent.mostCurrent._documentoelectronicosinc._codcia = parent.mostCurrent._starter._globalcliente._cod_cia;
parent.mostCurrent._documentoelectronicosinc._ruta = parent.mostCurrent._starter._globalcliente._ruta;
if (true) break;

case 15:
this.state = 26;
// The TIQUETE sales profile forces type "04" whatever the client's own setting. Otherwise the
// client's "Tiquete" type gives "04" and anything else gives "01".
if (parent.mostCurrent._ut._perfilventa==parent.mostCurrent._prm._perfilventap.TIQUETE) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 26;
parent.mostCurrent._documentoelectronicosinc._tipodocumento = "04";
 if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 25;
if ((parent.mostCurrent._starter._globalcliente._tipo_doc_electronico).equals("Tiquete")) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
parent.mostCurrent._documentoelectronicosinc._tipodocumento = "04";
 if (true) break;

case 24:
this.state = 25;
parent.mostCurrent._documentoelectronicosinc._tipodocumento = "01";
 if (true) break;

case 25:
this.state = 26;
;
 if (true) break;

case 26:
this.state = 27;
;
parent.mostCurrent._documentoelectronicosinc._numdocumento = _numfactura;
parent.mostCurrent._documentoelectronicosinc._numdocumentoelectronico = "";
parent.mostCurrent._documentoelectronicosinc._clavenumericadocumento = "";
// codigorespuesta is preset to "99" so that if the module never writes a code, the "00" check
// fails and the failure branch runs. The other fields are cleared so values from an earlier
// invoice are not read back.
parent.mostCurrent._documentoelectronicosinc._codigorespuesta = "99";
parent.mostCurrent._documentoelectronicosinc._descripcionrespuesta = "";
parent.mostCurrent._documentoelectronicosinc._mensajefinal = "";
Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Procesando Factura Electrónica... un momento por favor!"),Common.False);
// CallSubDelayed2 queues the call and returns at once, so the WaitFor below is registered before
// the module can raise its completion event.
Common.CallSubDelayed2(mostCurrent.processBA,(Object)(parent.mostCurrent._documentoelectronicosinc.getObject()),"DocumentoElectronicoConexion",(Object)(parent.getObject()));
// Wait until the electronic document module signals that it has finished
Common.WaitFor("documentoelectronicofin", processBA, this, null);
// Execution resumes at state 51 when the completion event fires.
this.state = 51;
return;
case 51:
this.state = 27;
;
Common.ProgressDialogHide();
if (true) break;

case 27:
this.state = 46;
// An empty mensajefinal is routed the same as "DocumentoElectronicoFile OK", so in both cases only
// codigorespuesta decides success or failure.
switch (BA.switchObjectToInt(parent.mostCurrent._documentoelectronicosinc._mensajefinal,"DocumentoElectronicoFile OK","")) {
case 0: 
case 1:
this.state = 29;
 break;
default:
this.state = 45;
 break;
}
if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 43;
if (parent.mostCurrent._documentoelectronicosinc._codigorespuesta.equals("00")) { 
this.state = 32;
}else {
this.state = 42;
}if (true) break;

case 32:
this.state = 33;
_numdocumentoelectronico = parent.mostCurrent._documentoelectronicosinc._numdocumentoelectronico;
_clavenumericadocumento = parent.mostCurrent._documentoelectronicosinc._clavenumericadocumento;
_codigorespuesta = parent.mostCurrent._documentoelectronicosinc._codigorespuesta;
_descripcionrespuesta = parent.mostCurrent._documentoelectronicosinc._descripcionrespuesta;
_dgtestado = "E";
if (true) break;

case 33:
this.state = 40;
// _mensaje is still empty here on this path, because it is only written after this point, so the
// UPDATE always runs once the code is "00".
if ((_mensaje).equals("")) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
_query = "";
_query = _query+"UPDATE FACTURAS_ENC ";
_query = _query+"SET Enviado = 0 ";
_query = _query+"   ,DGTConsecutivo = '"+_literalsql(_numdocumentoelectronico)+"' ";
_query = _query+"   ,DGTClaveNumerica = '"+_literalsql(_clavenumericadocumento)+"' ";
_query = _query+"   ,DGTCod_Respuesta = '"+_literalsql(_codigorespuesta)+"' ";
_query = _query+"   ,DGTDes_Respuesta = '"+_literalsql(_descripcionrespuesta)+"' ";
_query = _query+"   ,DGTEstado = '"+_literalsql(_dgtestado)+"' ";
_query = _query+"WHERE COD_CIA = '"+_literalsql(parent.mostCurrent._starter._globalcliente._cod_cia)+"' "+"AND RUTA = '"+_literalsql(parent.mostCurrent._starter._globalcliente._ruta)+"' "+"AND NUM_FACTURA = '"+_literalsql(_numfactura)+"' ";
// A non-empty result from _ejecutarquery is treated as an error, and that text becomes the value
// returned to the caller.
_mensaje = parent.mostCurrent._ut._ejecutarquery(parent.mostCurrent.activityBA,_query);
if (true) break;

case 36:
this.state = 39;
if ((_mensaje).equals("") == false) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
_mierror = Common.True;
 if (true) break;

case 39:
this.state = 40;
;
 if (true) break;

case 40:
this.state = 43;
;
Common.ToastMessageShow(BA.ObjectToCharSequence("Factura Electrónica creada con éxito..."),Common.True);
 if (true) break;

case 42:
this.state = 43;
_mensaje = "Factura Electrónica 1 : DescripcionRespuesta = "+_descripcionrespuesta+" DocumentoElectronicoSinc.CodigoRespuesta = "+parent.mostCurrent._documentoelectronicosinc._codigorespuesta+" DocumentoElectronicoSinc.mensajeFinal = "+parent.mostCurrent._documentoelectronicosinc._mensajefinal;
_mierror = Common.True;
_serr = "";
_serr = _serr+"CodCia                 : "+parent.mostCurrent._documentoelectronicosinc._codcia+"\n";
_serr = _serr+"Ruta                   : "+parent.mostCurrent._documentoelectronicosinc._ruta+"\n";
_serr = _serr+"TipoDocumento          : "+parent.mostCurrent._documentoelectronicosinc._tipodocumento+"\n";
_serr = _serr+"NumDocumento           : "+parent.mostCurrent._documentoelectronicosinc._numdocumento+"\n";
_serr = _serr+"NumDocumentoElectronico: "+parent.mostCurrent._documentoelectronicosinc._numdocumentoelectronico+"\n";
_serr = _serr+"ClaveNumericaDocumento : "+parent.mostCurrent._documentoelectronicosinc._clavenumericadocumento+"\n";
_serr = _serr+"mensajeFinal           : "+parent.mostCurrent._documentoelectronicosinc._mensajefinal+"\n";
_serr = _serr+"CodigoRespuesta        : "+parent.mostCurrent._documentoelectronicosinc._codigorespuesta+"\n";
_serr = _serr+"DescripcionRespuesta   : "+parent.mostCurrent._documentoelectronicosinc._descripcionrespuesta+"\n";
 if (true) break;

case 43:
this.state = 46;
;
 if (true) break;

case 45:
this.state = 46;
_mensaje = "Factura Electrónica 2 : DescripcionRespuesta = "+_descripcionrespuesta+" DocumentoElectronicoSinc.CodigoRespuesta = "+parent.mostCurrent._documentoelectronicosinc._codigorespuesta+" DocumentoElectronicoSinc.mensajeFinal = "+parent.mostCurrent._documentoelectronicosinc._mensajefinal;
_mierror = Common.True;
_serr = "";
_serr = _serr+"CodCia                 : "+parent.mostCurrent._documentoelectronicosinc._codcia+"\n";
_serr = _serr+"Ruta                   : "+parent.mostCurrent._documentoelectronicosinc._ruta+"\n";
_serr = _serr+"TipoDocumento          : "+parent.mostCurrent._documentoelectronicosinc._tipodocumento+"\n";
_serr = _serr+"NumDocumento           : "+parent.mostCurrent._documentoelectronicosinc._numdocumento+"\n";
_serr = _serr+"NumDocumentoElectronico: "+parent.mostCurrent._documentoelectronicosinc._numdocumentoelectronico+"\n";
_serr = _serr+"ClaveNumericaDocumento : "+parent.mostCurrent._documentoelectronicosinc._clavenumericadocumento+"\n";
_serr = _serr+"mensajeFinal           : "+parent.mostCurrent._documentoelectronicosinc._mensajefinal+"\n";
_serr = _serr+"CodigoRespuesta        : "+parent.mostCurrent._documentoelectronicosinc._codigorespuesta+"\n";
_serr = _serr+"DescripcionRespuesta   : "+parent.mostCurrent._documentoelectronicosinc._descripcionrespuesta+"\n";
 if (true) break;

case 46:
this.state = 47;
;
 if (true) break;

case 47:
this.state = 50;
;
 if (true) break;

case 49:
this.state = 50;
;
 if (true) break;

case 50:
this.state = -1;
;
// Every path ends here, except the early return for an invoice that was already sent.
Common.ReturnFromResumableSub(this, _mensaje);
return;

            }
        }
    }
}

// Opens the payment form of the accounts module for cash invoices.
public static class ResumableSub_LlamaFormaPagoFactContado extends BA.ResumableSub {
public ResumableSub_LlamaFormaPagoFactContado(eltazo.msfvm.acpedidoimprimirdocumento parent, String _subderetorno) {
this.parent = parent;
this._subderetorno = _subderetorno;
}
eltazo.msfvm.acpedidoimprimirdocumento parent;
String _subderetorno;

@Override
public void resume(BA ba, Object[] os) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
// Only a "CONTADO" sale type goes on to the payment form; any other text ends the sub without
// doing anything.
if (acpedidoimprimirdocumento.mostCurrent._lbltipoventa._gettext().equals("CONTADO")) {
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// The accounts module's payment form opens only when the global parameter
// usa_forma_pago_fact_contado is false.
if (Common.Not(starter._globalparametros._usa_forma_pago_fact_contado)) {
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// These static fields must be set before the delayed call, because Activity_Inicio in accxc reads
// them and calls _subderetorno when it closes.
ut._solicitaformapago = prm._solicitaformapagop.FACTURA_FORMA_PAGO;
accxc._tmpglobalconsecutivo = acpedidoimprimirdocumento.mostCurrent._lblfactura._gettext();
accxc._tmpmontofactura = ut._cdbl(acpedidoimprimirdocumento.mostCurrent.activityBA,acpedidoimprimirdocumento.mostCurrent._edtotal._gettext());
accxc._activityorigen = acpedidoimprimirdocumento.getObject();
accxc._nombresubaejecutaralsalir = _subderetorno;
Common.CallSubDelayed(acpedidoimprimirdocumento.processBA,accxc.getObject(),"Activity_Inicio");
// Sleep 0 hands control back so the delayed call can run; when this resumes, the sub ends through
// states 9, 7 and 8.
Common.Sleep(acpedidoimprimirdocumento.mostCurrent.activityBA,this,0);
this.state = 9;
return;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = -1;
if (true) break;

case 9:
this.state = 7;
if (true) break;

default:
if (true) break;
}
}
}
}

// Requests the electronic invoice data for the sales profiles that need it and lets the user retry on failure.
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(eltazo.msfvm.acpedidoimprimirdocumento parent) {
this.parent = parent;
}
eltazo.msfvm.acpedidoimprimirdocumento parent;
String _query = "";
String _resultado = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] os) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("870975489","LoadFormWithMessage",-65281);
_query = "";
if (true) break;

case 1:
this.state = 22;
// Gives the index 0 to 3 of the four listed profiles, or -1 for any other; other profiles skip the
// request and load the form directly.
int _perfil = BA.switchObjectToInt(ut._perfilventa,prm._perfilventap.VENTA_DIRECTA,prm._perfilventap.ENTREGA,prm._perfilventap.PREFACTURA,prm._perfilventap.TIQUETE);
if (_perfil != 0 && _perfil != 1 && _perfil != 2 && _perfil != 3) {
this.state = 21;
if (true) break;
}
this.state = 3;
if (true) break;

case 3:
this.state = 4;
// The "complete" event puts its result string in os[0], which is read in state 23.
Common.WaitFor("complete",acpedidoimprimirdocumento.processBA,this,acpedidoimprimirdocumento._facturaelectronicainterfrutd());
this.state = 23;
return;

case 4:
this.state = 19;
// An empty result means the data was obtained.
if (_resultado.equals("")) {
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 19;
acpedidoimprimirdocumento._interfrutddebeobtenerdatosdgt = false;
acpedidoimprimirdocumento._loadformwithmessage2();
if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 14;
// A connection failure gets a message about the VPN; any other error text is shown as is.
if (_resultado.contains("Failed to connect")) {
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
// The dialog can't be dismissed without a button: "SALIR" is POSITIVE and "INTENTAR" is NEGATIVE.
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe conectarse a FortiClient VPN o revisar que s\u00ed tiene conexi\u00f3n con internet.\n\n"+_resultado),BA.ObjectToCharSequence("Debe conectarse a FortiClient VPN."),"SALIR","","INTENTAR",ut._img._msg_question,acpedidoimprimirdocumento.processBA,false);
if (true) break;

case 13:
this.state = 14;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error obteniendo claves electr\u00f3nicas: \n\n"+_resultado),BA.ObjectToCharSequence("Vuelva a intentar de nuevo."),"SALIR","","INTENTAR",ut._img._msg_question,acpedidoimprimirdocumento.processBA,false);
if (true) break;

case 14:
this.state = 15;
Common.WaitFor("msgbox_result",acpedidoimprimirdocumento.processBA,this,null);
this.state = 24;
return;

case 15:
this.state = 18;
if (_result == Common.DialogResponse.POSITIVE) {
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
acpedidoimprimirdocumento._close();
return;

case 18:
this.state = 19;
// After a 500 ms pause, the retry queues the whole sub again, which repeats the request; this run
// then ends.
Common.ProgressDialogShow2(acpedidoimprimirdocumento.mostCurrent.activityBA,BA.ObjectToCharSequence("Intentando de nuevo...."),false);
Common.Sleep(acpedidoimprimirdocumento.mostCurrent.activityBA,this,500);
this.state = 25;
return;

case 19:
this.state = 22;
if (true) break;

case 21:
this.state = 22;
acpedidoimprimirdocumento._interfrutddebeobtenerdatosdgt = false;
acpedidoimprimirdocumento._loadformwithmessage2();
if (true) break;

case 22:
this.state = -1;
if (true) break;

case 23:
this.state = 4;
_resultado = (String) os[0];
if (true) break;

case 24:
this.state = 15;
_result = (Integer) os[0];
if (true) break;

case 25:
this.state = 19;
Common.CallSubDelayed(acpedidoimprimirdocumento.processBA,acpedidoimprimirdocumento.getObject(),"LoadFormWithMessage");
return;

default:
if (true) break;
}
}
}
}

    // Loads the document header, payments and tax detail and fills the form.
    public static class ResumableSub_LoadFormWithMessage2 extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage2(eltazo.msfvm.acpedidoimprimirdocumento parent) {
this.parent = parent;
}
eltazo.msfvm.acpedidoimprimirdocumento parent;
        /**
         * _query and _queryargs are reused by each query in turn and cleared before a new one is
         * built. _query also supplies the text of the error messages in steps 167 and 169.
         */
        String _query = "";
        ArrayList<String> _queryargs = new ArrayList<String>();
        SQL.CursorWrapper _drconsecutivo = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            // Each case is one step. state names the next step and catchState names the step that
            // receives an exception. After a caught exception the outer loop restarts the switch,
            // so execution resumes at catchState.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                Common.LogImpl("871041025", "LoadFormWithMessage2", -65281);
                                continue;
                            case 1:
                                state = 4;
                                // Only these two client values switch the order header to the
                                // split-aware subquery built in step 3.
                                if (starter._globalparametros._cliente.equals("NUMAR NIC")
                                        || starter._globalparametros._cliente.equals("NUMAR PAN")) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                // Order header source that takes the split-order values when present
                                state = 4;
                                // Built only for the two clients checked in step 1. For any other
                                // client, _pedidos_enc keeps whatever static value it already
                                // holds, and step 71 uses that. The number is inlined as a literal
                                // with each single quote doubled, so a number O'1 becomes 'O''1'.
                                // When a PEDIDOS_ENC_SPLIT row exists, its number, line count and
                                // amounts replace the header's. Without one, the left join yields
                                // nulls and IFNULL keeps the header values.
                                acpedidoimprimirdocumento._pedidos_enc = "\n                            (\n                                select \n                                       e.COD_CIA, e.RUTA, IFNULL(esp.NUM_PED_SPLIT,E.NUM_PED) NUM_PED, COD_VENDEDOR, NO_CLIENTE, NOMBRE, DIRECCION, TIPO_VENTA, TIPO_PRECIO, OBSERVACION, NUM_ORDEN, IFNULL(esp.NUM_LINEAS,e.NUM_LINEAS) NUM_LINEAS, FECHA, IFNULL(esp.SUBTOTAL,e.SUBTOTAL) SUBTOTAL, IFNULL(esp.DESCUENTO,e.DESCUENTO) DESCUENTO, IFNULL(esp.IMPUESTO,e.IMPUESTO) IMPUESTO, IFNULL(esp.TOTAL,e.TOTAL) TOTAL, ESTADO, e.ENVIADO, e.NUM_CIERRE, e.PROCESADO_CONECTOR, AGRUPACION_ALTERNA, FECHA_ENTREGA, CLIENTE_EXONERADO, SUBTOTAL_GRAVADO, SUBTOTAL_EXENTO, SUBTOTAL_EXONERADO, e.ConteoModificaciones, PLACA, PLAZO, TIPOCREDITO, PuedeAlistarPedido, DA_PERMITIDO, REPARTIDOR, TRANSACTION_TYPE \n                                      ,esp.BODEGA\n                                  from PEDIDOS_ENC e\n                                  LEFT OUTER join PEDIDOS_ENC_SPLIT esp\n                                    on e.COD_CIA = esp.COD_CIA\n                                   and e.RUTA = esp.RUTA\n                                   and e.NUM_PED = esp.NUM_PED\n                                 where e.NUM_PED = '"
                                        + Common.SmartStringFormatter("", acpedidoimprimirdocumento._numfactura).replace("'", "''")
                                        + "'\n                            )\n            ";
                                continue;
                            case 4:
                                state = 5;
                                _query = "";
                                continue;
                            case 5:
                                // The whole load runs under handler 165, which logs the error and
                                // falls through to 166. That way the progress dialog is hidden on
                                // the way out.
                                state = 166;
                                catchState = 165;
                                state = 7;
                                continue;
                            case 7:
                                state = 8;
                                catchState = 165;
                                Common.ProgressDialogShow2(acpedidoimprimirdocumento.mostCurrent.activityBA,
                                        BA.ObjectToCharSequence(""), false);
                                continue;
                            case 8:
                                // The alternate-grouping lookup has its own handler, 29. A failure
                                // there is only logged, and loading goes on at step 30 with the
                                // company data unchanged.
                                state = 30;
                                catchState = 29;
                                state = 10;
                                continue;
                            case 10:
                                state = 11;
                                catchState = 29;
                                // This is a fresh, uninitialized cursor. It becomes initialized
                                // only if the lookup query in step 16 runs, and step 23 relies on
                                // that before closing it.
                                _drconsecutivo = new SQL.CursorWrapper();
                                continue;
                            case 11:
                                state = 27;
                                // Both a null and an empty grouping skip the lookup. The null
                                // check must come first because equals is called on the value in
                                // step 14.
                                if (starter._globalcliente._agrupacion_alterna != null) {
                                    state = 13;
                                }
                                continue;
                            case 13:
                                state = 14;
                                continue;
                            case 14:
                                state = 23;
                                if (!starter._globalcliente._agrupacion_alterna.equals("")) {
                                    state = 16;
                                }
                                continue;
                            case 16:
                                state = 17;
                                // Matched on the customer's grouping and route. A customer with a
                                // grouping but no row for its route goes to step 21.
                                _drconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                        starter._sql1.ExecQuery2("Select * from CONSECUTIVO_ALTERNO WHERE AGRUPACION_ALTERNA = ? AND RUTA = ?",
                                                new String[]{BA.ObjectToString(starter._globalcliente._agrupacion_alterna),
                                                        BA.ObjectToString(starter._globalcliente._ruta)}));
                                continue;
                            case 17:
                                state = 22;
                                if (_drconsecutivo.getRowCount() > 0) {
                                    state = 19;
                                    continue;
                                }
                                state = 21;
                                continue;
                            case 19:
                                {
                                    // Keep the company data aside and use the alternate grouping's data instead
                                    state = 22;
                                    // Only the first row is read when several rows share the
                                    // grouping and route. The old company fields are copied into
                                    // _globalparametrostmp before being overwritten. The overwrite
                                    // changes the shared starter._globalparametros, so every later
                                    // reader sees the grouping's data, including the company name
                                    // shown in step 83. If _globalparametrostmp is null, the copy
                                    // throws before any field is overwritten and handler 29 only
                                    // logs it.
                                    _drconsecutivo.setPosition(0);
                                    clsparametros parametrosTmp = acpedidoimprimirdocumento.mostCurrent._globalparametrostmp;
                                    parametrosTmp._nombre_cia1 = starter._globalparametros._nombre_cia1;
                                    parametrosTmp = acpedidoimprimirdocumento.mostCurrent._globalparametrostmp;
                                    parametrosTmp._nombre_cia2 = starter._globalparametros._nombre_cia2;
                                    parametrosTmp = acpedidoimprimirdocumento.mostCurrent._globalparametrostmp;
                                    parametrosTmp._cedula_juridica = starter._globalparametros._cedula_juridica;
                                    parametrosTmp = acpedidoimprimirdocumento.mostCurrent._globalparametrostmp;
                                    parametrosTmp._direccion_cia1 = starter._globalparametros._direccion_cia1;
                                    parametrosTmp = acpedidoimprimirdocumento.mostCurrent._globalparametrostmp;
                                    parametrosTmp._direccion_cia2 = starter._globalparametros._direccion_cia2;
                                    parametrosTmp = acpedidoimprimirdocumento.mostCurrent._globalparametrostmp;
                                    parametrosTmp._telefono_cia = starter._globalparametros._telefono_cia;
                                    parametrosTmp = acpedidoimprimirdocumento.mostCurrent._globalparametrostmp;
                                    parametrosTmp._fax_cia = starter._globalparametros._fax_cia;
                                    parametrosTmp = acpedidoimprimirdocumento.mostCurrent._globalparametrostmp;
                                    parametrosTmp._email = starter._globalparametros._email;
                                    parametrosTmp = acpedidoimprimirdocumento.mostCurrent._globalparametrostmp;
                                    parametrosTmp._web = starter._globalparametros._web;
                                    starter._globalparametros._nombre_cia1 = _drconsecutivo.GetString("NOMBRE_CIA1");
                                    starter._globalparametros._nombre_cia2 = _drconsecutivo.GetString("NOMBRE_CIA2");
                                    starter._globalparametros._cedula_juridica = _drconsecutivo.GetString("CEDULA_JURIDICA");
                                    starter._globalparametros._direccion_cia1 = _drconsecutivo.GetString("DIRECCION_CIA1");
                                    starter._globalparametros._direccion_cia2 = _drconsecutivo.GetString("DIRECCION_CIA2");
                                    starter._globalparametros._telefono_cia = _drconsecutivo.GetString("TELEFONO_CIA");
                                    starter._globalparametros._fax_cia = _drconsecutivo.GetString("FAX_CIA");
                                    starter._globalparametros._email = _drconsecutivo.GetString("EMAIL");
                                    starter._globalparametros._web = _drconsecutivo.GetString("WEB");
                                    continue;
                                }
                            case 21:
                                state = 22;
                                // A grouping with no matching row is cleared to "", so later loads
                                // for this customer skip the lookup entirely.
                                starter._globalcliente._agrupacion_alterna = "";
                                continue;
                            case 22:
                                state = 23;
                                continue;
                            case 23:
                                state = 26;
                                // Closing is skipped when no query ran, because the cursor created
                                // in step 10 is then never initialized.
                                if (_drconsecutivo.IsInitialized()) {
                                    state = 25;
                                }
                                continue;
                            case 25:
                                state = 26;
                                _drconsecutivo.Close();
                                continue;
                            case 26:
                                state = 27;
                                continue;
                            case 27:
                                state = 30;
                                continue;
                            case 29:
                                state = 30;
                                catchState = 165;
                                Common.LogImpl("871041084",
                                        Common.LastException(acpedidoimprimirdocumento.mostCurrent.activityBA).getMessage(), 0);
                                continue;
                            case 30:
                                state = 49;
                                catchState = 165;
                                if (starter._globalparametros._hace_factura_electronica) {
                                    state = 32;
                                }
                                continue;
                            case 32:
                                // Customer address built from the territorial division names
                                state = 33;
                                _query = "";
                                _queryargs.clear();
                                // Each non-empty part is followed by a dash, except the province,
                                // which ends the string. Example: SENNAS "Frente al parque",
                                // barrio "Centro", empty district, canton "Norte" and province
                                // "Sur" give "Frente al parque-Centro-Norte-Sur". A NULL part
                                // fails the <> '' test and is dropped like an empty one. If the
                                // province is empty, the result ends in a dash.
                                _query = _query
                                        + "select (case when SENNAS <> '' then SENNAS || '-' else '' end) || (case when b.BarrioNombre <> '' then b.BarrioNombre || '-' else '' end) || (case when d.DistritoNombre <> '' then d.DistritoNombre || '-' else '' end) || (case when c2.CantonNombre <> '' then c2.CantonNombre || '-' else '' end) || (case when p.ProvinciaNombre <> '' then p.ProvinciaNombre else '' end) DIRECCION ";
                                _query = _query + "from clientes c ";
                                // Each join uses distinct rows of the territorial table at one
                                // level only. A name therefore joins once per code combination
                                // rather than once per lower-level row.
                                _query = _query
                                        + "left outer join (select distinct ProvinciaCodigo, ProvinciaNombre from DGT_Division_Territorial) p  on c.PROVINCIA = p.ProvinciaCodigo ";
                                _query = _query
                                        + "left outer join (select distinct ProvinciaCodigo, ProvinciaNombre, CantonCodigo, CantonNombre from DGT_Division_Territorial) c2  on c.PROVINCIA = c2.ProvinciaCodigo and c.CANTON = c2.CantonCodigo ";
                                _query = _query
                                        + "left outer join (select distinct ProvinciaCodigo, ProvinciaNombre, CantonCodigo, CantonNombre, DistritoCodigo, DistritoNombre from DGT_Division_Territorial) d  on c.PROVINCIA = d.ProvinciaCodigo and c.CANTON = d.CantonCodigo and c.DISTRITO = d.DistritoCodigo ";
                                _query = _query
                                        + "left outer join (select distinct ProvinciaCodigo, ProvinciaNombre, CantonCodigo, CantonNombre, DistritoCodigo, DistritoNombre, BarrioCodigo, BarrioNombre from DGT_Division_Territorial) b  on c.PROVINCIA = b.ProvinciaCodigo and c.CANTON = b.CantonCodigo and c.DISTRITO = b.DistritoCodigo and c.BARRIO = b.BarrioCodigo ";
                                _query = _query + "where cod_cia = ? ";
                                _queryargs.add(BA.ObjectToString(starter._globalcliente._cod_cia));
                                continue;
                            case 33:
                                state = 38;
                                // For a centralized client list, the route comes from
                                // starter._clientejacksruta instead of the customer's own route.
                                // Arguments are added in placeholder order: cod_cia, ruta,
                                // no_cliente.
                                if (starter._globalparametros._cliente_centralizado) {
                                    state = 35;
                                    continue;
                                }
                                state = 37;
                                continue;
                            case 35:
                                state = 38;
                                _query = _query + "and ruta = ? ";
                                _queryargs.add(BA.ObjectToString(starter._clientejacksruta));
                                continue;
                            case 37:
                                state = 38;
                                _query = _query + "and ruta = ? ";
                                _queryargs.add(BA.ObjectToString(starter._globalcliente._ruta));
                                continue;
                            case 38:
                                state = 39;
                                _query = _query + "and no_cliente = ? ";
                                _queryargs.add(BA.ObjectToString(starter._globalcliente._no_cliente));
                                continue;
                            case 39:
                                state = 48;
                                // Address errors go to handler 47, which only logs. The rest of
                                // the form still loads without the address.
                                catchState = 47;
                                state = 41;
                                continue;
                            case 41:
                                state = 42;
                                catchState = 47;
                                acpedidoimprimirdocumento._midirelect = starter._sql1.ExecQuerySingleResult2(_query,
                                        _queryargs.toArray(new String[0]));
                                continue;
                            case 42:
                                state = 45;
                                // An address made only of spaces is stored as "".
                                if (acpedidoimprimirdocumento._midirelect.trim().length() == 0) {
                                    state = 44;
                                }
                                continue;
                            case 44:
                                state = 45;
                                acpedidoimprimirdocumento._midirelect = "";
                                continue;
                            case 45:
                                state = 48;
                                continue;
                            case 47:
                                state = 48;
                                catchState = 165;
                                Common.LogImpl("871041110",
                                        BA.ObjectToString(Common.LastException(acpedidoimprimirdocumento.mostCurrent.activityBA)), 0);
                                continue;
                            case 48:
                                state = 49;
                                catchState = 165;
                                continue;
                            case 49:
                                state = 62;
                                // BA.switchObjectToInt returns the position of the matching value
                                // in its argument list, or -1 if none matches. A -1 hits no case
                                // and leaves the preset next state. Positions differ between the
                                // profile switches in this sub because the argument order differs.
                                // Here position 4 is TIQUETE; in step 63 it is PREFACTURA.
                                switch (BA.switchObjectToInt(ut._perfilventa, prm._perfilventap.PREVENTA,
                                        prm._perfilventap.VENTA_DIRECTA, prm._perfilventap.ENTREGA,
                                        prm._perfilventap.PREFACTURA, prm._perfilventap.TIQUETE)) {
                                    case 0:
                                        state = 51;
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                        state = 53;
                                        break;
                                    case 4:
                                        state = 61;
                                        break;
                                }
                                continue;
                            case 51:
                                state = 62;
                                acpedidoimprimirdocumento.mostCurrent._lbltitulo._settext("Imprimir Pedido");
                                acpedidoimprimirdocumento.mostCurrent._lbldocumentonum.setText(BA.ObjectToCharSequence("PEDIDO"));
                                acpedidoimprimirdocumento.mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Hacer Pedido"));
                                continue;
                            case 53:
                                state = 54;
                                continue;
                            case 54:
                                state = 59;
                                // The comparison is exact and case-sensitive. Any other document
                                // type, including an empty one, gets the invoice titles.
                                if (starter._globalcliente._tipo_doc_electronico.equals("Tiquete")) {
                                    state = 56;
                                    continue;
                                }
                                state = 58;
                                continue;
                            case 56:
                                state = 59;
                                acpedidoimprimirdocumento.mostCurrent._lbltitulo._settext("Imprimir Tiquete");
                                acpedidoimprimirdocumento.mostCurrent._lbldocumentonum.setText(BA.ObjectToCharSequence("TIQUETE"));
                                acpedidoimprimirdocumento.mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Hacer Tiquete"));
                                continue;
                            case 58:
                                state = 59;
                                acpedidoimprimirdocumento.mostCurrent._lbltitulo._settext("Imprimir Factura");
                                acpedidoimprimirdocumento.mostCurrent._lbldocumentonum.setText(BA.ObjectToCharSequence("FACTURA"));
                                acpedidoimprimirdocumento.mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Hacer Factura"));
                                continue;
                            case 59:
                                state = 62;
                                continue;
                            case 61:
                                state = 62;
                                acpedidoimprimirdocumento.mostCurrent._lbltitulo._settext("Imprimir Tiquete");
                                acpedidoimprimirdocumento.mostCurrent._lbldocumentonum.setText(BA.ObjectToCharSequence("TIQUETE"));
                                acpedidoimprimirdocumento.mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Hacer Tiquete"));
                                continue;
                            case 62:
                                state = 63;
                                _query = "";
                                _queryargs.clear();
                                continue;
                            case 63:
                                state = 80;
                                // Only PREVENTA reads the order tables. Every other listed profile
                                // reads the invoice tables.
                                switch (BA.switchObjectToInt(ut._perfilventa, prm._perfilventap.PREVENTA,
                                        prm._perfilventap.VENTA_DIRECTA, prm._perfilventap.TIQUETE,
                                        prm._perfilventap.ENTREGA, prm._perfilventap.PREFACTURA)) {
                                    case 0:
                                        state = 65;
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                        state = 79;
                                        break;
                                }
                                continue;
                            case 65:
                                state = 66;
                                _query = "";
                                _query = _query + "SELECT ";
                                _query = _query + "\t\t p.* ";
                                _query = _query
                                        + "\t\t,c.NOMBRE AS NOMBRE_CLIENTE, u1.USR_CODIGO, u1.USR_NOMBRE AS VENDEDOR, u1.USR_EMAIL ";
                                continue;
                            case 66:
                                state = 71;
                                // Clients that don't match still select an empty DESCRIPCION_RUTA,
                                // so the cursor has the same columns in both cases.
                                if (starter._globalparametros._cliente.equals("NUMAR NIC")) {
                                    state = 68;
                                    continue;
                                }
                                state = 70;
                                continue;
                            case 68:
                                state = 71;
                                _query = _query + "\t\t,P.RUTA DESCRIPCION_RUTA ";
                                continue;
                            case 70:
                                state = 71;
                                _query = _query + "\t\t,'' DESCRIPCION_RUTA ";
                                continue;
                            case 71:
                                state = 72;
                                _query = _query + "FROM " + acpedidoimprimirdocumento._pedidos_enc
                                        + " as p, CLIENTES as c, USUARIO as u1 ";
                                _query = _query + "WHERE p.NO_CLIENTE = c.NO_CLIENTE ";
                                _query = _query + "  AND p.COD_VENDEDOR = u1.USR_CODIGO ";
                                continue;
                            case 72:
                                state = 77;
                                // The number filter is skipped for these two clients because the
                                // _pedidos_enc subquery already restricts to _numfactura. For all
                                // other clients, this parameter is the only filter on the order
                                // number.
                                if (starter._globalparametros._cliente.equals("NUMAR NIC")
                                        || starter._globalparametros._cliente.equals("NUMAR PAN")) {
                                    state = 74;
                                    continue;
                                }
                                state = 76;
                                continue;
                            case 74:
                                state = 77;
                                continue;
                            case 76:
                                state = 77;
                                _query = _query + "  AND p.NUM_PED = ? ";
                                _queryargs.add(acpedidoimprimirdocumento._numfactura);
                                continue;
                            case 77:
                                state = 80;
                                continue;
                            case 79:
                                state = 80;
                                _query = "";
                                // These two cursors are run right away with their own argument
                                // arrays and kept on the activity. Only the header query at the
                                // end of this step is left in _query for step 80.
                                _query = _query + "SELECT cxc.*, t.DEBITO ";
                                _query = _query + "FROM FACTURAS_DET_DEBITOS AS cxc, COBRO_DOCUMENTOS_TIPOS as t ";
                                _query = _query + "WHERE cxc.COD_TIPO_DOCUMENTO_DEBITO = t.COD_TIPO_DOCUMENTO ";
                                _query = _query + "AND cxc.COD_CIA = ? ";
                                _query = _query + "AND cxc.RUTA = ? ";
                                // Only lines whose document type is a debit are listed, in line
                                // order.
                                _query = _query + "AND t.DEBITO = 1 ";
                                _query = _query + "AND cxc.NUM_FACTURA = ? ";
                                _query = _query + "ORDER BY NUM_LINEA ASC ";
                                acpedidoimprimirdocumento.mostCurrent._tbfacturas_det_debitos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                        starter._sql1.ExecQuery2(_query, new String[]{BA.ObjectToString(starter._globalcliente._cod_cia),
                                                BA.ObjectToString(starter._globalcliente._ruta), acpedidoimprimirdocumento._numfactura}));
                                _query = "";
                                _query = _query
                                        + "SELECT cxcfp.COD_CIA, cxcfp.RUTA, cxcfp.NUM_FACTURA, cxcfp.COD_FORMA_PAGO, cxcfp.COD_ENTIDAD_FINANCIERA, ";
                                _query = _query
                                        + "cxcfp.NUM_FORMA_PAGO, cxcfp.NUM_AUTORIZACION, cxcfp.FECHA_FORMA_PAGO, cxcfp.MONTO, cxcfp.ESTADO, cxcfp.DEPOSITADO, ";
                                _query = _query
                                        + "cxcfp.ENVIADO, b.DESCRIPCION AS BANCO, fp.DESCRIPCION AS FORMA_PAGO, cxcfp.DOLARES, cxcfp.TIPO_CAMBIO,cxcfp.Moneda, cxcfp.MonedaOrigen, cxcfp.MontoMonedaOrigen ";
                                // Payments with no financial entity still appear through the left
                                // join. A payment whose form code has no COBRO_FORMAS_PAGO row is
                                // dropped by the inner join.
                                _query = _query + "FROM FACTURAS_DET_FORMA_PAGO AS cxcfp LEFT OUTER JOIN ";
                                _query = _query
                                        + "COBRO_ENTIDAD_FINANCIERA AS b ON cxcfp.COD_ENTIDAD_FINANCIERA = b.COD_ENTIDAD_FINANCIERA INNER JOIN ";
                                _query = _query + "COBRO_FORMAS_PAGO AS fp ON cxcfp.COD_FORMA_PAGO = fp.COD_FORMA_PAGO ";
                                _query = _query + "WHERE cxcfp.COD_CIA = ? ";
                                _query = _query + "AND cxcfp.RUTA = ? ";
                                _query = _query + "AND cxcfp.NUM_FACTURA = ?";
                                acpedidoimprimirdocumento.mostCurrent._tbcxcformaspago = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                        starter._sql1.ExecQuery2(_query, new String[]{BA.ObjectToString(starter._globalcliente._cod_cia),
                                                BA.ObjectToString(starter._globalcliente._ruta), acpedidoimprimirdocumento._numfactura}));
                                _query = "";
                                _queryargs.clear();
                                _query = _query
                                        + "SELECT f.*, c.NOMBRE AS NOMBRE_CLIENTE, u1.USR_NOMBRE AS VENDEDOR, u2.USR_NOMBRE AS ENTREGADOR, R.DESCRIPCION AS DESCRIPCION_RUTA, u1.USR_EMAIL ";
                                _query = _query + "FROM FACTURAS_ENC AS f ";
                                _query = _query + "   INNER JOIN CLIENTES AS c ";
                                _query = _query + "       ON f.NO_CLIENTE = c.NO_CLIENTE ";
                                // Seller, deliverer and route description are optional. A missing
                                // one leaves that column null rather than dropping the invoice,
                                // while a missing customer does drop it.
                                _query = _query + "   LEFT OUTER JOIN USUARIO AS u1 ";
                                _query = _query + "       ON f.COD_VENDEDOR = u1.USR_CODIGO ";
                                _query = _query + "   LEFT OUTER JOIN USUARIO AS u2 ";
                                _query = _query + "       ON f.COD_ENTREGADOR = u2.USR_CODIGO ";
                                _query = _query + "   LEFT OUTER JOIN RUTAS_DESCRIPCION AS R ";
                                _query = _query + "       ON f.COD_CIA = R.COD_CIA ";
                                _query = _query + "       AND f.RUTA = R.RUTA ";
                                _query = _query + "WHERE f.NUM_FACTURA = ? ";
                                _queryargs.add(acpedidoimprimirdocumento._numfactura);
                                continue;
                            case 80:
                                state = 81;
                                acpedidoimprimirdocumento.mostCurrent._tmpfactura = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                        starter._sql1.ExecQuery2(_query, _queryargs.toArray(new String[0])));
                                continue;
                            case 81:
                                state = 110;
                                // With no header row, the user sees an error and then the query
                                // text. Step 168 then resumes at step 110, so the tax detail still
                                // loads while the fields set in step 83 stay empty.
                                if (acpedidoimprimirdocumento.mostCurrent._tmpfactura.getRowCount() > 0) {
                                    state = 83;
                                    continue;
                                }
                                state = 109;
                                continue;
                            case 83:
                                state = 84;
                                // Only the first row is shown in the form.
                                acpedidoimprimirdocumento.mostCurrent._tmpfactura.setPosition(0);
                                acpedidoimprimirdocumento.mostCurrent._ednombre_cia1._settext(starter._globalparametros._nombre_cia1);
                                acpedidoimprimirdocumento.mostCurrent._lblfactura._settext(acpedidoimprimirdocumento._numfactura);
                                acpedidoimprimirdocumento.mostCurrent._lbltipoimpresion._settext(acpedidoimprimirdocumento._tipoimpresion);
                                continue;
                            case 84:
                                state = 91;
                                // Only ENTREGA shows the deliverer; every other listed profile
                                // shows "No Aplica". An unmatched profile sets neither field.
                                switch (BA.switchObjectToInt(ut._perfilventa, prm._perfilventap.PREVENTA,
                                        prm._perfilventap.VENTA_DIRECTA, prm._perfilventap.TIQUETE,
                                        prm._perfilventap.PREFACTURA, prm._perfilventap.ENTREGA)) {
                                    case 0:
                                        state = 86;
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                        state = 88;
                                        break;
                                    case 4:
                                        state = 90;
                                        break;
                                }
                                continue;
                            case 86:
                                state = 91;
                                acpedidoimprimirdocumento.mostCurrent._edvendedor._settext(acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetString("VENDEDOR"));
                                acpedidoimprimirdocumento.mostCurrent._edentregador._settext("No Aplica");
                                continue;
                            case 88:
                                state = 91;
                                acpedidoimprimirdocumento.mostCurrent._edvendedor._settext(acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetString("VENDEDOR"));
                                acpedidoimprimirdocumento.mostCurrent._edentregador._settext("No Aplica");
                                continue;
                            case 90:
                                state = 91;
                                acpedidoimprimirdocumento.mostCurrent._edvendedor._settext(acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetString("VENDEDOR"));
                                acpedidoimprimirdocumento.mostCurrent._edentregador._settext(acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetString("ENTREGADOR"));
                                continue;
                            case 91:
                                state = 92;
                                acpedidoimprimirdocumento.mostCurrent._ednombre._settext(acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetString("NOMBRE_CLIENTE"));
                                continue;
                            case 92:
                                state = 97;
                                // Any value other than "CRE" is shown as CONTADO.
                                if (acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetString("TIPO_VENTA").equals("CRE")) {
                                    state = 94;
                                    continue;
                                }
                                state = 96;
                                continue;
                            case 94:
                                state = 97;
                                acpedidoimprimirdocumento.mostCurrent._lbltipoventa._settext("CREDITO");
                                continue;
                            case 96:
                                state = 97;
                                acpedidoimprimirdocumento.mostCurrent._lbltipoventa._settext("CONTADO");
                                continue;
                            case 97:
                                state = 98;
                                // NumberFormat2 is called with at least 1 integer digit, exactly 2
                                // decimals and grouping. So 1234.5 shows with grouped thousands
                                // and two decimals, as 1,234.50, and 0 shows as 0.00.
                                acpedidoimprimirdocumento.mostCurrent._edsubtotal._settext(Common.NumberFormat2(acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetDouble("SUBTOTAL"),
                                        1, 2, 2, true));
                                acpedidoimprimirdocumento.mostCurrent._eddescuento._settext(Common.NumberFormat2(acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetDouble("DESCUENTO"),
                                        1, 2, 2, true));
                                acpedidoimprimirdocumento.mostCurrent._edimpuesto._settext(Common.NumberFormat2(acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetDouble("IMPUESTO"),
                                        1, 2, 2, true));
                                acpedidoimprimirdocumento.mostCurrent._edtotal._settext(Common.NumberFormat2(acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetDouble("TOTAL"),
                                        1, 2, 2, true));
                                continue;
                            case 98:
                                state = 107;
                                // The copy count is set only for an ORIGINAL print. Any other
                                // print type keeps _numcopias from earlier, because the field is
                                // static and outlives the activity instance.
                                if (acpedidoimprimirdocumento._tipoimpresion.equals("ORIGINAL")) {
                                    state = 100;
                                }
                                continue;
                            case 100:
                                state = 101;
                                continue;
                            case 101:
                                state = 106;
                                // This choice reads back the label text set in step 94 or 96.
                                // Those texts and this comparison must stay identical.
                                if (acpedidoimprimirdocumento.mostCurrent._lbltipoventa._gettext().equals("CONTADO")) {
                                    state = 103;
                                    continue;
                                }
                                state = 105;
                                continue;
                            case 103:
                                state = 106;
                                acpedidoimprimirdocumento._numcopias = starter._globalparametros._num_copias_fact_contado;
                                continue;
                            case 105:
                                state = 106;
                                acpedidoimprimirdocumento._numcopias = starter._globalparametros._num_copias_fact_credito;
                                continue;
                            case 106:
                                state = 107;
                                continue;
                            case 107:
                                state = 110;
                                continue;
                            case 109:
                                Common.Msgbox2Async(BA.ObjectToCharSequence("Error al crear el encabezado. Verifique!"),
                                        acpedidoimprimirdocumento.mostCurrent._activity.getTitle(), "OK", "", "",
                                        ut._img._msg_critical, acpedidoimprimirdocumento.processBA, true);
                                // Msgbox2Async returns at once. WaitFor suspends the sub, and the
                                // dialog result arrives in os[0] when it resumes at step 167.
                                Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
                                state = 167;
                                return;
                            case 110:
                                state = 123;
                                switch (BA.switchObjectToInt(ut._perfilventa, prm._perfilventap.PREVENTA,
                                        prm._perfilventap.VENTA_DIRECTA, prm._perfilventap.TIQUETE,
                                        prm._perfilventap.ENTREGA, prm._perfilventap.PREFACTURA)) {
                                    case 0:
                                        state = 112;
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                        state = 118;
                                        break;
                                }
                                continue;
                            case 112:
                                state = 113;
                                _query = "";
                                // Each line's tax is rounded to 2 decimals before being summed per
                                // rate. Two lines of 0.125 therefore give 0.13 + 0.13 = 0.26, not
                                // 0.25.
                                _query = _query + "select TARIFA_IVA, SUM(ROUND(IMPUESTO,2)) IMPUESTO, 'DET' TABLA ";
                                _queryargs.clear();
                                _query = _query + "from pedidos_det ";
                                _query = _query + "where num_ped = ? ";
                                _queryargs.add(acpedidoimprimirdocumento._numfactura);
                                _query = _query + "GROUP BY TARIFA_IVA ";
                                continue;
                            case 113:
                                state = 116;
                                if (starter._globalparametros._calcula_iva_promos) {
                                    state = 115;
                                }
                                continue;
                            case 115:
                                state = 116;
                                // Promotion taxes are appended as separate 'BON' rows. Their
                                // placeholder takes the same number, so arguments stay in
                                // placeholder order. Each fragment ends in whitespace so the next
                                // appended text stays a separate token. The ORDER BY in step 116
                                // sorts the whole union, putting 'BON' rows before 'DET'.
                                _query = _query
                                        + " UNION ALL\n\t\t\t\t\t\t\t\t\t\t  select TARIFA_IVA, SUM(ROUND(IMPUESTO,2)) IMPUESTO, 'BON' TABLA \n\t\t\t\t\t\t\t\t\t\t    FROM pedidos_det_promocion\n\t\t\t\t\t\t\t\t\t\t   where num_ped = ?"
                                        + "\n\t\t\t\t\t\t\t\t\t\t   GROUP BY TARIFA_IVA\t\t\t\t\t\t\t\t\t   \n\t\t\t\t\t\t";
                                _queryargs.add(Common.SmartStringFormatter("", acpedidoimprimirdocumento._numfactura));
                                continue;
                            case 116:
                                state = 123;
                                _query = _query + "ORDER BY TABLA, TARIFA_IVA ";
                                continue;
                            case 118:
                                state = 119;
                                _query = "";
                                _query = _query + "select TARIFA_IVA, SUM(ROUND(IMPUESTO,2)) IMPUESTO, 'DET' TABLA ";
                                _queryargs.clear();
                                _query = _query + "from facturas_det ";
                                _query = _query + "where num_factura = ? ";
                                _queryargs.add(acpedidoimprimirdocumento._numfactura);
                                _query = _query + "GROUP BY TARIFA_IVA ";
                                continue;
                            case 119:
                                state = 122;
                                if (starter._globalparametros._calcula_iva_promos) {
                                    state = 121;
                                }
                                continue;
                            case 121:
                                state = 122;
                                _query = _query
                                        + " UNION ALL\n\t\t\t\t\t\t\t\t\t\t  select TARIFA_IVA, SUM(ROUND(IMPUESTO,2)) IMPUESTO, 'BON' TABLA \n\t\t\t\t\t\t\t\t\t\t    FROM FACTURAS_det_promocion\n\t\t\t\t\t\t\t\t\t\t   where num_factura = ?"
                                        + "\n\t\t\t\t\t\t\t\t\t\t   GROUP BY TARIFA_IVA\n\t\t\t\t\t\t";
                                _queryargs.add(Common.SmartStringFormatter("", acpedidoimprimirdocumento._numfactura));
                                continue;
                            case 122:
                                state = 123;
                                _query = _query + "ORDER BY TABLA, TARIFA_IVA ";
                                continue;
                            case 123:
                                state = 124;
                                acpedidoimprimirdocumento.mostCurrent._tmpfacturadetimp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                        starter._sql1.ExecQuery2(_query, _queryargs.toArray(new String[0])));
                                continue;
                            case 124:
                                state = 127;
                                // With no tax rows, the user sees the error and the query text.
                                // Step 170 then resumes at 127, so the copy count and exit logic
                                // still run.
                                if (acpedidoimprimirdocumento.mostCurrent._tmpfacturadetimp.getRowCount() == 0) {
                                    state = 126;
                                }
                                continue;
                            case 126:
                                Common.Msgbox2Async(BA.ObjectToCharSequence("Error al crear el detalle de los impuestos. Verifique!"),
                                        acpedidoimprimirdocumento.mostCurrent._activity.getTitle(), "OK", "", "",
                                        ut._img._msg_critical, acpedidoimprimirdocumento.processBA, true);
                                Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
                                state = 169;
                                return;
                            case 127:
                                state = 128;
                                // _numcopiasbase keeps the count computed above, separate from the
                                // value placed in the copies field.
                                acpedidoimprimirdocumento._numcopiasbase = acpedidoimprimirdocumento._numcopias;
                                acpedidoimprimirdocumento.mostCurrent._edcantidadcopias._settext(BA.NumberToString(acpedidoimprimirdocumento._numcopias));
                                // Clears the shared flag in sincronizar_parcial and hides the
                                // progress dialog before any printing or exit is triggered.
                                sincronizar_parcial._estaenunatransaccion = false;
                                Common.ProgressDialogHide();
                                continue;
                            case 128:
                                state = 163;
                                // PREVENTA prints only when _imprimir_pedido is set. Direct sale,
                                // ticket and pre-invoice always start printing. ENTREGA either
                                // exits or prints, depending on the preprinted and continuous
                                // settings.
                                switch (BA.switchObjectToInt(ut._perfilventa, prm._perfilventap.PREVENTA,
                                        prm._perfilventap.VENTA_DIRECTA, prm._perfilventap.TIQUETE,
                                        prm._perfilventap.PREFACTURA, prm._perfilventap.ENTREGA)) {
                                    case 0:
                                        state = 130;
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                        state = 150;
                                        break;
                                    case 4:
                                        state = 152;
                                        break;
                                }
                                continue;
                            case 130:
                                state = 131;
                                continue;
                            case 131:
                                state = 148;
                                if (starter._globalparametros._imprimir_pedido) {
                                    state = 133;
                                    continue;
                                }
                                state = 135;
                                continue;
                            case 133:
                                state = 148;
                                // CallSubDelayed queues the call, so lblTitulo_ClickDerecho runs
                                // after this sub yields, with the form already filled.
                                Common.CallSubDelayed(acpedidoimprimirdocumento.processBA,
                                        acpedidoimprimirdocumento.getObject(), "lblTitulo_ClickDerecho");
                                continue;
                            case 135:
                                state = 136;
                                continue;
                            case 136:
                                state = 147;
                                // An order being edited stays open. Otherwise the activity closes
                                // at once, unless the lower-cased client name contains the checked
                                // text.
                                if (acpedido._editandopedido) {
                                    state = 138;
                                    continue;
                                }
                                state = 140;
                                continue;
                            case 138:
                                state = 147;
                                continue;
                            case 140:
                                state = 141;
                                continue;
                            case 141:
                                state = 146;
                                if (starter._globalparametros._cliente.toLowerCase().contains("numar")) {
                                    state = 143;
                                    continue;
                                }
                                state = 145;
                                continue;
                            case 143:
                                state = 146;
                                continue;
                            case 145:
                                state = 146;
                                acpedidoimprimirdocumento._salir();
                                continue;
                            case 146:
                                state = 147;
                                continue;
                            case 147:
                                state = 148;
                                continue;
                            case 148:
                                state = 163;
                                continue;
                            case 150:
                                state = 163;
                                Common.CallSubDelayed(acpedidoimprimirdocumento.processBA,
                                        acpedidoimprimirdocumento.getObject(), "lblTitulo_ClickDerecho");
                                continue;
                            case 152:
                                state = 153;
                                continue;
                            case 153:
                                state = 162;
                                // With preprinted invoice numbers, the activity exits through
                                // Salir without printing here. Otherwise it prints only when
                                // continuous printing is enabled.
                                if (starter._globalparametros._entusanumfactpreimpresa) {
                                    state = 155;
                                    continue;
                                }
                                state = 157;
                                continue;
                            case 155:
                                state = 162;
                                Common.CallSubDelayed(acpedidoimprimirdocumento.processBA,
                                        acpedidoimprimirdocumento.getObject(), "Salir");
                                continue;
                            case 157:
                                state = 158;
                                continue;
                            case 158:
                                state = 161;
                                if (starter._globalparametros._imprimir_fact_continua) {
                                    state = 160;
                                }
                                continue;
                            case 160:
                                state = 161;
                                Common.CallSubDelayed(acpedidoimprimirdocumento.processBA,
                                        acpedidoimprimirdocumento.getObject(), "lblTitulo_ClickDerecho");
                                continue;
                            case 161:
                                state = 162;
                                continue;
                            case 162:
                                state = 163;
                                continue;
                            case 163:
                                state = 166;
                                continue;
                            case 165:
                                state = 166;
                                // catchState is reset first, so an exception while logging leaves
                                // the sub instead of looping back here.
                                catchState = 0;
                                Common.LogImpl("871041341",
                                        Common.LastException(acpedidoimprimirdocumento.mostCurrent.activityBA).getMessage(), 0);
                                continue;
                            case 166:
                                state = -1;
                                catchState = 0;
                                // Reached on every normal or handled exit, so the progress dialog
                                // shown in step 7 is always hidden.
                                Common.ProgressDialogHide();
                                continue;
                            case 167:
                                // After the error message, show the failing query as well
                                _result = (Integer) os[0];
                                Common.Msgbox2Async(BA.ObjectToCharSequence(_query),
                                        acpedidoimprimirdocumento.mostCurrent._activity.getTitle(), "OK", "", "",
                                        ut._img._msg_critical, acpedidoimprimirdocumento.processBA, true);
                                Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
                                state = 168;
                                return;
                            case 168:
                                state = 110;
                                _result = (Integer) os[0];
                                continue;
                            case 169:
                                _result = (Integer) os[0];
                                Common.Msgbox2Async(BA.ObjectToCharSequence(_query),
                                        acpedidoimprimirdocumento.mostCurrent._activity.getTitle(), "OK", "", "",
                                        ut._img._msg_critical, acpedidoimprimirdocumento.processBA, true);
                                Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
                                state = 170;
                                return;
                            case 170:
                                state = 127;
                                _result = (Integer) os[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // A catchState of 0 means no handler is active, so the exception leaves resume
                    // instead of looping.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    acpedidoimprimirdocumento.processBA.setLastException(e);
                }
            }
        }
    }

// Leaving the print screen: asks for confirmation while originals or copies are still pending,
// opens the cash payment form where required and closes the activity.
public static class ResumableSub_Salir extends BA.ResumableSub {
/**
 * The dialog response is kept in a field because resume() returns at every WaitFor and is called
 * again later, so a local variable would not survive the wait.
 */
int _result = 0;
        acpedidoimprimirdocumento parent;

        public ResumableSub_Salir(acpedidoimprimirdocumento parent) {
            this.parent = parent;
        }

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
//select
this.state = 132;
// Only ORIGINAL and COPIA ask any question. Any other print mode closes the screen at once.
switch (BA.switchObjectToInt(_tipoimpresion,"ORIGINAL","COPIA")) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 69;
break;
}
default: {
this.state = 131;
break;
}
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//select
this.state = 67;
// PREVENTA goes to the order branch and the other four profiles go to the invoice/ticket branch. A
// profile matching none of them reaches the end without closing, so the screen stays open.
switch (BA.switchObjectToInt(acpedidoimprimirdocumento.mostCurrent._ut._perfilventa,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.PREVENTA,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.VENTA_DIRECTA,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.TIQUETE,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.ENTREGA,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0: {
this.state = 6;
break;
}
case 1:
case 2:
case 3:
case 4: {
this.state = 18;
break;
}
}
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//if
this.state = 16;
if (Common.Not(acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._imprimir_pedido)) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 16;
_close();
 if (true) break;

case 11:
this.state = 12;
Common.Msgbox2Async(BA.ObjectToCharSequence("Aún no ha impreso el pedido original. Desea salir de la impresión del pedido?"),acpedidoimprimirdocumento.mostCurrent._activity.getTitle(),"SI","","NO",acpedidoimprimirdocumento.mostCurrent._ut._img._msg_question,acpedidoimprimirdocumento.processBA,false);
// Execution pauses here. It comes back through state 133 with the dialog result in result[0].
Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
this.state = 133;
return;
case 133:
this.state = 12;
_result = (Integer) result[0];
if (true) break;

case 12:
//if
this.state = 15;
// Only the positive (SI) button closes the screen. Any other response leaves the user on the print
// screen.
if (_result==DialogResponse.POSITIVE) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
_close();
 if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = 67;
 if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
//select
this.state = 26;
switch (BA.switchObjectToInt(acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._cliente,"CLIENTE_ALFA","CLIENTE_BETA")) {
case 0:
case 1: {
this.state = 21;
break;
}
}
if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
//if
this.state = 25;
if (acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._hace_factura_electronica) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
 if (true) break;

case 25:
this.state = 26;
 if (true) break;

case 26:
//if
this.state = 35;
// ENTREGA with preprinted invoice numbers exits without a confirmation prompt. State 34 returns
// directly, so the prompts from state 35 on never run.
if (acpedidoimprimirdocumento.mostCurrent._ut._perfilventa==acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.ENTREGA && acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._entusanumfactpreimpresa) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
if (true) break;

case 29:
//if
this.state = 34;
// This cash-sale test recurs in every branch. The label must read exactly "CONTADO"
// (String.equals, case-sensitive). The payment form is opened only when cash invoices are not set
// to use a payment form and the screen was not reached from data administration.
if (acpedidoimprimirdocumento.mostCurrent._lbltipoventa._gettext().equals("CONTADO") && Common.Not(acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._usa_forma_pago_fact_contado) && Common.Not(_vienedeadministrardatos)) { 
this.state = 31;
}else {
this.state = 33;
}if (true) break;

case 31:
this.state = 34;
// Opening the payment form ends the sub without calling _close here.
_llamaformapagofactcontado("Close");
 if (true) break;

case 33:
this.state = 34;
_close();
 if (true) break;

case 34:
// ends the sub here
this.state = 35;
return;

case 35:
//if
this.state = 66;
if (acpedidoimprimirdocumento.mostCurrent._ut._perfilventa==acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.TIQUETE) { 
this.state = 37;
}else {
this.state = 49;
}if (true) break;

case 37:
this.state = 38;
Common.Msgbox2Async(BA.ObjectToCharSequence("Aún no ha impreso el tiquete original. Desea salir de la impresión del tiquete?"),acpedidoimprimirdocumento.mostCurrent._activity.getTitle(),"SI","","NO",acpedidoimprimirdocumento.mostCurrent._ut._img._msg_question,acpedidoimprimirdocumento.processBA,false);
Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
this.state = 134;
return;
case 134:
this.state = 38;
_result = (Integer) result[0];
if (true) break;

case 38:
//if
this.state = 47;
if (_result==DialogResponse.POSITIVE) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
if (true) break;

case 41:
//if
this.state = 46;
if (acpedidoimprimirdocumento.mostCurrent._lbltipoventa._gettext().equals("CONTADO") && Common.Not(acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._usa_forma_pago_fact_contado) && Common.Not(_vienedeadministrardatos)) { 
this.state = 43;
}else {
this.state = 45;
}if (true) break;

case 43:
this.state = 46;
// Returning right after opening the payment form ends the sub. The payment form takes over instead
// of _close.
_llamaformapagofactcontado("LlamaFormaPagoFactContadoSE_CERRO_FORMA_PAGO_MANUA");
return;

case 45:
this.state = 46;
_close();
 if (true) break;

case 46:
this.state = 47;
 if (true) break;

case 47:
this.state = 66;
 if (true) break;

case 49:
this.state = 50;
if (true) break;

case 50:
//if
this.state = 55;
// This only changes the prompt text. Customers whose electronic document type is "Tiquete" are
// asked about a ticket even under a non-TIQUETE profile.
if (acpedidoimprimirdocumento.mostCurrent._starter._globalcliente._tipo_doc_electronico.equals("Tiquete")) { 
this.state = 52;
}else {
this.state = 54;
}if (true) break;

case 52:
this.state = 55;
Common.Msgbox2Async(BA.ObjectToCharSequence("Aún no ha impreso el tiquete original. Desea salir de la impresión del tiquete?"),acpedidoimprimirdocumento.mostCurrent._activity.getTitle(),"SI","","NO",acpedidoimprimirdocumento.mostCurrent._ut._img._msg_question,acpedidoimprimirdocumento.processBA,false);
 if (true) break;

case 54:
this.state = 55;
Common.Msgbox2Async(BA.ObjectToCharSequence("Aún no ha impreso la factura original. Desea salir de la impresión de factura?"),acpedidoimprimirdocumento.mostCurrent._activity.getTitle(),"SI","","NO",acpedidoimprimirdocumento.mostCurrent._ut._img._msg_question,acpedidoimprimirdocumento.processBA,false);
 if (true) break;

case 55:
this.state = 56;
// One wait serves both messages shown in states 52 and 54, so each of those states must only show
// its dialog and fall through to here.
Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
this.state = 135;
return;
case 135:
this.state = 56;
_result = (Integer) result[0];
if (true) break;

case 56:
//if
this.state = 65;
if (_result==DialogResponse.POSITIVE) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
if (true) break;

case 59:
//if
this.state = 64;
if (acpedidoimprimirdocumento.mostCurrent._lbltipoventa._gettext().equals("CONTADO") && Common.Not(acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._usa_forma_pago_fact_contado) && Common.Not(_vienedeadministrardatos)) { 
this.state = 61;
}else {
this.state = 63;
}if (true) break;

case 61:
this.state = 64;
_llamaformapagofactcontado("LlamaFormaPagoFactContadoSE_CERRO_FORMA_PAGO_MANUA");
return;

case 63:
this.state = 64;
_close();
 if (true) break;

case 64:
this.state = 65;
 if (true) break;

case 65:
this.state = 66;
 if (true) break;

case 66:
this.state = 67;
 if (true) break;

case 67:
this.state = 132;
 if (true) break;

case 69:
this.state = 70;
if (true) break;

case 70:
//if
this.state = 129;
// When no copies remain, the screen exits without asking. Only a positive copy count triggers the
// "copies pending" prompt.
if (_numcopias>0) { 
this.state = 72;
}else {
this.state = 112;
}if (true) break;

case 72:
this.state = 73;
if (true) break;

case 73:
//select
this.state = 110;
// The constants are listed in a different order than the ORIGINAL select above. Here index 1 is
// TIQUETE and index 2 is VENTA_DIRECTA, so keep the case numbers in step with this list when
// editing.
switch (BA.switchObjectToInt(acpedidoimprimirdocumento.mostCurrent._ut._perfilventa,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.PREVENTA,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.TIQUETE,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.VENTA_DIRECTA,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.ENTREGA,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0: {
this.state = 75;
break;
}
case 1: {
this.state = 87;
break;
}
case 2:
case 3:
case 4: {
this.state = 99;
break;
}
}
if (true) break;

case 75:
this.state = 76;
if (true) break;

case 76:
//if
this.state = 85;
// With order printing disabled, a pending copy is not enforced and the screen closes directly.
if (Common.Not(acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._imprimir_pedido)) { 
this.state = 78;
}else {
this.state = 80;
}if (true) break;

case 78:
this.state = 85;
_close();
 if (true) break;

case 80:
this.state = 81;
Common.Msgbox2Async(BA.ObjectToCharSequence("Aún quedan copias por imprimir. Desea salir de la impresión del pedido?"),acpedidoimprimirdocumento.mostCurrent._activity.getTitle(),"SI","","NO",acpedidoimprimirdocumento.mostCurrent._ut._img._msg_question,acpedidoimprimirdocumento.processBA,false);
Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
this.state = 136;
return;
case 136:
this.state = 81;
_result = (Integer) result[0];
if (true) break;

case 81:
//if
this.state = 84;
if (_result==DialogResponse.POSITIVE) { 
this.state = 83;
}if (true) break;

case 83:
this.state = 84;
_close();
 if (true) break;

case 84:
this.state = 85;
 if (true) break;

case 85:
this.state = 110;
 if (true) break;

case 87:
this.state = 88;
Common.Msgbox2Async(BA.ObjectToCharSequence("Aún quedan copias por imprimir. Desea salir de la impresión del tiquete?"),acpedidoimprimirdocumento.mostCurrent._activity.getTitle(),"SI","","NO",acpedidoimprimirdocumento.mostCurrent._ut._img._msg_question,acpedidoimprimirdocumento.processBA,false);
Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
this.state = 137;
return;
case 137:
this.state = 88;
_result = (Integer) result[0];
if (true) break;

case 88:
//if
this.state = 97;
if (_result==DialogResponse.POSITIVE) { 
this.state = 90;
}if (true) break;

case 90:
this.state = 91;
if (true) break;

case 91:
//if
this.state = 96;
if (acpedidoimprimirdocumento.mostCurrent._lbltipoventa._gettext().equals("CONTADO") && Common.Not(acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._usa_forma_pago_fact_contado) && Common.Not(_vienedeadministrardatos)) { 
this.state = 93;
}else {
this.state = 95;
}if (true) break;

case 93:
this.state = 96;
_llamaformapagofactcontado("LlamaFormaPagoFactContadoSE_CERRO_FORMA_PAGO_MANUA");
return;

case 95:
this.state = 96;
_close();
 if (true) break;

case 96:
this.state = 97;
 if (true) break;

case 97:
this.state = 110;
 if (true) break;

case 99:
this.state = 100;
Common.Msgbox2Async(BA.ObjectToCharSequence("Aún quedan copias por imprimir. Desea salir de la impresión de factura?"),acpedidoimprimirdocumento.mostCurrent._activity.getTitle(),"SI","","NO",acpedidoimprimirdocumento.mostCurrent._ut._img._msg_question,acpedidoimprimirdocumento.processBA,false);
Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
this.state = 138;
return;
case 138:
this.state = 100;
_result = (Integer) result[0];
if (true) break;

case 100:
//if
this.state = 109;
if (_result==DialogResponse.POSITIVE) { 
this.state = 102;
}if (true) break;

case 102:
this.state = 103;
if (true) break;

case 103:
//if
this.state = 108;
if (acpedidoimprimirdocumento.mostCurrent._lbltipoventa._gettext().equals("CONTADO") && Common.Not(acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._usa_forma_pago_fact_contado) && Common.Not(_vienedeadministrardatos)) { 
this.state = 105;
}else {
this.state = 107;
}if (true) break;

case 105:
this.state = 108;
_llamaformapagofactcontado("LlamaFormaPagoFactContadoSE_CERRO_FORMA_PAGO_MANUA");
return;

case 107:
this.state = 108;
_close();
 if (true) break;

case 108:
this.state = 109;
 if (true) break;

case 109:
this.state = 110;
 if (true) break;

case 110:
this.state = 129;
 if (true) break;

case 112:
this.state = 113;
if (true) break;

case 113:
//select
this.state = 128;
// PREVENTA falls to the default case here and closes without the cash-sale check.
switch (BA.switchObjectToInt(acpedidoimprimirdocumento.mostCurrent._ut._perfilventa,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.VENTA_DIRECTA,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.TIQUETE,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.ENTREGA,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0:
case 1:
case 2:
case 3: {
this.state = 115;
break;
}
default: {
this.state = 127;
break;
}
}
if (true) break;

case 115:
this.state = 116;
if (true) break;

case 116:
//if
this.state = 125;
if (acpedidoimprimirdocumento.mostCurrent._lbltipoventa._gettext().equals("CONTADO") && Common.Not(acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._usa_forma_pago_fact_contado) && Common.Not(_vienedeadministrardatos)) { 
this.state = 118;
}else {
this.state = 120;
}if (true) break;

case 118:
this.state = 125;
_llamaformapagofactcontado("LlamaFormaPagoFactContadoSE_CERRO_FORMA_PAGO_MANUA");
return;

case 120:
this.state = 121;
if (true) break;

case 121:
//if
this.state = 124;
// Only customers CLIENTE_GAMMA, or any customer name containing CLIENTE_DELTA, qualify. The sale
// must also be a delivery ("S"), use the default invoice payment form, and be a cash sale.
if ((acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._cliente.equals("CLIENTE_GAMMA") || acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._cliente.contains("CLIENTE_DELTA")) && acpedidoimprimirdocumento.mostCurrent._ut._hace_entrega.equals("S") && acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._formapagousaformapagodefafact && acpedidoimprimirdocumento.mostCurrent._lbltipoventa._gettext().equals("CONTADO")) { 
this.state = 123;
}if (true) break;

case 123:
// payment is registered after the invoice has been printed
this.state = 124;
// These values are set before _close so the payment can be registered after the invoice has been
// printed. The current _tmpfactura row must hold the invoice being left, because NUM_FACTURA is
// read from it.
acpedidoimprimirdocumento.mostCurrent._ut._registrofpagodespuesdeimprimirfactura = true;
acpedidoimprimirdocumento.mostCurrent._ut._fpagodespuesdeimprimirfacturaconsecutivo = acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetString("NUM_FACTURA");
if (true) break;

case 124:
this.state = 125;
_close();
 if (true) break;

case 125:
this.state = 128;
 if (true) break;

case 127:
this.state = 128;
_close();
 if (true) break;

case 128:
this.state = 129;
 if (true) break;

case 129:
this.state = 132;
 if (true) break;

case 131:
this.state = 132;
_close();
 if (true) break;

case 132:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Resumable body of the tmpTimer tick. Each return after WaitFor suspends it, and resume()
 * continues at the saved state with the dialog result in result[0].
 */
public static class ResumableSub_tmpTimer_Tick extends BA.ResumableSub {
public ResumableSub_tmpTimer_Tick(eltazo.msfvm.acpedidoimprimirdocumento parent) {
this.parent = parent;
}
eltazo.msfvm.acpedidoimprimirdocumento parent;
String _mensaje = "";
int _result = 0;
boolean _impresioncontinua = false;
int _numvecesimpresion = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
//C
this.state = 1;
if (true) break;

case 1:
//try
this.state = 91;
this.catchState = 90;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 90;
// The timer is stopped first so another tick cannot start a second print while this one is still
// waiting on dialogs or the printer.
_tmptimer.setEnabled(false);
 if (true) break;

case 4:
//if
this.state = 88;
if (parent.mostCurrent._ut._connected) { 
this.state = 6;
}else {
this.state = 81;
}if (true) break;

case 6:
//C
this.state = 7;
_mensaje = "";
 if (true) break;

case 7:
//if
this.state = 28;
if (_tipoimpresion.equals("COPIA")) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
 if (true) break;

case 10:
//if
this.state = 27;
// A COPIA request with no copies left prints nothing. It only shows the matching message, hides
// the progress dialog and ends.
if (_numcopias==0) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
if (true) break;

case 13:
//select
this.state = 26;
// switchObjectToInt gives the index of the matching profile. A profile not in this list matches no
// case and ends without a message.
switch (BA.switchObjectToInt(parent.mostCurrent._ut._perfilventa,parent.mostCurrent._prm._perfilventap.PREVENTA,parent.mostCurrent._prm._perfilventap.VENTA_DIRECTA,parent.mostCurrent._prm._perfilventap.ENTREGA,parent.mostCurrent._prm._perfilventap.PREFACTURA,parent.mostCurrent._prm._perfilventap.TIQUETE)) {
case 0: {
this.state = 15;
if (true) break;
}
case 1: {
this.state = 17;
if (true) break;
}
case 2: {
this.state = 17;
if (true) break;
}
case 3: {
this.state = 17;
if (true) break;
}
case 4: {
this.state = 25;
if (true) break;
}
}
if (true) break;

case 15:
//C
this.state = 26;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("El pedido original con sus copias ya fue impreso."),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_info,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 92;
return;
case 92:
//C
this.state = 26;
_result = (Integer) result[0];
;
 if (true) break;

case 17:
//C
this.state = 18;
 if (true) break;

case 18:
//if
this.state = 23;
// For these profiles the wording depends on the client's electronic document type.
if (parent.mostCurrent._starter._globalcliente._tipo_doc_electronico.equals("Tiquete")) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
//C
this.state = 23;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("El tiquete original con sus copias ya fue impresa."),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_info,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 93;
return;
case 93:
//C
this.state = 23;
_result = (Integer) result[0];
;
 if (true) break;

case 22:
//C
this.state = 23;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("La factura original con sus copias ya fue impresa."),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_info,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 94;
return;
case 94:
//C
this.state = 23;
_result = (Integer) result[0];
;
 if (true) break;

case 23:
//C
this.state = 26;
;
 if (true) break;

case 25:
//C
this.state = 26;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("El tiquete original con sus copias ya fue impresa."),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_info,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 95;
return;
case 95:
//C
this.state = 26;
_result = (Integer) result[0];
;
 if (true) break;

case 26:
//C
this.state = 27;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return;

case 27:
//C
this.state = 28;
;
 if (true) break;

case 28:
//C
this.state = 29;
_impresioncontinua = anywheresoftware.b4a.keywords.Common.True;
_numvecesimpresion = (int) (0);
 if (true) break;

case 29:
//do while
this.state = 75;
// The flag was just set to true, so the body always runs at least once.
while (_impresioncontinua) {
this.state = 31;
if (true) break;
}
if (true) break;

case 31:
//C
this.state = 32;
parent.mostCurrent._ut._cantidadlineasimpresas = (int) (0);
 if (true) break;

case 32:
//select
this.state = 45;
// Any printer name not listed here uses the generic _imprimirfactura layout.
switch (BA.switchObjectToInt(parent.mostCurrent._config._globaltipoimpresora(parent.mostCurrent.activityBA),"Woosim SW40","Zebra MZ220")) {
case 0: {
this.state = 34;
if (true) break;
}
case 1: {
this.state = 42;
if (true) break;
}
default: {
this.state = 44;
if (true) break;
}
}
if (true) break;

case 34:
//C
this.state = 35;
;
 if (true) break;

case 35:
//if
this.state = 40;
if (parent.mostCurrent._starter._globalparametros._imprime_woosim_dos_pulgadas) { 
this.state = 37;
}else {
this.state = 39;
}
if (true) break;

case 37:
//C
this.state = 40;
_mensaje = _imprimirfacturawoosim2pulgadas();
 if (true) break;

case 39:
//C
this.state = 40;
_mensaje = _imprimirfacturawoosim();
 if (true) break;

case 40:
//C
this.state = 45;
 if (true) break;

case 42:
//C
this.state = 45;
_mensaje = _imprimirfacturazebra220();
 if (true) break;

case 44:
//C
this.state = 45;
_mensaje = _imprimirfactura();
 if (true) break;

case 45:
//if
this.state = 74;
// The print routines return an empty string on success and an error text otherwise.
if (_mensaje.equals("")) { 
this.state = 47;
}else {
this.state = 73;
}
if (true) break;

case 47:
//C
this.state = 48;
;
 if (true) break;

case 48:
//if
this.state = 53;
if (_tipoimpresion.equals("COPIA")) { 
this.state = 50;
}if (true) break;

case 50:
//C
this.state = 53;
// The copy count drops only on passes that started as COPIA. It is decremented before ORIGINAL
// turns into COPIA, so printing the original never uses up a copy. Example: ORIGINAL with
// _numcopias = 2 and continuous printing on gives three passes (original, copy to 1, copy to 0)
// and _numvecesimpresion = 3.
_numcopias = _numcopias-1;
 if (true) break;

case 53:
//C
this.state = 54;
;
 if (true) break;

case 54:
//if
this.state = 59;
if (_tipoimpresion.equals("ORIGINAL")) { 
this.state = 56;
}if (true) break;

case 56:
//C
this.state = 59;
_tipoimpresion = "COPIA";
 if (true) break;

case 59:
//C
this.state = 60;
parent.mostCurrent._lbltipoimpresion._settext(_tipoimpresion);
 if (true) break;

case 60:
//if
this.state = 65;
// Printing continues in the same tick only with continuous printing enabled and copies left.
// Otherwise each tick prints a single document.
if (_tipoimpresion.equals("COPIA") && parent.mostCurrent._starter._globalparametros._imprimir_fact_continua && _numcopias>0) { 
this.state = 62;
}else {
this.state = 64;
}if (true) break;

case 62:
//C
this.state = 65;
_impresioncontinua = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 64:
//C
this.state = 65;
_impresioncontinua = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 65:
//if
this.state = 68;
// When this parameter is set, the screen closes after the first successful pass, whatever copies
// remain. The loop exit is skipped, so the pause and the disconnect after the loop do not run
// here.
if (parent.mostCurrent._starter._globalparametros._saliralimprimirfactoriginal) { 
this.state = 67;
}if (true) break;

case 67:
//C
this.state = 68;
_salir();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) return ;
if (true) break;

case 68:
//if
this.state = 71;
if (_tipoimpresion.equals("COPIA") && _numcopias==0) { 
this.state = 70;
}if (true) break;

case 70:
//C
this.state = 71;
_impresioncontinua = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 71:
//C
this.state = 74;
;
 if (true) break;

case 73:
//C
this.state = 74;
// A print error stops all printing. After the dialog the printer is disconnected and the sub ends
// with no retry.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_info,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 96;
return;
case 96:
//C
this.state = 74;
_result = (Integer) result[0];
;
_desconectar();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) return ;
 if (true) break;

case 74:
//C
this.state = 29;
_numvecesimpresion = (int) (_numvecesimpresion+1);
 if (true) break;
if (true) break;

case 75:
//C
this.state = 76;
// The pause grows with the total lines sent, _conteo_lineas times the number of passes (for
// example 40 lines times 3 passes passes 120). It runs before disconnecting, and a fixed 1000 ms
// wait follows.
parent.mostCurrent._ut._delay(parent.mostCurrent.activityBA,(int) (parent.mostCurrent._ut._pausaimpresion(parent.mostCurrent.activityBA,_conteo_lineas*_numvecesimpresion)));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_desconectar();
parent.mostCurrent._ut._delay(parent.mostCurrent.activityBA,(int) (1000));
 if (true) break;

case 76:
//if
this.state = 79;
// The screen closes only after a successful run that used up every copy. Otherwise it stays open
// for further copies.
if (_mensaje.equals("") && _numcopias==0) { 
this.state = 78;
}if (true) break;

case 78:
//C
this.state = 79;
_salir();
if (true) return ;
if (true) break;

case 79:
//C
this.state = 88;
;
 if (true) break;

case 81:
//C
this.state = 82;
;
 if (true) break;

case 82:
//if
this.state = 87;
// Each failed connect triggers another attempt through _lbltitulo_clickderecho. On the third
// failure the user is told, and the counter goes back to 0.
if (_intentosdeimprimir==3) { 
this.state = 84;
}else {
this.state = 86;
}if (true) break;

case 84:
//C
this.state = 87;
_intentosdeimprimir = (int) (0);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Fallo al conectar con la impresora. \n\nRevise que la impresora esté encendida, que el bluetooth esté encendido o que la conexión con el bluetooth está establecida."),parent.mostCurrent._activity.getTitle(),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 97;
return;
case 97:
//C
this.state = 87;
_result = (Integer) result[0];
;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 86:
//C
this.state = 87;
_intentosdeimprimir = (int) (_intentosdeimprimir+1);
_lbltitulo_clickderecho();
 if (true) break;

case 87:
//C
this.state = 88;
;
 if (true) break;

case 88:
//C
this.state = 91;
;
 if (true) break;

case 90:
//C
this.state = 91;
this.catchState = 0;
// Clearing catchState first means an exception raised while reporting is rethrown instead of
// looping back here.
anywheresoftware.b4a.keywords.Common.LogImpl("872286323",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Vuelva a intentar..."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA))),parent.mostCurrent._activity.getTitle(),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 98;
return;
case 98:
//C
this.state = 91;
_result = (Integer) result[0];
;
 if (true) break;
if (true) break;

case 91:
//C
this.state = -1;
this.catchState = 0;
;
 if (true) break;

            }
        }
        catch (Exception e) {
            // jump to the catch block of the sub, or rethrow when none is active
            if (catchState == 0)
                throw e;
            else {
                // Any exception inside the try states jumps to state 90. The exception is stored
                // so LastException can report it.
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
}

/*
 * Runs the order, pre-invoice, invoice and ticket entry screen of an Android activity built on the
 * B4A runtime. The lifecycle methods build a per-process BA, poll until the layout has a size,
 * then raise globals, activity_create and activity_resume so that the static subs can work through
 * mostCurrent. ResumableSub_LoadFormWithMessage sets the mode flags from the caller's
 * _tipoprefactura and the sale profile, fills the header and loads any existing lines into
 * PEDIDOS_DET_TMP. That table is the working copy of the lines: _buscararticulo fills the line
 * globals, _agregarlinea prices a line through _calcularlinea and writes it, and _calculartotales
 * sums the table. ResumableSub_AplicarPedido checks and confirms the document, then _guardarpedido
 * copies it to the destination tables in one transaction before it is printed or the screen
 * closes.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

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
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Order and invoice entry.
 */
public class acpedido extends Activity implements B4AActivity{
	/**
	 * The instance that every static sub reads its views and BA from. onCreate and onResume set
	 * it, and a real pause clears it, so static subs assume an instance is current when they run.
	 */
	public static acpedido mostCurrent;
	/**
	 * Set only by WaitForLayout once the layout has a width, and cleared by onCreate, so creation
	 * runs once for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as
	 * _firsttime and is then set to false for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView. WaitForLayout measures it and then fixes its size.
	 */
	BALayout layout;
	/**
	 * Shared by every instance of this activity in the process. It is created only when null, so a
	 * recreated activity reuses the loaded subs and the process globals.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA created in afterFirstLayout. It stays null until then, which is why onResume
	 * tests it before posting a resume.
	 */
	BA activityBA;
    /**
     * Wrapper of this activity passed as sender to the key events. Like activityBA it exists only
     * after afterFirstLayout, and onPause returns early while it is null.
     */
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem. It stays null when no item was added, and onCreateOptionsMenu
     * then shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    /**
     * Held weakly so that a paused instance can still be collected. The next onCreate finishes it
     * if it is still alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// processBA is built once per process. A later onCreate instead finishes an older instance
		// that is still kept in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.acpedido");
			processBA.loadHtSubs(this.getClass());
	        // The density is stored once per process, so values given in dip scale to the device
	        // for every later layout.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (acpedido).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android accepts window features only before content is set, so this and the fullscreen
		// flag must come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Cleared here and set again in afterFirstLayout once the new activity BA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
		// Reset so that the WaitForLayout posted below runs creation for this new instance rather
		// than returning at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling only starts here when the call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // Enables the home button only when a handler sub exists. Any reflection failure
                // is just logged.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace(); 
        }
        // A hook that returns true has built the menu itself, so the items of menuItems are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android not to show a menu, which happens when no item was ever
		// added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is SHOW_AS_ACTION_IF_ROOM. Reflection keeps this off the call path
				        // below API 11.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased so the raised name, for example "x_click", matches the
			// sub lookup.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home button is not a menu item from menuItems, so it raises its own event
    // here instead of a _click event.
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
    // Always returns true after the hook, so the menu stays visible whatever the hook did.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // The start and stop hooks run after the framework call, matching the order used in onPause
    // and onDestroy.
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists, so a missing handler costs nothing on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item. It keeps the lower-cased event name built in
	 * onCreateOptionsMenu.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item's title is passed as the sender of the raised _click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * Returns the class itself. Other screens receive it as _activityorigen and call back subs
	 * such as CambiarPrecioRetorno or Close on it.
	 */
	public static Class<?> getObject() {
		return acpedido.class;
	}
	/**
	 * Null means not looked up yet. The lookup then runs once and its answer is kept for this
	 * instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook returning true consumes the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Looked up once per instance and then cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Key code 4 is the back key. On API 18+ it is consumed at once, and the keypress
			// event runs on a later message.
			if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// A false result falls through to the framework, so keys the sub does not handle
				// keep their default behaviour.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The hook gets the key first, as in onKeyDown.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with keypress, a null result counts as handled.
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it and not the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        // Only the current instance handles pause. An older instance being replaced returns here.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event so that they do not outlive the
		// current instance.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (acpedido) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (acpedido) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            // A real pause marks the activity paused and drops mostCurrent, and ResumeMessage or
            // afterFirstLayout set them again.
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is kept weakly, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed activity must not be finished again by the next onCreate, so the weak
		// reference is dropped.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event runs on a later message, after onResume has returned. ResumeMessage
        	// drops it if the instance changed in between.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
         // The result goes first to the BA, which forwards it to whoever started the activity, and
         // only then to the hook.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raising "globals" runs _globals, which recreates the view wrappers and resets the
		// activity globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        // 0 is PackageManager.PERMISSION_GRANTED, and each permission raises its own event.
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        // Each permission is sent as its own event with a boolean that is true only for a granted
        // result.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}
/**
 * Object called back by _close, with the sub named in _nombresubaejecutaralsalir, when this screen
 * finishes.
 */
public static Object _activityorigen = null;
/**
 * Name of the sub on _activityorigen that _close calls. When it is empty the delayed call has
 * nothing to run.
 */
public static String _nombresubaejecutaralsalir = "";
/**
 * The action chosen in acpedidoentregar, e.g. "Facturar esta prefactura"; "" for none.
 */
public static String _tipoprefactura = "";
/**
 * True while an order already saved is being edited.
 */
public static boolean _editandopedido = false;
/**
 * NUM_PED of the saved order being edited. While _editandopedido is true it becomes
 * _globalconsecutivo and keys the lines that are loaded again.
 */
public static String _editandopedidonum = "";
/**
 * Number of the document being entered: NUM_PED of an order or pre-invoice, NUM_FACTURA of an
 * invoice or ticket.
 */
public static String _globalconsecutivo = "";
/**
 * PEDIDOS_ENTREGAR order or pre-invoice this screen works on; "" for a new document.
 */
public static String _pedidoxentregarnum = "";
/**
 * Set by LoadFormWithMessage for a delivery or pre-invoice that has an order and the prm flag set.
 * AplicarPedido then skips the confirmation question and saves at once.
 */
public static boolean _entregaautomatica = false;
/**
 * The order or pre-invoice is only invoiced (or voided); its lines cannot be changed.
 */
public static boolean _solofacturar = false;
/**
 * The document is kept as a pre-invoice in PEDIDOS_ENTREGAR, not invoiced.
 */
public static boolean _esprefactura = false;
/**
 * "Rechazar el pedido" with pre-printed invoice numbers: the invoice is saved void.
 */
public static boolean _anular = false;
/**
 * Moment the screen was prepared. After a save it is passed with the document to
 * _registrovistapositivascliente.
 */
public static String _horainicio_pedido = "";
/**
 * Seller written to PEDIDOS_ENTREGAR_ENC and FACTURAS_ENC. It starts as the device user and is
 * replaced by the order's seller when an order is loaded.
 */
public static String _cod_vendedor = "";
/**
 * CONTEOMODIFICACIONES written to PEDIDOS_ENC: 0 for a new order, and the saved count plus 1 for
 * an order being edited.
 */
public static double _conteomodificaciones = 0;
/**
 * Table that _leerconsecutivo read the number from. _actualizarconsecutivo updates the same table,
 * so both must run for the same client state.
 */
public static String _tablaconsecutivo = "";
/**
 * Route used in the consecutive lookup. It is the client's route, or the device's route for a
 * centralized client, and the update reuses it.
 */
public static String _rutaconsecutivo = "";
/**
 * Cleared while code writes the description field, so the TextChanged handler does not reload the
 * article list for that change.
 */
public static boolean _puedebuscarxdescripcion = false;
/**
 * Code of the article last added, changed or removed. The detail list jumps to it and draws its
 * row in a highlight colour.
 */
public static String _codartultimogestionado = "";
/**
 * "agregar" (article list) or "detalle": the tab whose fields hold the article last looked up, to
 * which the line globals and the price and discount screens belong.
 */
public static String _origenlinea = "";
/**
 * True only after _buscararticulo found the article. Adding, removing, price changes and discount
 * changes all require it, and _limpiarcampos clears it.
 */
public static boolean _globalarticuloencontrado = false;
/**
 * Unit price used for the staged line. It comes from _preciolista, from the existing line, or from
 * an accepted price change.
 */
public static double _globalartprecio = 0;
/**
 * The minimum, middle and maximum prices are handed to the price-change screens. The middle price
 * is the list price from before any existing line's price was applied.
 */
public static double _globalartpreciominimo = 0;
public static double _globalartpreciomedio = 0;
public static double _globalartpreciomaximo = 0;
/**
 * Discount percent used for the staged line. It comes from _descuentolista, the existing line or
 * an accepted discount change.
 */
public static double _globalartdesc = 0;
/**
 * Stock of the looked-up article in base units. _agregarlinea compares the quantity, divided by
 * the unit factor, against it.
 */
public static double _globalexistencias = 0;
/**
 * Ordered quantity when delivering, and 0 from the query for the other profiles. A delivered line
 * may not exceed it.
 */
public static double _globalcantidadoriginal = 0;
/**
 * Units of the chosen unit per base unit, always at least 1 through _factorvalido. Quantity
 * divided by it gives base units.
 */
public static double _globalfactorconversion = 0;
public static String _globalunidad = "";
/**
 * "S" marks a service. A service skips the stock checks and the stock updates.
 */
public static String _globales_servicio = "";
public static String _cod_art_referencia = "";
/**
 * Lowest maximum discount found by _cambiardescuento. It is 0 when no rule applies, and the
 * discount screen is not opened then.
 */
public static double _descuento_maximo_autoriaza = 0;
/**
 * Document totals set by _calculartotales and written to the header rows by _guardarpedido.
 */
public static int _globallineas = 0;
public static double _globalsubtotal = 0;
public static double _globaldescuento = 0;
public static double _globalimpuesto = 0;
public static double _globaltotal = 0;
public static double _globalsubtotalgravado = 0;
public static double _globalsubtotalexento = 0;
public static double _globalsubtotalexonerado = 0;
/**
 * Outputs of the last _calcularlinea call. Callers read them straight after the call, before
 * another line overwrites them.
 */
public static double _tmpsubtotal = 0;
public static double _tmpdescuento = 0;
public static double _tmpimpuestobruto = 0;
public static double _tmpexoneracion = 0;
public static double _tmpimpuesto = 0;
public static double _tmptotal = 0;
public static double _tmptarifa = 0;
public static double _tmpsubgravado = 0;
public static double _tmpsubexento = 0;
public static double _tmpsubexonerado = 0;
/**
 * The page container holds the four tab panels, and the pager shows them one at a time.
 */
public AHPageContainer _container = null;
public AHViewPager _pager = null;
/**
 * Four panels, one for each page: header, article list, detail and totals.
 */
public PanelWrapper[] _pan = null;
public mstitulo _lbltitulo = null;
public mstabbutton _tabencabezado = null;
public mstabbutton _tablistaarticulos = null;
public mstabbutton _tabdetalle = null;
public mstabbutton _tabtotal = null;
public msedittext _lblfecha = null;
public msedittext _edclientecodigo = null;
public msedittext _edclientenombre = null;
public msedittext _ednombrecomercial = null;
public msedittext _edclientedireccion = null;
public msedittext _edtipoprecio = null;
public msedittext _eddescuento = null;
public msedittext _edfechaentrega = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbtipoventacontado = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbtipoventacredito = null;
public msedittext _edcodartagregar = null;
public msedittext _eddescripcionagregar = null;
public msedittext _edcantidadagregar = null;
public LabelWrapper _lblprecioagregar = null;
public LabelWrapper _lblinventario_ciaagregar = null;
public ButtonWrapper _btnaddagregar = null;
public msedittext _edcodartdet = null;
public msedittext _eddescripciondet = null;
public msedittext _edcantidaddet = null;
public LabelWrapper _lblpreciodet = null;
public LabelWrapper _lblinventario_ciadet = null;
public ButtonWrapper _btnadddet = null;
public ButtonWrapper _btndeldet = null;
public msedittext _lblsubtotal = null;
public msedittext _lbldescuento = null;
public msedittext _lblimpuesto = null;
public msedittext _lbltotalgeneral = null;
public mstitulo _lbltotallineas = null;
public msedittext _edordennum = null;
public msedittext _edbodeguero = null;
public msedittext _edobservacion = null;
public UltimateListViewWrapper _ulvarticulos = null;
public UltimateListViewWrapper _ulvpedidodet = null;
/**
 * Cursor behind the article list. Each list item id is its row index, and the content filler moves
 * the cursor to that row.
 */
public SQL.CursorWrapper _tbarticulos = null;
/**
 * Cursor over PEDIDOS_DET_TMP behind the detail list, rebuilt by _loadgriddetallepedido.
 */
public SQL.CursorWrapper _tbpedidodet = null;
/**
 * Values for the ? marks of the last query built by _queryarticulos, in the same order as the
 * marks.
 */
public ArrayList<String> _argsarticulos = null;
/**
 * Spinner of the article row that was touched last, so that its choice can be reset to the first
 * entry after use.
 */
public msspinner _btnmenuarticulostmp = null;
/**
 * Tax calculator. _calcularlinea fills it with the article's rate, codes and exoneration, and
 * _guardarpedido reads them.
 */
public iva_class _iva = null;
public starter _starter = null;
public ut _ut = null;
public prm _prm = null;
public acpedidoentregar _acpedidoentregar = null;
public ulv _ulv = null;
public config _config = null;
public accambiarprecio _accambiarprecio = null;
public accambiarprecioarintp _accambiarprecioarintp = null;
public accambiardescuento _accambiardescuento = null;
public acpedidoimprimirdocumento _acpedidoimprimirdocumento = null;

/**
 * Runs once for each instance, after _globals has created the empty wrappers that the layouts
 * fill.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The tabs are pager pages added over the layout, so the layout goes first.
mostCurrent._activity.LoadLayout("acPedido",mostCurrent.activityBA);
_creatabs();
_creargridarticulos();
_creargridpedidodet();
mostCurrent._btnaddagregar.SetBackgroundImageNew(mostCurrent._ut._img._btn_agregar.getObject());
mostCurrent._btnadddet.SetBackgroundImageNew(mostCurrent._ut._img._btn_agregar.getObject());
mostCurrent._btndeldet.SetBackgroundImageNew(mostCurrent._ut._img._btn_delete.getObject());
// The tax calculator is initialized here, before any line is priced by LoadFormWithMessage.
mostCurrent._iva._initialize(processBA);
return "";
}
public static String  _activity_inicio() throws Exception{
// Draws the background on the activity view and then starts the asynchronous load of the document.
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject())));
_loadformwithmessage();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back asks through _salir before leaving. Returning true makes HandleKeyDelayed treat the key as
// handled, so the activity is not finished directly.
if (_keycode==KeyCodes.KEYCODE_BACK) {
_salir();
return true;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
// Creates fresh wrappers for this instance. Views from an older instance would belong to a
// destroyed layout.
mostCurrent._container = new AHPageContainer();
mostCurrent._pager = new AHViewPager();
mostCurrent._pan = new PanelWrapper[(int) (4)];
{
int _count = mostCurrent._pan.length;
for (int _index = 0;_index < _count;_index++) {
mostCurrent._pan[_index] = new PanelWrapper();
}
}
mostCurrent._lbltitulo = new mstitulo();
mostCurrent._tabencabezado = new mstabbutton();
mostCurrent._tablistaarticulos = new mstabbutton();
mostCurrent._tabdetalle = new mstabbutton();
mostCurrent._tabtotal = new mstabbutton();
mostCurrent._lblfecha = new msedittext();
mostCurrent._edclientecodigo = new msedittext();
mostCurrent._edclientenombre = new msedittext();
mostCurrent._ednombrecomercial = new msedittext();
mostCurrent._edclientedireccion = new msedittext();
mostCurrent._edtipoprecio = new msedittext();
mostCurrent._eddescuento = new msedittext();
mostCurrent._edfechaentrega = new msedittext();
mostCurrent._rdbtipoventacontado = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdbtipoventacredito = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._edcodartagregar = new msedittext();
mostCurrent._eddescripcionagregar = new msedittext();
mostCurrent._edcantidadagregar = new msedittext();
mostCurrent._lblprecioagregar = new LabelWrapper();
mostCurrent._lblinventario_ciaagregar = new LabelWrapper();
mostCurrent._btnaddagregar = new ButtonWrapper();
mostCurrent._edcodartdet = new msedittext();
mostCurrent._eddescripciondet = new msedittext();
mostCurrent._edcantidaddet = new msedittext();
mostCurrent._lblpreciodet = new LabelWrapper();
mostCurrent._lblinventario_ciadet = new LabelWrapper();
mostCurrent._btnadddet = new ButtonWrapper();
mostCurrent._btndeldet = new ButtonWrapper();
mostCurrent._lblsubtotal = new msedittext();
mostCurrent._lbldescuento = new msedittext();
mostCurrent._lblimpuesto = new msedittext();
mostCurrent._lbltotalgeneral = new msedittext();
mostCurrent._lbltotallineas = new mstitulo();
mostCurrent._edordennum = new msedittext();
mostCurrent._edbodeguero = new msedittext();
mostCurrent._edobservacion = new msedittext();
mostCurrent._ulvarticulos = new UltimateListViewWrapper();
mostCurrent._ulvpedidodet = new UltimateListViewWrapper();
mostCurrent._tbarticulos = new SQL.CursorWrapper();
mostCurrent._tbpedidodet = new SQL.CursorWrapper();
mostCurrent._argsarticulos = new ArrayList<String>();
mostCurrent._btnmenuarticulostmp = new msspinner();
mostCurrent._iva = new iva_class();
// Document state is reset on each creation, while the values set by the caller (_tipoprefactura,
// _editandopedido and others) are process globals and survive.
_pedidoxentregarnum = "";
_entregaautomatica = false;
_solofacturar = false;
_esprefactura = false;
_anular = false;
_horainicio_pedido = "";
_cod_vendedor = "";
_conteomodificaciones = 0;
_tablaconsecutivo = "";
_rutaconsecutivo = "";
_puedebuscarxdescripcion = true;
_codartultimogestionado = "";
_origenlinea = "";
_globalarticuloencontrado = false;
_globalartprecio = 0;
_globalartpreciominimo = 0;
_globalartpreciomedio = 0;
_globalartpreciomaximo = 0;
_globalartdesc = 0;
_globalexistencias = 0;
_globalcantidadoriginal = 0;
// The factor starts at 1 and a service flag at "N", so a line never divides by zero or counts as a
// service by default.
_globalfactorconversion = 1;
_globalunidad = "";
_globales_servicio = "N";
_cod_art_referencia = "";
_descuento_maximo_autoriaza = 0;
_globallineas = 0;
_globalsubtotal = 0;
_globaldescuento = 0;
_globalimpuesto = 0;
_globaltotal = 0;
_globalsubtotalgravado = 0;
_globalsubtotalexento = 0;
_globalsubtotalexonerado = 0;
return "";
}
public static String  _process_globals() throws Exception{
// Starts as a plain object. The calling screen is expected to set it before this screen closes.
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_tipoprefactura = "";
_editandopedido = false;
_editandopedidonum = "";
_globalconsecutivo = "";
return "";
}
public static String  _creatabs() throws Exception{
// The container is initialized only once, so a second call does not replace its pages.
if (!mostCurrent._container.getIsInitialized()) {
mostCurrent._container.Initialize(mostCurrent.activityBA);
 };
mostCurrent._pager.Initialize(mostCurrent.activityBA,mostCurrent._container,"Pager");
mostCurrent._pager.setColor(Colors.Transparent);
// The pager covers a 320 by 480 dip area scaled by the screen factors, under the tab bar and title
// that are brought to the front below.
mostCurrent._activity.AddView((View)(mostCurrent._pager.getObject()),(int) (Common.DipToCurrent((int) (0))*mostCurrent._ut._factorx),(int) (Common.DipToCurrent((int) (0))*mostCurrent._ut._factory),(int) (Common.DipToCurrent((int) (320))*mostCurrent._ut._factorx),(int) (Common.DipToCurrent((int) (480))*mostCurrent._ut._factory));
// Pages: 0 header, 1 article list, 2 detail, 3 totals. Each panel becomes a page before its
// layout is loaded into it.
mostCurrent._pan[0].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt((View)(mostCurrent._pan[0].getObject()),mostCurrent._tabencabezado._text,(int) (0));
mostCurrent._pan[0].LoadLayout("acPedidoTabEncabezado",mostCurrent.activityBA);
mostCurrent._pan[1].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt((View)(mostCurrent._pan[1].getObject()),mostCurrent._tablistaarticulos._text,(int) (1));
mostCurrent._pan[1].LoadLayout("acPedidoTabListaArticulos",mostCurrent.activityBA);
mostCurrent._pan[2].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt((View)(mostCurrent._pan[2].getObject()),mostCurrent._tabdetalle._text,(int) (2));
mostCurrent._pan[2].LoadLayout("acPedidoTabDetalle",mostCurrent.activityBA);
mostCurrent._pan[3].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt((View)(mostCurrent._pan[3].getObject()),mostCurrent._tabtotal._text,(int) (3));
mostCurrent._pan[3].LoadLayout("acPedidoTabTotal",mostCurrent.activityBA);
mostCurrent._pan[0].setColor(Colors.Transparent);
mostCurrent._pan[1].setColor(Colors.Transparent);
mostCurrent._pan[2].setColor(Colors.Transparent);
mostCurrent._pan[3].setColor(Colors.Transparent);
// The tab bar and the title stay above the pager.
mostCurrent._tabtotal._bringtofront();
mostCurrent._tabdetalle._bringtofront();
mostCurrent._tablistaarticulos._bringtofront();
mostCurrent._tabencabezado._bringtofront();
mostCurrent._lbltitulo._bringtofront();
return "";
}
public static String  _creargridarticulos() throws Exception{
// The list is built in code. Its rows come from the LayoutCreator and ContentFiller subs named in
// AddLayout.
mostCurrent._ulvarticulos.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","ulvArticulos");
mostCurrent._ulvarticulos.setDividerHeight((int) (0));
mostCurrent._ulvarticulos.FastScroller(Common.True);
mostCurrent._ulvarticulos.SetStyle(mostCurrent.activityBA,(byte) (1));
ColorDrawable _bkg = new ColorDrawable();
_bkg.Initialize2(mostCurrent._ulv._backcolor,Common.DipToCurrent((int) (3)),Common.DipToCurrent((int) (1)),mostCurrent._ulv._bordercolor);
mostCurrent._ulvarticulos.setBackground((android.graphics.drawable.Drawable)(_bkg.getObject()));
// Each row is 70 dip scaled by the vertical factor. AddLayout links the layout name used by
// AddItem to the two subs.
mostCurrent._ulvarticulos.AddLayout("ulvArticulos","ulvArticulos_LayoutCreator","ulvArticulos_ContentFiller",(int) (Common.DipToCurrent((int) (70))*mostCurrent._ut._factory),Common.True);
// The list sits at 125 dip from the top of the article page, under the search fields of that page.
mostCurrent._pan[1].AddView((View)(mostCurrent._ulvarticulos.getObject()),(int) (Common.DipToCurrent((int) (2))*mostCurrent._ut._factorx),(int) (Common.DipToCurrent((int) (125))*mostCurrent._ut._factory),(int) (Common.DipToCurrent((int) (317))*mostCurrent._ut._factorx),(int) (Common.DipToCurrent((int) (318))*mostCurrent._ut._factory));
mostCurrent._ulvarticulos.setSelectionMode((int) (1));
// Without a forced selection, touching the selected row again deselects it, and the item click
// then clears the fields.
mostCurrent._ulvarticulos.setAtLeastOneSelection(Common.False);
return "";
}
public static String  _creargridpedidodet() throws Exception{
mostCurrent._ulvpedidodet.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","ulvPedidoDet");
mostCurrent._ulvpedidodet.setDividerHeight((int) (0));
mostCurrent._ulvpedidodet.FastScroller(Common.True);
mostCurrent._ulvpedidodet.SetStyle(mostCurrent.activityBA,(byte) (1));
ColorDrawable _bkg = new ColorDrawable();
_bkg.Initialize2(mostCurrent._ulv._backcolor,Common.DipToCurrent((int) (3)),Common.DipToCurrent((int) (1)),mostCurrent._ulv._bordercolor);
mostCurrent._ulvpedidodet.setBackground((android.graphics.drawable.Drawable)(_bkg.getObject()));
// Detail rows are 67 dip high. The subs fill them from PEDIDOS_DET_TMP.
mostCurrent._ulvpedidodet.AddLayout("ulvPedidoDet","ulvPedidoDet_LayoutCreator","ulvPedidoDet_ContentFiller",(int) (Common.DipToCurrent((int) (67))*mostCurrent._ut._factory),Common.True);
mostCurrent._pan[2].AddView((View)(mostCurrent._ulvpedidodet.getObject()),(int) (Common.DipToCurrent((int) (2))*mostCurrent._ut._factorx),(int) (Common.DipToCurrent((int) (125))*mostCurrent._ut._factory),(int) (Common.DipToCurrent((int) (317))*mostCurrent._ut._factorx),(int) (Common.DipToCurrent((int) (318))*mostCurrent._ut._factory));
mostCurrent._ulvpedidodet.setSelectionMode((int) (1));
mostCurrent._ulvpedidodet.setAtLeastOneSelection(Common.False);
return "";
}
public static String  _pager_pagechanged(int _position) throws Exception{
// Every tab is turned off first, so exactly one tab is on after a page change to 0 to 3.
_tabsoff();
switch (_position) {
case 0:
mostCurrent._tabencabezado._on();
 break;
case 1:
mostCurrent._tablistaarticulos._on();
 break;
case 2:
mostCurrent._tabdetalle._on();
 break;
case 3:
mostCurrent._tabtotal._on();
 break;
}
;
return "";
}
public static String  _tabencabezado_click() throws Exception{
// Clicking a tab moves the pager to its page with animation and turns that tab on. PageChanged
// then switches the tabs again.
mostCurrent._pager.GotoPage((int) (0),Common.True);
mostCurrent._tabencabezado._on();
return "";
}
public static String  _tablistaarticulos_click() throws Exception{
mostCurrent._pager.GotoPage((int) (1),Common.True);
mostCurrent._tablistaarticulos._on();
return "";
}
public static String  _tabdetalle_click() throws Exception{
mostCurrent._pager.GotoPage((int) (2),Common.True);
mostCurrent._tabdetalle._on();
return "";
}
public static String  _tabtotal_click() throws Exception{
mostCurrent._pager.GotoPage((int) (3),Common.True);
mostCurrent._tabtotal._on();
return "";
}
public static String  _tabsoff() throws Exception{
mostCurrent._tabencabezado._off();
mostCurrent._tablistaarticulos._off();
mostCurrent._tabdetalle._off();
mostCurrent._tabtotal._off();
return "";
}
/**
 * Lets the load and save steps show a page: 0 header, 1 list, 2 detail, 3 totals.
 */
public static String  _irapagina(int _pagina) throws Exception{
// The pager raises PageChanged, which switches the tabs.
mostCurrent._pager.setCurrentPage(_pagina);
return "";
}
/**
 * The title's right button ("Aplicar") saves the document.
 */
public static void  _lbltitulo_clickderecho() throws Exception{
_aplicarpedido();
}
public static void  _loadformwithmessage() throws Exception{
// Runs the load as a resumable sub, so it can wait on message boxes without blocking the UI
// thread.
ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
rsub.resume(processBA, null);
}
/**
 * CONSECUTIVO column of this document's number: NUM_PED for an order or a new pre-invoice,
 * NUM_FACTURA_CREDITO for a credit invoice when credit invoices have their own numbers, else
 * NUM_FACTURA.
 */
public static String  _campoconsecutivo() throws Exception{
// Example: the pre-sale profile, or any pre-invoice, gives NUM_PED; a credit invoice with separate
// credit numbers gives NUM_FACTURA_CREDITO; a cash ticket gives NUM_FACTURA.
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.PREVENTA || _esprefactura) {
return "NUM_PED";
 };
if (mostCurrent._rdbtipoventacredito.getChecked() && mostCurrent._starter._globalparametros._usa_consec_fac_cred) {
return "NUM_FACTURA_CREDITO";
 };
return "NUM_FACTURA";
}
/**
 * Reads the next number of _campo from the client's consecutive row: CONSECUTIVO_ALTERNO for a
 * client with an alternate grouping that has one (otherwise the grouping is cleared), else
 * CONSECUTIVO of the client's route, or of the device's route for a centralized client. Returns ""
 * when it cannot be read.
 */
public static String  _leerconsecutivo(String _campo) throws Exception{
SQL.CursorWrapper _drconsecutivo = null;
String _numero = "";
try {
// The table defaults to CONSECUTIVO on every call, so a cleared grouping from an earlier call does
// not leave the alternate table selected.
_tablaconsecutivo = "CONSECUTIVO";
_rutaconsecutivo = mostCurrent._starter._globalcliente._ruta;
if (!mostCurrent._starter._globalcliente._agrupacion_alterna.equals("")) {
_drconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM CONSECUTIVO_ALTERNO WHERE COD_CIA = ? AND RUTA = ? AND AGRUPACION_ALTERNA = ?",new String[]{mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta,mostCurrent._starter._globalcliente._agrupacion_alterna}));
// A matching alternate row is kept open in the cursor and read below. The CONSECUTIVO branch is
// then skipped.
if (_drconsecutivo.getRowCount()>0) {
_tablaconsecutivo = "CONSECUTIVO_ALTERNO";
 }else {
_drconsecutivo.Close();
// Clearing the grouping changes the global client, so later header and line rows are saved with an
// empty AGRUPACION_ALTERNA.
mostCurrent._starter._globalcliente._agrupacion_alterna = "";
 };
 };
if (_tablaconsecutivo.equals("CONSECUTIVO")) {
if (mostCurrent._starter._globalparametros._cliente_centralizado) {
// A centralized client's numbers follow the device's route instead of the client's route.
_rutaconsecutivo = mostCurrent._starter._globalruta;
 };
_drconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM CONSECUTIVO WHERE COD_CIA = ? AND RUTA = ?",new String[]{mostCurrent._starter._globalcliente._cod_cia,_rutaconsecutivo}));
 };
// No row leaves _numero empty, which callers treat as a failed read.
if (_drconsecutivo.getRowCount()>0) {
_drconsecutivo.setPosition((int) (0));
_numero = BA.NumberToString(mostCurrent._ut._clng(mostCurrent.activityBA,(Object)(_drconsecutivo.GetString(_campo))));
 };
_drconsecutivo.Close();
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8acp0001",Common.LastException(mostCurrent.activityBA).getMessage(),0);
// Any failure, such as a missing column named by _campo, is logged and reported as "".
_numero = "";
 };
return _numero;
}
/**
 * Moves the row read by _leerconsecutivo to the next number of _campo.
 */
public static String  _actualizarconsecutivo(String _campo) throws Exception{
if (_tablaconsecutivo.equals("CONSECUTIVO_ALTERNO")) {
// The column is cast to a number before 1 is added, so a stored text value such as 41 becomes 42.
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE CONSECUTIVO_ALTERNO SET "+_campo+" = CAST("+_campo+" AS NUMERIC(18)) + 1 WHERE COD_CIA = ? AND RUTA = ? AND AGRUPACION_ALTERNA = ?",Common.ArrayToList(new Object[]{mostCurrent._starter._globalcliente._cod_cia,_rutaconsecutivo,mostCurrent._starter._globalcliente._agrupacion_alterna}));
 }else {
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE CONSECUTIVO SET "+_campo+" = CAST("+_campo+" AS NUMERIC(18)) + 1 WHERE COD_CIA = ? AND RUTA = ?",Common.ArrayToList(new Object[]{mostCurrent._starter._globalcliente._cod_cia,_rutaconsecutivo}));
 };
return "";
}
/**
 * The title of the screen for the sale profile: "Pedido", "Factura", "Tiquete" or "Prefactura",
 * with the document number.
 */
public static String  _titulodocumento() throws Exception{
String _titulo = "";
// A pre-invoice is named first, so a pre-invoice created under the delivery profile shows
// "Prefactura" and not "Factura".
if (_esprefactura) {
_titulo = "Prefactura";
 }else if(mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.PREVENTA) {
_titulo = "Pedido";
 }else if(mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.TIQUETE) {
_titulo = "Tiquete";
 }else {
_titulo = "Factura";
 };
// Example: an invoice with number 125 gives "Factura # 125".
return _titulo+" # "+_globalconsecutivo;
}
/**
 * Copies the lines of the PEDIDOS_ENTREGAR order or pre-invoice, or of the saved order being
 * edited, into PEDIDOS_DET_TMP, each line priced again through _calcularlinea, and fills the
 * header fields the document keeps.
 */
public static String  _cargarlineasdocumento() throws Exception{
SQL.CursorWrapper _enc = null;
SQL.CursorWrapper _det = null;
String _query = "";
String[] _args = null;
int _i = 0;
// An edited order reads PEDIDOS_ENC and PEDIDOS_DET with their stored unit factor. Other documents
// read the PEDIDOS_ENTREGAR tables.
if (_editandopedido) {
_args = new String[]{mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta,_editandopedidonum};
_enc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM PEDIDOS_ENC WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?",_args));
_query = "SELECT D.COD_ART, AR.DESCRIPCION, AR.ES_SERVICIO, D.COD_ART_REFERENCIA, D.UNIDAD, D.FACTOR_CONVERSION, D.CANTIDAD, D.PRECIO, D.PORCENTAJE_DESC "
+"FROM PEDIDOS_DET D INNER JOIN ARTICULOS AR ON D.COD_CIA = AR.COD_CIA AND D.COD_ART = AR.COD_ART "
+"WHERE D.COD_CIA = ? AND D.RUTA = ? AND D.NUM_PED = ? ORDER BY D.NUM_LINEA";
 }else {
_args = new String[]{mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta,_pedidoxentregarnum};
_enc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM PEDIDOS_ENTREGAR_ENC WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?",_args));
// The factor comes from the alternate-unit subquery. IFNULL gives 1 when the line's unit has no
// alternate row.
_query = "SELECT D.COD_ART, AR.DESCRIPCION, AR.ES_SERVICIO, AR.COD_ART_REFERENCIA, D.UNIDAD, IFNULL(UA.FACTOR_CONVERSION,1) FACTOR_CONVERSION, D.CANTIDAD, D.PRECIO, D.PORCENTAJE_DESC "
+"FROM PEDIDOS_ENTREGAR_DET D INNER JOIN ARTICULOS_CAMION AR ON D.COD_CIA = AR.COD_CIA AND D.RUTA = AR.RUTA AND D.COD_ART = AR.COD_ART "
+"LEFT OUTER JOIN ("+mostCurrent._ut._queryunidadalterna(mostCurrent.activityBA,mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta)+") UA "
+"ON D.COD_CIA = UA.COD_CIA AND D.UNIDAD = UA.UNIDAD AND D.COD_ART = UA.COD_ART "
+"WHERE D.COD_CIA = ? AND D.RUTA = ? AND D.NUM_PED = ? ORDER BY D.NUM_LINEA";
 };
if (_enc.getRowCount()>0) {
_enc.setPosition((int) (0));
// Only CRE checks credit. Any other value, and the default given for null, checks contado.
if (mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_enc.GetString("TIPO_VENTA")),"CON").equals("CRE")) {
mostCurrent._rdbtipoventacredito.setChecked(Common.True);
 }else {
mostCurrent._rdbtipoventacontado.setChecked(Common.True);
 };
mostCurrent._edordennum._settext(mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_enc.GetString("NUM_ORDEN")),""));
mostCurrent._edobservacion._settext(mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_enc.GetString("OBSERVACION")),""));
mostCurrent._edfechaentrega._settext(mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_enc.GetString("FECHA_ENTREGA")),""));
if (_editandopedido) {
// An edited order counts one more modification than the saved row.
_conteomodificaciones = _enc.GetDouble("CONTEOMODIFICACIONES")+1;
 }else {
// The order's seller stays the seller of the invoice; this user delivers it.
_cod_vendedor = mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_enc.GetString("COD_VENDEDOR")),mostCurrent._config._globalusuariohh);
 };
 };
_enc.Close();
// The detail query takes the same three values as the header query: company, route and number.
_det = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_query,_args));
final int _limit = (int) (_det.getRowCount()-1);
// Lines are numbered again from 1 in the order of NUM_LINEA. Stored numbers 2, 5 and 9 become 1, 2
// and 3.
for (_i = 0;_i <= _limit;_i++) {
_det.setPosition(_i);
// Each copied line is priced again with today's tax data, so the stored totals of the source are
// not reused.
_calcularlinea(_det.GetString("COD_ART"),_det.GetDouble("CANTIDAD"),_det.GetDouble("PRECIO"),_det.GetDouble("PORCENTAJE_DESC"));
// The staged lines carry _globalconsecutivo, so this must run after the number has been chosen.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO PEDIDOS_DET_TMP (COD_CIA,RUTA,NUM_PED,NUM_LINEA,COD_ART,COD_ART_REFERENCIA,DESCRIPCION,UNIDAD,FACTOR_CONVERSION,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,TARIFA_IVA,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO,ES_SERVICIO) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta,_globalconsecutivo,(Object)(_i+1),_det.GetString("COD_ART"),mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_det.GetString("COD_ART_REFERENCIA")),""),_det.GetString("DESCRIPCION"),_det.GetString("UNIDAD"),(Object)(_factorvalido(_det.GetDouble("FACTOR_CONVERSION"))),(Object)(_det.GetDouble("CANTIDAD")),(Object)(_det.GetDouble("PRECIO")),(Object)(_det.GetDouble("PORCENTAJE_DESC")),(Object)(_tmpsubtotal),(Object)(_tmpdescuento),(Object)(_tmpimpuesto),(Object)(_tmptotal),(Object)(_tmptarifa),(Object)(_tmpsubgravado),(Object)(_tmpsubexento),(Object)(_tmpsubexonerado),mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_det.GetString("ES_SERVICIO")),"N")}));
 }
_det.Close();
return "";
}
public static double  _factorvalido(double _factor) throws Exception{
// Example: 0 or -2 gives 1, and 12 stays 12. Quantities are divided by the factor, so it must be
// positive.
if (_factor<=0) {
return 1;
 };
return _factor;
}
/**
 * The article query of the list tab, its values put in _argsarticulos. An order to deliver lists
 * only its own lines (price, discount and quantity of the order, truck stock); a pre-sale order
 * lists ARTICULOS with company stock; an invoice lists the route's truck articles with the truck
 * stock less what open delivery orders hold. _exacto looks up one code.
 */
public static String  _queryarticulos(String _filtro,boolean _exacto) throws Exception{
String _strsql = "";
// The values are rebuilt from empty on every call, because callers pass this list straight after
// building the text.
mostCurrent._argsarticulos.clear();
// When delivering, only the order's own lines are listed, with the order's price set as base,
// minimum and maximum.
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) {
_strsql = "SELECT * FROM (SELECT D.COD_ART, AR.DESCRIPCION, AR.GRAVADO, AR.ES_SERVICIO, AR.COD_ART_REFERENCIA, D.UNIDAD, IFNULL(UA.FACTOR_CONVERSION,1) FACTOR_CONVERSION, "
+"AR.EXISTENCIA_CAMION EXISTENCIA_CIA, D.PRECIO PRECIO_BASE, D.PRECIO, D.PRECIO PRECIO_MINIMO, D.PRECIO PRECIO_MAXIMO, D.PORCENTAJE_DESC DESCUENTO, NULL DESCUENTO_PRECIO, D.CANTIDAD CANTIDAD_ORIGINAL, D.NUM_LINEA ORDEN "
+"FROM PEDIDOS_ENTREGAR_DET D INNER JOIN ARTICULOS_CAMION AR ON D.COD_CIA = AR.COD_CIA AND D.RUTA = AR.RUTA AND D.COD_ART = AR.COD_ART "
+"LEFT OUTER JOIN ("+mostCurrent._ut._queryunidadalterna(mostCurrent.activityBA,mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta)+") UA "
+"ON D.COD_CIA = UA.COD_CIA AND D.UNIDAD = UA.UNIDAD AND D.COD_ART = UA.COD_ART "
+"WHERE D.COD_CIA = ? AND D.RUTA = ? AND D.NUM_PED = ?) AR WHERE 1 = 1 ";
mostCurrent._argsarticulos.add(mostCurrent._starter._globalcliente._cod_cia);
mostCurrent._argsarticulos.add(mostCurrent._starter._globalcliente._ruta);
mostCurrent._argsarticulos.add(_pedidoxentregarnum);
 }else {
_strsql = "SELECT * FROM (SELECT AR.COD_ART, AR.DESCRIPCION, AR.GRAVADO, AR.ES_SERVICIO, ";
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.PREVENTA) {
// Pre-sale lists the company stock from ARTICULOS. Invoices use the truck stock less what pending
// orders hold.
_strsql = _strsql+"NULL COD_ART_REFERENCIA, AR.UNIDAD, 1 FACTOR_CONVERSION, AR.EXISTENCIA_CIA EXISTENCIA_CIA, ";
 }else {
_strsql = _strsql+"AR.COD_ART_REFERENCIA, AR.UNIDAD, 1 FACTOR_CONVERSION, (IFNULL(AR.EXISTENCIA_CAMION,0) - IFNULL(PE.CANTIDAD,0)) EXISTENCIA_CIA, ";
 };
_strsql = _strsql+"AR.PRECIO_BASE, LP.PRECIO, IFNULL(LP.PRECIO_MINIMO,AR.PRECIO_MINIMO) PRECIO_MINIMO, IFNULL(LP.PRECIO_MAXIMO,AR.PRECIO_MAXIMO) PRECIO_MAXIMO, "
+"D.DESCUENTO, D.DESCUENTO_PRECIO, 0 CANTIDAD_ORIGINAL, 0 ORDEN ";
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.PREVENTA) {
_strsql = _strsql+"FROM ARTICULOS AR ";
 }else {
// Pending quantities are summed per article over open delivery orders, leaving out the order being
// delivered so its own goods still count as available.
_strsql = _strsql+"FROM ARTICULOS_CAMION AR "
+"LEFT OUTER JOIN (SELECT d.COD_CIA, d.RUTA, d.COD_ART, SUM(d.CANTIDAD) CANTIDAD FROM PEDIDOS_ENTREGAR_DET d "
+"INNER JOIN PEDIDOS_ENTREGAR_ENC e ON d.COD_CIA = e.COD_CIA AND d.RUTA = e.RUTA AND d.NUM_PED = e.NUM_PED "
+"WHERE e.ESTADO = 'P' AND d.NUM_PED <> ? GROUP BY d.COD_CIA, d.RUTA, d.COD_ART) PE "
+"ON AR.COD_CIA = PE.COD_CIA AND AR.RUTA = PE.RUTA AND AR.COD_ART = PE.COD_ART ";
// This value fills the NUM_PED <> ? mark. It comes before the price-list values because its join
// comes earlier in the text.
mostCurrent._argsarticulos.add(_pedidoxentregarnum);
 };
_strsql = _strsql+"LEFT OUTER JOIN LISTAPRECIOS LP ON LP.COD_CIA = AR.COD_CIA AND LP.TIPO_PRECIO = ? AND LP.COD_ART = AR.COD_ART "
+"LEFT OUTER JOIN DESCUENTOS D ON D.COD_CIA = AR.COD_CIA AND D.COD_ART = AR.COD_ART AND D.RUTA = ? AND D.NO_CLIENTE = ? "
+"AND (DATE() >= D.FECHA_INI OR D.FECHA_INI IS NULL) AND (DATE() <= D.FECHA_FIN OR D.FECHA_FIN IS NULL) "
+"WHERE AR.COD_CIA = ? AND AR.VENDIBLE = 1 ";
mostCurrent._argsarticulos.add(mostCurrent._starter._globalcliente._tipo_precio);
mostCurrent._argsarticulos.add(mostCurrent._starter._globalcliente._ruta);
mostCurrent._argsarticulos.add(mostCurrent._starter._globalcliente._no_cliente);
mostCurrent._argsarticulos.add(mostCurrent._starter._globalcliente._cod_cia);
if (mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.PREVENTA) {
// Truck articles are per route. Pre-sale reads company articles, which have no route filter.
_strsql = _strsql+"AND AR.RUTA = ? ";
mostCurrent._argsarticulos.add(mostCurrent._starter._globalcliente._ruta);
 };
_strsql = _strsql+") AR WHERE 1 = 1 ";
// With the hide setting on, articles with no stock are listed only if they are services.
if (mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.PREVENTA && mostCurrent._starter._globalparametros._ocultarartexistenciacero) {
_strsql = _strsql+"AND (AR.EXISTENCIA_CIA > 0 OR AR.ES_SERVICIO = 'S') ";
 };
 };
if (!_filtro.equals("")) {
// An exact lookup matches one code. Otherwise "ab" matches codes starting with ab and descriptions
// containing ab.
if (_exacto) {
_strsql = _strsql+"AND AR.COD_ART = ? ";
mostCurrent._argsarticulos.add(_filtro);
 }else {
_strsql = _strsql+"AND (AR.COD_ART LIKE ? OR AR.DESCRIPCION LIKE ?) ";
mostCurrent._argsarticulos.add(_filtro+"%");
mostCurrent._argsarticulos.add("%"+_filtro+"%");
 };
 };
// A delivery keeps the order's line order through ORDEN, and the other profiles sort by
// description.
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) {
_strsql = _strsql+"ORDER BY AR.ORDEN";
 }else {
_strsql = _strsql+"ORDER BY AR.DESCRIPCION";
 };
return _strsql;
}
public static String  _loadgridarticulos(String _filtro) throws Exception{
try {
// Rows are cleared before the cursor is closed, so the filler never reads a closed cursor.
if (mostCurrent._ulvarticulos.NumberOfItems()>0) {
mostCurrent._ulvarticulos.ClearContent(mostCurrent.activityBA);
 };
if (mostCurrent._tbarticulos.IsInitialized()) {
mostCurrent._tbarticulos.Close();
 };
String _sql = _queryarticulos(_filtro,Common.False);
mostCurrent._tbarticulos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_sql,mostCurrent._argsarticulos.toArray(new String[0])));
final int _limit = (int) (mostCurrent._tbarticulos.getRowCount()-1);
for (int _row = 0;_row <= _limit;_row++) {
mostCurrent._tbarticulos.setPosition(_row);
// Each row's index is its item id, matching the position the content filler receives.
mostCurrent._ulvarticulos.AddItem("ulvArticulos",(long) (_row));
 }
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8acp0002",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _loadgriddetallepedido() throws Exception{
int _pos = 0;
// The list is cleared and filled again from PEDIDOS_DET_TMP after each change, so it always
// matches the table.
if (mostCurrent._ulvpedidodet.NumberOfItems()>0) {
mostCurrent._ulvpedidodet.ClearContent(mostCurrent.activityBA);
 };
if (mostCurrent._tbpedidodet.IsInitialized()) {
mostCurrent._tbpedidodet.Close();
 };
mostCurrent._tbpedidodet = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("SELECT * FROM PEDIDOS_DET_TMP ORDER BY NUM_LINEA"));
final int _limit = (int) (mostCurrent._tbpedidodet.getRowCount()-1);
for (int _row = 0;_row <= _limit;_row++) {
mostCurrent._tbpedidodet.setPosition(_row);
mostCurrent._ulvpedidodet.AddItem("ulvPedidoDet",(long) (_row));
// The list comes back to the last article handled.
if (mostCurrent._tbpedidodet.GetString("COD_ART").equals(_codartultimogestionado)) {
_pos = _row;
 };
 }
// Jumps to the last article handled, or to row 0 when it is no longer in the table.
if (mostCurrent._tbpedidodet.getRowCount()>0) {
mostCurrent._ulvpedidodet.JumpTo(_pos,Common.False);
 };
return "";
}
public static String  _ulvarticulos_layoutcreator(String _lname,PanelWrapper _panel) throws Exception{
// Each line of the row is 30 dip scaled. Code and description sit on the first line, and the rest
// sit one line lower.
int _alto = (int) (Common.DipToCurrent((int) (30))*mostCurrent._ut._factory);
PanelWrapper _pnlseleccionado = new PanelWrapper();
_pnlseleccionado.Initialize(mostCurrent.activityBA,"");
// Added first, so it is child 0 of the row, which the content filler relies on.
_panel.AddView((View)(_pnlseleccionado.getObject()),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (8)),(int) (_panel.getWidth()-Common.DipToCurrent((int) (4))),(int) (_panel.getHeight()-Common.DipToCurrent((int) (8))));
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize2(mostCurrent._ulv._rowbackcolorselected1,Common.DipToCurrent((int) (17)),Common.DipToCurrent((int) (1)),mostCurrent._ulv._rowbordercolorselected1);
_pnlseleccionado.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_pnlseleccionado.setVisible(Common.False);
PanelWrapper _pn = new PanelWrapper();
_pn.Initialize(mostCurrent.activityBA,"");
// The content panel is child 1. Its own children follow the index order of the loop below.
_panel.AddView((View)(_pn.getObject()),Common.DipToCurrent((int) (4)),Common.DipToCurrent((int) (10)),(int) (_panel.getWidth()-Common.DipToCurrent((int) (8))),(int) (_panel.getHeight()-Common.DipToCurrent((int) (12))));
// Row views: 0 code and 1 description on the first line; 2 stock, 3 the price/discount menu,
// 4 price, 5 discount and 6 tax mark on the second.
LabelWrapper _ml = null;
for (int _i = 0;_i <= 6;_i++) {
if (_i==3) {
// Index 3 is a panel holding the price and discount menu instead of a label, so the label indexes
// stay 0 to 6.
PanelWrapper _pmenu = new PanelWrapper();
_pmenu.Initialize(mostCurrent.activityBA,"");
_pn.AddView((View)(_pmenu.getObject()),Common.PerXToCurrent((float) (28.5),mostCurrent.activityBA),(int) (_alto+Common.DipToCurrent((int) (2))),(int) (Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+Common.DipToCurrent((int) (1))),_alto);
LabelWrapper _lblmenu = new LabelWrapper();
_lblmenu.Initialize(mostCurrent.activityBA,"");
_lblmenu.setGravity(Gravity.CENTER);
_lblmenu.setTextSize((float) (mostCurrent._ut._mitextsize+13));
_lblmenu.setTextColor(Colors.White);
Map _estilo = new Map();
_estilo.Initialize();
_estilo.Put((Object)("EsquinaRedondeada"),(Object)(9));
_estilo.Put((Object)("AnchoBorde"),(Object)(3));
_estilo.Put((Object)("ColorInterno1"),(Object)(-1));
_estilo.Put((Object)("ColorInterno2"),(Object)(-14797749));
_estilo.Put((Object)("DropDownBackgroundColor"),(Object)(Colors.RGB((int) (30),(int) (52),(int) (75))));
_estilo.Put((Object)("LabelBackgroundColor"),(Object)(Colors.RGB((int) (30),(int) (52),(int) (75))));
_estilo.Put((Object)("DropDownTextColor"),(Object)(-1));
msspinner _spnmenu = new msspinner();
// The spinner raises btnMenuArticulos events on this class, which the btnMenuArticulos subs below
// handle.
_spnmenu._initialize(mostCurrent.activityBA,(Object)(getObject()),"btnMenuArticulos");
_spnmenu._addtoparent((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_pmenu.getObject())),(int) (0),(int) (0),(int) (Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+Common.DipToCurrent((int) (1))),_alto,_lblmenu,_estilo);
// The first entry is the caption shown when nothing is chosen. Choosing it does nothing in the
// item click.
_spnmenu._add("\u20a1 % \u25ba");
_spnmenu._add("Cambiar Precio");
_spnmenu._add("Cambiar Descuento");
 }else {
_ml = new LabelWrapper();
_ml.Initialize(mostCurrent.activityBA,"");
_ml.setTextColor(Colors.Black);
_ml.setTypeface(TypefaceWrapper.DEFAULT);
switch (_i) {
case 0:
_ml.setTextSize((float) (mostCurrent._ut._mitextsize+10));
_pn.AddView((View)(_ml.getObject()),(int) (Common.PerXToCurrent((float) (78),mostCurrent.activityBA)),(int) (0),(int) (Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),_alto);
 break;
case 1:
_ml.setTextSize((float) (mostCurrent._ut._mitextsize+10));
_pn.AddView((View)(_ml.getObject()),(int) (Common.DipToCurrent((int) (5))),(int) (0),(int) (Common.PerXToCurrent((float) (76),mostCurrent.activityBA)),_alto);
 break;
case 2:
_ml.setTextSize((float) (mostCurrent._ut._mitextsize+9));
_pn.AddView((View)(_ml.getObject()),(int) (Common.DipToCurrent((int) (5))),_alto,(int) (Common.PerXToCurrent((float) (28),mostCurrent.activityBA)-Common.DipToCurrent((int) (4))),_alto);
 break;
case 4:
_ml.setTextSize((float) (mostCurrent._ut._mitextsize+9));
_pn.AddView((View)(_ml.getObject()),(int) (Common.PerXToCurrent((float) (43.5),mostCurrent.activityBA)),_alto,(int) (Common.PerXToCurrent((float) (28.5),mostCurrent.activityBA)-Common.DipToCurrent((int) (1))),_alto);
 break;
case 5:
_ml.setTextSize((float) (mostCurrent._ut._mitextsize+9));
_pn.AddView((View)(_ml.getObject()),(int) (Common.PerXToCurrent((float) (72),mostCurrent.activityBA)),_alto,(int) (Common.PerXToCurrent((float) (17.5),mostCurrent.activityBA)-Common.DipToCurrent((int) (1))),_alto);
 break;
case 6:
_ml.setTextSize((float) (mostCurrent._ut._mitextsize+9));
_pn.AddView((View)(_ml.getObject()),(int) (Common.PerXToCurrent((float) (89.5),mostCurrent.activityBA)),_alto,(int) (Common.PerXToCurrent((float) (9.5),mostCurrent.activityBA)-Common.DipToCurrent((int) (3))),_alto);
 break;
}
;
 };
 }
// Added last, so it is child 2 of the row.
LabelWrapper _selectmark = new LabelWrapper();
_selectmark.Initialize(mostCurrent.activityBA,"");
_selectmark.setTextColor((int) (0));
_panel.AddView((View)(_selectmark.getObject()),(int) (_panel.getWidth()-Common.DipToCurrent((int) (34))*mostCurrent._ut._factorx),(int) (0),(int) (Common.DipToCurrent((int) (33))*mostCurrent._ut._factorx),(int) (Common.DipToCurrent((int) (34))*mostCurrent._ut._factory));
BitmapDrawable _bc1 = new BitmapDrawable();
_bc1.Initialize((android.graphics.Bitmap)(mostCurrent._ut._img._ulvseleccionado.getObject()));
_selectmark.setBackground((android.graphics.drawable.Drawable)(_bc1.getObject()));
return "";
}
public static String  _ulvarticulos_contentfiller(long _id,String _lname,PanelWrapper _panel,int _position) throws Exception{
// Positions beyond the cursor are left unfilled. This can happen while the list is being rebuilt.
if (_position>=mostCurrent._tbarticulos.getRowCount()) {
return "";
 };
// Views are found by index, so the order used by the layout creator must not change.
PanelWrapper _pnlseleccionado = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panel.GetView((int) (0)).getObject()));
PanelWrapper _pn = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panel.GetView((int) (1)).getObject()));
LabelWrapper _selectmark = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panel.GetView((int) (2)).getObject()));
LabelWrapper _lblcodigo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pn.GetView((int) (0)).getObject()));
LabelWrapper _lbldescripcion = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pn.GetView((int) (1)).getObject()));
LabelWrapper _lblexistencia = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pn.GetView((int) (2)).getObject()));
PanelWrapper _pmenu = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pn.GetView((int) (3)).getObject()));
LabelWrapper _lblprecio = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pn.GetView((int) (4)).getObject()));
LabelWrapper _lbldesc = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pn.GetView((int) (5)).getObject()));
LabelWrapper _lblimp = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pn.GetView((int) (6)).getObject()));
ColorDrawable _cd = new ColorDrawable();
int _color = 0;
// Selection changes the colours and shows the frame and mark.
boolean _seleccionado = mostCurrent._ulvarticulos.IsSelected(_position);
if (_seleccionado) {
_color = mostCurrent._ulv._textcolorselected;
_cd.Initialize2(mostCurrent._ulv._rowbackcolorselected2,Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (2)),mostCurrent._ulv._rowbordercolorselected2);
 }else {
_color = mostCurrent._ulv._textcolor;
_cd.Initialize2(mostCurrent._ulv._rowbackcolor,Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (2)),mostCurrent._ulv._rowbordercolor);
 };
_pn.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_pnlseleccionado.setVisible(_seleccionado);
_selectmark.setVisible(_seleccionado);
// The price and discount menu shows on the selected row when either may be changed.
_pmenu.setVisible(_seleccionado && Common.Not(_solofacturar) && (mostCurrent._starter._globalparametros._puede_cambiar_precios || mostCurrent._starter._globalparametros._puede_cambiar_descuentos));
mostCurrent._tbarticulos.setPosition(_position);
_lblcodigo.setTextColor(_color);
_lblcodigo.setGravity(Gravity.CENTER);
_lblcodigo.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("COD_ART")));
_lbldescripcion.setTextColor(_color);
_lbldescripcion.setGravity((int) (Gravity.CENTER_VERTICAL+Gravity.LEFT));
_lbldescripcion.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("DESCRIPCION")));
_lblexistencia.setTextColor(_color);
_lblexistencia.setGravity((int) (Gravity.TOP+Gravity.CENTER_HORIZONTAL));
// Stock is shown with up to 2 decimals and the unit, or only the number when the unit is null.
_lblexistencia.setText(BA.ObjectToCharSequence("Existencia"+Common.CRLF+Common.NumberFormat2(mostCurrent._tbarticulos.GetDouble("EXISTENCIA_CIA"),(int) (1),(int) (2),(int) (0),Common.True)+" "+mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(mostCurrent._tbarticulos.GetString("UNIDAD")),"")));
_lblprecio.setTextColor(_color);
_lblprecio.setGravity((int) (Gravity.TOP+Gravity.CENTER_HORIZONTAL));
// The price shown uses the same rules as the price given to a line, through _preciolista.
_lblprecio.setText(BA.ObjectToCharSequence("Precio"+Common.CRLF+"\u00a2"+Common.NumberFormat2(_preciolista(mostCurrent._tbarticulos),(int) (1),(int) (2),(int) (2),Common.True)));
_lbldesc.setTextColor(_color);
_lbldesc.setGravity((int) (Gravity.TOP+Gravity.CENTER_HORIZONTAL));
_lbldesc.setText(BA.ObjectToCharSequence("Desc."+Common.CRLF+Common.NumberFormat2(_descuentolista(mostCurrent._tbarticulos),(int) (1),(int) (2),(int) (2),Common.True)+"%"));
_lblimp.setTextColor(_color);
_lblimp.setGravity((int) (Gravity.TOP+Gravity.CENTER_HORIZONTAL));
// The row shows GR for a taxed article and EX for any other.
if (mostCurrent._ut._cbool(mostCurrent.activityBA,(Object)(mostCurrent._tbarticulos.GetString("GRAVADO")))) {
_lblimp.setText(BA.ObjectToCharSequence("GR"));
 }else {
_lblimp.setText(BA.ObjectToCharSequence("EX"));
 };
return "";
}
/**
 * Price of the current row of an article query: the order's price when delivering; otherwise the
 * client's price list when it has one and the article is in it, else the base price, and a
 * discount price of the client replaces either.
 */
public static double  _preciolista(SQL.CursorWrapper _tb) throws Exception{
double _precio = 0;
// Example: base 1000, list price 950, client discount price 900 gives 900. A client without a
// price type gets base 1000, unless a discount price exists.
_precio = _tb.GetDouble("PRECIO_BASE");
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) {
return _precio;
 };
// A null PRECIO means the article is not on the client's list, so the base price stays.
if (!mostCurrent._starter._globalcliente._tipo_precio.trim().equals("") && _tb.GetString("PRECIO")!= null) {
_precio = _tb.GetDouble("PRECIO");
 };
if (_tb.GetString("DESCUENTO_PRECIO")!= null) {
_precio = _tb.GetDouble("DESCUENTO_PRECIO");
 };
return _precio;
}
/**
 * Discount % of the current row of an article query: the order's when delivering; otherwise the
 * client's discount for the article, else the client's general discount.
 */
public static double  _descuentolista(SQL.CursorWrapper _tb) throws Exception{
double _descuento = 0;
// Example: no article discount (null or 0) with a client discount of 5 gives 5, and an article
// discount of 3 gives 3.
_descuento = _tb.GetDouble("DESCUENTO");
if (mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.ENTREGA && _descuento<=0) {
_descuento = mostCurrent._starter._globalcliente._descuento;
 };
return _descuento;
}
public static String  _ulvarticulos_itemclick(long _index,int _value,PanelWrapper _panel) throws Exception{
// Hides the keyboard first, so the list and fields are not covered.
IME _ii = new IME();
_ii.Initialize("");
_ii.HideKeyboard(mostCurrent.activityBA);
if (mostCurrent._ulvarticulos.IsSelected(_value)) {
mostCurrent._tbarticulos.setPosition(_value);
_origenlinea = "agregar";
// The row's unit is passed, so an article listed in another unit finds its own line.
_buscararticulo(mostCurrent._tbarticulos.GetString("COD_ART"),mostCurrent._tbarticulos.GetString("UNIDAD"));
mostCurrent._edcantidadagregar._requestfocus();
mostCurrent._edcantidadagregar._selectall();
 }else {
_limpiarcampos();
 };
return "";
}
/**
 * Looks the article up in the article query and sets the line globals (price, discount, stock,
 * unit, ordered quantity, price range). When the article already has a line, its quantity, price
 * and discount are taken from the line. The fields of the tab named by _origenlinea are filled.
 */
public static String  _buscararticulo(String _codart,String _unidad) throws Exception{
SQL.CursorWrapper _tbart = null;
SQL.CursorWrapper _tblinea = null;
String _cantidad = "";
_globalarticuloencontrado = Common.False;
// The exact query uses the current profile, so prices, stock and limits match what the list shows.
_tbart = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_queryarticulos(_codart,Common.True),mostCurrent._argsarticulos.toArray(new String[0])));
if (_tbart.getRowCount()==0) {
_tbart.Close();
// A missing article leaves the found flag false, so adding the line is refused.
Common.MsgboxAsync(BA.ObjectToCharSequence("Error: No se pudo encontrar el art\u00edculo."),mostCurrent._activity.getTitle(),processBA);
return "";
 };
_tbart.setPosition((int) (0));
_globalartprecio = _preciolista(_tbart);
_globalartdesc = _descuentolista(_tbart);
_globalartpreciominimo = _tbart.GetDouble("PRECIO_MINIMO");
_globalartpreciomedio = _globalartprecio;
_globalartpreciomaximo = _tbart.GetDouble("PRECIO_MAXIMO");
_globalexistencias = _tbart.GetDouble("EXISTENCIA_CIA");
_globalcantidadoriginal = _tbart.GetDouble("CANTIDAD_ORIGINAL");
_globalfactorconversion = _factorvalido(_tbart.GetDouble("FACTOR_CONVERSION"));
// An empty unit, as from typing a code, takes the article's own unit.
_globalunidad = _unidad;
if (_globalunidad.equals("")) {
_globalunidad = mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_tbart.GetString("UNIDAD")),"");
 };
_globales_servicio = mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_tbart.GetString("ES_SERVICIO")),"N");
_cod_art_referencia = mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_tbart.GetString("COD_ART_REFERENCIA")),"");
String _descripcion = _tbart.GetString("DESCRIPCION");
_tbart.Close();
// A line is keyed by code and unit, so one article can have one line per unit.
_tblinea = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM PEDIDOS_DET_TMP WHERE COD_ART = ? AND UNIDAD = ?",new String[]{_codart,_globalunidad}));
if (_tblinea.getRowCount()>0) {
_tblinea.setPosition((int) (0));
_globalartprecio = _tblinea.GetDouble("PRECIO");
_globalartdesc = _tblinea.GetDouble("PORCENTAJE_DESC");
_globalfactorconversion = _factorvalido(_tblinea.GetDouble("FACTOR_CONVERSION"));
// Quantity is written without grouping, so "1250" comes back as 1250 when it is added again. A new
// article leaves the field empty.
_cantidad = Common.NumberFormat2(_tblinea.GetDouble("CANTIDAD"),(int) (1),(int) (2),(int) (0),Common.False);
 };
_tblinea.Close();
_globalarticuloencontrado = Common.True;
// The flag is off while the description field is written, so its TextChanged does not reload the
// list.
_puedebuscarxdescripcion = Common.False;
if (_origenlinea.equals("detalle")) {
mostCurrent._edcodartdet._settext(_codart);
mostCurrent._eddescripciondet._settext(_descripcion);
mostCurrent._edcantidaddet._settext(_cantidad);
mostCurrent._lblpreciodet.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_globalartprecio,(int) (1),(int) (2),(int) (2),Common.True)));
mostCurrent._lblinventario_ciadet.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_globalexistencias,(int) (1),(int) (2),(int) (0),Common.True)));
 }else {
mostCurrent._edcodartagregar._settext(_codart);
mostCurrent._eddescripcionagregar._settext(_descripcion);
mostCurrent._edcantidadagregar._settext(_cantidad);
mostCurrent._lblprecioagregar.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_globalartprecio,(int) (1),(int) (2),(int) (2),Common.True)));
mostCurrent._lblinventario_ciaagregar.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_globalexistencias,(int) (1),(int) (2),(int) (0),Common.True)));
 };
_puedebuscarxdescripcion = Common.True;
return "";
}
public static String  _eddescripcionagregar_textchanged(String _old,String _new) throws Exception{
// Typing reloads the list with the trimmed text and drops the article found earlier.
if (_puedebuscarxdescripcion) {
_globalarticuloencontrado = Common.False;
_loadgridarticulos(_new.trim());
 };
return "";
}
public static String  _edcodartagregar_enterpressed() throws Exception{
String _codart = mostCurrent._edcodartagregar._gettext().trim();
// An empty code is ignored. Any other code is looked up in its own unit.
if (!_codart.equals("")) {
_origenlinea = "agregar";
_buscararticulo(_codart,"");
if (_globalarticuloencontrado) {
mostCurrent._edcantidadagregar._requestfocus();
 };
 };
return "";
}
public static String  _edcantidadagregar_enterpressed() throws Exception{
// Enter in the quantity field and the add button do the same thing for the list tab, and the next
// two do it for the detail tab.
_agregarlinea("agregar");
return "";
}
public static String  _btnaddagregar_click() throws Exception{
_agregarlinea("agregar");
return "";
}
public static String  _edcantidaddet_enterpressed() throws Exception{
_agregarlinea("detalle");
return "";
}
public static String  _btnadddet_click() throws Exception{
_agregarlinea("detalle");
return "";
}
/**
 * Prices one line: subtotal, discount, the article's tax for the client through iva_class (less
 * its exoneration) and total, rounded as the parameters say; the subtotal also goes to the taxed,
 * exempt or exonerated subtotal. Leaves iva_class holding the article's tax data.
 */
public static String  _calcularlinea(String _codart,double _cantidad,double _precio,double _porcentajedesc) throws Exception{
int _redondeo = mostCurrent._starter._globalparametros._redondeomontos;
// Today's date is passed to the tax lookup, so rates and exonerations are those in force now.
String _fecha = mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd");
_tmpsubtotal = mostCurrent._ut._redondear(mostCurrent.activityBA,_cantidad*_precio,_redondeo);
_tmpdescuento = mostCurrent._ut._redondear(mostCurrent.activityBA,_tmpsubtotal*(_porcentajedesc/(double)100),_redondeo);
mostCurrent._iva._calculariva(mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta,mostCurrent._starter._globalcliente._no_cliente,_codart,_fecha);
_tmptarifa = mostCurrent._iva._tarifa;
// Every output is reset, so a value from the previous line cannot leak into an exempt or untaxed
// line.
_tmpimpuestobruto = 0;
_tmpexoneracion = 0;
_tmpsubgravado = 0;
_tmpsubexento = 0;
_tmpsubexonerado = 0;
if (mostCurrent._iva._esartgravado) {
// Tax is charged on the amount after discount. Example: 3 at 1000 with 10% off gives 3000 and 300
// off. A 13% rate then gives 351; with 50% exoneration that is 175.5 tax and 2875.5 total, 3000
// exonerated.
_tmpimpuestobruto = mostCurrent._ut._redondear(mostCurrent.activityBA,(_tmptarifa/(double)100)*(_tmpsubtotal-_tmpdescuento),_redondeo);
if (mostCurrent._iva._esexonerado) {
_tmpexoneracion = mostCurrent._ut._redondear(mostCurrent.activityBA,(mostCurrent._iva._porcentaje_exoneracion/(double)100)*_tmpimpuestobruto,_redondeo);
_tmpsubexonerado = _tmpsubtotal;
 }else {
_tmpsubgravado = _tmpsubtotal;
 };
 }else {
_tmpsubexento = _tmpsubtotal;
 };
// Net tax is the gross tax less the exonerated part, and it is 0 for an untaxed article.
_tmpimpuesto = _tmpimpuestobruto-_tmpexoneracion;
_tmptotal = mostCurrent._ut._redondear(mostCurrent.activityBA,_tmpsubtotal-_tmpdescuento+_tmpimpuesto,_redondeo);
return "";
}
/**
 * Adds, changes or (with quantity 0) removes the line of the article in the fields of the list
 * tab ("agregar") or the detail tab ("detalle").
 */
public static String  _agregarlinea(String _origen) throws Exception{
msedittext _edcodart = null;
msedittext _eddescripcion = null;
msedittext _edcantidad = null;
String _tmpcantidad = "";
double _cantidad = 0;
int _numlinea = 0;
// The tab chooses which code, description and quantity fields the line is read from.
if (_origen.equals("detalle")) {
_edcodart = mostCurrent._edcodartdet;
_eddescripcion = mostCurrent._eddescripciondet;
_edcantidad = mostCurrent._edcantidaddet;
 }else {
_edcodart = mostCurrent._edcodartagregar;
_eddescripcion = mostCurrent._eddescripcionagregar;
_edcantidad = mostCurrent._edcantidadagregar;
 };
if (_solofacturar) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Este documento s\u00f3lo se puede facturar, no modificar."),mostCurrent._activity.getTitle(),processBA);
return "";
 };
// The line globals belong to the article last looked up, so that must be the one in this tab.
if (_edcodart._gettext().trim().equals("") || Common.Not(_globalarticuloencontrado) || Common.Not(_origen.equals(_origenlinea))) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Debe indicar el codigo del art\u00edculo."),mostCurrent._activity.getTitle(),processBA);
return "";
 };
// Thousands separators are removed, so "1,250" becomes 1250. An empty field counts as 0.
_tmpcantidad = _edcantidad._gettext().trim().replace(",","");
if (_tmpcantidad.equals("")) {
_tmpcantidad = "0";
 };
if (Common.Not(Common.IsNumber(_tmpcantidad))) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Cantidad ingresada es incorrecta."),mostCurrent._activity.getTitle(),processBA);
return "";
 };
_cantidad = mostCurrent._ut._redondear(mostCurrent.activityBA,Double.parseDouble(_tmpcantidad),mostCurrent._starter._globalparametros._redondeocantidad);
// A negative quantity is refused. Zero removes the line instead.
if (_cantidad<0) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Cantidad debe ser mayor a cero."),mostCurrent._activity.getTitle(),processBA);
return "";
 };
if (_cantidad==0) {
// Removing uses the code in the field and the unit of the last lookup.
mostCurrent._starter._sql1.ExecNonQuery2("DELETE FROM PEDIDOS_DET_TMP WHERE COD_ART = ? AND UNIDAD = ?",Common.ArrayToList(new Object[]{_edcodart._gettext(),_globalunidad}));
 }else {
// Invoices and pre-invoices take the goods from the truck: the quantity must be in its stock.
if (mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.PREVENTA && Common.Not(_globales_servicio.equals("S")) && Common.Not(mostCurrent._starter._globalparametros._permite_facturar_sin_inventario) && mostCurrent._ut._redondear(mostCurrent.activityBA,_cantidad/_globalfactorconversion,(int) (3))>mostCurrent._ut._redondear(mostCurrent.activityBA,_globalexistencias,(int) (3))) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Cantidad no puede ser mayor que la existencia en inventario."),mostCurrent._activity.getTitle(),processBA);
return "";
 };
// A delivery may lower a line but not raise it above what was ordered.
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA && _cantidad>_globalcantidadoriginal) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Cantidad no puede ser mayor que la cantidad del pedido. Verifique."),mostCurrent._activity.getTitle(),processBA);
return "";
 };
// A price of 0 or less is refused, as can happen when the article has no price for the client.
if (_globalartprecio<=0) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Precio del art\u00edculo debe ser mayor que cero. Verifique!!!"),mostCurrent._activity.getTitle(),processBA);
return "";
 };
_calcularlinea(_edcodart._gettext(),_cantidad,_globalartprecio,_globalartdesc);
// An existing line for this code and unit is updated in place. Otherwise a new line is added at
// the end.
if ((int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT COUNT(*) FROM PEDIDOS_DET_TMP WHERE COD_ART = ? AND UNIDAD = ?",new String[]{_edcodart._gettext(),_globalunidad})))>0) {
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE PEDIDOS_DET_TMP SET CANTIDAD = ?, PRECIO = ?, PORCENTAJE_DESC = ?, SUBTOTAL = ?, DESCUENTO = ?, IMPUESTO = ?, TOTAL = ?, TARIFA_IVA = ?, SUBTOTAL_GRAVADO = ?, SUBTOTAL_EXENTO = ?, SUBTOTAL_EXONERADO = ? WHERE COD_ART = ? AND UNIDAD = ?",Common.ArrayToList(new Object[]{(Object)(_cantidad),(Object)(_globalartprecio),(Object)(_globalartdesc),(Object)(_tmpsubtotal),(Object)(_tmpdescuento),(Object)(_tmpimpuesto),(Object)(_tmptotal),(Object)(_tmptarifa),(Object)(_tmpsubgravado),(Object)(_tmpsubexento),(Object)(_tmpsubexonerado),_edcodart._gettext(),_globalunidad}));
 }else {
_numlinea = (int) (Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT IFNULL(MAX(NUM_LINEA),0) FROM PEDIDOS_DET_TMP"))+1);
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO PEDIDOS_DET_TMP (COD_CIA,RUTA,NUM_PED,NUM_LINEA,COD_ART,COD_ART_REFERENCIA,DESCRIPCION,UNIDAD,FACTOR_CONVERSION,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,TARIFA_IVA,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO,ES_SERVICIO) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta,_globalconsecutivo,(Object)(_numlinea),_edcodart._gettext(),_cod_art_referencia,_eddescripcion._gettext(),_globalunidad,(Object)(_globalfactorconversion),(Object)(_cantidad),(Object)(_globalartprecio),(Object)(_globalartdesc),(Object)(_tmpsubtotal),(Object)(_tmpdescuento),(Object)(_tmpimpuesto),(Object)(_tmptotal),(Object)(_tmptarifa),(Object)(_tmpsubgravado),(Object)(_tmpsubexento),(Object)(_tmpsubexonerado),_globales_servicio}));
 };
 };
_codartultimogestionado = _edcodart._gettext();
// The list is refreshed before the totals, and the fields are cleared last, which also clears the
// found flag.
_loadgriddetallepedido();
_calculartotales();
_limpiarcampos();
if (_origen.equals("detalle")) {
mostCurrent._edcodartdet._requestfocus();
 }else {
mostCurrent._eddescripcionagregar._requestfocus();
 };
return "";
}
public static void  _btndeldet_click() throws Exception{
ResumableSub_btnDelDet_Click rsub = new ResumableSub_btnDelDet_Click(null);
rsub.resume(processBA, null);
}
/**
 * Sums the lines of PEDIDOS_DET_TMP into the document totals and shows them on the total tab.
 */
public static String  _calculartotales() throws Exception{
SQL.CursorWrapper _tot = null;
int _redondeo = mostCurrent._starter._globalparametros._redondeomontos;
// IFNULL gives 0 for every sum when there are no lines, so the single row read below always
// exists.
_tot = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("SELECT COUNT(*) LINEAS, IFNULL(SUM(SUBTOTAL),0) SUBTOTAL, IFNULL(SUM(DESCUENTO),0) DESCUENTO, IFNULL(SUM(IMPUESTO),0) IMPUESTO, IFNULL(SUM(SUBTOTAL_GRAVADO),0) SUBTOTAL_GRAVADO, IFNULL(SUM(SUBTOTAL_EXENTO),0) SUBTOTAL_EXENTO, IFNULL(SUM(SUBTOTAL_EXONERADO),0) SUBTOTAL_EXONERADO FROM PEDIDOS_DET_TMP"));
_tot.setPosition((int) (0));
_globallineas = _tot.GetInt("LINEAS");
_globalsubtotal = mostCurrent._ut._redondear(mostCurrent.activityBA,_tot.GetDouble("SUBTOTAL"),_redondeo);
_globaldescuento = mostCurrent._ut._redondear(mostCurrent.activityBA,_tot.GetDouble("DESCUENTO"),_redondeo);
_globalimpuesto = mostCurrent._ut._redondear(mostCurrent.activityBA,_tot.GetDouble("IMPUESTO"),_redondeo);
_globalsubtotalgravado = mostCurrent._ut._redondear(mostCurrent.activityBA,_tot.GetDouble("SUBTOTAL_GRAVADO"),_redondeo);
_globalsubtotalexento = mostCurrent._ut._redondear(mostCurrent.activityBA,_tot.GetDouble("SUBTOTAL_EXENTO"),_redondeo);
_globalsubtotalexonerado = mostCurrent._ut._redondear(mostCurrent.activityBA,_tot.GetDouble("SUBTOTAL_EXONERADO"),_redondeo);
_tot.Close();
// The total is worked out from the rounded sums, not by adding the line totals.
_globaltotal = mostCurrent._ut._redondear(mostCurrent.activityBA,_globalsubtotal-_globaldescuento+_globalimpuesto,_redondeo);
mostCurrent._lblsubtotal._settext(Common.NumberFormat2(_globalsubtotal,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._lbldescuento._settext(Common.NumberFormat2(_globaldescuento,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._lblimpuesto._settext(Common.NumberFormat2(_globalimpuesto,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._lbltotalgeneral._settext(Common.NumberFormat2(_globaltotal,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._lbltotallineas._settext("Total de L\u00edneas: "+BA.NumberToString(_globallineas));
return "";
}
public static String  _limpiarcampos() throws Exception{
// The search flag is off while the fields are emptied, so clearing the description does not reload
// the list.
_puedebuscarxdescripcion = Common.False;
mostCurrent._edcodartagregar._settext("");
mostCurrent._eddescripcionagregar._settext("");
mostCurrent._edcantidadagregar._settext("");
mostCurrent._edcodartdet._settext("");
mostCurrent._eddescripciondet._settext("");
mostCurrent._edcantidaddet._settext("");
mostCurrent._lblprecioagregar.setText(BA.ObjectToCharSequence("___________"));
mostCurrent._lblpreciodet.setText(BA.ObjectToCharSequence("___________"));
mostCurrent._lblinventario_ciaagregar.setText(BA.ObjectToCharSequence("_________"));
mostCurrent._lblinventario_ciadet.setText(BA.ObjectToCharSequence("_________"));
_puedebuscarxdescripcion = Common.True;
_globalarticuloencontrado = Common.False;
return "";
}
public static String  _ulvpedidodet_layoutcreator(String _lname,PanelWrapper _panel) throws Exception{
int _alto = (int) (Common.DipToCurrent((int) (30))*mostCurrent._ut._factory);
PanelWrapper _pnlseleccionado = new PanelWrapper();
_pnlseleccionado.Initialize(mostCurrent.activityBA,"");
_panel.AddView((View)(_pnlseleccionado.getObject()),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (6)),(int) (_panel.getWidth()-Common.DipToCurrent((int) (4))),(int) (_panel.getHeight()-Common.DipToCurrent((int) (6))));
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize2(mostCurrent._ulv._rowbackcolorselected1,Common.DipToCurrent((int) (17)),Common.DipToCurrent((int) (1)),mostCurrent._ulv._rowbordercolorselected1);
_pnlseleccionado.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_pnlseleccionado.setVisible(Common.False);
PanelWrapper _pn = new PanelWrapper();
_pn.Initialize(mostCurrent.activityBA,"");
_panel.AddView((View)(_pn.getObject()),Common.DipToCurrent((int) (4)),Common.DipToCurrent((int) (8)),(int) (_panel.getWidth()-Common.DipToCurrent((int) (8))),(int) (_panel.getHeight()-Common.DipToCurrent((int) (10))));
// Row views: 0 quantity, 1 description and 6 code on the first line; 2 price, 3 discount,
// 4 tax and 5 total on the second.
float[] _lefts = new float[]{(float) (0.5),(float) (22),(float) (0.5),(float) (25),(float) (49),(float) (73),(float) (80)};
float[] _anchos = new float[]{(float) (21),(float) (57),(float) (24),(float) (23.5),(float) (23.5),(float) (24),(float) (18)};
for (int _i = 0;_i <= 6;_i++) {
LabelWrapper _ml = new LabelWrapper();
_ml.Initialize(mostCurrent.activityBA,"");
_ml.setTextColor(Colors.Black);
_ml.setTypeface(TypefaceWrapper.DEFAULT);
_ml.setTextSize((float) (mostCurrent._ut._mitextsize+9));
// Quantity, description and code sit on the first line, and the amounts on the second.
int _top = (_i==0 || _i==1 || _i==6) ? 0 : _alto;
_pn.AddView((View)(_ml.getObject()),Common.PerXToCurrent(_lefts[_i],mostCurrent.activityBA),_top,Common.PerXToCurrent(_anchos[_i],mostCurrent.activityBA),_alto);
 }
LabelWrapper _selectmark = new LabelWrapper();
_selectmark.Initialize(mostCurrent.activityBA,"");
_selectmark.setTextColor((int) (0));
_panel.AddView((View)(_selectmark.getObject()),(int) (_panel.getWidth()-Common.DipToCurrent((int) (34))*mostCurrent._ut._factorx),(int) (0),(int) (Common.DipToCurrent((int) (33))*mostCurrent._ut._factorx),(int) (Common.DipToCurrent((int) (34))*mostCurrent._ut._factory));
BitmapDrawable _bc1 = new BitmapDrawable();
_bc1.Initialize((android.graphics.Bitmap)(mostCurrent._ut._img._ulvseleccionado.getObject()));
_selectmark.setBackground((android.graphics.drawable.Drawable)(_bc1.getObject()));
return "";
}
public static String  _ulvpedidodet_contentfiller(long _id,String _lname,PanelWrapper _panel,int _position) throws Exception{
if (_position>=mostCurrent._tbpedidodet.getRowCount()) {
return "";
 };
PanelWrapper _pnlseleccionado = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panel.GetView((int) (0)).getObject()));
PanelWrapper _pn = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panel.GetView((int) (1)).getObject()));
LabelWrapper _selectmark = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panel.GetView((int) (2)).getObject()));
boolean _seleccionado = mostCurrent._ulvpedidodet.IsSelected(_position);
ColorDrawable _cd = new ColorDrawable();
int _color = 0;
// The cursor is moved before the colour choice, because the last-handled test reads this row's
// code.
mostCurrent._tbpedidodet.setPosition(_position);
if (_seleccionado) {
_color = mostCurrent._ulv._textcolorselected;
_cd.Initialize2(mostCurrent._ulv._rowbackcolorselected2,Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (2)),mostCurrent._ulv._rowbordercolorselected2);
 }else if(mostCurrent._tbpedidodet.GetString("COD_ART").equals(_codartultimogestionado)) {
// The last article handled stands out until another one is.
_color = Colors.RGB((int) (125),(int) (20),(int) (82));
_cd.Initialize2(Colors.RGB((int) (225),(int) (232),(int) (233)),Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (2)),mostCurrent._ulv._rowbordercolor);
 }else {
_color = mostCurrent._ulv._textcolor;
_cd.Initialize2(mostCurrent._ulv._rowbackcolor,Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (2)),mostCurrent._ulv._rowbordercolor);
 };
_pn.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_pnlseleccionado.setVisible(_seleccionado);
_selectmark.setVisible(_seleccionado);
// The array follows the label indexes: 0 quantity, 1 description, 2 to 5 amounts, 6 code.
// Descuento shows the amount, not the percent.
String[] _textos = new String[]{Common.NumberFormat2(mostCurrent._tbpedidodet.GetDouble("CANTIDAD"),(int) (1),(int) (2),(int) (0),Common.True)+" "+mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(mostCurrent._tbpedidodet.GetString("UNIDAD")),""),mostCurrent._tbpedidodet.GetString("DESCRIPCION"),"Precio"+Common.CRLF+"\u00a2"+Common.NumberFormat2(mostCurrent._tbpedidodet.GetDouble("PRECIO"),(int) (1),(int) (2),(int) (2),Common.True),"Descuento"+Common.CRLF+"\u00a2"+Common.NumberFormat2(mostCurrent._tbpedidodet.GetDouble("DESCUENTO"),(int) (1),(int) (2),(int) (2),Common.True),"Impuesto"+Common.CRLF+"\u00a2"+Common.NumberFormat2(mostCurrent._tbpedidodet.GetDouble("IMPUESTO"),(int) (1),(int) (2),(int) (2),Common.True),"TOTAL"+Common.CRLF+"\u00a2"+Common.NumberFormat2(mostCurrent._tbpedidodet.GetDouble("TOTAL"),(int) (1),(int) (2),(int) (2),Common.True),mostCurrent._tbpedidodet.GetString("COD_ART")};
for (int _i = 0;_i <= 6;_i++) {
LabelWrapper _ml = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pn.GetView(_i).getObject()));
_ml.setTextColor(_color);
_ml.setText(BA.ObjectToCharSequence(_textos[_i]));
if (_i==1) {
_ml.setGravity((int) (Gravity.CENTER_VERTICAL+Gravity.LEFT));
 }else {
_ml.setGravity(Gravity.CENTER);
 };
 }
return "";
}
public static String  _ulvpedidodet_itemclick(long _index,int _value,PanelWrapper _panel) throws Exception{
IME _ii = new IME();
_ii.Initialize("");
_ii.HideKeyboard(mostCurrent.activityBA);
if (mostCurrent._ulvpedidodet.IsSelected(_value)) {
mostCurrent._tbpedidodet.setPosition(_value);
_origenlinea = "detalle";
// The line's own unit is passed, so the lookup takes the quantity, price and discount from this
// line.
_buscararticulo(mostCurrent._tbpedidodet.GetString("COD_ART"),mostCurrent._tbpedidodet.GetString("UNIDAD"));
mostCurrent._edcantidaddet._requestfocus();
mostCurrent._edcantidaddet._selectall();
 }else {
_limpiarcampos();
 };
return "";
}
public static String  _btnprecioagregar_click() throws Exception{
// Each button names its tab, so _cambiarprecio reads the right fields.
_cambiarprecio("btnPrecioAgregar");
return "";
}
public static String  _btnpreciodet_click() throws Exception{
_cambiarprecio("btnPrecioDet");
return "";
}
/**
 * Hands the article of the current tab to accambiarprecio (accambiarprecioarintp for the company
 * ARINTP), which calls CambiarPrecioRetorno back.
 */
public static String  _cambiarprecio(String _botonpreciooriginal) throws Exception{
msedittext _edcodart = mostCurrent._edcodartagregar;
msedittext _eddescripcion = mostCurrent._eddescripcionagregar;
String _origen = "agregar";
if (_botonpreciooriginal.equals("btnPrecioDet")) {
_edcodart = mostCurrent._edcodartdet;
_eddescripcion = mostCurrent._eddescripciondet;
_origen = "detalle";
 };
// Price changes are refused for a document that may only be invoiced, or when the parameter
// forbids them.
if (_solofacturar || Common.Not(mostCurrent._starter._globalparametros._puede_cambiar_precios)) {
Common.MsgboxAsync(BA.ObjectToCharSequence("No se permite cambiar el precio en este documento."),mostCurrent._activity.getTitle(),processBA);
return "";
 };
// The article last looked up must belong to this tab, because its globals are what is handed over.
if (_edcodart._gettext().equals("") || Common.Not(_globalarticuloencontrado) || Common.Not(_origen.equals(_origenlinea))) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Debe indicar el codigo del art\u00edculo."),mostCurrent._activity.getTitle(),processBA);
return "";
 };
// For this one _cliente parameter value another price screen is used, which also receives the
// unit, the document number and the price-ceiling setting.
if ((mostCurrent._starter._globalparametros._cliente).equals("ARINTP")) { 
mostCurrent._accambiarprecioarintp._edcodart = _edcodart._gettext();
mostCurrent._accambiarprecioarintp._edcodartunidad = _globalunidad;
mostCurrent._accambiarprecioarintp._eddescripcion = _eddescripcion._gettext();
mostCurrent._accambiarprecioarintp._globalartprecio = _globalartprecio;
mostCurrent._accambiarprecioarintp._globalartpreciominimo = _globalartpreciominimo;
mostCurrent._accambiarprecioarintp._globalartpreciomedio = _globalartpreciomedio;
mostCurrent._accambiarprecioarintp._globalartpreciomaximo = _globalartpreciomaximo;
mostCurrent._accambiarprecioarintp._globalfactorconversion = _globalfactorconversion;
mostCurrent._accambiarprecioarintp._globalconsecutivo = _globalconsecutivo;
mostCurrent._accambiarprecioarintp._respetapreciotecho = mostCurrent._starter._globalparametros._respeta_precio_techo;
mostCurrent._accambiarprecioarintp._activityorigen = getObject();
// The price screen is started by a delayed call, and this screen waits for CambiarPrecioRetorno.
Common.CallSubDelayed2(processBA,mostCurrent._accambiarprecioarintp.getObject(),"CambiarPrecio",(Object)(_botonpreciooriginal));
return "";
 };
mostCurrent._accambiarprecio._edcodart = _edcodart._gettext();
mostCurrent._accambiarprecio._eddescripcion = _eddescripcion._gettext();
mostCurrent._accambiarprecio._globalartprecio = _globalartprecio;
mostCurrent._accambiarprecio._globalartpreciominimo = _globalartpreciominimo;
mostCurrent._accambiarprecio._globalartpreciomedio = _globalartpreciomedio;
mostCurrent._accambiarprecio._globalartpreciomaximo = _globalartpreciomaximo;
mostCurrent._accambiarprecio._globalfactorconversion = _globalfactorconversion;
mostCurrent._accambiarprecio._usa_precio_costo = Common.False;
mostCurrent._accambiarprecio._activityorigen = getObject();
Common.CallSubDelayed2(processBA,mostCurrent._accambiarprecio.getObject(),"CambiarPrecio",(Object)(_botonpreciooriginal));
return "";
}
/**
 * Return of accambiarprecio: an accepted price replaces the article's price, and an article that
 * already has a line is priced again.
 */
public static String  _cambiarprecioretorno(double _precionuevo,boolean _aceptado) throws Exception{
// A declined change leaves the price and the line as they were.
if (_aceptado) {
_globalartprecio = _precionuevo;
_actualizarlineaconcambio();
 };
return "";
}
public static String  _btnmenuarticulos_click() throws Exception{
// The sender is kept so the item click can reset this same spinner.
mostCurrent._btnmenuarticulostmp = (msspinner) Common.Sender(mostCurrent.activityBA);
return "";
}
public static String  _btnmenuarticulos_itemclick(int _position,Object _value) throws Exception{
// Matches the entry text. The caption entry matches neither case and does nothing.
switch (BA.switchObjectToInt(_value,"Cambiar Precio","Cambiar Descuento")) {
case 0:
// The menu lives on the article list, so it always acts on the list tab's fields.
_cambiarprecio("btnPrecioAgregar");
 break;
case 1:
_cambiardescuento();
 break;
}
;
// The menu always shows its first entry again.
if (mostCurrent._btnmenuarticulostmp!= null && mostCurrent._btnmenuarticulostmp.IsInitialized()) {
mostCurrent._btnmenuarticulostmp._setselectedindex((int) (0));
 };
return "";
}
/**
 * Hands the article to accambiardescuento with the lowest maximum discount that
 * DESCUENTOS_MAXIMO_AUTORIZA allows for it and the client; accambiardescuento calls
 * CambiarDescuentoRetorno back.
 */
public static String  _cambiardescuento() throws Exception{
SQL.CursorWrapper _tbfam = null;
SQL.CursorWrapper _tbdesc = null;
String _fam = "";
String _subfam = "*";
String _pedidooficinadebeautorizar = "N";
String _codart = mostCurrent._edcodartagregar._gettext();
// 10000 marks that no rule was found. It becomes 0 after the loop.
double _maximo = 10000;
int _i = 0;
if (_solofacturar || Common.Not(mostCurrent._starter._globalparametros._puede_cambiar_descuentos)) {
Common.MsgboxAsync(BA.ObjectToCharSequence("No se permite cambiar el descuento en este documento."),mostCurrent._activity.getTitle(),processBA);
return "";
 };
// Only the list tab can change a discount. Without an article found there, the call returns
// without a message.
if (_codart.equals("") || Common.Not(_globalarticuloencontrado) || Common.Not(_origenlinea.equals("agregar"))) {
return "";
 };
_tbfam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT COD_FAM, COD_SUB_FAM FROM ARTICULOS WHERE COD_CIA = ? AND COD_ART = ?",new String[]{mostCurrent._starter._globalcliente._cod_cia,_codart}));
if (_tbfam.getRowCount()>0) {
_tbfam.setPosition((int) (0));
_fam = mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_tbfam.GetString("COD_FAM")),"");
// A missing subfamily is matched as "*", the same as a wildcard row.
_subfam = mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_tbfam.GetString("COD_SUB_FAM")),"*");
 };
_tbfam.Close();
// An empty or "*" column matches any value. Rows come lowest maximum first, and ties are ordered
// by the office flag.
_tbdesc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM DESCUENTOS_MAXIMO_AUTORIZA WHERE ((COD_ART = ? OR COD_ART = '' OR COD_ART = '*') AND (COD_FAM = ? OR COD_FAM = '' OR COD_FAM = '*') AND (COD_SUB_FAM = ? OR COD_SUB_FAM = '' OR COD_SUB_FAM = '*')) "
+"AND (NO_CLIENTE = ? OR NO_CLIENTE = '' OR NO_CLIENTE = '*') AND (TIPO_CLIENTE = ? OR TIPO_CLIENTE = '' OR TIPO_CLIENTE = '*') "
+"AND (SEGMENTO_ABC = ? OR SEGMENTO_ABC = '' OR SEGMENTO_ABC = '*') AND (BLOQUE = ? OR BLOQUE = '' OR BLOQUE = '*') "
+"AND (CATEGORIA_GENERAL = ? OR CATEGORIA_GENERAL = '' OR CATEGORIA_GENERAL = '*') AND (RUTA = ? OR RUTA = '' OR RUTA = '*') "
+"AND (COD_CIA = ? OR COD_CIA = '' OR COD_CIA = '*') ORDER BY DESCUENTO_MAXIMO_AUTORIAZA, PEDIDOOFICINADEBEAUTORIZAR",new String[]{_codart,_fam,_subfam,mostCurrent._starter._globalcliente._no_cliente,mostCurrent._starter._globalcliente._gettipo_cliente(),mostCurrent._starter._globalcliente._segmento_abc,mostCurrent._starter._globalcliente._bloque,mostCurrent._starter._globalcliente._categoria_general,mostCurrent._starter._globalcliente._ruta,mostCurrent._starter._globalcliente._cod_cia}));
final int _limit = (int) (_tbdesc.getRowCount()-1);
for (_i = 0;_i <= _limit;_i++) {
_tbdesc.setPosition(_i);
// A row applies only when none of its exception lists names this client or article.
if (Common.Not(_enexcepcion(_tbdesc,"RUTA_EXCEPCIONARRAY",mostCurrent._starter._globalcliente._ruta) || _enexcepcion(_tbdesc,"TIPO_CLIENTE_EXCEPCIONARRAY",mostCurrent._starter._globalcliente._gettipo_cliente()) || _enexcepcion(_tbdesc,"SEGMENTO_ABC_EXCEPCIONARRAY",mostCurrent._starter._globalcliente._segmento_abc) || _enexcepcion(_tbdesc,"BLOQUE_EXCEPCIONARRAY",mostCurrent._starter._globalcliente._bloque) || _enexcepcion(_tbdesc,"CATEGORIA_GENERAL_EXCEPCIONARRAY",mostCurrent._starter._globalcliente._categoria_general) || _enexcepcion(_tbdesc,"NO_CLIENTE_EXCEPCIONARRAY",mostCurrent._starter._globalcliente._no_cliente) || _enexcepcion(_tbdesc,"COD_FAM_EXCEPCIONARRAY",_fam) || _enexcepcion(_tbdesc,"COD_SUB_FAM_EXCEPCIONARRAY",_subfam) || _enexcepcion(_tbdesc,"COD_ART_EXCEPCIONARRAY",_codart))) {
// Keeps the lowest applicable maximum. With rows of 15 and 8 the result is 8. With >=, an equal
// later row also replaces the office flag.
if (_maximo>=_tbdesc.GetDouble("DESCUENTO_MAXIMO_AUTORIAZA")) {
_maximo = _tbdesc.GetDouble("DESCUENTO_MAXIMO_AUTORIAZA");
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.PREVENTA) {
_pedidooficinadebeautorizar = mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_tbdesc.GetString("PEDIDOOFICINADEBEAUTORIZAR")),"N");
 };
 };
 };
 }
_tbdesc.Close();
// No applicable rule means no discount may be set.
if (_maximo==10000) {
_maximo = 0;
 };
_descuento_maximo_autoriaza = _maximo;
if (_descuento_maximo_autoriaza<=0) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Art\u00edculo no tiene autorizaci\u00f3n para cambiar descuentos."),mostCurrent._activity.getTitle(),processBA);
return "";
 };
mostCurrent._accambiardescuento._edcodart = _codart;
mostCurrent._accambiardescuento._descripcion = mostCurrent._eddescripcionagregar._gettext();
mostCurrent._accambiardescuento._descuento_maximo_autoriaza = _descuento_maximo_autoriaza;
mostCurrent._accambiardescuento._globalartdesc = _globalartdesc;
// "S" means the office must still authorise, so the discount starts as not authorised.
if (_pedidooficinadebeautorizar.equals("S")) {
mostCurrent._accambiardescuento._autorizadooficina = "N";
 }else {
mostCurrent._accambiardescuento._autorizadooficina = "S";
 };
mostCurrent._accambiardescuento._activityorigen = getObject();
// The discount screen is started by a delayed call and answers through CambiarDescuentoRetorno.
Common.CallSubDelayed(processBA,mostCurrent._accambiardescuento.getObject(),"CambiarDescuento");
return "";
}
public static boolean  _enexcepcion(SQL.CursorWrapper _tb,String _columna,String _valor) throws Exception{
// Example: a list "'R01','R02'" with R02 gives true, while R0 gives false because the quotes must
// match too. A null list gives false.
return mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_tb.GetString(_columna)),"").contains("'"+_valor+"'");
}
/**
 * Return of accambiardescuento: the new discount replaces the article's, and an article that
 * already has a line is priced again.
 */
public static String  _cambiardescuentoretorno(double _descuentonuevo) throws Exception{
// Unlike a price change there is no accepted flag, so every return replaces the discount.
_globalartdesc = _descuentonuevo;
_actualizarlineaconcambio();
return "";
}
/**
 * After a price or discount change: shows the price and, when the article has a line, prices that
 * line again with the quantity in the field.
 */
public static String  _actualizarlineaconcambio() throws Exception{
msedittext _edcodart = mostCurrent._edcodartagregar;
// The price label of the tab that owns the article is updated.
if (_origenlinea.equals("detalle")) {
_edcodart = mostCurrent._edcodartdet;
mostCurrent._lblpreciodet.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_globalartprecio,(int) (1),(int) (2),(int) (2),Common.True)));
 }else {
mostCurrent._lblprecioagregar.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_globalartprecio,(int) (1),(int) (2),(int) (2),Common.True)));
 };
// Only an article that already has a line is priced again. A new article waits for the user to add
// it.
if ((int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT COUNT(*) FROM PEDIDOS_DET_TMP WHERE COD_ART = ? AND UNIDAD = ?",new String[]{_edcodart._gettext(),_globalunidad})))>0) {
_agregarlinea(_origenlinea);
 };
return "";
}
public static void  _aplicarpedido() throws Exception{
// Runs the save as a resumable sub, so the checks and confirmation can wait on message boxes.
ResumableSub_AplicarPedido rsub = new ResumableSub_AplicarPedido(null);
rsub.resume(processBA, null);
}
/**
 * Writes the document in one transaction and returns "" or the error. An order goes to
 * PEDIDOS_ENC/DET (an order being edited replaces its rows); a pre-invoice to PEDIDOS_ENTREGAR
 * with ESPREFACTURA = 1; an invoice or ticket to FACTURAS_ENC/DET, which also takes the goods out
 * of the truck stock and closes the delivered order or pre-invoice. The tax and exoneration rows
 * of each line go with it, and a new document takes the next consecutive number.
 */
public static String  _guardarpedido() throws Exception{
String _mensaje = "";
String _cia = mostCurrent._starter._globalcliente._cod_cia;
String _ruta = mostCurrent._starter._globalcliente._ruta;
String _fecha = mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss");
String _tipoventa = "CON";
String _fechavencimiento = "";
// The number column is chosen before the save, so the credit choice at this moment decides the
// series.
String _campo = _campoconsecutivo();
String _tabladet = "";
String _tablaimp = "";
String _tablaexo = "";
String _columnanum = "";
boolean _nuevo = false;
boolean _esfactura = false;
SQL.CursorWrapper _lineas = null;
int _i = 0;
if (mostCurrent._rdbtipoventacredito.getChecked()) {
_tipoventa = "CRE";
// A credit sale falls due the client's credit days after now. A cash sale has no due date.
_fechavencimiento = mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.Add(DateTime.getNow(),(int) (0),(int) (0),mostCurrent._starter._globalcliente._dias_credito),"yyyy-MM-dd");
 };
_esfactura = mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.PREVENTA && Common.Not(_esprefactura);
// An edited order, a pre-invoice being changed and an invoice on a pre-printed number keep the
// number they have.
_nuevo = Common.Not(_editandopedido) && Common.Not(_esprefactura && Common.Not(_pedidoxentregarnum.equals(""))) && Common.Not(mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA && mostCurrent._starter._globalparametros._entusanumfactpreimpresa);
// Every write below is one transaction. EndTransaction without TransactionSuccessful undoes them
// all, including the number update and stock changes.
mostCurrent._starter._sql1.BeginTransaction();
try {
// ARINTP's price changes staged for this document go to the office with it.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) SELECT ID, ?, INSTRUCCION, ?, ?, 'PENDIENTE', NULL, 0 FROM PEDIDOS_DET_ARINTP_PRECIOS_TMP WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?",Common.ArrayToList(new Object[]{mostCurrent._starter._globalruta,mostCurrent._config._globalusuariohh,_fecha,mostCurrent._starter._globalcod_cia,_ruta,_globalconsecutivo}));
mostCurrent._starter._sql1.ExecNonQuery2("DELETE FROM PEDIDOS_DET_ARINTP_PRECIOS_TMP WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?",Common.ArrayToList(new Object[]{mostCurrent._starter._globalcod_cia,_ruta,_globalconsecutivo}));
if (_nuevo) {
// The number is read again inside the transaction, so a number used by another document since the
// screen opened is not reused.
_globalconsecutivo = _leerconsecutivo(_campo);
if (_globalconsecutivo.equals("")) {
// A failed read aborts the whole save with this message.
throw new Exception("No se pudo leer la tabla Consecutivo.");
 };
 };
if (Common.Not(_esfactura) && Common.Not(_esprefactura)) {
_tabladet = "PEDIDOS_DET";
_tablaimp = "PEDIDOS_DET_IMPUESTOS";
_tablaexo = "PEDIDOS_DET_EXONERACIONES";
_columnanum = "NUM_PED";
if (_editandopedido) {
// An edited order's child rows go before its header. The new rows below take the same number.
mostCurrent._starter._sql1.ExecNonQuery2("DELETE FROM PEDIDOS_DET_EXONERACIONES WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo}));
mostCurrent._starter._sql1.ExecNonQuery2("DELETE FROM PEDIDOS_DET_IMPUESTOS WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo}));
mostCurrent._starter._sql1.ExecNonQuery2("DELETE FROM PEDIDOS_DET WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo}));
mostCurrent._starter._sql1.ExecNonQuery2("DELETE FROM PEDIDOS_ENC WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo}));
 };
// PLAZO is the credit days for a credit sale and 0 for cash. CLIENTE_EXONERADO is 1 when any
// amount was exonerated.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO PEDIDOS_ENC (COD_CIA,RUTA,NUM_PED,COD_VENDEDOR,NO_CLIENTE,NOMBRE,DIRECCION,TIPO_VENTA,TIPO_PRECIO,OBSERVACION,NUM_ORDEN,NUM_LINEAS,FECHA,FECHA_ENTREGA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO,CLIENTE_EXONERADO,AGRUPACION_ALTERNA,CODIGO_ACTIVIDAD_ECONOMICA,CONTEOMODIFICACIONES,PLAZO,TIPOCREDITO,PUEDEALISTARPEDIDO,ESTADO,ENVIADO,NUM_CIERRE) "
+"VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'',0,'I',0,NULL)",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo,mostCurrent._config._globalusuariohh,mostCurrent._starter._globalcliente._no_cliente,mostCurrent._edclientenombre._gettext(),mostCurrent._edclientedireccion._gettext(),_tipoventa,mostCurrent._starter._globalcliente._tipo_precio,mostCurrent._edobservacion._gettext(),mostCurrent._edordennum._gettext(),(Object)(_globallineas),_fecha,mostCurrent._edfechaentrega._gettext(),(Object)(_globalsubtotal),(Object)(_globaldescuento),(Object)(_globalimpuesto),(Object)(_globaltotal),(Object)(_globalsubtotalgravado),(Object)(_globalsubtotalexento),(Object)(_globalsubtotalexonerado),(Object)(_globalsubtotalexonerado>0 ? 1 : 0),mostCurrent._starter._globalcliente._agrupacion_alterna,mostCurrent._starter._globalcliente._codigo_actividad_economica,(Object)(_conteomodificaciones),(Object)(_tipoventa.equals("CRE") ? mostCurrent._starter._globalcliente._dias_credito : 0)}));
 }else if(_esprefactura) {
_tabladet = "PEDIDOS_ENTREGAR_DET";
_tablaimp = "PEDIDOS_ENTREGAR_DET_IMP";
_tablaexo = "PEDIDOS_ENTREGAR_DET_EXO";
_columnanum = "NUM_PED";
// A pre-invoice replaces every row under its number. A new pre-invoice has none, so only inserts
// take effect.
mostCurrent._starter._sql1.ExecNonQuery2("DELETE FROM PEDIDOS_ENTREGAR_DET_EXO WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo}));
mostCurrent._starter._sql1.ExecNonQuery2("DELETE FROM PEDIDOS_ENTREGAR_DET_IMP WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo}));
mostCurrent._starter._sql1.ExecNonQuery2("DELETE FROM PEDIDOS_ENTREGAR_DET WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo}));
mostCurrent._starter._sql1.ExecNonQuery2("DELETE FROM PEDIDOS_ENTREGAR_ENC WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo}));
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO PEDIDOS_ENTREGAR_ENC (COD_CIA,RUTA,NUM_PED,COD_VENDEDOR,NO_CLIENTE,NOMBRE,DIRECCION,NUM_ORDEN,TIPO_VENTA,TIPO_PRECIO,OBSERVACION,NUM_LINEAS,FECHA,FECHA_ENTREGA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO,CLIENTE_EXONERADO,AGRUPACION_ALTERNA,MONEDA,ESPREFACTURA,ESTADO,ENVIADO,NUM_CIERRE) "
+"VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,1,'P',0,NULL)",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo,_cod_vendedor,mostCurrent._starter._globalcliente._no_cliente,mostCurrent._edclientenombre._gettext(),mostCurrent._edclientedireccion._gettext(),mostCurrent._edordennum._gettext(),_tipoventa,mostCurrent._starter._globalcliente._tipo_precio,mostCurrent._edobservacion._gettext(),(Object)(_globallineas),_fecha,mostCurrent._edfechaentrega._gettext(),(Object)(_globalsubtotal),(Object)(_globaldescuento),(Object)(_globalimpuesto),(Object)(_globaltotal),(Object)(_globalsubtotalgravado),(Object)(_globalsubtotalexento),(Object)(_globalsubtotalexonerado),(Object)(_globalsubtotalexonerado>0 ? 1 : 0),mostCurrent._starter._globalcliente._agrupacion_alterna,mostCurrent._starter._globalcliente._moneda}));
 }else {
_tabladet = "FACTURAS_DET";
_tablaimp = "FACTURAS_DET_IMPUESTOS";
_tablaexo = "FACTURAS_DET_EXONERACIONES";
_columnanum = "NUM_FACTURA";
// ESTADO is "N" for a refused order and "I" otherwise, and the document type column takes "04" for
// a ticket and "01" otherwise.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO FACTURAS_ENC (COD_CIA,RUTA,NUM_FACTURA,NUM_PED,COD_VENDEDOR,COD_ENTREGADOR,NO_CLIENTE,NOMBRE,DIRECCION,NUM_ORDEN,TIPO_VENTA,OBSERVACION,NUM_LINEAS,FECHA,FECHA_VENCIMIENTO,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO,CLIENTE_EXONERADO,ESTADO,NOMBRE_BODEGUERO,AGRUPACION_ALTERNA,ENTNUMFACTPREIMPRESA,MONEDA,DGTCONSECUTIVO,DGTCLAVENUMERICA,DGTNUMFACTURAANULACION,DGTCOD_RESPUESTA,DGTDES_RESPUESTA,DGTESTADO,DGTTIPODOC,NUM_RECIBO,HHID,CODIGO_ACTIVIDAD_ECONOMICA,ENVIADO,NUM_CIERRE,ES_VIEJA) "
+"VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'','','','','','',?,'',?,?,0,NULL,0)",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo,_pedidoxentregarnum,_cod_vendedor,mostCurrent._config._globalusuariohh,mostCurrent._starter._globalcliente._no_cliente,mostCurrent._edclientenombre._gettext(),mostCurrent._edclientedireccion._gettext(),mostCurrent._edordennum._gettext(),_tipoventa,mostCurrent._edobservacion._gettext(),(Object)(_globallineas),_fecha,_fechavencimiento,(Object)(_globalsubtotal),(Object)(_globaldescuento),(Object)(_globalimpuesto),(Object)(_globaltotal),(Object)(_globalsubtotalgravado),(Object)(_globalsubtotalexento),(Object)(_globalsubtotalexonerado),(Object)(_globalsubtotalexonerado>0 ? 1 : 0),(_anular ? "N" : "I"),mostCurrent._edbodeguero._gettext(),mostCurrent._starter._globalcliente._agrupacion_alterna,(Object)(mostCurrent._starter._globalparametros._entusanumfactpreimpresa ? 1 : 0),mostCurrent._starter._globalcliente._moneda,(mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.TIQUETE ? "04" : "01"),mostCurrent._starter._globalhhid,mostCurrent._starter._globalcliente._codigo_actividad_economica}));
 };
// The lines are read again from the working table in line order and numbered 1 upward as they are
// copied.
_lineas = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("SELECT * FROM PEDIDOS_DET_TMP ORDER BY NUM_LINEA"));
final int _limit = (int) (_lineas.getRowCount()-1);
for (_i = 0;_i <= _limit;_i++) {
_lineas.setPosition(_i);
// Pricing the line again leaves iva_class with the tax codes and exoneration of the article.
_calcularlinea(_lineas.GetString("COD_ART"),_lineas.GetDouble("CANTIDAD"),_lineas.GetDouble("PRECIO"),_lineas.GetDouble("PORCENTAJE_DESC"));
if (_tabladet.equals("PEDIDOS_ENTREGAR_DET")) {
// The delivery table has fewer columns: no reference code, tax rate or unit data.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO PEDIDOS_ENTREGAR_DET (COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,CANTIDAD,CANTIDAD_BONIFICADA,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO) VALUES (?,?,?,?,?,?,0,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo,_lineas.GetString("COD_ART"),_lineas.GetString("UNIDAD"),(Object)(_lineas.GetDouble("CANTIDAD")),(Object)(_lineas.GetDouble("PRECIO")),(Object)(_lineas.GetDouble("PORCENTAJE_DESC")),(Object)(_tmpsubtotal),(Object)(_tmpdescuento),(Object)(_tmpimpuesto),(Object)(_tmptotal),(Object)(_i+1),(Object)(_tmpsubgravado),(Object)(_tmpsubexento),(Object)(_tmpsubexonerado)}));
 }else {
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO "+_tabladet+" (COD_CIA,RUTA,"+_columnanum+",COD_ART,COD_ART_REFERENCIA,UNIDAD,CANTIDAD,CANTIDAD_BONIFICADA,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,TARIFA_IVA,NUM_LINEA,SUBTOTAL_GRAVADO,SUBTOTAL_EXENTO,SUBTOTAL_EXONERADO,UNIDAD_DEFAULT,CANTIDAD_DEFAULT,UNIDAD_ALTERNA,CANTIDAD_ALTERNA,FACTOR_CONVERSION,AGRUPACION_ALTERNA,ENVIADO,NUM_CIERRE) "
+"VALUES (?,?,?,?,?,?,?,0,?,?,?,?,?,?,?,?,?,?,?,1,?,'',0,?,?,0,NULL)",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo,_lineas.GetString("COD_ART"),mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_lineas.GetString("COD_ART_REFERENCIA")),""),_lineas.GetString("UNIDAD"),(Object)(_lineas.GetDouble("CANTIDAD")),(Object)(_lineas.GetDouble("PRECIO")),(Object)(_lineas.GetDouble("PORCENTAJE_DESC")),(Object)(_tmpsubtotal),(Object)(_tmpdescuento),(Object)(_tmpimpuesto),(Object)(_tmptotal),(Object)(_tmptarifa),(Object)(_i+1),(Object)(_tmpsubgravado),(Object)(_tmpsubexento),(Object)(_tmpsubexonerado),(Object)(_lineas.GetDouble("CANTIDAD")),(Object)(_factorvalido(_lineas.GetDouble("FACTOR_CONVERSION"))),mostCurrent._starter._globalcliente._agrupacion_alterna}));
 };
if (mostCurrent._iva._esartgravado) {
// IMPUESTO_NETO is filled only when part of the tax was exonerated, and is null otherwise.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO "+_tablaimp+" (COD_CIA,RUTA,"+_columnanum+",COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA,FACTOR_IVA,MONTO,IMPUESTO_NETO,ENVIADO) VALUES (?,?,?,?,?,?,?,?,NULL,?,?,0)",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo,_lineas.GetString("COD_ART"),_lineas.GetString("UNIDAD"),mostCurrent._iva._codigo_impuesto,mostCurrent._iva._codigo_tarifa,(Object)(_tmptarifa),(Object)(_tmpimpuestobruto),(_tmpexoneracion>0 ? (Object)(_tmpimpuesto) : null)}));
if (mostCurrent._iva._esexonerado) {
// An exoneration row exists only for a taxed line whose tax is exonerated.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO "+_tablaexo+" (COD_CIA,RUTA,"+_columnanum+",COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,ENVIADO) VALUES (?,?,?,?,?,?,?,?,?,?,?,0)",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo,_lineas.GetString("COD_ART"),_lineas.GetString("UNIDAD"),mostCurrent._iva._codigo_exoneracion,mostCurrent._iva._nombre_institucion,mostCurrent._iva._num_resolucion_autoriza,mostCurrent._iva._fecha_emision,(Object)(mostCurrent._iva._porcentaje_exoneracion),(Object)(_tmpexoneracion)}));
 };
 };
// A valid invoice takes the goods out of the truck and counts them as invoiced for the route close.
if (_esfactura && Common.Not(_anular) && Common.Not(mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_lineas.GetString("ES_SERVICIO")),"N").equals("S"))) {
// Example: 24 units of a unit with factor 12 take 2 from the truck.
double _cantidadbase = _lineas.GetDouble("CANTIDAD")/_factorvalido(_lineas.GetDouble("FACTOR_CONVERSION"));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE ARTICULOS_CAMION SET EXISTENCIA_CAMION = EXISTENCIA_CAMION - ? WHERE COD_CIA = ? AND RUTA = ? AND COD_ART = ? AND ES_SERVICIO = 'N'",Common.ArrayToList(new Object[]{(Object)(_cantidadbase),_cia,_ruta,_lineas.GetString("COD_ART")}));
// Stock is checked after it is lowered. A negative result aborts and undoes the whole save unless
// invoicing without stock is allowed.
if (Common.Not(mostCurrent._starter._globalparametros._permite_facturar_sin_inventario) && Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT COUNT(*) FROM ARTICULOS_CAMION WHERE COD_CIA = ? AND RUTA = ? AND COD_ART = ? AND ROUND(EXISTENCIA_CAMION,3) < 0",new String[]{_cia,_ruta,_lineas.GetString("COD_ART")}))>0) {
throw new Exception("Cantidad no puede ser mayor que la existencia en inventario.");
 };
// Creates the open close row ('P') for the article only if it is missing, so the update below
// always finds it.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO INVENTARIO_CAMION_CIERRE (NUM_CIERRE,COD_CIA,RUTA,COD_ART,EXISTENCIA_INICIAL,EXISTENCIA_FINAL,EXISTENCIA_MAL_ESTADO,CANT_FACTURADA,CANT_PROMOCION,CANT_DEVOLUCION,CANT_CAMBIO,CANT_MOV_SALIDA_CLIENTES,CANT_MOV_SALIDA_BODEGA,CANT_MOV_RECARGA_BODEGA,ENVIADO,CANT_RECARGA_DESDE_PC,CANT_DESCARGA_DESDE_PC) "
+"SELECT 'P',?,?,?,0,0,0,0,0,0,0,0,0,0,0,0,0 WHERE NOT EXISTS (SELECT 1 FROM INVENTARIO_CAMION_CIERRE WHERE COD_CIA = ? AND RUTA = ? AND NUM_CIERRE = 'P' AND COD_ART = ?)",Common.ArrayToList(new Object[]{_cia,_ruta,_lineas.GetString("COD_ART"),_cia,_ruta,_lineas.GetString("COD_ART")}));
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE INVENTARIO_CAMION_CIERRE SET CANT_FACTURADA = IFNULL(CANT_FACTURADA,0) + ?, ENVIADO = 0 WHERE COD_CIA = ? AND RUTA = ? AND NUM_CIERRE = 'P' AND COD_ART = ?",Common.ArrayToList(new Object[]{(Object)(_cantidadbase),_cia,_ruta,_lineas.GetString("COD_ART")}));
 };
 }
_lineas.Close();
// The delivered order or pre-invoice leaves the list of orders to deliver; a refused one is
// marked refused with its reason.
if (_esfactura && Common.Not(_pedidoxentregarnum.equals(""))) {
if (_anular) {
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE PEDIDOS_ENTREGAR_ENC SET ESTADO = 'N', ENVIADO = 0, OBSERVACION = ? WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?",Common.ArrayToList(new Object[]{mostCurrent._edobservacion._gettext(),_cia,_ruta,_pedidoxentregarnum}));
 }else {
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE PEDIDOS_ENTREGAR_ENC SET ESTADO = 'F', ENVIADO = 0 WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?",Common.ArrayToList(new Object[]{_cia,_ruta,_pedidoxentregarnum}));
 };
 };
// The number advances last and inside the transaction, so a failed save does not use it up.
if (_nuevo) {
_actualizarconsecutivo(_campo);
 };
mostCurrent._starter._sql1.TransactionSuccessful();
 }
       catch (Exception e) {
			processBA.setLastException(e);
_mensaje = Common.LastException(mostCurrent.activityBA).getMessage();
// The cursor is closed here because an exception skips the close after the loop.
if (_lineas!= null && _lineas.IsInitialized()) {
_lineas.Close();
 };
// An exception without a message still reports its type, so the caller never sees "" for a
// failure.
if (_mensaje==null || _mensaje.equals("")) {
_mensaje = e.toString();
 };
 };
mostCurrent._starter._sql1.EndTransaction();
// "" means the save was committed. Any other text is the error shown by AplicarPedido.
return _mensaje;
}
/**
 * Opens acpedidoimprimirdocumento on the saved document; it calls Close back when it is done.
 */
public static String  _imprimirdocumento() throws Exception{
// The print screen names the client from starter._globalcliente: a generic client's buyer is the
// name and address typed in the header.
if (mostCurrent._starter._globalcliente._clt_generico) {
mostCurrent._starter._globalcliente._setnombre(mostCurrent._edclientenombre._gettext());
mostCurrent._starter._globalcliente._direccion = mostCurrent._edclientedireccion._gettext();
 };
mostCurrent._acpedidoimprimirdocumento._numfactura = _globalconsecutivo;
if (_anular) {
// A refused order prints as void, and any other as the original.
mostCurrent._acpedidoimprimirdocumento._tipoimpresion = "NULA";
 }else {
mostCurrent._acpedidoimprimirdocumento._tipoimpresion = "ORIGINAL";
 };
mostCurrent._acpedidoimprimirdocumento._vienedeadministrardatos = Common.False;
mostCurrent._acpedidoimprimirdocumento._activityorigen = getObject();
// The print screen calls Close on this class when it finishes, which ends this screen too.
mostCurrent._acpedidoimprimirdocumento._nombresubaejecutaralsalir = "Close";
Common.CallSubDelayed(processBA,mostCurrent._acpedidoimprimirdocumento.getObject(),"Activity_Inicio");
return "";
}
public static void  _salir() throws Exception{
// Asks before leaving. Only SI discards the document.
ResumableSub_Salir rsub = new ResumableSub_Salir(null);
rsub.resume(processBA, null);
}
/**
 * Closes the cursors, calls the origin's exit sub and finishes.
 */
public static String  _close() throws Exception{
if (mostCurrent._tbarticulos.IsInitialized()) {
mostCurrent._tbarticulos.Close();
 };
if (mostCurrent._tbpedidodet.IsInitialized()) {
mostCurrent._tbpedidodet.Close();
 };
// The caller is called back before this screen finishes.
Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static void initializeProcessGlobals() {
		try {
		        // Process globals come from the main class. Any failure is rethrown unchecked.
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			// Failure to load the process globals is rethrown, so creation cannot continue without
			// them.
			throw new RuntimeException(e);
		}
}
static class WaitForLayout implements Runnable {
	public void run() {
		// Creation after layout must run only once per onCreate; onCreate clears this flag.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		// Until the layout has been measured its width is 0, so this check runs again every 5 ms
		// and creation waits until real sizes exist.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixes the layout's size to what the first measurement gave.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    // A new BA for this instance. The weak reference lets the process BA reach it without keeping
    // it alive.
    activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.acpedido");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // View ids restart at 0 for each new layout.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // In shell mode the creation is also reported to the shell, which then rebinds the wrapper.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.acpedido", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals must exist before activity globals, and _globals must create empty button
    // wrappers before activity_create loads the layout into them.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (acpedido) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Later creations report firsttime = false, even when the activity object is new.
	isFirst = false;
	// activity_create can replace or finish this instance, and then resume must not be raised.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (acpedido) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    if (Build.VERSION.SDK_INT >= 11) {
		try {
            // Called through reflection so the menu is rebuilt on API 11+ without needing that
            // method on older levels.
            Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
private class HandleKeyDelayed implements Runnable {
	/**
	 * Key code kept for the delayed run posted by onKeyDown.
	 */
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null result counts as handled. Only an explicit false lets back finish the activity.
		if (res == null || res == true) {
			return true;
		}
		else if (keyCode == 4) {
			finish();
			return true;
		}
		return false;
	}
	
}
private static class ResumeMessage implements Runnable {
	/**
	 * Held weakly so that a pending message does not keep a finished instance alive.
	 */
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
        acpedido mc = mostCurrent;
		// The resume is dropped if another instance became current after this message was posted.
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (acpedido) Resume **");
        // Checked again because the pause state and the log above run before the event.
        if (mc != mostCurrent)
            return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
/**
 * Prepares the document for the sale profile and the action the caller chose: the client's header,
 * the number, the lines of the order, pre-invoice or saved order it works on, the article list and
 * the totals. An automatic delivery is saved at once.
 */
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(eltazo.msfvm.acpedido parent) {
this.parent = parent;
}
eltazo.msfvm.acpedido parent;
/**
 * Answer of the last message box. It is read only to finish the wait.
 */
int _result = 0;
/**
 * True for the delivery and pre-invoice profiles, the only ones that work on an order from
 * PEDIDOS_ENTREGAR.
 */
boolean _entregaoprefactura = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
// Any exception in cases 0 or 1 goes to case 20, which shows it and closes the screen.
this.catchState = 20;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),Common.False);
// Time the screen opened, recorded with the document after a save.
_horainicio_pedido = mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss");
_cod_vendedor = mostCurrent._config._globalusuariohh;
_conteomodificaciones = 0;
_entregaoprefactura = mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA || mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.PREFACTURA;
// Only these two actions keep the document as a pre-invoice. The rest invoice it.
_esprefactura = _tipoprefactura.equals("Crear una prefactura") || _tipoprefactura.equals("S\u00f3lo modificar esta prefactura");
// Invoicing an order that may not be modified, invoicing a pre-invoice and refusing an order all
// lock the lines.
_solofacturar = (_tipoprefactura.equals("Facturar el pedido") && Common.Not(mostCurrent._acpedidoentregar._modificarpedido)) || _tipoprefactura.equals("Facturar esta prefactura") || _tipoprefactura.equals("Rechazar el pedido");
_anular = _tipoprefactura.equals("Rechazar el pedido");
_pedidoxentregarnum = "";
// A new pre-invoice starts empty; every other action of acpedidoentregar works on the order or
// pre-invoice it selected.
if (_entregaoprefactura && Common.Not(_tipoprefactura.equals("Crear una prefactura"))) {
_pedidoxentregarnum = mostCurrent._prm._pedidoxentregarnumerotmp;
 };
// An automatic delivery needs an order to deliver and the flag prm was given.
_entregaautomatica = _entregaoprefactura && Common.Not(_pedidoxentregarnum.equals("")) && mostCurrent._prm._entregaautomaticatmp;
_limpiarcampos();
// Leftover lines from any earlier document are removed before anything loads.
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM PEDIDOS_DET_TMP");
mostCurrent._lblfecha._settext("Fecha: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"dd/MM/yyyy"));
mostCurrent._edclientecodigo._settext(mostCurrent._starter._globalcliente._no_cliente);
mostCurrent._edclientenombre._settext(mostCurrent._starter._globalcliente._getnombre());
mostCurrent._ednombrecomercial._settext(mostCurrent._starter._globalcliente._getnombre_fantasia());
mostCurrent._edclientedireccion._settext(mostCurrent._starter._globalcliente._direccion);
mostCurrent._edtipoprecio._settext(mostCurrent._starter._globalcliente._tipo_precio);
mostCurrent._eddescuento._settext(Common.NumberFormat2(mostCurrent._starter._globalcliente._descuento,(int) (1),(int) (2),(int) (2),Common.True));
// Code, trade name, price type and discount come from the client and cannot be typed over.
mostCurrent._edclientecodigo._setinputtype(mostCurrent._edclientecodigo._input_type_none);
mostCurrent._ednombrecomercial._setinputtype(mostCurrent._ednombrecomercial._input_type_none);
mostCurrent._edtipoprecio._setinputtype(mostCurrent._edtipoprecio._input_type_none);
mostCurrent._eddescuento._setinputtype(mostCurrent._eddescuento._input_type_none);
// Only a generic client has its name and address typed in.
if (mostCurrent._starter._globalcliente._clt_generico) {
mostCurrent._edclientenombre._setinputtype(mostCurrent._edclientenombre._input_type_text);
mostCurrent._edclientedireccion._setinputtype(mostCurrent._edclientedireccion._input_type_text);
mostCurrent._edclientenombre._settext("");
mostCurrent._edclientedireccion._settext("");
 }else {
mostCurrent._edclientenombre._setinputtype(mostCurrent._edclientenombre._input_type_none);
mostCurrent._edclientedireccion._setinputtype(mostCurrent._edclientedireccion._input_type_none);
 };
// The delivery date defaults to today plus the client's delivery days.
mostCurrent._edfechaentrega._settext(mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.Add(DateTime.getNow(),(int) (0),(int) (0),mostCurrent._starter._globalcliente._dias_entrega_ped),"yyyy-MM-dd"));
mostCurrent._rdbtipoventacontado.setChecked(Common.True);
mostCurrent._rdbtipoventacredito.setChecked(Common.False);
// Credit can be chosen only for a client with approved credit, and the save checks this again.
mostCurrent._rdbtipoventacredito.setEnabled(mostCurrent._starter._globalcliente._credito_aprobado);
// An edited order, a pre-invoice being changed and an invoice on a pre-printed number keep
// their number; a new document shows the next one, taken again when it is saved.
if (_editandopedido) {
_globalconsecutivo = _editandopedidonum;
 }else if(Common.Not(_pedidoxentregarnum.equals("")) && (_esprefactura || (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA && mostCurrent._starter._globalparametros._entusanumfactpreimpresa))) {
_globalconsecutivo = _pedidoxentregarnum;
 }else {
_globalconsecutivo = _leerconsecutivo(_campoconsecutivo());
 };
// No number means the document cannot be saved, so the load ends through case 10.
if (_globalconsecutivo.equals("")) {
this.state = 10;
 };
break;

case 1:
this.state = 2;
// Lines are loaded only for an edited order or an order or pre-invoice from the list. A new
// document starts empty.
if (_editandopedido || Common.Not(_pedidoxentregarnum.equals(""))) {
_cargarlineasdocumento();
 };
if (_anular) {
mostCurrent._lbltitulo._settext("Anular "+_titulodocumento());
 }else {
mostCurrent._lbltitulo._settext(_titulodocumento());
 };
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._lbltitulo._gettext()));
_loadgridarticulos("");
_loadgriddetallepedido();
_calculartotales();
Common.ProgressDialogHide();
// A delivery lists the order's own lines, so only the other profiles stop when no article is
// listed.
if (mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.ENTREGA && mostCurrent._tbarticulos.getRowCount()<=0) {
this.state = 12;
 };
break;

case 2:
this.state = -1;
this.catchState = 0;
// A locked document opens on the totals, one with lines on the detail, and a new one on the
// article list.
if (_solofacturar) {
_irapagina((int) (3));
 }else if(_editandopedido || Common.Not(_pedidoxentregarnum.equals(""))) {
_irapagina((int) (2));
 }else {
_irapagina((int) (1));
 };
if (_entregaautomatica) {
// An automatic delivery goes straight to the save, which skips the question.
_aplicarpedido();
 };
break;

case 10:
this.state = 11;
this.catchState = 0;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo leer la tabla Consecutivo. Verifique!!!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
return;

// After the user presses OK the screen closes without saving.
case 11:
this.state = -1;
_result = (Integer) result[0];
_close();
break;

case 12:
this.state = 11;
this.catchState = 0;
Common.Msgbox2Async(BA.ObjectToCharSequence("No hay lista de art\u00edculos disponible para el documento. Consulte con su empresa!!!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
return;

case 20:
this.state = 11;
this.catchState = 0;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
}
}
catch (Exception e) {
// Outside the try cases the exception is rethrown. Inside them it is stored and sent to the catch
// state.
if (this.catchState == 0) {
throw e;
 };
this.state = this.catchState;
processBA.setLastException(e);
}
}
}
}
/**
 * Checks the document, asks for confirmation (not for an automatic delivery), saves it and then
 * prints it, or goes back to the caller for a pre-invoice.
 */
public static class ResumableSub_AplicarPedido extends BA.ResumableSub {
public ResumableSub_AplicarPedido(eltazo.msfvm.acpedido parent) {
this.parent = parent;
}
eltazo.msfvm.acpedido parent;
int _result = 0;
int _respuesta = 0;
String _mensaje = "";
String _pregunta = "";
String _tipodoc = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 2;
// The answer starts as SI, so an automatic delivery that skips the question still saves.
_respuesta = DialogResponse.POSITIVE;
// The checks run in this order, and the first that fails shows its message and ends the sub
// through case 90.
if (_globallineas<=0) {
this.state = 90;
Common.Msgbox2Async(BA.ObjectToCharSequence("No se han agregado art\u00edculos al documento."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_warning,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
 }else if(mostCurrent._starter._globalcliente._clt_generico && (mostCurrent._edclientenombre._gettext().trim().equals("") || mostCurrent._edclientedireccion._gettext().trim().equals(""))) {
this.state = 90;
_irapagina((int) (0));
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el nombre y/o direcci\u00f3n del cliente gen\u00e9rico."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
 }else if(mostCurrent._rdbtipoventacredito.getChecked() && Common.Not(mostCurrent._starter._globalcliente._credito_aprobado)) {
this.state = 90;
_irapagina((int) (0));
Common.Msgbox2Async(BA.ObjectToCharSequence("El cliente no tiene cr\u00e9dito aprobado."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
 }else if(_anular && mostCurrent._edobservacion._gettext().trim().length()<=3) {
this.state = 90;
_irapagina((int) (3));
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar en la observaci\u00f3n el motivo de no aceptaci\u00f3n del pedido."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
 }else if(Common.Not(_entregaautomatica)) {
if (_anular) {
_pregunta = "Desea ANULAR "+_titulodocumento()+" del pedido no aceptado?";
 }else if(_esprefactura) {
_pregunta = "Desea GUARDAR esta prefactura?";
 }else if(mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.PREVENTA) {
_pregunta = "Desea ACEPTAR este pedido?";
 }else if(mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.TIQUETE) {
_pregunta = "Desea ACEPTAR este tiquete?";
 }else {
_pregunta = "Desea ACEPTAR esta factura?";
 };
this.state = 80;
// The answer goes to case 80 and then to case 2. NO ends the sub without saving.
Common.Msgbox2Async(BA.ObjectToCharSequence(_pregunta),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
 };
break;

case 80:
this.state = 2;
_respuesta = (Integer) result[0];
break;

case 2:
this.state = -1;
if (_respuesta==DialogResponse.POSITIVE) {
this.state = 3;
 };
break;

case 3:
this.state = 4;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Guardando..."),Common.False);
_mensaje = _guardarpedido();
Common.ProgressDialogHide();
// A failed save leaves the lines in the working table, so the user can fix them and try again.
if (Common.Not(_mensaje.equals(""))) {
this.state = 90;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error guardando el documento: "+_mensaje),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
 };
break;

case 4:
this.state = -1;
if (_esprefactura) {
_tipodoc = "PREFACTURA";
 }else if(mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.PREVENTA) {
_tipodoc = "PEDIDO";
 }else {
_tipodoc = "FACTURA";
 };
// The visit is recorded with the document type, number and total.
mostCurrent._ut._registrovistapositivascliente(mostCurrent.activityBA,mostCurrent._starter._globalcliente._no_cliente,mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta,_horainicio_pedido,_tipodoc,_globalconsecutivo,_globaltotal);
// The working table is emptied only after a committed save.
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM PEDIDOS_DET_TMP");
// A pre-invoice is not printed. It shows a toast and returns to the caller.
if (_esprefactura) {
Common.ToastMessageShow(BA.ObjectToCharSequence("Prefactura # "+_globalconsecutivo+" guardada."),Common.False);
_close();
 }else {
_imprimirdocumento();
 };
break;

case 90:
this.state = -1;
_result = (Integer) result[0];
break;
}
}
}
}
public static class ResumableSub_Salir extends BA.ResumableSub {
public ResumableSub_Salir(eltazo.msfvm.acpedido parent) {
this.parent = parent;
}
eltazo.msfvm.acpedido parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("Desea ABANDONAR este documento?"),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
return;

case 1:
this.state = -1;
_result = (Integer) result[0];
// Only SI clears the lines and leaves; nothing is saved.
if (_result==DialogResponse.POSITIVE) {
// The working lines and any staged price changes for this number are dropped, and the consecutive
// is not advanced.
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM PEDIDOS_DET_TMP");
mostCurrent._starter._sql1.ExecNonQuery2("DELETE FROM PEDIDOS_DET_ARINTP_PRECIOS_TMP WHERE COD_CIA = ? AND RUTA = ? AND NUM_PED = ?",Common.ArrayToList(new Object[]{mostCurrent._starter._globalcod_cia,mostCurrent._starter._globalcliente._ruta,_globalconsecutivo}));
_close();
 };
break;
}
}
}
}
public static class ResumableSub_btnDelDet_Click extends BA.ResumableSub {
public ResumableSub_btnDelDet_Click(eltazo.msfvm.acpedido parent) {
this.parent = parent;
}
eltazo.msfvm.acpedido parent;
int _result = 0;
String _codart = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = -1;
// The code is read before the question, so the delete uses the line chosen when the button was
// pressed.
_codart = mostCurrent._edcodartdet._gettext();
if (_solofacturar) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Este documento s\u00f3lo se puede facturar, no modificar."),mostCurrent._activity.getTitle(),processBA);
 }else if(_codart.equals("") || Common.Not(_globalarticuloencontrado) || Common.Not(_origenlinea.equals("detalle"))) {
// Only a line chosen in the detail list can be removed this way.
Common.MsgboxAsync(BA.ObjectToCharSequence("Debe seleccionar en el detalle el art\u00edculo que desea eliminar."),mostCurrent._activity.getTitle(),processBA);
 }else {
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("Desea eliminar el art\u00edculo "+_codart+" del detalle?"),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
 };
break;

case 1:
this.state = -1;
_result = (Integer) result[0];
if (_result==DialogResponse.POSITIVE) {
mostCurrent._starter._sql1.ExecNonQuery2("DELETE FROM PEDIDOS_DET_TMP WHERE COD_ART = ? AND UNIDAD = ?",Common.ArrayToList(new Object[]{_codart,_globalunidad}));
// The removed article is no longer marked as the last handled, so the list jumps to its first row.
_codartultimogestionado = "";
_loadgriddetallepedido();
_calculartotales();
_limpiarcampos();
 };
break;
}
}
}
}
}

/*
 * Collects the payment forms (cash, bank documents and SINPE transfers, in any listed currency)
 * that cover the amount of an invoice or a receipt, and saves them to the local SQL database. The
 * caller fills the static hand-over fields, and _loadform then reads the currencies, forms and
 * banks, and any forms the document starts with. Each form is a Map in _lstformaspago that
 * _nuevaformapago builds; the list's layout creator and content filler draw it, and _pendiente and
 * _totalizar sum it. Saving runs from the title's right click only when nothing is pending;
 * _guardar writes everything in one transaction and _close hands control back to the caller's sub.
 * The remaining members are the activity lifecycle: onCreate waits for a measured layout, then
 * afterFirstLayout raises the globals, create and resume events.
 */
package eltazo.msfvm;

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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;
import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Payment forms of a receipt or an invoice.
 */
public class acformapago extends Activity implements B4AActivity{
	/**
	 * The instance that receives events now. Every static sub reaches its views through it, so a
	 * sub that runs while it is null (after a real pause) cannot touch the screen.
	 */
	public static acformapago mostCurrent;
	/**
	 * Stops WaitForLayout from running the creation steps twice for one onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is the firsttime
	 * argument of that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One BA for the whole process, shared by every instance and by the static subs. Events,
	 * hooks, WaitFor and the paused state all go through it.
	 */
	public static BA processBA;
	/**
	 * Built per instance in afterFirstLayout. onResume treats null as "creation still pending" and
	 * posts no resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem before the options menu is built; null means the menu gets no items.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    /**
     * Weak, so a paused instance kept here can still be collected; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * mostCurrent set.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set before anything else so hooks and WaitForLayout act on this instance and an older
        // one sees it is no longer current.
        mostCurrent = this; 
		// processBA is built once per process. A later onCreate instead finishes an older instance
		// that is still kept in previousOne.
		if (processBA == null) {
			// Bound to the application context, not to the activity, so it outlives each instance.
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.acformapago");
			processBA.loadHtSubs(this.getClass());
	        // The screen density feeds BALayout, which scales every view position the layouts
	        // give.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (acformapago).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised the create and resume events.
        processBA.setActivityPaused(true);
        // Hooks run at each lifecycle step. The ones whose result is checked elsewhere (menu
        // creation, key events) can stop the default handling.
        processBA.runHook("oncreate", this, null);
		// Android only accepts requestWindowFeature before content is added, so both window
		// settings come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Cleared here and set again in afterFirstLayout once the new activity BA exists.
        processBA.sharedProcessBA.activityBA = null;
		// The root view that every loaded layout goes into; WaitForLayout reads its measured size.
		layout = new BALayout(this);
        setContentView(layout);
		// Cleared for this onCreate so the new WaitForLayout runs the creation steps again.
		afterFirstLayout = false;
        // Posted with a 5 ms delay; it polls until the layout has a width.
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
        // A hook that returns true has built the menu itself, and the items below are then not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// False tells Android to show no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Items are added in the order addMenuItem received them, and each keeps its own event
			// name.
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
        
		// True shows the menu with the items just added.
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar's home item has its own event; all other items are handled by their click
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
    // Always returns true, so the menu is shown whatever the hook did.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // Only the hook runs here; the create and resume events come from afterFirstLayout and
    // ResumeMessage.
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler sub exists, and hasFocus is its one argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventname>_click" with the item's title as the sender, on the UI thread.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The title is the sender, so one handler can tell apart items that share an event
			// name.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * The class itself, which other modules use to address this activity.
	 */
	public static Class<?> getObject() {
		return acformapago.class;
	}
	/**
	 * Null until the first key event; then it holds whether activity_keypress exists.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any event is raised.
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
				// For other keys, or below API 18, the keypress event runs at once and its result
				// decides whether Android also handles the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		// Reached when no keypress sub exists or the sub returned false.
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// The key code is the one argument; the sub's Boolean result decides whether the key
			// is consumed.
			Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with keypress, a null result counts as handled.
			if (res == null || res == true) {
                return true;
            }
		}
		// An explicit false from activity_keyup lets Android handle the key as usual.
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so that a later getIntent returns this intent instead of the one that created the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout, so a pause that comes before creation has
        // finished raises no event.
        if (_activity == null)
            return;
        // Only the current instance handles pause. An older instance being replaced returns here.
        if (this != mostCurrent)
			return;
		// Any open message box is closed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (acformapago) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (acformapago) Pause event (activity is not paused). **");
        // activity_pause gets isFinishing as its userclosed argument; here _activity_pause then
        // closes the cursors.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause marks the process BA paused and clears mostCurrent, so static subs no
        // longer reach this instance's views.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is kept weakly, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        // Reset so a message box opened after the pause is not treated as being dismissed.
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be the one the next onCreate finishes.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before the resume message runs, since ResumeMessage checks it.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, not raised here, so it runs after onResume returns;
        	// ResumeMessage drops it if another instance has taken over.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
         // The process BA passes the result on to whatever object started the request.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" sub, which is _globals here, with no arguments.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // Each permission gets its own activity_permissionresult event, raised on the event thread
    // with the name and whether it was granted.
    for (int i = 0;i < permissions.length;i++) {
        // 0 is PackageManager.PERMISSION_GRANTED, and each permission raises its own event.
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}
/**
 * The object whose sub _close calls when the screen closes after saving; _process_globals gives it
 * an empty Object until the caller sets it.
 */
public static Object _activityorigen = null;
/**
 * The name of that sub. CallSubDelayed calls it after this activity has finished, so the caller
 * can refresh.
 */
public static String _nombresubaejecutaralsalir = "";
/**
 * SINPE payments found by starter.SinpeConsultarPago.
 */
public static SQL.CursorWrapper _tbsinpesconsultados = null;
/**
 * "FAC" (an invoice), "REC_SIN_DET" (a receipt without detail) or "REC" (a receivables receipt
 * from accxc).
 */
public static String _tipodocumento = "";
/**
 * The invoice or receipt number.
 */
public static String _numrecibo = "";
/**
 * The client of the document. It filters the invoice header, the receivables balance updates and
 * the receipt header.
 */
public static String _clientecodigo = "";
/**
 * Credit documents of a receivables receipt, as Maps. _process_globals leaves it uninitialized,
 * and _guardar writes documents only when the caller initialized it.
 */
public static List _cxccreditostb = null;
/**
 * Debit documents that are applied against the credits in _guardardocumentos.
 */
public static List _cxcdebitostb = null;
/**
 * Totals as text; _guardar reads them through _valor for MONTO_CREDITOS and MONTO_DEBITOS of the
 * receipt header.
 */
public static String _cxccreditostotal = "";
public static String _cxcdebitostotal = "";
public static String _cxcdescppagototal = "";
/**
 * The amount to pay as text. _loadform rounds it to two decimals into _montopagar.
 */
public static String _cxcmontopagar = "";
/**
 * Passed with the receipt to ut._registrovistapositivascliente after a receipt is saved.
 */
public static String _horainicio_recibo = "";
/**
 * Starting text of the observation field, used for receipts only; an invoice starts empty.
 */
public static String _observaciones = "";
/**
 * True when opened from arasistirrutaformapago.
 */
public static boolean _vieneformarasistirformapago = false;
/**
 * 0 for the base currency, 1 for the alternate one.
 */
public static int _monedaorigenposition = 0;
/**
 * Not used by the subs shown; they call Common directly.
 */
public Common __c = null;
/**
 * The title bar. Its right click (lblTitulo_ClickDerecho) is the save action.
 */
public mstitulo _lbltitulo = null;
public msedittext _edcxcmontopagar = null;
public msedittext _edpendientepagar = null;
/**
 * Tab buttons above the pager; _tabsoff and _on keep exactly one of the first two highlighted.
 */
public mstabbutton _tabformapago = null;
public mstabbutton _tabaplicarpago = null;
public mstabbutton _tabempty = null;
/**
 * The SINPE query panel, shown only while a form whose description contains SINPE is selected.
 */
public PanelWrapper _pnlsinpe = null;
public msedittext _edcedulacliente = null;
public LabelWrapper _clvsinpe = null;
public msedittext _edtotalsinpe = null;
/**
 * Spinner item i is row i of _tbformaspago, and the same holds for the bank and currency spinners
 * with their cursors, so a selected index can move a cursor straight to its row.
 */
public SpinnerWrapper _spnformaspagoseleccionar = null;
public SpinnerWrapper _spnformaspagobancos = null;
public SpinnerWrapper _spnmoneda = null;
public msedittext _edformaspagodocumentonum = null;
public msedittext _edformaspagoautorizacionnum = null;
/**
 * The date saved with a form that is not cash; _btnlimpiar_click resets it to now.
 */
public msdatepicker _edformaspagofecha = null;
public msedittext _edformapagomonto = null;
/**
 * Read-only fields that show the rate and the typed amount converted by _mostrarconversion.
 */
public msedittext _edformapagotipocambio = null;
public msedittext _edformapagodolar = null;
public LabelWrapper _lblregistroexitoso = null;
public LabelWrapper _titulogrid = null;
public ButtonWrapper _btneliminarformapago = null;
/**
 * Cash total of the list in the document's currency. _calcularvuelto reads it back to work out the
 * change.
 */
public msedittext _edmontoefectivo = null;
public msedittext _edpagocon = null;
public msedittext _edvuelto = null;
public msedittext _edpagadoformaspago = null;
public msedittext _edobservacion = null;
/**
 * Holds the two page panels; the pager shows them and the tab buttons switch between them.
 */
public AHPageContainer _container = null;
public AHViewPager _pager = null;
/**
 * Two panels: page 0 holds the form-entry layout and page 1 the list of forms with its delete
 * button.
 */
public PanelWrapper[] _pan = null;
/**
 * Row ids are indexes into _lstformaspago, so the list must be refilled whenever an index shifts.
 */
public UltimateListViewWrapper _dtgformaspago = null;
/**
 * COBRO_FORMAS_PAGO, COBRO_ENTIDAD_FINANCIERA (of the document's company) and Monedas, one row per
 * spinner item in the same order.
 */
public SQL.CursorWrapper _tbformaspago = null;
/**
 * Banks of the document's company, in DESCRIPCION order.
 */
public SQL.CursorWrapper _tbbancos = null;
/**
 * Currencies with the base currency first. _factormoneda and _simbolo move its position, so code
 * that reads a row must set the position after calling them.
 */
public SQL.CursorWrapper _tbmonedas = null;
/**
 * The payment forms entered, one Map each with the columns they are saved to (MONTO in the
 * document's currency, MONTOMONEDAORIGEN in the currency paid) plus FORMA_PAGO, BANCO and EFECTIVO
 * for the list.
 */
public List _lstformaspago = null;
/**
 * Company, route, alternate grouping and currency of the document the payment forms belong to.
 */
public static String _codcia = "";
/**
 * Route used in every key written; for an invoice it comes from its header row.
 */
public static String _ruta = "";
public static String _agrupacion = "";
public static String _monedadocumento = "";
/**
 * The target every check compares against; always rounded to two decimals.
 */
public static double _montopagar = 0;
/**
 * The main layout must be loaded before _creartabs reads the tab buttons, and _creartabs must load
 * page 1's layout before _creargridformaspago places the list between its title and delete button.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("acFormaPago",mostCurrent.activityBA);
_creartabs();
_creargridformaspago();
return "";
}
/**
 * Entry point that the opening screen calls through CallSubDelayed, after it has set the
 * hand-over globals.
 */
public static String  _activity_inicio() throws Exception{
// Runs ut._rayasfondo on the activity's root view before the form is filled.
ut._rayasfondo(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject())));
_loadform();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back goes through _salir, which may ask first. Returning true tells HandleKeyDelayed that the
// key was handled, so the runtime does not finish the activity itself.
if (_keycode==KeyCodes.KEYCODE_BACK) {
_salir();
return true;
}
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Cursors are closed only when the activity is finishing; a pause that keeps the activity alive
// leaves them open for the next resume.
if (_userclosed) {
if (mostCurrent._tbformaspago.IsInitialized()) {
mostCurrent._tbformaspago.Close();
}
if (mostCurrent._tbbancos.IsInitialized()) {
mostCurrent._tbbancos.Close();
}
if (mostCurrent._tbmonedas.IsInitialized()) {
mostCurrent._tbmonedas.Close();
}
}
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Adds one payment form to the list and refreshes the list and the totals.
 */
public static String  _agregarformapago(Map _fp) throws Exception{
// The Map's inner java.util.Map is stored, and readers wrap it again with ConvertToWrapper.
mostCurrent._lstformaspago.Add((Object)(_fp.getObject()));
// The new row's id is its index, so the content filler finds the Map with Get(id).
mostCurrent._dtgformaspago.AddItem("dtgFormasPago",(long) (mostCurrent._lstformaspago.getSize()-1));
// Refreshes pending, paid, cash and change after every addition.
_totalizar();
return "";
}
public static String  _btnagregarformapago_click() throws Exception{
double _montoorigen = 0;
String _monedaorigen = "";
Map _fp = null;
// Clears the last success message so a failed attempt does not look like a success.
mostCurrent._lblregistroexitoso.setText(BA.ObjectToCharSequence(""));
// With no forms in the table the cursor cannot be positioned, so nothing below may run.
if (mostCurrent._spnformaspagoseleccionar.getSize()==0) {
_mensaje("No hay formas de pago definidas. Verifique!");
return "";
}
// _nuevaformapago reads the current row of _tbformaspago, so the cursor is moved to the selected
// form first.
mostCurrent._tbformaspago.setPosition(mostCurrent._spnformaspagoseleccionar.getSelectedIndex());
_montoorigen = _valor(mostCurrent._edformapagomonto._gettext());
// A zero, negative or empty amount is rejected; _valor turns an empty field into 0.
if (_montoorigen<=0) {
_mensaje("Debe indicar el monto de la forma de pago. Verifique!");
mostCurrent._edformapagomonto._requestfocus();
return "";
}
// Forms that are not cash name the bank and the document (check, transfer, voucher).
if (mostCurrent._tbformaspago.GetInt("EFECTIVO")!=1) {
if (mostCurrent._spnformaspagobancos.getSize()==0) {
_mensaje("No hay bancos definidos para la compa\u00f1\u00eda. Verifique!");
return "";
}
if (mostCurrent._edformaspagodocumentonum._gettext().trim().equals("")) {
_mensaje("Debe indicar el n\u00famero de documento de la forma de pago. Verifique!");
mostCurrent._edformaspagodocumentonum._requestfocus();
return "";
}
}
// The currency paid is the spinner's row; its code becomes MONEDAORIGEN.
mostCurrent._tbmonedas.setPosition(mostCurrent._spnmoneda.getSelectedIndex());
_monedaorigen = mostCurrent._tbmonedas.GetString("Moneda");
_fp = _nuevaformapago(_monedaorigen,_montoorigen,mostCurrent._edformaspagodocumentonum._gettext().trim(),mostCurrent._edformaspagoautorizacionnum._gettext().trim());
if (BA.ObjectToNumber(_fp.Get((Object)("MONTO")))>_pendiente()+0.005) {
_mensaje("El monto de la forma de pago excede el monto pendiente de pagar. Verifique!");
mostCurrent._edformapagomonto._requestfocus();
return "";
}
_agregarformapago(_fp);
// Clears the entry fields only once the form has been added, so a refused entry can be corrected
// in place.
_btnlimpiar_click();
mostCurrent._lblregistroexitoso.setText(BA.ObjectToCharSequence("Forma de pago agregada: "+BA.ObjectToString(_fp.Get((Object)("FORMA_PAGO")))));
return "";
}
/**
 * Removes the payment form selected in the list.
 */
public static String  _btneliminarformapago_click() throws Exception{
int _i = 0;
// Selection mode is single, so the first selected row found is the only one. The list is walked
// from the end.
for (_i = mostCurrent._lstformaspago.getSize()-1; _i >= 0; _i--) {
if (mostCurrent._dtgformaspago.IsSelected(_i)) {
mostCurrent._lstformaspago.RemoveAt(_i);
// Ids are indexes, and removal shifts every later index down by one, so the whole list is rebuilt
// from 0 instead of removing one row.
_cargargridformaspago();
_totalizar();
return "";
}
}
_mensaje("Debe seleccionar la forma de pago que desea eliminar. Verifique!");
return "";
}
public static String  _btnlimpiar_click() throws Exception{
mostCurrent._edformaspagodocumentonum._settext("");
mostCurrent._edformaspagoautorizacionnum._settext("");
// True is passed with the new date; the picker goes back to now for the next form.
mostCurrent._edformaspagofecha._setdate(DateTime.getNow(),true);
mostCurrent._edformapagomonto._settext("");
mostCurrent._lblregistroexitoso.setText(BA.ObjectToCharSequence(""));
// The amount was cleared, so the shown conversion is recomputed from an empty amount.
_mostrarconversion();
return "";
}
public static void  _btnagregarpagosinpe_click() throws Exception{
// The parent is null; the resumable sub works only through static fields and mostCurrent. resume
// starts at state 0 and returns at the first WaitFor.
ResumableSub_btnAgregarPagoSinpe_Click rsub = new ResumableSub_btnAgregarPagoSinpe_Click(null);
rsub.resume(processBA, null);
}
/**
 * Links the SINPE payments found for the client (starter.SinpeVincularPago) and adds each one as
 * a payment form of the form selected in the spinner.
 */
public static class ResumableSub_btnAgregarPagoSinpe_Click extends BA.ResumableSub {
/**
 * Each resume runs one state of the switch. Case 0 checks and sends the link request, and case 1
 * runs when starter's "complete" event delivers the error text in result[0].
 */
public ResumableSub_btnAgregarPagoSinpe_Click(acformapago parent) {
this.parent = parent;
}
acformapago parent;
String _json = "";
String _mensaje = "";
double _total = 0;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = -1;
// Only rows from the last SINPE query can be linked; an empty or unqueried cursor stops here.
if (!_tbsinpesconsultados.IsInitialized() || _tbsinpesconsultados.getRowCount()==0) {
_mensaje("Debe consultar los pagos SINPE del cliente. Verifique!");
return;
}
// Builds one JSON object per row. Text values pass through _jsontexto and monto is written with
// BA.NumberToString, so a row of 25 gives "monto":25 next to the quoted reference fields.
_total = 0;
_json = "";
for (_i = 0; _i <= _tbsinpesconsultados.getRowCount()-1; _i++) {
_tbsinpesconsultados.setPosition(_i);
_total = _total+_tbsinpesconsultados.GetDouble("Monto");
_json = _json+(_i>0 ? "," : "")+"{\"nombreCliente\":\""+_jsontexto(_tbsinpesconsultados.GetString("NombreCliente"))+"\",\"monto\":"+BA.NumberToString(_tbsinpesconsultados.GetDouble("Monto"))+",\"codReferencia\":\""+_jsontexto(_tbsinpesconsultados.GetString("Referencia"))+"\",\"codReferenciaBanco\":\""+_jsontexto(_tbsinpesconsultados.GetString("RefBanco"))+"\",\"descripcion\":\""+_jsontexto(_tbsinpesconsultados.GetString("Descripcion"))+"\"}";
}
// The sum of every SINPE row must fit the pending amount with the same 0.005 margin as a single
// form; nothing is linked otherwise.
if (_total>_pendiente()+0.005) {
_mensaje("El monto de los pagos SINPE excede el monto pendiente de pagar. Verifique!");
return;
}
// The false makes the dialog impossible to cancel while the link request runs.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Vinculando los pagos SINPE..."),false);
// The objects are joined with commas and wrapped in brackets into one JSON array, and WaitFor
// resumes this object when the call completes.
Common.WaitFor("complete", processBA, this, starter._sinpevincularpago("["+_json+"]"));
this.state = 1;
return;

case 1:
this.state = -1;
// An empty string means the link succeeded; any other text is the error to show.
_mensaje = BA.ObjectToString(result[0]);
Common.ProgressDialogHide();
// On failure no form is added and the queried rows stay, so the user can try again.
if (!_mensaje.equals("")) {
acformapago._mensaje(_mensaje);
return;
}
// Each SINPE row becomes a form of the form selected in the spinner, which is the one that made
// the SINPE panel visible.
mostCurrent._tbformaspago.setPosition(mostCurrent._spnformaspagoseleccionar.getSelectedIndex());
for (_i = 0; _i <= _tbsinpesconsultados.getRowCount()-1; _i++) {
_tbsinpesconsultados.setPosition(_i);
// The amounts are taken as already in the document's currency, so the rate is 1 and MONTO is Monto
// rounded to two decimals. Referencia becomes the document number and RefBanco the authorization.
_agregarformapago(_nuevaformapago(_monedadocumento,_tbsinpesconsultados.GetDouble("Monto"),_tbsinpesconsultados.GetString("Referencia"),_tbsinpesconsultados.GetString("RefBanco")));
}
// The linked rows are dropped and an empty cursor put in their place, so they cannot be added a
// second time without a new query.
_tbsinpesconsultados.Close();
_tbsinpesconsultados = new SQL.CursorWrapper();
mostCurrent._clvsinpe.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtotalsinpe._settext("");
mostCurrent._pnlsinpe.setVisible(false);
break;
}
}
}
}
public static void  _btnconsultarsinpe_click() throws Exception{
// Same pattern as the SINPE link: a null parent, and resume runs state 0 until the WaitFor.
ResumableSub_btnConsultarSinpe_Click rsub = new ResumableSub_btnConsultarSinpe_Click(null);
rsub.resume(processBA, null);
}
/**
 * Asks the web service for the SINPE payments of the client's id (starter.SinpeConsultarPago
 * fills _tbsinpesconsultados) and lists them.
 */
public static class ResumableSub_btnConsultarSinpe_Click extends BA.ResumableSub {
/**
 * Case 0 checks the id and starts the query; case 1 runs with starter's error text in result[0]
 * once the query completes.
 */
public ResumableSub_btnConsultarSinpe_Click(acformapago parent) {
this.parent = parent;
}
acformapago parent;
String _mensaje = "";
String _lista = "";
double _total = 0;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = -1;
// The query needs the client's id; the field starts with the client's cedula from _loadform.
if (mostCurrent._edcedulacliente._gettext().trim().equals("")) {
acformapago._mensaje("Debe indicar la c\u00e9dula del cliente. Verifique!");
return;
}
// Any earlier result is closed and replaced before the new query, so rows from another id cannot
// remain to be linked.
if (_tbsinpesconsultados.IsInitialized()) {
_tbsinpesconsultados.Close();
}
_tbsinpesconsultados = new SQL.CursorWrapper();
mostCurrent._clvsinpe.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtotalsinpe._settext("");
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Consultando los pagos SINPE..."),false);
// starter._sinpeconsultarpago gets the trimmed id, and "complete" resumes this object with the
// error text.
Common.WaitFor("complete", processBA, this, starter._sinpeconsultarpago(mostCurrent._edcedulacliente._gettext().trim()));
this.state = 1;
return;

case 1:
this.state = -1;
_mensaje = BA.ObjectToString(result[0]);
Common.ProgressDialogHide();
// Failure is a non-empty message or a cursor the query never filled; either way nothing is listed.
if (!_mensaje.equals("") || !_tbsinpesconsultados.IsInitialized()) {
acformapago._mensaje(_mensaje);
return;
}
_lista = "";
_total = 0;
for (_i = 0; _i <= _tbsinpesconsultados.getRowCount()-1; _i++) {
_tbsinpesconsultados.setPosition(_i);
// One line per payment: reference, client name and amount, separated by two spaces. NumberFormat2
// with 1, 2, 2 and grouping turns 1234.5 into "1,234.50".
_lista = _lista+_tbsinpesconsultados.GetString("Referencia")+"  "+_tbsinpesconsultados.GetString("NombreCliente")+"  "+Common.NumberFormat2(_tbsinpesconsultados.GetDouble("Monto"),1,2,2,true)+Common.CRLF;
_total = _total+_tbsinpesconsultados.GetDouble("Monto");
}
mostCurrent._clvsinpe.setText(BA.ObjectToCharSequence(_lista));
// The total shown is what btnAgregarPagoSinpe later checks against the pending amount.
mostCurrent._edtotalsinpe._settext(Common.NumberFormat2(_total,1,2,2,true));
break;
}
}
}
}
public static String  _cargargridformaspago() throws Exception{
int _i = 0;
// Rows are rebuilt with ids 0 to size-1, so each id matches its Map's index again.
mostCurrent._dtgformaspago.ClearContent(mostCurrent.activityBA);
for (_i = 0; _i <= mostCurrent._lstformaspago.getSize()-1; _i++) {
mostCurrent._dtgformaspago.AddItem("dtgFormasPago",(long) (_i));
}
return "";
}
public static String  _close() throws Exception{
// CallSubDelayed queues the call to the caller's sub, and Finish then closes this screen.
Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static String  _creargridformaspago() throws Exception{
int _top = 0;
// Event prefix dtgFormasPago, which ties the list to the layout creator and content filler subs
// below.
mostCurrent._dtgformaspago.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","dtgFormasPago");
mostCurrent._dtgformaspago.setDividerHeight((int) (0));
// Row height is 40 dip, converted and scaled by ut._factory. True is the last argument to
// AddLayout.
mostCurrent._dtgformaspago.AddLayout("dtgFormasPago","dtgFormasPago_LayoutCreator","dtgFormasPago_ContentFiller",(int) (Common.DipToCurrent((int) (40))*ut._factory),Common.True);
// The list starts under the grid title and ends at the top of the delete button, so both must
// already be loaded into pan[1].
_top = ut._bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._titulogrid.getObject())));
mostCurrent._pan[(int) (1)].AddView((View)(mostCurrent._dtgformaspago.getObject()),(int) (0),_top,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._btneliminarformapago.getTop()-_top);
// Single selection, and no selection is allowed; btnEliminarFormaPago asks for one when none is
// selected.
mostCurrent._dtgformaspago.setSelectionMode((int) (1));
mostCurrent._dtgformaspago.setAtLeastOneSelection(Common.False);
return "";
}
public static String  _creartabs() throws Exception{
int _tabtop = 0;
// The pager starts just below the tab bar, so the tab button must already be laid out by the main
// layout.
_tabtop = mostCurrent._tabformapago._pnlbase.getTop()+mostCurrent._tabformapago._pnlbase.getHeight();
// The container is reused when it was already initialized.
if (mostCurrent._container.getIsInitialized()==Common.False) {
mostCurrent._container.Initialize(mostCurrent.activityBA);
}
mostCurrent._pager.Initialize(mostCurrent.activityBA,mostCurrent._container,"Pager");
// The pager takes the full width and the height from the tabs down to the bottom of the screen.
mostCurrent._activity.AddView((View)(mostCurrent._pager.getObject()),(int) (0),_tabtop,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_tabtop);
mostCurrent._pan[(int) (0)].Initialize(mostCurrent.activityBA,"");
// Page titles come from the tab buttons' text. Each panel is added to the container before its
// layout is loaded into it.
mostCurrent._container.AddPageAt((View)(mostCurrent._pan[(int) (0)].getObject()),mostCurrent._tabformapago._text,(int) (0));
mostCurrent._pan[(int) (0)].LoadLayout("acFormaPagoTabFormasPago",mostCurrent.activityBA);
mostCurrent._pan[(int) (1)].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt((View)(mostCurrent._pan[(int) (1)].getObject()),mostCurrent._tabaplicarpago._text,(int) (1));
mostCurrent._pan[(int) (1)].LoadLayout("acFormaPagoTabAplicarPago",mostCurrent.activityBA);
// Transparent pages let the activity's background show through.
mostCurrent._pan[(int) (0)].setColor(Colors.Transparent);
mostCurrent._pan[(int) (1)].setColor(Colors.Transparent);
// Brought to the front because the pager was added after the layout that holds the title.
mostCurrent._lbltitulo._bringtofront();
return "";
}
public static String  _dtgformaspago_contentfiller(long _id,String _layout,PanelWrapper _itempanel,int _position) throws Exception{
Map _fp = null;
LabelWrapper _lblforma = null;
LabelWrapper _lbldetalle = null;
LabelWrapper _lblmonto = null;
// The list can ask for an id that is no longer in _lstformaspago; such a row is left unfilled.
if (_id>=mostCurrent._lstformaspago.getSize()) {
return "";
}
_fp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._lstformaspago.Get((int) (_id))));
// Views 0, 1 and 2 are the three labels the layout creator added, in that order.
_lblforma = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (0)).getObject()));
_lbldetalle = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (1)).getObject()));
_lblmonto = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (2)).getObject()));
_lblforma.setText(BA.ObjectToCharSequence(_fp.Get((Object)("FORMA_PAGO"))));
// Bank and document number joined and trimmed, so a cash form with both empty shows an empty line.
_lbldetalle.setText(BA.ObjectToCharSequence((BA.ObjectToString(_fp.Get((Object)("BANCO")))+" "+BA.ObjectToString(_fp.Get((Object)("NUM_FORMA_PAGO")))).trim()));
// The amount is shown in the currency paid, with that currency's symbol, while the totals are kept
// in the document's currency.
_lblmonto.setText(BA.ObjectToCharSequence(_simbolo(BA.ObjectToString(_fp.Get((Object)("MONEDAORIGEN"))))+Common.NumberFormat2(BA.ObjectToNumber(_fp.Get((Object)("MONTOMONEDAORIGEN"))),1,2,2,true)));
// Rows are recycled, so both colour branches must set every colour; otherwise a row would keep the
// look of its last use.
if (mostCurrent._dtgformaspago.IsSelected(_position)) {
_itempanel.setColor(ulv._rowbackcolorselected2);
_lblforma.setTextColor(ulv._textcolorselected);
_lbldetalle.setTextColor(ulv._textcolorselected);
_lblmonto.setTextColor(ulv._textcolorselected);
}else {
_itempanel.setColor(ulv._rowbackcolor);
_lblforma.setTextColor(ulv._textcolor);
_lbldetalle.setTextColor(ulv._textcolor);
_lblmonto.setTextColor(ulv._textcolor);
}
return "";
}
public static String  _dtgformaspago_layoutcreator(String _layout,PanelWrapper _itempanel) throws Exception{
int _i = 0;
LabelWrapper _lbl = null;
// Three labels per row. Form and detail sit on the left in the top and bottom halves, 55% wide,
// and the amount fills the full height at the right from 57%, 41% wide.
for (_i = 0; _i <= 2; _i++) {
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
// Detail text is ut._mitextsize + 8, and form and amount are ut._mitextsize + 10.
_lbl.setTextSize((float) (ut._mitextsize+(_i==1 ? 8 : 10)));
switch (_i) {
case 0:
_itempanel.AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (55),mostCurrent.activityBA),(int) (_itempanel.getHeight()/(double)2));
break;
case 1:
_itempanel.AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_itempanel.getHeight()/(double)2),Common.PerXToCurrent((float) (55),mostCurrent.activityBA),(int) (_itempanel.getHeight()/(double)2));
break;
case 2:
_lbl.setGravity((int) (Gravity.RIGHT+Gravity.CENTER_VERTICAL));
_itempanel.AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (57),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (41),mostCurrent.activityBA),_itempanel.getHeight());
break;
}
}
return "";
}
public static String  _edformapagomonto_textchanged(String _old,String _new) throws Exception{
// Every change to the amount updates the converted amount shown.
_mostrarconversion();
return "";
}
public static String  _edpagocon_textchanged(String _old,String _new) throws Exception{
// Every change to the cash handed over updates the change.
_calcularvuelto();
return "";
}
/**
 * The change for the cash the client hands over (edPagoCon) against the cash payment forms.
 */
public static String  _calcularvuelto() throws Exception{
double _pagocon = 0;
_pagocon = _valor(mostCurrent._edpagocon._gettext());
// No change is shown while nothing is entered. Paying with 20,000.00 against 17,500.00 in cash
// shows 2,500.00; less cash than the total gives a negative change.
if (_pagocon>0) {
// The cash total is read back from its field, so _totalizar must have filled it first.
mostCurrent._edvuelto._settext(Common.NumberFormat2(_pagocon-_valor(mostCurrent._edmontoefectivo._gettext()),1,2,2,true));
}else {
mostCurrent._edvuelto._settext("");
}
return "";
}
public static double  _factormoneda(String _moneda) throws Exception{
int _i = 0;
// Returns the first row with this code and a positive factor; an unknown code or a factor of 0
// gives 1, which treats that currency as the base. The loop leaves _tbmonedas on another row.
for (_i = 0; _i <= mostCurrent._tbmonedas.getRowCount()-1; _i++) {
mostCurrent._tbmonedas.setPosition(_i);
if (mostCurrent._tbmonedas.GetString("Moneda").equals(_moneda) && mostCurrent._tbmonedas.GetDouble("FactorConversion")>0) {
return mostCurrent._tbmonedas.GetDouble("FactorConversion");
}
}
return 1;
}
public static String  _globals() throws Exception{
// New, empty wrappers that LoadLayout binds to the views; this runs through initializeGlobals
// before activity_create loads any layout.
mostCurrent._lbltitulo = new mstitulo();
mostCurrent._edcxcmontopagar = new msedittext();
mostCurrent._edpendientepagar = new msedittext();
mostCurrent._tabformapago = new mstabbutton();
mostCurrent._tabaplicarpago = new mstabbutton();
mostCurrent._tabempty = new mstabbutton();
mostCurrent._pnlsinpe = new PanelWrapper();
mostCurrent._edcedulacliente = new msedittext();
mostCurrent._clvsinpe = new LabelWrapper();
mostCurrent._edtotalsinpe = new msedittext();
mostCurrent._spnformaspagoseleccionar = new SpinnerWrapper();
mostCurrent._spnformaspagobancos = new SpinnerWrapper();
mostCurrent._spnmoneda = new SpinnerWrapper();
mostCurrent._edformaspagodocumentonum = new msedittext();
mostCurrent._edformaspagoautorizacionnum = new msedittext();
mostCurrent._edformaspagofecha = new msdatepicker();
mostCurrent._edformapagomonto = new msedittext();
mostCurrent._edformapagotipocambio = new msedittext();
mostCurrent._edformapagodolar = new msedittext();
mostCurrent._lblregistroexitoso = new LabelWrapper();
mostCurrent._titulogrid = new LabelWrapper();
mostCurrent._btneliminarformapago = new ButtonWrapper();
mostCurrent._edmontoefectivo = new msedittext();
mostCurrent._edpagocon = new msedittext();
mostCurrent._edvuelto = new msedittext();
mostCurrent._edpagadoformaspago = new msedittext();
mostCurrent._edobservacion = new msedittext();
mostCurrent._container = new AHPageContainer();
mostCurrent._pager = new AHViewPager();
// Exactly two pages; _creartabs initializes both panels.
mostCurrent._pan = new PanelWrapper[(int) (2)];
for (int _i = 0; _i < mostCurrent._pan.length; _i++) {
mostCurrent._pan[_i] = new PanelWrapper();
}
mostCurrent._dtgformaspago = new UltimateListViewWrapper();
mostCurrent._tbformaspago = new SQL.CursorWrapper();
mostCurrent._tbbancos = new SQL.CursorWrapper();
mostCurrent._tbmonedas = new SQL.CursorWrapper();
// Not initialized here; _loadform initializes it before any form is added.
mostCurrent._lstformaspago = new List();
// The document's fields are reset per instance, and _loadform sets them again from the hand-over
// values.
_codcia = "";
_ruta = "";
_agrupacion = "";
_monedadocumento = "";
_montopagar = 0;
return "";
}
/**
 * Runs one statement with its arguments inside the save transaction.
 */
public static String  _ejecutar(String _query,Object[] _args) throws Exception{
// Every statement goes through starter._sql1, the connection that holds the transaction _guardar
// opened. An exception leaves the statement and reaches _guardar's catch.
starter._sql1.ExecNonQuery2(_query,Common.ArrayToList(_args));
return "";
}
/**
 * Saves the payment forms in one transaction: for an invoice they replace its rows in
 * FACTURAS_DET_FORMA_PAGO; for a receipt they go with the receipt (COBRO_RECIBOS_ENC, and for a
 * receivables receipt its documents) into the COBRO_RECIBOS_* tables, the documents' balances drop
 * in COBRO_CREDITOS_DEBITOS and the receipt number moves on. Returns "" or the error.
 */
public static String  _guardar() throws Exception{
String _fecha = "";
String _tabla = "";
double _pagado = 0;
int _i = 0;
Map _fp = null;
// The timestamp written to the receipt header.
_fecha = ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss");
// Paid is the amount minus what is pending. Saving runs only when pending is within 0.005 of zero,
// so for 100.00 paid is 100.00 and MONTO_PENDIENTE is 0.
_pagado = _montopagar-_pendiente();
// Every statement up to TransactionSuccessful is committed together or not at all.
starter._sql1.BeginTransaction();
try {
// An invoice keeps only the forms saved last: its old rows are deleted and the whole list is
// inserted again.
if (_tipodocumento.equals("FAC")) {
_tabla = "FACTURAS_DET_FORMA_PAGO";
_ejecutar("DELETE FROM FACTURAS_DET_FORMA_PAGO WHERE COD_CIA = ? AND RUTA = ? AND NUM_FACTURA = ?",new Object[]{_codcia,_ruta,_numrecibo});
}else {
_tabla = "COBRO_RECIBOS_FORMA_PAGO";
// The receipt header is written with ESTADO 'A', ENVIADO 0 and NUM_CIERRE NULL, in the document's
// currency.
_ejecutar("INSERT INTO COBRO_RECIBOS_ENC (COD_CIA,RUTA,NUM_RECIBO,NO_CLIENTE,MONTO_CREDITOS,MONTO_DEBITOS,MONTO_PAGAR,MONTO_PAGADO,MONTO_PENDIENTE,FECHA,COD_VENDEDOR,ESTADO,OBSERVACION,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,MONEDA) VALUES (?,?,?,?,?,?,?,?,?,?,?,'A',?,0,NULL,?,?)",new Object[]{_codcia,_ruta,_numrecibo,_clientecodigo,(Object)(_valor(_cxccreditostotal)),(Object)(_valor(_cxcdebitostotal)),(Object)(_montopagar),(Object)(_pagado),(Object)(_montopagar-_pagado),_fecha,config._globalusuariohh,mostCurrent._edobservacion._gettext().trim(),_agrupacion,_monedadocumento});
// Documents are written only when the caller put an initialized credit list in place; a receipt
// without detail leaves it uninitialized.
if (_cxccreditostb.IsInitialized()) {
_guardardocumentos();
}
// With automatic numbers the next number is the saved one plus 1: receipt 1045 sets NUM_RECIBO to
// "1046". The alternate table is used when the document has an alternate grouping.
if (!starter._globalparametros._usar_num_recibo_manual) {
if (!_agrupacion.equals("")) {
_ejecutar("UPDATE CONSECUTIVO_ALTERNO SET NUM_RECIBO = ? WHERE COD_CIA = ? AND RUTA = ? AND AGRUPACION_ALTERNA = ?",new Object[]{BA.NumberToString(ut._clng(mostCurrent.activityBA,(Object)(_numrecibo))+1),_codcia,_ruta,_agrupacion});
}else {
_ejecutar("UPDATE CONSECUTIVO SET NUM_RECIBO = ? WHERE COD_CIA = ? AND RUTA = ?",new Object[]{BA.NumberToString(ut._clng(mostCurrent.activityBA,(Object)(_numrecibo))+1),_codcia,_ruta});
}
}
}
// One row per form, with the number column chosen by document type. CUENTA_BANCO is '', ESTADO
// 'A', and DEPOSITADO and ENVIADO are 0.
for (_i = 0; _i <= mostCurrent._lstformaspago.getSize()-1; _i++) {
_fp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._lstformaspago.Get(_i)));
_ejecutar("INSERT INTO "+_tabla+" (COD_CIA,RUTA,"+(_tipodocumento.equals("FAC") ? "NUM_FACTURA" : "NUM_RECIBO")+",COD_FORMA_PAGO,COD_ENTIDAD_FINANCIERA,NUM_FORMA_PAGO,NUM_AUTORIZACION,CUENTA_BANCO,DOLARES,TIPO_CAMBIO,FECHA_FORMA_PAGO,MONTO,ESTADO,DEPOSITADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,MONTO_DEPOSITADO,MONEDA,MONEDAORIGEN,MONTOMONEDAORIGEN) VALUES (?,?,?,?,?,?,?,'',?,?,?,?,'A',0,0,NULL,?,0,?,?,?)",new Object[]{_codcia,_ruta,_numrecibo,_fp.Get((Object)("COD_FORMA_PAGO")),_fp.Get((Object)("COD_ENTIDAD_FINANCIERA")),_fp.Get((Object)("NUM_FORMA_PAGO")),_fp.Get((Object)("NUM_AUTORIZACION")),_fp.Get((Object)("DOLARES")),_fp.Get((Object)("TIPO_CAMBIO")),_fp.Get((Object)("FECHA_FORMA_PAGO")),_fp.Get((Object)("MONTO")),_agrupacion,_monedadocumento,_fp.Get((Object)("MONEDAORIGEN")),_fp.Get((Object)("MONTOMONEDAORIGEN"))});
}
starter._sql1.TransactionSuccessful();
} 
       catch (Exception e) {
			// The exception is recorded, logged and returned as text. EndTransaction without
			// TransactionSuccessful rolls back every statement of this save.
			processBA.setLastException(e);
Common.LogImpl("8190054401",Common.LastException(mostCurrent.activityBA).getMessage(),0);
starter._sql1.EndTransaction();
return Common.LastException(mostCurrent.activityBA).getMessage();
}
// Reached only after TransactionSuccessful, so this commits.
starter._sql1.EndTransaction();
if (!_tipodocumento.equals("FAC")) {
// Recorded only for receipts, and only after the commit.
ut._registrovistapositivascliente(mostCurrent.activityBA,_clientecodigo,_codcia,_ruta,_horainicio_recibo,"REC",_numrecibo,_montopagar);
}
return "";
}
/**
 * The documents of a receivables receipt (the Maps accxc hands over in _cxccreditostb and
 * _cxcdebitostb: RUTA, RUTA_ORIGEN, COD_TIPO_DOCUMENTO, NUM_DOCUMENTO, MONEDA, SALDO_ANTERIOR,
 * ABONO): one COBRO_RECIBOS_DET line per credit document paid, one COBRO_RECIBOS_DET_DEBITOS line
 * per part of a debit document applied to a credit document (in the documents' order), and the new
 * balance of each in COBRO_CREDITOS_DEBITOS.
 */
public static String  _guardardocumentos() throws Exception{
int _i = 0;
int _j = 0;
int _linea = 0;
Map _doc = null;
Map _deb = null;
double[] _restodebito = null;
double _restocredito = 0;
double _aplicado = 0;
// Each debit's unapplied rest starts at its ABONO. Every debit's balance is lowered first, even
// one that no credit reaches.
_restodebito = new double[_cxcdebitostb.IsInitialized() ? _cxcdebitostb.getSize() : 0];
for (_j = 0; _j < _restodebito.length; _j++) {
_deb = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_cxcdebitostb.Get(_j)));
_restodebito[_j] = BA.ObjectToNumber(_deb.Get((Object)("ABONO")));
_actualizarsaldo(_deb);
}
// Credits are handled in list order, and each takes the debits' rests in their list order.
for (_i = 0; _i <= _cxccreditostb.getSize()-1; _i++) {
_doc = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_cxccreditostb.Get(_i)));
// SALDO_PAGAR and ABONO both get the credit's ABONO, SALDO_ACTUAL is SALDO_ANTERIOR minus ABONO
// rounded to two decimals, and NUM_LINEA is the credit's position from 1.
_ejecutar("INSERT INTO COBRO_RECIBOS_DET (COD_CIA,RUTA,NUM_RECIBO,RUTA_ORIGEN,COD_TIPO_DOCUMENTO,NUM_DOCUMENTO,SALDO_ANTERIOR,SALDO_PAGAR,ABONO,SALDO_ACTUAL,NUM_LINEA,NUM_DEV_REFERENCIA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,MONEDA,MONEDA_TIPO_CAMBIO,TIPO_CAMBIO_FECHA_CXC,MONTO_DPP) VALUES (?,?,?,?,?,?,?,?,?,?,?,'',0,NULL,?,?,1,1,0)",new Object[]{_codcia,_ruta,_numrecibo,_doc.Get((Object)("RUTA_ORIGEN")),_doc.Get((Object)("COD_TIPO_DOCUMENTO")),_doc.Get((Object)("NUM_DOCUMENTO")),_doc.Get((Object)("SALDO_ANTERIOR")),_doc.Get((Object)("ABONO")),_doc.Get((Object)("ABONO")),(Object)(Common.Round2(BA.ObjectToNumber(_doc.Get((Object)("SALDO_ANTERIOR")))-BA.ObjectToNumber(_doc.Get((Object)("ABONO"))),2)),(Object)(_i+1),_agrupacion,_doc.Get((Object)("MONEDA"))});
_actualizarsaldo(_doc);
_restocredito = BA.ObjectToNumber(_doc.Get((Object)("ABONO")));
// Stops once the credit's rest is within 0.005 of zero, which avoids tiny rows from double
// rounding.
for (_j = 0; _j < _restodebito.length && _restocredito>0.005; _j++) {
// A used-up debit is skipped.
if (_restodebito[_j]>0.005) {
_deb = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_cxcdebitostb.Get(_j)));
// Rounded to two decimals so both rests shrink by exactly what is written.
_aplicado = Common.Round2(Math.min(_restodebito[_j],_restocredito),2);
// One counter for all credits keeps line numbers unique within the receipt.
_linea = _linea+1;
_ejecutar("INSERT INTO COBRO_RECIBOS_DET_DEBITOS (COD_CIA,RUTA,NUM_RECIBO,RUTA_ORIGEN_CREDITO,COD_TIPO_DOCUMENTO_CREDITO,NUM_DOCUMENTO_CREDITO,MONTO_CREDITO,RUTA_ORIGEN_DEBITO,COD_TIPO_DOCUMENTO_DEBITO,NUM_DOCUMENTO_DEBITO,MONTO_DEBITO,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,MONEDA) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,0,NULL,?,?)",new Object[]{_codcia,_ruta,_numrecibo,_doc.Get((Object)("RUTA_ORIGEN")),_doc.Get((Object)("COD_TIPO_DOCUMENTO")),_doc.Get((Object)("NUM_DOCUMENTO")),(Object)(_aplicado),_deb.Get((Object)("RUTA_ORIGEN")),_deb.Get((Object)("COD_TIPO_DOCUMENTO")),_deb.Get((Object)("NUM_DOCUMENTO")),(Object)(_aplicado),(Object)(_linea),_agrupacion,_deb.Get((Object)("MONEDA"))});
_restodebito[_j] = _restodebito[_j]-_aplicado;
_restocredito = _restocredito-_aplicado;
}
}
}
return "";
}
/**
 * Lowers the balance of one receivables document by what the receipt applies to it.
 */
public static String  _actualizarsaldo(Map _doc) throws Exception{
// The balance drops by the document's ABONO, rounded to two decimals, and ENVIADO goes back to 0.
// The route comes from the document's Map, not from _ruta, and the row must belong to
// _clientecodigo.
_ejecutar("UPDATE COBRO_CREDITOS_DEBITOS SET SALDO_ACTUAL = ROUND(SALDO_ACTUAL - ?, 2), ENVIADO = 0 WHERE COD_CIA = ? AND RUTA = ? AND RUTA_ORIGEN = ? AND COD_TIPO_DOCUMENTO = ? AND NUM_DOCUMENTO = ? AND NO_CLIENTE = ?",new Object[]{_doc.Get((Object)("ABONO")),_codcia,_doc.Get((Object)("RUTA")),_doc.Get((Object)("RUTA_ORIGEN")),_doc.Get((Object)("COD_TIPO_DOCUMENTO")),_doc.Get((Object)("NUM_DOCUMENTO")),_clientecodigo});
return "";
}
public static String  _jsontexto(String _texto) throws Exception{
if (_texto==null) {
return "";
}
// Backslashes are doubled before quotes are escaped; the other order would double the backslash
// added for each quote. a"b becomes a\"b. Null gives "".
return _texto.replace("\\","\\\\").replace("\"","\\\"");
}
public static void  _lbltitulo_clickderecho() throws Exception{
// The parent is null; resume runs state 0 and stops at the confirmation's WaitFor.
ResumableSub_lblTitulo_ClickDerecho rsub = new ResumableSub_lblTitulo_ClickDerecho(null);
rsub.resume(processBA, null);
}
/**
 * Saves the payment forms once they add up to the amount to pay, after confirmation, and returns
 * to the caller.
 */
public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
/**
 * Case 0 checks the total and asks; case 1 gets the dialog's button in result[0].
 */
public ResumableSub_lblTitulo_ClickDerecho(acformapago parent) {
this.parent = parent;
}
acformapago parent;
int _result = 0;
String _error = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = -1;
// A form set that differs from the amount by more than 0.005 in either direction cannot be saved.
// The message shows both figures.
if (Math.abs(_pendiente())>0.005) {
_mensaje("El total de las formas de pago ("+Common.NumberFormat2(_montopagar-_pendiente(),1,2,2,true)+") debe ser igual al monto a pagar ("+Common.NumberFormat2(_montopagar,1,2,2,true)+"). Verifique!");
return;
}
// SI/NO question that cannot be cancelled; msgbox_result resumes this object.
Common.Msgbox2Async(BA.ObjectToCharSequence("Desea guardar las formas de pago?"),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"SI","","NO",ut._img._msg_question,processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
return;

case 1:
this.state = -1;
_result = (Integer) result[0];
// Any answer other than SI leaves everything as it was.
if (_result!=DialogResponse.POSITIVE) {
return;
}
_error = _guardar();
if (!_error.equals("")) {
// The error box can be cancelled; the screen stays open with the list as it was, since the
// transaction rolled back.
Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudieron guardar las formas de pago. Error: "+_error),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"OK","","",ut._img._msg_critical,processBA,true);
return;
}
// The caller's sub is called only after a successful save.
_close();
break;
}
}
}
}
/**
 * Fills the screen for the document the caller described: its company, route and currency, the
 * amount to pay, the payment form, bank and currency lists, and the payment forms it starts with
 * (the invoice's own when arasistirrutaformapago opened it, else one cash form for the whole
 * amount when the parameters ask for a default form).
 */
public static String  _loadform() throws Exception{
SQL.CursorWrapper _tb = null;
int _i = 0;
Map _fp = null;
// A SINPE result left from an earlier document is dropped.
if (_tbsinpesconsultados.IsInitialized()) {
_tbsinpesconsultados.Close();
}
_tbsinpesconsultados = new SQL.CursorWrapper();
// Base currency first, then by description, so row 0 is the base when no other currency applies.
mostCurrent._tbmonedas = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery("SELECT m.* FROM Monedas m ORDER BY MonedaBase DESC, Descripcion"));
// Rounded once here; every later comparison uses this value.
_montopagar = Common.Round2(_valor(_cxcmontopagar),2);
// Client defaults that an invoice's own header row replaces.
_codcia = starter._globalcliente._cod_cia;
_agrupacion = starter._globalcliente._agrupacion_alterna;
_monedadocumento = "";
if (_tipodocumento.equals("FAC")) {
_ruta = starter._globalcliente._ruta;
// The invoice header gives the company, route, grouping and currency. With no matching row the
// defaults stay and the currency is still "".
_tb = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2("SELECT COD_CIA, RUTA, IFNULL(AGRUPACION_ALTERNA,'') AGRUPACION_ALTERNA, IFNULL(MONEDA,'') MONEDA FROM FACTURAS_ENC WHERE NUM_FACTURA = ? AND NO_CLIENTE = ?",new String[]{_numrecibo,_clientecodigo}));
if (_tb.getRowCount()>0) {
_tb.setPosition((int) (0));
_codcia = _tb.GetString("COD_CIA");
_ruta = _tb.GetString("RUTA");
_agrupacion = _tb.GetString("AGRUPACION_ALTERNA");
_monedadocumento = _tb.GetString("MONEDA");
}
_tb.Close();
mostCurrent._lbltitulo._settext("Forma de Pago Factura # "+_numrecibo);
}else {
// The receipt's route is the one whose consecutive numbers it (acrecibosindetalle and accxc
// read NUM_RECIBO from the same row).
if (!_agrupacion.equals("") || Common.Not(starter._globalparametros._cliente_centralizado)) {
_ruta = starter._globalcliente._ruta;
}else {
_ruta = starter._globalruta;
}
// The receipt's currency is the Monedas row at the position the caller gave; a position past the
// last row leaves it "".
if (mostCurrent._tbmonedas.getRowCount()>_monedaorigenposition) {
mostCurrent._tbmonedas.setPosition(_monedaorigenposition);
_monedadocumento = mostCurrent._tbmonedas.GetString("Moneda");
}
mostCurrent._lbltitulo._settext("Forma de Pago Recibo # "+_numrecibo);
}
// Any document still without a currency takes row 0, the base currency.
if (_monedadocumento.equals("") && mostCurrent._tbmonedas.getRowCount()>0) {
mostCurrent._tbmonedas.setPosition((int) (0));
_monedadocumento = mostCurrent._tbmonedas.GetString("Moneda");
}
// Spinner item i is currency row i, and the document's currency is selected.
mostCurrent._spnmoneda.Clear();
for (_i = 0; _i <= mostCurrent._tbmonedas.getRowCount()-1; _i++) {
mostCurrent._tbmonedas.setPosition(_i);
mostCurrent._spnmoneda.Add(mostCurrent._tbmonedas.GetString("Simbolo")+" "+mostCurrent._tbmonedas.GetString("Moneda"));
if (mostCurrent._tbmonedas.GetString("Moneda").equals(_monedadocumento)) {
mostCurrent._spnmoneda.setSelectedIndex(_i);
}
}
// Cash forms first (EFECTIVO 1 sorts before 0), so index 0 is a cash form when one exists.
mostCurrent._tbformaspago = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery("SELECT COD_FORMA_PAGO, DESCRIPCION, IFNULL(EFECTIVO,0) EFECTIVO FROM COBRO_FORMAS_PAGO ORDER BY EFECTIVO DESC, DESCRIPCION"));
mostCurrent._spnformaspagoseleccionar.Clear();
for (_i = 0; _i <= mostCurrent._tbformaspago.getRowCount()-1; _i++) {
mostCurrent._tbformaspago.setPosition(_i);
mostCurrent._spnformaspagoseleccionar.Add(mostCurrent._tbformaspago.GetString("DESCRIPCION"));
}
// Only banks of the document's company can be picked.
mostCurrent._tbbancos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2("SELECT COD_ENTIDAD_FINANCIERA, DESCRIPCION FROM COBRO_ENTIDAD_FINANCIERA WHERE COD_CIA = ? ORDER BY DESCRIPCION",new String[]{_codcia}));
mostCurrent._spnformaspagobancos.Clear();
for (_i = 0; _i <= mostCurrent._tbbancos.getRowCount()-1; _i++) {
mostCurrent._tbbancos.setPosition(_i);
mostCurrent._spnformaspagobancos.Add(mostCurrent._tbbancos.GetString("DESCRIPCION"));
}
// The list starts empty each time the form is loaded.
mostCurrent._lstformaspago.Initialize();
mostCurrent._dtgformaspago.ClearContent(mostCurrent.activityBA);
// An invoice reopened from arasistirrutaformapago starts with its saved forms, except those whose
// ESTADO is 'N'. A row without MonedaOrigen counts as paid in the document's currency with MONTO.
if (_tipodocumento.equals("FAC") && _vieneformarasistirformapago) {
_tb = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2("SELECT fp.*, f.DESCRIPCION FORMA_PAGO, IFNULL(f.EFECTIVO,0) EFECTIVO, IFNULL(b.DESCRIPCION,'') BANCO FROM FACTURAS_DET_FORMA_PAGO fp INNER JOIN COBRO_FORMAS_PAGO f ON f.COD_FORMA_PAGO = fp.COD_FORMA_PAGO LEFT OUTER JOIN COBRO_ENTIDAD_FINANCIERA b ON b.COD_CIA = fp.COD_CIA AND b.COD_ENTIDAD_FINANCIERA = fp.COD_ENTIDAD_FINANCIERA WHERE fp.COD_CIA = ? AND fp.RUTA = ? AND fp.NUM_FACTURA = ? AND (fp.ESTADO <> 'N' OR fp.ESTADO IS NULL)",new String[]{_codcia,_ruta,_numrecibo}));
for (_i = 0; _i <= _tb.getRowCount()-1; _i++) {
_tb.setPosition(_i);
_fp = new Map();
_fp.Initialize();
_fp.Put((Object)("COD_FORMA_PAGO"),(Object)(_tb.GetString("COD_FORMA_PAGO")));
_fp.Put((Object)("FORMA_PAGO"),(Object)(_tb.GetString("FORMA_PAGO")));
_fp.Put((Object)("EFECTIVO"),(Object)(_tb.GetInt("EFECTIVO")));
_fp.Put((Object)("COD_ENTIDAD_FINANCIERA"),(Object)(_nulo(_tb.GetString("COD_ENTIDAD_FINANCIERA"))));
_fp.Put((Object)("BANCO"),(Object)(_tb.GetString("BANCO")));
_fp.Put((Object)("NUM_FORMA_PAGO"),(Object)(_nulo(_tb.GetString("NUM_FORMA_PAGO"))));
_fp.Put((Object)("NUM_AUTORIZACION"),(Object)(_nulo(_tb.GetString("NUM_AUTORIZACION"))));
_fp.Put((Object)("FECHA_FORMA_PAGO"),(Object)(_nulo(_tb.GetString("FECHA_FORMA_PAGO"))));
_fp.Put((Object)("MONTO"),(Object)(_tb.GetDouble("MONTO")));
_fp.Put((Object)("MONEDAORIGEN"),(Object)(_tb.GetString("MonedaOrigen")==null ? _monedadocumento : _tb.GetString("MonedaOrigen")));
_fp.Put((Object)("MONTOMONEDAORIGEN"),(Object)(_tb.GetString("MontoMonedaOrigen")==null ? _tb.GetDouble("MONTO") : _tb.GetDouble("MontoMonedaOrigen")));
_fp.Put((Object)("TIPO_CAMBIO"),(Object)(_tb.GetDouble("TIPO_CAMBIO")));
_fp.Put((Object)("DOLARES"),(Object)(_tb.GetDouble("DOLARES")));
_agregarformapago(_fp);
}
_tb.Close();
}else if (_montopagar>0 && (_tipodocumento.equals("FAC") ? starter._globalparametros._formapagousaformapagodefafact : starter._globalparametros._formapagousaformapagodefareci)) {
for (_i = 0; _i <= mostCurrent._tbformaspago.getRowCount()-1; _i++) {
mostCurrent._tbformaspago.setPosition(_i);
if (mostCurrent._tbformaspago.GetInt("EFECTIVO")==1) {
// The loop left _tbformaspago on the cash row, which is the row _nuevaformapago reads.
_agregarformapago(_nuevaformapago(_monedadocumento,_montopagar,"",""));
break;
}
}
}
// Fields the user must not edit are disabled; their values come from _totalizar and
// _mostrarconversion.
mostCurrent._edcxcmontopagar._settext(_simbolo(_monedadocumento)+Common.NumberFormat2(_montopagar,1,2,2,true));
mostCurrent._edcxcmontopagar._setenabled(Common.False);
mostCurrent._edpendientepagar._setenabled(Common.False);
mostCurrent._edmontoefectivo._setenabled(Common.False);
mostCurrent._edvuelto._setenabled(Common.False);
mostCurrent._edpagadoformaspago._setenabled(Common.False);
mostCurrent._edformapagotipocambio._setenabled(Common.False);
mostCurrent._edformapagodolar._setenabled(Common.False);
mostCurrent._edtotalsinpe._setenabled(Common.False);
mostCurrent._edobservacion._settext(_tipodocumento.equals("FAC") ? "" : _observaciones);
mostCurrent._edcedulacliente._settext(starter._globalcliente._cedula_cliente);
mostCurrent._clvsinpe.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtotalsinpe._settext("");
mostCurrent._edpagocon._settext("");
// Selecting the first form does not run its handler here, so the handler is called directly to set
// the bank fields and the SINPE panel.
if (mostCurrent._spnformaspagoseleccionar.getSize()>0) {
mostCurrent._spnformaspagoseleccionar.setSelectedIndex((int) (0));
}
_spnformaspagoseleccionar_itemclick((int) (0),(Object)(""));
// Clears the entry fields and shows the conversion for the selected currency.
_btnlimpiar_click();
_totalizar();
// The screen opens on the form-entry page.
_tabformapago_click();
return "";
}
public static String  _mensaje(String _texto) throws Exception{
// Asynchronous warning box that can be cancelled; the sub that calls it goes on and returns at
// once.
Common.Msgbox2Async(BA.ObjectToCharSequence(_texto),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"OK","","",ut._img._msg_warning,processBA,Common.True);
return "";
}
/**
 * Shows the exchange rate from the currency paid to the document's currency and the amount
 * typed converted to it.
 */
public static String  _mostrarconversion() throws Exception{
double _tc = 0;
// With no currencies there is no row to read.
if (mostCurrent._spnmoneda.getSize()==0) {
return "";
}
// The code is read before _factormoneda moves the cursor.
mostCurrent._tbmonedas.setPosition(mostCurrent._spnmoneda.getSelectedIndex());
// Rate from the currency paid to the document's. With USD at 510 and a base of 1 on a
// base-currency document, the rate is 510; on the reverse pair it is 1/510.
_tc = _factormoneda(mostCurrent._tbmonedas.GetString("Moneda"))/_factormoneda(_monedadocumento);
// Four decimals with no grouping, trailing zeros dropped.
mostCurrent._edformapagotipocambio._settext(Common.NumberFormat2(_tc,1,4,0,false));
// The amount typed times the rate, rounded to two decimals, with the document currency's symbol.
mostCurrent._edformapagodolar._settext(_simbolo(_monedadocumento)+Common.NumberFormat2(Common.Round2(_valor(mostCurrent._edformapagomonto._gettext())*_tc,2),1,2,2,true));
return "";
}
/**
 * A payment form of the form selected in the spinner (the bank and date too when it is not
 * cash) for montoorigen in the currency monedaorigen: MONTO is that amount in the document's
 * currency at the Monedas conversion factors; DOLARES is the amount when it was paid in dollars.
 */
public static Map  _nuevaformapago(String _monedaorigen,double _montoorigen,String _documento,String _autorizacion) throws Exception{
Map _fp = null;
double _tc = 0;
boolean _efectivo = false;
// Reads the current row of _tbformaspago; every caller positions it first.
_efectivo = mostCurrent._tbformaspago.GetInt("EFECTIVO")==1;
// Same rate as _mostrarconversion. A currency equal to the document's gives 1.
_tc = _factormoneda(_monedaorigen)/_factormoneda(_monedadocumento);
_fp = new Map();
_fp.Initialize();
_fp.Put((Object)("COD_FORMA_PAGO"),(Object)(mostCurrent._tbformaspago.GetString("COD_FORMA_PAGO")));
_fp.Put((Object)("FORMA_PAGO"),(Object)(mostCurrent._tbformaspago.GetString("DESCRIPCION")));
_fp.Put((Object)("EFECTIVO"),(Object)(_efectivo ? 1 : 0));
// Cash, or a company with no banks, saves an empty bank code and name.
if (_efectivo || mostCurrent._spnformaspagobancos.getSize()==0) {
_fp.Put((Object)("COD_ENTIDAD_FINANCIERA"),(Object)(""));
_fp.Put((Object)("BANCO"),(Object)(""));
}else {
mostCurrent._tbbancos.setPosition(mostCurrent._spnformaspagobancos.getSelectedIndex());
_fp.Put((Object)("COD_ENTIDAD_FINANCIERA"),(Object)(mostCurrent._tbbancos.GetString("COD_ENTIDAD_FINANCIERA")));
_fp.Put((Object)("BANCO"),(Object)(mostCurrent._tbbancos.GetString("DESCRIPCION")));
}
_fp.Put((Object)("NUM_FORMA_PAGO"),(Object)(_documento));
_fp.Put((Object)("NUM_AUTORIZACION"),(Object)(_autorizacion));
// Cash is dated now; any other form takes the date picker's date.
_fp.Put((Object)("FECHA_FORMA_PAGO"),(Object)(ut._formatticktofecha(mostCurrent.activityBA,_efectivo ? DateTime.getNow() : mostCurrent._edformaspagofecha._getdate(),"yyyy-MM-dd HH:mm:ss")));
_fp.Put((Object)("MONEDAORIGEN"),(Object)(_monedaorigen));
_fp.Put((Object)("MONTOMONEDAORIGEN"),(Object)(_montoorigen));
// 20 USD at 510 gives MONTO 10200.00. MONTOMONEDAORIGEN keeps the 20.
_fp.Put((Object)("MONTO"),(Object)(Common.Round2(_montoorigen*_tc,2)));
_fp.Put((Object)("TIPO_CAMBIO"),(Object)(_tc));
// DOLARES holds the original amount only when the code is exactly "USD", and 0 otherwise.
_fp.Put((Object)("DOLARES"),(Object)(_monedaorigen.equals("USD") ? _montoorigen : 0));
return _fp;
}
public static String  _nulo(String _texto) throws Exception{
return _texto==null ? "" : _texto;
}
public static String  _pager_pagechanged(int _position) throws Exception{
// Swiping keeps the highlighted tab in step with the page shown.
_tabsoff();
switch (_position) {
case 0:
mostCurrent._tabformapago._on();
break;
case 1:
mostCurrent._tabaplicarpago._on();
break;
}
return "";
}
/**
 * The amount still to cover with payment forms, in the document's currency.
 */
public static double  _pendiente() throws Exception{
double _pagado = 0;
int _i = 0;
Map _fp = null;
// MONTO is in the document's currency, so the forms add up directly.
for (_i = 0; _i <= mostCurrent._lstformaspago.getSize()-1; _i++) {
_fp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._lstformaspago.Get(_i)));
_pagado = _pagado+BA.ObjectToNumber(_fp.Get((Object)("MONTO")));
}
// Rounded to two decimals, so a full cover gives 0 and 100 − (60 + 39.99) gives 0.01.
return Common.Round2(_montopagar-_pagado,2);
}
public static String  _process_globals() throws Exception{
// Once per process, before any caller fills these. Lists and cursors are created but not
// initialized.
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_tbsinpesconsultados = new SQL.CursorWrapper();
_tipodocumento = "";
_numrecibo = "";
_clientecodigo = "";
_cxccreditostb = new List();
_cxcdebitostb = new List();
_cxccreditostotal = "";
_cxcdebitostotal = "";
_cxcdescppagototal = "";
_cxcmontopagar = "";
_horainicio_recibo = "";
_observaciones = "";
_vieneformarasistirformapago = false;
_monedaorigenposition = 0;
return "";
}
public static void  _salir() throws Exception{
// The parent is null; resume runs state 0 and waits for the answer only when forms were entered.
ResumableSub_Salir rsub = new ResumableSub_Salir(null);
rsub.resume(processBA, null);
}
/**
 * Leaves without saving, after confirmation when payment forms were entered; the caller's screen
 * comes back as it was.
 */
public static class ResumableSub_Salir extends BA.ResumableSub {
/**
 * Case 0 decides whether to ask; case 1 gets the button pressed.
 */
public ResumableSub_Salir(acformapago parent) {
this.parent = parent;
}
acformapago parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = -1;
// With nothing entered there is nothing to lose, so the screen closes at once.
if (mostCurrent._lstformaspago.getSize()==0) {
mostCurrent._activity.Finish();
return;
}
// The question cannot be cancelled; msgbox_result resumes this object.
Common.Msgbox2Async(BA.ObjectToCharSequence("Desea salir de las formas de pago? \nPerder\u00e1 las formas de pago indicadas"),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"SI","","NO",ut._img._msg_question,processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
return;

case 1:
this.state = -1;
_result = (Integer) result[0];
// Finish is called without _close, so the caller's sub is not called.
if (_result==DialogResponse.POSITIVE) {
mostCurrent._activity.Finish();
}
break;
}
}
}
}
public static String  _simbolo(String _moneda) throws Exception{
int _i = 0;
// An unknown code gives an empty symbol. Like _factormoneda, this moves _tbmonedas off its row.
for (_i = 0; _i <= mostCurrent._tbmonedas.getRowCount()-1; _i++) {
mostCurrent._tbmonedas.setPosition(_i);
if (mostCurrent._tbmonedas.GetString("Moneda").equals(_moneda)) {
return _nulo(mostCurrent._tbmonedas.GetString("Simbolo"));
}
}
return "";
}
/**
 * Bank and document only apply to forms that are not cash; a SINPE form shows the SINPE panel.
 */
public static String  _spnformaspagoseleccionar_itemclick(int _position,Object _value) throws Exception{
// With no forms defined, cash is assumed: bank fields off and no SINPE panel.
boolean _efectivo = true;
boolean _sinpe = false;
if (mostCurrent._spnformaspagoseleccionar.getSize()>0) {
mostCurrent._tbformaspago.setPosition(mostCurrent._spnformaspagoseleccionar.getSelectedIndex());
_efectivo = mostCurrent._tbformaspago.GetInt("EFECTIVO")==1;
// The form counts as SINPE when its description contains SINPE in any case.
_sinpe = mostCurrent._tbformaspago.GetString("DESCRIPCION").toUpperCase().contains("SINPE");
}
// The bank, document and authorization fields are editable only for forms that are not cash.
mostCurrent._spnformaspagobancos.setEnabled(Common.Not(_efectivo));
mostCurrent._edformaspagodocumentonum._setenabled(Common.Not(_efectivo));
mostCurrent._edformaspagoautorizacionnum._setenabled(Common.Not(_efectivo));
mostCurrent._pnlsinpe.setVisible(_sinpe);
if (_sinpe) {
// Brought to the front so the panel covers the entry fields it overlaps.
mostCurrent._pnlsinpe.BringToFront();
}
return "";
}
public static String  _spnmoneda_itemclick(int _position,Object _value) throws Exception{
// A new currency changes the rate and the converted amount.
_mostrarconversion();
return "";
}
public static String  _tabaplicarpago_click() throws Exception{
// Scrolls to page 1, then leaves only its tab highlighted.
mostCurrent._pager.GotoPage((int) (1),Common.True);
_tabsoff();
mostCurrent._tabaplicarpago._on();
return "";
}
public static String  _tabempty_click() throws Exception{
// The empty tab never stays highlighted.
mostCurrent._tabempty._off();
return "";
}
public static String  _tabformapago_click() throws Exception{
mostCurrent._pager.GotoPage((int) (0),Common.True);
_tabsoff();
mostCurrent._tabformapago._on();
return "";
}
public static String  _tabsoff() throws Exception{
mostCurrent._tabformapago._off();
mostCurrent._tabaplicarpago._off();
mostCurrent._tabempty._off();
return "";
}
/**
 * Totals of the payment forms: paid, pending, cash (and the change for it).
 */
public static String  _totalizar() throws Exception{
double _efectivo = 0;
int _i = 0;
Map _fp = null;
// Only forms with EFECTIVO equal to 1 count as cash, and their MONTO is in the document's
// currency.
for (_i = 0; _i <= mostCurrent._lstformaspago.getSize()-1; _i++) {
_fp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._lstformaspago.Get(_i)));
if (BA.ObjectToNumber(_fp.Get((Object)("EFECTIVO")))==1) {
_efectivo = _efectivo+BA.ObjectToNumber(_fp.Get((Object)("MONTO")));
}
}
// Pending has the currency symbol; paid and cash show only the number.
mostCurrent._edpendientepagar._settext(_simbolo(_monedadocumento)+Common.NumberFormat2(_pendiente(),1,2,2,true));
mostCurrent._edpagadoformaspago._settext(Common.NumberFormat2(_montopagar-_pendiente(),1,2,2,true));
mostCurrent._edmontoefectivo._settext(Common.NumberFormat2(_efectivo,1,2,2,true));
// The change depends on the cash total just written.
_calcularvuelto();
return "";
}
/**
 * The number in a text field; an empty field is 0.
 */
public static double  _valor(String _texto) throws Exception{
// Null, empty or blank text is 0; any other text is parsed by ut._cdbl.
if (_texto==null || _texto.trim().equals("")) {
return 0;
}
return ut._cdbl(mostCurrent.activityBA,(Object)(_texto));
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void initializeProcessGlobals() {
		try {
		        // Process globals come from the main class. Any failure is rethrown unchecked.
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Posted from onCreate and run on the main thread until the layout has a size.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		// Creation after layout must run only once per onCreate; onCreate clears this flag.
		if (afterFirstLayout)
			return;
		// No current instance means the activity has gone; polling stops.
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
		// Set before the call so a run already queued returns at once.
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // An instance replaced before its layout was ready does not create anything.
    if (this != mostCurrent)
		return;
    // The BA for this instance's views, tied to the process BA.
    activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.acformapago");
    // Weak, so the process BA does not keep a finished activity alive.
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // View ids restart at 0 for each new layout.
    ViewWrapper.lastId = 0;
    // The wrapper for the activity view that every sub reaches through mostCurrent._activity.
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // Extra events raised only in the shell mode the runtime check reports.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.acformapago", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals must exist before activity globals, and _globals must create empty button
    // wrappers before activity_create loads the layout into them.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (acformapago) Create " + (isFirst ? "(first time)" : "") + " **");
    // _activity_create runs now, with isFirst as firsttime.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Later creations report firsttime = false, even when the activity object is new.
	isFirst = false;
	// activity_create can replace or finish this instance, and then resume must not be raised.
	if (this != mostCurrent)
		return;
    // The process counts as running only once create has finished.
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (acformapago) Resume **");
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
/**
 * Runs the keypress event, either at once or from a posted message.
 */
private class HandleKeyDelayed implements Runnable {
	/**
	 * The key code that the posted run uses.
	 */
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		// The key code is the one argument; the sub's result is checked below.
		Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null result counts as handled. Only an explicit false lets back finish the activity.
		if (res == null || res == true) {
			return true;
		}
		else if (keyCode == 4) {
			// Back with an explicit false from the sub finishes the activity.
			finish();
			return true;
		}
		// Any other key with false goes on to Android's own handling.
		return false;
	}
	
}
private static class ResumeMessage implements Runnable {
	/**
	 * Weak, so a pending message does not keep a finished activity alive.
	 */
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
        acformapago mc = mostCurrent;
		// The resume is dropped if another instance became current after this message was posted.
		if (mc == null || mc != activity.get())
			return;
		// Clears the pause state that onCreate or onPause set.
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (acformapago) Resume **");
        // Checked again because the pause state and the log above run before the event.
        if (mc != mostCurrent)
            return;
	    // Raised with the instance's activity wrapper as the sender.
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
}

/*
 * Runs a money-receipt screen. It lists a client's open credit documents and credit notes in one
 * currency on swipeable tab pages, keeps totals of the selected rows, and on confirm hands the
 * chosen documents and amounts to acformapago through its static fields and a delayed call to its
 * Activity_Inicio. The Android lifecycle methods forward to the B4A runtime: onCreate builds the
 * process BA once, WaitForLayout polls until the layout has a size, and afterFirstLayout creates
 * the activity BA, runs the globals and raises activity_create and activity_resume. The caller
 * sets the hand-over globals and then calls _activity_inicio, whose _loadform either lists the
 * documents or, for a cash invoice, goes straight to the payment form. _close calls back the
 * caller's sub before finishing.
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
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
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
 * Receivables collection and the payment form of a cash invoice.
 */
public class accxc extends Activity implements B4AActivity{
	/**
	 * The running instance. The static event subs reach every view through it, and onPause sets it
	 * to null on a real pause until onResume sets it again.
	 */
	public static accxc mostCurrent;
	/**
	 * Guards WaitForLayout so that the creation events run only once after each onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firsttime argument of activity_create. It is true only for the first creation
	 * in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view set as the content. WaitForLayout waits until it has a measured width before
	 * creation goes on.
	 */
	BALayout layout;
	/**
	 * Shared by every instance for the life of the process. It raises the events and holds the
	 * paused flag.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, null until afterFirstLayout. onResume uses that null to tell a first
	 * creation from a plain resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem during creation and read in onCreateOptionsMenu. It stays null when no
     * item was added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    /**
     * Held weakly so that a replaced instance can still be collected while the next onCreate waits
     * to finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set before anything else so that WaitForLayout and afterFirstLayout can check that they
        // act on the newest instance.
        mostCurrent = this; 
		// processBA is built once per process. A later onCreate instead finishes an older instance
		// that is still kept in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.accxc");
			processBA.loadHtSubs(this.getClass());
	        // The density becomes the scale that BALayout uses to turn dip sizes into pixels.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (accxc).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised the create and resume events.
        processBA.setActivityPaused(true);
        // The hook's return value is ignored here, so a hook cannot stop creation.
        processBA.runHook("oncreate", this, null);
		// Both window features must be requested before setContentView below, because Android
		// refuses them once content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Cleared here and set again in afterFirstLayout once the new activity BA exists.
        processBA.sharedProcessBA.activityBA = null;
		// The BALayout is the root into which the layouts are loaded later, once it has a size.
		layout = new BALayout(this);
        setContentView(layout);
		// Reset so that WaitForLayout for this instance is not blocked by a flag left over from an
		// earlier one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling only starts here when the call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Items collected here become real menu entries only when onCreateOptionsMenu runs.
	 */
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
        // A hook that returns true has built the menu itself, so the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Items are added in the order addMenuItem received them.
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
    // android.R.id.home is the action bar's home button. It raises activity_actionbarhomeclick and
    // reports the selection as handled.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    // Returns true whatever the hook does, so the menu is always shown.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Only forwards to the runtime's hooks.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 /**
  * Only forwards to the runtime's hooks.
  */
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lower-cased event name. A click raises "<name>_click" with the item's title as the
	 * sender and reports the click as handled.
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
	/**
	 * Class that callers use as the target of CallSubDelayed, as acformapago._activityorigen does
	 * here.
	 */
	public static Class<?> getObject() {
		return accxc.class;
	}
	/**
	 * Null means not looked up yet. A Boolean keeps the three states apart: unknown, no sub, sub
	 * exists.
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
				// For other keys, or on API below 18, the event runs at once and its result
				// decides whether the key is consumed.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		// Without a keypress sub, or when the event did not consume the key, Android's default
		// handling runs.
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key-up before the event.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Raised with the activity as the sender and the key code as the only argument.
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
		// Replaces the stored intent, so that later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run yet, so no pause event can be
        // raised.
        if (_activity == null)
            return;
        // Only the current instance handles pause. An older instance being replaced returns here.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (accxc) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (accxc) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            // Marking the activity paused and clearing mostCurrent stops WaitForLayout and any
            // posted ResumeMessage from acting on this instance until onResume.
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is kept weakly, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        // Resets the dismissing flag that Msgbox.dismiss may have set above.
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that the next onCreate has no instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // onResume makes this instance current again. Pending resume messages compare against this
        // value.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, not raised here. ResumeMessage checks again when it runs
        	// that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
         // The runtime passes the result on. The hook gets only the request and result codes, not
         // the intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which _globals handles to build fresh view wrappers and reset this
     * module's state.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // permissions and grantResults are read at the same index, so both arrays must have the same
    // length.
    for (int i = 0;i < permissions.length;i++) {
        // 0 is PackageManager.PERMISSION_GRANTED, and each permission raises its own event.
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}
/**
 * Target of the callback in _close. The caller sets it before Activity_Inicio, and
 * _process_globals resets it to a plain Object.
 */
public static Object _activityorigen = null;
/**
 * Name of the sub that _close calls on _activityorigen.
 */
public static String _nombresubaejecutaralsalir = "";
/**
 * Number of the cash invoice to pay.
 */
public static String _tmpglobalconsecutivo = "";
/**
 * Total of that invoice.
 */
public static double _tmpmontofactura = 0;
public Common __c = null;
/**
 * The view fields are created empty in _globals and bound to views by the layouts that
 * _activity_create and _creartabs load.
 */
public mstitulo _lbltitulo = null;
public msedittext _lblfecha = null;
public LabelWrapper _lblrecibonum = null;
public msedittext _edrecibonum = null;
public msedittext _edclientecodigo = null;
public msedittext _edclientenombre = null;
/**
 * Three tab buttons, one for each pager page. _tabsoff turns all of them off, and then only the
 * button for the shown page is turned on.
 */
public mstabbutton _tabcxccreditos = null;
public mstabbutton _tabcxcdebitos = null;
public mstabbutton _tabcxctotal = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbmonedabase = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbmonedaalterna = null;
/**
 * Selects or clears every credit document, and only after _loadform has finished.
 */
public CompoundButtonWrapper.CheckBoxWrapper _chkseleccionartodo = null;
/**
 * Search text for the credit documents. _edbuscardoccredinc is the search text for the credit
 * notes.
 */
public msedittext _edbuscardoccredi = null;
public LabelWrapper _lbldocumentoscredito = null;
/**
 * Totals on the document pages. _edcxccreditostotalcxc and _edcxcdebitostotalcxc repeat them on
 * the total page.
 */
public msedittext _edcxccreditostotal = null;
public msedittext _edbuscardoccredinc = null;
public LabelWrapper _lbldocumentosdebito = null;
public msedittext _edcxcdebitostotal = null;
public msedittext _edcxccreditostotalcxc = null;
public msedittext _edcxcdebitostotalcxc = null;
/**
 * Disabled, and set only to 0 in this code.
 */
public msedittext _eddescppagototal = null;
public LabelWrapper _lbltotal = null;
public LabelWrapper _lbltotalxpagar = null;
/**
 * Editable only with HACE_ABONOS_MANUALES_EN_CXC. Otherwise it shows what _totalizar computes.
 */
public msedittext _edcxcmontopagar = null;
public msedittext _edobservacion = null;
/**
 * The container holds the three pages and the pager shows them. Swiping raises Pager_PageChanged.
 */
public AHPageContainer _container = null;
public AHViewPager _pager = null;
/**
 * Three pages: 0 for credit documents, 1 for credit notes, 2 for totals.
 */
public PanelWrapper[] _pan = null;
/**
 * Built by _creargrid. Each item's id is its cursor row, which the content filler uses to find the
 * row.
 */
public UltimateListViewWrapper _dtgcreditos = null;
public UltimateListViewWrapper _dtgdebitos = null;
/**
 * The client's open documents of the receipt's currency: credit documents (what the client owes,
 * COBRO_DOCUMENTOS_TIPOS.CREDITO = 1) and debit documents (credit notes, DEBITO = 1), oldest due
 * date first; list item i is cursor row i.
 */
public SQL.CursorWrapper _tbcreditos = null;
public SQL.CursorWrapper _tbdebitos = null;
/**
 * Monedas, base currency first: row 0 is the base currency and row 1 the alternate one.
 */
public SQL.CursorWrapper _tbmonedas = null;
/**
 * Receipt number: NUM_RECIBO from CONSECUTIVO (or CONSECUTIVO_ALTERNO), -1 with manual numbering.
 */
public static long _globalconsecutivo = 0L;
/**
 * Time the form was loaded, as yyyy-MM-dd HH:mm:ss, passed on to acformapago.
 */
public static String _horainicio_recibo = "";
/**
 * True when acpedidoimprimirdocumento opened the screen for the payment of a cash invoice.
 */
public static boolean _modofactura = false;
/**
 * Row of _tbmonedas of the receipt's currency (0 base, 1 alternate).
 */
public static int _monedaposition = 0;
/**
 * Set once the form is loaded, so the currency radios reload the documents only when the user
 * changes them.
 */
public static boolean _puedecargar = false;
/**
 * Sums of SALDO_ACTUAL over the selected rows, rounded to 2 decimals by _totalizar. In invoice
 * mode _totalcreditos is the invoice total and _totaldebitos is 0.
 */
public static double _totalcreditos = 0;
public static double _totaldebitos = 0;
/**
 * Loads the main layout, builds the three pages and both lists, then reads the currencies to label
 * the two radio buttons. It does not read the hand-over globals; _loadform does that later.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("accxc",mostCurrent.activityBA);
_creartabs();
// Each list spans from the bottom of its page's heading label to the top of that page's total
// field, so it fills the gap between them.
mostCurrent._dtgcreditos = _creargrid("dtgCreditos",mostCurrent._pan[(int) (0)],ut._bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lbldocumentoscredito.getObject()))),mostCurrent._edcxccreditostotal._gettop());
mostCurrent._dtgdebitos = _creargrid("dtgDebitos",mostCurrent._pan[(int) (1)],ut._bottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lbldocumentosdebito.getObject()))),mostCurrent._edcxcdebitostotal._gettop());
// "MonedaBase desc" puts the base currency at row 0 and the alternate one at row 1.
mostCurrent._tbmonedas = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery("select m.* from Monedas m order by MonedaBase desc, Descripcion "));
// With a single currency the alternate radio is hidden, so only the base currency can be chosen.
mostCurrent._rdbmonedaalterna.setVisible(mostCurrent._tbmonedas.getRowCount()>1);
if (mostCurrent._tbmonedas.getRowCount()>1) {
mostCurrent._tbmonedas.setPosition((int) (1));
mostCurrent._rdbmonedaalterna.setText(BA.ObjectToCharSequence(mostCurrent._tbmonedas.GetString("Simbolo")+" "+mostCurrent._tbmonedas.GetString("DescripcionPlural")));
}
if (mostCurrent._tbmonedas.getRowCount()>0) {
mostCurrent._tbmonedas.setPosition((int) (0));
mostCurrent._rdbmonedabase.setText(BA.ObjectToCharSequence(mostCurrent._tbmonedas.GetString("Simbolo")+" "+mostCurrent._tbmonedas.GetString("DescripcionPlural")));
}
return "";
}
/**
 * Entry point that the opening screen calls through CallSubDelayed, after it has set the
 * hand-over globals.
 */
public static String  _activity_inicio() throws Exception{
ut._rayasfondo(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject())));
_loadform();
return "";
}
/**
 * Back always goes through _salir, which may ask first. Returning true keeps HandleKeyDelayed from
 * finishing the activity itself.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) {
_salir();
return true;
}
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Fills one list with the open documents of one kind (CREDITO or DEBITO) of the client in the
 * receipt's currency; documents without a currency count as the base currency's.
 */
public static SQL.CursorWrapper  _cargarlista(String _tipo,UltimateListViewWrapper _dtg,String _layout) throws Exception{
String _query = "";
String _monedabase = "";
String _moneda = "";
java.util.ArrayList<String> _args = null;
SQL.CursorWrapper _tb = null;
int _i = 0;
_monedabase = "";
_moneda = "";
// With fewer currency rows than _monedaposition+1, both codes stay empty. The filter then matches
// only documents whose MONEDA is null or empty.
if (mostCurrent._tbmonedas.getRowCount()>_monedaposition) {
// Row 0 is the base currency. Its code stands in for an empty MONEDA in both the select list and
// the filter.
mostCurrent._tbmonedas.setPosition((int) (0));
_monedabase = mostCurrent._tbmonedas.GetString("Moneda");
mostCurrent._tbmonedas.setPosition(_monedaposition);
_moneda = mostCurrent._tbmonedas.GetString("Moneda");
}
_args = new java.util.ArrayList<String>();
// Arguments are added in the order the ? marks appear: base currency for the select list, then
// client, company, the optional route, then base currency and chosen currency for the filter.
_query = "SELECT C.rowid, C.RUTA, C.RUTA_ORIGEN, C.COD_TIPO_DOCUMENTO, C.NUM_DOCUMENTO, C.FECHA_DOCUMENTO, C.FECHA_VENCIMIENTO, C.MONTO_ORIGINAL, C.SALDO_ACTUAL, IFNULL(NULLIF(C.MONEDA,''), ?) MONEDA ";
_args.add(_monedabase);
_query = _query+"FROM COBRO_CREDITOS_DEBITOS AS C ";
_query = _query+"INNER JOIN COBRO_DOCUMENTOS_TIPOS AS CT ON C.COD_TIPO_DOCUMENTO = CT.COD_TIPO_DOCUMENTO ";
_query = _query+"WHERE C.NO_CLIENTE = ? AND C.COD_CIA = ? ";
_args.add(starter._globalcliente._no_cliente);
_args.add(starter._globalcliente._cod_cia);
// A centralized client's documents come from every route.
if (Common.Not(starter._globalparametros._cliente_centralizado)) {
_query = _query+"AND C.RUTA = ? ";
_args.add(starter._globalcliente._ruta);
}
// _tipo is joined into the SQL as a column name, not bound, so it must be a column of
// COBRO_DOCUMENTOS_TIPOS. SALDO_ACTUAL > 0 leaves out paid documents.
_query = _query+"AND CT."+_tipo+" = 1 AND C.SALDO_ACTUAL > 0 ";
_query = _query+"AND IFNULL(NULLIF(C.MONEDA,''), ?) = ? ";
_args.add(_monedabase);
_args.add(_moneda);
// This order fixes the row numbers that the lists and _lbltitulo_clickderecho use, which is how
// the oldest due date receives payment first.
_query = _query+"ORDER BY C.FECHA_VENCIMIENTO, C.NUM_DOCUMENTO ";
_tb = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2(_query,_args.toArray(new String[0])));
// The list is rebuilt with one item per row. Item ids 0, 1, 2… equal the cursor rows the content
// filler positions on.
_dtg.ClearContent(mostCurrent.activityBA);
for (_i = 0; _i <= _tb.getRowCount()-1; _i++) {
_dtg.AddItem(_layout,(long) (_i));
}
// The caller keeps the cursor. _cargardocumentos closes it on the next load.
return _tb;
}
/**
 * Loads both lists; the credit documents start selected when SELECCIONA_DOCS_CXC_DEFAULT says so.
 */
public static String  _cargardocumentos() throws Exception{
// On the first load these are the empty wrappers from _globals. IsInitialized keeps Close from
// running on them.
if (mostCurrent._tbcreditos.IsInitialized()) {
mostCurrent._tbcreditos.Close();
}
if (mostCurrent._tbdebitos.IsInitialized()) {
mostCurrent._tbdebitos.Close();
}
mostCurrent._tbcreditos = _cargarlista("CREDITO",mostCurrent._dtgcreditos,"dtgCreditos");
mostCurrent._tbdebitos = _cargarlista("DEBITO",mostCurrent._dtgdebitos,"dtgDebitos");
// The search boxes are cleared because the old matches no longer apply. The textchanged event this
// raises reaches _buscar, which ignores blank text.
mostCurrent._edbuscardoccredi._settext("");
mostCurrent._edbuscardoccredinc._settext("");
// The call below applies the default even when the box keeps its state and so raises no
// checkedchange event.
mostCurrent._chkseleccionartodo.setChecked(starter._globalparametros._selecciona_docs_cxc_default);
_seleccionartodos(starter._globalparametros._selecciona_docs_cxc_default);
return "";
}
/**
 * Skipped while _puedecargar is false, so setting the box from code during loading does not
 * recompute.
 */
public static String  _chkseleccionartodo_checkedchange(boolean _checked) throws Exception{
if (_puedecargar) {
_seleccionartodos(_checked);
}
return "";
}
/**
 * The caller's sub is queued and runs after this activity has been asked to finish.
 */
public static String  _close() throws Exception{
Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
/**
 * A multiple-selection list of documents placed in a tab page between top and bottom.
 */
public static UltimateListViewWrapper  _creargrid(String _nombre,PanelWrapper _pagina,int _top,int _bottom) throws Exception{
UltimateListViewWrapper _dtg = null;
_dtg = new UltimateListViewWrapper();
_dtg.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"",_nombre);
_dtg.setDividerHeight((int) (0));
// Both lists use their own name as the item layout name, and share the creator and filler subs.
// Each row is 40 dip tall, scaled by ut._factory.
_dtg.AddLayout(_nombre,"dtgCXC_LayoutCreator","dtgCXC_ContentFiller",(int) (Common.DipToCurrent((int) (40))*ut._factory),Common.True);
// Full page width, with height _bottom-_top, for example 600-100 = 500 px.
_pagina.AddView((View)(_dtg.getObject()),(int) (0),_top,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_bottom-_top);
_dtg.setSelectionMode((int) (2));
// Setting this to False lets the user clear every selected row.
_dtg.setAtLeastOneSelection(Common.False);
return _dtg;
}
/**
 * Places the pager right under the tab buttons so that it fills the rest of the screen, then adds
 * the three pages. Page order 0, 1, 2 must match _pager_pagechanged and the _tab*_click subs.
 */
public static String  _creartabs() throws Exception{
int _tabtop = 0;
_tabtop = mostCurrent._tabcxccreditos._pnlbase.getTop()+mostCurrent._tabcxccreditos._pnlbase.getHeight();
// The container is initialized only if it is not already.
if (mostCurrent._container.getIsInitialized()==Common.False) {
mostCurrent._container.Initialize(mostCurrent.activityBA);
}
mostCurrent._pager.Initialize(mostCurrent.activityBA,mostCurrent._container,"Pager");
mostCurrent._activity.AddView((View)(mostCurrent._pager.getObject()),(int) (0),_tabtop,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_tabtop);
mostCurrent._pan[(int) (0)].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt((View)(mostCurrent._pan[(int) (0)].getObject()),mostCurrent._tabcxccreditos._text,(int) (0));
// Each page is added to the container before its layout is loaded into it.
mostCurrent._pan[(int) (0)].LoadLayout("accxcTabCreditos",mostCurrent.activityBA);
mostCurrent._pan[(int) (1)].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt((View)(mostCurrent._pan[(int) (1)].getObject()),mostCurrent._tabcxcdebitos._text,(int) (1));
mostCurrent._pan[(int) (1)].LoadLayout("accxcTabDebitos",mostCurrent.activityBA);
mostCurrent._pan[(int) (2)].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt((View)(mostCurrent._pan[(int) (2)].getObject()),mostCurrent._tabcxctotal._text,(int) (2));
mostCurrent._pan[(int) (2)].LoadLayout("accxcTabTotalCXC",mostCurrent.activityBA);
// Transparent pages let the activity background show through.
mostCurrent._pan[(int) (0)].setColor(Colors.Transparent);
mostCurrent._pan[(int) (1)].setColor(Colors.Transparent);
mostCurrent._pan[(int) (2)].setColor(Colors.Transparent);
// The title is brought to the front so that the pager, added after the layout, does not cover it.
mostCurrent._lbltitulo._bringtofront();
return "";
}
/**
 * The list has already toggled the row. _totalizar recomputes the totals and redraws the marks.
 */
public static String  _dtgcreditos_itemclick(long _id,int _position,PanelWrapper _itempanel) throws Exception{
_totalizar();
return "";
}
public static String  _dtgdebitos_itemclick(long _id,int _position,PanelWrapper _itempanel) throws Exception{
_totalizar();
return "";
}
/**
 * One row of either list: document type and number, due date, balance.
 */
public static String  _dtgcxc_contentfiller(long _id,String _layout,PanelWrapper _itempanel,int _position) throws Exception{
SQL.CursorWrapper _tb = null;
UltimateListViewWrapper _dtg = null;
LabelWrapper _lbldocumento = null;
LabelWrapper _lblvence = null;
LabelWrapper _lblsaldo = null;
String _vence = "";
int _i = 0;
// The layout name tells which list is being drawn. Any name but dtgCreditos is treated as a credit
// note.
if (_layout.equalsIgnoreCase("dtgCreditos")) {
_tb = mostCurrent._tbcreditos;
_dtg = mostCurrent._dtgcreditos;
}else {
_tb = mostCurrent._tbdebitos;
_dtg = mostCurrent._dtgdebitos;
}
// Ids beyond the cursor's rows draw nothing.
if (_id>=_tb.getRowCount()) {
return "";
}
// The id is the row index given to AddItem in _cargarlista.
_tb.setPosition((int) (_id));
_lbldocumento = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (0)).getObject()));
_lblvence = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (1)).getObject()));
_lblsaldo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView((int) (2)).getObject()));
// A due date longer than ten characters keeps only its first ten, dropping any time part.
_vence = _tb.GetString("FECHA_VENCIMIENTO")==null ? "" : _tb.GetString("FECHA_VENCIMIENTO");
if (_vence.length()>10) {
_vence = _vence.substring((int) (0),(int) (10));
}
// Selected rows start with a check mark. Unselected ones start with three spaces, so the document
// text lines up.
_lbldocumento.setText(BA.ObjectToCharSequence((_dtg.IsSelected(_position) ? "\u221a " : "   ")+_tb.GetString("COD_TIPO_DOCUMENTO")+" "+_tb.GetString("NUM_DOCUMENTO")));
_lblvence.setText(BA.ObjectToCharSequence("   Vence: "+_vence));
// NumberFormat2 with 1, 2, 2 and grouping shows at least one integer digit, exactly two decimals
// and thousands separators, so 1234.5 becomes "1,234.50".
_lblsaldo.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_tb.GetDouble("SALDO_ACTUAL"),1,2,2,true)));
for (_i = 0; _i <= 2; _i++) {
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_itempanel.GetView(_i).getObject()))).setTextColor(_dtg.IsSelected(_position) ? ulv._textcolorselected : ulv._textcolor);
}
_itempanel.setColor(_dtg.IsSelected(_position) ? ulv._rowbackcolorselected2 : ulv._rowbackcolor);
return "";
}
/**
 * Creates three labels in view order 0, 1, 2, which the filler reads by index: the document on the
 * top half, the due date on the bottom half, and the balance at the right at full height.
 */
public static String  _dtgcxc_layoutcreator(String _layout,PanelWrapper _itempanel) throws Exception{
int _i = 0;
LabelWrapper _lbl = null;
for (_i = 0; _i <= 2; _i++) {
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
// Label 1, the due date, is 2 points smaller than the other two.
_lbl.setTextSize((float) (ut._mitextsize+(_i==1 ? 8 : 10)));
switch (_i) {
case 0:
_itempanel.AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),(int) (_itempanel.getHeight()/(double)2));
break;
case 1:
_itempanel.AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (_itempanel.getHeight()/(double)2),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),(int) (_itempanel.getHeight()/(double)2));
break;
case 2:
_lbl.setGravity((int) (Gravity.RIGHT+Gravity.CENTER_VERTICAL));
_itempanel.AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (62),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),_itempanel.getHeight());
break;
}
}
return "";
}
/**
 * Brings the first document whose number contains the text into view.
 */
public static String  _buscar(SQL.CursorWrapper _tb,UltimateListViewWrapper _dtg,String _texto) throws Exception{
int _i = 0;
// Blank text, or a cursor that has not been loaded yet, does nothing.
if (_texto.trim().equals("") || Common.Not(_tb.IsInitialized())) {
return "";
}
for (_i = 0; _i <= _tb.getRowCount()-1; _i++) {
_tb.setPosition(_i);
// Case-insensitive substring match: "12" finds "A0123". The cursor moves, but every reader here
// positions it before reading.
if (_tb.GetString("NUM_DOCUMENTO").toUpperCase().contains(_texto.trim().toUpperCase())) {
// Only scrolls to the row. The selection does not change.
_dtg.JumpTo(_i,Common.False);
return "";
}
}
return "";
}
public static String  _edbuscardoccredi_textchanged(String _old,String _new) throws Exception{
_buscar(mostCurrent._tbcreditos,mostCurrent._dtgcreditos,_new);
return "";
}
public static String  _edbuscardoccredinc_textchanged(String _old,String _new) throws Exception{
_buscar(mostCurrent._tbdebitos,mostCurrent._dtgdebitos,_new);
return "";
}
/**
 * Runs from afterFirstLayout before activity_create, so each view field is a fresh wrapper for
 * LoadLayout to bind. It also resets the receipt state but not the hand-over values.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitulo = new mstitulo();
mostCurrent._lblfecha = new msedittext();
mostCurrent._lblrecibonum = new LabelWrapper();
mostCurrent._edrecibonum = new msedittext();
mostCurrent._edclientecodigo = new msedittext();
mostCurrent._edclientenombre = new msedittext();
mostCurrent._tabcxccreditos = new mstabbutton();
mostCurrent._tabcxcdebitos = new mstabbutton();
mostCurrent._tabcxctotal = new mstabbutton();
mostCurrent._rdbmonedabase = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdbmonedaalterna = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._chkseleccionartodo = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._edbuscardoccredi = new msedittext();
mostCurrent._lbldocumentoscredito = new LabelWrapper();
mostCurrent._edcxccreditostotal = new msedittext();
mostCurrent._edbuscardoccredinc = new msedittext();
mostCurrent._lbldocumentosdebito = new LabelWrapper();
mostCurrent._edcxcdebitostotal = new msedittext();
mostCurrent._edcxccreditostotalcxc = new msedittext();
mostCurrent._edcxcdebitostotalcxc = new msedittext();
mostCurrent._eddescppagototal = new msedittext();
mostCurrent._lbltotal = new LabelWrapper();
mostCurrent._lbltotalxpagar = new LabelWrapper();
mostCurrent._edcxcmontopagar = new msedittext();
mostCurrent._edobservacion = new msedittext();
mostCurrent._container = new AHPageContainer();
mostCurrent._pager = new AHViewPager();
// Three pages, matching the three tab buttons.
mostCurrent._pan = new PanelWrapper[(int) (3)];
for (int _i = 0; _i < mostCurrent._pan.length; _i++) {
mostCurrent._pan[_i] = new PanelWrapper();
}
mostCurrent._dtgcreditos = new UltimateListViewWrapper();
mostCurrent._dtgdebitos = new UltimateListViewWrapper();
// Empty cursors, so IsInitialized is false until the first load.
mostCurrent._tbcreditos = new SQL.CursorWrapper();
mostCurrent._tbdebitos = new SQL.CursorWrapper();
mostCurrent._tbmonedas = new SQL.CursorWrapper();
_globalconsecutivo = 0L;
_horainicio_recibo = "";
_modofactura = false;
_monedaposition = 0;
_puedecargar = false;
_totalcreditos = 0;
_totaldebitos = 0;
return "";
}
/**
 * Pays the receipt (or the cash invoice) through acformapago: the documents selected, each with
 * what it receives (ABONO), the oldest due date first; with manual partial payments
 * (HACE_ABONOS_MANUALES_EN_CXC) the amount to pay can be lowered and covers the documents in that
 * order.
 */
public static String  _lbltitulo_clickderecho() throws Exception{
double _pagar = 0;
double _restante = 0;
double _abono = 0;
List _creditos = null;
List _debitos = null;
int _i = 0;
// Invoice mode passes only the invoice number and its total. No document lists go to acformapago.
if (_modofactura) {
acformapago._tipodocumento = "FAC";
acformapago._numrecibo = _tmpglobalconsecutivo;
acformapago._clientecodigo = starter._globalcliente._no_cliente;
acformapago._cxccreditostotal = BA.NumberToString(0);
acformapago._cxcmontopagar = BA.NumberToString(_tmpmontofactura);
acformapago._vieneformarasistirformapago = Common.False;
acformapago._activityorigen = accxc.getObject();
acformapago._nombresubaejecutaralsalir = "RetornoFormaPago";
Common.CallSubDelayed(processBA,acformapago.getObject(),"Activity_Inicio");
return "";
}
// A manual number must be numeric. It replaces the value _leerconsecutivo returned, which is -1 in
// this mode.
if (starter._globalparametros._usar_num_recibo_manual) {
if (Common.Not(Common.IsNumber(mostCurrent._edrecibonum._gettext().trim()))) {
_mensaje("El n\u00famero de recibo indicado es incorrecto. El mismo no debe contener letras, solamente n\u00fameros. Verifique!");
mostCurrent._edrecibonum._requestfocus();
return "";
}
_globalconsecutivo = ut._clng(mostCurrent.activityBA,(Object)(mostCurrent._edrecibonum._gettext().trim()));
}
// At least one credit document must be selected. The user is sent to that page.
if (mostCurrent._dtgcreditos.GetSelectedIDs().getSize()==0) {
_mensaje("Debe seleccionar al menos un documento por cobrar. Verifique!");
_tabcxccreditos_click();
return "";
}
// The 0.005 margin absorbs floating-point error in the rounded totals. With credits 100.00, notes
// of 100.00 pass and notes of 100.01 fail.
if (_totaldebitos>_totalcreditos+0.005) {
_mensaje("El monto de las notas de cr\u00e9dito seleccionadas supera el de los documentos por cobrar. Verifique!");
_tabcxcdebitos_click();
return "";
}
// By default the receipt pays the selected credits less the selected notes, rounded to 2 decimals.
_pagar = Common.Round2(_totalcreditos-_totaldebitos,2);
if (starter._globalparametros._hace_abonos_manuales_en_cxc) {
// A manual amount must lie between 0 and credits less notes. With credits 300 and notes 50, 0 to
// 250 is accepted.
_pagar = _valor(mostCurrent._edcxcmontopagar._gettext());
if (_pagar<0 || _pagar>Common.Round2(_totalcreditos-_totaldebitos,2)+0.005) {
_mensaje("El monto a pagar debe estar entre 0 y "+Common.NumberFormat2(_totalcreditos-_totaldebitos,1,2,2,true)+". Verifique!");
_tabcxctotal_click();
return "";
}
}
// A zero receipt is allowed only when credit notes are selected and PERMITE_RECIBO_CERO_NC is set,
// for example credits 80 closed by a note of 80.
if (_pagar<=0 && Common.Not(_totaldebitos>0 && starter._globalparametros._permite_recibo_cero_nc)) {
_mensaje("Monto del Recibo debe ser mayor a 0 (cero). Verifique!");
_tabcxctotal_click();
return "";
}
// What the receipt covers (the money plus the credit notes) goes to the documents in due-date
// order; a document it does not reach is left out.
_restante = _pagar+_totaldebitos;
_creditos = new List();
_creditos.Initialize();
for (_i = 0; _i <= mostCurrent._tbcreditos.getRowCount()-1; _i++) {
// Example: pay 150 with notes of 50 gives 200 to spread. Selected balances of 120, 100 and 60
// receive 120 and 80, and the third is not reached. The margin stops a fraction of a cent from
// creating an entry.
if (mostCurrent._dtgcreditos.IsSelected(_i) && _restante>0.005) {
mostCurrent._tbcreditos.setPosition(_i);
_abono = Common.Round2(Math.min(mostCurrent._tbcreditos.GetDouble("SALDO_ACTUAL"),_restante),2);
_creditos.Add((Object)(_documento(mostCurrent._tbcreditos,_abono).getObject()));
_restante = _restante-_abono;
}
}
_debitos = new List();
_debitos.Initialize();
for (_i = 0; _i <= mostCurrent._tbdebitos.getRowCount()-1; _i++) {
if (mostCurrent._dtgdebitos.IsSelected(_i)) {
mostCurrent._tbdebitos.setPosition(_i);
// Each selected credit note goes in with its full balance.
_debitos.Add((Object)(_documento(mostCurrent._tbdebitos,mostCurrent._tbdebitos.GetDouble("SALDO_ACTUAL")).getObject()));
}
}
acformapago._tipodocumento = "REC";
acformapago._numrecibo = BA.NumberToString(_globalconsecutivo);
acformapago._clientecodigo = mostCurrent._edclientecodigo._gettext();
acformapago._cxccreditostb = _creditos;
acformapago._cxcdebitostb = _debitos;
// What the documents receive, pay plus notes. In the example above that is 200. Without manual
// payments it equals the selected credits.
acformapago._cxccreditostotal = BA.NumberToString(Common.Round2(_pagar+_totaldebitos,2));
acformapago._cxcdebitostotal = BA.NumberToString(_totaldebitos);
acformapago._cxcdescppagototal = BA.NumberToString(0);
acformapago._cxcmontopagar = BA.NumberToString(_pagar);
acformapago._horainicio_recibo = _horainicio_recibo;
acformapago._observaciones = mostCurrent._edobservacion._gettext();
acformapago._vieneformarasistirformapago = Common.False;
// The currency row goes along so that acformapago knows the receipt's currency.
acformapago._monedaorigenposition = _monedaposition;
acformapago._activityorigen = accxc.getObject();
acformapago._nombresubaejecutaralsalir = "RetornoFormaPago";
Common.CallSubDelayed(processBA,acformapago.getObject(),"Activity_Inicio");
return "";
}
/**
 * A document of the receipt as acformapago saves it.
 */
public static Map  _documento(SQL.CursorWrapper _tb,double _abono) throws Exception{
Map _doc = null;
_doc = new Map();
_doc.Initialize();
_doc.Put((Object)("RUTA"),(Object)(_tb.GetString("RUTA")));
_doc.Put((Object)("RUTA_ORIGEN"),(Object)(_tb.GetString("RUTA_ORIGEN")));
_doc.Put((Object)("COD_TIPO_DOCUMENTO"),(Object)(_tb.GetString("COD_TIPO_DOCUMENTO")));
_doc.Put((Object)("NUM_DOCUMENTO"),(Object)(_tb.GetString("NUM_DOCUMENTO")));
_doc.Put((Object)("MONEDA"),(Object)(_tb.GetString("MONEDA")));
// SALDO_ANTERIOR is the balance before this receipt. All values come from the cursor's current
// row, so the caller positions it first.
_doc.Put((Object)("SALDO_ANTERIOR"),(Object)(_tb.GetDouble("SALDO_ACTUAL")));
_doc.Put((Object)("ABONO"),(Object)(_abono));
return _doc;
}
/**
 * The receipt number as acrecibosindetalle reads it: NUM_RECIBO of the client's alternate
 * grouping in CONSECUTIVO_ALTERNO, else of CONSECUTIVO (the seller's route for a centralized
 * client); -1 with manual numbering.
 */
public static long  _leerconsecutivo() throws Exception{
SQL.CursorWrapper _tb = null;
long _numero = 0L;
if (starter._globalparametros._usar_num_recibo_manual) {
return (long) (-1);
}
try {
// When the client has an alternate grouping, its consecutive is tried first. A missing row falls
// through to the regular table.
if (!starter._globalcliente._agrupacion_alterna.equals("")) {
_tb = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2("Select NUM_RECIBO from CONSECUTIVO_ALTERNO WHERE COD_CIA = ? AND RUTA = ? AND AGRUPACION_ALTERNA = ?",new String[]{starter._globalcliente._cod_cia,starter._globalcliente._ruta,starter._globalcliente._agrupacion_alterna}));
if (_tb.getRowCount()>0) {
_tb.setPosition((int) (0));
_numero = ut._clng(mostCurrent.activityBA,(Object)(_tb.GetString("NUM_RECIBO")));
_tb.Close();
return _numero;
}
_tb.Close();
// no alternate consecutive: the regular one is used
starter._globalcliente._agrupacion_alterna = "";
}
// A centralized client uses the consecutive of starter._globalruta. Any other client uses the
// consecutive of its own route.
_tb = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2("Select NUM_RECIBO from CONSECUTIVO WHERE COD_CIA = ? and RUTA = ?",new String[]{starter._globalcliente._cod_cia,starter._globalparametros._cliente_centralizado ? starter._globalruta : starter._globalcliente._ruta}));
// With no row the number stays 0.
if (_tb.getRowCount()>0) {
_tb.setPosition((int) (0));
_numero = ut._clng(mostCurrent.activityBA,(Object)(_tb.GetString("NUM_RECIBO")));
}
_tb.Close();
} 
       catch (Exception e) {
			// A failure is logged and shown. The value read so far, normally 0, is returned.
			processBA.setLastException(e);
Common.LogImpl("8190118401",Common.LastException(mostCurrent.activityBA).getMessage(),0);
_mensaje("No se pudo leer la tabla Consecutivo. Error: "+Common.LastException(mostCurrent.activityBA).getMessage());
}
return _numero;
}
/**
 * Fills the header and the lists. For a cash invoice the screen shows the invoice and its total
 * and opens its payment form at once.
 */
public static String  _loadform() throws Exception{
int _i = 0;
// Kept false while the fields are set, so the radio and checkbox events raised below do not reload
// the documents.
_puedecargar = Common.False;
// Invoice mode applies when ut._solicitaformapago equals FACTURA_FORMA_PAGO.
_modofactura = ut._solicitaformapago==prm._solicitaformapagop.FACTURA_FORMA_PAGO;
// The start time is stored with seconds. The date field shows only the day.
_horainicio_recibo = ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss");
mostCurrent._lblfecha._settext(ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"dd/MM/yyyy"));
mostCurrent._lblfecha._setenabled(Common.False);
mostCurrent._edclientecodigo._settext(starter._globalcliente._no_cliente);
mostCurrent._edclientenombre._settext(starter._globalcliente._getnombre());
mostCurrent._edclientecodigo._setenabled(Common.False);
mostCurrent._edclientenombre._setenabled(Common.False);
mostCurrent._edcxccreditostotal._setenabled(Common.False);
mostCurrent._edcxcdebitostotal._setenabled(Common.False);
mostCurrent._edcxccreditostotalcxc._setenabled(Common.False);
mostCurrent._edcxcdebitostotalcxc._setenabled(Common.False);
mostCurrent._eddescppagototal._setenabled(Common.False);
mostCurrent._edobservacion._settext("");
// The receipt's currency: the client's when it is the alternate one, else the base currency.
_monedaposition = 0;
if (mostCurrent._tbmonedas.getRowCount()>1) {
mostCurrent._tbmonedas.setPosition((int) (1));
if (mostCurrent._tbmonedas.GetString("Moneda").equals(starter._globalcliente._moneda)) {
_monedaposition = 1;
}
}
// Setting the radios raises checkedchange, which does nothing while _puedecargar is false.
mostCurrent._rdbmonedabase.setChecked(_monedaposition==0);
mostCurrent._rdbmonedaalterna.setChecked(_monedaposition==1);
_ponersimbolomoneda();
if (_modofactura) {
mostCurrent._lbltitulo._settext("Pago Factura de Contado");
mostCurrent._lblrecibonum.setText(BA.ObjectToCharSequence("Factura #"));
mostCurrent._edrecibonum._settext(_tmpglobalconsecutivo);
mostCurrent._edrecibonum._setenabled(Common.False);
mostCurrent._rdbmonedabase.setEnabled(Common.False);
mostCurrent._rdbmonedaalterna.setEnabled(Common.False);
mostCurrent._dtgcreditos.ClearContent(mostCurrent.activityBA);
mostCurrent._dtgdebitos.ClearContent(mostCurrent.activityBA);
// The totals are set from the invoice directly. The lists stay empty, so _totalizar is not used.
_totalcreditos = _tmpmontofactura;
_totaldebitos = 0;
mostCurrent._edcxccreditostotal._settext(Common.NumberFormat2(_tmpmontofactura,1,2,2,true));
mostCurrent._edcxcdebitostotal._settext(Common.NumberFormat2(0,1,2,2,true));
mostCurrent._edcxccreditostotalcxc._settext(Common.NumberFormat2(_tmpmontofactura,1,2,2,true));
mostCurrent._edcxcdebitostotalcxc._settext(Common.NumberFormat2(0,1,2,2,true));
mostCurrent._eddescppagototal._settext(Common.NumberFormat2(0,1,2,2,true));
mostCurrent._edcxcmontopagar._settext(Common.NumberFormat2(_tmpmontofactura,1,2,2,true));
mostCurrent._edcxcmontopagar._setenabled(Common.False);
_tabcxctotal_click();
// With _modofactura set, this takes the invoice branch and opens the payment form at once.
_lbltitulo_clickderecho();
return "";
}
mostCurrent._lbltitulo._settext("Recibo de Dinero");
mostCurrent._lblrecibonum.setText(BA.ObjectToCharSequence("Recibo #"));
// The consecutive is read again on every load, so it reflects any receipt saved since.
_globalconsecutivo = _leerconsecutivo();
// With manual numbering the field starts empty and editable.
mostCurrent._edrecibonum._settext(starter._globalparametros._usar_num_recibo_manual ? "" : BA.NumberToString(_globalconsecutivo));
mostCurrent._edrecibonum._setenabled(starter._globalparametros._usar_num_recibo_manual);
mostCurrent._rdbmonedabase.setEnabled(Common.True);
mostCurrent._rdbmonedaalterna.setEnabled(Common.True);
mostCurrent._edcxcmontopagar._setenabled(starter._globalparametros._hace_abonos_manuales_en_cxc);
// The documents load before _puedecargar opens the events, so the default selection runs only
// once.
_cargardocumentos();
_puedecargar = Common.True;
_tabcxccreditos_click();
return "";
}
public static String  _mensaje(String _texto) throws Exception{
// Asynchronous: the call returns at once, and callers return right after it. The answer is raised
// as msgbox_result.
Common.Msgbox2Async(BA.ObjectToCharSequence(_texto),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"OK","","",ut._img._msg_warning,processBA,Common.True);
return "";
}
/**
 * Keeps the tab buttons in step when the user swipes between pages.
 */
public static String  _pager_pagechanged(int _position) throws Exception{
_tabsoff();
switch (_position) {
case 0:
mostCurrent._tabcxccreditos._on();
break;
case 1:
mostCurrent._tabcxcdebitos._on();
break;
case 2:
mostCurrent._tabcxctotal._on();
break;
}
return "";
}
/**
 * Shows "Por Cobrar " followed by the chosen currency's symbol. If that currency row is missing,
 * the label is left as it is.
 */
public static String  _ponersimbolomoneda() throws Exception{
if (mostCurrent._tbmonedas.getRowCount()>_monedaposition) {
mostCurrent._tbmonedas.setPosition(_monedaposition);
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence("Por Cobrar "+mostCurrent._tbmonedas.GetString("Simbolo")));
}
return "";
}
/**
 * Resets the hand-over values that the caller fills before Activity_Inicio.
 */
public static String  _process_globals() throws Exception{
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_tmpglobalconsecutivo = "";
_tmpmontofactura = 0;
return "";
}
/**
 * The receipt's currency changes: the documents of that currency are listed.
 */
public static String  _rdbmonedaalterna_checkedchange(boolean _checked) throws Exception{
// The radio being unchecked also raises this event with false, which is ignored, so each switch
// reloads only once.
if (_checked && _puedecargar) {
_monedaposition = 1;
_ponersimbolomoneda();
_cargardocumentos();
}
return "";
}
public static String  _rdbmonedabase_checkedchange(boolean _checked) throws Exception{
if (_checked && _puedecargar) {
_monedaposition = 0;
_ponersimbolomoneda();
_cargardocumentos();
}
return "";
}
/**
 * Called by acformapago once the payment forms are saved.
 */
public static String  _retornoformapago() throws Exception{
_close();
return "";
}
/**
 * Runs the exit steps as a resumable sub so that it can wait for the question's answer. Its parent
 * is null because all the state it uses is static.
 */
public static void  _salir() throws Exception{
ResumableSub_Salir rsub = new ResumableSub_Salir(null);
rsub.resume(processBA, null);
}
/**
 * Leaves the screen. For a cash invoice it tells acpedidoimprimirdocumento that the payment form
 * was closed by hand; a receipt with documents selected asks first.
 */
public static class ResumableSub_Salir extends BA.ResumableSub {
public ResumableSub_Salir(accxc parent) {
this.parent = parent;
}
accxc parent;
/**
 * The dialog answer copied from result[0] when the sub resumes.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// State 0 is the first run. After WaitFor, state 1 runs when msgbox_result arrives, with the
// button code in result[0]. State -1 ends the sub.
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = -1;
if (_modofactura) {
ut._solicitaformapago = prm._solicitaformapagop.SE_CERRO_FORMA_PAGO_MANUAL;
_close();
return;
}
// With nothing selected there is no work to lose, so the screen closes without asking.
if (mostCurrent._dtgcreditos.GetSelectedIDs().getSize()==0) {
_close();
return;
}
// SI is the positive button and NO the negative one. The question is not cancelable.
Common.Msgbox2Async(BA.ObjectToCharSequence("Desea salir del recibo? \nPerder\u00e1 la confecci\u00f3n actual del recibo"),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"SI","","NO",ut._img._msg_question,processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
// The next state is set after WaitFor is registered, and returning suspends the sub until the
// answer comes.
this.state = 1;
return;

case 1:
this.state = -1;
_result = (Integer) result[0];
// Only SI closes. NO leaves the receipt as it is.
if (_result==DialogResponse.POSITIVE) {
_close();
}
break;
}
}
}
}
/**
 * Changes only the credit documents list, leaving the credit notes untouched, then recomputes
 * once.
 */
public static String  _seleccionartodos(boolean _seleccionar) throws Exception{
int _i = 0;
for (_i = 0; _i <= mostCurrent._dtgcreditos.NumberOfItems()-1; _i++) {
mostCurrent._dtgcreditos.SetSelected(_i,_seleccionar);
}
_totalizar();
return "";
}
/**
 * Moves the pager with animation and lights only this tab.
 */
public static String  _tabcxccreditos_click() throws Exception{
mostCurrent._pager.GotoPage((int) (0),Common.True);
_tabsoff();
mostCurrent._tabcxccreditos._on();
return "";
}
public static String  _tabcxcdebitos_click() throws Exception{
mostCurrent._pager.GotoPage((int) (1),Common.True);
_tabsoff();
mostCurrent._tabcxcdebitos._on();
return "";
}
public static String  _tabcxctotal_click() throws Exception{
mostCurrent._pager.GotoPage((int) (2),Common.True);
_tabsoff();
mostCurrent._tabcxctotal._on();
return "";
}
/**
 * All three buttons off. Callers then turn on the one for the current page.
 */
public static String  _tabsoff() throws Exception{
mostCurrent._tabcxccreditos._off();
mostCurrent._tabcxcdebitos._off();
mostCurrent._tabcxctotal._off();
return "";
}
/**
 * Totals of the selected documents; the amount to pay ("Por Cobrar" and the amount field) is the
 * credit documents less the credit notes.
 */
public static String  _totalizar() throws Exception{
int _i = 0;
_totalcreditos = 0;
_totaldebitos = 0;
// List item i is cursor row i, so the selection indexes read the matching balances.
for (_i = 0; _i <= mostCurrent._tbcreditos.getRowCount()-1; _i++) {
if (mostCurrent._dtgcreditos.IsSelected(_i)) {
mostCurrent._tbcreditos.setPosition(_i);
_totalcreditos = _totalcreditos+mostCurrent._tbcreditos.GetDouble("SALDO_ACTUAL");
}
}
for (_i = 0; _i <= mostCurrent._tbdebitos.getRowCount()-1; _i++) {
if (mostCurrent._dtgdebitos.IsSelected(_i)) {
mostCurrent._tbdebitos.setPosition(_i);
_totaldebitos = _totaldebitos+mostCurrent._tbdebitos.GetDouble("SALDO_ACTUAL");
}
}
_totalcreditos = Common.Round2(_totalcreditos,2);
_totaldebitos = Common.Round2(_totaldebitos,2);
mostCurrent._edcxccreditostotal._settext(Common.NumberFormat2(_totalcreditos,1,2,2,true));
mostCurrent._edcxcdebitostotal._settext(Common.NumberFormat2(_totaldebitos,1,2,2,true));
mostCurrent._edcxccreditostotalcxc._settext(Common.NumberFormat2(_totalcreditos,1,2,2,true));
mostCurrent._edcxcdebitostotalcxc._settext(Common.NumberFormat2(_totaldebitos,1,2,2,true));
mostCurrent._eddescppagototal._settext(Common.NumberFormat2(0,1,2,2,true));
// A negative difference shows as 0. Credits 100 with notes 130 show 0.00, which
// _lbltitulo_clickderecho then rejects.
mostCurrent._edcxcmontopagar._settext(Common.NumberFormat2(Math.max(_totalcreditos-_totaldebitos,0),1,2,2,true));
mostCurrent._lbltotalxpagar.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Math.max(_totalcreditos-_totaldebitos,0),1,2,2,true)));
// Redrawing both lists makes the check marks and colors follow the new selection.
mostCurrent._dtgcreditos.RefreshContent();
mostCurrent._dtgdebitos.RefreshContent();
return "";
}
/**
 * The number in a text field; an empty field is 0.
 */
public static double  _valor(String _texto) throws Exception{
// Null or blank text is 0. Any other text is converted by ut._cdbl.
if (_texto==null || _texto.trim().equals("")) {
return 0;
}
return ut._cdbl(mostCurrent.activityBA,(Object)(_texto));
}
/**
 * Empty handler. The exit question's answer reaches ResumableSub_Salir through WaitFor.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Called from afterFirstLayout before initializeGlobals.
 */
public static void initializeProcessGlobals() {
		try {
		        // Process globals come from the main class. Any failure is rethrown unchecked.
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Posted from onCreate and then re-posted every 5 ms. It reads only static state, so it acts on
 * whichever instance is current when it runs.
 */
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
/**
 * Second half of creation, run once the layout has a size. It builds the activity BA and the
 * wrapper, runs the globals, then raises activity_create and activity_resume.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    // The activity BA is tied to the measured layout and to the shared processBA.
    activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.accxc");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // View ids restart at 0 for each new layout.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // In shell mode the runtime receives SHELL on the first creation and CREATE with the new
    // objects, and the activity wrapper is then rebuilt for it.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.accxc", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals must exist before activity globals, and _globals must create empty button
    // wrappers before activity_create loads the layout into them.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (accxc) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Later creations report firsttime = false, even when the activity object is new.
	isFirst = false;
	// activity_create can replace or finish this instance, and then resume must not be raised.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (accxc) Resume **");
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
 * Raises activity_keypress either at once through runDirectly or later through run.
 */
private class HandleKeyDelayed implements Runnable {
	/**
	 * Key code stored for a posted run.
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
/**
 * Raises activity_resume on a later message for an instance that was already created.
 */
private static class ResumeMessage implements Runnable {
	/**
	 * Weak, so a pending message does not keep a finished activity in memory.
	 */
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
        accxc mc = mostCurrent;
		// The resume is dropped if another instance became current after this message was posted.
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (accxc) Resume **");
        // Checked again because the pause state and the log above run before the event.
        if (mc != mostCurrent)
            return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
}

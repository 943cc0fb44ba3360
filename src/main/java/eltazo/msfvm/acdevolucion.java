/*
 * Lets the user enter a return for the current client, as one of three documents chosen by the
 * sales profile: a return request, a direct return, or the return that applies a request the
 * office sent. The lines being entered are kept in a temporary table of the shared SQL connection.
 * Each line is looked up and priced through static line globals: _buscararticulo fills them from
 * the article, the affected invoice or an existing line, and _agregarlinea then reads them to
 * price the line with iva_class and to insert, update or delete it. After each change the totals
 * are summed again. Saving writes the header, lines, tax rows and, for a return, the truck stock
 * changes in one transaction, and takes the next consecutive number. The screen must be created
 * first, through onCreate, then WaitForLayout, afterFirstLayout, _globals and activity_create; the
 * caller then raises Activity_Inicio, which prepares the document.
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
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Returns: a return request (pre-sale), a return (direct sale) or the return that applies a request
 * the office sent (delivery), entered on the header, article list, detail and total tabs.
 */
public class acdevolucion extends Activity implements B4AActivity{
	/**
	 * The instance that all the static subs act on: every view field is read through it. onPause
	 * sets it to null (unless dontPause is set), and onCreate and onResume set it again.
	 */
	public static acdevolucion mostCurrent;
	/**
	 * Stops creation from running twice after one onCreate: WaitForLayout returns at once once
	 * this is true, and each onCreate sets it back to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * The firsttime value passed to activity_create. It is true only for the first creation in the
	 * process, because afterFirstLayout sets it to false after raising the event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * The root view handed to setContentView. WaitForLayout waits until its measured width is no
	 * longer 0.
	 */
	BALayout layout;
	/**
	 * Process-wide event context. It is kept in a static field, so it outlives each activity
	 * instance. Static subs use it for message boxes, delayed calls and hooks.
	 */
	public static BA processBA;
	/**
	 * Per-instance context. It stays null from onCreate until afterFirstLayout, which is why
	 * onResume posts a ResumeMessage only when it is set.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem. When it is still null, onCreateOptionsMenu returns false and no menu
     * is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Fixed window choices. onCreate applies the same choices itself, through requestWindowFeature
	 * and FLAG_FULLSCREEN.
	 */
	public static final boolean includeTitle = false;
    /**
     * A weak reference, so a paused instance kept here can still be collected. onDestroy clears
     * it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises the pause event but does not mark the activity paused and does not
     * clear mostCurrent.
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
			// The package and class names given here identify this activity when its subs are
			// looked up by name.
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.acdevolucion");
			// Registers this class's subs, so later subExists and raiseEvent calls can find the
			// lower-cased sub names, such as "activity_create".
			processBA.loadHtSubs(this.getClass());
	        // The device density is stored once per process, so that layouts scale dip values to
	        // pixels.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (acdevolucion).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised the create and resume events.
        processBA.setActivityPaused(true);
        // Gives registered hooks a look at creation. Elsewhere a true result from runHook means a
        // hook took over the event.
        processBA.runHook("oncreate", this, null);
		// Android only accepts window features that are requested before setContentView, which is
		// why this call comes ahead of the layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Cleared here and set again in afterFirstLayout once the new activity BA exists.
        processBA.sharedProcessBA.activityBA = null;
		// A new root view for each onCreate. Views from an older instance are not reused.
		layout = new BALayout(this);
        setContentView(layout);
		// Lets the new WaitForLayout run creation again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling only starts here when the call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Collects menu items until the menu is built. Items added after onCreateOptionsMenu has run
	 * show up only once the menu is rebuilt, for example by invalidateOptionsMenu in
	 * afterFirstLayout.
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
        // When a hook has built the menu itself, the item list below is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Items take only a title, so clicks are told apart by the listener attached to each
			// one, not by item id.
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
        
		// Returning true makes Android show the menu built above.
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home button arrives with the id android.R.id.home. It is consumed here and
    // raised as the activity_actionbarhomeclick event.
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
    // Always returns true, so the menu is shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Start and stop have no event subs. They only let hooks see the lifecycle.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises the focus event only when the sub exists, so screens without it pay no dispatch cost.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item, holding the item's lower-cased event name.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item's title is passed as the sender, and the sub raised is the event name plus
			// "_click".
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * The class object that other screens hand to CallSubDelayed so they can call back into this
	 * screen, for example as _activityorigen.
	 */
	public static Class<?> getObject() {
		return acdevolucion.class;
	}
	/**
	 * Cached answers to "does the sub exist". They are null until the first key event and then
	 * keep their value for this instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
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
				// A false result means the sub did not handle the key, and the code falls through
				// to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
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
			// activity_keyup receives the key code. An explicit false passes the key to the
			// default handling.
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
		// Replaces the intent the activity was started with, so later getIntent calls return the
		// newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so an activity paused during creation
        // raises no pause event.
        if (_activity == null)
            return;
        // Only the current instance handles pause. An older instance being replaced returns here.
        if (this != mostCurrent)
			return;
		// Closes any message box that is showing, so it does not outlive the paused screen.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (acdevolucion) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (acdevolucion) Pause event (activity is not paused). **");
        // mostCurrent is still this instance here; it is cleared only below. The pause event
        // receives whether the activity is finishing, for example true after Finish.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is kept weakly, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        // Cleared after the dismiss above so that later message boxes can show.
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs to be finished by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Takes back the current role that onPause cleared, before any event is raised.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting puts the resume event after onResume has returned. ResumeMessage checks
        	// again that this instance is still the current one.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
         // Lets the process context hand the result to whatever was waiting for it, then tells the
         // hooks.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the "globals" sub, which is _globals. It creates this instance's view wrappers
		// and resets the activity globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // permissions and grantResults are read index by index, so each granted flag belongs to the
    // permission with the same index.
    for (int i = 0;i < permissions.length;i++) {
        // 0 is PackageManager.PERMISSION_GRANTED, and each permission raises its own event.
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        // Raised as from a different thread, so the event is queued rather than run inside this
        // callback.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}
/**
 * The screen to call back when this one closes. _close passes it to CallSubDelayed together with
 * _nombresubaejecutaralsalir. _process_globals sets it to a plain Object until a caller stores its
 * own.
 */
public static Object _activityorigen = null;
/**
 * Name of the sub on _activityorigen that _close calls. An empty name is still passed as is.
 */
public static String _nombresubaejecutaralsalir = "";
/**
 * Number of the return request to apply.
 */
public static String _editandodevolucaplicarnum = "";
public static double _monto_pedido = 0;
public static String _notapordinamicacomercialdyn = "";
/**
 * Number of the return (or return request) being entered.
 */
public static String _globalconsecutivo = "";
/**
 * Set by _leerconsecutivo to CONSECUTIVO or CONSECUTIVO_ALTERNO and read by
 * _actualizarconsecutivo, so the read must come first for the number to move in the same table.
 */
public static String _tablaconsecutivo = "";
/**
 * The route the consecutive row was read for. For a centralized client it is the device route, not
 * the client's.
 */
public static String _rutaconsecutivo = "";
/**
 * Number of the return request whose lines were loaded to be applied ("" when none).
 */
public static String _devolucionaplicarnum = "";
/**
 * Invoice and seller of the request being applied.
 */
public static String _facturaaplicar = "";
/**
 * Seller written to a return header: the current user by default, or the seller named on the
 * request being applied.
 */
public static String _cod_vendedor = "";
/**
 * The time the form was loaded, formatted "yyyy-MM-dd HH:mm:ss". After a save it is passed to ut
 * as the start of the visit.
 */
public static String _horainicio_devolucion = "";
/**
 * True once the token screen authorised this return.
 */
public static boolean _autorizado = false;
/**
 * While false, typing in the description field does not reload the article list. Code that fills
 * the field itself turns it off first.
 */
public static boolean _puedebuscarxdescripcion = false;
/**
 * Kept false while _cargarunidades refills a unit list, so the list's item click does not start a
 * lookup while it is being filled.
 */
public static boolean _puedeejecutarspnunidades = false;
/**
 * Code of the last article added, changed or selected. The detail list jumps to it and colors its
 * row.
 */
public static String _codartultimogestionado = "";
/**
 * "agregar" or "detalle": the tab whose fields a line and the price screen work on.
 */
public static String _origenlinea = "";
/**
 * Set only by a successful _buscararticulo and cleared by _limpiarcampos and description typing.
 * _agregarlinea, _cambiarprecio and the delete button refuse to work without it.
 */
public static boolean _globalarticuloencontrado = false;
/**
 * Price per base unit from _preciolista. _globalartprecio is this times the unit factor, unless
 * the invoice or an existing line gives the price.
 */
public static double _globalpreciobase = 0;
public static double _globalartprecio = 0;
/**
 * Lower and upper price limits for the chosen unit, and the middle price. They are handed to
 * accambiarprecio.
 */
public static double _globalartpreciominimo = 0;
public static double _globalartpreciomedio = 0;
public static double _globalartpreciomaximo = 0;
public static double _globalartdesc = 0;
/**
 * Stock shown for the article: company stock for a request, truck stock otherwise.
 */
public static double _globalexistencias = 0;
/**
 * Highest quantity the line may take: what the request asked for when applying one, what the
 * invoice sold when returns are checked against it; 0 for no limit.
 */
public static double _globalcantidadmaxima = 0;
/**
 * How many base units make one unit of the chosen unit. It starts at 1 and is never taken as 0 or
 * less, because _factorvalido maps those to 1.
 */
public static double _globalfactorconversion = 1;
public static String _globalunidad = "";
public static String _globalunidadbase = "";
/**
 * "S" marks a service. Saving a return skips the stock changes for such lines.
 */
public static String _globales_servicio = "N";
public static String _cod_art_referencia = "";
/**
 * Document totals from _calculartotales, which is run after every change to the lines.
 */
public static int _globallineas = 0;
public static double _globalsubtotal = 0;
public static double _globaldescuento = 0;
public static double _globalimpuesto = 0;
public static double _globaltotal = 0;
/**
 * Results of the last _calcularlinea call. Callers read them right after the call, before any
 * other line is priced.
 */
public static double _tmpsubtotal = 0;
public static double _tmpdescuento = 0;
public static double _tmpimpuestobruto = 0;
public static double _tmpexoneracion = 0;
public static double _tmpimpuesto = 0;
public static double _tmptotal = 0;
public static double _tmptarifa = 0;
public Common __c = null;
public AHPageContainer _container = null;
public AHViewPager _pager = null;
/**
 * The four pager pages: header, article list, detail and totals.
 */
public PanelWrapper[] _pan = null;
public mstitulo _lbltitulo = null;
public mstabbutton _tabencabezado = null;
public mstabbutton _tabagregararticulos = null;
public mstabbutton _tabdetalle = null;
public mstabbutton _tabtotal = null;
public msedittext _lbldocumentonum = null;
public msedittext _lblfecha = null;
public msedittext _edclientecodigo = null;
public msedittext _edclientenombre = null;
public msedittext _edclientedireccion = null;
public SpinnerWrapper _lsttipoprecio = null;
public msedittext _edtipoprecio = null;
public LabelWrapper _lbltipodevolucion = null;
public PanelWrapper _pnltipodevolucion = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbnotacredito = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbnotadevolucion = null;
public msedittext _eddevolucionxaplicarnum = null;
public msedittext _edfacturaafectadanum = null;
public msedittext _ednummotivodevolucion = null;
public msedittext _edestadomotivodevolucion = null;
public SpinnerWrapper _lstfamilias = null;
public SpinnerWrapper _lstsubfamilias = null;
public msedittext _edcodartagregar = null;
public msedittext _eddescripcionagregar = null;
public msspinner _spnunidadart = null;
public EditTextWrapper _edfactorconversionart = null;
public msedittext _edcantidadagregar = null;
public ButtonWrapper _btnaddagregar = null;
public ButtonWrapper _btnprecioagregar = null;
public LabelWrapper _lblcantidadmultiplicacionagregar = null;
public LabelWrapper _lblinventario_ciaagregar = null;
public LabelWrapper _lblprecioagregar = null;
public msspinner _cmbmotivosdevolucionagregar = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbbuenestadoagregar = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbmalestadoagregar = null;
public msedittext _edcodartdet = null;
public msedittext _eddescripciondet = null;
public msspinner _spnunidaddet = null;
public EditTextWrapper _edfactorconversiondet = null;
public msedittext _edcantidaddet = null;
public LabelWrapper _lblinventario_ciadet = null;
public LabelWrapper _lblpreciodet = null;
public ButtonWrapper _btnpreciodet = null;
public ButtonWrapper _btnadddet = null;
public ButtonWrapper _btndeldet = null;
public msspinner _cmbmotivosdevoluciondet = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbbuenestadodet = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbmalestadodet = null;
public msedittext _lbldocumentonumtotal = null;
public mstitulo _lbltotallineas = null;
public msedittext _lblsubtotal = null;
public msedittext _lbldescuento = null;
public msedittext _lblimpuesto = null;
public msedittext _lbltotalgeneral = null;
public msedittext _edobservacion = null;
public SpinnerWrapper _lstactividadeconomica = null;
public PanelWrapper _pnlconsultafacturas = null;
public PanelWrapper _pnlfacturabuscar = null;
public LabelWrapper _lblfacturabuscartitulo = null;
public msedittext _edfacturabuscar = null;
public msedittext _edfacturaseleccionadabuscar = null;
public UltimateListViewWrapper _ulvarticulos = null;
public UltimateListViewWrapper _ulvdevoluciondet = null;
public UltimateListViewWrapper _ulvfacturas = null;
/**
 * Cursors kept open while their lists show. The content fillers move them to the row being drawn,
 * so each list item's position is the row index.
 */
public SQL.CursorWrapper _tbarticulos = null;
public SQL.CursorWrapper _tbdevoluciondet = null;
public SQL.CursorWrapper _tbfacturas = null;
/**
 * Query values for _queryarticulos, in the order of its placeholders. Every query rebuilds it.
 */
public ArrayList<String> _argsarticulos = null;
/**
 * Codes kept in step with the spinners' items. Index 0 holds "" for the "all" entry, and the
 * actividad list has no such entry.
 */
public ArrayList<String> _codfamilias = null;
public ArrayList<String> _codsubfamilias = null;
public ArrayList<String> _codactividades = null;
/**
 * Units and factors in step with the unit spinner of the tab in use; _cargarunidades rebuilds
 * them.
 */
public ArrayList<String> _unidades = null;
public ArrayList<Double> _factores = null;
/**
 * Tax calculator. After each _calcularlinea it holds the article's tax and exoneration data, which
 * the saving code reads.
 */
public iva_class _iva = null;
public starter _starter = null;
public ut _ut = null;
public prm _prm = null;
public ulv _ulv = null;
public config _config = null;
public accambiarprecio _accambiarprecio = null;
public acautorizacionestoken _acautorizacionestoken = null;
public aclotesdetalle _aclotesdetalle = null;

/**
 * The layout must be loaded before the tabs and lists are added, because the panels and buttons it
 * binds are used right after.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The tabs are pager pages added over the layout, so the layout goes first.
mostCurrent._activity.LoadLayout("acDevolucion",mostCurrent.activityBA);
_creatabs();
_creargridarticulos();
_creargriddevoluciondet();
// Button images come from ut's image set, so the layout does not have to name them.
mostCurrent._btnaddagregar.SetBackgroundImageNew(mostCurrent._ut._img._btn_agregar.getObject());
mostCurrent._btnadddet.SetBackgroundImageNew(mostCurrent._ut._img._btn_agregar.getObject());
mostCurrent._btndeldet.SetBackgroundImageNew(mostCurrent._ut._img._btn_delete.getObject());
// The invoice search covers the whole screen, hidden until the header asks for it.
mostCurrent._pnlconsultafacturas.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((View)(mostCurrent._pnlconsultafacturas.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._pnlconsultafacturas.LoadLayout("acDevolucionConsultaFacturas",mostCurrent.activityBA);
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pnlfacturabuscar.getObject())));
mostCurrent._pnlconsultafacturas.setVisible(Common.False);
// Created after the search layout has been loaded, since the list is added into _pnlfacturabuscar
// from that layout.
_creargridfacturas();
// The tax calculator needs the process context before _calcularlinea can use it.
mostCurrent._iva._initialize(processBA);
return "";
}
/**
 * Entry point that the opening screen calls through CallSubDelayed, after it has set the
 * hand-over globals.
 */
public static String  _activity_inicio() throws Exception{
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject())));
_loadformwithmessage();
return "";
}
/**
 * Returning True consumes the key, so back never reaches HandleKeyDelayed's finish. Leaving is
 * decided by _salir.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back first closes the invoice search when it shows, and otherwise leaves through _salir.
if (_keycode==KeyCodes.KEYCODE_BACK) {
if (mostCurrent._pnlconsultafacturas.getVisible()) {
_ocultarconsultafacturas();
 }else {
_salir();
 };
return Common.True;
 };
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Runs on every creation, through initializeGlobals. Each creation gets fresh wrappers, which the
 * layout then binds, and the activity-level values are reset; the process globals set by callers
 * are left alone.
 */
public static String  _globals() throws Exception{
mostCurrent._container = new AHPageContainer();
mostCurrent._pager = new AHViewPager();
// Four pages, indices 0 to 3, one for each tab.
mostCurrent._pan = new PanelWrapper[(int) (4)];
{
int _count = mostCurrent._pan.length;
for (int _index = 0;_index < _count;_index++) {
mostCurrent._pan[_index] = new PanelWrapper();
}
}
mostCurrent._lbltitulo = new mstitulo();
mostCurrent._tabencabezado = new mstabbutton();
mostCurrent._tabagregararticulos = new mstabbutton();
mostCurrent._tabdetalle = new mstabbutton();
mostCurrent._tabtotal = new mstabbutton();
mostCurrent._lbldocumentonum = new msedittext();
mostCurrent._lblfecha = new msedittext();
mostCurrent._edclientecodigo = new msedittext();
mostCurrent._edclientenombre = new msedittext();
mostCurrent._edclientedireccion = new msedittext();
mostCurrent._lsttipoprecio = new SpinnerWrapper();
mostCurrent._edtipoprecio = new msedittext();
mostCurrent._lbltipodevolucion = new LabelWrapper();
mostCurrent._pnltipodevolucion = new PanelWrapper();
mostCurrent._rdbnotacredito = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdbnotadevolucion = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._eddevolucionxaplicarnum = new msedittext();
mostCurrent._edfacturaafectadanum = new msedittext();
mostCurrent._ednummotivodevolucion = new msedittext();
mostCurrent._edestadomotivodevolucion = new msedittext();
mostCurrent._lstfamilias = new SpinnerWrapper();
mostCurrent._lstsubfamilias = new SpinnerWrapper();
mostCurrent._edcodartagregar = new msedittext();
mostCurrent._eddescripcionagregar = new msedittext();
mostCurrent._spnunidadart = new msspinner();
mostCurrent._edfactorconversionart = new EditTextWrapper();
mostCurrent._edcantidadagregar = new msedittext();
mostCurrent._btnaddagregar = new ButtonWrapper();
mostCurrent._btnprecioagregar = new ButtonWrapper();
mostCurrent._lblcantidadmultiplicacionagregar = new LabelWrapper();
mostCurrent._lblinventario_ciaagregar = new LabelWrapper();
mostCurrent._lblprecioagregar = new LabelWrapper();
mostCurrent._cmbmotivosdevolucionagregar = new msspinner();
mostCurrent._rdbbuenestadoagregar = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdbmalestadoagregar = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._edcodartdet = new msedittext();
mostCurrent._eddescripciondet = new msedittext();
mostCurrent._spnunidaddet = new msspinner();
mostCurrent._edfactorconversiondet = new EditTextWrapper();
mostCurrent._edcantidaddet = new msedittext();
mostCurrent._lblinventario_ciadet = new LabelWrapper();
mostCurrent._lblpreciodet = new LabelWrapper();
mostCurrent._btnpreciodet = new ButtonWrapper();
mostCurrent._btnadddet = new ButtonWrapper();
mostCurrent._btndeldet = new ButtonWrapper();
mostCurrent._cmbmotivosdevoluciondet = new msspinner();
mostCurrent._rdbbuenestadodet = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdbmalestadodet = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._lbldocumentonumtotal = new msedittext();
mostCurrent._lbltotallineas = new mstitulo();
mostCurrent._lblsubtotal = new msedittext();
mostCurrent._lbldescuento = new msedittext();
mostCurrent._lblimpuesto = new msedittext();
mostCurrent._lbltotalgeneral = new msedittext();
mostCurrent._edobservacion = new msedittext();
mostCurrent._lstactividadeconomica = new SpinnerWrapper();
mostCurrent._pnlconsultafacturas = new PanelWrapper();
mostCurrent._pnlfacturabuscar = new PanelWrapper();
mostCurrent._lblfacturabuscartitulo = new LabelWrapper();
mostCurrent._edfacturabuscar = new msedittext();
mostCurrent._edfacturaseleccionadabuscar = new msedittext();
mostCurrent._ulvarticulos = new UltimateListViewWrapper();
mostCurrent._ulvdevoluciondet = new UltimateListViewWrapper();
mostCurrent._ulvfacturas = new UltimateListViewWrapper();
mostCurrent._tbarticulos = new SQL.CursorWrapper();
mostCurrent._tbdevoluciondet = new SQL.CursorWrapper();
mostCurrent._tbfacturas = new SQL.CursorWrapper();
mostCurrent._argsarticulos = new ArrayList<String>();
mostCurrent._codfamilias = new ArrayList<String>();
mostCurrent._codsubfamilias = new ArrayList<String>();
mostCurrent._codactividades = new ArrayList<String>();
mostCurrent._unidades = new ArrayList<String>();
mostCurrent._factores = new ArrayList<Double>();
mostCurrent._iva = new iva_class();
_globalconsecutivo = "";
_tablaconsecutivo = "";
_rutaconsecutivo = "";
_devolucionaplicarnum = "";
_facturaaplicar = "";
_cod_vendedor = "";
_horainicio_devolucion = "";
_autorizado = false;
// True by default so that description typing filters the list at once.
_puedebuscarxdescripcion = true;
_puedeejecutarspnunidades = false;
_codartultimogestionado = "";
_origenlinea = "";
_globalarticuloencontrado = false;
_globalpreciobase = 0;
_globalartprecio = 0;
_globalartpreciominimo = 0;
_globalartpreciomedio = 0;
_globalartpreciomaximo = 0;
_globalartdesc = 0;
_globalexistencias = 0;
_globalcantidadmaxima = 0;
// A factor of 1 means a quantity is already in base units.
_globalfactorconversion = 1;
_globalunidad = "";
_globalunidadbase = "";
_globales_servicio = "N";
_cod_art_referencia = "";
_globallineas = 0;
_globalsubtotal = 0;
_globaldescuento = 0;
_globalimpuesto = 0;
_globaltotal = 0;
return "";
}
/**
 * Run once per process. Callers change these values before raising Activity_Inicio.
 */
public static String  _process_globals() throws Exception{
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_editandodevolucaplicarnum = "";
_monto_pedido = 0;
_notapordinamicacomercialdyn = "";
return "";
}
/**
 * A return request (pre-sale profile) goes to DEVOLUCION_SOLICITUD_*; the other profiles make a
 * return (DEVOLUCION_*).
 */
public static boolean  _essolicitud() throws Exception{
// Compares the profile that ut holds with the pre-sale value from prm. Many subs use it to choose
// tables and fields.
return mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.PREVENTA;
}
/**
 * The delivery profile applies a return request that the office sent (DEVOLUCION_APLICAR_*).
 */
public static boolean  _esaplicar() throws Exception{
// When true, lines can only come from a loaded request, and prices and line states are locked.
return mostCurrent._ut._perfildevolucion==mostCurrent._prm._perfildevolucionp.APLICAR_DEVOLUCION;
}
public static String  _creatabs() throws Exception{
// The container is initialized only once, so a second call does not reset it.
if (!mostCurrent._container.getIsInitialized()) {
mostCurrent._container.Initialize(mostCurrent.activityBA);
 };
// "Pager" is the event prefix, so page changes raise _pager_pagechanged.
mostCurrent._pager.Initialize(mostCurrent.activityBA,mostCurrent._container,"Pager");
mostCurrent._pager.setColor(Colors.Transparent);
// The pager takes a 320 by 480 dip area scaled by ut's x and y factors. For example, with a factor
// of 1.5 the width is 480 dip.
mostCurrent._activity.AddView((View)(mostCurrent._pager.getObject()),(int) (Common.DipToCurrent((int) (0))*mostCurrent._ut._factorx),(int) (Common.DipToCurrent((int) (0))*mostCurrent._ut._factory),(int) (Common.DipToCurrent((int) (320))*mostCurrent._ut._factorx),(int) (Common.DipToCurrent((int) (480))*mostCurrent._ut._factory));
// Pages: 0 header, 1 article list, 2 detail, 3 totals. Each panel becomes a page before its
// layout is loaded into it.
mostCurrent._pan[0].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt((View)(mostCurrent._pan[0].getObject()),mostCurrent._tabencabezado._text,(int) (0));
mostCurrent._pan[0].LoadLayout("acDevolucionTabEncabezado",mostCurrent.activityBA);
mostCurrent._pan[1].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt((View)(mostCurrent._pan[1].getObject()),mostCurrent._tabagregararticulos._text,(int) (1));
mostCurrent._pan[1].LoadLayout("acDevolucionTabListaArticulos",mostCurrent.activityBA);
mostCurrent._pan[2].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt((View)(mostCurrent._pan[2].getObject()),mostCurrent._tabdetalle._text,(int) (2));
mostCurrent._pan[2].LoadLayout("acDevolucionTabDetalle",mostCurrent.activityBA);
mostCurrent._pan[3].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt((View)(mostCurrent._pan[3].getObject()),mostCurrent._tabtotal._text,(int) (3));
mostCurrent._pan[3].LoadLayout("acDevolucionTabTotal",mostCurrent.activityBA);
// Transparent pages let the striped background set in _activity_inicio show through.
mostCurrent._pan[0].setColor(Colors.Transparent);
mostCurrent._pan[1].setColor(Colors.Transparent);
mostCurrent._pan[2].setColor(Colors.Transparent);
mostCurrent._pan[3].setColor(Colors.Transparent);
// The tab bar and the title stay above the pager.
mostCurrent._tabtotal._bringtofront();
mostCurrent._tabdetalle._bringtofront();
mostCurrent._tabagregararticulos._bringtofront();
mostCurrent._tabencabezado._bringtofront();
mostCurrent._lbltitulo._bringtofront();
return "";
}
/**
 * Builds the article list of page 1, whose rows are drawn by _ulvarticulos_layoutcreator and
 * _ulvarticulos_contentfiller.
 */
public static String  _creargridarticulos() throws Exception{
// "ulvArticulos" is the event prefix that routes item clicks to _ulvarticulos_itemclick.
mostCurrent._ulvarticulos.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","ulvArticulos");
mostCurrent._ulvarticulos.setDividerHeight((int) (0));
mostCurrent._ulvarticulos.FastScroller(Common.True);
mostCurrent._ulvarticulos.SetStyle(mostCurrent.activityBA,(byte) (1));
ColorDrawable _bkg = new ColorDrawable();
_bkg.Initialize2(mostCurrent._ulv._backcolor,Common.DipToCurrent((int) (3)),Common.DipToCurrent((int) (1)),mostCurrent._ulv._bordercolor);
mostCurrent._ulvarticulos.setBackground((android.graphics.drawable.Drawable)(_bkg.getObject()));
// The creator and filler are found by these names. Each row is 64 dip high, scaled by the y
// factor.
mostCurrent._ulvarticulos.AddLayout("ulvArticulos","ulvArticulos_LayoutCreator","ulvArticulos_ContentFiller",(int) (Common.DipToCurrent((int) (64))*mostCurrent._ut._factory),Common.True);
mostCurrent._pan[1].AddView((View)(mostCurrent._ulvarticulos.getObject()),(int) (Common.DipToCurrent((int) (2))*mostCurrent._ut._factorx),(int) (Common.DipToCurrent((int) (156))*mostCurrent._ut._factory),(int) (Common.DipToCurrent((int) (316))*mostCurrent._ut._factorx),(int) (Common.DipToCurrent((int) (288))*mostCurrent._ut._factory));
mostCurrent._ulvarticulos.setSelectionMode((int) (1));
// With no selection forced, a second tap can clear the selection. The item click then sees the row
// as unselected and clears the fields.
mostCurrent._ulvarticulos.setAtLeastOneSelection(Common.False);
return "";
}
/**
 * The same list setup for the detail page. Its rows are 67 dip high and are drawn from
 * _tbdevoluciondet.
 */
public static String  _creargriddevoluciondet() throws Exception{
mostCurrent._ulvdevoluciondet.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","ulvDevolucionDet");
mostCurrent._ulvdevoluciondet.setDividerHeight((int) (0));
mostCurrent._ulvdevoluciondet.FastScroller(Common.True);
mostCurrent._ulvdevoluciondet.SetStyle(mostCurrent.activityBA,(byte) (1));
ColorDrawable _bkg = new ColorDrawable();
_bkg.Initialize2(mostCurrent._ulv._backcolor,Common.DipToCurrent((int) (3)),Common.DipToCurrent((int) (1)),mostCurrent._ulv._bordercolor);
mostCurrent._ulvdevoluciondet.setBackground((android.graphics.drawable.Drawable)(_bkg.getObject()));
mostCurrent._ulvdevoluciondet.AddLayout("ulvDevolucionDet","ulvDevolucionDet_LayoutCreator","ulvDevolucionDet_ContentFiller",(int) (Common.DipToCurrent((int) (67))*mostCurrent._ut._factory),Common.True);
mostCurrent._pan[2].AddView((View)(mostCurrent._ulvdevoluciondet.getObject()),(int) (Common.DipToCurrent((int) (2))*mostCurrent._ut._factorx),(int) (Common.DipToCurrent((int) (156))*mostCurrent._ut._factory),(int) (Common.DipToCurrent((int) (316))*mostCurrent._ut._factorx),(int) (Common.DipToCurrent((int) (288))*mostCurrent._ut._factory));
mostCurrent._ulvdevoluciondet.setSelectionMode((int) (1));
mostCurrent._ulvdevoluciondet.setAtLeastOneSelection(Common.False);
return "";
}
/**
 * The invoice search list inside the hidden search panel. Rows are 40 dip high with one label
 * each.
 */
public static String  _creargridfacturas() throws Exception{
mostCurrent._ulvfacturas.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","ulvFacturas");
mostCurrent._ulvfacturas.setDividerHeight((int) (0));
mostCurrent._ulvfacturas.FastScroller(Common.True);
mostCurrent._ulvfacturas.SetStyle(mostCurrent.activityBA,(byte) (1));
ColorDrawable _bkg = new ColorDrawable();
_bkg.Initialize2(mostCurrent._ulv._backcolor,Common.DipToCurrent((int) (3)),Common.DipToCurrent((int) (1)),mostCurrent._ulv._bordercolor);
mostCurrent._ulvfacturas.setBackground((android.graphics.drawable.Drawable)(_bkg.getObject()));
mostCurrent._ulvfacturas.AddLayout("ulvFacturas","ulvFacturas_LayoutCreator","ulvFacturas_ContentFiller",(int) (Common.DipToCurrent((int) (40))*mostCurrent._ut._factory),Common.True);
mostCurrent._pnlfacturabuscar.AddView((View)(mostCurrent._ulvfacturas.getObject()),(int) (Common.DipToCurrent((int) (2))*mostCurrent._ut._factorx),(int) (Common.DipToCurrent((int) (112))*mostCurrent._ut._factory),(int) (Common.DipToCurrent((int) (316))*mostCurrent._ut._factorx),(int) (Common.DipToCurrent((int) (364))*mostCurrent._ut._factory));
mostCurrent._ulvfacturas.setSelectionMode((int) (1));
mostCurrent._ulvfacturas.setAtLeastOneSelection(Common.False);
return "";
}
/**
 * Turns every tab off and then lights the one for the new page. A position outside 0 to 3 leaves
 * all tabs off.
 */
public static String  _pager_pagechanged(int _position) throws Exception{
_tabsoff();
switch (_position) {
case 0:
mostCurrent._tabencabezado._on();
 break;
case 1:
mostCurrent._tabagregararticulos._on();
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
// The tab is lit here as well, in case the page-change event lights it only after the animation.
mostCurrent._pager.GotoPage((int) (0),Common.True);
mostCurrent._tabencabezado._on();
return "";
}
public static String  _tabagregararticulos_click() throws Exception{
mostCurrent._pager.GotoPage((int) (1),Common.True);
mostCurrent._tabagregararticulos._on();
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
mostCurrent._tabagregararticulos._off();
mostCurrent._tabdetalle._off();
mostCurrent._tabtotal._off();
return "";
}
/**
 * Lights the tab directly, as well as moving the pager, so the tab bar matches at once.
 */
public static String  _irapagina(int _pagina) throws Exception{
mostCurrent._pager.setCurrentPage(_pagina);
_pager_pagechanged(_pagina);
return "";
}
/**
 * The title's right button ("Aplicar") saves the return; the left one ("Salir") leaves.
 */
public static void  _lbltitulo_clickderecho() throws Exception{
_aplicardevolucion();
}
public static void  _lbltitulo_clickizquierdo() throws Exception{
_salir();
}
/**
 * Starts the form setup as a resumable sub, so it can wait for a message box without blocking the
 * screen.
 */
public static void  _loadformwithmessage() throws Exception{
ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
rsub.resume(processBA, null);
}
/**
 * CONSECUTIVO column of this document's number.
 */
public static String  _campoconsecutivo() throws Exception{
// The request and the return use different columns of the same consecutive row.
if (_essolicitud()) {
return "NUM_DEVOLUCION_SOLICITUD";
 };
return "NUM_DEVOLUCION_APLICADA";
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
_tablaconsecutivo = "CONSECUTIVO";
_rutaconsecutivo = mostCurrent._starter._globalcliente._ruta;
// A client whose alternate grouping is null or blank goes straight to CONSECUTIVO.
if (!mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(mostCurrent._starter._globalcliente._agrupacion_alterna),"").equals("")) {
_drconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM CONSECUTIVO_ALTERNO WHERE COD_CIA = ? AND RUTA = ? AND AGRUPACION_ALTERNA = ?",new String[]{mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta,mostCurrent._starter._globalcliente._agrupacion_alterna}));
if (_drconsecutivo.getRowCount()>0) {
_tablaconsecutivo = "CONSECUTIVO_ALTERNO";
 }else {
_drconsecutivo.Close();
// Clearing the grouping on the shared client record makes the saved header and lines carry an
// empty AGRUPACION_ALTERNA as well.
mostCurrent._starter._globalcliente._agrupacion_alterna = "";
 };
 };
if (_tablaconsecutivo.equals("CONSECUTIVO")) {
if (mostCurrent._starter._globalparametros._cliente_centralizado) {
_rutaconsecutivo = mostCurrent._starter._globalruta;
 };
_drconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM CONSECUTIVO WHERE COD_CIA = ? AND RUTA = ?",new String[]{mostCurrent._starter._globalcliente._cod_cia,_rutaconsecutivo}));
 };
// No row leaves _numero as "". Callers treat that as a failed read.
if (_drconsecutivo.getRowCount()>0) {
_drconsecutivo.setPosition((int) (0));
_numero = BA.NumberToString(mostCurrent._ut._clng(mostCurrent.activityBA,(Object)(_drconsecutivo.GetString(_campo))));
 };
_drconsecutivo.Close();
 }
       catch (Exception e) {
			// Any read or conversion error is logged and gives "", the same result as a missing
			// row.
			processBA.setLastException(e);
Common.LogImpl("8acd0001",Common.LastException(mostCurrent.activityBA).getMessage(),0);
_numero = "";
 };
return _numero;
}
/**
 * Moves the row read by _leerconsecutivo to the next number of _campo.
 */
public static String  _actualizarconsecutivo(String _campo) throws Exception{
if (_tablaconsecutivo.equals("CONSECUTIVO_ALTERNO")) {
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE CONSECUTIVO_ALTERNO SET "+_campo+" = CAST("+_campo+" AS NUMERIC(18)) + 1 WHERE COD_CIA = ? AND RUTA = ? AND AGRUPACION_ALTERNA = ?",Common.ArrayToList(new Object[]{mostCurrent._starter._globalcliente._cod_cia,_rutaconsecutivo,mostCurrent._starter._globalcliente._agrupacion_alterna}));
 }else {
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE CONSECUTIVO SET "+_campo+" = CAST("+_campo+" AS NUMERIC(18)) + 1 WHERE COD_CIA = ? AND RUTA = ?",Common.ArrayToList(new Object[]{mostCurrent._starter._globalcliente._cod_cia,_rutaconsecutivo}));
 };
return "";
}
/**
 * The title of the screen for the profile, with the document number.
 */
public static String  _titulodocumento() throws Exception{
String _titulo = "";
if (_essolicitud()) {
_titulo = "Solicitud Devoluci\u00f3n";
 }else if(mostCurrent._starter._globalparametros._titulo_nota_cred_es_devo) {
_titulo = "Devoluci\u00f3n";
 }else {
_titulo = "Nota de Cr\u00e9dito";
 };
return _titulo+" # "+_globalconsecutivo;
}
/**
 * The lines being entered live in a temporary table of the connection, emptied for each document.
 */
public static String  _preparartablatemporal() throws Exception{
mostCurrent._starter._sql1.ExecNonQuery("CREATE TEMP TABLE IF NOT EXISTS DEVOLUCION_DET_TMP (NUM_LINEA INTEGER, COD_ART TEXT, COD_ART_REFERENCIA TEXT, DESCRIPCION TEXT, UNIDAD TEXT, FACTOR_CONVERSION REAL, ESTADO TEXT, NUM_MOTIVO TEXT, CANTIDAD REAL, CANTIDAD_MAXIMA REAL, PRECIO REAL, PORCENTAJE_DESC REAL, SUBTOTAL REAL, DESCUENTO REAL, IMPUESTO REAL, TOTAL REAL, TARIFA_IVA REAL, ES_SERVICIO TEXT)");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM DEVOLUCION_DET_TMP");
return "";
}
/**
 * Fills the family filter ("Todas" first, then the company's families) and empties the
 * sub-family one.
 */
public static String  _cargarfamilias() throws Exception{
SQL.CursorWrapper _tb = null;
int _i = 0;
mostCurrent._codfamilias.clear();
mostCurrent._lstfamilias.Clear();
mostCurrent._lstfamilias.Add("Todas las familias");
mostCurrent._codfamilias.add("");
_tb = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT COD_FAM, DESCRIPCION FROM FAMILIAS WHERE COD_CIA = ? ORDER BY DESCRIPCION",new String[]{mostCurrent._starter._globalcliente._cod_cia}));
final int _limit = (int) (_tb.getRowCount()-1);
for (_i = 0;_i <= _limit;_i++) {
_tb.setPosition(_i);
// A family without a description is listed by its code.
mostCurrent._lstfamilias.Add(mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_tb.GetString("DESCRIPCION")),_tb.GetString("COD_FAM")));
mostCurrent._codfamilias.add(_tb.GetString("COD_FAM"));
 }
_tb.Close();
mostCurrent._lstfamilias.setSelectedIndex((int) (0));
// A new family list always starts with an empty sub-family filter.
_cargarsubfamilias("");
return "";
}
/**
 * An empty family code leaves only the "all" entry, so the sub-family filter is off until a family
 * is chosen.
 */
public static String  _cargarsubfamilias(String _codfam) throws Exception{
SQL.CursorWrapper _tb = null;
int _i = 0;
mostCurrent._codsubfamilias.clear();
mostCurrent._lstsubfamilias.Clear();
mostCurrent._lstsubfamilias.Add("Todas las subfamilias");
mostCurrent._codsubfamilias.add("");
if (!_codfam.equals("")) {
_tb = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT COD_SUB_FAM, DESCRIPCION FROM SUBFAMILIAS WHERE COD_CIA = ? AND COD_FAM = ? ORDER BY DESCRIPCION",new String[]{mostCurrent._starter._globalcliente._cod_cia,_codfam}));
final int _limit = (int) (_tb.getRowCount()-1);
for (_i = 0;_i <= _limit;_i++) {
_tb.setPosition(_i);
mostCurrent._lstsubfamilias.Add(mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_tb.GetString("DESCRIPCION")),_tb.GetString("COD_SUB_FAM")));
mostCurrent._codsubfamilias.add(_tb.GetString("COD_SUB_FAM"));
 }
_tb.Close();
 };
mostCurrent._lstsubfamilias.setSelectedIndex((int) (0));
return "";
}
public static String  _lstfamilias_itemclick(int _position,Object _value) throws Exception{
// The same position indexes the list and _codfamilias, because both were filled in the same loop.
_cargarsubfamilias(mostCurrent._codfamilias.get(_position));
_loadgridarticulos(mostCurrent._eddescripcionagregar._gettext().trim());
return "";
}
public static String  _lstsubfamilias_itemclick(int _position,Object _value) throws Exception{
_loadgridarticulos(mostCurrent._eddescripcionagregar._gettext().trim());
return "";
}
/**
 * The client's economic activities; the client's own is selected.
 */
public static String  _cargaractividadeconomica() throws Exception{
SQL.CursorWrapper _tb = null;
int _i = 0;
mostCurrent._codactividades.clear();
mostCurrent._lstactividadeconomica.Clear();
_tb = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT CA.CODIGO_ACTIVIDAD_ECONOMICA, IFNULL(DA.DESCRIPCION,'') DESCRIPCION FROM CLIENTES_ACTIVIDAD_ECONOMICA CA LEFT OUTER JOIN DGT_ACTIVIDAD_ECONOMICA DA ON DA.CODIGO_ACTIVIDAD_ECONOMICA = CA.CODIGO_ACTIVIDAD_ECONOMICA WHERE CA.COD_CIA = ? AND CA.RUTA = ? AND CA.NO_CLIENTE = ? ORDER BY CA.CODIGO_ACTIVIDAD_ECONOMICA",new String[]{mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta,mostCurrent._starter._globalcliente._no_cliente}));
final int _limit = (int) (_tb.getRowCount()-1);
for (_i = 0;_i <= _limit;_i++) {
_tb.setPosition(_i);
mostCurrent._lstactividadeconomica.Add(_tb.GetString("CODIGO_ACTIVIDAD_ECONOMICA")+" "+_tb.GetString("DESCRIPCION"));
mostCurrent._codactividades.add(_tb.GetString("CODIGO_ACTIVIDAD_ECONOMICA"));
 }
_tb.Close();
if (mostCurrent._codactividades.size()==0 && !mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(mostCurrent._starter._globalcliente._codigo_actividad_economica),"").equals("")) {
mostCurrent._lstactividadeconomica.Add(mostCurrent._starter._globalcliente._codigo_actividad_economica);
mostCurrent._codactividades.add(mostCurrent._starter._globalcliente._codigo_actividad_economica);
 };
if (mostCurrent._codactividades.size()>0) {
_i = mostCurrent._codactividades.indexOf(mostCurrent._starter._globalcliente._codigo_actividad_economica);
mostCurrent._lstactividadeconomica.setSelectedIndex((int) (_i<0 ? 0 : _i));
 };
return "";
}
/**
 * Falls back to the client's stored code when nothing valid is selected, for example when the list
 * is empty. A null code becomes "".
 */
public static String  _actividadeconomica() throws Exception{
int _i = mostCurrent._lstactividadeconomica.getSelectedIndex();
if (_i>=0 && _i<mostCurrent._codactividades.size()) {
return mostCurrent._codactividades.get(_i);
 };
return mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(mostCurrent._starter._globalcliente._codigo_actividad_economica),"");
}
/**
 * Zero or negative factors are read as 1. For example 0 → 1 and 12 → 12.
 */
public static double  _factorvalido(double _factor) throws Exception{
if (_factor<=0) {
return 1;
 };
return _factor;
}
/**
 * The article query of the list tab, its values put in _argsarticulos: a request lists the
 * company's articles (ARTICULOS), a return the route's truck articles (ARTICULOS_CAMION), with the
 * client's list price and discount; applying a request lists only the request's articles. The
 * family filters and the typed text narrow it; _exacto looks up one code.
 */
public static String  _queryarticulos(String _filtro,boolean _exacto) throws Exception{
String _strsql = "";
String _fam = "";
String _subfam = "";
mostCurrent._argsarticulos.clear();
_strsql = "SELECT * FROM (SELECT AR.COD_ART, AR.DESCRIPCION, AR.GRAVADO, AR.ES_SERVICIO, AR.COD_FAM, AR.COD_SUB_FAM, ";
if (_essolicitud()) {
// A request draws on company stock and has no reference code. A return draws on truck stock.
_strsql = _strsql+"NULL COD_ART_REFERENCIA, AR.UNIDAD, AR.EXISTENCIA_CIA EXISTENCIA, ";
 }else {
_strsql = _strsql+"AR.COD_ART_REFERENCIA, AR.UNIDAD, AR.EXISTENCIA_CAMION EXISTENCIA, ";
 };
// Prices come from the list when it has them; minimum and maximum fall back to the article's own.
// Each discount subquery takes the first current row of the client for the article, where current
// means today is within its dates or the dates are empty.
_strsql = _strsql+"AR.PRECIO_BASE, LP.PRECIO, IFNULL(LP.PRECIO_MINIMO,AR.PRECIO_MINIMO) PRECIO_MINIMO, IFNULL(LP.PRECIO_MAXIMO,AR.PRECIO_MAXIMO) PRECIO_MAXIMO, "
+"(SELECT D.DESCUENTO FROM DESCUENTOS D WHERE D.COD_CIA = AR.COD_CIA AND D.COD_ART = AR.COD_ART AND D.RUTA = ? AND D.NO_CLIENTE = ? "
+"AND (DATE() >= D.FECHA_INI OR D.FECHA_INI IS NULL) AND (DATE() <= D.FECHA_FIN OR D.FECHA_FIN IS NULL) AND D.DESCUENTO IS NOT NULL LIMIT 1) DESCUENTO, "
+"(SELECT D.DESCUENTO_PRECIO FROM DESCUENTOS D WHERE D.COD_CIA = AR.COD_CIA AND D.COD_ART = AR.COD_ART AND D.RUTA = ? AND D.NO_CLIENTE = ? "
+"AND (DATE() >= D.FECHA_INI OR D.FECHA_INI IS NULL) AND (DATE() <= D.FECHA_FIN OR D.FECHA_FIN IS NULL) AND D.DESCUENTO_PRECIO IS NOT NULL LIMIT 1) DESCUENTO_PRECIO ";
mostCurrent._argsarticulos.add(mostCurrent._starter._globalcliente._ruta);
mostCurrent._argsarticulos.add(mostCurrent._starter._globalcliente._no_cliente);
mostCurrent._argsarticulos.add(mostCurrent._starter._globalcliente._ruta);
mostCurrent._argsarticulos.add(mostCurrent._starter._globalcliente._no_cliente);
if (_essolicitud()) {
_strsql = _strsql+"FROM ARTICULOS AR ";
 }else {
_strsql = _strsql+"FROM ARTICULOS_CAMION AR ";
 };
_strsql = _strsql+"LEFT OUTER JOIN LISTAPRECIOS LP ON LP.COD_CIA = AR.COD_CIA AND LP.TIPO_PRECIO = ? AND LP.COD_ART = AR.COD_ART "
+"WHERE AR.COD_CIA = ? ";
mostCurrent._argsarticulos.add(mostCurrent._starter._globalcliente._tipo_precio);
mostCurrent._argsarticulos.add(mostCurrent._starter._globalcliente._cod_cia);
if (Common.Not(_essolicitud())) {
_strsql = _strsql+"AND AR.RUTA = ? ";
mostCurrent._argsarticulos.add(mostCurrent._starter._globalcliente._ruta);
 };
// The outer query filters on the inner select's columns, so the aliases such as EXISTENCIA are in
// place before filtering. "1 = 1" lets every filter begin with AND.
_strsql = _strsql+") AR WHERE 1 = 1 ";
if (_esaplicar()) {
// Applying a request limits the list to the articles already in the temporary table.
_strsql = _strsql+"AND AR.COD_ART IN (SELECT COD_ART FROM DEVOLUCION_DET_TMP) ";
 };
if (mostCurrent._lstfamilias.getSelectedIndex()>0) {
_fam = mostCurrent._codfamilias.get(mostCurrent._lstfamilias.getSelectedIndex());
_strsql = _strsql+"AND AR.COD_FAM = ? ";
mostCurrent._argsarticulos.add(_fam);
 };
if (mostCurrent._lstsubfamilias.getSelectedIndex()>0) {
_subfam = mostCurrent._codsubfamilias.get(mostCurrent._lstsubfamilias.getSelectedIndex());
_strsql = _strsql+"AND AR.COD_SUB_FAM = ? ";
mostCurrent._argsarticulos.add(_subfam);
 };
if (!_filtro.equals("")) {
// An exact lookup matches the code only. The family filters above still apply to it, so a
// filtered-out article is not found.
if (_exacto) {
_strsql = _strsql+"AND AR.COD_ART = ? ";
mostCurrent._argsarticulos.add(_filtro);
 }else {
_strsql = _strsql+"AND (AR.COD_ART LIKE ? OR AR.DESCRIPCION LIKE ?) ";
mostCurrent._argsarticulos.add(_filtro+"%");
mostCurrent._argsarticulos.add("%"+_filtro+"%");
 };
 };
_strsql = _strsql+"ORDER BY AR.DESCRIPCION";
return _strsql;
}
/**
 * Clears the list, closes the previous cursor and adds one item per row, using the row index as
 * the item id. Errors are only logged and leave the list empty.
 */
public static String  _loadgridarticulos(String _filtro) throws Exception{
try {
if (mostCurrent._ulvarticulos.NumberOfItems()>0) {
mostCurrent._ulvarticulos.ClearContent(mostCurrent.activityBA);
 };
if (mostCurrent._tbarticulos.IsInitialized()) {
mostCurrent._tbarticulos.Close();
 };
String _sql = _queryarticulos(_filtro,Common.False);
// The values list is turned into the String array that the query expects, in the order
// _queryarticulos built it.
mostCurrent._tbarticulos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_sql,mostCurrent._argsarticulos.toArray(new String[0])));
final int _limit = (int) (mostCurrent._tbarticulos.getRowCount()-1);
for (int _row = 0;_row <= _limit;_row++) {
mostCurrent._tbarticulos.setPosition(_row);
mostCurrent._ulvarticulos.AddItem("ulvArticulos",(long) (_row));
 }
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8acd0002",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Reloads every line in NUM_LINEA order and jumps to the last article handled, or to the first row
 * if none matches.
 */
public static String  _loadgriddevoluciondet() throws Exception{
int _pos = 0;
if (mostCurrent._ulvdevoluciondet.NumberOfItems()>0) {
mostCurrent._ulvdevoluciondet.ClearContent(mostCurrent.activityBA);
 };
if (mostCurrent._tbdevoluciondet.IsInitialized()) {
mostCurrent._tbdevoluciondet.Close();
 };
mostCurrent._tbdevoluciondet = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("SELECT * FROM DEVOLUCION_DET_TMP ORDER BY NUM_LINEA"));
final int _limit = (int) (mostCurrent._tbdevoluciondet.getRowCount()-1);
for (int _row = 0;_row <= _limit;_row++) {
mostCurrent._tbdevoluciondet.setPosition(_row);
mostCurrent._ulvdevoluciondet.AddItem("ulvDevolucionDet",(long) (_row));
// The list comes back to the last article handled.
if (mostCurrent._tbdevoluciondet.GetString("COD_ART").equals(_codartultimogestionado)) {
_pos = _row;
 };
 }
if (mostCurrent._tbdevoluciondet.getRowCount()>0) {
// Jumps only when there are rows, since an empty list has no position 0.
mostCurrent._ulvdevoluciondet.JumpTo(_pos,Common.False);
 };
return "";
}
/**
 * Row views: a panel marking the selection, the row panel (labels 0 code and 1 description on the
 * first line; 2 stock, 3 price, 4 discount and 5 tax mark on the second) and the selection mark.
 */
public static String  _ulvarticulos_layoutcreator(String _lname,PanelWrapper _panel) throws Exception{
// Half of the two-line row: the first line has top 0 and the second starts at this height.
int _alto = (int) (Common.DipToCurrent((int) (28))*mostCurrent._ut._factory);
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
// Left positions and widths are percentages of the screen width. For example, label 0 starts at
// 78% and is 20% wide.
float[] _lefts = new float[]{(float) (78),(float) (1.5),(float) (1.5),(float) (30),(float) (60),(float) (84)};
float[] _anchos = new float[]{(float) (20),(float) (76),(float) (28),(float) (29),(float) (23),(float) (13)};
for (int _i = 0;_i <= 5;_i++) {
LabelWrapper _ml = new LabelWrapper();
_ml.Initialize(mostCurrent.activityBA,"");
_ml.setTextColor(Colors.Black);
_ml.setTypeface(TypefaceWrapper.DEFAULT);
// The first-line labels are one size larger than the second-line ones.
_ml.setTextSize((float) (mostCurrent._ut._mitextsize+(_i<2 ? 10 : 9)));
_pn.AddView((View)(_ml.getObject()),Common.PerXToCurrent(_lefts[_i],mostCurrent.activityBA),(_i<2 ? 0 : _alto),Common.PerXToCurrent(_anchos[_i],mostCurrent.activityBA),_alto);
 }
LabelWrapper _selectmark = new LabelWrapper();
_selectmark.Initialize(mostCurrent.activityBA,"");
// A text color of 0 is fully transparent, so only the background image shows.
_selectmark.setTextColor((int) (0));
_panel.AddView((View)(_selectmark.getObject()),(int) (_panel.getWidth()-Common.DipToCurrent((int) (34))*mostCurrent._ut._factorx),(int) (0),(int) (Common.DipToCurrent((int) (33))*mostCurrent._ut._factorx),(int) (Common.DipToCurrent((int) (34))*mostCurrent._ut._factory));
BitmapDrawable _bc1 = new BitmapDrawable();
_bc1.Initialize((android.graphics.Bitmap)(mostCurrent._ut._img._ulvseleccionado.getObject()));
_selectmark.setBackground((android.graphics.drawable.Drawable)(_bc1.getObject()));
return "";
}
/**
 * Items left over from before a reload can ask for rows past the cursor's end. They are skipped.
 */
public static String  _ulvarticulos_contentfiller(long _id,String _lname,PanelWrapper _panel,int _position) throws Exception{
if (_position>=mostCurrent._tbarticulos.getRowCount()) {
return "";
 };
PanelWrapper _pnlseleccionado = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panel.GetView((int) (0)).getObject()));
PanelWrapper _pn = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panel.GetView((int) (1)).getObject()));
LabelWrapper _selectmark = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panel.GetView((int) (2)).getObject()));
ColorDrawable _cd = new ColorDrawable();
int _color = 0;
// The selection state decides the colors and whether the selection panel and the mark show.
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
mostCurrent._tbarticulos.setPosition(_position);
// NumberFormat2 takes minimum integer digits, maximum decimals, minimum decimals and grouping. For
// example, a price of 1234.5 shows as "1,234.50" and stock of 12 as "12". The last label shows
// "GR" for a taxed article and "EX" otherwise.
String[] _textos = new String[]{mostCurrent._tbarticulos.GetString("COD_ART"),mostCurrent._tbarticulos.GetString("DESCRIPCION"),"Existencia"+Common.CRLF+Common.NumberFormat2(mostCurrent._tbarticulos.GetDouble("EXISTENCIA"),(int) (1),(int) (2),(int) (0),Common.True)+" "+mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(mostCurrent._tbarticulos.GetString("UNIDAD")),""),"Precio"+Common.CRLF+"\u00a2"+Common.NumberFormat2(_preciolista(mostCurrent._tbarticulos),(int) (1),(int) (2),(int) (2),Common.True),"Desc."+Common.CRLF+Common.NumberFormat2(_descuentolista(mostCurrent._tbarticulos),(int) (1),(int) (2),(int) (2),Common.True)+"%",(mostCurrent._ut._cbool(mostCurrent.activityBA,(Object)(mostCurrent._tbarticulos.GetString("GRAVADO"))) ? "GR" : "EX")};
for (int _i = 0;_i <= 5;_i++) {
LabelWrapper _ml = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pn.GetView(_i).getObject()));
_ml.setTextColor(_color);
_ml.setText(BA.ObjectToCharSequence(_textos[_i]));
if (_i==1) {
// Only the description is left-aligned; the other labels are centered.
_ml.setGravity((int) (Gravity.CENTER_VERTICAL+Gravity.LEFT));
 }else {
_ml.setGravity(Gravity.CENTER);
 };
 }
return "";
}
/**
 * Price of the current row of an article query: the client's price list when it has one and the
 * article is in it, else the base price; a discount price of the client replaces either.
 */
public static double  _preciolista(SQL.CursorWrapper _tb) throws Exception{
double _precio = 0;
_precio = _tb.GetDouble("PRECIO_BASE");
if (!mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(mostCurrent._starter._globalcliente._tipo_precio),"").trim().equals("") && _tb.GetString("PRECIO")!= null) {
_precio = _tb.GetDouble("PRECIO");
 };
if (_tb.GetString("DESCUENTO_PRECIO")!= null) {
_precio = _tb.GetDouble("DESCUENTO_PRECIO");
 };
return _precio;
}
/**
 * Discount % of the current row of an article query: the client's discount for the article, else
 * the client's general discount.
 */
public static double  _descuentolista(SQL.CursorWrapper _tb) throws Exception{
double _descuento = 0;
_descuento = _tb.GetDouble("DESCUENTO");
if (_descuento<=0) {
_descuento = mostCurrent._starter._globalcliente._descuento;
 };
return _descuento;
}
/**
 * The keyboard is hidden first, so the quantity field can take focus below.
 */
public static String  _ulvarticulos_itemclick(long _index,int _value,PanelWrapper _panel) throws Exception{
IME _ii = new IME();
_ii.Initialize("");
_ii.HideKeyboard(mostCurrent.activityBA);
// A tap that leaves the row selected loads the article. A tap that clears the selection empties
// the fields instead.
if (mostCurrent._ulvarticulos.IsSelected(_value)) {
mostCurrent._tbarticulos.setPosition(_value);
// Must be set before the lookup, because the lookup fills the fields of the tab this names.
_origenlinea = "agregar";
_buscararticulo(mostCurrent._tbarticulos.GetString("COD_ART"),"");
mostCurrent._edcantidadagregar._requestfocus();
mostCurrent._edcantidadagregar._selectall();
 }else {
_limpiarcampos();
 };
return "";
}
/**
 * "B" (good state) or "M" (bad state) as the radio buttons of the tab show it.
 */
public static String  _estadolinea(String _origen) throws Exception{
// Any origin other than "detalle" reads the list tab's buttons.
if (_origen.equals("detalle")) {
return (mostCurrent._rdbmalestadodet.getChecked() ? "M" : "B");
 };
return (mostCurrent._rdbmalestadoagregar.getChecked() ? "M" : "B");
}
public static String  _ponerestado(String _origen,String _estado) throws Exception{
if (_origen.equals("detalle")) {
// Only "M" checks the bad-state button. Any other value, null excepted, shows good state.
mostCurrent._rdbmalestadodet.setChecked(_estado.equals("M"));
mostCurrent._rdbbuenestadodet.setChecked(Common.Not(_estado.equals("M")));
 }else {
mostCurrent._rdbmalestadoagregar.setChecked(_estado.equals("M"));
mostCurrent._rdbbuenestadoagregar.setChecked(Common.Not(_estado.equals("M")));
 };
return "";
}
/**
 * The state a new line starts in: the one the header shows (DME bad, else good).
 */
public static String  _estadodefecto() throws Exception{
// DME is the state code that ut holds for the document. Any other code starts lines in good state.
if (mostCurrent._ut._globalestadodevolucion.equals("DME")) {
return "M";
 };
return "B";
}
/**
 * Motive of a line: the one picked in the tab's motive list, else the one typed in the header.
 */
public static String  _motivolinea(String _origen) throws Exception{
msspinner _cmb = mostCurrent._cmbmotivosdevolucionagregar;
if (_origen.equals("detalle")) {
_cmb = mostCurrent._cmbmotivosdevoluciondet;
 };
// A motive list with items and a selection wins. An empty list falls back to the header's typed
// motive, which may be "".
if (_cmb._getsize()>0 && _cmb._getselectedindex()>=0) {
return _cmb._selectedtext();
 };
return mostCurrent._ednummotivodevolucion._gettext().trim();
}
/**
 * Fills the unit list of the tab with the article's base unit and its alternate units, selects
 * _unidad and sets the unit and its conversion factor.
 */
public static String  _cargarunidades(String _codart,String _unidad) throws Exception{
msspinner _spn = mostCurrent._spnunidadart;
EditTextWrapper _edfactor = mostCurrent._edfactorconversionart;
SQL.CursorWrapper _tb = null;
int _i = 0;
int _sel = 0;
if (_origenlinea.equals("detalle")) {
_spn = mostCurrent._spnunidaddet;
_edfactor = mostCurrent._edfactorconversiondet;
 };
_puedeejecutarspnunidades = Common.False;
mostCurrent._unidades.clear();
mostCurrent._factores.clear();
_spn._clear();
_tb = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT UNIDAD, FACTOR_CONVERSION FROM ("+mostCurrent._ut._queryunidadalterna(mostCurrent.activityBA,mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta)+") UA WHERE COD_ART = ? ORDER BY UNIDAD_DEFAULT DESC, UNIDAD",new String[]{_codart}));
final int _limit = (int) (_tb.getRowCount()-1);
for (_i = 0;_i <= _limit;_i++) {
_tb.setPosition(_i);
// Units repeated by the query are kept once, with the factor of the first row.
if (mostCurrent._unidades.indexOf(_tb.GetString("UNIDAD"))<0) {
mostCurrent._unidades.add(_tb.GetString("UNIDAD"));
mostCurrent._factores.add(_factorvalido(_tb.GetDouble("FACTOR_CONVERSION")));
 };
 }
_tb.Close();
// The base unit is always offered, at index 0 with factor 1, when the query did not return it.
if (mostCurrent._unidades.indexOf(_globalunidadbase)<0) {
mostCurrent._unidades.add(0,_globalunidadbase);
mostCurrent._factores.add(0,1.0);
 };
for (_i = 0;_i <= mostCurrent._unidades.size()-1;_i++) {
_spn._add(mostCurrent._unidades.get(_i));
 }
_sel = mostCurrent._unidades.indexOf(_unidad);
// A unit that is not offered falls back to the first entry.
if (_sel<0) {
_sel = 0;
 };
_spn._setselectedindex(_sel);
_globalunidad = mostCurrent._unidades.get(_sel);
_globalfactorconversion = mostCurrent._factores.get(_sel);
// Shown with two decimals and no grouping, for example "12.00".
_edfactor.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_globalfactorconversion,(int) (1),(int) (2),(int) (2),Common.False)));
_puedeejecutarspnunidades = Common.True;
return "";
}
/**
 * Picking another unit looks the article up again in that unit, which changes price, limit and any
 * existing line. This happens only once an article is loaded and the list is not being refilled.
 */
public static String  _spnunidadart_itemclick(int _position,Object _value) throws Exception{
if (_puedeejecutarspnunidades && _globalarticuloencontrado) {
_origenlinea = "agregar";
_buscararticulo(mostCurrent._edcodartagregar._gettext(),BA.ObjectToString(_value));
 };
return "";
}
public static String  _spnunidaddet_itemclick(int _position,Object _value) throws Exception{
if (_puedeejecutarspnunidades && _globalarticuloencontrado) {
_origenlinea = "detalle";
_buscararticulo(mostCurrent._edcodartdet._gettext(),BA.ObjectToString(_value));
 };
return "";
}
/**
 * Looks the article up and sets the line globals (price of the unit, discount, stock, unit and
 * factor, highest quantity). The price and discount of the affected invoice replace the list ones
 * when the invoice sold the article; with DEVOLUCION_CONTROLA_EXISTENCIA_EN_FACTURAS the line may
 * not return more than the invoice sold less what was returned against it. A line already entered
 * gives its own price, discount, quantity and state. Applying a request, only its lines may be
 * changed. The fields of the tab named by _origenlinea are filled.
 */
public static String  _buscararticulo(String _codart,String _unidad) throws Exception{
SQL.CursorWrapper _tbart = null;
SQL.CursorWrapper _tb = null;
String _cantidad = "";
String _descripcion = "";
String _factura = mostCurrent._edfacturaafectadanum._gettext().trim();
// The state shown on the tab selects which existing line is found.
String _estado = _estadolinea(_origenlinea);
double _vendido = 0;
double _devuelto = 0;
_globalarticuloencontrado = Common.False;
// The exact lookup reuses the list query, so the profile's article table, price and discount apply
// to it.
_tbart = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_queryarticulos(_codart,Common.True),mostCurrent._argsarticulos.toArray(new String[0])));
if (_tbart.getRowCount()==0) {
_tbart.Close();
Common.MsgboxAsync(BA.ObjectToCharSequence("Error: No se pudo encontrar el art\u00edculo."),mostCurrent._activity.getTitle(),processBA);
return "";
 };
_tbart.setPosition((int) (0));
_globalpreciobase = _preciolista(_tbart);
_globalartdesc = _descuentolista(_tbart);
_globalexistencias = _tbart.GetDouble("EXISTENCIA");
_globalunidadbase = mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_tbart.GetString("UNIDAD")),"");
_globales_servicio = mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_tbart.GetString("ES_SERVICIO")),"N");
_cod_art_referencia = mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_tbart.GetString("COD_ART_REFERENCIA")),"");
_descripcion = _tbart.GetString("DESCRIPCION");
double _preciominimo = _tbart.GetDouble("PRECIO_MINIMO");
double _preciomaximo = _tbart.GetDouble("PRECIO_MAXIMO");
_tbart.Close();
// An empty unit means the article's base unit.
if (_unidad.equals("")) {
_unidad = _globalunidadbase;
 };
// Sets _globalunidad and _globalfactorconversion, which the prices below are scaled by.
_cargarunidades(_codart,_unidad);
_globalartprecio = _globalpreciobase*_globalfactorconversion;
_globalartpreciominimo = _preciominimo*_globalfactorconversion;
_globalartpreciomedio = _globalartprecio;
_globalartpreciomaximo = _preciomaximo*_globalfactorconversion;
_globalcantidadmaxima = 0;
// The invoice check is skipped when applying a request. In that case the limit comes from the
// request's line.
if (!_factura.equals("") && Common.Not(_esaplicar())) {
_tb = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT PRECIO, PORCENTAJE_DESC, CANTIDAD FROM FACTURAS_DET WHERE COD_CIA = ? AND RUTA = ? AND NUM_FACTURA = ? AND COD_ART = ? AND UNIDAD = ?",new String[]{mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta,_factura,_codart,_globalunidad}));
// When the invoice has several rows for the article and unit, the quantities add up and the last
// row's price and discount win.
for (int _i = 0;_i <= _tb.getRowCount()-1;_i++) {
_tb.setPosition(_i);
_globalartprecio = _tb.GetDouble("PRECIO");
_globalartdesc = _tb.GetDouble("PORCENTAJE_DESC");
_vendido = _vendido+_tb.GetDouble("CANTIDAD");
 }
_tb.Close();
if (mostCurrent._starter._globalparametros._devolucion_controla_existencia_en_facturas) {
// With the check on, an article the invoice did not sell is refused.
if (_vendido<=0) {
Common.MsgboxAsync(BA.ObjectToCharSequence("El art\u00edculo "+_codart+" no fue facturado en la factura "+_factura+". Verifique!"),mostCurrent._activity.getTitle(),processBA);
return "";
 };
// Returns whose header ESTADO is 'N' are not counted against the invoice.
_devuelto = mostCurrent._ut._cdbl(mostCurrent.activityBA,(Object)(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT IFNULL(SUM(D.CANTIDAD),0) FROM DEVOLUCION_DET D INNER JOIN DEVOLUCION_ENC E ON E.COD_CIA = D.COD_CIA AND E.RUTA = D.RUTA AND E.NUM_DEVOLUCION = D.NUM_DEVOLUCION WHERE E.COD_CIA = ? AND E.RUTA = ? AND E.NUM_FACTURA = ? AND D.COD_ART = ? AND D.UNIDAD = ? AND (E.ESTADO IS NULL OR E.ESTADO <> 'N')",new String[]{mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta,_factura,_codart,_globalunidad})));
_globalcantidadmaxima = _vendido-_devuelto;
if (_globalcantidadmaxima<=0) {
Common.MsgboxAsync(BA.ObjectToCharSequence("El art\u00edculo "+_codart+" ya fue devuelto en su totalidad de la factura "+_factura+". Verifique!"),mostCurrent._activity.getTitle(),processBA);
return "";
 };
 };
 };
// A line already entered for the article and unit: in the state shown, or in any state when
// applying a request (whose lines keep their state).
if (_esaplicar()) {
_tb = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM DEVOLUCION_DET_TMP WHERE COD_ART = ? AND UNIDAD = ?",new String[]{_codart,_globalunidad}));
 }else {
_tb = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM DEVOLUCION_DET_TMP WHERE COD_ART = ? AND UNIDAD = ? AND ESTADO = ?",new String[]{_codart,_globalunidad,_estado}));
 };
// An existing line gives its own price and discount, replacing the list or invoice values, and its
// quantity fills the field.
if (_tb.getRowCount()>0) {
_tb.setPosition((int) (0));
_globalartprecio = _tb.GetDouble("PRECIO");
_globalartdesc = _tb.GetDouble("PORCENTAJE_DESC");
_estado = _tb.GetString("ESTADO");
if (_esaplicar()) {
_globalcantidadmaxima = _tb.GetDouble("CANTIDAD_MAXIMA");
 };
// Formatted without grouping, so that _agregarlinea can read the field back as a number.
_cantidad = Common.NumberFormat2(_tb.GetDouble("CANTIDAD"),(int) (1),(int) (2),(int) (0),Common.False);
 }else if(_esaplicar()) {
_tb.Close();
Common.MsgboxAsync(BA.ObjectToCharSequence("El art\u00edculo "+_codart+" en "+_globalunidad+" no est\u00e1 en la solicitud de devoluci\u00f3n "+_devolucionaplicarnum+"."),mostCurrent._activity.getTitle(),processBA);
return "";
 };
_tb.Close();
_globalarticuloencontrado = Common.True;
// Turned off while the description field is filled, so that the text-change event does not reload
// the list.
_puedebuscarxdescripcion = Common.False;
_ponerestado(_origenlinea,_estado);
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
_mostrarcantidadbase();
 };
_puedebuscarxdescripcion = Common.True;
return "";
}
/**
 * Shows the quantity typed in the list tab in the article's base unit.
 */
public static String  _mostrarcantidadbase() throws Exception{
// Commas are removed first, so a grouped "1,500" is read as 1500.
String _texto = mostCurrent._edcantidadagregar._gettext().trim().replace(",","");
if (_globalarticuloencontrado && Common.IsNumber(_texto) && _globalfactorconversion!=1) {
mostCurrent._lblcantidadmultiplicacionagregar.setText(BA.ObjectToCharSequence("= "+Common.NumberFormat2(Double.parseDouble(_texto)*_globalfactorconversion,(int) (1),(int) (2),(int) (0),Common.True)+" "+_globalunidadbase));
 }else {
mostCurrent._lblcantidadmultiplicacionagregar.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
public static String  _edcantidadagregar_textchanged(String _old,String _new) throws Exception{
_mostrarcantidadbase();
return "";
}
/**
 * Any typed change drops the loaded article and filters the list by the new text.
 */
public static String  _eddescripcionagregar_textchanged(String _old,String _new) throws Exception{
if (_puedebuscarxdescripcion) {
_globalarticuloencontrado = Common.False;
_loadgridarticulos(_new.trim());
 };
return "";
}
/**
 * An empty code does nothing. Focus moves to quantity only after the article was found.
 */
public static String  _edcodartagregar_enterpressed() throws Exception{
String _codart = mostCurrent._edcodartagregar._gettext().trim();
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
 * its exoneration) and total, rounded as the parameters say. Leaves iva_class holding the
 * article's tax data.
 */
public static String  _calcularlinea(String _codart,double _cantidad,double _precio,double _porcentajedesc) throws Exception{
int _redondeo = mostCurrent._starter._globalparametros._redondeomontos;
// The tax is looked up for today's date.
String _fecha = mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd");
_tmpsubtotal = mostCurrent._ut._redondear(mostCurrent.activityBA,_cantidad*_precio,_redondeo);
_tmpdescuento = mostCurrent._ut._redondear(mostCurrent.activityBA,_tmpsubtotal*(_porcentajedesc/(double)100),_redondeo);
mostCurrent._iva._calculariva(mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta,mostCurrent._starter._globalcliente._no_cliente,_codart,_fecha);
_tmptarifa = mostCurrent._iva._tarifa;
_tmpimpuestobruto = 0;
_tmpexoneracion = 0;
// An untaxed article gets zero tax and zero exoneration, and the rate read from iva_class is still
// stored.
if (mostCurrent._iva._esartgravado) {
_tmpimpuestobruto = mostCurrent._ut._redondear(mostCurrent.activityBA,(_tmptarifa/(double)100)*(_tmpsubtotal-_tmpdescuento),_redondeo);
if (mostCurrent._iva._esexonerado) {
_tmpexoneracion = mostCurrent._ut._redondear(mostCurrent.activityBA,(mostCurrent._iva._porcentaje_exoneracion/(double)100)*_tmpimpuestobruto,_redondeo);
 };
 };
_tmpimpuesto = _tmpimpuestobruto-_tmpexoneracion;
_tmptotal = mostCurrent._ut._redondear(mostCurrent.activityBA,_tmpsubtotal-_tmpdescuento+_tmpimpuesto,_redondeo);
return "";
}
/**
 * Adds, changes or (with quantity 0) removes the line of the article, unit and state in the
 * fields of the list tab ("agregar") or the detail tab ("detalle").
 */
public static String  _agregarlinea(String _origen) throws Exception{
msedittext _edcodart = null;
msedittext _eddescripcion = null;
msedittext _edcantidad = null;
String _tmpcantidad = "";
// State and motive are read once from the tab, and they also form part of the line key.
String _estado = _estadolinea(_origen);
String _motivo = _motivolinea(_origen);
double _cantidad = 0;
int _numlinea = 0;
if (_origen.equals("detalle")) {
_edcodart = mostCurrent._edcodartdet;
_eddescripcion = mostCurrent._eddescripciondet;
_edcantidad = mostCurrent._edcantidaddet;
 }else {
_edcodart = mostCurrent._edcodartagregar;
_eddescripcion = mostCurrent._eddescripcionagregar;
_edcantidad = mostCurrent._edcantidadagregar;
 };
// A typed code without a successful lookup is refused, because the price globals may belong to
// another article.
if (_edcodart._gettext().trim().equals("") || Common.Not(_globalarticuloencontrado)) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Debe indicar el codigo del art\u00edculo."),mostCurrent._activity.getTitle(),processBA);
return "";
 };
_tmpcantidad = _edcantidad._gettext().trim().replace(",","");
if (_tmpcantidad.equals("")) {
_tmpcantidad = "0";
 };
if (Common.Not(Common.IsNumber(_tmpcantidad))) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Cantidad ingresada es incorrecta."),mostCurrent._activity.getTitle(),processBA);
return "";
 };
// The quantity is rounded to the parameter's number of decimals before every check.
_cantidad = mostCurrent._ut._redondear(mostCurrent.activityBA,Double.parseDouble(_tmpcantidad),mostCurrent._starter._globalparametros._redondeocantidad);
if (_cantidad<0) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Cantidad debe ser mayor a cero."),mostCurrent._activity.getTitle(),processBA);
return "";
 };
if (_cantidad==0) {
// Removing an absent line changes nothing, and the lists and totals are still refreshed below.
mostCurrent._starter._sql1.ExecNonQuery2("DELETE FROM DEVOLUCION_DET_TMP WHERE COD_ART = ? AND UNIDAD = ? AND ESTADO = ?",Common.ArrayToList(new Object[]{_edcodart._gettext(),_globalunidad,_estado}));
 }else {
// A limit of 0 means no limit. The message depends on whether the limit came from the request or
// from the invoice.
if (_globalcantidadmaxima>0 && _cantidad>_globalcantidadmaxima) {
if (_esaplicar()) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Cantidad no puede ser mayor que la cantidad de la solicitud ("+Common.NumberFormat2(_globalcantidadmaxima,(int) (1),(int) (2),(int) (0),Common.True)+"). Verifique."),mostCurrent._activity.getTitle(),processBA);
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence("Cantidad no puede ser mayor que la cantidad facturada por devolver ("+Common.NumberFormat2(_globalcantidadmaxima,(int) (1),(int) (2),(int) (0),Common.True)+"). Verifique."),mostCurrent._activity.getTitle(),processBA);
 };
return "";
 };
if (_globalartprecio<=0) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Precio del art\u00edculo debe ser mayor que cero. Verifique!!!"),mostCurrent._activity.getTitle(),processBA);
return "";
 };
// The price and discount used are those left by the lookup or by the price screen.
_calcularlinea(_edcodart._gettext(),_cantidad,_globalartprecio,_globalartdesc);
// COUNT comes back as text and is parsed. Article, unit and state together identify a line.
if ((int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT COUNT(*) FROM DEVOLUCION_DET_TMP WHERE COD_ART = ? AND UNIDAD = ? AND ESTADO = ?",new String[]{_edcodart._gettext(),_globalunidad,_estado})))>0) {
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE DEVOLUCION_DET_TMP SET CANTIDAD = ?, NUM_MOTIVO = ?, PRECIO = ?, PORCENTAJE_DESC = ?, SUBTOTAL = ?, DESCUENTO = ?, IMPUESTO = ?, TOTAL = ?, TARIFA_IVA = ? WHERE COD_ART = ? AND UNIDAD = ? AND ESTADO = ?",Common.ArrayToList(new Object[]{(Object)(_cantidad),_motivo,(Object)(_globalartprecio),(Object)(_globalartdesc),(Object)(_tmpsubtotal),(Object)(_tmpdescuento),(Object)(_tmpimpuesto),(Object)(_tmptotal),(Object)(_tmptarifa),_edcodart._gettext(),_globalunidad,_estado}));
 }else {
_numlinea = (int) (Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT IFNULL(MAX(NUM_LINEA),0) FROM DEVOLUCION_DET_TMP"))+1);
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO DEVOLUCION_DET_TMP (NUM_LINEA,COD_ART,COD_ART_REFERENCIA,DESCRIPCION,UNIDAD,FACTOR_CONVERSION,ESTADO,NUM_MOTIVO,CANTIDAD,CANTIDAD_MAXIMA,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,TARIFA_IVA,ES_SERVICIO) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_numlinea),_edcodart._gettext(),_cod_art_referencia,_eddescripcion._gettext(),_globalunidad,(Object)(_globalfactorconversion),_estado,_motivo,(Object)(_cantidad),(Object)(_globalcantidadmaxima),(Object)(_globalartprecio),(Object)(_globalartdesc),(Object)(_tmpsubtotal),(Object)(_tmpdescuento),(Object)(_tmpimpuesto),(Object)(_tmptotal),(Object)(_tmptarifa),_globales_servicio}));
 };
 };
// Set before the reload, so that the detail list jumps to and colors this article.
_codartultimogestionado = _edcodart._gettext();
_loadgriddevoluciondet();
_calculartotales();
_limpiarcampos();
if (_origen.equals("detalle")) {
mostCurrent._edcodartdet._requestfocus();
 }else {
mostCurrent._eddescripcionagregar._requestfocus();
 };
return "";
}
/**
 * Starts the delete as a resumable sub, because it waits for the user's answer.
 */
public static void  _btndeldet_click() throws Exception{
ResumableSub_btnDelDet_Click rsub = new ResumableSub_btnDelDet_Click(null);
rsub.resume(processBA, null);
}
/**
 * Sums the lines into the document totals and shows them on the total tab.
 */
public static String  _calculartotales() throws Exception{
SQL.CursorWrapper _tot = null;
int _redondeo = mostCurrent._starter._globalparametros._redondeomontos;
_tot = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("SELECT COUNT(*) LINEAS, IFNULL(SUM(SUBTOTAL),0) SUBTOTAL, IFNULL(SUM(DESCUENTO),0) DESCUENTO, IFNULL(SUM(IMPUESTO),0) IMPUESTO FROM DEVOLUCION_DET_TMP"));
_tot.setPosition((int) (0));
_globallineas = _tot.GetInt("LINEAS");
_globalsubtotal = mostCurrent._ut._redondear(mostCurrent.activityBA,_tot.GetDouble("SUBTOTAL"),_redondeo);
_globaldescuento = mostCurrent._ut._redondear(mostCurrent.activityBA,_tot.GetDouble("DESCUENTO"),_redondeo);
_globalimpuesto = mostCurrent._ut._redondear(mostCurrent.activityBA,_tot.GetDouble("IMPUESTO"),_redondeo);
_tot.Close();
// The total is taken from the rounded sums, not from the lines' own totals.
_globaltotal = mostCurrent._ut._redondear(mostCurrent.activityBA,_globalsubtotal-_globaldescuento+_globalimpuesto,_redondeo);
mostCurrent._lblsubtotal._settext(Common.NumberFormat2(_globalsubtotal,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._lbldescuento._settext(Common.NumberFormat2(_globaldescuento,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._lblimpuesto._settext(Common.NumberFormat2(_globalimpuesto,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._lbltotalgeneral._settext(Common.NumberFormat2(_globaltotal,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._lbltotallineas._settext("Total de L\u00edneas: "+BA.NumberToString(_globallineas));
return "";
}
/**
 * The lookup flag is turned off while the fields are emptied, so that clearing the description
 * does not reload the list. Clearing also drops the loaded article and its quantity limit.
 */
public static String  _limpiarcampos() throws Exception{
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
mostCurrent._lblcantidadmultiplicacionagregar.setText(BA.ObjectToCharSequence(""));
_puedebuscarxdescripcion = Common.True;
_globalarticuloencontrado = Common.False;
_globalcantidadmaxima = 0;
return "";
}
public static String  _ulvdevoluciondet_layoutcreator(String _lname,PanelWrapper _panel) throws Exception{
// Each line of the two-line row is 30 dip high, scaled by the y factor.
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
// Row views: 0 quantity, unit and state, 1 description and 6 code on the first line; 2 price,
// 3 discount, 4 tax and 5 total on the second.
float[] _lefts = new float[]{(float) (0.5),(float) (24),(float) (0.5),(float) (25),(float) (49),(float) (73),(float) (80)};
float[] _anchos = new float[]{(float) (23),(float) (55),(float) (24),(float) (23.5),(float) (23.5),(float) (24),(float) (18)};
for (int _i = 0;_i <= 6;_i++) {
LabelWrapper _ml = new LabelWrapper();
_ml.Initialize(mostCurrent.activityBA,"");
_ml.setTextColor(Colors.Black);
_ml.setTypeface(TypefaceWrapper.DEFAULT);
_ml.setTextSize((float) (mostCurrent._ut._mitextsize+9));
// Labels 0, 1 and 6 go on the first line and the rest on the second.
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
/**
 * Colors rank as follows: a selected row first, then the last article handled, then the default.
 */
public static String  _ulvdevoluciondet_contentfiller(long _id,String _lname,PanelWrapper _panel,int _position) throws Exception{
if (_position>=mostCurrent._tbdevoluciondet.getRowCount()) {
return "";
 };
PanelWrapper _pnlseleccionado = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panel.GetView((int) (0)).getObject()));
PanelWrapper _pn = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panel.GetView((int) (1)).getObject()));
LabelWrapper _selectmark = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panel.GetView((int) (2)).getObject()));
boolean _seleccionado = mostCurrent._ulvdevoluciondet.IsSelected(_position);
ColorDrawable _cd = new ColorDrawable();
int _color = 0;
mostCurrent._tbdevoluciondet.setPosition(_position);
if (_seleccionado) {
_color = mostCurrent._ulv._textcolorselected;
_cd.Initialize2(mostCurrent._ulv._rowbackcolorselected2,Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (2)),mostCurrent._ulv._rowbordercolorselected2);
 }else if(mostCurrent._tbdevoluciondet.GetString("COD_ART").equals(_codartultimogestionado)) {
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
// Only "M" reads as "Malo". Any other stored state shows "Bueno".
String _estado = (mostCurrent._tbdevoluciondet.GetString("ESTADO").equals("M") ? "Malo" : "Bueno");
String[] _textos = new String[]{Common.NumberFormat2(mostCurrent._tbdevoluciondet.GetDouble("CANTIDAD"),(int) (1),(int) (2),(int) (0),Common.True)+" "+mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(mostCurrent._tbdevoluciondet.GetString("UNIDAD")),"")+Common.CRLF+_estado,mostCurrent._tbdevoluciondet.GetString("DESCRIPCION"),"Precio"+Common.CRLF+"\u00a2"+Common.NumberFormat2(mostCurrent._tbdevoluciondet.GetDouble("PRECIO"),(int) (1),(int) (2),(int) (2),Common.True),"Descuento"+Common.CRLF+"\u00a2"+Common.NumberFormat2(mostCurrent._tbdevoluciondet.GetDouble("DESCUENTO"),(int) (1),(int) (2),(int) (2),Common.True),"Impuesto"+Common.CRLF+"\u00a2"+Common.NumberFormat2(mostCurrent._tbdevoluciondet.GetDouble("IMPUESTO"),(int) (1),(int) (2),(int) (2),Common.True),"TOTAL"+Common.CRLF+"\u00a2"+Common.NumberFormat2(mostCurrent._tbdevoluciondet.GetDouble("TOTAL"),(int) (1),(int) (2),(int) (2),Common.True),mostCurrent._tbdevoluciondet.GetString("COD_ART")};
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
/**
 * The row's state is put on the radio buttons before the lookup, because the lookup reads the
 * state to find this very line.
 */
public static String  _ulvdevoluciondet_itemclick(long _index,int _value,PanelWrapper _panel) throws Exception{
IME _ii = new IME();
_ii.Initialize("");
_ii.HideKeyboard(mostCurrent.activityBA);
if (mostCurrent._ulvdevoluciondet.IsSelected(_value)) {
mostCurrent._tbdevoluciondet.setPosition(_value);
_origenlinea = "detalle";
_ponerestado("detalle",mostCurrent._tbdevoluciondet.GetString("ESTADO"));
_buscararticulo(mostCurrent._tbdevoluciondet.GetString("COD_ART"),mostCurrent._tbdevoluciondet.GetString("UNIDAD"));
mostCurrent._edcantidaddet._requestfocus();
mostCurrent._edcantidaddet._selectall();
 }else {
_limpiarcampos();
 };
return "";
}
public static String  _btnprecioagregar_click() throws Exception{
_origenlinea = "agregar";
_cambiarprecio("btnPrecioAgregar");
return "";
}
public static String  _btnpreciodet_click() throws Exception{
_origenlinea = "detalle";
_cambiarprecio("btnPrecioDet");
return "";
}
/**
 * Hands the article of the tab's fields to accambiarprecio, which calls CambiarPrecioRetorno back.
 */
public static String  _cambiarprecio(String _botonpreciooriginal) throws Exception{
msedittext _edcodart = mostCurrent._edcodartagregar;
msedittext _eddescripcion = mostCurrent._eddescripcionagregar;
if (_origenlinea.equals("detalle")) {
_edcodart = mostCurrent._edcodartdet;
_eddescripcion = mostCurrent._eddescripciondet;
 };
if (Common.Not(mostCurrent._starter._globalparametros._puede_cambiar_precios) || _esaplicar()) {
Common.MsgboxAsync(BA.ObjectToCharSequence("No se permite cambiar el precio en este documento."),mostCurrent._activity.getTitle(),processBA);
return "";
 };
if (_edcodart._gettext().equals("") || Common.Not(_globalarticuloencontrado)) {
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
// accambiarprecio calls back into this screen's class when it finishes.
mostCurrent._accambiarprecio._activityorigen = getObject();
// Starts the price screen if needed and runs its CambiarPrecio sub with the name of the button
// that was pressed.
Common.CallSubDelayed2(processBA,mostCurrent._accambiarprecio.getObject(),"CambiarPrecio",(Object)(_botonpreciooriginal));
return "";
}
/**
 * Return of accambiarprecio: an accepted price replaces the article's, and an article that already
 * has a line is priced again with the quantity in the field.
 */
public static String  _cambiarprecioretorno(double _precionuevo,boolean _aceptado) throws Exception{
msedittext _edcodart = mostCurrent._edcodartagregar;
if (Common.Not(_aceptado)) {
return "";
 };
_globalartprecio = _precionuevo;
if (_origenlinea.equals("detalle")) {
_edcodart = mostCurrent._edcodartdet;
mostCurrent._lblpreciodet.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_globalartprecio,(int) (1),(int) (2),(int) (2),Common.True)));
 }else {
mostCurrent._lblprecioagregar.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_globalartprecio,(int) (1),(int) (2),(int) (2),Common.True)));
 };
if ((int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT COUNT(*) FROM DEVOLUCION_DET_TMP WHERE COD_ART = ? AND UNIDAD = ? AND ESTADO = ?",new String[]{_edcodart._gettext(),_globalunidad,_estadolinea(_origenlinea)})))>0) {
_agregarlinea(_origenlinea);
 };
return "";
}
/**
 * The unit factor of an article's unit (1 for its base unit or an unknown one).
 */
public static double  _factorunidad(String _codart,String _unidad) throws Exception{
String _factor = mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT FACTOR_CONVERSION FROM ("+mostCurrent._ut._queryunidadalterna(mostCurrent.activityBA,mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta)+") UA WHERE COD_ART = ? AND UNIDAD = ? LIMIT 1",new String[]{_codart,_unidad});
if (_factor==null) {
return 1;
 };
return _factorvalido(mostCurrent._ut._cdbl(mostCurrent.activityBA,(Object)(_factor)));
}
/**
 * An empty number is ignored.
 */
public static String  _eddevolucionxaplicarnum_enterpressed() throws Exception{
String _num = mostCurrent._eddevolucionxaplicarnum._gettext().trim();
if (!_num.equals("")) {
_cargardevolucionaplicar(_num);
 };
return "";
}
/**
 * Loads the lines of the return request _num of this client into the document (each line may then
 * be lowered, not raised). The request must be open (not rejected, transferred or applied
 * already). For a client whose parameters name NUMAR the number is that of a delivered order, whose
 * lines ut.QueryDevolucionPorAplicarNumar turns into return lines in the header's state and motive.
 * Returns True when lines were loaded.
 */
public static boolean  _cargardevolucionaplicar(String _num) throws Exception{
SQL.CursorWrapper _enc = null;
SQL.CursorWrapper _det = null;
SQL.CursorWrapper _art = null;
String _cia = mostCurrent._starter._globalcliente._cod_cia;
String _ruta = mostCurrent._starter._globalcliente._ruta;
String _estado = _estadodefecto();
String _descripcion = "";
String _referencia = "";
String _servicio = "N";
double _factor = 1;
int _i = 0;
// Any lines already entered are dropped before the request is loaded.
_preparartablatemporal();
_devolucionaplicarnum = "";
_facturaaplicar = "";
_cod_vendedor = mostCurrent._config._globalusuariohh;
try {
// The parameter is compared in lower case, so any casing of "numar" picks this branch.
if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")) {
_det = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(mostCurrent._ut._querydevolucionporaplicarnumar(mostCurrent.activityBA,_cia,_ruta,_num,_estado,mostCurrent._ednummotivodevolucion._gettext().trim())));
// The number is stored with a "D-" prefix and later saved as NUM_DEVOLUCION_APLICAR.
_devolucionaplicarnum = "D-"+_num;
 }else {
// The request must be of this client, of type 'D', not in state 'N' or 'T', and not already named
// by a saved return whose state is 'A', 'I' or empty.
_enc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM DEVOLUCION_APLICAR_ENC WHERE COD_CIA = ? AND RUTA = ? AND NUM_DEVOLUCION = ? AND NO_CLIENTE = ? AND TIPO_DEVOLUCION = 'D' AND (ESTADO IS NULL OR ESTADO NOT IN ('N','T')) "
+"AND NUM_DEVOLUCION NOT IN (SELECT IFNULL(NUM_DEVOLUCION_APLICAR,'') FROM DEVOLUCION_ENC WHERE ESTADO = 'A' OR ESTADO = 'I' OR ESTADO IS NULL)",new String[]{_cia,_ruta,_num,mostCurrent._starter._globalcliente._no_cliente}));
if (_enc.getRowCount()==0) {
_enc.Close();
Common.MsgboxAsync(BA.ObjectToCharSequence("La solicitud de devoluci\u00f3n "+_num+" no existe para este cliente, o ya fue aplicada o rechazada. Verifique!"),mostCurrent._activity.getTitle(),processBA);
return Common.False;
 };
_enc.setPosition((int) (0));
_facturaaplicar = mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_enc.GetString("NUM_FACTURA")),"");
// A request without a seller keeps the current user as seller.
_cod_vendedor = mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_enc.GetString("COD_VENDEDOR")),mostCurrent._config._globalusuariohh);
mostCurrent._edobservacion._settext(mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_enc.GetString("OBSERVACION")),""));
_enc.Close();
_det = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM DEVOLUCION_APLICAR_DET WHERE COD_CIA = ? AND RUTA = ? AND NUM_DEVOLUCION = ? ORDER BY NUM_LINEA",new String[]{_cia,_ruta,_num}));
_devolucionaplicarnum = _num;
 };
final int _limit = (int) (_det.getRowCount()-1);
for (_i = 0;_i <= _limit;_i++) {
_det.setPosition(_i);
// The code serves as the description when the article is not on the truck.
_descripcion = _det.GetString("COD_ART");
_referencia = "";
_servicio = "N";
_art = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT DESCRIPCION, COD_ART_REFERENCIA, ES_SERVICIO FROM ARTICULOS_CAMION WHERE COD_CIA = ? AND RUTA = ? AND COD_ART = ?",new String[]{_cia,_ruta,_det.GetString("COD_ART")}));
if (_art.getRowCount()>0) {
_art.setPosition((int) (0));
_descripcion = _art.GetString("DESCRIPCION");
_referencia = mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_art.GetString("COD_ART_REFERENCIA")),"");
_servicio = mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_art.GetString("ES_SERVICIO")),"N");
 };
_art.Close();
_factor = _factorunidad(_det.GetString("COD_ART"),_det.GetString("UNIDAD"));
// Each line is priced with the request's quantity, price and discount, so the tax reflects today's
// rates.
_calcularlinea(_det.GetString("COD_ART"),_det.GetDouble("CANTIDAD"),_det.GetDouble("PRECIO"),_det.GetDouble("PORCENTAJE_DESC"));
// CANTIDAD_MAXIMA is set to the requested quantity, so that lines can later be lowered but not
// raised. A line without a state takes the header's default state.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO DEVOLUCION_DET_TMP (NUM_LINEA,COD_ART,COD_ART_REFERENCIA,DESCRIPCION,UNIDAD,FACTOR_CONVERSION,ESTADO,NUM_MOTIVO,CANTIDAD,CANTIDAD_MAXIMA,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,TARIFA_IVA,ES_SERVICIO) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_i+1),_det.GetString("COD_ART"),_referencia,_descripcion,_det.GetString("UNIDAD"),(Object)(_factor),mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_det.GetString("ESTADO")),_estado),mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_det.GetString("NUM_MOTIVO")),""),(Object)(_det.GetDouble("CANTIDAD")),(Object)(_det.GetDouble("CANTIDAD")),(Object)(_det.GetDouble("PRECIO")),(Object)(_det.GetDouble("PORCENTAJE_DESC")),(Object)(_tmpsubtotal),(Object)(_tmpdescuento),(Object)(_tmpimpuesto),(Object)(_tmptotal),(Object)(_tmptarifa),_servicio}));
 }
_det.Close();
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8acd0003",Common.LastException(mostCurrent.activityBA).getMessage(),0);
// The cursors are closed only if they were opened before the failure.
if (_art != null && _art.IsInitialized()) {
_art.Close();
 };
if (_det != null && _det.IsInitialized()) {
_det.Close();
 };
Common.MsgboxAsync(BA.ObjectToCharSequence("Error cargando la solicitud de devoluci\u00f3n "+_num+": "+Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),processBA);
_devolucionaplicarnum = "";
return Common.False;
 };
// The loaded number is locked, so that another request cannot be typed over this one.
mostCurrent._eddevolucionxaplicarnum._settext(_devolucionaplicarnum);
mostCurrent._eddevolucionxaplicarnum._setinputtype(mostCurrent._eddevolucionxaplicarnum._input_type_none);
mostCurrent._edfacturaafectadanum._settext(_facturaaplicar);
// The article list is reloaded, and _queryarticulos now limits it to the request's articles.
_loadgridarticulos("");
_loadgriddevoluciondet();
_calculartotales();
// Opens the detail page to show the loaded lines.
_irapagina((int) (2));
return Common.True;
}
/**
 * The header's invoice button opens the search of the client's invoices.
 */
public static String  _edfacturaafectadanum_click() throws Exception{
if (_esaplicar()) {
return "";
 };
mostCurrent._edfacturabuscar._settext("");
// The current invoice number is shown as the starting selection.
mostCurrent._edfacturaseleccionadabuscar._settext(mostCurrent._edfacturaafectadanum._gettext());
mostCurrent._pnlconsultafacturas.setVisible(Common.True);
mostCurrent._pnlconsultafacturas.BringToFront();
_loadgridfacturas("");
mostCurrent._edfacturabuscar._requestfocus();
return "";
}
public static String  _ocultarconsultafacturas() throws Exception{
mostCurrent._pnlconsultafacturas.setVisible(Common.False);
return "";
}
public static String  _edfacturabuscar_textchanged(String _old,String _new) throws Exception{
// Filters only while the search panel is visible, so text set while it is hidden does not run the
// query.
if (mostCurrent._pnlconsultafacturas.getVisible()) {
_loadgridfacturas(_new.trim());
 };
return "";
}
/**
 * The selected invoice becomes the invoice the return affects.
 */
public static String  _edfacturaseleccionadabuscar_enterpressed() throws Exception{
mostCurrent._edfacturaafectadanum._settext(mostCurrent._edfacturaseleccionadabuscar._gettext().trim());
_ocultarconsultafacturas();
return "";
}
/**
 * The client's valid invoices, newest first, whose number contains the typed text.
 */
public static String  _loadgridfacturas(String _filtro) throws Exception{
if (mostCurrent._ulvfacturas.NumberOfItems()>0) {
mostCurrent._ulvfacturas.ClearContent(mostCurrent.activityBA);
 };
if (mostCurrent._tbfacturas.IsInitialized()) {
mostCurrent._tbfacturas.Close();
 };
mostCurrent._tbfacturas = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT NUM_FACTURA, FECHA, TOTAL FROM FACTURAS_ENC WHERE COD_CIA = ? AND RUTA = ? AND NO_CLIENTE = ? AND (ESTADO = 'A' OR ESTADO = 'I') AND NUM_FACTURA LIKE ? ORDER BY FECHA DESC",new String[]{mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta,mostCurrent._starter._globalcliente._no_cliente,"%"+_filtro+"%"}));
for (int _row = 0;_row <= mostCurrent._tbfacturas.getRowCount()-1;_row++) {
mostCurrent._ulvfacturas.AddItem("ulvFacturas",(long) (_row));
 }
return "";
}
public static String  _ulvfacturas_layoutcreator(String _lname,PanelWrapper _panel) throws Exception{
LabelWrapper _ml = new LabelWrapper();
_ml.Initialize(mostCurrent.activityBA,"");
_ml.setTextColor(Colors.Black);
_ml.setTypeface(TypefaceWrapper.DEFAULT);
_ml.setTextSize((float) (mostCurrent._ut._mitextsize+10));
_ml.setGravity((int) (Gravity.CENTER_VERTICAL+Gravity.LEFT));
_panel.AddView((View)(_ml.getObject()),Common.DipToCurrent((int) (4)),Common.DipToCurrent((int) (2)),(int) (_panel.getWidth()-Common.DipToCurrent((int) (8))),(int) (_panel.getHeight()-Common.DipToCurrent((int) (4))));
return "";
}
/**
 * One label per row showing the number, date and total. The date is left blank when missing.
 */
public static String  _ulvfacturas_contentfiller(long _id,String _lname,PanelWrapper _panel,int _position) throws Exception{
if (_position>=mostCurrent._tbfacturas.getRowCount()) {
return "";
 };
mostCurrent._tbfacturas.setPosition(_position);
ColorDrawable _cd = new ColorDrawable();
LabelWrapper _ml = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panel.GetView((int) (0)).getObject()));
if (mostCurrent._ulvfacturas.IsSelected(_position)) {
_ml.setTextColor(mostCurrent._ulv._textcolorselected);
_cd.Initialize2(mostCurrent._ulv._rowbackcolorselected2,Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (2)),mostCurrent._ulv._rowbordercolorselected2);
 }else {
_ml.setTextColor(mostCurrent._ulv._textcolor);
_cd.Initialize2(mostCurrent._ulv._rowbackcolor,Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (2)),mostCurrent._ulv._rowbordercolor);
 };
_ml.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_ml.setText(BA.ObjectToCharSequence("Factura # "+mostCurrent._tbfacturas.GetString("NUM_FACTURA")+"   "+mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(mostCurrent._tbfacturas.GetString("FECHA")),"")+"   \u00a2"+Common.NumberFormat2(mostCurrent._tbfacturas.GetDouble("TOTAL"),(int) (1),(int) (2),(int) (2),Common.True)));
return "";
}
/**
 * Choosing a row fills the selection field and confirms it at once, which closes the search.
 */
public static String  _ulvfacturas_itemclick(long _index,int _value,PanelWrapper _panel) throws Exception{
if (mostCurrent._ulvfacturas.IsSelected(_value)) {
mostCurrent._tbfacturas.setPosition(_value);
mostCurrent._edfacturaseleccionadabuscar._settext(mostCurrent._tbfacturas.GetString("NUM_FACTURA"));
_edfacturaseleccionadabuscar_enterpressed();
 };
return "";
}
/**
 * TIPO_DEVOLUCION_NOTA of the document: NCD when the header's return-note option is chosen, else
 * the type ut holds (NC).
 */
public static String  _tiponota() throws Exception{
if (mostCurrent._pnltipodevolucion.getVisible() && mostCurrent._rdbnotadevolucion.getChecked()) {
return "NCD";
 };
return mostCurrent._ut._globaltipodevolucionnota;
}
public static void  _aplicardevolucion() throws Exception{
ResumableSub_AplicarDevolucion rsub = new ResumableSub_AplicarDevolucion(null);
rsub.resume(processBA, null);
}
/**
 * Return of the token screen: an authorised return is saved.
 */
public static String  _retornoautorizaciondevolucion() throws Exception{
if (mostCurrent._prm._acpedidop.autorizado) {
_autorizado = Common.True;
_aplicardevolucion();
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence("La devoluci\u00f3n no fue autorizada."),mostCurrent._activity.getTitle(),processBA);
 };
return "";
}
/**
 * Writes the document in one transaction and returns "" or the error. A request goes to
 * DEVOLUCION_SOLICITUD_ENC/DET with its tax and exoneration rows; a return to DEVOLUCION_ENC/DET
 * with DEVOLUCION_DET_IMPUESTOS/EXONERACIONES (and the number of the request it applies), and
 * takes the goods back: good-state goods into the truck stock, and the route close counts them as
 * returned (bad-state ones also as bad stock). The document takes the next consecutive number.
 */
public static String  _guardardevolucion() throws Exception{
String _mensaje = "";
String _cia = mostCurrent._starter._globalcliente._cod_cia;
String _ruta = mostCurrent._starter._globalcliente._ruta;
String _fecha = mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss");
String _campo = _campoconsecutivo();
String _factura = mostCurrent._edfacturaafectadanum._gettext().trim();
String _tabladet = "";
String _tablaimp = "";
String _tablaexo = "";
// Starts at 0 and becomes 1 as soon as any line carries an exoneration. The header is then updated
// after the lines.
int _exonerado = 0;
double _cantidadbase = 0;
SQL.CursorWrapper _lineas = null;
int _i = 0;
mostCurrent._starter._sql1.BeginTransaction();
try {
// Read inside the transaction, so the number saved is the one current at save time, not the one
// shown when the form loaded.
_globalconsecutivo = _leerconsecutivo(_campo);
if (_globalconsecutivo.equals("")) {
throw new Exception("No se pudo leer la tabla Consecutivo.");
 };
if (_essolicitud()) {
_tabladet = "DEVOLUCION_SOLICITUD_DET";
_tablaimp = "DEVOLUCION_SOLICITUD_DET_IMP";
_tablaexo = "DEVOLUCION_SOLICITUD_DET_EXO";
// A request header starts in state 'I', not sent, without a close, and with CLIENTE_EXONERADO 0
// until the update below.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO DEVOLUCION_SOLICITUD_ENC (COD_CIA,RUTA,NUM_DEVOLUCION,NUM_FACTURA,COD_VENDEDOR,NO_CLIENTE,TIPO_DEVOLUCION,TIPO_PRECIO,OBSERVACION,NUM_LINEAS,FECHA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,TIPO_DEVOLUCION_NOTA,ESTADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,CLIENTE_EXONERADO,PUEDEALISTARPEDIDO,CODIGO_ACTIVIDAD_ECONOMICA) "
+"VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'I',0,NULL,?,?,0,?)",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo,_factura,mostCurrent._config._globalusuariohh,mostCurrent._starter._globalcliente._no_cliente,mostCurrent._ut._globaltipodevolucion,mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(mostCurrent._starter._globalcliente._tipo_precio),""),mostCurrent._edobservacion._gettext(),(Object)(_globallineas),_fecha,(Object)(_globalsubtotal),(Object)(_globaldescuento),(Object)(_globalimpuesto),(Object)(_globaltotal),_tiponota(),mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(mostCurrent._starter._globalcliente._agrupacion_alterna),""),(Object)(_exonerado),_actividadeconomica()}));
 }else {
_tabladet = "DEVOLUCION_DET";
_tablaimp = "DEVOLUCION_DET_IMPUESTOS";
_tablaexo = "DEVOLUCION_DET_EXONERACIONES";
// A return header stores the applied request's number, empty when none, and the current user as
// delivery person.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO DEVOLUCION_ENC (COD_CIA,RUTA,NUM_DEVOLUCION,NUM_DEVOLUCION_APLICAR,NUM_FACTURA,COD_VENDEDOR,COD_ENTREGADOR,NO_CLIENTE,TIPO_DEVOLUCION,NUM_LINEAS,FECHA,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,TIPO_DEVOLUCION_NOTA,ESTADO,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,CLIENTE_EXONERADO,DGTCONSECUTIVO,DGTCLAVENUMERICA,DGTCOD_RESPUESTA,DGTDES_RESPUESTA,DGTESTADO,DGTTIPO_DOCUMENTO_REF,DGTNUM_DOCUMENTO_REF,DGTFECHA_EMISION_REF,DGTCODIGO_REF,DGTRAZON_REF,HHID,OBSERVACION,CODIGO_ACTIVIDAD_ECONOMICA,ES_VIEJA) "
+"VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'I',0,NULL,?,?,'','','','','','','',NULL,'','',?,?,?,0)",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo,_devolucionaplicarnum,_factura,_cod_vendedor,mostCurrent._config._globalusuariohh,mostCurrent._starter._globalcliente._no_cliente,mostCurrent._ut._globaltipodevolucion,(Object)(_globallineas),_fecha,(Object)(_globalsubtotal),(Object)(_globaldescuento),(Object)(_globalimpuesto),(Object)(_globaltotal),_tiponota(),mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(mostCurrent._starter._globalcliente._agrupacion_alterna),""),(Object)(_exonerado),mostCurrent._starter._globalhhid,mostCurrent._edobservacion._gettext(),_actividadeconomica()}));
 };
_lineas = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("SELECT * FROM DEVOLUCION_DET_TMP ORDER BY NUM_LINEA"));
final int _limit = (int) (_lineas.getRowCount()-1);
for (_i = 0;_i <= _limit;_i++) {
_lineas.setPosition(_i);
// Pricing the line again leaves iva_class with the tax codes and exoneration of the article.
_calcularlinea(_lineas.GetString("COD_ART"),_lineas.GetDouble("CANTIDAD"),_lineas.GetDouble("PRECIO"),_lineas.GetDouble("PORCENTAJE_DESC"));
// Line numbers are renumbered 1, 2, 3 in NUM_LINEA order, so gaps left by deleted lines close.
if (_essolicitud()) {
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO DEVOLUCION_SOLICITUD_DET (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,ESTADO,NUM_MOTIVO,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,0,NULL,?)",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo,_lineas.GetString("COD_ART"),_lineas.GetString("UNIDAD"),_lineas.GetString("ESTADO"),_lineas.GetString("NUM_MOTIVO"),(Object)(_lineas.GetDouble("CANTIDAD")),(Object)(_lineas.GetDouble("PRECIO")),(Object)(_lineas.GetDouble("PORCENTAJE_DESC")),(Object)(_tmpsubtotal),(Object)(_tmpdescuento),(Object)(_tmpimpuesto),(Object)(_tmptotal),(Object)(_i+1),mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(mostCurrent._starter._globalcliente._agrupacion_alterna),"")}));
 }else {
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO DEVOLUCION_DET (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,ESTADO,NUM_MOTIVO,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA,COD_ART_REFERENCIA) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,0,NULL,?,?)",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo,_lineas.GetString("COD_ART"),_lineas.GetString("UNIDAD"),_lineas.GetString("ESTADO"),_lineas.GetString("NUM_MOTIVO"),(Object)(_lineas.GetDouble("CANTIDAD")),(Object)(_lineas.GetDouble("PRECIO")),(Object)(_lineas.GetDouble("PORCENTAJE_DESC")),(Object)(_tmpsubtotal),(Object)(_tmpdescuento),(Object)(_tmpimpuesto),(Object)(_tmptotal),(Object)(_i+1),mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(mostCurrent._starter._globalcliente._agrupacion_alterna),""),mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_lineas.GetString("COD_ART_REFERENCIA")),"")}));
 };
if (mostCurrent._iva._esartgravado) {
// The net tax stored is the gross tax less the exoneration; FACTOR_IVA is left NULL.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO "+_tablaimp+" (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA,FACTOR_IVA,MONTO,IMPUESTO_NETO,ENVIADO,NUM_CIERRE) VALUES (?,?,?,?,?,?,?,?,NULL,?,?,0,NULL)",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo,_lineas.GetString("COD_ART"),_lineas.GetString("UNIDAD"),mostCurrent._iva._codigo_impuesto,mostCurrent._iva._codigo_tarifa,(Object)(_tmptarifa),(Object)(_tmpimpuestobruto),(Object)(_tmpimpuesto)}));
if (mostCurrent._iva._esexonerado) {
_exonerado = 1;
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO "+_tablaexo+" (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,ENVIADO,NUM_CIERRE) VALUES (?,?,?,?,?,?,?,?,?,?,?,0,NULL)",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo,_lineas.GetString("COD_ART"),_lineas.GetString("UNIDAD"),mostCurrent._iva._codigo_exoneracion,mostCurrent._iva._nombre_institucion,mostCurrent._iva._num_resolucion_autoriza,mostCurrent._iva._fecha_emision,(Object)(mostCurrent._iva._porcentaje_exoneracion),(Object)(_tmpexoneracion)}));
 };
 };
// A return takes the goods back: good-state goods go into the truck stock, and the route close
// counts every returned unit (bad-state ones also as bad stock).
if (Common.Not(_essolicitud()) && Common.Not(mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(_lineas.GetString("ES_SERVICIO")),"N").equals("S"))) {
// Example: 2 CAJA with factor 12 moves 24 base units.
_cantidadbase = _lineas.GetDouble("CANTIDAD")*_factorvalido(_lineas.GetDouble("FACTOR_CONVERSION"));
// Only good-state goods go back into the truck's stock.
if (_lineas.GetString("ESTADO").equals("B")) {
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE ARTICULOS_CAMION SET EXISTENCIA_CAMION = IFNULL(EXISTENCIA_CAMION,0) + ? WHERE COD_CIA = ? AND RUTA = ? AND COD_ART = ?",Common.ArrayToList(new Object[]{(Object)(_cantidadbase),_cia,_ruta,_lineas.GetString("COD_ART")}));
 };
// Makes sure a pending-close row 'P' exists for the article, so the UPDATE below always has a row
// to change.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO INVENTARIO_CAMION_CIERRE (NUM_CIERRE,COD_CIA,RUTA,COD_ART,EXISTENCIA_INICIAL,EXISTENCIA_FINAL,EXISTENCIA_MAL_ESTADO,CANT_FACTURADA,CANT_PROMOCION,CANT_DEVOLUCION,CANT_CAMBIO,CANT_MOV_SALIDA_CLIENTES,CANT_MOV_SALIDA_BODEGA,CANT_MOV_RECARGA_BODEGA,ENVIADO,CANT_RECARGA_DESDE_PC,CANT_DESCARGA_DESDE_PC) "
+"SELECT 'P',?,?,?,0,0,0,0,0,0,0,0,0,0,0,0,0 WHERE NOT EXISTS (SELECT 1 FROM INVENTARIO_CAMION_CIERRE WHERE COD_CIA = ? AND RUTA = ? AND NUM_CIERRE = 'P' AND COD_ART = ?)",Common.ArrayToList(new Object[]{_cia,_ruta,_lineas.GetString("COD_ART"),_cia,_ruta,_lineas.GetString("COD_ART")}));
// Every returned unit adds to CANT_DEVOLUCION, and bad-state units also add to
// EXISTENCIA_MAL_ESTADO. ENVIADO is set back to 0.
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE INVENTARIO_CAMION_CIERRE SET CANT_DEVOLUCION = IFNULL(CANT_DEVOLUCION,0) + ?, EXISTENCIA_MAL_ESTADO = IFNULL(EXISTENCIA_MAL_ESTADO,0) + ?, ENVIADO = 0 WHERE COD_CIA = ? AND RUTA = ? AND NUM_CIERRE = 'P' AND COD_ART = ?",Common.ArrayToList(new Object[]{(Object)(_cantidadbase),(Object)(_lineas.GetString("ESTADO").equals("M") ? _cantidadbase : 0),_cia,_ruta,_lineas.GetString("COD_ART")}));
 };
 }
_lineas.Close();
// The header says whether any line was exonerated.
if (_exonerado==1) {
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+(_essolicitud() ? "DEVOLUCION_SOLICITUD_ENC" : "DEVOLUCION_ENC")+" SET CLIENTE_EXONERADO = 1 WHERE COD_CIA = ? AND RUTA = ? AND NUM_DEVOLUCION = ?",Common.ArrayToList(new Object[]{_cia,_ruta,_globalconsecutivo}));
 };
// Moved forward only after every insert has succeeded, inside the same transaction.
_actualizarconsecutivo(_campo);
mostCurrent._starter._sql1.TransactionSuccessful();
 }
       catch (Exception e) {
			processBA.setLastException(e);
_mensaje = Common.LastException(mostCurrent.activityBA).getMessage();
if (_lineas != null && _lineas.IsInitialized()) {
_lineas.Close();
 };
// An exception without a message still returns a non-empty text, so the caller sees the failure.
if (_mensaje==null || _mensaje.equals("")) {
_mensaje = "Error desconocido";
 };
 };
// Runs on success and on failure alike. Without the earlier TransactionSuccessful it undoes the
// writes.
mostCurrent._starter._sql1.EndTransaction();
return _mensaje;
}
/**
 * After a return with lot registration, the lots screen receives the good-state goods when the
 * truck keeps lots; otherwise the screen closes.
 */
public static String  _aplicardevolucionlotes() throws Exception{
boolean _abrirlotes = false;
if (Common.Not(_essolicitud()) && mostCurrent._starter._globalparametros._haceregistrolotes) {
try {
_abrirlotes = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT COUNT(*) FROM INVENTARIO_CAMION_LOTES")))>0 && (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT COUNT(*) FROM DEVOLUCION_DET WHERE COD_CIA = ? AND RUTA = ? AND NUM_DEVOLUCION = ? AND ESTADO = 'B'",new String[]{mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta,_globalconsecutivo})))>0;
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8acd0004",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
if (_abrirlotes) {
mostCurrent._aclotesdetalle._codcia = mostCurrent._starter._globalcliente._cod_cia;
mostCurrent._aclotesdetalle._ruta = mostCurrent._starter._globalcliente._ruta;
mostCurrent._aclotesdetalle._tipomovimiento = "DEV";
mostCurrent._aclotesdetalle._nummovimiento = _globalconsecutivo;
mostCurrent._aclotesdetalle._activityorigen = getObject();
// The lots screen calls this screen's Close when it finishes, which in turn goes back to the
// original caller.
mostCurrent._aclotesdetalle._nombresubaejecutaralsalir = "Close";
Common.CallSubDelayed(processBA,(Object)(mostCurrent._aclotesdetalle.getObject()),"Activity_Inicio");
 }else {
_close();
 };
return "";
}
/**
 * Asks before leaving, so that an unsaved document is not dropped by one tap.
 */
public static void  _salir() throws Exception{
ResumableSub_Salir rsub = new ResumableSub_Salir(null);
rsub.resume(processBA, null);
}
/**
 * Closes the open cursors, calls the caller back and finishes. It is used after a save, after an
 * abandon and when the number cannot be read.
 */
public static String  _close() throws Exception{
if (mostCurrent._tbarticulos.IsInitialized()) {
mostCurrent._tbarticulos.Close();
 };
if (mostCurrent._tbdevoluciondet.IsInitialized()) {
mostCurrent._tbdevoluciondet.Close();
 };
if (mostCurrent._tbfacturas.IsInitialized()) {
mostCurrent._tbfacturas.Close();
 };
// Runs the sub named by the caller on the origin screen once this event ends.
Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
/**
 * The sub that the WaitFor calls wait on. The message box result arrives through it.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Prepares the document for the profile the caller chose: the client's header, the number, the
 * fields the profile uses, the filters, the article list and the totals. A request number handed
 * over (_editandodevolucaplicarnum) is loaded at once.
 */
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(eltazo.msfvm.acdevolucion parent) {
this.parent = parent;
}
eltazo.msfvm.acdevolucion parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// Each pass runs one state. A return waits for a message box, and state -1 ends the sub.
while (true) {
try {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
// From here on, an error moves to state 20, which shows the message and closes the screen.
this.catchState = 20;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),Common.False);
// The visit start time is taken when the form loads and reported after the save.
_horainicio_devolucion = mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss");
_cod_vendedor = mostCurrent._config._globalusuariohh;
_autorizado = Common.False;
_devolucionaplicarnum = "";
_facturaaplicar = "";
_codartultimogestionado = "";
_preparartablatemporal();
_limpiarcampos();
mostCurrent._lblfecha._settext("Fecha: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"dd/MM/yyyy"));
mostCurrent._edclientecodigo._settext(mostCurrent._starter._globalcliente._no_cliente);
mostCurrent._edclientenombre._settext(mostCurrent._starter._globalcliente._getnombre());
mostCurrent._edclientedireccion._settext(mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(mostCurrent._starter._globalcliente._direccion),""));
mostCurrent._edtipoprecio._settext(mostCurrent._ut._ifnull(mostCurrent.activityBA,(Object)(mostCurrent._starter._globalcliente._tipo_precio),""));
mostCurrent._edclientecodigo._setinputtype(mostCurrent._edclientecodigo._input_type_none);
mostCurrent._edtipoprecio._setinputtype(mostCurrent._edtipoprecio._input_type_none);
mostCurrent._edestadomotivodevolucion._setinputtype(mostCurrent._edestadomotivodevolucion._input_type_none);
mostCurrent._lbldocumentonum._setinputtype(mostCurrent._lbldocumentonum._input_type_none);
mostCurrent._lbldocumentonumtotal._setinputtype(mostCurrent._lbldocumentonumtotal._input_type_none);
mostCurrent._lblsubtotal._setinputtype(mostCurrent._lblsubtotal._input_type_none);
mostCurrent._lbldescuento._setinputtype(mostCurrent._lbldescuento._input_type_none);
mostCurrent._lblimpuesto._setinputtype(mostCurrent._lblimpuesto._input_type_none);
mostCurrent._lbltotalgeneral._setinputtype(mostCurrent._lbltotalgeneral._input_type_none);
mostCurrent._lsttipoprecio.setVisible(Common.False);
// Only a generic client has its name and address typed in.
if (mostCurrent._starter._globalcliente._clt_generico) {
mostCurrent._edclientenombre._setinputtype(mostCurrent._edclientenombre._input_type_text);
mostCurrent._edclientedireccion._setinputtype(mostCurrent._edclientedireccion._input_type_text);
 }else {
mostCurrent._edclientenombre._setinputtype(mostCurrent._edclientenombre._input_type_none);
mostCurrent._edclientedireccion._setinputtype(mostCurrent._edclientedireccion._input_type_none);
 };
// The state the lines start in: the one the caller set (DME bad state, else good).
if (_estadodefecto().equals("M")) {
mostCurrent._edestadomotivodevolucion._settext("Mal estado");
 }else {
mostCurrent._edestadomotivodevolucion._settext("Buen estado");
 };
mostCurrent._ednummotivodevolucion._settext("");
_ponerestado("agregar",_estadodefecto());
_ponerestado("detalle",_estadodefecto());
// Bad-state returns only for clients that may make them; the lines of a request keep their own
// state.
mostCurrent._rdbmalestadoagregar.setEnabled(mostCurrent._starter._globalcliente._puedehacerdevolucionmalestado && Common.Not(_esaplicar()));
mostCurrent._rdbmalestadodet.setEnabled(mostCurrent._starter._globalcliente._puedehacerdevolucionmalestado && Common.Not(_esaplicar()));
mostCurrent._rdbbuenestadoagregar.setEnabled(Common.Not(_esaplicar()));
mostCurrent._rdbbuenestadodet.setEnabled(Common.Not(_esaplicar()));
// The request number is typed only when applying one; the invoice is searched otherwise.
mostCurrent._eddevolucionxaplicarnum._setvisible(_esaplicar());
mostCurrent._eddevolucionxaplicarnum._settext("");
mostCurrent._eddevolucionxaplicarnum._setinputtype(mostCurrent._eddevolucionxaplicarnum._input_type_text);
mostCurrent._edfacturaafectadanum._settext("");
if (_esaplicar()) {
mostCurrent._edfacturaafectadanum._setinputtype(mostCurrent._edfacturaafectadanum._input_type_none);
 }else {
mostCurrent._edfacturaafectadanum._setinputtype(mostCurrent._edfacturaafectadanum._input_type_text);
 };
// A return that makes a note offers its two kinds when the route may apply return notes.
mostCurrent._lbltipodevolucion.setVisible(Common.Not(_essolicitud()) && mostCurrent._starter._globalparametros._permite_aplicar_notas_devo);
mostCurrent._pnltipodevolucion.setVisible(Common.Not(_essolicitud()) && mostCurrent._starter._globalparametros._permite_aplicar_notas_devo);
mostCurrent._rdbnotacredito.setChecked(Common.True);
mostCurrent._rdbnotadevolucion.setChecked(Common.False);
mostCurrent._edobservacion._settext("");
// The number is read only to show it here; saving reads it again.
_globalconsecutivo = _leerconsecutivo(_campoconsecutivo());
if (_globalconsecutivo.equals("")) {
// Without a number the form shows a critical message and closes instead of loading.
this.state = 10;
 };
break;

case 1:
this.state = 2;
// The title, the screen title and both number fields all show the same document title.
mostCurrent._lbltitulo._settext(_titulodocumento());
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._lbltitulo._gettext()));
mostCurrent._lbldocumentonum._settext(_titulodocumento());
mostCurrent._lbldocumentonumtotal._settext(_titulodocumento());
_cargarfamilias();
_cargaractividadeconomica();
_loadgridarticulos("");
_loadgriddevoluciondet();
_calculartotales();
Common.ProgressDialogHide();
break;

case 2:
this.state = -1;
this.catchState = 0;
// A request number handed over by the caller is loaded at once. Otherwise applying starts on the
// header with the number field focused, and the other profiles start on the article list.
if (_esaplicar() && Common.Not(_editandodevolucaplicarnum.equals(""))) {
mostCurrent._eddevolucionxaplicarnum._settext(_editandodevolucaplicarnum);
_cargardevolucionaplicar(_editandodevolucaplicarnum);
 }else if(_esaplicar()) {
_irapagina((int) (0));
mostCurrent._eddevolucionxaplicarnum._requestfocus();
 }else {
_irapagina((int) (1));
 };
break;

// The message is shown as critical; the answer is not checked before closing.
case 10:
this.state = 11;
this.catchState = 0;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo leer la tabla Consecutivo. Verifique!!!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
return;

// Reached after either message: the result is stored and the screen closes.
case 11:
this.state = -1;
_result = (Integer) result[0];
_close();
break;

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
// Errors are rethrown when no catch state is set, for example once state 2 has cleared it.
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
 * Checks the document (lines, a generic client's name and address, the affected invoice and the
 * motive when the parameters require them), asks for the token authorisation when returns need
 * one, asks for confirmation, saves it and goes back to the caller (through the lots screen when
 * lots are registered).
 */
public static class ResumableSub_AplicarDevolucion extends BA.ResumableSub {
public ResumableSub_AplicarDevolucion(eltazo.msfvm.acdevolucion parent) {
this.parent = parent;
}
eltazo.msfvm.acdevolucion parent;
int _result = 0;
int _respuesta = 0;
String _mensaje = "";
String _pregunta = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = -1;
// _globallineas comes from the last _calculartotales.
if (_globallineas<=0) {
this.state = 90;
Common.Msgbox2Async(BA.ObjectToCharSequence("No se han agregado art\u00edculos a la devoluci\u00f3n."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_warning,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
 }else if(_esaplicar() && _devolucionaplicarnum.equals("")) {
this.state = 90;
_irapagina((int) (0));
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la solicitud de devoluci\u00f3n que va a aplicar."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
 }else if(mostCurrent._starter._globalcliente._clt_generico && (mostCurrent._edclientenombre._gettext().trim().equals("") || mostCurrent._edclientedireccion._gettext().trim().equals(""))) {
this.state = 90;
_irapagina((int) (0));
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el nombre y/o direcci\u00f3n del cliente gen\u00e9rico."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
 }else if(mostCurrent._starter._globalparametros._nohacerdevosinfactura && mostCurrent._edfacturaafectadanum._gettext().trim().equals("")) {
this.state = 90;
_irapagina((int) (0));
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la factura afectada por la devoluci\u00f3n."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
 }else if(mostCurrent._starter._globalparametros._forzarmotivodevolucion && (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT COUNT(*) FROM DEVOLUCION_DET_TMP WHERE IFNULL(NUM_MOTIVO,'') = ''")))>0) {
this.state = 90;
_irapagina((int) (0));
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el motivo de la devoluci\u00f3n de cada art\u00edculo."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
 }else if(mostCurrent._starter._globalparametros._usa_clave_devoluciones && Common.Not(_autorizado)) {
// The token screen calls RetornoAutorizacionDevolucion back, which saves an authorised return.
mostCurrent._prm._acautorizacionestokenp.lblTituloText = "Autoriza Devoluci\u00f3n";
mostCurrent._prm._acautorizacionestokenp.edCodClienteText = mostCurrent._starter._globalcliente._no_cliente;
mostCurrent._prm._acautorizacionestokenp.edClienteNombreText = mostCurrent._edclientenombre._gettext();
mostCurrent._acautorizacionestoken._activityorigen = getObject();
mostCurrent._acautorizacionestoken._nombresubaejecutaralsalir = "RetornoAutorizacionDevolucion";
Common.CallSubDelayed(processBA,(Object)(mostCurrent._acautorizacionestoken.getObject()),"Activity_Inicio");
// Returns without a confirmation. The save continues only if the token screen calls
// RetornoAutorizacionDevolucion.
return;
 };
if (_essolicitud()) {
_pregunta = "Desea ACEPTAR esta solicitud de devoluci\u00f3n?";
 }else {
_pregunta = "Desea ACEPTAR esta devoluci\u00f3n?";
 };
this.state = 1;
// The confirmation cannot be cancelled by tapping outside it; its last flag is False.
Common.Msgbox2Async(BA.ObjectToCharSequence(_pregunta),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
return;

case 1:
this.state = -1;
_respuesta = (Integer) result[0];
// Any answer other than SI ends the sub and the document stays open.
if (_respuesta!=DialogResponse.POSITIVE) {
break;
 };
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Guardando..."),Common.False);
// The progress dialog is shown while the transaction runs.
_mensaje = _guardardevolucion();
Common.ProgressDialogHide();
if (Common.Not(_mensaje.equals(""))) {
this.state = 90;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error guardando la devoluci\u00f3n: "+_mensaje),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
 };
// The visit is recorded with the document type, number and total.
mostCurrent._ut._registrovistapositivascliente(mostCurrent.activityBA,mostCurrent._starter._globalcliente._no_cliente,mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta,_horainicio_devolucion,(_essolicitud() ? "DEV_SOLICITUD" : "DEV_APLICAR"),_globalconsecutivo,_globaltotal);
// The temporary lines are cleared only after a successful save.
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM DEVOLUCION_DET_TMP");
Common.ToastMessageShow(BA.ObjectToCharSequence(_titulodocumento()+" guardada."),Common.False);
_aplicardevolucionlotes();
break;

case 90:
this.state = -1;
_result = (Integer) result[0];
break;
}
}
}
}
/**
 * Asks whether to abandon the return.
 */
public static class ResumableSub_Salir extends BA.ResumableSub {
public ResumableSub_Salir(eltazo.msfvm.acdevolucion parent) {
this.parent = parent;
}
eltazo.msfvm.acdevolucion parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("Desea ABANDONAR esta devoluci\u00f3n?"),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
return;

case 1:
this.state = -1;
_result = (Integer) result[0];
// Only SI clears the lines and leaves; nothing is saved.
if (_result==DialogResponse.POSITIVE) {
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM DEVOLUCION_DET_TMP");
_close();
 };
break;
}
}
}
}
/**
 * Asks before deleting the detail line of the shown article, unit and state.
 */
public static class ResumableSub_btnDelDet_Click extends BA.ResumableSub {
public ResumableSub_btnDelDet_Click(eltazo.msfvm.acdevolucion parent) {
this.parent = parent;
}
eltazo.msfvm.acdevolucion parent;
int _result = 0;
String _codart = "";
String _estado = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = -1;
_codart = mostCurrent._edcodartdet._gettext();
// The article and state are captured before the question. The unit is read from _globalunidad when
// the answer arrives.
_estado = _estadolinea("detalle");
// Refuses when no detail line has been looked up.
if (_codart.equals("") || Common.Not(_globalarticuloencontrado)) {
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
mostCurrent._starter._sql1.ExecNonQuery2("DELETE FROM DEVOLUCION_DET_TMP WHERE COD_ART = ? AND UNIDAD = ? AND ESTADO = ?",Common.ArrayToList(new Object[]{_codart,_globalunidad,_estado}));
// Cleared so that the list no longer highlights the deleted article.
_codartultimogestionado = "";
_loadgriddevoluciondet();
_calculartotales();
_limpiarcampos();
 };
break;
}
}
}
}
/**
 * Called from afterFirstLayout before the activity globals are set up.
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
 * Polls until the root layout has a real size. Creation then runs once per onCreate.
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
 * Runs once the layout has a size: it builds the activity context, raises globals, create and
 * resume, and rebuilds the menu. It returns early if another instance became current in the
 * meantime.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.acdevolucion");
    // Shared as a weak reference, so the process context does not keep a finished activity alive.
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // View ids restart at 0 for each new layout.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // The extra SHELL and CREATE events are raised only when running in shell mode.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.acdevolucion", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals must exist before activity globals, and _globals must create empty button
    // wrappers before activity_create loads the layout into them.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (acdevolucion) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Later creations report firsttime = false, even when the activity object is new.
	isFirst = false;
	// activity_create can replace or finish this instance, and then resume must not be raised.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (acdevolucion) Resume **");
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
 * Raises activity_keypress, either at once or from a posted message. On API 18+ the back key takes
 * the posted path.
 */
private class HandleKeyDelayed implements Runnable {
	/**
	 * The key code carried to the posted run.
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
			// Only back finishes the activity, and only when the sub answered false.
			finish();
			return true;
		}
		return false;
	}
	
}
/**
 * Raises the resume event from a posted message, holding the instance weakly so that the message
 * does not keep it alive.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
        acdevolucion mc = mostCurrent;
		// The resume is dropped if another instance became current after this message was posted.
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (acdevolucion) Resume **");
        // Checked again because the pause state and the log above run before the event.
        if (mc != mostCurrent)
            return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
}

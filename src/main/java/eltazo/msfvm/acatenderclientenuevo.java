/*
 * Runs the screen where a handheld user enters a new client for a company and route, saves it into
 * the local SQL database, and lists that route's new clients, on top of the B4A activity runtime.
 * onCreate builds the process-wide BA once, and WaitForLayout polls until the layout has a size,
 * then afterFirstLayout raises globals, activity_create and activity_resume. Another screen sets
 * _activityorigen and _nombresubaejecutaralsalir and then calls Activity_Inicio, which reads the
 * route's defaults and next number, empties the form and fills the list. The save button runs a
 * resumable sub: _validarcampos, a confirmation dialog, and _salvarclientenuevo in one
 * transaction, then _close calls the opener's sub back and finishes. The static handlers share the
 * views through mostCurrent and the form's state through static fields, and the rest of the app
 * through starter, ut, config and prm.
 */
package eltazo.msfvm;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * New client.
 */
public class acatenderclientenuevo extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static handlers use. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. WaitForLayout and ResumeMessage stop when it is null or
	 * is another instance.
	 */
	public static acatenderclientenuevo mostCurrent;
	/**
	 * Set true once by WaitForLayout when creation has run, and reset to false by each onCreate so
	 * the next layout pass creates again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firsttime argument of activity_create, then cleared in afterFirstLayout. It is
	 * static, so only the first creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object. It outlives single activity instances: the first onCreate
	 * creates it, and every later callback raises events and hooks through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object built in afterFirstLayout. onResume uses its being null to tell
	 * that creation is still waiting for the layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. When it is still null, onCreateOptionsMenu returns
     * false and no options menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    /**
     * Weak, so holding a paused instance here does not keep it from being collected. onPause fills
     * it, the next onCreate finishes that instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause and logs it, but does not mark the activity paused
     * or clear mostCurrent.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    
	/**
	 * Order matters: mostCurrent and processBA come first, then the activity is marked paused,
	 * window features are set before content, and the empty BALayout is shown. The B4A creation
	 * events run later, from WaitForLayout, once that layout has a real size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set before WaitForLayout is posted, since the runnable reads the static field and not
        // this instance.
        mostCurrent = this; 
		// processBA is built once per process. A later onCreate instead finishes an older instance
		// that is still kept in previousOne.
		if (processBA == null) {
			// The package name and this class's full name identify the activity to the runtime,
			// and loadHtSubs then indexes the event subs declared on this class.
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.acatenderclientenuevo");
			processBA.loadHtSubs(this.getClass());
	        // The display density is stored once per process and scales later dip and layout
	        // sizes.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (acatenderclientenuevo).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which Android enforces by
		// throwing once content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Cleared here and set again in afterFirstLayout once the new activity BA exists.
        processBA.sharedProcessBA.activityBA = null;
		// A fresh layout for each onCreate. WaitForLayout reads its measured width, and the
		// activity BA is later built on it.
		layout = new BALayout(this);
        setContentView(layout);
		// Cleared so the new WaitForLayout does not take the previous instance's completed
		// creation as its own.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling only starts here when the call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Items are kept in the order added, and onCreateOptionsMenu adds them to the Android menu in
	 * that same order.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The menu hook runs first and can take over the whole menu. Otherwise each stored item
	 * becomes a menu entry with its icon, an action-bar request when asked for, and a click
	 * listener that raises the item's event.
	 */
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
        // A hook that returns true has built the menu itself, so the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Android shows no options menu when this method returns false.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// The item's title is also the sender passed with its click event in
			// B4AMenuItemsClickListener.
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
        
		// True lets Android display the menu that was just filled.
		return true;
	}   
 /**
  * Entries from onCreateOptionsMenu carry their own click listener, which Android calls before
  * this method. Here only the action-bar home button is turned into an event, and anything else
  * goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true so the menu is shown each time. A hook may change the items first.
 */
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to the hooks and raise no B4A event.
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
     * The event is raised only when the sub exists, with hasFocus as its single argument.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item, holding that item's lower-cased event name. A click raises
	 * eventName + "_click" on the UI thread and always consumes it.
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
	 * Used as the target class when other screens call into this one and when this screen
	 * registers itself as a callback, as in _btnbuscarcliente_click and _btndgt_click.
	 */
	public static Class<?> getObject() {
		return acatenderclientenuevo.class;
	}
	/**
	 * Null means "not looked up yet". The first key press fills it for the life of this instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A hook can consume the key first. Otherwise, when activity_keypress exists, the back key on
	 * API 18+ is consumed and the event is posted, while other keys run the event at once and fall
	 * through to Android when it returns false.
	 */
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
				// For keys other than back, or on API below 18, the event runs at once. A false
				// result lets Android handle the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Works like onKeyDown with activity_keyup, but never posts: the event runs at once, and only
	 * an explicit false passes the key to Android.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	/**
	 * setIntent makes later getIntent calls return this newer intent and not the one that started
	 * the activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early while creation has not built _activity, and for an instance that is no longer
     * current. Otherwise it closes message boxes, raises activity_pause with whether the activity
     * is finishing, and marks the process paused unless dontPause is set.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        // Only the current instance handles pause. An older instance being replaced returns here.
        if (this != mostCurrent)
			return;
		// Message boxes are dismissed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (acatenderclientenuevo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (acatenderclientenuevo) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent makes a pending WaitForLayout or ResumeMessage for this instance
        // stop.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is kept weakly, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        // Reset after the pause event, so a dismiss started in this pause does not carry over.
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne whichever instance is being destroyed, so the next onCreate has nothing
	 * to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * mostCurrent is set back to this instance. When creation has already run, activity_resume is
     * posted as a message and not raised inside onResume.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The message keeps only a weak reference and checks mostCurrent when it runs, so a
        	// resume queued for an instance that was replaced meanwhile is dropped.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * The runtime receives the full result first. The hook gets only the request and result
      * codes, not the data intent.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals and creates the empty view wrappers on
     * mostCurrent.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
/**
 * The two arrays are read side by side. For example, two permissions raise
 * activity_permissionresult twice, each with a permission name and whether its grant code equals
 * 0.
 */
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        // 0 is PackageManager.PERMISSION_GRANTED, and each permission raises its own event.
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The class whose sub _close calls on leaving. _process_globals sets it to a plain Object until
 * the opening screen fills it.
 */
public static Object _activityorigen = null;
/**
 * Name of the sub on _activityorigen that _close runs through CallSubDelayed before this activity
 * finishes.
 */
public static String _nombresubaejecutaralsalir = "";
/**
 * The client query the selection screen had in use, given back when it returns.
 */
public static String _ultimoqueryusadoatencion = "";
/**
 * Number of the new client, from CONSECUTIVO.NO_CLIENTE of the route.
 */
public static long _globalconsecutivo = 0L;
/**
 * Electronic document type and economic activity returned by the Hacienda lookup.
 */
public static String _tipo_doc_electronico = "";
/**
 * Cleared by _limpiarcampos. _btndgt_click hands it to the checker as the current activity, and
 * _salvarclientenuevo writes it to CLIENTES.CODIGO_ACTIVIDAD.
 */
public static String _codigo_actividad = "";
/**
 * False while the address lists are filled in code, so their change events do not clear the
 * lists below them.
 */
public static boolean _puedeactualizardatos = false;
/**
 * Day columns of CLIENTES, in the order of DateTime.GetDayOfWeek (1 is Sunday).
 */
public static String[] _diasvisita = null;
/**
 * The pager shows the container's four pages, and the tab buttons and _pager_pagechanged keep
 * their highlight in step with it.
 */
public de.amberhome.viewpager.AHPageContainer _container = null;
public de.amberhome.viewpager.AHViewPager _pager = null;
/**
 * Four page panels, indexes 0 to 3, each loading its own layout in _creatabs. _pan[3] also holds
 * the list of new clients.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pan = null;
/**
 * Rows are drawn by _dtgclientesnuevos_layoutcreator and _dtgclientesnuevos_contentfiller. A row's
 * id is its row index in _tbclientesnuevos.
 */
public flm.b4a.ultimatelistview.UltimateListViewWrapper _dtgclientesnuevos = null;
/**
 * Stays open while the list is shown, because the content filler reads rows from it by position.
 * It is closed before each reload and in _close.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbclientesnuevos = null;
/**
 * Seven boxes; index i is the day named by _diasvisita[i], so index 0 is Sunday.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[] _chkdiavisita = null;
/**
 * Its bottom edge is the top of the pager in _creatabs.
 */
public SelbeRel.eltazo.mstitulo _lbltitulo = null;
/**
 * The four tab buttons. _tabdatosbasicos._top is the bottom edge of the pager.
 */
public eltazo.msfvm.mstabbutton _tabdatosbasicos = null;
public eltazo.msfvm.mstabbutton _tabdatosbasicos2 = null;
public eltazo.msfvm.mstabbutton _tabatencionruta = null;
public eltazo.msfvm.mstabbutton _tabclientes = null;
public SelbeRel.eltazo.msbutton _btnagregarclientenuevo = null;
public SelbeRel.eltazo.msbutton _btnlimpiar = null;
public SelbeRel.eltazo.msbutton _btndeldet = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndgt = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbuscarcliente = null;
/**
 * Shows "CNT-" and the route's next number. It is disabled, so the code can change only by
 * choosing another route.
 */
public SelbeRel.eltazo.msedittext _edclientecodigo = null;
/**
 * Rows carry COD_CIA and RUTA. Every query of this screen filters by the pair selected here.
 */
public SelbeRel.eltazo.msspinner _lstruta = null;
/**
 * Row 0 is a placeholder; code here takes a selected index above 0 as a chosen ID type.
 */
public SelbeRel.eltazo.msspinner _lsttipocedula = null;
public SelbeRel.eltazo.msedittext _edcedula = null;
public SelbeRel.eltazo.msedittext _ednombre = null;
public SelbeRel.eltazo.msedittext _ednombre2 = null;
public SelbeRel.eltazo.msedittext _edapellido1 = null;
public SelbeRel.eltazo.msedittext _edapellido2 = null;
public SelbeRel.eltazo.msedittext _ednombrefantasia = null;
public SelbeRel.eltazo.msedittext _eddireccion = null;
public SelbeRel.eltazo.msedittext _edtelefono = null;
public SelbeRel.eltazo.msedittext _edtelefono2 = null;
public SelbeRel.eltazo.msedittext _edemail = null;
public SelbeRel.eltazo.msedittext _edencargado = null;
public SelbeRel.eltazo.msedittext _edencargado2 = null;
/**
 * Province, canton, district and neighbourhood form a chain: a change higher up clears the lists
 * below it and gives the next list its parameters.
 */
public SelbeRel.eltazo.mslistsearch2 _lstprovincia = null;
public SelbeRel.eltazo.mslistsearch2 _lstcanton = null;
public SelbeRel.eltazo.mslistsearch2 _lstdistrito = null;
public SelbeRel.eltazo.mslistsearch2 _lstbarrio = null;
public SelbeRel.eltazo.msedittext _edsennas = null;
public SelbeRel.eltazo.mslistsearch2 _lsttipocliente = null;
public SelbeRel.eltazo.mslistsearch2 _lsttipoprecio = null;
public SelbeRel.eltazo.mslistsearch2 _lstcadena = null;
public SelbeRel.eltazo.mslistsearch2 _lstcomunidad = null;
public SelbeRel.eltazo.mslistsearch2 _lstcategoriageneral = null;
/**
 * Its MONEDA column is written to CLIENTES as MONEDA and MONEDAFORMAPAGO.
 */
public SelbeRel.eltazo.msspinner _cmbmoneda = null;
public SelbeRel.eltazo.msedittext _edimpuestodescripcion = null;
public SelbeRel.eltazo.msedittext _eddescuento = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdbcontado = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdbcredito = null;
/**
 * Holds the credit limit and days. Shown only while the credit option is checked.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlcredito = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllimitecredito = null;
public SelbeRel.eltazo.msedittext _edlimitecreditodescripcion = null;
public SelbeRel.eltazo.msedittext _eddiascredito = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltipocliente = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldiasvisita = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldiavisita = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelcliente = null;
/**
 * Code and name of the reference client for the visit order. Both are disabled and filled by
 * _regresardebuscarcliente.
 */
public SelbeRel.eltazo.msedittext _edclientecodigoreferencia = null;
public SelbeRel.eltazo.msedittext _edclientenombrereferencia = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelposicion = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlposicion = null;
/**
 * Before or after the reference client; saved as position 0 or 1.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdbantes = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdbdespues = null;
public anywheresoftware.b4a.objects.LabelWrapper _titulogridagregar = null;
/**
 * Code of the row last clicked in the list of new clients. _btndeldet_click deletes that client.
 */
public SelbeRel.eltazo.msedittext _edclientecodigoseleccionado = null;
/**
 * Other modules of the app; this screen reads its database, parameters and helper routines through
 * them.
 */
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.ut _ut = null;
public eltazo.msfvm.config _config = null;
public eltazo.msfvm.prm _prm = null;
public eltazo.msfvm.acatenderclienteseleccionar _acatenderclienteseleccionar = null;
public eltazo.msfvm.clshaciendacheckereditable _clshaciendacheckereditable = null;
/**
 * The layout is loaded first because _creatabs reads the tab buttons from it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("acAtenderClienteNuevo",mostCurrent.activityBA);
_creatabs();
// Runs after _creatabs because the list is added to _pan[3], whose layout _creatabs loads, and is
// placed between views of that layout.
_creargridclientesnuevos();
// Needs _pnldiasvisita from a page layout, and its measured size, so it too runs after _creatabs.
_creardiasvisita();
// The route list must be filled here, before _loadformwithmessage selects a route in it.
_configurarcatalogos();
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Cliente Nuevo"));
return "";
}
/**
 * Entry point that the opening screen calls through CallSubDelayed, after it has set the
 * hand-over globals.
 */
public static String  _activity_inicio() throws Exception{
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())));
// Loading happens here, not in _activity_create, so each opening of the screen reads the route and
// the list again.
_loadformwithmessage();
return "";
}
/**
 * True tells HandleKeyDelayed the key was handled. False for other keys lets Android handle them
 * as usual.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
// An open catalogue list takes the back key first
if (mostCurrent._lstprovincia._handleback() || mostCurrent._lstcanton._handleback() || mostCurrent._lstdistrito._handleback() || mostCurrent._lstbarrio._handleback() || mostCurrent._lsttipocliente._handleback() || mostCurrent._lsttipoprecio._handleback() || mostCurrent._lstcadena._handleback() || mostCurrent._lstcomunidad._handleback() || mostCurrent._lstcategoriageneral._handleback()) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
// The screen stays open here. _salir asks first and closes only on SI.
_salir();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * A new state machine per click, starting at state 0. resume returns at its first WaitFor, and
 * later steps run as the dialogs are answered.
 */
public static String  _btnagregarclientenuevo_click() throws Exception{
ResumableSub_btnAgregarClienteNuevo_Click rsub = new ResumableSub_btnAgregarClienteNuevo_Click(null);
rsub.resume(processBA, null);
return "";
}
/**
 * Validates the form, asks, saves the client and goes back to the client list.
 */
public static class ResumableSub_btnAgregarClienteNuevo_Click extends BA.ResumableSub {
public ResumableSub_btnAgregarClienteNuevo_Click(eltazo.msfvm.acatenderclientenuevo parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclientenuevo parent;
int _result = 0;
String _mensaje = "";

/**
 * Each case sets the next state before its work. A WaitFor case stores a resume state and returns,
 * and the runtime calls resume again with the dialog's answer in result[0]. "if (true) break"
 * leaves the switch so the loop runs the new state.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mensaje = _validarcampos();
if (true) break;

case 1:
this.state = 4;
// A non-empty message means validation failed, so the error dialog in state 3 runs next.
if ((_mensaje).equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 20;
return;
case 20:
this.state = 4;
// Returns without a new WaitFor, so the sub ends here: after a validation error neither
// confirmation nor save happens, and the form stays for correction.
_result = (Integer) result[0];
return;

case 4:
this.state = 5;
// SI is the positive answer and NO the negative one. The last argument makes the dialog not
// cancelable, so one of the two is chosen.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea crear el cliente "+mostCurrent._edclientecodigo._gettext()+" - "+mostCurrent._ednombre._gettext()+"?"),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 21;
return;
case 21:
this.state = 5;
_result = (Integer) result[0];
if (true) break;

case 5:
this.state = 16;
// Anything but POSITIVE jumps to state 16 and ends the sub without saving.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
_mensaje = _salvarclientenuevo();
if (true) break;

case 8:
this.state = 16;
// The save routine returns "" on success and an error text otherwise.
if ((_mensaje).equals("")) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 11;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Cliente "+mostCurrent._edclientecodigo._gettext()+" creado con éxito."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 22;
return;
case 22:
this.state = 11;
_result = (Integer) result[0];
if (true) break;

case 11:
this.state = 16;
// Only after the success dialog is closed does the screen close and call the opener back.
_close();
if (true) break;

case 12:
this.state = 16;
// On a save error the message is shown and the form stays as it was, so the user can retry.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 23;
return;
case 23:
this.state = 16;
_result = (Integer) result[0];
if (true) break;

case 16:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Picks the reference client of the visit order on the client list, which hands the chosen
 * client back in starter._globalcliente.
 */
public static String  _btnbuscarcliente_click() throws Exception{
// Cleared so that leaving the list without choosing changes nothing
mostCurrent._starter._globalcliente._no_cliente = "";
// _regresardebuscarcliente sets this back to MENU_PRINCIPAL when the pick returns.
mostCurrent._ut._solicitaseleccionarcliente = mostCurrent._prm._solicitaseleccionarclientep.NUEVO_CLIENTE;
// The same hand-over this screen receives: the client list will call RegresarDeBuscarCliente on
// this class when it closes.
mostCurrent._acatenderclienteseleccionar._activityorigen = acatenderclientenuevo.getObject();
mostCurrent._acatenderclienteseleccionar._nombresubaejecutaralsalir = "RegresarDeBuscarCliente";
// CallSubDelayed brings up the other activity when needed and then runs its Activity_Inicio.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._acatenderclienteseleccionar.getObject()),"Activity_Inicio");
return "";
}
/**
 * Starts the delete state machine at state 0, like the add button.
 */
public static void  _btndeldet_click() throws Exception{
ResumableSub_btnDelDet_Click rsub = new ResumableSub_btnDelDet_Click(null);
rsub.resume(processBA, null);
}
/**
 * Deletes the new client chosen in the list while it has not been sent.
 */
public static class ResumableSub_btnDelDet_Click extends BA.ResumableSub {
public ResumableSub_btnDelDet_Click(eltazo.msfvm.acatenderclientenuevo parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclientenuevo parent;
int _result = 0;
String _codigo = "";
String _mensaje = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The code comes from the selection field filled by a list click; clicking no row leaves it empty.
_codigo = mostCurrent._edclientecodigoseleccionado._gettext().trim();
if (true) break;

case 1:
this.state = 4;
if ((_codigo).equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un cliente nuevo. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 20;
return;
case 20:
this.state = 4;
// The sub ends after this message, as the state machine is not resumed again.
_result = (Integer) result[0];
return;

case 4:
this.state = 7;
// Once sent, the client belongs to the office
if (mostCurrent._ut._cint(mostCurrent.activityBA,(Object)(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT COUNT(*) FROM CLIENTE_NUEVO WHERE NO_CLIENTE = ? AND COD_CIA = ? AND RUTA = ? AND IFNULL(ENVIADO,0) <> 0",new String[]{_codigo,mostCurrent._lstruta._selecteditem("COD_CIA"),mostCurrent._lstruta._selecteditem("RUTA")})))>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("El cliente "+_codigo+" ya fue enviado, no es posible eliminarlo."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 21;
return;
case 21:
this.state = 7;
_result = (Integer) result[0];
return;

case 7:
this.state = 8;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea eliminar el cliente nuevo "+_codigo+"?"),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 22;
return;
case 22:
this.state = 8;
_result = (Integer) result[0];
if (true) break;

case 8:
this.state = 16;
// Only SI reaches the delete; NO jumps to state 16 and ends.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
// From here a failure in any of the three deletes jumps to state 14.
this.catchState = 14;
mostCurrent._starter._sql1.BeginTransaction();
// Route rows and the CLIENTES row go first and CLIENTE_NUEVO last, all filtered by the same code,
// company and route inside one transaction.
mostCurrent._starter._sql1.ExecNonQuery2("DELETE FROM CLIENTE_NUEVO_RUTA WHERE NO_CLIENTE = ? AND COD_CIA = ? AND RUTA = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_codigo),(Object)(mostCurrent._lstruta._selecteditem("COD_CIA")),(Object)(mostCurrent._lstruta._selecteditem("RUTA"))}));
mostCurrent._starter._sql1.ExecNonQuery2("DELETE FROM CLIENTES WHERE NO_CLIENTE = ? AND COD_CIA = ? AND RUTA = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_codigo),(Object)(mostCurrent._lstruta._selecteditem("COD_CIA")),(Object)(mostCurrent._lstruta._selecteditem("RUTA"))}));
mostCurrent._starter._sql1.ExecNonQuery2("DELETE FROM CLIENTE_NUEVO WHERE NO_CLIENTE = ? AND COD_CIA = ? AND RUTA = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_codigo),(Object)(mostCurrent._lstruta._selecteditem("COD_CIA")),(Object)(mostCurrent._lstruta._selecteditem("RUTA"))}));
mostCurrent._starter._sql1.TransactionSuccessful();
if (true) break;

case 11:
this.state = 16;
// Reset before EndTransaction, so a failure while committing is thrown and not handled by state
// 14.
this.catchState = 0;
mostCurrent._starter._sql1.EndTransaction();
mostCurrent._edclientecodigoseleccionado._settext("");
// The list is read again from the database, and the empty selection field prevents deleting the
// same code twice.
_loadgridclientesnuevos();
if (true) break;

case 14:
this.state = 16;
this.catchState = 0;
_mensaje = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
// No TransactionSuccessful was reached, so ending the transaction here rolls back every delete
// made so far.
mostCurrent._starter._sql1.EndTransaction();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error eliminando CLIENTE_NUEVO: "+_mensaje),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 23;
return;
case 23:
this.state = 16;
_result = (Integer) result[0];
if (true) break;

case 16:
this.state = -1;
if (true) break;
}
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Looks the cédula up at Hacienda; the checker hands the taxpayer back in DGT_Consultar_Cliente.
 */
public static String  _btndgt_click() throws Exception{
// The checker receives the selected company and route and the form's current name, type, document
// type and activity.
mostCurrent._clshaciendacheckereditable._cod_cia = mostCurrent._lstruta._selecteditem("COD_CIA");
mostCurrent._clshaciendacheckereditable._ruta = mostCurrent._lstruta._selecteditem("RUTA");
mostCurrent._clshaciendacheckereditable._nombreclienteactual = mostCurrent._ednombre._gettext();
// Index 0 is the placeholder, so no chosen type is passed as "".
if (mostCurrent._lsttipocedula._getselectedindex()>0) { 
mostCurrent._clshaciendacheckereditable._tipoidentificacionactual = mostCurrent._lsttipocedula._selectedtext();
 }else {
mostCurrent._clshaciendacheckereditable._tipoidentificacionactual = "";
 };
mostCurrent._clshaciendacheckereditable._tipodocumentoactual = _tipo_doc_electronico;
mostCurrent._clshaciendacheckereditable._actividadeconomicaactual = _codigo_actividad;
// The client is not in CLIENTES yet, so the checker must not touch the global client
mostCurrent._clshaciendacheckereditable._actualizarglobalclientealaceptar = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._clshaciendacheckereditable._contextoconfigurado = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._clshaciendacheckereditable._callback = acatenderclientenuevo.getObject();
// The checker calls _dgt_consultar_cliente on this class by the event name set here.
mostCurrent._clshaciendacheckereditable._eventname = "DGT_Consultar_Cliente";
// Runs the checker's ProcessCedula sub delayed, with the trimmed cédula and the client code shown.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._clshaciendacheckereditable.getObject()),"ProcesarCedula",(Object)(mostCurrent._edcedula._gettext().trim()),(Object)(mostCurrent._edclientecodigo._gettext()));
return "";
}
public static String  _btnlimpiar_click() throws Exception{
// Only resets the form fields. The route, the shown code and the list stay as they are.
_limpiarcampos();
return "";
}
/**
 * Used after a successful save and when leaving is confirmed in _salir. The cursor is closed only
 * if it was ever opened; then the opener's sub is queued and this activity finishes.
 */
public static String  _close() throws Exception{
if (mostCurrent._tbclientesnuevos.IsInitialized()) { 
mostCurrent._tbclientesnuevos.Close();
 };
// Queued before Finish, so the opener's sub runs once this screen is closing.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
/**
 * Catalogues of the lists: the territorial division, price lists, client types, chains,
 * communities and general categories; the ID types; the currencies; and the handheld's routes.
 */
public static String  _configurarcatalogos() throws Exception{
mostCurrent._lstprovincia._clearparametros();
// Each list is reset, given its SQL with one "?" per parameter and its ORDER BY. The province
// query has no parameter and can be listed at once.
mostCurrent._lstprovincia._configurar(mostCurrent._starter._sql1,"select distinct ProvinciaCodigo CODIGO, ProvinciaNombre DESCRIPCION from DGT_Division_Territorial where 1 = 1");
mostCurrent._lstprovincia._setorderby(" order by ProvinciaNombre");
mostCurrent._lstcanton._clearparametros();
// The province code for this "?" comes from _lstprovincia_selectionchanged through _setparametros.
mostCurrent._lstcanton._configurar(mostCurrent._starter._sql1,"select distinct CantonCodigo CODIGO, CantonNombre DESCRIPCION from DGT_Division_Territorial where ProvinciaCodigo = ?");
mostCurrent._lstcanton._setorderby(" order by CantonNombre");
mostCurrent._lstdistrito._clearparametros();
// Takes province and canton codes, passed by _lstcanton_selectionchanged in that order.
mostCurrent._lstdistrito._configurar(mostCurrent._starter._sql1,"select distinct DistritoCodigo CODIGO, DistritoNombre DESCRIPCION from DGT_Division_Territorial where ProvinciaCodigo = ? and CantonCodigo = ?");
mostCurrent._lstdistrito._setorderby(" order by DistritoNombre");
mostCurrent._lstbarrio._clearparametros();
// Takes province, canton and district codes, passed by _lstdistrito_selectionchanged.
mostCurrent._lstbarrio._configurar(mostCurrent._starter._sql1,"select distinct BarrioCodigo CODIGO, BarrioNombre DESCRIPCION from DGT_Division_Territorial where ProvinciaCodigo = ? and CantonCodigo = ? and DistritoCodigo = ?");
mostCurrent._lstbarrio._setorderby(" order by BarrioNombre");
mostCurrent._lsttipoprecio._clearparametros();
mostCurrent._lsttipoprecio._configurar(mostCurrent._starter._sql1,"select distinct TIPO_PRECIO CODIGO, DESCRIPCION from LISTAPRECIOS_ENC WHERE 1=1");
mostCurrent._lsttipoprecio._setorderby(" Order by DESCRIPCION, CODIGO");
mostCurrent._lsttipocliente._clearparametros();
mostCurrent._lsttipocliente._configurar(mostCurrent._starter._sql1,"select distinct TIPO_CLIENTE CODIGO, DESCRIPCION from CLIENTES_TIPOS WHERE 1=1");
mostCurrent._lsttipocliente._setorderby(" Order by DESCRIPCION, CODIGO");
mostCurrent._lstcadena._clearparametros();
mostCurrent._lstcadena._configurar(mostCurrent._starter._sql1,"select distinct CADENA CODIGO, DESC_CADENA DESCRIPCION from CLIENTES_CADENAS WHERE 1=1");
mostCurrent._lstcadena._setorderby(" Order by DESCRIPCION, CODIGO");
mostCurrent._lstcomunidad._clearparametros();
mostCurrent._lstcomunidad._configurar(mostCurrent._starter._sql1,"select distinct COMUNIDAD CODIGO, DESC_COMUNIDAD DESCRIPCION from CLIENTES_COMUNIDAD WHERE 1=1");
mostCurrent._lstcomunidad._setorderby(" Order by DESCRIPCION, CODIGO");
mostCurrent._lstcategoriageneral._clearparametros();
mostCurrent._lstcategoriageneral._configurar(mostCurrent._starter._sql1,"select distinct CATEGORIA_GENERAL CODIGO, DESC_CATEGORIA_GENERAL DESCRIPCION from CLIENTES_CATEGORIA_GENERAL WHERE 1=1");
mostCurrent._lstcategoriageneral._setorderby(" Order by DESCRIPCION, CODIGO");
// The ID types are a fixed in-memory list with one column named Tipo, not a query.
mostCurrent._lsttipocedula._clear();
mostCurrent._lsttipocedula._usarmatrizdedatos = true;
mostCurrent._lsttipocedula._nombrecolumnas = new String[]{"Tipo"};
mostCurrent._lsttipocedula._displaymember = "Tipo";
mostCurrent._lsttipocedula._datasource("\u00ae\u00a9<Tipo>\u00ae\u00a9F\u00edsica\u00ae\u00a9Jur\u00eddica\u00ae\u00a9DIMEX\u00ae\u00a9NITE");
mostCurrent._cmbmoneda._clear();
mostCurrent._cmbmoneda._usarmatrizdedatos = false;
mostCurrent._cmbmoneda._sql1 = mostCurrent._starter._sql1;
mostCurrent._cmbmoneda._displaymember = "MONEDA";
// Rows with the higher MONEDABASE come first; _limpiarcampos selects index 0 and then looks for
// the route's default currency.
mostCurrent._cmbmoneda._datasource("SELECT MONEDA, DESCRIPCION FROM MONEDAS ORDER BY MONEDABASE DESC, MONEDA");
// The company and route pairs of this handheld
mostCurrent._lstruta._clear();
mostCurrent._lstruta._usarmatrizdedatos = false;
mostCurrent._lstruta._sql1 = mostCurrent._starter._sql1;
mostCurrent._lstruta._displaymember = "RUTA";
// The routes come from CONSECUTIVO, the same table _leerconsecutivo reads and _salvarclientenuevo
// advances, so each listed route has a number row.
mostCurrent._lstruta._datasource("SELECT COD_CIA, RUTA FROM CONSECUTIVO ORDER BY COD_CIA, RUTA");
return "";
}
/**
 * The list of the route's new clients, on the last page.
 */
public static String  _creargridclientesnuevos() throws Exception{
// dtgClientesNuevos is the event prefix, so clicks reach _dtgclientesnuevos_itemclick.
mostCurrent._dtgclientesnuevos.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","dtgClientesNuevos");
mostCurrent._dtgclientesnuevos.setDividerHeight((int) (0));
mostCurrent._dtgclientesnuevos.FastScroller(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dtgclientesnuevos.SetStyle(mostCurrent.activityBA,(byte) (1));
mostCurrent._dtgclientesnuevos.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Each row is 48 dip scaled by _ut._factory. The labels in the layout creator are 47 dip with the
// same factor, so one scaled dip is left below them.
mostCurrent._dtgclientesnuevos.AddLayout("dtgClientesNuevos","dtgClientesNuevos_LayoutCreator","dtgClientesNuevos_ContentFiller",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))*mostCurrent._ut._factory),anywheresoftware.b4a.keywords.Common.True);
// Placed from the bottom of _titulogridagregar to 4 dip above _edclientecodigoseleccionado. For
// example, a title ending at 100 px and the field at 700 px give a height of 600 px less 4 dip.
mostCurrent._pan[3].AddView((android.view.View)(mostCurrent._dtgclientesnuevos.getObject()),(int) (0),(int) (mostCurrent._titulogridagregar.getTop()+mostCurrent._titulogridagregar.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._edclientecodigoseleccionado._gettop()-(mostCurrent._titulogridagregar.getTop()+mostCurrent._titulogridagregar.getHeight())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
mostCurrent._dtgclientesnuevos.setSelectionMode((int) (1));
mostCurrent._dtgclientesnuevos.setAtLeastOneSelection(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * One check box per visit day in the days panel, Sunday first as GetDayOfWeek counts.
 */
public static String  _creardiasvisita() throws Exception{
String[] _nombres = null;
int _i = 0;
int _ancho = 0;
int _alto = 0;
_nombres = new String[]{"Domingo","Lunes","Martes","Miércoles","Jueves","Viernes","Sábado"};
mostCurrent._chkdiavisita = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[(int) (7)];
// Two columns of half the panel width and four rows of a quarter of its height. Seven boxes leave
// one cell empty in the last row.
_ancho = (int) (mostCurrent._pnldiasvisita.getWidth()/(double)2);
_alto = (int) (mostCurrent._pnldiasvisita.getHeight()/(double)4);
{
final int step1 = 1;
final int limit1 = (int) (6);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
mostCurrent._chkdiavisita[_i] = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
// All seven boxes share the event prefix chkDiaVisita.
mostCurrent._chkdiavisita[_i].Initialize(mostCurrent.activityBA,"chkDiaVisita");
mostCurrent._chkdiavisita[_i].setText(BA.ObjectToCharSequence(_nombres[_i]));
mostCurrent._chkdiavisita[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Two columns, four rows
mostCurrent._pnldiasvisita.AddView((android.view.View)(mostCurrent._chkdiavisita[_i].getObject()),(int) ((_i%2)*_ancho),(int) (((int)(_i/(double)2))*_alto),_ancho,_alto);
 }
};
return "";
}
public static String  _creatabs() throws Exception{
int _top = 0;
// The pager starts right under the title view.
_top = (int) (mostCurrent._lbltitulo._getbase().getTop()+mostCurrent._lbltitulo._getbase().getHeight());
// An already initialized container is kept, and only the pager is initialized again.
if (mostCurrent._container.getIsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._container.Initialize(mostCurrent.activityBA);
 };
mostCurrent._pager.Initialize(mostCurrent.activityBA,mostCurrent._container,"Pager");
// The pager fills the space between the title and the tab buttons
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pager.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._tabdatosbasicos._top-_top));
// Each page panel loads its own layout, so the fields on that page are bound only after this call.
mostCurrent._pan[0].Initialize(mostCurrent.activityBA,"");
mostCurrent._pan[0].LoadLayout("acAtenderClienteNuevoTabDatosBasicos",mostCurrent.activityBA);
// Page indexes 0 to 3 must match _pager_pagechanged and the tab click handlers
mostCurrent._container.AddPageAt((android.view.View)(mostCurrent._pan[0].getObject()),mostCurrent._tabdatosbasicos._text,(int) (0));
mostCurrent._pan[1].Initialize(mostCurrent.activityBA,"");
mostCurrent._pan[1].LoadLayout("acAtenderClienteNuevoTabDatosBasicos2",mostCurrent.activityBA);
mostCurrent._container.AddPageAt((android.view.View)(mostCurrent._pan[1].getObject()),mostCurrent._tabdatosbasicos2._text,(int) (1));
mostCurrent._pan[2].Initialize(mostCurrent.activityBA,"");
mostCurrent._pan[2].LoadLayout("acAtenderClienteNuevoTabAtencionRuta",mostCurrent.activityBA);
mostCurrent._container.AddPageAt((android.view.View)(mostCurrent._pan[2].getObject()),mostCurrent._tabatencionruta._text,(int) (2));
mostCurrent._pan[3].Initialize(mostCurrent.activityBA,"");
mostCurrent._pan[3].LoadLayout("acAtenderClienteNuevoTabClientes",mostCurrent.activityBA);
mostCurrent._container.AddPageAt((android.view.View)(mostCurrent._pan[3].getObject()),mostCurrent._tabclientes._text,(int) (3));
// Transparent so the background set on the activity's root view in _activity_inicio shows through
// the pages.
mostCurrent._pan[0].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pan[1].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pan[2].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pan[3].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
/**
 * The Hacienda checker's answer: identification, name parts, electronic document type and
 * economic activity. Back on the checker gives empty TipoDocElect and Actividad, and nothing
 * changes.
 */
public static String  _dgt_consultar_cliente(anywheresoftware.b4a.objects.collections.Map _datos) throws Exception{
String _tipodoc = "";
// An uninitialized map changes nothing.
if (_datos.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 };
_tipodoc = ("" + BA.ObjectToString(_datos.GetDefault((Object)("TipoDocElect"),(Object)("")))).trim();
// Any value other than exactly Factura or Tiquete, empty included, leaves the form as it was.
if ((_tipodoc).equals("Factura") == false && (_tipodoc).equals("Tiquete") == false) { 
return "";
 };
_tipo_doc_electronico = _tipodoc;
_codigo_actividad = ("" + BA.ObjectToString(_datos.GetDefault((Object)("Actividad"),(Object)("")))).trim();
// Once the document type is accepted, the cédula is always replaced, with "" when the map has no
// CEDULA.
mostCurrent._edcedula._settext(BA.ObjectToString(_datos.GetDefault((Object)("CEDULA"),(Object)(""))));
if ((BA.ObjectToString(_datos.GetDefault((Object)("TipoIdentificacion"),(Object)("")))).equals("") == false) { 
_seleccionarenlista(mostCurrent._lsttipocedula,"Tipo",BA.ObjectToString(_datos.GetDefault((Object)("TipoIdentificacion"),(Object)(""))));
// Called directly after selecting the type, so the name-part fields are shown or hidden to match
// it.
_lsttipocedula_itemclick(mostCurrent._lsttipocedula._getselectedindex(),(Object)(mostCurrent._lsttipocedula._selectedtext()));
 };
// The name parts are replaced only when Nombre is present. Then all four are written, and missing
// parts become "".
if ((BA.ObjectToString(_datos.GetDefault((Object)("Nombre"),(Object)("")))).equals("") == false) { 
mostCurrent._ednombre._settext(BA.ObjectToString(_datos.GetDefault((Object)("Nombre"),(Object)(""))));
mostCurrent._ednombre2._settext(BA.ObjectToString(_datos.GetDefault((Object)("Nombre2"),(Object)(""))));
mostCurrent._edapellido1._settext(BA.ObjectToString(_datos.GetDefault((Object)("Apellido1"),(Object)(""))));
mostCurrent._edapellido2._settext(BA.ObjectToString(_datos.GetDefault((Object)("Apellido2"),(Object)(""))));
 };
return "";
}
/**
 * Called for each visible row. A position past the cursor's row count leaves the panel untouched.
 * The three labels are read by child index in the order the layout creator added them.
 */
public static String  _dtgclientesnuevos_contentfiller(long _itemid,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblcodigo = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnombre = null;
anywheresoftware.b4a.objects.LabelWrapper _lblestado = null;
if (_position<mostCurrent._tbclientesnuevos.getRowCount()) { 
_lblcodigo = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_lblnombre = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (1)).getObject()));
_lblestado = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (2)).getObject()));
// A selected row gets a white panel with light blue labels, and others a light grey panel with
// white labels.
if (mostCurrent._dtgclientesnuevos.IsSelected(_position)) { 
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcodigo.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lblnombre.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lblestado.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
 }else {
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_lblcodigo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblnombre.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblestado.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
// The cursor is moved to the row before reading, since rows are drawn in any order as the list
// scrolls.
mostCurrent._tbclientesnuevos.setPosition(_position);
_lblcodigo.setText(BA.ObjectToCharSequence(mostCurrent._tbclientesnuevos.GetString("NO_CLIENTE")));
_lblnombre.setText(BA.ObjectToCharSequence(" "+mostCurrent._tbclientesnuevos.GetString("NOMBRE")+anywheresoftware.b4a.keywords.Common.CRLF+" "+BA.ObjectToString(mostCurrent._tbclientesnuevos.GetString("CEDULA"))));
// ENVIADO converted to 0 shows "Por enviar"; any other value shows "Enviado".
if (mostCurrent._ut._cint(mostCurrent.activityBA,(Object)(mostCurrent._tbclientesnuevos.GetString("ENVIADO")))==0) { 
_lblestado.setText(BA.ObjectToCharSequence("Por enviar"));
 }else {
_lblestado.setText(BA.ObjectToCharSequence("Enviado"));
 };
 };
return "";
}
/**
 * A click only stores the row's code in the selection field that the delete button reads.
 */
public static String  _dtgclientesnuevos_itemclick(long _itemid,int _position,anywheresoftware.b4a.objects.PanelWrapper _clickedpanel) throws Exception{
if (_position<mostCurrent._tbclientesnuevos.getRowCount()) { 
mostCurrent._tbclientesnuevos.setPosition(_position);
mostCurrent._edclientecodigoseleccionado._settext(mostCurrent._tbclientesnuevos.GetString("NO_CLIENTE"));
 };
return "";
}
public static String  _dtgclientesnuevos_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
int _i = 0;
int _alto = 0;
// Rows are 47 dip scaled by _ut._factory, one scaled dip less than the list's row height.
_alto = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47))*mostCurrent._ut._factory);
// Child order is fixed: the content filler reads code, name and state by index
{
final int step1 = 1;
final int limit1 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
anywheresoftware.b4a.objects.LabelWrapper _label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,"");
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label1.setTextSize((float) (mostCurrent._ut._mitextsize+9.0));
// 16 is Android's Gravity.CENTER_VERTICAL.
_label1.setGravity((int) (16));
switch (_i) {
case 0: {
// Columns by screen width: code from 0.4% to 25.4%, name and cédula from 25.5% to 78.5%, state
// from 79% to 99.6%.
_panel.AddView((android.view.View)(_label1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.4),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),_alto);
 break; }
case 1: {
_panel.AddView((android.view.View)(_label1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.5),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53),mostCurrent.activityBA),_alto);
 break; }
case 2: {
_panel.AddView((android.view.View)(_label1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (79),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.6),mostCurrent.activityBA),_alto);
 break; }
}
;
 }
};
return "";
}
/**
 * Runs on each creation, before _activity_create, and gives mostCurrent fresh empty wrappers that
 * the layout loads then bind to views.
 */
public static String  _globals() throws Exception{
mostCurrent._container = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._pager = new de.amberhome.viewpager.AHViewPager();
// Four panels, one per pager page; the indexes used in _creatabs and the tab handlers go from 0 to
// 3.
mostCurrent._pan = new anywheresoftware.b4a.objects.PanelWrapper[(int) (4)];
{
int d0 = mostCurrent._pan.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pan[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._dtgclientesnuevos = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._tbclientesnuevos = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._lbltitulo = new SelbeRel.eltazo.mstitulo();
mostCurrent._tabdatosbasicos = new eltazo.msfvm.mstabbutton();
mostCurrent._tabdatosbasicos2 = new eltazo.msfvm.mstabbutton();
mostCurrent._tabatencionruta = new eltazo.msfvm.mstabbutton();
mostCurrent._tabclientes = new eltazo.msfvm.mstabbutton();
mostCurrent._btnagregarclientenuevo = new SelbeRel.eltazo.msbutton();
mostCurrent._btnlimpiar = new SelbeRel.eltazo.msbutton();
mostCurrent._btndeldet = new SelbeRel.eltazo.msbutton();
mostCurrent._btndgt = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbuscarcliente = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edclientecodigo = new SelbeRel.eltazo.msedittext();
mostCurrent._lstruta = new SelbeRel.eltazo.msspinner();
mostCurrent._lsttipocedula = new SelbeRel.eltazo.msspinner();
mostCurrent._edcedula = new SelbeRel.eltazo.msedittext();
mostCurrent._ednombre = new SelbeRel.eltazo.msedittext();
mostCurrent._ednombre2 = new SelbeRel.eltazo.msedittext();
mostCurrent._edapellido1 = new SelbeRel.eltazo.msedittext();
mostCurrent._edapellido2 = new SelbeRel.eltazo.msedittext();
mostCurrent._ednombrefantasia = new SelbeRel.eltazo.msedittext();
mostCurrent._eddireccion = new SelbeRel.eltazo.msedittext();
mostCurrent._edtelefono = new SelbeRel.eltazo.msedittext();
mostCurrent._edtelefono2 = new SelbeRel.eltazo.msedittext();
mostCurrent._edemail = new SelbeRel.eltazo.msedittext();
mostCurrent._edencargado = new SelbeRel.eltazo.msedittext();
mostCurrent._edencargado2 = new SelbeRel.eltazo.msedittext();
mostCurrent._lstprovincia = new SelbeRel.eltazo.mslistsearch2();
mostCurrent._lstcanton = new SelbeRel.eltazo.mslistsearch2();
mostCurrent._lstdistrito = new SelbeRel.eltazo.mslistsearch2();
mostCurrent._lstbarrio = new SelbeRel.eltazo.mslistsearch2();
mostCurrent._edsennas = new SelbeRel.eltazo.msedittext();
mostCurrent._lsttipocliente = new SelbeRel.eltazo.mslistsearch2();
mostCurrent._lsttipoprecio = new SelbeRel.eltazo.mslistsearch2();
mostCurrent._lstcadena = new SelbeRel.eltazo.mslistsearch2();
mostCurrent._lstcomunidad = new SelbeRel.eltazo.mslistsearch2();
mostCurrent._lstcategoriageneral = new SelbeRel.eltazo.mslistsearch2();
mostCurrent._cmbmoneda = new SelbeRel.eltazo.msspinner();
mostCurrent._edimpuestodescripcion = new SelbeRel.eltazo.msedittext();
mostCurrent._eddescuento = new SelbeRel.eltazo.msedittext();
mostCurrent._rdbcontado = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdbcredito = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._pnlcredito = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbllimitecredito = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edlimitecreditodescripcion = new SelbeRel.eltazo.msedittext();
mostCurrent._eddiascredito = new SelbeRel.eltazo.msedittext();
mostCurrent._lbltipocliente = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnldiasvisita = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labeldiavisita = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelcliente = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edclientecodigoreferencia = new SelbeRel.eltazo.msedittext();
mostCurrent._edclientenombrereferencia = new SelbeRel.eltazo.msedittext();
mostCurrent._labelposicion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlposicion = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rdbantes = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdbdespues = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._titulogridagregar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edclientecodigoseleccionado = new SelbeRel.eltazo.msedittext();
return "";
}
/**
 * The next client number of the chosen route; the code shown is built from it.
 */
public static String  _leerconsecutivo() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _drconsecutivo = null;
// Reset first, so a route without a CONSECUTIVO row shows CNT-0.
_globalconsecutivo = (long) (0);
_drconsecutivo = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT NO_CLIENTE FROM CONSECUTIVO WHERE COD_CIA = ? AND RUTA = ?",new String[]{mostCurrent._lstruta._selecteditem("COD_CIA"),mostCurrent._lstruta._selecteditem("RUTA")}));
// With no CONSECUTIVO row, or an empty one, the number stays 0
if (_drconsecutivo.getRowCount()>0) { 
_drconsecutivo.setPosition((int) (0));
_globalconsecutivo = _drconsecutivo.GetLong("NO_CLIENTE");
 };
_drconsecutivo.Close();
// Example: NO_CLIENTE 57 shows "CNT-57". _salvarclientenuevo saves 57 as the client's ID and
// stores 58 for the next client.
mostCurrent._edclientecodigo._settext("CNT-"+BA.NumberToString(_globalconsecutivo));
return "";
}
/**
 * Empties the form and puts back the route's defaults for new clients.
 */
public static String  _limpiarcampos() throws Exception{
int _i = 0;
_puedeactualizardatos = anywheresoftware.b4a.keywords.Common.False;
_tipo_doc_electronico = "";
_codigo_actividad = "";
mostCurrent._lsttipocedula._setselectedindex((int) (0));
// Called directly with index 0 and the placeholder text, so all name-part fields become visible
// again.
_lsttipocedula_itemclick((int) (0),(Object)("<Tipo>"));
mostCurrent._edcedula._settext("");
mostCurrent._ednombre._settext("");
mostCurrent._ednombre2._settext("");
mostCurrent._edapellido1._settext("");
mostCurrent._edapellido2._settext("");
mostCurrent._ednombrefantasia._settext("");
mostCurrent._eddireccion._settext("");
mostCurrent._edtelefono._settext("");
mostCurrent._edtelefono2._settext("");
mostCurrent._edemail._settext("");
mostCurrent._edencargado._settext("");
mostCurrent._edencargado2._settext("");
// Each search list keeps the chosen code in _valuemember and the description in its text; both are
// cleared.
mostCurrent._lstprovincia._valuemember = "";
mostCurrent._lstprovincia._settext("");
mostCurrent._lstcanton._valuemember = "";
mostCurrent._lstcanton._settext("");
mostCurrent._lstdistrito._valuemember = "";
mostCurrent._lstdistrito._settext("");
mostCurrent._lstbarrio._valuemember = "";
mostCurrent._lstbarrio._settext("");
mostCurrent._edsennas._settext("");
// Types, price list, chain, community and category start from the route's defaults
mostCurrent._lsttipoprecio._valuemember = mostCurrent._starter._globalparametros._cliente_nuevo_tipo_precio;
// The text is the catalogue description of the route's default code, looked up by that code.
mostCurrent._lsttipoprecio._settext(mostCurrent._starter._sql1.ExecQuerySingleResult2("select DESCRIPCION from LISTAPRECIOS_ENC where TIPO_PRECIO = ?",new String[]{mostCurrent._lsttipoprecio._valuemember}));
mostCurrent._lsttipocliente._valuemember = mostCurrent._starter._globalparametros._cliente_nuevo_tipo_cliente;
mostCurrent._lsttipocliente._settext(mostCurrent._starter._sql1.ExecQuerySingleResult2("select DESCRIPCION from CLIENTES_TIPOS where TIPO_CLIENTE = ?",new String[]{mostCurrent._lsttipocliente._valuemember}));
mostCurrent._lstcadena._valuemember = mostCurrent._starter._globalparametros._cliente_nuevo_cadena.trim();
// The chain code is trimmed and compared with rtrim(CADENA), so trailing spaces on either side do
// not stop the match.
mostCurrent._lstcadena._settext(mostCurrent._starter._sql1.ExecQuerySingleResult2("select DESC_CADENA from CLIENTES_CADENAS where rtrim(CADENA) = ?",new String[]{mostCurrent._lstcadena._valuemember}));
mostCurrent._lstcomunidad._valuemember = mostCurrent._starter._globalparametros._cliente_nuevo_comunidad;
mostCurrent._lstcomunidad._settext(mostCurrent._starter._sql1.ExecQuerySingleResult2("select DESC_COMUNIDAD from CLIENTES_COMUNIDAD where rtrim(COMUNIDAD) = ?",new String[]{mostCurrent._lstcomunidad._valuemember}));
mostCurrent._lstcategoriageneral._valuemember = mostCurrent._starter._globalparametros._cliente_nuevo_categoria_general;
mostCurrent._lstcategoriageneral._settext(mostCurrent._starter._sql1.ExecQuerySingleResult2("select DESC_CATEGORIA_GENERAL from CLIENTES_CATEGORIA_GENERAL where rtrim(CATEGORIA_GENERAL) = ?",new String[]{mostCurrent._lstcategoriageneral._valuemember}));
// A price list set for the route is not changed here
mostCurrent._lsttipoprecio._enabledset((mostCurrent._starter._globalparametros._cliente_nuevo_tipo_precio).equals(""));
if (mostCurrent._cmbmoneda._getsize()>0) { 
mostCurrent._cmbmoneda._setselectedindex((int) (0));
// Index 0 stays selected when the route's currency is not in the list.
_seleccionarenlista(mostCurrent._cmbmoneda,"MONEDA",mostCurrent._starter._globalparametros._cliente_nuevo_moneda);
 };
// The tax state is fixed and not editable. _salvarclientenuevo writes GRAVADO as 1 in both tables.
mostCurrent._edimpuestodescripcion._settext("Gravado");
mostCurrent._edimpuestodescripcion._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._eddescuento._settext("0");
// Discount only up to the maximum for new clients, and only when there is one
mostCurrent._eddescuento._setenabled(mostCurrent._starter._globalparametros._max_porc_cli_nuevo>0);
mostCurrent._rdbcontado.setChecked(anywheresoftware.b4a.keywords.Common.True);
// The cash option is checked. Credit can be chosen only when the route's parameters allow it.
mostCurrent._rdbcredito.setEnabled(mostCurrent._starter._globalparametros._cliente_nuevo_credito);
mostCurrent._edlimitecreditodescripcion._settext("0");
mostCurrent._eddiascredito._settext("0");
mostCurrent._pnlcredito.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Visit: today's day, at the end of the route unless a reference client is chosen
{
final int step1 = 1;
final int limit1 = (int) (6);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
// GetDayOfWeek gives 1 for Sunday up to 7 for Saturday. On a Wednesday it gives 4, so only box 3
// (Miércoles) is checked.
mostCurrent._chkdiavisita[_i].setChecked(_i==anywheresoftware.b4a.keywords.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.DateTime.getNow())-1);
 }
};
mostCurrent._edclientecodigoreferencia._settext("");
mostCurrent._edclientenombrereferencia._settext("");
mostCurrent._edclientecodigoreferencia._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edclientenombrereferencia._setenabled(anywheresoftware.b4a.keywords.Common.False);
// After the reference client is the default position, saved as 1.
mostCurrent._rdbdespues.setChecked(anywheresoftware.b4a.keywords.Common.True);
_puedeactualizardatos = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Reads the new-client defaults of the route (RUTAS_DESCRIPCION), empties the form and lists the
 * route's new clients.
 */
public static String  _loadformwithmessage() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
try { 
// When the global company or route is empty, _ut._cargaparametros is called with empty arguments
// before any parameter is read.
if ((mostCurrent._starter._globalcod_cia).equals("") || (mostCurrent._starter._globalruta).equals("")) { 
mostCurrent._ut._cargaparametros(mostCurrent.activityBA,"","");
 };
// The handheld's route is the default one
if (mostCurrent._lstruta._getsize()>0) { 
mostCurrent._lstruta._setselectedindex((int) (0));
// When the handheld's route is not in the list, the first row stays selected.
_seleccionarenlista(mostCurrent._lstruta,"RUTA",mostCurrent._starter._globalparametros._ruta);
 };
// The route list can be changed only when the parameter allows it.
mostCurrent._lstruta._setenabled(mostCurrent._starter._globalparametros._clientenuevoindicarruta);
_cr = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM RUTAS_DESCRIPCION WHERE COD_CIA = ? AND RUTA = ?",new String[]{mostCurrent._lstruta._selecteditem("COD_CIA"),mostCurrent._lstruta._selecteditem("RUTA")}));
// Without a RUTAS_DESCRIPCION row the parameters keep their earlier values.
if (_cr.getRowCount()>0) { 
_cr.setPosition((int) (0));
mostCurrent._starter._globalparametros._cliente_nuevo_supervisor = _cr.GetString("SUPERVISOR");
mostCurrent._starter._globalparametros._cliente_nuevo_grupo = _cr.GetString("GRUPO");
mostCurrent._starter._globalparametros._cliente_nuevo_subgrupo = _cr.GetString("SUBGRUPO");
mostCurrent._starter._globalparametros._cliente_nuevo_segmento_abc = _cr.GetString("SEGMENTO_ABC");
mostCurrent._starter._globalparametros._cliente_nuevo_bloque = _cr.GetString("BLOQUE");
mostCurrent._starter._globalparametros._cliente_nuevo_almacen = _cr.GetString("ALMACEN");
mostCurrent._starter._globalparametros._cliente_nuevo_tipo_precio = BA.ObjectToString(_cr.GetString("TIPO_PRECIO"));
mostCurrent._starter._globalparametros._cliente_nuevo_ruta_reparto = _cr.GetString("RUTA_REPARTO");
mostCurrent._starter._globalparametros._cliente_nuevo_tipo_cliente = BA.ObjectToString(_cr.GetString("TIPO_CLIENTE"));
mostCurrent._starter._globalparametros._cliente_nuevo_cadena = BA.ObjectToString(_cr.GetString("CADENA"));
mostCurrent._starter._globalparametros._cliente_nuevo_comunidad = BA.ObjectToString(_cr.GetString("COMUNIDAD"));
mostCurrent._starter._globalparametros._cliente_nuevo_categoria_general = BA.ObjectToString(_cr.GetString("CATEGORIA_GENERAL"));
 };
_cr.Close();
// Read after the route is selected, since the number belongs to the chosen company and route.
_leerconsecutivo();
mostCurrent._edclientecodigo._setenabled(anywheresoftware.b4a.keywords.Common.False);
// Runs after the defaults are copied, because _limpiarcampos fills the lists from them.
_limpiarcampos();
mostCurrent._titulogridagregar.setVisible(mostCurrent._starter._globalparametros._vertitulogridagregar);
mostCurrent._edclientecodigoseleccionado._settext("");
mostCurrent._edclientecodigoseleccionado._setenabled(anywheresoftware.b4a.keywords.Common.False);
_loadgridclientesnuevos();
// The form always opens on the first page.
_tabdatosbasicos_click();
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
// On any failure the error is logged and shown, and the form stays as far as it got.
anywheresoftware.b4a.keywords.Common.LogImpl("8183238704",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("LoadFormWithMessage - Error: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * The new clients of the chosen route, sent or not.
 */
public static String  _loadgridclientesnuevos() throws Exception{
int _i = 0;
// Old rows are removed before the cursor they were drawn from is closed and replaced.
if (mostCurrent._dtgclientesnuevos.NumberOfItems()>0) { 
mostCurrent._dtgclientesnuevos.ClearContent(mostCurrent.activityBA);
 };
if (mostCurrent._tbclientesnuevos.IsInitialized()) { 
mostCurrent._tbclientesnuevos.Close();
 };
// The new cursor stays open in _tbclientesnuevos for the content filler.
mostCurrent._tbclientesnuevos = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT NO_CLIENTE, NOMBRE, CEDULA, ENVIADO FROM CLIENTE_NUEVO WHERE COD_CIA = ? AND RUTA = ? ORDER BY NO_CLIENTE",new String[]{mostCurrent._lstruta._selecteditem("COD_CIA"),mostCurrent._lstruta._selecteditem("RUTA")}));
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._tbclientesnuevos.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
mostCurrent._tbclientesnuevos.setPosition(_i);
// The item id is the row index. Example: three new clients give ids 0, 1 and 2, which the content
// filler reads as positions.
mostCurrent._dtgclientesnuevos.AddItem("dtgClientesNuevos",(long) (_i));
 }
};
return "";
}
/**
 * Ignored while the form is filled in code. Otherwise the district and neighbourhood are cleared,
 * and the district list gets the province and canton codes.
 */
public static String  _lstcanton_selectionchanged(anywheresoftware.b4a.objects.collections.Map _item) throws Exception{
if (_puedeactualizardatos) { 
mostCurrent._lstdistrito._valuemember = "";
mostCurrent._lstdistrito._settext("");
mostCurrent._lstbarrio._valuemember = "";
mostCurrent._lstbarrio._settext("");
mostCurrent._lstdistrito._setparametros(new String[]{mostCurrent._lstprovincia._valuemember,mostCurrent._lstcanton._valuemember});
 };
return "";
}
/**
 * Clears only the neighbourhood and passes province, canton and district codes to its list.
 */
public static String  _lstdistrito_selectionchanged(anywheresoftware.b4a.objects.collections.Map _item) throws Exception{
if (_puedeactualizardatos) { 
mostCurrent._lstbarrio._valuemember = "";
mostCurrent._lstbarrio._settext("");
mostCurrent._lstbarrio._setparametros(new String[]{mostCurrent._lstprovincia._valuemember,mostCurrent._lstcanton._valuemember,mostCurrent._lstdistrito._valuemember});
 };
return "";
}
/**
 * Clears canton, district and neighbourhood, and gives the canton list the new province code.
 */
public static String  _lstprovincia_selectionchanged(anywheresoftware.b4a.objects.collections.Map _item) throws Exception{
if (_puedeactualizardatos) { 
mostCurrent._lstcanton._valuemember = "";
mostCurrent._lstcanton._settext("");
mostCurrent._lstdistrito._valuemember = "";
mostCurrent._lstdistrito._settext("");
mostCurrent._lstbarrio._valuemember = "";
mostCurrent._lstbarrio._settext("");
mostCurrent._lstcanton._setparametros(new String[]{mostCurrent._lstprovincia._valuemember});
 };
return "";
}
/**
 * Another route takes its own number and its own new clients.
 */
public static String  _lstruta_itemclick(int _position,Object _value) throws Exception{
// Takes the new route's number and list, but does not read RUTAS_DESCRIPCION again or clear the
// form.
_leerconsecutivo();
_loadgridclientesnuevos();
return "";
}
/**
 * A legal entity has one company name, so the first-name and surname fields are shown only for
 * the other ID types.
 */
public static String  _lsttipocedula_itemclick(int _position,Object _value) throws Exception{
boolean _conpartesnombre = false;
// Any other text, the placeholder included, shows the fields.
_conpartesnombre = (mostCurrent._lsttipocedula._gettext()).equals("Jur\u00eddica") == false;
mostCurrent._ednombre2._setvisible(_conpartesnombre);
mostCurrent._edapellido1._setvisible(_conpartesnombre);
mostCurrent._edapellido2._setvisible(_conpartesnombre);
return "";
}
/**
 * Receives the msgbox_result event that Msgbox2Async raises. The resumable subs waiting on it get
 * the answer through resume.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * A swipe changes the page without a tab click, so this keeps the highlighted tab matching the
 * page index.
 */
public static String  _pager_pagechanged(int _position) throws Exception{
_tabsoff();
switch (_position) {
case 0: {
mostCurrent._tabdatosbasicos._on();
 break; }
case 1: {
mostCurrent._tabdatosbasicos2._on();
 break; }
case 2: {
mostCurrent._tabatencionruta._on();
 break; }
case 3: {
mostCurrent._tabclientes._on();
 break; }
}
;
return "";
}
/**
 * Runs once per process. The day names must match the CLIENTES column names, since
 * _salvarclientenuevo builds SQL from them.
 */
public static String  _process_globals() throws Exception{
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_ultimoqueryusadoatencion = "";
_globalconsecutivo = 0L;
_tipo_doc_electronico = "";
_codigo_actividad = "";
_puedeactualizardatos = false;
// Same order as DateTime.GetDayOfWeek minus one and as _chkdiavisita.
_diasvisita = new String[]{"DOMINGO","LUNES","MARTES","MIERCOLES","JUEVES","VIERNES","SABADO"};
return "";
}
/**
 * Only hides the panel; the values in it stay. _salvarclientenuevo reads them only while credit is
 * checked.
 */
public static String  _rdbcontado_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._pnlcredito.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Credit shows the limit and days, starting from the maximum a new client may have.
 */
public static String  _rdbcredito_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._pnlcredito.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlcredito.BringToFront();
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,(Object)(mostCurrent._edlimitecreditodescripcion._gettext()))<=0) { 
mostCurrent._edlimitecreditodescripcion._settext(BA.NumberToString(mostCurrent._starter._globalparametros._cliente_nuevo_limite_credito));
 };
if (mostCurrent._ut._cint(mostCurrent.activityBA,(Object)(mostCurrent._eddiascredito._gettext()))<=0) { 
mostCurrent._eddiascredito._settext(BA.NumberToString(mostCurrent._starter._globalparametros._cliente_nuevo_dias_credito));
 };
 };
return "";
}
/**
 * Back from picking the reference client: the client list left it in starter._globalcliente.
 */
public static String  _regresardebuscarcliente() throws Exception{
// Set back whether or not a client was picked.
mostCurrent._ut._solicitaseleccionarcliente = mostCurrent._prm._solicitaseleccionarclientep.MENU_PRINCIPAL;
// _btnbuscarcliente_click cleared the code, so an empty code means nothing was picked and the
// earlier reference stays.
if ((mostCurrent._starter._globalcliente._no_cliente).equals("") == false) { 
mostCurrent._edclientecodigoreferencia._settext(mostCurrent._starter._globalcliente._no_cliente);
mostCurrent._edclientenombrereferencia._settext(mostCurrent._starter._globalcliente._getnombre());
 };
// Returns to the page holding the reference client fields.
_tabatencionruta_click();
return "";
}
public static void  _salir() throws Exception{
// Starts the confirmation state machine; the back key and nothing else in this class calls it.
ResumableSub_Salir rsub = new ResumableSub_Salir(null);
rsub.resume(processBA, null);
}
/**
 * Leaving without saving asks first.
 */
public static class ResumableSub_Salir extends BA.ResumableSub {
public ResumableSub_Salir(eltazo.msfvm.acatenderclientenuevo parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclientenuevo parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Not cancelable, so SI or NO must be chosen.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea ABANDONAR la creación del cliente nuevo?"),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 3;
return;
case 3:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = -1;
// Both answers end the sub, and only SI closes.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_close();
 }if (true) break;
}
}
}
}
/**
 * Saves the new client in one transaction: CLIENTE_NUEVO, its CLIENTES row (so the route lists
 * it), one CLIENTE_NUEVO_RUTA row per visit day with the reference client and position, the
 * place in each day's visit order, and the next number in CONSECUTIVO. Returns "" or the error.
 */
public static String  _salvarclientenuevo() throws Exception{
String _codcia = "";
String _ruta = "";
String _nocliente = "";
String _nombre = "";
String _dia = "";
String _referencia = "";
int _posicion = 0;
int _secuencia = 0;
int _i = 0;
int _credito = 0;
double _limite = 0;
int _dias = 0;
String _areatelefono = "";
String _cedulatipo = "";
String _tipodoc = "";
String _moneda = "";
String[] _secuencias = null;
try { 
_codcia = mostCurrent._lstruta._selecteditem("COD_CIA");
_ruta = mostCurrent._lstruta._selecteditem("RUTA");
_nocliente = mostCurrent._edclientecodigo._gettext();
// Apostrophes are removed and the text trimmed before saving; other free-text fields below get the
// same treatment.
_nombre = mostCurrent._ednombre._gettext().replace("'","").trim();
_referencia = mostCurrent._edclientecodigoreferencia._gettext().trim();
// 0 places the client before the reference client, 1 after it
if (mostCurrent._rdbantes.getChecked()) { 
_posicion = (int) (0);
 }else {
_posicion = (int) (1);
 };
_credito = (int) (0);
_limite = 0;
_dias = (int) (0);
// Cash saves CREDITO_APROBADO 0 with limit and days 0, whatever the hidden credit fields hold.
if (mostCurrent._rdbcredito.getChecked()) { 
_credito = (int) (1);
_limite = mostCurrent._ut._cdbl(mostCurrent.activityBA,(Object)(mostCurrent._edlimitecreditodescripcion._gettext()));
_dias = mostCurrent._ut._cint(mostCurrent.activityBA,(Object)(mostCurrent._eddiascredito._gettext()));
 };
_areatelefono = "";
// The route's area code is saved only when a phone was typed.
if ((mostCurrent._edtelefono._gettext()).equals("") == false) { 
_areatelefono = mostCurrent._starter._globalparametros._cliente_nuevo_area_telefono;
 };
_cedulatipo = "";
if (mostCurrent._lsttipocedula._getselectedindex()>0) { 
_cedulatipo = mostCurrent._lsttipocedula._selectedtext();
 };
// Without the Hacienda lookup, a client with a cédula gets invoices and one without gets tickets
_tipodoc = _tipo_doc_electronico;
if ((_tipodoc).equals("")) { 
if ((mostCurrent._edcedula._gettext().trim()).equals("")) { 
_tipodoc = "Tiquete";
 }else {
_tipodoc = "Factura";
 };
 };
_moneda = mostCurrent._cmbmoneda._selectedtext();
// The route's default currency is used when nothing is selected.
if (_moneda== null || (_moneda).equals("")) { 
_moneda = mostCurrent._starter._globalparametros._cliente_nuevo_moneda;
 };
// The place in each visit day: after the reference client (or before it), else at the end
_secuencias = new String[(int) (7)];
{
final int step1 = 1;
final int limit1 = (int) (6);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
// An unchecked day keeps null, so its CLIENTES column is saved as NULL and no route row is written
// for it.
_secuencias[_i] = null;
if (mostCurrent._chkdiavisita[_i].getChecked()) { 
_dia = _diasvisita[_i];
_secuencia = (int) (0);
if ((_referencia).equals("") == false) { 
// The reference client's place on that day, or 0 when it is missing or not visited that day.
_secuencia = mostCurrent._ut._cint(mostCurrent.activityBA,(Object)(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT IFNULL(MAX("+_dia+"),0) FROM CLIENTES WHERE COD_CIA = ? AND RUTA = ? AND NO_CLIENTE = ?",new String[]{_codcia,_ruta,_referencia})));
 };
// Example on LUNES with the reference at 5: before gives 5 and after gives 6. With no usable
// reference and a largest LUNES of 12, the client goes to 13.
if (_secuencia>0) { 
if (_posicion==1) { 
_secuencia = (int) (_secuencia+1);
 };
 }else {
_secuencia = (int) (mostCurrent._ut._cint(mostCurrent.activityBA,(Object)(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT IFNULL(MAX("+_dia+"),0) FROM CLIENTES WHERE COD_CIA = ? AND RUTA = ?",new String[]{_codcia,_ruta})))+1);
 };
_secuencias[_i] = BA.NumberToString(_secuencia);
 };
 }
};
// The transaction starts only after all reads.
mostCurrent._starter._sql1.BeginTransaction();
// ID is the route number, EMAIL and EMAIL_FAC_ELEC both get the lower-cased email, and
// IDENTIFICACIONEXTRANJERO, FAX, CLT_GENERICO, GRAVADO and ENVIADO are fixed literals.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO CLIENTE_NUEVO (COD_CIA,RUTA,NO_CLIENTE,ID,NOMBRE,NOMBRE_FANTASIA,CEDULA_TIPO,CEDULA,IDENTIFICACIONEXTRANJERO,EMAIL,EMAIL_FAC_ELEC,AREATELEFONO,TELEFONO,FAX,DIRECCION,PROVINCIA,CANTON,DISTRITO,BARRIO,SENNAS,COMUNIDAD,ENCARGADO,TIPO_CLIENTE,TIPO_PRECIO,CREDITO_APROBADO,LIMITE_CREDITO,DIAS_CREDITO,CLT_GENERICO,GRAVADO,DESCUENTO,COD_USUARIO_HH,ENVIADO) VALUES (?,?,?,?,?,?,?,?,'',?,?,?,?,'',?,?,?,?,?,?,?,?,?,?,?,?,?,0,1,?,?,0)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_codcia),(Object)(_ruta),(Object)(_nocliente),(Object)(_globalconsecutivo),(Object)(_nombre),(Object)(mostCurrent._ednombrefantasia._gettext().replace("'","").trim()),(Object)(_cedulatipo),(Object)(mostCurrent._edcedula._gettext().trim()),(Object)(mostCurrent._edemail._gettext().trim().toLowerCase()),(Object)(mostCurrent._edemail._gettext().trim().toLowerCase()),(Object)(_areatelefono),(Object)(mostCurrent._edtelefono._gettext().trim()),(Object)(mostCurrent._eddireccion._gettext().replace("'","").trim()),(Object)(mostCurrent._lstprovincia._valuemember),(Object)(mostCurrent._lstcanton._valuemember),(Object)(mostCurrent._lstdistrito._valuemember),(Object)(mostCurrent._lstbarrio._valuemember),(Object)(mostCurrent._edsennas._gettext().replace("'","").trim()),(Object)(mostCurrent._lstcomunidad._valuemember),(Object)(mostCurrent._edencargado._gettext().replace("'","").trim()),(Object)(mostCurrent._lsttipocliente._valuemember),(Object)(mostCurrent._lsttipoprecio._valuemember),(Object)(_credito),(Object)(_limite),(Object)(_dias),(Object)(mostCurrent._ut._cdbl(mostCurrent.activityBA,(Object)(mostCurrent._eddescuento._gettext()))),(Object)(mostCurrent._config._globalusuariohh)}));
// The client is attended on the route at once, with the route's defaults for what the form
// does not ask
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO CLIENTES (COD_CIA,RUTA,NO_CLIENTE,TIPO_CLIENTE,NOMBRE,NOMBRE2,APELLIDO1,APELLIDO2,NOMBRE_FANTASIA,CEDULA_TIPO,CEDULA,IDENTIFICACIONEXTRANJERO,EMAIL,EMAIL_FAC_ELEC,DIRECCION,AREATELEFONO,TELEFONO,TELEFONO2,ENCARGADO,ENCARGADO2,TIPO_PRECIO,CREDITO_APROBADO,LIMITE_CREDITO,DIAS_CREDITO,CLT_GENERICO,GRAVADO,ES_ACTIVO,ES_VENDEDOR,BLOQUEARPORFACTURASVENCIDAS,DESCUENTO,DIAS_ENTREGA_PED,MOSTRAR_EN_TODOS_LOS_DIAS,MOSTRAR_DE_ULTIMO,MOSTRAR_AUNQUE_ATENDIDO,PROVINCIA,CANTON,DISTRITO,BARRIO,SENNAS,CADENA,COMUNIDAD,CATEGORIA_GENERAL,SEGMENTO_ABC,BLOQUE,MONEDA,MONEDAFORMAPAGO,FRECUENCIA,TIPO_DOC_ELECTRONICO,CODIGO_ACTIVIDAD,COD_USUARIO_HH,COD_USUARIO,PROCESADO_CONECTOR,AGRUPACION_ALTERNA,DOMINGO,LUNES,MARTES,MIERCOLES,JUEVES,VIERNES,SABADO) VALUES (?,?,?,?,?,?,?,?,?,?,?,'',?,?,?,?,?,?,?,?,?,?,?,?,0,1,'S','N','N',?,2,0,0,0,?,?,?,?,?,?,?,?,?,?,?,?,'S',?,?,?,NULL,NULL,'',?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_codcia),(Object)(_ruta),(Object)(_nocliente),(Object)(mostCurrent._lsttipocliente._valuemember),(Object)(_nombre),(Object)(mostCurrent._ednombre2._gettext().replace("'","").trim()),(Object)(mostCurrent._edapellido1._gettext().replace("'","").trim()),(Object)(mostCurrent._edapellido2._gettext().replace("'","").trim()),(Object)(mostCurrent._ednombrefantasia._gettext().replace("'","").trim()),(Object)(_cedulatipo),(Object)(mostCurrent._edcedula._gettext().trim()),(Object)(mostCurrent._edemail._gettext().trim().toLowerCase()),(Object)(mostCurrent._edemail._gettext().trim().toLowerCase()),(Object)(mostCurrent._eddireccion._gettext().replace("'","").trim()),(Object)(_areatelefono),(Object)(mostCurrent._edtelefono._gettext().trim()),(Object)(mostCurrent._edtelefono2._gettext().trim()),(Object)(mostCurrent._edencargado._gettext().replace("'","").trim()),(Object)(mostCurrent._edencargado2._gettext().replace("'","").trim()),(Object)(mostCurrent._lsttipoprecio._valuemember),(Object)(_credito),(Object)(_limite),(Object)(_dias),(Object)(mostCurrent._ut._cdbl(mostCurrent.activityBA,(Object)(mostCurrent._eddescuento._gettext()))),(Object)(mostCurrent._lstprovincia._valuemember),(Object)(mostCurrent._lstcanton._valuemember),(Object)(mostCurrent._lstdistrito._valuemember),(Object)(mostCurrent._lstbarrio._valuemember),(Object)(mostCurrent._edsennas._gettext().replace("'","").trim()),(Object)(mostCurrent._lstcadena._valuemember.trim()),(Object)(mostCurrent._lstcomunidad._valuemember),(Object)(mostCurrent._lstcategoriageneral._valuemember),(Object)(mostCurrent._starter._globalparametros._cliente_nuevo_segmento_abc),(Object)(mostCurrent._starter._globalparametros._cliente_nuevo_bloque),(Object)(_moneda),(Object)(_moneda),(Object)(_tipodoc),(Object)(_codigo_actividad),(Object)(mostCurrent._config._globalusuariohh),(Object)(_secuencias[0]),(Object)(_secuencias[1]),(Object)(_secuencias[2]),(Object)(_secuencias[3]),(Object)(_secuencias[4]),(Object)(_secuencias[5]),(Object)(_secuencias[6])}));
{
final int step2 = 1;
final int limit2 = (int) (6);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Only days given a place above run the shift and get a route row.
if (_secuencias[_i]!= null) { 
_dia = _diasvisita[_i];
// The clients from this place on move one down in that day's order
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE CLIENTES SET "+_dia+" = "+_dia+" + 1 WHERE COD_CIA = ? AND RUTA = ? AND NO_CLIENTE <> ? AND "+_dia+" >= ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_codcia),(Object)(_ruta),(Object)(_nocliente),(Object)(mostCurrent._ut._cint(mostCurrent.activityBA,(Object)(_secuencias[_i])))}));
// One row per chosen day, with the day name, the reference code ("" when none) and the position 0
// or 1.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO CLIENTE_NUEVO_RUTA (COD_CIA,RUTA,NO_CLIENTE,DIA_VISITA,NO_CLIENTE_REFERENCIA,POSICION_REFERENCIA,ENVIADO) VALUES (?,?,?,?,?,?,0)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_codcia),(Object)(_ruta),(Object)(_nocliente),(Object)(_dia),(Object)(_referencia),(Object)(_posicion)}));
 };
 }
};
// The stored number is the one handed to the next new client
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE CONSECUTIVO SET NO_CLIENTE = ? WHERE COD_CIA = ? AND RUTA = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(BA.NumberToString(_globalconsecutivo+1)),(Object)(_codcia),(Object)(_ruta)}));
// Commits only after every write. Before this point an exception goes to the catch with the
// transaction still open.
mostCurrent._starter._sql1.TransactionSuccessful();
mostCurrent._starter._sql1.EndTransaction();
return "";
 } 
       catch (Exception e60) {
			processBA.setLastException(e60);
try { 
// Ending without TransactionSuccessful rolls back. It has its own try, so a failure here still
// leads to the returned message.
mostCurrent._starter._sql1.EndTransaction();
 } 
       catch (Exception e62) {
			processBA.setLastException(e62);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("8183369791",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
// Non-empty, so the add click shows it and keeps the form open.
return "Error creando CLIENTE_NUEVO: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 }
}
/**
 * Each tab handler goes to its page index (0 to 3, as added in _creatabs), turns all tabs off and
 * lights its own.
 */
public static String  _tabatencionruta_click() throws Exception{
mostCurrent._pager.GotoPage((int) (2),anywheresoftware.b4a.keywords.Common.True);
_tabsoff();
mostCurrent._tabatencionruta._on();
return "";
}
public static String  _tabclientes_click() throws Exception{
mostCurrent._pager.GotoPage((int) (3),anywheresoftware.b4a.keywords.Common.True);
_tabsoff();
mostCurrent._tabclientes._on();
return "";
}
public static String  _tabdatosbasicos_click() throws Exception{
mostCurrent._pager.GotoPage((int) (0),anywheresoftware.b4a.keywords.Common.True);
_tabsoff();
mostCurrent._tabdatosbasicos._on();
return "";
}
public static String  _tabdatosbasicos2_click() throws Exception{
mostCurrent._pager.GotoPage((int) (1),anywheresoftware.b4a.keywords.Common.True);
_tabsoff();
mostCurrent._tabdatosbasicos2._on();
return "";
}
/**
 * All four tabs off; callers then light one.
 */
public static String  _tabsoff() throws Exception{
mostCurrent._tabdatosbasicos._off();
mostCurrent._tabdatosbasicos2._off();
mostCurrent._tabatencionruta._off();
mostCurrent._tabclientes._off();
return "";
}
/**
 * The checks before saving, in the order of the tabs. Returns "" or the message to show; the tab
 * holding the field is brought up.
 */
public static String  _validarcampos() throws Exception{
String _cedula = "";
String _tipo = "";
boolean _conpartesnombre = false;
int _i = 0;
int _dias = 0;
_cedula = mostCurrent._edcedula._gettext().trim();
_tipo = "";
if (mostCurrent._lsttipocedula._getselectedindex()>0) { 
_tipo = mostCurrent._lsttipocedula._selectedtext();
 };
// Only for ID types other than Jurídica are the surname checks applied.
_conpartesnombre = (_tipo).equals("Jur\u00eddica") == false;
// Each group of checks first shows its page, so a returned message leaves the page with the wrong
// field in view.
_tabdatosbasicos_click();
if (mostCurrent._lstruta._getsize()==0) { 
return "No hay una ruta para el cliente nuevo. Verifique!";
 };
// The code must be unused in CLIENTES for the company, on any of its routes.
if (mostCurrent._ut._cint(mostCurrent.activityBA,(Object)(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT COUNT(*) FROM CLIENTES WHERE NO_CLIENTE = ? AND COD_CIA = ?",new String[]{mostCurrent._edclientecodigo._gettext(),mostCurrent._lstruta._selecteditem("COD_CIA")})))>0) { 
return "Ya existe un cliente con el código "+mostCurrent._edclientecodigo._gettext()+". Verifique!";
 };
if ((mostCurrent._ednombre._gettext().trim()).equals("")) { 
return "Debe indicar el nombre del cliente. Verifique!";
 };
if ((_cedula).equals("") && mostCurrent._starter._globalparametros._forzaringresocedulaclientenuevo) { 
return "Debe indicar la cédula del cliente. Verifique!";
 };
// A typed cédula needs a chosen type; the placeholder counts as none.
if ((_cedula).equals("") == false && (_tipo).equals("")) { 
return "Debe seleccionar el TIPO de cédula del cliente. Verifique!";
 };
if ((_cedula).equals("") == false) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(_cedula)==anywheresoftware.b4a.keywords.Common.False) { 
return "La cédula debe contener solo números, sin guiones ni espacios. Verifique!";
 };
// Física maps to 0, Jurídica to 1, NITE to 2 and DIMEX to 3; any other text gives -1 and skips the
// length checks. Example: a Jurídica cédula of 10 digits passes, one of 9 fails.
switch (BA.switchObjectToInt(_tipo,"F\u00edsica","Jur\u00eddica","NITE","DIMEX")) {
case 0: {
if (_cedula.length()!=9) { 
return "La Cédula de personas físicas debe contener 9 dígitos, sin cero al inicio y sin guiones. Verifique!";
 };
 break; }
case 1: 
case 2: {
if (_cedula.length()!=10) { 
return "La Cédula de personas jurídicas debe contener 10 dígitos y sin guiones. Verifique!";
 };
 break; }
case 3: {
if (_cedula.length()!=11 && _cedula.length()!=12) { 
return "Una DIMEX debe contener 11 o 12 dígitos y sin guiones. Verifique!";
 };
 break; }
}
;
 };
if (_conpartesnombre && mostCurrent._starter._globalparametros._forzarindicarapellido1clientenuevo && (mostCurrent._edapellido1._gettext().trim()).equals("")) { 
return "Debe indicar el primer apellido del cliente. Verifique!";
 };
if (_conpartesnombre && mostCurrent._starter._globalparametros._forzarindicarapellido2clientenuevo && (mostCurrent._edapellido2._gettext().trim()).equals("")) { 
return "Debe indicar el segundo apellido del cliente. Verifique!";
 };
if ((mostCurrent._edtelefono._gettext().trim()).equals("") && mostCurrent._starter._globalparametros._forzarindicartelefono1clientenuevo) { 
return "Debe indicar el teléfono del cliente. Verifique!";
 };
if ((mostCurrent._edtelefono._gettext().trim()).equals("") == false) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edtelefono._gettext().trim())==anywheresoftware.b4a.keywords.Common.False) { 
return "El teléfono no debe contener guiones, espacios o slashes (/) o cualquier otro caracter diferente de un número. Verifique!";
 };
// Example: "22223333" passes and "2222333" fails.
if (mostCurrent._edtelefono._gettext().trim().length()!=8) { 
return "El teléfono debe contener 8 dígitos, sin guiones, espacios o slashes (/). Verifique!";
 };
 };
if ((mostCurrent._edemail._gettext().trim()).equals("") && mostCurrent._starter._globalparametros._forzarindicaremailclientenuevo) { 
return "Debe indicar el correo electrónico del cliente. Verifique!";
 };
if ((mostCurrent._edemail._gettext().trim()).equals("") == false) { 
if (mostCurrent._ut._validar_mail(mostCurrent.activityBA,mostCurrent._edemail._gettext().trim())==anywheresoftware.b4a.keywords.Common.False) { 
return "Formato del correo electrónico del cliente es incorrecto. Verifique!";
 };
 };
_tabdatosbasicos2_click();
// The address is either complete or left empty
if (((mostCurrent._lstprovincia._valuemember).equals("") == false && (mostCurrent._lstcanton._valuemember).equals("") == false && (mostCurrent._lstdistrito._valuemember).equals("") == false && (mostCurrent._edsennas._gettext().trim()).equals("") == false) || ((mostCurrent._lstprovincia._valuemember).equals("") && (mostCurrent._lstcanton._valuemember).equals("") && (mostCurrent._lstdistrito._valuemember).equals("") && (mostCurrent._edsennas._gettext().trim()).equals(""))) { 
 }else {
return "Debe completar provincia, cantón, distrito y escribir alguna otra seña. Verifique!";
 };
// Client type and price list are needed when the various-data option is off or their own force
// flag is on. Chain, community and category follow the option itself.
if ((mostCurrent._lsttipocliente._valuemember).equals("") && (mostCurrent._starter._globalparametros._clientenuevodatosvarios==anywheresoftware.b4a.keywords.Common.False || mostCurrent._starter._globalparametros._forzarindicarcanalclientenuevo)) { 
return "Debe seleccionar un tipo de cliente. Verifique!";
 };
if ((mostCurrent._lsttipoprecio._valuemember).equals("") && (mostCurrent._starter._globalparametros._clientenuevodatosvarios==anywheresoftware.b4a.keywords.Common.False || mostCurrent._starter._globalparametros._forzarindicartipoprecioclientenuevo)) { 
return "Debe seleccionar una lista de precio. Verifique!";
 };
if ((mostCurrent._lstcadena._valuemember.trim()).equals("") && (mostCurrent._starter._globalparametros._clientenuevodatosvarios || mostCurrent._starter._globalparametros._forzarindicarcadenaclientenuevo)) { 
return "Debe seleccionar una cadena asociada al cliente. Verifique!";
 };
if ((mostCurrent._lstcomunidad._valuemember).equals("") && mostCurrent._starter._globalparametros._clientenuevodatosvarios) { 
return "Debe seleccionar una comunidad asociada al cliente. Verifique!";
 };
if ((mostCurrent._lstcategoriageneral._valuemember).equals("") && mostCurrent._starter._globalparametros._clientenuevodatosvarios) { 
return "Debe seleccionar una categoría general asociada al cliente. Verifique!";
 };
// The && binds first, so this is: below 0, or above the maximum while above 0. With a maximum of
// 5: 7 fails, 5 passes, and -1 fails with the same message.
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,(Object)(mostCurrent._eddescuento._gettext()))<0 || mostCurrent._ut._cdbl(mostCurrent.activityBA,(Object)(mostCurrent._eddescuento._gettext()))>mostCurrent._starter._globalparametros._max_porc_cli_nuevo && mostCurrent._ut._cdbl(mostCurrent.activityBA,(Object)(mostCurrent._eddescuento._gettext()))>0) { 
return "El descuento de un cliente nuevo no puede ser mayor a "+BA.NumberToString(mostCurrent._starter._globalparametros._max_porc_cli_nuevo)+"%. Verifique!";
 };
// Credit needs days from 1 to the route's maximum days and a limit above 0 up to the route's
// maximum limit.
if (mostCurrent._rdbcredito.getChecked()) { 
if (mostCurrent._ut._cint(mostCurrent.activityBA,(Object)(mostCurrent._eddiascredito._gettext()))<=0) { 
return "Debe indicar los días de Crédito y debe ser mayor que cero. Verifique!";
 };
if (mostCurrent._ut._cint(mostCurrent.activityBA,(Object)(mostCurrent._eddiascredito._gettext()))>mostCurrent._starter._globalparametros._cliente_nuevo_dias_credito) { 
return "Los días de Crédito de un cliente nuevo no pueden ser más de "+BA.NumberToString(mostCurrent._starter._globalparametros._cliente_nuevo_dias_credito)+". Verifique!";
 };
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,(Object)(mostCurrent._edlimitecreditodescripcion._gettext()))<=0) { 
return "Debe indicar el límite de Crédito y debe ser mayor que cero. Verifique!";
 };
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,(Object)(mostCurrent._edlimitecreditodescripcion._gettext()))>mostCurrent._starter._globalparametros._cliente_nuevo_limite_credito) { 
return "El límite de Crédito de un cliente nuevo no puede ser mayor a "+BA.NumberToString(mostCurrent._starter._globalparametros._cliente_nuevo_limite_credito)+". Verifique!";
 };
 };
_tabatencionruta_click();
_dias = (int) (0);
{
final int step1 = 1;
final int limit1 = (int) (6);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
if (mostCurrent._chkdiavisita[_i].getChecked()) { 
_dias = (int) (_dias+1);
 };
 }
};
// At least one visit day must be checked, since each checked day gets its place in the route.
if (_dias==0) { 
return "Debe indicar al menos un día de visita. Verifique!";
 };
// On success the form is back on its first page before the confirmation dialog.
_tabdatosbasicos_click();
return "";
}
/**
 * Selects the row of a list whose column holds the value; the list is left as it was when no row
 * does.
 */
public static String  _seleccionarenlista(SelbeRel.eltazo.msspinner _lista,String _columna,String _valor) throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (_lista._getsize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
if ((BA.ObjectToString(_lista._getitem(_i,_columna))).equals(_valor)) { 
_lista._setselectedindex(_i);
return "";
 };
 }
};
return "";
}
/**
 * Called from afterFirstLayout on each creation, before _globals.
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
 * Posted by onCreate and reposted by itself until the layout has a width. It reads the static
 * mostCurrent, so it always acts on the current instance.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		// Creation after layout must run only once per onCreate; onCreate clears this flag.
		if (afterFirstLayout)
			return;
		// Null when the activity was paused before its layout was measured; polling stops then.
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
		// The flag is set first, so a run already queued returns at once.
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // An instance replaced before its layout was measured does not create anything.
    if (this != mostCurrent)
		return;
    // The activity BA belongs to this instance's layout, and the shared process BA reaches it only
    // through a weak reference.
    activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.acatenderclientenuevo");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // View ids restart at 0 for each new layout.
    ViewWrapper.lastId = 0;
    // "activity" is the event prefix of the activity's own events, such as activity_keypress.
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.acatenderclientenuevo", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals must exist before activity globals, and _globals must create empty button
    // wrappers before activity_create loads the layout into them.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (acatenderclientenuevo) Create " + (isFirst ? "(first time)" : "") + " **");
    // Raises activity_create with the isFirst flag, which runs _activity_create.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Later creations report firsttime = false, even when the activity object is new.
	isFirst = false;
	// activity_create can replace or finish this instance, and then resume must not be raised.
	if (this != mostCurrent)
		return;
    // The activity is unpaused before activity_resume runs.
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (acatenderclientenuevo) Resume **");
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
 * Holds the key code for the posted case. onKeyDown calls runDirectly for keys handled at once.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		// For the back key, _activity_keypress returns True, so the event itself decides whether
		// the screen closes, through _salir.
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
 * Posted by onResume when creation has already run. The weak reference keeps a queued message from
 * holding a finished activity.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
        acatenderclientenuevo mc = mostCurrent;
		// The resume is dropped if another instance became current after this message was posted.
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (acatenderclientenuevo) Resume **");
        // Checked again because the pause state and the log above run before the event.
        if (mc != mostCurrent)
            return;
	    // Raised with the instance's activity wrapper as sender, once the instance is confirmed as
	    // current.
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
}

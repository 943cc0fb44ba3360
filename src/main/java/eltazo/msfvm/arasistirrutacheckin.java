/*
 * Runs a check-in screen where a route user verifies the articles of a truck load. Rows of
 * CHECK_IN_DET_TMP with ACEPTADO = 0 are listed on pager page 0, and accepted rows on page 1.
 * Typing, tapping a row or receiving a scanner code selects an article;
 * BuscarArticuloLogicaNegocio fills the shared edit fields and DetalleDeLineas flips ACEPTADO for
 * that code. Finishing copies the temporary rows into CHECK_IN_ENC and CHECK_IN_DET inside one SQL
 * transaction and adjusts truck stock for unaccepted lines. The Android callbacks at the top pass
 * lifecycle and key events to the process-wide BA dispatcher, which calls the underscore subs by
 * lowercase event name. The subs share static flags and the view fields of mostCurrent, and an
 * optional Bluetooth serial scanner reconnects through a timer.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import android.content.Intent;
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class arasistirrutacheckin extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static subs use. onCreate and onResume set it, and onPause clears
	 * it unless dontPause is set, so every static sub assumes a live, current activity.
	 */
	public static arasistirrutacheckin mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a measured root layout. onCreate resets it, so each new
	 * instance waits for its own layout before activity_create is raised.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed to that
	 * event as FirstTime and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate, which requests the fullscreen window flags and drops the title bar before
	 * the content view is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is a different instance, and the weak reference does not keep that activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process BA as paused.
     */
    public static boolean dontPause;
    /**
     * Process-wide BA, built by the first onCreate and reused by every later instance; it raises
     * events, runs hooks and holds the per-activity BA through a weak reference.
     */
    public static BA processBA;
    
    /**
     * Caches whether activity_keypress exists; null means not checked yet, and onKeyDown fills it
     * on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this; 
        // The first instance in the process builds processBA, loads the event subs of this class
        // and records the display density; later instances reuse it and finish an older instance
        // left in previousOne.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.arasistirrutacheckin");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (arasistirrutacheckin).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout clears the flag after activity_create has
        // been raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the weak reference to any earlier per-activity BA; afterFirstLayout installs the
        // one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout wait is posted here, 5 ms later, only when startFromActivity returns true;
        // otherwise the runnable is handed to that call as its argument and not posted here.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins the layout params to
	 * the measured size and calls afterFirstLayout once. It stops early if the layout was already
	 * handled or no instance is current.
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
			// Pins the params to measured pixels, e.g. a root measured at 1080 x 1920 gets params
			// of 1080 x 1920, so later layout changes do not resize it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA, publishes it through processBA, creates the activity wrapper,
	 * runs process and activity globals, then raises activity_create and activity_resume. The
	 * mostCurrent checks at the start and after create stop an instance that was replaced
	 * meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.arasistirrutacheckin");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance loads its layouts.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised the first time and CREATE with the runtime objects,
        // then the wrapper is rebuilt against the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.arasistirrutacheckin", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come before activity globals, and both before activity_create, whose
        // code reads the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (arasistirrutacheckin) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity or replace this one; in that case resume is
		// not raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (arasistirrutacheckin) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the menu is invalidated through reflection so onCreateOptionsMenu
        // runs again with items added during create; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are collected lazily here and turned into real menu entries by onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when activity_actionbarhomeclick exists, lets a hook take
	 * over the menu, and otherwise adds each stored item with its icon. It returns false when no
	 * items were added, so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar
				        // appear on the action bar when space allows.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
                    e.printStackTrace();
                }
             }
			// The event name is lowercased with the runtime culture, so an item with event "Save"
			// raises "save_click" with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button has its own event; other item ids fall back to the platform handling.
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Focus changes are forwarded only when the matching sub exists, avoiding an event raise
       // for every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
     * Returns the class, which serves as the target when this screen calls its own subs through
     * CallSubDelayed, as _pscan_onscan does.
     */
    public static Class<?> getObject() {
		return arasistirrutacheckin.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode ==  KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress; a null or true result consumes the key, false on back finishes the
     * activity, and false on any other key lets the default handling run. Here _activity_keypress
     * returns true for back, so back opens the exit confirmation instead of finishing.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
    	public void run() {
    		runDirectly(kc);
    	}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
    	
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as onKeyDown for key release, without a special case for back.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised when layout never completed (_activity still null) or when a newer
        // instance has already become current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is passed as UserClosed, so true means the activity is going away and false
        // means it is only being covered.
        if (!dontPause)
            BA.LogInfo("** Activity (arasistirrutacheckin) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (arasistirrutacheckin) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the BA paused and clears mostCurrent; with dontPause the
        // instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but not finishing instance is remembered weakly so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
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
        // onResume claims mostCurrent again. activityBA is null on the first start, whose resume
        // event comes from afterFirstLayout; on later resumes a ResumeMessage is posted instead.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Carries a weak reference to the resuming instance; when it runs it does nothing if another
      * instance became current or none is, otherwise it clears the paused flag and raises
      * activity_resume.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            arasistirrutacheckin current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (arasistirrutacheckin) Resume **");
		    if (current != mostCurrent)
			    return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
     }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
        // Results go to processBA first so pending callbacks can be served, then to the hook with
        // only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and rebuilds the per-instance wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per requested permission; a grant value of 0 is
     * PackageManager.PERMISSION_GRANTED, e.g. two permissions with results {0, -1} give events
     * (first, true) and (second, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls initializeProcessGlobals on the package's main class through reflection; any failure,
 * including a missing class or method, is rethrown wrapped in a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public Common __c = null;
/**
 * Target module and sub name that _close calls through CallSubDelayed before finishing;
 * _process_globals sets them to a plain Object and an empty name.
 */
public static Object _activityorigen = null;
public static String _nombresubaejecutaralsalir = "";
/**
 * Scanner link objects, created once per process by _process_globals; they are initialized and
 * used only when the config flag _globalusaescanerspp is "1".
 */
public static Serial _serial1 = null;
public static AsyncStreams _astream = null;
/**
 * Reconnect timer, initialized with 2000 ms by activity_create; each tick makes one connection
 * attempt.
 */
public static Timer _t = null;
/**
 * Address taken from the paired devices map under the configured scanner key; reused by every
 * timer retry.
 */
public static String _scannermacaddress = "";
/**
 * Becomes true after the first successful connection; from then on failures retry through the
 * timer instead of showing the power-on prompt.
 */
public static boolean _scanneronceconnected = false;
/**
 * One-shot flag for Activity_Resume: grids jump to the top once, then this is set true; _globals
 * resets it for each new instance.
 */
public static boolean _fixedkitkatbug = false;
public static String _horainicio_pedido = "";
public static String _checkinactualtmp = "";
/**
 * NUM_CHECK_IN read from the temporary table by LoadFormWithMessage; used for the header and
 * detail inserts and stays empty when the route has no temporary rows.
 */
public static String _globalconsecutivo = "";
/**
 * Guards for the TextChanged subs: code sets them false before writing to a field so the write
 * does not start another filter or clear the other field.
 */
public static boolean _puedebuscarxdescripcion = false;
public static boolean _puedebuscarxcodigo = false;
/**
 * True only while an item click runs the lookup; with "DataGridDetalle" it makes the lookup skip
 * filling fields from the list cursor.
 */
public static boolean _artseleccionadodegrid = false;
public static String _cod_art_referencia = "";
/**
 * Set by _pscan_onscan and cleared by a delayed call; it makes DetalleDeLineas write
 * CHECK_IN_ESCANER = 1 and lets the lookup run an automatic update.
 */
public static boolean _articulofueescaneado = false;
/**
 * True while the code or description filter holds text; _detalledelineas_goto_fin clears it.
 */
public static boolean _filtroxdescripcion = false;
/**
 * Index of the selected grid row, or -1 when the click left no row selected.
 */
public static int _positionclicked = 0;
/**
 * True when the code already has an accepted temporary row; DetalleDeLineas then treats a zero
 * quantity as a request to send the line back to the list.
 */
public static boolean _globallineayaexiste = false;
/**
 * Set by the lookup when the code matched the current cursor row; btn_check and btnDelDet run the
 * lookup again while it is false.
 */
public static boolean _globalarticuloencontrado = false;
/**
 * Set to 1.0 for service articles; nothing in this file reads it afterwards.
 */
public static double _globalexistencias = 0;
/**
 * ES_SERVICIO of the last looked-up article; "S" makes the lookup propose a quantity of 1.
 */
public static String _globales_servicio = "";
public mstabbutton _tabagregararticulos = null;
public mstabbutton _tabdetalle = null;
public mstitulo _lbltitulo = null;
public ButtonWrapper _btn_check = null;
public EditTextWrapper _edcheckinnum = null;
public EditTextWrapper _eddescripcionagregar = null;
public EditTextWrapper _edcodartagregar = null;
public EditTextWrapper _edcantidadagregar = null;
public SpinnerWrapper _lstsubfamilias = null;
public SpinnerWrapper _lstfamilias = null;
public EditTextWrapper _lblcantidadmultiplicacionagregar = null;
public EditTextWrapper _edfactorconversionart = null;
public LabelWrapper _lbldescripcionagregar = null;
public LabelWrapper _lblcantidad = null;
public LabelWrapper _lblcodigoagregar = null;
public EditTextWrapper _edunidad = null;
public ButtonWrapper _btncleandatosagregar = null;
public ButtonWrapper _btndeldet = null;
public ButtonWrapper _btnadddet = null;
public EditTextWrapper _eddescripciondet = null;
public EditTextWrapper _edcodartdet = null;
public EditTextWrapper _edcantidaddet = null;
public LabelWrapper _lblfecha = null;
public EditTextWrapper _edfactorconversiondet = null;
public LabelWrapper _lbldescripciondet = null;
public LabelWrapper _lblcantidaddet = null;
public LabelWrapper _lblcodigodet = null;
public EditTextWrapper _edunidaddet = null;
public ButtonWrapper _btncleandatosagregardet = null;
public AHPageContainer _container = null;
public AHViewPager _pager = null;
/**
 * Two page panels: index 0 holds the unverified list and its entry fields, index 1 the accepted
 * lines.
 */
public PanelWrapper[] _pan = null;
public GradientDrawable _cps = null;
public UltimateListViewWrapper _dtgarticulos = null;
/**
 * Cursor behind dtgarticulos; the content filler moves it to each drawn row, so its current row is
 * whichever row was positioned last.
 */
public SQL.CursorWrapper _tbarticulos = null;
public UltimateListViewWrapper _dtgpedidodet = null;
/**
 * Cursor behind dtgpedidodet, holding only accepted rows; like the list cursor, its position
 * changes as rows are drawn.
 */
public SQL.CursorWrapper _tbpedidodet = null;
/**
 * Never added to a layout; holds as text the name of the entry field that last had focus, used to
 * route filters and to restore focus.
 */
public EditTextWrapper _editfocus = null;
public SQL.CursorWrapper _pedidos_det_tmp = null;
/**
 * Aliases pointing at either the page 0 or the page 1 field set; the lookup and DetalleDeLineas
 * reassign them, so whichever ran last decides which fields later code reads.
 */
public EditTextWrapper _edcodart = null;
public EditTextWrapper _eddescripcion = null;
public EditTextWrapper _edcantidad = null;
public LabelWrapper _edfactorconversion = null;
public ButtonWrapper _picadd = null;
public ButtonWrapper _picdel = null;
public PanelWrapper _clickedpanelclicked = null;
public dateutils _dateutils = null;
public keyboardmanager _keyboardmanager = null;
/**
 * Module references; this screen reads _ut, _config, _starter and _prm from them.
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
public eltazo.msfvm.aiadministrarinventariovermovimientos _aiadministrarinventariovermovimientos = null;
public eltazo.msfvm.arasistirruta_menu _arasistirruta_menu = null;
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
 * The layout is loaded first because the later steps set images on its buttons and read tab sizes.
 * Tabs and grids are built next, and the scanner objects are initialized only when the config flag
 * is "1": events come as Serial_* and Timer_Tick.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("arAsistirRutaCheckIn",mostCurrent.activityBA);
_creatabs();
mostCurrent._btn_check.SetBackgroundImageNew(mostCurrent._ut._img._btn_check.getObject());
mostCurrent._btncleandatosagregar.SetBackgroundImageNew(mostCurrent._ut._img._btn_clean.getObject());
mostCurrent._btncleandatosagregardet.SetBackgroundImageNew(mostCurrent._ut._img._btn_clean.getObject());
mostCurrent._btndeldet.SetBackgroundImageNew(mostCurrent._ut._img._btn_quitar.getObject());
// Initialized without an event name so it raises nothing; it only stores the last focused field
// name.
mostCurrent._editfocus.Initialize(mostCurrent.activityBA,"");
_subnew();
if ((mostCurrent._config._globalusaescanerspp).equals("1")) { 
_serial1.Initialize("Serial");
_t.Initialize(processBA,"Timer",(long) (2000));
 };
return "";
}
public static String  _activity_inicio() throws Exception{
// Draws the striped background on the activity view, then starts the form load, which is a
// resumable sub and may still be waiting when this returns.
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject()))));
_loadformwithmessage();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back opens the abandon confirmation; returning true stops HandleKeyDelayed from finishing the
// activity directly.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_salir();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// With the scanner enabled, the stream and the serial link are closed and the timer stopped, so no
// reconnect runs while the screen is paused.
if ((mostCurrent._config._globalusaescanerspp).equals("1")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8117964803","Activity paused. Disconnecting...",0);
_astream.Close();
_serial1.Disconnect();
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
// Each resumable sub is a state machine: a case that returns suspends the sub until it is resumed.
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(eltazo.msfvm.arasistirrutacheckin parent) {
this.parent = parent;
}
eltazo.msfvm.arasistirrutacheckin parent;

@Override
public void resume(final BA ba, final Object[] result) throws Exception{

    // Flow: with the scanner enabled it reconnects and, if a link existed before, restarts the
    // timer; then, once per instance, each initialized grid jumps to the top, sleeps 99 ms and
    // jumps again; finally the nine-patch background is set inside a try.
    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
break;

case 1:
this.state = 8;
if ((mostCurrent._config._globalusaescanerspp).equals("1")) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.LogImpl("8117899267","Resuming...",0);
_showpaireddevices();
break;

case 4:
this.state = 7;
if (_scanneronceconnected) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_t.setEnabled(true);
break;

case 7:
this.state = 8;
break;

case 8:
this.state = 18;
if (!_fixedkitkatbug) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
break;

case 11:
this.state = 14;
if (mostCurrent._dtgarticulos.IsInitialized()) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
mostCurrent._dtgarticulos.JumpTo(0, false);
// Sleep returns control to the caller; when it ends the sub resumes at state 24, which repeats the
// jump after the list has had time to draw.
Common.Sleep(mostCurrent.activityBA,this,99);
this.state = 24;
return;

case 14:
this.state = 17;
if (mostCurrent._dtgpedidodet.IsInitialized()) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
mostCurrent._dtgpedidodet.JumpTo(0, false);
Common.Sleep(mostCurrent.activityBA,this,99);
this.state = 25;
return;

case 17:
this.state = 18;
_fixedkitkatbug = true;
break;

case 18:
this.state = 23;
// catchState 22 means an exception from state 20 is logged instead of thrown, and the sub still
// ends normally.
this.catchState = 22;
this.state = 20;
break;

case 20:
this.state = 23;
this.catchState = 22;
mostCurrent._ut._setninepatchdrawable(mostCurrent.activityBA,mostCurrent._activity);
break;

case 22:
this.state = 23;
this.catchState = 0;
Common.LogImpl("8117899291",Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 23:
this.state = -1;
this.catchState = 0;
break;

case 24:
this.state = 14;
mostCurrent._dtgarticulos.JumpTo(0, false);
break;

case 25:
this.state = 17;
mostCurrent._dtgpedidodet.JumpTo(0, false);
break;
            }
        } catch (Exception e) {
            // With catchState 0 the exception leaves the sub; otherwise control moves to the
            // handler state and the exception is stored so LastException can report it.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}public static String  _articulofueescaneado_false() throws Exception{
// Called through CallSubDelayed after a scan, so the flag stays true for the whole synchronous
// scan handling and only clears afterwards.
_articulofueescaneado = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _astream_error() throws Exception{
// Closes both stream and link before retrying; a scanner that was connected before retries through
// the timer, otherwise a new connection attempt starts at once.
anywheresoftware.b4a.keywords.Common.LogImpl("8118226945","Connection broken...",0);
_astream.Close();
_serial1.Disconnect();
if (_scanneronceconnected) { 
_t.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_showpaireddevices();
 };
return "";
}
public static String  _astream_newdata(byte[] _buffer) throws Exception{
String _strreceived = "";
// The whole buffer is decoded as UTF-8 and treated as one scanned code, e.g. the bytes of "A100"
// reach _pscan_onscan as "A100".
_strreceived = anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8");
anywheresoftware.b4a.keywords.Common.LogImpl("8118161410","Received: "+_strreceived,0);
_pscan_onscan(_strreceived);
return "";
}
public static String  _astream_terminated() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("8118292481","Connection terminated...",0);
// A terminated stream is handled exactly like a broken one.
_astream_error();
return "";
}
/**
 * Runs the lookup again when no article is marked found, then accepts the line through
 * DetalleDeLineas with "update" and the page 0 field set.
 */
public static void  _btn_check_click() throws Exception{
ResumableSub_btn_check_Click rsub = new ResumableSub_btn_check_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btn_check_Click extends BA.ResumableSub {
public ResumableSub_btn_check_Click(eltazo.msfvm.arasistirrutacheckin parent) {
this.parent = parent;
}
eltazo.msfvm.arasistirrutacheckin parent;
int _result = 0;

@Override
public void resume(final BA ba, final Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
break;

case 1:
this.state = 19;
// Only when no article is marked found; otherwise the flow goes straight to state 19 and the
// update.
if (!_globalarticuloencontrado) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 18;
// _edcodart is uninitialized until a lookup or DetalleDeLineas points it at a real field; in that
// case only a message is shown.
if (mostCurrent._edcodart.IsInitialized()) { 
this.state = 6;
}else {
this.state = 17;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
// The tag decides which field set the lookup uses. Any tag other than "edCodArtAgregar" is looked up
// as the detail field.
if (mostCurrent._edcodart.getTag().equals("edCodArtAgregar")) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
// The lookup is a resumable sub and returns when it first waits, so the flag tested in state 12 is
// whatever it had set by then.
_buscararticulologicanegocio("edCodArtAgregar");
break;

case 11:
this.state = 12;
_buscararticulologicanegocio("edCodArtDet");
break;

case 12:
this.state = 15;
// A lookup that still did not find the article ends this sub without updating.
if (!_globalarticuloencontrado) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
return;

case 15:
this.state = 18;
break;

// After the message is dismissed the sub takes state 20, which stores the result and ends, so no
// update runs.
case 17:
this.state = 18;
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un art\u00edculo para chequear."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 20;
return;

case 18:
this.state = 19;
break;

case 19:
this.state = -1;
_detalledelineas("update","btn_check");
break;

case 20:
this.state = 18;
_result = (Integer) result[0];
return;
            }
        }
    }
}
public static String  _btncleandatosagregar_click() throws Exception{
if (mostCurrent._eddescripcion.IsInitialized()) { 
_limpiarcampos();
 }else {
_limpiarcampos();
 };
return "";
}
public static String  _btncleandatosagregardet_click() throws Exception{
// Clears only the page 1 fields; the found and existing-line flags are left as they were.
mostCurrent._edcodartdet.setText(BA.ObjectToCharSequence(""));
mostCurrent._eddescripciondet.setText(BA.ObjectToCharSequence(""));
mostCurrent._edcantidaddet.setText(BA.ObjectToCharSequence(""));
mostCurrent._edunidaddet.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _btndeldet_click() throws Exception{
// A failed lookup stops the delete; a found article goes on.
if (_globalarticuloencontrado==anywheresoftware.b4a.keywords.Common.False) { 
_buscararticulologicanegocio("edCodArtDet");
if (_globalarticuloencontrado==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 };
 };
// Blanking the quantity makes DetalleDeLineas read 0, which for an already accepted line sets
// ACEPTADO = 0 and returns it to the list.
mostCurrent._edcantidaddet.setText(BA.ObjectToCharSequence(""));
mostCurrent._edcantidadagregar.setText(BA.ObjectToCharSequence(""));
_detalledelineas("delete","btnDelDet");
return "";
}
/**
 * Resolves the code in the active field set against the current row of the matching cursor, fills
 * description, quantity and unit, and marks whether the code already has an accepted line. The
 * caller continues as soon as this first waits on a message box.
 */
public static void  _buscararticulologicanegocio(String _miobjeto) throws Exception{
ResumableSub_BuscarArticuloLogicaNegocio rsub = new ResumableSub_BuscarArticuloLogicaNegocio(null,_miobjeto);
rsub.resume(processBA, null);
}
public static class ResumableSub_BuscarArticuloLogicaNegocio extends BA.ResumableSub {
public ResumableSub_BuscarArticuloLogicaNegocio(eltazo.msfvm.arasistirrutacheckin parent,String _miobjeto) {
this.parent = parent;
this._miobjeto = _miobjeto;
}
eltazo.msfvm.arasistirrutacheckin parent;
String _miobjeto;
String _query = "";
SQL.CursorWrapper _tbdescripcionunidad = null;
String _unidad = "";
String _codcia = "";
int _result = 0;

@Override
public void resume(final BA ba, final Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// The progress dialog is hidden on the early exits and in state 118.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),false);
_query = "";
_tbdescripcionunidad = new SQL.CursorWrapper();
_unidad = "";
break;

case 1:
this.state = 6;
// switchObjectToInt gives the index of the matching name or -1: "DataGridDetalle" and
// "edCodArtDet" select the page 1 fields, the two other names the page 0 fields, and any other
// name keeps the previous alias.
switch (BA.switchObjectToInt(_miobjeto,"DataGridDetalle","edCodArtDet","DataGridListaArticulos","edCodArtAgregar")) {
case 0: 
case 1:
this.state = 3;
break;
case 2: 
case 3:
this.state = 5;
break;
}
break;

case 3:
this.state = 6;
mostCurrent._edcodart = mostCurrent._edcodartdet;
mostCurrent._edcodart.setTag((Object)("edCodArtDet"));
break;

case 5:
this.state = 6;
mostCurrent._edcodart = mostCurrent._edcodartagregar;
mostCurrent._edcodart.setTag((Object)("edCodArtAgregar"));
break;

case 6:
this.state = 11;
// The tag set just above decides which description and quantity fields are aliased; both sets use
// btnDelDet as the delete button.
if ((mostCurrent._edcodart.getTag()).equals((Object)("edCodArtDet"))) { 
this.state = 8;
}else if ((mostCurrent._edcodart.getTag()).equals((Object)("edCodArtAgregar"))) { 
this.state = 10;
}
break;

case 8:
this.state = 11;
mostCurrent._eddescripcion = mostCurrent._eddescripciondet;
mostCurrent._edcantidad = mostCurrent._edcantidaddet;
mostCurrent._picdel = mostCurrent._btndeldet;
break;

case 10:
this.state = 11;
mostCurrent._eddescripcion = mostCurrent._eddescripcionagregar;
mostCurrent._edcantidad = mostCurrent._edcantidadagregar;
mostCurrent._picdel = mostCurrent._btndeldet;
break;

case 11:
this.state = 12;
mostCurrent._picdel.setEnabled(false);
break;

case 12:
this.state = 15;
// An empty code hides the dialog and stops without changing the found flag.
if ((mostCurrent._edcodart.getText().trim()).equals("")) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
Common.ProgressDialogHide();
return;

case 15:
this.state = 36;
switch (BA.switchObjectToInt(_miobjeto,"DataGridDetalle","edCodArtDet","DataGridListaArticulos","edCodArtAgregar")) {
case 0: 
case 1:
this.state = 17;
break;
case 2: 
case 3:
this.state = 27;
break;
}
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 25;
// Only the cursor's current row is compared, not searched; that row is wherever the last
// setPosition left it, e.g. the clicked row from an item click.
if (!mostCurrent._tbpedidodet.GetString("COD_ART").equals(mostCurrent._edcodart.getText())) { 
this.state = 20;
}
break;

case 20:
this.state = 21;
// After OK, state 119 clears and refocuses the code field, then on page 0 the description field
// gets focus, the dialog is hidden and the sub ends.
Common.Msgbox2Async(BA.ObjectToCharSequence("Error: No se pudo encontrar el art\u00edculo."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 119;
return;

case 21:
this.state = 24;
if (mostCurrent._pager.getCurrentPage()==0) { 
this.state = 23;
}
break;

case 23:
this.state = 24;
mostCurrent._eddescripcionagregar.RequestFocus();
break;

case 24:
this.state = 25;
Common.ProgressDialogHide();
return;

case 25:
this.state = 36;
break;

case 27:
this.state = 28;
break;

case 28:
this.state = 35;
if (!mostCurrent._tbarticulos.GetString("COD_ART").equals(mostCurrent._edcodart.getText())) { 
this.state = 30;
}
break;

case 30:
this.state = 31;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error: No se pudo encontrar el art\u00edculo."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 120;
return;

case 31:
this.state = 34;
if (mostCurrent._pager.getCurrentPage()==0) { 
this.state = 33;
}
break;

case 33:
this.state = 34;
mostCurrent._eddescripcionagregar.RequestFocus();
break;

case 34:
this.state = 35;
Common.ProgressDialogHide();
return;

case 35:
this.state = 36;
break;

case 36:
this.state = 37;
// Reached only after the code matched, so the article is marked found before its accepted state is
// checked.
_globallineayaexiste = false;
_globalarticuloencontrado = true;
break;

case 37:
this.state = 50;
// A click on the detail grid skips this fill, because the list cursor is positioned on the
// unverified list and not on the clicked detail row.
if (_artseleccionadodegrid && _miobjeto.equals("DataGridDetalle")) { 
break;
}
this.state = 39;
break;

case 39:
this.state = 40;
// Removes a "   -    code" suffix from the description, e.g. "ACEITE 1L   -    A100" with code
// A100 shows "ACEITE 1L". The quantity keeps 0 to 2 decimals with grouping, e.g. 1234.5 shows as
// "1,234.5" in an English locale.
mostCurrent._eddescripcion.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("DESCRIPCION").replace("   -    "+mostCurrent._tbarticulos.GetString("COD_ART"),"")));
mostCurrent._edcantidad.setText(BA.ObjectToCharSequence(Common.NumberFormat2(mostCurrent._tbarticulos.GetDouble("CANTIDAD").doubleValue(),1,2,0,true)));
_cod_art_referencia = "";
break;

case 40:
this.state = 45;
// Reading the reference column is guarded; a failure is only logged and the reference stays empty.
this.catchState = 44;
this.state = 42;
break;

case 42:
this.state = 45;
this.catchState = 44;
_cod_art_referencia = mostCurrent._tbarticulos.GetString("COD_ART_REFERENCIA");
break;

case 44:
this.state = 45;
this.catchState = 0;
Common.LogImpl("8120127585",Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 45:
this.state = 46;
this.catchState = 0;
_globales_servicio = mostCurrent._tbarticulos.GetString("ES_SERVICIO");
break;

case 46:
this.state = 49;
// Service articles get a notional stock of one unit.
if ((_globales_servicio).equals("S")) { 
this.state = 48;
}
break;

case 48:
this.state = 49;
_globalexistencias = 1.0;
break;

case 49:
this.state = 50;
break;

case 50:
this.state = 71;
this.catchState = 70;
this.state = 52;
break;

case 52:
this.state = 53;
this.catchState = 70;
_query = "";
// Looks for an accepted temporary line of this code joined to its article, matching either the
// article code or its reference code; the code is bound as the only parameter.
_query = _query+"Select dt.COD_CIA,dt.COD_ART, DT.CANTIDAD, AR.DESCRIPCION, DT.NUM_LINEA, AR.UNIDAD, DT.COD_ART_REFERENCIA ";
_query = _query+"from CHECK_IN_DET_TMP as dt ";
_query = _query+"INNER JOIN ARTICULOS AR ";
_query = _query+"   ON AR.COD_CIA = dt.COD_CIA ";
_query = _query+"  AND (AR.COD_ART = dt.COD_ART or AR.COD_ART = dt.COD_ART_REFERENCIA) ";
_query = _query+"WHERE ACEPTADO = 1 ";
_query = _query+"  AND AR.ES_SERVICIO ='N' ";
_query = _query+"  AND dt.Cod_Art = ? ";
mostCurrent._pedidos_det_tmp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_query, new String[] {mostCurrent._edcodart.getText()}));
_globallineayaexiste = false;
break;

case 53:
this.state = 68;
// A hit fills the fields from the accepted line, marks it existing and enables delete; no hit
// leaves it new and proposes a quantity of 1 for a service article.
if (mostCurrent._pedidos_det_tmp.getRowCount()>0) { 
this.state = 55;
}else {
this.state = 63;
}
break;

case 55:
this.state = 56;
mostCurrent._pedidos_det_tmp.setPosition(0);
mostCurrent._eddescripcion.setText(BA.ObjectToCharSequence(mostCurrent._pedidos_det_tmp.GetString("DESCRIPCION")));
mostCurrent._edcantidad.setText(BA.ObjectToCharSequence(Common.NumberFormat2(mostCurrent._pedidos_det_tmp.GetDouble("CANTIDAD").doubleValue(),1,2,0,true)));
_cod_art_referencia = "";
break;

case 56:
this.state = 61;
this.catchState = 60;
this.state = 58;
break;

case 58:
this.state = 61;
this.catchState = 60;
_cod_art_referencia = mostCurrent._pedidos_det_tmp.GetString("COD_ART_REFERENCIA");
break;

case 60:
this.state = 61;
this.catchState = 70;
Common.LogImpl("8120127639",Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 61:
this.state = 68;
this.catchState = 70;
_globallineayaexiste = true;
_globalarticuloencontrado = true;
mostCurrent._picdel.setEnabled(true);
break;

case 63:
this.state = 64;
break;

case 64:
this.state = 67;
if ((_globales_servicio).equals("S")) { 
this.state = 66;
}
break;

case 66:
this.state = 67;
mostCurrent._edcantidad.setText(BA.ObjectToCharSequence("1"));
break;

case 67:
this.state = 68;
break;

case 68:
this.state = 71;
break;

case 70:
this.state = 71;
this.catchState = 0;
Common.LogImpl("8120127662",Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 71:
this.state = 76;
this.catchState = 0;
// The unit comes from the accepted line for page 1 and from the list row for page 0.
if ((mostCurrent._edcodart.getTag()).equals((Object)("edCodArtDet"))) { 
this.state = 73;
}else if ((mostCurrent._edcodart.getTag()).equals((Object)("edCodArtAgregar"))) { 
this.state = 75;
}
break;

case 73:
this.state = 76;
_unidad = mostCurrent._pedidos_det_tmp.GetString("UNIDAD");
break;

case 75:
this.state = 76;
_unidad = mostCurrent._tbarticulos.GetString("UNIDAD");
break;

case 76:
this.state = 77;
_query = "";
_query = _query+"Select DESCRIPCION ";
_query = _query+"from UNIDADES ";
break;

case 77:
this.state = 82;
if ((mostCurrent._edcodart.getTag()).equals((Object)("edCodArtDet"))) { 
this.state = 79;
}else if((mostCurrent._edcodart.getTag()).equals((Object)("edCodArtAgregar"))) { 
this.state = 81;
}
break;

case 79:
this.state = 82;
_query = _query+"WHERE COD_CIA = ? ";
_codcia = mostCurrent._pedidos_det_tmp.GetString("COD_CIA");
break;

case 81:
this.state = 82;
_query = _query+"WHERE COD_CIA = ? ";
_codcia = mostCurrent._tbarticulos.GetString("COD_CIA");
break;

case 82:
this.state = 83;
_query = _query+"AND UNIDAD = ? ";
// Looks up the unit description for the company and unit code, both bound as parameters.
_tbdescripcionunidad = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_query, new String[] {_codcia, _unidad}));
break;

case 83:
this.state = 94;
if (_tbdescripcionunidad.getRowCount()>0) { 
this.state = 85;
}else {
this.state = 93;
}
break;

case 85:
this.state = 86;
_tbdescripcionunidad.setPosition(0);
break;

case 86:
this.state = 91;
// Only the two grid names write a unit text; a typed code (index -1 here) leaves both unit fields
// as they were.
switch (BA.switchObjectToInt(_miobjeto,"DataGridDetalle","DataGridListaArticulos")) {
case 0: 
this.state = 88;
break;
case 1: 
this.state = 90;
break;
}
break;

case 88:
this.state = 91;
mostCurrent._edunidaddet.setText(BA.ObjectToCharSequence(_tbdescripcionunidad.GetString("DESCRIPCION")));
break;

case 90:
this.state = 91;
mostCurrent._edunidad.setText(BA.ObjectToCharSequence(_tbdescripcionunidad.GetString("DESCRIPCION")));
break;

case 91:
this.state = 94;
break;

case 93:
this.state = 94;
// No unit row clears both unit fields.
mostCurrent._edunidad.setText(BA.ObjectToCharSequence(""));
mostCurrent._edunidaddet.setText(BA.ObjectToCharSequence(""));
break;

case 94:
this.state = 107;
_tbdescripcionunidad.Close();
if (mostCurrent._pedidos_det_tmp.IsInitialized()) {
mostCurrent._pedidos_det_tmp.Close();
}
// With the stock-as-sale parameter on, a found article that came from a scan is updated
// automatically: page 1 uses "btnAddDet", which keeps the current aliases in DetalleDeLineas, and
// page 0 uses "btn_check".
if (mostCurrent._starter._globalparametros._usastockasventaauto && _globalarticuloencontrado) { 
this.state = 96;
}
break;

case 96:
this.state = 97;
break;

case 97:
this.state = 106;
if (_articulofueescaneado) { 
this.state = 99;
}
break;

case 99:
this.state = 100;
break;

case 100:
this.state = 105;
if ((mostCurrent._edcodart.getTag()).equals((Object)("edCodArtDet"))) { 
this.state = 102;
}else if ((mostCurrent._edcodart.getTag()).equals((Object)("edCodArtAgregar"))) { 
this.state = 104;
}
break;

case 102:
this.state = 105;
_detalledelineas("update","btnAddDet");
break;

case 104:
this.state = 105;
_detalledelineas("update","btn_check");
break;

case 105:
this.state = 106;
break;

case 106:
this.state = 107;
break;

case 107:
this.state = 118;
// A filled quantity gets focus with its text selected; with an empty quantity neither page branch
// does anything.
if (!mostCurrent._edcantidad.getText().equals("")) { 
this.state = 109;
}else {
this.state = 111;
}
break;

case 109:
this.state = 118;
mostCurrent._edcantidad.RequestFocus();
mostCurrent._edcantidad.SelectAll();
break;

case 111:
this.state = 112;
break;

case 112:
this.state = 117;
if (mostCurrent._pager.getCurrentPage()==0) { 
this.state = 114;
}else if (mostCurrent._pager.getCurrentPage()==1) { 
this.state = 116;
}
break;

case 114:
this.state = 117;
break;

case 116:
this.state = 117;
break;

case 117:
this.state = 118;
break;

case 118:
this.state = -1;
Common.ProgressDialogHide();
break;

case 119:
this.state = 21;
_result = (Integer) result[0];
mostCurrent._edcodart.setText(BA.ObjectToCharSequence(""));
mostCurrent._edcodart.RequestFocus();
break;

case 120:
this.state = 31;
_result = (Integer) result[0];
mostCurrent._edcodart.setText(BA.ObjectToCharSequence(""));
mostCurrent._edcodart.RequestFocus();
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}public static String  _close() throws Exception{
// The return sub runs delayed, after this activity has been asked to finish.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
/**
 * Asks for confirmation, warns when unverified rows remain, then writes the check-in in one
 * transaction: header, detail copy, two stock adjustments for unaccepted lines, and clearing the
 * temporary table. Any failure ends the transaction without marking it successful, so SQLite rolls
 * the writes back.
 */
public static void  _crearcheckin() throws Exception{
ResumableSub_CrearCheckIn rsub = new ResumableSub_CrearCheckIn(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_CrearCheckIn extends BA.ResumableSub {
public ResumableSub_CrearCheckIn(eltazo.msfvm.arasistirrutacheckin parent) {
this.parent = parent;
}
eltazo.msfvm.arasistirrutacheckin parent;
String _observacion = "";
int _result = 0;
String _mensaje = "";
String _query = "";
boolean _mierror = false;

@Override
public void resume(final BA ba, final Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_observacion = "";
Common.Msgbox2Async(BA.ObjectToCharSequence("Desea dar por verificado este check in de art\u00edculos?"),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 54;
return;

case 1:
this.state = 53;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_mensaje = "";
_query = "";
_mierror = false;
// Reloads the list so the count below reflects the current accepted state.
_loadgridarticulos("",false);
break;

case 4:
this.state = 21;
if (mostCurrent._tbarticulos.getRowCount()>0) { 
this.state = 6;
}else {
this.state = 20;
}
break;

case 6:
this.state = 7;
// E.g. 3 rows left shows "Quedan 3 ...". Answering no, or declining the responsibility warning,
// shows an info message, after which the sub ends without writing.
Common.Msgbox2Async(BA.ObjectToCharSequence("Quedan "+BA.NumberToString(mostCurrent._tbarticulos.getRowCount())+" art\u00edculos sin verificar. Desea continuar con el chek in?"),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 55;
return;

case 7:
this.state = 18;
if (_result==DialogResponse.POSITIVE) { 
this.state = 9;
}else {
this.state = 17;
}
break;

case 9:
this.state = 10;
Common.Msgbox2Async(BA.ObjectToCharSequence("Es responsabilidad del usuario de tableta si no verifica el ingreso de productos a su cami\u00f3n. Desea continuar con el check in?"),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 56;
return;

case 10:
this.state = 15;
if (_result==DialogResponse.POSITIVE) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
// Accepting the responsibility warning records the check-in as accepted with errors; with nothing
// left to verify it is recorded as correct.
_observacion = "CHECK IN ACEPTADO CON ERROR";
break;

case 14:
this.state = 15;
Common.Msgbox2Async(BA.ObjectToCharSequence("Si existe un error en el inventario cargado, puede realizar carga de datos nuevamente."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 57;
return;

case 15:
this.state = 18;
break;

case 17:
this.state = 18;
Common.Msgbox2Async(BA.ObjectToCharSequence("Si existe un error en el inventario cargado, puede realizar carga de datos nuevamente."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 58;
return;

case 18:
this.state = 21;
break;

case 20:
this.state = 21;
_observacion = "CHECK IN CORRECTO";
break;

case 21:
this.state = 22;
// All following statements go through _ut._ejecutarquery, whose result is treated as success when
// it is an empty string.
mostCurrent._starter._sql1.BeginTransaction();
_query = "";
_query = _query+"INSERT INTO CHECK_IN_ENC ";
_query = _query+"( ";
_query = _query+"  COD_CIA, ";
_query = _query+"  RUTA, ";
_query = _query+"  NUM_CHECK_IN, ";
_query = _query+"  FECHA, ";
_query = _query+"  COD_VENDEDOR, ";
_query = _query+"  ESTADO, ";
_query = _query+"  OBSERVACION, ";
_query = _query+"  ENVIADO, ";
_query = _query+"  NUM_CIERRE ";
_query = _query+") ";
_query = _query+"VALUES(";
_query = _query+"   '"+mostCurrent._starter._globalcod_cia+"' ";
_query = _query+"  ,'"+mostCurrent._starter._globalruta+"' ";
_query = _query+"  ,'"+_globalconsecutivo+"' ";
// FECHA is written as text in yyyy-MM-dd HH:mm:ss form; ESTADO is 'A' and ENVIADO 0.
_query = _query+"  ,'"+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"' ";
_query = _query+"  ,'"+mostCurrent._config._globalusuariohh+"' ";
_query = _query+"  ,'A' ";
_query = _query+"  ,'"+_observacion+"' ";
_query = _query+"  ,0 ";
_query = _query+"  ,NULL ";
_query = _query+")";
_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
break;

case 22:
this.state = 47;
if (!_mensaje.equals("")) { 
this.state = 24;
}else {
this.state = 26;
}
break;

case 24:
this.state = 47;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando CHECK_IN_ENC: "+_mensaje),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 59;
return;

case 26:
this.state = 27;
_query = "";
_query = _query+"Insert into CHECK_IN_DET (COD_CIA,RUTA,NUM_CHECK_IN,COD_ART,CANTIDAD,NUM_LINEA,ACEPTADO,CHECK_IN_ESCANER,ENVIADO,NUM_CIERRE,COD_ART_REFERENCIA) ";
// Copies every temporary row under the header number, with ENVIADO 0 and no NUM_CIERRE.
_query = _query+"Select COD_CIA,RUTA,'"+_globalconsecutivo+"',COD_ART,CANTIDAD,NUM_LINEA,ACEPTADO,CHECK_IN_ESCANER,0 as ENVIADO, NULL AS NUM_CIERRE,COD_ART_REFERENCIA ";
_query = _query+"from CHECK_IN_DET_TMP ";
_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
break;

case 27:
this.state = 34;
// Each stock step runs only when the previous statement returned an empty message.
if (_mensaje.equals("")) { 
this.state = 29;
}
break;

case 29:
this.state = 30;
_query = "";
_query = _query+"UPDATE ARTICULOS_CAMION ";
// Subtracts the quantity of the unaccepted line for the same article or reference from truck
// stock, e.g. EXISTENCIA_CAMION 10 with 3 unaccepted becomes 7.
_query = _query+"SET EXISTENCIA_CAMION = EXISTENCIA_CAMION - (SELECT CANTIDAD ";
_query = _query+"\t\t\t\t\t\t\t\t\t\t\t\t\t   FROM CHECK_IN_DET_TMP ";
_query = _query+"\t\t\t\t\t\t\t\t\t\t\t\t\t   WHERE COD_CIA = ARTICULOS_CAMION.COD_CIA ";
_query = _query+"\t\t\t\t\t\t\t\t\t\t\t\t\t\t and RUTA = ARTICULOS_CAMION.RUTA ";
_query = _query+"\t\t\t\t\t\t\t\t\t\t\t\t\t\t and (COD_ART = ARTICULOS_CAMION.COD_ART OR COD_ART_REFERENCIA = ARTICULOS_CAMION.COD_ART) ";
_query = _query+"\t\t\t\t\t\t\t\t\t\t\t\t\t\t and ACEPTADO = 0 ";
_query = _query+"\t\t\t\t\t\t\t\t\t\t\t\t\t  )  ";
_query = _query+"where EXISTS  ";
_query = _query+"( ";
_query = _query+"\tSELECT CANTIDAD ";
_query = _query+"    FROM CHECK_IN_DET_TMP ";
_query = _query+"    WHERE COD_CIA = ARTICULOS_CAMION.COD_CIA ";
_query = _query+"      and RUTA = ARTICULOS_CAMION.RUTA ";
_query = _query+"      and COD_ART = ARTICULOS_CAMION.COD_ART ";
_query = _query+"\t\t\t and ACEPTADO = 0 ";
_query = _query+")  ";
_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
mostCurrent._ut._rowaffected(mostCurrent.activityBA);
break;

case 30:
this.state = 33;
if (_mensaje.equals("")) { 
this.state = 32;
}
break;

case 32:
this.state = 33;
_query = "";
_query = _query+"UPDATE INVENTARIO_CAMION_CIERRE ";
// Adds the same unaccepted quantity to CANT_DESCARGA_DESDE_PC, e.g. 0 with 3 unaccepted becomes 3.
_query = _query+"SET CANT_DESCARGA_DESDE_PC = CANT_DESCARGA_DESDE_PC + (SELECT CANTIDAD ";
_query = _query+"\t\t\t\t\t\t\t\t\t\t\t\t\t   FROM CHECK_IN_DET_TMP ";
_query = _query+"\t\t\t\t\t\t\t\t\t\t\t\t\t   WHERE COD_CIA = INVENTARIO_CAMION_CIERRE.COD_CIA ";
_query = _query+"\t\t\t\t\t\t\t\t\t\t\t\t\t\t and RUTA = INVENTARIO_CAMION_CIERRE.RUTA ";
_query = _query+"\t\t\t\t\t\t\t\t\t\t\t\t\t\t and (COD_ART = INVENTARIO_CAMION_CIERRE.COD_ART OR COD_ART_REFERENCIA = INVENTARIO_CAMION_CIERRE.COD_ART) ";
_query = _query+"\t\t\t\t\t\t\t\t\t\t\t\t\t\t and ACEPTADO = 0 ";
_query = _query+"\t\t\t\t\t\t\t\t\t\t\t\t\t  )  ";
_query = _query+"where EXISTS  ";
_query = _query+"( ";
_query = _query+"\tSELECT CANTIDAD ";
_query = _query+"    FROM CHECK_IN_DET_TMP ";
_query = _query+"    WHERE COD_CIA = INVENTARIO_CAMION_CIERRE.COD_CIA ";
_query = _query+"      and RUTA = INVENTARIO_CAMION_CIERRE.RUTA ";
_query = _query+"      and COD_ART = INVENTARIO_CAMION_CIERRE.COD_ART ";
_query = _query+"\t\t\t and ACEPTADO = 0 ";
_query = _query+")  ";
_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
mostCurrent._ut._rowaffected(mostCurrent.activityBA);
break;

case 33:
this.state = 34;
break;

case 34:
this.state = 37;
if (!_mensaje.equals("")) { 
this.state = 36;
}
break;

case 36:
this.state = 37;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando CHECK_IN_DET: "+_mensaje),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 60;
return;

case 37:
this.state = 46;
// The temporary table is emptied only when no earlier step failed.
if (!_mierror) { 
this.state = 39;
}
break;

case 39:
this.state = 40;
_query = "Delete from CHECK_IN_DET_TMP";
_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
break;

case 40:
this.state = 45;
if (!_mensaje.equals("")) { 
this.state = 42;
}else {
this.state = 44;
}
break;

case 42:
this.state = 45;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error borrando CHECK_IN_DET_TMP: "+_mensaje),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 61;
return;

case 44:
this.state = 45;
break;

case 45:
this.state = 46;
break;

case 46:
this.state = 47;
break;

case 47:
this.state = 52;
// A failure skips TransactionSuccessful, so EndTransaction discards the header and copied lines.
if (_mierror) { 
this.state = 49;
}else {
this.state = 51;
}
break;

case 49:
this.state = 52;
mostCurrent._starter._sql1.EndTransaction();
break;

case 51:
this.state = 52;
mostCurrent._starter._sql1.TransactionSuccessful();
mostCurrent._starter._sql1.EndTransaction();
Common.Msgbox2Async(BA.ObjectToCharSequence("Check in realizado con \u00e9xito!!!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 62;
return;

case 52:
this.state = 53;
break;

case 53:
this.state = -1;
break;

case 54:
this.state = 1;
_result = (Integer) result[0];
break;

case 55:
this.state = 7;
_result = (Integer) result[0];
break;

case 56:
this.state = 10;
_result = (Integer) result[0];
break;

case 57:
this.state = 15;
_result = (Integer) result[0];
return;

case 58:
this.state = 18;
_result = (Integer) result[0];
return;

case 59:
this.state = 47;
_result = (Integer) result[0];
_mierror = true;
break;

case 60:
this.state = 37;
_result = (Integer) result[0];
_mierror = true;
break;

case 61:
this.state = 45;
_result = (Integer) result[0];
_mierror = true;
break;

case 62:
this.state = 52;
_result = (Integer) result[0];
// After the success message is dismissed the screen closes and the caller's return sub is
// scheduled.
_close();
break;
            }
        }
    }
}
/**
 * Builds the unverified list as an UltimateListView with one row layout; rows are 31 dip times
 * _ut._factory high, e.g. 62 px at density 2 and factor 1. It sits on page 0 below the description
 * header label, full width and 63.5 percent of screen height.
 */
public static String  _creargridarticulos() throws Exception{
mostCurrent._cps.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Colors.LightGray,Colors.RGB(90,145,175)});
mostCurrent._dtgarticulos.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","dtgArticulos");
mostCurrent._dtgarticulos.setDividerHeight((int) (0));
mostCurrent._dtgarticulos.FastScroller(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dtgarticulos.SetStyle(mostCurrent.activityBA,(byte) (1));
mostCurrent._dtgarticulos.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._dtgarticulos.AddLayout("dtgArticulos","dtgArticulos_LayoutCreator","dtgArticulos_ContentFiller",(int) (Common.DipToCurrent(31)*mostCurrent._ut._factory),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pan[(int) (0)].AddView((View)(mostCurrent._dtgarticulos.getObject()),(int) (0),mostCurrent._ut._bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lbldescripcionagregar.getObject()))))+Common.PerYToCurrent((float) (0.15),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (63.5),mostCurrent.activityBA));
mostCurrent._dtgarticulos.setSelectionMode(1);
mostCurrent._dtgarticulos.setAtLeastOneSelection(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same setup as the list grid, for accepted lines on page 1 below the detail description header.
 */
public static String  _creargriddetalle() throws Exception{
mostCurrent._cps.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Colors.LightGray,Colors.RGB(90,145,175)});
mostCurrent._dtgpedidodet.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","dtgPedidoDet");
mostCurrent._dtgpedidodet.setDividerHeight((int) (0));
mostCurrent._dtgpedidodet.FastScroller(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dtgpedidodet.SetStyle(mostCurrent.activityBA,(byte) (1));
mostCurrent._dtgpedidodet.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._dtgpedidodet.AddLayout("dtgPedidoDet","dtgPedidoDet_LayoutCreator","dtgPedidoDet_ContentFiller",(int) (Common.DipToCurrent(31)*mostCurrent._ut._factory),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pan[(int) (1)].AddView((View)(mostCurrent._dtgpedidodet.getObject()),(int) (0),mostCurrent._ut._bottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lbldescripciondet.getObject()))))+Common.PerYToCurrent((float) (0.15),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (63.5),mostCurrent.activityBA));
mostCurrent._dtgpedidodet.setSelectionMode(1);
mostCurrent._dtgpedidodet.setAtLeastOneSelection(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Adds the pager at the top, full width, with the screen height minus the tab button height, e.g.
 * 1920 px minus a 120 px tab gives 1800 px. A failure to add it is only logged.
 */
public static String  _creatabs() throws Exception{
int _tabtop = 0;
_tabtop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA);
if (mostCurrent._container.getIsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._container.Initialize(mostCurrent.activityBA);
 };
mostCurrent._pager.Initialize(mostCurrent.activityBA,mostCurrent._container,"Pager");
try {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pager.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_tabtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_tabtop-mostCurrent._tabagregararticulos._height);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("8118882319",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
mostCurrent._pan[(int) (0)].Initialize(mostCurrent.activityBA,"");
// Each panel is added as its page before its layout is loaded; page 0 holds the list tab, page 1
// the detail tab.
mostCurrent._container.AddPageAt((android.view.View)(mostCurrent._pan[(int) (0)].getObject()),mostCurrent._tabagregararticulos._text,(int) (0));
mostCurrent._pan[(int) (0)].LoadLayout("arAsistirRutaCheckInTabListaArticulos",mostCurrent.activityBA);
mostCurrent._pan[(int) (1)].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt((android.view.View)(mostCurrent._pan[(int) (1)].getObject()),mostCurrent._tabdetalle._text,(int) (1));
mostCurrent._pan[(int) (1)].LoadLayout("arAsistirRutaCheckInTabDetalle",mostCurrent.activityBA);
mostCurrent._pan[(int) (0)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pan[(int) (1)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbltitulo._bringtofront();
return "";
}
/**
 * Validates code and quantity, then sets ACEPTADO for every temporary row of the code. _vname
 * picks the field set: "btnDelDet" page 1, "btn_check" page 0, any other name keeps the current
 * aliases.
 */
public static void  _detalledelineas(String _estado,String _vname) throws Exception{
ResumableSub_DetalleDeLineas rsub = new ResumableSub_DetalleDeLineas(null,_estado,_vname);
rsub.resume(processBA, null);
}
public static class ResumableSub_DetalleDeLineas extends BA.ResumableSub {
public ResumableSub_DetalleDeLineas(eltazo.msfvm.arasistirrutacheckin parent,String _estado,String _vname) {
this.parent = parent;
this._estado = _estado;
this._vname = _vname;
}
eltazo.msfvm.arasistirrutacheckin parent;
String _estado;
String _vname;
String _query = "";
String _mensaje = "";
double _i = 0;
int _result = 0;

@Override
public void resume(final BA ba, final Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_query = "";
_mensaje = "";
_i = 0.0;
break;

case 1:
this.state = 6;
if ((_vname).equals("btnDelDet")) { 
this.state = 3;
}else if((_vname).equals("btn_check")) { 
this.state = 5;
}
break;

case 3:
this.state = 6;
mostCurrent._edcodart = mostCurrent._edcodartdet;
mostCurrent._eddescripcion = mostCurrent._eddescripciondet;
mostCurrent._edcantidad = mostCurrent._edcantidaddet;
mostCurrent._picdel = mostCurrent._btndeldet;
mostCurrent._edfactorconversion = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(mostCurrent._edfactorconversiondet.getObject()));
break;

case 5:
this.state = 6;
// Only the page 0 path sets the add button alias.
mostCurrent._picadd = mostCurrent._btn_check;
mostCurrent._edcodart = mostCurrent._edcodartagregar;
mostCurrent._eddescripcion = mostCurrent._eddescripcionagregar;
mostCurrent._edcantidad = mostCurrent._edcantidadagregar;
mostCurrent._picdel = mostCurrent._btndeldet;
mostCurrent._edfactorconversion = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(mostCurrent._edfactorconversionart.getObject()));
break;

case 6:
this.state = 17;
// A code is required unless deleting; an empty code shows a message, refocuses, and ends through
// _detalledelineas_goto_fin.
if (!_estado.equals("delete")) { 
this.state = 8;
}
break;

case 8:
this.state = 9;
break;

case 9:
this.state = 16;
if ((mostCurrent._edcodart.getText().trim()).equals("")) { 
this.state = 11;
}
break;

case 11:
this.state = 12;
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el codigo del art\u00edculo."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 88;
return;

case 12:
this.state = 15;
if (mostCurrent._pager.getCurrentPage()==0) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
mostCurrent._eddescripcionagregar.RequestFocus();
mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edDescripcionAgregar"));
mostCurrent._eddescripcionagregar.SelectAll();
break;

case 15:
this.state = 16;
_detalledelineas_goto_fin();
return;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
// A blank quantity is read as 0.
if ((mostCurrent._edcantidad.getText().trim()).equals("")) { 
this.state = 19;
}
break;

case 19:
this.state = 20;
mostCurrent._edcantidad.setText(BA.ObjectToCharSequence("0"));
break;

case 20:
this.state = 25;
this.catchState = 24;
this.state = 22;
break;

case 22:
this.state = 25;
this.catchState = 24;
// An unparsable quantity shows a message, refocuses the quantity field in state 89, and ends the
// sub.
_i = mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edcantidad.getText());
break;

case 24:
this.state = 25;
this.catchState = 0;
Common.Msgbox2Async(BA.ObjectToCharSequence("Cantidad ingresada es incorrecta."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 89;
return;

case 25:
this.state = 28;
this.catchState = 0;
// Delete breaks with state 28 already set and insert or update pass through 27, so every mode
// reaches state 28.
if (!_estado.equals("insert") && !_estado.equals("update")) { 
break;
}
this.state = 27;
break;

case 27:
this.state = 28;
break;

case 28:
this.state = 51;
// An existing line with a non-zero quantity stays accepted and a zero or blank one returns to
// ACEPTADO = 0; a new line is always accepted. The quantity only chooses the branch, and no
// statement here writes CANTIDAD.
if (_globallineayaexiste) { 
this.state = 30;
}else {
this.state = 44;
}
break;

case 30:
this.state = 31;
break;

case 31:
this.state = 42;
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edcantidad.getText())!=mostCurrent._ut._cdbl(mostCurrent.activityBA,Integer.valueOf(0)) && !(mostCurrent._edcantidad.getText().trim()).equals("")) { 
this.state = 35;
}else {
this.state = 33;
}
break;

case 33:
this.state = 42;
_query = "";
_query = _query+"UPDATE CHECK_IN_DET_TMP ";
_query = _query+"SET ACEPTADO = 0, CHECK_IN_ESCANER = 0 ";
_query = _query+"where Cod_Art = ? ";
_estado = "delete";
break;

case 35:
this.state = 36;
_query = "";
_query = _query+"Update CHECK_IN_DET_TMP ";
_query = _query+"SET ACEPTADO = 1 ";
break;

case 36:
this.state = 41;
// A scanned article records CHECK_IN_ESCANER = 1, a typed or tapped one 0.
if (_articulofueescaneado) { 
this.state = 38;
}else {
this.state = 40;
}
break;

case 38:
this.state = 41;
_query = _query+", CHECK_IN_ESCANER = 1 ";
break;

case 40:
this.state = 41;
_query = _query+", CHECK_IN_ESCANER = 0 ";
break;

case 41:
this.state = 42;
_query = _query+" where Cod_Art = ? ";
_estado = "update";
break;

case 42:
this.state = 51;
break;

case 44:
this.state = 45;
_query = "";
_query = _query+"Update CHECK_IN_DET_TMP ";
_query = _query+"SET ACEPTADO = 1 ";
break;

case 45:
this.state = 50;
if (_articulofueescaneado) { 
this.state = 47;
}else {
this.state = 49;
}
break;

case 47:
this.state = 50;
_query = _query+", CHECK_IN_ESCANER = 1 ";
break;

case 49:
this.state = 50;
_query = _query+", CHECK_IN_ESCANER = 0 ";
break;

case 50:
this.state = 51;
_query = _query+" where Cod_Art = ? ";
_estado = "insert";
break;

case 51:
this.state = 62;
this.catchState = 55;
this.state = 53;
break;

case 53:
this.state = 62;
this.catchState = 55;
// The article code is bound as the statement's only parameter.
anywheresoftware.b4a.objects.collections.List _args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_args.Add(mostCurrent._edcodart.getText());
mostCurrent._starter._sql1.ExecNonQuery2(_query,_args);
_mensaje = "";
break;

case 55:
this.state = 56;
this.catchState = 0;
break;

case 56:
this.state = 61;
// A message containing UNIQUE becomes "DUPLICADO"; any other failure is shown with its text.
if (Common.LastException(mostCurrent.activityBA).getMessage().indexOf("UNIQUE")>-1) { 
this.state = 58;
}else {
this.state = 60;
}
break;

case 58:
this.state = 61;
_mensaje = "DUPLICADO";
break;

case 60:
this.state = 61;
_mensaje = "ERROR NO DETERMINADO: "+Common.LastException(mostCurrent.activityBA).getMessage();
break;

case 61:
this.state = 62;
break;

case 62:
this.state = 87;
this.catchState = 0;
// On success the fields are cleared, focus is restored per page and last field, delete is
// disabled, page 1 reloads its grid, the list is always reloaded and the found flag reset.
if ((_mensaje).equals("")) { 
this.state = 64;
}else {
this.state = 86;
}
break;

case 64:
this.state = 65;
_limpiarcampos();
break;

case 65:
this.state = 80;
if (mostCurrent._pager.getCurrentPage()==0) { 
this.state = 67;
}else if(mostCurrent._pager.getCurrentPage()==1) { 
this.state = 79;
}
break;

case 67:
this.state = 68;
break;

case 68:
this.state = 77;
if (mostCurrent._editfocus.getText().equals("edDescripcionAgregar")) { 
this.state = 70;
}else {
this.state = 72;
}
break;

case 70:
this.state = 77;
mostCurrent._eddescripcionagregar.RequestFocus();
mostCurrent._eddescripcionagregar.SelectAll();
break;

case 72:
this.state = 73;
break;

case 73:
this.state = 76;
if (mostCurrent._editfocus.getText().equals("edCodArtAgregar")) { 
this.state = 75;
}
break;

case 75:
this.state = 76;
mostCurrent._edcodartagregar.RequestFocus();
mostCurrent._edcodartagregar.SelectAll();
break;

case 76:
this.state = 77;
break;

case 77:
this.state = 80;
break;

case 79:
this.state = 80;
mostCurrent._eddescripciondet.RequestFocus();
mostCurrent._eddescripciondet.SelectAll();
break;

case 80:
this.state = 81;
_cod_art_referencia = "";
mostCurrent._picdel.setEnabled(false);
break;

case 81:
this.state = 84;
if (mostCurrent._pager.getCurrentPage()==1) { 
this.state = 83;
}
break;

case 83:
this.state = 84;
_loadgriddetallepedido();
break;

case 84:
this.state = 87;
_loadgridarticulos("",false);
_globalarticuloencontrado = false;
break;

case 86:
this.state = 87;
Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 90;
return;

case 87:
this.state = -1;
// The quantity alias is cleared at the end on both the success and the error path.
mostCurrent._edcantidad.setText(BA.ObjectToCharSequence(""));
break;

case 88:
this.state = 12;
_result = (Integer) result[0];
mostCurrent._edcodart.RequestFocus();
mostCurrent._edcodart.SelectAll();
break;

case 89:
this.state = 25;
_result = (Integer) result[0];
mostCurrent._edcantidad.RequestFocus();
mostCurrent._edcantidad.SelectAll();
return;

case 90:
this.state = 87;
_result = (Integer) result[0];
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}public static String  _detalledelineas_goto_fin() throws Exception{
// Clears the description filter flag; both paths return an empty string.
if (_filtroxdescripcion) { 
_filtroxdescripcion = anywheresoftware.b4a.keywords.Common.False;
if (true) return "";
 };
return "";
}
/**
 * Fills a recycled row: the three labels are taken by child order 0 to 2, as the layout creator
 * added them. Selected rows get a blue cell color; others alternate 240 grey on even and white on
 * odd indexes, e.g. index 3 is white.
 */
public static String  _dtgarticulos_contentfiller(long _itemid,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel,int _index) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblarticulo = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldescripcion = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcantidad = null;
try {
// An index past the cursor's rows is left as is, guarding a list that has more items than the
// current cursor.
if (_index<mostCurrent._tbarticulos.getRowCount()) { 
_lblarticulo = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldescripcion = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcantidad = new anywheresoftware.b4a.objects.LabelWrapper();
_lblarticulo = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_lbldescripcion = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (1)).getObject()));
_lblcantidad = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (2)).getObject()));
if (mostCurrent._dtgarticulos.IsSelected(_index)) { 
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblarticulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lbldescripcion.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lblcantidad.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
 }else {
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
if (_index%2==0) { 
_lblarticulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_lbldescripcion.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_lblcantidad.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
 }else {
_lblarticulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbldescripcion.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcantidad.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 };
// Moving the shared cursor here changes the row that the lookup later compares against.
mostCurrent._tbarticulos.setPosition(_index);
_lblarticulo.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("COD_ART")));
_lblarticulo.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL);
_lbldescripcion.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("DESCRIPCION").replace("   -    "+mostCurrent._tbarticulos.GetString("COD_ART"),"")));
_lbldescripcion.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
_lblcantidad.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbarticulos.GetDouble("CANTIDAD").doubleValue(),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.True)+" "+mostCurrent._tbarticulos.GetString("UNIDAD")));
_lblcantidad.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL);
 };
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
anywheresoftware.b4a.keywords.Common.LogImpl("8119603254",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Copies the clicked row into the page 0 fields and runs the lookup; a click that leaves the row
 * unselected clears the fields instead. Failures are logged and the search flags are turned back
 * on at the end.
 */
public static String  _dtgarticulos_itemclick(long _itemid,int _index,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
try {
if (mostCurrent._dtgarticulos.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
if (mostCurrent._dtgarticulos.NumberOfItems()==0) { 
if (true) return "";};
// Both search flags are off while the fields are written, so the writes do not refilter the list
// that was just clicked.
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.False;
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.False;
_positionclicked = (int) (-1);
if (mostCurrent._dtgarticulos.IsSelected(_index)) { 
_positionclicked = _index;
mostCurrent._clickedpanelclicked = _panel;
mostCurrent._tbarticulos.setPosition(_index);
mostCurrent._edcodartagregar.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("COD_ART")));
mostCurrent._eddescripcionagregar.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("DESCRIPCION")));
_artseleccionadodegrid = anywheresoftware.b4a.keywords.Common.True;
_buscararticulologicanegocio("DataGridListaArticulos");
// Cleared as soon as the lookup returns, so the flag holds only for the part of the lookup that
// runs before its first wait.
_artseleccionadodegrid = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._edcantidadagregar.setSelectionStart((int) (0));
mostCurrent._edcantidadagregar.SelectAll();
 }else {
_limpiarcampos();
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("8119668776",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.True;
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Adds three labels per row aligned under the header labels: code and quantity one dip narrower
 * than their headers, description four dips narrower. Height is 31 dip times the factor minus 1
 * dip, e.g. 62 minus 2 equals 60 px at density 2.
 */
public static String  _dtgarticulos_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
int _y_pos = 0;
int _height = 0;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblarticulo = null;
_y_pos = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))*mostCurrent._ut._factory);
_height = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31))*mostCurrent._ut._factory-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
{
final int step3 = 1;
final int limit3 = (int) (2);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_lblarticulo = new anywheresoftware.b4a.objects.LabelWrapper();
_lblarticulo.Initialize(mostCurrent.activityBA,"");
_lblarticulo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblarticulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblarticulo.setTextSize((float) (9+mostCurrent._ut._mitextsize));
switch (_i) {
case 0: {
_lblarticulo.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_panel.AddView((android.view.View)(_lblarticulo.getObject()),mostCurrent._lblcodigoagregar.getLeft(),_y_pos,(int) (mostCurrent._lblcodigoagregar.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_height);
 break; }
case 1: {
_lblarticulo.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_panel.AddView((android.view.View)(_lblarticulo.getObject()),mostCurrent._lbldescripcionagregar.getLeft(),_y_pos,(int) (mostCurrent._lbldescripcionagregar.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_height);
 break; }
case 2: {
_panel.AddView((android.view.View)(_lblarticulo.getObject()),mostCurrent._lblcantidad.getLeft(),_y_pos,(int) (mostCurrent._lblcantidad.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_height);
 break; }
}
;
 }
};
return "";
}
/**
 * Same drawing rules as the list filler, reading the accepted-lines cursor.
 */
public static String  _dtgpedidodet_contentfiller(long _itemid,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel,int _index) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblarticulo = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldescripcion = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcantidad = null;
try {
if (_index<mostCurrent._tbpedidodet.getRowCount()) { 
_lblarticulo = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldescripcion = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcantidad = new anywheresoftware.b4a.objects.LabelWrapper();
_lblarticulo = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_lbldescripcion = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (1)).getObject()));
_lblcantidad = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (2)).getObject()));
if (mostCurrent._dtgpedidodet.IsSelected(_index)) { 
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblarticulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lbldescripcion.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lblcantidad.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
 }else {
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
if (_index%2==0) { 
_lblarticulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_lbldescripcion.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_lblcantidad.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
 }else {
_lblarticulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbldescripcion.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcantidad.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 };
mostCurrent._tbpedidodet.setPosition(_index);
_lblarticulo.setText(BA.ObjectToCharSequence(mostCurrent._tbpedidodet.GetString("COD_ART")));
_lblarticulo.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL);
_lbldescripcion.setText(BA.ObjectToCharSequence(mostCurrent._tbpedidodet.GetString("DESCRIPCION").replace("   -    "+mostCurrent._tbpedidodet.GetString("COD_ART"),"")));
_lbldescripcion.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
_lblcantidad.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbpedidodet.GetDouble("CANTIDAD").doubleValue(),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.True)+" "+mostCurrent._tbpedidodet.GetString("UNIDAD")));
_lblcantidad.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL);
 };
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
anywheresoftware.b4a.keywords.Common.LogImpl("8119930934",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Copies the clicked accepted line into the page 1 fields and runs the lookup as
 * "DataGridDetalle", which skips filling from the list cursor.
 */
public static String  _dtgpedidodet_itemclick(long _itemid,int _index,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
try {
if (mostCurrent._dtgpedidodet.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
if (mostCurrent._dtgpedidodet.NumberOfItems()==0) { 
if (true) return "";};
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.False;
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.False;
_positionclicked = (int) (-1);
if (mostCurrent._dtgpedidodet.IsSelected(_index)) { 
_positionclicked = _index;
mostCurrent._clickedpanelclicked = _panel;
mostCurrent._tbpedidodet.setPosition(_index);
mostCurrent._edcodartdet.setText(BA.ObjectToCharSequence(mostCurrent._tbpedidodet.GetString("COD_ART")));
mostCurrent._eddescripciondet.setText(BA.ObjectToCharSequence(mostCurrent._tbpedidodet.GetString("DESCRIPCION")));
_artseleccionadodegrid = anywheresoftware.b4a.keywords.Common.True;
_buscararticulologicanegocio("DataGridDetalle");
_artseleccionadodegrid = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._edcantidaddet.setSelectionStart((int) (0));
mostCurrent._edcantidaddet.SelectAll();
 }else {
_limpiarcampos();
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("8119996455",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.True;
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Same row layout as the list grid, aligned under the page 1 header labels.
 */
public static String  _dtgpedidodet_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
int _y_pos = 0;
int _height = 0;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblarticulo = null;
_y_pos = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))*mostCurrent._ut._factory);
_height = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31))*mostCurrent._ut._factory-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
{
final int step3 = 1;
final int limit3 = (int) (2);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_lblarticulo = new anywheresoftware.b4a.objects.LabelWrapper();
_lblarticulo.Initialize(mostCurrent.activityBA,"");
_lblarticulo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblarticulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblarticulo.setTextSize((float) (9+mostCurrent._ut._mitextsize));
switch (_i) {
case 0: {
_lblarticulo.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_panel.AddView((android.view.View)(_lblarticulo.getObject()),mostCurrent._lblcodigodet.getLeft(),_y_pos,(int) (mostCurrent._lblcodigodet.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_height);
 break; }
case 1: {
_lblarticulo.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_panel.AddView((android.view.View)(_lblarticulo.getObject()),mostCurrent._lbldescripciondet.getLeft(),_y_pos,(int) (mostCurrent._lbldescripciondet.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_height);
 break; }
case 2: {
_panel.AddView((android.view.View)(_lblarticulo.getObject()),mostCurrent._lblcantidaddet.getLeft(),_y_pos,(int) (mostCurrent._lblcantidaddet.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_height);
 break; }
}
;
anywheresoftware.b4a.keywords.Common.LogImpl("8119865365","pASO1",0);
 }
};
return "";
}
/**
 * Selects the first visible row and runs the item click with a null panel, e.g. after filtering
 * down to one match that match is chosen; failures are logged.
 */
public static String  _edcodartagregar_enterpressed() throws Exception{
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.False;
if ((mostCurrent._edcodartagregar.getText().trim()).equals("") == false) { 
try {
mostCurrent._dtgarticulos.SetSelected(mostCurrent._dtgarticulos.GetFirstVisiblePosition(),anywheresoftware.b4a.keywords.Common.True);
_dtgarticulos_itemclick((long) (0),mostCurrent._dtgarticulos.GetFirstVisiblePosition(),(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(anywheresoftware.b4a.keywords.Common.Null))));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("8120848391",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
public static String  _edcodartagregar_focuschanged(boolean _hasfocus) throws Exception{
// Records the field name so filters and focus restoring know which field the user is in.
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edCodArtAgregar"));
 };
return "";
}
/**
 * While the user types in the code field, the description, quantity and unit are cleared with
 * description search off, so those writes do not trigger a second filter.
 */
public static String  _edcodartagregar_textchanged(String _old,String _new) throws Exception{
if (_puedebuscarxcodigo) { 
if (mostCurrent._editfocus.getText().equals("edCodArtAgregar")) { 
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._eddescripcionagregar.setText(BA.ObjectToCharSequence(""));
mostCurrent._edcantidadagregar.setText(BA.ObjectToCharSequence(""));
mostCurrent._edunidad.setText(BA.ObjectToCharSequence(""));
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.True;
 };
_globallineayaexiste = anywheresoftware.b4a.keywords.Common.False;
_globalarticuloencontrado = anywheresoftware.b4a.keywords.Common.False;
// Apostrophes are removed and the text trimmed, e.g. " A1'0 " filters on "A10" as LIKE '%A10%'.
_loadgridarticulos(mostCurrent._edcodartagregar.getText().replace("'","").trim(),anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._edcodartagregar.getText()).equals("") == false) { 
_filtroxdescripcion = anywheresoftware.b4a.keywords.Common.True;
 }else {
_filtroxdescripcion = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
public static String  _eddescripcionagregar_enterpressed() throws Exception{
// Enter in the description field turns description filtering off; later handlers such as the item
// click turn it back on.
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _eddescripcionagregar_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edDescripcionAgregar"));
 };
return "";
}
public static String  _eddescripcionagregar_textchanged(String _old,String _new) throws Exception{
if (_puedebuscarxdescripcion) { 
if (mostCurrent._editfocus.getText().equals("edDescripcionAgregar")) { 
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._edcodartagregar.setText(BA.ObjectToCharSequence(""));
mostCurrent._edcantidadagregar.setText(BA.ObjectToCharSequence(""));
mostCurrent._edunidad.setText(BA.ObjectToCharSequence(""));
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.True;
 };
// Unlike the code field, typing in the description keeps the found flags as they were.
_loadgridarticulos(mostCurrent._eddescripcionagregar.getText().replace("'","").trim(),anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._eddescripcionagregar.getText()).equals("") == false) { 
_filtroxdescripcion = anywheresoftware.b4a.keywords.Common.True;
 }else {
_filtroxdescripcion = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Runs through initializeGlobals before activity_create and gives every per-instance field a fresh
 * wrapper, so a recreated screen starts with no article selected and uninitialized aliases. The
 * static check-in flags are reset as well, while the serial objects are kept.
 */
public static String  _globals() throws Exception{
mostCurrent._tabagregararticulos = new eltazo.msfvm.mstabbutton();
mostCurrent._tabdetalle = new eltazo.msfvm.mstabbutton();
mostCurrent._lbltitulo = new mstitulo();
mostCurrent._btn_check = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edcheckinnum = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._eddescripcionagregar = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edcodartagregar = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edcantidadagregar = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lstsubfamilias = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lstfamilias = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lblcantidadmultiplicacionagregar = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edfactorconversionart = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbldescripcionagregar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcantidad = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcodigoagregar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edunidad = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btncleandatosagregar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndeldet = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnadddet = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._eddescripciondet = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edcodartdet = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edcantidaddet = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblfecha = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edfactorconversiondet = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbldescripciondet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcantidaddet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcodigodet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edunidaddet = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btncleandatosagregardet = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._container = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._pager = new de.amberhome.viewpager.AHViewPager();
mostCurrent._pan = new anywheresoftware.b4a.objects.PanelWrapper[(int) (2)];
{
int d0 = mostCurrent._pan.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pan[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._cps = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._dtgarticulos = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._tbarticulos = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._dtgpedidodet = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._tbpedidodet = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_fixedkitkatbug = anywheresoftware.b4a.keywords.Common.False;
_horainicio_pedido = "";
_checkinactualtmp = "";
_globalconsecutivo = "";
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.True;
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._editfocus = new anywheresoftware.b4a.objects.EditTextWrapper();
_artseleccionadodegrid = false;
_cod_art_referencia = "";
mostCurrent._pedidos_det_tmp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_articulofueescaneado = anywheresoftware.b4a.keywords.Common.False;
_filtroxdescripcion = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._edcodart = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._eddescripcion = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edcantidad = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edfactorconversion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._picadd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._picdel = new anywheresoftware.b4a.objects.ButtonWrapper();
_positionclicked = (int) (0);
mostCurrent._clickedpanelclicked = new anywheresoftware.b4a.objects.PanelWrapper();
_globallineayaexiste = anywheresoftware.b4a.keywords.Common.False;
_globalarticuloencontrado = anywheresoftware.b4a.keywords.Common.False;
_globalexistencias = 0;
_globales_servicio = "N";
_scannermacaddress = "";
_scanneronceconnected = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static void  _lbltitulo_clickderecho() throws Exception{
ResumableSub_lblTitulo_ClickDerecho rsub = new ResumableSub_lblTitulo_ClickDerecho(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
public ResumableSub_lblTitulo_ClickDerecho(eltazo.msfvm.arasistirrutacheckin parent) {
this.parent = parent;
}
eltazo.msfvm.arasistirrutacheckin parent;
int _result = 0;

@Override
public void resume(final BA ba, final Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
break;

case 1:
this.state = 12;
// In the delivery profile with total delivery required, unverified rows block the check-in: the
// message is shown and the sub ends in state 13; otherwise CrearCheckIn starts.
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 11;
if (mostCurrent._starter._globalparametros._hace_entrega_total) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 10;
if (mostCurrent._tbarticulos.getRowCount()>0) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe verificar todos los art\u00edculos. Art\u00edculos por verificar: "+BA.NumberToString(mostCurrent._tbarticulos.getRowCount())),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_ok,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 13;
return;

case 10:
this.state = 11;
break;

case 11:
this.state = 12;
break;

case 12:
this.state = -1;
_crearcheckin();
break;

case 13:
this.state = 10;
_result = (Integer) result[0];
return;
            }
        }
    }
}
/**
 * Clears code, description and quantity on both pages and the page 0 unit, then restores focus.
 * Clearing the code or description can fire their TextChanged subs, which reload the list while
 * the search flags are on.
 */
public static String  _limpiarcampos() throws Exception{
mostCurrent._edcodartagregar.setText(BA.ObjectToCharSequence(""));
mostCurrent._edcodartdet.setText(BA.ObjectToCharSequence(""));
mostCurrent._eddescripcionagregar.setText(BA.ObjectToCharSequence(""));
mostCurrent._eddescripciondet.setText(BA.ObjectToCharSequence(""));
mostCurrent._edcantidaddet.setText(BA.ObjectToCharSequence(""));
mostCurrent._edcantidadagregar.setText(BA.ObjectToCharSequence(""));
mostCurrent._edunidad.setText(BA.ObjectToCharSequence(""));
if (mostCurrent._editfocus.getText().equals("edDescripcionAgregar")) { 
mostCurrent._eddescripcionagregar.RequestFocus();
 }else if(mostCurrent._editfocus.getText().equals("edCodArtAgregar")) { 
mostCurrent._edcodartagregar.RequestFocus();
 };
return "";
}
/**
 * Reads the check-in number, sets the title and date, loads both grids, clears the fields and
 * opens page 0. Errors are logged, and the progress dialog is hidden at the end.
 */
public static void  _loadformwithmessage() throws Exception{
ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(eltazo.msfvm.arasistirrutacheckin parent) {
this.parent = parent;
}
eltazo.msfvm.arasistirrutacheckin parent;
SQL.CursorWrapper _drconsecutivo = null;
int _result = 0;

@Override
public void resume(final BA ba, final Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
break;

case 1:
this.state = 22;
this.catchState = 21;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 21;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),false);
_horainicio_pedido = mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss");
_checkinactualtmp = "";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),false);
_drconsecutivo = new SQL.CursorWrapper();
break;

case 4:
this.state = 13;
this.catchState = 12;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 12;
// The first temporary row of the route gives the number, bound as a parameter; with no row the
// number stays empty and the title keeps its text.
_drconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select * from CHECK_IN_DET_TMP WHERE RUTA = ? LIMIT 1", new String[] {BA.ObjectToString(mostCurrent._starter._globalruta)}));
break;

case 7:
this.state = 10;
if (_drconsecutivo.getRowCount()>0) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_drconsecutivo.setPosition(0);
// The stored text is NUM_CHECK_IN passed through _ut._clng and back to a string, and the title
// shows it after "Check In # ".
_globalconsecutivo = BA.NumberToString(mostCurrent._ut._clng(mostCurrent.activityBA,_drconsecutivo.GetString("NUM_CHECK_IN")));
mostCurrent._lbltitulo._settext("Check In # "+_globalconsecutivo);
break;

case 10:
this.state = 13;
_drconsecutivo.Close();
break;

case 12:
this.state = 13;
this.catchState = 21;
Common.ProgressDialogHide();
// After this message is dismissed, state 23 ends the sub.
Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo leer la tabla Consecutivo. Error: "+Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 23;
return;

case 13:
this.state = 14;
this.catchState = 21;
mostCurrent._lblfecha.setText(BA.ObjectToCharSequence("Fecha: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"dd/MM/yyyy")));
_loadgriddetallepedido();
_loadgridarticulos("",false);
_limpiarcampos();
break;

case 14:
this.state = 19;
this.catchState = 18;
this.state = 16;
break;

case 16:
this.state = 19;
this.catchState = 18;
_tabagregararticulos_click();
break;

case 18:
this.state = 19;
this.catchState = 21;
Common.LogImpl("8118554683",Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 19:
this.state = 22;
this.catchState = 21;
mostCurrent._btncleandatosagregar.BringToFront();
mostCurrent._btncleandatosagregardet.BringToFront();
break;

case 21:
this.state = 22;
this.catchState = 0;
Common.LogImpl("8118554691",Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 22:
this.state = -1;
this.catchState = 0;
Common.ProgressDialogHide();
break;

case 23:
this.state = 13;
_result = (Integer) result[0];
return;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}public static String  _loadgridarticulos(String _filtro,boolean _regresaralprimeroenlista) throws Exception{
String _query = "";
int _i = 0;
ArrayList<String> _params = new ArrayList<String>();
_query = "";
_query = _query+"SELECT dt.ROWID,ar.COD_CIA, dt.COD_ART, ar.COD_BAR, ar.DESCRIPCION, ar.GRAVADO, ar.EMBALAJE, ar.COD_FAM, ar.COD_SUB_FAM, dt.CANTIDAD,AR.ES_SERVICIO, dt.COD_ART_REFERENCIA,AR.UNIDAD AS UNIDAD FROM ARTICULOS AR LEFT OUTER JOIN CHECK_IN_DET_TMP dt ";
_query = _query+"   ON AR.COD_CIA = dt.COD_CIA ";
_query = _query+"  AND (AR.COD_ART = dt.COD_ART or AR.COD_ART = dt.COD_ART_REFERENCIA) ";
_query = _query+"WHERE dt.ACEPTADO = 0 ";
_query = _query+"\t AND AR.ES_SERVICIO ='N' ";
if ((_filtro).equals("") == false) { 
if (mostCurrent._editfocus.getText().equals("edDescripcionAgregar") || mostCurrent._editfocus.getText().equals("")) { 
_query = _query+"  AND (ar.DESCRIPCION LIKE ? OR dt.COD_ART LIKE ?) ";
_params.add("%"+_filtro+"%");
_params.add("%"+_filtro+"%");
 }else if(mostCurrent._editfocus.getText().equals("edCodArtAgregar")) { 
_query = _query+"  AND (dt.COD_ART LIKE ?) ";
_params.add("%"+_filtro+"%");
 };
 };
_query = _query+"Order by (AR.DESCRIPCION) ";
mostCurrent._tbarticulos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_query, _params.toArray(new String[0])));
// Existing items are cleared before adding, so the grid always matches the cursor's rows by index.
if (mostCurrent._dtgarticulos.NumberOfItems()>0) { 
mostCurrent._dtgarticulos.ClearContent(mostCurrent.activityBA);
 };
mostCurrent._tbarticulos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_query, _params.toArray(new String[0])));
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._tbarticulos.getRowCount()-1);
for (_i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
mostCurrent._tbarticulos.setPosition(_i);
mostCurrent._dtgarticulos.AddItem("dtgArticulos",mostCurrent._tbarticulos.GetLong("rowid"));
 }
};
return "";
}
/**
 * Lists accepted, non-service temporary lines in NUM_LINEA order and rebuilds the detail grid from
 * them.
 */
public static String  _loadgriddetallepedido() throws Exception{
String _query = "";
int _i = 0;
_query = "";
_query = _query+"Select  dt.rowid, dt.COD_CIA, dt.COD_ART, DT.CANTIDAD, AR.DESCRIPCION, DT.NUM_LINEA, AR.UNIDAD, DT.COD_ART_REFERENCIA from CHECK_IN_DET_TMP as dt INNER JOIN ARTICULOS AR ";
_query = _query+"   ON AR.COD_CIA = dt.COD_CIA ";
_query = _query+"  AND (AR.COD_ART = dt.COD_ART or AR.COD_ART = dt.COD_ART_REFERENCIA) ";
_query = _query+"WHERE ACEPTADO = 1 ";
_query = _query+"  AND AR.ES_SERVICIO ='N' ";
_query = _query+"Order by dt.NUM_LINEA ASC ";
if (mostCurrent._dtgpedidodet.NumberOfItems()>0) { 
mostCurrent._dtgpedidodet.ClearContent(mostCurrent.activityBA);
 };
mostCurrent._tbpedidodet = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
{
final int step9 = 1;
final int limit9 = (int) (mostCurrent._tbpedidodet.getRowCount()-1);
for (_i = (int) (0); (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
mostCurrent._tbpedidodet.setPosition(_i);
mostCurrent._dtgpedidodet.AddItem("dtgPedidoDet",mostCurrent._tbpedidodet.GetLong("rowid"));
 }
};
return "";
}
public static String  _pager_pagechanged(int _position) throws Exception{
// All tabs are turned off first, then only the tab of the new page is turned on.
mostCurrent._ut._setninepatchdrawable(mostCurrent.activityBA,mostCurrent._activity);
_tabsoff();
switch (_position) {
case 0:
mostCurrent._tabagregararticulos._on();
 break;
case 1:
mostCurrent._tabdetalle._on();
 break;
}
;
return "";
}
public static String  _pager_pagescrollstatechanged(int _state) throws Exception{
// State 0 is the idle scroll state: the page's grid is reloaded, the detail grid jumps to its last
// row, e.g. 12 rows go to index 11, and the page's quantity field gets focus.
if (_state==0) { 
switch (BA.switchObjectToInt(mostCurrent._pager.getCurrentPage(),(int) (0),(int) (1))) {
case 0: 
case 1:
if (mostCurrent._pager.getCurrentPage()==0) { 
_loadgridarticulos("",anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._pager.getCurrentPage()==1) { 
_loadgriddetallepedido();
if (mostCurrent._tbpedidodet.getRowCount()>0) { 
mostCurrent._dtgpedidodet.JumpTo((int) (mostCurrent._tbpedidodet.getRowCount()-1),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }
;
switch (BA.switchObjectToInt(mostCurrent._pager.getCurrentPage(),(int) (0),(int) (1))) {
case 0: 
mostCurrent._edcantidadagregar.RequestFocus();
mostCurrent._edcantidadagregar.setSelectionStart((int) (0));
mostCurrent._edcantidadagregar.SelectAll();
 break;
case 1: 
mostCurrent._edcantidaddet.RequestFocus();
 break;
}
;
 };
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process; the return target stays a placeholder Object until a caller sets it.
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_serial1 = new anywheresoftware.b4a.objects.Serial();
_astream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_t = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _pscan_onscan(String _code) throws Exception{
// Marks the article as scanned and routes filtering to the code field, writes the code with code
// search off, filters the list, then picks the first visible row as if Enter were pressed.
_articulofueescaneado = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edCodArtAgregar"));
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._edcodartagregar.setText(BA.ObjectToCharSequence(_code));
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.True;
_loadgridarticulos(mostCurrent._edcodartagregar.getText().replace("'","").trim(),anywheresoftware.b4a.keywords.Common.False);
_edcodartagregar_enterpressed();
// Code search is left off after the scan; the scanned flag is cleared later by the delayed call,
// after the whole handling has run.
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,arasistirrutacheckin.getObject(),"ArticuloFueEscaneado_False");
return "";
}
public static void  _salir() throws Exception{
ResumableSub_Salir rsub = new ResumableSub_Salir(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Salir extends BA.ResumableSub {
public ResumableSub_Salir(eltazo.msfvm.arasistirrutacheckin parent) {
this.parent = parent;
}
eltazo.msfvm.arasistirrutacheckin parent;
int _result = 0;

@Override
public void resume(final BA ba, final Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// Only a positive answer closes the screen and schedules the caller's return sub; any other answer
// keeps the check-in open.
Common.Msgbox2Async(BA.ObjectToCharSequence("Desea ABANDONAR este check in de art\u00edculos?"),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;

case 1:
this.state = 4;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_close();
break;

case 4:
this.state = -1;
break;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;
            }
        }
    }
}
public static String  _serial_connected(boolean _success) throws Exception{
// On success the stream is opened with prefix "AStream", so data arrives in AStream_NewData, and
// the timer is stopped. A first failure prompts to turn the scanner on and retries at once; later
// failures wait for the timer.
if (_success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8118095874","Scanner is now connected. Waiting for data...",0);
_astream.Initialize(processBA,_serial1.getInputStream(),_serial1.getOutputStream(),"AStream");
_scanneronceconnected = anywheresoftware.b4a.keywords.Common.True;
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_scanneronceconnected==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Por favor, encienda el escaner..."),BA.ObjectToCharSequence("Escaner fuera de l\u00ednea"),processBA);
_showpaireddevices();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("8118095883","A\u00fan esperando por el escaner para reconectar: "+_scannermacaddress,0);
_t.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String  _showpaireddevices() throws Exception{
Map _data;
_data = new Map();
_data = _serial1.GetPairedDevices();
// With no scanner key configured nothing is connected; otherwise the address stored under that key
// in the paired devices map is used.
if ((mostCurrent._config._globalescanerspp).equals("") == false) { 
_scannermacaddress = BA.ObjectToString(_data.Get((Object)(mostCurrent._config._globalescanerspp)));
_serial1.Connect(processBA,_scannermacaddress);
 };
return "";
}
public static String  _subnew() throws Exception{
// Both grids are built before the list is loaded; the detail grid is filled later by
// LoadFormWithMessage.
_creargridarticulos();
_creargriddetalle();
_loadgridarticulos("",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _tabagregararticulos_click() throws Exception{
// Moves to the page with animation and lights its tab; the page change event lights it again after
// turning all tabs off.
mostCurrent._pager.GotoPage((int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tabagregararticulos._on();
return "";
}
public static String  _tabdetalle_click() throws Exception{
mostCurrent._pager.GotoPage((int) (1),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tabdetalle._on();
return "";
}
public static String  _tabsoff() throws Exception{
mostCurrent._tabagregararticulos._off();
mostCurrent._tabdetalle._off();
return "";
}
public static String  _timer_tick() throws Exception{
// The timer is stopped before each attempt, so one attempt runs per tick; a later failure or
// broken stream enables it again, 2000 ms later.
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_serial1.Connect(processBA,_scannermacaddress);
anywheresoftware.b4a.keywords.Common.LogImpl("8118358019","Trying to connect...",0);
return "";
}
// Target of the "msgbox_result" event awaited by the resumable subs.
public static void  _msgbox_result(int _result) throws Exception{
}
}

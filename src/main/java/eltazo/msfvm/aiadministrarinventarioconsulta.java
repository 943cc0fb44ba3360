/*
 * Shows a scrollable list of articles for a route, filtered by code or description and ordered by
 * two spinners, and prints the same rows to a serial printer. The Android lifecycle callbacks
 * create the screen and wait in WaitForLayout until the layout has a size. afterFirstLayout then
 * raises globals, activity_create and activity_resume through processBA, which reach the static
 * subs such as _activity_create and _activity_resume. _loadformwithmessage builds the list and
 * spinners and calls _loadgridarticulos, which re-queries _starter._sql1 into the _tbarticulos
 * cursor; the row filler reads that cursor by row position, so the cursor and the list items must
 * come from the same query. Printing starts in _lbltitulo_clickderecho, which connects and arms
 * the 4000 ms tmpTimer; the tick checks _connected, prints in one of three formats and closes the
 * screen through _salir on success. All static subs reach views through mostCurrent, so they act
 * on whichever instance is current.
 */
package eltazo.msfvm;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Static fields are shared by every instance in the process, while the view wrappers further down
 * are per instance and are reached from static code through mostCurrent.
 */
public class aiadministrarinventarioconsulta extends Activity implements B4AActivity{
	/**
	 * Holds the instance last created or resumed. It is set to null on a real pause, so code that
	 * reads it must handle null, as WaitForLayout and ResumeMessage do.
	 */
	public static aiadministrarinventarioconsulta mostCurrent;
	/**
	 * Reset to false by every onCreate and set to true by WaitForLayout once the layout has been
	 * measured, so afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout in the process finishes. It reaches _activity_create
	 * as firstTime, which then resets _connected and initializes _serial1 only on that first
	 * creation.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance. This is why
	 * static fields such as the flags, the serial object and the timer keep their values across
	 * screen rotations.
	 */
	public static BA processBA;
	/**
	 * Stays null from onCreate until afterFirstLayout builds it. onResume uses that null to tell
	 * that creation has not finished yet.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both constants are read in onCreate. The title bar is removed and the full-screen window
	 * flag is set before the content view is attached.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so at most one such earlier instance is left alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves processBA
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * A null Boolean means subExists has not been asked yet. The first key event caches the
     * answer, and later events reuse it.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before any step below, because later code, including the posted WaitForLayout, reads
		// mostCurrent rather than this.
		mostCurrent = this;
        // Only the first instance in the process gets here. It builds processBA with the
        // application context, loads this class's subs and records the display density for layout
        // scaling.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.aiadministrarinventarioconsulta");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// An earlier instance that paused without finishing is finished here, unless the
			// reference points to this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (aiadministrarinventarioconsulta).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout clears the flag, so nothing treats the activity as
        // running while it is still being laid out.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to be called before setContentView; Android rejects it once content
		// has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the previous instance's activity BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout below waits for this instance's layout and does not
		// return at once because of a previous instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait is posted here only when startFromActivity returns true. On false this method
        // posts nothing itself, and wl is left with the helper that received it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width. It then fixes the layout params to the
	 * measured height and width and runs afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // A pause before the first layout sets mostCurrent to null, and the polling stops
            // here.
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the view has not been measured yet, so the runnable re-posts
			// itself and tries again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so the layout keeps that size from
			// now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after layout. It builds activityBA, raises globals and
	 * activity_create, and then performs the first resume itself, because onResume skipped it
	 * while activityBA was null.
	 */
	private void afterFirstLayout() {
        // A newer instance can become current while the layout wait is pending. The stale one then
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.aiadministrarinventarioconsulta");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering at 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised on the first run of the process, then CREATE with
        // the objects it needs, and the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.aiadministrarinventarioconsulta", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, then per-activity globals. _globals creates the wrappers
        // that _activity_create and the loaded layout fill in, so this order must come before
        // activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (aiadministrarinventarioconsulta) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is passed and then cleared. Only the first creation in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may take time; if another instance became current meanwhile, the resume
		// steps below are skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (aiadministrarinventarioconsulta) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with the items added during create. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	/**
	 * Creates the list on first use. Items keep the order they are added in, and duplicates are
	 * kept.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * If activity_actionbarhomeclick exists, the action bar home button is enabled through
	 * reflection. A hook returning true takes over the menu. With no items added, false is
	 * returned and no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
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
		// Each item gets its title and optional icon. It is placed in the action bar only when
		// addToBar is set and the API level is 11 or more.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so an item named Btn raises btn_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	 /**
	  * The action bar home button raises activity_actionbarhomeclick and is reported as handled.
	  * Every other item goes to the default handling.
	  */
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else {
		    return super.onOptionsItemSelected(item); 
        }
    }
    /**
     * The hook may change the menu, and true is returned so the menu is always shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
    /**
     * The event is raised only when the sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored name plus _click through raiseEventFromUI, with the item title as the
	 * sender, and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return aiadministrarinventarioconsulta.class;
	}
    /**
     * A hook returning true takes the key first. With activity_keypress present, Back on API 18
     * and later is posted to the handler and reported as handled at once. Other keys are handled
     * synchronously and go to super only when the sub returns false.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Shared by the posted Back path, through kc, and the direct path. In this class
	 * activity_keypress returns true only for Back, after calling _salir.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result means consumed. False with Back makes this runnable finish the
			// activity itself. False with any other key returns false, so onKeyDown passes the key
			// to super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same pattern as onKeyDown for activity_keyup, with no delayed path. A null or true result
     * consumes the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the new intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing when _activity is null, meaning create has not finished, or when this is not
     * the current instance. Otherwise it dismisses any message box and raises activity_pause with
     * isFinishing. Unless dontPause is set, it marks processBA paused and clears mostCurrent. An
     * instance that is not finishing is kept in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (aiadministrarinventarioconsulta) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (aiadministrarinventarioconsulta) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that the next onCreate finds no instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Made current again, so static subs act on this instance from here on.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted so that activity_resume is raised after onResume returns. On first creation
        	// afterFirstLayout raises it instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly. When run, it raises activity_resume only if that same activity
      * is still current, so a resume queued for an instance that has since paused or been replaced
      * does nothing.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            aiadministrarinventarioconsulta mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (aiadministrarinventarioconsulta) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is handed to processBA first. The hook then receives only the request and
		// result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises globals, which runs _globals and creates this instance's view wrappers and resets its
	 * flags.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission, with the name and whether its grant result is 0, the
        // granted value. For example, results {0, -1} give (p0, true) and then (p1, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	/**
	 * Looks up the class named by the package name plus .main and invokes its
	 * initializeProcessGlobals through reflection. Any failure becomes a RuntimeException, which
	 * stops creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * _close uses these two as the target and the sub name for CallSubDelayed, so whoever sets
	 * them is called back when this screen closes. By default they are an empty name and a plain
	 * Object.
	 */
	public static String _nombresubaejecutaralsalir = "";
	public static Object _activityorigen = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edcodart = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _eddescripcion = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _spnorden1 = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _spnorden2 = null;
	/**
	 * Created by _globals but initialized only in _loadformwithmessage, so IsInitialized is false
	 * until the form has been built.
	 */
	public flm.b4a.ultimatelistview.UltimateListViewWrapper _dtgarticulos = null;
	/**
	 * Cursor of the last query. Row i matches list item i, because _loadgridarticulos adds the
	 * items in cursor order. It is closed and replaced on every reload.
	 */
	public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbarticulos = null;
	/**
	 * Reset to false by _globals on each creation. The first run of _activity_resume sets it to
	 * true, whether or not the list was ready to be positioned.
	 */
	public static boolean _fixedkitkatbug = false;
	/**
	 * Stays false until _loadformwithmessage has filled and selected both spinners. This keeps
	 * spinner and checkbox events raised during setup from running a query.
	 */
	public static boolean _puedecargargridarticulos = false;
	/**
	 * Counts failed connection ticks; the tick's retry logic resets it to 0 after the fourth
	 * failure.
	 */
	public static int _intentosdeimprimir = 0;
	/**
	 * Number of pieces the last print job splits into on its line break string. The tick passes it
	 * to _pausaimpresion to size the wait before disconnecting.
	 */
	public static int _conteo_lineas = 0;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkverinventariocero = null;
	/**
	 * This flag and the next let each text field clear the other without starting a second reload
	 * from the cleared field's TextChanged handler.
	 */
	public static boolean _puedebuscarxdescripcion = false;
	public static boolean _puedebuscarxcodigo = false;
	/**
	 * Holds no user text. Its text records the last focused field, edCodArt or edDescripcion, or
	 * is empty; _loadgridarticulos and both TextChanged handlers read it to decide which columns
	 * to filter.
	 */
	public anywheresoftware.b4a.objects.EditTextWrapper _editfocus = null;
	/**
	 * The left edge and width of these two header labels fix the position of the first two labels
	 * in each list row.
	 */
	public anywheresoftware.b4a.objects.LabelWrapper _lblcodigoart = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbldescripcionart = null;
	public SelbeRel.eltazo.mstitulo _lbltitulo = null;
	/**
	 * Static, so the serial connection and its state outlive a rotation of this activity.
	 */
	public static anywheresoftware.b4a.objects.Serial _serial1 = null;
	public static anywheresoftware.b4a.objects.Timer _tmptimer = null;
	/**
	 * Of the module references from here to the end of the field list, only _ut, _starter and
	 * _config are read in this class.
	 */
	public b4a.example.dateutils _dateutils = null;
	public SelbeRel.eltazo.keyboardmanager _keyboardmanager = null;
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
 * _editfocus is initialized here because it is not part of the loaded layout. Only on the first
 * creation in the process is _connected cleared and the serial object initialized with the Serial1
 * event prefix, which routes its connect result to _serial1_connected. The 4000 ms timer is set up
 * on every creation, before the layout is loaded.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._editfocus.Initialize(mostCurrent.activityBA,"");
if (_firsttime) { 
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
_serial1.Initialize("Serial1");
 };
_tmptimer.Initialize(processBA,"tmpTimer",(long) (4000));
mostCurrent._activity.LoadLayout("aiAdministrarInventarioConsulta",mostCurrent.activityBA);
return "";
}
public static String  _activity_inicio() throws Exception{
// Passes the activity's view to _rayasfondo and then starts the form build, which shows a progress
// dialog and fills the list.
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))));
_loadformwithmessage();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_salir();
// Back is reported as handled: it closes the screen through _salir, so the default Back
// handling never runs. Other keys go on to the system.
return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Empty body: nothing is saved or released on pause. Closing the cursor and the serial link
 * happens only in _close.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _activity_resume() throws Exception{
// Starts the resumable sub with a null parent; it works on mostCurrent instead.
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Resumable state machine: each call to resume runs states until one returns. The flow is 0, 1,
 * then 3, 4, 6, 9 and 7 when the positioning is still pending, and finally 8, which always applies
 * _setninepatchdrawable before ending at -1.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(eltazo.msfvm.aiadministrarinventarioconsulta parent) {
this.parent = parent;
}
eltazo.msfvm.aiadministrarinventarioconsulta parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
break;

case 1:
state = 8;
// Once _fixedkitkatbug is true, the sub goes straight to state 8, so positioning happens at most
// once per creation.
if (_fixedkitkatbug==anywheresoftware.b4a.keywords.Common.False) { 
state = 3;
}
break;

case 3:
state = 4;
break;

case 4:
state = 7;
// When the list has not been initialized yet, state 7 still sets the flag. That resume's chance to
// position is then used up.
if (mostCurrent._dtgarticulos.IsInitialized()) { 
state = 6;
}
break;

case 6:
state = 7;
// The list is positioned again after a short pause
mostCurrent._dtgarticulos.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
// Sleep arranges for resume to be called again after about 99 ms and this call returns. The next
// call continues at state 9 with a second JumpTo(0).
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (99));
this.state = 9;
return;

case 9:
this.state = 7;
mostCurrent._dtgarticulos.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
break;

case 7:
this.state = 8;
_fixedkitkatbug = anywheresoftware.b4a.keywords.Common.True;
break;

case 8:
this.state = -1;
mostCurrent._ut._setninepatchdrawable(mostCurrent.activityBA,mostCurrent._activity);
break;

    }
}
}
}
/**
 * Reloads with the description text as it stands, without trimming, unlike the TextChanged
 * handlers.
 */
public static String  _chkverinventariocero_checkedchange(boolean _checked) throws Exception{
_loadgridarticulos(mostCurrent._eddescripcion.getText());
return "";
}
/**
 * Errors from closing the printer port or disconnecting are logged and do not stop the close. The
 * cursor is closed if open, the stored callback is queued with CallSubDelayed, and the activity
 * finishes.
 */
public static String  _close() throws Exception{
try { 
mostCurrent._ut._cerrarpuertoimpresion(mostCurrent.activityBA);
_desconectar();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("8112918533","Close: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
if (mostCurrent._tbarticulos.IsInitialized()) { 
mostCurrent._tbarticulos.Close();};
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
/**
 * Looks up the configured _globalpuertocom in the paired-device map and connects to the value
 * found. Success or failure arrives later through _serial1_connected, and a thrown error is only
 * logged.
 */
public static String  _connectar(boolean _timer) throws Exception{
anywheresoftware.b4a.objects.collections.Map _devices = null;
_devices = new anywheresoftware.b4a.objects.collections.Map();
_devices = _serial1.GetPairedDevices();
try { 
_serial1.Connect(processBA,BA.ObjectToString(_devices.Get((Object)(mostCurrent._config._globalpuertocom))));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("8114098182",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// With _timer true, the tick checks the result about 4000 ms later. Otherwise the caller is held
// by a 2000 ms _delay.
if (_timer) { 
_tmptimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (2000));
 };
return "";
}
/**
 * Closes the text writer only if it was initialized, and logs any error from that. The serial port
 * is disconnected and _connected cleared in every case, so the next tick sees no connection.
 */
public static String  _desconectar() throws Exception{
try { 
if (mostCurrent._ut._textwriter1.IsInitialized()) { 
mostCurrent._ut._textwriter1.Close();};
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("8114229254",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_serial1.Disconnect();
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Fills one row. _indexoffirstvisiblerow is used as the cursor position, which works because item
 * i was added from cursor row i. The guard skips rows beyond the current cursor, for example when
 * a reload returned fewer rows. Any error is logged and leaves that row partly filled.
 */
public static String  _dtgarticulos_rowcontentfiller(long _id,String _panelname,anywheresoftware.b4a.objects.PanelWrapper _rowlayout,byte _rowindex,int _indexoffirstvisiblerow) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblcodigo = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldescripcion = null;
anywheresoftware.b4a.objects.LabelWrapper _lblextra = null;
anywheresoftware.b4a.objects.LabelWrapper _lblexistencia1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblexistencia2 = null;
try { 
if (_indexoffirstvisiblerow<mostCurrent._tbarticulos.getRowCount()) { 
_lblcodigo = new anywheresoftware.b4a.objects.LabelWrapper();
// Children 0 to 4 are the labels in the order the row layout creator added them: code,
// description, extra, initial stock, current stock.
_lblcodigo.setObject((android.widget.TextView)(_rowlayout.GetView((int) (0)).getObject()));
_lbldescripcion = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldescripcion.setObject((android.widget.TextView)(_rowlayout.GetView((int) (1)).getObject()));
_lblextra = new anywheresoftware.b4a.objects.LabelWrapper();
_lblextra.setObject((android.widget.TextView)(_rowlayout.GetView((int) (2)).getObject()));
_lblexistencia1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblexistencia1.setObject((android.widget.TextView)(_rowlayout.GetView((int) (3)).getObject()));
_lblexistencia2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblexistencia2.setObject((android.widget.TextView)(_rowlayout.GetView((int) (4)).getObject()));
_rowlayout.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (52),(int) (75)));
// Selected rows get one background for all five labels; other rows get a light grey for the first
// two and white for the rest.
if (mostCurrent._dtgarticulos.IsSelected(_indexoffirstvisiblerow)) { 
_lblcodigo.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lbldescripcion.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lblextra.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lblexistencia1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lblexistencia2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
 }else {
_lblcodigo.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (227),(int) (227),(int) (227)));
_lbldescripcion.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (227),(int) (227),(int) (227)));
_lblextra.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblexistencia1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblexistencia2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
mostCurrent._tbarticulos.setPosition(_indexoffirstvisiblerow);
_lblcodigo.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("COD_ART")));
_lblcodigo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Removes the code suffix that may be stored in the description. For example, DESCRIPCION ITEM X
// -    A100 with COD_ART A100 is shown as ITEM X.
_lbldescripcion.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("DESCRIPCION").replace("   -    "+mostCurrent._tbarticulos.GetString("COD_ART"),"")));
_lbldescripcion.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblextra.setText(BA.ObjectToCharSequence(""));
_lblextra.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
// NumberFormat2 with at least 1 integer digit, at most 2 decimals, no forced decimals and grouping
// on. For example, 3 shows as 3 and 2.456 shows as 2.46, followed by the unit.
_lblexistencia1.setText(BA.ObjectToCharSequence("Inv. Inicial"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbarticulos.GetDouble("EXISTENCIA_CIA"),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.True)+" "+mostCurrent._tbarticulos.GetString("UNIDAD")));
_lblexistencia1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
// With _ocultar_inventario_ruta set, the current-stock label shows a centred dash instead of
// EXISTENCIA_CAMION. The non-preventa query then also selects NULL for that column.
if (mostCurrent._starter._globalparametros._ocultar_inventario_ruta) { 
_lblexistencia2.setText(BA.ObjectToCharSequence("Inv. Actual"+anywheresoftware.b4a.keywords.Common.CRLF+" - "));
_lblexistencia2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }else {
_lblexistencia2.setText(BA.ObjectToCharSequence("Inv. Actual"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbarticulos.GetDouble("EXISTENCIA_CAMION"),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.True)+" "+mostCurrent._tbarticulos.GetString("UNIDAD")));
_lblexistencia2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
 };
_lblexistencia2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 };
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
anywheresoftware.b4a.keywords.Common.LogImpl("8113442869","dtgArticulos_RowContentFiller: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Builds the row template once per layout: two labels on the first line and three on a second line
 * starting at _topvalue. The top pair uses the header labels' positions, and the bottom three take
 * 36%, 32% and 32% of the width, each 1 dip narrower to leave a gap.
 */
public static String  _dtgarticulos_rowlayoutcreator(String _panelname,anywheresoftware.b4a.objects.PanelWrapper _rowlayout,byte _rowindex) throws Exception{
int _rowwidth = 0;
int _rowheight = 0;
int _leftend = 0;
int _topvalue = 0;
int _height = 0;
int _columna = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
_rowwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
// With density 1 and _factory 1: _rowwidth is 1, _rowheight 27, _topvalue 28 and _height 26, so
// the second line ends at 54, inside the 55 dip row height given in AddRowLayout.
_rowheight = (int) (((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28))*mostCurrent._ut._factory)-_rowwidth));
_topvalue = (int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28))*mostCurrent._ut._factory));
_height = (int) (((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (27))*mostCurrent._ut._factory)-_rowwidth));
_leftend = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
{
final int step11 = 1;
final int limit11 = (int) (4);
_columna = (int) (0) ;
for (;_columna <= limit11 ;_columna = _columna + step11 ) {
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1.Initialize(mostCurrent.activityBA,"");
_lbl1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
if (_columna==0 || _columna==1) { 
_lbl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl1.setTextSize((float) (10+mostCurrent._ut._mitextsize));
 }else {
_lbl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (245),(int) (245)));
_lbl1.setTextSize((float) (9+mostCurrent._ut._mitextsize));
_lbl1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
 };
switch (_columna) {
case 0:
_lbl1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_rowlayout.AddView((android.view.View)(_lbl1.getObject()),mostCurrent._lblcodigoart.getLeft(),(int) (0),mostCurrent._lblcodigoart.getWidth(),_rowheight);
 break;
case 1:
_lbl1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_rowlayout.AddView((android.view.View)(_lbl1.getObject()),mostCurrent._lbldescripcionart.getLeft(),(int) (0),mostCurrent._lbldescripcionart.getWidth(),_rowheight);
 break;
case 2:
_rowlayout.AddView((android.view.View)(_lbl1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_topvalue,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),mostCurrent.activityBA)-_rowwidth),_height);
// _leftend carries the next x position. On a 1000 px wide screen, column 2 sits at 0 with width
// 359, column 3 at 360 with width 319, and column 4 at 680 with width 319.
_leftend = (int) (_leftend+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),mostCurrent.activityBA));
 break;
case 3:
_rowlayout.AddView((android.view.View)(_lbl1.getObject()),_leftend,_topvalue,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA)-_rowwidth),_height);
_leftend = (int) (_leftend+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA));
 break;
case 4:
_rowlayout.AddView((android.view.View)(_lbl1.getObject()),_leftend,_topvalue,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA)-_rowwidth),_height);
 break;
}
;
}
};
return "";
}
/**
 * Records which field has focus, so the TextChanged handlers and the query know whether the search
 * is by code or by description.
 */
public static String  _edcodart_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edCodArt"));};
return "";
}
/**
 * When typing in the code field, the description field is cleared while its own handler is
 * disabled. If its TextChanged runs during setText, it sees the flag false and skips its reload.
 * The list is then reloaded once, with the trimmed code text.
 */
public static String  _edcodart_textchanged(String _old,String _new) throws Exception{
if (_puedebuscarxcodigo) { 
if (mostCurrent._editfocus.getText().equals("edCodArt")) { 
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._eddescripcion.setText(BA.ObjectToCharSequence(""));
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.True;
 };
_loadgridarticulos(mostCurrent._edcodart.getText().trim());
 };
return "";
}
public static String  _eddescripcion_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edDescripcion"));};
return "";
}
/**
 * Mirror of the code field handler: the code field is cleared with its handler disabled, then the
 * list is filtered by the trimmed description text.
 */
public static String  _eddescripcion_textchanged(String _old,String _new) throws Exception{
if (_puedebuscarxdescripcion) { 
if (mostCurrent._editfocus.getText().equals("edDescripcion")) { 
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._edcodart.setText(BA.ObjectToCharSequence(""));
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.True;
 };
_loadgridarticulos(mostCurrent._eddescripcion.getText().trim());
 };
return "";
}
/**
 * Runs on every creation through the globals event. It replaces the view wrappers and resets the
 * per-screen flags, so values such as _fixedkitkatbug and _intentosdeimprimir start again for each
 * new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._edcodart = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._eddescripcion = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._spnorden1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnorden2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._dtgarticulos = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._tbarticulos = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_fixedkitkatbug = anywheresoftware.b4a.keywords.Common.False;
_puedecargargridarticulos = false;
_intentosdeimprimir = (int) (0);
_conteo_lineas = (int) (0);
mostCurrent._chkverinventariocero = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_puedebuscarxdescripcion = anywheresoftware.b4a.keywords.Common.True;
_puedebuscarxcodigo = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._editfocus = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblcodigoart = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldescripcionart = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitulo = new SelbeRel.eltazo.mstitulo();
return "";
}
/**
 * Default print format, used when the configured printer type matches neither known type. A
 * non-empty reply from _abrirpuertoimpresion is returned at once, after hiding the progress
 * dialog. Otherwise the header and one line per cursor row are built and sent with
 * _imprimirlineaxlineazebra. It returns an empty string on success or an error message.
 */
public static String  _imprimirinventario() throws Exception{
adr.stringfunctions.stringfunctions _stringfunc = null;
String _cmdimpresion = "";
String _mensajeimpresora = "";
long _i = 0L;
int _lastrecord = 0;
String _temp = "";
String _detalle = "";
double _lineas_movimientos = 0;
_stringfunc = new adr.stringfunctions.stringfunctions();
_stringfunc._initialize(processBA);
_cmdimpresion = "";
_mensajeimpresora = "";
_mensajeimpresora = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
if ((_mensajeimpresora).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) return _mensajeimpresora;
 };
try { 
_cmdimpresion = "! U1 SETLF 4"+"! U1 SETLP-TIMEOUT 8";
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo1;
// _align is called with a mode and a width: mode 1 and width 48 for the titles, mode 0 for code
// and description, and mode 2 for the two quantities.
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
if ((mostCurrent._starter._globalparametros._nombre_cia2.trim()).equals("") == false) { 
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+mostCurrent._ut._crlf12+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 };
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo3;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,"INVENTARIO EN RUTA "+mostCurrent._starter._globalruta," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo3;
_cmdimpresion = _cmdimpresion+"FECHA: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,anywheresoftware.b4a.keywords.DateTime.getNow(),"dd-MM-yyyy HH:mm:ss")+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12+mostCurrent._ut._fuentenormal2+"CODIGO     DESCRIPCION                                 INICIAL    ACTUAL"+mostCurrent._ut._crlf12+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12+mostCurrent._ut._fuentenormal2;
// An empty cursor gives -1 here, so the loop does not run and only the header, the rule lines and
// a total of 0 are printed.
_lastrecord = (int) (mostCurrent._tbarticulos.getRowCount()-1);
_temp = "";
_detalle = "";
_lineas_movimientos = 0;
{
final int step37 = 1;
final int limit37 = _lastrecord;
_i = (long) (0) ; 
for (;(step37 > 0 && _i <= limit37) || (step37 < 0 && _i >= limit37) ;_i = ((long)(0 + _i + step37))  ) {
try { 
mostCurrent._tbarticulos.setPosition((int) (_i));
_temp = mostCurrent._tbarticulos.GetString("DESCRIPCION").replace("   -    "+mostCurrent._tbarticulos.GetString("COD_ART"),"").toUpperCase();
// Field widths 10, 41, 9 and 9 plus three single spaces make 72 characters per detail line. The
// description is first cut to 38 characters.
_detalle = _detalle+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbarticulos.GetString("COD_ART")," ",(short) (0),(short) (10));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,_stringfunc._left(_temp,(long) (38))," ",(short) (0),(short) (41));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbarticulos.GetDouble("EXISTENCIA_CIA"),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (9));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbarticulos.GetDouble("EXISTENCIA_CAMION"),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (9));
_detalle = _detalle+mostCurrent._ut._crlf12;
_lineas_movimientos = _lineas_movimientos+1;
 } 
       catch (Exception e42) {
			processBA.setLastException(e42);
anywheresoftware.b4a.keywords.Common.LogImpl("8113573958",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 }
};
_cmdimpresion = _cmdimpresion+_detalle+mostCurrent._ut._crlf12+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12+mostCurrent._ut._fuentenormal2+"TOTAL LINEAS: "+BA.NumberToString(_lineas_movimientos)+mostCurrent._ut._crlf12+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12;
if ((_mensajeimpresora).equals("")) { 
try { 
// The number of pieces after splitting on _crlf12 is kept in _conteo_lineas, so the tick can size
// its wait to the length of the job.
_conteo_lineas = _stringfunc._split(_cmdimpresion,mostCurrent._ut._crlf12).getSize();
if ((_mensajeimpresora).equals("")) { 
mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_cmdimpresion);};
 } 
       catch (Exception e55) {
			processBA.setLastException(e55);
if (true) return anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
 }else {
if (true) return _mensajeimpresora;
 };
if (true) return "";
 } 
       catch (Exception e59) {
			processBA.setLastException(e59);
anywheresoftware.b4a.keywords.Common.LogImpl("8113573987",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
if (true) return anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
return "";
}
/**
 * Same flow as _imprimirinventario with a 48-character layout: code 6, description 27, quantities
 * 6 and 6, plus three spaces, matching the width passed for the titles. Lines end with _crlf10
 * instead of _crlf12.
 */
public static String  _imprimirinventariowoosim() throws Exception{
adr.stringfunctions.stringfunctions _stringfunc = null;
String _cmdimpresion = "";
String _mensajeimpresora = "";
long _i = 0L;
int _lastrecord = 0;
String _temp = "";
String _detalle = "";
double _lineas_movimientos = 0;
_stringfunc = new adr.stringfunctions.stringfunctions();
_stringfunc._initialize(processBA);
_cmdimpresion = "";
_mensajeimpresora = "";
_mensajeimpresora = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
if ((_mensajeimpresora).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) return _mensajeimpresora;
 };
try { 
_cmdimpresion = "";
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo1;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
if ((mostCurrent._starter._globalparametros._nombre_cia2.trim()).equals("") == false) { 
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 };
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo1;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,"Inventario en Ruta "+mostCurrent._starter._globalruta," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"Fecha: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,anywheresoftware.b4a.keywords.DateTime.getNow(),"dd-MM-yyyy HH:mm:ss")+mostCurrent._ut._crlf10+"------------------------------------------------"+mostCurrent._ut._crlf10+mostCurrent._ut._fuentenormal2+"Código Descripción                Inicial Actual"+mostCurrent._ut._crlf10+mostCurrent._ut._fuentenormal+"------------------------------------------------"+mostCurrent._ut._crlf10;
// Assigns the field on _ut itself, not a local copy, so any later code that reads
// _ut._fuentenormal2 gets this sequence too.
mostCurrent._ut._fuentenormal2 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (27)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (69)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (29)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (33)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0)));
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal2;
_lastrecord = (int) (mostCurrent._tbarticulos.getRowCount()-1);
_temp = "";
_detalle = "";
_lineas_movimientos = 0;
{
final int step45 = 1;
final int limit45 = _lastrecord;
_i = (long) (0) ; 
for (;(step45 > 0 && _i <= limit45) || (step45 < 0 && _i >= limit45) ;_i = ((long)(0 + _i + step45))  ) {
try { 
mostCurrent._tbarticulos.setPosition((int) (_i));
_temp = mostCurrent._tbarticulos.GetString("DESCRIPCION").replace("   -    "+mostCurrent._tbarticulos.GetString("COD_ART"),"").toUpperCase();
_detalle = _detalle+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbarticulos.GetString("COD_ART")," ",(short) (0),(short) (6));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,_stringfunc._left(_temp,(long) (27))," ",(short) (0),(short) (27));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbarticulos.GetDouble("EXISTENCIA_CIA"),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (6));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbarticulos.GetDouble("EXISTENCIA_CAMION"),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (6));
_detalle = _detalle+mostCurrent._ut._crlf10;
_lineas_movimientos = _lineas_movimientos+1;
 } 
       catch (Exception e53) {
			processBA.setLastException(e53);
anywheresoftware.b4a.keywords.Common.LogImpl("8113705022",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 }
};
// After the total, this format ends with a sequence built from character codes instead of the
// extra blank lines the other two formats print.
_cmdimpresion = _cmdimpresion+_detalle+mostCurrent._ut._fuentenormal+"------------------------------------------------"+mostCurrent._ut._crlf10+mostCurrent._ut._fuentenormal2+"Total Líneas: "+BA.NumberToString(_lineas_movimientos)+mostCurrent._ut._crlf10+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (29)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (86)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (66)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (90)))+mostCurrent._ut._crlf10;
if ((_mensajeimpresora).equals("")) { 
try { 
// The split here is on _crlf10, the break this format uses, so _conteo_lineas counts this job's
// lines.
_conteo_lineas = _stringfunc._split(_cmdimpresion,mostCurrent._ut._crlf10).getSize();
if ((_mensajeimpresora).equals("")) { 
mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_cmdimpresion);};
 } 
       catch (Exception e66) {
			processBA.setLastException(e66);
if (true) return anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
 }else {
if (true) return _mensajeimpresora;
 };
if (true) return "";
 } 
       catch (Exception e70) {
			processBA.setLastException(e70);
anywheresoftware.b4a.keywords.Common.LogImpl("8113705046",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
if (true) return anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
return "";
}
/**
 * Same flow as _imprimirinventario with narrower titles, width 30, and detail fields of 10, 19, 5
 * and 5 separated by one space and two three-space gaps, 46 characters in all.
 */
public static String  _imprimirinventariozebra220() throws Exception{
adr.stringfunctions.stringfunctions _stringfunc = null;
String _cmdimpresion = "";
String _mensajeimpresora = "";
long _i = 0L;
int _lastrecord = 0;
String _temp = "";
String _detalle = "";
double _lineas_movimientos = 0;
_stringfunc = new adr.stringfunctions.stringfunctions();
_stringfunc._initialize(processBA);
_cmdimpresion = "";
_mensajeimpresora = "";
_mensajeimpresora = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
if ((_mensajeimpresora).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) return _mensajeimpresora;
 };
try { 
_cmdimpresion = "! U1 SETLF 4"+"! U1 SETLP-TIMEOUT 8";
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"----------------------------------------------"+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo1;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia1," ",(short) (1),(short) (30))+mostCurrent._ut._crlf12;
if ((mostCurrent._starter._globalparametros._nombre_cia2.trim()).equals("") == false) { 
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+mostCurrent._ut._crlf12+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia2," ",(short) (1),(short) (30))+mostCurrent._ut._crlf12;
 };
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"----------------------------------------------"+mostCurrent._ut._crlf12+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,"INVENTARIO EN RUTA "+mostCurrent._starter._globalruta," ",(short) (1),(short) (30))+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"----------------------------------------------"+mostCurrent._ut._crlf12+mostCurrent._ut._fuentetitulo3+"FECHA: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,anywheresoftware.b4a.keywords.DateTime.getNow(),"dd-MM-yyyy HH:mm:ss")+mostCurrent._ut._crlf12+mostCurrent._ut._fuentenormal+"----------------------------------------------"+mostCurrent._ut._crlf12+mostCurrent._ut._fuentenormal2+"CODIGO     DESCRIPCION         INICIAL  ACTUAL"+mostCurrent._ut._crlf12+mostCurrent._ut._fuentenormal+"----------------------------------------------"+mostCurrent._ut._crlf12+mostCurrent._ut._fuentenormal2;
_lastrecord = (int) (mostCurrent._tbarticulos.getRowCount()-1);
_temp = "";
_detalle = "";
_lineas_movimientos = 0;
{
final int step37 = 1;
final int limit37 = _lastrecord;
_i = (long) (0) ; 
for (;(step37 > 0 && _i <= limit37) || (step37 < 0 && _i >= limit37) ;_i = ((long)(0 + _i + step37))  ) {
try { 
mostCurrent._tbarticulos.setPosition((int) (_i));
_temp = mostCurrent._tbarticulos.GetString("DESCRIPCION").replace("   -    "+mostCurrent._tbarticulos.GetString("COD_ART"),"").toUpperCase();
_detalle = _detalle+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbarticulos.GetString("COD_ART")," ",(short) (0),(short) (10));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,_stringfunc._left(_temp,(long) (38))," ",(short) (0),(short) (19));
_detalle = _detalle+"   "+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbarticulos.GetDouble("EXISTENCIA_CIA"),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (5));
_detalle = _detalle+"   "+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbarticulos.GetDouble("EXISTENCIA_CAMION"),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (5));
_detalle = _detalle+mostCurrent._ut._crlf12;
_lineas_movimientos = _lineas_movimientos+1;
 } 
       catch (Exception e41) {
			processBA.setLastException(e41);
anywheresoftware.b4a.keywords.Common.LogImpl("8113639495",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 }
};
_cmdimpresion = _cmdimpresion+_detalle+mostCurrent._ut._crlf12+mostCurrent._ut._fuentenormal+"----------------------------------------------"+mostCurrent._ut._crlf12+mostCurrent._ut._fuentenormal2+"TOTAL LINEAS: "+BA.NumberToString(_lineas_movimientos)+mostCurrent._ut._crlf12+mostCurrent._ut._fuentenormal+"----------------------------------------------"+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12;
if ((_mensajeimpresora).equals("")) { 
try { 
_conteo_lineas = _stringfunc._split(_cmdimpresion,mostCurrent._ut._crlf12).getSize();
if ((_mensajeimpresora).equals("")) { 
mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_cmdimpresion);};
 } 
       catch (Exception e50) {
			processBA.setLastException(e50);
if (true) return anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
 }else {
if (true) return _mensajeimpresora;
 };
if (true) return "";
 } 
       catch (Exception e54) {
			processBA.setLastException(e54);
anywheresoftware.b4a.keywords.Common.LogImpl("8113639524",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
if (true) return anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
return "";
}
/**
 * Starting point for printing. It shows a non-cancelable progress dialog, disconnects and waits
 * 1500 ms. When _globalpuertocom is doc.txt, it marks the link connected and arms the timer
 * without touching the serial port. Otherwise it disconnects again, waits, listens if the adapter
 * is enabled, and calls _connectar(true).
 */
public static String  _lbltitulo_clickderecho() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Impresión en proceso..."),anywheresoftware.b4a.keywords.Common.False);
_desconectar();
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (1500));
if ((mostCurrent._config._globalpuertocom).equals("doc.txt")) { 
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.True;
_tmptimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_desconectar();
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (1000));
// With the adapter disabled, this only logs. The connect attempt below still runs, and the tick's
// retry counter deals with the failure.
if (anywheresoftware.b4a.keywords.Common.Not(_serial1.IsEnabled())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8114032648","Encienda el bluetooth....",0);
 }else {
try { 
_serial1.Listen(processBA);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("8114032653",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_desconectar();
 };
 };
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (1000));
// Passing true makes _connectar enable tmpTimer. The tick 4000 ms later checks whether
// _serial1_connected has set _connected.
_connectar(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static void  _loadformwithmessage() throws Exception{
ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
rsub.resume(processBA, null);
}
/**
 * Builds the form inside a try region. catchState 21 sends any error to the message box state, and
 * state 22 always hides the progress dialog at the end. The loop over the configured order list
 * runs through states 23, 12, 13, 15 or 17, 18 and 24.
 */
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(eltazo.msfvm.aiadministrarinventarioconsulta parent) {
this.parent = parent;
}
eltazo.msfvm.aiadministrarinventarioconsulta parent;
int _dividerwidth = 0;
String[] _groups = null;
int _groupslength = 0;
int _groupsindex = 0;
String _mystrings = "";
int _result = 0;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
state = 1;
// The dialog shown here is hidden only in state 22, which both the normal path and the error path
// reach.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
break;

case 1:
state = 22;
this.catchState = 21;
state = 3;
break;

case 3:
state = 4;
this.catchState = 21;
break;

case 4:
state = 9;
// _hace_preventa equal to S selects the first pair of title texts; any other value selects the
// second.
if (mostCurrent._ut._hace_preventa.equals("S")) { 
state = 6;
}else {
state = 8;
}
break;

case 6:
state = 9;
mostCurrent._lbltitulo._settext("Consulta Bodega");
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Consulta de Bodega"));
break;

case 8:
state = 9;
mostCurrent._lbltitulo._settext("Consulta Artículos");
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Consulta de Artículos"));
break;

case 9:
state = 10;
_dividerwidth = (int) (0);
_dividerwidth = (int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))*mostCurrent._ut._factorx));
// The list is initialized here, not in the layout. This is why _activity_resume checks
// IsInitialized before positioning it.
mostCurrent._dtgarticulos.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","dtgArticulos");
mostCurrent._dtgarticulos.setDividerHeight((int) (0));
mostCurrent._dtgarticulos.FastScroller(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dtgarticulos.SetStyle(mostCurrent.activityBA,(byte) (1));
mostCurrent._dtgarticulos.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (52),(int) (75)));
// A single row layout, dtgArticulosRow, names the creator and filler subs by string. Renaming
// either sub without changing these strings would leave rows empty.
mostCurrent._dtgarticulos.AddRowLayout("dtgArticulosRow","dtgArticulos_RowLayoutCreator","dtgArticulos_RowContentFiller",(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))*mostCurrent._ut._factory)),(byte) (1),new int[] {anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)},_dividerwidth,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (52),(int) (75)),anywheresoftware.b4a.keywords.Common.True);
// The list is placed just below the code header label, 0.2% of the height lower, and reaches down
// to 85.8% of the activity height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dtgarticulos.getObject()),(int) (0),(int) (mostCurrent._ut._bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblcodigoart.getObject()))))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (85.8),mostCurrent.activityBA)-mostCurrent._ut._bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblcodigoart.getObject()))))));
mostCurrent._dtgarticulos.setSelectionMode((int) (1));
mostCurrent._dtgarticulos.setAtLeastOneSelection(anywheresoftware.b4a.keywords.Common.False);
// Kept false while the spinners are filled and selected, so their events cannot query before the
// order is set.
_puedecargargridarticulos = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._spnorden1.Add("Código");
mostCurrent._spnorden1.Add("Descripción");
mostCurrent._spnorden1.Add("Exist. Asc.");
mostCurrent._spnorden1.Add("Exist. Dsc.");
mostCurrent._spnorden2.Add("Código");
mostCurrent._spnorden2.Add("Descripción");
mostCurrent._spnorden2.Add("Exist. Asc.");
mostCurrent._spnorden2.Add("Exist. Dsc.");
// _i counts the pieces of the order list: piece 1 sets the first spinner and piece 2 the second.
// Later pieces reach state 18 and are only logged.
_i = (int) (1);
break;

case 10:
state = 19;
// The configured order list selects the first and second sort criteria
_groups = anywheresoftware.b4a.keywords.Regex.Split(",",mostCurrent._starter._globalparametros._orden_art_admin_inventario);
_groupsindex = 0;
_groupslength = _groups.length;
state = 23;
break;

case 12:
state = 13;
break;

case 13:
state = 18;
switch (_i) {
case 1:
state = 15;
break;
case 2:
state = 17;
break;
}
break;

case 15:
state = 18;
// Matches the trimmed piece against the spinner texts. For example, Descripción, Código selects
// index 1 in the first spinner and index 0 in the second.
mostCurrent._spnorden1.setSelectedIndex(mostCurrent._spnorden1.IndexOf(_mystrings.trim()));
break;

case 17:
state = 18;
mostCurrent._spnorden2.setSelectedIndex(mostCurrent._spnorden2.IndexOf(_mystrings.trim()));
break;

case 18:
state = 24;
anywheresoftware.b4a.keywords.Common.LogImpl("8113049650",_mystrings,(int) (0));
_i = _i+1;
break;

case 19:
state = 22;
// Loading is enabled before setChecked. If changing the checkbox raises its CheckedChange, the
// list loads there as well as in the explicit call that follows.
_puedecargargridarticulos = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._chkverinventariocero.setChecked(mostCurrent._starter._globalparametros._imprime_art_cero_liq);
_loadgridarticulos("");
break;

case 21:
state = 22;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8113049661",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),(int) (0));
// Shows the error message with the warning icon, then WaitFor suspends until msgbox_result. State
// 25 stores the button result before the dialog is hidden.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_warning,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 25;
return;

case 22:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

case 23:
state = 19;
if (_groupsindex < _groupslength) { 
state = 12;
_mystrings = _groups[_groupsindex];
}
break;

case 24:
state = 23;
_groupsindex = _groupsindex+1;
break;

case 25:
this.state = 22;
_result = (Integer) result[0];
break;

            }
        } 
        catch (Exception e) {
			// An error with no catch state set is rethrown. Otherwise the state jumps to the
			// handler and the exception is stored for LastException.
			if (catchState == 0) throw e;
			state = catchState;
			processBA.setLastException(e);
        }
    }
}
}
/**
 * Does nothing until _puedecargargridarticulos is true. It builds the SQL from the mode and
 * filter, keeps the first visible position, clears the list, replaces the cursor and adds one item
 * per row with rowid as its id. The old position is restored only when it is still inside the new
 * result, so a position of 40 with 25 new rows leaves the list at the top.
 */
public static String  _loadgridarticulos(String _filtro) throws Exception{
String _sql = "";
int _index = 0;
java.util.ArrayList<String> _args = new java.util.ArrayList<String>();
if (anywheresoftware.b4a.keywords.Common.Not(_puedecargargridarticulos)) { 
if (true) return "";};
_sql = "";
// Preventa mode reads stock from an inventory table for the current route, with EXISTENCIA_CAMION
// selected as null. One particular client value, combined with _es_rutas_independiente, switches
// to the other inventory table.
if (mostCurrent._ut._hace_preventa.equals("S")) { 
if (mostCurrent._starter._globalparametros._cliente.equals("JACKS") && mostCurrent._ut._es_rutas_independiente(mostCurrent.activityBA)) { 
_sql = "select ar.rowid, i.COD_ART, Descripcion,i.CANTIDAD AS EXISTENCIA_CIA , null AS EXISTENCIA_CAMION,UNIDAD \tfrom INVENTARIO_REABASTO I \tinner join ARTICULOS AR ";
_sql = _sql+"\ton I.COD_ART = AR.COD_ART ";
_sql = _sql+"\tAND I.COD_CIA = AR.COD_CIA ";
_sql = _sql+"\tWHERE I.RUTA = '"+mostCurrent._starter._globalruta+"' ";
 }else {
_sql = "select AR.rowid,AR.COD_ART,DESCRIPCION,CANTIDAD AS EXISTENCIA_CIA , null AS EXISTENCIA_CAMION,UNIDAD from INVENTARIO_PREVENTA I inner join ARTICULOS AR ";
_sql = _sql+"on I.COD_ART = AR.COD_ART ";
_sql = _sql+"AND I.COD_CIA = AR.COD_CIA ";
_sql = _sql+"WHERE I.RUTA = '"+mostCurrent._starter._globalruta+"' ";
 };
 }else {
// Outside preventa mode, rows come from ARTICULOS_CAMION without service items. The hide flag
// selects explicit columns with a null EXISTENCIA_CAMION instead of every column.
if (mostCurrent._starter._globalparametros._ocultar_inventario_ruta) { 
_sql = "SELECT rowid, COD_ART, DESCRIPCION , NULL AS EXISTENCIA_CAMION, EXISTENCIA_CIA, GRAVADO, PRECIO_BASE, UNIDAD ";
 }else {
_sql = "SELECT rowid, AR.* ";
 };
_sql = _sql+"FROM ARTICULOS_CAMION AR ";
_sql = _sql+"WHERE (AR.ES_SERVICIO <> 'S' OR AR.ES_SERVICIO IS NULL) ";
 };
// The search text is passed as query arguments
if ((_filtro).equals("") == false) { 
// Focus on the description field, or no recorded focus, matches the text in code or description;
// focus on the code field matches code only. For example, ab binds %ab% twice in the first case
// and once in the second.
if (mostCurrent._editfocus.getText().equals("edDescripcion") || mostCurrent._editfocus.getText().equals("")) { 
_sql = _sql+"AND (AR.COD_ART LIKE ? OR DESCRIPCION LIKE ?) ";
_args.add("%"+_filtro+"%");
_args.add("%"+_filtro+"%");
 }else {
if (mostCurrent._editfocus.getText().equals("edCodArt")) { 
_sql = _sql+"AND (AR.COD_ART LIKE ?) ";
_args.add("%"+_filtro+"%");};
 };
 };
// Zero truck stock is hidden only when the checkbox is unchecked and preventa mode is off.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._chkverinventariocero.getChecked()) && mostCurrent._ut._hace_preventa.equals("S")==anywheresoftware.b4a.keywords.Common.False) { 
_sql = _sql+"AND (AR.EXISTENCIA_CAMION <> 0) ";
 };
_sql = _sql+"AND (AR.VENDIBLE = 1) ";
// That same client value always gets a fixed order, with descriptions ordered by - placed last.
// Other clients use the spinner order, or UPPER(DESCRIPCION) when both spinners give nothing.
if (mostCurrent._starter._globalparametros._cliente.equals("JACKS")) { 
_sql = _sql+"Order by (CASE WHEN AR.ORDEN_DESCRIPCION = '-' THEN 1 ELSE 0 END), AR.ORDEN_DESCRIPCION, AR.DESCRIPCION ";
 }else 
{ if (_orden().equals("") == false) { 
_sql = _sql+"ORDER BY "+_orden().replace(",COD_ART",",AR.COD_ART");
 }else {
_sql = _sql+"ORDER BY (UPPER(DESCRIPCION)) ";
 }}
;
_index = (int) (0);
// The first visible position is read before ClearContent, because clearing would lose it.
if (mostCurrent._dtgarticulos.NumberOfItems()>0) { 
_index = mostCurrent._dtgarticulos.GetFirstVisiblePosition();
mostCurrent._dtgarticulos.ClearContent(mostCurrent.activityBA);
 };
// The previous cursor is closed before the new query replaces it, while the list still refers to
// the old items only until they are re-added below.
if (mostCurrent._tbarticulos.IsInitialized()) { 
mostCurrent._tbarticulos.Close();};
mostCurrent._tbarticulos = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_sql,_args.toArray(new String[0])));
{
final int step26 = 1;
final int limit26 = (int) (mostCurrent._tbarticulos.getRowCount()-1);
int _j = (int) (0) ;
for (;_j <= limit26 ;_j = _j + step26 ) {
mostCurrent._tbarticulos.setPosition(_j);
mostCurrent._dtgarticulos.AddItem("dtgArticulosRow",mostCurrent._tbarticulos.GetLong("rowid"));
 }
};
if (_index<mostCurrent._tbarticulos.getRowCount()) { 
mostCurrent._dtgarticulos.JumpTo(_index,anywheresoftware.b4a.keywords.Common.False);};
if (true) return "";
return "";
}
/**
 * Turns the two spinner selections into an ORDER BY list. A selection matching none of the four
 * texts adds nothing. For example, Exist. Dsc. then Código gives EXISTENCIA_CAMION
 * DESC,AR.COD_ART.
 */
public static String  _orden() throws Exception{
String _strorden = "";
_strorden = "";
switch (BA.switchObjectToInt(mostCurrent._spnorden1.getSelectedItem(),"Código","Descripción","Exist. Asc.","Exist. Dsc.")) {
case 0:
_strorden = "AR.COD_ART";
 break;
case 1:
_strorden = "DESCRIPCION";
 break;
case 2:
_strorden = "EXISTENCIA_CAMION ASC";
 break;
case 3:
_strorden = "EXISTENCIA_CAMION DESC";
 break;
}
;
switch (BA.switchObjectToInt(mostCurrent._spnorden2.getSelectedItem(),"Código","Descripción","Exist. Asc.","Exist. Dsc.")) {
case 0:
// The comma is added only when the first spinner produced a term, so a lone second choice yields,
// for example, just DESCRIPCION.
if (_strorden.equals("") == false) { 
_strorden = _strorden+",";};
_strorden = _strorden+"AR.COD_ART";
 break;
case 1:
if (_strorden.equals("") == false) { 
_strorden = _strorden+",";};
_strorden = _strorden+"DESCRIPCION";
 break;
case 2:
if (_strorden.equals("") == false) { 
_strorden = _strorden+",";};
_strorden = _strorden+"EXISTENCIA_CAMION ASC";
 break;
case 3:
if (_strorden.equals("") == false) { 
_strorden = _strorden+",";};
_strorden = _strorden+"EXISTENCIA_CAMION DESC";
 break;
}
;
if (true) return _strorden;
return "";
}
/**
 * Creates the static serial object and timer and resets the close callback target and name, so
 * they belong to the process and not to one activity instance.
 */
public static String  _process_globals() throws Exception{
_serial1 = new anywheresoftware.b4a.objects.Serial();
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_tmptimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _salir() throws Exception{
_close();
return "";
}
/**
 * Receives the result of _serial1.Connect. On success it wraps the serial output stream in
 * _textwriter1 and sets _connected; on failure or error it clears _connected, which is what the
 * next tick checks.
 */
public static String  _serial1_connected(boolean _success) throws Exception{
try { 
if (_success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8114163715","Conexión con éxito",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Conexión con éxito."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ut._textwriter1.Initialize(_serial1.getOutputStream());
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("8114163721",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("8114163725",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Both spinners reload with the untrimmed description text, whichever field was used for the last
 * search.
 */
public static String  _spnorden1_itemclick(int _position,Object _value) throws Exception{
_loadgridarticulos(mostCurrent._eddescripcion.getText());
return "";
}
public static String  _spnorden2_itemclick(int _position,Object _value) throws Exception{
_loadgridarticulos(mostCurrent._eddescripcion.getText());
return "";
}
public static void  _tmptimer_tick() throws Exception{
ResumableSub_tmpTimer_Tick rsub = new ResumableSub_tmpTimer_Tick(null);
rsub.resume(processBA, null);
}
/**
 * Empty body; the waiting resumable subs receive the message box result through WaitFor.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Tick handler as a resumable state machine. The timer is disabled first, so each arming produces
 * one tick. Connected: one print pass, a wait sized from _conteo_lineas, disconnect, and _salir if
 * no message came back. Not connected: retry or report, as counted by _intentosdeimprimir. Any
 * error shows a retry message.
 */
public static class ResumableSub_tmpTimer_Tick extends BA.ResumableSub {
public ResumableSub_tmpTimer_Tick(eltazo.msfvm.aiadministrarinventarioconsulta parent) {
this.parent = parent;
}
eltazo.msfvm.aiadministrarinventarioconsulta parent;
String _mensaje = "";
boolean _impresioncontinua = false;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
state = 1;
break;

case 1:
state = 34;
this.catchState = 33;
state = 3;
break;

case 3:
state = 4;
this.catchState = 33;
_tmptimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
break;

case 4:
state = 31;
if (mostCurrent._ut._connected) { 
state = 6;
}else {
state = 24;
}
break;

case 6:
state = 7;
_mensaje = "";
_impresioncontinua = anywheresoftware.b4a.keywords.Common.True;
break;

case 7:
state = 18;
// _impresioncontinua is set to false in state 17 after the first pass, so the print loop runs
// exactly once.
if (_impresioncontinua) {
state = 9;
}
break;

case 9:
state = 10;
mostCurrent._ut._cantidadlineasimpresas = (int) (0);
break;

case 10:
state = 17;
// The configured printer type string chooses the format: the first listed value uses the 48-column
// layout, the second the 46-column layout, and any other value the 72-column default.
switch (BA.switchObjectToInt(mostCurrent._config._globaltipoimpresora(mostCurrent.activityBA),"Woosim SW40","Zebra MZ220")) {
case 0:
state = 12;
break;
case 1:
state = 14;
break;
default:
state = 16;
break;
}
break;

case 12:
state = 17;
_mensaje = _imprimirinventariowoosim();
break;

case 14:
state = 17;
_mensaje = _imprimirinventariozebra220();
break;

case 16:
state = 17;
_mensaje = _imprimirinventario();
break;

case 17:
state = 7;
_impresioncontinua = anywheresoftware.b4a.keywords.Common.False;
break;

case 18:
state = 19;
// Waits for the time _pausaimpresion derives from the job's line count before disconnecting, so
// the printer can finish the data already sent.
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (mostCurrent._ut._pausaimpresion(mostCurrent.activityBA,_conteo_lineas)));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_desconectar();
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (1000));
break;

case 19:
state = 22;
// Only an empty message, meaning the print succeeded, closes the screen. A non-empty message just
// hides the dialog and is not shown to the user.
if ((_mensaje).equals("")) { 
state = 21;
}
break;

case 21:
state = 22;
_salir();
if (true) return ;
break;

case 22:
state = 31;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

case 24:
state = 25;
break;

case 25:
state = 30;
// Counting from 0, the first three failed ticks rerun the connect path as the counter goes to 1, 2
// and 3. The fourth failure shows the message and sets the counter back to 0, so each later round
// allows the same three retries. After the message nothing re-arms the timer, so printing stops
// until the title is clicked again.
if (_intentosdeimprimir==3) { 
state = 27;
}else {
state = 29;
}
break;

case 27:
state = 30;
_intentosdeimprimir = (int) (0);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Fallo al conectar con la impresora. \n\nRevise que la impresora esté encendida, que el bluetooth esté encendido o que la conexión con el bluetooth está establecida."),mostCurrent._activity.getTitle(),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 35;
return;

case 35:
this.state = 30;
_result = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

case 29:
state = 30;
_intentosdeimprimir = (int) (_intentosdeimprimir+1);
// Calling the title handler again disconnects, reconnects and, through _connectar(true) or the
// doc.txt branch, re-arms the timer for the next attempt.
_lbltitulo_clickderecho();
break;

case 30:
state = 31;
break;

case 31:
state = 34;
break;

case 33:
state = 34;
this.catchState = 0;
// Any error in the tick is logged, and the user is asked to try again. The sub waits for the
// dialog before ending, and the timer is left disabled.
anywheresoftware.b4a.keywords.Common.LogImpl("8114294830",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Vuelva a intentar..."),mostCurrent._activity.getTitle(),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 36;
return;

case 36:
this.state = 34;
_result = (Integer) result[0];
break;

case 34:
this.state = -1;
this.catchState = 0;
break;

            }
        } 
        catch (Exception e) {
			if (catchState == 0) throw e;
			state = catchState;
			processBA.setLastException(e);
        }
    }

}
}
}

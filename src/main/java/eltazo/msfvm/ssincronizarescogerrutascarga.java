/*
 * An Android screen built on the B4A runtime that lists the routes held on a server for this
 * handheld, lets the user select several, and hands their RUTA codes back to the screen that
 * opened it. Android callbacks (onCreate, WaitForLayout, afterFirstLayout, onPause, ResumeMessage)
 * become named events raised on the shared processBA, such as activity_create, activity_resume and
 * activity_keypress. The opener fills _activityorigen and _nombresubaejecutaralsalir and starts
 * activity_inicio. LoadFormWithMessage then waits on GetRutasDisponibles, which posts a SOAP
 * request, copies the JSON rows into the local TempRutas table and returns a SELECT that becomes
 * the _tbrutas cursor. The list draws each row from that cursor by index, and
 * lblTitulo_ClickDerecho turns the selected rows into _rutas_escogidas before _salir calls back to
 * the opener and finishes.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Picks the routes to load before a full load.
 */
public class ssincronizarescogerrutascarga extends Activity implements B4AActivity{
	/**
	 * The instance that receives events. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. The static subs below reach views and the activity BA only through
	 * this field, so they depend on it being non-null while they run.
	 */
	public static ssincronizarescogerrutascarga mostCurrent;
	/**
	 * Static, so it is shared by all instances. Each onCreate resets it to false, and
	 * WaitForLayout sets it to true just before calling afterFirstLayout, so the post-layout
	 * creation step runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as FirstTime to activity_create. It is true only for the first creation in this
	 * process and is cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, kept across activity instances. Every event and hook in this
	 * class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher, created in afterFirstLayout. It stays null until then, and onResume
	 * relies on that null to skip posting a resume while creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read in onCreateOptionsMenu. While it is null no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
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
			// Built from the application context rather than this activity, because the object is
			// kept in a static field beyond the life of any single instance.
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.ssincronizarescogerrutascarga");
			processBA.loadHtSubs(this.getClass());
	        // The screen density is recorded once per process for BALayout.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ssincronizarescogerrutascarga).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView runs below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Cleared here and set again in afterFirstLayout once the new activity BA exists.
        processBA.sharedProcessBA.activityBA = null;
		// WaitForLayout polls the width of this layout to tell when the first measurement has
		// happened.
		layout = new BALayout(this);
        setContentView(layout);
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
        // A hook that returns true has taken over the menu, so the B4A items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item gets its own click listener below. Because that listener returns true,
			// clicks on these items do not reach onOptionsItemSelected.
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
    // The home button is enabled in onCreateOptionsMenu only when activity_actionbarhomeclick
    // exists, so this branch raises that sub.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    // Returns true whatever the hook does, so the menu is always allowed to open.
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
       // The check skips raising the event when the module has no handler for it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * Used as the event target class when GetRutasDisponibles initializes its httpjob, so that
	 * job's completion event comes back to this module.
	 */
	public static Class<?> getObject() {
		return ssincronizarescogerrutascarga.class;
	}
	/**
	 * Both flags stay null until the first key event of this instance looks up the matching sub.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any B4A event is raised.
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
				// Other keys, and back below API 18, raise the keypress event synchronously. A
				// handled result consumes the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// As in onKeyDown, a true hook result consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// The key code is the only event argument.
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
		// Replaces the stored intent so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause that comes before creation
        // finished raises nothing.
        if (_activity == null)
            return;
        // Only the current instance handles pause. An older instance being replaced returns here.
        if (this != mostCurrent)
			return;
		// Open B4A message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ssincronizarescogerrutascarga) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ssincronizarescogerrutascarga) Pause event (activity is not paused). **");
        // UserClosed is isFinishing(). In this module _activity_pause closes _tbrutas only when it
        // is true.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks processBA paused and drops mostCurrent, so static subs running
        // later see null.
        if (!dontPause) {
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
		// Cleared on the destroy of any instance, even when it pointed to another one.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before the resume is posted so ResumeMessage can compare against this instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than raised directly, so activity_resume runs after onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
         // processBA gets the full result including the data intent; the hook receives only the
         // two codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which runs _globals below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // grantResults is read at the same index as permissions, one event per entry.
    for (int i = 0;i < permissions.length;i++) {
        // 0 is PackageManager.PERMISSION_GRANTED, and each permission raises its own event.
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}
/**
 * Reset to false by _globals on each creation and set to true by the first activity_resume of that
 * creation, so the JumpTo steps there run once per creation.
 */
public static boolean _fixedkitkatbug = false;
/**
 * Target object for the CallSubDelayed in _salir. _process_globals starts it as a bare new
 * Object(), and the opener replaces it before starting this screen.
 */
public static Object _activityorigen = null;
/**
 * Name of the sub that _salir calls on _activityorigen.
 */
public static String _nombresubaejecutaralsalir = "";
/**
 * The chosen routes, read by ssincronizar: their RUTA codes separated by commas ("R01,R02"); ""
 * when none were chosen or the screen was left without accepting.
 */
public static String _rutas_escogidas = "";
/**
 * True when the screen was left with the accept button.
 */
public static boolean _salirxbotonaceptar = false;
/**
 * Created empty in _globals. Its ClickDerecho and ClickIzquierdo events are handled by the
 * lbltitulo subs below.
 */
public mstitulo _lbltitulo = null;
public mstitulo _titulogrid = null;
/**
 * Built in code by _activity_create rather than by the layout file. Its item positions follow the
 * row order of _tbrutas.
 */
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulvrutas = null;
/**
 * Cursor over the rows of TempRutas. It is replaced on each load and read by row index in
 * ulvRutas_ContentFiller and lblTitulo_ClickDerecho, and closed when the user closes the screen.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbrutas = null;
/**
 * Loads the layout, then creates the route list and adds it with fixed dip geometry. Horizontal
 * values are multiplied by ut._factorx and vertical ones by ut._factory.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("ssincronizarescogerrutascarga",mostCurrent.activityBA);
// The event prefix ulvRutas makes the list raise the ulvrutas_ subs of this module.
mostCurrent._ulvrutas.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","ulvRutas");
mostCurrent._ulvrutas.setDividerHeight((int) (0));
mostCurrent._ulvrutas.FastScroller(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulvrutas.SetStyle(mostCurrent.activityBA,(byte) (1));
ColorDrawable _cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(ulv._backcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),ulv._bordercolor);
mostCurrent._ulvrutas.setBackground(_cd.getObject());
// Registers the row layout ulvRutas, whose views are built by ulvRutas_LayoutCreator and filled by
// ulvRutas_ContentFiller. The row height is 61 dip times ut._factory.
mostCurrent._ulvrutas.AddLayout("ulvRutas","ulvRutas_LayoutCreator","ulvRutas_ContentFiller",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (61))*ut._factory),anywheresoftware.b4a.keywords.Common.True);
// Worked example: with density 2 and both factors 1, DipToCurrent doubles each value, so the list
// sits at left 4 px and top 164 px, 634 px wide and 792 px high.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ulvrutas.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))*ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (82))*ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (317))*ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (396))*ut._factory));
// several routes can be chosen at once
mostCurrent._ulvrutas.setSelectionMode(2);
// All rows may be deselected, so lblTitulo_ClickDerecho can find zero selected rows and show its
// warning.
mostCurrent._ulvrutas.setAtLeastOneSelection(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Entry point that the opening screen calls through CallSubDelayed, after it has set the
 * hand-over globals.
 */
public static String  _activity_inicio() throws Exception{
ut._rayasfondo(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))));
// The first load of the list happens here rather than in activity_create.
_loadformwithmessage();
return "";
}
/**
 * Back leaves without accepting. _salir then clears _rutas_escogidas and finishes the activity,
 * and returning True stops HandleKeyDelayed from finishing it a second time. Other keys return
 * False and reach the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_salirxbotonaceptar = false;
_salir();
return anywheresoftware.b4a.keywords.Common.True;};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * The cursor is kept during an ordinary pause so the list can still be drawn after resume. It is
 * closed only when the user closes the screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed && mostCurrent._tbrutas != null && mostCurrent._tbrutas.IsInitialized()) {
mostCurrent._tbrutas.Close();
}
return "";
}
/**
 * Runs as a resumable sub so that the Sleep inside it can suspend without blocking the UI thread.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Each case is one step of the sub. state chooses the next step, and a return suspends the sub
 * until Sleep or Wait For calls resume again. catchState is the step taken when an exception is
 * thrown, and 0 means the exception is rethrown.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(eltazo.msfvm.ssincronizarescogerrutascarga parent) {
this.parent = parent;
}
eltazo.msfvm.ssincronizarescogerrutascarga parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 20;
this.catchState = 19;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 19;
break;

case 4:
this.state = 17;
// The JumpTo steps run only while _fixedkitkatbug is false.
if (eltazo.msfvm.ssincronizarescogerrutascarga._fixedkitkatbug==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 16;
this.catchState = 15;
this.state = 9;
break;

case 9:
this.state = 10;
this.catchState = 15;
break;

case 10:
this.state = 13;
if (mostCurrent._ulvrutas.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
// Jumps to the first row, sleeps 99 ms, and then state 21 repeats the jump once the sub is
// resumed.
mostCurrent._ulvrutas.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (99));
this.state = 21;
return;
case 21:
this.state = 13;
mostCurrent._ulvrutas.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
break;

case 13:
this.state = 16;
break;

case 15:
this.state = 16;
this.catchState = 19;
// A failure in the JumpTo steps is logged and control falls through to state 16, so the flag is
// still set.
anywheresoftware.b4a.keywords.Common.LogImpl("8175505593",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 16:
this.state = 17;
this.catchState = 19;
// Set after both the success path and the caught failure, so these steps run at most once until
// _globals resets the flag.
eltazo.msfvm.ssincronizarescogerrutascarga._fixedkitkatbug = anywheresoftware.b4a.keywords.Common.True;
break;

case 17:
this.state = 20;
break;

case 19:
this.state = 20;
this.catchState = 0;
// Outer handler. It logs the error and ends the sub.
anywheresoftware.b4a.keywords.Common.LogImpl("8175505598",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 20:
this.state = -1;
this.catchState = 0;
break;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Starts the request and returns at once. The caller waits for its complete event, whose value is
 * the SELECT text for TempRutas.
 */
public static Common.ResumableSubWrapper  _getrutasdisponibles(String _queryrutas) throws Exception{
ResumableSub_GetRutasDisponibles rsub = new ResumableSub_GetRutasDisponibles(null,_queryrutas);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * The locals of the sub are fields, so their values survive each suspension between steps.
 */
public static class ResumableSub_GetRutasDisponibles extends BA.ResumableSub {
public ResumableSub_GetRutasDisponibles(eltazo.msfvm.ssincronizarescogerrutascarga parent,String _queryrutas) {
this.parent = parent;
this._queryrutas = _queryrutas;
}
eltazo.msfvm.ssincronizarescogerrutascarga parent;
String _queryrutas;
/**
 * Iteration state for the loop over the JSON rows, kept in fields because the loop spans several
 * steps.
 */
BA.IterableList rowsGroup;
int rowsIndex;
int rowsGroupLen;
String _query = "";
String _msg = "";
int _i = 0;
httpjob _j = null;
xml2map _xm = null;
anywheresoftware.b4a.objects.collections.Map _parseddata = null;
anywheresoftware.b4a.objects.collections.Map _envelope = null;
anywheresoftware.b4a.objects.collections.Map _body = null;
anywheresoftware.b4a.objects.collections.Map _getdatajasonresponse = null;
String _mensaje = "";
String _tablajason = "";
anywheresoftware.b4a.objects.collections.JSONParser _jtabla = null;
anywheresoftware.b4a.objects.collections.List _ltabla = null;
anywheresoftware.b4a.objects.collections.Map _fila = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_msg = "";
_i = 0;
// the local temporary table is rebuilt on every call
_query = "DROP TABLE TempRutas ";
// The DROP, CREATE and DELETE are passed in that order to ut._ejecutarquery.
ut._ejecutarquery(mostCurrent.activityBA,_query);
_query = "";
_query = _query+"CREATE TABLE TempRutas ";
_query = _query+"( ";
// rowid is an ordinary column filled from the counter _i, so rows get the ids 0, 1, 2 and so on in
// JSON order. The list uses these ids as item ids.
_query = _query+"    rowid INTEGER, ";
_query = _query+"    COD_CIA TEXT, ";
_query = _query+"    RUTA TEXT, ";
_query = _query+"    DESCRIPCION TEXT, ";
_query = _query+"    CANT_CLIENTES INTEGER ";
_query = _query+"); ";
ut._ejecutarquery(mostCurrent.activityBA,_query);
_query = "Delete from TempRutas ";
ut._ejecutarquery(mostCurrent.activityBA,_query);
_msg = "";
// Chr(34) is the double quote, so each namespace value in the SOAP 1.2 envelope is quoted.
_msg = _msg+"<soap12:Envelope xmlns:xsi="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2001/XMLSchema-instance"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+" xmlns:xsd="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2001/XMLSchema"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+" xmlns:soap12="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2003/05/soap-envelope"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"> ";
_msg = _msg+"  <soap12:Body> ";
_msg = _msg+"    <GetDataJason xmlns="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://tempuri.org/"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"> ";
_msg = _msg+"      <StrConexion>"+starter._globalstrconexionbd_pc+"</StrConexion> ";
// Only the query text passes through ut._xmlescape before it is placed in the XML.
_msg = _msg+"      <query>"+ut._xmlescape(mostCurrent.activityBA,_queryrutas)+"</query> ";
_msg = _msg+"      <TablaJason></TablaJason> ";
_msg = _msg+"    </GetDataJason> ";
_msg = _msg+"  </soap12:Body> ";
_msg = _msg+"</soap12:Envelope> ";
_j = new httpjob();
// The empty job name and this class as target make the job's completion raise _jobdone here, which
// the Wait For below listens for.
_j._initialize(processBA,"",ssincronizarescogerrutascarga.getObject());
_j._poststring(starter._globalwebservicecliente,_msg);
_j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
// The request times out after 10000 ms, which is 10 seconds.
_j._getrequest().setTimeout((int) (10000));
// Suspends the sub. resume is called again with the finished job in result[0], and control
// continues at state 31.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 31;
return;
case 31:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 30;
// An HTTP failure goes to state 29, which logs _errormessage.
if (_j._success) { 
this.state = 3;
}else {
this.state = 29;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 27;
this.catchState = 26;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 26;
_xm = new xml2map();
_xm._initialize(processBA);
_parseddata = new anywheresoftware.b4a.objects.collections.Map();
// The reply is read along the path Envelope, Body, GetDataJasonResponse. Any exception from
// parsing or from that walk jumps to state 26.
_parseddata = _xm._parse(_j._getstring());
_envelope = new anywheresoftware.b4a.objects.collections.Map();
_envelope = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_parseddata.Get((Object)("Envelope"))));
_body = new anywheresoftware.b4a.objects.collections.Map();
_body = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_envelope.Get((Object)("Body"))));
_getdatajasonresponse = new anywheresoftware.b4a.objects.collections.Map();
_getdatajasonresponse = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_body.Get((Object)("GetDataJasonResponse"))));
_mensaje = BA.ObjectToString(_getdatajasonresponse.Get((Object)("GetDataJasonResult")));
break;

case 7:
this.state = 24;
// an empty result message means the call succeeded
if (_mensaje.equals("")) { 
this.state = 9;
}else {
this.state = 23;
}
break;

case 9:
this.state = 10;
_tablajason = BA.ObjectToString(_getdatajasonresponse.Get((Object)("TablaJason")));
break;

case 10:
this.state = 22;
// An empty TablaJason inserts nothing, but the SELECT is still returned, so the list comes up
// empty.
if (!_tablajason.equals("")) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_jtabla = new anywheresoftware.b4a.objects.collections.JSONParser();
_jtabla.Initialize(_tablajason);
break;

case 13:
this.state = 22;
this.catchState = 21;
this.state = 15;
break;

case 15:
this.state = 16;
this.catchState = 21;
_ltabla = new anywheresoftware.b4a.objects.collections.List();
// The table must be a top-level JSON array. Each element is read as a map of column names.
_ltabla = _jtabla.NextArray();
break;

case 16:
this.state = 19;
_fila = new anywheresoftware.b4a.objects.collections.Map();
rowsGroup = _ltabla;
rowsIndex = 0;
rowsGroupLen = rowsGroup.getSize();
this.state = 32;
break;

case 32:
this.state = 19;
if (rowsIndex < rowsGroupLen) {
this.state = 18;
_fila = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(rowsGroup.Get(rowsIndex)));
}
break;

case 18:
this.state = 33;
anywheresoftware.b4a.objects.collections.List _args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
// Values are added in the column order of TempRutas. Example: two rows with RUTA R01 and R02 get
// rowid 0 and 1. CANT_CLIENTES is passed as the parsed JSON value, not as text.
_args.Add((Object)(_i));
_args.Add((Object)(BA.ObjectToString(_fila.Get((Object)("COD_CIA")))));
_args.Add((Object)(BA.ObjectToString(_fila.Get((Object)("RUTA")))));
_args.Add((Object)(BA.ObjectToString(_fila.Get((Object)("DESCRIPCION")))));
_args.Add(_fila.Get((Object)("CANT_CLIENTES")));
starter._sql1.ExecNonQuery2("INSERT INTO TempRutas VALUES (?, ?, ?, ?, ?)",_args);
_i = (int) (_i+1);
break;

case 33:
this.state = 32;
rowsIndex++;
break;

case 19:
this.state = 22;
break;

case 21:
this.state = 22;
this.catchState = 26;
// An error while reading or inserting a row ends the loop. Rows inserted before it stay in
// TempRutas.
anywheresoftware.b4a.keywords.Common.LogImpl("8175570951","GetRutasDisponibles: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 22:
this.state = 24;
this.catchState = 26;
break;

case 23:
this.state = 24;
// the server's own error text
anywheresoftware.b4a.keywords.Common.LogImpl("8175570953","GetRutasDisponibles: "+_mensaje,0);
break;

case 24:
this.state = 27;
break;

case 26:
this.state = 27;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8175570956",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
break;

case 27:
this.state = 30;
this.catchState = 0;
break;

case 29:
this.state = 30;
anywheresoftware.b4a.keywords.Common.LogImpl("8175570959","GetRutasDisponibles: "+_j._errormessage,0);
break;

case 30:
this.state = -1;
// Reached after success, the server-message branch, the HTTP-failure branch and the caught
// exceptions. The job is released and the caller always receives the SELECT text.
_j._release();
_query = "Select rowid, COD_CIA, RUTA, DESCRIPCION, CANT_CLIENTES from TempRutas ";
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _query);
return;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Runs on every creation through initializeGlobals. It resets _fixedkitkatbug and gives each view
 * field an empty wrapper.
 */
public static String  _globals() throws Exception{
_fixedkitkatbug = false;
mostCurrent._lbltitulo = new mstitulo();
mostCurrent._titulogrid = new mstitulo();
mostCurrent._ulvrutas = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._tbrutas = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * Starts as a resumable sub because the confirmation dialogs are awaited.
 */
public static void  _lbltitulo_clickderecho() throws Exception{
ResumableSub_lblTitulo_ClickDerecho rsub = new ResumableSub_lblTitulo_ClickDerecho(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
public ResumableSub_lblTitulo_ClickDerecho(eltazo.msfvm.ssincronizarescogerrutascarga parent) {
this.parent = parent;
}
eltazo.msfvm.ssincronizarescogerrutascarga parent;
int _cantescogidas = 0;
String _rutasescogidasmensaje = "";
int _i = 0;
int _result = 0;
int stepRows;
int limitRows;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cantescogidas = (int) (0);
_rutasescogidasmensaje = "";
// Cleared first, so a previous selection never carries over into this one.
_rutas_escogidas = "";
break;

case 1:
this.state = 14;
stepRows = 1;
// Rows 0 to rowCount-1 are visited. With an empty cursor the limit is -1, the loop is skipped and
// the count stays 0, which leads to the warning.
limitRows = (int) (mostCurrent._tbrutas.getRowCount()-1);
_i = (int) (0) ;
this.state = 34;
break;

case 34:
this.state = 14;
if ((stepRows > 0 && _i <= limitRows) || (stepRows < 0 && _i >= limitRows)) this.state = 3;
break;

case 35:
this.state = 34;
_i = _i + stepRows;
break;

case 3:
this.state = 4;
mostCurrent._tbrutas.setPosition(_i);
break;

case 4:
this.state = 13;
// The cursor index is used as the list position. This matches because LoadFormWithMessage adds one
// item per cursor row, in order.
if (mostCurrent._ulvrutas.IsSelected(_i)) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
// A comma goes only between codes. Example: selecting R01 and then R03 gives "R01,R03".
if (!_rutas_escogidas.equals("")) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
_rutas_escogidas = _rutas_escogidas+",";
break;

case 12:
this.state = 13;
_rutas_escogidas = _rutas_escogidas+mostCurrent._tbrutas.GetString("RUTA");
_rutasescogidasmensaje = _rutasescogidasmensaje+"Ruta: "+mostCurrent._tbrutas.GetString("RUTA")+" | "+mostCurrent._tbrutas.GetString("DESCRIPCION")+"\n";
_cantescogidas = (int) (_cantescogidas+1);
break;

case 13:
this.state = 35;
break;

case 14:
this.state = 18;
// Reset before any dialog, so only a Sí answer below sets it to true.
_salirxbotonaceptar = anywheresoftware.b4a.keywords.Common.False;
break;

case 18:
this.state = 33;
// Zero selected rows shows a warning, one uses the singular question, and more than one lists
// every chosen route.
if (_cantescogidas == 0) {
this.state = 20;
} else if (_cantescogidas == 1) {
this.state = 22;
} else {
this.state = 28;
}
break;

case 20:
this.state = 33;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Debe seleccionar al menos una ruta para poder cargar datos a su handheld. Verifique!!!"),BA.ObjectToCharSequence("Rutas a cargar"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 36;
return;
case 36:
this.state = 33;
_result = (Integer) result[0];
break;

case 22:
this.state = 23;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea cargar datos de la ruta "+_rutasescogidasmensaje+"?"),BA.ObjectToCharSequence("Rutas a cargar"),"Sí","","No",(CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 37;
return;
case 37:
this.state = 23;
_result = (Integer) result[0];
break;

case 23:
this.state = 26;
// POSITIVE is the Sí button. With No the screen stays open, and _rutas_escogidas keeps the list
// just built.
if (_result==DialogResponse.POSITIVE) { 
this.state = 25;
}
break;

case 25:
this.state = 26;
_salirxbotonaceptar = anywheresoftware.b4a.keywords.Common.True;
_salir();
break;

case 26:
this.state = 33;
break;

case 28:
this.state = 29;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea cargar datos de las siguientes rutas?"+"\n"+_rutasescogidasmensaje),BA.ObjectToCharSequence("Rutas a cargar"),"Sí","","No",(CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 38;
return;
case 38:
this.state = 29;
_result = (Integer) result[0];
break;

case 29:
this.state = 32;
if (_result==DialogResponse.POSITIVE) { 
this.state = 31;
}
break;

case 31:
this.state = 32;
_salirxbotonaceptar = anywheresoftware.b4a.keywords.Common.True;
_salir();
break;

case 32:
this.state = 33;
break;

case 33:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Reloads the list from the server.
 */
public static String  _lbltitulo_clickizquierdo() throws Exception{
_loadformwithmessage();
return "";
}
public static void  _loadformwithmessage() throws Exception{
ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(eltazo.msfvm.ssincronizarescogerrutascarga parent) {
this.parent = parent;
}
eltazo.msfvm.ssincronizarescogerrutascarga parent;
String _query = "";
int _postmp = 0;
String _queryrutas = "";
int _i = 0;
int stepRows;
int limitRows;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The progress dialog cannot be cancelled. State 27 hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando rutas desde la empresa..."),anywheresoftware.b4a.keywords.Common.False);
break;

case 1:
this.state = 27;
this.catchState = 26;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 26;
// the routes this handheld has on the server, with their description and active clients
_query = "";
// This SQL text is sent to the web service through GetRutasDisponibles, not run on the local
// database.
_query = _query+"SELECT C.COD_CIA, C.RUTA, ISNULL(R.DESCRIPCION, '') DESCRIPCION, ";
_query = _query+"       (SELECT COUNT(1) FROM CLIENTES CL WHERE CL.COD_CIA = C.COD_CIA AND CL.RUTA = C.RUTA AND CL.ES_ACTIVO = 'S') CANT_CLIENTES ";
_query = _query+"FROM CONSECUTIVO C ";
_query = _query+"LEFT JOIN RUTAS_DESCRIPCION R ";
_query = _query+"   ON R.COD_CIA = C.COD_CIA ";
_query = _query+"  AND R.RUTA = C.RUTA ";
// Single quotes in the id are doubled so it stays one SQL string literal. Example: a'b becomes
// a''b.
_query = _query+"WHERE C.HHID = '"+starter._globalhhid.replace("'","''")+"' ";
_query = _query+"ORDER BY C.RUTA, C.COD_CIA ";
// Remembers the first visible row so the scroll position can be restored after a reload. On the
// first load it stays 0.
_postmp = (int) (0);
break;

case 4:
this.state = 24;
this.catchState = 23;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 23;
break;

case 7:
this.state = 21;
if (mostCurrent._ulvrutas.IsInitialized()) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 13;
if (mostCurrent._ulvrutas.NumberOfItems()>0) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_postmp = mostCurrent._ulvrutas.GetFirstVisiblePosition();
mostCurrent._ulvrutas.ClearContent(mostCurrent.activityBA);
break;

case 13:
this.state = 14;
// Suspends the sub. resume is called again with the SELECT text in result[0], and control
// continues at state 28.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _getrutasdisponibles(_query));
this.state = 28;
return;
case 28:
this.state = 14;
_queryrutas = (String) result[0];
// The previous cursor is closed before it is replaced.
if (mostCurrent._tbrutas.IsInitialized()) {
mostCurrent._tbrutas.Close();
}
mostCurrent._tbrutas = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), starter._sql1.ExecQuery(_queryrutas));
break;

case 14:
this.state = 17;
stepRows = 1;
limitRows = (int) (mostCurrent._tbrutas.getRowCount()-1);
_i = (int) (0) ;
this.state = 29;
break;

case 29:
this.state = 17;
if ((stepRows > 0 && _i <= limitRows) || (stepRows < 0 && _i >= limitRows)) this.state = 16;
break;

case 30:
this.state = 29;
_i = _i + stepRows;
break;

case 16:
this.state = 30;
mostCurrent._tbrutas.setPosition(_i);
// The item id is the rowid, which ulvRutas_ContentFiller turns back into a list position.
mostCurrent._ulvrutas.AddItem("ulvRutas",mostCurrent._tbrutas.GetLong("rowid"));
break;

case 17:
this.state = 20;
// The jump happens only while the old position is still in range. Example: position 12 with 5 new
// rows leaves the list at the top.
if (_postmp<mostCurrent._tbrutas.getRowCount()) { 
this.state = 19;
}
break;

case 19:
this.state = 20;
mostCurrent._ulvrutas.JumpTo(_postmp,anywheresoftware.b4a.keywords.Common.False);
break;

case 20:
this.state = 21;
// TempRutas is emptied after the cursor has been opened and the items have been added.
_query = "Delete from TempRutas ";
ut._ejecutarquery(mostCurrent.activityBA,_query);
break;

case 21:
this.state = 24;
break;

case 23:
this.state = 24;
this.catchState = 26;
// An error inside the list-building steps is logged here. Control then goes on to state 24, and
// the dialog is still hidden.
anywheresoftware.b4a.keywords.Common.LogImpl("8175439917",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 24:
this.state = 27;
this.catchState = 26;
break;

case 26:
this.state = 27;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8175439923",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 27:
this.state = -1;
this.catchState = 0;
// Reached after success and after caught failures, so the progress dialog does not stay on screen
// in those cases.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Resets the hand-over globals to their empty values.
 */
public static String  _process_globals() throws Exception{
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_rutas_escogidas = "";
_salirxbotonaceptar = false;
return "";
}
public static String  _salir() throws Exception{
// Any exit without accept clears the chosen routes.
if (_salirxbotonaceptar==anywheresoftware.b4a.keywords.Common.False) { 
_rutas_escogidas = "";
 };
// Queues a call of the named sub on the opener before finishing, so the opener reads
// _rutas_escogidas and _salirxbotonaceptar after this screen has closed.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
/**
 * _index is the cursor row. An index past the last row leaves the panel unchanged.
 */
public static String  _ulvrutas_contentfiller(long _id,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _itempanel,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnltemp = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltemp1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblseleccionado = null;
anywheresoftware.b4a.objects.LabelWrapper _lblruta = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldescripcion = null;
anywheresoftware.b4a.objects.LabelWrapper _lblclientes = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
long _xposition = 0L;
if (_index<mostCurrent._tbrutas.getRowCount()) { 
mostCurrent._tbrutas.setPosition(_index);
// The selection state is taken from the list position that belongs to this row's rowid.
_xposition = mostCurrent._ulvrutas.GetPositionForID(mostCurrent._tbrutas.GetLong("rowid"),anywheresoftware.b4a.keywords.Common.False);
// views created in ulvRutas_LayoutCreator
_pnltemp = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_itempanel.GetView((int) (0)).getObject()));
_pnltemp1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_itempanel.GetView((int) (1)).getObject()));
_lblseleccionado = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(_itempanel.GetView((int) (2)).getObject()));
_lblruta = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(_pnltemp1.GetView((int) (0)).getObject()));
_lbldescripcion = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(_pnltemp1.GetView((int) (1)).getObject()));
_lblclientes = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView)(_pnltemp1.GetView((int) (2)).getObject()));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A selected row gets the selected text and background colors and shows the frame and the
// selection image. Other rows hide both.
if (mostCurrent._ulvrutas.IsSelected((int) (_xposition))) { 
_lblruta.setTextColor(ulv._textcolorselected);
_lbldescripcion.setTextColor(ulv._textcolorselected);
_lblclientes.setTextColor(ulv._textcolorselected);
_cd.Initialize2(ulv._rowbackcolorselected2,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),Colors.DarkGray);
_pnltemp1.setBackground(_cd.getObject());
_lblseleccionado.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnltemp.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_lblruta.setTextColor(ulv._textcolor);
_lbldescripcion.setTextColor(ulv._textcolor);
_lblclientes.setTextColor(ulv._textcolor);
_cd.Initialize2(ulv._rowbackcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),Colors.DarkGray);
_pnltemp1.setBackground(_cd.getObject());
_lblseleccionado.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnltemp.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_lblruta.setColor(Colors.Transparent);
_lbldescripcion.setColor(Colors.Transparent);
_lblclientes.setColor(Colors.Transparent);
mostCurrent._tbrutas.setPosition(_index);
_lblruta.setText(BA.ObjectToCharSequence(mostCurrent._tbrutas.GetString("RUTA")));
_lblruta.setGravity(Gravity.CENTER);
_lblruta.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lbldescripcion.setText(BA.ObjectToCharSequence(mostCurrent._tbrutas.GetString("DESCRIPCION")));
_lbldescripcion.setGravity(Gravity.CENTER_VERTICAL+Gravity.LEFT);
_lbldescripcion.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
// Singular only for exactly one client. Example: 1 gives "1 Cliente", while 0 and 5 give "0
// Clientes" and "5 Clientes".
if (mostCurrent._tbrutas.GetInt("CANT_CLIENTES")==1) { 
_lblclientes.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._tbrutas.GetInt("CANT_CLIENTES"))+" Cliente"));
 }else {
_lblclientes.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._tbrutas.GetInt("CANT_CLIENTES"))+" Clientes"));
 };
_lblclientes.setGravity(Gravity.CENTER_VERTICAL+Gravity.LEFT);
 };
return "";
}
/**
 * Does nothing on a click. The selection is read later through IsSelected.
 */
public static String  _ulvrutas_itemclick(long _id,int _position,anywheresoftware.b4a.objects.PanelWrapper _itempanel) throws Exception{
return "";
}
/**
 * Builds the views of one row. Their order is the one that ulvRutas_ContentFiller reads by index.
 */
public static String  _ulvrutas_layoutcreator(String _id,anywheresoftware.b4a.objects.PanelWrapper _itempanel) throws Exception{
int _alto_panel = 0;
int _alto_encabezado = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnltemp = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.PanelWrapper _rowaux = null;
int _columna = 0;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4a.objects.LabelWrapper _lblseleccionado = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bm = null;
// Every label gets top 4 dip and height 35 dip, both times ut._factory.
_alto_encabezado = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))*ut._factory);
_alto_panel = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))*ut._factory);
// hidden frame shown behind a selected row
_pnltemp = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltemp.Initialize(mostCurrent.activityBA,"");
// Worked example: the frame is inset 2 dip and the row panel below 4 dip left and 10 dip top. On a
// W by H panel the frame spans 2 to W-2 and 8 to H, and the row panel spans 4 to W-4 and 10 to
// H-2, so the frame shows a 2 dip border on every side.
_itempanel.AddView((android.view.View)(_pnltemp.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_itempanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),_itempanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_pnltemp.setVisible(anywheresoftware.b4a.keywords.Common.False);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(ulv._rowbackcolorselected1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),ulv._rowbordercolorselected1);
_pnltemp.setBackground(_cd.getObject());
_rowaux = new anywheresoftware.b4a.objects.PanelWrapper();
_rowaux.Initialize(mostCurrent.activityBA,"");
_itempanel.AddView((android.view.View)(_rowaux.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_itempanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_itempanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
// route, description and number of clients
{
final int step12 = 1;
final int limit12 = (int) (2);
_columna = (int) (0) ;
for (;_columna <= limit12 ;_columna = _columna + step12 ) {
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(mostCurrent.activityBA,"");
_lab.setTextColor(Colors.Black);
// The text size is ut._mitextsize plus 12.
_lab.setTextSize((float) (ut._mitextsize+12.0));
switch (_columna) {
case 0:
_lab.setTypeface(TypefaceWrapper.DEFAULT);
// Columns start at 4, 78 and 222 dip with widths 70, 140 and 94. With ut._factorx at 1 the last
// one ends at 316 dip. Column 2 keeps the label's default typeface.
_rowaux.AddView((android.view.View)(_lab.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))*ut._factorx),_alto_encabezado,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))*ut._factorx),_alto_panel);
 break;
case 1:
_lab.setTypeface(TypefaceWrapper.DEFAULT);
_rowaux.AddView((android.view.View)(_lab.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (78))*ut._factorx),_alto_encabezado,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))*ut._factorx),_alto_panel);
 break;
case 2:
_rowaux.AddView((android.view.View)(_lab.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (222))*ut._factorx),_alto_encabezado,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (94))*ut._factorx),_alto_panel);
 break;
}
 }
};
_lblseleccionado = new anywheresoftware.b4a.objects.LabelWrapper();
_lblseleccionado.Initialize(mostCurrent.activityBA,"lblSeleccionado");
// The text is transparent so only the background image shows.
_lblseleccionado.setTextColor(Colors.Transparent);
// Placed at the right edge: x is the panel width minus 34 dip times ut._factorx, and the width is
// 33 dip.
_itempanel.AddView((android.view.View)(_lblseleccionado.getObject()),(int) (_itempanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34))*ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))*ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (33))*ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34))*ut._factory));
_bm = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bm.Initialize(ut._img._ulvseleccionado.getObject());
_lblseleccionado.setBackground(_bm.getObject());
return "";
}
// Event targets for the Wait For calls; the resumable subs take the results.
public static void _complete(String _result) throws Exception {}

public static void _jobdone(httpjob _job) throws Exception {}

public static void _msgbox_result(int _result) throws Exception {}

public static void initializeProcessGlobals() {
		try {
		        // Process globals come from the main class. Any failure is rethrown unchecked.
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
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
		// Runs on mostCurrent, which can differ from the instance that posted this runnable.
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // Another instance has become current since this one was created, so it does not build its BA.
    if (this != mostCurrent)
		return;
    // Ties the new activity BA to this instance's layout and to the process BA.
    activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.ssincronizarescogerrutascarga");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // View ids restart at 0 for each new layout.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.ssincronizarescogerrutascarga", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals must exist before activity globals, and _globals must create empty button
    // wrappers before activity_create loads the layout into them.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (ssincronizarescogerrutascarga) Create " + (isFirst ? "(first time)" : "") + " **");
    // Raised by name; it runs _activity_create in this module.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Later creations report firsttime = false, even when the activity object is new.
	isFirst = false;
	// activity_create can replace or finish this instance, and then resume must not be raised.
	if (this != mostCurrent)
		return;
    // The first resume after creation is raised directly here, because onResume skipped posting it
    // while activityBA was null.
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (ssincronizarescogerrutascarga) Resume **");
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
	int kc;
	public void run() {
		runDirectly(kc);
	}
	/**
	 * Shared by both paths in onKeyDown: the posted run for back on API 18+, and direct calls for
	 * other keys.
	 */
	public boolean runDirectly(int keyCode) {
		Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null result counts as handled. Only an explicit false lets back finish the activity.
		if (res == null || res == true) {
			return true;
		}
		else if (keyCode == 4) {
			// Back is finished here only when activity_keypress returned false.
			finish();
			return true;
		}
		return false;
	}
	
}
private static class ResumeMessage implements Runnable {
	/**
	 * Held weakly, so a queued message does not keep a destroyed activity alive.
	 */
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
        ssincronizarescogerrutascarga mc = mostCurrent;
		// The resume is dropped if another instance became current after this message was posted.
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ssincronizarescogerrutascarga) Resume **");
        // Checked again because the pause state and the log above run before the event.
        if (mc != mostCurrent)
            return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
}

package eltazo.msfvm;
import SelbeRel.eltazo.msbutton;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;
import SelbeRel.eltazo.mstitulo;
import adr.stringfunctions.stringfunctions;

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
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;
import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;
import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class mamovimientosarticulos extends Activity implements B4AActivity{
    public static Object _activityorigen = null;
    public static String _globalconsecutivo = "";
    public static String _nombresubaejecutaralsalir = "";
    public static boolean dontPause;
	/**
	 * Every static method here reaches the views through this reference, so they all need it to
	 * point at a live instance.
	 */
	public static mamovimientosarticulos mostCurrent;
    public static WeakReference<Activity> previousOne;
    public static BA processBA;
    ActivityWrapper _activity;
	BA activityBA;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    public static final boolean fullScreen = true;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public mstitulo _lbltitulo = null;
    public ButtonWrapper _btnaddagregar = null;
    public ButtonWrapper _btnadddet = null;
    public ButtonWrapper _btndeldet = null;
    public EditTextWrapper _editfocus = null;
    public List _mnuutilildadeslist = null;
    public PanelWrapper _pnlpedidodescuentoregalia = null;
    public iva_class _iva = null;
    public b4xdialog _dialog = null;
    public aclotesdetalle _aclotesdetalle = null;
    public prm _prm = null;
    public starter _starter = null;
    public ut _ut = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// processBA is built once per process. A later onCreate instead finishes an older instance
		// that is still kept in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.mamovimientosarticulos");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mamovimientosarticulos).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Cleared here and set again in afterFirstLayout once the new activity BA exists.
        processBA.sharedProcessBA.activityBA = null;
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
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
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
	public static Class<?> getObject() {
		return mamovimientosarticulos.class;
	}

    /**
     * Forwards a key press to the activity_keypress sub; the back key finishes the activity
     * when the sub returns false.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // Only an explicit false from the sub lets the back key finish the activity. A null
            // result counts as handled, just like true.
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Raises activity_resume if the activity is still the current one when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            mamovimientosarticulos current = mostCurrent;
            // The message holds only a weak reference, so a posted resume cannot keep a replaced
            // or destroyed instance alive. It does nothing unless that instance is still current
            // when it runs.
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (mamovimientosarticulos) Resume **");
                // mostCurrent is checked again after unpausing and logging. If another instance
                // took over in between, activity_resume is not raised for this one.
                if (current != mostCurrent) {
                    return;
                }
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
            }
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
    activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.mamovimientosarticulos");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // View ids restart at 0 for each new layout.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.mamovimientosarticulos", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals must exist before activity globals, and _globals must create empty button
    // wrappers before activity_create loads the layout into them.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (mamovimientosarticulos) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Later creations report firsttime = false, even when the activity object is new.
	isFirst = false;
	// activity_create can replace or finish this instance, and then resume must not be raised.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (mamovimientosarticulos) Resume **");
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event})) {
            return true;
        }
        // Whether activity_keypress exists is looked up once, on the first key press, and cached.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and above the back key is always consumed here and activity_keypress runs
            // later from the main handler. Any finish then comes from HandleKeyDelayed, not from
            // the default back handling.
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // Only an explicit false lets the key up fall through to the default handling.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

    @Override
	public void onPause() {
		super.onPause(); if (_activity == null)
            return; 
        // Pauses of an instance that is no longer current are ignored, so a stale instance never
        // raises activity_pause or clears mostCurrent.
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (mamovimientosarticulos) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (mamovimientosarticulos) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, activity_pause is still raised, but the process is not marked paused
        // and mostCurrent is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // previousOne is recorded only when the activity is pausing without finishing. onDestroy
        // clears it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null on an instance that was never set up, and then no resume event
        // is posted.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override 
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

    @Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// A result of 0 is PackageManager.PERMISSION_GRANTED. Each permission raises its own
			// activity_permissionresult event. The loop reads grantResults at the same index, so
			// both arrays must be the same length.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
	}

	public static void initializeProcessGlobals() {
    	try {
    		// The process globals live in the package's main class and are reached by reflection.
    		// Any lookup or call failure is rethrown unchecked.
    		Class.forName(BA.applicationContext.getPackageName() + ".main")
    				.getMethod("initializeProcessGlobals", (Class<?>[])null).invoke(null, (Object[])null);
    	} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("maMovimientosArticulos", mostCurrent.activityBA);
        _creatabs();
        _subnew(prm._pedidoxentregarnumerotmp, prm._entregaautomaticatmp);
        mostCurrent._editfocus.Initialize(mostCurrent.activityBA, "");
        mostCurrent._btnaddagregar.SetBackgroundImageNew(ut._img._btn_agregar.getObject());
        mostCurrent._btnadddet.SetBackgroundImageNew(ut._img._btn_agregar.getObject());
        mostCurrent._btndeldet.SetBackgroundImageNew(ut._img._btn_delete.getObject());
        mostCurrent._pnlpedidodescuentoregalia.Initialize(mostCurrent.activityBA, "pnlPedidoDescuentoRegalia");
        mostCurrent._pnlpedidodescuentoregalia.setVisible(false);
        // The panel is added hidden over the whole activity before its layout is loaded, so it can
        // later cover the screen when made visible.
        mostCurrent._activity.AddView(mostCurrent._pnlpedidodescuentoregalia.getObject(), 0, 0,
                mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight());
        mostCurrent._pnlpedidodescuentoregalia.LoadLayout("acPedidoDescuentoRegalia", mostCurrent.activityBA);
        ut._rayasfondo(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._pnlpedidodescuentoregalia.getObject()));
        // Without the price-change parameter, default prices are reset to the current list prices
        if (!starter._globalparametros._cambio_precio_afecta_lista) {
            String _qry = "UPDATE LISTAPRECIOS SET PRECIO_DEFAULT = PRECIO WHERE COD_CIA = '" + starter._globalcod_cia
                    + "' and TIPO_PRECIO = '" + starter._globalcliente._tipo_precio + "' ";
            ut._ejecutarquery(mostCurrent.activityBA, _qry);
        }
        if (starter._globalparametros._crea_articulos_en_ruta) {
            // The menu list is initialized only if no earlier step did so, so entries already in
            // it are kept.
            if (!mostCurrent._mnuutilildadeslist.IsInitialized()) {
                mostCurrent._mnuutilildadeslist.Initialize();
            }
            mostCurrent._mnuutilildadeslist.Add("Administrar Art\u00edculos");
        } else {
            mostCurrent._lbltitulo._settextbtnizquierdo("\u2593 \u2593 \u2593 \u2593");
        }
        mostCurrent._iva._initialize(processBA);
        mostCurrent._dialog._initialize(mostCurrent.activityBA,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                        mostCurrent._activity.getObject()));
        mostCurrent._dialog._title = mostCurrent._activity.getTitle();
        return "";
    }

    public static String _activity_inicio() throws Exception {
        ut._rayasfondo(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._activity.getObject()));
        _loadformwithmessage();
        return "";
    }

public static boolean _activity_keypress(int _keycode) throws Exception{
// Back first closes the discount panel if it is showing, and otherwise leaves the screen.
// Returning true marks the key as handled, so HandleKeyDelayed never finishes the activity itself.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnlpedidodescuentoregalia.getVisible()) { 
_salirdescuentoregalia();
 }else {
_salir();
 };
return true;
 };
return false;
}

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static void _activity_resume() throws Exception {
        // This runs as a resumable sub, so the call returns before the resume work completes.
        new ResumableSub_Activity_Resume(null).resume(processBA, null);
    }
    // state machine of Activity_Resume: scrolls both lists to the top once to work around the KitKat bug
    public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
        mamovimientosarticulos parent;
        public ResumableSub_Activity_Resume(mamovimientosarticulos parent) {
            this.parent = parent;
        }
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 11;
                        if (!_fixedkitkatbug) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 7;
                        if (mostCurrent._ulvarticulos.IsInitialized()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        mostCurrent._ulvarticulos.JumpTo(0, false);
                        Common.Sleep(mostCurrent.activityBA, this, 99);
                        state = 12;
                        return;
                    case 7:
                        state = 10;
                        if (mostCurrent._ulvmovimientodet.IsInitialized()) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        mostCurrent._ulvmovimientodet.JumpTo(0, false);
                        Common.Sleep(mostCurrent.activityBA, this, 99);
                        state = 13;
                        return;
                    case 10:
                        state = 11;
                        _fixedkitkatbug = true;
                        continue;
                    case 11:
                        state = -1;
                        continue;
                    case 12:
                        state = 7;
                        mostCurrent._ulvarticulos.JumpTo(0, false);
                        continue;
                    case 13:
                        state = 10;
                        mostCurrent._ulvmovimientodet.JumpTo(0, false);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public static void _aplicarmovimiento() throws Exception {
        new ResumableSub_AplicarMovimiento(null).resume(processBA, null);
    }

    public static String _aplicarmovimientolotes() throws Exception {
        // Without lot registration the screen closes right away. Otherwise the lots screen is
        // opened only when truck lots exist and the movement type qualifies.
        if (starter._globalparametros._haceregistrolotes) {
            SQL.CursorWrapper _curlotes = new SQL.CursorWrapper();
            boolean _abrirlotes = false;
            try {
                _curlotes = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        starter._sql1.ExecQuery("SELECT * FROM INVENTARIO_CAMION_LOTES"));
                // The lots table must contain at least one row before the movement type is looked
                // up.
                if (_curlotes.getRowCount() > 0) {
                    _curlotes.setPosition(0);
                    SQL.CursorWrapper _curtipo = new SQL.CursorWrapper();
                    // This reads the flags of the movement type used by the current header,
                    // matched by company, route and consecutive number.
                    String _qry = "select REBAJA_INVENTARIO, RECARGA_INVENTARIO from MOVIMIENTO_TIPOS t where exists "
                            + "( " + "\tselect 1 "
                            + "\tfrom MOVIMIENTO_ENC e "
                            + "\twhere e.COD_CIA = '" + starter._globalcod_cia + "' "
                            + "\t  and e.RUTA = '" + starter._globalruta + "' "
                            + "\t  and e.NUM_MOVIMIENTO = '" + _globalconsecutivo + "' "
                            + "\t  and e.TIPO_MOVIMIENTO = t.TIPO_MOVIMIENTO "
                            + ") ";
                    _curtipo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            starter._sql1.ExecQuery(_qry));
                    if (_curtipo.getRowCount() > 0) {
                        _curtipo.setPosition(0);
                        // Lots are only registered when the movement either lowers or reloads stock, not both
                        if ((ut._cbool(mostCurrent.activityBA, _curtipo.GetString("REBAJA_INVENTARIO"))
                                && !ut._cbool(mostCurrent.activityBA, _curtipo.GetString("RECARGA_INVENTARIO")))
                                || (!ut._cbool(mostCurrent.activityBA, _curtipo.GetString("REBAJA_INVENTARIO"))
                                && ut._cbool(mostCurrent.activityBA, _curtipo.GetString("RECARGA_INVENTARIO")))) {
                            _abrirlotes = true;
                        }
                    }
                    _curtipo.Close();
                }
                _curlotes.Close();
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("8153616424", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            }
            if (_abrirlotes) {
                aclotesdetalle._codcia = starter._globalcod_cia;
                aclotesdetalle._ruta = starter._globalruta;
                aclotesdetalle._tipomovimiento = "MOV";
                aclotesdetalle._nummovimiento = _globalconsecutivo;
                aclotesdetalle._activityorigen = getObject();
                // The lots screen receives the movement keys and the sub to call on exit before
                // Activity_Inicio is invoked on it.
                aclotesdetalle._nombresubaejecutaralsalir = "Close";
                Common.CallSubDelayed(processBA, aclotesdetalle.getObject(), "Activity_Inicio");
            }
        } else {
            _close();
        }
        return "";
    }

    public static String _btndescuentoregalia_click() throws Exception {
        // Each time the panel is opened, the new-value field starts empty and takes focus.
        mostCurrent._pnlpedidodescuentoregalia.setVisible(true);
        mostCurrent._eddescuentoregalianuevo._settext("");
        mostCurrent._eddescuentoregalianuevo._requestfocus();
        return "";
    }
    public AHViewPager _pager = null;
public PanelWrapper[] _pan = null;
public static String _cod_art_referencia = "";
public static boolean _puedeejecutarspnunidades = false;
public msedittext _edcantidadagregar = null;
public msedittext _edcodartagregar = null;
public msedittext _eddescripcionagregar = null;
public EditTextWrapper _lblprecioagregar = null;
public msedittext _edcantidaddet = null;
public msedittext _edcodartdet = null;
public msspinner _spnunidaddet = null;
public msedittext _eddescripciondet = null;
public EditTextWrapper _lblpreciodet = null;
public static int _positionclicked = 0;
public static boolean _globalarticuloencontrado = false;
public static boolean _globallineayaexiste = false;
public UltimateListViewWrapper _ulvarticulos = null;
public SQL.CursorWrapper _tbarticulos = null;
public SQL.CursorWrapper _tbmovimientodet = null;
public static boolean _artseleccionadodegrid = false;
public static double _globalartprecio = 0;
public static double _globalartpreciominimo = 0;
public static double _globalartpreciomedio = 0;
public static double _globalartpreciomaximo = 0;
public static boolean _globalartgravado = false;
public static double _globalartdesc = 0;
public static double _globalimpuestoarticulo = 0;
public static double _globalexistencias = 0;
public static boolean _usa_precio_costo = false;
public PanelWrapper _clickedpanelclicked = null;
public msedittext _edcodart = null;
public msedittext _eddescripcion = null;
public msedittext _edcantidad = null;
public msspinner _spnunidad = null;
public LabelWrapper _lblprecio = null;
public static double _globalfactorconversion = 0;
public msspinner _btnmenuarticulostmp = null;
public msedittext _eddescuentoregalianuevo = null;
public accambiarprecio _accambiarprecio = null;
public ulv _ulv = null;
public static String  _btndescuentoregalianuevo_click() throws Exception{
// A negative discount skips the loop but still closes the discount panel.
double _descuento_nuevo = mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._eddescuentoregalianuevo._gettext());
// Apply the new discount to every detail line
if (_descuento_nuevo>=0 && mostCurrent._tbmovimientodet.IsInitialized()) {
// An empty cursor gives a limit of -1, so the loop body never runs.
final int limit = mostCurrent._tbmovimientodet.getRowCount()-1;
for (int _i = 0; _i <= limit; _i++) {
mostCurrent._tbmovimientodet.setPosition(_i);
mostCurrent._edcodartdet._settext(mostCurrent._tbmovimientodet.GetString("COD_ART"));
_cod_art_referencia = mostCurrent._tbmovimientodet.GetString("COD_ART_REFERENCIA");
// This flag is false only while the unit spinner is reloaded and reselected for this row.
_puedeejecutarspnunidades = Common.False;
mostCurrent._spnunidaddet._datasource(_queryfactorconversion(mostCurrent._edcodartdet._gettext()));
mostCurrent._spnunidaddet._selectindexbycolumn("UNIDAD",mostCurrent._tbmovimientodet.GetString("UNIDAD"));
_puedeejecutarspnunidades = Common.True;
// Set only around the lookup, so the lookup treats the article as picked from the detail grid.
_artseleccionadodegrid = Common.True;
_buscararticuloexistente("DataGridDetalle",mostCurrent._spnunidaddet._gettext());
_artseleccionadodegrid = Common.False;
// Order matters. The new discount is assigned after the lookup call returns and just before the
// line is reprocessed through the quantity handler.
_globalartdesc = _descuento_nuevo;
_edcantidaddet_enterpressed();
}
}
_salirdescuentoregalia();
return "";
}
public static String  _btnmenuarticulos_click() throws Exception{
// Keeps the spinner that raised the click for the item-click handler that follows.
mostCurrent._btnmenuarticulostmp = (msspinner) anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA);
return "";
}
public static void  _btnmenuarticulos_itemclick(int _position,Object _value) throws Exception{
// Runs the resumable sub until its first wait, then returns to the caller.
ResumableSub_btnMenuArticulos_ItemClick rsub = new ResumableSub_btnMenuArticulos_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
/**
 * State machine for a pick in an article row's menu; the spinner goes back to its first entry and
 * the picked text decides the action.
 */
public static class ResumableSub_btnMenuArticulos_ItemClick extends BA.ResumableSub {
public ResumableSub_btnMenuArticulos_ItemClick(mamovimientosarticulos parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
mamovimientosarticulos parent;
int _position;
Object _value;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
	try {
switch (state) {
case -1:
return;

case 0:
	state = 1;
	continue;
case 1:
	state = 6;
	catchState = 5;
	this.state = 3;
	continue;
case 3:
	this.state = 6;
	this.catchState = 5;
mostCurrent._btnmenuarticulostmp._setselectedindex(0);
 if (true) break;

case 5:
	this.state = 6;
	this.catchState = 0;
Common.LogImpl("8152502275",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 6:
this.state = 13;
this.catchState = 0;
switch (BA.switchObjectToInt(_value,"\u20a1 % \u25ba","Cambiar Precio","Cambiar Descuento")) {
case 0:
this.state = 8;
break;
case 1:
this.state = 10;
break;
case 2:
this.state = 12;
break;
}
;
 if (true) break;

// The first entry only opens the menu.
case 8:
this.state = 13;
 if (true) break;

case 10:
this.state = 13;
_cambiarprecio("btnPrecioAgregar");
 if (true) break;

case 12:
this.state = 13;
_cambiardescuento();
 if (true) break;

case 13:
this.state = -1;
 if (true) break;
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
public static void  _buscararticuloexistente(String _articulo,String _unidad) throws Exception{
ResumableSub_BuscarArticuloExistente rsub = new ResumableSub_BuscarArticuloExistente(null,_articulo,_unidad);
rsub.resume(processBA, null);
}
public static void  _cambiardescuento() throws Exception{
ResumableSub_CambiarDescuento rsub = new ResumableSub_CambiarDescuento(null);
rsub.resume(processBA, null);
}
/**
 * Return point from the discount change. A line is re-added only when both flags are set. Both are
 * then cleared, so a later return cannot add it again.
 */
public static String  _cambiardescuentoretorno(double _descuentonuevo) throws Exception{
_globalartdesc = _descuentonuevo;
if (_globallineayaexiste && _globalarticuloencontrado) { 
_edcantidadagregar_enterpressed();
_globallineayaexiste = anywheresoftware.b4a.keywords.Common.False;
_globalarticuloencontrado = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._edcantidad._requestfocus();
return "";
}
public static String  _cambiarprecio(String _botonpreciooriginal) throws Exception{
// Binds the shared price fields to the add panel (0) or the detail panel (1). Any other name
// returns -1 and leaves the previous bindings in place.
switch (BA.switchObjectToInt(_botonpreciooriginal,"btnPrecioAgregar","btnPrecioDet")) {
case 0: {
mostCurrent._edcodart = mostCurrent._edcodartagregar;
mostCurrent._eddescripcion = mostCurrent._eddescripcionagregar;
// Wraps the EditText's TextView as a label so both panels fit the same _lblprecio field.
mostCurrent._lblprecio = (LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(mostCurrent._lblprecioagregar.getObject()));
mostCurrent._edcantidad = mostCurrent._edcantidadagregar;
 break; }
case 1: {
mostCurrent._edcodart = mostCurrent._edcodartdet;
mostCurrent._eddescripcion = mostCurrent._eddescripciondet;
mostCurrent._lblprecio = (LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(mostCurrent._lblpreciodet.getObject()));
mostCurrent._edcantidad = mostCurrent._edcantidaddet;
 break; }
}
;
// Pass the current article data to the price dialog
mostCurrent._accambiarprecio._edcodart = mostCurrent._edcodart._gettext();
mostCurrent._accambiarprecio._eddescripcion = mostCurrent._eddescripcion._gettext();
mostCurrent._accambiarprecio._globalartprecio = _globalartprecio;
mostCurrent._accambiarprecio._globalartpreciominimo = _globalartpreciominimo;
mostCurrent._accambiarprecio._globalartpreciomedio = _globalartpreciomedio;
mostCurrent._accambiarprecio._globalartpreciomaximo = _globalartpreciomaximo;
mostCurrent._accambiarprecio._globalfactorconversion = _globalfactorconversion;
mostCurrent._accambiarprecio._usa_precio_costo = _usa_precio_costo;
// Lets the price dialog know which activity to call back.
mostCurrent._accambiarprecio._activityorigen = getObject();
// Starts or resumes the price dialog after the current event ends. The result comes back through
// _cambiarprecioretorno.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._accambiarprecio.getObject()),"CambiarPrecio",_botonpreciooriginal);
return "";
}
public static String  _cambiarprecioretorno(double _precionuevo,boolean _aceptado) throws Exception{
if (_aceptado) { 
_globalartprecio = _precionuevo;
// NumberFormat2 here gives at least one integer digit, exactly two decimals and grouping, e.g.
// 1234.5 shows as "1,234.50".
mostCurrent._lblprecio.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_globalartprecio,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)));
_clickedpanelclickedsub();
mostCurrent._edcantidad._requestfocus();
 };
return "";
}
/**
 * Refreshes the labels of the clicked row in the article list. It only does this on pager page 1
 * with a valid position. Errors are logged, not thrown.
 */
public static String  _clickedpanelclickedsub() throws Exception{
mamovimientosarticulos mc = mostCurrent;
anywheresoftware.b4a.objects.PanelWrapper _pandet = null;
anywheresoftware.b4a.objects.PanelWrapper _panbody = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcodart = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.PanelWrapper _panprecio = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprecio = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl4 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl5 = null;
anywheresoftware.b4a.objects.PanelWrapper _pan7 = null;
anywheresoftware.b4a.objects.PanelWrapper _pan8 = null;
double _preciofinal = 0;
if (mc._clickedpanelclicked.IsInitialized()) { 
if (mc._clickedpanelclicked.getNumberOfViews()>0) { 
// Page 1 is _pan[1], where _creargridarticulos places the article list.
if (mc._pager.getCurrentPage()==1 && _positionclicked>-1) { 
try { double _precioactual = _globalartprecio;
_pandet = new anywheresoftware.b4a.objects.PanelWrapper();
// The child indexes used here must match the order in which the row layout adds its views.
_pandet = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_pandet, (android.view.ViewGroup)(mc._clickedpanelclicked.GetView((int) (0)).getObject()));
_panbody = new anywheresoftware.b4a.objects.PanelWrapper();
_panbody = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_panbody, (android.view.ViewGroup)(mc._clickedpanelclicked.GetView((int) (1)).getObject()));
_lblcodart = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcodart = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lblcodart, (android.widget.TextView)(mc._clickedpanelclicked.GetView((int) (2)).getObject()));
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl1, (android.widget.TextView)(_panbody.GetView((int) (0)).getObject()));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl2, (android.widget.TextView)(_panbody.GetView((int) (1)).getObject()));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl2, (android.widget.TextView)(_panbody.GetView((int) (2)).getObject()));
_panprecio = new anywheresoftware.b4a.objects.PanelWrapper();
_panprecio = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_panprecio, (android.view.ViewGroup)(_panbody.GetView((int) (3)).getObject()));
_lblprecio = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprecio = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lblprecio, (android.widget.TextView)(_panbody.GetView((int) (4)).getObject()));
_lbl4 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl4 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl4, (android.widget.TextView)(_panbody.GetView((int) (5)).getObject()));
_lbl5 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl5 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl5, (android.widget.TextView)(_panbody.GetView((int) (6)).getObject()));
_pan7 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan7 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_pan7, (android.view.ViewGroup)(_panbody.GetView((int) (7)).getObject()));
_pan8 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan8 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_pan8, (android.view.ViewGroup)(_panbody.GetView((int) (8)).getObject()));
// Stock is shown with up to two decimals and none forced, e.g. 12.5 shows as "12.5" and 3 as "3".
_lbl2.setText(BA.ObjectToCharSequence("Existencia"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.NumberFormat2(_globalexistencias,(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.True)+" "+BA.ObjectToString(mc._spnunidad._selecteditem("UNIDAD"))));
_lbl2.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
anywheresoftware.b4a.keywords.Common.LogImpl("8153813020","lbl2.Text: "+BA.ObjectToString(_lbl2.getText()),0);
_preciofinal = _precioactual;
// Show the price without tax when the client is not taxed
if (mc._starter._globalparametros._precio_muestra_imp_incluido) { 
if (mc._ut._cbool(mc.activityBA,mc._tbarticulos.GetString("GRAVADO"))) { 
if (mc._starter._globalcliente._gravado==anywheresoftware.b4a.keywords.Common.False) { 
// Removes tax for untaxed clients using the article's rate. A rate of zero or less falls back to
// the general sales tax percentage. Example: 113 at 13% gives 113 / 1.13 = 100.
if (_globalimpuestoarticulo>0) { 
_preciofinal = _preciofinal/((_globalimpuestoarticulo/(double)100)+1);
 }else {
_preciofinal = _preciofinal/((mc._starter._globalparametros._impuesto_venta_porcentaje/100.0)+1);
 };
 };
 };
 };
_lblprecio.setText(BA.ObjectToCharSequence("Precio"+anywheresoftware.b4a.keywords.Common.CRLF+"\u00a2"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_preciofinal,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" "));
_lblprecio.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
_lbl4.setText(BA.ObjectToCharSequence("Desc."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.NumberFormat2(_globalartdesc,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+"%"));
_lbl4.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
if (mc._ut._cbool(mc.activityBA,_globalartgravado)) { 
// NumberFormat with zero decimals rounds the rate, e.g. 13 shows as "GR 13%".
_lbl5.setText(BA.ObjectToCharSequence("GR"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.NumberFormat(_globalimpuestoarticulo,(int) (1),(int) (0))+"%"));
 }else {
_lbl5.setText(BA.ObjectToCharSequence("EX"));
 };
_lbl5.setGravity(Gravity.CENTER_VERTICAL+Gravity.CENTER_HORIZONTAL);
 } 
       catch (Exception e65) {
			mc.processBA.setLastException(e65);
anywheresoftware.b4a.keywords.Common.LogImpl("8153813048",anywheresoftware.b4a.keywords.Common.LastException(mc.activityBA).getMessage(),0);
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("8153813053","ClickedPanelClicked.NumberOfViews: 0",0);
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("8153813056","ClickedPanelClicked.IsInitialized: False",0);
 };
// Runs on every path, including the logged ones, so no caller is left with the progress dialog
// open.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Closes the open cursors, calls back the origin activity, then finishes.
 */
public static String  _close() throws Exception{
if (mostCurrent._tbarticulos.IsInitialized()) { 
mostCurrent._tbarticulos.Close();};
if (mostCurrent._tbmovimientodet.IsInitialized()) { 
mostCurrent._tbmovimientodet.Close();};
if (mostCurrent._drconsecutivo.IsInitialized()) { 
mostCurrent._drconsecutivo.Close();};
if (mostCurrent._movimiento_det_tmp.IsInitialized()) { 
mostCurrent._movimiento_det_tmp.Close();};
// Only this cursor is guarded, so a failure here is logged and does not stop the callback and
// Finish.
try { if (mostCurrent._tbmovimientostipo.IsInitialized()) { 
mostCurrent._tbmovimientostipo.Close();};
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("8151978003",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Runs the sub named by the caller on the origin activity once this event ends. Both values must
// be set before Close.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static String  _creargridarticulos() throws Exception{
mostCurrent._ulvarticulos.Initialize(mostCurrent.activityBA,(byte) 0,(int) (0),"","ulvArticulos");
mostCurrent._ulvarticulos.setDividerHeight((int) (0));
mostCurrent._ulvarticulos.FastScroller(Common.True);
mostCurrent._ulvarticulos.SetStyle(mostCurrent.activityBA,(byte) 1);
ColorDrawable _bkg = new ColorDrawable();
_bkg.Initialize2(mostCurrent._ulv._backcolor,Common.DipToCurrent(3),Common.DipToCurrent(1),mostCurrent._ulv._bordercolor);
mostCurrent._ulvarticulos.setBackground(_bkg.getObject());
// Row height is 70dip scaled by the vertical factor, so rows grow with the screen like the rest of
// the layout.
mostCurrent._ulvarticulos.AddLayout("ulvArticulos","ulvArticulos_LayoutCreator","ulvArticulos_ContentFiller",(int)(Common.DipToCurrent(70)*mostCurrent._ut._factory),Common.True);
// Position and size are scaled with the same factors used for the row height.
mostCurrent._pan[1].AddView(mostCurrent._ulvarticulos.getObject(),(int) (Common.DipToCurrent(2)*mostCurrent._ut._factorx),(int) (Common.DipToCurrent(125)*mostCurrent._ut._factory),(int) (Common.DipToCurrent(317)*mostCurrent._ut._factorx),(int) (Common.DipToCurrent(318)*mostCurrent._ut._factory));
mostCurrent._ulvarticulos.setSelectionMode((int) (1));
// With this off, a tap on the selected row can leave no row selected.
mostCurrent._ulvarticulos.setAtLeastOneSelection(Common.False);
return "";
}
public static String  _creargridmovimientodet() throws Exception{
mostCurrent._ulvmovimientodet.Initialize(mostCurrent.activityBA,(byte) 0,(int) (0),"","ulvMovimientoDet");
mostCurrent._ulvmovimientodet.setDividerHeight((int) (0));
mostCurrent._ulvmovimientodet.FastScroller(Common.True);
mostCurrent._ulvmovimientodet.SetStyle(mostCurrent.activityBA,(byte) 1);
ColorDrawable _bkg = new ColorDrawable();
_bkg.Initialize2(mostCurrent._ulv._backcolor,Common.DipToCurrent(3),Common.DipToCurrent(1),mostCurrent._ulv._bordercolor);
mostCurrent._ulvmovimientodet.setBackground(_bkg.getObject());
mostCurrent._ulvmovimientodet.AddLayout("ulvMovimientoDet","ulvMovimientoDet_LayoutCreator","ulvMovimientoDet_ContentFiller",(int)(Common.DipToCurrent(67)*mostCurrent._ut._factory),Common.True);
// The detail list goes on page 2, in the same place as the article list on page 1.
mostCurrent._pan[2].AddView(mostCurrent._ulvmovimientodet.getObject(),(int) (Common.DipToCurrent(2)*mostCurrent._ut._factorx),(int) (Common.DipToCurrent(125)*mostCurrent._ut._factory),(int) (Common.DipToCurrent(317)*mostCurrent._ut._factorx),(int) (Common.DipToCurrent(318)*mostCurrent._ut._factory));
mostCurrent._ulvmovimientodet.setSelectionMode((int) (1));
mostCurrent._ulvmovimientodet.setAtLeastOneSelection(Common.False);
return "";
}
public static String  _creatabs() throws Exception{
if (!mostCurrent._container.getIsInitialized()) {
mostCurrent._container.Initialize(mostCurrent.activityBA);
}
mostCurrent._pager.Initialize(mostCurrent.activityBA,mostCurrent._container,"Pager");
mostCurrent._pager.setColor(Colors.Transparent);
try {
mostCurrent._activity.AddView(mostCurrent._pager.getObject(),(int) (Common.DipToCurrent(0)*mostCurrent._ut._factorx),(int) (Common.DipToCurrent(0)*mostCurrent._ut._factory),(int) (Common.DipToCurrent(320)*mostCurrent._ut._factorx),(int) (Common.DipToCurrent(480)*mostCurrent._ut._factory));
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("8151912451",Common.LastException(mostCurrent.activityBA).getMessage(),0);
}
// Pages: header, article list, detail and totals, in the order pager_PageChanged expects
mostCurrent._pan[0].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt(mostCurrent._pan[0].getObject(),mostCurrent._tabencabezado._text,0);
mostCurrent._pan[0].LoadLayout("maMovimientosArticulosTabEncabezado",mostCurrent.activityBA);
mostCurrent._pan[1].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt(mostCurrent._pan[1].getObject(),mostCurrent._tablistaarticulos._text,1);
mostCurrent._pan[1].LoadLayout("maMovimientosArticulosTabListaArticulos",mostCurrent.activityBA);
mostCurrent._pan[2].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt(mostCurrent._pan[2].getObject(),mostCurrent._tabdetalle._text,2);
mostCurrent._pan[2].LoadLayout("maMovimientosArticulosTabDetalle",mostCurrent.activityBA);
mostCurrent._pan[3].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt(mostCurrent._pan[3].getObject(),mostCurrent._tabtotal._text,3);
mostCurrent._pan[3].LoadLayout("maMovimientosArticulosTabTotal",mostCurrent.activityBA);
mostCurrent._pan[0].setColor(Colors.Transparent);
mostCurrent._pan[1].setColor(Colors.Transparent);
mostCurrent._pan[2].setColor(Colors.Transparent);
mostCurrent._pan[3].setColor(Colors.Transparent);
// The pager is added after the main layout, so the tabs and the title are brought back on top.
mostCurrent._tabencabezado._bringtofront();
mostCurrent._tablistaarticulos._bringtofront();
mostCurrent._tabdetalle._bringtofront();
mostCurrent._tabtotal._bringtofront();
mostCurrent._lbltitulo._bringtofront();
return "";
}
    /**
     * Static fields outlive any single activity instance, and _globals puts them back to their
     * starting values.
     */
    public static String _afecta_inventario = "";
    public static boolean _articulofueescaneado;
    public static String _cod_vendedor = "";
    public static String _codartultimogestionado = "";
    public static double _descuento_maximo_autoriaza;
    public static boolean _entregaautomatica;
    public static boolean _filtroxdescripcion;
    public static boolean _fixedkitkatbug;
    public static double _globalcantidadoriginal;
    public static double _globalcantidadtempvendida;
    public static double _globaldescuento;
    public static String _globales_servicio = "";
    public static double _globalimpuesto;
    public static int _globallineas;
    public static int _globallineasconsecutivo;
    public static double _globalsubtotal;
    public static double _globaltotal;
    public static String _horainicio_movimiento = "";
    public static boolean _iniciarfiltros;
    public static String _movimientoactualtmp = "";
    public static String _numsuabsugerido = "";
    public static int _poscodartultimogestionado;
    public static boolean _puedebuscarxcodigo;
    public static boolean _puedebuscarxdescripcion;
    public static String _ruta_movimiento_aplicar = "";
    public static String _tipo_movimiento_aplicar = "";
    public static double _tmpdescuento;
    public static double _tmpimpuesto;
    public static double _tmpsubtotal;
    public static double _tmptotal;
    public AHPageContainer _container = null;
    public mstabbutton _tabdetalle = null;
    public mstabbutton _tabencabezado = null;
    public mstabbutton _tablistaarticulos = null;
    public mstabbutton _tabtotal = null;
    public EditTextWrapper _edmovimientoxaplicarnum = null;
    public msedittext _edclientecodigo = null;
    public msedittext _edclientedireccion = null;
    public msedittext _edclientenombre = null;
    public msedittext _ednum_movimiento_origen = null;
    public EditTextWrapper _edtipo_ruta_movi = null;
    public msedittext _edtipoprecio = null;
    public LabelWrapper _lblclientecodigo = null;
    public msedittext _lbldocumentonum = null;
    public msedittext _lblfecha = null;
    public LabelWrapper _lblnum_movimiento_origen = null;
    public LabelWrapper _lblrutamovimiento = null;
    public LabelWrapper _lbltipoprecio = null;
    public SpinnerWrapper _lstmovimientostipo = null;
    public msspinner _lstrutamovimiento = null;
    public SpinnerWrapper _lsttipoprecio = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rdbtipoventacontado = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rdbtipoventacredito = null;
    public msspinner _spnunidadart = null;
    public EditTextWrapper _edfactorconversionart = null;
    public LabelWrapper _lblcalctextsize = null;
    public EditTextWrapper _lblinventario_ciaagregar = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _label3 = null;
    public EditTextWrapper _lblinventario_ciadet = null;
    public EditTextWrapper _edfactorconversiondet = null;
    public msedittext _lbldescuento = null;
    public msedittext _lblimpuesto = null;
    public LabelWrapper _lblobservacion = null;
    public msedittext _edobservacion = null;
    public msedittext _lblsubtotal = null;
    public msedittext _lbltotalgeneral = null;
    public mstitulo _lbltotallineas = null;
    public msbutton _btndescuentoregalia = null;
    public SpinnerWrapper _lstfamilias = null;
    public SpinnerWrapper _lstsubfamilias = null;
    public EditTextWrapper _lblcantidadmultiplicacionagregar = null;
    public msbutton _btndescuentoregalianuevo = null;

    /**
     * Recreates every view wrapper on mostCurrent and resets the shared static state to its
     * starting values, so mostCurrent must already be set. Running it again replaces each wrapper
     * with a new, uninitialized one, and views bound earlier are then no longer reachable through
     * these fields.
     */
    public static String _globals() throws Exception {
        mamovimientosarticulos.mostCurrent._container = new AHPageContainer();
        mamovimientosarticulos.mostCurrent._pager = new AHViewPager();
        // A new array holds nulls, so each of the four panels gets its own wrapper.
        int length = (mamovimientosarticulos.mostCurrent._pan = new PanelWrapper[4]).length;
        for (int i = 0; i < length; i++) {
            mamovimientosarticulos.mostCurrent._pan[i] = new PanelWrapper();
        }
        mamovimientosarticulos.mostCurrent._lbltitulo = new mstitulo();
        mamovimientosarticulos.mostCurrent._tabdetalle = new mstabbutton();
        mamovimientosarticulos.mostCurrent._tabencabezado = new mstabbutton();
        mamovimientosarticulos.mostCurrent._tablistaarticulos = new mstabbutton();
        mamovimientosarticulos.mostCurrent._tabtotal = new mstabbutton();
        mamovimientosarticulos.mostCurrent._edmovimientoxaplicarnum = new EditTextWrapper();
        mamovimientosarticulos.mostCurrent._edclientecodigo = new msedittext();
        mamovimientosarticulos.mostCurrent._edclientedireccion = new msedittext();
        mamovimientosarticulos.mostCurrent._edclientenombre = new msedittext();
        mamovimientosarticulos.mostCurrent._ednum_movimiento_origen = new msedittext();
        mamovimientosarticulos.mostCurrent._edtipo_ruta_movi = new EditTextWrapper();
        mamovimientosarticulos.mostCurrent._edtipoprecio = new msedittext();
        mamovimientosarticulos.mostCurrent._lblclientecodigo = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._lbldocumentonum = new msedittext();
        mamovimientosarticulos.mostCurrent._lblfecha = new msedittext();
        mamovimientosarticulos.mostCurrent._lblnum_movimiento_origen = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._lblrutamovimiento = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._lbltipoprecio = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._lstmovimientostipo = new SpinnerWrapper();
        mamovimientosarticulos.mostCurrent._lstrutamovimiento = new msspinner();
        mamovimientosarticulos.mostCurrent._lsttipoprecio = new SpinnerWrapper();
        mamovimientosarticulos.mostCurrent._rdbtipoventacontado = new CompoundButtonWrapper.RadioButtonWrapper();
        mamovimientosarticulos.mostCurrent._rdbtipoventacredito = new CompoundButtonWrapper.RadioButtonWrapper();
        mamovimientosarticulos.mostCurrent._spnunidadart = new msspinner();
        mamovimientosarticulos.mostCurrent._edcantidadagregar = new msedittext();
        mamovimientosarticulos.mostCurrent._edcodartagregar = new msedittext();
        mamovimientosarticulos.mostCurrent._eddescripcionagregar = new msedittext();
        mamovimientosarticulos.mostCurrent._edfactorconversionart = new EditTextWrapper();
        mamovimientosarticulos.mostCurrent._lblcalctextsize = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._lblinventario_ciaagregar = new EditTextWrapper();
        mamovimientosarticulos.mostCurrent._lblprecioagregar = new EditTextWrapper();
        mamovimientosarticulos.mostCurrent._btnaddagregar = new ButtonWrapper();
        mamovimientosarticulos.mostCurrent._btnadddet = new ButtonWrapper();
        mamovimientosarticulos.mostCurrent._btndeldet = new ButtonWrapper();
        mamovimientosarticulos.mostCurrent._edcantidaddet = new msedittext();
        mamovimientosarticulos.mostCurrent._edcodartdet = new msedittext();
        mamovimientosarticulos.mostCurrent._spnunidaddet = new msspinner();
        mamovimientosarticulos.mostCurrent._eddescripciondet = new msedittext();
        mamovimientosarticulos.mostCurrent._label1 = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._label2 = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._label3 = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._lblinventario_ciadet = new EditTextWrapper();
        mamovimientosarticulos.mostCurrent._lblpreciodet = new EditTextWrapper();
        mamovimientosarticulos.mostCurrent._edfactorconversiondet = new EditTextWrapper();
        mamovimientosarticulos.mostCurrent._lbldescuento = new msedittext();
        mamovimientosarticulos.mostCurrent._lblimpuesto = new msedittext();
        mamovimientosarticulos.mostCurrent._lblobservacion = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._edobservacion = new msedittext();
        mamovimientosarticulos.mostCurrent._lblsubtotal = new msedittext();
        mamovimientosarticulos.mostCurrent._lbltotalgeneral = new msedittext();
        mamovimientosarticulos.mostCurrent._lbltotallineas = new mstitulo();
        mamovimientosarticulos.mostCurrent._btndescuentoregalia = new msbutton();
        mamovimientosarticulos.mostCurrent._ulvarticulos = new UltimateListViewWrapper();
        mamovimientosarticulos.mostCurrent._tbarticulos = new SQL.CursorWrapper();
        mamovimientosarticulos.mostCurrent._ulvmovimientodet = new UltimateListViewWrapper();
        mamovimientosarticulos.mostCurrent._tbmovimientodet = new SQL.CursorWrapper();
        _fixedkitkatbug = false;
        // These local aliases, like the ones below, all refer to the same mostCurrent instance, so
        // assignments through them land on the same object.
        mamovimientosarticulos mostCurrent = mamovimientosarticulos.mostCurrent;
        _horainicio_movimiento = "";
        _movimientoactualtmp = "";
        _globalconsecutivo = "";
        _globalartprecio = 0.0;
        _globalartdesc = 0.0;
        _globalartgravado = false;
        _globalfactorconversion = 0.0;
        _globalexistencias = 0.0;
        _globalcantidadtempvendida = 0.0;
        _globalcantidadoriginal = 0.0;
        _cod_vendedor = "";
        _globalimpuestoarticulo = 0.0;
        _entregaautomatica = false;
        _globallineas = 0;
        _globallineasconsecutivo = 0;
        // Running totals and line counters start at zero. Every price, discount and tax value also
        // starts at 0.0 rather than being left unset.
        _globalsubtotal = 0.0;
        _globaldescuento = 0.0;
        _globalimpuesto = 0.0;
        _globaltotal = 0.0;
        _globallineayaexiste = false;
        _globalarticuloencontrado = false;
        _iniciarfiltros = false;
        _filtroxdescripcion = false;
        _tmpsubtotal = 0.0;
        _tmpdescuento = 0.0;
        _tmpimpuesto = 0.0;
        _tmptotal = 0.0;
        // Cursor fields start as empty wrappers and hold no rows until a query result is assigned.
        mostCurrent._drconsecutivo = new SQL.CursorWrapper();
        mamovimientosarticulos activityForDetTmp = mamovimientosarticulos.mostCurrent;
        _ruta_movimiento_aplicar = "";
        _tipo_movimiento_aplicar = "";
        _cod_art_referencia = "";
        _artseleccionadodegrid = false;
        activityForDetTmp._movimiento_det_tmp = new SQL.CursorWrapper();
        _articulofueescaneado = false;
        // Both search paths and the unit spinner handler start enabled, while the other boolean
        // flags start false.
        _puedebuscarxdescripcion = true;
        _puedebuscarxcodigo = true;
        mamovimientosarticulos.mostCurrent._editfocus = new EditTextWrapper();
        _puedeejecutarspnunidades = true;
        _positionclicked = 0;
        mamovimientosarticulos.mostCurrent._clickedpanelclicked = new PanelWrapper();
        _globalartpreciominimo = 0.0;
        _globalartpreciomedio = 0.0;
        _globalartpreciomaximo = 0.0;
        mamovimientosarticulos.mostCurrent._edcodart = new msedittext();
        mamovimientosarticulos.mostCurrent._eddescripcion = new msedittext();
        mamovimientosarticulos.mostCurrent._edcantidad = new msedittext();
        mamovimientosarticulos.mostCurrent._spnunidad = new msspinner();
        mamovimientosarticulos.mostCurrent._lblinventario_cia = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._edfactorconversion = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._lblprecio = new LabelWrapper();
        mamovimientosarticulos.mostCurrent._picadd = new ButtonWrapper();
        mamovimientosarticulos.mostCurrent._picdel = new ButtonWrapper();
        mamovimientosarticulos activityForFamilias = mamovimientosarticulos.mostCurrent;
        _afecta_inventario = "";
        _usa_precio_costo = false;
        activityForFamilias._lstfamilias = new SpinnerWrapper();
        mamovimientosarticulos.mostCurrent._lstsubfamilias = new SpinnerWrapper();
        mamovimientosarticulos.mostCurrent._lblcantidadmultiplicacionagregar = new EditTextWrapper();
        mamovimientosarticulos.mostCurrent._tbmovimientostipo = new SQL.CursorWrapper();
        mamovimientosarticulos.mostCurrent._pnltipoventa = new PanelWrapper();
        _descuento_maximo_autoriaza = 0.0;
        mamovimientosarticulos.mostCurrent._btnmenuarticulostmp = new msspinner();
        mamovimientosarticulos.mostCurrent._mnuutilildadeslist = new List();
        mamovimientosarticulos.mostCurrent._pnlpedidodescuentoregalia = new PanelWrapper();
        mamovimientosarticulos.mostCurrent._eddescuentoregalianuevo = new msedittext();
        mamovimientosarticulos.mostCurrent._btndescuentoregalianuevo = new msbutton();
        mamovimientosarticulos activityForIva = mamovimientosarticulos.mostCurrent;
        _globales_servicio = "N";
        activityForIva._iva = new iva_class();
        mamovimientosarticulos activityForDialog = mamovimientosarticulos.mostCurrent;
        _numsuabsugerido = "";
        activityForDialog._dialog = new b4xdialog();
        _codartultimogestionado = "";
        // -1 lies below every list position, which start at 0, so no row counts as the last one
        // handled until one is set.
        _poscodartultimogestionado = -1;
        return "";
    }

    /**
     * Focus changes on this field are ignored, and the handler always returns an empty string.
     */
    public static String _lblcantidadmultiplicacionagregar_focuschanged(boolean hasFocus) throws Exception {
        return "";
    }

    public static void _lbltitulo_clickderecho() throws Exception {
        // Starts the resumable sub and returns once it first waits, and the rest runs later. The
        // caller cannot rely on its effects being complete when this returns.
        new ResumableSub_lblTitulo_ClickDerecho(null).resume(processBA, null);
    }

    public static void _lbltitulo_clickizquierdo() throws Exception {
        // Same as the right-click handler: returns at the sub's first wait, with the remainder
        // resuming later.
        new ResumableSub_lblTitulo_ClickIzquierdo(null).resume(processBA, null);
    }

    /**
     * Right title button: a pre-sale saves a movement request, the other profiles apply the
     * movement.
     */
    public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
        mamovimientosarticulos parent;
        IME _miime = null;
        public ResumableSub_lblTitulo_ClickDerecho(mamovimientosarticulos parent) {
            this.parent = parent;
        }
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _miime = new IME();
                        _miime.Initialize("miIME");
                        _miime.HideKeyboard(mostCurrent.activityBA);
                        continue;
                    case 1:
                        state = 6;
                        if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        continue;
                    case 3:
                        state = 6;
                        _crearmovimiento();
                        continue;
                    case 5:
                        state = 6;
                        _aplicarmovimiento();
                        continue;
                    case 6:
                        state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Left title button: shows the utilities list and runs the picked entry. The placeholder text
     * means there are no utilities.
     */
    public static class ResumableSub_lblTitulo_ClickIzquierdo extends BA.ResumableSub {
        mamovimientosarticulos parent;
        int _result = 0;
        public ResumableSub_lblTitulo_ClickIzquierdo(mamovimientosarticulos parent) {
            this.parent = parent;
        }
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        if (mostCurrent._lbltitulo._gettextbtnizquierdo().equals("\u2593 \u2593 \u2593 \u2593")) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        return;
                    case 4:
                        state = 5;
                        Common.InputListAsync(mostCurrent._mnuutilildadeslist, mostCurrent._activity.getTitle(), -1,
                                processBA, true);
                        Common.WaitFor("inputlist_result", processBA, this, null);
                        state = 10;
                        return;
                    case 5:
                        state = 9;
                        if (_result >= 0) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 9;
                        if (BA.ObjectToString(mostCurrent._mnuutilildadeslist.Get(_result)).equals("Administrar Art\u00edculos")) {
                            _mnuadministrararticulos_click();
                        }
                        continue;
                    case 9:
                        state = -1;
                        continue;
                    case 10:
                        state = 5;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public static String _limpiarcampos() throws Exception {
        // Clears both the add and detail panes, so calling it after a line is added or removed
        // leaves neither pane holding stale article data.
        mostCurrent._edcodartagregar._settext("");
        mostCurrent._edcodartdet._settext("");
        mostCurrent._eddescripcionagregar._settext("");
        mostCurrent._eddescripciondet._settext("");
        mostCurrent._edcantidaddet._settext("");
        mostCurrent._edcantidadagregar._settext("");
        // Inventory and price fields get underscore placeholders instead of empty text.
        mostCurrent._lblinventario_ciaagregar.setText(BA.ObjectToCharSequence("_________"));
        mostCurrent._lblinventario_ciadet.setText(BA.ObjectToCharSequence("_________"));
        mostCurrent._lblpreciodet.setText(BA.ObjectToCharSequence("___________"));
        mostCurrent._lblprecioagregar.setText(BA.ObjectToCharSequence("___________"));
        // The unit spinners are cleared only when initialized, so this can run before they are set
        // up.
        if (mostCurrent._spnunidadart.IsInitialized()) {
            mostCurrent._spnunidadart._clear();
        }
        if (mostCurrent._spnunidaddet.IsInitialized()) {
            mostCurrent._spnunidaddet._clear();
        }
        // Return focus to whichever field last had it
        if (mostCurrent._editfocus.getText().equals("edDescripcionAgregar")) {
            mostCurrent._eddescripcionagregar._requestfocus();
        } else if (mostCurrent._editfocus.getText().equals("edCodArtAgregar")) {
            mostCurrent._edcodartagregar._requestfocus();
        }
        return "";
    }

    public static void _loadformwithmessage() throws Exception {
        // Returns at the resumable sub's first wait, so the form may not be loaded yet when this
        // returns.
        new ResumableSub_LoadFormWithMessage(null).resume(processBA, null);
    }

    public static String _loadgridarticulos(String filter) throws Exception {
        // Any failure is logged rather than thrown, and the method returns an empty string either
        // way. If the query fails after the list was cleared, the list stays empty.
        try {
            // Remember the scroll position so it can be restored after reloading
            int firstVisiblePosition;
            // The first visible position must be read before ClearContent empties the list, or it
            // would always be lost. An empty list restores to row 0.
            if (mamovimientosarticulos.mostCurrent._ulvarticulos.NumberOfItems() > 0) {
                firstVisiblePosition = mamovimientosarticulos.mostCurrent._ulvarticulos.GetFirstVisiblePosition();
                mamovimientosarticulos mostCurrent = mamovimientosarticulos.mostCurrent;
                mostCurrent._ulvarticulos.ClearContent(mostCurrent.activityBA);
            } else {
                firstVisiblePosition = 0;
            }
            Common.LogImpl("8152371209", "Aca 1", 0);
            mamovimientosarticulos mostCurrent = mamovimientosarticulos.mostCurrent;
            SQL.CursorWrapper wrapper = new SQL.CursorWrapper();
            starter starterModule = mamovimientosarticulos.mostCurrent._starter;
            mostCurrent._tbarticulos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(wrapper,
                    starter._sql1.ExecQuery(_queryarticulos(filter, false)));
            Common.LogImpl("8152371211", "Aca 2", 0);
            // lastRow is the row count minus one, so a cursor with 3 rows fills positions 0, 1 and
            // 2, and a cursor with no rows skips the loop.
            int lastRow = mamovimientosarticulos.mostCurrent._tbarticulos.getRowCount() - 1;
            // Each item is tagged with its cursor row index, so an item maps back to a row of
            // _tbarticulos. An empty result adds no items.
            for (int row = 0; row <= lastRow; row++) {
                mamovimientosarticulos.mostCurrent._tbarticulos.setPosition(row);
                mamovimientosarticulos.mostCurrent._ulvarticulos.AddItem("ulvArticulos", row);
            }
            Common.LogImpl("8152371216",
                    "tbArticulos.RowCount = "
                    + BA.NumberToString(mamovimientosarticulos.mostCurrent._tbarticulos.getRowCount()), 0);
            // Restore the old scroll position only when it still exists in the new result. For
            // example, a list scrolled to row 30 that reloads with 20 rows stays at the top.
            if (firstVisiblePosition < mamovimientosarticulos.mostCurrent._tbarticulos.getRowCount()) {
                mamovimientosarticulos.mostCurrent._ulvarticulos.JumpTo(firstVisiblePosition, false);
            }
        } catch (Exception e) {
            // Stores the exception so LastException can report it in the log line below.
            processBA.setLastException(e);
            Common.LogImpl("8152371221",
                    BA.ObjectToString(Common.LastException(mamovimientosarticulos.mostCurrent.activityBA)), 0);
        }
        return "";
    }
public static String _movimientostipo = "";
/**
 * This decides whether the route list and the origin number are treated as supplier and purchase
 * invoice.
 */
public static boolean _escompra = false;
public static Timer _tmrprint = null;
public UltimateListViewWrapper _ulvmovimientodet = null;
public SQL.CursorWrapper _tbmovimientostipo = null;
public PanelWrapper _pnltipoventa = null;
public aiadministrararticulos _aiadministrararticulos = null;

public static String  _loadgriddetallemovimiento() throws Exception{
String _sql = "";
int _i = 0;
_sql = "";
if ((mostCurrent._starter._globalparametros._orden_col_det_imp_doc /*String*/ ).equals("")) { 
_sql = "Select rowid, dt.* from MOVIMIENTO_DET_TMP as dt Order by dt.NUM_LINEA ASC";
 }else {
// A non-empty parameter is placed after Order by as-is, so it must be a valid ordering for
// MOVIMIENTO_DET_TMP; an empty one falls back to line number order.
_sql = "Select rowid, dt.* from MOVIMIENTO_DET_TMP as dt Order by "+mostCurrent._starter._globalparametros._orden_col_det_imp_doc /*String*/ +" ";
 };
if (mostCurrent._ulvmovimientodet.NumberOfItems()>0) { 
mostCurrent._ulvmovimientodet.ClearContent(mostCurrent.activityBA);};
mostCurrent._tbmovimientodet = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
// -1 means no row matched; it stays -1 when the last handled article is absent or the cursor is
// empty.
_poscodartultimogestionado = (int) (-1);
{
final int step = 1;
// An empty cursor gives a limit of -1, so the loop body never runs.
final int limit = (int) (mostCurrent._tbmovimientodet.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._tbmovimientodet.setPosition(_i);
// The item index equals the cursor row, which is what lets JumpTo use the same position.
mostCurrent._ulvmovimientodet.AddItem("ulvMovimientoDet",_i);
Common.LogImpl("8152895515","CodArtUltimoGestionado: "+_codartultimogestionado+"   tbMovimientoDet.GetString(COD_ART): "+mostCurrent._tbmovimientodet.GetString("COD_ART")+"",0);
// remember the row of the last handled article so the list can jump back to it
if ((_codartultimogestionado).equals(mostCurrent._tbmovimientodet.GetString("COD_ART"))) { 
// There is no break, so if the article appears on several lines the last match wins.
_poscodartultimogestionado = _i;
 };
 }
};
if (mostCurrent._tbmovimientodet.getRowCount()>0) { 
if (_poscodartultimogestionado>-1) { 
mostCurrent._ulvmovimientodet.JumpTo(_poscodartultimogestionado,false);}
else {
mostCurrent._ulvmovimientodet.JumpTo((int) (0),false);
// The stored code is cleared once it is not found, so a later reload does not look for it again.
_codartultimogestionado = "";
 };
 };
// the price type can only be changed while the detail is empty
if (mostCurrent._tbmovimientodet.getRowCount()>0) { 
mostCurrent._lsttipoprecio.setEnabled(false);
 }else {
mostCurrent._lsttipoprecio.setEnabled(true);
 };
return "";
}
public static String  _lstmovimientostipo_itemclick(int _position,Object _value) throws Exception{
if (!mostCurrent._lstmovimientostipo.getSelectedItem().equals("<Indicar Tipo Movimiento>")) { 
// With a profile outside these three values the title keeps its previous text, and the movement
// type is still appended to it.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa ,mostCurrent._prm._perfilventap.PREVENTA ,mostCurrent._prm._perfilventap.VENTA_DIRECTA ,mostCurrent._prm._perfilventap.ENTREGA )) {
case 0: {
mostCurrent._lbltitulo._settext("Solicitar ");
 break; }
case 1: 
case 2: {
mostCurrent._lbltitulo._settext("Aplicar ");
 break; }
}
;
// the first spinner entry is the placeholder, so the cursor row is one less
mostCurrent._tbmovimientostipo.setPosition((int) (_position-1));
mostCurrent._ut._globaltipomovimiento /*String*/  = mostCurrent._tbmovimientostipo.GetString("TITULO_MOVIMIENTO");
// The type is appended to the prefix, for example "Aplicar " plus the type title.
mostCurrent._lbltitulo._settext(mostCurrent._lbltitulo._gettext()+mostCurrent._ut._globaltipomovimiento /*String*/ );
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._lbltitulo._gettext()));
mostCurrent._ut._imprime_movimiento /*String*/  = mostCurrent._tbmovimientostipo.GetString("IMPRIME");
mostCurrent._ut._globaltitulo_impresion /*String*/  = mostCurrent._tbmovimientostipo.GetString("TITULO_IMPRESION");
_afecta_inventario = mostCurrent._tbmovimientostipo.GetString("AFECTA_INVENTARIO");
_usa_precio_costo = mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tbmovimientostipo.GetString("USA_PRECIO_COSTO"));
_escompra = mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tbmovimientostipo.GetString("EsCompra"));
// The label reads as the type, " # ", then the consecutive, for example "Type # 15".
mostCurrent._lbldocumentonum._settext(mostCurrent._ut._globaltipomovimiento /*String*/ +" # "+_globalconsecutivo);
 };
return "";
}
public static String  _lstrutamovimiento_itemclick(int _position,Object _value) throws Exception{
// Cleared first so that choosing a placeholder entry leaves the route type empty.
mostCurrent._edtipo_ruta_movi.setText(BA.ObjectToCharSequence(""));
if (mostCurrent._lstrutamovimiento._selectedtext().equals("<Indicar Ruta Destino>") || mostCurrent._lstrutamovimiento._selectedtext().equals("<Indicar Ruta Origen>") || mostCurrent._lstrutamovimiento._selectedtext().equals("<Indicar Proveedor>")) { 
 }else {
mostCurrent._edtipo_ruta_movi.setText(BA.ObjectToCharSequence(mostCurrent._lstrutamovimiento._selecteditem("TIPO_RUTA")));
mostCurrent._ednum_movimiento_origen._requestfocus();
// The panel, radio buttons and customer fields are only touched for purchase types.
if (_escompra) { 
try { 
// Defaults are cash with the observation visible; approved credit overrides them below.
mostCurrent._pnltipoventa.setVisible(false);
mostCurrent._rdbtipoventacredito.setChecked(false);
mostCurrent._rdbtipoventacontado.setChecked(true);
mostCurrent._edobservacion._setvisible(true);
// with approved credit the sale type panel replaces the observation field
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._lstrutamovimiento._selecteditem("CREDITO_APROBADO"))) { 
mostCurrent._pnltipoventa.setVisible(true);
mostCurrent._rdbtipoventacontado.setChecked(false);
mostCurrent._rdbtipoventacredito.setChecked(true);
mostCurrent._pnltipoventa.BringToFront();
mostCurrent._edobservacion._setvisible(false);
// The panel goes just below the origin number field. With top 100, height 50, 7 dip giving 7 px
// and factor 1, the top is 157.
mostCurrent._pnltipoventa.setTop((int) (mostCurrent._ednum_movimiento_origen._gettop()+mostCurrent._ednum_movimiento_origen._getheight()+Common.DipToCurrent((int) (7))*mostCurrent._ut._factory /*double*/ ));
 };
// Route and customer number are cleared, while taxed status and company come from the selected
// row.
mostCurrent._starter._globalcliente /*clscliente*/ ._ruta /*String*/  = "";
mostCurrent._starter._globalcliente /*clscliente*/ ._no_cliente /*String*/  = "";
mostCurrent._starter._globalcliente /*clscliente*/ ._gravado /*boolean*/  = mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._lstrutamovimiento._selecteditem("GRAVADO"));
mostCurrent._starter._globalcliente /*clscliente*/ ._cod_cia /*String*/  = mostCurrent._lstrutamovimiento._selecteditem("COD_CIA");
 } 
       catch (Exception e) {
			// The exception is only logged, so the screen can be left half updated.
			processBA.setLastException(e);
Common.LogImpl("8154533920",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
 };
return "";
}
public static String  _mnuadministrararticulos_click() throws Exception{
// The other activity gets this one as its origin and the name of the sub to call on return.
mostCurrent._aiadministrararticulos._activityorigen /*Object*/  = mamovimientosarticulos.getObject();
mostCurrent._aiadministrararticulos._nombresubaejecutaralsalir /*String*/  = "RegresarDeAdministrarArticulos";
// CallSubDelayed starts the target activity if needed before Activity_Inicio runs.
Common.CallSubDelayed(processBA,mostCurrent._aiadministrararticulos.getObject(),"Activity_Inicio");
return "";
}
public static void  _movimientoxentregar() throws Exception{
// The resumable sub runs until its first wait, and then this call returns.
ResumableSub_MovimientoXEntregar rsub = new ResumableSub_MovimientoXEntregar(null);
rsub.resume(processBA, null);
}
public static String  _pager_pagechanged(int _position) throws Exception{
// Every tab is switched off first, so a position above 3 leaves none on.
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
public static void  _pager_pagescrollstatechanged(int _state) throws Exception{
 ResumableSub_pager_PageScrollStateChanged rsub = new ResumableSub_pager_PageScrollStateChanged(null,_state);
rsub.resume(processBA, null);
}
/**
 * These values are reset each time the process starts, not when the activity is recreated.
 */
public static String  _process_globals() throws Exception{
_movimientostipo = "";
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_escompra = false;
_tmrprint = new Timer();
return "";
}
public static String  _puedebuscarxcodigosub() throws Exception{
_puedebuscarxcodigo = true;
return "";
}
public static String  _puedebuscarxdescripcionsub() throws Exception{
_puedebuscarxdescripcion = true;
return "";
}

// Builds the article query; the stock column, source tables and filters depend on the sales profile and the requesting menu
public static String _queryarticulos (String _codart,boolean _exacto) throws Exception{
String _strsql = "SELECT * FROM ";
_strsql = _strsql+" (  ";
_strsql = _strsql+"SELECT  ";
_strsql = _strsql+"\t ar.rowid ";
_strsql = _strsql+" ,ar.COD_CIA ";
_strsql = _strsql+"\t,ar.COD_ART ";
_strsql = _strsql+"\t,ar.COD_BAR ";
_strsql = _strsql+"\t,ar.DESCRIPCION ";
_strsql = _strsql+"\t,ar.GRAVADO ";
_strsql = _strsql+"\t,ar.EMBALAJE ";
_strsql = _strsql+"\t,ar.COD_FAM ";
_strsql = _strsql+"\t,ar.COD_SUB_FAM ";
// Only PREVENTA and VENTA_DIRECTA emit an EXISTENCIA_CIA column. Any other profile gets none.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.PREVENTA,mostCurrent._prm._perfilventap.VENTA_DIRECTA)) {
case 0:
if (mostCurrent._ut._es_rutas_independiente(mostCurrent.activityBA)) { 
_strsql = _strsql+"\t,IP.CANTIDAD EXISTENCIA_CIA ";
 }else {
_strsql = _strsql+"\t,ar.EXISTENCIA_CIA EXISTENCIA_CIA ";
 };
 break;
case 1:
// Truck stock minus quantities still pending delivery
_strsql = _strsql+"\t,(AR.EXISTENCIA_CAMION ";
_strsql = _strsql+"\t          - (CASE WHEN PED_ENTREGAR.CANTIDAD IS NULL THEN 0 ELSE PED_ENTREGAR.CANTIDAD END) ";
_strsql = _strsql+"\t          - (CASE WHEN MOV_ENTREGAR.CANTIDAD IS NULL THEN 0 ELSE MOV_ENTREGAR.CANTIDAD END) ";
if (mostCurrent._ut._solicitamodulomovimiento==mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA || mostCurrent._ut._solicitamodulomovimiento==mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES) { 
// A movement that lowers inventory subtracts what is already typed, and one that reloads adds it.
// If the cursor read fails, the term is omitted and the expression stays valid.
try { if (mostCurrent._tbmovimientostipo.GetInt("REBAJA_INVENTARIO")==1) { 
_strsql = _strsql+"\t          - (CASE WHEN PD.CANTIDAD IS NULL THEN 0 ELSE PD.CANTIDAD END) ";
 }else if(mostCurrent._tbmovimientostipo.GetInt("RECARGA_INVENTARIO")==1) { 
_strsql = _strsql+"\t          + (CASE WHEN PD.CANTIDAD IS NULL THEN 0 ELSE PD.CANTIDAD END) ";
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8152305707",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 }else if(mostCurrent._ut._solicitamodulomovimiento==mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA) { 
_strsql = _strsql+"\t          + (CASE WHEN PD.CANTIDAD IS NULL THEN 0 ELSE PD.CANTIDAD END) ";
 };
// This parenthesis closes the stock expression and must come after every optional term.
_strsql = _strsql+"\t ) EXISTENCIA_CIA ";
 break;
}
;
if (_usa_precio_costo) { 
// A missing or zero cost price becomes 1, so PRECIO_BASE is never NULL or 0 in this mode.
_strsql = _strsql+"\t,(CASE WHEN (ar.PRECIO_COSTO IS NULL OR ar.PRECIO_COSTO = 0) THEN 1 ELSE ar.PRECIO_COSTO END) PRECIO_BASE ";
 }else {
// A matched discount price replaces the article base price.
_strsql = _strsql+"\t,(CASE WHEN D.DESCUENTO_PRECIO IS NULL THEN AR.PRECIO_BASE ELSE D.DESCUENTO_PRECIO END) PRECIO_BASE ";
 };
_strsql = _strsql+"\t,ar.PRECIO_AUTO_SERVICIO ";
_strsql = _strsql+"\t,ar.PRECIO_DOMICILIO ";
_strsql = _strsql+"\t,ar.PRECIO_ESPECIAL ";
_strsql = _strsql+"\t,ar.ORDEN_DESCRIPCION ";
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.PREVENTA,mostCurrent._prm._perfilventap.VENTA_DIRECTA)) {
case 0:
// PREVENTA emits NULL here so both profiles return the same column set.
_strsql = _strsql+"\t,NULL COD_ART_REFERENCIA ";
 break;
case 1:
_strsql = _strsql+"\t,AR.COD_ART_REFERENCIA ";
 break;
}
;
_strsql = _strsql+"\t,AR.UNIDAD AS UNIDAD ";
_strsql = _strsql+"\t,LP.PRECIO ";
_strsql = _strsql+"\t,(CASE WHEN LP.PRECIO_MINIMO IS NULL THEN AR.PRECIO_MINIMO ELSE LP.PRECIO_MINIMO END) PRECIO_MINIMO ";
_strsql = _strsql+"\t,(CASE WHEN LP.PRECIO_MAXIMO IS NULL THEN AR.PRECIO_MAXIMO ELSE LP.PRECIO_MAXIMO END) PRECIO_MAXIMO ";
_strsql = _strsql+"\t,LP.PRECIO_DEFAULT ";
_strsql = _strsql+"\t,D.DESCUENTO ";
_strsql = _strsql+"\t,D.DESCUENTO_PRECIO ";
_strsql = _strsql+"\t,AR.ES_SERVICIO ";
_strsql = _strsql+"\t,AR.IMPUESTO ";
// The value order here is reversed from the earlier switches, so case 0 is VENTA_DIRECTA. Keep the
// column list and the FROM clause paired by profile.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.PREVENTA)) {
case 0:
_strsql = _strsql+"FROM ARTICULOS_CAMION AS AR ";
// Orders entered but not yet invoiced
_strsql = _strsql+"LEFT OUTER JOIN PEDIDOS_ENTREGAR_DET PED_ENTREGAR ";
_strsql = _strsql+"\t ON AR.COD_CIA = PED_ENTREGAR.COD_CIA ";
_strsql = _strsql+"\tAND AR.RUTA = PED_ENTREGAR.RUTA ";
_strsql = _strsql+"\tAND AR.COD_ART = PED_ENTREGAR.COD_ART ";
_strsql = _strsql+"\tAND PED_ENTREGAR.NUM_PED NOT IN ";
_strsql = _strsql+"\t( ";
_strsql = _strsql+"\t\tSELECT NUM_PED  ";
_strsql = _strsql+"\t\tFROM FACTURAS_ENC ";
_strsql = _strsql+"\t\tWHERE (ESTADO = 'A' OR ESTADO = 'I') ";
_strsql = _strsql+"\t) ";
// Outgoing movements entered but not yet applied
_strsql = _strsql+"LEFT OUTER JOIN MOVIMIENTO_APLICAR_ENC MEE \t ";
_strsql = _strsql+"\t ON AR.COD_CIA = MEE.COD_CIA ";
_strsql = _strsql+"\tAND AR.RUTA = MEE.RUTA ";
_strsql = _strsql+"\tAND MEE.TIPO_MOVIMIENTO IN ('SALIDA BODEGA','MAL ESTADO','DESECHO','SALIDA INSUMOS') \t ";
_strsql = _strsql+"\tAND MEE.NUM_MOVIMIENTO NOT IN \t ";
_strsql = _strsql+"\t( \t\t ";
_strsql = _strsql+"\t\tSELECT NUM_MOVIMIENTO  \t\t ";
_strsql = _strsql+"\t\tFROM MOVIMIENTO_ENC \t\t ";
_strsql = _strsql+"\t\tWHERE (ESTADO = 'A' OR ESTADO = 'I') \t     ";
_strsql = _strsql+"\t\tAND TIPO_MOVIMIENTO IN ('SALIDA BODEGA','MAL ESTADO','DESECHO','SALIDA INSUMOS') \t ";
_strsql = _strsql+"\t)  ";
_strsql = _strsql+"LEFT OUTER JOIN MOVIMIENTO_APLICAR_DET MOV_ENTREGAR \t ";
_strsql = _strsql+"  ON MEE.COD_CIA = MOV_ENTREGAR.COD_CIA \t ";
_strsql = _strsql+" AND MEE.RUTA = MOV_ENTREGAR.RUTA ";
_strsql = _strsql+" AND AR.COD_ART = MOV_ENTREGAR.COD_ART \t ";
_strsql = _strsql+"\tAND MEE.NUM_MOVIMIENTO = MOV_ENTREGAR.NUM_MOVIMIENTO   \t ";
// Quantities of the movement currently being entered
_strsql = _strsql+"LEFT OUTER JOIN  ";
_strsql = _strsql+"( ";
_strsql = _strsql+"\tSELECT ";
_strsql = _strsql+"\t     COD_CIA ";
_strsql = _strsql+"\t    ,RUTA ";
_strsql = _strsql+"\t    ,COD_ART ";
// Multiplying by 1.00 forces real division, so 30 units with EMBALAJE 12 give 2.5 packages instead
// of 2. In SQLite an EMBALAJE of zero yields NULL, which the outer CASE then treats as 0.
_strsql = _strsql+"\t    ,SUM(CANTIDAD / (1.00*EMBALAJE)) AS CANTIDAD ";
_strsql = _strsql+"\tFROM MOVIMIENTO_DET_TMP ";
_strsql = _strsql+"\tGROUP BY COD_CIA, RUTA, COD_ART ";
_strsql = _strsql+") PD ";
_strsql = _strsql+"\tON PD.COD_CIA = AR.COD_CIA ";
_strsql = _strsql+"\tAND PD.RUTA = AR.RUTA ";
_strsql = _strsql+"\tAND PD.COD_ART = AR.COD_ART ";
 break;
case 1:
_strsql = _strsql+"FROM ARTICULOS AS AR ";
if (mostCurrent._ut._es_rutas_independiente(mostCurrent.activityBA)) { 
_strsql = _strsql+"LEFT OUTER JOIN INVENTARIO_REABASTO IP ";
_strsql = _strsql+"\t ON AR.COD_CIA = IP.COD_CIA ";
_strsql = _strsql+"\tAND AR.COD_ART = IP.COD_ART ";
 };
 break;
}
;
if (mostCurrent._starter._globalparametros._oculta_articulos_con_lista_precio_cero) { 
_strsql = _strsql+"INNER JOIN ListaPrecios LP ";
_strsql = _strsql+"\tON LP.COD_CIA = AR.COD_CIA ";
_strsql = _strsql+"\tAND LP.TIPO_PRECIO = '"+mostCurrent._starter._globalcliente._tipo_precio+"' ";
if (mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.VENTA_DIRECTA && mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.ENTREGA) { 
_strsql = _strsql+"\tAND LP.COD_ART = AR.COD_ART ";
 }else {
// VENTA_DIRECTA and ENTREGA also accept a price row stored under the reference article code.
_strsql = _strsql+"\tAND (LP.COD_ART = AR.COD_ART OR LP.COD_ART = AR.COD_ART_REFERENCIA) ";
 };
if (mostCurrent._ut._solicitamodulomovimiento!=mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES) { 
// Putting 1 = 0 in the ON clause of this inner join leaves no article rows outside
// MENU_ATENDER_CLIENTES.
_strsql = _strsql+"\tAND 1 = 0 ";
 };
// Articles without a positive price in the customer's price list are dropped.
_strsql = _strsql+"\tAND LP.PRECIO > 0 ";
 }else {
_strsql = _strsql+"LEFT OUTER JOIN ListaPrecios LP ";
_strsql = _strsql+"\tON LP.COD_CIA = AR.COD_CIA ";
_strsql = _strsql+"\tAND LP.TIPO_PRECIO = '"+mostCurrent._starter._globalcliente._tipo_precio+"' ";
if (mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.VENTA_DIRECTA && mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.ENTREGA) { 
_strsql = _strsql+"\tAND LP.COD_ART = AR.COD_ART ";
 }else {
_strsql = _strsql+"\tAND (LP.COD_ART = AR.COD_ART OR LP.COD_ART = AR.COD_ART_REFERENCIA) ";
 };
if (mostCurrent._ut._solicitamodulomovimiento!=mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES) { 
// Outside MENU_ATENDER_CLIENTES, LP never matches, so LP columns are NULL and minimum and maximum
// prices fall back to the article's own values.
_strsql = _strsql+"\tAND 1 = 0 ";
 };
 };
_strsql = _strsql+"LEFT OUTER JOIN DESCUENTOS D  ";
_strsql = _strsql+"\tON D.COD_CIA = AR.COD_CIA  ";
if (mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.PREVENTA) { 
_strsql = _strsql+"AND D.RUTA = AR.RUTA ";
 };
_strsql = _strsql+"\tAND D.COD_ART = AR.COD_ART ";
_strsql = _strsql+"\tAND D.RUTA = '"+mostCurrent._starter._globalruta+"' ";
_strsql = _strsql+"\tAND D.NO_CLIENTE = '"+mostCurrent._starter._globalcliente._no_cliente+"' ";
_strsql = _strsql+" AND (DATE() >= D.FECHA_INI OR D.FECHA_INI IS NULL) ";
_strsql = _strsql+" AND (DATE() <= D.FECHA_FIN OR D.FECHA_FIN IS NULL) ";
if (mostCurrent._ut._solicitamodulomovimiento!=mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES) { 
// Discounts apply only in MENU_ATENDER_CLIENTES. Elsewhere, D columns are NULL and PRECIO_BASE
// falls back to AR.PRECIO_BASE.
_strsql = _strsql+"\tAND 1 = 0 ";
 };
_strsql = _strsql+"WHERE AR.COD_CIA = '"+mostCurrent._starter._globalcod_cia+"' ";
// Only VENTA_DIRECTA filters by route. Rows with an empty RUTA are visible to every route.
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,Integer.valueOf(mostCurrent._prm._perfilventap.VENTA_DIRECTA))) {
case 0:
_strsql = _strsql+"AND (AR.RUTA = '"+mostCurrent._starter._globalruta+"' OR AR.RUTA = '') ";
 break;
}
;
// An empty search text adds no article filter.
if ((_codart).equals("") == false) { 
// Quotes doubled so the search text stays inside its SQL literal
String _codartsql = _codart.replace("'", "''");
if (_exacto==anywheresoftware.b4a.keywords.Common.True) { 
_strsql = _strsql+"AND (AR.COD_ART = '"+_codartsql+"') ";
 }else {
// The filter depends on the focused field's text. Description or empty matches a code prefix or
// any part of the description, the code field matches any part of the code, and other text adds no
// filter.
if ((mostCurrent._editfocus.getText()).equals("edDescripcionAgregar") || (mostCurrent._editfocus.getText()).equals("")) { 
_strsql = _strsql+"AND (AR.COD_ART like '"+_codartsql+"%' OR AR.DESCRIPCION LIKE '%"+_codartsql+"%') ";
 }else if((mostCurrent._editfocus.getText()).equals("edCodArtAgregar")) { 
_strsql = _strsql+"AND (AR.COD_ART LIKE '%"+_codartsql+"%') ";
 };
 };
 };
_strsql = _strsql+"AND (AR.VENDIBLE = 1) ";
// The inner select is aliased AR so the outer WHERE and ORDER BY can use the computed
// EXISTENCIA_CIA.
_strsql = _strsql+") AR  ";
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.VENTA_DIRECTA) { 
switch (BA.switchObjectToInt(mostCurrent._ut._solicitamodulomovimiento,mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA)) {
case 0:
case 1:
if (mostCurrent._starter._globalparametros._ocultarartexistenciacero) { 
try { if (mostCurrent._tbmovimientostipo.GetInt("REBAJA_INVENTARIO")==1) { 
// Services stay listed even at zero stock. The filter applies only when the movement type lowers
// inventory.
_strsql = _strsql+"WHERE (AR.EXISTENCIA_CIA > 0 OR AR.ES_SERVICIO = 'S') ";
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); 
anywheresoftware.b4a.keywords.Common.LogImpl("8152305893",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
 break;
}
;
 };
if ((mostCurrent._starter._globalparametros._cliente).equals("JACKS")) { 
// For this client parameter value, rows whose ORDEN_DESCRIPCION is '-' sort last.
_strsql = _strsql+"Order by (CASE WHEN AR.ORDEN_DESCRIPCION = '-' THEN 1 ELSE 0 END), AR.ORDEN_DESCRIPCION, AR.DESCRIPCION ";
 }else if(mostCurrent._starter._globalparametros._orden_col_det_imp_doc.equals("") == false) { 
_strsql = _strsql+"Order by (AR.DESCRIPCION) ";
 }else {
_strsql = _strsql+"Order by (AR.DESCRIPCION) ";
 };
return _strsql;
}

public static String  _queryfactorconversion(String _codart) throws Exception{
String _query = "";
// Base unit of the article first, then its alternate units for the route
_query = "SELECT    U.UNIDAD UNIDAD   ,U.DESCRIPCION DESCRIPCION ";
// The base unit converts to itself, so its factor is fixed at 1. Both halves of the UNION ALL must
// return these seven columns in the same order.
_query = _query+"  ,1 FACTOR_CONVERSION ";
_query = _query+"  ,0 MULTIPLICA_UNIDAD_BASE ";
_query = _query+"  ,1 DIVIDE_UNIDAD_BASE ";
_query = _query+"  ,1 UNIDAD_DEFAULT ";
_query = _query+"  ,U.IMPRIME_TOTAL_EN_FACT IMPRIME_TOTAL_EN_FACT ";
_query = _query+"FROM UNIDADES U ";
// Direct sale and delivery profiles read the articles of the truck
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.VENTA_DIRECTA || mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) { 
_query = _query+"\tINNER JOIN ARTICULOS_CAMION A ";
}else {
_query = _query+"\tINNER JOIN ARTICULOS A ";
};
_query = _query+"\t ON A.COD_CIA = U.COD_CIA  ";
_query = _query+"\tAND A.UNIDAD = U.UNIDAD  ";
_query = _query+"\tAND A.COD_CIA = '"+_textosql(mostCurrent._starter._globalcod_cia)+"' ";
_query = _query+"\tAND COD_ART = '"+_textosql(_codart)+"' ";
_query = _query+"UNION ALL ";
_query = _query+"SELECT ";
_query = _query+"   UAA.UNIDAD UNIDAD ";
// The label shows the conversion, for example base unit UND with factor 12 and
// MULTIPLICA_UNIDAD_BASE 1 gives "CAJA  (und * 12)". With MULTIPLICA_UNIDAD_BASE 0 it shows "/"
// instead.
_query = _query+"  ,(U.DESCRIPCION || '  (' || LOWER(A.UNIDAD) ||(CASE WHEN UAA.MULTIPLICA_UNIDAD_BASE = 0 THEN ' / ' ELSE ' * ' END) || UAA.FACTOR_CONVERSION || ')') DESCRIPCION ";
_query = _query+"  ,UAA.FACTOR_CONVERSION FACTOR_CONVERSION ";
_query = _query+"  ,UAA.MULTIPLICA_UNIDAD_BASE MULTIPLICA_UNIDAD_BASE ";
_query = _query+"  ,UAA.DIVIDE_UNIDAD_BASE DIVIDE_UNIDAD_BASE ";
_query = _query+"  ,UAA.UNIDAD_DEFAULT UNIDAD_DEFAULT ";
_query = _query+"  ,UAA.IMPRIME_TOTAL_EN_FACT IMPRIME_TOTAL_EN_FACT ";
_query = _query+"FROM UNIDADES_ALTERNAS_ARTICULOS  UAA ";
// Keep this condition the same as the one for the base unit, so both halves read the same article
// table.
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.VENTA_DIRECTA || mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) { 
_query = _query+"\tINNER JOIN ARTICULOS_CAMION A ";
}else {
_query = _query+"\tINNER JOIN ARTICULOS A ";
};
_query = _query+"\t ON A.COD_CIA = UAA.COD_CIA  ";
_query = _query+"\tAND A.COD_ART = UAA.COD_ART ";
_query = _query+"\tAND A.COD_CIA = '"+_textosql(mostCurrent._starter._globalcod_cia)+"' ";
// The route of the customer wins over the global route
if ((mostCurrent._starter._globalcliente._ruta).equals("") == false) { 
// Rows with COD_RUTA '*' apply to every route. The customer route is used only when it is not
// empty.
_query = _query+"\tAND (UAA.COD_RUTA = '"+_textosql(mostCurrent._starter._globalcliente._ruta)+"' OR UAA.COD_RUTA = '*') ";
}else {
_query = _query+"\tAND (UAA.COD_RUTA = '"+_textosql(mostCurrent._starter._globalruta)+"' OR UAA.COD_RUTA = '*') ";
};
_query = _query+"\tAND A.COD_ART = '"+_textosql(_codart)+"' ";
_query = _query+"INNER JOIN UNIDADES U  ";
_query = _query+"\t ON U.COD_CIA = UAA.COD_CIA ";
_query = _query+"\tAND U.UNIDAD = UAA.UNIDAD  ";
// UNIDAD_DEFAULT DESC lists the default units first. The base row always has UNIDAD_DEFAULT 1, so
// it only shares first place with alternates that are also marked default, and those ties sort by
// UNIDAD.
_query = _query+"order by UNIDAD_DEFAULT DESC, UNIDAD  ";
return _query;
}
private static String _textosql(String _valor) {
// Doubles single quotes so the value stays inside the quoted SQL literal. A null value comes back
// as null, and string concatenation writes it as the text null.
return _valor == null ? null : _valor.replace("'", "''");
}
public static String  _regresardeadministrararticulos() throws Exception{
Common.LogImpl("8155451394","De regreso...",0);
return "";
}
public static void  _salir() throws Exception{
// resume returns at the first wait inside the resumable sub, so the caller does not wait for it to
// finish.
ResumableSub_Salir rsub = new ResumableSub_Salir(null);
rsub.resume(processBA, null);
}
public static String  _salirdescuentoregalia() throws Exception{
// Clearing the field means the panel opens empty next time.
mostCurrent._pnlpedidodescuentoregalia.setVisible(Common.False);
mostCurrent._eddescuentoregalianuevo._settext("");
return "";
}
public static String  _spnunidadart_itemclick(int _position,Object _value) throws Exception{
 //BA.debugLineNum = 441;BA.debugLine="Private Sub spnUnidadArt_ItemClick (Position As In";
 //BA.debugLineNum = 442;BA.debugLine="Try";
try { //BA.debugLineNum = 444;BA.debugLine="If PuedeEjecutarSPNUnidades = True Then";
// Selections are ignored while PuedeEjecutarSPNUnidades is false. ArtSeleccionadoDeGrid is true
// only during the BuscarArticuloExistente call. PuedeBuscarXDescripcion stays false until the
// delayed sub runs, after this event finishes.
if (_puedeejecutarspnunidades==Common.True) { 
 //BA.debugLineNum = 445;BA.debugLine="ArtSeleccionadoDeGrid = True";
_artseleccionadodegrid = Common.True;
 //BA.debugLineNum = 446;BA.debugLine="PuedeBuscarXDescripcion = False";
_puedebuscarxdescripcion = Common.False;
 //BA.debugLineNum = 447;BA.debugLine="BuscarArticuloExistente(\"DataGridListaArticulos";
_buscararticuloexistente("DataGridListaArticulos",mostCurrent._spnunidadart._gettext());
 //BA.debugLineNum = 448;BA.debugLine="CallSubDelayed(Me, \"PuedeBuscarXDescripcionSub\")";
Common.CallSubDelayed(processBA,getObject(),"PuedeBuscarXDescripcionSub");
 //BA.debugLineNum = 449;BA.debugLine="ArtSeleccionadoDeGrid = False";
_artseleccionadodegrid = Common.False;
 //BA.debugLineNum = 452;BA.debugLine="edCantidadAgregar.RequestFocus";
mostCurrent._edcantidadagregar._requestfocus();
 //BA.debugLineNum = 454;BA.debugLine="edCantidadAgregar.SelectAll";
mostCurrent._edcantidadagregar._selectall();
 };
 } 
       catch (Exception e) {
			// On any failure the factor field falls back to "1.00", the base unit factor.
			processBA.setLastException(e);Common.LogImpl("8154468364",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 //BA.debugLineNum = 457;BA.debugLine="edFactorConversionArt.Text = \"1.00\"";
mostCurrent._edfactorconversionart.setText(BA.ObjectToCharSequence("1.00"));
 };
 //BA.debugLineNum = 460;BA.debugLine="End Sub";
return "";
}
public static void  _suabsugeridocarga() throws Exception{
ResumableSub_SUABSugeridoCarga rsub = new ResumableSub_SUABSugeridoCarga(null);
rsub.resume(processBA, null);
}
public static void  _subnew(String _carga,boolean _listapedido) throws Exception{
ResumableSub_SubNew rsub = new ResumableSub_SubNew(null,_carga,_listapedido);
rsub.resume(processBA, null);
}
public static String  _tabdetalle_click() throws Exception{
 //BA.debugLineNum = 2053;BA.debugLine="Private Sub tabDetalle_Click";
 //BA.debugLineNum = 2054;BA.debugLine="pager.GotoPage(2, True)";
mostCurrent._pager.GotoPage((int) (2),Common.True);
 //BA.debugLineNum = 2055;BA.debugLine="tabDetalle.On";
mostCurrent._tabdetalle._on();
 //BA.debugLineNum = 2056;BA.debugLine="End Sub";
return "";
}
/**
 * Pages are 0 header, 1 article list, 2 detail and 3 total. Each click turns on its own tab only
 * and does not switch the others off.
 */
public static String  _tabencabezado_click() throws Exception{
 //BA.debugLineNum = 2043;BA.debugLine="Private Sub tabEncabezado_Click";
 //BA.debugLineNum = 2044;BA.debugLine="pager.GotoPage(0, True)";
mostCurrent._pager.GotoPage((int) (0),Common.True);
 //BA.debugLineNum = 2045;BA.debugLine="tabEncabezado.On";
mostCurrent._tabencabezado._on();
 //BA.debugLineNum = 2046;BA.debugLine="End Sub";
return "";
}
public static String  _tablistaarticulos_click() throws Exception{
 //BA.debugLineNum = 2048;BA.debugLine="Private Sub tabListaArticulos_Click";
 //BA.debugLineNum = 2049;BA.debugLine="pager.GotoPage(1, True)";
mostCurrent._pager.GotoPage((int) (1),Common.True);
 //BA.debugLineNum = 2050;BA.debugLine="tabListaArticulos.On";
mostCurrent._tablistaarticulos._on();
 //BA.debugLineNum = 2051;BA.debugLine="End Sub";
return "";
}
/**
 * Switches off all four tabs.
 */
public static String  _tabsoff() throws Exception{
 //BA.debugLineNum = 2058;BA.debugLine="Private Sub tabsOff";
 //BA.debugLineNum = 2059;BA.debugLine="tabEncabezado.Off";
mostCurrent._tabencabezado._off();
 //BA.debugLineNum = 2060;BA.debugLine="tabListaArticulos.Off";
mostCurrent._tablistaarticulos._off();
 //BA.debugLineNum = 2061;BA.debugLine="tabDetalle.Off";
mostCurrent._tabdetalle._off();
 //BA.debugLineNum = 2062;BA.debugLine="tabTotal.Off";
mostCurrent._tabtotal._off();
 //BA.debugLineNum = 2063;BA.debugLine="End Sub";
return "";
}
public static String  _tabtotal_click() throws Exception{
 //BA.debugLineNum = 2065;BA.debugLine="Private Sub tabTotal_Click";
 //BA.debugLineNum = 2066;BA.debugLine="pager.GotoPage(3, True)";
mostCurrent._pager.GotoPage((int) (3),Common.True);
 //BA.debugLineNum = 2067;BA.debugLine="tabTotal.On";
mostCurrent._tabtotal._on();
 //BA.debugLineNum = 2068;BA.debugLine="End Sub";
return "";
}
public static void  _tmrprint_tick() throws Exception{
ResumableSub_tmrPrint_Tick rsub = new ResumableSub_tmrPrint_Tick(null);
rsub.resume(processBA, null);
}

public static String _ulvarticulos_contentfiller(long _id,String _local,PanelWrapper _inputpanel,int _position) throws Exception{
// Positions at or past the cursor's row count leave the panel unfilled; the method always returns
// an empty string.
if (_position<mostCurrent._tbarticulos.getRowCount()) { 
// Row views: selection panel, row panel with its labels and lines, selection marker label
PanelWrapper _selpanelwrapper = new PanelWrapper();
// The child indexes must follow the order the row views were added; a view moved to another slot
// makes these casts fail.
_selpanelwrapper = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_inputpanel.GetView((int) (0)).getObject()));
PanelWrapper _panelwrapper = new PanelWrapper();
_panelwrapper = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_inputpanel.GetView((int) (1)).getObject()));
LabelWrapper _vseluewrapper = new LabelWrapper();
_vseluewrapper = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_inputpanel.GetView((int) (2)).getObject()));
LabelWrapper _valuewrapper = new LabelWrapper();
_valuewrapper = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panelwrapper.GetView((int) (0)).getObject()));
LabelWrapper _vdeswrapper = new LabelWrapper();
_vdeswrapper = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panelwrapper.GetView((int) (1)).getObject()));
LabelWrapper _vexiwrapper = new LabelWrapper();
_vexiwrapper = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panelwrapper.GetView((int) (2)).getObject()));
PanelWrapper _vdescuentowrapper = new PanelWrapper();
_vdescuentowrapper = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panelwrapper.GetView((int) (3)).getObject()));
LabelWrapper _vrecwrapper = new LabelWrapper();
_vrecwrapper = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panelwrapper.GetView((int) (4)).getObject()));
LabelWrapper _vdescwrapper = new LabelWrapper();
_vdescwrapper = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panelwrapper.GetView((int) (5)).getObject()));
LabelWrapper _vimpwrapper = new LabelWrapper();
_vimpwrapper = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_panelwrapper.GetView((int) (6)).getObject()));
PanelWrapper _vlinh = new PanelWrapper();
_vlinh = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panelwrapper.GetView((int) (7)).getObject()));
PanelWrapper _vlinv = new PanelWrapper();
_vlinv = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panelwrapper.GetView((int) (8)).getObject()));
ColorDrawable _cd = new ColorDrawable();
// Both branches set every colour and visibility, so nothing from an earlier fill of this panel
// remains.
if (mostCurrent._ulvarticulos.IsSelected(_position)) { 
_valuewrapper.setTextColor(mostCurrent._ulv._textcolorselected);
_vdeswrapper.setTextColor(mostCurrent._ulv._textcolorselected);
_vexiwrapper.setTextColor(mostCurrent._ulv._textcolorselected);
_vrecwrapper.setTextColor(mostCurrent._ulv._textcolorselected);
_vdescwrapper.setTextColor(mostCurrent._ulv._textcolorselected);
_vimpwrapper.setTextColor(mostCurrent._ulv._textcolorselected);
// The row background has 15dip rounded corners and a 2dip border.
_cd.Initialize2(mostCurrent._ulv._rowbackcolorselected2,Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (2)),mostCurrent._ulv._rowbordercolorselected2);
_panelwrapper.setBackground(_cd.getObject());
_vlinh.setColor(mostCurrent._ulv._lineahcolorselected);
_vlinv.setColor(mostCurrent._ulv._lineavcolorselected);
_vseluewrapper.setVisible(Common.True);
_selpanelwrapper.setVisible(Common.True);
 }else {
_valuewrapper.setTextColor(mostCurrent._ulv._textcolor);
_vdeswrapper.setTextColor(mostCurrent._ulv._textcolor);
_vexiwrapper.setTextColor(mostCurrent._ulv._textcolor);
_vrecwrapper.setTextColor(mostCurrent._ulv._textcolor);
_vdescwrapper.setTextColor(mostCurrent._ulv._textcolor);
_vimpwrapper.setTextColor(mostCurrent._ulv._textcolor);
_cd.Initialize2(mostCurrent._ulv._rowbackcolor,Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (2)),mostCurrent._ulv._rowbordercolor);
_panelwrapper.setBackground(_cd.getObject());
_vlinh.setColor(mostCurrent._ulv._lineahcolor);
_vlinv.setColor(mostCurrent._ulv._lineavcolor);
_vseluewrapper.setVisible(Common.False);
_selpanelwrapper.setVisible(Common.False);
 };
// Transparent label backgrounds let the rounded row drawable show through.
_valuewrapper.setColor(Colors.Transparent);
_vdeswrapper.setColor(Colors.Transparent);
_vexiwrapper.setColor(Colors.Transparent);
_vdescuentowrapper.setColor(Colors.Transparent);
_vrecwrapper.setColor(Colors.Transparent);
_vdescwrapper.setColor(Colors.Transparent);
_vimpwrapper.setColor(Colors.Transparent);
// The cursor is shared, so it must be moved to this row before any column is read.
mostCurrent._tbarticulos.setPosition(_position);
_valuewrapper.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("COD_ART")));
_valuewrapper.setGravity(Gravity.CENTER);
// Strips the "   -    " plus code suffix, so the code is not shown twice.
_vdeswrapper.setText(BA.ObjectToCharSequence(mostCurrent._tbarticulos.GetString("DESCRIPCION").replace("   -    "+mostCurrent._tbarticulos.GetString("COD_ART"),"")));
_vdeswrapper.setGravity(Gravity.CENTER_VERTICAL+Gravity.LEFT);
if (mostCurrent._starter._globalparametros._comportamiento_como_jacks) {
// Append the quantity already entered for this article to its description
int _jackcant = (int) (0);
// With no temp row or a non-numeric CANTIDAD, the exception is logged and the count stays 0. The
// int cast truncates, so 2.7 becomes 2.
try {
_jackcant = (int) (Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("Select CANTIDAD from MOVIMIENTO_DET_TMP where cod_art = ?",new String[]{mostCurrent._tbarticulos.GetString("COD_ART")})));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8152502359",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
// Only positive quantities add the bold red second line, such as "5 UN".
if (_jackcant>0) { 
stringfunctions _su = new stringfunctions();
_su._initialize(processBA);
CSBuilder _cs = new CSBuilder();
_cs.Initialize().Initialize().Append(BA.ObjectToCharSequence(_su._left(_vdeswrapper.getText(),(long) (30)))).Bold().Color(Colors.RGB((int) (185),(int) (0),(int) (0))).Append(BA.ObjectToCharSequence("\n"+BA.NumberToString(_jackcant)+" UN")).PopAll();
if (_cs.IsInitialized()) { 
_vdeswrapper.setText(BA.ObjectToCharSequence(_cs.getObject()));};
 };
 };
_vexiwrapper.setText(BA.ObjectToCharSequence("Existencia"+Common.CRLF+Common.NumberFormat2(mostCurrent._tbarticulos.GetDouble("EXISTENCIA_CIA"),(int) (1),(int) (2),(int) (0),Common.True)+" "+mostCurrent._tbarticulos.GetString("UNIDAD")));
_vexiwrapper.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
// The discount panel is shown only on the selected row when price or discount may be changed
if (mostCurrent._tbmovimientostipo.IsInitialized()) { 
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tbmovimientostipo.GetString("PuedeCambiarPrecio")) || mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tbmovimientostipo.GetString("PuedeCambiarDescuento"))) { 
if (mostCurrent._ulvarticulos.IsSelected(_position)) { 
// With the discount panel shown, the stock and price labels give up half its width (15% of width
// plus 1dip). On a 1000px screen at 1px per dip that half is 75.5, so the stock width is
// 280-4-75.5 = 200, against 351 when not selected.
_vexiwrapper.setWidth((int) (((Common.PerXToCurrent((float) (28),mostCurrent.activityBA)-Common.DipToCurrent((int) (4))) - (Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+Common.DipToCurrent((int) (1)))/(double)2)));
// The price label moves right by the same half width, from 359 to 510 in that example.
_vrecwrapper.setLeft((int) ((Common.PerXToCurrent((float) (43.5),mostCurrent.activityBA)+(Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+Common.DipToCurrent((int) (1)))/(double)2)));
_vrecwrapper.setWidth((int) (((Common.PerXToCurrent((float) (28.5),mostCurrent.activityBA)-Common.DipToCurrent((int) (1))) - (Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+Common.DipToCurrent((int) (1)))/(double)2)));
_vdescuentowrapper.setVisible(Common.True);
 }else {
_vexiwrapper.setWidth((int) (((Common.PerXToCurrent((float) (28),mostCurrent.activityBA)-Common.DipToCurrent((int) (4))) + (Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+Common.DipToCurrent((int) (1)))/(double)2)));
_vrecwrapper.setLeft((int) ((Common.PerXToCurrent((float) (43.5),mostCurrent.activityBA)-(Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+Common.DipToCurrent((int) (1)))/(double)2)));
_vrecwrapper.setWidth((int) (((Common.PerXToCurrent((float) (28.5),mostCurrent.activityBA)-Common.DipToCurrent((int) (1))) + (Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+Common.DipToCurrent((int) (1)))/(double)2)));
_vdescuentowrapper.setVisible(Common.False);
 };
 }else {
_vdescuentowrapper.setVisible(Common.False);
 };
 }else {
_vdescuentowrapper.setVisible(Common.False);
 };
// Price depends on the sale profile, the client's price list and the selected price type
double _precio = 0;
// The ENTREGA profile always shows PRECIO_BASE and skips the overrides below.
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) { 
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO_BASE");
 }else {
if (mostCurrent._starter._globalcliente._tipo_precio.trim().equals("")==false) { 
try {
// A NULL PRECIO means the article is missing from the client's price list, so the base price is
// used.
if (mostCurrent._tbarticulos.GetString("PRECIO")!= null) { 
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO");
// When prices may be changed, PRECIO_DEFAULT replaces the list price.
if (mostCurrent._starter._globalparametros._puede_cambiar_precios) { 
Common.LogImpl("8152502420",mostCurrent._tbarticulos.GetString("COD_ART")+"-"+BA.NumberToString(mostCurrent._tbarticulos.GetDouble("PRECIO_DEFAULT")),0);
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO_DEFAULT");
 };
 }else {
Common.LogImpl("8152502424","Artículo no está en la lista de precio aunque el cliente sí tiene lista de precio...",0);
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO_BASE");
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8152502428",Common.LastException(mostCurrent.activityBA).getMessage(),0);
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO_BASE");
 };
 }else {
// Without a client price list, the price-type editor and spinner choose the column.
if ((mostCurrent._edtipoprecio._gettext()).equals("PRECIO BASE")) { 
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO_BASE");
 }else if(mostCurrent._lsttipoprecio.getVisible()) { 
// Items are matched character for character, spaces included. Any other item leaves the price at
// 0.
switch (BA.switchObjectToInt(mostCurrent._lsttipoprecio.getSelectedItem(),"PRECIO AUTO SERVICIO","PRECIO DOMICILIO ","PRECIO ESPECIAL")) {
case 0: 
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO_AUTO_SERVICIO");
 break;
case 1: 
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO_DOMICILIO");
 break;
case 2: 
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO_ESPECIAL");
 break;
}
;
 };
 };
// Outside ENTREGA, the cost-price flag, and failing that a non-null DESCUENTO_PRECIO, replace the
// price chosen above.
if (_usa_precio_costo) { 
_precio = mostCurrent._tbarticulos.GetDouble("PRECIO_BASE");
 }else if (mostCurrent._tbarticulos.GetString("DESCUENTO_PRECIO")!= null) { 
_precio = mostCurrent._tbarticulos.GetDouble("DESCUENTO_PRECIO");
 };
 };
// Remove the tax from the shown price when the client is not taxed
if (Common.Not(_usa_precio_costo) && mostCurrent._starter._globalparametros._precio_muestra_imp_incluido==Common.True) { 
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tbarticulos.GetString("GRAVADO")) && mostCurrent._starter._globalcliente._gravado==Common.False) { 
// A positive per-article tax rate takes precedence over the general sales-tax percentage. This
// static value applies to every row filled.
if (_globalimpuestoarticulo>0) { 
_precio = _precio/(1+(_globalimpuestoarticulo/(double)100));
 }else {
_precio = _precio/(1+(mostCurrent._starter._globalparametros._impuesto_venta_porcentaje/(double)100));
 };
 };
 };
_vrecwrapper.setText(BA.ObjectToCharSequence("Precio"+Common.CRLF+"¢"+Common.NumberFormat2(_precio,(int) (1),(int) (2),(int) (2),Common.True)+" "));
_vrecwrapper.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
// The discount shows 0.00% unless the movement type allows discounts.
_vdescwrapper.setText(BA.ObjectToCharSequence("Desc."+Common.CRLF+Common.NumberFormat2((double) (0),(int) (1),(int) (2),(int) (2),Common.True)+"%"));
if (mostCurrent._tbmovimientostipo.IsInitialized()) { 
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tbmovimientostipo.GetString("PermiteDescuentos"))) { 
_vdescwrapper.setText(BA.ObjectToCharSequence("Desc."+Common.CRLF+Common.NumberFormat2(mostCurrent._tbarticulos.GetDouble("DESCUENTO"),(int) (1),(int) (2),(int) (2),Common.True)+"%"));
 };
 };
_vdescwrapper.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
// GR marks a taxed article and EX an exempt one.
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tbarticulos.GetString("GRAVADO"))) { 
_vimpwrapper.setText(BA.ObjectToCharSequence("GR"));
 }else {
_vimpwrapper.setText(BA.ObjectToCharSequence("EX"));
 };
_vimpwrapper.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
 };
return "";
}

	public static String _ulvarticulos_itemclick(long _index, int _value, PanelWrapper _panel) throws Exception {
		try {
			if (!mostCurrent._ulvarticulos.IsInitialized()) {
				return "";
			}
			if (mostCurrent._ulvarticulos.NumberOfItems() == 0) {
				return "";
			}
			IME _ii = new IME();
			_ii.Initialize("");
			_ii.HideKeyboard(mostCurrent.activityBA);
			// Both search flags stay false until ulvArticulos_ItemClick_Fin runs, so anything that
			// checks them skips searching while the code field is filled below.
			_puedebuscarxdescripcion = false;
			_puedebuscarxcodigo = false;
			// -1 means no row is chosen; it stays -1 when the click deselects a row, and the
			// fields are then cleared.
			_positionclicked = -1;
			if (mostCurrent._ulvarticulos.IsSelected(_value)) {
				_positionclicked = _value;
				mostCurrent._clickedpanelclicked = _panel;
				// The list index is used directly as the cursor row, so list items must stay in
				// the same order as the rows of _tbarticulos.
				mostCurrent._tbarticulos.setPosition(_value);
				mostCurrent._edcodartagregar._settext(mostCurrent._tbarticulos.GetString("COD_ART"));
				_cod_art_referencia = mostCurrent._tbarticulos.GetString("COD_ART_REFERENCIA");
				// Keep the unit spinner's change event from running while it is refilled
				_puedeejecutarspnunidades = false;
				mostCurrent._spnunidadart._datasource(_queryfactorconversion(mostCurrent._edcodartagregar._gettext()));
				// The unit is selected before the change event is re-enabled, so only the grid's
				// own unit is applied.
				mostCurrent._spnunidadart._selectindexbycolumn("UNIDAD", mostCurrent._tbarticulos.GetString("UNIDAD"));
				_puedeejecutarspnunidades = true;
				// This flag is true only for the duration of the lookup below, which can then tell
				// a grid pick from typed input.
				_artseleccionadodegrid = true;
				_buscararticuloexistente("DataGridListaArticulos", mostCurrent._spnunidadart._gettext());
				_artseleccionadodegrid = false;
				mostCurrent._edcantidadagregar._requestfocus();
				mostCurrent._edcantidadagregar._selectall();
			} else {
				_limpiarcampos();
			}
		} catch (Exception e) {
			// Errors are logged and not rethrown, and the delayed call below still re-enables
			// searching.
			processBA.setLastException(e);
			Common.LogImpl("8152567858", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
		}
		// Searching is enabled again once the pending events have been processed
		Common.CallSubDelayed(processBA, getObject(), "ulvArticulos_ItemClick_Fin");
		return "";
	}

	public static String _ulvarticulos_itemclick_fin() throws Exception {
		_puedebuscarxdescripcion = true;
		_puedebuscarxcodigo = true;
		return "";
	}

	public static String _ulvarticulos_layoutcreator(String _lname, PanelWrapper _panel) throws Exception {
		// Row geometry scales with _factory: the first line spans 0 to 30dip and the second line
		// starts at 30dip.
		int _aritop = (int) (Common.DipToCurrent(0) * mostCurrent._ut._factory);
		int _ariaheight = (int) (Common.DipToCurrent(30) * mostCurrent._ut._factory);
		int _ariatoplabel = (int) (Common.DipToCurrent(30) * mostCurrent._ut._factory);
		int _ariaheightlabel = (int) (Common.DipToCurrent(30) * mostCurrent._ut._factory);

		// Highlight panel shown when the row is selected
		PanelWrapper _pnlseleccionado = new PanelWrapper();
		_pnlseleccionado.Initialize(mostCurrent.activityBA, "");
		// The highlight is inset 2dip and the content panel 4dip, so the highlight shows as a 2dip
		// border around the content.
		_panel.AddView(_pnlseleccionado.getObject(), Common.DipToCurrent(2), Common.DipToCurrent(8),
				_panel.getWidth() - Common.DipToCurrent(4), _panel.getHeight() - Common.DipToCurrent(8));
		_pnlseleccionado.setVisible(false);
		ColorDrawable _cd = new ColorDrawable();
		_cd.Initialize2(mostCurrent._ulv._rowbackcolorselected1, Common.DipToCurrent(17), Common.DipToCurrent(1),
				mostCurrent._ulv._rowbordercolorselected1);
		_pnlseleccionado.setBackground(_cd.getObject());

		PanelWrapper _pn = new PanelWrapper();
		_pn.Initialize(mostCurrent.activityBA, "");
		_panel.AddView(_pn.getObject(), Common.DipToCurrent(4), Common.DipToCurrent(10),
				_panel.getWidth() - Common.DipToCurrent(8), _panel.getHeight() - Common.DipToCurrent(12));

		LabelWrapper _ml = null;
		PanelWrapper _pmenu = null;
		// There are seven slots. Slot 0 is the code and slot 1 the name, both on the first line.
		// Slot 3 is a menu panel holding a spinner. Slots 2, 4, 5 and 6 are labels on the second
		// line.
		for (int _i = 0; _i <= 6; _i++) {
			if (_i == 3) {
				_pmenu = new PanelWrapper();
				_pmenu.Initialize(mostCurrent.activityBA, "pnlMenuArticulos");
			} else {
				_ml = new LabelWrapper();
				_ml.Initialize(mostCurrent.activityBA, "");
				_ml.setTextColor(Colors.Black);
			}
			if (_i != 0 && _i != 1) {
				_ml.setColor(Colors.RGB(245, 245, 245));
				_ml.setTextSize((float) (mostCurrent._ut._mitextsize + 9.0));
				_ml.setTypeface(TypefaceWrapper.DEFAULT);
				if (_i == 2) {
					_pn.AddView(_ml.getObject(),
							Common.PerXToCurrent(0.5F, mostCurrent.activityBA) + Common.DipToCurrent(5), _ariatoplabel,
							Common.PerXToCurrent(28.0F, mostCurrent.activityBA) - Common.DipToCurrent(4), _ariaheightlabel);
				} else if (_i == 3) {
					// Menu button with its spinner
					_pn.AddView(_pmenu.getObject(), Common.PerXToCurrent(28.5F, mostCurrent.activityBA),
							_ariatoplabel + Common.DipToCurrent(3),
							Common.PerXToCurrent(15.0F, mostCurrent.activityBA) + Common.DipToCurrent(1),
							_ariaheightlabel + Common.DipToCurrent(2));
					LabelWrapper _lblmenu = new LabelWrapper();
					_lblmenu.Initialize(mostCurrent.activityBA, "");
					_lblmenu.setGravity(Gravity.CENTER);
					_lblmenu.setTextSize((float) (mostCurrent._ut._mitextsize + 13.0));
					_lblmenu.setTextColor(Colors.White);
					Map _estilo = new Map();
					_estilo.Initialize();
					_estilo.Put("EsquinaRedondeada", 9);
					_estilo.Put("AnchoBorde", 3);
					_estilo.Put("ColorBorde", Common.Null);
					_estilo.Put("ColorInterno1", -1);
					_estilo.Put("ColorInterno2", -14797749);
					_estilo.Put("ColorVi\u00f1eta", 4457476);
					_estilo.Put("AnchoVi\u00f1eta", 6);
					_estilo.Put("DropDownBackgroundColor", Colors.RGB(30, 52, 75));
					_estilo.Put("LabelBackgroundColor", Colors.RGB(30, 52, 75));
					_estilo.Put("DropDownTextColor", -1);
					msspinner _spnmenu = new msspinner();
					_spnmenu._initialize(mostCurrent.activityBA, getObject(), "btnMenuArticulos");
					// The spinner is added to the menu panel by wrapping that panel as an
					// ActivityWrapper.
					_spnmenu._addtoparent((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
							(BALayout) _pmenu.getObject()), Common.DipToCurrent(0), Common.DipToCurrent(0),
							Common.PerXToCurrent(15.0F, mostCurrent.activityBA) + Common.DipToCurrent(1),
							_ariaheightlabel + Common.DipToCurrent(2), _lblmenu, _estilo);
					_spnmenu._add("\u20a1 % \u25ba");
					_spnmenu._add("Cambiar Precio");
					_spnmenu._add("Cambiar Descuento");
				} else if (_i == 4) {
					// Second-line columns abut in percent of width: 0.5+28=28.5, 28.5+15=43.5,
					// 43.5+28.5=72, 72+17.5=89.5, and 89.5+9.5=99.
					_pn.AddView(_ml.getObject(), Common.PerXToCurrent(43.5F, mostCurrent.activityBA), _ariatoplabel,
							Common.PerXToCurrent(28.5F, mostCurrent.activityBA) - Common.DipToCurrent(1), _ariaheightlabel);
				} else if (_i == 5) {
					_pn.AddView(_ml.getObject(), Common.PerXToCurrent(72.0F, mostCurrent.activityBA), _ariatoplabel,
							Common.PerXToCurrent(17.5F, mostCurrent.activityBA) - Common.DipToCurrent(1), _ariaheightlabel);
				} else if (_i == 6) {
					_pn.AddView(_ml.getObject(), Common.PerXToCurrent(89.5F, mostCurrent.activityBA), _ariatoplabel,
							Common.PerXToCurrent(9.5F, mostCurrent.activityBA) - Common.DipToCurrent(3), _ariaheightlabel);
				}
			} else {
				// Code and name, on the first line
				_ml.setColor(Colors.White);
				_ml.setTextSize((float) (mostCurrent._ut._mitextsize + 10.0));
				if (_i == 0) {
					_ml.setTypeface(TypefaceWrapper.DEFAULT);
					_pn.AddView(_ml.getObject(),
							(int) (Common.DipToCurrent(261) * mostCurrent._ut._factorx - Common.DipToCurrent(9)), _aritop,
							(int) (Common.DipToCurrent(59) * mostCurrent._ut._factorx + Common.DipToCurrent(3)), _ariaheight);
				} else if (_i == 1) {
					_ml.setTypeface(TypefaceWrapper.DEFAULT);
					_pn.AddView(_ml.getObject(),
							Common.DipToCurrent(5) + Common.PerXToCurrent(0.5F, mostCurrent.activityBA), _aritop,
							(int) (Common.DipToCurrent(261) * mostCurrent._ut._factorx - Common.DipToCurrent(16)), _ariaheight);
				}
			}
		}

		// Horizontal separator
		PanelWrapper _pl = new PanelWrapper();
		_pl.Initialize(mostCurrent.activityBA, "");
		_pl.setColor(mostCurrent._ulv._lineahcolor);
		// The separator sits 2dip above the top of the second line.
		_pn.AddView(_pl.getObject(), Common.DipToCurrent(1), _ariatoplabel - Common.DipToCurrent(2),
				_pn.getWidth() - Common.DipToCurrent(2), Common.DipToCurrent(1));

		// Vertical separator
		_pl = new PanelWrapper();
		_pl.Initialize(mostCurrent.activityBA, "");
		_pl.setColor(mostCurrent._ulv._lineavcolor);
		// The vertical separator uses the same x as the code label, so it divides code from name
		// and covers the first line only.
		_pn.AddView(_pl.getObject(),
				(int) (Common.DipToCurrent(261) * mostCurrent._ut._factorx - Common.DipToCurrent(9)),
				Common.DipToCurrent(1), Common.DipToCurrent(1), _ariaheight - Common.DipToCurrent(2));

		LabelWrapper _selectmark = new LabelWrapper();
		_selectmark.Initialize(mostCurrent.activityBA, "lblSeleccionado");
		// A colour value of 0 is fully transparent, so only the background image of this marker
		// shows.
		_selectmark.setTextColor(0);
		// The marker spans 33*factorx starting at width-34*factorx, which leaves 1*factorx free at
		// the right edge.
		_panel.AddView(_selectmark.getObject(),
				(int) (_panel.getWidth() - Common.DipToCurrent(34) * mostCurrent._ut._factorx),
				(int) (Common.DipToCurrent(0) * mostCurrent._ut._factory),
				(int) (Common.DipToCurrent(33) * mostCurrent._ut._factorx),
				(int) (Common.DipToCurrent(34) * mostCurrent._ut._factory));
		BitmapDrawable _bc1 = new BitmapDrawable();
		_bc1.Initialize(mostCurrent._ut._img._ulvseleccionado.getObject());
		_selectmark.setBackground(_bc1.getObject());
		return "";
	}

	/**
	 * Builds one detail row: hidden selection panel (0), the container with seven labels and three
	 * separators (1) and the selection marker (2), the order ulvMovimientoDet_ContentFiller reads.
	 */
	public static String _ulvmovimientodet_layoutcreator (String _template,anywheresoftware.b4a.objects.PanelWrapper _rowpanel) throws Exception{
int _alto = 0;
int _alto2 = 0;
int _alto3 = 0;
int _alto4 = 0;
int _x_pos = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bg = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.PanelWrapper _ct = null;
anywheresoftware.b4a.objects.PanelWrapper _se = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsel = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d = null;
try {
// Always 0: the top of the first label row.
_alto = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))*mostCurrent._ut._factory);
// Same value as alto4: the 30dip row height scaled by factory, less 1dip so a gap stays under each
// row. At density 1 and factor 1 this is 29.
_alto2 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._ut._factory-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Top of the second label row. At density 1 and factor 1 this is 30.
_alto3 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._ut._factory);
_alto4 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._ut._factory-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_x_pos = (int) (0);
 //selection background panel, hidden by default
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// Inset 2dip left and right and 8dip from the top, with its bottom flush with the row.
_rowpanel.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_rowpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_rowpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_p.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //rounded fill with border
_bg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Corner radius 17dip, border 1dip.
_bg.Initialize2(mostCurrent._ulv._rowbackcolorselected1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._ulv._rowbordercolorselected1);
_p.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
 //container holding the row's labels and separators
_ct = new anywheresoftware.b4a.objects.PanelWrapper();
_ct.Initialize(mostCurrent.activityBA,"");
// Inset 4dip each side and 10dip from the top, ending 2dip above the row bottom.
_rowpanel.AddView((android.view.View)(_ct.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_rowpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (_rowpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
{
final int step42 = 1;
final int limit42 = (int) (6);
// Seven labels, i = 0 to 6. The step is fixed at 1, so only the ascending test applies.
for (int _i = (int) (0); (step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42); _i = ((int)(0 + _i + step42))) {
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Labels 0, 1 and 6 form the white top row with larger text. Labels 2 to 5 form the grey second
// row.
if ((_i==0 || _i==1 || _i==6)) { 
_l.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l.setTextSize((float) (mostCurrent._ut._mitextsize+10));
 }else {
_l.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (245),(int) (245)));
_l.setTextSize((float) (mostCurrent._ut._mitextsize+9));
 };
_l.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
switch (_i) {
case 0: {
// Top row from left to right is label 6 (0-20%), label 1 (20-80%), label 0 (80-100%) of the
// container width.
_ct.AddView((android.view.View)(_l.getObject()),(int) (_ct.getWidth()*0.8),_alto,(int) (_ct.getWidth()*0.2),_alto2);
 break; }
case 1: {
_ct.AddView((android.view.View)(_l.getObject()),(int) (_ct.getWidth()*0.2),_alto,(int) (_ct.getWidth()*0.6),_alto2);
 break; }
 //columns 2 to 5 are laid out left to right from x_pos
case 2: {
// x_pos restarts here. Cases 3 to 5 add to it, so they depend on the loop running in ascending
// order. Widths total 99.2% of the activity width, plus 2dip at the start and 1dip after each
// label.
_x_pos = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_ct.AddView((android.view.View)(_l.getObject()),_x_pos,_alto3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.2),mostCurrent.activityBA),_alto4);
_x_pos = (int) (_x_pos+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 break; }
case 3: {
_ct.AddView((android.view.View)(_l.getObject()),_x_pos,_alto3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.6),mostCurrent.activityBA),_alto4);
_x_pos = (int) (_x_pos+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 break; }
case 4: {
_ct.AddView((android.view.View)(_l.getObject()),_x_pos,_alto3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.9),mostCurrent.activityBA),_alto4);
_x_pos = (int) (_x_pos+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.9),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 break; }
case 5: {
_ct.AddView((android.view.View)(_l.getObject()),_x_pos,_alto3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.5),mostCurrent.activityBA),_alto4);
_x_pos = (int) (_x_pos+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.5),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 break; }
case 6: {
_ct.AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_alto,(int) (_ct.getWidth()*0.2),_alto2);
 break; }
default: {
break; }
}
;
 }
};
 //horizontal separator between the two label rows
_se = new anywheresoftware.b4a.objects.PanelWrapper();
_se.Initialize(mostCurrent.activityBA,"");
_se.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// Added after the labels, so it draws over the last dip of the first row.
_ct.AddView((android.view.View)(_se.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_alto3-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_ct.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 //vertical separators in the first row
_se = new anywheresoftware.b4a.objects.PanelWrapper();
_se.Initialize(mostCurrent.activityBA,"");
_se.setColor(mostCurrent._ulv._lineavcolor);
// Sits on the borders between labels 6 and 1 and between labels 1 and 0.
_ct.AddView((android.view.View)(_se.getObject()),(int) (_ct.getWidth()*0.2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_alto2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_se = new anywheresoftware.b4a.objects.PanelWrapper();
_se.Initialize(mostCurrent.activityBA,"");
_se.setColor(mostCurrent._ulv._lineavcolor);
_ct.AddView((android.view.View)(_se.getObject()),(int) (_ct.getWidth()*0.8),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_alto2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 //selection marker in the top right corner of the row
_lblsel = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name routes this label's events to subs with the lblSeleccionado prefix.
_lblsel.Initialize(mostCurrent.activityBA,"lblSeleccionado");
// Only the bitmap background shows.
_lblsel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Added to rowpanel last so it lies on top of the container. Horizontal sizes scale by factorx and
// vertical sizes by factory.
_rowpanel.AddView((android.view.View)(_lblsel.getObject()),(int) (_rowpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (33))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34))*mostCurrent._ut._factory));
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d.Initialize((android.graphics.Bitmap)(mostCurrent._ut._img._ulvseleccionado.getObject()));
_lblsel.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
return "";
} catch (Exception e) {
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("8152960005","ulvMovimientoDet_LayoutCreator: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
}
return "";
}

	/**
	 * Fills one list row from the cursor row at the same position, styling it as selected or
	 * unselected.
	 */
	public static String _ulvmovimientodet_contentfiller(long itemId, String layoutName, PanelWrapper layoutPanel, int position) throws Exception {
		// Rows past the cursor's row count are left untouched; only positions 0 to getRowCount()-1
		// are filled.
		if (position < mostCurrent._tbmovimientodet.getRowCount()) {
			// Child order in the item layout is fixed: 0 is the marker panel, 1 is the row panel,
			// 2 is the marker label. The row panel holds labels 0 to 6 and line panels 7 to 9, so
			// reordering views breaks these casts.
			PanelWrapper selectionMarkerPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
					(ViewGroup) layoutPanel.GetView(0).getObject());
			PanelWrapper rowPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
					(ViewGroup) layoutPanel.GetView(1).getObject());
			LabelWrapper selectionMarkerLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
					(TextView) layoutPanel.GetView(2).getObject());
			LabelWrapper quantityLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
					(TextView) rowPanel.GetView(0).getObject());
			LabelWrapper descriptionLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
					(TextView) rowPanel.GetView(1).getObject());
			LabelWrapper priceLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
					(TextView) rowPanel.GetView(2).getObject());
			LabelWrapper discountLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
					(TextView) rowPanel.GetView(3).getObject());
			LabelWrapper taxLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
					(TextView) rowPanel.GetView(4).getObject());
			LabelWrapper totalLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
					(TextView) rowPanel.GetView(5).getObject());
			LabelWrapper codeLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
					(TextView) rowPanel.GetView(6).getObject());
			PanelWrapper horizontalLinePanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
					(ViewGroup) rowPanel.GetView(7).getObject());
			PanelWrapper verticalLinePanel1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
					(ViewGroup) rowPanel.GetView(8).getObject());
			PanelWrapper verticalLinePanel2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
					(ViewGroup) rowPanel.GetView(9).getObject());
			// One drawable serves the whole row and is reinitialized if the last-handled highlight
			// applies.
			ColorDrawable drawable = new ColorDrawable();
			if (mostCurrent._ulvmovimientodet.IsSelected(position)) {
				quantityLabel.setTextColor(ulv._textcolorselected);
				descriptionLabel.setTextColor(ulv._textcolorselected);
				priceLabel.setTextColor(ulv._textcolorselected);
				discountLabel.setTextColor(ulv._textcolorselected);
				taxLabel.setTextColor(ulv._textcolorselected);
				totalLabel.setTextColor(ulv._textcolorselected);
				codeLabel.setTextColor(ulv._textcolorselected);
				int backColor = ulv._rowbackcolorselected2;
				int cornerRadius = Common.DipToCurrent(15);
				int borderWidth = Common.DipToCurrent(2);
				drawable.Initialize2(backColor, cornerRadius, borderWidth, ulv._rowbordercolorselected2);
				rowPanel.setBackground(drawable.getObject());
				horizontalLinePanel.setColor(ulv._lineahcolorselected);
				verticalLinePanel1.setColor(ulv._lineavcolorselected);
				verticalLinePanel2.setColor(ulv._lineavcolorselected);
				selectionMarkerLabel.setVisible(true);
				selectionMarkerPanel.setVisible(true);
			} else {
				quantityLabel.setTextColor(ulv._textcolor);
				descriptionLabel.setTextColor(ulv._textcolor);
				priceLabel.setTextColor(ulv._textcolor);
				discountLabel.setTextColor(ulv._textcolor);
				taxLabel.setTextColor(ulv._textcolor);
				totalLabel.setTextColor(ulv._textcolor);
				codeLabel.setTextColor(ulv._textcolor);
				int backColor = ulv._rowbackcolor;
				int cornerRadius = Common.DipToCurrent(15);
				int borderWidth = Common.DipToCurrent(2);
				drawable.Initialize2(backColor, cornerRadius, borderWidth, ulv._rowbordercolor);
				rowPanel.setBackground(drawable.getObject());
				horizontalLinePanel.setColor(ulv._lineahcolor);
				verticalLinePanel1.setColor(ulv._lineavcolor);
				verticalLinePanel2.setColor(ulv._lineavcolor);
				selectionMarkerLabel.setVisible(false);
				selectionMarkerPanel.setVisible(false);
			}
			// transparent label backgrounds
			quantityLabel.setColor(0);
			descriptionLabel.setColor(0);
			priceLabel.setColor(0);
			discountLabel.setColor(0);
			taxLabel.setColor(0);
			totalLabel.setColor(0);
			codeLabel.setColor(0);
			// This moves the shared cursor, so any later reader of _tbmovimientodet sees this row
			// until it is moved again.
			mostCurrent._tbmovimientodet.setPosition(position);
			codeLabel.setText(BA.ObjectToCharSequence(mostCurrent._tbmovimientodet.GetString("COD_ART")));
			// 17 is Gravity.CENTER, and 19 is CENTER_VERTICAL with LEFT.
			codeLabel.setGravity(17);
			// Drops the "   -    CODE" suffix, so "Tornillo   -    A12" with COD_ART "A12" shows
			// as "Tornillo".
			descriptionLabel.setText(BA.ObjectToCharSequence(mostCurrent._tbmovimientodet.GetString("DESCRIPCION")
					.replace("   -    " + mostCurrent._tbmovimientodet.GetString("COD_ART"), "")));
			descriptionLabel.setGravity(19);
			// This uses at least 1 integer digit, up to 2 decimals, no forced decimals, and
			// grouping, so 1234.5 becomes "1,234.5" and 3 becomes "3".
			quantityLabel.setText(BA.ObjectToCharSequence(Common.NumberFormat2(mostCurrent._tbmovimientodet.GetDouble("CANTIDAD")
					.doubleValue(), 1, 2, 0, true) + " " + mostCurrent._tbmovimientodet.GetString("UNIDAD")));
			quantityLabel.setGravity(17);
			// Money fields force 2 decimals, so 1234.5 becomes "1,234.50".
			priceLabel.setText(BA.ObjectToCharSequence("Precio\n\u00a2"
					+ Common.NumberFormat2(mostCurrent._tbmovimientodet.GetDouble("PRECIO").doubleValue(), 1, 2, 2,
					true) + " "));
			priceLabel.setGravity(17);
			discountLabel.setText(BA.ObjectToCharSequence("Descuento\n\u00a2"
					+ Common.NumberFormat2(mostCurrent._tbmovimientodet.GetDouble("DESCUENTO").doubleValue(), 1, 2, 2,
					true)));
			discountLabel.setGravity(17);
			taxLabel.setText(BA.ObjectToCharSequence("Impuesto\n\u00a2"
					+ Common.NumberFormat2(mostCurrent._tbmovimientodet.GetDouble("IMPUESTO").doubleValue(), 1, 2, 2,
					true)));
			taxLabel.setGravity(17);
			totalLabel.setText(BA.ObjectToCharSequence("TOTAL\n\u00a2"
					+ Common.NumberFormat2(mostCurrent._tbmovimientodet.GetDouble("TOTAL").doubleValue(), 1, 2, 2, true)));
			totalLabel.setGravity(17);
			// highlight the last handled article when it is not the selected row
			if (codeLabel.getText().equals(_codartultimogestionado) && !mostCurrent._ulvmovimientodet.IsSelected(position)) {
				int backColor = Colors.RGB(225, 232, 233);
				int cornerRadius = Common.DipToCurrent(15);
				int borderWidth = Common.DipToCurrent(2);
				drawable.Initialize2(backColor, cornerRadius, borderWidth, ulv._rowbordercolor);
				rowPanel.setBackground(drawable.getObject());
				quantityLabel.setTextColor(Colors.RGB(125, 20, 82));
				descriptionLabel.setTextColor(Colors.RGB(125, 20, 82));
				priceLabel.setTextColor(Colors.RGB(125, 20, 82));
				discountLabel.setTextColor(Colors.RGB(125, 20, 82));
				taxLabel.setTextColor(Colors.RGB(125, 20, 82));
				totalLabel.setTextColor(Colors.RGB(125, 20, 82));
				codeLabel.setTextColor(Colors.RGB(125, 20, 82));
			}
		}
		return "";
	}

	public static String _ulvmovimientodet_itemclick(long itemId, int position, PanelWrapper clickedPanel) throws Exception {
		IME ime = new IME();
		ime.Initialize("");
		ime.HideKeyboard(mostCurrent.activityBA);
		// Both search flags stay false while this handler writes into the fields, and are set back
		// to true after either branch.
		_puedebuscarxdescripcion = false;
		_puedebuscarxcodigo = false;
		// -1 means no row is active; it stays -1 when the click deselects the row.
		_positionclicked = -1;
		// This flips the stored panel between uninitialized and initialized; a selected row then
		// replaces it with clickedPanel.
		if (mostCurrent._clickedpanelclicked.IsInitialized()) {
			mostCurrent._clickedpanelclicked = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
					(ViewGroup) Common.Null);
		} else {
			mostCurrent._clickedpanelclicked.Initialize(mostCurrent.activityBA, "");
		}
		if (mostCurrent._ulvmovimientodet.IsSelected(position)) {
			if (position > -1) {
				_positionclicked = position;
				mostCurrent._clickedpanelclicked = clickedPanel;
				mostCurrent._tbmovimientodet.setPosition(position);
				mostCurrent._edcodartdet._settext(mostCurrent._tbmovimientodet.GetString("COD_ART"));
				_cod_art_referencia = mostCurrent._tbmovimientodet.GetString("COD_ART_REFERENCIA");
				// suppress the unit spinner handler while it is refilled
				_puedeejecutarspnunidades = false;
				// The unit list is queried from the code just written to _edcodartdet, so that
				// line must run first.
				mostCurrent._spnunidaddet._datasource(_queryfactorconversion(mostCurrent._edcodartdet._gettext()));
				mostCurrent._spnunidaddet._selectindexbycolumn("UNIDAD",
						mostCurrent._tbmovimientodet.GetString("UNIDAD"));
				_puedeejecutarspnunidades = true;
				// This is true only while _buscararticuloexistente runs for a grid pick.
				_artseleccionadodegrid = true;
				_buscararticuloexistente("DataGridDetalle", mostCurrent._spnunidaddet._gettext());
				_artseleccionadodegrid = false;
				// Focus moves to the quantity field with its text selected, so typing replaces it.
				mostCurrent._edcantidaddet._requestfocus();
				mostCurrent._edcantidaddet._selectall();
			}
		} else {
			// Clicking a row that ends up unselected clears the edit fields.
			_limpiarcampos();
		}
		_puedebuscarxdescripcion = true;
		_puedebuscarxcodigo = true;
		return "";
	}
    public config _config = null;
    public mamovimientosarticulosimprimir _mamovimientosarticulosimprimir = null;

    // Validates the movement header, then writes header, lines, taxes, exonerations
    // and truck inventory changes in one transaction and starts the print timer.
    public static class ResumableSub_AplicarMovimiento extends BA.ResumableSub {
        public ResumableSub_AplicarMovimiento(mamovimientosarticulos parent) {
            this.parent = parent;
        }
        mamovimientosarticulos parent;
        int limit;
        int step;
        int _respuesta = 0;
        int _result = 0;
        String _mensaje = "";
        String _query = "";
        boolean _mierror = false;
        SQL.CursorWrapper _peddettmp = null;
        String _signo = "";
        int _i = 0;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _respuesta = DialogResponse.POSITIVE;
                        mamovimientosarticulos._globaltotal = Common.Round(mamovimientosarticulos._globaltotal);
                        continue;
                    case 1:
                        state = 4;
                        if (mamovimientosarticulos._globallineas <= 0) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("No se ha creado ning\u00fan movimiento."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_warning, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 298;
                        return;
                    case 4:
                        state = 19;
                        if (ut._perfilventa == prm._perfilventap.ENTREGA) {
                            state = 6;
                            continue;
                        }
                        state = 12;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 10;
                        if (mamovimientosarticulos._entregaautomatica) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        _respuesta = DialogResponse.POSITIVE;
                        continue;
                    case 10:
                        state = 19;
                        continue;
                    case 12:
                        state = 13;
                        continue;
                    case 13:
                        state = 18;
                        if (ut._perfilventa == prm._perfilventap.PREVENTA) {
                            state = 15;
                            continue;
                        }
                        state = 17;
                        continue;
                    case 15:
                        state = 18;
                        Common.Msgbox2Async(
                                BA.ObjectToCharSequence("Desea ACEPTAR esta solicitud de movimiento de art\u00edculos?"),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "SI", "", "NO",
                                ut._img._msg_question, mamovimientosarticulos.processBA, false);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 299;
                        return;
                    case 17:
                        state = 18;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Desea ACEPTAR este movimiento de art\u00edculos?"),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "SI", "", "NO",
                                ut._img._msg_question, mamovimientosarticulos.processBA, false);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 300;
                        return;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        state = 297;
                        if (_respuesta == DialogResponse.POSITIVE) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        continue;
                    case 22:
                        state = 59;
                        if (ut._solicitamodulomovimiento == prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES) {
                            state = 24;
                            continue;
                        }
                        state = 34;
                        continue;
                    case 24:
                        state = 25;
                        continue;
                    case 25:
                        state = 32;
                        if (starter._globalcliente._clt_generico) {
                            state = 27;
                        }
                        continue;
                    case 27:
                        state = 28;
                        continue;
                    case 28:
                        state = 31;
                        if (!mamovimientosarticulos.mostCurrent._edclientenombre._gettext().trim().equals("")
                                && !mamovimientosarticulos.mostCurrent._edclientedireccion._gettext().trim().equals("")) {
                            continue;
                        }
                        state = 30;
                        continue;
                    case 30:
                        state = 31;
                        Common.Msgbox2Async(
                                BA.ObjectToCharSequence("Debe indicar el nombre y/o direcci\u00f3n del cliente gen\u00e9rico."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 301;
                        return;
                    case 31:
                        state = 32;
                        continue;
                    case 32:
                        state = 59;
                        continue;
                    case 34:
                        state = 35;
                        continue;
                    case 35:
                        {
                            state = 58;
                            int switchObjectToInt = BA.switchObjectToInt(ut._solicitamodulomovimiento,
                                    prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA,
                                    prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA);
                            if (switchObjectToInt != 0) {
                                if (switchObjectToInt != 1) {
                                    continue;
                                }
                                state = 53;
                                continue;
                            }
                            state = 37;
                            continue;
                        }
                    case 37:
                        state = 38;
                        continue;
                    case 38:
                        state = 51;
                        if (mamovimientosarticulos._escompra) {
                            state = 40;
                            continue;
                        }
                        state = 46;
                        continue;
                    case 40:
                        state = 41;
                        continue;
                    case 41:
                        state = 44;
                        if (mamovimientosarticulos.mostCurrent._lstrutamovimiento._selectedtext()
                                .equals("<Indicar Proveedor>")) {
                            state = 43;
                        }
                        continue;
                    case 43:
                        state = 44;
                        mamovimientosarticulos.mostCurrent._pager.setCurrentPage(0);
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el proveedor de la factura de compra."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 302;
                        return;
                    case 44:
                        state = 51;
                        continue;
                    case 46:
                        state = 47;
                        continue;
                    case 47:
                        state = 50;
                        if (mamovimientosarticulos.mostCurrent._lstrutamovimiento._selectedtext()
                                .equals("<Indicar Ruta Origen>")) {
                            state = 49;
                        }
                        continue;
                    case 49:
                        state = 50;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la ruta de origen de los art\u00edculos."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 303;
                        return;
                    case 50:
                        state = 51;
                        continue;
                    case 51:
                        state = 58;
                        continue;
                    case 53:
                        state = 54;
                        continue;
                    case 54:
                        state = 57;
                        if (mamovimientosarticulos.mostCurrent._lstrutamovimiento._selectedtext()
                                .equals("<Indicar Ruta Destino>")) {
                            state = 56;
                        }
                        continue;
                    case 56:
                        state = 57;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la ruta de destino de los art\u00edculos."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 304;
                        return;
                    case 57:
                        state = 58;
                        continue;
                    case 58:
                        state = 59;
                        continue;
                    case 59:
                        state = 68;
                        if (mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._getvisible()
                                && mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._gettext().equals("")) {
                            state = 61;
                        }
                        continue;
                    case 61:
                        state = 62;
                        mamovimientosarticulos.mostCurrent._pager.setCurrentPage(0);
                        mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._requestfocus();
                        continue;
                    case 62:
                        state = 67;
                        if (mamovimientosarticulos._escompra) {
                            state = 64;
                            continue;
                        }
                        state = 66;
                        continue;
                    case 64:
                        state = 67;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el n\u00famero de la factura de compra."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 305;
                        return;
                    case 66:
                        state = 67;
                        Common.Msgbox2Async(
                                BA.ObjectToCharSequence("Debe indicar el n\u00famero de movimiento de origen de los art\u00edculos."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 306;
                        return;
                    case 67:
                        state = 68;
                        return;
                    case 68:
                        state = 69;
                        _mensaje = "";
                        _query = "";
                        _mierror = false;
                        starter._sql1.BeginTransaction();
                        _query = "";
                        _query = _query + "Insert into MOVIMIENTO_ENC ";
                        _query = _query
                                + "(COD_CIA,RUTA,TIPO_MOVIMIENTO,NUM_MOVIMIENTO, NUM_MOVIMIENTO_APLICAR, COD_VENDEDOR, COD_ENTREGADOR, NO_CLIENTE, ";
                        _query = _query + " RUTA_MOVIMIENTO,TIPO_RUTA_MOVI,NUM_MOVIMIENTO_ORIGEN, ";
                        _query = _query
                                + " OBSERVACION, NUM_LINEAS, FECHA, SUBTOTAL, DESCUENTO, IMPUESTO, TOTAL, ESTADO, ENVIADO, NUM_CIERRE, AGRUPACION_ALTERNA) ";
                        _query = _query + "Values(";
                        _query = _query + "'" + starter._globalcod_cia + "', ";
                        continue;
                    case 69:
                        state = 74;
                        if (mamovimientosarticulos._escompra) {
                            state = 71;
                            continue;
                        }
                        state = 73;
                        continue;
                    case 71:
                        state = 74;
                        _query = _query + "'" + starter._globalruta + "', ";
                        continue;
                    case 73:
                        state = 74;
                        _query = _query + "'" + starter._globalcliente._ruta + "', ";
                        continue;
                    case 74:
                        state = 75;
                        _query = _query + "'"
                                + mamovimientosarticulos.mostCurrent._lstmovimientostipo.getSelectedItem().trim()
                                + "', ";
                        continue;
                    case 75:
                        state = 86;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            state = 77;
                            continue;
                        }
                        state = 85;
                        continue;
                    case 77:
                        state = 78;
                        continue;
                    case 78:
                        state = 83;
                        if (ut._cbool(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetString("IndicarCR"))) {
                            state = 80;
                            continue;
                        }
                        state = 82;
                        continue;
                    case 80:
                        state = 83;
                        _query = _query + "'" + mamovimientosarticulos._globalconsecutivo + "CR', ";
                        continue;
                    case 82:
                        state = 83;
                        _query = _query + "'" + mamovimientosarticulos._globalconsecutivo + "', ";
                        continue;
                    case 83:
                        state = 86;
                        continue;
                    case 85:
                        state = 86;
                        _query = _query + "'" + mamovimientosarticulos._globalconsecutivo + "', ";
                        continue;
                    case 86:
                        {
                            state = 91;
                            int switchObjectToInt = BA.switchObjectToInt(ut._perfilventa,
                                    prm._perfilventap.ENTREGA, prm._perfilventap.VENTA_DIRECTA);
                            if (switchObjectToInt != 0) {
                                if (switchObjectToInt != 1) {
                                    continue;
                                }
                                state = 90;
                                continue;
                            }
                            state = 88;
                            continue;
                        }
                    case 88:
                        state = 91;
                        _query = _query + "'"
                                + mamovimientosarticulos.mostCurrent._edmovimientoxaplicarnum.getText().replace("'", "''")
                                + "', ";
                        _query = _query + "'" + mamovimientosarticulos._cod_vendedor + "', ";
                        _query = _query + "'" + config._globalusuariohh + "', ";
                        continue;
                    case 90:
                        state = 91;
                        _query = _query + "'', ";
                        _query = _query + "'" + config._globalusuariohh + "', ";
                        _query = _query + "'" + config._globalusuariohh + "', ";
                        continue;
                    case 91:
                        {
                            state = 104;
                            int switchObjectToInt = BA.switchObjectToInt(ut._solicitamodulomovimiento,
                                    prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES,
                                    prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA,
                                    prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA);
                            if (switchObjectToInt != 0) {
                                if (switchObjectToInt != 1) {
                                    if (switchObjectToInt != 2) {
                                        continue;
                                    }
                                    state = 103;
                                    continue;
                                }
                                state = 95;
                                continue;
                            }
                            state = 93;
                            continue;
                        }
                    case 93:
                        state = 104;
                        _query = _query + "'" + starter._globalcliente._no_cliente + "', ";
                        _query = _query + "NULL, ";
                        _query = _query + "NULL, ";
                        continue;
                    case 95:
                        state = 96;
                        _query = _query + "NULL, ";
                        continue;
                    case 96:
                        state = 101;
                        if (mamovimientosarticulos._escompra) {
                            state = 98;
                            continue;
                        }
                        state = 100;
                        continue;
                    case 98:
                        state = 101;
                        _query = _query + "'"
                                + mamovimientosarticulos.mostCurrent._lstrutamovimiento._selecteditem("NO_PROVEEDOR")
                                + "', ";
                        continue;
                    case 100:
                        state = 101;
                        _query = _query + "'"
                                + mamovimientosarticulos.mostCurrent._lstrutamovimiento._selecteditem("RUTA") + "', ";
                        continue;
                    case 101:
                        state = 104;
                        _query = _query + "'"
                                + mamovimientosarticulos.mostCurrent._edtipo_ruta_movi.getText().replace("'", "''")
                                + "', ";
                        continue;
                    case 103:
                        state = 104;
                        _query = _query + "NULL, ";
                        _query = _query + "'"
                                + mamovimientosarticulos.mostCurrent._lstrutamovimiento._selecteditem("RUTA") + "', ";
                        _query = _query + "'"
                                + mamovimientosarticulos.mostCurrent._edtipo_ruta_movi.getText().replace("'", "''")
                                + "', ";
                        continue;
                    case 104:
                        state = 109;
                        if (mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._getvisible()) {
                            state = 106;
                            continue;
                        }
                        state = 108;
                        continue;
                    case 106:
                        state = 109;
                        _query = _query + "'" + ut._substr(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._gettext(), 0, 19)
                                .replace("'", "''")
                                + "', ";
                        continue;
                    case 108:
                        state = 109;
                        _query = _query + "NULL, ";
                        continue;
                    case 109:
                        state = 120;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            state = 111;
                            continue;
                        }
                        state = 119;
                        continue;
                    case 111:
                        state = 112;
                        continue;
                    case 112:
                        state = 117;
                        if (mamovimientosarticulos._escompra) {
                            state = 114;
                            continue;
                        }
                        state = 116;
                        continue;
                    case 114:
                        state = 117;
                        _query = _query + "'"
                                + mamovimientosarticulos.mostCurrent._lstrutamovimiento._selecteditem("DIAS_CREDITO")
                                + "', ";
                        continue;
                    case 116:
                        state = 117;
                        _query = _query + "'" + BA.NumberToString(starter._globalcliente._dias_credito) + "', ";
                        continue;
                    case 117:
                        state = 120;
                        continue;
                    case 119:
                        state = 120;
                        _query = _query + "'"
                                + mamovimientosarticulos.mostCurrent._edobservacion._gettext().replace("'", "") + "', ";
                        continue;
                    case 120:
                        state = 121;
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globallineas) + ", ";
                        _query = _query + "'"
                                + ut._formatticktofecha(mamovimientosarticulos.mostCurrent.activityBA,
                                        DateTime.getNow(), "yyyy-MM-dd HH:mm:ss")
                                + "', ";
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globalsubtotal) + ", ";
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globaldescuento) + ", ";
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globalimpuesto) + ", ";
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globaltotal) + ", ";
                        _query = _query + "'I', ";
                        _query = _query + "0,";
                        _query = _query + "NULL";
                        _query = _query + ",'" + starter._globalcliente._agrupacion_alterna + "'";
                        _query = _query + ")";
                        _mensaje = ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        continue;
                    case 121:
                        state = 263;
                        if (!_mensaje.equals("")) {
                            state = 123;
                            continue;
                        }
                        state = 125;
                        continue;
                    case 123:
                        state = 263;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando MOVIMIENTO_ENC: " + _mensaje),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 307;
                        return;
                    case 125:
                        state = 126;
                        _query = "";
                        _query = _query
                                + "Insert into MOVIMIENTO_DET (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA, UNIDAD, COD_ART_REFERENCIA, TARIFA_IVA) ";
                        continue;
                    case 126:
                        state = 137;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            state = 128;
                            continue;
                        }
                        state = 136;
                        continue;
                    case 128:
                        state = 129;
                        continue;
                    case 129:
                        state = 134;
                        if (ut._cbool(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetString("IndicarCR"))) {
                            state = 131;
                            continue;
                        }
                        state = 133;
                        continue;
                    case 131:
                        state = 134;
                        _query = _query + "Select COD_CIA,RUTA,'" + mamovimientosarticulos._globalconsecutivo
                                + "CR',COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,0 as ENVIADO, NULL AS NUM_CIERRE, '"
                                + starter._globalcliente._agrupacion_alterna
                                + "', UNIDAD, COD_ART_REFERENCIA, TARIFA_IVA ";
                        continue;
                    case 133:
                        state = 134;
                        _query = _query + "Select COD_CIA,RUTA,'" + mamovimientosarticulos._globalconsecutivo
                                + "',COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,0 as ENVIADO, NULL AS NUM_CIERRE, '"
                                + starter._globalcliente._agrupacion_alterna
                                + "', UNIDAD, COD_ART_REFERENCIA, TARIFA_IVA ";
                        continue;
                    case 134:
                        state = 137;
                        continue;
                    case 136:
                        state = 137;
                        _query = _query + "Select COD_CIA,RUTA,'" + mamovimientosarticulos._globalconsecutivo
                                + "',COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,0 as ENVIADO, NULL AS NUM_CIERRE, '"
                                + starter._globalcliente._agrupacion_alterna
                                + "', UNIDAD, COD_ART_REFERENCIA, TARIFA_IVA ";
                        continue;
                    case 137:
                        state = 138;
                        _query = _query + "from MOVIMIENTO_DET_TMP";
                        _mensaje = ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        continue;
                    case 138:
                        state = 145;
                        if (_mensaje.equals("")) {
                            state = 140;
                        }
                        continue;
                    case 140:
                        state = 141;
                        _query = "Insert into MOVIMIENTO_DET_IMPUESTOS (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA, FACTOR_IVA,MONTO,IMPUESTO_NETO,ENVIADO,NUM_CIERRE) Select COD_CIA,RUTA,'"
                                + mamovimientosarticulos._globalconsecutivo
                                + "',COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA, FACTOR_IVA,MONTO,IMPUESTO_NETO,0 ENVIADO,NULL NUM_CIERRE from MOVIMIENTO_DET_TMP_IMPUESTOS ";
                        _mensaje = ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        continue;
                    case 141:
                        state = 144;
                        if (!_mensaje.equals("")) {
                            state = 143;
                        }
                        continue;
                    case 143:
                        state = 144;
                        _mensaje = "Error creando MOVIMIENTO_DET_IMPUESTOS: " + _mensaje;
                        _mierror = true;
                        continue;
                    case 144:
                        state = 145;
                        continue;
                    case 145:
                        state = 152;
                        if (_mensaje.equals("")) {
                            state = 147;
                        }
                        continue;
                    case 147:
                        state = 148;
                        _query = "Insert into MOVIMIENTO_DET_EXONERACIONES (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,ENVIADO,NUM_CIERRE) Select COD_CIA,RUTA,'"
                                + mamovimientosarticulos._globalconsecutivo
                                + "',COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,0 ENVIADO,NULL NUM_CIERRE from MOVIMIENTO_DET_TMP_EXONERACIONES ";
                        _mensaje = ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        continue;
                    case 148:
                        state = 151;
                        if (!_mensaje.equals("")) {
                            state = 150;
                        }
                        continue;
                    case 150:
                        state = 151;
                        _mensaje = "Error creando MOVIMIENTO_DET_EXONERACIONES: " + _mensaje;
                        _mierror = true;
                        continue;
                    case 151:
                        state = 152;
                        continue;
                    case 152:
                        state = 262;
                        if (!_mensaje.equals("")) {
                            state = 154;
                            continue;
                        }
                        state = 156;
                        continue;
                    case 154:
                        state = 262;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando MOVIMIENTO_DET: " + _mensaje),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 308;
                        return;
                    case 156:
                        state = 157;
                        continue;
                    case 157:
                        state = 162;
                        if (starter._globalcliente._agrupacion_alterna.equals("")) {
                            state = 159;
                            continue;
                        }
                        state = 161;
                        continue;
                    case 159:
                        state = 162;
                        _query = "Update CONSECUTIVO SET NUM_MOVIMIENTO_APLICADO = CAST(NUM_MOVIMIENTO_APLICADO AS NUMERIC(18)) + 1 WHERE COD_CIA = '"
                                + starter._globalcod_cia + "' ";
                        continue;
                    case 161:
                        state = 162;
                        _query = "Update CONSECUTIVO_ALTERNO SET NUM_MOVIMIENTO_APLICADO = CAST(NUM_MOVIMIENTO_APLICADO AS NUMERIC(18)) + 1 WHERE COD_CIA = '"
                                + starter._globalcod_cia + "' ";
                        continue;
                    case 162:
                        state = 167;
                        if (mamovimientosarticulos._escompra) {
                            state = 164;
                            continue;
                        }
                        state = 166;
                        continue;
                    case 164:
                        state = 167;
                        _query = _query + " and RUTA = '" + starter._globalruta + "' ";
                        continue;
                    case 166:
                        state = 167;
                        _query = _query + " and RUTA = '" + starter._globalcliente._ruta + "' ";
                        continue;
                    case 167:
                        state = 168;
                        _mensaje = ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        continue;
                    case 168:
                        state = 261;
                        if (!_mensaje.equals("")) {
                            state = 170;
                            continue;
                        }
                        state = 172;
                        continue;
                    case 170:
                        state = 261;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error actualizando CONSECUTIVO: " + _mensaje),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 309;
                        return;
                    case 172:
                        state = 173;
                        continue;
                    case 173:
                        state = 260;
                        if (ut._perfilventa != prm._perfilventap.VENTA_DIRECTA) {
                            if (ut._perfilventa != prm._perfilventap.ENTREGA) {
                                continue;
                            }
                        }
                        state = 175;
                        continue;
                    case 175:
                        state = 176;
                        _query = "";
                        _query = _query + "Select * from MOVIMIENTO_DET_TMP ";
                        _peddettmp = new SQL.CursorWrapper();
                        _peddettmp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                starter._sql1.ExecQuery(_query));
                        _signo = "";
                        continue;
                    case 176:
                        state = 250;
                        if (mamovimientosarticulos._afecta_inventario.equals(BA.NumberToString(1))) {
                            state = 178;
                        }
                        continue;
                    case 178:
                        state = 179;
                        continue;
                    case 179:
                        state = 222;
                        if (_peddettmp.IsInitialized()) {
                            state = 181;
                        }
                        continue;
                    case 181:
                        state = 182;
                        continue;
                    case 182:
                        // loop over the temporary movement lines
                        state = 221;
                        this.step = 1;
                        limit = _peddettmp.getRowCount() - 1;
                        _i = 0;
                        state = 310;
                        continue;
                    case 184:
                        state = 185;
                        _peddettmp.setPosition(_i);
                        continue;
                    case 185:
                        state = 190;
                        if (mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetInt("REBAJA_INVENTARIO") == 1) {
                            state = 187;
                            continue;
                        }
                        if (mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetInt("RECARGA_INVENTARIO") == 1) {
                            state = 189;
                        }
                        continue;
                    case 187:
                        state = 190;
                        _query = "";
                        _query = _query + "update ARTICULOS_CAMION set ";
                        _query = _query + " EXISTENCIA_CAMION = EXISTENCIA_CAMION - "
                                + BA.NumberToString(ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                        _peddettmp.GetDouble("CANTIDAD"))
                                        / ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                                _peddettmp.GetString("EMBALAJE")));
                        _query = _query + " where COD_CIA = '" + starter._globalcod_cia + "' AND cod_art = '"
                                + _peddettmp.GetString("COD_ART") + "' AND ES_SERVICIO = 'N'";
                        _signo = "-";
                        continue;
                    case 189:
                        state = 190;
                        _query = "";
                        _query = _query + "update ARTICULOS_CAMION set ";
                        _query = _query + " EXISTENCIA_CAMION = EXISTENCIA_CAMION + "
                                + BA.NumberToString(ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                        _peddettmp.GetDouble("CANTIDAD"))
                                        / ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                                _peddettmp.GetString("EMBALAJE")));
                        _query = _query + " where COD_CIA = '" + starter._globalcod_cia + "' AND cod_art = '"
                                + _peddettmp.GetString("COD_ART") + "'  AND ES_SERVICIO = 'N'";
                        _signo = "+";
                        continue;
                    case 190:
                        state = 191;
                        _mensaje = ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        continue;
                    case 191:
                        state = 220;
                        if (!_mensaje.equals("")) {
                            state = 193;
                            continue;
                        }
                        state = 195;
                        continue;
                    case 193:
                        state = 220;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error: " + _mensaje + " Verificar"),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_warning, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 312;
                        return;
                    case 195:
                        state = 196;
                        _query = "";
                        _query = _query + "UPDATE INVENTARIO_CAMION_CIERRE ";
                        continue;
                    case 196:
                        {
                            state = 209;
                            int switchObjectToInt = BA.switchObjectToInt(ut._solicitamodulomovimiento,
                                    prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES,
                                    prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA,
                                    prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA);
                            if (switchObjectToInt != 0) {
                                if (switchObjectToInt != 1) {
                                    if (switchObjectToInt != 2) {
                                        continue;
                                    }
                                    state = 208;
                                    continue;
                                }
                                state = 206;
                                continue;
                            }
                            state = 198;
                            continue;
                        }
                    case 198:
                        state = 199;
                        continue;
                    case 199:
                        state = 204;
                        if (mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetInt("REBAJA_INVENTARIO") == 1) {
                            state = 201;
                            continue;
                        }
                        if (mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetInt("RECARGA_INVENTARIO") == 1) {
                            state = 203;
                        }
                        continue;
                    case 201:
                        state = 204;
                        _query = _query + "SET CANT_MOV_SALIDA_CLIENTES = CANT_MOV_SALIDA_CLIENTES + "
                                + BA.NumberToString(ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                        _peddettmp.GetDouble("CANTIDAD"))
                                        / ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                                _peddettmp.GetString("EMBALAJE")))
                                + " ";
                        continue;
                    case 203:
                        state = 204;
                        _query = _query + "SET CANT_MOV_SALIDA_CLIENTES = CANT_MOV_SALIDA_CLIENTES - "
                                + BA.NumberToString(ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                        _peddettmp.GetDouble("CANTIDAD"))
                                        / ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                                _peddettmp.GetString("EMBALAJE")))
                                + " ";
                        continue;
                    case 204:
                        state = 209;
                        continue;
                    case 206:
                        state = 209;
                        _query = _query + "SET CANT_MOV_SALIDA_BODEGA = CANT_MOV_SALIDA_BODEGA + "
                                + BA.NumberToString(ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                        _peddettmp.GetDouble("CANTIDAD"))
                                        / ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                                _peddettmp.GetString("EMBALAJE")))
                                + " ";
                        continue;
                    case 208:
                        state = 209;
                        _query = _query + "SET CANT_MOV_RECARGA_BODEGA = CANT_MOV_RECARGA_BODEGA + "
                                + BA.NumberToString(ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                        _peddettmp.GetDouble("CANTIDAD"))
                                        / ut._cdbl(mamovimientosarticulos.mostCurrent.activityBA,
                                                _peddettmp.GetString("EMBALAJE")))
                                + " ";
                        continue;
                    case 209:
                        state = 210;
                        _query = _query + "\t,ENVIADO = 0  ";
                        _query = _query + "\tWHERE COD_CIA = '" + starter._globalcod_cia + "' ";
                        continue;
                    case 210:
                        state = 215;
                        if (mamovimientosarticulos._escompra) {
                            state = 212;
                            continue;
                        }
                        state = 214;
                        continue;
                    case 212:
                        state = 215;
                        _query = _query + "\tAND RUTA = '" + starter._globalruta + "' ";
                        continue;
                    case 214:
                        state = 215;
                        _query = _query + "\tAND RUTA = '" + starter._globalcliente._ruta + "' ";
                        continue;
                    case 215:
                        state = 216;
                        _query = _query + "   AND NUM_CIERRE = 'P' ";
                        _query = _query + "   AND cod_art = '" + _peddettmp.GetString("COD_ART") + "'";
                        _mensaje = ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        continue;
                    case 216:
                        state = 219;
                        if (!_mensaje.equals("")) {
                            state = 218;
                        }
                        continue;
                    case 218:
                        state = 219;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error: " + _mensaje + " Verificar"),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_warning, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 313;
                        return;
                    case 219:
                        state = 220;
                        continue;
                    case 220:
                        state = 311;
                        continue;
                    case 221:
                        state = 222;
                        _peddettmp.Close();
                        continue;
                    case 222:
                        state = 249;
                        if (!_mierror) {
                            state = 224;
                        }
                        continue;
                    case 224:
                        state = 225;
                        _query = "";
                        _query = _query
                                + "INSERT INTO INVENTARIO_CAMION_CIERRE (NUM_CIERRE, COD_CIA, RUTA, COD_ART, EXISTENCIA_INICIAL, EXISTENCIA_FINAL, EXISTENCIA_MAL_ESTADO,CANT_FACTURADA,CANT_PROMOCION,CANT_DEVOLUCION,CANT_CAMBIO,CANT_MOV_SALIDA_CLIENTES,CANT_MOV_SALIDA_BODEGA,CANT_MOV_RECARGA_BODEGA, ENVIADO,CANT_RECARGA_DESDE_PC,CANT_DESCARGA_DESDE_PC) ";
                        continue;
                    case 225:
                        {
                            state = 238;
                            int switchObjectToInt = BA.switchObjectToInt(ut._solicitamodulomovimiento,
                                    prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES,
                                    prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA,
                                    prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA);
                            if (switchObjectToInt != 0) {
                                if (switchObjectToInt != 1) {
                                    if (switchObjectToInt != 2) {
                                        continue;
                                    }
                                    state = 237;
                                    continue;
                                }
                                state = 235;
                                continue;
                            }
                            state = 227;
                            continue;
                        }
                    case 227:
                        state = 228;
                        continue;
                    case 228:
                        state = 233;
                        if (mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetInt("REBAJA_INVENTARIO") == 1) {
                            state = 230;
                            continue;
                        }
                        if (mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetInt("RECARGA_INVENTARIO") == 1) {
                            state = 232;
                        }
                        continue;
                    case 230:
                        state = 233;
                        _query = _query
                                + "SELECT 'P' AS NUM_CIERRE, COD_CIA, RUTA, COD_ART, 0 AS EXISTENCIA_INICIAL,0 AS EXISTENCIA_FINAL,0 AS EXISTENCIA_MAL_ESTADO,0 AS CANT_FACTURADA,0 AS CANT_PROMOCION,0 AS CANT_DEVOLUCION, 0 AS CANT_CAMBIO,SUM(CANTIDAD / (1.00*EMBALAJE)) AS CANT_MOV_SALIDA_CLIENTES,0 AS CANT_MOV_SALIDA_BODEGA,0 AS CANT_MOV_RECARGA_BODEGA, 0 AS ENVIADO,0,0 ";
                        continue;
                    case 232:
                        state = 233;
                        _query = _query
                                + "SELECT 'P' AS NUM_CIERRE, COD_CIA, RUTA, COD_ART, 0 AS EXISTENCIA_INICIAL,0 AS EXISTENCIA_FINAL,0 AS EXISTENCIA_MAL_ESTADO,0 AS CANT_FACTURADA,0 AS CANT_PROMOCION,0 AS CANT_DEVOLUCION, 0 AS CANT_CAMBIO,-1.00 * SUM(CANTIDAD / (1.00*EMBALAJE)) AS CANT_MOV_SALIDA_CLIENTES,0 AS CANT_MOV_SALIDA_BODEGA,0 AS CANT_MOV_RECARGA_BODEGA, 0 AS ENVIADO,0,0 ";
                        continue;
                    case 233:
                        state = 238;
                        continue;
                    case 235:
                        state = 238;
                        _query = _query
                                + "SELECT 'P' AS NUM_CIERRE, COD_CIA, RUTA, COD_ART, 0 AS EXISTENCIA_INICIAL,0 AS EXISTENCIA_FINAL,0 AS EXISTENCIA_MAL_ESTADO,0 AS CANT_FACTURADA,0 AS CANT_PROMOCION,0 AS CANT_DEVOLUCION, 0 AS CANT_CAMBIO,0 AS CANT_MOV_SALIDA_CLIENTES,SUM(CANTIDAD / (1.00*EMBALAJE)) AS CANT_MOV_SALIDA_BODEGA,0 AS CANT_MOV_RECARGA_BODEGA, 0 AS ENVIADO,0,0 ";
                        continue;
                    case 237:
                        state = 238;
                        _query = _query
                                + "SELECT 'P' AS NUM_CIERRE, COD_CIA, RUTA, COD_ART, 0 AS EXISTENCIA_INICIAL,0 AS EXISTENCIA_FINAL,0 AS EXISTENCIA_MAL_ESTADO,0 AS CANT_FACTURADA,0 AS CANT_PROMOCION,0 AS CANT_DEVOLUCION, 0 AS CANT_CAMBIO,0 AS CANT_MOV_SALIDA_CLIENTES,0 AS CANT_MOV_SALIDA_BODEGA,SUM(CANTIDAD / (1.00*EMBALAJE)) AS CANT_MOV_RECARGA_BODEGA, 0 AS ENVIADO,0,0 ";
                        continue;
                    case 238:
                        state = 239;
                        _query = _query + "FROM MOVIMIENTO_DET_TMP WHERE COD_ART NOT IN ";
                        _query = _query + "( ";
                        _query = _query + "\tSELECT COD_ART FROM INVENTARIO_CAMION_CIERRE ";
                        _query = _query + "\tWHERE COD_CIA = '" + starter._globalcod_cia + "' ";
                        continue;
                    case 239:
                        state = 244;
                        if (mamovimientosarticulos._escompra) {
                            state = 241;
                            continue;
                        }
                        state = 243;
                        continue;
                    case 241:
                        state = 244;
                        _query = _query + "\tAND RUTA = '" + starter._globalruta + "' ";
                        continue;
                    case 243:
                        state = 244;
                        _query = _query + "\tAND RUTA = '" + starter._globalcliente._ruta + "' ";
                        continue;
                    case 244:
                        state = 245;
                        _query = _query + "  AND NUM_CIERRE = 'P' ";
                        _query = _query + ") ";
                        _query = _query + "GROUP BY COD_CIA, RUTA, COD_ART ";
                        _mensaje = ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        continue;
                    case 245:
                        state = 248;
                        if (!_mensaje.equals("")) {
                            state = 247;
                        }
                        continue;
                    case 247:
                        state = 248;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error: " + _mensaje + " Verificar"),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_warning, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 314;
                        return;
                    case 248:
                        state = 249;
                        continue;
                    case 249:
                        state = 250;
                        continue;
                    case 250:
                        state = 259;
                        if (!_mierror) {
                            state = 252;
                        }
                        continue;
                    case 252:
                        state = 253;
                        starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_IMPUESTOS");
                        starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_EXONERACIONES");
                        _query = "Delete from MOVIMIENTO_DET_TMP";
                        _mensaje = ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        continue;
                    case 253:
                        state = 258;
                        if (!_mensaje.equals("")) {
                            state = 255;
                            continue;
                        }
                        state = 257;
                        continue;
                    case 255:
                        state = 258;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error borrando MOVIMIENTO_DET_TMP: " + _mensaje),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        state = 315;
                        return;
                    case 257:
                        state = 258;
                        continue;
                    case 258:
                        state = 259;
                        continue;
                    case 259:
                        state = 260;
                        continue;
                    case 260:
                        state = 261;
                        continue;
                    case 261:
                        state = 262;
                        continue;
                    case 262:
                        state = 263;
                        continue;
                    case 263:
                        state = 296;
                        if (_mierror) {
                            state = 265;
                            continue;
                        }
                        state = 267;
                        continue;
                    case 265:
                        // ends the transaction without marking it successful
                        state = 296;
                        starter._sql1.EndTransaction();
                        continue;
                    case 267:
                        state = 268;
                        continue;
                    case 268:
                        state = 283;
                        if (ut._solicitamodulomovimiento == prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES) {
                            state = 270;
                        }
                        continue;
                    case 270:
                        state = 271;
                        continue;
                    case 271:
                        state = 282;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            state = 273;
                            continue;
                        }
                        state = 281;
                        continue;
                    case 273:
                        state = 274;
                        continue;
                    case 274:
                        state = 279;
                        if (ut._cbool(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetString("IndicarCR"))) {
                            state = 276;
                            continue;
                        }
                        state = 278;
                        continue;
                    case 276:
                        state = 279;
                        ut._registrovistapositivascliente(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._edclientecodigo._gettext(), starter._globalcod_cia,
                                starter._globalcliente._ruta, mamovimientosarticulos._horainicio_movimiento,
                                "MOV_APLICAR", mamovimientosarticulos._globalconsecutivo + "CR",
                                mamovimientosarticulos._globaltotal);
                        continue;
                    case 278:
                        state = 279;
                        ut._registrovistapositivascliente(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._edclientecodigo._gettext(), starter._globalcod_cia,
                                starter._globalcliente._ruta, mamovimientosarticulos._horainicio_movimiento,
                                "MOV_APLICAR", mamovimientosarticulos._globalconsecutivo,
                                mamovimientosarticulos._globaltotal);
                        continue;
                    case 279:
                        state = 282;
                        continue;
                    case 281:
                        state = 282;
                        ut._registrovistapositivascliente(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._edclientecodigo._gettext(), starter._globalcod_cia,
                                starter._globalcliente._ruta, mamovimientosarticulos._horainicio_movimiento,
                                "MOV_APLICAR", mamovimientosarticulos._globalconsecutivo,
                                mamovimientosarticulos._globaltotal);
                        continue;
                    case 282:
                        state = 283;
                        continue;
                    case 283:
                        state = 284;
                        starter._sql1.TransactionSuccessful();
                        starter._sql1.EndTransaction();
                        continue;
                    case 284:
                        state = 295;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            state = 286;
                            continue;
                        }
                        state = 294;
                        continue;
                    case 286:
                        state = 287;
                        continue;
                    case 287:
                        state = 292;
                        if (ut._cbool(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetString("IndicarCR"))) {
                            state = 289;
                            continue;
                        }
                        state = 291;
                        continue;
                    case 289:
                        state = 292;
                        mamovimientosarticulosimprimir._nummovimiento = mamovimientosarticulos._globalconsecutivo + "CR";
                        continue;
                    case 291:
                        state = 292;
                        mamovimientosarticulosimprimir._nummovimiento = mamovimientosarticulos._globalconsecutivo;
                        continue;
                    case 292:
                        state = 295;
                        continue;
                    case 294:
                        state = 295;
                        mamovimientosarticulosimprimir._nummovimiento = mamovimientosarticulos._globalconsecutivo;
                        continue;
                    case 295:
                        state = 296;
                        mamovimientosarticulosimprimir._tipoimpresion = "ORIGINAL";
                        mamovimientosarticulosimprimir._activityorigen = mamovimientosarticulos.getObject();
                        mamovimientosarticulos._tmrprint.Initialize(mamovimientosarticulos.processBA, "tmrPrint", 500L);
                        mamovimientosarticulos._tmrprint.setEnabled(true);
                        continue;
                    case 296:
                        state = 297;
                        continue;
                    case 297:
                        state = -1;
                        continue;
                    case 298:
                        state = 4;
                        _result = (Integer) os[0];
                        return;
                    case 299:
                        state = 18;
                        _respuesta = _result = (Integer) os[0];
                        continue;
                    case 300:
                        state = 18;
                        _respuesta = _result = (Integer) os[0];
                        continue;
                    case 301:
                        state = 31;
                        _result = (Integer) os[0];
                        mamovimientosarticulos._tabencabezado_click();
                        mamovimientosarticulos.mostCurrent._edclientenombre._requestfocus();
                        return;
                    case 302:
                        state = 44;
                        _result = (Integer) os[0];
                        return;
                    case 303:
                        state = 50;
                        _result = (Integer) os[0];
                        return;
                    case 304:
                        state = 57;
                        _result = (Integer) os[0];
                        return;
                    case 305:
                        state = 67;
                        _result = (Integer) os[0];
                        continue;
                    case 306:
                        state = 67;
                        _result = (Integer) os[0];
                        continue;
                    case 307:
                        state = 263;
                        _result = (Integer) os[0];
                        _mierror = true;
                        continue;
                    case 308:
                        state = 262;
                        _result = (Integer) os[0];
                        _mierror = true;
                        continue;
                    case 309:
                        state = 261;
                        _result = (Integer) os[0];
                        _mierror = true;
                        continue;
                    case 310:
                        state = 221;
                        if (this.step > 0 && _i <= limit || this.step < 0 && _i >= limit) {
                            state = 184;
                        }
                        continue;
                    case 311:
                        state = 310;
                        _i += this.step;
                        continue;
                    case 312:
                        // leaves the line loop after an error
                        state = 220;
                        _result = (Integer) os[0];
                        _mierror = true;
                        state = 221;
                        continue;
                    case 313:
                        state = 219;
                        _result = (Integer) os[0];
                        _mierror = true;
                        state = 221;
                        continue;
                    case 314:
                        state = 248;
                        _result = (Integer) os[0];
                        _mierror = true;
                        continue;
                    case 315:
                        state = 258;
                        _result = (Integer) os[0];
                        _mierror = true;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
	public SQL.CursorWrapper _movimiento_det_tmp = null;
	public LabelWrapper _lblinventario_cia = null;
	public LabelWrapper _edfactorconversion = null;
	public ButtonWrapper _picdel = null;

	/**
	 * Resumable state machine for one article lookup. `state` picks the next step, and -1 ends it.
	 * A non-zero `catchState` marks an open try block: an exception thrown in it jumps to that
	 * state instead of leaving `resume`. The progress dialog shown in state 0 is hidden on every
	 * way out: states 14, 30, 40 and 254.
	 */
	public static class ResumableSub_BuscarArticuloExistente extends BA.ResumableSub {

		public ResumableSub_BuscarArticuloExistente(mamovimientosarticulos parent, String _miobjeto, String _tmpunidad) {
			this.parent = parent;
			this._miobjeto = _miobjeto;
			this._tmpunidad = _tmpunidad;
		}

		mamovimientosarticulos parent;

		double _precio_base = 0.0;

		double _precio_auto_servicio = 0.0;

		double _precio_domicilio = 0.0;

		double _precio_especial = 0.0;

		String _query = "";

		int _result = 0;

		SQL.CursorWrapper _tbinvtmp = null;

		String _fecha = "";

		SQL.CursorWrapper _tablatmp = null;

		String _miobjeto;

		String _tmpunidad;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				try {
					switch (state) {

					case -1:

						return;

					case 0:

						this.state = 1;

						anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(
								mostCurrent.activityBA,
								BA.ObjectToCharSequence(""), false);

						_precio_base = 0;

						_precio_auto_servicio = 0;

						_precio_domicilio = 0;

						_precio_especial = 0;

						_query = "";

						break;

					case 1:

						this.state = 6;

						// "DataGridDetalle" and "edCodArtDet" work on the detail controls.
						// "DataGridListaArticulos" and "edCodArtAgregar" work on the add-page
						// controls. Any other value leaves `_edcodart` and its `_tag` as they
						// already were.
						switch (BA.switchObjectToInt(_miobjeto,
								"DataGridDetalle", "edCodArtDet",
								"DataGridListaArticulos", "edCodArtAgregar")) {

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

						// The shared aliases (`_edcodart`, `_eddescripcion`, `_lblprecio`, and so
						// on) are rebound here. Every later step then writes to whichever page
						// started the lookup.
						mostCurrent._edcodart = mostCurrent._edcodartdet;

						mostCurrent._edcodart._tag = "edCodArtDet";

						break;

					case 5:

						this.state = 6;

						mostCurrent._edcodart = mostCurrent._edcodartagregar;

						mostCurrent._edcodart._tag = "edCodArtAgregar";

						break;

					case 6:

						this.state = 11;

						if (mostCurrent._edcodart._tag
								.equals(BA.ObjectToString("edCodArtDet"))) {

							this.state = 8;

						} else if (mostCurrent._edcodart._tag
								.equals(BA.ObjectToString("edCodArtAgregar"))) {

							this.state = 10;

						}

						break;

					case 8:

						this.state = 11;

						mostCurrent._eddescripcion = mostCurrent._eddescripciondet;

						mostCurrent._edcantidad = mostCurrent._edcantidaddet;

						// The new label wrapper wraps the same TextView as the detail EditText, so
						// text set through `_lblinventario_cia` shows in that field.
						mostCurrent._lblinventario_cia = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.objects.LabelWrapper(),
										(android.widget.TextView) mostCurrent._lblinventario_ciadet
												.getObject());

						mostCurrent._lblprecio = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.objects.LabelWrapper(),
										(android.widget.TextView) mostCurrent._lblpreciodet
												.getObject());

						mostCurrent._picdel = mostCurrent._btndeldet;

						mostCurrent._spnunidad = mostCurrent._spnunidaddet;

						mostCurrent._edfactorconversion = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.objects.LabelWrapper(),
										(android.widget.TextView) mostCurrent._edfactorconversiondet
												.getObject());

						break;

					case 10:

						this.state = 11;

						mostCurrent._eddescripcion = mostCurrent._eddescripcionagregar;

						mostCurrent._edcantidad = mostCurrent._edcantidadagregar;

						mostCurrent._lblinventario_cia = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.objects.LabelWrapper(),
										(android.widget.TextView) mostCurrent._lblinventario_ciaagregar
												.getObject());

						mostCurrent._lblprecio = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.objects.LabelWrapper(),
										(android.widget.TextView) mostCurrent._lblprecioagregar
												.getObject());

						// The add page also uses `_btndeldet` as its delete button.
						mostCurrent._picdel = mostCurrent._btndeldet;

						mostCurrent._spnunidad = mostCurrent._spnunidadart;

						mostCurrent._edfactorconversion = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.objects.LabelWrapper(),
										(android.widget.TextView) mostCurrent._edfactorconversionart
												.getObject());

						break;

					case 11:

						this.state = 12;

						// Delete stays disabled unless a matching line is found in
						// MOVIMIENTO_DET_TMP (state 188).
						mostCurrent._picdel.setEnabled(false);

						break;

					case 12:

						this.state = 15;

						// A blank or whitespace-only code ends the lookup here. No global is reset
						// and nothing is read.
						if (mostCurrent._edcodart._gettext().trim().equals(""))
							this.state = 14;

						break;

					case 14:

						this.state = 15;

						anywheresoftware.b4a.keywords.Common.ProgressDialogHide();

						return;

					case 15:

						this.state = 16;

						anywheresoftware.b4a.keywords.Common.LogImpl("8153747517",
								"OJO OJO OJO: Le estamos dando vuelta a este factor de conversión. Revisar este resultado con todos los clientes",
								anywheresoftware.b4a.keywords.Common.Colors.Red);

						break;

					case 16:

						this.state = 21;

						// The label gets the inverse of FACTOR_CONVERSION when the unit multiplies
						// the base unit, and the factor itself when it divides it. With a factor
						// of 12, that gives 0.0833… and 12. If neither flag is set, the label
						// keeps its previous text. State 216 reads this text back as the working
						// factor.
						if (ut._cbool(
								mostCurrent.activityBA,
								mostCurrent._spnunidad
										._selecteditem("MULTIPLICA_UNIDAD_BASE"))) {

							this.state = 18;

						} else if (ut._cbool(
								mostCurrent.activityBA,
								mostCurrent._spnunidad
										._selecteditem("DIVIDE_UNIDAD_BASE"))) {

							this.state = 20;

						}

						break;

					case 18:

						this.state = 21;

						mostCurrent._edfactorconversion
								.setText(BA
										.ObjectToCharSequence(Double.valueOf(ut
												._cdbl(mostCurrent.activityBA, 1)
												/ ut._cdbl(
														mostCurrent.activityBA,
														mostCurrent._spnunidad
																._selecteditem("FACTOR_CONVERSION")))));

						break;

					case 20:

						this.state = 21;

						mostCurrent._edfactorconversion
								.setText(BA
										.ObjectToCharSequence(Double.valueOf(ut
												._cdbl(mostCurrent.activityBA, 1)
												* ut._cdbl(
														mostCurrent.activityBA,
														mostCurrent._spnunidad
																._selecteditem("FACTOR_CONVERSION")))));

						break;

					case 21:

						this.state = 42;

						switch (BA.switchObjectToInt(_miobjeto,
								"DataGridDetalle", "edCodArtDet",
								"DataGridListaArticulos", "edCodArtAgregar")) {

						case 0:
						case 1:

							this.state = 23;

							break;

						case 2:
						case 3:

							this.state = 33;

							break;

						}

						break;

					case 23:

						this.state = 24;

						break;

					case 24:

						this.state = 31;

						// The cursor must already sit on the row for the typed code. On a mismatch
						// the user is told, the code field is cleared, and the lookup ends after
						// the dialog closes.
						if (!mostCurrent._tbmovimientodet.GetString("COD_ART")
								.equals(mostCurrent._edcodart._gettext())) {

							this.state = 26;

						}

						break;

					case 26:

						this.state = 27;

						anywheresoftware.b4a.keywords.Common.Msgbox2Async(
								BA.ObjectToCharSequence("Error: No se pudo encontrar el artículo."),
								mostCurrent._activity.getTitle(), "OK", "", "",
								ut._img._msg_critical,
								processBA, true);

						// Execution pauses here and resumes in state 255 (or 256) with the button
						// result in `result[0]`.
						anywheresoftware.b4a.keywords.Common.WaitFor(
								"msgbox_result", processBA, this, null);

						this.state = 255;

						return;

					case 255:

						this.state = 27;

						_result = ((Integer) result[0]);

						mostCurrent._edcodart._settext("");

						mostCurrent._edcodart._requestfocus();

						break;

					case 27:

						this.state = 30;

						// On page 1, focus moves to the add-page description so a new code can be
						// entered.
						if (mostCurrent._pager.getCurrentPage() == 1) {

							this.state = 29;

						}

						break;

					case 29:

						this.state = 30;

						mostCurrent._eddescripcionagregar._requestfocus();

						break;

					case 30:

						this.state = 31;

						anywheresoftware.b4a.keywords.Common.ProgressDialogHide();

						return;

					case 31:

						this.state = 42;

						break;

					case 33:

						this.state = 34;

						break;

					case 34:

						this.state = 41;

						if (!mostCurrent._tbarticulos.GetString("COD_ART").equals(
								mostCurrent._edcodart._gettext())) {

							this.state = 36;

						}

						break;

					case 36:

						this.state = 37;

						anywheresoftware.b4a.keywords.Common.Msgbox2Async(
								BA.ObjectToCharSequence("Error: No se pudo encontrar el artículo."),
								mostCurrent._activity.getTitle(), "OK", "", "",
								ut._img._msg_critical,
								processBA, true);

						anywheresoftware.b4a.keywords.Common.WaitFor(
								"msgbox_result", processBA, this, null);

						this.state = 256;

						return;

					case 256:

						this.state = 37;

						_result = ((Integer) result[0]);

						mostCurrent._edcodart._settext("");

						mostCurrent._edcodart._requestfocus();

						break;

					case 37:

						this.state = 40;

						if (mostCurrent._pager.getCurrentPage() == 1) {

							this.state = 39;

						}

						break;

					case 39:

						this.state = 40;

						mostCurrent._eddescripcionagregar._requestfocus();

						break;

					case 40:

						this.state = 41;

						anywheresoftware.b4a.keywords.Common.ProgressDialogHide();

						return;

					case 41:

						this.state = 42;

						break;

					case 42:

						this.state = 43;

						// Totals and the "line exists" flag start from zero for every lookup.
						// `_globalarticuloencontrado` is true from here on, so the check in state
						// 229 depends only on the parameter.
						_globallineayaexiste = false;

						_globalarticuloencontrado = false;

						_tmpsubtotal = 0;

						_tmpdescuento = 0;

						_tmpimpuesto = 0;

						_tmptotal = 0;

						_globalarticuloencontrado = true;

						break;

					case 43:

						this.state = 48;

						switch (BA.switchObjectToInt(_miobjeto,
								"DataGridDetalle", "edCodArtDet",
								"DataGridListaArticulos", "edCodArtAgregar")) {

						case 0:
						case 1:

							this.state = 45;

							break;

						case 2:
						case 3:

							this.state = 47;

							break;

						}

						break;

					case 45:

						this.state = 48;

						// Factor and stock are first taken from the row that was checked. The
						// query in state 48 then replaces the stock.
						_globalfactorconversion = mostCurrent._tbmovimientodet
								.GetDouble("EMBALAJE");

						_globalexistencias = mostCurrent._tbmovimientodet
								.GetDouble("EXISTENCIA_CIA");

						break;

					case 47:

						this.state = 48;

						_globalfactorconversion = mostCurrent._tbarticulos
								.GetDouble("EMBALAJE");

						_globalexistencias = mostCurrent._tbarticulos
								.GetDouble("EXISTENCIA_CIA");

						break;

					case 48:

						this.state = 49;

						_tbinvtmp = new SQL.CursorWrapper();

						// Stock is re-read with `_queryarticulos(code, true)`. If that cursor is
						// uninitialized or has no rows, stock becomes 0.
						_tbinvtmp = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new SQL.CursorWrapper(),
										starter._sql1
												.ExecQuery(_queryarticulos(
														mostCurrent._edcodart
																._gettext(), true)));

						break;

					case 49:

						this.state = 60;

						if (_tbinvtmp.IsInitialized()) {

							this.state = 51;

						} else {

							this.state = 59;

						}

						break;

					case 51:

						this.state = 52;

						break;

					case 52:

						this.state = 57;

						if (_tbinvtmp.getRowCount() > 0) {

							this.state = 54;

						} else {

							this.state = 56;

						}

						break;

					case 54:

						this.state = 57;

						_tbinvtmp.setPosition(0);

						_globalexistencias = _tbinvtmp.GetDouble("EXISTENCIA_CIA");

						break;

					case 56:

						this.state = 57;

						_globalexistencias = 0;

						break;

					case 57:

						this.state = 60;

						_tbinvtmp.Close();

						break;

					case 59:

						this.state = 60;

						_globalexistencias = 0;

						break;

					case 60:

						this.state = 61;

						// Today's date, formatted yyyy-MM-dd, is passed to the tax calculation.
						_fecha = ut._formatticktofecha(
								mostCurrent.activityBA,
								anywheresoftware.b4a.keywords.Common.DateTime
										.getNow(), "yyyy-MM-dd");

						break;

					case 61:

						this.state = 66;

						// A client with a route is taxed with its own company, route and number.
						// Without one, the global company and route are used with "--" as the
						// client number.
						if (!starter._globalcliente._ruta.equals("")) {

							this.state = 63;

						} else {

							this.state = 65;

						}

						break;

					case 63:

						this.state = 66;

						mostCurrent._iva
								._calculariva(
										starter._globalcliente._cod_cia,
										starter._globalcliente._ruta,
										starter._globalcliente._no_cliente,
										mostCurrent._edcodart._gettext(), _fecha);

						break;

					case 65:

						this.state = 66;

						mostCurrent._iva
								._calculariva(
										starter._globalcod_cia,
										starter._globalruta, "--",
										mostCurrent._edcodart._gettext(), _fecha);

						break;

					case 66:

						this.state = 67;

						_globalartgravado = mostCurrent._iva._esartgravado;

						_globalimpuestoarticulo = mostCurrent._iva._tarifa;

						// This changes the shared client object: it counts as taxed unless the tax
						// calculation reports it exempt.
						starter._globalcliente._gravado = anywheresoftware.b4a.keywords.Common.Not(mostCurrent._iva._esexonerado);

						break;

					case 67:

						this.state = 151;

						// A line picked from the detail grid keeps its data; otherwise it is reloaded from the article
						if (!(_artseleccionadodegrid
								&& _miobjeto.equals("DataGridDetalle"))) {

							this.state = 69;

						}

						break;

					case 69:

						this.state = 70;

						// The " - code" suffix is removed from the description. "ARROZ   -
						// A100" with code A100 becomes "ARROZ". The spacing must match exactly or
						// nothing is removed.
						mostCurrent._eddescripcion
								._settext(mostCurrent._tbarticulos
										.GetString("DESCRIPCION")
										.replace("   -    "
												+ mostCurrent._tbarticulos
														.GetString("COD_ART"), ""));

						_precio_base = mostCurrent._tbarticulos
								.GetDouble("PRECIO_BASE");

						_precio_auto_servicio = mostCurrent._tbarticulos
								.GetDouble("PRECIO_AUTO_SERVICIO");

						_precio_domicilio = mostCurrent._tbarticulos
								.GetDouble("PRECIO_DOMICILIO");

						_precio_especial = mostCurrent._tbarticulos
								.GetDouble("PRECIO_ESPECIAL");

						break;

					case 70:

						this.state = 73;

						if (ut._perfilventa == prm._perfilventap.ENTREGA) {

							this.state = 72;

						}

						break;

					case 72:

						this.state = 73;

						_globalcantidadoriginal = mostCurrent._tbarticulos
								.GetDouble("CANTIDAD_ORIGINAL");

						break;

					case 73:

						this.state = 74;

						_cod_art_referencia = "";

						break;

					case 74:

						this.state = 79;

						// If the cursor has no COD_ART_REFERENCIA, the read throws. The error is
						// only logged and the reference stays "".
						this.catchState = 78;

						this.state = 76;

						break;

					case 76:

						this.state = 79;

						this.catchState = 78;

						_cod_art_referencia = mostCurrent._tbarticulos
								.GetString("COD_ART_REFERENCIA");

						break;

					case 78:

						this.state = 79;

						this.catchState = 0;

						anywheresoftware.b4a.keywords.Common.LogImpl("8153747639",
								anywheresoftware.b4a.keywords.Common.LastException(
										mostCurrent.activityBA).getMessage(), 0);

						break;

					case 79:

						this.state = 88;

						this.catchState = 0;

						// The unit is loaded from the row only when no unit was passed in. The
						// flag is false while the spinner text is set and is set back to true
						// afterwards. If a unit was passed in, the flag is left as it was.
						if (_tmpunidad.equals("")) {

							this.state = 81;

						}

						break;

					case 81:

						this.state = 82;

						_puedeejecutarspnunidades = false;

						break;

					case 82:

						this.state = 87;

						if (mostCurrent._edcodart._tag
								.equals(BA.ObjectToString("edCodArtDet"))) {

							this.state = 84;

						} else if (mostCurrent._edcodart._tag
								.equals(BA.ObjectToString("edCodArtAgregar"))) {

							this.state = 86;

						}

						break;

					case 84:

						this.state = 87;

						mostCurrent._spnunidaddet
								._settext(mostCurrent._tbmovimientodet
										.GetString("UNIDAD"));

						mostCurrent._spnunidad = mostCurrent._spnunidaddet;

						mostCurrent._edfactorconversion = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.objects.LabelWrapper(),
										(android.widget.TextView) mostCurrent._edfactorconversiondet
												.getObject());

						break;

					case 86:

						this.state = 87;

						mostCurrent._spnunidadart
								._settext(mostCurrent._tbarticulos
										.GetString("UNIDAD"));

						mostCurrent._spnunidad = mostCurrent._spnunidadart;

						mostCurrent._edfactorconversion = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.objects.LabelWrapper(),
										(android.widget.TextView) mostCurrent._edfactorconversionart
												.getObject());

						break;

					case 87:

						this.state = 88;

						_puedeejecutarspnunidades = true;

						break;

					case 88:

						this.state = 89;

						// Base price is the fallback for every branch below that sets no other
						// price.
						_globalartprecio = _precio_base;

						_globalartdesc = 0;

						_globales_servicio = mostCurrent._tbarticulos
								.GetString("ES_SERVICIO");

						break;

					case 89:

						this.state = 92;

						if (_globales_servicio.equals("S")) {

							this.state = 91;

						}

						break;

					case 91:

						this.state = 92;

						// Services report a stock of 1 before the factor scaling in state 216.
						_globalexistencias = 1;

						break;

					case 92:

						this.state = 93;

						_query = "";

						break;

					case 93:

						this.state = 130;

						// Price order: delivery profile uses the base price. Otherwise the
						// client's price list is used if it has one, then the "PRECIO BASE" text,
						// then the visible price-type spinner.
						if (ut._perfilventa == prm._perfilventap.ENTREGA) {

							this.state = 95;

						} else {

							this.state = 97;

						}

						break;

					case 95:

						this.state = 130;

						_globalartprecio = _precio_base;

						break;

					case 97:

						this.state = 98;

						break;

					case 98:

						this.state = 129;

						if (!starter._globalcliente._tipo_precio.trim()
								.equals("")) {

							this.state = 100;

						} else if (mostCurrent._edtipoprecio._gettext().equals(
								BA.ObjectToString("PRECIO BASE"))) {

							this.state = 118;

						} else if (mostCurrent._lsttipoprecio.getVisible()) {

							this.state = 120;

						}

						break;

					case 100:

						this.state = 101;

						break;

					case 101:

						this.state = 116;

						this.catchState = 115;

						this.state = 103;

						break;

					case 103:

						this.state = 104;

						this.catchState = 115;

						_globalartpreciominimo = 0;

						_globalartpreciomedio = 0;

						_globalartpreciomaximo = 0;

						_globalartpreciominimo = mostCurrent._tbarticulos
								.GetDouble("PRECIO_MINIMO");

						_globalartpreciomedio = mostCurrent._tbarticulos
								.GetDouble("PRECIO_BASE");

						_globalartpreciomaximo = mostCurrent._tbarticulos
								.GetDouble("PRECIO_MAXIMO");

						break;

					case 104:

						this.state = 113;

						// A null PRECIO means the article is not on the client's list, so the base
						// price is used.
						if (mostCurrent._tbarticulos.GetString("PRECIO") != null) {

							this.state = 106;

						} else {

							this.state = 112;

						}

						break;

					case 106:

						this.state = 107;

						_globalartprecio = mostCurrent._tbarticulos
								.GetDouble("PRECIO");

						break;

					case 107:

						this.state = 110;

						// When prices may be changed, the list price becomes the middle of the
						// allowed range and PRECIO_DEFAULT becomes the proposed price.
						if (starter._globalparametros._puede_cambiar_precios) {

							this.state = 109;

						}

						break;

					case 109:

						this.state = 110;

						_globalartpreciomedio = mostCurrent._tbarticulos
								.GetDouble("PRECIO");

						_globalartprecio = mostCurrent._tbarticulos
								.GetDouble("PRECIO_DEFAULT");

						break;

					case 110:

						this.state = 113;

						break;

					case 112:

						this.state = 113;

						anywheresoftware.b4a.keywords.Common.LogImpl("8153747708",
								"Artículo no está en la lista de precio aunque el cliente sí tiene lista de precio...",
								0);

						_globalartprecio = _precio_base;

						break;

					case 113:

						this.state = 116;

						break;

					case 115:

						this.state = 116;

						this.catchState = 0;

						anywheresoftware.b4a.keywords.Common.LogImpl("8153747713",
								anywheresoftware.b4a.keywords.Common.LastException(
										mostCurrent.activityBA).getMessage(), 0);

						_globalartprecio = _precio_base;

						break;

					case 116:

						this.state = 129;

						this.catchState = 0;

						break;

					case 118:

						this.state = 129;

						_globalartpreciominimo = 0;

						_globalartpreciomedio = 0;

						_globalartpreciomaximo = 0;

						_globalartpreciominimo = mostCurrent._tbarticulos
								.GetDouble("PRECIO_MINIMO");

						_globalartpreciomedio = mostCurrent._tbarticulos
								.GetDouble("PRECIO_BASE");

						_globalartpreciomaximo = mostCurrent._tbarticulos
								.GetDouble("PRECIO_MAXIMO");

						_globalartprecio = _precio_base;

						break;

					case 120:

						this.state = 121;

						break;

					case 121:

						this.state = 128;

						// Spinner items are matched literally, including the trailing space in
						// "PRECIO DOMICILIO ". An item with no match keeps the base price.
						switch (BA.switchObjectToInt(mostCurrent._lsttipoprecio
								.getSelectedItem(), "PRECIO AUTO SERVICIO",
								"PRECIO DOMICILIO ", "PRECIO ESPECIAL")) {

						case 0:

							this.state = 123;

							break;

						case 1:

							this.state = 125;

							break;

						case 2:

							this.state = 127;

							break;

						}

						break;

					case 123:

						this.state = 128;

						_globalartprecio = _precio_auto_servicio;

						break;

					case 125:

						this.state = 128;

						_globalartprecio = _precio_domicilio;

						break;

					case 127:

						this.state = 128;

						_globalartprecio = _precio_especial;

						break;

					case 128:

						this.state = 129;

						break;

					case 129:

						this.state = 130;

						break;

					case 130:

						this.state = 131;

						_globalartdesc = 0;

						break;

					case 131:

						this.state = 134;

						// The article's discount applies only if the movement type allows
						// discounts.
						if (ut._cbool(
								mostCurrent.activityBA,
								mostCurrent._tbmovimientostipo
										.GetString("PermiteDescuentos"))) {

							this.state = 133;

						}

						break;

					case 133:

						this.state = 134;

						_globalartdesc = mostCurrent._tbarticulos
								.GetDouble("DESCUENTO");

						break;

					case 134:

						this.state = 143;

						// A cost-price movement uses PRECIO_BASE and ignores any price chosen
						// above. Otherwise a non-null DESCUENTO_PRECIO replaces it.
						if (_usa_precio_costo) {

							this.state = 136;

						} else {

							this.state = 138;

						}

						break;

					case 136:

						this.state = 143;

						_globalartprecio = mostCurrent._tbarticulos
								.GetDouble("PRECIO_BASE");

						break;

					case 138:

						this.state = 139;

						break;

					case 139:

						this.state = 142;

						if (mostCurrent._tbarticulos.GetString("DESCUENTO_PRECIO") != null) {

							this.state = 141;

						}

						break;

					case 141:

						this.state = 142;

						_globalartprecio = mostCurrent._tbarticulos
								.GetDouble("DESCUENTO_PRECIO");

						break;

					case 142:

						this.state = 143;

						break;

					case 143:

						this.state = 150;

						// When the article has no positive discount, the client's discount is
						// used, again only if discounts are allowed.
						if (_globalartdesc <= 0) {

							this.state = 145;

						}

						break;

					case 145:

						this.state = 146;

						break;

					case 146:

						this.state = 149;

						if (ut._cbool(
								mostCurrent.activityBA,
								mostCurrent._tbmovimientostipo
										.GetString("PermiteDescuentos"))) {

							this.state = 148;

						}

						break;

					case 148:

						this.state = 149;

						_globalartdesc = starter._globalcliente._descuento;

						break;

					case 149:

						this.state = 150;

						break;

					case 150:

						this.state = 151;

						break;

					case 151:

						this.state = 198;

						this.catchState = 197;

						this.state = 153;

						break;

					case 153:

						this.state = 154;

						this.catchState = 197;

						// A line already added for the same code and unit replaces the
						// description, quantity, factor, price, discount and totals loaded above.
						_query = "Select dt.* from MOVIMIENTO_DET_TMP as dt Where dt.Cod_Art = ? "
								+ "And dt.UNIDAD = ? ";

						mostCurrent._movimiento_det_tmp = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new SQL.CursorWrapper(),
										starter._sql1
												.ExecQuery2(_query, new String[] {
														mostCurrent._edcodart._gettext(),
														BA.ObjectToString(mostCurrent._spnunidad._selecteditem("UNIDAD")) }));

						_globallineayaexiste = false;

						_globalcantidadtempvendida = 0;

						break;

					case 154:

						this.state = 195;

						if (mostCurrent._movimiento_det_tmp.getRowCount() > 0) {

							this.state = 156;

						} else {

							this.state = 190;

						}

						break;

					case 156:

						this.state = 157;

						mostCurrent._movimiento_det_tmp.setPosition(0);

						mostCurrent._eddescripcion
								._settext(mostCurrent._movimiento_det_tmp
										.GetString("DESCRIPCION"));

						// Quantity is shown with at least one integer digit, up to two decimals
						// and grouping.
						mostCurrent._edcantidad
								._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(
										mostCurrent._movimiento_det_tmp
												.GetDouble("CANTIDAD"), 1,
										2, 0, true));

						_globalartgravado = ut._cbool(
								mostCurrent.activityBA,
								mostCurrent._movimiento_det_tmp
										.GetString("GRAVADO"));

						_globalfactorconversion = mostCurrent._movimiento_det_tmp
								.GetDouble("EMBALAJE");

						_globalartprecio = mostCurrent._movimiento_det_tmp
								.GetDouble("PRECIO");

						break;

					case 157:

						this.state = 174;

						if (!_usa_precio_costo) {

							this.state = 159;

						}

						break;

					case 159:

						this.state = 160;

						break;

					case 160:

						this.state = 173;

						if (starter._globalparametros._precio_muestra_imp_incluido) {

							this.state = 162;

						}

						break;

					case 162:

						this.state = 163;

						break;

					case 163:

						this.state = 172;

						if (_globalartgravado) {

							this.state = 165;

						}

						break;

					case 165:

						this.state = 166;

						break;

					case 166:

						this.state = 171;

						if (_globalimpuestoarticulo > 0) {

							this.state = 168;

						} else {

							this.state = 170;

						}

						break;

					case 168:

						this.state = 171;

						// The stored price is shown with tax added. Price 100 at rate 13 becomes
						// 113. A taxed article with rate 0 uses the general sales-tax percentage
						// instead.
						_globalartprecio = _globalartprecio + ((_globalartprecio * _globalimpuestoarticulo / 100.0));

						break;

					case 170:

						this.state = 171;

						_globalartprecio = _globalartprecio + ((_globalartprecio * starter._globalparametros._impuesto_venta_porcentaje / 100.0));

						break;

					case 171:

						this.state = 172;

						break;

					case 172:

						this.state = 173;

						break;

					case 173:

						this.state = 174;

						break;

					case 174:

						this.state = 175;

						// The line price is per base unit, so it is scaled by its packing. 113 ×
						// 12 gives 1356, and state 216 divides it back by the current factor.
						_globalartprecio = _globalartprecio * _globalfactorconversion;

						break;

					case 175:

						this.state = 178;

						if (ut._cbool(
								mostCurrent.activityBA,
								mostCurrent._tbmovimientostipo
										.GetString("PermiteDescuentos"))) {

							this.state = 177;

						}

						break;

					case 177:

						this.state = 178;

						_globalartdesc = mostCurrent._movimiento_det_tmp
								.GetDouble("PORCENTAJE_DESC");

						break;

					case 178:

						this.state = 179;

						_tmpsubtotal = mostCurrent._movimiento_det_tmp
								.GetDouble("SUBTOTAL");

						_tmpdescuento = mostCurrent._movimiento_det_tmp
								.GetDouble("DESCUENTO");

						_tmpimpuesto = mostCurrent._movimiento_det_tmp
								.GetDouble("IMPUESTO");

						_tmptotal = mostCurrent._movimiento_det_tmp
								.GetDouble("TOTAL");

						break;

					case 179:

						this.state = 182;

						if (ut._perfilventa == prm._perfilventap.ENTREGA) {

							this.state = 181;

						}

						break;

					case 181:

						this.state = 182;

						_globalexistencias = mostCurrent._movimiento_det_tmp
								.GetDouble("CANTIDAD_ORIGINAL");

						_globalcantidadoriginal = mostCurrent._movimiento_det_tmp
								.GetDouble("CANTIDAD_ORIGINAL");

						break;

					case 182:

						this.state = 183;

						_cod_art_referencia = "";

						break;

					case 183:

						this.state = 188;

						this.catchState = 187;

						this.state = 185;

						break;

					case 185:

						this.state = 188;

						this.catchState = 187;

						_cod_art_referencia = mostCurrent._movimiento_det_tmp
								.GetString("COD_ART_REFERENCIA");

						break;

					case 187:

						this.state = 188;

						// Leaving the inner try hands catching back to the outer try, which starts
						// at state 151.
						this.catchState = 197;

						anywheresoftware.b4a.keywords.Common.LogImpl("8153747853",
								anywheresoftware.b4a.keywords.Common.LastException(
										mostCurrent.activityBA).getMessage(), 0);

						break;

					case 188:

						this.state = 195;

						this.catchState = 197;

						// `_globalcantidadtempvendida` holds the quantity already on the line, in
						// that line's unit.
						_globallineayaexiste = true;

						_globalarticuloencontrado = true;

						_globalcantidadtempvendida = mostCurrent._movimiento_det_tmp
								.GetDouble("CANTIDAD");

						mostCurrent._picdel.setEnabled(true);

						break;

					case 190:

						this.state = 191;

						// With no line yet, quantity starts empty. A service starts at 1.
						mostCurrent._edcantidad._settext("");

						break;

					case 191:

						this.state = 194;

						if (_globales_servicio.equals("S")) {

							this.state = 193;

						}

						break;

					case 193:

						this.state = 194;

						mostCurrent._edcantidad._settext("1");

						break;

					case 194:

						this.state = 195;

						break;

					case 195:

						this.state = 198;

						break;

					case 197:

						this.state = 198;

						this.catchState = 0;

						anywheresoftware.b4a.keywords.Common.LogImpl("8153747879",
								anywheresoftware.b4a.keywords.Common.LastException(
										mostCurrent.activityBA).getMessage(), 0);

						break;

					case 198:

						this.state = 199;

						this.catchState = 0;

						_query = "";

						// Multiplying by 1.00 makes SQLite divide as real numbers. With integer
						// columns, 5/12 would give 0 instead of 0.4166….
						_query = _query
								+ "SELECT SUM(CANTIDAD / (1.00*EMBALAJE)) AS CANTIDAD FROM ";

						_query = _query + "MOVIMIENTO_DET_TMP ";

						_query = _query + "WHERE COD_ART = ? ";

						_query = _query + "GROUP BY COD_ART ";

						_tablatmp = new SQL.CursorWrapper();

						break;

					case 199:

						this.state = 216;

						this.catchState = 215;

						this.state = 201;

						break;

					case 201:

						this.state = 202;

						this.catchState = 215;

						_tablatmp = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new SQL.CursorWrapper(),
										starter._sql1
												.ExecQuery2(_query, new String[] {
														mostCurrent._edcodart._gettext() }));

						break;

					case 202:

						this.state = 213;

						if (_tablatmp.IsInitialized()) {

							this.state = 204;

						}

						break;

					case 204:

						this.state = 205;

						break;

					case 205:

						this.state = 212;

						if (_tablatmp.getRowCount() > 0) {

							this.state = 207;

						}

						break;

					case 207:

						this.state = 208;

						_tablatmp.setPosition(0);

						break;

					case 208:

						this.state = 211;

						if (ut._perfilventa != prm._perfilventap.PREVENTA) {

							this.state = 210;

						}

						break;

					case 210:

						this.state = 211;

						break;

					case 211:

						this.state = 212;

						break;

					case 212:

						this.state = 213;

						_tablatmp.Close();

						break;

					case 213:

						this.state = 216;

						break;

					case 215:

						this.state = 216;

						this.catchState = 0;

						anywheresoftware.b4a.keywords.Common.LogImpl("8153747905",
								anywheresoftware.b4a.keywords.Common.LastException(
										mostCurrent.activityBA).getMessage(), 0);

						break;

					case 216:

						this.state = 217;

						this.catchState = 0;

						// The working factor comes from the label text, not from EMBALAJE. Stock
						// is multiplied by it and prices are divided by it. With a factor of 0.5,
						// stock 10 shows as 5 and price 8 becomes 16.
						_globalfactorconversion = ut._cdbl(
								mostCurrent.activityBA,
								mostCurrent._edfactorconversion.getText());

						_globalexistencias = _globalexistencias * _globalfactorconversion;

						_globalartprecio = _globalartprecio / _globalfactorconversion;

						break;

					case 217:

						this.state = 220;

						if (starter._globalparametros._puede_cambiar_precios) {

							this.state = 219;

						}

						break;

					case 219:

						this.state = 220;

						// The min/mid/max range is converted to the same unit as the price.
						_globalartpreciominimo = _globalartpreciominimo / _globalfactorconversion;

						_globalartpreciomedio = _globalartpreciomedio / _globalfactorconversion;

						_globalartpreciomaximo = _globalartpreciomaximo / _globalfactorconversion;

						break;

					case 220:

						this.state = 221;

						// Price is shown with two to four decimals and grouping, so 1234.5 shows
						// as "1,234.50".
						mostCurrent._lblprecio.setText(BA
								.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(
										_globalartprecio, 0, 4, 2, true)));

						break;

					case 221:

						this.state = 226;

						// When route stock is hidden, the stock field is cleared rather than left
						// with an older value.
						if (starter._globalparametros._ocultar_inventario_ruta) {

							this.state = 223;

						} else {

							this.state = 225;

						}

						break;

					case 223:

						this.state = 226;

						mostCurrent._lblinventario_cia
								.setText(BA.ObjectToCharSequence(""));

						break;

					case 225:

						this.state = 226;

						mostCurrent._lblinventario_cia
								.setText(BA
										.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(
												_globalexistencias, 0, 2, 0, true)));

						break;

					case 226:

						this.state = 243;

						if (ut._perfilventa == prm._perfilventap.VENTA_DIRECTA
								|| ut._perfilventa == prm._perfilventap.ENTREGA) {

							this.state = 228;

						}

						break;

					case 228:

						this.state = 229;

						break;

					case 229:

						this.state = 242;

						// In direct sale and delivery, the parameter can fill the quantity with
						// the full converted stock. A scanned article is then written to the line
						// at once, through the add button of the page in use.
						if (starter._globalparametros._usastockasventaauto
								&& _globalarticuloencontrado) {

							this.state = 231;

						}

						break;

					case 231:

						this.state = 232;

						mostCurrent._edcantidad
								._settext(BA
										.NumberToString(_globalexistencias));

						break;

					case 232:

						this.state = 241;

						if (_articulofueescaneado) {

							this.state = 234;

						}

						break;

					case 234:

						this.state = 235;

						break;

					case 235:

						this.state = 240;

						if (mostCurrent._edcodart._tag
								.equals(BA.ObjectToString("edCodArtDet"))) {

							this.state = 237;

						} else if (mostCurrent._edcodart._tag
								.equals(BA.ObjectToString("edCodArtAgregar"))) {

							this.state = 239;

						}

						break;

					case 237:

						this.state = 240;

						_detalledelineas("update", "btnAddDet");

						break;

					case 239:

						this.state = 240;

						_detalledelineas("update", "btnAddAgregar");

						break;

					case 240:

						this.state = 241;

						break;

					case 241:

						this.state = 242;

						break;

					case 242:

						this.state = 243;

						break;

					case 243:

						this.state = 254;

						// A prefilled quantity is focused and selected so typing replaces it.
						if (!mostCurrent._edcantidad._gettext().equals("")) {

							this.state = 245;

						} else {

							this.state = 247;

						}

						break;

					case 245:

						this.state = 254;

						mostCurrent._edcantidad._requestfocus();

						mostCurrent._edcantidad._selectall();

						break;

					case 247:

						this.state = 248;

						break;

					case 248:

						this.state = 253;

						if (mostCurrent._pager.getCurrentPage() == 1) {

							this.state = 250;

						} else if (mostCurrent._pager.getCurrentPage() == 2) {

							this.state = 252;

						}

						break;

					case 250:

						this.state = 253;

						break;

					case 252:

						this.state = 253;

						break;

					case 253:

						this.state = 254;

						break;

					case 254:

						this.state = -1;

						// On a normal finish, `_clickedpanelclickedsub` runs before the dialog is
						// hidden.
						_clickedpanelclickedsub();

						anywheresoftware.b4a.keywords.Common.ProgressDialogHide();

						break;

					default:

						break;

					}
				} catch (Exception e) {
					// With no try block open, the exception leaves `resume` to the caller.
					// Otherwise control moves to the catch state, and the exception is stored so
					// the catch step can log it through `LastException`.
					if (this.catchState == 0) {
						throw e;
					}
					this.state = this.catchState;
					processBA.setLastException(e);
				}
			}
		}
	}
	public accambiardescuento _accambiardescuento = null;

/**
 * This is a resumable state machine. Each case sets the next state before it continues, and a
 * state stored before a WaitFor return is where execution resumes after the dialog closes.
 */
public static class ResumableSub_CambiarDescuento extends BA.ResumableSub {
public ResumableSub_CambiarDescuento(eltazo.msfvm.mamovimientosarticulos parent) {
this.parent = parent;
}
eltazo.msfvm.mamovimientosarticulos parent;
double _tmpdescuentoautorizar = 0;
boolean _sumatabladescuentos = false;
int _result = 0;
String _query = "";
String _fam = "";
String _subfam = "";
String _pedidooficinadebeautorizar = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbfam = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbdesc = null;
int _i = 0;
int step53;
int limit53;

// Looks up the lowest maximum discount that applies to the article and customer,
// then opens the discount form or tells the user that no change is allowed.
@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// 10000 is a sentinel for "no row applied yet". Any real maximum at or below it replaces it, and
// line 275 maps a leftover 10000 to 0.
_tmpdescuentoautorizar = 10000;
_sumatabladescuentos = false;
continue;

case 1:
this.state = 4;
if (!ut._cbool(mostCurrent.activityBA,mostCurrent._tbmovimientostipo.GetString("PermiteDescuentos"))) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("Este movimiento no permite descuentos."),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 62;
return;

case 4:
this.state = 61;
// The discount lookup runs only for a non-empty article code that an earlier search marked as
// found.
if (!mostCurrent._edcodartagregar._gettext().equals("") && _globalarticuloencontrado) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
_query = "";
_fam = "";
// These defaults stay in place when the article lookup finds no row or fails. The family is then
// bound as "" and the sub-family as "*".
_subfam = "*";
_pedidooficinadebeautorizar = "N";
_tbfam = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
continue;

case 7:
this.state = 16;
this.catchState = 15;
this.state = 9;
continue;

case 9:
this.state = 10;
this.catchState = 15;
_query = "";
_query = _query+"SELECT COD_FAM, COD_SUB_FAM FROM ARTICULOS WHERE COD_CIA = ? AND COD_ART = ? ";
_tbfam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
        starter._sql1.ExecQuery2(_query, new String[]{
                String.valueOf(starter._globalcliente._cod_cia),
                String.valueOf(mostCurrent._edcodartagregar._gettext())}));
continue;

case 10:
this.state = 13;
if (_tbfam.getRowCount()>0) { 
this.state = 12;
}
continue;

case 12:
this.state = 13;
_tbfam.setPosition(0);
_fam = _tbfam.GetString("COD_FAM");
_subfam = _tbfam.GetString("COD_SUB_FAM");
continue;

case 13:
this.state = 16;
continue;

case 15:
this.state = 16;
this.catchState = 0;
Common.LogImpl("8155058208",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
continue;

case 16:
this.state = 19;
this.catchState = 0;
// The cursor starts uninitialized. If ExecQuery2 threw, this check skips Close on a cursor that
// was never opened.
if (_tbfam.IsInitialized()) { 
this.state = 18;
}
continue;

case 18:
this.state = 19;
_tbfam.Close();
continue;

case 19:
this.state = 20;
_tbdesc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
continue;

case 20:
this.state = 46;
this.catchState = 45;
this.state = 22;
continue;

case 22:
this.state = 23;
this.catchState = 45;
_query = "";
_query = _query+"SELECT ";
_query = _query+"  * ";
_query = _query+"FROM DESCUENTOS_MAXIMO_AUTORIZA ";
_query = _query+"WHERE 1=1 ";
_query = _query+"AND ";
_query = _query+"(  ";
// Article, family and sub-family, like the customer filters below, are joined by AND, and each
// accepts '' or '*' as a wildcard.
_query = _query+"\t(COD_ART = ? OR COD_ART = '' OR COD_ART = '*') AND ";
_query = _query+"\t(COD_FAM = ? OR COD_FAM = '' OR COD_FAM = '*') AND  ";
_query = _query+"\t(COD_SUB_FAM = ? OR COD_SUB_FAM = '' OR COD_SUB_FAM = '*') ";
_query = _query+") ";
_query = _query+"AND ";
_query = _query+"(  ";
_query = _query+"\t(NO_CLIENTE = ? OR NO_CLIENTE = '' OR NO_CLIENTE = '*') AND ";
_query = _query+"\t(TIPO_CLIENTE = ? OR TIPO_CLIENTE = '' OR TIPO_CLIENTE = '*') AND ";
_query = _query+"\t(SEGMENTO_ABC = ? OR SEGMENTO_ABC = '' OR SEGMENTO_ABC = '*') AND ";
_query = _query+"\t(BLOQUE = ? OR BLOQUE = '' OR BLOQUE = '*') AND ";
_query = _query+"\t(CATEGORIA_GENERAL = ? OR CATEGORIA_GENERAL = '' OR CATEGORIA_GENERAL = '*') AND ";
_query = _query+"\t(RUTA = ? OR RUTA = '' OR RUTA = '*') AND ";
_query = _query+"\t(COD_CIA = ? OR COD_CIA = '' OR COD_CIA = '*') ";
_query = _query+") ";
_query = _query+"Order by DESCUENTO_MAXIMO_AUTORIAZA, PedidoOficinaDebeAutorizar ";
_tbdesc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
        starter._sql1.ExecQuery2(_query, new String[]{
                String.valueOf(mostCurrent._edcodartagregar._gettext()),
                String.valueOf(_fam),
                String.valueOf(_subfam),
                String.valueOf(starter._globalcliente._no_cliente),
                String.valueOf(starter._globalcliente._gettipo_cliente()),
                String.valueOf(starter._globalcliente._segmento_abc),
                String.valueOf(starter._globalcliente._bloque),
                String.valueOf(starter._globalcliente._categoria_general),
                String.valueOf(starter._globalcliente._ruta),
                String.valueOf(starter._globalcliente._cod_cia)}));
continue;

case 23:
this.state = 38;
this.step53 = 1;
// With no rows, the limit is -1 and the loop body never runs, so the sentinel survives.
this.limit53 = _tbdesc.getRowCount()-1;
_i = 0;
this.state = 63;
continue;

case 25:
this.state = 26;
_tbdesc.setPosition(_i);
continue;

case 26:
this.state = 37;
// a row applies only when none of its exception lists names this customer or article
if (!_tbdesc.GetString("RUTA_ExcepcionArray").contains("'"+starter._globalcliente._ruta+"'")
        && !_tbdesc.GetString("TIPO_CLIENTE_ExcepcionArray").contains("'"+starter._globalcliente._gettipo_cliente()+"'")
        && !_tbdesc.GetString("SEGMENTO_ABC_ExcepcionArray").contains("'"+starter._globalcliente._segmento_abc+"'")
        && !_tbdesc.GetString("BLOQUE_ExcepcionArray").contains("'"+starter._globalcliente._bloque+"'")
        && !_tbdesc.GetString("CATEGORIA_GENERAL_ExcepcionArray").contains("'"+starter._globalcliente._categoria_general+"'")
        && !_tbdesc.GetString("NO_CLIENTE_ExcepcionArray").contains("'"+starter._globalcliente._no_cliente+"'")
        && !_tbdesc.GetString("COD_FAM_ExcepcionArray").contains("'"+_fam+"'")
        && !_tbdesc.GetString("COD_SUB_FAM_ExcepcionArray").contains("'"+_subfam+"'")
        && !_tbdesc.GetString("COD_ART_ExcepcionArray").contains("'"+mostCurrent._edcodartagregar._gettext()+"'")) { 
this.state = 28;
}
continue;

case 28:
this.state = 29;
continue;

case 29:
this.state = 36;
// The rows are ordered by ascending maximum, so the first applicable row sets the lowest value.
// The >= lets later rows with the same value overwrite the flags. For rows 5/N, 5/S and 8/N, the
// result is 5 with PedidoOficinaDebeAutorizar "S", and the 8 row is ignored.
if (_tmpdescuentoautorizar>=ut._cdbl(mostCurrent.activityBA,_tbdesc.GetDouble("DESCUENTO_MAXIMO_AUTORIAZA"))) { 
this.state = 31;
}
continue;

case 31:
this.state = 32;
_tmpdescuentoautorizar = ut._cdbl(mostCurrent.activityBA,_tbdesc.GetDouble("DESCUENTO_MAXIMO_AUTORIAZA"));
continue;

case 32:
this.state = 35;
// The office-authorization flag is read only for the PREVENTA profile. Otherwise it keeps its
// default "N".
if (ut._perfilventa==prm._perfilventap.PREVENTA) { 
this.state = 34;
}
continue;

case 34:
this.state = 35;
_pedidooficinadebeautorizar = _tbdesc.GetString("PedidoOficinaDebeAutorizar");
continue;

case 35:
this.state = 36;
_sumatabladescuentos = ut._cbool(mostCurrent.activityBA,_tbdesc.GetString("SumaTablaDescuentos"));
continue;

case 36:
this.state = 37;
continue;

case 37:
this.state = 64;
continue;

case 38:
this.state = 43;
if (_tmpdescuentoautorizar!=10000) { 
this.state = 40;
continue;
}
this.state = 42;
continue;

case 40:
this.state = 43;
_descuento_maximo_autoriaza = _tmpdescuentoautorizar;
continue;

case 42:
this.state = 43;
_descuento_maximo_autoriaza = 0;
continue;

case 43:
this.state = 46;
continue;

case 45:
this.state = 46;
this.catchState = 0;
Common.LogImpl("8155058273",Common.LastException(mostCurrent.activityBA).getMessage(),0);
// A failed discount query leaves the maximum at 0, so the user gets the refusal message instead of
// the form.
_descuento_maximo_autoriaza = 0;
continue;

case 46:
this.state = 49;
this.catchState = 0;
if (_tbdesc.IsInitialized()) { 
this.state = 48;
}
continue;

case 48:
this.state = 49;
_tbdesc.Close();
continue;

case 49:
this.state = 60;
// A matching row whose maximum is 0 or negative is treated the same as no matching row.
if (_descuento_maximo_autoriaza<=0) { 
this.state = 51;
continue;
}
this.state = 53;
continue;

case 51:
this.state = 60;
Common.Msgbox2Async(BA.ObjectToCharSequence("Art\u00edculo no tiene autorizaci\u00f3n para cambiar descuentos."),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 65;
return;

case 53:
this.state = 54;
// All static fields of accambiardescuento must be set before the delayed call below, because
// CambiarDescuento reads them when it runs.
accambiardescuento._edcodart = mostCurrent._edcodart._gettext();
accambiardescuento._descripcion = mostCurrent._eddescripcion._gettext();
accambiardescuento._descuento_maximo_autoriaza = _descuento_maximo_autoriaza;
accambiardescuento._globalartdesc = _globalartdesc;
continue;

case 54:
this.state = 59;
// This mapping is inverted on purpose. "S" means the office must still authorize, so the discount
// form starts as not authorized ("N").
if (_pedidooficinadebeautorizar.equals("S")) { 
this.state = 56;
continue;
}
this.state = 58;
continue;

case 56:
this.state = 59;
accambiardescuento._autorizadooficina = "N";
continue;

case 58:
this.state = 59;
accambiardescuento._autorizadooficina = "S";
continue;

case 59:
this.state = 60;
accambiardescuento._activityorigen = mamovimientosarticulos.getObject();
Common.CallSubDelayed(processBA,accambiardescuento.getObject(),"CambiarDescuento");
continue;

case 60:
this.state = 61;
continue;

case 61:
this.state = -1;
continue;

case 62:
this.state = 4;
_result = (Integer) result[0];
return;

case 63:
this.state = 38;
if ((step53 > 0 && _i <= limit53) || (step53 < 0 && _i >= limit53)) { 
this.state = 25;
}
continue;

case 64:
this.state = 63;
_i += step53;
continue;

case 65:
this.state = 60;
_result = (Integer) result[0];
continue;

default:
continue;
}
}
}catch (Exception e) {
if (catchState == 0)
	 throw e;
// An exception jumps to the current catch state. Code outside a try region (catchState 0) rethrows
// instead.
state = catchState;
processBA.setLastException(e);
}
}
}
}

public static void  _crearmovimiento() throws Exception{
ResumableSub_CrearMovimiento rsub = new ResumableSub_CrearMovimiento(null);
rsub.resume(processBA, null);
}
    public static class ResumableSub_CrearMovimiento extends BA.ResumableSub {
public ResumableSub_CrearMovimiento(eltazo.msfvm.mamovimientosarticulos parent) {
this.parent = parent;
}
eltazo.msfvm.mamovimientosarticulos parent;
        int _respuesta = 0;
        int _result = 0;
        boolean _mierror = false;
        String _mensaje = "";
        String _query = "";
        String _columnas = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        mamovimientosarticulos._globaltotal = Common.Round(mamovimientosarticulos._globaltotal);
                        _respuesta = DialogResponse.POSITIVE;
                        break;

                    case 1:
                        this.state = 4;
                        if (mamovimientosarticulos._globallineas <= 0) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("No se ha creado ningún movimiento."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_warning,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 215;
                        return;
                    case 215:
                        this.state = 4;
                        _result = (Integer) result[0];
                        return;

                    case 4:
                        this.state = 9;
                        if (mamovimientosarticulos.mostCurrent._ut._perfilventa == mamovimientosarticulos.mostCurrent._prm._perfilventap.PREVENTA) {
                            this.state = 6;
                        } else {
                            this.state = 8;
                        }
                        break;

                    case 6:
                        this.state = 9;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Desea ACEPTAR esta solicitud de movimiento de artículos?"),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "SI", "", "NO",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_question,
                                mamovimientosarticulos.processBA, false);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 216;
                        return;
                    case 216:
                        this.state = 9;
                        _respuesta = _result = (Integer) result[0];
                        break;

                    case 8:
                        this.state = 9;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Desea ACEPTAR este movimiento de artículos?"),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "SI", "", "NO",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_question,
                                mamovimientosarticulos.processBA, false);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 217;
                        return;
                    case 217:
                        this.state = 9;
                        _respuesta = _result = (Integer) result[0];
                        break;

                    case 9:
                        this.state = 10;
                        _mierror = false;
                        break;

                    case 10:
                        this.state = 214;
                        if (_respuesta == DialogResponse.POSITIVE) {
                            this.state = 12;
                        }
                        break;

                    case 12:
                        this.state = 13;
                        break;

                    case 13:
                        this.state = 50;
                        if (mamovimientosarticulos.mostCurrent._ut._solicitamodulomovimiento == mamovimientosarticulos.mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES) {
                            this.state = 15;
                        } else {
                            this.state = 25;
                        }
                        break;

                    case 15:
                        this.state = 16;
                        break;

                    case 16:
                        this.state = 23;
                        if (mamovimientosarticulos.mostCurrent._starter._globalcliente._clt_generico) {
                            this.state = 18;
                        }
                        break;

                    case 18:
                        this.state = 19;
                        break;

                    case 19:
                        this.state = 22;
                        if (mamovimientosarticulos.mostCurrent._edclientenombre._gettext().trim().equals("")
                                || mamovimientosarticulos.mostCurrent._edclientedireccion._gettext().trim().equals("")) {
                            this.state = 21;
                        }
                        break;

                    case 21:
                        this.state = 22;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el nombre y dirección del cliente genérico."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 218;
                        return;
                    case 218:
                        this.state = 22;
                        _result = (Integer) result[0];
                        mamovimientosarticulos.mostCurrent._pager.setCurrentPage(0);
                        mamovimientosarticulos.mostCurrent._edclientenombre._requestfocus();
                        return;

                    case 22:
                        this.state = 23;
                        break;

                    case 23:
                        this.state = 50;
                        break;

                    case 25:
                        this.state = 26;
                        break;

                    case 26:
                        this.state = 49;
                        switch (BA.switchObjectToInt(mamovimientosarticulos.mostCurrent._ut._solicitamodulomovimiento,
                                mamovimientosarticulos.mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA,
                                mamovimientosarticulos.mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA)) {
                            case 0: {
                                this.state = 28;
                                break;
                            }
                            case 1: {
                                this.state = 44;
                                break;
                            }
                        }
                        break;

                    case 28:
                        this.state = 29;
                        break;

                    case 29:
                        this.state = 42;
                        if (mamovimientosarticulos._escompra) {
                            this.state = 31;
                        } else {
                            this.state = 37;
                        }
                        break;

                    case 31:
                        this.state = 32;
                        break;

                    case 32:
                        this.state = 35;
                        if ((mamovimientosarticulos.mostCurrent._lstrutamovimiento._selectedtext()).equals("<Indicar Proveedor>")) {
                            this.state = 34;
                        }
                        break;

                    case 34:
                        this.state = 35;
                        mamovimientosarticulos.mostCurrent._pager.setCurrentPage(0);
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el proveedor de la factura de compra."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 219;
                        return;
                    case 219:
                        this.state = 35;
                        _result = (Integer) result[0];
                        return;

                    case 35:
                        this.state = 42;
                        break;

                    case 37:
                        this.state = 38;
                        break;

                    case 38:
                        this.state = 41;
                        if ((mamovimientosarticulos.mostCurrent._lstrutamovimiento._selectedtext()).equals("<Indicar Ruta Origen>")) {
                            this.state = 40;
                        }
                        break;

                    case 40:
                        this.state = 41;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la ruta de origen de los artículos."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 220;
                        return;
                    case 220:
                        this.state = 41;
                        _result = (Integer) result[0];
                        return;

                    case 41:
                        this.state = 42;
                        break;

                    case 42:
                        this.state = 49;
                        break;

                    case 44:
                        this.state = 45;
                        break;

                    case 45:
                        this.state = 48;
                        if ((mamovimientosarticulos.mostCurrent._lstrutamovimiento._selectedtext()).equals("<Indicar Ruta Destino>")) {
                            this.state = 47;
                        }
                        break;

                    case 47:
                        this.state = 48;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la ruta de destino de los artículos."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 221;
                        return;
                    case 221:
                        this.state = 48;
                        _result = (Integer) result[0];
                        return;

                    case 48:
                        this.state = 49;
                        break;

                    case 49:
                        this.state = 50;
                        break;

                    case 50:
                        this.state = 59;
                        if (mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._getvisible()
                                && mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._gettext().equals("")) {
                            this.state = 52;
                        }
                        break;

                    case 52:
                        this.state = 53;
                        mamovimientosarticulos.mostCurrent._pager.setCurrentPage(0);
                        mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._requestfocus();
                        break;

                    case 53:
                        this.state = 58;
                        if (mamovimientosarticulos._escompra) {
                            this.state = 55;
                        } else {
                            this.state = 57;
                        }
                        break;

                    case 55:
                        this.state = 58;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el número de la factura de compra."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 222;
                        return;
                    case 222:
                        this.state = 58;
                        _result = (Integer) result[0];
                        break;

                    case 57:
                        this.state = 58;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el número de movimiento de origen de los artículos."),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 223;
                        return;
                    case 223:
                        this.state = 58;
                        _result = (Integer) result[0];
                        break;

                    case 58:
                        // Reached only after a missing origin number was reported
                        this.state = 59;
                        return;

                    case 59:
                        // All checks passed: build the header insert inside a transaction
                        this.state = 60;
                        mamovimientosarticulos.mostCurrent._starter._sql1.BeginTransaction();
                        _mensaje = "";
                        _query = "";
                        _columnas = "";
                        _columnas = _columnas + "COD_CIA";
                        _columnas = _columnas + ",RUTA";
                        _columnas = _columnas + ",TIPO_MOVIMIENTO";
                        _columnas = _columnas + ",NUM_MOVIMIENTO";
                        _columnas = _columnas + ",COD_VENDEDOR";
                        _columnas = _columnas + ",NO_CLIENTE";
                        _columnas = _columnas + ",RUTA_MOVIMIENTO";
                        _columnas = _columnas + ",TIPO_RUTA_MOVI";
                        _columnas = _columnas + ",NUM_MOVIMIENTO_ORIGEN";
                        _columnas = _columnas + ",TIPO_PRECIO";
                        _columnas = _columnas + ",OBSERVACION";
                        _columnas = _columnas + ",NUM_LINEAS";
                        _columnas = _columnas + ",FECHA";
                        _columnas = _columnas + ",SUBTOTAL";
                        _columnas = _columnas + ",DESCUENTO";
                        _columnas = _columnas + ",IMPUESTO";
                        _columnas = _columnas + ",TOTAL";
                        _columnas = _columnas + ",ESTADO";
                        _columnas = _columnas + ",ENVIADO";
                        _columnas = _columnas + ",NUM_CIERRE";
                        _columnas = _columnas + ",AGRUPACION_ALTERNA";
                        _query = _query + "Insert into MOVIMIENTO_SOLICITUD_ENC (" + _columnas + ") Values(";
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._starter._globalcod_cia + "', ";
                        break;

                    case 60:
                        this.state = 65;
                        if (mamovimientosarticulos._escompra) {
                            this.state = 62;
                        } else {
                            this.state = 64;
                        }
                        break;

                    case 62:
                        this.state = 65;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._starter._globalruta + "', ";
                        break;

                    case 64:
                        this.state = 65;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._starter._globalcliente._ruta + "', ";
                        break;

                    case 65:
                        this.state = 66;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._lstmovimientostipo.getSelectedItem().trim() + "', ";
                        break;

                    case 66:
                        this.state = 77;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            this.state = 68;
                        } else {
                            this.state = 76;
                        }
                        break;

                    case 68:
                        this.state = 69;
                        break;

                    case 69:
                        this.state = 74;
                        if (mamovimientosarticulos.mostCurrent._ut._cbool(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetString("IndicarCR"))) {
                            this.state = 71;
                        } else {
                            this.state = 73;
                        }
                        break;

                    case 71:
                        this.state = 74;
                        _query = _query + "'" + mamovimientosarticulos._globalconsecutivo + "CR', ";
                        break;

                    case 73:
                        this.state = 74;
                        _query = _query + "'" + mamovimientosarticulos._globalconsecutivo + "', ";
                        break;

                    case 74:
                        this.state = 77;
                        break;

                    case 76:
                        this.state = 77;
                        _query = _query + "'" + mamovimientosarticulos._globalconsecutivo + "', ";
                        break;

                    case 77:
                        this.state = 78;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._config._globalusuariohh + "', ";
                        break;

                    case 78:
                        this.state = 91;
                        switch (BA.switchObjectToInt(mamovimientosarticulos.mostCurrent._ut._solicitamodulomovimiento,
                                mamovimientosarticulos.mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES,
                                mamovimientosarticulos.mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA,
                                mamovimientosarticulos.mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA)) {
                            case 0: {
                                this.state = 80;
                                break;
                            }
                            case 1: {
                                this.state = 82;
                                break;
                            }
                            case 2: {
                                this.state = 90;
                                break;
                            }
                        }
                        break;

                    case 80:
                        this.state = 91;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._starter._globalcliente._no_cliente + "', ";
                        // RUTA_MOVIMIENTO and TIPO_RUTA_MOVI
                        _query = _query + "NULL, ";
                        _query = _query + "NULL, ";
                        break;

                    case 82:
                        this.state = 83;
                        // NO_CLIENTE
                        _query = _query + "NULL, ";
                        break;

                    case 83:
                        this.state = 88;
                        if (mamovimientosarticulos._escompra) {
                            this.state = 85;
                        } else {
                            this.state = 87;
                        }
                        break;

                    case 85:
                        this.state = 88;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._lstrutamovimiento._selecteditem("NO_PROVEEDOR") + "', ";
                        break;

                    case 87:
                        this.state = 88;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._lstrutamovimiento._selecteditem("RUTA") + "', ";
                        break;

                    case 88:
                        this.state = 91;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._edtipo_ruta_movi.getText().replace("'", "''") + "', ";
                        break;

                    case 90:
                        this.state = 91;
                        // NO_CLIENTE
                        _query = _query + "NULL, ";
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._lstrutamovimiento._selecteditem("RUTA") + "', ";
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._edtipo_ruta_movi.getText().replace("'", "''") + "', ";
                        break;

                    case 91:
                        this.state = 96;
                        if (mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._getvisible()) {
                            this.state = 93;
                        } else {
                            this.state = 95;
                        }
                        break;

                    case 93:
                        this.state = 96;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._ut._substr(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._ednum_movimiento_origen._gettext(), 0, 19).replace("'", "''") + "', ";
                        break;

                    case 95:
                        this.state = 96;
                        _query = _query + "NULL, ";
                        break;

                    case 96:
                        this.state = 101;
                        if (mamovimientosarticulos.mostCurrent._edtipoprecio._getvisible()) {
                            this.state = 98;
                        } else {
                            this.state = 100;
                        }
                        break;

                    case 98:
                        this.state = 101;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._starter._globalcliente._tipo_precio + "', ";
                        break;

                    case 100:
                        this.state = 101;
                        _query = _query + "NULL, ";
                        break;

                    case 101:
                        this.state = 112;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            this.state = 103;
                        } else {
                            this.state = 111;
                        }
                        break;

                    case 103:
                        this.state = 104;
                        break;

                    case 104:
                        this.state = 109;
                        if (mamovimientosarticulos._escompra) {
                            this.state = 106;
                        } else {
                            this.state = 108;
                        }
                        break;

                    case 106:
                        this.state = 109;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._lstrutamovimiento._selecteditem("DIAS_CREDITO") + "', ";
                        break;

                    case 108:
                        this.state = 109;
                        _query = _query + "'" + BA.NumberToString(mamovimientosarticulos.mostCurrent._starter._globalcliente._dias_credito) + "', ";
                        break;

                    case 109:
                        this.state = 112;
                        break;

                    case 111:
                        this.state = 112;
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._edobservacion._gettext().replace("'", "") + "', ";
                        break;

                    case 112:
                        this.state = 113;
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globallineas) + ", ";
                        _query = _query + "'" + mamovimientosarticulos.mostCurrent._ut._formatticktofecha(mamovimientosarticulos.mostCurrent.activityBA,
                                DateTime.getNow(), "yyyy-MM-dd HH:mm:ss") + "', ";
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globalsubtotal) + ", ";
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globaldescuento) + ", ";
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globalimpuesto) + ", ";
                        _query = _query + BA.NumberToString(mamovimientosarticulos._globaltotal) + ", ";
                        // ESTADO
                        _query = _query + "'I', ";
                        // ENVIADO
                        _query = _query + "0,";
                        // NUM_CIERRE
                        _query = _query + "NULL";
                        _query = _query + ",'" + mamovimientosarticulos.mostCurrent._starter._globalcliente._agrupacion_alterna + "'";
                        _query = _query + ")";
                        _mensaje = mamovimientosarticulos.mostCurrent._ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        break;

                    case 113:
                        this.state = 166;
                        if ((_mensaje).equals("") == false) {
                            this.state = 115;
                        } else {
                            this.state = 117;
                        }
                        break;

                    case 115:
                        this.state = 166;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando MOVIMIENTO_SOLICITUD_ENC: " + _mensaje),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 224;
                        return;
                    case 224:
                        this.state = 166;
                        _result = (Integer) result[0];
                        _mierror = true;
                        break;

                    case 117:
                        // Copy the temporary lines into the request detail
                        this.state = 118;
                        _query = "";
                        _query = _query + "Insert into MOVIMIENTO_SOLICITUD_DET (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,ENVIADO,NUM_CIERRE,AGRUPACION_ALTERNA, UNIDAD, TARIFA_IVA) ";
                        break;

                    case 118:
                        this.state = 129;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            this.state = 120;
                        } else {
                            this.state = 128;
                        }
                        break;

                    case 120:
                        this.state = 121;
                        break;

                    case 121:
                        this.state = 126;
                        if (mamovimientosarticulos.mostCurrent._ut._cbool(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetString("IndicarCR"))) {
                            this.state = 123;
                        } else {
                            this.state = 125;
                        }
                        break;

                    case 123:
                        this.state = 126;
                        _query = _query + "Select COD_CIA,RUTA,'" + mamovimientosarticulos._globalconsecutivo + "CR',COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA, 0 ENVIADO, NULL AS NUM_CIERRE,AGRUPACION_ALTERNA, UNIDAD, TARIFA_IVA ";
                        break;

                    case 125:
                        this.state = 126;
                        _query = _query + "Select COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA, 0 ENVIADO, NULL AS NUM_CIERRE,AGRUPACION_ALTERNA, UNIDAD, TARIFA_IVA ";
                        break;

                    case 126:
                        this.state = 129;
                        break;

                    case 128:
                        this.state = 129;
                        _query = _query + "Select COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA, 0 ENVIADO, NULL AS NUM_CIERRE,AGRUPACION_ALTERNA, UNIDAD, TARIFA_IVA ";
                        break;

                    case 129:
                        this.state = 130;
                        _query = _query + "from MOVIMIENTO_DET_TMP";
                        _mensaje = mamovimientosarticulos.mostCurrent._ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        break;

                    case 130:
                        this.state = 165;
                        if ((_mensaje).equals("") == false) {
                            this.state = 132;
                        } else {
                            this.state = 134;
                        }
                        break;

                    case 132:
                        this.state = 165;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando MOVIMIENTO_SOLICITUD_DET: " + _mensaje),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 225;
                        return;
                    case 225:
                        this.state = 165;
                        _result = (Integer) result[0];
                        _mierror = true;
                        break;

                    case 134:
                        this.state = 135;
                        mamovimientosarticulos.mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_IMPUESTOS");
                        mamovimientosarticulos.mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_EXONERACIONES");
                        _query = "Delete from MOVIMIENTO_DET_TMP";
                        _mensaje = mamovimientosarticulos.mostCurrent._ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        break;

                    case 135:
                        this.state = 155;
                        if ((_mensaje).equals("") == false) {
                            this.state = 137;
                        } else {
                            this.state = 139;
                        }
                        break;

                    case 137:
                        this.state = 155;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error borrando MOVIMIENTO_DET_TMP: " + _mensaje),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 226;
                        return;
                    case 226:
                        this.state = 155;
                        _result = (Integer) result[0];
                        _mierror = true;
                        break;

                    case 139:
                        this.state = 140;
                        break;

                    case 140:
                        this.state = 145;
                        if (mamovimientosarticulos.mostCurrent._starter._globalcliente._agrupacion_alterna.equals("")) {
                            this.state = 142;
                        } else {
                            this.state = 144;
                        }
                        break;

                    case 142:
                        this.state = 145;
                        _query = "Update CONSECUTIVO SET NUM_MOVIMIENTO_SOLICITUD = CAST(NUM_MOVIMIENTO_SOLICITUD AS NUMERIC(18)) + 1 WHERE COD_CIA = '" + mamovimientosarticulos.mostCurrent._starter._globalcod_cia + "' ";
                        break;

                    case 144:
                        this.state = 145;
                        _query = "Update CONSECUTIVO_ALTERNO SET NUM_MOVIMIENTO_SOLICITUD = CAST(NUM_MOVIMIENTO_SOLICITUD AS NUMERIC(18)) + 1 WHERE COD_CIA = '" + mamovimientosarticulos.mostCurrent._starter._globalcod_cia + "' ";
                        break;

                    case 145:
                        this.state = 150;
                        if (mamovimientosarticulos._escompra) {
                            this.state = 147;
                        } else {
                            this.state = 149;
                        }
                        break;

                    case 147:
                        this.state = 150;
                        _query = _query + " and RUTA = '" + mamovimientosarticulos.mostCurrent._starter._globalruta + "' ";
                        break;

                    case 149:
                        this.state = 150;
                        _query = _query + " and RUTA = '" + mamovimientosarticulos.mostCurrent._starter._globalcliente._ruta + "' ";
                        break;

                    case 150:
                        this.state = 151;
                        _mensaje = mamovimientosarticulos.mostCurrent._ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        break;

                    case 151:
                        this.state = 154;
                        if ((_mensaje).equals("") == false) {
                            this.state = 153;
                        }
                        break;

                    case 153:
                        this.state = 154;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error actualizando CONSECUTIVO: " + _mensaje),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 227;
                        return;
                    case 227:
                        this.state = 154;
                        _result = (Integer) result[0];
                        _mierror = true;
                        break;

                    case 154:
                        this.state = 155;
                        break;

                    case 155:
                        this.state = 164;
                        if ((_mensaje).equals("")) {
                            this.state = 157;
                        }
                        break;

                    case 157:
                        // Mark the suggested SUAB as processed
                        this.state = 158;
                        _query = "";
                        _query = _query + "update MOVIMIENTO_SOLICITUD_ENC  ";
                        _query = _query + "   set TIPO_MOVIMIENTO = 'SUAB sugerido OK' ";
                        _query = _query + "WHERE COD_CIA = '" + mamovimientosarticulos.mostCurrent._starter._globalcod_cia + "' ";
                        _query = _query + "  and RUTA = '" + mamovimientosarticulos.mostCurrent._starter._globalruta + "' ";
                        _query = _query + "  and TIPO_MOVIMIENTO = 'SUAB sugerido' ";
                        _mensaje = mamovimientosarticulos.mostCurrent._ut._ejecutarquery(mamovimientosarticulos.mostCurrent.activityBA, _query);
                        break;

                    case 158:
                        this.state = 163;
                        if ((_mensaje).equals("")) {
                            this.state = 160;
                        } else {
                            this.state = 162;
                        }
                        break;

                    case 160:
                        this.state = 163;
                        mamovimientosarticulos._numsuabsugerido = "";
                        break;

                    case 162:
                        this.state = 163;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error actualizando SUAB sugerido: " + _mensaje),
                                mamovimientosarticulos.mostCurrent._activity.getTitle(), "OK", "", "",
                                mamovimientosarticulos.mostCurrent._ut._img._msg_critical,
                                mamovimientosarticulos.processBA, true);
                        Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
                        this.state = 228;
                        return;
                    case 228:
                        this.state = 163;
                        _result = (Integer) result[0];
                        _mierror = true;
                        break;

                    case 163:
                        this.state = 164;
                        break;

                    case 164:
                        this.state = 165;
                        break;

                    case 165:
                        this.state = 166;
                        break;

                    case 166:
                        this.state = 213;
                        if (_mierror) {
                            this.state = 168;
                        } else {
                            this.state = 170;
                        }
                        break;

                    case 168:
                        // Ending without TransactionSuccessful rolls the changes back
                        this.state = 213;
                        mamovimientosarticulos.mostCurrent._starter._sql1.EndTransaction();
                        break;

                    case 170:
                        this.state = 171;
                        break;

                    case 171:
                        this.state = 200;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            this.state = 173;
                        } else {
                            this.state = 193;
                        }
                        break;

                    case 173:
                        this.state = 174;
                        break;

                    case 174:
                        this.state = 191;
                        if (mamovimientosarticulos._escompra) {
                            this.state = 176;
                        } else {
                            this.state = 184;
                        }
                        break;

                    case 176:
                        this.state = 177;
                        break;

                    case 177:
                        this.state = 182;
                        if (mamovimientosarticulos.mostCurrent._ut._cbool(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetString("IndicarCR"))) {
                            this.state = 179;
                        } else {
                            this.state = 181;
                        }
                        break;

                    case 179:
                        this.state = 182;
                        mamovimientosarticulos.mostCurrent._ut._registrovistapositivascliente(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._edclientecodigo._gettext(),
                                mamovimientosarticulos.mostCurrent._starter._globalcod_cia,
                                mamovimientosarticulos.mostCurrent._starter._globalruta,
                                mamovimientosarticulos._horainicio_movimiento, "MOV_SOLICITUD",
                                mamovimientosarticulos._globalconsecutivo + "CR", mamovimientosarticulos._globaltotal);
                        break;

                    case 181:
                        this.state = 182;
                        mamovimientosarticulos.mostCurrent._ut._registrovistapositivascliente(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._edclientecodigo._gettext(),
                                mamovimientosarticulos.mostCurrent._starter._globalcod_cia,
                                mamovimientosarticulos.mostCurrent._starter._globalruta,
                                mamovimientosarticulos._horainicio_movimiento, "MOV_SOLICITUD",
                                mamovimientosarticulos._globalconsecutivo, mamovimientosarticulos._globaltotal);
                        break;

                    case 182:
                        this.state = 191;
                        break;

                    case 184:
                        this.state = 185;
                        break;

                    case 185:
                        this.state = 190;
                        if (mamovimientosarticulos.mostCurrent._ut._cbool(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetString("IndicarCR"))) {
                            this.state = 187;
                        } else {
                            this.state = 189;
                        }
                        break;

                    case 187:
                        this.state = 190;
                        mamovimientosarticulos.mostCurrent._ut._registrovistapositivascliente(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._edclientecodigo._gettext(),
                                mamovimientosarticulos.mostCurrent._starter._globalcod_cia,
                                mamovimientosarticulos.mostCurrent._starter._globalcliente._ruta,
                                mamovimientosarticulos._horainicio_movimiento, "MOV_SOLICITUD",
                                mamovimientosarticulos._globalconsecutivo + "CR", mamovimientosarticulos._globaltotal);
                        break;

                    case 189:
                        this.state = 190;
                        mamovimientosarticulos.mostCurrent._ut._registrovistapositivascliente(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._edclientecodigo._gettext(),
                                mamovimientosarticulos.mostCurrent._starter._globalcod_cia,
                                mamovimientosarticulos.mostCurrent._starter._globalcliente._ruta,
                                mamovimientosarticulos._horainicio_movimiento, "MOV_SOLICITUD",
                                mamovimientosarticulos._globalconsecutivo, mamovimientosarticulos._globaltotal);
                        break;

                    case 190:
                        this.state = 191;
                        break;

                    case 191:
                        this.state = 200;
                        break;

                    case 193:
                        this.state = 194;
                        break;

                    case 194:
                        this.state = 199;
                        if (mamovimientosarticulos._escompra) {
                            this.state = 196;
                        } else {
                            this.state = 198;
                        }
                        break;

                    case 196:
                        this.state = 199;
                        mamovimientosarticulos.mostCurrent._ut._registrovistapositivascliente(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._edclientecodigo._gettext(),
                                mamovimientosarticulos.mostCurrent._starter._globalcod_cia,
                                mamovimientosarticulos.mostCurrent._starter._globalruta,
                                mamovimientosarticulos._horainicio_movimiento, "MOV_SOLICITUD",
                                mamovimientosarticulos._globalconsecutivo, mamovimientosarticulos._globaltotal);
                        break;

                    case 198:
                        this.state = 199;
                        mamovimientosarticulos.mostCurrent._ut._registrovistapositivascliente(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._edclientecodigo._gettext(),
                                mamovimientosarticulos.mostCurrent._starter._globalcod_cia,
                                mamovimientosarticulos.mostCurrent._starter._globalcliente._ruta,
                                mamovimientosarticulos._horainicio_movimiento, "MOV_SOLICITUD",
                                mamovimientosarticulos._globalconsecutivo, mamovimientosarticulos._globaltotal);
                        break;

                    case 199:
                        this.state = 200;
                        break;

                    case 200:
                        this.state = 201;
                        mamovimientosarticulos.mostCurrent._starter._sql1.TransactionSuccessful();
                        mamovimientosarticulos.mostCurrent._starter._sql1.EndTransaction();
                        break;

                    case 201:
                        this.state = 212;
                        if (mamovimientosarticulos.mostCurrent._rdbtipoventacredito.getChecked()) {
                            this.state = 203;
                        } else {
                            this.state = 211;
                        }
                        break;

                    case 203:
                        this.state = 204;
                        break;

                    case 204:
                        this.state = 209;
                        if (mamovimientosarticulos.mostCurrent._ut._cbool(mamovimientosarticulos.mostCurrent.activityBA,
                                mamovimientosarticulos.mostCurrent._tbmovimientostipo.GetString("IndicarCR"))) {
                            this.state = 206;
                        } else {
                            this.state = 208;
                        }
                        break;

                    case 206:
                        this.state = 209;
                        mamovimientosarticulos.mostCurrent._mamovimientosarticulosimprimir._nummovimiento = mamovimientosarticulos._globalconsecutivo + "CR";
                        break;

                    case 208:
                        this.state = 209;
                        mamovimientosarticulos.mostCurrent._mamovimientosarticulosimprimir._nummovimiento = mamovimientosarticulos._globalconsecutivo;
                        break;

                    case 209:
                        this.state = 212;
                        break;

                    case 211:
                        this.state = 212;
                        mamovimientosarticulos.mostCurrent._mamovimientosarticulosimprimir._nummovimiento = mamovimientosarticulos._globalconsecutivo;
                        break;

                    case 212:
                        // Prepare the print screen and launch it from the timer
                        this.state = 213;
                        mamovimientosarticulos.mostCurrent._mamovimientosarticulosimprimir._tipoimpresion = "ORIGINAL";
                        mamovimientosarticulos.mostCurrent._mamovimientosarticulosimprimir._activityorigen = mamovimientosarticulos.getObject();
                        mamovimientosarticulos.mostCurrent._mamovimientosarticulosimprimir._nombresubaejecutaralsalir = "Close";
                        mamovimientosarticulos._tmrprint.Initialize(mamovimientosarticulos.processBA, "tmrPrint", 500L);
                        mamovimientosarticulos._tmrprint.setEnabled(true);
                        break;

                    case 213:
                        this.state = 214;
                        break;

                    case 214:
                        this.state = -1;
                        break;

                    default:
                        break;
                }
            }
        }
    }

public static void  _detalledelineas(String _estado,String _vname) throws Exception{
ResumableSub_DetalleDeLineas rsub = new ResumableSub_DetalleDeLineas(null,_estado,_vname);
rsub.resume(processBA, null);
}
/**
 * Where DetalleDeLineas ends: searching by code and description works again.
 */
public static String  _detalledelineas_goto_fin() throws Exception{
_puedebuscarxcodigo = Common.True;
_puedebuscarxdescripcion = Common.True;
return "";
}
public static void  _btnaddagregar_click() throws Exception{
_detalledelineas("insert","btnAddAgregar");
}
public static void  _edcantidadagregar_enterpressed() throws Exception{
_detalledelineas("insert","btnAddAgregar");
}
public static void  _edcantidaddet_enterpressed() throws Exception{
_detalledelineas("update","btnAddDet");
}
public static String  _formatearglobales() throws Exception{
mostCurrent._lblsubtotal._settext(Common.NumberFormat2(_globalsubtotal,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._lbldescuento._settext(Common.NumberFormat2(_globaldescuento,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._lblimpuesto._settext(Common.NumberFormat2(_globalimpuesto,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._lbltotalgeneral._settext(Common.NumberFormat2(_globaltotal,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._lbltotallineas._settext("Total de L\u00edneas: "+BA.NumberToString(_globallineas));
return "";
}
public static class ResumableSub_DetalleDeLineas extends BA.ResumableSub {
        double loopLimit;
        double loopStep;
double _impuestolinea = 0;
double _exoneracionlinea = 0;
String _query = "";
String _mensaje = "";
double _updatesubtotal = 0;
double _updatedescuento = 0;
double _updateimpuesto = 0;
double _updatetotal = 0;
double _tmpprecio = 0;
double _i = 0;
String _tmpcantidad = "";
int _result = 0;
String _campos = "";
IME _miime = null;
double limit;
double step;
int _postmp = 0;
        mamovimientosarticulos parent;
String _estado;
String _vname;

        public ResumableSub_DetalleDeLineas(mamovimientosarticulos parent, String _estado, String _vname) {
            this.parent = parent;
            this._estado = _estado;
            this._vname = _vname;
        }

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                return;

            case 0:
                state = 1;
                _impuestolinea = 0;
                _exoneracionlinea = 0;
                _query = "";
                _mensaje = "";
                _updatesubtotal = 0;
                _updatedescuento = 0;
                _updateimpuesto = 0;
                _updatetotal = 0;
_tmpprecio = _globalartprecio;
_i = 0;
_tmpcantidad = mostCurrent._edcantidad._gettext();
Common.LogImpl("8153878547","GlobalArtPrecio6 = "+BA.NumberToString(_globalartprecio),0);
if (true) break;

case 1:
state = 6;
if (_vname.equals("btnAddDet") || _vname.equals("btnDelDet")) { 
state = 3;
}else if(_vname.equals("btnAddAgregar") || _vname.equals("btnDelAgregar")) { 
state = 5;
}if (true) break;

case 3:
// controles de la pestaña de detalle
state = 6;
mostCurrent._picadd = mostCurrent._btnadddet;
mostCurrent._edcodart = mostCurrent._edcodartdet;
mostCurrent._eddescripcion = mostCurrent._eddescripciondet;
mostCurrent._edcantidad = mostCurrent._edcantidaddet;
mostCurrent._lblprecio = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(mostCurrent._lblpreciodet.getObject()));
mostCurrent._picdel = mostCurrent._btndeldet;
mostCurrent._spnunidad = mostCurrent._spnunidaddet;
mostCurrent._edfactorconversion = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(mostCurrent._edfactorconversiondet.getObject()));
 if (true) break;

case 5:
// controles de la pestaña de agregar
state = 6;
mostCurrent._picadd = mostCurrent._btnaddagregar;
mostCurrent._edcodart = mostCurrent._edcodartagregar;
mostCurrent._eddescripcion = mostCurrent._eddescripcionagregar;
mostCurrent._edcantidad = mostCurrent._edcantidadagregar;
mostCurrent._lblprecio = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(mostCurrent._lblprecioagregar.getObject()));
mostCurrent._picdel = mostCurrent._btndeldet;
mostCurrent._spnunidad = mostCurrent._spnunidadart;
mostCurrent._edfactorconversion = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(mostCurrent._edfactorconversionart.getObject()));
 if (true) break;

case 6:
state = 17;
if ((_estado).equals("delete") == false) { 
state = 8;
}if (true) break;

case 8:
state = 9;
if (true) break;

case 9:
// verifica si el codigo esta vacio
state = 16;
if (mostCurrent._edcodart._gettext().trim().equals("")) { 
state = 11;
}if (true) break;

case 11:
state = 12;
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el codigo del artículo."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
state = 311;
return;
case 311:
state = 12;
_result = (Integer) result[0];
mostCurrent._edcodart._requestfocus();
mostCurrent._edcodart._selectall();
if (true) break;

case 12:
state = 15;
if (mostCurrent._pager.getCurrentPage()==1) { 
state = 14;
}if (true) break;

case 14:
state = 15;
mostCurrent._eddescripcionagregar._requestfocus();
mostCurrent._eddescripcionagregar._selectall();
 if (true) break;

case 15:
state = 16;
_detalledelineas_goto_fin();
return;

case 16:
state = 17;
if (true) break;

case 17:
state = 20;
if (_tmpcantidad.trim().equals("")) { 
state = 19;
}if (true) break;

case 19:
state = 20;
_tmpcantidad = "0";
if (true) break;

case 20:
state = 25;
catchState = 24;
state = 22;
if (true) break;

case 22:
// valida que la cantidad sea un numero
state = 25;
catchState = 24;
_i = mostCurrent._ut._cdbl(mostCurrent.activityBA,_tmpcantidad);
 if (true) break;

case 24:
state = 25;
catchState = 0;
Common.Msgbox2Async(BA.ObjectToCharSequence("Cantidad ingresada es incorrecta."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
state = 312;
return;
case 312:
state = 25;
_result = (Integer) result[0];
mostCurrent._edcantidad._requestfocus();
mostCurrent._edcantidad._selectall();
_detalledelineas_goto_fin();
return;

case 25:
state = 32;
catchState = 0;
if ((_estado).equals("insert") || (_estado).equals("update")) { 
state = 27;
}if (true) break;

case 27:
state = 28;
if (true) break;

case 28:
state = 31;
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,_tmpcantidad)<=0) { 
state = 30;
}if (true) break;

case 30:
state = 31;
Common.Msgbox2Async(BA.ObjectToCharSequence("Cantidad debe ser mayor a cero."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
state = 313;
return;
case 313:
state = 31;
_result = (Integer) result[0];
mostCurrent._edcantidad._requestfocus();
mostCurrent._edcantidad._selectall();
_detalledelineas_goto_fin();
return;

case 31:
state = 32;
if (true) break;

case 32:
state = 69;
if ((_estado).equals("delete") == false) { 
state = 34;
}if (true) break;

case 34:
state = 35;
if (true) break;

case 35:
state = 68;
switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.ENTREGA)) {
case 0: 
    state = 37;
    break;
case 1: 
    state = 55;
    break;
}
if (true) break;

case 37:
state = 38;
if (true) break;

case 38:
state = 53;
if ((_globales_servicio).equals("N")) { 
state = 40;
}if (true) break;

case 40:
state = 41;
if (true) break;

case 41:
state = 52;
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,Common.NumberFormat2(Double.parseDouble(_tmpcantidad),1,0,12,false))>mostCurrent._ut._cdbl(mostCurrent.activityBA,Common.NumberFormat2(_globalexistencias+_globalcantidadtempvendida,1,0,12,false))) { 
state = 43;
}if (true) break;

case 43:
state = 44;
if (true) break;

case 44:
state = 51;
switch (BA.switchObjectToInt(mostCurrent._ut._solicitamodulomovimiento,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA,mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES)) {
case 0: 
case 1: 
    state = 46;
    break;
}
 if (true) break;

case 46:
state = 47;
if (true) break;

case 47:
state = 50;
if (mostCurrent._tbmovimientostipo.GetInt("REBAJA_INVENTARIO")==1) { 
state = 49;
}if (true) break;

case 49:
state = 50;
Common.Msgbox2Async(BA.ObjectToCharSequence("Cantidad no puede ser mayor que la existencia en inventario."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
state = 314;
return;
case 314:
state = 50;
_result = (Integer) result[0];
mostCurrent._edcantidad._requestfocus();
mostCurrent._edcantidad._selectall();
_detalledelineas_goto_fin();
return;

case 50:
state = 51;
if (true) break;

case 51:
state = 52;
if (true) break;

case 52:
state = 53;
if (true) break;

case 53:
state = 68;
if (true) break;

case 55:
state = 56;
if (true) break;

case 56:
state = 67;
if ((_globales_servicio).equals("N")) { 
state = 58;
}if (true) break;

case 58:
state = 59;
if (true) break;

case 59:
state = 66;
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,_tmpcantidad)>mostCurrent._ut._cdbl(mostCurrent.activityBA,_globalexistencias+_globalcantidadtempvendida)) { 
state = 61;
}if (true) break;

case 61:
state = 62;
if (true) break;

case 62:
state = 65;
switch (BA.switchObjectToInt(mostCurrent._ut._solicitamodulomovimiento,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA,mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES)) {
case 0: 
case 1: 
    state = 64;
    break;
}
 if (true) break;

case 64:
state = 65;
Common.Msgbox2Async(BA.ObjectToCharSequence("Cantidad no puede ser mayor que la cantidad original del movimiento.Verifique."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
state = 315;
return;
case 315:
state = 65;
_result = (Integer) result[0];
mostCurrent._edcantidad._requestfocus();
mostCurrent._edcantidad._selectall();
_detalledelineas_goto_fin();
return;

case 65:
state = 66;
if (true) break;

case 66:
state = 67;
if (true) break;

case 67:
state = 68;
if (true) break;

case 68:
state = 69;
if (true) break;

case 69:
state = 78;
if (_tmpprecio<=0) { 
state = 71;
}if (true) break;

case 71:
state = 72;
if (true) break;

case 72:
// para algunos clientes se permite precio cero
state = 77;
switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"NUMAR NIC","JACKS")) {
case 0: 
case 1: 
    state = 74;
    break;
default: 
    state = 76;
    break;
}
if (true) break;

case 74:
state = 77;
 if (true) break;

case 76:
state = 77;
Common.Msgbox2Async(BA.ObjectToCharSequence("Precio del artículo debe ser mayor que cero. Verifique!!!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
state = 316;
return;
case 316:
state = 77;
_result = (Integer) result[0];
_detalledelineas_goto_fin();
return;

case 77:
state = 78;
if (true) break;

case 78:
state = 83;
if (mostCurrent._starter._globalparametros._hace_factura_electronica) { 
state = 80;
}if (true) break;

case 80:
state = 83;
_tmpcantidad = BA.NumberToString(mostCurrent._ut._redondear(mostCurrent.activityBA,Double.parseDouble(_tmpcantidad),mostCurrent._starter._globalparametros._redondeocantidad));
if (true) break;

case 83:
state = 84;
if (true) break;

case 84:
state = 87;
if (_globallineayaexiste) { 
state = 86;
}if (true) break;

case 86:
// montos anteriores de la linea, se restan de los totales
state = 87;
_updatesubtotal = _tmpsubtotal;
_updatedescuento = _tmpdescuento;
_updateimpuesto = _tmpimpuesto;
_updatetotal = _tmptotal;
 if (true) break;

case 87:
state = 109;
if (_usa_precio_costo == false) { 
state = 89;
}if (true) break;

case 89:
state = 90;
if (true) break;

case 90:
state = 108;
if (mostCurrent._starter._globalparametros._precio_muestra_imp_incluido) { 
state = 92;
}if (true) break;

case 92:
state = 93;
if (true) break;

case 93:
state = 107;
if (_globalartgravado) { 
state = 95;
}if (true) break;

case 95:
state = 96;
if (true) break;

case 96:
// quita el impuesto incluido en el precio
state = 101;
if (_globalimpuestoarticulo>0) { 
state = 98;
}else {
state = 100;
}if (true) break;

case 98:
state = 101;
_tmpprecio = _tmpprecio/(_globalimpuestoarticulo/(double)100+1);
if (true) break;

case 100:
state = 101;
_tmpprecio = _tmpprecio/(mostCurrent._starter._globalparametros._impuesto_venta_porcentaje/(double)100+1);
 if (true) break;

case 101:
state = 106;
if (mostCurrent._starter._globalparametros._hace_factura_electronica) { 
state = 103;
}if (true) break;

case 103:
state = 106;
_tmpprecio = mostCurrent._ut._redondear(mostCurrent.activityBA,_tmpprecio,mostCurrent._starter._globalparametros._redondeomontos);
if (true) break;

case 106:
state = 107;
 if (true) break;

case 107:
state = 108;
 if (true) break;

case 108:
state = 109;
 if (true) break;

case 109:
state = 116;
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tbmovimientostipo.GetString("PermiteDescuentos"))) { 
state = 111;
}if (true) break;

case 111:
state = 112;
if (true) break;

case 112:
state = 115;
if (mostCurrent._ut._perfilventa!=mostCurrent._prm._perfilventap.ENTREGA) { 
state = 114;
}if (true) break;

case 114:
state = 115;
parent_descuentos:
{
_globalartdesc = mostCurrent._ut._descuentos_promocion_calcular(mostCurrent.activityBA,mostCurrent._edcodart._gettext(),_globalartdesc*-1,_globalcantidadtempvendida);
_globalartdesc = mostCurrent._ut._descuentos_promocion_calcular(mostCurrent.activityBA,mostCurrent._edcodart._gettext(),_globalartdesc,Double.parseDouble(_tmpcantidad));
}
 if (true) break;

case 115:
state = 116;
if (true) break;

case 116:
state = 117;
_tmpsubtotal = mostCurrent._ut._cdbl(mostCurrent.activityBA,_tmpcantidad)*_tmpprecio;
if (true) break;

case 117:
state = 122;
if (mostCurrent._starter._globalparametros._hace_factura_electronica) { 
state = 119;
}if (true) break;

case 119:
state = 122;
_tmpsubtotal = mostCurrent._ut._redondear(mostCurrent.activityBA,_tmpsubtotal,mostCurrent._starter._globalparametros._redondeomontos);
 if (true) break;

case 122:
state = 123;
_tmpdescuento = _tmpsubtotal*(_globalartdesc/(double)100);
if (true) break;

case 123:
state = 128;
if (mostCurrent._starter._globalparametros._hace_factura_electronica) { 
state = 125;
}if (true) break;

case 125:
state = 128;
_tmpdescuento = mostCurrent._ut._redondear(mostCurrent.activityBA,_tmpdescuento,mostCurrent._starter._globalparametros._redondeomontos);
 if (true) break;

case 128:
state = 129;
if (true) break;

case 129:
state = 146;
if (_globalartgravado) { 
state = 131;
}else {
state = 145;
}if (true) break;

case 131:
state = 132;
_tmpimpuesto = (_tmpsubtotal-_tmpdescuento)*(_globalimpuestoarticulo/(double)100);
if (true) break;

case 132:
state = 137;
if (mostCurrent._starter._globalparametros._hace_factura_electronica) { 
state = 134;
}if (true) break;

case 134:
state = 137;
_tmpimpuesto = mostCurrent._ut._redondear(mostCurrent.activityBA,_tmpimpuesto,mostCurrent._starter._globalparametros._redondeomontos);
 if (true) break;

case 137:
state = 138;
_impuestolinea = _tmpimpuesto;
_exoneracionlinea = mostCurrent._ut._cdbl(mostCurrent.activityBA,_impuestolinea*(mostCurrent._iva._porcentaje_exoneracion/(double)100));
 if (true) break;

case 138:
// cliente no gravado: se descuenta la exoneracion del impuesto
state = 143;
if (mostCurrent._starter._globalcliente._gravado) { 
state = 140;
}else {
state = 142;
}if (true) break;

case 140:
state = 143;
 if (true) break;

case 142:
state = 143;
_tmpimpuesto = _impuestolinea-_exoneracionlinea;
 if (true) break;

case 143:
state = 146;
if (true) break;

case 145:
state = 146;
_tmpimpuesto = 0;
_impuestolinea = 0;
_exoneracionlinea = 0;
 if (true) break;

case 146:
state = 147;
_tmptotal = _tmpsubtotal-_tmpdescuento+_tmpimpuesto;
if (true) break;

case 147:
// si la linea ya existe se actualiza o se borra, si no se inserta
state = 164;
if (_globallineayaexiste) { 
state = 149;
}else {
state = 157;
}if (true) break;

case 149:
state = 150;
if (true) break;

case 150:
state = 155;
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,_tmpcantidad)==mostCurrent._ut._cdbl(mostCurrent.activityBA,(Object)(0)) || _tmpcantidad.trim().equals("")) { 
state = 152;
}else {
state = 154;
}if (true) break;

case 152:
state = 155;
_query = _query+("Delete from MOVIMIENTO_DET_TMP ");
_query = _query+("where Cod_Art = '"+mostCurrent._edcodart._gettext().replace("'","''")+"' ");
_query = _query+("AND UNIDAD = '"+mostCurrent._spnunidad._selecteditem("UNIDAD")+"' ");
_estado = "delete";
 if (true) break;

case 154:
state = 155;
_query = _query+("Update MOVIMIENTO_DET_TMP ");
_query = _query+("set Cantidad = "+BA.NumberToString(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tmpcantidad))+", ");
_query = _query+("PRECIO = "+BA.NumberToString(_tmpprecio)+", ");
_query = _query+("PORCENTAJE_DESC = "+BA.NumberToString(_globalartdesc)+", ");
_query = _query+("Subtotal = "+BA.NumberToString(_tmpsubtotal)+", ");
_query = _query+("Descuento = "+BA.NumberToString(_tmpdescuento)+", ");
_query = _query+("Impuesto = "+BA.NumberToString(_tmpimpuesto)+", ");
_query = _query+("Total = "+BA.NumberToString(_tmptotal)+" ");
_query = _query+(" where Cod_Art = '"+mostCurrent._edcodart._gettext().replace("'","''")+"' ");
_query = _query+("AND UNIDAD = '"+mostCurrent._spnunidad._selecteditem("UNIDAD")+"' ");
_estado = "update";
 if (true) break;

case 155:
state = 164;
 if (true) break;

case 157:
state = 158;
_campos = "(COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,CANTIDAD,PRECIO,PORCENTAJE_DESC,SUBTOTAL,DESCUENTO,IMPUESTO,TOTAL,NUM_LINEA,DESCRIPCION,GRAVADO"+",EMBALAJE,EXISTENCIA_CIA,CANTIDAD_ORIGINAL,AGRUPACION_ALTERNA, UNIDAD, COD_ART_REFERENCIA, TARIFA_IVA)";
_query = _query+("Insert into MOVIMIENTO_DET_TMP "+_campos+" values(");
_query = _query+("'"+mostCurrent._starter._globalcod_cia+"', ");
if (true) break;

case 158:
state = 163;
if ((mostCurrent._starter._globalcliente._ruta).equals("") == false) { 
state = 160;
}else {
state = 162;
}if (true) break;

case 160:
state = 163;
_query = _query+("'"+mostCurrent._starter._globalcliente._ruta+"',");
 if (true) break;

case 162:
state = 163;
_query = _query+("'"+mostCurrent._starter._globalruta+"',");
 if (true) break;

case 163:
state = 164;
_query = _query+("'"+_globalconsecutivo+"',");
_query = _query+("'"+mostCurrent._edcodart._gettext().replace("'","''")+"',");
_query = _query+(BA.NumberToString(mostCurrent._ut._cdbl(mostCurrent.activityBA,_tmpcantidad))+",");
_query = _query+(BA.NumberToString(_tmpprecio)+",");
_query = _query+(BA.NumberToString(_globalartdesc)+",");
_query = _query+(BA.NumberToString(_tmpsubtotal)+",");
_query = _query+(BA.NumberToString(_tmpdescuento)+",");
_query = _query+(BA.NumberToString(_tmpimpuesto)+",");
_query = _query+(BA.NumberToString(_tmptotal)+",");
_query = _query+(BA.NumberToString(_globallineasconsecutivo+1)+",");
_query = _query+("'"+mostCurrent._eddescripcion._gettext().replace("'","''")+"',");
_query = _query+(BA.ObjectToString(_globalartgravado ? Integer.valueOf(1) : Integer.valueOf(0))+",");
_query = _query+(BA.NumberToString(_globalfactorconversion)+",");
_query = _query+(BA.NumberToString(_globalexistencias)+", ");
_query = _query+(BA.NumberToString(_globalcantidadoriginal)+", ");
_query = _query+("'"+mostCurrent._starter._globalcliente._agrupacion_alterna+"'");
_query = _query+(",'"+mostCurrent._spnunidad._selecteditem("UNIDAD")+"'");
_query = _query+(",'"+_cod_art_referencia+"'");
_query = _query+(", "+BA.NumberToString(_globalimpuestoarticulo)+" ");
_query = _query+(")");
_estado = "insert";
 if (true) break;

case 164:
state = 175;
catchState = 168;
state = 166;
if (true) break;

case 166:
state = 175;
catchState = 168;
mostCurrent._starter._sql1.ExecNonQuery(_query);
_mensaje = "";
 if (true) break;

case 168:
state = 169;
catchState = 0;
if (true) break;

case 169:
state = 174;
if (Common.LastException(mostCurrent.activityBA).getMessage().indexOf("UNIQUE")>-1) { 
state = 171;
}else {
state = 173;
}if (true) break;

case 171:
state = 174;
_mensaje = "DUPLICADO";
 if (true) break;

case 173:
state = 174;
_mensaje = "ERROR NO DETERMINADO: "+Common.LastException(mostCurrent.activityBA).getMessage();
 if (true) break;

case 174:
state = 175;
if (true) break;

case 175:
state = 219;
catchState = 0;
if ((_mensaje).equals("") && mostCurrent._iva._esartgravado) { 
state = 177;
}if (true) break;

case 177:
state = 178;
_query = "";
if (true) break;

case 178:
state = 207;
if (_globallineayaexiste) { 
state = 180;
}else {
state = 194;
}if (true) break;

case 180:
state = 181;
if (true) break;

case 181:
state = 192;
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,_tmpcantidad)==mostCurrent._ut._cdbl(mostCurrent.activityBA,(Object)(0)) || _tmpcantidad.trim().equals("")) { 
state = 183;
}else {
state = 185;
}if (true) break;

case 183:
state = 192;
_query = "";
_query = _query+("Delete from MOVIMIENTO_DET_TMP_IMPUESTOS ");
_query = _query+("where Cod_Art = '"+mostCurrent._edcodart._gettext().replace("'","")+"' ");
_query = _query+("AND UNIDAD = '"+mostCurrent._spnunidad._selecteditem("UNIDAD")+"' ");
_estado = "delete";
 if (true) break;

case 185:
state = 186;
_query = "";
_query = _query+("Update MOVIMIENTO_DET_TMP_IMPUESTOS ");
_query = _query+("Set ");
_query = _query+("   TARIFA = "+BA.NumberToString(mostCurrent._iva._tarifa)+" ");
_query = _query+("  ,FACTOR_IVA = NULL ");
_query = _query+("  ,MONTO = "+BA.NumberToString(_impuestolinea)+" ");
if (true) break;

case 186:
state = 191;
if (_exoneracionlinea>0) { 
state = 188;
}else {
state = 190;
}if (true) break;

case 188:
state = 191;
_query = _query+("  ,IMPUESTO_NETO = "+BA.NumberToString(_impuestolinea-_exoneracionlinea)+"  ");
 if (true) break;

case 190:
state = 191;
_query = _query+("  ,IMPUESTO_NETO = null  ");
 if (true) break;

case 191:
state = 192;
_query = _query+(" where Cod_Art = '"+mostCurrent._edcodart._gettext().replace("'","")+"' ");
_query = _query+("AND UNIDAD = '"+mostCurrent._spnunidad._selecteditem("UNIDAD")+"' ");
_estado = "update";
 if (true) break;

case 192:
state = 207;
 if (true) break;

case 194:
state = 195;
_query = "";
_query = _query+("Insert into MOVIMIENTO_DET_TMP_IMPUESTOS (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA,FACTOR_IVA,MONTO,IMPUESTO_NETO)");
_query = _query+("Values ");
_query = _query+("( ");
_query = _query+("'"+mostCurrent._starter._globalcod_cia+"' ");
if (true) break;

case 195:
state = 200;
if ((mostCurrent._starter._globalcliente._ruta).equals("") == false) { 
state = 197;
}else {
state = 199;
}if (true) break;

case 197:
state = 200;
_query = _query+(",'"+mostCurrent._starter._globalcliente._ruta+"' ");
 if (true) break;

case 199:
state = 200;
_query = _query+(",'"+mostCurrent._starter._globalruta+"' ");
 if (true) break;

case 200:
state = 201;
_query = _query+("  ,'"+_globalconsecutivo+"' ");
_query = _query+("  ,'"+mostCurrent._edcodart._gettext().replace("'","")+"' ");
_query = _query+("  ,'"+mostCurrent._spnunidad._selecteditem("UNIDAD")+"' ");
_query = _query+("  ,'"+mostCurrent._iva._codigo_impuesto+"' ");
_query = _query+("  ,'"+mostCurrent._iva._codigo_tarifa+"' ");
_query = _query+("  , "+BA.NumberToString(mostCurrent._iva._tarifa)+"  ");
_query = _query+("  , NULL ");
_query = _query+("  , "+BA.NumberToString(_impuestolinea)+"  ");
if (true) break;

case 201:
state = 206;
if (_exoneracionlinea>0) { 
state = 203;
}else {
state = 205;
}if (true) break;

case 203:
state = 206;
_query = _query+("  , "+BA.NumberToString(_impuestolinea-_exoneracionlinea)+"  ");
 if (true) break;

case 205:
state = 206;
_query = _query+("  , NULL ");
 if (true) break;

case 206:
state = 207;
_query = _query+("  ) ");
_estado = "insert";
 if (true) break;

case 207:
state = 218;
catchState = 211;
state = 209;
if (true) break;

case 209:
state = 218;
catchState = 211;
mostCurrent._starter._sql1.ExecNonQuery(_query);
_mensaje = "";
 if (true) break;

case 211:
state = 212;
catchState = 0;
if (true) break;

case 212:
state = 217;
if (Common.LastException(mostCurrent.activityBA).getMessage().indexOf("UNIQUE")>-1) { 
state = 214;
}else {
state = 216;
}if (true) break;

case 214:
state = 217;
_mensaje = "DUPLICADO";
 if (true) break;

case 216:
state = 217;
_mensaje = "ERROR NO DETERMINADO: "+Common.LastException(mostCurrent.activityBA).getMessage();
 if (true) break;

case 217:
state = 218;
if (true) break;

case 218:
state = 219;
catchState = 0;
 if (true) break;

case 219:
state = 251;
if ((_mensaje).equals("") && mostCurrent._iva._esexonerado) { 
state = 221;
}if (true) break;

case 221:
state = 222;
_query = "";
if (true) break;

case 222:
state = 239;
if (_globallineayaexiste) { 
state = 224;
}else {
state = 232;
}if (true) break;

case 224:
state = 225;
if (true) break;

case 225:
state = 230;
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,_tmpcantidad)==mostCurrent._ut._cdbl(mostCurrent.activityBA,(Object)(0)) || _tmpcantidad.trim().equals("")) { 
state = 227;
}else {
state = 229;
}if (true) break;

case 227:
state = 230;
_query = "";
_query = _query+("Delete from MOVIMIENTO_DET_TMP_EXONERACIONES ");
_query = _query+("where Cod_Art = '"+mostCurrent._edcodart._gettext().replace("'","")+"' ");
_query = _query+("AND UNIDAD = '"+mostCurrent._spnunidad._selecteditem("UNIDAD")+"' ");
_estado = "delete";
 if (true) break;

case 229:
state = 230;
_query = "";
_query = _query+("Update MOVIMIENTO_DET_TMP_EXONERACIONES ");
_query = _query+("Set ");
_query = _query+("   NOMBRE_INSTITUCION = '"+mostCurrent._iva._nombre_institucion+"' ");
_query = _query+("  ,NUM_RESOLUCION_AUTORIZA = '"+mostCurrent._iva._num_resolucion_autoriza+"' ");
_query = _query+("  ,PORCENTAJE_EXONERACION = "+BA.NumberToString(mostCurrent._iva._porcentaje_exoneracion)+"  ");
_query = _query+("  ,MONTO_EXONERACION = "+BA.NumberToString(_exoneracionlinea)+"  ");
_query = _query+("Where COD_ART = '"+mostCurrent._edcodart._gettext().replace("'","")+"' ");
_query = _query+("  and UNIDAD = '"+mostCurrent._spnunidad._selecteditem("UNIDAD")+"' ");
_estado = "update";
 if (true) break;

case 230:
state = 239;
 if (true) break;

case 232:
state = 233;
_query = "";
_query = _query+("Insert into MOVIMIENTO_DET_TMP_EXONERACIONES (COD_CIA,RUTA,NUM_MOVIMIENTO,COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION)");
_query = _query+("Values ");
_query = _query+("( ");
_query = _query+("'"+mostCurrent._starter._globalcod_cia+"' ");
if (true) break;

case 233:
state = 238;
if ((mostCurrent._starter._globalcliente._ruta).equals("") == false) { 
state = 235;
}else {
state = 237;
}if (true) break;

case 235:
state = 238;
_query = _query+(",'"+mostCurrent._starter._globalcliente._ruta+"' ");
 if (true) break;

case 237:
state = 238;
_query = _query+(",'"+mostCurrent._starter._globalruta+"' ");
 if (true) break;

case 238:
state = 239;
_query = _query+("  ,'"+_globalconsecutivo+"' ");
_query = _query+("  ,'"+mostCurrent._edcodart._gettext().replace("'","")+"' ");
_query = _query+("  ,'"+mostCurrent._spnunidad._selecteditem("UNIDAD")+"' ");
_query = _query+("  ,'"+mostCurrent._iva._codigo_exoneracion+"' ");
_query = _query+("  ,'"+mostCurrent._iva._nombre_institucion+"' ");
_query = _query+("  ,'"+mostCurrent._iva._num_resolucion_autoriza+"' ");
_query = _query+("  ,'"+mostCurrent._iva._fecha_emision+"' ");
_query = _query+("  , "+BA.NumberToString(mostCurrent._iva._porcentaje_exoneracion)+"  ");
_query = _query+("  , "+BA.NumberToString(_exoneracionlinea)+"  ");
_query = _query+("  ) ");
_estado = "insert";
 if (true) break;

case 239:
state = 250;
catchState = 243;
state = 241;
if (true) break;

case 241:
state = 250;
catchState = 243;
mostCurrent._starter._sql1.ExecNonQuery(_query);
_mensaje = "";
 if (true) break;

case 243:
state = 244;
catchState = 0;
if (true) break;

case 244:
state = 249;
if (Common.LastException(mostCurrent.activityBA).getMessage().indexOf("UNIQUE")>-1) { 
state = 246;
}else {
state = 248;
}if (true) break;

case 246:
state = 249;
_mensaje = "DUPLICADO";
 if (true) break;

case 248:
state = 249;
_mensaje = "ERROR NO DETERMINADO: "+Common.LastException(mostCurrent.activityBA).getMessage();
 if (true) break;

case 249:
state = 250;
if (true) break;

case 250:
state = 251;
catchState = 0;
 if (true) break;

case 251:
state = 252;
_tmpsubtotal = mostCurrent._ut._redondear(mostCurrent.activityBA,_tmpsubtotal,mostCurrent._starter._globalparametros._redondeomontos);
_tmpdescuento = mostCurrent._ut._redondear(mostCurrent.activityBA,_tmpdescuento,mostCurrent._starter._globalparametros._redondeomontos);
_tmptotal = mostCurrent._ut._redondear(mostCurrent.activityBA,_tmptotal,mostCurrent._starter._globalparametros._redondeomontos);
if (true) break;

case 252:
state = 310;
if ((_mensaje).equals("")) { 
state = 254;
}else {
state = 309;
}if (true) break;

case 254:
state = 255;
_globalsubtotal = (_globalsubtotal+_tmpsubtotal)-_updatesubtotal;
_globaldescuento = (_globaldescuento+_tmpdescuento)-_updatedescuento;
_globalimpuesto = (_globalimpuesto+_tmpimpuesto)-_updateimpuesto;
_globaltotal = (_globaltotal+_tmptotal)-_updatetotal;
if (true) break;

case 255:
state = 262;
switch (BA.switchObjectToInt(_estado,"insert","update","delete")) {
case 0: 
    state = 257;
    break;
case 1: 
    state = 259;
    break;
case 2: 
    state = 261;
    break;
}
 if (true) break;

case 257:
state = 262;
_globallineas = (int) (_globallineas+1);
_globallineasconsecutivo = (int) (_globallineasconsecutivo+1);
 if (true) break;

case 259:
state = 262;
 if (true) break;

case 261:
state = 262;
_globallineas = (int) (_globallineas-1);
 if (true) break;

case 262:
state = 263;
_puedebuscarxcodigo = false;
_puedebuscarxdescripcion = false;
if (true) break;

case 263:
state = 276;
if (mostCurrent._pager.getCurrentPage()==1) { 
state = 265;
}if (true) break;

case 265:
state = 266;
if (true) break;

case 266:
state = 275;
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) { 
state = 268;
}else {
state = 270;
}if (true) break;

case 268:
state = 275;
_loadgridarticulos("");
 if (true) break;

case 270:
state = 271;
if (true) break;

case 271:
state = 274;
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.VENTA_DIRECTA) { 
state = 273;
}if (true) break;

case 273:
state = 274;
_loadgridarticulos("");
 if (true) break;

case 274:
state = 275;
 if (true) break;

case 275:
state = 276;
if (true) break;

case 276:
state = 277;
_codartultimogestionado = mostCurrent._edcodart._gettext();
_limpiarcampos();
if (true) break;

case 277:
state = 292;
switch (BA.switchObjectToInt(mostCurrent._pager.getCurrentPage(),(int) (1),(int) (2))) {
case 0: 
    state = 279;
    break;
case 1: 
    state = 291;
    break;
}
 if (true) break;

case 279:
state = 280;
if (true) break;

case 280:
state = 289;
if ((mostCurrent._editfocus.getText()).equals("edDescripcionAgregar")) { 
state = 282;
}else {
state = 284;
}if (true) break;

case 282:
state = 289;
mostCurrent._eddescripcionagregar._requestfocus();
mostCurrent._eddescripcionagregar._selectall();
 if (true) break;

case 284:
state = 285;
if (true) break;

case 285:
state = 288;
if ((mostCurrent._editfocus.getText()).equals("edCodArtAgregar")) { 
state = 287;
}if (true) break;

case 287:
state = 288;
mostCurrent._edcodartagregar._requestfocus();
mostCurrent._edcodartagregar._selectall();
 if (true) break;

case 288:
state = 289;
 if (true) break;

case 289:
state = 292;
 if (true) break;

case 291:
state = 292;
mostCurrent._eddescripciondet._requestfocus();
mostCurrent._eddescripciondet._selectall();
 if (true) break;

case 292:
state = 293;
// oculta el teclado
_miime = new IME();
_miime.Initialize("miIME");
_miime.HideKeyboard(mostCurrent.activityBA);
_tmpprecio = 0;
_globalartprecio = 0;
Common.LogImpl("8153879087","GlobalArtPrecio = "+BA.NumberToString(_globalartprecio),0);
_globalartdesc = 0;
_globalartgravado = false;
_globalfactorconversion = 0;
_globalexistencias = 0;
mostCurrent._lblsubtotal._settext(Common.NumberFormat2(_globalsubtotal,1,(int) (2),(int) (2),true));
mostCurrent._lbldescuento._settext(Common.NumberFormat2(_globaldescuento,1,(int) (2),(int) (2),true));
mostCurrent._lblimpuesto._settext(Common.NumberFormat2(_globalimpuesto,1,(int) (2),(int) (2),true));
mostCurrent._lbltotalgeneral._settext(Common.NumberFormat2(_globaltotal,1,(int) (2),(int) (2),true));
mostCurrent._lbltotallineas._settext("Total de Líneas: "+BA.NumberToString(_globallineas));
_cod_art_referencia = "";
mostCurrent._picdel.setEnabled(false);
if (true) break;

case 293:
state = 307;
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) { 
state = 295;
}if (true) break;

case 295:
// recarga los articulos pendientes del movimiento a aplicar
state = 296;
_query = "";
_query = _query+("SELECT AR.rowid, D.COD_CIA,D.COD_ART,AR.DESCRIPCION,D.CANTIDAD AS CANTIDAD_ORIGINAL,AR.GRAVADO,AR.EMBALAJE,ar.COD_FAM, ar.COD_SUB_FAM,D.CANTIDAD, AR.EXISTENCIA_CAMION AS EXISTENCIA_CIA,D.PRECIO AS PRECIO_BASE, ar.PRECIO_AUTO_SERVICIO, ar.PRECIO_DOMICILIO, ar.PRECIO_ESPECIAL,D.PORCENTAJE_DESC, D.UNIDAD AS UNIDAD, AR.COD_ART_REFERENCIA "+"FROM MOVIMIENTO_APLICAR_DET AS D "+"INNER JOIN ARTICULOS_CAMION AS AR "+"   ON D.COD_ART = AR.COD_ART " );
_query = _query+("  AND D.NUM_MOVIMIENTO = ? ");
_query = _query+("  AND D.COD_ART NOT IN (SELECT COD_ART FROM MOVIMIENTO_DET_TMP AS DT) ");
_query = _query+("  AND AR.ES_SERVICIO = 'N' ");
_postmp = (int) (0);
if (true) break;

case 296:
state = 299;
if (mostCurrent._ulvarticulos.NumberOfItems()>0) { 
state = 298;
}if (true) break;

case 298:
state = 299;
_postmp = mostCurrent._ulvarticulos.GetFirstVisiblePosition();
mostCurrent._ulvarticulos.ClearContent(mostCurrent.activityBA);
 if (true) break;

case 299:
state = 300;
mostCurrent._tbarticulos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_query,new String[]{mostCurrent._edmovimientoxaplicarnum.getText()}));
if (true) break;

case 300:
state = 303;
step = 1;
limit = mostCurrent._tbarticulos.getRowCount()-1;
_i = 0 ;
state = 317;
if (true) break;

case 302:
state = 318;
mostCurrent._tbarticulos.setPosition((int) (_i));
mostCurrent._ulvarticulos.AddItem("ulvArticulosRow",mostCurrent._tbarticulos.GetLong("rowid"));
 if (true) break;

case 303:
state = 306;
if (_postmp<mostCurrent._tbarticulos.getRowCount()) { 
state = 305;
}if (true) break;

case 305:
state = 306;
mostCurrent._ulvarticulos.JumpTo(_postmp,false);
 if (true) break;

case 306:
state = 307;
if (true) break;

case 307:
state = 310;
_loadgriddetallemovimiento();
_globalarticuloencontrado = false;
 if (true) break;

case 309:
state = 310;
Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
state = 319;
return;
case 319:
state = 310;
_result = (Integer) result[0];
 if (true) break;

case 310:
state = -1;
mostCurrent._edcantidad._settext("");
Common.CallSubDelayed(processBA,mamovimientosarticulos.getObject(),"DetalleDeLineas_GoTo_FIN");
if (true) break;

case 317:
// condicion del ciclo sobre las filas de tbArticulos
state = 303;
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) { 
state = 302;
}if (true) break;

case 318:
state = 317;
_i = _i + 0 + step;
if (true) break;
        }
        } catch (Exception e) {
            // sin Try activo se propaga; si no, continua en el bloque Catch
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
    public ButtonWrapper _picadd = null;
public SQL.CursorWrapper _drconsecutivo = null;

/**
 * Fills the movement form step by step. A message box pauses the sub, and the box's result resumes
 * it. catchState selects the step that handles an exception; 250 is the outer handler, and 0 means
 * the exception is rethrown.
 */
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(mamovimientosarticulos parent) {
this.parent = parent;
}
mamovimientosarticulos parent;
String _query = "";
int _result = 0;
int _imov = 0;
List _lsttipopreciolst = null;
SQL.CursorWrapper _tiposprecios = null;
Object _rs = null;
int stepTiposCliente;
int limitTiposCliente;
int stepTiposEntrada;
int limitTiposEntrada;
int stepTiposSalida;
int limitTiposSalida;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // Each case is one step of the sub; a Wait For stores the next state and returns.
        while (true) {
            try {
            switch (state) {
                case -1:
return;

case 0:
state = 1;
_query = "";
if (true) break;

case 1:
state = 4;
// Only for the one client code compared here, both quantity fields accept numbers only.
if (mostCurrent._starter._globalparametros._cliente.equals("JACKS")) { 
state = 3;
}if (true) break;

case 3:
state = 4;
mostCurrent._edcantidadagregar._setinputtype(mostCurrent._edcantidadagregar._input_type_numbers);
mostCurrent._edcantidaddet._setinputtype(mostCurrent._edcantidaddet._input_type_numbers);
if (true) break;

case 4:
state = 7;
// The discount/gift button follows its parameter only for direct sale, or when presale is not set.
// Otherwise it keeps its current visibility.
if (mostCurrent._ut._hace_venta_directa.equals("S") || !mostCurrent._ut._hace_preventa.equals("S")) { 
state = 6;
}if (true) break;

case 6:
state = 7;
mostCurrent._btndescuentoregalia._setvisible(mostCurrent._starter._globalparametros._hace_descuento_regalia);
if (true) break;

case 7:
state = 9;
// From here on, any exception without an inner handler goes to step 250. That logs it and ends the
// form setup.
this.catchState = 250;
if (true) break;

case 9:
state = 10;
this.catchState = 250;
if (true) break;

case 10:
this.state = 39;
// switchObjectToInt returns the position of the matching value. For any other module it returns
// -1, no case matches, and step 39 follows.
switch (BA.switchObjectToInt(mostCurrent._ut._solicitamodulomovimiento,mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA)) {
case 0: {
state = 12;
continue;
}
case 1: {
state = 24;
continue;
}
case 2: {
state = 38;
continue;
}
}
if (true) break;

case 12:
state = 13;
if (true) break;

case 13:
state = 22;
if (mostCurrent._starter._globalcliente._clt_generico) { 
state = 15;
}if (true) break;

case 15:
state = 16;
if (true) break;

case 16:
state = 21;
// A generic client may continue only when the full-attention parameter is on. Otherwise the
// warning below is shown and the sub stops.
if (mostCurrent._starter._globalparametros._cliente_generico_full_atencion) { 
state = 18;
}else {
state = 20;
}if (true) break;

case 18:
state = 21;
if (true) break;

case 20:
state = 21;
Common.Msgbox2Async(BA.ObjectToCharSequence("Este cliente es genérico, imposible hacer Movimientos. Verifique!!!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_warning,mamovimientosarticulos.processBA,true);
Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
this.state = 252;
return;

case 252:
this.state = 21;
_result = (Integer) result[0];
// The sub ends here: nothing resumes it again.
return;

case 21:
state = 22;
if (true) break;

case 22:
state = 39;
if (true) break;

case 24:
state = 25;
if (true) break;

case 25:
state = 30;
if (_escompra) { 
state = 27;
}else {
state = 29;
}if (true) break;

case 27:
state = 30;
_query = "";
// The '--' row is a placeholder. ORDER BY NOMBRE sorts the whole UNION ALL result, so its place
// depends on how '<' compares with the supplier names.
_query = _query+"SELECT '--' AS COD_CIA, '--' AS NO_PROVEEDOR, '<Indicar Proveedor>' AS NOMBRE, 0 CREDITO_APROBADO, 0 GRAVADO, '--' TIPO_RUTA , '' TIPO_PRECIO, 0 LIMITE_CREDITO, 0 DIAS_CREDITO, 0 GRAVADO ";
_query = _query+"UNION ALL ";
_query = _query+"SELECT COD_CIA, NO_PROVEEDOR, NOMBRE, CREDITO_APROBADO, GRAVADO, 'PROVEEDOR' TIPO_RUTA, TIPO_PRECIO, LIMITE_CREDITO, DIAS_CREDITO, GRAVADO ";
_query = _query+"FROM PROVEEDORES ";
_query = _query+"ORDER BY NOMBRE";
mostCurrent._lstrutamovimiento._sql1 = mostCurrent._starter._sql1;
mostCurrent._lstrutamovimiento._displaymember = "NOMBRE";
 if (true) break;

case 29:
state = 30;
_query = "";
// This query has no ORDER BY, so only the placeholder's position as the first SELECT decides where
// it appears.
_query = _query+"SELECT '--' AS COD_CIA, '--' AS RUTA, '<Indicar Ruta Origen>' AS DESCRIPCION, '--' AS TIPO_RUTA ";
_query = _query+"UNION ALL ";
_query = _query+"SELECT COD_CIA, RUTA, DESCRIPCION, TIPO_RUTA ";
_query = _query+"FROM RUTAS_DESCRIPCION ";
mostCurrent._lstrutamovimiento._sql1 = mostCurrent._starter._sql1;
mostCurrent._lstrutamovimiento._displaymember = "DESCRIPCION";
 if (true) break;

case 30:
state = 31;
mostCurrent._lstrutamovimiento._clear();
mostCurrent._lstrutamovimiento._datasource(_query);
if (true) break;

case 31:
state = 36;
if (mostCurrent._starter._globalparametros._comportamiento_como_jacks) { 
state = 33;
}else {
state = 35;
}if (true) break;

case 33:
state = 36;
// The route list is locked to the current global route. This runs before step 97 replaces the
// global route from the consecutive row.
mostCurrent._lstrutamovimiento._selectindexbycolumn("RUTA",mostCurrent._starter._globalruta);
mostCurrent._lstrutamovimiento._setenabled(false);
 if (true) break;

case 35:
state = 36;
mostCurrent._lstrutamovimiento._setselectedindex(0);
 if (true) break;

case 36:
state = 39;
 if (true) break;

case 38:
state = 39;
_query = "";
_query = _query+"SELECT '--' AS COD_CIA, '--' AS RUTA, '<Indicar Ruta Destino>' AS DESCRIPCION, '--' AS TIPO_RUTA ";
_query = _query+"UNION ALL ";
_query = _query+"SELECT COD_CIA, RUTA, DESCRIPCION, TIPO_RUTA ";
_query = _query+"FROM RUTAS_DESCRIPCION ";
mostCurrent._lstrutamovimiento._sql1 = mostCurrent._starter._sql1;
mostCurrent._lstrutamovimiento._displaymember = "DESCRIPCION";
mostCurrent._lstrutamovimiento._clear();
mostCurrent._lstrutamovimiento._datasource(_query);
mostCurrent._lstrutamovimiento._setselectedindex(0);
 if (true) break;

case 39:
state = 40;
// Records when the movement was started, as text in yyyy-MM-dd HH:mm:ss form.
_horainicio_movimiento = mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss");
_movimientoactualtmp = "";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),false);
if (true) break;

case 40:
state = 42;
this.catchState = 44;
if (true) break;

case 42:
state = 45;
this.catchState = 44;
// Clears the temporary detail tables so lines from an earlier movement do not carry over. A
// failure here is only logged in step 44, and setup continues.
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_IMPUESTOS");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_EXONERACIONES");
 if (true) break;

case 44:
state = 45;
this.catchState = 250;
Common.LogImpl("8152240241",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 45:
state = 48;
this.catchState = 250;
// The result is 0 only when the sales profile is ENTREGA. For delivery, the price type cannot be
// changed.
if (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.ENTREGA) == 0) {
state = 47;
}
if (true) break;

case 47:
state = 48;
mostCurrent._lsttipoprecio.setEnabled(false);
 if (true) break;

case 48:
this.state = 50;
this.catchState = 99;
if (true) break;

case 50:
state = 51;
this.catchState = 99;
if (true) break;

case 51:
state = 54;
// Outside client attention, the alternate grouping is cleared. Step 81 then reads the main
// CONSECUTIVO row marked RutaTitular = 1.
if (mostCurrent._ut._solicitamodulomovimiento != mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES) {
state = 53;
}
if (true) break;

case 53:
state = 54;
mostCurrent._starter._globalcliente._agrupacion_alterna = "";
if (true) break;

case 54:
state = 91;
if (BA.switchObjectToInt(mostCurrent._ut._solicitamodulomovimiento,mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES) == 0) {
state = 56;
}else {
state = 80;
}
if (true) break;

case 56:
state = 57;
if (true) break;

case 57:
state = 78;
if (mostCurrent._starter._globalcliente._agrupacion_alterna.equals("")) { 
state = 59;
}else {
state = 67;
}if (true) break;

case 59:
state = 60;
if (true) break;

case 60:
state = 65;
// For a centralized client, the consecutive is looked up by the device's global route, not by the
// client's own route.
if (mostCurrent._starter._globalparametros._cliente_centralizado) { 
state = 62;
}else {
state = 64;
}if (true) break;

case 62:
state = 65;
mostCurrent._drconsecutivo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select * from CONSECUTIVO WHERE COD_CIA = ? "+"and RUTA = ?", new String[] {mostCurrent._starter._globalcliente._cod_cia, mostCurrent._starter._globalruta})));
if (true) break;

case 64:
state = 65;
mostCurrent._drconsecutivo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select * from CONSECUTIVO WHERE COD_CIA = ? "+"and RUTA = ?", new String[] {mostCurrent._starter._globalcliente._cod_cia, mostCurrent._starter._globalcliente._ruta})));
 if (true) break;

case 65:
state = 78;
 if (true) break;

case 67:
state = 68;
mostCurrent._drconsecutivo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select * from CONSECUTIVO_ALTERNO WHERE COD_CIA = ? AND RUTA = ? "+"AND AGRUPACION_ALTERNA = ?", new String[] {mostCurrent._starter._globalcliente._cod_cia, mostCurrent._starter._globalcliente._ruta, mostCurrent._starter._globalcliente._agrupacion_alterna})));
if (true) break;

case 68:
state = 77;
// If no alternate consecutive exists for the grouping, the grouping is cleared and the normal
// CONSECUTIVO row is used instead.
if (mostCurrent._drconsecutivo.getRowCount()<=0) { 
state = 70;
}if (true) break;

case 70:
state = 71;
mostCurrent._starter._globalcliente._agrupacion_alterna = "";
if (true) break;

case 71:
state = 76;
if (mostCurrent._starter._globalparametros._cliente_centralizado) { 
state = 73;
}else {
state = 75;
}if (true) break;

case 73:
state = 76;
mostCurrent._drconsecutivo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select * from CONSECUTIVO WHERE COD_CIA = ? "+"and RUTA = ?", new String[] {mostCurrent._starter._globalcliente._cod_cia, mostCurrent._starter._globalruta})));
if (true) break;

case 75:
state = 76;
mostCurrent._drconsecutivo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select * from CONSECUTIVO WHERE COD_CIA = ? "+"and RUTA = ?", new String[] {mostCurrent._starter._globalcliente._cod_cia, mostCurrent._starter._globalcliente._ruta})));
 if (true) break;

case 76:
state = 77;
 if (true) break;

case 77:
state = 78;
 if (true) break;

case 78:
state = 91;
 if (true) break;

case 80:
state = 81;
if (true) break;

case 81:
state = 90;
if (mostCurrent._starter._globalcliente._agrupacion_alterna.equals("")) { 
state = 83;
}else {
state = 85;
}if (true) break;

case 83:
state = 90;
mostCurrent._drconsecutivo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select * from CONSECUTIVO WHERE RutaTitular = 1 ")));
if (true) break;

case 85:
state = 86;
mostCurrent._drconsecutivo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select * from CONSECUTIVO_ALTERNO WHERE AGRUPACION_ALTERNA = ? AND RutaTitular = 1", new String[] {mostCurrent._starter._globalcliente._agrupacion_alterna})));
if (true) break;

case 86:
state = 89;
// Same fallback as step 68, for the route-assistance modules.
if (mostCurrent._drconsecutivo.getRowCount()==0) { 
state = 88;
}if (true) break;

case 88:
state = 89;
mostCurrent._starter._globalcliente._agrupacion_alterna = "";
mostCurrent._drconsecutivo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select * from CONSECUTIVO WHERE RutaTitular = 1")));
 if (true) break;

case 89:
state = 90;
 if (true) break;

case 90:
state = 91;
 if (true) break;

case 91:
state = 92;
// Every path above leaves a consecutive cursor here. If it has no row, the reads below throw and
// control goes to step 99.
mostCurrent._drconsecutivo.setPosition(0);
if (true) break;

case 92:
this.state = 97;
// Presale numbers come from the request counter, and direct sale or delivery from the applied
// counter. Any other profile keeps the previous _globalconsecutivo.
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
state = 94;
}else if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.VENTA_DIRECTA || mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.ENTREGA) {
state = 96;
}
if (true) break;

case 94:
state = 97;
_globalconsecutivo = BA.NumberToString(mostCurrent._ut._clng(mostCurrent.activityBA,mostCurrent._drconsecutivo.GetString("NUM_MOVIMIENTO_SOLICITUD")));
 if (true) break;

case 96:
state = 97;
_globalconsecutivo = BA.NumberToString(mostCurrent._ut._clng(mostCurrent.activityBA,mostCurrent._drconsecutivo.GetString("NUM_MOVIMIENTO_APLICADO")));
 if (true) break;

case 97:
state = 100;
mostCurrent._lbldocumentonum._settext("Movimiento # "+_globalconsecutivo);
mostCurrent._lbltitulo._settext("Definir Tipo Movimiento");
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._lbltitulo._gettext()));
// The global company and route are taken from the consecutive row, so later steps use the route
// the number belongs to.
mostCurrent._starter._globalcod_cia = mostCurrent._drconsecutivo.GetString("COD_CIA");
mostCurrent._starter._globalruta = mostCurrent._drconsecutivo.GetString("RUTA");
mostCurrent._drconsecutivo.Close();
 if (true) break;

// If the consecutive cannot be read, setup stops after the error box, because the sub ends when
// the box closes.
case 99:
state = 100;
this.catchState = 250;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo leer la tabla Consecutivo. Error: "+Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,mamovimientosarticulos.processBA,true);
Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
this.state = 253;
return;

case 253:
this.state = 100;
_result = (Integer) result[0];
// The sub ends here: nothing resumes it again.
return;

case 100:
state = 101;
this.catchState = 250;
mostCurrent._lstmovimientostipo.setSelectedIndex(0);
mostCurrent._lblfecha._settext("Fecha: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"dd/MM/yyyy"));
// Index 0 is always the placeholder entry. Movement types found in the database follow it in
// cursor order.
mostCurrent._lstmovimientostipo.Clear();
mostCurrent._lstmovimientostipo.Add("<Indicar Tipo Movimiento>");
if (true) break;

case 101:
this.state = 183;
switch (BA.switchObjectToInt(mostCurrent._ut._solicitamodulomovimiento,mostCurrent._prm._solicitamodulomovimientop.MENU_ATENDER_CLIENTES,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA)) {
case 0: {
state = 103;
continue;
}
case 1: 
case 2: {
state = 164;
continue;
}
}
if (true) break;

case 103:
state = 104;
mostCurrent._tbmovimientostipo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("SELECT * FROM MOVIMIENTO_TIPOS WHERE APLICA_A_CLIENTES = 1")));
if (true) break;

case 104:
stepTiposCliente = 1;
// With 3 type rows the limit is 2, so rows 0, 1 and 2 are added. With no rows the limit is -1, and
// only the placeholder remains.
limitTiposCliente = mostCurrent._tbmovimientostipo.getRowCount()-1;
_imov = 0;
this.state = 254;
if (true) break;

case 254:
this.state = 107;
// The step is always 1, so only the first condition can end the loop.
if ((stepTiposCliente > 0 && _imov <= limitTiposCliente) || (stepTiposCliente < 0 && _imov >= limitTiposCliente)) this.state = 106;
if (true) break;

case 255:
this.state = 254;
_imov += stepTiposCliente;
if (true) break;

case 106:
this.state = 255;
mostCurrent._tbmovimientostipo.setPosition(_imov);
mostCurrent._lstmovimientostipo.Add(mostCurrent._tbmovimientostipo.GetString("TIPO_MOVIMIENTO"));
 if (true) break;

case 107:
state = 108;
mostCurrent._lblrutamovimiento.setVisible(false);
mostCurrent._lstrutamovimiento._setvisible(false);
mostCurrent._lblclientecodigo.setVisible(true);
mostCurrent._edclientecodigo._setvisible(true);
mostCurrent._edclientenombre._setvisible(true);
mostCurrent._edclientedireccion._setvisible(true);
mostCurrent._lbltipoprecio.setVisible(true);
mostCurrent._lsttipoprecio.setVisible(true);
mostCurrent._edclientecodigo._settext(mostCurrent._starter._globalcliente._no_cliente);
if (true) break;

case 108:
state = 113;
if (!mostCurrent._starter._globalcliente._clt_generico) { 
state = 110;
}else {
state = 112;
}if (true) break;

case 110:
state = 113;
mostCurrent._edclientenombre._settext(mostCurrent._starter._globalcliente._getnombre());
mostCurrent._edclientedireccion._settext(mostCurrent._starter._globalcliente._direccion);
mostCurrent._edclientenombre._setinputtype(mostCurrent._edclientenombre._input_type_none);
mostCurrent._edclientedireccion._setinputtype(mostCurrent._edclientedireccion._input_type_none);
 if (true) break;

case 112:
state = 113;
mostCurrent._edclientenombre._setinputtype(mostCurrent._edclientenombre._input_type_text);
mostCurrent._edclientedireccion._setinputtype(mostCurrent._edclientedireccion._input_type_text);
mostCurrent._edclientenombre._settext("");
mostCurrent._edclientedireccion._settext("");
 if (true) break;

case 113:
state = 162;
// A client with a fixed price type shows it read-only. The price-type spinner is built only when
// the client has none.
if (!mostCurrent._starter._globalcliente._tipo_precio.trim().equals("")) {
state = 115;
}else {
state = 117;
}
if (true) break;

case 115:
state = 162;
mostCurrent._edtipoprecio._settext(mostCurrent._starter._globalcliente._tipo_precio);
mostCurrent._lsttipoprecio.setVisible(false);
mostCurrent._edtipoprecio._setvisible(true);
 if (true) break;

case 117:
state = 118;
_lsttipopreciolst = new List();
_lsttipopreciolst.Initialize();
_lsttipopreciolst.Clear();
mostCurrent._lsttipoprecio.Clear();
_query = "";
// COUNT counts only non-null values. Each column therefore says whether any article in the chosen
// source has that price.
_query = _query+"SELECT ";
_query = _query+"COUNT(PRECIO_AUTO_SERVICIO) AS PRECIO_AUTO_SERVICIO, ";
_query = _query+"COUNT(PRECIO_DOMICILIO) AS PRECIO_DOMICILIO, ";
_query = _query+"COUNT(PRECIO_ESPECIAL) AS PRECIO_ESPECIAL ";
if (true) break;

case 118:
this.state = 125;
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
state = 120;
}else if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.VENTA_DIRECTA) {
state = 122;
}else if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.ENTREGA) {
state = 124;
}
if (true) break;

case 120:
state = 125;
_query = _query+"FROM ARTICULOS ";
 if (true) break;

case 122:
state = 125;
_query = _query+"FROM ARTICULOS_CAMION ";
 if (true) break;

case 124:
state = 125;
// Single quotes in the movement number are doubled so the value stays inside the SQL string
// literal.
_query = _query+"FROM MOVIMIENTO_APLICAR_DET AS D INNER JOIN ARTICULOS_CAMION AS AR ON D.COD_ART = AR.COD_ART AND D.NUM_MOVIMIENTO ='"+mostCurrent._edmovimientoxaplicarnum.getText().replace("'", "''")+"' ";
 if (true) break;

case 125:
state = 126;
_tiposprecios = new SQL.CursorWrapper();
_tiposprecios = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query)));
if (true) break;

case 126:
state = 128;
this.catchState = 152;
if (true) break;

case 128:
this.state = 129;
this.catchState = 152;
if (true) break;

case 129:
this.state = 150;
// An aggregate query with no GROUP BY returns one row. This check only guards against an empty
// cursor.
if (_tiposprecios.getRowCount()>0) { 
this.state = 131;
}if (true) break;

case 131:
this.state = 132;
_tiposprecios.setPosition(0);
if (true) break;

case 132:
this.state = 137;
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,_tiposprecios.GetDouble("PRECIO_AUTO_SERVICIO"))>0) { 
this.state = 134;
}if (true) break;

case 134:
this.state = 137;
_lsttipopreciolst.Add("PRECIO AUTO SERVICIO");
 if (true) break;

case 137:
this.state = 138;
if (true) break;

case 138:
this.state = 143;
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,_tiposprecios.GetDouble("PRECIO_DOMICILIO"))>0) { 
this.state = 140;
}if (true) break;

case 140:
this.state = 143;
_lsttipopreciolst.Add("PRECIO DOMICILIO");
 if (true) break;

case 143:
this.state = 144;
if (true) break;

case 144:
this.state = 149;
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,_tiposprecios.GetDouble("PRECIO_ESPECIAL"))>0) { 
this.state = 146;
}if (true) break;

case 146:
this.state = 149;
_lsttipopreciolst.Add("PRECIO ESPECIAL");
 if (true) break;

case 149:
this.state = 150;
 if (true) break;

case 150:
this.state = 153;
 if (true) break;

case 152:
this.state = 153;
this.catchState = 250;
Common.LogImpl("8152240433",Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.Msgbox2Async(BA.ObjectToCharSequence("ERROR: "+Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,mamovimientosarticulos.processBA,true);
Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
this.state = 256;
return;

case 256:
this.state = 153;
_result = (Integer) result[0];
 if (true) break;

case 153:
state = 156;
this.catchState = 250;
// The cursor is closed after the success path and after the error box alike.
if (_tiposprecios.IsInitialized()) {
state = 155;
}
if (true) break;

case 155:
state = 156;
_tiposprecios.Close();
 if (true) break;

case 156:
state = 161;
if (_lsttipopreciolst.getSize()>0) { 
state = 158;
}else {
state = 160;
}if (true) break;

case 158:
state = 161;
// The placeholder goes first, so index 0 means no price type has been chosen.
_lsttipopreciolst.InsertAt(0,"<Indicar Tipo Precio>");
mostCurrent._lsttipoprecio.AddAll(_lsttipopreciolst);
mostCurrent._lsttipoprecio.setSelectedIndex(0);
mostCurrent._edtipoprecio._setvisible(false);
mostCurrent._lsttipoprecio.setVisible(true);
 if (true) break;

// When no article has any alternate price, the form shows base price as fixed text.
case 160:
state = 161;
mostCurrent._edtipoprecio._settext("PRECIO BASE");
mostCurrent._lsttipoprecio.setVisible(false);
mostCurrent._edtipoprecio._setvisible(true);
 if (true) break;

case 161:
state = 162;
 if (true) break;

case 162:
state = 183;
 if (true) break;

case 164:
state = 165;
if (true) break;

case 165:
this.state = 178;
if (mostCurrent._ut._solicitamodulomovimiento == mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA) {
state = 167;
}else if (mostCurrent._ut._solicitamodulomovimiento == mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA) {
state = 173;
}
if (true) break;

case 167:
state = 168;
mostCurrent._tbmovimientostipo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("SELECT * FROM MOVIMIENTO_TIPOS WHERE APLICA_A_RUTA = 1 AND RECARGA_INVENTARIO = 1")));
if (true) break;

case 168:
stepTiposEntrada = 1;
limitTiposEntrada = mostCurrent._tbmovimientostipo.getRowCount()-1;
_imov = 0;
this.state = 257;
if (true) break;

case 257:
this.state = 171;
if ((stepTiposEntrada > 0 && _imov <= limitTiposEntrada) || (stepTiposEntrada < 0 && _imov >= limitTiposEntrada)) this.state = 170;
if (true) break;

case 258:
this.state = 257;
_imov += stepTiposEntrada;
if (true) break;

case 170:
this.state = 258;
mostCurrent._tbmovimientostipo.setPosition(_imov);
mostCurrent._lstmovimientostipo.Add(mostCurrent._tbmovimientostipo.GetString("TIPO_MOVIMIENTO"));
 if (true) break;

case 171:
state = 178;
 if (true) break;

case 173:
state = 174;
mostCurrent._tbmovimientostipo = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("SELECT * FROM MOVIMIENTO_TIPOS WHERE APLICA_A_RUTA = 1 AND REBAJA_INVENTARIO = 1")));
if (true) break;

case 174:
stepTiposSalida = 1;
limitTiposSalida = mostCurrent._tbmovimientostipo.getRowCount()-1;
_imov = 0;
this.state = 259;
if (true) break;

case 259:
this.state = 177;
if ((stepTiposSalida > 0 && _imov <= limitTiposSalida) || (stepTiposSalida < 0 && _imov >= limitTiposSalida)) this.state = 176;
if (true) break;

case 260:
this.state = 259;
_imov += stepTiposSalida;
if (true) break;

case 176:
this.state = 260;
mostCurrent._tbmovimientostipo.setPosition(_imov);
mostCurrent._lstmovimientostipo.Add(mostCurrent._tbmovimientostipo.GetString("TIPO_MOVIMIENTO"));
 if (true) break;

case 177:
state = 178;
 if (true) break;

case 178:
state = 179;
mostCurrent._lblclientecodigo.setVisible(false);
mostCurrent._edclientecodigo._setvisible(false);
mostCurrent._edclientenombre._setvisible(false);
mostCurrent._edclientedireccion._setvisible(false);
mostCurrent._lbltipoprecio.setVisible(false);
mostCurrent._lsttipoprecio.setVisible(false);
// The field ends hidden but holds "PRECIO BASE". Step 214 therefore skips repositioning for route
// movements.
mostCurrent._edtipoprecio._setvisible(true);
mostCurrent._edtipoprecio._settext("PRECIO BASE");
mostCurrent._edtipoprecio._setvisible(false);
mostCurrent._lblrutamovimiento.setVisible(true);
mostCurrent._lstrutamovimiento._setvisible(true);
if (true) break;

case 179:
state = 182;
if (mostCurrent._ut._solicitamodulomovimiento==mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA) { 
state = 181;
}if (true) break;

case 181:
state = 182;
// For outbound warehouse movements, the route list is labelled as the destination.
mostCurrent._lblrutamovimiento.setText(BA.ObjectToCharSequence("Destino del Movimiento"));
 if (true) break;

case 182:
state = 183;
 if (true) break;

case 183:
state = 184;
// Line count and totals start from zero before any detail is loaded for the new movement.
_globallineas = 0;
_globallineasconsecutivo = 0;
_globalsubtotal = 0;
_globaldescuento = 0;
_globalimpuesto = 0;
_globaltotal = 0;
 if (true) break;

case 184:
state = 202;
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.ENTREGA) {
state = 186;
}else {
state = 197;
}
if (true) break;

case 186:
state = 187;
_movimientoxentregar();
if (true) break;

case 187:
this.state = 190;
switch (BA.switchObjectToInt(mostCurrent._ut._solicitamodulomovimiento,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA)) {
case 0: 
case 1: {
state = 189;
continue;
}
}
if (true) break;

case 189:
state = 190;
// For delivery, the type and route come from the movement being applied, and both fields are
// locked.
mostCurrent._lstmovimientostipo.setSelectedIndex(mostCurrent._lstmovimientostipo.IndexOf(_tipo_movimiento_aplicar));
mostCurrent._lstrutamovimiento._settext(_ruta_movimiento_aplicar);
mostCurrent._lstmovimientostipo.setEnabled(false);
mostCurrent._lstrutamovimiento._setenabled(false);
 if (true) break;

case 190:
state = 192;
this.catchState = 194;
if (true) break;

case 192:
state = 195;
this.catchState = 194;
// Header tab errors during delivery setup are only logged in step 194, and setup continues.
_tabencabezado_click();
 if (true) break;

case 194:
state = 195;
this.catchState = 250;
Common.LogImpl("8152240530",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 195:
state = 202;
this.catchState = 250;
 if (true) break;

case 197:
state = 198;
if (true) break;

case 198:
this.state = 201;
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
state = 200;
}
if (true) break;

case 200:
state = 201;
_suabsugeridocarga();
 if (true) break;

case 201:
state = 202;
_loadgriddetallemovimiento();
 if (true) break;

case 202:
state = 203;
// The stored movement type is reselected, and its item-click handler runs as if the user had
// picked it.
mostCurrent._lstmovimientostipo.setSelectedIndex(mostCurrent._lstmovimientostipo.IndexOf(_movimientostipo));
_lstmovimientostipo_itemclick(mostCurrent._lstmovimientostipo.getSelectedIndex(),"");
_formatearglobales();
 if (true) break;

case 203:
state = 214;
// Reads IndicarNumMovimiento at the type cursor's current position. That decides whether the
// origin number fields are shown.
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tbmovimientostipo.GetString("IndicarNumMovimiento"))) {
state = 205;
}else {
state = 213;
}
if (true) break;

case 205:
state = 206;
mostCurrent._lblnum_movimiento_origen.setVisible(true);
mostCurrent._ednum_movimiento_origen._setvisible(true);
if (true) break;

case 206:
state = 211;
// For purchases, the route list holds suppliers, and the origin number is the purchase invoice
// number.
if (_escompra) { 
state = 208;
}else {
state = 210;
}if (true) break;

case 208:
state = 211;
mostCurrent._lblrutamovimiento.setText(BA.ObjectToCharSequence("Proveedor"));
mostCurrent._lblnum_movimiento_origen.setText(BA.ObjectToCharSequence("Factura Compra #"));
 if (true) break;

case 210:
state = 211;
mostCurrent._lblrutamovimiento.setText(BA.ObjectToCharSequence("Origen del Movimiento"));
 if (true) break;

case 211:
state = 214;
 if (true) break;

case 213:
state = 214;
mostCurrent._lblnum_movimiento_origen.setVisible(false);
mostCurrent._ednum_movimiento_origen._setvisible(false);
 if (true) break;

case 214:
state = 217;
// Places the origin label 2 dip below the price-type field, scaled by _factory. For example, with
// top 100, height 40, factory 1 and 2 dip = 2 px, the label top is 142.
if (mostCurrent._edtipoprecio._getvisible()) {
state = 216;
}
if (true) break;

case 216:
state = 217;
mostCurrent._lblnum_movimiento_origen.setTop((int) (mostCurrent._edtipoprecio._gettop()+mostCurrent._edtipoprecio._getheight()+Common.DipToCurrent(2)*mostCurrent._ut._factory));
// The origin field starts 3 dip above the bottom of its label, so the two overlap slightly.
mostCurrent._ednum_movimiento_origen._settop((int) (mostCurrent._lblnum_movimiento_origen.getTop()+mostCurrent._lblnum_movimiento_origen.getHeight()-Common.DipToCurrent(3)*mostCurrent._ut._factory));
 if (true) break;

case 217:
state = 219;
this.catchState = 231;
if (true) break;

case 219:
state = 220;
this.catchState = 231;
mostCurrent._pnltipoventa.setVisible(false);
mostCurrent._rdbtipoventacredito.setChecked(false);
mostCurrent._rdbtipoventacontado.setChecked(true);
mostCurrent._edobservacion._setvisible(true);
 if (true) break;

case 220:
state = 229;
// Cash is checked by default. Only a client with approved credit sees the sale-type panel, with
// credit preselected, and the observation field is hidden.
if (mostCurrent._starter._globalcliente._credito_aprobado) {
state = 222;
}
if (true) break;

case 222:
state = 223;
mostCurrent._pnltipoventa.setVisible(true);
mostCurrent._rdbtipoventacontado.setChecked(false);
mostCurrent._rdbtipoventacredito.setChecked(true);
mostCurrent._pnltipoventa.BringToFront();
mostCurrent._edobservacion._setvisible(false);
 if (true) break;

case 223:
state = 228;
// The panel goes 7 dip below the lowest visible field: the origin number if shown, otherwise the
// price type.
if (mostCurrent._ednum_movimiento_origen._getvisible()) {
state = 225;
}else if (mostCurrent._edtipoprecio._getvisible()) {
state = 227;
}
if (true) break;

case 225:
state = 228;
mostCurrent._pnltipoventa.setTop((int) (mostCurrent._ednum_movimiento_origen._gettop()+mostCurrent._ednum_movimiento_origen._getheight()+Common.DipToCurrent(7)*mostCurrent._ut._factory));
 if (true) break;

case 227:
state = 228;
mostCurrent._pnltipoventa.setTop((int) (mostCurrent._edtipoprecio._gettop()+mostCurrent._edtipoprecio._getheight()+Common.DipToCurrent(7)*mostCurrent._ut._factory));
 if (true) break;

case 228:
state = 229;
 if (true) break;

case 229:
state = 232;
 if (true) break;

case 231:
state = 232;
this.catchState = 250;
Common.LogImpl("8152240592",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 232:
state = 233;
this.catchState = 250;
// Set only after the form is filled, so filters are enabled only from this point on.
_iniciarfiltros = true;
Common.ProgressDialogHide();
_limpiarcampos();
 if (true) break;

case 233:
state = 248;
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.ENTREGA) {
state = 235;
}else {
state = 241;
}
if (true) break;

case 235:
state = 236;
if (true) break;

case 236:
state = 239;
// Automatic delivery triggers the title's right-click action without user input.
if (_entregaautomatica) { 
state = 238;
}if (true) break;

case 238:
state = 239;
_lbltitulo_clickderecho();
 if (true) break;

case 239:
state = 248;
 if (true) break;

case 241:
state = 242;
if (true) break;

case 242:
state = 247;
// With no suggested SUAB, the header tab opens. Otherwise a notice is shown and the detail tab
// opens without waiting for the dialog to close.
if (_numsuabsugerido.equals("")) { 
state = 244;
}else {
state = 246;
}if (true) break;

case 244:
state = 247;
_tabencabezado_click();
 if (true) break;

case 246:
state = 247;
_rs = mostCurrent._dialog._show("Se cargó automáticamente al detalle el SUAB sugerido # "+_numsuabsugerido+". Puede verficar y modificar el detalle sugerido si lo requiere.","OK","","");
_tabdetalle_click();
 if (true) break;

case 247:
state = 248;
 if (true) break;

case 248:
state = 251;
mostCurrent._spnunidadart._clear();
// Both unit spinners are cleared and set to load from the database. They show the DESCRIPCION
// column.
mostCurrent._spnunidadart._usarmatrizdedatos = false;
mostCurrent._spnunidadart._sql1 = mostCurrent._starter._sql1;
mostCurrent._spnunidadart._displaymember = "DESCRIPCION";
mostCurrent._spnunidaddet._clear();
mostCurrent._spnunidaddet._usarmatrizdedatos = false;
mostCurrent._spnunidaddet._sql1 = mostCurrent._starter._sql1;
mostCurrent._spnunidaddet._displaymember = "DESCRIPCION";
 if (true) break;

// The outer handler resets catchState to 0, so an exception in step 251 is rethrown.
case 250:
state = 251;
this.catchState = 0;
Common.LogImpl("8152240635",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

// Runs on success and after the outer handler, so the progress dialog never stays open. The early
// returns after message boxes skip this step.
case 251:
state = -1;
this.catchState = 0;
Common.ProgressDialogHide();
if (true) break;

            }
            } catch (Exception e) {
                // Jump to the active catch step, or rethrow when no Try is active.
                if (this.catchState == 0)
                    throw e;
                // Execution continues at the handler step. setLastException lets that step read
                // the error through LastException.
                this.state = this.catchState;
                mamovimientosarticulos.processBA.setLastException(e);
            }
        }
    }
}
/**
 * Resumable body of MovimientoXEntregar. Each Msgbox2Async with WaitFor stores a resume state (112
 * to 120) and returns, and the chosen button code comes back in result[0].
 */
public static class ResumableSub_MovimientoXEntregar extends BA.ResumableSub {
int loopLimit;
int loopStep;
int _result = 0;
String _query = "";
String _mensaje = "";
int _postmp = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbencabezadoxentregar = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpmovimientotmp = null;
mamovimientosarticulos parent;

public ResumableSub_MovimientoXEntregar(mamovimientosarticulos parent) {
this.parent = parent;
}
int _i = 0;
int step157;
int limit157;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
if (true) break;

case 4:
this.state = 7;
// An empty movement number shows a message and closes the activity without going on to the load.
if (mostCurrent._edmovimientoxaplicarnum.getText().trim().equals("")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un movimiento para aplicar. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 112;
return;
case 112:
this.state = 7;
_result = (Integer) result[0];
_close();
return;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 113;
return;
case 113:
this.state = 10;
_result = (Integer) result[0];
// After an error in the validation step the number field is cleared, and processing then continues
// at state 10.
mostCurrent._edmovimientoxaplicarnum.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 10:
this.state = 11;
this.catchState = 0;
_query = "";
_mensaje = "";
// The progress dialog is not cancelable. It is hidden only at state 111, which every path past
// this point reaches.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
// The temporary detail tables must be emptied before the rebuild, because the later NOT IN
// subquery and the SUM totals read the whole MOVIMIENTO_DET_TMP table without filtering by
// movement.
mostCurrent._starter._sql1.ExecNonQuery("Delete FROM MOVIMIENTO_DET_TMP");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_IMPUESTOS");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_EXONERACIONES");
 if (true) break;

case 11:
//try
this.state = 90;
this.catchState = 89;
this.state = 13;
if (true) break;

case 13:
this.state = 14;
this.catchState = 89;
mostCurrent._movimientoactualtmp = mostCurrent._edmovimientoxaplicarnum.getText();
 if (true) break;

case 14:
//if
this.state = 52;
// When delivery is not verified, lines with enough stock are copied into the temporary detail and
// the grid lists only the remaining ones. When it is verified, nothing is copied and every
// non-service line is listed.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._globalparametros._debeverificarentrega)) { 
this.state = 16;
}else {
this.state = 45;
}if (true) break;

case 16:
this.state = 17;
_query = "";
_query = _query+"INSERT INTO MOVIMIENTO_DET_TMP  ";
_query = _query+"( ";
_query = _query+"\t COD_CIA ";
_query = _query+"\t,RUTA,NUM_MOVIMIENTO ";
_query = _query+"\t,COD_ART,CANTIDAD ";
_query = _query+"\t,CANTIDAD_ORIGINAL ";
_query = _query+"\t,PRECIO,PORCENTAJE_DESC ";
_query = _query+"\t,SUBTOTAL ";
_query = _query+"\t,DESCUENTO ";
_query = _query+"\t,IMPUESTO ";
_query = _query+"\t,TOTAL ";
_query = _query+"\t,NUM_LINEA ";
_query = _query+"\t,DESCRIPCION ";
_query = _query+"\t,GRAVADO ";
_query = _query+"\t,EMBALAJE ";
_query = _query+"\t,EXISTENCIA_CIA ";
_query = _query+"\t,AGRUPACION_ALTERNA ";
_query = _query+"\t,UNIDAD ";
_query = _query+"\t,COD_ART_REFERENCIA ";
_query = _query+") ";
_query = _query+"SELECT  ";
_query = _query+"\t D.COD_CIA ";
_query = _query+"\t,D.RUTA ";
_query = _query+"\t,D.NUM_MOVIMIENTO ";
_query = _query+"\t,D.COD_ART ";
_query = _query+"\t,D.CANTIDAD ";
_query = _query+"\t,D.CANTIDAD ";
_query = _query+"\t,D.PRECIO ";
_query = _query+"\t,D.PORCENTAJE_DESC ";
_query = _query+"\t,D.SUBTOTAL ";
_query = _query+"\t,DESCUENTO ";
_query = _query+"\t,D.IMPUESTO ";
_query = _query+"\t,TOTAL ";
// The window function numbers only the rows that pass the WHERE filter, so kept source lines 1, 2
// and 4 (line 3 lacking stock) become 1, 2 and 3 in the temporary detail.
_query = _query+"\t,ROW_NUMBER() OVER (ORDER BY NUM_LINEA) NUM_LINEA ";
_query = _query+"\t,AR.DESCRIPCION ";
_query = _query+"\t,AR.GRAVADO ";
_query = _query+"\t,AR.EMBALAJE ";
_query = _query+"\t,AR.EXISTENCIA_CAMION AS EXISTENCIA_CIA ";
_query = _query+"\t,D.AGRUPACION_ALTERNA ";
_query = _query+"\t,D.UNIDAD AS UNIDAD ";
_query = _query+"\t,'' COD_ART_REFERENCIA ";
_query = _query+"FROM MOVIMIENTO_APLICAR_DET AS D ";
_query = _query+"INNER JOIN ARTICULOS_CAMION AS AR ";
_query = _query+"\t ON D.COD_CIA = AR.COD_CIA ";
 if (true) break;

case 17:
//if
this.state = 22;
// If the client parameter contains "NUMAR", articles are matched without the route. Otherwise the
// route must match too. The same rule is repeated in both listing queries and must stay in step
// with this one.
if (mostCurrent._starter._globalparametros._cliente.contains("NUMAR")) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
 if (true) break;

case 21:
this.state = 22;
_query = _query+"\tAND D.RUTA = AR.RUTA ";
 if (true) break;

case 22:
this.state = 23;
_query = _query+"\tAND D.COD_ART = AR.COD_ART ";
_query = _query+"\tWHERE D.NUM_MOVIMIENTO = ? ";
// A line is copied only if truck stock covers its full quantity. Partial quantities are never
// copied, and service articles are always excluded.
_query = _query+"\tAND D.CANTIDAD <= AR.EXISTENCIA_CAMION ";
_query = _query+"\tAND AR.ES_SERVICIO = 'N' ";
if (true) break;

case 23:
//try
this.state = 34;
this.catchState = 27;
this.state = 25;
if (true) break;

case 25:
this.state = 34;
this.catchState = 27;
mostCurrent._starter._sql1.ExecNonQuery2(_query, anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {mostCurrent._edmovimientoxaplicarnum.getText()}));
_mensaje = "";
 if (true) break;

case 27:
this.state = 28;
this.catchState = 89;
if (true) break;

case 28:
//if
this.state = 33;
// A UNIQUE constraint failure is reported as a duplicate and any other failure with its message.
// The message box is shown, but the listing still goes on.
if (anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage().indexOf("UNIQUE")>-1) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
_mensaje = "DUPLICADO";
 if (true) break;

case 32:
this.state = 33;
_mensaje = "ERROR NO DETERMINADO: "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 if (true) break;

case 33:
this.state = 34;
 if (true) break;

case 34:
//if
this.state = 37;
this.catchState = 89;
if ((_mensaje).equals("") == false) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+_mensaje+" Verificar"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 114;
return;
case 114:
this.state = 37;
_result = (Integer) result[0];
 if (true) break;

case 37:
this.state = 38;
_query = "";
_query = _query+"SELECT  ";
_query = _query+"\t D.COD_CIA ";
_query = _query+"\t,D.COD_ART ";
_query = _query+"\t,AR.DESCRIPCION ";
_query = _query+"\t,D.CANTIDAD AS CANTIDAD_ORIGINAL ";
_query = _query+"\t,AR.GRAVADO ";
_query = _query+"\t,AR.EMBALAJE ";
_query = _query+"\t,ar.COD_FAM ";
_query = _query+"\t,ar.COD_SUB_FAM ";
_query = _query+"\t,D.CANTIDAD ";
_query = _query+"\t,AR.EXISTENCIA_CAMION AS EXISTENCIA_CIA ";
_query = _query+"\t,D.PRECIO AS PRECIO_BASE ";
_query = _query+"\t,ar.PRECIO_AUTO_SERVICIO ";
_query = _query+"\t,ar.PRECIO_DOMICILIO ";
_query = _query+"\t,ar.PRECIO_ESPECIAL ";
_query = _query+"\t,D.PORCENTAJE_DESC ";
_query = _query+"\t,D.UNIDAD AS UNIDAD  ";
_query = _query+"\t,AR.COD_ART_REFERENCIA ";
_query = _query+"FROM MOVIMIENTO_APLICAR_DET AS D  ";
_query = _query+"INNER JOIN ARTICULOS_CAMION AS AR  ";
_query = _query+"\t ON D.COD_CIA = AR.COD_CIA ";
 if (true) break;

case 38:
//if
this.state = 43;
if (mostCurrent._starter._globalparametros._cliente.contains("NUMAR")) { 
this.state = 40;
}else {
this.state = 42;
}if (true) break;

case 40:
this.state = 43;
 if (true) break;

case 42:
this.state = 43;
_query = _query+"\tAND D.RUTA = AR.RUTA ";
 if (true) break;

case 43:
this.state = 52;
_query = _query+"\tAND D.COD_ART = AR.COD_ART ";
_query = _query+"\tWHERE D.NUM_MOVIMIENTO = ? ";
// Only the lines that could not be inserted into the temporary detail are listed
_query = _query+"  AND D.COD_ART NOT IN (SELECT COD_ART FROM MOVIMIENTO_DET_TMP AS DT) ";
_query = _query+"\tAND AR.ES_SERVICIO = 'N' ";
 if (true) break;

case 45:
this.state = 46;
_query = "";
_query = _query+"SELECT  ";
_query = _query+"\t D.COD_CIA ";
_query = _query+"\t,D.COD_ART ";
_query = _query+"\t,AR.DESCRIPCION ";
_query = _query+"\t,D.CANTIDAD AS CANTIDAD_ORIGINAL ";
_query = _query+"\t,AR.GRAVADO ";
_query = _query+"\t,AR.EMBALAJE ";
_query = _query+"\t,ar.COD_FAM ";
_query = _query+"\t,ar.COD_SUB_FAM ";
_query = _query+"\t,D.CANTIDAD ";
_query = _query+"\t,AR.EXISTENCIA_CAMION AS EXISTENCIA_CIA ";
_query = _query+"\t,D.PRECIO AS PRECIO_BASE ";
_query = _query+"\t,ar.PRECIO_AUTO_SERVICIO ";
_query = _query+"\t,ar.PRECIO_DOMICILIO ";
_query = _query+"\t,ar.PRECIO_ESPECIAL ";
_query = _query+"\t,D.PORCENTAJE_DESC ";
_query = _query+"\t,D.UNIDAD AS UNIDAD  ";
_query = _query+"\t,AR.COD_ART_REFERENCIA ";
_query = _query+"FROM MOVIMIENTO_APLICAR_DET AS D  ";
_query = _query+"INNER JOIN ARTICULOS_CAMION AS AR  ";
_query = _query+"\t ON D.COD_CIA = AR.COD_CIA ";
 if (true) break;

case 46:
//if
this.state = 51;
if (mostCurrent._starter._globalparametros._cliente.contains("NUMAR")) { 
this.state = 48;
}else {
this.state = 50;
}if (true) break;

case 48:
this.state = 51;
 if (true) break;

case 50:
this.state = 51;
_query = _query+"\tAND D.RUTA = AR.RUTA ";
 if (true) break;

case 51:
this.state = 52;
_query = _query+"\tAND D.COD_ART = AR.COD_ART ";
_query = _query+"\tWHERE D.NUM_MOVIMIENTO = ? ";
_query = _query+"\tAND AR.ES_SERVICIO = 'N' ";
 if (true) break;

case 52:
this.state = 53;
// The scroll position is remembered before the list is cleared, so the same area can be shown
// after the reload.
_postmp = (int) (0);
 if (true) break;

case 53:
//if
this.state = 56;
if (mostCurrent._ulvarticulos.NumberOfItems()>0) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 56;
_postmp = (int) (mostCurrent._ulvarticulos.GetFirstVisiblePosition());
mostCurrent._ulvarticulos.ClearContent(mostCurrent.activityBA);
 if (true) break;

case 56:
this.state = 57;
mostCurrent._tbarticulos = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_query, new String[] {mostCurrent._edmovimientoxaplicarnum.getText()}));
if (true) break;

case 57:
//for
this.state = 60;
step157 = 1;
// With zero rows the limit is -1, so the loop body never runs.
limit157 = (int) (mostCurrent._tbarticulos.getRowCount()-1);
_i = (int) (0) ;
this.state = 115;
if (true) break;

case 59:
this.state = 116;
mostCurrent._tbarticulos.setPosition(_i);
mostCurrent._ulvarticulos.AddItem("ulvArticulosRow",mostCurrent._tbarticulos.GetLong("rowid"));
 if (true) break;

case 60:
//if
this.state = 63;
// The saved position is restored only if it is still within the new row count. For example,
// position 12 is skipped when only 5 rows remain.
if (_postmp<mostCurrent._tbarticulos.getRowCount()) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 63;
mostCurrent._ulvarticulos.JumpTo(_postmp,anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 63:
this.state = 64;
_loadgriddetallemovimiento();
_tbencabezadoxentregar = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tbencabezadoxentregar = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select * from MOVIMIENTO_APLICAR_ENC where NUM_MOVIMIENTO = ?", new String[] {mostCurrent._edmovimientoxaplicarnum.getText()}));
if (true) break;

case 64:
//try
this.state = 82;
this.catchState = 81;
this.state = 66;
if (true) break;

case 66:
this.state = 67;
this.catchState = 81;
if (true) break;

case 67:
//if
this.state = 79;
if (_tbencabezadoxentregar.getRowCount()>0) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
_tbencabezadoxentregar.setPosition((int) (0));
// Only the first header row is read. If there is no header row, the seller, route and totals keep
// their earlier values.
mostCurrent._cod_vendedor = _tbencabezadoxentregar.GetString("COD_VENDEDOR");
 if (true) break;

case 70:
//select
this.state = 73;
// The route and type of the movement are taken from the header only in the two route-assist
// warehouse menu modes.
switch (BA.switchObjectToInt(mostCurrent._ut._solicitamodulomovimiento,prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA,prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA)) {
case 0:
case 1: {
this.state = 72;
}}
if (true) break;

case 72:
this.state = 73;
mostCurrent._ruta_movimiento_aplicar = _tbencabezadoxentregar.GetString("RUTA_MOVIMIENTO");
mostCurrent._tipo_movimiento_aplicar = _tbencabezadoxentregar.GetString("TIPO_MOVIMIENTO");
 if (true) break;

case 73:
//if
this.state = 78;
// In unverified mode the header totals are used as a start. In verified mode the totals start at
// zero.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._globalparametros._debeverificarentrega)) { 
this.state = 75;
}else {
this.state = 77;
}if (true) break;

case 75:
this.state = 78;
mostCurrent._globallineas = mostCurrent._ut._cint(mostCurrent.activityBA,_tbencabezadoxentregar.GetString("NUM_LINEAS"));
mostCurrent._globalsubtotal = _tbencabezadoxentregar.GetDouble("SUBTOTAL");
mostCurrent._globaldescuento = _tbencabezadoxentregar.GetDouble("DESCUENTO");
mostCurrent._globalimpuesto = _tbencabezadoxentregar.GetDouble("IMPUESTO");
mostCurrent._globaltotal = _tbencabezadoxentregar.GetDouble("TOTAL");
mostCurrent._globallineasconsecutivo = mostCurrent._globallineas;
 if (true) break;

case 77:
this.state = 78;
mostCurrent._globallineas = (int) (0);
mostCurrent._globalsubtotal = 0;
mostCurrent._globaldescuento = 0;
mostCurrent._globalimpuesto = 0;
mostCurrent._globaltotal = 0;
 if (true) break;

case 78:
this.state = 79;
 if (true) break;

case 79:
this.state = 82;
 if (true) break;

case 81:
this.state = 82;
this.catchState = 89;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 117;
return;
case 117:
this.state = 82;
_result = (Integer) result[0];
 if (true) break;

case 82:
//try
this.state = 87;
this.catchState = 89;
this.catchState = 86;
this.state = 84;
 if (true) break;

case 84:
this.state = 87;
this.catchState = 86;
// The header cursor is closed in its own try, so a close failure is only logged and does not reach
// the outer handler.
_tbencabezadoxentregar.Close();
 if (true) break;

case 86:
this.state = 87;
this.catchState = 89;
anywheresoftware.b4a.keywords.Common.LogImpl("8153157887",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 87:
this.state = 90;
this.catchState = 89;
 if (true) break;

case 89:
this.state = 90;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 118;
return;
case 118:
this.state = 90;
_result = (Integer) result[0];
 if (true) break;

case 90:
//if
this.state = 111;
this.catchState = 0;
// Rows here mean stock-short lines in unverified mode, and all non-service lines in verified mode.
if (mostCurrent._tbarticulos.getRowCount()>0) { 
this.state = 92;
}if (true) break;

case 92:
this.state = 93;
mostCurrent._tbarticulos.setPosition((int) (0));
if (true) break;

case 93:
//if
this.state = 110;
// Only in unverified mode are the header totals replaced by sums over the lines that were actually
// copied. For example, a 10-line movement with 3 short lines ends with LINEAS = 7.
if ((anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._globalparametros._debeverificarentrega))) { 
this.state = 95;
}if (true) break;

case 95:
this.state = 96;
// The count given to the user is the number of listed lines that were not copied.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Inventario insuficiente para aplicar "+BA.NumberToString(mostCurrent._tbarticulos.getRowCount())+" artículo(s) en el movimiento seleccionado. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 119;
return;
case 119:
this.state = 96;
_result = (Integer) result[0];
if (true) break;

case 96:
//try
this.state = 109;
this.catchState = 108;
this.state = 98;
if (true) break;

case 98:
this.state = 99;
this.catchState = 108;
_query = "";
_query = _query+"SELECT SUM(SUBTOTAL) AS SUBTOTAL, SUM(DESCUENTO) AS DESCUENTO, ";
_query = _query+"SUM(IMPUESTO) AS IMPUESTO, SUM(TOTAL) AS TOTAL, COUNT(*) AS LINEAS  ";
_query = _query+"FROM MOVIMIENTO_DET_TMP ";
_tmpmovimientotmp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tmpmovimientotmp = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
if (true) break;

case 99:
//if
this.state = 106;
if (_tmpmovimientotmp.IsInitialized()) { 
this.state = 101;
}if (true) break;

case 101:
this.state = 102;
if (true) break;

case 102:
//if
this.state = 105;
if (_tmpmovimientotmp.getRowCount()>0) { 
this.state = 104;
}if (true) break;

case 104:
this.state = 105;
_tmpmovimientotmp.setPosition((int) (0));
mostCurrent._globalsubtotal = _tmpmovimientotmp.GetDouble("SUBTOTAL");
mostCurrent._globaldescuento = _tmpmovimientotmp.GetDouble("DESCUENTO");
mostCurrent._globalimpuesto = _tmpmovimientotmp.GetDouble("IMPUESTO");
mostCurrent._globaltotal = _tmpmovimientotmp.GetDouble("TOTAL");
mostCurrent._globallineas = mostCurrent._ut._cint(mostCurrent.activityBA,_tmpmovimientotmp.GetString("LINEAS"));
mostCurrent._globallineasconsecutivo = mostCurrent._globallineas;
 if (true) break;

case 105:
this.state = 106;
_tmpmovimientotmp.Close();
 if (true) break;

case 106:
this.state = 109;
 if (true) break;

case 108:
this.state = 109;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8153157934",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 120;
return;
case 120:
this.state = 109;
_result = (Integer) result[0];
if (true) break;

case 109:
this.state = 110;
this.catchState = 0;
 if (true) break;

case 110:
this.state = 111;
// Automatic delivery is switched off only when at least one line was listed.
mostCurrent._entregaautomatica = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 111:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 115:
//for
this.state = 60;
// The loop check covers both step directions. The step here is always 1.
if ((step157 > 0 && _i <= limit157) || (step157 < 0 && _i >= limit157)) this.state = 59;
if (true) break;

case 116:
this.state = 115;
_i = ((int)(0 + _i + step157)) ;
if (true) break;
}
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
// Validates the header of the movement when the pager settles and prepares the page shown.
public static class ResumableSub_pager_PageScrollStateChanged extends BA.ResumableSub {
public ResumableSub_pager_PageScrollStateChanged(eltazo.msfvm.mamovimientosarticulos parent, int _state) {
this.parent = parent;
this._state = _state;
}
eltazo.msfvm.mamovimientosarticulos parent;
int _state;
int _result = 0;
IME _miime = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
break;

case 1:
this.state = 86;
// Only an idle pager (state 0) runs the checks. Dragging and settling states go straight to hiding
// the keyboard.
if (_state == 0) {
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4: {
this.state = 80;
// Page 0 skips the checks but still reaches the focus step. A page outside 0 to 3 passes through
// unchecked.
int pageIndex = BA.switchObjectToInt(mostCurrent._pager.getCurrentPage(), 0, 1, 2, 3);
if (pageIndex == 0) {
this.state = 6;
} else if (pageIndex == 1 || pageIndex == 2 || pageIndex == 3) {
this.state = 8;
} else {
this.state = 79;
}
break;
}

case 6:
this.state = 80;
break;

case 8:
this.state = 9;
break;

case 9:
this.state = 12;
// The literal must match the list's placeholder item exactly, because that is how "nothing
// selected" is detected.
if (mostCurrent._lstmovimientostipo.getSelectedItem().equals("<Indicar Tipo Movimiento>")) {
this.state = 11;
}
break;

case 11:
this.state = 12;
mostCurrent._pager.setCurrentPage(0);
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el tipo de movimiento de art\u00edculos. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 87;
return;

case 12:
this.state = 41;
if (mostCurrent._ut._solicitamodulomovimiento == mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA) {
this.state = 14;
}
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 40;
// In purchase mode the route list is checked against the supplier placeholder instead of the
// origin-route one.
if (_escompra) {
this.state = 17;
} else {
this.state = 23;
}
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 21;
if (mostCurrent._lstrutamovimiento._selectedtext().equals("<Indicar Proveedor>")) {
this.state = 20;
}
break;

case 20:
this.state = 21;
mostCurrent._pager.setCurrentPage(0);
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el proveedor de la factura de compra. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 88;
return;

case 21:
this.state = 40;
break;

case 23:
this.state = 24;
break;

case 24:
this.state = 39;
if (mostCurrent._lstrutamovimiento._selectedtext().equals("<Indicar Ruta Origen>")) {
this.state = 26;
} else {
this.state = 34;
}
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 32;
// With the jacks behaviour, an unset origin route is filled with the global route instead of
// prompting the user.
if (mostCurrent._starter._globalparametros._comportamiento_como_jacks) {
this.state = 29;
} else {
this.state = 31;
}
break;

case 29:
this.state = 32;
mostCurrent._lstrutamovimiento._selectindexbycolumn("RUTA", mostCurrent._starter._globalruta);
break;

case 31:
this.state = 32;
mostCurrent._pager.setCurrentPage(0);
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la ruta de origen de los art\u00edculos. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 89;
return;

case 32:
this.state = 39;
break;

case 34:
this.state = 35;
break;

case 35:
this.state = 38;
// With the jacks behaviour, a chosen origin route is replaced by the global route. The item-click
// handler is then called directly with the new index.
if (mostCurrent._starter._globalparametros._comportamiento_como_jacks) {
this.state = 37;
}
break;

case 37:
this.state = 38;
mostCurrent._lstrutamovimiento._selectindexbycolumn("RUTA", mostCurrent._starter._globalruta);
_lstrutamovimiento_itemclick(mostCurrent._lstrutamovimiento._getselectedindex(), "");
break;

case 38:
this.state = 39;
break;

case 39:
this.state = 40;
break;

case 40:
this.state = 41;
break;

case 41:
this.state = 48;
if (mostCurrent._ut._solicitamodulomovimiento == mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA) {
this.state = 43;
}
break;

case 43:
this.state = 44;
break;

case 44:
this.state = 47;
if (mostCurrent._lstrutamovimiento._selectedtext().equals("<Indicar Ruta Destino>")) {
this.state = 46;
}
break;

case 46:
this.state = 47;
mostCurrent._pager.setCurrentPage(0);
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la ruta de destino de los art\u00edculos. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 90;
return;

case 47:
this.state = 48;
break;

case 48:
this.state = 59;
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.ENTREGA) {
this.state = 50;
}
break;

case 50:
this.state = 51;
break;

case 51:
this.state = 58;
// The empty-detail check applies only when delivery verification is off.
if (Common.Not(mostCurrent._starter._globalparametros._debeverificarentrega)) {
this.state = 53;
}
break;

case 53:
this.state = 54;
break;

case 54:
this.state = 57;
if (mostCurrent._tbmovimientodet.getRowCount() <= 0) {
this.state = 56;
}
break;

case 56:
this.state = 57;
Common.Msgbox2Async(BA.ObjectToCharSequence("El movimiento seleccionado no posee detalle de l\u00edneas. Verifique con su administrador."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 91;
return;

case 57:
this.state = 58;
break;

case 58:
this.state = 59;
// This runs for every ENTREGA profile, whether or not the detail check above ran.
mostCurrent._edmovimientoxaplicarnum.setText(BA.ObjectToCharSequence(mostCurrent._edmovimientoxaplicarnum.getText()));
_formatearglobales();
break;

case 59:
this.state = 62;
if (mostCurrent._lsttipoprecio.getSelectedItem().equals("<Indicar Tipo Precio>")) {
this.state = 61;
}
break;

case 61:
this.state = 62;
mostCurrent._pager.setCurrentPage(0);
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un tipo de precio a aplicar."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 92;
return;

case 62:
this.state = 71;
// The origin number is required only while its field is visible.
if (mostCurrent._ednum_movimiento_origen._getvisible() && mostCurrent._ednum_movimiento_origen._gettext().equals("")) {
this.state = 64;
}
break;

case 64:
this.state = 65;
mostCurrent._pager.setCurrentPage(0);
// Focus moves to the empty field before the message, so it is ready when the dialog closes.
mostCurrent._ednum_movimiento_origen._requestfocus();
break;

case 65:
this.state = 70;
if (_escompra) {
this.state = 67;
} else {
this.state = 69;
}
break;

case 67:
this.state = 70;
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el n\u00famero de la factura de compra."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 93;
return;

case 69:
this.state = 70;
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el n\u00famero de movimiento de origen de los art\u00edculos. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 94;
return;

case 70:
// This state is reached only after an origin-number message. The sub ends here, so no grid is
// loaded and the keyboard stays up.
this.state = 71;
return;

case 71:
this.state = 74;
// Grids load for the page reached: page 1 loads articles and page 2 loads the movement detail.
// Page 3 loads nothing.
if (mostCurrent._pager.getCurrentPage() == 1) {
this.state = 73;
}
break;

case 73:
this.state = 74;
_loadgridarticulos("");
break;

case 74:
this.state = 77;
if (mostCurrent._pager.getCurrentPage() == 2) {
this.state = 76;
}
break;

case 76:
this.state = 77;
_loadgriddetallemovimiento();
break;

case 77:
this.state = 80;
break;

case 79:
this.state = 80;
break;

case 80: {
this.state = 85;
// switchObjectToInt gives the position among the listed values, so 0 here means page 1 and 1 means
// page 2. Other pages set no focus.
int pageIndex = BA.switchObjectToInt(mostCurrent._pager.getCurrentPage(), 1, 2);
if (pageIndex == 0) {
this.state = 82;
} else if (pageIndex == 1) {
this.state = 84;
}
break;
}

case 82:
this.state = 85;
mostCurrent._eddescripcionagregar._requestfocus();
mostCurrent._eddescripcionagregar._selectall();
break;

case 84:
this.state = 85;
mostCurrent._eddescripciondet._requestfocus();
break;

case 85:
this.state = 86;
break;

case 86:
this.state = -1;
// This runs on every path that does not stop at a message, including non-idle pager states.
_miime = new IME();
_miime.Initialize("miIME");
_miime.HideKeyboard(mostCurrent.activityBA);
break;

case 87:
// Resuming after an info message moves to the join state and then returns. No wait is pending
// after that, so the later checks, the grid loading and the keyboard hiding do not run, and the
// user stays on page 0.
this.state = 12;
_result = (Integer) result[0];
return;

case 88:
this.state = 21;
_result = (Integer) result[0];
return;

case 89:
this.state = 32;
_result = (Integer) result[0];
return;

case 90:
this.state = 47;
_result = (Integer) result[0];
return;

case 91:
// Unlike the other message results, this one breaks instead of returning. An empty detail
// therefore only warns, and the flow goes on to the formatting step.
this.state = 57;
_result = (Integer) result[0];
break;

case 92:
this.state = 62;
_result = (Integer) result[0];
return;

case 93:
this.state = 70;
_result = (Integer) result[0];
break;

case 94:
this.state = 70;
_result = (Integer) result[0];
break;
        }
    }
}
}
/**
 * Asks whether to abandon the movement. On confirmation it empties the temporary detail, tax and
 * exemption tables and closes the activity.
 */
public static class ResumableSub_Salir extends BA.ResumableSub {
public ResumableSub_Salir(eltazo.msfvm.mamovimientosarticulos parent) {
this.parent = parent;
}
eltazo.msfvm.mamovimientosarticulos parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
// The dialog is not cancelable, so the answer is SI or NO. Only SI clears the temporary tables.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea ABANDONAR este movimiento?"),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 10;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 8;
// Setting catchState to 7 opens the Try block. An exception thrown in state 4 resumes at state 7.
this.catchState = 7;
this.state = 4;
if (true) break;

case 4:
this.state = 9;
this.catchState = 7;
// The tables are cleared one statement at a time. A failure skips the remaining deletes and the
// close, and the error message is shown instead.
mostCurrent._starter._sql1.ExecNonQuery("Delete FROM MOVIMIENTO_DET_TMP");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_IMPUESTOS");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_EXONERACIONES");
_close();
 if (true) break;

case 7:
this.state = 9;
// catchState is reset before the message, so an error while showing it propagates instead of
// looping back here.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error borrando MOVIMIENTO_DET_TMP: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 12;
return;
case 12:
this.state = 9;
_result = (Integer) result[0];
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
 if (true) break;

case 10:
this.state = -1;
if (true) break;
        }
        } catch (Exception e) {
            // Outside the Try block the error propagates; inside it, execution goes on at the Catch state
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
 * Loads the latest "SUAB sugerido" request of the current company and route into the
 * temporary movement detail and refreshes the movement totals.
 */
public static class ResumableSub_SUABSugeridoCarga extends BA.ResumableSub {
public ResumableSub_SUABSugeridoCarga(eltazo.msfvm.mamovimientosarticulos parent) {
this.parent = parent;
}
eltazo.msfvm.mamovimientosarticulos parent;
String _query = "";
String _mensaje = "";
int _result = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbencabezadoxentregar = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpmovimientotmp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_query = "";
_mensaje = "";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),false);
// Number of the most recent suggested SUAB request
_query = "";
_query = _query+"SELECT NUM_MOVIMIENTO  ";
_query = _query+"FROM MOVIMIENTO_SOLICITUD_ENC ";
_query = _query+"WHERE COD_CIA = '"+mostCurrent._starter._globalcod_cia+"' ";
_query = _query+"  and RUTA = '"+mostCurrent._starter._globalruta+"' ";
_query = _query+"  and TIPO_MOVIMIENTO = 'SUAB sugerido' ";
_query = _query+"  and FECHA in ";
_query = _query+"  ( ";
_query = _query+"\tSELECT max(FECHA) FECHA ";
_query = _query+"\tFROM MOVIMIENTO_SOLICITUD_ENC ";
_query = _query+" WHERE COD_CIA = '"+mostCurrent._starter._globalcod_cia+"' ";
_query = _query+"   and RUTA = '"+mostCurrent._starter._globalruta+"' ";
_query = _query+"\t  and TIPO_MOVIMIENTO = 'SUAB sugerido' ";
_query = _query+"  ) ";
if (true) break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
mostCurrent._numsuabsugerido = mostCurrent._starter._sql1.ExecQuerySingleResult(_query);
 if (true) break;

case 4:
this.state = 7;
// Replacing null with "" keeps the later concatenated queries from matching the literal text
// 'null'.
if (mostCurrent._numsuabsugerido== null) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent._numsuabsugerido = "";
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
// A failed lookup is only logged. The sub continues with an empty number, so the temporary tables
// are still cleared.
Common.LogImpl("8155779105",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._numsuabsugerido = "";
 if (true) break;

case 10:
this.state = 11;
this.catchState = 0;
// The three temporary tables are emptied every time, before any new lines are copied in.
mostCurrent._starter._sql1.ExecNonQuery("Delete FROM MOVIMIENTO_DET_TMP");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_IMPUESTOS");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_EXONERACIONES");
 if (true) break;

case 11:
this.state = 55;
this.catchState = 54;
this.state = 13;
if (true) break;

case 13:
this.state = 14;
this.catchState = 54;
// Copies the request lines (non-service articles with quantity) into the temporary detail
_query = "";
_query = _query+"INSERT INTO MOVIMIENTO_DET_TMP  ";
_query = _query+"( ";
_query = _query+"\t COD_CIA ";
_query = _query+"\t,RUTA,NUM_MOVIMIENTO ";
_query = _query+"\t,COD_ART ";
_query = _query+"\t,CANTIDAD ";
_query = _query+"\t,CANTIDAD_ORIGINAL ";
_query = _query+"\t,PRECIO,PORCENTAJE_DESC ";
_query = _query+"\t,SUBTOTAL ";
_query = _query+"\t,DESCUENTO ";
_query = _query+"\t,IMPUESTO ";
_query = _query+"\t,TOTAL ";
_query = _query+"\t,NUM_LINEA ";
_query = _query+"\t,DESCRIPCION ";
_query = _query+"\t,GRAVADO ";
_query = _query+"\t,EMBALAJE ";
_query = _query+"\t,EXISTENCIA_CIA ";
_query = _query+"\t,AGRUPACION_ALTERNA ";
_query = _query+"\t,UNIDAD ";
_query = _query+"\t,COD_ART_REFERENCIA ";
_query = _query+") ";
_query = _query+"SELECT  ";
_query = _query+"\t D.COD_CIA ";
_query = _query+"\t,D.RUTA ";
// Copied lines take the current consecutive number, not the request's number.
_query = _query+"\t,'"+mostCurrent._globalconsecutivo+"' NUM_MOVIMIENTO ";
_query = _query+"\t,D.COD_ART ";
_query = _query+"\t,D.CANTIDAD ";
_query = _query+"\t,D.CANTIDAD ";
_query = _query+"\t,D.PRECIO ";
_query = _query+"\t,D.PORCENTAJE_DESC ";
_query = _query+"\t,D.SUBTOTAL ";
_query = _query+"\t,DESCUENTO ";
_query = _query+"\t,D.IMPUESTO ";
_query = _query+"\t,TOTAL ";
_query = _query+"\t,NUM_LINEA ";
_query = _query+"\t,AR.DESCRIPCION ";
_query = _query+"\t,AR.GRAVADO ";
_query = _query+"\t,AR.EMBALAJE ";
// The truck stock fills the EXISTENCIA_CIA column of the temporary detail.
_query = _query+"\t,AR.EXISTENCIA_CAMION AS EXISTENCIA_CIA ";
_query = _query+"\t,D.AGRUPACION_ALTERNA ";
_query = _query+"\t,D.UNIDAD AS UNIDAD ";
_query = _query+"\t,null COD_ART_REFERENCIA ";
_query = _query+"FROM MOVIMIENTO_SOLICITUD_DET AS D ";
_query = _query+"INNER JOIN ARTICULOS AS AR ";
_query = _query+"\t  ON D.COD_CIA = AR.COD_CIA ";
_query = _query+"\t AND D.COD_ART = AR.COD_ART ";
_query = _query+"WHERE D.NUM_MOVIMIENTO = '"+mostCurrent._numsuabsugerido+"' ";
_query = _query+" \tAND D.CANTIDAD > 0 ";
_query = _query+" \tAND AR.ES_SERVICIO = 'N' ";
if (true) break;

case 14:
this.state = 25;
this.catchState = 18;
this.state = 16;
if (true) break;

case 16:
this.state = 25;
this.catchState = 18;
mostCurrent._starter._sql1.ExecNonQuery(_query);
_mensaje = "";
 if (true) break;

case 18:
this.state = 19;
this.catchState = 54;
 if (true) break;

case 19:
this.state = 24;
// A UNIQUE violation gets a short "DUPLICADO" message. Any other failure is mailed together with
// the full query text.
if (Common.LastException(mostCurrent.activityBA).getMessage().indexOf("UNIQUE")>-1) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
_mensaje = "DUPLICADO";
 if (true) break;

case 23:
this.state = 24;
_mensaje = "ERROR NO DETERMINADO: \n"+Common.LastException(mostCurrent.activityBA).getMessage()+"\n"+_query;
// Reports the unexpected failure by mail
mostCurrent._ut._enviarcorreo(mostCurrent.activityBA,mostCurrent._starter._globalparametros._cliente+" - "+mostCurrent._starter._globalhhid+" - "+mostCurrent._starter._globalruta+" Suab Sugerido",_mensaje,true,false);
 if (true) break;

case 24:
this.state = 25;
 if (true) break;

case 25:
this.state = 28;
this.catchState = 54;
// After the user closes the box, state 77 resumes at 28, so the header is still read even when the
// copy failed.
if (_mensaje.equals("") == false) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+_mensaje+" Verificar"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,mamovimientosarticulos.processBA,true);
Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
this.state = 77;
return;

case 28:
this.state = 29;
_tbencabezadoxentregar = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tbencabezadoxentregar = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select * from MOVIMIENTO_SOLICITUD_ENC where NUM_MOVIMIENTO = '"+mostCurrent._numsuabsugerido+"'"));
 if (true) break;

case 29:
this.state = 47;
this.catchState = 46;
this.state = 31;
if (true) break;

case 31:
this.state = 32;
this.catchState = 46;
 if (true) break;

case 32:
this.state = 44;
// With no header row, the vendor, route and totals keep their previous values.
if (_tbencabezadoxentregar.getRowCount()>0) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
_tbencabezadoxentregar.setPosition((int) (0));
mostCurrent._cod_vendedor = _tbencabezadoxentregar.GetString("COD_VENDEDOR");
 if (true) break;

case 35:
this.state = 38;
// switchObjectToInt returns the index of the matching value. Only the two warehouse menus (index 0
// or 1) take the route and movement type from the header.
switch (BA.switchObjectToInt(mostCurrent._ut._solicitamodulomovimiento,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA)) {
case 0:
case 1:
this.state = 37;
 if (true) break;
}
if (true) break;

case 37:
this.state = 38;
mostCurrent._ruta_movimiento_aplicar = _tbencabezadoxentregar.GetString("RUTA_MOVIMIENTO");
mostCurrent._tipo_movimiento_aplicar = _tbencabezadoxentregar.GetString("TIPO_MOVIMIENTO");
 if (true) break;

case 38:
this.state = 43;
// Without delivery verification the header totals are used. Otherwise everything starts at zero.
if (Common.Not(mostCurrent._starter._globalparametros._debeverificarentrega)) { 
this.state = 40;
}else {
this.state = 42;
}if (true) break;

case 40:
this.state = 43;
// Totals are taken from the request header
_globallineas = mostCurrent._ut._cint(mostCurrent.activityBA,_tbencabezadoxentregar.GetString("NUM_LINEAS"));
_globalsubtotal = _tbencabezadoxentregar.GetDouble("SUBTOTAL");
_globaldescuento = _tbencabezadoxentregar.GetDouble("DESCUENTO");
_globalimpuesto = _tbencabezadoxentregar.GetDouble("IMPUESTO");
_globaltotal = _tbencabezadoxentregar.GetDouble("TOTAL");
_globallineasconsecutivo = _globallineas;
 if (true) break;

case 42:
this.state = 43;
_globallineas = 0;
_globalsubtotal = 0.0;
_globaldescuento = 0.0;
_globalimpuesto = 0.0;
_globaltotal = 0.0;
_globallineasconsecutivo = 0;
 if (true) break;

case 43:
this.state = 44;
 if (true) break;

case 44:
this.state = 47;
 if (true) break;

case 46:
this.state = 47;
this.catchState = 54;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,mamovimientosarticulos.processBA,true);
Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
// Resumes at 47 so the header cursor is still closed after an error.
this.state = 78;
return;

case 47:
this.state = 52;
this.catchState = 54;
this.catchState = 51;
this.state = 49;
if (true) break;

case 49:
this.state = 52;
this.catchState = 51;
// A failure closing the cursor is only logged.
_tbencabezadoxentregar.Close();
 if (true) break;

case 51:
this.state = 52;
this.catchState = 54;
Common.LogImpl("8155779292",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 52:
this.state = 55;
this.catchState = 54;
 if (true) break;

case 54:
this.state = 55;
this.catchState = 0;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,mamovimientosarticulos.processBA,true);
Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
this.state = 79;
return;

case 55:
this.state = 76;
this.catchState = 0;
// Totals are recomputed only when _tbarticulos has rows and delivery is not verified. They replace
// the header totals set in state 40.
if (mostCurrent._tbarticulos.getRowCount()>0) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 58;
mostCurrent._tbarticulos.setPosition((int) (0));
 if (true) break;

case 58:
this.state = 75;
if (Common.Not(mostCurrent._starter._globalparametros._debeverificarentrega)) { 
this.state = 60;
}if (true) break;

case 60:
this.state = 61;
if (true) break;

case 61:
this.state = 74;
this.catchState = 73;
this.state = 63;
if (true) break;

case 63:
this.state = 64;
this.catchState = 73;
// Totals recalculated from the temporary detail
_query = "";
// Example: two copied lines with SUBTOTAL 100 and 50 give SUBTOTAL 150 and LINEAS 2.
// _globallineasconsecutivo then becomes 2 as well.
_query = _query+"SELECT SUM(SUBTOTAL) AS SUBTOTAL, SUM(DESCUENTO) AS DESCUENTO, ";
_query = _query+"SUM(IMPUESTO) AS IMPUESTO, SUM(TOTAL) AS TOTAL, COUNT(*) AS LINEAS  ";
_query = _query+"FROM MOVIMIENTO_DET_TMP ";
_tmpmovimientotmp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tmpmovimientotmp = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
 if (true) break;

case 64:
this.state = 71;
// The cursor is checked before reading, and the values are read only when it has a row.
if (_tmpmovimientotmp.IsInitialized()) { 
this.state = 66;
}if (true) break;

case 66:
this.state = 67;
if (true) break;

case 67:
this.state = 70;
if (_tmpmovimientotmp.getRowCount()>0) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
_tmpmovimientotmp.setPosition((int) (0));
_globalsubtotal = _tmpmovimientotmp.GetDouble("SUBTOTAL");
_globaldescuento = _tmpmovimientotmp.GetDouble("DESCUENTO");
_globalimpuesto = _tmpmovimientotmp.GetDouble("IMPUESTO");
_globaltotal = _tmpmovimientotmp.GetDouble("TOTAL");
_globallineas = mostCurrent._ut._cint(mostCurrent.activityBA,_tmpmovimientotmp.GetString("LINEAS"));
_globallineasconsecutivo = _globallineas;
 if (true) break;

case 70:
this.state = 71;
_tmpmovimientotmp.Close();
 if (true) break;

case 71:
this.state = 74;
 if (true) break;

case 73:
this.state = 74;
this.catchState = 0;
Common.LogImpl("8155779333",Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,mamovimientosarticulos.processBA,true);
Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
// Resumes at 74 so the flow still reaches the final state and hides the progress dialog.
this.state = 80;
return;

case 74:
this.state = 75;
this.catchState = 0;
 if (true) break;

case 75:
this.state = 76;
// Runs whenever _tbarticulos has rows, whether or not the totals were recalculated.
mostCurrent._entregaautomatica = false;
 if (true) break;

case 76:
this.state = -1;
// Every handled path, including the error boxes, ends here. An exception propagated with
// catchState 0 skips this call.
Common.ProgressDialogHide();
if (true) break;

// Resume points after the message box is closed
case 77:
this.state = 28;
// result[0] holds the button the user pressed. It is stored but does not change the flow.
_result = (int) result[0];
 if (true) break;

case 78:
this.state = 47;
_result = (int) result[0];
 if (true) break;

case 79:
this.state = 55;
_result = (int) result[0];
 if (true) break;

case 80:
this.state = 74;
_result = (int) result[0];
 if (true) break;
}
}
} catch (Exception e) {
// A catchState of 0 means no handler is active, so the exception propagates out of the sub. This
// applies to the DELETEs in state 10 and everything from state 55 on, except the totals query.
if (this.catchState == 0) {
throw e;
}
// A handled failure jumps to the handler state stored in catchState. It also records the exception
// there so that LastException returns it inside the handler.
this.state = this.catchState;
mamovimientosarticulos.processBA.setLastException(e);
}
}
}
}

    /**
     * Builds the grids and, depending on the sales profile, loads the article list or
     * takes over the movement to apply; closes the activity when no articles are available.
     */
    public static class ResumableSub_SubNew extends BA.ResumableSub {
        int _result = 0;
        mamovimientosarticulos parent;
        String _movimientoxaplicarnumerotmp;
        boolean _entregaautomaticatmp;

        public ResumableSub_SubNew(mamovimientosarticulos parent, String _movimientoxaplicarnumerotmp, boolean _entregaautomaticatmp) {
            this.parent = parent;
            this._movimientoxaplicarnumerotmp = _movimientoxaplicarnumerotmp;
            this._entregaautomaticatmp = _entregaautomaticatmp;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each case sets the next state before continuing. After WaitFor the sub returns, and
            // the next resume starts at the state set just before that return, with the event's
            // arguments in result.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _creargridarticulos();
                        _creargridmovimientodet();
                        continue;
                    case 1: {
                        state = 6;
                        // switchObjectToInt gives the position of the matching constant: 0
                        // pre-sale, 1 direct sale, 2 delivery. Any other profile skips both
                        // loading steps and goes straight to state 6.
                        int profileIndex = BA.switchObjectToInt(mostCurrent._ut._perfilventa,
                                mostCurrent._prm._perfilventap.PREVENTA,
                                mostCurrent._prm._perfilventap.VENTA_DIRECTA,
                                mostCurrent._prm._perfilventap.ENTREGA);
                        if (profileIndex != 0 && profileIndex != 1) {
                            if (profileIndex != 2) {
                                continue;
                            }
                            // Delivery: take over the movement to apply
                            state = 5;
                            continue;
                        }
                        // Pre-sale or direct sale
                        state = 3;
                        continue;
                    }
                    case 3:
                        state = 6;
                        _loadgridarticulos("");
                        continue;
                    case 5:
                        state = 6;
                        mostCurrent._edmovimientoxaplicarnum.setText(BA.ObjectToCharSequence(_movimientoxaplicarnumerotmp));
                        // This field is static, so the flag outlives this instance until the next
                        // delivery SubNew overwrites it.
                        _entregaautomatica = _entregaautomaticatmp;
                        continue;
                    case 6: {
                        state = 19;
                        int perfilVenta = mostCurrent._ut._perfilventa;
                        // Only non-delivery profiles validate the article cursor. Delivery ends
                        // without that check.
                        if (perfilVenta != mostCurrent._prm._perfilventap.ENTREGA) {
                            state = 8;
                        }
                        continue;
                    }
                    case 8:
                        state = 9;
                        continue;
                    case 9:
                        state = 18;
                        // An uninitialized cursor and an empty cursor show the same message and
                        // both close the activity. They differ only in the state they resume at
                        // (21 versus 20).
                        if (mostCurrent._tbarticulos.IsInitialized()) {
                            state = 11;
                            continue;
                        }
                        state = 17;
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    case 12:
                        state = 15;
                        // Zero rows counts as no list, the same as an uninitialized cursor.
                        if (mostCurrent._tbarticulos.getRowCount() <= 0) {
                            state = 14;
                        }
                        continue;
                    case 14:
                        state = 15;
                        Common.Msgbox2Async(
                                BA.ObjectToCharSequence("No hay lista de art\u00edculos disponible para el movimiento. Consulte con su empresa!!!"),
                                mostCurrent._activity.getTitle(), "OK", "", "", mostCurrent._ut._img._msg_critical,
                                processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        // Resumption continues at 20 once msgbox_result is raised.
                        state = 20;
                        return;
                    case 15:
                        state = 18;
                        continue;
                    case 17:
                        state = 18;
                        Common.Msgbox2Async(
                                BA.ObjectToCharSequence("No hay lista de art\u00edculos disponible para el movimiento. Consulte con su empresa!!!"),
                                mostCurrent._activity.getTitle(), "OK", "", "", mostCurrent._ut._img._msg_critical,
                                processBA, true);
                        Common.WaitFor("msgbox_result", processBA, this, null);
                        state = 21;
                        return;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        state = -1;
                        continue;
                    case 20:
                        state = 15;
                        // The response is stored but not tested. The activity closes whatever the
                        // user answers.
                        _result = (Integer) result[0];
                        _close();
                        continue;
                    case 21:
                        state = 18;
                        _result = (Integer) result[0];
                        _close();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Opens the print activity, waits for it to return and then closes or applies the lots
     * according to the sales profile.
     */
    public static class ResumableSub_tmrPrint_Tick extends BA.ResumableSub {
        mamovimientosarticulos parent;

        public ResumableSub_tmrPrint_Tick(mamovimientosarticulos parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        mostCurrent._activity.RequestFocus();
                        // The print activity's Activity_Inicio runs after this call returns. This
                        // sub stays suspended until a retornodeimpresion event comes back to it.
                        Common.CallSubDelayed(processBA, mostCurrent._mamovimientosarticulosimprimir.getObject(),
                                "Activity_Inicio");
                        Common.WaitFor("retornodeimpresion", processBA, this, null);
                        state = 13;
                        return;
                    case 1: {
                        state = 12;
                        int profileIndex = BA.switchObjectToInt(mostCurrent._ut._perfilventa,
                                mostCurrent._prm._perfilventap.PREVENTA,
                                mostCurrent._prm._perfilventap.VENTA_DIRECTA,
                                mostCurrent._prm._perfilventap.ENTREGA);
                        // Pre-sale closes directly. Direct sale and delivery depend on lot
                        // registration. An unmatched profile ends without closing.
                        if (profileIndex != 0) {
                            if (profileIndex != 1 && profileIndex != 2) {
                                continue;
                            }
                            // Direct sale or delivery
                            state = 5;
                            continue;
                        }
                        // Pre-sale
                        state = 3;
                        continue;
                    }
                    case 3:
                        state = 12;
                        _close();
                        continue;
                    case 5:
                        state = 6;
                        continue;
                    case 6:
                        state = 11;
                        if (mostCurrent._starter._globalparametros._haceregistrolotes) {
                            state = 8;
                            continue;
                        }
                        state = 10;
                        continue;
                    case 8:
                        state = 11;
                        // Each branch writes the follow-up name onto the print activity before
                        // running the matching sub. The name and the call must be kept in step.
                        mostCurrent._mamovimientosarticulosimprimir._nombresubaejecutaralsalir = "AplicarMovimientoLotes";
                        _aplicarmovimientolotes();
                        continue;
                    case 10:
                        state = 11;
                        mostCurrent._mamovimientosarticulosimprimir._nombresubaejecutaralsalir = "Close";
                        _close();
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    case 12:
                        state = -1;
                        continue;
                    case 13:
                        // Back from printing
                        state = 1;
                        // The timer is switched off only once printing has reported back. The
                        // profile dispatch then runs from state 1.
                        _tmrprint.setEnabled(false);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}

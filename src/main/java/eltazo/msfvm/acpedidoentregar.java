/*
 * Drives the Android screen for delivering a customer's pending orders or pre-invoices. It lists
 * matching headers from the local SQLite tables, shows the chosen order's header, lines and totals
 * on four pager pages, and passes the chosen action on to the acpedido module or to the print
 * screen. Android lifecycle callbacks feed the B4A runtime, which raises the underscore-named subs
 * by name: activity_create builds the tabs, lists and action spinner, LoadFormWithMessage fills
 * the list, and item and spinner clicks run as resumable state machines that pause on message
 * boxes. The shared state lives in static fields reached through mostCurrent, so the subs depend
 * on an instance that has passed afterFirstLayout. The public statics _tipopedido, _activityorigen
 * and _nombresubaejecutaralsalir steer the queries, the spinner and what _close calls back.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/*
 * Builds the screen: the tab pager and its pages, the two list grids, the action
 * spinner and the title, and handles key presses, resume and closing.
 */
public class acpedidoentregar extends Activity implements B4AActivity {
    /**
     * Target of the delayed call made by _close, paired with _nombresubaejecutaralsalir. The final
     * spinner step also hands it on to acpedido, so the exit callback follows the user into the
     * order screen.
     */
    public static Object _activityorigen;
    /**
     * Name of the sub run on _activityorigen when this screen closes through _close, or passed to
     * acpedido by the final action step. It starts empty in _process_globals.
     */
    public static String _nombresubaejecutaralsalir = "";
    /**
     * Number of the order being shown, copied from the number field by the item-click sub and used
     * in the titles. Reject, transfer and delete clear it, and _globals resets it for each new
     * instance.
     */
    public static String _pedidoactualtmp = "";
    /**
     * Chooses the list and the actions. "Pedido Por Entregar" adds EsPrefactura = 0 to the
     * queries, and "Prefactura" adds EsPrefactura = 1. Any other text matches neither switch case,
     * so no EsPrefactura filter is added, the spinner stays empty and the title is not set in
     * activity_create.
     */
    public static String _tipopedido = "";
    /**
     * The live instance through which every static sub reaches its views. onCreate and onResume
     * set it, and onPause clears it unless dontPause is set, so the subs here need a resumed
     * instance.
     */
    public static acpedidoentregar mostCurrent;
    /**
     * Process-wide B4A context, built on the first onCreate of the process and reused afterwards.
     * It looks up the subs by name, raises events and runs the hooks.
     */
    public static BA processBA;
    /**
     * Activity wrapper used as the sender of key events. It stays null until afterFirstLayout, and
     * onPause returns early while it is null.
     */
    ActivityWrapper _activity;
    /**
     * Per-instance B4A context bound to the layout, created in afterFirstLayout. onResume treats
     * null as "still creating" and skips posting the resume message.
     */
    BA activityBA;
    /**
     * Holds the four pages shown by the pager. _creatabs initialises it only once and reuses it
     * when it is already initialised.
     */
    public AHPageContainer _container = null;
    public AHViewPager _pager = null;
    /**
     * Four page panels indexed by pager page: 0 order list, 1 header, 2 detail, 3 totals. _globals
     * allocates them and _creatabs initialises them, so _creatabs must run before the grids are
     * added to pages 0 and 2.
     */
    public PanelWrapper[] _pan = null;
    public mstitulo _lbltitulo = null;
    public mstabbutton _tablistapedidos = null;
    public mstabbutton _tabencabezado = null;
    public mstabbutton _tabdetalle = null;
    public mstabbutton _tabtotal = null;
    /**
     * Order list on page 0. Its selection drives the item-click sub, and its content comes from
     * _tbpedidosxentregar by row index.
     */
    public UltimateListViewWrapper _ulvpedidosxentregar = null;
    /**
     * Detail list on page 2, filled row by row from _tbpedidodet by _loadgriddetallepedido.
     */
    public UltimateListViewWrapper _ulvpedidodet = null;
    /**
     * Action spinner. activity_create fills it with the texts that _spnacciones_itemclick matches,
     * so the two lists of texts must stay identical.
     */
    public SpinnerWrapper _spnacciones = null;
    public iva_class _iva = null;
    public starter _starter = null;
    public ulv _ulv = null;
    public ut _ut = null;

	/**
	 * True until the first afterFirstLayout of the process finishes; it is passed to
	 * activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    /**
     * Remembers an instance that paused without finishing. A later onCreate finishes it, so only
     * one copy stays alive. The weak reference does not keep the old activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// The first creation in the process builds processBA, loads the sub table and sets the
		// layout scale from the display density. Later creations instead finish a stale paused
		// instance other than this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.acpedidoentregar");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (acpedidoentregar).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout has built the context and raised
        // the create and resume subs.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Drops the old activity context so nothing reaches it before afterFirstLayout publishes
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
		// The static flag is reset so the WaitForLayout poll for this instance runs to completion.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper, which also holds wl, decides when layout waiting starts. When it
        // returns true, polling begins after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items gathered before the menu exists; onCreateOptionsMenu turns each one into a real
		// menu item.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists. Any reflection failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace(); 
        }
        // A hook that reports it handled the menu stops the default item building.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // On API 11 and above, setShowAsAction(1) is called through reflection for items
            // flagged addToBar, so they appear in the action bar when there is room.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lower-cased with the B4A culture so that the click reaches the
			// lower-case sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick; every other item goes to the default
    // handling.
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
       // The focus event is raised only when its sub exists, which avoids a lookup failure on
       // every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	public static Class<?> getObject() {
		return acpedidoentregar.class;
	}
	/**
	 * These flags are cached on the first key event, so subExists is looked up once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back (key code 4) on API 18 and above is posted to the handler and consumed at once,
			// so the keypress sub runs after onKeyDown has returned. Other keys run the sub
			// directly and fall back to the default only when it does not handle them.
			if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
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
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result, for example from a sub that returns nothing, counts as handled just
			// like true.
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so a later getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        // Only the current instance reports a pause; an older instance paused after a newer one
        // was created returns here.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause sub runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (acpedidoentregar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (acpedidoentregar) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so that the next onCreate can finish it.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised, so it runs after onResume returns.
        	// ResumeMessage checks again that this instance is still the current one.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to processBA, which delivers them to whatever requested the activity.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals sub, _globals, which recreates the view wrappers and resets the
        // per-screen values for each new instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        // Each permission becomes its own activity_permissionresult event raised from a different
        // thread. A grant result of 0, PERMISSION_GRANTED, maps to true and any other value to
        // false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Process globals are started through the main module's static method, found by
            // reflection from the package name. Any failure, including a missing class, becomes an
            // unchecked exception that stops the creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", (Class[])null).invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // Fixed build order: layout and background first, then _creatabs adds the pager over the
        // layout and fills the page panels, and only then are the two grids placed into pages 0
        // and 2.
        mostCurrent._activity.LoadLayout("acPedidoEntregar", mostCurrent.activityBA);
        mostCurrent._ut._rayasfondo(mostCurrent.activityBA,
                AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._activity.getObject()));
        _creatabs();
        _creargridpedidosxentregar();
        _creargridpedidodet();
        mostCurrent._spnacciones.Clear();
        // Case 0 is delivery and case 1 is pre-invoice. An unmatched _tipopedido adds no items and
        // sets no title.
        switch (BA.switchObjectToInt(_tipopedido, "Pedido Por Entregar", "Prefactura")) {
            case 0: {
                mostCurrent._spnacciones.Add("Facturar el pedido");
                // With pre-printed invoice numbers this customer may only invoice the order
                boolean soloFacturar = mostCurrent._starter._globalparametros._cliente.toUpperCase().contains("NUMAR")
                        && mostCurrent._starter._globalparametros._entusanumfactpreimpresa;
                if (Common.Not(soloFacturar)) {
                    mostCurrent._spnacciones.Add("Rechazar el pedido");
                    mostCurrent._spnacciones.Add("Modificar y facturar el pedido");
                    // The transfer action can only be added outside the restricted invoicing case,
                    // and only when _comportamiento_como_jacks is on.
                    if (mostCurrent._starter._globalparametros._comportamiento_como_jacks) {
                        mostCurrent._spnacciones.Add("Trasladar el pedido");
                    }
                }
                // The title uses the full stored number here; the item click later shows it
                // without the customer prefix.
                mostCurrent._lbltitulo._settext("Pedido X Entregar # " + _pedidoactualtmp);
                break;
            }
            case 1: {
                mostCurrent._spnacciones.Add("Crear una prefactura");
                mostCurrent._spnacciones.Add("Modificar y facturar esta prefactura");
                mostCurrent._spnacciones.Add("Facturar esta prefactura");
                mostCurrent._spnacciones.Add("S\u00f3lo modificar esta prefactura");
                mostCurrent._spnacciones.Add("Eliminar esta prefactura");
                mostCurrent._spnacciones.Add("Imprimir prefactura");
                mostCurrent._lbltitulo._settext("Prefactura # " + _pedidoactualtmp);
                break;
            }
        }
        mostCurrent._spnacciones.setDropdownBackgroundColor(-14797749);
        mostCurrent._spnacciones.setDropdownTextColor(-1);
        mostCurrent._spnacciones.setTextColor(-15652800);
        // With pre-printed invoice numbers the stored amounts are left untouched. Otherwise the
        // tax helper is initialised first, because _recalculatotalesredondeados calls it for every
        // line.
        if (!mostCurrent._starter._globalparametros._entusanumfactpreimpresa) {
            mostCurrent._iva._initialize(processBA);
            _recalculatotalesredondeados();
        }
        return "";
    }

    public static String _activity_inicio() throws Exception {
        // Redraws the background of an already created screen, then queues LoadFormWithMessage so
        // the list loads after the current event has returned.
        mostCurrent._ut._rayasfondo(mostCurrent.activityBA,
                AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._activity.getObject()));
        Common.CallSubDelayed(processBA, getObject(), "LoadFormWithMessage");
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            _salir();
            // Returning true consumes the key. Back goes through _salir instead of the default
            // finish.
            return true;
        }
        return false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static void _activity_resume() throws Exception {
        // Each resume starts a new state machine. It only does work while _fixedkitkatbug is still
        // false.
        new ResumableSub_Activity_Resume(null).resume(processBA, null);
    }

    public static String _close() throws Exception {
        // Both cursors are closed only if they were opened. The exit sub is queued with
        // CallSubDelayed, so the origin runs it after _close has returned and the finish has been
        // requested.
        if (mostCurrent._tbpedidosxentregar.IsInitialized()) {
            mostCurrent._tbpedidosxentregar.Close();
        }
        if (mostCurrent._tbpedidodet.IsInitialized()) {
            mostCurrent._tbpedidodet.Close();
        }
        Common.CallSubDelayed(processBA, _activityorigen, _nombresubaejecutaralsalir);
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _creargridpedidodet() throws Exception {
        // The event prefix ulvPedidoDet and the sub names given to AddLayout route layout creation
        // and filling to the detail subs below. Each row is 67 dip tall, scaled by _ut._factory.
        mostCurrent._ulvpedidodet.Initialize(mostCurrent.activityBA, (byte) 0, 0, "", "ulvPedidoDet");
        mostCurrent._ulvpedidodet.setDividerHeight(0);
        mostCurrent._ulvpedidodet.FastScroller(true);
        mostCurrent._ulvpedidodet.SetStyle(mostCurrent.activityBA, (byte) 1);
        ColorDrawable background = new ColorDrawable();
        background.Initialize2(mostCurrent._ulv._backcolor, Common.DipToCurrent(3), Common.DipToCurrent(1),
                mostCurrent._ulv._bordercolor);
        mostCurrent._ulvpedidodet.setBackground(background.getObject());
        mostCurrent._ulvpedidodet.AddLayout("ulvPedidoDet", "ulvPedidoDet_LayoutCreator", "ulvPedidoDet_ContentFiller",
                (int) (Common.DipToCurrent(67) * mostCurrent._ut._factory), true);
        // Placed on page 2 at 2,52 dip with a size of 315 by 391 dip, each side multiplied by the
        // screen factor. With density 1 and _factorx 1.5, the width becomes (int)(315 * 1.5) = 472
        // px.
        mostCurrent._pan[2].AddView(mostCurrent._ulvpedidodet.getObject(),
                (int) (Common.DipToCurrent(2) * mostCurrent._ut._factorx),
                (int) (Common.DipToCurrent(52) * mostCurrent._ut._factory),
                (int) (Common.DipToCurrent(315) * mostCurrent._ut._factorx),
                (int) (Common.DipToCurrent(391) * mostCurrent._ut._factory));
        // The detail list uses selection mode 0; the order list uses 1, because its selection
        // drives the item click.
        mostCurrent._ulvpedidodet.setSelectionMode(0);
        return "";
    }

    public static String _creargridpedidosxentregar() throws Exception {
        mostCurrent._ulvpedidosxentregar.Initialize(mostCurrent.activityBA, (byte) 0, 0, "", "ulvPedidosXEntregar");
        mostCurrent._ulvpedidosxentregar.setDividerHeight(0);
        mostCurrent._ulvpedidosxentregar.FastScroller(true);
        mostCurrent._ulvpedidosxentregar.SetStyle(mostCurrent.activityBA, (byte) 1);
        ColorDrawable background = new ColorDrawable();
        background.Initialize2(mostCurrent._ulv._backcolor, Common.DipToCurrent(3), Common.DipToCurrent(1),
                mostCurrent._ulv._bordercolor);
        mostCurrent._ulvpedidosxentregar.setBackground(background.getObject());
        // Order rows are 70 dip tall, scaled by _ut._factory, and use the list-specific creator
        // and filler subs.
        mostCurrent._ulvpedidosxentregar.AddLayout("ulvPedidosXEntregar", "ulvPedidosXEntregar_LayoutCreator",
                "ulvPedidosXEntregar_ContentFiller", (int) (Common.DipToCurrent(70) * mostCurrent._ut._factory), true);
        mostCurrent._pan[0].AddView(mostCurrent._ulvpedidosxentregar.getObject(),
                (int) (Common.DipToCurrent(2) * mostCurrent._ut._factorx),
                (int) (Common.DipToCurrent(51) * mostCurrent._ut._factory),
                (int) (Common.DipToCurrent(317) * mostCurrent._ut._factorx),
                (int) (Common.DipToCurrent(392) * mostCurrent._ut._factory));
        mostCurrent._ulvpedidosxentregar.setSelectionMode(1);
        // Mode 1 with AtLeastOneSelection off lets the user clear the only selected row. The
        // item-click sub then skips loading because IsSelected returns false.
        mostCurrent._ulvpedidosxentregar.setAtLeastOneSelection(false);
        return "";
    }

    public static String _creatabs() throws Exception {
        // The container survives when it is already initialised. The pager is created again every
        // time with the event prefix Pager, which routes page changes to _pager_pagechanged and
        // _pager_pagescrollstatechanged.
        if (!mostCurrent._container.getIsInitialized()) {
            mostCurrent._container.Initialize(mostCurrent.activityBA);
        }
        mostCurrent._pager.Initialize(mostCurrent.activityBA, mostCurrent._container, "Pager");
        mostCurrent._pager.setColor(Colors.Transparent);
        try {
            // The pager is added after the main layout, so it covers the tab buttons and the
            // title, which is why they are brought to the front at the end. A failed AddView is
            // only logged, and the pages are still built.
            mostCurrent._activity.AddView(mostCurrent._pager.getObject(),
                    (int) (Common.DipToCurrent(0) * mostCurrent._ut._factorx),
                    (int) (Common.DipToCurrent(0) * mostCurrent._ut._factory),
                    (int) (Common.DipToCurrent(320) * mostCurrent._ut._factorx),
                    (int) (Common.DipToCurrent(480) * mostCurrent._ut._factory));
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("869140494", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        // Pages: order list, header, detail and totals
        mostCurrent._pan[0].Initialize(mostCurrent.activityBA, "");
        // Each page is registered under its tab's text before its layout is loaded. The page index
        // passed to AddPageAt matches the _pan index used elsewhere.
        mostCurrent._container.AddPageAt(mostCurrent._pan[0].getObject(), mostCurrent._tablistapedidos._text, 0);
        mostCurrent._pan[0].LoadLayout("acPedidoEntregarLista", mostCurrent.activityBA);
        mostCurrent._pan[1].Initialize(mostCurrent.activityBA, "");
        mostCurrent._container.AddPageAt(mostCurrent._pan[1].getObject(), mostCurrent._tabencabezado._text, 1);
        mostCurrent._pan[1].LoadLayout("acPedidoEntregarEnc", mostCurrent.activityBA);
        mostCurrent._pan[2].Initialize(mostCurrent.activityBA, "");
        mostCurrent._container.AddPageAt(mostCurrent._pan[2].getObject(), mostCurrent._tabdetalle._text, 2);
        mostCurrent._pan[2].LoadLayout("acPedidoEntregarDet", mostCurrent.activityBA);
        mostCurrent._pan[3].Initialize(mostCurrent.activityBA, "");
        mostCurrent._container.AddPageAt(mostCurrent._pan[3].getObject(), mostCurrent._tabtotal._text, 3);
        mostCurrent._pan[3].LoadLayout("acPedidoEntregarTotal", mostCurrent.activityBA);
        // All pages are transparent so the striped background drawn by _ut._rayasfondo shows
        // through.
        mostCurrent._pan[0].setColor(Colors.Transparent);
        mostCurrent._pan[1].setColor(Colors.Transparent);
        mostCurrent._pan[2].setColor(Colors.Transparent);
        mostCurrent._pan[3].setColor(Colors.Transparent);
        // The title goes to the front last, so it sits above the tabs and the pager.
        mostCurrent._tablistapedidos._bringtofront();
        mostCurrent._tabtotal._bringtofront();
        mostCurrent._tabdetalle._bringtofront();
        mostCurrent._tabencabezado._bringtofront();
        mostCurrent._lbltitulo._bringtofront();
        return "";
    }
    /**
     * Holds the selected order number as text. The detail and stock queries, the action checks
     * (blank means nothing is selected) and the hand-over to acpedido all read it.
     */
    public LabelWrapper _edpedidoxentregarnum = null;
    /**
     * _globals resets this flag, so the scroll workaround in the resume sub runs once per created
     * instance.
     */
    public static boolean _fixedkitkatbug = false;
    public static int _pospedidoactualseleccionado = 0;
    /**
     * Currency symbol placed before every total in the order list. It starts as ¢ and is replaced
     * when a loaded order has a currency, and all rows share whatever it holds at that moment.
     */
    public static String _globalmonedasimbolo = "";
    /**
     * Print timer. The print action starts it at 500 ms, and the tick sub stops it after printing
     * returns.
     */
    public static Timer _tmrprint = null;
    /**
     * Cursor behind the order list. The content filler moves it to each row it draws, so its
     * position follows the drawing, not only the selection.
     */
    public SQL.CursorWrapper _tbpedidosxentregar = null;
    /**
     * Cursor behind the detail list, replaced on every detail reload. The scroll checker also
     * reads its row count to tell whether the order has lines.
     */
    public SQL.CursorWrapper _tbpedidodet = null;
    public LabelWrapper _lblbodeguero = null;
    public msedittext _edbodeguero = null;
    public LabelWrapper _lblobservacion = null;
    public msedittext _edobservacion = null;
    public msedittext _lbldescuento = null;
    public msedittext _lblimpuesto = null;
    public msedittext _lblsubtotal = null;
    public msedittext _lbltotalgeneral = null;
    public mstitulo _lbltotallineas = null;
    /**
     * Header totals of the loaded order, copied from its header row by the item click and shown by
     * _formatearglobales.
     */
    public static int _globallineas = 0;
    public static double _globalsubtotal = 0.0;
    public static double _globaldescuento = 0.0;
    public static double _globalimpuesto = 0.0;
    public static double _globaltotal = 0.0;
    public msedittext _lblfecha = null;
    public msedittext _edclientecodigo = null;
    public msedittext _edclientenombre = null;
    public msedittext _ednombrecomercial = null;
    public msedittext _edclientedireccion = null;
    public msedittext _edtipoprecio = null;
    public msedittext _eddescuento = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rdbtipoventacontado = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rdbtipoventacredito = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rdbcreditocajon = null;
    public msedittext _edfechaentrega = null;
    public msedittext _edordennum = null;
    /**
     * Sale type code of the loaded order, compared as CRE or CON elsewhere and handed to acpedido
     * as prm._tipo_venta.
     */
    public static String _globaltipo_venta = "";
    /**
     * The item click sets this true when some line exceeds the truck stock and false when none
     * does. The invoicing actions then require the order to be modified first.
     */
    public static boolean _modificarpedido = false;

public static String _formatearglobales() throws Exception{
// Every amount has at least one integer digit, exactly two decimals and grouping. For example,
// 1234.5 is shown as 1,234.50.
mostCurrent._lblsubtotal._settext(Common.NumberFormat2(_globalsubtotal,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._lbldescuento._settext(Common.NumberFormat2(_globaldescuento,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._lblimpuesto._settext(Common.NumberFormat2(_globalimpuesto,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._lbltotalgeneral._settext(Common.NumberFormat2(_globaltotal,(int) (1),(int) (2),(int) (2),Common.True));
// The line count is shown as a plain integer after its caption.
mostCurrent._lbltotallineas._settext("Total de Líneas: "+BA.NumberToString(_globallineas));
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers for every view and cursor are made for each new instance, before activity_create.
// _pedidoactualtmp is cleared here, but _tipopedido and the exit target kept by _process_globals
// are left as they were.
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
mostCurrent._tablistapedidos = new mstabbutton();
mostCurrent._tabencabezado = new mstabbutton();
mostCurrent._tabdetalle = new mstabbutton();
mostCurrent._tabtotal = new mstabbutton();
mostCurrent._edpedidoxentregarnum = new LabelWrapper();
mostCurrent._ulvpedidosxentregar = new UltimateListViewWrapper();
mostCurrent._tbpedidosxentregar = new SQL.CursorWrapper();
mostCurrent._ulvpedidodet = new UltimateListViewWrapper();
mostCurrent._tbpedidodet = new SQL.CursorWrapper();
_fixedkitkatbug = Common.False;
_pedidoactualtmp = "";
_pospedidoactualseleccionado = 0;
mostCurrent._lblbodeguero = new LabelWrapper();
mostCurrent._edbodeguero = new msedittext();
mostCurrent._lblobservacion = new LabelWrapper();
mostCurrent._edobservacion = new msedittext();
mostCurrent._lbldescuento = new msedittext();
mostCurrent._lblimpuesto = new msedittext();
mostCurrent._lblsubtotal = new msedittext();
mostCurrent._lbltotalgeneral = new msedittext();
mostCurrent._lbltotallineas = new mstitulo();
_globaltipo_venta = "";
_globallineas = 0;
_globalsubtotal = 0.0;
_globaldescuento = 0.0;
_globalimpuesto = 0.0;
_globaltotal = 0.0;
_modificarpedido = Common.False;
mostCurrent._lblfecha = new msedittext();
mostCurrent._edclientecodigo = new msedittext();
mostCurrent._edclientenombre = new msedittext();
mostCurrent._ednombrecomercial = new msedittext();
mostCurrent._edclientedireccion = new msedittext();
mostCurrent._edtipoprecio = new msedittext();
mostCurrent._eddescuento = new msedittext();
mostCurrent._rdbtipoventacontado = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdbtipoventacredito = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdbcreditocajon = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._edfechaentrega = new msedittext();
mostCurrent._edordennum = new msedittext();
mostCurrent._spnacciones = new SpinnerWrapper();
mostCurrent._iva = new iva_class();
// The currency symbol starts as ¢ for each new instance.
_globalmonedasimbolo = "\u00a2";
return "";
}
public static String  _lbltitulo_clickderecho() throws Exception{
Reflection _refeliminarpedido = null;
// In the restricted invoicing case (a customer text containing a fixed name, with pre-printed
// numbers) the title runs the invoice action directly as spinner position 0. Otherwise it opens
// the spinner.
if (mostCurrent._starter._globalparametros._cliente.toUpperCase().contains("NUMAR") && mostCurrent._starter._globalparametros._entusanumfactpreimpresa==Common.True) { 
_spnacciones_itemclick((int) (0),(Object)("Facturar el pedido"));
 }else {
// Opens the actions spinner as if it had been tapped
_refeliminarpedido = new Reflection();
_refeliminarpedido.Target = mostCurrent._spnacciones.getObject();
_refeliminarpedido.RunMethod("performClick");
 };
return "";
}
public static void  _loadformwithmessage() throws Exception{
ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
rsub.resume(processBA, null);
}
public static String  _loadgriddetallepedido() throws Exception{
String _cnt = "";
String[] _args = null;
// The old rows are cleared before the query, so an order with no lines leaves the list empty.
if (mostCurrent._ulvpedidodet.NumberOfItems()>0) { 
mostCurrent._ulvpedidodet.ClearContent(mostCurrent.activityBA);
 };
// Centralized customers filter lines by company and number only. The join adds the route unless
// the customer text contains the fixed name, in which case articles join by company and article
// alone. Other customers filter and join by route as well.
if (mostCurrent._starter._globalparametros._cliente_centralizado) { 
_cnt = "SELECT     D.COD_ART    ,AR.DESCRIPCION    ,D.CANTIDAD    ,D.PRECIO    ,D.PORCENTAJE_DESC    ,D.SUBTOTAL    ,D.DESCUENTO    ,D.IMPUESTO    ,D.TOTAL    ,D.NUM_LINEA    ,(CASE WHEN AR.GRAVADO = 0 THEN 'EX' ELSE 'GR' END) AS GRAVADO    ,D.UNIDAD FROM PEDIDOS_ENTREGAR_DET D INNER JOIN ARTICULOS_CAMION AR    ON D.COD_CIA = AR.COD_CIA ";
if (mostCurrent._starter._globalparametros._cliente.contains("NUMAR")) { 
_cnt = _cnt+"   AND D.COD_ART = AR.COD_ART WHERE D.COD_CIA =?   AND D.NUM_PED =? ORDER BY D.NUM_LINEA";
 }else {
_cnt = _cnt+"   AND D.RUTA = AR.RUTA    AND D.COD_ART = AR.COD_ART WHERE D.COD_CIA =?   AND D.NUM_PED =? ORDER BY D.NUM_LINEA";
 };
// The arguments follow the placeholders in order: company, then (non-centralized only) route, then
// the number taken from the field.
_args = new String[]{mostCurrent._starter._globalcliente._cod_cia,mostCurrent._edpedidoxentregarnum.getText()};
 }else {
_cnt = "SELECT     D.COD_ART    ,AR.DESCRIPCION    ,D.CANTIDAD    ,D.PRECIO    ,D.PORCENTAJE_DESC    ,D.SUBTOTAL    ,D.DESCUENTO    ,D.IMPUESTO    ,D.TOTAL    ,D.NUM_LINEA    ,(CASE WHEN AR.GRAVADO = 0 THEN 'EX' ELSE 'GR' END) AS GRAVADO    ,D.UNIDAD FROM PEDIDOS_ENTREGAR_DET D INNER JOIN ARTICULOS_CAMION AR    ON D.COD_CIA = AR.COD_CIA    AND D.RUTA = AR.RUTA    AND D.COD_ART = AR.COD_ART WHERE D.COD_CIA =?   AND D.RUTA =?   AND D.NUM_PED =? ORDER BY D.NUM_LINEA";
_args = new String[]{mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta,mostCurrent._edpedidoxentregarnum.getText()};
 };
// The final SQL text is logged before it runs.
Common.LogImpl("870189117",_cnt,0);
mostCurrent._tbpedidodet = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),mostCurrent._starter._sql1.ExecQuery2(_cnt,_args));
final int _lastrow = mostCurrent._tbpedidodet.getRowCount()-1;
// Each row is added with its cursor index as the item value. The filler moves the cursor to the
// drawn position, so list order and cursor order must stay the same.
for (int _row = 0;_row <= _lastrow;_row++) {
mostCurrent._tbpedidodet.setPosition(_row);
mostCurrent._ulvpedidodet.AddItem("ulvPedidoDet",_row);
 }
// The list jumps back to the first line only when there is one.
if (mostCurrent._tbpedidodet.getRowCount()>0) { 
mostCurrent._ulvpedidodet.JumpTo((int) (0),Common.False);
 };
return "";
}
public static String  _loadgridpedidosxentregar() throws Exception{
String _cnt = "";
ArrayList<String> _args = new ArrayList<String>();
int _pos = 0;
// Keeps the first visible row so the list can return to it after reloading
if (mostCurrent._ulvpedidosxentregar.NumberOfItems()>0) { 
_pos = mostCurrent._ulvpedidosxentregar.GetFirstVisiblePosition();
mostCurrent._ulvpedidosxentregar.ClearContent(mostCurrent.activityBA);
 };
// Lists only headers in state P for the current company and customer. For non-centralized
// customers the route filter is added, and _args grows in the same order as the placeholders.
_cnt = "SELECT     NUM_PED    ,TIPO_VENTA "+"   ,FECHA "+"   ,TOTAL "+"   ,NUM_LINEAS "+"   ,SUBTOTAL "+"   ,DESCUENTO "+"   ,IMPUESTO "+"   ,NUM_ORDEN "+"   ,NOMBRE "+"   ,FECHA_ENTREGA "+"   ,NO_CLIENTE "+"   ,DIRECCION "+"   ,COD_CIA "+"   ,RUTA "+"   ,OBSERVACION "+"   ,Moneda "+"FROM PEDIDOS_ENTREGAR_ENC "+"WHERE 1 = 1 "+"AND ESTADO = 'P' "+"and COD_CIA = ? ";
_args.add(mostCurrent._starter._globalcliente._cod_cia);
if (mostCurrent._starter._globalparametros._cliente_centralizado==Common.False) { 
_cnt = _cnt+"and RUTA = ? ";
_args.add(mostCurrent._starter._globalcliente._ruta);
 };
_cnt = _cnt+"and NO_CLIENTE = ? ";
_args.add(mostCurrent._starter._globalcliente._no_cliente);
switch (BA.switchObjectToInt(_tipopedido,"Pedido Por Entregar","Prefactura")) {
case 0:
_cnt = _cnt+"AND EsPrefactura = 0 ";
 break;
case 1:
_cnt = _cnt+"AND EsPrefactura = 1 ";
 break;
}
;
// Rows are sorted by name and then by number, so row indices change whenever names or numbers
// change.
_cnt = _cnt+"order by Nombre,NUM_PED ";
mostCurrent._tbpedidosxentregar = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),mostCurrent._starter._sql1.ExecQuery2(_cnt,_args.toArray(new String[0])));
final int _lastrow = mostCurrent._tbpedidosxentregar.getRowCount()-1;
for (int _row = 0;_row <= _lastrow;_row++) {
mostCurrent._tbpedidosxentregar.setPosition(_row);
mostCurrent._ulvpedidosxentregar.AddItem("ulvPedidosXEntregar",_row);
 }
// The saved row is restored only if it still exists. For example, if the first visible row was 5
// and only 4 rows remain after the reload, no jump is made.
if (_pos<mostCurrent._tbpedidosxentregar.getRowCount()) { 
mostCurrent._ulvpedidosxentregar.JumpTo(_pos,Common.False);
 };
return "";
}
public static String  _pager_pagechanged(int _pos) throws Exception{
// All tabs are switched off first so that exactly one tab is lit for pages 0 to 3. Any other page
// leaves all of them off.
_tabsoff();
switch (_pos) {
case 0:
mostCurrent._tablistapedidos._on();
 break;
case 1:
mostCurrent._tabencabezado._on();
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
public static void  _pager_pagescrollstatechanged(int _pos) throws Exception{
// Each scroll-state change starts a new checker. The argument is the pager's scroll state, not a
// page number.
ResumableSub_pager_PageScrollStateChanged rsub = new ResumableSub_pager_PageScrollStateChanged(null,_pos);
rsub.resume(processBA, null);
}
public static String  _process_globals() throws Exception{
// Defaults for the process-wide inputs: delivery mode, a placeholder origin object, an empty exit
// sub and the print timer object.
_tipopedido = "Pedido Por Entregar";
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_tmrprint = new Timer();
return "";
}

	/**
	 * Recomputes every line and header of the current customer's orders of the current type,
	 * filtered only by customer and EsPrefactura, whatever their state. For each header it deletes
	 * the old tax and exemption rows, recomputes and updates each line through the iva helper,
	 * inserts new tax and exemption rows, then writes the summed totals to the header. An
	 * exception stops the run where it is; both cursors are closed afterwards.
	 */
	public static String  _recalculatotalesredondeados() throws Exception{
SQL.CursorWrapper _crsa = null;
SQL.CursorWrapper _crsb = null;
String _sql_exe = "";
int _a = 0;
int _b = 0;
double _mcantidad = 0;
double _mprecio = 0;
double _mordendescuento = 0;
double _msubtotal_general = 0;
double _mdescuento = 0;
double _mmonto_gravado = 0;
double _monto_impuesto = 0;
double _mmonto_exonerado = 0;
double _mtotal_linea = 0;
double _mtotal_sin_impuesto = 0;
double _mtotal_descuento = 0;
double _mtotal_impuesto = 0;
double _mtotal_general = 0;
String _codigo_impuesto = "";
String _codigo_tarifa = "";
double _mporcentaje = 0;
_crsa = new SQL.CursorWrapper();
_crsb = new SQL.CursorWrapper();
try {
_sql_exe = "select * ";
_sql_exe = _sql_exe+"from pedidos_entregar_enc ";
_sql_exe = _sql_exe+"where NO_CLIENTE = ? ";
switch (BA.switchObjectToInt(_tipopedido,"Pedido Por Entregar","Prefactura")) {
case 0: {
_sql_exe = _sql_exe+"AND EsPrefactura = 0 ";
 break; }
case 1: {
_sql_exe = _sql_exe+"AND EsPrefactura = 1 ";
 break; }
}
;
if (((_sql_exe).equals("") == false)) { 
_crsa = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_sql_exe,new String[]{mostCurrent._starter._globalcliente._no_cliente /*String*/ })));
{
final int stepa = 1;
final int limita = (int) (_crsa.getRowCount()-1);
for (_a = (int) (0); (stepa > 0 && _a <= limita) || (stepa < 0 && _a >= limita); _a = ((int)(0 + _a + stepa))) {
_crsa.setPosition(_a);
//Borrado Detalle Impuestos
_sql_exe = "";
// Old tax and exemption rows are removed first, so the inserts below do not add to rows from an
// earlier run.
_sql_exe = _sql_exe+"delete from pedidos_entregar_det_imp where cod_cia = ? and ruta = ? and NUM_PED = ? ";
mostCurrent._starter._sql1.ExecNonQuery2(_sql_exe,Common.ArrayToList(new Object[]{_crsa.GetString("COD_CIA"),_crsa.GetString("RUTA"),_crsa.GetString("NUM_PED")}));
//Borrado Detalle Exoneraciones
_sql_exe = "";
_sql_exe = _sql_exe+"delete from pedidos_entregar_det_exo where cod_cia = ? and ruta = ? and NUM_PED = ? ";
mostCurrent._starter._sql1.ExecNonQuery2(_sql_exe,Common.ArrayToList(new Object[]{_crsa.GetString("COD_CIA"),_crsa.GetString("RUTA"),_crsa.GetString("NUM_PED")}));
_sql_exe = "select * ";
_sql_exe = _sql_exe+"from pedidos_entregar_det ";
_sql_exe = _sql_exe+"where cod_cia = ? and ruta = ? and NUM_PED = ? ";
// _crsb is reused for each header, so the previous header's cursor is closed before the next
// query.
if (_crsb.IsInitialized()) {
_crsb.Close();
}
_crsb = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_sql_exe,new String[]{_crsa.GetString("COD_CIA"),_crsa.GetString("RUTA"),_crsa.GetString("NUM_PED")})));
//Totales
_mtotal_sin_impuesto = 0;
_mtotal_descuento = 0;
_mtotal_impuesto = 0;
{
final int stepb = 1;
final int limitb = (int) (_crsb.getRowCount()-1);
for (_b = (int) (0); (stepb > 0 && _b <= limitb) || (stepb < 0 && _b >= limitb); _b = ((int)(0 + _b + stepb))) {
_crsb.setPosition(_b);
// Quantity uses the quantity rounding setting; price, percentage and amounts use the amount
// rounding setting.
_mcantidad = mostCurrent._ut._redondear(mostCurrent.activityBA,Double.parseDouble(_crsb.GetString("CANTIDAD")),mostCurrent._starter._globalparametros._redondeocantidad /*double*/ );
_mprecio = mostCurrent._ut._redondear(mostCurrent.activityBA,Double.parseDouble(_crsb.GetString("PRECIO")),mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
_mordendescuento = mostCurrent._ut._redondear(mostCurrent.activityBA,Double.parseDouble(_crsb.GetString("PORCENTAJE_DESC")),mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
// The stored percentage, such as 10, becomes 0.1. Before rounding, 3 units at 1000 with 10 % give
// a subtotal of 3000 and a discount of 300. A 13 % rate gives tax of 351 on 2700, a 50 % exemption
// removes 175.5, and the line total is 3000 - 300 + 175.5 = 2875.5.
_mordendescuento= mostCurrent._ut._redondear(mostCurrent.activityBA,_mordendescuento/(double)100,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
_msubtotal_general = mostCurrent._ut._redondear(mostCurrent.activityBA,_mprecio*_mcantidad,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
_mdescuento = mostCurrent._ut._redondear(mostCurrent.activityBA,_mordendescuento*_msubtotal_general,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
//Datos Impuesto
mostCurrent._iva._calculariva(_crsb.GetString("COD_CIA"),_crsb.GetString("RUTA"),_crsa.GetString("NO_CLIENTE"),_crsb.GetString("COD_ART"),_crsa.GetString("FECHA"));
if (mostCurrent._iva._esartgravado /*boolean*/ ==Common.True) { 
//Tarifa Impuesto
_codigo_impuesto = mostCurrent._iva._codigo_impuesto /*String*/ ;
_codigo_tarifa = mostCurrent._iva._codigo_tarifa /*String*/ ;
_mporcentaje = mostCurrent._iva._tarifa /*double*/ ;
// Tax is charged on the subtotal after the discount.
_mmonto_gravado = _msubtotal_general-_mdescuento;
_monto_impuesto = mostCurrent._ut._redondear(mostCurrent.activityBA,(_mporcentaje/(double)100)*_mmonto_gravado,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
_mmonto_exonerado = mostCurrent._ut._redondear(mostCurrent.activityBA,(mostCurrent._iva._porcentaje_exoneracion /*double*/ /(double)100)*_monto_impuesto,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
_sql_exe = "";
_sql_exe = _sql_exe+"Insert into pedidos_entregar_det_imp (COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,CODIGO_IMPUESTO,CODIGO_TARIFA,TARIFA,FACTOR_IVA,MONTO,IMPUESTO_NETO,ENVIADO) ";
_sql_exe = _sql_exe+"Values ";
_sql_exe = _sql_exe+"( ";
_sql_exe = _sql_exe+"   ? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
// The rate and amounts are written into the SQL text with NumberToString, while keys and codes are
// bound to the seven placeholders in the listed column order.
_sql_exe = _sql_exe+"  , "+BA.NumberToString(_mporcentaje)+"  ";
_sql_exe = _sql_exe+"  , NULL ";
_sql_exe = _sql_exe+"  , "+BA.NumberToString(_monto_impuesto)+"  ";
// IMPUESTO_NETO holds the tax minus the exemption only when the exemption amount is positive;
// otherwise it is NULL. MONTO always keeps the full tax.
if ((_mmonto_exonerado>0)) { 
_sql_exe = _sql_exe+"  , "+BA.NumberToString(_monto_impuesto-_mmonto_exonerado)+"  ";
 }else {
_sql_exe = _sql_exe+"  , NULL ";
 };
_sql_exe = _sql_exe+"  , 1 ";
_sql_exe = _sql_exe+"  ) ";
mostCurrent._starter._sql1.ExecNonQuery2(_sql_exe,Common.ArrayToList(new Object[]{_crsb.GetString("COD_CIA"),_crsb.GetString("RUTA"),_crsb.GetString("NUM_PED"),_crsb.GetString("COD_ART"),_crsb.GetString("UNIDAD"),_codigo_impuesto,_codigo_tarifa}));
// The line's tax is reduced by the exemption only when the helper flags the article as exempt. The
// exemption row then records the percentage and the amount taken off.
if (mostCurrent._iva._esexonerado /*boolean*/ ==Common.True) { 
_sql_exe = "";
_sql_exe = _sql_exe+"Insert into pedidos_entregar_det_exo (COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,CODIGO_EXONERACION,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,MONTO_EXONERACION,ENVIADO) ";
_sql_exe = _sql_exe+"Values ";
_sql_exe = _sql_exe+"( ";
_sql_exe = _sql_exe+"   ? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  ,? ";
_sql_exe = _sql_exe+"  , "+BA.NumberToString(mostCurrent._iva._porcentaje_exoneracion /*double*/ )+"  ";
_sql_exe = _sql_exe+"  , "+BA.NumberToString(_mmonto_exonerado)+"  ";
_sql_exe = _sql_exe+"  , 1 ";
_sql_exe = _sql_exe+"  ) ";
mostCurrent._starter._sql1.ExecNonQuery2(_sql_exe,Common.ArrayToList(new Object[]{_crsb.GetString("COD_CIA"),_crsb.GetString("RUTA"),_crsb.GetString("NUM_PED"),_crsb.GetString("COD_ART"),_crsb.GetString("UNIDAD"),mostCurrent._iva._codigo_exoneracion /*String*/ ,mostCurrent._iva._nombre_institucion /*String*/ ,mostCurrent._iva._num_resolucion_autoriza /*String*/ ,mostCurrent._iva._fecha_emision /*String*/ }));
_monto_impuesto = _monto_impuesto-_mmonto_exonerado;
 };
 }else {
// An untaxed article gets zero tax and no row in the tax table.
_monto_impuesto = 0;
 };
// Line total = subtotal - discount + tax after the exemption, rounded to the amount setting.
_mtotal_linea = mostCurrent._ut._redondear(mostCurrent.activityBA,_msubtotal_general-_mdescuento+_monto_impuesto,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
//Totales
_mtotal_sin_impuesto = mostCurrent._ut._redondear(mostCurrent.activityBA,_mtotal_sin_impuesto+_msubtotal_general,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
_mtotal_descuento = mostCurrent._ut._redondear(mostCurrent.activityBA,_mtotal_descuento+_mdescuento,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
_mtotal_impuesto = mostCurrent._ut._redondear(mostCurrent.activityBA,_mtotal_impuesto+_monto_impuesto,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
mostCurrent._ut._redondear(mostCurrent.activityBA,0+_mtotal_linea,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
_sql_exe = "";
_sql_exe = _sql_exe+"update pedidos_entregar_det set ";
// Lines are matched by company, route, number, unit and article, not by line number.
_sql_exe = _sql_exe+"cantidad = "+BA.NumberToString(_mcantidad)+", ";
_sql_exe = _sql_exe+"subtotal = "+BA.NumberToString(_msubtotal_general)+", ";
_sql_exe = _sql_exe+"descuento = "+BA.NumberToString(_mdescuento)+", ";
_sql_exe = _sql_exe+"impuesto = "+BA.NumberToString(_monto_impuesto)+", ";
_sql_exe = _sql_exe+"total = "+BA.NumberToString(_mtotal_linea)+" ";
_sql_exe = _sql_exe+"where cod_cia = ? ";
_sql_exe = _sql_exe+"and ruta = ? ";
_sql_exe = _sql_exe+"and NUM_PED = ? ";
_sql_exe = _sql_exe+"and unidad = ? ";
_sql_exe = _sql_exe+"and cod_art = ? ";
mostCurrent._starter._sql1.ExecNonQuery2(_sql_exe,Common.ArrayToList(new Object[]{_crsb.GetString("COD_CIA"),_crsb.GetString("RUTA"),_crsb.GetString("NUM_PED"),_crsb.GetString("UNIDAD"),_crsb.GetString("COD_ART")}));
 }
};
// Header total = summed subtotal - summed discount + summed tax. NUM_LINEAS receives this header's
// detail row count, written as a quoted text value.
_mtotal_general = mostCurrent._ut._redondear(mostCurrent.activityBA,_mtotal_sin_impuesto-_mtotal_descuento+_mtotal_impuesto,mostCurrent._starter._globalparametros._redondeomontos /*double*/ );
_sql_exe = "";
_sql_exe = _sql_exe+"update pedidos_entregar_enc set ";
_sql_exe = _sql_exe+"NUM_LINEAS = '"+BA.NumberToString(_crsb.getRowCount())+"', ";
_sql_exe = _sql_exe+"subtotal = "+BA.NumberToString(_mtotal_sin_impuesto)+", ";
_sql_exe = _sql_exe+"descuento = "+BA.NumberToString(_mtotal_descuento)+", ";
_sql_exe = _sql_exe+"impuesto = "+BA.NumberToString(_mtotal_impuesto)+", ";
_sql_exe = _sql_exe+"total = "+BA.NumberToString(_mtotal_general)+" ";
_sql_exe = _sql_exe+"where cod_cia = ? ";
_sql_exe = _sql_exe+"and ruta = ? ";
_sql_exe = _sql_exe+"and NUM_PED = ? ";
mostCurrent._starter._sql1.ExecNonQuery2(_sql_exe,Common.ArrayToList(new Object[]{_crsa.GetString("COD_CIA"),_crsa.GetString("RUTA"),_crsa.GetString("NUM_PED")}));
 }
};
 };
 } 
       catch (Exception e) {
			// An error ends the whole recalculation: headers already processed keep their new
			// values and the rest stay as they were.
			processBA.setLastException(e);
Common.LogImpl("870582434",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
if (_crsa.IsInitialized()) {
_crsa.Close();
}
if (_crsb.IsInitialized()) {
_crsb.Close();
}
return "";
}
public static void _salir() throws Exception{
// Each back press or exit request starts a new confirmation state machine.
new ResumableSub_Salir(null).resume(processBA, null);
}
public static void _spnacciones_itemclick(int _position,Object _value) throws Exception{
// Each spinner pick starts a new action state machine with the chosen position and text.
new ResumableSub_spnAcciones_ItemClick(null,_position,_value).resume(processBA, null);
}
public static String  _tabdetalle_click() throws Exception{
// The pager moves with animation and the tab lights at once; the page-change event then clears all
// tabs and lights this one again.
mostCurrent._pager.GotoPage((int) (2),Common.True);
mostCurrent._tabdetalle._on();
return "";
}
public static String  _tabencabezado_click() throws Exception{
mostCurrent._pager.GotoPage((int) (1),Common.True);
mostCurrent._tabencabezado._on();
return "";
}
public static String  _tablistapedidos_click() throws Exception{
mostCurrent._pager.GotoPage((int) (0),Common.True);
mostCurrent._tablistapedidos._on();
return "";
}
public static String  _tabsoff() throws Exception{
// Turns all four tabs off; callers then turn on the one that matches the page.
mostCurrent._tablistapedidos._off();
mostCurrent._tabencabezado._off();
mostCurrent._tabdetalle._off();
mostCurrent._tabtotal._off();
return "";
}
public static String  _tabtotal_click() throws Exception{
mostCurrent._pager.GotoPage((int) (3),Common.True);
mostCurrent._tabtotal._on();
return "";
}
public static void _tmrprint_tick() throws Exception{
// Each timer tick starts a new printing state machine.
new ResumableSub_tmrPrint_Tick(null).resume(processBA, null);
}
	
public static String _ulvpedidodet_contentfiller(long _id,String _item,PanelWrapper _parent,int _position) throws Exception{
try{
// Rows past the end of the cursor are left as they are. Child views are found by index, so the
// order in which _ulvpedidodet_layoutcreator adds them must not change.
if (_position<mostCurrent._tbpedidodet.getRowCount()) { 
 // The item holds the selection panel, the row panel and the promotion label;
 // the row panel holds the detail labels and the separator lines.
PanelWrapper _coloredpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_parent.GetView((int) (0)).getObject()));
PanelWrapper _pnldetalle = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_parent.GetView((int) (1)).getObject()));
LabelWrapper _lbladdprom = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_parent.GetView((int) (2)).getObject()));
// Container labels 0 to 6 are quantity (top right), description (top middle), price, discount, tax
// and total (second row) and article code (top left), in the order the layout creator adds them.
LabelWrapper _lblcantidad = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnldetalle.GetView((int) (0)).getObject()));
LabelWrapper _lblcod = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnldetalle.GetView((int) (1)).getObject()));
LabelWrapper _lblprecio = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnldetalle.GetView((int) (2)).getObject()));
LabelWrapper _lbldescuento = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnldetalle.GetView((int) (3)).getObject()));
LabelWrapper _lblimpuestomonto = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnldetalle.GetView((int) (4)).getObject()));
LabelWrapper _lblpreciototal = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnldetalle.GetView((int) (5)).getObject()));
LabelWrapper _lblnum = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnldetalle.GetView((int) (6)).getObject()));
// Children 7 to 9 are the horizontal separator and the two vertical ones, so the first gets the
// horizontal line colour and the other two the vertical colour.
PanelWrapper _linevetizq = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pnldetalle.GetView((int) (7)).getObject()));
PanelWrapper _linecenter = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pnldetalle.GetView((int) (8)).getObject()));
PanelWrapper _linevetder = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pnldetalle.GetView((int) (9)).getObject()));
ColorDrawable _colorback = new ColorDrawable();
// A selected row gets the selected text colours, a rounded background with a 15 dip radius and a 2
// dip border, and shows the promotion label and the selection panel; an unselected row hides both.
if (mostCurrent._ulvpedidodet.IsSelected(_position)) { 
_lblcantidad.setTextColor(ulv._textcolorselected);
_lblcod.setTextColor(ulv._textcolorselected);
_lblprecio.setTextColor(ulv._textcolorselected);
_lbldescuento.setTextColor(ulv._textcolorselected);
_lblimpuestomonto.setTextColor(ulv._textcolorselected);
_lblpreciototal.setTextColor(ulv._textcolorselected);
_lblnum.setTextColor(ulv._textcolorselected);
_colorback.Initialize2(ulv._rowbackcolorselected2,Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (2)),ulv._rowbordercolorselected2);
_pnldetalle.setBackground(_colorback.getObject());
_linevetizq.setColor(ulv._lineahcolorselected);
_linecenter.setColor(ulv._lineavcolorselected);
_linevetder.setColor(ulv._lineavcolorselected);
_lbladdprom.setVisible(true);
_coloredpanel.setVisible(true);
 }else {
_lblcantidad.setTextColor(ulv._textcolor);
_lblcod.setTextColor(ulv._textcolor);
_lblprecio.setTextColor(ulv._textcolor);
_lbldescuento.setTextColor(ulv._textcolor);
_lblimpuestomonto.setTextColor(ulv._textcolor);
_lblpreciototal.setTextColor(ulv._textcolor);
_lblnum.setTextColor(ulv._textcolor);
_colorback.Initialize2(ulv._rowbackcolor,Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (2)),ulv._rowbordercolor);
_pnldetalle.setBackground(_colorback.getObject());
_linevetizq.setColor(ulv._lineahcolor);
_linecenter.setColor(ulv._lineavcolor);
_linevetder.setColor(ulv._lineavcolor);
_lbladdprom.setVisible(false);
_coloredpanel.setVisible(false);
 }
;
// The layout creator gave these labels white or light grey backgrounds; they are cleared here so
// the row background shows through.
_lblcantidad.setColor(Colors.Transparent);
_lblcod.setColor(Colors.Transparent);
_lblprecio.setColor(Colors.Transparent);
_lbldescuento.setColor(Colors.Transparent);
_lblimpuestomonto.setColor(Colors.Transparent);
_lblpreciototal.setColor(Colors.Transparent);
_lblnum.setColor(Colors.Transparent);
// The shared cursor is moved to this row before any read, so later code that reads _tbpedidodet
// sees the last row drawn.
mostCurrent._tbpedidodet.setPosition(_position);
_lblnum.setText(BA.ObjectToCharSequence(mostCurrent._tbpedidodet.GetString("COD_ART")));
_lblnum.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
// The "   -    " separator followed by the article code is removed from the description, since the
// code already has its own label.
_lblcod.setText(BA.ObjectToCharSequence(mostCurrent._tbpedidodet.GetString("DESCRIPCION").replace("   -    "+mostCurrent._tbpedidodet.GetString("COD_ART"),"")));
_lblcod.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
// The quantity shows zero to two decimals followed by its unit; for example, 12.5 in unit UN reads
// "12.5 UN".
_lblcantidad.setText(BA.ObjectToCharSequence(Common.NumberFormat2(mostCurrent._tbpedidodet.GetDouble("CANTIDAD").doubleValue(),(int) (1),(int) (2),(int) (0),true)+" "+mostCurrent._tbpedidodet.GetString("UNIDAD")));
_lblcantidad.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
// Price, discount, tax and total use a fixed ¢ sign here, not _globalmonedasimbolo.
_lblprecio.setText(BA.ObjectToCharSequence("PRECIO\n\u00a2"+Common.NumberFormat2(mostCurrent._tbpedidodet.GetDouble("PRECIO").doubleValue(),(int) (1),(int) (2),(int) (2),true)+" "));
_lblprecio.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
_lbldescuento.setText(BA.ObjectToCharSequence("Descuento\n\u00a2"+Common.NumberFormat2(mostCurrent._tbpedidodet.GetDouble("DESCUENTO").doubleValue(),(int) (1),(int) (2),(int) (2),true)));
_lbldescuento.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
_lblimpuestomonto.setText(BA.ObjectToCharSequence("Impuesto\n\u00a2"+Common.NumberFormat2(mostCurrent._tbpedidodet.GetDouble("IMPUESTO").doubleValue(),(int) (1),(int) (2),(int) (2),true)));
_lblimpuestomonto.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
_lblpreciototal.setText(BA.ObjectToCharSequence("TOTAL\n\u00a2"+Common.NumberFormat2(mostCurrent._tbpedidodet.GetDouble("TOTAL").doubleValue(),(int) (1),(int) (2),(int) (2),true)));
_lblpreciototal.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
 // Unselected rows whose article has an active promotion for this customer get a green quantity label
if (Common.Not(mostCurrent._ulvpedidodet.IsSelected(_position))) { 
// Runs one query per drawn unselected row. A relation row matches when each of its eight fields
// equals the customer's value or is '*', empty or NULL, the promotion detail names this article,
// and the promotion has no end date or ends today or later.
String _sql1 = "SELECT (CASE WHEN COUNT(P.PROMOCION_ID) > 0 THEN 'SI' ELSE 'NO' END) TIENE_PROMOCION FROM PROMOCION AS P INNER JOIN PROMOCION_RELACION AS PR "+"\tON P.PROMOCION_ID = PR.PROMOCION_ID ";
_sql1 = _sql1+"INNER JOIN PROMOCION_DETALLE AS PD ";
_sql1 = _sql1+"\tON P.PROMOCION_ID = PD.PROMOCION_ID ";
_sql1 = _sql1+"\tAND PD.PROMOCION_ID = P.PROMOCION_ID ";
_sql1 = _sql1+"\tAND ( ";
_sql1 = _sql1+"   \t  (PR.RUTA = ? OR PR.RUTA = '*' OR PR.RUTA = '' OR PR.RUTA is null) AND ";
_sql1 = _sql1+"    \t \t(PR.COD_CIA = ? OR PR.COD_CIA = '*' OR PR.COD_CIA = '' OR PR.COD_CIA is null) AND ";
_sql1 = _sql1+"     \t(PR.TIPO_CLIENTE = ? OR PR.TIPO_CLIENTE = '*' OR PR.TIPO_CLIENTE = '' OR PR.TIPO_CLIENTE is null) AND ";
_sql1 = _sql1+"     \t(PR.TIPO_PRECIO = ? OR PR.TIPO_PRECIO = '*' OR PR.TIPO_PRECIO = '' OR PR.TIPO_PRECIO is null) AND ";
_sql1 = _sql1+"     \t(PR.SEGMENTO_ABC = ? OR PR.SEGMENTO_ABC = '*' OR PR.SEGMENTO_ABC = '' OR PR.SEGMENTO_ABC is null) AND ";
_sql1 = _sql1+"     \t(PR.BLOQUE = ? OR PR.BLOQUE = '*' OR PR.BLOQUE = '' OR PR.BLOQUE is null) AND ";
_sql1 = _sql1+"     \t(PR.CATEGORIA_GENERAL = ? OR PR.CATEGORIA_GENERAL = '*' OR PR.CATEGORIA_GENERAL = '' OR PR.CATEGORIA_GENERAL is null) AND ";
_sql1 = _sql1+"     \t(PR.NO_CLIENTE = ? OR PR.NO_CLIENTE = '*' OR PR.NO_CLIENTE = '' OR PR.NO_CLIENTE is null) ";
_sql1 = _sql1+"\t\t) ";
_sql1 = _sql1+"  AND PD.COD_ART = ? ";
_sql1 = _sql1+"WHERE (P.FECHA_FIN IS NULL OR DATE(P.FECHA_FIN) >= DATE()) ";
// The arguments follow the placeholders in order: route, company, customer type, price type, ABC
// segment, block, general category, customer number, then article.
String[] _args = new String[] {
		String.valueOf(starter._globalcliente._ruta),
		String.valueOf(starter._globalcliente._cod_cia),
		String.valueOf(starter._globalcliente._gettipo_cliente()),
		String.valueOf(starter._globalcliente._tipo_precio),
		String.valueOf(starter._globalcliente._segmento_abc),
		String.valueOf(starter._globalcliente._bloque),
		String.valueOf(starter._globalcliente._categoria_general),
		String.valueOf(starter._globalcliente._no_cliente),
		String.valueOf(mostCurrent._tbpedidodet.GetString("COD_ART"))};
String _tienepromocion = starter._sql1.ExecQuerySingleResult2(_sql1,_args);
// Only the exact text SI tints the quantity label. The COUNT in the query always yields one row,
// either SI or NO.
if (_tienepromocion.equals("SI")) { 
_lblcantidad.setColor(Colors.RGB((int) (170),(int) (255),(int) (170)));
 };
 };
 // Lines that are not of type "F" are highlighted in yellow when selected, dark red otherwise
if (!mostCurrent._tbpedidodet.GetString("TIPO_DETALLE").equals("F")) { 
if (mostCurrent._ulvpedidodet.IsSelected(_position)) { 
_lblcantidad.setTextColor(Colors.Yellow);
_lblcod.setTextColor(Colors.Yellow);
_lblprecio.setTextColor(Colors.Yellow);
_lbldescuento.setTextColor(Colors.Yellow);
_lblimpuestomonto.setTextColor(Colors.Yellow);
_lblpreciototal.setTextColor(Colors.Yellow);
_lblnum.setTextColor(Colors.Yellow);
 }else {
_lblcantidad.setTextColor(Colors.RGB((int) (160),(int) (0),(int) (0)));
_lblcod.setTextColor(Colors.RGB((int) (160),(int) (0),(int) (0)));
_lblprecio.setTextColor(Colors.RGB((int) (160),(int) (0),(int) (0)));
_lbldescuento.setTextColor(Colors.RGB((int) (160),(int) (0),(int) (0)));
_lblimpuestomonto.setTextColor(Colors.RGB((int) (160),(int) (0),(int) (0)));
_lblpreciototal.setTextColor(Colors.RGB((int) (160),(int) (0),(int) (0)));
_lblnum.setTextColor(Colors.RGB((int) (160),(int) (0),(int) (0)));
 };
 };
 };
 }catch (Exception e1280) {
			// Any failure is logged with the sub's name, and the row keeps whatever had been set
			// before the error.
			processBA.setLastException(e1280);Common.LogImpl("870320264","ulvPedidoDet_ContentFiller: " + Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
	public static String _ulvpedidodet_layoutcreator (String _template,anywheresoftware.b4a.objects.PanelWrapper _rowpanel) throws Exception{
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
// _alto is the top of the first row and _alto3 the top of the second (30 dip times the vertical
// factor); _alto2 and _alto4 are the row heights, one dip less. At density 2 with factor 1, the
// second row starts at 60 px and each row is 58 px tall.
_alto = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))*mostCurrent._ut._factory);
_alto2 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._ut._factory-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_alto3 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._ut._factory);
_alto4 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._ut._factory-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_x_pos = (int) (0);
 //selection background panel, hidden by default
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_rowpanel.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_rowpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_rowpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_p.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //rounded fill with border
_bg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bg.Initialize2(mostCurrent._ulv._rowbackcolorselected1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._ulv._rowbordercolorselected1);
_p.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
 //container holding the row's labels and separators
_ct = new anywheresoftware.b4a.objects.PanelWrapper();
_ct.Initialize(mostCurrent.activityBA,"");
_rowpanel.AddView((android.view.View)(_ct.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_rowpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (_rowpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
{
final int step42 = 1;
final int limit42 = (int) (6);
for (int _i = (int) (0); (step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42); _i = ((int)(0 + _i + step42))) {
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Labels 0, 1 and 6 form the white first row, with text 10 above the base size; the four amount
// labels are light grey, with text 9 above it.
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
// The first row is placed by fractions of the container width: label 6 at 0-20 %, label 1 at 20-80
// % and label 0 at 80-100 %.
_ct.AddView((android.view.View)(_l.getObject()),(int) (_ct.getWidth()*0.8),_alto,(int) (_ct.getWidth()*0.2),_alto2);
 break; }
case 1: {
_ct.AddView((android.view.View)(_l.getObject()),(int) (_ct.getWidth()*0.2),_alto,(int) (_ct.getWidth()*0.6),_alto2);
 break; }
 //columns 2 to 5 are laid out left to right from x_pos
case 2: {
_x_pos = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
// PerXToCurrent takes a percentage of the activity width, not of the container. On a 500 px
// activity at density 1, label 2 starts at 2 px and is 111 px wide (22.2 %), so label 3 starts at
// 2 + 111 + 1 = 114, and label 4 at 114 + 123 + 1 = 238.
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
// The grey line sits 2 dip above the top of the second row and spans the container minus 1 dip on
// each side.
_ct.AddView((android.view.View)(_se.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_alto3-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_ct.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 //vertical separators in the first row
_se = new anywheresoftware.b4a.objects.PanelWrapper();
_se.Initialize(mostCurrent.activityBA,"");
_se.setColor(mostCurrent._ulv._lineavcolor);
// The two vertical lines sit at 20 % of the width less 2 dip and at 80 %, only as tall as the
// first row, between the code, description and quantity.
_ct.AddView((android.view.View)(_se.getObject()),(int) (_ct.getWidth()*0.2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_alto2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_se = new anywheresoftware.b4a.objects.PanelWrapper();
_se.Initialize(mostCurrent.activityBA,"");
_se.setColor(mostCurrent._ulv._lineavcolor);
_ct.AddView((android.view.View)(_se.getObject()),(int) (_ct.getWidth()*0.8),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_alto2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 //selection marker in the top right corner of the row
_lblsel = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsel.Initialize(mostCurrent.activityBA,"lblSeleccionado");
_lblsel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The marker is 33 by 34 dip, scaled, in the top right corner of the row. Its background is the
// selection image from _ut._img, and its text is transparent.
_rowpanel.AddView((android.view.View)(_lblsel.getObject()),(int) (_rowpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))*mostCurrent._ut._factory),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (33))*mostCurrent._ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34))*mostCurrent._ut._factory));
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d.Initialize((android.graphics.Bitmap)(mostCurrent._ut._img._ulvseleccionado.getObject()));
_lblsel.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
return "";
} catch (Exception e) {
// A failure is logged with the sub's name, leaving the row with whatever views were added before
// it.
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("870254685","ulvPedidoDet_LayoutCreator: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
}
return "";
}

	//rellena la fila de la lista con los datos del pedido
    public static String _ulvpedidosxentregar_contentfiller(final long _index, final String _value,
            final PanelWrapper _base, final int _panelindex) throws Exception {
// Child indices follow _ulvpedidosxentregar_layoutcreator. Base child 0 is the hidden selection
// panel, 1 the label container and 2 the corner marker. In the container, labels 0 to 6 are name,
// number, total, sale type, lines, date and delivery date, and child 7 is the separator.
try {
if (_panelindex>=mostCurrent._tbpedidosxentregar.getRowCount())
 {
return "";
 }
PanelWrapper panlleft = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _base.GetView(0).getObject());
PanelWrapper panelrigth = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _base.GetView(1).getObject());
LabelWrapper image = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _base.GetView(2).getObject());
LabelWrapper lbtienda = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelrigth.GetView(0).getObject());
LabelWrapper lbnumpede = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelrigth.GetView(1).getObject());
LabelWrapper lbtotal = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelrigth.GetView(2).getObject());
LabelWrapper lbtipoventa = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelrigth.GetView(3).getObject());
LabelWrapper lblineas = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelrigth.GetView(4).getObject());
LabelWrapper lblfecha = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelrigth.GetView(5).getObject());
LabelWrapper lblentregar = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) panelrigth.GetView(6).getObject());
PanelWrapper panelline = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panelrigth.GetView(7).getObject());
ColorDrawable bd = new ColorDrawable();
if (!mostCurrent._ulvpedidosxentregar.IsSelected(_panelindex)) { 
 //fila no seleccionada
lbtienda.setTextColor(mostCurrent._ulv._textcolor);
lbnumpede.setTextColor(mostCurrent._ulv._textcolor);
lbtotal.setTextColor(mostCurrent._ulv._textcolor);
lbtipoventa.setTextColor(mostCurrent._ulv._textcolor);
lblineas.setTextColor(mostCurrent._ulv._textcolor);
lblfecha.setTextColor(mostCurrent._ulv._textcolor);
lblentregar.setTextColor(mostCurrent._ulv._textcolor);
bd.Initialize2(mostCurrent._ulv._rowbackcolor,Common.DipToCurrent(15),Common.DipToCurrent(2),mostCurrent._ulv._rowbordercolor);
panelrigth.setBackground(bd.getObject());
panelline.setColor(mostCurrent._ulv._lineahcolor);
// The left edges go back to the creator's positions because this row view may have been drawn
// selected before.
lblineas.setLeft((int) (Common.DipToCurrent(78)*mostCurrent._ut._factorx));
lblfecha.setLeft((int) (Common.DipToCurrent(156)*mostCurrent._ut._factorx));
lblentregar.setLeft((int) (Common.DipToCurrent(230)*mostCurrent._ut._factorx));
image.setVisible(false);
panlleft.setVisible(false);
 }else {
 //fila seleccionada
lbtienda.setTextColor(mostCurrent._ulv._textcolorselected);
lbnumpede.setTextColor(mostCurrent._ulv._textcolorselected);
lbtotal.setTextColor(mostCurrent._ulv._textcolorselected);
lbtipoventa.setTextColor(mostCurrent._ulv._textcolorselected);
lblineas.setTextColor(mostCurrent._ulv._textcolorselected);
lblfecha.setTextColor(mostCurrent._ulv._textcolorselected);
lblentregar.setTextColor(mostCurrent._ulv._textcolorselected);
bd.Initialize2(mostCurrent._ulv._rowbackcolorselected2,Common.DipToCurrent(15),Common.DipToCurrent(2),mostCurrent._ulv._rowbordercolorselected2);
panelrigth.setBackground(bd.getObject());
panelline.setColor(mostCurrent._ulv._lineahcolorselected);
// A selected row shows the left panel and the marker, so three bottom labels move left: lines by
// 16 dip and date and delivery by 32 dip, scaled by _ut._factorx. At factor 1, lines moves from 78
// to 62 dip and date from 156 to 124.
lblineas.setLeft((int) (Common.DipToCurrent(78)*mostCurrent._ut._factorx-Common.DipToCurrent(16)*mostCurrent._ut._factorx));
lblfecha.setLeft((int) (Common.DipToCurrent(156)*mostCurrent._ut._factorx-Common.DipToCurrent(32)*mostCurrent._ut._factorx));
lblentregar.setLeft((int) (Common.DipToCurrent(230)*mostCurrent._ut._factorx-Common.DipToCurrent(32)*mostCurrent._ut._factorx));
image.setVisible(true);
panlleft.setVisible(true);
 };
lbtienda.setColor(Colors.Transparent);
lbnumpede.setColor(Colors.Transparent);
lbtotal.setColor(Colors.Transparent);
lbtipoventa.setColor(Colors.Transparent);
lblineas.setColor(Colors.Transparent);
lblfecha.setColor(Colors.Transparent);
lblentregar.setColor(Colors.Transparent);
// The cursor is moved to this row before the fields are read.
mostCurrent._tbpedidosxentregar.setPosition(_panelindex);
String nocliente = mostCurrent._tbpedidosxentregar.GetString("NO_CLIENTE");
//sin nombre en el pedido se usa el del cliente global
if (mostCurrent._tbpedidosxentregar.GetString("NOMBRE").equals("")) { 
lbtienda.setText(BA.ObjectToCharSequence(mostCurrent._starter._globalcliente._getnombre()));
 }else {
lbtienda.setText(BA.ObjectToCharSequence(mostCurrent._tbpedidosxentregar.GetString("NOMBRE")));
 };
lbtienda.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
// The customer prefix is removed from the number; for example, customer 1050 with order "1050-77"
// shows "77".
lbnumpede.setText(BA.ObjectToCharSequence(mostCurrent._tbpedidosxentregar.GetString("NUM_PED").replace(nocliente+"-","")));
lbnumpede.setGravity(Gravity.CENTER);
// TOTAL is read as text and parsed, so a value that does not parse throws and the remaining labels
// keep their earlier text.
lbtotal.setText(BA.ObjectToCharSequence(_globalmonedasimbolo+" "+Common.NumberFormat2(Double.parseDouble(mostCurrent._tbpedidosxentregar.GetString("TOTAL")),1,2,2,true)));
lbtotal.setGravity(Gravity.CENTER);
// Only CRE and CON set the sale-type text; any other code leaves the label as it was.
if ((mostCurrent._tbpedidosxentregar.GetString("TIPO_VENTA")).equals("CRE")) { 
lbtipoventa.setText(BA.ObjectToCharSequence("Tipo Venta"+Common.CRLF+"Crédito"));
 };
if ((mostCurrent._tbpedidosxentregar.GetString("TIPO_VENTA")).equals("CON")) { 
lbtipoventa.setText(BA.ObjectToCharSequence("Tipo Venta"+Common.CRLF+"Contado"));
 };
lbtipoventa.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
lblineas.setText(BA.ObjectToCharSequence("Líneas"+Common.CRLF+mostCurrent._tbpedidosxentregar.GetString("NUM_LINEAS")));
lblineas.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
// FECHA and FECHA_ENTREGA are parsed with DateTime.DateParse, so they must match the current
// DateTime.DateFormat; a mismatch throws and the rest of the row stays unset.
lblfecha.setText(BA.ObjectToCharSequence("Fecha"+Common.CRLF+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.DateParse(mostCurrent._tbpedidosxentregar.GetString("FECHA")),"dd/MM/yyyy")));
lblfecha.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
String fechaentrega = mostCurrent._tbpedidosxentregar.GetString("FECHA_ENTREGA");
// A null or empty delivery date shows the "no delivery date" text instead of parsing.
if (fechaentrega == null || fechaentrega.equals("")) { 
lblentregar.setText(BA.ObjectToCharSequence("Sin fecha"+Common.CRLF+"de entrega"));
 }else {
lblentregar.setText(BA.ObjectToCharSequence("Entregar el"+Common.CRLF+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.DateParse(fechaentrega),"dd/MM/yyyy")));
 };
lblentregar.setGravity(Gravity.TOP+Gravity.CENTER_HORIZONTAL);
return "";
 } 
       catch (Exception e227) {
			// The error is logged without the sub's name, and the row stays partly filled.
			processBA.setLastException(e227);
Common.LogImpl("869992574",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}

	//al seleccionar un pedido
    public static void _ulvpedidosxentregar_itemclick(final long _index, final int _value,
            final PanelWrapper _base) throws Exception {
        // The panel may be null, since LoadFormWithMessage passes a null wrapper; the state
        // machine never reads it.
        new ResumableSub_ulvPedidosXEntregar_ItemClick(null, _index, _value, _base).resume(processBA, null);
    }
	static boolean afterFirstLayout;
	BALayout layout;
public prm _prm = null;

public static String  _ulvpedidosxentregar_layoutcreator(String _name,anywheresoftware.b4a.objects.PanelWrapper _pnllist) throws Exception{
// top and height of the first row of labels, then of the second row
int _iniciopanel = (int) (Common.DipToCurrent(0) * ut._factory);
// At density 2 with ut._factory 1, both rows are 60 px apart and the first-row labels are 59 px
// tall.
int _alto = (int) (Common.DipToCurrent(30) * ut._factory - Common.DipToCurrent(1));
int _iniciocena = (int) (Common.DipToCurrent(30) * ut._factory);
int _altopanel = (int) (Common.DipToCurrent(30) * ut._factory);
// hidden panel shown as the selection background
anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_pnllist.AddView(_p.getObject(),Common.DipToCurrent(2),Common.DipToCurrent(8),_pnllist.getWidth()-Common.DipToCurrent(4),_pnllist.getHeight()-Common.DipToCurrent(8));
_p.setVisible(false);
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(ulv._rowbackcolorselected1,Common.DipToCurrent(17),Common.DipToCurrent(1),ulv._rowbordercolorselected1);
_p.setBackground(_cd.getObject());
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnllist.AddView(_pnl.getObject(),Common.DipToCurrent(4),Common.DipToCurrent(10),_pnllist.getWidth()-Common.DipToCurrent(8),_pnllist.getHeight()-Common.DipToCurrent(12));
for (int _ii = 0; _ii <= 6; _ii++) {
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setColor(Colors.White);
_lbl.setTextColor(Colors.Black);
_lbl.setTextSize((float) (ut._mitextsize+10.0));
_lbl.setTypeface(TypefaceWrapper.DEFAULT);
switch (_ii) {
case 0: {
// First-row labels start at 6, 156 and 230 dip and second-row labels at 4, 78, 156 and 230 dip,
// all scaled by ut._factorx; the filler's left shifts are relative to these values.
_pnl.AddView(_lbl.getObject(),(int) (Common.DipToCurrent(6)*ut._factorx),_iniciopanel,(int) (Common.DipToCurrent(154)*ut._factorx),_alto);
 break; }
case 1: {
_pnl.AddView(_lbl.getObject(),(int) (Common.DipToCurrent(156)*ut._factorx),_iniciopanel,(int) (Common.DipToCurrent(74)*ut._factorx),_alto);
 break; }
case 2: {
_pnl.AddView(_lbl.getObject(),(int) (Common.DipToCurrent(230)*ut._factorx),_iniciopanel,(int) (Common.DipToCurrent(74)*ut._factorx),_alto);
 break; }
case 3: {
_pnl.AddView(_lbl.getObject(),(int) (Common.DipToCurrent(4)*ut._factorx),_iniciocena,(int) (Common.DipToCurrent(74)*ut._factorx),_altopanel);
 break; }
case 4: {
_pnl.AddView(_lbl.getObject(),(int) (Common.DipToCurrent(78)*ut._factorx),_iniciocena,(int) (Common.DipToCurrent(78)*ut._factorx),_altopanel);
 break; }
case 5: {
_pnl.AddView(_lbl.getObject(),(int) (Common.DipToCurrent(156)*ut._factorx),_iniciocena,(int) (Common.DipToCurrent(74)*ut._factorx),_altopanel);
 break; }
case 6: {
_pnl.AddView(_lbl.getObject(),(int) (Common.DipToCurrent(230)*ut._factorx),_iniciocena,(int) (Common.DipToCurrent(74)*ut._factorx),_altopanel);
 break; }
default:
 break;
}
 }
// separator line between the two rows
anywheresoftware.b4a.objects.PanelWrapper _sep = new anywheresoftware.b4a.objects.PanelWrapper();
_sep.Initialize(mostCurrent.activityBA,"");
_sep.setColor(Colors.Gray);
_pnl.AddView(_sep.getObject(),Common.DipToCurrent(1),_iniciocena-Common.DipToCurrent(2),_pnl.getWidth()-Common.DipToCurrent(2),Common.DipToCurrent(1));
anywheresoftware.b4a.objects.LabelWrapper _lbparo = new anywheresoftware.b4a.objects.LabelWrapper();
_lbparo.Initialize(mostCurrent.activityBA,"lblSeleccionado");
_lbparo.setTextColor(Colors.Transparent);
// The marker sits 34 dip, scaled, in from the right edge at the top of the row, drawn from the
// selection image in ut._img.
_pnllist.AddView(_lbparo.getObject(),(int) (_pnllist.getWidth()-Common.DipToCurrent(34)*ut._factorx),(int) (Common.DipToCurrent(0)*ut._factory),(int) (Common.DipToCurrent(33)*ut._factorx),(int) (Common.DipToCurrent(34)*ut._factory));
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpcheked = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpcheked.Initialize(ut._img._ulvseleccionado.getObject());
_lbparo.setBackground(_bmpcheked.getObject());
return "";
}
/**
 * Empty bodies; the resumable subs wait for msgbox_result and retornodeimpresion and receive their
 * values through WaitFor.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _retornodeimpresion() throws Exception{
}
	static class WaitForLayout implements Runnable {
		/**
		 * Polls every 5 ms until the layout has a width, then fixes the layout params to the
		 * measured size and runs afterFirstLayout once. The poll stops if the flag is already set
		 * or no instance is current.
		 */
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
		}
	}
private void afterFirstLayout() {
    // Order matters: the activity context and wrapper come first, then process globals, then
    // _globals, then activity_create with the first-time flag, then the resume sub. The second
    // current-instance check stops the resume when create has already made another instance
    // current.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.acpedidoentregar");
    // processBA holds the new context weakly, so it does not keep a finished activity alive.
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.acpedidoentregar", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (acpedidoentregar) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (acpedidoentregar) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // On API 11 and above, invalidateOptionsMenu is called through reflection so the menu is
    // rebuilt with any items added during create.
    if (Build.VERSION.SDK_INT >= 11) {
		try {
            Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        public boolean onMenuItemClick(MenuItem item) {
            // Raises eventName_click with the item title as the sender and always consumes the
            // click.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // false lets the system handle the key, except Back, which finishes the activity. true
            // or a null result counts as handled.
            Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                // back key not consumed by the activity closes it
                if (keyCode == 4) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            // The instance is held weakly, and activity_resume is raised only while that same
            // instance is still current.
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            acpedidoentregar current = mostCurrent;
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (acpedidoentregar) Resume **");
                if (current != mostCurrent)
                    return;
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
            }
        }
    }
    // state machine of Activity_Resume: scrolls both lists to the top once to work around the KitKat bug
    public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
        acpedidoentregar parent;
        public ResumableSub_Activity_Resume(acpedidoentregar parent) {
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
                        // Once the flag is set the machine jumps straight to the end; otherwise it
                        // works through each list in turn.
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
                        if (mostCurrent._ulvpedidosxentregar.IsInitialized()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // Each initialised list is scrolled to the top, the sub sleeps 99 ms and
                        // the list is scrolled to the top again (states 12 and 13). Only after
                        // both lists have been handled is the flag set.
                        mostCurrent._ulvpedidosxentregar.JumpTo(0, false);
                        Common.Sleep(mostCurrent.activityBA, this, 99);
                        state = 12;
                        return;
                    case 7:
                        state = 10;
                        if (mostCurrent._ulvpedidodet.IsInitialized()) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        mostCurrent._ulvpedidodet.JumpTo(0, false);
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
                        mostCurrent._ulvpedidosxentregar.JumpTo(0, false);
                        continue;
                    case 13:
                        state = 10;
                        mostCurrent._ulvpedidodet.JumpTo(0, false);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
    // state machine of LoadFormWithMessage: loads the pending orders and, for delivery profiles, selects the only one
    public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
        int _result = 0;
        acpedidoentregar parent;
        public ResumableSub_LoadFormWithMessage(acpedidoentregar parent) {
            this.parent = parent;
        }
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                // Every step runs under catch state 19, which logs the exception
                                // and moves on to state 20, the list tab.
                                state = 20;
                                catchState = 19;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 19;
                                _loadgridpedidosxentregar();
                                continue;
                            case 4:
                                state = 17;
                                // Only the delivery profile looks at the row count; other profiles
                                // go straight to the list tab.
                                if (ut._perfilventa == prm._perfilventap.ENTREGA) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                state = 7;
                                continue;
                            case 7:
                                state = 16;
                                // With no rows, a message appears and after OK the screen closes
                                // (state 21) without reaching the list tab step. With exactly one
                                // row, it is selected and loaded as if tapped. Two or more rows
                                // wait for the user.
                                if (mostCurrent._tbpedidosxentregar.getRowCount() <= 0) {
                                    state = 9;
                                    continue;
                                }
                                if (mostCurrent._tbpedidosxentregar.getRowCount() == 1) {
                                    state = 11;
                                }
                                continue;
                            case 9:
                                state = 16;
                                Common.Msgbox2Async(BA.ObjectToCharSequence("Cliente no posee pedidos por entregar."),
                                        mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_info,
                                        processBA, true);
                                Common.WaitFor("msgbox_result", processBA, this, null);
                                state = 21;
                                return;
                            case 11:
                                state = 12;
                                // Selection has to be set before the click runs, because the
                                // item-click sub loads the row only when IsSelected is true.
                                mostCurrent._ulvpedidosxentregar.SetSelected(0, true);
                                _ulvpedidosxentregar_itemclick(0L, 0,
                                        (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                        (ViewGroup) Common.Null));
                                continue;
                            case 12:
                                state = 15;
                                // With _entregaautomatica on, the invoice action starts as soon as
                                // the item-click sub returns or pauses.
                                if (starter._globalparametros._entregaautomatica) {
                                    state = 14;
                                }
                                continue;
                            case 14:
                                state = 15;
                                _spnacciones_itemclick(0, "Facturar el pedido");
                                continue;
                            case 15:
                                state = 16;
                                continue;
                            case 16:
                                state = 17;
                                continue;
                            case 17:
                                state = 20;
                                continue;
                            case 19:
                                state = 20;
                                catchState = 0;
                                Common.LogImpl("869664787",
                                        BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                                continue;
                            case 20:
                                state = -1;
                                catchState = 0;
                                _tablistapedidos_click();
                                continue;
                            case 21:
                                state = 16;
                                // The message answer is stored and then _close ends the screen.
                                _result = (Integer) result[0];
                                _close();
                                return;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

	// Runs once the pager stops scrolling; on pages 1-3 it checks that the selected order has detail lines.
	public static class ResumableSub_pager_PageScrollStateChanged extends BA.ResumableSub {

		public ResumableSub_pager_PageScrollStateChanged(eltazo.msfvm.acpedidoentregar parent,
		                                                 int _state) {
			this.parent = parent;
			this._state = _state;
		}

		eltazo.msfvm.acpedidoentregar parent;

		/**
		 * Scroll state from the pager event, separate from the inherited state field that drives
		 * the switch. The check runs only when it is 0, the Android ViewPager idle state.
		 */
		int _state;

		int _result = 0;

			@Override
			public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
				case 0:
					state = 1;
					break;
				case 1:
					state = 36;
					if (_state==0) {
							state = 3;
						}
					break;
				case 3:
					state = 4;
					break;
				case 4:
					state = 35;
					// Page 0 leads to no action; pages 1 to 3 run the check only for the delivery
					// profile.
					switch (BA.switchObjectToInt(mostCurrent._pager.getCurrentPage(),(int) ((0)),(int) ((1)),(int) ((2)),(int) ((3)))) {
						case 0:
							state = 6;
							break;
						case 1:
							state = 12;
							break;
						case 2:
							state = 12;
							break;
						case 3:
							state = 12;
							break;
						default:
							state = 34;
							break;
					}
					break;
				case 6:
					state = 7;
					break;
				case 7:
					state = 10;
					if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) { 
						state = 9;
					}
					break;
				case 9:
					state = 10;
					break;
				case 10:
					state = 35;
					break;
				case 12:
					state = 13;
					break;
				case 13:
					state = 32;
					if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) { 
						state = 15;
					}
					break;
				case 15:
					state = 16;
					break;
				case 16:
					state = 31;
					// An empty detail cursor sends the pager back to page 0 and explains why: an
					// order with no lines, no order selected, or no orders at all. A non-empty
					// cursor reformats the totals in state 31.
					if (mostCurrent._tbpedidodet.getRowCount()<=0) {
							state = 18;
						}
					break;
				case 18:
					state = 19;
					mostCurrent._pager.setCurrentPage((int) (0));
					break;
				case 19:
					state = 30;
					if (mostCurrent._tbpedidosxentregar.getRowCount()>0) {
							state = 21;
						}
					else {
							state = 29;
						}
					break;
				case 21:
					state = 22;
					break;
				case 22:
					state = 27;
					// A non-blank number means an order is selected but has no lines; a blank
					// number means none is selected.
					if (!mostCurrent._edpedidoxentregarnum.getText().equals("")) {
							state = 24;
						}
					else {
							state = 26;
						}
					break;
				case 24:
					state = 27;
					anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("El pedido seleccionado no posee detalle de líneas. Verifique con su administrador."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
					anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
					this.state = 37;
					return;
				case 26:
					state = 27;
					anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un pedido para poder consultar. Verifique!!!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
					anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
					this.state = 38;
					return;
				case 27:
					state = 30;
					break;
				case 29:
					state = 30;
					anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Este cliente no tiene pedidos para consultar. Verifique!!!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
					anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
					this.state = 39;
					return;
				case 30:
					state = 31;
					return;
				case 31:
					state = 32;
					mostCurrent._edpedidoxentregarnum.setText(BA.ObjectToCharSequence(mostCurrent._edpedidoxentregarnum.getText()));
					_formatearglobales();
					break;
				case 32:
					state = 35;
					break;
				case 34:
					state = 35;
					break;
				case 35:
					state = 36;
					break;
				case 36:
					state = -1;
					break;
				case 37:
					state = 27;
					_result = (Integer) result[0];
					;
					break;
				case 38:
					state = 27;
					_result = (Integer) result[0];
					;
					break;
				case 39:
					state = 30;
					_result = (Integer) result[0];
					;
					break;
				}
			}
		}
	}
	// Asks for confirmation and closes the activity when the user answers yes.
	public static class ResumableSub_Salir extends BA.ResumableSub {
		public ResumableSub_Salir(eltazo.msfvm.acpedidoentregar parent) {
			this.parent = parent;
		}
		eltazo.msfvm.acpedidoentregar parent;
		int _result = 0;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
						case 0:
						this.state = 1;
						// Yes closes through _close, so the origin's exit sub still runs; No
						// simply ends. The answer arrives in state 5, which stores it and returns
						// to the test in state 1.
						anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea SALIR de la entrega de pedidos?"),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,false);
						anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
						this.state = 5;
						return;
					case 1:
						this.state = 4;
						if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
							this.state = 3;
						};
						if (true) break;
					case 3:
						this.state = 4;
						_close();
						if (true) break;

					case 4:
						this.state = -1;
						;
						if (true) break;

					case 5:
						this.state = 1;
						_result = (Integer) result[0];
						;
						if (true) break;
					}
			}
		}
	}

	// Runs the action chosen for the selected delivery order or pre-invoice.
	public static class ResumableSub_spnAcciones_ItemClick extends BA.ResumableSub {
		public ResumableSub_spnAcciones_ItemClick(eltazo.msfvm.acpedidoentregar parent,int _position,Object _value) {
			this.parent = parent;
			this._position = _position;
			this._value = _value;
		}
		eltazo.msfvm.acpedidoentregar parent;
		int _position;
		String _query = "";
		int _result = 0;
		InputDialog _id = null;
		String _mensaje = "";
		boolean _decredito = false;
		Object _value;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				try {
					switch (this.state) {
						case -1:
							return;

						case 0:
							this.state = 1;
							_query = "";
							// Cleared before each action; the branches that open the order screen
							// set it to the chosen text.
							mostCurrent._acpedido._tipoprefactura = "";
							break;

						case 1:
							this.state = 138;
							// Each of the ten spinner texts picks its branch. A text that matches
							// none leaves state 138, which hands over to acpedido.
							switch (BA.switchObjectToInt(_value, "Facturar el pedido", "Rechazar el pedido",
									"Trasladar el pedido", "Modificar y facturar el pedido", "Crear una prefactura",
									"Facturar esta prefactura", "Modificar y facturar esta prefactura",
									"S\u00f3lo modificar esta prefactura", "Eliminar esta prefactura",
									"Imprimir prefactura")) {
								case 0:
									this.state = 3;
									break;
								case 1:
									this.state = 20;
									break;
								case 2:
									this.state = 51;
									break;
								case 3:
									this.state = 71;
									break;
								case 4:
									this.state = 77;
									break;
								case 5:
									this.state = 79;
									break;
								case 6:
									this.state = 90;
									break;
								case 7:
									this.state = 96;
									break;
								case 8:
									this.state = 102;
									break;
								case 9:
									this.state = 118;
									break;
							}
							break;

						case 3:
							this.state = 4;
							break;

						case 4:
							this.state = 7;
							// A blank number means nothing is selected. After the notice, state
							// 139 returns and the action stops.
							if (mostCurrent._edpedidoxentregarnum.getText().trim().equals("")) {
								this.state = 6;
							}
							break;

						case 6:
							this.state = 7;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un pedido por entregar para facturar. Verifique!"),
									BA.ObjectToCharSequence("Facturar pedido"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 139;
							return;

						case 7:
							this.state = 18;
							// _modificarpedido comes from the item click's stock check. With a
							// shortfall, the user must agree to modify first, and No ends the
							// action (state 14).
							if (_modificarpedido) {
								this.state = 9;
							} else {
								this.state = 17;
							}
							break;

						case 9:
							this.state = 10;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe modificar el pedido y luego facturar. Desea modificar el pedido y luego facturarlo?"),
									BA.ObjectToCharSequence("Facturar pedido"), "S\u00ed", "", "No",
									(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
									(Bitmap) Common.Null), processBA, false);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 140;
							return;

						case 10:
							this.state = 15;
							if (_result == DialogResponse.POSITIVE) {
								this.state = 12;
							} else {
								this.state = 14;
							}
							break;

						case 12:
							this.state = 15;
							mostCurrent._prm._entregaautomaticatmp = false;
							break;

						case 14:
							this.state = 15;
							return;

						case 15:
							this.state = 18;
							break;

						case 17:
							this.state = 18;
							mostCurrent._prm._entregaautomaticatmp = false;
							break;

						case 18:
							this.state = 138;
							// Both invoice paths end here: the delivery profile and the chosen
							// text are set, then state 138 opens acpedido.
							mostCurrent._ut._perfilventa = mostCurrent._prm._perfilventap.ENTREGA;
							mostCurrent._acpedido._tipoprefactura = BA.ObjectToString(_value);
							break;

						case 20:
							this.state = 21;
							break;

						case 21:
							this.state = 24;
							if (mostCurrent._edpedidoxentregarnum.getText().trim().equals("")) {
								this.state = 23;
							}
							break;

						case 23:
							this.state = 24;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar el pedido por entregar que desea no aceptar. Verifique!"),
									BA.ObjectToCharSequence("Pedido no aceptado"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 141;
							return;

						case 24:
							this.state = 49;
							// With the delivery profile and pre-printed numbers, the local reject
							// dialog is skipped and the reject is handed to acpedido.
							if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.ENTREGA
									&& mostCurrent._starter._globalparametros._entusanumfactpreimpresa) {
								this.state = 26;
							} else {
								this.state = 28;
							}
							break;

						case 26:
							this.state = 49;
							mostCurrent._prm._entregaautomaticatmp = false;
							mostCurrent._ut._perfilventa = mostCurrent._prm._perfilventap.ENTREGA;
							mostCurrent._acpedido._tipoprefactura = BA.ObjectToString(_value);
							break;

						case 28:
							this.state = 29;
							Common.Msgbox2Async(BA.ObjectToCharSequence("El cliente no acepta este pedido. Desea marcarlo como no aceptado?"),
									BA.ObjectToCharSequence("Pedido no aceptado"), "S\u00ed", "", "No",
									(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
									(Bitmap) Common.Null), processBA, false);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 142;
							return;

						case 29:
							this.state = 48;
							if (_result == DialogResponse.POSITIVE) {
								this.state = 31;
							}
							break;

						case 31:
							this.state = 32;
							// InputDialog.Show returns after the user answers, so the next state
							// reads the response. Cancel, or a reason of three characters or
							// fewer, ends the action without a message.
							_id = new InputDialog();
							_id.Show("Indique un motivo de no aceptaci\u00f3n", "Rechazar el pedido",
									"Aceptar", "Cancelar", "", mostCurrent.activityBA,
									(Bitmap) Common.Null);
							break;

						case 32:
							this.state = 47;
							if (_id.getResponse() == DialogResponse.POSITIVE && _id.getInput().length() > 3) {
								this.state = 34;
							}
							break;

						case 34:
							this.state = 35;
							break;

						case 35:
							this.state = 46;
							if (!_id.getInput().equals("")) {
								this.state = 37;
							} else {
								this.state = 45;
							}
							break;

						case 37:
							this.state = 38;
							_query = "";
							// Marks the header as not accepted (state N), clears ENVIADO and
							// stores the reason with single quotes doubled for the SQL literal.
							// The key values come from _tbpedidosxentregar at its current
							// position.
							_query = _query + "update PEDIDOS_ENTREGAR_ENC ";
							_query = _query + "\tset ENVIADO = 0, ESTADO = 'N', ";
							_query = _query + "\tOBSERVACION = '" + _id.getInput().replace("'", "''") + "' ";
							_query = _query + "where COD_CIA = '" + mostCurrent._tbpedidosxentregar.GetString("COD_CIA") + "' ";
							_query = _query + "and RUTA = '" + mostCurrent._tbpedidosxentregar.GetString("RUTA") + "' ";
							_query = _query + "and NUM_PED = '" + mostCurrent._tbpedidosxentregar.GetString("NUM_PED") + "' ";
							break;

						case 38:
							this.state = 43;
							this.catchState = 42;
							this.state = 40;
							break;

						case 40:
							this.state = 43;
							this.catchState = 42;
							// After the update, the list, number field, sale type and detail list
							// are reset and the list tab is shown. An error goes to state 42,
							// which logs it and shows the message.
							mostCurrent._starter._sql1.ExecNonQuery(_query);
							_loadgridpedidosxentregar();
							mostCurrent._edpedidoxentregarnum.setText(BA.ObjectToCharSequence(""));
							_globaltipo_venta = "";
							_pedidoactualtmp = "";
							_loadgriddetallepedido();
							_tablistapedidos_click();
							break;

						case 42:
							this.state = 43;
							this.catchState = 0;
							Common.LogImpl("870451271", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
							Common.Msgbox2Async(BA.ObjectToCharSequence("Error: " + Common.LastException(mostCurrent.activityBA).getMessage()),
									BA.ObjectToCharSequence("Pedido no aceptado"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 143;
							return;

						case 43:
							this.state = 46;
							this.catchState = 0;
							break;

						case 45:
							this.state = 46;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar un motivo de no aceptaci\u00f3n del pedido."),
									BA.ObjectToCharSequence("Pedido no aceptado"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 144;
							return;

						case 46:
							this.state = 47;
							break;

						case 47:
							this.state = 48;
							break;

						case 48:
							// The reject branch ends here and leaves the screen open on the list.
							this.state = 49;
							return;

						case 49:
							this.state = 138;
							break;

						case 51:
							this.state = 52;
							break;

						case 52:
							this.state = 55;
							if (mostCurrent._edpedidoxentregarnum.getText().trim().equals("")) {
								this.state = 54;
							}
							break;

						case 54:
							this.state = 55;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar el pedido que desea Trasladar. Verifique!"),
									BA.ObjectToCharSequence("Trasladar el pedido"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 145;
							return;

						case 55:
							this.state = 56;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Desea marcar este pedido para trasladarlo a otra liquidaci\u00f3n?"),
									BA.ObjectToCharSequence("Trasladar el pedido"), "S\u00ed", "", "No",
									(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
									(Bitmap) Common.Null), processBA, false);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 146;
							return;

						case 56:
							this.state = 69;
							if (_result == DialogResponse.POSITIVE) {
								this.state = 58;
							}
							break;

						case 58:
							this.state = 59;
							_id = new InputDialog();
							_id.Show("Indique un motivo de traslado", "Trasladar el pedido", "Aceptar",
									"Cancelar", "", mostCurrent.activityBA,
									(Bitmap) Common.Null);
							break;

						case 59:
							this.state = 68;
							// The transfer reason follows the same rule as the reject reason: Yes
							// plus more than three characters.
							if (_id.getResponse() == DialogResponse.POSITIVE && _id.getInput().length() > 3) {
								this.state = 61;
							}
							break;

						case 61:
							this.state = 62;
							_query = "";
							_query = _query + "update PEDIDOS_ENTREGAR_ENC ";
							// A transfer marks the header with state T and matches it by company
							// and number only, without the route.
							_query = _query + "\tset ENVIADO = 0, ESTADO = 'T' ";
							_query = _query + "\t   ,OBSERVACION = '" + _id.getInput().replace("'", "''") + "' ";
							_query = _query + "where COD_CIA = '" + mostCurrent._tbpedidosxentregar.GetString("COD_CIA") + "' ";
							_query = _query + "and NUM_PED = '" + mostCurrent._tbpedidosxentregar.GetString("NUM_PED") + "' ";
							break;

						case 62:
							this.state = 67;
							this.catchState = 66;
							this.state = 64;
							break;

						case 64:
							this.state = 67;
							this.catchState = 66;
							mostCurrent._starter._sql1.ExecNonQuery(_query);
							_loadgridpedidosxentregar();
							mostCurrent._edpedidoxentregarnum.setText(BA.ObjectToCharSequence(""));
							_globaltipo_venta = "";
							_pedidoactualtmp = "";
							_loadgriddetallepedido();
							_tablistapedidos_click();
							break;

						case 66:
							this.state = 67;
							this.catchState = 0;
							Common.LogImpl("870451315", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
							Common.Msgbox2Async(BA.ObjectToCharSequence("Error: " + Common.LastException(mostCurrent.activityBA).getMessage()),
									BA.ObjectToCharSequence("Trasladar pedido"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 147;
							return;

						case 67:
							this.state = 68;
							this.catchState = 0;
							break;

						case 68:
							this.state = 69;
							break;

						case 69:
							this.state = 138;
							// The transfer branch ends here, leaving the screen open.
							return;

						case 71:
							this.state = 72;
							break;

						case 72:
							this.state = 75;
							// A blank number stops the action after the notice (state 148).
							if (mostCurrent._edpedidoxentregarnum.getText().trim().equals("")) {
								this.state = 74;
							}
							break;

						case 74:
							this.state = 75;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar el pedido por entregar que desea modificar y luego facturar. Verifique!"),
									BA.ObjectToCharSequence("Facturar pedido"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 148;
							return;

						case 75:
							this.state = 138;
							// Modify-and-invoice turns automatic delivery off, sets the delivery
							// profile and passes the text on.
							mostCurrent._prm._entregaautomaticatmp = false;
							mostCurrent._ut._perfilventa = mostCurrent._prm._perfilventap.ENTREGA;
							mostCurrent._acpedido._tipoprefactura = BA.ObjectToString(_value);
							break;

						case 77:
							this.state = 138;
							// Creating a pre-invoice needs no selection; it switches the profile
							// to pre-invoice and goes to the hand-over.
							mostCurrent._ut._perfilventa = mostCurrent._prm._perfilventap.PREFACTURA;
							mostCurrent._acpedido._tipoprefactura = BA.ObjectToString(_value);
							break;

						case 79:
							this.state = 80;
							break;

						case 80:
							this.state = 83;
							if (mostCurrent._edpedidoxentregarnum.getText().trim().equals("")) {
								this.state = 82;
							}
							break;

						case 82:
							this.state = 83;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar una prefactura para facturar. Verifique!"),
									BA.ObjectToCharSequence("Facturar prefactura"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 149;
							return;

						case 83:
							this.state = 88;
							// For pre-invoices, a stock shortfall blocks invoicing outright: state
							// 150 returns after the notice. Without a shortfall,
							// _entregaautomaticatmp is set true, unlike the order invoice branch,
							// which sets it false.
							if (_modificarpedido) {
								this.state = 85;
							} else {
								this.state = 87;
							}
							break;

						case 85:
							this.state = 88;
							Common.MsgboxAsync(BA.ObjectToCharSequence("Debe modificar la prefactura por inventario insuficiente"),
									BA.ObjectToCharSequence("Facturar prefactura"), processBA);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 150;
							return;

						case 87:
							this.state = 88;
							mostCurrent._prm._entregaautomaticatmp = true;
							break;

						case 88:
							this.state = 138;
							mostCurrent._acpedido._tipoprefactura = BA.ObjectToString(_value);
							break;

						case 90:
							this.state = 91;
							break;

						case 91:
							this.state = 94;
							if (mostCurrent._edpedidoxentregarnum.getText().trim().equals("")) {
								this.state = 93;
							}
							break;

						case 93:
							this.state = 94;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar la prefactura que desea modificar y luego facturar. Verifique!"),
									BA.ObjectToCharSequence("Facturar pedido"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 151;
							return;

						case 94:
							this.state = 138;
							// Modify-and-invoice of a pre-invoice keeps the current sales profile
							// and turns automatic delivery off.
							mostCurrent._prm._entregaautomaticatmp = false;
							mostCurrent._acpedido._tipoprefactura = BA.ObjectToString(_value);
							break;

						case 96:
							this.state = 97;
							break;

						case 97:
							this.state = 100;
							if (mostCurrent._edpedidoxentregarnum.getText().trim().equals("")) {
								this.state = 99;
							}
							break;

						case 99:
							this.state = 100;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar la prefactura que desea modificar. Verifique!"),
									BA.ObjectToCharSequence("Facturar pedido"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 152;
							return;

						case 100:
							this.state = 138;
							// Modify-only also keeps the current profile and turns automatic
							// delivery off before the hand-over.
							mostCurrent._prm._entregaautomaticatmp = false;
							mostCurrent._acpedido._tipoprefactura = BA.ObjectToString(_value);
							break;

						case 102:
							this.state = 103;
							break;

						case 103:
							this.state = 106;
							if (mostCurrent._edpedidoxentregarnum.getText().trim().equals("")) {
								this.state = 105;
							}
							break;

						case 105:
							this.state = 106;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar la prefactura que desea eliminar. Verifique!"),
									BA.ObjectToCharSequence("Eliminar prefactura"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 153;
							return;

						case 106:
							this.state = 107;
							// Deleting asks for confirmation first; any answer other than Yes ends
							// the branch at state 116.
							Common.Msgbox2Async(BA.ObjectToCharSequence("Desea eliminar esta prefactura?"),
									BA.ObjectToCharSequence("Eliminar prefactura"), "S\u00ed", "", "No",
									(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
									(Bitmap) Common.Null), processBA, false);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 154;
							return;

						case 107:
							this.state = 116;
							if (_result == DialogResponse.POSITIVE) {
								this.state = 109;
							}
							break;

						case 109:
							this.state = 110;
							_query = "";
							_query = _query + "update PEDIDOS_ENTREGAR_ENC ";
							// Deleting does not remove rows. It sets state N with a fixed
							// observation, the same marking that a reject uses.
							_query = _query + "\tset ENVIADO = 0, ESTADO = 'N', ";
							_query = _query + "\tOBSERVACION = 'prefactura eliminada por el vendedor' ";
							_query = _query + "where COD_CIA = '" + mostCurrent._tbpedidosxentregar.GetString("COD_CIA") + "' ";
							_query = _query + "and RUTA = '" + mostCurrent._tbpedidosxentregar.GetString("RUTA") + "' ";
							_query = _query + "and NUM_PED = '" + mostCurrent._tbpedidosxentregar.GetString("NUM_PED") + "' ";
							break;

						case 110:
							this.state = 115;
							this.catchState = 114;
							this.state = 112;
							break;

						case 112:
							this.state = 115;
							this.catchState = 114;
							mostCurrent._starter._sql1.ExecNonQuery(_query);
							_loadgridpedidosxentregar();
							mostCurrent._edpedidoxentregarnum.setText(BA.ObjectToCharSequence(""));
							_globaltipo_venta = "";
							// The title is also cleared; unlike reject and transfer, the detail
							// list is not reloaded here.
							mostCurrent._lbltitulo._settext("");
							_pedidoactualtmp = "";
							break;

						case 114:
							this.state = 115;
							this.catchState = 0;
							Common.LogImpl("870451418", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
							Common.Msgbox2Async(BA.ObjectToCharSequence("Error: " + Common.LastException(mostCurrent.activityBA).getMessage()),
									BA.ObjectToCharSequence("?Eliminar prefactura"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 155;
							return;

						case 115:
							this.state = 116;
							this.catchState = 0;
							break;

						case 116:
							this.state = 138;
							return;

						case 118:
							this.state = 119;
							break;

						case 119:
							this.state = 122;
							if (mostCurrent._edpedidoxentregarnum.getText().trim().equals("")) {
								this.state = 121;
							}
							break;

						case 121:
							this.state = 122;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar la prefactura que desea imprimir. Verifique!"),
									BA.ObjectToCharSequence("Imprimir prefactura"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 156;
							return;

						case 122:
							this.state = 123;
							_mensaje = "";
							// Any non-empty text from _abrirpuertoimpresion hides the progress
							// dialog and ends the action without printing.
							_mensaje = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
							break;

						case 123:
							this.state = 126;
							if (!_mensaje.equals("")) {
								this.state = 125;
							}
							break;

						case 125:
							this.state = 126;
							Common.ProgressDialogHide();
							return;

						case 126:
							this.state = 127;
							// The original copy is printed with no extra copies, and the title
							// shows the number taken from the list cursor.
							mostCurrent._imprimirdocumentos._tipoimpresion = "ORIGINAL";
							mostCurrent._imprimirdocumentos._numcopias = 0;
							mostCurrent._imprimirdocumentos._tituloimprimiendo = "Imprimiendo la prefactura # "
									+ mostCurrent._tbpedidosxentregar.GetString("NUM_PED");
							_decredito = false;
							break;

						case 127:
							this.state = 130;
							// The credit flag follows the header page's credit radio, which the
							// item click set from the order's sale type.
							if (mostCurrent._rdbtipoventacredito.getChecked()) {
								this.state = 129;
							}
							break;

						case 129:
							this.state = 130;
							_decredito = true;
							break;

						case 130:
							this.state = 137;
							// The printer type from config picks the text builder: the first
							// listed model has its own builder in _ut, the second leaves
							// _textoaimprimir unchanged, and any other type uses the remaining
							// builder.
							switch (BA.switchObjectToInt(mostCurrent._config._globaltipoimpresora(mostCurrent.activityBA),
									"Woosim SW40", "Zebra MZ220")) {
								case 0:
									this.state = 132;
									break;
								case 1:
									this.state = 134;
									break;
								default:
									this.state = 136;
									break;
							}
							break;

						case 132:
							this.state = 137;
							mostCurrent._imprimirdocumentos._textoaimprimir = mostCurrent._ut._imprimirprefacturawoosim(mostCurrent.activityBA,
									_decredito, mostCurrent._tbpedidosxentregar);
							break;

						case 134:
							// Zebra MZ220: the text to print is left as it is
							this.state = 137;
							break;

						case 136:
							this.state = 137;
							mostCurrent._imprimirdocumentos._textoaimprimir = mostCurrent._ut._imprimirprefacturamz320(mostCurrent.activityBA,
									_decredito, mostCurrent._tbpedidosxentregar);
							break;

						case 137:
							this.state = 138;
							mostCurrent._imprimirdocumentos._queryupdate = "";
							// Printing starts from the timer 500 ms later while this screen stays
							// open; the tick hands over to the print screen.
							_tmrprint.Initialize(processBA, "tmrPrint", 500L);
							_tmrprint.setEnabled(true);
							return;

						case 138:
							this.state = -1;
							// Final hand-over for every branch that reaches it: acpedido receives
							// the order number, the sale type, a cleared edit state and this
							// screen's exit target. Its Activity_Inicio is queued, and then this
							// activity finishes.
							mostCurrent._prm._pedidoxentregarnumerotmp = mostCurrent._edpedidoxentregarnum.getText();
							mostCurrent._prm._tipo_venta = _globaltipo_venta;
							mostCurrent._acpedido._editandopedido = false;
							mostCurrent._acpedido._editandopedidonum = "";
							mostCurrent._acpedido._activityorigen = _activityorigen;
							mostCurrent._acpedido._nombresubaejecutaralsalir = _nombresubaejecutaralsalir;
							Common.CallSubDelayed(processBA, mostCurrent._acpedido.getObject(), "Activity_Inicio");
							mostCurrent._activity.Finish();
							break;

						case 139:
							this.state = 7;
							// Result states store the dialog answer. Those that follow an OK-only
							// notice return, so the action stops; those that follow a question
							// continue to its test.
							_result = (Integer) result[0];
							return;

						case 140:
							this.state = 10;
							_result = (Integer) result[0];
							break;

						case 141:
							this.state = 24;
							_result = (Integer) result[0];
							return;

						case 142:
							this.state = 29;
							_result = (Integer) result[0];
							break;

						case 143:
							this.state = 43;
							_result = (Integer) result[0];
							break;

						case 144:
							this.state = 46;
							_result = (Integer) result[0];
							break;

						case 145:
							this.state = 55;
							_result = (Integer) result[0];
							return;

						case 146:
							this.state = 56;
							_result = (Integer) result[0];
							break;

						case 147:
							this.state = 67;
							_result = (Integer) result[0];
							break;

						case 148:
							this.state = 75;
							_result = (Integer) result[0];
							return;

						case 149:
							this.state = 83;
							_result = (Integer) result[0];
							return;

						case 150:
							this.state = 88;
							_result = (Integer) result[0];
							return;

						case 151:
							this.state = 94;
							_result = (Integer) result[0];
							return;

						case 152:
							this.state = 100;
							_result = (Integer) result[0];
							return;

						case 153:
							this.state = 106;
							_result = (Integer) result[0];
							return;

						case 154:
							this.state = 107;
							_result = (Integer) result[0];
							break;

						case 155:
							this.state = 115;
							_result = (Integer) result[0];
							break;

						case 156:
							this.state = 122;
							_result = (Integer) result[0];
							return;

						default:
							break;
					}
				} catch (Exception e) {
					// A failure outside a guarded step is rethrown; inside one, the machine jumps
					// to that step's error state.
					if (this.catchState == 0) {
						throw e;
					}
					this.state = this.catchState;
					processBA.setLastException(e);
				}
			}
		}
	}
	public acpedido _acpedido = null;
	public config _config = null;
	public imprimirdocumentos _imprimirdocumentos = null;

	public static class ResumableSub_tmrPrint_Tick extends BA.ResumableSub {
		public ResumableSub_tmrPrint_Tick(acpedidoentregar parent) {
			this.parent = parent;
		}
		acpedidoentregar parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (this.state) {
					case -1:
						return;

					case 0:
						this.state = -1;
						// Focus is taken back, the print screen's LoadFormWithMessage is queued
						// with this class as the caller, and the sub waits for retornodeimpresion.
						mostCurrent._activity.RequestFocus();
						Common.CallSubDelayed2(processBA, mostCurrent._imprimirdocumentos.getObject(), "LoadFormWithMessage",
								acpedidoentregar.getObject());
						Common.WaitFor("retornodeimpresion", processBA, this, null);
						this.state = 1;
						return;

					case 1:
						// the timer is stopped once printing has returned
						this.state = -1;
						_tmrprint.setEnabled(false);
						break;

					default:
						break;
				}
			}
		}
	}

// Loads the selected pending order into the screen and checks the truck stock for its lines.
public static class ResumableSub_ulvPedidosXEntregar_ItemClick extends BA.ResumableSub {
		public ResumableSub_ulvPedidosXEntregar_ItemClick(acpedidoentregar parent, long itemId,
				int position, PanelWrapper clickedPanel) {
			this.parent = parent;
			_itemid = itemId;
			_position = position;
			_clickedpanel = clickedPanel;
		}
String _no_cliente = "";
String _query = "";
String _mensaje = "";
eltazo.msfvm.clsclientemoneda _tmpmoneda = null;
SQL.CursorWrapper _bsarticulosinventario = null;
int _result = 0;
		acpedidoentregar parent;
		long _itemid;
int _position;
		PanelWrapper _clickedpanel;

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
// The progress dialog is hidden in state 87, which both the normal path and the outer error path
// reach.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando el pedido seleccionado..."));
_no_cliente = "";
if (true) break;

case 1:
this.state = 87;
this.catchState = 86;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 86;
if (true) break;

case 4:
this.state = 7;
// An uninitialised or empty list returns at once.
if (!mostCurrent._ulvpedidosxentregar.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) return ;
 if (true) break;

case 7:
this.state = 10;
if (mostCurrent._ulvpedidosxentregar.NumberOfItems()==0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) return ;
 if (true) break;

case 10:
this.state = 84;
// Only a selected row is loaded; a click that cleared the selection goes straight to the end.
if (mostCurrent._ulvpedidosxentregar.IsSelected(_position)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// The cursor is moved to the clicked row before its number, totals and fields are read.
mostCurrent._tbpedidosxentregar.setPosition(_position);
mostCurrent._edpedidoxentregarnum.setText(BA.ObjectToCharSequence(mostCurrent._tbpedidosxentregar.GetString("NUM_PED")));
_pospedidoactualseleccionado = _position;
_query = "";
_mensaje = "";
if (true) break;

case 13:
this.state = 18;
this.catchState = 17;
this.state = 15;
if (true) break;

case 15:
this.state = 18;
this.catchState = 17;
// The temporary lines table is emptied. A failure is logged and kept in _mensaje, and loading
// carries on.
mostCurrent._starter._sql1.ExecNonQuery("Delete from PEDIDOS_DET_TMP");
 if (true) break;

case 17:
this.state = 18;
this.catchState = 86;
Common.LogImpl("870058016",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_mensaje = Common.LastException(mostCurrent.activityBA).getMessage();
 if (true) break;

case 18:
this.state = 83;
this.catchState = 86;
this.catchState = 82;
this.state = 20;
if (true) break;

case 20:
this.state = 21;
this.catchState = 82;
_pedidoactualtmp = mostCurrent._edpedidoxentregarnum.getText();
// NO_CLIENTE is read as an int and turned back into text, so 1050 gives "1050", and the title
// shows "1050-77" as "77".
_no_cliente = BA.NumberToString(mostCurrent._tbpedidosxentregar.GetInt("NO_CLIENTE"));
if (true) break;

case 21:
this.state = 24;
// A blank currency code leaves the symbol as it was, either ¢ or the last loaded order's symbol.
if ((mostCurrent._tbpedidosxentregar.GetString("Moneda").trim()).equals("") == false) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
_tmpmoneda = new eltazo.msfvm.clsclientemoneda();
_tmpmoneda = mostCurrent._ut._cargarmoneda(mostCurrent.activityBA,mostCurrent._tbpedidosxentregar.GetString("Moneda").trim());
_globalmonedasimbolo = _tmpmoneda._simbolo;
 if (true) break;

case 24:
this.state = 29;
switch (BA.switchObjectToInt(_tipopedido,"Pedido Por Entregar","Prefactura")) {
case 0:
this.state = 26;
break;
case 1:
this.state = 28;
break;
}
if (true) break;

case 26:
this.state = 29;
mostCurrent._lbltitulo._settext("Pedido X Entregar # "+_pedidoactualtmp.replace(_no_cliente+"-",""));
 if (true) break;

case 28:
this.state = 29;
mostCurrent._lbltitulo._settext("Prefactura # "+_pedidoactualtmp);
 if (true) break;

case 29:
this.state = 32;
// A generic customer takes its name and address from the order, and the global customer object is
// updated with them.
if (mostCurrent._starter._globalcliente._clt_generico) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
mostCurrent._starter._globalcliente._setnombre(mostCurrent._tbpedidosxentregar.GetString("NOMBRE"));
mostCurrent._starter._globalcliente._direccion = mostCurrent._tbpedidosxentregar.GetString("DIRECCION");
mostCurrent._edclientenombre._settext(mostCurrent._starter._globalcliente._getnombre());
mostCurrent._edclientedireccion._settext(mostCurrent._starter._globalcliente._direccion);
 if (true) break;

case 32:
this.state = 33;
// The detail list loads before the totals are copied; the totals come from the header row, not
// from the lines.
_loadgriddetallepedido();
_globallineas = mostCurrent._tbpedidosxentregar.GetInt("NUM_LINEAS");
_globalsubtotal = mostCurrent._tbpedidosxentregar.GetDouble("SUBTOTAL");
_globaldescuento = mostCurrent._tbpedidosxentregar.GetDouble("DESCUENTO");
_globalimpuesto = mostCurrent._tbpedidosxentregar.GetDouble("IMPUESTO");
_globaltotal = mostCurrent._tbpedidosxentregar.GetDouble("TOTAL");
_globaltipo_venta = mostCurrent._tbpedidosxentregar.GetString("TIPO_VENTA");
mostCurrent._lblfecha._settext(mostCurrent._tbpedidosxentregar.GetString("FECHA"));
mostCurrent._edclientecodigo._settext(mostCurrent._tbpedidosxentregar.GetString("NO_CLIENTE"));
if (true) break;

case 33:
this.state = 38;
// An empty name or address on the order falls back to the global customer's values.
if ((mostCurrent._tbpedidosxentregar.GetString("NOMBRE")).equals("")) { 
this.state = 35;
}else {
this.state = 37;
}if (true) break;

case 35:
this.state = 38;
mostCurrent._edclientenombre._settext(mostCurrent._starter._globalcliente._getnombre());
 if (true) break;

case 37:
this.state = 38;
mostCurrent._edclientenombre._settext(mostCurrent._tbpedidosxentregar.GetString("NOMBRE"));
 if (true) break;

case 38:
this.state = 39;
mostCurrent._ednombrecomercial._settext(mostCurrent._starter._globalcliente._getnombre_fantasia());
if (true) break;

case 39:
this.state = 44;
if ((mostCurrent._tbpedidosxentregar.GetString("DIRECCION")).equals("")) { 
this.state = 41;
}else {
this.state = 43;
}if (true) break;

case 41:
this.state = 44;
mostCurrent._edclientedireccion._settext(mostCurrent._starter._globalcliente._direccion);
 if (true) break;

case 43:
this.state = 44;
mostCurrent._edclientedireccion._settext(mostCurrent._tbpedidosxentregar.GetString("DIRECCION"));
 if (true) break;

case 44:
this.state = 49;
// An empty price type is shown as the base price text.
if ((mostCurrent._starter._globalcliente._tipo_precio).equals("") == false) { 
this.state = 46;
}else {
this.state = 48;
}if (true) break;

case 46:
this.state = 49;
mostCurrent._edtipoprecio._settext(mostCurrent._starter._globalcliente._tipo_precio);
 if (true) break;

case 48:
this.state = 49;
mostCurrent._edtipoprecio._settext("Precio base");
 if (true) break;

case 49:
this.state = 54;
// CRE checks the credit radio and labels it with the customer's credit days; any other code checks
// the cash radio.
if ((mostCurrent._tbpedidosxentregar.GetString("TIPO_VENTA")).equals("CRE")) { 
this.state = 51;
}else {
this.state = 53;
}if (true) break;

case 51:
this.state = 54;
mostCurrent._rdbtipoventacredito.setChecked(true);
mostCurrent._rdbtipoventacredito.setText(BA.ObjectToCharSequence("Crédito a "+BA.NumberToString(mostCurrent._starter._globalcliente._dias_credito)+" días"));
 if (true) break;

case 53:
this.state = 54;
mostCurrent._rdbtipoventacontado.setChecked(true);
 if (true) break;

case 54:
this.state = 55;
mostCurrent._edfechaentrega._settext(mostCurrent._tbpedidosxentregar.GetString("FECHA_ENTREGA"));
mostCurrent._edordennum._settext(mostCurrent._tbpedidosxentregar.GetString("NUM_ORDEN"));
mostCurrent._lblsubtotal._settext(Common.NumberFormat2(_globalsubtotal,(int) (1),(int) (2),(int) (2),true));
mostCurrent._lbldescuento._settext(Common.NumberFormat2(_globaldescuento,(int) (1),(int) (2),(int) (2),true));
mostCurrent._lblimpuesto._settext(Common.NumberFormat2(_globalimpuesto,(int) (1),(int) (2),(int) (2),true));
mostCurrent._lbltotalgeneral._settext(Common.NumberFormat2(_globaltotal,(int) (1),(int) (2),(int) (2),true));
mostCurrent._lbltotallineas._settext("Total de Líneas: "+BA.NumberToString(_globallineas));
mostCurrent._edobservacion._settext(mostCurrent._tbpedidosxentregar.GetString("OBSERVACION"));
// Starts the stock query: each non-service line of the order is joined to the truck stock and,
// through the alternate-unit subquery, to its conversion factor.
_query = "";
_query = _query+"SELECT ";
_query = _query+"   D.COD_CIA ";
_query = _query+"  ,D.COD_ART ";
_query = _query+"  ,AR.DESCRIPCION ";
_query = _query+"  ,D.CANTIDAD AS CANTIDAD_ORIGINAL ";
_query = _query+"  ,AR.GRAVADO ";
_query = _query+"  ,AR.EMBALAJE ";
_query = _query+"  ,ar.COD_FAM ";
_query = _query+"  ,ar.COD_SUB_FAM ";
_query = _query+"  ,D.CANTIDAD ";
_query = _query+"  ,AR.EXISTENCIA_CAMION AS EXISTENCIA_CIA ";
_query = _query+"  ,D.PRECIO AS PRECIO_BASE ";
_query = _query+"  ,ar.PRECIO_AUTO_SERVICIO ";
_query = _query+"  ,ar.PRECIO_DOMICILIO ";
_query = _query+"  ,ar.PRECIO_ESPECIAL ";
_query = _query+"  ,D.PORCENTAJE_DESC ";
_query = _query+"  ,D.CANTIDAD_BONIFICADA AS CANTIDAD_BONIFICADA_ORIGINAL ";
_query = _query+"  ,D.UNIDAD ";
_query = _query+"FROM PEDIDOS_ENTREGAR_DET AS D ";
_query = _query+"INNER JOIN ARTICULOS_CAMION AR ";
_query = _query+"   ON D.COD_CIA = AR.COD_CIA ";
if (true) break;

case 55:
this.state = 60;
// Centralized customers join articles by company and article; others also join by route.
if (mostCurrent._starter._globalparametros._cliente_centralizado) { 
this.state = 57;
}else {
this.state = 59;
}if (true) break;

case 57:
this.state = 60;
 if (true) break;

case 59:
this.state = 60;
_query = _query+"  AND D.RUTA = AR.RUTA ";
 if (true) break;

case 60:
this.state = 61;
_query = _query+"  AND D.COD_ART = AR.COD_ART ";
_query = _query+"LEFT OUTER JOIN ";
_query = _query+"( ";
_query = _query+mostCurrent._ut._queryunidadalterna(mostCurrent.activityBA,mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta);
_query = _query+") UA  ";
_query = _query+"\t ON D.COD_CIA = UA.COD_CIA ";
_query = _query+"\t AND D.UNIDAD  = UA.UNIDAD ";
_query = _query+"\t AND D.COD_ART = UA.COD_ART  ";
_query = _query+"WHERE AR.ES_SERVICIO = 'N' ";
// Company, route and order number are bound as parameters when the query runs
_query = _query+"  AND D.COD_CIA = ? ";
_query = _query+"  AND D.RUTA = ? ";
_query = _query+"  AND D.NUM_PED = ? ";
if (true) break;

case 61:
this.state = 66;
if (mostCurrent._starter._globalparametros._permite_facturar_sin_inventario) { 
this.state = 63;
}else {
this.state = 65;
}if (true) break;

case 63:
this.state = 66;
 if (true) break;

case 65:
this.state = 66;
// A line of 24 in a unit with factor 12 needs 2 stock units, and with 1.5 on the truck the line is
// returned because 2 > 1.5. A line whose unit has no alternate-unit row gets a NULL factor, so the
// comparison is not true and the line is not reported.
_query = _query+"  AND round(D.CANTIDAD / UA.FACTOR_CONVERSION,3) > round(AR.EXISTENCIA_CAMION,3) ";
 if (true) break;

case 66:
this.state = 67;
_bsarticulosinventario = new SQL.CursorWrapper();
_bsarticulosinventario = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_query, new String[] {
        String.valueOf(mostCurrent._starter._globalcliente._cod_cia),
        String.valueOf(mostCurrent._starter._globalcliente._ruta),
        String.valueOf(mostCurrent._edpedidoxentregarnum.getText())}));
if (true) break;

case 67:
this.state = 72;
// Any returned row means at least one line can't be delivered from truck stock; a company that
// lets its routes invoice without stock has no line short.
if (_bsarticulosinventario.getRowCount()>0 && Common.Not(mostCurrent._starter._globalparametros._permite_facturar_sin_inventario)) { 
this.state = 69;
}else {
this.state = 71;
}if (true) break;

case 69:
this.state = 72;
// After OK, state 88 sets _modificarpedido, so the invoice actions demand modification.
Common.Msgbox2Async(BA.ObjectToCharSequence("Inventario insuficiente para entregar "+BA.NumberToString(_bsarticulosinventario.getRowCount())+" artículo(s) en el pedido seleccionado. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 88;
return;

case 71:
this.state = 72;
// No shortfall clears the flag left by an earlier order.
_modificarpedido = false;
 if (true) break;

case 72:
this.state = 75;
if (mostCurrent._starter._globalparametros._entusanumfactpreimpresa) { 
this.state = 74;
}if (true) break;

case 74:
this.state = 75;
 if (true) break;

case 75:
this.state = 80;
if (_bsarticulosinventario.IsInitialized()) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 80;
// The stock cursor is closed whether or not a shortfall was found.
_bsarticulosinventario.Close();
 if (true) break;

case 80:
this.state = 83;
 if (true) break;

case 82:
this.state = 83;
this.catchState = 86;
// Errors from the main loading steps are shown with the critical icon; after OK, state 89
// continues to the end.
Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 89;
return;

case 83:
this.state = 84;
this.catchState = 86;
 if (true) break;

case 84:
this.state = 87;
if (true) break;

case 86:
this.state = 87;
this.catchState = 0;
// The outer error path only logs the error and then hides the progress dialog in state 87.
Common.LogImpl("870058180",Common.LastException(mostCurrent.activityBA).getMessage(),0);
if (true) break;

case 87:
this.state = -1;
this.catchState = 0;
Common.ProgressDialogHide();
if (true) break;

case 88:
this.state = 72;
_result = (Integer) result[0];
_modificarpedido = true;
if (true) break;

case 89:
this.state = 83;
_result = (Integer) result[0];
if (true) break;

default:
break;
            }
        }
}
catch (Exception e) {
if (this.catchState == 0) {
throw e;
}
this.state = this.catchState;
processBA.setLastException(e);
}
    }
}
}
}

/*
 * An Android full-screen activity that shows an inventory menu of option buttons and passes its
 * lifecycle, key, menu and permission callbacks into the BA event runtime. Creation waits for the
 * first layout pass (WaitForLayout) before it builds activityBA, runs the globals and raises
 * activity_create and then activity_resume; later resumes post a ResumeMessage instead. The static
 * handlers load the layout, build one option per qualifying MOVIMIENTO_TIPOS row and stack the
 * visible buttons through _mostrarmenuenform, which shares the _contadorpicopciones counter.
 * Before opening a target screen with CallSubDelayed, the option handlers store this activity and
 * "LoadFormWithMessage" in it; _close reads the same pair of fields on this class to call back
 * whoever opened it.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.botonmenufondooscuro;
import SelbeRel.eltazo.keyboardmanager;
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is meant to be live: static state such as mostCurrent, processBA and
 * previousOne is shared by all instances, and every static handler below reaches the views through
 * mostCurrent.
 */
public class aiadministrarinventario_menu extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. The static
	 * handlers dereference it, so they only work while an instance is current.
	 */
	public static aiadministrarinventario_menu mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a nonzero layout width. Each onCreate resets it, so
	 * every new instance waits for its own layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. afterFirstLayout clears it, so it stays
	 * true only until the first create in this process finishes.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate and reused by every later instance.
	 */
	public static BA processBA;
	/**
	 * Stays null from onCreate until afterFirstLayout runs; onResume relies on this to tell a
	 * first start apart from a return.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem before onCreateOptionsMenu turns the entries into Android menu items;
     * null means no items.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, so two copies of this screen never stay open together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent set and does not mark
     * the process as paused.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// On the first creation in the process this builds processBA from the application context,
		// loads the hook subs and records the display density. Later creations instead finish an
		// older instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.aiadministrarinventario_menu");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (aiadministrarinventario_menu).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestWindowFeature to run before any content is set, so this and the
		// full-screen flags must come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Drops any activityBA left from an earlier instance; afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
		// Reset so that WaitForLayout does its work again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first 5 ms layout poll is posted here only when startFromActivity returns true; the
        // same WaitForLayout object is also passed to that helper.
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
            // The ActionBar home button is enabled by reflection only when an
            // activity_actionbarhomeclick sub exists. Any failure is printed and the menu is still
            // built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace(); 
        }
        // If a hook returns true it has taken over menu building, and the stored items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no stored items this returns false, so no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased with BA.cul, so a click raises "<name>_click" in
			// lowercase.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection; every other
    // item goes to the default handling.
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
    // The hook's result is ignored, and this always returns true so the menu can be shown.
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
       // The event is raised only when its sub exists, which avoids a runtime lookup miss on every
       // focus change.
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
	public static Class<?> getObject() {
		return aiadministrarinventario_menu.class;
	}
	/**
	 * Cached per instance: null means not yet checked, so subExists is called at most once for
	 * each sub.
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
			// On API 18 and later the back key (code 4) is consumed now and handled on a later
			// handler pass through HandleKeyDelayed. Other keys are handled at once and reach
			// super only if the event does not consume them.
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
			// A null result counts the same as true: the key up is consumed.
			Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later calls to getIntent return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips the pause work when creation never finished (_activity is still null) or when a
        // newer instance is already current, so an old instance being paused raises no events.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Dismisses any open Msgbox before activity_pause runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (aiadministrarinventario_menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (aiadministrarinventario_menu) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate of this screen
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so the next onCreate does not try to finish this destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting delays activity_resume until after onResume returns. ResumeMessage fires it
        	// only if this instance is still current at that point.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
         // The result goes to processBA first; the hook then gets only the two codes, not the data
         // intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises "globals", which runs _globals and recreates this instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // Raises one activity_permissionresult per permission, with granted true when its result is 0.
    // This assumes grantResults has at least as many entries as permissions.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}
public Common __c = null;
/**
 * Set by whichever screen opens this one. _close calls the sub named here on _activityorigen, then
 * finishes.
 */
public static String _nombresubaejecutaralsalir = "";
public static Object _activityorigen = null;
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
public eltazo.msfvm.aiadministrarinventarioconsulta _aiadministrarinventarioconsulta = null;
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
 * Recreated in _globals on every create. _activity_create sets its image and _loadformwithmessage
 * decides whether it is shown.
 */
public botonmenufondooscuro _btninventarioconsultar = null;
public botonmenufondooscuro _btncheckin = null;
public botonmenufondooscuro _btnvermovimientos = null;
/**
 * Never given an option of its own; _mostrarmenuenform moves it just below the last shown option.
 */
public botonmenufondooscuro _piccomodiniconoinvisible = null;
public botonmenufondooscuro _btnmantenimientoarticulos = null;
public PanelWrapper _pnlmenu = null;
public ScrollViewWrapper _scrmenu = null;
public mstitulo _lbltitulo = null;
/**
 * Eleven option slots, 0 to 10, taken in order by the MOVIMIENTO_TIPOS rows in
 * _loadformwithmessage.
 */
public botonmenufondooscuro _picmovvew0 = null;
public botonmenufondooscuro _picmovvew1 = null;
public botonmenufondooscuro _picmovvew2 = null;
public botonmenufondooscuro _picmovvew3 = null;
public botonmenufondooscuro _picmovvew4 = null;
public botonmenufondooscuro _picmovvew5 = null;
public botonmenufondooscuro _picmovvew6 = null;
public botonmenufondooscuro _picmovvew7 = null;
public botonmenufondooscuro _picmovvew8 = null;
public botonmenufondooscuro _picmovvew9 = null;
public botonmenufondooscuro _picmovvew10 = null;
/**
 * Number of options stacked so far. _mostrarmenuenform uses it as the next row index, and it is
 * reset to 0 before each rebuild.
 */
public static int _contadorpicopciones = 0;
public dateutils _dateutils = null;
public keyboardmanager _keyboardmanager = null;
/**
 * Loads the layout and sets the images of the four fixed buttons. It then moves the menu panel
 * into the scroll view's inner panel.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("aiAdministrarInventario_Menu",mostCurrent.activityBA);
mostCurrent._btninventarioconsultar._setimagen(mostCurrent._ut._img._mnu_aiadministrarinventarioconsulta);
mostCurrent._btncheckin._setimagen(mostCurrent._ut._img._mnu_acpreventasolicitarcambios);
mostCurrent._btnvermovimientos._setimagen(mostCurrent._ut._img._mnu_aiadministrarinventariovermovimientos);
mostCurrent._btnmantenimientoarticulos._setimagen(mostCurrent._ut._img._mnu_actomainventario);
// The menu panel is moved inside the scroll view so the options can scroll
mostCurrent._pnlmenu.RemoveView();
mostCurrent._scrmenu.getPanel().AddView((View)(mostCurrent._pnlmenu.getObject()),(int) (0),(int) (0),mostCurrent._scrmenu.getWidth(),mostCurrent._scrmenu.getHeight());
// Shrinks the inner panel by 26 dip scaled by _ut._factory. For example, at density 2 and factor
// 1, an 800 px panel becomes 800 - 52 = 748 px; _mostrarmenuenform only grows it again when the
// options need more room.
mostCurrent._scrmenu.getPanel().setHeight((int) (mostCurrent._scrmenu.getPanel().getHeight()-((double) mostCurrent._ut._factory*Common.DipToCurrent((int) (26)))));
return "";
}
/**
 * Paints the background via _rayasfondo on the activity view, then builds the menu.
 */
public static String  _activity_inicio() throws Exception{
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject())));
_loadformwithmessage();
return "";
}
/**
 * Any other key returns False. In HandleKeyDelayed that finishes the activity on back, and in
 * onKeyDown it passes the key to super.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_salir();
// Back returns true, so the default back handling never finishes the activity directly.
return Common.True;
 };
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Applies _setninepatchdrawable to the activity again on every resume.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._ut._setninepatchdrawable(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * The target gets this activity as its origin and LoadFormWithMessage as its return sub, and its
 * Activity_Inicio is called delayed. The other option handlers below follow the same pattern.
 */
public static String  _btncheckin_click() throws Exception{
mostCurrent._arasistirrutacheckin._activityorigen = aiadministrarinventario_menu.getObject();
mostCurrent._arasistirrutacheckin._nombresubaejecutaralsalir = "LoadFormWithMessage";
Common.CallSubDelayed(processBA,mostCurrent._arasistirrutacheckin.getObject(),"Activity_Inicio");
return "";
}
public static String  _btninventarioconsultar_click() throws Exception{
mostCurrent._aiadministrarinventarioconsulta._activityorigen = aiadministrarinventario_menu.getObject();
mostCurrent._aiadministrarinventarioconsulta._nombresubaejecutaralsalir = "LoadFormWithMessage";
Common.CallSubDelayed(processBA,mostCurrent._aiadministrarinventarioconsulta.getObject(),"Activity_Inicio");
return "";
}
public static String  _btnmantenimientoarticulos_click() throws Exception{
mostCurrent._aiadministrararticulos._activityorigen = aiadministrarinventario_menu.getObject();
mostCurrent._aiadministrararticulos._nombresubaejecutaralsalir = "LoadFormWithMessage";
Common.CallSubDelayed(processBA,mostCurrent._aiadministrararticulos.getObject(),"Activity_Inicio");
return "";
}
public static String  _btnvermovimientos_click() throws Exception{
mostCurrent._aiadministrarinventariovermovimientos._activityorigen = aiadministrarinventario_menu.getObject();
mostCurrent._aiadministrarinventariovermovimientos._nombresubaejecutaralsalir = "LoadFormWithMessage";
Common.CallSubDelayed(processBA,mostCurrent._aiadministrarinventariovermovimientos.getObject(),"Activity_Inicio");
return "";
}
/**
 * Schedules the stored return sub on the origin before finishing, so the previous screen can
 * rebuild itself. The order matters because both fields are static and are reset when the process
 * globals run.
 */
public static String  _close() throws Exception{
Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs on each create via initializeGlobals. It recreates every view wrapper and resets the
 * stacking counter.
 */
public static String  _globals() throws Exception{
_contadorpicopciones = 0;
mostCurrent._btninventarioconsultar = new botonmenufondooscuro();
mostCurrent._btncheckin = new botonmenufondooscuro();
mostCurrent._btnvermovimientos = new botonmenufondooscuro();
mostCurrent._piccomodiniconoinvisible = new botonmenufondooscuro();
mostCurrent._btnmantenimientoarticulos = new botonmenufondooscuro();
mostCurrent._pnlmenu = new PanelWrapper();
mostCurrent._scrmenu = new ScrollViewWrapper();
mostCurrent._lbltitulo = new mstitulo();
mostCurrent._picmovvew0 = new botonmenufondooscuro();
mostCurrent._picmovvew1 = new botonmenufondooscuro();
mostCurrent._picmovvew2 = new botonmenufondooscuro();
mostCurrent._picmovvew3 = new botonmenufondooscuro();
mostCurrent._picmovvew4 = new botonmenufondooscuro();
mostCurrent._picmovvew5 = new botonmenufondooscuro();
mostCurrent._picmovvew6 = new botonmenufondooscuro();
mostCurrent._picmovvew7 = new botonmenufondooscuro();
mostCurrent._picmovvew8 = new botonmenufondooscuro();
mostCurrent._picmovvew9 = new botonmenufondooscuro();
mostCurrent._picmovvew10 = new botonmenufondooscuro();
return "";
}
/**
 * Rebuilds the whole option list. It places the fixed options first, then one button per
 * qualifying movement type, then the article maintenance option, logging "Inicia" and "Termina"
 * around the work.
 */
public static String  _loadformwithmessage() throws Exception{
SQL.CursorWrapper _data = null;
botonmenufondooscuro _mactual = null;
int _linea = 0;
String _query = "";
Common.LogImpl("8112132097","Inicia",0);
try { 
// Copies the global route into the global client before any option is used.
mostCurrent._starter._globalcliente._ruta = mostCurrent._starter._globalruta;
// Restacking starts from the top on each call, so options shown by a previous call are placed
// again from row 0.
_contadorpicopciones = 0;
// When _hace_preventa is "S" the same button is labelled and tagged "Consultar Bodega"; otherwise
// it is "Consultar Inventario".
if ((mostCurrent._ut._hace_preventa).equals("S")) { 
mostCurrent._btninventarioconsultar._settext("Consultar Bodega");
mostCurrent._btninventarioconsultar._settag("Consultar Bodega");
 }else {
mostCurrent._btninventarioconsultar._settext("Consultar Inventario");
mostCurrent._btninventarioconsultar._settag("Consultar Inventario");
 };
// Inventory query and movements are always shown; check-in is added only when _hace_check_in_ruta
// is set.
_mostrarmenuenform(mostCurrent._btninventarioconsultar);
_mostrarmenuenform(mostCurrent._btnvermovimientos);
if (mostCurrent._starter._globalparametros._hace_check_in_ruta==Common.True) { 
_mostrarmenuenform(mostCurrent._btncheckin);
 };
_mactual = new botonmenufondooscuro();
_data = new SQL.CursorWrapper();
_query = "";
// Up to three SELECTs are joined with UNION, each tagging its rows with a PERFIL. For example,
// with delivery and presale both "S", the query reads ENTREGA=1 rows UNION PREVENTA=1 rows. A type
// that matches both appears twice, because the PERFIL value differs.
if ((mostCurrent._ut._hace_entrega).equals("S")) { 
_query = "SELECT *, '1 ENTREGA' PERFIL FROM MOVIMIENTO_TIPOS WHERE APLICA_A_RUTA = 1 AND ENTREGA = 1 ";
 };
if ((mostCurrent._ut._hace_venta_directa).equals("S")) { 
if ((_query).equals("") == false) { 
_query = _query+"UNION ";
 };
_query = _query+"SELECT *, '2 VENTA_DIRECTA' PERFIL FROM MOVIMIENTO_TIPOS WHERE APLICA_A_RUTA = 1 AND VENTA_DIRECTA = 1 ";
 };
if ((mostCurrent._ut._hace_preventa).equals("S")) { 
if ((_query).equals("") == false) { 
_query = _query+"UNION ";
 };
_query = _query+"SELECT *, '3 PREVENTA' PERFIL FROM MOVIMIENTO_TIPOS WHERE APLICA_A_RUTA = 1 AND PREVENTA = 1 ";
 };
// If no profile is enabled, no query runs and no movement options are added. The cursor wrapper
// never holds a cursor, so IsInitialized is false and Close is skipped.
if ((_query).equals("") == false) { 
// The numeric prefixes in PERFIL make ties sort in the order delivery, direct sale, presale.
_query = _query+"ORDER BY OrdenOpciones, RECARGA_INVENTARIO DESC, REBAJA_INVENTARIO DESC, TITULO_MOVIMIENTO, PERFIL ";
_data = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
{
final int step = 1;
// The limit is the row count minus 1, so zero rows gives -1 and the loop body never runs.
final int limit = (int) (_data.getRowCount()-1);
for (_linea = (int) (0) ; (step > 0 && _linea <= limit) || (step < 0 && _linea >= limit); _linea = ((int)(0 + _linea + step)) ) {
// Each movement type row takes the next prepared menu button
switch (_linea) {
case 0: {
_mactual = mostCurrent._picmovvew0;
 break; }
case 1: {
_mactual = mostCurrent._picmovvew1;
 break; }
case 2: {
_mactual = mostCurrent._picmovvew2;
 break; }
case 3: {
_mactual = mostCurrent._picmovvew3;
 break; }
case 4: {
_mactual = mostCurrent._picmovvew4;
 break; }
case 5: {
_mactual = mostCurrent._picmovvew5;
 break; }
case 6: {
_mactual = mostCurrent._picmovvew6;
 break; }
case 7: {
_mactual = mostCurrent._picmovvew7;
 break; }
case 8: {
_mactual = mostCurrent._picmovvew8;
 break; }
case 9: {
_mactual = mostCurrent._picmovvew9;
 break; }
case 10: {
_mactual = mostCurrent._picmovvew10;
 break; }
}
;
_data.setPosition(_linea);
// Rows that add stock become "Entrada" options only when _permite_recargas_bodega is set.
// switchObjectToInt maps the three PERFIL values to cases 0, 1 and 2; any other value matches no
// case.
if (mostCurrent._starter._globalparametros._permite_recargas_bodega==Common.True && _data.GetInt("RECARGA_INVENTARIO")==1) { 
_mactual._settag2("Entrada");
switch (BA.switchObjectToInt(_data.GetString("PERFIL"),"1 ENTREGA","2 VENTA_DIRECTA","3 PREVENTA")) {
case 0: {
// The Aplicar, Hacer and Solicitar prefixes are not only labels: _picmovimientos_click searches
// the text for them to choose the sales profile, so both places must change together.
_mactual._settext("Aplicar "+_data.GetString("TITULO_MOVIMIENTO"));
_mactual._settag(_data.GetString("TIPO_MOVIMIENTO"));
_mactual._setimagen(mostCurrent._ut._img._mnu_aimovimientoentradaarticulosaplicar);
_mostrarmenuenform(_mactual);
 break; }
case 1: {
_mactual._settext("Hacer "+_data.GetString("TITULO_MOVIMIENTO"));
_mactual._settag(_data.GetString("TIPO_MOVIMIENTO"));
// EsCompra, read through _cbool, chooses between the invoice image and the plain entry image.
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_data.GetString("EsCompra"))) { 
_mactual._setimagen(mostCurrent._ut._img._mnu_acventahacerfactura);
 }else {
_mactual._setimagen(mostCurrent._ut._img._mnu_aimovimientoentradaarticuloshacer);
 };
_mostrarmenuenform(_mactual);
 break; }
case 2: {
// For presale, the type "SUAB alistado" is given no entry option.
if ((_data.GetString("TIPO_MOVIMIENTO")).equals("SUAB alistado") == false) { 
_mactual._settext("Solicitar "+_data.GetString("TITULO_MOVIMIENTO"));
_mactual._settag(_data.GetString("TIPO_MOVIMIENTO"));
_mactual._setimagen(mostCurrent._ut._img._mnu_aimovimientoentradaarticulossolicitar);
_mostrarmenuenform(_mactual);
 };
 break; }
}
;
 };
// Rows that reduce stock become "Salida" options only when _permite_salidas_bodega is set. Both
// the delivery and presale cases use the same "solicitar" exit image.
if (mostCurrent._starter._globalparametros._permite_salidas_bodega==Common.True && _data.GetInt("REBAJA_INVENTARIO")==1) { 
_mactual._settag2("Salida");
switch (BA.switchObjectToInt(_data.GetString("PERFIL"),"1 ENTREGA","2 VENTA_DIRECTA","3 PREVENTA")) {
case 0: {
_mactual._settext("Aplicar "+_data.GetString("TITULO_MOVIMIENTO"));
_mactual._settag(_data.GetString("TIPO_MOVIMIENTO"));
_mactual._setimagen(mostCurrent._ut._img._mnu_aimovimientosalidaarticulossolicitar);
_mostrarmenuenform(_mactual);
 break; }
case 1: {
_mactual._settext("Hacer "+_data.GetString("TITULO_MOVIMIENTO"));
_mactual._settag(_data.GetString("TIPO_MOVIMIENTO"));
_mactual._setimagen(mostCurrent._ut._img._mnu_aimovimientosalidaarticuloshacer);
_mostrarmenuenform(_mactual);
 break; }
case 2: {
_mactual._settext("Solicitar "+_data.GetString("TITULO_MOVIMIENTO"));
_mactual._settag(_data.GetString("TIPO_MOVIMIENTO"));
_mactual._setimagen(mostCurrent._ut._img._mnu_aimovimientosalidaarticulossolicitar);
_mostrarmenuenform(_mactual);
 break; }
}
;
 };
 }
};
if (_data.IsInitialized()) { 
_data.Close();
 };
 };
try { 
// The maintenance option is skipped when _crea_articulos_en_ruta is False; otherwise a probe query
// decides.
if (mostCurrent._starter._globalparametros._crea_articulos_en_ruta==Common.False) { 
 }else {
// The option is only shown if the ARTICULOS table can be queried
mostCurrent._starter._sql1.ExecQuery("SELECT 1 FROM ARTICULOS LIMIT 1").close();
_mostrarmenuenform(mostCurrent._btnmantenimientoarticulos);
 };
 } 
       catch (Exception e) {
			// If the probe fails, the exception is logged and only the maintenance option is
			// missing; everything added before it stays.
			processBA.setLastException(e);
Common.LogImpl("8112132247",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 } 
       catch (Exception e) {
			// Any earlier failure is logged here. Options already stacked stay visible, and the
			// rest of the list is not built.
			processBA.setLastException(e);
Common.LogImpl("8112132250",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
Common.LogImpl("8112132253","Termina",0);
return "";
}
/**
 * Stacks one option using a 2% height top margin and a 3.25% gap. For example, on a 1200 px screen
 * (24 px and 39 px) with 120 px buttons, option 0 goes at 24 and option 1 at 24 + 159 = 183. The
 * counter is then incremented and the spacer moved below the new option.
 */
public static String  _mostrarmenuenform(botonmenufondooscuro _mactual) throws Exception{
int _msepa = 0;
int _mcompen = 0;
int _dcursorhay = 0;
_msepa = Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
_mcompen = Common.PerYToCurrent((float) (3.25),mostCurrent.activityBA);
// Places the option below the ones already shown
_mactual._location(_mactual._left(),_msepa+_contadorpicopciones*(_mactual._height()+_mcompen));
_contadorpicopciones = (int) (_contadorpicopciones+1);
_mactual._setvisible(Common.True);
_dcursorhay = (int) (_msepa+_contadorpicopciones*(mostCurrent._piccomodiniconoinvisible._height()+_mcompen));
mostCurrent._piccomodiniconoinvisible._location(mostCurrent._piccomodiniconoinvisible._left(),_dcursorhay);
// The scroll panel only grows, never shrinks. Its needed height counts the margin once per option,
// so with the numbers above two options need 2 × 183 = 366 px. The menu panel is kept the same
// height.
if (mostCurrent._scrmenu.getPanel().getHeight()<_contadorpicopciones*(_msepa+_mactual._height()+_mcompen)) { 
mostCurrent._scrmenu.getPanel().setHeight((int) ((_contadorpicopciones*(_msepa+_mactual._height()+_mcompen))));
mostCurrent._pnlmenu.setHeight((int) (mostCurrent._scrmenu.getPanel().getHeight()));
 };
return "";
}
/**
 * Shared click handler for the movement option buttons; the clicked button is taken from Sender.
 */
public static String  _picmovimientos_click() throws Exception{
botonmenufondooscuro _unmenu = null;
SQL.CursorWrapper _cursor = null;
_unmenu = new botonmenufondooscuro();
_unmenu = (botonmenufondooscuro)(Common.Sender(mostCurrent.activityBA));
// The prefix checks run in order and a later match overwrites an earlier one, so a title that also
// contains another prefix word can change the chosen profile.
if (_unmenu._gettext().indexOf("Hacer")>-1) { 
mostCurrent._ut._perfilventa = mostCurrent._prm._perfilventap.VENTA_DIRECTA;};
if (_unmenu._gettext().indexOf("Aplicar")>-1) { 
mostCurrent._ut._perfilventa = mostCurrent._prm._perfilventap.ENTREGA;};
if (_unmenu._gettext().indexOf("Solicitar")>-1) { 
mostCurrent._ut._perfilventa = mostCurrent._prm._perfilventap.PREVENTA;};
// tag2, set to Entrada or Salida when the option was built, selects the entry or exit module.
if ((_unmenu._gettag2()).equals((Object)("Entrada"))) { 
mostCurrent._ut._solicitamodulomovimiento = mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA;};
if ((_unmenu._gettag2()).equals((Object)("Salida"))) { 
mostCurrent._ut._solicitamodulomovimiento = mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA;};
// "Hacer", "Solicitar" and "Aplicar" options open the movements screen here.
if (_unmenu._gettext().indexOf("Hacer")>-1 || _unmenu._gettext().indexOf("Solicitar")>-1 || _unmenu._gettext().indexOf("Aplicar")>-1) { 
// The tag holds the row's TIPO_MOVIMIENTO, which is handed to the movements screen.
mostCurrent._mamovimientosarticulos._movimientostipo = BA.ObjectToString(_unmenu._gettag());
_cursor = new SQL.CursorWrapper();
// EsCompra is looked up with a bound parameter. If no row matches, _escompra keeps whatever value
// it had before.
_cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT EsCompra FROM MOVIMIENTO_TIPOS WHERE TIPO_MOVIMIENTO = ?", new String[] {mostCurrent._mamovimientosarticulos._movimientostipo}));
if (_cursor.getRowCount()>0) { 
_cursor.setPosition(0);
mostCurrent._mamovimientosarticulos._escompra = mostCurrent._ut._cbool(mostCurrent.activityBA,_cursor.GetString("EsCompra"));
 };
_cursor.Close();
mostCurrent._mamovimientosarticulos._activityorigen = aiadministrarinventario_menu.getObject();
mostCurrent._mamovimientosarticulos._nombresubaejecutaralsalir = "LoadFormWithMessage";
Common.CallSubDelayed(processBA,(Object)(mostCurrent._mamovimientosarticulos.getObject()),"Activity_Inicio");
 };
return "";
}
/**
 * Resets the return target to a new plain Object and the return sub name to empty.
 */
public static String  _process_globals() throws Exception{
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
return "";
}
public static String  _salir() throws Exception{
_close();
return "";
}
/**
 * Calls main's initializeProcessGlobals by reflection. Any failure, including a missing class or
 * method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Polls every 5 ms until the layout has a nonzero width. It then fixes the layout params to the
 * measured size and calls afterFirstLayout once.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		// If no instance is current (for example, it was paused before layout finished), polling
		// stops.
		if (mostCurrent == null)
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
/**
 * Runs only for the current instance. It builds activityBA, resets view ids, runs the globals and
 * raises activity_create, then resume.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.aiadministrarinventario_menu");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		// In shell mode, SHELL is raised only on the first create, and CREATE hands the runtime
		// this activity's objects before the activity wrapper is re-initialized.
		processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.aiadministrarinventario_menu", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (aiadministrarinventario_menu) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create may open or finish screens. If this instance is no longer current, resume is
	// skipped.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (aiadministrarinventario_menu) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    if (Build.VERSION.SDK_INT >= 11) {
		try {
            // The options menu is rebuilt by reflection on API 11 and later, so items added during
            // create are shown.
            Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
/**
 * Raises activity_keypress either on a later handler pass (run) or at once (runDirectly).
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null or true result consumes the key. If the event returns false for back, the
		// activity is finished directly and the key is still consumed; any other key reports
		// false.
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
 * Holds only a weak reference, so a pending message does not keep a closed activity in memory.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
        aiadministrarinventario_menu mc = mostCurrent;
		// activity_resume is raised only if the posted instance is still current. Current is
		// checked again just before the event is raised.
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (aiadministrarinventario_menu) Resume **");
        if (mc != mostCurrent)
            return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
}

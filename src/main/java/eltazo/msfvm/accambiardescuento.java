/*
 * Changes one client's discount on one article. The caller fills _edcodart, _descripcion,
 * _globalartdesc, _descuento_maximo_autoriaza, _autorizadooficina and _activityorigen, then calls
 * _cambiardescuento to show them. The button or Enter runs a resumable check of the typed value. A
 * valid value goes through _guardardescuento, which writes DESCUENTOS and may queue the change for
 * the office, and then _closecambiodescuento hands it back and finishes. The lifecycle methods
 * hand control to BA once the first layout is measured, and the static methods reach the views
 * through mostCurrent.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.msbutton;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.mstitulo;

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
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Changes the discount of an article line; answers its origin through CambiarDescuentoRetorno.
 */
public class accambiardescuento extends Activity implements B4AActivity{
	/**
	 * Current instance: set in onCreate and onResume, cleared in onPause unless dontPause is set.
	 * The static methods depend on it.
	 */
	public static accambiardescuento mostCurrent;
	/**
	 * Reset by each onCreate and set once WaitForLayout has run afterFirstLayout for this
	 * instance.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and reused by later instances to raise events
	 * by name.
	 */
	public static BA processBA;
	/**
	 * Built only in afterFirstLayout. onResume treats null here as "still being created".
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    /**
     * Weakly holds an instance that paused without finishing, so the next onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lets onPause raise activity_pause while keeping the process unpaused and mostCurrent set.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// Only the first instance creates processBA; later ones instead finish any leftover paused
		// instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.accambiardescuento");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (accambiardescuento).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout or ResumeMessage marks it running again.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The window feature is requested before setContentView, as Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // The shared BA drops its activity BA until afterFirstLayout supplies this instance's.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
		afterFirstLayout = false;
        // The runnable is posted after 5 ms only when startFromActivity returns true; otherwise
        // this method does not post it.
        WaitForLayout wl = new WaitForLayout();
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
            // The home button is enabled by reflection only if activity_actionbarhomeclick exists;
            // errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace(); 
        }
        // A hook can claim the menu. Without added items the menu is not shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // On API 11 and later, items marked addToBar are placed on the action bar through
            // reflected setShowAsAction.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Clicking an item raises its lower-cased event name with _click appended.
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
		return accambiardescuento.class;
	}
	/**
	 * Both flags are filled lazily the first time a key is pressed.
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
			// Back (key code 4) on API 18 and later is consumed now and handled later through the
			// handler.
			if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Other keys run the keypress sub right away and fall through to the platform when
				// it returns false.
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
			// A null result is treated as handled.
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // No events are raised before _activity exists, or from an instance that has been
        // replaced.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause is reported.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (accambiardescuento) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (accambiardescuento) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the screen stays marked running and mostCurrent is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that pauses without finishing is remembered for a later onCreate to
        // finish.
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
        	// Posting defers activity_resume until after onResume returns; ResumeMessage skips it
        	// if the instance has been replaced.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
         // Forwards the result to BA before the onactivityresult hook runs.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises _globals so new view wrappers exist before activity_create loads the layout.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // One activity_permissionresult event is raised per permission, with true when the grant
    // result is 0.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}
/**
 * Receives CambiarDescuentoRetorno with the new discount when the screen closes after a save.
 */
public static Object _activityorigen = null;
/**
 * Article code shown on screen and used as COD_ART in every DESCUENTOS write.
 */
public static String _edcodart = "";
public static String _descripcion = "";
/**
 * Highest discount the route may give without authorisation.
 */
public static double _descuento_maximo_autoriaza = 0;
/**
 * Current discount of the line.
 */
public static double _globalartdesc = 0;
/**
 * "S" when the office authorised the discount, else "N".
 */
public static String _autorizadooficina = "";
public Common __c = null;
/**
 * The view fields are created in _globals and filled by LoadLayout in _activity_create.
 */
public mstitulo _lbltitulocambiardescuento = null;
public LabelWrapper _lblcodartagregar = null;
public msedittext _edcodartcambiodescuento = null;
public msedittext _eddescripcioncambiodescuento = null;
public LabelWrapper _lbldescuentofijoactual = null;
public msedittext _eddescuentofijoactual = null;
public LabelWrapper _label2 = null;
public msedittext _eddescuentomaximoautorizado = null;
public LabelWrapper _label4 = null;
public msedittext _eddescuentonuevo = null;
public msbutton _btncambiardescuento = null;
public starter _starter = null;
public ut _ut = null;
public config _config = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("acCambiarDescuento",mostCurrent.activityBA);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lbltitulocambiardescuento = new mstitulo();
mostCurrent._lblcodartagregar = new LabelWrapper();
mostCurrent._edcodartcambiodescuento = new msedittext();
mostCurrent._eddescripcioncambiodescuento = new msedittext();
mostCurrent._lbldescuentofijoactual = new LabelWrapper();
mostCurrent._eddescuentofijoactual = new msedittext();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._eddescuentomaximoautorizado = new msedittext();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._eddescuentonuevo = new msedittext();
mostCurrent._btncambiardescuento = new msbutton();
return "";
}
/**
 * Called by mamovimientosarticulos and acpedido through CallSubDelayed once the globals are set:
 * shows the article, its current discount and the highest one the route may give.
 */
public static String  _cambiardescuento() throws Exception{
mostCurrent._edcodartcambiodescuento._settext(_edcodart);
mostCurrent._eddescripcioncambiodescuento._settext(_descripcion);
// NumberFormat2 with at least 1 integer digit and exactly 2 decimals, so a discount of 5 shows as
// 5.00.
mostCurrent._eddescuentofijoactual._settext(Common.NumberFormat2(_globalartdesc,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._eddescuentomaximoautorizado._settext(Common.NumberFormat2(_descuento_maximo_autoriaza,(int) (1),(int) (2),(int) (2),Common.True));
// The code, description, current and maximum fields are display-only; only the new discount can be
// typed.
mostCurrent._edcodartcambiodescuento._setinputtype(mostCurrent._edcodartcambiodescuento._input_type_none);
mostCurrent._eddescripcioncambiodescuento._setinputtype(mostCurrent._eddescripcioncambiodescuento._input_type_none);
mostCurrent._eddescuentofijoactual._setinputtype(mostCurrent._eddescuentofijoactual._input_type_none);
mostCurrent._eddescuentomaximoautorizado._setinputtype(mostCurrent._eddescuentomaximoautorizado._input_type_none);
// Cleared, focused and selected so the user can type the new discount straight away.
mostCurrent._eddescuentonuevo._settext("");
mostCurrent._eddescuentonuevo._requestfocus();
mostCurrent._eddescuentonuevo._selectall();
return "";
}
public static String  _eddescuentonuevo_enterpressed() throws Exception{
// Enter in the field does the same as pressing the button.
_btncambiardescuento_click();
return "";
}
public static void  _btncambiardescuento_click() throws Exception{
// Started with a null parent; the routine works through mostCurrent and the static fields.
ResumableSub_btnCambiarDescuento_Click rsub = new ResumableSub_btnCambiarDescuento_Click(null);
rsub.resume(processBA, null);
}
/**
 * Checks the new discount against the highest one allowed, keeps it as the client's discount for
 * the article in DESCUENTOS and, when changed discounts stay fixed, sends the change to the office
 * (ACTUALIZACION_DATOS_HH and DESCUENTOS_CAMBIADOS_EN_HH). Returns "" or the error.
 */
public static String  _guardardescuento(double _descuentonuevo) throws Exception{
// Company, route and client come from starter, while the article comes from _edcodart; together
// they form the DESCUENTOS key.
String _cia = mostCurrent._starter._globalcod_cia;
String _ruta = mostCurrent._starter._globalruta;
String _cliente = mostCurrent._starter._globalcliente._no_cliente;
String _fecha = mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss");
String _instruccion = "";
boolean _esnuevo = false;
try {
// The count comes back as text, is parsed and compared with 0, so no matching row means a new row
// is inserted.
_esnuevo = (int)(Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT COUNT(*) FROM DESCUENTOS WHERE COD_CIA = ? AND RUTA = ? AND NO_CLIENTE = ? AND COD_ART = ?",new String[]{_cia,_ruta,_cliente,_edcodart})))==0;
if (_esnuevo) {
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO DESCUENTOS (COD_CIA,RUTA,NO_CLIENTE,COD_ART,DESCUENTO,DESCUENTO_PRECIO) VALUES (?,?,?,?,?,NULL)",Common.ArrayToList(new Object[]{_cia,_ruta,_cliente,_edcodart,(Object)(_descuentonuevo)}));
// The same change is also kept as a literal SQL string with each single quote doubled, so an
// article code A'1 is written as 'A''1'.
_instruccion = "INSERT INTO DESCUENTOS (COD_CIA,RUTA,NO_CLIENTE,COD_ART,DESCUENTO,DESCUENTO_PRECIO) VALUES ('"+_cia.replace("'","''")+"','"+_ruta.replace("'","''")+"','"+_cliente.replace("'","''")+"','"+_edcodart.replace("'","''")+"',"+BA.NumberToString(_descuentonuevo)+",NULL)";
 }else {
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE DESCUENTOS SET DESCUENTO = ? WHERE COD_CIA = ? AND RUTA = ? AND NO_CLIENTE = ? AND COD_ART = ?",Common.ArrayToList(new Object[]{(Object)(_descuentonuevo),_cia,_ruta,_cliente,_edcodart}));
_instruccion = "UPDATE DESCUENTOS SET DESCUENTO = "+BA.NumberToString(_descuentonuevo)+" WHERE COD_CIA = '"+_cia.replace("'","''")+"' AND RUTA = '"+_ruta.replace("'","''")+"' AND NO_CLIENTE = '"+_cliente.replace("'","''")+"' AND COD_ART = '"+_edcodart.replace("'","''")+"'";
 };
// Changes are queued for the office only when the parameters say a changed discount stays fixed;
// otherwise only DESCUENTOS changes.
if (mostCurrent._starter._globalparametros._descuento_cambiado_queda_fijo) {
// ID is the current time in ticks. Each entry starts as PENDIENTE with ENVIADO 0.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES (?,?,?,?,?,'PENDIENTE',NULL,0)",Common.ArrayToList(new Object[]{(Object)(DateTime.getNow()),_ruta,_instruccion,mostCurrent._config._globalusuariohh,_fecha}));
// Old discount (_globalartdesc) and new discount are kept together, and ES_NUEVO and ES_MODIFICADO
// are opposite 1/0 flags taken from _esnuevo.
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO DESCUENTOS_CAMBIADOS_EN_HH (COD_CIA,RUTA,NO_CLIENTE,COD_ART,FECHA_ULTIMO_CAMBIO_HH,DESCUENTO,DESCUENTO_ANTERIOR,ES_NUEVO,ES_MODIFICADO,ENVIADO,AUTORIZADOOFICINA) VALUES (?,?,?,?,?,?,?,?,?,0,?)",Common.ArrayToList(new Object[]{_cia,_ruta,_cliente,_edcodart,_fecha,(Object)(_descuentonuevo),(Object)(_globalartdesc),(Object)(_esnuevo ? 1 : 0),(Object)(_esnuevo ? 0 : 1),_autorizadooficina}));
 };
 }
       catch (Exception e) {
			// The exception is stored and its message returned, so the caller shows it and keeps
			// the screen open.
			processBA.setLastException(e);
return Common.LastException(mostCurrent.activityBA).getMessage();
 };
// An empty string tells the caller the save succeeded.
return "";
}
/**
 * Hands the new discount back to the screen that opened this one and closes.
 */
public static String  _closecambiodescuento(double _descuentonuevo) throws Exception{
// The caller must have a sub named CambiarDescuentoRetorno; the value arrives there after this
// method returns.
Common.CallSubDelayed2(processBA,_activityorigen,"CambiarDescuentoRetorno",(Object)(_descuentonuevo));
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
// Resets all hand-over values whenever the process globals are initialised.
_activityorigen = new Object();
_edcodart = "";
_descripcion = "";
_descuento_maximo_autoriaza = 0;
_globalartdesc = 0;
_autorizadooficina = "";
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static class ResumableSub_btnCambiarDescuento_Click extends BA.ResumableSub {
public ResumableSub_btnCambiarDescuento_Click(eltazo.msfvm.accambiardescuento parent) {
this.parent = parent;
}
eltazo.msfvm.accambiardescuento parent;
String _texto = "";
double _descuentonuevo = 0;
String _mensaje = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// State 0 validates and saves in one pass. Every failed check opens a message box and waits,
// resuming at state 10; success closes the screen and ends at state -1.
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = -1;
// Commas are removed before the number check, so 1,250.5 becomes 1250.5.
_texto = mostCurrent._eddescuentonuevo._gettext().trim().replace(",","");
if (_texto.equals("") || Common.Not(Common.IsNumber(_texto))) {
this.state = 10;
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe digitar el descuento nuevo. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
 };
_descuentonuevo = Double.parseDouble(_texto);
if (_descuentonuevo<0) {
this.state = 10;
Common.Msgbox2Async(BA.ObjectToCharSequence("El descuento nuevo no puede ser negativo. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
 };
// A value equal to the maximum is accepted: with a maximum of 10, 10 passes and 10.5 is refused.
if (_descuentonuevo>_descuento_maximo_autoriaza) {
this.state = 10;
Common.Msgbox2Async(BA.ObjectToCharSequence("El descuento nuevo no puede ser mayor que el descuento m\u00e1ximo autorizado ("+Common.NumberFormat2(_descuento_maximo_autoriaza,(int) (1),(int) (2),(int) (2),Common.True)+"%). Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
 };
_mensaje = _guardardescuento(_descuentonuevo);
if (Common.Not(_mensaje.equals(""))) {
this.state = 10;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error actualizando el descuento: \n"+_mensaje),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
return;
 };
// Reached only when _guardardescuento returned an empty message.
_closecambiodescuento(_descuentonuevo);
break;

case 10:
this.state = -1;
_result = (Integer) result[0];
// After any warning the field is focused and selected again so the value can be retyped.
mostCurrent._eddescuentonuevo._requestfocus();
mostCurrent._eddescuentonuevo._selectall();
break;
}
}
}
}
public static void initializeProcessGlobals() {
		try {
		        // Finds main's initializeProcessGlobals by reflection through the package name and
		        // rethrows any failure unchecked.
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		// Re-posts itself every 5 ms while the layout still has zero width.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// The measured height and width are written into the layout params before the program's
		// create code runs.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // Does nothing for an instance that has already been replaced.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.accambiardescuento");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // View ids start again at 0 for this layout.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.accambiardescuento", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals, then view wrappers, then activity_create: the layout in activity_create
    // needs the wrappers.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (accambiardescuento) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create can change mostCurrent, so resume is raised only for the instance that is
	// still current.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (accambiardescuento) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    if (Build.VERSION.SDK_INT >= 11) {
		try {
            // Rebuilds the options menu by reflection on API 11 and later.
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
	public boolean runDirectly(int keyCode) {
		// A null or true result consumes the key. A false result finishes the screen on Back and
		// passes other keys to the platform.
		Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
        // Reads mostCurrent into a local and checks it both before and after logging, so a
        // replaced instance gets no resume event.
        accambiardescuento mc = mostCurrent;
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (accambiardescuento) Resume **");
        if (mc != mostCurrent)
            return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
}

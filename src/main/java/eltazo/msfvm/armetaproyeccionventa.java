/*
 * Shows a sales-goal dashboard for one company on four swipeable pages (monthly, daily, visits,
 * comparison), computed from the local SQL database held in starter._sql1. The Android lifecycle
 * methods pass control to the B4A runtime through processBA, which raises activity_create. That
 * sub loads the layout, builds the pager pages and queues CargarCompanias. CargarCompanias fills
 * the company spinner and selects its first row, which queues lstCodCia_ItemClick and then
 * PoblarGraficos to recompute every figure. All subs are static and reach the views through the
 * shared mostCurrent instance. Back queues the sub named in _nombresubaejecutaralsalir on
 * _activityorigen and closes the screen.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.msspinner;

import adr.stringfunctions.stringfunctions;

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
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that also implements B4AActivity, so the runtime can register menu items on it. Only
 * the instance stored in mostCurrent is acted on by the static subs and the posted runnables.
 */
public class armetaproyeccionventa
  extends Activity
  implements B4AActivity
{
  /**
   * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. WaitForLayout,
   * afterFirstLayout, onPause and ResumeMessage compare against it so that a replaced or paused
   * instance stops doing work.
   */
  public static armetaproyeccionventa mostCurrent;
  /**
   * Target and sub name that _activity_keypress queues with CallSubDelayed when Back is pressed.
   * _process_globals resets them to a plain Object and an empty name, so whoever opens this screen
   * must set both for the Back call to reach a real sub.
   */
  public static Object _activityorigen;
  public static String _nombresubaejecutaralsalir = "";
  /**
   * Match what onCreate does: it requests a window without a title bar and sets the fullscreen
   * flag before the content view is attached.
   */
  public static final boolean fullScreen = true;
  public static final boolean includeTitle = false;
  /**
   * Weak reference to the last instance that paused without finishing. A later onCreate finishes
   * that instance if it is still alive, which keeps a single live instance; onDestroy clears the
   * reference.
   */
  public static WeakReference<Activity> previousOne;
  /**
   * When true, onPause still raises activity_pause, but it leaves mostCurrent and the paused flag
   * as they are.
   */
  public static boolean dontPause;
  /**
   * Per-instance runtime context, created in afterFirstLayout and null before then. onResume
   * relies on that null to skip posting a resume message before the first layout has finished.
   */
  BA activityBA;
  ActivityWrapper _activity;
  BALayout layout;
  /**
   * Created lazily by addMenuItem. While it is still null, onCreateOptionsMenu returns false and
   * no options menu is shown.
   */
  ArrayList<B4AMenuItem> menuItems;
  
  /**
   * Process-wide runtime object, created by the first onCreate and kept for later instances. Every
   * lifecycle event and hook of this module is raised through it.
   */
  public static BA processBA;
  /**
   * Filled on the first key event. Null means the lookup has not run yet; after that, subExists is
   * not called again for keydown or keyup.
   */
  private Boolean onKeySubExist = null;
  private Boolean onKeyUpSubExist = null;
  private static boolean processGlobalsRun;
  
  public Common __c = null;
  /**
   * Progress rings filled by PoblarGraficos: _cpb is month days elapsed, _cpb2 month sales against
   * the goal, _cpb3 projected sales, _cpb4 today against the daily goal, _cpb6 extra daily effort,
   * _cpb7 visits against the target and _cpb8 projected visits.
   */
  public circularprogressbar _cpb = null;
  public LabelWrapper _lblfecha = null;
  public LabelWrapper _lbldiasmes = null;
  public LabelWrapper _lbldiastranscurridos = null;
  public LabelWrapper _lbldiasfaltantes = null;
  /**
   * Company picker bound to the COMPANIA table. Every query in PoblarGraficos pastes its selected
   * COD_CIA, so the charts can only be computed after CargarCompanias has selected a row.
   */
  public msspinner _lstcodcia = null;
  /**
   * _pager shows the pages held by _container. _pan gets four panels from _globals, indexed like
   * the pager pages 0 to 3.
   */
  public AHPageContainer _container = null;
  public AHViewPager _pager = null;
  public PanelWrapper[] _pan = null;
  /**
   * Tab buttons whose _on and _off calls mark the visible page. Their _text values are used as the
   * page titles in _creatabs.
   */
  public mstabbutton _tabmensual = null;
  public mstabbutton _tabdiario = null;
  public mstabbutton _tabvisitas = null;
  public mstabbutton _tabcomparacion = null;
  public circularprogressbar _cpb2 = null;
  public LabelWrapper _lblacumuladomes = null;
  public LabelWrapper _lblmetames = null;
  /**
   * Each ...meta and ...hoy label pair forms a two-bar gauge in PoblarGraficos. Both bars start at
   * the same top and full height, and then one of them is shortened by the percentage.
   */
  public LabelWrapper _lblmetamesmeta = null;
  public LabelWrapper _lblmetameshoy = null;
  public circularprogressbar _cpb3 = null;
  public LabelWrapper _lblproyeccionfinal = null;
  public LabelWrapper _lblproyeccionfinalmeta = null;
  public LabelWrapper _lblproyeccionfinalhoy = null;
  public LabelWrapper _lblvendidohoy = null;
  public LabelWrapper _lblmetadiaria = null;
  public circularprogressbar _cpb4 = null;
  public circularprogressbar _cpb6 = null;
  public LabelWrapper _lblesfuerzodiario = null;
  public LabelWrapper _lblmetadiariameta = null;
  public LabelWrapper _lblmetadiariahoy = null;
  public LabelWrapper _lblesfuerzodiariometa = null;
  public LabelWrapper _lblesfuerzodiariohoy = null;
  public LabelWrapper _lblclientesmesmeta = null;
  public LabelWrapper _lblclientesmeshoy = null;
  public LabelWrapper _lblclientesvisitadosmes = null;
  public LabelWrapper _lblclientesmes = null;
  public circularprogressbar _cpb7 = null;
  public LabelWrapper _lblclientesproyeccion = null;
  public LabelWrapper _lblclientesproyeccionmeta = null;
  public LabelWrapper _lblclientesproyeccionhoy = null;
  public circularprogressbar _cpb8 = null;
  /**
   * Four month slots on the comparison page. PoblarGraficos fills slot 4 with the newest month and
   * slot 1 with the oldest; each slot has a name, a total, a bar and a bar caption.
   */
  public LabelWrapper _lblmes1 = null;
  public LabelWrapper _lblmes2 = null;
  public LabelWrapper _lblmes3 = null;
  public LabelWrapper _lblmes4 = null;
  public LabelWrapper _lblmes1total = null;
  public LabelWrapper _lblmes2total = null;
  public LabelWrapper _lblmes3total = null;
  public LabelWrapper _lblmes4total = null;
  public LabelWrapper _lblmes1bar = null;
  public LabelWrapper _lblmes2bar = null;
  public LabelWrapper _lblmes3bar = null;
  public LabelWrapper _lblmes4bar = null;
  public LabelWrapper _lblmes1bartext = null;
  public LabelWrapper _lblmes2bartext = null;
  public LabelWrapper _lblmes3bartext = null;
  public LabelWrapper _lblmes4bartext = null;
  /**
   * Three year slots on the comparison page. Slot 3 receives the current year and slot 1 the
   * oldest.
   */
  public LabelWrapper _lblanno1total = null;
  public LabelWrapper _lblanno2total = null;
  public LabelWrapper _lblanno3total = null;
  public LabelWrapper _lblanno1 = null;
  public LabelWrapper _lblanno2 = null;
  public LabelWrapper _lblanno3 = null;
  public LabelWrapper _lblanno1bar = null;
  public LabelWrapper _lblanno2bar = null;
  public LabelWrapper _lblanno3bar = null;
  public LabelWrapper _lblanno1bartext = null;
  public LabelWrapper _lblanno2bartext = null;
  public LabelWrapper _lblanno3bartext = null;
  public dateutils _dateutils = null;
  public keyboardmanager _keyboardmanager = null;
  /**
   * Module references declared for the whole program. The code here calls into _starter for the
   * shared SQL connection, into _ut for names, date helpers, images, rounding and the
   * _factorx/_factory scale values, and into _dateutils for the month length.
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
  public eltazo.msfvm.arasistirrutacheckin _arasistirrutacheckin = null;
  public eltazo.msfvm.arasistirrutacierre _arasistirrutacierre = null;
  public eltazo.msfvm.arasistirrutacxc _arasistirrutacxc = null;
  public eltazo.msfvm.arasistirrutadepositosbancarios _arasistirrutadepositosbancarios = null;
  public eltazo.msfvm.arasistirrutaformapago _arasistirrutaformapago = null;
  public eltazo.msfvm.arasistirrutagastos _arasistirrutagastos = null;
  public eltazo.msfvm.arasistirrutarechazasolicitdevolucion _arasistirrutarechazasolicitdevolucion = null;
  public eltazo.msfvm.arconfiguracion _arconfiguracion = null;
  public eltazo.msfvm.ardatoscamion _ardatoscamion = null;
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
   * Resumable form of CargarCompanias. resume runs one state per loop pass until it either returns
   * at a wait or reaches state -1; catchState names the state that a thrown exception jumps to.
   */
  public static class ResumableSub_CargarCompanias extends BA.ResumableSub {
    public ResumableSub_CargarCompanias(eltazo.msfvm.armetaproyeccionventa parent) {
      this.parent = parent;
    }
    /**
     * The code below reads mostCurrent, not parent; _cargarcompanias passes null here.
     */
    eltazo.msfvm.armetaproyeccionventa parent;
    /**
     * Locals are kept as fields because the method returns at the message-box wait and later
     * resumes with these values intact.
     */
    String _query = "";
    int _result = 0;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        // Each pass runs one state. break re-enters the switch with the state just assigned, and
        // return suspends the sub until the runtime calls resume again.
        while (true) {
            try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_query = "";
break;

// Sets catchState to 11, so an exception raised in states 3 to 13 goes to the logging state
// instead of leaving the sub. State 12 is reached when the protected block ends.
case 1:
this.state = 12;
this.catchState = 11;
this.state = 3;
break;

// Rebinds the spinner on every run. It clears old rows, points the spinner at the shared starter
// connection and loads COD_CIA and NOMBRE sorted by name, showing NOMBRE to the user.
case 3:
this.state = 4;
this.catchState = 11;
_query = "";
_query = _query+"select c.COD_CIA, c.NOMBRE ";
_query = _query+"from COMPANIA c ";
_query = _query+"order by c.NOMBRE ";
mostCurrent._lstcodcia._clear();
mostCurrent._lstcodcia._usarmatrizdedatos /*boolean*/  = Common.False;
mostCurrent._lstcodcia._sql1 /*anywheresoftware.b4a.sql.SQL*/  = mostCurrent._starter._sql1 /*anywheresoftware.b4a.sql.SQL*/ ;
mostCurrent._lstcodcia._displaymember /*String*/  = "NOMBRE";
mostCurrent._lstcodcia._datasource(_query);
break;

// With at least one company, the flow goes to state 6 to pick the first one; with an empty table
// it goes to state 8 to warn the user.
case 4:
this.state = 9;
if (mostCurrent._lstcodcia._getsize /*int*/ ()>0) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
// The first row is selected in code, and the item-click sub is then queued explicitly with that
// index and text. That sub queues PoblarGraficos, so the charts fill without the user tapping
// anything.
mostCurrent._lstcodcia._setselectedindex(0);
Common.CallSubDelayed3(processBA,armetaproyeccionventa.getObject(),"lstCodCia_ItemClick",mostCurrent._lstcodcia._getselectedindex(),mostCurrent._lstcodcia._selectedtext());
break;

case 8:
this.state = 9;
// Shows a critical-icon dialog with a single OK button. Msgbox2Async returns at once, and the wait
// that follows suspends this sub until the dialog closes.
Common.Msgbox2Async(BA.ObjectToCharSequence("No hay compa\u00f1\u00edas definidas. Verifique con su empresa!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,Common.True);
// Espera el resultado del mensaje y continúa en el estado 13
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 13;
return;
// Entered when the dialog closes. result[0] holds the button code and is copied to _result, then
// the flow ends through states 9 and 12 with the spinner left empty.
case 13:
this.state = 9;
_result = (Integer) result[0];
break;

case 9:
this.state = 12;
break;

// Reached through catchState after an exception. It resets catchState to 0, so any further failure
// is rethrown, and logs the message of the exception stored on processBA.
case 11:
this.state = 12;
this.catchState = 0;
Common.LogImpl("8135069719",Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

// Ends the sub. State -1 makes the next loop pass return.
case 12:
this.state = -1;
this.catchState = 0;
break;

            }
            } catch (Exception e) {
                // With catchState 0 the exception escapes to the caller. Otherwise it is stored on
                // processBA, where LastException in state 11 reads it, and the loop continues at
                // catchState.
                if (this.catchState == 0)
                    throw e;
                this.state = this.catchState;
                processBA.setLastException(e);
            }
        }
    }
}
/**
 * Runs main.initializeProcessGlobals by reflection, building the class name from the package name.
 * Any failure is rethrown unchecked, which stops afterFirstLayout before activity_create runs.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", (Class<?>[]) null).invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Target passed to CallSubDelayed, so that queued subs such as CargarCompanias and PoblarGraficos
 * run in this module.
 */
public static Class<?> getObject() {
		return armetaproyeccionventa.class;
	}
@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that getIntent returns it afterwards, then lets any registered
		// hooks see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
       
		// The first creation in the process builds processBA and loads the sub table. A later
		// creation instead finishes any older instance that is still alive and is not this one.
		if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.armetaproyeccionventa");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (armetaproyeccionventa).");
				p.finish();
			}
		}
        
        // Marked paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Window features must be requested before setContentView below, otherwise Android throws
        // when setContentView has already run.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Drops the shared activity context until afterFirstLayout installs a fresh one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// afterFirstLayout is static, so it is reset here; that lets WaitForLayout run the setup
		// again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted only when startFromActivity returns true. On false, the code
        // shown here does not post wl.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * isFirst stays true until the first activity_create of the process has been raised. It is
	 * passed to that sub as its first-time flag and then cleared.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Re-posts itself every 5 ms until the root layout has a nonzero width. It then fixes the
     * layout params to the measured size and runs afterFirstLayout. It stops early if setup
     * already ran or no instance is current.
     */
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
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
	 * Builds the activity context and wrapper, raises globals and then activity_create, and
	 * finally raises activity_resume. It returns early whenever another instance has become
	 * mostCurrent, because the subs would otherwise act on the wrong views.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.armetaproyeccionventa");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Runs only in the runtime's shell mode. It raises SHELL the first time, raises CREATE
        // with the new objects and then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.armetaproyeccionventa", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then _globals must run before activity_create, because
        // activity_create loads layouts into the wrappers that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (armetaproyeccionventa) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have opened or closed screens. If mostCurrent changed meanwhile, the
		// resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (armetaproyeccionventa) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on API 11 or later. A
        // failure only prints the stack trace.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items collected here become real menu entries later, in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick sub
            // exists. Reflection is used and failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // A hook that reports the menu as handled skips the building below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each stored item becomes a menu entry with its icon. An addToBar item requests
		// showAsAction 1, which is MenuItem.SHOW_AS_ACTION_IF_ROOM. A click raises the item's
		// event name, lower-cased, plus _click.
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar home item is handled here; regular entries are handled by their own
        // click listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
	}
    @Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Returns true on every call, so the menu is shown after hooks have had a chance to change
		// it.
		super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
	}
	@Override
	protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
	@Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
	@Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only if a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// Raised from the UI thread with the item title as the sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * Raises activity_keypress. A null or true result consumes the key. A false result for the
	 * Back key code finishes the screen, and any other key returns false to the system. Here
	 * _activity_keypress returns true on Back, so this finish path is not taken for Back.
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
            else if (keyCode == 4) {
				finish();
                return true;
            }
            return false;
        }
        		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				if (hkd.runDirectly(keyCode))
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onPause() {
		super.onPause();
        // Nothing is paused if afterFirstLayout has not yet created _activity, or if a newer
        // instance is already current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (armetaproyeccionventa) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (armetaproyeccionventa) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, so
        // posted runnables stop touching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the paused instance, so onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
        super.onResume();
        // The resume event is posted instead of raised directly. Before the first layout
        // activityBA is null, and afterFirstLayout raises activity_resume itself in that case.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Runs later on the handler and does nothing if a different instance, or none, is current by
      * then. The weak reference lets the activity be collected while the message waits in the
      * queue.
      */
     private static class ResumeMessage implements Runnable {
      private final WeakReference<Activity> activity;
      public ResumeMessage(Activity activity) {
          this.activity = new WeakReference<Activity>(activity);
      }
      public void run() {
          armetaproyeccionventa mc = mostCurrent;
          if (mc == null || mc != activity.get())
              return;
          processBA.setActivityPaused(false);
          BA.LogInfo("** Activity (armetaproyeccionventa) Resume **");
          if (mc != mostCurrent)
              return;
          processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
      }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
        // The result goes to processBA first; hooks get only the request and result codes, not the
        // intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals below on the current instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per permission, passing its name and whether its
        // grant result equals 0, which is Android's PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the main layout and draws the striped background. It then builds the tabs and queues
// CargarCompanias, so the spinner is filled after this event has returned.
mostCurrent._activity.LoadLayout("arMetaProyeccionVenta",mostCurrent.activityBA);
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._activity.getObject())));
_creatabs();
Common.CallSubDelayed(processBA,armetaproyeccionventa.getObject(),"CargarCompanias");
return "";
}
/**
 * Returns true for Back only; other keys go on to the system. Back first schedules the sub
 * named in _nombresubaejecutaralsalir on _activityorigen, then finishes this screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
// Queued rather than called, so the origin's sub runs after this key event returns and the screen
// has begun finishing.
Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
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
public static void  _cargarcompanias() throws Exception{
// Starts the resumable sub at state 0 and runs it until its first wait or its end.
ResumableSub_CargarCompanias rsub = new ResumableSub_CargarCompanias(null);
rsub.resume(processBA, null);
}
public static String  _creatabs() throws Exception{
// The container is initialized only once, but the pager is created and added again on every call.
if (mostCurrent._container.getIsInitialized()==Common.False) { 
mostCurrent._container.Initialize(mostCurrent.activityBA);};
mostCurrent._pager.Initialize(mostCurrent.activityBA,mostCurrent._container,"Pager");
try {
mostCurrent._activity.AddView((View)(mostCurrent._pager.getObject()),(int)(Common.DipToCurrent(0)*mostCurrent._ut._factorx),(int)(Common.DipToCurrent(173)*mostCurrent._ut._factory),(int)(Common.DipToCurrent(320)*mostCurrent._ut._factorx),(int)(Common.DipToCurrent(272)*mostCurrent._ut._factory));
 } 
       catch (Exception e86) {
			processBA.setLastException(e86);
Common.LogImpl("8134545421",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// Each panel is added as a page titled with its tab button's text, and its own layout is then
// loaded into it. Indexes 0 to 3 match the positions used by _pager_pagechanged and the tab click
// subs.
mostCurrent._pan[(int)(0)].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt((android.view.ViewGroup)(mostCurrent._pan[(int)(0)].getObject()),mostCurrent._tabmensual._text /*String*/ ,(int)(0));
mostCurrent._pan[(int)(0)].LoadLayout("armetaproyeccionventatabmensual",mostCurrent.activityBA);
mostCurrent._pan[(int)(1)].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt((android.view.ViewGroup)(mostCurrent._pan[(int)(1)].getObject()),mostCurrent._tabdiario._text /*String*/ ,(int)(1));
mostCurrent._pan[(int)(1)].LoadLayout("armetaproyeccionventatabdiario",mostCurrent.activityBA);
mostCurrent._pan[(int)(2)].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt((android.view.ViewGroup)(mostCurrent._pan[(int)(2)].getObject()),mostCurrent._tabvisitas._text /*String*/ ,(int)(2));
mostCurrent._pan[(int)(2)].LoadLayout("armetaproyeccionventatabvisitas",mostCurrent.activityBA);
mostCurrent._pan[(int)(3)].Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddPageAt((android.view.ViewGroup)(mostCurrent._pan[(int)(3)].getObject()),mostCurrent._tabcomparacion._text /*String*/ ,(int)(3));
mostCurrent._pan[(int)(3)].LoadLayout("armetaproyeccionventatabcomparacion",mostCurrent.activityBA);
// Transparent panels let the striped activity background show through the pages.
mostCurrent._pan[(int)(0)].setColor(Colors.Transparent);
mostCurrent._pan[(int)(1)].setColor(Colors.Transparent);
mostCurrent._pan[(int)(2)].setColor(Colors.Transparent);
mostCurrent._pan[(int)(3)].setColor(Colors.Transparent);
// Highlights the tab for page 0, where the pager starts.
_pager_pagechanged((int)(0));
return "";
}
public static String  _globals() throws Exception{
// Allocates the wrappers before activity_create. LoadLayout there and in _creatabs then binds the
// designer views to these fields by name.
mostCurrent._cpb = new circularprogressbar();
mostCurrent._lblfecha = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldiasmes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldiastranscurridos = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldiasfaltantes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstcodcia = new msspinner();
mostCurrent._container = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._pager = new de.amberhome.viewpager.AHViewPager();
// Four panel slots, one per page, each filled with a new PanelWrapper before _creatabs initializes
// it.
mostCurrent._pan = new anywheresoftware.b4a.objects.PanelWrapper[(int)(4)];
{
int d0 = mostCurrent._pan.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pan[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._tabmensual = new eltazo.msfvm.mstabbutton();
mostCurrent._tabdiario = new eltazo.msfvm.mstabbutton();
mostCurrent._tabvisitas = new eltazo.msfvm.mstabbutton();
mostCurrent._tabcomparacion = new eltazo.msfvm.mstabbutton();
mostCurrent._cpb2 = new circularprogressbar();
mostCurrent._lblacumuladomes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmetames = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmetamesmeta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmetameshoy = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cpb3 = new circularprogressbar();
mostCurrent._lblproyeccionfinal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblproyeccionfinalmeta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblproyeccionfinalhoy = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblvendidohoy = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmetadiaria = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cpb4 = new circularprogressbar();
mostCurrent._cpb6 = new circularprogressbar();
mostCurrent._lblesfuerzodiario = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmetadiariameta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmetadiariahoy = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblesfuerzodiariometa = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblesfuerzodiariohoy = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblclientesmesmeta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblclientesmeshoy = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblclientesvisitadosmes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblclientesmes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cpb7 = new circularprogressbar();
mostCurrent._lblclientesproyeccion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblclientesproyeccionmeta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblclientesproyeccionhoy = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cpb8 = new circularprogressbar();
mostCurrent._lblmes1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmes2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmes3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmes4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmes1total = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmes2total = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmes3total = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmes4total = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmes1bar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmes2bar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmes3bar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmes4bar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmes1bartext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmes2bartext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmes3bartext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmes4bartext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanno1total = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanno2total = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanno3total = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanno1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanno2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanno3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanno1bar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanno2bar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanno3bar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanno1bartext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanno2bartext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanno3bartext = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _lstcodcia_itemclick(int _index,Object _value) throws Exception{
// Any company change recomputes everything. PoblarGraficos is queued, so it runs after the click
// event has returned.
Common.CallSubDelayed(processBA,armetaproyeccionventa.getObject(),"PoblarGraficos");
return "";
}
public static String  _pager_pagechanged(int _position) throws Exception{
// Turns every tab off and then turns on the tab for the new position. A position outside 0 to 3
// leaves all tabs off.
_tabsoff();
switch (_position) {
case 0: {
mostCurrent._tabmensual._on /*String*/ ();
 break; }
case 1: {
mostCurrent._tabdiario._on /*String*/ ();
 break; }
case 2: {
mostCurrent._tabvisitas._on /*String*/ ();
 break; }
case 3: {
mostCurrent._tabcomparacion._on /*String*/ ();
 break; }
}
;
return "";
}
public static String  _pager_pagescrollstatechanged(int _state) throws Exception{
if (_state==0) { 
BA.switchObjectToInt(mostCurrent._pager.getCurrentPage(),0,1,2,3);
};
return "";
}
/**
 * Recomputes every page for the selected company and today's date. Working days come from
 * Metas_Dias_Feriados, and sales, returns and customers from the invoice and order tables. Goals
 * are read from the stored totals, followed by projections, visit targets and the comparisons.
 * Each figure drives a ring, a gauge pair and its text. A failing single-value query is logged and
 * counts as 0; a failure in the comparison section ends the sub.
 */
public static String  _poblargraficos() throws Exception{
int _colorrojo = Colors.ARGB(255,178,34,34);
int _coloramarillo = Colors.ARGB(255,255,215,0);
int _colorverde = Colors.ARGB(255,46,139,87);
int _colorazul = Colors.ARGB(255,0,114,151);
stringfunctions _sf = new stringfunctions();
_sf._initialize(processBA);
// Year is padded to 4 digits and month and day to 2, so the text bounds built below look like 03
// rather than 3. These parts also concatenate into the yyyymm key used by the comparison query.
long _fecha = DateTime.getNow();
String _anno = _sf._pad(BA.NumberToString(DateTime.GetYear(_fecha)),"0",4,false);
String _mes = _sf._pad(BA.NumberToString(DateTime.GetMonth(_fecha)),"0",2,false);
String _dia = _sf._pad(BA.NumberToString(DateTime.GetDayOfMonth(_fecha)),"0",2,false);
String _mesnombre = mostCurrent._ut._mesnombre(mostCurrent.activityBA,(int)(Double.parseDouble(_mes)));
int _mesnumdias = mostCurrent._dateutils._numberofdaysinmonth(mostCurrent.activityBA,(int)(Double.parseDouble(_mes)),(int)(Double.parseDouble(_anno)));
int _dia2 = (int)(Double.parseDouble(_dia));
new SQL.CursorWrapper();
// All rings get the same empty color and a white full part; each section below recolors the full
// part by its percentage.
mostCurrent._cpb._setcolorempty(-5587002);
mostCurrent._cpb2._setcolorempty(-5587002);
mostCurrent._cpb3._setcolorempty(-5587002);
mostCurrent._cpb4._setcolorempty(-5587002);
mostCurrent._cpb6._setcolorempty(-5587002);
mostCurrent._cpb7._setcolorempty(-5587002);
mostCurrent._cpb8._setcolorempty(-5587002);
mostCurrent._cpb._setcolorfull(Colors.White);
mostCurrent._cpb2._setcolorfull(Colors.White);
mostCurrent._cpb3._setcolorfull(Colors.White);
mostCurrent._cpb4._setcolorfull(Colors.White);
mostCurrent._cpb6._setcolorfull(Colors.White);
mostCurrent._cpb7._setcolorfull(Colors.White);
mostCurrent._cpb8._setcolorfull(Colors.White);

// Un elemento por día del mes; true marca un día feriado o no laborable
List _dailist = new List();
_dailist.Initialize();
// Index i stands for day i+1. A 30-day month gives indexes 0 to 29, all false at the start.
for (int _i = 0; _i <= _mesnumdias-1; _i++) {
_dailist.Add(false);
}
new List();
new SQL.CursorWrapper();
SQL.CursorWrapper _rs = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select * from Metas_Dias_Feriados"));
int _lastrow = _rs.getRowCount()-1;
// Each holiday row marks days in the list. A day marked by several rows is still counted once,
// because its entry is only a flag.
for (int _i = 0; _i <= _lastrow; _i++) {
_rs.setPosition(_i);
// Weekday names, singular or plural and written with accents, share one branch. ut._getdaysinmonth
// is asked for this month's dates on the weekday given by ut._dia2num, and each returned tick is
// marked by its day of month.
switch (BA.switchObjectToInt(_rs.GetString("Dia").toLowerCase(),"domingo","domingos","lunes","martes","mi\u00e9rcoles","jueves","viernes","s\u00e1bado","s\u00e1bados")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: {
BA.IterableList _dias = mostCurrent._ut._getdaysinmonth(mostCurrent.activityBA,(int)(Double.parseDouble(_mes)),(int)(Double.parseDouble(_anno)),mostCurrent._ut._dia2num(mostCurrent.activityBA,_rs.GetString("Dia")));
int _size = _dias.getSize();
for (int _k = 0; _k < _size; _k++) {
long _d = BA.ObjectToLongNumber(_dias.Get(_k));
_dailist.Set(DateTime.GetDayOfMonth(_d)-1,true);
}
break; }
default: {
// Rows containing "santo" start from the date ut._fechasemanasanta gives for the year, moved back
// seven days. If that date falls in this month, "domingo santo" marks that day and any other "X
// santo" marks that day plus ut._dia2num(X) minus 1.
if (_rs.GetString("Dia").toLowerCase().contains("santo")) { 
long _d = DateTime.Add(mostCurrent._ut._fechasemanasanta(mostCurrent.activityBA,(int)(Double.parseDouble(_anno))),0,0,-7);
if (DateTime.GetMonth(_d)==Double.parseDouble(_mes)) { 
if (_rs.GetString("Dia").toLowerCase().replace(" santo","").equals("domingo")) { 
_dailist.Set(DateTime.GetDayOfMonth(_d)-1,true);
break;
}
long _dfe = DateTime.Add(_d,0,0,mostCurrent._ut._dia2num(mostCurrent.activityBA,_rs.GetString("Dia").toLowerCase().replace(" santo",""))-1);
_dailist.Set(DateTime.GetDayOfMonth(_dfe)-1,true);
}
break;
}
// Any other row is read as a month-day text appended to the year and converted by
// ut._formatfechatotick. It is marked only when its month equals the current month.
int _mesferiado = DateTime.GetMonth(mostCurrent._ut._formatfechatotick(mostCurrent.activityBA,_anno+"-"+_rs.GetString("Dia")));
if (_mesferiado==DateTime.GetMonth(DateTime.getNow())) { 
_dailist.Set(DateTime.GetDayOfMonth(mostCurrent._ut._formatfechatotick(mostCurrent.activityBA,_anno+"-"+_rs.GetString("Dia")))-1,true);
}
break; }
}
}
_rs.Close();

// _dsp counts the marked days in the whole month and _lsm those on or before today. Example: a
// 30-day month with 8 marked days, 4 of them by the 15th, gives on the 15th 22 working days, 11
// elapsed and 11 left.
int _dsp = 0;
int _lsm = 0;
int _lastday = _dailist.getSize()-1;
for (int _i = 0; _i <= _lastday; _i++) {
if (_dailist.Get(_i).equals(true)) { 
_dsp = _dsp+1;
if (_i+1<=Double.parseDouble(_dia)) { 
_lsm = _lsm+1;
}
}
}
mostCurrent._lblfecha.setText(BA.ObjectToCharSequence(_dia+" de "+_mesnombre+" de "+_anno));
int _diasmes = _mesnumdias-_dsp;
mostCurrent._lbldiasmes.setText(BA.ObjectToCharSequence(Integer.valueOf(_diasmes)));
int _diastranscurridos = _dia2-_lsm;
mostCurrent._lbldiastranscurridos.setText(BA.ObjectToCharSequence(Integer.valueOf(_diastranscurridos)));
int _diasfaltantes = _diasmes-_diastranscurridos;
mostCurrent._lbldiasfaltantes.setText(BA.ObjectToCharSequence(Integer.valueOf(_diasfaltantes)));
// Converted to doubles so the percentage is not computed in integers. With 11 of 22 days gone,
// _progmes is 50; the cast truncates any fraction.
double _transcurridos = _diastranscurridos;
double _habiles = _diasmes;
int _progmes = (int)(_transcurridos/_habiles*100.0);
mostCurrent._cpb._setlabelvisible(true);
mostCurrent._cpb._setvalue(0.0F);
mostCurrent._cpb._setvalue(_progmes);
mostCurrent._cpb._setcolorfull(Colors.White);
// Elapsed-days colors run opposite to the sales rings: under 70 is green, 70 to 93 yellow and 94
// and above red.
if (_progmes>=0 && _progmes<70) { 
mostCurrent._cpb._setcolorfull(_colorverde);
}else if(_progmes>=70 && _progmes<94) { 
mostCurrent._cpb._setcolorfull(_coloramarillo);
}else if(_progmes>=94) { 
mostCurrent._cpb._setcolorfull(_colorrojo);
}

// Ventas, clientes y devoluciones acumulados del mes
String _query = "select sum(total) Ventas from facturas_enc where (estado is null or estado <> 'N') and cod_cia = '"+mostCurrent._lstcodcia._selecteditem("COD_CIA")+"' ";
_query = _query+"and fecha between '"+_anno+"-"+_mes+"-01 00:00:00' and '"+_anno+"-"+_mes+"-"+_dia+" 23:59:59' ";
_query = _query+"and es_vieja = 0 ";
double _ventas;
try {
_ventas = mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._starter._sql1.ExecQuerySingleResult(_query));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8135200923",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_ventas = 0;
 };
// With _hace_preventa set to "S", the order totals for the same range are added. These order
// queries have no es_vieja filter, and a failure keeps the invoice sum.
if (mostCurrent._ut._hace_preventa.equals("S")) { 
_query = "select sum(total) Ventas from pedidos_enc where (estado is null or estado <> 'N') and cod_cia = '"+mostCurrent._lstcodcia._selecteditem("COD_CIA")+"' ";
_query = _query+"and fecha between '"+_anno+"-"+_mes+"-01 00:00:00' and '"+_anno+"-"+_mes+"-"+_dia+" 23:59:59' ";
try {
_ventas = _ventas+mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._starter._sql1.ExecQuerySingleResult(_query));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8135200937",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
}
// Distinct customers invoiced this month, with the distinct order customers added when preventa is
// on. A failure leaves 0 for invoices, or keeps the previous count for orders.
_query = "select count(distinct no_cliente) Clientes from facturas_enc where (estado is null or estado <> 'N') and cod_cia = '"+mostCurrent._lstcodcia._selecteditem("COD_CIA")+"' ";
_query = _query+"and fecha between '"+_anno+"-"+_mes+"-01 00:00:00' and '"+_anno+"-"+_mes+"-"+_dia+" 23:59:59' ";
_query = _query+"and es_vieja = 0 ";
double _clientes;
try {
_clientes = Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult(_query));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8135200951",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_clientes = 0;
 };
if (mostCurrent._ut._hace_preventa.equals("S")) { 
_query = "select count(distinct no_cliente) Clientes from pedidos_enc where (estado is null or estado <> 'N') and cod_cia = '"+mostCurrent._lstcodcia._selecteditem("COD_CIA")+"' ";
_query = _query+"and fecha between '"+_anno+"-"+_mes+"-01 00:00:00' and '"+_anno+"-"+_mes+"-"+_dia+" 23:59:59' ";
try {
_clientes = _clientes+Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult(_query));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8135200965",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
}
// Returns for the same range, plus return requests when preventa is on. They are subtracted from
// the month total below.
_query = "select sum(total) Ventas from devolucion_enc where (estado is null or estado <> 'N') and cod_cia = '"+mostCurrent._lstcodcia._selecteditem("COD_CIA")+"' ";
_query = _query+"and fecha between '"+_anno+"-"+_mes+"-01 00:00:00' and '"+_anno+"-"+_mes+"-"+_dia+" 23:59:59' ";
_query = _query+"and es_vieja = 0 ";
double _devoluciones;
try {
_devoluciones = mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._starter._sql1.ExecQuerySingleResult(_query));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8135200979",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_devoluciones = 0;
 };
if (mostCurrent._ut._hace_preventa.equals("S")) { 
_query = "select sum(total) Ventas from DEVOLUCION_SOLICITUD_ENC where (estado is null or estado <> 'N') and cod_cia = '"+mostCurrent._lstcodcia._selecteditem("COD_CIA")+"' ";
_query = _query+"and fecha between '"+_anno+"-"+_mes+"-01 00:00:00' and '"+_anno+"-"+_mes+"-"+_dia+" 23:59:59' ";
try {
_devoluciones = _devoluciones+mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._starter._sql1.ExecQuerySingleResult(_query));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8135200993",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
}

// Meta del mes y ventas acumuladas registradas
_query = "select  \t (case when mm.META_MES_VENTAS is null then 0 else mm.META_MES_VENTAS end) MetaMes \t,(case when mm.META_EFEC_VISITA_PORC is null then 0 else mm.META_EFEC_VISITA_PORC end) EfectividadVisitaPorc "+"\t,(case when mv.ventas is null then 0 else mv.ventas end) VentasAcumuladas ";
_query = _query+"\t,(case when mv.clientes is null then 0 else mv.clientes end) Clientes ";
_query = _query+"from Metas_Ventas_Acumuladas mv ";
_query = _query+"left outer join Metas_Mes mm ";
_query = _query+"\ton mm.cod_cia = mv.cod_cia ";
_query = _query+"\tand mm.ruta = mv.ruta ";
_query = _query+"\tand mm.anno = mv.anno ";
_query = _query+"\tand mm.mes_num = mv.mes ";
_query = _query+"where mv.cod_cia = '"+mostCurrent._lstcodcia._selecteditem("COD_CIA")+"'  ";
_query = _query+"and mv.anno = "+_anno+"  ";
_query = _query+"and mv.mes = "+_mes+" ";
_query = _query+"and mv.tipototal = 'Mensual' ";
SQL.CursorWrapper _rsmeta = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
int _clientesproyectados = 0;
double _metames;
double _ventasacumuladas;
int _efecvisitamespor;
if (_rsmeta.getRowCount()>0) { 
_rsmeta.setPosition(0);
_metames = _rsmeta.GetDouble("MetaMes");
_ventasacumuladas = _rsmeta.GetDouble("VentasAcumuladas");
_clientesproyectados = (int)(_rsmeta.GetInt("Clientes"));
_efecvisitamespor = _rsmeta.GetInt("EfectividadVisitaPorc");
}else {
// With no matching row, the goal, accumulated sales and effectiveness are 0, and the stored
// customer count keeps its initial 0.
_efecvisitamespor = 0;
_metames = 0;
_ventasacumuladas = 0;
}
_rsmeta.Close();
// Month total is stored accumulated sales plus this month's invoices and orders minus returns.
// Example: 400,000 + 250,000 − 10,000 = 640,000.
double _acumuladomes = _ventasacumuladas+_ventas-_devoluciones;
int _visitas_total = (int)(_clientesproyectados+_clientes);
mostCurrent._lblmetames.setText(BA.ObjectToCharSequence("\u00a2 "+Common.NumberFormat2(_metames,0,2,2,true)));
mostCurrent._lblacumuladomes.setText(BA.ObjectToCharSequence("\u00a2 "+Common.NumberFormat2(_acumuladomes,0,2,2,true)));
int _pormes;
// Without a goal, any nonzero total shows 100 and a zero total shows 0. Otherwise 640,000 against
// a goal of 1,000,000 gives 64, truncated.
if (_metames==0) { 
if (_acumuladomes==0) { 
_pormes = 0;
}else {
_pormes = (int)(_acumuladomes/_acumuladomes*100.0);
}
}else {
_pormes = (int)(_acumuladomes/_metames*100.0);
}
mostCurrent._cpb2._setlabelvisible(true);
mostCurrent._cpb2._setvalue(0.0F);
mostCurrent._cpb2._setvalue(_pormes);
mostCurrent._cpb2._setcolorfull(Colors.White);
// Sales ring colors: under 70 red, 70 to 93 yellow, 94 and above green. Only a negative
// percentage, such as returns exceeding sales, reaches the blue branch, which also paints the
// empty part.
if (_pormes>=0 && _pormes<70) { 
mostCurrent._cpb2._setcolorfull(_colorrojo);
}else if(_pormes>=70 && _pormes<94) { 
mostCurrent._cpb2._setcolorfull(_coloramarillo);
}else if(_pormes>=94) { 
mostCurrent._cpb2._setcolorfull(_colorverde);
}else {
mostCurrent._cpb2._setcolorfull(_colorazul);
mostCurrent._cpb2._setcolorempty(_colorazul);
}
// The gauge pair is 63 dip tall and starts 4 dip from the top, both scaled by _ut._factory. Both
// bars are reset to full size before one is shortened, so an earlier refresh leaves no trace.
int _metamestop = (int)(Common.DipToCurrent(4)*mostCurrent._ut._factory);
int _metamesheight = (int)(Common.DipToCurrent(63)*mostCurrent._ut._factory);
mostCurrent._lblmetamesmeta.setTop(_metamestop);
mostCurrent._lblmetamesmeta.setHeight(_metamesheight);
mostCurrent._lblmetameshoy.setTop(_metamestop);
mostCurrent._lblmetameshoy.setHeight(_metamesheight);
// Up to 100 percent the hoy bar shrinks and stays bottom-aligned; in a 63 px gauge, 64 percent
// gives 40 px placed 23 px lower. Above 100 the goal bar shrinks instead to (200 − percent) of the
// height: 150 percent leaves 31 px. From 200 percent on, the height is clamped to 0.
if (_pormes<=100) { 
mostCurrent._lblmetameshoy.setHeight((int)((_metamesheight*_pormes)/100.0));
mostCurrent._lblmetameshoy.setTop(_metamestop+(_metamesheight-mostCurrent._lblmetameshoy.getHeight()));
}else {
mostCurrent._lblmetamesmeta.setHeight((int)(((100-(_pormes-100))*_metamesheight)/100.0));
if (mostCurrent._lblmetamesmeta.getHeight()<0) { 
mostCurrent._lblmetamesmeta.setHeight(0);}
mostCurrent._lblmetamesmeta.setTop(_metamestop+(_metamesheight-mostCurrent._lblmetamesmeta.getHeight()));
}
// The goal bar is blue. The hoy bar takes the ring's full color, or red when the percentage is 0.
mostCurrent._lblmetamesmeta.setColor(_colorazul);
mostCurrent._lblmetameshoy.setColor(mostCurrent._cpb2._getcolorfull());
if (_pormes==0) { 
mostCurrent._lblmetameshoy.setColor(_colorrojo);
}

// Proyección de ventas al final del mes
double _proyeccionfinal = _acumuladomes/_transcurridos*_habiles;
mostCurrent._lblproyeccionfinal.setText(BA.ObjectToCharSequence("\u00a2 "+Common.NumberFormat2(_proyeccionfinal,0,2,2,true)));
int _porproyeccion;
if (_metames==0) { 
if (_proyeccionfinal==0) { 
_porproyeccion = 0;
}else {
_porproyeccion = (int)((_proyeccionfinal/_proyeccionfinal)*100.0);
}
}else {
_porproyeccion = (int)((_proyeccionfinal/_metames)*100.0);
}
mostCurrent._cpb3._setlabelvisible(true);
mostCurrent._cpb3._setvalue(0.0F);
mostCurrent._cpb3._setvalue(_porproyeccion);
mostCurrent._cpb3._setcolorfull(Colors.White);
// Same thresholds and blue negative case as the monthly sales ring.
if (_porproyeccion>=0 && _porproyeccion<70) { 
mostCurrent._cpb3._setcolorfull(_colorrojo);
}else if(_porproyeccion>=70 && _porproyeccion<94) { 
mostCurrent._cpb3._setcolorfull(_coloramarillo);
}else if(_porproyeccion>=94) { 
mostCurrent._cpb3._setcolorfull(_colorverde);
}else {
mostCurrent._cpb3._setcolorfull(_colorazul);
mostCurrent._cpb3._setcolorempty(_colorazul);
}
_metamestop = (int)(Common.DipToCurrent(4)*mostCurrent._ut._factory);
_metamesheight = (int)(Common.DipToCurrent(63)*mostCurrent._ut._factory);
mostCurrent._lblproyeccionfinalmeta.setTop(_metamestop);
mostCurrent._lblproyeccionfinalmeta.setHeight(_metamesheight);
mostCurrent._lblproyeccionfinalhoy.setTop(_metamestop);
mostCurrent._lblproyeccionfinalhoy.setHeight(_metamesheight);
// Same gauge rule as the monthly pair. At 128 percent the goal bar drops to 72 percent of the
// height.
if (_porproyeccion<=100) { 
mostCurrent._lblproyeccionfinalhoy.setHeight((int)((_metamesheight*_porproyeccion)/100.0));
mostCurrent._lblproyeccionfinalhoy.setTop(_metamestop+(_metamesheight-mostCurrent._lblproyeccionfinalhoy.getHeight()));
}else {
mostCurrent._lblproyeccionfinalmeta.setHeight((int)(((100-(_porproyeccion-100))*_metamesheight)/100.0));
if (mostCurrent._lblproyeccionfinalmeta.getHeight()<0) { 
mostCurrent._lblproyeccionfinalmeta.setHeight(0);}
mostCurrent._lblproyeccionfinalmeta.setTop(_metamestop+(_metamesheight-mostCurrent._lblproyeccionfinalmeta.getHeight()));
}
mostCurrent._lblproyeccionfinalmeta.setColor(_colorazul);
mostCurrent._lblproyeccionfinalhoy.setColor(mostCurrent._cpb3._getcolorfull());
if (_porproyeccion==0) { 
mostCurrent._lblproyeccionfinalhoy.setColor(_colorrojo);
}

// Ventas, clientes y devoluciones del día
_query = "select sum(total) Ventas from facturas_enc where (estado is null or estado <> 'N') and cod_cia = '"+mostCurrent._lstcodcia._selecteditem("COD_CIA")+"' ";
_query = _query+"and fecha between '"+_anno+"-"+_mes+"-"+_dia+" 00:00:00' and '"+_anno+"-"+_mes+"-"+_dia+" 23:59:59' ";
_query = _query+"and es_vieja = 0 ";
double _ventashoy;
try {
_ventashoy = mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._starter._sql1.ExecQuerySingleResult(_query));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8135201169",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_ventashoy = 0;
 };
if (mostCurrent._ut._hace_preventa.equals("S")) { 
_query = "select sum(total) Ventas from pedidos_enc where (estado is null or estado <> 'N') and cod_cia = '"+mostCurrent._lstcodcia._selecteditem("COD_CIA")+"' ";
_query = _query+"and fecha between '"+_anno+"-"+_mes+"-"+_dia+" 00:00:00' and '"+_anno+"-"+_mes+"-"+_dia+" 23:59:59' ";
try {
_ventashoy = _ventashoy+mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._starter._sql1.ExecQuerySingleResult(_query));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8135201182",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
}
_query = "select count(distinct no_cliente) Clientes from facturas_enc where (estado is null or estado <> 'N') and cod_cia = '"+mostCurrent._lstcodcia._selecteditem("COD_CIA")+"' ";
_query = _query+"and fecha between '"+_anno+"-"+_mes+"-"+_dia+" 00:00:00' and '"+_anno+"-"+_mes+"-"+_dia+" 23:59:59' ";
_query = _query+"and es_vieja = 0 ";
try {
Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult(_query));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8135201196",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
if (mostCurrent._ut._hace_preventa.equals("S")) { 
_query = "select count(distinct no_cliente) Clientes from pedidos_enc where (estado is null or estado <> 'N') and cod_cia = '"+mostCurrent._lstcodcia._selecteditem("COD_CIA")+"' ";
_query = _query+"and fecha between '"+_anno+"-"+_mes+"-"+_dia+" 00:00:00' and '"+_anno+"-"+_mes+"-"+_dia+" 23:59:59' ";
try {
Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult(_query));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8135201209",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
}
// Today's returns and return requests, which are subtracted from today's sales to give the net
// figure.
_query = "select sum(total) Ventas from devolucion_enc where (estado is null or estado <> 'N') and cod_cia = '"+mostCurrent._lstcodcia._selecteditem("COD_CIA")+"' ";
_query = _query+"and fecha between '"+_anno+"-"+_mes+"-"+_dia+" 00:00:00' and '"+_anno+"-"+_mes+"-"+_dia+" 23:59:59' ";
_query = _query+"and es_vieja = 0 ";
double _devolucioneshoy;
try {
_devolucioneshoy = mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._starter._sql1.ExecQuerySingleResult(_query));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8135201223",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_devolucioneshoy = 0;
 };
if (mostCurrent._ut._hace_preventa.equals("S")) { 
_query = "select sum(total) Ventas from DEVOLUCION_SOLICITUD_ENC where (estado is null or estado <> 'N') and cod_cia = '"+mostCurrent._lstcodcia._selecteditem("COD_CIA")+"' ";
_query = _query+"and fecha between '"+_anno+"-"+_mes+"-"+_dia+" 00:00:00' and '"+_anno+"-"+_mes+"-"+_dia+" 23:59:59' ";
try {
_devolucioneshoy = _devolucioneshoy+mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._starter._sql1.ExecQuerySingleResult(_query));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8135201237",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
}
// The daily goal spreads the monthly goal over the working days: 1,000,000 over 22 days is about
// 45,454.55. Today's net is sales minus returns.
double _metadiaria = _metames/_habiles;
double _venta_total_hoy = _ventashoy-_devolucioneshoy;
mostCurrent._lblmetadiaria.setText(BA.ObjectToCharSequence("\u00a2 "+Common.NumberFormat2(_metadiaria,0,2,2,true)));
mostCurrent._lblvendidohoy.setText(BA.ObjectToCharSequence("\u00a2 "+Common.NumberFormat2(_venta_total_hoy,0,2,2,true)));
int _pordia;
// Same zero-goal rule as the other rings: with no daily goal, any nonzero net shows 100.
if (_metadiaria==0) { 
if (_venta_total_hoy==0) { 
_pordia = 0;
}else {
_pordia = (int)((_venta_total_hoy/_venta_total_hoy)*100.0);
}
}else {
_pordia = (int)((_venta_total_hoy/_metadiaria)*100.0);
}
mostCurrent._cpb4._setlabelvisible(true);
mostCurrent._cpb4._setvalue(0.0F);
mostCurrent._cpb4._setvalue(_pordia);
mostCurrent._cpb4._setcolorfull(Colors.White);
// Same color thresholds as the sales rings.
if (_pordia>=0 && _pordia<70) { 
mostCurrent._cpb4._setcolorfull(_colorrojo);
}else if(_pordia>=70 && _pordia<94) { 
mostCurrent._cpb4._setcolorfull(_coloramarillo);
}else if(_pordia>=94) { 
mostCurrent._cpb4._setcolorfull(_colorverde);
}else {
mostCurrent._cpb4._setcolorfull(_colorazul);
mostCurrent._cpb4._setcolorempty(_colorazul);
}
_metamestop = (int)(Common.DipToCurrent(4)*mostCurrent._ut._factory);
_metamesheight = (int)(Common.DipToCurrent(63)*mostCurrent._ut._factory);
mostCurrent._lblmetadiariameta.setTop(_metamestop);
mostCurrent._lblmetadiariameta.setHeight(_metamesheight);
mostCurrent._lblmetadiariahoy.setTop(_metamestop);
mostCurrent._lblmetadiariahoy.setHeight(_metamesheight);
// Same gauge rule as the monthly pair.
if (_pordia<=100) { 
mostCurrent._lblmetadiariahoy.setHeight((int)((_metamesheight*_pordia)/100.0));
mostCurrent._lblmetadiariahoy.setTop(_metamestop+(_metamesheight-mostCurrent._lblmetadiariahoy.getHeight()));
}else {
mostCurrent._lblmetadiariameta.setHeight((int)(((100-(_pordia-100))*_metamesheight)/100.0));
if (mostCurrent._lblmetadiariameta.getHeight()<0) { 
mostCurrent._lblmetadiariameta.setHeight(0);}
mostCurrent._lblmetadiariameta.setTop(_metamestop+(_metamesheight-mostCurrent._lblmetadiariameta.getHeight()));
}
mostCurrent._lblmetadiariameta.setColor(_colorazul);
mostCurrent._lblmetadiariahoy.setColor(mostCurrent._cpb4._getcolorfull());
if (_pordia==0) { 
mostCurrent._lblmetadiariahoy.setColor(_colorrojo);
}

// Venta diaria adicional necesaria para alcanzar la meta del mes
double _esfuerzo;
// On the last working day, the effort is whatever remains of the goal. Otherwise the goal minus
// the total before today is spread over the remaining days, and today's net is subtracted.
// Example: goal 1,000,000, month total 600,000 including 20,000 today, 10 days left gives
// (1,000,000 − 580,000) / 10 = 42,000 needed, so the effort is 22,000. If today already covers the
// need, the effort is 0.
if (_diasfaltantes==0) { 
_esfuerzo = _metames-_acumuladomes;
}else {
double _netohoy = _venta_total_hoy;
double _requerido = (_metames-(_acumuladomes-_netohoy))/_diasfaltantes;
if (_requerido>_netohoy) { 
_esfuerzo = _requerido-_netohoy;
}else {
_esfuerzo = 0;
}
}
mostCurrent._lblesfuerzodiario.setText(BA.ObjectToCharSequence("\u00a2 "+Common.NumberFormat2(_esfuerzo,0,2,2,true)));
int _poresfuerzo;
// Effort as a percentage of the daily goal: 22,000 against 45,454.55 gives 48.
if (_metadiaria==0) { 
if (_esfuerzo==0) { 
_poresfuerzo = 0;
}else {
_poresfuerzo = (int)((_esfuerzo/_esfuerzo)*100.0);
}
}else {
_poresfuerzo = (int)((_esfuerzo/_metadiaria)*100.0);
}
mostCurrent._cpb6._setlabelvisible(true);
mostCurrent._cpb6._setvalue(0.0F);
mostCurrent._cpb6._setvalue(_poresfuerzo);
mostCurrent._cpb6._setcolorfull(Colors.White);
// Effort colors: a value of 0 makes the empty part blue. Under 6 is green, 6 to 29 yellow, and 30
// and above red. Above 100, the empty part also turns red.
if (_poresfuerzo==0) { 
mostCurrent._cpb6._setcolorempty(_colorazul);}
if (_poresfuerzo>=0 && _poresfuerzo<6) { 
mostCurrent._cpb6._setcolorfull(_colorverde);
}else if(_poresfuerzo>=6 && _poresfuerzo<30) { 
mostCurrent._cpb6._setcolorfull(_coloramarillo);
}else if(_poresfuerzo>=30) { 
mostCurrent._cpb6._setcolorfull(_colorrojo);
}
if (_poresfuerzo>100) { 
mostCurrent._cpb6._setcolorempty(_colorrojo);}
_metamestop = (int)(Common.DipToCurrent(4)*mostCurrent._ut._factory);
_metamesheight = (int)(Common.DipToCurrent(63)*mostCurrent._ut._factory);
mostCurrent._lblesfuerzodiariometa.setTop(_metamestop);
mostCurrent._lblesfuerzodiariometa.setHeight(_metamesheight);
mostCurrent._lblesfuerzodiariohoy.setTop(_metamestop);
mostCurrent._lblesfuerzodiariohoy.setHeight(_metamesheight);
if (_poresfuerzo<=100) { 
mostCurrent._lblesfuerzodiariohoy.setHeight((int)((_metamesheight*_poresfuerzo)/100.0));
mostCurrent._lblesfuerzodiariohoy.setTop(_metamestop+(_metamesheight-mostCurrent._lblesfuerzodiariohoy.getHeight()));
}else {
mostCurrent._lblesfuerzodiariometa.setHeight((int)(((100-(_poresfuerzo-100))*_metamesheight)/100.0));
if (mostCurrent._lblesfuerzodiariometa.getHeight()<0) { 
mostCurrent._lblesfuerzodiariometa.setHeight(0);}
mostCurrent._lblesfuerzodiariometa.setTop(_metamestop+(_metamesheight-mostCurrent._lblesfuerzodiariometa.getHeight()));
}
mostCurrent._lblesfuerzodiariometa.setColor(_colorazul);
mostCurrent._lblesfuerzodiariohoy.setColor(mostCurrent._cpb6._getcolorfull());
// A zero effort paints the hoy bar green instead of the ring color.
if (_poresfuerzo==0) { 
mostCurrent._lblesfuerzodiariohoy.setColor(_colorverde);
}

// Visitas a clientes del mes
_query = "select count(*) ClientesMes from Clientes where cod_cia = '"+mostCurrent._lstcodcia._selecteditem("COD_CIA")+"'  ";
_query = _query+"and  ";
_query = _query+"( ";
_query = _query+"\tlunes is not null ";
_query = _query+"\tor martes is not null ";
_query = _query+"\tor miercoles is not null ";
_query = _query+"\tor jueves is not null ";
_query = _query+"\tor viernes is not null ";
_query = _query+"\tor sabado is not null ";
_query = _query+"\tor domingo is not null ";
_query = _query+"\tor MOSTRAR_EN_TODOS_LOS_DIAS = 1 ";
_query = _query+") ";
_query = _query+"and (es_activo is null or es_activo <> 'N') ";
SQL.CursorWrapper _rsclientes = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
int _visitasmes;
if (_rsclientes.getRowCount()>0) { 
_rsclientes.setPosition(0);
// The visit target is that count times the effectiveness percentage, truncated: 205 customers at
// 80 percent gives 164.
_visitasmes = (int)((_rsclientes.GetInt("ClientesMes")*_efecvisitamespor)/100.0);
}else {
_visitasmes = 0;
}
_rsclientes.Close();
double _visitasmesd = _visitasmes;
mostCurrent._lblclientesmes.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_visitasmesd,0,2,0,false)));
// Visits so far are the customers stored in the goals row plus the distinct customers invoiced,
// and ordered, this month.
double _visitastotald = _visitas_total;
mostCurrent._lblclientesvisitadosmes.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_visitastotald,0,2,0,false)));
int _visitasmespor;
// Same zero-target rule: with no target, any nonzero visit count shows 100.
if (_visitasmes==0) { 
if (_visitas_total==0) { 
_visitasmespor = 0;
}else {
_visitasmespor = (int)(_visitastotald/_visitastotald*100.0);
}
}else {
_visitasmespor = (int)(_visitastotald/_visitasmesd*100.0);
}
mostCurrent._cpb7._setlabelvisible(true);
mostCurrent._cpb7._setvalue(0.0F);
mostCurrent._cpb7._setvalue(_visitasmespor);
mostCurrent._cpb7._setcolorfull(Colors.White);
// Same color thresholds as the sales rings.
if (_visitasmespor>=0 && _visitasmespor<70) { 
mostCurrent._cpb7._setcolorfull(_colorrojo);
}else if(_visitasmespor>=70 && _visitasmespor<94) { 
mostCurrent._cpb7._setcolorfull(_coloramarillo);
}else if(_visitasmespor>=94) { 
mostCurrent._cpb7._setcolorfull(_colorverde);
}else {
mostCurrent._cpb7._setcolorfull(_colorazul);
mostCurrent._cpb7._setcolorempty(_colorazul);
}
_metamestop = (int)(Common.DipToCurrent(4)*mostCurrent._ut._factory);
_metamesheight = (int)(Common.DipToCurrent(63)*mostCurrent._ut._factory);
mostCurrent._lblclientesmesmeta.setTop(_metamestop);
mostCurrent._lblclientesmesmeta.setHeight(_metamesheight);
mostCurrent._lblclientesmeshoy.setTop(_metamestop);
mostCurrent._lblclientesmeshoy.setHeight(_metamesheight);
// Same gauge rule as the monthly pair.
if (_visitasmespor<=100) { 
mostCurrent._lblclientesmeshoy.setHeight((int)((_metamesheight*_visitasmespor)/100.0));
mostCurrent._lblclientesmeshoy.setTop(_metamestop+(_metamesheight-mostCurrent._lblclientesmeshoy.getHeight()));
}else {
mostCurrent._lblclientesmesmeta.setHeight((int)(((100-(_visitasmespor-100))*_metamesheight)/100.0));
if (mostCurrent._lblclientesmesmeta.getHeight()<0) { 
mostCurrent._lblclientesmesmeta.setHeight(0);}
mostCurrent._lblclientesmesmeta.setTop(_metamestop+(_metamesheight-mostCurrent._lblclientesmesmeta.getHeight()));
}
mostCurrent._lblclientesmesmeta.setColor(_colorazul);
mostCurrent._lblclientesmeshoy.setColor(mostCurrent._cpb7._getcolorfull());
if (_visitasmespor==0) { 
mostCurrent._lblclientesmeshoy.setColor(_colorrojo);
}

// Proyección de visitas al final del mes
int _proyeccionclientes = (int)(_visitastotald/_transcurridos*_habiles);
double _proyeccionclientesd = _proyeccionclientes;
mostCurrent._lblclientesproyeccion.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_proyeccionclientesd,0,2,0,true)));
int _visitas_proyeccion_por;
if (_visitasmes==0) { 
if (_proyeccionclientes==0) { 
_visitas_proyeccion_por = 0;
}else {
_visitas_proyeccion_por = (int)(_proyeccionclientesd/_proyeccionclientesd*100.0);
}
}else {
// With a target, the percentage is rounded by ut._cround to 0 decimals, and the returned text is
// parsed back into the int. For example, 180 against 164 starts from about 109.76.
_visitas_proyeccion_por = (int)(Double.parseDouble(mostCurrent._ut._cround(mostCurrent.activityBA,_proyeccionclientesd/_visitasmesd*100.0,(byte)0)));
}
mostCurrent._cpb8._setlabelvisible(true);
mostCurrent._cpb8._setvalue(0.0F);
mostCurrent._cpb8._setvalue(_visitas_proyeccion_por);
mostCurrent._cpb8._setcolorfull(Colors.White);
if (_visitas_proyeccion_por>=0 && _visitas_proyeccion_por<70) { 
mostCurrent._cpb8._setcolorfull(_colorrojo);
}else if(_visitas_proyeccion_por>=70 && _visitas_proyeccion_por<94) { 
mostCurrent._cpb8._setcolorfull(_coloramarillo);
}else if(_visitas_proyeccion_por>=94) { 
mostCurrent._cpb8._setcolorfull(_colorverde);
}else {
mostCurrent._cpb8._setcolorfull(_colorazul);
mostCurrent._cpb8._setcolorempty(_colorazul);
}
_metamestop = (int)(Common.DipToCurrent(4)*mostCurrent._ut._factory);
_metamesheight = (int)(Common.DipToCurrent(63)*mostCurrent._ut._factory);
mostCurrent._lblclientesproyeccionmeta.setTop(_metamestop);
mostCurrent._lblclientesproyeccionmeta.setHeight(_metamesheight);
mostCurrent._lblclientesproyeccionhoy.setTop(_metamestop);
mostCurrent._lblclientesproyeccionhoy.setHeight(_metamesheight);
// Same gauge rule as the monthly pair.
if (_visitas_proyeccion_por<=100) { 
mostCurrent._lblclientesproyeccionhoy.setHeight((int)((_metamesheight*_visitas_proyeccion_por)/100.0));
mostCurrent._lblclientesproyeccionhoy.setTop(_metamestop+(_metamesheight-mostCurrent._lblclientesproyeccionhoy.getHeight()));
}else {
mostCurrent._lblclientesproyeccionmeta.setHeight((int)(((100-(_visitas_proyeccion_por-100))*_metamesheight)/100.0));
if (mostCurrent._lblclientesproyeccionmeta.getHeight()<0) { 
mostCurrent._lblclientesproyeccionmeta.setHeight(0);}
mostCurrent._lblclientesproyeccionmeta.setTop(_metamestop+(_metamesheight-mostCurrent._lblclientesproyeccionmeta.getHeight()));
}
mostCurrent._lblclientesproyeccionmeta.setColor(_colorazul);
mostCurrent._lblclientesproyeccionhoy.setColor(mostCurrent._cpb8._getcolorfull());
if (_visitas_proyeccion_por==0) { 
mostCurrent._lblclientesproyeccionhoy.setColor(_colorrojo);
}

// Comparación de los últimos meses y años
new SQL.CursorWrapper();
// The comparison window starts three months back. The SQL key Anno * 100 + Mes turns year and
// month into a single number, and the padded parts concatenate into the same form. From month 02,
// the start is month 11 of the previous year, so the range covers four months.
long _fechainicio = DateTime.Add(DateTime.getNow(),0,-3,0);
String _annoinicio = _sf._pad(BA.NumberToString(DateTime.GetYear(_fechainicio)),"0",4,false);
String _mesinicio = _sf._pad(BA.NumberToString(DateTime.GetMonth(_fechainicio)),"0",2,false);
// Any failure in this section is logged and ends the sub, leaving the labels it has not reached
// unchanged.
try {
// Monthly rows are summed per year and month and ordered newest first, so the four-month window
// yields at most four rows.
_query = "select Anno, Mes, Sum(Ventas) Ventas ";
_query = _query+"from  ";
_query = _query+"( ";
_query = _query+"\tselect Anno, Mes, Ventas from Metas_Ventas_Acumuladas where cod_cia = '"+mostCurrent._lstcodcia._selecteditem("COD_CIA")+"' ";
_query = _query+" and TipoTotal = 'Mensual' ";
_query = _query+" and (Anno * 100 + Mes) between "+_annoinicio+_mesinicio+" and "+_anno+_mes;
_query = _query+") mva ";
_query = _query+"group by Anno, Mes  ";
_query = _query+"order by Anno Desc, Mes Desc ";
SQL.CursorWrapper _rsmeses = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
// Every bar is hidden first, so a slot with no row stays hidden.
mostCurrent._lblmes1bar.setVisible(false);
mostCurrent._lblmes2bar.setVisible(false);
mostCurrent._lblmes3bar.setVisible(false);
mostCurrent._lblmes4bar.setVisible(false);
int _lastmes = _rsmeses.getRowCount()-1;
// The largest month sets the full bar height, and every other month is scaled against it.
double _maxventasmes = 0;
for (int _i = 0; _i <= _lastmes; _i++) {
_rsmeses.setPosition(_i);
double _v = _rsmeses.GetDouble("Ventas");
if (_maxventasmes<_v) { 
_maxventasmes = _v;
}
}
// Bars are at most 90 dip tall and start 5 dip from the top, both scaled by _ut._factory.
int _barra = (int)(Common.DipToCurrent(5)*mostCurrent._ut._factory);
int _barrasmaxheight = (int)(Common.DipToCurrent(90)*mostCurrent._ut._factory);
LabelWrapper _lb = new LabelWrapper();
_lastmes = _rsmeses.getRowCount()-1;
for (int _i = 0; _i <= _lastmes; _i++) {
_rsmeses.setPosition(_i);
double _valor;
try {
_valor = _rsmeses.GetDouble("Ventas");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8135201586",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_valor = 0;
 };
int _porc;
// When no month is above 0, a nonzero value gets 100 and a zero value gets 0.
if (_maxventasmes==0) { 
if (_valor==0) { 
_porc = 0;
}else {
_porc = 100;
}
}else {
_porc = (int)(_valor/_maxventasmes*100.0);
}
// Row 0, the newest month, fills slot 4, and row 3, the oldest, fills slot 1. Month names come
// from ut._mes3, capitalized.
switch (_i) {
case 0: {
_lb = mostCurrent._lblmes4bar;
mostCurrent._lblmes4.setText(BA.ObjectToCharSequence(_sf._capitalize(mostCurrent._ut._mes3(mostCurrent.activityBA,(int)(Double.parseDouble(_rsmeses.GetString("Mes")))))));
mostCurrent._lblmes4total.setText(BA.ObjectToCharSequence(" \u00a2 "+Common.NumberFormat2(_valor,0,2,2,true)));
mostCurrent._lblmes4bartext.setText(BA.ObjectToCharSequence(_sf._capitalize(mostCurrent._ut._mes3(mostCurrent.activityBA,(int)(Double.parseDouble(_rsmeses.GetString("Mes")))))));
break; }
case 1: {
_lb = mostCurrent._lblmes3bar;
mostCurrent._lblmes3.setText(BA.ObjectToCharSequence(_sf._capitalize(mostCurrent._ut._mes3(mostCurrent.activityBA,(int)(Double.parseDouble(_rsmeses.GetString("Mes")))))));
mostCurrent._lblmes3total.setText(BA.ObjectToCharSequence(" \u00a2 "+Common.NumberFormat2(_valor,0,2,2,true)));
mostCurrent._lblmes3bartext.setText(BA.ObjectToCharSequence(_sf._capitalize(mostCurrent._ut._mes3(mostCurrent.activityBA,(int)(Double.parseDouble(_rsmeses.GetString("Mes")))))));
break; }
case 2: {
_lb = mostCurrent._lblmes2bar;
mostCurrent._lblmes2.setText(BA.ObjectToCharSequence(_sf._capitalize(mostCurrent._ut._mes3(mostCurrent.activityBA,(int)(Double.parseDouble(_rsmeses.GetString("Mes")))))));
mostCurrent._lblmes2total.setText(BA.ObjectToCharSequence(" \u00a2 "+Common.NumberFormat2(_valor,0,2,2,true)));
mostCurrent._lblmes2bartext.setText(BA.ObjectToCharSequence(_sf._capitalize(mostCurrent._ut._mes3(mostCurrent.activityBA,(int)(Double.parseDouble(_rsmeses.GetString("Mes")))))));
break; }
case 3: {
_lb = mostCurrent._lblmes1bar;
mostCurrent._lblmes1.setText(BA.ObjectToCharSequence(_sf._capitalize(mostCurrent._ut._mes3(mostCurrent.activityBA,(int)(Double.parseDouble(_rsmeses.GetString("Mes")))))));
mostCurrent._lblmes1total.setText(BA.ObjectToCharSequence(" \u00a2 "+Common.NumberFormat2(_valor,0,2,2,true)));
mostCurrent._lblmes1bartext.setText(BA.ObjectToCharSequence(_sf._capitalize(mostCurrent._ut._mes3(mostCurrent.activityBA,(int)(Double.parseDouble(_rsmeses.GetString("Mes")))))));
break; }
}
// Bars are bottom-aligned: a value at half the maximum gets 45 of 90 px, with its top at 5 + 45 =
// 50.
_lb.setVisible(true);
_lb.setColor(_colorverde);
_lb.setTop(_barra);
_lb.setHeight(_barrasmaxheight);
if (_porc<=100) { 
_lb.setHeight((int)((_porc*_barrasmaxheight)/100.0));
_lb.setTop(_barrasmaxheight-_lb.getHeight()+_barra);
}else {
_lb.setHeight((int)(((100-(_porc-100))*_barrasmaxheight)/100.0));
_lb.setTop(_barrasmaxheight-_lb.getHeight()+_barra);
}
}

_rsmeses.Close();
// Yearly totals for the current year and the two years before it. The union adds this month's
// total under the current year, and the grouping sums it with that year's stored Anual row.
_query = "select Anno, Sum(Ventas) Ventas ";
_query = _query+"from  ";
_query = _query+"( ";
_query = _query+"\tselect Anno, Ventas from Metas_Ventas_Acumuladas where cod_cia = '"+mostCurrent._lstcodcia._selecteditem("COD_CIA")+"' and TipoTotal = 'Anual' and Anno >= "+BA.NumberToString(Double.parseDouble(_anno)-2.0)+" and Anno <= "+_anno+"  ";
_query = _query+"\tunion ";
_query = _query+"\tselect "+_anno+" Anno, "+BA.NumberToString(_acumuladomes)+" Ventas ";
_query = _query+") mva ";
_query = _query+"group by Anno  ";
_query = _query+"order by Anno desc ";
SQL.CursorWrapper _rsannos = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
// All three year bars are hidden first, so a year with no row stays hidden.
mostCurrent._lblanno1bar.setVisible(false);
mostCurrent._lblanno2bar.setVisible(false);
mostCurrent._lblanno3bar.setVisible(false);
int _lastanno = _rsannos.getRowCount()-1;
double _maxventasanno = 0;
for (int _i = 0; _i <= _lastanno; _i++) {
_rsannos.setPosition(_i);
double _v = _rsannos.GetDouble("Ventas");
if (_maxventasanno<_v) { 
_maxventasanno = _v;
}
}
_barra = (int)(Common.DipToCurrent(5)*mostCurrent._ut._factory);
_barrasmaxheight = (int)(Common.DipToCurrent(90)*mostCurrent._ut._factory);
_lb = new LabelWrapper();
_lastanno = _rsannos.getRowCount()-1;
for (int _i = 0; _i <= _lastanno; _i++) {
_rsannos.setPosition(_i);
double _valor;
try {
_valor = _rsannos.GetDouble("Ventas");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8135201673",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_valor = 0;
 };
int _porcanno;
// Same zero-maximum rule as the month bars.
if (_maxventasanno==0) { 
if (_valor==0) { 
_porcanno = 0;
}else {
_porcanno = 100;
}
}else {
_porcanno = (int)(_valor/_maxventasanno*100.0);
}
// Row 0, the current year, fills slot 3, and the oldest year fills slot 1.
switch (_i) {
case 0: {
_lb = mostCurrent._lblanno3bar;
mostCurrent._lblanno3.setText(BA.ObjectToCharSequence(_rsannos.GetString("Anno")));
mostCurrent._lblanno3total.setText(BA.ObjectToCharSequence(" \u00a2 "+Common.NumberFormat2(_valor,0,2,2,true)));
mostCurrent._lblanno3bartext.setText(BA.ObjectToCharSequence(_rsannos.GetString("Anno")));
break; }
case 1: {
_lb = mostCurrent._lblanno2bar;
mostCurrent._lblanno2.setText(BA.ObjectToCharSequence(_rsannos.GetString("Anno")));
mostCurrent._lblanno2total.setText(BA.ObjectToCharSequence(" \u00a2 "+Common.NumberFormat2(_valor,0,2,2,true)));
mostCurrent._lblanno2bartext.setText(BA.ObjectToCharSequence(_rsannos.GetString("Anno")));
break; }
case 2: {
_lb = mostCurrent._lblanno1bar;
mostCurrent._lblanno1.setText(BA.ObjectToCharSequence(_rsannos.GetString("Anno")));
mostCurrent._lblanno1total.setText(BA.ObjectToCharSequence(" \u00a2 "+Common.NumberFormat2(_valor,0,2,2,true)));
mostCurrent._lblanno1bartext.setText(BA.ObjectToCharSequence(_rsannos.GetString("Anno")));
break; }
}
// Same bottom-aligned bar rule as the months, but drawn in blue.
_lb.setVisible(true);
_lb.setColor(_colorazul);
_lb.setTop(_barra);
_lb.setHeight(_barrasmaxheight);
if (_porcanno<=100) { 
_lb.setHeight((int)((_porcanno*_barrasmaxheight)/100.0));
_lb.setTop(_barrasmaxheight-_lb.getHeight()+_barra);
}else {
_lb.setHeight((int)(((100-(_porcanno-100))*_barrasmaxheight)/100.0));
_lb.setTop(_barrasmaxheight-_lb.getHeight()+_barra);
}
}
_rsannos.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("8135201723",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
return "";
 };
return "";
}
public static String  _process_globals() throws Exception{
// Default Back target: a plain Object and an empty sub name.
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
return "";
}
public static String  _tabcomparacion_click() throws Exception{
// Each tab click moves the pager, with animation, to its page and turns that tab on. Turning the
// other tabs off is left to _pager_pagechanged.
mostCurrent._pager.GotoPage((int)(3),Common.True);
mostCurrent._tabcomparacion._on /*String*/ ();
return "";
}
public static String  _tabdiario_click() throws Exception{
// Same as the monthly tab, for page 1.
mostCurrent._pager.GotoPage((int)(1),Common.True);
mostCurrent._tabdiario._on /*String*/ ();
return "";
}
public static String  _tabmensual_click() throws Exception{
// Same as the other tabs, for page 0.
mostCurrent._pager.GotoPage((int)(0),Common.True);
mostCurrent._tabmensual._on /*String*/ ();
return "";
}
public static String  _tabsoff() throws Exception{
// Turns all four tabs off, so the caller can turn a single one back on.
mostCurrent._tabmensual._off /*String*/ ();
mostCurrent._tabdiario._off /*String*/ ();
mostCurrent._tabvisitas._off /*String*/ ();
mostCurrent._tabcomparacion._off /*String*/ ();
return "";
}
public static String  _tabvisitas_click() throws Exception{
// Same as the other tabs, for page 2.
mostCurrent._pager.GotoPage((int)(2),Common.True);
mostCurrent._tabvisitas._on /*String*/ ();
return "";
}

/**
 * Has no body. The wait in CargarCompanias receives the dialog result through resume instead.
 */
public static void _msgbox_result(int _result) throws Exception{
}
}

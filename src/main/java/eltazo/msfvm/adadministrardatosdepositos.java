/*
 * An Android screen that lists bank deposits from the local database on three swipeable pages: the
 * deposit list, the header of the selected deposit, and its detail lines. It can also void a
 * deposit. Lifecycle methods create one process-wide BA on first use, wait for the first layout
 * pass, then raise activity_create and activity_resume events that reach the static underscore
 * methods by name. A click in the deposit list fills the header fields and the static globals, and
 * those globals decide whether paging and voiding are allowed. Voiding runs inside one transaction
 * on the starter's connection, and _fin either rolls it back or commits and reloads the list.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import b4a.example.dateutils;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class adadministrardatosdepositos extends Activity implements B4AActivity{
	/**
	 * The instance currently shown; static code reaches every view and module through it. It is
	 * set in onCreate and onResume and cleared in onPause unless dontPause is set, so it is null
	 * between a pause and the next resume.
	 */
	public static adadministrardatosdepositos mostCurrent;
	/**
	 * True once WaitForLayout has run afterFirstLayout. onCreate resets it, so each new instance
	 * waits for its own first layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the process raises its first activity_create. It is passed as the firsttime flag
	 * and cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created by the first onCreate and reused by later instances.
	 * Static subs and resumable subs run and wait through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to the layout. It stays null until afterFirstLayout, and onResume uses
     * that to tell a first creation from a return.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it so
     * only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises the pause event but leaves the process marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
public Common _common = null;
    public AHPageContainer _container = null;
public AHViewPager _pager = null;
/**
 * The three page panels, indexed as pager pages: 0 is the deposit list, 1 the header, 2 the
 * detail. _globals creates them and _creatabs loads their layouts.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pan = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnanulardeposito1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _eddepositonum = null;
public mstitulo _lbltitulo = null;
public mstabbutton _tabdepositos = null;
public mstabbutton _tabdetalle = null;
public mstabbutton _tabencabezado = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edentidad = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edestado = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edmonto = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ednumdepositobancario = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldocumentonum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblentidad = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfechadeposito = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfecharegistrado = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmonto = null;
public anywheresoftware.b4a.objects.EditTextWrapper _lbltotal = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _cps = null;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _dtgdepositos = null;
/**
 * Cursor over the deposit headers that backs the deposit list by row index. Its position moves
 * with every filled row, every click and every voiding step, so readers set it before reading.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tabladepositostmp = null;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _dtgdepositodet = null;
/**
 * Cursor over the detail lines of the deposit number shown in _eddepositonum. It backs the detail
 * list the same way and is reopened on each reload.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbdepositodet = null;
/**
 * Set once the scroll-to-top pass in ResumableSub_Activity_Resume has run. _globals resets it, so
 * the pass runs once for each created instance.
 */
public static boolean _fixedkitkatbug = false;
/**
 * Number of the deposit last loaded into the header, copied from _eddepositonum on each list
 * click. Empty means no deposit, which blocks paging off page 0 and blocks voiding.
 */
public static String _depositoactualtmp = "";
/**
 * Amount of the selected deposit; _edmonto shows it as is and _formatearglobales writes it with
 * two decimals into _lbltotal.
 */
public static double _globaltotal = 0;
/**
 * Currency symbol of the selected deposit. It keeps the fixed default from _globals until a row is
 * clicked, and the detail filler prints it before every line amount.
 */
public static String _globalmoneda = "";
/**
 * Entity code of the selected deposit; LoadDepositos and the item-click handler look up its name
 * with it.
 */
public static String _globalentidad = "";
/**
 * Name found for _globalentidad. A lookup that finds no row leaves the previous name in place.
 */
public static String _globalnombreentidad = "";
/**
 * Target and sub name for the CallSubDelayed that _close makes when leaving. _process_globals sets
 * them to a new plain Object and an empty name.
 */
public static Object _activityorigen = null;
public static String _nombresubaejecutaralsalir = "";
/**
 * Panel of the last row the click handler found selected.
 */
public anywheresoftware.b4a.objects.PanelWrapper _clickedpanelclicked = null;
/**
 * Row index of the selected deposit, or -1 after a click that leaves the row unselected; it starts
 * at 0 from _globals. Voiding moves the header cursor to it.
 */
public static int _positionclicked = 0;
public dateutils _dateutils = null;
public keyboardmanager _keyboardmanager = null;
public main _main = null;
public acanalisisventa _acanalisisventa = null;
public acatendercliente_menu _acatendercliente_menu = null;
public acatenderclientenoatender _acatenderclientenoatender = null;
public acatenderclientenuevo _acatenderclientenuevo = null;
public acatenderclienteseleccionar _acatenderclienteseleccionar = null;
public acatenderclientessolicitardatos _acatenderclientessolicitardatos = null;
public acautorizacionestoken _acautorizacionestoken = null;
public acautorizacionestokenlimitecredito _acautorizacionestokenlimitecredito = null;
public accambiardescuento _accambiardescuento = null;
public accambiarprecio _accambiarprecio = null;
public accambiarprecioarintp _accambiarprecioarintp = null;
public accxc _accxc = null;
public accxcreciboimpresion _accxcreciboimpresion = null;
public accxp _accxp = null;
public accxpformapago _accxpformapago = null;
public accxpreciboimpresion _accxpreciboimpresion = null;
public acdevolucion _acdevolucion = null;
public acdevolucionimprimir _acdevolucionimprimir = null;
public acformapago _acformapago = null;
public acimprimirnotacredito _acimprimirnotacredito = null;
public aclotesdetalle _aclotesdetalle = null;
public acpedido _acpedido = null;
public acpedidoentregar _acpedidoentregar = null;
public acpedidoimprimirdocumento _acpedidoimprimirdocumento = null;
public acpedidolistaprecioconsulta _acpedidolistaprecioconsulta = null;
public acpedidoregalia _acpedidoregalia = null;
public acrecibosindetalle _acrecibosindetalle = null;
public actramitarfacturas _actramitarfacturas = null;
public actramitarfacturasimprimir _actramitarfacturasimprimir = null;
public adadministrardatos_menu _adadministrardatos_menu = null;
public adadministrardatosdevoluciones _adadministrardatosdevoluciones = null;
public adadministrardatosfacturas _adadministrardatosfacturas = null;
public adadministrardatosgastos _adadministrardatosgastos = null;
public adadministrardatosmovimientos _adadministrardatosmovimientos = null;
public adadministrardatospedidos _adadministrardatospedidos = null;
public adadministrardatospedidosarticulostotal _adadministrardatospedidosarticulostotal = null;
public adadministrardatosrecibos _adadministrardatosrecibos = null;
public adadministrardatosreciboscxp _adadministrardatosreciboscxp = null;
public adadministrardatostramitefacturas _adadministrardatostramitefacturas = null;
public aiadministrararticulos _aiadministrararticulos = null;
public aiadministrarinventario_menu _aiadministrarinventario_menu = null;
public aiadministrarinventarioconsulta _aiadministrarinventarioconsulta = null;
public aiadministrarinventariovermovimientos _aiadministrarinventariovermovimientos = null;
public arasistirruta_menu _arasistirruta_menu = null;
public arasistirrutacheckin _arasistirrutacheckin = null;
public arasistirrutacierre _arasistirrutacierre = null;
public arasistirrutacxc _arasistirrutacxc = null;
public arasistirrutadepositosbancarios _arasistirrutadepositosbancarios = null;
public arasistirrutaformapago _arasistirrutaformapago = null;
public arasistirrutagastos _arasistirrutagastos = null;
public arasistirrutarechazasolicitdevolucion _arasistirrutarechazasolicitdevolucion = null;
public arconfiguracion _arconfiguracion = null;
public ardatoscamion _ardatoscamion = null;
public armetaproyeccionventa _armetaproyeccionventa = null;
public charts _charts = null;
public clshaciendacheckereditable _clshaciendacheckereditable = null;
public config _config = null;
public documentoelectronicosinc _documentoelectronicosinc = null;
public imprimirdocumentos _imprimirdocumentos = null;
public mamovimientosarticulos _mamovimientosarticulos = null;
public mamovimientosarticulosaplicar _mamovimientosarticulosaplicar = null;
public mamovimientosarticulosimprimir _mamovimientosarticulosimprimir = null;
public mploginusuarios _mploginusuarios = null;
public mplogomindinsoft _mplogomindinsoft = null;
public mpmensajes _mpmensajes = null;
public mpmenuprincipal _mpmenuprincipal = null;
public msinputdialog _msinputdialog = null;
public prm _prm = null;
public receiverbarcode _receiverbarcode = null;
public serialsoftware _serialsoftware = null;
public sincronizar_parcial _sincronizar_parcial = null;
public ssincronizar _ssincronizar = null;
public ssincronizar_log _ssincronizar_log = null;
public ssincronizarescogerplacascarga _ssincronizarescogerplacascarga = null;
public ssincronizarescogerrutascarga _ssincronizarescogerrutascarga = null;
public starter _starter = null;
public trackinggps _trackinggps = null;
public ulv _ulv = null;
public ut _ut = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

    /**
     * The process BA is created only once; later instances reuse it and finish any paused instance
     * kept in previousOne. The window asks for no title and fullscreen before setContentView, as
     * Android requires window features before content is set. The real set-up waits for
     * WaitForLayout, because view sizes are zero until the first layout pass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.adadministrardatosdepositos");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (adadministrardatosdepositos).");
                p.finish();
            }
        }
        // The process stays marked as paused until afterFirstLayout finishes creation and raises
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Cleared so nothing reaches the previous instance's activity BA before afterFirstLayout
        // stores this instance's one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling for the first layout starts 5 ms later, but only when the starter helper returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls on the main handler every 5 ms until the root layout has a non-zero width, then sets
     * the layout params to the measured size and runs afterFirstLayout once. It stops early if
     * creation already ran or no instance is current.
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
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Finishes creation: builds the activity BA, runs process and instance globals, then raises
     * activity_create and activity_resume. It returns at once if another instance became current
     * meanwhile, and checks again after activity_create, since mostCurrent can change while that
     * event runs.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.adadministrardatosdepositos");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.adadministrardatosdepositos", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before instance globals, and both run before activity_create, which
        // uses the views that _globals creates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (adadministrardatosdepositos) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (adadministrardatosdepositos) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt by reflection, so items added during
        // create can appear; a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static Class<?> getObject() {
        return adadministrardatosdepositos.class;
    }

/**
 * Calls main's initializeProcessGlobals by reflection, building the class name from the package
 * name at run time. Any failure, including a missing class or method, is rethrown unchecked and
 * stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads the main layout first, because _creatabs reads _tabdepositos and _btnanulardeposito1 from
 * it. The pages then exist before _subnew adds the two lists into pages 0 and 2.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("adAdministrarDatosDepositos",mostCurrent.activityBA);
_creatabs();
_subnew();
return "";
}
/**
 * Draws the background onto the activity view, then opens page 0 and loads the deposits through
 * _loadformwithmessage.
 */
public static String  _activity_inicio() throws Exception{
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())));
_loadformwithmessage();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_salir();
// Back is reported as handled, so the framework never finishes the screen on its own; _salir
// closes it. Other keys go on to the system.
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Does nothing; both cursors stay open until _close shuts them.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Starts the resumable sub at state 0. It returns to this caller at its first Sleep, if it reaches
 * one, and continues later from the message queue.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
// Scrolls both lists to the top once (with a short pause) to work around a list rendering issue, then restores the background.
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(adadministrardatosdepositos parent) {
this.parent = parent;
}
adadministrardatosdepositos parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each call of resume loops over the switch until a state returns. Every state sets the next
    // state before doing its work, so a return at Sleep or WaitFor picks up at the state chosen
    // just before it.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 11;
// The scroll pass runs only while the flag is false; otherwise control goes straight to state 11.
if (_fixedkitkatbug==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
if (mostCurrent._dtgdepositos.IsInitialized()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
mostCurrent._dtgdepositos.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
// Sleep hands control back and re-enters resume at state 12 after about 99 ms, where the same jump
// to the top is made a second time.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (99));
this.state = 12;
return;
case 12:
this.state = 7;
mostCurrent._dtgdepositos.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
break;

case 7:
this.state = 10;
// Same two-step jump for the detail list, skipped if that list was never initialized.
if (mostCurrent._dtgdepositodet.IsInitialized()) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
mostCurrent._dtgdepositodet.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (99));
this.state = 13;
return;
case 13:
this.state = 10;
mostCurrent._dtgdepositodet.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
break;

case 10:
this.state = 11;
// The flag is set only after both lists have been handled, so a later resume skips straight to the
// background step.
_fixedkitkatbug = anywheresoftware.b4a.keywords.Common.True;
break;

case 11:
this.state = -1;
// This background step runs on every resume, whether or not the scroll pass ran.
mostCurrent._ut._setninepatchdrawable(mostCurrent.activityBA,mostCurrent._activity);
break;

default:
break;
            }
        }
    }
}
/**
 * Each click starts a new state machine. Parent is null because everything it uses is static or
 * reached through mostCurrent.
 */
public static void  _btnanulardeposito1_click() throws Exception{
ResumableSub_btnAnularDeposito1_Click rsub = new ResumableSub_btnAnularDeposito1_Click(null);
rsub.resume(processBA, null);
}
// Voids the selected deposit: reverts the deposited amounts of its invoices and receipts and marks the header as voided, inside one transaction.
public static class ResumableSub_btnAnularDeposito1_Click extends BA.ResumableSub {
public ResumableSub_btnAnularDeposito1_Click(adadministrardatosdepositos parent) {
this.parent = parent;
}
adadministrardatosdepositos parent;
/**
 * Locals of the voiding flow live in fields so they survive each WaitFor. _mensaje holds the first
 * error text, and while it is empty each next update may run.
 */
String _query = "";
String _mensaje = "";
boolean _mierror = false;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cdep = null;
int _result = 0;
int _i = 0;
/**
 * Loop bounds for the invoice and receipt passes, also kept in fields because the loops are spread
 * across states.
 */
int stepFacturas;
int limitFacturas;
int stepRecibos;
int limitRecibos;

@Override
public void resume(BA ba, Object[] result) throws Exception{
  while (true) {
    try {
    while (true) {
        switch (state) {
            case -1:
return;

// State 0 asks for confirmation. WaitFor suspends the sub, and resume is called again with the
// button result in result[0], entering state 71.
case 0:
this.state = 1;
_query = "";
_mensaje = "";
_mierror = false;
_cdep = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea ANULAR este Depósito?"),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 71;
return;
case 71:
this.state = 1;
_result = (int) result[0];
break;

case 1:
this.state = 70;
// Any answer other than the positive button goes to state 70 and ends the sub with nothing
// changed.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
// Both checks are needed. A click that deselects the row sets only _positionclicked to -1, while
// _depositoactualtmp keeps the old number.
if (_depositoactualtmp.equals("") || _positionclicked==-1) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un Depósito para Anular. Verifique!"+_mensaje),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 72;
return;
case 72:
this.state = 7;
_result = (int) result[0];
_mierror = anywheresoftware.b4a.keywords.Common.True;
// Ends through _fin with True, the rollback path, and returns without reaching the later states.
_fin(anywheresoftware.b4a.keywords.Common.True);
return;

case 7:
this.state = 8;
// Moves the header cursor back to the selected row, because filling the list moves it to whatever
// row was drawn last.
mostCurrent._tabladepositostmp.setPosition(_positionclicked);
break;

case 8:
this.state = 11;
// ESTADO 'N' marks a voided deposit, the same value this flow writes into the header at the end.
if (mostCurrent._tabladepositostmp.GetString("ESTADO").equals("N")) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Este Depósito ya ha sido Anulado. Verifique!"+_mensaje),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 73;
return;
case 73:
this.state = 11;
_result = (int) result[0];
_mierror = anywheresoftware.b4a.keywords.Common.True;
_fin(anywheresoftware.b4a.keywords.Common.True);
return;

case 11:
this.state = 18;
// The null test has to come first: a NULL NUM_CIERRE column reads back as null, and calling equals
// on it would throw. Only a non-empty closing number blocks voiding.
if (mostCurrent._tabladepositostmp.GetString("NUM_CIERRE")!= null) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 17;
if (!mostCurrent._tabladepositostmp.GetString("NUM_CIERRE").equals("")) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Este Depósito tiene un cierre asociado y por lo tanto no se permite Anularlo. Verifique!"+_mensaje),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 74;
return;
case 74:
this.state = 17;
_result = (int) result[0];
_mierror = anywheresoftware.b4a.keywords.Common.True;
_fin(anywheresoftware.b4a.keywords.Common.True);
return;

case 17:
this.state = 18;
break;

case 18:
this.state = 25;
// A deposit already marked as sent can still be voided, but only after a second confirmation. The
// ENVIADO text is passed through _ut._cbool before the test.
if (mostCurrent._ut._cbool(mostCurrent.activityBA,mostCurrent._tabladepositostmp.GetString("ENVIADO"))) { 
this.state = 20;
}
break;

case 20:
this.state = 21;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Este Depósito ya fue enviado al servidor de datos. Desea anularlo de todas formas?"+_mensaje),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"Anular","","No",mostCurrent._ut._img._msg_question,processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 75;
return;
case 75:
this.state = 21;
_result = (int) result[0];
break;

case 21:
this.state = 24;
// Any answer but the positive button ends the flow here, through the same rollback call.
if (_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 23;
}
break;

case 23:
this.state = 24;
_mierror = anywheresoftware.b4a.keywords.Common.True;
_fin(anywheresoftware.b4a.keywords.Common.True);
return;

case 24:
this.state = 25;
break;

case 25:
this.state = 26;
// The cursor is positioned again and the transaction begins. From state 26 on, catchState is 68,
// so any exception jumps there.
mostCurrent._tabladepositostmp.setPosition(_positionclicked);
mostCurrent._starter._sql1.BeginTransaction();
break;

case 26:
this.state = 69;
this.catchState = 68;
this.state = 28;
break;

case 28:
this.state = 29;
this.catchState = 68;
break;

case 29:
this.state = 40;
// _mensaje is still empty here, since no update has run yet, so the invoice pass always starts.
if (_mensaje.equals("")) { 
this.state = 31;
}
break;

case 31:
this.state = 32;
// Selects the invoice lines of this deposit, those with TIPO_TRANSACCION 'FAC', for the starter's
// current company and route.
_query = "\n"+"\t\t\t\t\t\t SELECT \n"+"\t\t\t\t\t\t \t COD_FORMA_PAGO\n"+"\t\t\t\t\t\t\t,NUM_TRANSACCION\n"+"\t\t\t\t\t\t\t,MONTO_DEPOSITO\n"+"\t\t\t\t\t\t\t,NUM_DEPOSITO\n"+"\t\t\t\t\t\t\t,Moneda \n"+"\t\t\t\t\t\t FROM DEPOSITO_DET DEP_DET \n"+"\t\t                 WHERE NUM_DEPOSITO = '"+_depositoactualtmp+"'\n"+"\t\t\t\t\t\t   And TIPO_TRANSACCION = 'FAC' \n"+"\t\t\t\t\t\t   And COD_CIA = '"+mostCurrent._starter._globalcod_cia+"' \n"+"\t\t\t\t\t\t   And RUTA = '"+mostCurrent._starter._globalruta+"'\t\t\t\n"+"\t\t\t\t";
_cdep = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
break;

case 32:
this.state = 39;
this.stepFacturas = 1;
// With no lines the limit is -1 and the loop body never runs. The step is always 1, so only the
// first half of the loop test in state 76 ever matters.
this.limitFacturas = (int) (_cdep.getRowCount()-1);
_i = (int) (0) ;
this.state = 76;
break;

case 76:
this.state = 39;
if ((stepFacturas > 0 && _i <= limitFacturas) || (stepFacturas < 0 && _i >= limitFacturas)) this.state = 34;
break;

case 77:
this.state = 76;
_i = ((int)(0 + _i + stepFacturas)) ;
break;

case 34:
this.state = 35;
break;

case 35:
this.state = 38;
// After the first failed update the remaining rows are skipped, but the loop still counts to its
// limit.
if (_mensaje.equals("")) { 
this.state = 37;
}
break;

case 37:
this.state = 38;
_cdep.setPosition(_i);
// Takes this line's deposited amount back off the invoice payment row that matches its number,
// payment form and currency, and clears that row's sent and deposited flags. For example, a row
// with MONTO_DEPOSITADO 400 and a line MONTO_DEPOSITO of 150 is left at 250.
_query = "\n"+"\t\t\t\t\t\t\t\t\tUPDATE FACTURAS_DET_FORMA_PAGO \n"+"\t\t\t\t\t\t\t\t\t   SET ENVIADO = 0\n"+"\t\t\t\t\t\t\t\t\t      ,DEPOSITADO = 0\n"+"\t\t\t\t\t\t\t\t\t      ,MONTO_DEPOSITADO = (MONTO_DEPOSITADO - "+BA.NumberToString(_cdep.GetDouble("MONTO_DEPOSITO"))+")\n"+"\t\t\t\t\t\t\t\t\tWHERE NUM_FACTURA = '"+_cdep.GetString("NUM_TRANSACCION")+"'\n"+"\t\t\t\t\t\t\t\t\t  And COD_FORMA_PAGO = '"+_cdep.GetString("COD_FORMA_PAGO")+"'\t\t\n"+"\t\t\t\t\t\t\t\t\t  AND Moneda = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_cdep.GetString("Moneda"))+"'\t\t\t\n"+"\t\t\t\t\t\t";
// The returned text replaces _mensaje. The flow goes on only while it is empty, so any other text
// counts as an error.
_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
break;

case 38:
this.state = 77;
break;

case 39:
this.state = 40;
break;

case 40:
this.state = 43;
// An error from the invoice pass rolls back through _fin(True) before the message is shown, and
// the sub ends at state 78.
if (_mensaje.equals("") == false) { 
this.state = 42;
}
break;

case 42:
this.state = 43;
_mierror = anywheresoftware.b4a.keywords.Common.True;
_fin(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+_mensaje+" Verificar"),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 78;
return;
case 78:
this.state = 43;
_result = (int) result[0];
return;

case 43:
this.state = 54;
if (_mensaje.equals("")) { 
this.state = 45;
}
break;

case 45:
this.state = 46;
// The invoice cursor is closed before the variable is reused for the receipt lines, those with
// TIPO_TRANSACCION 'REC'.
_cdep.Close();
_query = "\n"+"\t\t\t\t\t\t SELECT \n"+"\t\t\t\t\t\t \t COD_FORMA_PAGO\n"+"\t\t\t\t\t\t\t,NUM_TRANSACCION\n"+"\t\t\t\t\t\t\t,MONTO_DEPOSITO\n"+"\t\t\t\t\t\t\t,NUM_DEPOSITO \n"+"\t\t\t\t\t\t\t,Moneda \n"+"\t\t\t\t\t\t FROM DEPOSITO_DET DEP_DET \n"+"\t\t                 WHERE NUM_DEPOSITO = '"+_depositoactualtmp+"'\n"+"\t\t\t\t\t\t   And TIPO_TRANSACCION = 'REC' \n"+"\t\t\t\t\t\t   And COD_CIA = '"+mostCurrent._starter._globalcod_cia+"' \n"+"\t\t\t\t\t\t   And RUTA = '"+mostCurrent._starter._globalruta+"'\t\t\t\t\t\t\t   \t\n"+"\t\t\t\t";
_cdep = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
break;

case 46:
this.state = 53;
this.stepRecibos = 1;
this.limitRecibos = (int) (_cdep.getRowCount()-1);
_i = (int) (0) ;
this.state = 79;
break;

case 79:
this.state = 53;
if ((stepRecibos > 0 && _i <= limitRecibos) || (stepRecibos < 0 && _i >= limitRecibos)) this.state = 48;
break;

case 80:
this.state = 79;
_i = ((int)(0 + _i + stepRecibos)) ;
break;

case 48:
this.state = 49;
break;

case 49:
this.state = 52;
if (_mensaje.equals("")) { 
this.state = 51;
}
break;

case 51:
this.state = 52;
_cdep.setPosition(_i);
// Same reversal as for invoices, applied to COBRO_RECIBOS_FORMA_PAGO rows matched by receipt
// number, payment form and currency.
_query = "\n"+"\t\t\t\t\t\t\t\t\tUPDATE COBRO_RECIBOS_FORMA_PAGO \n"+"\t\t\t\t\t\t\t\t\t   SET ENVIADO = 0\n"+"\t\t\t\t\t\t\t\t\t      ,DEPOSITADO = 0\n"+"\t\t\t\t\t\t\t\t\t      ,MONTO_DEPOSITADO = (MONTO_DEPOSITADO - "+BA.NumberToString(_cdep.GetDouble("MONTO_DEPOSITO"))+")\n"+"\t\t\t\t\t\t\t\t\tWHERE NUM_RECIBO = '"+_cdep.GetString("NUM_TRANSACCION")+"'\n"+"\t\t\t\t\t\t\t\t\t  And COD_FORMA_PAGO = '"+_cdep.GetString("COD_FORMA_PAGO")+"'\t\t\t\t\t\n"+"\t\t\t\t\t\t\t\t\t  AND Moneda = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_cdep.GetString("Moneda"))+"'\t\t\t\n"+"\t\t\t\t\t\t";
_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
break;

case 52:
this.state = 80;
break;

case 53:
this.state = 54;
_cdep.Close();
break;

case 54:
this.state = 61;
// The header is updated only when every detail update left _mensaje empty.
if (_mensaje.equals("")) { 
this.state = 56;
}
break;

case 56:
this.state = 57;
// Marks the header as voided ('N') and not sent, limited to the company and route held in the
// starter globals.
_query = "UPDATE DEPOSITO_ENC SET ENVIADO = 0, Estado = 'N' where DEPOSITO_ENC.NUM_DEPOSITO = '"+_depositoactualtmp+"' and COD_CIA = '"+mostCurrent._starter._globalcod_cia+"' AND RUTA = '"+mostCurrent._starter._globalruta+"'";
_mensaje = mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
break;

case 57:
this.state = 60;
if (_mensaje.equals("") == false) { 
this.state = 59;
}
break;

case 59:
this.state = 60;
_mierror = anywheresoftware.b4a.keywords.Common.True;
_fin(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+_mensaje+" Verificar"),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 81;
return;
case 81:
this.state = 60;
_result = (int) result[0];
return;

case 60:
this.state = 61;
break;

case 61:
this.state = 66;
// On success, _fin(False) commits and reloads the deposit list before the confirmation dialog
// appears.
if (_mensaje.equals("")) { 
this.state = 63;
}else {
this.state = 65;
}
break;

case 63:
this.state = 66;
_fin(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Documento anulado con éxito!!!"),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"OK","","",mostCurrent._ut._img._msg_ok,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 82;
return;
case 82:
this.state = 66;
_result = (int) result[0];
break;

case 65:
this.state = 66;
// Reached when a receipt update reported an error. The transaction is rolled back first, then the
// message is shown.
_mierror = anywheresoftware.b4a.keywords.Common.True;
_fin(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+_mensaje+" Verificar"),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 84;
return;
case 84:
this.state = 66;
_result = (int) result[0];
break;

case 66:
this.state = 69;
break;

// Catch state for anything thrown after BeginTransaction. catchState is cleared first, so an
// exception inside this handler is rethrown. The exception text leads the message, and the
// transaction is rolled back before the dialog.
case 68:
this.state = 69;
this.catchState = 0;
_mensaje = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA));
_mierror = anywheresoftware.b4a.keywords.Common.True;
_fin(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje+"El Depósito no se pudo Anular.Verifique!"),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"OK","","",mostCurrent._ut._img._msg_info,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 83;
return;
case 83:
this.state = 69;
_result = (int) result[0];
return;

case 69:
this.state = 70;
this.catchState = 0;
break;

case 70:
this.state = -1;
break;

default:
break;
}
}
    }
       catch (Exception e0) {
	// With catchState 0 the exception leaves resume. Otherwise the machine jumps to the recorded
	// catch state and stores the exception, so LastException returns it there.
	if (catchState == 0) throw e0;
	this.state = catchState;
	processBA.setLastException(e0);
    }
  }
}
}
/**
 * Closes both cursors if they are open, then queues the caller's sub through CallSubDelayed so it
 * runs after this method returns, then finishes the activity. The entity lookup error dialogs also
 * leave the screen this way.
 */
public static String  _close() throws Exception{
if (mostCurrent._tabladepositostmp.IsInitialized()) { 
mostCurrent._tabladepositostmp.Close();
 };
if (mostCurrent._tbdepositodet.IsInitialized()) { 
mostCurrent._tbdepositodet.Close();
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the detail list inside page 2. Each item is 63 dip times _ut._factory tall, just above
 * the 62 dip, times the same factor, that the layout creator stacks in two rows. The list starts
 * 26 dip times the factor plus 0.99% of the screen height from the panel top and takes 80% of the
 * height.
 */
public static String  _creargriddepositodet() throws Exception{
mostCurrent._cps.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (90),(int) (145),(int) (175))});
mostCurrent._dtgdepositodet.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","dtgDepositoDet");
mostCurrent._dtgdepositodet.setDividerHeight((int) (0));
mostCurrent._dtgdepositodet.FastScroller(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dtgdepositodet.SetStyle(mostCurrent.activityBA,(byte) (1));
mostCurrent._dtgdepositodet.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The layout name and the creator and filler sub names must match the names passed to AddItem and
// the subs defined below, or no rows are built.
mostCurrent._dtgdepositodet.AddLayout("dtgDepositoDet","dtgDepositoDet_LayoutCreator","dtgDepositoDet_ContentFiller",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (63))*mostCurrent._ut._factory),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pan[(int) (2)].AddView((android.view.View)(mostCurrent._dtgdepositodet.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26))*mostCurrent._ut._factory+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.99f),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._dtgdepositodet.setSelectionMode((int) (1));
mostCurrent._dtgdepositodet.setAtLeastOneSelection(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same list set-up for the deposit headers, placed inside page 0 and given 76% of the screen
 * height instead of 80%.
 */
public static String  _creargriddepositos() throws Exception{
mostCurrent._cps.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (90),(int) (145),(int) (175))});
mostCurrent._dtgdepositos.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),"","dtgDepositos");
mostCurrent._dtgdepositos.setDividerHeight((int) (0));
mostCurrent._dtgdepositos.FastScroller(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dtgdepositos.SetStyle(mostCurrent.activityBA,(byte) (1));
mostCurrent._dtgdepositos.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._dtgdepositos.AddLayout("dtgDepositos","dtgDepositos_LayoutCreator","dtgDepositos_ContentFiller",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (63))*mostCurrent._ut._factory),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pan[(int) (0)].AddView((android.view.View)(mostCurrent._dtgdepositos.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26))*mostCurrent._ut._factory+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.99f),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (76),mostCurrent.activityBA));
mostCurrent._dtgdepositos.setSelectionMode((int) (1));
mostCurrent._dtgdepositos.setAtLeastOneSelection(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds the pager with three pages, in the order that _pager_pagechanged and the tab handlers use
 * as indices: 0 deposits, 1 header, 2 detail. The container is initialized only if it is not
 * already.
 */
public static String  _creatabs() throws Exception{
int _top = 0;
_top = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA);
if (mostCurrent._container.getIsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._container.Initialize(mostCurrent.activityBA);
 };
// The event prefix 'Pager' routes page events to _pager_pagechanged and
// _pager_pagescrollstatechanged.
mostCurrent._pager.Initialize(mostCurrent.activityBA,mostCurrent._container,"Pager");
try {
// The height works out to the tab row's top minus _top: PerY(100) - _top - (PerY(100) - tabTop).
// With _top 0 and the tabs at 880 px on a 1000 px screen, the pager is 880 px tall and ends where
// the tabs start. A failure here is only logged.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pager.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_top-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tabdepositos._top)));
 } 
       catch (Exception e70) {
			processBA.setLastException(e70);
anywheresoftware.b4a.keywords.Common.LogImpl("884672527",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),(int) (0));
 };
mostCurrent._pan[(int) (0)].Initialize(mostCurrent.activityBA,"");
mostCurrent._pan[(int) (0)].LoadLayout("adAdministrarDatosDepositosTabDepositos",mostCurrent.activityBA);
mostCurrent._container.AddPageAt((android.view.View)(mostCurrent._pan[(int) (0)].getObject()),mostCurrent._tabdepositos._text,(int) (0));
mostCurrent._pan[(int) (1)].Initialize(mostCurrent.activityBA,"");
mostCurrent._pan[(int) (1)].LoadLayout("adAdministrarDatosDepositosTabEncabezado",mostCurrent.activityBA);
mostCurrent._container.AddPageAt((android.view.View)(mostCurrent._pan[(int) (1)].getObject()),mostCurrent._tabencabezado._text,(int) (1));
mostCurrent._pan[(int) (2)].Initialize(mostCurrent.activityBA,"");
mostCurrent._pan[(int) (2)].LoadLayout("adAdministrarDatosDepositosTabDetalle",mostCurrent.activityBA);
mostCurrent._container.AddPageAt((android.view.View)(mostCurrent._pan[(int) (2)].getObject()),mostCurrent._tabdetalle._text,(int) (2));
mostCurrent._pan[(int) (0)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pan[(int) (1)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pan[(int) (2)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Views added later draw on top, so the title and the void button are raised above the pager,
// which was added after the layout loaded.
mostCurrent._lbltitulo._bringtofront();
mostCurrent._btnanulardeposito1.BringToFront();
return "";
}
/**
 * Fills one detail row and does nothing when the list asks for a position past the cursor's last
 * row. The five labels are taken by child index 0 to 4, the order in which
 * _dtgdepositodet_layoutcreator adds them.
 */
public static String  _dtgdepositodet_contentfiller(long _itemid,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l3 = null;
anywheresoftware.b4a.objects.LabelWrapper _l4 = null;
anywheresoftware.b4a.objects.LabelWrapper _l5 = null;
if (_position<mostCurrent._tbdepositodet.getRowCount()) { 
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (1)).getObject()));
_l3 = new anywheresoftware.b4a.objects.LabelWrapper();
_l3 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (2)).getObject()));
_l4 = new anywheresoftware.b4a.objects.LabelWrapper();
_l4 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (3)).getObject()));
_l5 = new anywheresoftware.b4a.objects.LabelWrapper();
_l5 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (4)).getObject()));
// A selected row gets a white panel with blue labels. The others get a light gray panel and
// alternating label shades: gray for even positions and white for odd ones, so row 4 is gray and
// row 5 white.
if (mostCurrent._dtgdepositodet.IsSelected(_position)) { 
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_l2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_l3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_l4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_l5.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
 }else {
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
if (_position%2==0) { 
_l1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_l2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_l3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_l4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_l5.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
 }else {
_l1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l4.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l5.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 };
// The shared cursor moves to this row before reading, so any later reader of _tbdepositodet has to
// set its own position.
mostCurrent._tbdepositodet.setPosition(_position);
_l1.setText(BA.ObjectToCharSequence("Tipo"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tbdepositodet.GetString("Tipo")));
// Gravity flags are combined by addition; this works because the horizontal and vertical bits do
// not overlap.
_l1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_l2.setText(BA.ObjectToCharSequence("Transacción # "+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tbdepositodet.GetString("Trans")));
_l2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
// The amount uses _globalmoneda, the currency of the selected deposit, and NumberFormat2 with at
// least one integer digit, exactly two decimals and grouping. So 1234.5 shows as 1,234.50.
_l3.setText(BA.ObjectToCharSequence("Monto"+anywheresoftware.b4a.keywords.Common.CRLF+_globalmoneda+" "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbdepositodet.GetDouble("Monto"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" "));
_l3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_l4.setText(BA.ObjectToCharSequence("Banco"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tbdepositodet.GetString("Banco")));
_l4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_l5.setText(BA.ObjectToCharSequence("Forma Pago"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tbdepositodet.GetString("Forma_Pago")));
_l5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
 };
return "";
}
/**
 * Creates the five labels of a detail row on two lines. Labels 0 and 1 sit at the top and are 31
 * dip tall; labels 2 to 4 start 32 dip down and are 30 dip tall, all scaled by _ut._factory. X
 * positions and widths are percentages of the screen width, so label 3, for example, spans 40.6%
 * to 75.6%.
 */
public static String  _dtgdepositodet_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
int _ypos = 0;
int _h1 = 0;
int _x = 0;
int _ypos2 = 0;
int _h2 = 0;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_ypos = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))*mostCurrent._ut._factory);
_h1 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31))*mostCurrent._ut._factory);
_x = (int) (0);
_ypos2 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))*mostCurrent._ut._factory);
_h2 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._ut._factory);
{
final int step22 = 1;
final int limit22 = (int) (4);
_i = (int) (0) ;
for (;_i <= limit22 ;_i = _i + step22 ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The first two labels get a base size of 10 plus _ut._mitextsize and the others 9; label 4 drops
// to 8 in its switch case.
if (_i==0 || _i==1) { 
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setTextSize((float) (10+mostCurrent._ut._mitextsize));
 }else {
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (245),(int) (245)));
_lbl.setTextSize((float) (9+mostCurrent._ut._mitextsize));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
 };
switch (_i) {
case 0: {
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.4),mostCurrent.activityBA),_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA),_h1);
 break; }
case 1: {
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.5),mostCurrent.activityBA),_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71.5),mostCurrent.activityBA),_h1);
 break; }
case 2: {
_x = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.4),mostCurrent.activityBA);
_panel.AddView((android.view.View)(_lbl.getObject()),_x,_ypos2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),_h2);
 break; }
case 3: {
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40.6),mostCurrent.activityBA),_ypos2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),_h2);
 break; }
case 4: {
_lbl.setTextSize((float) (8+mostCurrent._ut._mitextsize));
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75.8),mostCurrent.activityBA),_ypos2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),_h2);
 break; }
}
;
 }
};
return "";
}
/**
 * Same pattern as the detail filler, but reads deposit headers from _tabladepositostmp; here the
 * amount carries the row's own currency symbol.
 */
public static String  _dtgdepositos_contentfiller(long _itemid,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl4 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl5 = null;
if (_position<mostCurrent._tabladepositostmp.getRowCount()) { 
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (1)).getObject()));
_lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl3 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (2)).getObject()));
_lbl4 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl4 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (3)).getObject()));
_lbl5 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl5 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (4)).getObject()));
if (mostCurrent._dtgdepositos.IsSelected(_position)) { 
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lbl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lbl3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lbl4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
_lbl5.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (185),(int) (215)));
 }else {
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
if (_position%2==0) { 
_lbl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_lbl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_lbl3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_lbl4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_lbl5.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
 }else {
_lbl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl4.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl5.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 };
mostCurrent._tabladepositostmp.setPosition(_position);
_lbl1.setText(BA.ObjectToCharSequence("Depósito #"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tabladepositostmp.GetString("NUM_DEPOSITO")));
_lbl1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_lbl2.setText(BA.ObjectToCharSequence(" "+mostCurrent._tabladepositostmp.GetString("COD_ENTIDAD_FINANCIERA")+" - "+mostCurrent._tabladepositostmp.GetString("DESCRIPCION")));
_lbl2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_lbl3.setText(BA.ObjectToCharSequence("Monto"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._tabladepositostmp.GetString("Moneda")+" "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tabladepositostmp.GetDouble("MONTO_DEPOSITO"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" "));
_lbl3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
// FECHA_DEPOSITO is parsed with DateTime.DateParse, so its text must match the current date format
// or filling the row throws.
_lbl4.setText(BA.ObjectToCharSequence("Fecha depósito"+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.DateParse(mostCurrent._tabladepositostmp.GetString("FECHA_DEPOSITO")),"dd/MM/yyyy")));
_lbl4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
// Only 'A' and 'N' get a status text; any other ESTADO sets no text here.
if (mostCurrent._tabladepositostmp.GetString("ESTADO").equals("A")) { 
_lbl5.setText(BA.ObjectToCharSequence("Activo"));
 }else if(mostCurrent._tabladepositostmp.GetString("ESTADO").equals("N")) { 
_lbl5.setText(BA.ObjectToCharSequence("Anulado"));
 };
_lbl5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
 };
return "";
}
/**
 * Starts a new sub for each click, with the item id, position and clicked panel copied into its
 * fields.
 */
public static void  _dtgdepositos_itemclick(long _itemid,int _position,anywheresoftware.b4a.objects.PanelWrapper _clickedpanel) throws Exception{
ResumableSub_dtgDepositos_ItemClick rsub = new ResumableSub_dtgDepositos_ItemClick(null,_itemid,_position,_clickedpanel);
rsub.resume(processBA, null);
}
// Loads the clicked deposit into the header tab and its detail into the detail tab.
public static class ResumableSub_dtgDepositos_ItemClick extends BA.ResumableSub {
public ResumableSub_dtgDepositos_ItemClick(adadministrardatosdepositos parent,long _itemid,int _position,anywheresoftware.b4a.objects.PanelWrapper _clickedpanel) {
this.parent = parent;
this._itemid = _itemid;
this._position = _position;
this._clickedpanel = _clickedpanel;
}
adadministrardatosdepositos parent;
long _itemid;
int _position;
anywheresoftware.b4a.objects.PanelWrapper _clickedpanel;
IME _ime = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpentidad = null;
int _result = 0;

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
break;

case 1:
this.state = 4;
// Nothing happens while the list is uninitialized or empty.
if (mostCurrent._dtgdepositos.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
return;

case 4:
this.state = 7;
if (mostCurrent._dtgdepositos.NumberOfItems()==0) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
_ime = new IME();
_ime.Initialize("");
_ime.HideKeyboard(mostCurrent.activityBA);
// The selection is reset to -1 first and is set again only if the clicked row ends up selected.
_positionclicked = (int) (-1);
break;

case 8:
this.state = 13;
if (mostCurrent._clickedpanelclicked.IsInitialized()) { 
this.state = 10;
}else {
this.state = 12;
}
break;

case 10:
this.state = 13;
mostCurrent._clickedpanelclicked = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
break;

case 12:
this.state = 13;
mostCurrent._clickedpanelclicked.Initialize(mostCurrent.activityBA,"");
break;

case 13:
this.state = 52;
// From here on, exceptions go to state 51, except inside the entity lookup, which uses its own
// catch state 46.
this.catchState = 51;
this.state = 15;
break;

case 15:
this.state = 16;
this.catchState = 51;
break;

case 16:
this.state = 49;
// The header is loaded only when the click left the row selected. A deselecting click skips to
// state 49 but still reaches the detail reload at state 55.
if (mostCurrent._dtgdepositos.IsSelected(_position)) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
break;

case 19:
this.state = 48;
if (_position>-1) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
_positionclicked = _position;
mostCurrent._clickedpanelclicked = _clickedpanel;
mostCurrent._tabladepositostmp.setPosition(_position);
// Copies the company and route from the row into the starter globals; _loadgriddetalledeposito and
// the voiding queries filter on them.
mostCurrent._starter._globalcod_cia = mostCurrent._tabladepositostmp.GetString("COD_CIA");
mostCurrent._starter._globalruta = mostCurrent._tabladepositostmp.GetString("RUTA");
mostCurrent._eddepositonum.setText(BA.ObjectToCharSequence(mostCurrent._tabladepositostmp.GetString("NUM_DEPOSITO")));
mostCurrent._lblfecharegistrado.setText(BA.ObjectToCharSequence("Fecha Registrado: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.DateParse(mostCurrent._tabladepositostmp.GetString("FECHA_REGISTRO")),"dd/MM/yyyy")));
mostCurrent._lblfechadeposito.setText(BA.ObjectToCharSequence("Fecha Depósito: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.DateParse(mostCurrent._tabladepositostmp.GetString("FECHA_DEPOSITO")),"dd/MM/yyyy")));
mostCurrent._ednumdepositobancario.setText(BA.ObjectToCharSequence(mostCurrent._tabladepositostmp.GetString("NUM_DEPOSITO_BANCARIO")));
// _edentidad gets the entity code for now; state 47 replaces it with the name found by the lookup.
mostCurrent._edentidad.setText(BA.ObjectToCharSequence(mostCurrent._tabladepositostmp.GetString("COD_ENTIDAD_FINANCIERA")));
break;

case 22:
this.state = 33;
// ESTADO 'A' shows ACTIVO, 'N' shows ANULADO, and any other value shows POR IMPRIMIR.
if (mostCurrent._tabladepositostmp.GetString("ESTADO").equals("A")) { 
this.state = 24;
}else {
this.state = 26;
}
break;

case 24:
this.state = 33;
mostCurrent._edestado.setText(BA.ObjectToCharSequence("ACTIVO"));
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 32;
if (mostCurrent._tabladepositostmp.GetString("ESTADO").equals("N")) { 
this.state = 29;
}else {
this.state = 31;
}
break;

case 29:
this.state = 32;
mostCurrent._edestado.setText(BA.ObjectToCharSequence("ANULADO"));
break;

case 31:
this.state = 32;
mostCurrent._edestado.setText(BA.ObjectToCharSequence("POR IMPRIMIR"));
break;

case 32:
this.state = 33;
break;

case 33:
this.state = 34;
// The row's entity, amount and currency become the shared globals that _formatearglobales and the
// detail filler read.
_globalentidad = mostCurrent._tabladepositostmp.GetString("COD_ENTIDAD_FINANCIERA");
_globaltotal = mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tabladepositostmp.GetDouble("MONTO_DEPOSITO"));
_globalmoneda = mostCurrent._tabladepositostmp.GetString("Moneda");
mostCurrent._edmonto.setText(BA.ObjectToCharSequence(_globaltotal));
break;

case 34:
this.state = 47;
this.catchState = 46;
this.state = 36;
break;

case 36:
this.state = 37;
this.catchState = 46;
_tmpentidad = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Looks up the entity name by its code. When no row matches, _globalnombreentidad keeps the name
// from the previous lookup.
_tmpentidad = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("SELECT DESCRIPCION FROM COBRO_ENTIDAD_FINANCIERA WHERE COD_ENTIDAD_FINANCIERA = '"+_globalentidad+"'"));
break;

case 37:
this.state = 44;
if (_tmpentidad.IsInitialized()) { 
this.state = 39;
}
break;

case 39:
this.state = 40;
break;

case 40:
this.state = 43;
if (_tmpentidad.getRowCount()>0) { 
this.state = 42;
}
break;

case 42:
this.state = 43;
_tmpentidad.setPosition((int) (0));
_globalnombreentidad = _tmpentidad.GetString("DESCRIPCION");
break;

case 43:
this.state = 44;
_tmpentidad.Close();
break;

case 44:
this.state = 47;
break;

// A lookup error shows a message and then leaves the screen through _close, ending the sub.
case 46:
this.state = 47;
this.catchState = 51;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No se puede mostrar la entidad Financiera. Verifique con su administrador!"),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 59;
return;
case 59:
this.state = 47;
_result = (int) result[0];
_close();
return;

case 47:
this.state = 48;
this.catchState = 51;
mostCurrent._edentidad.setText(BA.ObjectToCharSequence(_globalnombreentidad));
break;

case 48:
this.state = 49;
break;

case 49:
this.state = 52;
break;

// Any other error shows its message and clears _eddepositonum. The number copied at state 55 is
// then empty, and paging past page 0 is refused.
case 51:
this.state = 52;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 60;
return;
case 60:
this.state = 52;
_result = (int) result[0];
mostCurrent._eddepositonum.setText(BA.ObjectToCharSequence(""));
break;

case 52:
this.state = 53;
this.catchState = 0;
// The detail load runs under a progress dialog in its own try, with catch state 57. State 58 hides
// the dialog on both the normal and the error path.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
break;

case 53:
this.state = 58;
this.catchState = 57;
this.state = 55;
break;

case 55:
this.state = 58;
this.catchState = 57;
// _depositoactualtmp comes from the field text rather than the cursor, so after a deselecting
// click it still holds the previous deposit number.
_depositoactualtmp = mostCurrent._eddepositonum.getText();
mostCurrent._lbldocumentonum.setText(BA.ObjectToCharSequence("Depósito # "+_depositoactualtmp));
_loadgriddetalledeposito();
break;

case 57:
this.state = 58;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 61;
return;
case 61:
this.state = 58;
_result = (int) result[0];
break;

case 58:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

default:
break;
            }
        }
    }
catch (Exception e) {
          if (catchState == 0) throw e;
          this.state = catchState;
          processBA.setLastException(e);
    }
  }
}
}
/**
 * Same two-line, five-label layout as the detail list, built for each row of the deposit list.
 */
public static String  _dtgdepositos_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
int _ypos = 0;
int _h1 = 0;
int _x = 0;
int _ypos2 = 0;
int _h2 = 0;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_ypos = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))*mostCurrent._ut._factory);
_h1 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31))*mostCurrent._ut._factory);
_x = (int) (0);
_ypos2 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))*mostCurrent._ut._factory);
_h2 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*mostCurrent._ut._factory);
{
final int step22 = 1;
final int limit22 = (int) (4);
_i = (int) (0) ;
for (;_i <= limit22 ;_i = _i + step22 ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
if (_i==0 || _i==1) { 
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setTextSize((float) (10+mostCurrent._ut._mitextsize));
 }else {
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (245),(int) (245)));
_lbl.setTextSize((float) (9+mostCurrent._ut._mitextsize));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
 };
switch (_i) {
case 0: {
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.4),mostCurrent.activityBA),_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA),_h1);
 break; }
case 1: {
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.5),mostCurrent.activityBA),_ypos,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71.5),mostCurrent.activityBA),_h1);
 break; }
case 2: {
_x = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.4),mostCurrent.activityBA);
_panel.AddView((android.view.View)(_lbl.getObject()),_x,_ypos2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),_h2);
 break; }
case 3: {
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40.6),mostCurrent.activityBA),_ypos2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),_h2);
 break; }
case 4: {
_lbl.setTextSize((float) (8+mostCurrent._ut._mitextsize));
_panel.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75.8),mostCurrent.activityBA),_ypos2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),_h2);
 break; }
}
;
 }
};
return "";
}
/**
 * Ends the transaction on the starter's connection. With True it ends without marking success,
 * which rolls back on Android SQLite, and an error from EndTransaction is only logged. With False
 * it marks success, commits and then reloads the deposit list.
 */
public static String  _fin(boolean _v) throws Exception{
if (_v==anywheresoftware.b4a.keywords.Common.True) { 
try {
mostCurrent._starter._sql1.EndTransaction();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("886114310",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
 }else {
mostCurrent._starter._sql1.TransactionSuccessful();
mostCurrent._starter._sql1.EndTransaction();
_loaddepositos();
 };
return "";
}
/**
 * Writes 'Monto: ', the currency symbol and the total with exactly two decimals and grouping, so a
 * total of 500 shows as 500.00 after the symbol.
 */
public static String  _formatearglobales() throws Exception{
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence("Monto: "+_globalmoneda+" "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_globaltotal,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)));
return "";
}
/**
 * Creates new wrappers for every view and cursor of this instance and resets the instance state.
 * The 'globals' event runs it before activity_create. The page array is created with three slots
 * and each slot is filled, since a new array holds only nulls.
 */
public static String  _globals() throws Exception{
mostCurrent._container = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._pager = new de.amberhome.viewpager.AHViewPager();
mostCurrent._pan = new anywheresoftware.b4a.objects.PanelWrapper[(int) (3)];
{
int d0 = mostCurrent._pan.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pan[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._btnanulardeposito1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._eddepositonum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitulo = new mstitulo();
mostCurrent._tabdepositos = new mstabbutton();
mostCurrent._tabdetalle = new mstabbutton();
mostCurrent._tabencabezado = new mstabbutton();
mostCurrent._edentidad = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edestado = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edmonto = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ednumdepositobancario = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldocumentonum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblentidad = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfechadeposito = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfecharegistrado = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmonto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltotal = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cps = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._dtgdepositos = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._tabladepositostmp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._dtgdepositodet = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._tbdepositodet = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// _positionclicked starts at 0, not -1; until the first click, voiding is stopped by the empty
// _depositoactualtmp instead.
_fixedkitkatbug = anywheresoftware.b4a.keywords.Common.False;
_depositoactualtmp = "";
_globaltotal = 0;
_globalmoneda = "¢";
_globalentidad = "";
_globalnombreentidad = "";
_positionclicked = (int) (0);
mostCurrent._clickedpanelclicked = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Starts the reload. On its normal path it runs to the end before returning, because it waits only
 * in its error branch.
 */
public static void  _loaddepositos() throws Exception{
ResumableSub_LoadDepositos rsub = new ResumableSub_LoadDepositos(null);
rsub.resume(processBA, null);
}
// Fills the deposit list and looks up the name of the current financial entity.
public static class ResumableSub_LoadDepositos extends BA.ResumableSub {
public ResumableSub_LoadDepositos(adadministrardatosdepositos parent) {
this.parent = parent;
}
adadministrardatosdepositos parent;
String _query = "";
int _postmp = 0;
int _i = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpentidad = null;
int _result = 0;
int step;
int limit;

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
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
// Reads every deposit header together with its entity description and currency symbol. The inner
// joins leave out headers that have no matching entity or currency row.
_query = "\n"+"\t\t\t\tSelect \n"+"\t\t\t         DE.COD_CIA, DE.RUTA, DE.NUM_DEPOSITO, DE.NUM_DEPOSITO_BANCARIO, DE.COD_ENTIDAD_FINANCIERA, DE.MONTO_DEPOSITO, DE.MONTO_EFECTIVO, "+"DE.MONTO_OTRAS_FORMAS_PAGO, DE.FECHA_REGISTRO, DE.FECHA_DEPOSITO, DE.ESTADO, DE.ENVIADO, DE.NUM_CIERRE, DE.NUM_CUENTA, DE.OBSERVACIONES, DE.PROCESADO_CONECTOR, C"+"F.DESCRIPCION, M.Simbolo Moneda\n"+"\t\t\t    FROM Deposito_Enc DE\n"+"\t\t\t\t INNER JOIN COBRO_ENTIDAD_FINANCIERA CF\n"+"\t\t\t\t    ON DE.COD_CIA = CF.COD_CIA\n"+"\t\t\t\t   AND DE.COD_ENTIDAD_FINANCIERA = CF.COD_ENTIDAD_FINANCIERA       \n"+"\t\t\t   INNER JOIN Monedas m\n"+"\t\t\t      on DE.Moneda = M.Moneda     \t\n"+"\t";
// The old cursor is closed before the field is given the new one.
if (mostCurrent._tabladepositostmp.IsInitialized()) { 
mostCurrent._tabladepositostmp.Close();
 };
mostCurrent._tabladepositostmp = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
_postmp = (int) (0);
break;

case 1:
this.state = 4;
// Remembers the first visible row before clearing, so the list can return to it after the reload.
if (mostCurrent._dtgdepositos.NumberOfItems()>0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_postmp = mostCurrent._dtgdepositos.GetFirstVisiblePosition();
mostCurrent._dtgdepositos.ClearContent(mostCurrent.activityBA);
break;

case 4:
this.state = 7;
this.step = 1;
this.limit = (int) (mostCurrent._tabladepositostmp.getRowCount()-1);
_i = (int) (0) ;
this.state = 29;
break;

case 29:
this.state = 7;
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 6;
break;

case 30:
this.state = 29;
_i = ((int)(0 + _i + step)) ;
break;

case 6:
this.state = 30;
mostCurrent._tabladepositostmp.setPosition(_i);
// Each item stores its row index as its value, while the filler reads the cursor at the list
// position it is given.
mostCurrent._dtgdepositos.AddItem("dtgDepositos",_i);
break;

case 7:
this.state = 10;
// Jumps back only if the old position still exists: a list scrolled to row 12 that reloads with 10
// rows stays at the top.
if (_postmp<mostCurrent._tabladepositostmp.getRowCount()) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
mostCurrent._dtgdepositos.JumpTo(_postmp,anywheresoftware.b4a.keywords.Common.False);
break;

case 10:
this.state = 15;
this.catchState = 14;
this.state = 12;
break;

case 12:
this.state = 15;
this.catchState = 14;
// Moves the cursor back to the first row; any failure is only logged.
mostCurrent._tabladepositostmp.setPosition((int) (0));
break;

case 14:
this.state = 15;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("885852203",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),(int) (0));
break;

case 15:
this.state = 28;
this.catchState = 0;
this.catchState = 27;
this.state = 17;
break;

case 17:
this.state = 18;
this.catchState = 27;
_tmpentidad = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Refreshes the name for the entity of the last clicked deposit, which is an empty code before any
// click.
_tmpentidad = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("SELECT DESCRIPCION FROM COBRO_ENTIDAD_FINANCIERA WHERE COD_ENTIDAD_FINANCIERA = '"+_globalentidad+"'"));
break;

case 18:
this.state = 25;
if (_tmpentidad.IsInitialized()) { 
this.state = 20;
}
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 24;
if (_tmpentidad.getRowCount()>0) { 
this.state = 23;
}
break;

case 23:
this.state = 24;
_tmpentidad.setPosition((int) (0));
_globalnombreentidad = _tmpentidad.GetString("DESCRIPCION");
break;

case 24:
this.state = 25;
_tmpentidad.Close();
break;

case 25:
this.state = 28;
break;

// On a lookup error the message is shown and the screen is closed, so state 28 is not reached.
case 27:
this.state = 28;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No se puede mostrar el Déposito. Verifique con su administrador!"),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 31;
return;
case 31:
this.state = 28;
_result = (int) result[0];
_close();
return;

case 28:
this.state = -1;
this.catchState = 0;
// After the list, the entity name field, the detail list and the total label are refreshed, then
// the progress dialog is hidden.
mostCurrent._edentidad.setText(BA.ObjectToCharSequence(_globalnombreentidad));
_loadgriddetalledeposito();
_formatearglobales();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

default:
break;
            }
        }
    }
    catch (Exception e) {
            if (catchState == 0) throw e;
            this.state = catchState;
            processBA.setLastException(e);
    }
  }
}

}
/**
 * Starts the sub that opens the screen's first page and loads the data.
 */
public static void  _loadformwithmessage() throws Exception{
ResumableSub_LoadFormWithMessage rsub = new ResumableSub_LoadFormWithMessage(null);
rsub.resume(processBA, null);
}
// Opens the deposits tab, hides the void button when not permitted and loads the deposits.
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(adadministrardatosdepositos parent) {
this.parent = parent;
}
adadministrardatosdepositos parent;
int _result = 0;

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
break;

case 1:
this.state = 16;
this.catchState = 15;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 15;
// Page 0 is shown and its tab lit before any data is loaded.
_tabdepositos_click();
break;

case 4:
this.state = 9;
// The void button is hidden when the starter's parameters do not allow voiding documents.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._globalparametros._permite_anular_docs)) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
mostCurrent._btnanulardeposito1.setVisible(anywheresoftware.b4a.keywords.Common.False);
break;

case 9:
this.state = 10;
// Because _loaddepositos waits only in its error branch, on the normal path it finishes before
// returning, and the row count below reads the new cursor.
_loaddepositos();
break;

case 10:
this.state = 13;
if (mostCurrent._tabladepositostmp.getRowCount()<=0) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No existen Depósitos."),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"OK","","",mostCurrent._ut._img._msg_info,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 13;
_result = (int) result[0];
break;

case 13:
this.state = 16;
break;

// Errors in this flow are only logged; state 16 still hides the progress dialog.
case 15:
this.state = 16;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("885786640",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),(int) (0));
break;

case 16:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

default:
break;
            }
        }
    }
    catch (Exception e) {
            if (catchState == 0) throw e;
            this.state = catchState;
            processBA.setLastException(e);
    }
  }
}

}
/**
 * Reloads the detail list at once, without waiting, for the number in _eddepositonum and the
 * starter's company and route, and keeps the scroll position when it still fits. The left outer
 * joins keep detail lines whose entity or payment form has no match.
 */
public static String  _loadgriddetalledeposito() throws Exception{
String _query = "";
int _postmp = 0;
int _i = 0;
_query = "";
_query = "SELECT DEP_DET.TIPO_TRANSACCION AS Tipo, DEP_DET.NUM_TRANSACCION AS Trans, DEP_DET.MONTO_DEPOSITO AS Monto, ENTIDAD.DESCRIPCION AS Banco, DEP_DET.NUM_AUTORIZACION AS Autoriz, DEP_DET.COD_FORMA_PAGO AS Forma_Pago, DEP_DET.NUM_FORMA_PAGO AS Pago FROM DEPOSITO_DET AS DEP_DET LEFT OUTER JOIN  COBRO_ENTIDAD_FINANCIERA AS ENTIDAD ON DEP_DET.COD_ENTIDAD_FINANCIERA = ENTIDAD.COD_ENTIDAD_FINANCIERA LEFT OUTER JOIN COBRO_FORMAS_PAGO AS FORMA_PAGO ON DEP_DET.COD_FORMA_PAGO = FORMA_PAGO.COD_FORMA_PAGO WHERE DEP_DET.COD_CIA = '"+mostCurrent._starter._globalcod_cia+"' AND DEP_DET.RUTA = '"+mostCurrent._starter._globalruta+"' AND DEP_DET.NUM_DEPOSITO = '"+mostCurrent._eddepositonum.getText()+"'";
if (mostCurrent._tbdepositodet.IsInitialized()) { 
mostCurrent._tbdepositodet.Close();
 };
mostCurrent._tbdepositodet = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
_postmp = (int) (0);
if (mostCurrent._dtgdepositodet.NumberOfItems()>0) { 
_postmp = mostCurrent._dtgdepositodet.GetFirstVisiblePosition();
mostCurrent._dtgdepositodet.ClearContent(mostCurrent.activityBA);
 };
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._tbdepositodet.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
mostCurrent._tbdepositodet.setPosition(_i);
mostCurrent._dtgdepositodet.AddItem("dtgDepositoDet",_i);
 }
};
if (_postmp<mostCurrent._tbdepositodet.getRowCount()) { 
mostCurrent._dtgdepositodet.JumpTo(_postmp,anywheresoftware.b4a.keywords.Common.False);
 };
try {
mostCurrent._tbdepositodet.setPosition((int) (0));
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("885917728",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),(int) (0));
 };
return "";
}
/**
 * Turns every tab off and lights the one for the new page; the indices follow the AddPageAt order
 * in _creatabs.
 */
public static String  _pager_pagechanged(int _position) throws Exception{
// The background is applied again on every page change.
mostCurrent._ut._setninepatchdrawable(mostCurrent.activityBA,mostCurrent._activity);
_tabsoff();
switch (_position) {
case 0: {
mostCurrent._tabdepositos._on();
 break; }
case 1: {
mostCurrent._tabencabezado._on();
 break; }
case 2: {
mostCurrent._tabdetalle._on();
 break; }
}
;
return "";
}
/**
 * Starts a sub for each scroll-state change; it can wait on a dialog, so it runs as a resumable
 * sub.
 */
public static void  _pager_pagescrollstatechanged(int _state) throws Exception{
ResumableSub_pager_PageScrollStateChanged rsub = new ResumableSub_pager_PageScrollStateChanged(null,_state);
rsub.resume(processBA, null);
}
// Keeps the pager on the first page until a deposit is selected; refreshes the detail when its page is shown.
public static class ResumableSub_pager_PageScrollStateChanged extends BA.ResumableSub {
public ResumableSub_pager_PageScrollStateChanged(adadministrardatosdepositos parent,int _state) {
this.parent = parent;
this._state = _state;
}
adadministrardatosdepositos parent;
int _state;
int _result = 0;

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
this.state = 20;
// Acts only when scrolling settles; 0 is the idle state of Android's ViewPager.
if (_state==0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 19;
// switchObjectToInt maps the current page to the index of the matching value, so page 0 does
// nothing and pages 1 to 3 check the selection.
switch (BA.switchObjectToInt(mostCurrent._pager.getCurrentPage(),(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
this.state = 6;
break;
}
case 1:
case 2:
case 3: {
this.state = 8;
break;
}
}
break;

case 6:
this.state = 19;
break;

case 8:
this.state = 9;
break;

case 9:
this.state = 18;
if (_depositoactualtmp.equals("")) { 
this.state = 11;
}else {
this.state = 13;
}
break;

case 11:
this.state = 18;
// Without a selected deposit, the pager goes back to page 0 and a message explains why.
mostCurrent._pager.setCurrentPage((int) (0));
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un Depósito."),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"OK","","",mostCurrent._ut._img._msg_info,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 21;
return;
case 21:
this.state = 18;
_result = (int) result[0];
return;

case 13:
this.state = 14;
break;

case 14:
this.state = 17;
// Arriving on the detail page reloads its list for the deposit now in the header.
if (mostCurrent._pager.getCurrentPage()==2) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
_loadgriddetalledeposito();
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 19;
break;

case 19:
this.state = 20;
break;

case 20:
this.state = -1;
break;

default:
break;
            }
        }
}

}
/**
 * Resets the exit target and sub name that _close passes to CallSubDelayed.
 */
public static String  _process_globals() throws Exception{
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
return "";
}
/**
 * Exit path for the back key; it leaves through _close.
 */
public static String  _salir() throws Exception{
_close();
return "";
}
/**
 * Builds both lists; it must follow _creatabs, which initializes the panels the lists are added
 * to.
 */
public static String  _subnew() throws Exception{
_creargriddepositos();
_creargriddepositodet();
return "";
}
/**
 * The tab handlers move the pager with smooth scrolling and light their own tab; 0, 2 and 1 match
 * the page order in _creatabs.
 */
public static String  _tabdepositos_click() throws Exception{
mostCurrent._pager.GotoPage((int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tabdepositos._on();
return "";
}
public static String  _tabdetalle_click() throws Exception{
mostCurrent._pager.GotoPage((int) (2),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tabdetalle._on();
return "";
}
public static String  _tabencabezado_click() throws Exception{
mostCurrent._pager.GotoPage((int) (1),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tabencabezado._on();
return "";
}
/**
 * Turns all three tabs off so that exactly one can be lit afterwards.
 */
public static String  _tabsoff() throws Exception{
mostCurrent._tabdepositos._off();
mostCurrent._tabencabezado._off();
mostCurrent._tabdetalle._off();
return "";
}

/**
 * Has no body; every Msgbox2Async call above reads its answer from the WaitFor result instead.
 */
public static void _msgbox_result (int _result) throws Exception{
}
/**
 * Raises activity_permissionresult once per permission with its name and whether it was granted; a
 * grant result of 0 is PackageManager.PERMISSION_GRANTED.
 */
@Override
public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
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
 * Hooks run first and can consume the key. Whether activity_keypress exists is looked up once and
 * cached. On API 18 and above, the back key is consumed at once and its handler runs from a posted
 * message; other keys, and back on older versions, run the handler directly.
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
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress. A null or True result consumes the key; False on back finishes the
     * activity, and any other key goes to the system.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	/**
	 * Same pattern for key release, without the posted path.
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
    /**
     * Null means not looked up yet; the first key event of each kind fills the cache.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Stores the new intent so later getIntent calls return it, then runs the hook.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Ignored before creation finishes or for an instance that is no longer current. Open message
     * boxes are dismissed, and activity_pause is raised with whether the activity is finishing.
     * Unless dontPause is set, the process is marked paused and mostCurrent cleared.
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
            BA.LogInfo("** Activity (adadministrardatosdepositos) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (adadministrardatosdepositos) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops the reference to any paused instance before running the destroy hook.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current. After the first creation it posts the resume event; during
     * creation, afterFirstLayout raises it instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the instance weakly and drops the resume if another instance became current before
      * the message ran, checking once more after logging.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            adadministrardatosdepositos current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (adadministrardatosdepositos) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    	
    }
    /**
     * Passes the result to the process BA and then to the hooks, without the data intent.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raising 'globals' runs _globals for this instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * The focus event is raised only when a handler for it exists.
 */
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event name plus '_click', with the item title as sender, and reports the
	 * click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click" ,new Object[] {});
			return true;
		}
	}
    /**
     * Enables the action bar home button by reflection only when activity_actionbarhomeclick
     * exists. Without added menu items it returns false and no menu is shown. On API 11 and above,
     * items with addToBar get action value 1, which is MenuItem.SHOW_AS_ACTION_IF_ROOM.
     */
    @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
    	super.onCreateOptionsMenu(menu);
		try {
           if (processBA.subExists("activity_actionbarhomeclick")) {
               Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                   this.getClass().getMethod("getActionBar").invoke(this, (Object[])null), true);
           }
		}
		catch (Exception e) {
            e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
    	if (menuItems == null)
    		return false;
    	for (final B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lowercased with BA.cul before the listener is built.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
    	}
    	
		return true;
	}   
 /**
  * The home button raises activity_actionbarhomeclick; any other item goes to the default
  * handling.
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
 * Always returns true, so the menu is shown after the hook runs.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
    /**
     * Creates the list on first use. Items added during activity_create show up after the options
     * menu is rebuilt in afterFirstLayout.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
    	if (menuItems == null)
    		menuItems = new ArrayList<B4AMenuItem>();
    	menuItems.add(item);
    }   
}

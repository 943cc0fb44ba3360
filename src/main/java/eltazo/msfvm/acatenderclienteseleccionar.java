/*
 * Runs an Android screen whose behaviour is handed to a BA event dispatcher, which turns lifecycle
 * callbacks into hooks and into named events such as activity_create, activity_resume and menu
 * click events. onCreate installs a BALayout as the content view and posts WaitForLayout.
 * WaitForLayout polls until that layout has a width, then calls afterFirstLayout, which builds the
 * per-activity BA and ActivityWrapper and raises the create and resume events. The static
 * mostCurrent, processBA, isFirst and afterFirstLayout are shared by every instance in the
 * process, so a newer instance takes over and older ones return early. Menu items collected
 * through addMenuItem become real menu entries in onCreateOptionsMenu.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;
import SelbeRel.eltazo.msbutton;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.mslistsearch2;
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
import android.widget.Button;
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
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.AB.ABZxing.ABZxing;
import de.amberhome.locale.AHDateTime;
import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class acatenderclienteseleccionar extends Activity implements B4AActivity{

    // Waits until the root layout has a size before running the first-layout logic.
    static class WaitForLayout implements Runnable {
        /**
         * Runs on BA.handler and may run several times, because it re-posts itself until the root
         * layout has been measured.
         */
        @Override
        public void run() {
            // Once the first layout has been handled, any further queued runs do nothing, so
            // afterFirstLayout is reached at most once per onCreate.
            if (acatenderclienteseleccionar.afterFirstLayout) {
                return;
            }
            // If no instance is current, there is no layout to measure, so polling stops here
            // without re-posting.
            if (acatenderclienteseleccionar.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout has not been measured yet. The runnable polls again in
            // 5 ms, so it keeps looping until a width appears.
            if (acatenderclienteseleccionar.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Copies the measured height and width into the layout params, so the root keeps those
            // fixed pixel dimensions from now on.
            acatenderclienteseleccionar.mostCurrent.layout.getLayoutParams().height = acatenderclienteseleccionar.mostCurrent.layout.getHeight();
            acatenderclienteseleccionar.mostCurrent.layout.getLayoutParams().width = acatenderclienteseleccionar.mostCurrent.layout.getWidth();
            // The flag is set before the call so that any run still queued sees it and returns
            // instead of repeating the setup.
            acatenderclienteseleccionar.afterFirstLayout = true;
            acatenderclienteseleccionar.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * One listener is attached to each menu entry built in onCreateOptionsMenu, and each one
     * carries the event name of its own B4AMenuItem.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the event sender. For eventName "mnusave" the raised
            // event is "mnusave_click", since the name was lower-cased when the listener was made.
            // Returning true marks the click as handled.
            acatenderclienteseleccionar.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

	/**
	 * The most recently created instance, set at the start of onCreate. afterFirstLayout compares
	 * itself against it and gives up when a newer instance has replaced it.
	 */
	public static acatenderclienteseleccionar mostCurrent;
	/**
	 * Shared across instances. onCreate resets it to false and WaitForLayout sets it to true after
	 * the first measured layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed as that
	 * event's argument and is then cleared for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view installed by onCreate. WaitForLayout watches its width to decide when setup can
	 * continue.
	 */
	BALayout layout;
	/**
	 * Created only once per process, in onCreate when still null. Later instances reuse it, so
	 * events keep going to the same dispatcher.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout. processBA reaches it only through a weak
	 * reference in sharedProcessBA.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Stays null until addMenuItem is first called. onCreateOptionsMenu treats null as having no
     * items and shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;

    /**
     * When this holds a different, still-alive Activity, onCreate finishes it, so only one
     * instance of this screen stays open.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
        public Common __c = null;
/**
 * These fields are static, so their values belong to the class rather than to one instance. They
 * survive when the screen is recreated and every instance reads and writes the same copy.
 */
public static int _possecuenciacliente = 0;
/**
 * Kept as strings; _localizacionmapa treats a value that converts to 0 as having no
 * coordinate.
 */
public static String _clientelatitud = "";
public static String _clientelongitud = "";
/**
 * Week/fortnight code written to CLIENTES_QUINCENA: 0 for S, 1 for Q1, 2 for Q2. It keeps its
 * last value when the picked text is none of these.
 */
public static int _numerosemanaanualquincenal = 0;
/**
 * Query that _dgt_consultar_cliente passes back to _loadgridclientes to rebuild the list.
 */
public static String _ultimoqueryusado = "";
/**
 * Values for the ? placeholders of the query _queryclientes built last, in order; _loadgridclientes
 * binds them, also when it replays _ultimoqueryusado.
 */
public static String[] _argsqueryclientes = new String[0];
/**
 * Together with _nombresubaejecutaralsalir this names the component and the sub that _salir
 * calls when the screen closes.
 */
public static Object _activityorigen = null;
public static String _nombresubaejecutaralsalir = "";
/**
 * While true, all three handlers return at once, so filling the spinners programmatically does
 * not trigger updates.
 */
public static boolean _cargandoedicionsecuencia = false;
public static String _diaactual = "";
/**
 * Row index that _dgt_consultar_cliente scrolls back to after reloading the client list.
 */
public static int _positionclicked = 0;
public static boolean _credito_aprobadosolicitardatos = false;
/**
 * When false, typing in the name field does not search.
 */
public static boolean _puedebuscaraldigitarnombre = false;
/**
 * When false, changes to the code field do not search; the name handler turns it off briefly
 * while it clears that field.
 */
public static boolean _puedebuscarcodigo = false;
/**
 * When false, a canton change leaves the district list untouched.
 */
public static boolean _puedeactualizardatos = false;
public static boolean _esmultimoneda = false;
/**
 * Must be true for a reload to start. A reload sets it false and restores it only after the
 * grid load returns, so an exception in between leaves it false.
 */
public static boolean _puedeaplicardiassemana = false;
/**
 * Set to the sequence the selected client receives during a move.
 */
public static int _secuenciadiadeseado = 0;
/**
 * When true, a selected row still shows its check label and data button, but its action panel
 * is hidden again.
 */
public static boolean _vienefromclientenuevo = false;
public static int _intentosdeimprimir = 0;
/**
 * When true, sequence editing is refused before any query runs.
 */
public static boolean _rollvistacontablamatriz = false;
/**
 * Week numbers compared with SEMANA for fortnightly (Q) and monthly (M) clients when the print
 * list is filtered by frequency.
 */
public static int _numerosemanaanualmensual = 0;
/**
 * Chooses the branch of the print handler: true lists pending orders for ticket printing, false
 * goes straight to resetting the printer connection.
 */
public static boolean _puedeimprirlistapedidosxentregar = false;
/**
 * Static, so the count from the last print stays available to other code after the method returns.
 */
public static int _conteo_lineas = 0;
/**
 * Raw Semana_1_2 text read from CLIENTES_QUINCENA; null or empty means no value has been stored
 * yet.
 */
public static String _datocmbsemanaquincena = "";
/**
 * Set by _dgt_consultar_cliente, and only to "Factura" or "Tiquete"; any other value leaves it
 * unchanged.
 */
public static String _tipo_doc_electronico = "";
/**
 * Starts false. Activity_Resume sets it once both list resets have been tried, so that reset
 * runs at most once while the class stays loaded.
 */
public static boolean _fixedkitkatbug = false;
/**
 * Copied unchanged into Starter.GlobalCliente as the encargado when the mode is
 * MENU_PRINCIPAL.
 */
public static String _tmpencargado = "";
/**
 * Static like the fields above, so these objects are not tied to the lifetime of any one instance.
 */
public static Serial _serial1;
/**
 * Re-initialised on every create with a 1000 ms interval and the "tmpTimer" event prefix.
 */
public static Timer _tmptimer;
/**
 * Instance fields start as null and belong to this instance alone, so each newly created screen
 * starts with its own unset values.
 */
public AHPageContainer _container = null;
public AHViewPager _pager = null;
public PanelWrapper _pan0 = null;
public PanelWrapper _pan1 = null;
public PanelWrapper _pan2 = null;
public GradientDrawable _cps = null;
/**
 * Client list whose rows are meant to line up with _tbclientes, since the same index is passed
 * to setPosition, SetSelected and JumpTo.
 */
public UltimateListViewWrapper _ulvclientes = null;
/**
 * Cursor over the last client query; _leerposiciondiacliente reads whatever row it is
 * currently positioned on.
 */
public SQL.CursorWrapper _tbclientes = null;
public UltimateListViewWrapper _ulvcxc = null;
/**
 * Receivables cursor; the print loop reads COD_TIPO_DOCUMENTO, NUM_DOCUMENTO, FECHA_DOCUMENTO,
 * FECHA_VENCIMIENTO, PLACA, MORA, MONTO_ORIGINAL and SALDO_ACTUAL, and leaves it on its last row.
 */
public SQL.CursorWrapper _tbcxc = null;
public EditTextWrapper _edagrupacion_alterna = null;
public EditTextWrapper _eddias_entrega_ped = null;
/**
 * The text of this field must match the NO_CLIENTE of the clicked row, and it later becomes
 * GlobalCliente's client number.
 */
public msedittext _edclientecodigo = null;
public msedittext _edclientenombre = null;
public msspinner _lstdiassemana = null;
public mstabbutton _tabclientes = null;
public mstabbutton _tabdatos1 = null;
public mstabbutton _tabestadocuenta = null;
public ButtonWrapper _btnactualizarcantidad_art = null;
public ButtonWrapper _btnfoto = null;
public msspinner _lstfiltrarpor = null;
public msedittext _edcondicionpagodescripcion = null;
public msedittext _eddescuento = null;
public msedittext _eddireccion = null;
public msedittext _edencargado = null;
public EditTextWrapper _edimpuesto = null;
public msedittext _edimpuestodescripcion = null;
public msedittext _edtelefono = null;
public msedittext _edemail = null;
public msedittext _edtipoprecio = null;
public EditTextWrapper _edcondicionpago = null;
public EditTextWrapper _edtipocliente = null;
public msedittext _ednombreclientedatos1 = null;
public msedittext _edcreditodisponible = null;
public msedittext _edcreditousado = null;
public msedittext _eddiascredito = null;
/**
 * Unlike the other amount fields this is a plain EditTextWrapper, so it is read with getText
 * rather than _gettext.
 */
public EditTextWrapper _edlimitecredito = null;
public msedittext _edlimitecreditodescripcion = null;
/**
 * Its visibility, not its text, sets the clt_generico flag copied into GlobalCliente.
 */
public msedittext _edgenerico = null;
public msedittext _edcxctotal = null;
public msedittext _ednombreclienteestadocuenta = null;
public msedittext _edclientecodigosolicitardatos = null;
public msedittext _edclientenombresolicitardatos = null;
public msedittext _ednombrecomercialsolicitardatos = null;
public msedittext _edidextranjerosolicitardatos = null;
public msedittext _edcedulasolicitardatos = null;
public msedittext _edareatelefonosolicitardatos = null;
public msedittext _eddireccionsolicitardatos = null;
public msedittext _edencargadosolicitardatos = null;
public msedittext _edtelefonosolicitardatos = null;
public msedittext _edemailsolicitardatos = null;
public msedittext _eddiascreditosolicitardatos = null;
public msedittext _edlimitecreditosolicitardatos = null;
public msspinner _lsttipocedulasolicitardatos = null;
public EditTextWrapper _edobservacionsolicitardatos = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbcontadosolicitardatos = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbcreditosolicitardatos = null;
public mslistsearch2 _lstprovincia = null;
public mslistsearch2 _lstcanton = null;
public mslistsearch2 _lstdistrito = null;
public mslistsearch2 _lstbarrio = null;
public msedittext _edsennassolicitardatos = null;
public mslistsearch2 _lsttipocliente = null;
public mslistsearch2 _lsttipoprecio = null;
public msedittext _eddescuentosolicitardatos = null;
/**
 * Title bar whose right-button text is checked first; a fixed placeholder text makes the
 * handler end at once.
 */
public mstitulo _lbltitulo = null;
/**
 * Holds, as text, the name of the field that has focus; LimpiarCampos writes "edClienteNombre"
 * after moving focus there.
 */
public EditTextWrapper _editfocus = null;
/**
 * Panel of the last item that was selected. It is only replaced when a click leaves its item
 * selected.
 */
public PanelWrapper _clickedpanelclicked = null;
public PanelWrapper _pnldatossolicitadosclientes = null;
public mstitulo _lbltitulo2 = null;
/**
 * Rebuilt on each create. The entry count depends on two parameters read in Activity_Create.
 */
public anywheresoftware.b4a.objects.collections.List _mnuutilildadeslist = null;
public msspinner _btnmenuutilildadestmp = null;
public com.AB.ABZxing.ABZxing _myabbarcode = null;
public msspinner _lstcodcia = null;
public msspinner _cmbsemana = null;
public PanelWrapper _pnlmoneda = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbmonedabase = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbmonedaalterna = null;
public LabelWrapper _lblcxctotal = null;
/**
 * Only its current row is read, for the "Simbolo" column, and whether that row is 0 decides if the
 * credit block is printed.
 */
public SQL.CursorWrapper _tbmonedas = null;
public LabelWrapper _lbllimitecredito = null;
public LabelWrapper _lbldiascredito = null;
public LabelWrapper _lbldescuento = null;
public PanelWrapper _pnlmapa = null;
public WebViewWrapper _wvmapa = null;
public mstitulo _lbltitulomapa = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbvermiubicacion = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdbverubicacioncliente = null;
/**
 * The handlers do nothing unless this panel is visible, so clicks are ignored when the
 * sequence editor is closed.
 */
public PanelWrapper _pnlsecuenciaback = null;
public PanelWrapper _pnlsecuencia = null;
/**
 * Shows the selected client's sequence as text; btnSubir parses it as a number, so "7" and
 * "7.0" both read as 7.
 */
public LabelWrapper _lblposcliente = null;
public msbutton _btnsubir = null;
public msbutton _btnbajar = null;
public msspinner _lstsemana = null;
public msspinner _lstfrecuencia = null;
public msspinner _lstdia = null;
public msedittext _ednombre2 = null;
public msedittext _edapellido1 = null;
public msedittext _edapellido2 = null;
public msedittext _edtelefono2 = null;
public msedittext _edencargado2 = null;
public mslistsearch2 _lstcadena = null;
public mslistsearch2 _lstcomunidad = null;
public mslistsearch2 _lstcategoriageneral = null;
public ButtonWrapper _btnimprimirpedidosxentregar = null;
public LabelWrapper _lblotrosdatos = null;
public msspinner _cmbsemanaquincena = null;
/**
 * Cursor of the print query; checklist item i is cursor row i, so the cursor stays on the activity
 * after the list is built.
 */
public SQL.CursorWrapper _tblistapedidos = null;
public PanelWrapper _pnlpedentimp1 = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkpedentimptodos = null;
public msbutton _btnpedentcancelar = null;
public msbutton _btnpedentimprimir = null;
public LabelWrapper _lblpedentcont = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkverimpresos = null;
public ScrollViewWrapper _svlist = null;
/**
 * Checklist whose row i supplies the check box and the order number label compared against cursor
 * row i.
 */
public clschecklist _lst = null;
public mstitulo _titulopedentimp = null;
public ButtonWrapper _btndgt = null;
public LabelWrapper _lblcreditodisponible = null;
public LabelWrapper _lblcreditousado = null;
public LabelWrapper _lbllimitecreditodescripcion = null;
public msdatepicker _lblfechaentregatodos = null;
/**
 * Typed references to other classes in the package, all null at declaration. No code in this class
 * assigns them.
 */
public eltazo.msfvm.acanalisisventa _acanalisisventa = null;
public eltazo.msfvm.main _main = null;
public eltazo.msfvm.acatendercliente_menu _acatendercliente_menu = null;
public eltazo.msfvm.acatenderclientenoatender _acatenderclientenoatender = null;
public eltazo.msfvm.acatenderclientenuevo _acatenderclientenuevo = null;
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
public b4a.example.dateutils _dateutils = null;
public SelbeRel.eltazo.keyboardmanager _keyboardmanager = null;
public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;

    /**
     * Entry point for each new instance. It claims mostCurrent, prepares the shared dispatcher and
     * then defers the rest of setup until the layout has a size.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // The superclass call comes first, as Android requires, before any window or content setup
        // is done.
        super.onCreate(bundle);
        // Claiming mostCurrent first lets any older instance still waiting in afterFirstLayout see
        // that it has been replaced and stop.
        mostCurrent = this;
        // The first instance in the process builds processBA and loads its subs from this class.
        // Later instances skip this and keep the existing dispatcher and its state.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "eltazo.msfvm",
                    "eltazo.msfvm.acatenderclienteseleccionar")).loadHtSubs(getClass());
            // The display density is recorded once, together with processBA creation, so the
            // shared BALayout scale is set before any layout is built.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            // This branch is reached only when processBA already exists, meaning an earlier
            // instance ran in this process.
            WeakReference<Activity> previousOne = acatenderclienteseleccionar.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                // An instance is never finished by itself, and a reference that has already been
                // cleared is ignored.
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (acatenderclienteseleccionar).");
                    activity.finish();
                }
            }
        }
        // The dispatcher is marked paused until afterFirstLayout has raised activity_create, and
        // then it is unpaused just before activity_resume.
        processBA.setActivityPaused(true);
        // Hooks registered with processBA get a chance to act before the window is configured.
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to be called before setContentView, so this window setup
        // has to stay above the content call below.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the link to the previous instance's BA. afterFirstLayout later points it at the
        // new activityBA, so between the two no stale activity is reachable.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Resets the shared flag so the new WaitForLayout does not return early because of a
        // previous instance's run.
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The runnable is posted only when startFromActivity returns true. When it returns false,
        // this method does not post it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    /**
     * Second half of creation, run once the root layout has a measured size. It raises
     * activity_create and then activity_resume.
     */
    private void afterFirstLayout() {
        // WaitForLayout calls this on mostCurrent, but the check still stops an instance that
        // another onCreate has already replaced.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, acatenderclienteseleccionar.processBA, "eltazo.msfvm",
                "eltazo.msfvm.acatenderclienteseleccionar");
        // The shared dispatcher gets only a weak reference, so it does not keep a finished
        // activity in memory.
        acatenderclienteseleccionar.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // View ids are counted again from zero for each new activity.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only on the first creation. The CREATE event
        // then passes the new BA, wrapper and density before the wrapper is reinitialized for the
        // shell.
        if (BA.isShellModeRuntimeCheck(acatenderclienteseleccionar.processBA)) {
            if (isFirst) {
                acatenderclienteseleccionar.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = acatenderclienteseleccionar.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.acatenderclienteseleccionar", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before the per-activity globals, and both are ready before
        // activity_create runs.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo(new StringBuilder("** Activity (acatenderclienteseleccionar) Create ")
                .append(isFirst ? "(first time)" : "").append(" **").toString());
        // activity_create receives isFirst, so a handler can do one-time work. Its value is true
        // only for the first creation in the process.
        acatenderclienteseleccionar.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared right after the event, so every later creation, including after rotation,
        // reports false.
        isFirst = false;
        // Checked again because mostCurrent may have been replaced while activity_create ran. In
        // that case this instance does not resume.
        if (this != mostCurrent) {
            return;
        }
        // Unpausing only here means events aren't delivered as running until after create has
        // finished.
        acatenderclienteseleccionar.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (acatenderclienteseleccionar) Resume **");
        acatenderclienteseleccionar.processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection only on API 11 and above. This
        // rebuilds the menu so it shows any items added through addMenuItem by now. Failures are
        // only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu", null).invoke(this, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only collects the item. It appears on screen when Android next calls onCreateOptionsMenu,
     * for example after the invalidateOptionsMenu call in afterFirstLayout.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * Builds the options menu from menuItems each time Android asks for it. Returning false tells
     * Android not to show a menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when a handler for
            // activity_actionbarhomeclick exists. Reflection errors are printed and do not stop
            // the menu build.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", null).invoke(this, null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu, and the items collected in menuItems
        // are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // Reads the instance's list into a local. When addMenuItem was never called, it is null
        // and no menu is shown.
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            // Entries are added in the order addMenuItem received them, labelled with their
            // titles. A drawable, when present, becomes the entry's icon.
            MenuItem item1 = menu.add(item.title);
            if (item.drawable != null) {
                item1.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // Only items flagged addToBar are placed on the action bar, and only on API 11
                    // and above, by calling setShowAsAction through reflection.
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(item1, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with BA.cul, so "mnuSave" is raised as "mnusave_click"
            // whatever case the caller used.
            item1.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * Only the action bar home button is handled here, by raising activity_actionbarhomeclick.
     * Every other item goes to the superclass, and clicks on items built above are usually handled
     * by their own listeners.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Lets hooks adjust the menu before each display. It always returns true, so the menu is
     * always shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    /**
     * Forwards the start event to registered hooks after the superclass has handled it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    /**
     * Forwards the stop event to registered hooks after the superclass has handled it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    /**
     * The event is raised only when a handler for it exists, and the new focus state is passed as
     * its argument.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the Class object of this screen, not an instance, so callers can refer to the screen
     * without needing a live activity.
     */
    public static Class<?> getObject() {
        return acatenderclienteseleccionar.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // The back key is consumed at once on API 18+ and activity_keypress runs on a later
            // message.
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
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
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
        super.onPause();
        if (_activity == null)
            return;
        // Only the current instance handles pause; an older instance being replaced returns here.
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (acatenderclienteseleccionar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (acatenderclienteseleccionar) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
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
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null while the activity is still being created (it waits for the layout).
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // 0 is PackageManager.PERMISSION_GRANTED; each permission raises its own event.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            // Process globals come from the main class, which runs every module's _process_globals.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _cmbsemana_itemclick(int _position,Object _value) throws Exception{
// the flag blocks re-entry while the grid is being reloaded
if (_puedeaplicardiassemana) {
_puedeaplicardiassemana = false;
_limpiarcampos();
// The query is rebuilt from the current text of the day and filter spinners, with the third
// argument passed as an empty string.
_loadgridclientes(_queryclientes(mostCurrent._lstdiassemana._selectedtext(),mostCurrent._lstfiltrarpor._selectedtext(),""));
_puedeaplicardiassemana = true;
 };
return "";
}
public static String  _cmbsemanaquincena_click() throws Exception{
// Does nothing; the choice itself is handled in _cmbsemanaquincena_itemclick.
return "";
}
public static String  _cmbsemanaquincena_itemclick(int _position,Object _value) throws Exception{
// Maps the selected text to a case index. For example, Q1 gives case 1, so 1 is stored; any other
// text matches no case and keeps the previous number.
switch (BA.switchObjectToInt(mostCurrent._cmbsemanaquincena._selectedtext(),"S","Q1","Q2")) {
case 0: {
_numerosemanaanualquincenal = 0;
 break; }
case 1: {
_numerosemanaanualquincenal = 1;
 break; }
case 2: {
_numerosemanaanualquincenal = 2;
 break; }
}
;
try {
// The update has no WHERE, so every CLIENTES_QUINCENA row gets the same value, e.g. Semana_1_2 = 2
// after picking Q2. If it throws, the guarded reload below is skipped.
mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,"update CLIENTES_QUINCENA set Semana_1_2 = "+BA.NumberToString(_numerosemanaanualquincenal));
// Same guarded reload as the day picker, reached only after the update succeeded.
if (_puedeaplicardiassemana) {
_puedeaplicardiassemana = false;
_limpiarcampos();
_loadgridclientes(_queryclientes(mostCurrent._lstdiassemana._selectedtext(),mostCurrent._lstfiltrarpor._selectedtext(),""));
_puedeaplicardiassemana = true;
 };
 }
       catch (Exception e) {
			processBA.setLastException(e);
// The error is logged with the last exception's text and not rethrown, so the handler still
// returns normally.
Common.LogImpl("819529746",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _concatenarnombre_textchanged() throws Exception{
// for every type of id except a legal entity the full name is built from its parts
if (BA.switchObjectToInt(mostCurrent._lsttipocedulasolicitardatos._gettext(),"Jur\u00eddica") != 0) {
mostCurrent._edclientenombresolicitardatos._settext(mostCurrent._ednombre2._gettext()+" "+mostCurrent._edapellido1._gettext()+" "+mostCurrent._edapellido2._gettext());
 };
return "";
}
/**
 * Each picker has its parameters reset, then gets a query returning CODIGO and DESCRIPCION plus
 * its sort clause. The territory pickers form a chain bound through the ? placeholders: canton
 * needs a province code, district adds a canton code, and barrio adds a district code.
 */
public static String  _configurarcatalogos() throws Exception{
mostCurrent._lstprovincia._clearparametros();
mostCurrent._lstprovincia._configurar(mostCurrent._starter._sql1,"select distinct ProvinciaCodigo CODIGO, ProvinciaNombre DESCRIPCION from DGT_Division_Territorial where 1 = 1");
mostCurrent._lstprovincia._setorderby(" order by ProvinciaNombre");
mostCurrent._lstcanton._clearparametros();
mostCurrent._lstcanton._configurar(mostCurrent._starter._sql1,"select distinct CantonCodigo CODIGO, CantonNombre DESCRIPCION from DGT_Division_Territorial where ProvinciaCodigo = ?");
mostCurrent._lstcanton._setorderby(" order by CantonNombre");
mostCurrent._lstdistrito._clearparametros();
mostCurrent._lstdistrito._configurar(mostCurrent._starter._sql1,"select distinct DistritoCodigo CODIGO, DistritoNombre DESCRIPCION from DGT_Division_Territorial where ProvinciaCodigo = ? and CantonCodigo = ?");
mostCurrent._lstdistrito._setorderby(" order by DistritoNombre");
mostCurrent._lstbarrio._clearparametros();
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
return "";
}
/**
 * Whether or not Connect succeeded, since its failure is only logged, the method then either
 * enables _tmptimer or calls ut._delay with 2000, depending on _usartimer.
 */
public static String  _connectar(boolean _usartimer) throws Exception{
Map _map = null;
_map = new Map();
_map = _serial1.GetPairedDevices();
try {
// the configured port is the key of the paired device to connect to
_serial1.Connect(processBA,BA.ObjectToString(_map.Get(mostCurrent._config._globalpuertocom)));
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("816056326",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
if (_usartimer) {
_tmptimer.setEnabled(true);
 }else {
mostCurrent._ut._delay(mostCurrent.activityBA,2000);
 };
return "";
}
/**
 * Initializes ulvClientes and registers its row layout with the LayoutCreator and ContentFiller
 * handlers. It then places the list in _pan0, so this must run before the list is used.
 */
public static String  _creargridclientes() throws Exception{
ColorDrawable _cd = null;
mostCurrent._ulvclientes.Initialize(mostCurrent.activityBA,(byte) 0,0,"","ulvClientes");
mostCurrent._ulvclientes.setDividerHeight(0);
mostCurrent._ulvclientes.FastScroller(true);
mostCurrent._ulvclientes.SetStyle(mostCurrent.activityBA,(byte) 1);
_cd = new ColorDrawable();
// The background uses ulv's shared back and border colors, with a 3 dip corner radius and a 1 dip
// border.
_cd.Initialize2(mostCurrent._ulv._backcolor,Common.DipToCurrent(3),Common.DipToCurrent(1),mostCurrent._ulv._bordercolor);
mostCurrent._ulvclientes.setBackground(_cd.getObject());
// sizes are scaled by the screen factors kept in ut
mostCurrent._ulvclientes.AddLayout("ulvClientes","ulvClientes_LayoutCreator","ulvClientes_ContentFiller",(int) ((double) Common.DipToCurrent(70)*mostCurrent._ut._factory),true);
// At factors of 1.0 the list sits 2 dip from the left and 160 dip from the top, 317 wide and 250
// high. Each factor scales its own axis, e.g. factory 1.2 gives a top of 192 and a height of 300
// dip.
mostCurrent._pan0.AddView(mostCurrent._ulvclientes.getObject(),(int) ((double) Common.DipToCurrent(2)*mostCurrent._ut._factorx),(int) ((double) Common.DipToCurrent(160)*mostCurrent._ut._factory),(int) ((double) Common.DipToCurrent(317)*mostCurrent._ut._factorx),(int) ((double) Common.DipToCurrent(250)*mostCurrent._ut._factory));
mostCurrent._ulvclientes.setSelectionMode(1);
// The user may leave no row selected.
mostCurrent._ulvclientes.setAtLeastOneSelection(false);
return "";
}

	/**
	 * Builds a header row and the statement list on _pan2, both at the same rectangle, leaves the
	 * header hidden, and sets the list's selection mode from ut._solicitaformapago.
	 */
	public static String _creargridestadocuentas() throws Exception{
		int[] _columnwidths = new int[8];
		// Gap between columns: 1 dip scaled by the horizontal factor.
		int _spacing = (int) ((double) Common.DipToCurrent(1) * ut._factorx);
		mostCurrent._cps.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"),
				new int[]{-3355444, Colors.RGB(90, 145, 175)});
		// Widths are percentages of screen width; only the first five of the eight slots are
		// filled and used.
		_columnwidths[0] = Common.PerXToCurrent(22.0F, mostCurrent.activityBA);
		_columnwidths[1] = Common.PerXToCurrent(26.0F, mostCurrent.activityBA);
		_columnwidths[2] = Common.PerXToCurrent(26.0F, mostCurrent.activityBA);
		_columnwidths[3] = Common.PerXToCurrent(18.0F, mostCurrent.activityBA);
		_columnwidths[4] = Common.PerXToCurrent(9.0F, mostCurrent.activityBA);
		// Header row with one label per column
		PanelWrapper _headerpanel = new PanelWrapper();
		LabelWrapper[] _headerlabels = new LabelWrapper[5];
		for (int _index = 0; _index < 5; _index++) {
			_headerlabels[_index] = new LabelWrapper();
		}
		_headerpanel.Initialize(mostCurrent.activityBA, "");
		_headerpanel.setColor(-1);
		GradientDrawable _headerdrawable = new GradientDrawable();
		_headerdrawable.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"),
				new int[]{Colors.RGB(90, 145, 175), Colors.RGB(90, 90, 95)});
		int _left = 0;
		for (int _column = 0; _column <= 4; _column++) {
			_headerlabels[_column].Initialize(mostCurrent.activityBA, "");
			_headerlabels[_column].setColor(Colors.RGB(10, 35, 65));
			_headerlabels[_column].setTextColor(-1);
			_headerlabels[_column].setTextSize((float) (ut._mitextsize + 16.0));
			_headerlabels[_column].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
			_headerlabels[_column].setGravity(49);
			switch (_column) {
				case 0:
					_headerlabels[_column].setText(BA.ObjectToCharSequence(""));
					break;
				case 1:
					_headerlabels[_column].setText(BA.ObjectToCharSequence(""));
					break;
				case 2:
					_headerlabels[_column].setText(BA.ObjectToCharSequence(""));
					break;
				case 3:
					_headerlabels[_column].setText(BA.ObjectToCharSequence(""));
					break;
				case 4:
					_headerlabels[_column].setText(BA.ObjectToCharSequence(""));
					break;
			}
			_headerlabels[_column].setTag(_column);
			// Each label is shifted right by half the spacing and narrowed by the full spacing.
			// For example, with spacing 2 px, a 100 px column starting at 0 gets a label at x = 1
			// with width 98.
			_headerpanel.AddView(_headerlabels[_column].getObject(), (int) (_left + _spacing / 2.0), 0, _columnwidths[_column] - _spacing,
					Common.PerYToCurrent(0.1F, mostCurrent.activityBA));
			// Running offset, so each column starts where the previous one ends.
			_left += _columnwidths[_column];
		}
		mostCurrent._pan2.AddView(_headerpanel.getObject(),
				(int) ((double) Common.DipToCurrent(2) * ut._factorx),
				(int) ((double) Common.DipToCurrent(109) * ut._factory),
				(int) ((double) Common.DipToCurrent(316) * ut._factorx),
				(int) ((double) Common.DipToCurrent(302) * ut._factory));
		_headerpanel.setVisible(false);
		// Rows are built and filled by the subs named in AddRowLayout, which are looked up by
		// name, so renaming them breaks the list.
		mostCurrent._ulvcxc.Initialize(mostCurrent.activityBA, (byte) 0, 0, "", "ulvCXC");
		mostCurrent._ulvcxc.setDividerHeight(0);
		mostCurrent._ulvcxc.FastScroller(true);
		mostCurrent._ulvcxc.SetStyle(mostCurrent.activityBA, (byte) 1);
		ColorDrawable _background = new ColorDrawable();
		_background.Initialize2(ulv._backcolor, Common.DipToCurrent(3), Common.DipToCurrent(1), ulv._bordercolor);
		mostCurrent._ulvcxc.setBackground(_background.getObject());
		// A single row column spans the full width; its height is 67 dip scaled by the vertical
		// factor.
		mostCurrent._ulvcxc.AddRowLayout("ulvCXCRow", "ulvCXC_RowLayoutCreator", "ulvCXC_RowContentFiller",
				(int) ((double) Common.DipToCurrent(67) * ut._factory),
				(byte) 1, new int[]{Common.PerXToCurrent(100.0F, mostCurrent.activityBA)}, _spacing, 0, false);
		mostCurrent._pan2.AddView(mostCurrent._ulvcxc.getObject(),
				(int) ((double) Common.DipToCurrent(2) * ut._factorx),
				(int) ((double) Common.DipToCurrent(109) * ut._factory),
				(int) ((double) Common.DipToCurrent(317) * ut._factorx),
				(int) ((double) Common.DipToCurrent(302) * ut._factory));
		// Mode 0 is the default; the return-note case below replaces it.
		mostCurrent._ulvcxc.setSelectionMode(0);
		// Return notes allow selecting several documents
		if (ut._solicitaformapago == prm._solicitaformapagop.DEVOLUCION_NOTA_DEVOLUCION) {
			mostCurrent._ulvcxc.setSelectionMode(1);
		}
		// Lets the user clear every selection instead of always keeping one row selected.
		mostCurrent._ulvcxc.setAtLeastOneSelection(false);
		return "";
	}
	/**
	 * Adds the three pages at fixed indexes 0, 1 and 2, using the tab buttons' texts as page
	 * titles, then attaches the pager to the activity.
	 */
	public static String _creatabs() throws Exception{
		// 0% of the height, so the pager starts at the top; it is still subtracted below to keep
		// the height formula consistent.
		int _top = Common.PerYToCurrent(0.0F, mostCurrent.activityBA);
		// The container is initialized only once, so a repeated call reuses it.
		if (!mostCurrent._container.getIsInitialized()) {
			mostCurrent._container.Initialize(mostCurrent.activityBA);
		}
		// All three pages share the event prefix "pan".
		mostCurrent._pan0.Initialize(mostCurrent.activityBA, "pan");
		mostCurrent._pan0.LoadLayout("acAtenderClienteSeleccionarClientes", mostCurrent.activityBA);
		mostCurrent._container.AddPageAt(mostCurrent._pan0.getObject(), mostCurrent._tabclientes._text, 0);
		mostCurrent._pan1.Initialize(mostCurrent.activityBA, "pan");
		mostCurrent._pan1.LoadLayout("acAtenderClienteSeleccionarDatos1", mostCurrent.activityBA);
		mostCurrent._container.AddPageAt(mostCurrent._pan1.getObject(), mostCurrent._tabdatos1._text, 1);
		mostCurrent._pan2.Initialize(mostCurrent.activityBA, "pan");
		mostCurrent._pan2.LoadLayout("acAtenderClienteSeleccionarEstadoCuenta", mostCurrent.activityBA);
		mostCurrent._container.AddPageAt(mostCurrent._pan2.getObject(), mostCurrent._tabestadocuenta._text, 2);
		mostCurrent._pan0.setColor(0);
		mostCurrent._pan1.setColor(0);
		mostCurrent._pan2.setColor(0);
		mostCurrent._pager.Initialize(mostCurrent.activityBA, mostCurrent._container, "Pager");
		try {
			// Height is the full height minus _top and the tab button height. For example, 800 px
			// − 0 − 60 gives 740 px. A failure here is only logged, so the title is still brought
			// forward.
			mostCurrent._activity.AddView(mostCurrent._pager.getObject(), Common.DipToCurrent(0), _top,
					Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
					Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - _top - mostCurrent._tabclientes._height);
		}
		       catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("812386348", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
		}
		// Keeps the title above the pager that was just added.
		mostCurrent._lbltitulo._bringtofront();
		return "";
	}
	/**
	 * Closes the writer first and only logs an error from closing, so the serial disconnect and
	 * the reset of ut._connected always run.
	 */
	public static String _desconectar() throws Exception{
		try {
			if (ut._textwriter1.IsInitialized()) {
				ut._textwriter1.Close();
			}
		}
		       catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("816187398", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
		}
		_serial1.Disconnect();
		ut._connected = false;
		return "";
	}
	/**
	 * Returns early if the map is uninitialized or the trimmed document type is neither "Factura"
	 * nor "Tiquete". GetDefault supplies "" for a missing key, so a missing type also returns
	 * early.
	 */
	public static String _dgt_consultar_cliente(Map _datos) throws Exception{
		if (!_datos.IsInitialized()) {
			return "";
		}
		String _tipodoc = ("" + BA.ObjectToString(_datos.GetDefault("TipoDocElect", ""))).trim();
		if (!_tipodoc.equals("Factura") && !_tipodoc.equals("Tiquete")) {
			return "";
		}
		String _actividad = ("" + BA.ObjectToString(_datos.GetDefault("Actividad", ""))).trim();
		_tipo_doc_electronico = _tipodoc;
		// The same type is written both here and on starter's global client, along with the
		// economic activity code.
		starter._globalcliente._tipo_doc_electronico = _tipodoc;
		starter._globalcliente._codigo_actividad_economica = _actividad;
		// Reload the grid and return to the row that was clicked
		int _position = _positionclicked;
		_loadgridclientes(_ultimoqueryusado);
		mostCurrent._ulvclientes.JumpTo(_position, false);
		return "";
	}
	/**
	 * Any change to a name part rebuilds the combined name through _concatenarnombre_textchanged.
	 */
	public static String  _edapellido1_textchanged(String _oldtext,String _newtext) throws Exception{
		_concatenarnombre_textchanged();
		return "";
	}
	public static String  _edapellido2_textchanged(String _oldtext,String _newtext) throws Exception{
		_concatenarnombre_textchanged();
		return "";
	}
	public static String  _edclientecodigo_click() throws Exception{
		// Clicking the code field clears the form through _limpiarcampos.
		_limpiarcampos();
		return "";
	}
	/**
	 * Records the focused field's name in _editfocus: "edClienteCodigo" while it has focus, and
	 * empty once focus leaves.
	 */
	public static String  _edclientecodigo_focuschanged(boolean _hasfocus) throws Exception{
		mostCurrent._editfocus.setText(BA.ObjectToCharSequence(""));
		if (_hasfocus) {
			mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edClienteCodigo"));
		}
		else {
			mostCurrent._editfocus.setText(BA.ObjectToCharSequence(""));
		};
		return "";
	}
	public static String  _edclientecodigo_textchanged(String _oldtext,String _newtext) throws Exception{
		if (_puedebuscarcodigo) { 
		try {
			// An empty code restores the listing filtered by weekday and filter choice. If either
			// picker is not yet initialized, it returns without searching.
			if (_newtext.trim().equals("")) { 
				if (Common.Not(mostCurrent._lstdiassemana.IsInitialized()) || Common.Not(mostCurrent._lstfiltrarpor.IsInitialized())) { 
					return "";
				};
				String _query = _queryclientes(mostCurrent._lstdiassemana._selectedtext(),mostCurrent._lstfiltrarpor._selectedtext(),"");
				Common.LogImpl("815794188", "query: "+_query, 0);
				// Queued with CallSubDelayed2, so the list reloads after the current event
				// returns; the code search in the else branch loads at once.
				Common.CallSubDelayed2(processBA,acatenderclienteseleccionar.getObject(),"LoadGridClientes",(Object)(_query));
			}
			else {
				// A non-empty code searches by text alone, with the weekday and filter left empty.
				_loadgridclientes(_queryclientes("","",_newtext.trim()));
			};
		} 
		       catch (Exception e20) {
			processBA.setLastException(e20);
			Common.LogImpl("815794197", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
		};
		};
		return "";
	}
	public static String  _edclientenombre_click() throws Exception{
		_limpiarcampos();
		return "";
	}
	/**
	 * Pressing Enter does nothing; the search already runs as the user types.
	 */
	public static String  _edclientenombre_enterpressed() throws Exception{
		return "";
	}
	/**
	 * Works the same as the code field's focus handler, but any error is caught and logged.
	 */
	public static String  _edclientenombre_focuschanged(boolean _hasfocus) throws Exception{
		try {
			mostCurrent._editfocus.setText(BA.ObjectToCharSequence(""));
			if (_hasfocus) {
				mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edClienteNombre"));
			}
			else {
				mostCurrent._editfocus.setText(BA.ObjectToCharSequence(""));
			};
		} 
		       catch (Exception e5) {
			processBA.setLastException(e5);
			Common.LogImpl("815007753", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
		};
		return "";
	}
	public static String  _edclientenombre_textchanged(String _oldtext,String _newtext) throws Exception{
		if (_puedebuscaraldigitarnombre) { 
		// Clear the code field without triggering its own search
		_puedebuscarcodigo = Common.False;
		mostCurrent._edclientecodigo._settext("");
		// Turned back on so later typing in the code field searches again.
		_puedebuscarcodigo = Common.True;
		if (_newtext.trim().equals("")) { 
			// An empty name restores the weekday and filter listing. Unlike the code handler, it
			// reads both pickers without first checking that they are initialized.
			_loadgridclientes(_queryclientes(mostCurrent._lstdiassemana._selectedtext(),mostCurrent._lstfiltrarpor._selectedtext(),""));
		}
		else {
			_loadgridclientes(_queryclientes("","",_newtext.trim()));
		};
		};
		return "";
	}
	public static String  _ednombre2_textchanged(String _oldtext,String _newtext) throws Exception{
		_concatenarnombre_textchanged();
		return "";
	}
	/**
	 * Copies this field's text into the address field on every change, so the address always
	 * matches it.
	 */
	public static String  _edsennassolicitardatos_textchanged(String _oldtext,String _newtext) throws Exception{
		mostCurrent._eddireccionsolicitardatos._settext(mostCurrent._edsennassolicitardatos._gettext());
		return "";
	}
// Builds the account statement of the selected customer and sends it to the Zebra printer.
public static String  _imprimirestadocuenta() throws Exception{
String _datoprint = "";
String _linea = "";
int _i = 0;
String _errorpuerto = "";
stringfunctions _stringfunctions = null;
// The port is opened before any text is built, and a non-empty string here is an error message.
_errorpuerto = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
if ((_errorpuerto).equals("") == false) { 
// The progress dialog is hidden only on this early port failure; the other return paths don't hide
// it here.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) return _errorpuerto;
 };
try {
_datoprint = "! U1 SETLF 4"+"! U1 SETLP-TIMEOUT "+"8"+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentenormal+mostCurrent._ut._crlf12+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentetitulo1+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
if ((mostCurrent._starter._globalparametros._nombre_cia2.trim()).equals("") == false) { 
_datoprint = _datoprint+mostCurrent._ut._fuentenormal+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 };
_datoprint = _datoprint+mostCurrent._ut._fuentenormal+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentetitulo3;
// The tax id label is chosen by content: a value that contains "RUC" prints as it is, a
// 10-character value such as "3101123456" gets "CEDULA JURIDICA ", and 9 characters or fewer gets
// "CEDULA ".
if (mostCurrent._starter._globalparametros._cedula_juridica.contains("RUC")) { 
_datoprint = _datoprint+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 }else if (mostCurrent._starter._globalparametros._cedula_juridica.length()>9) { 
_datoprint = _datoprint+mostCurrent._ut._align(mostCurrent.activityBA,"CEDULA JURIDICA "+mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 }else {
_datoprint = _datoprint+mostCurrent._ut._align(mostCurrent.activityBA,"CEDULA "+mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 };
if ((mostCurrent._starter._globalparametros._imprimirautorizaciondgi).equals("") == false) { 
_datoprint = _datoprint+mostCurrent._ut._align(mostCurrent.activityBA,"Autorizacion DGI "+mostCurrent._starter._globalparametros._imprimirautorizaciondgi," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 };
_datoprint = _datoprint+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._direccion_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
if ((mostCurrent._starter._globalparametros._direccion_cia2.trim()).equals("") == false) { 
_datoprint = _datoprint+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._direccion_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 };
_datoprint = _datoprint+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,"TEL.: "+mostCurrent._starter._globalparametros._telefono_cia+"   FAX: "+mostCurrent._starter._globalparametros._fax_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
if ((mostCurrent._starter._globalparametros._email.trim()).equals("") == false) { 
_datoprint = _datoprint+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._email," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 };
if ((mostCurrent._starter._globalparametros._web.trim()).equals("") == false) { 
_datoprint = _datoprint+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._web," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 };
_datoprint = _datoprint+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,"ESTADO DE CUENTA"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentenormal2;
_datoprint = _datoprint+"FECHA     : "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),"dd-MM-yyyy HH:mm:ss")+mostCurrent._ut._crlf12;
_datoprint = _datoprint+"CLIENTE   : "+mostCurrent._edclientecodigo._gettext()+" - "+mostCurrent._edclientenombre._gettext()+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentenormal;
_datoprint = _datoprint+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
// The three credit lines appear only when _tbmonedas is on its first row and _cliente is not the
// one special value that this method checks in several places.
if (mostCurrent._tbmonedas.getPosition()==0 && (mostCurrent._starter._globalparametros._cliente).equals("NUMAR NIC") == false) { 
_datoprint = _datoprint+mostCurrent._ut._fuentetitulo3;
// Each amount goes through _cdbl and then NumberFormat2 with two fixed decimals and grouping, so
// 1234.5 prints as "1,234.50" after the symbol.
_datoprint = _datoprint+"Límite Crédito  : "+mostCurrent._tbmonedas.GetString("Simbolo")+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edlimitecredito.getText()),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+mostCurrent._ut._crlf12;
_datoprint = _datoprint+"Crédito Usado   : "+mostCurrent._tbmonedas.GetString("Simbolo")+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edcreditousado._gettext()),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+mostCurrent._ut._crlf12;
_datoprint = _datoprint+"Disponible      : "+mostCurrent._tbmonedas.GetString("Simbolo")+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edcreditodisponible._gettext()),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+mostCurrent._ut._crlf12;
 };
_datoprint = _datoprint+mostCurrent._ut._fuentenormal;
_datoprint = _datoprint+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentenormal2;
_datoprint = _datoprint+"DOCUMENTO #      FECHA DOC.  VENCE                                      "+mostCurrent._ut._crlf12;
// For the special _cliente value, the second header row adds PLACA and MORA to match the extra
// columns printed in each row.
if ((mostCurrent._starter._globalparametros._cliente).equals("NUMAR NIC")) { 
_datoprint = _datoprint+"PLACA MORA                                MONTO ORIGINAL    POR CANCELAR"+mostCurrent._ut._crlf12;
 }else {
_datoprint = _datoprint+"                                          MONTO ORIGINAL    POR CANCELAR"+mostCurrent._ut._crlf12;
 };
_datoprint = _datoprint+mostCurrent._ut._fuentenormal;
_datoprint = _datoprint+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentenormal2;
// One pair of lines per receivable; a failing field is logged and the row keeps what was built so far.
final int _limit = (int) (mostCurrent._tbcxc.getRowCount()-1);
_i = 0;
for (; _i <= _limit; _i = (int) (_i+1)) {
_linea = "";
try {
mostCurrent._tbcxc.setPosition(_i);
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbcxc.GetString("COD_TIPO_DOCUMENTO")," ",(short) (2),(short) (3));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbcxc.GetString("NUM_DOCUMENTO")," ",(short) (2),(short) (7));
try {
// On success the date follows six spaces; the fallback below uses one space plus "----" run
// through _align, so a row with a bad date can be shifted in its columns.
_linea = _linea+"      "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_DOCUMENTO")),"dd/MM/yyyy");
 }catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("816318588",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,"----"," ",(short) (1),(short) (10));
 };
try {
_linea = _linea+"  "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_VENCIMIENTO")),"dd/MM/yyyy");
 }catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("816318594",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,"----"," ",(short) (1),(short) (10));
 };
_datoprint = _datoprint+_linea+mostCurrent._ut._crlf12;
// The second line of each row starts with PLACA and MORA for the special _cliente value, and with
// 27 spaces otherwise.
if ((mostCurrent._starter._globalparametros._cliente).equals("NUMAR NIC")) { 
_linea = "";
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbcxc.GetString("PLACA")," ",(short) (0),(short) (5));
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbcxc.GetString("MORA")," ",(short) (1),(short) (4));
_linea = _linea+"                 ";
 }else {
_linea = "                           ";
 };
// A due date that fails to parse is printed as not overdue, so the line keeps its amounts.
try {
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_VENCIMIENTO"))<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
_linea = _linea+" VENCIDO";
 }else {
_linea = _linea+"        ";
 };
 }catch (Exception e31) {
			processBA.setLastException(e31);
_linea = _linea+"        ";
 };
// Both amounts take the current _tbmonedas symbol and are formatted to two decimals, then passed
// to _align with the same arguments (2, 13) so the columns line up.
_linea = _linea+"      "+mostCurrent._tbmonedas.GetString("Simbolo")+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbcxc.GetDouble("MONTO_ORIGINAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (13));
_linea = _linea+"  "+mostCurrent._tbmonedas.GetString("Simbolo")+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbcxc.GetDouble("SALDO_ACTUAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (13));
 } catch (Exception e40) {
			processBA.setLastException(e40);
anywheresoftware.b4a.keywords.Common.LogImpl("816318619",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// This runs after the row catch, so a row that failed at setPosition still adds one empty line,
// and a partly built second line is printed as it is.
_datoprint = _datoprint+_linea+mostCurrent._ut._crlf12;
 }
;
_datoprint = _datoprint+mostCurrent._ut._fuentenormal;
_datoprint = _datoprint+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentetitulo1;
// The total is taken from _edcxctotal as displayed, not summed from the rows, so it can differ
// from the listed balances.
_datoprint = _datoprint+mostCurrent._ut._align(mostCurrent.activityBA,"TOTAL ESTADO CUENTA : "+mostCurrent._tbmonedas.GetString("Simbolo")+mostCurrent._edcxctotal._gettext()," ",(short) (2),(short) (47))+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentenormal;
// Six bare line breaks end the document, after the total.
_datoprint = _datoprint+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._crlf12;
if ((_errorpuerto).equals("")) { 
// The helper returns "" when the whole text was sent, or an error message, which this method then
// returns.
_errorpuerto = mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_datoprint);
// The counter is reset before the success check, so a failed print leaves it at 0 and not at the
// count from an earlier call.
_conteo_lineas = (int) (0);
if ((_errorpuerto).equals("")) { 
_stringfunctions = new stringfunctions();
// The helper must be initialized with processBA before _split is used on the next line.
_stringfunctions._initialize(processBA);
// Number of printed lines
_conteo_lineas = _stringfunctions._split(_datoprint,mostCurrent._ut._crlf12).getSize();
 };
 };
 } catch (Exception e78) {
			// Any exception while building or sending the text ends up here and is turned into its
			// message, so callers only have to compare the result with "".
			processBA.setLastException(e78);
anywheresoftware.b4a.keywords.Common.LogImpl("816318649",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
if (true) return anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
return "";
}
/**
 * The result string is the only error channel: callers get "" or a message, never an exception,
 * because every failure is caught below.
 */
public static String  _imprimirestadocuentawoosim() throws Exception{
String _reporte = "";
String _linea = "";
int _p = 0;
String _estatus = "";
// Any non-empty status from opening the port is returned as is, and the progress dialog is hidden
// only on this early exit.
_estatus = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
// leave when the printer port could not be opened
if ((_estatus).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return _estatus;
 };
try { _reporte = _reporte+mostCurrent._ut._fuentetitulo1;
// Header lines are aligned to a width of 48, matching the dashed separators of 48 characters used
// later.
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
if ((mostCurrent._starter._globalparametros._nombre_cia2.trim()).equals("") == false) { 
_reporte = _reporte+mostCurrent._ut._fuentetitulo3;
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else {
 };
_reporte = _reporte+mostCurrent._ut._fuentetitulo3;
// The label depends only on length: an identifier of 10 characters or more gets "Cédula Jurídica",
// one of 9 or fewer gets "Cédula".
if (mostCurrent._starter._globalparametros._cedula_juridica.length()>9) { 
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,"Cédula Jurídica "+mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else {
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,"Cédula "+mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 };
if ((mostCurrent._starter._globalparametros._imprimirautorizaciondgi).equals("") == false) { 
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,"Autorizacion DGI "+mostCurrent._starter._globalparametros._imprimirautorizaciondgi," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else {
 };
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._direccion_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
if ((mostCurrent._starter._globalparametros._direccion_cia2.trim()).equals("") == false) { 
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._direccion_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else {
 };
_reporte = _reporte+mostCurrent._ut._fuentenormal2;
// Telephone and fax share a line when both are set; otherwise whichever one is non-empty is
// printed alone, and nothing when both are empty.
if (mostCurrent._starter._globalparametros._telefono_cia.length()>0 && mostCurrent._starter._globalparametros._fax_cia.length()>0) { 
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,"Tel. "+mostCurrent._starter._globalparametros._telefono_cia+"   Fax "+mostCurrent._starter._globalparametros._fax_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else 
{ if (mostCurrent._starter._globalparametros._telefono_cia.length()>0) { 
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,"Tel. "+mostCurrent._starter._globalparametros._telefono_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else 
{ if (mostCurrent._starter._globalparametros._fax_cia.length()>0) { 
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,"Fax "+mostCurrent._starter._globalparametros._fax_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }}}
;
if ((mostCurrent._starter._globalparametros._email.trim()).equals("") && (mostCurrent._starter._globalparametros._web.trim()).equals("")) { 
 }else {
// web and e-mail share one line when they fit, otherwise each gets its own line
if ((mostCurrent._starter._globalparametros._web.trim()+" "+mostCurrent._starter._globalparametros._email.trim()).length()<48) { 
if (((mostCurrent._starter._globalparametros._web.trim()+" "+mostCurrent._starter._globalparametros._email.trim()).equals("") == false)) { 
// The combined line uses trimmed values. For example, a 20-character web value and a 26-character
// e-mail give 47 characters, so they fit on one line.
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,(mostCurrent._starter._globalparametros._web.trim()+" "+mostCurrent._starter._globalparametros._email.trim())," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else {
 }
;
 }else {
// With a 20-character web value and a 27-character e-mail the total is 48, which is not below 48,
// so e-mail and web get separate lines. These lines use the untrimmed values.
if ((mostCurrent._starter._globalparametros._email.trim()).equals("") == false) { 
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._email," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else {
 };
if ((mostCurrent._starter._globalparametros._web.trim()).equals("") == false) { 
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._web," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else {
 };
 };
 };
_reporte = _reporte+mostCurrent._ut._fuentenormal;
_reporte = _reporte+"------------------------------------------------"+mostCurrent._ut._crlf10;
_reporte = _reporte+mostCurrent._ut._fuentetitulo1;
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,"Estado de Cuenta"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
_reporte = _reporte+mostCurrent._ut._fuentenormal2;
// The print time comes from the device clock at the moment the report is built, not from any
// document.
_reporte = _reporte+"Fecha: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"dd-MM-yyyy HH:mm:ss")+mostCurrent._ut._crlf10;
if (mostCurrent._starter._globalparametros._imprimirnombreclientepequeno) { 
_reporte = _reporte+mostCurrent._ut._fuentetitulo3;
 }else {
_reporte = _reporte+mostCurrent._ut._fuentetitulo1;
 };
_reporte = _reporte+"Cliente: "+mostCurrent._edclientecodigo._gettext()+" - "+mostCurrent._edclientenombre._gettext()+mostCurrent._ut._crlf10;
_reporte = _reporte+mostCurrent._ut._fuentenormal;
_reporte = _reporte+"------------------------------------------------"+mostCurrent._ut._crlf10;
// Credit figures are printed only while the currency cursor sits on its first row and the
// configured client parameter differs from one fixed literal.
if (mostCurrent._tbmonedas.getPosition()==0 && (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")==false)) { 
_reporte = _reporte+mostCurrent._ut._fuentetitulo1;
_reporte = _reporte+"Límite Crédito  : "+mostCurrent._tbmonedas.GetString("Simbolo")+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edlimitecredito.getText()),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+mostCurrent._ut._crlf10;
_reporte = _reporte+"Crédito Usado   : "+mostCurrent._tbmonedas.GetString("Simbolo")+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edcreditousado._gettext()),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+mostCurrent._ut._crlf10;
_reporte = _reporte+"Disponible      : "+mostCurrent._tbmonedas.GetString("Simbolo")+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edcreditodisponible._gettext()),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+mostCurrent._ut._crlf10;
 }else {
 };
_reporte = _reporte+mostCurrent._ut._fuentenormal;
_reporte = _reporte+"------------------------------------------------"+mostCurrent._ut._crlf10;
_reporte = _reporte+mostCurrent._ut._fuentenormal2;
_reporte = _reporte+"Documento #         Fecha Doc.      Fecha Vence "+mostCurrent._ut._crlf10;
_reporte = _reporte+mostCurrent._ut._fuentetitulo1;
_reporte = _reporte+"                Monto Original     Por Cancelar "+mostCurrent._ut._crlf10;
_reporte = _reporte+mostCurrent._ut._fuentenormal;
_reporte = _reporte+"------------------------------------------------"+mostCurrent._ut._crlf10;
{
final int step = 1;
// The loop visits rows 0 to rowCount-1. With 3 rows limit is 2 and p takes 0, 1, 2; with no rows
// limit is -1 and the body never runs.
final int limit = (int) (mostCurrent._tbcxc.getRowCount()-1);
for (_p = (int) (0); (step > 0 && _p <= limit) || (step < 0 && _p >= limit); _p = ((int)(0 + _p + step))) {
try { _linea = "";
// Moving the cursor is required before each GetString, because every read below uses the current
// row.
mostCurrent._tbcxc.setPosition(_p);
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbcxc.GetString("COD_TIPO_DOCUMENTO")," ",(short) (2),(short) (3));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbcxc.GetString("NUM_DOCUMENTO")," ",(short) (2),(short) (7));
// An unparsable document date does not stop the row: it is logged and replaced by "----" padded to
// 10 characters.
try { _linea = _linea+"         "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_DOCUMENTO")),"dd/MM/yyyy");
 } 
       catch (Exception e) {
			processBA.setLastException(e); anywheresoftware.b4a.keywords.Common.LogImpl("816384121",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_linea = _linea+"         "+mostCurrent._ut._align(mostCurrent.activityBA,"----"," ",(short) (1),(short) (10));
 };
try { _linea = _linea+"       "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_VENCIMIENTO")),"dd/MM/yyyy");
 } 
       catch (Exception e) {
			processBA.setLastException(e); anywheresoftware.b4a.keywords.Common.LogImpl("816384127",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_linea = _linea+"       "+mostCurrent._ut._align(mostCurrent.activityBA,"----"," ",(short) (1),(short) (10));
 };
_reporte = _reporte+mostCurrent._ut._fuentenormal2;
_reporte = _reporte+_linea+mostCurrent._ut._crlf10;
_linea = "";
// A due date that fails to parse is printed as not overdue, so the line keeps its amounts.
try {
if (DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_VENCIMIENTO"))<DateTime.getNow()) { 
// A document counts as overdue when its due date is strictly earlier than now. The two branches
// give 11 and 17 characters before the amount columns.
_linea = _linea+"    Vencido";
 }else {
_linea = _linea+"                 ";
 };
 } 
       catch (Exception e40) {
			processBA.setLastException(e40);
_linea = _linea+"                 ";
 };
// Both amounts are fitted into 13-character columns after the currency symbol, for example
// "1,500.00" for an original amount of 1500.
_linea = _linea+"     "+mostCurrent._tbmonedas.GetString("Simbolo")+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbcxc.GetDouble("MONTO_ORIGINAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (13))+"   "+mostCurrent._tbmonedas.GetString("Simbolo")+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbcxc.GetDouble("SALDO_ACTUAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (13));
 } 
       catch (Exception e) {
			processBA.setLastException(e); anywheresoftware.b4a.keywords.Common.LogImpl("816384142",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_reporte = _reporte+mostCurrent._ut._fuentetitulo1;
_reporte = _reporte+_linea+mostCurrent._ut._crlf10;
 }
};
_reporte = _reporte+mostCurrent._ut._fuentenormal;
_reporte = _reporte+"------------------------------------------------"+mostCurrent._ut._crlf10;
_reporte = _reporte+mostCurrent._ut._fuentetitulo1;
// The total is taken as the text shown in the total field and is not formatted again, unlike the
// credit amounts.
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,"Total Estado Cuenta : "+mostCurrent._tbmonedas.GetString("Simbolo")+mostCurrent._edcxctotal._gettext()," ",(short) (2),(short) (47))+mostCurrent._ut._crlf10;
// GS V B n: feed and cut the paper
_reporte = _reporte+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(29))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(86))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(66))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(90))+mostCurrent._ut._crlf10;
if ((_estatus).equals("")) { 
_estatus = mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_reporte);
// The line count is reset right after the print call so that a failed print leaves zero instead of
// an earlier value.
_conteo_lineas = (int) (0);
if ((_estatus).equals("")) { 
stringfunctions _stringfunctions = new stringfunctions();
_stringfunctions._initialize(processBA);
// The count is the size of the list _split returns for the report and the _crlf10 separator, so
// font codes that carry no _crlf10 do not add to it.
_conteo_lineas = _stringfunctions._split(_reporte,mostCurrent._ut._crlf10).getSize();
 };
// "" is returned at this point whatever status the print call left in _estatus.
return "";
 }else {
return _estatus;
 }
 } 
       catch (Exception e) {
			// Any uncaught failure while building or sending the report is logged, and its message
			// is returned in place of the status.
			processBA.setLastException(e); anywheresoftware.b4a.keywords.Common.LogImpl("816384167",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
return anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 }
}

	/**
	 * Runs the sub until its first pause and returns it wrapped, so a caller can wait for it to
	 * finish.
	 */
	public static Common.ResumableSubWrapper _imprimirpedidosentrega() throws Exception {
		ResumableSub_ImprimirPedidosEntrega entrega = new ResumableSub_ImprimirPedidosEntrega(null);
		entrega.resume(processBA, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), entrega);
	}

	public static Common.ResumableSubWrapper _imprimirpedidosentregawoosim() throws Exception {
		ResumableSub_ImprimirPedidosEntregaWoosim woosim = new ResumableSub_ImprimirPedidosEntregaWoosim(null);
		woosim.resume(processBA, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), woosim);
	}

	public static void _lblfechaentregatodos_closed(boolean cancelled, long date) throws Exception {
		new ResumableSub_lblFechaEntregaTodos_Closed(null, cancelled, date).resume(processBA, null);
	}

	public static void _lbltitulo_clickderecho() throws Exception {
		new ResumableSub_lblTitulo_ClickDerecho(null).resume(processBA, null);
	}

	public static void _lbltitulo_clickizquierdo() throws Exception {
		new ResumableSub_lblTitulo_ClickIzquierdo(null).resume(processBA, null);
	}

	public static void _lbltitulo2_clickderecho() throws Exception {
		new ResumableSub_lblTitulo2_ClickDerecho(null).resume(processBA, null);
	}

	// Stores the device's current GPS position as the selected client's location
	// and queues the same update for the server.
	public static String _lbltitulomapa_clickderecho() throws Exception {
		if (starter._globalparametros._permite_actualizar_gps_clientes) {
			String latitud = BA.NumberToString(starter._latitud);
			String update = "UPDATE CLIENTES SET LATITUD = '" + latitud + "', LONGITUD = '" + BA.NumberToString(starter._longitud)
					+ "' ";
			// Stamps the handheld user and clears COD_USUARIO on the same row.
			String withUser = update + ",COD_USUARIO_HH = '" + config._globalusuariohh + "' ";
			String withoutPcUser = withUser + ",COD_USUARIO = NULL ";
			// Single quotes are doubled for the SQL literal, so A'B becomes A''B.
			String codigoCliente = mostCurrent._edclientecodigo._gettext().replace("'", "''");
			String ruta = starter._globalcliente._ruta;
			String query = withoutPcUser + "WHERE NO_CLIENTE = '" + codigoCliente + "' AND RUTA = '" + ruta + "' AND COD_CIA = '"
					+ starter._globalcliente._cod_cia + "' ";
			// An empty string means success; on error the method returns before the log insert, so
			// no pending instruction is queued for a failed update.
			String error = ut._ejecutarquery(mostCurrent.activityBA, query);
			if (!error.equals("")) {
				CharSequence message = BA.ObjectToCharSequence("Error actualizando CLIENTES: " + error);
				CharSequence title = mostCurrent._activity.getTitle();
				Common.Msgbox2Async(message, title, "OK", "", "", ut._img._msg_critical, processBA, false);
				return "";
			}
			// The current tick count in milliseconds serves as the row ID.
			String id = BA.NumberToString(DateTime.getNow());
			String globalRuta = starter._globalruta;
			// The update is quoted a second time because it is stored as a string literal inside
			// the insert, so 'X' becomes ''X''.
			String instruccion = query.replace("'", "''");
			String usuario = config._globalusuariohh;
			String insert = "INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("
					+ id + ",'" + globalRuta + "','" + instruccion + "','" + usuario + "','"
					+ ut._formatticktofecha(mostCurrent.activityBA, DateTime.getNow(), "yyyy-MM-dd HH:mm:ss")
					+ "','PENDIENTE',NULL,0)";
			ut._ejecutarquery(mostCurrent.activityBA, insert);
			// The cached coordinates are refreshed so the map uses the new position without
			// re-reading the row.
			_clientelatitud = BA.NumberToString(starter._latitud);
			_clientelongitud = BA.NumberToString(starter._longitud);
			// Saved before the reload, so the jump lands on the clicked row and not on the first
			// visible row that _loadgridclientes restores.
			int position = _positionclicked;
			_loadgridclientes(_ultimoqueryusado);
			mostCurrent._ulvclientes.JumpTo(position, false);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Latitud y Longitud actualizadas con \u00e9xito..."), true);
			mostCurrent._pnlmapa.setVisible(false);
		} else {
			CharSequence message = BA.ObjectToCharSequence("No es posible actualizar la localizaci\u00f3n del cliente en el mapa pues no se cuenta con el permiso respectivo.\n(Parametros2.PERMITE_ACTUALIZAR_GPS_CLIENTES)");
			CharSequence title = mostCurrent._activity.getTitle();
			Common.Msgbox2Async(message, title, "OK", "", "", ut._img._msg_info, processBA, false);
		}
		return "";
	}

	// Reads the client's visit position for the given day from the current row; 0 when missing or invalid.
	public static int _leerposiciondiacliente(String dia) throws Exception {
		// An unrecognised day gives an empty column name and a position of 0.
		String columna = _normalizardiavisita(dia);
		if (columna.equals("")) {
			return 0;
		}
		try {
			// Reads the cursor's current row, so the caller must first position _tbclientes on the
			// client.
			String valor = mostCurrent._tbclientes.GetString(columna);
			if (valor == null) {
				return 0;
			}
			if (valor.trim().equals("")) {
				return 0;
			}
			// A stored "3" gives 3.
			return ut._cint(mostCurrent.activityBA, valor);
		} catch (Exception e) {
			// Any failure, such as a column the query did not select, is logged and yields 0.
			processBA.setLastException(e);
			Common.LogImpl("817956875",
					BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
			return 0;
		}
	}

	public static void _limpiarcampos() throws Exception {
		new ResumableSub_LimpiarCampos(null).resume(processBA, null);
	}

	public static String _limpiarcampossolicitardatos() throws Exception {
		mostCurrent._edclientenombresolicitardatos._settext("");
		mostCurrent._eddireccionsolicitardatos._settext("");
		mostCurrent._edtelefonosolicitardatos._settext("");
		mostCurrent._edencargadosolicitardatos._settext("");
		mostCurrent._edemailsolicitardatos._settext("");
		mostCurrent._ednombrecomercialsolicitardatos._settext("");
		mostCurrent._edcedulasolicitardatos._settext("");
		_tipo_doc_electronico = "";
		mostCurrent._edobservacionsolicitardatos.setText(BA.ObjectToCharSequence(""));
		mostCurrent._edlimitecreditosolicitardatos._settext("");
		mostCurrent._eddiascreditosolicitardatos._settext("");
		mostCurrent._edsennassolicitardatos._settext("");
		mostCurrent._edidextranjerosolicitardatos._settext("");
		// Search lists are cleared by value member and by text, so no stale key stays behind a
		// blank label.
		mostCurrent._lstprovincia._valuemember = "";
		mostCurrent._lstprovincia._settext("");
		mostCurrent._lstcanton._valuemember = "";
		mostCurrent._lstcanton._settext("");
		mostCurrent._lstdistrito._valuemember = "";
		mostCurrent._lstdistrito._settext("");
		mostCurrent._lstbarrio._valuemember = "";
		mostCurrent._lstbarrio._settext("");
		mostCurrent._ednombre2._settext("");
		mostCurrent._edapellido1._settext("");
		mostCurrent._edapellido2._settext("");
		mostCurrent._edtelefono2._settext("");
		mostCurrent._edencargado2._settext("");
		mostCurrent._lstcadena._valuemember = "";
		mostCurrent._lstcadena._settext("");
		mostCurrent._lstcomunidad._valuemember = "";
		mostCurrent._lstcomunidad._settext("");
		mostCurrent._lstcategoriageneral._valuemember = "";
		mostCurrent._lstcategoriageneral._settext("");
		mostCurrent._lsttipocliente._valuemember = "";
		mostCurrent._lsttipocliente._settext("");
		mostCurrent._lsttipoprecio._valuemember = "";
		mostCurrent._lsttipoprecio._settext("");
		// Index 0 is selected only when the spinner has items, which avoids an out-of-range
		// selection on an empty list.
		if (mostCurrent._lsttipocedulasolicitardatos._getsize() > 0) {
			mostCurrent._lsttipocedulasolicitardatos._setselectedindex(0);
		}
		// The discount defaults to "0" and is replaced by the maximum percentage for new clients
		// only when that parameter is positive.
		mostCurrent._eddescuentosolicitardatos._settext("0");
		if (starter._globalparametros._max_porc_cli_nuevo > 0.0) {
			mostCurrent._eddescuentosolicitardatos._settext(BA.NumberToString(starter._globalparametros._max_porc_cli_nuevo));
		}
		return "";
	}

	public static void _loadformwithmessage() throws Exception {
		new ResumableSub_LoadFormWithMessage(null).resume(processBA, null);
	}

	// Reloads the client list from the query, keeping the scroll position when possible.
	public static String _loadgridclientes(String query) throws Exception {
		try {
			// If the list view is not initialized, nothing loads and _ultimoqueryusado keeps its
			// old value.
			if (mostCurrent._ulvclientes.IsInitialized()) {
				int firstVisible;
				// The first visible row is captured before clearing, and an empty list starts from
				// 0.
				if (mostCurrent._ulvclientes.NumberOfItems() > 0) {
					firstVisible = mostCurrent._ulvclientes.GetFirstVisiblePosition();
					mostCurrent._ulvclientes.ClearContent(mostCurrent.activityBA);
				} else {
					firstVisible = 0;
				}
				mostCurrent._tbclientes = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
						starter._sql1.ExecQuery2(query, _argsqueryclientes));
				int lastRow = mostCurrent._tbclientes.getRowCount() - 1;
				// Each item's value is its row index, so rendering code can move the cursor back
				// to that row.
				for (int row = 0; row <= lastRow; row++) {
					mostCurrent._tbclientes.setPosition(row);
					mostCurrent._ulvclientes.AddItem("ulvClientes", row);
				}
				// The old scroll position is restored only if it still exists; a first visible row
				// of 30 with a new result of 12 rows leaves the list at the top.
				if (firstVisible < mostCurrent._tbclientes.getRowCount()) {
					mostCurrent._ulvclientes.JumpTo(firstVisible, false);
				}
				_ultimoqueryusado = query;
			}
		} catch (Exception e) {
			// Errors are logged and swallowed, and the method still returns "".
			processBA.setLastException(e);
			Common.LogImpl("813041690",
					Common.LastException(mostCurrent.activityBA).getMessage(), 0);
		}
		return "";
	}

	// Loads the accounts receivable rows and shows their balance (credits minus debits).
	public static String _loadgridcxc(String query, String[] args) throws Exception {
		if (mostCurrent._ulvcxc.NumberOfItems() > 0) {
			mostCurrent._ulvcxc.ClearContent(mostCurrent.activityBA);
		}
		mostCurrent._tbcxc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2(query, args));
		int lastRow = mostCurrent._tbcxc.getRowCount() - 1;
		double total = 0.0;
		for (int row = 0; row <= lastRow; row++) {
			mostCurrent._tbcxc.setPosition(row);
			// Item values here are SQLite rowids, not row indexes as in the client list.
			mostCurrent._ulvcxc.AddItem("ulvCXCRow", mostCurrent._tbcxc.GetLong("rowid"));
			// Credit rows add their balance and debit rows subtract it: a 100 credit and a 40
			// debit give 60. A row flagged as both nets zero, and a row flagged as neither is
			// ignored.
			if (ut._cbool(mostCurrent.activityBA, mostCurrent._tbcxc.GetString("CREDITO"))) {
				total += mostCurrent._tbcxc.GetDouble("SALDO_ACTUAL");
			}
			if (ut._cbool(mostCurrent.activityBA, mostCurrent._tbcxc.GetString("DEBITO"))) {
				total -= mostCurrent._tbcxc.GetDouble("SALDO_ACTUAL");
			}
		}
		// Formatted with exactly two decimals and grouping, so 1234.5 shows as 1,234.50.
		mostCurrent._edcxctotal._settext(Common.NumberFormat2(total, 1, 2, 2, true));
		return "";
	}

	// Shows the map panel centred on the client when it has coordinates, else on the device.
	public static String _localizacionmapa() throws Exception {
		// The panel is placed at the top-left and brought to the front before a view is chosen.
		mostCurrent._pnlmapa.setLeft(0);
		mostCurrent._pnlmapa.setTop(0);
		PanelWrapper wrapper = mostCurrent._pnlmapa;
		Boolean checked = true;
		wrapper.setVisible(true);
		mostCurrent._pnlmapa.BringToFront();
		// Both coordinates must be non-zero; a latitude of 0 falls back to the device's position
		// even when a longitude is stored.
		if (ut._cdbl(mostCurrent.activityBA, _clientelatitud) != 0.0) {
			if (ut._cdbl(mostCurrent.activityBA, _clientelongitud) != 0.0) {
				mostCurrent._rdbverubicacioncliente.setChecked(true);
				// The checked-change handler runs after the current event finishes, with true as
				// its argument, and the early return skips the device branch.
				Common.CallSubDelayed2(processBA, getObject(), "rdbVerUbicacionCliente_CheckedChange", checked);
				return "";
			}
		}
		mostCurrent._rdbvermiubicacion.setChecked(true);
		Common.CallSubDelayed2(processBA, getObject(), "rdbVerMiUbicacion_CheckedChange", checked);
		return "";
	}

	public static String _lst_checkedchange(CompoundButtonWrapper.CheckBoxWrapper checkBox, Object value) throws Exception {
		// Shows how many orders are checked out of all rows, as "N de M".
		mostCurrent._lblpedentcont.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._lst._checkedlist()
				.getSize()) + " de " + BA.NumberToString(mostCurrent._tblistapedidos.getRowCount())));
		return "";
	}

	public static String _lstcanton_textchanged(String oldText, String newText) throws Exception {
		// When the flag is set, the district is cleared and then filtered by the chosen province
		// and canton value members.
		if (_puedeactualizardatos) {
			mostCurrent._lstdistrito._valuemember = "";
			mostCurrent._lstdistrito._settext("");
			mostCurrent._lstdistrito._setparametros(new String[]{mostCurrent._lstprovincia._valuemember,
					mostCurrent._lstcanton._valuemember});
		}
		return "";
	}

	public static String _lstcodcia_itemclick(int position, Object value) throws Exception {
		// The day-of-week flag stays false while the fields clear and the list reloads for the new
		// company, and is set true again afterwards.
		_puedeaplicardiassemana = false;
		_limpiarcampos();
		// The reload uses the selected day and filter text with an empty third argument.
		_loadgridclientes(_queryclientes(mostCurrent._lstdiassemana._selectedtext(),
				mostCurrent._lstfiltrarpor._selectedtext(), ""));
		_puedeaplicardiassemana = true;
		return "";
	}

	// The visit day and the filter reload the list as the week does (the flag guards them while
	// the form loads).
	public static String _lstdiassemana_itemclick(int _position, Object _value) throws Exception {
		return _cmbsemana_itemclick(_position, _value);
	}

	public static String _lstfiltrarpor_itemclick(int _position, Object _value) throws Exception {
		return _cmbsemana_itemclick(_position, _value);
	}

	public static void _lstdia_itemclick(int position, Object value) throws Exception {
		// The clicked position and value are passed into the resumable sub, which runs until its
		// first pause.
		new ResumableSub_lstDia_ItemClick(null, position, value).resume(processBA, null);
	}

    // Handles a scanned article code: finds the client of a pending, not yet invoiced delivery
    // order containing that article and selects it.
    public static String _pscan_onscan(String _pstring) throws Exception{
SQL.CursorWrapper _cur = null;
prm._msg _lmsg = null;
String _lindQuery = "";
Common.LogImpl("815597569","Dato: " + _pstring,0);
_cur = new SQL.CursorWrapper();
_lmsg = new prm._msg();
_lindQuery = "";
_lindQuery = "SELECT NO_CLIENTE FROM PEDIDOS_ENTREGAR_ENC E INNER JOIN PEDIDOS_ENTREGAR_DET D ";
_lindQuery = _lindQuery+"	 ON E.COD_CIA = D.COD_CIA ";
_lindQuery = _lindQuery+"	AND E.RUTA = D.RUTA ";
_lindQuery = _lindQuery+"	AND E.NUM_PED = D.NUM_PED ";
_lindQuery = _lindQuery+"WHERE (E.ESTADO IS NULL OR E.ESTADO <> 'N') ";
// Single quotes in the scanned value are doubled so it stays inside the SQL literal
_lindQuery = _lindQuery+"  AND D.COD_ART = '"+String.valueOf(_pstring).replace("'", "''")+"' ";
_lindQuery = _lindQuery+"  AND NOT EXISTS ";
_lindQuery = _lindQuery+"( ";
_lindQuery = _lindQuery+"	SELECT 1 ";
_lindQuery = _lindQuery+"	FROM FACTURAS_ENC F ";
_lindQuery = _lindQuery+"	WHERE E.COD_CIA = F.COD_CIA ";
// If the client is not centralized, the invoice must also match the route. Otherwise, an invoice
// on any route with the same company and order number excludes the order.
if ((starter._globalparametros._cliente_centralizado ==anywheresoftware.b4a.keywords.Common.False)) { 
_lindQuery = _lindQuery+"	  AND E.RUTA = F.RUTA ";
 };
_lindQuery = _lindQuery+"	  AND E.NUM_PED = F.NUM_PED ";
_lindQuery = _lindQuery+"	  AND (F.ESTADO = 'A' OR F.ESTADO = 'I') ";
_lindQuery = _lindQuery+") ";
_cur = ut._getdata(mostCurrent.activityBA,_lindQuery,_lmsg);
// Rows are read only when the message comes back empty. Any message skips selection.
if (((_lmsg.mensaje).equals(""))) { 
Common.LogImpl("815597599",_lmsg.mensaje,0);
if (_cur.getRowCount()>0) { 
ut._lanzapedidoentregarautomaticadesdeclientes = anywheresoftware.b4a.keywords.Common.True;
// Only the first row is used. With no ORDER BY, which client wins among several matches is not
// fixed.
_cur.setPosition((int) (0));
mostCurrent._edclientecodigo._settext(_cur.GetString("NO_CLIENTE"));
_puedebuscarcodigo = anywheresoftware.b4a.keywords.Common.True;
_edclientecodigo_textchanged("",_cur.GetString("NO_CLIENTE"));
if ((mostCurrent._edclientecodigo._gettext().trim().equals("") == false)) { 
// Queued through CallSubDelayed2 with argument 0, so it runs after this event ends and only if the
// field is non-blank.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,getObject(),"SeleccionarCliente",0);
 };
 };
 };
return "";
}

/**
 * Choosing cash makes both credit editors read-only and forces them to "0", so no limit or days
 * remain from an earlier credit choice.
 */
public static String  _rdbcontadosolicitardatos_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._edlimitecreditosolicitardatos._setinputtype(mostCurrent._edlimitecreditodescripcion._input_type_none);
mostCurrent._eddiascreditosolicitardatos._setinputtype(mostCurrent._eddiascredito._input_type_none);
mostCurrent._edlimitecreditosolicitardatos._settext("0");
mostCurrent._eddiascreditosolicitardatos._settext("0");
 };
return "";
}
/**
 * Choosing credit copies the current limit and days into the editors and accepts only numbers;
 * unchecking makes them read-only but keeps their text.
 */
public static String  _rdbcreditosolicitardatos_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._edlimitecreditosolicitardatos._settext(mostCurrent._edlimitecredito.getText());
mostCurrent._edlimitecreditosolicitardatos._setinputtype(mostCurrent._edlimitecreditosolicitardatos._input_type_numbers);
mostCurrent._eddiascreditosolicitardatos._settext(mostCurrent._eddiascredito._gettext());
mostCurrent._eddiascreditosolicitardatos._setinputtype(mostCurrent._eddiascreditosolicitardatos._input_type_numbers);
 }else {
mostCurrent._edlimitecreditosolicitardatos._setinputtype(mostCurrent._edlimitecreditosolicitardatos._input_type_none);
mostCurrent._eddiascreditosolicitardatos._setinputtype(mostCurrent._eddiascreditosolicitardatos._input_type_none);
 };
return "";
}
/**
 * Runs on every change, checked or not, and moves the currency table to row 1 before refreshing
 * the symbol and the receivables grid; the base-currency handler below does the same with row 0.
 */
public static String  _rdbmonedaalterna_checkedchange(boolean _checked) throws Exception{
mostCurrent._tbmonedas.setPosition((int) (1));
_ponersimbolomoneda();
_mostrargridcxc();
return "";
}
public static String  _rdbmonedabase_checkedchange(boolean _checked) throws Exception{
mostCurrent._tbmonedas.setPosition((int) (0));
_ponersimbolomoneda();
_mostrargridcxc();
return "";
}
public static String  _rdbvermiubicacion_checkedchange(boolean _checked) throws Exception{
String _latitud = "";
String _longitud = "";
String _nombre = "";
if (_checked) { 
// Only show the map when a position is known
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._starter._latitud)!=0 && mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._starter._longitud)!=0) { 
// The URL uses the same coordinates twice, once formatted by ut._dms as the place and once as raw
// decimals with zoom 20, and the client name is inserted as the label.
_latitud = BA.NumberToString(mostCurrent._starter._latitud);
_longitud = BA.NumberToString(mostCurrent._starter._longitud);
_nombre = mostCurrent._edclientenombre._gettext();
mostCurrent._wvmapa.LoadUrl("https://www.google.com/maps/place/"+mostCurrent._ut._dms(mostCurrent.activityBA,Double.parseDouble(_latitud),Double.parseDouble(_longitud))+"/@"+_latitud+","+_longitud+",20z/data=!3m1!4b1!4m9!1m2!3m1!2s"+_nombre+"!3m5!1s0x0:0x0!7e2!8m2!3d"+_latitud+"!4d"+_longitud);
 }else {
mostCurrent._wvmapa.LoadUrl("about:blank");
 };
 };
return "";
}
public static void  _rdbverubicacioncliente_checkedchange(boolean _checked) throws Exception{
// The work runs in a resumable sub that is started at once with resume.
ResumableSub_rdbVerUbicacionCliente_CheckedChange rsub = new ResumableSub_rdbVerUbicacionCliente_CheckedChange(null,_checked);
rsub.resume(processBA, null);
}
/**
 * Reloads the grid with the last query, then looks for the row with the same company and client
 * number, and the route must match too unless clients are centralized. Example: with rows 0 to 4
 * and a match at 2, the loop stops at _i = 2, so that row is selected. With no match _i ends at 5,
 * which is past _iend, so nothing is selected. The sequence editor is hidden in both cases, even
 * after a logged exception.
 */
public static String  _refrescargriddespuessecuencia(String _cod_cia,String _ruta,String _no_cliente) throws Exception{
int _i = 0;
try { _loadgridclientes(_ultimoqueryusado);
int _iend = (int) (mostCurrent._tbclientes.getRowCount()-1);
_i = 0;
// Look for the row of the client; if none matches, _i ends past _iend
{
final int step4 = 1;
final int limit4 = _iend;
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
mostCurrent._tbclientes.setPosition(_i);
if ((mostCurrent._tbclientes.GetString("COD_CIA")).equals(_cod_cia) && (mostCurrent._tbclientes.GetString("NO_CLIENTE")).equals(_no_cliente)) { 
if (mostCurrent._starter._globalparametros._cliente_centralizado || (mostCurrent._tbclientes.GetString("RUTA")).equals(_ruta)) { 
if (true) break;
 };
 };
 }
}
;
if (_i<=_iend) { 
_possecuenciacliente = _i;
mostCurrent._tbclientes.setPosition(_i);
mostCurrent._ulvclientes.SetSelected(_i,anywheresoftware.b4a.keywords.Common.True);
_ulvclientes_itemclick((long) (_i),_i,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null))));
// The cursor is set again after the click handler, so the table stays on the found row whatever
// that handler moved.
mostCurrent._tbclientes.setPosition(_i);
mostCurrent._ulvclientes.JumpTo(_i,anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("818350110",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_ocultaredicionsecuencia();
return "";
}
/**
 * Queues an instruction as PENDIENTE and not sent (ENVIADO 0), using the current time in ticks as
 * ID. Calls in the same millisecond therefore share an ID. Single quotes are doubled so the text
 * stays one SQL literal, for example O'Neil becomes O''Neil. Returns the result of
 * ut._ejecutarquery.
 */
public static String  _registraractualizaciondatoshh(String _instruccion) throws Exception{
return mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,"INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+",'"+mostCurrent._starter._globalruta+"','"+_instruccion.replace("'","''")+"','"+mostCurrent._config._globalusuariohh+"','"+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"','PENDIENTE',NULL,0)");
}
/**
 * Takes the query last used by the new-client screen, so the grid is rebuilt with the same filter
 * after the screen is reinitialised; scanning is turned back on.
 */
public static String  _regresardeclientenuevo() throws Exception{
mostCurrent._ut._puedeescanear = anywheresoftware.b4a.keywords.Common.True;
_activityorigen = mostCurrent._ut._activityorigentmp;
_nombresubaejecutaralsalir = BA.ObjectToString(mostCurrent._ut._nombresubaejecutaralsalirtmp);
_ultimoqueryusado = mostCurrent._acatenderclientenuevo._ultimoqueryusadoatencion;
_activity_inicio();
_loadgridclientes(_ultimoqueryusado);
return "";
}
/**
 * Only the return target is restored here, and the grid is not reloaded.
 */
public static String  _regresardesolicitardatos() throws Exception{
_activityorigen = mostCurrent._ut._activityorigentmp;
_nombresubaejecutaralsalir = BA.ObjectToString(mostCurrent._ut._nombresubaejecutaralsalirtmp);
_loadformwithmessage();
return "";
}
/**
 * Returning without attending clears every field of the global client and the global route, then
 * sets the selection request back to the main menu.
 */
public static String  _retornoclientenoatender() throws Exception{
mostCurrent._ut._puedeescanear = anywheresoftware.b4a.keywords.Common.True;
// Clear the selected client
mostCurrent._starter._globalcliente._no_cliente = "";
mostCurrent._starter._globalcliente._setnombre("");
mostCurrent._starter._globalcliente._direccion = "";
mostCurrent._starter._globalcliente._cod_cia = "";
mostCurrent._starter._globalcliente._ruta = "";
mostCurrent._starter._globalruta = "";
mostCurrent._starter._globalcliente._clt_generico = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._globalcliente._moneda = "";
mostCurrent._starter._globalcliente._monedaformapago = "";
mostCurrent._starter._globalcliente._segmento_abc = "";
mostCurrent._starter._globalcliente._bloque = "";
mostCurrent._starter._globalcliente._categoria_general = "";
mostCurrent._starter._globalcliente._tipo_doc_electronico = "";
mostCurrent._starter._globalcliente._codigo_actividad_economica = "";
mostCurrent._ut._solicitaseleccionarcliente = mostCurrent._prm._solicitaseleccionarclientep.MENU_PRINCIPAL;
_loadformwithmessage();
return "";
}
public static String  _salir() throws Exception{
// The receivables and client tables are closed only if they were initialized.
if (mostCurrent._tbcxc.IsInitialized()) { 
mostCurrent._tbcxc.Close();
 };
if (mostCurrent._tbclientes.IsInitialized()) { 
mostCurrent._tbclientes.Close();
 };
// The currency table is closed in its own try, so a failure there is logged and the exit still
// goes on.
try { if (mostCurrent._tbmonedas.IsInitialized()) { 
mostCurrent._tbmonedas.Close();
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("814483468",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._ut._puedeescanear = anywheresoftware.b4a.keywords.Common.False;
// The origin's sub is queued with CallSubDelayed instead of being called directly, so it runs
// after this method has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static void  _salirsolicitardatos() throws Exception{
// Same resumable pattern: the sub is created and started immediately.
ResumableSub_SalirSolicitarDatos rsub = new ResumableSub_SalirSolicitarDatos(null);
rsub.resume(processBA, null);
}
/**
 * Always selects and opens row 0, whatever _index holds, then queues lblTitulo_ClickDerecho on
 * this activity so it runs after the click handling has finished.
 */
public static String  _seleccionarcliente(int _index) throws Exception{
try { mostCurrent._ulvclientes.SetSelected((int) (0),anywheresoftware.b4a.keywords.Common.True);
_ulvclientes_itemclick((long) (0),(int) (0),(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,acatenderclienteseleccionar.getObject(),"lblTitulo_ClickDerecho");
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("815663110",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * On success a writer is bound to the serial output stream and ut._connected becomes true. On
 * failure, including an exception while the writer is set up, _connected is false and the last
 * exception message is logged.
 */
public static String  _serial1_connected(boolean _success) throws Exception{
try { if (_success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("816121859","Conexi"+"\u00f3n"+" con "+"\u00e9"+"xito",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Conexi"+"\u00f3n"+" con "+"\u00e9"+"xito."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ut._textwriter1.Initialize((java.io.OutputStream)(_serial1.getOutputStream()));
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("816121865",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("816121869",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}

public static String  _solicitardatoscliente() throws Exception{
SQL.CursorWrapper _c = null;
SQL.CursorWrapper _cdatosclientes = null;
String _strquery = "";
_c = new SQL.CursorWrapper();
_cdatosclientes = new SQL.CursorWrapper();
_puedeactualizardatos = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnldatossolicitadosclientes.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnldatossolicitadosclientes.BringToFront();
if ((mostCurrent._starter._globalcod_cia).equals("") || (mostCurrent._starter._globalruta).equals("")) { 
mostCurrent._ut._cargaparametros(mostCurrent.activityBA,"","");
 };
 // Defaults for new clients come from the route description
_strquery = " select * from RUTAS_DESCRIPCION where COD_CIA = '"+mostCurrent._starter._globalcod_cia+"' ";
_strquery = _strquery+"and RUTA = '"+mostCurrent._starter._globalruta+"' ";
try { 
SQL.CursorWrapper _cr = new SQL.CursorWrapper();
_cr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cr, mostCurrent._starter._sql1.ExecQuery(_strquery));
_cr.setPosition((int) (0));
mostCurrent._starter._globalparametros._cliente_nuevo_supervisor = _cr.GetString("SUPERVISOR");
mostCurrent._starter._globalparametros._cliente_nuevo_grupo = _cr.GetString("GRUPO");
mostCurrent._starter._globalparametros._cliente_nuevo_subgrupo = _cr.GetString("SUBGRUPO");
mostCurrent._starter._globalparametros._cliente_nuevo_segmento_abc = _cr.GetString("SEGMENTO_ABC");
mostCurrent._starter._globalparametros._cliente_nuevo_bloque = _cr.GetString("BLOQUE");
mostCurrent._starter._globalparametros._cliente_nuevo_almacen = _cr.GetString("ALMACEN");
mostCurrent._starter._globalparametros._cliente_nuevo_tipo_precio = _cr.GetString("TIPO_PRECIO");
mostCurrent._starter._globalparametros._cliente_nuevo_ruta_reparto = _cr.GetString("RUTA_REPARTO");
mostCurrent._starter._globalparametros._cliente_nuevo_tipo_cliente = _cr.GetString("TIPO_CLIENTE");
mostCurrent._starter._globalparametros._cliente_nuevo_cadena = _cr.GetString("CADENA");
mostCurrent._starter._globalparametros._cliente_nuevo_comunidad = _cr.GetString("COMUNIDAD");
mostCurrent._starter._globalparametros._cliente_nuevo_categoria_general = _cr.GetString("CATEGORIA_GENERAL");
_cr.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("813631526",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._ut._enviarcorreo(mostCurrent.activityBA,"SolicitarDatosCliente","Error al ejecutar este query: "+_strquery+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._eddescuentosolicitardatos._settext("0");
if (mostCurrent._starter._globalparametros._max_porc_cli_nuevo >0) { 
mostCurrent._eddescuentosolicitardatos._setinputtype(mostCurrent._eddescuentosolicitardatos._input_type_decimal_numbers);
 }else {
mostCurrent._eddescuentosolicitardatos._setinputtype(mostCurrent._eddescuentosolicitardatos._input_type_none);
 };
mostCurrent._lsttipocedulasolicitardatos._clear();
mostCurrent._lsttipocedulasolicitardatos._add("<Tipo>");
mostCurrent._lsttipocedulasolicitardatos._add("F\u00edsica");
mostCurrent._lsttipocedulasolicitardatos._add("Jur\u00eddica");
mostCurrent._lsttipocedulasolicitardatos._add("DIMEX");
mostCurrent._lsttipocedulasolicitardatos._add("NITE");
if (mostCurrent._lsttipocedulasolicitardatos._getsize()>0) { 
mostCurrent._lsttipocedulasolicitardatos._setselectedindex((int) (0));
_lsttipocedulasolicitardatos_itemclick((int) (0),(Object)(0));
 };
_limpiarcampossolicitardatos();
 // Data already requested for this client takes precedence over the client record
if (mostCurrent._starter._globalparametros._cliente_centralizado ==anywheresoftware.b4a.keywords.Common.False) { 
_cdatosclientes.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM DATOS_SOLICITADOS_CLIENTES WHERE NO_CLIENTE = ? AND RUTA = ?",new String[]{mostCurrent._edclientecodigo._gettext(),mostCurrent._starter._globalcliente._ruta})));
 }else {
_cdatosclientes.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM DATOS_SOLICITADOS_CLIENTES WHERE NO_CLIENTE = ? ",new String[]{mostCurrent._edclientecodigo._gettext()})));
 };
if (_cdatosclientes.getRowCount()>0) { 
_cdatosclientes.setPosition((int) (0));
if (_cdatosclientes.GetString("CEDULA_TIPO")!= null && _cdatosclientes.GetString("CEDULA_TIPO").equals("") == false) { 
mostCurrent._lsttipocedulasolicitardatos._settext(_cdatosclientes.GetString("CEDULA_TIPO"));
_lsttipocedulasolicitardatos_itemclick((int) (0),(Object)(0));
 };
mostCurrent._edcedulasolicitardatos._settext(_cdatosclientes.GetString("CEDULA"));
_tipo_doc_electronico = _cdatosclientes.GetString("TIPO_DOC_ELECTRONICO");
mostCurrent._edclientecodigosolicitardatos._settext(mostCurrent._edclientecodigo._gettext());
mostCurrent._edclientenombresolicitardatos._settext(_cdatosclientes.GetString("NOMBRE"));
mostCurrent._eddireccionsolicitardatos._settext(_cdatosclientes.GetString("DIRECCION"));
mostCurrent._edtelefonosolicitardatos._settext(_cdatosclientes.GetString("TELEFONO"));
mostCurrent._edencargadosolicitardatos._settext(_cdatosclientes.GetString("ENCARGADO"));
mostCurrent._edemailsolicitardatos._settext(_cdatosclientes.GetString("EMAIL"));
mostCurrent._ednombrecomercialsolicitardatos._settext(_cdatosclientes.GetString("NOMBRE_FANTASIA"));
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_cdatosclientes.GetString("CREDITO_APROBADO"))==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rdbcreditosolicitardatos.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edlimitecreditosolicitardatos._settext(BA.NumberToString(_cdatosclientes.GetDouble("LIMITE_CREDITO")));
mostCurrent._eddiascreditosolicitardatos._settext(BA.NumberToString(_cdatosclientes.GetInt("DIAS_CREDITO")));
 }else {
mostCurrent._rdbcontadosolicitardatos.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._edobservacionsolicitardatos.setText(BA.ObjectToCharSequence(_cdatosclientes.GetString("OBSERVACION")));
_puedeactualizardatos = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lstprovincia._clear();
mostCurrent._lstcanton._clear();
mostCurrent._lstdistrito._clear();
mostCurrent._lstbarrio._clear();
mostCurrent._lsttipoprecio._clear();
mostCurrent._lsttipocliente._clear();
mostCurrent._lstcadena._clear();
mostCurrent._lstcomunidad._clear();
mostCurrent._lstcategoriageneral._clear();
if (mostCurrent._starter._globalparametros._cliente_centralizado ==anywheresoftware.b4a.keywords.Common.False) { 
_c.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM CLIENTES WHERE NO_CLIENTE = ? AND RUTA = ?",new String[]{mostCurrent._edclientecodigo._gettext(),mostCurrent._starter._globalcliente._ruta})));
 }else {
_c.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM CLIENTES WHERE NO_CLIENTE = ? ",new String[]{mostCurrent._edclientecodigo._gettext()})));
 };
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
try { 
if ((_c.GetString("AREATELEFONO")).equals("")) { 
 }else {
mostCurrent._edareatelefonosolicitardatos._settext(_c.GetString("AREATELEFONO"));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("813631625",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
if ((_c.GetString("IDENTIFICACIONEXTRANJERO")).equals("")) { 
 }else {
mostCurrent._edidextranjerosolicitardatos._settext(_c.GetString("IDENTIFICACIONEXTRANJERO"));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("813631633",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
if (_c.GetString("PROVINCIA")!= null && _c.GetString("PROVINCIA").equals("") == false) { 
mostCurrent._lstprovincia._settext(mostCurrent._starter._sql1.ExecQuerySingleResult("select ProvinciaNombre from DGT_Division_Territorial where ProvinciaCodigo = '"+_c.GetString("PROVINCIA")+"' "));
mostCurrent._lstprovincia._valuemember = _c.GetString("PROVINCIA");
 };
if (_c.GetString("CANTON")!= null && _c.GetString("CANTON").equals("") == false) { 
mostCurrent._lstcanton._settext(mostCurrent._starter._sql1.ExecQuerySingleResult("select CantonNombre from DGT_Division_Territorial where ProvinciaCodigo = '"+_c.GetString("PROVINCIA")+"' and CantonCodigo = '"+_c.GetString("CANTON")+"'"));
mostCurrent._lstcanton._valuemember = _c.GetString("CANTON");
 };
if (_c.GetString("DISTRITO")!= null && _c.GetString("DISTRITO").equals("") == false) { 
mostCurrent._lstdistrito._settext(mostCurrent._starter._sql1.ExecQuerySingleResult("select DistritoNombre from DGT_Division_Territorial where ProvinciaCodigo = '"+_c.GetString("PROVINCIA")+"' and CantonCodigo = '"+_c.GetString("CANTON")+"' and DistritoCodigo = '"+_c.GetString("DISTRITO")+"' "));
mostCurrent._lstdistrito._valuemember = _c.GetString("DISTRITO");
 };
if (_c.GetString("BARRIO")!= null && _c.GetString("BARRIO").equals("") == false) { 
mostCurrent._lstbarrio._settext(mostCurrent._starter._sql1.ExecQuerySingleResult("select BarrioNombre from DGT_Division_Territorial where ProvinciaCodigo = '"+_c.GetString("PROVINCIA")+"' and CantonCodigo = '"+_c.GetString("CANTON")+"' and DistritoCodigo = '"+_c.GetString("DISTRITO")+"' and BarrioCodigo = '"+_c.GetString("BARRIO")+"' "));
mostCurrent._lstbarrio._valuemember = _c.GetString("BARRIO");
 };
mostCurrent._lstcanton._setparametros(new String[]{mostCurrent._lstprovincia._valuemember});
mostCurrent._lstdistrito._setparametros(new String[]{mostCurrent._lstprovincia._valuemember,mostCurrent._lstcanton._valuemember});
_puedeactualizardatos = anywheresoftware.b4a.keywords.Common.True;
if ((_c.GetString("SENNAS")).equals("") == false) { 
mostCurrent._edsennassolicitardatos._settext(_c.GetString("SENNAS"));};
if ((_c.GetString("EMAIL")).equals("")) { 
if ((_c.GetString("EMAIL_FAC_ELEC")).equals("") == false) { 
mostCurrent._edemailsolicitardatos._settext(_c.GetString("EMAIL_FAC_ELEC"));};
 }else {
mostCurrent._edemailsolicitardatos._settext(_c.GetString("EMAIL"));
 };
 };
if (_c.GetString("NOMBRE2")!= null && _c.GetString("NOMBRE2").equals("") == false) { 
mostCurrent._ednombre2._settext(_c.GetString("NOMBRE2"));
 };
if (_c.GetString("APELLIDO1")!= null && _c.GetString("APELLIDO1").equals("") == false) { 
mostCurrent._edapellido1._settext(_c.GetString("APELLIDO1"));
 };
if (_c.GetString("APELLIDO2")!= null && _c.GetString("APELLIDO2").equals("") == false) { 
mostCurrent._edapellido2._settext(_c.GetString("APELLIDO2"));
 };
if (_c.GetString("TELEFONO2")!= null && _c.GetString("TELEFONO2").equals("") == false) { 
mostCurrent._edtelefono2._settext(_c.GetString("TELEFONO2"));
 };
if (_c.GetString("ENCARGADO2")!= null && _c.GetString("ENCARGADO2").equals("") == false) { 
mostCurrent._edencargado2._settext(_c.GetString("ENCARGADO2"));
 };
if (_c.GetString("CADENA")!= null && _c.GetString("CADENA").trim().equals("") == false) { 
mostCurrent._lstcadena._valuemember = _c.GetString("CADENA").trim();
 };
if (_c.GetString("COMUNIDAD")!= null && _c.GetString("COMUNIDAD").equals("") == false) { 
mostCurrent._lstcomunidad._valuemember = _c.GetString("COMUNIDAD");
 };
if (_c.GetString("CATEGORIA_GENERAL")!= null && _c.GetString("CATEGORIA_GENERAL").equals("") == false) { 
mostCurrent._lstcategoriageneral._valuemember = _c.GetString("CATEGORIA_GENERAL");
 };
try { 
mostCurrent._lsttipocliente._valuemember = _c.GetString("TIPO_CLIENTE");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("813631732",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
mostCurrent._lsttipoprecio._valuemember = _c.GetString("TIPO_PRECIO");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("813631737",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
mostCurrent._eddescuentosolicitardatos._settext(_c.GetString("DESCUENTO"));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("813631742",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 }else {
if (mostCurrent._starter._globalparametros._cliente_centralizado ==anywheresoftware.b4a.keywords.Common.False) { 
_c.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM CLIENTES WHERE NO_CLIENTE = ? AND RUTA = ?",new String[]{mostCurrent._edclientecodigo._gettext(),mostCurrent._starter._globalcliente._ruta})));
 }else {
_c.setObject((android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2("SELECT * FROM CLIENTES WHERE NO_CLIENTE = ? ",new String[]{mostCurrent._edclientecodigo._gettext()})));
 };
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
if (_c.GetString("CEDULA_TIPO")!= null && _c.GetString("CEDULA_TIPO").equals("") == false) { 
mostCurrent._lsttipocedulasolicitardatos._settext(_c.GetString("CEDULA_TIPO"));
_lsttipocedulasolicitardatos_itemclick((int) (0),(Object)(0));
 };
mostCurrent._edcedulasolicitardatos._settext(_c.GetString("CEDULA"));
_tipo_doc_electronico = _c.GetString("TIPO_DOC_ELECTRONICO");
mostCurrent._edemailsolicitardatos._settext(_c.GetString("EMAIL"));
mostCurrent._ednombrecomercialsolicitardatos._settext(_c.GetString("NOMBRE_FANTASIA"));
mostCurrent._lsttipocliente._valuemember = _c.GetString("TIPO_CLIENTE");
mostCurrent._lsttipoprecio._valuemember = _c.GetString("TIPO_PRECIO");
mostCurrent._eddescuentosolicitardatos._settext(_c.GetString("DESCUENTO"));
if (mostCurrent._ut._cbool(mostCurrent.activityBA,_c.GetString("CREDITO_APROBADO"))==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rdbcreditosolicitardatos.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._rdbcontadosolicitardatos.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
_puedeactualizardatos = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lstprovincia._clear();
mostCurrent._lstcanton._clear();
mostCurrent._lstdistrito._clear();
mostCurrent._lstbarrio._clear();
mostCurrent._lsttipoprecio._clear();
mostCurrent._lsttipocliente._clear();
mostCurrent._lstcadena._clear();
mostCurrent._lstcomunidad._clear();
mostCurrent._lstcategoriageneral._clear();
if (_c.GetString("AREATELEFONO")== null) { 
mostCurrent._edareatelefonosolicitardatos._settext("");}
else {
mostCurrent._edareatelefonosolicitardatos._settext(_c.GetString("AREATELEFONO"));};
try { 
if (_c.GetString("IDENTIFICACIONEXTRANJERO")== null) { 
mostCurrent._edidextranjerosolicitardatos._settext("");}
else {
mostCurrent._edidextranjerosolicitardatos._settext(_c.GetString("IDENTIFICACIONEXTRANJERO"));};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("813631808",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._edidextranjerosolicitardatos._settext("");
 };
if (_c.GetString("PROVINCIA")!= null && _c.GetString("PROVINCIA").equals("") == false) { 
mostCurrent._lstprovincia._settext(mostCurrent._starter._sql1.ExecQuerySingleResult("select ProvinciaNombre from DGT_Division_Territorial where ProvinciaCodigo = '"+_c.GetString("PROVINCIA")+"' "));
mostCurrent._lstprovincia._valuemember = _c.GetString("PROVINCIA");
 };
if (_c.GetString("CANTON")!= null && _c.GetString("CANTON").equals("") == false) { 
mostCurrent._lstcanton._settext(mostCurrent._starter._sql1.ExecQuerySingleResult("select CantonNombre from DGT_Division_Territorial where ProvinciaCodigo = '"+_c.GetString("PROVINCIA")+"' and CantonCodigo = '"+_c.GetString("CANTON")+"'"));
mostCurrent._lstcanton._valuemember = _c.GetString("CANTON");
 };
if (_c.GetString("DISTRITO")!= null && _c.GetString("DISTRITO").equals("") == false) { 
mostCurrent._lstdistrito._settext(mostCurrent._starter._sql1.ExecQuerySingleResult("select DistritoNombre from DGT_Division_Territorial where ProvinciaCodigo = '"+_c.GetString("PROVINCIA")+"' and CantonCodigo = '"+_c.GetString("CANTON")+"' and DistritoCodigo = '"+_c.GetString("DISTRITO")+"' "));
mostCurrent._lstdistrito._valuemember = _c.GetString("DISTRITO");
 };
if (_c.GetString("BARRIO")!= null && _c.GetString("BARRIO").equals("") == false) { 
mostCurrent._lstbarrio._settext(mostCurrent._starter._sql1.ExecQuerySingleResult("select BarrioNombre from DGT_Division_Territorial where ProvinciaCodigo = '"+_c.GetString("PROVINCIA")+"' and CantonCodigo = '"+_c.GetString("CANTON")+"' and DistritoCodigo = '"+_c.GetString("DISTRITO")+"' and BarrioCodigo = '"+_c.GetString("BARRIO")+"' "));
mostCurrent._lstbarrio._valuemember = _c.GetString("BARRIO");
 };
mostCurrent._lstcanton._setparametros(new String[]{mostCurrent._lstprovincia._valuemember});
mostCurrent._lstdistrito._setparametros(new String[]{mostCurrent._lstprovincia._valuemember,mostCurrent._lstcanton._valuemember});
_puedeactualizardatos = anywheresoftware.b4a.keywords.Common.True;
if ((_c.GetString("SENNAS")).equals("") == false) { 
mostCurrent._edsennassolicitardatos._settext(_c.GetString("SENNAS"));};
 // Without a regular e-mail, fall back to the electronic invoice e-mail
if ((_c.GetString("EMAIL")).equals("")) { 
if (_c.GetString("EMAIL_FAC_ELEC")== null) { 
mostCurrent._edemailsolicitardatos._settext("");
 }else if((_c.GetString("EMAIL_FAC_ELEC")).equals("") == false) { 
mostCurrent._edemailsolicitardatos._settext(_c.GetString("EMAIL_FAC_ELEC"));};
 }else {
mostCurrent._edemailsolicitardatos._settext(_c.GetString("EMAIL"));
 };
if (_c.GetString("NOMBRE2")!= null && _c.GetString("NOMBRE2").equals("") == false) { 
mostCurrent._ednombre2._settext(_c.GetString("NOMBRE2"));
 };
if (_c.GetString("APELLIDO1")!= null && _c.GetString("APELLIDO1").equals("") == false) { 
mostCurrent._edapellido1._settext(_c.GetString("APELLIDO1"));
 };
if (_c.GetString("APELLIDO2")!= null && _c.GetString("APELLIDO2").equals("") == false) { 
mostCurrent._edapellido2._settext(_c.GetString("APELLIDO2"));
 };
if (_c.GetString("TELEFONO2")!= null && _c.GetString("TELEFONO2").equals("") == false) { 
mostCurrent._edtelefono2._settext(_c.GetString("TELEFONO2"));
 };
if (_c.GetString("ENCARGADO2")!= null && _c.GetString("ENCARGADO2").equals("") == false) { 
mostCurrent._edencargado2._settext(_c.GetString("ENCARGADO2"));
 };
if (_c.GetString("CADENA")!= null && _c.GetString("CADENA").trim().equals("") == false) { 
mostCurrent._lstcadena._valuemember = _c.GetString("CADENA").trim();
 };
if (_c.GetString("COMUNIDAD")!= null && _c.GetString("COMUNIDAD").equals("") == false) { 
mostCurrent._lstcomunidad._valuemember = _c.GetString("COMUNIDAD");
 };
if (_c.GetString("CATEGORIA_GENERAL")!= null && _c.GetString("CATEGORIA_GENERAL").equals("") == false) { 
mostCurrent._lstcategoriageneral._valuemember = _c.GetString("CATEGORIA_GENERAL");
 };
mostCurrent._lsttipocliente._valuemember = _c.GetString("TIPO_CLIENTE");
mostCurrent._lsttipoprecio._valuemember = _c.GetString("TIPO_PRECIO");
mostCurrent._eddescuentosolicitardatos._settext(_c.GetString("DESCUENTO"));
 };
mostCurrent._edclientecodigosolicitardatos._settext(mostCurrent._edclientecodigo._gettext());
mostCurrent._edclientenombresolicitardatos._settext(mostCurrent._edclientenombre._gettext());
mostCurrent._eddireccionsolicitardatos._settext(mostCurrent._eddireccion._gettext());
mostCurrent._edtelefonosolicitardatos._settext(mostCurrent._edtelefono._gettext());
mostCurrent._edencargadosolicitardatos._settext(mostCurrent._edencargado._gettext());
mostCurrent._edlimitecreditosolicitardatos._settext(mostCurrent._edlimitecredito.getText());
mostCurrent._eddiascreditosolicitardatos._settext(mostCurrent._eddiascredito._gettext());
mostCurrent._edemailsolicitardatos._settext(mostCurrent._edemail._gettext());
 };
try { 
_c.Close();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("813631929",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 // Empty selections fall back to the new-client defaults of the route
if ((mostCurrent._lsttipoprecio._valuemember).equals("")) { 
mostCurrent._lsttipoprecio._valuemember = mostCurrent._starter._globalparametros._cliente_nuevo_tipo_precio;
 };
_strquery = " select DESCRIPCION from LISTAPRECIOS_ENC where COD_CIA = '"+mostCurrent._starter._globalcod_cia+"' ";
_strquery = _strquery+"  and TIPO_PRECIO = '"+mostCurrent._lsttipoprecio._valuemember+"' ";
mostCurrent._lsttipoprecio._settext(mostCurrent._starter._sql1.ExecQuerySingleResult(_strquery));
if (mostCurrent._starter._globalparametros._cliente_nuevo_tipo_precio.equals("") == false) { 
mostCurrent._lsttipoprecio._enabledset(anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._lsttipocliente._valuemember).equals("")) { 
mostCurrent._lsttipocliente._valuemember = mostCurrent._starter._globalparametros._cliente_nuevo_tipo_cliente;
 };
_strquery = " select DESCRIPCION from CLIENTES_TIPOS where COD_CIA = '"+mostCurrent._starter._globalcod_cia+"' ";
_strquery = _strquery+"  and TIPO_CLIENTE = '"+mostCurrent._lsttipocliente._valuemember+"' ";
mostCurrent._lsttipocliente._settext(mostCurrent._starter._sql1.ExecQuerySingleResult(_strquery));
if ((mostCurrent._lstcadena._valuemember.trim()).equals("") || (mostCurrent._lstcadena._valuemember.toLowerCase()).equals("null") || mostCurrent._lstcadena._valuemember == null) { 
mostCurrent._lstcadena._valuemember = mostCurrent._starter._globalparametros._cliente_nuevo_cadena.trim();
 };
_strquery = " select DESC_CADENA from CLIENTES_CADENAS where rtrim(CADENA) = '"+mostCurrent._lstcadena._valuemember.trim()+"' ";
mostCurrent._lstcadena._settext(mostCurrent._starter._sql1.ExecQuerySingleResult(_strquery));
if ((mostCurrent._lstcomunidad._valuemember).equals("") || (mostCurrent._lstcomunidad._valuemember.toLowerCase()).equals("null") || mostCurrent._lstcomunidad._valuemember == null) { 
mostCurrent._lstcomunidad._valuemember = mostCurrent._starter._globalparametros._cliente_nuevo_comunidad;
 };
_strquery = " select DESC_COMUNIDAD from CLIENTES_COMUNIDAD where rtrim(COMUNIDAD) = '"+mostCurrent._lstcomunidad._valuemember+"' ";
mostCurrent._lstcomunidad._settext(mostCurrent._starter._sql1.ExecQuerySingleResult(_strquery));
if ((mostCurrent._lstcategoriageneral._valuemember).equals("") || (mostCurrent._lstcategoriageneral._valuemember.toLowerCase()).equals("null") || mostCurrent._lstcategoriageneral._valuemember == null) { 
mostCurrent._lstcategoriageneral._valuemember = mostCurrent._starter._globalparametros._cliente_nuevo_categoria_general;
 };
_strquery = " select DESC_CATEGORIA_GENERAL from CLIENTES_CATEGORIA_GENERAL where rtrim(CATEGORIA_GENERAL) = '"+mostCurrent._lstcategoriageneral._valuemember+"' ";
mostCurrent._lstcategoriageneral._settext(mostCurrent._starter._sql1.ExecQuerySingleResult(_strquery));
 // Existing client data may be locked against edits
if (mostCurrent._starter._globalparametros._bloqueardatosclienteexistente==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ednombre2._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edapellido1._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edapellido2._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edclientenombresolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edsennassolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstprovincia._enabledset(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstcanton._enabledset(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstdistrito._enabledset(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstbarrio._enabledset(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rdbcontadosolicitardatos.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rdbcreditosolicitardatos.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._eddiascreditosolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edlimitecreditosolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lsttipoprecio._enabledset(mostCurrent._starter._globalparametros._datos_cliente_modifica_tipo_precio);
mostCurrent._lsttipocliente._enabledset(mostCurrent._starter._globalparametros._datos_cliente_modifica_canal);
if (mostCurrent._starter._globalparametros._comportamiento_como_jacks ==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._ut._hace_preventa.equals("N") && mostCurrent._ut._hace_entrega.equals("S")) { 
mostCurrent._ednombrecomercialsolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edemailsolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtelefonosolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtelefono2._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edencargadosolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edencargado2._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstcadena._enabledset(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstcomunidad._enabledset(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lstcategoriageneral._setenabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }else {
mostCurrent._edcedulasolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lsttipocedulasolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ednombre2._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edapellido1._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edapellido2._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edclientenombresolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edsennassolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstprovincia._enabledset(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstcanton._enabledset(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstdistrito._enabledset(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstbarrio._enabledset(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rdbcontadosolicitardatos.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rdbcreditosolicitardatos.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._eddiascreditosolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edlimitecreditosolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lsttipoprecio._enabledset(mostCurrent._starter._globalparametros._datos_cliente_modifica_tipo_precio);
if (mostCurrent._starter._globalparametros._comportamiento_como_jacks ==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._ut._hace_preventa.equals("N") && mostCurrent._ut._hace_entrega.equals("S")) { 
mostCurrent._ednombrecomercialsolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edemailsolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edtelefonosolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edtelefono2._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edencargadosolicitardatos._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edencargado2._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lsttipocliente._enabledset(mostCurrent._starter._globalparametros._datos_cliente_modifica_canal);
mostCurrent._lstcadena._enabledset(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstcomunidad._enabledset(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lstcategoriageneral._setenabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
       return "";
}

    /**
     * Ignores the scroll position and only returns an empty string.
     */
    public static String _svlist_scrollchanged(int position) throws Exception {
        return "";
    }

    /**
     * Pager page 0 pairs with the clients tab. Only this tab is switched on here, and turning the
     * others off is left to _tabsoff.
     */
    public static String _tabclientes_click() throws Exception {
        mostCurrent._pager.GotoPage(0, true);
        mostCurrent._tabclientes._on();
        return "";
    }

    /**
     * Page 1 pairs with the first data tab.
     */
    public static String _tabdatos1_click() throws Exception {
        mostCurrent._pager.GotoPage(1, true);
        mostCurrent._tabdatos1._on();
        return "";
    }

    /**
     * Page 2 pairs with the account statement tab.
     */
    public static String _tabestadocuenta_click() throws Exception {
        mostCurrent._pager.GotoPage(2, true);
        mostCurrent._tabestadocuenta._on();
        return "";
    }

    /**
     * Switches all three tabs off so that a single _on call afterwards leaves exactly one tab
     * active.
     */
    public static String _tabsoff() throws Exception {
        mostCurrent._tabclientes._off();
        mostCurrent._tabdatos1._off();
        mostCurrent._tabestadocuenta._off();
        return "";
    }

    public static void _tmptimer_tick() throws Exception {
        // Each tick builds a fresh resumable sub with no parent and resumes it on the process BA,
        // so overlapping ticks run separate instances.
        new ResumableSub_tmpTimer_Tick(null).resume(processBA, null);
    }

    /**
     * Always returns an empty string, including after any exception. The list shows the row in
     * whatever state the views reached.
     */
    public static String _ulvclientes_contentfiller(long itemId, String layoutName, PanelWrapper layout, int position) throws Exception {
        // The document type icon is hidden for these customers
        boolean hideDocType = starter._globalparametros._cliente.contains("NUMAR")
                || starter._globalparametros._cliente.toUpperCase().equals("CEFA");
        // One customer identifier is matched as a substring of the configured client and the other
        // by a case-insensitive exact match. The flag is computed before the try block, so a
        // failure there is not caught below.
        boolean showDocType = Common.Not(hideDocType);
        try {
            // Guards against positions past the cursor: with 10 rows, position 10 returns at once
            // and the row's views keep what they already showed.
            if (position >= mostCurrent._tbclientes.getRowCount()) {
                return "";
            }
            // The fixed child indexes 0 to 6 of layout and 0 to 5 of pnlRow must match the row
            // layout's order. A mismatch makes a cast fail, and the outer catch then leaves the
            // row unfilled.
            PanelWrapper pnlSelected = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) layout.GetView(0).getObject());
            PanelWrapper pnlRow = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) layout.GetView(1).getObject());
            LabelWrapper lblCheck = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) layout.GetView(2).getObject());
            ButtonWrapper btnData = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                    (Button) layout.GetView(3).getObject());
            LabelWrapper lblLocation = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) layout.GetView(4).getObject());
            LabelWrapper lblCredit = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) layout.GetView(5).getObject());
            BitmapDrawable bdCredit = new BitmapDrawable();
            LabelWrapper lblDocType = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) layout.GetView(6).getObject());
            BitmapDrawable bdDocType = new BitmapDrawable();
            LabelWrapper lblClientNo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) pnlRow.GetView(0).getObject());
            LabelWrapper lblName = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) pnlRow.GetView(1).getObject());
            LabelWrapper lblTradeName = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) pnlRow.GetView(2).getObject());
            PanelWrapper pnlActions = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) pnlRow.GetView(3).getObject());
            PanelWrapper pnlLineH = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) pnlRow.GetView(4).getObject());
            PanelWrapper pnlLineV = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) pnlRow.GetView(5).getObject());
            // Hidden up front and shown again only in the selected-row branch further down.
            pnlActions.setVisible(false);

            ColorDrawable cdRow = new ColorDrawable();
            // Selected rows get a 1 dip border in the selected colors. Unselected rows get a 2 dip
            // border, and both use a 15 dip corner radius.
            if (mostCurrent._ulvclientes.IsSelected(position)) {
                lblClientNo.setTextColor(ulv._textcolorselected);
                lblName.setTextColor(ulv._textcolorselected);
                lblTradeName.setTextColor(ulv._textcolorselected);
                cdRow.Initialize2(ulv._rowbackcolorselected2, Common.DipToCurrent(15), Common.DipToCurrent(1),
                        ulv._rowbordercolorselected2);
                pnlRow.setBackground(cdRow.getObject());
                pnlLineH.setColor(ulv._lineahcolorselected);
                pnlLineV.setColor(ulv._lineavcolorselected);
                lblCheck.setVisible(true);
                pnlSelected.setVisible(true);
            } else {
                cdRow.Initialize2(ulv._rowbackcolor, Common.DipToCurrent(15), Common.DipToCurrent(2),
                        ulv._rowbordercolor);
                pnlRow.setBackground(cdRow.getObject());
                pnlLineH.setColor(ulv._lineahcolor);
                pnlLineV.setColor(ulv._lineavcolor);
                lblClientNo.setTextColor(ulv._textcolor);
                lblName.setTextColor(ulv._textcolor);
                lblTradeName.setTextColor(ulv._textcolor);
                lblCheck.setVisible(false);
                pnlSelected.setVisible(false);
            }
            // Transparent label backgrounds let pnlRow's rounded drawable show through under the
            // text.
            lblClientNo.setColor(Colors.Transparent);
            lblName.setColor(Colors.Transparent);
            lblTradeName.setColor(Colors.Transparent);
            pnlActions.setColor(Colors.Transparent);

            // Must precede every column read below, because the cursor is shared and otherwise the
            // reads would come from whichever row was drawn last.
            mostCurrent._tbclientes.setPosition(position);
            lblClientNo.setText(BA.ObjectToCharSequence(mostCurrent._tbclientes.GetString("NO_CLIENTE")));
            lblClientNo.setGravity(Gravity.CENTER);
            lblName.setText(BA.ObjectToCharSequence(mostCurrent._tbclientes.GetString("NOMBRE")));
            lblName.setGravity(Gravity.CENTER_VERTICAL + Gravity.LEFT);
            // Cleared first so the label is empty when NOMBRE_FANTASIA is null or empty.
            lblTradeName.setText(BA.ObjectToCharSequence(""));
            if (mostCurrent._tbclientes.GetString("NOMBRE_FANTASIA") != null
                    && !mostCurrent._tbclientes.GetString("NOMBRE_FANTASIA").equals("")) {
                lblTradeName.setText(BA.ObjectToCharSequence(mostCurrent._tbclientes.GetString("NOMBRE_FANTASIA")));
                lblTradeName.setGravity(Gravity.CENTER);
            }

            // Prefix the trade name with the number of pending orders
            CSBuilder cs = new CSBuilder();
            // switchObjectToInt maps 0 to case 0, 1 to case 1 and anything else to the default.
            // For example, CANT_PEDIDOS 3 produces a bold "(3 Pedidos) " prefix, dark green on a
            // selected row and red otherwise. PopAll ends the bold and color so the trade name
            // after it is plain.
            switch (BA.switchObjectToInt(mostCurrent._tbclientes.GetInt("CANT_PEDIDOS"), 0, 1)) {
                case 0:
                    break;
                case 1:
                    if (mostCurrent._ulvclientes.IsSelected(position)) {
                        cs.Initialize().Initialize().Bold().Color(Colors.RGB(0, 55, 0))
                                .Append(BA.ObjectToCharSequence("(1 Pedido) "))
                                .PopAll().Append(BA.ObjectToCharSequence(lblTradeName.getText()));
                    } else {
                        cs.Initialize().Initialize().Bold().Color(Colors.RGB(185, 0, 0))
                                .Append(BA.ObjectToCharSequence("(1 Pedido) "))
                                .PopAll().Append(BA.ObjectToCharSequence(lblTradeName.getText()));
                    }
                    break;
                default:
                    if (mostCurrent._ulvclientes.IsSelected(position)) {
                        cs.Initialize().Initialize().Bold().Color(Colors.RGB(0, 55, 0))
                                .Append(BA.ObjectToCharSequence("("
                                        + BA.NumberToString(mostCurrent._tbclientes.GetInt("CANT_PEDIDOS"))
                                        + " Pedidos) "))
                                .PopAll().Append(BA.ObjectToCharSequence(lblTradeName.getText()));
                    } else {
                        cs.Initialize().Initialize().Bold().Color(Colors.RGB(185, 0, 0))
                                .Append(BA.ObjectToCharSequence("("
                                        + BA.NumberToString(mostCurrent._tbclientes.GetInt("CANT_PEDIDOS"))
                                        + " Pedidos) "))
                                .PopAll().Append(BA.ObjectToCharSequence(lblTradeName.getText()));
                    }
                    break;
            }
            // The builder is only initialized for a nonzero count, so with zero orders the plain
            // trade name set above stays.
            if (cs.IsInitialized()) {
                lblTradeName.setText(BA.ObjectToCharSequence(cs.getObject()));
            }

            // Without permission, only the data button is hidden. The label width is left
            // unchanged, and the check label keeps the visibility set by the selection branch.
            if (!starter._globalparametros._puede_solicitar_datos_cliente) {
                btnData.setVisible(false);
            } else if (mostCurrent._ulvclientes.IsSelected(position)) {
                // Leave room for the action panel next to the trade name
                double available = Common.PerXToCurrent(82.0F, mostCurrent.activityBA) - Common.DipToCurrent(4);
                double actionsWidth = Common.PerXToCurrent(15.0F, mostCurrent.activityBA) + Common.DipToCurrent(1);
                lblTradeName.setWidth((int) (available - actionsWidth / 2.0));
                pnlActions.setVisible(true);
                lblCheck.setVisible(true);
                btnData.setVisible(true);
                // Applied after the panel is shown, so this flag overrides the selection.
                if (_vienefromclientenuevo) {
                    pnlActions.setVisible(false);
                }
            } else {
                // Unselected rows use 273 dip multiplied by ut._factorx, truncated to an int, and
                // lose the action panel, check label and data button.
                lblTradeName.setWidth((int) ((double) Common.DipToCurrent(273) * ut._factorx));
                pnlActions.setVisible(false);
                lblCheck.setVisible(false);
                btnData.setVisible(false);
            }

            // The location icon is shown only for clients with non-zero coordinates
            lblLocation.setVisible(false);
            // Both coordinates must be non-null and non-empty, and the values ut._cdbl returns for
            // them must both differ from 0.0.
            if (mostCurrent._tbclientes.GetString("LATITUD") != null
                    && mostCurrent._tbclientes.GetString("LONGITUD") != null
                    && !mostCurrent._tbclientes.GetString("LATITUD").equals("")
                    && !mostCurrent._tbclientes.GetString("LONGITUD").equals("")) {
                if (ut._cdbl(mostCurrent.activityBA, mostCurrent._tbclientes.GetString("LATITUD")) != 0.0) {
                    if (ut._cdbl(mostCurrent.activityBA, mostCurrent._tbclientes.GetString("LONGITUD")) != 0.0) {
                        lblLocation.setVisible(true);
                    }
                }
            }
            lblCredit.setVisible(true);

            // A client without purchases in the last 30 days is flagged as inactive
            String salesQuery = "\n\t\t\t\t\t\t\t\tSELECT \n\t\t\t\t\t\t\t\t  CASE \n\t\t\t\t\t\t\t\t    WHEN FECHA1 IS NULL THEN 'ACTIVO'\n\t\t\t\t\t\t\t\t    WHEN JULIANDAY('now') - JULIANDAY(FECHA1) > 30 THEN 'SIN COMPRAS RECIENTES'\n\t\t\t\t\t\t\t\t    ELSE 'ACTIVO'\n\t\t\t\t\t\t\t\t  END AS ESTADO_VENTA\n\t\t\t\t\t\t\t\tFROM HISTORICO_VENTAS\n\t\t\t\t\t\t\t\tWHERE NO_CLIENTE = ?\n\t\t\t\t\t\t\t\t"
                    + (starter._globalparametros._cliente_centralizado ? "" : "and RUTA = ? ")
                    + "\n\t\t\t\t\t\t\t\tORDER BY FECHA1 DESC\n\t\t\t\t\t\t\t\tLIMIT 1\t\t\t\n\t\t\t\t\t";
            // The array length must match the placeholders: one argument when centralized, two
            // otherwise, in the order NO_CLIENTE then RUTA.
            String[] salesArgs = starter._globalparametros._cliente_centralizado
                    ? new String[] {String.valueOf(mostCurrent._tbclientes.GetString("NO_CLIENTE"))}
                    : new String[] {String.valueOf(mostCurrent._tbclientes.GetString("NO_CLIENTE")),
                            String.valueOf(mostCurrent._tbclientes.GetString("RUTA"))};
            // The default covers both a client with no sales rows and a failed query. Either way
            // the row is drawn as active.
            String salesStatus = "ACTIVO";
            try {
                salesStatus = starter._sql1.ExecQuerySingleResult2(salesQuery, salesArgs);
                // A query that matches no rows returns null here, which is treated as active.
                if (salesStatus == null) {
                    salesStatus = "ACTIVO";
                }
                Common.LogImpl("813369515", "ESTADO_VENTA " + salesStatus, Colors.Magenta);
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("813369517",
                        BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }

            // When ut._cbool returns false for CREDITO_APROBADO, a cash icon is chosen, and the
            // sales status only picks between its normal and no-purchase variants.
            if (!ut._cbool(mostCurrent.activityBA, mostCurrent._tbclientes.GetString("CREDITO_APROBADO"))) {
                if (salesStatus.equals("ACTIVO")) {
                    bdCredit.Initialize(ut._img._v_contado_azul.getObject());
                } else {
                    bdCredit.Initialize(ut._img._v_contado_azul_no_compra.getObject());
                }
            } else {
                // Credit clients with overdue documents get the red icon
                String overdueQuery = "select COUNT(RUTA) cant from COBRO_CREDITOS_DEBITOS where COD_CIA = ? "
                        + (!starter._globalparametros._cliente_centralizado ? "and RUTA = ? " : "")
                        + "and NO_CLIENTE = ? "
                        + "and FECHA_VENCIMIENTO <= DATE('now','localtime') ";
                String[] overdueArgs = !starter._globalparametros._cliente_centralizado
                        ? new String[] {String.valueOf(mostCurrent._tbclientes.GetString("COD_CIA")),
                                String.valueOf(mostCurrent._tbclientes.GetString("RUTA")),
                                String.valueOf(mostCurrent._tbclientes.GetString("NO_CLIENTE"))}
                        : new String[] {String.valueOf(mostCurrent._tbclientes.GetString("COD_CIA")),
                                String.valueOf(mostCurrent._tbclientes.GetString("NO_CLIENTE"))};
                try {
                    // Any count above zero selects the red icon and zero selects green, each in a
                    // normal or no-purchase variant. If the query or parse fails, the catch only
                    // logs and no icon is set here.
                    if (Double.parseDouble(starter._sql1.ExecQuerySingleResult2(overdueQuery, overdueArgs)) > 0.0) {
                        if (salesStatus.equals("ACTIVO")) {
                            bdCredit.Initialize(ut._img._v_credito_rojo.getObject());
                        } else {
                            bdCredit.Initialize(ut._img._v_credito_rojo_no_compra.getObject());
                        }
                    } else if (salesStatus.equals("ACTIVO")) {
                        bdCredit.Initialize(ut._img._v_credito_verde.getObject());
                    } else {
                        bdCredit.Initialize(ut._img._v_credito_verde_no_compra.getObject());
                    }
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.LogImpl("813369549",
                            BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                }
            }

            lblCredit.setBackground(bdCredit.getObject());
            // Applies the customer-based flag computed at the top of the method.
            lblDocType.setVisible(showDocType);
            // Only the exact value "Tiquete" selects the tiquete icon, and every other value gets
            // the factura icon.
            if (mostCurrent._tbclientes.GetString("TIPO_DOC_ELECTRONICO").equals("Tiquete")) {
                bdDocType.Initialize(ut._img._t_tiquete.getObject());
            } else {
                bdDocType.Initialize(ut._img._f_factura.getObject());
            }
            lblDocType.setBackground(bdDocType.getObject());
            return "";
        } catch (Exception e) {
            // Any failure while filling the row is only logged with its message, and the method
            // still returns an empty string.
            processBA.setLastException(e);
            Common.LogImpl("813369573",
                    Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            return "";
        }
    }    

	//Inicia el manejador reanudable del clic en un cliente
	public static void _ulvclientes_itemclick(long id, int index, anywheresoftware.b4a.objects.PanelWrapper pnl) throws Exception{
		// The sub gets a null parent and starts on resume(processBA, null), so this handler can
		// return before the sub's work is done if that work pauses.
		new ResumableSub_ulvClientes_ItemClick(null, id, index, pnl).resume(processBA, null);
	}

	//Vuelve a permitir las búsquedas al terminar el clic
	public static String _ulvclientes_itemclick_fin() throws Exception{
		// Both flags are set on every call, so calling this more than once changes nothing.
		_puedebuscarcodigo = true;
		_puedebuscaraldigitarnombre = true;
		return "";
	}
	
public static String  _ulvclientes_layoutcreator(String id,anywheresoftware.b4a.objects.PanelWrapper l) throws Exception{
		// All four values are 30 dip times a factor, except oTop, which is always 0. With a
		// density of 1 and factors of 1, hh = 29, in = 30 and h = 30. The first text row is
		// therefore 29 px tall, and the second row starts at 30, leaving a 1 px gap.
		int oTop = (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)) * mostCurrent._ut._factory),
		hh = (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)) * mostCurrent._ut._factory - anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1))),
		in = (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)) * mostCurrent._ut._factory),
		h = (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)) * mostCurrent._ut._factory);
		
		anywheresoftware.b4a.objects.PanelWrapper p = new anywheresoftware.b4a.objects.PanelWrapper();
		p.Initialize(mostCurrent.activityBA,"");
		// The frame is inset 2 dip left and 8 dip top. For a row W wide and H tall it spans (2,8)
		// to (W-2,H).
		l.AddView((android.view.View)p.getObject(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)), l.getWidth() - anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4)), l.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
		// It starts hidden, and nothing in this method shows it.
		p.setVisible(false);
		
		anywheresoftware.b4a.objects.drawable.ColorDrawable cp = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
		// Uses the list's selected-row fill and border colours, with a 17 dip corner radius and a
		// 1 dip border.
		cp.Initialize2(mostCurrent._ulv._rowbackcolorselected1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(17)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)),mostCurrent._ulv._rowbordercolorselected1);
		p.setBackground(cp.getObject());
		
		anywheresoftware.b4a.objects.PanelWrapper pnl = new anywheresoftware.b4a.objects.PanelWrapper();
		pnl.Initialize(mostCurrent.activityBA, "");
		// The content panel is 2 dip inside the frame on the left, top and right: it spans (4,10)
		// to (W-4,H-2), so the frame's border can show around it.
		l.AddView((android.view.View)pnl.getObject(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)), l.getWidth() - anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)), l.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(12)));
		anywheresoftware.b4a.objects.LabelWrapper t = null;
		anywheresoftware.b4a.objects.PanelWrapper mm = null;
		// Four passes. Passes 0 and 1 make the top-row labels, pass 2 makes the second-row label
		// and pass 3 makes the menu panel.
		for(int i=0;i<=3;i++){
			
			if(i == 3){
				mm = new anywheresoftware.b4a.objects.PanelWrapper();
				// This panel is given an event name, so its events go to handlers with that
				// prefix; the labels get an empty name.
				mm.Initialize(mostCurrent.activityBA,"pnlMenuUtilildades");
			}else{
				t = new anywheresoftware.b4a.objects.LabelWrapper();
				t.Initialize(mostCurrent.activityBA,"");				
				t.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
			}
			 
			if(i == 0 || i == 1)
			{
				t.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);//fondo de label
				t.setTextSize((float)(mostCurrent._ut._mitextsize+10));//tamaño de letra
				switch (i) { 
				case 0:
					t.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
					// Label 0 starts at 2·factorx and is 64·factorx-1 wide, so at factor 1 it ends
					// at 65. The vertical divider at 64 falls inside its right edge, and label 1
					// starts at 67.
					pnl.AddView((android.view.View)t.getObject(),(int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)) * mostCurrent._ut._factorx), oTop, (int)((anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(64)) * mostCurrent._ut._factorx) - anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1))), hh);
					break;
				case 1:
					t.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);		
					pnl.AddView((android.view.View)t.getObject(),(int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(67)) * mostCurrent._ut._factorx), oTop, (int)((anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(240)) * mostCurrent._ut._factorx) - anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1))), hh);
					break;
				}
			}
			else
			{
				// This branch runs for i == 2 and i == 3. On pass 3, t still holds the label made
				// on pass 2, so these setters apply the same values to it again.
				t.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(245,245,245));
				t.setTextSize((float)(mostCurrent._ut._mitextsize+10));
				t.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
				if(i != 2){
					if(i == 3){
						// The menu panel is placed in the second row at 82% of the screen width.
						// It is 15% of the width plus 1 dip wide and h + 2 dip tall.
						pnl.AddView((android.view.View)mm.getObject(), anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(82),mostCurrent.activityBA), in + anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(+1)), anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(15),mostCurrent.activityBA) + anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(+1)), h +anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(+2)));
						anywheresoftware.b4a.objects.LabelWrapper l1 = new anywheresoftware.b4a.objects.LabelWrapper();
			  			l1.Initialize(mostCurrent.activityBA,"");			  			
			  			// The gravity flags are added together, so the label centres its text both
			  			// ways.
			  			l1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL + anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
			  			l1.setTextSize((float)(mostCurrent._ut._mitextsize+13));//tamaño de letra
			  			l1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
			  			anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
						m.Initialize();
						// The style map keys are read by the spinner; the values here are only
						// what is passed in.
						m.Put("EsquinaRedondeada",(Object)(9));
						m.Put("AnchoBorde",(Object)(3));
						m.Put("ColorBorde",(Object)(anywheresoftware.b4a.keywords.Common.Null));
						m.Put("ColorInterno1",(Object)(anywheresoftware.b4a.keywords.Common.Colors.White));
						m.Put("ColorInterno2",(Object)(0xFF1E344B));
						m.Put("ColorViñeta",(Object)(0x440404));
						m.Put("AnchoViñeta",(Object)(6));
						m.Put("DropDownBackgroundColor",(Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB(30,52,75)));
						m.Put("LabelBackgroundColor",(Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB(30,52,75)));
						m.Put("DropDownTextColor",(Object)anywheresoftware.b4a.keywords.Common.Colors.White);
			  			SelbeRel.eltazo.msspinner dMenuUtilidades = new SelbeRel.eltazo.msspinner();
			  			dMenuUtilidades._initialize(mostCurrent.activityBA,getObject(),"btnMenuUtilildades");
			  			// The mm panel is wrapped as an ActivityWrapper so it can act as the
			  			// spinner's parent. The spinner sits at (0,1 dip) inside it, 13% of the
			  			// width plus 1 dip wide and h - 6 dip tall, so it fits inside mm.
			  			dMenuUtilidades._addtoparent((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mm.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(13),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(+1)),h -anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(+6)),l1, m);
			  			// The arrow is added before the list, so it is always the first entry,
			  			// ahead of every menu item.
			  			dMenuUtilidades._add("→");
			  			dMenuUtilidades._addall(mostCurrent._mnuutilildadeslist);							
					}
				}else{
					pnl.AddView((android.view.View)t.getObject(),(int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(36)) * mostCurrent._ut._factorx), in, (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(273)) * mostCurrent._ut._factorx), h);
				}
			}
		}
		
		//Línea horizontal
		anywheresoftware.b4a.objects.PanelWrapper p1 = new anywheresoftware.b4a.objects.PanelWrapper();
		p1.Initialize(mostCurrent.activityBA,"");
		p1.setColor(mostCurrent._ulv._lineahcolor);
		// The horizontal divider runs 2 dip above the second row, at in - 2. It spans the content
		// panel with 1 dip left free at each end.
		pnl.AddView((android.view.View)p1.getObject(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)), in-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)), pnl.getWidth() - anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)));
		
		//Línea vertical
		anywheresoftware.b4a.objects.PanelWrapper p0 = new anywheresoftware.b4a.objects.PanelWrapper();
		p0.Initialize(mostCurrent.activityBA,"");
		p0.setColor(mostCurrent._ulv._lineavcolor);
		// The vertical divider lies in the gap between label 0 and label 1. It stops at in - 2 so
		// that it meets the horizontal line.
		pnl.AddView((android.view.View)p0.getObject(), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(64)) * mostCurrent._ut._factorx), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)), in-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)));
		
		anywheresoftware.b4a.objects.LabelWrapper lblS = new anywheresoftware.b4a.objects.LabelWrapper();
		lblS.Initialize(mostCurrent.activityBA,"lblSeleccionado");
		// Each icon view has a transparent text colour, so only its background bitmap shows.
		lblS.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
		// Anchored 34·factorx from the row's right edge and 33 by 34 in size. It is added to l,
		// not pnl, so it sits outside the content inset.
		l.AddView(lblS.getObject(), (int)(l.getWidth() -(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(34)) * mostCurrent._ut._factorx)), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(0) * mostCurrent._ut._factory), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(33) * mostCurrent._ut._factorx), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(34) * mostCurrent._ut._factory));
		BitmapDrawable m10 = new BitmapDrawable();
		m10.Initialize(mostCurrent._ut._img._ulvseleccionado.getObject());
		lblS.setBackground(m10.getObject());
		
		
		//Boton de solicitar dato del cliente
		anywheresoftware.b4a.objects.ButtonWrapper lblT = new anywheresoftware.b4a.objects.ButtonWrapper();
		lblT.Initialize(mostCurrent.activityBA,"mnuSolicitarDatosCliente");
		lblT.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
		// Placed at (5,35) scaled, level with the second row. Its event name sends taps to the
		// mnuSolicitarDatosCliente handlers.
		l.AddView(lblT.getObject(), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)) * mostCurrent._ut._factorx), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(35)) * mostCurrent._ut._factory), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)) * mostCurrent._ut._factorx), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(30)) * mostCurrent._ut._factory));
		BitmapDrawable m9 = new BitmapDrawable();
		m9.Initialize(mostCurrent._ut._img._datos_cliente.getObject());
		lblT.setBackground(m9.getObject());
		
		//Icono de GPS o Posicionamiento por GPS
		anywheresoftware.b4a.objects.LabelWrapper lblSlvGPS = new anywheresoftware.b4a.objects.LabelWrapper();
		lblSlvGPS.Initialize(mostCurrent.activityBA,"lblGPS");
		lblSlvGPS.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
		// This icon is 32·factorx from the right and 14 by 15 in size. It overlaps the top of the
		// selected icon and draws above it because it is added later.
		l.AddView(lblSlvGPS.getObject(), (int)(l.getWidth() -(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32)) * mostCurrent._ut._factorx)), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(0) * mostCurrent._ut._factory), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(14) * mostCurrent._ut._factorx), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(15) * mostCurrent._ut._factory));
		BitmapDrawable m8 = new BitmapDrawable();
		m8.Initialize(mostCurrent._ut._img._ulvgps.getObject());
		lblSlvGPS.setBackground(m8.getObject());
		
		anywheresoftware.b4a.objects.LabelWrapper lblSlv = new anywheresoftware.b4a.objects.LabelWrapper();
		lblSlv.Initialize(mostCurrent.activityBA,"lblv_contado_azul");
		lblSlv.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
		// Placed at the second row's top, y = in, and 2 dip from the left edge, 14 by 12 scaled.
		l.AddView(lblSlv.getObject(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)), in -anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(14)) * mostCurrent._ut._factorx), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(12)) * mostCurrent._ut._factory));
		BitmapDrawable m6 = new BitmapDrawable();
		m6.Initialize(mostCurrent._ut._img._v_contado_azul.getObject());
		lblSlv.setBackground(m6.getObject());
		
		//Icono de Tipo de documento electrónico
		anywheresoftware.b4a.objects.LabelWrapper lblSlvPanel = new anywheresoftware.b4a.objects.LabelWrapper();
		lblSlvPanel.Initialize(mostCurrent.activityBA,"lblTipoDocElect");
		lblSlvPanel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);		
		// Placed at the top-left corner, above the first label's left edge, 12 by 16 scaled.
		l.AddView(lblSlvPanel.getObject(), anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(0) * mostCurrent._ut._factory), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(12) * mostCurrent._ut._factorx), (int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(16) * mostCurrent._ut._factory));
		BitmapDrawable m7 = new BitmapDrawable();
		m7.Initialize(mostCurrent._ut._img._f_factura.getObject());
		lblSlvPanel.setBackground(m7.getObject());
		

		// The layout creator always returns an empty string, and the views it adds to l are the
		// only thing it produces.
		return "";
	}

	// Fills the 14 labels of a receivable row (title/value pairs) from the current _tbcxc record.
	public static String _ulvcxc_rowcontentfiller(long _itemid, String _layoutname, PanelWrapper _cellpanel, byte _mode, int _position) throws Exception {
		// Any failure below, such as a missing column or a child that is not a label, is logged
		// and swallowed, and "" is still returned; labels set before the failure keep their new
		// values.
		try {
			// Positions past the end of the cursor leave the cell untouched; with 5 records,
			// positions 0 to 4 are filled and position 5 is skipped.
			if (_position < mostCurrent._tbcxc.getRowCount()) {
				PanelWrapper _container = new PanelWrapper();
				// The cell's first child must be the container added by the row layout creator,
				// and its children 0 to 13 must be the labels in the creator's loop order;
				// changing either side alone mismatches titles and values or fails the TextView
				// cast.
				_container = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _cellpanel.GetView(0).getObject());
				LabelWrapper _lbltipo = new LabelWrapper();
				_lbltipo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(0).getObject());
				LabelWrapper _lbltipovalor = new LabelWrapper();
				_lbltipovalor = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(1).getObject());
				LabelWrapper _lbldocumento = new LabelWrapper();
				_lbldocumento = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(2).getObject());
				LabelWrapper _lbldocumentovalor = new LabelWrapper();
				_lbldocumentovalor = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(3).getObject());
				LabelWrapper _lblfecha = new LabelWrapper();
				_lblfecha = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(4).getObject());
				LabelWrapper _lblfechavalor = new LabelWrapper();
				_lblfechavalor = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(5).getObject());
				LabelWrapper _lblvence = new LabelWrapper();
				_lblvence = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(6).getObject());
				LabelWrapper _lblvencevalor = new LabelWrapper();
				_lblvencevalor = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(7).getObject());
				LabelWrapper _lblvencido1 = new LabelWrapper();
				_lblvencido1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(8).getObject());
				LabelWrapper _lblvencido2 = new LabelWrapper();
				_lblvencido2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(9).getObject());
				LabelWrapper _lblmonto = new LabelWrapper();
				_lblmonto = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(10).getObject());
				LabelWrapper _lblmontovalor = new LabelWrapper();
				_lblmontovalor = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(11).getObject());
				LabelWrapper _lblsaldo = new LabelWrapper();
				_lblsaldo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(12).getObject());
				LabelWrapper _lblsaldovalor = new LabelWrapper();
				_lblsaldovalor = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _container.GetView(13).getObject());

				// Rounded white card with a dark gray border
				ColorDrawable _background = new ColorDrawable();
				// The arguments are fill color, corner radius (15dip), border width (2dip) and
				// border color.
				_background.Initialize2(Colors.White, Common.DipToCurrent(15), Common.DipToCurrent(2), Colors.DarkGray);

				// All labels get the default color on every fill, before the overdue check; this
				// resets any red that an earlier fill of the same panel left on the overdue labels
				// or the balance.
				_lbltipo.setTextColor(ulv._textcolor);
				_lbltipovalor.setTextColor(ulv._textcolor);
				_lbldocumento.setTextColor(ulv._textcolor);
				_lbldocumentovalor.setTextColor(ulv._textcolor);
				_lblfecha.setTextColor(ulv._textcolor);
				_lblfechavalor.setTextColor(ulv._textcolor);
				_lblvence.setTextColor(ulv._textcolor);
				_lblvencevalor.setTextColor(ulv._textcolor);
				_lblvencido1.setTextColor(ulv._textcolor);
				_lblvencido2.setTextColor(ulv._textcolor);
				_lblmonto.setTextColor(ulv._textcolor);
				_lblmontovalor.setTextColor(ulv._textcolor);
				_lblsaldo.setTextColor(ulv._textcolor);
				_lblsaldovalor.setTextColor(ulv._textcolor);
				_container.setBackground(_background.getObject());
				// The creator gives labels a light gray background; making them transparent lets
				// the rounded card drawable show through.
				_lbltipo.setColor(Colors.Transparent);
				_lbltipovalor.setColor(Colors.Transparent);
				_lbldocumento.setColor(Colors.Transparent);
				_lbldocumentovalor.setColor(Colors.Transparent);
				_lblfecha.setColor(Colors.Transparent);
				_lblfechavalor.setColor(Colors.Transparent);
				_lblvence.setColor(Colors.Transparent);
				_lblvencevalor.setColor(Colors.Transparent);
				_lblvencido1.setColor(Colors.Transparent);
				_lblvencido2.setColor(Colors.Transparent);
				_lblmonto.setColor(Colors.Transparent);
				_lblmontovalor.setColor(Colors.Transparent);
				_lblsaldo.setColor(Colors.Transparent);
				_lblsaldovalor.setColor(Colors.Transparent);

				// Text is written only when mode is 0; for any other mode only colors and the card
				// background are applied.
				if (BA.switchObjectToInt(Byte.valueOf(_mode), Byte.valueOf((byte) 0)) == 0) {
					// Must run before the GetString and GetDouble calls below, which all read the
					// cursor's current record.
					mostCurrent._tbcxc.setPosition(_position);
					_lbltipo.setText(BA.ObjectToCharSequence("Tipo"));
					_lbltipo.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					_lbltipovalor.setText(BA.ObjectToCharSequence(mostCurrent._tbcxc.GetString("COD_TIPO_DOCUMENTO")));
					_lbltipovalor.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					_lbldocumento.setText(BA.ObjectToCharSequence("Documento #"));
					_lbldocumento.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					_lbldocumentovalor.setText(BA.ObjectToCharSequence(mostCurrent._tbcxc.GetString("NUM_DOCUMENTO")));
					_lbldocumentovalor.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					_lblfecha.setText(BA.ObjectToCharSequence("Fecha"));
					_lblfecha.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					// A date that fails to parse only skips this label, keeping its previous text,
					// and the rest of the row is still filled.
					try {
						_lblfechavalor.setText(BA.ObjectToCharSequence(ut._formatticktofecha(mostCurrent.activityBA,
								DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_DOCUMENTO")), "dd/MM/yyyy")));
					} catch (Exception e) {
						processBA.setLastException(e);
						Common.LogImpl("814417997", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
					}
					_lblfechavalor.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					_lblvence.setText(BA.ObjectToCharSequence("Vence"));
					_lblvence.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					try {
						_lblvencevalor.setText(BA.ObjectToCharSequence(ut._formatticktofecha(mostCurrent.activityBA,
								DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_VENCIMIENTO")), "dd/MM/yyyy")));
					} catch (Exception e) {
						processBA.setLastException(e);
						Common.LogImpl("814418006", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
					}
					_lblvencevalor.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					// Overdue documents are flagged in red
					try {
						// DateParse of a date-only value gives midnight of that day, so a document
						// due today already counts as overdue; due today at 00:00 with now at
						// 10:00 gives vencimiento < now.
						long _vencimiento = DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_VENCIMIENTO"));
						if (_vencimiento < DateTime.getNow()) {
							_lblvencido1.setTextColor(Colors.RGB(128, 0, 0));
							_lblvencido2.setTextColor(Colors.RGB(164, 0, 0));
							_lblsaldovalor.setTextColor(Colors.RGB(164, 0, 0));
							_lblvencido1.setText(BA.ObjectToCharSequence("Documento"));
							_lblvencido2.setText(BA.ObjectToCharSequence("Vencido"));
							// Only the overdue branch changes this size; the other branch clears
							// the texts.
							_lblvencido2.setTextSize((float) (ut._mitextsize + 7.0));
						} else {
							_lblvencido1.setText(BA.ObjectToCharSequence(""));
							_lblvencido2.setText(BA.ObjectToCharSequence(""));
						}
					} catch (Exception e) {
						// If the due date cannot be parsed, both flag labels are blanked, so such
						// a document is never marked overdue.
						processBA.setLastException(e);
						Common.LogImpl("814418022", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
						_lblvencido1.setText(BA.ObjectToCharSequence(""));
						_lblvencido2.setText(BA.ObjectToCharSequence(""));
					}
					_lblvencido1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					_lblvencido2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					_lblmonto.setText(BA.ObjectToCharSequence("Monto Original"));
					_lblmonto.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					// NumberFormat2 is called with at least 1 integer digit, exactly 2 decimals
					// and grouping on; for example 1234.5 with symbol "$" gives "$1,234.50 ",
					// trailing space included.
					_lblmontovalor.setText(BA.ObjectToCharSequence(mostCurrent._tbmonedas.GetString("Simbolo")
							+ Common.NumberFormat2(mostCurrent._tbcxc.GetDouble("MONTO_ORIGINAL").doubleValue(), 1, 2, 2, true) + " "));
					_lblmontovalor.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					_lblsaldo.setText(BA.ObjectToCharSequence("Por Cancelar"));
					_lblsaldo.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
					// The same format applies to the balance, whose color was set to red above
					// when the document is overdue.
					_lblsaldovalor.setText(BA.ObjectToCharSequence(mostCurrent._tbmonedas.GetString("Simbolo")
							+ Common.NumberFormat2(mostCurrent._tbcxc.GetDouble("SALDO_ACTUAL").doubleValue(), 1, 2, 2, true) + " "));
					_lblsaldovalor.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
				}
			}
		} catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("814418042", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
		}
		// Always returns ""; a failed fill is seen only in the log.
		return "";
	}

	// Builds a row: an inner panel holding 14 labels in two bands (4 columns on top, 3 below) and a divider line.
	public static String _ulvcxc_rowlayoutcreator(String _templatename, PanelWrapper _rowpanel, byte _mode) throws Exception {
		// Vertical positions are DIP values multiplied by ut._factory; with a factor of 1, titles
		// sit at 2dip and values at 15dip, and the second band has titles at 30dip and 19dip-high
		// values at 43dip, ending at 62dip.
		int _titletop = (int) (Common.DipToCurrent(2) * ut._factory);
		int _titleheight = (int) (Common.DipToCurrent(13) * ut._factory);
		int _valuetop = (int) (Common.DipToCurrent(15) * ut._factory);
		int _valueheight = (int) (Common.DipToCurrent(15) * ut._factory);
		int _title2top = (int) (Common.DipToCurrent(30) * ut._factory);
		int _title2height = (int) (Common.DipToCurrent(13) * ut._factory);
		int _value2top = (int) (Common.DipToCurrent(43) * ut._factory);
		int _value2height = (int) (Common.DipToCurrent(19) * ut._factory);
		PanelWrapper _container = new PanelWrapper();
		_container.Initialize(mostCurrent.activityBA, "");
		// The inner panel is inset 4dip from the left and 5dip from the top, and is 13dip narrower
		// and 10dip shorter than the row.
		_rowpanel.AddView(_container.getObject(), Common.DipToCurrent(4), Common.DipToCurrent(5),
				_rowpanel.getWidth() - Common.DipToCurrent(13), _rowpanel.getHeight() - Common.DipToCurrent(10));
		// Exactly 14 labels are added here before any other view, so they are children 0 to 13,
		// the indexes the content filler reads; the divider added afterwards is child 14.
		for (int _column = 0; _column <= 13; _column++) {
			LabelWrapper _label = new LabelWrapper();
			_label.Initialize(mostCurrent.activityBA, "");
			_label.setTextColor(Colors.Black);
			// Even indexes are titles, odd indexes are values
			if (_column % 2 == 0) {
				// Titles use ut._mitextsize + 7 and values ut._mitextsize + 10.
				_label.setTextSize((float) (ut._mitextsize + 7.0));
			} else {
				_label.setTextSize((float) (ut._mitextsize + 10.0));
			}
			_label.setTypeface(TypefaceWrapper.DEFAULT);
			// This light gray background is replaced with transparent whenever the content filler
			// runs.
			_label.setColor(Colors.RGB(245, 245, 245));
			// X positions and widths are percentages of the activity width, not of the row: the
			// top band starts at 0.4, 10.95, 55.4 and 76.4 percent with widths 10.5, 44.5, 21 and
			// 21, so the first column ends at 10.9, just before the second begins; the bottom band
			// starts at 0.4, 33.9 and 67.74 percent.
			switch (_column) {
				case 0:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(0.4F, mostCurrent.activityBA), _titletop,
							Common.PerXToCurrent(10.5F, mostCurrent.activityBA), _titleheight);
					break;
				case 1:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(0.4F, mostCurrent.activityBA), _valuetop,
							Common.PerXToCurrent(10.5F, mostCurrent.activityBA), _valueheight);
					break;
				case 2:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(10.95F, mostCurrent.activityBA), _titletop,
							Common.PerXToCurrent(44.5F, mostCurrent.activityBA), _titleheight);
					break;
				case 3:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(10.95F, mostCurrent.activityBA), _valuetop,
							Common.PerXToCurrent(44.5F, mostCurrent.activityBA), _valueheight);
					break;
				case 4:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(55.4F, mostCurrent.activityBA), _titletop,
							Common.PerXToCurrent(21.0F, mostCurrent.activityBA), _titleheight);
					break;
				case 5:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(55.4F, mostCurrent.activityBA), _valuetop,
							Common.PerXToCurrent(21.0F, mostCurrent.activityBA), _valueheight);
					break;
				case 6:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(76.4F, mostCurrent.activityBA), _titletop,
							Common.PerXToCurrent(21.0F, mostCurrent.activityBA), _titleheight);
					break;
				case 7:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(76.4F, mostCurrent.activityBA), _valuetop,
							Common.PerXToCurrent(21.0F, mostCurrent.activityBA), _valueheight);
					break;
				case 8:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(0.4F, mostCurrent.activityBA), _title2top,
							Common.PerXToCurrent(33.27F, mostCurrent.activityBA), _title2height);
					break;
				case 9:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(0.4F, mostCurrent.activityBA), _value2top,
							Common.PerXToCurrent(33.27F, mostCurrent.activityBA), _value2height);
					break;
				case 10:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(33.9F, mostCurrent.activityBA), _title2top,
							Common.PerXToCurrent(33.5F, mostCurrent.activityBA), _title2height);
					break;
				case 11:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(33.9F, mostCurrent.activityBA), _value2top,
							Common.PerXToCurrent(33.5F, mostCurrent.activityBA), _value2height);
					break;
				case 12:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(67.74F, mostCurrent.activityBA), _title2top,
							Common.PerXToCurrent(33.27F, mostCurrent.activityBA), _title2height);
					break;
				case 13:
					_container.AddView(_label.getObject(), Common.PerXToCurrent(67.74F, mostCurrent.activityBA), _value2top,
							Common.PerXToCurrent(33.27F, mostCurrent.activityBA), _value2height);
					break;
				default:
					break;
			}
		}
		// Horizontal line separating the two bands
		PanelWrapper _divider = new PanelWrapper();
		_divider.Initialize(mostCurrent.activityBA, "");
		_divider.setColor(ulv._lineahcolor);
		// The line is drawn 1dip above the second band's title top, inset 1dip on each side of the
		// container.
		_container.AddView(_divider.getObject(), Common.DipToCurrent(1), _title2top - Common.DipToCurrent(1),
				_container.getWidth() - Common.DipToCurrent(2), Common.DipToCurrent(1));
		return "";
	}

	public static void _waze() throws Exception {
		// Starts ResumableSub_Waze with a null parent and no initial value; nothing is returned to
		// the caller.
		new ResumableSub_Waze(null).resume(processBA, null);
	}

	// Google Maps links are handed to the system chooser; the WebView still loads the page.
	public static boolean _wvmapa_overrideurl(String _url) throws Exception {
		// The prefix check is case-sensitive and exact, so other map hosts or http links only load
		// in the WebView.
		if (_url.startsWith("https://www.google.com/maps/")) {
			IntentWrapper _in = new IntentWrapper();
			_in.Initialize("android.intent.action.VIEW", _url);
			// Targeting the system resolver activity makes Android show the app chooser instead of
			// opening a default handler directly.
			_in.SetComponent("android/com.android.internal.app.ResolverActivity");
			Common.StartActivity(processBA, _in.getObject());
		}
		return false;
	}

	/**
	 * Does nothing when a page finishes loading; the returned "" is not used by this class.
	 */
	public static String _wvmapa_pagefinished(String _url) throws Exception {
		return "";
	}

	/**
	 * Empty handler; receiving a result has no effect here.
	 */
	public static void _complete(String _result) throws Exception {
	}

	/**
	 * Empty handler; the message box result is ignored whichever button was pressed.
	 */
	public static void _msgbox_result(int _result) throws Exception {
	}

    public static void _retornadeseleccionarpedidos(String s) throws Exception {}

    public static void _retornodeimpresion() throws Exception {}

public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static void  _activity_inicio() throws Exception{
ResumableSub_Activity_Inicio rsub = new ResumableSub_Activity_Inicio(null);
rsub.resume(processBA, null);
}
/**
 * Back first closes whichever overlay is open (client data, map, visit sequence, orders to print)
 * and otherwise leaves through _salir, so the origin screen is called back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnldatossolicitadosclientes.IsInitialized() && mostCurrent._pnldatossolicitadosclientes.getVisible()) { 
_salirsolicitardatos();
 }else if (mostCurrent._pnlmapa.IsInitialized() && mostCurrent._pnlmapa.getVisible()) { 
mostCurrent._pnlmapa.setVisible(Common.False);
 }else if (mostCurrent._pnlsecuenciaback.IsInitialized() && mostCurrent._pnlsecuenciaback.getVisible()) { 
_ocultaredicionsecuencia();
 }else if (mostCurrent._pnlpedentimp1.IsInitialized() && mostCurrent._pnlpedentimp1.getVisible()) { 
_btnpedentcancelar_click();
 }else {
_salir();
 };
return Common.True;
 };
return Common.False;
}
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * A scan from the barcode receiver is an article code; _pscan_onscan finds the client with a
 * pending order for it.
 */
public static String  _barcodeleido(String _dato) throws Exception{
_pscan_onscan(_dato);
return "";
}
public static void  _btnbajar_click() throws Exception{
ResumableSub_btnBajar_Click rsub = new ResumableSub_btnBajar_Click(null);
rsub.resume(processBA, null);
}
public static void  _btnimprimir_click() throws Exception{
ResumableSub_btnImprimir_Click rsub = new ResumableSub_btnImprimir_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same as the title's "Imprimir": the printer link is opened first and the timer then lists the
 * orders to print.
 */
public static String  _btnimprimirpedidosxentregar_click() throws Exception{
_puedeimprirlistapedidosxentregar = Common.False;
_btnimprimir_click();
return "";
}
public static void  _btnmenuutilildades_itemclick(int _position,Object _value) throws Exception{
ResumableSub_btnMenuUtilildades_ItemClick rsub = new ResumableSub_btnMenuUtilildades_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
/**
 * The two buttons of the orders-to-print panel answer the Wait For in btnImprimir_Click.
 */
public static String  _btnpedentcancelar_click() throws Exception{
Common.CallSubDelayed2(processBA,getObject(),"RetornaDeSeleccionarPedidos",(Object)("CANCELAR"));
return "";
}
public static String  _btnpedentimprimir_click() throws Exception{
Common.CallSubDelayed2(processBA,getObject(),"RetornaDeSeleccionarPedidos",(Object)("IMPRIMIR"));
return "";
}
public static void  _btnsubir_click() throws Exception{
ResumableSub_btnSubir_Click rsub = new ResumableSub_btnSubir_Click(null);
rsub.resume(processBA, null);
}
/**
 * Next free position of a visit day: one past the highest one of the company and route, so a
 * client given it is visited last. 0 when the day is not a visit day.
 */
public static int  _buscarultimaposicionpordia(String _dia,String _cod_cia,String _ruta) throws Exception{
String _columna = "";
_columna = _normalizardiavisita(_dia);
if ((_columna).equals("")) { 
return (int) (0);};
return (int) (Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT IFNULL(MAX("+_columna+"),0) + 1 FROM CLIENTES WHERE COD_CIA = ? AND RUTA = ?",new String[]{String.valueOf(_cod_cia),String.valueOf(_ruta)})));
}
/**
 * Position the selected client takes in the destination day: the one it already has there, else
 * the next free one at the end of that day.
 */
public static int  _calcularsecuenciadestino(String _diaorigen,String _dianuevo) throws Exception{
int _posicion = 0;
mostCurrent._tbclientes.setPosition(_possecuenciacliente);
_posicion = _leerposiciondiacliente(_dianuevo);
if (_posicion>0) { 
return _posicion;};
return _buscarultimaposicionpordia(_dianuevo,mostCurrent._tbclientes.GetString("COD_CIA"),mostCurrent._tbclientes.GetString("RUTA"));
}
/**
 * SET part of the sequence update: the destination day gets the sequence and, unless the origin
 * day is kept, the origin day is cleared. "" when there is no destination day or sequence.
 */
public static String  _armarsetdiasvisita(String _diaorigen,String _dianuevo,int _secuencia,boolean _conservarorigen) throws Exception{
String _origen = "";
String _nuevo = "";
String _set = "";
_origen = _normalizardiavisita(_diaorigen);
_nuevo = _normalizardiavisita(_dianuevo);
if ((_nuevo).equals("") || _secuencia<=0) { 
return "";};
_set = _nuevo+" = "+BA.NumberToString(_secuencia);
if ((_origen).equals("") == false && (_origen).equals(_nuevo) == false && _conservarorigen==Common.False) { 
_set = _set+", "+_origen+" = NULL";
 };
return _set;
}
/**
 * UPDATE of the selected client's visit days, frequency and week. The statement is run by
 * ut._ejecutarquery and queued as text in ACTUALIZACION_DATOS_HH for the server, so its values are
 * written into it as literals.
 */
public static String  _armarupdateclientesecuencia(String _setdias,String _frecuencia,String _semana) throws Exception{
String _query = "";
mostCurrent._tbclientes.setPosition(_possecuenciacliente);
_query = "UPDATE CLIENTES ";
_query = _query+"SET "+_setdias+" ";
_query = _query+",FRECUENCIA = '"+_sqltexto(_frecuencia)+"' ";
_query = _query+",SEMANA = "+BA.NumberToString((int) (Double.parseDouble(_semana)))+" ";
_query = _query+",COD_USUARIO_HH = '"+_sqltexto(mostCurrent._config._globalusuariohh)+"' ";
_query = _query+",COD_USUARIO = NULL ";
_query = _query+"WHERE COD_CIA = '"+_sqltexto(mostCurrent._tbclientes.GetString("COD_CIA"))+"' ";
_query = _query+"AND RUTA = '"+_sqltexto(mostCurrent._tbclientes.GetString("RUTA"))+"' ";
_query = _query+"AND NO_CLIENTE = '"+_sqltexto(mostCurrent._tbclientes.GetString("NO_CLIENTE"))+"' ";
return _query;
}
public static void  _chkpedentimptodos_checkedchange(boolean _checked) throws Exception{
ResumableSub_chkPedEntImpTodos_CheckedChange rsub = new ResumableSub_chkPedEntImpTodos_CheckedChange(null,_checked);
rsub.resume(processBA, null);
}
public static String  _closesolicitardatos() throws Exception{
mostCurrent._pnldatossolicitadosclientes.setVisible(Common.False);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._container = new AHPageContainer();
mostCurrent._pager = new AHViewPager();
mostCurrent._pan0 = new PanelWrapper();
mostCurrent._pan1 = new PanelWrapper();
mostCurrent._pan2 = new PanelWrapper();
mostCurrent._cps = new GradientDrawable();
mostCurrent._ulvclientes = new UltimateListViewWrapper();
mostCurrent._tbclientes = new SQL.CursorWrapper();
mostCurrent._ulvcxc = new UltimateListViewWrapper();
mostCurrent._tbcxc = new SQL.CursorWrapper();
mostCurrent._edagrupacion_alterna = new EditTextWrapper();
mostCurrent._eddias_entrega_ped = new EditTextWrapper();
mostCurrent._edclientecodigo = new msedittext();
mostCurrent._edclientenombre = new msedittext();
mostCurrent._lstdiassemana = new msspinner();
mostCurrent._tabclientes = new mstabbutton();
mostCurrent._tabdatos1 = new mstabbutton();
mostCurrent._tabestadocuenta = new mstabbutton();
mostCurrent._btnactualizarcantidad_art = new ButtonWrapper();
mostCurrent._btnfoto = new ButtonWrapper();
mostCurrent._lstfiltrarpor = new msspinner();
mostCurrent._edcondicionpagodescripcion = new msedittext();
mostCurrent._eddescuento = new msedittext();
mostCurrent._eddireccion = new msedittext();
mostCurrent._edencargado = new msedittext();
mostCurrent._edimpuesto = new EditTextWrapper();
mostCurrent._edimpuestodescripcion = new msedittext();
mostCurrent._edtelefono = new msedittext();
mostCurrent._edemail = new msedittext();
mostCurrent._edtipoprecio = new msedittext();
mostCurrent._edcondicionpago = new EditTextWrapper();
mostCurrent._edtipocliente = new EditTextWrapper();
mostCurrent._ednombreclientedatos1 = new msedittext();
mostCurrent._edcreditodisponible = new msedittext();
mostCurrent._edcreditousado = new msedittext();
mostCurrent._eddiascredito = new msedittext();
mostCurrent._edlimitecredito = new EditTextWrapper();
mostCurrent._edlimitecreditodescripcion = new msedittext();
mostCurrent._edgenerico = new msedittext();
mostCurrent._edcxctotal = new msedittext();
mostCurrent._ednombreclienteestadocuenta = new msedittext();
mostCurrent._edclientecodigosolicitardatos = new msedittext();
mostCurrent._edclientenombresolicitardatos = new msedittext();
mostCurrent._ednombrecomercialsolicitardatos = new msedittext();
mostCurrent._edidextranjerosolicitardatos = new msedittext();
mostCurrent._edcedulasolicitardatos = new msedittext();
mostCurrent._edareatelefonosolicitardatos = new msedittext();
mostCurrent._eddireccionsolicitardatos = new msedittext();
mostCurrent._edencargadosolicitardatos = new msedittext();
mostCurrent._edtelefonosolicitardatos = new msedittext();
mostCurrent._edemailsolicitardatos = new msedittext();
mostCurrent._eddiascreditosolicitardatos = new msedittext();
mostCurrent._edlimitecreditosolicitardatos = new msedittext();
mostCurrent._lsttipocedulasolicitardatos = new msspinner();
mostCurrent._edobservacionsolicitardatos = new EditTextWrapper();
mostCurrent._rdbcontadosolicitardatos = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdbcreditosolicitardatos = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._lstprovincia = new mslistsearch2();
mostCurrent._lstcanton = new mslistsearch2();
mostCurrent._lstdistrito = new mslistsearch2();
mostCurrent._lstbarrio = new mslistsearch2();
mostCurrent._edsennassolicitardatos = new msedittext();
mostCurrent._lsttipocliente = new mslistsearch2();
mostCurrent._lsttipoprecio = new mslistsearch2();
mostCurrent._eddescuentosolicitardatos = new msedittext();
mostCurrent._lbltitulo = new mstitulo();
mostCurrent._editfocus = new EditTextWrapper();
mostCurrent._clickedpanelclicked = new PanelWrapper();
mostCurrent._pnldatossolicitadosclientes = new PanelWrapper();
mostCurrent._lbltitulo2 = new mstitulo();
mostCurrent._mnuutilildadeslist = new List();
mostCurrent._btnmenuutilildadestmp = new msspinner();
mostCurrent._myabbarcode = new ABZxing();
mostCurrent._lstcodcia = new msspinner();
mostCurrent._cmbsemana = new msspinner();
mostCurrent._pnlmoneda = new PanelWrapper();
mostCurrent._rdbmonedabase = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdbmonedaalterna = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._lblcxctotal = new LabelWrapper();
mostCurrent._tbmonedas = new SQL.CursorWrapper();
mostCurrent._lbllimitecredito = new LabelWrapper();
mostCurrent._lbldiascredito = new LabelWrapper();
mostCurrent._lbldescuento = new LabelWrapper();
mostCurrent._pnlmapa = new PanelWrapper();
mostCurrent._wvmapa = new WebViewWrapper();
mostCurrent._lbltitulomapa = new mstitulo();
mostCurrent._rdbvermiubicacion = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdbverubicacioncliente = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._pnlsecuenciaback = new PanelWrapper();
mostCurrent._pnlsecuencia = new PanelWrapper();
mostCurrent._lblposcliente = new LabelWrapper();
mostCurrent._btnsubir = new msbutton();
mostCurrent._btnbajar = new msbutton();
mostCurrent._lstsemana = new msspinner();
mostCurrent._lstfrecuencia = new msspinner();
mostCurrent._lstdia = new msspinner();
mostCurrent._ednombre2 = new msedittext();
mostCurrent._edapellido1 = new msedittext();
mostCurrent._edapellido2 = new msedittext();
mostCurrent._edtelefono2 = new msedittext();
mostCurrent._edencargado2 = new msedittext();
mostCurrent._lstcadena = new mslistsearch2();
mostCurrent._lstcomunidad = new mslistsearch2();
mostCurrent._lstcategoriageneral = new mslistsearch2();
mostCurrent._btnimprimirpedidosxentregar = new ButtonWrapper();
mostCurrent._lblotrosdatos = new LabelWrapper();
mostCurrent._cmbsemanaquincena = new msspinner();
mostCurrent._tblistapedidos = new SQL.CursorWrapper();
mostCurrent._pnlpedentimp1 = new PanelWrapper();
mostCurrent._chkpedentimptodos = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btnpedentcancelar = new msbutton();
mostCurrent._btnpedentimprimir = new msbutton();
mostCurrent._lblpedentcont = new LabelWrapper();
mostCurrent._chkverimpresos = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._svlist = new ScrollViewWrapper();
mostCurrent._lst = new clschecklist();
mostCurrent._titulopedentimp = new mstitulo();
mostCurrent._btndgt = new ButtonWrapper();
mostCurrent._lblcreditodisponible = new LabelWrapper();
mostCurrent._lblcreditousado = new LabelWrapper();
mostCurrent._lbllimitecreditodescripcion = new LabelWrapper();
mostCurrent._lblfechaentregatodos = new msdatepicker();
return "";
}
/**
 * The ID type spinner: a legal entity has one company name, so the first-name and surname fields
 * that build the name of the other ID types are shown only for those.
 */
public static String  _lsttipocedulasolicitardatos_itemclick(int _position,Object _value) throws Exception{
boolean _conpartesnombre = false;
_conpartesnombre = (mostCurrent._lsttipocedulasolicitardatos._gettext()).equals("Jur\u00eddica") == false;
mostCurrent._ednombre2._setvisible(_conpartesnombre);
mostCurrent._edapellido1._setvisible(_conpartesnombre);
mostCurrent._edapellido2._setvisible(_conpartesnombre);
return "";
}
public static void  _lstfrecuencia_itemclick(int _position,Object _value) throws Exception{
ResumableSub_lstFrecuencia_ItemClick rsub = new ResumableSub_lstFrecuencia_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
public static void  _lstsemana_itemclick(int _position,Object _value) throws Exception{
ResumableSub_lstSemana_ItemClick rsub = new ResumableSub_lstSemana_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
public static void  _mnudgt_consultar_cliente_click() throws Exception{
ResumableSub_mnuDGT_Consultar_Cliente_Click rsub = new ResumableSub_mnuDGT_Consultar_Cliente_Click(null);
rsub.resume(processBA, null);
}
public static void  _mnusolicitardatoscliente_click() throws Exception{
ResumableSub_mnuSolicitarDatosCliente_Click rsub = new ResumableSub_mnuSolicitarDatosCliente_Click(null);
rsub.resume(processBA, null);
}
public static void  _mostraredicionsecuencia() throws Exception{
ResumableSub_MostrarEdicionSecuencia rsub = new ResumableSub_MostrarEdicionSecuencia(null);
rsub.resume(processBA, null);
}
/**
 * Receivables of the selected client in the currency on the current row of _tbmonedas, with the
 * days each document is past due.
 */
public static String  _mostrargridcxc() throws Exception{
String _query = "";
java.util.ArrayList<String> _args = new java.util.ArrayList<String>();
_query = "SELECT CXC.rowid rowid, CXC.COD_TIPO_DOCUMENTO, CXC.NUM_DOCUMENTO, CXC.FECHA_DOCUMENTO, CXC.FECHA_VENCIMIENTO, CXC.PLACA ";
_query = _query+",MAX(0, CAST(JULIANDAY('now','localtime') - JULIANDAY(CXC.FECHA_VENCIMIENTO) AS INTEGER)) MORA ";
_query = _query+",CXC.MONTO_ORIGINAL, CXC.SALDO_ACTUAL, CDT.CREDITO, CDT.DEBITO ";
_query = _query+"FROM COBRO_CREDITOS_DEBITOS CXC ";
_query = _query+"INNER JOIN COBRO_DOCUMENTOS_TIPOS CDT ON CDT.COD_TIPO_DOCUMENTO = CXC.COD_TIPO_DOCUMENTO ";
_query = _query+"WHERE CXC.COD_CIA = ? AND CXC.NO_CLIENTE = ? AND CXC.MONEDA = ? AND CXC.SALDO_ACTUAL > 0 ";
_args.add(String.valueOf(mostCurrent._starter._globalcliente._cod_cia));
_args.add(mostCurrent._edclientecodigo._gettext());
_args.add(String.valueOf(mostCurrent._tbmonedas.GetString("Moneda")));
if (mostCurrent._starter._globalparametros._cliente_centralizado==Common.False) { 
_query = _query+"AND CXC.RUTA = ? ";
_args.add(String.valueOf(mostCurrent._starter._globalcliente._ruta));
 };
_query = _query+"ORDER BY CXC.FECHA_VENCIMIENTO ";
_loadgridcxc(_query,_args.toArray(new String[0]));
return "";
}
public static void  _moverclientedeultimo() throws Exception{
ResumableSub_MoverClienteDeUltimo rsub = new ResumableSub_MoverClienteDeUltimo(null);
rsub.resume(processBA, null);
}
public static void  _noatencioncliente() throws Exception{
ResumableSub_NoAtencionCliente rsub = new ResumableSub_NoAtencionCliente(null);
rsub.resume(processBA, null);
}
/**
 * CLIENTES column holding a visit day's sequence (DOMINGO ... SABADO) for a day name as the day
 * spinners list it, or for the column name itself; "" for "Todos" or any other text.
 */
public static String  _normalizardiavisita(String _dia) throws Exception{
String _columna = "";
if (_dia== null) { 
return "";};
_columna = _dia.trim().toUpperCase(BA.cul);
if (BA.switchObjectToInt(_columna,"DOMINGO","LUNES","MARTES","MIERCOLES","JUEVES","VIERNES","SABADO")<0) { 
return "";};
return _columna;
}
public static String  _ocultaredicionsecuencia() throws Exception{
mostCurrent._pnlsecuenciaback.setVisible(Common.False);
return "";
}
public static String  _ocultarpedentimp() throws Exception{
mostCurrent._pnlpedentimp1.setVisible(Common.False);
return "";
}
public static String  _ponersimbolomoneda() throws Exception{
mostCurrent._lblcxctotal.setText(BA.ObjectToCharSequence("Total "+mostCurrent._tbmonedas.GetString("Simbolo")));
return "";
}
public static String  _process_globals() throws Exception{
_possecuenciacliente = 0;
_clientelatitud = "";
_clientelongitud = "";
_numerosemanaanualquincenal = 0;
_ultimoqueryusado = "";
_argsqueryclientes = new String[0];
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_cargandoedicionsecuencia = Common.False;
_diaactual = "";
_positionclicked = 0;
_credito_aprobadosolicitardatos = Common.False;
_puedebuscaraldigitarnombre = Common.False;
_puedebuscarcodigo = Common.False;
_puedeactualizardatos = Common.False;
_esmultimoneda = Common.False;
_puedeaplicardiassemana = Common.False;
_secuenciadiadeseado = 0;
_vienefromclientenuevo = Common.False;
_intentosdeimprimir = 0;
_rollvistacontablamatriz = Common.False;
_numerosemanaanualmensual = 0;
_puedeimprirlistapedidosxentregar = Common.False;
_conteo_lineas = 0;
_datocmbsemanaquincena = "";
_tipo_doc_electronico = "";
_fixedkitkatbug = Common.False;
_tmpencargado = "";
_serial1 = new Serial();
_tmptimer = new Timer();
return "";
}
/**
 * Query of the client list, for the grid and for every read of _tbclientes. With a search text
 * the day and filter are not applied and the client whose code equals the text comes first; with a
 * visit day only that day's clients (and those shown every day) of this week's frequency are
 * listed, in visit order. The company picked in lstCodCia always applies. The values of its ?
 * placeholders are left in _argsqueryclientes.
 */
public static String  _queryclientes(String _dia,String _filtro,String _texto) throws Exception{
String _columnadia = "";
String _codcia = "";
String _cantpedidos = "";
String _query = "";
java.util.ArrayList<String> _args = new java.util.ArrayList<String>();
_columnadia = _normalizardiavisita(_dia);
// Pending delivery orders of the client that no invoice has taken yet
_cantpedidos = "(SELECT COUNT(*) FROM PEDIDOS_ENTREGAR_ENC P WHERE P.COD_CIA = C.COD_CIA ";
if (mostCurrent._starter._globalparametros._cliente_centralizado==Common.False) { 
_cantpedidos = _cantpedidos+"AND P.RUTA = C.RUTA ";
 };
_cantpedidos = _cantpedidos+"AND P.NO_CLIENTE = C.NO_CLIENTE AND (P.ESTADO IS NULL OR P.ESTADO <> 'N') ";
_cantpedidos = _cantpedidos+"AND NOT EXISTS (SELECT 1 FROM FACTURAS_ENC F WHERE (F.ESTADO IS NULL OR F.ESTADO <> 'N') AND F.COD_CIA = P.COD_CIA ";
if (mostCurrent._starter._globalparametros._cliente_centralizado==Common.False) { 
_cantpedidos = _cantpedidos+"AND F.RUTA = P.RUTA ";
 };
_cantpedidos = _cantpedidos+"AND F.NUM_PED = P.NUM_PED)) ";
_query = "SELECT C.COD_CIA ";
// Centralized clients are attended on the device's route; their own route is CLIENTEJACKSRUTA
if (mostCurrent._starter._globalparametros._cliente_centralizado) { 
_query = _query+",? RUTA ";
_args.add(String.valueOf(mostCurrent._starter._globalparametros._ruta));
 }else {
_query = _query+",C.RUTA ";
 };
_query = _query+",C.RUTA CLIENTEJACKSRUTA, C.NO_CLIENTE, C.NOMBRE, C.NOMBRE_FANTASIA, C.TIPO_CLIENTE, C.CEDULA, C.CEDULA_TIPO ";
_query = _query+",C.DIRECCION, C.TELEFONO, C.EMAIL, C.ENCARGADO, C.TIPO_PRECIO, C.GRAVADO, C.CREDITO_APROBADO, C.LIMITE_CREDITO ";
_query = _query+",C.DIAS_CREDITO, C.CLT_GENERICO, C.DESCUENTO, C.AGRUPACION_ALTERNA, C.DIAS_ENTREGA_PED, C.LATITUD, C.LONGITUD ";
_query = _query+",C.MONEDA Moneda, C.MONEDAFORMAPAGO MonedaFormaPago, C.SEGMENTO_ABC, C.BLOQUE, C.CADENA, C.CATEGORIA_GENERAL ";
_query = _query+",C.ES_VENDEDOR, C.TIPO_DOC_ELECTRONICO, C.BLOQUEARPORFACTURASVENCIDAS BloquearPorFacturasVencidas, C.FRECUENCIA, C.SEMANA ";
_query = _query+",C.DOMINGO, C.LUNES, C.MARTES, C.MIERCOLES, C.JUEVES, C.VIERNES, C.SABADO ";
_query = _query+","+_cantpedidos+"CANT_PEDIDOS ";
_query = _query+"FROM CLIENTES C ";
_query = _query+"WHERE (C.ES_ACTIVO IS NULL OR C.ES_ACTIVO <> 'N') ";
if (mostCurrent._lstcodcia.IsInitialized() && mostCurrent._lstcodcia._getsize()>0) { 
_codcia = mostCurrent._lstcodcia._selecteditem("COD_CIA");
// '----' is the "<Todas las compañías>" row
if ((_codcia).equals("") == false && (_codcia).equals("----") == false) { 
_query = _query+"AND C.COD_CIA = ? ";
_args.add(_codcia);
 };
 };
if ((_texto).equals("") == false) { 
_query = _query+"AND (C.NO_CLIENTE LIKE ? OR C.NOMBRE LIKE ? OR C.NOMBRE_FANTASIA LIKE ?) ";
_args.add(_texto+"%");
_args.add("%"+_texto+"%");
_args.add("%"+_texto+"%");
 };
if ((_columnadia).equals("") == false) { 
_query = _query+"AND (C."+_columnadia+" IS NOT NULL OR C.MOSTRAR_EN_TODOS_LOS_DIAS = 1) ";
// Fortnightly and monthly clients only in their week of the fortnight or month
_query = _query+"AND (IFNULL(C.FRECUENCIA,'') IN ('','S') OR (C.FRECUENCIA = 'Q' AND C.SEMANA = ?) OR (C.FRECUENCIA = 'M' AND C.SEMANA = ?)) ";
_args.add(BA.NumberToString(_numerosemanaanualquincenal));
_args.add(BA.NumberToString(_numerosemanaanualmensual));
 };
switch (BA.switchObjectToInt(_filtro,"Ver atendidos","Ver no atendidos","Ver clientes nuevos","Ver con pedidos")) {
case 0: {
_query = _query+"AND C.ATENDIDO = 1 ";
 break; }
case 1: {
_query = _query+"AND (C.ATENDIDO IS NULL OR C.ATENDIDO <> 1 OR C.MOSTRAR_AUNQUE_ATENDIDO = 1) ";
 break; }
case 2: {
_query = _query+"AND EXISTS (SELECT 1 FROM CLIENTE_NUEVO N WHERE N.COD_CIA = C.COD_CIA AND N.RUTA = C.RUTA AND N.NO_CLIENTE = C.NO_CLIENTE) ";
 break; }
case 3: {
_query = _query+"AND "+_cantpedidos+"> 0 ";
 break; }
}
;
if ((_texto).equals("") == false) { 
_query = _query+"ORDER BY (C.NO_CLIENTE = ?) DESC, C.NOMBRE ";
_args.add(_texto);
 }else if ((_columnadia).equals("") == false) { 
_query = _query+"ORDER BY IFNULL(C.MOSTRAR_DE_ULTIMO,0), C."+_columnadia+" IS NULL, C."+_columnadia+", C.NOMBRE ";
 }else {
_query = _query+"ORDER BY C.NOMBRE ";
 };
_argsqueryclientes = _args.toArray(new String[0]);
return _query;
}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res != null && !res) {
                // Back key closes the activity when the handler did not consume it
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
            this.activity = new WeakReference<Activity>(activity);
        }
        @Override
        public void run() {
            acatenderclienteseleccionar current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (acatenderclienteseleccionar) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

// Shifts the visit order of the route to make room for the current client and records each update for sync.
public static class ResumableSub_AcomodarSecuenciaClientes extends BA.ResumableSub {
public ResumableSub_AcomodarSecuenciaClientes(eltazo.msfvm.acatenderclienteseleccionar parent,int _posiciondia,String _posicion_referencia,String _dia_visita,String _ruta) {
this.parent = parent;
this._posiciondia = _posiciondia;
this._posicion_referencia = _posicion_referencia;
this._dia_visita = _dia_visita;
this._ruta = _ruta;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _posiciondia;
String _posicion_referencia;
String _dia_visita;
String _ruta;
String _query = "";
String _mensaje = "";
boolean _mierror = false;
long _key = 0L;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true)
        switch (state) {
            case -1:
        return;

            case 0:
this.state = 1;
_query = "";
_mensaje = "";
_mierror = false;
_key = 0L;
Common.LogImpl("818874376","PosicionDia: "+BA.NumberToString(_posiciondia),0);
Common.LogImpl("818874377","POSICION_REFERENCIA: "+_posicion_referencia,0);
Common.LogImpl("818874378","DIA_VISITA: "+_dia_visita,0);
Common.LogImpl("818874379","RUTA: "+_ruta,0);
if (true) break;

case 1:
this.state = 6;
switch (BA.switchObjectToInt(_posicion_referencia,"ANTES","Antes","DESPUES","Después")) {
case 0: 
case 1: 
this.state = 3;
break;
case 2: 
case 3: 
this.state = 5;
break;
}
if (true) break;

case 3:
this.state = 6;
_query = "";
_query = _query+"UPDATE CLIENTES ";
_query = _query+"SET "+_dia_visita+" = "+_dia_visita+" + 1  ";
_query = _query+",COD_USUARIO_HH = '"+parent.mostCurrent._config._globalusuariohh+"' ";
_query = _query+",COD_USUARIO = NULL ";
_query = _query+"WHERE COD_CIA = '"+parent.mostCurrent._starter._globalcod_cia+"' ";
_query = _query+"AND RUTA = '"+_ruta+"' ";
_query = _query+"AND "+_dia_visita+" >= "+BA.NumberToString(_posiciondia)+" ";
_query = _query+"AND "+_dia_visita+" IS NOT NULL ";
 if (true) break;

case 5:
this.state = 6;
_query = "";
_query = _query+"UPDATE CLIENTES ";
_query = _query+"SET "+_dia_visita+" = "+_dia_visita+" + 1  ";
_query = _query+",COD_USUARIO_HH = '"+parent.mostCurrent._config._globalusuariohh+"' ";
_query = _query+",COD_USUARIO = NULL ";
_query = _query+"WHERE COD_CIA = '"+parent.mostCurrent._starter._globalcod_cia+"' ";
_query = _query+"AND RUTA = '"+_ruta+"' ";
_query = _query+"AND "+_dia_visita+" > "+BA.NumberToString(_posiciondia)+" ";
_query = _query+"AND "+_dia_visita+" IS NOT NULL ";
 if (true) break;

case 6:
this.state = 7;
_mensaje = parent.mostCurrent._ut._ejecutarquery(parent.mostCurrent.activityBA,_query);
 if (true) break;

case 7:
this.state = 16;
if (!_mensaje.equals("")) { 
this.state = 9;
 }if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = 15;
if (_mensaje.equals("DUPLICADO")) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
_mensaje = "";
 if (true) break;

case 14:
this.state = 15;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando CLIENTE_NUEVO_RUTA: "+_mensaje),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 56;
return;
case 56:
this.state = 15;
_result = (Integer) result[0];
_mierror = true;
return;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = 19;
if (_mensaje.equals("")) { 
this.state = 18;
 }if (true) break;

case 18:
this.state = 19;
_key = DateTime.getNow();
_mensaje = parent.mostCurrent._ut._ejecutarquery(parent.mostCurrent.activityBA,"INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("+BA.NumberToString(_key)+",'"+parent.mostCurrent._starter._globalruta+"','"+_query.replace("'","''")+"','"+parent.mostCurrent._config._globalusuariohh+"','"+parent.mostCurrent._ut._formatticktofecha(parent.mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"','PENDIENTE',NULL,0)");
 if (true) break;

case 19:
this.state = 28;
if (!_mensaje.equals("")) { 
this.state = 21;
 }if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 27;
if (_mensaje.equals("DUPLICADO")) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 27;
_mensaje = "";
 if (true) break;

case 26:
this.state = 27;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando CLIENTE_NUEVO_RUTA: "+_mensaje),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 57;
return;
case 57:
this.state = 27;
_result = (Integer) result[0];
_mierror = true;
return;

case 27:
this.state = 28;
 if (true) break;

case 28:
this.state = 33;
switch (BA.switchObjectToInt(_posicion_referencia,"ANTES","Antes","DESPUES","Después")) {
case 0: 
case 1: 
this.state = 30;
break;
case 2: 
case 3: 
this.state = 32;
break;
}
if (true) break;

case 30:
this.state = 33;
_query = "";
_query = _query+"UPDATE CLIENTES ";
_query = _query+"SET "+_dia_visita+" = "+BA.NumberToString(_posiciondia)+" ";
_query = _query+",COD_USUARIO_HH = '"+parent.mostCurrent._config._globalusuariohh+"' ";
_query = _query+",COD_USUARIO = NULL ";
_query = _query+"WHERE COD_CIA = '"+parent.mostCurrent._starter._globalcod_cia+"' ";
_query = _query+"AND RUTA = '"+_ruta+"' ";
_query = _query+"AND NO_CLIENTE = '"+parent.mostCurrent._edclientecodigo._gettext().replace("'","''")+"' ";
 if (true) break;

case 32:
this.state = 33;
_query = "";
_query = _query+"UPDATE CLIENTES ";
_query = _query+"SET "+_dia_visita+" = "+BA.NumberToString((_posiciondia+1))+" ";
_query = _query+",COD_USUARIO_HH = '"+parent.mostCurrent._config._globalusuariohh+"' ";
_query = _query+",COD_USUARIO = NULL ";
_query = _query+"WHERE COD_CIA = '"+parent.mostCurrent._starter._globalcod_cia+"' ";
_query = _query+"AND RUTA = '"+_ruta+"' ";
_query = _query+"AND NO_CLIENTE = '"+parent.mostCurrent._edclientecodigo._gettext().replace("'","''")+"' ";
 if (true) break;

case 33:
this.state = 34;
_mensaje = parent.mostCurrent._ut._ejecutarquery(parent.mostCurrent.activityBA,_query);
 if (true) break;

case 34:
this.state = 43;
if (!_mensaje.equals("")) { 
this.state = 36;
 }if (true) break;

case 36:
this.state = 37;
 if (true) break;

case 37:
this.state = 42;
if (_mensaje.equals("DUPLICADO")) { 
this.state = 39;
}else {
this.state = 41;
}if (true) break;

case 39:
this.state = 42;
 if (true) break;

case 41:
this.state = 42;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando CLIENTE_NUEVO_RUTA: "+_mensaje),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 58;
return;
case 58:
this.state = 42;
_result = (Integer) result[0];
_mierror = true;
return;

case 42:
this.state = 43;
 if (true) break;

case 43:
this.state = 46;
if (_mensaje.equals("")) { 
this.state = 45;
 }if (true) break;

case 45:
this.state = 46;
_key = DateTime.getNow();
_mensaje = parent.mostCurrent._ut._ejecutarquery(parent.mostCurrent.activityBA,"INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("+BA.NumberToString(_key)+",'"+parent.mostCurrent._starter._globalruta+"','"+_query.replace("'","''")+"','"+parent.mostCurrent._config._globalusuariohh+"','"+parent.mostCurrent._ut._formatticktofecha(parent.mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"','PENDIENTE',NULL,0)");
 if (true) break;

case 46:
this.state = 55;
if (!_mensaje.equals("")) { 
this.state = 48;
 }if (true) break;

case 48:
this.state = 49;
 if (true) break;

case 49:
this.state = 54;
if (_mensaje.equals("DUPLICADO")) { 
this.state = 51;
}else {
this.state = 53;
}if (true) break;

case 51:
this.state = 54;
_mensaje = "";
 if (true) break;

case 53:
this.state = 54;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando CLIENTE_NUEVO_RUTA: "+_mensaje),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 59;
return;
case 59:
this.state = 54;
_result = (Integer) result[0];
_mierror = true;
return;

case 54:
this.state = 55;
 if (true) break;

case 55:
this.state = -1;
if (true) break;

            }
        }
    }

/**
 * Runs the create steps inside one try block; state 15 is the handler for every step from state 3
 * to state 13.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(eltazo.msfvm.acatenderclienteseleccionar parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
boolean _firsttime;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // A break moves on to the next state. A return either ends the machine at state -1 or suspends
    // it until Sleep or WaitFor calls resume again.
    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 if (true) break;

case 1:
//try
this.state = 16;
// catchState 15 routes any exception thrown in the following states to the error handler.
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 15;
if (true) break;

case 4:
//if
this.state = 7;
// On a first create the connected flag is cleared and Serial1 is initialised. A later create skips
// straight to state 7.
if (_firsttime) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
parent.mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
parent._serial1.Initialize("Serial1");
 if (true) break;

case 7:
//C
this.state = 8;
parent._tmptimer.Initialize(processBA,"tmpTimer",1000L);
// The layout is loaded before the button's background is set. No line in this class initialises
// that button field, so it is expected to come from the layout.
parent.mostCurrent._activity.LoadLayout("acAtenderClienteSeleccionar",mostCurrent.activityBA);
_creatabs();
parent.mostCurrent._btnactualizarcantidad_art.SetBackgroundImageNew(parent.mostCurrent._ut._img._btn_actualizarcantidad_art.getObject());
parent.mostCurrent._editfocus.Initialize(mostCurrent.activityBA,"");
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// menu header: FontAwesome icon in green
_cs.Initialize().Append(BA.ObjectToCharSequence("   ")).Typeface(TypefaceWrapper.getFONTAWESOME()).Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf08b)))).PopAll().Append(BA.ObjectToCharSequence("  "));
// Initialize leaves the list empty, and the entries are added in a fixed order. With both
// parameters true the list holds the header, "Visita no productiva", "actualizar", then the four
// fixed entries: seven items. With the first parameter false it holds six.
parent.mostCurrent._mnuutilildadeslist.Initialize();
parent.mostCurrent._mnuutilildadeslist.Add((Object)(_cs.getObject()));
parent.mostCurrent._mnuutilildadeslist.Add((Object)("Visita no productiva"));
 if (true) break;

case 8:
//if
this.state = 13;
// The first parameter gates the data entry. If it is true, the second parameter chooses between
// the update wording and the request wording. If the first is false, no entry is added whatever
// the second holds.
if (parent.mostCurrent._starter._globalparametros._puede_solicitar_datos_cliente && parent.mostCurrent._starter._globalparametros._datos_cliente_modifica_en_hh) { 
this.state = 10;
}else if(parent.mostCurrent._starter._globalparametros._puede_solicitar_datos_cliente && !parent.mostCurrent._starter._globalparametros._datos_cliente_modifica_en_hh) { 
this.state = 12;
}if (true) break;

case 10:
//C
this.state = 13;
parent.mostCurrent._mnuutilildadeslist.Add((Object)("Ir a actualizar datos del cliente"));
 if (true) break;

case 12:
//C
this.state = 13;
parent.mostCurrent._mnuutilildadeslist.Add((Object)("Ir a solicitar datos del cliente"));
 if (true) break;

case 13:
//C
this.state = 16;
parent.mostCurrent._mnuutilildadeslist.Add((Object)("Editar secuencia visita"));
parent.mostCurrent._mnuutilildadeslist.Add((Object)("Mapa: Localización del cliente"));
parent.mostCurrent._mnuutilildadeslist.Add((Object)("Waze: Ir al cliente"));
parent.mostCurrent._mnuutilildadeslist.Add((Object)("DGT: Consultar cliente"));
parent.mostCurrent._pnldatossolicitadosclientes.Initialize(mostCurrent.activityBA,"pnlDatosSolicitadosClientes");
// The panel is placed at 0,0 at full activity size, filled from its own layout, then hidden until
// needed. It is added after the main layout, so it draws above those views.
parent.mostCurrent._activity.AddView((View)(parent.mostCurrent._pnldatossolicitadosclientes.getObject()),(int) (0),(int) (0),parent.mostCurrent._activity.getWidth(),parent.mostCurrent._activity.getHeight());
parent.mostCurrent._pnldatossolicitadosclientes.LoadLayout("acatenderclientesSolicitarDatos",mostCurrent.activityBA);
parent.mostCurrent._pnldatossolicitadosclientes.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Both grids are built last, once the layout and the panel exist.
_creargridestadocuentas();
_creargridclientes();
 if (true) break;

case 15:
//C
this.state = 16;
// catchState drops to 0 first, so an exception inside this handler is rethrown rather than looping
// back into it.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("811665480",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence("Activity_Create"),processBA);
// Suspends the machine until the dialog reports "msgbox_result". Resume re-enters at state 17 with
// the button result in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 17;
return;
case 17:
//C
this.state = 16;
_result = (Integer) result[0];
;
 if (true) break;

case 16:
//C
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
}catch (Exception e) {
// With catchState 0 there is no enclosing handler, so the exception escapes. Otherwise the machine
// jumps to the handler state and records the exception for LastException to read.
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
processBA.setLastException(e);
}
        }
    }
}
/**
 * Resets the per-visit flags, sets the title button texts, and registers this activity with the
 * barcode receiver before calling _loadformwithmessage.
 */
public static class ResumableSub_Activity_Inicio extends BA.ResumableSub {
public ResumableSub_Activity_Inicio(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 if (true) break;

case 1:
//try
this.state = 6;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 6;
this.catchState = 5;
parent._vienefromclientenuevo = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._lbltitulo._settextbtnizquierdo("Nuevo");
parent.mostCurrent._lbltitulo._settextbtnderecho("Atender");
parent.mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(parent.mostCurrent._activity.getObject())));
parent.mostCurrent._ut._lanzapedidoentregarautomaticadesdeclientes = anywheresoftware.b4a.keywords.Common.False;
// The receiver gets this activity as its target and "BarcodeLeido" as the sub to run. Scanning is
// enabled only after both are set.
parent.mostCurrent._receiverbarcode._component = (Object)(parent.getObject());
parent.mostCurrent._receiverbarcode._subtoexecute = "BarcodeLeido";
parent.mostCurrent._ut._puedeescanear = anywheresoftware.b4a.keywords.Common.True;
_loadformwithmessage();
if (true) break;

case 5:
//C
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("811862037",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence("Activity_Inicio"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;
case 7:
//C
this.state = 6;
_result = (Integer) result[0];
;
 if (true) break;

case 6:
//C
this.state = -1;
this.catchState = 0;
;
 if (true) break;

            }
}catch (Exception e) {
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
processBA.setLastException(e);
}
        }
    }
}
/**
 * Nests two inner try blocks, one per list, inside an outer one whose handler is state 28.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 if (true) break;

case 1:
//try
this.state = 29;
this.catchState = 28;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 28;
if (true) break;

case 4:
//if
// list scroll reset is done only once per process
this.state = 26;
// Once the flag is true this jumps to state 26 and finishes without touching either list.
if (anywheresoftware.b4a.keywords.Common.Not(_fixedkitkatbug)) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
if (true) break;

case 7:
//try
this.state = 16;
this.catchState = 15;
this.state = 9;
if (true) break;

case 9:
//C
this.state = 10;
this.catchState = 15;
if (true) break;

case 10:
//if
this.state = 13;
if (parent.mostCurrent._ulvclientes.IsInitialized()) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
// Scrolls to item 0, sleeps 99 ms (re-entering at state 30), then scrolls to item 0 again. A list
// that is not initialised is skipped.
parent.mostCurrent._ulvclientes.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (99));
this.state = 30;
return;
case 30:
//C
this.state = 13;
;
parent.mostCurrent._ulvclientes.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 13:
//C
this.state = 16;
;
 if (true) break;

// Only logs the message, then restores catchState 28 and carries on to the second list. A failure
// on the client list therefore does not stop the reset of the other list.
case 15:
//C
this.state = 16;
this.catchState = 28;
anywheresoftware.b4a.keywords.Common.LogImpl("811730953",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 16:
//C
this.state = 25;
// catchState goes back to 28 and then straight to 24, opening the second inner try block.
this.catchState = 28;
this.catchState = 24;
this.state = 18;
if (true) break;

case 18:
//C
this.state = 19;
this.catchState = 24;
if (true) break;

case 19:
//if
this.state = 22;
if (parent.mostCurrent._ulvcxc.IsInitialized()) { 
this.state = 21;
}if (true) break;

case 21:
//C
this.state = 22;
parent.mostCurrent._ulvcxc.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
// Same scroll, sleep and scroll pattern as for the client list; the machine re-enters at state 31.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (99));
this.state = 31;
return;
case 31:
//C
this.state = 22;
;
parent.mostCurrent._ulvcxc.JumpTo((int) (0),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 22:
//C
this.state = 25;
;
 if (true) break;

case 24:
//C
this.state = 25;
this.catchState = 28;
anywheresoftware.b4a.keywords.Common.LogImpl("811730962",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 25:
//C
this.state = 26;
this.catchState = 28;
// Both inner handlers flow into this state, so the flag is set even when a reset threw or neither
// list was initialised. The reset is never retried.
_fixedkitkatbug = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 26:
//C
this.state = 29;
;
 if (true) break;

// The outer handler logs the message only, with no dialog, and then ends the machine.
case 28:
//C
this.state = 29;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("811730968",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 29:
//C
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
}catch (Exception e) {
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
processBA.setLastException(e);
}
        }
    }
}

// Moves the selected client one position down in the visit sequence of the chosen day.
public static class ResumableSub_btnBajar_Click extends BA.ResumableSub {

public ResumableSub_btnBajar_Click(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
/**
 * Owning activity, read for static flags and, via mostCurrent, for the live views and cursor.
 */
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result = 0;
String _diagrid = "";
String _query = "";
String _query1 = "";
String _query2 = "";
String _mensaje = "";
/**
 * Cursor row index of the selected client, copied from the activity's static index before the
 * swap.
 */
int _posclienteactual = 0;
/**
 * Sequence value read from the next row's day column; it becomes the selected client's new
 * sequence.
 */
int _possecuenciatmp = 0;
/**
 * Selected client's current sequence, parsed from the position label; stays 0 if that text is not
 * numeric.
 */
int _possecuenciaactual = 0;
/**
 * Tick value used as the ID of each inserted ACTUALIZACION_DATOS_HH row.
 */
long _key = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The outer loop re-enters the switch after a caught exception has redirected state to
    // catchState; the inner loop steps through states until one returns or reaches -1.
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
                    // Matrix-role routes cannot edit sequences; the warning state waits for the
                    // dialog, and the swap is never reached from it.
                    if (parent._rollvistacontablamatriz) {
                        this.state = 3;
                    }
                    break;
                case 3:
                    this.state = 4;
                    Common.Msgbox2Async(BA.ObjectToCharSequence("La edición de secuencia no está disponible para rutas con rol de visita por matriz."), parent.mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_warning, parent.processBA, true);
                    // Registers this sub to be resumed on msgbox_result, so resume returns now and
                    // is called again with the button code in result[0].
                    Common.WaitFor("msgbox_result", parent.processBA, this, null);
                    this.state = 44;
                    return;
                case 44:
                    this.state = 4;
                    // After storing the dialog result, resume returns, so nothing further runs in
                    // this call.
                    _result = (Integer) result[0];
                    return;
                case 4:
                    this.state = 7;
                    // An empty normalized day means no single day is selected (for example the
                    // whole week), and there is no day column to reorder.
                    if (parent._normalizardiavisita(parent.mostCurrent._lstdiassemana._selectedtext()).equals("")) {
                        this.state = 6;
                    }
                    break;
                case 6:
                    this.state = 7;
                    Common.Msgbox2Async(BA.ObjectToCharSequence("Para subir o bajar clientes debe estar filtrado por un día específico."), parent.mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_warning, parent.processBA, false);
                    Common.WaitFor("msgbox_result", parent.processBA, this, null);
                    this.state = 45;
                    return;
                case 45:
                    this.state = 7;
                    _result = (Integer) result[0];
                    return;
                case 7:
                    this.state = 8;
                    // The normalized day name is used directly as the CLIENTES column that holds
                    // that day's sequence.
                    _diagrid = parent._normalizardiavisita(parent.mostCurrent._lstdiassemana._selectedtext());
                    _query = "";
                    _query1 = "";
                    _query2 = "";
                    _mensaje = "";
                    _posclienteactual = parent._possecuenciacliente;
                    _possecuenciatmp = 0;
                    _possecuenciaactual = 0;
                    break;
                case 8:
                    this.state = 13;
                    this.catchState = 12;
                    this.state = 10;
                    break;
                case 10:
                    this.state = 13;
                    this.catchState = 12;
                    // Label text is parsed as a double before truncation, so "5.0" and "5" both
                    // give 5; a parse failure jumps to the catch state, which only logs.
                    _possecuenciaactual = (int) (Double.parseDouble(parent.mostCurrent._lblposcliente.getText()));
                    break;
                case 12:
                    this.state = 13;
                    this.catchState = 0;
                    Common.LogImpl("819005467", BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)), 0);
                    break;
                case 13:
                    this.state = 43;
                    this.catchState = 0;
                    // Only rows above the last one can move down; on the last row the sub ends
                    // without changes.
                    if (_posclienteactual < parent.mostCurrent._tbclientes.getRowCount() - 1) {
                        this.state = 15;
                    }
                    break;
                case 15:
                    this.state = 16;
                    // The cursor now points at the client below, so the first UPDATE targets that
                    // client's keys.
                    parent.mostCurrent._tbclientes.setPosition(_posclienteactual + 1);
                    break;
                case 16:
                    this.state = 42;
                    if (!parent.mostCurrent._lstdiassemana._selectedtext().equals("Todos")) {
                        this.state = 18;
                    }
                    break;
                case 18:
                    this.state = 19;
                    break;
                case 19:
                    this.state = 24;
                    this.catchState = 23;
                    this.state = 21;
                    break;
                case 21:
                    this.state = 24;
                    this.catchState = 23;
                    // A missing or non-numeric sequence on the next client jumps to the catch
                    // state below.
                    _possecuenciatmp = (int) (Double.parseDouble(parent.mostCurrent._tbclientes.GetString(_diagrid)));
                    break;
                case 23:
                    this.state = 24;
                    this.catchState = 0;
                    Common.LogImpl("819005478", BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)), 0);
                    // The next client is sent to the end of the list and the user is told to place
                    // it by hand; after the dialog, resume returns and the swap does not run.
                    parent._moverclientedeultimo();
                    Common.MsgboxAsync(BA.ObjectToCharSequence("El cliente siguiente no tiene una secuencia definida, se moverá al final de la lista para que sea reubicado manualmente en la secuencia."), BA.ObjectToCharSequence("Activity_Inicio"), parent.processBA);
                    Common.WaitFor("msgbox_result", parent.processBA, this, null);
                    this.state = 46;
                    return;
                case 46:
                    this.state = 24;
                    _result = (Integer) result[0];
                    return;
                case 24:
                    this.state = 27;
                    this.catchState = 0;
                    // When both clients share a sequence, the next client gets one less so it
                    // still lands ahead. With both at 5, the next client becomes 4 and the
                    // selected one keeps 5.
                    if (_possecuenciatmp == _possecuenciaactual) {
                        this.state = 26;
                    }
                    break;
                case 26:
                    this.state = 27;
                    // With distinct values, e.g. selected 5 and next 7, the next client takes 5
                    // here and the selected client later takes 7.
                    _possecuenciaactual = _possecuenciatmp - 1;
                    break;
                case 27:
                    this.state = 28;
                    _query = "";
                    _query += "UPDATE CLIENTES ";
                    // Sets the day column of the next client (the current cursor row) to the
                    // selected client's old sequence, clearing COD_USUARIO and stamping the
                    // handheld user.
                    _query += "SET " + _diagrid + " = " + BA.NumberToString(_possecuenciaactual) + " ";
                    _query += ",COD_USUARIO_HH = '" + _textosql(parent.mostCurrent._config._globalusuariohh) + "' ";
                    _query += ",COD_USUARIO = NULL ";
                    _query += "WHERE COD_CIA = '" + _textosql(parent.mostCurrent._tbclientes.GetString("COD_CIA")) + "' ";
                    _query += "AND RUTA = '" + _textosql(parent.mostCurrent._tbclientes.GetString("RUTA")) + "' ";
                    _query += "AND NO_CLIENTE = '" + _textosql(parent.mostCurrent._tbclientes.GetString("NO_CLIENTE")) + "' ";
                    // Kept so the exact statement can be queued for sync after both updates
                    // succeed.
                    _query1 = _query;
                    // The query helper returns an empty string on success; any text stops every
                    // later step.
                    _mensaje = ut._ejecutarquery(parent.mostCurrent.activityBA, _query);
                    break;
                case 28:
                    this.state = 31;
                    if (_mensaje.equals("")) {
                        this.state = 30;
                    }
                    break;
                case 30:
                    this.state = 31;
                    // Moves the cursor back to the selected client so the second UPDATE uses its
                    // keys.
                    parent.mostCurrent._tbclientes.setPosition(_posclienteactual);
                    parent._secuenciadiadeseado = _possecuenciatmp;
                    _query = "";
                    _query += "UPDATE CLIENTES ";
                    _query += "SET " + _diagrid + " = " + BA.NumberToString(_possecuenciatmp) + " ";
                    _query += ",COD_USUARIO_HH = '" + _textosql(parent.mostCurrent._config._globalusuariohh) + "' ";
                    _query += ",COD_USUARIO = NULL ";
                    _query += "WHERE COD_CIA = '" + _textosql(parent.mostCurrent._tbclientes.GetString("COD_CIA")) + "' ";
                    _query += "AND RUTA = '" + _textosql(parent.mostCurrent._tbclientes.GetString("RUTA")) + "' ";
                    _query += "AND NO_CLIENTE = '" + _textosql(parent.mostCurrent._tbclientes.GetString("NO_CLIENTE")) + "' ";
                    _query2 = _query;
                    _mensaje = ut._ejecutarquery(parent.mostCurrent.activityBA, _query);
                    break;
                case 31:
                    this.state = 32;
                    // The sync inserts are attempted only if both updates returned no message.
                    _key = Common.DateTime.getNow();
                    break;
                case 32:
                    this.state = 35;
                    if (_mensaje.equals("")) {
                        this.state = 34;
                    }
                    break;
                case 34:
                    this.state = 35;
                    _key = Common.DateTime.getNow();
                    // Stores the first UPDATE as a PENDIENTE instruction for the route; its quotes
                    // are doubled again so the statement fits inside a SQL string literal.
                    _mensaje = ut._ejecutarquery(parent.mostCurrent.activityBA, "INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES(" + BA.NumberToString(_key) + ",'" + _textosql(parent.mostCurrent._starter._globalruta) + "','" + _query1.replace("'", "''") + "','" + _textosql(parent.mostCurrent._config._globalusuariohh) + "','" + ut._formatticktofecha(parent.mostCurrent.activityBA, Common.DateTime.getNow(), "yyyy-MM-dd HH:mm:ss") + "','PENDIENTE',NULL,0)");
                    break;
                case 35:
                    this.state = 38;
                    if (_mensaje.equals("")) {
                        this.state = 37;
                    }
                    break;
                case 37:
                    this.state = 38;
                    _key = Common.DateTime.getNow();
                    // Queues the second UPDATE the same way, with a fresh tick as its ID.
                    _mensaje = ut._ejecutarquery(parent.mostCurrent.activityBA, "INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES(" + BA.NumberToString(_key) + ",'" + _textosql(parent.mostCurrent._starter._globalruta) + "','" + _query2.replace("'", "''") + "','" + _textosql(parent.mostCurrent._config._globalusuariohh) + "','" + ut._formatticktofecha(parent.mostCurrent.activityBA, Common.DateTime.getNow(), "yyyy-MM-dd HH:mm:ss") + "','PENDIENTE',NULL,0)");
                    break;
                case 38:
                    this.state = 41;
                    if (_mensaje.equals("")) {
                        this.state = 40;
                    }
                    break;
                case 40:
                    this.state = 41;
                    // The label now shows the selected client's new sequence, and its row index
                    // moves down by one to follow it.
                    parent.mostCurrent._lblposcliente.setText(BA.ObjectToCharSequence(_possecuenciatmp));
                    parent._possecuenciacliente = _posclienteactual + 1;
                    // Reloading with the last query re-sorts the list by the updated sequences
                    // before the new row is selected.
                    parent._loadgridclientes(parent._ultimoqueryusado);
                    parent.mostCurrent._tbclientes.setPosition(parent._possecuenciacliente);
                    parent.mostCurrent._ulvclientes.SetSelected(parent._possecuenciacliente, true);
                    // Runs the item-click handler directly, with a null panel, so the detail state
                    // refreshes as if the user had tapped the row.
                    parent._ulvclientes_itemclick(parent._possecuenciacliente, parent._possecuenciacliente, (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (Common.Null))));
                    parent.mostCurrent._tbclientes.setPosition(parent._possecuenciacliente);
                    parent.mostCurrent._ulvclientes.JumpTo(parent._possecuenciacliente, true);
                    break;
                case 41:
                    this.state = 42;
                    break;
                case 42:
                    this.state = 43;
                    break;
                case 43:
                    this.state = -1;
                    break;
                default:
                    break;
            }
        }
        } catch (Exception e) {
            // Exceptions outside a try region (catchState 0) propagate; inside one, execution
            // continues at the catch state with the exception recorded for LastException.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            parent.processBA.setLastException(e);
        }
    }
}
}
/**
 * Doubles single quotes so a value can sit inside a SQL string literal; a null argument becomes
 * the text "null".
 */
private static String _textosql(Object valor) {
    return String.valueOf(valor).replace("'", "''");
}
/**
 * State machine for a spinner item pick; position and value are the picked entry, and only value
 * decides which action runs.
 */
public static class ResumableSub_btnMenuUtilildades_ItemClick extends BA.ResumableSub {
public ResumableSub_btnMenuUtilildades_ItemClick(acatenderclienteseleccionar parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
acatenderclienteseleccionar parent;
int _position;
Object _value;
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
	continue;
case 1:
	state = 6;
	catchState = 5;
	this.state = 3;
	continue;
case 3:
	this.state = 6;
	this.catchState = 5;
// Returns the spinner to its first entry before acting; if that throws, state 5 only logs it and
// the dispatch still happens.
parent.mostCurrent._btnmenuutilildadestmp._setselectedindex(0);
 if (true) break;

case 5:
	this.state = 6;
	this.catchState = 0;
Common.LogImpl("816646148",BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 6:
this.state = 25;
this.catchState = 0;
// Dispatches on the text of the chosen menu entry
switch (BA.switchObjectToInt(_value,"    ►    ","Visita no productiva","Ir a solicitar datos del cliente","Ir a actualizar datos del cliente","Foto del cliente","Mapa: Localización del cliente","Waze: Ir al cliente","Editar secuencia visita","DGT: Consultar cliente")) {
case 0:
this.state = 8;
break;
case 1:
this.state = 10;
break;
case 2:
this.state = 12;
break;
case 3:
this.state = 14;
break;
case 4:
this.state = 16;
break;
case 5:
this.state = 18;
break;
case 6:
this.state = 20;
break;
case 7:
this.state = 22;
break;
case 8:
this.state = 24;
break;
}
;
 if (true) break;

// The first entry, the arrow placeholder, runs no action.
case 8:
this.state = 25;
 if (true) break;

case 10:
this.state = 25;
_noatencioncliente();
 if (true) break;

case 12:
this.state = 25;
_mnusolicitardatoscliente_click();
 if (true) break;

case 14:
this.state = 25;
_mnusolicitardatoscliente_click();
 if (true) break;

case 16:
this.state = 25;
// This entry only shows a notice and suspends until msgbox_result; resume comes back in state 26
// with the button code.
Common.MsgboxAsync(BA.ObjectToCharSequence("Funcionalidad en construcción"),BA.ObjectToCharSequence(""),parent.processBA);
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 26;
return;
case 26:
this.state = 25;
_result = (Integer) result[0];
 if (true) break;

case 18:
this.state = 25;
_localizacionmapa();
 if (true) break;

case 20:
this.state = 25;
_waze();
 if (true) break;

case 22:
this.state = 25;
_mostraredicionsecuencia();
 if (true) break;

case 24:
this.state = 25;
_mnudgt_consultar_cliente_click();
 if (true) break;

case 25:
this.state = -1;
if (true) break;
}}
catch (Exception e) {
// With catchState 0 no try block is active, so the exception leaves resume; otherwise control
// jumps to the catch state and the exception is kept for LastException.
if (catchState == 0) {
throw e;
}
state = catchState;
processBA.setLastException(e);}
}
}
}
/**
 * State machine for the print button: states 3 to 59 list pending orders and print the chosen
 * ones, 61 to 79 reset and reopen the printer link, and 81, 82 and 38 form the loop over cursor
 * rows.
 */
public static class ResumableSub_btnImprimir_Click extends BA.ResumableSub {
public ResumableSub_btnImprimir_Click(acatenderclienteseleccionar parent) {
this.parent = parent;
}
acatenderclienteseleccionar parent;
int limit;
int step;
String _filtrofrecuencia = "";
String _queryorder = "";
String _query = "";
String _mensaje = "";
int _i = 0;
String _result = "";
String _result3 = "";
int _result4 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
	try {
switch (state) {
case -1:
return;

case 0:
	state = 1;
if (true) break;

case 1:
this.state = 80;
if (_puedeimprirlistapedidosxentregar) { 
this.state = 3;
}else {
this.state = 61;
}if (true) break;

case 3:
this.state = 4;
_filtrofrecuencia = "";
_queryorder = "";
_query = "";
_mensaje = "";
if (true) break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
// Adds the printed-ticket column; an error here is only logged
mostCurrent._starter._sql1.ExecNonQuery("ALTER TABLE pedidos_entregar_enc ADD tiquete_alisto_impreso bit NOT NULL DEFAULT 0");
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
// Reached when the ALTER fails, for instance because SQLite already has the column; the message is
// logged and the build continues, since the query below reads that column.
Common.LogImpl("815990796",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
// Keeps weekly and unset-frequency clients, plus Q or M clients whose SEMANA equals the matching
// week; e.g. with quincenal 2 and mensual 3, a Q client in week 1 is dropped and an M client in
// week 3 is kept.
_filtrofrecuencia = "( (FRECUENCIA = 'Q' AND SEMANA = "+BA.NumberToString(_numerosemanaanualquincenal)+") OR (FRECUENCIA = 'M' AND SEMANA = "+BA.NumberToString(_numerosemanaanualmensual)+") OR (FRECUENCIA = 'S') OR (FRECUENCIA IS NULL) ) ";
 if (true) break;

case 10:
this.state = 13;
if (mostCurrent._lstdiassemana._selectedtext().equals("Todos") == false && mostCurrent._lstdiassemana._selectedtext().equals("") == false) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_queryorder = " ORDER BY  "+mostCurrent._lstdiassemana._selectedtext()+" ASC ";
 if (true) break;

case 13:
this.state = 18;
if (_queryorder.equals("")) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
_queryorder = " ORDER BY NOMBRE ";
 if (true) break;

case 17:
this.state = 18;
_queryorder = _queryorder+", NOMBRE ";
 if (true) break;

case 18:
this.state = 19;
_query = "";
// Each client is left-joined to pending orders (estado 'P'); grouping includes NUM_PED, so one row
// comes back per pending order, and min(tiquete_alisto_impreso) is 1 only when every grouped row
// is printed.
_query = _query+"SELECT c.rowid ";
_query = _query+"      ,NO_CLIENTE          ";
_query = _query+"      ,(case when p.CANT_PEDIDOS is null then 0 else p.CANT_PEDIDOS end) CANT_PEDIDOS  ";
_query = _query+"      , P.num_ped_P ";
_query = _query+"      ,P.nombre_P ";
_query = _query+"      ,c.NOMBRE_FANTASIA NOMBRE_FANTASIA ";
_query = _query+"FROM CLIENTES c  ";
_query = _query+"left outer join   ";
_query = _query+"(            ";
_query = _query+"\t\tselect cod_cia cod_cia_P, ruta ruta_P, no_cliente no_cliente_P, count(num_ped) CANT_PEDIDOS, NUM_PED num_ped_P,NOMBRE nombre_P, min(tiquete_alisto_impreso) tiquete_alisto_impreso ";
_query = _query+"   from pedidos_entregar_enc p             ";
_query = _query+"   where estado = 'P'       ";
_query = _query+"   group by cod_cia, ruta, no_cliente, NUM_PED, nombre  ";
_query = _query+") p          ";
// The ON clause is finished below: route is matched only when clients are not centralized, client
// number always.
_query = _query+"  on c.cod_cia = p.cod_cia_P         ";
 if (true) break;

case 19:
this.state = 24;
if (mostCurrent._starter._globalparametros._cliente_centralizado) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
 if (true) break;

case 23:
this.state = 24;
_query = _query+" and c.ruta = p.ruta_P  ";
 if (true) break;

case 24:
this.state = 25;
_query = _query+" and c.no_cliente = p.no_cliente_P   ";
// 'where 1 = 1' lets every later filter start with 'and'; CANT_PEDIDOS > 0 then drops clients the
// outer join paired with no order, whose count was turned into 0.
_query = _query+"where 1 = 1   ";
_query = _query+"  and CANT_PEDIDOS > 0 ";
 if (true) break;

case 25:
this.state = 30;
// The checkbox switches the list between tickets already printed and tickets not yet printed.
if (mostCurrent._chkverimpresos.getChecked()) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
_query = _query+"  and tiquete_alisto_impreso = 1 ";
 if (true) break;

case 29:
this.state = 30;
_query = _query+"  and tiquete_alisto_impreso = 0 ";
 if (true) break;

case 30:
this.state = 35;
// For this client setting with deliveries on, the frequency filter is skipped and rows are ordered
// by order number first, then by the spinner's column.
if ((mostCurrent._starter._globalparametros._cliente.equals("JACKS") && mostCurrent._ut._hace_entrega.equals("S"))) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
_query = _query+" ORDER BY (case when num_ped_P is null then 2 else 1 end), num_ped_P,  "+mostCurrent._lstdiassemana._selectedtext()+" ASC ";
 if (true) break;

case 34:
this.state = 35;
_query = _query+"  and ("+_filtrofrecuencia+")   ";
_query = _query+"     "+_queryorder;
 if (true) break;

case 35:
this.state = 36;
mostCurrent._tblistapedidos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
// Rebuilds the checklist inside the scroll view; lst_CheckedChange is the event name raised when
// an item is toggled.
mostCurrent._lst._initialize(mostCurrent.activityBA,acatenderclienteseleccionar.getObject(),mostCurrent._svlist,"lst_CheckedChange","","",(int) (0));
if (true) break;

case 36:
this.state = 39;
this.step = 1;
// Loop runs i from 0 to rowcount-1; an empty cursor gives limit -1, so state 81 exits straight to
// 39.
this.limit = (int) (mostCurrent._tblistapedidos.getRowCount()-1);
_i = (int) (0) ;
this.state = 81;
if (true) break;

case 38:
this.state = 82;
mostCurrent._tblistapedidos.setPosition(_i);
// Item key is the row index; the shown texts are the trade name and the order number.
mostCurrent._lst._additem(_i,false,mostCurrent._tblistapedidos.GetString("NOMBRE_FANTASIA"),mostCurrent._tblistapedidos.GetString("num_ped_P"));
 if (true) break;

case 39:
this.state = 40;
mostCurrent._lst._resizepanel();
// Counter starts at zero selected of the rows found, e.g. '0 de 4'.
mostCurrent._lblpedentcont.setText(BA.ObjectToCharSequence("0 de "+BA.NumberToString(mostCurrent._tblistapedidos.getRowCount())));
if (true) break;

case 40:
this.state = 47;
// Title text is picked by row count: 0, 1, or more.
switch (BA.switchObjectToInt(mostCurrent._tblistapedidos.getRowCount(),(int) (0),(int) (1))) {
case 0:
this.state = 42;
break;
case 1:
this.state = 44;
break;
default:
this.state = 46;
break;
}
if (true) break;

case 42:
this.state = 47;
mostCurrent._titulopedentimp._settext("No hay pedidos a imprimir");
 if (true) break;

case 44:
this.state = 47;
mostCurrent._titulopedentimp._settext("Seleccione el pedido a imprimir");
 if (true) break;

case 46:
this.state = 47;
mostCurrent._titulopedentimp._settext("Seleccione los pedidos a imprimir");
 if (true) break;

case 47:
this.state = 48;
Common.ProgressDialogHide();
mostCurrent._pnlpedentimp1.setLeft((int) (0));
mostCurrent._pnlpedentimp1.BringToFront();
mostCurrent._pnlpedentimp1.setVisible(Common.True);
// Shows the panel and suspends until retornadeseleccionarpedidos is raised with a String; only
// IMPRIMIR goes on to print, any other value closes the panel.
Common.WaitFor("retornadeseleccionarpedidos", processBA, this, null);
this.state = 83;
return;
case 83:
this.state = 48;
_result = (String) result[0];
 if (true) break;

case 48:
this.state = 53;
if (_result.equals("IMPRIMIR")) { 
this.state = 50;
}else {
this.state = 52;
}if (true) break;

case 50:
this.state = 53;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Impresión en proceso..."),Common.False);
 if (true) break;

case 52:
this.state = 53;
Common.ProgressDialogHide();
_ocultarpedentimp();
return;

case 53:
this.state = 54;
// Waits for the printing sub to complete; an empty String result hides the panel, any other text
// is shown as a print error and the panel stays open.
Common.WaitFor("complete", processBA, this, _imprimirpedidosentregawoosim());
this.state = 84;
return;
case 84:
this.state = 54;
_result3 = (String) result[0];
_mensaje = _result3;
if (true) break;

case 54:
this.state = 59;
if (_mensaje.equals("")) { 
this.state = 56;
}else {
this.state = 58;
}if (true) break;

case 56:
this.state = 59;
_ocultarpedentimp();
 if (true) break;

case 58:
this.state = 59;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error de Impresión: "+_mensaje),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 85;
return;
case 85:
this.state = 59;
_result4 = (Integer) result[0];
 if (true) break;

case 59:
this.state = 80;
 if (true) break;

case 61:
this.state = 62;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Impresión en proceso..."),Common.False);
// The link is closed here and, for a real port, closed again after a 500 ms pause before
// reconnecting.
_desconectar();
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (500));
 if (true) break;

case 62:
this.state = 79;
// A port of 'doc.txt' opens no serial device: the link is marked connected and the timer is
// started instead.
if (mostCurrent._config._globalpuertocom.equals("doc.txt") == false) { 
this.state = 64;
}else {
this.state = 78;
}if (true) break;

case 64:
this.state = 65;
_desconectar();
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (500));
 if (true) break;

case 65:
this.state = 76;
// With Bluetooth off only a log line is written, yet the code still waits and calls
// _connectar(true).
if (_serial1.IsEnabled()==false) { 
this.state = 67;
}else {
this.state = 69;
}if (true) break;

case 67:
this.state = 76;
Common.LogImpl("815990921","Encienda el bluetooth....",0);
 if (true) break;

case 69:
this.state = 70;
if (true) break;

case 70:
this.state = 75;
this.catchState = 74;
this.state = 72;
if (true) break;

case 72:
this.state = 75;
this.catchState = 74;
// A Listen failure is caught at state 74, logged, and the link closed before the connect attempt.
_serial1.Listen(processBA);
 if (true) break;

case 74:
this.state = 75;
this.catchState = 0;
Common.LogImpl("815990926",Common.LastException(mostCurrent.activityBA).getMessage(),0);
_desconectar();
 if (true) break;

case 75:
this.state = 76;
this.catchState = 0;
if (true) break;

case 76:
this.state = 79;
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (500));
_connectar(true);
 if (true) break;

case 78:
this.state = 79;
mostCurrent._ut._connected = true;
_tmptimer.setEnabled(true);
 if (true) break;

case 79:
this.state = 80;
if (true) break;

case 80:
this.state = -1;
if (true) break;

case 81:
this.state = 39;
// Loop test covers either step sign; step is always 1 here.
if ((this.step > 0 && _i <= this.limit) || (this.step < 0 && _i >= this.limit)) this.state = 38;
if (true) break;

case 82:
this.state = 81;
_i += this.step;
if (true) break;
}}
catch (Exception e) {
if (catchState == 0) {
throw e;
}
state = catchState;
processBA.setLastException(e);}
}
}
}

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, for example
     * O'Neil becomes O''Neil; null comes back as null and is then concatenated as the text "null".
     */
    private static String _escaparliteral(String valor) {
        return valor == null ? null : valor.replace("'", "''");
    }

    // Swaps the visit sequence of the selected client with the previous one for the filtered day.
    public static class ResumableSub_btnSubir_Click extends BA.ResumableSub {
        /**
         * Fields keep their values across each WaitFor, when resume returns and is later called
         * again with the dialog result.
         */
        int _result = 0;
        String _diagrid = "";
        String _query = "";
        String _query1 = "";
        String _query2 = "";
        String _mensaje = "";
        /**
         * Row index of the client being moved, copied from _possecuenciacliente when the swap
         * starts.
         */
        int _posclienteactual = 0;
        /**
         * Sequence value of the previous client (row above), read from the day column.
         */
        int _possecuenciatmp = 0;
        /**
         * Sequence value of the selected client, taken from _lblposcliente.
         */
        int _possecuenciaactual = 0;
        long _key = 0L;
        acatenderclienteseleccionar parent;

        public ResumableSub_btnSubir_Click(acatenderclienteseleccionar parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop keeps the state machine running after a caught exception, resuming at
            // the state named by catchState.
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
                                state = 4;
                                // With the matrix visit role on, the warning path is taken and the
                                // swap never runs.
                                if (acatenderclienteseleccionar._rollvistacontablamatriz) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                {
                                    state = 4;
                                    CharSequence sequence = BA.ObjectToCharSequence("La edici\u00f3n de secuencia no est\u00e1 disponible para rutas con rol de visita por matriz.");
                                    CharSequence title = acatenderclienteseleccionar.mostCurrent._activity.getTitle();
                                    Common.Msgbox2Async(sequence, title, "OK", "", "", ut._img._msg_warning,
                                            acatenderclienteseleccionar.processBA, true);
                                    // Suspends until the dialog closes; state 44 then stores the
                                    // button code and returns without waiting again, so the sub
                                    // ends there.
                                    Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                                    state = 44;
                                    return;
                                }
                            case 4:
                                state = 7;
                                // A blank normalized day means no single weekday is selected, so
                                // there is no day column to reorder.
                                if (acatenderclienteseleccionar._normalizardiavisita(acatenderclienteseleccionar.mostCurrent._lstdiassemana._selectedtext())
                                        .equals("")) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                {
                                    state = 7;
                                    CharSequence sequence = BA.ObjectToCharSequence("Para subir o bajar clientes debe estar filtrado por un d\u00eda espec\u00edfico.");
                                    CharSequence title = acatenderclienteseleccionar.mostCurrent._activity.getTitle();
                                    Common.Msgbox2Async(sequence, title, "OK", "", "", ut._img._msg_warning,
                                            acatenderclienteseleccionar.processBA, false);
                                    Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                                    state = 45;
                                    return;
                                }
                            case 7:
                                state = 8;
                                // The normalized day text is used directly as the CLIENTES column
                                // name in the SET clause and as the column read from the cursor.
                                _diagrid = acatenderclienteseleccionar._normalizardiavisita(acatenderclienteseleccionar.mostCurrent._lstdiassemana._selectedtext());
                                _query = "";
                                _query1 = "";
                                _query2 = "";
                                _mensaje = "";
                                _posclienteactual = acatenderclienteseleccionar._possecuenciacliente;
                                _possecuenciatmp = 0;
                                _possecuenciaactual = 0;
                                continue;
                            case 8:
                                state = 13;
                                // Setting catchState before the parse sends a parse failure to
                                // state 12 instead of out of resume.
                                catchState = 12;
                                state = 10;
                                continue;
                            case 10:
                                state = 13;
                                catchState = 12;
                                // If the label text is not numeric, the exception is logged and
                                // _possecuenciaactual stays 0.
                                _possecuenciaactual = (int) Double.parseDouble(acatenderclienteseleccionar.mostCurrent._lblposcliente.getText());
                                continue;
                            case 12:
                                state = 13;
                                catchState = 0;
                                Common.LogImpl("818939931",
                                        BA.ObjectToString(Common.LastException(acatenderclienteseleccionar.mostCurrent.activityBA)),
                                        0);
                                continue;
                            case 13:
                                state = 43;
                                catchState = 0;
                                // Row 0 has no previous client to swap with, so nothing happens
                                // for the first client or an unset position.
                                if (_posclienteactual > 0) {
                                    state = 15;
                                }
                                continue;
                            case 15:
                                state = 16;
                                // Moves the cursor to the previous client; the first UPDATE uses
                                // this row's keys.
                                acatenderclienteseleccionar.mostCurrent._tbclientes.setPosition(_posclienteactual - 1);
                                continue;
                            case 16:
                                state = 42;
                                if (!acatenderclienteseleccionar.mostCurrent._lstdiassemana._selectedtext()
                                        .equals("Todos")) {
                                    state = 18;
                                }
                                continue;
                            case 18:
                                state = 19;
                                continue;
                            case 19:
                                state = 24;
                                catchState = 23;
                                state = 21;
                                continue;
                            case 21:
                                state = 24;
                                catchState = 23;
                                // An empty or non-numeric sequence on the previous client throws
                                // here and leads to state 23.
                                _possecuenciatmp = (int) Double.parseDouble(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString(_diagrid));
                                continue;
                            case 23:
                                state = 24;
                                catchState = 0;
                                Common.LogImpl("818939941",
                                        BA.ObjectToString(Common.LastException(acatenderclienteseleccionar.mostCurrent.activityBA)),
                                        0);
                                // In that case the selected client is moved to the end of the list
                                // and the user is told to place it by hand; after the dialog,
                                // state 46 stores the result and returns without continuing the
                                // swap.
                                acatenderclienteseleccionar._moverclientedeultimo();
                                Common.MsgboxAsync(BA.ObjectToCharSequence("El cliente anterior no tiene una secuencia definida, se mover\u00e1 al final de la lista para que sea reubicado manualmente en la secuencia."),
                                        BA.ObjectToCharSequence("Activity_Inicio"),
                                        acatenderclienteseleccionar.processBA);
                                Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                                state = 46;
                                return;
                            case 24:
                                state = 27;
                                catchState = 0;
                                // Equal sequences would make the swap change nothing; giving the
                                // current value tmp + 1 makes the previous client land after, for
                                // example both at 5 gives previous 6 and current 5.
                                if (_possecuenciatmp == _possecuenciaactual) {
                                    state = 26;
                                }
                                continue;
                            case 26:
                                state = 27;
                                _possecuenciaactual = _possecuenciatmp + 1;
                                continue;
                            case 27:
                                {
                                    // Gives the previous client the selected client's sequence and
                                    // marks the row as changed by the handheld user, clearing
                                    // COD_USUARIO.
                                    state = 28;
                                    _query = "";
                                    _query = _query + "UPDATE CLIENTES ";
                                    _query = _query + "SET " + _diagrid + " = " + BA.NumberToString(_possecuenciaactual)
                                            + " ";
                                    _query = _query + ",COD_USUARIO_HH = '" + _escaparliteral(config._globalusuariohh) + "' ";
                                    _query = _query + ",COD_USUARIO = NULL ";
                                    _query = _query + "WHERE COD_CIA = '"
                                            + _escaparliteral(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("COD_CIA"))
                                            + "' ";
                                    _query = _query + "AND RUTA = '"
                                            + _escaparliteral(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("RUTA"))
                                            + "' ";
                                    // The finished statement is kept in _query1 so that exactly
                                    // the same SQL can be queued later.
                                    _query1 = _query = _query + "AND NO_CLIENTE = '"
                                            + _escaparliteral(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("NO_CLIENTE"))
                                            + "' ";
                                    _mensaje = ut._ejecutarquery(acatenderclienteseleccionar.mostCurrent.activityBA,
                                            _query);
                                    continue;
                                }
                            case 28:
                                state = 31;
                                // An empty message from _ejecutarquery is treated as success; any
                                // other text stops every later step, leaving the first update
                                // applied alone.
                                if (_mensaje.equals("")) {
                                    state = 30;
                                }
                                continue;
                            case 30:
                                {
                                    state = 31;
                                    // Moves the cursor back to the selected client so the second
                                    // UPDATE targets its keys.
                                    acatenderclienteseleccionar.mostCurrent._tbclientes.setPosition(_posclienteactual);
                                    acatenderclienteseleccionar._secuenciadiadeseado = _possecuenciatmp;
                                    _query = "";
                                    _query = _query + "UPDATE CLIENTES ";
                                    // The selected client takes the previous client's old
                                    // sequence, completing the swap.
                                    _query = _query + "SET " + _diagrid + " = " + BA.NumberToString(_possecuenciatmp)
                                            + " ";
                                    _query = _query + ",COD_USUARIO_HH = '" + _escaparliteral(config._globalusuariohh) + "' ";
                                    _query = _query + ",COD_USUARIO = NULL ";
                                    _query = _query + "WHERE COD_CIA = '"
                                            + _escaparliteral(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("COD_CIA"))
                                            + "' ";
                                    _query = _query + "AND RUTA = '"
                                            + _escaparliteral(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("RUTA"))
                                            + "' ";
                                    // Kept in _query2 for queuing, like _query1.
                                    _query2 = _query = _query + "AND NO_CLIENTE = '"
                                            + _escaparliteral(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("NO_CLIENTE"))
                                            + "' ";
                                    _mensaje = ut._ejecutarquery(acatenderclienteseleccionar.mostCurrent.activityBA,
                                            _query);
                                    continue;
                                }
                            case 31:
                                state = 32;
                                // This timestamp is replaced in state 34 before it is used as an
                                // ID.
                                _key = DateTime.getNow();
                                continue;
                            case 32:
                                state = 35;
                                if (_mensaje.equals("")) {
                                    state = 34;
                                }
                                continue;
                            case 34:
                                {
                                    // Queue the first update so it is sent to the server
                                    state = 35;
                                    // The current time in ticks is the queue row ID; each queued
                                    // row takes a fresh reading.
                                    _key = DateTime.getNow();
                                    BA activityBA = acatenderclienteseleccionar.mostCurrent.activityBA;
                                    String id = BA.NumberToString(_key);
                                    String ruta = _escaparliteral(starter._globalruta);
                                    // Quotes in the stored statement are doubled once more,
                                    // because the whole UPDATE text is itself saved as a quoted
                                    // literal in INSTRUCCION.
                                    String instruccion = _query1.replace("'", "''");
                                    String usuario = _escaparliteral(config._globalusuariohh);
                                    // Rows go in as PENDIENTE with ENVIADO 0 and no
                                    // FECHA_APLICADO, in the same order as the local updates were
                                    // applied.
                                    _mensaje = ut._ejecutarquery(activityBA,
                                            "INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("
                                            + id + ",'" + ruta + "','" + instruccion + "','" + usuario + "','"
                                            + ut._formatticktofecha(activityBA, DateTime.getNow(),
                                            "yyyy-MM-dd HH:mm:ss") + "','PENDIENTE',NULL,0)");
                                    continue;
                                }
                            case 35:
                                state = 38;
                                if (_mensaje.equals("")) {
                                    state = 37;
                                }
                                continue;
                            case 37:
                                {
                                    // Queue the second update so it is sent to the server
                                    state = 38;
                                    // Runs only if the first queue insert succeeded, so the second
                                    // update is never queued without the first.
                                    _key = DateTime.getNow();
                                    BA activityBA = acatenderclienteseleccionar.mostCurrent.activityBA;
                                    String id = BA.NumberToString(_key);
                                    String ruta = _escaparliteral(starter._globalruta);
                                    String instruccion = _query2.replace("'", "''");
                                    String usuario = _escaparliteral(config._globalusuariohh);
                                    _mensaje = ut._ejecutarquery(activityBA,
                                            "INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("
                                            + id + ",'" + ruta + "','" + instruccion + "','" + usuario + "','"
                                            + ut._formatticktofecha(activityBA, DateTime.getNow(),
                                            "yyyy-MM-dd HH:mm:ss") + "','PENDIENTE',NULL,0)");
                                    continue;
                                }
                            case 38:
                                state = 41;
                                if (_mensaje.equals("")) {
                                    state = 40;
                                }
                                continue;
                            case 40:
                                {
                                    state = 41;
                                    // The label shows the moved client's new sequence, which is
                                    // the previous client's old value.
                                    acatenderclienteseleccionar.mostCurrent._lblposcliente.setText(BA.ObjectToCharSequence(Integer.valueOf(_possecuenciatmp)));
                                    // After the swap the client sits one row higher, so the
                                    // selection index drops by one, for example 4 becomes 3.
                                    acatenderclienteseleccionar._possecuenciacliente = _posclienteactual - 1;
                                    // Reloading reorders the grid by the new sequences, and
                                    // positions are set afterwards against the fresh rows.
                                    acatenderclienteseleccionar._loadgridclientes(acatenderclienteseleccionar._ultimoqueryusado);
                                    acatenderclienteseleccionar.mostCurrent._tbclientes.setPosition(acatenderclienteseleccionar._possecuenciacliente);
                                    acatenderclienteseleccionar.mostCurrent._ulvclientes.SetSelected(acatenderclienteseleccionar._possecuenciacliente,
                                            true);
                                    // Simulates a click on the new row with a null panel so the
                                    // screen updates as for a real selection.
                                    acatenderclienteseleccionar._ulvclientes_itemclick(acatenderclienteseleccionar._possecuenciacliente,
                                            acatenderclienteseleccionar._possecuenciacliente,
                                            (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                            (ViewGroup) Common.Null));
                                    // The cursor is set again after the click handler, so later
                                    // reads of _tbclientes use the selected row.
                                    acatenderclienteseleccionar.mostCurrent._tbclientes.setPosition(acatenderclienteseleccionar._possecuenciacliente);
                                    acatenderclienteseleccionar.mostCurrent._ulvclientes.JumpTo(acatenderclienteseleccionar._possecuenciacliente,
                                            true);
                                    continue;
                                }
                            case 41:
                                state = 42;
                                continue;
                            case 42:
                                state = 43;
                                continue;
                            case 43:
                                state = -1;
                                continue;
                            // States 44 to 46 only receive a dialog's result; each sets the next
                            // state and then returns, which ends the sub because no new wait is
                            // registered.
                            case 44:
                                state = 4;
                                _result = (Integer) result[0];
                                return;
                            case 45:
                                state = 7;
                                _result = (Integer) result[0];
                                return;
                            case 46:
                                state = 24;
                                _result = (Integer) result[0];
                                return;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // A catchState of 0 means no protected step is active, so the exception is
                    // rethrown to the caller.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    // Recording the exception lets Common.LastException return it in the logging
                    // state.
                    acatenderclienteseleccionar.processBA.setLastException(e);
                }
            }
        }
    }

    // Checks or unchecks every delivery order in the list while showing a progress dialog.
    public static class ResumableSub_chkPedEntImpTodos_CheckedChange extends BA.ResumableSub {
        /**
         * Field values stay available across the Sleep, when resume returns and is called again.
         */
        acatenderclienteseleccionar parent;
        boolean _checked;

        public ResumableSub_chkPedEntImpTodos_CheckedChange(acatenderclienteseleccionar parent, boolean checked) {
            this.parent = parent;
            _checked = checked;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                // A local copy of the state drives each pass; the nested tests are the state
                // switch, and any state not handled loops with no change.
                int state = this.state;
                if (state == -1) {
                    return;
                }
                if (state != 0) {
                    if (state != 1) {
                        if (state != 3) {
                            if (state != 5) {
                                if (state != 6) {
                                    if (state != 7) {
                                        continue;
                                    }
                                    this.state = -1;
                                    // This is the costly step, run only after the Sleep so the
                                    // dialog is on screen first.
                                    acatenderclienteseleccionar.mostCurrent._lst._checkallboxes(_checked);
                                    // Shows the checked count against all order rows, for example
                                    // "3 de 10".
                                    acatenderclienteseleccionar.mostCurrent._lblpedentcont.setText(BA.ObjectToCharSequence(BA.NumberToString(acatenderclienteseleccionar.mostCurrent._lst._checkedlist()
                                            .getSize()) + " de "
                                            + BA.NumberToString(acatenderclienteseleccionar.mostCurrent._tblistapedidos.getRowCount())));
                                    Common.ProgressDialogHide();
                                    continue;
                                }
                                this.state = -1;
                                // Sleep(0) returns control so the progress dialog can be drawn
                                // before the boxes are updated, and resume then restarts at state
                                // 7.
                                Common.Sleep(acatenderclienteseleccionar.mostCurrent.activityBA, this, 0);
                                this.state = 7;
                                return;
                            }
                            this.state = 6;
                            Common.ProgressDialogShow2(acatenderclienteseleccionar.mostCurrent.activityBA,
                                    BA.ObjectToCharSequence("Deseleccionando todos los registros"), true);
                            continue;
                        }
                        this.state = 6;
                        Common.ProgressDialogShow2(acatenderclienteseleccionar.mostCurrent.activityBA,
                                BA.ObjectToCharSequence("Seleccionando todos los registros"), true);
                        continue;
                    }
                    this.state = 6;
                    // The checkbox state picks the dialog text only; both branches then reach
                    // state 6.
                    if (_checked) {
                        this.state = 3;
                        continue;
                    }
                    this.state = 5;
                    continue;
                }
                this.state = 1;
            }
        }
    }
/**
 * Every local of the print routine lives in a field, so its value survives the return taken at
 * each Sleep.
 */
public static class ResumableSub_ImprimirPedidosEntrega extends BA.ResumableSub {
        /**
         * Each limit and step pair is kept as a field so a loop's bounds survive a suspension in
         * the middle of the loop.
         */
        int limit138;
        int limit161;
        int limit57;
        int limit95;
        int step138;
        int step161;
        int step57;
        int step95;
String _query = "";
String _filtrofrecuencia = "";
/**
 * Cursors for the orders and their promotions to be printed.
 */
SQL.CursorWrapper _tbpedidos = null;
SQL.CursorWrapper _tbpedidospromociones = null;
String _queryorder = "";
String _mensaje = "";
String _descripcionart = "";
String _texto = "";
String _tmpnumped = "";
String _ruta = "";
String _cod_cia = "";
/**
 * Working cursors for one promotion and its articles.
 */
SQL.CursorWrapper _tmppromos = null;
SQL.CursorWrapper _tmparticulospromo = null;
/**
 * Loop counters kept as fields for the same reason as the limit and step pairs.
 */
int _i = 0;
String _detalle = "";
int _j = 0;
int _l = 0;
int _k = 0;
        acatenderclienteseleccionar parent;

        /**
         * Only stores the parent; the work is driven through resume calls.
         */
        public ResumableSub_ImprimirPedidosEntrega(acatenderclienteseleccionar parent) {
            this.parent = parent;
        }
/**
 * Each step/limit pair drives one of the nested for loops and is fixed when that loop starts.
 */
int stepI;
int limitI;
int stepJ;
int limitJ;
int stepL;
int limitL;
int stepK;
int limitK;

// Resumable state machine: prints every pending delivery order (with its promotions) line by line,
// pausing between detail lines; returns the error message or "" when everything was sent.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The outer loop resumes the switch at catchState after an exception has been caught.
    while (true) {
    try {
    while (true) {
        switch (state) {
            case -1:
// State -1 ends the sub with a null result.
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_query = "";
_filtrofrecuencia = "";
mostCurrent._tblistapedidos = new SQL.CursorWrapper();
_tbpedidos = new SQL.CursorWrapper();
_tbpedidospromociones = new SQL.CursorWrapper();
_queryorder = "";
_mensaje = "";
_descripcionart = "";
_texto = "";
_tmpnumped = "";
_ruta = "";
_cod_cia = "";
_tmppromos = new SQL.CursorWrapper();
_tmparticulospromo = new SQL.CursorWrapper();
_puedeimprirlistapedidosxentregar = anywheresoftware.b4a.keywords.Common.False;
// With quincenal 14 and mensual 3, this keeps Q rows of week 14, M rows of week 3, and every S row
// or row with no frequency.
_filtrofrecuencia = "( (FRECUENCIA = 'Q' AND SEMANA = "+BA.NumberToString(_numerosemanaanualquincenal)+") OR (FRECUENCIA = 'M' AND SEMANA = "+BA.NumberToString(_numerosemanaanualmensual)+") OR (FRECUENCIA = 'S') OR (FRECUENCIA IS NULL) ) ";
if (true) break;

case 1:
//if
this.state = 4;
// Any other selection X becomes "ORDER BY X ASC", and case 8 then appends ", NOMBRE".
if (mostCurrent._lstdiassemana._selectedtext().equals("Todos") == false && mostCurrent._lstdiassemana._selectedtext().equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_queryorder = " ORDER BY  "+mostCurrent._lstdiassemana._selectedtext()+" ASC ";
 if (true) break;

case 4:
//if
this.state = 9;
// With no day column, the rows are sorted by client name only.
if ((_queryorder).equals("")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_queryorder = " ORDER BY NOMBRE ";
 if (true) break;

case 8:
this.state = 9;
_queryorder = _queryorder+", NOMBRE ";
 if (true) break;

case 9:
this.state = 10;
// Pending orders (estado 'P') are grouped down to NUM_PED, so each result row is one order of a
// client. The left join combined with CANT_PEDIDOS > 0 drops clients that have none.
_query = _query+"SELECT c.rowid ";
_query = _query+"      ,NO_CLIENTE          ";
_query = _query+"      ,(case when p.CANT_PEDIDOS is null then 0 else p.CANT_PEDIDOS end) CANT_PEDIDOS  ";
_query = _query+"      , P.num_ped_P ";
_query = _query+"      ,P.nombre_P ";
_query = _query+"      ,c.NOMBRE_FANTASIA NOMBRE_FANTASIA ";
_query = _query+"FROM CLIENTES c  ";
_query = _query+"left outer join   ";
_query = _query+"(            ";
_query = _query+"\t\tselect cod_cia cod_cia_P, ruta ruta_P, no_cliente no_cliente_P, count(num_ped) CANT_PEDIDOS, NUM_PED num_ped_P,NOMBRE nombre_P        ";
_query = _query+"   from pedidos_entregar_enc p             ";
_query = _query+"   where estado = 'P'       ";
_query = _query+"   group by cod_cia, ruta, no_cliente, NUM_PED, nombre  ";
_query = _query+") p          ";
_query = _query+"  on c.cod_cia = p.cod_cia_P         ";
if (true) break;

case 10:
//if
this.state = 15;
// With centralized clients the join uses company and client only. Otherwise the route must match
// as well.
if (starter._globalparametros._cliente_centralizado) { 
this.state = 12;
;}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
 if (true) break;

case 14:
this.state = 15;
_query = _query+" and c.ruta = p.ruta_P  ";
 if (true) break;

case 15:
this.state = 16;
_query = _query+" and c.no_cliente = p.no_cliente_P   ";
// "where 1 = 1" lets every following condition start with "and".
_query = _query+"where 1 = 1   ";
_query = _query+"  and CANT_PEDIDOS > 0 ";
_query = _query+"  and ("+_filtrofrecuencia+")   ";
_query = _query+"     "+_queryorder;
mostCurrent._tblistapedidos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery(_query));
_texto = "";
// The port is opened before anything is printed. A non-empty message makes case 18 hide the
// progress dialog and return that message.
_mensaje = ut._abrirpuertoimpresion(mostCurrent.activityBA);
if (true) break;

case 16:
//if
this.state = 19;
if ((_mensaje).equals("") == false) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
Common.ProgressDialogHide();
Common.ReturnFromResumableSub(this, _mensaje);
return;

case 19:
// From here on any exception jumps to case 82 instead of propagating.
this.state = 83;
this.catchState = 82;
this.state = 21;
if (true) break;

case 21:
this.state = 22;
this.catchState = 82;
if (true) break;

case 22:
//for
this.state = 80;
this.stepI = 1;
// Limit is row count minus 1, so with no rows the test in case 84 fails at once and case 80
// returns "".
this.limitI = (int) (mostCurrent._tblistapedidos.getRowCount()-1);
_i = (int) (0) ;
this.state = 84;
if (true) break;

case 24:
this.state = 25;
mostCurrent._tblistapedidos.setPosition(_i);
// The order number of the current row drives the detail and promotion queries of this iteration.
_tmpnumped = mostCurrent._tblistapedidos.GetString("num_ped_P");
_query = "";
_query = _query+"select pe.NUM_PED,pe.NO_CLIENTE , pe.NOMBRE, pe.COD_CIA, pe.ruta, ";
_query = _query+"pd.COD_ART as CodigoArt,a.DESCRIPCION,pd.CANTIDAD ,pd.UNIDAD ";
_query = _query+"from PEDIDOS_ENTREGAR_enc pe ";
_query = _query+"inner join PEDIDOS_ENTREGAR_DET pd ";
_query = _query+"       on pe.COD_CIA = pd.COD_CIA  ";
_query = _query+"       and pe.RUTA = pd.RUTA ";
_query = _query+"       and pe.NUM_PED = pd.NUM_PED ";
_query = _query+"inner join ARTICULOS a ";
_query = _query+"       on a.COD_CIA = pe.COD_CIA  ";
_query = _query+"       and a.COD_ART = pd.COD_ART  ";
// Detail lines are joined to ARTICULOS by company and article code to get their descriptions.
_query = _query+"where pe.NUM_PED = '"+_tmpnumped+"' order by pe.num_ped";
_tbpedidos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery(_query));
_texto = "";
// The block starts with printer setup commands, followed by a separator and the order header.
_texto = _texto+"! U1 SETLF 4";
_texto = _texto+"! U1 SETLP-TIMEOUT 8";
_texto = _texto+ut._crlf12;
_texto = _texto+ut._fuentenormal;
_texto = _texto+"------------------------------------------------------------------------"+ut._crlf12;
_texto = _texto+ut._fuentetitulo3;
_texto = _texto+"PEDIDO # "+_tmpnumped+ut._crlf12;
if (true) break;

case 25:
//if
this.state = 30;
// When this global flag is set, a NOMBRE_FANTASIA line is printed above the client line.
if (starter._globalparametros._comportamiento_como_jacks) { 
this.state = 27;
;}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
_texto = _texto+"N.FANTASIA: "+mostCurrent._tblistapedidos.GetString("NOMBRE_FANTASIA")+ut._crlf12;
_texto = _texto+"CLIENTE   : "+mostCurrent._tblistapedidos.GetString("NO_CLIENTE")+" - "+mostCurrent._tblistapedidos.GetString("nombre_P")+ut._crlf12;
 if (true) break;

case 29:
this.state = 30;
_texto = _texto+"CLIENTE   : "+mostCurrent._tblistapedidos.GetString("NO_CLIENTE")+" - "+mostCurrent._tblistapedidos.GetString("nombre_P")+ut._crlf12;
 if (true) break;

case 30:
this.state = 31;
_texto = _texto+ut._fuentenormal;
_texto = _texto+"------------------------------------------------------------------------"+ut._crlf12;
_texto = _texto+ut._fuentenormal2;
_texto = _texto+"   CANT. DESCRIPCION                                             CODIGO "+ut._crlf12;
_texto = _texto+ut._fuentenormal;
_texto = _texto+"------------------------------------------------------------------------"+ut._crlf12;
_detalle = "";
_descripcionart = "";
if (true) break;

case 31:
//for
this.state = 34;
this.stepJ = 1;
// Each detail row of the order adds one line to the text.
this.limitJ = (int) (_tbpedidos.getRowCount()-1);
_j = (int) (0) ;
this.state = 86;
if (true) break;

case 33:
this.state = 87;
// The sub waits 500 ms before each detail row, so an order with 5 rows waits 2.5 s before it is
// sent. State 88 resumes here.
Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 88;
return;
case 88:
this.state = 87;
_tbpedidos.setPosition(_j);
// Route and company come from the last detail row read and are reused by the promotion queries. An
// order with no detail rows keeps the previous values.
_ruta = _tbpedidos.GetString("RUTA");
_cod_cia = _tbpedidos.GetString("COD_CIA");
_detalle = "";
// Removes the "   -    " + code suffix and uppercases. For code A12, "ARROZ   -    A12" becomes
// "ARROZ".
_descripcionart = _tbpedidos.GetString("DESCRIPCION").replace("   -    "+_tbpedidos.GetString("CodigoArt"),"").toUpperCase();
// Columns are padded by ut._align to widths 4, 50 and 10, and the description is first passed
// through ut._substr with 0 and 42.
_detalle = _detalle+"   "+ut._align(mostCurrent.activityBA,BA.NumberToString(_tbpedidos.GetDouble("CANTIDAD"))," ",(short) (2),(short) (4));
_detalle = _detalle+"  "+ut._align(mostCurrent.activityBA,ut._substr(mostCurrent.activityBA,_descripcionart,(int) (0),(int) (42))," ",(short) (0),(short) (50));
_detalle = _detalle+"  "+ut._align(mostCurrent.activityBA,_tbpedidos.GetString("CodigoArt")," ",(short) (2),(short) (10));
_texto = _texto+ut._fuentenormal2;
_texto = _texto+_detalle+ut._crlf12;
 if (true) break;

case 34:
//if
this.state = 37;
// The detail cursor is closed before the next order replaces it.
if (_tbpedidos.IsInitialized()) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
_tbpedidos.Close();
 if (true) break;

case 37:
this.state = 38;
_query = "";
// Lists each distinct promotion referenced by the order's promotion rows, filtered by company, by
// route unless clients are centralized, and by order number.
_query = _query+"SELECT DISTINCT PROMOCION_ID, DESCRIPCION ";
_query = _query+"FROM PROMOCION ";
_query = _query+"WHERE PROMOCION_ID IN ";
_query = _query+"( ";
_query = _query+"   SELECT PROMOCION_ID ";
_query = _query+"   FROM PEDIDOS_ENTREGAR_DET_PROMOCION ";
_query = _query+"   WHERE COD_CIA = '"+_cod_cia+"' ";
if (true) break;

case 38:
//if
this.state = 43;
if (starter._globalparametros._cliente_centralizado) { 
this.state = 40;
;}else {
this.state = 42;
}if (true) break;

case 40:
this.state = 43;
 if (true) break;

case 42:
this.state = 43;
_query = _query+"   AND RUTA = '"+_ruta+"' ";
 if (true) break;

case 43:
this.state = 44;
_query = _query+"   AND NUM_PED = '"+_tmpnumped+"' ";
_query = _query+") ";
_tmppromos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery(_query));
if (true) break;

case 44:
//if
this.state = 67;
// The PROMOCIONES section is printed only when the order has at least one promotion.
if (_tmppromos.getRowCount()>0) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
_texto = _texto+ut._fuentenormal;
_texto = _texto+ut._crlf12;
_texto = _texto+ut._fuentenormal;
_texto = _texto+ut._fuentetitulo3;
_texto = _texto+ut._align(mostCurrent.activityBA,"PROMOCIONES"," ",(short) (1),(short) (48))+ut._crlf12;
_texto = _texto+ut._fuentenormal;
_texto = _texto+"        -------------------------------------------------------         "+ut._crlf12;
_texto = _texto+ut._fuentenormal2;
_texto = _texto+"        CANT. DESCRIPCION                                CODIGO         "+ut._crlf12;
_texto = _texto+ut._fuentenormal;
_texto = _texto+"        -------------------------------------------------------         "+ut._crlf12;
if (true) break;

case 47:
//for
this.state = 66;
this.stepL = 1;
// One pass per promotion row found for the order.
this.limitL = (int) (_tmppromos.getRowCount()-1);
_l = (int) (0) ;
this.state = 89;
if (true) break;

case 49:
this.state = 50;
_tmppromos.setPosition(_l);
_query = "";
// The article query filters by company, route and order only and sums CANTIDAD_PROMOCION per
// article and description.
_query = _query+"SELECT  ";
_query = _query+"\t P.COD_ART ";
_query = _query+"\t,A.DESCRIPCION ";
_query = _query+"\t,SUM(P.CANTIDAD_PROMOCION) CANTIDAD_PROMOCION ";
_query = _query+"FROM PEDIDOS_ENTREGAR_DET_PROMOCION P ";
_query = _query+"INNER JOIN ARTICULOS_CAMION A ";
_query = _query+"   ON P.COD_CIA = A.COD_CIA ";
if (true) break;

case 50:
//if
this.state = 55;
if (starter._globalparametros._cliente_centralizado) { 
this.state = 52;
;}else {
this.state = 54;
}if (true) break;

case 52:
this.state = 55;
 if (true) break;

case 54:
this.state = 55;
_query = _query+"  AND P.RUTA = A.RUTA ";
 if (true) break;

case 55:
this.state = 56;
_query = _query+"  AND P.COD_ART = A.COD_ART ";
_query = _query+"WHERE P.COD_CIA =  '"+_cod_cia+"' ";
if (true) break;

case 56:
//if
this.state = 61;
if (starter._globalparametros._cliente_centralizado) { 
this.state = 58;
;}else {
this.state = 60;
}if (true) break;

case 58:
this.state = 61;
 if (true) break;

case 60:
this.state = 61;
_query = _query+"  AND P.RUTA = '"+_ruta+"' ";
 if (true) break;

case 61:
this.state = 62;
_query = _query+"  AND P.NUM_PED = '"+_tmpnumped+"' ";
_query = _query+"GROUP BY P.COD_ART ,A.DESCRIPCION ";
// Each pass assigns a new cursor, and the one left after the loop is closed in case 72.
_tmparticulospromo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery(_query));
if (true) break;

case 62:
//for
this.state = 65;
this.stepK = 1;
this.limitK = (int) (_tmparticulospromo.getRowCount()-1);
_k = (int) (0) ;
this.state = 91;
if (true) break;

case 64:
this.state = 92;
_tmparticulospromo.setPosition(_k);
_detalle = "";
_descripcionart = _tmparticulospromo.GetString("DESCRIPCION").replace("   -    "+_tmparticulospromo.GetString("COD_ART"),"").toUpperCase();
// Promotion columns use widths 4, 40 and 7, with the description passed through ut._substr with 0
// and 34.
_detalle = _detalle+"        "+ut._align(mostCurrent.activityBA,BA.NumberToString(_tmparticulospromo.GetDouble("CANTIDAD_PROMOCION"))," ",(short) (2),(short) (4));
_detalle = _detalle+"  "+ut._align(mostCurrent.activityBA,ut._substr(mostCurrent.activityBA,_descripcionart,(int) (0),(int) (34))," ",(short) (0),(short) (40));
_detalle = _detalle+"  "+ut._align(mostCurrent.activityBA,_tmparticulospromo.GetString("COD_ART")," ",(short) (0),(short) (7));
_texto = _texto+ut._fuentenormal2;
_texto = _texto+_detalle+ut._crlf12;
 if (true) break;

case 65:
this.state = 90;
if (true) break;

case 66:
this.state = 67;
_texto = _texto+ut._fuentenormal;
_texto = _texto+"        -------------------------------------------------------         "+ut._crlf12;
if (true) break;

case 67:
//if
this.state = 70;
// IsInitialized keeps Close from running on a cursor that was never given a query result.
if (_tmppromos.IsInitialized()) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
_tmppromos.Close();
if (true) break;

case 70:
//if
this.state = 73;
// This cursor is only filled when promotions exist, so the guard matters for orders without
// promotions.
if (_tmparticulospromo.IsInitialized()) { 
this.state = 72;
}if (true) break;

case 72:
this.state = 73;
_tmparticulospromo.Close();
if (true) break;

case 73:
this.state = 74;
// A blank line ends each order block.
_texto = _texto+" "+ut._crlf12;
if (true) break;

case 74:
//if
this.state = 79;
// After a send fails, the remaining orders are still built but not sent, and the first failure
// message is returned at case 80.
if ((_mensaje).equals("")) { 
this.state = 76;
}else {
this.state = 78;
}if (true) break;

case 76:
this.state = 79;
// The whole block of one order is sent in a single call, and the call's message is kept.
_mensaje = ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_texto);
 if (true) break;

case 78:
this.state = 79;
 if (true) break;

case 79:
this.state = 85;
 if (true) break;

case 80:
this.state = 83;
// Normal end: returns "" when every send succeeded.
Common.ReturnFromResumableSub(this, _mensaje);
return;

case 82:
this.state = 83;
this.catchState = 0;
// Logs the exception text and returns it as the result. catchState is reset to 0 so that later
// exceptions propagate.
Common.LogImpl("819333396",Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.ReturnFromResumableSub(this, Common.LastException(mostCurrent.activityBA).getMessage());
return;

case 83:
this.state = -1;
this.catchState = 0;
if (true) break;

case 84:
//for
this.state = 80;
// General for-loop test that works for either step sign. The step here is always 1.
if (this.stepI > 0 && _i <= this.limitI || this.stepI < 0 && _i >= this.limitI) {
this.state = 24;
;}if (true) break;

case 85:
this.state = 84;
// Advances the order index and returns to the test in case 84.
_i = ((int)(0 + _i + stepI)) ;
if (true) break;

case 86:
//for
this.state = 34;
if (this.stepJ > 0 && _j <= this.limitJ || this.stepJ < 0 && _j >= this.limitJ) {
this.state = 33;
}if (true) break;

case 87:
this.state = 86;
// Advances the detail index. The next test is in case 86.
_j = ((int)(0 + _j + stepJ)) ;
if (true) break;

case 89:
//for
this.state = 66;
if (this.stepL > 0 && _l <= this.limitL || this.stepL < 0 && _l >= this.limitL) {
this.state = 49;
}if (true) break;

case 90:
this.state = 89;
// Advances the promotion index. The next test is in case 89.
_l = ((int)(0 + _l + stepL)) ;
if (true) break;

case 91:
//for
this.state = 65;
if (this.stepK > 0 && _k <= this.limitK || this.stepK < 0 && _k >= this.limitK) {
this.state = 64;
}if (true) break;

case 92:
this.state = 91;
// Advances the promotion-article index. The next test is in case 91.
_k = ((int)(0 + _k + stepK)) ;
if (true) break;

default:
if (true) break;
}
    }
    } catch (Exception e) {
        // catchState 0 means no handler is active, so the exception is rethrown to the caller.
        if (catchState == 0) {
            throw e;
        }
        // Jumps to the handler state and stores the exception so that the handler can read its
        // message.
        state = catchState;
        acatenderclienteseleccionar.processBA.setLastException(e);
    }
    }
}
}

// Builds the delivery ticket of the checked orders and hands it to the printing module.
public static class ResumableSub_ImprimirPedidosEntregaWoosim extends BA.ResumableSub {
public ResumableSub_ImprimirPedidosEntregaWoosim(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
/**
 * Upper bounds and steps for the three index loops (orders, detail lines, promotions); each bound
 * is row count minus one, so an empty cursor gives -1 and the loop body is skipped.
 */
int limitPromociones;
int limitPedidos;
int limitDetalle;
int stepPromociones;
int stepPedidos;
int stepDetalle;
String _mensaje = "";
/**
 * Alignment codes passed to ut._align: 0 for _izq, 1 for _centro, 2 for _der.
 */
short _izq = 0;
short _centro = 0;
short _der = 0;
String _texto = "";
String _queryupdatepedidos = "";
String _query = "";
SQL.CursorWrapper _tbpedidos = null;
SQL.CursorWrapper _tbpedidospromociones = null;
String _descripcionart = "";
String _tmpnumped = "";
String _ruta = "";
String _cod_cia = "";
SQL.CursorWrapper _tmppromos = null;
SQL.CursorWrapper _tmparticulospromo = null;
/**
 * Typed clschecklist._typdata and kept as a field like the other locals.
 */
eltazo.msfvm.clschecklist._typdata _lstdata = null;
int _i = 0;
String _detalle = "";
int _j = 0;
int _k = 0;
int stepI;
int limitI;
int stepJ;
int limitJ;
int stepK;
int limitK;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The outer loop restarts the state machine after every exception caught below, so execution
    // jumps to the state stored in catchState.
    while (true) {
    try {
    while (true) {
        switch (state) {
            case -1:
// Reached when the routine ends without an earlier return, so the caller receives null.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return ;
case 0:
//C
this.state = 1;
_mensaje = "";
_izq = BA.numberCast(short.class, 0);
_centro = BA.numberCast(short.class, 1);
_der = BA.numberCast(short.class, 2);
_texto = "";
_queryupdatepedidos = "";
_query = "";
_tbpedidos = new SQL.CursorWrapper();
_tbpedidospromociones = new SQL.CursorWrapper();
_descripcionart = "";
_tmpnumped = "";
_ruta = "";
_cod_cia = "";
_tmppromos = new SQL.CursorWrapper();
_tmparticulospromo = new SQL.CursorWrapper();
_puedeimprirlistapedidosxentregar = anywheresoftware.b4a.keywords.Common.False;
// A non-empty result means the port could not be opened, and the ticket is not built.
_mensaje = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
 if (true) break;

case 1:
//if
this.state = 4;
if (_mensaje.equals("") == false) { 
this.state = 3;
;}if (true) break;

case 3:
//C
this.state = 4;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _mensaje);
return;

case 4:
//C
this.state = 5;
;
_texto = "";
_queryupdatepedidos = "";
if (true) break;

case 5:
//try
this.state = 58;
// From here on, any exception sends the machine to state 57, which logs and returns the exception
// message.
this.catchState = 57;
this.state = 7;
if (true) break;

case 7:
//C
this.state = 8;
this.catchState = 57;
_lstdata = new eltazo.msfvm.clschecklist._typdata();
if (true) break;

case 8:
//for
this.state = 55;
stepPedidos = 1;
// With three rows the loop runs for i = 0, 1, 2, the test in state 59 ending it once i reaches 3.
limitPedidos = (int) (mostCurrent._tblistapedidos.getRowCount()-1);
_i = (int) (0) ;
this.state = 59;
if (true) break;

case 10:
//C
this.state = 11;
mostCurrent._tblistapedidos.setPosition(_i);
_lstdata = mostCurrent._lst._gettresvalores(_i);
 if (true) break;

case 11:
//if
this.state = 54;
// An order is printed only when its row is checked and the label still shows the same order number
// as the cursor row at that index.
if (_lstdata.chk.getChecked() && (_lstdata.lbl2.getText()).equals(mostCurrent._tblistapedidos.GetString("num_ped_P"))) { 
this.state = 13;
}if (true) break;

case 13:
//C
this.state = 14;
_tmpnumped = mostCurrent._tblistapedidos.GetString("num_ped_P");
_query = "";
_query = _query+"select pe.NUM_PED,pe.NO_CLIENTE , pe.NOMBRE, pe.COD_CIA, pe.ruta, pe.TOTAL, ";
_query = _query+"pd.COD_ART as CodigoArt,a.DESCRIPCION,pd.CANTIDAD ,pd.UNIDAD ";
_query = _query+"from PEDIDOS_ENTREGAR_enc pe ";
_query = _query+"inner join PEDIDOS_ENTREGAR_DET pd ";
_query = _query+"       on pe.COD_CIA = pd.COD_CIA  ";
_query = _query+"       and pe.RUTA = pd.RUTA ";
_query = _query+"       and pe.NUM_PED = pd.NUM_PED ";
_query = _query+"inner join ARTICULOS a ";
_query = _query+"       on a.COD_CIA = pe.COD_CIA  ";
_query = _query+"       and a.COD_ART = pd.COD_ART  ";
_query = _query+"where pe.NUM_PED = ? ";
_query = _query+"order by a.ORDEN_DESCRIPCION ";
// The order number is bound as a parameter, and the joined rows are sorted by the article's
// display order.
_tbpedidos = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2(_query, new String[] {String.valueOf(_tmpnumped)})));
_texto = _texto+mostCurrent._ut._fuentenormal;
_texto = _texto+"------------------------------------------------"+mostCurrent._ut._crlf10;
_texto = _texto+mostCurrent._ut._fuentetitulo1;
_texto = _texto+"PEDIDO # "+_tmpnumped+mostCurrent._ut._crlf10;
 if (true) break;

case 14:
//if
this.state = 19;
// Under this flag the ticket gets an extra line with the fantasy name taken from the listed order
// row.
if (mostCurrent._starter._globalparametros._comportamiento_como_jacks) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
//C
this.state = 19;
_texto = _texto+"N.FANTASIA: "+mostCurrent._tblistapedidos.GetString("NOMBRE_FANTASIA")+mostCurrent._ut._crlf10;
_texto = _texto+"CLIENTE   : "+mostCurrent._tblistapedidos.GetString("NO_CLIENTE")+" - "+mostCurrent._tblistapedidos.GetString("nombre_P")+mostCurrent._ut._crlf10;
 if (true) break;

case 18:
//C
this.state = 19;
_texto = _texto+"CLIENTE   : "+mostCurrent._tblistapedidos.GetString("NO_CLIENTE")+" - "+mostCurrent._tblistapedidos.GetString("nombre_P")+mostCurrent._ut._crlf10;
 if (true) break;

case 19:
//C
this.state = 20;
;
_texto = _texto+mostCurrent._ut._fuentenormal;
_texto = _texto+"----------------------------------------------"+mostCurrent._ut._crlf10;
_texto = _texto+mostCurrent._ut._fuentenormal2;
_texto = _texto+""+" CANT. DESCRIPCION                     CODIGO"+mostCurrent._ut._crlf10;
_texto = _texto+mostCurrent._ut._fuentenormal;
_texto = _texto+"----------------------------------------------"+mostCurrent._ut._crlf10;
_detalle = "";
_descripcionart = "";
if (true) break;

case 20:
//for
this.state = 23;
stepDetalle = 1;
limitDetalle = (int) (_tbpedidos.getRowCount()-1);
_j = (int) (0) ;
this.state = 61;
if (true) break;

case 22:
//C
this.state = 62;
// RUTA and COD_CIA are overwritten on every detail row, so the promotions query uses the values
// from the last row read.
_tbpedidos.setPosition(_j);
_ruta = _tbpedidos.GetString("RUTA");
_cod_cia = _tbpedidos.GetString("COD_CIA");
_detalle = "";
// Removes the "   -    code" suffix and uppercases the result, so "Arroz   -    1234" with code
// 1234 becomes "ARROZ".
_descripcionart = _tbpedidos.GetString("DESCRIPCION").replace("   -    "+_tbpedidos.GetString("CodigoArt"),"").toUpperCase();
// Quantity right-aligned in 4 columns, description cut to 28 characters and padded to 29, code
// right-aligned in 7, matching the header columns written above.
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbpedidos.GetDouble("CANTIDAD"))," ",(short) (2),(short) (4));
_detalle = _detalle+"  "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_descripcionart,(int) (0),(int) (28))," ",(short) (0),(short) (29));
_detalle = _detalle+"  "+mostCurrent._ut._align(mostCurrent.activityBA,_tbpedidos.GetString("CodigoArt")," ",(short) (2),(short) (7));
_texto = _texto+mostCurrent._ut._fuentenormal2+_detalle+mostCurrent._ut._crlf10;
if (true) break;

case 23:
//for
this.state = 24;
;
_texto = _texto+mostCurrent._ut._fuentenormal;
_texto = _texto+"----------------------------------------------"+mostCurrent._ut._crlf10;
_texto = _texto+mostCurrent._ut._fuentetitulo1;
// TOTAL is read from the row where the detail loop left the cursor; every joined row carries the
// same header total. Format: no minimum integer digits, exactly two decimals, with grouping, so
// 1234.5 prints as "1,234.50".
_texto = _texto+"TOTAL \u00a2 "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tbpedidos.GetDouble("TOTAL"),(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+mostCurrent._ut._crlf10;
_texto = _texto+" "+mostCurrent._ut._crlf10;
if (true) break;

case 24:
//if
this.state = 27;
if (_tbpedidos.IsInitialized()) { 
this.state = 26;
}if (true) break;

case 26:
//C
this.state = 27;
// The detail cursor is closed before the promotions query reuses _query.
_tbpedidos.Close();
 if (true) break;

case 27:
//C
this.state = 28;
;
_query = "";
_query = _query+"SELECT  ";
_query = _query+"\t P.COD_ART ";
_query = _query+"\t,A.DESCRIPCION ";
_query = _query+"\t,SUM(P.CANTIDAD_PROMOCION) CANTIDAD_PROMOCION ";
_query = _query+"FROM PEDIDOS_ENTREGAR_DET_PROMOCION P ";
_query = _query+"INNER JOIN ARTICULOS_CAMION A ";
_query = _query+"   ON P.COD_CIA = A.COD_CIA ";
if (true) break;

case 28:
//if
this.state = 33;
// With a centralized client the article join ignores the route and matches only company and
// article. Otherwise the route must match too.
if (mostCurrent._starter._globalparametros._cliente_centralizado==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
//C
this.state = 33;
 if (true) break;

case 32:
//C
this.state = 33;
_query = _query+"  AND P.RUTA = A.RUTA ";
 if (true) break;

case 33:
//C
this.state = 34;
;
_query = _query+"  AND P.COD_ART = A.COD_ART ";
_query = _query+"WHERE P.COD_CIA =  ? ";
_query = _query+"  AND P.RUTA = ? ";
_query = _query+"  AND P.NUM_PED = ? ";
_query = _query+"GROUP BY P.COD_ART ,A.DESCRIPCION ";
_query = _query+"order by A.ORDEN_DESCRIPCION ";
// Promotion quantities are summed per article, so one article that appears in several promotion
// rows prints once.
_tmparticulospromo = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2(_query, new String[] {String.valueOf(_cod_cia), String.valueOf(_ruta), String.valueOf(_tmpnumped)})));
if (true) break;

case 34:
//if
this.state = 41;
// The promotions block, header included, is printed only when at least one promoted article
// exists.
if (_tmparticulospromo.getRowCount()>0) { 
this.state = 36;
}if (true) break;

case 36:
//C
this.state = 37;
_texto = _texto+mostCurrent._ut._fuentenormal;
_texto = _texto+mostCurrent._ut._crlf10;
_texto = _texto+mostCurrent._ut._fuentenormal;
_texto = _texto+mostCurrent._ut._fuentetitulo3;
_texto = _texto+mostCurrent._ut._align(mostCurrent.activityBA,"PROMOCIONES"," ",_centro,(short) (48))+mostCurrent._ut._crlf10;
_texto = _texto+mostCurrent._ut._fuentenormal;
_texto = _texto+"----------------------------------------------"+mostCurrent._ut._crlf10;
_texto = _texto+mostCurrent._ut._fuentenormal2;
_texto = _texto+""+" CANT. DESCRIPCION                        CODIGO"+mostCurrent._ut._crlf10;
_texto = _texto+mostCurrent._ut._fuentenormal;
_texto = _texto+"----------------------------------------------"+mostCurrent._ut._crlf10;
if (true) break;

case 37:
//for
this.state = 40;
stepPromociones = 1;
limitPromociones = (int) (_tmparticulospromo.getRowCount()-1);
_k = (int) (0) ;
this.state = 63;
if (true) break;

case 39:
//C
this.state = 64;
_tmparticulospromo.setPosition(_k);
_detalle = "";
_descripcionart = _tmparticulospromo.GetString("DESCRIPCION").replace("   -    "+_tmparticulospromo.GetString("COD_ART"),"").toUpperCase();
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tmparticulospromo.GetDouble("CANTIDAD_PROMOCION"))," ",(short) (2),(short) (4));
// Promotion rows use a 30-character description padded to 32 and a left-aligned code, so they are
// laid out differently from the order lines.
_detalle = _detalle+"  "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_descripcionart,(int) (0),(int) (30))," ",(short) (0),(short) (32));
_detalle = _detalle+"  "+mostCurrent._ut._align(mostCurrent.activityBA,_tmparticulospromo.GetString("COD_ART")," ",_izq,(short) (7));
_texto = _texto+mostCurrent._ut._fuentenormal2+_detalle+mostCurrent._ut._crlf10;
if (true) break;

case 40:
//for
this.state = 41;
;
_texto = _texto+mostCurrent._ut._fuentenormal;
_texto = _texto+"----------------------------------------------"+mostCurrent._ut._crlf10;
 if (true) break;

case 41:
//if
this.state = 44;
if (_tmppromos.IsInitialized()) { 
this.state = 43;
;}if (true) break;

case 43:
//C
this.state = 44;
_tmppromos.Close();
if (true) break;

case 44:
//if
this.state = 47;
if (_tmparticulospromo.IsInitialized()) { 
this.state = 46;
;}if (true) break;

case 46:
//C
this.state = 47;
_tmparticulospromo.Close();
if (true) break;

case 47:
//C
this.state = 48;
;
_texto = _texto+" "+mostCurrent._ut._crlf10;
 if (true) break;

case 48:
//if
this.state = 53;
// A comma goes before every order number except the first, so orders 101 and 102 build the list
// '101','102'.
if (_queryupdatepedidos.equals("") == false) { 
this.state = 50;
;}if (true) break;

case 50:
//C
this.state = 53;
_queryupdatepedidos = _queryupdatepedidos+",";
if (true) break;

case 53:
//C
this.state = 54;
;
// order numbers are quoted as SQL literals for the update run by imprimirdocumentos
_queryupdatepedidos = _queryupdatepedidos+"'"+String.valueOf(_tmpnumped).replace("'", "''")+"'";
 if (true) break;

case 54:
//C
this.state = 60;
;
 if (true) break;

case 55:
//C
this.state = 58;
;
// These fields must be set before LoadFormWithMessage runs, since that call is queued and reads
// them later; the update marks the printed orders as having their ticket printed.
mostCurrent._imprimirdocumentos._tipoimpresion = "ORIGINAL";
mostCurrent._imprimirdocumentos._numcopias = (int) (0);
mostCurrent._imprimirdocumentos._tituloimprimiendo = "Pedidos por Entregar";
mostCurrent._imprimirdocumentos._textoaimprimir = _texto;
mostCurrent._imprimirdocumentos._queryupdate = "update pedidos_entregar_enc set tiquete_alisto_impreso = 1 where num_ped in ("+_queryupdatepedidos+") ";
mostCurrent._activity.RequestFocus();
// This activity is passed to the printing module as the caller to report back to.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._imprimirdocumentos.getObject()),"LoadFormWithMessage",(Object)(acatenderclienteseleccionar.getObject()));
// The routine suspends here and resumes at state 65 when the "retornodeimpresion" event arrives.
anywheresoftware.b4a.keywords.Common.WaitFor("retornodeimpresion", processBA, this, null);
this.state = 65;
return;
case 65:
//C
this.state = 58;
// At this point _mensaje is still the empty string left by the printer-port check, because the
// non-empty case already returned.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _mensaje);
return;

case 57:
//C
this.state = 58;
this.catchState = 0;
// catchState is cleared first, so an exception while logging or returning is rethrown and not
// caught again.
anywheresoftware.b4a.keywords.Common.LogImpl("819398875",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
return;

case 58:
//C
this.state = -1;
this.catchState = 0;
;
if (true) break;

case 59:
//C
this.state = 55;
// The step is always 1 here, so only the first half of the test applies. Going past limitPedidos
// leaves the loop for state 55.
if ((stepPedidos > 0 && _i <= limitPedidos) || (stepPedidos < 0 && _i >= limitPedidos)) this.state = 10;
if (true) break;

case 60:
//C
this.state = 59;
_i = ((int)(0 + _i + stepPedidos));
if (true) break;

case 61:
//C
this.state = 23;
// When the bound is passed, control goes to state 23, which writes the total line.
if ((stepDetalle > 0 && _j <= limitDetalle) || (stepDetalle < 0 && _j >= limitDetalle)) this.state = 22;
if (true) break;

case 62:
//C
this.state = 61;
_j = ((int)(0 + _j + stepDetalle));
if (true) break;

case 63:
//C
this.state = 40;
// Finishing the promotions loop leads to state 40, which writes the closing separator.
if ((stepPromociones > 0 && _k <= limitPromociones) || (stepPromociones < 0 && _k >= limitPromociones)) this.state = 39;
if (true) break;

case 64:
//C
this.state = 63;
_k = ((int)(0 + _k + stepPromociones));
if (true) break;
}
}
    } catch (Exception e) {
        // An exception outside the protected region, where catchState is 0, propagates to the
        // caller. Otherwise it is stored so that state 57 can read it through LastException.
        if (this.catchState == 0)
            throw e;
        this.state = this.catchState;
        processBA.setLastException(e);
    }
    }
}
}
    
// Validates the delivery date chosen for all clients and, once confirmed, saves it.
public static class ResumableSub_lblFechaEntregaTodos_Closed extends BA.ResumableSub {
public ResumableSub_lblFechaEntregaTodos_Closed(eltazo.msfvm.acatenderclienteseleccionar parent,boolean _cancelled,long _date) {
this.parent = parent;
this._cancelled = _cancelled;
this._date = _date;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
boolean _cancelled;
long _date;
String _mensaje = "";
int _r = 0;
long _hoy = 0L;
long _fechaentrega = 0L;
int _dias = 0;
int _result = 0;
int _result1 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case picks the next state and breaks to loop again; state -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mensaje = "";
// Both dates go through Date and then DateParse, which drops the time of day so their difference
// is a whole number of days; for example, today the 10th and a chosen date of the 13th give 3.
_hoy = Common.DateTime.DateParse(Common.DateTime.Date(Common.DateTime.getNow()));
_fechaentrega = Common.DateTime.DateParse(Common.DateTime.Date(mostCurrent._lblfechaentregatodos._getdate()));
// whole days between today and the chosen date
_dias = (int) ((_fechaentrega-_hoy)/(double)(60*60*1000*24));
Common.LogImpl("820316167","Días: "+BA.NumberToString(_dias),Common.Colors.Red);
 if (true) break;

case 1:
this.state = 4;
// Past 15 days a warning is shown; once it is dismissed resume returns without looping again, so
// nothing is saved.
if (_dias>15) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("La fecha de entrega no puede ser mayor a 15 días a partir de hoy."),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"","OK","",ut._img._msg_warning,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 24;
return;
case 24:
this.state = 4;
_r = (Integer) result[0];
return;

case 4:
this.state = 23;
// Zero or negative means today or an earlier date, which is refused with a warning before
// finishing.
if (_dias<=0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 23;
Common.Msgbox2Async(BA.ObjectToCharSequence("La fecha de entrega debe ser mayor al día de hoy. Verifique!"),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"","OK","",ut._img._msg_warning,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 25;
return;
case 25:
this.state = 23;
_result = (Integer) result[0];
;
 if (true) break;

case 8:
this.state = 9;
;
 if (true) break;

case 9:
this.state = 14;
// Exactly one day gets singular wording; every other positive count uses the plural message.
if (_dias==1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
_mensaje = "Los pedidos que se realicen, tendrán la fecha de entrega "+Common.SmartStringFormatter("",(Object)(ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._lblfechaentregatodos._getdate(),"dd/MM/yyyy")))+", es decir, un día de entrega. ¿Confirma que el período de entrega será de un día?";
 if (true) break;

case 13:
this.state = 14;
_mensaje = "Los pedidos que se realicen, tendrán la fecha de entrega "+Common.SmartStringFormatter("",(Object)(ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._lblfechaentregatodos._getdate(),"dd/MM/yyyy")))+", es decir, "+Common.SmartStringFormatter("",(Object)(_dias))+" días de entrega. ¿Confirma que el período de entrega será de "+Common.SmartStringFormatter("",(Object)(_dias))+" días?";
 if (true) break;

case 14:
this.state = 15;
Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"SI","","NO",ut._img._msg_question,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 26;
return;
case 26:
this.state = 15;
_result1 = (Integer) result[0];
;
 if (true) break;

case 15:
this.state = 22;
// Only the "SI" (positive) button continues; "NO" or closing the dialog skips the update.
if (_result1==Common.DialogResponse.POSITIVE) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
// Every client row gets the day count rather than the date itself; the call's returned text
// decides the next step.
_mensaje = ut._ejecutarquery(mostCurrent.activityBA,"update clientes set DIAS_ENTREGA_PED = "+Common.SmartStringFormatter("",(Object)(_dias)));
 if (true) break;

case 18:
this.state = 21;
// The grid is reloaded and success reported only when the returned text is empty.
if (_mensaje.equals("")) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
_loadgridclientes(_ultimoqueryusado);
Common.Msgbox2Async(BA.ObjectToCharSequence("Día de entrega actualizado con éxito temporalmente hasta que vuelva a cargar datos total nuevamente!"),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"","OK","",ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 27;
return;
case 27:
this.state = 21;
_result = (Integer) result[0];
;
// The picker is reset to now plus the saved day count, so with 3 days it shows today plus 3.
mostCurrent._lblfechaentregatodos._setdate(Common.DateTime.Add(Common.DateTime.getNow(),(int) (0),(int) (0),_dias),Common.True);
 if (true) break;

case 21:
this.state = 22;
;
 if (true) break;

case 22:
this.state = 23;
;
 if (true) break;

case 23:
this.state = -1;
;
if (true) break;

            }
        }
    }
}

    // Right button of the title: validates the selected client, copies its data into
    // Starter.GlobalCliente and opens the client menu (or leaves, for a new client).
    public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
public ResumableSub_lblTitulo_ClickDerecho(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
        /**
         * Button value from the latest message box, taken from os[0] when the handler resumes.
         */
        int _result = 0;
        /**
         * Cursor over CLIENTES_PARAMETROS for the chosen client and route; it is closed in its own
         * guarded step.
         */
        SQL.CursorWrapper _tablatmpc = null;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            // The outer loop lets a caught exception re-enter the switch at catchState instead of
            // leaving the method.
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
                                // State 73 is set first as the normal end and then replaced; catch
                                // target 72 logs any failure in the main body and ends the
                                // handler.
                                state = 73;
                                catchState = 72;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 72;
                                continue;
                            case 4:
                                state = 9;
                                // When the right button shows the fixed placeholder text, state 6
                                // returns at once with state left at 9, and no field is read.
                                if (acatenderclienteseleccionar.mostCurrent._lbltitulo._gettextbtnderecho()
                                        .equals("\u2593 \u2593 \u2593 \u2593")) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                state = 9;
                                return;
                            case 9:
                                state = 10;
                                continue;
                            case 10:
                                state = 13;
                                // An empty or blank code, such as three spaces that trim to
                                // nothing, shows the error message; its resume state 74 points the
                                // flow at the cursor check in state 13.
                                if (acatenderclienteseleccionar.mostCurrent._edclientecodigo._gettext().trim()
                                        .equals("")) {
                                    state = 12;
                                }
                                continue;
                            case 12:
                                {
                                    state = 13;
                                    CharSequence sequence = BA.ObjectToCharSequence("Debe seleccionar un cliente para atender. Verifique!");
                                    CharSequence title = acatenderclienteseleccionar.mostCurrent._activity.getTitle();
                                    Common.Msgbox2Async(sequence, title, "OK", "", "", ut._img._msg_critical,
                                            acatenderclienteseleccionar.processBA, true);
                                    // WaitFor registers this object for the msgbox_result event,
                                    // and the return hands control back until the user answers.
                                    Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                                    state = 74;
                                    return;
                                }
                            case 13:
                                state = 16;
                                // An empty cursor means there is no client row to read, so the
                                // same message is shown and the resume state points at state 16.
                                if (acatenderclienteseleccionar.mostCurrent._tbclientes.getRowCount() == 0) {
                                    state = 15;
                                }
                                continue;
                            case 15:
                                {
                                    state = 16;
                                    CharSequence sequence = BA.ObjectToCharSequence("Debe seleccionar un cliente para atender. Verifique!");
                                    CharSequence title = acatenderclienteseleccionar.mostCurrent._activity.getTitle();
                                    Common.Msgbox2Async(sequence, title, "OK", "", "", ut._img._msg_critical,
                                            acatenderclienteseleccionar.processBA, true);
                                    Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                                    state = 75;
                                    return;
                                }
                            case 16:
                                state = 17;
                                // Positions the cursor on the clicked row so the following checks
                                // and GetString calls read that client.
                                acatenderclienteseleccionar.mostCurrent._tbclientes.setPosition(acatenderclienteseleccionar._positionclicked);
                                continue;
                            case 17:
                                state = 32;
                                // A negative position, for example -1 when the cursor is not on
                                // any row, goes to the message in state 31.
                                if (acatenderclienteseleccionar.mostCurrent._tbclientes.getPosition() >= 0) {
                                    state = 19;
                                    continue;
                                }
                                state = 31;
                                continue;
                            case 19:
                                state = 20;
                                continue;
                            case 20:
                                state = 29;
                                // The clicked row must still be selected in the list; otherwise
                                // state 28 shows the message.
                                if (acatenderclienteseleccionar.mostCurrent._ulvclientes.IsSelected(acatenderclienteseleccionar.mostCurrent._tbclientes.getPosition())) {
                                    state = 22;
                                    continue;
                                }
                                state = 28;
                                continue;
                            case 22:
                                state = 23;
                                continue;
                            case 23:
                                state = 26;
                                // The code in the field must equal the row's NO_CLIENTE exactly;
                                // for example, a typed 1002 against a row holding 1001 shows the
                                // message in state 25.
                                if (!acatenderclienteseleccionar.mostCurrent._edclientecodigo._gettext()
                                        .equals(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("NO_CLIENTE"))) {
                                    state = 25;
                                }
                                continue;
                            case 25:
                                {
                                    state = 26;
                                    CharSequence sequence = BA.ObjectToCharSequence("Debe seleccionar un cliente para atender. Verifique!");
                                    CharSequence title = acatenderclienteseleccionar.mostCurrent._activity.getTitle();
                                    Common.Msgbox2Async(sequence, title, "OK", "", "", ut._img._msg_critical,
                                            acatenderclienteseleccionar.processBA, true);
                                    Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                                    state = 76;
                                    return;
                                }
                            case 26:
                                state = 29;
                                continue;
                            case 28:
                                {
                                    state = 29;
                                    CharSequence sequence = BA.ObjectToCharSequence("Debe seleccionar un cliente para atender. Verifique!");
                                    CharSequence title = acatenderclienteseleccionar.mostCurrent._activity.getTitle();
                                    Common.Msgbox2Async(sequence, title, "OK", "", "", ut._img._msg_critical,
                                            acatenderclienteseleccionar.processBA, true);
                                    Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                                    state = 77;
                                    return;
                                }
                            case 29:
                                state = 32;
                                continue;
                            case 31:
                                {
                                    state = 32;
                                    CharSequence sequence = BA.ObjectToCharSequence("Debe seleccionar un cliente para atender. Verifique!");
                                    CharSequence title = acatenderclienteseleccionar.mostCurrent._activity.getTitle();
                                    Common.Msgbox2Async(sequence, title, "OK", "", "", ut._img._msg_critical,
                                            acatenderclienteseleccionar.processBA, true);
                                    Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                                    state = 78;
                                    return;
                                }
                            case 32:
                                {
                                    state = 33;
                                    // Every branch above joins this state, including those that
                                    // showed a message, so the cursor is positioned on the clicked
                                    // row again before its NOMBRE is read.
                                    acatenderclienteseleccionar.mostCurrent._tbclientes.setPosition(acatenderclienteseleccionar._positionclicked);
                                    acatenderclienteseleccionar._puedebuscaraldigitarnombre = false;
                                    acatenderclienteseleccionar._puedebuscarcodigo = false;
                                    acatenderclienteseleccionar.mostCurrent._edclientenombre._settext(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("NOMBRE"));
                                    // The zero-length sleep yields so pending events run while
                                    // both search flags are false; state 79 restores them and
                                    // copies the code, type, name, trade name and cedula into
                                    // GlobalCliente.
                                    Common.Sleep(acatenderclienteseleccionar.mostCurrent.activityBA, this, 0);
                                    state = 79;
                                    return;
                                }
                            case 33:
                                state = 56;
                                // The detailed copy into GlobalCliente runs only in MENU_PRINCIPAL
                                // mode; any other mode skips straight to the mode dispatch in
                                // state 56.
                                if (ut._solicitaseleccionarcliente == prm._solicitaseleccionarclientep.MENU_PRINCIPAL) {
                                    state = 35;
                                }
                                continue;
                            case 35:
                                {
                                    state = 36;
                                    starter._globalcliente._encargado = acatenderclienteseleccionar._tmpencargado;
                                    starter._globalcliente._telefono = acatenderclienteseleccionar.mostCurrent._edtelefono._gettext();
                                    starter._globalcliente._email = acatenderclienteseleccionar.mostCurrent._edemail._gettext();
                                    starter._globalcliente._direccion = acatenderclienteseleccionar.mostCurrent._eddireccion._gettext();
                                    starter._globalcliente._tipo_precio = acatenderclienteseleccionar.mostCurrent._edtipoprecio._gettext();
                                    // The tax field's text is turned into the gravado flag with
                                    // ut._cbool.
                                    starter._globalcliente._gravado = ut._cbool(acatenderclienteseleccionar.mostCurrent.activityBA,
                                            acatenderclienteseleccionar.mostCurrent._edimpuesto.getText());
                                    continue;
                                }
                            case 36:
                                state = 41;
                                // A visible generic-client field marks the client as generic; a
                                // hidden one clears the flag, so the flag is always set one way or
                                // the other.
                                if (acatenderclienteseleccionar.mostCurrent._edgenerico._getvisible()) {
                                    state = 38;
                                    continue;
                                }
                                state = 40;
                                continue;
                            case 38:
                                state = 41;
                                starter._globalcliente._clt_generico = true;
                                continue;
                            case 40:
                                state = 41;
                                starter._globalcliente._clt_generico = false;
                                continue;
                            case 41:
                                {
                                    state = 42;
                                    BA activityBA = acatenderclienteseleccionar.mostCurrent.activityBA;
                                    // Credit values are converted from field text with the ut
                                    // helpers; dias_credito is filled here because the next state
                                    // tests it.
                                    starter._globalcliente._credito_aprobado = ut._cbool(activityBA,
                                            acatenderclienteseleccionar.mostCurrent._edcondicionpago.getText());
                                    starter._globalcliente._limite_credito = ut._cdbl(activityBA,
                                            acatenderclienteseleccionar.mostCurrent._edlimitecredito.getText());
                                    starter._globalcliente._credito_usado = ut._cdbl(activityBA,
                                            acatenderclienteseleccionar.mostCurrent._edcreditousado._gettext());
                                    starter._globalcliente._credito_disponible = ut._cdbl(activityBA,
                                            acatenderclienteseleccionar.mostCurrent._edcreditodisponible._gettext());
                                    starter._globalcliente._dias_credito = ut._cint(activityBA,
                                            acatenderclienteseleccionar.mostCurrent._eddiascredito._gettext());
                                    starter._globalcliente._bloquearporfacturasvencidas = ut._cbool(activityBA,
                                            acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("BloquearPorFacturasVencidas"));
                                    continue;
                                }
                            case 42:
                                state = 45;
                                // With _cliente_cre_cero_es_cont on, a client with 0 or negative
                                // credit days loses approved credit. A client with 30 days keeps
                                // the value read from _edcondicionpago, and with the parameter off
                                // nothing changes.
                                if (starter._globalparametros._cliente_cre_cero_es_cont) {
                                    if (starter._globalcliente._dias_credito <= 0) {
                                        state = 44;
                                    }
                                }
                                continue;
                            case 44:
                                state = 45;
                                starter._globalcliente._credito_aprobado = false;
                                continue;
                            case 45:
                                {
                                    state = 46;
                                    BA activityBA = acatenderclienteseleccionar.mostCurrent.activityBA;
                                    starter._globalcliente._descuento = ut._cdbl(activityBA,
                                            acatenderclienteseleccionar.mostCurrent._eddescuento._gettext());
                                    starter._globalcliente._agrupacion_alterna = "";
                                    starter._globalcliente._agrupacion_alterna = acatenderclienteseleccionar.mostCurrent._edagrupacion_alterna.getText();
                                    // The delivery-days text goes through ut._cdbl and then a cast
                                    // to int, which truncates toward zero, so 2.7 becomes 2.
                                    starter._globalcliente._dias_entrega_ped = (int) ut._cdbl(activityBA,
                                            acatenderclienteseleccionar.mostCurrent._eddias_entrega_ped.getText());
                                    starter._globalcliente._moneda = acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("Moneda");
                                    Common.LogImpl("814614633",
                                            "Starter.GlobalCliente.Moneda: " + starter._globalcliente._moneda, 0);
                                    // Currency, payment-form currency, ABC segment, block and
                                    // general category come straight from the cursor row, not from
                                    // any form field.
                                    starter._globalcliente._monedaformapago = acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("MonedaFormaPago");
                                    starter._globalcliente._segmento_abc = acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("SEGMENTO_ABC");
                                    starter._globalcliente._bloque = acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("BLOQUE");
                                    starter._globalcliente._categoria_general = acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("CATEGORIA_GENERAL");
                                    SQL sql = starter._sql1;
                                    // The bad-condition return flag comes from the televenta row
                                    // joined to this client. The query depends on _no_cliente
                                    // having been set in state 79. Its single result is converted
                                    // with ut._cbool.
                                    starter._globalcliente._puedehacerdevolucionmalestado = ut._cbool(activityBA,
                                            sql.ExecQuerySingleResult2("select T.PuedeHacerDevolucionMalEstado from clientes c \tinner join televenta t ON C.id_televenta = t.id_televenta where C.NO_CLIENTE = ? ",
                                                    new String[] {String.valueOf(starter._globalcliente._no_cliente)}));
                                    starter._globalcliente._es_vendedor = ut._cbool(activityBA,
                                            acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("ES_VENDEDOR"));
                                    starter._globalcliente._tipo_doc_electronico = acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("TIPO_DOC_ELECTRONICO");
                                    String codCia = starter._globalcliente._cod_cia;
                                    String ruta = starter._globalcliente._ruta;
                                    // The economic activity code is looked up from the company,
                                    // route and client number already stored in GlobalCliente.
                                    starter._globalcliente._codigo_actividad_economica = ut._getcodigoactividadeconomica(activityBA,
                                            codCia, ruta, starter._globalcliente._no_cliente);
                                    continue;
                                }
                            case 46:
                                state = 55;
                                // Clients flagged ES_VENDEDOR get the informational message unless
                                // the exception checked in state 49 applies.
                                if (starter._globalcliente._es_vendedor) {
                                    state = 48;
                                }
                                continue;
                            case 48:
                                state = 49;
                                continue;
                            case 49:
                                state = 54;
                                // The message is skipped only when the client parameter equals
                                // this specific value and _globalhhid contains M; every other case
                                // goes to state 53.
                                if (starter._globalparametros._cliente.equals("ACME")) {
                                    if (starter._globalhhid.contains("M")) {
                                        state = 51;
                                        continue;
                                    }
                                }
                                state = 53;
                                continue;
                            case 51:
                                state = 54;
                                continue;
                            case 53:
                                {
                                    state = 54;
                                    CharSequence sequence = BA.ObjectToCharSequence("Este cliente es colaborador de la empresa por lo que no es posible realizarle transacciones en ruta!");
                                    CharSequence title = acatenderclienteseleccionar.mostCurrent._activity.getTitle();
                                    Common.Msgbox2Async(sequence, title, "OK", "", "", ut._img._msg_info,
                                            acatenderclienteseleccionar.processBA, true);
                                    Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                                    // Once the message is answered, resume state 80 points at
                                    // state 54, so the mode dispatch still follows rather than the
                                    // handler ending.
                                    state = 80;
                                    return;
                                }
                            case 54:
                                state = 55;
                                continue;
                            case 55:
                                state = 56;
                                continue;
                            case 56:
                                state = 70;
                                // MENU_PRINCIPAL opens the client menu, NUEVO_CLIENTE calls
                                // _salir, and any other mode ends with no further action.
                                if (ut._solicitaseleccionarcliente == prm._solicitaseleccionarclientep.MENU_PRINCIPAL) {
                                    state = 58;
                                    continue;
                                }
                                if (ut._solicitaseleccionarcliente == prm._solicitaseleccionarclientep.NUEVO_CLIENTE) {
                                    state = 69;
                                }
                                continue;
                            case 58:
                                {
                                    state = 59;
                                    BA activityBA = acatenderclienteseleccionar.mostCurrent.activityBA;
                                    // Records when attention to this client began, as text in the
                                    // yyyy-MM-dd HH:mm:ss pattern.
                                    ut._globalhorainicio_atendercliente = ut._formatticktofecha(activityBA,
                                            DateTime.getNow(), "yyyy-MM-dd HH:mm:ss");
                                    _tablatmpc = new SQL.CursorWrapper();
                                    // Cleared first so that a client with no CLIENTES_PARAMETROS
                                    // row for this route keeps the flag false.
                                    starter._globalcliente._fecha_manual_en_factura = false;
                                    SQL sql = starter._sql1;
                                    String codigoCliente = acatenderclienteseleccionar.mostCurrent._edclientecodigo._gettext();
                                    _tablatmpc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                            sql.ExecQuery2("SELECT FECHA_MANUAL_EN_FACTURA FROM CLIENTES_PARAMETROS WHERE NO_CLIENTE = ? AND RUTA = ?",
                                                    new String[] {String.valueOf(codigoCliente), String.valueOf(starter._globalcliente._ruta)}));
                                    continue;
                                }
                            case 59:
                                state = 62;
                                // Only the first matching row is read when rows exist; extra rows
                                // are ignored.
                                if (_tablatmpc.getRowCount() > 0) {
                                    state = 61;
                                }
                                continue;
                            case 61:
                                state = 62;
                                _tablatmpc.setPosition(0);
                                starter._globalcliente._fecha_manual_en_factura = ut._cbool(acatenderclienteseleccionar.mostCurrent.activityBA,
                                        _tablatmpc.GetString("FECHA_MANUAL_EN_FACTURA"));
                                continue;
                            case 62:
                                state = 67;
                                // Closing the cursor has its own catch target 66, which logs the
                                // message and moves on to state 67, so a failed close does not
                                // stop the menu from opening.
                                catchState = 66;
                                state = 64;
                                continue;
                            case 64:
                                state = 67;
                                catchState = 66;
                                _tablatmpc.Close();
                                continue;
                            case 66:
                                state = 67;
                                catchState = 72;
                                Common.LogImpl("814614689",
                                        Common.LastException(acatenderclienteseleccionar.mostCurrent.activityBA)
                                        .getMessage(), 0);
                                continue;
                            case 67:
                                {
                                    state = 70;
                                    catchState = 72;
                                    ut._puedeescanear = false;
                                    // The target activity's static fields are set before
                                    // CallSubDelayed so they are already in place when its
                                    // Activity_Inicio runs.
                                    acatendercliente_menu._activityorigen = acatenderclienteseleccionar.getObject();
                                    acatendercliente_menu._nombresubaejecutaralsalir = "Activity_Inicio";
                                    Common.CallSubDelayed(acatenderclienteseleccionar.processBA, acatendercliente_menu.getObject(),
                                            "Activity_Inicio");
                                    // The zero-length sleep gives the message queue a turn after
                                    // the delayed call is posted, and state 81 then finishes this
                                    // activity.
                                    Common.Sleep(acatenderclienteseleccionar.mostCurrent.activityBA, this, 0);
                                    state = 81;
                                    return;
                                }
                            case 69:
                                state = 70;
                                // In NUEVO_CLIENTE mode the data copy was skipped; _salir is
                                // called directly and the handler then ends through state 70.
                                acatenderclienteseleccionar._salir();
                                continue;
                            case 70:
                                state = 73;
                                continue;
                            case 72:
                                state = 73;
                                // catchState is cleared before logging, so an exception raised
                                // while logging is rethrown instead of looping back to state 72.
                                catchState = 0;
                                Common.LogImpl("814614703",
                                        BA.ObjectToString(Common.LastException(acatenderclienteseleccionar.mostCurrent.activityBA)),
                                        0);
                                continue;
                            case 73:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 74:
                                state = 13;
                                // Each of these resume states stores the message box answer from
                                // os[0], sets the state that follows its message, and returns.
                                _result = (Integer) os[0];
                                return;
                            case 75:
                                state = 16;
                                _result = (Integer) os[0];
                                return;
                            case 76:
                                state = 26;
                                _result = (Integer) os[0];
                                return;
                            case 77:
                                state = 29;
                                _result = (Integer) os[0];
                                return;
                            case 78:
                                state = 32;
                                _result = (Integer) os[0];
                                return;
                            case 79:
                                state = 33;
                                // Client number, type and name are taken from the form fields
                                // here, before state 45 runs its televenta query that uses the
                                // client number as its parameter.
                                acatenderclienteseleccionar._puedebuscarcodigo = true;
                                acatenderclienteseleccionar._puedebuscaraldigitarnombre = true;
                                starter._globalcliente._no_cliente = acatenderclienteseleccionar.mostCurrent._edclientecodigo._gettext();
                                starter._globalcliente._settipo_cliente(acatenderclienteseleccionar.mostCurrent._edtipocliente.getText());
                                starter._globalcliente._setnombre(acatenderclienteseleccionar.mostCurrent._edclientenombre._gettext());
                                starter._globalcliente._setnombre_fantasia(acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("NOMBRE_FANTASIA"));
                                starter._globalcliente._cedula_cliente = acatenderclienteseleccionar.mostCurrent._tbclientes.GetString("CEDULA");
                                continue;
                            case 80:
                                state = 54;
                                _result = (Integer) os[0];
                                return;
                            case 81:
                                state = 70;
                                // Closes this screen after the client menu call has been posted.
                                acatenderclienteseleccionar.mostCurrent._activity.Finish();
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With catchState 0 no handler is active, so the exception leaves resume;
                    // otherwise it is stored as the last exception, which the logging states read.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    acatenderclienteseleccionar.processBA.setLastException(e);
                }
            }
        }
    }

public static class ResumableSub_lblTitulo_ClickIzquierdo extends BA.ResumableSub {
public ResumableSub_lblTitulo_ClickIzquierdo(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result = 0;
anywheresoftware.b4a.objects.IME _miime = null;
int _diasentrega = 0;
String _mensaje = "";
int _result1 = 0;

// State machine for the left title button; the action depends on the button's current text.
@Override
public void resume(BA ba, Object[] result) throws Exception{

// The outer loop re-enters the switch after the catch block has moved state to catchState.
while (true) {
try {
    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// Button shows placeholder blocks: nothing to do
if (mostCurrent._lbltitulo._gettextbtnizquierdo().equals("\u2593 \u2593 \u2593 \u2593")) {
this.state = 3;
}
if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
;
if (true) break;

case 7:
this.state = 36;
// switchObjectToInt returns 0, 1 or 2 for the matching text and -1 otherwise. With -1 the state
// stays 36, and the sub ends.
switch (BA.switchObjectToInt(mostCurrent._lbltitulo._gettextbtnizquierdo(),"Nuevo","Imprimir","Fecha Ent.")) {
case 0: {
this.state = 9;
;
if (true) break;
}
case 1: {
this.state = 17;
;
if (true) break;
}
case 2: {
this.state = 19;
;
if (true) break;
}
}
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
// New clients are refused only when the global client equals this value and _hace_preventa is not
// "S". Every other case goes to state 14.
if (mostCurrent._starter._globalparametros._cliente.equals("JACKS") && mostCurrent._ut._hace_preventa.equals("S") == false) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No es permitido crear clientes nuevos. Verifique con su empresa!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
// Resume re-enters at state 37 with the pressed button in result[0]. After that the sub returns
// without opening the new-client screen.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 37;
return;
case 37:
this.state = 15;
_result = (Integer) result[0];
;
return;

case 14:
this.state = 15;
mostCurrent._ut._puedeescanear = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ut._solicitaseleccionarcliente = mostCurrent._prm._solicitaseleccionarclientep.MENU_PRINCIPAL;
// Saves the current return target in ut before this activity hands its own object to the
// new-client screen.
mostCurrent._ut._activityorigentmp = _activityorigen;
mostCurrent._ut._nombresubaejecutaralsalirtmp = _nombresubaejecutaralsalir;
mostCurrent._acatenderclientenuevo._activityorigen = getObject();
// The new-client activity is told to call RegresarDeClienteNuevo on this activity, passed via
// getObject(), when it exits.
mostCurrent._acatenderclientenuevo._nombresubaejecutaralsalir = "RegresarDeClienteNuevo";
mostCurrent._acatenderclientenuevo._ultimoqueryusadoatencion = _ultimoqueryusado;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._acatenderclientenuevo.getObject(),"Activity_Inicio");
// Sleep(0) gives control back to the message loop once, and Finish runs only on re-entry at state
// 38.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 38;
return;
case 38:
this.state = 15;
;
mostCurrent._activity.Finish();
if (true) break;

case 15:
this.state = 36;
;
if (true) break;

case 17:
this.state = 36;
_puedeimprirlistapedidosxentregar = anywheresoftware.b4a.keywords.Common.False;
_btnimprimir_click();
if (true) break;

case 19:
this.state = 20;
_miime = new anywheresoftware.b4a.objects.IME();
_miime.Initialize("");
_miime.HideKeyboard(mostCurrent.activityBA);
_diasentrega = (int) (1);
_mensaje = "";
if (true) break;

case 20:
this.state = 25;
// Setting catchState to 24 before the query sends any failure from the query or the parse to the
// logging state. The default of 1 day is then kept.
this.catchState = 24;
this.state = 22;
if (true) break;

case 22:
this.state = 25;
this.catchState = 24;
// Takes the largest delivery-day value across all clients. For example, "3" parses to 3.0 and
// truncates to 3.
_diasentrega = (int) (Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult("select max(DIAS_ENTREGA_PED) from CLIENTES")));
if (true) break;

case 24:
this.state = 25;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("815859759",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 25:
this.state = 26;
this.catchState = 0;
;
// Sets the picker to today plus _diasentrega days. The default of 1 gives tomorrow.
mostCurrent._lblfechaentregatodos._setdate(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),_diasentrega),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 26:
this.state = 31;
// Picks the singular wording for exactly 1 day and the formatted count otherwise.
if (_diasentrega==1) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
_mensaje = "Actualmente los días de entrega de los pedidos de sus clientes es de 1 día. ¿Desea cambiar la cantidad de días de entrega?";
if (true) break;

case 30:
this.state = 31;
_mensaje = "Actualmente los días de entrega de los pedidos de sus clientes es de "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_diasentrega))+" días. ¿Desea cambiar la cantidad de días de entrega?";
if (true) break;

case 31:
this.state = 32;
;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 39;
return;
case 39:
this.state = 32;
_result1 = (Integer) result[0];
;
if (true) break;

case 32:
this.state = 35;
// Only "SI" opens the picker. "NO" or cancel keeps the date already set in state 25.
if (_result1==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
mostCurrent._lblfechaentregatodos._show();
if (true) break;

case 35:
this.state = 36;
;
if (true) break;

case 36:
this.state = -1;
;
if (true) break;
}
}
} catch (Exception e) {
// A catchState of 0 means no handler is active, so the exception propagates.
if (this.catchState == 0) {
throw e;
}
this.state = this.catchState;
// Stored so that LastException can read it in state 24.
processBA.setLastException(e);
}
}
}
}

    // Validates the requested client data, then saves it to DATOS_SOLICITADOS_CLIENTES
    // and, when allowed on the handheld, updates CLIENTES directly.
    public static class ResumableSub_lblTitulo2_ClickDerecho extends BA.ResumableSub {
public ResumableSub_lblTitulo2_ClickDerecho(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
        String _query = "";
        String _mensaje = "";
        String _campos = "";
        int _result = 0;
        String _accionrealizar = "";
        long _key = 0L;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _query = "";
                        _mensaje = "";
                        _campos = "";
                        continue;
                    case 1:
                        state = 4;
                        if (acatenderclienteseleccionar.mostCurrent._edclientenombresolicitardatos._getenabled()
                                && acatenderclienteseleccionar.mostCurrent._edclientenombresolicitardatos._gettext()
                                .equals("")) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el nombre del cliente. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 276;
                        return;
                    case 4:
                        state = 113;
                        if (starter._globalparametros._hace_factura_electronica) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 24;
                        if (!acatenderclienteseleccionar.mostCurrent._edclientenombresolicitardatos._gettext()
                                .equals("")) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = 23;
                        if (!acatenderclienteseleccionar.mostCurrent._lsttipocedulasolicitardatos._gettext()
                                .equals("<Tipo>")) {
                            state = 12;
                            continue;
                        }
                        state = 18;
                        continue;
                    case 12:
                        state = 13;
                        continue;
                    case 13:
                        state = 16;
                        if (acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._gettext().equals("")) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la c\u00e9dula del cliente. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 277;
                        return;
                    case 16:
                        state = 23;
                        continue;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        state = 22;
                        if (acatenderclienteseleccionar.mostCurrent._lsttipocedulasolicitardatos._gettext()
                                .equals("<Tipo>")
                                && !acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._gettext()
                                .equals("")) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar el TIPO de c\u00e9dula del cliente. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 278;
                        return;
                    case 22:
                        state = 23;
                        continue;
                    case 23:
                        state = 24;
                        continue;
                    case 24:
                        state = 43;
                        if (acatenderclienteseleccionar.mostCurrent._lsttipocedulasolicitardatos._gettext()
                                .equals("F\u00edsica")) {
                            state = 26;
                            continue;
                        }
                        if (acatenderclienteseleccionar.mostCurrent._lsttipocedulasolicitardatos._gettext()
                                .equals("Jur\u00eddica")) {
                            state = 32;
                            continue;
                        }
                        if (acatenderclienteseleccionar.mostCurrent._lsttipocedulasolicitardatos._gettext()
                                .equals("DIMEX")) {
                            state = 38;
                        }
                        continue;
                    case 26:
                        state = 27;
                        continue;
                    case 27:
                        state = 30;
                        if (acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._gettext().length() != 9) {
                            state = 29;
                        }
                        continue;
                    case 29:
                        state = 30;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("La C\u00e9dula de personas f\u00edsicas debe contener 9 d\u00edgitos, sin cero al inicio y sin guiones. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 279;
                        return;
                    case 30:
                        state = 43;
                        continue;
                    case 32:
                        state = 33;
                        continue;
                    case 33:
                        state = 36;
                        if (acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._gettext().length() != 10) {
                            state = 35;
                        }
                        continue;
                    case 35:
                        state = 36;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("La C\u00e9dula de personas jur\u00eddicas debe contener 10 d\u00edgitos y sin guiones. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 280;
                        return;
                    case 36:
                        state = 43;
                        continue;
                    case 38:
                        state = 39;
                        continue;
                    case 39:
                        state = 42;
                        if (acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._gettext().length() != 11
                                && acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._gettext().length()
                                != 12) {
                            state = 41;
                        }
                        continue;
                    case 41:
                        state = 42;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Una DIMEX debe contener 11 o 12 d\u00edgitos y sin guiones. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 281;
                        return;
                    case 42:
                        state = 43;
                        continue;
                    case 43:
                        state = 50;
                        if (starter._globalparametros._forzaringresocedulaclientenuevo) {
                            state = 45;
                        }
                        continue;
                    case 45:
                        state = 46;
                        continue;
                    case 46:
                        state = 49;
                        if (acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._gettext().trim().equals("")) {
                            state = 48;
                        }
                        continue;
                    case 48:
                        state = 49;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la c\u00e9dula del cliente. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 282;
                        return;
                    case 49:
                        state = 50;
                        continue;
                    case 50:
                        state = 59;
                        if (acatenderclienteseleccionar.mostCurrent._lsttipocliente._getvisible()
                                && acatenderclienteseleccionar.mostCurrent._lsttipocliente._gettext().equals("")) {
                            state = 52;
                        }
                        continue;
                    case 52:
                        state = 53;
                        continue;
                    case 53:
                        state = 58;
                        if (Common.Not(starter._globalparametros._clientenuevodatosvarios)) {
                            state = 55;
                            continue;
                        }
                        state = 57;
                        continue;
                    case 55:
                        state = 58;
                        continue;
                    case 57:
                        state = 58;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un tipo de cliente. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_info, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 283;
                        return;
                    case 58:
                        state = 59;
                        continue;
                    case 59:
                        state = 66;
                        if (acatenderclienteseleccionar.mostCurrent._lsttipoprecio._getvisible()
                                && acatenderclienteseleccionar.mostCurrent._lsttipoprecio._gettext().equals("")) {
                            state = 61;
                        }
                        continue;
                    case 61:
                        state = 62;
                        continue;
                    case 62:
                        state = 65;
                        if (starter._globalparametros._clientenuevodatosvarios) {
                            state = 64;
                        }
                        continue;
                    case 64:
                        state = 65;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar una lista de precio. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_info, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 284;
                        return;
                    case 65:
                        state = 66;
                        continue;
                    case 66:
                        state = 81;
                        if (acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._gettext().equals("")) {
                            state = 68;
                            continue;
                        }
                        state = 70;
                        continue;
                    case 68:
                        state = 81;
                        continue;
                    case 70:
                        state = 71;
                        continue;
                    case 71:
                        state = 80;
                        if (acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._gettext().length() == 8) {
                            state = 73;
                            continue;
                        }
                        state = 79;
                        continue;
                    case 73:
                        state = 74;
                        continue;
                    case 74:
                        state = 77;
                        if (Common.Not(Common.IsNumber(acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._gettext()))) {
                            state = 76;
                        }
                        continue;
                    case 76:
                        state = 77;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("El tel\u00e9fono no debe contener guiones, espacios o slashes (/) o cualquier otro caracter diferente de un n\u00famero. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 285;
                        return;
                    case 77:
                        state = 80;
                        continue;
                    case 79:
                        state = 80;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("El tel\u00e9fono debe contener 8 d\u00edgitos, sin guiones, espacios o slashes (/). Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 286;
                        return;
                    case 80:
                        state = 81;
                        continue;
                    case 81:
                        state = 105;
                        if (starter._globalparametros._cliente.equals("JACKS")) {
                            state = 83;
                            continue;
                        }
                        state = 98;
                        continue;
                    case 83:
                        state = 84;
                        continue;
                    case 84:
                        state = 87;
                        if (acatenderclienteseleccionar.mostCurrent._lstprovincia._gettext().equals("")) {
                            state = 86;
                        }
                        continue;
                    case 86:
                        state = 87;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la provincia. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 287;
                        return;
                    case 87:
                        state = 90;
                        if (acatenderclienteseleccionar.mostCurrent._lstcanton._gettext().equals("")) {
                            state = 89;
                        }
                        continue;
                    case 89:
                        state = 90;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el cant\u00f3n. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 288;
                        return;
                    case 90:
                        state = 93;
                        if (acatenderclienteseleccionar.mostCurrent._lstdistrito._gettext().equals("")) {
                            state = 92;
                        }
                        continue;
                    case 92:
                        state = 93;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el distrito. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 289;
                        return;
                    case 93:
                        state = 96;
                        if (acatenderclienteseleccionar.mostCurrent._edsennassolicitardatos._gettext().equals("")) {
                            state = 95;
                        }
                        continue;
                    case 95:
                        state = 96;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar otras se\u00f1as. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 290;
                        return;
                    case 96:
                        state = 105;
                        continue;
                    case 98:
                        state = 99;
                        continue;
                    case 99:
                        state = 104;
                        // Address must be either fully filled in or left completely empty
                        if (!acatenderclienteseleccionar.mostCurrent._lstprovincia._gettext().equals("")
                                && !acatenderclienteseleccionar.mostCurrent._lstcanton._gettext().equals("")
                                && !acatenderclienteseleccionar.mostCurrent._lstdistrito._gettext().equals("")
                                && !acatenderclienteseleccionar.mostCurrent._edsennassolicitardatos._gettext()
                                .equals("") || acatenderclienteseleccionar.mostCurrent._lstprovincia._gettext()
                                .equals("") && acatenderclienteseleccionar.mostCurrent._lstcanton._gettext().equals("")
                                && acatenderclienteseleccionar.mostCurrent._lstdistrito._gettext().equals("")
                                && acatenderclienteseleccionar.mostCurrent._edsennassolicitardatos._gettext().equals("")) {
                            state = 101;
                            continue;
                        }
                        state = 103;
                        continue;
                    case 101:
                        state = 104;
                        continue;
                    case 103:
                        state = 104;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe completar provincia, cant\u00f3n, distrito y escribir alguna otra se\u00f1a. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 291;
                        return;
                    case 104:
                        state = 105;
                        continue;
                    case 105:
                        state = 112;
                        if (!acatenderclienteseleccionar.mostCurrent._edemailsolicitardatos._gettext().equals("")) {
                            state = 107;
                        }
                        continue;
                    case 107:
                        state = 108;
                        continue;
                    case 108:
                        state = 111;
                        if (!ut._validar_mail(acatenderclienteseleccionar.mostCurrent.activityBA,
                                acatenderclienteseleccionar.mostCurrent._edemailsolicitardatos._gettext())) {
                            state = 110;
                        }
                        continue;
                    case 110:
                        state = 111;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Formato del correo electr\u00f3nico del cliente es incorrecto.. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 292;
                        return;
                    case 111:
                        state = 112;
                        continue;
                    case 112:
                        state = 113;
                        continue;
                    case 113:
                        state = 129;
                        if (starter._globalparametros._datos_cliente_modifica_en_hh) {
                            state = 115;
                        }
                        continue;
                    case 115:
                        state = 116;
                        continue;
                    case 116:
                        state = 128;
                        if (acatenderclienteseleccionar.mostCurrent._rdbcreditosolicitardatos.getChecked()) {
                            state = 118;
                            continue;
                        }
                        state = 127;
                        continue;
                    case 118:
                        state = 119;
                        continue;
                    case 119:
                        state = 122;
                        if (!acatenderclienteseleccionar.mostCurrent._eddiascreditosolicitardatos._gettext().equals("")
                                && ut._cint(acatenderclienteseleccionar.mostCurrent.activityBA,
                                acatenderclienteseleccionar.mostCurrent._eddiascreditosolicitardatos._gettext()) > 0) {
                            continue;
                        }
                        state = 121;
                        continue;
                    case 121:
                        state = 122;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar los d\u00edas de Cr\u00e9dito y debe ser mayor que cero. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 293;
                        return;
                    case 122:
                        state = 125;
                        if (!acatenderclienteseleccionar.mostCurrent._edlimitecreditosolicitardatos._gettext().equals("")
                                && ut._cint(acatenderclienteseleccionar.mostCurrent.activityBA,
                                acatenderclienteseleccionar.mostCurrent._edlimitecreditosolicitardatos._gettext()) > 0) {
                            continue;
                        }
                        state = 124;
                        continue;
                    case 124:
                        state = 125;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el l\u00edmite de Cr\u00e9dito y debe ser mayor que cero. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 294;
                        return;
                    case 125:
                        state = 128;
                        continue;
                    case 127:
                        state = 128;
                        acatenderclienteseleccionar._credito_aprobadosolicitardatos = false;
                        acatenderclienteseleccionar.mostCurrent._edlimitecreditosolicitardatos._settext(BA.NumberToString(0));
                        acatenderclienteseleccionar.mostCurrent._eddiascreditosolicitardatos._settext(BA.NumberToString(0));
                        continue;
                    case 128:
                        state = 129;
                        continue;
                    case 129:
                        state = 136;
                        if (acatenderclienteseleccionar.mostCurrent._lstcadena._getvisible()
                                && (acatenderclienteseleccionar.mostCurrent._lstcadena._gettext().equals("")
                                || acatenderclienteseleccionar.mostCurrent._lstcadena._gettext().toLowerCase()
                                .equals("null") || acatenderclienteseleccionar.mostCurrent._lstcadena._gettext() == null)) {
                            state = 131;
                        }
                        continue;
                    case 131:
                        state = 132;
                        continue;
                    case 132:
                        state = 135;
                        if (starter._globalparametros._clientenuevodatosvarios) {
                            state = 134;
                        }
                        continue;
                    case 134:
                        state = 135;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar una cadena asociada al cliente. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_info, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 295;
                        return;
                    case 135:
                        state = 136;
                        continue;
                    case 136:
                        state = 143;
                        if (acatenderclienteseleccionar.mostCurrent._lstcomunidad._getvisible()
                                && (acatenderclienteseleccionar.mostCurrent._lstcomunidad._gettext().equals("")
                                || acatenderclienteseleccionar.mostCurrent._lstcomunidad._gettext().toLowerCase()
                                .equals("null")
                                || acatenderclienteseleccionar.mostCurrent._lstcomunidad._gettext() == null)) {
                            state = 138;
                        }
                        continue;
                    case 138:
                        state = 139;
                        continue;
                    case 139:
                        state = 142;
                        if (starter._globalparametros._clientenuevodatosvarios) {
                            state = 141;
                        }
                        continue;
                    case 141:
                        state = 142;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar una comunidad asociada al cliente. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_info, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 296;
                        return;
                    case 142:
                        state = 143;
                        continue;
                    case 143:
                        state = 150;
                        if (acatenderclienteseleccionar.mostCurrent._lstcategoriageneral._getvisible()
                                && (acatenderclienteseleccionar.mostCurrent._lstcategoriageneral._gettext().equals("")
                                || acatenderclienteseleccionar.mostCurrent._lstcategoriageneral._gettext().toLowerCase()
                                .equals("null")
                                || acatenderclienteseleccionar.mostCurrent._lstcategoriageneral._gettext() == null)) {
                            state = 145;
                        }
                        continue;
                    case 145:
                        state = 146;
                        continue;
                    case 146:
                        state = 149;
                        if (starter._globalparametros._clientenuevodatosvarios) {
                            state = 148;
                        }
                        continue;
                    case 148:
                        state = 149;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar una categor\u00eda general asociada al cliente. Verifique!"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_info, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 297;
                        return;
                    case 149:
                        state = 150;
                        continue;
                    case 150:
                        state = 151;
                        _accionrealizar = "";
                        continue;
                    case 151:
                        state = 160;
                        if (starter._globalparametros._puede_solicitar_datos_cliente
                                && starter._globalparametros._datos_cliente_modifica_en_hh) {
                            state = 153;
                            continue;
                        }
                        state = 155;
                        continue;
                    case 153:
                        state = 160;
                        _accionrealizar = "Desea modificar los datos actuales del Cliente: ";
                        continue;
                    case 155:
                        state = 156;
                        continue;
                    case 156:
                        state = 159;
                        if (starter._globalparametros._puede_solicitar_datos_cliente
                                && !starter._globalparametros._datos_cliente_modifica_en_hh) {
                            state = 158;
                        }
                        continue;
                    case 158:
                        state = 159;
                        _accionrealizar = "Desea salvar para verificar y modificar en PC los datos actuales del Cliente: ";
                        continue;
                    case 159:
                        state = 160;
                        continue;
                    case 160:
                        state = 161;
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_accionrealizar
                                        + acatenderclienteseleccionar.mostCurrent._edclientecodigosolicitardatos._gettext()
                                        + "?"),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "SI", "", "NO",
                                ut._img._msg_question, acatenderclienteseleccionar.processBA, false);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 298;
                        return;
                    case 161:
                        state = 275;
                        if (_result == DialogResponse.POSITIVE) {
                            state = 163;
                        }
                        continue;
                    case 163:
                        state = 164;
                        _query = "DELETE FROM DATOS_SOLICITADOS_CLIENTES WHERE NO_CLIENTE = '"
                                + acatenderclienteseleccionar.mostCurrent._edclientecodigosolicitardatos._gettext()
                                .replace("'", "''")
                                + "' AND RUTA = '" + starter._globalcliente._ruta + "'";
                        _mensaje = ut._ejecutarquery(acatenderclienteseleccionar.mostCurrent.activityBA, _query);
                        continue;
                    case 164:
                        state = 167;
                        if (_mensaje.equals("")) {
                            state = 166;
                        }
                        continue;
                    case 166:
                        state = 167;
                        _key = DateTime.getNow();
                        // Logs the executed instruction so it can be replayed on the PC
                        _mensaje = ut._ejecutarquery(acatenderclienteseleccionar.mostCurrent.activityBA,
                                "INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("
                                + BA.NumberToString(_key) + ",'" + starter._globalruta + "','"
                                + _query.replace("'", "''") + "','" + config._globalusuariohh + "','"
                                + ut._formatticktofecha(acatenderclienteseleccionar.mostCurrent.activityBA,
                                DateTime.getNow(), "yyyy-MM-dd HH:mm:ss")
                                + "','PENDIENTE',NULL,0)");
                        continue;
                    case 167:
                        state = 274;
                        if (_mensaje.equals("")) {
                            state = 169;
                            continue;
                        }
                        state = 273;
                        continue;
                    case 169:
                        state = 170;
                        _campos = "COD_CIA, RUTA, NO_CLIENTE, NOMBRE, DIRECCION, TELEFONO, ENCARGADO, NOMBRE_FANTASIA, CEDULA_TIPO, CEDULA, EMAIL, OBSERVACION, CREDITO_APROBADO, LIMITE_CREDITO, DIAS_CREDITO, PROCESADO_CONECTOR, ENVIADO, TIPO_DOC_ELECTRONICO";
                        _query = "";
                        _query = _query + "Insert into DATOS_SOLICITADOS_CLIENTES (" + _campos + ") Values(";
                        _query = _query + "'" + starter._globalcliente._cod_cia + "', ";
                        _query = _query + "'" + starter._globalcliente._ruta + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._edclientecodigosolicitardatos._gettext()
                                .replace("'", "''")
                                + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._edclientenombresolicitardatos._gettext()
                                .replace("'", "") + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._eddireccionsolicitardatos._gettext()
                                .replace("'", "") + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._gettext()
                                .replace("'", "''") + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._edencargadosolicitardatos._gettext()
                                .replace("'", "") + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._ednombrecomercialsolicitardatos._gettext()
                                .replace("'", "") + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._lsttipocedulasolicitardatos._selectedtext()
                                + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._gettext()
                                .replace("'", "''") + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._edemailsolicitardatos._gettext()
                                .replace("'", "").toLowerCase() + "', ";
                        _query = _query + "'"
                                + acatenderclienteseleccionar.mostCurrent._edobservacionsolicitardatos.getText()
                                .replace("'", "") + "', ";
                        continue;
                    case 170:
                        state = 187;
                        if (starter._globalparametros._datos_cliente_modifica_en_hh) {
                            state = 172;
                            continue;
                        }
                        state = 180;
                        continue;
                    case 172:
                        state = 173;
                        continue;
                    case 173:
                        state = 178;
                        if (acatenderclienteseleccionar.mostCurrent._rdbcreditosolicitardatos.getChecked()) {
                            state = 175;
                            continue;
                        }
                        state = 177;
                        continue;
                    case 175:
                        state = 178;
                        _query = _query + "1, ";
                        _query = _query + BA.NumberToString(ut._cdbl(acatenderclienteseleccionar.mostCurrent.activityBA,
                                acatenderclienteseleccionar.mostCurrent._edlimitecreditosolicitardatos._gettext()))
                                + ", ";
                        _query = _query + BA.NumberToString(ut._cdbl(acatenderclienteseleccionar.mostCurrent.activityBA,
                                acatenderclienteseleccionar.mostCurrent._eddiascreditosolicitardatos._gettext()))
                                + ", ";
                        continue;
                    case 177:
                        state = 178;
                        _query = _query + "0, ";
                        _query = _query + "0, ";
                        _query = _query + "0, ";
                        continue;
                    case 178:
                        state = 187;
                        _query = _query + "NULL, ";
                        continue;
                    case 180:
                        state = 181;
                        continue;
                    case 181:
                        state = 186;
                        if (acatenderclienteseleccionar.mostCurrent._edcondicionpagodescripcion._gettext()
                                .equals("Cr\u00e9dito")) {
                            state = 183;
                            continue;
                        }
                        state = 185;
                        continue;
                    case 183:
                        state = 186;
                        _query = _query + "1, ";
                        continue;
                    case 185:
                        state = 186;
                        _query = _query + "0, ";
                        continue;
                    case 186:
                        state = 187;
                        _query = _query + BA.NumberToString(ut._cdbl(acatenderclienteseleccionar.mostCurrent.activityBA,
                                acatenderclienteseleccionar.mostCurrent._edlimitecreditosolicitardatos._gettext()))
                                + ", ";
                        _query = _query + BA.NumberToString(ut._cdbl(acatenderclienteseleccionar.mostCurrent.activityBA,
                                acatenderclienteseleccionar.mostCurrent._eddiascreditosolicitardatos._gettext()))
                                + ", ";
                        _query = _query + "NULL, ";
                        continue;
                    case 187:
                        state = 188;
                        _query = _query + "0, ";
                        _query = _query + "'" + acatenderclienteseleccionar._tipo_doc_electronico + "'  ";
                        _query = _query + ") ";
                        _mensaje = ut._ejecutarquery(acatenderclienteseleccionar.mostCurrent.activityBA, _query);
                        continue;
                    case 188:
                        state = 271;
                        if (!_mensaje.equals("")) {
                            state = 190;
                            continue;
                        }
                        state = 192;
                        continue;
                    case 190:
                        state = 271;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error modificando DATOS_SOLICITADOS_CLIENTES: "
                                        + _mensaje),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 299;
                        return;
                    case 192:
                        state = 193;
                        continue;
                    case 193:
                        state = 270;
                        if (starter._globalparametros._datos_cliente_modifica_en_hh) {
                            state = 195;
                        }
                        continue;
                    case 195:
                        state = 196;
                        _query = "";
                        _query = _query + "UPDATE CLIENTES SET ";
                        _query = _query + " NOMBRE = '"
                                + acatenderclienteseleccionar.mostCurrent._edclientenombresolicitardatos._gettext()
                                .replace("'", "") + "'  ";
                        _query = _query + ",NOMBRE_FANTASIA = '"
                                + acatenderclienteseleccionar.mostCurrent._ednombrecomercialsolicitardatos._gettext()
                                .replace("'", "") + "'  ";
                        continue;
                    case 196:
                        state = 205;
                        if (acatenderclienteseleccionar.mostCurrent._lsttipocliente._gettext().equals("")) {
                            state = 198;
                            continue;
                        }
                        state = 204;
                        continue;
                    case 198:
                        state = 199;
                        continue;
                    case 199:
                        state = 202;
                        if (Common.Not(starter._globalparametros._clientenuevodatosvarios)) {
                            state = 201;
                        }
                        continue;
                    case 201:
                        state = 202;
                        _query = _query + ",TIPO_CLIENTE = null ";
                        continue;
                    case 202:
                        state = 205;
                        continue;
                    case 204:
                        state = 205;
                        _query = _query + ",TIPO_CLIENTE = '"
                                + acatenderclienteseleccionar.mostCurrent._lsttipocliente._valuemember + "' ";
                        continue;
                    case 205:
                        state = 214;
                        if (acatenderclienteseleccionar.mostCurrent._lsttipoprecio._gettext().equals("")) {
                            state = 207;
                            continue;
                        }
                        state = 213;
                        continue;
                    case 207:
                        state = 208;
                        continue;
                    case 208:
                        state = 211;
                        if (Common.Not(starter._globalparametros._clientenuevodatosvarios)) {
                            state = 210;
                        }
                        continue;
                    case 210:
                        state = 211;
                        _query = _query + ",TIPO_PRECIO = NULL ";
                        continue;
                    case 211:
                        state = 214;
                        continue;
                    case 213:
                        state = 214;
                        _query = _query + ",TIPO_PRECIO = '"
                                + acatenderclienteseleccionar.mostCurrent._lsttipoprecio._valuemember + "' ";
                        continue;
                    case 214:
                        state = 215;
                        _query = _query + ",DESCUENTO = '"
                                + acatenderclienteseleccionar.mostCurrent._eddescuentosolicitardatos._gettext()
                                .replace("'", "''") + "' ";
                        continue;
                    case 215:
                        state = 220;
                        if (acatenderclienteseleccionar.mostCurrent._lsttipocedulasolicitardatos._selectedtext()
                                .equals("<Tipo>")) {
                            state = 217;
                            continue;
                        }
                        state = 219;
                        continue;
                    case 217:
                        state = 220;
                        _query = _query + ",CEDULA_TIPO = '' ";
                        continue;
                    case 219:
                        state = 220;
                        _query = _query + ",CEDULA_TIPO = '"
                                + acatenderclienteseleccionar.mostCurrent._lsttipocedulasolicitardatos._selectedtext()
                                + "' ";
                        continue;
                    case 220:
                        state = 221;
                        _query = _query + ",CEDULA = '"
                                + acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._gettext()
                                .replace("'", "''") + "' ";
                        continue;
                    case 221:
                        state = 226;
                        if (starter._globalparametros._cliente.equals("JACKS")) {
                            state = 223;
                            continue;
                        }
                        state = 225;
                        continue;
                    case 223:
                        state = 226;
                        _query = _query + ",EMAIL = '"
                                + acatenderclienteseleccionar.mostCurrent._edemailsolicitardatos._gettext()
                                .replace("'", "").toUpperCase() + "' ";
                        continue;
                    case 225:
                        state = 226;
                        _query = _query + ",EMAIL = '"
                                + acatenderclienteseleccionar.mostCurrent._edemailsolicitardatos._gettext()
                                .replace("'", "").toLowerCase() + "' ";
                        continue;
                    case 226:
                        state = 227;
                        _query = _query + ",DIRECCION = '"
                                + acatenderclienteseleccionar.mostCurrent._eddireccionsolicitardatos._gettext()
                                .replace("'", "") + "' ";
                        _query = _query + ",TELEFONO = '"
                                + acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._gettext()
                                .replace("'", "''") + "'  ";
                        _query = _query + ",ENCARGADO = '"
                                + acatenderclienteseleccionar.mostCurrent._edencargadosolicitardatos._gettext()
                                .replace("'", "") + "'  ";
                        continue;
                    case 227:
                        state = 236;
                        if (starter._globalparametros._hace_factura_electronica) {
                            state = 229;
                        }
                        continue;
                    case 229:
                        state = 230;
                        _query = _query + ",IDENTIFICACIONEXTRANJERO = '"
                                + acatenderclienteseleccionar.mostCurrent._edidextranjerosolicitardatos._gettext()
                                .replace("'", "''") + "' ";
                        continue;
                    case 230:
                        state = 235;
                        if (acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._gettext().equals("")) {
                            state = 232;
                            continue;
                        }
                        state = 234;
                        continue;
                    case 232:
                        state = 235;
                        _query = _query + ",AREATELEFONO = NULL ";
                        continue;
                    case 234:
                        state = 235;
                        _query = _query + ",AREATELEFONO = '" + starter._globalparametros._cliente_nuevo_area_telefono
                                + "' ";
                        continue;
                    case 235:
                        state = 236;
                        _query = _query + ",PROVINCIA = '"
                                + acatenderclienteseleccionar.mostCurrent._lstprovincia._valuemember + "' ";
                        _query = _query + ",CANTON = '"
                                + acatenderclienteseleccionar.mostCurrent._lstcanton._valuemember + "' ";
                        _query = _query + ",DISTRITO = '"
                                + acatenderclienteseleccionar.mostCurrent._lstdistrito._valuemember + "' ";
                        _query = _query + ",BARRIO = '"
                                + acatenderclienteseleccionar.mostCurrent._lstbarrio._valuemember + "' ";
                        _query = _query + ",SENNAS = '"
                                + acatenderclienteseleccionar.mostCurrent._edsennassolicitardatos._gettext()
                                .replace("'", "") + "' ";
                        _query = _query + ",EMAIL_FAC_ELEC = '"
                                + acatenderclienteseleccionar.mostCurrent._edemailsolicitardatos._gettext()
                                .replace("'", "").toLowerCase() + "' ";
                        continue;
                    case 236:
                        state = 241;
                        if (acatenderclienteseleccionar.mostCurrent._rdbcreditosolicitardatos.getChecked()) {
                            state = 238;
                            continue;
                        }
                        state = 240;
                        continue;
                    case 238:
                        state = 241;
                        _query = _query + ",CREDITO_APROBADO = 1 ";
                        _query = _query + ",LIMITE_CREDITO = "
                                + BA.NumberToString(ut._cdbl(acatenderclienteseleccionar.mostCurrent.activityBA,
                                acatenderclienteseleccionar.mostCurrent._edlimitecreditosolicitardatos._gettext()))
                                + " ";
                        _query = _query + ",DIAS_CREDITO = "
                                + BA.NumberToString(ut._cdbl(acatenderclienteseleccionar.mostCurrent.activityBA,
                                acatenderclienteseleccionar.mostCurrent._eddiascreditosolicitardatos._gettext()))
                                + " ";
                        continue;
                    case 240:
                        state = 241;
                        _query = _query + ",CREDITO_APROBADO = 0 ";
                        _query = _query + ",LIMITE_CREDITO = 0 ";
                        _query = _query + ",DIAS_CREDITO = 0 ";
                        continue;
                    case 241:
                        state = 242;
                        _query = _query + ",NOMBRE2  = '"
                                + acatenderclienteseleccionar.mostCurrent._ednombre2._gettext().replace("'", "") + "' ";
                        _query = _query + ",APELLIDO1 = '"
                                + acatenderclienteseleccionar.mostCurrent._edapellido1._gettext().replace("'", "")
                                + "' ";
                        _query = _query + ",APELLIDO2 = '"
                                + acatenderclienteseleccionar.mostCurrent._edapellido2._gettext().replace("'", "")
                                + "' ";
                        _query = _query + ",TELEFONO2 = '"
                                + acatenderclienteseleccionar.mostCurrent._edtelefono2._gettext().replace("'", "")
                                + "' ";
                        _query = _query + ",ENCARGADO2 = '"
                                + acatenderclienteseleccionar.mostCurrent._edencargado2._gettext().replace("'", "")
                                + "' ";
                        continue;
                    case 242:
                        state = 247;
                        if (!acatenderclienteseleccionar.mostCurrent._lstcadena._gettext().equals("")
                                && !acatenderclienteseleccionar.mostCurrent._lstcadena._gettext().toLowerCase()
                                .equals("null") && acatenderclienteseleccionar.mostCurrent._lstcadena._gettext() != null) {
                            state = 244;
                            continue;
                        }
                        state = 246;
                        continue;
                    case 244:
                        state = 247;
                        _query = _query + ",CADENA = '"
                                + acatenderclienteseleccionar.mostCurrent._lstcadena._valuemember.trim() + "' ";
                        continue;
                    case 246:
                        state = 247;
                        _query = _query + ",CADENA = '" + starter._globalparametros._cliente_nuevo_cadena.trim() + "' ";
                        continue;
                    case 247:
                        state = 252;
                        if (!acatenderclienteseleccionar.mostCurrent._lstcomunidad._gettext().equals("")
                                && !acatenderclienteseleccionar.mostCurrent._lstcomunidad._gettext().toLowerCase()
                                .equals("null")
                                && acatenderclienteseleccionar.mostCurrent._lstcomunidad._gettext() != null) {
                            state = 249;
                            continue;
                        }
                        state = 251;
                        continue;
                    case 249:
                        state = 252;
                        _query = _query + ",COMUNIDAD = '"
                                + acatenderclienteseleccionar.mostCurrent._lstcomunidad._valuemember + "' ";
                        continue;
                    case 251:
                        state = 252;
                        _query = _query + ",COMUNIDAD = '" + starter._globalparametros._cliente_nuevo_comunidad + "' ";
                        continue;
                    case 252:
                        state = 257;
                        if (!acatenderclienteseleccionar.mostCurrent._lstcategoriageneral._gettext().equals("")
                                && !acatenderclienteseleccionar.mostCurrent._lstcategoriageneral._gettext()
                                .toLowerCase().equals("null")
                                && acatenderclienteseleccionar.mostCurrent._lstcategoriageneral._gettext() != null) {
                            state = 254;
                            continue;
                        }
                        state = 256;
                        continue;
                    case 254:
                        state = 257;
                        _query = _query + ",CATEGORIA_GENERAL = '"
                                + acatenderclienteseleccionar.mostCurrent._lstcategoriageneral._valuemember + "' ";
                        continue;
                    case 256:
                        state = 257;
                        _query = _query + ",CATEGORIA_GENERAL = '"
                                + starter._globalparametros._cliente_nuevo_categoria_general + "' ";
                        continue;
                    case 257:
                        state = 258;
                        _query = _query + ",COD_USUARIO_HH = '" + config._globalusuariohh + "' ";
                        _query = _query + ",COD_USUARIO = NULL ";
                        _query = _query + ",PROCESADO_CONECTOR = NULL ";
                        _query = _query + ",TIPO_DOC_ELECTRONICO = '"
                                + acatenderclienteseleccionar._tipo_doc_electronico + "' ";
                        continue;
                    case 258:
                        state = 263;
                        if (starter._globalparametros._cliente_centralizado) {
                            state = 260;
                            continue;
                        }
                        state = 262;
                        continue;
                    case 260:
                        state = 263;
                        _query = _query + "WHERE NO_CLIENTE = '"
                                + acatenderclienteseleccionar.mostCurrent._edclientecodigosolicitardatos._gettext()
                                .replace("'", "''")
                                + "' AND COD_CIA = '" + starter._globalcliente._cod_cia + "' ";
                        continue;
                    case 262:
                        state = 263;
                        _query = _query + "WHERE NO_CLIENTE = '"
                                + acatenderclienteseleccionar.mostCurrent._edclientecodigosolicitardatos._gettext()
                                .replace("'", "''")
                                + "' AND RUTA = '" + starter._globalcliente._ruta + "' AND COD_CIA = '"
                                + starter._globalcliente._cod_cia + "' ";
                        continue;
                    case 263:
                        state = 264;
                        _mensaje = ut._ejecutarquery(acatenderclienteseleccionar.mostCurrent.activityBA, _query);
                        acatenderclienteseleccionar._puedeactualizardatos = true;
                        continue;
                    case 264:
                        state = 269;
                        if (!_mensaje.equals("")) {
                            state = 266;
                            continue;
                        }
                        state = 268;
                        continue;
                    case 266:
                        state = 269;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Error actualizando CLIENTES: " + _mensaje),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 300;
                        return;
                    case 268:
                        state = 269;
                        _key = DateTime.getNow();
                        _mensaje = ut._ejecutarquery(acatenderclienteseleccionar.mostCurrent.activityBA,
                                "INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("
                                + BA.NumberToString(_key) + ",'" + starter._globalruta + "','"
                                + _query.replace("'", "''") + "','" + config._globalusuariohh + "','"
                                + ut._formatticktofecha(acatenderclienteseleccionar.mostCurrent.activityBA,
                                DateTime.getNow(), "yyyy-MM-dd HH:mm:ss")
                                + "','PENDIENTE',NULL,0)");
                        continue;
                    case 269:
                        state = 270;
                        continue;
                    case 270:
                        state = 271;
                        continue;
                    case 271:
                        state = 274;
                        continue;
                    case 273:
                        state = 274;
                        Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo actualizar los datos del cliente.Verifique!"
                                        + _mensaje),
                                acatenderclienteseleccionar.mostCurrent._activity.getTitle(), "OK", "", "",
                                ut._img._msg_critical, acatenderclienteseleccionar.processBA, true);
                        Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
                        state = 301;
                        return;
                    case 274:
                        state = 275;
                        acatenderclienteseleccionar._limpiarcampos();
                        acatenderclienteseleccionar._closesolicitardatos();
                        continue;
                    case 275:
                        state = -1;
                        continue;
                    case 276:
                        state = 4;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edclientenombresolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edclientenombresolicitardatos._selectall();
                        return;
                    case 277:
                        state = 16;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._selectall();
                        return;
                    case 278:
                        state = 22;
                        _result = (Integer) result[0];
                        return;
                    case 279:
                        state = 30;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._selectall();
                        return;
                    case 280:
                        state = 36;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._selectall();
                        return;
                    case 281:
                        state = 42;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._selectall();
                        return;
                    case 282:
                        state = 49;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edcedulasolicitardatos._selectall();
                        return;
                    case 283:
                        state = 58;
                        _result = (Integer) result[0];
                        return;
                    case 284:
                        state = 65;
                        _result = (Integer) result[0];
                        return;
                    case 285:
                        state = 77;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._selectall();
                        return;
                    case 286:
                        state = 80;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edtelefonosolicitardatos._selectall();
                        return;
                    case 287:
                        state = 87;
                        _result = (Integer) result[0];
                        return;
                    case 288:
                        state = 90;
                        _result = (Integer) result[0];
                        return;
                    case 289:
                        state = 93;
                        _result = (Integer) result[0];
                        return;
                    case 290:
                        state = 96;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edsennassolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edsennassolicitardatos._selectall();
                        return;
                    case 291:
                        state = 104;
                        _result = (Integer) result[0];
                        return;
                    case 292:
                        state = 111;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edemailsolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edemailsolicitardatos._selectall();
                        return;
                    case 293:
                        state = 122;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._eddiascreditosolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._eddiascreditosolicitardatos._selectall();
                        return;
                    case 294:
                        state = 125;
                        _result = (Integer) result[0];
                        acatenderclienteseleccionar.mostCurrent._edlimitecreditosolicitardatos._requestfocus();
                        acatenderclienteseleccionar.mostCurrent._edlimitecreditosolicitardatos._selectall();
                        return;
                    case 295:
                        state = 135;
                        _result = (Integer) result[0];
                        return;
                    case 296:
                        state = 142;
                        _result = (Integer) result[0];
                        return;
                    case 297:
                        state = 149;
                        _result = (Integer) result[0];
                        return;
                    case 298:
                        state = 161;
                        _result = (Integer) result[0];
                        continue;
                    case 299:
                        state = 271;
                        _result = (Integer) result[0];
                        return;
                    case 300:
                        state = 269;
                        _result = (Integer) result[0];
                        return;
                    case 301:
                        state = 274;
                        _result = (Integer) result[0];
                        return;
                    default:
                        continue;
                }
            }
        }
    }
/**
 * Each resume call runs cases until a return; state -1 ends the sub, and state 13 is where it
 * picks up after the message box.
 */
public static class ResumableSub_LimpiarCampos extends BA.ResumableSub {
public ResumableSub_LimpiarCampos(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // A break leaves the switch and loops to the case now in state; a thrown exception jumps to
    // catchState instead.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The empty-message dialog is not cancelable, so it stays until state 12 hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(acatenderclienteseleccionar.mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
if (true) break;
// Outer try: any failure while clearing goes to state 11, then always to state 12.
case 1:
//try
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
_puedebuscaraldigitarnombre = anywheresoftware.b4a.keywords.Common.False;
_puedebuscarcodigo = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._edclientecodigo._settext("");
mostCurrent._edencargado._settext("");
mostCurrent._edtipocliente.setText(BA.ObjectToCharSequence(""));
mostCurrent._eddireccion._settext("");
mostCurrent._edtelefono._settext("");
mostCurrent._edemail._settext("");
mostCurrent._edimpuesto.setText(BA.ObjectToCharSequence(""));
mostCurrent._edimpuestodescripcion._settext("");
mostCurrent._edtipoprecio._settext("");
mostCurrent._edcondicionpago.setText(BA.ObjectToCharSequence(""));
mostCurrent._edcondicionpagodescripcion._settext("");
mostCurrent._eddiascredito._settext("");
mostCurrent._edlimitecredito.setText(BA.ObjectToCharSequence(""));
mostCurrent._edlimitecreditodescripcion._settext("");
mostCurrent._edcreditousado._settext("");
mostCurrent._edcreditodisponible._settext("");
mostCurrent._edgenerico._settext("");
mostCurrent._eddescuento._settext("");
mostCurrent._edagrupacion_alterna.setText(BA.ObjectToCharSequence(""));
mostCurrent._eddias_entrega_ped.setText(BA.ObjectToCharSequence(""));
mostCurrent._edclientenombre._settext("");
mostCurrent._ednombreclientedatos1._settext("");
mostCurrent._ednombreclienteestadocuenta._settext("");
mostCurrent._edcxctotal._settext("");
mostCurrent._clientelatitud = "";
mostCurrent._clientelongitud = "";
mostCurrent._edclientenombre._requestfocus();
mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edClienteNombre"));
 if (true) break;

// Inner try around the grid reload. A failure there is only logged in state 8, and control still
// reaches state 9, so searching is re-enabled.
case 4:
//try
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
// The selected texts of the day spinner and the filter spinner, plus an empty third argument,
// build the query whose result loads the grid.
_loadgridclientes(_queryclientes(mostCurrent._lstdiassemana._selectedtext(),mostCurrent._lstfiltrarpor._selectedtext(),""));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 11;
anywheresoftware.b4a.keywords.Common.LogImpl("813238314",anywheresoftware.b4a.keywords.Common.LastException(acatenderclienteseleccionar.mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 9:
this.state = 12;
this.catchState = 11;
_puedebuscarcodigo = anywheresoftware.b4a.keywords.Common.True;
_puedebuscaraldigitarnombre = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

// Reached only when clearing fails; state 9 is skipped, so both search flags stay false. The sub
// shows an async box titled "Limpiar" and returns until msgbox_result resumes it at state 13.
case 11:
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("813238320",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(acatenderclienteseleccionar.mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.LastException(acatenderclienteseleccionar.mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence("Limpiar"),acatenderclienteseleccionar.processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 12;
// result[0] is the message box answer.
_result = (int) result[0];
 if (true) break;

// Reached on every path, including after the error box, so the progress dialog is always hidden
// before the sub ends.
case 12:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;
}
        } 
       catch (Exception e) {
       // catchState 0 means no enclosing try, so the exception propagates. Otherwise it is stored
       // as LastException and the loop resumes at the catch state.
       if (catchState == 0) 
         throw e;
       else {
		state = catchState;
		processBA.setLastException(e); 
		continue;
           }
       }
     }
}

}

/**
 * Locals of the load live in fields here so their values survive between resume calls while a
 * message box waits.
 */
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
/**
 * The sub's locals are fields so they keep their values across waits.
 */
String _query = "";
/**
 * Limit on usage time in seconds, compared with the value from ut._tiempofenixenaccion.
 */
long _tiempoatranscurrirsegundos = 0L;
AHDateTime _dt = null;
long _fechaactual = 0L;
long _fechabase = 0L;
/**
 * Cursor over PARAMETROS_GLOBALES, closed once the base date has been read.
 */
SQL.CursorWrapper _tbparametrosglobales = null;
/**
 * Button code returned by the last message box; it is stored but no later step reads it.
 */
int _result = 0;
/**
 * Whole weeks between the base date and today.
 */
long _difdate = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one case and moves state on, until a case returns or state reaches -1;
    // catchState names the case that handles an exception thrown in the current region.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 210;
// Any error not caught by an inner region goes to case 209, which shows the error and still runs
// the final case 210.
this.catchState = 209;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 209;
_query = "";
break;

case 4:
this.state = 7;
if (ut._conteoingreso == 56) {
this.state = 6;
}
break;

case 6:
this.state = 7;
ut._conteoingreso = ut._conteoingreso;
break;

case 7:
this.state = 8;
// Seconds of use after which the application is closed
_tiempoatranscurrirsegundos = 18000L;
break;

case 8:
this.state = 11;
// If usage time has reached 18000 seconds, five hours, case 10 schedules the exit and returns, so
// none of the screen setup runs.
if (ut._tiempofenixenaccion(mostCurrent.activityBA) >= _tiempoatranscurrirsegundos) {
this.state = 10;
}
break;

case 10:
this.state = 11;
ut._saliraplicacion = true;
Common.CallSubDelayed(processBA, mplogomindinsoft.getObject(), "SubSalirAplicacion");
return;

case 11:
this.state = 16;
// A failing query here, for example one whose result cannot be parsed as a number, falls to case
// 15, which sets tomorrow instead.
this.catchState = 15;
this.state = 13;
break;

case 13:
this.state = 16;
this.catchState = 15;
// Default delivery date: today plus the largest delivery days of the customers
mostCurrent._lblfechaentregatodos._setdate(DateTime.Add(DateTime.getNow(), 0, 0,
        (int) Double.parseDouble(starter._sql1.ExecQuerySingleResult("select max(DIAS_ENTREGA_PED) from CLIENTES"))), true);
break;

case 15:
this.state = 16;
this.catchState = 209;
mostCurrent._lblfechaentregatodos._setdate(DateTime.Add(DateTime.getNow(), 0, 0, 1), true);
break;

case 16:
this.state = 17;
this.catchState = 209;
// Day lists get a fixed in-memory list. Each item is preceded by the same two-character separator,
// and column names and the display member must match for the text to show.
_configurarcatalogos();
mostCurrent._lstdiassemana._clear();
mostCurrent._lstdiassemana._usarmatrizdedatos = true;
mostCurrent._lstdiassemana._nombrecolumnas = new String[]{"Dia"};
mostCurrent._lstdiassemana._displaymember = "Dia";
mostCurrent._lstdiassemana._datasource("\u00ae\u00a9Domingo\u00ae\u00a9Lunes\u00ae\u00a9Martes\u00ae\u00a9Miercoles\u00ae\u00a9Jueves\u00ae\u00a9Viernes\u00ae\u00a9Sabado\u00ae\u00a9Todos");
mostCurrent._lstfrecuencia._clear();
mostCurrent._lstfrecuencia._usarmatrizdedatos = true;
mostCurrent._lstfrecuencia._nombrecolumnas = new String[]{"Frecuencia"};
mostCurrent._lstfrecuencia._displaymember = "Frecuencia";
mostCurrent._lstfrecuencia._datasource("\u00ae\u00a9Sin definir\u00ae\u00a9Semanal\u00ae\u00a9Quincenal\u00ae\u00a9Mensual");
mostCurrent._lstsemana._clear();
mostCurrent._lstsemana._usarmatrizdedatos = true;
mostCurrent._lstsemana._nombrecolumnas = new String[]{"Semana"};
mostCurrent._lstsemana._displaymember = "Semana";
mostCurrent._lstsemana._datasource("\u00ae\u00a9Sin definir\u00ae\u00a9Semana 1\u00ae\u00a9Semana 2\u00ae\u00a9Semana 3\u00ae\u00a9Semana 4");
mostCurrent._lstdia._clear();
mostCurrent._lstdia._usarmatrizdedatos = true;
mostCurrent._lstdia._nombrecolumnas = new String[]{"Dia"};
mostCurrent._lstdia._displaymember = "Dia";
mostCurrent._lstdia._datasource("\u00ae\u00a9Domingo\u00ae\u00a9Lunes\u00ae\u00a9Martes\u00ae\u00a9Miercoles\u00ae\u00a9Jueves\u00ae\u00a9Viernes\u00ae\u00a9Sabado");
mostCurrent._lstfiltrarpor._clear();
mostCurrent._lstfiltrarpor._usarmatrizdedatos = true;
mostCurrent._lstfiltrarpor._nombrecolumnas = new String[]{"Filtro"};
mostCurrent._lstfiltrarpor._displaymember = "Filtro";
// The filter list is filled below with one of four item lists. Which one depends on whether
// customers may be created and whether this user makes deliveries; later steps select items by
// index in that list.
break;

case 17:
this.state = 34;
if (starter._globalparametros._puede_crear_clientes) {
this.state = 19;
} else {
this.state = 27;
}
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 25;
if (ut._hace_entrega.equals("S")) {
this.state = 22;
} else {
this.state = 24;
}
break;

case 22:
this.state = 25;
mostCurrent._lstfiltrarpor._datasource("\u00ae\u00a9Ver atendidos\u00ae\u00a9Ver no atendidos\u00ae\u00a9Ver clientes nuevos\u00ae\u00a9Ver con pedidos\u00ae\u00a9Ver todos");
break;

case 24:
this.state = 25;
mostCurrent._lstfiltrarpor._datasource("\u00ae\u00a9Ver atendidos\u00ae\u00a9Ver no atendidos\u00ae\u00a9Ver clientes nuevos\u00ae\u00a9Ver todos");
break;

case 25:
this.state = 34;
break;

case 27:
this.state = 28;
break;

case 28:
this.state = 33;
if (ut._hace_entrega.equals("S")) {
this.state = 30;
} else {
this.state = 32;
}
break;

case 30:
this.state = 33;
mostCurrent._lstfiltrarpor._datasource("\u00ae\u00a9Ver atendidos\u00ae\u00a9Ver no atendidos\u00ae\u00a9Ver con pedidos\u00ae\u00a9Ver todos");
break;

case 32:
this.state = 33;
mostCurrent._lstfiltrarpor._datasource("\u00ae\u00a9Ver atendidos\u00ae\u00a9Ver no atendidos\u00ae\u00a9Ver todos");
break;

case 33:
this.state = 34;
break;

case 34:
this.state = 39;
if (ut._hace_preventa_hh.equals("S")) {
this.state = 36;
} else {
this.state = 38;
}
break;

case 36:
this.state = 39;
break;

case 38:
this.state = 39;
mostCurrent._btnactualizarcantidad_art.setVisible(false);
break;

case 39:
this.state = 207;
this.catchState = 206;
this.state = 41;
break;

case 41:
this.state = 42;
this.catchState = 206;
// The progress dialog shown here is always hidden in case 210, which every path through the setup
// reaches.
Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence(""), false);
ut._lanzapedidoentregarautomaticadesdeclientes = starter._globalparametros._entregaautomatica;
mostCurrent._edagrupacion_alterna.setText(BA.ObjectToCharSequence(""));
mostCurrent._eddias_entrega_ped.setText(BA.ObjectToCharSequence("0"));
break;

case 42:
this.state = 45;
// When account statements are not shown, the third page of the container (index 2) is deleted and
// its tab hidden.
if (!starter._globalparametros._muestra_estado_cuenta) {
this.state = 44;
}
break;

case 44:
this.state = 45;
mostCurrent._container.DeletePage(2);
mostCurrent._tabestadocuenta._visible(false);
break;

case 45:
this.state = 46;
// Week of the year
_dt = new AHDateTime();
_dt.Initialize();
_dt.setPattern("w");
break;

case 46:
this.state = 51;
// The pattern "w" gives the week of the year. For week 10, 10 % 2 is 0, so the fortnight value is
// 2; for week 11 it is 1.
if (Double.parseDouble(_dt.Format(DateTime.getNow())) % 2.0 == 0.0) {
this.state = 48;
} else {
this.state = 50;
}
break;

case 48:
this.state = 51;
_numerosemanaanualquincenal = 2;
break;

case 50:
this.state = 51;
_numerosemanaanualquincenal = 1;
break;

case 51:
this.state = 56;
// For week 10 the monthly value is 10 % 4 = 2; for week 12 the remainder is 0, so 4 is stored
// instead.
if (Double.parseDouble(_dt.Format(DateTime.getNow())) % 4.0 == 0.0) {
this.state = 53;
} else {
this.state = 55;
}
break;

case 53:
this.state = 56;
_numerosemanaanualmensual = 4;
break;

case 55:
this.state = 56;
_numerosemanaanualmensual = (int) (Double.parseDouble(_dt.Format(DateTime.getNow())) % 4.0);
break;

case 56:
this.state = 89;
// The fortnight selector is prepared only for these two configured client names, and only when the
// user does presale.
if (starter._globalparametros._cliente.equals("NORTEX SUR") || starter._globalparametros._cliente.equals("BRAVOS")) {
this.state = 58;
}
break;

case 58:
this.state = 59;
break;

case 59:
this.state = 88;
if (ut._hace_preventa.equals("S")) {
this.state = 61;
}
break;

case 61:
this.state = 62;
mostCurrent._cmbsemanaquincena._clear();
mostCurrent._cmbsemanaquincena._usarmatrizdedatos = true;
mostCurrent._cmbsemanaquincena._nombrecolumnas = new String[]{"Quincena"};
mostCurrent._cmbsemanaquincena._displaymember = "Quincena";
mostCurrent._cmbsemanaquincena._datasource("\u00ae\u00a9S\u00ae\u00a9Q1\u00ae\u00a9Q2");
mostCurrent._cmbsemanaquincena._setvisible(true);
break;

case 62:
this.state = 87;
this.catchState = 86;
this.state = 64;
break;

// Errors from here to case 84 are logged by case 86, and the load continues.
case 64:
this.state = 65;
this.catchState = 86;
_datocmbsemanaquincena = starter._sql1.ExecQuerySingleResult("select Semana_1_2 from CLIENTES_QUINCENA");
break;

case 65:
this.state = 84;
// No stored value: a row is inserted holding 0 if the first item is selected, else the computed
// fortnight number. Then the item-click handler runs as if the user had picked it.
if (_datocmbsemanaquincena != null && !_datocmbsemanaquincena.equals("")) {
this.state = 75;
} else {
this.state = 67;
}
break;

case 67:
this.state = 68;
break;

case 68:
this.state = 73;
if (mostCurrent._cmbsemanaquincena._getselectedindex() == 0) {
this.state = 70;
} else {
this.state = 72;
}
break;

case 70:
this.state = 73;
ut._ejecutarquery(mostCurrent.activityBA, "insert into  CLIENTES_QUINCENA (Semana_1_2) values (0)");
break;

case 72:
this.state = 73;
ut._ejecutarquery(mostCurrent.activityBA, "insert into  CLIENTES_QUINCENA (Semana_1_2) values ("
        + BA.NumberToString(_numerosemanaanualquincenal) + ")");
break;

case 73:
this.state = 84;
_cmbsemanaquincena_itemclick(0, 0);
break;

case 75:
this.state = 76;
// A stored value of 0, 1 or 2 selects the item with the same index; any other value leaves the
// selection unchanged before the handler runs.
_numerosemanaanualquincenal = (int) Double.parseDouble(_datocmbsemanaquincena);
break;

case 76:
this.state = 83;
switch (_numerosemanaanualquincenal) {
case 0:
this.state = 78;
break;
case 1:
this.state = 80;
break;
case 2:
this.state = 82;
break;
}
break;

case 78:
this.state = 83;
mostCurrent._cmbsemanaquincena._setselectedindex(0);
break;

case 80:
this.state = 83;
mostCurrent._cmbsemanaquincena._setselectedindex(1);
break;

case 82:
this.state = 83;
mostCurrent._cmbsemanaquincena._setselectedindex(2);
break;

case 83:
this.state = 84;
_cmbsemanaquincena_itemclick(0, 0);
break;

case 84:
this.state = 87;
break;

case 86:
this.state = 87;
this.catchState = 206;
Common.LogImpl("812320930", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
break;

case 87:
this.state = 88;
this.catchState = 206;
break;

case 88:
this.state = 89;
break;

case 89:
this.state = 90;
_puedeaplicardiassemana = false;
break;

case 90:
this.state = 99;
if (starter._globalparametros._cliente.equals("BRAVOS")) {
this.state = 92;
} else {
this.state = 98;
}
break;

case 92:
this.state = 93;
break;

case 93:
this.state = 96;
// starter._diavisitaj keeps the chosen visit day between loads; -1 means none has been set, so
// today's day is used. DateTime.GetDayOfWeek returns 1 for Sunday, so subtracting 1 matches index
// 0, Domingo.
if (starter._diavisitaj == -1) {
this.state = 95;
}
break;

case 95:
this.state = 96;
starter._diavisitaj = DateTime.GetDayOfWeek(DateTime.getNow()) - 1;
break;

case 96:
this.state = 99;
mostCurrent._lstdiassemana._setselectedindex(starter._diavisitaj);
break;

case 98:
this.state = 99;
mostCurrent._lstdiassemana._setselectedindex(DateTime.GetDayOfWeek(DateTime.getNow()) - 1);
break;

case 99:
this.state = 133;
// Opened from the main menu, the filter defaults to orders awaiting delivery if any exist;
// otherwise it defaults to index 3.
if (ut._solicitaseleccionarcliente == prm._solicitaseleccionarclientep.MENU_PRINCIPAL) {
this.state = 101;
} else {
this.state = 132;
}
break;

case 101:
this.state = 102;
break;

case 102:
this.state = 107;
// With centralized customers, an invoice matches a pending order by company and order number only;
// otherwise the route must match as well.
if (starter._globalparametros._cliente_centralizado) {
this.state = 104;
} else {
this.state = 106;
}
break;

case 104:
this.state = 107;
// Pending delivery orders that have not been invoiced yet
_query = "\n\t\t\t\t\t\tselect count(*)\n\t\t\t\t\t\tfrom pedidos_entregar_enc p\n\t\t\t\t\t\twhere (p.estado is null or p.estado <> 'N')\n\t\t\t\t\t\tand not exists \n\t\t\t\t\t\t(\n\t\t\t\t\t\t\tselect 1\n\t\t\t\t\t\t\tfrom facturas_enc f\n\t\t\t\t\t\t\twhere (f.estado is null or f.estado <> 'N')\n\t\t\t\t\t\t\tand p.cod_cia = f.cod_cia\n\t\t\t\t\t\t\tand p.num_ped = f.num_ped\n\t\t\t\t\t\t)\t\t\t\n\t\t\t\t\t";
break;

case 106:
this.state = 107;
_query = "\n\t\t\t\t\t\tselect count(*)\n\t\t\t\t\t\tfrom pedidos_entregar_enc p\n\t\t\t\t\t\twhere (p.estado is null or p.estado <> 'N')\n\t\t\t\t\t\tand not exists \n\t\t\t\t\t\t(\n\t\t\t\t\t\t\tselect 1\n\t\t\t\t\t\t\tfrom facturas_enc f\n\t\t\t\t\t\t\twhere (f.estado is null or f.estado <> 'N')\n\t\t\t\t\t\t\tand p.cod_cia = f.cod_cia\n\t\t\t\t\t\t\tand p.ruta = f.ruta\n\t\t\t\t\t\t\tand p.num_ped = f.num_ped\n\t\t\t\t\t\t)\t\t\t\n\t\t\t\t\t";
break;

case 107:
this.state = 130;
if (Double.parseDouble(starter._sql1.ExecQuerySingleResult(_query)) > 0.0) {
this.state = 109;
} else {
this.state = 129;
}
break;

case 109:
this.state = 110;
break;

case 110:
this.state = 127;
// Index 3 in the five-item list and index 2 in the four-item list both select "Ver con pedidos".
// Users who do not deliver get index 1, "Ver no atendidos".
if (starter._globalparametros._puede_crear_clientes) {
this.state = 112;
} else {
this.state = 120;
}
break;

case 112:
this.state = 113;
break;

case 113:
this.state = 118;
if (ut._hace_entrega.equals("S")) {
this.state = 115;
} else {
this.state = 117;
}
break;

case 115:
this.state = 118;
mostCurrent._lstfiltrarpor._setselectedindex(3);
break;

case 117:
this.state = 118;
mostCurrent._lstfiltrarpor._setselectedindex(1);
break;

case 118:
this.state = 127;
break;

case 120:
this.state = 121;
break;

case 121:
this.state = 126;
if (ut._hace_entrega.equals("S")) {
this.state = 123;
} else {
this.state = 125;
}
break;

case 123:
this.state = 126;
mostCurrent._lstfiltrarpor._setselectedindex(2);
break;

case 125:
this.state = 126;
mostCurrent._lstfiltrarpor._setselectedindex(1);
break;

case 126:
this.state = 127;
break;

case 127:
this.state = 130;
break;

case 129:
this.state = 130;
mostCurrent._lstfiltrarpor._setselectedindex(1);
break;

case 130:
this.state = 133;
break;

case 132:
this.state = 133;
mostCurrent._lstfiltrarpor._setselectedindex(3);
break;

case 133:
this.state = 144;
this.catchState = 143;
this.state = 135;
break;

case 135:
this.state = 136;
this.catchState = 143;
break;

case 136:
this.state = 141;
// A failing count is logged by case 143, and the flag keeps its earlier value.
if (ut._cint(mostCurrent.activityBA,
        starter._sql1.ExecQuerySingleResult("SELECT COUNT(NO_CLIENTE) CANTIDAD FROM CLIENTES_ROL_VISITA")) == 0) {
this.state = 138;
} else {
this.state = 140;
}
break;

case 138:
this.state = 141;
_rollvistacontablamatriz = false;
break;

case 140:
this.state = 141;
_rollvistacontablamatriz = true;
break;

case 141:
this.state = 144;
break;

case 143:
this.state = 144;
this.catchState = 206;
Common.LogImpl("812321024", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
break;

case 144:
this.state = 172;
this.catchState = 206;
if (_rollvistacontablamatriz) {
this.state = 146;
} else {
this.state = 163;
}
break;

case 146:
this.state = 147;
// Both dates start as now. If no base date row exists, the difference is 0 days, which gives visit
// week 1.
_fechaactual = DateTime.getNow();
_fechabase = DateTime.getNow();
_tbparametrosglobales = new SQL.CursorWrapper();
break;

case 147:
this.state = 158;
this.catchState = 157;
this.state = 149;
break;

case 149:
this.state = 150;
this.catchState = 157;
// An error reading the base date is logged by case 157, and the week is then worked out from
// today.
_tbparametrosglobales = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
        starter._sql1.ExecQuery("SELECT FECHA_BASE_ROL_VISITAS FROM PARAMETROS_GLOBALES"));
break;

case 150:
this.state = 155;
if (_tbparametrosglobales.getRowCount() > 0) {
this.state = 152;
} else {
this.state = 154;
}
break;

case 152:
this.state = 155;
_tbparametrosglobales.setPosition(0);
// Only the first row's FECHA_BASE_ROL_VISITAS is used.
_fechabase = ut._formatfechatotick(mostCurrent.activityBA, _tbparametrosglobales.GetString("FECHA_BASE_ROL_VISITAS"));
break;

case 154:
this.state = 155;
Common.MsgboxAsync(BA.ObjectToCharSequence("No hay fecha base definida para calcular los roles de visita de los clientes. Verifique!"),
        BA.ObjectToCharSequence("Roll de Visita"), processBA);
// Waits for the user; case 211 stores the answer and continues to case 155, which closes the
// cursor.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 211;
return;

case 155:
this.state = 158;
_tbparametrosglobales.Close();
break;

case 157:
this.state = 158;
this.catchState = 206;
Common.LogImpl("812321047", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
break;

case 158:
this.state = 161;
this.catchState = 206;
if (starter._globalparametros._cliente.equals("NORTEX SUR") || starter._globalparametros._cliente.equals("BRAVOS")) {
this.state = 160;
}
break;

case 160:
this.state = 161;
mostCurrent._cmbsemanaquincena._setvisible(false);
break;

case 161:
this.state = 172;
mostCurrent._cmbsemana._clear();
mostCurrent._cmbsemana._usarmatrizdedatos = false;
mostCurrent._cmbsemana._sql1 = starter._sql1;
mostCurrent._cmbsemana._displaymember = "DESCRIPCION";
mostCurrent._cmbsemana._datasource("SELECT SEMANA, DESCRIPCION FROM CLIENTES_ROL_SEMANAS");
// Visit week (1 to 4) from the whole weeks elapsed since the base date
_difdate = (long) (dateutils._periodbetweenindays(mostCurrent.activityBA, _fechabase, _fechaactual).Days / 7.0);
// Example: 23 days since the base date gives 23 / 7 = 3.28, truncated to 3, and 3 % 4 + 1 = 4. 30
// days gives 4, and 4 % 4 + 1 = 1, so weeks cycle 1 to 4.
mostCurrent._cmbsemana._selectindexbycolumn("SEMANA", BA.NumberToString(_difdate % 4L + 1L));
break;

case 163:
this.state = 164;
// Without visit roles the week selector is hidden; for the two configured clients the fortnight
// selector is shown again only for presale users.
mostCurrent._cmbsemana._setvisible(false);
break;

case 164:
this.state = 171;
if (starter._globalparametros._cliente.equals("NORTEX SUR") || starter._globalparametros._cliente.equals("BRAVOS")) {
this.state = 166;
}
break;

case 166:
this.state = 167;
mostCurrent._cmbsemanaquincena._setvisible(false);
break;

case 167:
this.state = 170;
if (ut._hace_preventa.equals("S")) {
this.state = 169;
}
break;

case 169:
this.state = 170;
mostCurrent._cmbsemanaquincena._setvisible(true);
break;

case 170:
this.state = 171;
break;

case 171:
this.state = 172;
break;

case 172:
this.state = 187;
// The title's left button reads "Nuevo" when customers may be created. Presale users whose client
// name contains "NORTEX" get "Fecha Ent." instead, and everyone else gets no text.
if (!_vienefromclientenuevo) {
this.state = 174;
}
break;

case 174:
this.state = 175;
break;

case 175:
this.state = 186;
if (starter._globalparametros._puede_crear_clientes) {
this.state = 177;
} else {
this.state = 179;
}
break;

case 177:
this.state = 186;
mostCurrent._lbltitulo._settextbtnizquierdo("Nuevo");
break;

case 179:
this.state = 180;
break;

case 180:
this.state = 185;
if (starter._globalparametros._cliente.toUpperCase().contains("NORTEX") && ut._hace_preventa.equals("S")) {
this.state = 182;
} else {
this.state = 184;
}
break;

case 182:
this.state = 185;
mostCurrent._lbltitulo._settextbtnizquierdo("Fecha Ent.");
break;

case 184:
this.state = 185;
mostCurrent._lbltitulo._settextbtnizquierdo("");
break;

case 185:
this.state = 186;
break;

case 186:
this.state = 187;
break;

case 187:
this.state = 204;
this.catchState = 203;
this.state = 189;
break;

case 189:
this.state = 190;
this.catchState = 203;
_query = "";
// A fixed row with COD_CIA '----' is joined to the companies that have at least one customer, so
// the list also offers all companies.
_query = _query + "select '----' COD_CIA, '<Todas las compa\u00f1\u00edas>' NOMBRE ";
_query = _query + "union all ";
_query = _query + "select c.COD_CIA, c.NOMBRE ";
_query = _query + "from COMPANIA c ";
_query = _query + "inner join ";
_query = _query + "( ";
_query = _query + "  SELECT distinct COD_CIA ";
_query = _query + "  FROM Clientes ";
_query = _query + ") d ";
_query = _query + "  ON D.COD_CIA = C.COD_CIA ";
_query = _query + "order by c.NOMBRE ";
mostCurrent._lstcodcia._clear();
mostCurrent._lstcodcia._usarmatrizdedatos = false;
mostCurrent._lstcodcia._sql1 = starter._sql1;
mostCurrent._lstcodcia._displaymember = "NOMBRE";
mostCurrent._lstcodcia._datasource(_query);
break;

case 190:
this.state = 201;
if (mostCurrent._lstcodcia._getsize() > 0) {
this.state = 192;
} else {
this.state = 200;
}
break;

case 192:
this.state = 193;
break;

case 193:
this.state = 198;
// With a single company besides the "all" row, select that company
if (mostCurrent._lstcodcia._getsize() == 2) {
this.state = 195;
} else {
this.state = 197;
}
break;

case 195:
this.state = 198;
mostCurrent._lstcodcia._setselectedindex(1);
break;

case 197:
this.state = 198;
mostCurrent._lstcodcia._setselectedindex(0);
break;

case 198:
this.state = 201;
// The handler is posted to run after this step instead of being called here, using the index and
// text chosen above.
Common.CallSubDelayed3(processBA, getObject(), "lstCodCia_ItemClick",
        mostCurrent._lstcodcia._getselectedindex(), mostCurrent._lstcodcia._selectedtext());
break;

case 200:
this.state = 201;
Common.Msgbox2Async(BA.ObjectToCharSequence("No hay compa\u00f1\u00edas definidas. Verifique con su empresa!"),
        mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_critical, processBA, true);
// After the user answers, case 212 resumes the load at case 201.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 212;
return;

case 201:
this.state = 204;
break;

case 203:
this.state = 204;
this.catchState = 206;
Common.LogImpl("812321125", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
break;

case 204:
this.state = 207;
this.catchState = 206;
// The customers tab is activated and the input fields are cleared before handlers may apply the
// day filter.
_tabclientes_click();
_limpiarcampos();
_puedeaplicardiassemana = true;
mostCurrent._pnlsecuenciaback.BringToFront();
break;

case 206:
this.state = 207;
this.catchState = 209;
// Errors that escape the inner regions are only logged here, and the load then finishes through
// case 207 and case 210.
Common.LogImpl("812321138", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
break;

case 207:
this.state = 210;
this.catchState = 209;
break;

case 209:
this.state = 210;
this.catchState = 0;
Common.LogImpl("812321141", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
// An outer error is shown to the user; case 213 then resumes at case 210 so the screen still
// finishes setup.
Common.MsgboxAsync(BA.ObjectToCharSequence("Error: " + Common.LastException(mostCurrent.activityBA).getMessage()),
        BA.ObjectToCharSequence("LoadFormWithMessage"), processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 213;
return;

case 210:
this.state = -1;
this.catchState = 0;
// Final step on every path. The print button image is sized from ut._factorx, and the button shows
// only when the parameter is set and the user delivers.
mostCurrent._btnimprimirpedidosxentregar.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "btn_imprimirpeq.png",
        (int) (ut._factorx * 23.0), (int) (Common.DipToCurrent(23) * ut._factorx)).getObject());
mostCurrent._btnimprimirpedidosxentregar.setVisible(starter._globalparametros._imprimirpedidosaentregarparaalisto
        && ut._hace_entrega.equals("S"));
Common.ProgressDialogHide();
break;

case 211:
this.state = 155;
_result = (Integer) result[0];
break;

case 212:
this.state = 201;
_result = (Integer) result[0];
break;

case 213:
this.state = 210;
_result = (Integer) result[0];
break;

            }
        } catch (Exception e) {
            // With catchState 0 there is no handler, so the exception leaves resume. Otherwise it
            // is stored for LastException and the loop continues at the handler case.
            if (catchState == 0)
                throw e;
            this.state = catchState;
            processBA.setLastException(e);
        }
    }
}
}


// Resumable sub: every Wait For stores the next state and returns; resume continues from it.
public static class ResumableSub_lstDia_ItemClick extends BA.ResumableSub {
/**
 * Captures the owning activity and the click arguments; all other fields are the handler's locals,
 * kept on the object so they survive each suspension.
 */
public ResumableSub_lstDia_ItemClick(eltazo.msfvm.acatenderclienteseleccionar parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _position;
Object _value;
int _result = 0;
String _frecuenciadeseada = "";
String _semanadeseada = "";
String _query = "";
String _query1 = "";
String _mensaje = "";
String _diaorigen = "";
String _dianuevo = "";
/**
 * Starts true in state 56; it is set to false only by the branch at state 60.
 */
boolean _conservarorigen = false;
int _resultconservar = 0;
String _setdias = "";
String _codciasel = "";
String _rutasel = "";
String _noclientesel = "";

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
// The matrix-role check comes first, so such routes see the warning even while loading or with the
// panel hidden.
if (parent._rollvistacontablamatriz) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Only this warning is cancelable; the handler returns after it whatever the answer.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("La edición de secuencia no está disponible para rutas con rol de visita por matriz."),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning ,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 86;
return;
case 86:
this.state = 4;
_result = (Integer) result[0];
;
if (true) return ;
 if (true) break;

case 4:
//if
this.state = 9;
if (parent._cargandoedicionsecuencia) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
if (true) return ;
 if (true) break;

case 9:
this.state = 10;
;
if (true) break;

case 10:
//if
this.state = 15;
// A hidden editor panel means the click came from outside the sequence editor, so it is ignored.
if ((parent.mostCurrent._pnlsecuenciaback.getVisible()==anywheresoftware.b4a.keywords.Common.False)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
if (true) return ;
 if (true) break;

case 15:
this.state = 16;
// Defaults used when a spinner text matches no case: weekly "S" and week "1".
_frecuenciadeseada = "S";
_semanadeseada = "1";
_query = "";
_query1 = "";
_mensaje = "";
if (true) break;

case 16:
//select
this.state = 23;
// Maps the frequency text to a code: "Quincenal" gives "Q", "Mensual" gives "M", and anything else
// gives "S".
switch (BA.switchObjectToInt(parent.mostCurrent._lstfrecuencia._selectedtext(),"Quincenal","Mensual")) {
case 0: {
this.state = 18;
if (true) break;
}
case 1: {
this.state = 20;
if (true) break;
}
default: {
this.state = 22;
if (true) break;
}
}
if (true) break;

case 18:
this.state = 23;
_frecuenciadeseada = "Q";
 if (true) break;

case 20:
this.state = 23;
_frecuenciadeseada = "M";
 if (true) break;

case 22:
this.state = 23;
_frecuenciadeseada = "S";
 if (true) break;

case 23:
//select
this.state = 42;
// Maps the week text to "1" through "4", with any other text giving "1". Weeks 3 and 4 are refused
// when the frequency is "Q". For example, "Quincenal" with "Semana 3" shows the warning and
// returns without writing.
switch (BA.switchObjectToInt(parent.mostCurrent._lstsemana._selectedtext(),"Semana 1","Semana 2","Semana 3","Semana 4")) {
case 0: {
this.state = 25;
if (true) break;
}
case 1: {
this.state = 27;
if (true) break;
}
case 2: {
this.state = 29;
if (true) break;
}
case 3: {
this.state = 35;
if (true) break;
}
default: {
this.state = 41;
if (true) break;
}
}
if (true) break;

case 25:
this.state = 42;
_semanadeseada = "1";
 if (true) break;

case 27:
this.state = 42;
_semanadeseada = "2";
 if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
//if
this.state = 33;
if ((_frecuenciadeseada.equals("Q"))) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("La frecuencia quincenal solo puede tener Semana 1 o Semana 2. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 87;
return;
case 87:
this.state = 33;
_result = (Integer) result[0];
;
if (true) return ;
 if (true) break;

case 33:
this.state = 42;
;
// Only reached when the frequency is not "Q", because the warning branch always returns.
_semanadeseada = "3";
 if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
//if
this.state = 39;
if ((_frecuenciadeseada.equals("Q"))) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("La frecuencia quincenal solo puede tener Semana 1 o Semana 2. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 88;
return;
case 88:
this.state = 39;
_result = (Integer) result[0];
;
if (true) return ;
 if (true) break;

case 39:
this.state = 42;
;
_semanadeseada = "4";
 if (true) break;

case 41:
this.state = 42;
;
_semanadeseada = "1";
 if (true) break;

case 42:
this.state = 43;
;
// Both days go through the same normalizer, so the comparisons below work on normalized values; an
// empty origin is allowed, but an empty destination is rejected.
_diaorigen = parent._normalizardiavisita(parent._diaactual);
_dianuevo = parent._normalizardiavisita(parent.mostCurrent._lstdia._selectedtext());
if (true) break;

case 43:
//if
this.state = 46;
if ((_dianuevo.equals(""))) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("El día seleccionado no es válido. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 89;
return;
case 89:
this.state = 46;
_result = (Integer) result[0];
;
if (true) return ;
 if (true) break;

case 46:
this.state = 47;
;
// Stored in the shared static field, so the label update at state 82 shows the same value that
// went into the update.
parent._secuenciadiadeseado = parent._calcularsecuenciadestino(_diaorigen,_dianuevo);
if (true) break;

case 47:
//if
this.state = 50;
if ((parent._secuenciadiadeseado<=0)) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo calcular la secuencia del cliente en el día destino. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 90;
return;
case 90:
this.state = 50;
_result = (Integer) result[0];
;
if (true) return ;
 if (true) break;

case 50:
this.state = 51;
;
// Any answer other than SI, including a cancel, ends the handler before anything is written.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea atender este cliente el día "+parent.mostCurrent._lstdia._selectedtext()+"?"),parent.mostCurrent._activity.getTitle(),"SI","","NO",parent.mostCurrent._ut._img._msg_question ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 91;
return;
case 91:
this.state = 51;
_result = (Integer) result[0];
;
if (true) break;

case 51:
//if
this.state = 56;
if ((_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) { 
this.state = 53;
;}if (true) break;

case 53:
this.state = 56;
if (true) return ;
if (true) break;

case 56:
this.state = 57;
;
_conservarorigen = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 57:
//if
this.state = 72;
// The keep-origin question is asked only when the client moves between two different concrete
// days; otherwise the flag stays true.
if ((_diaorigen.equals("") == false && _diaorigen.equals(_dianuevo) == false)) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
if (true) break;

case 60:
//if
this.state = 71;
// For this one client code in the global parameters, the origin day is dropped without asking.
if ((parent.mostCurrent._starter._globalparametros._cliente.equals("NORTHWIND"))) { 
this.state = 62;
}else {
this.state = 64;
}if (true) break;

case 62:
this.state = 71;
_conservarorigen = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 64:
this.state = 65;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea conservar este cliente en el día "+_diaorigen+"?"),parent.mostCurrent._activity.getTitle(),"SI","","NO",parent.mostCurrent._ut._img._msg_question ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 92;
return;
case 92:
this.state = 65;
_resultconservar = (Integer) result[0];
;
if (true) break;

case 65:
//if
this.state = 70;
if ((_resultconservar==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) { 
this.state = 67;
}else {
this.state = 69;
}if (true) break;

case 67:
this.state = 70;
_conservarorigen = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 69:
this.state = 70;
_conservarorigen = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 70:
this.state = 71;
;
 if (true) break;

case 71:
this.state = 72;
;
 if (true) break;

case 72:
this.state = 73;
;
// The set of visit days is built from origin, destination, sequence and keep flag; an empty string
// means it could not be built and stops the handler.
_setdias = parent._armarsetdiasvisita(_diaorigen,_dianuevo,parent._secuenciadiadeseado,_conservarorigen);
if (true) break;

case 73:
//if
this.state = 76;
if ((_setdias.equals(""))) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 76;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo armar el cambio de secuencia del cliente. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 93;
return;
case 93:
this.state = 76;
_result = (Integer) result[0];
;
if (true) return ;
 if (true) break;

case 76:
this.state = 77;
;
// The key fields are read before the update runs, so the refresh gets the keys of the row that was
// selected when the handler started.
_codciasel = parent.mostCurrent._tbclientes.GetString("COD_CIA");
_rutasel = parent.mostCurrent._tbclientes.GetString("RUTA");
_noclientesel = parent.mostCurrent._tbclientes.GetString("NO_CLIENTE");
_query = parent._armarupdateclientesecuencia(_setdias,_frecuenciadeseada,_semanadeseada);
// The same statement text is kept to be passed to the registration step after it succeeds.
_query1 = _query;
// An empty message from the query runner means success; any other text is an error reason shown to
// the user at state 84.
_mensaje = parent.mostCurrent._ut._ejecutarquery(parent.mostCurrent.activityBA,_query);
if (true) break;

case 77:
//if
this.state = 80;
if ((_mensaje.equals(""))) { 
this.state = 79;
}if (true) break;

case 79:
this.state = 80;
// The change is registered only after the update succeeds, and its result replaces the message, so
// a registration error is also reported as a failure.
_mensaje = parent._registraractualizaciondatoshh(_query1);
 if (true) break;

case 80:
//if
this.state = 85;
if ((_mensaje.equals(""))) { 
this.state = 82;
}else {
this.state = 84;
}if (true) break;

case 82:
this.state = 85;
// Only on full success is the label set to the new sequence and the grid refreshed for the same
// client key.
parent.mostCurrent._lblposcliente.setText(BA.ObjectToCharSequence(parent._secuenciadiadeseado));
parent._refrescargriddespuessecuencia(_codciasel,_rutasel,_noclientesel);
 if (true) break;

case 84:
this.state = 85;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo actualizar la secuencia del cliente:\n"+_mensaje),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 94;
return;
case 94:
this.state = 85;
_result = (Integer) result[0];
;
 if (true) break;

case 85:
this.state = -1;
;
if (true) return ;
}
        }
    }
}
/**
 * Frequency change: after the same loading and panel guards, it re-runs the day handler, which
 * reads all three spinners again and does the actual update.
 */
public static class ResumableSub_lstFrecuencia_ItemClick extends BA.ResumableSub {
public ResumableSub_lstFrecuencia_ItemClick(eltazo.msfvm.acatenderclienteseleccionar parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _position;
Object _value;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
if (parent._cargandoedicionsecuencia) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
;
if (true) return ;
 if (true) break;

case 6:
this.state = 7;
;
if (true) break;

case 7:
//if
this.state = 12;
if ((parent.mostCurrent._pnlsecuenciaback.getVisible()==anywheresoftware.b4a.keywords.Common.False)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
if (true) return ;
 if (true) break;

case 12:
this.state = 13;
;
if (true) break;

case 13:
//if
this.state = 16;
if ((parent._normalizardiavisita(parent._diaactual).equals(""))) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desde Todos, primero seleccione el día destino. No se actualizó nada."),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 16;
_result = (Integer) result[0];
;
if (true) return ;
 if (true) break;

case 16:
this.state = -1;
;
// The position and value passed here are placeholders; the day handler reads the spinners'
// selected texts instead.
parent._lstdia_itemclick((int) (0),(Object)(""));
 if (true) break;
}
        }
    }
}
/**
 * Week change: the same guard flow as the frequency handler; it also delegates to the day handler
 * so both edits are checked and saved together.
 */
public static class ResumableSub_lstSemana_ItemClick extends BA.ResumableSub {
public ResumableSub_lstSemana_ItemClick(eltazo.msfvm.acatenderclienteseleccionar parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _position;
Object _value;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
if (parent._cargandoedicionsecuencia) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
;
if (true) return ;
 if (true) break;

case 6:
this.state = 7;
;
if (true) break;

case 7:
//if
this.state = 12;
if ((parent.mostCurrent._pnlsecuenciaback.getVisible()==anywheresoftware.b4a.keywords.Common.False)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
if (true) return ;
 if (true) break;

case 12:
this.state = 13;
;
if (true) break;

case 13:
//if
this.state = 16;
if ((parent._normalizardiavisita(parent._diaactual).equals(""))) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desde Todos, primero seleccione el día destino. No se actualizó nada."),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 16;
_result = (Integer) result[0];
;
if (true) return ;
 if (true) break;

case 16:
this.state = -1;
;
// The handler ends here, since its state is already -1 when it hands control to the day handler.
parent._lstdia_itemclick((int) (0),(Object)(""));
 if (true) break;
}
        }
    }
}

// Checks the selected client and hands its data to the tax checker for lookup.
public static class ResumableSub_mnuDGT_Consultar_Cliente_Click extends BA.ResumableSub {
public ResumableSub_mnuDGT_Consultar_Cliente_Click(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // Resume loop: each case sets the next state, and break goes back to the switch. A return
        // either waits for an event or ends the sub, and state -1 means finished.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Passes only with an initialized, non-empty cursor and a selection index of 0 or more; otherwise
// the warning branch runs.
if (!(parent.mostCurrent._tbclientes.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && parent.mostCurrent._tbclientes.getRowCount()!=0 && _positionclicked>=0)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un cliente antes de consultar DGT."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,acatenderclienteseleccionar.processBA,anywheresoftware.b4a.keywords.Common.True);
// Suspends here; the framework calls resume again with the chosen button in result[0], which lands
// in state 5.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 4;
_result = (Integer) result[0];
// Returning from state 5 ends the sub, so an invalid selection never reaches the lookup in state
// 4.
return;

case 4:
this.state = -1;
// Moves the cursor first so that every GetString below reads the chosen client's row.
parent.mostCurrent._tbclientes.setPosition(_positionclicked);
parent.mostCurrent._clshaciendacheckereditable._cod_cia = parent.mostCurrent._tbclientes.GetString("COD_CIA");
parent.mostCurrent._clshaciendacheckereditable._ruta = parent.mostCurrent._tbclientes.GetString("RUTA");
parent.mostCurrent._clshaciendacheckereditable._nombreclienteactual = parent.mostCurrent._tbclientes.GetString("NOMBRE");
parent.mostCurrent._clshaciendacheckereditable._tipoidentificacionactual = parent.mostCurrent._tbclientes.GetString("CEDULA_TIPO");
parent.mostCurrent._clshaciendacheckereditable._tipodocumentoactual = parent.mostCurrent._tbclientes.GetString("TIPO_DOC_ELECTRONICO");
// The economic activity code is looked up through ut using the company, route and client number
// from the same row.
parent.mostCurrent._clshaciendacheckereditable._actividadeconomicaactual = parent.mostCurrent._ut._getcodigoactividadeconomica(mostCurrent.activityBA,parent.mostCurrent._tbclientes.GetString("COD_CIA"),parent.mostCurrent._tbclientes.GetString("RUTA"),parent.mostCurrent._tbclientes.GetString("NO_CLIENTE"));
// These flags, the callback object and the event name are all set on the checker before the call
// is queued.
parent.mostCurrent._clshaciendacheckereditable._actualizarglobalclientealaceptar = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._clshaciendacheckereditable._contextoconfigurado = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._clshaciendacheckereditable._callback = acatenderclienteseleccionar.getObject();
parent.mostCurrent._clshaciendacheckereditable._eventname = "DGT_Consultar_Cliente";
// CallSubDelayed3 queues ProcesarCedula on the checker with the CEDULA and NO_CLIENTE values, so
// it runs after this resume returns rather than inside it.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(acatenderclienteseleccionar.processBA,(Object)(parent.mostCurrent._clshaciendacheckereditable.getObject()),"ProcesarCedula",(Object)(parent.mostCurrent._tbclientes.GetString("CEDULA")),parent.mostCurrent._tbclientes.GetString("NO_CLIENTE"));
if (true) break;

            }
        }
    }
}

// Shows or hides the credit fields according to the global parameters and asks for the client data.
public static class ResumableSub_mnuSolicitarDatosCliente_Click extends BA.ResumableSub {
public ResumableSub_mnuSolicitarDatosCliente_Click(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
// An empty client code stops the request with a message; otherwise the global parameter decides
// which inputs are shown.
if (parent.mostCurrent._edclientecodigo._gettext().equals("")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el cliente. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,acatenderclienteseleccionar.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 12;
_result = (Integer) result[0];
// After the message closes, focus returns to the code box with its text selected, and the sub ends
// without requesting data.
parent.mostCurrent._edclientecodigo._requestfocus();
parent.mostCurrent._edclientecodigo._selectall();
return;

case 5:
this.state = 6;
if (true) break;

case 6:
this.state = 11;
// When _datos_cliente_modifica_en_hh is true, the cash/credit radio buttons, the credit days,
// credit limit and discount inputs and their labels are shown; otherwise the same eight views are
// hidden.
if (parent.mostCurrent._starter._globalparametros._datos_cliente_modifica_en_hh) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
parent.mostCurrent._rdbcontadosolicitardatos.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._rdbcreditosolicitardatos.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._eddiascreditosolicitardatos._setvisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lbldiascredito.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lbllimitecredito.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._edlimitecreditosolicitardatos._setvisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lbldescuento.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._eddescuento._setvisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 10:
this.state = 11;
parent.mostCurrent._rdbcontadosolicitardatos.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._rdbcreditosolicitardatos.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._eddiascreditosolicitardatos._setvisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lbldiascredito.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lbllimitecredito.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._edlimitecreditosolicitardatos._setvisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lbldescuento.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._eddescuento._setvisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 11:
this.state = 12;
// Both visibility branches reach this call, so the data request always follows with the inputs
// already set.
_solicitardatoscliente();
 if (true) break;

case 12:
this.state = -1;
if (true) break;

}
}
}
}

// Loads the selected client's frequency, week and day position into the sequence editor panel.
public static class ResumableSub_MostrarEdicionSecuencia extends BA.ResumableSub {
public ResumableSub_MostrarEdicionSecuencia(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result = 0;
int _idx = 0;
int _poscliente = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The outer loop restarts the state machine after an exception has been sent to catchState.
    while (true) {
try {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 58;
// State 57 is the catch for the whole routine; the inner tries with catch states 32, 42 and 53
// replace it for their span and restore it afterwards.
this.catchState = 57;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 57;
if (true) break;

case 4:
this.state = 7;
// When _rollvistacontablamatriz is true, the warning is shown and the sub ends by way of state 59.
if (parent._rollvistacontablamatriz) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("La edici\u00f3n de secuencia no est\u00e1 disponible para rutas con rol de visita por matriz."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_warning,acatenderclienteseleccionar.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 59;
return;

case 7:
this.state = 8;
// Positions the cursor on the clicked row; a negative position afterwards counts as no selection.
parent.mostCurrent._tbclientes.setPosition(parent._positionclicked);
if (true) break;

case 8:
this.state = 17;
if (parent.mostCurrent._tbclientes.getPosition()>=0) { 
this.state = 10;
}else {
this.state = 16;
}if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 14;
// The code box must match the row's NO_CLIENTE, so a code that differs from the clicked row is
// rejected; states 60 and 61 end the sub after the message.
if (parent.mostCurrent._edclientecodigo._gettext().equals(parent.mostCurrent._tbclientes.GetString("NO_CLIENTE")) == false) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un cliente para poder editar la secuencia de visita. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,acatenderclienteseleccionar.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 60;
return;

case 14:
this.state = 17;
if (true) break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un cliente para poder editar la secuencia de visita. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,acatenderclienteseleccionar.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 61;
return;

case 17:
this.state = 18;
_cargandoedicionsecuencia = anywheresoftware.b4a.keywords.Common.True;
// idx starts at 1, which is kept when FRECUENCIA or SEMANA is unknown or reading it throws.
_idx = (int) (1);
if (true) break;

case 18:
this.state = 33;
this.catchState = 32;
this.state = 20;
if (true) break;

case 20:
this.state = 21;
this.catchState = 32;
if (true) break;

case 21:
this.state = 30;
// Maps FRECUENCIA to a spinner index: S gives 1, Q gives 2, M gives 3, and any other value gives
// 1. An exception here is only logged in state 32, and idx stays 1.
switch (BA.switchObjectToInt(parent.mostCurrent._tbclientes.GetString("FRECUENCIA"),BA.ObjectToString("S"),BA.ObjectToString("Q"),BA.ObjectToString("M"))) {
case 0: {
this.state = 23;
if (true) break;
}
case 1: {
this.state = 25;
if (true) break;
}
case 2: {
this.state = 27;
if (true) break;
}
default: {
this.state = 29;
if (true) break;
}
}
if (true) break;

case 23:
this.state = 30;
_idx = (int) (1);
 if (true) break;

case 25:
this.state = 30;
_idx = (int) (2);
 if (true) break;

case 27:
this.state = 30;
_idx = (int) (3);
 if (true) break;

case 29:
this.state = 30;
_idx = (int) (1);
 if (true) break;

case 30:
this.state = 33;
if (true) break;

case 32:
this.state = 33;
this.catchState = 57;
anywheresoftware.b4a.keywords.Common.LogImpl("818415659",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 33:
this.state = 34;
this.catchState = 57;
parent.mostCurrent._lstfrecuencia._setselectedindex(_idx);
// Reset so that an unmatched SEMANA falls back to index 1.
_idx = (int) (1);
if (true) break;

case 34:
this.state = 43;
this.catchState = 42;
this.state = 36;
if (true) break;

case 36:
this.state = 37;
this.catchState = 42;
if (true) break;

case 37:
this.state = 40;
// Only the texts 1 to 4 are accepted: for SEMANA "3", idx becomes 3, while "5" or an empty value
// leaves idx at 1.
switch (BA.switchObjectToInt(parent.mostCurrent._tbclientes.GetString("SEMANA"),BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3),BA.NumberToString(4))) {
case 0: 
case 1: 
case 2: 
case 3: {
this.state = 39;
if (true) break;
}
}
if (true) break;

case 39:
this.state = 40;
_idx = (int) (Double.parseDouble(parent.mostCurrent._tbclientes.GetString("SEMANA")));
 if (true) break;

case 40:
this.state = 43;
if (true) break;

case 42:
this.state = 43;
this.catchState = 57;
anywheresoftware.b4a.keywords.Common.LogImpl("818415671",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 43:
this.state = 44;
this.catchState = 57;
parent.mostCurrent._lstsemana._setselectedindex(_idx);
if (true) break;

case 44:
this.state = 55;
if (parent.mostCurrent._lstdiassemana._selectedtext().equals("Todos")) { 
this.state = 46;
}else {
this.state = 48;
}if (true) break;

case 46:
this.state = 55;
parent._diaactual = "";
parent.mostCurrent._lblposcliente.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lstdia._setselectedindex((int) (0));
 if (true) break;

case 48:
this.state = 49;
// Copies the filter's index into the day spinner, which assumes both spinners list the days at the
// same indexes. The normalized day text then names the cursor column that holds the client's
// position.
parent.mostCurrent._lstdia._setselectedindex(parent.mostCurrent._lstdiassemana._getselectedindex());
parent._diaactual = parent._normalizardiavisita(parent.mostCurrent._lstdia._selectedtext());
parent.mostCurrent._lblposcliente.setText(BA.ObjectToCharSequence(parent.mostCurrent._tbclientes.GetString(parent._diaactual)));
 if (true) break;

case 49:
this.state = 54;
this.catchState = 53;
this.state = 51;
if (true) break;

case 51:
this.state = 54;
this.catchState = 53;
// A non-numeric position means the client has no sequence for this day
_poscliente = (int) (Double.parseDouble(parent.mostCurrent._lblposcliente.getText()));
if (true) break;

case 53:
this.state = 54;
this.catchState = 57;
anywheresoftware.b4a.keywords.Common.LogImpl("818415689",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
// A parse failure moves the client to the end through _moverclientedeultimo and tells the user. By
// way of state 62 it clears the loading flag and ends the sub without opening the panel.
_moverclientedeultimo();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Este cliente no tiene una secuencia definida, se mover\u00e1 al final de la lista para que sea reubicado manualmente en la secuencia."),BA.ObjectToCharSequence("Activity_Inicio"),acatenderclienteseleccionar.processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 62;
return;

case 54:
this.state = 55;
this.catchState = 57;
if (true) break;

case 55:
this.state = 58;
// On success the desired sequence is reset, the client's row is remembered, loading ends, and the
// panel is moved to x 0 and brought in front of the other views.
_secuenciadiadeseado = 0;
_possecuenciacliente = parent.mostCurrent._tbclientes.getPosition();
_cargandoedicionsecuencia = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._pnlsecuenciaback.setLeft((int) (0));
parent.mostCurrent._pnlsecuenciaback.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._pnlsecuenciaback.BringToFront();
if (true) break;

case 57:
this.state = 58;
this.catchState = 0;
// An unhandled error anywhere in the routine clears the loading flag so it cannot stay set, then
// logs the exception.
_cargandoedicionsecuencia = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("818415711",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 58:
this.state = -1;
this.catchState = 0;
if (true) break;

case 59:
this.state = 7;
_result = (Integer) result[0];
return;

case 60:
this.state = 14;
_result = (Integer) result[0];
return;

case 61:
this.state = 17;
_result = (Integer) result[0];
return;

case 62:
this.state = 54;
_result = (Integer) result[0];
_cargandoedicionsecuencia = anywheresoftware.b4a.keywords.Common.False;
return;
}
}
} 
       catch (Exception e) {
			// A catchState of 0 means no try is active, so the exception propagates. Otherwise
			// control jumps to the catch state, and the exception is stored so that LastException
			// in that state reads it.
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			processBA.setLastException(e);
       }
    }
}
}
/**
 * Doubles single quotes so a value can sit inside a quoted SQL literal. For example, O'Hara
 * becomes O''Hara. String.valueOf turns null into the text "null".
 */
private static String _sqltexto(String _valor) {
return String.valueOf(_valor).replace("'","''");
}
/**
 * Resumable sub that writes a new sequence number into the selected client's column for the chosen
 * visit day. It then records the UPDATE it ran and reloads the list.
 */
public static class ResumableSub_MoverClienteDeUltimo extends BA.ResumableSub {
public ResumableSub_MoverClienteDeUltimo(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
String _diagrid = "";
int _result = 0;
String _query = "";
String _mensaje = "";
int _possecuenciaactual = 0;
long _key = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The spinner's text is normalized into _diagrid, which is later used directly as the column name
// in the UPDATE.
_diagrid = _normalizardiavisita(parent.mostCurrent._lstdiassemana._selectedtext());
if (true) break;

case 1:
// moving to the end only makes sense within a single visit day
this.state = 4;
if ((_diagrid).equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// WaitFor suspends the sub until the dialog's msgbox_result event arrives. The resume method is
// then called again with the state set just below.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Para mover el cliente al final debe estar filtrado por un día específico."),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 14;
return;
case 14:
this.state = 4;
_result = (Integer) result[0];
// Returning here ends the sub after the warning, so no update runs without a specific day.
return;

case 4:
this.state = 5;
_query = "";
_mensaje = "";
// The new position is computed for the current client's company and route within the chosen day.
// It must be found before the UPDATE is built, because the UPDATE embeds it.
_possecuenciaactual = _buscarultimaposicionpordia(_diagrid,parent.mostCurrent._tbclientes.GetString("COD_CIA"),parent.mostCurrent._tbclientes.GetString("RUTA"));
_query = "";
_query = _query+"UPDATE CLIENTES ";
// For example, if _buscarultimaposicionpordia returns 12, the named day column is set to 12 for
// this client only, keyed by COD_CIA, RUTA and NO_CLIENTE.
_query = _query+"SET "+_diagrid+" = "+BA.NumberToString(_possecuenciaactual)+" ";
_query = _query+",COD_USUARIO_HH = '"+_sqltexto(parent.mostCurrent._config._globalusuariohh)+"' ";
_query = _query+",COD_USUARIO = NULL ";
_query = _query+"WHERE COD_CIA = '"+_sqltexto(parent.mostCurrent._tbclientes.GetString("COD_CIA"))+"' ";
_query = _query+"AND RUTA = '"+_sqltexto(parent.mostCurrent._tbclientes.GetString("RUTA"))+"' ";
_query = _query+"AND NO_CLIENTE = '"+_sqltexto(parent.mostCurrent._tbclientes.GetString("NO_CLIENTE"))+"' ";
_mensaje = parent.mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
if (true) break;

case 5:
this.state = 8;
if ((_mensaje).equals("")) { 
this.state = 7;
}if (true) break;

case 7:
// store the executed UPDATE as a pending instruction in ACTUALIZACION_DATOS_HH
this.state = 8;
// The ID is the current time in ticks.
_key = DateTime.getNow();
_key = DateTime.getNow();
// The full UPDATE text is quoted again here so it can be stored as a string value in INSTRUCCION.
// The row is stored with ESTADO 'PENDIENTE' and ENVIADO 0. If this insert fails, its message
// replaces the empty one and the error dialog below is shown even though the UPDATE already ran.
_mensaje = parent.mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,"INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("+BA.NumberToString(_key)+",'"+_sqltexto(parent.mostCurrent._starter._globalruta)+"','"+_query.replace("'","''")+"','"+_sqltexto(parent.mostCurrent._config._globalusuariohh)+"','"+parent.mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"','PENDIENTE',NULL,0)");
if (true) break;

case 8:
this.state = 13;
if ((_mensaje).equals("")) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
_loadgridclientes(parent._ultimoqueryusado);
// After the reload with the same query, the list scrolls to its last row and jumps there.
parent.mostCurrent._ulvclientes.JumpTo((int) (parent.mostCurrent._tbclientes.getRowCount()-1),true);
if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo mover el cliente al final:\n"+_mensaje),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 15;
return;
case 15:
this.state = 13;
_result = (Integer) result[0];
if (true) break;

case 13:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Runs when the location option changes. Nothing happens when it is unchecked.
 */
public static class ResumableSub_rdbVerUbicacionCliente_CheckedChange extends BA.ResumableSub {
public ResumableSub_rdbVerUbicacionCliente_CheckedChange(eltazo.msfvm.acatenderclienteseleccionar parent,boolean _checked) {
this.parent = parent;
this._checked = _checked;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
boolean _checked;
String _mylatitude = "";
String _mylongitude = "";
String _labellocation = "";
String _z = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 10;
if (_checked) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// Both coordinates must convert to a non-zero number. If either one is 0, the user is warned and
// the map is left unchanged.
if (parent.mostCurrent._ut._cdbl(mostCurrent.activityBA,parent._clientelatitud)!=0 && parent.mostCurrent._ut._cdbl(mostCurrent.activityBA,parent._clientelongitud)!=0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_mylatitude = parent._clientelatitud;
_mylongitude = parent._clientelongitud;
_labellocation = parent.mostCurrent._edclientenombre._gettext();
// zoom level
_z = "20z";
// show the client's location on Google Maps
parent.mostCurrent._wvmapa.LoadUrl("https://www.google.com/maps/place/"+parent.mostCurrent._ut._dms(mostCurrent.activityBA,(double)(Double.parseDouble(_mylatitude)),(double)(Double.parseDouble(_mylongitude)))+"/@"+_mylatitude+","+_mylongitude+","+_z+"/data=!3m1!4b1!4m9!1m2!3m1!2s"+_labellocation+"!3m5!1s0x0:0x0!7e2!8m2!3d"+_mylatitude+"!4d"+_mylongitude);
 if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Las coordenadas geográficas del cliente son incorrectas. Verifique!"),BA.ObjectToCharSequence("Ver localización del cliente"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 9;
_result = (Integer) result[0];
;
 if (true) break;

case 9:
this.state = 10;
;
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Checks the selection and copies the client into the shared starter state. It then opens the
 * not-attended screen, and that screen reports back through a named callback.
 */
public static class ResumableSub_NoAtencionCliente extends BA.ResumableSub {
public ResumableSub_NoAtencionCliente(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Three checks come in order, and each one shows a critical message and ends the sub: no client
// code, a code that differs from the row at _positionclicked, or a generic client.
if (parent.mostCurrent._edclientecodigo._gettext().trim().equals("")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un cliente a indicar como no atendido. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_critical,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 18;
return;
case 18:
this.state = 4;
_result = (Integer) result[0];
return;

case 4:
this.state = 5;
parent.mostCurrent._tbclientes.setPosition(parent._positionclicked);
if (true) break;

case 5:
this.state = 8;
// Guards against the fields and the list being out of step. The typed code must equal NO_CLIENTE
// of the row last clicked.
if ((parent.mostCurrent._edclientecodigo._gettext()).equals(parent.mostCurrent._tbclientes.GetString("NO_CLIENTE"))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un cliente para atender. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_critical,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 19;
return;
case 19:
this.state = 8;
_result = (Integer) result[0];
return;

case 8:
this.state = 11;
if (parent.mostCurrent._edgenerico._getvisible()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No puede indicar una visita no productiva a un cliente genérico. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_critical,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 20;
return;
case 20:
this.state = 11;
_result = (Integer) result[0];
return;

case 11:
this.state = 12;
parent.mostCurrent._tbclientes.setPosition(parent._positionclicked);
parent.mostCurrent._starter._globalcliente._no_cliente = parent.mostCurrent._edclientecodigo._gettext();
parent.mostCurrent._starter._globalcliente._setnombre(parent.mostCurrent._edclientenombre._gettext());
parent.mostCurrent._starter._globalcliente._direccion = parent.mostCurrent._eddireccion._gettext();
parent.mostCurrent._starter._globalcliente._setnombre_fantasia(parent.mostCurrent._tbclientes.GetString("NOMBRE_FANTASIA"));
// The company and route come from the global parameters, not from the cursor row. The global route
// is then set to match.
parent.mostCurrent._starter._globalcliente._cod_cia = parent.mostCurrent._starter._globalparametros._cod_cia;
parent.mostCurrent._starter._globalcliente._ruta = parent.mostCurrent._starter._globalparametros._ruta;
parent.mostCurrent._starter._globalruta = parent.mostCurrent._starter._globalcliente._ruta;
if (true) break;

case 12:
this.state = 17;
if (parent.mostCurrent._edgenerico._getvisible()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
parent.mostCurrent._starter._globalcliente._clt_generico = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 16:
this.state = 17;
parent.mostCurrent._starter._globalcliente._clt_generico = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 17:
this.state = -1;
;
// The origin and the callback name must be set before CallSubDelayed. The target activity's
// Activity_Inicio runs only after the current event finishes, and it is expected to call
// RetornoClienteNoAtender on this activity.
parent.mostCurrent._ut._puedeescanear = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._acatenderclientenoatender._activityorigen = parent.getObject();
parent.mostCurrent._acatenderclientenoatender._nombresubaejecutaralsalir = "RetornoClienteNoAtender";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(parent.mostCurrent._acatenderclientenoatender.getObject()),"Activity_Inicio");
if (true) break;

            }
        }
    }
}
/**
 * Asks whether to abandon the client data update. Only the SI button calls _closesolicitardatos,
 * and NO leaves everything as it is.
 */
public static class ResumableSub_SalirSolicitarDatos extends BA.ResumableSub {
public ResumableSub_SalirSolicitarDatos(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result1 = 0;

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
this.state = 10;
// Sets catchState to 9 so that an exception raised in states 3 to 7 is routed to the logging state
// instead of escaping resume.
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea ABANDONAR la actualización de datos del cliente?"),parent.mostCurrent._activity.getTitle(),"SI","","NO",parent.mostCurrent._ut._img._msg_question,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result1 = (Integer) result[0];
;
if (true) break;

case 4:
this.state = 7;
if (_result1==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_closesolicitardatos();
 if (true) break;

case 7:
this.state = 10;
;
if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
// Writes the last recorded exception to the log and then ends the sub normally.
anywheresoftware.b4a.keywords.Common.LogImpl("813762568",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
;
if (true) break;
if (true) break;

            }
        } 
        catch (Exception e) {
            // A catchState of 0 means no handler is active, so the exception goes to the caller.
            // Otherwise execution continues in the handler state after the exception is stored as
            // the last exception.
            if (catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }

    }
}
}

// Handles a click on the client list: loads the selected client's data into the detail fields.
public static class ResumableSub_ulvClientes_ItemClick extends BA.ResumableSub {
public ResumableSub_ulvClientes_ItemClick(eltazo.msfvm.acatenderclienteseleccionar parent,long _id,int _position,PanelWrapper _clickedpanel) {
this.parent = parent;
this._id = _id;
this._position = _position;
this._clickedpanel = _clickedpanel;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
long _id;
/**
 * Coordinate query text. It is built in pieces because the route condition is optional.
 */
String _query = "";
/**
 * Credit and debit totals. Their difference becomes the credit used figure.
 */
double _tmpmontocreditos = 0;
double _tmpmontodebitos = 0;
IME _ime1 = null;
/**
 * Button result from the latest message box. It is stored but no later state reads it.
 */
int _result = 0;
SQL.CursorWrapper _tbcoordenadas = null;
String _desc_canal = "";
String _desc_cadena = "";
String _desc_segmento = "";
String _desc_bloque = "";
String _desc_categoria_general = "";
/**
 * Index of the tapped item. It is read both as a list index and as a cursor row.
 */
int _position;
PanelWrapper _clickedpanel;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each `break` re-enters the switch at the new state. Only a `return` leaves, either at the
    // end or while a message box is awaited.
    while (true) {
      try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_query = "";
if (true) break;

case 1:
this.state = 4;
// Clicks that arrive before the list is initialized end here, without clearing fields and without
// queuing the finishing sub.
if (!mostCurrent._ulvclientes.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
if (true) break;

case 4:
this.state = 7;
// An empty list also returns early, before the keyboard is hidden or any flag changes.
if (mostCurrent._ulvclientes.NumberOfItems()==0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) return ;
if (true) break;

case 7:
this.state = 8;
_tmpmontocreditos = 0;
_tmpmontodebitos = 0;
_puedebuscaraldigitarnombre = Common.False;
_puedebuscarcodigo = Common.False;
_ime1 = new IME();
_ime1.Initialize("");
_ime1.HideKeyboard(mostCurrent.activityBA);
// Starts at -1 so that a click that deselects an item leaves no stale index behind.
_positionclicked = (int) (-1);
if (true) break;

case 8:
this.state = 141;
// The click has already toggled selection, so a selected item means it was just chosen and an
// unselected one means it was just cleared.
if (mostCurrent._ulvclientes.IsSelected(_position)) { 
this.state = 10;
}else {
this.state = 140;
}if (true) break;

case 10:
this.state = 11;
_positionclicked = _position;
mostCurrent._clickedpanelclicked = _clickedpanel;
if (true) break;

case 11:
this.state = 83;
// With no cursor rows, states 13 to 82 are skipped. The tax, payment and summary states below then
// work from whatever the fields already hold.
if (mostCurrent._tbclientes.getRowCount()>0) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
// The list position is used directly as the cursor row. List items must therefore stay in the same
// order as the query rows, or another client's data is shown.
mostCurrent._tbclientes.setPosition(_position);
// Company and route from the row are passed on before the same values are copied into the
// `starter` globals.
ut._cargaparametros(mostCurrent.activityBA,mostCurrent._tbclientes.GetString("COD_CIA"),mostCurrent._tbclientes.GetString("RUTA"));
starter._globalcod_cia = mostCurrent._tbclientes.GetString("COD_CIA");
starter._globalcliente._cod_cia = mostCurrent._tbclientes.GetString("COD_CIA");
starter._globalcliente._ruta = mostCurrent._tbclientes.GetString("RUTA");
starter._globalparametros._ruta = starter._globalcliente._ruta;
starter._globalruta = starter._globalcliente._ruta;
if (true) break;

case 14:
this.state = 19;
if (_rollvistacontablamatriz) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 19;
starter._clientejacksruta = mostCurrent._tbclientes.GetString("CLIENTEJACKSRUTA");
if (true) break;

case 18:
this.state = 19;
starter._clientejacksruta = mostCurrent._tbclientes.GetString("CLIENTEJACKSRUTA");
if (true) break;

case 19:
this.state = 20;
mostCurrent._edclientecodigo._settext(mostCurrent._tbclientes.GetString("NO_CLIENTE"));
mostCurrent._edclientenombre._settext(mostCurrent._tbclientes.GetString("NOMBRE"));
mostCurrent._edtipocliente.setText(BA.ObjectToCharSequence(mostCurrent._tbclientes.GetString("TIPO_CLIENTE")));
if (true) break;

case 20:
this.state = 25;
// A null address becomes an empty field, so the previous client's address never stays on screen.
if (mostCurrent._tbclientes.GetString("DIRECCION")!= null) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
mostCurrent._eddireccion._settext(mostCurrent._tbclientes.GetString("DIRECCION"));
if (true) break;

case 24:
this.state = 25;
mostCurrent._eddireccion._settext("");
if (true) break;

case 25:
this.state = 30;
if (mostCurrent._tbclientes.GetString("TELEFONO")!= null) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
mostCurrent._edtelefono._settext(mostCurrent._tbclientes.GetString("TELEFONO"));
if (true) break;

case 29:
this.state = 30;
mostCurrent._edtelefono._settext("");
if (true) break;

case 30:
this.state = 41;
// Sets up a Try block. Any exception in states 32 to 38 resumes at state 40, which logs it and
// clears the email field.
this.catchState = 40;
this.state = 32;
if (true) break;

case 32:
this.state = 33;
this.catchState = 40;
if (true) break;

case 33:
this.state = 38;
if (mostCurrent._tbclientes.GetString("EMAIL")!= null) { 
this.state = 35;
}else {
this.state = 37;
}if (true) break;

case 35:
this.state = 38;
mostCurrent._edemail._settext(mostCurrent._tbclientes.GetString("EMAIL"));
if (true) break;

case 37:
this.state = 38;
mostCurrent._edemail._settext("");
if (true) break;

case 38:
this.state = 41;
if (true) break;

case 40:
this.state = 41;
this.catchState = 0;
Common.LogImpl("813434955",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._edemail._settext("");
if (true) break;

case 41:
// Resets the previous catch state before opening the Try block around the taxed flag.
this.state = 46;
this.catchState = 0;
this.catchState = 45;
this.state = 43;
if (true) break;

case 43:
this.state = 46;
this.catchState = 45;
mostCurrent._edimpuesto.setText(BA.ObjectToCharSequence(mostCurrent._tbclientes.GetString("GRAVADO")));
if (true) break;

case 45:
this.state = 46;
this.catchState = 0;
// The error text is shown in a modal box with the activity title. The sub then suspends until the
// box is dismissed.
Common.Msgbox2Async(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getObject()),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 142;
return;
case 142:
this.state = 46;
// The box result arrives as the first element of the resume arguments.
_result = (Integer) result[0];
Common.LogImpl("813434963",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 46:
this.state = 47;
this.catchState = 0;
mostCurrent._edtipoprecio._settext(mostCurrent._tbclientes.GetString("TIPO_PRECIO"));
if (true) break;

case 47:
this.state = 52;
// Same pattern as the taxed flag: a failure reading approved credit shows a box, waits, then logs
// the exception.
this.catchState = 51;
this.state = 49;
if (true) break;

case 49:
this.state = 52;
this.catchState = 51;
mostCurrent._edcondicionpago.setText(BA.ObjectToCharSequence(mostCurrent._tbclientes.GetString("CREDITO_APROBADO")));
if (true) break;

case 51:
this.state = 52;
this.catchState = 0;
Common.Msgbox2Async(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getObject()),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 143;
return;
case 143:
this.state = 52;
_result = (Integer) result[0];
Common.LogImpl("813434971",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 52:
this.state = 53;
this.catchState = 0;
mostCurrent._eddiascredito._settext(mostCurrent._tbclientes.GetString("DIAS_CREDITO"));
// The limit is written as raw text first, then read back from the field for the formatted
// description. Credit used and available are blanked until state 98 recomputes them.
mostCurrent._edlimitecredito.setText(BA.ObjectToCharSequence(mostCurrent._tbclientes.GetDouble("LIMITE_CREDITO")));
// `NumberFormat2` with arguments 1, 2, 2 and true gives at least one integer digit, exactly two
// decimals and grouping. For example, 5000 is shown as 5,000.00.
mostCurrent._edlimitecreditodescripcion._settext(Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,mostCurrent._edlimitecredito.getText()),(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._edcreditousado._settext("");
mostCurrent._edcreditodisponible._settext("");
if (true) break;

case 53:
this.state = 58;
this.catchState = 57;
this.state = 55;
if (true) break;

case 55:
this.state = 58;
this.catchState = 57;
// The generic-client field's visibility comes from the `CLT_GENERICO` column. State 135 reads this
// visibility back to add a line to the summary.
mostCurrent._edgenerico._setvisible(ut._cbool(mostCurrent.activityBA,mostCurrent._tbclientes.GetString("CLT_GENERICO")));
if (true) break;

case 57:
this.state = 58;
this.catchState = 0;
Common.Msgbox2Async(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getObject()),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 144;
return;
case 144:
this.state = 58;
_result = (Integer) result[0];
Common.LogImpl("813434985",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 58:
this.state = 59;
this.catchState = 0;
mostCurrent._eddescuento._settext(BA.NumberToString(mostCurrent._tbclientes.GetDouble("DESCUENTO")));
if (true) break;

case 59:
this.state = 64;
// Unlike the other nullable columns, this test is inverted: null maps to empty text and anything
// else to the stored value.
if (mostCurrent._tbclientes.GetString("AGRUPACION_ALTERNA")==null) { 
this.state = 61;
}else {
this.state = 63;
}if (true) break;

case 61:
this.state = 64;
mostCurrent._edagrupacion_alterna.setText(BA.ObjectToCharSequence(""));
if (true) break;

case 63:
this.state = 64;
mostCurrent._edagrupacion_alterna.setText(BA.ObjectToCharSequence(mostCurrent._tbclientes.GetString("AGRUPACION_ALTERNA")));
if (true) break;

case 64:
this.state = 65;
// No null check is made here, unlike the neighbouring text columns.
mostCurrent._eddias_entrega_ped.setText(BA.ObjectToCharSequence(mostCurrent._tbclientes.GetString("DIAS_ENTREGA_PED")));
if (true) break;

case 65:
this.state = 70;
if (mostCurrent._tbclientes.GetString("ENCARGADO")!= null) { 
this.state = 67;
}else {
this.state = 69;
}if (true) break;

case 67:
this.state = 70;
mostCurrent._edencargado._settext(mostCurrent._tbclientes.GetString("ENCARGADO"));
if (true) break;

case 69:
this.state = 70;
mostCurrent._edencargado._settext("");
if (true) break;

case 70:
this.state = 71;
// The receivables total is cleared here. State 104 only reformats whatever value the field holds
// then.
mostCurrent._edcxctotal._settext("");
_query = "";
_query = _query+"SELECT LATITUD, LONGITUD ";
_query = _query+"FROM CLIENTES ";
_query = _query+"WHERE NO_CLIENTE = ? ";
if (true) break;

case 71:
this.state = 76;
// With centralized clients the query filters on client and company only. Otherwise the route must
// match too, which changes the argument count used below.
if (starter._globalparametros._cliente_centralizado) { 
this.state = 73;
}else {
this.state = 75;
}if (true) break;

case 73:
this.state = 76;
if (true) break;

case 75:
this.state = 76;
_query = _query+"  AND RUTA = ? ";
if (true) break;

case 76: {
this.state = 77;
_query = _query+"  AND COD_CIA = ? ";
// The route filter is only part of the query when clients are not centralized
String[] queryArgs = starter._globalparametros._cliente_centralizado
        ? new String[] {String.valueOf(mostCurrent._edclientecodigo._gettext()), String.valueOf(starter._globalcliente._cod_cia)}
        : new String[] {String.valueOf(mostCurrent._edclientecodigo._gettext()), String.valueOf(starter._globalcliente._ruta), String.valueOf(starter._globalcliente._cod_cia)};
_tbcoordenadas = new SQL.CursorWrapper();
// The query uses the client code already placed in the code field, so state 19 must run before
// this one.
_tbcoordenadas = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2(_query, queryArgs));
if (true) break;
}

case 77:
this.state = 82;
if (_tbcoordenadas.getRowCount()>0) { 
this.state = 79;
}else {
this.state = 81;
}if (true) break;

case 79:
this.state = 82;
// Only the first matching row supplies coordinates, even if several rows match.
_tbcoordenadas.setPosition((int) (0));
_clientelatitud = _tbcoordenadas.GetString("LATITUD");
_clientelongitud = _tbcoordenadas.GetString("LONGITUD");
if (true) break;

case 81:
this.state = 82;
_clientelatitud = "";
_clientelongitud = "";
if (true) break;

case 82:
this.state = 83;
ut._cargarmonedacliente(mostCurrent.activityBA,mostCurrent._tbclientes.GetString("NO_CLIENTE"),mostCurrent._tbclientes.GetString("COD_CIA"),mostCurrent._tbclientes.GetString("RUTA"));
// These labels carry the currency symbol left in `ut._clientemoneda` after the call above. They
// therefore depend on that call running first.
mostCurrent._lbllimitecreditodescripcion.setText(BA.ObjectToCharSequence(("Límite Crédito "+ut._clientemoneda._simbolo)));
mostCurrent._lblcreditousado.setText(BA.ObjectToCharSequence(("Crédito Usado "+ut._clientemoneda._simbolo)));
mostCurrent._lblcreditodisponible.setText(BA.ObjectToCharSequence(("Disponible "+ut._clientemoneda._simbolo)));
if (true) break;

case 83:
this.state = 88;
// A false taxed flag shows "Exento" and a true flag shows "Gravado". The text is re-read from the
// edit field, not from the cursor.
if (!ut._cbool(mostCurrent.activityBA,mostCurrent._edimpuesto.getText())) { 
this.state = 85;
}else {
this.state = 87;
}if (true) break;

case 85:
this.state = 88;
mostCurrent._edimpuestodescripcion._settext("Exento");
if (true) break;

case 87:
this.state = 88;
mostCurrent._edimpuestodescripcion._settext("Gravado");
if (true) break;

case 88:
this.state = 93;
// The approved-credit text chooses between "Contado" and "Crédito". The same test decides below
// whether credit figures are computed.
if (!ut._cbool(mostCurrent.activityBA,mostCurrent._edcondicionpago.getText())) { 
this.state = 90;
}else {
this.state = 92;
}if (true) break;

case 90:
this.state = 93;
mostCurrent._edcondicionpagodescripcion._settext("Contado");
if (true) break;

case 92:
this.state = 93;
mostCurrent._edcondicionpagodescripcion._settext("Crédito");
if (true) break;

case 93:
this.state = 108;
// Credit figures are only worked out when the selection was requested from the main menu.
// Otherwise they keep the blanks set in state 52.
if (ut._solicitaseleccionarcliente==prm._solicitaseleccionarclientep.MENU_PRINCIPAL) { 
this.state = 95;
}if (true) break;

case 95:
this.state = 96;
if (true) break;

case 96:
this.state = 107;
if (ut._cbool(mostCurrent.activityBA,mostCurrent._edcondicionpago.getText())) { 
this.state = 98;
}else {
this.state = 106;
}if (true) break;

case 98:
this.state = 99;
// Credits and debits are fetched separately for the same client, company and route. For example,
// credits of 1500 and debits of 400 give a credit used of 1,100.00.
_tmpmontocreditos = ut._getcreditodebito(mostCurrent.activityBA,mostCurrent._edclientecodigo._gettext(),starter._globalcliente._cod_cia,starter._globalcliente._ruta,ut._tiposaldot.CREDITO);
_tmpmontodebitos = ut._getcreditodebito(mostCurrent.activityBA,mostCurrent._edclientecodigo._gettext(),starter._globalcliente._cod_cia,starter._globalcliente._ruta,ut._tiposaldot.DEBITO);
mostCurrent._edcreditousado._settext(Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,_tmpmontocreditos-_tmpmontodebitos),(int) (1),(int) (2),(int) (2),Common.True));
// Available credit is the limit minus the formatted used value read back from its field. With a
// limit of 5000 and 1,100.00 used, the result is 3,900.00.
mostCurrent._edcreditodisponible._settext(Common.NumberFormat2((ut._cdbl(mostCurrent.activityBA,mostCurrent._edlimitecredito.getText())-ut._cdbl(mostCurrent.activityBA,mostCurrent._edcreditousado._gettext())),(int) (1),(int) (2),(int) (2),Common.True));
if (true) break;

case 99:
this.state = 104;
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edcreditodisponible._gettext())<=0) { 
this.state = 101;
}else {
this.state = 103;
}if (true) break;

case 101:
this.state = 104;
mostCurrent._edcreditodisponible._settextcolor(Colors.Red);
if (true) break;

case 103:
this.state = 104;
mostCurrent._edcreditodisponible._settextcolor(Colors.White);
if (true) break;

case 104:
this.state = 107;
// Runs on values that are already formatted, so each field text goes through parsing and
// `NumberFormat2` a second time.
mostCurrent._edcreditousado._settext(Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,mostCurrent._edcreditousado._gettext()),(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._edcreditodisponible._settext(Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,mostCurrent._edcreditodisponible._gettext()),(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._edcxctotal._settext(Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,mostCurrent._edcxctotal._gettext()),(int) (1),(int) (2),(int) (2),Common.True));
if (true) break;

case 106:
this.state = 107;
// Cash clients show zero for used, available and receivables, with white text so that no earlier
// red colour carries over.
mostCurrent._edcreditousado._settext(Common.NumberFormat2(0,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._edcreditodisponible._settext(Common.NumberFormat2(0,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._edcxctotal._settext(Common.NumberFormat2(0,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._edcreditodisponible._settextcolor(Colors.White);
mostCurrent._edcxctotal._settextcolor(Colors.White);
if (true) break;

case 107:
this.state = 108;
if (true) break;

case 108:
this.state = 109;
// Copies the name to the other tabs' name fields. When state 11 found no rows, this copies
// whatever name was already shown.
mostCurrent._ednombreclientedatos1._settext(mostCurrent._edclientenombre._gettext());
mostCurrent._ednombreclienteestadocuenta._settext(mostCurrent._edclientenombre._gettext());
// The descriptions start empty, so a failed lookup leaves an empty value after its label instead
// of stale text.
_desc_canal = "";
_desc_cadena = "";
_desc_segmento = "";
_desc_bloque = "";
_desc_categoria_general = "";
if (true) break;

case 109:
this.state = 114;
this.catchState = 113;
this.state = 111;
if (true) break;

case 111:
this.state = 114;
this.catchState = 113;
// Each lookup runs in its own Try block. A missing row or a null result is only logged, and the
// other lookups still run.
_desc_canal = starter._sql1.ExecQuerySingleResult2("select DESCRIPCION from CLIENTES_TIPOS where TIPO_CLIENTE = ? and COD_CIA = ?",new String[] {String.valueOf(mostCurrent._tbclientes.GetString("TIPO_CLIENTE")),String.valueOf(mostCurrent._tbclientes.GetString("COD_CIA"))}).trim();
if (true) break;

case 113:
this.state = 114;
this.catchState = 0;
Common.LogImpl("813435101",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 114:
this.state = 119;
this.catchState = 0;
this.catchState = 118;
this.state = 116;
if (true) break;

case 116:
this.state = 119;
this.catchState = 118;
// Matches against the trimmed stored code, so codes saved with padding still find their
// description.
_desc_cadena = starter._sql1.ExecQuerySingleResult2("select DESC_CADENA from CLIENTES_CADENAS where TRIM(CADENA) = ? ",new String[] {String.valueOf(mostCurrent._tbclientes.GetString("CADENA"))}).trim();
if (true) break;

case 118:
this.state = 119;
this.catchState = 0;
Common.LogImpl("813435106",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 119:
this.state = 124;
this.catchState = 0;
this.catchState = 123;
this.state = 121;
if (true) break;

case 121:
this.state = 124;
this.catchState = 123;
_desc_segmento = starter._sql1.ExecQuerySingleResult2("select DESC_SEGMENTO from CLIENTES_SEGMENTO_ABC where TRIM(SEGMENTO_ABC) = ? ",new String[] {String.valueOf(mostCurrent._tbclientes.GetString("SEGMENTO_ABC"))}).trim();
if (true) break;

case 123:
this.state = 124;
this.catchState = 0;
Common.LogImpl("813435111",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 124:
this.state = 129;
this.catchState = 0;
this.catchState = 128;
this.state = 126;
if (true) break;

case 126:
this.state = 129;
this.catchState = 128;
_desc_bloque = starter._sql1.ExecQuerySingleResult2("select DESC_BLOQUE from CLIENTES_BLOQUE where TRIM(BLOQUE) = ? ",new String[] {String.valueOf(mostCurrent._tbclientes.GetString("BLOQUE"))}).trim();
if (true) break;

case 128:
this.state = 129;
this.catchState = 0;
Common.LogImpl("813435116",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 129:
this.state = 134;
this.catchState = 0;
this.catchState = 133;
this.state = 131;
if (true) break;

case 131:
this.state = 134;
this.catchState = 133;
_desc_categoria_general = starter._sql1.ExecQuerySingleResult2("select DESC_CATEGORIA_GENERAL from CLIENTES_CATEGORIA_GENERAL where TRIM(CATEGORIA_GENERAL) = ? ",new String[] {String.valueOf(mostCurrent._tbclientes.GetString("CATEGORIA_GENERAL"))}).trim();
if (true) break;

case 133:
this.state = 134;
this.catchState = 0;
Common.LogImpl("813435122",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 134:
this.state = 135;
this.catchState = 0;
// The summary is rebuilt from scratch in a static field of `ut`, one labelled line per
// description, each ending in a newline.
ut._datillos = "";
ut._datillos = ut._datillos+"Canal      : "+_desc_canal+"\n";
ut._datillos = ut._datillos+"Cadena     : "+_desc_cadena+"\n";
ut._datillos = ut._datillos+"Segm. ABC  : "+_desc_segmento+"\n";
ut._datillos = ut._datillos+"Bloque     : "+_desc_bloque+"\n";
ut._datillos = ut._datillos+"Cat.General: "+_desc_categoria_general+"\n";
if (true) break;

case 135:
this.state = 138;
if (mostCurrent._edgenerico._getvisible()) { 
this.state = 137;
}if (true) break;

case 137:
this.state = 138;
// This last line has no trailing newline.
ut._datillos = ut._datillos+"Cliente Genérico";
if (true) break;

case 138:
this.state = 141;
mostCurrent._lblotrosdatos.setText(BA.ObjectToCharSequence(ut._datillos));
if (true) break;

case 140:
this.state = 141;
// Reached when the click left the item unselected.
_limpiarcampos();
if (true) break;

case 141:
this.state = -1;
// Every run that reaches the end queues the finishing sub, after this one, on the process message
// queue. The early returns in states 3 and 6 skip it.
Common.CallSubDelayed(processBA,acatenderclienteseleccionar.getObject(),"ulvClientes_ItemClick_Fin");
if (true) return ;
}
      } catch (Exception e) {
        // Errors inside a Try block jump to its catch state; others propagate
        if (this.catchState == 0) {
            throw e;
        }
        // Jumps to the catch state of the current Try block. Recording the exception lets that
        // state read it through `Common.LastException`.
        this.state = this.catchState;
        processBA.setLastException(e);
      }
    }
}
}

/**
 * Runs each second while btnImprimir_Click waits for the printer link: once it is up the timer stops
 * and the orders to print are listed; after ten ticks without it the timer stops and the user is
 * told.
 */
public static class ResumableSub_tmpTimer_Tick extends BA.ResumableSub {
public ResumableSub_tmpTimer_Tick(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 5;
_intentosdeimprimir = _intentosdeimprimir+1;
if (ut._connected) { 
this.state = 2;
}else if (_intentosdeimprimir>=10) { 
this.state = 4;
}if (true) break;

case 2:
this.state = 5;
_tmptimer.setEnabled(Common.False);
_intentosdeimprimir = 0;
Common.ProgressDialogHide();
_puedeimprirlistapedidosxentregar = Common.True;
_btnimprimir_click();
if (true) break;

case 4:
this.state = 5;
_tmptimer.setEnabled(Common.False);
_intentosdeimprimir = 0;
Common.ProgressDialogHide();
Common.Msgbox2Async(BA.ObjectToCharSequence("No fue posible conectar con la impresora. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 6;
return;
case 6:
this.state = 5;
_result = (Integer) result[0];
if (true) break;

case 5:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Opens the selected client's location in Waze (or in the app that takes the link) to drive
 * there; a client without coordinates gets a message instead.
 */
public static class ResumableSub_Waze extends BA.ResumableSub {
public ResumableSub_Waze(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result = 0;
IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 4;
if (_clientelatitud== null || _clientelongitud== null || (_clientelatitud.trim()).equals("") || (_clientelongitud.trim()).equals("")) { 
this.state = 2;
}else if (ut._cdbl(mostCurrent.activityBA,_clientelatitud)==0 || ut._cdbl(mostCurrent.activityBA,_clientelongitud)==0) { 
this.state = 2;
}if (true) break;

case 2:
this.state = 9;
Common.Msgbox2Async(BA.ObjectToCharSequence("El cliente no tiene una localizaci\u00f3n registrada. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_info,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 10;
return;
case 10:
this.state = 9;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW","https://waze.com/ul?ll="+_clientelatitud.trim()+","+_clientelongitud.trim()+"&navigate=yes");
Common.StartActivity(processBA,_in.getObject());
if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
Common.LogImpl("818874375",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("No fue posible abrir Waze."),Common.True);
if (true) break;

case 9:
this.state = -1;
this.catchState = 0;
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
}

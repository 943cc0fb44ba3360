/*
 * Holds one customer record as public mutable fields for a B4A app: text details, flags, credit
 * figures, and three name fields reached through accessors that turn null into an empty string. A
 * caller constructs it and then calls _initialize. That call builds the BA context on the first
 * call, fills the class-wide sub table once, and runs _class_globals to reset every data field to
 * its default. The sub table is static, so all instances share it after the first one loads it.
 * callSub answers every by-name request with SubNotFound, so members are reached only by direct
 * Java calls.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clscliente extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Class-wide cache of this class's subs. It is null until the first instance's initialization
     * loads it, and every later instance passes the filled table into its BA constructor instead
     * of loading it again.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA context is created only while ba is null, so a second call on the same instance keeps
     * its context. The globals step below sits outside that check and runs on every call, so
     * calling it again wipes all data fields back to their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // On the first instance htSubs is still null here, which is why the table is loaded
            // right after and copied back into the static field.
            ba = new BA(_ba, this, htSubs, "eltazo.msfvm.clscliente");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // in shell mode the globals are initialized through reflection instead of an event
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", eltazo.msfvm.clscliente.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Stays null in this class; nothing here assigns or reads it.
  */
 public Common __c = null;
public String _cod_cia = "";
public String _ruta = "";
public String _no_cliente = "";
/**
 * Backing field for _getnombre and _setnombre, like the two fields below it for their accessors.
 * Being public, it can still be set to null directly, a case the getter covers.
 */
public String _mnombre = "";
public String _mtipo_cliente = "";
public String _mnombre_fantasia = "";
public String _id = "";
public String _direccion = "";
public String _telefono = "";
public String _email = "";
public String _encargado = "";
public String _tipo_precio = "";
public boolean _clt_generico = false;
public boolean _gravado = false;
public boolean _credito_aprobado = false;
/**
 * The three credit figures are stored independently. Nothing in this class computes the available
 * amount from the limit and the used amount, so a caller that changes one must update the others
 * itself.
 */
public double _limite_credito = 0;
public double _credito_usado = 0;
public double _credito_disponible = 0;
public int _dias_credito = 0;
public double _descuento = 0;
public String _agrupacion_alterna = "";
public int _dias_entrega_ped = 0;
public boolean _fecha_manual_en_factura = false;
public String _cedula_cliente = "";
public String _latitud = "";
public String _longitud = "";
public String _moneda = "";
public String _monedaformapago = "";
public String _segmento_abc = "";
public String _bloque = "";
public String _categoria_general = "";
public boolean _puedehacerdevolucionmalestado = false;
public boolean _bloquearporfacturasvencidas = false;
public boolean _es_vendedor = false;
public String _tipo_doc_electronico = "";
public String _codigo_actividad_economica = "";
/**
 * References to other modules of the app. Each starts null and _class_globals leaves them
 * untouched, so this class never sets them.
 */
public dateutils _dateutils = null;
public keyboardmanager _keyboardmanager = null;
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
 * Resets every data field to its default and returns an empty string; the module references are
 * not part of the reset.
 */
public String  _class_globals() throws Exception{
_cod_cia = "";
_ruta = "";
_no_cliente = "";
_mnombre = "";
_mtipo_cliente = "";
_mnombre_fantasia = "";
_id = "";
_direccion = "";
_telefono = "";
_email = "";
_encargado = "";
_tipo_precio = "";
_clt_generico = false;
_gravado = false;
_credito_aprobado = false;
_limite_credito = 0;
_credito_usado = 0;
_credito_disponible = 0;
_dias_credito = 0;
_descuento = 0;
_agrupacion_alterna = "";
_dias_entrega_ped = 0;
_fecha_manual_en_factura = false;
_cedula_cliente = "";
_latitud = "";
_longitud = "";
_moneda = "";
_monedaformapago = "";
_segmento_abc = "";
_bloque = "";
_categoria_general = "";
_puedehacerdevolucionmalestado = false;
// Unlike its declaration, this flag defaults to true after initialization: a new instance reads
// false until _initialize runs, then true.
_bloquearporfacturasvencidas = Common.True;
_es_vendedor = Common.False;
_tipo_doc_electronico = "";
_codigo_actividad_economica = "";
return "";
}
/**
 * Returns the stored name, or an empty string if the field was set to null directly, so callers
 * never receive null from it; the other two getters work the same way.
 */
public String  _getnombre() throws Exception{
return _mnombre == null ? "" : _mnombre;
}
public String  _getnombre_fantasia() throws Exception{
return _mnombre_fantasia == null ? "" : _mnombre_fantasia;
}
public String  _gettipo_cliente() throws Exception{
return _mtipo_cliente == null ? "" : _mtipo_cliente;
}
/**
 * Must be called before the object is used so that ba exists and defaults are applied; the result
 * is always an empty string.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * A null argument is stored as an empty string, so after this call _getnombre returns exactly what
 * was passed, or "" for null. The other two setters follow the same rule.
 */
public String  _setnombre(String _value) throws Exception{
if (_value== null) { 
_mnombre = "";
 }else {
_mnombre = _value;
 };
return "";
}
public String  _setnombre_fantasia(String _value) throws Exception{
if (_value== null) { 
_mnombre_fantasia = "";
 }else {
_mnombre_fantasia = _value;
 };
return "";
}
public String  _settipo_cliente(String _value) throws Exception{
if (_value== null) { 
_mtipo_cliente = "";
 }else {
_mtipo_cliente = _value;
 };
return "";
}
/**
 * Records the sender for the current thread and then reports every sub as not found, whatever name
 * is given, so no member of this class runs through this by-name path.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

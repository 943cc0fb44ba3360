/*
 * Holds one supplier's identity, contact, pricing and credit values as public fields.
 * `_initialize` only sets up the runtime `BA` and resets every field to its default through
 * `_class_globals`, so callers fill the fields directly afterwards. Nothing in the class computes
 * or checks the values: it only carries them between the screens and code that use it.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsproveedor extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table shared by every instance: the first instance to initialize loads it and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _ruta = "";
    public String _no_proveedor = "";
    public String _nombre = "";
    public String _nombre_fantasia = "";
    public String _id = "";
    public String _direccion = "";
    public String _telefono = "";
    public String _contacto = "";
    public String _tipo_precio = "";
    /**
     * Taxed flag and credit approval for the supplier; both default to false.
     */
    public boolean _gravado = false;
    public boolean _credito_aprobado = false;
    /**
     * Credit limit, used credit and available credit are separate fields; nothing in this class
     * derives `_credito_disponible` from the other two, so callers must keep them consistent.
     */
    public double _limite_credito = 0;
    public double _credito_usado = 0;
    public double _credito_disponible = 0;
    /**
     * Credit term in days; 0 after reset.
     */
    public int _dias_credito = 0;
    /**
     * Discount value stored as given; its unit is not set here.
     */
    public double _descuento = 0;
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
    public adadministrardatosdepositos _adadministrardatosdepositos = null;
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
     * Sets up the runtime object and clears every field. Returns "" and takes no supplier data, so
     * the fields must be assigned after this call.
     */
    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return "";
    }
    
    private void innerInitialize(BA _ba) throws Exception {
        // The `BA` is created only once per instance; a second call reuses it but still resets the
        // fields below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "eltazo.msfvm.clsproveedor");
            if (htSubs == null) {
                ba.loadHtSubs(getClass());
                htSubs = ba.htSubs;
            }
        }
        // Runs `_class_globals` either through reflection (in shell mode) or through the BA event
        // dispatch under the name `class_globals`.
        if (BA.isShellModeRuntimeCheck(ba)) {
            getClass().getMethod("_class_globals", clsproveedor.class).invoke(this, new Object[]{null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
    
    /**
     * Restores the defaults ("" for text, false for flags, 0 for amounts and days), so calling
     * `_initialize` again wipes a previously loaded supplier.
     */
    public String _class_globals() throws Exception {
        this._ruta = "";
        this._no_proveedor = "";
        this._nombre = "";
        this._nombre_fantasia = "";
        this._id = "";
        this._direccion = "";
        this._telefono = "";
        this._contacto = "";
        this._tipo_precio = "";
        this._gravado = false;
        this._credito_aprobado = false;
        this._limite_credito = 0;
        this._credito_usado = 0;
        this._credito_disponible = 0;
        this._dias_credito = 0;
        this._descuento = 0;
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender and reports every sub name as not found, so the BA dispatch does not
        // route any call to this class.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}

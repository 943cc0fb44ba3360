/*
 * A B4A class with no state or behavior of its own. _initialize binds it to the caller's BA, and
 * the class_globals step that follows sets nothing. Every instance field is a reference to another
 * module and stays null. The static method map is the only value this class fills in, and callSub
 * answers every sub name as not found after recording the sender.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class mygps extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Maps sub names to methods. It is static, so reflection loads it from this class once, and
	 * every later instance's BA reuses it.
	 */
	private static HashMap<String, Method> htSubs;
	
	/**
	 * Builds a BA only when this.ba is null, so repeated calls keep the first one. When the shared
	 * map is still null, it is loaded from this class and cached for later instances.
	 * class_globals then runs on every call: by reflection when BA reports shell mode, otherwise
	 * as a raised event.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "eltazo.msfvm.mygps");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(this.ba))
			this.getClass().getMethod("_class_globals", eltazo.msfvm.mygps.class).invoke(this, new Object[] {null});
		else
			this.ba.raiseEvent2(null, true, "class_globals", false);
	}

/**
 * Declared null, and nothing in this class assigns it.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * References to the app's other modules. Each starts null, and nothing in this class assigns
	 * them.
	 */
	public b4a.example.dateutils _dateutils = null;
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
 * Runs on every innerInitialize call but assigns nothing, so every field keeps its null default
 * and the method only returns an empty string.
 */
public String  _class_globals() throws Exception{
return "";
}
/**
 * The only setup a caller performs. A second call reuses the existing BA, since innerInitialize
 * builds one only when this.ba is null, and it runs the empty class_globals again.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Stores the sender in BA.senderHolder, then answers SubNotFound whatever the sub name or
		// arguments, so no sub is served from this method.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}

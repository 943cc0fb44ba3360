/*
 * Decodes a fixed set of PNG images from the app's assets and keeps each one in its own public
 * Bitmap field, where other modules can read it. A caller creates the object and calls _initialize
 * with a BA. That first runs innerInitialize, which builds this instance's BA context, fills the
 * static sub table htSubs on first use and runs _class_globals to give every image field a fresh,
 * empty BitmapWrapper. _initialize then loads each field from File.getDirAssets: most images
 * through BitmapWrapper.Initialize, and the ulv, v_, f_ and t_ icons through LoadBitmapSample at a
 * size scaled by screen density and ut's _factorx and _factory. Until _initialize returns, the
 * image fields are null or empty.
 */
package eltazo.msfvm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * B4A class module: ImplB4AClass supplies the ba field that innerInitialize fills, and the
 * SubDelegator interface is met by callSub at the bottom. Every image field is public and is
 * written only by _class_globals and _initialize, so any reader must get this object after
 * _initialize has completed.
 */
public class clsimagenes extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table shared by every instance because it is static. The first instance's
     * innerInitialize fills it by reflection; later instances hand the stored map straight to
     * their BA constructor, so reflection over this class runs once per process.
     */
    static private java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Stays null in this class; the image loading below calls Common's members statically, such as
     * Common.File and Common.DipToCurrent, so nothing here depends on this field being set.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Image fields, all null until _class_globals gives each an empty BitmapWrapper, and still without
 * pixels until _initialize loads them. Code that reads one before _initialize finishes gets either
 * null or an uninitialized wrapper.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btn_aceptar = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btn_check = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btn_actualizarcantidad_art = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btn_agregar = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btn_buscar_cliente = null;
/**
 * Loaded from datos_cliente.png in _initialize; unlike its neighbours the field has no btn_
 * prefix, and the file name matches the field name as written.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _datos_cliente = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btn_clean = null;
/**
 * Loaded in _initialize from the asset btn_utilidades.png, the same file that _btn_utilidades
 * loads, so the two fields hold separate bitmaps decoded from one image.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btn_cliente_nuevo = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btn_delete = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btn_imprimir = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btn_imprimirpeq = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btn_login = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btn_precio = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btn_print = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btn_quitar = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btn_regresar2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btn_setting = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btn_utilidades = null;
/**
 * Menu icons. Each is decoded at its stored size from an asset file named in _initialize; for a
 * few of them the file name drops the mnu_ prefix or uses another stem, so the mapping has to be
 * read from _initialize, not inferred from the field name.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acanalisisventa = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acatender_clientes = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_accobros = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acentregaraplicarcambio = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acentregaraplicardevolucion = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acentregaraplicarmovimiento = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acentregarpedido = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acpreventahacerpedido = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acpreventasolicitarcambios = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acpreventasolicitardevolucion = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acpreventasolicitarmovimiento = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_actomainventario = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_actramitefacturas = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acventahacercambio = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acventahacerdevoluciones = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acventahacerfactura = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acventahacertiquete = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acventahacermovimiento = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_adadministrar_datos = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_aiadministrarinventario = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_aiadministrarinventarioconsulta = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_aimovimientoentradaarticulosaplicar = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_aimovimientoentradaarticuloshacer = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_aimovimientoentradaarticulossolicitar = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_aimovimientosalidaarticulosaplicar = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_aimovimientosalidaarticuloshacer = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_aimovimientosalidaarticulossolicitar = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_aiadministrarinventariovermovimientos = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_arasistir_ruta = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_arcxc = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_arcxp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_ardepositosbancarios = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_argastosregistro = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_arliquidarruta = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_scargardatostotal = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_senviardatostotal = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_spuedealistarpedidos = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_srecargarcamion = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_ssincronizar_datos = null;
/**
 * Message icons, each loaded from the asset file whose name matches the field name with .png
 * added.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _msg_critical = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _msg_info = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _msg_ok = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _msg_question = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _msg_setting = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _msg_warning = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _metasproyecciones = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acpedidosmodificar = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acimprimirnotacontado = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acrecibossindetalle = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btn_cliente_noatencion = null;
/**
 * These four fields are not loaded into the wrappers that _class_globals creates; _initialize
 * assigns them the new Bitmap returned by LoadBitmapSample, and the empty wrapper made earlier is
 * dropped.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ulvseleccionado = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ulvpromos = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ulvpromosbonus = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ulvgps = null;
/**
 * Like the ulv fields, these six are replaced in _initialize by LoadBitmapSample results requested
 * at 16 dip scaled by ut's factors, not loaded at stored size.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _v_contado_azul = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _v_credito_rojo = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _v_credito_verde = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _v_contado_azul_no_compra = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _v_credito_rojo_no_compra = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _v_credito_verde_no_compra = null;
/**
 * Both fields load mnu_acpreventasolicitardevolucion.png, the same file as
 * _mnu_acpreventasolicitardevolucion, so three fields hold separate bitmaps of one image.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acpreventasolicitardevolucbuenestado = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mnu_acpreventasolicitardevolucmalestado = null;
/**
 * Both are replaced in _initialize by 16 dip LoadBitmapSample results, the same request size as
 * the v_ icons.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _f_factura = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _t_tiquete = null;
/**
 * References to the app's other modules, declared and left null by this class. The scale factors
 * that _initialize needs are read through the class name eltazo.msfvm.ut, so loading works
 * whatever these fields hold.
 */
public b4a.example.dateutils _dateutils = null;
public SelbeRel.eltazo.keyboardmanager _keyboardmanager = null;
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
/**
 * Stays null here; _initialize reads ut's _factorx and _factory as static members of the class,
 * not through this field.
 */
public eltazo.msfvm.ut _ut = null;
public eltazo.msfvm.httputils2service _httputils2service = null;
public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
/**
 * Sets up this instance's runtime context and then runs the class_globals step, which gives every
 * image field an empty wrapper; _initialize calls it before any load, because the Initialize calls
 * that follow need non-null fields.
 */
private void  innerInitialize(BA _ba) throws Exception {
        // On a second _initialize of the same object ba is already set, so no new BA or sub table
        // is made; the class_globals step below still runs, replacing every image field with a new
        // empty wrapper before _initialize loads it again.
        if (ba == null) {
            // The new BA is bound to the caller's BA, this object and the shared sub table; on the
            // very first instance htSubs is still null at this point, which the next check
            // handles.
            ba = new BA(_ba, this, htSubs, "eltazo.msfvm.clsimagenes");
            // Only the first instance reaches loadHtSubs; storing ba.htSubs in the static field
            // lets every later constructor call receive the filled map.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Two routes to the same globals step: in shell mode the method is found and called by
        // reflection on this object with one null argument; otherwise raiseEvent2 raises the
        // class_globals event through ba. In both cases it must finish before _initialize touches
        // any image field.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", eltazo.msfvm.clsimagenes.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Gives each of the 82 image fields a new, empty BitmapWrapper, in declaration order. It holds no
  * pixels; the wrappers exist so that _initialize can call Initialize on them, or replace them
  * outright for the icons loaded by sample.
  */
 public String  _class_globals() throws Exception{
_btn_aceptar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btn_check = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btn_actualizarcantidad_art = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btn_agregar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btn_buscar_cliente = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_datos_cliente = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btn_clean = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btn_cliente_nuevo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btn_delete = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btn_imprimir = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btn_imprimirpeq = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btn_login = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btn_precio = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btn_print = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btn_quitar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btn_regresar2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btn_setting = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btn_utilidades = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acanalisisventa = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acatender_clientes = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_accobros = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acentregaraplicarcambio = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acentregaraplicardevolucion = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acentregaraplicarmovimiento = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acentregarpedido = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acpreventahacerpedido = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acpreventasolicitarcambios = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acpreventasolicitardevolucion = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acpreventasolicitarmovimiento = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_actomainventario = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_actramitefacturas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acventahacercambio = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acventahacerdevoluciones = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acventahacerfactura = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acventahacertiquete = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acventahacermovimiento = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_adadministrar_datos = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_aiadministrarinventario = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_aiadministrarinventarioconsulta = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_aimovimientoentradaarticulosaplicar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_aimovimientoentradaarticuloshacer = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_aimovimientoentradaarticulossolicitar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_aimovimientosalidaarticulosaplicar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_aimovimientosalidaarticuloshacer = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_aimovimientosalidaarticulossolicitar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_aiadministrarinventariovermovimientos = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_arasistir_ruta = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_arcxc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_arcxp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_ardepositosbancarios = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_argastosregistro = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_arliquidarruta = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_scargardatostotal = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_senviardatostotal = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_spuedealistarpedidos = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_srecargarcamion = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_ssincronizar_datos = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_msg_critical = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_msg_info = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_msg_ok = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_msg_question = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_msg_setting = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_msg_warning = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_metasproyecciones = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acpedidosmodificar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acimprimirnotacontado = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acrecibossindetalle = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btn_cliente_noatencion = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ulvseleccionado = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ulvpromos = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ulvpromosbonus = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ulvgps = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_v_contado_azul = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_v_credito_rojo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_v_credito_verde = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_v_contado_azul_no_compra = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_v_credito_rojo_no_compra = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_v_credito_verde_no_compra = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acpreventasolicitardevolucbuenestado = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mnu_acpreventasolicitardevolucmalestado = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_f_factura = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_t_tiquete = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Subs in this class return the empty string; callers get no status or result from the value.
return "";
}
/**
 * Changes no field and frees nothing itself; the loaded bitmaps stay referenced by this object
 * until it becomes unreachable.
 */
public String  _dispose() throws Exception{
return "";
}
/**
 * Entry point a caller uses after creating the object. Steps run strictly in order: context and
 * empty wrappers first, then one load per field. Because the method declares throws Exception and
 * has no try block, a load that throws stops the method at that line, and every field after it
 * keeps the empty wrapper from _class_globals.
 */
public String  _initialize(final anywheresoftware.b4a.BA ba) throws Exception {
// Must stay first: without it ba is not set and the image fields are still null, so the first
// Initialize call below would throw a NullPointerException.
innerInitialize(ba);
// Initialize reads the named file from the assets folder and decodes it at its stored size into
// the existing wrapper, so memory use grows with each image's pixel dimensions, not its display
// size.
_btn_aceptar.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_aceptar.png");
_btn_check.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_check.png");
_btn_actualizarcantidad_art.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_actualizarcantidad_art.png");
_btn_agregar.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_agregar.png");
_btn_buscar_cliente.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_buscar_cliente.png");
_datos_cliente.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"datos_cliente.png");
_btn_clean.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_clean.png");
// The file here is btn_utilidades.png, also loaded two lines below for _btn_utilidades; changing
// which image this button shows means changing this string only.
_btn_cliente_nuevo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_utilidades.png");
_btn_delete.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_delete.png");
_btn_imprimir.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_imprimir.png");
_btn_imprimirpeq.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_imprimirpeq.png");
_btn_login.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_login.png");
_btn_precio.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_precio.png");
_btn_print.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_print.png");
_btn_quitar.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_quitar.png");
_btn_regresar2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_regresar2.png");
_btn_setting.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_setting.png");
_btn_utilidades.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_utilidades.png");
_mnu_acanalisisventa.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_acanalisisventa.png");
_mnu_acatender_clientes.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_acatender_clientes.png");
_mnu_accobros.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_accobros.png");
_mnu_acentregaraplicarcambio.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_acentregaraplicarcambio.png");
_mnu_acentregaraplicardevolucion.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_acentregaraplicardevolucion.png");
_mnu_acentregaraplicarmovimiento.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_acentregaraplicarmovimiento.png");
// The asset is acentregarpedido.png, without the mnu_ prefix the field name carries; renaming
// either the field or the file needs this string kept in step.
_mnu_acentregarpedido.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"acentregarpedido.png");
_mnu_acpreventahacerpedido.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_acpreventahacerpedido.png");
_mnu_acpreventasolicitarcambios.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_acpreventasolicitarcambios.png");
_mnu_acpreventasolicitardevolucion.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_acpreventasolicitardevolucion.png");
_mnu_acpreventasolicitarmovimiento.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_acpreventasolicitarmovimiento.png");
_mnu_actomainventario.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_actomainventario.png");
_mnu_actramitefacturas.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_actramitefacturas.png");
_mnu_acventahacercambio.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_acventahacercambio.png");
_mnu_acventahacerdevoluciones.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_acventahacerdevoluciones.png");
_mnu_acventahacerfactura.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_acventahacerfactura.png");
// The asset name acventahacertiquete.png has no mnu_ prefix, unlike the field.
_mnu_acventahacertiquete.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"acventahacertiquete.png");
_mnu_acventahacermovimiento.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_acventahacermovimiento.png");
_mnu_adadministrar_datos.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_adadministrar_datos.png");
_mnu_aiadministrarinventario.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_aiadministrarinventario.png");
_mnu_aiadministrarinventarioconsulta.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_aiadministrarinventarioconsulta.png");
// Loaded ahead of the movement icons although declared after them; each load here is independent
// of the others, so the order of these lines does not change any result.
_mnu_aiadministrarinventariovermovimientos.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_aiadministrarInventariovermovimientos.png");
_mnu_aimovimientoentradaarticulosaplicar.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_aimovimientoentradaarticulosaplicar.png");
_mnu_aimovimientoentradaarticuloshacer.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_aimovimientoentradaarticuloshacer.png");
_mnu_aimovimientoentradaarticulossolicitar.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_aimovimientoentradaarticulossolicitar.png");
_mnu_aimovimientosalidaarticulosaplicar.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_aimovimientosalidaarticulosaplicar.png");
_mnu_aimovimientosalidaarticuloshacer.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_aimovimientosalidaarticuloshacer.png");
_mnu_aimovimientosalidaarticulossolicitar.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_aimovimientosalidaarticulossolicitar.png");
_mnu_arasistir_ruta.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_arasistir_ruta.png");
_mnu_arcxc.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_arcxc.png");
// Asset name arcxp.png drops the mnu_ prefix of the field.
_mnu_arcxp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arcxp.png");
_mnu_ardepositosbancarios.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_ardepositosbancarios.png");
_mnu_argastosregistro.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_argastosregistro.png");
_mnu_arliquidarruta.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_arliquidarruta.png");
_mnu_scargardatostotal.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_scargardatostotal.png");
_mnu_senviardatostotal.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_senviardatostotal.png");
_mnu_srecargarcamion.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_srecargarcamion.png");
// Asset name spuedealistarpedidos.png drops the mnu_ prefix, and this line comes after
// _mnu_srecargarcamion although the field is declared before it.
_mnu_spuedealistarpedidos.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"spuedealistarpedidos.png");
_mnu_ssincronizar_datos.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_ssincronizar_datos.png");
_msg_critical.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"msg_critical.png");
_msg_info.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"msg_info.png");
_msg_ok.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"msg_ok.png");
_msg_question.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"msg_question.png");
_msg_setting.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"msg_setting.png");
_msg_warning.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"msg_warning.png");
// The asset name is written with capital letters, MetasProyecciones.png, unlike the all-lowercase
// field name; the string is passed to the loader exactly as written.
_metasproyecciones.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MetasProyecciones.png");
// The asset btnpedidosmodificar.png follows a btn naming pattern, though the field carries the
// mnu_ prefix.
_mnu_acpedidosmodificar.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnpedidosmodificar.png");
_mnu_acimprimirnotacontado.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"acimprimirnotacontado.png");
_mnu_acrecibossindetalle.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"acrecibossindetalle.png");
_btn_cliente_noatencion.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cliente_noatencion.png");
// List icons are loaded downsampled to the screen-scaled size
_ulvseleccionado = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Seleccionado.png",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(30)*eltazo.msfvm.ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(30)*eltazo.msfvm.ut._factory));
// Same sizing rule at 28 dip: at scale 2 that is 56 px, and with both factors at 1.5 the request
// is 84 by 84.
_ulvpromos = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"promo.png",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(28)*eltazo.msfvm.ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(28)*eltazo.msfvm.ut._factory));
// Promo bonus icon, requested at the same 28 dip scaled size as the promo icon above, so the two
// stay the same size on any screen.
_ulvpromosbonus = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"promobonus.png",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(28)*eltazo.msfvm.ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(28)*eltazo.msfvm.ut._factory));
// At 16 dip: on a 1.5 scale screen that is 24 px; with both factors at 1.1 the product is 26.4,
// which the cast truncates to 26 on each side. If either factor is zero when this runs, that side
// is requested as 0.
_ulvgps = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GPS3.png",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(16)*eltazo.msfvm.ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(16)*eltazo.msfvm.ut._factory));
// The six v_ icons that follow all use the same 16 dip request, so they share one size on any
// given screen and factor setting.
_v_contado_azul = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"v_contado_azul.png",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(16)*eltazo.msfvm.ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(16)*eltazo.msfvm.ut._factory));
_v_credito_rojo = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"v_credito_rojo.png",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(16)*eltazo.msfvm.ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(16)*eltazo.msfvm.ut._factory));
_v_credito_verde = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"v_credito_verde.png",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(16)*eltazo.msfvm.ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(16)*eltazo.msfvm.ut._factory));
// The no_compra icons use the same size as the plain v_ icons above, so either kind can stand in
// the same place without changing layout.
_v_contado_azul_no_compra = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"v_contado_azul_no_compra.png",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(16)*eltazo.msfvm.ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(16)*eltazo.msfvm.ut._factory));
_v_credito_rojo_no_compra = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"v_credito_rojo_no_compra.png",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(16)*eltazo.msfvm.ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(16)*eltazo.msfvm.ut._factory));
_v_credito_verde_no_compra = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"v_credito_verde_no_compra.png",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(16)*eltazo.msfvm.ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(16)*eltazo.msfvm.ut._factory));
// Loads mnu_acpreventasolicitardevolucion.png, the file already loaded at full size for
// _mnu_acpreventasolicitardevolucion, as a further independent bitmap.
_mnu_acpreventasolicitardevolucbuenestado.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_acpreventasolicitardevolucion.png");
// Also loads mnu_acpreventasolicitardevolucion.png, so this field and the one above hold the same
// image in separate bitmaps.
_mnu_acpreventasolicitardevolucmalestado.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mnu_acpreventasolicitardevolucion.png");
// Same 16 dip scaled request as the v_ icons; the new Bitmap replaces the wrapper that
// _class_globals put in this field.
_f_factura = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f_factura.png",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(16)*eltazo.msfvm.ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(16)*eltazo.msfvm.ut._factory));
// Also 16 dip scaled and replacing its earlier empty wrapper; this is the last load, so a missing
// file anywhere above leaves this field empty too.
_t_tiquete = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"t_tiquete.png",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(16)*eltazo.msfvm.ut._factorx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(16)*eltazo.msfvm.ut._factory));
// Reached only when every load above has succeeded; from here on all image fields hold decoded
// bitmaps.
return "";
}
/**
 * SubDelegator hook the runtime calls before dispatching a sub or event to this object by name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender in BA.senderHolder before anything else, so sub code run for this call can
// read the object that raised it.
BA.senderHolder.set(sender);
// Returns SubNotFound for every name, so this class never handles a sub directly here and the
// runtime goes on to the method table held in htSubs.
return BA.SubDelegator.SubNotFound;
}
}

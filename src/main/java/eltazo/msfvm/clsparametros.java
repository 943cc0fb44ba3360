/*
 * Holds configuration settings as a B4A class instance, with public String, int, double and
 * boolean fields plus references to other modules of the package. _initialize passes the BA
 * context to innerInitialize. That method builds this instance's BA once, fills the static sub map
 * from this class by reflection if no instance has done so yet, and then runs _class_globals,
 * which writes a starting value into the settings fields. The fields are public, with no accessor
 * or check between them and any reader or writer. callSub serves no sub itself and only records
 * the sender.
 */
package eltazo.msfvm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Extends B4AClass.ImplB4AClass, which supplies the ba field that innerInitialize fills, and
 * implements BA.SubDelegator through callSub at the bottom of the class.
 */
public class clsparametros extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances. It is null until the first innerInitialize loads it from this
     * class. After that, each later BA is built with this cached map instead of scanning the class
     * again.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * No method here assigns it, so as far as this class goes it keeps its null initializer.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * The company and route text fields are set to nothing but "" by the methods shown, both here
     * and in _class_globals. They hold real data only after code outside this class writes them.
     */
    public String _cod_cia = "";
    public String _ruta = "";
    public String _nombre_cia1 = "";
    public String _nombre_cia2 = "";
    public String _cedula_juridica = "";
    public String _direccion_cia1 = "";
    public String _direccion_cia2 = "";
    public String _telefono_cia = "";
    public String _fax_cia = "";
    public String _email = "";
    public String _web = "";
    public String _cod_entregador = "";
    /**
     * These copy counts are 0 at declaration and still 0 after _class_globals. Among the copy
     * counts, only _num_copias_movi ends up different, at 1.
     */
    public int _num_copias_fact_contado = 0;
    public int _num_copias_fact_credito = 0;
    public int _num_copias_devo = 0;
    public int _num_copias_canje = 0;
    public int _num_copias_recibo = 0;
    public boolean _imprimir_fact_continua = false;
    public boolean _imprimir_devo_continua = false;
    public boolean _imprimir_canje_continua = false;
    public boolean _imprimir_recibo_continuo = false;
    public boolean _imprimir_fact_doble_linea = false;
    public boolean _imprimir_pedido_doble_linea = false;
    public boolean _imprimir_devo_doble_linea = false;
    public boolean _envia_pedido_al_imprimir = false;
    public boolean _envia_fact_al_imprimir = false;
    public boolean _envia_devo_solicitud_al_imprimir = false;
    public boolean _envia_devo_aplicada_al_imprimir = false;
    /**
     * Declared as 0, but _class_globals sets it to 13. Reading it between construction and
     * _initialize gives 0; afterwards it gives 13 until something overwrites it. It is the only
     * double field that _class_globals sets to a non-zero value.
     */
    public double _impuesto_venta_porcentaje = 0;
    public boolean _permite_devoluciones = false;
    public boolean _permite_cambios = false;
    public boolean _permite_anular_docs = false;
    public boolean _usa_forma_pago_fact_contado = false;
    public int _num_copias_liquidacion = 0;
    public boolean _imprimir_articulos_liquidacion_default = false;
    public boolean _hace_recarga_camion = false;
    public boolean _imprimir_ruta = false;
    public boolean _imprimir_tipo_cliente = false;
    public boolean _imprimir_pedido = false;
    public boolean _imprimir_solic_devo = false;
    public boolean _imprimir_solic_cambio = false;
    public boolean _imprimir_recibos = false;
    public boolean _imprimir_liquidacion = false;
    public boolean _usar_num_recibo_manual = false;
    public boolean _nombre_bodeguero_fac = false;
    public boolean _hace_toma_inv_cliente = false;
    public boolean _muestra_estado_cuenta = false;
    public boolean _permite_recibo_cero_nc = false;
    /**
     * Declared 0 and set to 1 by _class_globals, so a fresh object and an initialized one disagree
     * here.
     */
    public int _num_copias_movi = 0;
    public boolean _imprimir_movi_continuo = false;
    /**
     * Declared false, but _class_globals sets it to true. The same happens to
     * _permite_salidas_bodega and _permite_recargas_bodega a few lines below, while the other
     * movement flags stay false.
     */
    public boolean _imprimir_movi_doble_linea = false;
    public boolean _envia_movi_solicitud_al_imprimir = false;
    public boolean _envia_movi_aplicado_al_imprimir = false;
    public boolean _permite_movimientos = false;
    public boolean _permite_salidas_bodega = false;
    public boolean _permite_recargas_bodega = false;
    public boolean _imprimir_solic_movi = false;
    public boolean _imprimir_movi = false;
    public boolean _ocultar_inventario_ruta = false;
    public boolean _permite_aplicar_notas_devo = false;
    public boolean _usar_supervision_rutas = false;
    public boolean _verificar_fecha_hora = false;
    /**
     * A double that starts at 0 both here and in _class_globals, so it has no default other than
     * zero.
     */
    public double _max_porc_cli_nuevo = 0;
    /**
     * These three flags, and the four from _debeaplicarncs to _usastockasventaauto, are false at
     * declaration and true after _class_globals. The two flags between those groups stay false.
     */
    public boolean _clientenuevoatender = false;
    public boolean _clientenuevoindicarruta = false;
    public boolean _clientenuevodatosvarios = false;
    public boolean _entusanumfactpreimpresa = false;
    public boolean _ocultarartexistenciacero = false;
    public boolean _debeaplicarncs = false;
    public boolean _nohacerdevosinfactura = false;
    public boolean _debeverificarentrega = false;
    public boolean _usastockasventaauto = false;
    public String _cliente = "";
    public boolean _imprime_reci_auto_inicio = false;
    public boolean _hace_recibo_fact_cont = false;
    public boolean _imprime_art_cero_liq = false;
    public boolean _selecciona_docs_cxc_default = false;
    public boolean _usa_unidades_alternas = false;
    public boolean _puede_cambiar_precios = false;
    public boolean _puede_cambiar_descuentos = false;
    public boolean _usa_clave_cambio_precio = false;
    public boolean _usa_clave_devoluciones = false;
    public boolean _sobre_giro_pago_recibo = false;
    public boolean _warning_en_sobregiro = false;
    public boolean _warning_justificado_en_sobregiro = false;
    public boolean _precio_muestra_imp_incluido = false;
    public boolean _imprimir_exen_exon_gravado = false;
    public boolean _cliente_cre_cero_es_cont = false;
    /**
     * A plain int with default 0 in both places. Nothing in this class limits the values it may
     * take.
     */
    public int _tabdefaultfacturacion = 0;
    public boolean _formapagousaformapagodefareci = false;
    public boolean _formapagousaformapagodefafact = false;
    public boolean _formapagoimprimereciboauto = false;
    public boolean _formapagoimprimefacturaauto = false;
    public boolean _impr_detalle_liq_default = false;
    public boolean _impr_deta_desglose_liq_default = false;
    /**
     * Empty in both places. This class never builds or checks its content.
     */
    public String _orden_col_det_imp_doc = "";
    public boolean _usa_consec_fac_cred = false;
    public boolean _usuario_escoge_rutas_carga = false;
    public boolean _indicar_num_placa = false;
    public boolean _indicar_kilometraje = false;
    public boolean _titulo_nota_cred_es_devo = false;
    /**
     * Declared 0 but given 2 by _class_globals. Code that reads it before _initialize sees 0.
     */
    public int _cant_fact_vencidas_no_venta = 0;
    public boolean _fact_vencidas_autorizacion = false;
    public boolean _limite_cred_excede_autoriza = false;
    public boolean _puede_exonerar_cliente = false;
    public boolean _hace_registro_gastos = false;
    public boolean _hace_desglose_dinero = false;
    public boolean _hace_liquidacion_y_envia = false;
    public boolean _hace_aplicar_devoluciones = false;
    public boolean _hace_tramite_docs_cliente = false;
    public boolean _hace_check_in_ruta = false;
    public boolean _saliralimprimirfactoriginal = false;
    public boolean _saliralimprimirrecioriginal = false;
    public boolean _permite_salidas_bodega_aplicar = false;
    public boolean _resumen_ingreso_egreso_cierre = false;
    public boolean _actualizapreciosenrecarga = false;
    public boolean _entregaautomatica = false;
    public boolean _cambio_precio_afecta_lista = false;
    public boolean _cliente_generico_full_atencion = false;
    public String _orden_art_admin_inventario = "";
    public boolean _hace_regalias_manuales = false;
    public boolean _hace_descuento_regalia = false;
    public boolean _ver_analisis_venta = false;
    public boolean _devolucion_crea_nota_credito = false;
    public boolean _hace_recibos_sin_detalle = false;
    public boolean _precio_cambiado_queda_fijo = false;
    public boolean _cliente_nuevo_credito = false;
    /**
     * Both new-client credit values are ints that start at 0 in both places, so as typed they hold
     * whole numbers only.
     */
    public int _cliente_nuevo_limite_credito = 0;
    public int _cliente_nuevo_dias_credito = 0;
    public boolean _autoriza_precios_fuera_rangos = false;
    /**
     * Stays "" after _class_globals, unlike _pie_recibo further down.
     */
    public String _pie_documento = "";
    public boolean _cambia_precio_sin_restriccion = false;
    public boolean _puede_solicitar_datos_cliente = false;
    public boolean _datos_cliente_modifica_en_hh = false;
    public boolean _crea_articulos_en_ruta = false;
    public boolean _imprime_recibo_corto = false;
    public boolean _puede_crear_clientes = false;
    public boolean _ver_menu_atender_clientes = false;
    public boolean _hace_depositos_bancarios = false;
    public boolean _hace_pagos_cxp = false;
    public boolean _pedidoapedidoxentregarauto = false;
    public boolean _debedepositar = false;
    public boolean _puedemodificarmontodepositar = false;
    public boolean _haceprefactura = false;
    public boolean _haceregistrolotes = false;
    public boolean _ver_metas_proyeccion_ventas = false;
    public int _diasfactvencidabloqueapedido = 0;
    /**
     * A double with default 0 both at declaration and after _class_globals.
     */
    public double _minimoventaruta = 0;
    /**
     * Empty at declaration but set to "-" by _class_globals. It is the only footer text that gets
     * a non-empty default.
     */
    public String _pie_recibo = "";
    public boolean _imprimereimpresionrecibos = false;
    public boolean _respeta_precio_techo = false;
    public boolean _hace_factura_electronica = false;
    public boolean _hace_entrega_total = false;
    public boolean _usa_max_min = false;
    public boolean _filtraartsoloaldigitar = false;
    /**
     * Another double that is 0 in both places.
     */
    public double _arintp_monto_precio_extra = 0;
    public boolean _hace_tiquete_electronico = false;
    public boolean _descuento_cambiado_queda_fijo = false;
    public boolean _imprimirprimerocodigocliente = false;
    public boolean _imprimirnombreclientepequeno = false;
    /**
     * Unlike most of the imprimir fields around it, this one is a String. It starts as "" in both
     * places.
     */
    public String _imprimirautorizaciondgi = "";
    public boolean _imprimirfirmaclientevendedor = false;
    public boolean _imprimirfirmavendedorcaja = false;
    public boolean _imprimirpedidoanulado = false;
    public boolean _ocultararticulospreciocero = false;
    public boolean _preguntar_si_liquida_sin_imprimir = false;
    public boolean _preguntar_si_envia_datos_sin_liquidar = false;
    public boolean _permite_actualizar_gps_clientes = false;
    public boolean _hace_abonos_manuales_en_cxc = false;
    public boolean _puede_registrar_prepago = false;
    public boolean _permite_abono_automatico = false;
    /**
     * Declared 0 and set to 30 by _class_globals.
     */
    public int _size_num_forma_pago = 0;
    public boolean _cargar_logo_empresa = false;
    public boolean _cargar_datos_despues_de_enviar = false;
    public boolean _cxc_usa_tipo_cambio_fecha_dia_venta = false;
    public boolean _puede_combinar_moneda_forma_pago = false;
    public boolean _evalua_cod_cabys = false;
    /**
     * The new-client text fields are empty at declaration. _class_globals fills most of them with
     * fixed strings such as "506", "CRC", "CR", "99", "999" and "1", while the ruta_reparto,
     * zona_reparto and categoria_general fields stay empty.
     */
    public String _cliente_nuevo_area_telefono = "";
    public String _cliente_nuevo_moneda = "";
    public String _cliente_nuevo_pais = "";
    public String _cliente_nuevo_supervisor = "";
    public String _cliente_nuevo_grupo = "";
    public String _cliente_nuevo_subgrupo = "";
    public String _cliente_nuevo_segmento_abc = "";
    public String _cliente_nuevo_bloque = "";
    public String _cliente_nuevo_almacen = "";
    public String _cliente_nuevo_tipo_precio = "";
    public String _cliente_nuevo_tipo_cliente = "";
    public String _cliente_nuevo_cadena = "";
    public String _cliente_nuevo_ruta_reparto = "";
    public String _cliente_nuevo_zona_reparto = "";
    public String _cliente_nuevo_comunidad = "";
    public String _cliente_nuevo_categoria_general = "";
    public boolean _datos_cliente_modifica_tipo_precio = false;
    public boolean _datos_cliente_modifica_canal = false;
    public boolean _aplica_promo_en_linea = false;
    /**
     * Every _mostrar_boton_ field starts false here, and _class_globals sets each of them to true,
     * including the three further down and _mostrar_boton_anular_movimientos.
     */
    public boolean _mostrar_boton_hacer_pedidos = false;
    public boolean _mostrar_boton_hacer_facturas = false;
    public boolean _mostrar_boton_entregar_pedidos = false;
    public boolean _mostrar_boton_solicitar_devolucion = false;
    public boolean _mostrar_boton_hacer_devolucion = false;
    public boolean _mostrar_boton_aplicar_devolucion = false;
    public boolean _mostrar_boton_ver_lista_precios = false;
    public boolean _mostrar_boton_administrar_inventario = false;
    public boolean _permite_facturar_sin_inventario = false;
    public boolean _oculta_articulos_con_lista_precio_cero = false;
    public boolean _no_crear_cxc_al_crear_factura_credtio = false;
    public boolean _hace_recibo_a_cliente_contado = false;
    public boolean _mostrar_boton_facturas_realizadas = false;
    public boolean _mostrar_boton_hacer_recibos = false;
    public boolean _mostrar_boton_recibos_realizados = false;
    public boolean _cliente_nuevo_centralizado = false;
    public boolean _vermenuadministrarinventario = false;
    /**
     * All eight forzar flags are false both at declaration and after _class_globals.
     */
    public boolean _forzaringresocedulaclientenuevo = false;
    public boolean _forzarindicarapellido1clientenuevo = false;
    public boolean _forzarindicarapellido2clientenuevo = false;
    public boolean _forzarindicaremailclientenuevo = false;
    public boolean _forzarindicartelefono1clientenuevo = false;
    public boolean _forzarindicartipoprecioclientenuevo = false;
    public boolean _forzarindicarcanalclientenuevo = false;
    public boolean _forzarindicarcadenaclientenuevo = false;
    public boolean _vercombounidadpedidos = false;
    public boolean _vericonoscontcredvence = false;
    public boolean _imprimirpedidosaentregarparaalisto = false;
    public boolean _condicionventacontado = false;
    public boolean _bloqueardatosclienteexistente = false;
    public boolean _puedecambiarcreditocontadopedido = false;
    public boolean _forzarmotivodevolucion = false;
    public boolean _usamoduloformapagoaparte = false;
    public boolean _cliente_centralizado = false;
    public boolean _muestra_menu_dev_buen_mal_estado = false;
    public boolean _permite_menu_utilidades = false;
    public boolean _obligatorioaplicarnc_ncd_jacks = false;
    public boolean _verfiltroarticulosobjetivo = false;
    public boolean _vertitulogridagregar = false;
    public boolean _liquidaciontitulodiferenciaxresolver = false;
    public boolean _comportamiento_como_jacks = false;
    public boolean _permite_imprimir_proforma = false;
    public boolean _permite_rechazar_boletas_devolucion = false;
    public boolean _devolucion_controla_existencia_en_facturas = false;
    public boolean _mostrar_boton_anular_movimientos = false;
    /**
     * Declared 0. _class_globals sets _redondeomontos to 4 and _redondeocantidad to 3.
     */
    public int _redondeomontos = 0;
    public int _redondeocantidad = 0;
    public boolean _aplicardescuentocondicionante = false;
    public boolean _filtraarticulosdeventaporbodega = false;
    public boolean _hacesplitpedidoporbodegaarticulos = false;
    public boolean _hacesplitpedidoporalmacenamientoarticulos = false;
    public boolean _usapreciounidadalterna = false;
    public boolean _calcula_iva_promos = false;
    public boolean _aplicar_descuentos_escalonados = false;
    public boolean _agrupar_descuentos_condicionantes = false;
    public boolean _registrarfpagofcontado = false;
    /**
     * Declared 0, 0 and 0. _class_globals gives _fecha_vence_hoy 0 and gives both
     * _fecha_vence_manana and _cuandofechavence 1. So by default _cuandofechavence holds the same
     * value as _fecha_vence_manana.
     */
    public int _fecha_vence_hoy = 0;
    public int _fecha_vence_manana = 0;
    public int _cuandofechavence = 0;
    public boolean _permite_nc_mayor_facturas_cxc = false;
    /**
     * An int that is 0 in both places. No method here compares it with a time.
     */
    public int _minutos_max_anular_recibo = 0;
    public boolean _imprime_woosim_dos_pulgadas = false;
    /**
     * None of these module references is assigned by the code here, and _class_globals does not
     * touch them. They keep their null initializers as far as this class's methods go.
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
    public eltazo.msfvm.ut _ut = null;
    public eltazo.msfvm.httputils2service _httputils2service = null;
    public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
/**
 * Needs the BA context passed in by _initialize. The ba == null guard means a second call keeps
 * the existing BA but still reaches the globals step below. Any settings written since the first
 * call are then put back to their defaults.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
// The static map is passed in even when it is still null; for the first instance, the block below
// loads it.
ba = new BA(_ba, this, htSubs, "eltazo.msfvm.clsparametros");
// Only the first instance to get here finds the static map null. Later instances reuse what that
// instance stored.
if (htSubs == null) {
// Reflection over this class fills ba.htSubs. Copying it into the static field lets later
// instances skip the scan.
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// The branch depends on BA.isShellModeRuntimeCheck. Either way it must run after the BA above
// exists, because both paths rely on this instance's ba being set.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", eltazo.msfvm.clsparametros.class).invoke(this, new Object[] {null});
} else {
// Outside shell mode, _class_globals is reached through BA by the sub name class_globals rather
// than by a direct call.
ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Writes a fixed default into the settings fields in declaration order and returns "". It leaves
 * __c and the module references untouched. Values loaded from elsewhere must be written after it
 * runs, or it will overwrite them.
 */
public String  _class_globals() throws Exception{
_cod_cia = "";
_ruta = "";
_nombre_cia1 = "";
_nombre_cia2 = "";
_cedula_juridica = "";
_direccion_cia1 = "";
_direccion_cia2 = "";
_telefono_cia = "";
_fax_cia = "";
_email = "";
_web = "";
_cod_entregador = "";
// The (int) casts on int literals change nothing; each field gets the literal's value.
_num_copias_fact_contado = (int) (0);
_num_copias_fact_credito = (int) (0);
_num_copias_devo = (int) (0);
_num_copias_canje = (int) (0);
_num_copias_recibo = (int) (0);
_imprimir_fact_continua = false;
_imprimir_devo_continua = false;
_imprimir_canje_continua = false;
_imprimir_recibo_continuo = false;
_imprimir_fact_doble_linea = false;
_imprimir_pedido_doble_linea = false;
_imprimir_devo_doble_linea = false;
_envia_pedido_al_imprimir = false;
_envia_fact_al_imprimir = false;
_envia_devo_solicitud_al_imprimir = false;
_envia_devo_aplicada_al_imprimir = false;
// The only non-zero double default. _max_porc_cli_nuevo, _minimoventaruta and
// _arintp_monto_precio_extra stay 0.
_impuesto_venta_porcentaje = 13;
_permite_devoluciones = false;
_permite_cambios = false;
_permite_anular_docs = false;
_usa_forma_pago_fact_contado = false;
_num_copias_liquidacion = (int) (0);
_imprimir_articulos_liquidacion_default = false;
_hace_recarga_camion = false;
_imprimir_ruta = false;
_imprimir_tipo_cliente = false;
_imprimir_pedido = false;
_imprimir_solic_devo = false;
_imprimir_solic_cambio = false;
_imprimir_recibos = false;
_imprimir_liquidacion = false;
_usar_num_recibo_manual = false;
_nombre_bodeguero_fac = false;
_hace_toma_inv_cliente = false;
_muestra_estado_cuenta = false;
_permite_recibo_cero_nc = false;
// One of the few int defaults that is not zero, together with the later 2, 30, 4, 3 and two 1s.
_num_copias_movi = (int) (1);
_imprimir_movi_continuo = false;
_imprimir_movi_doble_linea = true;
_envia_movi_solicitud_al_imprimir = false;
_envia_movi_aplicado_al_imprimir = false;
_permite_movimientos = false;
// These two bodega permissions become true while _permite_movimientos, just above, stays false.
_permite_salidas_bodega = true;
_permite_recargas_bodega = true;
_imprimir_solic_movi = false;
_imprimir_movi = false;
_ocultar_inventario_ruta = false;
_permite_aplicar_notas_devo = false;
_usar_supervision_rutas = false;
_verificar_fecha_hora = false;
_max_porc_cli_nuevo = 0;
_clientenuevoatender = true;
_clientenuevoindicarruta = true;
_clientenuevodatosvarios = true;
_entusanumfactpreimpresa = false;
_ocultarartexistenciacero = false;
_debeaplicarncs = true;
_nohacerdevosinfactura = true;
_debeverificarentrega = true;
_usastockasventaauto = true;
// Reset to "" here, so any client text set on this instance before _initialize is lost.
_cliente = "";
_imprime_reci_auto_inicio = false;
_hace_recibo_fact_cont = false;
_imprime_art_cero_liq = false;
// A run of mostly true defaults, from document selection through key use for price changes and
// returns.
_selecciona_docs_cxc_default = true;
_usa_unidades_alternas = true;
_puede_cambiar_precios = true;
_puede_cambiar_descuentos = false;
_usa_clave_cambio_precio = true;
_usa_clave_devoluciones = true;
_sobre_giro_pago_recibo = true;
_warning_en_sobregiro = false;
_warning_justificado_en_sobregiro = false;
_precio_muestra_imp_incluido = false;
_imprimir_exen_exon_gravado = false;
_cliente_cre_cero_es_cont = false;
_tabdefaultfacturacion = (int) (0);
_formapagousaformapagodefareci = false;
_formapagousaformapagodefafact = false;
_formapagoimprimereciboauto = false;
_formapagoimprimefacturaauto = false;
_impr_detalle_liq_default = false;
_impr_deta_desglose_liq_default = false;
_orden_col_det_imp_doc = "";
_usa_consec_fac_cred = false;
_usuario_escoge_rutas_carga = false;
_indicar_num_placa = false;
_indicar_kilometraje = false;
_titulo_nota_cred_es_devo = false;
// Gives 2 instead of the declared 0.
_cant_fact_vencidas_no_venta = (int) (2);
_fact_vencidas_autorizacion = false;
_limite_cred_excede_autoriza = false;
_puede_exonerar_cliente = false;
_hace_registro_gastos = true;
_hace_desglose_dinero = true;
_hace_liquidacion_y_envia = false;
_hace_aplicar_devoluciones = false;
_hace_tramite_docs_cliente = true;
_hace_check_in_ruta = false;
_saliralimprimirfactoriginal = false;
_saliralimprimirrecioriginal = false;
_permite_salidas_bodega_aplicar = false;
_resumen_ingreso_egreso_cierre = false;
_actualizapreciosenrecarga = false;
_entregaautomatica = false;
_cambio_precio_afecta_lista = true;
_cliente_generico_full_atencion = false;
_orden_art_admin_inventario = "";
_hace_regalias_manuales = false;
_hace_descuento_regalia = false;
_ver_analisis_venta = false;
_devolucion_crea_nota_credito = true;
_hace_recibos_sin_detalle = false;
_precio_cambiado_queda_fijo = false;
// New clients default to credit being allowed, while the limit and days below stay 0.
_cliente_nuevo_credito = true;
_cliente_nuevo_limite_credito = (int) (0);
_cliente_nuevo_dias_credito = (int) (0);
_autoriza_precios_fuera_rangos = true;
_pie_documento = "";
_cambia_precio_sin_restriccion = false;
_puede_solicitar_datos_cliente = false;
_datos_cliente_modifica_en_hh = false;
_crea_articulos_en_ruta = false;
_imprime_recibo_corto = false;
_puede_crear_clientes = true;
_ver_menu_atender_clientes = true;
_hace_depositos_bancarios = true;
_hace_pagos_cxp = false;
_pedidoapedidoxentregarauto = false;
_debedepositar = false;
_puedemodificarmontodepositar = true;
_haceprefactura = true;
_haceregistrolotes = false;
_ver_metas_proyeccion_ventas = false;
_diasfactvencidabloqueapedido = (int) (0);
_minimoventaruta = 0;
// The single non-empty text default outside the new-client block.
_pie_recibo = "-";
_imprimereimpresionrecibos = true;
_respeta_precio_techo = false;
_hace_factura_electronica = false;
_hace_entrega_total = false;
_usa_max_min = false;
_filtraartsoloaldigitar = true;
_arintp_monto_precio_extra = 0;
_hace_tiquete_electronico = true;
_descuento_cambiado_queda_fijo = true;
_imprimirprimerocodigocliente = false;
_imprimirnombreclientepequeno = false;
_imprimirautorizaciondgi = "";
_imprimirfirmaclientevendedor = false;
_imprimirfirmavendedorcaja = false;
_imprimirpedidoanulado = false;
_ocultararticulospreciocero = false;
_preguntar_si_liquida_sin_imprimir = false;
_preguntar_si_envia_datos_sin_liquidar = false;
_permite_actualizar_gps_clientes = false;
_hace_abonos_manuales_en_cxc = false;
// the client check is evaluated but its result is not stored
BA.ObjectToBoolean(starter._globalparametros._cliente.equals("JACKS") ? Boolean.valueOf(false) : Boolean.valueOf(true));
// Set to true whatever the client text read just above is, like the abono flag after it.
_puede_registrar_prepago = true;
_permite_abono_automatico = true;
// Replaces the declared 0 with 30.
_size_num_forma_pago = (int) (30);
_cargar_logo_empresa = false;
_cargar_datos_despues_de_enviar = false;
_cxc_usa_tipo_cambio_fecha_dia_venta = false;
_puede_combinar_moneda_forma_pago = true;
_evalua_cod_cabys = false;
// Fixed text defaults for new clients. Three of the sixteen new-client fields are left empty
// further down.
_cliente_nuevo_area_telefono = "506";
_cliente_nuevo_moneda = "CRC";
_cliente_nuevo_pais = "CR";
_cliente_nuevo_supervisor = "99";
_cliente_nuevo_grupo = "99";
_cliente_nuevo_subgrupo = "99";
_cliente_nuevo_segmento_abc = "999";
_cliente_nuevo_bloque = "999";
_cliente_nuevo_almacen = "999";
_cliente_nuevo_tipo_precio = "1";
_cliente_nuevo_tipo_cliente = "999";
_cliente_nuevo_cadena = "99";
_cliente_nuevo_ruta_reparto = "";
_cliente_nuevo_zona_reparto = "";
_cliente_nuevo_comunidad = "99";
_cliente_nuevo_categoria_general = "";
_datos_cliente_modifica_tipo_precio = false;
_datos_cliente_modifica_canal = false;
_aplica_promo_en_linea = false;
// Each button flag in this block is switched on.
_mostrar_boton_hacer_pedidos = true;
_mostrar_boton_hacer_facturas = true;
_mostrar_boton_entregar_pedidos = true;
_mostrar_boton_solicitar_devolucion = true;
_mostrar_boton_hacer_devolucion = true;
_mostrar_boton_aplicar_devolucion = true;
_mostrar_boton_ver_lista_precios = true;
_mostrar_boton_administrar_inventario = true;
_permite_facturar_sin_inventario = false;
_oculta_articulos_con_lista_precio_cero = false;
_no_crear_cxc_al_crear_factura_credtio = false;
_hace_recibo_a_cliente_contado = false;
_mostrar_boton_facturas_realizadas = true;
_mostrar_boton_hacer_recibos = true;
_mostrar_boton_recibos_realizados = true;
_cliente_nuevo_centralizado = false;
_vermenuadministrarinventario = false;
// All forced-input flags for new clients stay off.
_forzaringresocedulaclientenuevo = false;
_forzarindicarapellido1clientenuevo = false;
_forzarindicarapellido2clientenuevo = false;
_forzarindicaremailclientenuevo = false;
_forzarindicartelefono1clientenuevo = false;
_forzarindicartipoprecioclientenuevo = false;
_forzarindicarcanalclientenuevo = false;
_forzarindicarcadenaclientenuevo = false;
_vercombounidadpedidos = true;
_vericonoscontcredvence = false;
_imprimirpedidosaentregarparaalisto = false;
_condicionventacontado = false;
_bloqueardatosclienteexistente = false;
_puedecambiarcreditocontadopedido = true;
_forzarmotivodevolucion = false;
_usamoduloformapagoaparte = false;
_cliente_centralizado = false;
_muestra_menu_dev_buen_mal_estado = true;
_permite_menu_utilidades = true;
_obligatorioaplicarnc_ncd_jacks = false;
_verfiltroarticulosobjetivo = false;
_vertitulogridagregar = true;
_liquidaciontitulodiferenciaxresolver = true;
_comportamiento_como_jacks = false;
_permite_imprimir_proforma = false;
_permite_rechazar_boletas_devolucion = true;
_devolucion_controla_existencia_en_facturas = false;
_mostrar_boton_anular_movimientos = true;
// The two rounding values get 4 and 3, replacing the declared zeros.
_redondeomontos = (int) (4);
_redondeocantidad = (int) (3);
_aplicardescuentocondicionante = false;
_filtraarticulosdeventaporbodega = true;
_hacesplitpedidoporbodegaarticulos = false;
_hacesplitpedidoporalmacenamientoarticulos = false;
_usapreciounidadalterna = false;
_calcula_iva_promos = false;
_aplicar_descuentos_escalonados = false;
_agrupar_descuentos_condicionantes = false;
_registrarfpagofcontado = true;
// With these values, _cuandofechavence matches _fecha_vence_manana by default.
_fecha_vence_hoy = (int) (0);
_fecha_vence_manana = (int) (1);
_cuandofechavence = (int) (1);
_permite_nc_mayor_facturas_cxc = false;
_minutos_max_anular_recibo = (int) (0);
_imprime_woosim_dos_pulgadas = false;
// The String return carries nothing; callers get "" on every path that does not throw.
return "";
}
/**
 * Forwards the BA to innerInitialize. Each call therefore runs _class_globals again and resets the
 * settings fields, and any exception thrown there passes straight to the caller.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Returns BA.SubDelegator.SubNotFound for every sub name and argument list, so this class answers
 * no sub through the delegator.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored in BA.senderHolder before the not-found result is returned, so it is
// recorded even though no sub runs here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

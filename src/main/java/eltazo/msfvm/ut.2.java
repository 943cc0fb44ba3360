package eltazo.msfvm;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * Static helpers that read and write Starter's shared parameters through mostCurrent.
 */
public class ut {
/**
 * Every read and write of the global parameters in this class goes through this static instance.
 */
private static ut mostCurrent = new ut();
/**
 * These operation flags are compared against "S" and "N" in _cargaparametros. They start empty,
 * and an empty flag matches neither value, so until they are assigned the tests requiring "N" fail
 * just as those requiring "S" do.
 */
public static String _hace_entrega_hh = "";
public static String _hace_preventa = "";
public static String _hace_venta_directa = "";
public static String _hace_entrega = "";
public static String _hace_cobro = "";

/*
 * Loads PARAMETROS, PARAMETROS2 and COMPANIA_PARAMETROS of the given company and route into
 * Starter's global parameters. With an empty company and route the titular route is used.
 * Columns missing in older databases are logged and fall back to their defaults.
 * A null route is bound as the text "null".
 */
public static String  _cargaparametros(BA ba,String _compania,String _ruta) throws Exception{
// Every query below reuses this cursor, each replacing the previous one. It starts uninitialized
// so the closing block can tell whether any query produced a cursor.
SQL.CursorWrapper _lscparam = new SQL.CursorWrapper();
// _i and _limit are shared by both parameter loops.
int _i = 0;
int _limit = 0;
try {
    // Both values must be empty to take the titular-route path. A null _compania throws here, and
    // so does a null _ruta when _compania is empty. Either case lands in the outer catch with
    // nothing loaded.
    if ((_compania).equals("") && (_ruta).equals("")) {
        try {
            // If this query fails, for example when consecutivo has no RutaTitular column, the
            // catch retries with a company and route filter. Both arguments are empty on this
            // path, so the retry matches only rows stored with an empty company and route.
            _lscparam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select P.* From PARAMETROS P inner join consecutivo C on p.cod_cia = c.cod_cia and p.ruta = c.ruta where c.RutaTitular = 1"));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            // This logs the full exception text, while the per-column catches log only the
            // message.
            Common.LogImpl("8182976521", BA.ObjectToString(Common.LastException(ba)), 0);
            _lscparam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select P.* From PARAMETROS P inner join consecutivo C on p.cod_cia = c.cod_cia and p.ruta = c.ruta where p.cod_cia = ? and p.ruta = ?", new String[] {_compania, String.valueOf(_ruta)}));
        }
    } else {
        // This path has no fallback. A failing query goes straight to the outer catch, which skips
        // every later step.
        _lscparam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select P.* From PARAMETROS P inner join consecutivo C on p.cod_cia = c.cod_cia and p.ruta = c.ruta where p.cod_cia = ? and p.ruta = ?", new String[] {_compania, String.valueOf(_ruta)}));
    }
    // With no matching row every field in this block keeps its value from before the call,
    // including _cliente. If that value is null, the equals call right after this block throws and
    // the outer catch skips everything else.
    if (_lscparam.getRowCount()>0) {
        // Only the first row is read. The join has no ORDER BY, so if several routes are flagged
        // titular, SQLite decides which one is used.
        _lscparam.setPosition((int) (0));
        // Columns from here through IMPRIMIR_ARTICULOS_LIQUIDACION_DEFAULT have no try of their
        // own. If any of them is absent, the whole load stops at the outer catch, leaving the
        // remaining columns, PARAMETROS2, COMPANIA_PARAMETROS and the client overrides unread. A
        // column that can be absent needs a guarded block like those below.
        mostCurrent._starter._globalparametros._cod_cia /*String*/  = _lscparam.GetString("COD_CIA");
        mostCurrent._starter._globalparametros._ruta /*String*/  = _lscparam.GetString("RUTA");
        mostCurrent._starter._globalparametros._nombre_cia1 /*String*/  = _lscparam.GetString("NOMBRE_CIA1");
        mostCurrent._starter._globalparametros._nombre_cia2 /*String*/  = _lscparam.GetString("NOMBRE_CIA2");
        mostCurrent._starter._globalparametros._cedula_juridica /*String*/  = _lscparam.GetString("CEDULA_JURIDICA");
        mostCurrent._starter._globalparametros._direccion_cia1 /*String*/  = _lscparam.GetString("DIRECCION_CIA1");
        mostCurrent._starter._globalparametros._direccion_cia2 /*String*/  = _lscparam.GetString("DIRECCION_CIA2");
        mostCurrent._starter._globalparametros._telefono_cia /*String*/  = _lscparam.GetString("TELEFONO_CIA");
        mostCurrent._starter._globalparametros._fax_cia /*String*/  = _lscparam.GetString("FAX_CIA");
        mostCurrent._starter._globalparametros._email /*String*/  = _nullempty(ba,_lscparam.GetString("EMAIL"));
        mostCurrent._starter._globalparametros._web /*String*/  = _nullempty(ba,_lscparam.GetString("WEB"));
        mostCurrent._starter._globalparametros._cod_entregador /*String*/  = _lscparam.GetString("COD_ENTREGADOR");
        mostCurrent._starter._globalparametros._num_copias_fact_contado /*int*/  = _cint(ba,(Object)(_lscparam.GetString("NUM_COPIAS_FACT_CONTADO")));
        mostCurrent._starter._globalparametros._num_copias_fact_credito /*int*/  = _cint(ba,(Object)(_lscparam.GetString("NUM_COPIAS_FACT_CREDITO")));
        mostCurrent._starter._globalparametros._num_copias_devo /*int*/  = _cint(ba,(Object)(_lscparam.GetString("NUM_COPIAS_DEVO")));
        mostCurrent._starter._globalparametros._num_copias_canje /*int*/  = _cint(ba,(Object)(_lscparam.GetString("NUM_COPIAS_CANJE")));
        mostCurrent._starter._globalparametros._num_copias_recibo /*int*/  = _cint(ba,(Object)(_lscparam.GetString("NUM_COPIAS_RECIBO")));
        mostCurrent._starter._globalparametros._imprimir_fact_continua /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_FACT_CONTINUA")));
        mostCurrent._starter._globalparametros._imprimir_devo_continua /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_DEVO_CONTINUA")));
        mostCurrent._starter._globalparametros._imprimir_canje_continua /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_CANJE_CONTINUA")));
        mostCurrent._starter._globalparametros._imprimir_recibo_continuo /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_RECIBO_CONTINUO")));
        mostCurrent._starter._globalparametros._imprimir_fact_doble_linea /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_FACT_DOBLE_LINEA")));
        mostCurrent._starter._globalparametros._imprimir_pedido_doble_linea /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_PEDIDO_DOBLE_LINEA")));
        mostCurrent._starter._globalparametros._imprimir_devo_doble_linea /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_DEVO_DOBLE_LINEA")));
        mostCurrent._starter._globalparametros._envia_pedido_al_imprimir /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ENVIA_PEDIDO_AL_IMPRIMIR")));
        mostCurrent._starter._globalparametros._envia_fact_al_imprimir /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ENVIA_FACT_AL_IMPRIMIR")));
        mostCurrent._starter._globalparametros._envia_devo_solicitud_al_imprimir /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ENVIA_DEVO_SOLICITUD_AL_IMPRIMIR")));
        mostCurrent._starter._globalparametros._envia_devo_aplicada_al_imprimir /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ENVIA_DEVO_APLICADA_AL_IMPRIMIR")));
        mostCurrent._starter._globalparametros._impuesto_venta_porcentaje /*double*/  = _cdbl(ba,(Object)(_lscparam.GetDouble("IMPUESTO_VENTA_PORCENTAJE")));
        mostCurrent._starter._globalparametros._permite_devoluciones /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PERMITE_DEVOLUCIONES")));
        mostCurrent._starter._globalparametros._permite_cambios /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PERMITE_CAMBIOS")));
        mostCurrent._starter._globalparametros._permite_anular_docs /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PERMITE_ANULAR_DOCS")));
        mostCurrent._starter._globalparametros._usa_forma_pago_fact_contado /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("USA_FORMA_PAGO_FACT_CONTADO")));
        mostCurrent._starter._globalparametros._num_copias_liquidacion /*int*/  = _cint(ba,(Object)(_lscparam.GetString("NUM_COPIAS_LIQUIDACION")));
        mostCurrent._starter._globalparametros._imprimir_articulos_liquidacion_default /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_ARTICULOS_LIQUIDACION_DEFAULT")));
        // From here on each column has its own try, so a missing or unconvertible column loses
        // only that one value. Where the catch assigns nothing, the field keeps its value from
        // before the call. Where it does assign, that assignment is the default.
        try {
            mostCurrent._starter._globalparametros._hace_recarga_camion /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_RECARGA_CAMION")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            // This catch assigns a fallback: recharge is off when HACE_RECARGA_CAMION cannot be
            // read.
            Common.LogImpl("8182976573", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._hace_recarga_camion /*boolean*/  = false;
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_ruta /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_RUTA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976579", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_tipo_cliente /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_TIPO_CLIENTE")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976584", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_pedido /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_PEDIDO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976591", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_solic_devo /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_SOLIC_DEVO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976596", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_solic_cambio /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_SOLIC_CAMBIO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976601", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_recibos /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_RECIBOS")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976606", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_liquidacion /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_LIQUIDACION")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976611", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._usar_num_recibo_manual /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("USAR_NUM_RECIBO_MANUAL")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976618", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._nombre_bodeguero_fac /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("NOMBRE_BODEGUERO_FAC")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976627", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_toma_inv_cliente /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_TOMA_INV_CLIENTE")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976637", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._muestra_estado_cuenta /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("MUESTRA_ESTADO_CUENTA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976646", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._permite_recibo_cero_nc /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PERMITE_RECIBO_CERO_NC")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976655", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._num_copias_movi /*int*/  = _cint(ba,(Object)(_lscparam.GetString("NUM_COPIAS_MOVI")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976663", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_movi_continuo /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_MOVI_CONTINUO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976667", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_movi_doble_linea /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_MOVI_DOBLE_LINEA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976671", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._envia_movi_solicitud_al_imprimir /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ENVIA_MOVI_SOLICITUD_AL_IMPRIMIR")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976675", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._envia_movi_aplicado_al_imprimir /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ENVIA_MOVI_APLICADO_AL_IMPRIMIR")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976679", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._permite_movimientos /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PERMITE_MOVIMIENTOS")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976683", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._permite_salidas_bodega /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PERMITE_SALIDAS_BODEGA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976687", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._permite_recargas_bodega /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PERMITE_RECARGAS_BODEGA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976691", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_solic_movi /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_SOLIC_MOVI")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976695", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_movi /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_MOVI")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976699", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._ocultar_inventario_ruta /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("OCULTAR_INVENTARIO_RUTA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976703", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._permite_aplicar_notas_devo /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PERMITE_APLICAR_NOTAS_DEVO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976712", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._usar_supervision_rutas /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("USAR_SUPERVISION_RUTAS")));
            // The value is logged after every successful read. The catch logs only the error and
            // leaves the earlier value in place.
            Common.LogImpl("8182976720", "Starter.GlobalParametros.USAR_SUPERVISION_RUTAS = "+BA.ObjectToString(mostCurrent._starter._globalparametros._usar_supervision_rutas /*boolean*/ ), 0);
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976721", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._verificar_fecha_hora /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VERIFICAR_FECHA_HORA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976729", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._max_porc_cli_nuevo /*double*/  = _cdbl(ba,(Object)(_lscparam.GetDouble("MAX_PORC_CLI_NUEVO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976737", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._clientenuevoatender /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ClienteNuevoAtender")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976745", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._clientenuevoindicarruta /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ClienteNuevoIndicarRuta")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976753", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._clientenuevodatosvarios /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ClienteNuevoDatosVarios")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976761", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._entusanumfactpreimpresa /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("EntUsaNumFactPreImpresa")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976777", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._ocultarartexistenciacero /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("OcultarArtExistenciaCero")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976786", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._debeaplicarncs /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("DebeAplicarNCs")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976795", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._nohacerdevosinfactura /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("NoHacerDevoSinFactura")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976805", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._debeverificarentrega /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("DebeVerificarEntrega")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976814", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._usastockasventaauto /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("UsaStockAsVentaAuto")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976824", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._cliente /*String*/  = _lscparam.GetString("CLIENTE");
            // Every client test after the loops dereferences _cliente without a null check, so
            // both a NULL column and an unreadable one become an empty string here. This only
            // happens when a PARAMETROS row was found.
            if (mostCurrent._starter._globalparametros._cliente /*String*/ ==null) {
                mostCurrent._starter._globalparametros._cliente /*String*/  = "";
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            mostCurrent._starter._globalparametros._cliente /*String*/  = "";
            Common.LogImpl("8182976834", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprime_reci_auto_inicio /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIME_RECI_AUTO_INICIO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976843", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_recibo_fact_cont /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_RECIBO_FACT_CONT")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976852", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprime_art_cero_liq /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIME_ART_CERO_LIQ")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976860", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._selecciona_docs_cxc_default /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("SELECCIONA_DOCS_CXC_DEFAULT")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976868", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._usa_unidades_alternas /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("USA_UNIDADES_ALTERNAS")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976876", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._puede_cambiar_precios /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PUEDE_CAMBIAR_PRECIOS")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976884", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._puede_cambiar_descuentos /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PUEDE_CAMBIAR_DESCUENTOS")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976889", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._usa_clave_cambio_precio /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("USA_CLAVE_CAMBIO_PRECIO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976897", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._usa_clave_devoluciones /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("USA_CLAVE_DEVOLUCIONES")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976905", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._sobre_giro_pago_recibo /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("SOBRE_GIRO_PAGO_RECIBO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976913", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._precio_muestra_imp_incluido /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PRECIO_MUESTRA_IMP_INCLUIDO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976922", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimir_exen_exon_gravado /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIMIR_EXEN_EXON_GRAVADO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976930", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._cliente_cre_cero_es_cont /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("CLIENTE_CRE_CERO_ES_CONT")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976938", Common.LastException(ba).getMessage(), 0);
        }
        try {
            // The tab falls back to 0 only when reading or converting the column throws.
            mostCurrent._starter._globalparametros._tabdefaultfacturacion /*int*/  = _cint(ba,(Object)(_lscparam.GetString("TabDefaultFacturacion")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976949", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._tabdefaultfacturacion /*int*/  = (int) (0);
        }
        try {
            mostCurrent._starter._globalparametros._formapagousaformapagodefareci /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("FormaPagoUsaFormaPagoDefaReci")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976958", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._formapagousaformapagodefafact /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("FormaPagoUsaFormaPagoDefaFact")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976966", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._formapagoimprimereciboauto /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("FormaPagoImprimeReciboAuto")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976974", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._formapagoimprimefacturaauto /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("FormaPagoImprimeFacturaAuto")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976982", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._impr_detalle_liq_default /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPR_DETALLE_LIQ_DEFAULT")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976990", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._impr_deta_desglose_liq_default /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPR_DETA_DESGLOSE_LIQ_DEFAULT")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182976998", Common.LastException(ba).getMessage(), 0);
        }
        try {
            // The value is stored as read, with no conversion and no default, so a NULL column
            // leaves the field null.
            mostCurrent._starter._globalparametros._orden_col_det_imp_doc /*String*/  = _lscparam.GetString("ORDEN_COL_DET_IMP_DOC");
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977015", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._usa_consec_fac_cred /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("USA_CONSEC_FAC_CRED")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977024", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._usuario_escoge_rutas_carga /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("USUARIO_ESCOGE_RUTAS_CARGA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977032", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._indicar_num_placa /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("INDICAR_NUM_PLACA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977040", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._indicar_kilometraje /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("INDICAR_KILOMETRAJE")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977045", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._titulo_nota_cred_es_devo /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("TITULO_NOTA_CRED_ES_DEVO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977053", Common.LastException(ba).getMessage(), 0);
        }
        try {
            // The default of 2 applies only when the column cannot be read or converted.
            mostCurrent._starter._globalparametros._cant_fact_vencidas_no_venta /*int*/  = _cint(ba,(Object)(_lscparam.GetString("CANT_FACT_VENCIDAS_NO_VENTA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977066", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._cant_fact_vencidas_no_venta /*int*/  = (int) (2);
        }
        try {
            mostCurrent._starter._globalparametros._fact_vencidas_autorizacion /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("FACT_VENCIDAS_AUTORIZACION")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977076", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._limite_cred_excede_autoriza /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("LIMITE_CRED_EXCEDE_AUTORIZA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977085", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._puede_exonerar_cliente /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PUEDE_EXONERAR_CLIENTE")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977093", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_registro_gastos /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_REGISTRO_GASTOS")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977101", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_desglose_dinero /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_DESGLOSE_DINERO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977109", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_liquidacion_y_envia /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_LIQUIDACION_Y_ENVIA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977117", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_aplicar_devoluciones /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_APLICAR_DEVOLUCIONES")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977125", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_tramite_docs_cliente /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_TRAMITE_DOCS_CLIENTE")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977133", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_check_in_ruta /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_CHECK_IN_RUTA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977141", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._saliralimprimirfactoriginal /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("SALIRALIMPRIMIRFACTORIGINAL")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977149", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._saliralimprimirrecioriginal /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("SALIRALIMPRIMIRRECIORIGINAL")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977153", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._permite_salidas_bodega_aplicar /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PERMITE_SALIDAS_BODEGA_APLICAR")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977161", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._resumen_ingreso_egreso_cierre /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("RESUMEN_INGRESO_EGRESO_CIERRE")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977169", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._actualizapreciosenrecarga /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ActualizaPreciosEnRecarga")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977177", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._entregaautomatica /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("EntregaAutomatica")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977185", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._cambio_precio_afecta_lista /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("CAMBIO_PRECIO_AFECTA_LISTA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977195", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._cliente_generico_full_atencion /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("CLIENTE_GENERICO_FULL_ATENCION")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977203", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_abonos_manuales_en_cxc /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_ABONOS_MANUALES_EN_CXC")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977213", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._orden_art_admin_inventario /*String*/  = _lscparam.GetString("ORDEN_ART_ADMIN_INVENTARIO");
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977221", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_regalias_manuales /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_REGALIAS_MANUALES")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977228", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_descuento_regalia /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_DESCUENTO_REGALIA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977232", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._ver_analisis_venta /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VER_ANALISIS_VENTA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977236", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._devolucion_crea_nota_credito /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("DEVOLUCION_CREA_NOTA_CREDITO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977241", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_recibos_sin_detalle /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_RECIBOS_SIN_DETALLE")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977246", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._precio_cambiado_queda_fijo /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PRECIO_CAMBIADO_QUEDA_FIJO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977251", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._cliente_nuevo_credito /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("CLIENTE_NUEVO_CREDITO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977256", Common.LastException(ba).getMessage(), 0);
            // Defaults differ by column, and several catches from here on assign true. On a
            // database without these columns those options end up enabled, not disabled.
            mostCurrent._starter._globalparametros._cliente_nuevo_credito /*boolean*/  = true;
        }
        try {
            // The limit is read as a double and narrowed to int. The fraction is dropped, so
            // 1500.75 becomes 1500, and values beyond the int range clamp to 2147483647 or
            // -2147483648.
            mostCurrent._starter._globalparametros._cliente_nuevo_limite_credito /*int*/  = (int) (_cdbl(ba,(Object)(_lscparam.GetDouble("CLIENTE_NUEVO_LIMITE_CREDITO"))));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977262", Common.LastException(ba).getMessage(), 0);
            // When these columns cannot be read, the defaults are a limit of 10000000 and, below,
            // 30 credit days.
            mostCurrent._starter._globalparametros._cliente_nuevo_limite_credito /*int*/  = (int) (10000000);
        }
        try {
            mostCurrent._starter._globalparametros._cliente_nuevo_dias_credito /*int*/  = _cint(ba,(Object)(_lscparam.GetString("CLIENTE_NUEVO_DIAS_CREDITO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977268", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._cliente_nuevo_dias_credito /*int*/  = (int) (30);
        }
        try {
            mostCurrent._starter._globalparametros._autoriza_precios_fuera_rangos /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("AUTORIZA_PRECIOS_FUERA_RANGOS")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977278", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._cambia_precio_sin_restriccion /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("CAMBIA_PRECIO_SIN_RESTRICCION")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977286", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._pie_documento /*String*/  = _lscparam.GetString("PIE_DOCUMENTO");
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977294", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._puede_solicitar_datos_cliente /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PUEDE_SOLICITAR_DATOS_CLIENTE")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977303", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._datos_cliente_modifica_en_hh /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("DATOS_CLIENTE_MODIFICA_EN_HH")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977311", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._crea_articulos_en_ruta /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("CREA_ARTICULOS_EN_RUTA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977319", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprime_recibo_corto /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("IMPRIME_RECIBO_CORTO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977325", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._puede_crear_clientes /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PUEDE_CREAR_CLIENTES")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977333", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._puede_crear_clientes /*boolean*/  = true;
        }
        try {
            mostCurrent._starter._globalparametros._ver_menu_atender_clientes /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VER_MENU_ATENDER_CLIENTES")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977342", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._ver_menu_atender_clientes /*boolean*/  = true;
        }
        try {
            mostCurrent._starter._globalparametros._hace_depositos_bancarios /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_DEPOSITOS_BANCARIOS")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977348", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._hace_depositos_bancarios /*boolean*/  = true;
        }
        try {
            mostCurrent._starter._globalparametros._hace_pagos_cxp /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_PAGOS_CXP")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977354", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._hace_pagos_cxp /*boolean*/  = false;
        }
        try {
            mostCurrent._starter._globalparametros._pedidoapedidoxentregarauto /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PedidoAPedidoXEntregarAuto")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977360", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._pedidoapedidoxentregarauto /*boolean*/  = false;
        }
        try {
            mostCurrent._starter._globalparametros._debedepositar /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("DebeDepositar")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977366", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._debedepositar /*boolean*/  = false;
        }
        try {
            mostCurrent._starter._globalparametros._puedemodificarmontodepositar /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("PuedeModificarMontoDepositar")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977372", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._puedemodificarmontodepositar /*boolean*/  = true;
        }
        try {
            mostCurrent._starter._globalparametros._haceprefactura /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HacePrefactura")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977378", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._haceprefactura /*boolean*/  = true;
        }
        try {
            mostCurrent._starter._globalparametros._haceregistrolotes /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HaceRegistroLotes")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977384", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._haceregistrolotes /*boolean*/  = false;
        }
        try {
            mostCurrent._starter._globalparametros._ver_metas_proyeccion_ventas /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VER_METAS_PROYECCION_VENTAS")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977390", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._ver_metas_proyeccion_ventas /*boolean*/  = false;
        }
        try {
            // This is read with GetInt directly instead of _cint, and MinimoVentaRuta below with
            // GetDouble, so these two skip whatever conversion _cint and _cdbl give the other
            // columns.
            mostCurrent._starter._globalparametros._diasfactvencidabloqueapedido /*int*/  = (int) (_lscparam.GetInt("DiasFactVencidaBloqueaPedido"));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977396", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._diasfactvencidabloqueapedido /*int*/  = (int) (0);
        }
        try {
            mostCurrent._starter._globalparametros._minimoventaruta /*double*/  = _lscparam.GetDouble("MinimoVentaRuta");
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977402", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._minimoventaruta /*double*/  = (double) (0);
        }
        try {
            mostCurrent._starter._globalparametros._pie_recibo /*String*/  = _lscparam.GetString("Pie_Recibo");
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977408", Common.LastException(ba).getMessage(), 0);
        }
        try {
            mostCurrent._starter._globalparametros._imprimereimpresionrecibos /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("ImprimeReimpresionRecibos")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977413", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._imprimereimpresionrecibos /*boolean*/  = true;
        }
        try {
            mostCurrent._starter._globalparametros._respeta_precio_techo /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("RESPETA_PRECIO_TECHO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977419", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._respeta_precio_techo /*boolean*/  = true;
        }
        try {
            mostCurrent._starter._globalparametros._hace_factura_electronica /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_FACTURA_ELECTRONICA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977425", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._hace_factura_electronica /*boolean*/  = false;
        }
        try {
            mostCurrent._starter._globalparametros._hace_entrega_total /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_ENTREGA_TOTAL")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977431", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._hace_entrega_total /*boolean*/  = false;
        }
        try {
            mostCurrent._starter._globalparametros._usa_max_min /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("USA_MAX_MIN")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977437", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._usa_max_min /*boolean*/  = false;
        }
        try {
            mostCurrent._starter._globalparametros._filtraartsoloaldigitar /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("FiltraArtSoloAlDigitar")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977443", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._filtraartsoloaldigitar /*boolean*/  = true;
        }
        try {
            // This value is read as text and converted with _cdbl, unlike MinimoVentaRuta above,
            // which uses GetDouble.
            mostCurrent._starter._globalparametros._arintp_monto_precio_extra /*double*/  = _cdbl(ba,(Object)(_lscparam.GetString("ARINTP_MONTO_PRECIO_EXTRA")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977449", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._arintp_monto_precio_extra /*double*/  = (double) (0);
        }
        try {
            mostCurrent._starter._globalparametros._hace_tiquete_electronico /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("HACE_TIQUETE_ELECTRONICO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977455", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._hace_tiquete_electronico /*boolean*/  = true;
        }
        try {
            mostCurrent._starter._globalparametros._descuento_cambiado_queda_fijo /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("DESCUENTO_CAMBIADO_QUEDA_FIJO")));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977461", Common.LastException(ba).getMessage(), 0);
            mostCurrent._starter._globalparametros._descuento_cambiado_queda_fijo /*boolean*/  = true;
        }
    }
    // This is an exact, case-sensitive match on the whole client code, while the override blocks
    // after the loops lower-case the value and mostly use contains. These print flags are only
    // ever set to true in this method.
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .equals("NUMAR NIC")) {
        mostCurrent._starter._globalparametros._imprimirprimerocodigocliente /*boolean*/  = true;
        mostCurrent._starter._globalparametros._imprimirnombreclientepequeno /*boolean*/  = true;
        // This is a fixed literal, not a value read from PARAMETROS.
        mostCurrent._starter._globalparametros._imprimirautorizaciondgi /*String*/  = "DGI ASFC 01/0017/04/2025/4";
        mostCurrent._starter._globalparametros._imprimirfirmaclientevendedor /*boolean*/  = true;
        mostCurrent._starter._globalparametros._imprimirfirmavendedorcaja /*boolean*/  = true;
        mostCurrent._starter._globalparametros._imprimirpedidoanulado /*boolean*/  = true;
        mostCurrent._starter._globalparametros._ocultararticulospreciocero /*boolean*/  = true;
    }
    // switchObjectToInt returns the position of the matching value, or -1 when none matches, so
    // cases 0 and 1 are the two listed codes. This match is exact and case-sensitive, whereas the
    // rounding block further down uses a lower-cased contains test on one of the same codes.
    switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente /*String*/ ,(Object)("INTERFRUTD"),(Object)("COUNTRY HOUSE"))) {
        case 0:
        case 1:
            // This flag is only set to true in this method, so it stays on after a later call for
            // another client.
            mostCurrent._starter._globalparametros._evalua_cod_cabys /*boolean*/  = true;
            break;
        default:
            break;
    }
    // PARAMETROS2 uses the same titular-route selection and empty-key fallback as PARAMETROS.
    if ((_compania).equals("") && (_ruta).equals("")) {
        try {
            _lscparam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select P.* From PARAMETROS2 P inner join consecutivo C on p.cod_cia = c.cod_cia and p.ruta = c.ruta where c.RutaTitular = 1"));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977492", BA.ObjectToString(Common.LastException(ba)), 0);
            _lscparam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select P.* From PARAMETROS2 P inner join consecutivo C on p.cod_cia = c.cod_cia and p.ruta = c.ruta where p.cod_cia = ? and p.ruta = ?", new String[] {_compania, String.valueOf(_ruta)}));
        }
    } else {
        _lscparam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select P.* From PARAMETROS2 P inner join consecutivo C on p.cod_cia = c.cod_cia and p.ruta = c.ruta where p.cod_cia = ? and p.ruta = ?", new String[] {_compania, String.valueOf(_ruta)}));
    }
    // PARAMETROS2 holds one row per setting, as NOMBRE_PARAMETRO and VALOR_PARAMETRO. With zero
    // rows _limit is -1 and the loop body never runs. Names not listed in the switch are ignored,
    // and if a name appears on several rows the last row read wins.
    _limit = _lscparam.getRowCount()-1;
    for (_i = 0; _i <= _limit; _i++) {
        _lscparam.setPosition(_i);
        // The case numbers are positions in this argument list, so inserting a name anywhere but
        // at the end shifts every later case onto the wrong field.
        switch (BA.switchObjectToInt(_lscparam.GetString("NOMBRE_PARAMETRO"),(Object)("PREGUNTAR_SI_LIQUIDA_SIN_IMPRIMIR"),(Object)("PREGUNTAR_SI_ENVIA_DATOS_SIN_LIQUIDAR"),(Object)("PERMITE_ACTUALIZAR_GPS_CLIENTES"),(Object)("PUEDE_REGISTRAR_PREPAGO"),(Object)("PERMITE_ABONO_AUTOMATICO"),(Object)("SIZE_NUM_FORMA_PAGO"),(Object)("CARGAR_LOGO_EMPRESA"),(Object)("CARGAR_DATOS_DESPUES_DE_ENVIAR"),(Object)("CXC_USA_TIPO_CAMBIO_FECHA_DIA_VENTA"),(Object)("PUEDE_COMBINAR_MONEDA_FORMA_PAGO"),(Object)("CLIENTE_NUEVO_AREA_TELEFONO"),(Object)("CLIENTE_NUEVO_MONEDA"),(Object)("CLIENTE_NUEVO_PAIS"),(Object)("DATOS_CLIENTE_MODIFICA_TIPO_PRECIO"),(Object)("DATOS_CLIENTE_MODIFICA_CANAL"),(Object)("APLICA_PROMO_EN_LINEA"),(Object)("MOSTRAR_BOTON_HACER_PEDIDOS"),(Object)("MOSTRAR_BOTON_HACER_FACTURAS"),(Object)("MOSTRAR_BOTON_ENTREGAR_PEDIDOS"),(Object)("MOSTRAR_BOTON_SOLICITAR_DEVOLUCION"),(Object)("MOSTRAR_BOTON_HACER_DEVOLUCION"),(Object)("MOSTRAR_BOTON_APLICAR_DEVOLUCION"),(Object)("MOSTRAR_BOTON_VER_LISTA_PRECIOS"),(Object)("MOSTRAR_BOTON_ADMINISTRAR_INVENTARIO"),(Object)("PERMITE_FACTURAR_SIN_INVENTARIO"),(Object)("OCULTA_ARTICULOS_CON_LISTA_PRECIO_CERO"),(Object)("NO_CREAR_CXC_AL_CREAR_FACTURA_CREDTIO"),(Object)("HACE_RECIBO_A_CLIENTE_CONTADO"),(Object)("MOSTRAR_BOTON_FACTURAS_REALIZADAS"),(Object)("MOSTRAR_BOTON_HACER_RECIBOS"),(Object)("MOSTRAR_BOTON_RECIBOS_REALIZADOS"))) {
            case 0:
                try {
                    mostCurrent._starter._globalparametros._preguntar_si_liquida_sin_imprimir /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977508", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._preguntar_si_liquida_sin_imprimir /*boolean*/  = false;
                }
                break;
            case 1:
                try {
                    // _comportamiento_como_jacks is only set to true by the client overrides after
                    // both parameter loops. On a first load this branch sees whatever value the
                    // flag held before the call, so a client switched on there changes this prompt
                    // only on the next call.
                    if (mostCurrent._starter._globalparametros._comportamiento_como_jacks /*boolean*/ ) {
                        // In this mode the stored value only counts when none of the entrega,
                        // venta directa and cobro flags is "S"; otherwise the prompt is forced
                        // off. Empty flags count as not "S".
                        if (!(_hace_entrega).equals("S") && !(_hace_venta_directa).equals("S") && !(_hace_cobro).equals("S")) {
                            mostCurrent._starter._globalparametros._preguntar_si_envia_datos_sin_liquidar /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                        } else {
                            mostCurrent._starter._globalparametros._preguntar_si_envia_datos_sin_liquidar /*boolean*/  = false;
                        }
                    } else {
                        mostCurrent._starter._globalparametros._preguntar_si_envia_datos_sin_liquidar /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                    }
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977525", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._preguntar_si_envia_datos_sin_liquidar /*boolean*/  = false;
                }
                break;
            case 2:
                try {
                    mostCurrent._starter._globalparametros._permite_actualizar_gps_clientes /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977534", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._permite_actualizar_gps_clientes /*boolean*/  = false;
                }
                break;
            case 3:
                try {
                    // This is an exact, case-sensitive comparison, whereas the override block
                    // after the loops lower-cases _cliente first. A code stored in other casing
                    // gets that override block but not this rule.
                    if (mostCurrent._starter._globalparametros._cliente /*String*/ .equals("JACKS")) {
                        mostCurrent._starter._globalparametros._puede_registrar_prepago /*boolean*/  = false;
                    } else {
                        mostCurrent._starter._globalparametros._puede_registrar_prepago /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                    }
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977547", Common.LastException(ba).getMessage(), 0);
                    // The fallback also depends on the client: false for the code tested above,
                    // true for every other client.
                    if (mostCurrent._starter._globalparametros._cliente /*String*/ .equals("JACKS")) {
                        mostCurrent._starter._globalparametros._puede_registrar_prepago /*boolean*/  = false;
                    } else {
                        mostCurrent._starter._globalparametros._puede_registrar_prepago /*boolean*/  = true;
                    }
                }
                break;
            case 4:
                try {
                    mostCurrent._starter._globalparametros._permite_abono_automatico /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977560", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._permite_abono_automatico /*boolean*/  = true;
                }
                break;
            case 5:
                try {
                    mostCurrent._starter._globalparametros._size_num_forma_pago /*int*/  = _cint(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977569", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._size_num_forma_pago /*int*/  = (int) (30);
                }
                break;
            case 6:
                try {
                    mostCurrent._starter._globalparametros._cargar_logo_empresa /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977578", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._cargar_logo_empresa /*boolean*/  = false;
                }
                break;
            case 7:
                try {
                    mostCurrent._starter._globalparametros._cargar_datos_despues_de_enviar /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977587", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._cargar_datos_despues_de_enviar /*boolean*/  = false;
                }
                break;
            case 8:
                try {
                    mostCurrent._starter._globalparametros._cxc_usa_tipo_cambio_fecha_dia_venta /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977596", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._cxc_usa_tipo_cambio_fecha_dia_venta /*boolean*/  = false;
                }
                break;
            case 9:
                try {
                    mostCurrent._starter._globalparametros._puede_combinar_moneda_forma_pago /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977605", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._puede_combinar_moneda_forma_pago /*boolean*/  = true;
                }
                break;
            case 10:
                try {
                    // String values are stored as read, so a NULL VALOR_PARAMETRO gives null. The
                    // literal defaults in these catches apply only when reading throws.
                    mostCurrent._starter._globalparametros._cliente_nuevo_area_telefono /*String*/  = _lscparam.GetString("VALOR_PARAMETRO");
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977614", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._cliente_nuevo_area_telefono /*String*/  = "506";
                }
                break;
            case 11:
                try {
                    mostCurrent._starter._globalparametros._cliente_nuevo_moneda /*String*/  = _lscparam.GetString("VALOR_PARAMETRO");
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977623", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._cliente_nuevo_moneda /*String*/  = "CRC";
                }
                break;
            case 12:
                try {
                    mostCurrent._starter._globalparametros._cliente_nuevo_pais /*String*/  = _lscparam.GetString("VALOR_PARAMETRO");
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977632", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._cliente_nuevo_pais /*String*/  = "CR";
                }
                break;
            case 13:
                try {
                    mostCurrent._starter._globalparametros._datos_cliente_modifica_tipo_precio /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977641", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._datos_cliente_modifica_tipo_precio /*boolean*/  = false;
                }
                break;
            case 14:
                try {
                    mostCurrent._starter._globalparametros._datos_cliente_modifica_canal /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977650", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._datos_cliente_modifica_canal /*boolean*/  = false;
                }
                break;
            case 15:
                try {
                    mostCurrent._starter._globalparametros._aplica_promo_en_linea /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977659", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._aplica_promo_en_linea /*boolean*/  = false;
                }
                break;
            case 16:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_hacer_pedidos /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977668", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_hacer_pedidos /*boolean*/  = true;
                }
                break;
            case 17:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_hacer_facturas /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977677", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_hacer_facturas /*boolean*/  = true;
                }
                break;
            case 18:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_entregar_pedidos /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977686", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_entregar_pedidos /*boolean*/  = true;
                }
                break;
            case 19:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_solicitar_devolucion /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977697", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_solicitar_devolucion /*boolean*/  = true;
                }
                break;
            case 20:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_hacer_devolucion /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977706", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_hacer_devolucion /*boolean*/  = true;
                }
                break;
            case 21:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_aplicar_devolucion /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977715", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_aplicar_devolucion /*boolean*/  = true;
                }
                break;
            case 22:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_ver_lista_precios /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977724", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_ver_lista_precios /*boolean*/  = true;
                }
                break;
            case 23:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_administrar_inventario /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977733", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_administrar_inventario /*boolean*/  = true;
                }
                break;
            case 24:
                try {
                    mostCurrent._starter._globalparametros._permite_facturar_sin_inventario /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977742", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._permite_facturar_sin_inventario /*boolean*/  = false;
                }
                break;
            case 25:
                try {
                    mostCurrent._starter._globalparametros._oculta_articulos_con_lista_precio_cero /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977751", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._oculta_articulos_con_lista_precio_cero /*boolean*/  = false;
                }
                break;
            case 26:
                try {
                    mostCurrent._starter._globalparametros._no_crear_cxc_al_crear_factura_credtio /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977760", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._no_crear_cxc_al_crear_factura_credtio /*boolean*/  = false;
                }
                break;
            case 27:
                try {
                    mostCurrent._starter._globalparametros._hace_recibo_a_cliente_contado /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977769", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._hace_recibo_a_cliente_contado /*boolean*/  = false;
                }
                break;
            case 28:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_facturas_realizadas /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977778", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_facturas_realizadas /*boolean*/  = true;
                }
                break;
            case 29:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_hacer_recibos /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977787", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_hacer_recibos /*boolean*/  = true;
                }
                break;
            case 30:
                try {
                    mostCurrent._starter._globalparametros._mostrar_boton_recibos_realizados /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977796", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._mostrar_boton_recibos_realizados /*boolean*/  = true;
                }
                break;
            default:
                break;
        }
    }
    // Unlike the two queries above, this choice depends only on _compania, so an empty company
    // with a non-empty route still uses the titular route. COMPANIA_PARAMETROS is joined on
    // company alone, so the same parameter row can come back once per matching consecutivo row;
    // DISTINCT collapses those copies.
    if ((_compania).equals("") == false) {
        _lscparam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select DISTINCT P.* From COMPANIA_PARAMETROS P inner join consecutivo C on p.cod_cia = c.cod_cia where p.cod_cia = ? and c.ruta = ?", new String[] {_compania, String.valueOf(_ruta)}));
    } else {
        try {
            _lscparam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select DISTINCT P.* From COMPANIA_PARAMETROS P inner join consecutivo C on p.cod_cia = c.cod_cia where c.RutaTitular = 1"));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8182977813", BA.ObjectToString(Common.LastException(ba)), 0);
            _lscparam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select DISTINCT P.* From COMPANIA_PARAMETROS P inner join consecutivo C on p.cod_cia = c.cod_cia where p.cod_cia = ? and c.ruta = ?", new String[] {_compania, String.valueOf(_ruta)}));
        }
    }
    _limit = _lscparam.getRowCount()-1;
    for (_i = 0; _i <= _limit; _i++) {
        _lscparam.setPosition(_i);
        // Only CLIENTE_NUEVO_CENTRALIZADO is recognised here; every other name is skipped.
        switch (BA.switchObjectToInt(_lscparam.GetString("NOMBRE_PARAMETRO"),(Object)("CLIENTE_NUEVO_CENTRALIZADO"))) {
            case 0:
                try {
                    mostCurrent._starter._globalparametros._cliente_nuevo_centralizado /*boolean*/  = _cbool(ba,(Object)(_lscparam.GetString("VALOR_PARAMETRO")));
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8182977829", Common.LastException(ba).getMessage(), 0);
                    mostCurrent._starter._globalparametros._cliente_nuevo_centralizado /*boolean*/  = false;
                }
                break;
            default:
                break;
        }
    }
    // Client overrides run after all table values are loaded, so they take precedence over
    // PARAMETROS, PARAMETROS2 and COMPANIA_PARAMETROS for the fields they touch. No block restores
    // a field, so on a later call for a different client a value set here stays unless a table or
    // another block assigns it again. Blocks run in order and one code can match several, with the
    // later block winning on shared fields.
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toLowerCase().equals("jacks")) {
        mostCurrent._starter._globalparametros._vermenuadministrarinventario /*boolean*/  = true;
        mostCurrent._starter._globalparametros._verfiltroarticulosobjetivo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._vertitulogridagregar /*boolean*/  = false;
        mostCurrent._starter._globalparametros._forzaringresocedulaclientenuevo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._forzarindicarapellido1clientenuevo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._forzarindicarapellido2clientenuevo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._forzarindicaremailclientenuevo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._forzarindicartelefono1clientenuevo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._forzarindicartipoprecioclientenuevo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._forzarindicarcanalclientenuevo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._forzarindicarcadenaclientenuevo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._vercombounidadpedidos /*boolean*/  = false;
        mostCurrent._starter._globalparametros._vericonoscontcredvence /*boolean*/  = true;
        mostCurrent._starter._globalparametros._imprimirpedidosaentregarparaalisto /*boolean*/  = true;
        mostCurrent._starter._globalparametros._condicionventacontado /*boolean*/  = true;
        mostCurrent._starter._globalparametros._bloqueardatosclienteexistente /*boolean*/  = true;
        mostCurrent._starter._globalparametros._puedecambiarcreditocontadopedido /*boolean*/  = false;
        mostCurrent._starter._globalparametros._forzarmotivodevolucion /*boolean*/  = true;
        mostCurrent._starter._globalparametros._usamoduloformapagoaparte /*boolean*/  = true;
        mostCurrent._starter._globalparametros._cliente_centralizado /*boolean*/  = true;
        mostCurrent._starter._globalparametros._muestra_menu_dev_buen_mal_estado /*boolean*/  = false;
        mostCurrent._starter._globalparametros._permite_menu_utilidades /*boolean*/  = false;
        mostCurrent._starter._globalparametros._obligatorioaplicarnc_ncd_jacks /*boolean*/  = true;
        mostCurrent._starter._globalparametros._liquidaciontitulodiferenciaxresolver /*boolean*/  = true;
        // _comportamiento_como_jacks set here is read by the PARAMETROS2 loop above, which has
        // already run. It affects that loop only on the next call.
        mostCurrent._starter._globalparametros._comportamiento_como_jacks /*boolean*/  = true;
        mostCurrent._starter._globalparametros._mostrar_boton_anular_movimientos /*boolean*/  = false;
        mostCurrent._starter._globalparametros._calcula_iva_promos /*boolean*/  = true;
    }
    // This substring test on the lower-cased code matches every code containing the text. The
    // narrower contains tests below also run for those codes and add to these settings; they do
    // not replace them.
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toLowerCase().contains("numar")) {
        mostCurrent._starter._globalparametros._verfiltroarticulosobjetivo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._vertitulogridagregar /*boolean*/  = false;
        mostCurrent._starter._globalparametros._vercombounidadpedidos /*boolean*/  = false;
        mostCurrent._starter._globalparametros._puedecambiarcreditocontadopedido /*boolean*/  = false;
        mostCurrent._starter._globalparametros._liquidaciontitulodiferenciaxresolver /*boolean*/  = true;
        mostCurrent._starter._globalparametros._devolucion_controla_existencia_en_facturas /*boolean*/  = false;
        // _cliente_centralizado can be assigned by up to three tests in sequence, and the last one
        // that matches wins. Example: entrega "S" and preventa "S" with no client holding a
        // telesales id ends false, because the preventa test runs second.
        if ((_hace_entrega).equals("S") || (_hace_entrega_hh).equals("S")) {
            mostCurrent._starter._globalparametros._cliente_centralizado /*boolean*/  = true;
            mostCurrent._starter._globalparametros._usamoduloformapagoaparte /*boolean*/  = true;
        }
        if ((_hace_preventa).equals("S")) {
            // centralized only when some client already has a telesales id
            if (_cint(ba,(Object)(mostCurrent._starter._sql1.ExecQuerySingleResult("SELECT COUNT(1) AS CANT FROM CLIENTES WHERE IFNULL(ID_TELEVENTA, '') <> ''")))==0) {
                mostCurrent._starter._globalparametros._cliente_centralizado /*boolean*/  = false;
            } else {
                mostCurrent._starter._globalparametros._cliente_centralizado /*boolean*/  = true;
            }
        }
        // All four flags must match exactly. An empty flag is neither "N" nor "S", so this does
        // not fire while the flags are unassigned.
        if ((_hace_entrega).equals("N") && (_hace_entrega_hh).equals("N") && (_hace_preventa).equals("N") && (_hace_cobro).equals("S")) {
            mostCurrent._starter._globalparametros._cliente_centralizado /*boolean*/  = true;
        }
        mostCurrent._starter._globalparametros._usapreciounidadalterna /*boolean*/  = false;
        mostCurrent._starter._globalparametros._warning_en_sobregiro /*boolean*/  = true;
        mostCurrent._starter._globalparametros._warning_justificado_en_sobregiro /*boolean*/  = true;
    }
    // Codes matched here also matched the broader test above, so they get both sets of settings.
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toLowerCase().contains("numar cr")) {
        mostCurrent._starter._globalparametros._aplicar_descuentos_escalonados /*boolean*/  = true;
    }
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toLowerCase().contains("numar nic")) {
        mostCurrent._starter._globalparametros._filtraarticulosdeventaporbodega /*boolean*/  = false;
        mostCurrent._starter._globalparametros._hacesplitpedidoporbodegaarticulos /*boolean*/  = true;
    }
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toLowerCase().contains("numar pan")) {
        mostCurrent._starter._globalparametros._hacesplitpedidoporalmacenamientoarticulos /*boolean*/  = true;
    }
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toLowerCase().contains("numar inolasa")) {
        mostCurrent._starter._globalparametros._aplicar_descuentos_escalonados /*boolean*/  = true;
        mostCurrent._starter._globalparametros._aplicardescuentocondicionante /*boolean*/  = true;
        mostCurrent._starter._globalparametros._agrupar_descuentos_condicionantes /*boolean*/  = true;
    }
    // This is an exact, case-sensitive match, unlike the lower-cased contains tests before it.
    if ((mostCurrent._starter._globalparametros._cliente /*String*/ ).equals("ALEX MORA")) {
        mostCurrent._starter._globalparametros._vermenuadministrarinventario /*boolean*/  = true;
        mostCurrent._starter._globalparametros._verfiltroarticulosobjetivo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._vercombounidadpedidos /*boolean*/  = false;
        mostCurrent._starter._globalparametros._liquidaciontitulodiferenciaxresolver /*boolean*/  = false;
        mostCurrent._starter._globalparametros._comportamiento_como_jacks /*boolean*/  = true;
        // The client is marked centralized only for this exact flag combination. Otherwise
        // _cliente_centralizado keeps its earlier value, possibly one set on a previous call.
        if ((_hace_entrega).equals("N") && (_hace_preventa).equals("S") && (_hace_cobro).equals("S") && (_hace_venta_directa).equals("S")) {
            mostCurrent._starter._globalparametros._cliente_centralizado /*boolean*/  = true;
        }
    }
    if ((mostCurrent._starter._globalparametros._cliente /*String*/ ).equals("GARSOL")) {
        mostCurrent._starter._globalparametros._vermenuadministrarinventario /*boolean*/  = true;
        mostCurrent._starter._globalparametros._vercombounidadpedidos /*boolean*/  = false;
        mostCurrent._starter._globalparametros._liquidaciontitulodiferenciaxresolver /*boolean*/  = false;
        mostCurrent._starter._globalparametros._comportamiento_como_jacks /*boolean*/  = true;
        mostCurrent._starter._globalparametros._cliente_centralizado /*boolean*/  = true;
    }
    if ((mostCurrent._starter._globalparametros._cliente /*String*/ ).equals("SAM VEGA")) {
        mostCurrent._starter._globalparametros._vermenuadministrarinventario /*boolean*/  = true;
        mostCurrent._starter._globalparametros._verfiltroarticulosobjetivo /*boolean*/  = true;
        mostCurrent._starter._globalparametros._vercombounidadpedidos /*boolean*/  = false;
        mostCurrent._starter._globalparametros._liquidaciontitulodiferenciaxresolver /*boolean*/  = false;
        mostCurrent._starter._globalparametros._permite_imprimir_proforma /*boolean*/  = true;
        mostCurrent._starter._globalparametros._comportamiento_como_jacks /*boolean*/  = true;
    }
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toLowerCase().contains("interfrutd")) {
        // For any code containing this text both roundings become 2. Nothing else in this method
        // assigns them.
        mostCurrent._starter._globalparametros._redondeomontos = 2;
        mostCurrent._starter._globalparametros._redondeocantidad = 2;
    }
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toLowerCase().contains("sabortico")) {
        mostCurrent._starter._globalparametros._registrarfpagofcontado /*boolean*/  = true;
    }
    // This is reset on every call before the override below, so unlike the flags above it does not
    // carry over from a previous client.
    mostCurrent._starter._globalparametros._cuandofechavence = mostCurrent._starter._globalparametros._fecha_vence_manana;
    // _cliente has already been dereferenced several times above, so it cannot be null when this
    // line runs.
    if (_ifnull(ba,mostCurrent._starter._globalparametros._cliente /*String*/ ,"").toLowerCase().contains("interfrutd")) {
        mostCurrent._starter._globalparametros._cuandofechavence = mostCurrent._starter._globalparametros._fecha_vence_hoy;
    }
    // toUpperCase followed by an exact match, so the code matches in any casing but not with extra
    // text around it. The same applies to the test below.
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toUpperCase().equals("CEFA")) {
        mostCurrent._starter._globalparametros._permite_nc_mayor_facturas_cxc /*boolean*/  = true;
        mostCurrent._starter._globalparametros._minutos_max_anular_recibo /*int*/  = (int) (10);
    }
    if (mostCurrent._starter._globalparametros._cliente /*String*/ .toUpperCase().equals("BALNEARIO RUTA DEL SOL")) {
        mostCurrent._starter._globalparametros._imprime_woosim_dos_pulgadas /*boolean*/  = true;
    }
} catch (Exception e) {
    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
    // Any exception not caught by a per-column block ends the load here. Fields already assigned
    // keep their new values and the rest keep their old ones. The method returns "" either way, so
    // a caller cannot tell a partial load from a full one.
    Common.LogImpl("8182978005", Common.LastException(ba).getMessage(), 0);
}
try {
    // This runs whether or not the load failed. When no query succeeded, the cursor is still the
    // uninitialized one created at the start, so Close is skipped.
    if (_lscparam.IsInitialized()) {
        _lscparam.Close();
    }
} catch (Exception e) {
    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
    Common.LogImpl("8182978013", BA.ObjectToString(Common.LastException(ba)), 0);
}
// The result is always "" and carries no success or failure status.
return "";
}
}

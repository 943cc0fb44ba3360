package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * ======================================================================================
 * CLASE iva_class — Motor de Cálculo de IVA por Ítem.
 * ======================================================================================
 *
 * Dado un artículo, determina el impuesto y la tarifa que le corresponden y,
 * si el artículo es gravado, busca una exoneración vigente del cliente.
 *
 * ESTRUCTURA DE BD:
 * - Impuestos_Tarifas: CODIGO_IMPUESTO + CODIGO_TARIFA → TARIFA + fechas de vigencia
 * - ARTICULOS_IMPUESTOS: Asignación artículo ↔ tarifa
 * - CLIENTES_EXONERACIONES: Exoneraciones por cliente
 */
@SuppressWarnings("ALL")
public class iva_class extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;

    // ================================================================
    // SECCIÓN 1: PROPIEDADES PÚBLICAS
    // ================================================================

    /** Código del tipo de impuesto. Ejemplo: "01". */
    public String _codigo_impuesto = "";

    /**
     * Código de la tarifa específica del impuesto.
     * Ejemplos: "08" = tarifa general 13%, "01" = 0% exento.
     */
    public String _codigo_tarifa = "";

    /** Descripción textual de la tarifa. */
    public String _descripcion = "";

    /** Porcentaje de la tarifa (ej: 13.0 para 13%, 0.0 para exento). */
    public double _tarifa = 0;

    /** Subtotal de la línea. */
    public double _subtotallinea = 0;

    /** Monto de impuesto de la línea. */
    public double _impuestolinea = 0;

    // ================================================================
    // SECCIÓN 2: PROPIEDADES DE EXONERACIÓN
    // ================================================================

    /**
     * true = el artículo está gravado.
     * false = el código de tarifa es "01", "10" u "11".
     */
    public boolean _esartgravado = false;

    /** Código de exoneración del cliente. */
    public String _codigo_exoneracion = "";

    /** true = el cliente no está sujeto al impuesto. */
    public boolean _no_sujecion_impuesto = false;

    /** Nombre de la institución que emitió la exoneración. */
    public String _nombre_institucion = "";

    /** Número de resolución que autoriza la exoneración. */
    public String _num_resolucion_autoriza = "";

    /** Fecha de emisión de la exoneración. */
    public String _fecha_emision = "";

    /** Porcentaje de exoneración sobre el impuesto. */
    public double _porcentaje_exoneracion = 0;

    /** Monto de exoneración de la línea. */
    public double _exoneracionlinea = 0;

    /** true = el cliente tiene una exoneración vigente al momento del cálculo. */
    public boolean _esexonerado = false;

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
     * The BA wrapper is created only once per instance. htSubs is static, so the sub table is
     * loaded once per class and shared by every instance.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "eltazo.msfvm.iva_class");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals is invoked through reflection; otherwise it is raised as
        // the class_globals event. Either path runs the same field initialization.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", iva_class.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    // ================================================================
    // SECCIÓN 3: MÉTODO PRINCIPAL DE CÁLCULO
    // ================================================================

    /**
     * Calcula el impuesto para una línea de factura.
     *
     * @param Cia          Código de compañía.
     * @param Ruta         Código de ruta del cliente.
     * @param no_cliente   Número de cliente.
     * @param CodArticulo  Código del artículo en la línea.
     * @param Fecha        Fecha de la transacción, comparada con la fecha de emisión de la exoneración.
     *
     * TIPO DE RETORNO: String vacío ("") siempre.
     * Los resultados se almacenan en las propiedades públicas de la clase.
     *
     * ALGORITMO:
     * PASO 1: Tomar la primera tarifa asignada al artículo cuya fecha de inicio ya pasó
     * PASO 2: Determinar si el artículo es gravado (código de tarifa distinto de 01/10/11)
     * PASO 3: Si es gravado, buscar si el cliente tiene exoneración vigente
     */
    public String _calculariva(String Cia, String Ruta, String no_cliente, String CodArticulo, String Fecha) throws Exception {
        SQL.CursorWrapper rs1 = new SQL.CursorWrapper();
        SQL.CursorWrapper rs2 = new SQL.CursorWrapper();

        // Every output is reset first, so a previous call's results never leak into this line.
        // _subtotallinea, _impuestolinea and _exoneracionlinea are only reset here and are not
        // computed by this method.
        _codigo_impuesto = "";
        _codigo_tarifa = "";
        _descripcion = "";
        _tarifa = 0;
        _subtotallinea = 0;
        _impuestolinea = 0;
        _esartgravado = true;
        _codigo_exoneracion = "";
        _no_sujecion_impuesto = false;
        _nombre_institucion = "";
        _num_resolucion_autoriza = "";
        _fecha_emision = "";
        _porcentaje_exoneracion = 0;
        _exoneracionlinea = 0;
        _esexonerado = false;

        // Rows with an end date come first, earliest end date first, and open-ended rows
        // (FECHA_FIN null) come last. Since the loop below keeps the first row whose start date
        // has passed and whose end date has not, this order decides which tariff wins.
        rs1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2(("\t"+"select CODIGO_IMPUESTO,CODIGO_TARIFA,DESCRIPCION,TARIFA,FECHA_INICIO,FECHA_FIN"+" "+"\t"+"from Impuestos_Tarifas it"+" "+"\t"+"where exists"+" "+"\t"+"("+" "+
"\t\t"+"select 1"+" "+
"\t\t"+"from ARTICULOS_IMPUESTOS ai"+" "+
"\t\t"+"where ai.COD_CIA = ?"+" "+
"\t\t"+"and ai.COD_ART = ?"+" "+
"\t\t"+"And ai.CODIGO_IMPUESTO = it.CODIGO_IMPUESTO"+" "+
"\t\t"+"And ai.CODIGO_TARIFA = it.CODIGO_TARIFA"+" "+
"\t"+")"+" "+
"\t"+"order by (Case WHEN it.FECHA_FIN Is Null Then 1 Else 0 End), it.FECHA_FIN"+" "),
                new String[]{String.valueOf(Cia), String.valueOf(CodArticulo)}));
        // Sin tarifas asignadas al artículo: el valor por defecto depende del cliente
        if (rs1.getRowCount()==0) { 
            // This default applies only when the item has no tariff rows at all. The two client
            // values listed get exempt 0%, and every other client gets the general 13%.
            switch (BA.switchObjectToInt(starter._globalparametros._cliente,"INTERFRUTD","COUNTRY HOUSE")) {
            case 0: 
            case 1: 
                _codigo_impuesto = "01";
                _codigo_tarifa = "01";
                _descripcion = "Tarifa 0% (Exento)";
                _tarifa = 0;
                break;
            default: 
                _codigo_impuesto = "01";
                _codigo_tarifa = "08";
                _descripcion = "Tarifa general 13%";
                _tarifa = 13;
                break;
            }
        }else {
            // Rows exist, so the start is exempt 0%. If every assigned tariff starts in the future
            // or fails to parse, the item stays exempt rather than getting the 13% fallback.
            _codigo_impuesto = "01";
            _codigo_tarifa = "01";
            _descripcion = "Tarifa 0% (Exento)";
            _tarifa = 0;
        };
        // With no rows this is -1 and the loop does not run, so the client-based default chosen
        // above is kept.
        int ultimaFila = rs1.getRowCount()-1;
        for (int fila = 0; fila <= ultimaFila; fila++) {
            rs1.setPosition(fila);
            try {
                // Rows whose FECHA_INICIO is still in the future, or whose FECHA_FIN is before
                // today, are skipped. DateParse uses the
                // current DateTime date format, so a value it cannot parse throws. That exception
                // is logged and the loop moves on to the next row instead of aborting the
                // calculation.
                if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>=anywheresoftware.b4a.keywords.Common.DateTime.DateParse(rs1.GetString("FECHA_INICIO")) && (rs1.GetString("FECHA_FIN")==null || rs1.GetString("FECHA_FIN").equals("") || anywheresoftware.b4a.keywords.Common.DateTime.DateParse(rs1.GetString("FECHA_FIN"))>=anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())))) { 
                    _codigo_impuesto = rs1.GetString("CODIGO_IMPUESTO");
                    _codigo_tarifa = rs1.GetString("CODIGO_TARIFA");
                    _descripcion = rs1.GetString("DESCRIPCION");
                    _tarifa = rs1.GetDouble("TARIFA");
                    // Stop at the first match so later rows in the query order cannot overwrite
                    // it.
                    if (true) break;
                };
            } 
            catch (Exception e21) {
				ba.setLastException(e21);
                anywheresoftware.b4a.keywords.Common.LogImpl("8150929486",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
            };
        }
;
        rs1.Close();
        // Only tariff codes 01, 10 and 11 count as not taxed. Any other code, including any code
        // read from Impuestos_Tarifas, makes the item taxed.
        if (_codigo_tarifa.equals("01") || _codigo_tarifa.equals("10") || _codigo_tarifa.equals("11")) { 
            _esartgravado = anywheresoftware.b4a.keywords.Common.False;
        }else {
            _esartgravado = anywheresoftware.b4a.keywords.Common.True;
        };
        // Exemptions are only looked up for taxed items. For untaxed items every exemption field
        // keeps the reset value from the top of the method.
        if (_esartgravado==anywheresoftware.b4a.keywords.Common.True) { 
            // Con cliente centralizado no se filtra por ruta
            String[] exoneracionArgs = starter._globalparametros._cliente_centralizado
                    ? new String[]{Common.SmartStringFormatter("",(Object)(Fecha)), Common.SmartStringFormatter("",(Object)(Cia)), Common.SmartStringFormatter("",(Object)(no_cliente))}
                    : new String[]{Common.SmartStringFormatter("",(Object)(Fecha)), Common.SmartStringFormatter("",(Object)(Cia)), Common.SmartStringFormatter("",(Object)(Ruta)), Common.SmartStringFormatter("",(Object)(no_cliente))};
            // Placeholder order is Fecha, Cia, [Ruta], no_cliente. The RUTA clause and the Ruta
            // argument are both dropped under the same _cliente_centralizado flag, so changing one
            // without the other misaligns the bindings. Both date tests compare values as text,
            // and SQLite's Date() yields year-month-day. Fecha and the stored dates must therefore
            // sort correctly as text in that form. Among valid rows, only the most recently issued
            // exemption is used.
            rs2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2(("\n"+"\t\t\t\t\t\t\t\t"+"select NO_CLIENTE,CODIGO_EXONERACION,NO_SUJECION_IMPUESTO,NOMBRE_INSTITUCION,NUM_RESOLUCION_AUTORIZA,FECHA_EMISION,PORCENTAJE_EXONERACION,FECHA_VENCIMIENTO"+"\n"+"\t\t\t\t\t\t\t\t"+"from CLIENTES_EXONERACIONES"+"\n"+"\t\t\t\t\t\t\t\t"+"where ? >= FECHA_EMISION"+"\n"+"\t\t\t\t\t\t\t\t"+"And COD_CIA = ?"+"\n"+"\t\t\t\t\t\t\t\t"+(starter._globalparametros._cliente_centralizado ? "" : "And RUTA = ?")+"\n"+"\t\t\t\t\t\t\t\t"+"And NO_CLIENTE = ?"+"\n"+"\t\t\t\t\t\t\t\t"+"And FECHA_VENCIMIENTO >= Date()"+"\n"+"\t\t\t\t\t\t\t\t"+"ORDER BY FECHA_EMISION DESC"+"\n"+"\t\t\t\t\t\t\t\t"+"LIMIT 1"+"\t\t\t\t\t\t\t\t"+"\n"+"\t\t\t\t\t\t\t"),
                    exoneracionArgs));
            // No matching row leaves _esexonerado false and the exemption fields empty or zero.
            if (rs2.getRowCount()>0) { 
                rs2.setPosition((int) (0));
                _codigo_exoneracion = rs2.GetString("CODIGO_EXONERACION");
                _no_sujecion_impuesto = ut._cbool(getActivityBA(),rs2.GetString("NO_SUJECION_IMPUESTO"));
                _nombre_institucion = rs2.GetString("NOMBRE_INSTITUCION");
                _num_resolucion_autoriza = rs2.GetString("NUM_RESOLUCION_AUTORIZA");
                _fecha_emision = rs2.GetString("FECHA_EMISION");
                _porcentaje_exoneracion = rs2.GetDouble("PORCENTAJE_EXONERACION");
                // _porcentaje_exoneracion is stored as read; no exemption amount is derived from
                // it here.
                _esexonerado = anywheresoftware.b4a.keywords.Common.True;
            };
            rs2.Close();
        };
        return "";
    }

    // ================================================================
    // SECCIÓN 4: INICIALIZACIÓN
    // ================================================================

    public String _class_globals() throws Exception{
_codigo_impuesto = "";
_codigo_tarifa = "";
_descripcion = "";
_tarifa = 0;
_subtotallinea = 0;
_impuestolinea = 0;
_esartgravado = false;
_codigo_exoneracion = "";
_no_sujecion_impuesto = false;
_nombre_institucion = "";
_num_resolucion_autoriza = "";
_fecha_emision = "";
_porcentaje_exoneracion = 0;
_exoneracionlinea = 0;
_esexonerado = false;
return "";
}
/**
 * This must be called before _calculariva, since the instance's BA is created here.
 */
public String _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
return "";
}

    @Override
    public Object callSub(String s, Object o, Object[] os) throws Exception {
        BA.senderHolder.set(o);
        return BA.SubDelegator.SubNotFound;
    }
}

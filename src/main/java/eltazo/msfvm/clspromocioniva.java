/*
 * Computes the sales tax for the promotion lines of one order and keeps the order total in
 * `_vimpuesto`. `_initialize` stores the company, route, order, customer and price-type keys that
 * every query filters on. `_calcularimpuesto` first runs `_calcularimpuestoporlinea`, which reads
 * each promotion row, works out its price, rate and tax, and writes them back to
 * `PEDIDOS_DET_TMP_PROMOCION`. Then it sums that table's `IMPUESTO` column into `_vimpuesto`.
 * `_getimpuesto` reports that total, so it has to be called after `_calcularimpuesto` to see a
 * current value.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clspromocioniva extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table shared by every instance: the first instance to initialize loads it and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Company, route and order keys that select the rows in `PEDIDOS_DET_TMP_PROMOCION`; they are
     * set by `_initialize`.
     */
    public String _cod_cia = "";
    public String _ruta = "";
    public String _num_ped = "";
    /**
     * Customer number passed to `_iva._calculariva` for each line, and price type used to join the
     * price list.
     */
    public String _no_cliente = "";
    public String _tipo_precio = "";
    /**
     * Tax helper created in `_class_globals` and re-initialized at the start of every per-line
     * calculation; each `_calculariva` call overwrites its rate, taxable flag and exoneration
     * percentage.
     */
    public iva_class _iva = null;
    /**
     * Order-level tax total. It is 0 after initialization and set only by `_calcularimpuesto`.
     */
    public double _vimpuesto = 0;
    /**
     * References to the app's other modules; nothing in this class assigns them, so here they stay
     * null.
     */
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
     * Initializes the instance and stores the order keys. Returns "" on success.
     */
    public String _initialize(BA ba, String cod_cia, 
    						String ruta, String num_ped, 
    							String no_cliente, String tipo_precio) throws Exception {
        // Must run before the assignments: it calls `_class_globals`, which blanks these same
        // fields, so assigning them first would lose the values.
        innerInitialize(ba);
        
        this._cod_cia = cod_cia;
        this._ruta = ruta;
        this._num_ped = num_ped;
        this._no_cliente = no_cliente;
        this._tipo_precio = tipo_precio;
        
        return "";    
    }

    private void innerInitialize(BA _ba) throws Exception {
        // The `BA` is built only once per instance; a second `_initialize` call keeps the existing
        // one but still resets the globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "eltazo.msfvm.clspromocioniva");
            if (htSubs == null) {
                ba.loadHtSubs(getClass());
                htSubs = ba.htSubs;
            }
        }
        // Runs `_class_globals` either through reflection (in shell mode) or through the BA event
        // dispatch under the name `class_globals`.
        if (BA.isShellModeRuntimeCheck(ba)) {
            getClass().getMethod("_class_globals", clspromocioniva.class).invoke(this, new Object[]{null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Resets every value field to its default and gives the instance a fresh `iva_class`, so a
     * reinitialized object carries no tax from a previous order.
     */
    public String _class_globals() throws Exception {
        this._cod_cia = "";
        this._ruta = "";
        this._num_ped = "";
        this._no_cliente = "";
        this._tipo_precio = "";
        this._iva = new iva_class();
        this._vimpuesto = 0;
        return "";
    }
    
    /**
     * Recomputes price, tax rate and tax for each promotion row of the order and saves them back
     * to the table. Returns "" when every row succeeds; otherwise it returns the first non-empty
     * result from an update or the error message.
     */
    public String _calcularimpuestoporlinea() throws Exception{
        String _s = "";
        double _tarifa = 0;
        double _cantidad = 0;
        double _precio = 0;
        anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
        int _i = 0;
        String _cod_art = "";
        String _fecha = "";
        
        // Tax on the line before exoneration; it is only set for taxable articles.
        double _vimpuestoTemp = 0;
        String _promocion_id = "";
        
        double _impuestoLinea = 0;
        
        _c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        // Today's date as yyyy-MM-dd, passed to the tax lookup so the rate in effect today is
        // used.
        _fecha = ut._formatticktofecha(getActivityBA(), DateTime.getNow(), "yyyy-MM-dd");
        try {
            _iva._initialize(ba);
            // Left outer joins keep promotion rows that have no price-list entry or no article
            // record; those rows fall back to the base price or to zero values.
            _s = "\n"+
"\t\t\t\tSelect \n"+
"\t\t\t\t   p.COD_CIA, p.RUTA, p.NUM_PED, p.COD_ART, lp.PRECIO, a.PRECIO_BASE, p.UNIDAD, p.CANTIDAD_PROMOCION, p.CANTIDAD_PROMOCION_SUGERIDA, p.PROMOCION_ID\n" +
"\t\t\t\tfrom PEDIDOS_DET_TMP_PROMOCION p\n" +
"\t\t\t\tleft outer join listaprecios lp\n" +
"\t\t\t\t  on p.COD_CIA = lp.COD_CIA\n" +
"\t\t\t\t  And p.COD_ART = lp.COD_ART\n" +
"\t\t\t\t  And lp.TIPO_PRECIO = '" + Common.SmartStringFormatter("",_tipo_precio)  +"'\n" +
"\t\t\t\tleft outer join articulos a\n" +
"\t\t\t\t  on p.COD_CIA = a.COD_CIA\n" +
"\t\t\t\t  And p.COD_ART = a.COD_ART\n" +
"\t\t\t\twhere p.cod_cia = '" + Common.SmartStringFormatter("",_cod_cia)  +"'\n" +
"\t\t\t\t  And p.ruta = '" + Common.SmartStringFormatter("",_ruta)  +"'\n" +
"\t\t\t\t  And p.num_ped = '" + Common.SmartStringFormatter("",_num_ped)  +"'\t\n" +
"\t\t";
            
            _c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), starter._sql1.ExecQuery(_s));
            // Cleared so that the loop guard below starts true; it then holds each update's
            // result.
            _s = "";
            {
                final int step25 = 1;
                // With zero rows the limit is -1 and the loop body never runs, so the method
                // returns "".
                final int limit25 = (int) (_c.getRowCount()-1);
                _i = 0 ;
for (;(step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25) ;_i = ((int)(0 + _i + step25))  ) {
                    // Once an update returns a non-empty string, later rows are skipped and that
                    // string is returned, leaving the rest of the rows with their old values.
                    if (_s.equals("")) {
                        _c.setPosition((int) (_i));
                        _cod_art = _c.GetString("COD_ART");
                        _promocion_id = _c.GetString("PROMOCION_ID");
                        _precio = _c.GetDouble("PRECIO");
                        _impuestoLinea = 0;
                        // Uses the price-list price when it is non-zero, otherwise the article's
                        // base price. Example: `PRECIO` 0 and `PRECIO_BASE` 850 give a price of
                        // 850.
                        _precio = BA.ObjectToNumber(((_precio != 0) ? (_c.GetDouble("PRECIO")) : (_c.GetDouble("PRECIO_BASE"))));
                        // Despite its name, `_cantidad` holds the line amount: the suggested
                        // promotion quantity times the price, or 0 when no quantity is suggested.
                        // Example: 3 × 1000 = 3000.
                        _cantidad = BA.ObjectToNumber(((_c.GetDouble("CANTIDAD_PROMOCION_SUGERIDA") != 0) ? (_c.GetDouble("CANTIDAD_PROMOCION_SUGERIDA")) : 0)) * _precio;
                        _iva._calculariva(_cod_cia, _ruta, _no_cliente, _cod_art, _fecha);
                        _tarifa = _iva._tarifa;
                        // Non-taxable articles keep `_impuestoLinea` at 0 but still get the
                        // looked-up rate written to `TARIFA_IVA`.
                        if (_iva._esartgravado) {
                            // The rate is a percentage. Example: 3000 × 13 / 100 = 390.
                            _vimpuestoTemp = (_cantidad * _tarifa) / (double) 100;
                            if (starter._globalparametros._hace_factura_electronica) {
                                // For electronic invoicing each line is rounded before
                                // exoneration, so the order total becomes a sum of rounded lines.
                                _vimpuestoTemp = ut._redondear(getActivityBA(), _vimpuestoTemp, starter._globalparametros._redondeomontos);
                            }
                            
                            // Part of the line tax covered by the exoneration. Example: a 50%
                            // exoneration on 390 gives 195.
                            double impuestoLResult = ut._cdbl(getActivityBA(),(_iva._porcentaje_exoneracion / (double)100) * _vimpuestoTemp);
                            
                            // Customers flagged as taxed pay the full line tax (390); others pay
                            // it less the exoneration (390 − 195 = 195).
                            _impuestoLinea = starter._globalcliente._gravado ? _vimpuestoTemp : (_vimpuestoTemp - impuestoLResult);
                        }
                        
                        // The row is matched on company, route, order, article and promotion ID,
                        // so each promotion row of one article is updated on its own.
                        _s = "UPDATE " +  "PEDIDOS_DET_TMP_PROMOCION"  + " "+
                        " SET PRECIO = " + BA.NumberToString(_precio) +","+
                        "TARIFA_IVA = " + BA.NumberToString(_tarifa)+","+
                        "IMPUESTO = " + BA.NumberToString(_impuestoLinea) +
                        " where COD_CIA = '" + _cod_cia +"' And " +
                        "RUTA = '" + _ruta +"' And " +
                        "NUM_PED = '" + _num_ped +"'" +
                        "\tAnd COD_ART = '" + _cod_art +"'" +
                        "\tAnd PROMOCION_ID = '" + _promocion_id +"'";
                        _s = ut._ejecutarquery(getActivityBA(),_s);
                        
                    }
                }
            }
            // On the success path the cursor is closed here; the catch block closes it only if it
            // was opened.
            _c.Close();
            return _s;
        } 
        catch (Exception e30) {
            ba.setLastException(e30); 
            if (_c.IsInitialized()) {
                _c.Close();
            }
            anywheresoftware.b4a.keywords.Common.LogImpl("8147521652",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
            String _msg = anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage();
            // Falls back to the exception text when there is no message, so a failure never
            // returns "" and never looks like success.
            return (_msg != null) ? _msg : e30.toString();
        }
    }

    /**
     * Recalculates every line and then the order total. Returns "" on success, or the first error
     * text.
     */
    public String _calcularimpuesto() throws Exception{
        String _s = "";
        
        // Reset first, so `_vimpuesto` stays 0 if the line pass or the sum fails.
        _vimpuesto = 0;
        _s = _calcularimpuestoporlinea();
        if (_s.equals("")) {
            try {
                // `IFNULL` turns an order with no promotion rows into a total of 0 instead of
                // null.
                _s = "\n"+
"\t\t\t\t\tSELECT IFNULL(SUM(p.IMPUESTO), 0) IMPUESTO\n" +
"\t\t\t\t\tFROM PEDIDOS_DET_TMP_PROMOCION p\n" +
"\t\t\t\t\tWHERE p.COD_CIA = '" + Common.SmartStringFormatter("",_cod_cia) + "'\n" +
"\t\t\t\t\t  AND p.RUTA = '" + Common.SmartStringFormatter("",_ruta) + "'\n" +
"\t\t\t\t\t  AND p.NUM_PED = '" + Common.SmartStringFormatter("",_num_ped) + "'\n" +
"\t\t\t";
                
                _vimpuesto = ut._cdbl(getActivityBA(),starter._sql1.ExecQuerySingleResult(_s));
                if (starter._globalparametros._hace_factura_electronica) {
                    // Rounds the total with the same setting used for each line.
                    _vimpuesto = ut._redondear(getActivityBA(),_vimpuesto,starter._globalparametros._redondeomontos);
                }
                
            } 
            catch (Exception e27) {
                ba.setLastException(e27);
                anywheresoftware.b4a.keywords.Common.LogImpl("8147456025",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
                _s = anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage();
            }
        }
        
        return _s;
    }
    
    
    /**
     * Returns `_vimpuesto` only when taxing promotions is enabled, otherwise 0; it does not
     * recalculate the total itself.
     */
    public double _getimpuesto() throws Exception {
        anywheresoftware.b4a.keywords.Common.LogImpl("8147324929","getImpuesto: Aqu\u00ed 1: ",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
        if (starter._globalparametros._calcula_iva_promos) {
            anywheresoftware.b4a.keywords.Common.LogImpl("8147324932","getImpuesto: Aqu\u00ed 2: vImpuesto: " + BA.NumberToString(_vimpuesto),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
            return _vimpuesto;
        }else
        {
        	anywheresoftware.b4a.keywords.Common.LogImpl("8147324935","getImpuesto: Aqu\u00ed 3: ",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
        	return 0;
        }
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender and reports every sub name as not found, so the BA dispatch does not
        // route any call to this class.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}

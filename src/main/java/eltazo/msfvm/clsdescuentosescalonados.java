/*
 * Computes a tiered discount for one amount from a list of percentage rules, and moves the
 * step-by-step breakdown between SQLite tables for orders ("PED") and returns ("DEV"). _addregla
 * fills _listareglas with rule maps and gives each one an increasing priority.
 * _calculardescuentoescalonado groups and reorders a copy of those rules and applies each
 * percentage to a running base. It writes one breakdown map per applied rule into _listaresultados
 * and leaves the totals in _descuento and _porcentajedescuento. Those results are then written to
 * the temporary tables by _guardardescuentosescalonadostmp and copied to the definitive tables by
 * _pasartmpadefinitiva. Other methods reload rules from the temporary tables, clear them, or scale
 * a delivered order's stored breakdown into new temporary rows for a return or an order.
 */
package eltazo.msfvm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One instance holds one rule set and the results of its last calculation, so _reset or a fresh
 * _initialize is needed before reusing it for another article line; the starter module keeps a
 * shared instance that _cargarreglasarticulodesdetmp fills.
 */
public class clsdescuentosescalonados extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of this class's sub methods, shared by every instance; it starts null and is
     * filled once, by the first instance that initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context on the first call only, then runs _class_globals on every call, so
     * calling _initialize again replaces both lists and zeroes the counters.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "eltazo.msfvm.clsdescuentosescalonados");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is reached through reflection; otherwise it is raised as
        // the "class_globals" event, and either way _class_globals runs.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", eltazo.msfvm.clsdescuentosescalonados.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Rule maps with the keys Prioridad, Origen, Codigo, Descripcion and Porcentaje, in the order
 * _addregla appended them.
 */
public anywheresoftware.b4a.objects.collections.List _listareglas = null;
/**
 * Last priority number handed out; _addregla pre-increments it, so the first accepted rule gets 1.
 */
public int _contadorprioridad = 0;
/**
 * Effective discount as a percentage of the base, set by the last calculation or proration; it
 * stays 0 when the base is zero or negative.
 */
public double _porcentajedescuento = 0;
/**
 * Total discount amount from the last calculation or proration, summed from the per-rule amounts
 * after each was rounded.
 */
public double _descuento = 0;
/**
 * One map per applied rule from the last calculation, with BaseAntes, Porcentaje, Monto,
 * BaseDespues, Origen, Codigo, Descripcion and Linea; _guardardescuentosescalonadostmp turns each
 * map into one table row.
 */
public anywheresoftware.b4a.objects.collections.List _listaresultados = null;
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
 * Replaces both lists with new wrappers that are not yet initialized; this is why _initialize then
 * finds them uninitialized and calls Initialize on them.
 */
public String  _class_globals() throws Exception{
_listareglas = new anywheresoftware.b4a.objects.collections.List();
_contadorprioridad = (int) (0);
_porcentajedescuento = 0;
_descuento = 0;
_listaresultados = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Must run before any other method, because the lists created by _class_globals cannot be used
 * until Initialize has been called on them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// The priority counter is reset here only together with the rule list, so the numbering restarts
// at 1 whenever the list is new.
if (__c.Not(_listareglas.IsInitialized())) {
_listareglas.Initialize();
_contadorprioridad = (int) (0);
};
if (__c.Not(_listaresultados.IsInitialized())) {
_listaresultados.Initialize();
};
return "";
}
/**
 * Appends one rule only when its percentage is above zero. A rejected rule does not consume a
 * priority number, so calls with 5, 0 and 3 percent give priorities 1 and 2.
 */
public String  _addregla(String _origen,String _codigo,String _descripcion,double _porcentaje) throws Exception{
anywheresoftware.b4a.objects.collections.Map _regla = null;
if (_porcentaje>0) {
_regla = new anywheresoftware.b4a.objects.collections.Map();
_regla.Initialize();
// The pre-increment stores the new counter value, so priorities are strictly increasing within one
// rule set.
_regla.Put((Object)("Prioridad"),(Object)(++_contadorprioridad));
_regla.Put((Object)("Origen"),(Object)(_origen));
_regla.Put((Object)("Codigo"),(Object)(_codigo));
// Single quotes are doubled because the description later goes inside a quoted SQL literal in
// _guardardescuentosescalonadostmp; rules read back from the tables are doubled again on the way
// in.
_regla.Put((Object)("Descripcion"),(Object)(_descripcion.replace("'","''")));
_regla.Put((Object)("Porcentaje"),(Object)(_porcentaje));
_listareglas.Add((Object)(_regla.getObject()));
// The log shows the description as passed in, before the quotes are doubled.
__c.LogImpl("8143392782","regla.Descripcion: " + __c.SmartStringFormatter("",(Object)(_descripcion)) + " -  regla.Porcentaje: " + __c.SmartStringFormatter("",(Object)(_porcentaje)),__c.Colors.Magenta);
 };
return "";
}
/**
 * Sorts the live rule list in ascending Prioridad; _calculardescuentoescalonado does its own
 * ordering on a copy and does not call this.
 */
public String  _ordenarreglas() throws Exception{
_listareglas.SortType("Prioridad",__c.True);
return "";
}
/**
 * Builds the breakdown for _montobase. Example with two rules of 10% and 5% on 1000: cascaded
 * gives 100, base 900, then 45, base 855, for a total of 145 and 14.5%. Not cascaded gives 100 and
 * 50 on an unchanged base of 1000, for 150 and 15%. The result is reported only through the fields
 * and _listaresultados; the returned string is always empty.
 */
public String  _calculardescuentoescalonado(double _montobase) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _listaproceso = null;
anywheresoftware.b4a.objects.collections.Map _regla = null;
anywheresoftware.b4a.objects.collections.Map _rreg = null;
double _porcinfererencialin = 0;
double _detonto = 0;
double _basedespues = 0;
double _baseactual = 0;
double _prcdescuentolineatotalreferencia = 0;
int _limite = 0;
// The totals are zeroed before the empty-list check, but the results list is cleared only after
// it, so with no rules the previous breakdown stays in _listaresultados.
_porcentajedescuento = 0;
_descuento = 0;
_listaproceso = new anywheresoftware.b4a.objects.collections.List();
// _getreglas returns the live list. The two helpers each build a new list holding the same rule
// maps, so _listareglas keeps its order and contents.
_listaproceso = _ordenarreglassegunprioridad(_prepararreglasparacalculo(_getreglas()));
if (_listaproceso.IsInitialized() == __c.False || _listaproceso.getSize()==0) {
return "";
};
// A results list that was never initialized is set up here, so this method does not depend on
// _initialize having prepared it.
if (_listaresultados.IsInitialized() == __c.False) {
_listaresultados.Initialize();
}else {
_listaresultados.Clear();
 };
_baseactual = _montobase;
_porcentajedescuento = 0;
_descuento = 0;
// With an empty list the limit would be -1 and the loop would not run; the check above returns
// earlier in that case.
_limite = (int) (_listaproceso.getSize()-1);
_prcdescuentolineatotalreferencia = 0;
for (_i = 0; _i <= _limite; _i++) {
_regla = new anywheresoftware.b4a.objects.collections.Map();
_rreg = new anywheresoftware.b4a.objects.collections.Map();
// Wraps the stored java.util.Map so its entries can be read through the Map wrapper; _regla and
// the stored rule are the same map.
_regla = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_rreg, (java.util.Map) _listaproceso.Get(_i));
_porcinfererencialin = BA.ObjectToNumber(_regla.Get((Object)("Porcentaje")));
// Rules with a zero or negative percentage produce no result row. Linea still comes from the loop
// index, so the numbering can have gaps, for example 1 and 3.
if (_porcinfererencialin>0) {
// Amount is the current base times the percentage over 100, rounded with the redondeomontos
// setting; 900 at 5% gives 45.
_detonto = eltazo.msfvm.ut._redondear(getActivityBA(),(_baseactual*(_porcinfererencialin/(double)100)),eltazo.msfvm.starter._globalparametros._redondeomontos);
// Sum of the raw percentages, used only in the log at the end; for 10% and 5% it is 15 whatever
// the cascade mode.
_prcdescuentolineatotalreferencia = eltazo.msfvm.ut._redondear(getActivityBA(),(_prcdescuentolineatotalreferencia+_porcinfererencialin),eltazo.msfvm.starter._globalparametros._redondeomontos);
_descuento = eltazo.msfvm.ut._redondear(getActivityBA(),(_descuento+_detonto),eltazo.msfvm.starter._globalparametros._redondeomontos);
// When cascading is on, the next rule works on what is left after this one; when it is off, every
// rule is applied to the original amount.
if (eltazo.msfvm.starter._globalparametros._aplicar_descuentos_escalonados) {
_basedespues = eltazo.msfvm.ut._redondear(getActivityBA(),(_baseactual-_detonto),eltazo.msfvm.starter._globalparametros._redondeomontos);
 }else {
_basedespues = _baseactual;
 };
_rreg = new anywheresoftware.b4a.objects.collections.Map();
_rreg.Initialize();
_rreg.Put((Object)("BaseAntes"),(Object)(_baseactual));
_rreg.Put((Object)("Porcentaje"),(Object)(_porcinfererencialin));
_rreg.Put((Object)("Monto"),(Object)(_detonto));
// In non-cascaded mode the stored BaseDespues is still base minus this rule's amount, for display,
// though the next rule keeps using the unchanged base. This value is not rounded.
if (eltazo.msfvm.starter._globalparametros._aplicar_descuentos_escalonados) {
_rreg.Put((Object)("BaseDespues"),(Object)(_basedespues));
 }else {
_rreg.Put((Object)("BaseDespues"),(Object)(_baseactual-_detonto));
 };
_rreg.Put((Object)("Origen"),_regla.Get((Object)("Origen")));
_rreg.Put((Object)("Codigo"),_regla.Get((Object)("Codigo")));
_rreg.Put((Object)("Descripcion"),_regla.Get((Object)("Descripcion")));
// Linea is the 1-based position in the processed list. It becomes the LINEA column and is the
// ORDER BY key when rules are read back.
_rreg.Put((Object)("Linea"),(Object)(_i+1));
_listaresultados.Add(_rreg.getObject());
__c.LogImpl("8143720518","Base antes: " + BA.NumberToString(_baseactual),__c.Colors.RGB(0,100,0));
__c.LogImpl("8143720519","Aplicando %: " + BA.NumberToString(_porcinfererencialin),__c.Colors.RGB(0,100,0));
__c.LogImpl("8143720520","Descuento: " + BA.NumberToString(_detonto),__c.Colors.RGB(0,100,0));
__c.LogImpl("8143720521","Base despu\u00e9s: " + BA.ObjectToString((eltazo.msfvm.starter._globalparametros._aplicar_descuentos_escalonados ? _basedespues : _baseactual-_detonto)),__c.Colors.RGB(0,100,0));
__c.LogImpl("8143720522","----",__c.Colors.RGB(0,100,0));
// The next rule starts from this base; it only shrinks when discounts are cascaded
_baseactual = _basedespues;
};
 }
;
// The percentage is measured against the original amount, not the final base; 145 off 1000 gives
// 14.5. A zero or negative base gives 0 instead of dividing.
if (_montobase>0) {
_porcentajedescuento = eltazo.msfvm.ut._redondear(getActivityBA(),((_descuento/(double)_montobase)*100),eltazo.msfvm.starter._globalparametros._redondeomontos);
 }else {
_porcentajedescuento = 0;
 };
__c.LogImpl("8143720535","prcDescuentoLineaTotalReferencia: " + BA.NumberToString(_prcdescuentolineatotalreferencia),__c.Colors.RGB(100,0,0));
__c.LogImpl("8143720536","PorcentajeDescuento: " + BA.NumberToString(_porcentajedescuento),__c.Colors.RGB(100,0,0));
__c.LogImpl("8143720537","Descuento: " + BA.NumberToString(_descuento),__c.Colors.RGB(100,0,0));
return "";
}
/**
 * Returns a new list with the same rule maps. When grouping is off, the input order is kept as is.
 * When it is on, rules whose Origen equals DESCUENTOS_CONDICION, ignoring case, are taken out. One
 * such rule goes back at its position; several are merged into one rule at the position of the
 * first.
 */
public anywheresoftware.b4a.objects.collections.List  _prepararreglasparacalculo(anywheresoftware.b4a.objects.collections.List _listabrutaentrada) throws Exception{
anywheresoftware.b4a.objects.collections.List _listaproceso = null;
anywheresoftware.b4a.objects.collections.List _listadescuentosagrupados = null;
int _i = 0;
int _limite = 0;
anywheresoftware.b4a.objects.collections.Map _regla = null;
anywheresoftware.b4a.objects.collections.Map _rreg = null;
int _posiciongrupo = 0;
anywheresoftware.b4a.objects.collections.Map _reglagrupo = null;
double _porcentajefinal = 0;
String _detallegrupo = "";
String _codigoregla = "";
double _porcentajepet = 0;
_listaproceso = new anywheresoftware.b4a.objects.collections.List();
_listaproceso.Initialize();
// An input list that was never initialized yields an empty, initialized list, which the caller
// treats like having no rules.
if (_listabrutaentrada.IsInitialized() == __c.False) {
return _listaproceso;
};
if (__c.Not(eltazo.msfvm.starter._globalparametros._agrupar_descuentos_condicionantes)) {
_limite = (int) (_listabrutaentrada.getSize()-1);
for (_i = 0; _i <= _limite; _i++) {
_listaproceso.Add(_listabrutaentrada.Get(_i));
 }
;
return _listaproceso;
 };
_listadescuentosagrupados = new anywheresoftware.b4a.objects.collections.List();
_listadescuentosagrupados.Initialize();
_limite = (int) (_listabrutaentrada.getSize()-1);
// Records the position in the output list, not in the input. For the input [A, C1, B, C2] the
// output is [A, B] with the position 1, so the merged rule ends up as [A, G, B].
_posiciongrupo = -1;
for (_i = 0; _i <= _limite; _i++) {
_regla = new anywheresoftware.b4a.objects.collections.Map();
_rreg = new anywheresoftware.b4a.objects.collections.Map();
_regla = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_rreg, (java.util.Map) _listabrutaentrada.Get(_i));
if (BA.ObjectToString(_regla.Get((Object)("Origen"))).toUpperCase().equals("DESCUENTOS_CONDICION")) {
if (_posiciongrupo==-1) {
_posiciongrupo = _listaproceso.getSize();
 };
_listadescuentosagrupados.Add(_regla.getObject());
 }else {
_listaproceso.Add(_regla.getObject());
 };
 }
;
if (_listadescuentosagrupados.getSize()==0) {
return _listaproceso;
 };
if (_listadescuentosagrupados.getSize()==1) {
// A single conditional rule is put back unchanged, keeping its own code, description and priority.
_listaproceso.InsertAt(_posiciongrupo,_listadescuentosagrupados.Get((int) (0)));
return _listaproceso;
 };
// Several conditional discounts are merged into a single rule placed where the first one was
_reglagrupo = new anywheresoftware.b4a.objects.collections.Map();
// This map is read only for its Prioridad, so the merged rule keeps the priority of the first
// conditional rule.
_reglagrupo = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _listadescuentosagrupados.Get((int) (0)));
_porcentajefinal = 0;
_detallegrupo = "";
_limite = (int) (_listadescuentosagrupados.getSize()-1);
for (_i = 0; _i <= _limite; _i++) {
_regla = new anywheresoftware.b4a.objects.collections.Map();
_regla = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _listadescuentosagrupados.Get(_i));
_codigoregla = BA.ObjectToString(_regla.Get((Object)("Codigo")));
_porcentajepet = BA.ObjectToNumber(_regla.Get((Object)("Porcentaje")));
// Percentages are added, not compounded, and the sum is applied once. For 3% and 2% on 1000 with
// cascading, the merged rule takes 50 off, where applying them one after the other would take 30
// and then 19.4.
_porcentajefinal = eltazo.msfvm.ut._redondear(getActivityBA(),(_porcentajefinal+_porcentajepet),eltazo.msfvm.starter._globalparametros._redondeomontos);
if (_detallegrupo.equals("") == __c.False) {
_detallegrupo = _detallegrupo+"; ";
 };
// Each part reads code=percentage%, formatted with at least one integer digit, at most
// redondeomontos decimals and no grouping, and parts are joined with "; ".
_detallegrupo = _detallegrupo+_codigoregla+"="+__c.NumberFormat2(_porcentajepet,(int) (1),eltazo.msfvm.starter._globalparametros._redondeomontos,(int) (0),__c.False)+"%";
 }
;
_regla = new anywheresoftware.b4a.objects.collections.Map();
_regla.Initialize();
_regla.Put((Object)("Prioridad"),_reglagrupo.Get((Object)("Prioridad")));
_regla.Put((Object)("Origen"),(Object)("DESCUENTOS_CONDICION"));
_regla.Put((Object)("Codigo"),(Object)("AGRUPADO"));
// This description starts with none of the prefixes listed in _ordenarreglassegunprioridad, so
// that method places the merged rule among the unmatched rules at the end.
_regla.Put((Object)("Descripcion"),(Object)("DESC. CONDICION AGRUPADO ("+_detallegrupo+")"));
_regla.Put((Object)("Porcentaje"),(Object)(_porcentajefinal));
// The merged rule goes where the first conditional rule would have been among the rules that were
// kept.
_listaproceso.InsertAt(_posiciongrupo,_regla.getObject());
return _listaproceso;
}
/**
 * Orders rules by the prefix of their upper-cased Descripcion, in the fixed group order below, and
 * keeps the input order inside each group; the Prioridad key is not read. Rules that match no
 * prefix follow in their input order. For example, DESC_CANAL_X, DESC_FIJO_Y and Z become
 * DESC_FIJO_Y, DESC_CANAL_X, Z.
 */
public anywheresoftware.b4a.objects.collections.List  _ordenarreglassegunprioridad(anywheresoftware.b4a.objects.collections.List _listareglasproc) throws Exception{
anywheresoftware.b4a.objects.collections.List _listaordenada = null;
anywheresoftware.b4a.objects.collections.Map _regla = null;
anywheresoftware.b4a.objects.collections.Map _rreg = null;
String _grupo = "";
int _i = 0;
int _limitei = 0;
String _descripcion = "";
int _limite = 0;
int _j = 0;
_listaordenada = new anywheresoftware.b4a.objects.collections.List();
_listaordenada.Initialize();
// No prefix here starts another, so a rule can match at most one group and is added once in these
// passes.
String[] _grupos = new String[]{"DESC_DISTRIBUCION_","DESC_FIJO_","DESC_CANAL_","DESC_CONSUMIDOR_","DESC_CONDICIONANTE_"};
_limitei = (int) (_grupos.length-1);
for (_i = 0; _i <= _limitei; _i++) {
_grupo = _grupos[_i];
_limite = (int) (_listareglasproc.getSize()-1);
for (_j = 0; _j <= _limite; _j++) {
_regla = new anywheresoftware.b4a.objects.collections.Map();
_rreg = new anywheresoftware.b4a.objects.collections.Map();
_regla = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_rreg, (java.util.Map) _listareglasproc.Get(_j));
_descripcion = BA.ObjectToString(_regla.Get((Object)("Descripcion")));
// The comparison is case-insensitive only on the description side, because the prefixes are
// already in upper case.
if (_descripcion.toUpperCase().startsWith(_grupo)) {
_listaordenada.Add(_regla.getObject());
__c.LogImpl("8143589397","regla: " + _descripcion,__c.Colors.Red);
 };
 }
;
 }
;
// Rules outside the known groups keep their original order at the end
_limite = (int) (_listareglasproc.getSize()-1);
for (_j = 0; _j <= _limite; _j++) {
_regla = new anywheresoftware.b4a.objects.collections.Map();
_rreg = new anywheresoftware.b4a.objects.collections.Map();
_regla = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_rreg, (java.util.Map) _listareglasproc.Get(_j));
// Skips rules already placed by a prefix pass, so matched rules are not added a second time.
if (_listaordenada.IndexOf(_regla.getObject())==-1) {
_listaordenada.Add(_regla.getObject());
 };
 }
;
return _listaordenada;
}
/**
 * Returns the live list rather than a copy, so changes made by callers also change this instance's
 * rules.
 */
public anywheresoftware.b4a.objects.collections.List  _getreglas() throws Exception{
return _listareglas;
}
/**
 * Restarts priority numbering and empties both lists but leaves _descuento and
 * _porcentajedescuento as they were. An exception here is logged and not passed on, and the method
 * still returns an empty string.
 */
public String  _reset() throws Exception{
try {
_contadorprioridad = (int) (0);
if (_listareglas.IsInitialized()) _listareglas.Clear();
if (_listaresultados.IsInitialized()) _listaresultados.Clear();
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("8143327242",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Rebuilds the temporary breakdown of a whole document from its definitive rows, deleting first
 * and then inserting with a SELECT. It returns the executor's text, which is empty after both
 * statements run and otherwise is returned at once as the message.
 */
public String  _cargardescuentosescalonadosdesdereal(String _codcia,String _rutacargue,String _numpedido,String _tipodocumento) throws Exception{
String _query = "";
String _ex = "";
_ex = "";
switch (BA.switchObjectToInt(_tipodocumento,"PED","DEV")) {
case 0: {
_query = "\n"+"\t\t\t\t\t\t            DELETE FROM PEDIDOS_DET_TMP_DSC_ESCALONADO"+"\n"+"\t\t\t\t\t\t            WHERE COD_CIA = '"+__c.SmartStringFormatter("",(Object)(_codcia))+"'"+"\n"+"\t\t\t\t\t\t              AND RUTA = '"+__c.SmartStringFormatter("",(Object)(_rutacargue))+"'"+"\n"+"\t\t\t\t\t\t              AND NUM_PED = '"+__c.SmartStringFormatter("",(Object)(_numpedido))+"'"+"\n"+"\t\t\t        ";
 break; }
case 1: {
_query = "\n"+"\t\t\t\t\t\t            DELETE FROM DEVOLUCION_SOLICITUD_DET_TMP_DSC_ESCALON"+"\n"+"\t\t\t\t\t\t            WHERE COD_CIA = '"+__c.SmartStringFormatter("",(Object)(_codcia))+"'"+"\n"+"\t\t\t\t\t\t              AND RUTA = '"+__c.SmartStringFormatter("",(Object)(_rutacargue))+"'"+"\n"+"\t\t\t\t\t\t              AND NUM_DEVOLUCION = '"+__c.SmartStringFormatter("",(Object)(_numpedido))+"'"+"\n"+"\t\t\t        ";
 break; }
}
;
// The delete has to succeed before the copy runs; otherwise the copy would add to rows that are
// still there and LINEA values would repeat.
_ex = eltazo.msfvm.ut._ejecutarquery(getActivityBA(),_query);
if (_ex.equals("")) {
 } else {
return _ex;
};
// The DEV copy also carries ESTADO, NUM_MOTIVO, ENVIADO, NUM_CIERRE and PROCESADO_CONECTOR; the
// PED copy carries only the keys and the breakdown columns.
switch (BA.switchObjectToInt(_tipodocumento,"PED","DEV")) {
case 0: {
_query = "\n"+"\t\t\t\t\t\t\t            INSERT INTO PEDIDOS_DET_TMP_DSC_ESCALONADO ("+"\n"+"\t\t\t\t\t\t\t                COD_CIA,"+"\n"+"\t\t\t\t\t\t\t                RUTA,"+"\n"+"\t\t\t\t\t\t\t                NUM_PED,"+"\n"+"\t\t\t\t\t\t\t                COD_ART,"+"\n"+"\t\t\t\t\t\t\t                UNIDAD,"+"\n"+"\t\t\t\t\t\t\t                LINEA,"+"\n"+"\t\t\t\t\t\t\t                ORIGEN,"+"\n"+"\t\t\t\t\t\t\t                CODIGO_REGLA,"+"\n"+"\t\t\t\t\t\t\t                DESCRIPCION,"+"\n"+"\t\t\t\t\t\t\t                BASE_ANTES,"+"\n"+"\t\t\t\t\t\t\t                PORCENTAJE,"+"\n"+"\t\t\t\t\t\t\t                MONTO_DESCUENTO,"+"\n"+"\t\t\t\t\t\t\t                BASE_DESPUES"+"\n"+"\t\t\t\t\t\t\t            )"+"\n"+"\t\t\t\t\t\t\t            SELECT"+"\n"+"\t\t\t\t\t\t\t                COD_CIA,"+"\n"+"\t\t\t\t\t\t\t                RUTA,"+"\n"+"\t\t\t\t\t\t\t                NUM_PED,"+"\n"+"\t\t\t\t\t\t\t                COD_ART,"+"\n"+"\t\t\t\t\t\t\t                UNIDAD,"+"\n"+"\t\t\t\t\t\t\t                LINEA,"+"\n"+"\t\t\t\t\t\t\t                ORIGEN,"+"\n"+"\t\t\t\t\t\t\t                CODIGO_REGLA,"+"\n"+"\t\t\t\t\t\t\t                DESCRIPCION,"+"\n"+"\t\t\t\t\t\t\t                BASE_ANTES,"+"\n"+"\t\t\t\t\t\t\t                PORCENTAJE,"+"\n"+"\t\t\t\t\t\t\t                MONTO_DESCUENTO,"+"\n"+"\t\t\t\t\t\t\t                BASE_DESPUES"+"\n"+"\t\t\t\t\t\t\t            FROM PEDIDOS_DET_DSC_ESCALONADO"+"\n"+"\t\t\t\t\t\t\t            WHERE COD_CIA = '"+__c.SmartStringFormatter("",(Object)(_codcia))+"'"+"\n"+"\t\t\t\t\t\t\t              AND RUTA = '"+__c.SmartStringFormatter("",(Object)(_rutacargue))+"'"+"\n"+"\t\t\t\t\t\t\t              AND NUM_PED = '"+__c.SmartStringFormatter("",(Object)(_numpedido))+"'"+"\n"+"\t\t\t\t\t\t\t            ORDER BY LINEA"+"\n"+"\t\t\t\t        ";
 break; }
case 1: {
_query = "\n"+"\t\t\t\t\t\t\t            INSERT INTO DEVOLUCION_SOLICITUD_DET_TMP_DSC_ESCALON ("+"\n"+"\t\t\t\t\t\t\t                COD_CIA,"+"\n"+"\t\t\t\t\t\t\t                RUTA,"+"\n"+"\t\t\t\t\t\t\t                NUM_DEVOLUCION,"+"\n"+"\t\t\t\t\t\t\t                COD_ART,"+"\n"+"\t\t\t\t\t\t\t                UNIDAD,"+"\n"+"\t\t\t\t\t\t\t                ESTADO,"+"\n"+"\t\t\t\t\t\t\t                NUM_MOTIVO,"+"\n"+"\t\t\t\t\t\t\t                LINEA,"+"\n"+"\t\t\t\t\t\t\t                ORIGEN,"+"\n"+"\t\t\t\t\t\t\t                CODIGO_REGLA,"+"\n"+"\t\t\t\t\t\t\t                DESCRIPCION,"+"\n"+"\t\t\t\t\t\t\t                BASE_ANTES,"+"\n"+"\t\t\t\t\t\t\t                PORCENTAJE,"+"\n"+"\t\t\t\t\t\t\t                MONTO_DESCUENTO,"+"\n"+"\t\t\t\t\t\t\t                BASE_DESPUES,"+"\n"+"\t\t\t\t\t\t\t                ENVIADO,"+"\n"+"\t\t\t\t\t\t\t                NUM_CIERRE,"+"\n"+"\t\t\t\t\t\t\t                PROCESADO_CONECTOR"+"\n"+"\t\t\t\t\t\t\t            )"+"\n"+"\t\t\t\t\t\t\t            SELECT"+"\n"+"\t\t\t\t\t\t\t                COD_CIA,"+"\n"+"\t\t\t\t\t\t\t                RUTA,"+"\n"+"\t\t\t\t\t\t\t                NUM_DEVOLUCION,"+"\n"+"\t\t\t\t\t\t\t                COD_ART,"+"\n"+"\t\t\t\t\t\t\t                UNIDAD,"+"\n"+"\t\t\t\t\t\t\t                ESTADO,"+"\n"+"\t\t\t\t\t\t\t                NUM_MOTIVO,"+"\n"+"\t\t\t\t\t\t\t                LINEA,"+"\n"+"\t\t\t\t\t\t\t                ORIGEN,"+"\n"+"\t\t\t\t\t\t\t                CODIGO_REGLA,"+"\n"+"\t\t\t\t\t\t\t                DESCRIPCION,"+"\n"+"\t\t\t\t\t\t\t                BASE_ANTES,"+"\n"+"\t\t\t\t\t\t\t                PORCENTAJE,"+"\n"+"\t\t\t\t\t\t\t                MONTO_DESCUENTO,"+"\n"+"\t\t\t\t\t\t\t                BASE_DESPUES,"+"\n"+"\t\t\t\t\t\t\t                ENVIADO,"+"\n"+"\t\t\t\t\t\t\t                NUM_CIERRE,"+"\n"+"\t\t\t\t\t\t\t                PROCESADO_CONECTOR"+"\n"+"\t\t\t\t\t\t\t            FROM DEVOLUCION_SOLICIT_DET_DSC_ESC"+"\n"+"\t\t\t\t\t\t\t            WHERE COD_CIA = '"+__c.SmartStringFormatter("",(Object)(_codcia))+"'"+"\n"+"\t\t\t\t\t\t\t              AND RUTA = '"+__c.SmartStringFormatter("",(Object)(_rutacargue))+"'"+"\n"+"\t\t\t\t\t\t\t              AND NUM_DEVOLUCION = '"+__c.SmartStringFormatter("",(Object)(_numpedido))+"'"+"\n"+"\t\t\t\t\t\t\t            ORDER BY LINEA"+"\n"+"\t\t\t\t        ";
 break; }
}
;
_ex = eltazo.msfvm.ut._ejecutarquery(getActivityBA(),_query);
return _ex;
}
/**
 * Reads the temporary rules of one article and unit, in LINEA order, and adds them to the shared
 * instance held by the starter module, not to this instance unless the two are the same. Rows with
 * a zero or negative percentage are dropped by _addregla.
 */
public String  _cargarreglasarticulodesdetmp(String _codcia,String _rutacargue,String _numpedido,String _codart,String _unidad,String _tipodocumento,String _estadodev,String _nummotivo) throws Exception{
String _query = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
int _limite = 0;
switch (BA.switchObjectToInt(_tipodocumento,"PED","DEV")) {
case 0: {
_query = "\n"+"\t\t\t\t        SELECT ORIGEN, CODIGO_REGLA, DESCRIPCION, PORCENTAJE"+"\n"+"\t\t\t\t        FROM PEDIDOS_DET_TMP_DSC_ESCALONADO"+"\n"+"\t\t\t\t        WHERE COD_CIA = '"+__c.SmartStringFormatter("",(Object)(_codcia))+"'"+"\n"+"\t\t\t\t          AND RUTA = '"+__c.SmartStringFormatter("",(Object)(_rutacargue))+"'"+"\n"+"\t\t\t\t          AND NUM_PED = '"+__c.SmartStringFormatter("",(Object)(_numpedido))+"'"+"\n"+"\t\t\t\t          AND COD_ART = '"+__c.SmartStringFormatter("",(Object)(_codart))+"'"+"\n"+"\t\t\t\t          AND UNIDAD = '"+__c.SmartStringFormatter("",(Object)(_unidad))+"'"+"\n"+"\t\t\t\t        ORDER BY LINEA"+"\n"+"\t\t\t\t    ";
 break; }
case 1: {
_query = "\n"+"\t\t\t\t        SELECT ORIGEN, CODIGO_REGLA, DESCRIPCION, PORCENTAJE"+"\n"+"\t\t\t\t        FROM DEVOLUCION_SOLICITUD_DET_TMP_DSC_ESCALON"+"\n"+"\t\t\t\t        WHERE COD_CIA = '"+__c.SmartStringFormatter("",(Object)(_codcia))+"'"+"\n"+"\t\t\t\t          AND RUTA = '"+__c.SmartStringFormatter("",(Object)(_rutacargue))+"'"+"\n"+"\t\t\t\t          AND NUM_DEVOLUCION = '"+__c.SmartStringFormatter("",(Object)(_numpedido))+"'"+"\n"+"\t\t\t\t          AND COD_ART = '"+__c.SmartStringFormatter("",(Object)(_codart))+"'"+"\n"+"\t\t\t\t          AND UNIDAD = '"+__c.SmartStringFormatter("",(Object)(_unidad))+"'"+"\n"+"\t\t\t\t          AND ESTADO = '"+__c.SmartStringFormatter("",(Object)(_estadodev))+"'"+"\n"+"\t\t\t\t          AND NUM_MOTIVO = '"+__c.SmartStringFormatter("",(Object)(_nummotivo))+"'"+"\n"+"\t\t\t\t        ORDER BY LINEA"+"\n"+"\t\t\t\t    ";
 break; }
}
;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cursor, eltazo.msfvm.starter._sql1.ExecQuery(_query));
// A cursor with no rows gives a limit of -1, so nothing is added.
_limite = (int) (_cursor.getRowCount()-1);
for (_i = 0; _i <= _limite; _i++) {
_cursor.setPosition(_i);
// The rules are loaded into the shared instance kept by the starter service
eltazo.msfvm.starter._descuentosescalonados._addregla(_cursor.GetString("ORIGEN"),_cursor.GetString("CODIGO_REGLA"),_cursor.GetString("DESCRIPCION"),_cursor.GetDouble("PORCENTAJE"));
 }
;
if (_cursor.IsInitialized()) _cursor.Close();
return "";
}
/**
 * Appends one temporary row per entry of _listaresultados and stops at the first statement that
 * returns a non-empty message, leaving the rows already inserted in place. Rows already stored for
 * the same line are not removed here; _limpiardescuentosescalonadostmp does that. An empty or
 * uninitialized result list returns an empty string without touching the table.
 */
public String  _guardardescuentosescalonadostmp(String _codcia,String _rutacargue,String _numpedido,String _codart,String _unidad,String _tipodocumento,String _estadodev,String _nummotivo) throws Exception{
String _query = "";
int _limite = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _row = null;
String _r = "";
if (_listaresultados.IsInitialized() == __c.False || _listaresultados.getSize()==0) {
return "";
};
_query = "";
_limite = (int) (_listaresultados.getSize()-1);
for (_i = 0; _i <= _limite; _i++) {
_row = new anywheresoftware.b4a.objects.collections.Map();
_row = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_row, (java.util.Map) _listaresultados.Get(_i));
switch (BA.switchObjectToInt(_tipodocumento,"PED","DEV")) {
case 0: {
// Text values go inside quotes and numbers are written without them. Descripcion already has its
// quotes doubled by _addregla; Origen and Codigo are written as stored.
_query = "\n"+"\t\t\t\t\t\t            INSERT INTO PEDIDOS_DET_TMP_DSC_ESCALONADO"+"\n"+"\t\t\t\t\t\t            (COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,LINEA,ORIGEN,CODIGO_REGLA,DESCRIPCION,BASE_ANTES,PORCENTAJE,MONTO_DESCUENTO,BASE_DESPUES)"+"\n"+"\t\t\t\t\t\t            VALUES"+"\n"+"\t\t\t\t\t\t            ('"+__c.SmartStringFormatter("",(Object)(_codcia))+"',"+"\n"+"\t\t\t\t\t\t             '"+__c.SmartStringFormatter("",(Object)(_rutacargue))+"',"+"\n"+"\t\t\t\t\t\t             '"+__c.SmartStringFormatter("",(Object)(_numpedido))+"',"+"\n"+"\t\t\t\t\t\t             '"+__c.SmartStringFormatter("",(Object)(_codart))+"',"+"\n"+"\t\t\t\t\t\t             '"+__c.SmartStringFormatter("",(Object)(_unidad))+"',"+"\n"+"\t\t\t\t\t\t              "+__c.SmartStringFormatter("",_row.Get((Object)("Linea")))+","+"\n"+"\t\t\t\t\t\t             '"+__c.SmartStringFormatter("",_row.Get((Object)("Origen")))+"',"+"\n"+"\t\t\t\t\t\t             '"+__c.SmartStringFormatter("",_row.Get((Object)("Codigo")))+"',"+"\n"+"\t\t\t\t\t\t             '"+__c.SmartStringFormatter("",_row.Get((Object)("Descripcion")))+"',"+"\n"+"\t\t\t\t\t\t              "+__c.SmartStringFormatter("",_row.Get((Object)("BaseAntes")))+","+"\n"+"\t\t\t\t\t\t              "+__c.SmartStringFormatter("",_row.Get((Object)("Porcentaje")))+","+"\n"+"\t\t\t\t\t\t              "+__c.SmartStringFormatter("",_row.Get((Object)("Monto")))+","+"\n"+"\t\t\t\t\t\t              "+__c.SmartStringFormatter("",_row.Get((Object)("BaseDespues")))+"\n"+"\t\t\t\t\t\t\t\t\t)"+"\n"+"\t\t\t\t        ";
 break; }
case 1: {
// For returns, ESTADO and NUM_MOTIVO come from the arguments and are not read from the result map.
_query = "\n"+"\t\t\t\t\t\t            INSERT INTO DEVOLUCION_SOLICITUD_DET_TMP_DSC_ESCALON"+"\n"+"\t\t\t\t\t\t            (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,ESTADO,NUM_MOTIVO, LINEA,ORIGEN,CODIGO_REGLA,DESCRIPCION,BASE_ANTES,PORCENTAJE,MONTO_DESCUENTO,BASE_DESPUES)"+"\n"+"\t\t\t\t\t\t            VALUES"+"\n"+"\t\t\t\t\t\t            ('"+__c.SmartStringFormatter("",(Object)(_codcia))+"',"+"\n"+"\t\t\t\t\t\t             '"+__c.SmartStringFormatter("",(Object)(_rutacargue))+"',"+"\n"+"\t\t\t\t\t\t             '"+__c.SmartStringFormatter("",(Object)(_numpedido))+"',"+"\n"+"\t\t\t\t\t\t             '"+__c.SmartStringFormatter("",(Object)(_codart))+"',"+"\n"+"\t\t\t\t\t\t             '"+__c.SmartStringFormatter("",(Object)(_unidad))+"',"+"\n"+"\t\t\t\t\t\t             '"+__c.SmartStringFormatter("",(Object)(_estadodev))+"',"+"\n"+"\t\t\t\t\t\t             '"+__c.SmartStringFormatter("",(Object)(_nummotivo))+"',"+"\n"+"\t\t\t\t\t\t              "+__c.SmartStringFormatter("",_row.Get((Object)("Linea")))+","+"\n"+"\t\t\t\t\t\t             '"+__c.SmartStringFormatter("",_row.Get((Object)("Origen")))+"',"+"\n"+"\t\t\t\t\t\t             '"+__c.SmartStringFormatter("",_row.Get((Object)("Codigo")))+"',"+"\n"+"\t\t\t\t\t\t             '"+__c.SmartStringFormatter("",_row.Get((Object)("Descripcion")))+"',"+"\n"+"\t\t\t\t\t\t              "+__c.SmartStringFormatter("",_row.Get((Object)("BaseAntes")))+","+"\n"+"\t\t\t\t\t\t              "+__c.SmartStringFormatter("",_row.Get((Object)("Porcentaje")))+","+"\n"+"\t\t\t\t\t\t              "+__c.SmartStringFormatter("",_row.Get((Object)("Monto")))+","+"\n"+"\t\t\t\t\t\t              "+__c.SmartStringFormatter("",_row.Get((Object)("BaseDespues")))+"\n"+"\t\t\t\t\t\t\t\t\t)"+"\n"+"\t\t\t\t        ";
 break; }
}
;
_r = eltazo.msfvm.ut._ejecutarquery(getActivityBA(),_query);
if (_r.equals("") == __c.False) {
return _r;
 };
 }
;
return "";
}
/**
 * Replaces the definitive breakdown of a whole document with its temporary rows. Deleting first
 * keeps a second save from duplicating rows. Copied rows get ENVIADO 0, a null NUM_CIERRE and
 * PROCESADO_CONECTOR, and the given ConteoModificaciones. A failed delete returns its message
 * before the copy is attempted.
 */
public String  _pasartmpadefinitiva(String _codcia,String _rutacargue,String _numpedido,int _conteomodificaciones,String _tipodocumento) throws Exception{
String _query = "";
String _r = "";
_r = _limpiardescuentosescalonadosreal(_codcia,_rutacargue,_numpedido,_tipodocumento);
if (_r.equals("")) {
 } else {
return _r;
};
_query = "";
switch (BA.switchObjectToInt(_tipodocumento,"PED","DEV")) {
case 0: {
// ConteoModificaciones is written into the SELECT as a literal number, so every copied row gets
// the same count.
_query = "\n"+"\t\t\t\t\t\t\t        INSERT INTO PEDIDOS_DET_DSC_ESCALONADO"+"\n"+"\t\t\t\t\t\t\t        (COD_CIA,RUTA,NUM_PED,COD_ART,UNIDAD,LINEA,ORIGEN,CODIGO_REGLA,DESCRIPCION,BASE_ANTES,PORCENTAJE,MONTO_DESCUENTO,BASE_DESPUES,ENVIADO,NUM_CIERRE,PROCESADO_CONECTOR, ConteoModificaciones)"+"\n"+"\t\t\t\t\t\t\t        SELECT"+"\n"+"\t\t\t\t\t\t\t            COD_CIA,"+"\n"+"\t\t\t\t\t\t\t            RUTA,"+"\n"+"\t\t\t\t\t\t\t            NUM_PED,"+"\n"+"\t\t\t\t\t\t\t            COD_ART,"+"\n"+"\t\t\t\t\t\t\t            UNIDAD,"+"\n"+"\t\t\t\t\t\t\t            LINEA,"+"\n"+"\t\t\t\t\t\t\t            ORIGEN,"+"\n"+"\t\t\t\t\t\t\t            CODIGO_REGLA,"+"\n"+"\t\t\t\t\t\t\t            DESCRIPCION,"+"\n"+"\t\t\t\t\t\t\t            BASE_ANTES,"+"\n"+"\t\t\t\t\t\t\t            PORCENTAJE,"+"\n"+"\t\t\t\t\t\t\t            MONTO_DESCUENTO,"+"\n"+"\t\t\t\t\t\t\t            BASE_DESPUES,"+"\n"+"\t\t\t\t\t\t\t            0,"+"\n"+"\t\t\t\t\t\t\t            NULL,"+"\n"+"\t\t\t\t\t\t\t            null,"+"\n"+"\t\t\t\t\t\t\t\t\t\t"+__c.SmartStringFormatter("",(Object)(_conteomodificaciones))+" ConteoModificaciones"+"\n"+"\t\t\t\t\t\t\t        FROM PEDIDOS_DET_TMP_DSC_ESCALONADO"+"\n"+"\t\t\t\t\t\t\t        WHERE COD_CIA = '"+__c.SmartStringFormatter("",(Object)(_codcia))+"'"+"\n"+"\t\t\t\t\t\t\t          AND RUTA = '"+__c.SmartStringFormatter("",(Object)(_rutacargue))+"'"+"\n"+"\t\t\t\t\t\t\t          AND NUM_PED = '"+__c.SmartStringFormatter("",(Object)(_numpedido))+"'"+"\n"+"\t\t\t\t\t    ";
 break; }
case 1: {
_query = "\n"+"\t\t\t\t\t\t\t        INSERT INTO DEVOLUCION_SOLICIT_DET_DSC_ESC"+"\n"+"\t\t\t\t\t\t\t        (COD_CIA,RUTA,NUM_DEVOLUCION,COD_ART,UNIDAD,ESTADO,NUM_MOTIVO,LINEA,ORIGEN,CODIGO_REGLA,DESCRIPCION,BASE_ANTES,PORCENTAJE,MONTO_DESCUENTO,BASE_DESPUES,ENVIADO,NUM_CIERRE,PROCESADO_CONECTOR, ConteoModificaciones)"+"\n"+"\t\t\t\t\t\t\t        SELECT"+"\n"+"\t\t\t\t\t\t\t            COD_CIA,"+"\n"+"\t\t\t\t\t\t\t            RUTA,"+"\n"+"\t\t\t\t\t\t\t            NUM_DEVOLUCION,"+"\n"+"\t\t\t\t\t\t\t            COD_ART,"+"\n"+"\t\t\t\t\t\t\t            UNIDAD,"+"\n"+"\t\t\t\t\t\t\t            ESTADO,"+"\n"+"\t\t\t\t\t\t\t            NUM_MOTIVO,"+"\n"+"\t\t\t\t\t\t\t            LINEA,"+"\n"+"\t\t\t\t\t\t\t            ORIGEN,"+"\n"+"\t\t\t\t\t\t\t            CODIGO_REGLA,"+"\n"+"\t\t\t\t\t\t\t            DESCRIPCION,"+"\n"+"\t\t\t\t\t\t\t            BASE_ANTES,"+"\n"+"\t\t\t\t\t\t\t            PORCENTAJE,"+"\n"+"\t\t\t\t\t\t\t            MONTO_DESCUENTO,"+"\n"+"\t\t\t\t\t\t\t            BASE_DESPUES,"+"\n"+"\t\t\t\t\t\t\t            0,"+"\n"+"\t\t\t\t\t\t\t            NULL,"+"\n"+"\t\t\t\t\t\t\t            null,"+"\n"+"\t\t\t\t\t\t\t\t\t\t"+__c.SmartStringFormatter("",(Object)(_conteomodificaciones))+" ConteoModificaciones"+"\n"+"\t\t\t\t\t\t\t        FROM DEVOLUCION_SOLICITUD_DET_TMP_DSC_ESCALON"+"\n"+"\t\t\t\t\t\t\t        WHERE COD_CIA = '"+__c.SmartStringFormatter("",(Object)(_codcia))+"'"+"\n"+"\t\t\t\t\t\t\t          AND RUTA = '"+__c.SmartStringFormatter("",(Object)(_rutacargue))+"'"+"\n"+"\t\t\t\t\t\t\t          AND NUM_DEVOLUCION = '"+__c.SmartStringFormatter("",(Object)(_numpedido))+"'"+"\n"+"\t\t\t\t\t    ";
 break; }
}
;
_r = eltazo.msfvm.ut._ejecutarquery(getActivityBA(),_query);
return _r;
}
/**
 * Loads into this instance only the temporary order rules whose origin is DESCUENTOS or CLIENTES,
 * in LINEA order. Any error is logged and the method still returns an empty string, so a caller
 * cannot tell a failure from having no rules.
 */
public String  _cargarreglasfijasarticulodesdetmp(String _codcia,String _rutacargue,String _numpedido,String _codart,String _unidad) throws Exception{
String _query = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
int _limite = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Quotes are removed rather than doubled, so a key that really contains a quote is looked up
// without it.
_codcia = _codcia.replace("'","");
_rutacargue = _rutacargue.replace("'","");
_numpedido = _numpedido.replace("'","");
_codart = _codart.replace("'","");
_unidad = _unidad.replace("'","");
_query = "\n"+"\t\tSELECT ORIGEN, CODIGO_REGLA, DESCRIPCION, PORCENTAJE"+"\n"+"\t\tFROM PEDIDOS_DET_TMP_DSC_ESCALONADO"+"\n"+"\t\tWHERE COD_CIA = '"+__c.SmartStringFormatter("",(Object)(_codcia))+"'"+"\n"+"\t\t  AND RUTA = '"+__c.SmartStringFormatter("",(Object)(_rutacargue))+"'"+"\n"+"\t\t  AND NUM_PED = '"+__c.SmartStringFormatter("",(Object)(_numpedido))+"'"+"\n"+"\t\t  AND COD_ART = '"+__c.SmartStringFormatter("",(Object)(_codart))+"'"+"\n"+"\t\t  AND UNIDAD = '"+__c.SmartStringFormatter("",(Object)(_unidad))+"'"+"\n"+"\t\t  AND ORIGEN IN ('DESCUENTOS', 'CLIENTES')"+"\n"+"\t\tORDER BY LINEA"+"\n"+"\t";
try {
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cursor, eltazo.msfvm.starter._sql1.ExecQuery(_query));
_limite = (int) (_cursor.getRowCount()-1);
for (_i = 0; _i <= _limite; _i++) {
_cursor.setPosition(_i);
_addregla(_cursor.GetString("ORIGEN"),_cursor.GetString("CODIGO_REGLA"),_cursor.GetString("DESCRIPCION"),_cursor.GetDouble("PORCENTAJE"));
 }
;
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("8144113694","CargarReglasFijasArticuloDesdeTMP: " + __c.LastException(getActivityBA()).getMessage(),0);
 };
if (_cursor.IsInitialized()) _cursor.Close();
return "";
}
/**
 * Scales a delivered order's stored breakdown to the returned share and writes it as temporary
 * return rows. With montooriginal 200 and montodev 50 the factor is 0.25, so a row with base 1000,
 * discount 100 and base after 900 becomes 250, 25 and 225. Percentages and LINEA are copied
 * unchanged.
 */
public anywheresoftware.b4a.objects.collections.Map  _prorratearpedidoentregaratmpdev(String _codcia,String _rutacargue,String _numpedido,String _numdevolucion,String _codart,String _unidadorigen,String _unidaddev,String _estadodev,String _nummotivo,double _montooriginal,double _montodev,double _basedev) throws Exception{
anywheresoftware.b4a.objects.collections.Map _resultado = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
String _query = "";
String _r = "";
_resultado = new anywheresoftware.b4a.objects.collections.Map();
_resultado.Initialize();
// The defaults are the answer for every early exit. An empty mensaje means no error, and tiene
// stays False until breakdown rows are found.
_resultado.Put((Object)("mensaje"),(Object)(""));
_resultado.Put((Object)("tiene"),(Object)(__c.False));
_resultado.Put((Object)("descuento"),(Object)(0));
_resultado.Put((Object)("porcentaje"),(Object)(0));
_resultado.Put((Object)("factor"),(Object)(0));
_porcentajedescuento = 0;
_descuento = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
_codcia = _codcia.replace("'","");
_rutacargue = _rutacargue.replace("'","");
_numpedido = _numpedido.replace("'","");
_numdevolucion = _numdevolucion.replace("'","");
_codart = _codart.replace("'","");
_unidadorigen = _unidadorigen.replace("'","");
_unidaddev = _unidaddev.replace("'","");
_estadodev = _estadodev.replace("'","");
_nummotivo = _nummotivo.replace("'","");
// A zero or negative original amount is reported as a message, because the factor would divide by
// it.
if (_montooriginal<=0) {
_resultado.Put((Object)("mensaje"),(Object)("Cantidad original inv\u00e1lida para descuento escalonado."));
return _resultado;
};
// Share of the delivered order that is being returned, capped at 100%
double _factorproporcionfinal = _montodev/(double)_montooriginal;
// A zero or negative returned amount ends here with factor 0 and no message, before the cleanup,
// so temporary rows from an earlier run of this line are kept.
if (_factorproporcionfinal<=0) {
return _resultado;
};
// The factor is capped at 1, so returning more than was delivered scales by 100%; 300 out of 200
// gives 1.
if (_factorproporcionfinal>1) _factorproporcionfinal = 1;
_resultado.Put((Object)("factor"),(Object)(_factorproporcionfinal));
// The return line's temporary rows are cleared before the scaled rows are inserted, so running
// this again replaces them instead of adding to them.
_r = _limpiardescuentosescalonadostmp(_codcia,_rutacargue,_numdevolucion,_codart,_unidaddev,"DEV",_estadodev,_nummotivo);
if (_r.equals("")) {
 } else {
_resultado.Put((Object)("mensaje"),(Object)(_r));
return _resultado;
};
double _baseantesdev = 0;
double _montodescdev = 0;
double _basedespuesdev = 0;
// Delivered rows are matched by company, order, article and the original unit, without the route;
// the inserted rows use the return's route and unit.
_query = "" + __c.CRLF + "            SELECT" + __c.CRLF + "                 LINEA" + __c.CRLF + "                ,IFNULL(ORIGEN,'') ORIGEN" + __c.CRLF + "                ,IFNULL(CODIGO_REGLA,'') CODIGO_REGLA" + __c.CRLF + "                ,IFNULL(DESCRIPCION,'') DESCRIPCION" + __c.CRLF + "                ,BASE_ANTES" + __c.CRLF + "                ,PORCENTAJE" + __c.CRLF + "                ,MONTO_DESCUENTO" + __c.CRLF + "                ,BASE_DESPUES" + __c.CRLF + "              FROM PEDIDOS_ENTREGAR_DET_DSC_ESC" + __c.CRLF + "             WHERE COD_CIA = '" + __c.SmartStringFormatter("",(Object)(_codcia)) + "'" + __c.CRLF + "               AND NUM_PED = '" + __c.SmartStringFormatter("",(Object)(_numpedido)) + "'" + __c.CRLF + "               AND COD_ART = '" + __c.SmartStringFormatter("",(Object)(_codart)) + "'" + __c.CRLF + "               AND UNIDAD = '" + __c.SmartStringFormatter("",(Object)(_unidadorigen)) + "'" + __c.CRLF + "             ORDER BY LINEA" + __c.CRLF + "        ";
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cursor, eltazo.msfvm.starter._sql1.ExecQuery(_query));
// When nothing was delivered with a breakdown, tiene stays False, and the temporary rows for the
// line have already been cleared.
if (_cursor.getRowCount()<=0) {
if (_cursor.IsInitialized()) _cursor.Close();
return _resultado;
};
_resultado.Put((Object)("tiene"),(Object)(__c.True));
int _i = 0;
int _limite = (int) (_cursor.getRowCount()-1);
double _prcdescuentolineatotal = 0;
for (_i = 0; _i <= _limite; _i++) {
_cursor.setPosition(_i);
// Each value is scaled and then rounded separately, so the scaled base after need not equal the
// scaled base minus the scaled discount to the last digit.
_baseantesdev = eltazo.msfvm.ut._redondear(getActivityBA(),(_cursor.GetDouble("BASE_ANTES")*_factorproporcionfinal),eltazo.msfvm.starter._globalparametros._redondeomontos);
_montodescdev = eltazo.msfvm.ut._redondear(getActivityBA(),(_cursor.GetDouble("MONTO_DESCUENTO")*_factorproporcionfinal),eltazo.msfvm.starter._globalparametros._redondeomontos);
_basedespuesdev = eltazo.msfvm.ut._redondear(getActivityBA(),(_cursor.GetDouble("BASE_DESPUES")*_factorproporcionfinal),eltazo.msfvm.starter._globalparametros._redondeomontos);
// Despite its name this sums discount amounts, not percentages; it becomes _descuento.
_prcdescuentolineatotal = eltazo.msfvm.ut._redondear(getActivityBA(),(_prcdescuentolineatotal+_montodescdev),eltazo.msfvm.starter._globalparametros._redondeomontos);
// Text read from the delivered table has its quotes doubled here because it goes inside quoted
// literals.
_query = "" + __c.CRLF + "                INSERT INTO DEVOLUCION_SOLICITUD_DET_TMP_DSC_ESCALON" + __c.CRLF + "                (" + __c.CRLF + "                     COD_CIA" + __c.CRLF + "                    ,RUTA" + __c.CRLF + "                    ,NUM_DEVOLUCION" + __c.CRLF + "                    ,COD_ART" + __c.CRLF + "                    ,UNIDAD" + __c.CRLF + "                    ,ESTADO" + __c.CRLF + "                    ,NUM_MOTIVO" + __c.CRLF + "                    ,LINEA" + __c.CRLF + "                    ,ORIGEN" + __c.CRLF + "                    ,CODIGO_REGLA" + __c.CRLF + "                    ,DESCRIPCION" + __c.CRLF + "                    ,BASE_ANTES" + __c.CRLF + "                    ,PORCENTAJE" + __c.CRLF + "                    ,MONTO_DESCUENTO" + __c.CRLF + "                    ,BASE_DESPUES" + __c.CRLF + "                )" + __c.CRLF + "                VALUES" + __c.CRLF + "                (" + __c.CRLF + "                     '" + __c.SmartStringFormatter("",(Object)(_codcia)) + "'" + __c.CRLF + "                    ,'" + __c.SmartStringFormatter("",(Object)(_rutacargue)) + "'" + __c.CRLF + "                    ,'" + __c.SmartStringFormatter("",(Object)(_numdevolucion)) + "'" + __c.CRLF + "                    ,'" + __c.SmartStringFormatter("",(Object)(_codart)) + "'" + __c.CRLF + "                    ,'" + __c.SmartStringFormatter("",(Object)(_unidaddev)) + "'" + __c.CRLF + "                    ,'" + __c.SmartStringFormatter("",(Object)(_estadodev)) + "'" + __c.CRLF + "                    ,'" + __c.SmartStringFormatter("",(Object)(_nummotivo)) + "'" + __c.CRLF + "                    ," + __c.SmartStringFormatter("",(Object)(_cursor.GetInt("LINEA"))) + __c.CRLF + "                    ,'" + __c.SmartStringFormatter("",(Object)(_cursor.GetString("ORIGEN").replace("'","''"))) + "'" + __c.CRLF + "                    ,'" + __c.SmartStringFormatter("",(Object)(_cursor.GetString("CODIGO_REGLA").replace("'","''"))) + "'" + __c.CRLF + "                    ,'" + __c.SmartStringFormatter("",(Object)(_cursor.GetString("DESCRIPCION").replace("'","''"))) + "'" + __c.CRLF + "                    ," + __c.SmartStringFormatter("",(Object)(_baseantesdev)) + __c.CRLF + "                    ," + __c.SmartStringFormatter("",(Object)(_cursor.GetDouble("PORCENTAJE"))) + __c.CRLF + "                    ," + __c.SmartStringFormatter("",(Object)(_montodescdev)) + __c.CRLF + "                    ," + __c.SmartStringFormatter("",(Object)(_basedespuesdev)) + __c.CRLF + "                )" + __c.CRLF + "            ";
_r = eltazo.msfvm.ut._ejecutarquery(getActivityBA(),_query);
// When an insert fails, the rows already written for earlier LINEA values stay, and the executor's
// message is returned.
if (_r.equals("")) {
 } else {
if (_cursor.IsInitialized()) _cursor.Close();
_resultado.Put((Object)("mensaje"),(Object)(_r));
return _resultado;
};
 }
;
if (_cursor.IsInitialized()) _cursor.Close();
_descuento = _prcdescuentolineatotal;
if (_basedev>0) {
// The percentage is measured against _basedev, not the scaled bases; 25 off a basedev of 250 gives
// 10. A zero or negative basedev gives 0.
_porcentajedescuento = eltazo.msfvm.ut._redondear(getActivityBA(),((_prcdescuentolineatotal/(double)_basedev)*100),eltazo.msfvm.starter._globalparametros._redondeomontos);
 }else {
_porcentajedescuento = 0;
 };
_resultado.Put((Object)("descuento"),(Object)(_descuento));
_resultado.Put((Object)("porcentaje"),(Object)(_porcentajedescuento));
return _resultado;
 } 
       catch (Exception e) {
			// Any exception in the block becomes the mensaje, and tiene, factor and the fields
			// keep whatever they held when it was thrown.
			ba.setLastException(e);
if (_cursor.IsInitialized()) _cursor.Close();
_resultado.Put((Object)("mensaje"),(Object)(__c.LastException(getActivityBA()).getMessage()));
return _resultado;
 }
}
/**
 * Scales the delivered breakdown of one order line by totalpedidodev over the line's delivered
 * SUBTOTAL and writes it as temporary order rows under _numdevolucion as NUM_PED. With SUBTOTAL
 * 400 and totalpedidodev 100 the factor is 0.25, so a row discount of 40 becomes 10 and the
 * percentage is 10 / 100 × 100 = 10.
 */
public anywheresoftware.b4a.objects.collections.Map  _prorratearpedidoentregaratmpped(String _codcia,String _rutacargue,String _numpedido,String _numdevolucion,String _codart,String _unidad,double _totalpedidodev) throws Exception{
anywheresoftware.b4a.objects.collections.Map _resultado = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
String _query = "";
String _r = "";
_resultado = new anywheresoftware.b4a.objects.collections.Map();
_resultado.Initialize();
_resultado.Put((Object)("mensaje"),(Object)(""));
_resultado.Put((Object)("tiene"),(Object)(__c.False));
_resultado.Put((Object)("descuento"),(Object)(0));
_resultado.Put((Object)("porcentaje"),(Object)(0));
_resultado.Put((Object)("factor"),(Object)(0));
_porcentajedescuento = 0;
_descuento = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
_codcia = _codcia.replace("'","");
_rutacargue = _rutacargue.replace("'","");
_numpedido = _numpedido.replace("'","");
_numdevolucion = _numdevolucion.replace("'","");
_codart = _codart.replace("'","");
_unidad = _unidad.replace("'","");
// The cleanup uses the PED table keyed by _numdevolucion, matching where the rows below are
// inserted; the blank state and motive are not used for PED.
_r = _limpiardescuentosescalonadostmp(_codcia,_rutacargue,_numdevolucion,_codart,_unidad,"PED","","");
if (_r.equals("")) {
 } else {
_resultado.Put((Object)("mensaje"),(Object)(_r));
return _resultado;
};
_query = "" + __c.CRLF + "            SELECT IFNULL(SUBTOTAL,0) AS SUBTOTAL" + __c.CRLF + "              FROM PEDIDOS_ENTREGAR_DET" + __c.CRLF + "             WHERE COD_CIA = '" + __c.SmartStringFormatter("",(Object)(_codcia)) + "'" + __c.CRLF + "               AND NUM_PED = '" + __c.SmartStringFormatter("",(Object)(_numpedido)) + "'" + __c.CRLF + "               AND COD_ART = '" + __c.SmartStringFormatter("",(Object)(_codart)) + "'" + __c.CRLF + "               AND UNIDAD = '" + __c.SmartStringFormatter("",(Object)(_unidad)) + "'" + __c.CRLF + "             LIMIT 1" + __c.CRLF + "        ";
double _totalpedidoauxiliar1 = 0;
// A failed read or conversion counts as a subtotal of 0, which returns the defaults below with
// tiene False and no message.
try {
_totalpedidoauxiliar1 = eltazo.msfvm.ut._cdbl(getActivityBA(),eltazo.msfvm.starter._sql1.ExecQuerySingleResult(_query));
 } 
       catch (Exception e) {
			ba.setLastException(e);
_totalpedidoauxiliar1 = 0;
 };
// A missing or non-positive subtotal returns the defaults, because the factor would divide by it.
if (_totalpedidoauxiliar1<=0) {
return _resultado;
};
// Share of the delivered line that is being returned, capped at 100%
double _factorproporcionfinal = _totalpedidodev/(double)_totalpedidoauxiliar1;
// Unlike the return variant, a zero or negative share reports tiene True with a zero discount and
// the computed factor, after the line's temporary rows were already cleared.
if (_factorproporcionfinal<=0) {
_resultado.Put((Object)("tiene"),(Object)(__c.True));
_resultado.Put((Object)("descuento"),(Object)(0));
_resultado.Put((Object)("porcentaje"),(Object)(0));
_resultado.Put((Object)("factor"),(Object)(_factorproporcionfinal));
return _resultado;
};
// Capped at 1, so a returned total above the delivered subtotal scales by 100%.
if (_factorproporcionfinal>1) _factorproporcionfinal = 1;
_resultado.Put((Object)("factor"),(Object)(_factorproporcionfinal));
_query = "" + __c.CRLF + "            SELECT" + __c.CRLF + "                 LINEA" + __c.CRLF + "                ,IFNULL(ORIGEN,'') ORIGEN" + __c.CRLF + "                ,IFNULL(CODIGO_REGLA,'') CODIGO_REGLA" + __c.CRLF + "                ,IFNULL(DESCRIPCION,'') DESCRIPCION" + __c.CRLF + "                ,BASE_ANTES" + __c.CRLF + "                ,PORCENTAJE" + __c.CRLF + "                ,MONTO_DESCUENTO" + __c.CRLF + "                ,BASE_DESPUES" + __c.CRLF + "              FROM PEDIDOS_ENTREGAR_DET_DSC_ESC" + __c.CRLF + "             WHERE COD_CIA = '" + __c.SmartStringFormatter("",(Object)(_codcia)) + "'" + __c.CRLF + "               AND NUM_PED = '" + __c.SmartStringFormatter("",(Object)(_numpedido)) + "'" + __c.CRLF + "               AND COD_ART = '" + __c.SmartStringFormatter("",(Object)(_codart)) + "'" + __c.CRLF + "               AND UNIDAD = '" + __c.SmartStringFormatter("",(Object)(_unidad)) + "'" + __c.CRLF + "             ORDER BY LINEA" + __c.CRLF + "        ";
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_cursor, eltazo.msfvm.starter._sql1.ExecQuery(_query));
// With no stored breakdown for the delivered line, tiene stays False and nothing is inserted.
if (_cursor.getRowCount()<=0) {
if (_cursor.IsInitialized()) _cursor.Close();
return _resultado;
};
_resultado.Put((Object)("tiene"),(Object)(__c.True));
int _i = 0;
int _limite = (int) (_cursor.getRowCount()-1);
double _prcdescuentolineatotal = 0;
double _montobase = 0;
double _montodescuento = 0;
double _porcentaje = 0;
for (_i = 0; _i <= _limite; _i++) {
_cursor.setPosition(_i);
int _linea = _cursor.GetInt("LINEA");
// Text fields have their quotes doubled before they are placed inside quoted SQL literals below.
String _origenesc = _cursor.GetString("ORIGEN").replace("'","''");
String _codigoregla = _cursor.GetString("CODIGO_REGLA").replace("'","''");
String _descripcion = _cursor.GetString("DESCRIPCION").replace("'","''");
_montobase = eltazo.msfvm.ut._redondear(getActivityBA(),(_cursor.GetDouble("BASE_ANTES")*_factorproporcionfinal),eltazo.msfvm.starter._globalparametros._redondeomontos);
_porcentaje = _cursor.GetDouble("PORCENTAJE");
_montodescuento = eltazo.msfvm.ut._redondear(getActivityBA(),(_cursor.GetDouble("MONTO_DESCUENTO")*_factorproporcionfinal),eltazo.msfvm.starter._globalparametros._redondeomontos);
double _basedespues = eltazo.msfvm.ut._redondear(getActivityBA(),(_cursor.GetDouble("BASE_DESPUES")*_factorproporcionfinal),eltazo.msfvm.starter._globalparametros._redondeomontos);
// Like the return variant, this totals the rounded discount amounts, not percentages.
_prcdescuentolineatotal = eltazo.msfvm.ut._redondear(getActivityBA(),(_prcdescuentolineatotal+_montodescuento),eltazo.msfvm.starter._globalparametros._redondeomontos);
_query = "" + __c.CRLF + "                INSERT INTO PEDIDOS_DET_TMP_DSC_ESCALONADO" + __c.CRLF + "                (" + __c.CRLF + "                     COD_CIA" + __c.CRLF + "                    ,RUTA" + __c.CRLF + "                    ,NUM_PED" + __c.CRLF + "                    ,COD_ART" + __c.CRLF + "                    ,UNIDAD" + __c.CRLF + "                    ,LINEA" + __c.CRLF + "                    ,ORIGEN" + __c.CRLF + "                    ,CODIGO_REGLA" + __c.CRLF + "                    ,DESCRIPCION" + __c.CRLF + "                    ,BASE_ANTES" + __c.CRLF + "                    ,PORCENTAJE" + __c.CRLF + "                    ,MONTO_DESCUENTO" + __c.CRLF + "                    ,BASE_DESPUES" + __c.CRLF + "                )" + __c.CRLF + "                VALUES" + __c.CRLF + "                (" + __c.CRLF + "                     '" + __c.SmartStringFormatter("",(Object)(_codcia)) + "'" + __c.CRLF + "                    ,'" + __c.SmartStringFormatter("",(Object)(_rutacargue)) + "'" + __c.CRLF + "                    ,'" + __c.SmartStringFormatter("",(Object)(_numdevolucion)) + "'" + __c.CRLF + "                    ,'" + __c.SmartStringFormatter("",(Object)(_codart)) + "'" + __c.CRLF + "                    ,'" + __c.SmartStringFormatter("",(Object)(_unidad)) + "'" + __c.CRLF + "                    ," + __c.SmartStringFormatter("",(Object)(_linea)) + __c.CRLF + "                    ,'" + __c.SmartStringFormatter("",(Object)(_origenesc)) + "'" + __c.CRLF + "                    ,'" + __c.SmartStringFormatter("",(Object)(_codigoregla)) + "'" + __c.CRLF + "                    ,'" + __c.SmartStringFormatter("",(Object)(_descripcion)) + "'" + __c.CRLF + "                    ," + __c.SmartStringFormatter("",(Object)(_montobase)) + __c.CRLF + "                    ," + __c.SmartStringFormatter("",(Object)(_porcentaje)) + __c.CRLF + "                    ," + __c.SmartStringFormatter("",(Object)(_montodescuento)) + __c.CRLF + "                    ," + __c.SmartStringFormatter("",(Object)(_basedespues)) + __c.CRLF + "                )" + __c.CRLF + "            ";
// A failing insert closes the cursor and returns its message, leaving the rows already inserted
// for earlier lines.
_r = eltazo.msfvm.ut._ejecutarquery(getActivityBA(),_query);
if (_r.equals("")) {
 } else {
if (_cursor.IsInitialized()) _cursor.Close();
_resultado.Put((Object)("mensaje"),(Object)(_r));
return _resultado;
};
 }
;
if (_cursor.IsInitialized()) _cursor.Close();
_descuento = _prcdescuentolineatotal;
// The percentage is relative to totalpedidodev; a zero or negative total gives 0 instead of
// dividing.
if (_totalpedidodev>0) {
_porcentajedescuento = eltazo.msfvm.ut._redondear(getActivityBA(),((_prcdescuentolineatotal/(double)_totalpedidodev)*100),eltazo.msfvm.starter._globalparametros._redondeomontos);
 }else {
_porcentajedescuento = 0;
 };
_resultado.Put((Object)("descuento"),(Object)(_descuento));
_resultado.Put((Object)("porcentaje"),(Object)(_porcentajedescuento));
return _resultado;
 } 
       catch (Exception e) {
			// An exception anywhere in the outer block, other than in the subtotal read, is turned
			// into the mensaje.
			ba.setLastException(e);
if (_cursor.IsInitialized()) _cursor.Close();
_resultado.Put((Object)("mensaje"),(Object)(__c.LastException(getActivityBA()).getMessage()));
return _resultado;
 }
}
/**
 * Deletes the temporary rows of one article line. For returns the line also needs ESTADO and
 * NUM_MOTIVO, so other states or motives of the same article are kept. Returns the executor's
 * text, which is empty after a successful delete.
 */
public String  _limpiardescuentosescalonadostmp(String _codcia,String _rutacargue,String _numpedido,String _codart,String _unidad,String _tipodocumento,String _estadodev,String _nummotivo) throws Exception{
String _query = "";
switch (BA.switchObjectToInt(_tipodocumento,"PED","DEV")) {
case 0: {
_query = "\n"+"\t\t\t        DELETE FROM PEDIDOS_DET_TMP_DSC_ESCALONADO"+"\n"+"\t\t\t        WHERE COD_CIA = '"+__c.SmartStringFormatter("",(Object)(_codcia))+"'"+"\n"+"\t\t\t          AND RUTA = '"+__c.SmartStringFormatter("",(Object)(_rutacargue))+"'"+"\n"+"\t\t\t          AND NUM_PED = '"+__c.SmartStringFormatter("",(Object)(_numpedido))+"'"+"\n"+"\t\t\t          AND COD_ART = '"+__c.SmartStringFormatter("",(Object)(_codart))+"'"+"\n"+"\t\t\t          AND UNIDAD = '"+__c.SmartStringFormatter("",(Object)(_unidad))+"'"+"\n"+"\t\t    ";
 break; }
case 1: {
_query = "\n"+"\t\t\t        DELETE FROM DEVOLUCION_SOLICITUD_DET_TMP_DSC_ESCALON"+"\n"+"\t\t\t        WHERE COD_CIA = '"+__c.SmartStringFormatter("",(Object)(_codcia))+"'"+"\n"+"\t\t\t          AND RUTA = '"+__c.SmartStringFormatter("",(Object)(_rutacargue))+"'"+"\n"+"\t\t\t          AND NUM_DEVOLUCION = '"+__c.SmartStringFormatter("",(Object)(_numpedido))+"'"+"\n"+"\t\t\t          AND COD_ART = '"+__c.SmartStringFormatter("",(Object)(_codart))+"'"+"\n"+"\t\t\t          AND UNIDAD = '"+__c.SmartStringFormatter("",(Object)(_unidad))+"'"+"\n"+"\t\t\t          AND ESTADO = '"+__c.SmartStringFormatter("",(Object)(_estadodev))+"'"+"\n"+"\t\t\t          AND NUM_MOTIVO = '"+__c.SmartStringFormatter("",(Object)(_nummotivo))+"'"+"\n"+"\t\t    ";
 break; }
}
;
return (eltazo.msfvm.ut._ejecutarquery(getActivityBA(),_query));
}
/**
 * Deletes the definitive breakdown of an entire document, every article and unit of it, identified
 * by company, route and number; _pasartmpadefinitiva calls it before copying.
 */
public String  _limpiardescuentosescalonadosreal(String _codcia,String _rutacargue,String _numpedido,String _tipodocumento) throws Exception{
String _query = "";
_query = "";
switch (BA.switchObjectToInt(_tipodocumento,"PED","DEV")) {
case 0: {
_query = "\n"+"\t\t\t\t\t\t        DELETE FROM PEDIDOS_DET_DSC_ESCALONADO"+"\n"+"\t\t\t\t\t\t        WHERE COD_CIA = '"+__c.SmartStringFormatter("",(Object)(_codcia))+"'"+"\n"+"\t\t\t\t\t\t          AND RUTA = '"+__c.SmartStringFormatter("",(Object)(_rutacargue))+"'"+"\n"+"\t\t\t\t\t\t          AND NUM_PED = '"+__c.SmartStringFormatter("",(Object)(_numpedido))+"'"+"\n"+"\t\t\t\t    ";
 break; }
case 1: {
_query = "\n"+"\t\t\t\t\t\t        DELETE FROM DEVOLUCION_SOLICIT_DET_DSC_ESC"+"\n"+"\t\t\t\t\t\t        WHERE COD_CIA = '"+__c.SmartStringFormatter("",(Object)(_codcia))+"'"+"\n"+"\t\t\t\t\t\t          AND RUTA = '"+__c.SmartStringFormatter("",(Object)(_rutacargue))+"'"+"\n"+"\t\t\t\t\t\t          AND NUM_DEVOLUCION = '"+__c.SmartStringFormatter("",(Object)(_numpedido))+"'"+"\n"+"\t\t\t\t    ";
 break; }
}
;
return (eltazo.msfvm.ut._ejecutarquery(getActivityBA(),_query));
}
/**
 * Stores the sender for the current call and reports every sub as not handled here, leaving calls
 * to the method table loaded in innerInitialize.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

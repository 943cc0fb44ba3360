/*
 * Asks the user a titled question through another module and hands back whether it was accepted,
 * together with the typed answer, as a resumable sub. Show builds a Map with Titulo and Pregunta
 * and posts it to the Mostrar sub of the object held in _msinputdialog. It then suspends until
 * ResultadoInterno is called on this instance. That call comes from Resultado, which the other
 * side reaches through callSub under the name RESULTADO. Show then resumes and returns both values
 * packed in a _msinputdialogresult, so Initialize must run first to create the ba that both paths
 * use.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements BA.SubDelegator so callSub below can answer sub calls made by name.
 */
public class msinputdialogclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Name-to-method table shared by every instance; it is filled from the first BA that finds it
     * null and then handed to each later BA, so the reflection scan in loadHtSubs only runs while
     * the table is still null.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only when none exists yet; a repeated call skips that step but
     * still runs class_globals again.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "eltazo.msfvm.msinputdialogclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // When the shell-mode check passes, _class_globals is invoked by reflection; otherwise it
        // is raised as the class_globals event through ba.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", eltazo.msfvm.msinputdialogclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Keywords helper; the resumable sub copies it into a local on each resume.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * References to the program's other modules, all null here; of them, only _msinputdialog is read
 * in this file, as the target of Mostrar.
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
 * Sets up no globals and returns an empty string, like the other subs here that yield no value.
 */
public String  _class_globals() throws Exception{
 return "";
}
/**
 * Must be called before Show or Resultado, since both go through the ba that innerInitialize
 * creates.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * The call is delayed, so ResultadoInterno runs from the message queue after Resultado returns,
 * and its two arguments become the result seen by the suspended Show.
 */
public String  _resultado(boolean _aceptado,String _respuesta) throws Exception{
// Hands the answer over to the waiting Show sub through ResultadoInterno.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,this,"ResultadoInterno",_aceptado,_respuesta);
return "";
}
/**
 * Runs state 0 at once, so Mostrar is queued before Show returns; the caller gets a wrapper it can
 * wait on until the result arrives.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _show(String _titulo,String _pregunta) throws Exception{
ResumableSub_Show rsub = new ResumableSub_Show(this,_titulo,_pregunta);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Only RESULTADO is dispatched here, with its two arguments cast to Boolean and String, so
 * arguments of other types throw; every other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before the call so the called sub can read it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "RESULTADO")) {
return _resultado((Boolean) args[0], (String) args[1]);
}
return BA.SubDelegator.SubNotFound;
}
// Event target only; Show waits for it to be raised.
public void  _resultadointerno(boolean _aceptado,String _respuesta) throws Exception{
}
/**
 * Show's body as a state machine: state 0 sends the request and suspends, state 1 reads the reply
 * and returns the struct, and state -1 ends with no value.
 */
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(eltazo.msfvm.msinputdialogclass parent,String _titulo,String _pregunta) {
this.parent = parent;
this._titulo = _titulo;
this._pregunta = _pregunta;
}
eltazo.msfvm.msinputdialogclass parent;
String _titulo;
String _pregunta;
/**
 * Show's locals live as fields so they survive between the suspension in state 0 and the later
 * resume into state 1.
 */
anywheresoftware.b4a.objects.collections.Map _datos = null;
boolean _aceptado = false;
String _respuesta = "";
eltazo.msfvm.msinputdialogclass._msinputdialogresult _r = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{
anywheresoftware.b4a.keywords.Common __c = parent.__c;

        // The loop lets a case set a new state and keep going; here every case returns, so each
        // resume runs exactly one case.
        while (true) {
            switch (state) {
                case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
// Opens the dialog and waits for ResultadoInterno.
_datos = new anywheresoftware.b4a.objects.collections.Map();
_datos.Initialize();
_datos.Put((Object)("Titulo"),(Object)(_titulo));
_datos.Put((Object)("Pregunta"),(Object)(_pregunta));
// Mostrar receives the Map with keys Titulo and Pregunta; because the call is delayed, it runs
// only after this resume has registered the wait and returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(parent._msinputdialog.getObject()),"Mostrar",(Object)(_datos));
anywheresoftware.b4a.keywords.Common.WaitFor("resultadointerno", ba, this, null);
// State 1 is set after WaitFor, so the next resume, carrying ResultadoInterno's arguments in
// result, lands in case 1.
this.state = 1;
return;
case 1:
this.state = -1;
// result holds ResultadoInterno's arguments in order. For example, Resultado(true, "5") leads to a
// resume with result = [true, "5"], giving Aceptado true and Respuesta "5".
_aceptado = (Boolean) result[0];
_respuesta = (String) result[1];
_r = new eltazo.msfvm.msinputdialogclass._msinputdialogresult();
_r.Initialize();
_r.Aceptado = _aceptado;
_r.Respuesta = _respuesta;
// The struct becomes the value the caller's Wait For receives from Show.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_r);
return;

            }
        }
    }
}
/**
 * Result struct returned by Show; Initialize marks it initialized and resets Aceptado to false and
 * Respuesta to an empty string before Show fills both.
 */
public static class _msinputdialogresult{
public boolean IsInitialized;
public boolean Aceptado;
public String Respuesta;
public void Initialize() {
IsInitialized = true;
Aceptado = false;
Respuesta = "";
}
/**
 * Text form is built by BA.TypeToString from the struct's fields.
 */
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}

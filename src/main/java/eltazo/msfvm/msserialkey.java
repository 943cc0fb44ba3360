/*
 * Checks whether the device holds a license key that matches an encoded form of its own
 * identifiers, then hands control back to the calling activity. A caller runs _initialize, then
 * _confirmarnumeroserie_archivo, which reads SerialKey.dll from the app's external folder line by
 * line and compares each line, ignoring case, with _genkey applied to the Android ID and to the
 * IMEI. On a match it queues the caller's success sub. Otherwise it asks the user and either opens
 * the serialsoftware screen or queues the caller's failure sub. _genkey mixes each identifier with
 * _miclavesecreta, which _class_globals sets.
 */
package eltazo.msfvm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class msserialkey extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflected sub table is loaded once and shared by every instance created
     * afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only on the first call, so calling _initialize again just re-runs the
     * globals setup on the existing context.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "eltazo.msfvm.msserialkey");
            // The first instance fills the shared table from this class's methods, and later
            // instances reuse it through the BA constructor above.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // Either path ends up running _class_globals, so _miclavesecreta is set before any key is
        // generated.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", eltazo.msfvm.msserialkey.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Secret text that _genkey combines with the serial character by character, so every stored key
 * depends on it.
 */
public String _miclavesecreta = "";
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
 * Resets _miclavesecreta each time it runs; its return value is not used by innerInitialize.
 */
public String  _class_globals() throws Exception{
_miclavesecreta = "Y al llegar aqu\u00ed, Legrand, habiendo calentado de nuevo el pergamino,lo someti\u00f3 a mi examen. Los caracteres siguientes aparec\u00edan de maneratoscamente trazada, en color rojo, entre la calavera y la cabra:53+++305))6*;4826)4+.)4+);806*:48+8\u00b660))85;1+(;:+*8+83(88)5*+;46(;88*96*\u2019;8)*+(;485);5*+2:*+(;4956*2(5*\u20144)8\u00b68*;4069285);)6+8)4++;1(+9;48081;8:+1;48+85;4)485+528806*81(+9;48;(88;4(+?34;48)4+;161;:188;+?;\u2014Pero \u2014dije, devolvi\u00e9ndole la tira\u2014 sigo estando tan a oscuras como antes.Si todas las joyas de Golconda esperasen de m\u00ed la soluci\u00f3n de este enigma,estoy en absoluto seguro de que ser\u00eda incapaz de obtenerlas.Edgar Allan Poe: El escarabajo de oro.";
return "";
}
/**
 * Returns at once with a wrapper the caller can Wait For. The final result arrives through
 * ReturnFromResumableSub, and the three string arguments are names of subs in _prmactivityorigen
 * that are queued with CallSubDelayed.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _confirmarnumeroserie_archivo(Object _prmactivityorigen,String _prmnombresubaejecutarparaevaluarserialkey,String _prmnombresubaejecutarsitrue,String _prmnombresubaejecutarsifalse) throws Exception{
ResumableSub_ConfirmarNumeroSerie_Archivo rsub = new ResumableSub_ConfirmarNumeroSerie_Archivo(this,_prmactivityorigen,_prmnombresubaejecutarparaevaluarserialkey,_prmnombresubaejecutarsitrue,_prmnombresubaejecutarsifalse);
// The first resume runs synchronously until the first message box wait or return, so a file with a
// matching key finishes before this method returns.
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine for the license check. Each case is one step, state names the next step, and
 * catchState names the step that runs if the current step throws.
 */
public static class ResumableSub_ConfirmarNumeroSerie_Archivo extends anywheresoftware.b4a.BA.ResumableSub {
public ResumableSub_ConfirmarNumeroSerie_Archivo(eltazo.msfvm.msserialkey parent,Object _prmactivityorigen,String _prmnombresubaejecutarparaevaluarserialkey,String _prmnombresubaejecutarsitrue,String _prmnombresubaejecutarsifalse) {
this.parent = parent;
this._prmactivityorigen = _prmactivityorigen;
this._prmnombresubaejecutarparaevaluarserialkey = _prmnombresubaejecutarparaevaluarserialkey;
this._prmnombresubaejecutarsitrue = _prmnombresubaejecutarsitrue;
this._prmnombresubaejecutarsifalse = _prmnombresubaejecutarsifalse;
}
eltazo.msfvm.msserialkey parent;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _archivo = null;
String _nombrearchivo = "";
String _serialkeyfromfile = "";
/**
 * Becomes true at the first matching line and ends the read loop.
 */
boolean _escomprobacioncorrecta = false;
int _result = 0;
Object _prmactivityorigen;
String _prmnombresubaejecutarparaevaluarserialkey;
String _prmnombresubaejecutarsitrue;
String _prmnombresubaejecutarsifalse;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            // Final state. It completes the wrapper with no value, which happens only if no
            // earlier case has already returned a result.
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_archivo = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_nombrearchivo = parent._starter._rp.GetSafeDirDefaultExternal("")+"\\"+"SerialKey.dll";
_serialkeyfromfile = "";
_escomprobacioncorrecta = false;
break;

case 1:
//try
this.state = 48;
// Errors while the key file is read, such as a failed open or read, go to case 47, which shows
// them to the user.
this.catchState = 47;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 47;
break;

case 4:
//if
this.state = 45;
// If SerialKey.dll is missing, the check goes to the unregistered path at case 32 instead of the
// read loop.
if (parent.__c.File.Exists(parent._starter._rp.GetSafeDirDefaultExternal(""),"SerialKey.dll")) { 
this.state = 6;
}else {
this.state = 32;
}
break;

case 6:
this.state = 7;
_escomprobacioncorrecta = parent.__c.False;
// Reads the first line before the loop, and case 13 reads the next one. A null line means end of
// file, so an empty file ends the loop at once with no match.
_archivo.Initialize((java.io.InputStream)(parent.__c.File.OpenInput(parent._starter._rp.GetSafeDirDefaultExternal(""),"SerialKey.dll").getObject()));
_serialkeyfromfile = _archivo.ReadLine();
break;

case 7:
//do while
this.state = 14;
// Executes at most once per visit. The break only leaves the Java while, and the loop is really
// cases 7 → 10 → 13 → 7.
while (_serialkeyfromfile!= null && parent.__c.Not(_escomprobacioncorrecta)) {
this.state = 9;
break;
}
break;

case 9:
this.state = 10;
break;

case 10:
//if
this.state = 13;
// A line passes if it equals either encoded identifier, both upper-cased, so a file may hold keys
// for several devices, one per line.
if ((parent._genkey(parent._getdeviceid()).toUpperCase().equals(_serialkeyfromfile.toUpperCase())) || (parent._genkey(parent._getimei()).toUpperCase().equals(_serialkeyfromfile.toUpperCase()))) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_escomprobacioncorrecta = parent.__c.True;
break;

case 13:
this.state = 7;
_serialkeyfromfile = _archivo.ReadLine();
break;

case 14:
this.state = 15;
// Closes the reader whether or not a match was found, before any dialog is shown.
_archivo.Close();
break;

case 15:
//if
this.state = 30;
if (_escomprobacioncorrecta) { 
this.state = 17;
}else {
this.state = 19;
}
break;

case 17:
this.state = 30;
// Queues the caller's success sub and finishes with True; CallSubDelayed runs it later, after this
// sub returns.
parent.__c.CallSubDelayed(ba,_prmactivityorigen,_prmnombresubaejecutarsitrue);
parent.__c.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 19:
this.state = 20;
break;

case 20:
//if
this.state = 29;
if (_escomprobacioncorrecta==parent.__c.False) { 
this.state = 22;
}
break;

case 22:
this.state = 23;
// Non-cancellable question. WaitFor suspends here, and case 49 resumes with the chosen button in
// result[0].
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("El serial key actual es incorrecto. Desea visualizar el ID de este dispositivo para solicitar nuevamente la licencia?"),BA.ObjectToCharSequence("Licencia"),"SI","","NO",parent._ut._img._msg_question,ba,false);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 49;
return;
case 49:
this.state = 23;
_result = (Integer) result[0];
break;

case 23:
//if
this.state = 28;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 25;
}else {
this.state = 27;
}
break;

case 25:
this.state = 28;
// serialsoftware receives the caller and the name of the sub that should run the evaluation again
// on exit, so it can re-trigger this check after showing the device ID.
parent._serialsoftware._activityorigen = _prmactivityorigen;
parent._serialsoftware._nombresubaejecutaralsalir = _prmnombresubaejecutarparaevaluarserialkey;
parent.__c.CallSubDelayed(ba,(Object)(parent._serialsoftware.getObject()),"Activity_Inicio");
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 27:
this.state = 28;
parent.__c.CallSubDelayed(ba,_prmactivityorigen,_prmnombresubaejecutarsifalse);
parent.__c.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 28:
this.state = 29;
break;

case 29:
this.state = 30;
break;

case 30:
this.state = 45;
break;

case 32:
this.state = 33;
break;

case 33:
//try
this.state = 44;
this.catchState = 43;
this.state = 35;
break;

case 35:
this.state = 36;
this.catchState = 43;
// Same question as case 22 but for a missing key file. This branch has its own try, which goes to
// case 43.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Software no registrado. Desea visualizar el ID de este dispositivo? "),BA.ObjectToCharSequence(""),"SI","","NO",parent._ut._img._msg_question,ba,false);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 50;
return;
case 50:
this.state = 36;
_result = (Integer) result[0];
break;

case 36:
//if
this.state = 41;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 38;
}else {
this.state = 40;
}
break;

case 38:
this.state = 41;
parent._serialsoftware._activityorigen = _prmactivityorigen;
parent._serialsoftware._nombresubaejecutaralsalir = _prmnombresubaejecutarparaevaluarserialkey;
parent.__c.CallSubDelayed(ba,(Object)(parent._serialsoftware.getObject()),"Activity_Inicio");
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 40:
this.state = 41;
parent.__c.CallSubDelayed(ba,_prmactivityorigen,_prmnombresubaejecutarsifalse);
parent.__c.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 41:
this.state = 44;
break;

case 43:
this.state = 44;
this.catchState = 47;
// A failure in the missing-file branch is only logged and ends the sub with False, with no dialog.
parent.__c.LogImpl("8167182390",parent.__c.LastException(parent.getActivityBA()).getMessage(),0);
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 44:
this.state = 45;
this.catchState = 47;
break;

case 45:
this.state = 48;
break;

// Outer error handler: it clears catchState so a failure inside this dialog propagates instead of
// looping, shows the message, and ends the sub with False after the user presses OK.
case 47:
this.state = 48;
this.catchState = 0;
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Error: "+parent.__c.LastException(parent.getActivityBA()).getMessage()),BA.ObjectToCharSequence("Licencia Error"),"OK","","",parent._ut._img._msg_critical,ba,true);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 51;
return;
case 51:
this.state = 48;
_result = (Integer) result[0];
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

// Clears catchState and moves to -1, the final state.
case 48:
this.state = -1;
this.catchState = 0;
break;

            }
        } catch (Exception e) {
            // errors jump to the active catch state, or propagate outside any Try
            if (this.catchState == 0)
                throw e;
            // Resumes the loop at the handler state, and setLastException lets that handler read
            // the error through LastException.
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
// Each pair of hex digits is the sum of the secret's and the serial's character codes at the same position
public String  _genkey(String _serial) throws Exception{
short _i = 0;
String _key = "";
{
int step2 = 1;
// Inclusive upper bound, so the loop runs once per serial character. An empty serial gives -1 and
// an empty key; for example, "--" from _getimei gives two iterations.
short limit2 = (short) (_serial.length()-1);
_i = (short) (0) ;
for (;_i <= limit2 ;_i = (short) (_i + step2) ) {
// The hex text is not padded. For example, character codes 89 and 65 sum to 154 and add "9a",
// while a sum below 16 adds a single digit. The characters come from ut._mid2 at index _i of each
// string.
_key = _key+__c.Bit.ToHexString(eltazo.msfvm.ut._cint(getActivityBA(),__c.Asc(BA.ObjectToChar(eltazo.msfvm.ut._mid2(getActivityBA(),_miclavesecreta,_i,_i)))+__c.Asc(BA.ObjectToChar(eltazo.msfvm.ut._mid2(getActivityBA(),_serial,_i,_i)))));
 }
};
return _key;
}
public String  _getdeviceid() throws Exception{
anywheresoftware.b4a.phone.Phone _phnone = null;
_phnone = new anywheresoftware.b4a.phone.Phone();
// The Android secure setting android_id serves as the device identifier for key matching.
return _phnone.GetSettings("android_id");
}
public String  _getimei() throws Exception{
simcard.SimCard _sim = null;
try {
_sim = new simcard.SimCard();
_sim.Initialize(ba);
// A null IMEI and any exception both yield "--", so _genkey still gets a two-character input.
if (_sim.Imei()== null) { 
return ("--");
 }else {
return _sim.Imei();
 }
 } 
       catch (Exception e) {
			// Records and logs the exception so the caller sees only the "--" result.
			ba.setLastException(e);
__c.LogImpl("8167116810",BA.ObjectToString(__c.LastException(getActivityBA())),0);
return ("--");
 }
}
/**
 * Must be called before _confirmarnumeroserie_archivo, because it creates ba and sets
 * _miclavesecreta.
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender and reports SubNotFound for every name, so this override dispatches no sub
// itself.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Empty body; the dialog's answer reaches the waiting resumable sub through result[0], not through
 * this method.
 */
public void  _msgbox_result(int _result) throws Exception{
}
}

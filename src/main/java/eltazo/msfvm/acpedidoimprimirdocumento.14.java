package eltazo.msfvm;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class acpedidoimprimirdocumento extends Activity implements B4AActivity{
	public static acpedidoimprimirdocumento mostCurrent;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

	public static int _conteo_lineas = 0;
public static int _numcopias = 0;
public static String _tipoimpresion = "";
public static int _intentosdeimprimir = 0;
public static anywheresoftware.b4a.objects.Timer _tmptimer = null;
public SelbeRel.eltazo.msedittext _lbltipoimpresion = null;
public eltazo.msfvm.config _config = null;
public eltazo.msfvm.prm _prm = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.ut _ut = null;
/**
 * Resumable body of the tmpTimer tick. Each return after WaitFor suspends it, and resume()
 * continues at the saved state with the dialog result in result[0].
 */
public static class ResumableSub_tmpTimer_Tick extends BA.ResumableSub {
public ResumableSub_tmpTimer_Tick(eltazo.msfvm.acpedidoimprimirdocumento parent) {
this.parent = parent;
}
eltazo.msfvm.acpedidoimprimirdocumento parent;
String _mensaje = "";
int _result = 0;
boolean _impresioncontinua = false;
int _numvecesimpresion = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
//C
this.state = 1;
if (true) break;

case 1:
//try
this.state = 91;
this.catchState = 90;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 90;
// The timer is stopped first so another tick cannot start a second print while this one is still
// waiting on dialogs or the printer.
_tmptimer.setEnabled(false);
 if (true) break;

case 4:
//if
this.state = 88;
if (parent.mostCurrent._ut._connected) { 
this.state = 6;
}else {
this.state = 81;
}if (true) break;

case 6:
//C
this.state = 7;
_mensaje = "";
 if (true) break;

case 7:
//if
this.state = 28;
if (_tipoimpresion.equals("COPIA")) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
 if (true) break;

case 10:
//if
this.state = 27;
// A COPIA request with no copies left prints nothing. It only shows the matching message, hides
// the progress dialog and ends.
if (_numcopias==0) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
if (true) break;

case 13:
//select
this.state = 26;
// switchObjectToInt gives the index of the matching profile. A profile not in this list matches no
// case and ends without a message.
switch (BA.switchObjectToInt(parent.mostCurrent._ut._perfilventa,parent.mostCurrent._prm._perfilventap.PREVENTA,parent.mostCurrent._prm._perfilventap.VENTA_DIRECTA,parent.mostCurrent._prm._perfilventap.ENTREGA,parent.mostCurrent._prm._perfilventap.PREFACTURA,parent.mostCurrent._prm._perfilventap.TIQUETE)) {
case 0: {
this.state = 15;
if (true) break;
}
case 1: {
this.state = 17;
if (true) break;
}
case 2: {
this.state = 17;
if (true) break;
}
case 3: {
this.state = 17;
if (true) break;
}
case 4: {
this.state = 25;
if (true) break;
}
}
if (true) break;

case 15:
//C
this.state = 26;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("El pedido original con sus copias ya fue impreso."),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_info,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 92;
return;
case 92:
//C
this.state = 26;
_result = (Integer) result[0];
;
 if (true) break;

case 17:
//C
this.state = 18;
 if (true) break;

case 18:
//if
this.state = 23;
// For these profiles the wording depends on the client's electronic document type.
if (parent.mostCurrent._starter._globalcliente._tipo_doc_electronico.equals("Tiquete")) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
//C
this.state = 23;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("El tiquete original con sus copias ya fue impresa."),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_info,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 93;
return;
case 93:
//C
this.state = 23;
_result = (Integer) result[0];
;
 if (true) break;

case 22:
//C
this.state = 23;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("La factura original con sus copias ya fue impresa."),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_info,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 94;
return;
case 94:
//C
this.state = 23;
_result = (Integer) result[0];
;
 if (true) break;

case 23:
//C
this.state = 26;
;
 if (true) break;

case 25:
//C
this.state = 26;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("El tiquete original con sus copias ya fue impresa."),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_info,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 95;
return;
case 95:
//C
this.state = 26;
_result = (Integer) result[0];
;
 if (true) break;

case 26:
//C
this.state = 27;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return;

case 27:
//C
this.state = 28;
;
 if (true) break;

case 28:
//C
this.state = 29;
_impresioncontinua = anywheresoftware.b4a.keywords.Common.True;
_numvecesimpresion = (int) (0);
 if (true) break;

case 29:
//do while
this.state = 75;
// The flag was just set to true, so the body always runs at least once.
while (_impresioncontinua) {
this.state = 31;
if (true) break;
}
if (true) break;

case 31:
//C
this.state = 32;
parent.mostCurrent._ut._cantidadlineasimpresas = (int) (0);
 if (true) break;

case 32:
//select
this.state = 45;
// Any printer name not listed here uses the generic _imprimirfactura layout.
switch (BA.switchObjectToInt(parent.mostCurrent._config._globaltipoimpresora(parent.mostCurrent.activityBA),"Woosim SW40","Zebra MZ220")) {
case 0: {
this.state = 34;
if (true) break;
}
case 1: {
this.state = 42;
if (true) break;
}
default: {
this.state = 44;
if (true) break;
}
}
if (true) break;

case 34:
//C
this.state = 35;
;
 if (true) break;

case 35:
//if
this.state = 40;
if (parent.mostCurrent._starter._globalparametros._imprime_woosim_dos_pulgadas) { 
this.state = 37;
}else {
this.state = 39;
}
if (true) break;

case 37:
//C
this.state = 40;
_mensaje = _imprimirfacturawoosim2pulgadas();
 if (true) break;

case 39:
//C
this.state = 40;
_mensaje = _imprimirfacturawoosim();
 if (true) break;

case 40:
//C
this.state = 45;
 if (true) break;

case 42:
//C
this.state = 45;
_mensaje = _imprimirfacturazebra220();
 if (true) break;

case 44:
//C
this.state = 45;
_mensaje = _imprimirfactura();
 if (true) break;

case 45:
//if
this.state = 74;
// The print routines return an empty string on success and an error text otherwise.
if (_mensaje.equals("")) { 
this.state = 47;
}else {
this.state = 73;
}
if (true) break;

case 47:
//C
this.state = 48;
;
 if (true) break;

case 48:
//if
this.state = 53;
if (_tipoimpresion.equals("COPIA")) { 
this.state = 50;
}if (true) break;

case 50:
//C
this.state = 53;
// The copy count drops only on passes that started as COPIA. It is decremented before ORIGINAL
// turns into COPIA, so printing the original never uses up a copy. Example: ORIGINAL with
// _numcopias = 2 and continuous printing on gives three passes (original, copy to 1, copy to 0)
// and _numvecesimpresion = 3.
_numcopias = _numcopias-1;
 if (true) break;

case 53:
//C
this.state = 54;
;
 if (true) break;

case 54:
//if
this.state = 59;
if (_tipoimpresion.equals("ORIGINAL")) { 
this.state = 56;
}if (true) break;

case 56:
//C
this.state = 59;
_tipoimpresion = "COPIA";
 if (true) break;

case 59:
//C
this.state = 60;
parent.mostCurrent._lbltipoimpresion._settext(_tipoimpresion);
 if (true) break;

case 60:
//if
this.state = 65;
// Printing continues in the same tick only with continuous printing enabled and copies left.
// Otherwise each tick prints a single document.
if (_tipoimpresion.equals("COPIA") && parent.mostCurrent._starter._globalparametros._imprimir_fact_continua && _numcopias>0) { 
this.state = 62;
}else {
this.state = 64;
}if (true) break;

case 62:
//C
this.state = 65;
_impresioncontinua = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 64:
//C
this.state = 65;
_impresioncontinua = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 65:
//if
this.state = 68;
// When this parameter is set, the screen closes after the first successful pass, whatever copies
// remain. The loop exit is skipped, so the pause and the disconnect after the loop do not run
// here.
if (parent.mostCurrent._starter._globalparametros._saliralimprimirfactoriginal) { 
this.state = 67;
}if (true) break;

case 67:
//C
this.state = 68;
_salir();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) return ;
if (true) break;

case 68:
//if
this.state = 71;
if (_tipoimpresion.equals("COPIA") && _numcopias==0) { 
this.state = 70;
}if (true) break;

case 70:
//C
this.state = 71;
_impresioncontinua = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 71:
//C
this.state = 74;
;
 if (true) break;

case 73:
//C
this.state = 74;
// A print error stops all printing. After the dialog the printer is disconnected and the sub ends
// with no retry.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_info,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 96;
return;
case 96:
//C
this.state = 74;
_result = (Integer) result[0];
;
_desconectar();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) return ;
 if (true) break;

case 74:
//C
this.state = 29;
_numvecesimpresion = (int) (_numvecesimpresion+1);
 if (true) break;
if (true) break;

case 75:
//C
this.state = 76;
// The pause grows with the total lines sent, _conteo_lineas times the number of passes (for
// example 40 lines times 3 passes passes 120). It runs before disconnecting, and a fixed 1000 ms
// wait follows.
parent.mostCurrent._ut._delay(parent.mostCurrent.activityBA,(int) (parent.mostCurrent._ut._pausaimpresion(parent.mostCurrent.activityBA,_conteo_lineas*_numvecesimpresion)));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_desconectar();
parent.mostCurrent._ut._delay(parent.mostCurrent.activityBA,(int) (1000));
 if (true) break;

case 76:
//if
this.state = 79;
// The screen closes only after a successful run that used up every copy. Otherwise it stays open
// for further copies.
if (_mensaje.equals("") && _numcopias==0) { 
this.state = 78;
}if (true) break;

case 78:
//C
this.state = 79;
_salir();
if (true) return ;
if (true) break;

case 79:
//C
this.state = 88;
;
 if (true) break;

case 81:
//C
this.state = 82;
;
 if (true) break;

case 82:
//if
this.state = 87;
// Each failed connect triggers another attempt through _lbltitulo_clickderecho. On the third
// failure the user is told, and the counter goes back to 1, not 0.
if (_intentosdeimprimir==3) { 
this.state = 84;
}else {
this.state = 86;
}if (true) break;

case 84:
//C
this.state = 87;
_intentosdeimprimir = (int) (1);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Fallo al conectar con la impresora. \n\nRevise que la impresora esté encendida, que el bluetooth esté encendido o que la conexión con el bluetooth está establecida."),parent.mostCurrent._activity.getTitle(),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 97;
return;
case 97:
//C
this.state = 87;
_result = (Integer) result[0];
;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 86:
//C
this.state = 87;
_intentosdeimprimir = (int) (_intentosdeimprimir+1);
_lbltitulo_clickderecho();
 if (true) break;

case 87:
//C
this.state = 88;
;
 if (true) break;

case 88:
//C
this.state = 91;
;
 if (true) break;

case 90:
//C
this.state = 91;
this.catchState = 0;
// Clearing catchState first means an exception raised while reporting is rethrown instead of
// looping back here.
anywheresoftware.b4a.keywords.Common.LogImpl("872286323",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Vuelva a intentar..."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA))),parent.mostCurrent._activity.getTitle(),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 98;
return;
case 98:
//C
this.state = 91;
_result = (Integer) result[0];
;
 if (true) break;
if (true) break;

case 91:
//C
this.state = -1;
this.catchState = 0;
;
 if (true) break;

            }
        }
        catch (Exception e) {
            // jump to the catch block of the sub, or rethrow when none is active
            if (catchState == 0)
                throw e;
            else {
                // Any exception inside the try states jumps to state 90. The exception is stored
                // so LastException can report it.
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
}

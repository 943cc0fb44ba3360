/*
 * Hosts a customer-selection screen whose static fields carry navigation context between
 * activities: the origin activity, the sub to run on exit and the last query used. The nested
 * resumable classes hold each handler's locals as fields, so the values survive while the handler
 * waits on a dialog or a sleep. resume advances an integer state through a switch. Each async step
 * stores the next state and returns, and the framework later calls resume again with the step's
 * result. Exceptions jump to catchState when it is nonzero and are rethrown otherwise.
 */
package eltazo.msfvm;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class acatenderclienteseleccionar extends Activity implements B4AActivity {
/**
 * Static, so it outlives any one instance. The "Nuevo" branch copies it into ut before repointing
 * the new-client screen at this activity.
 */
public static Object _activityorigen;
public static String _nombresubaejecutaralsalir = "";
/**
 * The "Imprimir" branch clears this before calling _btnimprimir_click.
 */
public static boolean _puedeimprirlistapedidosxentregar;
/**
 * Handed to the new-client activity as _ultimoqueryusadoatencion.
 */
public static String _ultimoqueryusado = "";
public static acatenderclienteseleccionar mostCurrent;
public static BA processBA;
ActivityWrapper _activity;
BA activityBA;
public mstitulo _lbltitulo = null;
public msdatepicker _lblfechaentregatodos = null;
public acatenderclientenuevo _acatenderclientenuevo = null;
public prm _prm = null;
public starter _starter = null;
public ut _ut = null;

public static class ResumableSub_lblTitulo_ClickIzquierdo extends BA.ResumableSub {
public ResumableSub_lblTitulo_ClickIzquierdo(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result = 0;
anywheresoftware.b4a.objects.IME _miime = null;
int _diasentrega = 0;
String _mensaje = "";
int _result1 = 0;

// State machine for the left title button; the action depends on the button's current text.
@Override
public void resume(BA ba, Object[] result) throws Exception{

// The outer loop re-enters the switch after the catch block has moved state to catchState.
while (true) {
try {
    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// Button shows placeholder blocks: nothing to do
if (mostCurrent._lbltitulo._gettextbtnizquierdo().equals("\u2593 \u2593 \u2593 \u2593")) {
this.state = 3;
}
if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
;
if (true) break;

case 7:
this.state = 36;
// switchObjectToInt returns 0, 1 or 2 for the matching text and -1 otherwise. With -1 the state
// stays 36, and the sub ends.
switch (BA.switchObjectToInt(mostCurrent._lbltitulo._gettextbtnizquierdo(),"Nuevo","Imprimir","Fecha Ent.")) {
case 0: {
this.state = 9;
;
if (true) break;
}
case 1: {
this.state = 17;
;
if (true) break;
}
case 2: {
this.state = 19;
;
if (true) break;
}
}
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
// New clients are refused only when the global client equals this value and _hace_preventa is not
// "S". Every other case goes to state 14.
if (mostCurrent._starter._globalparametros._cliente.equals("JACKS") && mostCurrent._ut._hace_preventa.equals("S") == false) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No es permitido crear clientes nuevos. Verifique con su empresa!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
// Resume re-enters at state 37 with the pressed button in result[0]. After that the sub returns
// without opening the new-client screen.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 37;
return;
case 37:
this.state = 15;
_result = (Integer) result[0];
;
return;

case 14:
this.state = 15;
mostCurrent._ut._puedeescanear = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ut._solicitaseleccionarcliente = mostCurrent._prm._solicitaseleccionarclientep.MENU_PRINCIPAL;
// Saves the current return target in ut before this activity hands its own object to the
// new-client screen.
mostCurrent._ut._activityorigentmp = _activityorigen;
mostCurrent._ut._nombresubaejecutaralsalirtmp = _nombresubaejecutaralsalir;
mostCurrent._acatenderclientenuevo._activityorigen = getObject();
// The new-client activity is told to call RegresarDeClienteNuevo on this activity, passed via
// getObject(), when it exits.
mostCurrent._acatenderclientenuevo._nombresubaejecutaralsalir = "RegresarDeClienteNuevo";
mostCurrent._acatenderclientenuevo._ultimoqueryusadoatencion = _ultimoqueryusado;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._acatenderclientenuevo.getObject(),"Activity_Inicio");
// Sleep(0) gives control back to the message loop once, and Finish runs only on re-entry at state
// 38.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 38;
return;
case 38:
this.state = 15;
;
mostCurrent._activity.Finish();
if (true) break;

case 15:
this.state = 36;
;
if (true) break;

case 17:
this.state = 36;
_puedeimprirlistapedidosxentregar = anywheresoftware.b4a.keywords.Common.False;
_btnimprimir_click();
if (true) break;

case 19:
this.state = 20;
_miime = new anywheresoftware.b4a.objects.IME();
_miime.Initialize("");
_miime.HideKeyboard(mostCurrent.activityBA);
_diasentrega = (int) (1);
_mensaje = "";
if (true) break;

case 20:
this.state = 25;
// Setting catchState to 24 before the query sends any failure from the query or the parse to the
// logging state. The default of 1 day is then kept.
this.catchState = 24;
this.state = 22;
if (true) break;

case 22:
this.state = 25;
this.catchState = 24;
// Takes the largest delivery-day value across all clients. For example, "3" parses to 3.0 and
// truncates to 3.
_diasentrega = (int) (Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult("select max(DIAS_ENTREGA_PED) from CLIENTES")));
if (true) break;

case 24:
this.state = 25;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("815859759",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 25:
this.state = 26;
this.catchState = 0;
;
// Sets the picker to today plus _diasentrega days. The default of 1 gives tomorrow.
mostCurrent._lblfechaentregatodos._setdate(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),_diasentrega),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 26:
this.state = 31;
// Picks the singular wording for exactly 1 day and the formatted count otherwise.
if (_diasentrega==1) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
_mensaje = "Actualmente los días de entrega de los pedidos de sus clientes es de 1 día. ¿Desea cambiar la cantidad de días de entrega?";
if (true) break;

case 30:
this.state = 31;
_mensaje = "Actualmente los días de entrega de los pedidos de sus clientes es de "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_diasentrega))+" días. ¿Desea cambiar la cantidad de días de entrega?";
if (true) break;

case 31:
this.state = 32;
;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 39;
return;
case 39:
this.state = 32;
_result1 = (Integer) result[0];
;
if (true) break;

case 32:
this.state = 35;
// Only "SI" opens the picker. "NO" or cancel keeps the date already set in state 25.
if (_result1==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
mostCurrent._lblfechaentregatodos._show();
if (true) break;

case 35:
this.state = 36;
;
if (true) break;

case 36:
this.state = -1;
;
if (true) break;
}
}
} catch (Exception e) {
// A catchState of 0 means no handler is active, so the exception propagates.
if (this.catchState == 0) {
throw e;
}
this.state = this.catchState;
// Stored so that LastException can read it in state 24.
processBA.setLastException(e);
}
}
}
}

/**
 * Holds the locals for the right-button handler of lblTitulo2.
 */
public static class ResumableSub_lblTitulo2_ClickDerecho extends BA.ResumableSub {
public ResumableSub_lblTitulo2_ClickDerecho(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
String _query = "";
String _mensaje = "";
String _campos = "";
int _result = 0;
String _accionrealizar = "";
long _key = 0L;
}
}

/*
 * Edits a selected client's visit schedule. Picking an item in the day, frequency or week spinner
 * starts a resumable handler. The handler checks the screen's guard flags, maps the spinner texts
 * to codes, asks the user to confirm, then builds and runs an update on the client row. The
 * frequency and week handlers only repeat the guards and then call the day handler, so every write
 * goes through one path. All three read shared static state and the current instance's views and
 * client cursor, and each message box suspends the handler until msgbox_result arrives.
 */
package eltazo.msfvm;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

// Screen for the selected client: holds the handlers that move the client's visit day,
// frequency and week, and update its sequence in the route.
public class acatenderclienteseleccionar extends Activity implements B4AActivity {
	/**
	 * The instance whose views and cursor the handlers read through parent.mostCurrent.
	 */
	public static acatenderclienteseleccionar mostCurrent;
	BA activityBA;
	ActivityWrapper _activity;

    public static BA processBA;
	/**
	 * Cursor positioned on the client being edited; COD_CIA, RUTA and NO_CLIENTE are read from its
	 * current row.
	 */
	public SQL.CursorWrapper _tbclientes = null;
	public static String _diaactual = "";
	/**
	 * Sequence computed for the target day; a value of zero or less is treated as failure and
	 * nothing is written.
	 */
	public static int _secuenciadiadeseado = 0;
	/**
	 * While true, all three handlers return at once, so filling the spinners programmatically does
	 * not trigger updates.
	 */
	public static boolean _cargandoedicionsecuencia = false;
	/**
	 * When true, the day handler only shows a warning and stops, so routes with a matrix visit
	 * role are never edited here.
	 */
	public static boolean _rollvistacontablamatriz = false;
	/**
	 * The handlers do nothing unless this panel is visible, so clicks are ignored when the
	 * sequence editor is closed.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _pnlsecuenciaback = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblposcliente = null;
	public SelbeRel.eltazo.msspinner _lstsemana = null;
	public SelbeRel.eltazo.msspinner _lstfrecuencia = null;
	public SelbeRel.eltazo.msspinner _lstdia = null;
	public starter _starter = null;
	public ut _ut = null;


// Resumable sub: every Wait For stores the next state and returns; resume continues from it.
public static class ResumableSub_lstDia_ItemClick extends BA.ResumableSub {
/**
 * Captures the owning activity and the click arguments; all other fields are the handler's locals,
 * kept on the object so they survive each suspension.
 */
public ResumableSub_lstDia_ItemClick(eltazo.msfvm.acatenderclienteseleccionar parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _position;
Object _value;
int _result = 0;
String _frecuenciadeseada = "";
String _semanadeseada = "";
String _query = "";
String _query1 = "";
String _mensaje = "";
String _diaorigen = "";
String _dianuevo = "";
/**
 * Starts true in state 56; it is set to false only by the branch at state 60.
 */
boolean _conservarorigen = false;
int _resultconservar = 0;
String _setdias = "";
String _codciasel = "";
String _rutasel = "";
String _noclientesel = "";

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
// The matrix-role check comes first, so such routes see the warning even while loading or with the
// panel hidden.
if (parent._rollvistacontablamatriz) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Only this warning is cancelable; the handler returns after it whatever the answer.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("La edición de secuencia no está disponible para rutas con rol de visita por matriz."),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning ,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 86;
return;
case 86:
this.state = 4;
_result = (Integer) result[0];
;
if (true) return ;
 if (true) break;

case 4:
//if
this.state = 9;
if (parent._cargandoedicionsecuencia) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
if (true) return ;
 if (true) break;

case 9:
this.state = 10;
;
if (true) break;

case 10:
//if
this.state = 15;
// A hidden editor panel means the click came from outside the sequence editor, so it is ignored.
if ((parent.mostCurrent._pnlsecuenciaback.getVisible()==anywheresoftware.b4a.keywords.Common.False)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
if (true) return ;
 if (true) break;

case 15:
this.state = 16;
// Defaults used when a spinner text matches no case: weekly "S" and week "1".
_frecuenciadeseada = "S";
_semanadeseada = "1";
_query = "";
_query1 = "";
_mensaje = "";
if (true) break;

case 16:
//select
this.state = 23;
// Maps the frequency text to a code: "Quincenal" gives "Q", "Mensual" gives "M", and anything else
// gives "S".
switch (BA.switchObjectToInt(parent.mostCurrent._lstfrecuencia._selectedtext(),"Quincenal","Mensual")) {
case 0: {
this.state = 18;
if (true) break;
}
case 1: {
this.state = 20;
if (true) break;
}
default: {
this.state = 22;
if (true) break;
}
}
if (true) break;

case 18:
this.state = 23;
_frecuenciadeseada = "Q";
 if (true) break;

case 20:
this.state = 23;
_frecuenciadeseada = "M";
 if (true) break;

case 22:
this.state = 23;
_frecuenciadeseada = "S";
 if (true) break;

case 23:
//select
this.state = 42;
// Maps the week text to "1" through "4", with any other text giving "1". Weeks 3 and 4 are refused
// when the frequency is "Q". For example, "Quincenal" with "Semana 3" shows the warning and
// returns without writing.
switch (BA.switchObjectToInt(parent.mostCurrent._lstsemana._selectedtext(),"Semana 1","Semana 2","Semana 3","Semana 4")) {
case 0: {
this.state = 25;
if (true) break;
}
case 1: {
this.state = 27;
if (true) break;
}
case 2: {
this.state = 29;
if (true) break;
}
case 3: {
this.state = 35;
if (true) break;
}
default: {
this.state = 41;
if (true) break;
}
}
if (true) break;

case 25:
this.state = 42;
_semanadeseada = "1";
 if (true) break;

case 27:
this.state = 42;
_semanadeseada = "2";
 if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
//if
this.state = 33;
if ((_frecuenciadeseada.equals("Q"))) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("La frecuencia quincenal solo puede tener Semana 1 o Semana 2. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 87;
return;
case 87:
this.state = 33;
_result = (Integer) result[0];
;
if (true) return ;
 if (true) break;

case 33:
this.state = 42;
;
// Only reached when the frequency is not "Q", because the warning branch always returns.
_semanadeseada = "3";
 if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
//if
this.state = 39;
if ((_frecuenciadeseada.equals("Q"))) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("La frecuencia quincenal solo puede tener Semana 1 o Semana 2. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 88;
return;
case 88:
this.state = 39;
_result = (Integer) result[0];
;
if (true) return ;
 if (true) break;

case 39:
this.state = 42;
;
_semanadeseada = "4";
 if (true) break;

case 41:
this.state = 42;
;
_semanadeseada = "1";
 if (true) break;

case 42:
this.state = 43;
;
// Both days go through the same normalizer, so the comparisons below work on normalized values; an
// empty origin is allowed, but an empty destination is rejected.
_diaorigen = parent._normalizardiavisita(parent._diaactual);
_dianuevo = parent._normalizardiavisita(parent.mostCurrent._lstdia._selectedtext());
if (true) break;

case 43:
//if
this.state = 46;
if ((_dianuevo.equals(""))) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("El día seleccionado no es válido. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 89;
return;
case 89:
this.state = 46;
_result = (Integer) result[0];
;
if (true) return ;
 if (true) break;

case 46:
this.state = 47;
;
// Stored in the shared static field, so the label update at state 82 shows the same value that
// went into the update.
parent._secuenciadiadeseado = parent._calcularsecuenciadestino(_diaorigen,_dianuevo);
if (true) break;

case 47:
//if
this.state = 50;
if ((parent._secuenciadiadeseado<=0)) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo calcular la secuencia del cliente en el día destino. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 90;
return;
case 90:
this.state = 50;
_result = (Integer) result[0];
;
if (true) return ;
 if (true) break;

case 50:
this.state = 51;
;
// Any answer other than SI, including a cancel, ends the handler before anything is written.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea atender este cliente el día "+parent.mostCurrent._lstdia._selectedtext()+"?"),parent.mostCurrent._activity.getTitle(),"SI","","NO",parent.mostCurrent._ut._img._msg_question ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 91;
return;
case 91:
this.state = 51;
_result = (Integer) result[0];
;
if (true) break;

case 51:
//if
this.state = 56;
if ((_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) { 
this.state = 53;
;}if (true) break;

case 53:
this.state = 56;
if (true) return ;
if (true) break;

case 56:
this.state = 57;
;
_conservarorigen = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 57:
//if
this.state = 72;
// The keep-origin question is asked only when the client moves between two different concrete
// days; otherwise the flag stays true.
if ((_diaorigen.equals("") == false && _diaorigen.equals(_dianuevo) == false)) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
if (true) break;

case 60:
//if
this.state = 71;
// For this one client code in the global parameters, the origin day is dropped without asking.
if ((parent.mostCurrent._starter._globalparametros._cliente.equals("NORTHWIND"))) { 
this.state = 62;
}else {
this.state = 64;
}if (true) break;

case 62:
this.state = 71;
_conservarorigen = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 64:
this.state = 65;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea conservar este cliente en el día "+_diaorigen+"?"),parent.mostCurrent._activity.getTitle(),"SI","","NO",parent.mostCurrent._ut._img._msg_question ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 92;
return;
case 92:
this.state = 65;
_resultconservar = (Integer) result[0];
;
if (true) break;

case 65:
//if
this.state = 70;
if ((_resultconservar==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) { 
this.state = 67;
}else {
this.state = 69;
}if (true) break;

case 67:
this.state = 70;
_conservarorigen = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 69:
this.state = 70;
_conservarorigen = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 70:
this.state = 71;
;
 if (true) break;

case 71:
this.state = 72;
;
 if (true) break;

case 72:
this.state = 73;
;
// The set of visit days is built from origin, destination, sequence and keep flag; an empty string
// means it could not be built and stops the handler.
_setdias = parent._armarsetdiasvisita(_diaorigen,_dianuevo,parent._secuenciadiadeseado,_conservarorigen);
if (true) break;

case 73:
//if
this.state = 76;
if ((_setdias.equals(""))) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 76;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo armar el cambio de secuencia del cliente. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 93;
return;
case 93:
this.state = 76;
_result = (Integer) result[0];
;
if (true) return ;
 if (true) break;

case 76:
this.state = 77;
;
// The key fields are read before the update runs, so the refresh gets the keys of the row that was
// selected when the handler started.
_codciasel = parent.mostCurrent._tbclientes.GetString("COD_CIA");
_rutasel = parent.mostCurrent._tbclientes.GetString("RUTA");
_noclientesel = parent.mostCurrent._tbclientes.GetString("NO_CLIENTE");
_query = parent._armarupdateclientesecuencia(_setdias,_frecuenciadeseada,_semanadeseada);
// The same statement text is kept to be passed to the registration step after it succeeds.
_query1 = _query;
// An empty message from the query runner means success; any other text is an error reason shown to
// the user at state 84.
_mensaje = parent.mostCurrent._ut._ejecutarquery(parent.mostCurrent.activityBA,_query);
if (true) break;

case 77:
//if
this.state = 80;
if ((_mensaje.equals(""))) { 
this.state = 79;
}if (true) break;

case 79:
this.state = 80;
// The change is registered only after the update succeeds, and its result replaces the message, so
// a registration error is also reported as a failure.
_mensaje = parent._registraractualizaciondatoshh(_query1);
 if (true) break;

case 80:
//if
this.state = 85;
if ((_mensaje.equals(""))) { 
this.state = 82;
}else {
this.state = 84;
}if (true) break;

case 82:
this.state = 85;
// Only on full success is the label set to the new sequence and the grid refreshed for the same
// client key.
parent.mostCurrent._lblposcliente.setText(BA.ObjectToCharSequence(parent._secuenciadiadeseado));
parent._refrescargriddespuessecuencia(_codciasel,_rutasel,_noclientesel);
 if (true) break;

case 84:
this.state = 85;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo actualizar la secuencia del cliente:\n"+_mensaje),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 94;
return;
case 94:
this.state = 85;
_result = (Integer) result[0];
;
 if (true) break;

case 85:
this.state = -1;
;
if (true) return ;
}
        }
    }
}
/**
 * Frequency change: after the same loading and panel guards, it re-runs the day handler, which
 * reads all three spinners again and does the actual update.
 */
public static class ResumableSub_lstFrecuencia_ItemClick extends BA.ResumableSub {
public ResumableSub_lstFrecuencia_ItemClick(eltazo.msfvm.acatenderclienteseleccionar parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _position;
Object _value;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
if (parent._cargandoedicionsecuencia) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
;
if (true) return ;
 if (true) break;

case 6:
this.state = 7;
;
if (true) break;

case 7:
//if
this.state = 12;
if ((parent.mostCurrent._pnlsecuenciaback.getVisible()==anywheresoftware.b4a.keywords.Common.False)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
if (true) return ;
 if (true) break;

case 12:
this.state = 13;
;
if (true) break;

case 13:
//if
this.state = 16;
if ((parent._normalizardiavisita(parent._diaactual).equals(""))) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desde Todos, primero seleccione el día destino. No se actualizó nada."),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 16;
_result = (Integer) result[0];
;
if (true) return ;
 if (true) break;

case 16:
this.state = -1;
;
// The position and value passed here are placeholders; the day handler reads the spinners'
// selected texts instead.
parent._lstdia_itemclick((int) (0),(Object)(""));
 if (true) break;
}
        }
    }
}
/**
 * Week change: the same guard flow as the frequency handler; it also delegates to the day handler
 * so both edits are checked and saved together.
 */
public static class ResumableSub_lstSemana_ItemClick extends BA.ResumableSub {
public ResumableSub_lstSemana_ItemClick(eltazo.msfvm.acatenderclienteseleccionar parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _position;
Object _value;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
if (parent._cargandoedicionsecuencia) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
;
if (true) return ;
 if (true) break;

case 6:
this.state = 7;
;
if (true) break;

case 7:
//if
this.state = 12;
if ((parent.mostCurrent._pnlsecuenciaback.getVisible()==anywheresoftware.b4a.keywords.Common.False)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
if (true) return ;
 if (true) break;

case 12:
this.state = 13;
;
if (true) break;

case 13:
//if
this.state = 16;
if ((parent._normalizardiavisita(parent._diaactual).equals(""))) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desde Todos, primero seleccione el día destino. No se actualizó nada."),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning ,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 16;
_result = (Integer) result[0];
;
if (true) return ;
 if (true) break;

case 16:
this.state = -1;
;
// The handler ends here, since its state is already -1 when it hands control to the day handler.
parent._lstdia_itemclick((int) (0),(Object)(""));
 if (true) break;
}
        }
    }
}
}

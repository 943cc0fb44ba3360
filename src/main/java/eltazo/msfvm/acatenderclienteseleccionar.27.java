/*
 * Runs three actions of a client screen as resumable state machines. Each one can pause on a
 * message box and continue later through resume(). All three read the client row at
 * _positionclicked from the shared _tbclientes cursor. One copies that client's identity and tax
 * fields into the _clshaciendacheckereditable instance and queues its ProcesarCedula. One shows or
 * hides the credit and discount inputs and then calls _solicitardatoscliente. The third fills the
 * frequency, week and day spinners and opens the sequence panel. UI access goes through the static
 * mostCurrent, and static fields such as _cargandoedicionsecuencia and _possecuenciacliente hold
 * state shared with the rest of the activity.
 */
package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class acatenderclienteseleccionar extends Activity implements B4AActivity{
	/**
	 * Static, so the nested resumable classes can reach the current activity's views and cursor
	 * through it.
	 */
	public static acatenderclienteseleccionar mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

/**
 * Cursor row of the client whose sequence panel was opened last; it is copied from
 * _tbclientes.getPosition() just before the panel is shown.
 */
public static int _possecuenciacliente = 0;
public static String _diaactual = "";
/**
 * True while MostrarEdicionSecuencia sets the spinners. Every exit after it is set clears it
 * again, including the parse failure and the outer catch.
 */
public static boolean _cargandoedicionsecuencia = false;
/**
 * Client rows, read by column name (NO_CLIENTE, CEDULA, FRECUENCIA, SEMANA, one column per visit
 * day and others) after the cursor moves to _positionclicked.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbclientes = null;
/**
 * Reset to 0 each time the sequence panel opens.
 */
public static int _secuenciadiadeseado = 0;
/**
 * Row index into _tbclientes used by both handlers below; the DGT check rejects values below 0.
 */
public static int _positionclicked = 0;
/**
 * When true, the sequence editor shows a warning and does not open.
 */
public static boolean _rollvistacontablamatriz = false;
public msedittext _edclientecodigo = null;
public msspinner _lstdiassemana = null;
public msedittext _eddescuento = null;
public msedittext _eddiascreditosolicitardatos = null;
public msedittext _edlimitecreditosolicitardatos = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdbcontadosolicitardatos = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdbcreditosolicitardatos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllimitecredito = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldiascredito = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldescuento = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsecuenciaback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblposcliente = null;
public msspinner _lstsemana = null;
public msspinner _lstfrecuencia = null;
public msspinner _lstdia = null;
public clshaciendacheckereditable _clshaciendacheckereditable = null;
public starter _starter = null;
public ut _ut = null;

// Checks the selected client and hands its data to the tax checker for lookup.
public static class ResumableSub_mnuDGT_Consultar_Cliente_Click extends BA.ResumableSub {
public ResumableSub_mnuDGT_Consultar_Cliente_Click(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // Resume loop: each case sets the next state, and break goes back to the switch. A return
        // either waits for an event or ends the sub, and state -1 means finished.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Passes only with an initialized, non-empty cursor and a selection index of 0 or more; otherwise
// the warning branch runs.
if (!(parent.mostCurrent._tbclientes.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && parent.mostCurrent._tbclientes.getRowCount()!=0 && _positionclicked>=0)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un cliente antes de consultar DGT."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,acatenderclienteseleccionar.processBA,anywheresoftware.b4a.keywords.Common.True);
// Suspends here; the framework calls resume again with the chosen button in result[0], which lands
// in state 5.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 4;
_result = (Integer) result[0];
// Returning from state 5 ends the sub, so an invalid selection never reaches the lookup in state
// 4.
return;

case 4:
this.state = -1;
// Moves the cursor first so that every GetString below reads the chosen client's row.
parent.mostCurrent._tbclientes.setPosition(_positionclicked);
parent.mostCurrent._clshaciendacheckereditable._cod_cia = parent.mostCurrent._tbclientes.GetString("COD_CIA");
parent.mostCurrent._clshaciendacheckereditable._ruta = parent.mostCurrent._tbclientes.GetString("RUTA");
parent.mostCurrent._clshaciendacheckereditable._nombreclienteactual = parent.mostCurrent._tbclientes.GetString("NOMBRE");
parent.mostCurrent._clshaciendacheckereditable._tipoidentificacionactual = parent.mostCurrent._tbclientes.GetString("CEDULA_TIPO");
parent.mostCurrent._clshaciendacheckereditable._tipodocumentoactual = parent.mostCurrent._tbclientes.GetString("TIPO_DOC_ELECTRONICO");
// The economic activity code is looked up through ut using the company, route and client number
// from the same row.
parent.mostCurrent._clshaciendacheckereditable._actividadeconomicaactual = parent.mostCurrent._ut._getcodigoactividadeconomica(mostCurrent.activityBA,parent.mostCurrent._tbclientes.GetString("COD_CIA"),parent.mostCurrent._tbclientes.GetString("RUTA"),parent.mostCurrent._tbclientes.GetString("NO_CLIENTE"));
// These flags, the callback object and the event name are all set on the checker before the call
// is queued.
parent.mostCurrent._clshaciendacheckereditable._actualizarglobalclientealaceptar = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._clshaciendacheckereditable._contextoconfigurado = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._clshaciendacheckereditable._callback = acatenderclienteseleccionar.getObject();
parent.mostCurrent._clshaciendacheckereditable._eventname = "DGT_Consultar_Cliente";
// CallSubDelayed3 queues ProcesarCedula on the checker with the CEDULA and NO_CLIENTE values, so
// it runs after this resume returns rather than inside it.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(acatenderclienteseleccionar.processBA,(Object)(parent.mostCurrent._clshaciendacheckereditable.getObject()),"ProcesarCedula",(Object)(parent.mostCurrent._tbclientes.GetString("CEDULA")),parent.mostCurrent._tbclientes.GetString("NO_CLIENTE"));
if (true) break;

            }
        }
    }
}

// Shows or hides the credit fields according to the global parameters and asks for the client data.
public static class ResumableSub_mnuSolicitarDatosCliente_Click extends BA.ResumableSub {
public ResumableSub_mnuSolicitarDatosCliente_Click(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
// An empty client code stops the request with a message; otherwise the global parameter decides
// which inputs are shown.
if (parent.mostCurrent._edclientecodigo._gettext().equals("")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el cliente. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,acatenderclienteseleccionar.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 12;
_result = (Integer) result[0];
// After the message closes, focus returns to the code box with its text selected, and the sub ends
// without requesting data.
parent.mostCurrent._edclientecodigo._requestfocus();
parent.mostCurrent._edclientecodigo._selectall();
return;

case 5:
this.state = 6;
if (true) break;

case 6:
this.state = 11;
// When _datos_cliente_modifica_en_hh is true, the cash/credit radio buttons, the credit days,
// credit limit and discount inputs and their labels are shown; otherwise the same eight views are
// hidden.
if (parent.mostCurrent._starter._globalparametros._datos_cliente_modifica_en_hh) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
parent.mostCurrent._rdbcontadosolicitardatos.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._rdbcreditosolicitardatos.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._eddiascreditosolicitardatos._setvisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lbldiascredito.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lbllimitecredito.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._edlimitecreditosolicitardatos._setvisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lbldescuento.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._eddescuento._setvisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 10:
this.state = 11;
parent.mostCurrent._rdbcontadosolicitardatos.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._rdbcreditosolicitardatos.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._eddiascreditosolicitardatos._setvisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lbldiascredito.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lbllimitecredito.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._edlimitecreditosolicitardatos._setvisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lbldescuento.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._eddescuento._setvisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 11:
this.state = 12;
// Both visibility branches reach this call, so the data request always follows with the inputs
// already set.
_solicitardatoscliente();
 if (true) break;

case 12:
this.state = -1;
if (true) break;

}
}
}
}

// Loads the selected client's frequency, week and day position into the sequence editor panel.
public static class ResumableSub_MostrarEdicionSecuencia extends BA.ResumableSub {
public ResumableSub_MostrarEdicionSecuencia(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result = 0;
int _idx = 0;
int _poscliente = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The outer loop restarts the state machine after an exception has been sent to catchState.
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
this.state = 58;
// State 57 is the catch for the whole routine; the inner tries with catch states 32, 42 and 53
// replace it for their span and restore it afterwards.
this.catchState = 57;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 57;
if (true) break;

case 4:
this.state = 7;
// When _rollvistacontablamatriz is true, the warning is shown and the sub ends by way of state 59.
if (parent._rollvistacontablamatriz) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("La edici\u00f3n de secuencia no est\u00e1 disponible para rutas con rol de visita por matriz."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_warning,acatenderclienteseleccionar.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 59;
return;

case 7:
this.state = 8;
// Positions the cursor on the clicked row; a negative position afterwards counts as no selection.
parent.mostCurrent._tbclientes.setPosition(parent._positionclicked);
if (true) break;

case 8:
this.state = 17;
if (parent.mostCurrent._tbclientes.getPosition()>=0) { 
this.state = 10;
}else {
this.state = 16;
}if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 14;
// The code box must match the row's NO_CLIENTE, so a code that differs from the clicked row is
// rejected; states 60 and 61 end the sub after the message.
if (parent.mostCurrent._edclientecodigo._gettext().equals(parent.mostCurrent._tbclientes.GetString("NO_CLIENTE")) == false) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un cliente para poder editar la secuencia de visita. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,acatenderclienteseleccionar.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 60;
return;

case 14:
this.state = 17;
if (true) break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un cliente para poder editar la secuencia de visita. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,acatenderclienteseleccionar.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 61;
return;

case 17:
this.state = 18;
_cargandoedicionsecuencia = anywheresoftware.b4a.keywords.Common.True;
// idx starts at 1, which is kept when FRECUENCIA or SEMANA is unknown or reading it throws.
_idx = (int) (1);
if (true) break;

case 18:
this.state = 33;
this.catchState = 32;
this.state = 20;
if (true) break;

case 20:
this.state = 21;
this.catchState = 32;
if (true) break;

case 21:
this.state = 30;
// Maps FRECUENCIA to a spinner index: S gives 1, Q gives 2, M gives 3, and any other value gives
// 1. An exception here is only logged in state 32, and idx stays 1.
switch (BA.switchObjectToInt(parent.mostCurrent._tbclientes.GetString("FRECUENCIA"),BA.ObjectToString("S"),BA.ObjectToString("Q"),BA.ObjectToString("M"))) {
case 0: {
this.state = 23;
if (true) break;
}
case 1: {
this.state = 25;
if (true) break;
}
case 2: {
this.state = 27;
if (true) break;
}
default: {
this.state = 29;
if (true) break;
}
}
if (true) break;

case 23:
this.state = 30;
_idx = (int) (1);
 if (true) break;

case 25:
this.state = 30;
_idx = (int) (2);
 if (true) break;

case 27:
this.state = 30;
_idx = (int) (3);
 if (true) break;

case 29:
this.state = 30;
_idx = (int) (1);
 if (true) break;

case 30:
this.state = 33;
if (true) break;

case 32:
this.state = 33;
this.catchState = 57;
anywheresoftware.b4a.keywords.Common.LogImpl("818415659",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 33:
this.state = 34;
this.catchState = 57;
parent.mostCurrent._lstfrecuencia._setselectedindex(_idx);
// Reset so that an unmatched SEMANA falls back to index 1.
_idx = (int) (1);
if (true) break;

case 34:
this.state = 43;
this.catchState = 42;
this.state = 36;
if (true) break;

case 36:
this.state = 37;
this.catchState = 42;
if (true) break;

case 37:
this.state = 40;
// Only the texts 1 to 4 are accepted: for SEMANA "3", idx becomes 3, while "5" or an empty value
// leaves idx at 1.
switch (BA.switchObjectToInt(parent.mostCurrent._tbclientes.GetString("SEMANA"),BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3),BA.NumberToString(4))) {
case 0: 
case 1: 
case 2: 
case 3: {
this.state = 39;
if (true) break;
}
}
if (true) break;

case 39:
this.state = 40;
_idx = (int) (Double.parseDouble(parent.mostCurrent._tbclientes.GetString("SEMANA")));
 if (true) break;

case 40:
this.state = 43;
if (true) break;

case 42:
this.state = 43;
this.catchState = 57;
anywheresoftware.b4a.keywords.Common.LogImpl("818415671",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 43:
this.state = 44;
this.catchState = 57;
parent.mostCurrent._lstsemana._setselectedindex(_idx);
if (true) break;

case 44:
this.state = 55;
if (parent.mostCurrent._lstdiassemana._selectedtext().equals("Todos")) { 
this.state = 46;
}else {
this.state = 48;
}if (true) break;

case 46:
this.state = 55;
parent._diaactual = "";
parent.mostCurrent._lblposcliente.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lstdia._setselectedindex((int) (0));
 if (true) break;

case 48:
this.state = 49;
// Copies the filter's index into the day spinner, which assumes both spinners list the days at the
// same indexes. The normalized day text then names the cursor column that holds the client's
// position.
parent.mostCurrent._lstdia._setselectedindex(parent.mostCurrent._lstdiassemana._getselectedindex());
parent._diaactual = parent._normalizardiavisita(parent.mostCurrent._lstdia._selectedtext());
parent.mostCurrent._lblposcliente.setText(BA.ObjectToCharSequence(parent.mostCurrent._tbclientes.GetString(parent._diaactual)));
 if (true) break;

case 49:
this.state = 54;
this.catchState = 53;
this.state = 51;
if (true) break;

case 51:
this.state = 54;
this.catchState = 53;
// A non-numeric position means the client has no sequence for this day
_poscliente = (int) (Double.parseDouble(parent.mostCurrent._lblposcliente.getText()));
if (true) break;

case 53:
this.state = 54;
this.catchState = 57;
anywheresoftware.b4a.keywords.Common.LogImpl("818415689",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
// A parse failure moves the client to the end through _moverclientedeultimo and tells the user. By
// way of state 62 it clears the loading flag and ends the sub without opening the panel.
_moverclientedeultimo();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Este cliente no tiene una secuencia definida, se mover\u00e1 al final de la lista para que sea reubicado manualmente en la secuencia."),BA.ObjectToCharSequence("Activity_Inicio"),acatenderclienteseleccionar.processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 62;
return;

case 54:
this.state = 55;
this.catchState = 57;
if (true) break;

case 55:
this.state = 58;
// On success the desired sequence is reset, the client's row is remembered, loading ends, and the
// panel is moved to x 0 and brought in front of the other views.
_secuenciadiadeseado = 0;
_possecuenciacliente = parent.mostCurrent._tbclientes.getPosition();
_cargandoedicionsecuencia = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._pnlsecuenciaback.setLeft((int) (0));
parent.mostCurrent._pnlsecuenciaback.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._pnlsecuenciaback.BringToFront();
if (true) break;

case 57:
this.state = 58;
this.catchState = 0;
// An unhandled error anywhere in the routine clears the loading flag so it cannot stay set, then
// logs the exception.
_cargandoedicionsecuencia = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("818415711",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 58:
this.state = -1;
this.catchState = 0;
if (true) break;

case 59:
this.state = 7;
_result = (Integer) result[0];
return;

case 60:
this.state = 14;
_result = (Integer) result[0];
return;

case 61:
this.state = 17;
_result = (Integer) result[0];
return;

case 62:
this.state = 54;
_result = (Integer) result[0];
_cargandoedicionsecuencia = anywheresoftware.b4a.keywords.Common.False;
return;
}
}
} 
       catch (Exception e) {
			// A catchState of 0 means no try is active, so the exception propagates. Otherwise
			// control jumps to the catch state, and the exception is stored so that LastException
			// in that state reads it.
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			processBA.setLastException(e);
       }
    }
}
}
}

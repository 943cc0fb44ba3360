/*
 * Lets the user act on a client picked from a route list: move it to the end of a visit day's
 * order, show its location on a map, mark it as not attended, or leave data entry. Each action is
 * a B4A resumable sub. A resumable sub is a state machine whose resume method is re-entered by
 * WaitFor when a message box closes, with result[0] holding the button pressed. The subs reach the
 * live screen through mostCurrent and read the selected client from the _tbclientes cursor, the
 * text fields and the static coordinate and position fields. Database writes go through
 * ut._ejecutarquery, and the code treats an empty return from it as success.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

public class acatenderclienteseleccionar extends Activity implements B4AActivity{
	/**
	 * Static so that the resumable subs, which run as separate objects, can reach the controls of
	 * the activity instance currently shown.
	 */
	public static acatenderclienteseleccionar mostCurrent;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

public UltimateListViewWrapper _ulvclientes = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbclientes = null;
public msedittext _edclientecodigo = null;
public msedittext _edclientenombre = null;
public msspinner _lstdiassemana = null;
public msedittext _eddireccion = null;
public msedittext _edgenerico = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wvmapa = null;
/**
 * Kept as text. The map action converts these values with _cdbl and rejects a client when either
 * one comes out as 0.
 */
public static String _clientelatitud = "";
public static String _clientelongitud = "";
/**
 * Row index of the clicked client. NoAtencionCliente moves the cursor back to this row before it
 * compares or copies the client's data.
 */
public static int _positionclicked = 0;
public eltazo.msfvm.acatenderclientenoatender _acatenderclientenoatender = null;
public static Object _activityorigen = null;
public static String _nombresubaejecutaralsalir = "";
/**
 * Query used to fill the list. It is passed again to _loadgridclientes so that a reload after an
 * update shows the same filter.
 */
public static String _ultimoqueryusado = "";
public eltazo.msfvm.config _config = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.ut _ut = null;
/**
 * Doubles single quotes so a value can sit inside a quoted SQL literal. For example, O'Hara
 * becomes O''Hara. String.valueOf turns null into the text "null".
 */
private static String _sqltexto(String _valor) {
return String.valueOf(_valor).replace("'","''");
}
/**
 * Resumable sub that writes a new sequence number into the selected client's column for the chosen
 * visit day. It then records the UPDATE it ran and reloads the list.
 */
public static class ResumableSub_MoverClienteDeUltimo extends BA.ResumableSub {
public ResumableSub_MoverClienteDeUltimo(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
String _diagrid = "";
int _result = 0;
String _query = "";
String _mensaje = "";
int _possecuenciaactual = 0;
long _key = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The spinner's text is normalized into _diagrid, which is later used directly as the column name
// in the UPDATE.
_diagrid = _normalizardiavisita(parent.mostCurrent._lstdiassemana._selectedtext());
if (true) break;

case 1:
// moving to the end only makes sense within a single visit day
this.state = 4;
if ((_diagrid).equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// WaitFor suspends the sub until the dialog's msgbox_result event arrives. The resume method is
// then called again with the state set just below.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Para mover el cliente al final debe estar filtrado por un día específico."),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 14;
return;
case 14:
this.state = 4;
_result = (Integer) result[0];
// Returning here ends the sub after the warning, so no update runs without a specific day.
return;

case 4:
this.state = 5;
_query = "";
_mensaje = "";
// The new position is computed for the current client's company and route within the chosen day.
// It must be found before the UPDATE is built, because the UPDATE embeds it.
_possecuenciaactual = _buscarultimaposicionpordia(_diagrid,parent.mostCurrent._tbclientes.GetString("COD_CIA"),parent.mostCurrent._tbclientes.GetString("RUTA"));
_query = "";
_query = _query+"UPDATE CLIENTES ";
// For example, if _buscarultimaposicionpordia returns 12, the named day column is set to 12 for
// this client only, keyed by COD_CIA, RUTA and NO_CLIENTE.
_query = _query+"SET "+_diagrid+" = "+BA.NumberToString(_possecuenciaactual)+" ";
_query = _query+",COD_USUARIO_HH = '"+_sqltexto(parent.mostCurrent._config._globalusuariohh)+"' ";
_query = _query+",COD_USUARIO = NULL ";
_query = _query+"WHERE COD_CIA = '"+_sqltexto(parent.mostCurrent._tbclientes.GetString("COD_CIA"))+"' ";
_query = _query+"AND RUTA = '"+_sqltexto(parent.mostCurrent._tbclientes.GetString("RUTA"))+"' ";
_query = _query+"AND NO_CLIENTE = '"+_sqltexto(parent.mostCurrent._tbclientes.GetString("NO_CLIENTE"))+"' ";
_mensaje = parent.mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,_query);
if (true) break;

case 5:
this.state = 8;
if ((_mensaje).equals("")) { 
this.state = 7;
}if (true) break;

case 7:
// store the executed UPDATE as a pending instruction in ACTUALIZACION_DATOS_HH
this.state = 8;
// The ID is the current time in ticks.
_key = DateTime.getNow();
_key = DateTime.getNow();
// The full UPDATE text is quoted again here so it can be stored as a string value in INSTRUCCION.
// The row is stored with ESTADO 'PENDIENTE' and ENVIADO 0. If this insert fails, its message
// replaces the empty one and the error dialog below is shown even though the UPDATE already ran.
_mensaje = parent.mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,"INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("+BA.NumberToString(_key)+",'"+_sqltexto(parent.mostCurrent._starter._globalruta)+"','"+_query.replace("'","''")+"','"+_sqltexto(parent.mostCurrent._config._globalusuariohh)+"','"+parent.mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"','PENDIENTE',NULL,0)");
if (true) break;

case 8:
this.state = 13;
if ((_mensaje).equals("")) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
_loadgridclientes(parent._ultimoqueryusado);
// After the reload with the same query, the list scrolls to its last row and jumps there.
parent.mostCurrent._ulvclientes.JumpTo((int) (parent.mostCurrent._tbclientes.getRowCount()-1),true);
if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No se pudo mover el cliente al final:\n"+_mensaje),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_warning,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 15;
return;
case 15:
this.state = 13;
_result = (Integer) result[0];
if (true) break;

case 13:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Runs when the location option changes. Nothing happens when it is unchecked.
 */
public static class ResumableSub_rdbVerUbicacionCliente_CheckedChange extends BA.ResumableSub {
public ResumableSub_rdbVerUbicacionCliente_CheckedChange(eltazo.msfvm.acatenderclienteseleccionar parent,boolean _checked) {
this.parent = parent;
this._checked = _checked;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
boolean _checked;
String _mylatitude = "";
String _mylongitude = "";
String _labellocation = "";
String _z = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 10;
if (_checked) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// Both coordinates must convert to a non-zero number. If either one is 0, the user is warned and
// the map is left unchanged.
if (parent.mostCurrent._ut._cdbl(mostCurrent.activityBA,parent._clientelatitud)!=0 && parent.mostCurrent._ut._cdbl(mostCurrent.activityBA,parent._clientelongitud)!=0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_mylatitude = parent._clientelatitud;
_mylongitude = parent._clientelongitud;
_labellocation = parent.mostCurrent._edclientenombre._gettext();
// zoom level
_z = "20z";
// show the client's location on Google Maps
parent.mostCurrent._wvmapa.LoadUrl("https://www.google.com/maps/place/"+parent.mostCurrent._ut._dms(mostCurrent.activityBA,(double)(Double.parseDouble(_mylatitude)),(double)(Double.parseDouble(_mylongitude)))+"/@"+_mylatitude+","+_mylongitude+","+_z+"/data=!3m1!4b1!4m9!1m2!3m1!2s"+_labellocation+"!3m5!1s0x0:0x0!7e2!8m2!3d"+_mylatitude+"!4d"+_mylongitude);
 if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Las coordenadas geográficas del cliente son incorrectas. Verifique!"),BA.ObjectToCharSequence("Ver localización del cliente"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 9;
_result = (Integer) result[0];
;
 if (true) break;

case 9:
this.state = 10;
;
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Checks the selection and copies the client into the shared starter state. It then opens the
 * not-attended screen, and that screen reports back through a named callback.
 */
public static class ResumableSub_NoAtencionCliente extends BA.ResumableSub {
public ResumableSub_NoAtencionCliente(eltazo.msfvm.acatenderclienteseleccionar parent) {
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
this.state = 4;
// Three checks come in order, and each one shows a critical message and ends the sub: no client
// code, a code that differs from the row at _positionclicked, or a generic client.
if (parent.mostCurrent._edclientecodigo._gettext().trim().equals("")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un cliente a indicar como no atendido. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_critical,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 18;
return;
case 18:
this.state = 4;
_result = (Integer) result[0];
return;

case 4:
this.state = 5;
parent.mostCurrent._tbclientes.setPosition(parent._positionclicked);
if (true) break;

case 5:
this.state = 8;
// Guards against the fields and the list being out of step. The typed code must equal NO_CLIENTE
// of the row last clicked.
if ((parent.mostCurrent._edclientecodigo._gettext()).equals(parent.mostCurrent._tbclientes.GetString("NO_CLIENTE"))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un cliente para atender. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_critical,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 19;
return;
case 19:
this.state = 8;
_result = (Integer) result[0];
return;

case 8:
this.state = 11;
if (parent.mostCurrent._edgenerico._getvisible()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No puede indicar una visita no productiva a un cliente genérico. Verifique!"),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_critical,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 20;
return;
case 20:
this.state = 11;
_result = (Integer) result[0];
return;

case 11:
this.state = 12;
parent.mostCurrent._tbclientes.setPosition(parent._positionclicked);
parent.mostCurrent._starter._globalcliente._no_cliente = parent.mostCurrent._edclientecodigo._gettext();
parent.mostCurrent._starter._globalcliente._setnombre(parent.mostCurrent._edclientenombre._gettext());
parent.mostCurrent._starter._globalcliente._direccion = parent.mostCurrent._eddireccion._gettext();
parent.mostCurrent._starter._globalcliente._setnombre_fantasia(parent.mostCurrent._tbclientes.GetString("NOMBRE_FANTASIA"));
// The company and route come from the global parameters, not from the cursor row. The global route
// is then set to match.
parent.mostCurrent._starter._globalcliente._cod_cia = parent.mostCurrent._starter._globalparametros._cod_cia;
parent.mostCurrent._starter._globalcliente._ruta = parent.mostCurrent._starter._globalparametros._ruta;
parent.mostCurrent._starter._globalruta = parent.mostCurrent._starter._globalcliente._ruta;
if (true) break;

case 12:
this.state = 17;
if (parent.mostCurrent._edgenerico._getvisible()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
parent.mostCurrent._starter._globalcliente._clt_generico = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 16:
this.state = 17;
parent.mostCurrent._starter._globalcliente._clt_generico = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 17:
this.state = -1;
;
// The origin and the callback name must be set before CallSubDelayed. The target activity's
// Activity_Inicio runs only after the current event finishes, and it is expected to call
// RetornoClienteNoAtender on this activity.
parent.mostCurrent._ut._puedeescanear = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._acatenderclientenoatender._activityorigen = parent.getObject();
parent.mostCurrent._acatenderclientenoatender._nombresubaejecutaralsalir = "RetornoClienteNoAtender";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(parent.mostCurrent._acatenderclientenoatender.getObject()),"Activity_Inicio");
if (true) break;

            }
        }
    }
}
/**
 * Asks whether to abandon the client data update. Only the SI button calls _closesolicitardatos,
 * and NO leaves everything as it is.
 */
public static class ResumableSub_SalirSolicitarDatos extends BA.ResumableSub {
public ResumableSub_SalirSolicitarDatos(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result1 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// Sets catchState to 9 so that an exception raised in states 3 to 7 is routed to the logging state
// instead of escaping resume.
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea ABANDONAR la actualización de datos del cliente?"),parent.mostCurrent._activity.getTitle(),"SI","","NO",parent.mostCurrent._ut._img._msg_question,processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result1 = (Integer) result[0];
;
if (true) break;

case 4:
this.state = 7;
if (_result1==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_closesolicitardatos();
 if (true) break;

case 7:
this.state = 10;
;
if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
// Writes the last recorded exception to the log and then ends the sub normally.
anywheresoftware.b4a.keywords.Common.LogImpl("813762568",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
;
if (true) break;
if (true) break;

            }
        } 
        catch (Exception e) {
            // A catchState of 0 means no handler is active, so the exception goes to the caller.
            // Otherwise execution continues in the handler state after the exception is stored as
            // the last exception.
            if (catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }

    }
}
}
}

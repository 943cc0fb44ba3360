/*
 * Runs two asynchronous handlers of a customer-service screen as resumable state machines. One
 * turns a pick from a utilities spinner into the matching client action. The other either builds
 * and shows a checklist of clients with pending delivery orders for ticket printing, or reopens
 * the printer link. Each handler keeps its progress in state, returns when it awaits an event such
 * as msgbox_result or retornadeseleccionarpedidos, and continues from the stored state when resume
 * is called with that event's values. Both reach the visible screen through the static mostCurrent
 * and share the cursor, checklist and panel fields declared on the activity.
 */
package eltazo.msfvm;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

public class acatenderclienteseleccionar extends Activity implements B4AActivity{
	/**
	 * Current activity instance; both resumable subs read and update views through it, so it has
	 * to be set before either of them resumes.
	 */
	public static acatenderclienteseleccionar mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Week numbers compared with SEMANA for fortnightly (Q) and monthly (M) clients when the print
     * list is filtered by frequency.
     */
    public static int _numerosemanaanualmensual = 0;
public static int _numerosemanaanualquincenal = 0;
/**
 * Chooses the branch of the print handler: true lists pending orders for ticket printing, false
 * goes straight to resetting the printer connection.
 */
public static boolean _puedeimprirlistapedidosxentregar = false;
public SelbeRel.eltazo.msspinner _lstdiassemana = null;
public SelbeRel.eltazo.msspinner _btnmenuutilildadestmp = null;
public static anywheresoftware.b4a.objects.Timer _tmptimer = null;
/**
 * Cursor of the print query; checklist item i is cursor row i, so the cursor stays on the activity
 * after the list is built.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tblistapedidos = null;
public static anywheresoftware.b4a.objects.Serial _serial1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpedentimp1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpedentcont = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkverimpresos = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svlist = null;
public eltazo.msfvm.clschecklist _lst = null;
public SelbeRel.eltazo.mstitulo _titulopedentimp = null;
public eltazo.msfvm.config _config = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.ut _ut = null;
/**
 * State machine for a spinner item pick; position and value are the picked entry, and only value
 * decides which action runs.
 */
public static class ResumableSub_btnMenuUtilildades_ItemClick extends BA.ResumableSub {
public ResumableSub_btnMenuUtilildades_ItemClick(acatenderclienteseleccionar parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
acatenderclienteseleccionar parent;
int _position;
Object _value;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
	try {
switch (state) {
case -1:
return;

case 0:
	state = 1;
	continue;
case 1:
	state = 6;
	catchState = 5;
	this.state = 3;
	continue;
case 3:
	this.state = 6;
	this.catchState = 5;
// Returns the spinner to its first entry before acting; if that throws, state 5 only logs it and
// the dispatch still happens.
parent.mostCurrent._btnmenuutilildadestmp._setselectedindex(0);
 if (true) break;

case 5:
	this.state = 6;
	this.catchState = 0;
Common.LogImpl("816646148",BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 6:
this.state = 25;
this.catchState = 0;
// Dispatches on the text of the chosen menu entry
switch (BA.switchObjectToInt(_value,"    ►    ","Visita no productiva","Ir a solicitar datos del cliente","Ir a actualizar datos del cliente","Foto del cliente","Mapa: Localización del cliente","Waze: Ir al cliente","Editar secuencia visita","DGT: Consultar cliente")) {
case 0:
this.state = 8;
break;
case 1:
this.state = 10;
break;
case 2:
this.state = 12;
break;
case 3:
this.state = 14;
break;
case 4:
this.state = 16;
break;
case 5:
this.state = 18;
break;
case 6:
this.state = 20;
break;
case 7:
this.state = 22;
break;
case 8:
this.state = 24;
break;
}
;
 if (true) break;

// The first entry, the arrow placeholder, runs no action.
case 8:
this.state = 25;
 if (true) break;

case 10:
this.state = 25;
_noatencioncliente();
 if (true) break;

case 12:
this.state = 25;
_mnusolicitardatoscliente_click();
 if (true) break;

case 14:
this.state = 25;
_mnusolicitardatoscliente_click();
 if (true) break;

case 16:
this.state = 25;
// This entry only shows a notice and suspends until msgbox_result; resume comes back in state 26
// with the button code.
Common.MsgboxAsync(BA.ObjectToCharSequence("Funcionalidad en construcción"),BA.ObjectToCharSequence(""),parent.processBA);
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 26;
return;
case 26:
this.state = 25;
_result = (Integer) result[0];
 if (true) break;

case 18:
this.state = 25;
_localizacionmapa();
 if (true) break;

case 20:
this.state = 25;
_waze();
 if (true) break;

case 22:
this.state = 25;
_mostraredicionsecuencia();
 if (true) break;

case 24:
this.state = 25;
_mnudgt_consultar_cliente_click();
 if (true) break;

case 25:
this.state = -1;
if (true) break;
}}
catch (Exception e) {
// With catchState 0 no try block is active, so the exception leaves resume; otherwise control
// jumps to the catch state and the exception is kept for LastException.
if (catchState == 0) {
throw e;
}
state = catchState;
processBA.setLastException(e);}
}
}
}
/**
 * State machine for the print button: states 3 to 59 list pending orders and print the chosen
 * ones, 61 to 79 reset and reopen the printer link, and 81, 82 and 38 form the loop over cursor
 * rows.
 */
public static class ResumableSub_btnImprimir_Click extends BA.ResumableSub {
public ResumableSub_btnImprimir_Click(acatenderclienteseleccionar parent) {
this.parent = parent;
}
acatenderclienteseleccionar parent;
int limit;
int step;
String _filtrofrecuencia = "";
String _queryorder = "";
String _query = "";
String _mensaje = "";
int _i = 0;
String _result = "";
String _result3 = "";
int _result4 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
	try {
switch (state) {
case -1:
return;

case 0:
	state = 1;
if (true) break;

case 1:
this.state = 80;
if (_puedeimprirlistapedidosxentregar) { 
this.state = 3;
}else {
this.state = 61;
}if (true) break;

case 3:
this.state = 4;
_filtrofrecuencia = "";
_queryorder = "";
_query = "";
_mensaje = "";
if (true) break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
// Adds the printed-ticket column; an error here is only logged
mostCurrent._starter._sql1.ExecNonQuery("ALTER TABLE pedidos_entregar_enc ADD tiquete_alisto_impreso bit NOT NULL DEFAULT 0");
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
// Reached when the ALTER fails, for instance because SQLite already has the column; the message is
// logged and the build continues, since the query below reads that column.
Common.LogImpl("815990796",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
// Keeps weekly and unset-frequency clients, plus Q or M clients whose SEMANA equals the matching
// week; e.g. with quincenal 2 and mensual 3, a Q client in week 1 is dropped and an M client in
// week 3 is kept.
_filtrofrecuencia = "( (FRECUENCIA = 'Q' AND SEMANA = "+BA.NumberToString(_numerosemanaanualquincenal)+") OR (FRECUENCIA = 'M' AND SEMANA = "+BA.NumberToString(_numerosemanaanualmensual)+") OR (FRECUENCIA = 'S') OR (FRECUENCIA IS NULL) ) ";
 if (true) break;

case 10:
this.state = 13;
if (mostCurrent._lstdiassemana._selectedtext().equals("Todos") == false && mostCurrent._lstdiassemana._selectedtext().equals("") == false) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_queryorder = " ORDER BY  "+mostCurrent._lstdiassemana._selectedtext()+" ASC ";
 if (true) break;

case 13:
this.state = 18;
if (_queryorder.equals("")) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
_queryorder = " ORDER BY NOMBRE ";
 if (true) break;

case 17:
this.state = 18;
_queryorder = _queryorder+", NOMBRE ";
 if (true) break;

case 18:
this.state = 19;
_query = "";
// Each client is left-joined to pending orders (estado 'P'); grouping includes NUM_PED, so one row
// comes back per pending order, and min(tiquete_alisto_impreso) is 1 only when every grouped row
// is printed.
_query = _query+"SELECT c.rowid ";
_query = _query+"      ,NO_CLIENTE          ";
_query = _query+"      ,(case when p.CANT_PEDIDOS is null then 0 else p.CANT_PEDIDOS end) CANT_PEDIDOS  ";
_query = _query+"      , P.num_ped_P ";
_query = _query+"      ,P.nombre_P ";
_query = _query+"      ,c.NOMBRE_FANTASIA NOMBRE_FANTASIA ";
_query = _query+"FROM CLIENTES c  ";
_query = _query+"left outer join   ";
_query = _query+"(            ";
_query = _query+"\t\tselect cod_cia cod_cia_P, ruta ruta_P, no_cliente no_cliente_P, count(num_ped) CANT_PEDIDOS, NUM_PED num_ped_P,NOMBRE nombre_P, min(tiquete_alisto_impreso) tiquete_alisto_impreso ";
_query = _query+"   from pedidos_entregar_enc p             ";
_query = _query+"   where estado = 'P'       ";
_query = _query+"   group by cod_cia, ruta, no_cliente, NUM_PED, nombre  ";
_query = _query+") p          ";
// The ON clause is finished below: route is matched only when clients are not centralized, client
// number always.
_query = _query+"  on c.cod_cia = p.cod_cia_P         ";
 if (true) break;

case 19:
this.state = 24;
if (mostCurrent._starter._globalparametros._cliente_centralizado) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
 if (true) break;

case 23:
this.state = 24;
_query = _query+" and c.ruta = p.ruta_P  ";
 if (true) break;

case 24:
this.state = 25;
_query = _query+" and c.no_cliente = p.no_cliente_P   ";
// 'where 1 = 1' lets every later filter start with 'and'; CANT_PEDIDOS > 0 then drops clients the
// outer join paired with no order, whose count was turned into 0.
_query = _query+"where 1 = 1   ";
_query = _query+"  and CANT_PEDIDOS > 0 ";
 if (true) break;

case 25:
this.state = 30;
// The checkbox switches the list between tickets already printed and tickets not yet printed.
if (mostCurrent._chkverimpresos.getChecked()) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
_query = _query+"  and tiquete_alisto_impreso = 1 ";
 if (true) break;

case 29:
this.state = 30;
_query = _query+"  and tiquete_alisto_impreso = 0 ";
 if (true) break;

case 30:
this.state = 35;
// For this client setting with deliveries on, the frequency filter is skipped and rows are ordered
// by order number first, then by the spinner's column.
if ((mostCurrent._starter._globalparametros._cliente.equals("JACKS") && mostCurrent._ut._hace_entrega.equals("S"))) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
_query = _query+" ORDER BY (case when num_ped_P is null then 2 else 1 end), num_ped_P,  "+mostCurrent._lstdiassemana._selectedtext()+" ASC ";
 if (true) break;

case 34:
this.state = 35;
_query = _query+"  and ("+_filtrofrecuencia+")   ";
_query = _query+"     "+_queryorder;
 if (true) break;

case 35:
this.state = 36;
mostCurrent._tblistapedidos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
// Rebuilds the checklist inside the scroll view; lst_CheckedChange is the event name raised when
// an item is toggled.
mostCurrent._lst._initialize(mostCurrent.activityBA,acatenderclienteseleccionar.getObject(),mostCurrent._svlist,"lst_CheckedChange","","",(int) (0));
if (true) break;

case 36:
this.state = 39;
this.step = 1;
// Loop runs i from 0 to rowcount-1; an empty cursor gives limit -1, so state 81 exits straight to
// 39.
this.limit = (int) (mostCurrent._tblistapedidos.getRowCount()-1);
_i = (int) (0) ;
this.state = 81;
if (true) break;

case 38:
this.state = 82;
mostCurrent._tblistapedidos.setPosition(_i);
// Item key is the row index; the shown texts are the trade name and the order number.
mostCurrent._lst._additem(_i,false,mostCurrent._tblistapedidos.GetString("NOMBRE_FANTASIA"),mostCurrent._tblistapedidos.GetString("num_ped_P"));
 if (true) break;

case 39:
this.state = 40;
mostCurrent._lst._resizepanel();
// Counter starts at zero selected of the rows found, e.g. '0 de 4'.
mostCurrent._lblpedentcont.setText(BA.ObjectToCharSequence("0 de "+BA.NumberToString(mostCurrent._tblistapedidos.getRowCount())));
if (true) break;

case 40:
this.state = 47;
// Title text is picked by row count: 0, 1, or more.
switch (BA.switchObjectToInt(mostCurrent._tblistapedidos.getRowCount(),(int) (0),(int) (1))) {
case 0:
this.state = 42;
break;
case 1:
this.state = 44;
break;
default:
this.state = 46;
break;
}
if (true) break;

case 42:
this.state = 47;
mostCurrent._titulopedentimp._settext("No hay pedidos a imprimir");
 if (true) break;

case 44:
this.state = 47;
mostCurrent._titulopedentimp._settext("Seleccione el pedido a imprimir");
 if (true) break;

case 46:
this.state = 47;
mostCurrent._titulopedentimp._settext("Seleccione los pedidos a imprimir");
 if (true) break;

case 47:
this.state = 48;
Common.ProgressDialogHide();
mostCurrent._pnlpedentimp1.setLeft((int) (0));
mostCurrent._pnlpedentimp1.BringToFront();
mostCurrent._pnlpedentimp1.setVisible(Common.True);
// Shows the panel and suspends until retornadeseleccionarpedidos is raised with a String; only
// IMPRIMIR goes on to print, any other value closes the panel.
Common.WaitFor("retornadeseleccionarpedidos", processBA, this, null);
this.state = 83;
return;
case 83:
this.state = 48;
_result = (String) result[0];
 if (true) break;

case 48:
this.state = 53;
if (_result.equals("IMPRIMIR")) { 
this.state = 50;
}else {
this.state = 52;
}if (true) break;

case 50:
this.state = 53;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Impresión en proceso..."),Common.False);
 if (true) break;

case 52:
this.state = 53;
Common.ProgressDialogHide();
_ocultarpedentimp();
return;

case 53:
this.state = 54;
// Waits for the printing sub to complete; an empty String result hides the panel, any other text
// is shown as a print error and the panel stays open.
Common.WaitFor("complete", processBA, this, _imprimirpedidosentregawoosim());
this.state = 84;
return;
case 84:
this.state = 54;
_result3 = (String) result[0];
_mensaje = _result3;
if (true) break;

case 54:
this.state = 59;
if (_mensaje.equals("")) { 
this.state = 56;
}else {
this.state = 58;
}if (true) break;

case 56:
this.state = 59;
_ocultarpedentimp();
 if (true) break;

case 58:
this.state = 59;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error de Impresión: "+_mensaje),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 85;
return;
case 85:
this.state = 59;
_result4 = (Integer) result[0];
 if (true) break;

case 59:
this.state = 80;
 if (true) break;

case 61:
this.state = 62;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Impresión en proceso..."),Common.False);
// The link is closed here and, for a real port, closed again after a 500 ms pause before
// reconnecting.
_desconectar();
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (500));
 if (true) break;

case 62:
this.state = 79;
// A port of 'doc.txt' opens no serial device: the link is marked connected and the timer is
// started instead.
if (mostCurrent._config._globalpuertocom.equals("doc.txt") == false) { 
this.state = 64;
}else {
this.state = 78;
}if (true) break;

case 64:
this.state = 65;
_desconectar();
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (500));
 if (true) break;

case 65:
this.state = 76;
// With Bluetooth off only a log line is written, yet the code still waits and calls
// _connectar(true).
if (_serial1.IsEnabled()==false) { 
this.state = 67;
}else {
this.state = 69;
}if (true) break;

case 67:
this.state = 76;
Common.LogImpl("815990921","Encienda el bluetooth....",0);
 if (true) break;

case 69:
this.state = 70;
if (true) break;

case 70:
this.state = 75;
this.catchState = 74;
this.state = 72;
if (true) break;

case 72:
this.state = 75;
this.catchState = 74;
// A Listen failure is caught at state 74, logged, and the link closed before the connect attempt.
_serial1.Listen(processBA);
 if (true) break;

case 74:
this.state = 75;
this.catchState = 0;
Common.LogImpl("815990926",Common.LastException(mostCurrent.activityBA).getMessage(),0);
_desconectar();
 if (true) break;

case 75:
this.state = 76;
this.catchState = 0;
if (true) break;

case 76:
this.state = 79;
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (500));
_connectar(true);
 if (true) break;

case 78:
this.state = 79;
mostCurrent._ut._connected = true;
_tmptimer.setEnabled(true);
 if (true) break;

case 79:
this.state = 80;
if (true) break;

case 80:
this.state = -1;
if (true) break;

case 81:
this.state = 39;
// Loop test covers either step sign; step is always 1 here.
if ((this.step > 0 && _i <= this.limit) || (this.step < 0 && _i >= this.limit)) this.state = 38;
if (true) break;

case 82:
this.state = 81;
_i += this.step;
if (true) break;
}}
catch (Exception e) {
if (catchState == 0) {
throw e;
}
state = catchState;
processBA.setLastException(e);}
}
}
}
}

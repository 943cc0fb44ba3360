/*
 * Handles a tap on the client list of the client selection screen. A resumable state machine moves
 * the `_tbclientes` cursor to the tapped row and copies its columns into the detail edit fields.
 * It also stores company, route and client values in static fields of `starter`, and queries
 * `CLIENTES` for coordinates. It then works out the credit used and credit available figures and
 * builds a multi-line summary of lookup descriptions for the other-data label. Everything is read
 * through `mostCurrent`, so the list, the cursor and the views must be initialized before a click
 * arrives. A run that reaches the end queues `ulvClientes_ItemClick_Fin`.
 */
package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

public class acatenderclienteseleccionar extends Activity implements B4AActivity{
/**
 * Coordinates of the last selected client, read from `CLIENTES`. Both are set to empty strings
 * when no coordinate row matches.
 */
public static String _clientelatitud = "";
public static String _clientelongitud = "";
/**
 * Index of the last item that was selected. It is set to -1 on every click and keeps the index
 * only when the item is still selected after the click.
 */
public static int _positionclicked = 0;
/**
 * Search-while-typing flags. Each click turns both off.
 */
public static boolean _puedebuscaraldigitarnombre = false;
public static boolean _puedebuscarcodigo = false;
/**
 * Picks between two branches that both store the same `CLIENTEJACKSRUTA` column in `starter`.
 */
public static boolean _rollvistacontablamatriz = false;
	/**
	 * The resumable sub reads every view and the cursor through this static reference, not through
	 * an instance it was given.
	 */
	public static acatenderclienteseleccionar mostCurrent;
	public static BA processBA;
	ActivityWrapper _activity;
	BA activityBA;
public UltimateListViewWrapper _ulvclientes = null;
/**
 * Cursor of client rows behind the list. Its row positions are used as list item indexes.
 */
public SQL.CursorWrapper _tbclientes = null;
public EditTextWrapper _edagrupacion_alterna = null;
public EditTextWrapper _eddias_entrega_ped = null;
public msedittext _edclientecodigo = null;
public msedittext _edclientenombre = null;
public msedittext _edcondicionpagodescripcion = null;
public msedittext _eddescuento = null;
public msedittext _eddireccion = null;
public msedittext _edencargado = null;
public EditTextWrapper _edimpuesto = null;
public msedittext _edimpuestodescripcion = null;
public msedittext _edtelefono = null;
public msedittext _edemail = null;
public msedittext _edtipoprecio = null;
public EditTextWrapper _edcondicionpago = null;
public EditTextWrapper _edtipocliente = null;
public msedittext _ednombreclientedatos1 = null;
public msedittext _edcreditodisponible = null;
public msedittext _edcreditousado = null;
public msedittext _eddiascredito = null;
public EditTextWrapper _edlimitecredito = null;
public msedittext _edlimitecreditodescripcion = null;
public msedittext _edgenerico = null;
public msedittext _edcxctotal = null;
public msedittext _ednombreclienteestadocuenta = null;
/**
 * Panel of the last item that was selected. It is only replaced when a click leaves its item
 * selected.
 */
public PanelWrapper _clickedpanelclicked = null;
public LabelWrapper _lblotrosdatos = null;
public LabelWrapper _lblcreditodisponible = null;
public LabelWrapper _lblcreditousado = null;
public LabelWrapper _lbllimitecreditodescripcion = null;
public prm _prm = null;
public starter _starter = null;
public ut _ut = null;

// Handles a click on the client list: loads the selected client's data into the detail fields.
public static class ResumableSub_ulvClientes_ItemClick extends BA.ResumableSub {
/**
 * Coordinate query text. It is built in pieces because the route condition is optional.
 */
String _query = "";
/**
 * Credit and debit totals. Their difference becomes the credit used figure.
 */
double _tmpmontocreditos = 0;
double _tmpmontodebitos = 0;
IME _ime1 = null;
/**
 * Button result from the latest message box. It is stored but no later state reads it.
 */
int _result = 0;
SQL.CursorWrapper _tbcoordenadas = null;
String _desc_canal = "";
String _desc_cadena = "";
String _desc_segmento = "";
String _desc_bloque = "";
String _desc_categoria_general = "";
/**
 * Index of the tapped item. It is read both as a list index and as a cursor row.
 */
int _position;
PanelWrapper _clickedpanel;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each `break` re-enters the switch at the new state. Only a `return` leaves, either at the
    // end or while a message box is awaited.
    while (true) {
      try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_query = "";
if (true) break;

case 1:
this.state = 4;
// Clicks that arrive before the list is initialized end here, without clearing fields and without
// queuing the finishing sub.
if (!mostCurrent._ulvclientes.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
if (true) break;

case 4:
this.state = 7;
// An empty list also returns early, before the keyboard is hidden or any flag changes.
if (mostCurrent._ulvclientes.NumberOfItems()==0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) return ;
if (true) break;

case 7:
this.state = 8;
_tmpmontocreditos = 0;
_tmpmontodebitos = 0;
_puedebuscaraldigitarnombre = Common.False;
_puedebuscarcodigo = Common.False;
_ime1 = new IME();
_ime1.Initialize("");
_ime1.HideKeyboard(mostCurrent.activityBA);
// Starts at -1 so that a click that deselects an item leaves no stale index behind.
_positionclicked = (int) (-1);
if (true) break;

case 8:
this.state = 141;
// The click has already toggled selection, so a selected item means it was just chosen and an
// unselected one means it was just cleared.
if (mostCurrent._ulvclientes.IsSelected(_position)) { 
this.state = 10;
}else {
this.state = 140;
}if (true) break;

case 10:
this.state = 11;
_positionclicked = _position;
mostCurrent._clickedpanelclicked = _clickedpanel;
if (true) break;

case 11:
this.state = 83;
// With no cursor rows, states 13 to 82 are skipped. The tax, payment and summary states below then
// work from whatever the fields already hold.
if (mostCurrent._tbclientes.getRowCount()>0) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
// The list position is used directly as the cursor row. List items must therefore stay in the same
// order as the query rows, or another client's data is shown.
mostCurrent._tbclientes.setPosition(_position);
// Company and route from the row are passed on before the same values are copied into the
// `starter` globals.
ut._cargaparametros(mostCurrent.activityBA,mostCurrent._tbclientes.GetString("COD_CIA"),mostCurrent._tbclientes.GetString("RUTA"));
starter._globalcod_cia = mostCurrent._tbclientes.GetString("COD_CIA");
starter._globalcliente._cod_cia = mostCurrent._tbclientes.GetString("COD_CIA");
starter._globalcliente._ruta = mostCurrent._tbclientes.GetString("RUTA");
starter._globalparametros._ruta = starter._globalcliente._ruta;
starter._globalruta = starter._globalcliente._ruta;
if (true) break;

case 14:
this.state = 19;
if (_rollvistacontablamatriz) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 19;
starter._clientejacksruta = mostCurrent._tbclientes.GetString("CLIENTEJACKSRUTA");
if (true) break;

case 18:
this.state = 19;
starter._clientejacksruta = mostCurrent._tbclientes.GetString("CLIENTEJACKSRUTA");
if (true) break;

case 19:
this.state = 20;
mostCurrent._edclientecodigo._settext(mostCurrent._tbclientes.GetString("NO_CLIENTE"));
mostCurrent._edclientenombre._settext(mostCurrent._tbclientes.GetString("NOMBRE"));
mostCurrent._edtipocliente.setText(BA.ObjectToCharSequence(mostCurrent._tbclientes.GetString("TIPO_CLIENTE")));
if (true) break;

case 20:
this.state = 25;
// A null address becomes an empty field, so the previous client's address never stays on screen.
if (mostCurrent._tbclientes.GetString("DIRECCION")!= null) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
mostCurrent._eddireccion._settext(mostCurrent._tbclientes.GetString("DIRECCION"));
if (true) break;

case 24:
this.state = 25;
mostCurrent._eddireccion._settext("");
if (true) break;

case 25:
this.state = 30;
if (mostCurrent._tbclientes.GetString("TELEFONO")!= null) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
mostCurrent._edtelefono._settext(mostCurrent._tbclientes.GetString("TELEFONO"));
if (true) break;

case 29:
this.state = 30;
mostCurrent._edtelefono._settext("");
if (true) break;

case 30:
this.state = 41;
// Sets up a Try block. Any exception in states 32 to 38 resumes at state 40, which logs it and
// clears the email field.
this.catchState = 40;
this.state = 32;
if (true) break;

case 32:
this.state = 33;
this.catchState = 40;
if (true) break;

case 33:
this.state = 38;
if (mostCurrent._tbclientes.GetString("EMAIL")!= null) { 
this.state = 35;
}else {
this.state = 37;
}if (true) break;

case 35:
this.state = 38;
mostCurrent._edemail._settext(mostCurrent._tbclientes.GetString("EMAIL"));
if (true) break;

case 37:
this.state = 38;
mostCurrent._edemail._settext("");
if (true) break;

case 38:
this.state = 41;
if (true) break;

case 40:
this.state = 41;
this.catchState = 0;
Common.LogImpl("813434955",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._edemail._settext("");
if (true) break;

case 41:
// Resets the previous catch state before opening the Try block around the taxed flag.
this.state = 46;
this.catchState = 0;
this.catchState = 45;
this.state = 43;
if (true) break;

case 43:
this.state = 46;
this.catchState = 45;
mostCurrent._edimpuesto.setText(BA.ObjectToCharSequence(mostCurrent._tbclientes.GetString("GRAVADO")));
if (true) break;

case 45:
this.state = 46;
this.catchState = 0;
// The error text is shown in a modal box with the activity title. The sub then suspends until the
// box is dismissed.
Common.Msgbox2Async(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getObject()),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 142;
return;
case 142:
this.state = 46;
// The box result arrives as the first element of the resume arguments.
_result = (Integer) result[0];
Common.LogImpl("813434963",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 46:
this.state = 47;
this.catchState = 0;
mostCurrent._edtipoprecio._settext(mostCurrent._tbclientes.GetString("TIPO_PRECIO"));
if (true) break;

case 47:
this.state = 52;
// Same pattern as the taxed flag: a failure reading approved credit shows a box, waits, then logs
// the exception.
this.catchState = 51;
this.state = 49;
if (true) break;

case 49:
this.state = 52;
this.catchState = 51;
mostCurrent._edcondicionpago.setText(BA.ObjectToCharSequence(mostCurrent._tbclientes.GetString("CREDITO_APROBADO")));
if (true) break;

case 51:
this.state = 52;
this.catchState = 0;
Common.Msgbox2Async(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getObject()),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 143;
return;
case 143:
this.state = 52;
_result = (Integer) result[0];
Common.LogImpl("813434971",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 52:
this.state = 53;
this.catchState = 0;
mostCurrent._eddiascredito._settext(mostCurrent._tbclientes.GetString("DIAS_CREDITO"));
// The limit is written as raw text first, then read back from the field for the formatted
// description. Credit used and available are blanked until state 98 recomputes them.
mostCurrent._edlimitecredito.setText(BA.ObjectToCharSequence(mostCurrent._tbclientes.GetDouble("LIMITE_CREDITO")));
// `NumberFormat2` with arguments 1, 2, 2 and true gives at least one integer digit, exactly two
// decimals and grouping. For example, 5000 is shown as 5,000.00.
mostCurrent._edlimitecreditodescripcion._settext(Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,mostCurrent._edlimitecredito.getText()),(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._edcreditousado._settext("");
mostCurrent._edcreditodisponible._settext("");
if (true) break;

case 53:
this.state = 58;
this.catchState = 57;
this.state = 55;
if (true) break;

case 55:
this.state = 58;
this.catchState = 57;
// The generic-client field's visibility comes from the `CLT_GENERICO` column. State 135 reads this
// visibility back to add a line to the summary.
mostCurrent._edgenerico._setvisible(ut._cbool(mostCurrent.activityBA,mostCurrent._tbclientes.GetString("CLT_GENERICO")));
if (true) break;

case 57:
this.state = 58;
this.catchState = 0;
Common.Msgbox2Async(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getObject()),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_critical,processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 144;
return;
case 144:
this.state = 58;
_result = (Integer) result[0];
Common.LogImpl("813434985",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 58:
this.state = 59;
this.catchState = 0;
mostCurrent._eddescuento._settext(BA.NumberToString(mostCurrent._tbclientes.GetDouble("DESCUENTO")));
if (true) break;

case 59:
this.state = 64;
// Unlike the other nullable columns, this test is inverted: null maps to empty text and anything
// else to the stored value.
if (mostCurrent._tbclientes.GetString("AGRUPACION_ALTERNA")==null) { 
this.state = 61;
}else {
this.state = 63;
}if (true) break;

case 61:
this.state = 64;
mostCurrent._edagrupacion_alterna.setText(BA.ObjectToCharSequence(""));
if (true) break;

case 63:
this.state = 64;
mostCurrent._edagrupacion_alterna.setText(BA.ObjectToCharSequence(mostCurrent._tbclientes.GetString("AGRUPACION_ALTERNA")));
if (true) break;

case 64:
this.state = 65;
// No null check is made here, unlike the neighbouring text columns.
mostCurrent._eddias_entrega_ped.setText(BA.ObjectToCharSequence(mostCurrent._tbclientes.GetString("DIAS_ENTREGA_PED")));
if (true) break;

case 65:
this.state = 70;
if (mostCurrent._tbclientes.GetString("ENCARGADO")!= null) { 
this.state = 67;
}else {
this.state = 69;
}if (true) break;

case 67:
this.state = 70;
mostCurrent._edencargado._settext(mostCurrent._tbclientes.GetString("ENCARGADO"));
if (true) break;

case 69:
this.state = 70;
mostCurrent._edencargado._settext("");
if (true) break;

case 70:
this.state = 71;
// The receivables total is cleared here. State 104 only reformats whatever value the field holds
// then.
mostCurrent._edcxctotal._settext("");
_query = "";
_query = _query+"SELECT LATITUD, LONGITUD ";
_query = _query+"FROM CLIENTES ";
_query = _query+"WHERE NO_CLIENTE = ? ";
if (true) break;

case 71:
this.state = 76;
// With centralized clients the query filters on client and company only. Otherwise the route must
// match too, which changes the argument count used below.
if (starter._globalparametros._cliente_centralizado) { 
this.state = 73;
}else {
this.state = 75;
}if (true) break;

case 73:
this.state = 76;
if (true) break;

case 75:
this.state = 76;
_query = _query+"  AND RUTA = ? ";
if (true) break;

case 76: {
this.state = 77;
_query = _query+"  AND COD_CIA = ? ";
// The route filter is only part of the query when clients are not centralized
String[] queryArgs = starter._globalparametros._cliente_centralizado
        ? new String[] {String.valueOf(mostCurrent._edclientecodigo._gettext()), String.valueOf(starter._globalcliente._cod_cia)}
        : new String[] {String.valueOf(mostCurrent._edclientecodigo._gettext()), String.valueOf(starter._globalcliente._ruta), String.valueOf(starter._globalcliente._cod_cia)};
_tbcoordenadas = new SQL.CursorWrapper();
// The query uses the client code already placed in the code field, so state 19 must run before
// this one.
_tbcoordenadas = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery2(_query, queryArgs));
if (true) break;
}

case 77:
this.state = 82;
if (_tbcoordenadas.getRowCount()>0) { 
this.state = 79;
}else {
this.state = 81;
}if (true) break;

case 79:
this.state = 82;
// Only the first matching row supplies coordinates, even if several rows match.
_tbcoordenadas.setPosition((int) (0));
_clientelatitud = _tbcoordenadas.GetString("LATITUD");
_clientelongitud = _tbcoordenadas.GetString("LONGITUD");
if (true) break;

case 81:
this.state = 82;
_clientelatitud = "";
_clientelongitud = "";
if (true) break;

case 82:
this.state = 83;
ut._cargarmonedacliente(mostCurrent.activityBA,mostCurrent._tbclientes.GetString("NO_CLIENTE"),mostCurrent._tbclientes.GetString("COD_CIA"),mostCurrent._tbclientes.GetString("RUTA"));
// These labels carry the currency symbol left in `ut._clientemoneda` after the call above. They
// therefore depend on that call running first.
mostCurrent._lbllimitecreditodescripcion.setText(BA.ObjectToCharSequence(("Límite Crédito "+ut._clientemoneda._simbolo)));
mostCurrent._lblcreditousado.setText(BA.ObjectToCharSequence(("Crédito Usado "+ut._clientemoneda._simbolo)));
mostCurrent._lblcreditodisponible.setText(BA.ObjectToCharSequence(("Disponible "+ut._clientemoneda._simbolo)));
if (true) break;

case 83:
this.state = 88;
// A false taxed flag shows "Exento" and a true flag shows "Gravado". The text is re-read from the
// edit field, not from the cursor.
if (!ut._cbool(mostCurrent.activityBA,mostCurrent._edimpuesto.getText())) { 
this.state = 85;
}else {
this.state = 87;
}if (true) break;

case 85:
this.state = 88;
mostCurrent._edimpuestodescripcion._settext("Exento");
if (true) break;

case 87:
this.state = 88;
mostCurrent._edimpuestodescripcion._settext("Gravado");
if (true) break;

case 88:
this.state = 93;
// The approved-credit text chooses between "Contado" and "Crédito". The same test decides below
// whether credit figures are computed.
if (!ut._cbool(mostCurrent.activityBA,mostCurrent._edcondicionpago.getText())) { 
this.state = 90;
}else {
this.state = 92;
}if (true) break;

case 90:
this.state = 93;
mostCurrent._edcondicionpagodescripcion._settext("Contado");
if (true) break;

case 92:
this.state = 93;
mostCurrent._edcondicionpagodescripcion._settext("Crédito");
if (true) break;

case 93:
this.state = 108;
// Credit figures are only worked out when the selection was requested from the main menu.
// Otherwise they keep the blanks set in state 52.
if (ut._solicitaseleccionarcliente==prm._solicitaseleccionarclientep.MENU_PRINCIPAL) { 
this.state = 95;
}if (true) break;

case 95:
this.state = 96;
if (true) break;

case 96:
this.state = 107;
if (ut._cbool(mostCurrent.activityBA,mostCurrent._edcondicionpago.getText())) { 
this.state = 98;
}else {
this.state = 106;
}if (true) break;

case 98:
this.state = 99;
// Credits and debits are fetched separately for the same client, company and route. For example,
// credits of 1500 and debits of 400 give a credit used of 1,100.00.
_tmpmontocreditos = ut._getcreditodebito(mostCurrent.activityBA,mostCurrent._edclientecodigo._gettext(),starter._globalcliente._cod_cia,starter._globalcliente._ruta,ut._tiposaldot.CREDITO);
_tmpmontodebitos = ut._getcreditodebito(mostCurrent.activityBA,mostCurrent._edclientecodigo._gettext(),starter._globalcliente._cod_cia,starter._globalcliente._ruta,ut._tiposaldot.DEBITO);
mostCurrent._edcreditousado._settext(Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,_tmpmontocreditos-_tmpmontodebitos),(int) (1),(int) (2),(int) (2),Common.True));
// Available credit is the limit minus the formatted used value read back from its field. With a
// limit of 5000 and 1,100.00 used, the result is 3,900.00.
mostCurrent._edcreditodisponible._settext(Common.NumberFormat2((ut._cdbl(mostCurrent.activityBA,mostCurrent._edlimitecredito.getText())-ut._cdbl(mostCurrent.activityBA,mostCurrent._edcreditousado._gettext())),(int) (1),(int) (2),(int) (2),Common.True));
if (true) break;

case 99:
this.state = 104;
if (ut._cdbl(mostCurrent.activityBA,mostCurrent._edcreditodisponible._gettext())<=0) { 
this.state = 101;
}else {
this.state = 103;
}if (true) break;

case 101:
this.state = 104;
mostCurrent._edcreditodisponible._settextcolor(Colors.Red);
if (true) break;

case 103:
this.state = 104;
mostCurrent._edcreditodisponible._settextcolor(Colors.White);
if (true) break;

case 104:
this.state = 107;
// Runs on values that are already formatted, so each field text goes through parsing and
// `NumberFormat2` a second time.
mostCurrent._edcreditousado._settext(Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,mostCurrent._edcreditousado._gettext()),(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._edcreditodisponible._settext(Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,mostCurrent._edcreditodisponible._gettext()),(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._edcxctotal._settext(Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,mostCurrent._edcxctotal._gettext()),(int) (1),(int) (2),(int) (2),Common.True));
if (true) break;

case 106:
this.state = 107;
// Cash clients show zero for used, available and receivables, with white text so that no earlier
// red colour carries over.
mostCurrent._edcreditousado._settext(Common.NumberFormat2(0,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._edcreditodisponible._settext(Common.NumberFormat2(0,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._edcxctotal._settext(Common.NumberFormat2(0,(int) (1),(int) (2),(int) (2),Common.True));
mostCurrent._edcreditodisponible._settextcolor(Colors.White);
mostCurrent._edcxctotal._settextcolor(Colors.White);
if (true) break;

case 107:
this.state = 108;
if (true) break;

case 108:
this.state = 109;
// Copies the name to the other tabs' name fields. When state 11 found no rows, this copies
// whatever name was already shown.
mostCurrent._ednombreclientedatos1._settext(mostCurrent._edclientenombre._gettext());
mostCurrent._ednombreclienteestadocuenta._settext(mostCurrent._edclientenombre._gettext());
// The descriptions start empty, so a failed lookup leaves an empty value after its label instead
// of stale text.
_desc_canal = "";
_desc_cadena = "";
_desc_segmento = "";
_desc_bloque = "";
_desc_categoria_general = "";
if (true) break;

case 109:
this.state = 114;
this.catchState = 113;
this.state = 111;
if (true) break;

case 111:
this.state = 114;
this.catchState = 113;
// Each lookup runs in its own Try block. A missing row or a null result is only logged, and the
// other lookups still run.
_desc_canal = starter._sql1.ExecQuerySingleResult2("select DESCRIPCION from CLIENTES_TIPOS where TIPO_CLIENTE = ? and COD_CIA = ?",new String[] {String.valueOf(mostCurrent._tbclientes.GetString("TIPO_CLIENTE")),String.valueOf(mostCurrent._tbclientes.GetString("COD_CIA"))}).trim();
if (true) break;

case 113:
this.state = 114;
this.catchState = 0;
Common.LogImpl("813435101",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 114:
this.state = 119;
this.catchState = 0;
this.catchState = 118;
this.state = 116;
if (true) break;

case 116:
this.state = 119;
this.catchState = 118;
// Matches against the trimmed stored code, so codes saved with padding still find their
// description.
_desc_cadena = starter._sql1.ExecQuerySingleResult2("select DESC_CADENA from CLIENTES_CADENAS where TRIM(CADENA) = ? ",new String[] {String.valueOf(mostCurrent._tbclientes.GetString("CADENA"))}).trim();
if (true) break;

case 118:
this.state = 119;
this.catchState = 0;
Common.LogImpl("813435106",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 119:
this.state = 124;
this.catchState = 0;
this.catchState = 123;
this.state = 121;
if (true) break;

case 121:
this.state = 124;
this.catchState = 123;
_desc_segmento = starter._sql1.ExecQuerySingleResult2("select DESC_SEGMENTO from CLIENTES_SEGMENTO_ABC where TRIM(SEGMENTO_ABC) = ? ",new String[] {String.valueOf(mostCurrent._tbclientes.GetString("SEGMENTO_ABC"))}).trim();
if (true) break;

case 123:
this.state = 124;
this.catchState = 0;
Common.LogImpl("813435111",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 124:
this.state = 129;
this.catchState = 0;
this.catchState = 128;
this.state = 126;
if (true) break;

case 126:
this.state = 129;
this.catchState = 128;
_desc_bloque = starter._sql1.ExecQuerySingleResult2("select DESC_BLOQUE from CLIENTES_BLOQUE where TRIM(BLOQUE) = ? ",new String[] {String.valueOf(mostCurrent._tbclientes.GetString("BLOQUE"))}).trim();
if (true) break;

case 128:
this.state = 129;
this.catchState = 0;
Common.LogImpl("813435116",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 129:
this.state = 134;
this.catchState = 0;
this.catchState = 133;
this.state = 131;
if (true) break;

case 131:
this.state = 134;
this.catchState = 133;
_desc_categoria_general = starter._sql1.ExecQuerySingleResult2("select DESC_CATEGORIA_GENERAL from CLIENTES_CATEGORIA_GENERAL where TRIM(CATEGORIA_GENERAL) = ? ",new String[] {String.valueOf(mostCurrent._tbclientes.GetString("CATEGORIA_GENERAL"))}).trim();
if (true) break;

case 133:
this.state = 134;
this.catchState = 0;
Common.LogImpl("813435122",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 134:
this.state = 135;
this.catchState = 0;
// The summary is rebuilt from scratch in a static field of `ut`, one labelled line per
// description, each ending in a newline.
ut._datillos = "";
ut._datillos = ut._datillos+"Canal      : "+_desc_canal+"\n";
ut._datillos = ut._datillos+"Cadena     : "+_desc_cadena+"\n";
ut._datillos = ut._datillos+"Segm. ABC  : "+_desc_segmento+"\n";
ut._datillos = ut._datillos+"Bloque     : "+_desc_bloque+"\n";
ut._datillos = ut._datillos+"Cat.General: "+_desc_categoria_general+"\n";
if (true) break;

case 135:
this.state = 138;
if (mostCurrent._edgenerico._getvisible()) { 
this.state = 137;
}if (true) break;

case 137:
this.state = 138;
// This last line has no trailing newline.
ut._datillos = ut._datillos+"Cliente Genérico";
if (true) break;

case 138:
this.state = 141;
mostCurrent._lblotrosdatos.setText(BA.ObjectToCharSequence(ut._datillos));
if (true) break;

case 140:
this.state = 141;
// Reached when the click left the item unselected.
_limpiarcampos();
if (true) break;

case 141:
this.state = -1;
// Every run that reaches the end queues the finishing sub, after this one, on the process message
// queue. The early returns in states 3 and 6 skip it.
Common.CallSubDelayed(processBA,acatenderclienteseleccionar.getObject(),"ulvClientes_ItemClick_Fin");
if (true) return ;
}
      } catch (Exception e) {
        // Errors inside a Try block jump to its catch state; others propagate
        if (this.catchState == 0) {
            throw e;
        }
        // Jumps to the catch state of the current Try block. Recording the exception lets that
        // state read it through `Common.LastException`.
        this.state = this.catchState;
        processBA.setLastException(e);
      }
    }
}
}
}

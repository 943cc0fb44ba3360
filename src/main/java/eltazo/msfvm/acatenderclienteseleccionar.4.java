/*
 * Builds a plain-text account statement for the customer shown on this screen and sends it to the
 * printer through the _ut helper. The text is assembled in one string from the company parameters
 * in _starter._globalparametros, the customer and credit edit fields, and two cursors: _tbcxc
 * gives one entry per open receivable and the current row of _tbmonedas gives the currency symbol.
 * The method returns "" on success or an error message, and on success it stores the printed line
 * count in the static _conteo_lineas. The cursors and fields must be filled before the call, and
 * mostCurrent must be set.
 */
package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.sql.SQL;

public class acatenderclienteseleccionar extends Activity implements B4AActivity{
	/**
	 * Static handle to the live activity; the static method reads every field through it, so it
	 * fails if called while this is null.
	 */
	public static acatenderclienteseleccionar mostCurrent;
	public static BA processBA;
	BA activityBA;

/**
 * Receivables cursor; the print loop reads COD_TIPO_DOCUMENTO, NUM_DOCUMENTO, FECHA_DOCUMENTO,
 * FECHA_VENCIMIENTO, PLACA, MORA, MONTO_ORIGINAL and SALDO_ACTUAL, and leaves it on its last row.
 */
public SQL.CursorWrapper _tbcxc = null;
public msedittext _edclientecodigo = null;
public msedittext _edclientenombre = null;
public msedittext _edcreditodisponible = null;
public msedittext _edcreditousado = null;
/**
 * Unlike the other amount fields this is a plain EditTextWrapper, so it is read with getText
 * rather than _gettext.
 */
public EditTextWrapper _edlimitecredito = null;
public msedittext _edcxctotal = null;
/**
 * Static, so the count from the last print stays available to other code after the method returns.
 */
public static int _conteo_lineas = 0;
/**
 * Only its current row is read, for the "Simbolo" column, and whether that row is 0 decides if the
 * credit block is printed.
 */
public SQL.CursorWrapper _tbmonedas = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.ut _ut = null;
// Builds the account statement of the selected customer and sends it to the Zebra printer.
public static String  _imprimirestadocuenta() throws Exception{
String _datoprint = "";
String _linea = "";
int _i = 0;
String _errorpuerto = "";
stringfunctions _stringfunctions = null;
// The port is opened before any text is built, and a non-empty string here is an error message.
_errorpuerto = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
if ((_errorpuerto).equals("") == false) { 
// The progress dialog is hidden only on this early port failure; the other return paths don't hide
// it here.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) return _errorpuerto;
 };
try {
_datoprint = "! U1 SETLF 4"+"! U1 SETLP-TIMEOUT "+"8"+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentenormal+mostCurrent._ut._crlf12+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentetitulo1+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
if ((mostCurrent._starter._globalparametros._nombre_cia2.trim()).equals("") == false) { 
_datoprint = _datoprint+mostCurrent._ut._fuentenormal+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 };
_datoprint = _datoprint+mostCurrent._ut._fuentenormal+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentetitulo3;
// The tax id label is chosen by content: a value that contains "RUC" prints as it is, a
// 10-character value such as "3101123456" gets "CEDULA JURIDICA ", and 9 characters or fewer gets
// "CEDULA ".
if (mostCurrent._starter._globalparametros._cedula_juridica.contains("RUC")) { 
_datoprint = _datoprint+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 }else if (mostCurrent._starter._globalparametros._cedula_juridica.length()>9) { 
_datoprint = _datoprint+mostCurrent._ut._align(mostCurrent.activityBA,"CEDULA JURIDICA "+mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 }else {
_datoprint = _datoprint+mostCurrent._ut._align(mostCurrent.activityBA,"CEDULA "+mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 };
if ((mostCurrent._starter._globalparametros._imprimirautorizaciondgi).equals("") == false) { 
_datoprint = _datoprint+mostCurrent._ut._align(mostCurrent.activityBA,"Autorizacion DGI "+mostCurrent._starter._globalparametros._imprimirautorizaciondgi," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 };
_datoprint = _datoprint+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._direccion_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
if ((mostCurrent._starter._globalparametros._direccion_cia2.trim()).equals("") == false) { 
_datoprint = _datoprint+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._direccion_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 };
_datoprint = _datoprint+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,"TEL.: "+mostCurrent._starter._globalparametros._telefono_cia+"   FAX: "+mostCurrent._starter._globalparametros._fax_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
if ((mostCurrent._starter._globalparametros._email.trim()).equals("") == false) { 
_datoprint = _datoprint+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._email," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 };
if ((mostCurrent._starter._globalparametros._web.trim()).equals("") == false) { 
_datoprint = _datoprint+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._web," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 };
_datoprint = _datoprint+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,"ESTADO DE CUENTA"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentenormal2;
_datoprint = _datoprint+"FECHA     : "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),"dd-MM-yyyy HH:mm:ss")+mostCurrent._ut._crlf12;
_datoprint = _datoprint+"CLIENTE   : "+mostCurrent._edclientecodigo._gettext()+" - "+mostCurrent._edclientenombre._gettext()+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentenormal;
_datoprint = _datoprint+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
// The three credit lines appear only when _tbmonedas is on its first row and _cliente is not the
// one special value that this method checks in several places.
if (mostCurrent._tbmonedas.getPosition()==0 && (mostCurrent._starter._globalparametros._cliente).equals("NUMAR NIC") == false) { 
_datoprint = _datoprint+mostCurrent._ut._fuentetitulo3;
// Each amount goes through _cdbl and then NumberFormat2 with two fixed decimals and grouping, so
// 1234.5 prints as "1,234.50" after the symbol.
_datoprint = _datoprint+"Límite Crédito  : "+mostCurrent._tbmonedas.GetString("Simbolo")+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edlimitecredito.getText()),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+mostCurrent._ut._crlf12;
_datoprint = _datoprint+"Crédito Usado   : "+mostCurrent._tbmonedas.GetString("Simbolo")+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edcreditousado._gettext()),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+mostCurrent._ut._crlf12;
_datoprint = _datoprint+"Disponible      : "+mostCurrent._tbmonedas.GetString("Simbolo")+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edcreditodisponible._gettext()),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+mostCurrent._ut._crlf12;
 };
_datoprint = _datoprint+mostCurrent._ut._fuentenormal;
_datoprint = _datoprint+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentenormal2;
_datoprint = _datoprint+"DOCUMENTO #      FECHA DOC.  VENCE                                      "+mostCurrent._ut._crlf12;
// For the special _cliente value, the second header row adds PLACA and MORA to match the extra
// columns printed in each row.
if ((mostCurrent._starter._globalparametros._cliente).equals("NUMAR NIC")) { 
_datoprint = _datoprint+"PLACA MORA                                MONTO ORIGINAL    POR CANCELAR"+mostCurrent._ut._crlf12;
 }else {
_datoprint = _datoprint+"                                          MONTO ORIGINAL    POR CANCELAR"+mostCurrent._ut._crlf12;
 };
_datoprint = _datoprint+mostCurrent._ut._fuentenormal;
_datoprint = _datoprint+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentenormal2;
// One pair of lines per receivable; a failing field is logged and the row keeps what was built so far.
final int _limit = (int) (mostCurrent._tbcxc.getRowCount()-1);
_i = 0;
for (; _i <= _limit; _i = (int) (_i+1)) {
_linea = "";
try {
mostCurrent._tbcxc.setPosition(_i);
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbcxc.GetString("COD_TIPO_DOCUMENTO")," ",(short) (2),(short) (3));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbcxc.GetString("NUM_DOCUMENTO")," ",(short) (2),(short) (7));
try {
// On success the date follows six spaces; the fallback below uses one space plus "----" run
// through _align, so a row with a bad date can be shifted in its columns.
_linea = _linea+"      "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_DOCUMENTO")),"dd/MM/yyyy");
 }catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("816318588",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,"----"," ",(short) (1),(short) (10));
 };
try {
_linea = _linea+"  "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_VENCIMIENTO")),"dd/MM/yyyy");
 }catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("816318594",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,"----"," ",(short) (1),(short) (10));
 };
_datoprint = _datoprint+_linea+mostCurrent._ut._crlf12;
// The second line of each row starts with PLACA and MORA for the special _cliente value, and with
// 27 spaces otherwise.
if ((mostCurrent._starter._globalparametros._cliente).equals("NUMAR NIC")) { 
_linea = "";
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbcxc.GetString("PLACA")," ",(short) (0),(short) (5));
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbcxc.GetString("MORA")," ",(short) (1),(short) (4));
_linea = _linea+"                 ";
 }else {
_linea = "                           ";
 };
// The due date is parsed again here without its own guard, so a date that failed above throws to
// the row catch and leaves this line without its amounts.
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_VENCIMIENTO"))<anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
_linea = _linea+" VENCIDO";
 }else {
_linea = _linea+"        ";
 };
// Both amounts take the current _tbmonedas symbol and are formatted to two decimals, then passed
// to _align with the same arguments (2, 13) so the columns line up.
_linea = _linea+"      "+mostCurrent._tbmonedas.GetString("Simbolo")+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbcxc.GetDouble("MONTO_ORIGINAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (13));
_linea = _linea+"  "+mostCurrent._tbmonedas.GetString("Simbolo")+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbcxc.GetDouble("SALDO_ACTUAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (13));
 } catch (Exception e40) {
			processBA.setLastException(e40);
anywheresoftware.b4a.keywords.Common.LogImpl("816318619",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// This runs after the row catch, so a row that failed at setPosition still adds one empty line,
// and a partly built second line is printed as it is.
_datoprint = _datoprint+_linea+mostCurrent._ut._crlf12;
 }
;
_datoprint = _datoprint+mostCurrent._ut._fuentenormal;
_datoprint = _datoprint+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentetitulo1;
// The total is taken from _edcxctotal as displayed, not summed from the rows, so it can differ
// from the listed balances.
_datoprint = _datoprint+mostCurrent._ut._align(mostCurrent.activityBA,"TOTAL ESTADO CUENTA : "+mostCurrent._tbmonedas.GetString("Simbolo")+mostCurrent._edcxctotal._gettext()," ",(short) (2),(short) (47))+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._fuentenormal;
// Six bare line breaks end the document, after the total.
_datoprint = _datoprint+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._crlf12;
_datoprint = _datoprint+mostCurrent._ut._crlf12;
if ((_errorpuerto).equals("")) { 
// The helper returns "" when the whole text was sent, or an error message, which this method then
// returns.
_errorpuerto = mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_datoprint);
// The counter is reset before the success check, so a failed print leaves it at 0 and not at the
// count from an earlier call.
_conteo_lineas = (int) (0);
if ((_errorpuerto).equals("")) { 
_stringfunctions = new stringfunctions();
// The helper must be initialized with processBA before _vvvvvv5 is used on the next line.
_stringfunctions._initialize(processBA);
// Number of printed lines
_conteo_lineas = _stringfunctions._vvvvvv5(_datoprint,mostCurrent._ut._crlf12).getSize();
 };
 };
 } catch (Exception e78) {
			// Any exception while building or sending the text ends up here and is turned into its
			// message, so callers only have to compare the result with "".
			processBA.setLastException(e78);
anywheresoftware.b4a.keywords.Common.LogImpl("816318649",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
if (true) return anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 };
return "";
}
}

/*
 * Builds a 48-column statement-of-account receipt for the customer on screen and sends it to the
 * printer through the ut helpers. The one static method reads company data from
 * _starter._globalparametros, customer code, name and credit figures from the screen fields, the
 * currency symbol from the _tbmonedas cursor and one entry per document from the _tbcxc cursor.
 * mostCurrent, both cursors and the fields must therefore be ready before it is called. Each block
 * is preceded by a ut font constant and every line ends with _crlf10. It returns an empty string
 * after sending the report, or an error message.
 */
package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.sql.SQL;

public class acatenderclienteseleccionar extends Activity implements B4AActivity{
	public static acatenderclienteseleccionar mostCurrent;
	public static BA processBA;
    BA activityBA;

/**
 * Cursor of the customer's documents; the report reads COD_TIPO_DOCUMENTO, NUM_DOCUMENTO,
 * FECHA_DOCUMENTO, FECHA_VENCIMIENTO, MONTO_ORIGINAL and SALDO_ACTUAL from each row.
 */
public SQL.CursorWrapper _tbcxc = null;
public msedittext _edclientecodigo = null;
public msedittext _edclientenombre = null;
public msedittext _edcreditodisponible = null;
public msedittext _edcreditousado = null;
public EditTextWrapper _edlimitecredito = null;
public msedittext _edcxctotal = null;
/**
 * Currency cursor; its current row supplies the Simbolo prefix for every amount, and its position
 * decides whether the credit block is printed.
 */
public SQL.CursorWrapper _tbmonedas = null;
/**
 * Set to zero before each print attempt and then to the count computed from the report, so it
 * stays zero when the print call returns a non-empty status.
 */
public static int _conteo_lineas;
public starter _starter = null;
public ut _ut = null;
/**
 * The result string is the only error channel: callers get "" or a message, never an exception,
 * because every failure is caught below.
 */
public static String  _imprimirestadocuentawoosim() throws Exception{
String _reporte = "";
String _linea = "";
int _p = 0;
String _estatus = "";
// Any non-empty status from opening the port is returned as is, and the progress dialog is hidden
// only on this early exit.
_estatus = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
// leave when the printer port could not be opened
if ((_estatus).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return _estatus;
 };
try { _reporte = _reporte+mostCurrent._ut._fuentetitulo1;
// Header lines are aligned to a width of 48, matching the dashed separators of 48 characters used
// later.
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
if ((mostCurrent._starter._globalparametros._nombre_cia2.trim()).equals("") == false) { 
_reporte = _reporte+mostCurrent._ut._fuentetitulo3;
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else {
 };
_reporte = _reporte+mostCurrent._ut._fuentetitulo3;
// The label depends only on length: an identifier of 10 characters or more gets "Cédula Jurídica",
// one of 9 or fewer gets "Cédula".
if (mostCurrent._starter._globalparametros._cedula_juridica.length()>9) { 
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,"Cédula Jurídica "+mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else {
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,"Cédula "+mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 };
if ((mostCurrent._starter._globalparametros._imprimirautorizaciondgi).equals("") == false) { 
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,"Autorizacion DGI "+mostCurrent._starter._globalparametros._imprimirautorizaciondgi," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else {
 };
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._direccion_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
if ((mostCurrent._starter._globalparametros._direccion_cia2.trim()).equals("") == false) { 
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._direccion_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else {
 };
_reporte = _reporte+mostCurrent._ut._fuentenormal2;
// Telephone and fax share a line when both are set; otherwise whichever one is non-empty is
// printed alone, and nothing when both are empty.
if (mostCurrent._starter._globalparametros._telefono_cia.length()>0 && mostCurrent._starter._globalparametros._fax_cia.length()>0) { 
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,"Tel. "+mostCurrent._starter._globalparametros._telefono_cia+"   Fax "+mostCurrent._starter._globalparametros._fax_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else 
{ if (mostCurrent._starter._globalparametros._telefono_cia.length()>0) { 
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,"Tel. "+mostCurrent._starter._globalparametros._telefono_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else 
{ if (mostCurrent._starter._globalparametros._fax_cia.length()>0) { 
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,"Fax "+mostCurrent._starter._globalparametros._fax_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }}}
;
if ((mostCurrent._starter._globalparametros._email.trim()).equals("") && (mostCurrent._starter._globalparametros._web.trim()).equals("")) { 
 }else {
// web and e-mail share one line when they fit, otherwise each gets its own line
if ((mostCurrent._starter._globalparametros._web.trim()+" "+mostCurrent._starter._globalparametros._email.trim()).length()<48) { 
if (((mostCurrent._starter._globalparametros._web.trim()+" "+mostCurrent._starter._globalparametros._email.trim()).equals("") == false)) { 
// The combined line uses trimmed values. For example, a 20-character web value and a 26-character
// e-mail give 47 characters, so they fit on one line.
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,(mostCurrent._starter._globalparametros._web.trim()+" "+mostCurrent._starter._globalparametros._email.trim())," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else {
 }
;
 }else {
// With a 20-character web value and a 27-character e-mail the total is 48, which is not below 48,
// so e-mail and web get separate lines. These lines use the untrimmed values.
if ((mostCurrent._starter._globalparametros._email.trim()).equals("") == false) { 
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._email," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else {
 };
if ((mostCurrent._starter._globalparametros._web.trim()).equals("") == false) { 
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._web," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else {
 };
 };
 };
_reporte = _reporte+mostCurrent._ut._fuentenormal;
_reporte = _reporte+"------------------------------------------------"+mostCurrent._ut._crlf10;
_reporte = _reporte+mostCurrent._ut._fuentetitulo1;
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,"Estado de Cuenta"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
_reporte = _reporte+mostCurrent._ut._fuentenormal2;
// The print time comes from the device clock at the moment the report is built, not from any
// document.
_reporte = _reporte+"Fecha: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.getNow(),"dd-MM-yyyy HH:mm:ss")+mostCurrent._ut._crlf10;
if (mostCurrent._starter._globalparametros._imprimirnombreclientepequeno) { 
_reporte = _reporte+mostCurrent._ut._fuentetitulo3;
 }else {
_reporte = _reporte+mostCurrent._ut._fuentetitulo1;
 };
_reporte = _reporte+"Cliente: "+mostCurrent._edclientecodigo._gettext()+" - "+mostCurrent._edclientenombre._gettext()+mostCurrent._ut._crlf10;
_reporte = _reporte+mostCurrent._ut._fuentenormal;
_reporte = _reporte+"------------------------------------------------"+mostCurrent._ut._crlf10;
// Credit figures are printed only while the currency cursor sits on its first row and the
// configured client parameter differs from one fixed literal.
if (mostCurrent._tbmonedas.getPosition()==0 && (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")==false)) { 
_reporte = _reporte+mostCurrent._ut._fuentetitulo1;
_reporte = _reporte+"Límite Crédito  : "+mostCurrent._tbmonedas.GetString("Simbolo")+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edlimitecredito.getText()),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+mostCurrent._ut._crlf10;
_reporte = _reporte+"Crédito Usado   : "+mostCurrent._tbmonedas.GetString("Simbolo")+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edcreditousado._gettext()),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+mostCurrent._ut._crlf10;
_reporte = _reporte+"Disponible      : "+mostCurrent._tbmonedas.GetString("Simbolo")+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._edcreditodisponible._gettext()),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+mostCurrent._ut._crlf10;
 }else {
 };
_reporte = _reporte+mostCurrent._ut._fuentenormal;
_reporte = _reporte+"------------------------------------------------"+mostCurrent._ut._crlf10;
_reporte = _reporte+mostCurrent._ut._fuentenormal2;
_reporte = _reporte+"Documento #         Fecha Doc.      Fecha Vence "+mostCurrent._ut._crlf10;
_reporte = _reporte+mostCurrent._ut._fuentetitulo1;
_reporte = _reporte+"                Monto Original     Por Cancelar "+mostCurrent._ut._crlf10;
_reporte = _reporte+mostCurrent._ut._fuentenormal;
_reporte = _reporte+"------------------------------------------------"+mostCurrent._ut._crlf10;
{
final int step = 1;
// The loop visits rows 0 to rowCount-1. With 3 rows limit is 2 and p takes 0, 1, 2; with no rows
// limit is -1 and the body never runs.
final int limit = (int) (mostCurrent._tbcxc.getRowCount()-1);
for (_p = (int) (0); (step > 0 && _p <= limit) || (step < 0 && _p >= limit); _p = ((int)(0 + _p + step))) {
try { _linea = "";
// Moving the cursor is required before each GetString, because every read below uses the current
// row.
mostCurrent._tbcxc.setPosition(_p);
_linea = _linea+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbcxc.GetString("COD_TIPO_DOCUMENTO")," ",(short) (2),(short) (3));
_linea = _linea+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbcxc.GetString("NUM_DOCUMENTO")," ",(short) (2),(short) (7));
// An unparsable document date does not stop the row: it is logged and replaced by "----" padded to
// 10 characters.
try { _linea = _linea+"         "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_DOCUMENTO")),"dd/MM/yyyy");
 } 
       catch (Exception e) {
			processBA.setLastException(e); anywheresoftware.b4a.keywords.Common.LogImpl("816384121",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_linea = _linea+"         "+mostCurrent._ut._align(mostCurrent.activityBA,"----"," ",(short) (1),(short) (10));
 };
try { _linea = _linea+"       "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_VENCIMIENTO")),"dd/MM/yyyy");
 } 
       catch (Exception e) {
			processBA.setLastException(e); anywheresoftware.b4a.keywords.Common.LogImpl("816384127",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_linea = _linea+"       "+mostCurrent._ut._align(mostCurrent.activityBA,"----"," ",(short) (1),(short) (10));
 };
_reporte = _reporte+mostCurrent._ut._fuentenormal2;
_reporte = _reporte+_linea+mostCurrent._ut._crlf10;
_linea = "";
// This parse sits outside the inner date handlers, so a bad due date jumps to the row handler
// below. _linea is then empty and a blank line is printed for the amounts.
if (DateTime.DateParse(mostCurrent._tbcxc.GetString("FECHA_VENCIMIENTO"))<DateTime.getNow()) { 
// A document counts as overdue when its due date is strictly earlier than now. The two branches
// give 11 and 17 characters before the amount columns.
_linea = _linea+"    Vencido";
 }else {
_linea = _linea+"                 ";
 };
// Both amounts are fitted into 13-character columns after the currency symbol, for example
// "1,500.00" for an original amount of 1500.
_linea = _linea+"     "+mostCurrent._tbmonedas.GetString("Simbolo")+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbcxc.GetDouble("MONTO_ORIGINAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (13))+"   "+mostCurrent._tbmonedas.GetString("Simbolo")+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbcxc.GetDouble("SALDO_ACTUAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (13));
 } 
       catch (Exception e) {
			processBA.setLastException(e); anywheresoftware.b4a.keywords.Common.LogImpl("816384142",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_reporte = _reporte+mostCurrent._ut._fuentetitulo1;
_reporte = _reporte+_linea+mostCurrent._ut._crlf10;
 }
};
_reporte = _reporte+mostCurrent._ut._fuentenormal;
_reporte = _reporte+"------------------------------------------------"+mostCurrent._ut._crlf10;
_reporte = _reporte+mostCurrent._ut._fuentetitulo1;
// The total is taken as the text shown in the total field and is not formatted again, unlike the
// credit amounts.
_reporte = _reporte+mostCurrent._ut._align(mostCurrent.activityBA,"Total Estado Cuenta : "+mostCurrent._tbmonedas.GetString("Simbolo")+mostCurrent._edcxctotal._gettext()," ",(short) (2),(short) (47))+mostCurrent._ut._crlf10;
// GS V B n: feed and cut the paper
_reporte = _reporte+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(29))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(86))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(66))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(90))+mostCurrent._ut._crlf10;
if ((_estatus).equals("")) { 
_estatus = mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_reporte);
// The line count is reset right after the print call so that a failed print leaves zero instead of
// an earlier value.
_conteo_lineas = (int) (0);
if ((_estatus).equals("")) { 
stringfunctions _stringfunctions = new stringfunctions();
_stringfunctions._initialize(processBA);
// The count is the size of the list _vvvvvv5 returns for the report and the _crlf10 separator, so
// font codes that carry no _crlf10 do not add to it.
_conteo_lineas = _stringfunctions._vvvvvv5(_reporte,mostCurrent._ut._crlf10).getSize();
 };
// "" is returned at this point whatever status the print call left in _estatus.
return "";
 }else {
return _estatus;
 }
 } 
       catch (Exception e) {
			// Any uncaught failure while building or sending the report is logged, and its message
			// is returned in place of the status.
			processBA.setLastException(e); anywheresoftware.b4a.keywords.Common.LogImpl("816384167",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
return anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 }
}
}

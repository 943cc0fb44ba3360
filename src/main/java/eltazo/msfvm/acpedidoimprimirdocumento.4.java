package eltazo.msfvm;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

// Builds the printed text for invoices and their payment forms.
public class acpedidoimprimirdocumento extends Activity implements B4AActivity{
	public static int _conteo_lineas;
	public static String _numfactura = "";
	public static String _tipoimpresion = "";
	public static acpedidoimprimirdocumento mostCurrent;
	BA activityBA;
	public static BA processBA;
	
	public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbfacturas_det_debitos = null;
	public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbcxcformaspago = null;
	public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbmonedasdestino = null;
	public eltazo.msfvm.prm _prm = null;
	public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.ut _ut = null;
public static String  _imprimirfacturafin(String _fact) throws Exception{
		try {
// The "NULA" print type leaves the header status untouched but still prints and counts lines
// below.
if ((_tipoimpresion).equals("NULA") == false) { 
// Update the header of the order or of the invoice, depending on the sales profile
switch (BA.switchObjectToInt((mostCurrent._ut._perfilventa),(mostCurrent._prm._perfilventap.PREVENTA),(mostCurrent._prm._perfilventap.VENTA_DIRECTA),(mostCurrent._prm._perfilventap.TIQUETE),(mostCurrent._prm._perfilventap.ENTREGA),(mostCurrent._prm._perfilventap.PREFACTURA))) {
// Case 0 is PREVENTA, which stores an order, so it updates PEDIDOS_ENC. The other four profiles
// update FACTURAS_ENC.
case 0: {
mostCurrent._starter._sql1.ExecNonQuery("UPDATE PEDIDOS_ENC SET ESTADO = 'A', ENVIADO = 0 WHERE NUM_PED = '"+_numfactura+"' ");
 break; }
case 1: 
case 2: 
case 3: 
case 4: {
mostCurrent._starter._sql1.ExecNonQuery("UPDATE FACTURAS_ENC SET ESTADO = 'A', ENVIADO = 0 WHERE NUM_FACTURA = '"+_numfactura+"' ");
 break; }
default: {
mostCurrent._starter._sql1.ExecNonQuery("");
 break; }
}
;
 };
String _result = mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_fact);
// Reset before printing so a failed print leaves the count at zero rather than a previous
// document's count.
_conteo_lineas = 0;
// Count the printed lines only when printing returned an empty string
if ((_result).equals("")) { 
stringfunctions _stringfunctions = new stringfunctions();
_stringfunctions._initialize(processBA);
// Lines are counted as the pieces of _fact split on _crlf12.
_conteo_lineas = _stringfunctions._vvvvvv5(_fact,mostCurrent._ut._crlf12).getSize();
 };
// An empty string means success. Any exception returns its message instead, so callers compare the
// result with "".
return "";
		} catch (Exception e) {
			processBA.setLastException(e);
			return Common.LastException(mostCurrent.activityBA).getMessage();
		}
}
/**
 * Appends the debit and payment sections to _fact and returns the extended text.
 */
public static String  _imprimirfacturaformapago(String _fact) throws Exception{
		double _totalabono = 0;

_fact = _fact+mostCurrent._ut._fuentenormal+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12;
// The debit section, including its total, is printed only when debit rows exist.
if (mostCurrent._tbfacturas_det_debitos.getRowCount()>0) { 
_fact = _fact+mostCurrent._ut._fuentetitulo3;
_fact = _fact+mostCurrent._ut._align(mostCurrent.activityBA,"DOCUMENTOS DE DEBITO"," ",(short)(1),(short)(48))+mostCurrent._ut._crlf12;
_fact = _fact+mostCurrent._ut._fuentenormal;
_fact = _fact+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_fact = _fact+mostCurrent._ut._fuentenormal2;
_fact = _fact+" TIPO DOCUMENTO #     SALDO ANT.          ABONO     SALDO ACT. ESTADO   "+mostCurrent._ut._crlf12;
_fact = _fact+mostCurrent._ut._fuentenormal;
_fact = _fact+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_totalabono = 0;
{
final int step = 1;
// An empty cursor gives a limit of -1, so the loop body never runs.
final int limit = (int) (mostCurrent._tbfacturas_det_debitos.getRowCount()-1);
int _r = 0 ;
for (;_r <= limit ;_r = _r + step ) {
mostCurrent._tbfacturas_det_debitos.setPosition(_r);
_fact = _fact+mostCurrent._ut._fuentenormal2;
// Each debit is printed as fully paid. MONTO_DEBITO appears as both the previous balance and the
// payment, the current balance is 0, and the status is CANCELA. For example, 1234.5 prints as
// 1,234.50 in a 13-wide field.
_fact = _fact+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbfacturas_det_debitos.GetString("COD_TIPO_DOCUMENTO_DEBITO")," ",(short)(2),(short)(5))+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._tbfacturas_det_debitos.GetString("NUM_DOCUMENTO_DEBITO")," ",(short)(2),(short)(11))+" c"+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tbfacturas_det_debitos.GetDouble("MONTO_DEBITO")),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True),BA.ObjectToString(" "),(short)(2),(short)(13))+" "+"c"+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tbfacturas_det_debitos.GetDouble("MONTO_DEBITO")),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True),BA.ObjectToString(" "),(short)(2),(short)(13))+" "+"c"+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,(int) (0)),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True),BA.ObjectToString(" "),(short)(2),(short)(13))+" "+"CANCELA"+mostCurrent._ut._crlf12;
_totalabono += mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tbfacturas_det_debitos.GetDouble("MONTO_DEBITO"));
 }
};
_fact = _fact+mostCurrent._ut._fuentenormal;
_fact = _fact+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
// The total uses 0 minimum integer digits, unlike the rows, so a total below 1 has no leading
// zero.
_fact = _fact+mostCurrent._ut._fuentenormal2+"    TOTAL DEBITOS c"+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(_totalabono,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True),BA.ObjectToString(" "),(short)(2),(short)(13))+mostCurrent._ut._crlf12;
_fact = _fact+mostCurrent._ut._fuentenormal;
_fact = _fact+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_fact = _fact+mostCurrent._ut._fuentenormal+mostCurrent._ut._crlf12;
 };
_fact = _fact+mostCurrent._ut._fuentetitulo3;
_fact = _fact+mostCurrent._ut._align(mostCurrent.activityBA,"FORMAS DE PAGO"," ",(short)(1),(short)(48))+mostCurrent._ut._crlf12;
_fact = _fact+mostCurrent._ut._fuentenormal;
_fact = _fact+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_fact = _fact+mostCurrent._ut._fuentenormal2;
_fact = _fact+"FORMA PAGO         MONTO PAGO BANCO         FORMA PAGO #      FECHA     "+mostCurrent._ut._crlf12;
_fact = _fact+mostCurrent._ut._fuentenormal;
_fact = _fact+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_fact = _fact+mostCurrent._ut._fuentenormal2;
{
final int step = 1;
final int limit = (int) (mostCurrent._tbcxcformaspago.getRowCount()-1);
int _r = 0 ;
for (;_r <= limit ;_r = _r + step ) {
mostCurrent._tbcxcformaspago.setPosition(_r);
// Currency of this payment, for its printed symbol
mostCurrent._tbmonedasdestino = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select * from Monedas where Moneda = '"+mostCurrent._tbcxcformaspago.GetString("Moneda")+"' "));
// The payment's Moneda needs a row in Monedas. This read has no catch, unlike the columns that
// follow.
mostCurrent._tbmonedasdestino.setPosition((int) (0));
// Text is cut to 12 characters and padded to 13, so at least one space always separates it from
// the next field.
_fact = _fact+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,mostCurrent._tbcxcformaspago.GetString("FORMA_PAGO"),(int) (0),(int) (12))," ",(short)(0),(short)(13))+" "+mostCurrent._tbmonedasdestino.GetString("SimboloImpreso")+mostCurrent._ut._align(mostCurrent.activityBA,Common.NumberFormat2(mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._tbcxcformaspago.GetDouble("MONTO")),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True),BA.ObjectToString(" "),(short)(2),(short)(14));
// Missing optional columns are printed as "----"
try {
_fact = _fact+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,mostCurrent._tbcxcformaspago.GetString("BANCO"),(int) (0),(int) (12))," ",(short)(0),(short)(13));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_fact = _fact+" "+mostCurrent._ut._align(mostCurrent.activityBA,"----"," ",(short)(1),(short)(13));
 };
try {
_fact = _fact+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,mostCurrent._tbcxcformaspago.GetString("NUM_FORMA_PAGO"),(int) (0),(int) (16))," ",(short)(0),(short)(17));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_fact = _fact+" "+mostCurrent._ut._align(mostCurrent.activityBA,"----"," ",(short)(1),(short)(17));
 };
try {
// The date is not cut or padded because it is the last field on the line.
_fact = _fact+" "+mostCurrent._tbcxcformaspago.GetString("FECHA_FORMA_PAGO").toUpperCase();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_fact = _fact+" "+mostCurrent._ut._align(mostCurrent.activityBA,"----"," ",(short)(1),(short)(10));
 };
_fact = _fact+mostCurrent._ut._crlf12;
 }
};
// Ends in the normal font so any text appended after this section is not printed in the smaller
// font.
_fact = _fact+mostCurrent._ut._fuentenormal;
_fact = _fact+mostCurrent._ut._crlf12;
return _fact;
}
}

/*
 * Lists the clients that have pending delivery orders and prints each order, with its promotion
 * articles, on a port-connected printer. The activity keeps its current instance in mostCurrent,
 * so the static resumable sub can read the day spinner and store the result cursor on it. The
 * routine builds one SQL query over CLIENTES joined to pending orders, filtered by visit frequency
 * and week, and then iterates that cursor. For each order it runs a detail query and a promotions
 * query, builds a text block and sends it through ut. A non-empty message, either from opening the
 * port or from a send, is what the caller receives as the error.
 */
package eltazo.msfvm;
import SelbeRel.eltazo.msspinner;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * Activity whose static fields hold state shared between the visible instance and the static
 * resumable subs declared inside it.
 */
public class acatenderclienteseleccionar extends Activity implements B4AActivity{
	/**
	 * Read by the resumable sub for the spinner, the cursor field and activityBA, so it must refer
	 * to a live instance while printing runs.
	 */
	public static acatenderclienteseleccionar mostCurrent;
	/**
	 * Used by the catch block of the resumable sub to record the exception that
	 * Common.LastException later returns.
	 */
	public static BA processBA;
	/**
	 * Passed to Sleep and to every ut helper call made during printing.
	 */
	BA activityBA;
public msspinner _lstdiassemana = null;
/**
 * Replaced with a fresh cursor at the start of every print run and then filled with one row per
 * pending order.
 */
public SQL.CursorWrapper _tblistapedidos = null;
/**
 * Week number matched against SEMANA for rows with FRECUENCIA 'Q'.
 */
public static int _numerosemanaanualquincenal = 0;
/**
 * Week number matched against SEMANA for rows with FRECUENCIA 'M'.
 */
public static int _numerosemanaanualmensual = 0;
public eltazo.msfvm.starter _starter = null;
/**
 * Reset to false when printing starts.
 */
public static boolean _puedeimprirlistapedidosxentregar = false;
public eltazo.msfvm.ut _ut = null;
/**
 * Every local of the print routine lives in a field, so its value survives the return taken at
 * each Sleep.
 */
public static class ResumableSub_ImprimirPedidosEntrega extends BA.ResumableSub {
String _query = "";
String _filtrofrecuencia = "";
SQL.CursorWrapper _tbpedidos = null;
SQL.CursorWrapper _tbpedidospromociones = null;
String _queryorder = "";
String _mensaje = "";
String _descripcionart = "";
String _texto = "";
String _tmpnumped = "";
String _ruta = "";
String _cod_cia = "";
SQL.CursorWrapper _tmppromos = null;
SQL.CursorWrapper _tmparticulospromo = null;
int _i = 0;
String _detalle = "";
int _j = 0;
int _l = 0;
int _k = 0;
/**
 * Each step/limit pair drives one of the nested for loops and is fixed when that loop starts.
 */
int stepI;
int limitI;
int stepJ;
int limitJ;
int stepL;
int limitL;
int stepK;
int limitK;

// Resumable state machine: prints every pending delivery order (with its promotions) line by line,
// pausing between detail lines; returns the error message or "" when everything was sent.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The outer loop resumes the switch at catchState after an exception has been caught.
    while (true) {
    try {
    while (true) {
        switch (state) {
            case -1:
// State -1 ends the sub with a null result.
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_query = "";
_filtrofrecuencia = "";
mostCurrent._tblistapedidos = new SQL.CursorWrapper();
_tbpedidos = new SQL.CursorWrapper();
_tbpedidospromociones = new SQL.CursorWrapper();
_queryorder = "";
_mensaje = "";
_descripcionart = "";
_texto = "";
_tmpnumped = "";
_ruta = "";
_cod_cia = "";
_tmppromos = new SQL.CursorWrapper();
_tmparticulospromo = new SQL.CursorWrapper();
_puedeimprirlistapedidosxentregar = anywheresoftware.b4a.keywords.Common.False;
// With quincenal 14 and mensual 3, this keeps Q rows of week 14, M rows of week 3, and every S row
// or row with no frequency.
_filtrofrecuencia = "( (FRECUENCIA = 'Q' AND SEMANA = "+BA.NumberToString(_numerosemanaanualquincenal)+") OR (FRECUENCIA = 'M' AND SEMANA = "+BA.NumberToString(_numerosemanaanualmensual)+") OR (FRECUENCIA = 'S') OR (FRECUENCIA IS NULL) ) ";
if (true) break;

case 1:
//if
this.state = 4;
// Any other selection X becomes "ORDER BY X ASC", and case 8 then appends ", NOMBRE".
if (mostCurrent._lstdiassemana._selectedtext().equals("Todos") == false && mostCurrent._lstdiassemana._selectedtext().equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_queryorder = " ORDER BY  "+mostCurrent._lstdiassemana._selectedtext()+" ASC ";
 if (true) break;

case 4:
//if
this.state = 9;
// With no day column, the rows are sorted by client name only.
if ((_queryorder).equals("")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_queryorder = " ORDER BY NOMBRE ";
 if (true) break;

case 8:
this.state = 9;
_queryorder = _queryorder+", NOMBRE ";
 if (true) break;

case 9:
this.state = 10;
// Pending orders (estado 'P') are grouped down to NUM_PED, so each result row is one order of a
// client. The left join combined with CANT_PEDIDOS > 0 drops clients that have none.
_query = _query+"SELECT c.rowid ";
_query = _query+"      ,NO_CLIENTE          ";
_query = _query+"      ,(case when p.CANT_PEDIDOS is null then 0 else p.CANT_PEDIDOS end) CANT_PEDIDOS  ";
_query = _query+"      , P.num_ped_P ";
_query = _query+"      ,P.nombre_P ";
_query = _query+"      ,c.NOMBRE_FANTASIA NOMBRE_FANTASIA ";
_query = _query+"FROM CLIENTES c  ";
_query = _query+"left outer join   ";
_query = _query+"(            ";
_query = _query+"\t\tselect cod_cia cod_cia_P, ruta ruta_P, no_cliente no_cliente_P, count(num_ped) CANT_PEDIDOS, NUM_PED num_ped_P,NOMBRE nombre_P        ";
_query = _query+"   from pedidos_entregar_enc p             ";
_query = _query+"   where estado = 'P'       ";
_query = _query+"   group by cod_cia, ruta, no_cliente, NUM_PED, nombre  ";
_query = _query+") p          ";
_query = _query+"  on c.cod_cia = p.cod_cia_P         ";
if (true) break;

case 10:
//if
this.state = 15;
// With centralized clients the join uses company and client only. Otherwise the route must match
// as well.
if (starter._globalparametros._cliente_centralizado) { 
this.state = 12;
;}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
 if (true) break;

case 14:
this.state = 15;
_query = _query+" and c.ruta = p.ruta_P  ";
 if (true) break;

case 15:
this.state = 16;
_query = _query+" and c.no_cliente = p.no_cliente_P   ";
// "where 1 = 1" lets every following condition start with "and".
_query = _query+"where 1 = 1   ";
_query = _query+"  and CANT_PEDIDOS > 0 ";
_query = _query+"  and ("+_filtrofrecuencia+")   ";
_query = _query+"     "+_queryorder;
mostCurrent._tblistapedidos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery(_query));
_texto = "";
// The port is opened before anything is printed. A non-empty message makes case 18 hide the
// progress dialog and return that message.
_mensaje = ut._abrirpuertoimpresion(mostCurrent.activityBA);
if (true) break;

case 16:
//if
this.state = 19;
if ((_mensaje).equals("") == false) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
Common.ProgressDialogHide();
Common.ReturnFromResumableSub(this, _mensaje);
return;

case 19:
// From here on any exception jumps to case 82 instead of propagating.
this.state = 83;
this.catchState = 82;
this.state = 21;
if (true) break;

case 21:
this.state = 22;
this.catchState = 82;
if (true) break;

case 22:
//for
this.state = 80;
this.stepI = 1;
// Limit is row count minus 1, so with no rows the test in case 84 fails at once and case 80
// returns "".
this.limitI = (int) (mostCurrent._tblistapedidos.getRowCount()-1);
_i = (int) (0) ;
this.state = 84;
if (true) break;

case 24:
this.state = 25;
mostCurrent._tblistapedidos.setPosition(_i);
// The order number of the current row drives the detail and promotion queries of this iteration.
_tmpnumped = mostCurrent._tblistapedidos.GetString("num_ped_P");
_query = "";
_query = _query+"select pe.NUM_PED,pe.NO_CLIENTE , pe.NOMBRE, pe.COD_CIA, pe.ruta, ";
_query = _query+"pd.COD_ART as CodigoArt,a.DESCRIPCION,pd.CANTIDAD ,pd.UNIDAD ";
_query = _query+"from PEDIDOS_ENTREGAR_enc pe ";
_query = _query+"inner join PEDIDOS_ENTREGAR_DET pd ";
_query = _query+"       on pe.COD_CIA = pd.COD_CIA  ";
_query = _query+"       and pe.RUTA = pd.RUTA ";
_query = _query+"       and pe.NUM_PED = pd.NUM_PED ";
_query = _query+"inner join ARTICULOS a ";
_query = _query+"       on a.COD_CIA = pe.COD_CIA  ";
_query = _query+"       and a.COD_ART = pd.COD_ART  ";
// Detail lines are joined to ARTICULOS by company and article code to get their descriptions.
_query = _query+"where pe.NUM_PED = '"+_tmpnumped+"' order by pe.num_ped";
_tbpedidos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery(_query));
_texto = "";
// The block starts with printer setup commands, followed by a separator and the order header.
_texto = _texto+"! U1 SETLF 4";
_texto = _texto+"! U1 SETLP-TIMEOUT 8";
_texto = _texto+ut._crlf12;
_texto = _texto+ut._fuentenormal;
_texto = _texto+"------------------------------------------------------------------------"+ut._crlf12;
_texto = _texto+ut._fuentetitulo3;
_texto = _texto+"PEDIDO # "+_tmpnumped+ut._crlf12;
if (true) break;

case 25:
//if
this.state = 30;
// When this global flag is set, a NOMBRE_FANTASIA line is printed above the client line.
if (starter._globalparametros._comportamiento_como_jacks) { 
this.state = 27;
;}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
_texto = _texto+"N.FANTASIA: "+mostCurrent._tblistapedidos.GetString("NOMBRE_FANTASIA")+ut._crlf12;
_texto = _texto+"CLIENTE   : "+mostCurrent._tblistapedidos.GetString("NO_CLIENTE")+" - "+mostCurrent._tblistapedidos.GetString("nombre_P")+ut._crlf12;
 if (true) break;

case 29:
this.state = 30;
_texto = _texto+"CLIENTE   : "+mostCurrent._tblistapedidos.GetString("NO_CLIENTE")+" - "+mostCurrent._tblistapedidos.GetString("nombre_P")+ut._crlf12;
 if (true) break;

case 30:
this.state = 31;
_texto = _texto+ut._fuentenormal;
_texto = _texto+"------------------------------------------------------------------------"+ut._crlf12;
_texto = _texto+ut._fuentenormal2;
_texto = _texto+"   CANT. DESCRIPCION                                             CODIGO "+ut._crlf12;
_texto = _texto+ut._fuentenormal;
_texto = _texto+"------------------------------------------------------------------------"+ut._crlf12;
_detalle = "";
_descripcionart = "";
if (true) break;

case 31:
//for
this.state = 34;
this.stepJ = 1;
// Each detail row of the order adds one line to the text.
this.limitJ = (int) (_tbpedidos.getRowCount()-1);
_j = (int) (0) ;
this.state = 86;
if (true) break;

case 33:
this.state = 87;
// The sub waits 500 ms before each detail row, so an order with 5 rows waits 2.5 s before it is
// sent. State 88 resumes here.
Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 88;
return;
case 88:
this.state = 87;
_tbpedidos.setPosition(_j);
// Route and company come from the last detail row read and are reused by the promotion queries. An
// order with no detail rows keeps the previous values.
_ruta = _tbpedidos.GetString("RUTA");
_cod_cia = _tbpedidos.GetString("COD_CIA");
_detalle = "";
// Removes the "   -    " + code suffix and uppercases. For code A12, "ARROZ   -    A12" becomes
// "ARROZ".
_descripcionart = _tbpedidos.GetString("DESCRIPCION").replace("   -    "+_tbpedidos.GetString("CodigoArt"),"").toUpperCase();
// Columns are padded by ut._align to widths 4, 50 and 10, and the description is first passed
// through ut._substr with 0 and 42.
_detalle = _detalle+"   "+ut._align(mostCurrent.activityBA,BA.NumberToString(_tbpedidos.GetDouble("CANTIDAD"))," ",(short) (2),(short) (4));
_detalle = _detalle+"  "+ut._align(mostCurrent.activityBA,ut._substr(mostCurrent.activityBA,_descripcionart,(int) (0),(int) (42))," ",(short) (0),(short) (50));
_detalle = _detalle+"  "+ut._align(mostCurrent.activityBA,_tbpedidos.GetString("CodigoArt")," ",(short) (2),(short) (10));
_texto = _texto+ut._fuentenormal2;
_texto = _texto+_detalle+ut._crlf12;
 if (true) break;

case 34:
//if
this.state = 37;
// The detail cursor is closed before the next order replaces it.
if (_tbpedidos.IsInitialized()) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
_tbpedidos.Close();
 if (true) break;

case 37:
this.state = 38;
_query = "";
// Lists each distinct promotion referenced by the order's promotion rows, filtered by company, by
// route unless clients are centralized, and by order number.
_query = _query+"SELECT DISTINCT PROMOCION_ID, DESCRIPCION ";
_query = _query+"FROM PROMOCION ";
_query = _query+"WHERE PROMOCION_ID IN ";
_query = _query+"( ";
_query = _query+"   SELECT PROMOCION_ID ";
_query = _query+"   FROM PEDIDOS_ENTREGAR_DET_PROMOCION ";
_query = _query+"   WHERE COD_CIA = '"+_cod_cia+"' ";
if (true) break;

case 38:
//if
this.state = 43;
if (starter._globalparametros._cliente_centralizado) { 
this.state = 40;
;}else {
this.state = 42;
}if (true) break;

case 40:
this.state = 43;
 if (true) break;

case 42:
this.state = 43;
_query = _query+"   AND RUTA = '"+_ruta+"' ";
 if (true) break;

case 43:
this.state = 44;
_query = _query+"   AND NUM_PED = '"+_tmpnumped+"' ";
_query = _query+") ";
_tmppromos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery(_query));
if (true) break;

case 44:
//if
this.state = 67;
// The PROMOCIONES section is printed only when the order has at least one promotion.
if (_tmppromos.getRowCount()>0) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
_texto = _texto+ut._fuentenormal;
_texto = _texto+ut._crlf12;
_texto = _texto+ut._fuentenormal;
_texto = _texto+ut._fuentetitulo3;
_texto = _texto+ut._align(mostCurrent.activityBA,"PROMOCIONES"," ",(short) (1),(short) (48))+ut._crlf12;
_texto = _texto+ut._fuentenormal;
_texto = _texto+"        -------------------------------------------------------         "+ut._crlf12;
_texto = _texto+ut._fuentenormal2;
_texto = _texto+"        CANT. DESCRIPCION                                CODIGO         "+ut._crlf12;
_texto = _texto+ut._fuentenormal;
_texto = _texto+"        -------------------------------------------------------         "+ut._crlf12;
if (true) break;

case 47:
//for
this.state = 66;
this.stepL = 1;
// One pass per promotion row found for the order.
this.limitL = (int) (_tmppromos.getRowCount()-1);
_l = (int) (0) ;
this.state = 89;
if (true) break;

case 49:
this.state = 50;
_tmppromos.setPosition(_l);
_query = "";
// The article query filters by company, route and order only and sums CANTIDAD_PROMOCION per
// article and description.
_query = _query+"SELECT  ";
_query = _query+"\t P.COD_ART ";
_query = _query+"\t,A.DESCRIPCION ";
_query = _query+"\t,SUM(P.CANTIDAD_PROMOCION) CANTIDAD_PROMOCION ";
_query = _query+"FROM PEDIDOS_ENTREGAR_DET_PROMOCION P ";
_query = _query+"INNER JOIN ARTICULOS_CAMION A ";
_query = _query+"   ON P.COD_CIA = A.COD_CIA ";
if (true) break;

case 50:
//if
this.state = 55;
if (starter._globalparametros._cliente_centralizado) { 
this.state = 52;
;}else {
this.state = 54;
}if (true) break;

case 52:
this.state = 55;
 if (true) break;

case 54:
this.state = 55;
_query = _query+"  AND P.RUTA = A.RUTA ";
 if (true) break;

case 55:
this.state = 56;
_query = _query+"  AND P.COD_ART = A.COD_ART ";
_query = _query+"WHERE P.COD_CIA =  '"+_cod_cia+"' ";
if (true) break;

case 56:
//if
this.state = 61;
if (starter._globalparametros._cliente_centralizado) { 
this.state = 58;
;}else {
this.state = 60;
}if (true) break;

case 58:
this.state = 61;
 if (true) break;

case 60:
this.state = 61;
_query = _query+"  AND P.RUTA = '"+_ruta+"' ";
 if (true) break;

case 61:
this.state = 62;
_query = _query+"  AND P.NUM_PED = '"+_tmpnumped+"' ";
_query = _query+"GROUP BY P.COD_ART ,A.DESCRIPCION ";
// Each pass assigns a new cursor, and the one left after the loop is closed in case 72.
_tmparticulospromo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery(_query));
if (true) break;

case 62:
//for
this.state = 65;
this.stepK = 1;
this.limitK = (int) (_tmparticulospromo.getRowCount()-1);
_k = (int) (0) ;
this.state = 91;
if (true) break;

case 64:
this.state = 92;
_tmparticulospromo.setPosition(_k);
_detalle = "";
_descripcionart = _tmparticulospromo.GetString("DESCRIPCION").replace("   -    "+_tmparticulospromo.GetString("COD_ART"),"").toUpperCase();
// Promotion columns use widths 4, 40 and 7, with the description passed through ut._substr with 0
// and 34.
_detalle = _detalle+"        "+ut._align(mostCurrent.activityBA,BA.NumberToString(_tmparticulospromo.GetDouble("CANTIDAD_PROMOCION"))," ",(short) (2),(short) (4));
_detalle = _detalle+"  "+ut._align(mostCurrent.activityBA,ut._substr(mostCurrent.activityBA,_descripcionart,(int) (0),(int) (34))," ",(short) (0),(short) (40));
_detalle = _detalle+"  "+ut._align(mostCurrent.activityBA,_tmparticulospromo.GetString("COD_ART")," ",(short) (0),(short) (7));
_texto = _texto+ut._fuentenormal2;
_texto = _texto+_detalle+ut._crlf12;
 if (true) break;

case 65:
this.state = 90;
if (true) break;

case 66:
this.state = 67;
_texto = _texto+ut._fuentenormal;
_texto = _texto+"        -------------------------------------------------------         "+ut._crlf12;
if (true) break;

case 67:
//if
this.state = 70;
// IsInitialized keeps Close from running on a cursor that was never given a query result.
if (_tmppromos.IsInitialized()) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
_tmppromos.Close();
if (true) break;

case 70:
//if
this.state = 73;
// This cursor is only filled when promotions exist, so the guard matters for orders without
// promotions.
if (_tmparticulospromo.IsInitialized()) { 
this.state = 72;
}if (true) break;

case 72:
this.state = 73;
_tmparticulospromo.Close();
if (true) break;

case 73:
this.state = 74;
// A blank line ends each order block.
_texto = _texto+" "+ut._crlf12;
if (true) break;

case 74:
//if
this.state = 79;
// After a send fails, the remaining orders are still built but not sent, and the first failure
// message is returned at case 80.
if ((_mensaje).equals("")) { 
this.state = 76;
}else {
this.state = 78;
}if (true) break;

case 76:
this.state = 79;
// The whole block of one order is sent in a single call, and the call's message is kept.
_mensaje = ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_texto);
 if (true) break;

case 78:
this.state = 79;
 if (true) break;

case 79:
this.state = 85;
 if (true) break;

case 80:
this.state = 83;
// Normal end: returns "" when every send succeeded.
Common.ReturnFromResumableSub(this, _mensaje);
return;

case 82:
this.state = 83;
this.catchState = 0;
// Logs the exception text and returns it as the result. catchState is reset to 0 so that later
// exceptions propagate.
Common.LogImpl("819333396",Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.ReturnFromResumableSub(this, Common.LastException(mostCurrent.activityBA).getMessage());
return;

case 83:
this.state = -1;
this.catchState = 0;
if (true) break;

case 84:
//for
this.state = 80;
// General for-loop test that works for either step sign. The step here is always 1.
if (this.stepI > 0 && _i <= this.limitI || this.stepI < 0 && _i >= this.limitI) {
this.state = 24;
;}if (true) break;

case 85:
this.state = 84;
// Advances the order index and returns to the test in case 84.
_i = ((int)(0 + _i + stepI)) ;
if (true) break;

case 86:
//for
this.state = 34;
if (this.stepJ > 0 && _j <= this.limitJ || this.stepJ < 0 && _j >= this.limitJ) {
this.state = 33;
}if (true) break;

case 87:
this.state = 86;
// Advances the detail index. The next test is in case 86.
_j = ((int)(0 + _j + stepJ)) ;
if (true) break;

case 89:
//for
this.state = 66;
if (this.stepL > 0 && _l <= this.limitL || this.stepL < 0 && _l >= this.limitL) {
this.state = 49;
}if (true) break;

case 90:
this.state = 89;
// Advances the promotion index. The next test is in case 89.
_l = ((int)(0 + _l + stepL)) ;
if (true) break;

case 91:
//for
this.state = 65;
if (this.stepK > 0 && _k <= this.limitK || this.stepK < 0 && _k >= this.limitK) {
this.state = 64;
}if (true) break;

case 92:
this.state = 91;
// Advances the promotion-article index. The next test is in case 91.
_k = ((int)(0 + _k + stepK)) ;
if (true) break;

default:
if (true) break;
}
    }
    } catch (Exception e) {
        // catchState 0 means no handler is active, so the exception is rethrown to the caller.
        if (catchState == 0) {
            throw e;
        }
        // Jumps to the handler state and stores the exception so that the handler can read its
        // message.
        state = catchState;
        acatenderclienteseleccionar.processBA.setLastException(e);
    }
    }
}
}
/**
 * Resumable sub for the other print path. It keeps a reference to the activity instance instead of
 * reading mostCurrent.
 */
public static class ResumableSub_ImprimirPedidosEntregaWoosim extends BA.ResumableSub {
public ResumableSub_ImprimirPedidosEntregaWoosim(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
String _mensaje = "";
short _izq = 0;
short _centro = 0;
short _der = 0;
String _texto = "";
String _queryupdatepedidos = "";
String _query = "";
SQL.CursorWrapper _tbpedidos = null;
SQL.CursorWrapper _tbpedidospromociones = null;
String _descripcionart = "";
String _tmpnumped = "";
String _ruta = "";
String _cod_cia = "";
SQL.CursorWrapper _tmppromos = null;
SQL.CursorWrapper _tmparticulospromo = null;
/**
 * Typed clschecklist._typdata and kept as a field like the other locals.
 */
clschecklist._typdata _lstdata = null;
int _i = 0;
String _detalle = "";
int _j = 0;
int _k = 0;
int stepI;
int limitI;
int stepJ;
int limitJ;
int stepK;
int limitK;
}
}

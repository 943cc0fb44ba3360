/*
 * Prints a delivery ticket for the orders the user has checked, as a resumable routine that first
 * opens the printer port through ut and stops with that call's message if it is not empty. It then
 * walks the order cursor and the checklist side by side by row index, queries each matching
 * order's lines and promotions from the database held by starter, and appends formatted text to
 * one buffer. At the end it fills fields of imprimirdocumentos, opens that module with this
 * activity as the caller, and waits for its "retornodeimpresion" event before returning.
 * Exceptions after setup are logged and their message returned.
 */
package eltazo.msfvm;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

public class acatenderclienteseleccionar extends Activity implements B4AActivity{
public static boolean _puedeimprirlistapedidosxentregar = false;
	public static acatenderclienteseleccionar mostCurrent;
	public static BA processBA;
    ActivityWrapper _activity;
	BA activityBA;
/**
 * Orders listed on screen; row i is read together with checklist row i, so both must hold the same
 * orders in the same order.
 */
public SQL.CursorWrapper _tblistapedidos = null;
/**
 * Checklist whose row i supplies the check box and the order number label compared against cursor
 * row i.
 */
public clschecklist _lst = null;
public imprimirdocumentos _imprimirdocumentos = null;
public starter _starter = null;
public ut _ut = null;

// Builds the delivery ticket of the checked orders and hands it to the printing module.
public static class ResumableSub_ImprimirPedidosEntregaWoosim extends BA.ResumableSub {
/**
 * Upper bounds and steps for the three index loops (orders, detail lines, promotions); each bound
 * is row count minus one, so an empty cursor gives -1 and the loop body is skipped.
 */
int limitPromociones;
int limitPedidos;
int limitDetalle;
int stepPromociones;
int stepPedidos;
int stepDetalle;
String _mensaje = "";
/**
 * Alignment codes passed to ut._align: 0 for _izq, 1 for _centro, 2 for _der.
 */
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
eltazo.msfvm.clschecklist._typdata _lstdata = null;
int _i = 0;
String _detalle = "";
int _j = 0;
int _k = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The outer loop restarts the state machine after every exception caught below, so execution
    // jumps to the state stored in catchState.
    while (true) {
    try {
    while (true) {
        switch (state) {
            case -1:
// Reached when the routine ends without an earlier return, so the caller receives null.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return ;
case 0:
//C
this.state = 1;
_mensaje = "";
_izq = BA.numberCast(short.class, 0);
_centro = BA.numberCast(short.class, 1);
_der = BA.numberCast(short.class, 2);
_texto = "";
_queryupdatepedidos = "";
_query = "";
_tbpedidos = new SQL.CursorWrapper();
_tbpedidospromociones = new SQL.CursorWrapper();
_descripcionart = "";
_tmpnumped = "";
_ruta = "";
_cod_cia = "";
_tmppromos = new SQL.CursorWrapper();
_tmparticulospromo = new SQL.CursorWrapper();
_puedeimprirlistapedidosxentregar = anywheresoftware.b4a.keywords.Common.False;
// A non-empty result means the port could not be opened, and the ticket is not built.
_mensaje = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
 if (true) break;

case 1:
//if
this.state = 4;
if (_mensaje.equals("") == false) { 
this.state = 3;
;}if (true) break;

case 3:
//C
this.state = 4;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _mensaje);
return;

case 4:
//C
this.state = 5;
;
_texto = "";
_queryupdatepedidos = "";
if (true) break;

case 5:
//try
this.state = 58;
// From here on, any exception sends the machine to state 57, which logs and returns the exception
// message.
this.catchState = 57;
this.state = 7;
if (true) break;

case 7:
//C
this.state = 8;
this.catchState = 57;
_lstdata = new eltazo.msfvm.clschecklist._typdata();
if (true) break;

case 8:
//for
this.state = 55;
stepPedidos = 1;
// With three rows the loop runs for i = 0, 1, 2, the test in state 59 ending it once i reaches 3.
limitPedidos = (int) (mostCurrent._tblistapedidos.getRowCount()-1);
_i = (int) (0) ;
this.state = 59;
if (true) break;

case 10:
//C
this.state = 11;
mostCurrent._tblistapedidos.setPosition(_i);
_lstdata = mostCurrent._lst._gettresvalores(_i);
 if (true) break;

case 11:
//if
this.state = 54;
// An order is printed only when its row is checked and the label still shows the same order number
// as the cursor row at that index.
if (_lstdata.chk.getChecked() && (_lstdata.lbl2.getText()).equals(mostCurrent._tblistapedidos.GetString("num_ped_P"))) { 
this.state = 13;
}if (true) break;

case 13:
//C
this.state = 14;
_tmpnumped = mostCurrent._tblistapedidos.GetString("num_ped_P");
_query = "";
_query = _query+"select pe.NUM_PED,pe.NO_CLIENTE , pe.NOMBRE, pe.COD_CIA, pe.ruta, pe.TOTAL, ";
_query = _query+"pd.COD_ART as CodigoArt,a.DESCRIPCION,pd.CANTIDAD ,pd.UNIDAD ";
_query = _query+"from PEDIDOS_ENTREGAR_enc pe ";
_query = _query+"inner join PEDIDOS_ENTREGAR_DET pd ";
_query = _query+"       on pe.COD_CIA = pd.COD_CIA  ";
_query = _query+"       and pe.RUTA = pd.RUTA ";
_query = _query+"       and pe.NUM_PED = pd.NUM_PED ";
_query = _query+"inner join ARTICULOS a ";
_query = _query+"       on a.COD_CIA = pe.COD_CIA  ";
_query = _query+"       and a.COD_ART = pd.COD_ART  ";
_query = _query+"where pe.NUM_PED = ? ";
_query = _query+"order by a.ORDEN_DESCRIPCION ";
// The order number is bound as a parameter, and the joined rows are sorted by the article's
// display order.
_tbpedidos = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2(_query, new String[] {String.valueOf(_tmpnumped)})));
_texto = _texto+mostCurrent._ut._fuentenormal;
_texto = _texto+"------------------------------------------------"+mostCurrent._ut._crlf10;
_texto = _texto+mostCurrent._ut._fuentetitulo1;
_texto = _texto+"PEDIDO # "+_tmpnumped+mostCurrent._ut._crlf10;
 if (true) break;

case 14:
//if
this.state = 19;
// Under this flag the ticket gets an extra line with the fantasy name taken from the listed order
// row.
if (mostCurrent._starter._globalparametros._comportamiento_como_jacks) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
//C
this.state = 19;
_texto = _texto+"N.FANTASIA: "+mostCurrent._tblistapedidos.GetString("NOMBRE_FANTASIA")+mostCurrent._ut._crlf10;
_texto = _texto+"CLIENTE   : "+mostCurrent._tblistapedidos.GetString("NO_CLIENTE")+" - "+mostCurrent._tblistapedidos.GetString("nombre_P")+mostCurrent._ut._crlf10;
 if (true) break;

case 18:
//C
this.state = 19;
_texto = _texto+"CLIENTE   : "+mostCurrent._tblistapedidos.GetString("NO_CLIENTE")+" - "+mostCurrent._tblistapedidos.GetString("nombre_P")+mostCurrent._ut._crlf10;
 if (true) break;

case 19:
//C
this.state = 20;
;
_texto = _texto+mostCurrent._ut._fuentenormal;
_texto = _texto+"----------------------------------------------"+mostCurrent._ut._crlf10;
_texto = _texto+mostCurrent._ut._fuentenormal2;
_texto = _texto+""+" CANT. DESCRIPCION                     CODIGO"+mostCurrent._ut._crlf10;
_texto = _texto+mostCurrent._ut._fuentenormal;
_texto = _texto+"----------------------------------------------"+mostCurrent._ut._crlf10;
_detalle = "";
_descripcionart = "";
if (true) break;

case 20:
//for
this.state = 23;
stepDetalle = 1;
limitDetalle = (int) (_tbpedidos.getRowCount()-1);
_j = (int) (0) ;
this.state = 61;
if (true) break;

case 22:
//C
this.state = 62;
// RUTA and COD_CIA are overwritten on every detail row, so the promotions query uses the values
// from the last row read.
_tbpedidos.setPosition(_j);
_ruta = _tbpedidos.GetString("RUTA");
_cod_cia = _tbpedidos.GetString("COD_CIA");
_detalle = "";
// Removes the "   -    code" suffix and uppercases the result, so "Arroz   -    1234" with code
// 1234 becomes "ARROZ".
_descripcionart = _tbpedidos.GetString("DESCRIPCION").replace("   -    "+_tbpedidos.GetString("CodigoArt"),"").toUpperCase();
// Quantity right-aligned in 4 columns, description cut to 28 characters and padded to 29, code
// right-aligned in 7, matching the header columns written above.
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbpedidos.GetDouble("CANTIDAD"))," ",(short) (2),(short) (4));
_detalle = _detalle+"  "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_descripcionart,(int) (0),(int) (28))," ",(short) (0),(short) (29));
_detalle = _detalle+"  "+mostCurrent._ut._align(mostCurrent.activityBA,_tbpedidos.GetString("CodigoArt")," ",(short) (2),(short) (7));
_texto = _texto+mostCurrent._ut._fuentenormal2+_detalle+mostCurrent._ut._crlf10;
if (true) break;

case 23:
//for
this.state = 24;
;
_texto = _texto+mostCurrent._ut._fuentenormal;
_texto = _texto+"----------------------------------------------"+mostCurrent._ut._crlf10;
_texto = _texto+mostCurrent._ut._fuentetitulo1;
// TOTAL is read from the row where the detail loop left the cursor; every joined row carries the
// same header total. Format: no minimum integer digits, exactly two decimals, with grouping, so
// 1234.5 prints as "1,234.50".
_texto = _texto+"TOTAL \u00a2 "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tbpedidos.GetDouble("TOTAL"),(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+mostCurrent._ut._crlf10;
_texto = _texto+" "+mostCurrent._ut._crlf10;
if (true) break;

case 24:
//if
this.state = 27;
if (_tbpedidos.IsInitialized()) { 
this.state = 26;
}if (true) break;

case 26:
//C
this.state = 27;
// The detail cursor is closed before the promotions query reuses _query.
_tbpedidos.Close();
 if (true) break;

case 27:
//C
this.state = 28;
;
_query = "";
_query = _query+"SELECT  ";
_query = _query+"\t P.COD_ART ";
_query = _query+"\t,A.DESCRIPCION ";
_query = _query+"\t,SUM(P.CANTIDAD_PROMOCION) CANTIDAD_PROMOCION ";
_query = _query+"FROM PEDIDOS_ENTREGAR_DET_PROMOCION P ";
_query = _query+"INNER JOIN ARTICULOS_CAMION A ";
_query = _query+"   ON P.COD_CIA = A.COD_CIA ";
if (true) break;

case 28:
//if
this.state = 33;
// With a centralized client the article join ignores the route and matches only company and
// article. Otherwise the route must match too.
if (mostCurrent._starter._globalparametros._cliente_centralizado==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
//C
this.state = 33;
 if (true) break;

case 32:
//C
this.state = 33;
_query = _query+"  AND P.RUTA = A.RUTA ";
 if (true) break;

case 33:
//C
this.state = 34;
;
_query = _query+"  AND P.COD_ART = A.COD_ART ";
_query = _query+"WHERE P.COD_CIA =  ? ";
_query = _query+"  AND P.RUTA = ? ";
_query = _query+"  AND P.NUM_PED = ? ";
_query = _query+"GROUP BY P.COD_ART ,A.DESCRIPCION ";
_query = _query+"order by A.ORDEN_DESCRIPCION ";
// Promotion quantities are summed per article, so one article that appears in several promotion
// rows prints once.
_tmparticulospromo = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._starter._sql1.ExecQuery2(_query, new String[] {String.valueOf(_cod_cia), String.valueOf(_ruta), String.valueOf(_tmpnumped)})));
if (true) break;

case 34:
//if
this.state = 41;
// The promotions block, header included, is printed only when at least one promoted article
// exists.
if (_tmparticulospromo.getRowCount()>0) { 
this.state = 36;
}if (true) break;

case 36:
//C
this.state = 37;
_texto = _texto+mostCurrent._ut._fuentenormal;
_texto = _texto+mostCurrent._ut._crlf10;
_texto = _texto+mostCurrent._ut._fuentenormal;
_texto = _texto+mostCurrent._ut._fuentetitulo3;
_texto = _texto+mostCurrent._ut._align(mostCurrent.activityBA,"PROMOCIONES"," ",_centro,(short) (48))+mostCurrent._ut._crlf10;
_texto = _texto+mostCurrent._ut._fuentenormal;
_texto = _texto+"----------------------------------------------"+mostCurrent._ut._crlf10;
_texto = _texto+mostCurrent._ut._fuentenormal2;
_texto = _texto+""+" CANT. DESCRIPCION                        CODIGO"+mostCurrent._ut._crlf10;
_texto = _texto+mostCurrent._ut._fuentenormal;
_texto = _texto+"----------------------------------------------"+mostCurrent._ut._crlf10;
if (true) break;

case 37:
//for
this.state = 40;
stepPromociones = 1;
limitPromociones = (int) (_tmparticulospromo.getRowCount()-1);
_k = (int) (0) ;
this.state = 63;
if (true) break;

case 39:
//C
this.state = 64;
_tmparticulospromo.setPosition(_k);
_detalle = "";
_descripcionart = _tmparticulospromo.GetString("DESCRIPCION").replace("   -    "+_tmparticulospromo.GetString("COD_ART"),"").toUpperCase();
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tmparticulospromo.GetDouble("CANTIDAD_PROMOCION"))," ",(short) (2),(short) (4));
// Promotion rows use a 30-character description padded to 32 and a left-aligned code, so they are
// laid out differently from the order lines.
_detalle = _detalle+"  "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_descripcionart,(int) (0),(int) (30))," ",(short) (0),(short) (32));
_detalle = _detalle+"  "+mostCurrent._ut._align(mostCurrent.activityBA,_tmparticulospromo.GetString("COD_ART")," ",_izq,(short) (7));
_texto = _texto+mostCurrent._ut._fuentenormal2+_detalle+mostCurrent._ut._crlf10;
if (true) break;

case 40:
//for
this.state = 41;
;
_texto = _texto+mostCurrent._ut._fuentenormal;
_texto = _texto+"----------------------------------------------"+mostCurrent._ut._crlf10;
 if (true) break;

case 41:
//if
this.state = 44;
if (_tmppromos.IsInitialized()) { 
this.state = 43;
;}if (true) break;

case 43:
//C
this.state = 44;
_tmppromos.Close();
if (true) break;

case 44:
//if
this.state = 47;
if (_tmparticulospromo.IsInitialized()) { 
this.state = 46;
;}if (true) break;

case 46:
//C
this.state = 47;
_tmparticulospromo.Close();
if (true) break;

case 47:
//C
this.state = 48;
;
_texto = _texto+" "+mostCurrent._ut._crlf10;
 if (true) break;

case 48:
//if
this.state = 53;
// A comma goes before every order number except the first, so orders 101 and 102 build the list
// '101','102'.
if (_queryupdatepedidos.equals("") == false) { 
this.state = 50;
;}if (true) break;

case 50:
//C
this.state = 53;
_queryupdatepedidos = _queryupdatepedidos+",";
if (true) break;

case 53:
//C
this.state = 54;
;
// order numbers are quoted as SQL literals for the update run by imprimirdocumentos
_queryupdatepedidos = _queryupdatepedidos+"'"+String.valueOf(_tmpnumped).replace("'", "''")+"'";
 if (true) break;

case 54:
//C
this.state = 60;
;
 if (true) break;

case 55:
//C
this.state = 58;
;
// These fields must be set before LoadFormWithMessage runs, since that call is queued and reads
// them later; the update marks the printed orders as having their ticket printed.
mostCurrent._imprimirdocumentos._tipoimpresion = "ORIGINAL";
mostCurrent._imprimirdocumentos._numcopias = (int) (0);
mostCurrent._imprimirdocumentos._tituloimprimiendo = "Pedidos por Entregar";
mostCurrent._imprimirdocumentos._textoaimprimir = _texto;
mostCurrent._imprimirdocumentos._queryupdate = "update pedidos_entregar_enc set tiquete_alisto_impreso = 1 where num_ped in ("+_queryupdatepedidos+") ";
mostCurrent._activity.RequestFocus();
// This activity is passed to the printing module as the caller to report back to.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._imprimirdocumentos.getObject()),"LoadFormWithMessage",(Object)(acatenderclienteseleccionar.getObject()));
// The routine suspends here and resumes at state 65 when the "retornodeimpresion" event arrives.
anywheresoftware.b4a.keywords.Common.WaitFor("retornodeimpresion", processBA, this, null);
this.state = 65;
return;
case 65:
//C
this.state = 58;
// At this point _mensaje is still the empty string left by the printer-port check, because the
// non-empty case already returned.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _mensaje);
return;

case 57:
//C
this.state = 58;
this.catchState = 0;
// catchState is cleared first, so an exception while logging or returning is rethrown and not
// caught again.
anywheresoftware.b4a.keywords.Common.LogImpl("819398875",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
return;

case 58:
//C
this.state = -1;
this.catchState = 0;
;
if (true) break;

case 59:
//C
this.state = 55;
// The step is always 1 here, so only the first half of the test applies. Going past limitPedidos
// leaves the loop for state 55.
if ((stepPedidos > 0 && _i <= limitPedidos) || (stepPedidos < 0 && _i >= limitPedidos)) this.state = 10;
if (true) break;

case 60:
//C
this.state = 59;
_i = ((int)(0 + _i + stepPedidos));
if (true) break;

case 61:
//C
this.state = 23;
// When the bound is passed, control goes to state 23, which writes the total line.
if ((stepDetalle > 0 && _j <= limitDetalle) || (stepDetalle < 0 && _j >= limitDetalle)) this.state = 22;
if (true) break;

case 62:
//C
this.state = 61;
_j = ((int)(0 + _j + stepDetalle));
if (true) break;

case 63:
//C
this.state = 40;
// Finishing the promotions loop leads to state 40, which writes the closing separator.
if ((stepPromociones > 0 && _k <= limitPromociones) || (stepPromociones < 0 && _k >= limitPromociones)) this.state = 39;
if (true) break;

case 64:
//C
this.state = 63;
_k = ((int)(0 + _k + stepPromociones));
if (true) break;
}
}
    } catch (Exception e) {
        // An exception outside the protected region, where catchState is 0, propagates to the
        // caller. Otherwise it is stored so that state 57 can read it through LastException.
        if (this.catchState == 0)
            throw e;
        this.state = this.catchState;
        processBA.setLastException(e);
    }
    }
}
}
}

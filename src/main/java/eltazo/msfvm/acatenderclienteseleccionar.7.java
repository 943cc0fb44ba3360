/*
 * Scanned article codes are turned into a query over pending delivery orders, and the matching
 * client is loaded into the client code field. An order qualifies when its state is null or not
 * 'N', it holds the scanned article, and no invoice in state 'A' or 'I' exists for it. When a row
 * is found, static flags are set, the text-changed handler runs, and client selection is queued.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.msedittext;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class acatenderclienteseleccionar extends Activity implements B4AActivity{
	public static acatenderclienteseleccionar mostCurrent;
	public static BA processBA;
	BA activityBA;

    public static boolean _puedebuscarcodigo = false;
    public msedittext _edclientecodigo = null;
    public starter _starter = null;
    public ut _ut = null;

    // Handles a scanned article code: finds the client of a pending, not yet invoiced delivery
    // order containing that article and selects it.
    public static String _pscan_onscan(String _pstring) throws Exception{
SQL.CursorWrapper _cur = null;
prm._msg _lmsg = null;
String _lindQuery = "";
Common.LogImpl("815597569","Dato: " + _pstring,0);
_cur = new SQL.CursorWrapper();
_lmsg = new prm._msg();
_lindQuery = "";
_lindQuery = "SELECT NO_CLIENTE FROM PEDIDOS_ENTREGAR_ENC E INNER JOIN PEDIDOS_ENTREGAR_DET D ";
_lindQuery = _lindQuery+"	 ON E.COD_CIA = D.COD_CIA ";
_lindQuery = _lindQuery+"	AND E.RUTA = D.RUTA ";
_lindQuery = _lindQuery+"	AND E.NUM_PED = D.NUM_PED ";
_lindQuery = _lindQuery+"WHERE (E.ESTADO IS NULL OR E.ESTADO <> 'N') ";
// Single quotes in the scanned value are doubled so it stays inside the SQL literal
_lindQuery = _lindQuery+"  AND D.COD_ART = '"+String.valueOf(_pstring).replace("'", "''")+"' ";
_lindQuery = _lindQuery+"  AND NOT EXISTS ";
_lindQuery = _lindQuery+"( ";
_lindQuery = _lindQuery+"	SELECT 1 ";
_lindQuery = _lindQuery+"	FROM FACTURAS_ENC F ";
_lindQuery = _lindQuery+"	WHERE E.COD_CIA = F.COD_CIA ";
// If the client is not centralized, the invoice must also match the route. Otherwise, an invoice
// on any route with the same company and order number excludes the order.
if ((starter._globalparametros._cliente_centralizado ==anywheresoftware.b4a.keywords.Common.False)) { 
_lindQuery = _lindQuery+"	  AND E.RUTA = F.RUTA ";
 };
_lindQuery = _lindQuery+"	  AND E.NUM_PED = F.NUM_PED ";
_lindQuery = _lindQuery+"	  AND (F.ESTADO = 'A' OR F.ESTADO = 'I') ";
_lindQuery = _lindQuery+") ";
_cur = ut._getdata(mostCurrent.activityBA,_lindQuery,_lmsg);
// Rows are read only when the message comes back empty. Any message skips selection.
if (((_lmsg.mensaje).equals(""))) { 
Common.LogImpl("815597599",_lmsg.mensaje,0);
if (_cur.getRowCount()>0) { 
ut._lanzapedidoentregarautomaticadesdeclientes = anywheresoftware.b4a.keywords.Common.True;
// Only the first row is used. With no ORDER BY, which client wins among several matches is not
// fixed.
_cur.setPosition((int) (0));
mostCurrent._edclientecodigo._settext(_cur.GetString("NO_CLIENTE"));
_puedebuscarcodigo = anywheresoftware.b4a.keywords.Common.True;
_edclientecodigo_textchanged("",_cur.GetString("NO_CLIENTE"));
if ((mostCurrent._edclientecodigo._gettext().trim().equals("") == false)) { 
// Queued through CallSubDelayed2 with argument 0, so it runs after this event ends and only if the
// field is non-blank.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,getObject(),"SeleccionarCliente",0);
 };
 };
 };
return "";
}
}

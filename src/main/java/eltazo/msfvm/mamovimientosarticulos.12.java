package eltazo.msfvm;

import SelbeRel.eltazo.msedittext;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

public class mamovimientosarticulos extends Activity implements B4AActivity{
	public static Object _activityorigen;
	public static double _descuento_maximo_autoriaza;
	public static double _globalartdesc;
	public static boolean _globalarticuloencontrado;
	public static mamovimientosarticulos mostCurrent;
	public static BA processBA;
	ActivityWrapper _activity;
	BA activityBA;
	public msedittext _edcodartagregar = null;
	public msedittext _edcodart = null;
	public msedittext _eddescripcion = null;
	public SQL.CursorWrapper _tbmovimientostipo = null;
	public accambiardescuento _accambiardescuento = null;
	public prm _prm = null;
	public starter _starter = null;
	public ut _ut = null;

/**
 * This is a resumable state machine. Each case sets the next state before it continues, and a
 * state stored before a WaitFor return is where execution resumes after the dialog closes.
 */
public static class ResumableSub_CambiarDescuento extends BA.ResumableSub {
public ResumableSub_CambiarDescuento(eltazo.msfvm.mamovimientosarticulos parent) {
this.parent = parent;
}
eltazo.msfvm.mamovimientosarticulos parent;
double _tmpdescuentoautorizar = 0;
boolean _sumatabladescuentos = false;
int _result = 0;
String _query = "";
String _fam = "";
String _subfam = "";
String _pedidooficinadebeautorizar = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbfam = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbdesc = null;
int _i = 0;
int step53;
int limit53;

// Looks up the lowest maximum discount that applies to the article and customer,
// then opens the discount form or tells the user that no change is allowed.
@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// 10000 is a sentinel for "no row applied yet". Any real maximum at or below it replaces it, and
// line 275 maps a leftover 10000 to 0.
_tmpdescuentoautorizar = 10000;
_sumatabladescuentos = false;
continue;

case 1:
this.state = 4;
if (!ut._cbool(mostCurrent.activityBA,mostCurrent._tbmovimientostipo.GetString("PermiteDescuentos"))) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("Este movimiento no permite descuentos."),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 62;
return;

case 4:
this.state = 61;
// The discount lookup runs only for a non-empty article code that an earlier search marked as
// found.
if (!mostCurrent._edcodartagregar._gettext().equals("") && _globalarticuloencontrado) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
_query = "";
_fam = "";
// These defaults stay in place when the article lookup finds no row or fails. The family is then
// bound as "" and the sub-family as "*".
_subfam = "*";
_pedidooficinadebeautorizar = "N";
_tbfam = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
continue;

case 7:
this.state = 16;
this.catchState = 15;
this.state = 9;
continue;

case 9:
this.state = 10;
this.catchState = 15;
_query = "";
_query = _query+"SELECT COD_FAM, COD_SUB_FAM FROM ARTICULOS WHERE COD_CIA = ? AND COD_ART = ? ";
_tbfam = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
        starter._sql1.ExecQuery2(_query, new String[]{
                String.valueOf(starter._globalcliente._cod_cia),
                String.valueOf(mostCurrent._edcodartagregar._gettext())}));
continue;

case 10:
this.state = 13;
if (_tbfam.getRowCount()>0) { 
this.state = 12;
}
continue;

case 12:
this.state = 13;
_tbfam.setPosition(0);
_fam = _tbfam.GetString("COD_FAM");
_subfam = _tbfam.GetString("COD_SUB_FAM");
continue;

case 13:
this.state = 16;
continue;

case 15:
this.state = 16;
this.catchState = 0;
Common.LogImpl("8155058208",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
continue;

case 16:
this.state = 19;
this.catchState = 0;
// The cursor starts uninitialized. If ExecQuery2 threw, this check skips Close on a cursor that
// was never opened.
if (_tbfam.IsInitialized()) { 
this.state = 18;
}
continue;

case 18:
this.state = 19;
_tbfam.Close();
continue;

case 19:
this.state = 20;
_tbdesc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
continue;

case 20:
this.state = 46;
this.catchState = 45;
this.state = 22;
continue;

case 22:
this.state = 23;
this.catchState = 45;
_query = "";
_query = _query+"SELECT ";
_query = _query+"  * ";
_query = _query+"FROM DESCUENTOS_MAXIMO_AUTORIZA ";
_query = _query+"WHERE 1=1 ";
_query = _query+"AND ";
_query = _query+"(  ";
// Article, family and sub-family are joined by OR, so one match or '*' is enough. The customer
// filters below are joined by AND, and each accepts '' or '*' as a wildcard.
_query = _query+"\t(COD_ART = ? OR COD_ART = '*') OR ";
_query = _query+"\t(COD_FAM = ? OR COD_FAM = '*') OR  ";
_query = _query+"\t(COD_SUB_FAM = ? OR COD_SUB_FAM = '*') ";
_query = _query+") ";
_query = _query+"AND ";
_query = _query+"(  ";
_query = _query+"\t(NO_CLIENTE = ? OR NO_CLIENTE = '' OR NO_CLIENTE = '*') AND ";
_query = _query+"\t(TIPO_CLIENTE = ? OR TIPO_CLIENTE = '' OR TIPO_CLIENTE = '*') AND ";
_query = _query+"\t(SEGMENTO_ABC = ? OR SEGMENTO_ABC = '' OR SEGMENTO_ABC = '*') AND ";
_query = _query+"\t(BLOQUE = ? OR BLOQUE = '' OR BLOQUE = '*') AND ";
_query = _query+"\t(CATEGORIA_GENERAL = ? OR CATEGORIA_GENERAL = '' OR CATEGORIA_GENERAL = '*') AND ";
_query = _query+"\t(RUTA = ? OR RUTA = '' OR RUTA = '*') AND ";
_query = _query+"\t(COD_CIA = ? OR COD_CIA = '' OR COD_CIA = '*') ";
_query = _query+") ";
_query = _query+"Order by DESCUENTO_MAXIMO_AUTORIAZA, PedidoOficinaDebeAutorizar ";
_tbdesc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
        starter._sql1.ExecQuery2(_query, new String[]{
                String.valueOf(mostCurrent._edcodartagregar._gettext()),
                String.valueOf(_fam),
                String.valueOf(_subfam),
                String.valueOf(starter._globalcliente._no_cliente),
                String.valueOf(starter._globalcliente._gettipo_cliente()),
                String.valueOf(starter._globalcliente._segmento_abc),
                String.valueOf(starter._globalcliente._bloque),
                String.valueOf(starter._globalcliente._categoria_general),
                String.valueOf(starter._globalcliente._ruta),
                String.valueOf(starter._globalcliente._cod_cia)}));
continue;

case 23:
this.state = 38;
this.step53 = 1;
// With no rows, the limit is -1 and the loop body never runs, so the sentinel survives.
this.limit53 = _tbdesc.getRowCount()-1;
_i = 0;
this.state = 63;
continue;

case 25:
this.state = 26;
_tbdesc.setPosition(_i);
continue;

case 26:
this.state = 37;
// a row applies only when none of its exception lists names this customer or article
if (!_tbdesc.GetString("RUTA_ExcepcionArray").contains("'"+starter._globalcliente._ruta+"'")
        && !_tbdesc.GetString("TIPO_CLIENTE_ExcepcionArray").contains("'"+starter._globalcliente._gettipo_cliente()+"'")
        && !_tbdesc.GetString("SEGMENTO_ABC_ExcepcionArray").contains("'"+starter._globalcliente._segmento_abc+"'")
        && !_tbdesc.GetString("BLOQUE_ExcepcionArray").contains("'"+starter._globalcliente._bloque+"'")
        && !_tbdesc.GetString("CATEGORIA_GENERAL_ExcepcionArray").contains("'"+starter._globalcliente._categoria_general+"'")
        && !_tbdesc.GetString("NO_CLIENTE_ExcepcionArray").contains("'"+starter._globalcliente._no_cliente+"'")
        && !_tbdesc.GetString("COD_FAM_ExcepcionArray").contains("'"+_fam+"'")
        && !_tbdesc.GetString("COD_SUB_FAM_ExcepcionArray").contains("'"+_subfam+"'")
        && !_tbdesc.GetString("COD_ART_ExcepcionArray").contains("'"+mostCurrent._edcodartagregar._gettext()+"'")) { 
this.state = 28;
}
continue;

case 28:
this.state = 29;
continue;

case 29:
this.state = 36;
// The rows are ordered by ascending maximum, so the first applicable row sets the lowest value.
// The >= lets later rows with the same value overwrite the flags. For rows 5/N, 5/S and 8/N, the
// result is 5 with PedidoOficinaDebeAutorizar "S", and the 8 row is ignored.
if (_tmpdescuentoautorizar>=ut._cdbl(mostCurrent.activityBA,_tbdesc.GetDouble("DESCUENTO_MAXIMO_AUTORIAZA"))) { 
this.state = 31;
}
continue;

case 31:
this.state = 32;
_tmpdescuentoautorizar = ut._cdbl(mostCurrent.activityBA,_tbdesc.GetDouble("DESCUENTO_MAXIMO_AUTORIAZA"));
continue;

case 32:
this.state = 35;
// The office-authorization flag is read only for the PREVENTA profile. Otherwise it keeps its
// default "N".
if (ut._perfilventa==prm._perfilventap.PREVENTA) { 
this.state = 34;
}
continue;

case 34:
this.state = 35;
_pedidooficinadebeautorizar = _tbdesc.GetString("PedidoOficinaDebeAutorizar");
continue;

case 35:
this.state = 36;
_sumatabladescuentos = ut._cbool(mostCurrent.activityBA,_tbdesc.GetString("SumaTablaDescuentos"));
continue;

case 36:
this.state = 37;
continue;

case 37:
this.state = 64;
continue;

case 38:
this.state = 43;
if (_tmpdescuentoautorizar!=10000) { 
this.state = 40;
continue;
}
this.state = 42;
continue;

case 40:
this.state = 43;
_descuento_maximo_autoriaza = _tmpdescuentoautorizar;
continue;

case 42:
this.state = 43;
_descuento_maximo_autoriaza = 0;
continue;

case 43:
this.state = 46;
continue;

case 45:
this.state = 46;
this.catchState = 0;
Common.LogImpl("8155058273",Common.LastException(mostCurrent.activityBA).getMessage(),0);
// A failed discount query leaves the maximum at 0, so the user gets the refusal message instead of
// the form.
_descuento_maximo_autoriaza = 0;
continue;

case 46:
this.state = 49;
this.catchState = 0;
if (_tbdesc.IsInitialized()) { 
this.state = 48;
}
continue;

case 48:
this.state = 49;
_tbdesc.Close();
continue;

case 49:
this.state = 60;
// A matching row whose maximum is 0 or negative is treated the same as no matching row.
if (_descuento_maximo_autoriaza<=0) { 
this.state = 51;
continue;
}
this.state = 53;
continue;

case 51:
this.state = 60;
Common.Msgbox2Async(BA.ObjectToCharSequence("Art\u00edculo no tiene autorizaci\u00f3n para cambiar descuentos."),mostCurrent._activity.getTitle(),"OK","","",ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 65;
return;

case 53:
this.state = 54;
// All static fields of accambiardescuento must be set before the delayed call below, because
// CambiarDescuento reads them when it runs.
accambiardescuento._edcodart = mostCurrent._edcodart._gettext();
accambiardescuento._descripcion = mostCurrent._eddescripcion._gettext();
accambiardescuento._descuento_maximo_autoriaza = _descuento_maximo_autoriaza;
accambiardescuento._globalartdesc = _globalartdesc;
continue;

case 54:
this.state = 59;
// This mapping is inverted on purpose. "S" means the office must still authorize, so the discount
// form starts as not authorized ("N").
if (_pedidooficinadebeautorizar.equals("S")) { 
this.state = 56;
continue;
}
this.state = 58;
continue;

case 56:
this.state = 59;
accambiardescuento._autorizadooficina = "N";
continue;

case 58:
this.state = 59;
accambiardescuento._autorizadooficina = "S";
continue;

case 59:
this.state = 60;
accambiardescuento._activityorigen = mamovimientosarticulos.getObject();
Common.CallSubDelayed(processBA,accambiardescuento.getObject(),"CambiarDescuento");
continue;

case 60:
this.state = 61;
continue;

case 61:
this.state = -1;
continue;

case 62:
this.state = 4;
_result = (Integer) result[0];
return;

case 63:
this.state = 38;
if ((step53 > 0 && _i <= limit53) || (step53 < 0 && _i >= limit53)) { 
this.state = 25;
}
continue;

case 64:
this.state = 63;
_i += step53;
continue;

case 65:
this.state = 60;
_result = (Integer) result[0];
continue;

default:
continue;
}
}
}catch (Exception e) {
if (catchState == 0)
	 throw e;
// An exception jumps to the current catch state. Code outside a try region (catchState 0) rethrows
// instead.
state = catchState;
processBA.setLastException(e);
}
}
}
}
public static class ResumableSub_CrearMovimiento extends BA.ResumableSub {
public ResumableSub_CrearMovimiento(eltazo.msfvm.mamovimientosarticulos parent) {
this.parent = parent;
}
eltazo.msfvm.mamovimientosarticulos parent;
int _respuesta = 0;
int _result = 0;
boolean _mierror = false;
String _mensaje = "";
String _query = "";
String _columnas = "";
}
}

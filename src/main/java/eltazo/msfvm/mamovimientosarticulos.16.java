package eltazo.msfvm;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

public class mamovimientosarticulos extends Activity implements B4AActivity{
	public static mamovimientosarticulos mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	public EditTextWrapper _edmovimientoxaplicarnum = null;
public UltimateListViewWrapper _ulvarticulos = null;
public SQL.CursorWrapper _tbarticulos = null;
public static String _movimientoactualtmp = "";
public static String _ruta_movimiento_aplicar = "";
public static String _tipo_movimiento_aplicar = "";
public static String _cod_vendedor = "";
public static boolean _entregaautomatica;
public static int _globallineas;
public static int _globallineasconsecutivo;
public static double _globalsubtotal;
public static double _globaldescuento;
public static double _globalimpuesto;
public static double _globaltotal;
public prm _prm = null;
public starter _starter = null;
public ut _ut = null;
/**
 * Resumable body of MovimientoXEntregar. Each Msgbox2Async with WaitFor stores a resume state (112
 * to 120) and returns, and the chosen button code comes back in result[0].
 */
public static class ResumableSub_MovimientoXEntregar extends BA.ResumableSub {
int _result = 0;
String _query = "";
String _mensaje = "";
int _postmp = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbencabezadoxentregar = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpmovimientotmp = null;
int _i = 0;
int step157;
int limit157;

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
//try
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
if (true) break;

case 4:
this.state = 7;
// An empty movement number shows a message and closes the activity without going on to the load.
if (mostCurrent._edmovimientoxaplicarnum.getText().trim().equals("")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un movimiento para aplicar. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 112;
return;
case 112:
this.state = 7;
_result = (Integer) result[0];
_close();
return;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 113;
return;
case 113:
this.state = 10;
_result = (Integer) result[0];
// After an error in the validation step the number field is cleared, and processing then continues
// at state 10.
mostCurrent._edmovimientoxaplicarnum.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 10:
this.state = 11;
this.catchState = 0;
_query = "";
_mensaje = "";
// The progress dialog is not cancelable. It is hidden only at state 111, which every path past
// this point reaches.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
// The temporary detail tables must be emptied before the rebuild, because the later NOT IN
// subquery and the SUM totals read the whole MOVIMIENTO_DET_TMP table without filtering by
// movement.
mostCurrent._starter._sql1.ExecNonQuery("Delete FROM MOVIMIENTO_DET_TMP");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_IMPUESTOS");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_EXONERACIONES");
 if (true) break;

case 11:
//try
this.state = 90;
this.catchState = 89;
this.state = 13;
if (true) break;

case 13:
this.state = 14;
this.catchState = 89;
mostCurrent._movimientoactualtmp = mostCurrent._edmovimientoxaplicarnum.getText();
 if (true) break;

case 14:
//if
this.state = 52;
// When delivery is not verified, lines with enough stock are copied into the temporary detail and
// the grid lists only the remaining ones. When it is verified, nothing is copied and every
// non-service line is listed.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._globalparametros._debeverificarentrega)) { 
this.state = 16;
}else {
this.state = 45;
}if (true) break;

case 16:
this.state = 17;
_query = "";
_query = _query+"INSERT INTO MOVIMIENTO_DET_TMP  ";
_query = _query+"( ";
_query = _query+"\t COD_CIA ";
_query = _query+"\t,RUTA,NUM_MOVIMIENTO ";
_query = _query+"\t,COD_ART,CANTIDAD ";
_query = _query+"\t,CANTIDAD_ORIGINAL ";
_query = _query+"\t,PRECIO,PORCENTAJE_DESC ";
_query = _query+"\t,SUBTOTAL ";
_query = _query+"\t,DESCUENTO ";
_query = _query+"\t,IMPUESTO ";
_query = _query+"\t,TOTAL ";
_query = _query+"\t,NUM_LINEA ";
_query = _query+"\t,DESCRIPCION ";
_query = _query+"\t,GRAVADO ";
_query = _query+"\t,EMBALAJE ";
_query = _query+"\t,EXISTENCIA_CIA ";
_query = _query+"\t,AGRUPACION_ALTERNA ";
_query = _query+"\t,UNIDAD ";
_query = _query+"\t,COD_ART_REFERENCIA ";
_query = _query+") ";
_query = _query+"SELECT  ";
_query = _query+"\t D.COD_CIA ";
_query = _query+"\t,D.RUTA ";
_query = _query+"\t,D.NUM_MOVIMIENTO ";
_query = _query+"\t,D.COD_ART ";
_query = _query+"\t,D.CANTIDAD ";
_query = _query+"\t,D.CANTIDAD ";
_query = _query+"\t,D.PRECIO ";
_query = _query+"\t,D.PORCENTAJE_DESC ";
_query = _query+"\t,D.SUBTOTAL ";
_query = _query+"\t,DESCUENTO ";
_query = _query+"\t,D.IMPUESTO ";
_query = _query+"\t,TOTAL ";
// The window function numbers only the rows that pass the WHERE filter, so kept source lines 1, 2
// and 4 (line 3 lacking stock) become 1, 2 and 3 in the temporary detail.
_query = _query+"\t,ROW_NUMBER() OVER (ORDER BY NUM_LINEA) NUM_LINEA ";
_query = _query+"\t,AR.DESCRIPCION ";
_query = _query+"\t,AR.GRAVADO ";
_query = _query+"\t,AR.EMBALAJE ";
_query = _query+"\t,AR.EXISTENCIA_CAMION AS EXISTENCIA_CIA ";
_query = _query+"\t,D.AGRUPACION_ALTERNA ";
_query = _query+"\t,D.UNIDAD AS UNIDAD ";
_query = _query+"\t,'' COD_ART_REFERENCIA ";
_query = _query+"FROM MOVIMIENTO_APLICAR_DET AS D ";
_query = _query+"INNER JOIN ARTICULOS_CAMION AS AR ";
_query = _query+"\t ON D.COD_CIA = AR.COD_CIA ";
 if (true) break;

case 17:
//if
this.state = 22;
// If the client parameter contains "NUMAR", articles are matched without the route. Otherwise the
// route must match too. The same rule is repeated in both listing queries and must stay in step
// with this one.
if (mostCurrent._starter._globalparametros._cliente.contains("NUMAR")) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
 if (true) break;

case 21:
this.state = 22;
_query = _query+"\tAND D.RUTA = AR.RUTA ";
 if (true) break;

case 22:
this.state = 23;
_query = _query+"\tAND D.COD_ART = AR.COD_ART ";
_query = _query+"\tWHERE D.NUM_MOVIMIENTO = ? ";
// A line is copied only if truck stock covers its full quantity. Partial quantities are never
// copied, and service articles are always excluded.
_query = _query+"\tAND D.CANTIDAD <= AR.EXISTENCIA_CAMION ";
_query = _query+"\tAND AR.ES_SERVICIO = 'N' ";
if (true) break;

case 23:
//try
this.state = 34;
this.catchState = 27;
this.state = 25;
if (true) break;

case 25:
this.state = 34;
this.catchState = 27;
mostCurrent._starter._sql1.ExecNonQuery2(_query, anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {mostCurrent._edmovimientoxaplicarnum.getText()}));
_mensaje = "";
 if (true) break;

case 27:
this.state = 28;
this.catchState = 89;
if (true) break;

case 28:
//if
this.state = 33;
// A UNIQUE constraint failure is reported as a duplicate and any other failure with its message.
// The message box is shown, but the listing still goes on.
if (anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage().indexOf("UNIQUE")>-1) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
_mensaje = "DUPLICADO";
 if (true) break;

case 32:
this.state = 33;
_mensaje = "ERROR NO DETERMINADO: "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 if (true) break;

case 33:
this.state = 34;
 if (true) break;

case 34:
//if
this.state = 37;
this.catchState = 89;
if ((_mensaje).equals("") == false) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+_mensaje+" Verificar"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 114;
return;
case 114:
this.state = 37;
_result = (Integer) result[0];
 if (true) break;

case 37:
this.state = 38;
_query = "";
_query = _query+"SELECT  ";
_query = _query+"\t D.COD_CIA ";
_query = _query+"\t,D.COD_ART ";
_query = _query+"\t,AR.DESCRIPCION ";
_query = _query+"\t,D.CANTIDAD AS CANTIDAD_ORIGINAL ";
_query = _query+"\t,AR.GRAVADO ";
_query = _query+"\t,AR.EMBALAJE ";
_query = _query+"\t,ar.COD_FAM ";
_query = _query+"\t,ar.COD_SUB_FAM ";
_query = _query+"\t,D.CANTIDAD ";
_query = _query+"\t,AR.EXISTENCIA_CAMION AS EXISTENCIA_CIA ";
_query = _query+"\t,D.PRECIO AS PRECIO_BASE ";
_query = _query+"\t,ar.PRECIO_AUTO_SERVICIO ";
_query = _query+"\t,ar.PRECIO_DOMICILIO ";
_query = _query+"\t,ar.PRECIO_ESPECIAL ";
_query = _query+"\t,D.PORCENTAJE_DESC ";
_query = _query+"\t,D.UNIDAD AS UNIDAD  ";
_query = _query+"\t,AR.COD_ART_REFERENCIA ";
_query = _query+"FROM MOVIMIENTO_APLICAR_DET AS D  ";
_query = _query+"INNER JOIN ARTICULOS_CAMION AS AR  ";
_query = _query+"\t ON D.COD_CIA = AR.COD_CIA ";
 if (true) break;

case 38:
//if
this.state = 43;
if (mostCurrent._starter._globalparametros._cliente.contains("NUMAR")) { 
this.state = 40;
}else {
this.state = 42;
}if (true) break;

case 40:
this.state = 43;
 if (true) break;

case 42:
this.state = 43;
_query = _query+"\tAND D.RUTA = AR.RUTA ";
 if (true) break;

case 43:
this.state = 52;
_query = _query+"\tAND D.COD_ART = AR.COD_ART ";
_query = _query+"\tWHERE D.NUM_MOVIMIENTO = ? ";
// Only the lines that could not be inserted into the temporary detail are listed
_query = _query+"  AND D.COD_ART NOT IN (SELECT COD_ART FROM MOVIMIENTO_DET_TMP AS DT) ";
_query = _query+"\tAND AR.ES_SERVICIO = 'N' ";
 if (true) break;

case 45:
this.state = 46;
_query = "";
_query = _query+"SELECT  ";
_query = _query+"\t D.COD_CIA ";
_query = _query+"\t,D.COD_ART ";
_query = _query+"\t,AR.DESCRIPCION ";
_query = _query+"\t,D.CANTIDAD AS CANTIDAD_ORIGINAL ";
_query = _query+"\t,AR.GRAVADO ";
_query = _query+"\t,AR.EMBALAJE ";
_query = _query+"\t,ar.COD_FAM ";
_query = _query+"\t,ar.COD_SUB_FAM ";
_query = _query+"\t,D.CANTIDAD ";
_query = _query+"\t,AR.EXISTENCIA_CAMION AS EXISTENCIA_CIA ";
_query = _query+"\t,D.PRECIO AS PRECIO_BASE ";
_query = _query+"\t,ar.PRECIO_AUTO_SERVICIO ";
_query = _query+"\t,ar.PRECIO_DOMICILIO ";
_query = _query+"\t,ar.PRECIO_ESPECIAL ";
_query = _query+"\t,D.PORCENTAJE_DESC ";
_query = _query+"\t,D.UNIDAD AS UNIDAD  ";
_query = _query+"\t,AR.COD_ART_REFERENCIA ";
_query = _query+"FROM MOVIMIENTO_APLICAR_DET AS D  ";
_query = _query+"INNER JOIN ARTICULOS_CAMION AS AR  ";
_query = _query+"\t ON D.COD_CIA = AR.COD_CIA ";
 if (true) break;

case 46:
//if
this.state = 51;
if (mostCurrent._starter._globalparametros._cliente.contains("NUMAR")) { 
this.state = 48;
}else {
this.state = 50;
}if (true) break;

case 48:
this.state = 51;
 if (true) break;

case 50:
this.state = 51;
_query = _query+"\tAND D.RUTA = AR.RUTA ";
 if (true) break;

case 51:
this.state = 52;
_query = _query+"\tAND D.COD_ART = AR.COD_ART ";
_query = _query+"\tWHERE D.NUM_MOVIMIENTO = ? ";
_query = _query+"\tAND AR.ES_SERVICIO = 'N' ";
 if (true) break;

case 52:
this.state = 53;
// The scroll position is remembered before the list is cleared, so the same area can be shown
// after the reload.
_postmp = (int) (0);
 if (true) break;

case 53:
//if
this.state = 56;
if (mostCurrent._ulvarticulos.NumberOfItems()>0) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 56;
_postmp = (int) (mostCurrent._ulvarticulos.GetFirstVisiblePosition());
mostCurrent._ulvarticulos.ClearContent(mostCurrent.activityBA);
 if (true) break;

case 56:
this.state = 57;
mostCurrent._tbarticulos = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_query, new String[] {mostCurrent._edmovimientoxaplicarnum.getText()}));
if (true) break;

case 57:
//for
this.state = 60;
step157 = 1;
// With zero rows the limit is -1, so the loop body never runs.
limit157 = (int) (mostCurrent._tbarticulos.getRowCount()-1);
_i = (int) (0) ;
this.state = 115;
if (true) break;

case 59:
this.state = 116;
mostCurrent._tbarticulos.setPosition(_i);
mostCurrent._ulvarticulos.AddItem("ulvArticulosRow",mostCurrent._tbarticulos.GetLong("rowid"));
 if (true) break;

case 60:
//if
this.state = 63;
// The saved position is restored only if it is still within the new row count. For example,
// position 12 is skipped when only 5 rows remain.
if (_postmp<mostCurrent._tbarticulos.getRowCount()) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 63;
mostCurrent._ulvarticulos.JumpTo(_postmp,anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 63:
this.state = 64;
_loadgriddetallemovimiento();
_tbencabezadoxentregar = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tbencabezadoxentregar = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("Select * from MOVIMIENTO_APLICAR_ENC where NUM_MOVIMIENTO = ?", new String[] {mostCurrent._edmovimientoxaplicarnum.getText()}));
if (true) break;

case 64:
//try
this.state = 82;
this.catchState = 81;
this.state = 66;
if (true) break;

case 66:
this.state = 67;
this.catchState = 81;
if (true) break;

case 67:
//if
this.state = 79;
if (_tbencabezadoxentregar.getRowCount()>0) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
_tbencabezadoxentregar.setPosition((int) (0));
// Only the first header row is read. If there is no header row, the seller, route and totals keep
// their earlier values.
mostCurrent._cod_vendedor = _tbencabezadoxentregar.GetString("COD_VENDEDOR");
 if (true) break;

case 70:
//select
this.state = 73;
// The route and type of the movement are taken from the header only in the two route-assist
// warehouse menu modes.
switch (BA.switchObjectToInt(mostCurrent._ut._solicitamodulomovimiento,prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA,prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA)) {
case 0:
case 1: {
this.state = 72;
}}
if (true) break;

case 72:
this.state = 73;
mostCurrent._ruta_movimiento_aplicar = _tbencabezadoxentregar.GetString("RUTA_MOVIMIENTO");
mostCurrent._tipo_movimiento_aplicar = _tbencabezadoxentregar.GetString("TIPO_MOVIMIENTO");
 if (true) break;

case 73:
//if
this.state = 78;
// In unverified mode the header totals are used as a start. In verified mode the totals start at
// zero.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._globalparametros._debeverificarentrega)) { 
this.state = 75;
}else {
this.state = 77;
}if (true) break;

case 75:
this.state = 78;
mostCurrent._globallineas = mostCurrent._ut._cint(mostCurrent.activityBA,_tbencabezadoxentregar.GetString("NUM_LINEAS"));
mostCurrent._globalsubtotal = _tbencabezadoxentregar.GetDouble("SUBTOTAL");
mostCurrent._globaldescuento = _tbencabezadoxentregar.GetDouble("DESCUENTO");
mostCurrent._globalimpuesto = _tbencabezadoxentregar.GetDouble("IMPUESTO");
mostCurrent._globaltotal = _tbencabezadoxentregar.GetDouble("TOTAL");
mostCurrent._globallineasconsecutivo = mostCurrent._globallineas;
 if (true) break;

case 77:
this.state = 78;
mostCurrent._globallineas = (int) (0);
mostCurrent._globalsubtotal = 0;
mostCurrent._globaldescuento = 0;
mostCurrent._globalimpuesto = 0;
mostCurrent._globaltotal = 0;
 if (true) break;

case 78:
this.state = 79;
 if (true) break;

case 79:
this.state = 82;
 if (true) break;

case 81:
this.state = 82;
this.catchState = 89;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 117;
return;
case 117:
this.state = 82;
_result = (Integer) result[0];
 if (true) break;

case 82:
//try
this.state = 87;
this.catchState = 89;
this.catchState = 86;
this.state = 84;
 if (true) break;

case 84:
this.state = 87;
this.catchState = 86;
// The header cursor is closed in its own try, so a close failure is only logged and does not reach
// the outer handler.
_tbencabezadoxentregar.Close();
 if (true) break;

case 86:
this.state = 87;
this.catchState = 89;
anywheresoftware.b4a.keywords.Common.LogImpl("8153157887",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 87:
this.state = 90;
this.catchState = 89;
 if (true) break;

case 89:
this.state = 90;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 118;
return;
case 118:
this.state = 90;
_result = (Integer) result[0];
 if (true) break;

case 90:
//if
this.state = 111;
this.catchState = 0;
// Rows here mean stock-short lines in unverified mode, and all non-service lines in verified mode.
if (mostCurrent._tbarticulos.getRowCount()>0) { 
this.state = 92;
}if (true) break;

case 92:
this.state = 93;
mostCurrent._tbarticulos.setPosition((int) (0));
if (true) break;

case 93:
//if
this.state = 110;
// Only in unverified mode are the header totals replaced by sums over the lines that were actually
// copied. For example, a 10-line movement with 3 short lines ends with LINEAS = 7.
if ((anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._globalparametros._debeverificarentrega))) { 
this.state = 95;
}if (true) break;

case 95:
this.state = 96;
// The count given to the user is the number of listed lines that were not copied.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Inventario insuficiente para aplicar "+BA.NumberToString(mostCurrent._tbarticulos.getRowCount())+" artículo(s) en el movimiento seleccionado. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 119;
return;
case 119:
this.state = 96;
_result = (Integer) result[0];
if (true) break;

case 96:
//try
this.state = 109;
this.catchState = 108;
this.state = 98;
if (true) break;

case 98:
this.state = 99;
this.catchState = 108;
_query = "";
_query = _query+"SELECT SUM(SUBTOTAL) AS SUBTOTAL, SUM(DESCUENTO) AS DESCUENTO, ";
_query = _query+"SUM(IMPUESTO) AS IMPUESTO, SUM(TOTAL) AS TOTAL, COUNT(*) AS LINEAS  ";
_query = _query+"FROM MOVIMIENTO_DET_TMP ";
_tmpmovimientotmp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tmpmovimientotmp = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
if (true) break;

case 99:
//if
this.state = 106;
if (_tmpmovimientotmp.IsInitialized()) { 
this.state = 101;
}if (true) break;

case 101:
this.state = 102;
if (true) break;

case 102:
//if
this.state = 105;
if (_tmpmovimientotmp.getRowCount()>0) { 
this.state = 104;
}if (true) break;

case 104:
this.state = 105;
_tmpmovimientotmp.setPosition((int) (0));
mostCurrent._globalsubtotal = _tmpmovimientotmp.GetDouble("SUBTOTAL");
mostCurrent._globaldescuento = _tmpmovimientotmp.GetDouble("DESCUENTO");
mostCurrent._globalimpuesto = _tmpmovimientotmp.GetDouble("IMPUESTO");
mostCurrent._globaltotal = _tmpmovimientotmp.GetDouble("TOTAL");
mostCurrent._globallineas = mostCurrent._ut._cint(mostCurrent.activityBA,_tmpmovimientotmp.GetString("LINEAS"));
mostCurrent._globallineasconsecutivo = mostCurrent._globallineas;
 if (true) break;

case 105:
this.state = 106;
_tmpmovimientotmp.Close();
 if (true) break;

case 106:
this.state = 109;
 if (true) break;

case 108:
this.state = 109;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8153157934",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 120;
return;
case 120:
this.state = 109;
_result = (Integer) result[0];
if (true) break;

case 109:
this.state = 110;
this.catchState = 0;
 if (true) break;

case 110:
this.state = 111;
// Automatic delivery is switched off only when at least one line was listed.
mostCurrent._entregaautomatica = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 111:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 115:
//for
this.state = 60;
// The loop check covers both step directions. The step here is always 1.
if ((step157 > 0 && _i <= limit157) || (step157 < 0 && _i >= limit157)) this.state = 59;
if (true) break;

case 116:
this.state = 115;
_i = ((int)(0 + _i + step157)) ;
if (true) break;
}
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
}

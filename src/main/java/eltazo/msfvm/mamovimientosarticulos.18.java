package eltazo.msfvm;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

public class mamovimientosarticulos extends Activity implements B4AActivity{
	public static mamovimientosarticulos mostCurrent;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
public static String _cod_vendedor = "";
public static int _globallineas = 0;
public static double _globalsubtotal = 0;
public static double _globaldescuento = 0;
public static double _globalimpuesto = 0;
public static double _globaltotal = 0;
public static int _globallineasconsecutivo = 0;
public static String _globalconsecutivo = "";
public static String _numsuabsugerido = "";
public static boolean _entregaautomatica = false;
public static String _ruta_movimiento_aplicar = "";
public static String _tipo_movimiento_aplicar = "";

public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbarticulos = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.ut _ut = null;
public eltazo.msfvm.prm _prm = null;

/**
 * Loads the latest "SUAB sugerido" request of the current company and route into the
 * temporary movement detail and refreshes the movement totals.
 */
public static class ResumableSub_SUABSugeridoCarga extends BA.ResumableSub {
String _query = "";
String _mensaje = "";
int _result = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbencabezadoxentregar = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpmovimientotmp = null;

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
_query = "";
_mensaje = "";
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),false);
// Number of the most recent suggested SUAB request
_query = "";
_query = _query+"SELECT NUM_MOVIMIENTO  ";
_query = _query+"FROM MOVIMIENTO_SOLICITUD_ENC ";
_query = _query+"WHERE COD_CIA = '"+mostCurrent._starter._globalcod_cia+"' ";
_query = _query+"  and RUTA = '"+mostCurrent._starter._globalruta+"' ";
_query = _query+"  and TIPO_MOVIMIENTO = 'SUAB sugerido' ";
_query = _query+"  and FECHA in ";
_query = _query+"  ( ";
_query = _query+"\tSELECT max(FECHA) FECHA ";
_query = _query+"\tFROM MOVIMIENTO_SOLICITUD_ENC ";
_query = _query+" WHERE COD_CIA = '"+mostCurrent._starter._globalcod_cia+"' ";
_query = _query+"   and RUTA = '"+mostCurrent._starter._globalruta+"' ";
_query = _query+"\t  and TIPO_MOVIMIENTO = 'SUAB sugerido' ";
_query = _query+"  ) ";
if (true) break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
mostCurrent._numsuabsugerido = mostCurrent._starter._sql1.ExecQuerySingleResult(_query);
 if (true) break;

case 4:
this.state = 7;
// Replacing null with "" keeps the later concatenated queries from matching the literal text
// 'null'.
if (mostCurrent._numsuabsugerido== null) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent._numsuabsugerido = "";
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
// A failed lookup is only logged. The sub continues with an empty number, so the temporary tables
// are still cleared.
Common.LogImpl("8155779105",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._numsuabsugerido = "";
 if (true) break;

case 10:
this.state = 11;
this.catchState = 0;
// The three temporary tables are emptied every time, before any new lines are copied in.
mostCurrent._starter._sql1.ExecNonQuery("Delete FROM MOVIMIENTO_DET_TMP");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_IMPUESTOS");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_EXONERACIONES");
 if (true) break;

case 11:
this.state = 55;
this.catchState = 54;
this.state = 13;
if (true) break;

case 13:
this.state = 14;
this.catchState = 54;
// Copies the request lines (non-service articles with quantity) into the temporary detail
_query = "";
_query = _query+"INSERT INTO MOVIMIENTO_DET_TMP  ";
_query = _query+"( ";
_query = _query+"\t COD_CIA ";
_query = _query+"\t,RUTA,NUM_MOVIMIENTO ";
_query = _query+"\t,COD_ART ";
_query = _query+"\t,CANTIDAD ";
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
// Copied lines take the current consecutive number, not the request's number.
_query = _query+"\t,'"+mostCurrent._globalconsecutivo+"' NUM_MOVIMIENTO ";
_query = _query+"\t,D.COD_ART ";
_query = _query+"\t,D.CANTIDAD ";
_query = _query+"\t,D.CANTIDAD ";
_query = _query+"\t,D.PRECIO ";
_query = _query+"\t,D.PORCENTAJE_DESC ";
_query = _query+"\t,D.SUBTOTAL ";
_query = _query+"\t,DESCUENTO ";
_query = _query+"\t,D.IMPUESTO ";
_query = _query+"\t,TOTAL ";
_query = _query+"\t,NUM_LINEA ";
_query = _query+"\t,AR.DESCRIPCION ";
_query = _query+"\t,AR.GRAVADO ";
_query = _query+"\t,AR.EMBALAJE ";
// The truck stock fills the EXISTENCIA_CIA column of the temporary detail.
_query = _query+"\t,AR.EXISTENCIA_CAMION AS EXISTENCIA_CIA ";
_query = _query+"\t,D.AGRUPACION_ALTERNA ";
_query = _query+"\t,D.UNIDAD AS UNIDAD ";
_query = _query+"\t,null COD_ART_REFERENCIA ";
_query = _query+"FROM MOVIMIENTO_SOLICITUD_DET AS D ";
_query = _query+"INNER JOIN ARTICULOS AS AR ";
_query = _query+"\t  ON D.COD_CIA = AR.COD_CIA ";
_query = _query+"\t AND D.COD_ART = AR.COD_ART ";
_query = _query+"WHERE D.NUM_MOVIMIENTO = '"+mostCurrent._numsuabsugerido+"' ";
_query = _query+" \tAND D.CANTIDAD > 0 ";
_query = _query+" \tAND AR.ES_SERVICIO = 'N' ";
if (true) break;

case 14:
this.state = 25;
this.catchState = 18;
this.state = 16;
if (true) break;

case 16:
this.state = 25;
this.catchState = 18;
mostCurrent._starter._sql1.ExecNonQuery(_query);
_mensaje = "";
 if (true) break;

case 18:
this.state = 19;
this.catchState = 54;
 if (true) break;

case 19:
this.state = 24;
// A UNIQUE violation gets a short "DUPLICADO" message. Any other failure is mailed together with
// the full query text.
if (Common.LastException(mostCurrent.activityBA).getMessage().indexOf("UNIQUE")>-1) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
_mensaje = "DUPLICADO";
 if (true) break;

case 23:
this.state = 24;
_mensaje = "ERROR NO DETERMINADO: \n"+Common.LastException(mostCurrent.activityBA).getMessage()+"\n"+_query;
// Reports the unexpected failure by mail
mostCurrent._ut._enviarcorreo(mostCurrent.activityBA,mostCurrent._starter._globalparametros._cliente+" - "+mostCurrent._starter._globalhhid+" - "+mostCurrent._starter._globalruta+" Suab Sugerido",_mensaje,true,false);
 if (true) break;

case 24:
this.state = 25;
 if (true) break;

case 25:
this.state = 28;
this.catchState = 54;
// After the user closes the box, state 77 resumes at 28, so the header is still read even when the
// copy failed.
if (_mensaje.equals("") == false) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+_mensaje+" Verificar"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,mamovimientosarticulos.processBA,true);
Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
this.state = 77;
return;

case 28:
this.state = 29;
_tbencabezadoxentregar = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tbencabezadoxentregar = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select * from MOVIMIENTO_SOLICITUD_ENC where NUM_MOVIMIENTO = '"+mostCurrent._numsuabsugerido+"'"));
 if (true) break;

case 29:
this.state = 47;
this.catchState = 46;
this.state = 31;
if (true) break;

case 31:
this.state = 32;
this.catchState = 46;
 if (true) break;

case 32:
this.state = 44;
// With no header row, the vendor, route and totals keep their previous values.
if (_tbencabezadoxentregar.getRowCount()>0) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
_tbencabezadoxentregar.setPosition((int) (0));
mostCurrent._cod_vendedor = _tbencabezadoxentregar.GetString("COD_VENDEDOR");
 if (true) break;

case 35:
this.state = 38;
// switchObjectToInt returns the index of the matching value. Only the two warehouse menus (index 0
// or 1) take the route and movement type from the header.
switch (BA.switchObjectToInt(mostCurrent._ut._solicitamodulomovimiento,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA,mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA)) {
case 0:
case 1:
this.state = 37;
 if (true) break;
}
if (true) break;

case 37:
this.state = 38;
mostCurrent._ruta_movimiento_aplicar = _tbencabezadoxentregar.GetString("RUTA_MOVIMIENTO");
mostCurrent._tipo_movimiento_aplicar = _tbencabezadoxentregar.GetString("TIPO_MOVIMIENTO");
 if (true) break;

case 38:
this.state = 43;
// Without delivery verification the header totals are used. Otherwise everything starts at zero.
if (Common.Not(mostCurrent._starter._globalparametros._debeverificarentrega)) { 
this.state = 40;
}else {
this.state = 42;
}if (true) break;

case 40:
this.state = 43;
// Totals are taken from the request header
_globallineas = mostCurrent._ut._cint(mostCurrent.activityBA,_tbencabezadoxentregar.GetString("NUM_LINEAS"));
_globalsubtotal = _tbencabezadoxentregar.GetDouble("SUBTOTAL");
_globaldescuento = _tbencabezadoxentregar.GetDouble("DESCUENTO");
_globalimpuesto = _tbencabezadoxentregar.GetDouble("IMPUESTO");
_globaltotal = _tbencabezadoxentregar.GetDouble("TOTAL");
_globallineasconsecutivo = _globallineas;
 if (true) break;

case 42:
this.state = 43;
_globallineas = 0;
_globalsubtotal = 0.0;
_globaldescuento = 0.0;
_globalimpuesto = 0.0;
_globaltotal = 0.0;
_globallineasconsecutivo = 0;
 if (true) break;

case 43:
this.state = 44;
 if (true) break;

case 44:
this.state = 47;
 if (true) break;

case 46:
this.state = 47;
this.catchState = 54;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,mamovimientosarticulos.processBA,true);
Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
// Resumes at 47 so the header cursor is still closed after an error.
this.state = 78;
return;

case 47:
this.state = 52;
this.catchState = 54;
this.catchState = 51;
this.state = 49;
if (true) break;

case 49:
this.state = 52;
this.catchState = 51;
// A failure closing the cursor is only logged.
_tbencabezadoxentregar.Close();
 if (true) break;

case 51:
this.state = 52;
this.catchState = 54;
Common.LogImpl("8155779292",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 52:
this.state = 55;
this.catchState = 54;
 if (true) break;

case 54:
this.state = 55;
this.catchState = 0;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,mamovimientosarticulos.processBA,true);
Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
this.state = 79;
return;

case 55:
this.state = 76;
this.catchState = 0;
// Totals are recomputed only when _tbarticulos has rows and delivery is not verified. They replace
// the header totals set in state 40.
if (mostCurrent._tbarticulos.getRowCount()>0) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 58;
mostCurrent._tbarticulos.setPosition((int) (0));
 if (true) break;

case 58:
this.state = 75;
if (Common.Not(mostCurrent._starter._globalparametros._debeverificarentrega)) { 
this.state = 60;
}if (true) break;

case 60:
this.state = 61;
if (true) break;

case 61:
this.state = 74;
this.catchState = 73;
this.state = 63;
if (true) break;

case 63:
this.state = 64;
this.catchState = 73;
// Totals recalculated from the temporary detail
_query = "";
// Example: two copied lines with SUBTOTAL 100 and 50 give SUBTOTAL 150 and LINEAS 2.
// _globallineasconsecutivo then becomes 2 as well.
_query = _query+"SELECT SUM(SUBTOTAL) AS SUBTOTAL, SUM(DESCUENTO) AS DESCUENTO, ";
_query = _query+"SUM(IMPUESTO) AS IMPUESTO, SUM(TOTAL) AS TOTAL, COUNT(*) AS LINEAS  ";
_query = _query+"FROM MOVIMIENTO_DET_TMP ";
_tmpmovimientotmp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tmpmovimientotmp = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_query));
 if (true) break;

case 64:
this.state = 71;
// The cursor is checked before reading, and the values are read only when it has a row.
if (_tmpmovimientotmp.IsInitialized()) { 
this.state = 66;
}if (true) break;

case 66:
this.state = 67;
if (true) break;

case 67:
this.state = 70;
if (_tmpmovimientotmp.getRowCount()>0) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
_tmpmovimientotmp.setPosition((int) (0));
_globalsubtotal = _tmpmovimientotmp.GetDouble("SUBTOTAL");
_globaldescuento = _tmpmovimientotmp.GetDouble("DESCUENTO");
_globalimpuesto = _tmpmovimientotmp.GetDouble("IMPUESTO");
_globaltotal = _tmpmovimientotmp.GetDouble("TOTAL");
_globallineas = mostCurrent._ut._cint(mostCurrent.activityBA,_tmpmovimientotmp.GetString("LINEAS"));
_globallineasconsecutivo = _globallineas;
 if (true) break;

case 70:
this.state = 71;
_tmpmovimientotmp.Close();
 if (true) break;

case 71:
this.state = 74;
 if (true) break;

case 73:
this.state = 74;
this.catchState = 0;
Common.LogImpl("8155779333",Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.Msgbox2Async(BA.ObjectToCharSequence("Error: "+Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,mamovimientosarticulos.processBA,true);
Common.WaitFor("msgbox_result", mamovimientosarticulos.processBA, this, null);
// Resumes at 74 so the flow still reaches the final state and hides the progress dialog.
this.state = 80;
return;

case 74:
this.state = 75;
this.catchState = 0;
 if (true) break;

case 75:
this.state = 76;
// Runs whenever _tbarticulos has rows, whether or not the totals were recalculated.
mostCurrent._entregaautomatica = false;
 if (true) break;

case 76:
this.state = -1;
// Every handled path, including the error boxes, ends here. An exception propagated with
// catchState 0 skips this call.
Common.ProgressDialogHide();
if (true) break;

// Resume points after the message box is closed
case 77:
this.state = 28;
// result[0] holds the button the user pressed. It is stored but does not change the flow.
_result = (int) result[0];
 if (true) break;

case 78:
this.state = 47;
_result = (int) result[0];
 if (true) break;

case 79:
this.state = 55;
_result = (int) result[0];
 if (true) break;

case 80:
this.state = 74;
_result = (int) result[0];
 if (true) break;
}
}
} catch (Exception e) {
// A catchState of 0 means no handler is active, so the exception propagates out of the sub. This
// applies to the DELETEs in state 10 and everything from state 55 on, except the totals query.
if (this.catchState == 0) {
throw e;
}
// A handled failure jumps to the handler state stored in catchState. It also records the exception
// there so that LastException returns it inside the handler.
this.state = this.catchState;
mamovimientosarticulos.processBA.setLastException(e);
}
}
}
}

}

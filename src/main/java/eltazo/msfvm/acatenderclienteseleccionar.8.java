/*
 * Handles events of a client-selection screen: radio buttons that switch the credit fields, the
 * currency and a map view, re-selecting a client after the list reloads, returning from other
 * screens, and closing the screen. Every handler is static and reaches the live views through
 * mostCurrent. Static fields keep the return target and the last grid query, and each return path
 * restores them from ut's temporary fields before reloading. On exit the tables are closed and the
 * stored sub on the origin is queued before the activity finishes.
 */
package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.Serial;

public class acatenderclienteseleccionar extends Activity implements B4AActivity{
	/**
	 * Every static handler dereferences this, so it must point to a created instance before any of
	 * them runs.
	 */
	public static acatenderclienteseleccionar mostCurrent;
	BA activityBA;
    public static BA processBA;
       /**
        * Together with _nombresubaejecutaralsalir this names the component and the sub that _salir
        * calls when the screen closes.
        */
       public static Object _activityorigen = null;
public static String _nombresubaejecutaralsalir = "";
public msedittext _edclientenombre = null;
public msedittext _eddiascredito = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edlimitecredito = null;
public msedittext _edlimitecreditodescripcion = null;
public msedittext _eddiascreditosolicitardatos = null;
public msedittext _edlimitecreditosolicitardatos = null;
public static Serial _serial1 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wvmapa = null;
public static String _tipo_doc_electronico = "";
/**
 * Row index of the client found by _refrescargriddespuessecuencia.
 */
public static int _possecuenciacliente = 0;
/**
 * Query that last filled the client grid, reused to rebuild it after returning or after a sequence
 * change.
 */
public static String _ultimoqueryusado = "";
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.config _config = null;
public eltazo.msfvm.ut _ut = null;
public eltazo.msfvm.prm _prm = null;

/**
 * Choosing cash makes both credit editors read-only and forces them to "0", so no limit or days
 * remain from an earlier credit choice.
 */
public static String  _rdbcontadosolicitardatos_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._edlimitecreditosolicitardatos._setinputtype(mostCurrent._edlimitecreditodescripcion._input_type_none);
mostCurrent._eddiascreditosolicitardatos._setinputtype(mostCurrent._eddiascredito._input_type_none);
mostCurrent._edlimitecreditosolicitardatos._settext("0");
mostCurrent._eddiascreditosolicitardatos._settext("0");
 };
return "";
}
/**
 * Choosing credit copies the current limit and days into the editors and accepts only numbers;
 * unchecking makes them read-only but keeps their text.
 */
public static String  _rdbcreditosolicitardatos_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._edlimitecreditosolicitardatos._settext(mostCurrent._edlimitecredito.getText());
mostCurrent._edlimitecreditosolicitardatos._setinputtype(mostCurrent._edlimitecreditosolicitardatos._input_type_numbers);
mostCurrent._eddiascreditosolicitardatos._settext(mostCurrent._eddiascredito._gettext());
mostCurrent._eddiascreditosolicitardatos._setinputtype(mostCurrent._eddiascreditosolicitardatos._input_type_numbers);
 }else {
mostCurrent._edlimitecreditosolicitardatos._setinputtype(mostCurrent._edlimitecreditosolicitardatos._input_type_none);
mostCurrent._eddiascreditosolicitardatos._setinputtype(mostCurrent._eddiascreditosolicitardatos._input_type_none);
 };
return "";
}
/**
 * Runs on every change, checked or not, and moves the currency table to row 1 before refreshing
 * the symbol and the receivables grid; the base-currency handler below does the same with row 0.
 */
public static String  _rdbmonedaalterna_checkedchange(boolean _checked) throws Exception{
mostCurrent._tbmonedas.setPosition((int) (1));
_ponersimbolomoneda();
_mostrargridcxc();
return "";
}
public static String  _rdbmonedabase_checkedchange(boolean _checked) throws Exception{
mostCurrent._tbmonedas.setPosition((int) (0));
_ponersimbolomoneda();
_mostrargridcxc();
return "";
}
public static String  _rdbvermiubicacion_checkedchange(boolean _checked) throws Exception{
String _latitud = "";
String _longitud = "";
String _nombre = "";
if (_checked) { 
// Only show the map when a position is known
if (mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._starter._latitud)!=0 && mostCurrent._ut._cdbl(mostCurrent.activityBA,mostCurrent._starter._longitud)!=0) { 
// The URL uses the same coordinates twice, once formatted by ut._dms as the place and once as raw
// decimals with zoom 20, and the client name is inserted as the label.
_latitud = BA.NumberToString(mostCurrent._starter._latitud);
_longitud = BA.NumberToString(mostCurrent._starter._longitud);
_nombre = mostCurrent._edclientenombre._gettext();
mostCurrent._wvmapa.LoadUrl("https://www.google.com/maps/place/"+mostCurrent._ut._dms(mostCurrent.activityBA,Double.parseDouble(_latitud),Double.parseDouble(_longitud))+"/@"+_latitud+","+_longitud+",20z/data=!3m1!4b1!4m9!1m2!3m1!2s"+_nombre+"!3m5!1s0x0:0x0!7e2!8m2!3d"+_latitud+"!4d"+_longitud);
 };
 };
return "";
}
public static void  _rdbverubicacioncliente_checkedchange(boolean _checked) throws Exception{
// The work runs in a resumable sub that is started at once with resume.
ResumableSub_rdbVerUbicacionCliente_CheckedChange rsub = new ResumableSub_rdbVerUbicacionCliente_CheckedChange(null,_checked);
rsub.resume(processBA, null);
}
/**
 * Reloads the grid with the last query, then looks for the row with the same company and client
 * number, and the route must match too unless clients are centralized. Example: with rows 0 to 4
 * and a match at 2, the loop stops at _i = 2, so that row is selected. With no match _i ends at 5,
 * which is past _iend, so nothing is selected. The sequence editor is hidden in both cases, even
 * after a logged exception.
 */
public static String  _refrescargriddespuessecuencia(String _cod_cia,String _ruta,String _no_cliente) throws Exception{
int _i = 0;
try { _loadgridclientes(_ultimoqueryusado);
int _iend = (int) (mostCurrent._tbclientes.getRowCount()-1);
_i = 0;
// Look for the row of the client; if none matches, _i ends past _iend
{
final int step4 = 1;
final int limit4 = _iend;
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
mostCurrent._tbclientes.setPosition(_i);
if ((mostCurrent._tbclientes.GetString("COD_CIA")).equals(_cod_cia) && (mostCurrent._tbclientes.GetString("NO_CLIENTE")).equals(_no_cliente)) { 
if (mostCurrent._starter._globalparametros._cliente_centralizado || (mostCurrent._tbclientes.GetString("RUTA")).equals(_ruta)) { 
if (true) break;
 };
 };
 }
}
;
if (_i<=_iend) { 
_possecuenciacliente = _i;
mostCurrent._tbclientes.setPosition(_i);
mostCurrent._ulvclientes.SetSelected(_i,anywheresoftware.b4a.keywords.Common.True);
_ulvclientes_itemclick((long) (_i),_i,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null))));
// The cursor is set again after the click handler, so the table stays on the found row whatever
// that handler moved.
mostCurrent._tbclientes.setPosition(_i);
mostCurrent._ulvclientes.JumpTo(_i,anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("818350110",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_ocultaredicionsecuencia();
return "";
}
/**
 * Queues an instruction as PENDIENTE and not sent (ENVIADO 0), using the current time in ticks as
 * ID. Calls in the same millisecond therefore share an ID. Single quotes are doubled so the text
 * stays one SQL literal, for example O'Neil becomes O''Neil. Returns the result of
 * ut._ejecutarquery.
 */
public static String  _registraractualizaciondatoshh(String _instruccion) throws Exception{
return mostCurrent._ut._ejecutarquery(mostCurrent.activityBA,"INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+",'"+mostCurrent._starter._globalruta+"','"+_instruccion.replace("'","''")+"','"+mostCurrent._config._globalusuariohh+"','"+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"','PENDIENTE',NULL,0)");
}
/**
 * Takes the query last used by the new-client screen, so the grid is rebuilt with the same filter
 * after the screen is reinitialised; scanning is turned back on.
 */
public static String  _regresardeclientenuevo() throws Exception{
mostCurrent._ut._puedeescanear = anywheresoftware.b4a.keywords.Common.True;
_activityorigen = mostCurrent._ut._activityorigentmp;
_nombresubaejecutaralsalir = BA.ObjectToString(mostCurrent._ut._nombresubaejecutaralsalirtmp);
_ultimoqueryusado = mostCurrent._acatenderclientenuevo._ultimoqueryusadoatencion;
_activity_inicio();
_loadgridclientes(_ultimoqueryusado);
return "";
}
/**
 * Only the return target is restored here, and the grid is not reloaded.
 */
public static String  _regresardesolicitardatos() throws Exception{
_activityorigen = mostCurrent._ut._activityorigentmp;
_nombresubaejecutaralsalir = BA.ObjectToString(mostCurrent._ut._nombresubaejecutaralsalirtmp);
_loadformwithmessage();
return "";
}
/**
 * Returning without attending clears every field of the global client and the global route, then
 * sets the selection request back to the main menu.
 */
public static String  _retornoclientenoatender() throws Exception{
mostCurrent._ut._puedeescanear = anywheresoftware.b4a.keywords.Common.True;
// Clear the selected client
mostCurrent._starter._globalcliente._no_cliente = "";
mostCurrent._starter._globalcliente._setnombre("");
mostCurrent._starter._globalcliente._direccion = "";
mostCurrent._starter._globalcliente._cod_cia = "";
mostCurrent._starter._globalcliente._ruta = "";
mostCurrent._starter._globalruta = "";
mostCurrent._starter._globalcliente._clt_generico = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._globalcliente._moneda = "";
mostCurrent._starter._globalcliente._monedaformapago = "";
mostCurrent._starter._globalcliente._segmento_abc = "";
mostCurrent._starter._globalcliente._bloque = "";
mostCurrent._starter._globalcliente._categoria_general = "";
mostCurrent._starter._globalcliente._tipo_doc_electronico = "";
mostCurrent._starter._globalcliente._codigo_actividad_economica = "";
mostCurrent._ut._solicitaseleccionarcliente = mostCurrent._prm._solicitaseleccionarclientep.MENU_PRINCIPAL;
_loadformwithmessage();
return "";
}
public static String  _salir() throws Exception{
// The receivables and client tables are closed only if they were initialized.
if (mostCurrent._tbcxc.IsInitialized()) { 
mostCurrent._tbcxc.Close();
 };
if (mostCurrent._tbclientes.IsInitialized()) { 
mostCurrent._tbclientes.Close();
 };
// The currency table is closed in its own try, so a failure there is logged and the exit still
// goes on.
try { if (mostCurrent._tbmonedas.IsInitialized()) { 
mostCurrent._tbmonedas.Close();
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("814483468",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._ut._puedeescanear = anywheresoftware.b4a.keywords.Common.False;
// The origin's sub is queued with CallSubDelayed instead of being called directly, so it runs
// after this method has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static void  _salirsolicitardatos() throws Exception{
// Same resumable pattern: the sub is created and started immediately.
ResumableSub_SalirSolicitarDatos rsub = new ResumableSub_SalirSolicitarDatos(null);
rsub.resume(processBA, null);
}
/**
 * Always selects and opens row 0, whatever _index holds, then queues lblTitulo_ClickDerecho on
 * this activity so it runs after the click handling has finished.
 */
public static String  _seleccionarcliente(int _index) throws Exception{
try { mostCurrent._ulvclientes.SetSelected((int) (0),anywheresoftware.b4a.keywords.Common.True);
_ulvclientes_itemclick((long) (0),(int) (0),(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,acatenderclienteseleccionar.getObject(),"lblTitulo_ClickDerecho");
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("815663110",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * On success a writer is bound to the serial output stream and ut._connected becomes true. On
 * failure, including an exception while the writer is set up, _connected is false and the last
 * exception message is logged.
 */
public static String  _serial1_connected(boolean _success) throws Exception{
try { if (_success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("816121859","Conexi"+"\u00f3n"+" con "+"\u00e9"+"xito",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Conexi"+"\u00f3n"+" con "+"\u00e9"+"xito."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ut._textwriter1.Initialize((java.io.OutputStream)(_serial1.getOutputStream()));
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("816121865",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("816121869",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
}

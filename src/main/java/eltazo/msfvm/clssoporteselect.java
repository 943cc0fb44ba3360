/*
 * Fetches a pending support query for this device from a SOAP 1.2 web service, runs it against the
 * local database if it passes read-only checks, and uploads the rows as JSON.
 * ProcesarSoporteSelect drives each run. It checks the Starter settings and calls
 * ConsultarSelectPendiente. It clears the remote SQL_QUERY through EjecutarQueryServidor, then
 * hands the text to EjecutarConsultaLocal, which uploads with SubirJsonServidor and writes an
 * empty result through EnviarResultado when it rejects or fails. Each step is a resumable sub
 * whose resume method is a state machine that returns at every WaitFor and re-enters when the
 * awaited job or sub completes. Two instance fields are shared across these steps: _enproceso
 * blocks a second run while one is active, and _enviadbcorreo is set while reading the pending row
 * and read after the upload.
 */
package eltazo.msfvm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Instances must be set up with _initialize before any sub runs, because every resumable sub and
 * httpjob below uses the ba created there.
 */
public class clssoporteselect extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflective lookup of this class's subs is done by the first instance only and
     * reused by later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only when this instance has none, so calling _initialize twice keeps the
     * first BA; it then runs class_globals, which resets _enproceso and sets _enviadbcorreo to
     * "N".
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "eltazo.msfvm.clssoporteselect");
            // The first instance fills the static map from its own BA; later instances pass the
            // already filled map into their BA constructor.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called directly by reflection; otherwise it is raised as
        // an event through the BA, and both paths reach _class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", eltazo.msfvm.clssoporteselect.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Re-entry guard: set to true for the length of one ProcesarSoporteSelect run, so a call made
 * while a run is waiting on the network returns false at once.
 */
public boolean _enproceso = false;
/**
 * "S" makes EjecutarConsultaLocal send the database by mail after the upload; any other value,
 * including the default "N", skips the mail.
 */
public String _enviadbcorreo = "";
public b4a.example.dateutils _dateutils = null;
public SelbeRel.eltazo.keyboardmanager _keyboardmanager = null;
/**
 * Of all these module fields, the code in this class reads only _starter (connection settings,
 * device id, web service address, local SQL handle) and _ut (mail sending).
 */
public eltazo.msfvm.main _main = null;
public eltazo.msfvm.acanalisisventa _acanalisisventa = null;
public eltazo.msfvm.acatendercliente_menu _acatendercliente_menu = null;
public eltazo.msfvm.acatenderclientenoatender _acatenderclientenoatender = null;
public eltazo.msfvm.acatenderclientenuevo _acatenderclientenuevo = null;
public eltazo.msfvm.acatenderclienteseleccionar _acatenderclienteseleccionar = null;
public eltazo.msfvm.acatenderclientessolicitardatos _acatenderclientessolicitardatos = null;
public eltazo.msfvm.acautorizacionestoken _acautorizacionestoken = null;
public eltazo.msfvm.acautorizacionestokenlimitecredito _acautorizacionestokenlimitecredito = null;
public eltazo.msfvm.accambiardescuento _accambiardescuento = null;
public eltazo.msfvm.accambiarprecio _accambiarprecio = null;
public eltazo.msfvm.accambiarprecioarintp _accambiarprecioarintp = null;
public eltazo.msfvm.accxc _accxc = null;
public eltazo.msfvm.accxcreciboimpresion _accxcreciboimpresion = null;
public eltazo.msfvm.accxp _accxp = null;
public eltazo.msfvm.accxpformapago _accxpformapago = null;
public eltazo.msfvm.accxpreciboimpresion _accxpreciboimpresion = null;
public eltazo.msfvm.acdevolucion _acdevolucion = null;
public eltazo.msfvm.acdevolucionimprimir _acdevolucionimprimir = null;
public eltazo.msfvm.acformapago _acformapago = null;
public eltazo.msfvm.acimprimirnotacredito _acimprimirnotacredito = null;
public eltazo.msfvm.aclotesdetalle _aclotesdetalle = null;
public eltazo.msfvm.acpedido _acpedido = null;
public eltazo.msfvm.acpedidoentregar _acpedidoentregar = null;
public eltazo.msfvm.acpedidoimprimirdocumento _acpedidoimprimirdocumento = null;
public eltazo.msfvm.acpedidolistaprecioconsulta _acpedidolistaprecioconsulta = null;
public eltazo.msfvm.acpedidoregalia _acpedidoregalia = null;
public eltazo.msfvm.acrecibosindetalle _acrecibosindetalle = null;
public eltazo.msfvm.actramitarfacturas _actramitarfacturas = null;
public eltazo.msfvm.actramitarfacturasimprimir _actramitarfacturasimprimir = null;
public eltazo.msfvm.adadministrardatos_menu _adadministrardatos_menu = null;
public eltazo.msfvm.adadministrardatosdepositos _adadministrardatosdepositos = null;
public eltazo.msfvm.adadministrardatosdevoluciones _adadministrardatosdevoluciones = null;
public eltazo.msfvm.adadministrardatosfacturas _adadministrardatosfacturas = null;
public eltazo.msfvm.adadministrardatosgastos _adadministrardatosgastos = null;
public eltazo.msfvm.adadministrardatosmovimientos _adadministrardatosmovimientos = null;
public eltazo.msfvm.adadministrardatospedidos _adadministrardatospedidos = null;
public eltazo.msfvm.adadministrardatospedidosarticulostotal _adadministrardatospedidosarticulostotal = null;
public eltazo.msfvm.adadministrardatosrecibos _adadministrardatosrecibos = null;
public eltazo.msfvm.adadministrardatosreciboscxp _adadministrardatosreciboscxp = null;
public eltazo.msfvm.adadministrardatostramitefacturas _adadministrardatostramitefacturas = null;
public eltazo.msfvm.aiadministrararticulos _aiadministrararticulos = null;
public eltazo.msfvm.aiadministrarinventario_menu _aiadministrarinventario_menu = null;
public eltazo.msfvm.aiadministrarinventarioconsulta _aiadministrarinventarioconsulta = null;
public eltazo.msfvm.aiadministrarinventariovermovimientos _aiadministrarinventariovermovimientos = null;
public eltazo.msfvm.arasistirruta_menu _arasistirruta_menu = null;
public eltazo.msfvm.arasistirrutacheckin _arasistirrutacheckin = null;
public eltazo.msfvm.arasistirrutacierre _arasistirrutacierre = null;
public eltazo.msfvm.arasistirrutacxc _arasistirrutacxc = null;
public eltazo.msfvm.arasistirrutadepositosbancarios _arasistirrutadepositosbancarios = null;
public eltazo.msfvm.arasistirrutaformapago _arasistirrutaformapago = null;
public eltazo.msfvm.arasistirrutagastos _arasistirrutagastos = null;
public eltazo.msfvm.arasistirrutarechazasolicitdevolucion _arasistirrutarechazasolicitdevolucion = null;
public eltazo.msfvm.arconfiguracion _arconfiguracion = null;
public eltazo.msfvm.ardatoscamion _ardatoscamion = null;
public eltazo.msfvm.armetaproyeccionventa _armetaproyeccionventa = null;
public eltazo.msfvm.charts _charts = null;
public eltazo.msfvm.clshaciendacheckereditable _clshaciendacheckereditable = null;
public eltazo.msfvm.config _config = null;
public eltazo.msfvm.documentoelectronicosinc _documentoelectronicosinc = null;
public eltazo.msfvm.imprimirdocumentos _imprimirdocumentos = null;
public eltazo.msfvm.mamovimientosarticulos _mamovimientosarticulos = null;
public eltazo.msfvm.mamovimientosarticulosaplicar _mamovimientosarticulosaplicar = null;
public eltazo.msfvm.mamovimientosarticulosimprimir _mamovimientosarticulosimprimir = null;
public eltazo.msfvm.mploginusuarios _mploginusuarios = null;
public eltazo.msfvm.mplogomindinsoft _mplogomindinsoft = null;
public eltazo.msfvm.mpmensajes _mpmensajes = null;
public eltazo.msfvm.mpmenuprincipal _mpmenuprincipal = null;
public eltazo.msfvm.msinputdialog _msinputdialog = null;
public eltazo.msfvm.prm _prm = null;
public eltazo.msfvm.receiverbarcode _receiverbarcode = null;
public eltazo.msfvm.serialsoftware _serialsoftware = null;
public eltazo.msfvm.sincronizar_parcial _sincronizar_parcial = null;
public eltazo.msfvm.ssincronizar _ssincronizar = null;
public eltazo.msfvm.ssincronizar_log _ssincronizar_log = null;
public eltazo.msfvm.ssincronizarescogerplacascarga _ssincronizarescogerplacascarga = null;
public eltazo.msfvm.ssincronizarescogerrutascarga _ssincronizarescogerrutascarga = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.trackinggps _trackinggps = null;
public eltazo.msfvm.ulv _ulv = null;
public eltazo.msfvm.ut _ut = null;
public eltazo.msfvm.httputils2service _httputils2service = null;
public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
/**
 * Default state for a fresh instance: not running, and no mail.
 */
public String  _class_globals() throws Exception{
_enproceso = false;
_enviadbcorreo = "N";
return "";
}
/**
 * Runs the BA setup and then clears the guard again, so a newly initialized instance can always
 * start a run.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_enproceso = false;
return "";
}
/**
 * Records the sender and always answers SubNotFound, so no sub of this class is dispatched by name
 * through this delegator.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public void  _complete(boolean _success) throws Exception{
}
public void  _jobdone(eltazo.msfvm.httpjob _job) throws Exception{
}
/**
 * Starts the state machine at once; it runs until its first WaitFor and then returns, and the
 * wrapper lets the caller wait for "complete". The result is the TablaJason text, or "" when there
 * is nothing usable.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _consultarselectpendiente() throws Exception{
ResumableSub_ConsultarSelectPendiente rsub = new ResumableSub_ConsultarSelectPendiente(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Fields hold the locals that must survive between resume calls, since every WaitFor leaves resume
 * and comes back in a new call.
 */
public static class ResumableSub_ConsultarSelectPendiente extends BA.ResumableSub {
public ResumableSub_ConsultarSelectPendiente(eltazo.msfvm.clssoporteselect parent) {
this.parent = parent;
}
eltazo.msfvm.clssoporteselect parent;
String _query = "";
String _msg = "";
eltazo.msfvm.httpjob _j = null;
String _respuesta = "";
eltazo.msfvm.xml2map _xm = null;
anywheresoftware.b4a.objects.collections.Map _parseddata = null;
anywheresoftware.b4a.objects.collections.Map _envelope = null;
anywheresoftware.b4a.objects.collections.Map _body = null;
anywheresoftware.b4a.objects.collections.Map _getdatajasonresponse = null;
String _mensaje = "";
String _tablajason = "";

/**
 * Sets catchState 17 before the work, so any exception thrown in states 3 to 15 is turned by the
 * catch block below into a jump to state 17, which logs and returns "".
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;
}

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 18;
this.catchState = 17;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 17;
// Asks for the SQL_QUERY, TIEMPO_DEBUG and ENVIA_DB_CORREO of this device's row, and only if a
// query is waiting, so a cleared row returns no data.
_query = "\n            SELECT SQL_QUERY, TIEMPO_DEBUG, ENVIA_DB_CORREO\n              FROM HH_SQL_QUERY\n             WHERE HHID = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._starter._globalhhid)+"'\n               AND SQL_QUERY IS NOT NULL\n        ";
_msg = "";
// Chr(34) supplies the double quotes around each attribute value of the SOAP 1.2 envelope.
_msg = _msg+"<soap12:Envelope xmlns:xsi="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://www.w3.org/2001/XMLSchema-instance"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" xmlns:xsd="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://www.w3.org/2001/XMLSchema"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" xmlns:soap12="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://www.w3.org/2003/05/soap-envelope"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"> ";
_msg = _msg+"  <soap12:Body> ";
_msg = _msg+"    <GetDataJason xmlns="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://tempuri.org/"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"> ";
// The connection string and the query both travel inside the request, the query inside CDATA so
// its quotes and comparison signs need no escaping.
_msg = _msg+"      <StrConexion>"+parent._starter._globalstrconexionbd_pc+"</StrConexion> ";
_msg = _msg+"      <query><![CDATA["+_query+"]]></query> ";
_msg = _msg+"      <TablaJason></TablaJason> ";
_msg = _msg+"    </GetDataJason> ";
_msg = _msg+"  </soap12:Body> ";
_msg = _msg+"</soap12:Envelope> ";
_j = new eltazo.msfvm.httpjob();
_j._initialize(ba,"",parent);
// Posts the envelope to the web service address from Starter; the SOAP action is given in the
// content type, as SOAP 1.2 expects.
_j._poststring(parent._starter._globalwebservicecliente,_msg);
_j._getrequest().SetContentType("application/soap+xml; charset=utf-8; action=\"http://tempuri.org/GetDataJason\"");
// Waits at most 8000 ms (8 seconds) for the service before the job finishes as failed.
_j._getrequest().setTimeout((int) (8000));
// Leaves resume here; when the job raises jobdone, resume is called again with the job in
// result[0] and continues at state 19.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_j));
this.state = 19;
return;
case 19:
this.state = 4;
_j = (eltazo.msfvm.httpjob) result[0];
if (true) break;

case 4:
this.state = 7;
// A failed job is logged, released and answered with "", which ProcesarSoporteSelect reads as no
// pending query.
if (_j._success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("8147914781","clsSoporteSelect.ConsultarSelectPendiente Error: "+_j._errormessage,0);
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, "");
return;

case 7:
this.state = 8;
// The body is read before release, because release frees the job's stored response.
_respuesta = _j._getstring();
_j._release();
_xm = new eltazo.msfvm.xml2map();
_xm._initialize(ba);
_parseddata = new anywheresoftware.b4a.objects.collections.Map();
// The XML reply is turned into nested maps and walked down Envelope, Body and
// GetDataJasonResponse; a failure along the way lands in the catch state and yields "".
_parseddata = _xm._parse(_respuesta);
_envelope = new anywheresoftware.b4a.objects.collections.Map();
_envelope = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_parseddata.Get((Object)("Envelope"))));
_body = new anywheresoftware.b4a.objects.collections.Map();
_body = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_envelope.Get((Object)("Body"))));
_getdatajasonresponse = new anywheresoftware.b4a.objects.collections.Map();
_getdatajasonresponse = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_body.Get((Object)("GetDataJasonResponse"))));
// Any non-blank GetDataJasonResult is treated as a message from the server, is logged and ends the
// call with "" without reading TablaJason.
_mensaje = parent._nz(_getdatajasonresponse.Get((Object)("GetDataJasonResult")));
if (true) break;

case 8:
this.state = 11;
if ((_mensaje.trim()).equals("") == false) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
anywheresoftware.b4a.keywords.Common.LogImpl("8147914799","clsSoporteSelect.ConsultarSelectPendiente Mensaje servidor: "+_mensaje,0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, "");
return;

case 11:
this.state = 12;
_tablajason = parent._nz(_getdatajasonresponse.Get((Object)("TablaJason")));
if (true) break;

case 12:
this.state = 15;
// A blank TablaJason or the text "null" in any letter case, such as "NULL", counts as no data.
if ((_tablajason.trim()).equals("") || (_tablajason.trim().toLowerCase()).equals("null")) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, "");
return;

case 15:
this.state = 18;
// Returns the JSON text as received; parsing it is left to ProcesarSoporteSelect.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _tablajason);
return;

case 17:
this.state = 18;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8147914812","clsSoporteSelect.ConsultarSelectPendiente Catch: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA())),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, "");
return;

case 18:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            // With catchState 0 no handler is active and the exception leaves resume; otherwise
            // the machine moves to the handler state and stores the exception so LastException can
            // read it there.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
    }
}
/**
 * Runs the given text against Starter's local database and returns true only when the rows were
 * uploaded; every rejection or failure returns false.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _ejecutarconsultalocal(String _sqlremoto) throws Exception{
ResumableSub_EjecutarConsultaLocal rsub = new ResumableSub_EjecutarConsultaLocal(this,_sqlremoto);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * limit15/step15 drive the row loop and limit23/step23 the column loop; both count upward by 1.
 */
public static class ResumableSub_EjecutarConsultaLocal extends BA.ResumableSub {
public ResumableSub_EjecutarConsultaLocal(eltazo.msfvm.clssoporteselect parent,String _sqlremoto) {
this.parent = parent;
this._sqlremoto = _sqlremoto;
}
eltazo.msfvm.clssoporteselect parent;
String _sqlremoto;
int limit15;
int limit23;
int step15;
int step23;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _sqltrim = "";
String _sqlupper = "";
boolean _r0 = false;
boolean _r1 = false;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _row = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _col = 0;
String _colname = "";
String _val = "";
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
String _json = "";
boolean _subiook = false;
boolean _r2 = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;
}

case 0:
this.state = 1;
// The cursor starts as a new, uninitialized wrapper so the error path can test IsInitialized and
// close it only when ExecQuery had opened it.
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (true) break;

case 1:
this.state = 67;
// catchState 49 covers the whole body; states 34 and 45 narrow it for one read and for the mail,
// then set it back to 49.
this.catchState = 49;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 49;
// _nz turns a null argument into "", so a null query ends up rejected by the SELECT/WITH check
// instead of throwing.
_sqltrim = parent._nz(_sqlremoto).trim();
if (true) break;

case 4:
this.state = 7;
// Only one trailing semicolon is removed: "SELECT * FROM T;" becomes "SELECT * FROM T"; a
// semicolon anywhere else is later rejected by _sqlcontienepalabrapeligrosa.
if (_sqltrim.endsWith(";")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_sqltrim = _sqltrim.substring((int) (0),_sqltrim.length()-1).trim();
 if (true) break;

case 7:
this.state = 8;
// All later checks run on this upper-case copy, while the query actually run keeps its original
// letter case.
_sqlupper = _sqltrim.toUpperCase();
if (true) break;

case 8:
this.state = 11;
// Only statements that begin with SELECT or WITH, such as "WITH A AS (SELECT 1) SELECT * FROM A",
// go on; anything else is rejected.
if (_sqlupper.startsWith("SELECT")==anywheresoftware.b4a.keywords.Common.False && _sqlupper.startsWith("WITH")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
anywheresoftware.b4a.keywords.Common.LogImpl("8147980301","clsSoporteSelect: SQL rechazado. No inicia con SELECT/WITH.",0);
// A rejected query still writes an empty RESULTADO_JSON on the server so the request gets an
// answer; the outcome of that write goes to _r0 and is not used, and false is returned.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._enviarresultado(""));
this.state = 68;
return;
case 68:
this.state = 11;
_r0 = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.False);
return;

case 11:
this.state = 14;
// Second filter on the same upper-case text; on a match an empty result is written the same way
// and false is returned.
if (parent._sqlcontienepalabrapeligrosa(_sqlupper)) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.LogImpl("8147980307","clsSoporteSelect: SQL rechazado por palabra peligrosa.",0);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._enviarresultado(""));
this.state = 69;
return;
case 69:
this.state = 14;
_r1 = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.False);
return;

case 14:
this.state = 17;
// \b makes the test match LIMIT only as a whole word, so "SELECT LIMITE FROM T" has no LIMIT and
// is still wrapped.
if (java.util.regex.Pattern.compile("\\bLIMIT\\b").matcher(_sqlupper).find()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
// Caps the number of rows returned when the query has no limit of its own
_sqltrim = "SELECT * FROM ("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_sqltrim)+") LIMIT 5000";
 if (true) break;

case 17:
this.state = 18;
// Runs the checked text on Starter's SQL1, which ProcesarSoporteSelect has already confirmed is
// initialized.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._starter._sql1.ExecQuery(_sqltrim));
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
if (true) break;

case 18:
this.state = 37;
step15 = 1;
// With no rows the limit is -1, the loop body never runs and the upload is the empty array "[]";
// with 3 rows it runs for rows 0, 1 and 2.
limit15 = (int) (_cur.getRowCount()-1);
_row = (int) (0) ;
this.state = 70;
if (true) break;

case 70:
this.state = 37;
// Loop test of the row loop: state 20 runs one row, state 71 steps to the next, and state 37 is
// reached when the rows run out.
if ((step15 > 0 && _row <= limit15) || (step15 < 0 && _row >= limit15)) this.state = 20;
if (true) break;

case 71:
this.state = 70;
_row = ((int)(0 + _row + step15)) ;
if (true) break;

case 20:
this.state = 21;
// Each row becomes its own map keyed by column name, so two columns with the same name keep only
// the later value.
_cur.setPosition(_row);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
if (true) break;

case 21:
this.state = 36;
step23 = 1;
// Same loop shape over the columns: states 23 to 35 handle one column, state 73 steps to the next,
// state 36 ends the row.
limit23 = (int) (_cur.getColumnCount()-1);
_col = (int) (0) ;
this.state = 72;
if (true) break;

case 72:
this.state = 36;
if ((step23 > 0 && _col <= limit23) || (step23 < 0 && _col >= limit23)) this.state = 23;
if (true) break;

case 73:
this.state = 72;
_col = ((int)(0 + _col + step23)) ;
if (true) break;

case 23:
this.state = 24;
_colname = _cur.GetColumnName(_col);
_val = "";
if (true) break;

case 24:
this.state = 35;
// A per-column handler, so a value that cannot be read as text becomes "" and the remaining
// columns and rows are still read.
this.catchState = 34;
this.state = 26;
if (true) break;

case 26:
this.state = 27;
this.catchState = 34;
// Every value is read as a string, so numbers and dates reach the JSON as text.
_val = _cur.GetString2(_col);
if (true) break;

case 27:
this.state = 32;
// NULL columns are stored as "" as well, so the JSON never holds null values.
if (_val== null) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 32;
_val = "";
 if (true) break;

case 32:
this.state = 35;
 if (true) break;

// Entered when GetString2 throws; it stores "" and puts catchState back to 49 for the rest of the
// loop.
case 34:
this.state = 35;
this.catchState = 49;
_val = "";
 if (true) break;

case 35:
this.state = 73;
this.catchState = 49;
_m.Put((Object)(_colname),(Object)(_val));
 if (true) break;

case 36:
this.state = 71;
// Adds the plain underlying map so the JSON generator sees a normal list of maps.
_lst.Add((Object)(_m.getObject()));
 if (true) break;

case 37:
this.state = 38;
// The cursor is closed before the upload wait so it is not held open during the network call.
_cur.Close();
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// The list of row maps becomes a JSON array of objects, for example [{"A":"1","B":""}] for one row
// with columns A and B.
_jg.Initialize2(_lst);
_json = _jg.ToString();
// Resumes at state 74 with the upload result, which later becomes this sub's return value.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._subirjsonservidor(_json));
this.state = 74;
return;
case 74:
this.state = 38;
_subiook = (Boolean) result[0];
if (true) break;

case 38:
this.state = 47;
// Reads the flag set by ProcesarSoporteSelect from the fetched row; the mail is sent only after
// the upload has been tried, whatever its outcome.
if ((parent._enviadbcorreo).equals("S")) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
if (true) break;

case 41:
this.state = 46;
this.catchState = 45;
this.state = 43;
if (true) break;

case 43:
this.state = 46;
this.catchState = 45;
// Mail failures are caught by state 45 and only logged, so they never change the returned upload
// result.
parent._ut._enviarcorreo(parent.getActivityBA(),"Soporte select enviado","Base de datos",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 45:
this.state = 46;
this.catchState = 49;
anywheresoftware.b4a.keywords.Common.LogImpl("8147980356","clsSoporteSelect: no se pudo enviar correo: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA())),0);
 if (true) break;

case 46:
this.state = 47;
this.catchState = 49;
 if (true) break;

case 47:
this.state = 67;
// Returns whether the JSON upload succeeded, not whether the mail was sent.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _subiook);
return;

// Outer handler for any failure in the query, the loop or the upload: it logs the message, closes
// the cursor if it was opened, writes an empty result, and returns false.
case 49:
this.state = 50;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8147980363","clsSoporteSelect.EjecutarConsultaLocal Catch: "+anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA()).getMessage(),0);
 if (true) break;

case 50:
this.state = 61;
this.catchState = 60;
this.state = 52;
if (true) break;

case 52:
this.state = 53;
this.catchState = 60;
if (true) break;

case 53:
this.state = 58;
// True only after ExecQuery has replaced the starting wrapper; closing errors go to state 60 and
// are only logged.
if (_cur.IsInitialized()) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 58;
_cur.Close();
 if (true) break;

case 58:
this.state = 61;
 if (true) break;

case 60:
this.state = 61;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8147980368",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA())),0);
 if (true) break;

case 61:
this.state = 66;
this.catchState = 0;
// The empty result write gets its own handler, state 65, so a failure there is logged and false is
// still returned.
this.catchState = 65;
this.state = 63;
if (true) break;

case 63:
this.state = 66;
this.catchState = 65;
// Clears the server's RESULTADO_JSON after an error; the outcome goes to _r2 and does not change
// the false result.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._enviarresultado(""));
this.state = 75;
return;
case 75:
this.state = 66;
_r2 = (Boolean) result[0];
 if (true) break;

case 65:
this.state = 66;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8147980374","clsSoporteSelect.EjecutarConsultaLocal EnviarResultado Catch: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA())),0);
 if (true) break;

case 66:
this.state = 67;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.False);
return;

case 67:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
    }
}
/**
 * Writes the given JSON, or an empty string, into RESULTADO_JSON of this device's HH_SQL_QUERY row
 * and returns the write's true/false outcome; any exception gives false.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _enviarresultado(String _json) throws Exception{
ResumableSub_EnviarResultado rsub = new ResumableSub_EnviarResultado(this,_json);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_EnviarResultado extends BA.ResumableSub {
public ResumableSub_EnviarResultado(eltazo.msfvm.clssoporteselect parent,String _json) {
this.parent = parent;
this._json = _json;
}
eltazo.msfvm.clssoporteselect parent;
String _json;
String _q = "";
boolean _ok = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;
}

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
// The UPDATE text is built in pieces: the fixed start, then the value, then the device filter.
_q = "";
_q = _q+"UPDATE HH_SQL_QUERY ";
_q = _q+"SET RESULTADO_JSON = ";
if (true) break;

case 4:
this.state = 9;
// A null or blank argument writes the empty literal '' instead of the text itself.
if ((parent._nz(_json).trim()).equals("")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_q = _q+"'' ";
 if (true) break;

case 8:
this.state = 9;
// Single quotes are doubled so the JSON stays one SQL string literal: the value it's is written as
// 'it''s'.
_q = _q+"'"+_json.replace("'","''")+"' ";
 if (true) break;

case 9:
this.state = 12;
// Limits the update to this device's row, using the device id from Starter.
_q = _q+"WHERE HHID = '"+parent._starter._globalhhid+"' ";
// The finished statement goes out through EjecutarQueryServidor and its true/false answer is
// returned as is.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._ejecutarqueryservidor(_q));
this.state = 13;
return;
case 13:
this.state = 12;
_ok = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _ok);
return;

case 11:
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8148045842","clsSoporteSelect.EnviarResultado Catch: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA())),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.False);
return;

case 12:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
    }
}
/**
 * Sends one SQL statement to the web service's EjecutarQuery operation and returns true when the
 * HTTP job succeeds, false on job failure or on any exception.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _ejecutarqueryservidor(String _query) throws Exception{
ResumableSub_EjecutarQueryServidor rsub = new ResumableSub_EjecutarQueryServidor(this,_query);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_EjecutarQueryServidor extends BA.ResumableSub {
public ResumableSub_EjecutarQueryServidor(eltazo.msfvm.clssoporteselect parent,String _query) {
this.parent = parent;
this._query = _query;
}
eltazo.msfvm.clssoporteselect parent;
String _query;
String _msg = "";
eltazo.msfvm.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;
}

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
_msg = "";
// Unlike ConsultarSelectPendiente, this envelope starts with an XML declaration and gives no
// action in the content type.
_msg = _msg+"<?xml version="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"1.0"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" encoding="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"utf-8"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"?> ";
_msg = _msg+"<soap12:Envelope xmlns:xsi="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://www.w3.org/2001/XMLSchema-instance"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" xmlns:xsd="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://www.w3.org/2001/XMLSchema"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" xmlns:soap12="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://www.w3.org/2003/05/soap-envelope"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"> ";
_msg = _msg+"<soap12:Body> ";
_msg = _msg+"<EjecutarQuery xmlns="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://tempuri.org/"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"> ";
// The connection string from Starter goes into the request unescaped, while the query text below
// is escaped.
_msg = _msg+"<connection>"+parent._starter._globalstrconexionbd_pc+"</connection> ";
// The query may carry result data, so XML special characters are escaped
_msg = _msg+"<query>"+_query.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")+"</query> ";
// A fixed key is sent with every EjecutarQuery request.
_msg = _msg+"<Clave>SERVICE_KEY_PLACEHOLDER</Clave> ";
_msg = _msg+"</EjecutarQuery> ";
_msg = _msg+"</soap12:Body> ";
_msg = _msg+"</soap12:Envelope> ";
_j = new eltazo.msfvm.httpjob();
_j._initialize(ba,"",parent);
_j._poststring(parent._starter._globalwebservicecliente,_msg);
_j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
// Same 8000 ms limit as the other requests in this class.
_j._getrequest().setTimeout((int) (8000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_j));
this.state = 13;
return;
case 13:
this.state = 4;
_j = (eltazo.msfvm.httpjob) result[0];
if (true) break;

case 4:
this.state = 9;
// Success means only that the HTTP job succeeded; the reply body is not read, and the job is
// released on both branches.
if (_j._success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.True);
return;

case 8:
this.state = 9;
// The job's error message is logged before false is returned.
anywheresoftware.b4a.keywords.Common.LogImpl("8148111387","clsSoporteSelect.EjecutarQueryServidor Error: "+_j._errormessage,0);
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.False);
return;

case 9:
this.state = 12;
if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
// Exceptions while building or posting the request end here and also give false.
anywheresoftware.b4a.keywords.Common.LogImpl("8148111393","clsSoporteSelect.EjecutarQueryServidor Catch: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA())),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.False);
return;

case 12:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
    }
}
// Rejects statements that could modify the local database or chain several statements
public boolean  _sqlcontienepalabrapeligrosa(String _sqlupper) throws Exception{
// Each word counts only at the very start followed by a space, or with a space on both sides:
// "DELETE FROM T" and "SELECT * FROM T WHERE X = ' DELETE '" both match, while "SELECT CREATED
// FROM T" does not.
if (_sqlupper.contains(" UPDATE ") || _sqlupper.startsWith("UPDATE ") || _sqlupper.contains(" DELETE ") || _sqlupper.startsWith("DELETE ") || _sqlupper.contains(" INSERT ") || _sqlupper.startsWith("INSERT ") || _sqlupper.contains(" DROP ") || _sqlupper.startsWith("DROP ") || _sqlupper.contains(" ALTER ") || _sqlupper.startsWith("ALTER ") || _sqlupper.contains(" CREATE ") || _sqlupper.startsWith("CREATE ") || _sqlupper.contains(" PRAGMA ") || _sqlupper.startsWith("PRAGMA ") || _sqlupper.contains(" ATTACH ") || _sqlupper.startsWith("ATTACH ") || _sqlupper.contains(" DETACH ") || _sqlupper.startsWith("DETACH ")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// Any semicolon left after the trailing one was removed counts as a second statement: "SELECT 1;
// SELECT 2" returns true.
if (_sqlupper.contains(";")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// No listed word and no semicolon, so the text is allowed to run.
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Uploads the rows' JSON to the GuardarSoporteSelect operation for this device; returns true only
 * when that HTTP job succeeds.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _subirjsonservidor(String _json) throws Exception{
ResumableSub_SubirJsonServidor rsub = new ResumableSub_SubirJsonServidor(this,_json);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SubirJsonServidor extends BA.ResumableSub {
public ResumableSub_SubirJsonServidor(eltazo.msfvm.clssoporteselect parent,String _json) {
this.parent = parent;
this._json = _json;
}
eltazo.msfvm.clssoporteselect parent;
String _json;
boolean _r0 = false;
String _msg = "";
eltazo.msfvm.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;
}

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 16;
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 15;
if (true) break;

case 4:
this.state = 7;
// Above 5,000,000 characters the rows are not sent; instead an empty result is written and false
// is returned, so the server side still gets an answer.
if (parent._nz(_json).length()>5000000) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("8148176899","clsSoporteSelect: JSON demasiado grande: "+BA.NumberToString(_json.length()),0);
// Resumes at state 17 after the empty write, whose result goes to _r0 and is not used.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._enviarresultado(""));
this.state = 17;
return;
case 17:
this.state = 7;
_r0 = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.False);
return;

case 7:
this.state = 8;
_msg = "";
_msg = _msg+"<?xml version="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"1.0"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" encoding="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"utf-8"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"?> ";
_msg = _msg+"<soap12:Envelope xmlns:xsi="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://www.w3.org/2001/XMLSchema-instance"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" xmlns:xsd="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://www.w3.org/2001/XMLSchema"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" xmlns:soap12="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://www.w3.org/2003/05/soap-envelope"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"> ";
_msg = _msg+"<soap12:Body>";
_msg = _msg+"<GuardarSoporteSelect xmlns="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://tempuri.org/"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"> ";
// The device id goes into the envelope as plain text; the JSON goes inside CDATA so its quotes and
// brackets need no escaping.
_msg = _msg+"<HHID>"+parent._starter._globalhhid+"</HHID>";
_msg = _msg+"<json><![CDATA["+_json+"]]></json>";
_msg = _msg+"</GuardarSoporteSelect>";
_msg = _msg+"</soap12:Body>";
_msg = _msg+"</soap12:Envelope>";
_j = new eltazo.msfvm.httpjob();
_j._initialize(ba,"",parent);
_j._poststring(parent._starter._globalwebservicecliente,_msg);
_j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
// 8000 ms limit, the same for small and large uploads.
_j._getrequest().setTimeout((int) (8000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_j));
this.state = 18;
return;
case 18:
this.state = 8;
_j = (eltazo.msfvm.httpjob) result[0];
if (true) break;

case 8:
this.state = 13;
// On success the upload is logged and the job released before true is returned; the reply body is
// not read.
if (_j._success) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("8148176924","clsSoporteSelect: JSON subido OK.",0);
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.True);
return;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("8148176928","clsSoporteSelect.SubirJsonServidor Error: "+_j._errormessage,0);
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.False);
return;

case 13:
this.state = 16;
if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
// Exceptions while building or sending the upload are logged and give false.
anywheresoftware.b4a.keywords.Common.LogImpl("8148176934","clsSoporteSelect.SubirJsonServidor Catch: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA())),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.False);
return;

case 16:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
    }
}
/**
 * Entry point for one support run; returns true when there was nothing to do or the local query
 * uploaded its rows, false when another run is active, a setting is missing, a step failed or an
 * exception occurred.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _procesarsoporteselect() throws Exception{
ResumableSub_ProcesarSoporteSelect rsub = new ResumableSub_ProcesarSoporteSelect(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * _tablajason, _ltabla and _fila carry the fetched row from the server into the local run across
 * WaitFor resumes.
 */
public static class ResumableSub_ProcesarSoporteSelect extends BA.ResumableSub {
public ResumableSub_ProcesarSoporteSelect(eltazo.msfvm.clssoporteselect parent) {
this.parent = parent;
}
eltazo.msfvm.clssoporteselect parent;
String _tablajason = "";
anywheresoftware.b4a.objects.collections.JSONParser _jtabla = null;
anywheresoftware.b4a.objects.collections.List _ltabla = null;
anywheresoftware.b4a.objects.collections.Map _fila = null;
String _sqlremoto = "";
String _qlimpiar = "";
boolean _limpiook = false;
boolean _localok = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;
}

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Returns false at once without touching the flag, since the run already in progress still owns
// it.
if (parent._enproceso==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("8147849218","clsSoporteSelect: ya est\u00e1 en proceso.",0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.False);
return;

case 4:
this.state = 5;
// Every later exit, normal or through the handler at state 49, sets the flag back to false.
parent._enproceso = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 5:
this.state = 50;
this.catchState = 49;
this.state = 7;
if (true) break;

case 7:
this.state = 8;
this.catchState = 49;
anywheresoftware.b4a.keywords.Common.LogImpl("8147849225","clsSoporteSelect: inicio.",0);
if (true) break;

case 8:
this.state = 11;
// Checks the device id, the web service address, the connection string and the local database in
// order; the first one missing logs, frees the guard and returns false.
if ((parent._nz(parent._starter._globalhhid).trim()).equals("")) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
anywheresoftware.b4a.keywords.Common.LogImpl("8147849228","clsSoporteSelect: GlobalHHID vac\u00edo.",0);
parent._enproceso = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.False);
return;

case 11:
this.state = 14;
if ((parent._nz(parent._starter._globalwebservicecliente).trim()).equals("")) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.LogImpl("8147849234","clsSoporteSelect: GlobalWebServiceCliente vac\u00edo.",0);
parent._enproceso = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.False);
return;

case 14:
this.state = 17;
if ((parent._nz(parent._starter._globalstrconexionbd_pc).trim()).equals("")) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.LogImpl("8147849240","clsSoporteSelect: GlobalStrConexionBD_PC vac\u00edo.",0);
parent._enproceso = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.False);
return;

case 17:
this.state = 20;
if (parent._starter._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.LogImpl("8147849246","clsSoporteSelect: Starter.SQL1 no est\u00e1 inicializado.",0);
parent._enproceso = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.False);
return;

case 20:
this.state = 21;
_tablajason = "";
// Resumes at state 51 with the JSON text from ConsultarSelectPendiente, "" when there is nothing
// pending or the fetch failed.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._consultarselectpendiente());
this.state = 51;
return;
case 51:
this.state = 21;
_tablajason = (String) result[0];
if (true) break;

case 21:
this.state = 24;
// Nothing pending is a normal outcome, so the run ends with true.
if ((_tablajason.trim()).equals("")) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
anywheresoftware.b4a.keywords.Common.LogImpl("8147849255","clsSoporteSelect: no hay SELECT pendiente.",0);
parent._enproceso = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.True);
return;

case 24:
this.state = 25;
_jtabla = new anywheresoftware.b4a.objects.collections.JSONParser();
// The reply is expected to be a JSON array of row objects; text that is not an array makes
// NextArray throw and ends in the catch state with false.
_jtabla.Initialize(_tablajason);
_ltabla = new anywheresoftware.b4a.objects.collections.List();
_ltabla = _jtabla.NextArray();
if (true) break;

case 25:
this.state = 28;
// An empty array also ends the run with true.
if (_ltabla.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || _ltabla.getSize()==0) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
anywheresoftware.b4a.keywords.Common.LogImpl("8147849267","clsSoporteSelect: TablaJason sin filas.",0);
parent._enproceso = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.True);
return;

case 28:
this.state = 29;
_fila = new anywheresoftware.b4a.objects.collections.Map();
// Only the first row is used; for [{"SQL_QUERY":"SELECT 1","ENVIA_DB_CORREO":"S"}] the query is
// "SELECT 1" and the mail flag "S".
_fila = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ltabla.Get((int) (0))));
_sqlremoto = parent._nz(_fila.Get((Object)("SQL_QUERY")));
if (true) break;

case 29:
this.state = 32;
if ((_sqlremoto.trim()).equals("")) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
anywheresoftware.b4a.keywords.Common.LogImpl("8147849276","clsSoporteSelect: SQL_QUERY vac\u00edo.",0);
parent._enproceso = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.True);
return;

case 32:
this.state = 43;
this.catchState = 42;
this.state = 34;
if (true) break;

case 34:
this.state = 35;
this.catchState = 42;
// Written to the shared field before the local run starts, because EjecutarConsultaLocal reads it
// after its upload.
parent._enviadbcorreo = parent._nz(_fila.Get((Object)("ENVIA_DB_CORREO")));
 if (true) break;

case 35:
this.state = 40;
// A missing or blank ENVIA_DB_CORREO falls back to "N", and so does any exception while reading
// it, through state 42.
if ((parent._enviadbcorreo.trim()).equals("")) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 40;
parent._enviadbcorreo = "N";
if (true) break;

case 40:
this.state = 43;
if (true) break;

case 42:
this.state = 43;
this.catchState = 49;
parent._enviadbcorreo = "N";
if (true) break;

case 43:
this.state = 44;
this.catchState = 49;
// Clears the remote query before running it so it is not executed again
_qlimpiar = "\n            UPDATE HH_SQL_QUERY\n               SET SQL_QUERY = NULL\n             WHERE HHID = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._starter._globalhhid)+"'\n        ";
// Resumes at state 52 with whether the clearing UPDATE succeeded.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._ejecutarqueryservidor(_qlimpiar));
this.state = 52;
return;
case 52:
this.state = 44;
_limpiook = (Boolean) result[0];
if (true) break;

case 44:
this.state = 47;
// If the clear fails, the local query is not run and false is returned, so the same request cannot
// run twice on a later call.
if (_limpiook==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
anywheresoftware.b4a.keywords.Common.LogImpl("8147849298","clsSoporteSelect: no se pudo limpiar SQL_QUERY remoto. Se cancela ejecuci\u00f3n local para evitar repeticiones.",0);
parent._enproceso = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.False);
return;

case 47:
this.state = 50;
// Runs the remote text locally; its boolean, true only after a successful upload, becomes the
// result of the whole run.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._ejecutarconsultalocal(_sqlremoto));
this.state = 53;
return;
case 53:
this.state = 50;
_localok = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("8147849305","clsSoporteSelect: finaliz\u00f3. LocalOK="+BA.ObjectToString(_localok),0);
parent._enproceso = anywheresoftware.b4a.keywords.Common.False;
// The normal end releases the guard and returns the local outcome without passing through state
// 50.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _localok);
return;

case 49:
this.state = 50;
this.catchState = 0;
// Reached from any exception while catchState is 49; it logs and falls through to state 50, which
// releases the guard and returns false.
anywheresoftware.b4a.keywords.Common.LogImpl("8147849311","clsSoporteSelect.ProcesarSoporteSelect Catch: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA())),0);
 if (true) break;

case 50:
this.state = -1;
this.catchState = 0;
parent._enproceso = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.False);
return;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
    }
}
/**
 * Turns null into "" and anything else into its string form, so callers can trim and compare
 * without null checks; the number 5 becomes "5".
 */
public String  _nz(Object _valor) throws Exception{
if (_valor== null) { 
if (true) return "";};
if (true) return ""+BA.ObjectToString(_valor);
return "";
}
}

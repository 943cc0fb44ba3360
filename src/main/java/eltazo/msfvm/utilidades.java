/*
 * Decides two startup conditions for a sales route app, each as a resumable routine driven by the
 * BA runtime's state machine: whether the device must sync data first, and whether the license
 * state forces the device to be blocked. DebeCargarDatos probes the local SQL database through
 * starter._sql1 and reports true when tables are missing or a route closing is still open.
 * VerificaEstadoLicencia reads starter._estadolicencia, and for two specific states it backs up
 * and emails the database before removing it. Both routines either show a message and suspend
 * until it is dismissed, or only log it, and both return their boolean when they finish. A
 * separate check asks mplogomindinsoft to quit the app once the idle time from ut reaches a limit.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.net.SMTPWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.AB.ABZipUnzip.ABZipUnzip;

import java.lang.reflect.Method;
import java.util.HashMap;

public class utilidades extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Static, so every instance shares one map from sub name to method; the first instance to
 * initialize fills it and later instances pass it to their BA.
 */
private static HashMap<String, Method> htSubs;
/**
 * The code below reaches starter, ut and mplogomindinsoft through their static members, not
 * through these instance fields.
 */
public Common __c = null;
public dateutils _dateutils = null;
public keyboardmanager _keyboardmanager = null;
public main _main = null;
public acanalisisventa _acanalisisventa = null;
public acatendercliente_menu _acatendercliente_menu = null;
public acatenderclientenoatender _acatenderclientenoatender = null;
public acatenderclientenuevo _acatenderclientenuevo = null;
public acatenderclienteseleccionar _acatenderclienteseleccionar = null;
public acatenderclientessolicitardatos _acatenderclientessolicitardatos = null;
public acautorizacionestoken _acautorizacionestoken = null;
public acautorizacionestokenlimitecredito _acautorizacionestokenlimitecredito = null;
public accambiardescuento _accambiardescuento = null;
public accambiarprecio _accambiarprecio = null;
public accambiarprecioarintp _accambiarprecioarintp = null;
public accxc _accxc = null;
public accxcreciboimpresion _accxcreciboimpresion = null;
public accxp _accxp = null;
public accxpformapago _accxpformapago = null;
public accxpreciboimpresion _accxpreciboimpresion = null;
public acdevolucion _acdevolucion = null;
public acdevolucionimprimir _acdevolucionimprimir = null;
public acformapago _acformapago = null;
public acimprimirnotacredito _acimprimirnotacredito = null;
public aclotesdetalle _aclotesdetalle = null;
public acpedido _acpedido = null;
public acpedidoentregar _acpedidoentregar = null;
public acpedidoimprimirdocumento _acpedidoimprimirdocumento = null;
public acpedidolistaprecioconsulta _acpedidolistaprecioconsulta = null;
public acpedidoregalia _acpedidoregalia = null;
public acrecibosindetalle _acrecibosindetalle = null;
public actramitarfacturas _actramitarfacturas = null;
public actramitarfacturasimprimir _actramitarfacturasimprimir = null;
public adadministrardatos_menu _adadministrardatos_menu = null;
public adadministrardatosdepositos _adadministrardatosdepositos = null;
public adadministrardatosdevoluciones _adadministrardatosdevoluciones = null;
public adadministrardatosfacturas _adadministrardatosfacturas = null;
public adadministrardatosgastos _adadministrardatosgastos = null;
public adadministrardatosmovimientos _adadministrardatosmovimientos = null;
public adadministrardatospedidos _adadministrardatospedidos = null;
public adadministrardatospedidosarticulostotal _adadministrardatospedidosarticulostotal = null;
public adadministrardatosrecibos _adadministrardatosrecibos = null;
public adadministrardatosreciboscxp _adadministrardatosreciboscxp = null;
public adadministrardatostramitefacturas _adadministrardatostramitefacturas = null;
public aiadministrararticulos _aiadministrararticulos = null;
public aiadministrarinventario_menu _aiadministrarinventario_menu = null;
public aiadministrarinventarioconsulta _aiadministrarinventarioconsulta = null;
public aiadministrarinventariovermovimientos _aiadministrarinventariovermovimientos = null;
public arasistirruta_menu _arasistirruta_menu = null;
public arasistirrutacheckin _arasistirrutacheckin = null;
public arasistirrutacierre _arasistirrutacierre = null;
public arasistirrutacxc _arasistirrutacxc = null;
public arasistirrutadepositosbancarios _arasistirrutadepositosbancarios = null;
public arasistirrutaformapago _arasistirrutaformapago = null;
public arasistirrutagastos _arasistirrutagastos = null;
public arasistirrutarechazasolicitdevolucion _arasistirrutarechazasolicitdevolucion = null;
public arconfiguracion _arconfiguracion = null;
public ardatoscamion _ardatoscamion = null;
public armetaproyeccionventa _armetaproyeccionventa = null;
public charts _charts = null;
public clshaciendacheckereditable _clshaciendacheckereditable = null;
public config _config = null;
public documentoelectronicosinc _documentoelectronicosinc = null;
public imprimirdocumentos _imprimirdocumentos = null;
public mamovimientosarticulos _mamovimientosarticulos = null;
public mamovimientosarticulosaplicar _mamovimientosarticulosaplicar = null;
public mamovimientosarticulosimprimir _mamovimientosarticulosimprimir = null;
public mploginusuarios _mploginusuarios = null;
public mplogomindinsoft _mplogomindinsoft = null;
public mpmensajes _mpmensajes = null;
public mpmenuprincipal _mpmenuprincipal = null;
public msinputdialog _msinputdialog = null;
public prm _prm = null;
public receiverbarcode _receiverbarcode = null;
public serialsoftware _serialsoftware = null;
public sincronizar_parcial _sincronizar_parcial = null;
public ssincronizar _ssincronizar = null;
public ssincronizar_log _ssincronizar_log = null;
public ssincronizarescogerplacascarga _ssincronizarescogerplacascarga = null;
public ssincronizarescogerrutascarga _ssincronizarescogerrutascarga = null;
public starter _starter = null;
public trackinggps _trackinggps = null;
public ulv _ulv = null;
public ut _ut = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

private void innerInitialize(BA _ba) throws Exception {
    // Builds the BA only on the first call, so calling it again keeps the existing runtime
    // context.
    if (this.ba == null) {
        this.ba = new BA(_ba, this, htSubs, "eltazo.msfvm.utilidades");
        if (htSubs == null) {
            this.ba.loadHtSubs(getClass());
            htSubs = this.ba.htSubs;
        }
    }
    // Runs the class_globals sub either by reflection in shell mode or as a raised event; either
    // way field defaults are set before initialize returns.
    if (BA.isShellModeRuntimeCheck(this.ba)) {
        getClass().getMethod("_class_globals", utilidades.class).invoke(this, new Object[] {null});
    } else {
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }
}

public String  _class_globals() throws Exception{
return "";
}

public Common.ResumableSubWrapper _debecargardatos(boolean _mostrarmensaje) throws Exception {
ResumableSub_DebeCargarDatos wrapper = new ResumableSub_DebeCargarDatos(this, _mostrarmensaje);
// The first resume runs the routine until its first wait or until it ends, and the wrapper is what
// callers can wait on for the boolean result.
wrapper.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), wrapper);
}

public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
// The converted value is discarded; the method always returns an empty string.
BA.ObjectToString(false);
return "";
}

public String  _tiempotranscurridofenixsinaccion() throws Exception{
// Compares the value from ut against the fixed limit 18000: 18000 or more triggers the exit, and
// 17999 does nothing.
if (ut._tiempofenixenaccion(getActivityBA()) >= 18000L) { 
// The flag is set before the exit sub is queued, so code that runs while the exit is pending can
// already see it.
ut._saliraplicacion = true;
// Delayed call: SubSalirAplicacion runs later on the mplogomindinsoft module, not inside this
// method.
Common.CallSubDelayed(ba, mplogomindinsoft.getObject(), "SubSalirAplicacion");
 };
return "";
}

public Common.ResumableSubWrapper _verificaestadolicencia() throws Exception {
ResumableSub_VerificaEstadoLicencia wrapper = new ResumableSub_VerificaEstadoLicencia(this);
wrapper.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), wrapper);
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports every sub name as not found, so no sub is dispatched through
// this path.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

/**
 * Its name matches the event passed to WaitFor, which resumes the waiting routine with the dialog
 * result in result[0]; the body itself does nothing.
 */
public void _msgbox_result(int _result) throws Exception {
}

/**
 * Returns true when the device has to sync before work can start. A missing ARTICULOS table, or
 * any other failure of the probe query, gives true without checking closings. If the probe
 * succeeds, the result is true only when CIERRE_RUTA has a row with ESTADO 'A'.
 */
public static class ResumableSub_DebeCargarDatos extends BA.ResumableSub {
boolean _debecargar = false;
int _result = 0;
String _query = "";
SQL.CursorWrapper _tbcierre = null;
utilidades parent;
boolean _mostrarmensaje;

public ResumableSub_DebeCargarDatos(utilidades parent,boolean _mostrarmensaje) {
this.parent = parent;
this._mostrarmensaje = _mostrarmensaje;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case is one step and state names the next step. catchState names the step that an
    // exception jumps to, and 0 means rethrow. Returning from resume suspends the routine until
    // WaitFor or Sleep calls it again.
    while (true) {
    try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_debecargar = false;
 if (true) break;

case 1:
//try
this.state = 18;
// Sends any exception from the probe query to step 5, which moves on to the error analysis in step
// 6.
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 18;
this.catchState = 5;
// fails when the local database has not been loaded yet
starter._sql1.ExecQuery("select count(*) from ARTICULOS").close();
_debecargar = false;
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
if (true) break;

case 6:
this.state = 17;
// Only the exact missing-table message gets a message or log line aimed at the user; any other
// error is logged as the raw exception text in step 16.
if (Common.LastException(parent.getActivityBA()).getMessage().contains("no such table: ARTICULOS")) { 
this.state = 8;
}
else { 
this.state = 16;
}
if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 14;
if (_mostrarmensaje) { 
this.state = 11;
}
else { 
this.state = 13;
}
if (true) break;

case 11:
this.state = 14;
Common.MsgboxAsync(BA.ObjectToCharSequence("No hay datos para trabajar en este dispositivo, debe cargar datos en la opción [Sincronizar Datos]"),BA.ObjectToCharSequence("Debe Cargar Datos"),ba);
Common.WaitFor("msgbox_result", ba, this, null);
// Step 38 is the resume point once the dialog closes, so the message blocks the routine but not
// the UI thread.
this.state = 38;
return;
case 38:
this.state = 14;
_result = (Integer) result[0];
;
 if (true) break;

case 13:
this.state = 14;
// Without the dialog flag the same text goes only to the log, and the routine continues without
// waiting.
Common.LogImpl("8186253324","No hay datos para trabajar en este dispositivo, debe cargar datos en la opción [Sincronizar Datos]",Colors.Magenta);
 if (true) break;

case 14:
this.state = 17;
;
 if (true) break;

case 16:
this.state = 17;
Common.LogImpl("8186253327",BA.ObjectToString(Common.LastException(parent.getActivityBA())),0);
 if (true) break;

case 17:
this.state = 18;
;
// Reached from every failure branch of the probe, so a database that cannot be queried always
// counts as needing data.
_debecargar = true;
 if (true) break;

case 18:
this.state = 37;
this.catchState = 0;
;
// When the probe already failed, the closing check is skipped and the routine goes straight to
// step 37 to return true.
if (!_debecargar) { 
this.state = 20;
}
if (true) break;

case 20:
this.state = 21;
_query = "";
_tbcierre = new SQL.CursorWrapper();
;
 if (true) break;

case 21:
//try
this.state = 36;
// An error in the closing query is logged in step 35 and leaves the result false.
this.catchState = 35;
this.state = 23;
if (true) break;

case 23:
this.state = 24;
this.catchState = 35;
// an open route closing means the data still has to be sent
_query = "Select * \n"+"\t\t\t\t\t\t    FROM CIERRE_RUTA \n"+"\t\t\t\t\t\t   WHERE ESTADO = 'A'\n"+"\t\t\t\t";
_tbcierre = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery(_query));
 if (true) break;

case 24:
this.state = 33;
// The cursor is closed before the branch is taken, so it does not stay open during the message
// wait.
if (_tbcierre.getRowCount() > 0) { 
this.state = 26;
}
_tbcierre.Close();
if (true) break;

case 26:
this.state = 27;
_debecargar = true;
if (true) break;

case 27:
this.state = 32;
if (_mostrarmensaje) { 
this.state = 29;
}
else { 
this.state = 31;
}
if (true) break;

case 29:
this.state = 32;
Common.MsgboxAsync(BA.ObjectToCharSequence("Realizó el cierre o liquidación de ruta en este dispositivo. Debe enviar datos en la opción [Sincronizar Datos]"),BA.ObjectToCharSequence("Debe Enviar Datos"),ba);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 39;
return;
case 39:
this.state = 32;
_result = (Integer) result[0];
;
 if (true) break;

case 31:
this.state = 32;
Common.LogImpl("8186253351","Realizó el cierre o liquidación de ruta en este dispositivo. Debe enviar datos en la opción [Sincronizar Datos]",Colors.Magenta);
 if (true) break;

case 32:
this.state = 33;
;
 if (true) break;

case 33:
this.state = 36;
;
 if (true) break;

case 35:
this.state = 36;
this.catchState = 0;
Common.LogImpl("8186253355",BA.ObjectToString(Common.LastException(parent.getActivityBA())),0);
 if (true) break;

case 36:
this.state = 37;
this.catchState = 0;
;
 if (true) break;

case 37:
this.state = -1;
;
// Hands the boolean to whoever waits on the wrapper; state -1 turns any later resume into a null
// return.
Common.ReturnFromResumableSub(this, _debecargar);
return;

default:
if (true) break;
            }
    } catch (Exception e) {
        if (this.catchState == 0) {
            throw e;
        }
        this.state = this.catchState;
        ba.setLastException(e);
    }
    }
}
}

/**
 * Checks the license state held in starter. Any state other than empty or "Activa" shows its text
 * and makes the result true. The two unregistered-key states also delete a file in the app's
 * external folder, close the database, zip it to a timestamped backup, mail it, and delete the
 * database file. Every non-active state then queues VerificaLicenciaActivaWS on starter.
 */
public static class ResumableSub_VerificaEstadoLicencia extends BA.ResumableSub {
boolean _bloquear = false;
String _nombrebdbackup = "";
String _sfullpath = "";
int _resultxx = 0;
RuntimePermissions _rp = null;
ABZipUnzip _myzip = null;
SMTPWrapper _mail = null;
utilidades parent;

public ResumableSub_VerificaEstadoLicencia(utilidades parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_bloquear = false;
_nombrebdbackup = "";
_sfullpath = "";
Common.LogImpl("8186318854","Verificando Estado de Licencia...",Colors.Magenta);
if (true) break;

case 1:
//try
this.state = 64;
// Any exception not caught by an inner block lands in step 63, which logs it and still returns the
// current value of _bloquear.
this.catchState = 63;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 63;
if (true) break;

case 4:
this.state = 61;
// a known, non-active license state blocks the device
if (!starter._estadolicencia.equals("") && !starter._estadolicencia.equals("Activa")) { 
this.state = 6;
} if (true) break;

case 6:
this.state = 7;
Common.Msgbox2Async(BA.ObjectToCharSequence("La licencia de este dispositivo tiene el siguiente estado: \n\n"+starter._estadolicencia),BA.ObjectToCharSequence("Licencia de este dispositivo"),"OK","","",ut._img._msg_info,ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 65;
return;
case 65:
this.state = 7;
_resultxx = (Integer) result[0];
// Blocking is only recorded after the user dismisses the dialog.
_bloquear = true;
 if (true) break;

case 7:
this.state = 60;
;
if (starter._estadolicencia.equals("SERIALKEY NO REGISTRADO") || starter._estadolicencia.equals("HHID ASOCIADO A UN SERIALKEY INCORRECTO")) { 
this.state = 9;
}
if (true) break;

case 9:
this.state = 10;
_rp = new RuntimePermissions();
if (true) break;

case 10:
this.state = 15;
// GetSafeDirDefaultExternal("") is the app's own external folder, and the file is deleted only if
// it exists, so a second run does not fail here.
if (File.Exists(_rp.GetSafeDirDefaultExternal(""),"SerialKey.dll")) { 
this.state = 12;
} if (true) break;

case 12:
this.state = 15;
File.Delete(_rp.GetSafeDirDefaultExternal(""),"SerialKey.dll");
 if (true) break;

case 15:
this.state = 16;
;
if (true) break;

case 16:
//try
this.state = 21;
this.catchState = 20;
this.state = 18;
if (true) break;

case 18:
this.state = 21;
this.catchState = 20;
// The connection is closed before the database file is zipped and deleted; a failed close is only
// logged, and the backup still goes ahead.
starter._sql1.Close();
 if (true) break;

case 20:
this.state = 21;
this.catchState = 63;
Common.LogImpl("8186318872","Error cerrando msFuerzaVentasMoviles_HH.db: "+Common.LastException(parent.getActivityBA()).getMessage(),0);
 if (true) break;

case 21:
this.state = 22;
this.catchState = 63;
;
Common.LogImpl("8186318878","Backup de base de datos de la licencia eliminada...",0);
if (true) break;

case 22:
this.state = 59;
if (File.Exists(starter._dbfilepath,starter._dbfilename)) { 
this.state = 24;
} if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
//try
this.state = 48;
this.catchState = 47;
this.state = 27;
if (true) break;

case 27:
this.state = 28;
this.catchState = 47;
if (true) break;

case 28:
this.state = 45;
if (File.Exists(starter._dbfilepath,starter._dbfilename)) { 
this.state = 30;
} if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
//try
this.state = 44;
this.catchState = 43;
this.state = 33;
if (true) break;

case 33:
this.state = 34;
this.catchState = 43;
Common.LogImpl("8186318885","Comprimiendo base de datos...",0);
Common.ProgressDialogShow2(parent.getActivityBA(),BA.ObjectToCharSequence("Comprimiendo base de datos..."),false);
if (true) break;

case 34:
this.state = 37;
// Creates the backup folder under the external root on first use, so the zip call has a folder to
// write into.
if (!File.Exists(File.getDirRootExternal()+"/MSFVM/BDB/","")) { 
this.state = 36;
} if (true) break;

case 36:
this.state = 37;
File.MakeDir(File.getDirRootExternal(),"/MSFVM/BDB/");
 if (true) break;

case 37:
this.state = 38;
;
// The name is msfvm_backup_, then the current time formatted as yyyyMMdd_HH_mm_ss, then .zip, so
// backups made in different seconds do not overwrite each other.
_nombrebdbackup = "msfvm_backup_"+ut._formatticktofecha(parent.getActivityBA(),DateTime.getNow(),"yyyyMMdd_HH_mm_ss")+".zip";
_sfullpath = File.Combine(File.getDirRootExternal()+"/MSFVM/BDB/",_nombrebdbackup);
_myzip = new ABZipUnzip();
_myzip.ABZipfile(starter._dbfilepath+"/",starter._dbfilename,_sfullpath);
 if (true) break;

case 38:
this.state = 41;
;
// The success log depends only on the zip file existing after the call, since the zip call's own
// result is not checked.
if (File.Exists(File.getDirRootExternal()+"/MSFVM/BDB/",_nombrebdbackup)) { 
this.state = 40;
} if (true) break;

case 40:
this.state = 41;
Common.LogImpl("8186318900","Backup "+_nombrebdbackup+" creado con éxito...",0);
 if (true) break;

case 41:
this.state = 44;
;
Common.ProgressDialogHide();
if (true) break;

case 43:
this.state = 44;
this.catchState = 47;
// Zip errors are logged here and the routine carries on to the mail step.
Common.LogImpl("8186318904",Common.LastException(parent.getActivityBA()).getMessage(),0);
 if (true) break;

case 44:
this.state = 45;
this.catchState = 47;
;
 if (true) break;

case 45:
this.state = 48;
;
 if (true) break;

case 47:
this.state = 48;
this.catchState = 63;
Common.LogImpl("8186318909","Error borrando Starter.DBFilePath,Starter.DBFileName: "+Common.LastException(parent.getActivityBA()).getMessage(),0);
 if (true) break;

case 48:
this.state = 49;
this.catchState = 63;
;
Common.LogImpl("8186318914","Enviando correo...",0);
// Sleep(0) gives up control once, so pending UI work such as hiding the progress dialog can run
// before the mail is built.
Common.Sleep(parent.getActivityBA(),this,0);
this.state = 66;
return;
case 66:
this.state = 49;
_mail = new SMTPWrapper();
;
if (true) break;

case 49:
//try
this.state = 58;
this.catchState = 57;
this.state = 51;
if (true) break;

case 51:
this.state = 52;
this.catchState = 57;
// mails the zipped database backup
_mail.Initialize("mail.sales.example",8025,"notifier@sales.example","YOUR_SMTP_PASSWORD","SMTP");
_mail.setStartTLSMode(true);
_mail.setHtmlBody(true);
_mail.getTo().Add("notifier@sales.example");
_mail.getCC().Add("support@sales.example");
_mail.setSubject("Licencia Fénix eliminada.   Cliente: "+starter._globalparametros._cliente+"  UUID: "+starter._uuid);
// The HTML body puts client, device ID, route, backup file name and UUID on separate lines, taken
// from starter at send time.
_mail.setBody("Cliente: "+starter._globalparametros._cliente+"<br>"+"<br>HHID: "+starter._globalhhid+"<br>"+"<br>Ruta: "+starter._globalruta+"<br>"+"<br>BDBackup: "+_nombrebdbackup+"<br>"+"<br>UUID: "+starter._uuid);
_mail.Sender = "notifier@sales.example";
// The attachment is read from the same folder and name as the zip written above, so the zip step
// must run first.
_mail.AddAttachment(File.getDirRootExternal()+"/MSFVM/BDB/",_nombrebdbackup);
_mail.Send(ba);
 if (true) break;

case 52:
this.state = 55;
// The original database file is deleted only when the backup zip exists; that check does not look
// at whether the mail succeeded.
if (File.Exists(File.getDirRootExternal()+"/MSFVM/BDB/",_nombrebdbackup)) { 
this.state = 54;
} if (true) break;

case 54:
this.state = 55;
File.Delete(starter._dbfilepath,starter._dbfilename);
 if (true) break;

case 55:
this.state = 58;
;
 if (true) break;

case 57:
this.state = 58;
this.catchState = 63;
// A failure while building or sending the mail skips the deletion and is only logged.
Common.LogImpl("8186318938",BA.ObjectToString(Common.LastException(parent.getActivityBA())),0);
 if (true) break;

case 58:
this.state = 59;
this.catchState = 63;
;
 if (true) break;

case 59:
this.state = 60;
;
 if (true) break;

case 60:
this.state = 61;
;
// Queued as a delayed call, so starter's web check runs after this routine returns its result.
Common.CallSubDelayed(ba,starter.getObject(),"VerificaLicenciaActivaWS");
 if (true) break;

case 61:
this.state = 64;
;
 if (true) break;

case 63:
this.state = 64;
this.catchState = 0;
Common.LogImpl("8186318950",BA.ObjectToString(Common.LastException(parent.getActivityBA())),0);
 if (true) break;

case 64:
this.state = -1;
this.catchState = 0;
;
// The caller gets true only if the license dialog was shown and dismissed; errors after that point
// do not reset it.
Common.ReturnFromResumableSub(this, _bloquear);
return;

default:
if (true) break;
            }
    } catch (Exception e) {
        if (this.catchState == 0) {
            throw e;
        }
        this.state = this.catchState;
        ba.setLastException(e);
    }
    }
}
}
}

package eltazo.msfvm;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;

import com.AB.ABZipUnzip.ABZipUnzip;

import simplysoftware.base64image.base64image;

public class sincronizar_parcial extends  android.app.Service{

		/**
		 * Resumable form of DescargaParcialEjecutar. It advances through numbered states, and any
		 * wait returns from resume() and continues later in the state set just before the return.
		 */
		public static class ResumableSub_DescargaParcialEjecutar extends BA.ResumableSub {

			public ResumableSub_DescargaParcialEjecutar(eltazo.msfvm.sincronizar_parcial parent,boolean _hayregistrosporenviar) {
				this.parent = parent;
				this._hayregistrosporenviar = _hayregistrosporenviar;
			}
			eltazo.msfvm.sincronizar_parcial parent;
			boolean _hayregistrosporenviar;
			String _serialkey = "";
			eltazo.msfvm.msserialkey _licencia = null;
			Object _senderfilter = null;
			boolean _success = false;
			eltazo.msfvm.httpjob _job_descargaparcial = null;
			ABZipUnzip _myzip = null;
			String _msg = "";
			base64image _base64con = null;
			String _fsarchivo = "";

			@Override
			public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
          try {
			switch (state) {
				case -1:
return;

				case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("8170590209","Sub DescargaParcialEjecutar",0);
_serialkey = "";
_licencia = new eltazo.msfvm.msserialkey();
_licencia._initialize(processBA);
_serialkey = _licencia._genkey(_licencia._getdeviceid());
// "SQL" is the event prefix. The returned sender object lets WaitFor react only to this batch's
// sql_nonquerycomplete, not to other batches.
_senderfilter = parent.mostCurrent._starter._sql_sp.ExecNonQueryBatch(processBA,"SQL");
// Resumes in state 31 when the batch completes
anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 31;
return;

case 31:
this.state = 1;
// result[0] is the success flag of the batch. A failure goes to state 29, which reports
// LastException.
_success = (boolean) result[0];
if (true) break;

case 1:
this.state = 30;
if (_success) { 
this.state = 3;
}else {
this.state = 29;
}
if (true) break;

case 3:
this.state = 4;
_job_descargaparcial = new eltazo.msfvm.httpjob();
if (true) break;

case 4:
this.state = 27;
if (_hayregistrosporenviar) { 
this.state = 6;
}else {
this.state = 26;
}
if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("8170590223","HayRegistrosPorEnviar = "+BA.ObjectToString(_hayregistrosporenviar),0);
if (true) break;

case 7:
// Try: compress the pending data
this.state = 12;
this.catchState = 11;
this.state = 9;
if (true) break;

case 9:
this.state = 12;
this.catchState = 11;
_myzip = new ABZipUnzip();
// The database file and the zip are named separately. The zip is written under the external safe
// directory.
_myzip.ABZipfile(parent.mostCurrent._starter._dbfilepath,"/DatosPorEnviar.db",parent.mostCurrent._starter._rp.GetSafeDirDefaultExternal("")+"/DatosPorEnviar.zip");
if (true) break;

case 11:
// Catch: compression failed
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8170590229",anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),0);
// The return leaves the sub without reaching state -1. DescargaParcialFin has already been told
// about the failure, so nothing else resumes it.
_descargaparcialfin("Error comprimiendo DatosPorEnviar.db: "+"\n"+anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage());
return;

case 12:
this.state = 13;
this.catchState = 0;
_msg = "";
_base64con = new base64image();
_base64con._initialize(processBA);
_fsarchivo = _base64con._encodefromimage(parent.mostCurrent._starter._dbfilepath,"DatosPorEnviar.zip");
// Build the SOAP 1.2 request
_msg = "";
// Chr(34) is a double quote. Each fragment ends with a space, so the concatenated XML stays well
// formed.
_msg = _msg+"<?xml version="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"1.0"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" encoding="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"utf-8"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"?> ";
_msg = _msg+"<soap12:Envelope xmlns:xsi="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://www.w3.org/2001/XMLSchema-instance"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" xmlns:xsd="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://www.w3.org/2001/XMLSchema"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" xmlns:soap12="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://www.w3.org/2003/05/soap-envelope"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"> ";
_msg = _msg+"  <soap12:Body> ";
_msg = _msg+"    <DecargaParcialFileVerificaLicencia xmlns="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"http://tempuri.org/"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"> ";
_msg = _msg+"      <connection>"+parent.mostCurrent._starter._globalstrconexionbd_pc+"</connection> ";
_msg = _msg+"      <fsArchivo>"+_fsarchivo+"</fsArchivo> ";
_msg = _msg+"      <HHID>"+parent.mostCurrent._starter._globalhhid+"</HHID> ";
_msg = _msg+"      <UsaConectorClienteTmp>"+BA.ObjectToString(parent.mostCurrent._ut._cbool(processBA,parent.mostCurrent._starter._globalusaconectorcliente))+"</UsaConectorClienteTmp> ";
_msg = _msg+"      <SerialKey>"+_serialkey+"</SerialKey> ";
_msg = _msg+"      <Contraseña>PASSWORD_PLACEHOLDER</Contraseña> ";
_msg = _msg+"    </DecargaParcialFileVerificaLicencia> ";
_msg = _msg+"  </soap12:Body> ";
_msg = _msg+"</soap12:Envelope> ";
if (true) break;

case 13:
// Try: send the request
this.state = 24;
this.catchState = 23;
this.state = 15;
if (true) break;

case 15:
this.state = 16;
this.catchState = 23;
// Completion is reported to this service under the job name Job_DescargaParcial.
_job_descargaparcial._initialize(processBA,"Job_DescargaParcial",sincronizar_parcial.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("8170590260","Starter.GlobalWebServiceCliente = "+parent.mostCurrent._starter._globalwebservicecliente,0);
_job_descargaparcial._poststring(parent.mostCurrent._starter._globalwebservicecliente,_msg);
// This must come after PostString, because the request that GetRequest returns is created there.
_job_descargaparcial._getrequest().SetContentType("application/soap+xml; charset=utf-8");
if (true) break;

case 16:
this.state = 21;
if (parent.mostCurrent._starter._globalparametros._cliente.equals("JACKS")) { 
this.state = 18;
}else {
this.state = 20;
}
if (true) break;

case 18:
this.state = 21;
// One client value gets a fixed 80 s timeout instead of the computed one.
_job_descargaparcial._getrequest().setTimeout((int) (80000));
if (true) break;

case 20:
this.state = 21;
// The timeout is 1.5 × _tiempoinicioserviciosp seconds, in ms. For example, 40 gives 60000. The
// int cast truncates fractions.
_job_descargaparcial._getrequest().setTimeout((int) (1.5*parent.mostCurrent._starter._tiempoinicioserviciosp*1000));
if (true) break;

case 21:
this.state = 24;
if (true) break;

case 23:
// Catch: sending failed
this.state = 24;
this.catchState = 0;
// A send failure is reported to DescargaParcialFin. The sub then falls through states 24, 27 and
// 30 to the end.
_descargaparcialfin(anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage());
if (true) break;

case 24:
this.state = 27;
this.catchState = 0;
if (true) break;

case 26:
this.state = 27;
// DescargaParcialFin recognises this exact text as "nothing to send" and treats it as a successful
// outcome.
_descargaparcialfin("No hay datos por enviar....");
if (true) break;

case 27:
this.state = 30;
if (true) break;

case 29:
this.state = 30;
_descargaparcialfin("Starter.SQL_SP.ExecNonQueryBatch(SQL) Error: "+anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage());
if (true) break;

case 30:
this.state = -1;
if (true) break;

            }
          } catch (Exception e) {
            // catchState 0 means no try block is active, so the exception propagates. Otherwise
            // control jumps to that catch state, which reads the error through LastException.
            if (catchState == 0)
                throw e;
            this.state = catchState;
            sincronizar_parcial.processBA.setLastException(e);
          }
        }
    }
}
/**
 * Resumable form of DescargaParcialFin. It settles the outcome of a partial send, notifies the
 * other services, and frees the next run.
 */
public static class ResumableSub_DescargaParcialFin extends BA.ResumableSub {

			public ResumableSub_DescargaParcialFin(eltazo.msfvm.sincronizar_parcial parent,String _mensaje) {
				this.parent = parent;
				this._mensaje = _mensaje;
			}
			eltazo.msfvm.sincronizar_parcial parent;
			String _mensaje;
			BA.IterableList tablasGroup;
			int tablasIndex;
			int tablasCount;
			boolean _parcialok = false;
			String _tablitaenviar = "";
			Object _senderfilter = null;
			boolean _success = false;

			@Override
			public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
			switch (state) {
				case -1:
return;

				case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("8170721281","Sub DescargaParcialFin",0);
_parcialok = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 1:
this.state = 29;
// Only this exact server text marks the sent tables as delivered.
if ((_mensaje).equals("DescargaParcialFile OK")) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("8170721287","DescargaParcialFin con éxito",0);
if (true) break;

case 4:
// For each table that was sent
this.state = 7;
// Rows with Enviado = 2 are the ones in this send. Each table in _lsttablasenviar gets one update
// promoting them to 1, all run as a single batch. An empty list still runs an empty batch.
tablasGroup = parent._lsttablasenviar;
tablasIndex = 0;
tablasCount = tablasGroup.getSize();
this.state = 50;
if (true) break;

case 6:
this.state = 51;
// The Null argument list means the statement has no parameters.
parent.mostCurrent._starter._sql1.AddNonQueryToBatch("update "+_tablitaenviar+" set Enviado = 1 where Enviado = 2",(anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
if (true) break;

case 7:
this.state = 8;
_senderfilter = parent.mostCurrent._starter._sql1.ExecNonQueryBatch(processBA,"SQL");
// Resumes in state 52 when the batch completes
anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", sincronizar_parcial.processBA, this, _senderfilter);
this.state = 52;
return;

case 52:
this.state = 8;
_success = (boolean) result[0];
if (true) break;

case 8:
this.state = 13;
if (_success) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("8170721305","Pusimos Enviado = 1 todo lo que estaba como Enviado = 2, significa que fueron enviados con éxito.",0);
// Clearing the message means ssincronizar receives an empty log text for a successful send.
_mensaje = "";
_parcialok = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("8170721309","No se enviaron: "+anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage(),0);
_mensaje = anywheresoftware.b4a.keywords.Common.LastException(sincronizar_parcial.processBA).getMessage();
_parcialok = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 13:
this.state = 29;
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 19;
// This check trims the message, but the one at state 32 does not. Surrounding whitespace would
// therefore still count as success here while being forwarded as a log message.
if ((_mensaje.trim()).equals("No hay datos por enviar....")) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_parcialok = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 19:
this.state = 28;
// "Not Found" messages are only logged and never start a license check.
if (!_mensaje.contains("Not Found")) { 
this.state = 21;
}else {
this.state = 27;
}if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.LogImpl("8170721320","Sub DescargaParcialFin: "+_mensaje,0);
if (true) break;

case 22:
// License problems reported by the server trigger a license check
this.state = 25;
// The substring matches are case-sensitive against the server's text.
if (_mensaje.contains("SERIALKEY SE ENCUENTRA INACTIVO") || _mensaje.contains("SERIALKEY NO REGISTRADO") || _mensaje.contains("HHID ASOCIADO A UN SERIALKEY INCORRECTO")) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,eltazo.msfvm.starter.getObject(),"VerificaLicenciaActivaWS");
if (true) break;

case 25:
this.state = 28;
if (true) break;

case 27:
this.state = 28;
anywheresoftware.b4a.keywords.Common.LogImpl("8170721326",_mensaje,0);
if (true) break;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 38;
// ssincronizar is notified only while it is not paused.
if (anywheresoftware.b4a.keywords.Common.Not((anywheresoftware.b4a.keywords.Common.IsPaused(processBA,parent.mostCurrent._ssincronizar.getObject())))) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 37;
if ((_mensaje).equals("No hay datos por enviar....")) { 
this.state = 34;
}else {
this.state = 36;
}if (true) break;

case 34:
this.state = 37;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,parent.mostCurrent._ssincronizar.getObject(),"LogEnvioParcial","");
if (true) break;

case 36:
this.state = 37;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,parent.mostCurrent._ssincronizar.getObject(),"LogEnvioParcial",_mensaje);
if (true) break;

case 37:
this.state = 38;
if (true) break;

case 38:
this.state = 39;
// Set unconditionally on every path, so a new partial download may start even after a failure.
parent._puededescargarparcial = anywheresoftware.b4a.keywords.Common.True;
// 2 is Android's STOP_FOREGROUND_DETACH. The service leaves the foreground but its notification
// stays.
parent.mostCurrent._service.StopForeground(2);
if (true) break;

case 39:
this.state = 42;
if (!parent.mostCurrent._starter._phoneapagado) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
this.state = 43;
anywheresoftware.b4a.keywords.Common.LogImpl("8170721344","SP: Fin",0);
if (true) break;

case 43:
this.state = 46;
// Lets ssincronizar_log finish a full synchronization that is waiting on this partial step.
if (_sincronizaciondatostotalenproceso) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,parent.mostCurrent._ssincronizar_log.getObject(),"Sincronizar_Parcial_Fin");
if (true) break;

case 46:
this.state = 49;
if (_parcialok) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
anywheresoftware.b4a.keywords.Common.LogImpl("8170721355","SoporteSelectAux: se dispara después de parcial OK.",0);
// Runs after a confirmed send or the no-data case, since both set _parcialok.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(sincronizar_parcial.processBA,sincronizar_parcial.getObject(),"EjecutarSoporteSelectAuxPostParcial");
if (true) break;

case 49:
this.state = -1;
if (true) break;

case 50:
this.state = 7;
// Loop header. State 6 queues one update per table, state 51 increments the index, and the loop
// exits to state 7 to run the batch.
if (tablasIndex < tablasCount) {
this.state = 6;
_tablitaenviar = BA.ObjectToString(tablasGroup.Get(tablasIndex));}
if (true) break;

case 51:
this.state = 50;
tablasIndex++;
if (true) break;

            }
        }
    }
}
    static sincronizar_parcial mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
	public ssincronizar _ssincronizar = null;
public ssincronizar_log _ssincronizar_log = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.ut _ut = null;
public static List _lsttablasenviar = null;
public static boolean _sincronizaciondatostotalenproceso = false;
public static boolean _puededescargarparcial = false;
}

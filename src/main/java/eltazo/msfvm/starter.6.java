package eltazo.msfvm;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

public class starter extends Service {
	public static boolean _generarconfigensilencio;
	public static String _globalcodigocliente = "";
	public static String _globalhhid = "";
	public static String _globalstrconexionbd_pc = "";
	public static String _globalusaconectorcliente = "";
	public static String _globalwebservicecliente = "";
	public static String _ms_url = "";
	public static SaxParser _parser;
	public static boolean _respuestaservidorpositiva;
	public static RuntimePermissions _rp;
	public static String _uuid = "";
	static starter mostCurrent;
	public static BA processBA;
	public arconfiguracion _arconfiguracion = null;
	public config _config = null;

	// Tries each candidate service URL until one answers "OK URL"; returns the ForzarActualizarFenix flag.
	public static class ResumableSub_Get_MS_URL extends BA.ResumableSub {
		public ResumableSub_Get_MS_URL(eltazo.msfvm.starter parent) {
			this.parent = parent;
		}
		BA.IterableList _urlgroup;
		int _urlgrouplen;
		int _urlindex;
		eltazo.msfvm.starter parent;
		String _msg = "";
		String _mensaje = "";
		String _testurlresult = "";
		boolean _forzaractualizarfenix = false;
		msserialkey _licencia = null;
		List _urls = null;
		String _url_test = "";
		httpjob _j = null;
		xml2map _xm = null;
		Map _parseddata = null;
		Map _envelope = null;
		Map _body = null;
		Map _testurlresponse = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				try {
					while (true) {
						switch (state) {
							case -1:
								Common.ReturnFromResumableSub(this,null);
								return;
							case 0:
								this.state = 1;
								_msg = "";
								_mensaje = "";
								_testurlresult = "";
								_forzaractualizarfenix = false;
								_licencia = new msserialkey();
								_licencia._initialize(processBA);
								Common.LogImpl("8179240968","licencia.GetDeviceID: "+_licencia._getdeviceid(),0);
								_urls = new List();
								_urls.Initialize();
								_urls.Add((Object)("http://license.service.example/FenixVersionesLicencias/service.asmx"));
								_urls.Add((Object)("http://203.0.113.10/FenixVersionesLicencias/service.asmx"));
								_urls.Add((Object)("https://license.service.example/FenixVersionesLicencias/service.asmx"));
								_urls.Add((Object)("http://backup.service.example/FenixVersionesLicencias/service.asmx"));
								_urls.Add((Object)("http://192.168.100.6/FenixVersionesLicencias/Service.asmx"));
								_urls.Add((Object)("http://203.0.113.20/FenixVersionesLicencias/service.asmx"));
								_msg = "";
								_msg = _msg+"<?xml version="+BA.ObjectToString(Common.Chr(34))+"1.0"+BA.ObjectToString(Common.Chr(34))+" encoding="+BA.ObjectToString(Common.Chr(34))+"utf-8"+BA.ObjectToString(Common.Chr(34))+"?> ";
								_msg = _msg+"<soap12:Envelope xmlns:xsi="+BA.ObjectToString(Common.Chr(34))+"http://www.w3.org/2001/XMLSchema-instance"+BA.ObjectToString(Common.Chr(34))+" xmlns:xsd="+BA.ObjectToString(Common.Chr(34))+"http://www.w3.org/2001/XMLSchema"+BA.ObjectToString(Common.Chr(34))+" xmlns:soap12="+BA.ObjectToString(Common.Chr(34))+"http://www.w3.org/2003/05/soap-envelope"+BA.ObjectToString(Common.Chr(34))+"> ";
								_msg = _msg+"  <soap12:Body> ";
								_msg = _msg+"    <TestURL xmlns="+BA.ObjectToString(Common.Chr(34))+"http://tempuri.org/"+BA.ObjectToString(Common.Chr(34))+"> ";
								_msg = _msg+"      <Contraseña>SERVICE_PASSWORD</Contraseña> ";
								_msg = _msg+"      <ForzarActualizarFenix>0</ForzarActualizarFenix> ";
								_msg = _msg+"      <UUID>"+_licencia._getdeviceid()+"</UUID> ";
								_msg = _msg+"    </TestURL> ";
								_msg = _msg+"  </soap12:Body> ";
								_msg = _msg+"</soap12:Envelope> ";
								if (true) break;

							case 1:
								this.state = 20;
								this.catchState = 19;
								this.state = 3;
								if (true) break;

							case 3:
								this.state = 4;
								this.catchState = 19;
								if (true) break;

							case 4:
								{
								this.state = 17;
								BA.IterableList list = _urlgroup = _urls;
								_urlindex = 0;
								_urlgrouplen = list.getSize();
								this.state = 21;
								}
								if (true) break;

							case 21:
								this.state = 17;
								if (_urlindex < _urlgrouplen) {
									this.state = 6;
									_url_test = BA.ObjectToString(_urlgroup.Get(_urlindex));
								}
								if (true) break;

							case 6:
								this.state = 7;
								Common.LogImpl("8179240995","Probando URL: "+_url_test,0);
								_j = new httpjob();
								_j._initialize(processBA,"",starter.getObject());
								_j._poststring(_url_test,_msg);
								_j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
								_j._getrequest().setTimeout((int) (2000));
								Common.WaitFor("jobdone", processBA, this, (Object)(_j));
								this.state = 23;
								return;
							case 23:
								this.state = 7;
								_j = (httpjob) result[0];
								if (true) break;

							case 7:
								this.state = 16;
								if (_j._success) { 
									this.state = 9;
								}
								else {
									this.state = 15;
								}
								if (true) break;

							case 9:
								this.state = 10;
								_xm = new xml2map();
								_xm._initialize(processBA);
								_parseddata = new Map();
								_parseddata = _xm._parse(_j._getstring());
								_envelope = new Map();
								_envelope = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _parseddata.Get((Object)("Envelope")));
								_body = new Map();
								_body = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _envelope.Get((Object)("Body")));
								_testurlresponse = new Map();
								_testurlresponse = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _body.Get((Object)("TestURLResponse")));
								_testurlresult = BA.ObjectToString(_testurlresponse.Get((Object)("TestURLResult")));
								if (true) break;

							case 10:
								this.state = 13;
								if ((_testurlresult).equals("OK URL")) { 
									this.state = 12;
								}
								if (true) break;

							case 12:
								this.state = 13;
								starter._ms_url = _url_test;
								Common.LogImpl("8179241013","URL válida encontrada: "+starter._ms_url,0);
								_forzaractualizarfenix = BA.ObjectToBoolean(_testurlresponse.Get((Object)("ForzarActualizarFenix")));
								// a working URL ends the search
								this.state = 17;
								if (true) break;

							case 13:
								this.state = 16;
								if (true) break;

							case 15:
								this.state = 16;
								Common.LogImpl("8179241018",_j._errormessage,0);
								if (true) break;

							case 16:
								this.state = 22;
								_j._release();
								if (true) break;

							case 17:
								this.state = 20;
								if (true) break;

							case 19:
								this.state = 20;
								this.catchState = 0;
								_mensaje = Common.LastException(processBA).getMessage();
								if (true) break;

							case 20:
								this.state = -1;
								this.catchState = 0;
								Common.ReturnFromResumableSub(this,_forzaractualizarfenix);
								return;
							case 22:
								this.state = 21;
								_urlindex++;
								if (true) break;
						}
					}
				} catch (Exception e) {
					if (this.catchState == 0) {
						throw e;
					}
					this.state = this.catchState;
					processBA.setLastException(e);
				}
			}
		}
	}
public static class ResumableSub_parser_GetConfigVD_EndElement extends BA.ResumableSub {
		public ResumableSub_parser_GetConfigVD_EndElement(eltazo.msfvm.starter parent,String _uri,String _name,StringBuilderWrapper _text) {
			this.parent = parent;
			this._uri = _uri;
			this._name = _name;
			this._text = _text;
		}
		eltazo.msfvm.starter parent;
		String _uri;
		String _name;
		StringBuilderWrapper _text;
		boolean _resultb = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						if (true) break;

					case 1:
						this.state = 84;
						if (starter._parser.Parents.IndexOf("GetConfigVDResponse")>-1) { 
							this.state = 3;
						}
						if (true) break;

					case 3:
						this.state = 4;
						if (true) break;

					case 4:
						this.state = 83;
						switch (BA.switchObjectToInt(_name,"GetConfigVDResult","HHID","HHCodigoCliente","HHWebServiceCliente","HHStrConexionBD_PC","HHUsaConectorCliente")) {
							case 0: {
								this.state = 6;
								break;
							}
							case 1: {
								this.state = 50;
								break;
							}
							case 2: {
								this.state = 56;
								break;
							}
							case 3: {
								this.state = 62;
								break;
							}
							case 4: {
								this.state = 68;
								break;
							}
							case 5: {
								this.state = 74;
								break;
							}
						}
						if (true) break;

					case 6:
						this.state = 7;
						if (true) break;

					case 7:
						this.state = 48;
						switch (BA.switchObjectToInt(_text.ToString(),"","UUID NO REGISTRADO","CONFIG SOLICITADO NO SE HA CREADO","UUID SE ENCUENTRA INACTIVO")) {
							case 0: {
								this.state = 9;
								break;
							}
							case 1: {
								this.state = 11;
								break;
							}
							case 2: {
								this.state = 25;
								break;
							}
							case 3: {
								this.state = 33;
								break;
							}
							default: {
								this.state = 41;
								break;
							}
						}
						if (true) break;

					case 9:
						this.state = 48;
						starter._respuestaservidorpositiva = true;
						if (true) break;

					case 11:
						this.state = 12;
						if (true) break;

					case 12:
						this.state = 17;
						if (File.Exists(starter._rp.GetSafeDirDefaultExternal(""),"SerialKey.dll")) { 
							this.state = 14;
						}
						if (true) break;

					case 14:
						this.state = 17;
						File.Delete(starter._rp.GetSafeDirDefaultExternal(""),"SerialKey.dll");
						if (true) break;

					case 17:
						this.state = 18;
						if (true) break;

					case 18:
						this.state = 23;
						if (starter._generarconfigensilencio) { 
							this.state = 20;
						}
						else {
							this.state = 22;
						}
						if (true) break;

					case 20:
						this.state = 23;
						Common.LogImpl("8178520075","El UUID "+starter._uuid+" de este dispositivo no se encuentra registrado. Debe proceder al registro de la licencia. Verifique con Acme Sistemas!!!",0);
						if (true) break;

					case 22:
						this.state = 23;
						Common.CallSubDelayed2(processBA,starter.mostCurrent._arconfiguracion.getObject(),"RespuestaGetConfigVD",(Object)("El UUID "+starter._uuid+" de este dispositivo no se encuentra registrado. Debe proceder al registro de la licencia. Verifique con Acme Sistemas!!!"));
						if (true) break;

					case 23:
						this.state = 48;
						return;

					case 25:
						this.state = 26;
						if (true) break;

					case 26:
						this.state = 31;
						if (starter._generarconfigensilencio) { 
							this.state = 28;
						}
						else {
							this.state = 30;
						}
						if (true) break;

					case 28:
						this.state = 31;
						Common.LogImpl("8178520082","La configuración asociada al UUID "+starter._uuid+" de este dispositivo no se ha creado. Verifique con Acme Sistemas!!!",0);
						if (true) break;

					case 30:
						this.state = 31;
						Common.CallSubDelayed2(processBA,starter.mostCurrent._arconfiguracion.getObject(),"RespuestaGetConfigVD",(Object)("La configuración asociada al UUID "+starter._uuid+" de este dispositivo no se ha creado. Verifique con Acme Sistemas!!!"));
						if (true) break;

					case 31:
						this.state = 48;
						if (true) break;

					case 33:
						this.state = 34;
						if (true) break;

					case 34:
						this.state = 39;
						if (starter._generarconfigensilencio) { 
							this.state = 36;
						}
						else {
							this.state = 38;
						}
						if (true) break;

					case 36:
						this.state = 39;
						Common.LogImpl("8178520088","Este dispositivo con el UUID "+starter._uuid+" se encuentra desactivado. Verifique con Acme Sistemas!!!",0);
						if (true) break;

					case 38:
						this.state = 39;
						Common.CallSubDelayed2(processBA,starter.mostCurrent._arconfiguracion.getObject(),"RespuestaGetConfigVD",(Object)("Este dispositivo con el UUID "+starter._uuid+" se encuentra desactivado. Verifique con Acme Sistemas!!!"));
						if (true) break;

					case 39:
						this.state = 48;
						if (true) break;

					case 41:
						this.state = 42;
						if (true) break;

					case 42:
						this.state = 47;
						if (starter._generarconfigensilencio) { 
							this.state = 44;
						}
						else {
							this.state = 46;
						}
						if (true) break;

					case 44:
						this.state = 47;
						Common.LogImpl("8178520094",BA.ObjectToString(_text),0);
						if (true) break;

					case 46:
						this.state = 47;
						Common.CallSubDelayed2(processBA,starter.mostCurrent._arconfiguracion.getObject(),"RespuestaGetConfigVD",(Object)(_text));
						if (true) break;

					case 47:
						this.state = 48;
						if (true) break;

					case 48:
						this.state = 83;
						if (true) break;

					case 50:
						this.state = 51;
						if (true) break;

					case 51:
						this.state = 54;
						if (starter._respuestaservidorpositiva) { 
							this.state = 53;
						}
						if (true) break;

					case 53:
						this.state = 54;
						starter._globalhhid = _text.ToString();
						if (true) break;

					case 54:
						this.state = 83;
						if (true) break;

					case 56:
						this.state = 57;
						if (true) break;

					case 57:
						this.state = 60;
						if (starter._respuestaservidorpositiva) { 
							this.state = 59;
						}
						if (true) break;

					case 59:
						this.state = 60;
						starter._globalcodigocliente = _text.ToString();
						if (true) break;

					case 60:
						this.state = 83;
						if (true) break;

					case 62:
						this.state = 63;
						if (true) break;

					case 63:
						this.state = 66;
						if (starter._respuestaservidorpositiva) { 
							this.state = 65;
						}
						if (true) break;

					case 65:
						this.state = 66;
						starter._globalwebservicecliente = _text.ToString();
						if (true) break;

					case 66:
						this.state = 83;
						if (true) break;

					case 68:
						this.state = 69;
						if (true) break;

					case 69:
						this.state = 72;
						if (starter._respuestaservidorpositiva) { 
							this.state = 71;
						}
						if (true) break;

					case 71:
						this.state = 72;
						starter._globalstrconexionbd_pc = _text.ToString();
						if (true) break;

					case 72:
						this.state = 83;
						if (true) break;

					case 74:
						this.state = 75;
						if (true) break;

					case 75:
						this.state = 82;
						if (starter._respuestaservidorpositiva) { 
							this.state = 77;
						}
						if (true) break;

					case 77:
						this.state = 78;
						starter._globalusaconectorcliente = _text.ToString();
						mostCurrent._config._globalurl_iis_old = "";
						mostCurrent._config._salvarconfig(processBA);
						Common.WaitFor("complete", processBA, this, mostCurrent._config._leerconfig(processBA));
						this.state = 85;
						return;
					case 85:
						this.state = 78;
						_resultb = (Boolean) result[0];
						if (true) break;

					case 78:
						this.state = 81;
						if (!starter._generarconfigensilencio) { 
							this.state = 80;
						}
						if (true) break;

					case 80:
						this.state = 81;
						Common.CallSubDelayed2(processBA,starter.mostCurrent._arconfiguracion.getObject(),"RespuestaGetConfigVD",(Object)(""));
						if (true) break;

					case 81:
						this.state = 82;
						if (true) break;

					case 82:
						this.state = 83;
						if (true) break;

					case 83:
						this.state = 84;
						if (true) break;

					case 84:
						this.state = -1;
						Common.ProgressDialogHide();
						if (true) break;

            }
        }
    }
}
}

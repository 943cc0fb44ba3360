package eltazo.msfvm;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class starter extends Service {

    static starter mostCurrent;
    public static BA processBA;
    public static clsparametros _globalparametros;
    public static clscliente _globalcliente;
    public acformapago _acformapago = null;
    public static String _globalwebservicecliente = "";
    public static String _globalhhid = "";
    public static SQL _sql1;
    public static String _tokensinpe = "";

    // Asks the web service for the SINPE payments of a cedula and loads them into acformapago.
    public static class ResumableSub_SinpeConsultarPago extends BA.ResumableSub {
        public ResumableSub_SinpeConsultarPago(eltazo.msfvm.starter parent, String _cedulacliente) {
            this.parent = parent;
            this._cedulacliente = _cedulacliente;
        }
        eltazo.msfvm.starter parent;
        String _cedulacliente;
        BA.IterableList tablaGroup;
        int tablaLength;
        int tablaIndex;
        String _msg = "";
        String _mensaje = "";
        String _clave = "";
        String _banco = "";
        String _cliente = "";
        String _sinpes = "";
        String _query = "";
        String _mensaje1 = "";
        httpjob _j = null;
        xml2map _xm = null;
        anywheresoftware.b4a.objects.collections.Map _parseddata = null;
        anywheresoftware.b4a.objects.collections.Map _envelope = null;
        anywheresoftware.b4a.objects.collections.Map _body = null;
        anywheresoftware.b4a.objects.collections.Map _sinpeconsultarpagoresponse = null;
        JSONParser _jtabla = null;
        List _ltabla = null;
        anywheresoftware.b4a.objects.collections.Map _objeto = null;
        java.util.ArrayList<String> _queryargs = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
        switch (state) {
            case -1:
                anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                return;

            case 0:
                this.state = 1;
                _msg = "";
                _mensaje = "";
                _clave = "CLAVE_PLACEHOLDER";
                _banco = "Davivienda";
                _cliente = _globalparametros._cliente;
                _sinpes = "";
                _query = "";
if (true) break;

case 1:
//if
this.state = 10;
if (_tokensinpe.equals("")) { 
this.state = 3;
;}
 if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", starter.processBA, this, _sinpeobtienetoken());
this.state = 71;
return;
case 71:
this.state = 4;
_mensaje1 = (String) result[0];
;
if (true) break;

case 4:
//if
this.state = 9;
if (_mensaje1.equals("") == false) { 
this.state = 6;
;}
 if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _mensaje1);
return;

case 9:
this.state = 10;
;
 if (true) break;

case 10:
this.state = 67;
this.catchState = 60;
this.state = 12;
;
if (true) break;

case 12:
this.state = 13;
this.catchState = 60;
_msg = "";
_msg = _msg+"<soap12:Envelope xmlns:xsi="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://www.w3.org/2001/XMLSchema-instance"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+" xmlns:xsd="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://www.w3.org/2001/XMLSchema"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+" xmlns:soap12="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://www.w3.org/2003/05/soap-envelope"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"> ";
_msg = _msg+"  <soap12:Body> ";
_msg = _msg+"    <SinpeConsultarPago xmlns="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://tempuri.org/"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"> ";
_msg = _msg+"      <Clave>"+_clave+"</Clave> ";
_msg = _msg+"      <Banco>"+_banco+"</Banco> ";
_msg = _msg+"      <Cliente>"+_cliente+"</Cliente> ";
_msg = _msg+"      <token>"+_tokensinpe+"</token> ";
_msg = _msg+"      <CEDULA>"+_cedulacliente+"</CEDULA> ";
_msg = _msg+"      <COD_CIA>"+_globalcliente._cod_cia+"</COD_CIA> ";
_msg = _msg+"      <RUTA>"+_globalcliente._ruta+"</RUTA> ";
_msg = _msg+"      <HHID>"+_globalhhid+"</HHID> ";
_msg = _msg+"      <mensaje>"+_mensaje+"</mensaje> ";
_msg = _msg+"      <Sinpes>"+_sinpes+"</Sinpes> ";
_msg = _msg+"    </SinpeConsultarPago> ";
_msg = _msg+"  </soap12:Body> ";
_msg = _msg+"</soap12:Envelope> ";
_j = new httpjob();
_j._initialize(starter.processBA,"",starter.getObject());
_j._poststring(_globalwebservicecliente,_msg);
_j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
_j._getrequest().setTimeout((int) (12500));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", starter.processBA, this, _j);
this.state = 72;
return;
case 72:
this.state = 13;
_j = (httpjob) result[0];
;
if (true) break;

case 13:
//if
this.state = 58;
if (_j._success) { 
this.state = 15;
}else {
this.state = 51;
}
if (true) break;

case 15:
this.state = 16;
_xm = new xml2map();
_xm._initialize(starter.processBA);
_parseddata = new anywheresoftware.b4a.objects.collections.Map();
_parseddata = _xm._parse(_j._getstring());
_envelope = new anywheresoftware.b4a.objects.collections.Map();
_envelope = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_parseddata.Get((Object)("Envelope"))));
_body = new anywheresoftware.b4a.objects.collections.Map();
_body = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_envelope.Get((Object)("Body"))));
_sinpeconsultarpagoresponse = new anywheresoftware.b4a.objects.collections.Map();
_sinpeconsultarpagoresponse = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_body.Get((Object)("SinpeConsultarPagoResponse"))));
_mensaje = BA.ObjectToString(_sinpeconsultarpagoresponse.Get((Object)("mensaje")));
if (true) break;

case 16:
//if
this.state = 49;
if (_mensaje.equals("")) { 
this.state = 18;
}else {
this.state = 48;
}
if (true) break;

case 18:
this.state = 19;
_sinpes = BA.ObjectToString(_sinpeconsultarpagoresponse.Get((Object)("Sinpes")));
if (true) break;

case 19:
//if
this.state = 46;
if (_sinpes.equals("") == false) { 
this.state = 21;
}else {
this.state = 45;
}
if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.LogImpl("8179044406",_sinpes,0);
_jtabla = new JSONParser();
_jtabla.Initialize(_sinpes);
if (true) break;

case 22:
//try
this.state = 43;
this.catchState = 36;
this.state = 24;
if (true) break;

case 24:
this.state = 25;
this.catchState = 36;
_ltabla = new List();
_ltabla = _jtabla.NextArray();
if (true) break;

case 25:
//for
this.state = 34;
_objeto = new anywheresoftware.b4a.objects.collections.Map();
_queryargs = new java.util.ArrayList<String>();
tablaGroup = _ltabla;
tablaIndex = 0;
tablaLength = tablaGroup.getSize();
this.state = 73;
if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
//if
this.state = 33;
if (_query.equals("") == false) { 
this.state = 30;
;}
 if (true) break;

case 30:
this.state = 33;
_query = _query+" UNION ALL ";
if (true) break;

case 33:
this.state = 74;
_query = _query+"SELECT ? NombreCliente, CAST(? AS NUMERIC) Monto, ? Referencia, ? RefBanco, ? Descripcion";
_queryargs.add(BA.ObjectToString(_objeto.Get((Object)("nombreCliente"))));
_queryargs.add(BA.ObjectToString(_objeto.Get((Object)("monto"))));
_queryargs.add(BA.ObjectToString(_objeto.Get((Object)("codReferencia"))));
_queryargs.add(BA.ObjectToString(_objeto.Get((Object)("codReferenciaBanco"))));
_queryargs.add(BA.ObjectToString(_objeto.Get((Object)("descripcion"))));
 if (true) break;

case 34:
this.state = 43;
;
acformapago._tbsinpesconsultados = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2(_query, _queryargs.toArray(new String[0])));
_mensaje = "";
 if (true) break;

case 36:
this.state = 37;
this.catchState = 60;
_mensaje = anywheresoftware.b4a.keywords.Common.LastException(starter.processBA).getMessage();
if (true) break;

case 37:
//if
this.state = 42;
if (_mensaje.toLowerCase().contains("timeoute")) { 
this.state = 39;
}else if (_mensaje.toLowerCase().contains("to connect to")) {
this.state = 41;
}if (true) break;

case 39:
this.state = 42;
_mensaje = "Mala conexión con internet, puede intentar de de nuevo. Si el error persiste, puede reinciar sus datos móviles o su WiFi e intentar de nuevo.";
 if (true) break;

case 41:
this.state = 42;
_mensaje = "No hay conexión con internet, reincie sus datos móviles o su WiFi... Intente de nuevo.";
 if (true) break;

case 42:
this.state = 43;
;
 if (true) break;

case 43:
this.state = 46;
this.catchState = 60;
;
 if (true) break;

case 45:
this.state = 46;
_mensaje = "No hay pagos asociados a este número de cédula";
 if (true) break;

case 46:
this.state = 49;
;
 if (true) break;

case 48:
this.state = 49;
_mensaje = _mensaje;
 if (true) break;

case 49:
this.state = 58;
;
 if (true) break;

case 51:
this.state = 52;
_mensaje = _j._errormessage;
if (true) break;

case 52:
//if
this.state = 57;
if (_mensaje.toLowerCase().contains("timeoute")) { 
this.state = 54;
}else if (_mensaje.toLowerCase().contains("to connect to")) {
this.state = 56;
}if (true) break;

case 54:
this.state = 57;
_mensaje = "Mala conexión con internet, puede intentar de de nuevo. Si el error persiste, puede reinciar sus datos móviles o su WiFi e intentar de nuevo.";
 if (true) break;

case 56:
this.state = 57;
_mensaje = "No hay conexión con internet, reincie sus datos móviles o su WiFi... Intente de nuevo.";
 if (true) break;

case 57:
this.state = 58;
;
 if (true) break;

case 58:
this.state = 67;
;
_j._release();
 if (true) break;

case 60:
this.state = 61;
this.catchState = 0;
_mensaje = anywheresoftware.b4a.keywords.Common.LastException(starter.processBA).getMessage();
if (true) break;

case 61:
//if
this.state = 66;
if (_mensaje.toLowerCase().contains("timeoute")) { 
this.state = 63;
}else if (_mensaje.toLowerCase().contains("to connect to")) {
this.state = 65;
}if (true) break;

case 63:
this.state = 66;
_mensaje = "Mala conexión con internet, puede intentar de de nuevo. Si el error persiste, puede reinciar sus datos móviles o su WiFi e intentar de nuevo.";
 if (true) break;

case 65:
this.state = 66;
_mensaje = "No hay conexión con internet, reincie sus datos móviles o su WiFi... Intente de nuevo.";
 if (true) break;

case 66:
this.state = 67;
;
 if (true) break;

case 67:
//if
this.state = 70;
this.catchState = 0;
if (_mensaje.equals("Token no autorizado")) {
this.state = 69;
}
if (true) break;

case 69:
this.state = 70;
_tokensinpe = "";
 if (true) break;

case 70:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _mensaje);
return;

case 73:
this.state = 34;
if (tablaIndex < tablaLength) {
this.state = 27;
_objeto = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) tablaGroup.Get(tablaIndex));}
if (true) break;

case 74:
this.state = 73;
tablaIndex++;
if (true) break;
}
}
       catch (Exception e) {
            if (catchState == 0) 
				throw e;
            this.state = catchState;
			processBA.setLastException(e); 
        }
    }
}
    }

    // Asks the web service to unlink a consulted SINPE payment.
    public static class ResumableSub_SinpeDesvincularPago extends BA.ResumableSub {
        public ResumableSub_SinpeDesvincularPago(eltazo.msfvm.starter parent, String _jsonconsultapago) {
            this.parent = parent;
            this._jsonconsultapago = _jsonconsultapago;
        }
        eltazo.msfvm.starter parent;
        String _jsonconsultapago;
        String _msg = "";
        String _mensaje = "";
        String _clave = "";
        String _banco = "";
        String _cliente = "";
        String _mensaje1 = "";
        httpjob _j = null;
        xml2map _xm = null;
        anywheresoftware.b4a.objects.collections.Map _parseddata = null;
        anywheresoftware.b4a.objects.collections.Map _envelope = null;
        anywheresoftware.b4a.objects.collections.Map _body = null;
        anywheresoftware.b4a.objects.collections.Map _sinpedesvincularpagoresponse = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
        switch (state) {
            case -1:
                anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                return;

            case 0:
                this.state = 1;
_msg = "";
_mensaje = "";
_clave = "CLAVE_PLACEHOLDER";
_banco = "Davivienda";
_cliente = _globalparametros._cliente;
if (true) break;

case 1:
//if
this.state = 10;
if (_tokensinpe.equals("")) { 
this.state = 3;
;}
 if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", starter.processBA, this, _sinpeobtienetoken());
this.state = 41;
return;
case 41:
this.state = 4;
_mensaje1 = (String) result[0];
;
if (true) break;

case 4:
//if
this.state = 9;
if (_mensaje1.equals("") == false) { 
this.state = 6;
;}
 if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _mensaje1);
return;

case 9:
this.state = 10;
;
 if (true) break;

case 10:
this.state = 37;
this.catchState = 30;
this.state = 12;
;
if (true) break;

case 12:
this.state = 13;
this.catchState = 30;
_msg = "";
_msg = _msg+"<soap12:Envelope xmlns:xsi="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://www.w3.org/2001/XMLSchema-instance"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+" xmlns:xsd="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://www.w3.org/2001/XMLSchema"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+" xmlns:soap12="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://www.w3.org/2003/05/soap-envelope"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"> ";
_msg = _msg+"  <soap12:Body> ";
_msg = _msg+"    <SinpeDesvincularPago xmlns="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"http://tempuri.org/"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"> ";
_msg = _msg+"      <Clave>"+_clave+"</Clave> ";
_msg = _msg+"      <Banco>"+_banco+"</Banco> ";
_msg = _msg+"      <Cliente>"+_cliente+"</Cliente> ";
_msg = _msg+"      <token>"+_tokensinpe+"</token> ";
_msg = _msg+"      <jsonConsultaPago>"+_jsonconsultapago+"</jsonConsultaPago> ";
_msg = _msg+"      <COD_CIA>"+_globalcliente._cod_cia+"</COD_CIA> ";
_msg = _msg+"      <RUTA>"+_globalcliente._ruta+"</RUTA> ";
_msg = _msg+"      <HHID>"+_globalhhid+"</HHID> ";
_msg = _msg+"      <mensaje>"+_mensaje+"</mensaje> ";
_msg = _msg+"    </SinpeDesvincularPago> ";
_msg = _msg+"  </soap12:Body> ";
_msg = _msg+"</soap12:Envelope> ";
_j = new httpjob();
_j._initialize(starter.processBA,"",starter.getObject());
_j._poststring(_globalwebservicecliente,_msg);
_j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
_j._getrequest().setTimeout((int) (60000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", starter.processBA, this, _j);
this.state = 42;
return;
case 42:
this.state = 13;
_j = (httpjob) result[0];
;
if (true) break;

case 13:
//if
this.state = 28;
if (_j._success) { 
this.state = 15;
}else {
this.state = 21;
}
if (true) break;

case 15:
this.state = 16;
_xm = new xml2map();
_xm._initialize(starter.processBA);
_parseddata = new anywheresoftware.b4a.objects.collections.Map();
_parseddata = _xm._parse(_j._getstring());
_envelope = new anywheresoftware.b4a.objects.collections.Map();
_envelope = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_parseddata.Get((Object)("Envelope"))));
_body = new anywheresoftware.b4a.objects.collections.Map();
_body = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_envelope.Get((Object)("Body"))));
_sinpedesvincularpagoresponse = new anywheresoftware.b4a.objects.collections.Map();
_sinpedesvincularpagoresponse = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_body.Get((Object)("SinpeDesvincularPagoResponse"))));
_mensaje = BA.ObjectToString(_sinpedesvincularpagoresponse.Get((Object)("mensaje")));
if (true) break;

case 16:
//if
this.state = 19;
if (_mensaje.equals("")) { 
this.state = 18;
;}
 if (true) break;

case 18:
this.state = 19;
;
 if (true) break;

case 19:
this.state = 28;
;
 if (true) break;

case 21:
this.state = 22;
_mensaje = _j._errormessage;
if (true) break;

case 22:
//if
this.state = 27;
if (_mensaje.toLowerCase().contains("timeoute")) { 
this.state = 24;
}else if (_mensaje.toLowerCase().contains("to connect to")) {
this.state = 26;
}if (true) break;

case 24:
this.state = 27;
_mensaje = "Mala conexión con internet, puede intentar de de nuevo. Si el error persiste, puede reinciar sus datos móviles o su WiFi e intentar de nuevo.";
 if (true) break;

case 26:
this.state = 27;
_mensaje = "No hay conexión con internet, reincie sus datos móviles o su WiFi... Intente de nuevo.";
 if (true) break;

case 27:
this.state = 28;
;
 if (true) break;

case 28:
this.state = 37;
;
_j._release();
 if (true) break;

case 30:
this.state = 31;
this.catchState = 0;
_mensaje = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(starter.processBA));
if (true) break;

case 31:
//if
this.state = 36;
if (_mensaje.toLowerCase().contains("timeoute")) { 
this.state = 33;
}else if (_mensaje.toLowerCase().contains("to connect to")) {
this.state = 35;
}if (true) break;

case 33:
this.state = 36;
_mensaje = "Mala conexión con internet, puede intentar de de nuevo. Si el error persiste, puede reinciar sus datos móviles o su WiFi e intentar de nuevo.";
 if (true) break;

case 35:
this.state = 36;
_mensaje = "No hay conexión con internet, reincie sus datos móviles o su WiFi... Intente de nuevo.";
 if (true) break;

case 36:
this.state = 37;
;
 if (true) break;

case 37:
//if
this.state = 40;
this.catchState = 0;
if (_mensaje.equals("Token no autorizado")) {
this.state = 39;
}
if (true) break;

case 39:
this.state = 40;
_tokensinpe = "";
 if (true) break;

case 40:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _mensaje);
return;
}
}
       catch (Exception e) {
            if (catchState == 0) 
				throw e;
            this.state = catchState;
			processBA.setLastException(e); 
        }
    }
}
    }
}

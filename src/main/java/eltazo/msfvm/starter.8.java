package eltazo.msfvm;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

// Resumable subroutines that call the SINPE and license web services, and the broadcast receiver
// that starts the service.
public class starter extends Service {
    /**
     * Raw VerificaLicenciaActivaResult text from the license service. If the request fails, the
     * previous value is kept.
     */
    public static String _estadolicencia = "";
    public static clscliente _globalcliente;
    public static String _globalhhid = "";
    public static clsparametros _globalparametros;
    /**
     * Endpoint used by both SINPE requests.
     */
    public static String _globalwebservicecliente = "";
    /**
     * Endpoint used by the license check.
     */
    public static String _ms_url = "";
    /**
     * Cached SINPE token. An empty string means there is no token yet. It is cleared when the
     * token request fails or throws, and when the payment service answers "Token no autorizado".
     */
    public static String _tokensinpe = "";
    /**
     * Read by the license check to reach _config when it saves the result.
     */
    static starter mostCurrent;
    public static BA processBA;
    public config _config = null;

    // Requests a new SINPE token and returns the service's message (or a connection error text).
    public static class ResumableSub_SinpeObtieneToken extends BA.ResumableSub {
        public ResumableSub_SinpeObtieneToken(eltazo.msfvm.starter parent) {
            this.parent = parent;
        }

        eltazo.msfvm.starter parent;
        String _msg = "";
        String _mensaje = "";
        String _clave = "";
        String _banco = "";
        String _cliente = "";
        httpjob _j = null;
        xml2map _xm = null;
        Map _parseddata = null;
        Map _envelope = null;
        Map _body = null;
        Map _sinpeobtenertokenresponse = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            // _globalparametros is read before the try block starts, so if it is
                            // null the exception reaches the caller instead of becoming an error
                            // message.
                            case 0:
                                state = 1;
                                _msg = "";
                                _mensaje = "";
                                _clave = "YOUR_SERVICE_KEY";
                                _banco = "Davivienda";
                                _cliente = starter._globalparametros._cliente;
                                continue;
                            case 1:
                                // try block
                                state = 24;
                                catchState = 17;
                                state = 3;
                                continue;
                            case 3:
                                {
                                    state = 4;
                                    catchState = 17;
                                    _msg = "";
                                    // Chr(34) inserts a double quote around each attribute value
                                    // of the envelope.
                                    _msg = _msg + "<soap12:Envelope xmlns:xsi=" + BA.ObjectToString(Common.Chr(34))
                                            + "http://www.w3.org/2001/XMLSchema-instance"
                                            + BA.ObjectToString(Common.Chr(34)) + " xmlns:xsd="
                                            + BA.ObjectToString(Common.Chr(34)) + "http://www.w3.org/2001/XMLSchema"
                                            + BA.ObjectToString(Common.Chr(34)) + " xmlns:soap12="
                                            + BA.ObjectToString(Common.Chr(34))
                                            + "http://www.w3.org/2003/05/soap-envelope"
                                            + BA.ObjectToString(Common.Chr(34)) + "> ";
                                    _msg = _msg + "  <soap12:Body> ";
                                    _msg = _msg + "    <SinpeObtenerToken xmlns=" + BA.ObjectToString(Common.Chr(34))
                                            + "http://tempuri.org/" + BA.ObjectToString(Common.Chr(34)) + "> ";
                                    _msg = _msg + "      <Clave>" + _clave + "</Clave> ";
                                    _msg = _msg + "      <Banco>" + _banco + "</Banco> ";
                                    _msg = _msg + "      <Cliente>" + _cliente + "</Cliente> ";
                                    // _mensaje is still empty here, so the element is sent with no
                                    // content.
                                    _msg = _msg + "      <mensaje>" + _mensaje + "</mensaje> ";
                                    // The current cached token is sent, which is an empty string
                                    // when none has been obtained yet.
                                    _msg = _msg + "      <Token>" + starter._tokensinpe + "</Token> ";
                                    _msg = _msg + "    </SinpeObtenerToken> ";
                                    _msg = _msg + "  </soap12:Body> ";
                                    _msg = _msg + "</soap12:Envelope> ";
                                    _j = new httpjob();
                                    // The job name is empty, so the WaitFor below matches the
                                    // completion event by this job object, not by name.
                                    _j._initialize(starter.processBA, "", starter.getObject());
                                    _j._poststring(starter._globalwebservicecliente, _msg);
                                    // The request exists only after _poststring, so the content
                                    // type and timeout must be set after that call.
                                    _j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
                                    // 12500 ms is a 12.5 s timeout for the token request.
                                    _j._getrequest().setTimeout(12500);
                                    // The resume state is set right after WaitFor and before
                                    // returning, so the next call continues at case 25.
                                    Common.WaitFor("jobdone", starter.processBA, this, _j);
                                    state = 25;
                                    return;
                                }
                            case 4:
                                state = 15;
                                if (_j._success) {
                                    state = 6;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 6:
                                {
                                    state = 15;
                                    _xm = new xml2map();
                                    _xm._initialize(starter.processBA);
                                    _parseddata = new Map();
                                    // The parsed reply nests Envelope, then Body, then
                                    // SinpeObtenerTokenResponse. If a level is missing, the next
                                    // Get fails inside the try, and the failure is handled by the
                                    // catch state.
                                    _parseddata = _xm._parse(_j._getstring());
                                    _envelope = new Map();
                                    _envelope = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _parseddata.Get("Envelope"));
                                    _body = new Map();
                                    _body = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _envelope.Get("Body"));
                                    _sinpeobtenertokenresponse = new Map();
                                    _sinpeobtenertokenresponse = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _body.Get("SinpeObtenerTokenResponse"));
                                    // The cached token is replaced with whatever the response
                                    // contains, even an empty value.
                                    starter._tokensinpe = BA.ObjectToString(_sinpeobtenertokenresponse.Get("Token"));
                                    // The "mensaje" element is returned as the raw map value,
                                    // without string conversion; the payment subroutine casts it
                                    // to String when it resumes.
                                    Common.ReturnFromResumableSub(this, _sinpeobtenertokenresponse.Get("mensaje"));
                                    return;
                                }
                            case 8:
                                state = 9;
                                // A failed token request clears the cache, so the next payment
                                // call asks for a new token.
                                starter._tokensinpe = "";
                                _mensaje = _j._errormessage;
                                continue;
                            case 9:
                                state = 14;
                                // "timeout" is checked first, so a text containing both keywords
                                // gets the bad-connection message. Text matching neither keyword
                                // is returned as the raw error.
                                if (_mensaje.toLowerCase().contains("timeout")) {
                                    state = 11;
                                    continue;
                                }
                                if (_mensaje.toLowerCase().contains("to connect to")) {
                                    state = 13;
                                }
                                continue;
                            case 11:
                                state = 14;
                                _mensaje = "Mala conexión con internet, puede intentar de de nuevo. Si el error persiste, puede reinciar sus datos móviles o su WiFi e intentar de nuevo.";
                                continue;
                            case 13:
                                state = 14;
                                _mensaje = "No hay conexión con internet, reincie sus datos móviles o su WiFi... Intente de nuevo.";
                                continue;
                            case 14:
                                state = 15;
                                Common.ReturnFromResumableSub(this, _mensaje);
                                return;
                            case 15:
                                state = 24;
                                _j._release();
                                continue;
                            case 17:
                                // catch block
                                state = 18;
                                // catchState is reset before the error text is examined, so an
                                // exception thrown while building the message reaches the caller
                                // instead of re-entering this catch state.
                                catchState = 0;
                                // A thrown token request also clears the cache.
                                starter._tokensinpe = "";
                                _mensaje = Common.LastException(starter.processBA).getMessage();
                                continue;
                            case 18:
                                state = 23;
                                // The same keyword mapping as the HTTP-failure path, applied to
                                // the exception message.
                                if (_mensaje.toLowerCase().contains("timeout")) {
                                    state = 20;
                                    continue;
                                }
                                if (_mensaje.toLowerCase().contains("to connect to")) {
                                    state = 22;
                                }
                                continue;
                            case 20:
                                state = 23;
                                _mensaje = "Mala conexión con internet, puede intentar de de nuevo. Si el error persiste, puede reinciar sus datos móviles o su WiFi e intentar de nuevo.";
                                continue;
                            case 22:
                                state = 23;
                                _mensaje = "No hay conexión con internet, reincie sus datos móviles o su WiFi... Intente de nuevo.";
                                continue;
                            case 23:
                                state = 24;
                                Common.ReturnFromResumableSub(this, _mensaje);
                                return;
                            case 24:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 25:
                                // resumed after JobDone
                                state = 4;
                                // result[0] is the completed job; its _success flag chooses the
                                // branch in case 4.
                                _j = (httpjob) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // A catchState of 0 means no try block is active, so the exception goes to the
                    // caller; otherwise control jumps to the catch state and the exception is
                    // saved for LastException.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    starter.processBA.setLastException(e);
                }
            }
        }
    }

    // Links a payment via SINPE, fetching a token first when none is cached.
    public static class ResumableSub_SinpeVincularPago extends BA.ResumableSub {
        public ResumableSub_SinpeVincularPago(eltazo.msfvm.starter parent, String _jsonconsultapago) {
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
        Map _parseddata = null;
        Map _envelope = null;
        Map _body = null;
        Map _sinpevincularpagoresponse = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            // The same fields as the token request are prepared before the try, so
                            // a null _globalparametros reaches the caller here too.
                            case 0:
                                state = 1;
                                _msg = "";
                                _mensaje = "";
                                _clave = "YOUR_SERVICE_KEY";
                                _banco = "Davivienda";
                                _cliente = starter._globalparametros._cliente;
                                continue;
                            case 1:
                                state = 10;
                                // With no cached token, the token request runs first. Otherwise
                                // control goes straight to the try block.
                                if (starter._tokensinpe.equals("")) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                // The token subroutine's return value arrives in result[0] when
                                // this sub resumes at state 41.
                                Common.WaitFor("complete", starter.processBA, this, starter._sinpeobtienetoken());
                                state = 41;
                                return;
                            case 4:
                                state = 9;
                                // Any non-empty message from the token request ends this call and
                                // is returned unchanged; only an empty message lets the payment
                                // request go ahead, with whatever token was cached.
                                if (!_mensaje1.equals("")) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                state = 9;
                                // When the token request returns a message, it ends the payment
                                // call and becomes its result.
                                Common.ReturnFromResumableSub(this, _mensaje1);
                                return;
                            case 9:
                                state = 10;
                                continue;
                            case 10:
                                // try block
                                state = 37;
                                catchState = 30;
                                state = 12;
                                continue;
                            case 12:
                                {
                                    state = 13;
                                    catchState = 30;
                                    _msg = "";
                                    _msg = _msg + "<soap12:Envelope xmlns:xsi=" + BA.ObjectToString(Common.Chr(34))
                                            + "http://www.w3.org/2001/XMLSchema-instance"
                                            + BA.ObjectToString(Common.Chr(34)) + " xmlns:xsd="
                                            + BA.ObjectToString(Common.Chr(34)) + "http://www.w3.org/2001/XMLSchema"
                                            + BA.ObjectToString(Common.Chr(34)) + " xmlns:soap12="
                                            + BA.ObjectToString(Common.Chr(34))
                                            + "http://www.w3.org/2003/05/soap-envelope"
                                            + BA.ObjectToString(Common.Chr(34)) + "> ";
                                    _msg = _msg + "  <soap12:Body> ";
                                    _msg = _msg + "    <SinpeVincularPago xmlns=" + BA.ObjectToString(Common.Chr(34))
                                            + "http://tempuri.org/" + BA.ObjectToString(Common.Chr(34)) + "> ";
                                    _msg = _msg + "      <Clave>" + _clave + "</Clave> ";
                                    _msg = _msg + "      <Banco>" + _banco + "</Banco> ";
                                    _msg = _msg + "      <Cliente>" + _cliente + "</Cliente> ";
                                    // The element is lowercase "token" here but "Token" in the
                                    // token request; each name has to match what its service
                                    // operation expects.
                                    _msg = _msg + "      <token>" + starter._tokensinpe + "</token> ";
                                    _msg = _msg + "      <jsonConsultaPago>" + _jsonconsultapago
                                            + "</jsonConsultaPago> ";
                                    // A null _globalcliente throws here, inside the try, so the
                                    // payment call returns the exception text rather than failing.
                                    _msg = _msg + "      <COD_CIA>" + starter._globalcliente._cod_cia + "</COD_CIA> ";
                                    _msg = _msg + "      <RUTA>" + starter._globalcliente._ruta + "</RUTA> ";
                                    _msg = _msg + "      <HHID>" + starter._globalhhid + "</HHID> ";
                                    _msg = _msg + "      <mensaje>" + _mensaje + "</mensaje> ";
                                    _msg = _msg + "    </SinpeVincularPago> ";
                                    _msg = _msg + "  </soap12:Body> ";
                                    _msg = _msg + "</soap12:Envelope> ";
                                    _j = new httpjob();
                                    _j._initialize(starter.processBA, "", starter.getObject());
                                    _j._poststring(starter._globalwebservicecliente, _msg);
                                    _j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
                                    // 60000 ms is a 60 s timeout, much longer than the token
                                    // request's 12.5 s.
                                    _j._getrequest().setTimeout(60000);
                                    Common.WaitFor("jobdone", starter.processBA, this, _j);
                                    state = 42;
                                    return;
                                }
                            case 13:
                                state = 28;
                                if (_j._success) {
                                    state = 15;
                                    continue;
                                }
                                state = 21;
                                continue;
                            case 15:
                                {
                                    state = 16;
                                    _xm = new xml2map();
                                    _xm._initialize(starter.processBA);
                                    _parseddata = new Map();
                                    // Same nesting as the token reply, ending in
                                    // SinpeVincularPagoResponse. A missing level is handled by
                                    // catch state 30.
                                    _parseddata = _xm._parse(_j._getstring());
                                    _envelope = new Map();
                                    _envelope = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _parseddata.Get("Envelope"));
                                    _body = new Map();
                                    _body = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _envelope.Get("Body"));
                                    _sinpevincularpagoresponse = new Map();
                                    _sinpevincularpagoresponse = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _body.Get("SinpeVincularPagoResponse"));
                                    _mensaje = BA.ObjectToString(_sinpevincularpagoresponse.Get("mensaje"));
                                    continue;
                                }
                            case 16:
                                state = 19;
                                if (_mensaje.equals("")) {
                                    state = 18;
                                }
                                continue;
                            case 18:
                                state = 19;
                                continue;
                            case 19:
                                state = 28;
                                continue;
                            case 21:
                                state = 22;
                                _mensaje = _j._errormessage;
                                continue;
                            case 22:
                                state = 27;
                                // Same keyword mapping as the token request: "timeout" first, then
                                // "to connect to"; any other text passes through unchanged.
                                if (_mensaje.toLowerCase().contains("timeout")) {
                                    state = 24;
                                    continue;
                                }
                                if (_mensaje.toLowerCase().contains("to connect to")) {
                                    state = 26;
                                }
                                continue;
                            case 24:
                                state = 27;
                                _mensaje = "Mala conexión con internet, puede intentar de de nuevo. Si el error persiste, puede reinciar sus datos móviles o su WiFi e intentar de nuevo.";
                                continue;
                            case 26:
                                state = 27;
                                _mensaje = "No hay conexión con internet, reincie sus datos móviles o su WiFi... Intente de nuevo.";
                                continue;
                            case 27:
                                state = 28;
                                continue;
                            case 28:
                                state = 37;
                                _j._release();
                                continue;
                            case 30:
                                // catch block
                                state = 31;
                                catchState = 0;
                                // The whole exception is converted to text, so the class name is
                                // included along with the message, unlike the getMessage() calls
                                // in the other subroutines. The keyword checks below still match
                                // inside that longer text.
                                _mensaje = BA.ObjectToString(Common.LastException(starter.processBA));
                                continue;
                            case 31:
                                state = 36;
                                // The keywords are matched against the full exception text built
                                // above.
                                if (_mensaje.toLowerCase().contains("timeout")) {
                                    state = 33;
                                    continue;
                                }
                                if (_mensaje.toLowerCase().contains("to connect to")) {
                                    state = 35;
                                }
                                continue;
                            case 33:
                                state = 36;
                                _mensaje = "Mala conexión con internet, puede intentar de de nuevo. Si el error persiste, puede reinciar sus datos móviles o su WiFi e intentar de nuevo.";
                                continue;
                            case 35:
                                state = 36;
                                _mensaje = "No hay conexión con internet, reincie sus datos móviles o su WiFi... Intente de nuevo.";
                                continue;
                            case 36:
                                state = 37;
                                continue;
                            // Success, HTTP failure and caught exception all converge here, so the
                            // rejected-token check below covers every outcome, including
                            // connection errors.
                            case 37:
                                state = 40;
                                catchState = 0;
                                // a rejected token is dropped so the next call requests a new one
                                if (_mensaje.equals("Token no autorizado")) {
                                    state = 39;
                                }
                                continue;
                            case 39:
                                state = 40;
                                starter._tokensinpe = "";
                                continue;
                            case 40:
                                state = -1;
                                // This returns the service's message, a connection message, or the
                                // raw error text.
                                Common.ReturnFromResumableSub(this, _mensaje);
                                return;
                            case 41:
                                // resumed after the token request completed
                                state = 4;
                                // The message from the token request decides in case 4 whether to
                                // stop or continue.
                                _mensaje1 = (String) result[0];
                                continue;
                            case 42:
                                // resumed after JobDone
                                state = 13;
                                // result[0] is the completed job; case 13 then branches on
                                // _success.
                                _j = (httpjob) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    starter.processBA.setLastException(e);
                }
            }
        }
    }

    // Asks the license service whether this device's license is active and saves the result.
    public static class ResumableSub_VerificaLicenciaActivaWS extends BA.ResumableSub {
        public ResumableSub_VerificaLicenciaActivaWS(eltazo.msfvm.starter parent) {
            this.parent = parent;
        }

        eltazo.msfvm.starter parent;
        String _msg = "";
        String _mensaje = "";
        String _serialkey = "";
        msserialkey _licencia = null;
        httpjob _j = null;
        xml2map _xm = null;
        Map _parseddata = null;
        Map _envelope = null;
        Map _body = null;
        Map _verificalicenciaactivaresponse = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            // The envelope is built before the try starts, so an exception from
                            // reading the device id or generating the key reaches the caller.
                            case 0:
                                {
                                    state = 1;
                                    _msg = "";
                                    _mensaje = "";
                                    _serialkey = "";
                                    _licencia = new msserialkey();
                                    _licencia._initialize(starter.processBA);
                                    // The serial key is derived from this device's id and is sent
                                    // with HHID so the service can identify the license.
                                    _serialkey = _licencia._genkey(_licencia._getdeviceid());
                                    _msg = "";
                                    // Only this request carries an XML declaration; the SINPE
                                    // envelopes start directly at soap12:Envelope.
                                    _msg = _msg + "<?xml version=" + BA.ObjectToString(Common.Chr(34)) + "1.0"
                                            + BA.ObjectToString(Common.Chr(34)) + " encoding="
                                            + BA.ObjectToString(Common.Chr(34)) + "utf-8"
                                            + BA.ObjectToString(Common.Chr(34)) + "?> ";
                                    _msg = _msg + "<soap12:Envelope xmlns:xsi=" + BA.ObjectToString(Common.Chr(34))
                                            + "http://www.w3.org/2001/XMLSchema-instance"
                                            + BA.ObjectToString(Common.Chr(34)) + " xmlns:xsd="
                                            + BA.ObjectToString(Common.Chr(34)) + "http://www.w3.org/2001/XMLSchema"
                                            + BA.ObjectToString(Common.Chr(34)) + " xmlns:soap12="
                                            + BA.ObjectToString(Common.Chr(34))
                                            + "http://www.w3.org/2003/05/soap-envelope"
                                            + BA.ObjectToString(Common.Chr(34)) + "> ";
                                    _msg = _msg + "  <soap12:Body> ";
                                    _msg = _msg + "    <VerificaLicenciaActiva xmlns="
                                            + BA.ObjectToString(Common.Chr(34)) + "http://tempuri.org/"
                                            + BA.ObjectToString(Common.Chr(34)) + "> ";
                                    _msg = _msg + "      <HHID>" + starter._globalhhid + "</HHID> ";
                                    _msg = _msg + "      <SerialKey>" + _serialkey + "</SerialKey> ";
                                    // The element name contains a non-ASCII letter, which matches
                                    // the utf-8 charset declared in the content type and in the
                                    // XML declaration.
                                    _msg = _msg + "      <Contraseña>YOUR_LICENSE_PASSWORD</Contraseña> ";
                                    _msg = _msg + "    </VerificaLicenciaActiva> ";
                                    _msg = _msg + "  </soap12:Body> ";
                                    _msg = _msg + "</soap12:Envelope> ";
                                    continue;
                                }
                            case 1:
                                // try block
                                state = 12;
                                catchState = 11;
                                state = 3;
                                continue;
                            case 3:
                                {
                                    state = 4;
                                    catchState = 11;
                                    _j = new httpjob();
                                    _j._initialize(starter.processBA, "", starter.getObject());
                                    _j._poststring(starter._ms_url, _msg);
                                    _j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
                                    // 1000 ms gives the license check a 1 s timeout.
                                    _j._getrequest().setTimeout(1000);
                                    Common.WaitFor("jobdone", starter.processBA, this, _j);
                                    state = 13;
                                    return;
                                }
                            case 4:
                                state = 9;
                                if (_j._success) {
                                    state = 6;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 6:
                                {
                                    state = 9;
                                    _xm = new xml2map();
                                    _xm._initialize(starter.processBA);
                                    _parseddata = new Map();
                                    // Same nesting, ending in VerificaLicenciaActivaResponse. A
                                    // missing level throws into catch state 11.
                                    _parseddata = _xm._parse(_j._getstring());
                                    _envelope = new Map();
                                    _envelope = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _parseddata.Get("Envelope"));
                                    _body = new Map();
                                    _body = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _envelope.Get("Body"));
                                    _verificalicenciaactivaresponse = new Map();
                                    _verificalicenciaactivaresponse = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _body.Get("VerificaLicenciaActivaResponse"));
                                    // The result is stored as text, unchanged. Any interpretation
                                    // of it happens wherever _estadolicencia is read.
                                    starter._estadolicencia = BA.ObjectToString(
                                            _verificalicenciaactivaresponse.Get("VerificaLicenciaActivaResult"));
                                    continue;
                                }
                            case 8:
                                state = 9;
                                // A failed request is only logged, and the stored license state
                                // stays as it was.
                                Common.LogImpl("8179372072", _j._errormessage, 0);
                                continue;
                            case 9:
                                state = 12;
                                _j._release();
                                continue;
                            case 11:
                                // catch block
                                state = 12;
                                catchState = 0;
                                _mensaje = Common.LastException(starter.processBA).getMessage();
                                continue;
                            // Every path ends here, including a failed or thrown request, so the
                            // configuration is saved each time and whatever _estadolicencia held
                            // is written out again.
                            case 12:
                                state = -1;
                                catchState = 0;
                                // This runs with catchState 0, so mostCurrent and its _config must
                                // be set by this point; an exception here reaches the caller.
                                starter.mostCurrent._config._salvarconfig(starter.processBA);
                                Common.ReturnFromResumableSub(this, "");
                                return;
                            case 13:
                                // resumed after JobDone
                                state = 4;
                                // result[0] is the completed job; case 4 then checks _success.
                                _j = (httpjob) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    starter.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * This receiver starts the starter service whenever a broadcast arrives.
     */
    public static class starter_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            Intent in = new Intent(context, starter.class);
            if (intent != null) {
                // The received broadcast travels inside the service intent under
                // "b4a_internal_intent". A null intent starts the service without it.
                in.putExtra("b4a_internal_intent", intent);
            }
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
        }
    }
}

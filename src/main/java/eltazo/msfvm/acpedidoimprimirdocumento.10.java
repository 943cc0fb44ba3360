package eltazo.msfvm;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class acpedidoimprimirdocumento extends Activity implements B4AActivity{
	public static String _numfactura = "";
	public static acpedidoimprimirdocumento mostCurrent;
	public static BA processBA;
	BA activityBA;
public eltazo.msfvm.documentoelectronicosinc _documentoelectronicosinc = null;
public eltazo.msfvm.prm _prm = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.ut _ut = null;

/**
 * Doubles each single quote so the value can sit inside a quoted SQL literal; for example O'Neil
 * becomes O''Neil. A null argument becomes the text "null".
 */
private static String _literalsql(String _valor) {
return String.valueOf(_valor).replace("'", "''");
}

/**
 * Resumable state machine for one electronic invoice send. It returns "" on success or when the
 * send is skipped, and descriptive text on failure.
 */
public static class ResumableSub_FacturaElectronicaInterfrutd extends BA.ResumableSub {
public ResumableSub_FacturaElectronicaInterfrutd(eltazo.msfvm.acpedidoimprimirdocumento parent) {
this.parent = parent;
}
eltazo.msfvm.acpedidoimprimirdocumento parent;
String _mensaje = "";
String _numdocumentoelectronico = "";
String _clavenumericadocumento = "";
String _codigorespuesta = "";
String _descripcionrespuesta = "";
String _dgtconsecutivo = "";
String _dgtclavenumerica = "";
String _dgtestado = "";
boolean _mierror = false;
String _query = "";
SQL.CursorWrapper _tmpdoc = null;
String _serr = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_mensaje = "";
_numdocumentoelectronico = "";
_clavenumericadocumento = "";
_codigorespuesta = "";
_descripcionrespuesta = "";
_dgtconsecutivo = "";
_dgtclavenumerica = "";
_dgtestado = "";
// P = pending
_dgtestado = "P";
_mierror = false;
_query = "";
if (true) break;

case 1:
this.state = 50;
// Only these two client codes go through the electronic invoice flow. Any other client returns an
// empty message at once.
switch (BA.switchObjectToInt(parent.mostCurrent._starter._globalparametros._cliente,"INTERFRUTD","COUNTRY HOUSE")) {
case 0: 
case 1:
this.state = 3;
 break;
default:
this.state = 49;
 break;
}
if (true) break;

case 3:
this.state = 4;
;
if (true) break;

case 4:
this.state = 47;
// When electronic invoicing is off, the flow jumps to the end and returns an empty message.
if (parent.mostCurrent._starter._globalparametros._hace_factura_electronica) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_query = "";
_query = _query+"SELECT f.DGTConsecutivo, f.DGTClaveNumerica ";
_query = _query+"FROM FACTURAS_ENC AS f ";
_query = _query+"WHERE f.COD_CIA = ? ";
_query = _query+"  AND f.RUTA = ? ";
_query = _query+"  AND f.NUM_FACTURA = ? ";
_tmpdoc = new SQL.CursorWrapper();
// The lookup binds its values as parameters, so no quoting is needed here, unlike the UPDATE
// further down.
_tmpdoc = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(parent.mostCurrent._starter._sql1.ExecQuery2(_query,new String[]{String.valueOf(parent.mostCurrent._starter._globalcliente._cod_cia),String.valueOf(parent.mostCurrent._starter._globalcliente._ruta),String.valueOf(_numfactura)}))));
if (true) break;

case 7:
this.state = 14;
// When no header row matches, the invoice is still sent. Only a row that already has a numeric key
// stops the send.
if (_tmpdoc.getRowCount()>0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_tmpdoc.setPosition((int) (0));
if (true) break;

case 10:
this.state = 13;
// An invoice that already has a numeric key was already sent
if ((_tmpdoc.GetString("DGTClaveNumerica")).equals("") == false) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// Returns an empty message without contacting the module, which is the same result as a successful
// send.
Common.ReturnFromResumableSub(this, "");
return;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = 15;
;
// Company and route must be set on the module before the delayed call, because the module runs
// later and reads them then.
parent.mostCurrent._documentoelectronicosinc._codcia = parent.mostCurrent._starter._globalcliente._cod_cia;
parent.mostCurrent._documentoelectronicosinc._ruta = parent.mostCurrent._starter._globalcliente._ruta;
if (true) break;

case 15:
this.state = 26;
// The TIQUETE sales profile forces type "04" whatever the client's own setting. Otherwise the
// client's "Tiquete" type gives "04" and anything else gives "01".
if (parent.mostCurrent._ut._perfilventa==parent.mostCurrent._prm._perfilventap.TIQUETE) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 26;
parent.mostCurrent._documentoelectronicosinc._tipodocumento = "04";
 if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 25;
if ((parent.mostCurrent._starter._globalcliente._tipo_doc_electronico).equals("Tiquete")) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
parent.mostCurrent._documentoelectronicosinc._tipodocumento = "04";
 if (true) break;

case 24:
this.state = 25;
parent.mostCurrent._documentoelectronicosinc._tipodocumento = "01";
 if (true) break;

case 25:
this.state = 26;
;
 if (true) break;

case 26:
this.state = 27;
;
parent.mostCurrent._documentoelectronicosinc._numdocumento = _numfactura;
parent.mostCurrent._documentoelectronicosinc._numdocumentoelectronico = "";
parent.mostCurrent._documentoelectronicosinc._clavenumericadocumento = "";
// codigorespuesta is preset to "99" so that if the module never writes a code, the "00" check
// fails and the failure branch runs. The other fields are cleared so values from an earlier
// invoice are not read back.
parent.mostCurrent._documentoelectronicosinc._codigorespuesta = "99";
parent.mostCurrent._documentoelectronicosinc._descripcionrespuesta = "";
parent.mostCurrent._documentoelectronicosinc._mensajefinal = "";
Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Procesando Factura Electrónica... un momento por favor!"),Common.False);
// CallSubDelayed2 queues the call and returns at once, so the WaitFor below is registered before
// the module can raise its completion event.
Common.CallSubDelayed2(mostCurrent.processBA,(Object)(parent.mostCurrent._documentoelectronicosinc.getObject()),"DocumentoElectronicoConexion",(Object)(parent.getObject()));
// Wait until the electronic document module signals that it has finished
Common.WaitFor("documentoelectronicofin", processBA, this, null);
// Execution resumes at state 51 when the completion event fires.
this.state = 51;
return;
case 51:
this.state = 27;
;
Common.ProgressDialogHide();
if (true) break;

case 27:
this.state = 46;
// An empty mensajefinal is routed the same as "DocumentoElectronicoFile OK", so in both cases only
// codigorespuesta decides success or failure.
switch (BA.switchObjectToInt(parent.mostCurrent._documentoelectronicosinc._mensajefinal,"DocumentoElectronicoFile OK","")) {
case 0: 
case 1:
this.state = 29;
 break;
default:
this.state = 45;
 break;
}
if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 43;
if (parent.mostCurrent._documentoelectronicosinc._codigorespuesta.equals("00")) { 
this.state = 32;
}else {
this.state = 42;
}if (true) break;

case 32:
this.state = 33;
_numdocumentoelectronico = parent.mostCurrent._documentoelectronicosinc._numdocumentoelectronico;
_clavenumericadocumento = parent.mostCurrent._documentoelectronicosinc._clavenumericadocumento;
_codigorespuesta = parent.mostCurrent._documentoelectronicosinc._codigorespuesta;
_descripcionrespuesta = parent.mostCurrent._documentoelectronicosinc._descripcionrespuesta;
_dgtestado = "E";
if (true) break;

case 33:
this.state = 40;
// _mensaje is still empty here on this path, because it is only written after this point, so the
// UPDATE always runs once the code is "00".
if ((_mensaje).equals("")) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
_query = "";
_query = _query+"UPDATE FACTURAS_ENC ";
_query = _query+"SET Enviado = 0 ";
_query = _query+"   ,DGTConsecutivo = '"+_literalsql(_numdocumentoelectronico)+"' ";
_query = _query+"   ,DGTClaveNumerica = '"+_literalsql(_clavenumericadocumento)+"' ";
_query = _query+"   ,DGTCod_Respuesta = '"+_literalsql(_codigorespuesta)+"' ";
_query = _query+"   ,DGTDes_Respuesta = '"+_literalsql(_descripcionrespuesta)+"' ";
_query = _query+"   ,DGTEstado = '"+_literalsql(_dgtestado)+"' ";
_query = _query+"WHERE COD_CIA = '"+_literalsql(parent.mostCurrent._starter._globalcliente._cod_cia)+"' "+"AND RUTA = '"+_literalsql(parent.mostCurrent._starter._globalcliente._ruta)+"' "+"AND NUM_FACTURA = '"+_literalsql(_numfactura)+"' ";
// A non-empty result from _ejecutarquery is treated as an error, and that text becomes the value
// returned to the caller.
_mensaje = parent.mostCurrent._ut._ejecutarquery(parent.mostCurrent.activityBA,_query);
if (true) break;

case 36:
this.state = 39;
if ((_mensaje).equals("") == false) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
_mierror = Common.True;
 if (true) break;

case 39:
this.state = 40;
;
 if (true) break;

case 40:
this.state = 43;
;
Common.ToastMessageShow(BA.ObjectToCharSequence("Factura Electrónica creada con éxito..."),Common.True);
 if (true) break;

case 42:
this.state = 43;
_mensaje = "Factura Electrónica 1 : DescripcionRespuesta = "+_descripcionrespuesta+" DocumentoElectronicoSinc.CodigoRespuesta = "+parent.mostCurrent._documentoelectronicosinc._codigorespuesta+" DocumentoElectronicoSinc.mensajeFinal = "+parent.mostCurrent._documentoelectronicosinc._mensajefinal;
_mierror = Common.True;
_serr = "";
_serr = _serr+"CodCia                 : "+parent.mostCurrent._documentoelectronicosinc._codcia+"\n";
_serr = _serr+"Ruta                   : "+parent.mostCurrent._documentoelectronicosinc._ruta+"\n";
_serr = _serr+"TipoDocumento          : "+parent.mostCurrent._documentoelectronicosinc._tipodocumento+"\n";
_serr = _serr+"NumDocumento           : "+parent.mostCurrent._documentoelectronicosinc._numdocumento+"\n";
_serr = _serr+"NumDocumentoElectronico: "+parent.mostCurrent._documentoelectronicosinc._numdocumentoelectronico+"\n";
_serr = _serr+"ClaveNumericaDocumento : "+parent.mostCurrent._documentoelectronicosinc._clavenumericadocumento+"\n";
_serr = _serr+"mensajeFinal           : "+parent.mostCurrent._documentoelectronicosinc._mensajefinal+"\n";
_serr = _serr+"CodigoRespuesta        : "+parent.mostCurrent._documentoelectronicosinc._codigorespuesta+"\n";
_serr = _serr+"DescripcionRespuesta   : "+parent.mostCurrent._documentoelectronicosinc._descripcionrespuesta+"\n";
 if (true) break;

case 43:
this.state = 46;
;
 if (true) break;

case 45:
this.state = 46;
_mensaje = "Factura Electrónica 2 : DescripcionRespuesta = "+_descripcionrespuesta+" DocumentoElectronicoSinc.CodigoRespuesta = "+parent.mostCurrent._documentoelectronicosinc._codigorespuesta+" DocumentoElectronicoSinc.mensajeFinal = "+parent.mostCurrent._documentoelectronicosinc._mensajefinal;
_mierror = Common.True;
_serr = "";
_serr = _serr+"CodCia                 : "+parent.mostCurrent._documentoelectronicosinc._codcia+"\n";
_serr = _serr+"Ruta                   : "+parent.mostCurrent._documentoelectronicosinc._ruta+"\n";
_serr = _serr+"TipoDocumento          : "+parent.mostCurrent._documentoelectronicosinc._tipodocumento+"\n";
_serr = _serr+"NumDocumento           : "+parent.mostCurrent._documentoelectronicosinc._numdocumento+"\n";
_serr = _serr+"NumDocumentoElectronico: "+parent.mostCurrent._documentoelectronicosinc._numdocumentoelectronico+"\n";
_serr = _serr+"ClaveNumericaDocumento : "+parent.mostCurrent._documentoelectronicosinc._clavenumericadocumento+"\n";
_serr = _serr+"mensajeFinal           : "+parent.mostCurrent._documentoelectronicosinc._mensajefinal+"\n";
_serr = _serr+"CodigoRespuesta        : "+parent.mostCurrent._documentoelectronicosinc._codigorespuesta+"\n";
_serr = _serr+"DescripcionRespuesta   : "+parent.mostCurrent._documentoelectronicosinc._descripcionrespuesta+"\n";
 if (true) break;

case 46:
this.state = 47;
;
 if (true) break;

case 47:
this.state = 50;
;
 if (true) break;

case 49:
this.state = 50;
;
 if (true) break;

case 50:
this.state = -1;
;
// Every path ends here, except the early return for an invoice that was already sent.
Common.ReturnFromResumableSub(this, _mensaje);
return;

            }
        }
    }
}
}

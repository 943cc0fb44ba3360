package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class acpedidoimprimirdocumento extends Activity implements B4AActivity{
	public static acpedidoimprimirdocumento mostCurrent;
	public static BA processBA;
	BA activityBA;

public static boolean _interfrutddebeobtenerdatosdgt = false;
public static String _nombresubaejecutaralsalir = "";
public static Object _activityorigen = null;
public msedittext _lblfactura = null;
public msedittext _lbltipoventa = null;
public msedittext _edtotal = null;
public accxc _accxc = null;
public prm _prm = null;
public starter _starter = null;
public ut _ut = null;

// Opens the payment form of the accounts module for cash invoices.
public static class ResumableSub_LlamaFormaPagoFactContado extends BA.ResumableSub {
public ResumableSub_LlamaFormaPagoFactContado(eltazo.msfvm.acpedidoimprimirdocumento parent, String _subderetorno) {
this.parent = parent;
this._subderetorno = _subderetorno;
}
eltazo.msfvm.acpedidoimprimirdocumento parent;
String _subderetorno;

@Override
public void resume(BA ba, Object[] os) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
// Only a "CONTADO" sale type goes on to the payment form; any other text ends the sub without
// doing anything.
if (acpedidoimprimirdocumento.mostCurrent._lbltipoventa._gettext().equals("CONTADO")) {
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// The accounts module's payment form opens only when the global parameter
// usa_forma_pago_fact_contado is false.
if (Common.Not(starter._globalparametros._usa_forma_pago_fact_contado)) {
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// These static fields must be set before the delayed call, because Activity_Inicio in accxc reads
// them and calls _subderetorno when it closes.
ut._solicitaformapago = prm._solicitaformapagop.FACTURA_FORMA_PAGO;
accxc._tmpglobalconsecutivo = acpedidoimprimirdocumento.mostCurrent._lblfactura._gettext();
accxc._tmpmontofactura = ut._cdbl(acpedidoimprimirdocumento.mostCurrent.activityBA,acpedidoimprimirdocumento.mostCurrent._edtotal._gettext());
accxc._activityorigen = acpedidoimprimirdocumento.getObject();
accxc._nombresubaejecutaralsalir = _subderetorno;
Common.CallSubDelayed(acpedidoimprimirdocumento.processBA,accxc.getObject(),"Activity_Inicio");
// Sleep 0 hands control back so the delayed call can run; when this resumes, the sub ends through
// states 9, 7 and 8.
Common.Sleep(acpedidoimprimirdocumento.mostCurrent.activityBA,this,0);
this.state = 9;
return;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = -1;
if (true) break;

case 9:
this.state = 7;
if (true) break;

default:
if (true) break;
}
}
}
}

// Requests the electronic invoice data for the sales profiles that need it and lets the user retry on failure.
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(eltazo.msfvm.acpedidoimprimirdocumento parent) {
this.parent = parent;
}
eltazo.msfvm.acpedidoimprimirdocumento parent;
String _query = "";
String _resultado = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] os) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("870975489","LoadFormWithMessage",-65281);
_query = "";
if (true) break;

case 1:
this.state = 22;
// Gives the index 0 to 3 of the four listed profiles, or -1 for any other; other profiles skip the
// request and load the form directly.
int _perfil = BA.switchObjectToInt(ut._perfilventa,prm._perfilventap.VENTA_DIRECTA,prm._perfilventap.ENTREGA,prm._perfilventap.PREFACTURA,prm._perfilventap.TIQUETE);
if (_perfil != 0 && _perfil != 1 && _perfil != 2 && _perfil != 3) {
this.state = 21;
if (true) break;
}
this.state = 3;
if (true) break;

case 3:
this.state = 4;
// The "complete" event puts its result string in os[0], which is read in state 23.
Common.WaitFor("complete",acpedidoimprimirdocumento.processBA,this,acpedidoimprimirdocumento._facturaelectronicainterfrutd());
this.state = 23;
return;

case 4:
this.state = 19;
// An empty result means the data was obtained.
if (_resultado.equals("")) {
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 19;
acpedidoimprimirdocumento._interfrutddebeobtenerdatosdgt = false;
acpedidoimprimirdocumento._loadformwithmessage2();
if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 14;
// A connection failure gets a message about the VPN; any other error text is shown as is.
if (_resultado.contains("Failed to connect")) {
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
// The dialog can't be dismissed without a button: "SALIR" is POSITIVE and "INTENTAR" is NEGATIVE.
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe conectarse a FortiClient VPN o revisar que s\u00ed tiene conexi\u00f3n con internet.\n\n"+_resultado),BA.ObjectToCharSequence("Debe conectarse a FortiClient VPN."),"SALIR","","INTENTAR",ut._img._msg_question,acpedidoimprimirdocumento.processBA,false);
if (true) break;

case 13:
this.state = 14;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error obteniendo claves electr\u00f3nicas: \n\n"+_resultado),BA.ObjectToCharSequence("Vuelva a intentar de nuevo."),"SALIR","","INTENTAR",ut._img._msg_question,acpedidoimprimirdocumento.processBA,false);
if (true) break;

case 14:
this.state = 15;
Common.WaitFor("msgbox_result",acpedidoimprimirdocumento.processBA,this,null);
this.state = 24;
return;

case 15:
this.state = 18;
if (_result == Common.DialogResponse.POSITIVE) {
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
acpedidoimprimirdocumento._close();
return;

case 18:
this.state = 19;
// After a 500 ms pause, the retry queues the whole sub again, which repeats the request; this run
// then ends.
Common.ProgressDialogShow2(acpedidoimprimirdocumento.mostCurrent.activityBA,BA.ObjectToCharSequence("Intentando de nuevo...."),false);
Common.Sleep(acpedidoimprimirdocumento.mostCurrent.activityBA,this,500);
this.state = 25;
return;

case 19:
this.state = 22;
if (true) break;

case 21:
this.state = 22;
acpedidoimprimirdocumento._interfrutddebeobtenerdatosdgt = false;
acpedidoimprimirdocumento._loadformwithmessage2();
if (true) break;

case 22:
this.state = -1;
if (true) break;

case 23:
this.state = 4;
_resultado = (String) os[0];
if (true) break;

case 24:
this.state = 15;
_result = (Integer) os[0];
if (true) break;

case 25:
this.state = 19;
Common.CallSubDelayed(acpedidoimprimirdocumento.processBA,acpedidoimprimirdocumento.getObject(),"LoadFormWithMessage");
return;

default:
if (true) break;
}
}
}
}

public static class ResumableSub_LoadFormWithMessage2 extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage2(eltazo.msfvm.acpedidoimprimirdocumento parent) {
this.parent = parent;
}
eltazo.msfvm.acpedidoimprimirdocumento parent;
String _query = "";
SQL.CursorWrapper _drconsecutivo = null;
int _result = 0;
}
}

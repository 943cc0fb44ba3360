package eltazo.msfvm;

import SelbeRel.eltazo.msedittext;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * Print screen for orders, tickets and invoices. Static fields hold the current print mode and the
 * number of copies left, and the exit logic below reads them.
 */
public class acpedidoimprimirdocumento extends Activity implements B4AActivity{
	public static acpedidoimprimirdocumento mostCurrent;
	public static BA processBA;
    ActivityWrapper _activity;
public static String _tipoimpresion = "";
public static int _numcopias = 0;
public static boolean _vienedeadministrardatos = false;
public SQL.CursorWrapper _tmpfactura = null;
public msedittext _lbltipoventa = null;
public prm _prm = null;
public starter _starter = null;
public ut _ut = null;

// Leaving the print screen: asks for confirmation while originals or copies are still pending,
// opens the cash payment form where required and closes the activity.
public static class ResumableSub_Salir extends BA.ResumableSub {
/**
 * The dialog response is kept in a field because resume() returns at every WaitFor and is called
 * again later, so a local variable would not survive the wait.
 */
int _result = 0;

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
//select
this.state = 132;
// Only ORIGINAL and COPIA ask any question. Any other print mode closes the screen at once.
switch (BA.switchObjectToInt(_tipoimpresion,"ORIGINAL","COPIA")) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 69;
break;
}
default: {
this.state = 131;
break;
}
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//select
this.state = 67;
// PREVENTA goes to the order branch and the other four profiles go to the invoice/ticket branch. A
// profile matching none of them reaches the end without closing, so the screen stays open.
switch (BA.switchObjectToInt(acpedidoimprimirdocumento.mostCurrent._ut._perfilventa,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.PREVENTA,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.VENTA_DIRECTA,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.TIQUETE,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.ENTREGA,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0: {
this.state = 6;
break;
}
case 1:
case 2:
case 3:
case 4: {
this.state = 18;
break;
}
}
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//if
this.state = 16;
if (Common.Not(acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._imprimir_pedido)) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 16;
_close();
 if (true) break;

case 11:
this.state = 12;
Common.Msgbox2Async(BA.ObjectToCharSequence("Aún no ha impreso el pedido original. Desea salir de la impresión del pedido?"),acpedidoimprimirdocumento.mostCurrent._activity.getTitle(),"SI","","NO",acpedidoimprimirdocumento.mostCurrent._ut._img._msg_question,acpedidoimprimirdocumento.processBA,false);
// Execution pauses here. It comes back through state 133 with the dialog result in result[0].
Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
this.state = 133;
return;
case 133:
this.state = 12;
_result = (Integer) result[0];
if (true) break;

case 12:
//if
this.state = 15;
// Only the positive (SI) button closes the screen. Any other response leaves the user on the print
// screen.
if (_result==DialogResponse.POSITIVE) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
_close();
 if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = 67;
 if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
//select
this.state = 26;
switch (BA.switchObjectToInt(acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._cliente,"CLIENTE_ALFA","CLIENTE_BETA")) {
case 0:
case 1: {
this.state = 21;
break;
}
}
if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
//if
this.state = 25;
if (acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._hace_factura_electronica) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
 if (true) break;

case 25:
this.state = 26;
 if (true) break;

case 26:
//if
this.state = 35;
// ENTREGA with preprinted invoice numbers exits without a confirmation prompt. State 34 returns
// directly, so the prompts from state 35 on never run.
if (acpedidoimprimirdocumento.mostCurrent._ut._perfilventa==acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.ENTREGA && acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._entusanumfactpreimpresa) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
if (true) break;

case 29:
//if
this.state = 34;
// This cash-sale test recurs in every branch. The label must read exactly "CONTADO"
// (String.equals, case-sensitive). The payment form is opened only when cash invoices are not set
// to use a payment form and the screen was not reached from data administration.
if (acpedidoimprimirdocumento.mostCurrent._lbltipoventa._gettext().equals("CONTADO") && Common.Not(acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._usa_forma_pago_fact_contado) && Common.Not(_vienedeadministrardatos)) { 
this.state = 31;
}else {
this.state = 33;
}if (true) break;

case 31:
this.state = 34;
// Opening the payment form ends the sub without calling _close here.
_llamaformapagofactcontado("Close");
 if (true) break;

case 33:
this.state = 34;
_close();
 if (true) break;

case 34:
// ends the sub here
this.state = 35;
return;

case 35:
//if
this.state = 66;
if (acpedidoimprimirdocumento.mostCurrent._ut._perfilventa==acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.TIQUETE) { 
this.state = 37;
}else {
this.state = 49;
}if (true) break;

case 37:
this.state = 38;
Common.Msgbox2Async(BA.ObjectToCharSequence("Aún no ha impreso el tiquete original. Desea salir de la impresión del tiquete?"),acpedidoimprimirdocumento.mostCurrent._activity.getTitle(),"SI","","NO",acpedidoimprimirdocumento.mostCurrent._ut._img._msg_question,acpedidoimprimirdocumento.processBA,false);
Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
this.state = 134;
return;
case 134:
this.state = 38;
_result = (Integer) result[0];
if (true) break;

case 38:
//if
this.state = 47;
if (_result==DialogResponse.POSITIVE) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
if (true) break;

case 41:
//if
this.state = 46;
if (acpedidoimprimirdocumento.mostCurrent._lbltipoventa._gettext().equals("CONTADO") && Common.Not(acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._usa_forma_pago_fact_contado) && Common.Not(_vienedeadministrardatos)) { 
this.state = 43;
}else {
this.state = 45;
}if (true) break;

case 43:
this.state = 46;
// Returning right after opening the payment form ends the sub. The payment form takes over instead
// of _close.
_llamaformapagofactcontado("LlamaFormaPagoFactContadoSE_CERRO_FORMA_PAGO_MANUA");
return;

case 45:
this.state = 46;
_close();
 if (true) break;

case 46:
this.state = 47;
 if (true) break;

case 47:
this.state = 66;
 if (true) break;

case 49:
this.state = 50;
if (true) break;

case 50:
//if
this.state = 55;
// This only changes the prompt text. Customers whose electronic document type is "Tiquete" are
// asked about a ticket even under a non-TIQUETE profile.
if (acpedidoimprimirdocumento.mostCurrent._starter._globalcliente._tipo_doc_electronico.equals("Tiquete")) { 
this.state = 52;
}else {
this.state = 54;
}if (true) break;

case 52:
this.state = 55;
Common.Msgbox2Async(BA.ObjectToCharSequence("Aún no ha impreso el tiquete original. Desea salir de la impresión del tiquete?"),acpedidoimprimirdocumento.mostCurrent._activity.getTitle(),"SI","","NO",acpedidoimprimirdocumento.mostCurrent._ut._img._msg_question,acpedidoimprimirdocumento.processBA,false);
 if (true) break;

case 54:
this.state = 55;
Common.Msgbox2Async(BA.ObjectToCharSequence("Aún no ha impreso la factura original. Desea salir de la impresión de factura?"),acpedidoimprimirdocumento.mostCurrent._activity.getTitle(),"SI","","NO",acpedidoimprimirdocumento.mostCurrent._ut._img._msg_question,acpedidoimprimirdocumento.processBA,false);
 if (true) break;

case 55:
this.state = 56;
// One wait serves both messages shown in states 52 and 54, so each of those states must only show
// its dialog and fall through to here.
Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
this.state = 135;
return;
case 135:
this.state = 56;
_result = (Integer) result[0];
if (true) break;

case 56:
//if
this.state = 65;
if (_result==DialogResponse.POSITIVE) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
if (true) break;

case 59:
//if
this.state = 64;
if (acpedidoimprimirdocumento.mostCurrent._lbltipoventa._gettext().equals("CONTADO") && Common.Not(acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._usa_forma_pago_fact_contado) && Common.Not(_vienedeadministrardatos)) { 
this.state = 61;
}else {
this.state = 63;
}if (true) break;

case 61:
this.state = 64;
_llamaformapagofactcontado("LlamaFormaPagoFactContadoSE_CERRO_FORMA_PAGO_MANUA");
return;

case 63:
this.state = 64;
_close();
 if (true) break;

case 64:
this.state = 65;
 if (true) break;

case 65:
this.state = 66;
 if (true) break;

case 66:
this.state = 67;
 if (true) break;

case 67:
this.state = 132;
 if (true) break;

case 69:
this.state = 70;
if (true) break;

case 70:
//if
this.state = 129;
// When no copies remain, the screen exits without asking. Only a positive copy count triggers the
// "copies pending" prompt.
if (_numcopias>0) { 
this.state = 72;
}else {
this.state = 112;
}if (true) break;

case 72:
this.state = 73;
if (true) break;

case 73:
//select
this.state = 110;
// The constants are listed in a different order than the ORIGINAL select above. Here index 1 is
// TIQUETE and index 2 is VENTA_DIRECTA, so keep the case numbers in step with this list when
// editing.
switch (BA.switchObjectToInt(acpedidoimprimirdocumento.mostCurrent._ut._perfilventa,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.PREVENTA,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.TIQUETE,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.VENTA_DIRECTA,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.ENTREGA,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0: {
this.state = 75;
break;
}
case 1: {
this.state = 87;
break;
}
case 2:
case 3:
case 4: {
this.state = 99;
break;
}
}
if (true) break;

case 75:
this.state = 76;
if (true) break;

case 76:
//if
this.state = 85;
// With order printing disabled, a pending copy is not enforced and the screen closes directly.
if (Common.Not(acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._imprimir_pedido)) { 
this.state = 78;
}else {
this.state = 80;
}if (true) break;

case 78:
this.state = 85;
_close();
 if (true) break;

case 80:
this.state = 81;
Common.Msgbox2Async(BA.ObjectToCharSequence("Aún quedan copias por imprimir. Desea salir de la impresión del pedido?"),acpedidoimprimirdocumento.mostCurrent._activity.getTitle(),"SI","","NO",acpedidoimprimirdocumento.mostCurrent._ut._img._msg_question,acpedidoimprimirdocumento.processBA,false);
Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
this.state = 136;
return;
case 136:
this.state = 81;
_result = (Integer) result[0];
if (true) break;

case 81:
//if
this.state = 84;
if (_result==DialogResponse.POSITIVE) { 
this.state = 83;
}if (true) break;

case 83:
this.state = 84;
_close();
 if (true) break;

case 84:
this.state = 85;
 if (true) break;

case 85:
this.state = 110;
 if (true) break;

case 87:
this.state = 88;
Common.Msgbox2Async(BA.ObjectToCharSequence("Aún quedan copias por imprimir. Desea salir de la impresión del tiquete?"),acpedidoimprimirdocumento.mostCurrent._activity.getTitle(),"SI","","NO",acpedidoimprimirdocumento.mostCurrent._ut._img._msg_question,acpedidoimprimirdocumento.processBA,false);
Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
this.state = 137;
return;
case 137:
this.state = 88;
_result = (Integer) result[0];
if (true) break;

case 88:
//if
this.state = 97;
if (_result==DialogResponse.POSITIVE) { 
this.state = 90;
}if (true) break;

case 90:
this.state = 91;
if (true) break;

case 91:
//if
this.state = 96;
if (acpedidoimprimirdocumento.mostCurrent._lbltipoventa._gettext().equals("CONTADO") && Common.Not(acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._usa_forma_pago_fact_contado) && Common.Not(_vienedeadministrardatos)) { 
this.state = 93;
}else {
this.state = 95;
}if (true) break;

case 93:
this.state = 96;
_llamaformapagofactcontado("LlamaFormaPagoFactContadoSE_CERRO_FORMA_PAGO_MANUA");
return;

case 95:
this.state = 96;
_close();
 if (true) break;

case 96:
this.state = 97;
 if (true) break;

case 97:
this.state = 110;
 if (true) break;

case 99:
this.state = 100;
Common.Msgbox2Async(BA.ObjectToCharSequence("Aún quedan copias por imprimir. Desea salir de la impresión de factura?"),acpedidoimprimirdocumento.mostCurrent._activity.getTitle(),"SI","","NO",acpedidoimprimirdocumento.mostCurrent._ut._img._msg_question,acpedidoimprimirdocumento.processBA,false);
Common.WaitFor("msgbox_result", acpedidoimprimirdocumento.processBA, this, null);
this.state = 138;
return;
case 138:
this.state = 100;
_result = (Integer) result[0];
if (true) break;

case 100:
//if
this.state = 109;
if (_result==DialogResponse.POSITIVE) { 
this.state = 102;
}if (true) break;

case 102:
this.state = 103;
if (true) break;

case 103:
//if
this.state = 108;
if (acpedidoimprimirdocumento.mostCurrent._lbltipoventa._gettext().equals("CONTADO") && Common.Not(acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._usa_forma_pago_fact_contado) && Common.Not(_vienedeadministrardatos)) { 
this.state = 105;
}else {
this.state = 107;
}if (true) break;

case 105:
this.state = 108;
_llamaformapagofactcontado("LlamaFormaPagoFactContadoSE_CERRO_FORMA_PAGO_MANUA");
return;

case 107:
this.state = 108;
_close();
 if (true) break;

case 108:
this.state = 109;
 if (true) break;

case 109:
this.state = 110;
 if (true) break;

case 110:
this.state = 129;
 if (true) break;

case 112:
this.state = 113;
if (true) break;

case 113:
//select
this.state = 128;
// PREVENTA falls to the default case here and closes without the cash-sale check.
switch (BA.switchObjectToInt(acpedidoimprimirdocumento.mostCurrent._ut._perfilventa,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.VENTA_DIRECTA,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.TIQUETE,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.ENTREGA,acpedidoimprimirdocumento.mostCurrent._prm._perfilventap.PREFACTURA)) {
case 0:
case 1:
case 2:
case 3: {
this.state = 115;
break;
}
default: {
this.state = 127;
break;
}
}
if (true) break;

case 115:
this.state = 116;
if (true) break;

case 116:
//if
this.state = 125;
if (acpedidoimprimirdocumento.mostCurrent._lbltipoventa._gettext().equals("CONTADO") && Common.Not(acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._usa_forma_pago_fact_contado) && Common.Not(_vienedeadministrardatos)) { 
this.state = 118;
}else {
this.state = 120;
}if (true) break;

case 118:
this.state = 125;
_llamaformapagofactcontado("LlamaFormaPagoFactContadoSE_CERRO_FORMA_PAGO_MANUA");
return;

case 120:
this.state = 121;
if (true) break;

case 121:
//if
this.state = 124;
// Only customers CLIENTE_GAMMA, or any customer name containing CLIENTE_DELTA, qualify. The sale
// must also be a delivery ("S"), use the default invoice payment form, and be a cash sale.
if ((acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._cliente.equals("CLIENTE_GAMMA") || acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._cliente.contains("CLIENTE_DELTA")) && acpedidoimprimirdocumento.mostCurrent._ut._hace_entrega.equals("S") && acpedidoimprimirdocumento.mostCurrent._starter._globalparametros._formapagousaformapagodefafact && acpedidoimprimirdocumento.mostCurrent._lbltipoventa._gettext().equals("CONTADO")) { 
this.state = 123;
}if (true) break;

case 123:
// payment is registered after the invoice has been printed
this.state = 124;
// These values are set before _close so the payment can be registered after the invoice has been
// printed. The current _tmpfactura row must hold the invoice being left, because NUM_FACTURA is
// read from it.
acpedidoimprimirdocumento.mostCurrent._ut._registrofpagodespuesdeimprimirfactura = true;
acpedidoimprimirdocumento.mostCurrent._ut._fpagodespuesdeimprimirfacturaconsecutivo = acpedidoimprimirdocumento.mostCurrent._tmpfactura.GetString("NUM_FACTURA");
if (true) break;

case 124:
this.state = 125;
_close();
 if (true) break;

case 125:
this.state = 128;
 if (true) break;

case 127:
this.state = 128;
_close();
 if (true) break;

case 128:
this.state = 129;
 if (true) break;

case 129:
this.state = 132;
 if (true) break;

case 131:
this.state = 132;
_close();
 if (true) break;

case 132:
this.state = -1;
if (true) break;
}
}
}
}
}

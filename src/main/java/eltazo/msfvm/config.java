/*
 * Loads and saves a line-based settings file, Config.txt under DirRootExternal +
 * "/MSFVM/BDB/SETTINGS/", in which each bracketed tag line is followed by one value line. Reading
 * runs as a resumable sub: it resets the settings to defaults, scans the file for the known tags
 * and stores each value. It then derives the printer control strings and the line ending on the
 * _ut fields from the printer type and the newline flag. Values live partly in this module's
 * static strings and partly on starter fields reached through mostCurrent, and saving writes the
 * same tags back. Reading the printer type through _globaltipoimpresora also rewrites a starter
 * flag, so that call changes state.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.keyboardmanager;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

/**
 * Code module with static entry points only; every method works on the single mostCurrent instance
 * rather than on an instance passed in.
 */
public class config extends Object{
/**
 * Shared instance whose _starter and _ut fields the methods dereference; those fields are declared
 * null here, so they must be assigned before any method in this module runs or the first access
 * throws NullPointerException.
 */
private static config mostCurrent = new config();
/**
 * A code module has no object of its own, so asking for one always fails.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
public static String _globalusuariohh = "";
public static String _globalusuarionombrehh = "";
/**
 * Holds the value stored under the [GlobalURL_IIS] tag; the tag and the field name differ, and
 * both the reader and the writer use this pairing.
 */
public static String _globalurl_iis_old = "";
/**
 * Raw printer type as read or set, trimmed; although static, the methods reach it through
 * mostCurrent.
 */
public static String _mglobaltipoimpresora = "";
public static String _globalviaimpresion = "";
public static String _globalpuertocom = "";
public static String _globalvelocidadcom = "";
public static String _globalip = "";
public static String _globalpuertoip = "";
/**
 * Newline mode: after _leerconfig, exactly "0" means LF only, and any other value is normalized to
 * "1" and means LF followed by CR.
 */
public static String _globalusarchr10usr13 = "";
/**
 * Scanner flag as text; _leerconfig defaults it to "0" when the tag is absent.
 */
public static String _globalusaescanerspp = "";
public static String _globalescanerspp = "";
/**
 * Module references; in this file only _starter and _ut are read or written.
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
/**
 * Stores the trimmed type and sets starter's two-inch flag to True only when the trimmed text
 * equals the exact literal, case included; for example " Woosim 2 Pulgadas solo Factura " matches
 * after trimming, while any other spelling sets the flag False.
 */
public static String  _establecerglobaltipoimpresora(final BA _ba,String _globaltipoimpresora__la) throws Exception{
mostCurrent._mglobaltipoimpresora = _globaltipoimpresora__la.trim();
if ((mostCurrent._mglobaltipoimpresora).equals("Woosim 2 Pulgadas solo Factura")) {
mostCurrent._starter._globalparametros._imprime_woosim_dos_pulgadas = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._starter._globalparametros._imprime_woosim_dos_pulgadas = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Maps the one special type string to a fixed model name and returns every other stored value
 * unchanged. Each call also rewrites starter's two-inch flag to match, so callers that only want
 * to read the type still change that flag.
 */
public static String  _globaltipoimpresora(final BA _ba) throws Exception{
if (mostCurrent._mglobaltipoimpresora.equals("Woosim 2 Pulgadas solo Factura")) {
mostCurrent._starter._globalparametros._imprime_woosim_dos_pulgadas = anywheresoftware.b4a.keywords.Common.True;
if (true) return "Woosim SW40";
 }else {
mostCurrent._starter._globalparametros._imprime_woosim_dos_pulgadas = anywheresoftware.b4a.keywords.Common.False;
if (true) return mostCurrent._mglobaltipoimpresora;
 };
return "";
}
/**
 * Returns the stored value without the model mapping and without touching starter's flag, so it
 * gives the type as saved in the file.
 */
public static String  _globaltipoimpresoraconfigurada(final BA _ba) throws Exception{
if (true) return mostCurrent._mglobaltipoimpresora;
return "";
}
/**
 * Creates the state machine and starts it at once. Nothing in it waits, so it runs to its end
 * inside this call. The returned wrapper reports True when the file was read and False when an
 * exception occurred. It resumes on processBA when the caller's BA has one.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _leerconfig(final BA _ba) throws Exception{
ResumableSub_LeerConfig rsub = new ResumableSub_LeerConfig(null,_ba);
rsub.resume((_ba.processBA != null ? _ba.processBA : _ba), null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}

/**
 * Each case number is one step of the read; state picks the next step and catchState picks where
 * an exception goes, which is 122 while the file is open.
 */
public static class ResumableSub_LeerConfig extends BA.ResumableSub {
public ResumableSub_LeerConfig(eltazo.msfvm.config parent,BA ba) {this.parent = parent;this._ba = ba;}
eltazo.msfvm.config parent;
BA _ba;
/**
 * Current line from the file; null marks end of file and ends the scan loop.
 */
String _dato = "";
/**
 * Reader over Config.txt; the catch state closes it only if it was initialized.
 */
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _archivo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// catchState 122 is set before the file is touched, so a failure to open or read jumps to the
// cleanup and error steps instead of escaping the caller.
this.state = 129;
this.catchState = 122;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 122;
// Defaults are reset before reading, so a tag missing from the file leaves an empty value rather
// than one from an earlier read.
_dato = "";
_archivo = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
parent.mostCurrent._starter._globalcodigocliente = "";
parent.mostCurrent._starter._globalhhid = "";
parent.mostCurrent._starter._globalwebservicecliente = "";
parent.mostCurrent._starter._globalstrconexionbd_pc = "";
parent.mostCurrent._starter._globalusaconectorcliente = "";
_globalurl_iis_old = "";
parent.mostCurrent._mglobaltipoimpresora = "";
_globalviaimpresion = "";
_globalpuertocom = "";
_globalvelocidadcom = "";
_globalip = "";
_globalpuertoip = "";
// The newline flag defaults to "1" (LF plus CR) and the scanner flag to "0"; these differ from
// _process_globals, which sets both to "".
_globalusarchr10usr13 = BA.NumberToString(1);
_globalusaescanerspp = BA.NumberToString(0);
_globalescanerspp = "";
// A missing file makes OpenInput throw, and that exception is routed to state 122 and then to the
// log-only branch at 123.
_archivo.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/SETTINGS/","Config.txt").getObject()));
_dato = _archivo.ReadLine();
if (true) break;

case 4:
this.state = 109;
// Used as an if: a non-null line goes on to the tag checks at state 6, and null goes to state 109
// to close the file.
while (_dato!= null) {
this.state = 6;
if (true) break;
}
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
// Tags are matched exactly and case-sensitively against the untrimmed line, so a tag with a
// trailing space is skipped. On a match the next line is consumed as the value and trimmed. If a
// tag is the last line, ReadLine returns null and trim throws, which lands in the catch state. A
// repeated tag overwrites the earlier value.
if ((_dato).equals("[GlobalCodigoCliente]")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent.mostCurrent._starter._globalcodigocliente = _archivo.ReadLine().trim();
 if (true) break;

case 12:
this.state = 13;
;
if (true) break;

case 13:
this.state = 18;
// Only one tag can match per pass, because _dato stays the tag line while the remaining checks
// run; the value just read is never tested as a tag.
if ((_dato).equals("[GlobalHHID]")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
parent.mostCurrent._starter._globalhhid = _archivo.ReadLine().trim();
 if (true) break;

case 18:
this.state = 19;
;
if (true) break;

case 19:
this.state = 24;
if ((_dato).equals("[GlobalWebServiceCliente]")) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
parent.mostCurrent._starter._globalwebservicecliente = _archivo.ReadLine().trim();
 if (true) break;

case 24:
this.state = 25;
;
if (true) break;

case 25:
this.state = 30;
if ((_dato).equals("[GlobalStrConexionBD_PC]")) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 30;
parent.mostCurrent._starter._globalstrconexionbd_pc = _archivo.ReadLine().trim();
 if (true) break;

case 30:
this.state = 31;
;
if (true) break;

case 31:
this.state = 36;
if ((_dato).equals("[GlobalUsaConectorCliente]")) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 36;
parent.mostCurrent._starter._globalusaconectorcliente = _archivo.ReadLine().trim();
 if (true) break;

case 36:
this.state = 37;
;
if (true) break;

case 37:
this.state = 42;
if ((_dato).equals("[GlobalURL_IIS]")) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 42;
// Stored under the _old field, the same field _salvarconfig writes back under [GlobalURL_IIS].
_globalurl_iis_old = _archivo.ReadLine().trim();
 if (true) break;

case 42:
this.state = 43;
;
if (true) break;

case 43:
this.state = 48;
if ((_dato).equals("[GlobalTipoImpresora]")) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 48;
// Assigned directly, bypassing _establecerglobaltipoimpresora; starter's two-inch flag is brought
// in line later, when state 110 calls _globaltipoimpresora.
parent.mostCurrent._mglobaltipoimpresora = _archivo.ReadLine().trim();
 if (true) break;

case 48:
this.state = 49;
;
if (true) break;

case 49:
this.state = 54;
if ((_dato).equals("[GlobalViaImpresion]")) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 54;
_globalviaimpresion = _archivo.ReadLine().trim();
 if (true) break;

case 54:
this.state = 55;
;
if (true) break;

case 55:
this.state = 60;
if ((_dato).equals("[GlobalPuertoCom]")) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 60;
_globalpuertocom = _archivo.ReadLine().trim();
 if (true) break;

case 60:
this.state = 61;
;
if (true) break;

case 61:
this.state = 66;
if ((_dato).equals("[GlobalVelocidadCom]")) { 
this.state = 63;
}if (true) break;

case 63:
this.state = 66;
_globalvelocidadcom = _archivo.ReadLine().trim();
 if (true) break;

case 66:
this.state = 67;
;
if (true) break;

case 67:
this.state = 72;
if ((_dato).equals("[GlobalIP]")) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 72;
_globalip = _archivo.ReadLine().trim();
 if (true) break;

case 72:
this.state = 73;
;
if (true) break;

case 73:
this.state = 78;
if ((_dato).equals("[GlobalPuertoIP]")) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 78;
_globalpuertoip = _archivo.ReadLine().trim();
 if (true) break;

case 78:
this.state = 79;
;
if (true) break;

case 79:
this.state = 84;
if ((_dato).equals("[GlobalUsarChr10Usr13]")) { 
this.state = 81;
}if (true) break;

case 81:
this.state = 84;
_globalusarchr10usr13 = _archivo.ReadLine().trim();
 if (true) break;

case 84:
this.state = 85;
;
if (true) break;

case 85:
this.state = 90;
if ((_dato).equals("[GlobalUsaEscanerSPP]")) { 
this.state = 87;
}if (true) break;

case 87:
this.state = 90;
_globalusaescanerspp = _archivo.ReadLine().trim();
 if (true) break;

case 90:
this.state = 91;
;
if (true) break;

case 91:
this.state = 96;
if ((_dato).equals("[GlobalEscanerSPP]")) { 
this.state = 93;
}if (true) break;

case 93:
this.state = 96;
_globalescanerspp = _archivo.ReadLine().trim();
 if (true) break;

case 96:
this.state = 97;
;
if (true) break;

case 97:
this.state = 102;
if ((_dato).equals("[ArticulosOrdenadosPor]")) { 
this.state = 99;
}if (true) break;

case 99:
this.state = 102;
// This starter field and the licence field below are not reset at the start of the read, so they
// keep their earlier values when their tags are absent.
parent.mostCurrent._starter._articulosordenadospor = _archivo.ReadLine().trim();
 if (true) break;

case 102:
this.state = 103;
;
if (true) break;

case 103:
this.state = 108;
if ((_dato).equals("[EstadoLicencia]")) { 
this.state = 105;
}if (true) break;

case 105:
this.state = 108;
parent.mostCurrent._starter._estadolicencia = _archivo.ReadLine().trim();
 if (true) break;

case 108:
this.state = 4;
;
// Advances to the next line, normally the blank separator after a value, and loops back to the
// null test at state 4.
_dato = _archivo.ReadLine();
 if (true) break;

case 109:
this.state = 110;
;
// The file is closed before the printer strings are derived, so an error in that later part cannot
// leave it open.
_archivo.Close();
if (true) break;

case 110:
this.state = 115;
// Calling _globaltipoimpresora both maps the type and updates starter's flag; case 0 is taken only
// when the mapped result equals the model name, and every other type uses the text commands at
// 114.
switch (BA.switchObjectToInt(config._globaltipoimpresora(_ba),"Woosim SW40")) {
case 0: {
this.state = 112;
;
 break; }
default: {
this.state = 114;
;
 break; }
}
if (true) break;

case 112:
// escape sequences for the Woosim printer
this.state = 115;
parent.mostCurrent._ut._negrita = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (27)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (69)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1)));
parent.mostCurrent._ut._fuentenormal = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (27)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (69)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (29)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (33)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0)));
parent.mostCurrent._ut._fuentenormal2 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (27)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (69)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (29)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (33)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0)));
parent.mostCurrent._ut._fuentenormal3 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (27)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (69)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (33)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0)));
parent.mostCurrent._ut._fuentetitulo1 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (27)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (69)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (1)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (29)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (33)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0)));
parent.mostCurrent._ut._fuentetitulo2 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (27)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (69)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (29)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (33)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (16)));
parent.mostCurrent._ut._fuentetitulo3 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (27)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (69)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (29)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (33)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0)));
// Built by appending to _negrita, so _negrita must already be assigned above; the other branch
// does not assign _fuentetitulo4, which then keeps whatever value it had before.
parent.mostCurrent._ut._fuentetitulo4 = parent.mostCurrent._ut._negrita +BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (29)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (33)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (16)));
 if (true) break;

case 114:
// text commands for the other printers
this.state = 115;
// Each font string in this branch begins with the bold command text, so changing _negrita changes
// all of them.
parent.mostCurrent._ut._negrita = "! U1 SETBOLD 1";
parent.mostCurrent._ut._fuentenormal = parent.mostCurrent._ut._negrita +" ! U1 SETLP 0 0 12 ";
parent.mostCurrent._ut._fuentenormal2 = parent.mostCurrent._ut._negrita +" ! U1 SETLP 0 2 18 ";
parent.mostCurrent._ut._fuentenormal3 = parent.mostCurrent._ut._negrita +" ! U1 SETLP 0 4 18 ";
parent.mostCurrent._ut._fuentetitulo1 = parent.mostCurrent._ut._negrita +" ! U1 SETLP 7 1 26 ";
parent.mostCurrent._ut._fuentetitulo2 = parent.mostCurrent._ut._negrita +" ! U1 SETLP 0 3 18 ";
parent.mostCurrent._ut._fuentetitulo3 = parent.mostCurrent._ut._negrita +" ! U1 SETLP 7 0 18 ";
 if (true) break;

case 115:
this.state = 120;
// Only the exact string "0" selects LF alone. Any other value, including an empty one, takes the
// default branch. For example, a file value of "yes" becomes "1" with an LF+CR line ending.
switch (BA.switchObjectToInt(_globalusarchr10usr13,"0")) {
case 0: {
this.state = 117;
;
 break; }
default: {
this.state = 119;
;
 break; }
}
if (true) break;

case 117:
this.state = 120;
parent.mostCurrent._ut._crlf12 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"";
 if (true) break;

case 119:
this.state = 120;
_globalusarchr10usr13 = BA.NumberToString(1);
parent.mostCurrent._ut._crlf12 = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)));
 if (true) break;

case 120:
this.state = 129;
;
// Ends the sub with True; the state 129 set just above is never reached on this path.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

// Clearing catchState first means an exception thrown during cleanup or reporting is rethrown
// rather than looping back here.
case 122:
this.state = 123;
this.catchState = 0;
if (_archivo != null && _archivo.IsInitialized()) { _archivo.Close(); }
if (true) break;

case 123:
this.state = 128;
// The exception message is tested as text. A message containing the FileNotFoundException class
// name, as on a first run with no file, is only logged; any other error shows a dialog. Both paths
// then return False.
if (anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage().indexOf("java.io.FileNotFoundException")>-1) { 
this.state = 125;
}else {
this.state = 127;
}if (true) break;

case 125:
this.state = 128;
anywheresoftware.b4a.keywords.Common.LogImpl("8148635748",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 if (true) break;

case 127:
this.state = 128;
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Error al escribir en el archivo txt"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage()),BA.ObjectToCharSequence("Configuración"),"OK","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),_ba);
 if (true) break;

case 128:
this.state = 129;
;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 129:
this.state = -1;
this.catchState = 0;
;
if (true) break;
}
}
catch (Exception e) {
// With catchState 0 the exception escapes resume; otherwise it is recorded as the last exception
// and the loop continues at the catch step.
if (catchState == 0)
    throw e;
else {
    state = catchState;
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);}
}
}
    }
}
/**
 * Resets every static string to empty, the newline and scanner flags included, and leaves the
 * starter fields alone; _leerconfig later applies its own defaults.
 */
public static String  _process_globals() throws Exception{
_globalusuariohh = "";
_globalusuarionombrehh = "";
_globalurl_iis_old = "";
_mglobaltipoimpresora = "";
_globalviaimpresion = "";
_globalpuertocom = "";
_globalvelocidadcom = "";
_globalip = "";
_globalpuertoip = "";
_globalusarchr10usr13 = "";
_globalusaescanerspp = "";
_globalescanerspp = "";
return "";
}
/**
 * Writes every setting back to Config.txt. It logs the client code and device id, then returns ""
 * without writing anything if either is blank after trimming. Values are written untrimmed, but
 * the reader trims them, so leading and trailing spaces are lost on a round trip. It has no catch,
 * so a file error reaches the caller.
 */
public static String  _salvarconfig(final BA _ba) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _archivo = null;
_archivo = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("8148701187","Starter.GlobalCodigoCliente: "+mostCurrent._starter._globalcodigocliente.trim(),anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("8148701188","Starter.GlobalHHID: "+mostCurrent._starter._globalhhid.trim(),anywheresoftware.b4a.keywords.Common.Colors.Red);
if (mostCurrent._starter._globalcodigocliente.trim().equals("")) { 
if (true) return "";
 };
if (mostCurrent._starter._globalhhid.trim().equals("")) { 
if (true) return "";
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/SETTINGS/","Config.txt")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/SETTINGS/","txt");
 };
// Opening with append False truncates any existing Config.txt, so the file is rewritten in full on
// every save.
_archivo.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/SETTINGS/","Config.txt",anywheresoftware.b4a.keywords.Common.False).getObject()));
// Each entry is a tag line, a value line and a blank line; the reader ignores the blank line, and
// tag order does not matter to it because it checks every tag on each line.
_archivo.WriteLine("[GlobalCodigoCliente]");
_archivo.WriteLine(mostCurrent._starter._globalcodigocliente);
_archivo.WriteLine("");
_archivo.WriteLine("[GlobalHHID]");
_archivo.WriteLine(mostCurrent._starter._globalhhid);
_archivo.WriteLine("");
_archivo.WriteLine("[GlobalWebServiceCliente]");
_archivo.WriteLine(mostCurrent._starter._globalwebservicecliente);
_archivo.WriteLine("");
_archivo.WriteLine("[GlobalStrConexionBD_PC]");
_archivo.WriteLine(mostCurrent._starter._globalstrconexionbd_pc);
_archivo.WriteLine("");
_archivo.WriteLine("[GlobalUsaConectorCliente]");
_archivo.WriteLine(mostCurrent._starter._globalusaconectorcliente);
_archivo.WriteLine("");
_archivo.WriteLine("[GlobalURL_IIS]");
_archivo.WriteLine(_globalurl_iis_old);
_archivo.WriteLine("");
_archivo.WriteLine("[GlobalTipoImpresora]");
_archivo.WriteLine(mostCurrent._mglobaltipoimpresora);
_archivo.WriteLine("");
_archivo.WriteLine("[GlobalViaImpresion]");
_archivo.WriteLine(_globalviaimpresion);
_archivo.WriteLine("");
_archivo.WriteLine("[GlobalPuertoCom]");
_archivo.WriteLine(_globalpuertocom);
_archivo.WriteLine("");
_archivo.WriteLine("[GlobalVelocidadCom]");
_archivo.WriteLine(_globalvelocidadcom);
_archivo.WriteLine("");
_archivo.WriteLine("[GlobalIP]");
_archivo.WriteLine(_globalip);
_archivo.WriteLine("");
_archivo.WriteLine("[GlobalPuertoIP]");
_archivo.WriteLine(_globalpuertoip);
_archivo.WriteLine("");
_archivo.WriteLine("[GlobalUsarChr10Usr13]");
_archivo.WriteLine(_globalusarchr10usr13);
_archivo.WriteLine("");
_archivo.WriteLine("[GlobalUsaEscanerSPP]");
_archivo.WriteLine(_globalusaescanerspp);
_archivo.WriteLine("");
_archivo.WriteLine("[GlobalEscanerSPP]");
_archivo.WriteLine(_globalescanerspp);
_archivo.WriteLine("");
_archivo.WriteLine("[ArticulosOrdenadosPor]");
_archivo.WriteLine(mostCurrent._starter._articulosordenadospor);
_archivo.WriteLine("");
_archivo.WriteLine("[EstadoLicencia]");
_archivo.WriteLine(mostCurrent._starter._estadolicencia);
_archivo.WriteLine("");
// Closing flushes the writer; if a WriteLine above throws, this line is skipped.
_archivo.Close();
return "";
}
}

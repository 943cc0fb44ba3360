package eltazo.msfvm;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

/**
 * Static helpers that share state through these fields: the print fonts and their saved copies,
 * the print file, the client currency and the last multi-column cursor.
 */
public class ut {
	private static ut mostCurrent = new ut();
    public static File.TextWriterWrapper _tmparchivo = null;
public static clsclientemoneda _clientemoneda = null;
public static String _fuentenormal = "";
public static String _fuentenormal2 = "";
public static String _fuentenormal3 = "";
public static String _fuentetitulo1 = "";
public static String _fuentetitulo2 = "";
public static String _fuentetitulo3 = "";
public static String _fuentenormaltmp = "";
public static String _fuentenormal2tmp = "";
public static String _fuentenormal3tmp = "";
public static String _fuentetitulo1tmp = "";
public static String _fuentetitulo2tmp = "";
public static String _fuentetitulo3tmp = "";
public static SQL.CursorWrapper _tbsinglemulticol = null;

public static String  _cargarcodciayruta(BA ba,boolean _unaruta) throws Exception{
SQL.CursorWrapper _tbconsecutivo = new SQL.CursorWrapper();
mostCurrent._starter._globalcod_cia = "";
mostCurrent._starter._globalruta = "";
try {
// Prefers the row flagged RutaTitular = 1. If no row has the flag, it falls back to the whole
// table. Only the first row is read either way.
if ((_unaruta==Common.True)) { 
_tbconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select * from Consecutivo where RutaTitular = 1"));
if (_tbconsecutivo.getRowCount()==0) { 
_tbconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select * from Consecutivo"));
 };
 }else {
_tbconsecutivo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select * from Consecutivo"));
 };
if (_tbconsecutivo.IsInitialized()) { 
if (_tbconsecutivo.getRowCount()>0) { 
_tbconsecutivo.setPosition((int) (0));
mostCurrent._starter._globalcod_cia = _tbconsecutivo.GetString("COD_CIA");
mostCurrent._starter._globalruta = _tbconsecutivo.GetString("RUTA");
mostCurrent._starter._dgtempresa = _tbconsecutivo.GetString("DGTEmpresa");
mostCurrent._starter._dgtsucursal = _tbconsecutivo.GetString("DGTSucursal");
 };
_tbconsecutivo.Close();
 };
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
// A missing RutaTitular column means the table has no such flag: read it again without the filter
switch (BA.switchObjectToInt(Common.True,(Common.LastException(ba).getMessage().contains("no such column")) && (Common.LastException(ba).getMessage().contains("RutaTitular")))) {
case 0: {
_cargarcodciayruta(ba,Common.False);
 break; }
default: {
Common.LogImpl("8183042083","No se pudo leer la tabla Consecutivo para obtener el código de compañia. Error: " + Common.LastException(ba).getMessage(),0);
 break; }
}
;
 };
return "";
}
public static clsclientemoneda  _cargarmoneda(BA ba,String _intid) throws Exception{
clsclientemoneda _odata = new clsclientemoneda();
SQL.CursorWrapper _tbtabla = new SQL.CursorWrapper();
String _strsql = "\n"+"\t\t\t\t\t\t    SELECT m.*\n"+"\t\t\t\t\t          FROM Monedas m\n"+"\t\t\t\t\t         WHERE m.Moneda = ?\n"+"\t";
// _initialize runs only when a row matches. An unknown currency id returns an object that was
// never initialized.
_tbtabla = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_strsql, new String[] {Common.SmartStringFormatter("",_intid)}));
if (_tbtabla.IsInitialized() && _tbtabla.getRowCount()>0) { 
_tbtabla.setPosition((int) (0));
_odata._initialize(ba.processBA != null ? ba.processBA : ba);
_odata._moneda = _tbtabla.GetString("Moneda");
_odata._descripcion = _tbtabla.GetString("Descripcion");
_odata._simbolo = _tbtabla.GetString("Simbolo");
_odata._simboloimpreso = _tbtabla.GetString("SimboloImpreso");
_odata._monedabase = (_tbtabla.GetInt("MonedaBase")==1);
_odata._factorconversion = _tbtabla.GetDouble("FactorConversion");
_odata._descripcionplural = _tbtabla.GetString("DescripcionPlural");
 };
_tbtabla.Close();
return _odata;
}
public static String  _cargarmonedacliente(BA ba,String _nocliente,String _vendedor,String _noreliquidacion) throws Exception{
SQL.CursorWrapper _tbtabla = new SQL.CursorWrapper();
// MonedaBase DESC puts the base currency first, and only that first row is kept.
String _strsql = "\n"+"\t\t\t\t\t\t    SELECT m.*\n"+"\t\t\t\t\t          FROM Monedas m\n"+"\t\t\t\t\t         WHERE EXISTS \n"+"\t\t\t\t\t\t\t (\n"+"\t\t\t\t\t              SELECT 1 \n"+"\t\t\t\t\t                FROM CLIENTES c\n"+"\t\t\t\t\t               WHERE NO_CLIENTE = ? \n"+"\t\t\t\t\t\t\t\t     And c.Moneda = m.Moneda\n"+"\t\t\t\t\t         )\n"+"\t\t\t\t\t         ORDER BY MonedaBase DESC, Descripcion\n"+"\t";
_tbtabla = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_strsql, new String[] {Common.SmartStringFormatter("",_nocliente)}));
if (_tbtabla.IsInitialized() && _tbtabla.getRowCount()>0) { 
_tbtabla.setPosition((int) (0));
clsclientemoneda _odata = new clsclientemoneda();
_odata._initialize(ba.processBA != null ? ba.processBA : ba);
_odata._moneda = _tbtabla.GetString("Moneda");
_odata._descripcion = _tbtabla.GetString("Descripcion");
_odata._simbolo = _tbtabla.GetString("Simbolo");
_odata._simboloimpreso = _tbtabla.GetString("SimboloImpreso");
_odata._monedabase = (_tbtabla.GetInt("MonedaBase")==1);
_odata._factorconversion = _tbtabla.GetDouble("FactorConversion");
_odata._descripcionplural = _tbtabla.GetString("DescripcionPlural");
// _clientemoneda is replaced only when a currency is found. Otherwise it keeps its previous value.
_clientemoneda = _odata;
 };
_tbtabla.Close();
return "";
}
public static String  _cargarsinglemulticol(BA ba,String _sql) throws Exception{
try {
// The cursor is kept in the static _tbsinglemulticol for the caller to read. The method returns ""
// on success or the error message on failure, and then the previous cursor stays in place.
_tbsinglemulticol = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
return "";
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
return Common.LastException(ba).getMessage();
 }
}
public static boolean  _cbool(BA ba,Object _dato) throws Exception{
if (_dato== null) { 
return Common.False;
 };
String _valor = BA.ObjectToString(_dato);
try {
// Case order matters. "0", "FALSE" and "" give False, while "-1", "1" and "TRUE" give True. Any
// other text falls through to a numeric test, so "2" is True, "0.0" is False, and other negatives
// such as "-2" show a toast and give False.
switch (BA.switchObjectToInt(_valor.toUpperCase(),"0","FALSE","","-1","1","TRUE")) {
case 0: 
case 1: 
case 2: {
return Common.False;
 }
case 3: 
case 4: 
case 5: {
return Common.True;
 }
default: {
// An unparseable value makes _cdbl show its own toast and return 0, so it ends up False here.
if (_cdbl(ba,_dato)>0) { 
return Common.True;
 }else if(_cdbl(ba,_dato)==0) { 
return Common.False;
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("CBool: Valor a convertir a Boolean no está considerado en la conversión. Verifique Ut.CBool..."+"\n"+"Dato: "+BA.ObjectToString(_dato)+"\n"+"Error: "+Common.LastException(ba).getMessage()),Common.True);
return Common.False;
 }
 }
}
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("CBool: Error convirtiendo dato."+Common.CRLF+"Dato: "+BA.ObjectToString(_dato)+"\n"+"Error: "+Common.LastException(ba).getMessage()),Common.True);
return Common.False;
 }
}
public static double  _cdbl(BA ba,Object _dato) throws Exception{
stringfunctions _conv = new stringfunctions();
_conv._initialize(ba.processBA == null ? ba : ba.processBA);
// Strips commas and the ¢ sign before parsing, so "¢1,250.50" is read as 1250.5. On failure it
// shows a toast and returns 0 instead of throwing.
String _valor = BA.ObjectToString(_dato).replace(",","").replace("\u00a2","");
try {
return _conv._vvvvvvv6(_valor);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("CBDbl: Error convirtiendo dato."+Common.CRLF+"Dato: "+BA.ObjectToString(_dato)+"\n"+"Error: "+Common.LastException(ba).getMessage()),Common.True);
return 0;
 }
}
public static String  _cerrarpuertoimpresion(BA ba) throws Exception{
if (mostCurrent._config._globalpuertocom.equals("doc.txt")) { 
// A non-empty _fuentenormaltmp marks that a saved font set exists. The saved fonts are restored
// and the saved copies cleared.
if ((_fuentenormaltmp.equals("")==false)) { 
_fuentenormal = _fuentenormaltmp;
_fuentenormal2 = _fuentenormal2tmp;
_fuentenormal3 = _fuentenormal3tmp;
_fuentetitulo1 = _fuentetitulo1tmp;
_fuentetitulo2 = _fuentetitulo2tmp;
_fuentetitulo3 = _fuentetitulo3tmp;
_fuentenormaltmp = "";
_fuentenormal3tmp = "";
_fuentetitulo1tmp = "";
_fuentetitulo2tmp = "";
_fuentetitulo3tmp = "";
 };
// Flush and Close have separate try blocks so the file is still closed when the flush fails.
if (_tmparchivo.IsInitialized()) { 
try {
_tmparchivo.Flush();
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("8180289561",Common.LastException(ba).getMessage(),0);
 };
try {
_tmparchivo.Close();
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("8180289566",Common.LastException(ba).getMessage(),0);
 };
 };
 };
return "";
}
public static int  _cint(BA ba,Object _dato) throws Exception{
stringfunctions _conv = new stringfunctions();
_conv._initialize(ba.processBA == null ? ba : ba.processBA);
try {
// Unlike _cdbl, commas are not stripped. The cast drops the fraction toward zero, so 2.9 gives 2
// and -2.9 gives -2.
return (int) (_conv._vvvvvvv6(BA.ObjectToString(_dato)));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("CInt: Error convirtiendo dato."+Common.CRLF+"Dato: "+BA.ObjectToString(_dato)+"\n"+"Error: "+Common.LastException(ba).getMessage()),Common.True);
return (int) (0);
 }
}
public static long  _clng(BA ba,Object _dato) throws Exception{
stringfunctions _conv = new stringfunctions();
_conv._initialize(ba.processBA == null ? ba : ba.processBA);
try {
return (long) (_conv._vvvvvvv6(BA.ObjectToString(_dato)));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("CLng: Error convirtiendo dato."+Common.CRLF+"Dato: "+BA.ObjectToString(_dato)+"\n"+"Error: "+Common.LastException(ba).getMessage()),Common.True);
return (long) (0);
 }
}
public static String  _creartablaclientes_quincena(BA ba) throws Exception{
try {
// If CREATE fails because the table already exists, the seed insert is skipped, so the single 0
// row is added only once.
_ejecutarquery(ba,"CREATE TABLE CLIENTES_QUINCENA (Semana_1_2 int default 0 null)");
_ejecutarquery(ba,"insert into  CLIENTES_QUINCENA (Semana_1_2) values (0)");
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("8180813836",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public static String  _creartablasbackuppedidosinolasa(BA ba) throws Exception{
if (mostCurrent._starter._globalparametros._aplicardescuentocondicionante) { 
Common.LogImpl("8182714370","Crear las tablas backup para este tipo de descuento condición...",0);
SQL _sqlbackup = mostCurrent._starter._sql1;
List _sqls = new List();
_sqls.Initialize();
// CREATE ... AS SELECT ... WHERE 1 = 0 copies the column set with no rows. IF NOT EXISTS makes
// repeated calls harmless.
_sqls.Add((Object)("CREATE TABLE IF NOT EXISTS PEDIDOS_DET_INOLASA AS SELECT COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, PORCENTAJE_DESC, DESCUENTO, IMPUESTO, TOTAL, SUBTOTAL FROM PEDIDOS_DET WHERE 1 = 0;"));
_sqls.Add((Object)("CREATE TABLE IF NOT EXISTS PEDIDOS_DET_IMPUESTOS_INOLASA AS SELECT COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, CODIGO_IMPUESTO, CODIGO_TARIFA, MONTO, TARIFA, FACTOR_IVA FROM PEDIDOS_DET_IMPUESTOS WHERE 1 = 0;"));
_sqls.Add((Object)("CREATE TABLE IF NOT EXISTS PEDIDOS_DET_EXONERACIONES_INOLASA AS SELECT COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, CODIGO_EXONERACION, MONTO_EXONERACION, PORCENTAJE_EXONERACION FROM PEDIDOS_DET_EXONERACIONES WHERE 1 = 0;"));
_sqls.Add((Object)("CREATE TABLE IF NOT EXISTS PEDIDOS_ENC_INOLASA AS SELECT COD_CIA, RUTA, NUM_PED, DESCUENTO, IMPUESTO, TOTAL FROM PEDIDOS_ENC WHERE 1 = 0;"));
try {
{
final int step10 = 1;
final int limit10 = (int) (_sqls.getSize()-1);
int _i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
String _strsql = BA.ObjectToString(_sqls.Get(_i));
// Each statement has its own try, so one failure does not stop the rest. The success message after
// the loop is logged even if some failed.
try {
_sqlbackup.ExecNonQuery(_strsql);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("8182714387","Error creando tablas backup: "+Common.LastException(ba).getMessage(),0);
 };
 }
};
Common.LogImpl("8182714390","Tablas backup *_INOLASA creadas correctamente",0);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("8182714392","Error creando tablas backup: "+Common.LastException(ba).getMessage(),0);
 };
 };
return "";
}
public static String  _crearviewconversionunidades(BA ba,String _ordenprecio,String _limite) throws Exception{
_queryunidadalterna(ba,_ordenprecio,_limite);
return "";
}
// Rounds to the given number of decimals and returns the result as text
public static String  _cround(BA ba,double _dato,byte _decimales) throws Exception{
// Adding 0.5 and then cutting at the decimal point rounds half up for non-negative values. With
// 3.14159 and 2 decimals, 314.159 + 0.5 = 314.659 becomes "314".
double _d = _dato*Common.Power(10,_decimales)+0.5;
// Grouping is off, so _s holds only digits and at most one point.
String _s = Common.NumberFormat2(_d,(int) (1),(int) (6),(int) (2),Common.False);
if (_s.indexOf(".")!=-1) { 
_s = _s.substring((int) (0),_s.indexOf("."));
 };
stringfunctions _conv = new stringfunctions();
_conv._initialize(ba.processBA == null ? ba : ba.processBA);
String _decstring;
try {
_decstring = _conv._vvvvv7(_s,_decimales);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("8183369748",BA.ObjectToString(Common.LastException(ba)),0);
// If either string step fails, that part falls back to "0" and the method still returns "x.y"
// text.
_decstring = BA.NumberToString(0);
 };
String _strnumero;
try {
_strnumero = _conv._vvvv5(_s,(int) (1),(int) (_s.length()-_decimales));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
Common.LogImpl("8183369754",BA.ObjectToString(Common.LastException(ba)),0);
_strnumero = BA.NumberToString(0);
 };
return _strnumero+"."+_decstring;
}
// Busy-waits for the given number of milliseconds
public static String  _delay(BA ba,int _tiempo) throws Exception{
long _t = DateTime.getNow()+_tiempo;
// Holds the calling thread until the clock passes the target. A zero or negative time returns at
// once.
while (!(DateTime.getNow()>_t)) {
 };
return "";
}
}

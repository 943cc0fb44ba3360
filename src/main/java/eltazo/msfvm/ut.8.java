package eltazo.msfvm;

import anywheresoftware.b4a.BA;

public class ut {
private static ut mostCurrent = new ut();
public static String  _enviarcorreo(final BA _ba,String _asunto,String _body,boolean _envdb,boolean _envdocs) throws Exception{
anywheresoftware.b4a.net.SMTPWrapper _sm = null;
String _htmlemail = "";
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _writer1 = null;
com.AB.ABZipUnzip.ABZipUnzip _objetozip = null;
_objetozip = new com.AB.ABZipUnzip.ABZipUnzip();
_sm = new anywheresoftware.b4a.net.SMTPWrapper();
_htmlemail = _escapehtml(_ba,_body);
_htmlemail = ("<html>\n"+"\t  <body>\n"+"\t    <h3 style='color:darkblue'>Consulta SQL enviada desde Fénix</h3>\n"+"\t    <p>Alex, este es mensaje adjunto:</p>\n"+"\t    <p>VersionCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()))+"</p>\n"+"\t    <p>VersionName: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionName()))+"</p>\n"+"\t    <p>CLIENTE: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._globalparametros._cliente))+"</p>\n"+"\t    <p>HHID   : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._globalhhid))+"</p>\n"+"\t    <p>RUTA   : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._starter._globalparametros._ruta))+"</p>\n"+"\t    <pre style='font-size:14px; color:#333; background-color:#f5f5f5; padding:10px; border:1px solid #ccc; overflow:auto; white-space:pre-wrap;'>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_htmlemail))+"</pre>\n"+"\t  </body>\n"+"\t</html>");
_sm.Initialize("mail.vendor.example",(int) (8025),"dev.one@vendor.example","<VENDOR_SMTP_PASSWORD>","SMTP");
_sm.setStartTLSMode(anywheresoftware.b4a.keywords.Common.False);
_sm.getTo().Add((Object)("dev.one@vendor.example"));
_sm.getCC().Add((Object)("dev.two@vendor.example"));
if (_asunto.contains("Fecha del sistema incorrecta")) { 
// copy the client's contacts depending on which client the body mentions
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_body.contains("JACKS"),_body.toLowerCase().contains("interfrutd"))) {
case 0: {
_sm.getCC().Add((Object)("contact1@client-a.example"));
_sm.getCC().Add((Object)("support@client-a.example"));
_sm.getCC().Add((Object)("contact2@client-a.example"));
_sm.getCC().Add((Object)("contact3@client-a.example"));
_sm.getCC().Add((Object)("contact4@client-a.example"));
_sm.getCC().Add((Object)("contact5@client-a.example"));
 break;
}
case 1: {
_sm.getCC().Add((Object)("contact1@client-b.example"));
_sm.getCC().Add((Object)("contact2@client-b.example"));
 break;
}
}
;
 };
_sm.setSubject(_asunto);
_sm.setBody(_htmlemail);
_sm.setHtmlBody(anywheresoftware.b4a.keywords.Common.True);
_sm.Sender = "dev.one@vendor.example";
try {
_writer1 = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_writer1.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._starter._dbfilepath,"Mensaje.txt",anywheresoftware.b4a.keywords.Common.False).getObject());
_writer1.Write(_body);
if (_writer1.IsInitialized()) { 
try {
_writer1.Flush();
 } 
       catch (Exception e11) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("8184025142",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),(int) (0));
 };
try {
_writer1.Close();
 } 
       catch (Exception e15) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("8184025147",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),(int) (0));
 };
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._starter._dbfilepath,"Mensaje.zip")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._starter._dbfilepath,"Mensaje.zip");
 };
_objetozip.ABZipfile(mostCurrent._starter._dbfilepath+"/","Mensaje.txt",mostCurrent._starter._dbfilepath+"/"+"Mensaje.zip");
_sm.AddAttachment(mostCurrent._starter._dbfilepath,"Mensaje.zip");
 } 
       catch (Exception e24) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e24);
anywheresoftware.b4a.keywords.Common.LogImpl("8184025154",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),(int) (0));
 };
if (_envdb) { 
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._starter._dbfilepath,"FenixDB.zip")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._starter._dbfilepath,"FenixDB.zip");
 };
_objetozip.ABZipfile(mostCurrent._starter._dbfilepath+"/","msFuerzaVentasMoviles_HH.db",mostCurrent._starter._dbfilepath+"/"+"FenixDB.zip");
_sm.AddAttachment(mostCurrent._starter._dbfilepath,"FenixDB.zip");
 } 
       catch (Exception e35) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e35);
anywheresoftware.b4a.keywords.Common.LogImpl("8184025163",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),(int) (0));
 };
 };
if (_envdocs) { 
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/","DocTxt.zip")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/","DocTxt.zip");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/","doc.txt")) { 
_objetozip.ABZipfile((anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/"),"doc.txt",(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/"+"DocTxt.zip"));
_sm.AddAttachment(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/","DocTxt.zip");
 };
 } 
       catch (Exception e47) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e47);
anywheresoftware.b4a.keywords.Common.LogImpl("8184025175",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),(int) (0));
 };
 };
_sm.Send(_ba.processBA == null ? _ba : _ba.processBA);
return "";
}
public static String  _enviarcorreojacks(BA _ba,String _asunto,String _body) throws Exception{
anywheresoftware.b4a.net.SMTPWrapper _sm = null;
new com.AB.ABZipUnzip.ABZipUnzip();
_sm = new anywheresoftware.b4a.net.SMTPWrapper();
_sm.Initialize("mail.client-a.example",(int) (26),"app-mailer","<CLIENT_SMTP_PASSWORD>","SMTP");
_sm.setStartTLSMode(anywheresoftware.b4a.keywords.Common.False);
_sm.setUseSSL(anywheresoftware.b4a.keywords.Common.False);
_sm.getTo().Add((Object)("dev.one@vendor.example"));
_sm.getTo().Add((Object)("dev.two@vendor.example"));
_sm.setSubject(_asunto);
_sm.setBody(_body);
_sm.Sender = "app-mailer@client-a.example";
try {
_sm.AddAttachment(mostCurrent._starter._dbfilepath,"pedido.pdf");
 } 
       catch (Exception e18) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("8184221715",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),(int) (0));
 };
try {
_sm.Send(_ba.processBA == null ? _ba : _ba.processBA);
 } 
       catch (Exception e23) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("8184221721",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),(int) (0));
 };
return "";
}
public static void  _enviarcorreosoporte(BA _ba,String _asunto,String _body) throws Exception{
ResumableSub_EnviarCorreoSoporte rsub = new ResumableSub_EnviarCorreoSoporte(null,_ba,_asunto,_body);
rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
}
public static boolean  _es_contado(BA _ba) throws Exception{
if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return mostCurrent._starter._globalruta.equals("0002");
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static boolean  _es_rutas_independiente(BA _ba) throws Exception{
if ((int) (Double.parseDouble(mostCurrent._starter._sql1.ExecQuerySingleResult(("select count(*)  \tfrom MOVIMIENTO_TIPOS \twhere TIPO_MOVIMIENTO like '%suab%' "))))>(double)(0)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;}
else {
if (true) return anywheresoftware.b4a.keywords.Common.False;};
return false;
}
public static String  _escapehtml(BA _ba,String _texto) throws Exception{
_texto = _texto.replace("&","&amp;");
_texto = _texto.replace("<","&lt;");
_texto = _texto.replace(">","&gt;");
_texto = _texto.replace("\"","&quot;");
if (true) return _texto;
return "";
}
public static String  _evaluacodigoactividadeconomica(BA _ba,String _codigoactividadeconomica) throws Exception{
String _resultado = "";
_resultado = "";
try {
_resultado = mostCurrent._starter._sql1.ExecQuerySingleResult2("SELECT CODIGO_ACTIVIDAD_ECONOMICA FROM DGT_ACTIVIDAD_ECONOMICA WHERE CODIGO_ACTIVIDAD_ECONOMICA = ?",new String[]{anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_codigoactividadeconomica))});
 } 
       catch (Exception e4) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("8185794565",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),(int) (0));
_resultado = "";
 };
if (_resultado== null) { 
_resultado = "";
 };
if (true) return _resultado;
return "";
}
public static long  _fechasemanasanta(BA _ba,int _anio) throws Exception{
if (true) return _domingoresurreccion(_ba,_anio);
return 0L;
}
public static long  _formatfechatotick(BA _ba,String _fecha) throws Exception{
String _tiempo = "";
String _fechasola = "";
_tiempo = "";
_fechasola = "";
try {
if (_fecha.indexOf(" ")>=0) { 
_fechasola = _fecha.substring((int) (0),_fecha.indexOf(" "));
try {
_tiempo = _fecha.substring((int) (_fecha.indexOf(" ")+1));
 } 
       catch (Exception e9) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("8181469195","FormatFechaToTick: "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),(int) (0));
_tiempo = "00:00:00";
 };
 }else {
_fechasola = _fecha;
_tiempo = "00:00:00";
 };
 } 
       catch (Exception e13) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("8181469203","FormatFechaToTick: "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),(int) (0));
 };
if (true) return anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_fechasola,_tiempo);
return 0L;
}
public static String  _formatticktofecha(BA _ba,long _numftick,String _formatofechamostrar) throws Exception{
adr.stringfunctions.stringfunctions _x = null;
String _anno = "";
String _mes = "";
String _dia = "";
String _hora = "";
String _min = "";
String _seg = "";
String _nombremes = "";
String _nombredia = "";
_x = new adr.stringfunctions.stringfunctions();
_x._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_anno = "";
_mes = "";
_dia = "";
_hora = "";
_min = "";
_seg = "";
_nombremes = "";
_nombredia = "";
try {
if (_x._vvvvvvv7(anywheresoftware.b4a.keywords.Common.DateTime.Date(_numftick))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return _formatofechamostrar;
 };
 } 
       catch (Exception e6) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("fecha incorrecta en FormatTickToFecha"),anywheresoftware.b4a.keywords.Common.True);
if (true) return _formatofechamostrar;
 };
try {
_anno = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_numftick));
_mes = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_numftick));
_dia = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_numftick));
_hora = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_numftick));
_min = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_numftick));
_seg = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(_numftick));
_nombremes = _x._vvvvv5(mostCurrent._dateutils._getmonthname(_ba,_numftick));
_nombredia = _x._vvvvv5(mostCurrent._dateutils._getdayofweekname(_ba,_numftick));
while (_formatofechamostrar.contains("yyyy")) {
_formatofechamostrar = _formatofechamostrar.replace("yyyy",_x._vvvvv4(_anno,"0",(int) (4),anywheresoftware.b4a.keywords.Common.False));
 }
;
while (_formatofechamostrar.contains("yyy")) {
_formatofechamostrar = _formatofechamostrar.replace("yyy",_x._vvvvv4(_x._vvvvv7(_anno,(long) (3)),"0",(int) (3),anywheresoftware.b4a.keywords.Common.False));
 }
;
while (_formatofechamostrar.contains("yy")) {
_formatofechamostrar = _formatofechamostrar.replace("yy",_x._vvvvv4(_x._vvvvv7(_anno,(long) (2)),"0",(int) (2),anywheresoftware.b4a.keywords.Common.False));
 }
;
while (_formatofechamostrar.contains("y")) {
_formatofechamostrar = _formatofechamostrar.replace("y",_x._vvvvv7(_anno,(long) (2)));
 }
;
while (_formatofechamostrar.contains("MMMM")) {
_formatofechamostrar = _formatofechamostrar.replace("MMMM",_nombremes);
 }
;
while (_formatofechamostrar.contains("MMM")) {
_formatofechamostrar = _formatofechamostrar.replace("MMM",_x._vvv6(_nombremes,(long) (3)));
 }
;
while (_formatofechamostrar.contains("MM")) {
_formatofechamostrar = _formatofechamostrar.replace("MM",_x._vvvvv4(_x._vvvvv7(_mes,(long) (2)),"0",(int) (2),anywheresoftware.b4a.keywords.Common.False));
 }
;
while (_formatofechamostrar.contains("M")) {
_formatofechamostrar = _formatofechamostrar.replace("M",_x._vvvvv7(_mes,(long) (2)));
 }
;
while (_formatofechamostrar.contains("dddd")) {
_formatofechamostrar = _formatofechamostrar.replace("dddd",_nombredia);
 }
;
while (_formatofechamostrar.contains("ddd")) {
_formatofechamostrar = _formatofechamostrar.replace("ddd",_x._vvv6(_nombredia,(long) (3)));
 }
;
while (_formatofechamostrar.contains("dd")) {
_formatofechamostrar = _formatofechamostrar.replace("dd",_x._vvvvv4(_dia,"0",(int) (2),anywheresoftware.b4a.keywords.Common.False));
 }
;
while (_formatofechamostrar.contains("d")) {
_formatofechamostrar = _formatofechamostrar.replace("d",_dia);
 }
;
while (_formatofechamostrar.contains("HH")) {
_formatofechamostrar = _formatofechamostrar.replace("HH",_x._vvvvv4(_hora,"0",(int) (2),anywheresoftware.b4a.keywords.Common.False));
 }
;
while (_formatofechamostrar.contains("H")) {
_formatofechamostrar = _formatofechamostrar.replace("H",_hora);
 }
;
// 12-hour variant of the hour patterns
while (_formatofechamostrar.contains("HH")) {
_formatofechamostrar = _formatofechamostrar.replace("HH",_x._vvvvv4(BA.NumberToString(_cint(_ba,(Object)(Double.parseDouble(_hora)-12.0))),"0",(int) (2),anywheresoftware.b4a.keywords.Common.False));
 }
;
while (_formatofechamostrar.contains("H")) {
_formatofechamostrar = _formatofechamostrar.replace("H",BA.NumberToString(_cint(_ba,(Object)(Double.parseDouble(_hora)-12.0))));
 }
;
while (_formatofechamostrar.contains("mm")) {
_formatofechamostrar = _formatofechamostrar.replace("mm",_x._vvvvv4(_min,"0",(int) (2),anywheresoftware.b4a.keywords.Common.False));
 }
;
while (_formatofechamostrar.contains("m")) {
_formatofechamostrar = _formatofechamostrar.replace("m",_min);
 }
;
while (_formatofechamostrar.contains("ss")) {
_formatofechamostrar = _formatofechamostrar.replace("ss",_x._vvvvv4(_seg,"0",(int) (2),anywheresoftware.b4a.keywords.Common.False));
 }
;
while (_formatofechamostrar.contains("s")) {
_formatofechamostrar = _formatofechamostrar.replace("s",_seg);
 }
;
 } 
       catch (Exception e74) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e74);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("fecha incorrecta en FormatTickToFecha"),anywheresoftware.b4a.keywords.Common.True);
 };
if (true) return _formatofechamostrar;
return "";
}
public static String  _getcodigoactividadeconomica(BA _ba,String _codcia,String _ruta,String _nocliente) throws Exception{
String _resultado = "";
String _sql = "";
String[] _args = null;
_resultado = "";
_sql = "";
try {
if (mostCurrent._starter._globalparametros._cliente_centralizado==anywheresoftware.b4a.keywords.Common.True) { 
_sql = ("SELECT CODIGO_ACTIVIDAD_ECONOMICA FROM CLIENTES_ACTIVIDAD_ECONOMICA WHERE COD_CIA = ? AND NO_CLIENTE = ? and [DEFAULT] = 1");
_args = new String[]{anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_codcia)),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_nocliente))};
 }else {
_sql = ("SELECT CODIGO_ACTIVIDAD_ECONOMICA FROM CLIENTES_ACTIVIDAD_ECONOMICA WHERE COD_CIA = ? AND RUTA = ? AND NO_CLIENTE = ? and [DEFAULT] = 1");
_args = new String[]{anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_codcia)),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ruta)),anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_nocliente))};
 };
_resultado = mostCurrent._starter._sql1.ExecQuerySingleResult2(_sql,_args);
 } 
       catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("8185729036",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),(int) (0));
 };
if (true) return _resultado;
return "";
}
}

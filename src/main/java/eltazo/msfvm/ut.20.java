package eltazo.msfvm;
import anywheresoftware.b4a.BA;

public class ut {
	public eltazo.msfvm.starter _starter = null;

	public static class _tiposaldoenum {
public boolean IsInitialized;
public int CREDITO;
public int DEBITO;
public void Initialize() {
IsInitialized = true;
CREDITO = 0;
DEBITO = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _tipocxpcreditos{
public boolean IsInitialized;
public String SelectCredito;
public String COD_TIPO_DOCUMENTO;
public String NUM_DOCUMENTO;
public double SALDO_ACTUAL;
public String FECHA_VENCIMIENTO;
public double MONTO_ORIGINAL;
public String FECHA_DOCUMENTO;
public String RUTA_ORIGEN;
public double ABONO;
public void Initialize() {
IsInitialized = true;
SelectCredito = "";
COD_TIPO_DOCUMENTO = "";
NUM_DOCUMENTO = "";
SALDO_ACTUAL = 0;
FECHA_VENCIMIENTO = "";
MONTO_ORIGINAL = 0;
FECHA_DOCUMENTO = "";
RUTA_ORIGEN = "";
ABONO = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _tipocxpdebitos{
public boolean IsInitialized;
public String SelectDebito;
public String COD_TIPO_DOCUMENTO;
public String NUM_DOCUMENTO;
public double SALDO_ACTUAL;
public String FECHA_VENCIMIENTO;
public double MONTO_ORIGINAL;
public String FECHA_DOCUMENTO;
public String RUTA_ORIGEN;
public void Initialize() {
IsInitialized = true;
SelectDebito = "";
COD_TIPO_DOCUMENTO = "";
NUM_DOCUMENTO = "";
SALDO_ACTUAL = 0;
FECHA_VENCIMIENTO = "";
MONTO_ORIGINAL = 0;
FECHA_DOCUMENTO = "";
RUTA_ORIGEN = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _tipocxccreditos{
public boolean IsInitialized;
public String SelectCredito;
public String COD_TIPO_DOCUMENTO;
public String NUM_DOCUMENTO;
public double SALDO_ACTUAL;
public String FECHA_VENCIMIENTO;
public double MONTO_ORIGINAL;
public String FECHA_DOCUMENTO;
public String RUTA_ORIGEN;
public double ABONO;
public double TIPO_CAMBIO;
public double ABONO_MONEDA_DEFAULT;
public double MONTO_DPP;
public void Initialize() {
IsInitialized = true;
SelectCredito = "";
COD_TIPO_DOCUMENTO = "";
NUM_DOCUMENTO = "";
SALDO_ACTUAL = 0;
FECHA_VENCIMIENTO = "";
MONTO_ORIGINAL = 0;
FECHA_DOCUMENTO = "";
RUTA_ORIGEN = "";
ABONO = 0;
TIPO_CAMBIO = 0;
ABONO_MONEDA_DEFAULT = 0;
MONTO_DPP = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _tipocxcdebitos{
public boolean IsInitialized;
public String SelectDebito;
public String COD_TIPO_DOCUMENTO;
public String NUM_DOCUMENTO;
public double SALDO_ACTUAL;
public String FECHA_VENCIMIENTO;
public double MONTO_ORIGINAL;
public String FECHA_DOCUMENTO;
public String RUTA_ORIGEN;
public double TIPO_CAMBIO;
public double ABONO_MONEDA_DEFAULT;
public void Initialize() {
IsInitialized = true;
SelectDebito = "";
COD_TIPO_DOCUMENTO = "";
NUM_DOCUMENTO = "";
SALDO_ACTUAL = 0;
FECHA_VENCIMIENTO = "";
MONTO_ORIGINAL = 0;
FECHA_DOCUMENTO = "";
RUTA_ORIGEN = "";
TIPO_CAMBIO = 0;
ABONO_MONEDA_DEFAULT = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
private static ut mostCurrent = new ut();
        public static class ResumableSub_EnviarCorreoSoporte extends BA.ResumableSub {
        public ResumableSub_EnviarCorreoSoporte(eltazo.msfvm.ut parent,BA _ba, String _asunto,String _mensaje) {
                        this.parent = parent;
                        this._ba = _ba;
                        this._asunto = _asunto;
                        this._mensaje = _mensaje;
                        }
                        eltazo.msfvm.ut parent;
            BA _ba;
            String _asunto;
            String _mensaje;
            
			String _mensajehtml = "";
anywheresoftware.b4a.net.SMTPWrapper _mail = null;
com.AB.ABZipUnzip.ABZipUnzip _myzip = null;
anywheresoftware.b4a.objects.collections.List _filelist = null;
Object _archivito = null;
BA.IterableList bdbItems;
int bdbIndex;
int bdbSize;
BA.IterableList fixedItems;
int fixedIndex;
int fixedSize;


        @Override
        public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
        switch (state) {

case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,0);
this.state = 38;
return;

case 1:
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
if (true) break;

case 4:
this.state = 9;
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._starter._dbfilepath,"FenixDB.zip")) {
this.state = 6;
}
if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._starter._dbfilepath,"FenixDB.zip");
 if (true) break;

case 9:
this.state = 12;
// zip the database and mail it to support
_myzip.ABZipfile(mostCurrent._starter._dbfilepath+"/","msFuerzaVentasMoviles_HH.db",mostCurrent._starter._dbfilepath+"/FenixDB.zip");
_mail.Initialize("mail.vendor.example",(int) (8025),"support@vendor.example","SMTP_PASSWORD","SMTP");
_mail.setStartTLSMode(anywheresoftware.b4a.keywords.Common.False);
_mail.getTo().Add((Object)("support@vendor.example"));
_mail.setSubject(_asunto+": "+mostCurrent._starter._globalhhid+": FenixDB.zip");
_mensajehtml = ("<html>\n"+"\t\t  <body>\n"+"\t\t    <h3 style='color:darkblue'>Soporte Fénix: FenixDB.zip</h3>\n"+"\t\t    <p>VersionCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"</p>\n"+"\t\t    <p>VersionName: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.Application.getVersionName())+"</p>\n"+"\t\t    <p>HHID   : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._starter._globalhhid)+"</p>\n"+"\t\t    <p>RUTA   : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._starter._globalparametros._ruta)+"</p>\n"+"\t\t    <pre style='font-size:14px; color:#333; background-color:#f5f5f5; padding:10px; border:1px solid #ccc; overflow:auto; white-space:pre-wrap;'>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_mensaje)+"</pre>\n"+"\t\t  </body>\n"+"\t\t</html>");
_mail.setBody(_mensajehtml);
_mail.setHtmlBody(anywheresoftware.b4a.keywords.Common.True);
_mail.Sender = "support@vendor.example";
_mail.AddAttachment(mostCurrent._starter._dbfilepath,"FenixDB.zip");
_mail.Send(_ba.processBA == null ? _ba : _ba.processBA);
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,500);
this.state = 39;
return;

case 11:
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8184156202",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 if (true) break;

case 12:
this.state = 13;
this.catchState = 0;
_filelist = new anywheresoftware.b4a.objects.collections.List();
if (true) break;

case 13:
this.state = 18;
this.catchState = 17;
this.state = 15;
if (true) break;

case 15:
this.state = 18;
this.catchState = 17;
_filelist = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/");
 if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8184156211",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 if (true) break;

case 18:
this.state = 27;
this.catchState = 0;
// mail each backup file found in MSFVM/BDB
bdbItems = _filelist;
bdbIndex = 0;
bdbSize = bdbItems.getSize();
this.state = 40;
if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 26;
this.catchState = 25;
this.state = 23;
if (true) break;

case 23:
this.state = 26;
this.catchState = 25;
_mail.Initialize("mail.vendor.example",(int) (8025),"support@vendor.example","SMTP_PASSWORD","SMTP");
_mail.setStartTLSMode(anywheresoftware.b4a.keywords.Common.False);
_mail.getTo().Add((Object)("support@vendor.example"));
_mail.setSubject(_asunto+": "+mostCurrent._starter._globalhhid+": "+BA.ObjectToString(_archivito));
_mensajehtml = ("<html>\n"+"\t\t\t  <body>\n"+"\t\t\t    <h3 style='color:darkblue'>Soporte Fénix: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_archivito)+"</h3>\n"+"\t\t\t    <p>VersionCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"</p>\n"+"\t\t\t    <p>VersionName: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.Application.getVersionName())+"</p>\n"+"\t\t\t    <p>HHID   : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._starter._globalhhid)+"</p>\n"+"\t\t\t    <p>RUTA   : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._starter._globalparametros._ruta)+"</p>\n"+"\t\t\t    <pre style='font-size:14px; color:#333; background-color:#f5f5f5; padding:10px; border:1px solid #ccc; overflow:auto; white-space:pre-wrap;'>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_mensaje)+"</pre>\n"+"\t\t\t  </body>\n"+"\t\t\t</html>");
_mail.setBody(_mensajehtml);
_mail.setHtmlBody(anywheresoftware.b4a.keywords.Common.True);
_mail.Sender = "support@vendor.example";
_mail.AddAttachment(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/MSFVM/BDB/",BA.ObjectToString(_archivito));
_mail.Send(_ba.processBA == null ? _ba : _ba.processBA);
if (true) break;

case 25:
this.state = 26;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8184156241",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 if (true) break;

case 26:
this.state = 41;
this.catchState = 0;
if (true) break;

case 27:
this.state = 28;
// mail the fixed set of data files from the database folder
_filelist = new anywheresoftware.b4a.objects.collections.List();
_filelist.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"DatosPorEnviar.db","doc.txt","DocumentoElectronico.db"}));
if (true) break;

case 28:
this.state = 37;
fixedItems = _filelist;
fixedIndex = 0;
fixedSize = fixedItems.getSize();
this.state = 42;
if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 36;
this.catchState = 35;
this.state = 33;
if (true) break;

case 33:
this.state = 36;
this.catchState = 35;
_mail.Initialize("mail.vendor.example",(int) (8025),"support@vendor.example","SMTP_PASSWORD","SMTP");
_mail.setStartTLSMode(anywheresoftware.b4a.keywords.Common.False);
_mail.getTo().Add((Object)("support@vendor.example"));
_mail.setSubject(_asunto+": "+mostCurrent._starter._globalhhid+": "+BA.ObjectToString(_archivito));
_mensajehtml = ("<html>\n"+"\t\t\t  <body>\n"+"\t\t\t    <h3 style='color:darkblue'>Soporte Fénix: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_archivito)+"</h3>\n"+"\t\t\t    <p>VersionCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"</p>\n"+"\t\t\t    <p>VersionName: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.Application.getVersionName())+"</p>\n"+"\t\t\t    <p>HHID   : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._starter._globalhhid)+"</p>\n"+"\t\t\t    <p>RUTA   : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._starter._globalparametros._ruta)+"</p>\n"+"\t\t\t    <pre style='font-size:14px; color:#333; background-color:#f5f5f5; padding:10px; border:1px solid #ccc; overflow:auto; white-space:pre-wrap;'>"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_mensaje)+"</pre>\n"+"\t\t\t  </body>\n"+"\t\t\t</html>");
_mail.setBody(_mensajehtml);
_mail.setHtmlBody(anywheresoftware.b4a.keywords.Common.True);
_mail.Sender = "support@vendor.example";
_mail.AddAttachment(mostCurrent._starter._dbfilepath+"/",BA.ObjectToString(_archivito));
_mail.Send(_ba.processBA == null ? _ba : _ba.processBA);
if (true) break;

case 35:
this.state = 36;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("8184156275",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 if (true) break;

case 36:
this.state = 43;
this.catchState = 0;
if (true) break;

case 37:
this.state = -1;
if (true) break;

case 38:
this.state = 1;
_mensajehtml = "";
_mail = new anywheresoftware.b4a.net.SMTPWrapper();
_myzip = new com.AB.ABZipUnzip.ABZipUnzip();
if (true) break;

case 39:
this.state = 12;
if (true) break;

case 40:
this.state = 27;
if (bdbIndex < bdbSize) {
this.state = 20;
_archivito = bdbItems.Get(bdbIndex);}
if (true) break;

case 41:
this.state = 40;
bdbIndex = bdbIndex + 1 ;
 if (true) break;

case 42:
this.state = 37;
if (fixedIndex < fixedSize) {
this.state = 30;
_archivito = fixedItems.Get(fixedIndex);}
if (true) break;

case 43:
this.state = 42;
fixedIndex = fixedIndex + 1 ;
 if (true) break;

default:
if (true) break;
            }
        } 
       catch (Exception e) {
        if (catchState == 0)
            throw e;
           else {
           state = catchState;
           (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
}        }
        }
        }
    }
}

package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * Activity wrapper that hands every lifecycle event to processBA, where the _activity_* handlers
 * below run as static methods on mostCurrent.
 */
public class acpedidoimprimirdocumento extends Activity implements B4AActivity{
	public static acpedidoimprimirdocumento mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;

	private static class ResumeMessage implements Runnable {
		/**
		 * Held weakly so a queued resume message does not keep a replaced activity alive.
		 */
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			acpedidoimprimirdocumento mostCurrent = acpedidoimprimirdocumento.mostCurrent;
			// Raise resume only if the activity that posted this message is still the current one.
			if (mostCurrent != null && mostCurrent == activity.get()) {
				acpedidoimprimirdocumento.processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (acpedidoimprimirdocumento) Resume **");
				// the activity may have been replaced while logging
				if (mostCurrent != acpedidoimprimirdocumento.mostCurrent) {
					return;
				}
				acpedidoimprimirdocumento.processBA.raiseEvent(mostCurrent._activity, "activity_resume", null);
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		// Only the current instance reports a pause; a replaced instance is ignored.
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		// When dontPause is set, the pause event is raised but mostCurrent is kept and the process
		// is not marked paused.
		if (!dontPause) {
			BA.LogInfo("** Activity (acpedidoimprimirdocumento) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		}
		else {
			BA.LogInfo("** Activity (acpedidoimprimirdocumento) Pause event (activity is not paused). **");
		}
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		// Only a non-finishing activity is remembered as previousOne.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<>(this);
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	 public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		 for (int i = 0;i < permissions.length;i++) {
			 // A grant result of 0 is Android's PERMISSION_GRANTED, so each permission is raised
			 // with a true or false flag. The loop assumes both arrays have the same length.
			 Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			 processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}
    @Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		// activityBA is null before the first create, so no resume event is posted then. Posting
		// defers it until after the current lifecycle call returns.
		if (activityBA != null) {
			ResumeMessage message = new ResumeMessage(mostCurrent);
			BA.handler.post(message);
		}
		processBA.runHook("onresume", this, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

	public static void initializeProcessGlobals() {
		try {
			// The call goes to "<package>.main" by reflection; any failure, including a missing
			// class or method, is rethrown unchecked.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", (Class<?>[])null).invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public eltazo.msfvm.starter _starter = null;
	public SQL.CursorWrapper _tmpfactura = null;
	public SQL.CursorWrapper _tbfacturas_det_debitos = null;
	public SQL.CursorWrapper _tbcxcformaspago = null;
	public clsparametros _globalparametrostmp = null;
	public msedittext _edcantidadcopias = null;
	public static int _intentosdeimprimir = 0;
	public static int _numcopias = 0;
	public static int _conteo_lineas = 0;
	public static int _numcopiasbase = 0;
	public static String _midirelect = "";
	public static boolean _interfrutddebeobtenerdatosdgt = false;
	public static Object _activityorigen = null;
	public static String _nombresubaejecutaralsalir = "";
	public static String _pedidos_enc = "";
	public static String _pedidos_det = "";
	public static String _pedidos_det_promocion = "";
	public static Serial _serial1 = null;
	public static Timer _tmptimer = null;
	public eltazo.msfvm.config _config = null;
	public eltazo.msfvm.ut _ut = null;
	public static String  _activity_resume() throws Exception{
// This and _activity_inicio test the same flag in opposite ways, so for a given flag value only
// one of them loads the form.
if (_interfrutddebeobtenerdatosdgt) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"LoadFormWithMessage");
};
return "";
}
public static String  _activity_inicio() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("871106561","Activity_Inicio",-65281);
if (!_interfrutddebeobtenerdatosdgt) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"LoadFormWithMessage");
};
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_salir();};
// Every key is consumed, so Back never closes the activity by itself; it goes through _salir.
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"INTERFRUTD","COUNTRY HOUSE")) {
case 0:
case 1: {
_interfrutddebeobtenerdatosdgt = anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
// The serial object is initialized only on the first create, but the timer is set up on every
// create.
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
_serial1.Initialize("Serial1");
 };
// The interval is 4 seconds, 4 × TicksPerSecond = 4000 ms.
_tmptimer.Initialize(processBA,"tmpTimer",(long) (4*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond));
mostCurrent._activity.LoadLayout("acPedidoImprimirDocumento",mostCurrent.activityBA);
return "";
}
public static String  _close() throws Exception{
if (mostCurrent._tmpfactura.IsInitialized()) { 
mostCurrent._tmpfactura.Close();};
if (mostCurrent._tbfacturas_det_debitos.IsInitialized()) { 
mostCurrent._tbfacturas_det_debitos.Close();};
if (mostCurrent._tbcxcformaspago.IsInitialized()) { 
mostCurrent._tbcxcformaspago.Close();};
// Errors here are only logged, so the origin callback and Finish below still run.
try { 
_desconectar();
mostCurrent._ut._cerrarpuertoimpresion(mostCurrent.activityBA);
// restore the company data that was replaced for the alternate grouping
if (mostCurrent._starter._globalcliente._agrupacion_alterna!= null && (mostCurrent._starter._globalcliente._agrupacion_alterna).equals("") == false) { 
mostCurrent._starter._globalparametros._nombre_cia1 = mostCurrent._globalparametrostmp._nombre_cia1;
mostCurrent._starter._globalparametros._nombre_cia2 = mostCurrent._globalparametrostmp._nombre_cia2;
mostCurrent._starter._globalparametros._cedula_juridica = mostCurrent._globalparametrostmp._cedula_juridica;
mostCurrent._starter._globalparametros._direccion_cia1 = mostCurrent._globalparametrostmp._direccion_cia1;
mostCurrent._starter._globalparametros._direccion_cia2 = mostCurrent._globalparametrostmp._direccion_cia2;
mostCurrent._starter._globalparametros._telefono_cia = mostCurrent._globalparametrostmp._telefono_cia;
mostCurrent._starter._globalparametros._fax_cia = mostCurrent._globalparametrostmp._fax_cia;
mostCurrent._starter._globalparametros._email = mostCurrent._globalparametrostmp._email;
mostCurrent._starter._globalparametros._web = mostCurrent._globalparametrostmp._web;
 };
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("871237665","Close: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("871237668","ActivityOrigen: "+BA.ObjectToString(_activityorigen)+"    NombreSubAEjecutarAlSalir: "+_nombresubaejecutaralsalir,-65281);
// The origin sub runs later from the message queue, after this activity has been asked to finish.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static String  _connectar(boolean _pwaituntilconnect) throws Exception{
anywheresoftware.b4a.objects.collections.Map _bondedpairs = null;
_bondedpairs = new anywheresoftware.b4a.objects.collections.Map();
_bondedpairs = _serial1.GetPairedDevices();
try { 
// The paired-device map is looked up by the configured port value, and a failed connect is only
// logged.
_serial1.Connect(processBA,BA.ObjectToString(_bondedpairs.Get((Object)(mostCurrent._config._globalpuertocom))));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("872089606",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// A waiting caller relies on the 4-second timer; otherwise a fixed 2000 ms delay is used.
if (_pwaituntilconnect) { 
_tmptimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (2000));
 };
return "";
}
public static String  _desconectar() throws Exception{
try { 
if (mostCurrent._ut._textwriter1.IsInitialized()) { 
mostCurrent._ut._textwriter1.Close();};
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("872220678",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// Reached even when closing the writer fails, so the port is always released and _connected
// cleared.
_serial1.Disconnect();
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _edcantidadcopias_textchanged(String _old,String _new) throws Exception{
try { 
if ((mostCurrent._edcantidadcopias._gettext()).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
// the number of copies never goes below the base count
if (_numcopiasbase<=mostCurrent._ut._cint(mostCurrent.activityBA,mostCurrent._edcantidadcopias._gettext())) { 
_numcopias = mostCurrent._ut._cint(mostCurrent.activityBA,mostCurrent._edcantidadcopias._gettext());
 };
 }else {
_numcopias = _numcopiasbase;
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
_numcopias = _numcopiasbase;
 };
return "";
}
public static Common.ResumableSubWrapper  _facturaelectronicainterfrutd() throws Exception{
// The caller can Wait For the returned wrapper until the resumable sub completes.
ResumableSub_FacturaElectronicaInterfrutd rsub = new ResumableSub_FacturaElectronicaInterfrutd(null);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static String  _formateardetalle(String _pstrtextod1,String _pstrtextod2,int _pintsize1,int _pintsize2,int _pintalign1) throws Exception{
anywheresoftware.b4a.objects.collections.List _loprintd2 = null;
String[] _lsaprintd2 = null;
String _lprintd2 = "";
String _lformtextod = "";
int _i2 = 0;
int _lintloop = 0;
_loprintd2 = new anywheresoftware.b4a.objects.collections.List();
_loprintd2.Initialize();
// wrap the second text into lines of at most _pintsize2 characters
_lsaprintd2 = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_pstrtextod2);
_lprintd2 = "";
{
final int step8 = 1;
final int limit8 = (int) (_lsaprintd2.length-1);
_i2 = (int) (0) ;
for (;_i2 <= limit8 ;_i2 = _i2 + step8 ) {
// The +1 reserves a space even before the first word. With size 10, "uno dos tres cuatro" becomes
// "uno dos", "tres" and "cuatro". A word longer than the width is kept whole on its own line.
if (_lprintd2.length()+_lsaprintd2[_i2].length()+1<=_pintsize2) { 
if (_lprintd2.length()>0) { 
_lprintd2 = _lprintd2+" ";};
_lprintd2 = _lprintd2+_lsaprintd2[_i2];
 }else {
_loprintd2.Add((Object)(_lprintd2));
_lprintd2 = _lsaprintd2[_i2];
 };
 }
};
if (_lprintd2.length()>0) { 
_loprintd2.Add((Object)(_lprintd2));};
// The first column is cut to its width, for example "ABCDEFG" with size 5 becomes "ABCDE".
if (_pstrtextod1.length()>_pintsize1) { 
_pstrtextod1 = _pstrtextod1.substring((int) (0),_pintsize1);};
_lformtextod = mostCurrent._ut._align(mostCurrent.activityBA,_pstrtextod1," ",(short) (_pintalign1),(short) (_pintsize1));
_lformtextod = _lformtextod+" "+mostCurrent._ut._align(mostCurrent.activityBA,BA.ObjectToString(_loprintd2.Get((int) (0)))," ",(short) (0),(short) (_pintsize2));
if (_loprintd2.getSize()>1) { 
_lformtextod = _lformtextod+mostCurrent._ut._crlf12;};
// following lines are indented past the first column
if (_loprintd2.getSize()>=2) { 
{
final int step15 = 1;
final int limit15 = (int) (_loprintd2.getSize()-1);
_lintloop = (int) (1) ;
for (;_lintloop <= limit15 ;_lintloop = _lintloop + step15 ) {
// A continuation line is a space, a blank field of the first column's width, another space, then
// the wrapped text.
_lformtextod = _lformtextod+" "+mostCurrent._ut._align(mostCurrent.activityBA,""," ",(short) (0),(short) (_pintsize1))+" "+BA.ObjectToString(_loprintd2.Get(_lintloop));
// Lines are joined with _crlf12, with none after the last line.
if (_lintloop<_loprintd2.getSize()-1) { 
_lformtextod = _lformtextod+mostCurrent._ut._crlf12;};
 }
};
 };
return _lformtextod;
}
public static String  _globals() throws Exception{
mostCurrent._tmpfactura = new SQL.CursorWrapper();
mostCurrent._tmpfacturadetimp = new SQL.CursorWrapper();
mostCurrent._tbfacturas_det_debitos = new SQL.CursorWrapper();
mostCurrent._tbcxcformaspago = new SQL.CursorWrapper();
mostCurrent._globalparametrostmp = new eltazo.msfvm.clsparametros();
mostCurrent._lbltitulo = new SelbeRel.eltazo.mstitulo();
mostCurrent._lbldocumentonum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfactura = new SelbeRel.eltazo.msedittext();
mostCurrent._lbltipoimpresion = new SelbeRel.eltazo.msedittext();
mostCurrent._lbltipoventa = new SelbeRel.eltazo.msedittext();
mostCurrent._edvendedor = new SelbeRel.eltazo.msedittext();
mostCurrent._edcantidadcopias = new SelbeRel.eltazo.msedittext();
mostCurrent._edentregador = new SelbeRel.eltazo.msedittext();
mostCurrent._ednombre = new SelbeRel.eltazo.msedittext();
mostCurrent._ednombre_cia1 = new SelbeRel.eltazo.msedittext();
mostCurrent._edsubtotal = new SelbeRel.eltazo.msedittext();
mostCurrent._eddescuento = new SelbeRel.eltazo.msedittext();
mostCurrent._edimpuesto = new SelbeRel.eltazo.msedittext();
mostCurrent._edtotal = new SelbeRel.eltazo.msedittext();
_intentosdeimprimir = (int) (0);
_conteo_lineas = (int) (0);
mostCurrent._tbmonedasdestino = new SQL.CursorWrapper();
_midirelect = "";
// The flag starts true, and _activity_create only ever sets it to true.
_interfrutddebeobtenerdatosdgt = true;
_pedidos_enc = "PEDIDOS_ENC";
_pedidos_det = "PEDIDOS_DET";
_pedidos_det_promocion = "PEDIDOS_DET_PROMOCION";
return "";
}
}

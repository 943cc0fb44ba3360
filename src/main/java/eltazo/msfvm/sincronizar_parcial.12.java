package eltazo.msfvm;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;

/**
 * This service runs partial synchronisation on a self-rescheduled timer. It skips the run during a
 * transaction and uses a launch counter to reopen the download gate.
 */
public class sincronizar_parcial extends Service{
	/**
         * This object can be used to raise events or get the context
         * 
         */
	public static BA processBA;
	 private anywheresoftware.b4a.objects.ServiceHelper _service;
		 public static utilidades _util;



		public static NotificationWrapper _notification;
	public ssincronizar_log _ssincronizar_log = null;
	public starter _starter = null;
	/**
	 * These flags are static, so they survive between service starts for as long as the process
	 * lives.
	 */
	public static boolean _estaenunatransaccion = false;
	public static boolean _ejecutandosoporteselectaux = false;
	public static boolean _puededescargarparcial = false;
	public static boolean _sincronizaciondatostotalenproceso = false;
/**
 * The receiver forwards the received intent under the extra "b4a_internal_intent" and starts this
 * service from it. A null intent is started without that extra.
 */
public static class sincronizar_parcial_BR extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		BA.LogInfo("** Receiver (sincronizar_parcial) OnReceive **");
		android.content.Intent in = new android.content.Intent(context, sincronizar_parcial.class);
		if (intent != null)
			in.putExtra("b4a_internal_intent", intent);
		anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
			(context, in, false, BA.class);
	}

}
    /**
     * This is the running service instance that the resumable subs use for the helper, the starter
     * fields and the log module.
     */
    static sincronizar_parcial mostCurrent;
/**
 * Service_Start runs as a resumable state machine. Each case is one step, a break moves on to the
 * state just set, a return suspends or ends the run, and state -1 means finished.
 */
public static class ResumableSub_Service_Start extends BA.ResumableSub {
	public ResumableSub_Service_Start(eltazo.msfvm.sincronizar_parcial parent,IntentWrapper _startingintent) {
		this.parent = parent;
		this._startingintent = _startingintent;
	}
	eltazo.msfvm.sincronizar_parcial parent;
	IntentWrapper _startingintent;
	boolean _result = false;

	@Override
	public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
	try {
		switch (state) {
			case -1:
				return;

			case 0:
				//C
				this.state = 1;
				//BA.debugLineNum = 66;BA.debugLine="mostCurrent._service.StartForeground(2, Notificat";
				mostCurrent._service.StartForeground((int) (2),(android.app.Notification)(_notification.getObject()));
				 //BA.debugLineNum = 68;BA.debugLine="starter.ContadorServicioSPLanzado = starter.Contad";
				mostCurrent._starter._contadorserviciosplanzado = (int) (mostCurrent._starter._contadorserviciosplanzado+1);
				 //BA.debugLineNum = 69;BA.debugLine="Log(\"starter.ContadorServicioSPLanzado = \" & Star";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738244","starter.ContadorServicioSPLanzado = "+BA.NumberToString(mostCurrent._starter._contadorserviciosplanzado),0);
				 //BA.debugLineNum = 70;BA.debugLine="StartServiceAt(Me,\"\", DateTime.Now + starter.Tiem";
				anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(""),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+mostCurrent._starter._tiempoinicioserviciosp*(long) (1000),anywheresoftware.b4a.keywords.Common.True);
				 //BA.debugLineNum = 71;BA.debugLine="Log(\"SP: Service_Start\")";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738247","SP: Service_Start",0);
				 //BA.debugLineNum = 72;BA.debugLine="Log(\"EstaEnUnaTransaccion \" & EstaEnUnaTransaccio";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738251","EstaEnUnaTransaccion "+BA.ObjectToString(_estaenunatransaccion),0);
				 //BA.debugLineNum = 73;BA.debugLine="If EstaEnUnaTransaccion = True Then";
				if (true) break;

			case 1:
				//if
				this.state = 12;
				if (_estaenunatransaccion==anywheresoftware.b4a.keywords.Common.True) { 
					this.state = 3;
				}if (true) break;

			case 3:
				//C
				this.state = 4;
				 //BA.debugLineNum = 74;BA.debugLine="Log(\"1. Fénix está en una transacción. No se va ha";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738253","1. Fénix está en una transacción. No se va hacer sincronización parcial.",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
				 //BA.debugLineNum = 75;BA.debugLine="mostCurrent._service.StopForeground(2)";
				mostCurrent._service.StopForeground((int) (2));
				 //BA.debugLineNum = 76;BA.debugLine="Log(\"Descarga parcial en proceso...\")";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738256","Descarga parcial en proceso...",0);
				 if (true) break;

			case 4:
				//if
				this.state = 11;
				// The counter was already incremented above for this start. Starting from 0, two
				// starts during a transaction reach 2, which resets it and reopens the gate.
				if (mostCurrent._starter._contadorserviciosplanzado>=2) { 
					this.state = 6;
				}if (true) break;

			case 6:
				//C
				this.state = 7;
				 //BA.debugLineNum = 78;BA.debugLine="starter.ContadorServicioSPLanzado = 0";
				mostCurrent._starter._contadorserviciosplanzado = (int) (0);
				 //BA.debugLineNum = 79;BA.debugLine="PuedeDescargarParcial = True";
				_puededescargarparcial = anywheresoftware.b4a.keywords.Common.True;
				 //BA.debugLineNum = 80;BA.debugLine="Log(\"Descarga parcial reiniciada...\")";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738260","Descarga parcial reiniciada...",0);
				 if (true) break;

			case 7:
				//if
				this.state = 10;
				// This check is reached only after the counter reset above. Every path through the
				// transaction branch ends at the Return in state 11.
				if (_sincronizaciondatostotalenproceso) { 
					this.state = 9;
				}if (true) break;

			case 9:
				//C
				this.state = 10;
				 //BA.debugLineNum = 82;BA.debugLine="CallSubDelayed(Me, ssincronizar_log,\"Sincronizar";
				anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._ssincronizar_log.getObject(),"Sincronizar_Parcial_Fin");
				 if (true) break;

			case 10:
				//C
				this.state = 11;
				;
				 if (true) break;

			case 11:
				//C
				this.state = 12;
				//BA.debugLineNum = 84;BA.debugLine="Return";
				if (true) return ;
				 if (true) break;

			case 12:
				//C
				this.state = 21;
				// catchState is set before entering the Try steps, so an exception in the select
				// jumps to state 20 instead of leaving the sub.
				this.catchState = 20;
				this.state = 14;
				//BA.debugLineNum = 87;BA.debugLine="Try";
				if (true) break;

			case 14:
				//C
				this.state = 15;
				this.catchState = 20;
				 //BA.debugLineNum = 88;BA.debugLine="Select globalParametros.Cliente";
				if (true) break;

			case 15:
				//select
				this.state = 18;
				// switchObjectToInt gives the position of the matching value, so case 0 is the
				// listed client. Any other value goes straight to state 18.
				switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente,"ANA GOMEZ")) {
				case 0: {
					this.state = 17;
					break;
				}
				}
				if (true) break;

			case 17:
				//C
				this.state = 18;
				 if (true) break;

			case 18:
				//C
				this.state = 21;
				;
				 if (true) break;

			case 20:
				//C
				this.state = 21;
				// catchState is cleared first so that an exception inside the catch step is not
				// caught again.
				this.catchState = 0;
				 //BA.debugLineNum = 95;BA.debugLine="Log(LastException)";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738281",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
				 if (true) break;

			case 21:
				//C
				this.state = 22;
				this.catchState = 0;
				;
				 //BA.debugLineNum = 99;BA.debugLine="Wait For (util.DebeCargarDatos(False)) Complete (R";
				anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _util._debecargardatos(anywheresoftware.b4a.keywords.Common.False));
				this.state = 41;
				return;
			case 41:
				//C
				this.state = 22;
				_result = (Boolean) result[0];
				;
				 if (true) break;

			case 22:
				//if
				this.state = 25;
				// When DebeCargarDatos reports true, no partial download is attempted, and the
				// foreground notification with id 2 is removed.
				if (_result) { 
					this.state = 24;
				}if (true) break;

			case 24:
				//C
				this.state = 25;
				 //BA.debugLineNum = 101;BA.debugLine="mostCurrent._service.StopForeground(2)";
				mostCurrent._service.StopForeground((int) (2));
				 //BA.debugLineNum = 102;BA.debugLine="Return";
				if (true) return ;
				 if (true) break;

			case 25:
				//C
				this.state = 40;
				this.catchState = 39;
				this.state = 27;
				 //BA.debugLineNum = 105;BA.debugLine="Try";
				if (true) break;

			case 27:
				//C
				this.state = 28;
				this.catchState = 39;
				 //BA.debugLineNum = 106;BA.debugLine="If PuedeDescargarParcial Then";
				if (true) break;

			case 28:
				//if
				this.state = 37;
				// This flag gates the download. It is cleared before DescargaParcialConexion is
				// queued, so any later start while that download runs takes the else branch.
				if (_puededescargarparcial) { 
					this.state = 30;
				}else {
					this.state = 32;
				}if (true) break;

			case 30:
				//C
				this.state = 37;
				 //BA.debugLineNum = 108;BA.debugLine="starter.ContadorServicioSPLanzado = 0";
				mostCurrent._starter._contadorserviciosplanzado = (int) (0);
				 //BA.debugLineNum = 109;BA.debugLine="Log(\"Inicia proceso de descarga parcial\")";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738294","Inicia proceso de descarga parcial",0);
				 //BA.debugLineNum = 110;BA.debugLine="PuedeDescargarParcial = False";
				_puededescargarparcial = anywheresoftware.b4a.keywords.Common.False;
				 //BA.debugLineNum = 111;BA.debugLine="CallSubDelayed(Me, \"DescargaParcialConexion\")";
				anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,sincronizar_parcial.getObject(),"DescargaParcialConexion");
				 if (true) break;

			case 32:
				//C
				this.state = 33;
				 //BA.debugLineNum = 113;BA.debugLine="Log(\"Descarga parcial en proceso...\")";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738299","Descarga parcial en proceso...",0);
				 if (true) break;

			case 33:
				//if
				this.state = 36;
				// The counter is reset to 0 when the download starts and grows by one on every
				// scheduled start. On the third start after that, the gate reopens, so a download
				// that never clears the flag blocks only for three periods. The download itself
				// begins on the start after the reopening.
				if (mostCurrent._starter._contadorserviciosplanzado>=3) { 
					this.state = 35;
				}if (true) break;

			case 35:
				//C
				this.state = 36;
				 //BA.debugLineNum = 115;BA.debugLine="starter.ContadorServicioSPLanzado = 0";
				mostCurrent._starter._contadorserviciosplanzado = (int) (0);
				 //BA.debugLineNum = 116;BA.debugLine="PuedeDescargarParcial = True";
				_puededescargarparcial = anywheresoftware.b4a.keywords.Common.True;
				 //BA.debugLineNum = 117;BA.debugLine="Log(\"Descarga parcial reiniciada...\")";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738303","Descarga parcial reiniciada...",0);
				 if (true) break;

			case 36:
				//C
				this.state = 37;
				;
				 if (true) break;

			case 37:
				//C
				this.state = 40;
				;
				 if (true) break;

			case 39:
				//C
				this.state = 40;
				this.catchState = 0;
				 //BA.debugLineNum = 121;BA.debugLine="Log(\"Service_Start: \" & LastException)";
				anywheresoftware.b4a.keywords.Common.LogImpl("8169738307","Service_Start: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
				 if (true) break;

			case 40:
				//C
				this.state = -1;
				this.catchState = 0;
				;
				 //BA.debugLineNum = 123;BA.debugLine="End Sub";
				if (true) return ;
				 if (true) break;
			}
	} catch (Exception e) {
		// A catchState of 0 means no Try is active, so the exception propagates. Otherwise the
		// machine jumps to the catch step and records the exception so LastException can read it
		// there.
		if (this.catchState == 0)
			throw e;
		this.state = this.catchState;
		processBA.setLastException(e);
	}
		}
    }
}
/**
 * The static flag keeps runs from overlapping. It is set only after the busy check passes, and
 * state 22 clears it on every later exit: precondition failure, completion, or a caught exception.
 */
public static class ResumableSub_EjecutarSoporteSelectAuxPostParcial extends BA.ResumableSub {
	public ResumableSub_EjecutarSoporteSelectAuxPostParcial(eltazo.msfvm.sincronizar_parcial parent) {
		this.parent = parent;
	}
	eltazo.msfvm.sincronizar_parcial parent;
	clssoporteselect _ss = null;
	boolean _ok = false;

	@Override
	public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
	try {
		switch (state) {
			case -1:
				return;

			case 0:
				//C
				this.state = 1;
				 //BA.debugLineNum = 129;BA.debugLine="Sub EjecutarSoporteSelectAuxPostParcial";
				if (true) break;

			case 1:
				//if
				this.state = 4;
				if (_ejecutandosoporteselectaux) { 
					this.state = 3;
				}if (true) break;

			case 3:
				//C
				this.state = 4;
				 //BA.debugLineNum = 131;BA.debugLine="Log(\"SoporteSelectAux: ya está en proceso.\")";
				anywheresoftware.b4a.keywords.Common.LogImpl("8170852354","SoporteSelectAux: ya está en proceso.",0);
				 //BA.debugLineNum = 132;BA.debugLine="Return";
				if (true) return ;
				 if (true) break;

			case 4:
				//C
				this.state = 5;
				 //BA.debugLineNum = 134;BA.debugLine="EjecutandoSoporteSelectAux = True";
				_ejecutandosoporteselectaux = anywheresoftware.b4a.keywords.Common.True;
				 if (true) break;

			case 5:
				//C
				this.state = 22;
				this.catchState = 21;
				this.state = 7;
				 //BA.debugLineNum = 136;BA.debugLine="Try";
				if (true) break;

			case 7:
				//C
				this.state = 8;
				this.catchState = 21;
				 //BA.debugLineNum = 137;BA.debugLine="Log(\"SoporteSelectAux: inicio post sincronizaci";
				anywheresoftware.b4a.keywords.Common.LogImpl("8170852361","SoporteSelectAux: inicio post sincronización parcial.",0);
				if (true) break;

			case 8:
				//if
				this.state = 19;
				// Preconditions are checked in this order, and only the first failure is logged.
				// Null strings and strings holding only whitespace count as empty.
				if (mostCurrent._starter._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
					this.state = 10;
				}else if (mostCurrent._starter._globalhhid==null || mostCurrent._starter._globalhhid.trim().equals("")) {
					this.state = 12;
				}else if (mostCurrent._starter._globalwebservicecliente==null || mostCurrent._starter._globalwebservicecliente.trim().equals("")) {
					this.state = 14;
				}else if (mostCurrent._starter._globalstrconexionbd_pc==null || mostCurrent._starter._globalstrconexionbd_pc.trim().equals("")) {
					this.state = 16;
				}else {
					this.state = 18;
				}if (true) break;

			case 10:
				//C
				this.state = 19;
				 //BA.debugLineNum = 141;BA.debugLine="Log(\"SoporteSelectAux: SQL1 no está inicializado.\")";
				anywheresoftware.b4a.keywords.Common.LogImpl("8170852364","SoporteSelectAux: SQL1 no está inicializado.",0);
				 if (true) break;

			case 12:
				//C
				this.state = 19;
				 //BA.debugLineNum = 142;BA.debugLine="Log(\"SoporteSelectAux: GlobalHHID vacío.\")";
				anywheresoftware.b4a.keywords.Common.LogImpl("8170852366","SoporteSelectAux: GlobalHHID vacío.",0);
				 if (true) break;

			case 14:
				//C
				this.state = 19;
				 //BA.debugLineNum = 143;BA.debugLine="Log(\"SoporteSelectAux: GlobalWebServiceCliente";
				anywheresoftware.b4a.keywords.Common.LogImpl("8170852368","SoporteSelectAux: GlobalWebServiceCliente vacío.",0);
				 if (true) break;

			case 16:
				//C
				this.state = 19;
				 //BA.debugLineNum = 144;BA.debugLine="Log(\"SoporteSelectAux: GlobalStrConexionBD_PC v";
				anywheresoftware.b4a.keywords.Common.LogImpl("8170852370","SoporteSelectAux: GlobalStrConexionBD_PC vacío.",0);
				 if (true) break;

			case 18:
				//C
				this.state = 19;
				 //BA.debugLineNum = 148;BA.debugLine="Dim ss As clsSoporteSelect";
				_ss = new clssoporteselect();
				 //BA.debugLineNum = 149;BA.debugLine="ss.Initialize";
				_ss._initialize(processBA);
				 //BA.debugLineNum = 151;BA.debugLine="Wait For (ss.ProcesarSoporteSelect) Complete (O";
				anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _ss._procesarsoporteselect());
				this.state = 23;
				return;
			case 23:
				//C
				this.state = 19;
				// Ok is only logged; it does not change the flow.
				_ok = (Boolean) result[0];
				;
				 //BA.debugLineNum = 153;BA.debugLine="Log(\"SoporteSelectAux: finalizó. Ok=\" & Ok)";
				anywheresoftware.b4a.keywords.Common.LogImpl("8170852377","SoporteSelectAux: finalizó. Ok="+BA.ObjectToString(_ok),0);
				 if (true) break;

			case 19:
				//C
				this.state = 22;
				;
				 if (true) break;

			case 21:
				//C
				this.state = 22;
				this.catchState = 0;
				 //BA.debugLineNum = 155;BA.debugLine="Log(\"SoporteSelectAux: error controlado: \" & Last";
				anywheresoftware.b4a.keywords.Common.LogImpl("8170852381","SoporteSelectAux: error controlado: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
				if (true) break;

			case 22:
				//C
				this.state = -1;
				this.catchState = 0;
				 //BA.debugLineNum = 157;BA.debugLine="EjecutandoSoporteSelectAux = False";
				_ejecutandosoporteselectaux = anywheresoftware.b4a.keywords.Common.False;
				 if (true) break;
			}
	} catch (Exception e) {
		if (this.catchState == 0)
			throw e;
		this.state = this.catchState;
		processBA.setLastException(e);
	}
		}
    }
}
}

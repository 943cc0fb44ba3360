package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;

import android.app.Activity;
import android.view.MenuItem;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class acatenderclienteseleccionar extends Activity implements B4AActivity{
	public static acatenderclienteseleccionar mostCurrent;
	static boolean afterFirstLayout;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    public msedittext _edclientecodigo = null;
    public config _config = null;
    public starter _starter = null;
    public ut _ut = null;

    public static void _retornadeseleccionarpedidos(String s) throws Exception {}

    public static void _retornodeimpresion() throws Exception {}

		static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res != null && !res) {
                // Back key closes the activity when the handler did not consume it
                if (keyCode == 4) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        @Override
        public void run() {
            acatenderclienteseleccionar current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (acatenderclienteseleccionar) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

// Shifts the visit order of the route to make room for the current client and records each update for sync.
public static class ResumableSub_AcomodarSecuenciaClientes extends BA.ResumableSub {
public ResumableSub_AcomodarSecuenciaClientes(eltazo.msfvm.acatenderclienteseleccionar parent,int _posiciondia,String _posicion_referencia,String _dia_visita,String _ruta) {
this.parent = parent;
this._posiciondia = _posiciondia;
this._posicion_referencia = _posicion_referencia;
this._dia_visita = _dia_visita;
this._ruta = _ruta;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _posiciondia;
String _posicion_referencia;
String _dia_visita;
String _ruta;
String _query = "";
String _mensaje = "";
boolean _mierror = false;
long _key = 0L;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true)
        switch (state) {
            case -1:
        return;

            case 0:
this.state = 1;
_query = "";
_mensaje = "";
_mierror = false;
_key = 0L;
Common.LogImpl("818874376","PosicionDia: "+BA.NumberToString(_posiciondia),0);
Common.LogImpl("818874377","POSICION_REFERENCIA: "+_posicion_referencia,0);
Common.LogImpl("818874378","DIA_VISITA: "+_dia_visita,0);
Common.LogImpl("818874379","RUTA: "+_ruta,0);
if (true) break;

case 1:
this.state = 6;
switch (BA.switchObjectToInt(_posicion_referencia,"ANTES","Antes","DESPUES","Después")) {
case 0: 
case 1: 
this.state = 3;
break;
case 2: 
case 3: 
this.state = 5;
break;
}
if (true) break;

case 3:
this.state = 6;
_query = "";
_query = _query+"UPDATE CLIENTES ";
_query = _query+"SET "+_dia_visita+" = "+_dia_visita+" + 1  ";
_query = _query+",COD_USUARIO_HH = '"+parent.mostCurrent._config._globalusuariohh+"' ";
_query = _query+",COD_USUARIO = NULL ";
_query = _query+"WHERE COD_CIA = '"+parent.mostCurrent._starter._globalcod_cia+"' ";
_query = _query+"AND RUTA = '"+_ruta+"' ";
_query = _query+"AND "+_dia_visita+" >= "+BA.NumberToString(_posiciondia)+" ";
_query = _query+"AND "+_dia_visita+" IS NOT NULL ";
 if (true) break;

case 5:
this.state = 6;
_query = "";
_query = _query+"UPDATE CLIENTES ";
_query = _query+"SET "+_dia_visita+" = "+_dia_visita+" + 1  ";
_query = _query+",COD_USUARIO_HH = '"+parent.mostCurrent._config._globalusuariohh+"' ";
_query = _query+",COD_USUARIO = NULL ";
_query = _query+"WHERE COD_CIA = '"+parent.mostCurrent._starter._globalcod_cia+"' ";
_query = _query+"AND RUTA = '"+_ruta+"' ";
_query = _query+"AND "+_dia_visita+" > "+BA.NumberToString(_posiciondia)+" ";
_query = _query+"AND "+_dia_visita+" IS NOT NULL ";
 if (true) break;

case 6:
this.state = 7;
_mensaje = parent.mostCurrent._ut._ejecutarquery(parent.mostCurrent.activityBA,_query);
 if (true) break;

case 7:
this.state = 16;
if (!_mensaje.equals("")) { 
this.state = 9;
 }if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = 15;
if (_mensaje.equals("DUPLICADO")) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
_mensaje = "";
 if (true) break;

case 14:
this.state = 15;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando CLIENTE_NUEVO_RUTA: "+_mensaje),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 56;
return;
case 56:
this.state = 15;
_result = (Integer) result[0];
_mierror = true;
return;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = 19;
if (_mensaje.equals("")) { 
this.state = 18;
 }if (true) break;

case 18:
this.state = 19;
_key = DateTime.getNow();
_mensaje = parent.mostCurrent._ut._ejecutarquery(parent.mostCurrent.activityBA,"INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("+BA.NumberToString(_key)+",'"+parent.mostCurrent._starter._globalruta+"','"+_query.replace("'","''")+"','"+parent.mostCurrent._config._globalusuariohh+"','"+parent.mostCurrent._ut._formatticktofecha(parent.mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"','PENDIENTE',NULL,0)");
 if (true) break;

case 19:
this.state = 28;
if (!_mensaje.equals("")) { 
this.state = 21;
 }if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 27;
if (_mensaje.equals("DUPLICADO")) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 27;
_mensaje = "";
 if (true) break;

case 26:
this.state = 27;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando CLIENTE_NUEVO_RUTA: "+_mensaje),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 57;
return;
case 57:
this.state = 27;
_result = (Integer) result[0];
_mierror = true;
return;

case 27:
this.state = 28;
 if (true) break;

case 28:
this.state = 33;
switch (BA.switchObjectToInt(_posicion_referencia,"ANTES","Antes","DESPUES","Después")) {
case 0: 
case 1: 
this.state = 30;
break;
case 2: 
case 3: 
this.state = 32;
break;
}
if (true) break;

case 30:
this.state = 33;
_query = "";
_query = _query+"UPDATE CLIENTES ";
_query = _query+"SET "+_dia_visita+" = "+BA.NumberToString(_posiciondia)+" ";
_query = _query+",COD_USUARIO_HH = '"+parent.mostCurrent._config._globalusuariohh+"' ";
_query = _query+",COD_USUARIO = NULL ";
_query = _query+"WHERE COD_CIA = '"+parent.mostCurrent._starter._globalcod_cia+"' ";
_query = _query+"AND RUTA = '"+_ruta+"' ";
_query = _query+"AND NO_CLIENTE = '"+parent.mostCurrent._edclientecodigo._gettext().replace("'","''")+"' ";
 if (true) break;

case 32:
this.state = 33;
_query = "";
_query = _query+"UPDATE CLIENTES ";
_query = _query+"SET "+_dia_visita+" = "+BA.NumberToString((_posiciondia+1))+" ";
_query = _query+",COD_USUARIO_HH = '"+parent.mostCurrent._config._globalusuariohh+"' ";
_query = _query+",COD_USUARIO = NULL ";
_query = _query+"WHERE COD_CIA = '"+parent.mostCurrent._starter._globalcod_cia+"' ";
_query = _query+"AND RUTA = '"+_ruta+"' ";
_query = _query+"AND NO_CLIENTE = '"+parent.mostCurrent._edclientecodigo._gettext().replace("'","''")+"' ";
 if (true) break;

case 33:
this.state = 34;
_mensaje = parent.mostCurrent._ut._ejecutarquery(parent.mostCurrent.activityBA,_query);
 if (true) break;

case 34:
this.state = 43;
if (!_mensaje.equals("")) { 
this.state = 36;
 }if (true) break;

case 36:
this.state = 37;
 if (true) break;

case 37:
this.state = 42;
if (_mensaje.equals("DUPLICADO")) { 
this.state = 39;
}else {
this.state = 41;
}if (true) break;

case 39:
this.state = 42;
 if (true) break;

case 41:
this.state = 42;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando CLIENTE_NUEVO_RUTA: "+_mensaje),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 58;
return;
case 58:
this.state = 42;
_result = (Integer) result[0];
_mierror = true;
return;

case 42:
this.state = 43;
 if (true) break;

case 43:
this.state = 46;
if (_mensaje.equals("")) { 
this.state = 45;
 }if (true) break;

case 45:
this.state = 46;
_key = DateTime.getNow();
_mensaje = parent.mostCurrent._ut._ejecutarquery(parent.mostCurrent.activityBA,"INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("+BA.NumberToString(_key)+",'"+parent.mostCurrent._starter._globalruta+"','"+_query.replace("'","''")+"','"+parent.mostCurrent._config._globalusuariohh+"','"+parent.mostCurrent._ut._formatticktofecha(parent.mostCurrent.activityBA,DateTime.getNow(),"yyyy-MM-dd HH:mm:ss")+"','PENDIENTE',NULL,0)");
 if (true) break;

case 46:
this.state = 55;
if (!_mensaje.equals("")) { 
this.state = 48;
 }if (true) break;

case 48:
this.state = 49;
 if (true) break;

case 49:
this.state = 54;
if (_mensaje.equals("DUPLICADO")) { 
this.state = 51;
}else {
this.state = 53;
}if (true) break;

case 51:
this.state = 54;
_mensaje = "";
 if (true) break;

case 53:
this.state = 54;
Common.Msgbox2Async(BA.ObjectToCharSequence("Error creando CLIENTE_NUEVO_RUTA: "+_mensaje),parent.mostCurrent._activity.getTitle(),"OK","","",parent.mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 59;
return;
case 59:
this.state = 54;
_result = (Integer) result[0];
_mierror = true;
return;

case 54:
this.state = 55;
 if (true) break;

case 55:
this.state = -1;
if (true) break;

            }
        }
    }
}

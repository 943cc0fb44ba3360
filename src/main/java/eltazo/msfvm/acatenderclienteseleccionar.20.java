/*
 * Lets the user set one delivery date for every client at once, then writes the resulting day
 * count to all client rows and reloads the client grid. The resumable sub is a state machine. Each
 * call to resume runs cases until a message box is shown, and WaitFor suspends it there. The box's
 * answer re-enters resume in the state chosen before the return. Through mostCurrent, the sub
 * reads the shared date picker and activity title, and the static last query is used to rebuild
 * the grid.
 */
package eltazo.msfvm;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

public class acatenderclienteseleccionar extends Activity implements B4AActivity{
	/**
	 * Static so the resumable sub can reach the live screen's date picker and title without
	 * holding the activity itself.
	 */
	public static acatenderclienteseleccionar mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

public eltazo.msfvm.msdatepicker _lblfechaentregatodos = null;
public eltazo.msfvm.ut _ut = null;
    /**
     * Reused after a successful update so the grid is reloaded with the same query that last
     * filled it; starts empty.
     */
    public static String _ultimoqueryusado = "";
    
// Validates the delivery date chosen for all clients and, once confirmed, saves it.
public static class ResumableSub_lblFechaEntregaTodos_Closed extends BA.ResumableSub {
public ResumableSub_lblFechaEntregaTodos_Closed(eltazo.msfvm.acatenderclienteseleccionar parent,boolean _cancelled,long _date) {
this.parent = parent;
this._cancelled = _cancelled;
this._date = _date;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
boolean _cancelled;
long _date;
String _mensaje = "";
int _r = 0;
long _hoy = 0L;
long _fechaentrega = 0L;
int _dias = 0;
int _result = 0;
int _result1 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case picks the next state and breaks to loop again; state -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mensaje = "";
// Both dates go through Date and then DateParse, which drops the time of day so their difference
// is a whole number of days; for example, today the 10th and a chosen date of the 13th give 3.
_hoy = Common.DateTime.DateParse(Common.DateTime.Date(Common.DateTime.getNow()));
_fechaentrega = Common.DateTime.DateParse(Common.DateTime.Date(mostCurrent._lblfechaentregatodos._getdate()));
// whole days between today and the chosen date
_dias = (int) ((_fechaentrega-_hoy)/(double)(60*60*1000*24));
Common.LogImpl("820316167","Días: "+BA.NumberToString(_dias),Common.Colors.Red);
 if (true) break;

case 1:
this.state = 4;
// Past 15 days a warning is shown; once it is dismissed resume returns without looping again, so
// nothing is saved.
if (_dias>15) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("La fecha de entrega no puede ser mayor a 15 días a partir de hoy."),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"","OK","",ut._img._msg_warning,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 24;
return;
case 24:
this.state = 4;
_r = (Integer) result[0];
return;

case 4:
this.state = 23;
// Zero or negative means today or an earlier date, which is refused with a warning before
// finishing.
if (_dias<=0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 23;
Common.Msgbox2Async(BA.ObjectToCharSequence("La fecha de entrega debe ser mayor al día de hoy. Verifique!"),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"","OK","",ut._img._msg_warning,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 25;
return;
case 25:
this.state = 23;
_result = (Integer) result[0];
;
 if (true) break;

case 8:
this.state = 9;
;
 if (true) break;

case 9:
this.state = 14;
// Exactly one day gets singular wording; every other positive count uses the plural message.
if (_dias==1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
_mensaje = "Los pedidos que se realicen, tendrán la fecha de entrega "+Common.SmartStringFormatter("",(Object)(ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._lblfechaentregatodos._getdate(),"dd/MM/yyyy")))+", es decir, un día de entrega. ¿Confirma que el período de entrega será de un día?";
 if (true) break;

case 13:
this.state = 14;
_mensaje = "Los pedidos que se realicen, tendrán la fecha de entrega "+Common.SmartStringFormatter("",(Object)(ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._lblfechaentregatodos._getdate(),"dd/MM/yyyy")))+", es decir, "+Common.SmartStringFormatter("",(Object)(_dias))+" días de entrega. ¿Confirma que el período de entrega será de "+Common.SmartStringFormatter("",(Object)(_dias))+" días?";
 if (true) break;

case 14:
this.state = 15;
Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"SI","","NO",ut._img._msg_question,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 26;
return;
case 26:
this.state = 15;
_result1 = (Integer) result[0];
;
 if (true) break;

case 15:
this.state = 22;
// Only the "SI" (positive) button continues; "NO" or closing the dialog skips the update.
if (_result1==Common.DialogResponse.POSITIVE) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
// Every client row gets the day count rather than the date itself; the call's returned text
// decides the next step.
_mensaje = ut._ejecutarquery(mostCurrent.activityBA,"update clientes set DIAS_ENTREGA_PED = "+Common.SmartStringFormatter("",(Object)(_dias)));
 if (true) break;

case 18:
this.state = 21;
// The grid is reloaded and success reported only when the returned text is empty.
if (_mensaje.equals("")) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
_loadgridclientes(_ultimoqueryusado);
Common.Msgbox2Async(BA.ObjectToCharSequence("Día de entrega actualizado con éxito temporalmente hasta que vuelva a cargar datos total nuevamente!"),BA.ObjectToCharSequence(mostCurrent._activity.getTitle()),"","OK","",ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 27;
return;
case 27:
this.state = 21;
_result = (Integer) result[0];
;
// The picker is reset to now plus the saved day count, so with 3 days it shows today plus 3.
mostCurrent._lblfechaentregatodos._setdate(Common.DateTime.Add(Common.DateTime.getNow(),(int) (0),(int) (0),_dias),Common.True);
 if (true) break;

case 21:
this.state = 22;
;
 if (true) break;

case 22:
this.state = 23;
;
 if (true) break;

case 23:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Holds a dialog result and a SQL cursor so they survive the pauses of the title's right-click
 * handler.
 */
public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
public ResumableSub_lblTitulo_ClickDerecho(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result = 0;
SQL.CursorWrapper _tablatmpc = null;
}
}

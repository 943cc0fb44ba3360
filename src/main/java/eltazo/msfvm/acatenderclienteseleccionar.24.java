/*
 * Clears and reloads the client-selection screen, which holds the client's data fields, two static
 * coordinate strings and two static search flags. ResumableSub_LimpiarCampos is a resumable state
 * machine. It shows a progress dialog, turns off both search flags and empties every client field,
 * then rebuilds the client grid from the two spinners' selections before turning searching back
 * on. The subs reach the widgets through the static mostCurrent and report errors through
 * processBA. ResumableSub_LoadFormWithMessage only declares the locals it keeps between resumes.
 */
package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.EditTextWrapper;

public class acatenderclienteseleccionar extends Activity implements B4AActivity{
	/**
	 * Static handle the resumable subs use to reach this activity's widgets, since they run
	 * outside any instance method.
	 */
	public static acatenderclienteseleccionar mostCurrent;
	public static BA processBA;
	BA activityBA;
	/**
	 * The client's coordinates, kept as text; LimpiarCampos resets both to empty strings.
	 */
	public static String _clientelatitud = "";
	public static String _clientelongitud = "";
	 public EditTextWrapper _edagrupacion_alterna = null;
    public EditTextWrapper _eddias_entrega_ped = null;
    public msedittext _edclientecodigo = null;
    public msedittext _edclientenombre = null;
    public msspinner _lstdiassemana = null;
    public msspinner _lstfiltrarpor = null;
    public msedittext _edcondicionpagodescripcion = null;
    public msedittext _eddescuento = null;
    public msedittext _eddireccion = null;
    public msedittext _edencargado = null;
    public EditTextWrapper _edimpuesto = null;
    public msedittext _edimpuestodescripcion = null;
    public msedittext _edtelefono = null;
    public msedittext _edemail = null;
    public msedittext _edtipoprecio = null;
    public EditTextWrapper _edcondicionpago = null;
    public EditTextWrapper _edtipocliente = null;
    public msedittext _ednombreclientedatos1 = null;
    public msedittext _edcreditodisponible = null;
    public msedittext _edcreditousado = null;
    public msedittext _eddiascredito = null;
    public EditTextWrapper _edlimitecredito = null;
    public msedittext _edlimitecreditodescripcion = null;
    public msedittext _edgenerico = null;
    public msedittext _edcxctotal = null;
    public msedittext _ednombreclienteestadocuenta = null;
    /**
     * Holds, as text, the name of the field that has focus; LimpiarCampos writes "edClienteNombre"
     * after moving focus there.
     */
    public EditTextWrapper _editfocus = null;
/**
 * Search-on-typing flags: LimpiarCampos sets both false before emptying the fields and sets them
 * true again only in state 9, after the grid reload step.
 */
public static boolean _puedebuscaraldigitarnombre = false;
public static boolean _puedebuscarcodigo = false;
/**
 * Each resume call runs cases until a return; state -1 ends the sub, and state 13 is where it
 * picks up after the message box.
 */
public static class ResumableSub_LimpiarCampos extends BA.ResumableSub {
public ResumableSub_LimpiarCampos(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // A break leaves the switch and loops to the case now in state; a thrown exception jumps to
    // catchState instead.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The empty-message dialog is not cancelable, so it stays until state 12 hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(acatenderclienteseleccionar.mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
if (true) break;
// Outer try: any failure while clearing goes to state 11, then always to state 12.
case 1:
//try
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
_puedebuscaraldigitarnombre = anywheresoftware.b4a.keywords.Common.False;
_puedebuscarcodigo = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._edclientecodigo._settext("");
mostCurrent._edencargado._settext("");
mostCurrent._edtipocliente.setText(BA.ObjectToCharSequence(""));
mostCurrent._eddireccion._settext("");
mostCurrent._edtelefono._settext("");
mostCurrent._edemail._settext("");
mostCurrent._edimpuesto.setText(BA.ObjectToCharSequence(""));
mostCurrent._edimpuestodescripcion._settext("");
mostCurrent._edtipoprecio._settext("");
mostCurrent._edcondicionpago.setText(BA.ObjectToCharSequence(""));
mostCurrent._edcondicionpagodescripcion._settext("");
mostCurrent._eddiascredito._settext("");
mostCurrent._edlimitecredito.setText(BA.ObjectToCharSequence(""));
mostCurrent._edlimitecreditodescripcion._settext("");
mostCurrent._edcreditousado._settext("");
mostCurrent._edcreditodisponible._settext("");
mostCurrent._edgenerico._settext("");
mostCurrent._eddescuento._settext("");
mostCurrent._edagrupacion_alterna.setText(BA.ObjectToCharSequence(""));
mostCurrent._eddias_entrega_ped.setText(BA.ObjectToCharSequence(""));
mostCurrent._edclientenombre._settext("");
mostCurrent._ednombreclientedatos1._settext("");
mostCurrent._ednombreclienteestadocuenta._settext("");
mostCurrent._edcxctotal._settext("");
mostCurrent._clientelatitud = "";
mostCurrent._clientelongitud = "";
mostCurrent._edclientenombre._requestfocus();
mostCurrent._editfocus.setText(BA.ObjectToCharSequence("edClienteNombre"));
 if (true) break;

// Inner try around the grid reload. A failure there is only logged in state 8, and control still
// reaches state 9, so searching is re-enabled.
case 4:
//try
this.state = 9;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
// The selected texts of the day spinner and the filter spinner, plus an empty third argument,
// build the query whose result loads the grid.
_loadgridclientes(_queryclientes(mostCurrent._lstdiassemana._selectedtext(),mostCurrent._lstfiltrarpor._selectedtext(),""));
 if (true) break;

case 8:
this.state = 9;
this.catchState = 11;
anywheresoftware.b4a.keywords.Common.LogImpl("813238314",anywheresoftware.b4a.keywords.Common.LastException(acatenderclienteseleccionar.mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 9:
this.state = 12;
this.catchState = 11;
_puedebuscarcodigo = anywheresoftware.b4a.keywords.Common.True;
_puedebuscaraldigitarnombre = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

// Reached only when clearing fails; state 9 is skipped, so both search flags stay false. The sub
// shows an async box titled "Limpiar" and returns until msgbox_result resumes it at state 13.
case 11:
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("813238320",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(acatenderclienteseleccionar.mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.LastException(acatenderclienteseleccionar.mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence("Limpiar"),acatenderclienteseleccionar.processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", acatenderclienteseleccionar.processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 12;
// result[0] is the message box answer.
_result = (int) result[0];
 if (true) break;

// Reached on every path, including after the error box, so the progress dialog is always hidden
// before the sub ends.
case 12:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;
}
        } 
       catch (Exception e) {
       // catchState 0 means no enclosing try, so the exception propagates. Otherwise it is stored
       // as LastException and the loop resumes at the catch state.
       if (catchState == 0) 
         throw e;
       else {
		state = catchState;
		processBA.setLastException(e); 
		continue;
           }
       }
     }
}

}
public static class ResumableSub_LoadFormWithMessage extends BA.ResumableSub {
public ResumableSub_LoadFormWithMessage(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclienteseleccionar parent;
/**
 * The sub's locals are fields so they keep their values across waits.
 */
String _query = "";
long _tiempoatranscurrirsegundos = 0L;
de.amberhome.locale.AHDateTime _dt = null;
long _fechaactual = 0L;
long _fechabase = 0L;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbparametrosglobales = null;
int _result = 0;
long _difdate = 0L;
}
}

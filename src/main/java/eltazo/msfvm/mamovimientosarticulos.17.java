package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.sql.SQL;
import de.amberhome.viewpager.AHViewPager;

public class mamovimientosarticulos extends Activity implements B4AActivity{
	public static mamovimientosarticulos mostCurrent;
    public static BA processBA;
    BA activityBA;
	ActivityWrapper _activity;
public AHViewPager _pager = null;
public EditTextWrapper _edmovimientoxaplicarnum = null;
public msedittext _ednum_movimiento_origen = null;
public SpinnerWrapper _lstmovimientostipo = null;
public msspinner _lstrutamovimiento = null;
public SpinnerWrapper _lsttipoprecio = null;
public msedittext _eddescripcionagregar = null;
public msedittext _eddescripciondet = null;
public SQL.CursorWrapper _tbmovimientodet = null;
/**
 * This decides whether the route list and the origin number are treated as supplier and purchase
 * invoice.
 */
public static boolean _escompra = false;
public prm _prm = null;
public starter _starter = null;
public ut _ut = null;
// Validates the header of the movement when the pager settles and prepares the page shown.
public static class ResumableSub_pager_PageScrollStateChanged extends BA.ResumableSub {
public ResumableSub_pager_PageScrollStateChanged(eltazo.msfvm.mamovimientosarticulos parent, int _state) {
this.parent = parent;
this._state = _state;
}
eltazo.msfvm.mamovimientosarticulos parent;
int _state;
int _result = 0;
IME _miime = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
break;

case 1:
this.state = 86;
// Only an idle pager (state 0) runs the checks. Dragging and settling states go straight to hiding
// the keyboard.
if (_state == 0) {
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4: {
this.state = 80;
// Page 0 skips the checks but still reaches the focus step. A page outside 0 to 3 passes through
// unchecked.
int pageIndex = BA.switchObjectToInt(mostCurrent._pager.getCurrentPage(), 0, 1, 2, 3);
if (pageIndex == 0) {
this.state = 6;
} else if (pageIndex == 1 || pageIndex == 2 || pageIndex == 3) {
this.state = 8;
} else {
this.state = 79;
}
break;
}

case 6:
this.state = 80;
break;

case 8:
this.state = 9;
break;

case 9:
this.state = 12;
// The literal must match the list's placeholder item exactly, because that is how "nothing
// selected" is detected.
if (mostCurrent._lstmovimientostipo.getSelectedItem().equals("<Indicar Tipo Movimiento>")) {
this.state = 11;
}
break;

case 11:
this.state = 12;
mostCurrent._pager.setCurrentPage(0);
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el tipo de movimiento de art\u00edculos. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 87;
return;

case 12:
this.state = 41;
if (mostCurrent._ut._solicitamodulomovimiento == mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA) {
this.state = 14;
}
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 40;
// In purchase mode the route list is checked against the supplier placeholder instead of the
// origin-route one.
if (_escompra) {
this.state = 17;
} else {
this.state = 23;
}
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 21;
if (mostCurrent._lstrutamovimiento._selectedtext().equals("<Indicar Proveedor>")) {
this.state = 20;
}
break;

case 20:
this.state = 21;
mostCurrent._pager.setCurrentPage(0);
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el proveedor de la factura de compra. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 88;
return;

case 21:
this.state = 40;
break;

case 23:
this.state = 24;
break;

case 24:
this.state = 39;
if (mostCurrent._lstrutamovimiento._selectedtext().equals("<Indicar Ruta Origen>")) {
this.state = 26;
} else {
this.state = 34;
}
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 32;
// With the jacks behaviour, an unset origin route is filled with the global route instead of
// prompting the user.
if (mostCurrent._starter._globalparametros._comportamiento_como_jacks) {
this.state = 29;
} else {
this.state = 31;
}
break;

case 29:
this.state = 32;
mostCurrent._lstrutamovimiento._selectindexbycolumn("RUTA", mostCurrent._starter._globalruta);
break;

case 31:
this.state = 32;
mostCurrent._pager.setCurrentPage(0);
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la ruta de origen de los art\u00edculos. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 89;
return;

case 32:
this.state = 39;
break;

case 34:
this.state = 35;
break;

case 35:
this.state = 38;
// With the jacks behaviour, a chosen origin route is replaced by the global route. The item-click
// handler is then called directly with the new index.
if (mostCurrent._starter._globalparametros._comportamiento_como_jacks) {
this.state = 37;
}
break;

case 37:
this.state = 38;
mostCurrent._lstrutamovimiento._selectindexbycolumn("RUTA", mostCurrent._starter._globalruta);
_lstrutamovimiento_itemclick(mostCurrent._lstrutamovimiento._getselectedindex(), "");
break;

case 38:
this.state = 39;
break;

case 39:
this.state = 40;
break;

case 40:
this.state = 41;
break;

case 41:
this.state = 48;
if (mostCurrent._ut._solicitamodulomovimiento == mostCurrent._prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_SALIDA_BODEGA) {
this.state = 43;
}
break;

case 43:
this.state = 44;
break;

case 44:
this.state = 47;
if (mostCurrent._lstrutamovimiento._selectedtext().equals("<Indicar Ruta Destino>")) {
this.state = 46;
}
break;

case 46:
this.state = 47;
mostCurrent._pager.setCurrentPage(0);
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar la ruta de destino de los art\u00edculos. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 90;
return;

case 47:
this.state = 48;
break;

case 48:
this.state = 59;
if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.ENTREGA) {
this.state = 50;
}
break;

case 50:
this.state = 51;
break;

case 51:
this.state = 58;
// The empty-detail check applies only when delivery verification is off.
if (Common.Not(mostCurrent._starter._globalparametros._debeverificarentrega)) {
this.state = 53;
}
break;

case 53:
this.state = 54;
break;

case 54:
this.state = 57;
if (mostCurrent._tbmovimientodet.getRowCount() <= 0) {
this.state = 56;
}
break;

case 56:
this.state = 57;
Common.Msgbox2Async(BA.ObjectToCharSequence("El movimiento seleccionado no posee detalle de l\u00edneas. Verifique con su administrador."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 91;
return;

case 57:
this.state = 58;
break;

case 58:
this.state = 59;
// This runs for every ENTREGA profile, whether or not the detail check above ran.
mostCurrent._edmovimientoxaplicarnum.setText(BA.ObjectToCharSequence(mostCurrent._edmovimientoxaplicarnum.getText()));
_formatearglobales();
break;

case 59:
this.state = 62;
if (mostCurrent._lsttipoprecio.getSelectedItem().equals("<Indicar Tipo Precio>")) {
this.state = 61;
}
break;

case 61:
this.state = 62;
mostCurrent._pager.setCurrentPage(0);
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un tipo de precio a aplicar."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 92;
return;

case 62:
this.state = 71;
// The origin number is required only while its field is visible.
if (mostCurrent._ednum_movimiento_origen._getvisible() && mostCurrent._ednum_movimiento_origen._gettext().equals("")) {
this.state = 64;
}
break;

case 64:
this.state = 65;
mostCurrent._pager.setCurrentPage(0);
// Focus moves to the empty field before the message, so it is ready when the dialog closes.
mostCurrent._ednum_movimiento_origen._requestfocus();
break;

case 65:
this.state = 70;
if (_escompra) {
this.state = 67;
} else {
this.state = 69;
}
break;

case 67:
this.state = 70;
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el n\u00famero de la factura de compra."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 93;
return;

case 69:
this.state = 70;
Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el n\u00famero de movimiento de origen de los art\u00edculos. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 94;
return;

case 70:
// This state is reached only after an origin-number message. The sub ends here, so no grid is
// loaded and the keyboard stays up.
this.state = 71;
return;

case 71:
this.state = 74;
// Grids load for the page reached: page 1 loads articles and page 2 loads the movement detail.
// Page 3 loads nothing.
if (mostCurrent._pager.getCurrentPage() == 1) {
this.state = 73;
}
break;

case 73:
this.state = 74;
_loadgridarticulos("");
break;

case 74:
this.state = 77;
if (mostCurrent._pager.getCurrentPage() == 2) {
this.state = 76;
}
break;

case 76:
this.state = 77;
_loadgriddetallemovimiento();
break;

case 77:
this.state = 80;
break;

case 79:
this.state = 80;
break;

case 80: {
this.state = 85;
// switchObjectToInt gives the position among the listed values, so 0 here means page 1 and 1 means
// page 2. Other pages set no focus.
int pageIndex = BA.switchObjectToInt(mostCurrent._pager.getCurrentPage(), 1, 2);
if (pageIndex == 0) {
this.state = 82;
} else if (pageIndex == 1) {
this.state = 84;
}
break;
}

case 82:
this.state = 85;
mostCurrent._eddescripcionagregar._requestfocus();
mostCurrent._eddescripcionagregar._selectall();
break;

case 84:
this.state = 85;
mostCurrent._eddescripciondet._requestfocus();
break;

case 85:
this.state = 86;
break;

case 86:
this.state = -1;
// This runs on every path that does not stop at a message, including non-idle pager states.
_miime = new IME();
_miime.Initialize("miIME");
_miime.HideKeyboard(mostCurrent.activityBA);
break;

case 87:
// Resuming after an info message moves to the join state and then returns. No wait is pending
// after that, so the later checks, the grid loading and the keyboard hiding do not run, and the
// user stays on page 0.
this.state = 12;
_result = (Integer) result[0];
return;

case 88:
this.state = 21;
_result = (Integer) result[0];
return;

case 89:
this.state = 32;
_result = (Integer) result[0];
return;

case 90:
this.state = 47;
_result = (Integer) result[0];
return;

case 91:
// Unlike the other message results, this one breaks instead of returning. An empty detail
// therefore only warns, and the flow goes on to the formatting step.
this.state = 57;
_result = (Integer) result[0];
break;

case 92:
this.state = 62;
_result = (Integer) result[0];
return;

case 93:
this.state = 70;
_result = (Integer) result[0];
break;

case 94:
this.state = 70;
_result = (Integer) result[0];
break;
        }
    }
}
}
/**
 * Asks whether to abandon the movement. On confirmation it empties the temporary detail, tax and
 * exemption tables and closes the activity.
 */
public static class ResumableSub_Salir extends BA.ResumableSub {
public ResumableSub_Salir(eltazo.msfvm.mamovimientosarticulos parent) {
this.parent = parent;
}
eltazo.msfvm.mamovimientosarticulos parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
// The dialog is not cancelable, so the answer is SI or NO. Only SI clears the temporary tables.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea ABANDONAR este movimiento?"),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 10;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 8;
// Setting catchState to 7 opens the Try block. An exception thrown in state 4 resumes at state 7.
this.catchState = 7;
this.state = 4;
if (true) break;

case 4:
this.state = 9;
this.catchState = 7;
// The tables are cleared one statement at a time. A failure skips the remaining deletes and the
// close, and the error message is shown instead.
mostCurrent._starter._sql1.ExecNonQuery("Delete FROM MOVIMIENTO_DET_TMP");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_IMPUESTOS");
mostCurrent._starter._sql1.ExecNonQuery("DELETE FROM MOVIMIENTO_DET_TMP_EXONERACIONES");
_close();
 if (true) break;

case 7:
this.state = 9;
// catchState is reset before the message, so an error while showing it propagates instead of
// looping back here.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error borrando MOVIMIENTO_DET_TMP: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 12;
return;
case 12:
this.state = 9;
_result = (Integer) result[0];
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
 if (true) break;

case 10:
this.state = -1;
if (true) break;
        }
        } catch (Exception e) {
            // Outside the Try block the error propagates; inside it, execution goes on at the Catch state
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Locals kept across waits for the suggested-load routine.
 */
public static class ResumableSub_SUABSugeridoCarga extends BA.ResumableSub {
public ResumableSub_SUABSugeridoCarga(eltazo.msfvm.mamovimientosarticulos parent) {
this.parent = parent;
}
eltazo.msfvm.mamovimientosarticulos parent;
String _query = "";
String _mensaje = "";
int _result = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbencabezadoxentregar = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpmovimientotmp = null;
}
}

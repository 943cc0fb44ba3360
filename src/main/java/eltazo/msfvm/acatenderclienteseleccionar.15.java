/*
 * Implements the move-down action of a client-list screen as a resumable state machine. It first
 * rejects routes using matrix visit roles and lists not filtered to one day. It then swaps the
 * day's sequence values of the selected client and the client below it in CLIENTES, and queues
 * both UPDATE statements as pending rows in ACTUALIZACION_DATOS_HH. Finally it reloads and
 * reselects the list. The sub reads and writes the activity's static state (selected row index,
 * last grid query, matrix flag) and its cursor, day spinner and position label through its parent
 * reference.
 */
package eltazo.msfvm;

import android.app.Activity;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class acatenderclienteseleccionar extends Activity implements B4AActivity{
	/**
	 * Current activity instance; the sub reaches the cursor, list view, spinner and label through
	 * it.
	 */
	public static acatenderclienteseleccionar mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

// Moves the selected client one position down in the visit sequence of the chosen day.
public static class ResumableSub_btnBajar_Click extends BA.ResumableSub {

public ResumableSub_btnBajar_Click(eltazo.msfvm.acatenderclienteseleccionar parent) {
this.parent = parent;
}
/**
 * Owning activity, read for static flags and, via mostCurrent, for the live views and cursor.
 */
eltazo.msfvm.acatenderclienteseleccionar parent;
int _result = 0;
String _diagrid = "";
String _query = "";
String _query1 = "";
String _query2 = "";
String _mensaje = "";
/**
 * Cursor row index of the selected client, copied from the activity's static index before the
 * swap.
 */
int _posclienteactual = 0;
/**
 * Sequence value read from the next row's day column; it becomes the selected client's new
 * sequence.
 */
int _possecuenciatmp = 0;
/**
 * Selected client's current sequence, parsed from the position label; stays 0 if that text is not
 * numeric.
 */
int _possecuenciaactual = 0;
/**
 * Tick value used as the ID of each inserted ACTUALIZACION_DATOS_HH row.
 */
long _key = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The outer loop re-enters the switch after a caught exception has redirected state to
    // catchState; the inner loop steps through states until one returns or reaches -1.
    while (true) {
        try {
        while (true) {
            switch (state) {
                case -1:
                    return;
                case 0:
                    this.state = 1;
                    break;
                case 1:
                    this.state = 4;
                    // Matrix-role routes cannot edit sequences; the warning state waits for the
                    // dialog, and the swap is never reached from it.
                    if (parent._rollvistacontablamatriz) {
                        this.state = 3;
                    }
                    break;
                case 3:
                    this.state = 4;
                    Common.Msgbox2Async(BA.ObjectToCharSequence("La edición de secuencia no está disponible para rutas con rol de visita por matriz."), parent.mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_warning, parent.processBA, true);
                    // Registers this sub to be resumed on msgbox_result, so resume returns now and
                    // is called again with the button code in result[0].
                    Common.WaitFor("msgbox_result", parent.processBA, this, null);
                    this.state = 44;
                    return;
                case 44:
                    this.state = 4;
                    // After storing the dialog result, resume returns, so nothing further runs in
                    // this call.
                    _result = (Integer) result[0];
                    return;
                case 4:
                    this.state = 7;
                    // An empty normalized day means no single day is selected (for example the
                    // whole week), and there is no day column to reorder.
                    if (parent._normalizardiavisita(parent.mostCurrent._lstdiassemana._selectedtext()).equals("")) {
                        this.state = 6;
                    }
                    break;
                case 6:
                    this.state = 7;
                    Common.Msgbox2Async(BA.ObjectToCharSequence("Para subir o bajar clientes debe estar filtrado por un día específico."), parent.mostCurrent._activity.getTitle(), "OK", "", "", ut._img._msg_warning, parent.processBA, false);
                    Common.WaitFor("msgbox_result", parent.processBA, this, null);
                    this.state = 45;
                    return;
                case 45:
                    this.state = 7;
                    _result = (Integer) result[0];
                    return;
                case 7:
                    this.state = 8;
                    // The normalized day name is used directly as the CLIENTES column that holds
                    // that day's sequence.
                    _diagrid = parent._normalizardiavisita(parent.mostCurrent._lstdiassemana._selectedtext());
                    _query = "";
                    _query1 = "";
                    _query2 = "";
                    _mensaje = "";
                    _posclienteactual = parent._possecuenciacliente;
                    _possecuenciatmp = 0;
                    _possecuenciaactual = 0;
                    break;
                case 8:
                    this.state = 13;
                    this.catchState = 12;
                    this.state = 10;
                    break;
                case 10:
                    this.state = 13;
                    this.catchState = 12;
                    // Label text is parsed as a double before truncation, so "5.0" and "5" both
                    // give 5; a parse failure jumps to the catch state, which only logs.
                    _possecuenciaactual = (int) (Double.parseDouble(parent.mostCurrent._lblposcliente.getText()));
                    break;
                case 12:
                    this.state = 13;
                    this.catchState = 0;
                    Common.LogImpl("819005467", BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)), 0);
                    break;
                case 13:
                    this.state = 43;
                    this.catchState = 0;
                    // Only rows above the last one can move down; on the last row the sub ends
                    // without changes.
                    if (_posclienteactual < parent.mostCurrent._tbclientes.getRowCount() - 1) {
                        this.state = 15;
                    }
                    break;
                case 15:
                    this.state = 16;
                    // The cursor now points at the client below, so the first UPDATE targets that
                    // client's keys.
                    parent.mostCurrent._tbclientes.setPosition(_posclienteactual + 1);
                    break;
                case 16:
                    this.state = 42;
                    if (!parent.mostCurrent._lstdiassemana._selectedtext().equals("Todos")) {
                        this.state = 18;
                    }
                    break;
                case 18:
                    this.state = 19;
                    break;
                case 19:
                    this.state = 24;
                    this.catchState = 23;
                    this.state = 21;
                    break;
                case 21:
                    this.state = 24;
                    this.catchState = 23;
                    // A missing or non-numeric sequence on the next client jumps to the catch
                    // state below.
                    _possecuenciatmp = (int) (Double.parseDouble(parent.mostCurrent._tbclientes.GetString(_diagrid)));
                    break;
                case 23:
                    this.state = 24;
                    this.catchState = 0;
                    Common.LogImpl("819005478", BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)), 0);
                    // The next client is sent to the end of the list and the user is told to place
                    // it by hand; after the dialog, resume returns and the swap does not run.
                    parent._moverclientedeultimo();
                    Common.MsgboxAsync(BA.ObjectToCharSequence("El cliente siguiente no tiene una secuencia definida, se moverá al final de la lista para que sea reubicado manualmente en la secuencia."), BA.ObjectToCharSequence("Activity_Inicio"), parent.processBA);
                    Common.WaitFor("msgbox_result", parent.processBA, this, null);
                    this.state = 46;
                    return;
                case 46:
                    this.state = 24;
                    _result = (Integer) result[0];
                    return;
                case 24:
                    this.state = 27;
                    this.catchState = 0;
                    // When both clients share a sequence, the next client gets one less so it
                    // still lands ahead. With both at 5, the next client becomes 4 and the
                    // selected one keeps 5.
                    if (_possecuenciatmp == _possecuenciaactual) {
                        this.state = 26;
                    }
                    break;
                case 26:
                    this.state = 27;
                    // With distinct values, e.g. selected 5 and next 7, the next client takes 5
                    // here and the selected client later takes 7.
                    _possecuenciaactual = _possecuenciatmp - 1;
                    break;
                case 27:
                    this.state = 28;
                    _query = "";
                    _query += "UPDATE CLIENTES ";
                    // Sets the day column of the next client (the current cursor row) to the
                    // selected client's old sequence, clearing COD_USUARIO and stamping the
                    // handheld user.
                    _query += "SET " + _diagrid + " = " + BA.NumberToString(_possecuenciaactual) + " ";
                    _query += ",COD_USUARIO_HH = '" + _textosql(parent.mostCurrent._config._globalusuariohh) + "' ";
                    _query += ",COD_USUARIO = NULL ";
                    _query += "WHERE COD_CIA = '" + _textosql(parent.mostCurrent._tbclientes.GetString("COD_CIA")) + "' ";
                    _query += "AND RUTA = '" + _textosql(parent.mostCurrent._tbclientes.GetString("RUTA")) + "' ";
                    _query += "AND NO_CLIENTE = '" + _textosql(parent.mostCurrent._tbclientes.GetString("NO_CLIENTE")) + "' ";
                    // Kept so the exact statement can be queued for sync after both updates
                    // succeed.
                    _query1 = _query;
                    // The query helper returns an empty string on success; any text stops every
                    // later step.
                    _mensaje = ut._ejecutarquery(parent.mostCurrent.activityBA, _query);
                    break;
                case 28:
                    this.state = 31;
                    if (_mensaje.equals("")) {
                        this.state = 30;
                    }
                    break;
                case 30:
                    this.state = 31;
                    // Moves the cursor back to the selected client so the second UPDATE uses its
                    // keys.
                    parent.mostCurrent._tbclientes.setPosition(_posclienteactual);
                    parent._secuenciadiadeseado = _possecuenciatmp;
                    _query = "";
                    _query += "UPDATE CLIENTES ";
                    _query += "SET " + _diagrid + " = " + BA.NumberToString(_possecuenciatmp) + " ";
                    _query += ",COD_USUARIO_HH = '" + _textosql(parent.mostCurrent._config._globalusuariohh) + "' ";
                    _query += ",COD_USUARIO = NULL ";
                    _query += "WHERE COD_CIA = '" + _textosql(parent.mostCurrent._tbclientes.GetString("COD_CIA")) + "' ";
                    _query += "AND RUTA = '" + _textosql(parent.mostCurrent._tbclientes.GetString("RUTA")) + "' ";
                    _query += "AND NO_CLIENTE = '" + _textosql(parent.mostCurrent._tbclientes.GetString("NO_CLIENTE")) + "' ";
                    _query2 = _query;
                    _mensaje = ut._ejecutarquery(parent.mostCurrent.activityBA, _query);
                    break;
                case 31:
                    this.state = 32;
                    // The sync inserts are attempted only if both updates returned no message.
                    _key = Common.DateTime.getNow();
                    break;
                case 32:
                    this.state = 35;
                    if (_mensaje.equals("")) {
                        this.state = 34;
                    }
                    break;
                case 34:
                    this.state = 35;
                    _key = Common.DateTime.getNow();
                    // Stores the first UPDATE as a PENDIENTE instruction for the route; its quotes
                    // are doubled again so the statement fits inside a SQL string literal.
                    _mensaje = ut._ejecutarquery(parent.mostCurrent.activityBA, "INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES(" + BA.NumberToString(_key) + ",'" + _textosql(parent.mostCurrent._starter._globalruta) + "','" + _query1.replace("'", "''") + "','" + _textosql(parent.mostCurrent._config._globalusuariohh) + "','" + ut._formatticktofecha(parent.mostCurrent.activityBA, Common.DateTime.getNow(), "yyyy-MM-dd HH:mm:ss") + "','PENDIENTE',NULL,0)");
                    break;
                case 35:
                    this.state = 38;
                    if (_mensaje.equals("")) {
                        this.state = 37;
                    }
                    break;
                case 37:
                    this.state = 38;
                    _key = Common.DateTime.getNow();
                    // Queues the second UPDATE the same way, with a fresh tick as its ID.
                    _mensaje = ut._ejecutarquery(parent.mostCurrent.activityBA, "INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES(" + BA.NumberToString(_key) + ",'" + _textosql(parent.mostCurrent._starter._globalruta) + "','" + _query2.replace("'", "''") + "','" + _textosql(parent.mostCurrent._config._globalusuariohh) + "','" + ut._formatticktofecha(parent.mostCurrent.activityBA, Common.DateTime.getNow(), "yyyy-MM-dd HH:mm:ss") + "','PENDIENTE',NULL,0)");
                    break;
                case 38:
                    this.state = 41;
                    if (_mensaje.equals("")) {
                        this.state = 40;
                    }
                    break;
                case 40:
                    this.state = 41;
                    // The label now shows the selected client's new sequence, and its row index
                    // moves down by one to follow it.
                    parent.mostCurrent._lblposcliente.setText(BA.ObjectToCharSequence(_possecuenciatmp));
                    parent._possecuenciacliente = _posclienteactual + 1;
                    // Reloading with the last query re-sorts the list by the updated sequences
                    // before the new row is selected.
                    parent._loadgridclientes(parent._ultimoqueryusado);
                    parent.mostCurrent._tbclientes.setPosition(parent._possecuenciacliente);
                    parent.mostCurrent._ulvclientes.SetSelected(parent._possecuenciacliente, true);
                    // Runs the item-click handler directly, with a null panel, so the detail state
                    // refreshes as if the user had tapped the row.
                    parent._ulvclientes_itemclick(parent._possecuenciacliente, parent._possecuenciacliente, (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (Common.Null))));
                    parent.mostCurrent._tbclientes.setPosition(parent._possecuenciacliente);
                    parent.mostCurrent._ulvclientes.JumpTo(parent._possecuenciacliente, true);
                    break;
                case 41:
                    this.state = 42;
                    break;
                case 42:
                    this.state = 43;
                    break;
                case 43:
                    this.state = -1;
                    break;
                default:
                    break;
            }
        }
        } catch (Exception e) {
            // Exceptions outside a try region (catchState 0) propagate; inside one, execution
            // continues at the catch state with the exception recorded for LastException.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            parent.processBA.setLastException(e);
        }
    }
}
}
/**
 * Doubles single quotes so a value can sit inside a SQL string literal; a null argument becomes
 * the text "null".
 */
private static String _textosql(Object valor) {
    return String.valueOf(valor).replace("'", "''");
}
/**
 * Row index of the selected client in the cursor and list view, advanced by one after a successful
 * move.
 */
public static int _possecuenciacliente = 0;
/**
 * When true, sequence editing is refused before any query runs.
 */
public static boolean _rollvistacontablamatriz = false;
/**
 * Set to the sequence the selected client receives during a move.
 */
public static int _secuenciadiadeseado = 0;
/**
 * Query reused to reload the client grid after a move.
 */
public static String _ultimoqueryusado = "";
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulvclientes = null;
/**
 * Client rows; its position must match the client being read or updated.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbclientes = null;
public SelbeRel.eltazo.msspinner _lstdiassemana = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblposcliente = null;
public eltazo.msfvm.config _config = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.ut _ut = null;
}

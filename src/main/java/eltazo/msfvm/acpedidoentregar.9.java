package eltazo.msfvm;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * Screen listing orders to deliver and pre-invoices; the chosen action either changes the order
 * row here or hands the order to acpedido and closes this screen.
 */
public class acpedidoentregar extends Activity implements B4AActivity{
	public static Object _activityorigen;
	public static String _globaltipo_venta = "";
	public static boolean _modificarpedido;
	public static String _nombresubaejecutaralsalir = "";
	public static String _pedidoactualtmp = "";
	/**
	 * Started by the print-prefactura action with a 500 ms interval; its tick stops it again once
	 * printing returns.
	 */
	public static Timer _tmrprint;
	public static acpedidoentregar mostCurrent;
	public static BA processBA;
	ActivityWrapper _activity;
	BA activityBA;
	public mstitulo _lbltitulo = null;
	public LabelWrapper _edpedidoxentregarnum = null;
	public SQL.CursorWrapper _tbpedidosxentregar = null;
	public CompoundButtonWrapper.RadioButtonWrapper _rdbtipoventacredito = null;
	public acpedido _acpedido = null;
	public config _config = null;
	public imprimirdocumentos _imprimirdocumentos = null;
	public prm _prm = null;
	public starter _starter = null;
	public ut _ut = null;

	// Runs the action chosen for the selected delivery order or pre-invoice.
	public static class ResumableSub_spnAcciones_ItemClick extends BA.ResumableSub {
		String _query = "";
		int _result = 0;
		InputDialog _id = null;
		String _mensaje = "";
		boolean _decredito = false;
		Object _value;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				try {
					// Cases 139 to 156 run when a message box answers. Each stores the pressed
					// button in _result and goes back to the state after that box.
					switch (this.state) {
						case -1:
							return;

						case 0:
							this.state = 1;
							_query = "";
							// Cleared first so a value from an earlier action is not passed to
							// acpedido when this action sets none.
							mostCurrent._acpedido._tipoprefactura = "";
							break;

						case 1:
							// An option text outside the list keeps state 138, so acpedido still
							// opens with an empty _tipoprefactura. For example, "Imprimir
							// prefactura" gives index 9 and state 118.
							this.state = 138;
							switch (BA.switchObjectToInt(_value, "Facturar el pedido", "Rechazar el pedido",
									"Trasladar el pedido", "Modificar y facturar el pedido", "Crear una prefactura",
									"Facturar esta prefactura", "Modificar y facturar esta prefactura",
									"S\u00f3lo modificar esta prefactura", "Eliminar esta prefactura",
									"Imprimir prefactura")) {
								case 0:
									this.state = 3;
									break;
								case 1:
									this.state = 20;
									break;
								case 2:
									this.state = 51;
									break;
								case 3:
									this.state = 71;
									break;
								case 4:
									this.state = 77;
									break;
								case 5:
									this.state = 79;
									break;
								case 6:
									this.state = 90;
									break;
								case 7:
									this.state = 96;
									break;
								case 8:
									this.state = 102;
									break;
								case 9:
									this.state = 118;
									break;
							}
							break;

						case 3:
							this.state = 4;
							break;

						case 4:
							this.state = 7;
							// The same empty-selection check starts every action except "Crear una
							// prefactura", which needs no selected row.
							if (mostCurrent._edpedidoxentregarnum.getText().trim().equals("")) {
								this.state = 6;
							}
							break;

						case 6:
							this.state = 7;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un pedido por entregar para facturar. Verifique!"),
									BA.ObjectToCharSequence("Facturar pedido"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							// The resume lands in state 139, which only stores the answer and
							// returns, so after this warning the action ends and acpedido is not
							// opened.
							this.state = 139;
							return;

						case 7:
							this.state = 18;
							// When _modificarpedido is set, the order can only be invoiced after
							// it is modified. "No" ends the action and "Sí" continues to acpedido.
							if (_modificarpedido) {
								this.state = 9;
							} else {
								this.state = 17;
							}
							break;

						case 9:
							this.state = 10;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe modificar el pedido y luego facturar. Desea modificar el pedido y luego facturarlo?"),
									BA.ObjectToCharSequence("Facturar pedido"), "S\u00ed", "", "No",
									(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
									(Bitmap) Common.Null), processBA, false);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 140;
							return;

						case 10:
							this.state = 15;
							if (_result == DialogResponse.POSITIVE) {
								this.state = 12;
							} else {
								this.state = 14;
							}
							break;

						case 12:
							this.state = 15;
							mostCurrent._prm._entregaautomaticatmp = false;
							break;

						case 14:
							this.state = 15;
							return;

						case 15:
							this.state = 18;
							break;

						case 17:
							this.state = 18;
							mostCurrent._prm._entregaautomaticatmp = false;
							break;

						case 18:
							this.state = 138;
							mostCurrent._ut._perfilventa = mostCurrent._prm._perfilventap.ENTREGA;
							mostCurrent._acpedido._tipoprefactura = BA.ObjectToString(_value);
							break;

						case 20:
							this.state = 21;
							break;

						case 21:
							this.state = 24;
							if (mostCurrent._edpedidoxentregarnum.getText().trim().equals("")) {
								this.state = 23;
							}
							break;

						case 23:
							this.state = 24;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar el pedido por entregar que desea no aceptar. Verifique!"),
									BA.ObjectToCharSequence("Pedido no aceptado"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 141;
							return;

						case 24:
							this.state = 49;
							// With the delivery profile and pre-printed invoice numbers, rejecting
							// is not recorded here. The order goes to acpedido with the option
							// text instead.
							if (mostCurrent._ut._perfilventa == mostCurrent._prm._perfilventap.ENTREGA
									&& mostCurrent._starter._globalparametros._entusanumfactpreimpresa) {
								this.state = 26;
							} else {
								this.state = 28;
							}
							break;

						case 26:
							this.state = 49;
							mostCurrent._prm._entregaautomaticatmp = false;
							mostCurrent._ut._perfilventa = mostCurrent._prm._perfilventap.ENTREGA;
							mostCurrent._acpedido._tipoprefactura = BA.ObjectToString(_value);
							break;

						case 28:
							this.state = 29;
							Common.Msgbox2Async(BA.ObjectToCharSequence("El cliente no acepta este pedido. Desea marcarlo como no aceptado?"),
									BA.ObjectToCharSequence("Pedido no aceptado"), "S\u00ed", "", "No",
									(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
									(Bitmap) Common.Null), processBA, false);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 142;
							return;

						case 29:
							this.state = 48;
							if (_result == DialogResponse.POSITIVE) {
								this.state = 31;
							}
							break;

						case 31:
							this.state = 32;
							_id = new InputDialog();
							// Show blocks until the dialog closes, so the response and input can
							// be read in the next state.
							_id.Show("Indique un motivo de no aceptaci\u00f3n", "Rechazar el pedido",
									"Aceptar", "Cancelar", "", mostCurrent.activityBA,
									(Bitmap) Common.Null);
							break;

						case 32:
							this.state = 47;
							// A reason of 3 characters or fewer is treated like Cancel: nothing is
							// updated and the screen stays open.
							if (_id.getResponse() == DialogResponse.POSITIVE && _id.getInput().length() > 3) {
								this.state = 34;
							}
							break;

						case 34:
							this.state = 35;
							break;

						case 35:
							this.state = 46;
							if (!_id.getInput().equals("")) {
								this.state = 37;
							} else {
								this.state = 45;
							}
							break;

						case 37:
							this.state = 38;
							_query = "";
							_query = _query + "update PEDIDOS_ENTREGAR_ENC ";
							_query = _query + "\tset ENVIADO = 0, ESTADO = 'N', ";
							// Single quotes are doubled to keep the SQL literal closed. For
							// example, O'Neil is stored through 'O''Neil'.
							_query = _query + "\tOBSERVACION = '" + _id.getInput().replace("'", "''") + "' ";
							_query = _query + "where COD_CIA = '" + mostCurrent._tbpedidosxentregar.GetString("COD_CIA") + "' ";
							_query = _query + "and RUTA = '" + mostCurrent._tbpedidosxentregar.GetString("RUTA") + "' ";
							_query = _query + "and NUM_PED = '" + mostCurrent._tbpedidosxentregar.GetString("NUM_PED") + "' ";
							break;

						case 38:
							this.state = 43;
							// From here until state 43, an exception jumps to state 42 instead of
							// leaving resume().
							this.catchState = 42;
							this.state = 40;
							break;

						case 40:
							this.state = 43;
							this.catchState = 42;
							// The list is reloaded and the selection and globals are cleared so
							// the rejected order cannot be acted on again from stale fields.
							mostCurrent._starter._sql1.ExecNonQuery(_query);
							_loadgridpedidosxentregar();
							mostCurrent._edpedidoxentregarnum.setText(BA.ObjectToCharSequence(""));
							_globaltipo_venta = "";
							_pedidoactualtmp = "";
							_loadgriddetallepedido();
							_tablistapedidos_click();
							break;

						case 42:
							this.state = 43;
							this.catchState = 0;
							// Logs the error and shows it. After OK, state 143 goes to 43, which
							// ends the guarded block.
							Common.LogImpl("870451271", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
							Common.Msgbox2Async(BA.ObjectToCharSequence("Error: " + Common.LastException(mostCurrent.activityBA).getMessage()),
									BA.ObjectToCharSequence("Pedido no aceptado"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 143;
							return;

						case 43:
							this.state = 46;
							this.catchState = 0;
							break;

						case 45:
							this.state = 46;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar un motivo de no aceptaci\u00f3n del pedido."),
									BA.ObjectToCharSequence("Pedido no aceptado"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 144;
							return;

						case 46:
							this.state = 47;
							break;

						case 47:
							this.state = 48;
							break;

						case 48:
							this.state = 49;
							// Rejecting ends here without opening acpedido; this screen stays open
							// with the refreshed list.
							return;

						case 49:
							this.state = 138;
							break;

						case 51:
							this.state = 52;
							break;

						case 52:
							this.state = 55;
							if (mostCurrent._edpedidoxentregarnum.getText().trim().equals("")) {
								this.state = 54;
							}
							break;

						case 54:
							this.state = 55;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar el pedido que desea Trasladar. Verifique!"),
									BA.ObjectToCharSequence("Trasladar el pedido"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 145;
							return;

						case 55:
							this.state = 56;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Desea marcar este pedido para trasladarlo a otra liquidaci\u00f3n?"),
									BA.ObjectToCharSequence("Trasladar el pedido"), "S\u00ed", "", "No",
									(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
									(Bitmap) Common.Null), processBA, false);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 146;
							return;

						case 56:
							this.state = 69;
							if (_result == DialogResponse.POSITIVE) {
								this.state = 58;
							}
							break;

						case 58:
							this.state = 59;
							_id = new InputDialog();
							_id.Show("Indique un motivo de traslado", "Trasladar el pedido", "Aceptar",
									"Cancelar", "", mostCurrent.activityBA,
									(Bitmap) Common.Null);
							break;

						case 59:
							this.state = 68;
							if (_id.getResponse() == DialogResponse.POSITIVE && _id.getInput().length() > 3) {
								this.state = 61;
							}
							break;

						case 61:
							this.state = 62;
							_query = "";
							_query = _query + "update PEDIDOS_ENTREGAR_ENC ";
							// Marks the order 'T' for moving to another settlement. The reason
							// follows the same length rule and quote doubling as a rejection.
							_query = _query + "\tset ENVIADO = 0, ESTADO = 'T' ";
							_query = _query + "\t   ,OBSERVACION = '" + _id.getInput().replace("'", "''") + "' ";
							_query = _query + "where COD_CIA = '" + mostCurrent._tbpedidosxentregar.GetString("COD_CIA") + "' ";
							_query = _query + "and NUM_PED = '" + mostCurrent._tbpedidosxentregar.GetString("NUM_PED") + "' ";
							break;

						case 62:
							this.state = 67;
							this.catchState = 66;
							this.state = 64;
							break;

						case 64:
							this.state = 67;
							this.catchState = 66;
							mostCurrent._starter._sql1.ExecNonQuery(_query);
							_loadgridpedidosxentregar();
							mostCurrent._edpedidoxentregarnum.setText(BA.ObjectToCharSequence(""));
							_globaltipo_venta = "";
							_pedidoactualtmp = "";
							_loadgriddetallepedido();
							_tablistapedidos_click();
							break;

						case 66:
							this.state = 67;
							this.catchState = 0;
							Common.LogImpl("870451315", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
							Common.Msgbox2Async(BA.ObjectToCharSequence("Error: " + Common.LastException(mostCurrent.activityBA).getMessage()),
									BA.ObjectToCharSequence("Trasladar pedido"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 147;
							return;

						case 67:
							this.state = 68;
							this.catchState = 0;
							break;

						case 68:
							this.state = 69;
							break;

						case 69:
							this.state = 138;
							// Moving an order also ends here and leaves this screen open.
							return;

						case 71:
							this.state = 72;
							break;

						case 72:
							this.state = 75;
							if (mostCurrent._edpedidoxentregarnum.getText().trim().equals("")) {
								this.state = 74;
							}
							break;

						case 74:
							this.state = 75;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar el pedido por entregar que desea modificar y luego facturar. Verifique!"),
									BA.ObjectToCharSequence("Facturar pedido"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 148;
							return;

						case 75:
							this.state = 138;
							mostCurrent._prm._entregaautomaticatmp = false;
							mostCurrent._ut._perfilventa = mostCurrent._prm._perfilventap.ENTREGA;
							mostCurrent._acpedido._tipoprefactura = BA.ObjectToString(_value);
							break;

						case 77:
							this.state = 138;
							// A new pre-invoice uses the PREFACTURA profile. Every other action
							// that reaches acpedido uses ENTREGA, or leaves the profile unchanged
							// for the pre-invoice actions.
							mostCurrent._ut._perfilventa = mostCurrent._prm._perfilventap.PREFACTURA;
							mostCurrent._acpedido._tipoprefactura = BA.ObjectToString(_value);
							break;

						case 79:
							this.state = 80;
							break;

						case 80:
							this.state = 83;
							if (mostCurrent._edpedidoxentregarnum.getText().trim().equals("")) {
								this.state = 82;
							}
							break;

						case 82:
							this.state = 83;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar una prefactura para facturar. Verifique!"),
									BA.ObjectToCharSequence("Facturar prefactura"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 149;
							return;

						case 83:
							this.state = 88;
							if (_modificarpedido) {
								this.state = 85;
							} else {
								this.state = 87;
							}
							break;

						case 85:
							this.state = 88;
							// The message shows no choice. Its answer resumes in state 150, which
							// returns, so this pre-invoice cannot be invoiced until it is
							// modified.
							Common.MsgboxAsync(BA.ObjectToCharSequence("Debe modificar la prefactura por inventario insuficiente"),
									BA.ObjectToCharSequence("Facturar prefactura"), processBA);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 150;
							return;

						case 87:
							this.state = 88;
							// Only invoicing an unmodified pre-invoice turns automatic delivery
							// on. Every other path that sets it turns it off.
							mostCurrent._prm._entregaautomaticatmp = true;
							break;

						case 88:
							this.state = 138;
							mostCurrent._acpedido._tipoprefactura = BA.ObjectToString(_value);
							break;

						case 90:
							this.state = 91;
							break;

						case 91:
							this.state = 94;
							if (mostCurrent._edpedidoxentregarnum.getText().trim().equals("")) {
								this.state = 93;
							}
							break;

						case 93:
							this.state = 94;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar la prefactura que desea modificar y luego facturar. Verifique!"),
									BA.ObjectToCharSequence("Facturar pedido"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 151;
							return;

						case 94:
							this.state = 138;
							mostCurrent._prm._entregaautomaticatmp = false;
							mostCurrent._acpedido._tipoprefactura = BA.ObjectToString(_value);
							break;

						case 96:
							this.state = 97;
							break;

						case 97:
							this.state = 100;
							if (mostCurrent._edpedidoxentregarnum.getText().trim().equals("")) {
								this.state = 99;
							}
							break;

						case 99:
							this.state = 100;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar la prefactura que desea modificar. Verifique!"),
									BA.ObjectToCharSequence("Facturar pedido"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 152;
							return;

						case 100:
							this.state = 138;
							mostCurrent._prm._entregaautomaticatmp = false;
							mostCurrent._acpedido._tipoprefactura = BA.ObjectToString(_value);
							break;

						case 102:
							this.state = 103;
							break;

						case 103:
							this.state = 106;
							if (mostCurrent._edpedidoxentregarnum.getText().trim().equals("")) {
								this.state = 105;
							}
							break;

						case 105:
							this.state = 106;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar la prefactura que desea eliminar. Verifique!"),
									BA.ObjectToCharSequence("Eliminar prefactura"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 153;
							return;

						case 106:
							this.state = 107;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Desea eliminar esta prefactura?"),
									BA.ObjectToCharSequence("Eliminar prefactura"), "S\u00ed", "", "No",
									(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
									(Bitmap) Common.Null), processBA, false);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 154;
							return;

						case 107:
							this.state = 116;
							if (_result == DialogResponse.POSITIVE) {
								this.state = 109;
							}
							break;

						case 109:
							this.state = 110;
							_query = "";
							_query = _query + "update PEDIDOS_ENTREGAR_ENC ";
							_query = _query + "\tset ENVIADO = 0, ESTADO = 'N', ";
							// Deleting a pre-invoice stores the same 'N' state as a rejection,
							// with a fixed reason instead of user input.
							_query = _query + "\tOBSERVACION = 'prefactura eliminada por el vendedor' ";
							_query = _query + "where COD_CIA = '" + mostCurrent._tbpedidosxentregar.GetString("COD_CIA") + "' ";
							_query = _query + "and RUTA = '" + mostCurrent._tbpedidosxentregar.GetString("RUTA") + "' ";
							_query = _query + "and NUM_PED = '" + mostCurrent._tbpedidosxentregar.GetString("NUM_PED") + "' ";
							break;

						case 110:
							this.state = 115;
							this.catchState = 114;
							this.state = 112;
							break;

						case 112:
							this.state = 115;
							this.catchState = 114;
							mostCurrent._starter._sql1.ExecNonQuery(_query);
							_loadgridpedidosxentregar();
							mostCurrent._edpedidoxentregarnum.setText(BA.ObjectToCharSequence(""));
							_globaltipo_venta = "";
							// Only the list and title are refreshed here; the detail grid is not
							// reloaded as it is after a rejection or move.
							mostCurrent._lbltitulo._settext("");
							_pedidoactualtmp = "";
							break;

						case 114:
							this.state = 115;
							this.catchState = 0;
							Common.LogImpl("870451418", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
							Common.Msgbox2Async(BA.ObjectToCharSequence("Error: " + Common.LastException(mostCurrent.activityBA).getMessage()),
									BA.ObjectToCharSequence("?Eliminar prefactura"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 155;
							return;

						case 115:
							this.state = 116;
							this.catchState = 0;
							break;

						case 116:
							this.state = 138;
							// Deleting ends here without opening acpedido.
							return;

						case 118:
							this.state = 119;
							break;

						case 119:
							this.state = 122;
							if (mostCurrent._edpedidoxentregarnum.getText().trim().equals("")) {
								this.state = 121;
							}
							break;

						case 121:
							this.state = 122;
							Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar la prefactura que desea imprimir. Verifique!"),
									BA.ObjectToCharSequence("Imprimir prefactura"), "OK", "", "", mostCurrent._ut._img._msg_info,
									processBA, true);
							Common.WaitFor("msgbox_result", processBA, this, null);
							this.state = 156;
							return;

						case 122:
							this.state = 123;
							_mensaje = "";
							_mensaje = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
							break;

						case 123:
							this.state = 126;
							// A non-empty message means the printer port did not open. The
							// progress dialog is hidden and nothing is printed.
							if (!_mensaje.equals("")) {
								this.state = 125;
							}
							break;

						case 125:
							this.state = 126;
							Common.ProgressDialogHide();
							return;

						case 126:
							this.state = 127;
							mostCurrent._imprimirdocumentos._tipoimpresion = "ORIGINAL";
							// Prints a single original with no database update queued after
							// printing (_queryupdate is cleared below).
							mostCurrent._imprimirdocumentos._numcopias = 0;
							mostCurrent._imprimirdocumentos._tituloimprimiendo = "Imprimiendo la prefactura # "
									+ mostCurrent._tbpedidosxentregar.GetString("NUM_PED");
							_decredito = false;
							break;

						case 127:
							this.state = 130;
							// The credit radio button decides which variant of the pre-invoice
							// text is built.
							if (mostCurrent._rdbtipoventacredito.getChecked()) {
								this.state = 129;
							}
							break;

						case 129:
							this.state = 130;
							_decredito = true;
							break;

						case 130:
							this.state = 137;
							switch (BA.switchObjectToInt(mostCurrent._config._globaltipoimpresora(mostCurrent.activityBA),
									"Woosim SW40", "Zebra MZ220")) {
								case 0:
									this.state = 132;
									break;
								case 1:
									this.state = 134;
									break;
								default:
									this.state = 136;
									break;
							}
							break;

						case 132:
							this.state = 137;
							mostCurrent._imprimirdocumentos._textoaimprimir = mostCurrent._ut._imprimirprefacturawoosim(mostCurrent.activityBA,
									_decredito, mostCurrent._tbpedidosxentregar);
							break;

						case 134:
							// Zebra MZ220: the text to print is left as it is
							this.state = 137;
							break;

						case 136:
							this.state = 137;
							// Any printer name other than the two listed uses the MZ320 text
							// builder.
							mostCurrent._imprimirdocumentos._textoaimprimir = mostCurrent._ut._imprimirprefacturamz320(mostCurrent.activityBA,
									_decredito, mostCurrent._tbpedidosxentregar);
							break;

						case 137:
							this.state = 138;
							mostCurrent._imprimirdocumentos._queryupdate = "";
							// Printing starts from the timer tick, not here. The return keeps this
							// screen open, so state 138 does not run and acpedido is not opened.
							_tmrprint.Initialize(processBA, "tmrPrint", 500L);
							_tmrprint.setEnabled(true);
							return;

						// Common end for actions that go on to acpedido. The selected order
						// number, sale type, origin activity and exit sub are passed on, and
						// editing mode is reset.
						case 138:
							this.state = -1;
							mostCurrent._prm._pedidoxentregarnumerotmp = mostCurrent._edpedidoxentregarnum.getText();
							mostCurrent._prm._tipo_venta = _globaltipo_venta;
							mostCurrent._acpedido._editandopedido = false;
							mostCurrent._acpedido._editandopedidonum = "";
							mostCurrent._acpedido._activityorigen = _activityorigen;
							mostCurrent._acpedido._nombresubaejecutaralsalir = _nombresubaejecutaralsalir;
							// CallSubDelayed runs Activity_Inicio only once acpedido is in the
							// foreground, so it can be called before this activity finishes.
							Common.CallSubDelayed(processBA, mostCurrent._acpedido.getObject(), "Activity_Inicio");
							mostCurrent._activity.Finish();
							break;

						case 139:
							this.state = 7;
							_result = (Integer) result[0];
							return;

						case 140:
							this.state = 10;
							_result = (Integer) result[0];
							break;

						case 141:
							this.state = 24;
							_result = (Integer) result[0];
							return;

						case 142:
							this.state = 29;
							_result = (Integer) result[0];
							break;

						case 143:
							this.state = 43;
							_result = (Integer) result[0];
							break;

						case 144:
							this.state = 46;
							_result = (Integer) result[0];
							break;

						case 145:
							this.state = 55;
							_result = (Integer) result[0];
							return;

						case 146:
							this.state = 56;
							_result = (Integer) result[0];
							break;

						case 147:
							this.state = 67;
							_result = (Integer) result[0];
							break;

						case 148:
							this.state = 75;
							_result = (Integer) result[0];
							return;

						case 149:
							this.state = 83;
							_result = (Integer) result[0];
							return;

						case 150:
							this.state = 88;
							_result = (Integer) result[0];
							return;

						case 151:
							this.state = 94;
							_result = (Integer) result[0];
							return;

						case 152:
							this.state = 100;
							_result = (Integer) result[0];
							return;

						case 153:
							this.state = 106;
							_result = (Integer) result[0];
							return;

						case 154:
							this.state = 107;
							_result = (Integer) result[0];
							break;

						case 155:
							this.state = 115;
							_result = (Integer) result[0];
							break;

						case 156:
							this.state = 122;
							_result = (Integer) result[0];
							return;

						default:
							break;
					}
				} catch (Exception e) {
					// catchState 0 means the current state is outside any guarded block, so the
					// exception goes to the caller. Otherwise it is recorded for LastException and
					// the flow jumps to the catch state.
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
	 * Timer tick that hands this activity to imprimirdocumentos for printing and waits for it to
	 * report back.
	 */
	public static class ResumableSub_tmrPrint_Tick extends BA.ResumableSub {
		public ResumableSub_tmrPrint_Tick(acpedidoentregar parent) {
			this.parent = parent;
		}
		acpedidoentregar parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (this.state) {
					case -1:
						return;

					case 0:
						this.state = -1;
						mostCurrent._activity.RequestFocus();
						// The activity object is passed so imprimirdocumentos can raise
						// retornodeimpresion on it when printing ends.
						Common.CallSubDelayed2(processBA, mostCurrent._imprimirdocumentos.getObject(), "LoadFormWithMessage",
								acpedidoentregar.getObject());
						Common.WaitFor("retornodeimpresion", processBA, this, null);
						this.state = 1;
						return;

					case 1:
						// the timer is stopped once printing has returned
						this.state = -1;
						_tmrprint.setEnabled(false);
						break;

					default:
						break;
				}
			}
		}
	}

	/**
	 * Holds the arguments and locals of a click on an order in the list while it waits between
	 * states.
	 */
	public static class ResumableSub_ulvPedidosXEntregar_ItemClick extends BA.ResumableSub {
		public ResumableSub_ulvPedidosXEntregar_ItemClick(acpedidoentregar parent, long itemId,
				int position, PanelWrapper clickedPanel) {
			this.parent = parent;
			_itemid = itemId;
			_position = position;
			_clickedpanel = clickedPanel;
		}
		String _no_cliente = "";
		String _query = "";
		String _mensaje = "";
		clsclientemoneda _tmpmoneda = null;
		SQL.CursorWrapper _bsarticulosinventario = null;
		int _result = 0;
		acpedidoentregar parent;
		long _itemid;
		int _position;
		PanelWrapper _clickedpanel;
	}
}

package eltazo.msfvm;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.sql.SQL;
import de.amberhome.viewpager.AHViewPager;

public class acpedidoentregar extends Activity implements B4AActivity{

	// Runs once the pager stops scrolling; on pages 1-3 it checks that the selected order has detail lines.
	public static class ResumableSub_pager_PageScrollStateChanged extends BA.ResumableSub {

		public ResumableSub_pager_PageScrollStateChanged(eltazo.msfvm.acpedidoentregar parent,
		                                                 int _state) {
			this.parent = parent;
			this._state = _state;
		}

		eltazo.msfvm.acpedidoentregar parent;

		int _state;

		int _result = 0;

			@Override
			public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {
			// Each suspension saves the next case in state and returns. The matching WaitFor event
			// later calls resume again, which continues from that case.
			while (true) {
				switch (state) {
					case -1:
						return;
				case 0:
					state = 1;
					break;
				case 1:
					state = 36;
					// Only the idle scroll state (0) does any work. Every other state goes
					// straight to the end.
					if (_state==0) {
							state = 3;
						}
					break;
				case 3:
					state = 4;
					break;
				case 4:
					state = 35;
					// Page 0 is sent to case 6, which shows nothing. Pages 1 to 3 are checked for
					// detail lines, and any other page ends the routine.
					switch (BA.switchObjectToInt(mostCurrent._pager.getCurrentPage(),(int) ((0)),(int) ((1)),(int) ((2)),(int) ((3)))) {
						case 0:
							state = 6;
							break;
						case 1:
							state = 12;
							break;
						case 2:
							state = 12;
							break;
						case 3:
							state = 12;
							break;
						default:
							state = 34;
							break;
					}
					break;
				case 6:
					state = 7;
					break;
				case 7:
					state = 10;
					if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) { 
						state = 9;
					}
					break;
				case 9:
					state = 10;
					break;
				case 10:
					state = 35;
					break;
				case 12:
					state = 13;
					break;
				case 13:
					state = 32;
					if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.ENTREGA) { 
						state = 15;
					}
					break;
				case 15:
					state = 16;
					break;
				case 16:
					state = 31;
					// An order without detail rows sends the pager back to page 0 before the user
					// is told why.
					if (mostCurrent._tbpedidodet.getRowCount()<=0) {
							state = 18;
						}
					break;
				case 18:
					state = 19;
					mostCurrent._pager.setCurrentPage((int) (0));
					break;
				case 19:
					state = 30;
					// Which message appears depends on two things: whether this customer has
					// pending orders, and whether an order number is currently shown.
					if (mostCurrent._tbpedidosxentregar.getRowCount()>0) {
							state = 21;
						}
					else {
							state = 29;
						}
					break;
				case 21:
					state = 22;
					break;
				case 22:
					state = 27;
					if (!mostCurrent._edpedidoxentregarnum.getText().equals("")) {
							state = 24;
						}
					else {
							state = 26;
						}
					break;
				case 24:
					state = 27;
					anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("El pedido seleccionado no posee detalle de líneas. Verifique con su administrador."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
					// The routine pauses here until the dialog closes. It then resumes in case 37
					// with the button response.
					anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
					this.state = 37;
					return;
				case 26:
					state = 27;
					anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe seleccionar un pedido para poder consultar. Verifique!!!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
					anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
					this.state = 38;
					return;
				case 27:
					state = 30;
					break;
				case 29:
					state = 30;
					anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Este cliente no tiene pedidos para consultar. Verifique!!!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,true);
					anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
					this.state = 39;
					return;
				case 30:
					state = 31;
					// This return ends the routine. Case 31 therefore runs only when the order has
					// detail rows, so after any message the text refresh and _formatearglobales
					// are skipped.
					return;
				case 31:
					state = 32;
					mostCurrent._edpedidoxentregarnum.setText(BA.ObjectToCharSequence(mostCurrent._edpedidoxentregarnum.getText()));
					_formatearglobales();
					break;
				case 32:
					state = 35;
					break;
				case 34:
					state = 35;
					break;
				case 35:
					state = 36;
					break;
				case 36:
					state = -1;
					break;
				case 37:
					state = 27;
					// result[0] holds the response from the dialog that just closed.
					_result = (Integer) result[0];
					;
					break;
				case 38:
					state = 27;
					_result = (Integer) result[0];
					;
					break;
				case 39:
					state = 30;
					_result = (Integer) result[0];
					;
					break;
				}
			}
		}
	}
	public AHViewPager _pager = null;
	public LabelWrapper _edpedidoxentregarnum = null;
	public SQL.CursorWrapper _tbpedidosxentregar = null;
	public SQL.CursorWrapper _tbpedidodet = null;
	public eltazo.msfvm.prm _prm = null;
	public eltazo.msfvm.ut _ut = null;
	public static acpedidoentregar mostCurrent;
	public static BA processBA;
	ActivityWrapper _activity;
	// Asks for confirmation and closes the activity when the user answers yes.
	public static class ResumableSub_Salir extends BA.ResumableSub {
		public ResumableSub_Salir(eltazo.msfvm.acpedidoentregar parent) {
			this.parent = parent;
		}
		eltazo.msfvm.acpedidoentregar parent;
		int _result = 0;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
						case 0:
						this.state = 1;
						// Passing false means the dialog cannot be dismissed without pressing a
						// button.
						anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea SALIR de la entrega de pedidos?"),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,false);
						anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
						this.state = 5;
						return;
					case 1:
						this.state = 4;
						// Only the SI button closes the activity. Answering NO just ends the
						// routine.
						if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
							this.state = 3;
						};
						if (true) break;
					case 3:
						this.state = 4;
						_close();
						if (true) break;

					case 4:
						this.state = -1;
						;
						if (true) break;

					case 5:
						this.state = 1;
						_result = (Integer) result[0];
						;
						if (true) break;
					}
			}
		}
	}
	public static class ResumableSub_spnAcciones_ItemClick extends BA.ResumableSub {
		public ResumableSub_spnAcciones_ItemClick(eltazo.msfvm.acpedidoentregar parent,int _position,Object _value) {
			this.parent = parent;
			this._position = _position;
			this._value = _value;
		}
		eltazo.msfvm.acpedidoentregar parent;
		int _position;
		Object _value;
		/**
		 * Locals are kept as fields so their values survive each suspension of resume.
		 */
		String _query = "";
		int _result = 0;
		InputDialog _id = null;
		String _mensaje = "";
		boolean _decredito = false;
	}
}

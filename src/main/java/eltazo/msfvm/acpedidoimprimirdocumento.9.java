package eltazo.msfvm;

import android.app.Activity;
import android.view.MenuItem;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * Activity that connects to the printer over a Bluetooth serial link, or writes to "doc.txt", and
 * formats lines for paper 32 characters wide. The static fields belong to the whole process and
 * outlive any one instance.
 */
public class acpedidoimprimirdocumento extends Activity implements B4AActivity{
	public static Object _activityorigen;
	public static boolean _interfrutddebeobtenerdatosdgt;
	public static String _nombresubaejecutaralsalir = "";
	public static int _numcopias;
	public static int _numcopiasbase;
	public static String _numfactura = "";
	public static Serial _serial1;
	public static String _tipoimpresion = "";
	public static Timer _tmptimer;
	public static boolean _vienedeadministrardatos;
	static boolean afterFirstLayout;
	public static acpedidoimprimirdocumento mostCurrent;
	public static BA processBA;
	ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
	public SQL.CursorWrapper _tmpfactura = null;
	public ut _ut = null;

	public static String _lbltitulo_clickderecho() throws Exception {
		if (_interfrutddebeobtenerdatosdgt) {
			return "";
		}
		Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("Impresi\u00f3n en proceso..."), false);
		// Any earlier connection is dropped first, so each print starts from a new connection.
		_desconectar();
		// With the port "doc.txt" no Bluetooth is used. The connected flag is set directly and the
		// timer is started without waiting for a connection event.
		if (!config._globalpuertocom.equals("doc.txt")) {
			// With Bluetooth off this only logs, and _connectar(true) is still called below.
			if (!_serial1.IsEnabled()) {
				Common.LogImpl("872024073", "Encienda el bluetooth....", 0);
			} else {
				try {
					_serial1.Listen(processBA);
				} catch (Exception e) {
					processBA.setLastException(e);
					Common.LogImpl("872024078", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
					_desconectar();
				}
			}
			_connectar(true);
		} else {
			// printing to a file: no Bluetooth connection needed
			ut._connected = true;
			_tmptimer.setEnabled(true);
		}
		return "";
	}

	public static void _llamaformapagofactcontado(String numFactura) throws Exception {
		new ResumableSub_LlamaFormaPagoFactContado(null, numFactura).resume(processBA, null);
	}

	public static String _llamaformapagofactcontadose_cerro_forma_pago_manua() throws Exception {
		int solicitaFormaPago = ut._solicitaformapago;
		// The form closes unless the payment form was closed manually.
		if (solicitaFormaPago == prm._solicitaformapagop.SE_CERRO_FORMA_PAGO_MANUAL) {
			return "";
		}
		_close();
		return "";
	}

	public static void _loadformwithmessage() throws Exception {
		new ResumableSub_LoadFormWithMessage(null).resume(processBA, null);
	}

	public static void _loadformwithmessage2() throws Exception {
		new ResumableSub_LoadFormWithMessage2(null).resume(processBA, null);
	}

	/**
	 * Resets the process-wide state. The fields are static and keep their values between uses
	 * until this runs.
	 */
	public static String _process_globals() throws Exception {
		_numfactura = "";
		_tipoimpresion = "";
		_numcopias = 0;
		_numcopiasbase = 0;
		_vienedeadministrardatos = false;
		_serial1 = new Serial();
		_activityorigen = new Object();
		_nombresubaejecutaralsalir = "";
		_tmptimer = new Timer();
		return "";
	}

	public static void _salir() throws Exception {
		new ResumableSub_Salir(null).resume(processBA, null);
	}

	public static String _serial1_connected(boolean success) throws Exception {
		try {
			if (success) {
				Common.LogImpl("872155139", "Conexi\u00f3n con \u00e9xito", 0);
				Common.ToastMessageShow(BA.ObjectToCharSequence("Conexi\u00f3n con \u00e9xito."), false);
				// The writer is bound to the new output stream before the flag is set, so code
				// that sees the flag can write at once.
				ut._textwriter1.Initialize(_serial1.getOutputStream());
				ut._connected = true;
			} else {
				ut._connected = false;
				Common.LogImpl("872155145", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
			}
		} catch (Exception e) {
			processBA.setLastException(e);
			ut._connected = false;
			Common.LogImpl("872155149", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
		}
		return "";
	}

	public static String _sub_totalarticulosxunidad() throws Exception {
		String numFactura = mostCurrent._tmpfactura.GetString("NUM_FACTURA");
		// Reads the current row of _tmpfactura, so the cursor must already be on the invoice.
		// Single quotes are doubled to keep the number inside the SQL literal. An article matches
		// by its own code or its reference code, and only units with IMPRIME_TOTAL_EN_FACT = 1 are
		// summed.
		return "SELECT \t F.UNIDAD \t,SUM(F.CANTIDAD) TotalArticulos "
				+ "FROM FACTURAS_DET F "
				+ "INNER JOIN "
				+ "( "
				+ ut._queryunidadalterna(mostCurrent.activityBA, mostCurrent._tmpfactura.GetString("COD_CIA"),
						mostCurrent._tmpfactura.GetString("RUTA"))
				+ ") U "
				+ "\t ON F.COD_CIA = U.COD_CIA "
				+ "\tAND F.UNIDAD  = U.UNIDAD "
				+ "\tAND (F.COD_ART = U.COD_ART OR F.COD_ART_REFERENCIA = U.COD_ART) "
				+ "WHERE F.NUM_FACTURA = '" + (numFactura == null ? null : numFactura.replace("'", "''")) + "' "
				+ "AND U.IMPRIME_TOTAL_EN_FACT = 1 "
				+ "GROUP BY F.UNIDAD ";
	}

	public static String _textoapdf(String text) throws Exception {
		return "";
	}

	public static void _tmptimer_tick() throws Exception {
		new ResumableSub_tmpTimer_Tick(null).resume(processBA, null);
	}

	public static String _woo2_cantidad(double amount) throws Exception {
		// whole quantities are printed without decimals
		if (Common.Abs(amount - Common.Floor(amount)) < 0.0001) {
			return Common.NumberFormat2(amount, 1, 0, 0, true);
		}
		return Common.NumberFormat2(amount, 1, 2, 2, true);
	}

	public static String _woo2_cantidadunidad(double amount, String unit) throws Exception {
		String unitText = _woo2_safe(unit).toUpperCase();
		// Units are cut to three uppercase letters, so 5 with "caja" gives "5 CAJ". An empty unit
		// gives just the quantity.
		if (unitText.length() > 3) {
			unitText = unitText.substring(0, 3);
		}
		if (!unitText.equals("")) {
			return _woo2_cantidad(amount) + " " + unitText;
		}
		return _woo2_cantidad(amount);
	}

	public static String _woo2_centrar(String text) throws Exception {
		return ut._align(mostCurrent.activityBA, _woo2_cortar(text, _woo2_ancho()), " ", (short) 1, (short) _woo2_ancho());
	}

	public static String _woo2_centrarwrap(String text) throws Exception {
		String remaining = _woo2_safe(text);
		int width = _woo2_ancho();
		String result = "";
		// Cuts at fixed widths, not at word boundaries. The rest is trimmed, so a break leaves no
		// leading spaces. Null or empty text gives "".
		for (; remaining.length() > width; remaining = remaining.substring(width).trim()) {
			String line = _woo2_centrar(remaining.substring(0, width));
			result = result + line + ut._crlf10;
		}
		if (!remaining.trim().equals("")) {
			String line = _woo2_centrar(remaining);
			result = result + line + ut._crlf10;
		}
		return result;
	}

	public static String _woo2_cortar(String text, int length) throws Exception {
		String cleaned = _woo2_safe(text);
		if (length <= 0) {
			return "";
		}
		if (cleaned.length() <= length) {
			return cleaned;
		}
		return cleaned.substring(0, length);
	}

	public static String _woo2_fitder(String text, int width) throws Exception {
		String cleaned = _woo2_safe(text);
		if (width <= 0) {
			return "";
		}
		// keeps the rightmost characters when the text is too long
		String fitted = cleaned.length() > width ? cleaned.substring(cleaned.length() - width) : cleaned;
		return ut._align(mostCurrent.activityBA, fitted, " ", (short) 2, (short) width);
	}

	public static String _woo2_fitizq(String text, int width) throws Exception {
		String cleaned = _woo2_safe(text);
		if (width <= 0) {
			return "";
		}
		String fitted = cleaned.length() > width ? cleaned.substring(0, width) : cleaned;
		return ut._align(mostCurrent.activityBA, fitted, " ", (short) 0, (short) width);
	}

	public static String _woo2_getstring(SQL.CursorWrapper cursor, String column) throws Exception {
		try {
			// A read error, such as an unknown column, is logged and yields "", so one bad field
			// does not stop the document.
			return _woo2_safe(cursor.GetString(column));
		} catch (Exception e) {
			processBA.setLastException(e);
			Common.LogImpl("873728005",
					"Woo2_GetString " + column + ": " + Common.LastException(mostCurrent.activityBA).getMessage(), 0);
			return "";
		}
	}

	public static String _woo2_linea(String left, String right) throws Exception {
		int width = _woo2_ancho();
		String leftText = _woo2_safe(left);
		String rightText = _woo2_safe(right);
		// The right column always wins. When it fills the line, only its last width characters are
		// kept and the left text is dropped.
		if (rightText.length() >= width) {
			return rightText.substring(rightText.length() - width);
		}
		// Example with width 32 and right text "c1,500.00" (9 chars): leftWidth is 23, and the
		// left text is cut to 22 characters.
		int leftWidth = width - rightText.length();
		// leave at least one space between both columns
		int maxLeft = leftWidth - 1;
		if (maxLeft < 0) {
			maxLeft = 0;
		}
		String leftFitted = leftText.length() > maxLeft ? leftText.substring(0, maxLeft) : leftText;
		return ut._align(mostCurrent.activityBA, leftFitted, " ", (short) 0, (short) leftWidth) + rightText;
	}

	public static String _woo2_lineadesccant(String description, String quantity) throws Exception {
		// Widths 24 + 8 add up to the 32 characters of _woo2_ancho. Changing one width means
		// adjusting another, or the line wraps on paper.
		return _woo2_fitizq(description, 24) + _woo2_fitder(quantity, 8);
	}

	public static String _woo2_lineapreciodescmonto(String price, String discount, String amount, String taxMark) throws Exception {
		// Widths 10 + 1 + 6 + 1 + 12 + 2 add up to 32, the line width from _woo2_ancho.
		return _woo2_fitizq(price, 10) + " " + _woo2_fitder(discount, 6) + " " + _woo2_fitder(amount, 12) + _woo2_fitder(taxMark, 2);
	}

	public static String _woo2_lineatotal(String label, String amount, String mark) throws Exception {
		// Widths 10 + 19 + 3 add up to 32, the line width from _woo2_ancho.
		return _woo2_fitizq(label, 10) + _woo2_fitder(amount, 19) + _woo2_fitder(mark, 3);
	}

	public static String _woo2_marcaiva(String rate, boolean taxed) throws Exception {
		if (!taxed) {
			return "EX";
		}
		String rateText = _woo2_tarifatexto(rate);
		// switchObjectToInt gives 0 for "1", 1 for "13", 2 for "" and -1 otherwise. So "13" gives
		// "**", "1" gives "*" and an empty rate gives "". Another one-character rate such as "4"
		// gives "4%", and a longer rate gives only "%".
		int rateCase = BA.switchObjectToInt(rateText, "1", "13", "");
		if (rateCase != 0) {
			if (rateCase != 1) {
				if (rateCase != 2) {
					if (rateText.length() == 1) {
						return rateText + "%";
					}
					return "%";
				}
				return "";
			}
			return "**";
		}
		return "*";
	}

	public static String _woo2_moneda(double amount) throws Exception {
		return "c" + Common.NumberFormat2(amount, 1, 2, 2, true);
	}

	public static String _woo2_safe(String text) throws Exception {
		if (text == null) {
			return "";
		}
		// replaces CR, LF and TAB with spaces
		return text.replace(BA.ObjectToString(Character.valueOf(Common.Chr(13))), " ")
				.replace(BA.ObjectToString(Character.valueOf(Common.Chr(10))), " ")
				.replace(BA.ObjectToString(Character.valueOf(Common.Chr(9))), " ").trim();
	}

	public static String _woo2_sep() throws Exception {
		// 32 dashes, matching _woo2_ancho.
		return "--------------------------------";
	}

	public static String _woo2_tarifatexto(String rate) throws Exception {
		// The "%" is removed before parsing, so "13.00%" gives "13" and "0.5" gives "0.50". Text
		// that does not parse comes back without its "%".
		String rateText = _woo2_safe(rate).replace("%", "");
		if (rateText.equals("")) {
			return "";
		}
		double value;
		try {
			value = ut._cdbl(mostCurrent.activityBA, rateText);
		} catch (Exception e) {
			processBA.setLastException(e);
			return rateText;
		}
		if (Common.Abs(value - Common.Floor(value)) < 0.0001) {
			return Common.NumberFormat2(value, 1, 0, 0, false);
		}
		return Common.NumberFormat2(value, 1, 2, 2, false);
	}

	public static String _woo2_wrap(String text) throws Exception {
		String remaining = _woo2_safe(text);
		int width = _woo2_ancho();
		String result = "";
		// Cuts every width characters, not at word boundaries, and trims the rest after each cut.
		// Null or empty text gives "".
		for (; remaining.length() > width; remaining = remaining.substring(width).trim()) {
			String line = remaining.substring(0, width);
			result = result + line + ut._crlf10;
		}
		if (!remaining.trim().equals("")) {
			result = result + remaining + ut._crlf10;
		}
		return result;
	}

	public static void _complete(String value) throws Exception {}

	public static void _documentoelectronicofin() throws Exception {}

	public static void _msgbox_result(int result) throws Exception {}

	// printable characters per line
	public static int _woo2_ancho() throws Exception {
		return 32;
	}

	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (acpedidoimprimirdocumento.afterFirstLayout) {
				return;
			}
			if (acpedidoimprimirdocumento.mostCurrent == null) {
				return;
			}
			// The layout has no size yet, so this polls again every 5 ms until it is measured.
			if (acpedidoimprimirdocumento.mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			// The measured size is fixed into the layout params, then afterFirstLayout runs once.
			// The flag stops later posts from repeating it.
			acpedidoimprimirdocumento.mostCurrent.layout.getLayoutParams().height = acpedidoimprimirdocumento.mostCurrent.layout.getHeight();
			acpedidoimprimirdocumento.mostCurrent.layout.getLayoutParams().width = acpedidoimprimirdocumento.mostCurrent.layout.getWidth();
			acpedidoimprimirdocumento.afterFirstLayout = true;
			acpedidoimprimirdocumento.mostCurrent.afterFirstLayout();
		}
	}

	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;

		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			acpedidoimprimirdocumento.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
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
			Boolean handled = (Boolean) acpedidoimprimirdocumento.processBA.raiseEvent2(acpedidoimprimirdocumento.this._activity,
					false, "activity_keypress", false, keyCode);
			// Only an explicit false from activity_keypress falls through to the default handling.
			// A null result counts as handled.
			if (handled != null && !handled) {
				// back key
				if (keyCode == 4) {
					acpedidoimprimirdocumento.this.finish();
					return true;
				}
				return false;
			}
			return true;
		}
	}

	private static class ResumeMessage implements Runnable {
		/**
		 * A weak reference, so a pending resume message does not keep a finished activity alive.
		 */
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			acpedidoimprimirdocumento current = acpedidoimprimirdocumento.mostCurrent;
			// Resume is raised only for the current instance. A message for an older instance is
			// dropped.
			if (current != null && current == activity.get()) {
				acpedidoimprimirdocumento.processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (acpedidoimprimirdocumento) Resume **");
				if (current != acpedidoimprimirdocumento.mostCurrent) {
					return;
				}
				acpedidoimprimirdocumento.processBA.raiseEvent(current._activity, "activity_resume", null);
			}
		}
	}
}

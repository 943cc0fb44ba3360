/*
 * An Android activity built on the B4A runtime for choosing a client to attend. It loads the
 * client list and the accounts-receivable list from SQL queries into two list views and shows the
 * receivable balance. It also shows a map panel and can save the device's GPS position as the
 * client's location. Every static handler reaches its views through mostCurrent and its process
 * through processBA, and the client cursor, the last query and the clicked position are shared
 * between reloads. Handlers that must wait for dialogs or delays create a resumable sub and start
 * it with resume(processBA, null).
 */
package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.mslistsearch2;
import SelbeRel.eltazo.msspinner;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

public class acatenderclienteseleccionar extends Activity implements B4AActivity {
	/**
	 * Every static handler reads and writes views through this instance, so they can run only
	 * after an activity instance has been assigned here.
	 */
	public static acatenderclienteseleccionar mostCurrent;
	public static BA processBA;
	ActivityWrapper _activity;
	public UltimateListViewWrapper _ulvclientes = null;
	public starter _starter = null;
	public config _config = null;
	public CompoundButtonWrapper.RadioButtonWrapper _rdbvermiubicacion = null;
	public CompoundButtonWrapper.RadioButtonWrapper _rdbverubicacioncliente = null;
	/**
	 * Cursor over the last client query; _leerposiciondiacliente reads whatever row it is
	 * currently positioned on.
	 */
	public SQL.CursorWrapper _tbclientes = null;
	/**
	 * Kept as strings; _localizacionmapa treats a value that converts to 0 as having no
	 * coordinate.
	 */
	public static String _clientelatitud = "";
	public static String _clientelongitud = "";
	/**
	 * Read by the GPS update so the list can jump back to this row after it reloads.
	 */
	public static int _positionclicked = 0;
	public static boolean _puedeaplicardiassemana = false;
	public msedittext _edclientecodigo = null;
	public PanelWrapper _pnlmapa = null;
	public msedittext _edcxctotal = null;
	public UltimateListViewWrapper _ulvcxc = null;
	public SQL.CursorWrapper _tbcxc = null;
	public msedittext _edclientenombresolicitardatos = null;
	public msedittext _ednombrecomercialsolicitardatos = null;
	public msedittext _edidextranjerosolicitardatos = null;
	public msedittext _edcedulasolicitardatos = null;
	public msedittext _eddireccionsolicitardatos = null;
	public msedittext _edencargadosolicitardatos = null;
	public msedittext _edtelefonosolicitardatos = null;
	public msedittext _edemailsolicitardatos = null;
	public msedittext _eddiascreditosolicitardatos = null;
	public msedittext _edlimitecreditosolicitardatos = null;
	public msspinner _lsttipocedulasolicitardatos = null;
	public EditTextWrapper _edobservacionsolicitardatos = null;
	public mslistsearch2 _lstprovincia = null;
	public mslistsearch2 _lstcanton = null;
	public mslistsearch2 _lstdistrito = null;
	public mslistsearch2 _lstbarrio = null;

	public static String _tipo_doc_electronico = "";
	public msedittext _edsennassolicitardatos = null;
	public mslistsearch2 _lsttipocliente = null;
	public mslistsearch2 _lsttipoprecio = null;
	public msedittext _eddescuentosolicitardatos = null;
	/**
	 * When false, a canton change leaves the district list untouched.
	 */
	public static boolean _puedeactualizardatos = false;
	/**
	 * Set only after a load that ran, and reused to reload the same client set.
	 */
	public static String _ultimoqueryusado = "";
	public msedittext _ednombre2 = null;
	public msedittext _edapellido1 = null;
	public msedittext _edapellido2 = null;
	public msedittext _edtelefono2 = null;
	public msedittext _edencargado2 = null;
	public mslistsearch2 _lstcadena = null;
	public mslistsearch2 _lstcomunidad = null;
	public mslistsearch2 _lstcategoriageneral = null;
	public ut _ut = null;
	BA activityBA;

	/**
	 * Runs the sub until its first pause and returns it wrapped, so a caller can wait for it to
	 * finish.
	 */
	public static Common.ResumableSubWrapper _imprimirpedidosentrega() throws Exception {
		ResumableSub_ImprimirPedidosEntrega entrega = new ResumableSub_ImprimirPedidosEntrega(null);
		entrega.resume(processBA, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), entrega);
	}

	public static Common.ResumableSubWrapper _imprimirpedidosentregawoosim() throws Exception {
		ResumableSub_ImprimirPedidosEntregaWoosim woosim = new ResumableSub_ImprimirPedidosEntregaWoosim(null);
		woosim.resume(processBA, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), woosim);
	}

	public static void _lblfechaentregatodos_closed(boolean cancelled, long date) throws Exception {
		new ResumableSub_lblFechaEntregaTodos_Closed(null, cancelled, date).resume(processBA, null);
	}

	public static void _lbltitulo_clickderecho() throws Exception {
		new ResumableSub_lblTitulo_ClickDerecho(null).resume(processBA, null);
	}

	public static void _lbltitulo_clickizquierdo() throws Exception {
		new ResumableSub_lblTitulo_ClickIzquierdo(null).resume(processBA, null);
	}

	public static void _lbltitulo2_clickderecho() throws Exception {
		new ResumableSub_lblTitulo2_ClickDerecho(null).resume(processBA, null);
	}

	// Stores the device's current GPS position as the selected client's location
	// and queues the same update for the server.
	public static String _lbltitulomapa_clickderecho() throws Exception {
		if (starter._globalparametros._permite_actualizar_gps_clientes) {
			String latitud = BA.NumberToString(starter._latitud);
			String update = "UPDATE CLIENTES SET LATITUD = '" + latitud + "', LONGITUD = '" + BA.NumberToString(starter._longitud)
					+ "' ";
			// Stamps the handheld user and clears COD_USUARIO on the same row.
			String withUser = update + ",COD_USUARIO_HH = '" + config._globalusuariohh + "' ";
			String withoutPcUser = withUser + ",COD_USUARIO = NULL ";
			// Single quotes are doubled for the SQL literal, so A'B becomes A''B.
			String codigoCliente = mostCurrent._edclientecodigo._gettext().replace("'", "''");
			String ruta = starter._globalcliente._ruta;
			String query = withoutPcUser + "WHERE NO_CLIENTE = '" + codigoCliente + "' AND RUTA = '" + ruta + "' AND COD_CIA = '"
					+ starter._globalcliente._cod_cia + "' ";
			// An empty string means success; on error the method returns before the log insert, so
			// no pending instruction is queued for a failed update.
			String error = ut._ejecutarquery(mostCurrent.activityBA, query);
			if (!error.equals("")) {
				CharSequence message = BA.ObjectToCharSequence("Error actualizando CLIENTES: " + error);
				CharSequence title = mostCurrent._activity.getTitle();
				Common.Msgbox2Async(message, title, "OK", "", "", ut._img._msg_critical, processBA, false);
				return "";
			}
			// The current tick count in milliseconds serves as the row ID.
			String id = BA.NumberToString(DateTime.getNow());
			String globalRuta = starter._globalruta;
			// The update is quoted a second time because it is stored as a string literal inside
			// the insert, so 'X' becomes ''X''.
			String instruccion = query.replace("'", "''");
			String usuario = config._globalusuariohh;
			String insert = "INSERT INTO ACTUALIZACION_DATOS_HH (ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO, FECHA_APLICADO, ENVIADO) VALUES("
					+ id + ",'" + globalRuta + "','" + instruccion + "','" + usuario + "','"
					+ ut._formatticktofecha(mostCurrent.activityBA, DateTime.getNow(), "yyyy-MM-dd HH:mm:ss")
					+ "','PENDIENTE',NULL,0)";
			ut._ejecutarquery(mostCurrent.activityBA, insert);
			// The cached coordinates are refreshed so the map uses the new position without
			// re-reading the row.
			_clientelatitud = BA.NumberToString(starter._latitud);
			_clientelongitud = BA.NumberToString(starter._longitud);
			// Saved before the reload, so the jump lands on the clicked row and not on the first
			// visible row that _loadgridclientes restores.
			int position = _positionclicked;
			_loadgridclientes(_ultimoqueryusado);
			mostCurrent._ulvclientes.JumpTo(position, false);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Latitud y Longitud actualizadas con \u00e9xito..."), true);
			mostCurrent._pnlmapa.setVisible(false);
		} else {
			CharSequence message = BA.ObjectToCharSequence("No es posible actualizar la localizaci\u00f3n del cliente en el mapa pues no se cuenta con el permiso respectivo.\n(Parametros2.PERMITE_ACTUALIZAR_GPS_CLIENTES)");
			CharSequence title = mostCurrent._activity.getTitle();
			Common.Msgbox2Async(message, title, "OK", "", "", ut._img._msg_info, processBA, false);
		}
		return "";
	}

	// Reads the client's visit position for the given day from the current row; 0 when missing or invalid.
	public static int _leerposiciondiacliente(String dia) throws Exception {
		// An unrecognised day gives an empty column name and a position of 0.
		String columna = _normalizardiavisita(dia);
		if (columna.equals("")) {
			return 0;
		}
		try {
			// Reads the cursor's current row, so the caller must first position _tbclientes on the
			// client.
			String valor = mostCurrent._tbclientes.GetString(columna);
			if (valor == null) {
				return 0;
			}
			if (valor.trim().equals("")) {
				return 0;
			}
			// A stored "3" gives 3.
			return ut._cint(mostCurrent.activityBA, valor);
		} catch (Exception e) {
			// Any failure, such as a column the query did not select, is logged and yields 0.
			processBA.setLastException(e);
			Common.LogImpl("817956875",
					BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
			return 0;
		}
	}

	public static void _limpiarcampos() throws Exception {
		new ResumableSub_LimpiarCampos(null).resume(processBA, null);
	}

	public static String _limpiarcampossolicitardatos() throws Exception {
		mostCurrent._edclientenombresolicitardatos._settext("");
		mostCurrent._eddireccionsolicitardatos._settext("");
		mostCurrent._edtelefonosolicitardatos._settext("");
		mostCurrent._edencargadosolicitardatos._settext("");
		mostCurrent._edemailsolicitardatos._settext("");
		mostCurrent._ednombrecomercialsolicitardatos._settext("");
		mostCurrent._edcedulasolicitardatos._settext("");
		_tipo_doc_electronico = "";
		mostCurrent._edobservacionsolicitardatos.setText(BA.ObjectToCharSequence(""));
		mostCurrent._edlimitecreditosolicitardatos._settext("");
		mostCurrent._eddiascreditosolicitardatos._settext("");
		mostCurrent._edsennassolicitardatos._settext("");
		mostCurrent._edidextranjerosolicitardatos._settext("");
		// Search lists are cleared by value member and by text, so no stale key stays behind a
		// blank label.
		mostCurrent._lstprovincia._valuemember = "";
		mostCurrent._lstprovincia._settext("");
		mostCurrent._lstcanton._valuemember = "";
		mostCurrent._lstcanton._settext("");
		mostCurrent._lstdistrito._valuemember = "";
		mostCurrent._lstdistrito._settext("");
		mostCurrent._lstbarrio._valuemember = "";
		mostCurrent._lstbarrio._settext("");
		mostCurrent._ednombre2._settext("");
		mostCurrent._edapellido1._settext("");
		mostCurrent._edapellido2._settext("");
		mostCurrent._edtelefono2._settext("");
		mostCurrent._edencargado2._settext("");
		mostCurrent._lstcadena._valuemember = "";
		mostCurrent._lstcadena._settext("");
		mostCurrent._lstcomunidad._valuemember = "";
		mostCurrent._lstcomunidad._settext("");
		mostCurrent._lstcategoriageneral._valuemember = "";
		mostCurrent._lstcategoriageneral._settext("");
		mostCurrent._lsttipocliente._valuemember = "";
		mostCurrent._lsttipocliente._settext("");
		mostCurrent._lsttipoprecio._valuemember = "";
		mostCurrent._lsttipoprecio._settext("");
		// Index 0 is selected only when the spinner has items, which avoids an out-of-range
		// selection on an empty list.
		if (mostCurrent._lsttipocedulasolicitardatos._getsize() > 0) {
			mostCurrent._lsttipocedulasolicitardatos._setselectedindex(0);
		}
		// The discount defaults to "0" and is replaced by the maximum percentage for new clients
		// only when that parameter is positive.
		mostCurrent._eddescuentosolicitardatos._settext("0");
		if (starter._globalparametros._max_porc_cli_nuevo > 0.0) {
			mostCurrent._eddescuentosolicitardatos._settext(BA.NumberToString(starter._globalparametros._max_porc_cli_nuevo));
		}
		return "";
	}

	public static void _loadformwithmessage() throws Exception {
		new ResumableSub_LoadFormWithMessage(null).resume(processBA, null);
	}

	// Reloads the client list from the query, keeping the scroll position when possible.
	public static String _loadgridclientes(String query) throws Exception {
		try {
			// If the list view is not initialized, nothing loads and _ultimoqueryusado keeps its
			// old value.
			if (mostCurrent._ulvclientes.IsInitialized()) {
				int firstVisible;
				// The first visible row is captured before clearing, and an empty list starts from
				// 0.
				if (mostCurrent._ulvclientes.NumberOfItems() > 0) {
					firstVisible = mostCurrent._ulvclientes.GetFirstVisiblePosition();
					mostCurrent._ulvclientes.ClearContent(mostCurrent.activityBA);
				} else {
					firstVisible = 0;
				}
				mostCurrent._tbclientes = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
						starter._sql1.ExecQuery(query));
				int lastRow = mostCurrent._tbclientes.getRowCount() - 1;
				// Each item's value is its row index, so rendering code can move the cursor back
				// to that row.
				for (int row = 0; row <= lastRow; row++) {
					mostCurrent._tbclientes.setPosition(row);
					mostCurrent._ulvclientes.AddItem("ulvClientes", row);
				}
				// The old scroll position is restored only if it still exists; a first visible row
				// of 30 with a new result of 12 rows leaves the list at the top.
				if (firstVisible < mostCurrent._tbclientes.getRowCount()) {
					mostCurrent._ulvclientes.JumpTo(firstVisible, false);
				}
				_ultimoqueryusado = query;
			}
		} catch (Exception e) {
			// Errors are logged and swallowed, and the method still returns "".
			processBA.setLastException(e);
			Common.LogImpl("813041690",
					Common.LastException(mostCurrent.activityBA).getMessage(), 0);
		}
		return "";
	}

	// Loads the accounts receivable rows and shows their balance (credits minus debits).
	public static String _loadgridcxc(String query) throws Exception {
		if (mostCurrent._ulvcxc.NumberOfItems() > 0) {
			mostCurrent._ulvcxc.ClearContent(mostCurrent.activityBA);
		}
		mostCurrent._tbcxc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), starter._sql1.ExecQuery(query));
		int lastRow = mostCurrent._tbcxc.getRowCount() - 1;
		double total = 0.0;
		for (int row = 0; row <= lastRow; row++) {
			mostCurrent._tbcxc.setPosition(row);
			// Item values here are SQLite rowids, not row indexes as in the client list.
			mostCurrent._ulvcxc.AddItem("ulvCXCRow", mostCurrent._tbcxc.GetLong("rowid"));
			// Credit rows add their balance and debit rows subtract it: a 100 credit and a 40
			// debit give 60. A row flagged as both nets zero, and a row flagged as neither is
			// ignored.
			if (ut._cbool(mostCurrent.activityBA, mostCurrent._tbcxc.GetString("CREDITO"))) {
				total += mostCurrent._tbcxc.GetDouble("SALDO_ACTUAL");
			}
			if (ut._cbool(mostCurrent.activityBA, mostCurrent._tbcxc.GetString("DEBITO"))) {
				total -= mostCurrent._tbcxc.GetDouble("SALDO_ACTUAL");
			}
		}
		// Formatted with exactly two decimals and grouping, so 1234.5 shows as 1,234.50.
		mostCurrent._edcxctotal._settext(Common.NumberFormat2(total, 1, 2, 2, true));
		return "";
	}

	// Shows the map panel centred on the client when it has coordinates, else on the device.
	public static String _localizacionmapa() throws Exception {
		// The panel is placed at the top-left and brought to the front before a view is chosen.
		mostCurrent._pnlmapa.setLeft(0);
		mostCurrent._pnlmapa.setTop(0);
		PanelWrapper wrapper = mostCurrent._pnlmapa;
		Boolean checked = true;
		wrapper.setVisible(true);
		mostCurrent._pnlmapa.BringToFront();
		// Both coordinates must be non-zero; a latitude of 0 falls back to the device's position
		// even when a longitude is stored.
		if (ut._cdbl(mostCurrent.activityBA, _clientelatitud) != 0.0) {
			if (ut._cdbl(mostCurrent.activityBA, _clientelongitud) != 0.0) {
				mostCurrent._rdbverubicacioncliente.setChecked(true);
				// The checked-change handler runs after the current event finishes, with true as
				// its argument, and the early return skips the device branch.
				Common.CallSubDelayed2(processBA, getObject(), "rdbVerUbicacionCliente_CheckedChange", checked);
				return "";
			}
		}
		mostCurrent._rdbvermiubicacion.setChecked(true);
		Common.CallSubDelayed2(processBA, getObject(), "rdbVerMiUbicacion_CheckedChange", checked);
		return "";
	}

	public static String _lst_checkedchange(CompoundButtonWrapper.CheckBoxWrapper checkBox, Object value) throws Exception {
		// Shows how many orders are checked out of all rows, as "N de M".
		mostCurrent._lblpedentcont.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._lst._checkedlist()
				.getSize()) + " de " + BA.NumberToString(mostCurrent._tblistapedidos.getRowCount())));
		return "";
	}

	public static String _lstcanton_textchanged(String oldText, String newText) throws Exception {
		// When the flag is set, the district is cleared and then filtered by the chosen province
		// and canton value members.
		if (_puedeactualizardatos) {
			mostCurrent._lstdistrito._valuemember = "";
			mostCurrent._lstdistrito._settext("");
			mostCurrent._lstdistrito._setparametros(new String[]{mostCurrent._lstprovincia._valuemember,
					mostCurrent._lstcanton._valuemember});
		}
		return "";
	}

	public static String _lstcodcia_itemclick(int position, Object value) throws Exception {
		// The day-of-week flag stays false while the fields clear and the list reloads for the new
		// company, and is set true again afterwards.
		_puedeaplicardiassemana = false;
		_limpiarcampos();
		// The reload uses the selected day and filter text with an empty third argument.
		_loadgridclientes(_queryclientes(mostCurrent._lstdiassemana._selectedtext(),
				mostCurrent._lstfiltrarpor._selectedtext(), ""));
		_puedeaplicardiassemana = true;
		return "";
	}

	public static void _lstdia_itemclick(int position, Object value) throws Exception {
		// The clicked position and value are passed into the resumable sub, which runs until its
		// first pause.
		new ResumableSub_lstDia_ItemClick(null, position, value).resume(processBA, null);
	}
}

package eltazo.msfvm;
import SelbeRel.eltazo.msedittext;
import SelbeRel.eltazo.msspinner;

import android.app.Activity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.sql.SQL;
import de.amberhome.viewpager.AHViewPager;

/**
 * The static fields survive activity recreation within the process. They hold the results of the
 * latest article lookup: price, discount, stock, factor and totals.
 */
public class mamovimientosarticulos extends Activity implements B4AActivity {
	public static boolean _articulofueescaneado;
	public static boolean _artseleccionadodegrid;
	public static String _cod_art_referencia = "";
	public static double _globalartdesc;
	public static boolean _globalartgravado;
	public static boolean _globalarticuloencontrado;
	public static double _globalartprecio;
	public static double _globalartpreciomaximo;
	public static double _globalartpreciomedio;
	public static double _globalartpreciominimo;
	public static double _globalcantidadoriginal;
	public static double _globalcantidadtempvendida;
	public static String _globales_servicio = "";
	public static double _globalexistencias;
	public static double _globalfactorconversion;
	public static double _globalimpuestoarticulo;
	public static boolean _globallineayaexiste;
	public static boolean _puedeejecutarspnunidades;
	public static double _tmpdescuento;
	public static double _tmpimpuesto;
	public static double _tmpsubtotal;
	public static double _tmptotal;
	public static boolean _usa_precio_costo;
	public static mamovimientosarticulos mostCurrent;
	public static BA processBA;
	ActivityWrapper _activity;
	BA activityBA;
	public AHViewPager _pager = null;
	public msedittext _edtipoprecio = null;
	public SpinnerWrapper _lsttipoprecio = null;
	public msspinner _spnunidadart = null;
	public msedittext _edcantidadagregar = null;
	public msedittext _edcodartagregar = null;
	public msedittext _eddescripcionagregar = null;
	public EditTextWrapper _edfactorconversionart = null;
	public EditTextWrapper _lblinventario_ciaagregar = null;
	public EditTextWrapper _lblprecioagregar = null;
	public ButtonWrapper _btndeldet = null;
	public msedittext _edcantidaddet = null;
	public msedittext _edcodartdet = null;
	public msspinner _spnunidaddet = null;
	public msedittext _eddescripciondet = null;
	public EditTextWrapper _lblinventario_ciadet = null;
	public EditTextWrapper _lblpreciodet = null;
	public EditTextWrapper _edfactorconversiondet = null;
	public SQL.CursorWrapper _tbarticulos = null;
	public SQL.CursorWrapper _tbmovimientodet = null;
	public SQL.CursorWrapper _movimiento_det_tmp = null;
	public msedittext _edcodart = null;
	public msedittext _eddescripcion = null;
	public msedittext _edcantidad = null;
	public msspinner _spnunidad = null;
	public LabelWrapper _lblinventario_cia = null;
	public LabelWrapper _edfactorconversion = null;
	public LabelWrapper _lblprecio = null;
	public ButtonWrapper _picdel = null;
	public SQL.CursorWrapper _tbmovimientostipo = null;
	public iva_class _iva = null;
	public prm _prm = null;
	public starter _starter = null;
	public ut _ut = null;

	/**
	 * Resumable state machine for one article lookup. `state` picks the next step, and -1 ends it.
	 * A non-zero `catchState` marks an open try block: an exception thrown in it jumps to that
	 * state instead of leaving `resume`. The progress dialog shown in state 0 is hidden on every
	 * way out: states 14, 30, 40 and 254.
	 */
	public static class ResumableSub_BuscarArticuloExistente extends BA.ResumableSub {

		double _precio_base = 0.0;

		double _precio_auto_servicio = 0.0;

		double _precio_domicilio = 0.0;

		double _precio_especial = 0.0;

		String _query = "";

		int _result = 0;

		SQL.CursorWrapper _tbinvtmp = null;

		String _fecha = "";

		SQL.CursorWrapper _tablatmp = null;

		String _miobjeto;

		String _tmpunidad;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				try {
					switch (state) {

					case -1:

						return;

					case 0:

						this.state = 1;

						anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(
								mostCurrent.activityBA,
								BA.ObjectToCharSequence(""), false);

						_precio_base = 0;

						_precio_auto_servicio = 0;

						_precio_domicilio = 0;

						_precio_especial = 0;

						_query = "";

						break;

					case 1:

						this.state = 6;

						// "DataGridDetalle" and "edCodArtDet" work on the detail controls.
						// "DataGridListaArticulos" and "edCodArtAgregar" work on the add-page
						// controls. Any other value leaves `_edcodart` and its `_tag` as they
						// already were.
						switch (BA.switchObjectToInt(_miobjeto,
								"DataGridDetalle", "edCodArtDet",
								"DataGridListaArticulos", "edCodArtAgregar")) {

						case 0:
						case 1:

							this.state = 3;

							break;

						case 2:
						case 3:

							this.state = 5;

							break;

						}

						break;

					case 3:

						this.state = 6;

						// The shared aliases (`_edcodart`, `_eddescripcion`, `_lblprecio`, and so
						// on) are rebound here. Every later step then writes to whichever page
						// started the lookup.
						mostCurrent._edcodart = mostCurrent._edcodartdet;

						mostCurrent._edcodart._tag = "edCodArtDet";

						break;

					case 5:

						this.state = 6;

						mostCurrent._edcodart = mostCurrent._edcodartagregar;

						mostCurrent._edcodart._tag = "edCodArtAgregar";

						break;

					case 6:

						this.state = 11;

						if (mostCurrent._edcodart._tag
								.equals(BA.ObjectToString("edCodArtDet"))) {

							this.state = 8;

						} else if (mostCurrent._edcodart._tag
								.equals(BA.ObjectToString("edCodArtAgregar"))) {

							this.state = 10;

						}

						break;

					case 8:

						this.state = 11;

						mostCurrent._eddescripcion = mostCurrent._eddescripciondet;

						mostCurrent._edcantidad = mostCurrent._edcantidaddet;

						// The new label wrapper wraps the same TextView as the detail EditText, so
						// text set through `_lblinventario_cia` shows in that field.
						mostCurrent._lblinventario_cia = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.objects.LabelWrapper(),
										(android.widget.TextView) mostCurrent._lblinventario_ciadet
												.getObject());

						mostCurrent._lblprecio = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.objects.LabelWrapper(),
										(android.widget.TextView) mostCurrent._lblpreciodet
												.getObject());

						mostCurrent._picdel = mostCurrent._btndeldet;

						mostCurrent._spnunidad = mostCurrent._spnunidaddet;

						mostCurrent._edfactorconversion = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.objects.LabelWrapper(),
										(android.widget.TextView) mostCurrent._edfactorconversiondet
												.getObject());

						break;

					case 10:

						this.state = 11;

						mostCurrent._eddescripcion = mostCurrent._eddescripcionagregar;

						mostCurrent._edcantidad = mostCurrent._edcantidadagregar;

						mostCurrent._lblinventario_cia = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.objects.LabelWrapper(),
										(android.widget.TextView) mostCurrent._lblinventario_ciaagregar
												.getObject());

						mostCurrent._lblprecio = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.objects.LabelWrapper(),
										(android.widget.TextView) mostCurrent._lblprecioagregar
												.getObject());

						// The add page also uses `_btndeldet` as its delete button.
						mostCurrent._picdel = mostCurrent._btndeldet;

						mostCurrent._spnunidad = mostCurrent._spnunidadart;

						mostCurrent._edfactorconversion = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.objects.LabelWrapper(),
										(android.widget.TextView) mostCurrent._edfactorconversionart
												.getObject());

						break;

					case 11:

						this.state = 12;

						// Delete stays disabled unless a matching line is found in
						// MOVIMIENTO_DET_TMP (state 188).
						mostCurrent._picdel.setEnabled(false);

						break;

					case 12:

						this.state = 15;

						// A blank or whitespace-only code ends the lookup here. No global is reset
						// and nothing is read.
						if (mostCurrent._edcodart._gettext().trim().equals(""))
							this.state = 14;

						break;

					case 14:

						this.state = 15;

						anywheresoftware.b4a.keywords.Common.ProgressDialogHide();

						return;

					case 15:

						this.state = 16;

						anywheresoftware.b4a.keywords.Common.LogImpl("8153747517",
								"OJO OJO OJO: Le estamos dando vuelta a este factor de conversión. Revisar este resultado con todos los clientes",
								anywheresoftware.b4a.keywords.Common.Colors.Red);

						break;

					case 16:

						this.state = 21;

						// The label gets the inverse of FACTOR_CONVERSION when the unit multiplies
						// the base unit, and the factor itself when it divides it. With a factor
						// of 12, that gives 0.0833… and 12. If neither flag is set, the label
						// keeps its previous text. State 216 reads this text back as the working
						// factor.
						if (ut._cbool(
								mostCurrent.activityBA,
								mostCurrent._spnunidad
										._selecteditem("MULTIPLICA_UNIDAD_BASE"))) {

							this.state = 18;

						} else if (ut._cbool(
								mostCurrent.activityBA,
								mostCurrent._spnunidad
										._selecteditem("DIVIDE_UNIDAD_BASE"))) {

							this.state = 20;

						}

						break;

					case 18:

						this.state = 21;

						mostCurrent._edfactorconversion
								.setText(BA
										.ObjectToCharSequence(Double.valueOf(ut
												._cdbl(mostCurrent.activityBA, 1)
												/ ut._cdbl(
														mostCurrent.activityBA,
														mostCurrent._spnunidad
																._selecteditem("FACTOR_CONVERSION")))));

						break;

					case 20:

						this.state = 21;

						mostCurrent._edfactorconversion
								.setText(BA
										.ObjectToCharSequence(Double.valueOf(ut
												._cdbl(mostCurrent.activityBA, 1)
												* ut._cdbl(
														mostCurrent.activityBA,
														mostCurrent._spnunidad
																._selecteditem("FACTOR_CONVERSION")))));

						break;

					case 21:

						this.state = 42;

						switch (BA.switchObjectToInt(_miobjeto,
								"DataGridDetalle", "edCodArtDet",
								"DataGridListaArticulos", "edCodArtAgregar")) {

						case 0:
						case 1:

							this.state = 23;

							break;

						case 2:
						case 3:

							this.state = 33;

							break;

						}

						break;

					case 23:

						this.state = 24;

						break;

					case 24:

						this.state = 31;

						// The cursor must already sit on the row for the typed code. On a mismatch
						// the user is told, the code field is cleared, and the lookup ends after
						// the dialog closes.
						if (!mostCurrent._tbmovimientodet.GetString("COD_ART")
								.equals(mostCurrent._edcodart._gettext())) {

							this.state = 26;

						}

						break;

					case 26:

						this.state = 27;

						anywheresoftware.b4a.keywords.Common.Msgbox2Async(
								BA.ObjectToCharSequence("Error: No se pudo encontrar el artículo."),
								mostCurrent._activity.getTitle(), "OK", "", "",
								ut._img._msg_critical,
								processBA, true);

						// Execution pauses here and resumes in state 255 (or 256) with the button
						// result in `result[0]`.
						anywheresoftware.b4a.keywords.Common.WaitFor(
								"msgbox_result", processBA, this, null);

						this.state = 255;

						return;

					case 255:

						this.state = 27;

						_result = ((Integer) result[0]);

						mostCurrent._edcodart._settext("");

						mostCurrent._edcodart._requestfocus();

						break;

					case 27:

						this.state = 30;

						// On page 1, focus moves to the add-page description so a new code can be
						// entered.
						if (mostCurrent._pager.getCurrentPage() == 1) {

							this.state = 29;

						}

						break;

					case 29:

						this.state = 30;

						mostCurrent._eddescripcionagregar._requestfocus();

						break;

					case 30:

						this.state = 31;

						anywheresoftware.b4a.keywords.Common.ProgressDialogHide();

						return;

					case 31:

						this.state = 42;

						break;

					case 33:

						this.state = 34;

						break;

					case 34:

						this.state = 41;

						if (!mostCurrent._tbarticulos.GetString("COD_ART").equals(
								mostCurrent._edcodart._gettext())) {

							this.state = 36;

						}

						break;

					case 36:

						this.state = 37;

						anywheresoftware.b4a.keywords.Common.Msgbox2Async(
								BA.ObjectToCharSequence("Error: No se pudo encontrar el artículo."),
								mostCurrent._activity.getTitle(), "OK", "", "",
								ut._img._msg_critical,
								processBA, true);

						anywheresoftware.b4a.keywords.Common.WaitFor(
								"msgbox_result", processBA, this, null);

						this.state = 256;

						return;

					case 256:

						this.state = 37;

						_result = ((Integer) result[0]);

						mostCurrent._edcodart._settext("");

						mostCurrent._edcodart._requestfocus();

						break;

					case 37:

						this.state = 40;

						if (mostCurrent._pager.getCurrentPage() == 1) {

							this.state = 39;

						}

						break;

					case 39:

						this.state = 40;

						mostCurrent._eddescripcionagregar._requestfocus();

						break;

					case 40:

						this.state = 41;

						anywheresoftware.b4a.keywords.Common.ProgressDialogHide();

						return;

					case 41:

						this.state = 42;

						break;

					case 42:

						this.state = 43;

						// Totals and the "line exists" flag start from zero for every lookup.
						// `_globalarticuloencontrado` is true from here on, so the check in state
						// 229 depends only on the parameter.
						_globallineayaexiste = false;

						_globalarticuloencontrado = false;

						_tmpsubtotal = 0;

						_tmpdescuento = 0;

						_tmpimpuesto = 0;

						_tmptotal = 0;

						_globalarticuloencontrado = true;

						break;

					case 43:

						this.state = 48;

						switch (BA.switchObjectToInt(_miobjeto,
								"DataGridDetalle", "edCodArtDet",
								"DataGridListaArticulos", "edCodArtAgregar")) {

						case 0:
						case 1:

							this.state = 45;

							break;

						case 2:
						case 3:

							this.state = 47;

							break;

						}

						break;

					case 45:

						this.state = 48;

						// Factor and stock are first taken from the row that was checked. The
						// query in state 48 then replaces the stock.
						_globalfactorconversion = mostCurrent._tbmovimientodet
								.GetDouble("EMBALAJE");

						_globalexistencias = mostCurrent._tbmovimientodet
								.GetDouble("EXISTENCIA_CIA");

						break;

					case 47:

						this.state = 48;

						_globalfactorconversion = mostCurrent._tbarticulos
								.GetDouble("EMBALAJE");

						_globalexistencias = mostCurrent._tbarticulos
								.GetDouble("EXISTENCIA_CIA");

						break;

					case 48:

						this.state = 49;

						_tbinvtmp = new SQL.CursorWrapper();

						// Stock is re-read with `_queryarticulos(code, true)`. If that cursor is
						// uninitialized or has no rows, stock becomes 0.
						_tbinvtmp = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new SQL.CursorWrapper(),
										starter._sql1
												.ExecQuery(_queryarticulos(
														mostCurrent._edcodart
																._gettext(), true)));

						break;

					case 49:

						this.state = 60;

						if (_tbinvtmp.IsInitialized()) {

							this.state = 51;

						} else {

							this.state = 59;

						}

						break;

					case 51:

						this.state = 52;

						break;

					case 52:

						this.state = 57;

						if (_tbinvtmp.getRowCount() > 0) {

							this.state = 54;

						} else {

							this.state = 56;

						}

						break;

					case 54:

						this.state = 57;

						_tbinvtmp.setPosition(0);

						_globalexistencias = _tbinvtmp.GetDouble("EXISTENCIA_CIA");

						break;

					case 56:

						this.state = 57;

						_globalexistencias = 0;

						break;

					case 57:

						this.state = 60;

						_tbinvtmp.Close();

						break;

					case 59:

						this.state = 60;

						_globalexistencias = 0;

						break;

					case 60:

						this.state = 61;

						// Today's date, formatted yyyy-MM-dd, is passed to the tax calculation.
						_fecha = ut._formatticktofecha(
								mostCurrent.activityBA,
								anywheresoftware.b4a.keywords.Common.DateTime
										.getNow(), "yyyy-MM-dd");

						break;

					case 61:

						this.state = 66;

						// A client with a route is taxed with its own company, route and number.
						// Without one, the global company and route are used with "--" as the
						// client number.
						if (!starter._globalcliente._ruta.equals("")) {

							this.state = 63;

						} else {

							this.state = 65;

						}

						break;

					case 63:

						this.state = 66;

						mostCurrent._iva
								._calculariva(
										starter._globalcliente._cod_cia,
										starter._globalcliente._ruta,
										starter._globalcliente._no_cliente,
										mostCurrent._edcodart._gettext(), _fecha);

						break;

					case 65:

						this.state = 66;

						mostCurrent._iva
								._calculariva(
										starter._globalcod_cia,
										starter._globalruta, "--",
										mostCurrent._edcodart._gettext(), _fecha);

						break;

					case 66:

						this.state = 67;

						_globalartgravado = mostCurrent._iva._esartgravado;

						_globalimpuestoarticulo = mostCurrent._iva._tarifa;

						// This changes the shared client object: it counts as taxed unless the tax
						// calculation reports it exempt.
						starter._globalcliente._gravado = anywheresoftware.b4a.keywords.Common.Not(mostCurrent._iva._esexonerado);

						break;

					case 67:

						this.state = 151;

						// A line picked from the detail grid keeps its data; otherwise it is reloaded from the article
						if (!(_artseleccionadodegrid
								&& _miobjeto.equals("DataGridDetalle"))) {

							this.state = 69;

						}

						break;

					case 69:

						this.state = 70;

						// The " - code" suffix is removed from the description. "ARROZ   -
						// A100" with code A100 becomes "ARROZ". The spacing must match exactly or
						// nothing is removed.
						mostCurrent._eddescripcion
								._settext(mostCurrent._tbarticulos
										.GetString("DESCRIPCION")
										.replace("   -    "
												+ mostCurrent._tbarticulos
														.GetString("COD_ART"), ""));

						_precio_base = mostCurrent._tbarticulos
								.GetDouble("PRECIO_BASE");

						_precio_auto_servicio = mostCurrent._tbarticulos
								.GetDouble("PRECIO_AUTO_SERVICIO");

						_precio_domicilio = mostCurrent._tbarticulos
								.GetDouble("PRECIO_DOMICILIO");

						_precio_especial = mostCurrent._tbarticulos
								.GetDouble("PRECIO_ESPECIAL");

						break;

					case 70:

						this.state = 73;

						if (ut._perfilventa == prm._perfilventap.ENTREGA) {

							this.state = 72;

						}

						break;

					case 72:

						this.state = 73;

						_globalcantidadoriginal = mostCurrent._tbarticulos
								.GetDouble("CANTIDAD_ORIGINAL");

						break;

					case 73:

						this.state = 74;

						_cod_art_referencia = "";

						break;

					case 74:

						this.state = 79;

						// If the cursor has no COD_ART_REFERENCIA, the read throws. The error is
						// only logged and the reference stays "".
						this.catchState = 78;

						this.state = 76;

						break;

					case 76:

						this.state = 79;

						this.catchState = 78;

						_cod_art_referencia = mostCurrent._tbarticulos
								.GetString("COD_ART_REFERENCIA");

						break;

					case 78:

						this.state = 79;

						this.catchState = 0;

						anywheresoftware.b4a.keywords.Common.LogImpl("8153747639",
								anywheresoftware.b4a.keywords.Common.LastException(
										mostCurrent.activityBA).getMessage(), 0);

						break;

					case 79:

						this.state = 88;

						this.catchState = 0;

						// The unit is loaded from the row only when no unit was passed in. The
						// flag is false while the spinner text is set and is set back to true
						// afterwards. If a unit was passed in, the flag is left as it was.
						if (_tmpunidad.equals("")) {

							this.state = 81;

						}

						break;

					case 81:

						this.state = 82;

						_puedeejecutarspnunidades = false;

						break;

					case 82:

						this.state = 87;

						if (mostCurrent._edcodart._tag
								.equals(BA.ObjectToString("edCodArtDet"))) {

							this.state = 84;

						} else if (mostCurrent._edcodart._tag
								.equals(BA.ObjectToString("edCodArtAgregar"))) {

							this.state = 86;

						}

						break;

					case 84:

						this.state = 87;

						mostCurrent._spnunidaddet
								._settext(mostCurrent._tbmovimientodet
										.GetString("UNIDAD"));

						mostCurrent._spnunidad = mostCurrent._spnunidaddet;

						mostCurrent._edfactorconversion = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.objects.LabelWrapper(),
										(android.widget.TextView) mostCurrent._edfactorconversiondet
												.getObject());

						break;

					case 86:

						this.state = 87;

						mostCurrent._spnunidadart
								._settext(mostCurrent._tbarticulos
										.GetString("UNIDAD"));

						mostCurrent._spnunidad = mostCurrent._spnunidadart;

						mostCurrent._edfactorconversion = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.objects.LabelWrapper(),
										(android.widget.TextView) mostCurrent._edfactorconversionart
												.getObject());

						break;

					case 87:

						this.state = 88;

						_puedeejecutarspnunidades = true;

						break;

					case 88:

						this.state = 89;

						// Base price is the fallback for every branch below that sets no other
						// price.
						_globalartprecio = _precio_base;

						_globalartdesc = 0;

						_globales_servicio = mostCurrent._tbarticulos
								.GetString("ES_SERVICIO");

						break;

					case 89:

						this.state = 92;

						if (_globales_servicio.equals("S")) {

							this.state = 91;

						}

						break;

					case 91:

						this.state = 92;

						// Services report a stock of 1 before the factor scaling in state 216.
						_globalexistencias = 1;

						break;

					case 92:

						this.state = 93;

						_query = "";

						break;

					case 93:

						this.state = 130;

						// Price order: delivery profile uses the base price. Otherwise the
						// client's price list is used if it has one, then the "PRECIO BASE" text,
						// then the visible price-type spinner.
						if (ut._perfilventa == prm._perfilventap.ENTREGA) {

							this.state = 95;

						} else {

							this.state = 97;

						}

						break;

					case 95:

						this.state = 130;

						_globalartprecio = _precio_base;

						break;

					case 97:

						this.state = 98;

						break;

					case 98:

						this.state = 129;

						if (!starter._globalcliente._tipo_precio.trim()
								.equals("")) {

							this.state = 100;

						} else if (mostCurrent._edtipoprecio._gettext().equals(
								BA.ObjectToString("PRECIO BASE"))) {

							this.state = 118;

						} else if (mostCurrent._lsttipoprecio.getVisible()) {

							this.state = 120;

						}

						break;

					case 100:

						this.state = 101;

						break;

					case 101:

						this.state = 116;

						this.catchState = 115;

						this.state = 103;

						break;

					case 103:

						this.state = 104;

						this.catchState = 115;

						_globalartpreciominimo = 0;

						_globalartpreciomedio = 0;

						_globalartpreciomaximo = 0;

						_globalartpreciominimo = mostCurrent._tbarticulos
								.GetDouble("PRECIO_MINIMO");

						_globalartpreciomedio = mostCurrent._tbarticulos
								.GetDouble("PRECIO_BASE");

						_globalartpreciomaximo = mostCurrent._tbarticulos
								.GetDouble("PRECIO_MAXIMO");

						break;

					case 104:

						this.state = 113;

						// A null PRECIO means the article is not on the client's list, so the base
						// price is used.
						if (mostCurrent._tbarticulos.GetString("PRECIO") != null) {

							this.state = 106;

						} else {

							this.state = 112;

						}

						break;

					case 106:

						this.state = 107;

						_globalartprecio = mostCurrent._tbarticulos
								.GetDouble("PRECIO");

						break;

					case 107:

						this.state = 110;

						// When prices may be changed, the list price becomes the middle of the
						// allowed range and PRECIO_DEFAULT becomes the proposed price.
						if (starter._globalparametros._puede_cambiar_precios) {

							this.state = 109;

						}

						break;

					case 109:

						this.state = 110;

						_globalartpreciomedio = mostCurrent._tbarticulos
								.GetDouble("PRECIO");

						_globalartprecio = mostCurrent._tbarticulos
								.GetDouble("PRECIO_DEFAULT");

						break;

					case 110:

						this.state = 113;

						break;

					case 112:

						this.state = 113;

						anywheresoftware.b4a.keywords.Common.LogImpl("8153747708",
								"Artículo no está en la lista de precio aunque el cliente sí tiene lista de precio...",
								0);

						_globalartprecio = _precio_base;

						break;

					case 113:

						this.state = 116;

						break;

					case 115:

						this.state = 116;

						this.catchState = 0;

						anywheresoftware.b4a.keywords.Common.LogImpl("8153747713",
								anywheresoftware.b4a.keywords.Common.LastException(
										mostCurrent.activityBA).getMessage(), 0);

						_globalartprecio = _precio_base;

						break;

					case 116:

						this.state = 129;

						this.catchState = 0;

						break;

					case 118:

						this.state = 129;

						_globalartpreciominimo = 0;

						_globalartpreciomedio = 0;

						_globalartpreciomaximo = 0;

						_globalartpreciominimo = mostCurrent._tbarticulos
								.GetDouble("PRECIO_MINIMO");

						_globalartpreciomedio = mostCurrent._tbarticulos
								.GetDouble("PRECIO_BASE");

						_globalartpreciomaximo = mostCurrent._tbarticulos
								.GetDouble("PRECIO_MAXIMO");

						_globalartprecio = _precio_base;

						break;

					case 120:

						this.state = 121;

						break;

					case 121:

						this.state = 128;

						// Spinner items are matched literally, including the trailing space in
						// "PRECIO DOMICILIO ". An item with no match keeps the base price.
						switch (BA.switchObjectToInt(mostCurrent._lsttipoprecio
								.getSelectedItem(), "PRECIO AUTO SERVICIO",
								"PRECIO DOMICILIO ", "PRECIO ESPECIAL")) {

						case 0:

							this.state = 123;

							break;

						case 1:

							this.state = 125;

							break;

						case 2:

							this.state = 127;

							break;

						}

						break;

					case 123:

						this.state = 128;

						_globalartprecio = _precio_auto_servicio;

						break;

					case 125:

						this.state = 128;

						_globalartprecio = _precio_domicilio;

						break;

					case 127:

						this.state = 128;

						_globalartprecio = _precio_especial;

						break;

					case 128:

						this.state = 129;

						break;

					case 129:

						this.state = 130;

						break;

					case 130:

						this.state = 131;

						_globalartdesc = 0;

						break;

					case 131:

						this.state = 134;

						// The article's discount applies only if the movement type allows
						// discounts.
						if (ut._cbool(
								mostCurrent.activityBA,
								mostCurrent._tbmovimientostipo
										.GetString("PermiteDescuentos"))) {

							this.state = 133;

						}

						break;

					case 133:

						this.state = 134;

						_globalartdesc = mostCurrent._tbarticulos
								.GetDouble("DESCUENTO");

						break;

					case 134:

						this.state = 143;

						// A cost-price movement uses PRECIO_BASE and ignores any price chosen
						// above. Otherwise a non-null DESCUENTO_PRECIO replaces it.
						if (_usa_precio_costo) {

							this.state = 136;

						} else {

							this.state = 138;

						}

						break;

					case 136:

						this.state = 143;

						_globalartprecio = mostCurrent._tbarticulos
								.GetDouble("PRECIO_BASE");

						break;

					case 138:

						this.state = 139;

						break;

					case 139:

						this.state = 142;

						if (mostCurrent._tbarticulos.GetString("DESCUENTO_PRECIO") != null) {

							this.state = 141;

						}

						break;

					case 141:

						this.state = 142;

						_globalartprecio = mostCurrent._tbarticulos
								.GetDouble("DESCUENTO_PRECIO");

						break;

					case 142:

						this.state = 143;

						break;

					case 143:

						this.state = 150;

						// When the article has no positive discount, the client's discount is
						// used, again only if discounts are allowed.
						if (_globalartdesc <= 0) {

							this.state = 145;

						}

						break;

					case 145:

						this.state = 146;

						break;

					case 146:

						this.state = 149;

						if (ut._cbool(
								mostCurrent.activityBA,
								mostCurrent._tbmovimientostipo
										.GetString("PermiteDescuentos"))) {

							this.state = 148;

						}

						break;

					case 148:

						this.state = 149;

						_globalartdesc = starter._globalcliente._descuento;

						break;

					case 149:

						this.state = 150;

						break;

					case 150:

						this.state = 151;

						break;

					case 151:

						this.state = 198;

						this.catchState = 197;

						this.state = 153;

						break;

					case 153:

						this.state = 154;

						this.catchState = 197;

						// A line already added for the same code and unit replaces the
						// description, quantity, factor, price, discount and totals loaded above.
						_query = "Select dt.* from MOVIMIENTO_DET_TMP as dt Where dt.Cod_Art = ? "
								+ "And dt.UNIDAD = ? ";

						mostCurrent._movimiento_det_tmp = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new SQL.CursorWrapper(),
										starter._sql1
												.ExecQuery2(_query, new String[] {
														mostCurrent._edcodart._gettext(),
														BA.ObjectToString(mostCurrent._spnunidad._selecteditem("UNIDAD")) }));

						_globallineayaexiste = false;

						_globalcantidadtempvendida = 0;

						break;

					case 154:

						this.state = 195;

						if (mostCurrent._movimiento_det_tmp.getRowCount() > 0) {

							this.state = 156;

						} else {

							this.state = 190;

						}

						break;

					case 156:

						this.state = 157;

						mostCurrent._movimiento_det_tmp.setPosition(0);

						mostCurrent._eddescripcion
								._settext(mostCurrent._movimiento_det_tmp
										.GetString("DESCRIPCION"));

						// Quantity is shown with at least one integer digit, up to two decimals
						// and grouping.
						mostCurrent._edcantidad
								._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(
										mostCurrent._movimiento_det_tmp
												.GetDouble("CANTIDAD"), 1,
										2, 0, true));

						_globalartgravado = ut._cbool(
								mostCurrent.activityBA,
								mostCurrent._movimiento_det_tmp
										.GetString("GRAVADO"));

						_globalfactorconversion = mostCurrent._movimiento_det_tmp
								.GetDouble("EMBALAJE");

						_globalartprecio = mostCurrent._movimiento_det_tmp
								.GetDouble("PRECIO");

						break;

					case 157:

						this.state = 174;

						if (!_usa_precio_costo) {

							this.state = 159;

						}

						break;

					case 159:

						this.state = 160;

						break;

					case 160:

						this.state = 173;

						if (starter._globalparametros._precio_muestra_imp_incluido) {

							this.state = 162;

						}

						break;

					case 162:

						this.state = 163;

						break;

					case 163:

						this.state = 172;

						if (_globalartgravado) {

							this.state = 165;

						}

						break;

					case 165:

						this.state = 166;

						break;

					case 166:

						this.state = 171;

						if (_globalimpuestoarticulo > 0) {

							this.state = 168;

						} else {

							this.state = 170;

						}

						break;

					case 168:

						this.state = 171;

						// The stored price is shown with tax added. Price 100 at rate 13 becomes
						// 113. A taxed article with rate 0 uses the general sales-tax percentage
						// instead.
						_globalartprecio = _globalartprecio + ((_globalartprecio * _globalimpuestoarticulo / 100.0));

						break;

					case 170:

						this.state = 171;

						_globalartprecio = _globalartprecio + ((_globalartprecio * starter._globalparametros._impuesto_venta_porcentaje / 100.0));

						break;

					case 171:

						this.state = 172;

						break;

					case 172:

						this.state = 173;

						break;

					case 173:

						this.state = 174;

						break;

					case 174:

						this.state = 175;

						// The line price is per base unit, so it is scaled by its packing. 113 ×
						// 12 gives 1356, and state 216 divides it back by the current factor.
						_globalartprecio = _globalartprecio * _globalfactorconversion;

						break;

					case 175:

						this.state = 178;

						if (ut._cbool(
								mostCurrent.activityBA,
								mostCurrent._tbmovimientostipo
										.GetString("PermiteDescuentos"))) {

							this.state = 177;

						}

						break;

					case 177:

						this.state = 178;

						_globalartdesc = mostCurrent._movimiento_det_tmp
								.GetDouble("PORCENTAJE_DESC");

						break;

					case 178:

						this.state = 179;

						_tmpsubtotal = mostCurrent._movimiento_det_tmp
								.GetDouble("SUBTOTAL");

						_tmpdescuento = mostCurrent._movimiento_det_tmp
								.GetDouble("DESCUENTO");

						_tmpimpuesto = mostCurrent._movimiento_det_tmp
								.GetDouble("IMPUESTO");

						_tmptotal = mostCurrent._movimiento_det_tmp
								.GetDouble("TOTAL");

						break;

					case 179:

						this.state = 182;

						if (ut._perfilventa == prm._perfilventap.ENTREGA) {

							this.state = 181;

						}

						break;

					case 181:

						this.state = 182;

						_globalexistencias = mostCurrent._movimiento_det_tmp
								.GetDouble("CANTIDAD_ORIGINAL");

						_globalcantidadoriginal = mostCurrent._movimiento_det_tmp
								.GetDouble("CANTIDAD_ORIGINAL");

						break;

					case 182:

						this.state = 183;

						_cod_art_referencia = "";

						break;

					case 183:

						this.state = 188;

						this.catchState = 187;

						this.state = 185;

						break;

					case 185:

						this.state = 188;

						this.catchState = 187;

						_cod_art_referencia = mostCurrent._movimiento_det_tmp
								.GetString("COD_ART_REFERENCIA");

						break;

					case 187:

						this.state = 188;

						// Leaving the inner try hands catching back to the outer try, which starts
						// at state 151.
						this.catchState = 197;

						anywheresoftware.b4a.keywords.Common.LogImpl("8153747853",
								anywheresoftware.b4a.keywords.Common.LastException(
										mostCurrent.activityBA).getMessage(), 0);

						break;

					case 188:

						this.state = 195;

						this.catchState = 197;

						// `_globalcantidadtempvendida` holds the quantity already on the line, in
						// that line's unit.
						_globallineayaexiste = true;

						_globalarticuloencontrado = true;

						_globalcantidadtempvendida = mostCurrent._movimiento_det_tmp
								.GetDouble("CANTIDAD");

						mostCurrent._picdel.setEnabled(true);

						break;

					case 190:

						this.state = 191;

						// With no line yet, quantity starts empty. A service starts at 1.
						mostCurrent._edcantidad._settext("");

						break;

					case 191:

						this.state = 194;

						if (_globales_servicio.equals("S")) {

							this.state = 193;

						}

						break;

					case 193:

						this.state = 194;

						mostCurrent._edcantidad._settext("1");

						break;

					case 194:

						this.state = 195;

						break;

					case 195:

						this.state = 198;

						break;

					case 197:

						this.state = 198;

						this.catchState = 0;

						anywheresoftware.b4a.keywords.Common.LogImpl("8153747879",
								anywheresoftware.b4a.keywords.Common.LastException(
										mostCurrent.activityBA).getMessage(), 0);

						break;

					case 198:

						this.state = 199;

						this.catchState = 0;

						_query = "";

						// Multiplying by 1.00 makes SQLite divide as real numbers. With integer
						// columns, 5/12 would give 0 instead of 0.4166….
						_query = _query
								+ "SELECT SUM(CANTIDAD / (1.00*EMBALAJE)) AS CANTIDAD FROM ";

						_query = _query + "MOVIMIENTO_DET_TMP ";

						_query = _query + "WHERE COD_ART = ? ";

						_query = _query + "GROUP BY COD_ART ";

						_tablatmp = new SQL.CursorWrapper();

						break;

					case 199:

						this.state = 216;

						this.catchState = 215;

						this.state = 201;

						break;

					case 201:

						this.state = 202;

						this.catchState = 215;

						_tablatmp = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new SQL.CursorWrapper(),
										starter._sql1
												.ExecQuery2(_query, new String[] {
														mostCurrent._edcodart._gettext() }));

						break;

					case 202:

						this.state = 213;

						if (_tablatmp.IsInitialized()) {

							this.state = 204;

						}

						break;

					case 204:

						this.state = 205;

						break;

					case 205:

						this.state = 212;

						if (_tablatmp.getRowCount() > 0) {

							this.state = 207;

						}

						break;

					case 207:

						this.state = 208;

						_tablatmp.setPosition(0);

						break;

					case 208:

						this.state = 211;

						if (ut._perfilventa != prm._perfilventap.PREVENTA) {

							this.state = 210;

						}

						break;

					case 210:

						this.state = 211;

						break;

					case 211:

						this.state = 212;

						break;

					case 212:

						this.state = 213;

						_tablatmp.Close();

						break;

					case 213:

						this.state = 216;

						break;

					case 215:

						this.state = 216;

						this.catchState = 0;

						anywheresoftware.b4a.keywords.Common.LogImpl("8153747905",
								anywheresoftware.b4a.keywords.Common.LastException(
										mostCurrent.activityBA).getMessage(), 0);

						break;

					case 216:

						this.state = 217;

						this.catchState = 0;

						// The working factor comes from the label text, not from EMBALAJE. Stock
						// is multiplied by it and prices are divided by it. With a factor of 0.5,
						// stock 10 shows as 5 and price 8 becomes 16.
						_globalfactorconversion = ut._cdbl(
								mostCurrent.activityBA,
								mostCurrent._edfactorconversion.getText());

						_globalexistencias = _globalexistencias * _globalfactorconversion;

						_globalartprecio = _globalartprecio / _globalfactorconversion;

						break;

					case 217:

						this.state = 220;

						if (starter._globalparametros._puede_cambiar_precios) {

							this.state = 219;

						}

						break;

					case 219:

						this.state = 220;

						// The min/mid/max range is converted to the same unit as the price.
						_globalartpreciominimo = _globalartpreciominimo / _globalfactorconversion;

						_globalartpreciomedio = _globalartpreciomedio / _globalfactorconversion;

						_globalartpreciomaximo = _globalartpreciomaximo / _globalfactorconversion;

						break;

					case 220:

						this.state = 221;

						// Price is shown with two to four decimals and grouping, so 1234.5 shows
						// as "1,234.50".
						mostCurrent._lblprecio.setText(BA
								.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(
										_globalartprecio, 0, 4, 2, true)));

						break;

					case 221:

						this.state = 226;

						// When route stock is hidden, the stock field is cleared rather than left
						// with an older value.
						if (starter._globalparametros._ocultar_inventario_ruta) {

							this.state = 223;

						} else {

							this.state = 225;

						}

						break;

					case 223:

						this.state = 226;

						mostCurrent._lblinventario_cia
								.setText(BA.ObjectToCharSequence(""));

						break;

					case 225:

						this.state = 226;

						mostCurrent._lblinventario_cia
								.setText(BA
										.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(
												_globalexistencias, 0, 2, 0, true)));

						break;

					case 226:

						this.state = 243;

						if (ut._perfilventa == prm._perfilventap.VENTA_DIRECTA
								|| ut._perfilventa == prm._perfilventap.ENTREGA) {

							this.state = 228;

						}

						break;

					case 228:

						this.state = 229;

						break;

					case 229:

						this.state = 242;

						// In direct sale and delivery, the parameter can fill the quantity with
						// the full converted stock. A scanned article is then written to the line
						// at once, through the add button of the page in use.
						if (starter._globalparametros._usastockasventaauto
								&& _globalarticuloencontrado) {

							this.state = 231;

						}

						break;

					case 231:

						this.state = 232;

						mostCurrent._edcantidad
								._settext(BA
										.NumberToString(_globalexistencias));

						break;

					case 232:

						this.state = 241;

						if (_articulofueescaneado) {

							this.state = 234;

						}

						break;

					case 234:

						this.state = 235;

						break;

					case 235:

						this.state = 240;

						if (mostCurrent._edcodart._tag
								.equals(BA.ObjectToString("edCodArtDet"))) {

							this.state = 237;

						} else if (mostCurrent._edcodart._tag
								.equals(BA.ObjectToString("edCodArtAgregar"))) {

							this.state = 239;

						}

						break;

					case 237:

						this.state = 240;

						_detalledelineas("update", "btnAddDet");

						break;

					case 239:

						this.state = 240;

						_detalledelineas("update", "btnAddAgregar");

						break;

					case 240:

						this.state = 241;

						break;

					case 241:

						this.state = 242;

						break;

					case 242:

						this.state = 243;

						break;

					case 243:

						this.state = 254;

						// A prefilled quantity is focused and selected so typing replaces it.
						if (!mostCurrent._edcantidad._gettext().equals("")) {

							this.state = 245;

						} else {

							this.state = 247;

						}

						break;

					case 245:

						this.state = 254;

						mostCurrent._edcantidad._requestfocus();

						mostCurrent._edcantidad._selectall();

						break;

					case 247:

						this.state = 248;

						break;

					case 248:

						this.state = 253;

						if (mostCurrent._pager.getCurrentPage() == 1) {

							this.state = 250;

						} else if (mostCurrent._pager.getCurrentPage() == 2) {

							this.state = 252;

						}

						break;

					case 250:

						this.state = 253;

						break;

					case 252:

						this.state = 253;

						break;

					case 253:

						this.state = 254;

						break;

					case 254:

						this.state = -1;

						// On a normal finish, `_clickedpanelclickedsub` runs before the dialog is
						// hidden.
						_clickedpanelclickedsub();

						anywheresoftware.b4a.keywords.Common.ProgressDialogHide();

						break;

					default:

						break;

					}
				} catch (Exception e) {
					// With no try block open, the exception leaves `resume` to the caller.
					// Otherwise control moves to the catch state, and the exception is stored so
					// the catch step can log it through `LastException`.
					if (this.catchState == 0) {
						throw e;
					}
					this.state = this.catchState;
					processBA.setLastException(e);
				}
			}
		}
	}
}

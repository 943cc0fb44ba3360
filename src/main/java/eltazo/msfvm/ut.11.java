package eltazo.msfvm;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

/**
 * Printer output helpers with static state. _connected gates printing, _textwriter1 receives
 * printer output, _tmparchivo receives output when the port is "doc.txt", and
 * _cantidadlineasimpresas counts the non-font lines written.
 */
public class ut {
	private static ut mostCurrent = new ut();
	public static boolean _connected = false;
	public static File.TextWriterWrapper _textwriter1 = null;
	public static int _cantidadlineasimpresas = 0;
	public static File.TextWriterWrapper _tmparchivo = null;
	public static String _crlf12 = "";
	public static String _crlf10 = "";
	public static String _fuentenormal = "";
	public static String _fuentenormal2 = "";
	public static String _fuentenormal3 = "";
	public static String _fuentetitulo1 = "";
	public static String _fuentetitulo2 = "";
	public static String _fuentetitulo3 = "";

	public static String _imprimirlineaxlineawoosim(BA ba, String _texto) throws Exception {
		// Output goes to a text document instead of the printer
		if (config._globalpuertocom.equals("doc.txt")) {
			_tmparchivo.WriteLine(_texto);
			return "";
		}
		try {
			if (_connected) {
				// The printer has no accented characters
				String _linea = _texto.replace("\u00a2", "c").replace("\u00e1", "a").replace("\u00e9", "e")
						.replace("\u00ed", "i").replace("\u00f3", "o").replace("\u00fa", "u").replace("\u00f1", "n")
						.replace("\u00c1", "A").replace("\u00c9", "E").replace("\u00cd", "I").replace("\u00d3", "O")
						.replace("\u00da", "U").replace("\u00d1", "N").replace("\u2500", "-");
				stringfunctions _sf = new stringfunctions();
				_sf._initialize(ba.processBA == null ? ba : ba.processBA);
				BA.IterableList _partes = _sf._vvvvvv5(_linea, _crlf10);
				int _total = _partes.getSize();
				for (int _i = 0; _i < _total; _i++) {
					Object _parte = _partes.Get(_i);
					_textwriter1.WriteLine(BA.ObjectToString(_parte));
					_textwriter1.Flush();
				}
				// After the parts, each call writes one more line holding a space plus _crlf10. So
				// every call emits at least one line more than the list above holds.
				_textwriter1.WriteLine(" " + _crlf10);
				// Font commands are not counted as printed lines
				switch (BA.switchObjectToInt(_linea, _fuentenormal, _fuentenormal2, _fuentenormal3,
						_fuentetitulo1, _fuentetitulo2, _fuentetitulo3)) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					break;
				default:
					// The counter rises once per call, not once per part. It rises only when the
					// whole converted line matches none of the six font strings. The comparison
					// runs after the accent replacements.
					_cantidadlineasimpresas++;
					break;
				}
				return "";
			}
			// Errors are returned, not thrown. An empty string means success; any other string is
			// an error message.
			return "No se puede imprimir pues la impresora se apag\u00f3 o se desconect\u00f3.";
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("8180027473", Common.LastException(ba).getMessage(), 0);
			return Common.LastException(ba).getMessage();
		}
	}

	public static String _imprimirlineaxlineazebra(BA ba, String _texto) throws Exception {
		// Output goes to a text document instead of the printer
		if (config._globalpuertocom.equals("doc.txt")) {
			_tmparchivo.WriteLine(_texto);
			return "";
		}
		try {
			if (_connected) {
				// The printer has no accented characters
				String _linea = _texto.replace("\u00a2", "c").replace("\u00e1", "a").replace("\u00e9", "e")
						.replace("\u00ed", "i").replace("\u00f3", "o").replace("\u00fa", "u").replace("\u00f1", "n")
						.replace("\u00c1", "A").replace("\u00c9", "E").replace("\u00cd", "I").replace("\u00d3", "O")
						.replace("\u00da", "U").replace("\u00d1", "N").replace("\u2500", "-");
				stringfunctions _sf = new stringfunctions();
				_sf._initialize(ba.processBA == null ? ba : ba.processBA);
				BA.IterableList _partes = _sf._vvvvvv5(_linea, _crlf12);
				int _total = _partes.getSize();
				for (int _i = 0; _i < _total; _i++) {
					Object _parte = _partes.Get(_i);
					// Unlike the woosim variant, every part gets _crlf12 appended, and two blank
					// lines follow instead of one.
					_textwriter1.WriteLine(BA.ObjectToString(_parte) + _crlf12);
					_textwriter1.Flush();
				}
				_textwriter1.WriteLine(" " + _crlf12);
				_textwriter1.Flush();
				_textwriter1.WriteLine(" " + _crlf12);
				_textwriter1.Flush();
				// Font commands are not counted as printed lines
				switch (BA.switchObjectToInt(_linea, _fuentenormal, _fuentenormal2, _fuentenormal3,
						_fuentetitulo1, _fuentetitulo2, _fuentetitulo3)) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					break;
				default:
					_cantidadlineasimpresas++;
					break;
				}
				return "";
			}
			return "No se puede imprimir pues la impresora se apag\u00f3 o se desconect\u00f3.";
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("8180224054", Common.LastException(ba).getMessage(), 0);
			return Common.LastException(ba).getMessage();
		}
	}

	public static String _imprimirlineaxlineazebra1(BA ba, String _texto) throws Exception {
		// Output goes to a text document instead of the printer
		if (config._globalpuertocom.equals("doc.txt")) {
			_tmparchivo.WriteLine(_texto);
			return "";
		}
		try {
			if (_connected) {
				// The printer has no accented characters
				String _linea = _texto.replace("\u00e1", "a").replace("\u00e9", "e").replace("\u00ed", "i")
						.replace("\u00f3", "o").replace("\u00fa", "u").replace("\u00f1", "n").replace("\u00c1", "A")
						.replace("\u00c9", "E").replace("\u00cd", "I").replace("\u00d3", "O").replace("\u00da", "U")
						.replace("\u00d1", "N");
				_textwriter1.WriteLine(_linea);
				_textwriter1.Flush();
				// Font commands are not counted as printed lines
				switch (BA.switchObjectToInt(_linea, _fuentenormal, _fuentenormal2, _fuentenormal3,
						_fuentetitulo1, _fuentetitulo2, _fuentetitulo3)) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					break;
				default:
					_cantidadlineasimpresas++;
					break;
				}
				return "";
			}
			return "No se puede imprimir pues la impresora se apag\u00f3 o se desconect\u00f3.";
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("8180158498", Common.LastException(ba).getMessage(), 0);
			return Common.LastException(ba).getMessage();
		}
	}

	/**
	 * Builds the pre-invoice as one string and returns it; nothing is printed here. If
	 * _abrirpuertoimpresion returns a non-empty string, the progress dialog is hidden and that
	 * string is returned instead.
	 */
	public static String _imprimirprefacturamz320(BA ba, boolean _credito, SQL.CursorWrapper _pedido) throws Exception {
		stringfunctions _sf = new stringfunctions();
		_sf._initialize(ba.processBA == null ? ba : ba.processBA);
		String _estado = _abrirpuertoimpresion(ba);
		if (!_estado.equals("")) {
			Common.ProgressDialogHide();
			return _estado;
		}
		// Header
		String _texto = "" + _fuentenormal;
		_texto = _texto + "------------------------------------------------------------------------" + _crlf12;
		_texto = _texto + _fuentetitulo1;
		_texto = _texto + _align(ba, starter._globalparametros._nombre_cia1, " ", (short) 1, (short) 48) + _crlf12;
		if (!starter._globalparametros._nombre_cia2.trim().equals("")) {
			_texto = _texto + _fuentetitulo3;
			_texto = _texto + _align(ba, starter._globalparametros._nombre_cia2, " ", (short) 1, (short) 48) + _crlf12;
		}
		_texto = _texto + _fuentetitulo3;
		if (_credito) {
			_texto = _texto + _align(ba, "PRE-FACTURA # " + _pedido.GetString("NUM_PED") + "       CREDITO", " ",
					(short) 1, (short) 48) + _crlf12;
		} else {
			_texto = _texto + _align(ba, "PRE-FACTURA # " + _pedido.GetString("NUM_PED") + "       CONTADO", " ",
					(short) 1, (short) 48) + _crlf12;
		}
		_texto = _texto + _fuentetitulo3;
		_texto = _texto + "Cliente: " + starter._globalcliente._no_cliente + " - "
				+ starter._globalcliente._getnombre().toUpperCase() + _crlf12;
		_texto = _texto + _fuentenormal;
		_texto = _texto + "------------------------------------------------------------------------" + _crlf12;
		_texto = _texto + _fuentetitulo3;
		_texto = _texto + "Descripci\u00f3n Art\u00edculo                            " + _crlf12;
		_texto = _texto + _fuentetitulo3;
		_texto = _texto + "   Cantidad       Precio   Desc         Monto   " + _crlf12;
		_texto = _texto + _fuentenormal;
		_texto = _texto + "------------------------------------------------------------------------" + _crlf12;

		// Order lines
		String _query = "SELECT dp.*, a.Descripcion, a.GRAVADO FROM PEDIDOS_ENTREGAR_DET as dp, ARTICULOS as a WHERE dp.COD_CIA = a.COD_CIA "
				+ "  AND dp.COD_ART = a.COD_ART ";
		_query = _query + "  AND dp.COD_CIA = ? ";
		_query = _query + "  AND dp.RUTA = ? ";
		_query = _query + "  AND dp.NUM_PED = ? ";
		// Without this parameter no ORDER BY is added, so detail lines come in whatever order the
		// database returns.
		if (!starter._globalparametros._orden_col_det_imp_doc.equals("")) {
			_query = _query + "ORDER BY " + starter._globalparametros._orden_col_det_imp_doc;
		}
		// The three values must stay in placeholder order: _cod_cia, _ruta, then NUM_PED.
		SQL.CursorWrapper _detalle = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				starter._sql1.ExecQuery2(_query, new String[] { BA.ObjectToString(starter._globalcliente._cod_cia),
						BA.ObjectToString(starter._globalcliente._ruta), _pedido.GetString("NUM_PED") }));
		// An empty cursor gives -1, so the loop is skipped and only the headings and rules are
		// emitted.
		int _ultimo = _detalle.getRowCount() - 1;
		for (int _i = 0; _i <= _ultimo; _i++) {
			_detalle.setPosition(_i);
			// Removes a "   -    " + COD_ART suffix from the description, because the code is
			// printed separately in parentheses. If the suffix is absent the description is
			// unchanged.
			String _descripcion = _detalle.GetString("DESCRIPCION").replace("   -    " + _detalle.GetString("COD_ART"), "")
					.toUpperCase();
			_texto = _texto + _fuentetitulo3;
			_texto = _texto + _align(ba,
					_substr(ba, _descripcion, 0, 34) + " (" + _sf._vvv6(_detalle.GetString("COD_ART"), 48L) + ")",
					" ", (short) 0, (short) 48) + _crlf12;
			String _linea = "" + _fuentetitulo3;
			// The column widths 7, 3, 12, 5 and 13, their single-space separators, the "%" and the
			// three-character " EX"/" GR" add up as 7+1+3+1+12+1+5+1+1+13+3 = 48. That is the
			// width given to the title lines and matches the column heading above.
			_linea = _linea + _align(ba, BA.NumberToString(_detalle.GetDouble("CANTIDAD")), " ", (short) 2, (short) 7);
			_linea = _linea + " "
					+ _align(ba, _substr(ba, _detalle.GetString("UNIDAD"), 0, 3), " ", (short) 0, (short) 3);
			_linea = _linea + " " + _align(ba,
					Common.NumberFormat2(_cdbl(ba, _detalle.GetDouble("PRECIO")), 1, 2, 2, true), " ", (short) 2,
					(short) 12);
			_linea = _linea + " " + _align(ba,
					Common.NumberFormat2(_cdbl(ba, _detalle.GetDouble("PORCENTAJE_DESC")), 1, 2, 2, true), " ",
					(short) 2, (short) 5) + "%";
			_linea = _linea + " " + _align(ba,
					Common.NumberFormat2(_cdbl(ba, _detalle.GetDouble("SUBTOTAL")), 1, 2, 2, true), " ", (short) 2,
					(short) 13);
			// Taxed (GR) or exempt (EX) item
			if (!_cbool(ba, _detalle.GetString("GRAVADO"))) {
				_linea = _linea + " EX";
			} else {
				_linea = _linea + " GR";
			}
			_texto = _texto + _linea + _crlf12;
			try {
				_cdbl(ba, _detalle.GetDouble("CANTIDAD"));
			} catch (Exception e) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e);
				Common.LogImpl("8183828598", Common.LastException(ba).getMessage(), 0);
			}
		}
		_texto = _texto + _fuentenormal;
		_texto = _texto + "------------------------------------------------------------------------" + _crlf12;
		_detalle.Close();

		// Totals
		_align(ba, Common.NumberFormat2(_cdbl(ba, _pedido.GetDouble("SUBTOTAL")), 1, 2, 2, true), "*", (short) 2,
				(short) 14);
		_align(ba, Common.NumberFormat2(_cdbl(ba, _pedido.GetDouble("DESCUENTO")), 1, 2, 2, true), "*", (short) 2,
				(short) 14);
		_align(ba, Common.NumberFormat2(_pedido.GetDouble("IMPUESTO"), 1, 2, 2, true), "*", (short) 2, (short) 14);
		String _total = _align(ba, Common.NumberFormat2(_pedido.GetDouble("TOTAL"), 1, 2, 2, true), "*", (short) 2,
				(short) 14);
		Common.NumberFormat2(_pedido.GetDouble("TOTAL"), 1, 2, 2, true);
		_texto = _texto + _fuentetitulo3;
		_texto = _texto + "              TOTAL A PAGAR : c" + _total + _crlf12;

		// Promotions applied to the order
		SQL.CursorWrapper _articulos = new SQL.CursorWrapper();
		String _querypromo = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION WHERE PROMOCION_ID IN " + "( "
				+ "   SELECT PROMOCION_ID ";
		_querypromo = _querypromo + "   FROM PEDIDOS_ENTREGAR_DET_PROMOCION ";
		_querypromo = _querypromo + "   WHERE COD_CIA = ? ";
		_querypromo = _querypromo + "   AND RUTA = ? ";
		_querypromo = _querypromo + "   AND NUM_PED = ? ";
		_querypromo = _querypromo + ") ";
		SQL.CursorWrapper _promociones = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				starter._sql1.ExecQuery2(_querypromo, new String[] { BA.ObjectToString(starter._globalcliente._cod_cia),
						BA.ObjectToString(starter._globalcliente._ruta), _pedido.GetString("NUM_PED") }));
		if (_promociones.getRowCount() > 0) {
			_texto = _texto + _fuentenormal;
			_texto = _texto + _crlf12;
			_texto = _texto + "------------------------------------------------------------------------" + _crlf12;
			_texto = _texto + _fuentetitulo3;
			_texto = _texto + _align(ba, "Promociones Aplicadas", " ", (short) 1, (short) 48) + _crlf12;
			_texto = _texto + _fuentenormal;
			_texto = _texto + "------------------------------------------------------------------------" + _crlf12;
			_texto = _texto + "C\u00f3digo   Descripci\u00f3n                  Cant      " + _crlf12;
			_texto = _texto + "------------------------------------------------------------------------" + _crlf12;
			int _ultimapromo = _promociones.getRowCount() - 1;
			for (int _p = 0; _p <= _ultimapromo; _p++) {
				_promociones.setPosition(_p);
				String _queryart = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM PEDIDOS_ENTREGAR_DET_PROMOCION AS P, ARTICULOS AS A WHERE P.COD_CIA = A.COD_CIA "
						+ "  AND P.COD_ART = A.COD_ART " + "  AND P.PROMOCION_ID = ? ";
				_queryart = _queryart + "  AND P.COD_CIA = ? ";
				_queryart = _queryart + "  AND P.RUTA = ? ";
				_queryart = _queryart + "  AND P.NUM_PED = ? ";
				_texto = _texto + _fuentenormal2;
				_texto = _texto + "         " + _promociones.GetString("DESCRIPCION") + _crlf12;
				// PROMOCION_ID comes first here because its placeholder precedes the company,
				// route and order placeholders in _queryart.
				_articulos = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
						starter._sql1.ExecQuery2(_queryart, new String[] { _promociones.GetString("PROMOCION_ID"),
								BA.ObjectToString(starter._globalcliente._cod_cia),
								BA.ObjectToString(starter._globalcliente._ruta), _pedido.GetString("NUM_PED") }));
				int _ultimoart = _articulos.getRowCount() - 1;
				for (int _a = 0; _a <= _ultimoart; _a++) {
					_articulos.setPosition(_a);
					String _descripcion = _articulos.GetString("DESCRIPCION")
							.replace("   -    " + _articulos.GetString("COD_ART"), "").toUpperCase();
					// Promotion rows use widths 8, 25 and 7, and the unit is appended unpadded, so
					// the row length depends on UNIDAD.
					String _linea = "" + _align(ba, _articulos.GetString("COD_ART"), " ", (short) 0, (short) 8);
					_linea = _linea + " " + _align(ba, _substr(ba, _descripcion, 0, 25), " ", (short) 0, (short) 25);
					_linea = _linea + " " + _align(ba, BA.NumberToString(_articulos.GetDouble("CANTIDAD_PROMOCION")),
							" ", (short) 2, (short) 7);
					_linea = _linea + " " + _articulos.GetString("UNIDAD");
					_texto = _texto + _linea + _crlf12;
				}
			}
			_texto = _texto + _fuentenormal;
			_texto = _texto + "------------------------------------------------------------------------" + _crlf12;
			_promociones.Close();
			_articulos.Close();
		}
		_texto = _texto + _fuentetitulo3;
		_texto = _texto + "   Este documento no tiene validez de factura   " + _crlf12;
		return _texto;
	}
}

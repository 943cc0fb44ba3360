package eltazo.msfvm;

import SelbeRel.eltazo.msedittext;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class acpedidoimprimirdocumento extends Activity implements B4AActivity{
	
	public static acpedidoimprimirdocumento mostCurrent;
	public static BA processBA;
	BA activityBA;
	
	public static int _numcopias = 0;
	public static String _tipoimpresion = "";
	public anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpfactura = null;
	
	public msedittext _lbltipoventa = null;
	public eltazo.msfvm.prm _prm = null;
	public eltazo.msfvm.starter _starter = null;
	public eltazo.msfvm.ut _ut = null;
	/**
	 * Builds a ticket with the company header, document data and customer, then a list of the
	 * promotions applied to the current document, and sends it to the printer. Nothing is printed
	 * when the document has no promotions, and the method always returns an empty string.
	 */
	public static String _imprimirpromocionesaparte() throws Exception{
		anywheresoftware.b4a.sql.SQL.CursorWrapper _lcursor = null;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _lcursor1 = null;
		String _lcomando = "";
		String _ltipodocumento = "";
		String _ldocumento = "";
		int _i = 0;
		int _m = 0;
		String _ldescripcion = "";
		String _lpromocion = "";
		_lcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_lcursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_lcomando = "";
		_ltipodocumento = "";
		_lcomando = mostCurrent._ut._fuentetitulo1+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		if (mostCurrent._starter._globalparametros._nombre_cia2.trim().equals("") ==false) { 
			_lcomando = _lcomando+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		};
		_lcomando = _lcomando+mostCurrent._ut._fuentetitulo3;
		// An id longer than 9 characters is labelled as a legal-entity id. An id of 9 or fewer
		// characters gets the plain label.
		if (mostCurrent._starter._globalparametros._cedula_juridica.length()>9) { 
			_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,"C\u00e9dula Jur\u00eddica "+mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		}else {
			_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,"C\u00e9dula "+mostCurrent._starter._globalparametros._cedula_juridica," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		};
		if (mostCurrent._starter._globalparametros._imprimirautorizaciondgi.equals("") ==false) { 
			_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,"Autorizacion DGI "+mostCurrent._starter._globalparametros._imprimirautorizaciondgi," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		};
		_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._direccion_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		if (mostCurrent._starter._globalparametros._direccion_cia2.trim().equals("") ==false) { 
			_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._direccion_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		};
		_lcomando = _lcomando+mostCurrent._ut._fuentetitulo3;
		if (mostCurrent._starter._globalparametros._telefono_cia.length()>0 && mostCurrent._starter._globalparametros._fax_cia.length()>0) { 
			_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,"Tel. "+mostCurrent._starter._globalparametros._telefono_cia+"   Fax "+mostCurrent._starter._globalparametros._fax_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		}else if(mostCurrent._starter._globalparametros._telefono_cia.length()>0 ) { 
			_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,"Tel. "+mostCurrent._starter._globalparametros._telefono_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		}else if(mostCurrent._starter._globalparametros._fax_cia.length()>0 ) { 
			_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,"Fax "+mostCurrent._starter._globalparametros._fax_cia," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		};
		if (mostCurrent._starter._globalparametros._email.trim().equals("") ==false || mostCurrent._starter._globalparametros._web.trim().equals("") ==false ) { 
			String _test = mostCurrent._starter._globalparametros._web.trim()+" "+mostCurrent._starter._globalparametros._email.trim();
			// Web and email share one line only if together they take fewer than 48 characters,
			// the ticket width used by every separator. Otherwise each non-blank one gets its own
			// line.
			if (_test.length()<48) { 
				if (_test.equals("") ==false) { 
					_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,_test," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
				};
			}else {
				if (mostCurrent._starter._globalparametros._email.trim().equals("")==false) { 
					_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._email," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
				};
				if (mostCurrent._starter._globalparametros._web.trim().equals("")==false) { 
					_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._web," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
				};
			};
		};
		_lcomando = _lcomando+mostCurrent._ut._fuentenormal;
		_lcomando = _lcomando+"------------------------------------------------"+mostCurrent._ut._crlf10;
		_ldocumento = "DOCUMENTO # "+mostCurrent._tmpfactura.GetString("NUM_FACTURA");
		_lcomando = _lcomando+mostCurrent._ut._fuentetitulo1;
		if (_tipoimpresion.equals("COPIA")) { 
			if (mostCurrent._lbltipoventa._gettext().equals("CONTADO")) { 
				// The copy number counts up as _numcopias goes down. With 3 configured cash
				// copies, _numcopias 3 prints "COPIA 1" and _numcopias 1 prints "COPIA 3".
				_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,_ldocumento+"     "+mostCurrent._lbltipoventa._gettext()+"     "+_tipoimpresion+" "+BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_contado-_numcopias+1)," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
			}else {
				_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,_ldocumento+"     "+mostCurrent._lbltipoventa._gettext()+"     "+_tipoimpresion+" "+BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_credito-_numcopias+1)," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
			};
		}else if(mostCurrent._starter._globalparametros._cliente.equals("JACKS") && _tipoimpresion.equals("REIMPRESION")) { 
			_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,_ldocumento+"     "+mostCurrent._lbltipoventa._gettext()+"     "+"COPIA"," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		}else {
			_lcomando = _lcomando+mostCurrent._ut._align(mostCurrent.activityBA,_ldocumento+"     "+mostCurrent._lbltipoventa._gettext()+"     "+_tipoimpresion," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
		};
		_lcomando = _lcomando+mostCurrent._ut._fuentenormal;
		_lcomando = _lcomando+"------------------------------------------------"+mostCurrent._ut._crlf10;
		// FECHA is converted to ticks and back so that it always prints as dd-MM-yyyy HH:mm:ss,
		// whatever its stored format.
		_lcomando = _lcomando+"FECHA: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,mostCurrent._ut._formatfechatotick(mostCurrent.activityBA,mostCurrent._tmpfactura.GetString("FECHA")),"dd-MM-yyyy HH:mm:ss")+mostCurrent._ut._crlf10;
		if (mostCurrent._starter._globalparametros._imprimir_ruta) { 
			_lcomando = _lcomando+"Ruta: "+mostCurrent._starter._globalcliente._ruta+" - "+mostCurrent._tmpfactura.GetString("DESCRIPCION_RUTA")+mostCurrent._ut._crlf10;
		};
		if (mostCurrent._starter._globalparametros._cliente.equals("JACKS")==false) { 
			_lcomando = _lcomando+"Vendedor: "+mostCurrent._tmpfactura.GetString("COD_VENDEDOR")+" - "+mostCurrent._tmpfactura.GetString("VENDEDOR")+mostCurrent._ut._crlf10;
			// Only the ENTREGA profile adds the delivery person and the order the document came
			// from.
			switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.ENTREGA)) {
			case 0:
				_lcomando = _lcomando+"Entregador: "+mostCurrent._tmpfactura.GetString("COD_ENTREGADOR")+" - "+mostCurrent._tmpfactura.GetString("ENTREGADOR")+mostCurrent._ut._crlf10;
				_lcomando = _lcomando+mostCurrent._ut._fuentenormal2;
				_lcomando = _lcomando+"Pedido Origen: "+mostCurrent._tmpfactura.GetString("NUM_PED")+mostCurrent._ut._crlf10;
				break;
			}
		}else {
			// USR_EMAIL is checked for null before the blank test because the column may be empty.
			// The JACKS client shows it only when _hace_entrega is "S".
			if (mostCurrent._ut._hace_entrega.equals("S") && mostCurrent._tmpfactura.GetString("USR_EMAIL")!= null && mostCurrent._tmpfactura.GetString("USR_EMAIL").equals("") ==false) { 
				_lcomando = _lcomando+"Vendedor: "+mostCurrent._tmpfactura.GetString("USR_EMAIL")+mostCurrent._ut._crlf10;
			};
		};
		// The customer name block uses the smaller font only when the imprimirnombreclientepequeno
		// parameter is set.
		if (mostCurrent._starter._globalparametros._imprimirnombreclientepequeno) { 
			_lcomando = _lcomando+mostCurrent._ut._fuentetitulo3;
		}else {
			_lcomando = _lcomando+mostCurrent._ut._fuentetitulo1;
		};
		_lcomando = _lcomando+"Nombre F: "+mostCurrent._starter._globalcliente._getnombre_fantasia().toUpperCase()+mostCurrent._ut._crlf10;
		_lcomando = _lcomando+"Cliente: "+mostCurrent._starter._globalcliente._no_cliente+" - "+mostCurrent._starter._globalcliente._getnombre().toUpperCase()+mostCurrent._ut._crlf10;
		if (mostCurrent._starter._globalcliente._cedula_cliente!= null && mostCurrent._starter._globalcliente._cedula_cliente.trim().equals("") ==false) { 
			_lcomando = _lcomando+"Cedula: "+mostCurrent._starter._globalcliente._cedula_cliente+mostCurrent._ut._crlf10;
		};
		_ltipodocumento = "";
		// The PREVENTA profile reads the order promotion table, keyed by NUM_PED. The other four
		// profiles read the invoice promotion table, keyed by NUM_FACTURA. The inner loop must
		// follow the same split so that both queries point at the same document.
		switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.PREVENTA,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.TIQUETE,mostCurrent._prm._perfilventap.ENTREGA,mostCurrent._prm._perfilventap.PREFACTURA)) {
		case 0:
			mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar");
			_ltipodocumento = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION ";
			_ltipodocumento = _ltipodocumento+"WHERE PROMOCION_ID IN "+"( ";
			_ltipodocumento = _ltipodocumento+"   SELECT PROMOCION_ID ";
			_ltipodocumento = _ltipodocumento+"   FROM PEDIDOS_DET_PROMOCION ";
			_ltipodocumento = _ltipodocumento+"   WHERE COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
			_ltipodocumento = _ltipodocumento+"   AND RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
			_ltipodocumento = _ltipodocumento+"   AND NUM_PED = '"+mostCurrent._tmpfactura.GetString("NUM_PED")+"' ";
			// Only promotions that gave a positive quantity are listed.
			_ltipodocumento = _ltipodocumento+"   AND CANTIDAD_PROMOCION > 0 ";
			_ltipodocumento = _ltipodocumento+") ";
			break;
		case 1:
		case 2:
		case 3:
		case 4:
			mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar");
			_ltipodocumento = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION ";
			_ltipodocumento = _ltipodocumento+"WHERE PROMOCION_ID IN "+"( ";
			_ltipodocumento = _ltipodocumento+"   SELECT PROMOCION_ID ";
			_ltipodocumento = _ltipodocumento+"   FROM FACTURAS_DET_PROMOCION ";
			_ltipodocumento = _ltipodocumento+"   WHERE COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
			_ltipodocumento = _ltipodocumento+"   AND RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
			_ltipodocumento = _ltipodocumento+"   AND NUM_FACTURA = '"+mostCurrent._tmpfactura.GetString("NUM_FACTURA")+"' ";
			_ltipodocumento = _ltipodocumento+"   AND CANTIDAD_PROMOCION > 0 ";
			_ltipodocumento = _ltipodocumento+") ";
			break;
		}
;
		_lcursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), eltazo.msfvm.starter._sql1.ExecQuery(_ltipodocumento));
		// With no promotion rows, the whole ticket built so far is dropped and nothing is printed.
		if (_lcursor.getRowCount()>0) { 
			_lcomando = _lcomando+mostCurrent._ut._fuentenormal;
			_lcomando = _lcomando+mostCurrent._ut._crlf10;
			_lcomando = _lcomando+"------------------------------------------------"+mostCurrent._ut._crlf10;
			_lcomando = _lcomando+mostCurrent._ut._fuentetitulo4;
			_lcomando = _lcomando+"  Promociones Aplicadas"+mostCurrent._ut._crlf10;
			_lcomando = _lcomando+mostCurrent._ut._fuentenormal;
			_lcomando = _lcomando+"------------------------------------------------"+mostCurrent._ut._crlf10;
			_lcomando = _lcomando+"C\u00f3digo   Descripci\u00f3n                  Cant      "+mostCurrent._ut._crlf10;
			_lcomando = _lcomando+"------------------------------------------------"+mostCurrent._ut._crlf10;
			{
				final int step24 = 1;
				final int limit24 = (int) (_lcursor.getRowCount()-1);
				_i = (int) (0) ;
				for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24) ;_i = ((int)(0 + _i + step24))  ) {
					// Each promotion row needs its own article query, built from that row's
					// PROMOCION_ID.
					_lcursor.setPosition(_i);
					// Builds the query for the articles of the current promotion
					switch (BA.switchObjectToInt(mostCurrent._ut._perfilventa,mostCurrent._prm._perfilventap.PREVENTA,mostCurrent._prm._perfilventap.VENTA_DIRECTA,mostCurrent._prm._perfilventap.TIQUETE,mostCurrent._prm._perfilventap.ENTREGA,mostCurrent._prm._perfilventap.PREFACTURA)) {
					case 0:
						_ltipodocumento = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM PEDIDOS_DET_PROMOCION AS P, ARTICULOS AS A WHERE P.COD_CIA = A.COD_CIA ";
						_ltipodocumento = _ltipodocumento+"  AND P.COD_ART = A.COD_ART ";
						_ltipodocumento = _ltipodocumento+"  AND P.PROMOCION_ID = '"+_lcursor.GetString("PROMOCION_ID")+"' ";
						_ltipodocumento = _ltipodocumento+"  AND P.COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
						_ltipodocumento = _ltipodocumento+"  AND P.RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
						_ltipodocumento = _ltipodocumento+"  AND P.NUM_PED = '"+mostCurrent._tmpfactura.GetString("NUM_PED")+"' ";
						break;
					case 1:
					case 2:
					case 3:
					case 4:
						// ARTICULOS_CAMION is joined on RUTA as well as company and article. The
						// same article code can appear on several routes, and without RUTA a
						// promoted line would be repeated once per route.
						_ltipodocumento = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM FACTURAS_DET_PROMOCION AS P, ARTICULOS_CAMION AS A WHERE P.COD_CIA = A.COD_CIA ";
						_ltipodocumento = _ltipodocumento+"  AND P.RUTA = A.RUTA ";
						_ltipodocumento = _ltipodocumento+"  AND P.COD_ART = A.COD_ART ";
						_ltipodocumento = _ltipodocumento+"  AND P.PROMOCION_ID = '"+_lcursor.GetString("PROMOCION_ID")+"' ";
						_ltipodocumento = _ltipodocumento+"  AND P.COD_CIA = '"+mostCurrent._starter._globalcliente._cod_cia+"' ";
						_ltipodocumento = _ltipodocumento+"  AND P.RUTA = '"+mostCurrent._starter._globalcliente._ruta+"' ";
						_ltipodocumento = _ltipodocumento+"  AND P.NUM_FACTURA = '"+mostCurrent._tmpfactura.GetString("NUM_FACTURA")+"' ";
						break;
					}
;
					_lcomando = _lcomando+mostCurrent._ut._fuentenormal2;
					// The promotion description is printed as a sub-heading above the articles
					// that belong to it.
					_lcomando = _lcomando+"         "+_lcursor.GetString("DESCRIPCION")+mostCurrent._ut._crlf10;
					_lcursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), eltazo.msfvm.starter._sql1.ExecQuery(_ltipodocumento));
					{
						final int step40 = 1;
						final int limit40 = (int) (_lcursor1.getRowCount()-1);
						_m = (int) (0) ;
						for (;(step40 > 0 && _m <= limit40) || (step40 < 0 && _m >= limit40) ;_m = ((int)(0 + _m + step40))  ) {
							_lcursor1.setPosition(_m);
							// The article code that follows "   -    " is removed from the
							// description, because the code already has its own column. This
							// happens before the text is cut to 25 characters, so the cut keeps
							// more of the real description.
							_ldescripcion = _lcursor1.GetString("DESCRIPCION").replace("   -    "+_lcursor1.GetString("COD_ART"),"").toUpperCase();
							// Column widths are 8 for the code, 25 for the description and 7 for
							// the quantity, each followed by one space. That puts the unit at
							// column 44, inside the 48-character line and lined up under the
							// "Código / Descripción / Cant" heading.
							_lpromocion = ""+mostCurrent._ut._align(mostCurrent.activityBA,_lcursor1.GetString("COD_ART")," ",(short) (0),(short) (8))+" "+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._ut._substr(mostCurrent.activityBA,_ldescripcion,(int) (0),(int) (25))," ",(short) (0),(short) (25))+" "+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_lcursor1.GetDouble("CANTIDAD_PROMOCION"))," ",(short) (2),(short) (7))+" "+_lcursor1.GetString("UNIDAD");
							_lcomando = _lcomando+_lpromocion+mostCurrent._ut._crlf10;
						}
					};
				}
			};
			_lcomando = _lcomando+mostCurrent._ut._fuentenormal;
			_lcomando = _lcomando+"------------------------------------------------"+mostCurrent._ut._crlf10;
			// Both cursors are closed before printing, so a print failure cannot leave them open.
			_lcursor.Close();
			_lcursor1.Close();
			// A print error is not passed up to the caller. It is kept through
			// processBA.setLastException, and the caller still gets an empty string.
			try {
				mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_lcomando);
				return "";
			} catch (Exception e) {
				processBA.setLastException(e);
				return "";
			}
		};
		return "";
	}
}

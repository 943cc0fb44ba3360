package eltazo.msfvm;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/**
 * The static fields below are shared state read by _imprimirfacturapdf. The cursors and labels
 * must be set before each call and are not reset by it.
 */
public class ut {
    private static ut mostCurrent = new ut();

    /**
     * Compared against the _perfilventap constants. A value matching none of them skips every
     * profile-specific section.
     */
    public static int _perfilventa = 0;
    public static String _crlf12 = "";
    public static String _fuentenormal = "";
    public static String _fuentenormal2 = "";
    public static String _fuentetitulo1 = "";
    public static String _fuentetitulo2 = "";
    public static String _fuentetitulo3 = "";
    /**
     * When non-empty, this replaces the client's stored address on the printout.
     */
    public static String _midirelect = "";
    /**
     * Used only to number copies: the configured copy count minus this value plus one.
     */
    public static int _numcopias = 0;
    /**
     * Expected to be "CONTADO" or "CREDITO". It is printed in the title line and selects the copy
     * count, the due date, the signature text and the legal notice.
     */
    public static String _lbltipoventa = "";
    public static SQL.CursorWrapper _tbfacturas_det_debitos = null;
    public static SQL.CursorWrapper _tbcxcformaspago = null;
    public static SQL.CursorWrapper _tmpfactura = null;
    public static SQL.CursorWrapper _tmpfacturadetimp = null;
    public static SQL.CursorWrapper _tbmonedasdestino = null;

    /**
     * Builds the full printable text of one order or invoice and hands it to _textoapdf. The
     * method always returns an empty string. _pdoc is the document number used to filter the
     * detail lines. _condicion "NULA" adds the cancelled banners, "COPIA" adds a copy number, and
     * any other value is printed as it stands in the title. Before the call, _tmpfactura must be
     * positioned on the document's row and _tmpfacturadetimp must hold its tax breakdown. For
     * invoice profiles with TIPO_VENTA "CON", _tbfacturas_det_debitos and _tbcxcformaspago must
     * also be initialised.
     */
    public static String _imprimirfacturapdf(BA ba, String _pdoc, String _condicion) throws Exception {
        String _fcontenido = "";
        stringfunctions _strfunc = new stringfunctions();
        // Uses the process-level BA when this BA has one, the same fallback used before each
        // setLastException below.
        _strfunc._initialize(ba.processBA == null ? ba : ba.processBA);
        new List();
        String _xxtipo_texto = "";
        String _sql1 = "";
        String _sql = "";
        String _dspcanal = "";
        String _ivaimp = "";
        double _mtotal = 0;
        double _cant_alt = 0;

        // The cancelled banner is written at the top, after the company block, after the details,
        // after the total to pay, after the promotions and at the end. If its wording changes,
        // every copy must be changed together.
        if (_condicion.equals("NULA")) {
            if (_perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
                _fcontenido = _fcontenido + _fuentetitulo1 + _align(ba, "PEDIDO ANULADO", " ", (short) 1, (short) 48) + _crlf12;
            } else {
                _fcontenido = _fcontenido + _fuentetitulo1 + _align(ba, "FACTURA ANULADA", " ", (short) 1, (short) 48) + _crlf12;
            }
        }
        _fcontenido = _fcontenido + _fuentenormal + "------------------------------------------------------------------------" + _crlf12;
        // Text drawn in a title font is aligned to 48 columns. Separator rules use _fuentenormal,
        // and the 72-wide key line uses _fuentenormal2.
        _fcontenido = _fcontenido + _fuentetitulo1 + _align(ba, mostCurrent._starter._globalparametros._nombre_cia1, " ", (short) 1, (short) 48) + _crlf12;
        // The second company name prints only when it is not blank, after two line breaks and in
        // the smaller title font.
        if (!mostCurrent._starter._globalparametros._nombre_cia2.trim().equals("")) {
            _fcontenido = _fcontenido + _fuentenormal + _crlf12;
            _fcontenido = _fcontenido + _crlf12;
            _fcontenido = _fcontenido + _fuentetitulo3 + _align(ba, mostCurrent._starter._globalparametros._nombre_cia2, " ", (short) 1, (short) 48) + _crlf12;
        }
        _fcontenido = _fcontenido + _fuentenormal + _crlf12;
        _fcontenido = _fcontenido + _fuentenormal + "------------------------------------------------------------------------" + _crlf12;
        _fcontenido = _fcontenido + _fuentetitulo3;
        // Choosing the label: a value containing "RUC" prints as it stands, a value longer than 9
        // characters gets "CEDULA JURIDICA", and anything else gets "CEDULA". For example, a
        // 10-character number is treated as juridica.
        if (mostCurrent._starter._globalparametros._cedula_juridica.contains("RUC")) {
            _fcontenido = _fcontenido + _align(ba, mostCurrent._starter._globalparametros._cedula_juridica, " ", (short) 1, (short) 48) + _crlf12;
        } else if (mostCurrent._starter._globalparametros._cedula_juridica.length() > 9) {
            _fcontenido = _fcontenido + _align(ba, "CEDULA JURIDICA " + mostCurrent._starter._globalparametros._cedula_juridica, " ", (short) 1, (short) 48) + _crlf12;
        } else {
            _fcontenido = _fcontenido + _align(ba, "CEDULA " + mostCurrent._starter._globalparametros._cedula_juridica, " ", (short) 1, (short) 48) + _crlf12;
        }
        if (!mostCurrent._starter._globalparametros._imprimirautorizaciondgi.equals("")) {
            _fcontenido = _fcontenido + _align(ba, "Autorizacion DGI " + mostCurrent._starter._globalparametros._imprimirautorizaciondgi, " ", (short) 1, (short) 48) + _crlf12;
        }
        _fcontenido = _fcontenido + _align(ba, mostCurrent._starter._globalparametros._direccion_cia1, " ", (short) 1, (short) 48) + _crlf12;
        if (!mostCurrent._starter._globalparametros._direccion_cia2.trim().equals("")) {
            _fcontenido = _fcontenido + _align(ba, mostCurrent._starter._globalparametros._direccion_cia2, " ", (short) 1, (short) 48) + _crlf12;
        }
        _fcontenido = _fcontenido + _fuentetitulo3;
        // Prints telephone and fax on one line when both are set, or only the one that is
        // non-empty. Nothing prints when both are empty.
        if (mostCurrent._starter._globalparametros._telefono_cia.length() > 0 && mostCurrent._starter._globalparametros._fax_cia.length() > 0) {
            _fcontenido = _fcontenido + _align(ba, "TEL. " + mostCurrent._starter._globalparametros._telefono_cia + "   FAX " + mostCurrent._starter._globalparametros._fax_cia, " ", (short) 1, (short) 48) + _crlf12;
        } else if (mostCurrent._starter._globalparametros._telefono_cia.length() > 0) {
            _fcontenido = _fcontenido + _align(ba, "TEL. " + mostCurrent._starter._globalparametros._telefono_cia, " ", (short) 1, (short) 48) + _crlf12;
        } else if (mostCurrent._starter._globalparametros._fax_cia.length() > 0) {
            _fcontenido = _fcontenido + _align(ba, "FAX " + mostCurrent._starter._globalparametros._fax_cia, " ", (short) 1, (short) 48) + _crlf12;
        }
        if (!mostCurrent._starter._globalparametros._email.trim().equals("")) {
            _fcontenido = _fcontenido + _align(ba, mostCurrent._starter._globalparametros._email, " ", (short) 1, (short) 48) + _crlf12;
        }
        if (!mostCurrent._starter._globalparametros._web.trim().equals("")) {
            _fcontenido = _fcontenido + _align(ba, mostCurrent._starter._globalparametros._web, " ", (short) 1, (short) 48) + _crlf12;
        }
        _fcontenido = _fcontenido + _fuentenormal + "------------------------------------------------------------------------" + _crlf12;
        if (_condicion.equals("NULA")) {
            _fcontenido = _fcontenido + _fuentetitulo1;
            if (_perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
                _fcontenido = _fcontenido + _align(ba, "PEDIDO ANULADO", " ", (short) 1, (short) 48) + _crlf12;
            } else {
                _fcontenido = _fcontenido + _align(ba, "FACTURA ANULADA", " ", (short) 1, (short) 48) + _crlf12;
            }
        }
        // BA.switchObjectToInt returns the position of the first matching argument, or -1 when
        // none match. So the case numbers here depend on the order of the profile constants in the
        // call, and each switch in this method lists them in a different order. If an argument is
        // reordered, its cases must be renumbered too. If no profile matches, _xxtipo_texto stays
        // empty and the title line shows only the sale type and condition.
        switch (BA.switchObjectToInt(_perfilventa, mostCurrent._prm._perfilventap.PREVENTA, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA, mostCurrent._prm._perfilventap.TIQUETE)) {
            case 0:
                _xxtipo_texto = "PEDIDO # " + _tmpfactura.GetString("NUM_PED");
                // For preventa with TIPOCREDITO "TP", the marker is written before the title line.
                // The null and empty checks keep equals from running on a null value.
                if (_tmpfactura.GetString("TIPOCREDITO") != null && !_tmpfactura.GetString("TIPOCREDITO").equals("") && _tmpfactura.GetString("TIPOCREDITO").equals("TP")) {
                    _fcontenido = _fcontenido + _fuentetitulo3;
                    _fcontenido = _fcontenido + _align(ba, "TP", " ", (short) 0, (short) 48) + _crlf12;
                }
                break;
            case 1:
            case 2:
            case 3:
                _xxtipo_texto = "FACTURA # " + _tmpfactura.GetString("NUM_FACTURA");
                break;
            case 4:
                _xxtipo_texto = "TIQUETE # " + _tmpfactura.GetString("NUM_FACTURA");
                break;
        }
        _fcontenido = _fcontenido + _fuentetitulo1;
        if (_condicion.equals("COPIA")) {
            if (_lbltipoventa.equals("CONTADO")) {
                // The copy number counts back from the configured total. With 3 cash copies,
                // _numcopias 3 prints "COPIA 1" and _numcopias 1 prints "COPIA 3". Any
                // _lbltipoventa other than "CONTADO" uses the credit copy count.
                _fcontenido = _fcontenido + _align(ba, _xxtipo_texto + "     " + _lbltipoventa + "     " + _condicion + " " + BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_contado - _numcopias + 1), " ", (short) 1, (short) 48) + _crlf12;
            } else {
                _fcontenido = _fcontenido + _align(ba, _xxtipo_texto + "     " + _lbltipoventa + "     " + _condicion + " " + BA.NumberToString(mostCurrent._starter._globalparametros._num_copias_fact_credito - _numcopias + 1), " ", (short) 1, (short) 48) + _crlf12;
            }
        } else {
            _fcontenido = _fcontenido + _align(ba, _xxtipo_texto + "     " + _lbltipoventa + "     " + _condicion, " ", (short) 1, (short) 48) + _crlf12;
        }
        _fcontenido = _fcontenido + _fuentenormal + _crlf12;
        if (_perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
            if (_tmpfactura.GetString("TIPOCREDITO") != null && !_tmpfactura.GetString("TIPOCREDITO").equals("") && _tmpfactura.GetString("TIPOCREDITO").equals("TP")) {
                _fcontenido = _fcontenido + _fuentetitulo3;
                _fcontenido = _fcontenido + _align(ba, "TP", " ", (short) 0, (short) 48) + _crlf12;
            }
            // Orders flagged PuedeAlistarPedido get a note that they were marked for preparation
            // at the company.
            if (_cbool(ba, _tmpfactura.GetInt("PuedeAlistarPedido"))) {
                _fcontenido = _fcontenido + _fuentetitulo3;
                _fcontenido = _fcontenido + _align(ba, "Pedido se indicó para alisto en la empresa", " ", (short) 0, (short) 48) + _crlf12;
            }
        }
        switch (BA.switchObjectToInt(_perfilventa, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.TIQUETE)) {
            case 0:
            case 1:
            case 2: {
                // The electronic-invoice consecutive and key print only for direct sale, delivery
                // and ticket, and only when electronic invoicing is enabled. The key line uses the
                // small font and a width of 72 because it is longer than the 48-wide title lines.
                if (mostCurrent._starter._globalparametros._hace_factura_electronica) {
                    _fcontenido = _fcontenido + _fuentetitulo3;
                    _fcontenido = _fcontenido + _align(ba, "Consec.DGT# " + _tmpfactura.GetString("DGTConsecutivo"), " ", (short) 1, (short) 48) + _crlf12;
                    _fcontenido = _fcontenido + _fuentenormal2;
                    _fcontenido = _fcontenido + _align(ba, "Clave DGT# " + _tmpfactura.GetString("DGTClaveNumerica"), " ", (short) 1, (short) 72) + _crlf12;
                }
                break;
            }
        }
        _fcontenido = _fcontenido + _fuentenormal + "------------------------------------------------------------------------" + _crlf12;
        // Exactly one configured client name gets _fuentetitulo2 in this block. Every other name
        // gets _fuentetitulo3. The same choice is repeated before the item headers, each
        // double-line row and the totals.
        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "JUAN PEREZ MORA")) {
            case 0: {
                _fcontenido = _fcontenido + _fuentetitulo2;
                break;
            }
            default: {
                _fcontenido = _fcontenido + _fuentetitulo3;
                break;
            }
        }
        // FECHA is converted to ticks and then formatted, so the stored text must be in the format
        // _formatfechatotick reads.
        _fcontenido = _fcontenido + "FECHA     : " + _formatticktofecha(ba, _formatfechatotick(ba, _tmpfactura.GetString("FECHA")), "dd-MM-yyyy HH:mm:ss") + _crlf12;
        if (_perfilventa != mostCurrent._prm._perfilventap.PREVENTA) {
            // The due date prints only for non-preventa credit sales with a non-empty
            // FECHA_VENCIMIENTO.
            if (_lbltipoventa.equals("CREDITO") && !_tmpfactura.GetString("FECHA_VENCIMIENTO").equals("")) {
                _fcontenido = _fcontenido + "VENCE EL  : " + _formatticktofecha(ba, _formatfechatotick(ba, _tmpfactura.GetString("FECHA_VENCIMIENTO")), "dd-MM-yyyy") + _crlf12;
            }
        }
        if (mostCurrent._starter._globalparametros._imprimir_ruta) {
            _fcontenido = _fcontenido + "RUTA      : " + _tmpfactura.GetString("DESCRIPCION_RUTA") + _crlf12;
        }
        {
            // A null VENDEDOR is treated as empty, so the line is skipped rather than printing
            // "null".
            String _vendedor = _tmpfactura.GetString("VENDEDOR") == null ? "" : _tmpfactura.GetString("VENDEDOR");
            if (!_vendedor.equals("")) {
                _fcontenido = _fcontenido + "VENDEDOR  : " + _tmpfactura.GetString("VENDEDOR") + _crlf12;
            }
        }
        // The profile constant is boxed so it can be compared as an object. Only delivery
        // documents print the deliverer and the originating order number.
        switch (BA.switchObjectToInt(_perfilventa, Integer.valueOf(mostCurrent._prm._perfilventap.ENTREGA))) {
            case 0: {
                _fcontenido = _fcontenido + _tmpfactura.GetString("ENTREGADOR") + _crlf12;
                _fcontenido = _fcontenido + _fuentenormal2;
                _fcontenido = _fcontenido + "PEDIDO ORIGEN: " + _tmpfactura.GetString("NUM_PED") + _crlf12;
                break;
            }
        }
        if (mostCurrent._starter._globalparametros._imprimirnombreclientepequeno) {
            _fcontenido = _fcontenido + _fuentetitulo3;
        } else {
            _fcontenido = _fcontenido + _fuentetitulo1;
        }
        // The client name prints in the small title font when _imprimirnombreclientepequeno is
        // set, and in the large one otherwise.
        _fcontenido = _fcontenido + "CLIENTE   : " + mostCurrent._starter._globalcliente._no_cliente + " - " + mostCurrent._starter._globalcliente._getnombre() + _crlf12;
        _fcontenido = _fcontenido + _fuentetitulo3;
        if (mostCurrent._starter._globalcliente._getnombre_fantasia() != null && !mostCurrent._starter._globalcliente._getnombre_fantasia().trim().equals("")) {
            // The extra break before the trade name is added only with the large name font.
            if (!mostCurrent._starter._globalparametros._imprimirnombreclientepequeno) {
                _fcontenido = _fcontenido + _crlf12;
            }
            _fcontenido = _fcontenido + mostCurrent._starter._globalcliente._getnombre_fantasia() + _crlf12;
        }
        if (mostCurrent._starter._globalcliente._cedula_cliente != null && !mostCurrent._starter._globalcliente._cedula_cliente.trim().equals("")) {
            _fcontenido = _fcontenido + _crlf12;
            if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) {
                _fcontenido = _fcontenido + "RUC #     : " + mostCurrent._starter._globalcliente._cedula_cliente + _crlf12;
            } else {
                _fcontenido = _fcontenido + "CEDULA    : " + mostCurrent._starter._globalcliente._cedula_cliente + _crlf12;
            }
        }
        if (mostCurrent._starter._globalparametros._imprimir_tipo_cliente) {
            if (mostCurrent._starter._globalcliente._gettipo_cliente() != null && !mostCurrent._starter._globalcliente._gettipo_cliente().trim().equals("")) {
                _fcontenido = _fcontenido + "TIPO CLTE.: " + mostCurrent._starter._globalcliente._gettipo_cliente() + _crlf12;
            }
        }
        // If CLIENTE_EXONERADO cannot be read, the exception is logged, the line is skipped and
        // the rest of the document is still built.
        try {
            if (_cbool(ba, _tmpfactura.GetString("CLIENTE_EXONERADO"))) {
                _fcontenido = _fcontenido + "CLIENTE EXONERADO" + _crlf12;
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8184680704", Common.LastException(ba).getMessage(), 0);
        }
        try {
            // A non-empty _midirelect replaces the client's stored address. Either address longer
            // than 48 characters after trimming is passed through _vvv6 with 48 before printing.
            if (_midirelect.equals("")) {
                if (mostCurrent._starter._globalcliente._direccion.trim().length() > 48) {
                    _fcontenido = _fcontenido + "DIRECCION : " + _strfunc._vvv6(mostCurrent._starter._globalcliente._direccion, 48L) + _crlf12;
                } else {
                    _fcontenido = _fcontenido + "DIRECCION : " + mostCurrent._starter._globalcliente._direccion + _crlf12;
                }
            } else {
                if (_midirelect.trim().length() > 48) {
                    _fcontenido = _fcontenido + "DIRECCION : " + _strfunc._vvv6(_midirelect, 48L) + _crlf12;
                } else {
                    _fcontenido = _fcontenido + "DIRECCION : " + _midirelect + _crlf12;
                }
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8184680724", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        // The telephone line is skipped only when the value is null. A blank value still prints
        // the label.
        if (mostCurrent._starter._globalcliente._telefono != null) {
            _fcontenido = _fcontenido + "TELEFONO  : " + mostCurrent._starter._globalcliente._telefono.trim() + _crlf12;
        }
        if (mostCurrent._starter._globalcliente._encargado != null && !mostCurrent._starter._globalcliente._encargado.trim().equals("")) {
            _fcontenido = _fcontenido + "ENCARGADO : " + mostCurrent._starter._globalcliente._encargado + _crlf12;
        }
        // The email and credit term lines print only for one configured client name. The term
        // prints only when credit is approved.
        if (mostCurrent._starter._globalparametros._cliente.equals("JACKS")) {
            if (mostCurrent._starter._globalcliente._email != null && !mostCurrent._starter._globalcliente._email.trim().equals("")) {
                _fcontenido = _fcontenido + "EMAIL     : " + mostCurrent._starter._globalcliente._email + _crlf12;
            }
            if (mostCurrent._starter._globalcliente._credito_aprobado) {
                _fcontenido = _fcontenido + "PLAZO     : " + BA.NumberToString(mostCurrent._starter._globalcliente._dias_credito) + " días" + _crlf12;
            }
        }
        // A failure reading NOMBRE_BODEGUERO is logged and does not stop the document.
        try {
            if (mostCurrent._starter._globalparametros._nombre_bodeguero_fac) {
                if (_tmpfactura.GetString("NOMBRE_BODEGUERO") != null && !_tmpfactura.GetString("NOMBRE_BODEGUERO").equals("")) {
                    _fcontenido = _fcontenido + "RECIBE    : " + _tmpfactura.GetString("NOMBRE_BODEGUERO") + _crlf12;
                }
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("8184680756", Common.LastException(ba).getMessage(), 0);
        }
        _fcontenido = _fcontenido + _fuentenormal;
        _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
        // Invoice-type profiles choose their column header from _imprimir_fact_doble_linea.
        // Preventa uses _imprimir_pedido_doble_linea below, and the rows must follow the same flag
        // as their header.
        if (_perfilventa == mostCurrent._prm._perfilventap.VENTA_DIRECTA || _perfilventa == mostCurrent._prm._perfilventap.TIQUETE || _perfilventa == mostCurrent._prm._perfilventap.ENTREGA || _perfilventa == mostCurrent._prm._perfilventap.PREFACTURA) {
            if (!mostCurrent._starter._globalparametros._imprimir_fact_doble_linea) {
                _fcontenido = _fcontenido + _fuentenormal2;
                _fcontenido = _fcontenido + "CODIGO     DESCRIPCION                            CANT         MONTO  IV" + _crlf12;
            } else {
                switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "JUAN PEREZ MORA")) {
                    case 0: {
                        _fcontenido = _fcontenido + _fuentetitulo2;
                        break;
                    }
                    default: {
                        _fcontenido = _fcontenido + _fuentetitulo3;
                        break;
                    }
                }
                _fcontenido = _fcontenido + "CODIGO     DESCRIPCION                          " + _crlf12;
                _fcontenido = _fcontenido + "CANTIDAD         PRECIO   DESC         MONTO  IV" + _crlf12;
            }
        }
        if (_perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
            if (!mostCurrent._starter._globalparametros._imprimir_pedido_doble_linea) {
                _fcontenido = _fcontenido + _fuentenormal2;
                _fcontenido = _fcontenido + "CODIGO     DESCRIPCION                            CANT         MONTO  IV" + _crlf12;
            } else {
                switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "JUAN PEREZ MORA")) {
                    case 0: {
                        _fcontenido = _fcontenido + _fuentetitulo2;
                        break;
                    }
                    default: {
                        _fcontenido = _fcontenido + _fuentetitulo3;
                        break;
                    }
                }
                _fcontenido = _fcontenido + "CODIGO     DESCRIPCION                          " + _crlf12;
                _fcontenido = _fcontenido + "CANTIDAD         PRECIO   DESC         MONTO   IV" + _crlf12;
            }
        }
        _fcontenido = _fcontenido + _fuentenormal;
        _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
        // Orders read PEDIDOS_DET joined to ARTICULOS. Invoice profiles read FACTURAS_DET joined
        // to ARTICULOS_CAMION, which is also matched on RUTA. Both are limited to the current
        // client's company and route and to _pdoc.
        switch (BA.switchObjectToInt(_perfilventa, mostCurrent._prm._perfilventap.PREVENTA, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.TIQUETE, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA)) {
            case 0:
                _sql1 = "SELECT dp.*, a.Descripcion, a.GRAVADO FROM PEDIDOS_DET as dp, ARTICULOS as a WHERE dp.COD_CIA = a.COD_CIA " + "  AND dp.COD_ART = a.COD_ART ";
                _sql1 = _sql1 + "  AND dp.COD_CIA = '" + mostCurrent._starter._globalcliente._cod_cia + "' ";
                _sql1 = _sql1 + "  AND dp.RUTA = '" + mostCurrent._starter._globalcliente._ruta + "' ";
                _sql1 = _sql1 + "  AND dp.NUM_PED = '" + _pdoc + "' ";
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                _sql1 = "SELECT df.*, a.Descripcion, a.GRAVADO FROM FACTURAS_DET as df, ARTICULOS_CAMION as a WHERE df.COD_CIA = a.COD_CIA " + "  AND df.RUTA = a.RUTA ";
                _sql1 = _sql1 + "  AND df.COD_ART = a.COD_ART ";
                _sql1 = _sql1 + "  AND df.COD_CIA = '" + mostCurrent._starter._globalcliente._cod_cia + "' ";
                _sql1 = _sql1 + "  AND df.RUTA = '" + mostCurrent._starter._globalcliente._ruta + "' ";
                _sql1 = _sql1 + "  AND df.NUM_FACTURA = '" + _pdoc + "' ";
                break;
        }
        // When _orden_col_det_imp_doc is empty, no ORDER BY is added and rows come in the
        // database's own order.
        if (!mostCurrent._starter._globalparametros._orden_col_det_imp_doc.equals("")) {
            _sql1 = _sql1 + "ORDER BY " + mostCurrent._starter._globalparametros._orden_col_det_imp_doc;
        }
        SQL.CursorWrapper _rsx = new SQL.CursorWrapper();
        _rsx = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql1));
        // An empty result gives a limit of -1, so the loop body never runs and only the headings
        // and totals print.
        int _limitedetalle = _rsx.getRowCount() - 1;
        for (int _fila = 0; _fila <= _limitedetalle; _fila++) {
            _rsx.setPosition(_fila);
            // The article code suffix is removed from the description before it is upper-cased.
            // For example, "ARROZ 1KG   -    A100" with code A100 becomes "ARROZ 1KG". A
            // description that does not end with exactly that separator is left unchanged.
            _dspcanal = _rsx.GetString("DESCRIPCION").replace("   -    " + _rsx.GetString("COD_ART"), "").toUpperCase();
            switch (BA.switchObjectToInt(_perfilventa, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.TIQUETE, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA)) {
                case 0:
                case 1:
                case 2:
                case 3:
                    // In the single-line layout the row is 70 characters: code 10, description 33,
                    // quantity 7 and amount 13, each after one space, plus a 4-character tax
                    // column. The tax column is always 4 wide, whether it holds "  EX" or a space
                    // and a 3-wide rate, so the rows stay aligned under the header.
                    if (mostCurrent._starter._globalparametros._imprimir_fact_doble_linea == false) {
                        _fcontenido = _fcontenido + _fuentenormal2;
                        _fcontenido = _fcontenido + "" + _align(ba, _rsx.GetString("COD_ART"), " ", (short) (0), (short) (10));
                        _fcontenido = _fcontenido + " " + _align(ba, _substr(ba, _dspcanal, 0, 33), " ", (short) (0), (short) (33));
                        _fcontenido = _fcontenido + " " + _align(ba, BA.NumberToString(_rsx.GetDouble("CANTIDAD")), " ", (short) (2), (short) (7));
                        _fcontenido = _fcontenido + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("SUBTOTAL")), 1, 2, 2, true), " ", (short) (2), (short) (13));
                        if (!_cbool(ba, _rsx.GetString("GRAVADO"))) {
                            _fcontenido = _fcontenido + "  EX";
                        } else {
                            _fcontenido = _fcontenido + " " + _align(ba, _rsx.GetString("TARIFA_IVA") + "%", " ", (short) (2), (short) (3));
                        }
                    } else {
                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "JUAN PEREZ MORA")) {
                            case 0: {
                                _fcontenido = _fcontenido + _fuentetitulo2;
                                break;
                            }
                            default: {
                                _fcontenido = _fcontenido + _fuentetitulo3;
                                break;
                            }
                        }
                        // In the double-line layout the first line is the 10-wide code plus the
                        // 37-wide description, 48 characters in all. This matches the 48 width
                        // used with the title fonts.
                        _fcontenido = _fcontenido + "" + _align(ba, _rsx.GetString("COD_ART"), " ", (short) (0), (short) (10));
                        _fcontenido = _fcontenido + " " + _align(ba, _substr(ba, _dspcanal, 0, 37), " ", (short) (0), (short) (37));
                        _fcontenido = _fcontenido + _crlf12;
                        if (mostCurrent._starter._globalparametros._usa_max_min == true) {
                            // Both passes build on a copy of the document so far, and the copy
                            // replaces _fcontenido at the end of the loop. Anything appended to
                            // _fcontenido inside the loop would be lost.
                            _ivaimp = _fcontenido;
                            // First pass prints the alternate unit, second pass the remaining base units
                            for (int _paso = 1; _paso <= 2; _paso++) {
                                if (_paso == 1) {
                                    if (_rsx.GetDouble("CANTIDAD_ALTERNA") > 0) {
                                        _ivaimp = _ivaimp + _align(ba, BA.NumberToString(_rsx.GetDouble("CANTIDAD_ALTERNA")), " ", (short) (2), (short) (6));
                                        _ivaimp = _ivaimp + " " + _align(ba, _substr(ba, _rsx.GetString("UNIDAD_ALTERNA"), 0, 3), " ", (short) (0), (short) (3));
                                        // The unit price shown for the alternate unit is the base
                                        // price divided by FACTOR_CONVERSION, for example 24 / 12
                                        // = 2.00.
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PRECIO") / (_rsx.GetDouble("FACTOR_CONVERSION"))), 1, 2, 2, true), " ", (short) (2), (short) (12));
                                        _mtotal = (_rsx.GetDouble("CANTIDAD_ALTERNA") / (_rsx.GetDouble("FACTOR_CONVERSION"))) * (_rsx.GetDouble("PRECIO"));
                                        // _cant_alt is the quantity left in base units once the
                                        // alternate units are converted back, for example 5 - 6/12
                                        // = 4.5. The alternate pass uses it only to size its own
                                        // tax share.
                                        _cant_alt = _rsx.GetDouble("CANTIDAD") - ((_rsx.GetDouble("CANTIDAD_ALTERNA")) / (_rsx.GetDouble("FACTOR_CONVERSION")));
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PORCENTAJE_DESC")), 1, 2, 2, true), " ", (short) (2), (short) (5)) + "%";
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _mtotal), 1, 2, 2, true), " ", (short) (2), (short) (13));
                                        if (!_cbool(ba, _rsx.GetString("GRAVADO"))) {
                                            _ivaimp = _ivaimp + "  EX" + _crlf12;
                                        } else {
                                            _ivaimp = _ivaimp + "  GR" + _crlf12;
                                        }
                                        // The alternate pass takes the line tax minus the part
                                        // that belongs to the base-unit remainder. With IMPUESTO
                                        // 15.60, the base share is 4.5*15.60/5 = 14.04, leaving
                                        // 1.56 here. The two passes together always add back to
                                        // IMPUESTO.
                                        _mtotal = _rsx.GetDouble("IMPUESTO") - ((_cant_alt) * (_rsx.GetDouble("IMPUESTO"))) / (_rsx.GetDouble("CANTIDAD"));
                                        // For one configured client name, a tax amount of zero or
                                        // less is left off. Every other client always gets the
                                        // 23-wide tax amount.
                                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "NUMAR NIC")) {
                                            case 0: {
                                                if (_mtotal > 0) {
                                                    _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (23));
                                                }
                                                break;
                                            }
                                            default: {
                                                _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (23));
                                                break;
                                            }
                                        }
                                        // This is the effective rate on the discounted line. For
                                        // example, IMPUESTO 15.60 over SUBTOTAL 120 minus
                                        // DESCUENTO 0 gives 13.00% IVA. The same rate is printed
                                        // on both passes.
                                        _mtotal = _rsx.GetDouble("IMPUESTO") / (_rsx.GetDouble("SUBTOTAL") - _rsx.GetDouble("DESCUENTO")) * 100;
                                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "NUMAR NIC")) {
                                            case 0: {
                                                if (_mtotal > 0) {
                                                    _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (6)) + "% IVA" + _crlf12;
                                                }
                                                break;
                                            }
                                            default: {
                                                _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (6)) + "% IVA" + _crlf12;
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    // Recomputed here because pass 1 sets _cant_alt only when
                                    // CANTIDAD_ALTERNA is above zero.
                                    _cant_alt = _rsx.GetDouble("CANTIDAD") - ((_rsx.GetDouble("CANTIDAD_ALTERNA")) / (_rsx.GetDouble("FACTOR_CONVERSION")));
                                    if (_cant_alt > 0) {
                                        _ivaimp = _ivaimp + _align(ba, BA.NumberToString(_cant_alt), " ", (short) (2), (short) (6));
                                        _ivaimp = _ivaimp + " " + _align(ba, _substr(ba, _rsx.GetString("UNIDAD"), 0, 3), " ", (short) (0), (short) (3));
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PRECIO")), 1, 2, 2, true), " ", (short) (2), (short) (12));
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PORCENTAJE_DESC")), 1, 2, 2, true), " ", (short) (2), (short) (5)) + "%";
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PRECIO") * _cant_alt), 1, 2, 2, true), " ", (short) (2), (short) (13));
                                        if (!_cbool(ba, _rsx.GetString("GRAVADO"))) {
                                            _ivaimp = _ivaimp + "  EX" + _crlf12;
                                        } else {
                                            _ivaimp = _ivaimp + "  GR" + _crlf12;
                                        }
                                        // The base-unit pass takes its proportional share of the
                                        // line tax, for example 4.5*15.60/5 = 14.04.
                                        _mtotal = ((_cant_alt) * (_rsx.GetDouble("IMPUESTO"))) / (_rsx.GetDouble("CANTIDAD"));
                                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "NUMAR NIC")) {
                                            case 0: {
                                                if (_mtotal > 0) {
                                                    _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (23));
                                                }
                                                break;
                                            }
                                            default: {
                                                _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (23));
                                                break;
                                            }
                                        }
                                        _mtotal = _rsx.GetDouble("IMPUESTO") / (_rsx.GetDouble("SUBTOTAL") - _rsx.GetDouble("DESCUENTO")) * 100;
                                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "NUMAR NIC")) {
                                            case 0: {
                                                if (_mtotal > 0) {
                                                    // Unlike pass 1, this IVA line has no line break of
                                                    // its own. The row break appended after the switches
                                                    // ends it.
                                                    _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (6)) + "% IVA";
                                                }
                                                break;
                                            }
                                            default: {
                                                _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (6)) + "% IVA";
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            _fcontenido = _ivaimp;
                        } else {
                            // The second line is 48 characters: quantity 6, unit 3, price 12,
                            // discount 5 plus "%", amount 13, then the tax column.
                            _fcontenido = _fcontenido + _align(ba, BA.NumberToString(_rsx.GetDouble("CANTIDAD")), " ", (short) (2), (short) (6));
                            _fcontenido = _fcontenido + " " + _align(ba, _substr(ba, _rsx.GetString("UNIDAD"), 0, 3), " ", (short) (0), (short) (3));
                            _fcontenido = _fcontenido + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PRECIO")), 1, 2, 2, true), " ", (short) (2), (short) (12));
                            _fcontenido = _fcontenido + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PORCENTAJE_DESC")), 1, 2, 2, true), " ", (short) (2), (short) (5)) + "%";
                            _fcontenido = _fcontenido + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("SUBTOTAL")), 1, 2, 2, true), " ", (short) (2), (short) (13));
                            if (!_cbool(ba, _rsx.GetString("GRAVADO"))) {
                                _fcontenido = _fcontenido + "  EX";
                            } else {
                                _fcontenido = _fcontenido + " " + _align(ba, _rsx.GetString("TARIFA_IVA") + "%", " ", (short) (2), (short) (3));
                            }
                        }
                    }
                    break;
            }
            // This runs after the invoice switch for every row. A profile matches at most one of
            // the two switches, so each row is written once.
            switch (BA.switchObjectToInt(_perfilventa, mostCurrent._prm._perfilventap.PREVENTA)) {
                case 0: {
                    if (mostCurrent._starter._globalparametros._imprimir_pedido_doble_linea == false) {
                        _fcontenido = _fcontenido + _fuentenormal2;
                        _fcontenido = _fcontenido + "" + _align(ba, _rsx.GetString("COD_ART"), " ", (short) (0), (short) (10));
                        _fcontenido = _fcontenido + " " + _align(ba, _substr(ba, _dspcanal, 0, 33), " ", (short) (0), (short) (33));
                        _fcontenido = _fcontenido + " " + _align(ba, BA.NumberToString(_rsx.GetDouble("CANTIDAD")), " ", (short) (2), (short) (7));
                        _fcontenido = _fcontenido + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("SUBTOTAL")), 1, 2, 2, true), " ", (short) (2), (short) (13));
                        if (!_cbool(ba, _rsx.GetString("GRAVADO"))) {
                            _fcontenido = _fcontenido + "  EX";
                        } else {
                            _fcontenido = _fcontenido + " " + _align(ba, _rsx.GetString("TARIFA_IVA") + "%", " ", (short) (2), (short) (3));
                        }
                    } else {
                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "JUAN PEREZ MORA")) {
                            case 0: {
                                _fcontenido = _fcontenido + _fuentetitulo2;
                                break;
                            }
                            default: {
                                _fcontenido = _fcontenido + _fuentetitulo3;
                                break;
                            }
                        }
                        _fcontenido = _fcontenido + _align(ba, _rsx.GetString("COD_ART"), " ", (short) (0), (short) (10));
                        _fcontenido = _fcontenido + " " + _align(ba, _substr(ba, _dspcanal, 0, 37), " ", (short) (0), (short) (37));
                        _fcontenido = _fcontenido + _crlf12;
                        // This is the same two-pass alternate/base split as the invoice branch
                        // above, applied to order lines.
                        if (mostCurrent._starter._globalparametros._usa_max_min == true) {
                            _ivaimp = _fcontenido;
                            for (int _paso = 1; _paso <= 2; _paso++) {
                                if (_paso == 1) {
                                    if (_rsx.GetDouble("CANTIDAD_ALTERNA") > 0) {
                                        _ivaimp = _ivaimp + _align(ba, BA.NumberToString(_rsx.GetDouble("CANTIDAD_ALTERNA")), " ", (short) (2), (short) (6));
                                        _ivaimp = _ivaimp + " " + _align(ba, _substr(ba, _rsx.GetString("UNIDAD_ALTERNA"), 0, 3), " ", (short) (0), (short) (3));
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PRECIO") / (_rsx.GetDouble("FACTOR_CONVERSION"))), 1, 2, 2, true), " ", (short) (2), (short) (12));
                                        _mtotal = (_rsx.GetDouble("CANTIDAD_ALTERNA") / (_rsx.GetDouble("FACTOR_CONVERSION"))) * (_rsx.GetDouble("PRECIO"));
                                        _cant_alt = _rsx.GetDouble("CANTIDAD") - ((_rsx.GetDouble("CANTIDAD_ALTERNA")) / (_rsx.GetDouble("FACTOR_CONVERSION")));
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PORCENTAJE_DESC")), 1, 2, 2, true), " ", (short) (2), (short) (5)) + "%";
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _mtotal), 1, 2, 2, true), " ", (short) (2), (short) (13));
                                        if (!_cbool(ba, _rsx.GetString("GRAVADO"))) {
                                            _ivaimp = _ivaimp + "  EX" + _crlf12;
                                        } else {
                                            _ivaimp = _ivaimp + "  GR" + _crlf12;
                                        }
                                        _mtotal = _rsx.GetDouble("IMPUESTO") - ((_cant_alt) * (_rsx.GetDouble("IMPUESTO"))) / (_rsx.GetDouble("CANTIDAD"));
                                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "NUMAR NIC")) {
                                            case 0: {
                                                if (_mtotal > 0) {
                                                    _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (23));
                                                }
                                                break;
                                            }
                                            default: {
                                                _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (23));
                                                break;
                                            }
                                        }
                                        _mtotal = _rsx.GetDouble("IMPUESTO") / (_rsx.GetDouble("SUBTOTAL") - _rsx.GetDouble("DESCUENTO")) * 100;
                                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "NUMAR NIC")) {
                                            case 0: {
                                                if (_mtotal > 0) {
                                                    _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (6)) + "% IVA" + _crlf12;
                                                }
                                                break;
                                            }
                                            default: {
                                                _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (6)) + "% IVA" + _crlf12;
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    _cant_alt = _rsx.GetDouble("CANTIDAD") - ((_rsx.GetDouble("CANTIDAD_ALTERNA")) / (_rsx.GetDouble("FACTOR_CONVERSION")));
                                    if (_cant_alt > 0) {
                                        // The preventa branch formats the remainder with up to
                                        // three decimals and no grouping, for example 4.5 becomes
                                        // "4.5". The invoice branch prints the remainder through
                                        // BA.NumberToString instead.
                                        _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_cant_alt, 1, 3, 0, false), " ", (short) (2), (short) (6));
                                        _ivaimp = _ivaimp + " " + _align(ba, _substr(ba, _rsx.GetString("UNIDAD"), 0, 3), " ", (short) (0), (short) (3));
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PRECIO")), 1, 2, 2, true), " ", (short) (2), (short) (12));
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PORCENTAJE_DESC")), 1, 2, 2, true), " ", (short) (2), (short) (5)) + "%";
                                        _ivaimp = _ivaimp + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PRECIO") * _cant_alt), 1, 2, 2, true), " ", (short) (2), (short) (13));
                                        if (!_cbool(ba, _rsx.GetString("GRAVADO"))) {
                                            _ivaimp = _ivaimp + "  EX" + _crlf12;
                                        } else {
                                            _ivaimp = _ivaimp + "  GR" + _crlf12;
                                        }
                                        _mtotal = ((_cant_alt) * (_rsx.GetDouble("IMPUESTO"))) / (_rsx.GetDouble("CANTIDAD"));
                                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "NUMAR NIC")) {
                                            case 0: {
                                                if (_mtotal > 0) {
                                                    _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (23));
                                                }
                                                break;
                                            }
                                            default: {
                                                _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (23));
                                                break;
                                            }
                                        }
                                        _mtotal = _rsx.GetDouble("IMPUESTO") / (_rsx.GetDouble("SUBTOTAL") - _rsx.GetDouble("DESCUENTO")) * 100;
                                        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "NUMAR NIC")) {
                                            case 0: {
                                                if (_mtotal > 0) {
                                                    _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (6)) + "% IVA";
                                                }
                                                break;
                                            }
                                            default: {
                                                _ivaimp = _ivaimp + _align(ba, Common.NumberFormat2(_mtotal, 1, 2, 2, true), " ", (short) (2), (short) (6)) + "% IVA";
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            _fcontenido = _ivaimp;
                        } else {
                            _fcontenido = _fcontenido + _align(ba, BA.NumberToString(_rsx.GetDouble("CANTIDAD")), " ", (short) (2), (short) (6));
                            _fcontenido = _fcontenido + " " + _align(ba, _substr(ba, _rsx.GetString("UNIDAD"), 0, 3), " ", (short) (0), (short) (3));
                            _fcontenido = _fcontenido + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PRECIO")), 1, 2, 2, true), " ", (short) (2), (short) (12));
                            _fcontenido = _fcontenido + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("PORCENTAJE_DESC")), 1, 2, 2, true), " ", (short) (2), (short) (5)) + "%";
                            _fcontenido = _fcontenido + " " + _align(ba, Common.NumberFormat2(_cdbl(ba, _rsx.GetDouble("SUBTOTAL")), 1, 2, 2, true), " ", (short) (2), (short) (13));
                            if (!_cbool(ba, _rsx.GetString("GRAVADO"))) {
                                _fcontenido = _fcontenido + "  EX";
                            } else {
                                _fcontenido = _fcontenido + " " + _align(ba, _rsx.GetString("TARIFA_IVA") + "%", " ", (short) (2), (short) (3));
                            }
                        }
                    }
                    break;
                }
            }
            // Every detail row ends with exactly one line break, whichever layout produced it.
            _fcontenido = _fcontenido + _crlf12;
            try {
                _cdbl(ba, _rsx.GetDouble("CANTIDAD"));
            } catch (Exception e) {
                (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                Common.LogImpl("8184681106", Common.LastException(ba).getMessage(), 0);
            }
        }
        if (_condicion.equals("NULA")) {
            _fcontenido = _fcontenido + _fuentetitulo1;
            if (_condicion.equals("NULA")) {
                _fcontenido = _fcontenido + _fuentetitulo1;
                if (_perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
                    _fcontenido = _fcontenido + _align(ba, "PEDIDO ANULADO", " ", (short) 1, (short) 48) + _crlf12;
                } else {
                    _fcontenido = _fcontenido + _align(ba, "FACTURA ANULADA", " ", (short) 1, (short) 48) + _crlf12;
                }
            }
        }
        _fcontenido = _fcontenido + _fuentenormal;
        _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
        // The detail cursor is closed before the totals, which read only _tmpfactura and
        // _tmpfacturadetimp.
        if (_rsx.IsInitialized())
            _rsx.Close();
        // Totals are formatted with exactly two decimals and grouping, for example 1234.5 becomes
        // 1,234.50. They are then filled with '*' to a width of 14.
        String _dlaccusub = _align(ba, Common.NumberFormat2(_cdbl(ba, _tmpfactura.GetDouble("SUBTOTAL")), 1, 2, 2, true), "*", (short) (2), (short) (14));
        String _dlgravad = _align(ba, Common.NumberFormat2(_cdbl(ba, _tmpfactura.GetDouble("SUBTOTAL_GRAVADO")), 1, 2, 2, true), "*", (short) (2), (short) (14));
        String _dlexento = _align(ba, Common.NumberFormat2(_cdbl(ba, _tmpfactura.GetDouble("SUBTOTAL_EXENTO")), 1, 2, 2, true), "*", (short) (2), (short) (14));
        String _dlexonerado = _align(ba, Common.NumberFormat2(_cdbl(ba, _tmpfactura.GetDouble("SUBTOTAL_EXONERADO")), 1, 2, 2, true), "*", (short) (2), (short) (14));
        String _dldescuent = _align(ba, Common.NumberFormat2(_cdbl(ba, _tmpfactura.GetDouble("DESCUENTO")), 1, 2, 2, true), "*", (short) (2), (short) (14));
        _align(ba, Common.NumberFormat2(_tmpfactura.GetDouble("IMPUESTO"), 1, 2, 2, true), "*", (short) (2), (short) (14));
        String _dltotal = _align(ba, Common.NumberFormat2(_tmpfactura.GetDouble("TOTAL"), 1, 2, 2, true), "*", (short) (2), (short) (14));
        // Left unpadded because it goes inside the 44-wide TOTAL A PAGAR line.
        String _dltotalpagar = Common.NumberFormat2(_tmpfactura.GetDouble("TOTAL"), 1, 2, 2, true);
        switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "JUAN PEREZ MORA")) {
            case 0:
                _fcontenido = _fcontenido + _fuentetitulo2;
                break;
            default:
                _fcontenido = _fcontenido + _fuentetitulo3;
                break;
        }
        _fcontenido = _fcontenido + "                  SUBTOTAL : c" + _dlaccusub + _crlf12;
        _fcontenido = _fcontenido + "               - DESCUENTO : c" + _dldescuent + _crlf12;
        if (mostCurrent._starter._globalparametros._imprimir_exen_exon_gravado == true) {
            _fcontenido = _fcontenido + "                   Gravado : c" + _dlgravad + _crlf12;
            _fcontenido = _fcontenido + "                    Exento : c" + _dlexento + _crlf12;
            _fcontenido = _fcontenido + "                 Exonerado : c" + _dlexonerado + _crlf12;
        }
        {
            // One IVA line is printed per row of _tmpfacturadetimp. For one configured client
            // name, rates of zero are skipped.
            final int _limiteimp = _tmpfacturadetimp.getRowCount() - 1;
            for (int _k = 0; _k <= _limiteimp; _k++) {
                _tmpfacturadetimp.setPosition(_k);
                if (mostCurrent._starter._globalparametros._cliente.equals("NUMAR NIC")) {
                    if (_tmpfacturadetimp.GetDouble("TARIFA_IVA") > 0) {
                        _fcontenido = _fcontenido + "                 + IVA " + _align(ba, _tmpfacturadetimp.GetString("TARIFA_IVA") + "%", " ", (short) (2), (short) (3)) + " : c" + _align(ba, Common.NumberFormat2(_tmpfacturadetimp.GetDouble("IMPUESTO"), 1, 2, 2, true), "*", (short) (2), (short) (14)) + _crlf12;
                    }
                } else {
                    _fcontenido = _fcontenido + "                 + IVA " + _align(ba, _tmpfacturadetimp.GetString("TARIFA_IVA") + "%", " ", (short) (2), (short) (3)) + " : c" + _align(ba, Common.NumberFormat2(_tmpfacturadetimp.GetDouble("IMPUESTO"), 1, 2, 2, true), "*", (short) (2), (short) (14)) + _crlf12;
                }
            }
        }
        _fcontenido = _fcontenido + "                     TOTAL : c" + _dltotal + _crlf12;
        // Preventa has no separator after the total.
        if (_perfilventa != mostCurrent._prm._perfilventap.PREVENTA) {
            _fcontenido = _fcontenido + _fuentenormal;
            _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
        }
        switch (BA.switchObjectToInt(_perfilventa, mostCurrent._prm._perfilventap.VENTA_DIRECTA, mostCurrent._prm._perfilventap.TIQUETE, mostCurrent._prm._perfilventap.ENTREGA, mostCurrent._prm._perfilventap.PREFACTURA)) {
            case 0:
            case 1:
            case 2:
            case 3: {
                _fcontenido = _fcontenido + _fuentetitulo1;
                // Only invoice profiles print the total to pay. Note that this call passes a
                // two-character fill string.
                _fcontenido = _fcontenido + _align(ba, "TOTAL A PAGAR : c" + _dltotalpagar, "  ", (short) (2), (short) (44)) + _crlf12;
                if (_condicion.equals("NULA")) {
                    _fcontenido = _fcontenido + _fuentetitulo1;
                    if (_condicion.equals("NULA")) {
                        _fcontenido = _fcontenido + _fuentetitulo1;
                        if (_perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
                            _fcontenido = _fcontenido + _align(ba, "PEDIDO ANULADO", " ", (short) 1, (short) 48) + _crlf12;
                        } else {
                            _fcontenido = _fcontenido + _align(ba, "FACTURA ANULADA", " ", (short) 1, (short) 48) + _crlf12;
                        }
                    }
                }
                switch (BA.switchObjectToInt(mostCurrent._starter._globalparametros._cliente, "JUAN PEREZ MORA")) {
                    case 0:
                        _fcontenido = _fcontenido + _fuentetitulo2;
                        break;
                    default:
                        _fcontenido = _fcontenido + _fuentetitulo3;
                        break;
                }
                _fcontenido = _fcontenido + "Total Lineas : " + _tmpfactura.GetString("NUM_LINEAS") + _crlf12;
                SQL.CursorWrapper tblPedidoRutaArt = new SQL.CursorWrapper();
                _sql = "";
                try {
                    // The query text comes from _sub_totalarticulosxunidad and gives one total per
                    // unit. A failure is logged and the cursor is closed on both paths, so the
                    // rest of the document still prints.
                    _sql = _sub_totalarticulosxunidad(ba);
                    tblPedidoRutaArt = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
                    if (tblPedidoRutaArt.getRowCount() > 0) {
                        for (int posicion = 0; posicion <= tblPedidoRutaArt.getRowCount() - 1; posicion++) {
                            tblPedidoRutaArt.setPosition(posicion);
                            _fcontenido = _fcontenido + _align(ba, "Total " + tblPedidoRutaArt.GetString("UNIDAD"), " ", (short) 0, (short) 12) + " : " + tblPedidoRutaArt.GetString("TotalArticulos") + _crlf12;
                        }
                    }
                    if (tblPedidoRutaArt.IsInitialized())
                        tblPedidoRutaArt.Close();
                } catch (Exception e) {
                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                    Common.LogImpl("8184681218", Common.LastException(ba).getMessage(), 0);
                    if (tblPedidoRutaArt.IsInitialized())
                        tblPedidoRutaArt.Close();
                }
                // The notes and payment sections appear only for TIPO_VENTA "CON" and only when at
                // least one of the two cursors has rows. The payment header prints even when only
                // notes exist.
                if (_tmpfactura.GetString("TIPO_VENTA").equals("CON")) {
                    if (_tbfacturas_det_debitos.getRowCount() > 0 || _tbcxcformaspago.getRowCount() > 0) {
                        _fcontenido = _fcontenido + _fuentenormal;
                        _fcontenido = _fcontenido + _crlf12;
                        _fcontenido = _fcontenido + _crlf12;
                        if (_tbfacturas_det_debitos.getRowCount() > 0) {
                            _fcontenido = _fcontenido + _fuentetitulo3;
                            _fcontenido = _fcontenido + _align(ba, "NOTAS DE CREDITO", " ", (short) 1, (short) 48) + _crlf12;
                            _fcontenido = _fcontenido + _fuentenormal;
                            _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
                            _fcontenido = _fcontenido + _fuentenormal2;
                            _fcontenido = _fcontenido + " TIPO DOCUMENTO #     SALDO ANT.          ABONO     SALDO ACT. ESTADO   " + _crlf12;
                            _fcontenido = _fcontenido + _fuentenormal;
                            _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
                            final int _limitedebitos = _tbfacturas_det_debitos.getRowCount() - 1;
                            double _totaldebitos = 0;
                            for (int _k = 0; _k <= _limitedebitos; _k++) {
                                _tbfacturas_det_debitos.setPosition(_k);
                                String _lineadebito = "" + _align(ba, _tbfacturas_det_debitos.GetString("COD_TIPO_DOCUMENTO_DEBITO"), " ", (short) 2, (short) 5);
                                _lineadebito = _lineadebito + " " + _align(ba, _tbfacturas_det_debitos.GetString("NUM_DOCUMENTO_DEBITO"), " ", (short) 2, (short) 11);
                                // Each listed note is shown as fully settled: MONTO_DEBITO appears
                                // as both the previous balance and the payment, with a current
                                // balance of 0 and CANCELA.
                                _lineadebito = _lineadebito + " c" + _align(ba, Common.NumberFormat2(_cdbl(ba, _tbfacturas_det_debitos.GetDouble("MONTO_DEBITO")), 1, 2, 2, true), " ", (short) 2, (short) 13);
                                _lineadebito = _lineadebito + " c" + _align(ba, Common.NumberFormat2(_cdbl(ba, _tbfacturas_det_debitos.GetDouble("MONTO_DEBITO")), 1, 2, 2, true), " ", (short) 2, (short) 13);
                                _lineadebito = _lineadebito + " c" + _align(ba, Common.NumberFormat2(_cdbl(ba, 0), 1, 2, 2, true), " ", (short) 2, (short) 13);
                                _lineadebito = _lineadebito + " CANCELA";
                                _fcontenido = _fcontenido + _fuentenormal2;
                                _fcontenido = _fcontenido + _lineadebito + _crlf12;
                                _totaldebitos += _cdbl(ba, _tbfacturas_det_debitos.GetDouble("MONTO_DEBITO"));
                            }
                            _fcontenido = _fcontenido + _fuentenormal;
                            _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
                            _fcontenido = _fcontenido + _fuentenormal2;
                            // A minimum of zero integer digits is used here, so an amount below 1,
                            // such as 0.5, prints as ".50".
                            _fcontenido = _fcontenido + "    TOTAL DEBITOS c" + _align(ba, Common.NumberFormat2(_totaldebitos, 0, 2, 2, true), " ", (short) 2, (short) 13) + _crlf12;
                            _fcontenido = _fcontenido + _fuentenormal;
                            _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
                            _fcontenido = _fcontenido + _fuentenormal;
                            _fcontenido = _fcontenido + _crlf12;
                        }
                        _fcontenido = _fcontenido + _fuentetitulo3;
                        _fcontenido = _fcontenido + _align(ba, "FORMAS DE PAGO", " ", (short) 1, (short) 48) + _crlf12;
                        _fcontenido = _fcontenido + _fuentenormal;
                        _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
                        _fcontenido = _fcontenido + _fuentenormal2;
                        _fcontenido = _fcontenido + "FORMA PAGO         MONTO PAGO BANCO         FORMA PAGO #      FECHA     " + _crlf12;
                        _fcontenido = _fcontenido + _fuentenormal;
                        _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
                        _fcontenido = _fcontenido + _fuentenormal2;
                        {
                            final int _limitepagos = _tbcxcformaspago.getRowCount() - 1;
                            for (int _k = 0; _k <= _limitepagos; _k++) {
                                _tbcxcformaspago.setPosition(_k);
                                // Each payment row runs its own currency lookup. Position 0 is
                                // read, so the payment's Moneda must exist in Monedas.
                                _tbmonedasdestino = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery("Select * from Monedas where Moneda = '" + _tbcxcformaspago.GetString("Moneda") + "' "));
                                _tbmonedasdestino.setPosition(0);
                                _fcontenido = _fcontenido + "" + _align(ba, _substr(ba, _tbcxcformaspago.GetString("FORMA_PAGO"), 0, 12), " ", (short) (0), (short) (13));
                                _fcontenido = _fcontenido + " " + _tbmonedasdestino.GetString("SimboloImpreso") + _align(ba, Common.NumberFormat2(_cdbl(ba, _tbcxcformaspago.GetDouble("MONTO")), 1, 2, 2, true), " ", (short) (2), (short) (14));
                                // BANCO, NUM_FORMA_PAGO and FECHA_FORMA_PAGO are each read in
                                // their own try. A column that fails prints a "----" placeholder
                                // of its usual width and the other columns still print.
                                try {
                                    _fcontenido = _fcontenido + " " + _align(ba, _substr(ba, _tbcxcformaspago.GetString("BANCO"), 0, 12), " ", (short) (0), (short) (13));
                                } catch (Exception e) {
                                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                                    _fcontenido = _fcontenido + " " + _align(ba, "----", " ", (short) 1, (short) 13);
                                }
                                try {
                                    _fcontenido = _fcontenido + " " + _align(ba, _substr(ba, _tbcxcformaspago.GetString("NUM_FORMA_PAGO"), 0, 16), " ", (short) (0), (short) (17));
                                } catch (Exception e) {
                                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                                    _fcontenido = _fcontenido + " " + _align(ba, "----", " ", (short) 1, (short) 17);
                                }
                                try {
                                    _fcontenido = _fcontenido + " " + _tbcxcformaspago.GetString("FECHA_FORMA_PAGO").toUpperCase();
                                } catch (Exception e) {
                                    (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                                    _fcontenido = _fcontenido + " " + _align(ba, "----", " ", (short) 1, (short) 10);
                                }
                                _fcontenido = _fcontenido + _crlf12;
                            }
                        }
                        _fcontenido = _fcontenido + _fuentenormal;
                        _fcontenido = _fcontenido + _crlf12;
                    }
                }
                break;
            }
        }
        // The gift section uses indexes 1 to 4, so it covers invoice profiles only. The preventa
        // position 0 has no case.
        switch (BA.switchObjectToInt(_perfilventa,
                mostCurrent._prm._perfilventap.PREVENTA,
                mostCurrent._prm._perfilventap.VENTA_DIRECTA,
                mostCurrent._prm._perfilventap.TIQUETE,
                mostCurrent._prm._perfilventap.ENTREGA,
                mostCurrent._prm._perfilventap.PREFACTURA)) {
            case 1:
            case 2:
            case 3:
            case 4: {
                SQL.CursorWrapper _rsx4 = new SQL.CursorWrapper();
                _sql = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_REGALIA, A.UNIDAD FROM FACTURAS_DET_REGALIA AS P, ARTICULOS A WHERE P.COD_CIA = A.COD_CIA " + "  AND P.COD_ART = A.COD_ART ";
                _sql = _sql + "  AND P.COD_CIA = '" + mostCurrent._starter._globalcliente._cod_cia + "' ";
                _sql = _sql + "  AND P.RUTA = '" + mostCurrent._starter._globalcliente._ruta + "' ";
                _sql = _sql + "  AND P.NUM_FACTURA = '" + _tmpfactura.GetString("NUM_FACTURA") + "' ";
                _rsx4 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
                if (_rsx4.getRowCount() > 0) {
                    _fcontenido = _fcontenido + _fuentenormal;
                    _fcontenido = _fcontenido + _crlf12;
                    _fcontenido = _fcontenido + _crlf12;
                    _fcontenido = _fcontenido + _fuentetitulo3;
                    _fcontenido = _fcontenido + _align(ba, "REGALIA AL CLIENTE", " ", (short) 1, (short) 48) + _crlf12;
                    _fcontenido = _fcontenido + _fuentenormal;
                    _fcontenido = _fcontenido + "        -------------------------------------------------------         " + _crlf12;
                    _fcontenido = _fcontenido + _fuentenormal2;
                    _fcontenido = _fcontenido + "        CODIGO     DESCRIPCION                             CANT         " + _crlf12;
                    _fcontenido = _fcontenido + _fuentenormal;
                    _fcontenido = _fcontenido + "        -------------------------------------------------------         " + _crlf12;
                    {
                        final int _limiteregalia = _rsx4.getRowCount() - 1;
                        for (int _k = 0; _k <= _limiteregalia; _k++) {
                            _rsx4.setPosition(_k);
                            _dspcanal = _rsx4.GetString("DESCRIPCION").replace("   -    " + _rsx4.GetString("COD_ART"), "").toUpperCase();
                            _fcontenido = _fcontenido + _fuentenormal2;
                            // Gift and promotion rows are indented 8 spaces, with an 8-wide code,
                            // a 34-wide description and a 7-wide quantity.
                            _fcontenido = _fcontenido + "        " + _align(ba, _rsx4.GetString("COD_ART"), " ", (short) 0, (short) 8);
                            _fcontenido = _fcontenido + " " + _align(ba, _substr(ba, _dspcanal, 0, 34), " ", (short) 0, (short) 34);
                            _fcontenido = _fcontenido + " " + _align(ba, BA.NumberToString(_rsx4.GetDouble("CANTIDAD_REGALIA")), " ", (short) 2, (short) 7);
                            _fcontenido = _fcontenido + " " + _rsx4.GetString("UNIDAD");
                            _fcontenido = _fcontenido + _crlf12;
                        }
                    }
                    _fcontenido = _fcontenido + _fuentenormal;
                    _fcontenido = _fcontenido + "        -------------------------------------------------------         " + _crlf12;
                }
                if (_rsx4.IsInitialized())
                    _rsx4.Close();
                break;
            }
        }
        new SQL.CursorWrapper();
        SQL.CursorWrapper _rsx3 = new SQL.CursorWrapper();
        switch (BA.switchObjectToInt(_perfilventa,
                mostCurrent._prm._perfilventap.PREVENTA,
                mostCurrent._prm._perfilventap.VENTA_DIRECTA,
                mostCurrent._prm._perfilventap.ENTREGA,
                mostCurrent._prm._perfilventap.PREFACTURA, mostCurrent._prm._perfilventap.TIQUETE)) {
            case 0: {
                if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")) {
                }
                // Lists each promotion used by the order once, by PROMOCION_ID and DESCRIPCION.
                // The invoice case below does the same from FACTURAS_DET_PROMOCION.
                _sql = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION " + "WHERE PROMOCION_ID IN " + "( ";
                _sql = _sql + "   SELECT PROMOCION_ID ";
                _sql = _sql + "   FROM PEDIDOS_DET_PROMOCION ";
                _sql = _sql + "   WHERE COD_CIA = '" + mostCurrent._starter._globalcliente._cod_cia + "' ";
                _sql = _sql + "   AND RUTA = '" + mostCurrent._starter._globalcliente._ruta + "' ";
                _sql = _sql + "   AND NUM_PED = '" + _tmpfactura.GetString("NUM_PED") + "' ";
                _sql = _sql + ") ";
                break;
            }
            case 1:
            case 2:
            case 3:
            case 4: {
                if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")) {
                }
                _sql = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION " + "WHERE PROMOCION_ID IN " + "( ";
                _sql = _sql + "   SELECT PROMOCION_ID ";
                _sql = _sql + "   FROM FACTURAS_DET_PROMOCION ";
                _sql = _sql + "   WHERE COD_CIA = '" + mostCurrent._starter._globalcliente._cod_cia + "' ";
                _sql = _sql + "   AND RUTA = '" + mostCurrent._starter._globalcliente._ruta + "' ";
                _sql = _sql + "   AND NUM_FACTURA = '" + _tmpfactura.GetString("NUM_FACTURA") + "' ";
                _sql = _sql + ") ";
                break;
            }
        }
        SQL.CursorWrapper _rsfcia = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
        if (_rsfcia.getRowCount() > 0) {
            _fcontenido = _fcontenido + _fuentenormal;
            _fcontenido = _fcontenido + _crlf12;
            _fcontenido = _fcontenido + _crlf12;
            _fcontenido = _fcontenido + _fuentenormal;
            _fcontenido = _fcontenido + "        -------------------------------------------------------         " + _crlf12;
            _fcontenido = _fcontenido + _fuentetitulo3;
            _fcontenido = _fcontenido + _align(ba, "PROMOCIONES APLICADAS", " ", (short) 1, (short) 48) + _crlf12;
            _fcontenido = _fcontenido + _fuentenormal;
            _fcontenido = _fcontenido + "        -------------------------------------------------------         " + _crlf12;
            _fcontenido = _fcontenido + _fuentenormal2;
            _fcontenido = _fcontenido + "        CODIGO     DESCRIPCION                             CANT         " + _crlf12;
            _fcontenido = _fcontenido + _fuentenormal;
            _fcontenido = _fcontenido + "        -------------------------------------------------------         " + _crlf12;
            {
                final int _limitepromo = _rsfcia.getRowCount() - 1;
                for (int _fcontador = 0; _fcontador <= _limitepromo; _fcontador++) {
                    _rsfcia.setPosition(_fcontador);
                    // Items are fetched for each promotion. The order query also selects
                    // CANTIDAD_ALTERNA, UNIDAD_ALTERNA and FACTOR_CONVERSION, which the
                    // alternate/base split below reads.
                    switch (BA.switchObjectToInt(_perfilventa,
                            mostCurrent._prm._perfilventap.PREVENTA,
                            mostCurrent._prm._perfilventap.VENTA_DIRECTA,
                            mostCurrent._prm._perfilventap.ENTREGA,
                            mostCurrent._prm._perfilventap.PREFACTURA,
                            mostCurrent._prm._perfilventap.TIQUETE)) {
                        case 0:
                            _sql = "SELECT \t\t P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD\t\t,p.CANTIDAD_ALTERNA, p.UNIDAD_ALTERNA, P.FACTOR_CONVERSION " + "FROM PEDIDOS_DET_PROMOCION AS P, ARTICULOS AS A " + "WHERE P.COD_CIA = A.COD_CIA ";
                            _sql = _sql + "  AND P.COD_ART = A.COD_ART ";
                            _sql = _sql + "  AND P.COD_CIA = '" + mostCurrent._starter._globalcliente._cod_cia + "' ";
                            _sql = _sql + "  AND P.RUTA = '" + mostCurrent._starter._globalcliente._ruta + "' ";
                            _sql = _sql + "  AND P.NUM_PED = '" + _tmpfactura.GetString("NUM_PED") + "' ";
                            _sql = _sql + "  AND P.PROMOCION_ID = '" + _rsfcia.GetString("PROMOCION_ID") + "' ";
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            _sql = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM FACTURAS_DET_PROMOCION AS P, ARTICULOS_CAMION AS A WHERE P.COD_CIA = A.COD_CIA " + "  AND P.RUTA = A.RUTA " + "  AND P.COD_ART = A.COD_ART ";
                            _sql = _sql + "  AND P.COD_CIA = '" + mostCurrent._starter._globalcliente._cod_cia + "' ";
                            _sql = _sql + "  AND P.RUTA = '" + mostCurrent._starter._globalcliente._ruta + "' ";
                            _sql = _sql + "  AND P.NUM_FACTURA = '" + _tmpfactura.GetString("NUM_FACTURA") + "' ";
                            _sql = _sql + "  AND P.PROMOCION_ID = '" + _rsfcia.GetString("PROMOCION_ID") + "' ";
                            break;
                    }
                    _fcontenido = _fcontenido + _fuentenormal2;
                    _fcontenido = _fcontenido + "        " + _rsfcia.GetString("DESCRIPCION") + _crlf12;
                    _rsx3 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery(_sql));
                    {
                        final int _limitearticulos = _rsx3.getRowCount() - 1;
                        for (int _k = 0; _k <= _limitearticulos; _k++) {
                            _rsx3.setPosition(_k);
                            _dspcanal = _rsx3.GetString("DESCRIPCION").replace("   -    " + _rsx3.GetString("COD_ART"), "").toUpperCase();
                            String _lineapromo = "        " + _align(ba, _rsx3.GetString("COD_ART"), " ", (short) 0, (short) 8);
                            _lineapromo = _lineapromo + " " + _align(ba, _substr(ba, _dspcanal, 0, 34), " ", (short) 0, (short) 34);
                            if (mostCurrent._starter._globalparametros._usa_max_min == true) {
                                for (int _paso = 1; _paso <= 2; _paso++) {
                                    if (_paso == 1) {
                                        if (_rsx3.GetDouble("CANTIDAD_ALTERNA") > 0) {
                                            _lineapromo = _lineapromo + _align(ba, BA.NumberToString(_rsx3.GetDouble("CANTIDAD_ALTERNA")), " ", (short) (2), (short) (6));
                                            _lineapromo = _lineapromo + " " + _align(ba, _substr(ba, _rsx3.GetString("UNIDAD_ALTERNA"), 0, 3), " ", (short) (0), (short) (3));
                                        }
                                    } else {
                                        // The remainder in base units follows the same rule as the
                                        // detail lines. For example, 5 promoted units with 6
                                        // alternates at a factor of 12 leave 4.5.
                                        double _xxcantidad = _rsx3.GetDouble("CANTIDAD_PROMOCION") - ((_rsx3.GetDouble("CANTIDAD_ALTERNA")) / (_rsx3.GetDouble("FACTOR_CONVERSION")));
                                        if (_xxcantidad > 0) {
                                            _lineapromo = _lineapromo + _align(ba, Common.NumberFormat2(_xxcantidad, 1, 3, 0, false), " ", (short) (2), (short) (6));
                                            _lineapromo = _lineapromo + " " + _align(ba, _substr(ba, _rsx3.GetString("UNIDAD"), 0, 3), " ", (short) (0), (short) (3));
                                        }
                                    }
                                }
                            } else {
                                _lineapromo = _lineapromo + " " + _align(ba, BA.NumberToString(_rsx3.GetDouble("CANTIDAD_PROMOCION")), " ", (short) 2, (short) 7);
                                _lineapromo = _lineapromo + " " + _rsx3.GetString("UNIDAD");
                            }
                            _fcontenido = _fcontenido + _fuentenormal2;
                            _fcontenido = _fcontenido + _lineapromo + _crlf12;
                        }
                    }
                }
            }
            _fcontenido = _fcontenido + _fuentenormal;
            _fcontenido = _fcontenido + "        -------------------------------------------------------         " + _crlf12;
        }
        if (_rsfcia.IsInitialized())
            _rsfcia.Close();
        if (_rsx3.IsInitialized())
            _rsx3.Close();
        if (_condicion.equals("NULA")) {
            _fcontenido = _fcontenido + _fuentetitulo1;
            if (_condicion.equals("NULA")) {
                _fcontenido = _fcontenido + _fuentetitulo1;
                if (_perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
                    _fcontenido = _fcontenido + _align(ba, "PEDIDO ANULADO", " ", (short) 1, (short) 48) + _crlf12;
                } else {
                    _fcontenido = _fcontenido + _align(ba, "FACTURA ANULADA", " ", (short) 1, (short) 48) + _crlf12;
                }
            }
        }
        // The signature block prints for every profile except preventa. It also prints for
        // preventa when the configured client name contains the substring tested here, and that
        // same test selects the name-and-ID signature layout.
        if (_perfilventa != mostCurrent._prm._perfilventap.PREVENTA || mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")) {
            _fcontenido = _fcontenido + _fuentetitulo3;
            _fcontenido = _fcontenido + " " + _crlf12;
            _fcontenido = _fcontenido + " " + _crlf12;
            _fcontenido = _fcontenido + " " + _crlf12;
            if (mostCurrent._starter._globalparametros._cliente.toLowerCase().contains("numar")) {
                _fcontenido = _fcontenido + "------------------------------  --------------" + _crlf12;
                _fcontenido = _fcontenido + "      NOMBRE DEL CLIENTE           # CEDULA   " + _crlf12;
                _fcontenido = _fcontenido + _crlf12;
                _fcontenido = _fcontenido + "RECIBI CONFORME_______________________________" + _crlf12;
            } else {
                _fcontenido = _fcontenido + _align(ba, "----------------------------------", " ", (short) 1, (short) 48) + _crlf12;
                if (_lbltipoventa.equals("CREDITO")) {
                    _fcontenido = _fcontenido + _align(ba, "FIRMA Y CEDULA CLIENTE", " ", (short) 1, (short) 48) + _crlf12;
                } else {
                    _fcontenido = _fcontenido + _align(ba, "FIRMA CLIENTE", " ", (short) 1, (short) 48) + _crlf12;
                }
            }
        }
        if (_tmpfactura.GetString("OBSERVACION") != null && !_tmpfactura.GetString("OBSERVACION").equals("")) {
            _fcontenido = _fcontenido + _fuentetitulo3;
            _fcontenido = _fcontenido + "Observacion: " + _crlf12;
            _fcontenido = _fcontenido + _tmpfactura.GetString("OBSERVACION") + _crlf12;
            _fcontenido = _fcontenido + _fuentenormal;
        }
        switch (BA.switchObjectToInt(_perfilventa,
                mostCurrent._prm._perfilventap.VENTA_DIRECTA,
                mostCurrent._prm._perfilventap.ENTREGA,
                mostCurrent._prm._perfilventap.PREFACTURA, mostCurrent._prm._perfilventap.TIQUETE)) {
            case 0:
            case 1:
            case 2:
            case 3: {
                _fcontenido = _fcontenido + _fuentenormal;
                _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
                _fcontenido = _fcontenido + _fuentenormal2;
                // The legal notice on the credit terms prints only for credit sales of invoice
                // profiles.
                if (_lbltipoventa.equals("CREDITO")) {
                    _fcontenido = _fcontenido + "DE CONFORMIDAD CON EL ARTICULO 460 DEL CODIGO DE COMERCIO, ESTA FACTURA " + _crlf12;
                    _fcontenido = _fcontenido + "CONSTITUYE TITULO EJECUTIVO CON RENUNCIA DE REQUERIMIENTOS Y DOMICILIO. " + _crlf12;
                    _fcontenido = _fcontenido + "CREDITO DEBIDAMENTE AUTORIZADO, DESPUES DE 30 DIAS DE SU VENCIMIENTO    " + _crlf12;
                    _fcontenido = _fcontenido + "DEVENGARA INTERESES DEL 3%. RECLAMOS Y DEVOLUCIONES DEBEN HACERSE ANTES " + _crlf12;
                    _fcontenido = _fcontenido + "DE TRES DIAS." + _crlf12;
                }
                // Which authorisation text prints depends only on whether electronic invoicing is
                // enabled.
                if (mostCurrent._starter._globalparametros._hace_factura_electronica) {
                    _fcontenido = _fcontenido + "            Autorizado mediante resolución N° DGT-R-033-2019            " + _crlf12;
                    _fcontenido = _fcontenido + "                      del 20-06-2019 de la D.G.T.D                      " + _crlf12;
                } else {
                    _fcontenido = _fcontenido + "  Autorizado mediante resolución No.11-97 del 12/08/1997 de la D.G.T.D  " + _crlf12;
                }
                _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
                break;
            }
        }
        // Orders end with the notice that final prices may differ from those shown.
        if (_perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
            _fcontenido = _fcontenido + _fuentetitulo3;
            _fcontenido = _fcontenido + _crlf12;
            _fcontenido = _fcontenido + "   LOS PRECIOS DE LOS ARTICULOS PUEDEN VARIAR   " + _crlf12;
            _fcontenido = _fcontenido + "      SIN PREVIO AVISO EN LA FACTURA FINAL      " + _crlf12;
        }
        _fcontenido = _fcontenido + _fuentenormal;
        _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
        if (!mostCurrent._starter._globalparametros._pie_documento.equals("")) {
            _fcontenido = _fcontenido + _fuentetitulo3;
            _fcontenido = _fcontenido + _crlf12;
            // A footer of 48 characters or fewer is aligned to the 48 width. A longer one is
            // printed as it stands and wraps as the printer allows.
            if (mostCurrent._starter._globalparametros._pie_documento.length() <= 48) {
                _fcontenido = _fcontenido + _align(ba, mostCurrent._starter._globalparametros._pie_documento, " ", (short) 1, (short) 48) + _crlf12;
            } else {
                _fcontenido = _fcontenido + mostCurrent._starter._globalparametros._pie_documento + _crlf12;
            }
            _fcontenido = _fcontenido + _fuentenormal;
            _fcontenido = _fcontenido + "------------------------------------------------------------------------" + _crlf12;
        }
        if (_condicion.equals("NULA")) {
            _fcontenido = _fcontenido + _fuentetitulo1;
            if (_condicion.equals("NULA")) {
                _fcontenido = _fcontenido + _fuentetitulo1;
                if (_perfilventa == mostCurrent._prm._perfilventap.PREVENTA) {
                    _fcontenido = _fcontenido + _align(ba, "PEDIDO ANULADO", " ", (short) 1, (short) 48) + _crlf12;
                } else {
                    _fcontenido = _fcontenido + _align(ba, "FACTURA ANULADA", " ", (short) 1, (short) 48) + _crlf12;
                }
            }
        }
        // The trailing blank lines are appended before the text is passed to _textoapdf.
        _fcontenido = _fcontenido + _fuentenormal;
        _fcontenido = _fcontenido + _crlf12;
        _fcontenido = _fcontenido + _crlf12;
        _fcontenido = _fcontenido + _crlf12;
        _textoapdf(ba, _fcontenido);
        return "";
    }

}

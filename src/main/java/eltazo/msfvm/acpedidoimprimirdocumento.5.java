package eltazo.msfvm;

import SelbeRel.eltazo.msedittext;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.sql.SQL;

public class acpedidoimprimirdocumento extends Activity implements B4AActivity {
    /**
     * Set after a successful print from the printed text. It is 0 after a failed print.
     */
    public static int _conteo_lineas;
    /**
     * When not null or empty, this text replaces the customer's address on the document.
     */
    public static String _midirelect = "";
    /**
     * Counts down as copies are printed. The copy label shows the configured copy total minus this
     * value plus one.
     */
    public static int _numcopias;
    public static String _numfactura = "";
    public static String _pedidos_det = "";
    public static String _pedidos_det_promocion = "";
    /**
     * "COPIA" and "REIMPRESION" change the title line. Any other value is printed after the title
     * as it is.
     */
    public static String _tipoimpresion = "";
    public static acpedidoimprimirdocumento mostCurrent;
    public static BA processBA;
    BA activityBA;
    public SQL.CursorWrapper _tmpfactura = null;
    public SQL.CursorWrapper _tmpfacturadetimp = null;
    public SQL.CursorWrapper _tbfacturas_det_debitos = null;
    public SQL.CursorWrapper _tbcxcformaspago = null;
    public msedittext _lbltipoventa = null;
    public SQL.CursorWrapper _tbmonedasdestino = null;
    public prm _prm = null;
    public starter _starter = null;
    public ut _ut = null;

    /**
     * Builds the text of every document in _tmpfactura, sends it to the printer
     * and marks the document as printed. Returns "" on success or the error text.
     */
    public static String _imprimirfacturawoosim() throws Exception {
        new stringfunctions()._initialize(processBA);
        // A non-empty result from opening the port hides the progress dialog and is returned at
        // once. No text is built and no status is changed.
        String error = ut._abrirpuertoimpresion(mostCurrent.activityBA);
        if (!error.equals("")) {
            Common.ProgressDialogHide();
            return error;
        }
        // The bound is the row count minus one. A cursor with 3 rows gives 2 and the loop visits
        // rows 0 to 2. An empty cursor skips the loop, yet the status update and the print call
        // below still run with an empty document.
        int lastInvoiceRow = mostCurrent._tmpfactura.getRowCount() - 1;
        SQL.CursorWrapper promotions = null;
        String document = "";
        String lastPromotionGroup = "";
        int promotionsApart = 0;
        // Every row of _tmpfactura is appended to the same document string, so one print call
        // sends them all. lastPromotionGroup and promotionsApart carry values from one row to the
        // next.
        for (int invoiceRow = 0; invoiceRow <= lastInvoiceRow; invoiceRow++) {
            mostCurrent._tmpfactura.setPosition(invoiceRow);
            int profile = ut._perfilventa;
            boolean splitOrders = starter._globalparametros._cliente.equals("CLIENTE BETA NIC")
                    || starter._globalparametros._cliente.equals("CLIENTE BETA PAN");
            boolean invoiceProfile = profile == prm._perfilventap.VENTA_DIRECTA
                    || profile == prm._perfilventap.TIQUETE
                    || profile == prm._perfilventap.ENTREGA
                    || profile == prm._perfilventap.PREFACTURA;
            // Orders split into several documents are read through their split tables
            if (splitOrders) {
                // _pedidos_det is replaced only for split orders. Otherwise the PREVENTA detail
                // query uses whatever the static field already holds. The text is a parenthesised
                // subquery so it can follow FROM with an alias.
                _pedidos_det = "\n                    (\n                        select \n                               e.COD_CIA, e.RUTA, IFNULL(esp.NUM_PED_SPLIT,e.NUM_PED) NUM_PED, d.COD_ART, d.UNIDAD, d.CANTIDAD, d.CANTIDAD_BONIFICADA, d.PRECIO, d.PORCENTAJE_DESC,d.SUBTOTAL, d.DESCUENTO, d.IMPUESTO, d.TOTAL, d.NUM_LINEA, d.ENVIADO, d.NUM_CIERRE, d.PROCESADO_CONECTOR, d.AGRUPACION_ALTERNA, d.SUBTOTAL_GRAVADO, d.SUBTOTAL_EXENTO, d.SUBTOTAL_EXONERADO, d.COD_ART_REFERENCIA, d.UNIDAD_DEFAULT, d.CANTIDAD_DEFAULT, d.UNIDAD_ALTERNA, d.CANTIDAD_ALTERNA, d.FACTOR_CONVERSION, d.ConteoModificaciones, '' GroupNamePromotionalDym, d.TARIFA_IVA\n                          from PEDIDOS_ENC e\n                         INNER JOIN PEDIDOS_DET d\n                            on e.COD_CIA = d.COD_CIA\n                           and e.RUTA = d.RUTA\n                           and e.NUM_PED = d.NUM_PED\n                          LEFT OUTER join PEDIDOS_DET_SPLIT esp\n                            on d.COD_CIA = esp.COD_CIA\n                           and d.RUTA = esp.RUTA\n                           and d.NUM_PED = esp.NUM_PED\n                           and d.COD_ART = esp.COD_ART\n                         where esp.NUM_PED_SPLIT = '"
                        + Common.SmartStringFormatter("", mostCurrent._tmpfactura.GetString("NUM_PED"))
                        + "'\n\t\t\t\t\t)\n\t        ";
                // This mirrors _pedidos_det for promotion lines. The split join also matches on
                // PROMOCION_ID, so one article under two promotions maps to two split rows.
                _pedidos_det_promocion = "\n                    (\n                        select \n                               e.COD_CIA, e.RUTA, IFNULL(esp.NUM_PED_SPLIT,e.NUM_PED) NUM_PED, d.COD_ART, d.PROMOCION_ID, d.CANTIDAD_PROMOCION_SUGERIDA, d.CANTIDAD_PROMOCION, d.ENVIADO, d.NUM_CIERRE, d.PROCESADO_CONECTOR, d.AGRUPACION_ALTERNA, d.ConteoModificaciones, d.UNIDAD, d.PRIORIDAD, d.SEL, d.FACTOR_CONVERSION, d.DescPromo, d.COCIENTE, d.UNIDAD_DEFAULT, d.CANTIDAD_DEFAULT, d.UNIDAD_ALTERNA, d.CANTIDAD_ALTERNA\n                          from PEDIDOS_ENC e\n                         INNER JOIN PEDIDOS_DET_PROMOCION d\n                            on e.COD_CIA = d.COD_CIA\n                           and e.RUTA = d.RUTA\n                           and e.NUM_PED = d.NUM_PED\n                          LEFT OUTER join PEDIDOS_DET_PROMOCION_SPLIT esp\n                            on d.COD_CIA = esp.COD_CIA\n                           and d.RUTA = esp.RUTA\n                           and d.NUM_PED = esp.NUM_PED\n                           and d.COD_ART = esp.COD_ART\n                           and d.PROMOCION_ID = esp.PROMOCION_ID\n                         where esp.NUM_PED_SPLIT = '"
                        + Common.SmartStringFormatter("", mostCurrent._tmpfactura.GetString("NUM_PED"))
                        + "'\n\t\t\t\t\t)\n\t        ";
            }
            // With more than one row, a rule and two line feeds come before every document,
            // including the first.
            if (mostCurrent._tmpfactura.getRowCount() > 1) {
                document = document + ut._fuentetitulo1 + "------------------------------------------------" + ut._crlf10
                        + ut._crlf10 + ut._crlf10;
            }

            // Company header
            String doc = document + ut._fuentetitulo1
                    + ut._align(mostCurrent.activityBA, starter._globalparametros._nombre_cia1, " ", (short) 1, (short) 48)
                    + ut._crlf10;
            if (!starter._globalparametros._nombre_cia2.trim().equals("")) {
                doc = doc + ut._fuentetitulo3
                        + ut._align(mostCurrent.activityBA, starter._globalparametros._nombre_cia2, " ", (short) 1, (short) 48)
                        + ut._crlf10;
            }
            doc = doc + ut._fuentetitulo3;
            // An identity number longer than 9 characters gets the "Cédula Jurídica" label. A
            // 10-character value is labelled jurídica, and a 9-character one only "Cédula".
            if (starter._globalparametros._cedula_juridica.length() > 9) {
                doc = doc + ut._align(mostCurrent.activityBA,
                        "C\u00e9dula Jur\u00eddica " + starter._globalparametros._cedula_juridica, " ", (short) 1,
                        (short) 48) + ut._crlf10;
            } else {
                doc = doc + ut._align(mostCurrent.activityBA, "C\u00e9dula " + starter._globalparametros._cedula_juridica,
                        " ", (short) 1, (short) 48) + ut._crlf10;
            }
            if (!starter._globalparametros._imprimirautorizaciondgi.equals("")) {
                doc = doc + ut._align(mostCurrent.activityBA,
                        "Autorizacion DGI " + starter._globalparametros._imprimirautorizaciondgi, " ", (short) 1,
                        (short) 48) + ut._crlf10;
            }
            doc = doc + ut._align(mostCurrent.activityBA, starter._globalparametros._direccion_cia1, " ", (short) 1,
                    (short) 48) + ut._crlf10;
            if (!starter._globalparametros._direccion_cia2.trim().equals("")) {
                doc = doc + ut._align(mostCurrent.activityBA, starter._globalparametros._direccion_cia2, " ", (short) 1,
                        (short) 48) + ut._crlf10;
            }
            doc = doc + ut._fuentetitulo3;
            if (starter._globalparametros._telefono_cia.length() > 0 && starter._globalparametros._fax_cia.length() > 0) {
                doc = doc + ut._align(mostCurrent.activityBA,
                        "Tel. " + starter._globalparametros._telefono_cia + "   Fax " + starter._globalparametros._fax_cia,
                        " ", (short) 1, (short) 48) + ut._crlf10;
            } else if (starter._globalparametros._telefono_cia.length() > 0) {
                doc = doc + ut._align(mostCurrent.activityBA, "Tel. " + starter._globalparametros._telefono_cia, " ",
                        (short) 1, (short) 48) + ut._crlf10;
            } else if (starter._globalparametros._fax_cia.length() > 0) {
                doc = doc + ut._align(mostCurrent.activityBA, "Fax " + starter._globalparametros._fax_cia, " ", (short) 1,
                        (short) 48) + ut._crlf10;
            }
            // The outer test trims, but the split branch prints the untrimmed values.
            if (!starter._globalparametros._email.trim().equals("") || !starter._globalparametros._web.trim().equals("")) {
                // Web and email are joined with one space, and the space counts toward the limit.
                // A 20-character site and a 30-character email give 51, so they go on two lines
                // with email first.
                String webAndEmail = starter._globalparametros._web.trim() + " " + starter._globalparametros._email.trim();
                if (webAndEmail.length() < 48) {
                    if (!webAndEmail.equals("")) {
                        doc = doc + ut._align(mostCurrent.activityBA, webAndEmail, " ", (short) 1, (short) 48) + ut._crlf10;
                    }
                } else {
                    // Too long for one line: email and web on separate lines
                    if (!starter._globalparametros._email.trim().equals("")) {
                        doc = doc + ut._align(mostCurrent.activityBA, starter._globalparametros._email, " ", (short) 1,
                                (short) 48) + ut._crlf10;
                    }
                    if (!starter._globalparametros._web.trim().equals("")) {
                        doc = doc + ut._align(mostCurrent.activityBA, starter._globalparametros._web, " ", (short) 1,
                                (short) 48) + ut._crlf10;
                    }
                }
            }
            doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;

            // Document title; "apart" tells whether promotions are printed on a separate slip
            String title;
            int apart;
            // BA.switchObjectToInt returns the index of the first value equal to profile, or -1.
            // Here 0 is PREVENTA, 1 VENTA_DIRECTA, 2 ENTREGA, 3 PREFACTURA and 4 TIQUETE. The
            // other switches list these profiles in different orders.
            switch (BA.switchObjectToInt(profile, prm._perfilventap.PREVENTA, prm._perfilventap.VENTA_DIRECTA,
                    prm._perfilventap.ENTREGA, prm._perfilventap.PREFACTURA, prm._perfilventap.TIQUETE)) {
                case 0:
                    title = "PEDIDO # " + mostCurrent._tmpfactura.GetString("NUM_PED");
                    apart = 0;
                    break;
                case 1:
                case 2:
                case 3:
                    // Only "CLIENTE ALFA" sets apart to 1 for VENTA_DIRECTA, ENTREGA and
                    // PREFACTURA. Its promotions then go on a separate slip, and this document
                    // shows only a notice.
                    if (starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                        title = "COMPROBANTE # " + mostCurrent._tmpfactura.GetString("NUM_FACTURA");
                        apart = 1;
                    } else {
                        if (starter._globalcliente._tipo_doc_electronico.equals("Tiquete")) {
                            title = "TIQUETE # " + mostCurrent._tmpfactura.GetString("NUM_FACTURA");
                        } else {
                            title = "FACTURA # " + mostCurrent._tmpfactura.GetString("NUM_FACTURA");
                        }
                        apart = 0;
                    }
                    break;
                case 4:
                    title = "TIQUETE # " + mostCurrent._tmpfactura.GetString("NUM_FACTURA");
                    apart = 0;
                    break;
                // For a profile not in the list, the title is empty and apart keeps the value from
                // the previous document, or 0 on the first one.
                default:
                    title = "";
                    apart = promotionsApart;
                    break;
            }
            doc = doc + ut._fuentetitulo1;
            // The copy number is the configured total minus _numcopias plus one. With 3 copies
            // configured, _numcopias 3 prints "COPIA 1" and _numcopias 1 prints "COPIA 3". Contado
            // and credito use separate totals.
            if (_tipoimpresion.equals("COPIA")) {
                if (mostCurrent._lbltipoventa._gettext().equals("CONTADO")) {
                    doc = doc + ut._align(mostCurrent.activityBA,
                            title + "    " + mostCurrent._lbltipoventa._gettext() + "    " + _tipoimpresion + " "
                            + BA.NumberToString(starter._globalparametros._num_copias_fact_contado - _numcopias + 1),
                            " ", (short) 1, (short) 48) + ut._crlf10;
                } else {
                    doc = doc + ut._align(mostCurrent.activityBA,
                            title + "    " + mostCurrent._lbltipoventa._gettext() + "    " + _tipoimpresion + " "
                            + BA.NumberToString(starter._globalparametros._num_copias_fact_credito - _numcopias + 1),
                            " ", (short) 1, (short) 48) + ut._crlf10;
                }
            } else if (starter._globalparametros._cliente.equals("CLIENTE ALFA") && _tipoimpresion.equals("REIMPRESION")) {
                doc = doc + ut._align(mostCurrent.activityBA,
                        title + "    " + mostCurrent._lbltipoventa._gettext() + "    COPIA", " ", (short) 1, (short) 48)
                        + ut._crlf10;
            } else {
                doc = doc + ut._align(mostCurrent.activityBA,
                        title + "    " + mostCurrent._lbltipoventa._gettext() + "    " + _tipoimpresion, " ", (short) 1,
                        (short) 48) + ut._crlf10;
            }

            // Electronic invoice data
            int electronicCase = BA.switchObjectToInt(profile, prm._perfilventap.VENTA_DIRECTA,
                    prm._perfilventap.ENTREGA, prm._perfilventap.TIQUETE, prm._perfilventap.PREVENTA);
            if (electronicCase == 0 || electronicCase == 1 || electronicCase == 2) {
                if (starter._globalparametros._hace_factura_electronica) {
                    doc = doc + ut._fuentenormal;
                    if (starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                        if (starter._globalcliente._tipo_doc_electronico.equals("Tiquete")) {
                            doc = doc + "Tiq. DGT# " + mostCurrent._tmpfactura.GetString("DGTConsecutivo") + ut._crlf10;
                        } else {
                            doc = doc + "Fact DGT# " + mostCurrent._tmpfactura.GetString("DGTConsecutivo") + ut._crlf10;
                        }
                    } else {
                        doc = doc + "DGT# " + mostCurrent._tmpfactura.GetString("DGTConsecutivo") + ut._crlf10;
                    }
                    doc = doc + ut._fuentenormal;
                    if (starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                        doc = doc + "Clave:" + mostCurrent._tmpfactura.GetString("DGTClaveNumerica") + ut._crlf10;
                    } else {
                        doc = doc + mostCurrent._tmpfactura.GetString("DGTClaveNumerica") + ut._crlf10;
                    }
                }
            } else if (electronicCase == 3) {
                // For PREVENTA the alisto notice is printed only when ut._cbool of
                // PuedeAlistarPedido is true.
                if (ut._cbool(mostCurrent.activityBA, mostCurrent._tmpfactura.GetInt("PuedeAlistarPedido"))) {
                    doc = doc + ut._fuentetitulo3 + ut._align(mostCurrent.activityBA,
                            "Pedido se indic\u00f3 para alisto en la empresa", " ", (short) 0, (short) 48) + ut._crlf10;
                }
            }
            doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
            // switchObjectToInt gives 0 only when the client is "CLIENTE GAMA". That client gets
            // _fuentetitulo2 for detail text, and every other client gets _fuentetitulo3.
            String detailFont = BA.switchObjectToInt(starter._globalparametros._cliente, "CLIENTE GAMA") != 0
                    ? ut._fuentetitulo3 : ut._fuentetitulo2;

            // Dates, route and sellers
            doc = doc + detailFont;
            // FECHA goes through ticks and back, so it always prints as dd-MM-yyyy HH:mm:ss
            // whatever its stored form.
            doc = doc + "Fecha: " + ut._formatticktofecha(mostCurrent.activityBA,
                    ut._formatfechatotick(mostCurrent.activityBA, mostCurrent._tmpfactura.GetString("FECHA")),
                    "dd-MM-yyyy HH:mm:ss") + ut._crlf10;
            // The due date is printed only for CREDITO documents that are not PREVENTA and have a
            // non-empty FECHA_VENCIMIENTO. "CLIENTE ALFA" also prints the credit days when credit
            // is approved.
            if (profile != prm._perfilventap.PREVENTA
                    && mostCurrent._lbltipoventa._gettext().equals("CREDITO")
                    && !mostCurrent._tmpfactura.GetString("FECHA_VENCIMIENTO").equals("")) {
                String dueDate = ut._formatticktofecha(mostCurrent.activityBA,
                        ut._formatfechatotick(mostCurrent.activityBA, mostCurrent._tmpfactura.GetString("FECHA_VENCIMIENTO")),
                        "dd-MM-yyyy");
                doc = doc + "Vence: " + dueDate + ut._crlf10;
                if (starter._globalparametros._cliente.equals("CLIENTE ALFA") && starter._globalcliente._credito_aprobado) {
                    doc = doc + "Plazo: " + BA.NumberToString(starter._globalcliente._dias_credito) + " d\u00edas"
                            + ut._crlf10;
                }
            }
            if (starter._globalparametros._imprimir_ruta) {
                doc = doc + "Ruta: " + starter._globalcliente._ruta + " - "
                        + mostCurrent._tmpfactura.GetString("DESCRIPCION_RUTA") + ut._crlf10;
            }
            if (!starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                doc = doc + "Vendedor: " + mostCurrent._tmpfactura.GetString("COD_VENDEDOR") + " - "
                        + mostCurrent._tmpfactura.GetString("VENDEDOR") + ut._crlf10;
                // Comparing against one value, a result of 0 means profile equals ENTREGA. Only
                // delivery documents print the deliverer and the originating order.
                if (BA.switchObjectToInt(profile, Integer.valueOf(prm._perfilventap.ENTREGA)) == 0) {
                    doc = doc + "Entregador: " + mostCurrent._tmpfactura.GetString("COD_ENTREGADOR") + " - "
                            + mostCurrent._tmpfactura.GetString("ENTREGADOR") + ut._crlf10;
                    doc = doc + ut._fuentenormal2 + "Pedido Origen: " + mostCurrent._tmpfactura.GetString("NUM_PED")
                            + ut._crlf10;
                }
            } else {
                // A failure reading USR_EMAIL is logged and the seller line is left out. The rest
                // of the document is still built.
                try {
                    if (ut._hace_entrega.equals("S")
                            && mostCurrent._tmpfactura.GetString("USR_EMAIL") != null
                            && !mostCurrent._tmpfactura.GetString("USR_EMAIL").equals("")) {
                        doc = doc + "Vendedor: " + mostCurrent._tmpfactura.GetString("USR_EMAIL") + ut._crlf10;
                    }
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.LogImpl("871696633",
                            BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                }
            }

            // Customer data
            if (starter._globalparametros._imprimirnombreclientepequeno) {
                doc = doc + ut._fuentetitulo3;
            } else {
                doc = doc + ut._fuentetitulo1;
            }
            if (starter._globalparametros._comportamiento_como_jacks
                    && !starter._globalcliente._getnombre_fantasia().equals("")) {
                doc = doc + "Nombre F: " + starter._globalcliente._getnombre_fantasia().toUpperCase() + ut._crlf10;
            }
            doc = doc + "Cliente: " + starter._globalcliente._no_cliente + " - "
                    + starter._globalcliente._getnombre().toUpperCase() + ut._crlf10;
            if (starter._globalcliente._cedula_cliente != null
                    && !starter._globalcliente._cedula_cliente.trim().equals("")) {
                // Split-order clients label the identity number "RUC #" and all others "Cedula".
                // The line is left out when the number is null or blank.
                if (!splitOrders) {
                    doc = doc + "Cedula: " + starter._globalcliente._cedula_cliente + ut._crlf10;
                } else {
                    doc = doc + "RUC #     : " + starter._globalcliente._cedula_cliente + ut._crlf10;
                }
            }
            doc = doc + ut._fuentetitulo3;
            if (starter._globalparametros._imprimir_tipo_cliente) {
                doc = doc + "Tipo Clte.: " + starter._globalcliente._gettipo_cliente() + ut._crlf10;
            }
            try {
                if (ut._cbool(mostCurrent.activityBA, mostCurrent._tmpfactura.GetString("CLIENTE_EXONERADO"))) {
                    doc = doc + "Cliente Exonerado" + ut._crlf10;
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("871696677", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            }
            doc = doc + ut._fuentenormal;
            // A non-empty _midirelect replaces the customer's stored address on the printed
            // document.
            String address = (_midirelect != null && !_midirelect.equals("")) ? _midirelect
                    : starter._globalcliente._direccion;
            doc = doc + "Direcci\u00f3n: " + address + ut._crlf10;
            doc = doc + "Tel\u00e9fono: " + starter._globalcliente._telefono + ut._crlf10;
            if (starter._globalcliente._encargado != null && !starter._globalcliente._encargado.trim().equals("")) {
                doc = doc + "Encargado: " + starter._globalcliente._encargado + ut._crlf10;
            }
            try {
                if (starter._globalparametros._nombre_bodeguero_fac
                        && mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO") != null
                        && !mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO").equals("")) {
                    doc = doc + "Recibe: " + mostCurrent._tmpfactura.GetString("NOMBRE_BODEGUERO") + ut._crlf10;
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("871696706", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            }
            if (starter._globalparametros._cliente.equals("CLIENTE ALFA") && starter._globalcliente._email != null
                    && !starter._globalcliente._email.trim().equals("")) {
                doc = doc + "Email: " + starter._globalcliente._email + ut._crlf10;
            }
            try {
                // The order line is skipped when NUM_ORDEN is null, empty, the literal text
                // "null", or equal to NUM_PED. An order number of "P12" on order "P12" prints
                // nothing.
                if (mostCurrent._tmpfactura.GetString("NUM_ORDEN") != null
                        && !mostCurrent._tmpfactura.GetString("NUM_ORDEN").equals("")
                        && !mostCurrent._tmpfactura.GetString("NUM_ORDEN").equals("null")
                        && !mostCurrent._tmpfactura.GetString("NUM_ORDEN")
                        .equals(mostCurrent._tmpfactura.GetString("NUM_PED"))) {
                    doc = doc + "Orden # " + mostCurrent._tmpfactura.GetString("NUM_ORDEN") + ut._crlf10;
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("871696726",
                        "NUM_ORDEN: " + Common.LastException(mostCurrent.activityBA).getMessage(), -65536);
            }
            // activityCode is "" on null, on "null", on an empty value or on a read failure. The
            // "Actividad Económica #" line is printed in every case.
            String activityCode;
            try {
                if (mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA") != null
                        && !mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA").equals("null")
                        && !mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA").equals("")) {
                    activityCode = mostCurrent._tmpfactura.GetString("CODIGO_ACTIVIDAD_ECONOMICA");
                } else {
                    activityCode = "";
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("871696740",
                        "CODIGO_ACTIVIDAD_ECONOMICA: " + Common.LastException(mostCurrent.activityBA).getMessage(),
                        -65536);
                activityCode = "";
            }
            doc = doc + "Actividad Econ\u00f3mica # " + activityCode + ut._crlf10;
            doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;

            // Detail header
            if (invoiceProfile) {
                if (!starter._globalparametros._imprimir_fact_doble_linea) {
                    doc = doc + ut._fuentenormal2
                            + "CODIGO     DESCRIPCION                            CANT         MONTO  IV" + ut._crlf10;
                } else {
                    doc = doc + detailFont + "C\u00f3digo     Descripci\u00f3n                          " + ut._crlf10;
                    doc = doc + ut._fuentetitulo1 + "   Cantidad      Precio   Desc         Monto  IV" + ut._crlf10;
                }
            }
            if (profile == prm._perfilventap.PREVENTA) {
                if (!starter._globalparametros._imprimir_pedido_doble_linea) {
                    doc = doc + ut._fuentenormal2
                            + "CODIGO     DESCRIPCION                            CANT         MONTO  IV" + ut._crlf10;
                } else {
                    doc = doc + detailFont + "C\u00f3digo     Descripci\u00f3n                          " + ut._crlf10;
                    doc = doc + ut._fuentetitulo1 + "   Cantidad      Precio   Desc         Monto  IV" + ut._crlf10;
                }
            }
            doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;

            // Detail lines
            String detailQuery;
            switch (BA.switchObjectToInt(profile, prm._perfilventap.PREVENTA, prm._perfilventap.VENTA_DIRECTA,
                    prm._perfilventap.TIQUETE, prm._perfilventap.ENTREGA, prm._perfilventap.PREFACTURA)) {
                case 0:
                    detailQuery = "SELECT dp.*, a.Descripcion, a.GRAVADO FROM " + _pedidos_det + " as dp, ARTICULOS as a "
                            + "WHERE dp.COD_CIA = a.COD_CIA "
                            + "  AND dp.COD_ART = a.COD_ART "
                            + "  AND dp.COD_CIA = '" + starter._globalcliente._cod_cia + "' "
                            + "  AND dp.RUTA = '" + starter._globalcliente._ruta + "' ";
                    // Split orders are already narrowed to this NUM_PED inside _pedidos_det.
                    // Adding _numfactura here as well would filter on a number from outside the
                    // split.
                    if (Common.Not(splitOrders)) {
                        detailQuery = detailQuery + "  AND dp.NUM_PED = '" + _numfactura + "' ";
                    }
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    // Invoice profiles join FACTURAS_DET to ARTICULOS_CAMION on company, route and
                    // article. The invoice number comes from _numfactura, which is the same for
                    // every row of _tmpfactura.
                    detailQuery = "SELECT df.*, a.Descripcion, a.GRAVADO FROM FACTURAS_DET as df, ARTICULOS_CAMION as a WHERE df.COD_CIA = A.COD_CIA "
                            + "  AND df.RUTA = A.RUTA "
                            + "  AND df.COD_ART = A.COD_ART "
                            + "  AND df.COD_CIA = '" + starter._globalcliente._cod_cia + "' "
                            + "  AND df.RUTA = '" + starter._globalcliente._ruta + "' "
                            + "  AND df.NUM_FACTURA = '" + _numfactura + "' ";
                    break;
                default:
                    detailQuery = "";
                    break;
            }
            // "CLIENTE ALFA" always sorts by ORDEN_DESCRIPCION. Other clients use the configured
            // column list as it is, or the database order when it is empty.
            if (starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                detailQuery = detailQuery + "order by a.ORDEN_DESCRIPCION ";
            } else if (!starter._globalparametros._orden_col_det_imp_doc.equals("")) {
                detailQuery = detailQuery + "ORDER BY " + starter._globalparametros._orden_col_det_imp_doc;
            }
            new SQL.CursorWrapper();
            SQL.CursorWrapper detail = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    starter._sql1.ExecQuery(detailQuery));
            int lastDetailRow = detail.getRowCount() - 1;
            for (int detailRow = 0; detailRow <= lastDetailRow; detailRow++) {
                detail.setPosition(detailRow);
                // The article description can end in "   -    " plus its code, and that suffix is
                // removed. "ARROZ 1KG   -    A100" with COD_ART A100 becomes "ARROZ 1KG".
                String description = detail.GetString("DESCRIPCION")
                        .replace("   -    " + detail.GetString("COD_ART"), "").toUpperCase();
                String line;
                if (invoiceProfile) {
                    if (Common.Not(starter._globalparametros._imprimir_fact_doble_linea)) {
                        doc = doc + ut._fuentenormal2;
                        // Single-line layout. The width arguments are code 10, description 33,
                        // quantity 7 and amount 13, which with the separating spaces add up to 66
                        // before the IV column. The line is printed in _fuentenormal2.
                        line = "" + ut._align(mostCurrent.activityBA, detail.GetString("COD_ART"), " ", (short) 0, (short) 10)
                                + " " + ut._align(mostCurrent.activityBA,
                                ut._substr(mostCurrent.activityBA, description, 0, 33), " ", (short) 0, (short) 33)
                                + " " + ut._align(mostCurrent.activityBA,
                                BA.NumberToString(detail.GetDouble("CANTIDAD")), " ", (short) 2, (short) 7)
                                + " " + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, detail.GetDouble("SUBTOTAL")), 1, 2,
                                2, true), " ", (short) 2, (short) 13);
                        // Lines whose GRAVADO is false show EX. Others show TARIFA_IVA followed by
                        // "%" in a width of 3.
                        if (!ut._cbool(mostCurrent.activityBA, detail.GetString("GRAVADO"))) {
                            line = line + "  EX";
                        } else {
                            line = line + " " + ut._align(mostCurrent.activityBA, detail.GetString("TARIFA_IVA") + "%",
                                    " ", (short) 2, (short) 3);
                        }
                    } else {
                        doc = doc + detailFont;
                        // Double-line layout. The first line is code 10 and description 34. The
                        // second holds quantity 6, unit 3, price 12, discount 5 plus "%", and
                        // amount 13.
                        doc = doc + ("" + ut._align(mostCurrent.activityBA, detail.GetString("COD_ART"), " ", (short) 0,
                                (short) 10) + " " + ut._align(mostCurrent.activityBA,
                                ut._substr(mostCurrent.activityBA, description, 0, 34), " ", (short) 0, (short) 34))
                                + ut._crlf10;
                        line = "" + ut._fuentetitulo1 + ut._align(mostCurrent.activityBA,
                                BA.NumberToString(detail.GetDouble("CANTIDAD")), " ", (short) 2, (short) 6)
                                + " " + ut._align(mostCurrent.activityBA,
                                ut._substr(mostCurrent.activityBA, detail.GetString("UNIDAD"), 0, 3), " ", (short) 0,
                                (short) 3)
                                + " " + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, detail.GetDouble("PRECIO")), 1, 2, 2,
                                true), " ", (short) 2, (short) 12)
                                + " " + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, detail.GetDouble("PORCENTAJE_DESC")),
                                1, 2, 2, true), " ", (short) 2, (short) 5) + "%"
                                + " " + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, detail.GetDouble("SUBTOTAL")), 1, 2,
                                2, true), " ", (short) 2, (short) 13);
                        if (!ut._cbool(mostCurrent.activityBA, detail.GetString("GRAVADO"))) {
                            line = line + "  EX";
                        } else {
                            line = line + " " + ut._align(mostCurrent.activityBA, detail.GetString("TARIFA_IVA") + "%",
                                    " ", (short) 2, (short) 3);
                        }
                    }
                } else {
                    // Profiles outside the invoice set get an empty line here. Only PREVENTA fills
                    // it below, so any other profile adds a blank line per detail row.
                    line = "";
                }
                if (profile == prm._perfilventap.PREVENTA) {
                    if (!starter._globalparametros._imprimir_pedido_doble_linea) {
                        doc = doc + ut._fuentenormal2;
                        line = "" + ut._align(mostCurrent.activityBA, detail.GetString("COD_ART"), " ", (short) 0, (short) 10)
                                + " " + ut._align(mostCurrent.activityBA,
                                ut._substr(mostCurrent.activityBA, description, 0, 33), " ", (short) 0, (short) 33)
                                + " " + ut._align(mostCurrent.activityBA,
                                BA.NumberToString(detail.GetDouble("CANTIDAD")), " ", (short) 2, (short) 7)
                                + " " + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, detail.GetDouble("SUBTOTAL")), 1, 2,
                                2, true), " ", (short) 2, (short) 13);
                        if (!ut._cbool(mostCurrent.activityBA, detail.GetString("GRAVADO"))) {
                            line = line + "  EX";
                        } else {
                            line = line + " " + ut._align(mostCurrent.activityBA, detail.GetString("TARIFA_IVA") + "%",
                                    " ", (short) 2, (short) 3);
                        }
                    } else {
                        // line is still "" here, because PREVENTA is never in invoiceProfile.
                        // codeAndDescription therefore starts directly with the code column.
                        String fontPrefix = doc + detailFont;
                        String codeAndDescription = line + ut._align(mostCurrent.activityBA, detail.GetString("COD_ART"),
                                " ", (short) 0, (short) 10) + " " + ut._align(mostCurrent.activityBA,
                                ut._substr(mostCurrent.activityBA, description, 0, 34), " ", (short) 0, (short) 34);
                        doc = fontPrefix + codeAndDescription + ut._crlf10;
                        line = "" + ut._fuentetitulo1 + ut._align(mostCurrent.activityBA,
                                BA.NumberToString(detail.GetDouble("CANTIDAD")), " ", (short) 2, (short) 6)
                                + " " + ut._align(mostCurrent.activityBA,
                                ut._substr(mostCurrent.activityBA, detail.GetString("UNIDAD"), 0, 3), " ", (short) 0,
                                (short) 3)
                                + " " + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, detail.GetDouble("PRECIO")), 1, 2, 2,
                                true), " ", (short) 2, (short) 12)
                                + " " + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, detail.GetDouble("PORCENTAJE_DESC")),
                                1, 2, 2, true), " ", (short) 2, (short) 5) + "%"
                                + " " + ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, detail.GetDouble("SUBTOTAL")), 1, 2,
                                2, true), " ", (short) 2, (short) 13);
                        if (!ut._cbool(mostCurrent.activityBA, detail.GetString("GRAVADO"))) {
                            line = line + "  EX";
                        } else {
                            line = line + " " + ut._align(mostCurrent.activityBA, detail.GetString("TARIFA_IVA") + "%",
                                    " ", (short) 2, (short) 3);
                        }
                    }
                }
                doc = doc + line + ut._crlf10;
                // "CLIENTE ALFA" gets a single rule after all detail lines instead of one after
                // each line.
                if (!starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                    doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                }
                try {
                    ut._cdbl(mostCurrent.activityBA, detail.GetDouble("CANTIDAD"));
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.LogImpl("871696923", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                }
            }
            if (starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
            }
            detail.Close();

            // Promotion items with their VAT, grouped by promotion
            String promotionGroup;
            // With _calcula_iva_promos on, promotion items are listed with their VAT in the detail
            // area. With it off, they are listed later under "Promociones Aplicadas", or as a
            // notice when apart is 1.
            if (starter._globalparametros._calcula_iva_promos) {
                SQL.CursorWrapper promotionItems = new SQL.CursorWrapper();
                if (invoiceProfile) {
                    // Ordered by DESC_PROMOCION so that items of one promotion are contiguous and
                    // the heading check below prints each group once. Only rows with
                    // CANTIDAD_PROMOCION > 0 are read.
                    String query = "select p.DESCRIPCION DESC_PROMOCION, FP.COD_ART, A.DESCRIPCION, CANTIDAD_PROMOCION CANTIDAD, PRECIO, FP.IMPUESTO, TARIFA_IVA, A.UNIDAD    \n\t\t\t\t\t\t\t    from facturas_det_promocion fp\n\t\t\t\t\t\t\t   inner join promocion p\n\t\t\t\t\t\t\t      on fp.PROMOCION_ID = p.PROMOCION_ID\n\t\t\t\t\t\t\t   inner join articulos a\n\t\t\t\t\t\t\t      on fp.cod_cia = a.cod_cia\n\t\t\t\t\t\t\t     and fp.COD_ART = a.cod_art    \n\t\t\t\t\t\t\t   where fp.cod_cia = '"
                            + Common.SmartStringFormatter("", starter._globalcliente._cod_cia)
                            + "'\n\t\t \t\t\t\t\t     And fp.ruta = '"
                            + Common.SmartStringFormatter("", starter._globalcliente._ruta)
                            + "'\n\t\t\t\t\t\t\t     And fp.NUM_FACTURA = '"
                            + Common.SmartStringFormatter("", mostCurrent._tmpfactura.GetString("NUM_FACTURA"))
                            + "'\n\t\t\t\t\t\t\t\t And fp.CANTIDAD_PROMOCION > 0\n\t\t\t\t\t\t\t   order by DESC_PROMOCION\n\t\t\t\t\t";
                    promotionItems = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            starter._sql1.ExecQuery(query));
                } else if (profile == prm._perfilventap.PREVENTA) {
                    // Pre-sales orders read the unit from the promotion line (FP.UNIDAD). Invoices
                    // read it from the article (A.UNIDAD).
                    String query = "select p.DESCRIPCION DESC_PROMOCION, FP.COD_ART, A.DESCRIPCION, CANTIDAD_PROMOCION CANTIDAD, PRECIO, FP.IMPUESTO, TARIFA_IVA, FP.UNIDAD  \n\t\t\t\t\t\t\t    from pedidos_det_promocion fp\n\t\t\t\t\t\t\t   inner join promocion p\n\t\t\t\t\t\t\t      on fp.PROMOCION_ID = p.PROMOCION_ID\n\t\t\t\t\t\t\t   inner join articulos a\n\t\t\t\t\t\t\t      on fp.cod_cia = a.cod_cia\n\t\t\t\t\t\t\t     and fp.COD_ART = a.cod_art    \n\t\t\t\t\t\t\t   where fp.cod_cia = '"
                            + Common.SmartStringFormatter("", starter._globalcliente._cod_cia)
                            + "'\n\t\t \t\t\t\t\t     And fp.ruta = '"
                            + Common.SmartStringFormatter("", starter._globalcliente._ruta)
                            + "'\n\t\t\t\t\t\t\t     And fp.NUM_PED = '"
                            + Common.SmartStringFormatter("", mostCurrent._tmpfactura.GetString("NUM_PED"))
                            + "'\n\t\t\t\t\t\t\t\t And fp.CANTIDAD_PROMOCION > 0\n\t\t\t\t\t\t\t   order by DESC_PROMOCION\n\t\t\t\t\t";
                    promotionItems = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            starter._sql1.ExecQuery(query));
                }
                int lastItemRow = promotionItems.getRowCount() - 1;
                // The heading is printed only when DESC_PROMOCION changes. group starts from the
                // last group of the previous document, so the next document gets no heading if its
                // first promotion has that same description.
                String group = lastPromotionGroup;
                for (int itemRow = 0; itemRow <= lastItemRow; itemRow++) {
                    promotionItems.setPosition(itemRow);
                    if (!group.equals(promotionItems.GetString("DESC_PROMOCION"))) {
                        group = promotionItems.GetString("DESC_PROMOCION");
                        doc = doc + ut._fuentetitulo1 + group + ut._crlf10;
                    }
                    String description = promotionItems.GetString("DESCRIPCION")
                            .replace("   -    " + promotionItems.GetString("COD_ART"), "").toUpperCase();
                    doc = doc + ut._fuentetitulo3
                            + ("" + ut._align(mostCurrent.activityBA, promotionItems.GetString("COD_ART"), " ", (short) 0,
                            (short) 10) + " " + ut._align(mostCurrent.activityBA,
                            ut._substr(mostCurrent.activityBA, description, 0, 34), " ", (short) 0, (short) 34))
                            + ut._crlf10;
                    String line = "" + ut._fuentetitulo1 + ut._align(mostCurrent.activityBA,
                            BA.NumberToString(promotionItems.GetDouble("CANTIDAD")), " ", (short) 2, (short) 6)
                            + " " + ut._align(mostCurrent.activityBA,
                            ut._substr(mostCurrent.activityBA, promotionItems.GetString("UNIDAD"), 0, 3), " ", (short) 0,
                            (short) 3);
                    // When ut._cbool of TARIFA_IVA is false the label is "IVA EX". Otherwise the
                    // rate is shown. The amount column is always the literal 0.00.
                    if (!ut._cbool(mostCurrent.activityBA, promotionItems.GetString("TARIFA_IVA"))) {
                        line = line + " " + ut._align(mostCurrent.activityBA,
                                "IVA EX : " + Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,
                                promotionItems.GetDouble("IMPUESTO")), 1, 2, 2, true), " ", (short) 0, (short) 16)
                                + "             0.00";
                    } else {
                        String rate = ut._align(mostCurrent.activityBA, promotionItems.GetString("TARIFA_IVA") + "%", " ",
                                (short) 2, (short) 3);
                        line = line + " " + ut._align(mostCurrent.activityBA,
                                "IVA " + rate + ": " + Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,
                                promotionItems.GetDouble("IMPUESTO")), 1, 2, 2, true), " ", (short) 0, (short) 16)
                                + "             0.00";
                    }
                    doc = doc + line + ut._crlf10;
                    doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                }
                promotionItems.Close();
                promotionGroup = group;
            } else {
                promotionGroup = lastPromotionGroup;
            }

            // Totals
            String subtotal = ut._align(mostCurrent.activityBA,
                    Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, mostCurrent._tmpfactura.GetDouble("SUBTOTAL")),
                    1, 2, 2, true), "*", (short) 2, (short) 14);
            String taxedSubtotal = ut._align(mostCurrent.activityBA,
                    Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,
                    mostCurrent._tmpfactura.GetDouble("SUBTOTAL_GRAVADO")), 1, 2, 2, true), "*", (short) 2, (short) 14);
            String exemptSubtotal = ut._align(mostCurrent.activityBA,
                    Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,
                    mostCurrent._tmpfactura.GetDouble("SUBTOTAL_EXENTO")), 1, 2, 2, true), "*", (short) 2, (short) 14);
            String exoneratedSubtotal = ut._align(mostCurrent.activityBA,
                    Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,
                    mostCurrent._tmpfactura.GetDouble("SUBTOTAL_EXONERADO")), 1, 2, 2, true), "*", (short) 2,
                    (short) 14);
            String discount = ut._align(mostCurrent.activityBA,
                    Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, mostCurrent._tmpfactura.GetDouble("DESCUENTO")),
                    1, 2, 2, true), "*", (short) 2, (short) 14);
            ut._align(mostCurrent.activityBA,
                    Common.NumberFormat2(mostCurrent._tmpfactura.GetDouble("IMPUESTO"), 1, 2, 2, true), "*", (short) 2,
                    (short) 14);
            String total = ut._align(mostCurrent.activityBA,
                    Common.NumberFormat2(mostCurrent._tmpfactura.GetDouble("TOTAL"), 1, 2, 2, true), "*", (short) 2,
                    (short) 14);
            Common.NumberFormat2(mostCurrent._tmpfactura.GetDouble("TOTAL"), 1, 2, 2, true);
            double totalAmount = ut._cdbl(mostCurrent.activityBA, mostCurrent._tmpfactura.GetDouble("TOTAL"));
            doc = doc + detailFont;
            doc = doc + "                  SubTotal : c" + subtotal + ut._crlf10;
            doc = doc + "               - Descuento : c" + discount + ut._crlf10;
            if (starter._globalparametros._imprimir_exen_exon_gravado) {
                doc = doc + "                   Gravado : c" + taxedSubtotal + ut._crlf10;
                doc = doc + "                    Exento : c" + exemptSubtotal + ut._crlf10;
                doc = doc + "                 Exonerado : c" + exoneratedSubtotal + ut._crlf10;
            }
            // Every row of _tmpfacturadetimp is printed for every document in the loop.
            int lastTaxRow = mostCurrent._tmpfacturadetimp.getRowCount() - 1;
            for (int taxRow = 0; taxRow <= lastTaxRow; taxRow++) {
                mostCurrent._tmpfacturadetimp.setPosition(taxRow);
                // Rows with TABLA "BON" get the "IVA BON" label only when _calcula_iva_promos is
                // on. Otherwise they print as plain IVA rows.
                if (starter._globalparametros._calcula_iva_promos
                        && mostCurrent._tmpfacturadetimp.GetString("TABLA").equals("BON")) {
                    String rate = ut._align(mostCurrent.activityBA,
                            mostCurrent._tmpfacturadetimp.GetString("TARIFA_IVA") + "%", " ", (short) 2, (short) 3);
                    String tax = ut._align(mostCurrent.activityBA,
                            Common.NumberFormat2(mostCurrent._tmpfacturadetimp.GetDouble("IMPUESTO"), 1, 2, 2, true), "*",
                            (short) 2, (short) 14);
                    doc = doc + "             + IVA BON " + rate + " : c" + tax + ut._crlf10;
                } else {
                    String rate = ut._align(mostCurrent.activityBA,
                            mostCurrent._tmpfacturadetimp.GetString("TARIFA_IVA") + "%", " ", (short) 2, (short) 3);
                    String tax = ut._align(mostCurrent.activityBA,
                            Common.NumberFormat2(mostCurrent._tmpfacturadetimp.GetDouble("IMPUESTO"), 1, 2, 2, true), "*",
                            (short) 2, (short) 14);
                    doc = doc + "                 + IVA " + rate + " : c" + tax + ut._crlf10;
                }
            }
            doc = doc + ut._fuentetitulo1 + "                     TOTAL : c" + total + ut._crlf10;
            if (profile != prm._perfilventap.PREVENTA) {
                doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
            }

            // Line count, units, credit notes applied and payment forms
            int paymentCase = BA.switchObjectToInt(profile, prm._perfilventap.VENTA_DIRECTA,
                    prm._perfilventap.TIQUETE, prm._perfilventap.ENTREGA, prm._perfilventap.PREFACTURA);
            double appliedDebits = 0.0;
            String lastQuery;
            if (paymentCase == 0 || paymentCase == 1 || paymentCase == 2 || paymentCase == 3) {
                doc = doc + detailFont;
                doc = doc + "Total L\u00edneas : " + mostCurrent._tmpfactura.GetString("NUM_LINEAS") + ut._crlf10;
                SQL.CursorWrapper units = new SQL.CursorWrapper();
                String query = "";
                // A failure building or reading the units summary is logged and the cursor is
                // closed. The rest of the document still prints.
                try {
                    query = _sub_totalarticulosxunidad();
                    units = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            starter._sql1.ExecQuery(query));
                    if (units.getRowCount() > 0) {
                        doc = doc + "Total Art\u00edculos" + ut._crlf10;
                        int lastUnitRow = units.getRowCount() - 1;
                        for (int unitRow = 0; unitRow <= lastUnitRow; unitRow++) {
                            units.setPosition(unitRow);
                            String unit = ut._align(mostCurrent.activityBA, units.GetString("UNIDAD") + " :", " ",
                                    (short) 2, (short) 17);
                            doc = doc + unit + " " + units.GetString("TotalArticulos") + ut._crlf10;
                        }
                        units.Close();
                    }
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.LogImpl("871697089", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                    try {
                        units.Close();
                    } catch (Exception closeError) {
                        processBA.setLastException(closeError);
                        Common.LogImpl("871697093", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                    }
                }
                // nonCashPayment becomes 1 at the first payment whose COD_FORMA_PAGO is not "EFE",
                // and the scan stops there.
                int lastPaymentRow = mostCurrent._tbcxcformaspago.getRowCount() - 1;
                int nonCashPayment = 0;
                for (int paymentRow = 0; paymentRow <= lastPaymentRow; paymentRow++) {
                    mostCurrent._tbcxcformaspago.setPosition(paymentRow);
                    if (!mostCurrent._tbcxcformaspago.GetString("COD_FORMA_PAGO").equals("EFE")) {
                        nonCashPayment = 1;
                        break;
                    }
                }
                // The section is printed only for TIPO_VENTA "CON". It also needs either an
                // applied debit or at least one non-"EFE" payment, because && binds tighter than
                // ||.
                if (mostCurrent._tmpfactura.GetString("TIPO_VENTA").equals("CON")
                        && (mostCurrent._tbfacturas_det_debitos.getRowCount() > 0
                        || mostCurrent._tbcxcformaspago.getRowCount() > 0 && nonCashPayment == 1)) {
                    doc = doc + ut._fuentenormal + ut._crlf10;
                    if (mostCurrent._tbfacturas_det_debitos.getRowCount() > 0) {
                        doc = doc + ut._fuentetitulo3
                                + ut._align(mostCurrent.activityBA, "Notas de Cr\u00e9dito", " ", (short) 1, (short) 48)
                                + ut._crlf10;
                        doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                        doc = doc + ut._fuentenormal2
                                + " Tipo Documento #     Saldo Ant.        Abono     Saldo Act. Est" + ut._crlf10;
                        doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                        int lastDebitRow = mostCurrent._tbfacturas_det_debitos.getRowCount() - 1;
                        double totalDebits = 0.0;
                        String returnState = "";
                        for (int debitRow = 0; debitRow <= lastDebitRow; debitRow++) {
                            mostCurrent._tbfacturas_det_debitos.setPosition(debitRow);
                            String line = "" + ut._align(mostCurrent.activityBA,
                                    mostCurrent._tbfacturas_det_debitos.GetString("COD_TIPO_DOCUMENTO_DEBITO"), " ",
                                    (short) 2, (short) 5);
                            // Only "CLIENTE ALFA" looks up the return condition. For other clients
                            // returnState stays "" and only CAN is printed.
                            if (starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                                query = "SELECT (case when d.ESTADO = 'B' then 'Buen Estado' else 'Mal Estado' end) EstadoDevolucion FROM DEVOLUCION_ENC e inner join DEVOLUCION_DET d "
                                        + "\tON E.COD_CIA = D.COD_CIA "
                                        + "\tAND E.RUTA = D.RUTA "
                                        + "\tAND E.NUM_DEVOLUCION = D.NUM_DEVOLUCION "
                                        + "WHERE E.ESTADO = 'A' "
                                        + "and E.TIPO_DEVOLUCION = 'D' "
                                        + "and E.num_devolucion = '"
                                        + mostCurrent._tbfacturas_det_debitos.GetString("NUM_DOCUMENTO_DEBITO") + "' "
                                        + "and E.TIPO_DEVOLUCION_NOTA = 'NCD' "
                                        + "and E.NO_CLIENTE = '" + starter._globalcliente._no_cliente + "' ";
                                returnState = starter._sql1.ExecQuerySingleResult(query);
                            }
                            line = line + " " + ut._align(mostCurrent.activityBA,
                                    mostCurrent._tbfacturas_det_debitos.GetString("NUM_DOCUMENTO_DEBITO"), " ", (short) 2,
                                    (short) 11);
                            // Both the previous balance and the payment show MONTO_DEBITO, and the
                            // current balance is always 0.00. A 1,500 debit prints 1,500.00,
                            // 1,500.00, 0.00 and is marked CAN.
                            line = line + " c" + ut._align(mostCurrent.activityBA,
                                    Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,
                                    mostCurrent._tbfacturas_det_debitos.GetDouble("MONTO_DEBITO")), 1, 2, 2, true),
                                    " ", (short) 2, (short) 13);
                            line = line + " c" + ut._align(mostCurrent.activityBA,
                                    Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,
                                    mostCurrent._tbfacturas_det_debitos.GetDouble("MONTO_DEBITO")), 1, 2, 2, true),
                                    " ", (short) 2, (short) 11);
                            line = line + " c" + ut._align(mostCurrent.activityBA,
                                    Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA, 0), 1, 2, 2, true), " ",
                                    (short) 2, (short) 13);
                            line = line + " CAN " + returnState;
                            doc = doc + ut._fuentenormal2 + line + ut._crlf10;
                            totalDebits += ut._cdbl(mostCurrent.activityBA,
                                    mostCurrent._tbfacturas_det_debitos.GetDouble("MONTO_DEBITO"));
                        }
                        doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                        doc = doc + ut._fuentenormal2;
                        // Unlike most amounts, this passes 0 minimum integer digits to
                        // NumberFormat2. The other arguments are maximum and minimum fraction
                        // digits (2, 2) and grouping, so 1234.5 gives "1,234.50".
                        String debitsTotal = ut._align(mostCurrent.activityBA,
                                Common.NumberFormat2(totalDebits, 0, 2, 2, true), " ", (short) 2, (short) 13);
                        doc = doc + "    Total D\u00e9bitos c" + debitsTotal + ut._crlf10;
                        doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                        doc = doc + ut._fuentenormal + ut._crlf10;
                        // appliedDebits stays 0 unless debits were listed. It is subtracted from
                        // TOTAL in the "CLIENTE ALFA" amount due.
                        appliedDebits = totalDebits;
                    }
                    lastQuery = query;
                    // "CLIENTE ALFA" documents print no payment-form table.
                    if (!starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                        doc = doc + ut._fuentetitulo3
                                + ut._align(mostCurrent.activityBA, "Formas de Pago", " ", (short) 1, (short) 48)
                                + ut._crlf10;
                        doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                        doc = doc + ut._fuentenormal2 + "Forma Pago   Banco                              " + ut._crlf10;
                        doc = doc + "       Monto Pago   #Forma Pago       Fecha     " + ut._crlf10;
                        doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                        doc = doc + ut._fuentenormal2;
                        int lastFormRow = mostCurrent._tbcxcformaspago.getRowCount() - 1;
                        for (int formRow = 0; formRow <= lastFormRow; formRow++) {
                            mostCurrent._tbcxcformaspago.setPosition(formRow);
                            mostCurrent._tbmonedasdestino = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new SQL.CursorWrapper(), starter._sql1.ExecQuery("Select * from Monedas where Moneda = '"
                                    + mostCurrent._tbcxcformaspago.GetString("Moneda") + "' "));
                            mostCurrent._tbmonedasdestino.setPosition(0);
                            // The form name is cut to 12 characters and the bank to 33. A read
                            // failure on an optional column prints "----" instead, and the line is
                            // still written.
                            String formLine = "" + ut._align(mostCurrent.activityBA,
                                    ut._substr(mostCurrent.activityBA, mostCurrent._tbcxcformaspago.GetString("FORMA_PAGO"),
                                    0, 12), " ", (short) 0, (short) 12);
                            try {
                                formLine = formLine + " " + ut._align(mostCurrent.activityBA,
                                        ut._substr(mostCurrent.activityBA, mostCurrent._tbcxcformaspago.GetString("BANCO"),
                                        0, 33), " ", (short) 0, (short) 33);
                            } catch (Exception e) {
                                processBA.setLastException(e);
                                formLine = formLine + " "
                                        + ut._align(mostCurrent.activityBA, "----", " ", (short) 1, (short) 13);
                            }
                            doc = doc + formLine + ut._crlf10;
                            String amountLine = "     " + ut._align(mostCurrent.activityBA,
                                    Common.NumberFormat2(ut._cdbl(mostCurrent.activityBA,
                                    mostCurrent._tbcxcformaspago.GetDouble("MONTO")), 1, 2, 2, true), " ", (short) 2,
                                    (short) 12);
                            try {
                                amountLine = amountLine + "  " + ut._align(mostCurrent.activityBA,
                                        ut._substr(mostCurrent.activityBA,
                                        mostCurrent._tbcxcformaspago.GetString("NUM_FORMA_PAGO"), 0, 12), " ",
                                        (short) 0, (short) 12);
                            } catch (Exception e) {
                                processBA.setLastException(e);
                                amountLine = amountLine + " "
                                        + ut._align(mostCurrent.activityBA, "----", " ", (short) 1, (short) 12);
                            }
                            try {
                                amountLine = amountLine + "       "
                                        + mostCurrent._tbcxcformaspago.GetString("FECHA_FORMA_PAGO").toUpperCase();
                            } catch (Exception e) {
                                processBA.setLastException(e);
                                amountLine = amountLine + " "
                                        + ut._align(mostCurrent.activityBA, "----", " ", (short) 1, (short) 10);
                            }
                            doc = doc + amountLine + ut._crlf10;
                        }
                        doc = doc + ut._fuentenormal + ut._crlf10;
                    }
                } else {
                    lastQuery = query;
                }
            } else {
                lastQuery = "";
            }

            // Gifts given to the customer
            int giftCase = BA.switchObjectToInt(profile, prm._perfilventap.PREVENTA, prm._perfilventap.VENTA_DIRECTA,
                    prm._perfilventap.TIQUETE, prm._perfilventap.ENTREGA, prm._perfilventap.PREFACTURA);
            // Gifts are read only for the invoice profiles (indices 1 to 4), by the NUM_FACTURA of
            // the current row.
            if (giftCase == 1 || giftCase == 2 || giftCase == 3 || giftCase == 4) {
                new SQL.CursorWrapper();
                String giftQuery = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_REGALIA, A.UNIDAD FROM FACTURAS_DET_REGALIA AS P, ARTICULOS A WHERE P.COD_CIA = A.COD_CIA "
                        + "  AND P.COD_ART = A.COD_ART "
                        + "  AND P.COD_CIA = '" + starter._globalcliente._cod_cia + "' "
                        + "  AND P.RUTA = '" + starter._globalcliente._ruta + "' "
                        + "  AND P.NUM_FACTURA = '" + mostCurrent._tmpfactura.GetString("NUM_FACTURA") + "' ";
                SQL.CursorWrapper gifts = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        starter._sql1.ExecQuery(giftQuery));
                if (gifts.getRowCount() > 0) {
                    doc = doc + ut._fuentenormal + ut._crlf10 + ut._crlf10;
                    doc = doc + ut._fuentetitulo3
                            + ut._align(mostCurrent.activityBA, "REGALIA AL CLIENTE", " ", (short) 1, (short) 48)
                            + ut._crlf10;
                    doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                    doc = doc + ut._fuentenormal2 + "CODIGO     DESCRIPCION                      CANT" + ut._crlf10;
                    doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                    int lastGiftRow = gifts.getRowCount() - 1;
                    for (int giftRow = 0; giftRow <= lastGiftRow; giftRow++) {
                        gifts.setPosition(giftRow);
                        String description = gifts.GetString("DESCRIPCION")
                                .replace("   -    " + gifts.GetString("COD_ART"), "").toUpperCase();
                        String line = "" + ut._align(mostCurrent.activityBA, gifts.GetString("COD_ART"), " ", (short) 0,
                                (short) 8)
                                + " " + ut._align(mostCurrent.activityBA,
                                ut._substr(mostCurrent.activityBA, description, 0, 34), " ", (short) 0, (short) 27)
                                + " " + ut._align(mostCurrent.activityBA,
                                BA.NumberToString(gifts.GetDouble("CANTIDAD_REGALIA")), " ", (short) 2, (short) 7)
                                + " " + gifts.GetString("UNIDAD");
                        doc = doc + ut._fuentenormal2 + line + ut._crlf10;
                    }
                    doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                }
                if (gifts.IsInitialized()) {
                    gifts.Close();
                }
                lastQuery = giftQuery;
            }

            // Applied promotions, when their VAT is not calculated
            if (Common.Not(starter._globalparametros._calcula_iva_promos)) {
                new SQL.CursorWrapper();
                SQL.CursorWrapper promotionItems = new SQL.CursorWrapper();
                String promotionsQuery;
                int promotionCase = BA.switchObjectToInt(profile, prm._perfilventap.PREVENTA,
                        prm._perfilventap.VENTA_DIRECTA, prm._perfilventap.TIQUETE, prm._perfilventap.ENTREGA,
                        prm._perfilventap.PREFACTURA);
                // Index 0 is PREVENTA, which reads promotions through _pedidos_det_promocion.
                // Indices 1 to 4 read FACTURAS_DET_PROMOCION with CANTIDAD_PROMOCION > 0.
                if (promotionCase != 0) {
                    if (promotionCase == 1 || promotionCase == 2 || promotionCase == 3 || promotionCase == 4) {
                        if (starter._globalparametros._cliente.toLowerCase().contains("cliente beta")) {}
                        lastQuery = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION "
                                + "WHERE PROMOCION_ID IN " + "( "
                                + "   SELECT PROMOCION_ID "
                                + "   FROM FACTURAS_DET_PROMOCION "
                                + "   WHERE COD_CIA = '" + starter._globalcliente._cod_cia + "' "
                                + "   AND RUTA = '" + starter._globalcliente._ruta + "' "
                                + "   AND NUM_FACTURA = '" + mostCurrent._tmpfactura.GetString("NUM_FACTURA") + "' "
                                + "   AND CANTIDAD_PROMOCION > 0 "
                                + ") ";
                    }
                    // For the four invoice profiles, lastQuery has just been set above, so
                    // promotionsQuery is that invoice query.
                    promotionsQuery = lastQuery;
                } else {
                    if (starter._globalparametros._cliente.toLowerCase().contains("cliente beta")) {}
                    promotionsQuery = "SELECT DISTINCT PROMOCION_ID, DESCRIPCION FROM PROMOCION "
                            + "WHERE PROMOCION_ID IN " + "( "
                            + "   SELECT PROMOCION_ID "
                            + "   FROM " + _pedidos_det_promocion + " AS PDP "
                            + "   WHERE COD_CIA = '" + starter._globalcliente._cod_cia + "' "
                            + "   AND RUTA = '" + starter._globalcliente._ruta + "' ";
                    // Same rule as the detail query. For split orders the subquery in
                    // _pedidos_det_promocion already limits rows to the split number.
                    if (Common.Not(splitOrders)) {
                        promotionsQuery = promotionsQuery + "   AND NUM_PED = '"
                                + mostCurrent._tmpfactura.GetString("NUM_PED") + "' ";
                    }
                    promotionsQuery = promotionsQuery + ") ";
                }
                promotions = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        starter._sql1.ExecQuery(promotionsQuery));
                // Promotions are listed here only when apart is 0. With apart 1 this document
                // shows only the notice below, and the items are printed later on their own slip.
                if (apart == 0 && promotions.getRowCount() > 0) {
                    doc = doc + ut._fuentenormal + ut._crlf10;
                    doc = doc + "------------------------------------------------" + ut._crlf10;
                    doc = doc + ut._fuentetitulo3
                            + ut._align(mostCurrent.activityBA, "Promociones Aplicadas", " ", (short) 1, (short) 48)
                            + ut._crlf10;
                    doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                    doc = doc + "C\u00f3digo   Descripci\u00f3n                  Cant      " + ut._crlf10;
                    doc = doc + "------------------------------------------------" + ut._crlf10;
                    int lastPromotionRow = promotions.getRowCount() - 1;
                    String itemsQuery = promotionsQuery;
                    for (int promotionRow = 0; promotionRow <= lastPromotionRow; promotionRow++) {
                        promotions.setPosition(promotionRow);
                        // This reads ut._perfilventa again instead of profile. The index order is
                        // the same as promotionCase.
                        int itemsCase = BA.switchObjectToInt(ut._perfilventa, prm._perfilventap.PREVENTA,
                                prm._perfilventap.VENTA_DIRECTA, prm._perfilventap.TIQUETE, prm._perfilventap.ENTREGA,
                                prm._perfilventap.PREFACTURA);
                        if (itemsCase != 0) {
                            if (itemsCase == 1 || itemsCase == 2 || itemsCase == 3 || itemsCase == 4) {
                                itemsQuery = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM FACTURAS_DET_PROMOCION AS P, ARTICULOS_CAMION AS A WHERE P.COD_CIA = A.COD_CIA "
                                        + "  AND P.RUTA = A.RUTA "
                                        + "  AND P.COD_ART = A.COD_ART "
                                        + "  AND P.PROMOCION_ID = '" + promotions.GetString("PROMOCION_ID") + "' "
                                        + "  AND P.COD_CIA = '" + starter._globalcliente._cod_cia + "' "
                                        + "  AND P.RUTA = '" + starter._globalcliente._ruta + "' "
                                        + "  AND P.NUM_FACTURA = '" + mostCurrent._tmpfactura.GetString("NUM_FACTURA")
                                        + "' ";
                            }
                        } else {
                            itemsQuery = "SELECT P.COD_ART, A.DESCRIPCION, P.CANTIDAD_PROMOCION, A.UNIDAD FROM "
                                    + _pedidos_det_promocion + " AS P, ARTICULOS AS A "
                                    + "WHERE P.COD_CIA = A.COD_CIA "
                                    + "  AND P.COD_ART = A.COD_ART "
                                    + "  AND P.PROMOCION_ID = '" + promotions.GetString("PROMOCION_ID") + "' "
                                    + "  AND P.COD_CIA = '" + starter._globalcliente._cod_cia + "' "
                                    + "  AND P.RUTA = '" + starter._globalcliente._ruta + "' ";
                            // This repeats the splitOrders test in full. For "CLIENTE BETA NIC"
                            // and "CLIENTE BETA PAN" the NUM_PED filter is left out because the
                            // promotion subquery already applies it.
                            if (Common.Not(starter._globalparametros._cliente.equals("CLIENTE BETA NIC")
                                    || starter._globalparametros._cliente.equals("CLIENTE BETA PAN"))) {
                                itemsQuery = itemsQuery + "  AND P.NUM_PED = '"
                                        + mostCurrent._tmpfactura.GetString("NUM_PED") + "' ";
                            }
                        }
                        doc = doc + ut._fuentenormal2 + "         " + promotions.GetString("DESCRIPCION") + ut._crlf10;
                        promotionItems = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                starter._sql1.ExecQuery(itemsQuery));
                        int lastItemRow = promotionItems.getRowCount() - 1;
                        for (int itemRow = 0; itemRow <= lastItemRow; itemRow++) {
                            promotionItems.setPosition(itemRow);
                            String description = promotionItems.GetString("DESCRIPCION")
                                    .replace("   -    " + promotionItems.GetString("COD_ART"), "").toUpperCase();
                            String line = "" + ut._align(mostCurrent.activityBA, promotionItems.GetString("COD_ART"), " ",
                                    (short) 0, (short) 8)
                                    + " " + ut._align(mostCurrent.activityBA,
                                    ut._substr(mostCurrent.activityBA, description, 0, 25), " ", (short) 0, (short) 25)
                                    + " " + ut._align(mostCurrent.activityBA,
                                    BA.NumberToString(promotionItems.GetDouble("CANTIDAD_PROMOCION")), " ", (short) 2,
                                    (short) 7)
                                    + " " + promotionItems.GetString("UNIDAD");
                            doc = doc + line + ut._crlf10;
                        }
                    }
                    doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                    promotions.Close();
                    promotionItems.Close();
                }
            }
            if (profile != prm._perfilventap.PREVENTA && starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                // The amount due is TOTAL minus the applied debits. A total of 10,000 with 1,500
                // in debits prints 8,500.00.
                doc = doc + ut._fuentetitulo4 + " TOTAL A PAGAR " + ut._crlf10 + " c"
                        + Common.NumberFormat2(totalAmount - appliedDebits, 0, 2, 2, true) + ut._crlf10;
                doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                if (apart == 0) {
                    doc = doc + ut._fuentenormal + ut._crlf10;
                }
            }
            // Promotions printed on a separate slip: only a notice here
            if (Common.Not(starter._globalparametros._calcula_iva_promos) && apart == 1) {
                if (promotions.getRowCount() > 0) {
                    doc = doc + ut._fuentetitulo1 + ut._align(mostCurrent.activityBA,
                            "Estimado cliente, solicite su boleta adjunta", " ", (short) 1, (short) 48) + ut._crlf10;
                    int noticeCase = BA.switchObjectToInt(profile, prm._perfilventap.VENTA_DIRECTA,
                            prm._perfilventap.ENTREGA, prm._perfilventap.PREFACTURA, prm._perfilventap.TIQUETE);
                    // PREVENTA is not listed, so a pre-sales notice carries no document number.
                    if (noticeCase == 0 || noticeCase == 1 || noticeCase == 2 || noticeCase == 3) {
                        doc = doc + ut._align(mostCurrent.activityBA,
                                "de promociones aplicadas #" + mostCurrent._tmpfactura.GetString("NUM_FACTURA"), " ",
                                (short) 1, (short) 48) + ut._crlf10;
                    }
                    doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                    promotions.Close();
                }
                doc = doc + ut._fuentenormal + ut._crlf10;
            }

            // Pending credit notes that can be applied in the next visit
            if (profile != prm._perfilventap.PREVENTA) {
                // Pending credit notes are listed only for "CLIENTE ALFA" credit sales that are
                // not PREVENTA. The query compares against today in dd-MM-yyyy form.
                String today = ut._formatticktofecha(mostCurrent.activityBA, DateTime.getNow(), "dd-MM-yyyy");
                if (mostCurrent._lbltipoventa._gettext().equals("CREDITO")
                        && starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                    new SQL.CursorWrapper();
                    String notesQuery = "Select Fecha,* from DEVOLUCION_ENC where fecha >= '" + today + "' "
                            + "and NO_CLIENTE = '" + starter._globalcliente._no_cliente + "' "
                            + "and TIPO_DEVOLUCION = 'D' "
                            + "and (Estado is null or Estado <> 'N') "
                            + "and ES_VIEJA = 0 ";
                    SQL.CursorWrapper notes = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            starter._sql1.ExecQuery(notesQuery));
                    if (notes.getRowCount() > 0) {
                        doc = doc + ut._fuentenormal + ut._crlf10;
                        doc = doc + "------------------------------------------------" + ut._crlf10;
                        doc = doc + ut._fuentetitulo1;
                        // Singular or plural wording depending on whether exactly one note is
                        // found.
                        if (notes.getRowCount() == 1) {
                            doc = doc + "  La siguiente Nota de Cr\u00e9dito podr\u00e1 ser" + ut._crlf10;
                            doc = doc + "  aplicada en la siguiente visita: " + ut._crlf10;
                        } else {
                            doc = doc + "  Las siguientes Notas de Cr\u00e9dito podr\u00e1n ser" + ut._crlf10;
                            doc = doc + "  aplicadas en la siguiente visita: " + ut._crlf10;
                        }
                        int lastNoteRow = notes.getRowCount() - 1;
                        for (int noteRow = 0; noteRow <= lastNoteRow; noteRow++) {
                            notes.setPosition(noteRow);
                            doc = doc + ut._fuentetitulo1 + "      NC. # " + notes.GetString("NUM_DEVOLUCION") + ut._crlf10;
                        }
                        doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                        notes.Close();
                    }
                }
            }

            // Signature
            if (profile != prm._perfilventap.PREVENTA) {
                doc = doc + ut._fuentenormal + ut._crlf10 + ut._crlf10 + ut._crlf10;
                doc = doc + ut._fuentetitulo3 + ut._align(mostCurrent.activityBA, "----------------------------------",
                        " ", (short) 1, (short) 48) + ut._crlf10;
                if (mostCurrent._lbltipoventa._gettext().equals("CREDITO")) {
                    doc = doc + ut._align(mostCurrent.activityBA, "Firma Y C\u00e9dula Cliente", " ", (short) 1,
                            (short) 48) + ut._crlf10;
                } else {
                    doc = doc + ut._align(mostCurrent.activityBA, "Firma Cliente", " ", (short) 1, (short) 48)
                            + ut._crlf10;
                }
            }
            if (mostCurrent._tmpfactura.GetString("OBSERVACION") != null
                    && !mostCurrent._tmpfactura.GetString("OBSERVACION").equals("")) {
                doc = doc + ut._fuentetitulo3 + "Observacion: " + ut._crlf10;
                doc = doc + ut._align(mostCurrent.activityBA, mostCurrent._tmpfactura.GetString("OBSERVACION"), "",
                        (short) 1, (short) 48) + ut._crlf10;
                doc = doc + ut._fuentenormal;
            }

            // Legal notes
            int legalCase = BA.switchObjectToInt(profile, prm._perfilventap.VENTA_DIRECTA, prm._perfilventap.TIQUETE,
                    prm._perfilventap.ENTREGA, prm._perfilventap.PREFACTURA);
            // Legal text goes only on invoice profiles. The credit paragraph is added for CREDITO,
            // and the resolution text depends on _hace_factura_electronica.
            if (legalCase == 0 || legalCase == 1 || legalCase == 2 || legalCase == 3) {
                doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                if (mostCurrent._lbltipoventa._gettext().equals("CREDITO")) {
                    doc = doc + ut._fuentenormal2;
                    doc = doc + "De conformidad con el art\u00edculo 460 del c\u00f3digo de" + ut._crlf10;
                    doc = doc + "    comercio, esta factura constituye t\u00edtulo    " + ut._crlf10;
                    doc = doc + "   ejecutivo con renuncia de requerimientos y   " + ut._crlf10;
                    doc = doc + "   dimicilio. Cr\u00e9dito debidamente autorizado,   " + ut._crlf10;
                    doc = doc + "despu\u00e9s de 30 d\u00edas de su vencimiento devengar\u00e1  " + ut._crlf10;
                    doc = doc + "               un inter\u00e9s del 3%.               " + ut._crlf10;
                    doc = doc + "  Devoluciones deben hacerse antes de 3 d\u00edas.  " + ut._crlf10;
                }
                if (starter._globalparametros._hace_factura_electronica) {
                    doc = doc + "Autorizado mediante resoluci\u00f3n N\u00b0 DGT-R-033-2019" + ut._crlf10;
                    doc = doc + "          del 20-06-2019 de la D.G.T.D          " + ut._crlf10;
                } else {
                    doc = doc + "  Autorizado mediante resoluci\u00f3n No.11-97 del   " + ut._crlf10;
                    doc = doc + "            12/08/1997 de la D.G.T.D            " + ut._crlf10;
                }
            }
            if (!starter._globalparametros._pie_documento.equals("")) {
                doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
                doc = doc + ut._fuentetitulo3;
                // A footer of up to 47 characters is passed with width 47. A longer footer is
                // appended unchanged.
                if (starter._globalparametros._pie_documento.length() <= 47) {
                    doc = doc + ut._align(mostCurrent.activityBA, starter._globalparametros._pie_documento, " ", (short) 1,
                            (short) 47) + ut._crlf10;
                } else {
                    doc = doc + starter._globalparametros._pie_documento + ut._crlf10;
                }
            }
            doc = doc + ut._fuentenormal + "------------------------------------------------" + ut._crlf10;
            // Printer paper cut command (GS V)
            doc = doc + BA.ObjectToString(Common.Chr(29)) + BA.ObjectToString(Common.Chr(86))
                    + BA.ObjectToString(Common.Chr(66)) + BA.ObjectToString(Common.Chr(90)) + ut._crlf10;
            // The exchange rate is added after the cut command and ends with _crlf12. It is
            // printed only when above zero and the client is not "CLIENTE ALFA".
            if (!starter._globalparametros._cliente.equals("CLIENTE ALFA")) {
                if (ut._tipocambio(mostCurrent.activityBA) > 0.0) {
                    doc = doc + ut._fuentetitulo3;
                    doc = doc + "Tipo Cambio c" + BA.NumberToString(ut._tipocambio(mostCurrent.activityBA)) + ut._crlf12;
                }
            }
            // doc started as a copy of document plus this row's text. Writing it back keeps every
            // document built so far.
            document = doc;
            lastPromotionGroup = promotionGroup;
            promotionsApart = apart;
        }
        // Only the last document's apart value survives the loop. With two rows whose apart values
        // are 0 and then 1, the separate slip logic still runs.
        int apart = promotionsApart;
        if (error.equals("")) {
            try {
                String query;
                // The document is marked ESTADO 'A' and ENVIADO 0 before it is sent to the
                // printer. If printing then fails, the row stays updated anyway. The WHERE uses
                // the static _numfactura, not a column of _tmpfactura.
                switch (BA.switchObjectToInt(ut._perfilventa, prm._perfilventap.PREVENTA, prm._perfilventap.VENTA_DIRECTA,
                        prm._perfilventap.TIQUETE, prm._perfilventap.ENTREGA, prm._perfilventap.PREFACTURA)) {
                    case 0:
                        query = "" + "UPDATE PEDIDOS_ENC SET ESTADO = 'A', ENVIADO = 0 "
                                + "WHERE NUM_PED = '" + _numfactura + "' ";
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        query = "" + "UPDATE FACTURAS_ENC SET ESTADO = 'A', ENVIADO = 0 "
                                + "WHERE NUM_FACTURA = '" + _numfactura + "' ";
                        break;
                    default:
                        query = "";
                        break;
                }
                starter._sql1.ExecNonQuery(query);
                if (error.equals("")) {
                    // The whole string, with every document, goes to the printer in one call. A
                    // non-empty result is the error text.
                    error = ut._imprimirlineaxlineazebra(mostCurrent.activityBA, document);
                }
                // The counter is reset first, so it stays 0 when printing fails.
                _conteo_lineas = 0;
                if (error.equals("")) {
                    stringfunctions stringFunctions = new stringfunctions();
                    stringFunctions._initialize(processBA);
                    // _conteo_lineas is the size of what _vvvvvv5 returns for the document and
                    // ut._crlf10.
                    _conteo_lineas = stringFunctions._vvvvvv5(document, ut._crlf10).getSize();
                    if (Common.Not(starter._globalparametros._calcula_iva_promos)) {
                        // The separate promotions slip needs four things: _calcula_iva_promos is
                        // off, the client is "CLIENTE ALFA", apart is 1 (as left by the last
                        // document), and the query below returns at least one row.
                        if (starter._globalparametros._cliente.equals("CLIENTE ALFA") && apart == 1) {
                            int promotionCase = BA.switchObjectToInt(ut._perfilventa, prm._perfilventap.PREVENTA,
                                    prm._perfilventap.VENTA_DIRECTA, prm._perfilventap.TIQUETE, prm._perfilventap.ENTREGA,
                                    prm._perfilventap.PREFACTURA);
                            if (promotionCase != 0) {
                                if (promotionCase == 1 || promotionCase == 2 || promotionCase == 3
                                        || promotionCase == 4) {
                                    // _tmpfactura is still on its last row after the loop, so
                                    // NUM_FACTURA here belongs to the last document built. With
                                    // three rows, only row 2 is checked for promotions.
                                    String select = "" + "SELECT DISTINCT PROMOCION_ID, DESCRIPCION ";
                                    query = (starter._globalparametros._cliente.toLowerCase().contains("cliente beta")
                                            ? select + "FROM PROMOCION " : select + "FROM PROMOCION ")
                                            + "WHERE PROMOCION_ID IN "
                                            + "( "
                                            + "   SELECT PROMOCION_ID "
                                            + "   FROM FACTURAS_DET_PROMOCION "
                                            + "   WHERE COD_CIA = '" + starter._globalcliente._cod_cia + "' "
                                            + "   AND RUTA = '" + starter._globalcliente._ruta + "' "
                                            + "   AND NUM_FACTURA = '" + mostCurrent._tmpfactura.GetString("NUM_FACTURA")
                                            + "' "
                                            + "   AND CANTIDAD_PROMOCION > 0 "
                                            + ") ";
                                }
                            } else {
                                // The PREVENTA check reads PEDIDOS_DET_PROMOCION directly, not
                                // through the split subquery, and filters by this row's NUM_PED.
                                String select = "" + "SELECT DISTINCT PROMOCION_ID, DESCRIPCION ";
                                query = (starter._globalparametros._cliente.toLowerCase().contains("cliente beta")
                                        ? select + "FROM PROMOCION " : select + "FROM PROMOCION ")
                                        + "WHERE PROMOCION_ID IN "
                                        + "( "
                                        + "   SELECT PROMOCION_ID "
                                        + "   FROM PEDIDOS_DET_PROMOCION "
                                        + "   WHERE COD_CIA = '" + starter._globalcliente._cod_cia + "' "
                                        + "   AND RUTA = '" + starter._globalcliente._ruta + "' "
                                        + "   AND NUM_PED = '" + mostCurrent._tmpfactura.GetString("NUM_PED") + "' "
                                        + "   AND CANTIDAD_PROMOCION > 0 "
                                        + ") ";
                            }
                            if (((SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                    starter._sql1.ExecQuery(query))).getRowCount() > 0) {
                                if (error.equals("")) {
                                    error = _imprimirpromocionesaparte();
                                }
                                if (error.equals("")) {
                                    // The result is "" only when both the main document and the
                                    // separate slip printed. Otherwise it is the slip's error
                                    // text.
                                    return "";
                                }
                                return error;
                            }
                        }
                    }
                    return "";
                }
                return error;
            } catch (Exception e) {
                processBA.setLastException(e);
                return Common.LastException(mostCurrent.activityBA).getMessage();
            }
        }
        return error;
    }
}

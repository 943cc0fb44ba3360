/*
 * A test sends two documents through documentoelectronicosinc and checks the results. It loads the
 * route's data, inserts an invoice whose header and detail rows carry Enviado 3, and fills the
 * module's globals with the company, route, type and number. It then queues
 * DocumentoElectronicoConexion with a callback screen and drives the message loop until that
 * screen's fin flag is set. Afterward it checks the final message, the response code, Enviado 1 on
 * each local row, and the rows on the server. A return (type 03) is then sent the same way,
 * reusing the globals the first send left.
 */
package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The electronic invoice send: the invoice is handed to documentoelectronicosinc as the print
 * screen hands it over; the server receives the document and numbers it, and the invoice's rows
 * are marked sent. A return (type 03) then goes the same way and its rows are marked sent too.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentoElectronicoTest {

    /** A class module standing for the screen that sends the invoice and waits for the answer. */
    public static class pantalla extends B4AClass.ImplB4AClass {
        /**
         * Only _documentoelectronicofin sets this flag, and the test's correrHasta polls it.
         */
        boolean fin;

        pantalla(BA parent) {
            ba = new BA(parent, this, null, "eltazo.msfvm.DocumentoElectronicoTest.pantalla");
            // Registers this class's underscore-prefixed subs so the sending module can call them
            // by name.
            ba.loadHtSubs(getClass());
        }

        /**
         * Returns an empty string as a String sub must; the test sees the end of a send only
         * through this flag.
         */
        public String _documentoelectronicofin() {
            fin = true;
            return "";
        }
    }

    @After
    public void detener() throws Exception {
        // Stops the servers that Sincronizacion.iniciar started, so none outlive this test.
        Anfitrion.detenerServidores();
    }

    @Test
    public void elDocumentoSeEnviaYSusFilasQuedanEnviadas() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        // The full load has to run before the inserts below, because they write into the local
        // tables it fills.
        Sincronizacion.cargaTotal(h);
        // an invoice waiting for its electronic send (Enviado = 3)
        String ahora = ut._formatticktofecha(starter.processBA, DateTime.getNow(), "yyyy-MM-dd HH:mm:ss");
        // The header totals agree with its single line: 13% of 11000 is 1430, and 11000 + 1430 =
        // 12430.
        starter._sql1.ExecNonQuery2("INSERT INTO FACTURAS_ENC (COD_CIA, RUTA, NUM_FACTURA, NUM_PED, COD_VENDEDOR, "
                + "NO_CLIENTE, NOMBRE, DIRECCION, TIPO_VENTA, NUM_LINEAS, FECHA, FECHA_VENCIMIENTO, SUBTOTAL, DESCUENTO, "
                + "IMPUESTO, TOTAL, ESTADO, ENVIADO, MONEDA, SUBTOTAL_GRAVADO, DGTCLAVENUMERICA) VALUES "
                + "('01', 'R01', 'F0001', 'F0001', 'U01', 'C0002', 'Comercial Los Pinos S.A.', 'Frente al parque', "
                + "'CONTADO', 1, ?, ?, 11000, 0, 1430, 12430, 'F', 3, 'CRC', 11000, '')",
                Common.ArrayToList(new Object[] {ahora, ahora}));
        // The detail line is 10 units at 1100, which gives the header's 11000 subtotal; the empty
        // List binds no parameters.
        starter._sql1.ExecNonQuery2("INSERT INTO FACTURAS_DET (COD_CIA, RUTA, NUM_FACTURA, NUM_LINEA, COD_ART, UNIDAD, "
                + "CANTIDAD, CANTIDAD_BONIFICADA, PRECIO, PORCENTAJE_DESC, SUBTOTAL, DESCUENTO, IMPUESTO, TOTAL, ENVIADO, "
                + "MONEDA, SUBTOTAL_GRAVADO) VALUES ('01', 'R01', 'F0001', 1, 'A001', 'UND', 10, 0, 1100, 0, 11000, 0, "
                + "1430, 12430, 3, 'CRC', 11000)", new List());

        // as acpedidoimprimirdocumento hands it over
        documentoelectronicosinc._codcia = "01";
        documentoelectronicosinc._ruta = "R01";
        documentoelectronicosinc._tipodocumento = "01";
        documentoelectronicosinc._numdocumento = "F0001";
        documentoelectronicosinc._numdocumentoelectronico = "";
        documentoelectronicosinc._clavenumericadocumento = "";
        // Code 99 and the empty message come before the send, so the 00 and OK asserted below can
        // only come from this send.
        documentoelectronicosinc._codigorespuesta = "99";
        documentoelectronicosinc._descripcionrespuesta = "";
        documentoelectronicosinc._mensajefinal = "";
        pantalla p = new pantalla(starter.processBA);
        // This only queues the call; nothing runs until correrHasta drives the loop.
        Common.CallSubDelayed2(starter.processBA, documentoelectronicosinc.getObject(), "DocumentoElectronicoConexion", p);
        // The wait gives up after 60000 ms and returns false if fin is never set.
        assertTrue(h.correrHasta(() -> p.fin, 60000));

        assertEquals("DocumentoElectronicoFile OK", documentoelectronicosinc._mensajefinal);
        assertEquals("00", documentoelectronicosinc._codigorespuesta);
        assertEquals("1", Sincronizacion.valor("SELECT Enviado FROM FACTURAS_ENC WHERE NUM_FACTURA = 'F0001'"));
        assertEquals("1", Sincronizacion.valor("SELECT Enviado FROM FACTURAS_DET WHERE NUM_FACTURA = 'F0001'"));
        // Checks that the server's copy of FACTURAS_DET holds the invoice number.
        assertTrue(Sincronizacion.servidor("SELECT NUM_FACTURA FROM FACTURAS_DET").contains("F0001"));

        // a return (credit note) waiting for its electronic send: all its rows are marked sent
        starter._sql1.ExecNonQuery2("INSERT INTO DEVOLUCION_ENC (COD_CIA, RUTA, NUM_DEVOLUCION, NUM_FACTURA, COD_VENDEDOR, "
                + "NO_CLIENTE, TIPO_DEVOLUCION, NUM_LINEAS, FECHA, SUBTOTAL, DESCUENTO, IMPUESTO, TOTAL, TIPO_DEVOLUCION_NOTA, "
                + "ESTADO, ENVIADO, CLIENTE_EXONERADO) VALUES ('01', 'R01', 'D0001', 'F0001', 'U01', 'C0002', 'D', 1, ?, "
                + "1100, 0, 143, 1243, 'NC', 'I', 3, 0)", Common.ArrayToList(new Object[] {ahora}));
        starter._sql1.ExecNonQuery2("INSERT INTO DEVOLUCION_DET (COD_CIA, RUTA, NUM_DEVOLUCION, NUM_LINEA, COD_ART, UNIDAD, "
                + "ESTADO, CANTIDAD, PRECIO, PORCENTAJE_DESC, SUBTOTAL, DESCUENTO, IMPUESTO, TOTAL, ENVIADO) VALUES "
                + "('01', 'R01', 'D0001', 1, 'A001', 'UND', 'B', 1, 1100, 0, 1100, 0, 143, 1243, 3)", new List());
        // The tax row's 143 is 13% of the 1100 line, matching the return header's tax.
        starter._sql1.ExecNonQuery2("INSERT INTO DEVOLUCION_DET_IMPUESTOS (COD_CIA, RUTA, NUM_DEVOLUCION, COD_ART, UNIDAD, "
                + "CODIGO_IMPUESTO, CODIGO_TARIFA, TARIFA, FACTOR_IVA, MONTO, IMPUESTO_NETO, ENVIADO) VALUES "
                + "('01', 'R01', 'D0001', 'A001', 'UND', '01', '08', 13, 0, 143, 143, 3)", new List());
        // Only the type, number, code and message are set again; company, route and the electronic
        // number and key keep what the first send left.
        documentoelectronicosinc._tipodocumento = "03";
        documentoelectronicosinc._numdocumento = "D0001";
        documentoelectronicosinc._codigorespuesta = "99";
        documentoelectronicosinc._mensajefinal = "";
        // Without this reset, the second wait would end at once on the first send's flag.
        p.fin = false;
        Common.CallSubDelayed2(starter.processBA, documentoelectronicosinc.getObject(), "DocumentoElectronicoConexion", p);
        assertTrue(h.correrHasta(() -> p.fin, 60000));

        assertEquals("DocumentoElectronicoFile OK", documentoelectronicosinc._mensajefinal);
        assertEquals("1", Sincronizacion.valor("SELECT Enviado FROM DEVOLUCION_DET_IMPUESTOS WHERE NUM_DEVOLUCION = 'D0001'"));
        assertEquals("1", Sincronizacion.valor("SELECT Enviado FROM DEVOLUCION_ENC WHERE NUM_DEVOLUCION = 'D0001'"));
        assertEquals("1", Sincronizacion.valor("SELECT Enviado FROM DEVOLUCION_DET WHERE NUM_DEVOLUCION = 'D0001'"));
    }
}

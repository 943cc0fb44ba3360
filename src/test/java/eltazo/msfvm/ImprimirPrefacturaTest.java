package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The generic print screen: on the client's pre-invoice (made earlier on the device with "Crear
 * una prefactura"), the screen of pre-invoices' "Aplicar" and "Imprimir prefactura" hand the
 * pre-invoice's text to imprimirdocumentos, which prints it to the settings' port doc.txt and
 * returns to the screen that asked. The local data is the full load from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ImprimirPrefacturaTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void laPrefacturaSeImprimeEnDocTxt() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        PedidoPreventaTest.atenderCliente(h, "C0001", "Abastecedor La Esquina");
        // the pre-invoice the seller made earlier for the client ("Crear una prefactura")
        starter._sql1.ExecNonQuery("INSERT INTO PEDIDOS_ENTREGAR_ENC (COD_CIA, RUTA, NUM_PED, COD_VENDEDOR, NO_CLIENTE, NOMBRE,"
                + " DIRECCION, NUM_ORDEN, TIPO_VENTA, TIPO_PRECIO, OBSERVACION, NUM_LINEAS, FECHA, FECHA_ENTREGA, SUBTOTAL, DESCUENTO,"
                + " IMPUESTO, TOTAL, SUBTOTAL_GRAVADO, SUBTOTAL_EXENTO, SUBTOTAL_EXONERADO, CLIENTE_EXONERADO, AGRUPACION_ALTERNA,"
                + " MONEDA, ESPREFACTURA, ESTADO, ENVIADO) VALUES ('01', 'R01', '1', 'U01', 'C0001', 'Abastecedor La Esquina',"
                + " '100 m norte de la iglesia', '', 'CON', '1', '', 1, '2024-03-06 09:00:00', '2024-03-07', 6000, 0, 780, 6780,"
                + " 6000, 0, 0, 0, '', 'CRC', 1, 'P', 0)");
        starter._sql1.ExecNonQuery("INSERT INTO PEDIDOS_ENTREGAR_DET (COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD, CANTIDAD,"
                + " CANTIDAD_BONIFICADA, PRECIO, PORCENTAJE_DESC, SUBTOTAL, DESCUENTO, IMPUESTO, TOTAL, NUM_LINEA, SUBTOTAL_GRAVADO,"
                + " SUBTOTAL_EXENTO, SUBTOTAL_EXONERADO) VALUES ('01', 'R01', '1', 'A002', 'UND', 4, 0, 1500, 0, 6000, 0, 780, 6780, 1,"
                + " 6000, 0, 0)");

        h.presionar("Prefacturar");
        assertTrue(h.correrHasta(() -> h.en(acpedidoentregar.class) && h.buscarTexto("\u00a2 6,780.00") != null, 20000));
        h.presionar("\u00a2 6,780.00");
        h.presionar("Aplicar");
        assertTrue(h.elegir("Imprimir prefactura"));
        assertTrue(h.correrHasta(() -> h.en(imprimirdocumentos.class)
                && h.buscarTexto("Imprimiendo la prefactura # 1") != null, 20000));
        // printed, the print screen returns
        assertTrue(h.correrHasta(() -> h.en(acpedidoentregar.class), 30000));

        String doc = PedidoPreventaTest.docTxt();
        assertTrue(doc, doc.contains("PRE-FACTURA # 1       CONTADO"));
        assertTrue(doc, doc.contains("Cliente: C0001 - ABASTECEDOR LA ESQUINA"));
        assertTrue(doc, doc.contains("FRIJOLES NEGROS 900 G (A002)"));
        assertTrue(doc, doc.contains("TOTAL A PAGAR : c***6,780.00***"));
        // printing leaves the pre-invoice to deliver
        assertEquals("P", Sincronizacion.valor("SELECT ESTADO FROM PEDIDOS_ENTREGAR_ENC WHERE NUM_PED = '1'"));
    }
}

package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Delivery of an order to deliver: the seller attends the client, chooses "Entregar pedidos" in the
 * client's menu; the screen of orders to deliver shows the client's one order P0001 selected, and
 * "Aplicar" with "Facturar el pedido" opens it as an invoice with the order's lines; saved, it is
 * in FACTURAS_ENC/DET under the next invoice number with the order's number, the order is
 * delivered, the goods leave the truck, and the print screen prints it to the settings' port
 * doc.txt before the client's menu comes back. The local data is the full load from the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EntregaPedidoTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elPedidoEntregadoSeGuardaYSeImprime() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        PedidoPreventaTest.atenderCliente(h, "C0001", "Abastecedor La Esquina");

        h.presionar("Entregar pedidos");
        assertTrue(h.correrHasta(() -> h.en(acpedidoentregar.class) && h.buscarTexto("Pedido X Entregar # P0001") != null,
                20000));
        h.presionar("Aplicar");
        assertTrue(h.elegir("Facturar el pedido"));
        assertTrue(h.correrHasta(() -> h.en(acpedido.class) && h.buscarTexto("Factura # 1") != null
                && h.describir().contains("[campo: 12,430.00]"), 20000));
        h.presionar("Guardar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Desea ACEPTAR esta factura"), 5000));
        h.responderDialogo("SI");
        assertTrue(h.correrHasta(() -> h.en(acpedidoimprimirdocumento.class) && h.describir().contains("[campo: ORIGINAL]"),
                20000));
        h.presionar("Imprimir");
        assertTrue(h.correrHasta(() -> h.describir().contains("[campo: COPIA]"), 30000));
        h.presionar("Imprimir");
        assertTrue(h.correrHasta(() -> h.en(acatendercliente_menu.class), 30000));

        String doc = PedidoPreventaTest.docTxt();
        assertTrue(doc, doc.contains("FACTURA # 1   CREDITO   COPIA 1"));
        assertTrue(doc, doc.contains("PEDIDO ORIGEN: P0001"));
        assertTrue(doc, doc.contains("Total UND    : 10"));
        assertTrue(doc, doc.contains("TOTAL A PAGAR : c12,430.00"));
        assertEquals("1", Sincronizacion.valor("SELECT COUNT(*) FROM FACTURAS_ENC WHERE NUM_FACTURA = '1' AND NUM_PED = 'P0001'"
                + " AND NO_CLIENTE = 'C0001' AND TIPO_VENTA = 'CRE' AND TOTAL = 12430 AND ESTADO = 'A'"));
        assertEquals("1", Sincronizacion.valor("SELECT COUNT(*) FROM FACTURAS_DET WHERE NUM_FACTURA = '1' AND COD_ART = 'A001'"
                + " AND CANTIDAD = 10 AND PRECIO = 1100"));
        assertEquals("F", Sincronizacion.valor("SELECT ESTADO FROM PEDIDOS_ENTREGAR_ENC WHERE NUM_PED = 'P0001'"));
        assertEquals("2", Sincronizacion.valor("SELECT NUM_FACTURA FROM CONSECUTIVO WHERE COD_CIA = '01' AND RUTA = 'R01'"));
        assertEquals("110", Sincronizacion.valor("SELECT CAST(EXISTENCIA_CAMION AS INTEGER) FROM ARTICULOS_CAMION"
                + " WHERE RUTA = 'R01' AND COD_ART = 'A001'"));
    }
}

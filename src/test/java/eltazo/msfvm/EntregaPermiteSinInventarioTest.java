package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Delivery of an order the truck cannot cover, for a company that lets its routes invoice without
 * stock (PARAMETROS2 PERMITE_FACTURAR_SIN_INVENTARIO): the order P0001 asks for 10 of an article
 * the truck holds 4 of; "Facturar el pedido" opens it as an invoice at once, and the invoice takes
 * the truck's stock below zero. The local data is the full load from the server stand-in, with
 * that parameter and the truck's stock.
 */
@RunWith(RobolectricTestRunner.class)
public class EntregaPermiteSinInventarioTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elPedidoSeFacturaSinInventario() throws Exception {
        Anfitrion h = Sincronizacion.iniciar(Sincronizacion.datosCon("INSERT INTO PARAMETROS2 (COD_CIA, RUTA, NOMBRE_PARAMETRO,"
                + " VALOR_PARAMETRO) VALUES ('01', 'R01', 'PERMITE_FACTURAR_SIN_INVENTARIO', '1');\n"
                + "UPDATE ARTICULOS_CAMION SET EXISTENCIA_CAMION = 4 WHERE RUTA = 'R01' AND COD_ART = 'A001';"));
        PedidoPreventaTest.atenderCliente(h, "C0001", "Abastecedor La Esquina");

        h.presionar("Entregar pedidos");
        assertTrue(h.correrHasta(() -> h.en(acpedidoentregar.class) && h.buscarTexto("Pedido X Entregar # P0001") != null,
                20000));
        h.correr(2000);
        // the order is not short of stock: no message
        assertEquals("", h.textoDialogo());
        h.presionar("Aplicar");
        assertTrue(h.elegir("Facturar el pedido"));
        assertTrue(h.correrHasta(() -> h.en(acpedido.class) && h.buscarTexto("Factura # 1") != null
                && acpedido._globallineas == 1, 20000));
        h.presionar("Guardar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Desea ACEPTAR esta factura"), 5000));
        h.responderDialogo("SI");
        assertTrue(h.correrHasta(() -> h.en(acpedidoimprimirdocumento.class), 20000));

        assertEquals("1", Sincronizacion.valor("SELECT COUNT(*) FROM FACTURAS_DET WHERE NUM_FACTURA = '1' AND COD_ART = 'A001'"
                + " AND CANTIDAD = 10"));
        assertEquals("-6", Sincronizacion.valor("SELECT CAST(EXISTENCIA_CAMION AS INTEGER) FROM ARTICULOS_CAMION"
                + " WHERE RUTA = 'R01' AND COD_ART = 'A001'"));
    }
}

package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Delivery of an order the truck cannot cover, for a company that does not let its routes invoice
 * without stock (PARAMETROS2 PERMITE_FACTURAR_SIN_INVENTARIO off): the order P0001 asks for 10 of
 * an article the truck holds 4 of; opening it says so, and "Facturar el pedido" has it modified
 * first. Saved as it is, the invoice is refused; cut to the truck's 4 it is saved and leaves the
 * truck with none. The local data is the full load from the server stand-in, with the truck's
 * stock.
 */
@RunWith(RobolectricTestRunner.class)
public class EntregaSinInventarioTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elPedidoSeModificaAntesDeFacturarlo() throws Exception {
        Anfitrion h = Sincronizacion.iniciar(Sincronizacion.datosCon(
                "UPDATE ARTICULOS_CAMION SET EXISTENCIA_CAMION = 4 WHERE RUTA = 'R01' AND COD_ART = 'A001';"));
        PedidoPreventaTest.atenderCliente(h, "C0001", "Abastecedor La Esquina");

        h.presionar("Entregar pedidos");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Inventario insuficiente"), 20000));
        h.responderDialogo("OK");
        h.presionar("Aplicar");
        assertTrue(h.elegir("Facturar el pedido"));
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Debe modificar el pedido"), 5000));
        h.responderDialogo("S\u00ed");
        assertTrue(h.correrHasta(() -> h.en(acpedido.class) && h.buscarTexto("Factura # 1") != null
                && acpedido._globallineas == 1, 20000));
        h.presionar("Guardar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Desea ACEPTAR esta factura"), 5000));
        h.responderDialogo("SI");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Cantidad no puede ser mayor que la existencia"), 5000));
        h.responderDialogo("OK");

        PedidoPreventaTest.escribirYEnter(h, acpedido.mostCurrent._edcodartagregar, "A001");
        PedidoPreventaTest.escribirYEnter(h, acpedido.mostCurrent._edcantidadagregar, "4");
        h.presionar("Guardar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Desea ACEPTAR esta factura"), 5000));
        h.responderDialogo("SI");
        assertTrue(h.correrHasta(() -> h.en(acpedidoimprimirdocumento.class), 20000));
        assertEquals("1", Sincronizacion.valor("SELECT COUNT(*) FROM FACTURAS_DET WHERE NUM_FACTURA = '1' AND COD_ART = 'A001'"
                + " AND CANTIDAD = 4"));
        assertEquals("0", Sincronizacion.valor("SELECT CAST(EXISTENCIA_CAMION AS INTEGER) FROM ARTICULOS_CAMION"
                + " WHERE RUTA = 'R01' AND COD_ART = 'A001'"));
    }
}

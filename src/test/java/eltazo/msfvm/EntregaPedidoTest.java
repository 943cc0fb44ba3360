package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Delivery of an order: explore.
 */
@RunWith(RobolectricTestRunner.class)
public class EntregaPedidoTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elPedidoEntregadoSeFacturaYSeImprime() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        PedidoPreventaTest.atenderCliente(h, "C0001", "Abastecedor La Esquina");
        h.imprimir = true;

        h.presionar("Entregar pedidos");
        assertTrue(h.correrHasta(() -> h.en(acpedidoentregar.class), 20000));
        h.correrHastaQuieta(20000, 3000);
        System.out.println(h.describir());
    }
}

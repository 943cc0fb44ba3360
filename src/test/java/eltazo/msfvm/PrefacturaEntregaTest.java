package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A pre-invoice delivered: "Prefacturar" in the client's menu and "Crear una prefactura" open an
 * empty pre-invoice, which is kept among the client's documents to deliver under the next order
 * number; "Facturar esta prefactura" on it invoices it at once, takes the goods from the truck and
 * prints it to the settings' port doc.txt. The local data is the full load from the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrefacturaEntregaTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void laPrefacturaSeGuardaYSeFactura() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        PedidoPreventaTest.atenderCliente(h, "C0001", "Abastecedor La Esquina");

        h.presionar("Prefacturar");
        assertTrue(h.correrHasta(() -> h.en(acpedidoentregar.class) && h.buscarTexto("Aplicar") != null, 20000));
        h.presionar("Aplicar");
        assertTrue(h.elegir("Crear una prefactura"));
        assertTrue(h.correrHasta(() -> h.en(acpedido.class) && h.buscarTexto("Prefactura # 1") != null, 20000));
        PedidoPreventaTest.escribirYEnter(h, acpedido.mostCurrent._edcodartagregar, "A002");
        PedidoPreventaTest.escribirYEnter(h, acpedido.mostCurrent._edcantidadagregar, "4");
        assertTrue(h.correrHasta(() -> acpedido._globallineas == 1, 5000));
        h.presionar("Encabezado");
        h.presionar("Cr\u00e9dito");
        h.presionar("Guardar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Desea GUARDAR esta prefactura"), 5000));
        h.responderDialogo("SI");
        assertTrue(h.correrHasta(() -> h.en(acatendercliente_menu.class), 20000));
        assertEquals("1", Sincronizacion.valor("SELECT COUNT(*) FROM PEDIDOS_ENTREGAR_ENC WHERE NUM_PED = '1'"
                + " AND NO_CLIENTE = 'C0001' AND ESPREFACTURA = 1 AND ESTADO = 'P' AND TIPO_VENTA = 'CRE' AND TOTAL = 6780"));
        assertEquals("2", Sincronizacion.valor("SELECT NUM_PED FROM CONSECUTIVO WHERE COD_CIA = '01' AND RUTA = 'R01'"));

        h.presionar("Prefacturar");
        assertTrue(h.correrHasta(() -> h.en(acpedidoentregar.class) && h.buscarTexto("\u00a2 6,780.00") != null, 20000));
        h.presionar("\u00a2 6,780.00");
        h.presionar("Aplicar");
        assertTrue(h.elegir("Facturar esta prefactura"));
        // invoiced with no question and printed at once; the seller prints the copy
        assertTrue(h.correrHasta(() -> h.en(acpedidoimprimirdocumento.class) && h.describir().contains("[campo: COPIA]"),
                30000));
        h.presionar("Imprimir");
        assertTrue(h.correrHasta(() -> h.en(acatendercliente_menu.class), 30000));

        assertTrue(PedidoPreventaTest.docTxt().contains("FACTURA # 1   CREDITO   COPIA 1"));
        assertEquals("1", Sincronizacion.valor("SELECT COUNT(*) FROM FACTURAS_ENC WHERE NUM_FACTURA = '1' AND NUM_PED = '1'"
                + " AND TIPO_VENTA = 'CRE' AND TOTAL = 6780 AND ESTADO = 'A'"));
        assertEquals("F", Sincronizacion.valor("SELECT ESTADO FROM PEDIDOS_ENTREGAR_ENC WHERE NUM_PED = '1'"));
        assertEquals("76", Sincronizacion.valor("SELECT CAST(EXISTENCIA_CAMION AS INTEGER) FROM ARTICULOS_CAMION"
                + " WHERE RUTA = 'R01' AND COD_ART = 'A002'"));
    }
}

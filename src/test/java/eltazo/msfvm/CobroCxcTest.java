package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A collection of receivables: from the attended client's menu ("Cobros") the seller marks the
 * client's open invoices and its credit note (the Total tab shows what is left to collect), saves,
 * pays the rest in cash and applies; the receipt is saved with its documents, the credit note
 * applied to them and the payment form, the balances drop to zero and the client's menu comes back.
 * The local data is the full load from the server stand-in (its open receivables of client C0001).
 */
@RunWith(RobolectricTestRunner.class)
public class CobroCxcTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elCobroSaldaLasFacturasYAplicaLaNota() throws Exception {
        Anfitrion h = ReciboSinDetalleTest.menuDelCliente("Abastecedor La Esquina", "C0001");
        h.presionar(acatendercliente_menu.mostCurrent._piccobros._lbltext.getObject());
        assertTrue(h.correrHasta(() -> h.en(accxc.class) && h.buscarTexto("FA 1001") != null, 20000));

        // nothing marked yet: the receipt is refused
        h.presionar(accxc.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Debe seleccionar al menos un documento"), 5000));
        h.responderDialogo("OK");

        // a tapped document shows marked
        h.presionar("FA 1001");
        assertTrue(h.correrHasta(() -> h.buscarTexto("\u221a FA 1001") != null, 5000));
        h.presionar("FA 1015");
        assertTrue(h.correrHasta(() -> h.buscarTexto("\u221a FA 1015") != null, 5000));
        h.presionar("Débitos");
        assertTrue(h.correrHasta(() -> h.buscarTexto("NC 40") != null, 5000));
        h.presionar("NC 40");
        assertTrue(h.correrHasta(() -> h.buscarTexto("\u221a NC 40") != null, 5000));
        // the Total tab: 45,000 + 12,500 less the 5,000 note still to collect
        h.presionar("Total");
        assertTrue(h.correrHasta(() -> h.describir().contains("Por Cobrar \u20a1, 52,500.00,"), 5000));
        h.presionar(accxc.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(acformapago.class) && h.describir().contains("Recibo # 1"), 20000));

        // 45,000 + 12,500 less the 5,000 note: 52,500 in cash
        assertTrue(h.elegir("Efectivo"));
        h.escribir(acformapago.mostCurrent._edformapagomonto._ededittext.getObject(), "52500");
        h.presionar("Agregar");
        h.presionar(acformapago.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Desea guardar las formas de pago"), 5000));
        h.responderDialogo("SI");
        assertTrue(h.correrHasta(() -> h.en(acatendercliente_menu.class), 20000));

        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM COBRO_RECIBOS_ENC WHERE RUTA = 'R01' AND NUM_RECIBO = '1'"
                + " AND NO_CLIENTE = 'C0001' AND MONTO_CREDITOS = 57500 AND MONTO_DEBITOS = 5000 AND MONTO_PAGAR = 52500"
                + " AND MONTO_PAGADO = 52500 AND ESTADO = 'A'"));
        assertEquals("2", Sincronizacion.valor("SELECT count(*) FROM COBRO_RECIBOS_DET WHERE NUM_RECIBO = '1'"
                + " AND COD_TIPO_DOCUMENTO = 'FA' AND SALDO_ACTUAL = 0 AND ((NUM_DOCUMENTO = '1001' AND ABONO = 45000)"
                + " OR (NUM_DOCUMENTO = '1015' AND ABONO = 12500))"));
        assertEquals("5000", Sincronizacion.valor("SELECT sum(MONTO_DEBITO) FROM COBRO_RECIBOS_DET_DEBITOS"
                + " WHERE NUM_RECIBO = '1' AND NUM_DOCUMENTO_DEBITO = '40'"));
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM COBRO_RECIBOS_FORMA_PAGO WHERE NUM_RECIBO = '1'"
                + " AND COD_FORMA_PAGO = 'EF' AND MONTO = 52500"));
        assertEquals("0", Sincronizacion.valor("SELECT count(*) FROM COBRO_CREDITOS_DEBITOS WHERE NO_CLIENTE = 'C0001'"
                + " AND SALDO_ACTUAL > 0"));
        assertEquals("2", Sincronizacion.valor("SELECT NUM_RECIBO FROM CONSECUTIVO WHERE RUTA = 'R01'"));
    }
}

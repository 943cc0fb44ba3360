package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A price change in an invoice: with the company's leave to change prices, the seller looks up an
 * article in a new invoice and presses "Precio"; accambiarprecio shows its price range, refuses a
 * price under the minimum, takes one inside the range, keeps it for the client, and hands it back
 * to the invoice (CambiarPrecioRetorno), whose line takes the new price. The local data is the full
 * load from the server stand-in, the company's parameters letting prices be changed.
 */
@RunWith(RobolectricTestRunner.class)
public class CambioPrecioTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elPrecioNuevoVuelveALaFactura() throws Exception {
        Anfitrion h = Sincronizacion.iniciar(Sincronizacion.datosCon("UPDATE PARAMETROS SET PUEDE_CAMBIAR_PRECIOS = '1';"));
        PedidoPreventaTest.atenderCliente(h, "C0001", "Abastecedor La Esquina");

        h.presionar("Hacer factura");
        assertTrue(h.correrHasta(() -> h.en(acpedido.class) && h.buscarTexto("Factura # 1") != null, 20000));
        PedidoPreventaTest.escribirYEnter(h, acpedido.mostCurrent._edcodartagregar, "A001");
        assertTrue(h.correrHasta(() -> "Arroz 1 kg".equals(PedidoPreventaTest.texto(acpedido.mostCurrent._eddescripcionagregar)),
                5000));
        h.presionar("Precio");
        assertTrue(h.correrHasta(() -> h.en(accambiarprecio.class) && h.describir().contains("[campo: 1,100.00]"), 20000));
        assertTrue(h.describir(), h.describir().contains("Precio m\u00ednimo:, X, [campo: 1,000.00], Precio m\u00e1ximo:, X, [campo: 1,300.00]"));

        EditText nuevo = (EditText) accambiarprecio.mostCurrent._edprecionuevo._ededittext.getObject();
        h.escribir(nuevo, "900");
        h.presionar("Aplicar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("no puede ser menor que el precio m\u00ednimo"), 5000));
        h.responderDialogo("OK");
        h.escribir(nuevo, "1050");
        h.presionar("Aplicar");

        assertTrue(h.correrHasta(() -> h.en(acpedido.class) && acpedido._globalartprecio == 1050, 20000));
        assertEquals("1,050.00", acpedido.mostCurrent._lblprecioagregar.getText());
        PedidoPreventaTest.escribirYEnter(h, acpedido.mostCurrent._edcantidadagregar, "2");
        assertTrue(h.correrHasta(() -> acpedido._globallineas == 1, 5000));
        assertEquals("1", Sincronizacion.valor("SELECT COUNT(*) FROM PEDIDOS_DET_TMP WHERE COD_ART = 'A001' AND CANTIDAD = 2"
                + " AND PRECIO = 1050 AND SUBTOTAL = 2100"));
        // the client keeps the price
        assertEquals("1", Sincronizacion.valor("SELECT COUNT(*) FROM DESCUENTOS WHERE COD_CIA = '01' AND RUTA = 'R01'"
                + " AND NO_CLIENTE = 'C0001' AND COD_ART = 'A001' AND DESCUENTO_PRECIO = 1050"));

        // with the price key in use and no token on the handheld, a blank token authorises nothing
        starter._globalparametros._usa_clave_cambio_precio = true;
        PedidoPreventaTest.escribirYEnter(h, acpedido.mostCurrent._edcodartagregar, "A001");
        assertTrue(h.correrHasta(() -> "Arroz 1 kg".equals(PedidoPreventaTest.texto(acpedido.mostCurrent._eddescripcionagregar)),
                5000));
        h.presionar("Precio");
        assertTrue(h.correrHasta(() -> h.en(accambiarprecio.class) && "A001".equals(PedidoPreventaTest.texto(accambiarprecio.mostCurrent._edcodartcambioprecio)),
                20000));
        EditText otro = (EditText) accambiarprecio.mostCurrent._edprecionuevo._ededittext.getObject();
        h.escribir(otro, "1020");
        h.presionar("Aplicar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("Desea pedir autorizaci\u00f3n"), 5000));
        h.responderDialogo("SI");
        h.presionar("Aplicar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("El token digitado no coincide"), 5000));
        h.responderDialogo("OK");
        assertTrue(h.en(accambiarprecio.class));
        assertEquals("0", Sincronizacion.valor("SELECT COUNT(*) FROM DESCUENTOS WHERE COD_ART = 'A001' AND DESCUENTO_PRECIO = 1020"));
    }
}

package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A price change in an invoice for the company ARINTP (its parameters name it, let prices be
 * changed with a key, and its client is of type 2): "Precio" opens ARINTP's own price screen,
 * accambiarprecioarintp, which shows the price range, asks for an authorisation for a price under
 * the minimum (declined here), takes one over the middle price, keeps it for the office, and hands
 * it back to the invoice (CambiarPrecioRetorno), whose line takes the new price. With
 * RESPETA_PRECIO_TECHO on, a price over the ceiling is refused; the kept changes go to the office
 * (ACTUALIZACION_DATOS_HH) when the invoice is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class CambioPrecioArintpTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elPrecioNuevoVuelveALaFactura() throws Exception {
        Anfitrion h = Sincronizacion.iniciar(Sincronizacion.datosCon(
                "UPDATE PARAMETROS SET PUEDE_CAMBIAR_PRECIOS = '1', USA_CLAVE_CAMBIO_PRECIO = '1', CLIENTE = 'ARINTP',"
                + " RESPETA_PRECIO_TECHO = '1';\n"
                + "UPDATE CLIENTES SET TIPO_CLIENTE = '2' WHERE NO_CLIENTE = 'C0001';"));
        PedidoPreventaTest.atenderCliente(h, "C0001", "Abastecedor La Esquina");

        h.presionar("Hacer factura");
        assertTrue(h.correrHasta(() -> h.en(acpedido.class) && h.buscarTexto("Factura # 1") != null, 20000));
        PedidoPreventaTest.escribirYEnter(h, acpedido.mostCurrent._edcodartagregar, "A001");
        assertTrue(h.correrHasta(() -> "Arroz 1 kg".equals(PedidoPreventaTest.texto(acpedido.mostCurrent._eddescripcionagregar)),
                5000));
        h.presionar("Precio");
        assertTrue(h.correrHasta(() -> h.en(accambiarprecioarintp.class) && h.buscarTexto("Precio excepción:") != null
                && h.describir().contains("[campo: A001]"), 20000));
        assertTrue(h.describir(), h.describir().contains("Precio base:, X, [campo: 1,000.00], Precio medio:, X,"
                + " [campo: 1,100.00], Precio techo:, X, [campo: 1,300.00], Precio actual:, X, [campo: 1,100.00]"));

        EditText nuevo = (EditText) accambiarprecioarintp.mostCurrent._edprecionuevo._ededittext.getObject();
        h.escribir(nuevo, "900");
        h.presionar("Aplicar");
        Sincronizacion.responder(h, "Desea pedir autorizaci\u00f3n para modificar el precio?", "NO", 5000);
        assertTrue(h.en(accambiarprecioarintp.class));
        h.escribir(nuevo, "1150");
        h.presionar("Aplicar");

        assertTrue(h.correrHasta(() -> h.en(acpedido.class) && acpedido._globalartprecio == 1150, 20000));
        assertEquals("1,150.00", acpedido.mostCurrent._lblprecioagregar.getText());
        PedidoPreventaTest.escribirYEnter(h, acpedido.mostCurrent._edcantidadagregar, "2");
        assertTrue(h.correrHasta(() -> acpedido._globallineas == 1, 5000));
        assertEquals("1", Sincronizacion.valor("SELECT COUNT(*) FROM PEDIDOS_DET_TMP WHERE COD_ART = 'A001' AND CANTIDAD = 2"
                + " AND PRECIO = 1150 AND SUBTOTAL = 2300"));
        // the change is kept for the office, with the invoice and unit it was made on
        assertTrue(Sincronizacion.valor("SELECT INSTRUCCION FROM PEDIDOS_DET_ARINTP_PRECIOS_TMP WHERE COD_ART = 'A001'"
                + " AND NUM_PED = '1' AND UNIDAD = 'UND'").contains("ARINTP_RUTEO_LOG"));

        // a second change on the line: over the ceiling it is refused, within the range it is taken
        PedidoPreventaTest.escribirYEnter(h, acpedido.mostCurrent._edcodartagregar, "A001");
        h.presionar("Precio");
        assertTrue(h.correrHasta(() -> h.en(accambiarprecioarintp.class) && h.describir().contains("[campo: A001]"), 20000));
        EditText otro = (EditText) accambiarprecioarintp.mostCurrent._edprecionuevo._ededittext.getObject();
        h.escribir(otro, "1400");
        h.presionar("Aplicar");
        Sincronizacion.responder(h, "El precio nuevo no puede ser mayor que el precio techo. Verifique!", "OK", 5000);
        assertTrue(h.en(accambiarprecioarintp.class));
        assertEquals("1", Sincronizacion.valor("SELECT COUNT(*) FROM PEDIDOS_DET_TMP WHERE PRECIO = 1150"));
        h.escribir(otro, "1200");
        h.presionar("Aplicar");
        assertTrue(h.correrHasta(() -> h.en(acpedido.class) && "1".equals(
                Sincronizacion.valor("SELECT COUNT(*) FROM PEDIDOS_DET_TMP WHERE PRECIO = 1200 AND SUBTOTAL = 2400")), 20000));
        h.presionar("Guardar");
        Sincronizacion.responder(h, "Desea ACEPTAR esta factura", "SI", 5000);
        assertTrue(h.correrHasta(() -> h.en(acpedidoimprimirdocumento.class), 30000));
        assertEquals("2", Sincronizacion.valor("SELECT COUNT(*) FROM ACTUALIZACION_DATOS_HH WHERE RUTA = 'R01' AND ESTADO = 'PENDIENTE'"
                + " AND INSTRUCCION LIKE 'Insert into ARINTP_RUTEO_LOG%'"));
        assertEquals("0", Sincronizacion.valor("SELECT COUNT(*) FROM PEDIDOS_DET_ARINTP_PRECIOS_TMP"));
    }
}

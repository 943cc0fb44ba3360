package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A direct-sale credit invoice: the seller attends a client with credit, chooses "Hacer factura"
 * in the client's menu, types an article and its quantity (no more than the truck holds), marks
 * the sale as credit and saves; the invoice is in FACTURAS_ENC/DET under the next invoice number,
 * the goods leave the truck, the print screen prints the original and the copy to the settings'
 * port doc.txt, and the client's menu comes back. A ticket for the generic counter client prints
 * the buyer's name and address typed in its header. The local data is the full load from the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FacturaVentaDirectaTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void laFacturaQuedaEnFacturasEncYSeImprime() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        PedidoPreventaTest.atenderCliente(h, "C0001", "Abastecedor La Esquina");

        h.presionar("Hacer factura");
        assertTrue(h.correrHasta(() -> h.en(acpedido.class) && h.buscarTexto("Factura # 1") != null, 20000));
        PedidoPreventaTest.escribirYEnter(h, acpedido.mostCurrent._edcodartagregar, "A001");
        assertTrue(h.correrHasta(() -> "Arroz 1 kg".equals(PedidoPreventaTest.texto(acpedido.mostCurrent._eddescripcionagregar)),
                5000));
        // the truck holds 120
        PedidoPreventaTest.escribirYEnter(h, acpedido.mostCurrent._edcantidadagregar, "121");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("no puede ser mayor que la existencia"), 5000));
        h.responderDialogo("OK");
        PedidoPreventaTest.escribirYEnter(h, acpedido.mostCurrent._edcantidadagregar, "3");
        assertTrue(h.correrHasta(() -> acpedido._globallineas == 1, 5000));
        h.presionar("Encabezado");
        h.presionar("Crédito");

        h.presionar("Guardar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Desea ACEPTAR esta factura"), 5000));
        h.responderDialogo("SI");
        // the original prints at once; the seller prints the copy
        assertTrue(h.correrHasta(() -> h.en(acpedidoimprimirdocumento.class) && h.describir().contains("[campo: COPIA]"),
                30000));
        h.presionar("Imprimir");
        assertTrue(h.correrHasta(() -> h.en(acatendercliente_menu.class), 30000));

        String doc = PedidoPreventaTest.docTxt();
        assertTrue(doc, doc.contains("FACTURA # 1   CREDITO   COPIA 1"));
        assertTrue(doc, doc.contains("C0001 - Abastecedor La Esquina"));
        assertTrue(doc, doc.contains("A001       ARROZ 1 KG"));
        assertTrue(doc, doc.contains("TOTAL A PAGAR : c3,729.00"));
        assertEquals("1", Sincronizacion.valor("SELECT COUNT(*) FROM FACTURAS_ENC WHERE COD_CIA = '01' AND RUTA = 'R01'"
                + " AND NUM_FACTURA = '1' AND NO_CLIENTE = 'C0001' AND COD_ENTREGADOR = 'U01' AND TIPO_VENTA = 'CRE'"
                + " AND NUM_LINEAS = 1 AND SUBTOTAL = 3300 AND IMPUESTO = 429 AND TOTAL = 3729 AND ESTADO = 'A'"));
        assertEquals("1", Sincronizacion.valor("SELECT COUNT(*) FROM FACTURAS_DET WHERE NUM_FACTURA = '1' AND COD_ART = 'A001'"
                + " AND CANTIDAD = 3 AND PRECIO = 1100 AND TOTAL = 3729"));
        assertEquals("2", Sincronizacion.valor("SELECT NUM_FACTURA FROM CONSECUTIVO WHERE COD_CIA = '01' AND RUTA = 'R01'"));
        assertEquals("117", Sincronizacion.valor("SELECT CAST(EXISTENCIA_CAMION AS INTEGER) FROM ARTICULOS_CAMION"
                + " WHERE RUTA = 'R01' AND COD_ART = 'A001'"));
        assertEquals("3", Sincronizacion.valor("SELECT CAST(CANT_FACTURADA AS INTEGER) FROM INVENTARIO_CAMION_CIERRE"
                + " WHERE NUM_CIERRE = 'P' AND COD_ART = 'A001'"));

        // a ticket for the counter client names the buyer typed in its header
        h.actual().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        h.actual().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(h.correrHasta(() -> h.en(acatenderclienteseleccionar.class) && h.elegirSiSeVe("Todos")
                && h.elegirSiSeVe("Ver todos"), 20000));
        assertTrue(h.correrHasta(() -> h.buscarTexto("Cliente de Contado") != null, 5000));
        h.presionar("Cliente de Contado");
        assertTrue(h.correrHasta(() -> h.describir().contains("[campo: C0003]"), 20000));
        h.presionar("Atender");
        assertTrue(h.correrHasta(() -> h.en(acatendercliente_menu.class) && h.describir().contains("Cliente de Contado"), 20000));
        h.presionar("Hacer tiquete");
        assertTrue(h.correrHasta(() -> h.en(acpedido.class) && h.buscarTexto("Tiquete # 2") != null, 20000));
        PedidoPreventaTest.escribirYEnter(h, acpedido.mostCurrent._edcodartagregar, "A001");
        assertTrue(h.correrHasta(() -> "Arroz 1 kg".equals(PedidoPreventaTest.texto(acpedido.mostCurrent._eddescripcionagregar)),
                5000));
        PedidoPreventaTest.escribirYEnter(h, acpedido.mostCurrent._edcantidadagregar, "2");
        assertTrue(h.correrHasta(() -> acpedido._globallineas == 1, 5000));
        h.presionar("Encabezado");
        PedidoPreventaTest.escribirYEnter(h, acpedido.mostCurrent._edclientenombre, "Maria Vargas");
        PedidoPreventaTest.escribirYEnter(h, acpedido.mostCurrent._edclientedireccion, "Barrio Escalante");
        h.presionar("Guardar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Desea ACEPTAR este tiquete"), 5000));
        h.responderDialogo("SI");
        // the seller prints the copy and takes the cash
        assertTrue(h.correrHasta(() -> h.en(acpedidoimprimirdocumento.class) && h.describir().contains("[campo: COPIA]"),
                30000));
        h.presionar("Imprimir");
        assertTrue(h.correrHasta(() -> h.en(acformapago.class) && h.buscarTexto("Agregar") != null, 30000));
        h.escribir((EditText) acformapago.mostCurrent._edformapagomonto._ededittext.getObject(), "2486");
        h.presionar("Agregar");
        h.presionar("Aplicar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("Desea guardar las formas de pago"), 5000));
        h.responderDialogo("SI");
        assertTrue(h.correrHasta(() -> h.en(acatendercliente_menu.class), 30000));
        String tiquete = PedidoPreventaTest.docTxt();
        assertTrue(tiquete, tiquete.contains("TIQUETE # 2   CONTADO   COPIA 1"));
        assertTrue(tiquete, tiquete.contains("CLIENTE   : C0003 - Maria Vargas"));
        assertTrue(tiquete, tiquete.contains("DIRECCION : Barrio Escalante"));
        assertEquals("1", Sincronizacion.valor("SELECT COUNT(*) FROM FACTURAS_ENC WHERE NUM_FACTURA = '2' AND NO_CLIENTE = 'C0003'"
                + " AND NOMBRE = 'Maria Vargas' AND DIRECCION = 'Barrio Escalante' AND DGTTIPODOC = '04'"));
    }
}

package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import SelbeRel.eltazo.msedittext;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import anywheresoftware.b4a.keywords.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * A pre-sale order: the seller attends a client, chooses "Hacer pedido" in the client's menu,
 * types an article and its quantity on the article tab and saves (an order with no lines is not
 * saved); the order is in PEDIDOS_ENC/DET with its tax row under the next order number, the print
 * screen takes it (the company prints no orders) and the client's menu comes back. "Modificar
 * pedidos" then opens the order not yet sent (before it, the client has none): a quantity changed and
 * a line added are saved under the same number with the totals recomputed, and the print screen
 * keeps the edited order open until the user leaves. The local data is the full load from the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PedidoPreventaTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    /** The full load, the server's user logged in, and the menu of the client picked on the client list. */
    static void atenderCliente(Anfitrion h, String codigo, String nombre) throws Exception {
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.llamar(mpmenuprincipal.class, "picAtenderClientes_Click");
        assertTrue(h.correrHasta(() -> h.en(acatenderclienteseleccionar.class) && h.elegirSiSeVe("Todos"), 60000));
        assertTrue(h.correrHasta(() -> h.buscarTexto(nombre) != null, 20000));
        h.presionar(nombre);
        assertTrue(h.correrHasta(() -> h.describir().contains("[campo: " + codigo + "]"), 20000));
        h.presionar("Atender");
        assertTrue(h.correrHasta(() -> h.en(acatendercliente_menu.class) && h.describir().contains(nombre), 20000));
    }

    /** The user types text into a field and presses the keyboard's Enter (done) key. */
    static void escribirYEnter(Anfitrion h, msedittext campo, String texto) throws Exception {
        EditText e = (EditText) campo._ededittext.getObject();
        h.escribir(e, texto);
        e.onEditorAction(EditorInfo.IME_ACTION_DONE);
        h.paso();
    }

    static String texto(msedittext campo) {
        return ((EditText) campo._ededittext.getObject()).getText().toString();
    }

    static String docTxt() throws Exception {
        return new String(Files.readAllBytes(Paths.get(Common.File.getDirRootExternal(), "MSFVM", "BDB", "doc.txt")),
                StandardCharsets.UTF_8);
    }

    @Test
    public void elPedidoQuedaEnPedidosEncYElMenuVuelve() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        atenderCliente(h, "C0001", "Abastecedor La Esquina");

        // the client has no order to modify yet
        h.presionar("Modificar pedidos");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("no posee pedidos por modificar"), 5000));
        h.responderDialogo("OK");

        h.presionar("Hacer pedido");
        assertTrue(h.correrHasta(() -> h.en(acpedido.class) && h.buscarTexto("Pedido # 1") != null, 20000));
        // with no lines the order is not saved
        h.presionar("Guardar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("No se han agregado art\u00edculos"), 5000));
        h.responderDialogo("OK");
        escribirYEnter(h, acpedido.mostCurrent._edcodartagregar, "A001");
        assertTrue(h.correrHasta(() -> "Arroz 1 kg".equals(texto(acpedido.mostCurrent._eddescripcionagregar)), 5000));
        escribirYEnter(h, acpedido.mostCurrent._edcantidadagregar, "5");
        assertTrue(h.correrHasta(() -> acpedido._globallineas == 1, 5000));

        h.presionar("Guardar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Desea ACEPTAR este pedido"), 5000));
        h.responderDialogo("SI");
        // the print screen takes the order and, as the company does not print orders, closes
        assertTrue(h.correrHasta(() -> h.en(acatendercliente_menu.class), 20000));

        assertEquals("1", Sincronizacion.valor("SELECT COUNT(*) FROM PEDIDOS_ENC WHERE COD_CIA = '01' AND RUTA = 'R01'"
                + " AND NUM_PED = '1' AND NO_CLIENTE = 'C0001' AND COD_VENDEDOR = 'U01' AND TIPO_VENTA = 'CON'"
                + " AND NUM_LINEAS = 1 AND SUBTOTAL = 5500 AND IMPUESTO = 715 AND TOTAL = 6215 AND ESTADO = 'I' AND ENVIADO = 0"));
        assertEquals("1", Sincronizacion.valor("SELECT COUNT(*) FROM PEDIDOS_DET WHERE NUM_PED = '1' AND COD_ART = 'A001'"
                + " AND UNIDAD = 'UND' AND CANTIDAD = 5 AND PRECIO = 1100 AND SUBTOTAL = 5500 AND IMPUESTO = 715 AND TOTAL = 6215"));
        assertEquals("1", Sincronizacion.valor("SELECT COUNT(*) FROM PEDIDOS_DET_IMPUESTOS WHERE NUM_PED = '1'"
                + " AND COD_ART = 'A001' AND CODIGO_TARIFA = '08' AND TARIFA = 13 AND MONTO = 715"));
        assertEquals("2", Sincronizacion.valor("SELECT NUM_PED FROM CONSECUTIVO WHERE COD_CIA = '01' AND RUTA = 'R01'"));
        // an order leaves the truck's stock as it was
        assertEquals("120", Sincronizacion.valor("SELECT CAST(EXISTENCIA_CAMION AS INTEGER) FROM ARTICULOS_CAMION WHERE COD_ART = 'A001'"));
        assertEquals("0", Sincronizacion.valor("SELECT COUNT(*) FROM PEDIDOS_DET_TMP"));

        // the order not yet sent is modified: one quantity changed, one line added, kept under its number
        h.presionar("Modificar pedidos");
        assertTrue(h.correrHasta(() -> h.en(acpedido.class) && h.buscarTexto("Pedido # 1") != null
                && acpedido._globallineas == 1, 20000));
        escribirYEnter(h, acpedido.mostCurrent._edcodartagregar, "A001");
        assertTrue(h.correrHasta(() -> "5".equals(texto(acpedido.mostCurrent._edcantidadagregar)), 5000));
        escribirYEnter(h, acpedido.mostCurrent._edcantidadagregar, "8");
        escribirYEnter(h, acpedido.mostCurrent._edcodartagregar, "A002");
        assertTrue(h.correrHasta(() -> "Frijoles negros 900 g".equals(texto(acpedido.mostCurrent._eddescripcionagregar)), 5000));
        escribirYEnter(h, acpedido.mostCurrent._edcantidadagregar, "2");
        assertTrue(h.correrHasta(() -> acpedido._globallineas == 2, 5000));
        h.presionar("Guardar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Desea ACEPTAR este pedido"), 5000));
        h.responderDialogo("SI");
        // an edited order keeps the print screen open
        assertTrue(h.correrHasta(() -> h.en(acpedidoimprimirdocumento.class), 20000));
        h.correr(2000);
        assertTrue(h.en(acpedidoimprimirdocumento.class));
        h.actual().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        h.actual().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(h.correrHasta(() -> h.en(acatendercliente_menu.class), 20000));
        assertEquals("1", Sincronizacion.valor("SELECT COUNT(*) FROM PEDIDOS_ENC WHERE NUM_PED = '1' AND NO_CLIENTE = 'C0001'"
                + " AND NUM_LINEAS = 2 AND SUBTOTAL = 11800 AND IMPUESTO = 1534 AND TOTAL = 13334 AND CONTEOMODIFICACIONES = 1"));
        assertEquals("1", Sincronizacion.valor("SELECT COUNT(*) FROM PEDIDOS_ENC"));
        assertEquals("8|3000.0", Sincronizacion.valor("SELECT CAST(SUM(CASE COD_ART WHEN 'A001' THEN CANTIDAD END) AS INTEGER)"
                + " || '|' || SUM(CASE COD_ART WHEN 'A002' THEN SUBTOTAL END) FROM PEDIDOS_DET WHERE NUM_PED = '1'"));
        assertEquals("2", Sincronizacion.valor("SELECT NUM_PED FROM CONSECUTIVO WHERE COD_CIA = '01' AND RUTA = 'R01'"));
    }
}

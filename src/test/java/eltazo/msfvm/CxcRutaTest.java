package eltazo.msfvm;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import anywheresoftware.b4a.keywords.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The route's receivables: from the route menu the seller opens "Cuentas por cobrar" on all the
 * companies the handheld serves, narrows it to one company, sees the open documents of each client
 * with the client's balance and the total, narrows it to one client, and prints the statement on
 * the settings' port doc.txt. The local data is the full load from the server stand-in, whose data
 * here has a second company with a route on this handheld and one open invoice.
 */
@RunWith(RobolectricTestRunner.class)
public class CxcRutaTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elReporteMuestraLosSaldosEImprimeElEstadoDeCuenta() throws Exception {
        Anfitrion h = Sincronizacion.iniciar(Sincronizacion.datosCon(
                "INSERT INTO COMPANIA (COD_CIA, NOMBRE) VALUES ('02', 'Lácteos del Valle S.A.');\n"
                + "INSERT INTO CONSECUTIVO (COD_CIA, RUTA, HHID, RUTATITULAR, BODEGA, ESTADO, NUM_CIERRE, NUM_RECIBO, NUM_GASTO_INTERNO)"
                + " VALUES ('02', 'R02', 'HH01', 0, 'B02', 'A', '1', '1', '1');\n"
                + "INSERT INTO CLIENTES (COD_CIA, RUTA, NO_CLIENTE, NOMBRE, NOMBRE_FANTASIA, TIPO_PRECIO, ES_ACTIVO, LUNES)"
                + " VALUES ('02', 'R02', 'C0201', 'Minisúper El Sol', '', '1', 'S', 1);\n"
                + "INSERT INTO COBRO_CREDITOS_DEBITOS (COD_CIA, RUTA, COD_TIPO_DOCUMENTO, ENVIADO, FECHA_DOCUMENTO,"
                + " FECHA_VENCIMIENTO, MONEDA, MONTO_ORIGINAL, NO_CLIENTE, NUM_DOCUMENTO, RUTA_ORIGEN, SALDO_ACTUAL)"
                + " VALUES ('02', 'R02', 'FA', 1, '2026-12-01 00:00:00', '2026-12-31 00:00:00', 'CRC', 9000, 'C0201', '7001',"
                + " 'R02', 9000);"));
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.presionar("Asistir ruta");
        assertTrue(h.correrHasta(() -> h.en(arasistirruta_menu.class) && h.buscarTexto("Cuentas por cobrar") != null, 20000));

        // the device's printer is a Woosim (the settings screen's choice)
        config._establecerglobaltipoimpresora(null, "Woosim SW40");
        h.presionar("Cuentas por cobrar");
        // with two companies the report opens on all of them
        assertTrue(h.correrHasta(() -> h.en(arasistirrutacxc.class) && h.buscarTexto("FA 7001") != null
                && h.buscarTexto("FA 1001") != null, 20000));
        assertTrue(h.describir(), h.describir().contains("[lista: <Todas las compañías>]")
                && h.describir().contains("[campo: ¢ 141,500.00]"));

        assertTrue(h.elegir("Distribuidora Demo S.A."));
        assertTrue(h.correrHasta(() -> h.buscarTexto("FA 7001") == null && h.buscarTexto("FA 1001") != null, 10000));
        // each client's open documents (a credit note counts against the balance) and the company's total
        String pantalla = h.describir();
        assertTrue(pantalla, pantalla.matches("(?s).*La Esquina \\(C0001\\), NC 40, .*FA 1001, .*FA 1015, .*¢12,500.00,"
                + " Pendiente ¢ 52,500.00, Super Los Pinos \\(C0002\\), FA 1022, .*Pendiente ¢ 80,000.00.*"));
        assertTrue(pantalla, pantalla.contains("[campo: ¢ 132,500.00]"));

        assertTrue(h.elegir("Super Los Pinos (C0002)"));
        assertTrue(h.correrHasta(() -> h.buscarTexto("FA 1001") == null && h.buscarTexto("FA 1022") != null, 10000));
        assertTrue(h.describir().contains("[campo: ¢ 80,000.00]"));

        h.presionar("Imprimir");
        assertTrue(h.correrHasta(() -> h.describir().contains("Impresión en proceso"), 5000));
        assertTrue(h.correrHasta(() -> !h.describir().contains("Impresión en proceso"), 30000));
        // the seller leaves the statement screen, back to the route menu
        h.actual().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        h.actual().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(h.correrHasta(() -> h.en(arasistirruta_menu.class), 10000));
        Path doc = Paths.get(Common.File.getDirRootExternal(), "MSFVM", "BDB", "doc.txt");
        String texto = new String(Files.readAllBytes(doc), StandardCharsets.UTF_8);
        assertTrue(texto, texto.contains("Estado de Cuenta General"));
        assertTrue(texto, texto.contains("Cliente: C0002 - SUPER LOS PINOS"));
        assertTrue(texto, texto.contains("80,000.00"));
        assertTrue(texto, !texto.contains("C0001"));
    }
}

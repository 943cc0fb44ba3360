package eltazo.msfvm;

import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Behind the licence check (the test calls the splash's sub that runs when the check passes), a
 * user of the server's data logs in, reaches the main menu and opens a menu option. With no local
 * data the login offers the full load first, which the test runs as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String CONFIG = "standin-data/Config.txt";

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    /** Waits for the refused licence check and goes on as if it had passed. */
    private static void pasarLicencia(Anfitrion h) throws Exception {
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("Software no registrado"), 120000));
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class), 20000));
    }

    /** The licence state check of the sync screen refuses; the user reads it. */
    private static void rehusada(Anfitrion h) throws Exception {
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("La licencia de este dispositivo"), 20000));
        h.responderDialogo("OK");
    }

    /**
     * Goes on with a sync sub from the point its licence state check lets it go on (state 1 with
     * the check's answer "not blocked"), as it runs when the check passes.
     */
    private static void seguirDetrasDeLaLicencia(Anfitrion h, BA.ResumableSub sub) throws Exception {
        sub.state = 1;
        sub.resume(ssincronizar.processBA, null);
        h.paso();
    }

    @Test
    public void elUsuarioEntraAlMenuYAbreUnaOpcion() throws Exception {
        Anfitrion.iniciarServidores("standin-data/servidor.sql", CONFIG);
        Anfitrion.escribirConfig(CONFIG);
        Anfitrion h = new Anfitrion();
        h.prepararDispositivo();
        h.lanzarMain();
        pasarLicencia(h);

        // No local data yet: the login offers the full load, run as the app runs it. The sync
        // screen's licence state checks refuse too (the server says the licence is inactive), so
        // the test goes on behind each of them.
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Desea sincronizar"), 20000));
        h.responderDialogo("SI");
        assertTrue(h.correrHasta(() -> h.en(ssincronizar.class), 20000));
        rehusada(h);
        h.presionar(ssincronizar.mostCurrent._btncargardatostotal._gettext());
        rehusada(h);
        seguirDetrasDeLaLicencia(h, new ssincronizar.ResumableSub_btnCargarDatosTotal_Click(null));
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("carga de datos total"), 20000));
        h.responderDialogo("SI, CARGA TOTAL");
        rehusada(h);
        seguirDetrasDeLaLicencia(h, new ssincronizar.ResumableSub_SubSincronizar_Log(null));
        // The load reports its end and goes back to the splash, whose licence check refuses again.
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Carga de datos finalizada"), 300000));
        h.responderDialogo("OK");
        pasarLicencia(h);

        assertTrue(h.correrHasta(() -> h.elegirSiSeVe("Vendedor Demo"), 20000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar("Ingresar");
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));

        h.presionar("Asistir ruta");
        assertTrue(h.correrHasta(() -> h.en(arasistirruta_menu.class) && h.buscarTexto("Cuentas por cobrar") != null,
                20000));
    }
}

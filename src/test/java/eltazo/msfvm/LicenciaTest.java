package eltazo.msfvm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From main the start reaches the licence file check, which refuses: only the key request is offered. */
@RunWith(RobolectricTestRunner.class)
public class LicenciaTest {
    /**
     * The same path is given to the servers and written as the device's config, so both read one
     * configuration.
     */
    private static final String CONFIG = "standin-data/Config.txt";

    @After
    public void detener() throws Exception {
        // Stops the servers the test started, so the next test can start its own.
        Anfitrion.detenerServidores();
    }

    @Test
    public void sinLicenciaSoloSeOfreceSolicitarla() throws Exception {
        Anfitrion.iniciarServidores("standin-data/servidor.sql", CONFIG);
        Anfitrion.escribirConfig(CONFIG);
        Anfitrion h = new Anfitrion();
        h.prepararDispositivo();
        h.lanzarMain();

        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("Software no registrado"), 120000));
        assertTrue(h.en(mplogomindinsoft.class));

        h.responderDialogo("SI");
        assertTrue(h.correrHasta(() -> h.en(serialsoftware.class), 20000));
        h.presionar(serialsoftware.mostCurrent._btngenerarserialkey._gettext());
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("no se ha creado"), 20000));

        // Generation was refused, so no SerialKey.dll exists in the safe external directory and
        // the login screen was never shown.
        assertFalse(new File(starter._rp.GetSafeDirDefaultExternal(""), "SerialKey.dll").exists());
        assertFalse(h.seVio("^mploginusuarios"));
    }
}

package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

/**
 * Mail to the vendor's support (the SMTP stand-in keeps each message in the outbox folder): from
 * the sync menu's "Soporte" the seller sends the support files, and the handheld's database goes
 * zipped with the client and terminal in the mail; when the app crashes (an exception no code
 * catches), the starter's Application_Error mails the crash with the error and the client, and
 * leaves the mark that makes the next start close the app.
 */
@RunWith(RobolectricTestRunner.class)
public class CorreoSoporteTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    /** The messages of the outbox, oldest first: each message's folder. */
    private static List<File> buzon() {
        File[] carpetas = new File(RuntimeEnvironment.getApplication().getFilesDir(), "outbox").listFiles();
        List<File> l = new ArrayList<>(carpetas == null ? List.of() : Arrays.asList(carpetas));
        l.sort((a, b) -> a.getName().compareTo(b.getName()));
        return l;
    }

    /** The message (message.txt) of the outbox whose subject starts with asunto, or "". */
    private static String mensaje(String asunto) throws Exception {
        for (File m : buzon()) {
            String texto = Files.readString(new File(m, "message.txt").toPath(), StandardCharsets.UTF_8);
            if (texto.contains("\nSubject: " + asunto)) {
                return texto;
            }
        }
        return "";
    }

    @Test
    public void soporteYFalloLleganAlCorreo() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.presionar("Sincronizar datos");
        assertTrue(h.correrHasta(() -> h.en(ssincronizar.class), 20000));
        Sincronizacion.cerrarAvisoLicencia(h);

        h.presionar("Soporte");
        Sincronizacion.responder(h, "enviar por correo los archivos de soporte", "SI, ENVIAR", 10000);
        Sincronizacion.responder(h, "Archivos enviados", "OK", 10000);
        assertTrue(h.correrHasta(() -> {
            try {
                return !mensaje("Soporte Fénix: HH01: FenixDB.zip").isEmpty();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 10000));
        String soporte = mensaje("Soporte Fénix: HH01: FenixDB.zip");
        assertTrue(soporte, soporte.contains("\nTo: support@vendor.example\n"));
        assertTrue(soporte, soporte.contains("Cliente: DEMO   Ruta: HH01"));
        File carpeta = null;
        for (File m : buzon()) {
            if (Files.readString(new File(m, "message.txt").toPath(), StandardCharsets.UTF_8).equals(soporte)) {
                carpeta = m;
            }
        }
        try (ZipFile zip = new ZipFile(new File(carpeta, "FenixDB.zip"))) {
            assertTrue(zip.stream().anyMatch(e -> e.getName().endsWith("msFuerzaVentasMoviles_HH.db") && e.getSize() > 0));
        }

        // a crash on one of the app's threads
        Thread hilo = new Thread(() -> {
            throw new IllegalStateException("Fallo de prueba en la ruta R01");
        }, "trabajo");
        hilo.start();
        hilo.join(30000);
        String fallo = mensaje("Fénix Crashed");
        assertTrue(fallo, fallo.contains("\nTo: reports@company.example\n"));
        assertTrue(fallo, fallo.contains("Fallo de prueba en la ruta R01"));
        assertTrue(fallo, fallo.contains("Cliente: DEMO"));
        assertEquals(0, new File(starter._rp.GetSafeDirDefaultExternal(""), "exitapp.log").length());
        assertTrue(new File(starter._rp.GetSafeDirDefaultExternal(""), "exitapp.log").exists());
    }
}

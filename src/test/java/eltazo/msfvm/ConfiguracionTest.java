package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device settings, opened from the sync menu's title button on a device with no Bluetooth
 * printer paired: the printer test prints on the
 * settings' port doc.txt; the configuration from the server is refused by the licence server
 * ("UUID NO REGISTRADO"), which the screen shows while the device keeps its settings; the settings
 * changed on the screen are saved to Config.txt when the screen closes, and a terminal typed in it
 * is kept only when the user answers SI to the change; the app update, confirmed with the letters
 * the screen asks for, downloads the update from the versions server, unzips it and asks Android to
 * install MSFVM.apk, and the app ends.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfiguracionTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
        System.clearProperty("actualizaciones");
    }

    /**
     * Answers the update's question as the user would: types the letters it shows and accepts. The
     * question is modal (it runs the main thread's messages until it closes), so the answer comes
     * as messages posted to the main thread from another thread until one finds the question.
     */
    private static void responderActualizacion() {
        boolean[] hecho = {false};
        Runnable respuesta = () -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                CharSequence m = d instanceof AlertDialog ? shadowOf((AlertDialog) d).getMessage() : null;
                if (!hecho[0] && d.isShowing() && m != null && m.toString().contains("debe digitar las siguientes letras")) {
                    Matcher letras = Pattern.compile(": (\\S+)$").matcher(m.toString());
                    assertTrue(letras.find());
                    ((EditText) shadowOf((AlertDialog) d).getView()).setText(letras.group(1));
                    ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    hecho[0] = true;
                }
            }
        };
        Thread usuario = new Thread(() -> {
            long fin = System.currentTimeMillis() + 30000;
            while (!hecho[0] && System.currentTimeMillis() < fin) {
                BA.handler.post(respuesta);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        usuario.setDaemon(true);
        usuario.start();
    }

    /** Opens the settings from the sync screen, past the messages of a device with no Bluetooth. */
    private static void abrirConfiguracion(Anfitrion h) throws Exception {
        h.presionar("Configurar");
        Sincronizacion.cerrarAvisoLicencia(h);
        assertTrue(h.correrHasta(() -> h.en(arconfiguracion.class) && h.describir().contains("[campo: " + starter._globalhhid + "]"), 20000));
        Sincronizacion.responder(h, "Fallo al cargar impresoras", "OK", 10000);
        Sincronizacion.responder(h, "encienda el Bluetooth", "OK", 10000);
    }

    /** Types another terminal, leaves the settings with Back and answers the change's question. */
    private static void cambiarTerminal(Anfitrion h, String terminal, String respuesta) throws Exception {
        h.escribir(h.campos().stream().filter(c -> c.getText().toString().equals(starter._globalhhid)).findFirst().get(), terminal);
        h.actual().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        h.actual().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Sincronizacion.responder(h, "Desea hacer el cambio de terminal?", respuesta, 10000);
        assertTrue(h.correrHasta(() -> h.en(ssincronizar.class), 20000));
        Sincronizacion.cerrarAvisoLicencia(h);
    }

    @Test
    public void laConfiguracionDelDispositivo() throws Exception {
        System.setProperty("actualizaciones", "standin-data/ACTUALIZAR_APP");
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
        abrirConfiguracion(h);
        // no Bluetooth here: the screen offers the port doc.txt
        assertTrue(h.describir(), h.describir().contains("[lista: doc.txt]"));

        // printer test
        h.presionar("Probar impresora");
        Sincronizacion.responder(h, "Impresión con éxito", "Ok", 20000);
        Path config = Paths.get(Environment.getExternalStorageDirectory().getPath(), "MSFVM", "BDB", "SETTINGS", "Config.txt");
        String ajustes = Files.readString(config, StandardCharsets.UTF_8);

        // configuration from the server: refused, the settings stay
        h.presionar("Configuración del servidor");
        Sincronizacion.responder(h, "no se encuentra registrado", "OK", 20000);
        assertEquals("HH01", starter._globalhhid);
        assertEquals(ajustes, Files.readString(config, StandardCharsets.UTF_8));

        // settings changed and saved when the screen closes; the terminal typed is not taken (NO)
        assertTrue(h.elegir("Woosim SW40"));
        // CR+LF is on (the example settings' value reads as on); the user turns it off
        assertTrue(h.describir(), ((CheckBox) h.buscarTexto("Usar CR+LF")).isChecked());
        h.presionar("Usar CR+LF");
        cambiarTerminal(h, "HH09", "NO");
        String guardado = Files.readString(config, StandardCharsets.UTF_8);
        assertTrue(guardado, guardado.contains("[GlobalTipoImpresora]\nWoosim SW40\n"));
        assertTrue(guardado, guardado.contains("[GlobalUsarChr10Usr13]\n0\n"));
        assertTrue(guardado, guardado.contains("[GlobalHHID]\nHH01\n"));
        assertEquals("HH01", starter._globalhhid);

        // the terminal change taken (SI)
        abrirConfiguracion(h);
        cambiarTerminal(h, "HH09", "SI");
        assertTrue(Files.readString(config, StandardCharsets.UTF_8).contains("[GlobalHHID]\nHH09\n"));
        assertEquals("HH09", starter._globalhhid);
        // the test page, on the port closed with the screen
        Path doc = Paths.get(Common.File.getDirRootExternal(), "MSFVM", "BDB", "doc.txt");
        String impreso = new String(Files.readAllBytes(doc), StandardCharsets.UTF_8);
        assertTrue(impreso, impreso.contains("PRUEBA DE IMPRESION"));

        // app update: downloaded from the versions server, unzipped, installed through Android
        abrirConfiguracion(h);
        responderActualizacion();
        h.presionar("Actualizar aplicación");
        assertTrue(h.correrHasta(() -> h.paginasDelSistema.stream().anyMatch(
                i -> "android.intent.action.INSTALL_PACKAGE".equals(i.getAction()) && String.valueOf(i.getData()).endsWith("/MSFVM.apk")), 20000));
        assertTrue(new File(starter._rp.GetSafeDirDefaultExternal(""), "MSFVM.apk").exists());
        assertTrue(h.correrHasta(h::terminada, 10000));
    }
}

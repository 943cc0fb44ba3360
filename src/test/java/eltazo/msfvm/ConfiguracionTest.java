package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowToast;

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
 * ("UUID NO REGISTRADO"), which the screen shows while the device keeps its settings; the app
 * update, confirmed with the letters the screen asks for, finds no update file on the server
 * (404), says so and installs nothing; the settings changed on the screen are saved to Config.txt
 * when the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfiguracionTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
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

    @Test
    public void laConfiguracionDelDispositivo() throws Exception {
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
        h.presionar("Configurar");
        Sincronizacion.cerrarAvisoLicencia(h);
        assertTrue(h.correrHasta(() -> h.en(arconfiguracion.class) && h.describir().contains("[campo: HH01]"), 20000));
        // no Bluetooth here: the screen says so and offers the port doc.txt
        Sincronizacion.responder(h, "Fallo al cargar impresoras", "OK", 10000);
        Sincronizacion.responder(h, "encienda el Bluetooth", "OK", 10000);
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

        // app update: no update file on the server
        responderActualizacion();
        h.presionar("Actualizar aplicación");
        assertTrue(h.correrHasta(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("/msFVM_HH.zip"), 20000));
        h.correr(1000);
        assertTrue(h.en(arconfiguracion.class));
        assertFalse(h.terminada());
        assertFalse(new File(starter._rp.GetSafeDirDefaultExternal(""), "MSFVM.apk").exists());

        // settings changed and saved when the screen closes
        assertTrue(h.elegir("Woosim SW40"));
        // CR+LF is on (the example settings' value reads as on); the user turns it off
        assertTrue(h.describir(), ((CheckBox) h.buscarTexto("Usar CR+LF")).isChecked());
        h.presionar("Usar CR+LF");
        h.actual().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        h.actual().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(h.correrHasta(() -> h.en(ssincronizar.class), 20000));
        String guardado = Files.readString(config, StandardCharsets.UTF_8);
        assertTrue(guardado, guardado.contains("[GlobalTipoImpresora]\nWoosim SW40\n"));
        assertTrue(guardado, guardado.contains("[GlobalUsarChr10Usr13]\n0\n"));
        assertTrue(guardado, guardado.contains("[GlobalHHID]\nHH01\n"));
        // the test page, on the port closed with the screen
        Path doc = Paths.get(Common.File.getDirRootExternal(), "MSFVM", "BDB", "doc.txt");
        String impreso = new String(Files.readAllBytes(doc), StandardCharsets.UTF_8);
        assertTrue(impreso, impreso.contains("PRUEBA DE IMPRESION"));
    }
}

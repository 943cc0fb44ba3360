package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The device settings file as the settings screen keeps it: config.LeerConfig reads Config.txt,
 * a changed terminal is written back by config.SalvarConfig with the other settings, and the next
 * LeerConfig reads them all again.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigTxtTest {

    @Test
    public void unAjusteCambiadoSeGuardaYSeLeeConLosDemas() throws Exception {
        // the settings file the device holds
        Path archivo = Paths.get(Environment.getExternalStorageDirectory().getPath(), "MSFVM", "BDB", "SETTINGS", "Config.txt");
        Files.createDirectories(archivo.getParent());
        Files.copy(Paths.get("standin-data/Config.txt"), archivo);
        Robolectric.buildService(starter.class).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        config._leerconfig(starter.processBA);
        assertEquals("HH01", starter._globalhhid);

        starter._globalhhid = "HH77";
        config._salvarconfig(starter.processBA);
        assertTrue(Files.readString(archivo, StandardCharsets.UTF_8).contains("[GlobalHHID]\nHH77\n"));

        starter._globalhhid = "";
        starter._globalwebservicecliente = "";
        config._globalpuertocom = "";
        config._leerconfig(starter.processBA);
        ShadowLooper.idleMainLooper();
        assertEquals("HH77", starter._globalhhid);
        assertEquals("DEMO", starter._globalcodigocliente);
        assertEquals("http://127.0.0.1:8099/ServicioHH/Service.asmx", starter._globalwebservicecliente);
        assertEquals("doc.txt", config._globalpuertocom);
        assertEquals("Zebra MZ320", config._globaltipoimpresora(starter.processBA));
    }
}

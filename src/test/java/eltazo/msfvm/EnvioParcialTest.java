package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start of a handheld that holds its route's data and an order not yet sent: starter reads
 * its route and parameters by column name and starts the background upload (sincronizar_parcial),
 * which marks the pending rows with a SQL batch (Wait For sql_nonquerycomplete), reads them with
 * async queries (Wait For ..._querycomplete) into DatosPorEnviar.db, zips that file and posts it.
 * The server stand-in refuses the upload (licence), so the rows stay marked as being sent.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvioParcialTest {

    @After
    public void detener() throws Exception {
        standin.WebServiceServer.stop();
        System.clearProperty("httpjob.redirect");
    }

    @Test
    public void alArrancarLeeLosParametrosYEnviaLoPendienteComprimido() throws Exception {
        String base = standin.WebServiceServer.start(0, "standin-data/servidor.sql");
        System.setProperty("httpjob.redirect", base);
        Application app = RuntimeEnvironment.getApplication();
        // the handheld's database: the schema's tables, its route, parameters and one order to send
        File db = new File(app.getExternalFilesDir(null), "msFuerzaVentasMoviles_HH.db");
        try (SQLiteDatabase local = SQLiteDatabase.openOrCreateDatabase(db, null);
                BufferedReader schema = new BufferedReader(
                        new InputStreamReader(app.getAssets().open("schema.sql"), StandardCharsets.UTF_8))) {
            for (String linea = schema.readLine(); linea != null; linea = schema.readLine()) {
                if (!linea.isBlank()) {
                    local.execSQL(linea);
                }
            }
            local.execSQL("INSERT INTO CONSECUTIVO (COD_CIA, RUTA, HHID, RUTATITULAR) VALUES ('01', 'R01', 'HH01', 1)");
            local.execSQL("INSERT INTO PARAMETROS (COD_CIA, RUTA, NOMBRE_CIA1, NUM_COPIAS_FACT_CONTADO, CLIENTE)"
                    + " VALUES ('01', 'R01', 'Distribuidora Demo', '2', 'DEMO')");
            local.execSQL("INSERT INTO PEDIDOS_ENC (COD_CIA, RUTA, NUM_PED, NO_CLIENTE, ESTADO, NUM_LINEAS, TOTAL, ENVIADO)"
                    + " VALUES ('01', 'R01', 'P0007', 'C0001', 'P', 1, 1100, 0)");
        }

        Robolectric.buildService(starter.class).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        assertEquals("01", starter._globalcod_cia);
        assertEquals("R01", starter._globalruta);
        assertEquals("Distribuidora Demo", starter._globalparametros._nombre_cia1);
        assertEquals(2, starter._globalparametros._num_copias_fact_contado);

        // the settings file's web service, and the upload service starter asked for
        starter._globalwebservicecliente = base + "/ServicioHH/Service.asmx";
        starter._globalstrconexionbd_pc = "Server=127.0.0.1;Database=DEMO";
        starter._globalhhid = "HH01";
        Intent subida = shadowOf(app).getNextStartedService();
        assertEquals(sincronizar_parcial.class.getName(), subida.getComponent().getClassName());
        Robolectric.buildService(sincronizar_parcial.class, subida).create().startCommand(0, 1);
        File zip = new File(starter._dbfilepath, "DatosPorEnviar.zip");
        assertTrue(Bucle.hasta(() -> zip.exists() && sincronizar_parcial._puededescargarparcial, 60000));

        assertEquals("2", starter._sql1.ExecQuerySingleResult("SELECT ENVIADO FROM PEDIDOS_ENC WHERE NUM_PED = 'P0007'"));
        File enviado = File.createTempFile("DatosPorEnviar", ".db");
        enviado.deleteOnExit();
        boolean hallado = false;
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip.toPath()))) {
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                if (e.getName().endsWith("DatosPorEnviar.db")) {
                    Files.copy(in, enviado.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    hallado = true;
                }
            }
        }
        assertTrue(hallado);
        try (SQLiteDatabase datos = SQLiteDatabase.openDatabase(enviado.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor c = datos.rawQuery("SELECT count(*) FROM queries WHERE cInsert LIKE 'Insert into PEDIDOS_ENC %P0007%'", null)) {
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
        }
    }
}

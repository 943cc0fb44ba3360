package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.keywords.DateTime;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The send-all (DESCARGA) from the sync menu, behind its licence check: ssincronizar_log runs the
 * upload through sincronizar_parcial, which puts the pending rows into DatosPorEnviar.db, zips it
 * and posts it; the server refuses the device's licence, so the rows stay to be sent. The queued
 * statements, run on the server as it would run them, bring a lot's new values and an exoneration
 * whose institution's name has an apostrophe.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvioTotalTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elEnvioSeArmaYLaLicenciaLoRechaza() throws Exception {
        Anfitrion h = Sincronizacion.iniciar(Sincronizacion.datosCon("INSERT INTO LOTES_DET (COD_CIA, RUTA, TIPO_MOVIMIENTO,"
                + " NUM_MOVIMIENTO, COD_ART, LOTE, CANTIDAD) VALUES ('01', 'R01', 'E', 'M1', 'A1', 'L1', 1);\n"
                + "INSERT INTO INVENTARIO_CAMION_LOTES (COD_CIA, RUTA, COD_ART, LOTE, CANTIDAD, BUENESTADO, ENVIADO)"
                + " VALUES ('01', 'R01', 'A1', 'L1', 1, 1, 1);"));
        Sincronizacion.cargaTotal(h);
        // lots changed on the handheld (one the server already holds) and an exoneration
        starter._sql1.ExecNonQuery("INSERT INTO LOTES_DET (COD_CIA, RUTA, TIPO_MOVIMIENTO, NUM_MOVIMIENTO, COD_ART, LOTE,"
                + " CANTIDAD, FECHA_VENCE, ENVIADO) VALUES ('01', 'R01', 'E', 'M1', 'A1', 'L1', 5, '2026-12-17 10:00:00', 0)");
        starter._sql1.ExecNonQuery("UPDATE INVENTARIO_CAMION_LOTES SET CANTIDAD = 5, FECHA_VENCE = '2026-12-17 10:00:00', ENVIADO = 0");
        starter._sql1.ExecNonQuery("INSERT INTO PEDIDOS_DET_EXONERACIONES (COD_CIA, RUTA, NUM_PED, COD_ART, UNIDAD,"
                + " CODIGO_EXONERACION, NOMBRE_INSTITUCION, ENVIADO) VALUES ('01', 'R01', 'P1', 'A1', 'UND', '01', 'Colegio O''Brien', 0)");
        // a visit recorded as the client screens record it
        ut._globalhorainicio_atendercliente = ut._formatticktofecha(starter.processBA, DateTime.getNow(), "yyyy-MM-dd HH:mm:ss");
        ut._registrovistapositivascliente(starter.processBA, "C0001", "01", "R01", ut._globalhorainicio_atendercliente,
                "FA", "F0001", 12430);

        h.abrirModulo(ssincronizar.class, mpmenuprincipal.class, "LoadFormWithMessage", "Activity_Inicio");
        assertTrue(h.correrHasta(() -> h.en(ssincronizar.class), 20000));
        Sincronizacion.cerrarAvisoLicencia(h);
        ssincronizar.ResumableSub_btnEnviarDatosTotal_Click envio = new ssincronizar.ResumableSub_btnEnviarDatosTotal_Click(null);
        envio.state = 1;
        envio.resume(ssincronizar.processBA, null);
        Sincronizacion.responder(h, "Envío Total", "SI, CIERRE DEFINITIVO", 20000);
        Sincronizacion.responder(h, "sin enviar a la empresa", "OK", 120000);

        assertTrue(new File(starter._dbfilepath, "DatosPorEnviar.zip").length() > 0);
        assertEquals("1", starter._sql_sp.ExecQuerySingleResult(
                "SELECT count(*) FROM queries WHERE cInsert LIKE 'Insert into CLIENTES_ATENDIDOS %'"));
        assertEquals("2", Sincronizacion.valor("SELECT Enviado FROM CLIENTES_ATENDIDOS WHERE NO_CLIENTE = 'C0001'"));
        assertEquals("[]", Sincronizacion.servidor("SELECT NO_CLIENTE FROM CLIENTES_ATENDIDOS"));
        for (String t : new String[] {"LOTES_DET", "INVENTARIO_CAMION_LOTES"}) {
            assertEquals("[]", Sincronizacion.servidor(starter._sql_sp.ExecQuerySingleResult(
                    "SELECT cUpdate FROM queries WHERE cUpdate LIKE 'Update " + t + " %'")));
            assertEquals("[{\"LOTE\":\"L1\"}]", Sincronizacion.servidor(
                    "SELECT LOTE FROM " + t + " WHERE CANTIDAD = 5 AND FECHA_VENCE = '2026-12-17 10:00:00'"));
        }
        assertEquals("[]", Sincronizacion.servidor(starter._sql_sp.ExecQuerySingleResult(
                "SELECT cInsert FROM queries WHERE cInsert LIKE 'Insert into PEDIDOS_DET_EXONERACIONES %'")));
        assertEquals("[{\"NOMBRE_INSTITUCION\":\"Colegio O'Brien\"}]",
                Sincronizacion.servidor("SELECT NOMBRE_INSTITUCION FROM PEDIDOS_DET_EXONERACIONES"));
    }
}

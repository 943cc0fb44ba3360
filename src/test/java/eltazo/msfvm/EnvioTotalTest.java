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
 * and posts it; the server refuses the device's licence, so the rows stay to be sent.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvioTotalTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elEnvioSeArmaYLaLicenciaLoRechaza() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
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
    }
}

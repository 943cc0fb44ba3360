package eltazo.msfvm;

import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.keywords.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The remote support SELECT: the office leaves a query for the handheld in HH_SQL_QUERY; the
 * periodic upload, with nothing to send, runs clssoporteselect, which runs it on the handheld's
 * data and stores the rows as JSON on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SoporteSelectTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elSelectDeSoporteGuardaSuJsonEnElServidor() throws Exception {
        Anfitrion h = Sincronizacion.iniciar(Sincronizacion.datosCon("UPDATE HH_SQL_QUERY SET SQL_QUERY = "
                + "'SELECT NO_CLIENTE, NOMBRE FROM CLIENTES ORDER BY NO_CLIENTE' WHERE HHID = 'HH01';"));
        Sincronizacion.cargaTotal(h);

        // the upload service, started as the starter starts it
        Common.StartService(starter.processBA, sincronizar_parcial.getObject());
        long[] ultima = {0};
        String[] json = {""};
        assertTrue(h.correrHasta(() -> {
            if (System.currentTimeMillis() - ultima[0] > 500) {
                ultima[0] = System.currentTimeMillis();
                try {
                    json[0] = Sincronizacion.servidor("SELECT RESULTADO_JSON, SQL_QUERY FROM HH_SQL_QUERY WHERE HHID = 'HH01'");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            return json[0].contains("C0003");
        }, 120000));
        assertTrue(json[0], json[0].contains("\\\"NO_CLIENTE\\\":\\\"C0001\\\"") && json[0].contains("\"SQL_QUERY\":null"));
    }
}

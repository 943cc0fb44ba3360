package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * starter.Get_MS_URL, which main waits for at start: its TestURL SOAP request reaches the licence
 * stand-in on this machine, JobDone brings the reply back to the waiting sub, xml2map reads
 * TestURLResult, and the first address that answers "OK URL" becomes starter._ms_url.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlDeLicenciasTest {

    @After
    public void detener() throws Exception {
        standin.WebServiceServer.stop();
        System.clearProperty("httpjob.redirect");
    }

    @Test
    public void laPrimeraDireccionQueRespondeQuedaComoUrlDeLicencias() throws Exception {
        System.setProperty("httpjob.redirect", standin.WebServiceServer.start(0, "standin-data/servidor.sql"));
        Robolectric.buildService(starter.class).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        starter._ms_url = "";

        starter._get_ms_url();

        assertTrue(Bucle.hasta(() -> !starter._ms_url.isEmpty(), 20000));
        assertEquals("http://license.service.example/FenixVersionesLicencias/service.asmx", starter._ms_url);
    }
}

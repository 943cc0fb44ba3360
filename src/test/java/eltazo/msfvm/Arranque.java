package eltazo.msfvm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as a device would: the two server stand-ins on 127.0.0.1 with
 * the server's data, the app's settings file, main launched from the launcher, the permissions it
 * asks for granted. Each screen reached and the app's log are printed. Run it with
 *
 * <pre>mvn -B -q test -Dtest=Arranque -Dconfig=standin-data/Config.txt -Ddatos=standin-data/servidor.sql</pre>
 *
 * (-Dsegundos=N bounds the run, 120 by default). It is not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {
    @Test
    public void arrancar() throws Exception {
        String config = System.getProperty("config", "standin-data/Config.txt");
        String datos = System.getProperty("datos", "standin-data/servidor.sql");
        long segundos = Long.getLong("segundos", 120L);
        Anfitrion.iniciarServidores(datos, config);
        try {
            Anfitrion.escribirConfig(config);
            Anfitrion anfitrion = new Anfitrion();
            anfitrion.prepararDispositivo();
            anfitrion.lanzarMain();
            anfitrion.correrHastaQuieta(segundos * 1000, 15000);
            System.out.println(anfitrion.terminada() ? "(anfitrión) la aplicación terminó"
                    : "(anfitrión) la aplicación espera al usuario en: " + anfitrion.describir());
        } finally {
            Anfitrion.detenerServidores();
        }
    }
}

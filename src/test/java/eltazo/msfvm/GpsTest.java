package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The route's GPS tracking on a route under supervision (parameter USAR_SUPERVISION_RUTAS): the
 * tracking service, started by the app once the user logs in, turns the GPS on through the starter;
 * the first fix the device's location service gives is recorded in GPS_TRACKING_HH for the route
 * and handheld, to be sent, and kept as the last coordinate; the GPS is turned off until the next
 * round, so a later fix records nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class GpsTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    private static Location posicion(double latitud, double longitud) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitud);
        l.setLongitude(longitud);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return l;
    }

    @Test
    public void laPosicionDeLaRutaQuedaRegistrada() throws Exception {
        Anfitrion h = Sincronizacion.iniciar(Sincronizacion.datosCon(
                "UPDATE PARAMETROS SET USAR_SUPERVISION_RUTAS = '1' WHERE COD_CIA = '01' AND RUTA = 'R01';"));
        Sincronizacion.cargaTotal(h);
        assertTrue(starter._globalparametros._usar_supervision_rutas);
        Application app = RuntimeEnvironment.getApplication();
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // the login starts the tracking round
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> !gps.getLocationUpdateListeners().isEmpty(), 20000));
        gps.simulateLocation(posicion(9.9341, -84.0877));
        assertTrue(h.correrHasta(() -> "1".equals(Sincronizacion.valor("SELECT count(*) FROM GPS_TRACKING_HH")), 20000));
        assertEquals("01|R01|HH01|9.9341|-84.0877|S|0", Sincronizacion.valor("SELECT COD_CIA || '|' || RUTA || '|' || HHID"
                + " || '|' || LATITUD || '|' || LONGITUD || '|' || DATO_CORRECTO || '|' || ENVIADO FROM GPS_TRACKING_HH"));
        assertEquals("9.9341", Sincronizacion.valor("SELECT LATITUD FROM GPS_ULTIMA_COORDENADA"));

        // the GPS is off until the next round
        assertTrue(h.correrHasta(() -> gps.getLocationUpdateListeners().isEmpty(), 10000));
        gps.simulateLocation(posicion(9.9400, -84.0900));
        h.correr(1000);
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM GPS_TRACKING_HH"));
    }
}

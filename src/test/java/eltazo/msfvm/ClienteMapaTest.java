/*
 * Reaches client C0001's row on the client list, then checks two map actions from its menu. The
 * map check reads the last URL loaded from the Robolectric shadow of the WebView. The refused
 * position update is checked both in its dialog and in CLIENTES. The Waze check reads the newest
 * Intent that h.paginasDelSistema recorded.
 */
package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Where a client is: from a picked client's row menu the map shows the client's location, and
 * "Waze" hands the client's coordinates to the navigation app. The local data is the full load from
 * the server stand-in (C0001 at 9.9333, -84.0833).
 */
@RunWith(RobolectricTestRunner.class)
public class ClienteMapaTest {

    /**
     * Runs after each test, pass or fail, so the servers are stopped even when an assertion ends
     * it early.
     */
    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elMapaYWazeLlevanALaUbicacionDelCliente() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.llamar(mpmenuprincipal.class, "picAtenderClientes_Click");
        assertTrue(h.correrHasta(() -> h.en(acatenderclienteseleccionar.class) && h.elegirSiSeVe("Todos")
                && h.buscarTexto("Abastecedor La Esquina") != null, 60000));
        h.presionar("Abastecedor La Esquina");
        assertTrue(h.correrHasta(() -> h.describir().contains("[campo: C0001]"), 20000));

        assertTrue(h.elegir("Mapa: Localizaci\u00f3n del cliente"));
        WebView mapa = (WebView) acatenderclienteseleccionar.mostCurrent._wvmapa.getObject();
        // The map URL carries the coordinates as "/@lat,lon,", so 9.9333 and -84.0833 must appear
        // there.
        assertTrue(h.correrHasta(() -> h.buscarTexto("Mapa: localizaci\u00f3n del cliente") != null
                && String.valueOf(shadowOf(mapa).getLastLoadedUrl()).contains("/@9.9333,-84.0833,"), 5000));
        // the route may not store the device's position as the client's: the map stays as it was
        h.presionar("Actualizar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("no se cuenta con el permiso"), 5000));
        h.responderDialogo("OK");
        // The latitude still reads 9.9333, so the refused update left the client's stored position
        // as it was.
        assertEquals("9.9333", Sincronizacion.valor("SELECT LATITUD FROM CLIENTES WHERE NO_CLIENTE = 'C0001'"));
        // A full Back press is a down event followed by an up event; here it closes the map panel.
        h.actual().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        h.actual().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(h.correrHasta(() -> h.buscarTexto("Mapa: localizaci\u00f3n del cliente") == null, 5000));

        assertTrue(h.elegir("Waze: Ir al cliente"));
        assertTrue(h.correrHasta(() -> !h.paginasDelSistema.isEmpty(), 5000));
        // The last recorded Intent is the newest one, the one handed to Waze.
        Intent waze = h.paginasDelSistema.get(h.paginasDelSistema.size() - 1);
        assertEquals(Intent.ACTION_VIEW, waze.getAction());
        assertEquals("https://waze.com/ul?ll=9.9333,-84.0833&navigate=yes", String.valueOf(waze.getData()));
    }
}

package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A return request rejected on the route: from the route menu the seller lists the pre-sale return
 * requests waiting on the route, picks one, chooses "Rechazar boleta de devolución" and confirms;
 * the request is marked rejected, to be sent, and leaves the list. Rejecting with none picked is
 * refused. The local data is the full load from the server stand-in (request DS0007 of client
 * C0002), for a company whose deployment behaves as the centralized-delivery ones that reject
 * requests on the route (PARAMETROS.CLIENTE).
 */
@RunWith(RobolectricTestRunner.class)
public class RechazoDevolucionTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void laSolicitudRechazadaSaleDeLaLista() throws Exception {
        Anfitrion h = Sincronizacion.iniciar(Sincronizacion.datosCon(
                "UPDATE PARAMETROS SET CLIENTE = 'SAM VEGA' WHERE COD_CIA = '01' AND RUTA = 'R01';"));
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.presionar("Asistir ruta");
        assertTrue(h.correrHasta(() -> h.en(arasistirruta_menu.class), 20000));
        h.presionar(arasistirruta_menu.mostCurrent._btnrechazarsolicituddevoluciones._lbltext.getObject());
        assertTrue(h.correrHasta(() -> h.en(arasistirrutarechazasolicitdevolucion.class)
                && h.describir().contains("C0002 - Super Los Pinos") && h.describir().contains("Mal Estado"), 20000));

        h.presionar(arasistirrutarechazasolicitdevolucion.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Debe seleccionar la solicitud"), 5000));
        h.responderDialogo("OK");

        h.presionar("C0002 - Super Los Pinos");
        assertTrue(h.correrHasta(() -> h.buscarTexto("Solicitud Devoluci\u00f3n # DS0007") != null, 5000));
        h.presionar(arasistirrutarechazasolicitdevolucion.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.describir().contains("{Rechazar boleta de devoluci\u00f3n}"), 5000));
        shadowOf(h.dialogo()).clickOnItem(0);
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Desea RECHAZAR esta boleta"), 5000));
        h.responderDialogo("SI");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Rechazo con \u00e9xito"), 5000));
        h.responderDialogo("OK");
        assertTrue(h.correrHasta(() -> !h.describir().contains("C0002 - Super Los Pinos"), 5000));

        assertEquals("N", Sincronizacion.valor("SELECT ESTADO FROM DEVOLUCION_APLICAR_ENC WHERE COD_CIA = '01' AND RUTA = 'R01'"
                + " AND NUM_DEVOLUCION = 'DS0007' AND ENVIADO = 0"));
    }
}

package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The taxpayer lookup: from a picked client's row menu ("DGT: Consultar cliente") the app asks
 * Hacienda (its stand-in) about the client's id, shows the registered name, state and main
 * activity, and on "Aceptar" keeps the id type, the electronic document and the activity in
 * CLIENTES and CLIENTES_ACTIVIDAD_ECONOMICA, each change queued for the server; the client list
 * comes back. An id Hacienda does not know is reported and leaves the client as it was. The local
 * data is the full load from the server stand-in (C0002, id 3101222333, registered with activities
 * 5231.01 and 5231.02; C0001, id 101110111, unknown to Hacienda).
 */
@RunWith(RobolectricTestRunner.class)
public class HaciendaConsultaTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void laConsultaGuardaLosDatosDeHaciendaDelCliente() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.llamar(mpmenuprincipal.class, "picAtenderClientes_Click");
        assertTrue(h.correrHasta(() -> h.en(acatenderclienteseleccionar.class) && h.elegirSiSeVe("Todos")
                && h.buscarTexto("Comercial Los Pinos S.A.") != null, 60000));
        h.presionar("Comercial Los Pinos S.A.");
        assertTrue(h.correrHasta(() -> h.describir().contains("[campo: C0002]"), 20000));

        assertTrue(h.elegir("DGT: Consultar cliente"));
        assertTrue(h.correrHasta(() -> h.en(clshaciendacheckereditable.class)
                && h.describir().contains("[campo: COMERCIAL LOS PINOS SOCIEDAD ANONIMA]")
                && h.describir().contains("5231.01"), 20000));
        h.presionar(clshaciendacheckereditable.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("aceptar la informaci\u00f3n obtenida de Hacienda"), 5000));
        h.responderDialogo("SI");
        assertTrue(h.correrHasta(() -> h.en(acatenderclienteseleccionar.class), 20000));

        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM CLIENTES WHERE NO_CLIENTE = 'C0002' AND CEDULA = '3101222333'"
                + " AND CEDULA_TIPO = 'Jur\u00eddica' AND TIPO_DOC_ELECTRONICO = 'Factura' AND CODIGO_ACTIVIDAD = '5231.01'"));
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM CLIENTES_ACTIVIDAD_ECONOMICA WHERE NO_CLIENTE = 'C0002'"
                + " AND CODIGO_ACTIVIDAD_ECONOMICA = '5231.01'"));
        assertTrue(Integer.parseInt(Sincronizacion.valor("SELECT count(*) FROM ACTUALIZACION_DATOS_HH WHERE ESTADO = 'PENDIENTE'"
                + " AND INSTRUCCION LIKE '%C0002%'")) >= 2);

        // an id Hacienda does not know: the answer is shown and the seller leaves with Back
        h.presionar("Abastecedor La Esquina");
        assertTrue(h.correrHasta(() -> h.describir().contains("[campo: C0001]"), 20000));
        assertTrue(h.elegir("DGT: Consultar cliente"));
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("No se encontr\u00f3 la identificaci\u00f3n 101110111"), 20000));
        h.responderDialogo("OK");
        assertTrue(h.correrHasta(() -> h.en(clshaciendacheckereditable.class) && h.describir().contains("Edici\u00f3n manual"), 5000));
        h.actual().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        h.actual().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(h.correrHasta(() -> h.en(acatenderclienteseleccionar.class), 20000));
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM CLIENTES WHERE NO_CLIENTE = 'C0001'"
                + " AND TIPO_DOC_ELECTRONICO = 'Factura' AND CODIGO_ACTIVIDAD IS NULL"));
    }
}

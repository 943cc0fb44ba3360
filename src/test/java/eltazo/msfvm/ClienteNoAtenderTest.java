package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A visit without a sale: the seller picks a client on the client list, attends it and, in the
 * client's menu, chooses "Visita no productiva", gives the reason and saves; the visit is recorded
 * for the client and the client's menu comes back. The local data is the full load from the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ClienteNoAtenderTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void laVisitaNoProductivaQuedaRegistrada() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        assertTrue(h.correrHasta(() -> h.en(mplogomindinsoft.class), 20000));
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.llamar(mpmenuprincipal.class, "picAtenderClientes_Click");
        // all the days, so the client shows whatever today is
        assertTrue(h.correrHasta(() -> h.en(acatenderclienteseleccionar.class) && h.elegirSiSeVe("Todos"), 60000));
        assertTrue(h.correrHasta(() -> h.buscarTexto("Abastecedor La Esquina") != null, 20000));

        h.presionar("Abastecedor La Esquina");
        assertTrue(h.correrHasta(() -> h.describir().contains("[campo: C0001]"), 20000));
        h.presionar("Atender");
        assertTrue(h.correrHasta(() -> h.en(acatendercliente_menu.class) && h.describir().contains("Abastecedor La Esquina"),
                20000));
        // the option is further down the menu: the user scrolls to it and presses it
        h.presionar(acatendercliente_menu.mostCurrent._btnclientenoatencion._lbltext.getObject());
        assertTrue(h.correrHasta(() -> h.en(acatenderclientenoatender.class)
                && h.describir().contains("C0001") && h.elegirSiSeVe("Negocio cerrado"), 20000));
        h.presionar("Guardar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("visita no productiva al cliente C0001"), 20000));
        h.responderDialogo("SI");

        assertTrue(h.correrHasta(() -> h.en(acatendercliente_menu.class), 20000));
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM CLIENTES_ATENDIDOS WHERE COD_CIA = '01'"
                + " AND RUTA = 'R01' AND NO_CLIENTE = 'C0001' AND ATENDIDO = 'N' AND ENVIADO = 0"
                + " AND FECHA_HORA_FIN >= FECHA_HORA_INICIO"));
        assertEquals("Negocio cerrado", Sincronizacion.valor("SELECT NUM_TRANSACCION FROM CLIENTES_ATENDIDOS_DETALLE"
                + " WHERE NO_CLIENTE = 'C0001' AND TIPO_TRANSACCION = 'NO_ATENCION'"));
    }
}

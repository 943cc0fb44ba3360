package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The visit sequence of a day: the seller shows Monday's clients, picks the first one and, from its
 * row menu, edits the visit sequence; "Bajar" swaps it with the next client and "Subir" brings it
 * back, each change saved in CLIENTES and queued for the server in ACTUALIZACION_DATOS_HH; on Tuesday
 * the client after C0002 is one shown every day without a place in the sequence, so "Bajar" puts
 * that client at the end of the day instead. The local data is the full load from the server
 * stand-in (Monday: C0001, C0002, C0003 in that order), with C0003 shown every day and not
 * sequenced on Tuesday.
 */
@RunWith(RobolectricTestRunner.class)
public class SecuenciaClienteTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    private static String dia(String dia, String cliente) {
        return Sincronizacion.valor("SELECT " + dia + " FROM CLIENTES WHERE RUTA = 'R01' AND NO_CLIENTE = '" + cliente + "'");
    }

    private static String lunes(String cliente) {
        return dia("LUNES", cliente);
    }

    @Test
    public void bajarYSubirCambianLaSecuenciaDelDia() throws Exception {
        Anfitrion h = Sincronizacion.iniciar(Sincronizacion.datosCon(
                "UPDATE CLIENTES SET MARTES = NULL, MOSTRAR_EN_TODOS_LOS_DIAS = 1 WHERE NO_CLIENTE = 'C0003';"));
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.llamar(mpmenuprincipal.class, "picAtenderClientes_Click");
        assertTrue(h.correrHasta(() -> h.en(acatenderclienteseleccionar.class) && h.elegirSiSeVe("Lunes")
                && h.elegirSiSeVe("Ver todos"), 60000));
        assertTrue(h.correrHasta(() -> h.buscarTexto("Cliente de Contado") != null, 20000));

        h.presionar("Abastecedor La Esquina");
        assertTrue(h.correrHasta(() -> h.describir().contains("[campo: C0001]"), 20000));
        assertTrue(h.elegir("Editar secuencia visita"));
        assertTrue(h.correrHasta(() -> h.buscarTexto("Bajar") != null, 5000));

        h.presionar("Bajar");
        assertTrue(h.correrHasta(() -> "2".equals(lunes("C0001")), 5000));
        assertEquals("1", lunes("C0002"));
        assertEquals("3", lunes("C0003"));
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM ACTUALIZACION_DATOS_HH WHERE ESTADO = 'PENDIENTE'"
                + " AND ENVIADO = 0 AND RUTA = 'R01' AND INSTRUCCION LIKE 'UPDATE CLIENTES SET LUNES = 1 %NO_CLIENTE = ''C0002''%'"));

        h.presionar("Subir");
        assertTrue(h.correrHasta(() -> "1".equals(lunes("C0001")), 5000));
        assertEquals("2", lunes("C0002"));
        assertEquals("4", Sincronizacion.valor("SELECT count(*) FROM ACTUALIZACION_DATOS_HH WHERE ESTADO = 'PENDIENTE'"
                + " AND INSTRUCCION LIKE 'UPDATE CLIENTES SET LUNES = %'"));

        // Tuesday: C0002 goes down, but the next client has no place that day and goes last
        assertTrue(h.elegir("Martes"));
        assertTrue(h.correrHasta(() -> h.buscarTexto("Comercial Los Pinos S.A.") != null, 5000));
        h.presionar("Comercial Los Pinos S.A.");
        assertTrue(h.correrHasta(() -> h.describir().contains("[campo: C0002]"), 20000));
        assertTrue(h.elegir("Editar secuencia visita"));
        assertTrue(h.correrHasta(() -> h.buscarTexto("Bajar") != null, 5000));
        h.presionar("Bajar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("no tiene una secuencia definida"), 5000));
        h.responderDialogo("OK");
        assertEquals("3", dia("MARTES", "C0003"));
        assertEquals("2", dia("MARTES", "C0002"));
    }
}

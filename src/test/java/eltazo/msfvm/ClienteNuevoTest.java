/*
 * Creates a client through the new-client form and then checks four tables: CLIENTE_NUEVO,
 * CLIENTES, CLIENTE_NUEVO_RUTA and CONSECUTIVO. The proposed code CNT-0 is awaited on the form and
 * reused in the dialogs and the queries. The weekday column checked in CLIENTES is worked out at
 * run time, so the test holds on any day.
 */
package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.keywords.DateTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A new client made from the client list: "Nuevo" opens the new-client form, the seller fills it
 * in and adds the client, and back in the list a search by name finds it. The local data is the
 * full load from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ClienteNuevoTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elClienteNuevoQuedaEnLaListaDeClientes() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        // Waits for the logo screen before calling its login routine.
        assertTrue(h.correrHasta(() -> h.en(mplogomindinsoft.class), 20000));
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.llamar(mpmenuprincipal.class, "picAtenderClientes_Click");
        assertTrue(h.correrHasta(() -> h.en(acatenderclienteseleccionar.class) && h.buscarTexto("Nuevo") != null, 60000));

        h.presionar("Nuevo");
        // The form shows CNT-0 as the code it proposes for the client.
        assertTrue(h.correrHasta(() -> h.en(acatenderclientenuevo.class) && h.describir().contains("CNT-0"), 20000));
        h.escribir(acatenderclientenuevo.mostCurrent._ednombre._ededittext.getObject(), "Pulperia El Roble");
        h.escribir(acatenderclientenuevo.mostCurrent._ednombrefantasia._ededittext.getObject(), "El Roble");
        h.escribir(acatenderclientenuevo.mostCurrent._edtelefono._ededittext.getObject(), "22334455");
        h.presionar("Agregar");
        // The confirmation names the code, so the client is created as CNT-0; a SI and then an OK
        // close the two dialogs.
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Desea crear el cliente CNT-0"), 20000));
        h.responderDialogo("SI");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("creado"), 20000));
        h.responderDialogo("OK");

        // back in the client list, whose name search finds the new client
        assertTrue(h.correrHasta(() -> h.en(acatenderclienteseleccionar.class)
                && h.buscarTexto("Abastecedor La Esquina") != null, 60000));
        // A client is picked first, confirmed by its code C0001 in a field, and only then is the
        // name search typed.
        h.presionar("Abastecedor La Esquina");
        assertTrue(h.correrHasta(() -> h.describir().contains("[campo: C0001]"), 20000));
        h.escribir(acatenderclienteseleccionar.mostCurrent._edclientenombre._ededittext.getObject(), "Roble");
        assertTrue(h.correrHasta(() -> h.describir().contains("Pulperia El Roble"), 20000));
        // DateTime.GetDayOfWeek gives 1 for Sunday through 7 for Saturday, so subtracting 1
        // indexes the array: a Wednesday gives 4, index 3, "MIERCOLES".
        String dia = new String[] {"DOMINGO", "LUNES", "MARTES", "MIERCOLES", "JUEVES", "VIERNES", "SABADO"}
                [DateTime.GetDayOfWeek(DateTime.getNow()) - 1];
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM CLIENTE_NUEVO WHERE COD_CIA = '01' AND RUTA = 'R01'"
                + " AND NO_CLIENTE = 'CNT-0' AND NOMBRE = 'Pulperia El Roble' AND TELEFONO = '22334455'"
                + " AND TIPO_CLIENTE = 'DET' AND TIPO_PRECIO = '1' AND ENVIADO = 0"));
        // The column named by today's day must hold 1 on a Sunday and 4 on any other day.
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM CLIENTES WHERE RUTA = 'R01' AND NO_CLIENTE = 'CNT-0'"
                + " AND NOMBRE_FANTASIA = 'El Roble' AND ES_ACTIVO = 'S' AND " + dia + " = " + (dia.equals("DOMINGO") ? 1 : 4)));
        assertEquals(dia, Sincronizacion.valor("SELECT DIA_VISITA FROM CLIENTE_NUEVO_RUTA WHERE NO_CLIENTE = 'CNT-0'"));
        // The route's client counter is expected to read 1 once CNT-0 has been used.
        assertEquals("1", Sincronizacion.valor("SELECT NO_CLIENTE FROM CONSECUTIVO WHERE RUTA = 'R01'"));
    }
}

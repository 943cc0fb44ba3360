package eltazo.msfvm;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The route's client list: the filter shows the clients with orders to deliver or all of them, a
 * search by code finds a client whatever the filter, and a picked client's data tab shows its
 * credit (the limit less its open receivables). The local data is the full load from the server
 * stand-in (orders of C0001 and C0002, receivables of C0001). Back leaves the list for the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ClienteBuscarTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void laListaFiltraBuscaYMuestraLosDatosDelCliente() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.llamar(mpmenuprincipal.class, "picAtenderClientes_Click");
        assertTrue(h.correrHasta(() -> h.en(acatenderclienteseleccionar.class)
                && h.buscarTexto("Abastecedor La Esquina") != null, 60000));

        // the day and the filter reload the list: all the clients, then only those with orders
        assertTrue(h.elegir("Todos"));
        assertTrue(h.elegir("Ver todos"));
        assertTrue(h.correrHasta(() -> h.buscarTexto("Cliente de Contado") != null, 5000));
        assertTrue(h.elegir("Ver con pedidos"));
        assertTrue(h.correrHasta(() -> h.buscarTexto("Cliente de Contado") == null
                && h.buscarTexto("Comercial Los Pinos S.A.") != null, 5000));

        // a code typed finds its client, filter or not
        h.escribir(acatenderclienteseleccionar.mostCurrent._edclientecodigo._ededittext.getObject(), "C0003");
        assertTrue(h.correrHasta(() -> h.buscarTexto("Cliente de Contado") != null
                && h.buscarTexto("Abastecedor La Esquina") == null, 5000));

        // by name, then the client's data: limit 500,000 less 57,500 invoiced and 5,000 of credit notes
        h.escribir(acatenderclienteseleccionar.mostCurrent._edclientenombre._ededittext.getObject(), "Esquina");
        assertTrue(h.correrHasta(() -> h.buscarTexto("Abastecedor La Esquina") != null
                && h.buscarTexto("Cliente de Contado") == null, 5000));
        h.presionar("Abastecedor La Esquina");
        assertTrue(h.correrHasta(() -> h.describir().contains("[campo: C0001]"), 20000));
        h.presionar("Datos");
        assertTrue(h.correrHasta(() -> h.describir().contains("[campo: 100 m norte de la iglesia]")
                && h.describir().contains("[campo: Crédito]") && h.describir().contains("[campo: 500,000.00]")
                && h.describir().contains("[campo: 52,500.00]") && h.describir().contains("[campo: 447,500.00]"), 5000));

        // Back leaves the list for the main menu
        h.actual().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        h.actual().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 5000));
    }
}

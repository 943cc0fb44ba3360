package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The barcode scanner on the client list (main menu "Atender clientes"): a scanner's broadcast
 * with an article's code reaches the list through the barcode receiver, which picks the client
 * whose order to deliver holds that article and opens that client's menu. Once the list has handed
 * over to the client's menu, a scan reaches nothing and changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CodigoBarrasTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    /** A scanner of the kind that sends ACTION_DECODE_DATA reads code. */
    private static void escanear(String codigo) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("android.intent.ACTION_DECODE_DATA").putExtra("barcode_string", codigo));
    }

    @Test
    public void elEscaneoEscogeElClienteDelPedido() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.presionar("Atender clientes");
        assertTrue(h.correrHasta(() -> h.en(acatenderclienteseleccionar.class) && h.elegirSiSeVe("Todos"), 60000));
        assertTrue(h.correrHasta(() -> h.buscarTexto("Comercial Los Pinos S.A.") != null, 20000));

        // the order to deliver P0002, of Comercial Los Pinos, holds article A002
        escanear("A002");
        assertTrue(h.correrHasta(() -> h.en(acatendercliente_menu.class)
                && h.describir().contains("Comercial Los Pinos S.A."), 20000));
        assertEquals("C0002", starter._globalcliente._no_cliente);

        // on the client's menu the list no longer takes scans: another scan opens nothing
        escanear("A001");
        h.correr(2000);
        assertTrue(h.describir(), h.en(acatendercliente_menu.class) && h.describir().contains("Comercial Los Pinos S.A."));
        assertEquals("C0002", starter._globalcliente._no_cliente);
    }
}

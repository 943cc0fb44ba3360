package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The truck reload from the sync menu (main menu "Sincronizar datos"), on a direct-sale route whose
 * parameters let it reload: after the office loaded more stock on the truck, the seller reloads
 * (behind the licence check) and the handheld takes the truck's new stock from the server; the
 * prices, which the route does not take with a reload, stay as they were. The sync menu then
 * closes to the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class RecargaCamionTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void laRecargaTraeLaExistenciaDelCamion() throws Exception {
        Anfitrion h = Sincronizacion.iniciar(Sincronizacion.datosCon(
                "UPDATE PARAMETROS SET HACE_RECARGA_CAMION = '1' WHERE COD_CIA = '01' AND RUTA = 'R01';"));
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        // the office loads the truck and changes a price
        Sincronizacion.servidor("UPDATE ARTICULOS_CAMION SET EXISTENCIA_CAMION = 200 WHERE COD_ART = 'A001'");
        Sincronizacion.servidor("UPDATE LISTAPRECIOS SET PRECIO = 1150 WHERE COD_ART = 'A001'");

        h.presionar("Sincronizar datos");
        assertTrue(h.correrHasta(() -> h.en(ssincronizar.class), 20000));
        Sincronizacion.cerrarAvisoLicencia(h);
        assertTrue(h.correrHasta(() -> h.buscarTexto("Recargar camión") != null, 10000));
        h.presionar("Recargar camión");
        Sincronizacion.cerrarAvisoLicencia(h);
        ssincronizar.ResumableSub_btnRecargarCamion_Click recarga = new ssincronizar.ResumableSub_btnRecargarCamion_Click(null);
        recarga.state = 1;
        recarga.resume(ssincronizar.processBA, null);
        Sincronizacion.responder(h, "actualización de inventario del camión", "SI, ACTUALIZAR INVENTARIO", 20000);
        Sincronizacion.responder(h, "Inventario del camión actualizado con éxito", "OK", 60000);
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));

        assertEquals("200", Sincronizacion.valor("SELECT CAST(EXISTENCIA_CAMION AS INTEGER) FROM ARTICULOS_CAMION"
                + " WHERE COD_ART = 'A001' AND RUTA = 'R01'"));
        assertEquals("3", Sincronizacion.valor("SELECT count(*) FROM ARTICULOS_CAMION"));
        assertEquals("1100", Sincronizacion.valor("SELECT CAST(PRECIO AS INTEGER) FROM LISTAPRECIOS WHERE COD_ART = 'A001'"));
    }
}

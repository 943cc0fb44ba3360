package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Update data from the sync menu (main menu "Sincronizar datos"): after the office changed a price
 * and the truck's stock, the seller updates the route's data (behind the licence check); the
 * handheld takes the new price list, while what it keeps changing itself while it works stays as
 * it is: the truck's stock and its document numbering. The sync menu then closes to the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ActualizarDatosTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void laActualizacionTraeLosPreciosYRespetaLoDeLaTerminal() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        // the handheld has numbered orders of its own; the office changes a price and the truck
        starter._sql1.ExecNonQuery("UPDATE CONSECUTIVO SET NUM_PED = '5' WHERE RUTA = 'R01'");
        Sincronizacion.servidor("UPDATE LISTAPRECIOS SET PRECIO = 1150 WHERE COD_ART = 'A001'");
        Sincronizacion.servidor("UPDATE ARTICULOS_CAMION SET EXISTENCIA_CAMION = 200 WHERE COD_ART = 'A001'");

        h.presionar("Sincronizar datos");
        assertTrue(h.correrHasta(() -> h.en(ssincronizar.class), 20000));
        Sincronizacion.cerrarAvisoLicencia(h);
        assertTrue(h.correrHasta(() -> h.buscarTexto("Actualizar datos") != null, 10000));
        h.presionar("Actualizar datos");
        Sincronizacion.cerrarAvisoLicencia(h);
        ssincronizar.ResumableSub_btnActualizarDatos_Click actualizar = new ssincronizar.ResumableSub_btnActualizarDatos_Click(null);
        actualizar.state = 1;
        actualizar.resume(ssincronizar.processBA, null);
        Sincronizacion.responder(h, "actualizar datos de la ruta", "SI, ACTUALIZAR DATOS", 20000);
        Sincronizacion.responder(h, "Datos de la ruta actualizados con éxito", "OK", 120000);
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));

        assertEquals("1150", Sincronizacion.valor("SELECT CAST(PRECIO AS INTEGER) FROM LISTAPRECIOS WHERE COD_ART = 'A001'"));
        assertEquals("3", Sincronizacion.valor("SELECT count(*) FROM LISTAPRECIOS"));
        assertEquals("120", Sincronizacion.valor("SELECT CAST(EXISTENCIA_CAMION AS INTEGER) FROM ARTICULOS_CAMION"
                + " WHERE COD_ART = 'A001'"));
        assertEquals("5", Sincronizacion.valor("SELECT NUM_PED FROM CONSECUTIVO WHERE RUTA = 'R01'"));
        assertEquals("3", Sincronizacion.valor("SELECT count(*) FROM CLIENTES"));
    }
}

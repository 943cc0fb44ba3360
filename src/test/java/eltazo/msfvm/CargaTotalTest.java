package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The full load as the login opens it with no local data: the sync screen, behind its licence
 * checks, hands the load to ssincronizar_log, which makes the database from the schema and fills
 * it with the server's rows for the handheld's route (the truck's lots among them); the login then
 * reads them, and the next start, told by the versions server to update, fetches the update of the
 * client the data names and asks Android to install it.
 */
@RunWith(RobolectricTestRunner.class)
public class CargaTotalTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
        System.clearProperty("forzarActualizacion");
        System.clearProperty("actualizaciones");
    }

    @Test
    public void laCargaTotalDejaLosDatosDeLaRutaEnLaTerminal() throws Exception {
        Anfitrion h = Sincronizacion.iniciar(Sincronizacion.datosCon("INSERT INTO INVENTARIO_CAMION_LOTES (COD_CIA, RUTA,"
                + " BUENESTADO, CANTIDAD, COD_ART, ENVIADO, FECHA_VENCE, LOTE)"
                + " VALUES ('01', 'R01', 1, 24, 'A001', 1, '2027-03-31', 'L2603');"));
        Sincronizacion.cargaTotal(h);

        assertTrue(starter._sql1.IsInitialized());
        assertEquals("01", starter._globalcod_cia);
        assertEquals("R01", starter._globalruta);
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM USUARIO WHERE USR_CODIGO = 'U01'"));
        assertEquals("3", Sincronizacion.valor("SELECT count(*) FROM CLIENTES WHERE RUTA = 'R01'"));
        assertEquals("3", Sincronizacion.valor("SELECT count(*) FROM ARTICULOS_CAMION"));
        assertEquals("24", Sincronizacion.valor("SELECT CAST(CANTIDAD AS INTEGER) FROM INVENTARIO_CAMION_LOTES"
                + " WHERE RUTA = 'R01' AND COD_ART = 'A001' AND LOTE = 'L2603'"));
        assertEquals("2", Sincronizacion.valor("SELECT count(*) FROM PEDIDOS_ENTREGAR_ENC WHERE ENVIADO = 1"));
        // a value the server does not hold stays NULL
        assertEquals("3", Sincronizacion.valor("SELECT count(*) FROM CLIENTES WHERE CLIENTEJACKSRUTA IS NULL"));

        // once the splash has settled (its licence check refuses), past that check the login reads
        // the new data
        h.correr(5000);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));

        // a second start with the forced update: ACTUALIZAR_APP/demo/msFVM_HH.zip, unzipped, installed
        System.setProperty("forzarActualizacion", "true");
        System.setProperty("actualizaciones", "standin-data/ACTUALIZAR_APP");
        h.lanzarMain();
        assertTrue(h.correrHasta(() -> h.paginasDelSistema.stream().anyMatch(
                i -> "android.intent.action.INSTALL_PACKAGE".equals(i.getAction()) && String.valueOf(i.getData()).endsWith("/MSFVM.apk")), 60000));
        assertTrue(h.correrHasta(h::terminada, 10000));
    }
}

package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The full load with the user choosing what to load (the route's parameter
 * USUARIO_ESCOGE_RUTAS_CARGA), from the sync menu behind its licence checks: a company that loads
 * by route gets the route picker, the seller picks the route and the load brings it; a company
 * that loads by delivery plate (the server's client name is one of those) gets the plate picker,
 * the seller picks one plate and the load brings only that plate's orders to deliver.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacasRutasTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    /** The full load from the sync menu, behind its licence check, up to the picker it opens. */
    private static void pedirCargaTotal(Anfitrion h) throws Exception {
        h.abrirModulo(ssincronizar.class, mpmenuprincipal.class, "LoadFormWithMessage", "Activity_Inicio");
        assertTrue(h.correrHasta(() -> h.en(ssincronizar.class), 20000));
        Sincronizacion.cerrarAvisoLicencia(h);
        ssincronizar.ResumableSub_btnCargarDatosTotal_Click carga = new ssincronizar.ResumableSub_btnCargarDatosTotal_Click(null);
        carga.state = 1;
        carga.resume(ssincronizar.processBA, null);
        Sincronizacion.responder(h, "carga de datos total", "SI, CARGA TOTAL", 20000);
    }

    /** The picker returned: the load, behind its licence check, to its end. */
    private static void cargar(Anfitrion h) throws Exception {
        Sincronizacion.cerrarAvisoLicencia(h);
        ssincronizar.ResumableSub_SubSincronizar_Log log = new ssincronizar.ResumableSub_SubSincronizar_Log(null);
        log.state = 1;
        log.resume(ssincronizar.processBA, null);
        assertTrue(h.correrHasta(() -> h.en(ssincronizar_log.class), 20000));
        Sincronizacion.responder(h, "Carga de datos finalizada con éxito", "OK", 120000);
        assertTrue(h.correrHasta(() -> h.en(mplogomindinsoft.class), 20000));
    }

    @Test
    public void laCargaTraeLaRutaOLaPlacaEscogida() throws Exception {
        Anfitrion h = Sincronizacion.iniciar(Sincronizacion.datosCon(
                "UPDATE PARAMETROS SET USUARIO_ESCOGE_RUTAS_CARGA = '1' WHERE COD_CIA = '01' AND RUTA = 'R01';\n"
                + "INSERT INTO PEDIDOS_ENTREGAR_ENC (COD_CIA, RUTA, NUM_PED, NO_CLIENTE, NOMBRE, DIRECCION, FECHA,"
                + " FECHA_ENTREGA, ESTADO, TIPO_VENTA, TIPO_PRECIO, MONEDA, NUM_LINEAS, SUBTOTAL, DESCUENTO, IMPUESTO, TOTAL,"
                + " REPARTIDOR, NUM_LIQUIDACION) VALUES ('01', 'R01', 'P0003', 'C0003', 'Cliente de Contado', 'Ruta Centro',"
                + " '2024-03-04 11:00:00', '2024-03-06 00:00:00', 'P', 'CON', '1', 'CRC', 1, 2300, 0, 299, 2599,"
                + " 'XYZ789 | 16', 16);"));
        Sincronizacion.cargaTotal(h);
        assertEquals("3", Sincronizacion.valor("SELECT count(*) FROM PEDIDOS_ENTREGAR_ENC"));

        // by route
        pedirCargaTotal(h);
        assertTrue(h.correrHasta(() -> h.en(ssincronizarescogerrutascarga.class) && h.buscarTexto("Ruta Centro") != null
                && h.buscarTexto("3 Clientes") != null, 20000));
        h.presionar("Ruta Centro");
        assertTrue(h.correrHasta(() -> ssincronizarescogerrutascarga.mostCurrent._ulvrutas.IsSelected(0), 5000));
        // meanwhile the company becomes one that loads by plate
        Sincronizacion.servidor("UPDATE PARAMETROS SET CLIENTE = 'PABO'");
        h.presionar("Aceptar");
        Sincronizacion.responder(h, "Desea cargar datos de la ruta Ruta: R01 | Ruta Centro", "Sí", 10000);
        cargar(h);
        assertEquals("3", Sincronizacion.valor("SELECT count(*) FROM CLIENTES WHERE RUTA = 'R01'"));
        assertEquals("PABO", starter._globalparametros._cliente);

        // by plate
        pedirCargaTotal(h);
        assertTrue(h.correrHasta(() -> h.en(ssincronizarescogerplacascarga.class) && h.buscarTexto("ABC123") != null
                && h.buscarTexto("XYZ789") != null, 20000));
        assertTrue(h.describir(), h.describir().contains("2 Facts."));
        h.presionar("ABC123");
        assertTrue(h.correrHasta(() -> ssincronizarescogerplacascarga.mostCurrent._ulvrutas.IsSelected(0), 5000));
        h.presionar("Aceptar");
        Sincronizacion.responder(h, "Desea cargar datos de la placa", "Sí", 10000);
        cargar(h);
        assertEquals("P0001,P0002", Sincronizacion.valor("SELECT group_concat(NUM_PED) FROM (SELECT NUM_PED FROM"
                + " PEDIDOS_ENTREGAR_ENC ORDER BY NUM_PED)"));
    }
}

package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An inventory entry made on the handheld: on a route allowed to reload from the warehouse, the
 * seller opens the inventory menu's "Hacer Recarga de bodega", gives the route the articles come
 * from and the warehouse document, picks an article in the article list, types the quantity, adds
 * the line and saves the movement. The movement and its line are recorded, the truck's stock and
 * the route's reloads grow by the quantity, and the movement goes on to be printed.
 */
@RunWith(RobolectricTestRunner.class)
public class MovimientoEntradaTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void laRecargaDeBodegaSeGuardaYSubeLaExistencia() throws Exception {
        Anfitrion h = Sincronizacion.iniciar(Sincronizacion.datosCon(
                "UPDATE PARAMETROS SET PERMITE_RECARGAS_BODEGA = '1' WHERE COD_CIA = '01' AND RUTA = 'R01';"
                + "UPDATE MOVIMIENTO_TIPOS SET ENTREGA = 1 WHERE TIPO_MOVIMIENTO = 'RB';"));
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.presionar("Administrar inventario");
        assertTrue(h.correrHasta(() -> h.en(aiadministrarinventario_menu.class)
                && h.buscarTexto("Hacer Recarga de bodega") != null, 20000));

        h.presionar("Hacer Recarga de bodega");
        assertTrue(h.correrHasta(() -> h.en(mamovimientosarticulos.class) && h.elegirSiSeVe("RB"), 60000));
        mamovimientosarticulos m = mamovimientosarticulos.mostCurrent;
        String numero = mamovimientosarticulos._globalconsecutivo;
        assertTrue(h.elegir("Ruta Centro"));
        h.escribir(m._ednum_movimiento_origen._ededittext.getObject(), "B-102");
        h.presionar(m._tablistaarticulos._pnlbase.getObject());
        assertTrue(h.correrHasta(() -> h.buscarTexto("Arroz 1 kg") != null, 10000));
        h.presionar("Arroz 1 kg");
        assertTrue(h.correrHasta(() -> m._edcodartagregar._ededittext.getText().equals("A001"), 10000));
        h.escribir(m._edcantidadagregar._ededittext.getObject(), "12");
        h.presionar(m._btnaddagregar.getObject());
        assertTrue(h.correrHasta(() -> mamovimientosarticulos._globallineas == 1, 10000));

        h.presionar("Guardar");
        Sincronizacion.responder(h, "ACEPTAR este movimiento", "SI", 10000);
        assertTrue(h.correrHasta(() -> h.en(mamovimientosarticulosimprimir.class), 30000));

        assertEquals("RB|B-102|1|I", Sincronizacion.valor("SELECT TIPO_MOVIMIENTO || '|' || NUM_MOVIMIENTO_ORIGEN || '|'"
                + " || NUM_LINEAS || '|' || ESTADO FROM MOVIMIENTO_ENC WHERE NUM_MOVIMIENTO = '" + numero + "'"));
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM MOVIMIENTO_DET WHERE NUM_MOVIMIENTO = '" + numero
                + "' AND COD_ART = 'A001' AND CANTIDAD = 12"));
        assertEquals("132", Sincronizacion.valor("SELECT CAST(EXISTENCIA_CAMION AS INTEGER) FROM ARTICULOS_CAMION"
                + " WHERE COD_ART = 'A001'"));
        assertEquals("12", Sincronizacion.valor("SELECT CAST(CANT_MOV_RECARGA_BODEGA AS INTEGER) FROM INVENTARIO_CAMION_CIERRE"
                + " WHERE COD_ART = 'A001'"));
        assertEquals("0", Sincronizacion.valor("SELECT count(*) FROM MOVIMIENTO_DET_TMP"));

        // The delivery profile's option opens the movements screen too.
        h.llamar(aiadministrarinventario_menu.class, "Activity_Inicio");
        assertTrue(h.correrHasta(() -> h.buscarTexto("Aplicar Recarga de bodega") != null, 20000));
        h.presionar("Aplicar Recarga de bodega");
        assertTrue(h.correrHasta(() -> h.en(mamovimientosarticulos.class), 20000));
    }
}

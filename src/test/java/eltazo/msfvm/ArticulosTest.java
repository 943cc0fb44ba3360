package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Article maintenance from the inventory menu, on a route whose parameters let it create articles:
 * the seller starts a new article, is told what is missing when saving it incomplete, fills it and
 * saves it with the code the route proposes. The article is then on the route's catalogue, truck
 * and price list, the next code is proposed, and the statements are queued for the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticulosTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void unArticuloNuevoQuedaEnElCatalogoDeLaRuta() throws Exception {
        Anfitrion h = Sincronizacion.iniciar(Sincronizacion.datosCon(
                "UPDATE PARAMETROS SET CREA_ARTICULOS_EN_RUTA = '1' WHERE COD_CIA = '01' AND RUTA = 'R01';"));
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.presionar("Administrar inventario");
        assertTrue(h.correrHasta(() -> h.en(aiadministrarinventario_menu.class)
                && h.buscarTexto("Mantenimiento de artículos") != null, 20000));
        h.presionar("Mantenimiento de artículos");
        assertTrue(h.correrHasta(() -> h.en(aiadministrararticulos.class) && h.buscarTexto("Aceite vegetal 1 l") != null,
                20000));

        h.presionar("Crear");
        aiadministrararticulos a = aiadministrararticulos.mostCurrent;
        assertTrue(h.correrHasta(() -> h.buscarTexto("Salvar") != null, 10000));
        // saved with no description: the seller is told and the article is not made
        h.presionar("Salvar");
        Sincronizacion.responder(h, "AGREGAR este artículo", "SI", 10000);
        Sincronizacion.responder(h, "Debe indicar la descripción del artículo", "OK", 10000);
        assertEquals("0", Sincronizacion.valor("SELECT count(*) FROM ARTICULOS WHERE COD_ART = '1'"));

        h.escribir(a._eddescripcionagregar._ededittext.getObject(), "Azucar blanca 2 kg");
        assertTrue(h.elegir("Abarrotes"));
        assertTrue(h.correrHasta(() -> h.elegirSiSeVe("Granos"), 10000));
        assertTrue(h.elegir("Unidad"));
        h.escribir(a._edpreciocosto._ededittext.getObject(), "1500");
        h.escribir(a._edprecioventa._ededittext.getObject(), "1900");
        h.presionar("Salvar");
        Sincronizacion.responder(h, "AGREGAR este artículo", "SI", 10000);
        assertTrue(h.correrHasta(() -> h.buscarTexto("Azucar blanca 2 kg") != null && h.buscarTexto("Crear") != null, 20000));

        assertEquals("Azucar blanca 2 kg|F01|S01|UND|1900.0|1500.0", Sincronizacion.valor("SELECT DESCRIPCION || '|' || COD_FAM"
                + " || '|' || COD_SUB_FAM || '|' || UNIDAD || '|' || PRECIO_BASE || '|' || PRECIO_COSTO FROM ARTICULOS WHERE COD_ART = '1'"));
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM ARTICULOS_CAMION WHERE COD_ART = '1' AND RUTA = 'R01'"));
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM LISTAPRECIOS WHERE COD_ART = '1' AND TIPO_PRECIO = '1'"
                + " AND PRECIO = 1900"));
        assertEquals("2", Sincronizacion.valor("SELECT COD_ART_NUEVO FROM CONSECUTIVO WHERE RUTA = 'R01'"));
        assertTrue(Integer.parseInt(Sincronizacion.valor("SELECT count(*) FROM ACTUALIZACION_DATOS_HH"
                + " WHERE ESTADO = 'PENDIENTE' AND ENVIADO = 0 AND INSTRUCCION LIKE '%INSERT INTO ARTICULOS%'")) >= 1);
    }
}

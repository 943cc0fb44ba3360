package eltazo.msfvm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.keywords.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The stock query from the main menu's inventory options: the seller (a pre-sale user, so the
 * warehouse stock the server sent) sees the articles with their stock, narrows them by a search and
 * prints the list on the settings' port doc.txt; the screen then closes to the inventory menu.
 */
@RunWith(RobolectricTestRunner.class)
public class InventarioConsultaTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void laBodegaSeConsultaYSeImprime() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.presionar("Administrar inventario");
        assertTrue(h.correrHasta(() -> h.en(aiadministrarinventario_menu.class) && h.buscarTexto("Consultar Bodega") != null,
                20000));

        h.presionar("Consultar Bodega");
        assertTrue(h.correrHasta(() -> h.en(aiadministrarinventarioconsulta.class)
                && h.describir().contains("Frijoles negros 900 g"), 20000));
        assertTrue(h.describir(), h.describir().contains("Inv. Inicial\n480 UND"));
        // a search by description leaves the articles that match
        h.escribir(h.campos().get(1), "aceite");
        assertTrue(h.correrHasta(() -> !h.describir().contains("Frijoles negros 900 g"), 10000));
        assertTrue(h.describir(), h.describir().contains("Aceite vegetal 1 l"));

        h.presionar("Imprimir");
        assertTrue(h.correrHasta(() -> h.en(aiadministrarinventario_menu.class), 30000));
        Path doc = Paths.get(Common.File.getDirRootExternal(), "MSFVM", "BDB", "doc.txt");
        String texto = new String(Files.readAllBytes(doc), StandardCharsets.UTF_8);
        assertTrue(texto, texto.contains("INVENTARIO EN RUTA R01"));
        assertTrue(texto, texto.contains("ACEITE VEGETAL 1 L"));
        assertTrue(texto, texto.contains("TOTAL LINEAS: 1"));
        assertFalse(texto, texto.contains("FRIJOLES"));
    }
}

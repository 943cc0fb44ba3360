package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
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
 * The attended client's price list ("Lista de precios"): the articles with the client's list price,
 * a search by description, the articles of the client's sales history, and the list printed on the
 * settings' port doc.txt, and the articles the client was invoiced. The local data is the full load
 * from the server stand-in (price list 1 of client C0001, its history of article A001) and one
 * invoice of article A002 on two lines.
 */
@RunWith(RobolectricTestRunner.class)
public class ListaPreciosTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void laListaMuestraBuscaEImprimeLosPreciosDelCliente() throws Exception {
        Anfitrion h = ReciboSinDetalleTest.menuDelCliente("Abastecedor La Esquina", "C0001");
        h.presionar(acatendercliente_menu.mostCurrent._piclistaprecios._lbltext.getObject());
        assertTrue(h.correrHasta(() -> h.en(acpedidolistaprecioconsulta.class) && h.buscarTexto("A003") != null
                && h.describir().contains("Frijoles negros 900 g") && h.describir().contains("Precio Venta\n\u20a1 1,100"), 20000));

        h.escribir(acpedidolistaprecioconsulta.mostCurrent._eddescripcion._ededittext.getObject(), "frijol");
        assertTrue(h.correrHasta(() -> h.buscarTexto("A002") != null && h.buscarTexto("A001") == null, 5000));

        // what the client bought before: the history holds rice only
        h.presionar("Hist\u00f3rico");
        assertTrue(h.correrHasta(() -> h.buscarTexto("A001") != null && h.buscarTexto("A002") == null
                && h.buscarTexto("A003") == null, 5000));

        h.presionar(acpedidolistaprecioconsulta.mostCurrent._lbltitulo._gettextbtnderecho());
        Path doc = Paths.get(Common.File.getDirRootExternal(), "MSFVM", "BDB", "doc.txt");
        assertTrue(h.correrHasta(() -> h.en(acpedidolistaprecioconsulta.class) && Files.exists(doc), 30000));
        String texto = new String(Files.readAllBytes(doc), StandardCharsets.UTF_8);
        assertTrue(texto, texto.contains("A001") && texto.contains("ARROZ 1 KG") && texto.contains("1,100.00")
                && !texto.contains("FRIJOLES"));

        // what the client was invoiced: beans on two lines of one invoice are listed once
        starter._sql1.ExecNonQuery("INSERT INTO FACTURAS_ENC (COD_CIA, RUTA, NUM_FACTURA, NO_CLIENTE, ESTADO, ES_VIEJA)"
                + " VALUES ('01', 'R01', '9001', 'C0001', 'A', 0)");
        starter._sql1.ExecNonQuery("INSERT INTO FACTURAS_DET (COD_CIA, RUTA, NUM_FACTURA, NUM_LINEA, COD_ART, CANTIDAD)"
                + " VALUES ('01', 'R01', '9001', 1, 'A002', 2), ('01', 'R01', '9001', 2, 'A002', 1)");
        h.presionar("Facturado");
        assertTrue(h.correrHasta(() -> h.buscarTexto("A002") != null && h.buscarTexto("A001") == null, 5000));
        assertEquals(1, acpedidolistaprecioconsulta.mostCurrent._dtgarticulos.NumberOfItems());
    }
}

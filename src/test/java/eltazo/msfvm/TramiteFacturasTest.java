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
 * An invoice procedure: from the attended client's menu the seller lists the client's open credit
 * invoices (not its credit notes), marks one and saves; the procedure is kept with its document,
 * takes the next number, prints on the settings' port doc.txt (which makes it active) and the
 * client's menu comes back.
 * Saving with none marked is refused. The local data is the full load from the server stand-in
 * (invoices 1001 and 1015 and credit note 40 of client C0001).
 */
@RunWith(RobolectricTestRunner.class)
public class TramiteFacturasTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elTramiteQuedaGuardadoEImpreso() throws Exception {
        Anfitrion h = ReciboSinDetalleTest.menuDelCliente("Abastecedor La Esquina", "C0001");
        h.presionar(acatendercliente_menu.mostCurrent._pictramitefacturas._lbltext.getObject());
        assertTrue(h.correrHasta(() -> h.en(actramitarfacturas.class) && h.buscarTexto("1001") != null
                && h.buscarTexto("1015") != null && h.buscarTexto("40") == null, 20000));

        h.presionar(actramitarfacturas.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Al menos debe seleccionar un documento"), 5000));
        h.responderDialogo("OK");

        h.presionar("1001");
        assertTrue(h.correrHasta(() -> actramitarfacturas.mostCurrent._dtgfacturasxtramitar.GetSelectedIDs().getSize() == 1,
                5000));
        h.presionar(actramitarfacturas.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(acatendercliente_menu.class), 40000));

        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM TRAMITE_DOCS_ENC WHERE COD_CIA = '01' AND RUTA = 'R01'"
                + " AND NUM_TRAMITE = '1' AND NO_CLIENTE = 'C0001' AND MONTO_TRAMITE = 45000 AND ESTADO = 'A'"
                + " AND COD_VENDEDOR = 'U01' AND ENVIADO = 0"));
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM TRAMITE_DOCS_DET WHERE NUM_TRAMITE = '1'"));
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM TRAMITE_DOCS_DET WHERE NUM_TRAMITE = '1'"
                + " AND COD_TIPO_DOCUMENTO = 'FA' AND NUM_DOCUMENTO = '1001' AND MONTO_TRAMITE = 45000 AND RUTA_ORIGEN = 'R01'"));
        assertEquals("2", Sincronizacion.valor("SELECT NUM_TRAMITE FROM CONSECUTIVO WHERE COD_CIA = '01' AND RUTA = 'R01'"));
        Path doc = Paths.get(Common.File.getDirRootExternal(), "MSFVM", "BDB", "doc.txt");
        String texto = new String(Files.readAllBytes(doc), StandardCharsets.UTF_8);
        assertTrue(texto, texto.contains("TRAMITE DE FACTURAS # 1") && texto.contains("C0001 - ABASTECEDOR LA ESQUINA")
                && texto.contains("1001") && texto.contains("45,000.00"));
    }
}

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
 * The invoice procedures on the device: from the main menu's "Administrar datos" the seller opens
 * "Trámites de facturas realizados"; a procedure not printed yet cannot be voided, so the seller
 * prints it (the print screen writes it on the settings' port doc.txt and the list comes back) and
 * voids a printed one. The local data is the full load from the server stand-in, plus two
 * procedures with the rows the procedures screen writes (one whose print did not go out).
 */
@RunWith(RobolectricTestRunner.class)
public class TramiteAdminTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    /**
     * Seeds one procedure as a header row plus a single 'FA' detail row of the same amount, with
     * the values bound to the ? marks in list order; estado goes into the header's ESTADO, where
     * 'I' gives a procedure not yet printed and 'A' an active one, as the later checks show.
     */
    private static void tramite(String num, String cliente, String documento, double monto, String estado) throws Exception {
        starter._sql1.ExecNonQuery2("INSERT INTO TRAMITE_DOCS_ENC (COD_CIA, RUTA, NUM_TRAMITE, NO_CLIENTE, MONTO_TRAMITE, FECHA,"
                + " COD_VENDEDOR, ESTADO, OBSERVACION, NUM_CIERRE, ENVIADO, PROCESADO_CONECTOR, AGRUPACION_ALTERNA) VALUES ('01',"
                + " 'R01', ?, ?, ?, '2026-12-16 10:15:00', 'U01', ?, NULL, NULL, 0, NULL, '')",
                Common.ArrayToList(new Object[] {num, cliente, monto, estado}));
        starter._sql1.ExecNonQuery2("INSERT INTO TRAMITE_DOCS_DET (COD_CIA, RUTA, RUTA_ORIGEN, NUM_TRAMITE, COD_TIPO_DOCUMENTO,"
                + " NUM_DOCUMENTO, MONTO_TRAMITE, FECHA_EMISION, FECHA_VENCIMIENTO, PLAZO, ENVIADO, NUM_CIERRE, PROCESADO_CONECTOR,"
                + " AGRUPACION_ALTERNA) VALUES ('01', 'R01', 'R01', ?, 'FA', ?, ?, '2026-08-14', '2026-09-13', 30, 0, NULL, NULL, '')",
                Common.ArrayToList(new Object[] {num, documento, monto}));
    }

    @Test
    public void elTramiteSeImprimeYSeAnula() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        // The rows go in after the login, once the full load has filled the local database;
        // procedure 1 (C0001, 45000, 'I') has to be printed before it can be voided, while
        // procedure 2 (C0002, 80000, 'A') can be voided at once.
        tramite("1", "C0001", "1001", 45000, "I");
        tramite("2", "C0002", "1022", 80000, "A");

        h.presionar("Administrar datos");
        assertTrue(h.correrHasta(() -> h.en(adadministrardatos_menu.class)
                && h.buscarTexto("Trámites de facturas realizados") != null, 20000));
        h.presionar("Trámites de facturas realizados");
        assertTrue(h.correrHasta(() -> h.en(adadministrardatostramitefacturas.class)
                && h.buscarTexto("C0001 - Abastecedor La Esquina") != null, 20000));
        adadministrardatostramitefacturas t = adadministrardatostramitefacturas.mostCurrent;
        h.presionar("C0001 - Abastecedor La Esquina");
        assertTrue(h.correrHasta(() -> h.buscarTexto("Trámite # 1") != null, 5000));
        h.presionar("Anular");
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("Desea ANULAR este Trámite"), 5000));
        // Answering SI to the confirmation is not enough for procedure 1: its ESTADO 'I' leads to
        // the refusal message instead of the void.
        h.responderDialogo("SI");
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("El Trámite no se puede anular debido a que no se ha impreso"),
                5000));
        h.responderDialogo("OK");

        h.presionar("Imprimir");
        // The print screen shows the amount 45000 as 45,000.00, with a thousands separator and two
        // decimals, and marks the copy as ORIGINAL.
        assertTrue(h.correrHasta(() -> h.en(actramitarfacturasimprimir.class) && h.describir().contains("[campo: 45,000.00]"),
                20000));
        assertTrue(h.describir().contains("[campo: ORIGINAL]"));
        h.presionar("Imprimir");
        assertTrue(h.correrHasta(() -> h.en(adadministrardatostramitefacturas.class), 60000));
        // The print output is doc.txt under the external root's MSFVM/BDB folder, and it must name
        // procedure 1 and its document 1001.
        Path doc = Paths.get(Common.File.getDirRootExternal(), "MSFVM", "BDB", "doc.txt");
        String texto = new String(Files.readAllBytes(doc), StandardCharsets.UTF_8);
        assertTrue(texto, texto.contains("TRAMITE DE FACTURAS # 1"));
        assertTrue(texto, texto.contains("1001"));
        // Printing moves procedure 1's header from 'I' to 'A'.
        assertEquals("A", Sincronizacion.valor("SELECT ESTADO FROM TRAMITE_DOCS_ENC WHERE NUM_TRAMITE = '1'"));
        // the list comes back with the printed procedure active
        assertTrue(h.correrHasta(() -> !h.describir().contains("Por Imprimir"), 5000));

        h.presionar("C0002 - Comercial Los Pinos S.A.");
        assertTrue(h.correrHasta(() -> h.buscarTexto("Trámite # 2") != null, 5000));
        h.presionar("Anular");
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("Desea ANULAR este Trámite"), 5000));
        h.responderDialogo("SI");
        // Procedure 2 was seeded as 'A', so the same SI answer now leads to the success message.
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("Documento anulado con éxito"), 5000));
        h.responderDialogo("OK");
        // The concatenation checks both columns in one query: ESTADO 'N' and ENVIADO 0 give "N|0".
        assertEquals("N|0", Sincronizacion.valor("SELECT ESTADO || '|' || ENVIADO FROM TRAMITE_DOCS_ENC WHERE NUM_TRAMITE = '2'"));
        assertTrue(h.correrHasta(() -> h.buscarTexto("Anulado") != null, 5000));
    }
}

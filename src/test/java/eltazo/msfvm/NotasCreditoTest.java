package eltazo.msfvm;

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
 * Credit notes to print: from the attended client's menu the seller lists the client's credit
 * notes with a balance, picks one and prints its confirmation (original and copy, the port's file
 * keeping the last) on the settings' port doc.txt, with its own data although the list drew another
 * note after it. Printing with none picked is refused. The local data is the full load from the
 * server stand-in (credit note 40 of client C0001, balance 5,000) and a note 41 of 7,000 after it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotasCreditoTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void laNotaElegidaSeImprimeConSuCopia() throws Exception {
        Anfitrion h = ReciboSinDetalleTest.menuDelCliente("Abastecedor La Esquina", "C0001");
        starter._sql1.ExecNonQuery("INSERT INTO COBRO_CREDITOS_DEBITOS SELECT COD_CIA, RUTA, AGRUPACION_ALTERNA, CODIGODPP,"
                + " COD_TIPO_DOCUMENTO, ENVIADO, FECHA_DOCUMENTO, FECHA_VENCIMIENTO, MONEDA, 7000, NO_CLIENTE, '41',"
                + " 'Rebajo de precio', PLACA, RUTA_ORIGEN, 7000 FROM COBRO_CREDITOS_DEBITOS WHERE NUM_DOCUMENTO = '40'");
        h.presionar(acatendercliente_menu.mostCurrent._btnimprimirnotascontado._lbltext.getObject());
        assertTrue(h.correrHasta(() -> h.en(acimprimirnotacredito.class) && h.buscarTexto("40") != null
                && h.buscarTexto("41") != null && h.buscarTexto("1015") == null, 20000));

        h.presionar(acimprimirnotacredito.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("debe seleccionar un documento"), 5000));
        h.responderDialogo("OK");

        h.presionar("40");
        assertTrue(h.correrHasta(() -> acimprimirnotacredito.mostCurrent._ulvnotascredito.GetSelectedIDs().getSize() == 1,
                5000));
        h.presionar(acimprimirnotacredito.mostCurrent._lbltitulo._gettextbtnderecho());
        Path doc = Paths.get(Common.File.getDirRootExternal(), "MSFVM", "BDB", "doc.txt");
        assertTrue(h.correrHasta(() -> h.en(acimprimirnotacredito.class) && Files.exists(doc), 30000));
        String texto = new String(Files.readAllBytes(doc), StandardCharsets.UTF_8);
        assertTrue(texto, texto.contains("CONFIRMACION APLICACION NOTA DE CREDITO") && texto.contains("NOTA # 40")
                && texto.contains("C0001 - Abastecedor La Esquina") && texto.contains("5,000.00")
                && texto.contains("Devoluci\u00f3n de mercader\u00eda") && !texto.contains("7,000.00") && texto.contains("COPIA 1"));
    }
}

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
 * An inventory movement printed: the movements screen, opened as the inventory menu's "Hacer"
 * option opens it, hands the applied movement to the print screen (the last step of its
 * AplicarMovimiento), the seller prints the original and its copy on the settings' port doc.txt,
 * and the movements screen goes on when the print screen returns. The local data is the full load
 * from the server stand-in, plus the movement type and the movement the server data has none of.
 */
@RunWith(RobolectricTestRunner.class)
public class MovimientoImprimirTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elMovimientoSeImprimeEnDocTxt() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        assertTrue(h.correrHasta(() -> h.en(mplogomindinsoft.class), 20000));
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));

        starter._sql1.ExecNonQuery("INSERT INTO MOVIMIENTO_TIPOS (TIPO_MOVIMIENTO, TITULO_MOVIMIENTO, TITULO_IMPRESION,"
                + " IMPRIME, AFECTA_INVENTARIO, APLICA_A_RUTA, APLICA_A_CLIENTES, VENTA_DIRECTA, ENTREGA, PREVENTA,"
                + " RECARGA_INVENTARIO, REBAJA_INVENTARIO, ESCOMPRA, INDICARCR, INDICARNUMMOVIMIENTO, ORDENOPCIONES,"
                + " PERMITEDESCUENTOS, PUEDECAMBIARDESCUENTO, PUEDECAMBIARPRECIO, USA_PRECIO_COSTO)"
                + " VALUES ('RC', 'Recarga', 'Recarga de inventario', '1', '+', 1, 0, 1, 0, 0, 1, 0, '0', '0', '0', '1',"
                + " '0', '0', '0', '0')");
        // the inventory menu's "Hacer Recarga" option
        ut._perfilventa = prm._perfilventap.VENTA_DIRECTA;
        ut._solicitamodulomovimiento = prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA;
        mamovimientosarticulos._movimientostipo = "RC";
        mamovimientosarticulos._escompra = false;
        h.abrirModulo(mamovimientosarticulos.class, aiadministrarinventario_menu.class, "LoadFormWithMessage",
                "Activity_Inicio");
        assertTrue(h.correrHasta(() -> h.en(mamovimientosarticulos.class) && h.elegirSiSeVe("RC"), 60000));
        String numero = mamovimientosarticulos._globalconsecutivo;

        // the movement as AplicarMovimiento's transaction leaves it, then the step that hands it to
        // the print screen
        starter._sql1.ExecNonQuery2("INSERT INTO MOVIMIENTO_ENC (COD_CIA, RUTA, TIPO_MOVIMIENTO, NUM_MOVIMIENTO,"
                + " COD_VENDEDOR, COD_ENTREGADOR, RUTA_MOVIMIENTO, NUM_MOVIMIENTO_ORIGEN, OBSERVACION, NUM_LINEAS, FECHA,"
                + " SUBTOTAL, DESCUENTO, IMPUESTO, TOTAL, ESTADO, ENVIADO, NUM_CIERRE, AGRUPACION_ALTERNA)"
                + " VALUES ('01', 'R01', 'RC', ?, 'U01', 'U01', 'R01', 'B-77', '', 1, '2024-05-02 10:00:00',"
                + " 2000, 0, 260, 2260, 'I', 0, NULL, '')", Common.ArrayToList(new Object[] {numero}));
        starter._sql1.ExecNonQuery2("INSERT INTO MOVIMIENTO_DET (COD_CIA, RUTA, NUM_MOVIMIENTO, COD_ART, CANTIDAD, PRECIO,"
                + " PORCENTAJE_DESC, SUBTOTAL, DESCUENTO, IMPUESTO, TOTAL, NUM_LINEA, ENVIADO, UNIDAD, TARIFA_IVA)"
                + " SELECT '01', 'R01', ?, COD_ART, 4, 500, 0, 2000, 0, 260, 2260, 1, 0, 'UND', 13 FROM ARTICULOS LIMIT 1",
                Common.ArrayToList(new Object[] {numero}));
        String articulo = Sincronizacion.valor("SELECT COD_ART FROM MOVIMIENTO_DET WHERE NUM_MOVIMIENTO = '" + numero + "'");
        mamovimientosarticulos.ResumableSub_AplicarMovimiento aplicar = new mamovimientosarticulos.ResumableSub_AplicarMovimiento(null);
        aplicar.state = 284;
        aplicar.resume(mamovimientosarticulos.processBA, null);

        assertTrue(h.correrHasta(() -> h.en(mamovimientosarticulosimprimir.class)
                && h.describir().contains("[campo: " + numero + "]"), 20000));
        h.presionar("Imprimir");
        assertTrue(h.correrHasta(() -> h.describir().contains("[campo: COPIA]"), 30000));
        h.presionar("Imprimir");
        // printed with its copy, the print screen returns and the movements screen closes to its menu
        assertTrue(h.correrHasta(() -> h.en(aiadministrarinventario_menu.class), 60000));

        Path doc = Paths.get(Common.File.getDirRootExternal(), "MSFVM", "BDB", "doc.txt");
        String texto = new String(Files.readAllBytes(doc), StandardCharsets.UTF_8);
        assertTrue(texto, texto.contains("RECARGA DE INVENTARIO # " + numero));
        assertTrue(texto, texto.contains("COPIA 1"));
        assertTrue(texto, texto.contains(articulo));
        assertTrue(texto, texto.contains("2,260.00"));
        assertEquals("A", Sincronizacion.valor("SELECT ESTADO FROM MOVIMIENTO_ENC WHERE NUM_MOVIMIENTO = '" + numero + "'"));
    }
}

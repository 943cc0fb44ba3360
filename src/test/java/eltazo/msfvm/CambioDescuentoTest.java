package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * A discount change from the movements screen (a truck entry, aiadministrarinventario_menu's
 * "Hacer" option): the user picks the origin route and an article of the list, and "Cambiar
 * Descuento" in its row menu; accambiardescuento shows the article with the highest discount
 * allowed, refuses more than that, takes the new one, keeps it for the client and sends the change
 * to the office, and hands it back to the movements screen through CambiarDescuentoRetorno.
 *
 * The local database is made from the schema asset with the rows the job reads (see
 * DevolucionTest.crearBaseLocal), plus a movement type, a route and the discount limit.
 */
@RunWith(RobolectricTestRunner.class)
public class CambioDescuentoTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elDescuentoNuevoVuelveAlMovimiento() throws Exception {
        Anfitrion h = DevolucionTest.iniciarHastaLicencia();
        File db = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "msFuerzaVentasMoviles_HH.db");
        SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        sql.execSQL("INSERT INTO MOVIMIENTO_TIPOS (TIPO_MOVIMIENTO, TITULO_MOVIMIENTO, APLICA_A_RUTA, APLICA_A_CLIENTES,"
                + " RECARGA_INVENTARIO, REBAJA_INVENTARIO, PERMITEDESCUENTOS, PUEDECAMBIARDESCUENTO, PUEDECAMBIARPRECIO, ESCOMPRA)"
                + " VALUES ('ENT','Entrada de bodega',1,0,1,0,'1','1','1','0')");
        sql.execSQL("INSERT INTO RUTAS_DESCRIPCION (COD_CIA, RUTA, DESCRIPCION) VALUES ('01','R01','Ruta uno')");
        sql.execSQL("INSERT INTO DESCUENTOS_MAXIMO_AUTORIZA (COD_CIA, RUTA, COD_ART, COD_FAM, COD_SUB_FAM, NO_CLIENTE,"
                + " TIPO_CLIENTE, SEGMENTO_ABC, BLOQUE, CATEGORIA_GENERAL, DESCUENTO_MAXIMO_AUTORIAZA, PEDIDOOFICINADEBEAUTORIZAR,"
                + " SUMATABLADESCUENTOS, RUTA_EXCEPCIONARRAY, TIPO_CLIENTE_EXCEPCIONARRAY, SEGMENTO_ABC_EXCEPCIONARRAY,"
                + " BLOQUE_EXCEPCIONARRAY, CATEGORIA_GENERAL_EXCEPCIONARRAY, NO_CLIENTE_EXCEPCIONARRAY, COD_FAM_EXCEPCIONARRAY,"
                + " COD_SUB_FAM_EXCEPCIONARRAY, COD_ART_EXCEPCIONARRAY)"
                + " VALUES ('01','*','*','*','*','*','*','*','*','*',10,'N','N','','','','','','','','','')");
        // a lower limit for another article only
        sql.execSQL("INSERT INTO DESCUENTOS_MAXIMO_AUTORIZA (COD_CIA, RUTA, COD_ART, COD_FAM, COD_SUB_FAM, NO_CLIENTE,"
                + " TIPO_CLIENTE, SEGMENTO_ABC, BLOQUE, CATEGORIA_GENERAL, DESCUENTO_MAXIMO_AUTORIAZA, PEDIDOOFICINADEBEAUTORIZAR,"
                + " SUMATABLADESCUENTOS, RUTA_EXCEPCIONARRAY, TIPO_CLIENTE_EXCEPCIONARRAY, SEGMENTO_ABC_EXCEPCIONARRAY,"
                + " BLOQUE_EXCEPCIONARRAY, CATEGORIA_GENERAL_EXCEPCIONARRAY, NO_CLIENTE_EXCEPCIONARRAY, COD_FAM_EXCEPCIONARRAY,"
                + " COD_SUB_FAM_EXCEPCIONARRAY, COD_ART_EXCEPCIONARRAY)"
                + " VALUES ('01','*','A02','*','*','*','*','*','*','*',5,'N','N','','','','','','','','','')");
        sql.close();
        DevolucionTest.sesionConCliente();

        // what aiadministrarinventario_menu's "Hacer" entry option hands over
        ut._perfilventa = prm._perfilventap.VENTA_DIRECTA;
        ut._solicitamodulomovimiento = prm._solicitamodulomovimientop.MENU_ASISTIR_RUTA_ENTRADA_BODEGA;
        mamovimientosarticulos._movimientostipo = "ENT";
        mamovimientosarticulos._escompra = false;
        h.abrirModulo(mamovimientosarticulos.class, aiadministrarinventario_menu.class, "LoadFormWithMessage", "Activity_Inicio");
        assertTrue(h.correrHasta(() -> h.en(mamovimientosarticulos.class) && h.buscarTexto("Artículos") != null, 30000));
        assertTrue(h.elegir("Ruta uno"));
        h.presionar("Artículos");
        assertTrue(h.correrHasta(() -> h.buscarTexto("Arroz 1 kg") != null, 10000));

        h.presionar("Arroz 1 kg");
        assertTrue(h.correrHasta(() -> mamovimientosarticulos._globalarticuloencontrado, 5000));
        assertTrue(h.correrHasta(() -> h.elegirSiSeVe("Cambiar Descuento"), 5000));
        assertTrue(h.correrHasta(() -> h.en(accambiardescuento.class) && h.buscarTexto("Cambiar descuento") != null, 20000));
        assertEquals("A01", accambiardescuento.mostCurrent._edcodartcambiodescuento._gettext());
        assertEquals("10.00", accambiardescuento.mostCurrent._eddescuentomaximoautorizado._gettext());

        EditText nuevo = (EditText) accambiardescuento.mostCurrent._eddescuentonuevo._ededittext.getObject();
        h.escribir(nuevo, "12");
        h.presionar("Aplicar");
        // more than the limit allows: refused, the screen stays
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("El descuento nuevo no puede ser mayor"), 5000));
        h.responderDialogo("OK");
        h.escribir(nuevo, "7.5");
        h.presionar("Aplicar");

        assertTrue(h.correrHasta(() -> h.en(mamovimientosarticulos.class) && mamovimientosarticulos._globalartdesc == 7.5,
                20000));
        assertEquals("1", DevolucionTest.valor("SELECT COUNT(*) FROM DESCUENTOS WHERE COD_CIA = '01' AND RUTA = 'R01'"
                + " AND NO_CLIENTE = 'C01' AND COD_ART = 'A01' AND DESCUENTO = 7.5"));
        assertEquals("1", DevolucionTest.valor("SELECT COUNT(*) FROM DESCUENTOS_CAMBIADOS_EN_HH WHERE COD_CIA = '01'"
                + " AND RUTA = 'R01' AND NO_CLIENTE = 'C01' AND COD_ART = 'A01' AND DESCUENTO = 7.5 AND DESCUENTO_ANTERIOR = 0"
                + " AND ES_NUEVO = 1 AND ES_MODIFICADO = 0 AND ENVIADO = 0 AND AUTORIZADOOFICINA = 'S'"));
        assertEquals("1", DevolucionTest.valor("SELECT COUNT(*) FROM ACTUALIZACION_DATOS_HH WHERE ESTADO = 'PENDIENTE'"
                + " AND INSTRUCCION LIKE 'INSERT INTO DESCUENTOS %'"));
    }
}

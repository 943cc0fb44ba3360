package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Route expenses: from the route menu the seller opens "Registro de gastos", records a meal
 * expense, is refused a fuel expense (a motive paid from the route's cash) larger than the cash
 * on hand, and deletes the recorded expense, which is queued for the office too. The local data
 * is the full load from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GastoRutaTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elGastoSeRegistraYSeElimina() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.presionar("Asistir ruta");
        assertTrue(h.correrHasta(() -> h.en(arasistirruta_menu.class) && h.buscarTexto("Registro de gastos") != null, 20000));

        h.presionar("Registro de gastos");
        assertTrue(h.correrHasta(() -> h.en(arasistirrutagastos.class) && h.elegirSiSeVe("Alimentación"), 20000));
        arasistirrutagastos g = arasistirrutagastos.mostCurrent;
        h.escribir((EditText) g._edgastodocumentonum._ededittext.getObject(), "FG-5521");
        h.escribir((EditText) g._ednombrenegocio._ededittext.getObject(), "Soda El Cruce");
        h.escribir((EditText) g._edmontogastos._ededittext.getObject(), "4500");
        h.escribir((EditText) g._edobservacion._ededittext.getObject(), "Almuerzo");
        h.presionar("Guardar");
        assertTrue(h.correrHasta(() -> h.buscarTexto("FG-5521") != null, 10000));
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM GASTOS_REGISTRO WHERE COD_CIA = '01' AND RUTA = 'R01'"
                + " AND NUM_GASTO_INTERNO = '1' AND NUM_GASTO = 'FG-5521' AND COD_MOTIVO = 'ALI' AND MONTO = 4500"
                + " AND NOMBRE_NEGOCIO = 'Soda El Cruce' AND ESTADO = 'A' AND ENVIADO = 0 AND NUM_CIERRE IS NULL"));
        assertEquals("2", Sincronizacion.valor("SELECT NUM_GASTO_INTERNO FROM CONSECUTIVO WHERE RUTA = 'R01'"));

        // fuel is paid from the route's cash, and the route has taken in no cash today
        assertTrue(h.elegir("Combustible"));
        h.escribir((EditText) g._edgastodocumentonum._ededittext.getObject(), "88120");
        h.escribir((EditText) g._ednombrenegocio._ededittext.getObject(), "Servicentro La Uruca");
        h.escribir((EditText) g._edmontogastos._ededittext.getObject(), "20000");
        h.presionar("Guardar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("Monto del Gasto No puede ser mayor que el monto en efectivo"),
                10000));
        h.responderDialogo("OK");
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM GASTOS_REGISTRO"));
        assertTrue(h.elegir("Alimentación"));
        h.escribir((EditText) g._edgastodocumentonum._ededittext.getObject(), "FG-5530");
        h.escribir((EditText) g._ednombrenegocio._ededittext.getObject(), "Soda El Cruce");
        h.escribir((EditText) g._edmontogastos._ededittext.getObject(), "3200");
        h.presionar("Guardar");
        assertTrue(h.correrHasta(() -> h.buscarTexto("FG-5530") != null, 10000));

        // the first expense of the list is deleted
        h.presionar("FG-5521");
        assertTrue(h.correrHasta(() -> h.buscarTexto("Eliminar") != null, 5000));
        h.presionar("Eliminar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("Desea eliminar el gasto seleccionado"), 5000));
        h.responderDialogo("Eliminar");
        assertTrue(h.correrHasta(() -> h.buscarTexto("FG-5521") == null, 10000));
        assertEquals("FG-5530", Sincronizacion.valor("SELECT group_concat(NUM_GASTO) FROM GASTOS_REGISTRO"));
        // the office deletes its copy at the next sync
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM ACTUALIZACION_DATOS_HH WHERE ESTADO = 'PENDIENTE'"
                + " AND ENVIADO = 0 AND INSTRUCCION = 'Delete from GASTOS_REGISTRO where COD_CIA = ''01'' AND RUTA = ''R01''"
                + " AND NUM_GASTO_INTERNO = ''1'' AND ESTADO = ''A'' AND NUM_CIERRE = ''1'''"));
    }
}

package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The truck's data: the route's parameters ask for the plate and the mileage. From the route menu
 * the seller opens "Datos del camión" in the morning and gives the plate and the starting mileage;
 * back in the evening the screen shows them, now asks for the ending mileage too, refuses one below
 * the start, and saves the right one. The local data is the full load from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DatosCamionTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void laPlacaYElKilometrajeQuedanGuardados() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.presionar("Asistir ruta");
        assertTrue(h.correrHasta(() -> h.en(arasistirruta_menu.class) && h.buscarTexto("Datos del camión") != null, 20000));

        h.presionar("Datos del camión");
        assertTrue(h.correrHasta(() -> h.en(ardatoscamion.class) && h.buscarTexto("Kilometraje inicial:") != null, 20000));
        ardatoscamion d = ardatoscamion.mostCurrent;
        h.escribir((EditText) d._ednumplaca._ededittext.getObject(), "CL-254187");
        h.escribir((EditText) d._edkilometraje_inicial._ededittext.getObject(), "45200");
        h.presionar("Aceptar");
        assertTrue(h.correrHasta(() -> h.en(arasistirruta_menu.class), 10000));
        assertEquals("CL-254187|45200|0", Sincronizacion.valor("SELECT NUM_PLACA || '|' || KILOMETRAJE_INICIAL || '|'"
                + " || KILOMETRAJE_FINAL FROM DATOS_TEMP"));
        assertEquals("CL-254187", ut._numplaca);
        assertEquals(45200, ut._kilometraje_inicial);

        h.presionar("Datos del camión");
        assertTrue(h.correrHasta(() -> h.en(ardatoscamion.class) && h.describir().contains("[campo: 45200]"), 20000));
        ardatoscamion e = ardatoscamion.mostCurrent;
        assertTrue(h.describir().contains("[campo: CL-254187]"));
        h.escribir((EditText) e._edkilometraje_final._ededittext.getObject(), "45100");
        h.presionar("Aceptar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("El kilometraje inicial del camión no puede ser mayor"), 10000));
        h.responderDialogo("OK");
        h.escribir((EditText) e._edkilometraje_final._ededittext.getObject(), "45388");
        h.presionar("Aceptar");
        assertTrue(h.correrHasta(() -> h.en(arasistirruta_menu.class), 10000));
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM DATOS_TEMP"));
        assertEquals("CL-254187|45200|45388", Sincronizacion.valor("SELECT NUM_PLACA || '|' || KILOMETRAJE_INICIAL || '|'"
                + " || KILOMETRAJE_FINAL FROM DATOS_TEMP"));
        assertEquals(45388, ut._kilometraje_final);
    }
}

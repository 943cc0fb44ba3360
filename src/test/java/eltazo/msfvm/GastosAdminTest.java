/*
 * Drives the app to check that voiding an expense from the data administration screen depends on
 * whether the expense belongs to a route close. After the full load and the demo seller's login,
 * two GASTOS_REGISTRO rows are inserted directly. The test then opens the expenses screen and
 * tries to void each row. Finally it reads ESTADO and ENVIADO back with SQL to confirm which row
 * changed.
 */
package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The expenses on the device: from the main menu's "Administrar datos" the seller opens "Gastos
 * registrados", looks at an expense's detail and voids it; an expense that is part of a route close
 * cannot be voided. The local data is the full load from the server stand-in (the expense reasons),
 * plus two expenses with the rows the route's expense screen writes, one of them in last week's close.
 */
@RunWith(RobolectricTestRunner.class)
public class GastosAdminTest {

    /**
     * Runs after each test, pass or fail, and stops the servers started for it.
     */
    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elGastoSeAnulaSalvoSiEstaEnUnCierre() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        // Expense 1 carries NUM_CIERRE '1' and ENVIADO 1, which puts it in a close.
        starter._sql1.ExecNonQuery("INSERT INTO GASTOS_REGISTRO (COD_CIA, RUTA, NUM_GASTO_INTERNO, NUM_GASTO, COD_MOTIVO, MONTO,"
                + " FECHA_REGISTRO, FECHA_GASTO, OBSERVACION, NOMBRE_NEGOCIO, ESTADO, ENVIADO, NUM_CIERRE) VALUES ('01', 'R01', '1',"
                + " '88120', 'COM', 18000, '2026-12-09 07:40:00', '2026-12-09 00:00:00', 'Diésel', 'Servicentro La Uruca', 'A', 1, '1')");
        // Expense 2 has no close (NUM_CIERRE NULL), so it is the one that can be voided.
        starter._sql1.ExecNonQuery("INSERT INTO GASTOS_REGISTRO (COD_CIA, RUTA, NUM_GASTO_INTERNO, NUM_GASTO, COD_MOTIVO, MONTO,"
                + " FECHA_REGISTRO, FECHA_GASTO, OBSERVACION, NOMBRE_NEGOCIO, ESTADO, ENVIADO, NUM_CIERRE) VALUES ('01', 'R01', '2',"
                + " 'FG-5521', 'ALI', 4500, '2026-12-16 12:30:00', '2026-12-16 00:00:00', 'Almuerzo', 'Soda El Cruce', 'A', 0, NULL)");

        h.presionar("Administrar datos");
        assertTrue(h.correrHasta(() -> h.en(adadministrardatos_menu.class) && h.buscarTexto("Gastos registrados") != null, 20000));
        h.presionar("Gastos registrados");
        assertTrue(h.correrHasta(() -> h.en(adadministrardatosgastos.class) && h.buscarTexto("Alimentación") != null, 20000));
        h.presionar("Combustible");
        // The fuel expense is row 0 of the grid; the test waits for the selection before pressing
        // Anular.
        assertTrue(h.correrHasta(() -> adadministrardatosgastos.mostCurrent._dtggastos.IsSelected(0), 5000));
        h.presionar("Anular");
        // The closed expense is refused with this dialog and stays as it was.
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("Este Gasto tiene un cierre asociado"), 5000));
        h.responderDialogo("OK");

        h.presionar("Alimentación");
        // The meal expense is row 1.
        assertTrue(h.correrHasta(() -> adadministrardatosgastos.mostCurrent._dtggastos.IsSelected(1), 5000));
        h.presionar("Detalle");
        assertTrue(h.correrHasta(() -> h.describir().contains("[campo: FG-5521]"), 5000));
        String detalle = h.describir();
        // The detail shows the stored motive, amount and an ACTIVO state before voiding; the full
        // text is the failure message.
        assertTrue(detalle, detalle.contains("[campo: Alimentación]") && detalle.contains("[campo: 4500]")
                && detalle.contains("[campo: ACTIVO]"));
        h.presionar("Anular");
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("Desea ANULAR este Gasto"), 5000));
        h.responderDialogo("SI");
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("Documento anulado con éxito"), 5000));
        h.responderDialogo("OK");
        // Only expense 2 changes: it becomes N with ENVIADO 0, while expense 1 keeps A and ENVIADO
        // 1.
        assertEquals("N|0", Sincronizacion.valor("SELECT ESTADO || '|' || ENVIADO FROM GASTOS_REGISTRO WHERE NUM_GASTO_INTERNO = '2'"));
        assertEquals("A|1", Sincronizacion.valor("SELECT ESTADO || '|' || ENVIADO FROM GASTOS_REGISTRO WHERE NUM_GASTO_INTERNO = '1'"));
        // Back on the list tab, the voided expense reads Anulado.
        h.presionar("Gastos");
        assertTrue(h.correrHasta(() -> h.buscarTexto("Anulado") != null, 5000));
    }
}

/*
 * Drives the check-in screen end to end through the Anfitrion helper and then checks the local
 * database. The seed SQL goes to Sincronizacion before the full load. Each screen change is
 * awaited with correrHasta inside assertTrue, so a step that never shows fails the test right
 * there. The two codes are checked one at a time, waiting for each acceptance to land before the
 * next, and the save's four dialogs are answered in the order they appear.
 */
package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The truck's check-in on a route whose parameters ask for it: the full load brings the truck's
 * load to check (three articles), the seller opens "Check in" from the inventory menu, types two
 * of the codes and checks them, and saves the check-in with the third unverified, confirming it.
 * The check-in and its lines are recorded, the unverified quantity leaves the truck's stock, and
 * the load to check is emptied.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    /**
     * JUnit runs this after each test, passing or failing, so detenerServidores is reached even
     * when an assertion ends the test early.
     */
    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elCheckInSeGuardaConSusLineas() throws Exception {
        // Turns check-in on for company 01, route R01, and stages check-in 7 with three unaccepted
        // lines: A001 of 10, A002 of 6 and A003 of 4.
        Anfitrion h = Sincronizacion.iniciar(Sincronizacion.datosCon(
                "UPDATE PARAMETROS SET HACE_CHECK_IN_RUTA = '1' WHERE COD_CIA = '01' AND RUTA = 'R01';\n"
                + "INSERT INTO CHECK_IN_DET_TMP (COD_CIA, RUTA, ACEPTADO, CANTIDAD, CHECK_IN_ESCANER, COD_ART,"
                + " COD_ART_REFERENCIA, NUM_CHECK_IN, NUM_LINEA) VALUES ('01', 'R01', 0, 10, 0, 'A001', NULL, '7', 1),"
                + " ('01', 'R01', 0, 6, 0, 'A002', NULL, '7', 2), ('01', 'R01', 0, 4, 0, 'A003', NULL, '7', 3);"));
        Sincronizacion.cargaTotal(h);
        // Login: the seller is picked, PIN 1234 goes into the first field, and the title's right
        // button submits it.
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.presionar("Administrar inventario");
        assertTrue(h.correrHasta(() -> h.en(aiadministrarinventario_menu.class) && h.buscarTexto("Check in") != null, 20000));

        h.presionar("Check in");
        assertTrue(h.correrHasta(() -> h.en(arasistirrutacheckin.class) && h.buscarTexto("Check In # 7") != null
                && h.buscarTexto("Aceite vegetal 1 l") != null, 20000));
        arasistirrutacheckin c = arasistirrutacheckin.mostCurrent;
        for (String[] articulo : new String[][] {{"A001", "Arroz 1 kg"}, {"A002", "Frijoles negros 900 g"}}) {
            EditText codigo = (EditText) c._edcodartagregar.getObject();
            h.escribir(codigo, articulo[0]);
            // Fires the keyboard's done action on the code field, as the device keyboard would;
            // the description filling in next shows the code was looked up.
            codigo.onEditorAction(EditorInfo.IME_ACTION_DONE);
            h.paso();
            assertTrue(h.correrHasta(() -> articulo[1].equals(c._eddescripcionagregar.getText()), 10000));
            h.presionar(c._btn_check.getObject());
            // Waits for ACEPTADO to turn 1 in the staged table, showing each check is written when
            // pressed and not only on save.
            assertTrue(h.correrHasta(() -> "1".equals(Sincronizacion.valor("SELECT ACEPTADO FROM CHECK_IN_DET_TMP"
                    + " WHERE COD_ART = '" + articulo[0] + "'")), 10000));
        }

        h.presionar("Guardar");
        Sincronizacion.responder(h, "Desea dar por verificado este check in", "SI", 10000);
        // Only A003 was left unchecked, hence one article unverified.
        Sincronizacion.responder(h, "Quedan 1 artículos sin verificar", "SI", 10000);
        Sincronizacion.responder(h, "Es responsabilidad del usuario", "SI", 10000);
        Sincronizacion.responder(h, "Check in realizado con éxito", "OK", 10000);
        assertTrue(h.correrHasta(() -> h.en(aiadministrarinventario_menu.class), 20000));

        // With one line left unaccepted, the header is expected to read accepted with error, with
        // ENVIADO 0.
        assertEquals("R01|U01|A|CHECK IN ACEPTADO CON ERROR|0", Sincronizacion.valor("SELECT RUTA || '|' || COD_VENDEDOR"
                + " || '|' || ESTADO || '|' || OBSERVACION || '|' || ENVIADO FROM CHECK_IN_ENC WHERE NUM_CHECK_IN = '7'"));
        // The inner ORDER BY is there so the concatenation follows NUM_LINEA and matches the
        // expected string.
        assertEquals("A001:1,A002:1,A003:0", Sincronizacion.valor("SELECT group_concat(COD_ART || ':' || ACEPTADO)"
                + " FROM (SELECT * FROM CHECK_IN_DET WHERE NUM_CHECK_IN = '7' ORDER BY NUM_LINEA)"));
        // The expected 56 is A003's truck stock after its 4 unverified units come off, while A001,
        // which was checked, keeps 120.
        assertEquals("56", Sincronizacion.valor("SELECT CAST(EXISTENCIA_CAMION AS INTEGER) FROM ARTICULOS_CAMION"
                + " WHERE COD_ART = 'A003'"));
        assertEquals("120", Sincronizacion.valor("SELECT CAST(EXISTENCIA_CAMION AS INTEGER) FROM ARTICULOS_CAMION"
                + " WHERE COD_ART = 'A001'"));
        assertEquals("0", Sincronizacion.valor("SELECT count(*) FROM CHECK_IN_DET_TMP"));
    }
}

package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.keywords.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The deposits on the device: from the main menu's "Administrar datos" the seller opens "Depósitos
 * bancarios registrados", picks the deposit of the day's cash, sees its header, and voids it: the
 * invoice's cash is no longer deposited and the deposit shows as voided, which cannot be done twice.
 * The local data is the full load from the server stand-in (the bank), plus a printed cash invoice
 * and its deposit, with the rows the invoice, payment forms and deposit screens write.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositoTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elDepositoSeAnulaYLiberaElEfectivo() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));

        // Current local time in the yyyy-MM-dd HH:mm:ss form; the same string is bound through
        // each ? so the invoice, its payment form and both deposit dates share one timestamp.
        String ahora = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        Object[] args = {ahora};
        // Cash sale (CON) invoice 1 whose total is the subtotal plus tax: 15000 + 1950 = 16950,
        // the 1950 being 13% of 15000.
        starter._sql1.ExecNonQuery2("INSERT INTO FACTURAS_ENC (COD_CIA, RUTA, NUM_FACTURA, NUM_PED, COD_VENDEDOR, COD_ENTREGADOR,"
                + " NO_CLIENTE, NOMBRE, TIPO_VENTA, NUM_LINEAS, FECHA, SUBTOTAL, DESCUENTO, IMPUESTO, TOTAL, ESTADO, ES_VIEJA,"
                + " AGRUPACION_ALTERNA, MONEDA, HHID, ENVIADO, NUM_CIERRE) VALUES ('01', 'R01', '1', '', 'U01', 'U01', 'C0002',"
                + " 'Comercial Los Pinos S.A.', 'CON', 1, ?, 15000, 0, 1950, 16950, 'A', 0, '', 'CRC', 'HH01', 0, NULL)",
                Common.ArrayToList(args));
        // Cash (EF) payment for the whole 16950, stored as already deposited (DEPOSITADO 1,
        // MONTO_DEPOSITADO 16950); this is the state the void has to undo.
        starter._sql1.ExecNonQuery2("INSERT INTO FACTURAS_DET_FORMA_PAGO (COD_CIA, RUTA, NUM_FACTURA, COD_FORMA_PAGO,"
                + " COD_ENTIDAD_FINANCIERA, NUM_FORMA_PAGO, NUM_AUTORIZACION, CUENTA_BANCO, DOLARES, TIPO_CAMBIO, FECHA_FORMA_PAGO,"
                + " MONTO, ESTADO, DEPOSITADO, ENVIADO, NUM_CIERRE, AGRUPACION_ALTERNA, MONTO_DEPOSITADO, MONEDA, MONEDAORIGEN,"
                + " MONTOMONEDAORIGEN) VALUES ('01', 'R01', '1', 'EF', '', '', '', '', 0, 1, ?, 16950, 'A', 1, 0, NULL, '', 16950,"
                + " 'CRC', 'CRC', 16950)", Common.ArrayToList(args));
        // Deposit 1 at bank BN, active (A) and unsent, whose total is all cash: 16950 in cash and
        // 0 in other payment forms; the two ? take the registration and deposit dates.
        starter._sql1.ExecNonQuery2("INSERT INTO DEPOSITO_ENC (COD_CIA, RUTA, NUM_DEPOSITO, NUM_DEPOSITO_BANCARIO,"
                + " COD_ENTIDAD_FINANCIERA, MONTO_DEPOSITO, MONTO_EFECTIVO, MONTO_OTRAS_FORMAS_PAGO, FECHA_REGISTRO, FECHA_DEPOSITO,"
                + " ESTADO, ENVIADO, NUM_CIERRE, NUM_CUENTA, OBSERVACIONES, MONEDA) VALUES ('01', 'R01', '1', '7788123', 'BN', 16950,"
                + " 16950, 0, ?, ?, 'A', 0, NULL, '100-01-000-123456', '', 'CRC')", Common.ArrayToList(new Object[] {ahora, ahora}));
        // Links deposit 1 to invoice 1's EF payment with the same amount; it has no parameters, so
        // the plain ExecNonQuery is enough.
        starter._sql1.ExecNonQuery("INSERT INTO DEPOSITO_DET (COD_CIA, RUTA, NUM_DEPOSITO, TIPO_TRANSACCION, NUM_TRANSACCION,"
                + " COD_FORMA_PAGO, COD_ENTIDAD_FINANCIERA, NUM_FORMA_PAGO, NUM_AUTORIZACION, MONTO_DEPOSITO, MONEDA, MONEDAORIGEN,"
                + " MONTOMONEDAORIGEN, ENVIADO, NUM_CIERRE) VALUES ('01', 'R01', '1', 'FAC', '1', 'EF', '', '', '', 16950, 'CRC', 'CRC',"
                + " 16950, 0, NULL)");

        h.presionar("Administrar datos");
        assertTrue(h.correrHasta(() -> h.en(adadministrardatos_menu.class)
                && h.buscarTexto("Depósitos bancarios registrados") != null, 20000));
        h.presionar("Depósitos bancarios registrados");
        assertTrue(h.correrHasta(() -> h.en(adadministrardatosdepositos.class) && h.buscarTexto("BN - Banco Nacional") != null,
                20000));
        h.presionar("BN - Banco Nacional");
        // Selecting the bank's row loads that deposit, so its number field reads "1".
        assertTrue(h.correrHasta(() -> adadministrardatosdepositos.mostCurrent._eddepositonum.getText().equals("1"), 5000));
        h.presionar("Encabezado");
        assertTrue(h.correrHasta(() -> h.describir().contains("[campo: 7788123]"), 5000));
        assertTrue(h.describir(), h.describir().contains("[campo: Banco Nacional]"));

        h.presionar("Anular");
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("Desea ANULAR este Depósito"), 5000));
        h.responderDialogo("SI");
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("Documento anulado con éxito"), 10000));
        h.responderDialogo("OK");
        // The void sets ESTADO from A to N and leaves ENVIADO at 0.
        assertEquals("N|0", Sincronizacion.valor("SELECT ESTADO || '|' || ENVIADO FROM DEPOSITO_ENC WHERE NUM_DEPOSITO = '1'"));
        // The payment form is released: DEPOSITADO drops to 0 and the amount reads back as 0.0 in
        // the concatenation, so it comes back as a floating value.
        assertEquals("0|0.0|0", Sincronizacion.valor("SELECT DEPOSITADO || '|' || MONTO_DEPOSITADO || '|' || ENVIADO"
                + " FROM FACTURAS_DET_FORMA_PAGO WHERE NUM_FACTURA = '1'"));

        // Back on the list tab, the voided deposit's row now shows Anulado.
        h.presionar("Depósitos");
        assertTrue(h.correrHasta(() -> h.buscarTexto("Anulado") != null, 5000));
        h.presionar("BN - Banco Nacional");
        // Waits until the grid's first row is selected before trying the void a second time.
        assertTrue(h.correrHasta(() -> adadministrardatosdepositos.mostCurrent._dtgdepositos.IsSelected(0), 5000));
        h.presionar("Anular");
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("Desea ANULAR este Depósito"), 5000));
        h.responderDialogo("SI");
        // The already voided deposit (ESTADO N) is refused with this dialog, not voided again.
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("Este Depósito ya ha sido Anulado"), 5000));
    }
}

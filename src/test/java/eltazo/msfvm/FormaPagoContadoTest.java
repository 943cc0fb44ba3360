package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import anywheresoftware.b4a.keywords.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The payment forms of today's cash invoices: from the route menu the seller opens "Formas de pago
 * de facturas de contado", picks an invoice paid in cash and, in the payment forms screen, changes
 * the cash for a cheque; an invoice whose cash was already deposited cannot be changed. The local
 * data is the full load from the server stand-in, plus two printed cash invoices with their payment
 * form as the invoice and payment forms screens write them, one of them since deposited.
 */
@RunWith(RobolectricTestRunner.class)
public class FormaPagoContadoTest {

    /**
     * Runs after each test, pass or fail, and stops the servers Anfitrion started for it.
     */
    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    /**
     * Writes one invoice header and its single cash (EF) payment row, both stamped with the same
     * current time. depositado 1 marks the cash as deposited and also sets MONTO_DEPOSITADO to the
     * full total, so factura("1", …, 12430, 1) stores 12430 deposited and factura("2", …, 16950,
     * 0) stores 0.
     */
    private static void factura(String num, String cliente, String nombre, double total, int depositado) throws Exception {
        // Current local time, so the invoice counts as one of today's.
        String ahora = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // The six placeholders take, in order, NUM_FACTURA, NO_CLIENTE, NOMBRE, FECHA, SUBTOTAL
        // and TOTAL; subtotal equals total because discount and tax are 0.
        starter._sql1.ExecNonQuery2("INSERT INTO FACTURAS_ENC (COD_CIA, RUTA, NUM_FACTURA, NUM_PED, COD_VENDEDOR, COD_ENTREGADOR,"
                + " NO_CLIENTE, NOMBRE, DIRECCION, NUM_ORDEN, TIPO_VENTA, OBSERVACION, NUM_LINEAS, FECHA, FECHA_VENCIMIENTO, SUBTOTAL,"
                + " DESCUENTO, IMPUESTO, TOTAL, ESTADO, ES_VIEJA, AGRUPACION_ALTERNA, MONEDA, HHID, ENVIADO, NUM_CIERRE)"
                + " VALUES ('01', 'R01', ?, '', 'U01', 'U01', ?, ?, '', '', 'CON', '', 1, ?, '', ?, 0, 0, ?, 'A', 0, '', 'CRC',"
                + " 'HH01', 0, NULL)", Common.ArrayToList(new Object[] {num, cliente, nombre, ahora, total, total}));
        // Placeholders in order are NUM_FACTURA, FECHA_FORMA_PAGO, MONTO, DEPOSITADO,
        // MONTO_DEPOSITADO and MONTOMONEDAORIGEN; depositado * total is int times double, giving
        // 12430.0 or 0.0.
        starter._sql1.ExecNonQuery2("INSERT INTO FACTURAS_DET_FORMA_PAGO (COD_CIA, RUTA, NUM_FACTURA, COD_FORMA_PAGO,"
                + " COD_ENTIDAD_FINANCIERA, NUM_FORMA_PAGO, NUM_AUTORIZACION, CUENTA_BANCO, DOLARES, TIPO_CAMBIO, FECHA_FORMA_PAGO,"
                + " MONTO, ESTADO, DEPOSITADO, ENVIADO, NUM_CIERRE, AGRUPACION_ALTERNA, MONTO_DEPOSITADO, MONEDA, MONEDAORIGEN,"
                + " MONTOMONEDAORIGEN) VALUES ('01', 'R01', ?, 'EF', '', '', '', '', 0, 1, ?, ?, 'A', ?, 0, NULL, '', ?, 'CRC',"
                + " 'CRC', ?)", Common.ArrayToList(new Object[] {num, ahora, total, depositado, depositado * total, total}));
    }

    @Test
    public void elEfectivoDeUnaFacturaSeCambiaPorUnCheque() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        // Both invoices are written after login and before the route menu opens, so they are in
        // place when the payment-forms screen lists them.
        factura("1", "C0001", "Abastecedor La Esquina", 12430, 1);
        factura("2", "C0002", "Comercial Los Pinos S.A.", 16950, 0);
        h.presionar("Asistir ruta");
        assertTrue(h.correrHasta(() -> h.en(arasistirruta_menu.class)
                && h.buscarTexto("Formas de pago de facturas de contado") != null, 20000));

        h.presionar("Formas de pago de facturas de contado");
        assertTrue(h.correrHasta(() -> h.en(arasistirrutaformapago.class)
                && h.buscarTexto("C0001 - Abastecedor La Esquina") != null, 20000));
        // its cash is at the bank already
        h.presionar("C0001 - Abastecedor La Esquina");
        assertTrue(h.correrHasta(() -> h.buscarTexto("Factura # 1") != null, 5000));
        h.presionar("Aplicar");
        // Invoice 1 has DEPOSITADO = 1, so Aplicar is refused with this dialog instead of opening
        // the payment screen.
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("Esta factura presenta formas de pago que ya fueron depositadas"),
                10000));
        h.responderDialogo("OK");

        h.presionar("C0002 - Comercial Los Pinos S.A.");
        assertTrue(h.correrHasta(() -> h.buscarTexto("Factura # 2") != null, 5000));
        h.presionar("Aplicar");
        assertTrue(h.correrHasta(() -> h.en(acformapago.class) && h.buscarTexto("Forma de Pago Factura # 2") != null, 20000));
        // the invoice's cash comes out, a cheque of the Banco Nacional goes in
        h.presionar("Aplicar pago");
        assertTrue(h.correrHasta(() -> h.buscarTexto("Efectivo") != null, 5000));
        h.presionar("Efectivo");
        // The cash row is row 0 of the payment grid; waiting until it is selected makes Eliminar
        // act on it.
        assertTrue(h.correrHasta(() -> acformapago.mostCurrent._dtgformaspago.IsSelected(0), 5000));
        h.presionar("Eliminar");
        // With the cash removed, the whole 16,950.00 is pending again.
        assertTrue(h.correrHasta(() -> h.describir().contains("[campo: ₡16,950.00], Pendiente:, [campo: ₡16,950.00]"), 5000));
        h.presionar("Formas de pago");
        assertTrue(h.correrHasta(() -> h.elegirSiSeVe("Cheque"), 5000));
        acformapago f = acformapago.mostCurrent;
        h.escribir((EditText) f._edformaspagodocumentonum._ededittext.getObject(), "004512");
        h.escribir((EditText) f._edformapagomonto._ededittext.getObject(), "16950");
        h.presionar("Agregar");
        assertTrue(h.correrHasta(() -> h.describir().contains("Pendiente:, [campo: ₡0.00]"), 5000));
        h.presionar("Aplicar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("Desea guardar las formas de pago"), 5000));
        h.responderDialogo("SI");

        assertTrue(h.correrHasta(() -> h.en(arasistirrutaformapago.class), 20000));
        // Invoice 2's payment row is now the cheque, active and not deposited; MONTO reads 16950.0
        // because it is stored as a real number.
        assertEquals("CH|BN|004512|16950.0|A|0", Sincronizacion.valor("SELECT COD_FORMA_PAGO || '|' || COD_ENTIDAD_FINANCIERA"
                + " || '|' || NUM_FORMA_PAGO || '|' || MONTO || '|' || ESTADO || '|' || DEPOSITADO FROM FACTURAS_DET_FORMA_PAGO"
                + " WHERE COD_CIA = '01' AND RUTA = 'R01' AND NUM_FACTURA = '2'"));
        // A count of 1 shows the cash row was replaced, not kept beside the cheque.
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM FACTURAS_DET_FORMA_PAGO WHERE NUM_FACTURA = '2'"));
        // the deposited invoice keeps its cash
        assertEquals("EF", Sincronizacion.valor("SELECT COD_FORMA_PAGO FROM FACTURAS_DET_FORMA_PAGO WHERE NUM_FACTURA = '1'"));
    }
}

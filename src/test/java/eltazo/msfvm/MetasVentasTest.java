package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.keywords.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The sales goals dashboard: from the main menu the seller opens "Metas y proyecciones" and sees
 * the month's goal against the sales so far (the office's figure plus today's invoice), the
 * clients visited against the month's target, the last four months side by side and the last
 * three years. The local data is the full load from the server stand-in (goal, monthly and yearly
 * sales), plus a cash invoice the seller made today, as the invoice screen writes it once printed.
 */
@RunWith(RobolectricTestRunner.class)
public class MetasVentasTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elTableroMuestraLaMetaLasVentasYLasVisitas() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));

        String ahora = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        starter._sql1.ExecNonQuery2("INSERT INTO FACTURAS_ENC (COD_CIA, RUTA, NUM_FACTURA, NUM_PED, COD_VENDEDOR, COD_ENTREGADOR,"
                + " NO_CLIENTE, NOMBRE, DIRECCION, NUM_ORDEN, TIPO_VENTA, OBSERVACION, NUM_LINEAS, FECHA, FECHA_VENCIMIENTO, SUBTOTAL,"
                + " DESCUENTO, IMPUESTO, TOTAL, SUBTOTAL_GRAVADO, SUBTOTAL_EXENTO, SUBTOTAL_EXONERADO, CLIENTE_EXONERADO, ESTADO,"
                + " ES_VIEJA, MONEDA, HHID, ENVIADO, NUM_CIERRE) VALUES ('01', 'R01', '1', '', 'U01', 'U01', 'C0001',"
                + " 'Abastecedor La Esquina', '100 m norte de la iglesia', '', 'CON', '', 1, ?, '', 11000, 0, 1430, 12430, 11000,"
                + " 0, 0, 0, 'A', 0, 'CRC', 'HH01', 0, NULL)", Common.ArrayToList(new Object[] {ahora}));

        h.presionar("Metas y proyecciones");
        assertTrue(h.correrHasta(() -> h.en(armetaproyeccionventa.class)
                && armetaproyeccionventa.mostCurrent._lblmetames.getText().equals("¢ 1,500,000.00"), 20000));
        armetaproyeccionventa m = armetaproyeccionventa.mostCurrent;
        // the office's sales of the month plus today's invoice
        assertEquals("¢ 262,430.00", m._lblacumuladomes.getText());
        assertEquals("¢ 12,430.00", m._lblvendidohoy.getText());
        // 3 clients on the route at the goal's 80 % make 2 visits; the office's 2 clients and today's 1 were visited
        assertEquals("2", m._lblclientesmes.getText());
        assertEquals("3", m._lblclientesvisitadosmes.getText());

        // the last four months, the newest on the right, each bar against the highest of them
        assertEquals(" ¢ 400,000.00", m._lblmes1total.getText());
        assertEquals(" ¢ 300,000.00", m._lblmes2total.getText());
        assertEquals(" ¢ 350,000.00", m._lblmes3total.getText());
        assertEquals(" ¢ 250,000.00", m._lblmes4total.getText());
        assertTrue(m._lblmes1bar.getHeight() > m._lblmes3bar.getHeight());
        assertTrue(m._lblmes3bar.getHeight() > m._lblmes2bar.getHeight());
        assertTrue(m._lblmes2bar.getHeight() > m._lblmes4bar.getHeight());
        // this year so far and the two before
        int anno = LocalDate.now().getYear();
        assertEquals(String.valueOf(anno), m._lblanno3.getText());
        assertEquals(" ¢ 262,430.00", m._lblanno3total.getText());
        assertEquals(" ¢ 3,600,000.00", m._lblanno2total.getText());
        assertEquals(String.valueOf(anno - 2), m._lblanno1.getText());

        // a return taken today comes off today's sales once, and the daily effort still needed counts from that
        starter._sql1.ExecNonQuery2("INSERT INTO DEVOLUCION_ENC (COD_CIA, RUTA, NUM_DEVOLUCION, NO_CLIENTE, FECHA, SUBTOTAL, IMPUESTO,"
                + " TOTAL, ESTADO, ES_VIEJA, ENVIADO) VALUES ('01', 'R01', '1', 'C0001', ?, 2150.44, 279.56, 2430, 'A', 0, 0)",
                Common.ArrayToList(new Object[] {ahora}));
        h.llamar(armetaproyeccionventa.class, "PoblarGraficos");
        assertTrue(h.correrHasta(() -> m._lblvendidohoy.getText().equals("¢ 10,000.00"), 20000));
        assertEquals("¢ 260,000.00", m._lblacumuladomes.getText());
        int faltan = Integer.parseInt(m._lbldiasfaltantes.getText().toString());
        double esfuerzo = faltan == 0 ? 1500000 - 260000 : Math.max((1500000 - 250000) / (double) faltan - 10000, 0);
        assertEquals(String.format(java.util.Locale.US, "¢ %,.2f", esfuerzo), m._lblesfuerzodiario.getText());
    }
}

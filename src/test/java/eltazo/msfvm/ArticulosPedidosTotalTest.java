package eltazo.msfvm;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import anywheresoftware.b4a.keywords.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The articles the route has ordered: from the main menu's "Administrar datos" the seller opens
 * "Total de artículos pedidos" and sees, for each article, the units over all the day's orders (a
 * voided order does not count) in full boxes and loose units, and narrows the list by description.
 * The local data is the full load from the server stand-in, plus three pre-sale orders with the
 * rows the order screen writes, one of them voided.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticulosPedidosTotalTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    private static void pedido(String num, String cliente, String estado, Object[][] lineas) throws Exception {
        starter._sql1.ExecNonQuery2("INSERT INTO PEDIDOS_ENC (COD_CIA, RUTA, NUM_PED, COD_VENDEDOR, NO_CLIENTE, NOMBRE, DIRECCION,"
                + " TIPO_VENTA, TIPO_PRECIO, OBSERVACION, NUM_ORDEN, NUM_LINEAS, FECHA, FECHA_ENTREGA, SUBTOTAL, DESCUENTO, IMPUESTO,"
                + " TOTAL, AGRUPACION_ALTERNA, PUEDEALISTARPEDIDO, ESTADO, ENVIADO, NUM_CIERRE) VALUES ('01', 'R01', ?, 'U01', ?, '', '',"
                + " 'CRE', '1', '', '', ?, '2026-12-16 09:00:00', '17/12/2026', 0, 0, 0, 0, '', 0, ?, 0, NULL)",
                Common.ArrayToList(new Object[] {num, cliente, lineas.length, estado}));
        for (int i = 0; i < lineas.length; i++) {
            starter._sql1.ExecNonQuery2("INSERT INTO PEDIDOS_DET (COD_CIA, RUTA, NUM_PED, COD_ART, COD_ART_REFERENCIA, UNIDAD,"
                    + " CANTIDAD, CANTIDAD_BONIFICADA, PRECIO, PORCENTAJE_DESC, SUBTOTAL, DESCUENTO, IMPUESTO, TOTAL, TARIFA_IVA,"
                    + " NUM_LINEA, UNIDAD_DEFAULT, CANTIDAD_DEFAULT, UNIDAD_ALTERNA, CANTIDAD_ALTERNA, FACTOR_CONVERSION,"
                    + " AGRUPACION_ALTERNA, ENVIADO, NUM_CIERRE) VALUES ('01', 'R01', ?, ?, '', 'UND', ?, 0, 0, 0, 0, 0, 0, 0, 13, ?,"
                    + " 1, ?, '', 0, 1, '', 0, NULL)", Common.ArrayToList(new Object[] {num, lineas[i][0], lineas[i][1], i + 1,
                            lineas[i][1]}));
        }
    }

    @Test
    public void losArticulosSumanLosPedidosEnCajasYUnidades() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        pedido("1", "C0001", "A", new Object[][] {{"A001", 30}, {"A003", 5}});
        pedido("2", "C0002", "A", new Object[][] {{"A001", 19}});
        pedido("3", "C0001", "N", new Object[][] {{"A002", 10}});

        h.presionar("Administrar datos");
        assertTrue(h.correrHasta(() -> h.en(adadministrardatos_menu.class)
                && h.buscarTexto("Total de artículos pedidos") != null, 20000));
        h.presionar("Total de artículos pedidos");
        assertTrue(h.correrHasta(() -> h.en(adadministrardatospedidosarticulostotal.class)
                && h.buscarTexto("Arroz 1 kg") != null, 20000));
        String lista = h.describir();
        // 30 + 19 units of rice in boxes of 24 (49 - 48 loose), 5 bottles of oil in boxes of 12; the voided order's beans are out
        assertTrue(lista, lista.contains("A001, Arroz 1 kg, Cant. en Pedidos\n49 UN, Embalaje\n24.0 UN, Total Embalaje\n2 CJ y 1 UN"));
        assertTrue(lista, lista.contains("A003, Aceite vegetal 1 l, Cant. en Pedidos\n5 UN, Embalaje\n12.0 UN, Total Embalaje\n5 UN"));
        assertTrue(lista, !lista.contains("Frijoles"));

        h.escribir((EditText) adadministrardatospedidosarticulostotal.mostCurrent._eddescripcion._ededittext.getObject(), "aceite");
        assertTrue(h.correrHasta(() -> h.buscarTexto("Arroz 1 kg") == null, 5000));
        assertTrue(h.buscarTexto("Aceite vegetal 1 l") != null);
    }
}

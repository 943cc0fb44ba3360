package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A receipt without invoice detail: from the attended client's menu ("Recibo de dinero") the
 * seller types the amount and what it is for, saves, and in the payment forms adds the cash and
 * applies; the receipt is saved with its payment form, takes the receipt number and the client's
 * menu comes back. For a client of an alternate grouping the receipt takes that grouping's number.
 * The local data is the full load from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ReciboSinDetalleTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    /** Logs in, opens the client list with all the days and attends the client (name and code). */
    static Anfitrion menuDelCliente(String nombre, String codigo) throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.llamar(mpmenuprincipal.class, "picAtenderClientes_Click");
        assertTrue(h.correrHasta(() -> h.en(acatenderclienteseleccionar.class) && h.elegirSiSeVe("Todos")
                && h.elegirSiSeVe("Ver todos"), 60000));
        assertTrue(h.correrHasta(() -> h.buscarTexto(nombre) != null, 20000));
        h.presionar(nombre);
        assertTrue(h.correrHasta(() -> h.describir().contains("[campo: " + codigo + "]"), 20000));
        h.presionar("Atender");
        assertTrue(h.correrHasta(() -> h.en(acatendercliente_menu.class) && h.describir().contains(nombre), 20000));
        return h;
    }

    @Test
    public void elReciboQuedaGuardadoConSusFormasDePago() throws Exception {
        Anfitrion h = menuDelCliente("Abastecedor La Esquina", "C0001");
        h.presionar(acatendercliente_menu.mostCurrent._picrecibodedinero._lbltext.getObject());
        assertTrue(h.correrHasta(() -> h.en(acrecibosindetalle.class) && h.describir().contains("[campo: 1]"), 20000));

        // the amount alone is not enough: the receipt needs to say what it is for
        h.escribir(acrecibosindetalle.mostCurrent._edcxcmontopagar._ededittext.getObject(), "25000");
        h.presionar(acrecibosindetalle.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("descripci\u00f3n o detalle del recibo"), 5000));
        h.responderDialogo("OK");
        h.escribir(acrecibosindetalle.mostCurrent._edobservacion._ededittext.getObject(), "Abono a cuenta");
        h.presionar(acrecibosindetalle.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(acformapago.class) && h.describir().contains("Recibo # 1"), 20000));

        // cash for the whole amount, then apply
        assertTrue(h.elegir("Efectivo"));
        h.escribir(acformapago.mostCurrent._edformapagomonto._ededittext.getObject(), "25000");
        h.presionar("Agregar");
        h.presionar(acformapago.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Desea guardar las formas de pago"), 5000));
        h.responderDialogo("SI");
        assertTrue(h.correrHasta(() -> h.en(acatendercliente_menu.class), 20000));

        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM COBRO_RECIBOS_ENC WHERE COD_CIA = '01' AND RUTA = 'R01'"
                + " AND NUM_RECIBO = '1' AND NO_CLIENTE = 'C0001' AND MONTO_PAGAR = 25000 AND MONTO_PAGADO = 25000"
                + " AND MONTO_PENDIENTE = 0 AND ESTADO = 'A' AND ENVIADO = 0 AND OBSERVACION = 'Abono a cuenta'"
                + " AND MONEDA = 'CRC' AND COD_VENDEDOR = 'U01'"));
        assertEquals("1", Sincronizacion.valor("SELECT count(*) FROM COBRO_RECIBOS_FORMA_PAGO WHERE RUTA = 'R01'"
                + " AND NUM_RECIBO = '1' AND COD_FORMA_PAGO = 'EF' AND MONTO = 25000 AND MONEDAORIGEN = 'CRC'"));
        assertEquals("0", Sincronizacion.valor("SELECT count(*) FROM COBRO_RECIBOS_DET"));
        assertEquals("2", Sincronizacion.valor("SELECT NUM_RECIBO FROM CONSECUTIVO WHERE COD_CIA = '01' AND RUTA = 'R01'"));

        // a client of an alternate grouping takes the receipt number of that grouping
        starter._sql1.ExecNonQuery("INSERT INTO CONSECUTIVO_ALTERNO (COD_CIA, RUTA, AGRUPACION_ALTERNA, NUM_RECIBO)"
                + " VALUES ('01', 'R01', 'G1', '7')");
        starter._globalcliente._agrupacion_alterna = "G1";
        h.presionar(acatendercliente_menu.mostCurrent._picrecibodedinero._lbltext.getObject());
        assertTrue(h.correrHasta(() -> h.en(acrecibosindetalle.class) && h.describir().contains("[campo: 7]"), 20000));
    }
}

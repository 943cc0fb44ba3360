package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Orders marked ready for picking, from the sync menu of a pre-sale user: the menu counts the
 * pre-sale order not yet released to the warehouse; the seller sends it for picking (behind the
 * licence check), the company's database answers, the order is flagged and queued for the upload,
 * and a wait shows until the background upload has run. The server refuses the upload (the
 * device's licence), so the menu shows that answer and the order stays to be sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AlistoPedidosTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void elPedidoQuedaIndicadoParaAlistarse() throws Exception {
        Anfitrion h = Sincronizacion.iniciar();
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        // a pre-sale order the seller took today, not yet released to the warehouse
        starter._sql1.ExecNonQuery("INSERT INTO PEDIDOS_ENC (COD_CIA, RUTA, NUM_PED, NO_CLIENTE, NOMBRE, COD_VENDEDOR, FECHA,"
                + " FECHA_ENTREGA, ESTADO, TIPO_VENTA, TIPO_PRECIO, NUM_LINEAS, SUBTOTAL, DESCUENTO, IMPUESTO, TOTAL, ENVIADO,"
                + " PUEDEALISTARPEDIDO) VALUES ('01', 'R01', '7', 'C0002', 'Comercial Los Pinos S.A.', 'U01',"
                + " '2024-05-02 09:30:00', '2024-05-03 00:00:00', 'P', 'CRE', '1', 1, 3000, 0, 390, 3390, 1, 0)");

        h.presionar("Sincronizar datos");
        assertTrue(h.correrHasta(() -> h.en(ssincronizar.class), 20000));
        Sincronizacion.cerrarAvisoLicencia(h);
        assertTrue(h.correrHasta(() -> h.describir().contains("Enviar 1 Documento \npara Alisto"), 10000));
        h.presionar(ssincronizar.mostCurrent._btnpuedealistarpedidos._lbltext.getObject());
        Sincronizacion.cerrarAvisoLicencia(h);
        ssincronizar.ResumableSub_btnPuedeAlistarPedidos_Click alisto = new ssincronizar.ResumableSub_btnPuedeAlistarPedidos_Click(null);
        alisto.state = 1;
        alisto.resume(ssincronizar.processBA, null);
        Sincronizacion.responder(h, "pedidos pueden ser alistados", "SI, INDICAR", 20000);
        assertTrue(h.correrHasta(() -> h.describir().contains("Indicando 1 pedido para alistar"), 20000));
        assertEquals("1|0", Sincronizacion.valor("SELECT PUEDEALISTARPEDIDO || '|' || ENVIADO FROM PEDIDOS_ENC WHERE NUM_PED = '7'"));

        // the upload's next run (its alarm)
        RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(), sincronizar_parcial.class));
        assertTrue(h.correrHasta(() -> h.describir().contains("SERIALKEY SE ENCUENTRA INACTIVO"), 60000));
        assertEquals("2", Sincronizacion.valor("SELECT ENVIADO FROM PEDIDOS_ENC WHERE NUM_PED = '7'"));
        assertEquals("1", starter._sql_sp.ExecQuerySingleResult(
                "SELECT count(*) FROM queries WHERE cInsert LIKE 'Insert into PEDIDOS_ENC %PUEDEALISTARPEDIDO%'"));
    }
}

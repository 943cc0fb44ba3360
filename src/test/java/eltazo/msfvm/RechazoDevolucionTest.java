package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A return request rejected on the route: from the route menu the seller lists the pre-sale return
 * requests waiting on the route, picks one, chooses "Rechazar boleta de devolución" and confirms;
 * the request is marked rejected, to be sent, and leaves the list. Rejecting with none picked is
 * refused. Another request is then marked for transfer with a motive ("Trasladar la boleta"); the
 * request with the same number on another route is left as it was. The local data is the full load from the server stand-in (request DS0007 of client
 * C0002), for a company whose deployment behaves as the centralized-delivery ones that reject
 * requests on the route (PARAMETROS.CLIENTE).
 */
@RunWith(RobolectricTestRunner.class)
public class RechazoDevolucionTest {

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    @Test
    public void laSolicitudRechazadaSaleDeLaLista() throws Exception {
        Anfitrion h = Sincronizacion.iniciar(Sincronizacion.datosCon(
                "UPDATE PARAMETROS SET CLIENTE = 'SAM VEGA' WHERE COD_CIA = '01' AND RUTA = 'R01';"));
        Sincronizacion.cargaTotal(h);
        h.llamar(mplogomindinsoft.class, "SubLoginUsuarios");
        assertTrue(h.correrHasta(() -> h.en(mploginusuarios.class) && h.elegirSiSeVe("Vendedor Demo"), 60000));
        h.escribir(h.campos().get(0), "1234");
        h.presionar(mploginusuarios.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.en(mpmenuprincipal.class), 20000));
        h.presionar("Asistir ruta");
        assertTrue(h.correrHasta(() -> h.en(arasistirruta_menu.class), 20000));
        h.presionar(arasistirruta_menu.mostCurrent._btnrechazarsolicituddevoluciones._lbltext.getObject());
        assertTrue(h.correrHasta(() -> h.en(arasistirrutarechazasolicitdevolucion.class)
                && h.describir().contains("C0002 - Super Los Pinos") && h.describir().contains("Mal Estado"), 20000));

        h.presionar(arasistirrutarechazasolicitdevolucion.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Debe seleccionar la solicitud"), 5000));
        h.responderDialogo("OK");

        h.presionar("C0002 - Super Los Pinos");
        assertTrue(h.correrHasta(() -> h.buscarTexto("Solicitud Devoluci\u00f3n # DS0007") != null, 5000));
        h.presionar(arasistirrutarechazasolicitdevolucion.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.describir().contains("{Rechazar boleta de devoluci\u00f3n}"), 5000));
        shadowOf(h.dialogo()).clickOnItem(0);
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Desea RECHAZAR esta boleta"), 5000));
        h.responderDialogo("SI");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Rechazo con \u00e9xito"), 5000));
        h.responderDialogo("OK");
        assertTrue(h.correrHasta(() -> !h.describir().contains("C0002 - Super Los Pinos"), 5000));

        assertEquals("N", Sincronizacion.valor("SELECT ESTADO FROM DEVOLUCION_APLICAR_ENC WHERE COD_CIA = '01' AND RUTA = 'R01'"
                + " AND NUM_DEVOLUCION = 'DS0007' AND ENVIADO = 0"));

        // another request of the route is marked for transfer; the request with the same number on another route stays as it is
        for (String ruta : new String[] {"R01", "R02"}) {
            starter._sql1.ExecNonQuery2("INSERT INTO DEVOLUCION_APLICAR_ENC (COD_CIA, RUTA, AGRUPACION_ALTERNA, CLIENTE_EXONERADO,"
                    + " COD_VENDEDOR, DESCUENTO, ENVIADO, ESTADO, FECHA, IMPUESTO, NO_CLIENTE, NUM_CIERRE, NUM_DEVOLUCION, NUM_FACTURA,"
                    + " NUM_LINEAS, OBSERVACION, SUBTOTAL, TIPO_DEVOLUCION, TOTAL) VALUES ('01', ?, '', 0, 'U01', 0, 1, 'P',"
                    + " '2024-03-05 09:00:00', 195, 'C0002', NULL, 'DS0008', '', 1, 'Producto vencido', 1500, 'D', 1695)",
                    Common.ArrayToList(new Object[] {ruta}));
            starter._sql1.ExecNonQuery2("INSERT INTO DEVOLUCION_APLICAR_DET (COD_CIA, RUTA, ESTADO, NUM_DEVOLUCION, NUM_LINEA, COD_ART,"
                    + " UNIDAD, NUM_MOTIVO, CANTIDAD, PRECIO, PORCENTAJE_DESC) VALUES ('01', ?, 'M', 'DS0008', 1, 'A002', 'UND', '1', 1,"
                    + " 1500, 0)", Common.ArrayToList(new Object[] {ruta}));
        }
        h.llamar(arasistirrutarechazasolicitdevolucion.class, "LoadDevoluciones");
        assertTrue(h.correrHasta(() -> h.describir().contains("C0002 - Super Los Pinos"), 5000));
        h.presionar("C0002 - Super Los Pinos");
        assertTrue(h.correrHasta(() -> h.buscarTexto("Solicitud Devoluci\u00f3n # DS0008") != null, 5000));
        h.presionar(arasistirrutarechazasolicitdevolucion.mostCurrent._lbltitulo._gettextbtnderecho());
        assertTrue(h.correrHasta(() -> h.describir().contains("{Trasladar la boleta devoluci\u00f3n}"), 5000));
        shadowOf(h.dialogo()).clickOnItem(1);
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Desea marcar esta boleta"), 5000));
        indicarMotivo("Cliente cambia de ruta");
        h.responderDialogo("SI");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Marca de Traslado con \u00e9xito"), 10000));
        h.responderDialogo("OK");
        assertEquals("T|Cliente cambia de ruta", Sincronizacion.valor("SELECT ESTADO || '|' || OBSERVACION FROM DEVOLUCION_APLICAR_ENC"
                + " WHERE COD_CIA = '01' AND RUTA = 'R01' AND NUM_DEVOLUCION = 'DS0008' AND ENVIADO = 0"));
        assertEquals("P|Producto vencido|1", Sincronizacion.valor("SELECT ESTADO || '|' || OBSERVACION || '|' || ENVIADO"
                + " FROM DEVOLUCION_APLICAR_ENC WHERE COD_CIA = '01' AND RUTA = 'R02' AND NUM_DEVOLUCION = 'DS0008'"));
    }

    /**
     * Types the transfer's motive and accepts, as the user would. The motive's box is modal (it runs
     * the main thread's messages until it closes), so the answer comes as messages posted to the
     * main thread from another thread until one finds the box.
     */
    private static void indicarMotivo(String motivo) {
        boolean[] hecho = {false};
        Runnable respuesta = () -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                CharSequence m = d instanceof AlertDialog ? shadowOf((AlertDialog) d).getMessage() : null;
                if (!hecho[0] && d.isShowing() && m != null && m.toString().contains("Indique un motivo de traslado")) {
                    ((EditText) shadowOf((AlertDialog) d).getView()).setText(motivo);
                    ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    hecho[0] = true;
                }
            }
        };
        Thread usuario = new Thread(() -> {
            long fin = System.currentTimeMillis() + 30000;
            while (!hecho[0] && System.currentTimeMillis() < fin) {
                BA.handler.post(respuesta);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        usuario.setDaemon(true);
        usuario.start();
    }
}

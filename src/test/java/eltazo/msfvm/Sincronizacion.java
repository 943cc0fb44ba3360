package eltazo.msfvm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Steps the sync tests share: the stand-ins and the app started as the device starts it, and the
 * full load run from the login with no local data, going on behind each licence check at the point
 * the check's answer lets the sub go on.
 */
final class Sincronizacion {
    static final String CONFIG = "standin-data/Config.txt";
    static final String DATOS = "standin-data/servidor.sql";

    /** The stand-in's base URL. */
    private static String base;

    private Sincronizacion() {
    }

    /** The example's data file with more SQL after it (for rows a test needs on the server). */
    static String datosCon(String sql) throws Exception {
        Path datos = Files.createTempFile("servidor", ".sql");
        Files.writeString(datos, Files.readString(Paths.get(DATOS), StandardCharsets.UTF_8) + "\n" + sql + "\n",
                StandardCharsets.UTF_8);
        return datos.toString();
    }

    /**
     * The servers with the data file, the settings (the example's, on a free port of this machine)
     * and the device.
     */
    static Anfitrion iniciar(String datos) throws Exception {
        int puerto;
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            puerto = s.getLocalPort();
        }
        Path config = Files.createTempFile("Config", ".txt");
        Files.writeString(config, Files.readString(Paths.get(CONFIG), StandardCharsets.UTF_8)
                .replace("http://127.0.0.1:8099/", "http://127.0.0.1:" + puerto + "/"), StandardCharsets.UTF_8);
        base = Anfitrion.iniciarServidores(datos, config.toString());
        Anfitrion.escribirConfig(config.toString());
        Anfitrion h = new Anfitrion();
        h.imprimir = false;
        h.prepararDispositivo();
        return h;
    }

    static Anfitrion iniciar() throws Exception {
        return iniciar(DATOS);
    }

    /**
     * The app launched as the launcher does, up to the splash's reading of the settings file (which
     * comes before its licence check); then the sync screen as the login opens it when the
     * handheld has no data: only the full load enabled, back to the login's LoadFormWithMessage.
     */
    static void abrirSincronizar(Anfitrion h) throws Exception {
        h.lanzarMain();
        assertTrue(h.correrHasta(() -> !starter._globalwebservicecliente.equals(""), 120000));
        h.abrirModulo(ssincronizar.class, mploginusuarios.class, "LoadFormWithMessage", "Activity_InicioSoloCargaDatos");
        assertTrue(h.correrHasta(() -> h.en(ssincronizar.class), 20000));
    }

    /** The message box showing whose text contains texto, or null. */
    static AlertDialog dialogo(String texto) {
        AlertDialog hallado = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            CharSequence m = d instanceof AlertDialog ? shadowOf((AlertDialog) d).getMessage() : null;
            if (d.isShowing() && m != null && m.toString().contains(texto)) {
                hallado = (AlertDialog) d;
            }
        }
        return hallado;
    }

    /** Waits for the message box whose text contains texto and presses its button boton. */
    static void responder(Anfitrion h, String texto, String boton, long milisegundos) throws Exception {
        if (!h.correrHasta(() -> dialogo(texto) != null, milisegundos)) {
            throw new AssertionError("No se vio el mensaje «" + texto + "»");
        }
        AlertDialog d = dialogo(texto);
        for (int cual : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL,
                DialogInterface.BUTTON_NEGATIVE}) {
            Button b = d.getButton(cual);
            if (b != null && b.getVisibility() == View.VISIBLE && boton.contentEquals(b.getText())) {
                System.out.println("(usuario) responde " + boton);
                b.performClick();
                h.paso();
                return;
            }
        }
        throw new AssertionError("El mensaje «" + texto + "» no tiene el botón " + boton);
    }

    /** Answers the sync screen's licence box when it shows. */
    static void cerrarAvisoLicencia(Anfitrion h) throws Exception {
        if (h.correrHasta(() -> dialogo("La licencia de este dispositivo") != null, 5000)) {
            responder(h, "La licencia de este dispositivo", "OK", 1000);
        }
    }

    /**
     * The full load from the sync screen: the load button and SubSincronizar_Log, each from the
     * point its licence check lets it go on, then ssincronizar_log to its end and back to the splash.
     */
    static void cargaTotal(Anfitrion h) throws Exception {
        abrirSincronizar(h);
        cerrarAvisoLicencia(h);
        ssincronizar.ResumableSub_btnCargarDatosTotal_Click carga = new ssincronizar.ResumableSub_btnCargarDatosTotal_Click(null);
        carga.state = 1;
        carga.resume(ssincronizar.processBA, null);
        responder(h, "carga de datos total", "SI, CARGA TOTAL", 20000);
        cerrarAvisoLicencia(h);
        ssincronizar.ResumableSub_SubSincronizar_Log log = new ssincronizar.ResumableSub_SubSincronizar_Log(null);
        log.state = 1;
        log.resume(ssincronizar.processBA, null);
        assertTrue(h.correrHasta(() -> h.en(ssincronizar_log.class), 20000));
        responder(h, "Carga de datos finalizada con éxito", "OK", 300000);
        // the load's return sub, SubLoginUsuarios, opens the splash again
        assertTrue(h.correrHasta(() -> h.en(mplogomindinsoft.class), 20000));
    }

    /**
     * What the server holds: the TablaJason (rows as JSON) of a GetDataJason request to the
     * web-service stand-in, as the office would ask it.
     */
    static String servidor(String query) throws Exception {
        String sobre = "<soap12:Envelope xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\"><soap12:Body>"
                + "<GetDataJason xmlns=\"http://tempuri.org/\"><StrConexion></StrConexion><query><![CDATA[" + query
                + "]]></query><TablaJason></TablaJason></GetDataJason></soap12:Body></soap12:Envelope>";
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/ServicioHH/Service.asmx").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/soap+xml; charset=utf-8");
        c.getOutputStream().write(sobre.getBytes(StandardCharsets.UTF_8));
        String respuesta = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("<TablaJason>(.*?)</TablaJason>", Pattern.DOTALL).matcher(respuesta);
        return m.find() ? m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&") : "";
    }

    /** The first column of the first row of a local query. */
    static String valor(String query) {
        return starter._sql1.ExecQuerySingleResult(query);
    }
}

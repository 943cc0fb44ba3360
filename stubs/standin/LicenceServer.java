// Stand-in for the licence server (starter._ms_url, …/FenixVersionesLicencias/service.asmx) in runs
// and tests. It answers TestURL (the address probe) and refuses every licence operation with the
// texts the app already handles; it never makes, returns or accepts a serial key. A GET under
// …/ACTUALIZAR_APP/ is served from the folder that the system property "actualizaciones" names
// (the app update, …/ACTUALIZAR_APP/<cliente>/msFVM_HH.zip); without it there is none. TestURL tells
// the app to force that update at start when the system property "forzarActualizacion" is true
// (false without it). WebServiceServer mounts it under /FenixVersionesLicencias/ on its own port, so
// one httpjob.redirect base serves it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LicenceServer implements HttpHandler {
    /**
     * The refusal for an existing licence. The app (utilidades.VerificaEstadoLicencia) shows it and
     * blocks the guarded action; unlike "SERIALKEY NO REGISTRADO" and "HHID ASOCIADO A UN SERIALKEY
     * INCORRECTO" it makes the app delete nothing (no SerialKey.dll, no local database).
     */
    static final String SERIALKEY_INACTIVE = "SERIALKEY SE ENCUENTRA INACTIVO";
    /** The system property naming the folder served as …/ACTUALIZAR_APP/ (the app updates). */
    static final String UPDATES_FOLDER = "actualizaciones";
    /** The system property that, when "true", makes TestURL ask main for the forced update at start. */
    static final String FORCE_UPDATE = "forzarActualizacion";
    private static final String PREFIX = "/FenixVersionesLicencias/";
    private static final String UPDATES = "ACTUALIZAR_APP/";

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                // …/ACTUALIZAR_APP/<file>: the file under the folder the run names, as a file server
                String carpeta = System.getProperty(UPDATES_FOLDER);
                String ruta = exchange.getRequestURI().getPath().substring(PREFIX.length());
                if (carpeta != null && ruta.startsWith(UPDATES)) {
                    Path raiz = Paths.get(carpeta).toAbsolutePath().normalize();
                    Path archivo = raiz.resolve(ruta.substring(UPDATES.length())).normalize();
                    if (archivo.startsWith(raiz) && Files.isRegularFile(archivo)) {
                        byte[] bytes = Files.readAllBytes(archivo);
                        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                        exchange.sendResponseHeaders(200, bytes.length);
                        exchange.getResponseBody().write(bytes);
                        return;
                    }
                }
                Soap.send(exchange, 404, "text/plain; charset=utf-8", "No encontrado");
                return;
            }
            Soap request;
            try {
                request = Soap.parse(exchange.getRequestBody().readAllBytes());
            } catch (Exception e) {
                Soap.send(exchange, 400, Soap.CONTENT_TYPE, Soap.fault("Sender", e.getMessage()));
                return;
            }
            Map<String, String> out = new LinkedHashMap<>();
            switch (request.operation) {
                case "TestURL":
                    out.put("TestURLResult", "OK URL");
                    out.put("ForzarActualizarFenix", String.valueOf(Boolean.getBoolean(FORCE_UPDATE)));
                    break;
                case "GetConfigVD":
                    // no device is registered here, so no configuration is handed out
                    out.put("GetConfigVDResult", "UUID NO REGISTRADO");
                    break;
                case "VerificaLicenciaActiva":
                    out.put("VerificaLicenciaActivaResult", SERIALKEY_INACTIVE);
                    break;
                case "GetSerialKey":
                    // no SerialKey element: no key is ever made
                    out.put("GetSerialKeyResult", "SERIAL KEY SOLICITADO NO SE HA CREADO");
                    break;
                case "EjecutarQuery":
                    // the app's version report (update VersionConLicencias …): accepted and not kept
                    out.put("EjecutarQueryResult", "");
                    break;
                default:
                    Soap.send(exchange, 500, Soap.CONTENT_TYPE,
                            Soap.fault("Receiver", "Operación no disponible: " + request.operation));
                    return;
            }
            Soap.send(exchange, 200, Soap.CONTENT_TYPE, Soap.reply(request.operation, out));
        } finally {
            exchange.close();
        }
    }
}

// Stand-in for the company's web service (starter._globalwebservicecliente: SOAP 1.2, namespace
// http://tempuri.org/) and for Hacienda's taxpayer API, used by runs and tests on this machine.
// A plain HTTP server on 127.0.0.1 holds its own SQL database (H2 in memory, SQL Server mode,
// loaded from a data file of SQL statements) and answers every call by running it against that
// database. One port serves everything, by path:
//   /FenixVersionesLicencias/…  the licence-server stand-in (LicenceServer)
//   /fe/ae?identificacion=…     Hacienda's lookup, from the tables HACIENDA_CONTRIBUYENTES and
//                               HACIENDA_ACTIVIDADES
//   any other path              the web service (Config.txt's [GlobalWebServiceCliente] names it)
// so the httpjob stand-in's "httpjob.redirect" base (this server's URL) covers the fixed outside
// addresses. Replies put their elements in the order the app's SAX parsers need.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class WebServiceServer {
    /** miTipoBaseDatos for SQL Server: the database here runs in SQL Server mode. */
    private static final String ENGINE_SQL_SERVER = "0";
    /** miFormaFecha: the date text that CAST('…' AS DATETIME) accepts here (yyyyMMdd, as the app sends). */
    private static final String DATE_FORMAT = "yyyyMMdd";

    private static HttpServer server;
    private static Connection db;
    private static int instances;

    private WebServiceServer() {
    }

    /**
     * Loads the data file (SQL statements) into a new database and starts serving on 127.0.0.1:port
     * (0 = any free port). Returns the base URL, e.g. http://127.0.0.1:8099.
     */
    public static synchronized String start(int port, String dataFile) throws Exception {
        if (server != null) {
            throw new IllegalStateException("El servidor sustituto ya está en marcha");
        }
        Connection c = DriverManager.getConnection("jdbc:h2:mem:standin" + (++instances)
                + ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE");
        try (Statement st = c.createStatement()) {
            st.execute("CREATE ALIAS FORMAT FOR \"standin.WebServiceServer.format\"");
            st.execute("RUNSCRIPT FROM '" + dataFile.replace("'", "''") + "' CHARSET 'UTF-8'");
        } catch (SQLException e) {
            c.close();
            throw e;
        }
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        s.createContext("/", WebServiceServer::handleSoap);
        s.createContext("/fe/ae", WebServiceServer::handleHacienda);
        s.createContext("/FenixVersionesLicencias/", new LicenceServer());
        s.start();
        db = c;
        server = s;
        return "http://127.0.0.1:" + s.getAddress().getPort();
    }

    public static void stop() throws SQLException {
        HttpServer s;
        synchronized (WebServiceServer.class) {
            s = server;
            server = null;
        }
        // outside the lock: stop waits for the dispatcher, whose handler may be waiting for the lock
        if (s != null) {
            s.stop(0);
        }
        synchronized (WebServiceServer.class) {
            if (db != null) {
                db.close();
                db = null;
            }
        }
    }

    /** Arguments: data file [port]. Starts the servers and prints their URLs. */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("Uso: standin.WebServiceServer <archivo de datos .sql> [puerto]");
            System.exit(2);
        }
        String base = start(args.length > 1 ? Integer.parseInt(args[1]) : 0, args[0]);
        System.out.println("Servicio web:  " + base + "/ServicioHH/Service.asmx (cualquier otra ruta sirve)");
        System.out.println("Licencias:     " + base + "/FenixVersionesLicencias/service.asmx");
        System.out.println("Hacienda:      " + base + "/fe/ae?identificacion=");
        System.out.println("httpjob.redirect=" + base);
    }

    // ---- web service ----

    private static synchronized void handleSoap(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().toLowerCase(java.util.Locale.ROOT).startsWith("/fenixversioneslicencias/")) {
            // the licence server's paths in another letter case (the app lower-cases the update's
            // URL; IIS takes paths in any case)
            new LicenceServer().handle(exchange);
            return;
        }
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                Soap.send(exchange, 405, "text/plain; charset=utf-8", "Sólo POST (SOAP 1.2)");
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
            try {
                if (!answer(request, out)) {
                    Soap.send(exchange, 500, Soap.CONTENT_TYPE,
                            Soap.fault("Receiver", "Operación no disponible: " + request.operation));
                    return;
                }
            } catch (Exception e) {
                Soap.send(exchange, 500, Soap.CONTENT_TYPE, Soap.fault("Receiver", String.valueOf(e)));
                return;
            }
            Soap.send(exchange, 200, Soap.CONTENT_TYPE, Soap.reply(request.operation, out));
        } finally {
            exchange.close();
        }
    }

    /** Fills the reply elements in order; false if the operation is not one this server offers. */
    private static boolean answer(Soap request, Map<String, String> out) throws SQLException {
        switch (request.operation) {
            case "_TestDataBase":
                out.put("_TestDataBaseResult", testDatabase());
                return true;
            case "DecargaParcialTest":
                out.put("DecargaParcialTestResult", testDatabase());
                out.put("miTipoBaseDatos", ENGINE_SQL_SERVER);
                out.put("miFormaFecha", DATE_FORMAT);
                return true;
            case "GetDataJason":
                try (Statement st = db.createStatement()) {
                    String json = "[]";
                    if (st.execute(request.param("query"))) {
                        try (ResultSet rs = st.getResultSet()) {
                            json = Json.rows(rs);
                        }
                    }
                    out.put("GetDataJasonResult", "");
                    out.put("TablaJason", json);
                } catch (SQLException e) {
                    out.put("GetDataJasonResult", e.getMessage());
                    out.put("TablaJason", "");
                }
                return true;
            case "EjecutarQuery":
                out.put("EjecutarQueryResult", execute(request.param("query")));
                return true;
            case "GuardarSoporteSelect":
                out.put("GuardarSoporteSelectResult",
                        guardarSoporteSelect(request.param("HHID"), request.param("json")));
                return true;
            case "DocumentoElectronicoFile":
                documentoElectronicoFile(request, out);
                return true;
            case "DecargaParcialFileVerificaLicencia":
                // The licence is checked before the upload is applied, and it is always refused:
                // the app keeps the rows (Enviado = 2) and sends them again later, so applying them
                // here too would apply them twice.
                out.put("DecargaParcialFileVerificaLicenciaResult", LicenceServer.SERIALKEY_INACTIVE);
                return true;
            case "JsonSubirActualizacionDatosHH":
                out.put("JsonSubirActualizacionDatosHHResult", subirActualizacion(request.param("JsonActualizacion")));
                return true;
            case "JsonObtenerActualizacionesDatosHH":
                out.put("JsonObtenerActualizacionesDatosHHResult", obtenerActualizaciones(request.param("Ruta")));
                return true;
            default:
                return false;
        }
    }

    /** "" if the database answers, else the error text. */
    private static String testDatabase() {
        try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery("SELECT 1")) {
            rs.next();
            return "";
        } catch (SQLException e) {
            return e.getMessage();
        }
    }

    /** Runs one statement: "" on success, else the error text. */
    private static String execute(String sql) {
        try (Statement st = db.createStatement()) {
            st.execute(sql);
            return "";
        } catch (SQLException e) {
            return e.getMessage();
        }
    }

    private static String guardarSoporteSelect(String hhid, String json) {
        try (PreparedStatement ps = db.prepareStatement("UPDATE HH_SQL_QUERY SET RESULTADO_JSON = ? WHERE HHID = ?")) {
            ps.setString(1, json);
            ps.setString(2, hhid);
            return ps.executeUpdate() > 0 ? "" : "El HHID " + hhid + " no está en HH_SQL_QUERY";
        } catch (SQLException e) {
            return e.getMessage();
        }
    }

    /** Stores one ACTUALIZACION_DATOS_HH row sent as JSON (a new one, or a new state for its ID). */
    private static String subirActualizacion(String json) {
        try {
            Map<String, Object> row = Json.parseObject(json);
            Object id = row.get("ID");
            String[] columns = {"RUTA", "INSTRUCCION", "USUARIO_PC", "FECHA_CREACION", "ESTADO"};
            int updated;
            try (PreparedStatement ps = db.prepareStatement("UPDATE ACTUALIZACION_DATOS_HH SET RUTA = ?, "
                    + "INSTRUCCION = ?, USUARIO_PC = ?, FECHA_CREACION = ?, ESTADO = ? WHERE ID = ?")) {
                for (int i = 0; i < columns.length; i++) {
                    ps.setObject(i + 1, row.get(columns[i]));
                }
                ps.setObject(6, id);
                updated = ps.executeUpdate();
            }
            if (updated == 0) {
                try (PreparedStatement ps = db.prepareStatement("INSERT INTO ACTUALIZACION_DATOS_HH "
                        + "(ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, ESTADO) VALUES (?, ?, ?, ?, ?, ?)")) {
                    ps.setObject(1, id);
                    for (int i = 0; i < columns.length; i++) {
                        ps.setObject(i + 2, row.get(columns[i]));
                    }
                    ps.executeUpdate();
                }
            }
            return "";
        } catch (SQLException | IllegalArgumentException e) {
            return "ERROR: " + e.getMessage();
        }
    }

    /** The route's pending ACTUALIZACION_DATOS_HH rows as a JSON array; "ERROR: …" on failure. */
    private static String obtenerActualizaciones(String ruta) {
        try (PreparedStatement ps = db.prepareStatement("SELECT ID, RUTA, INSTRUCCION, USUARIO_PC, FECHA_CREACION, "
                + "ESTADO FROM ACTUALIZACION_DATOS_HH WHERE RUTA = ? AND ESTADO = 'PENDIENTE' ORDER BY ID")) {
            ps.setString(1, ruta);
            try (ResultSet rs = ps.executeQuery()) {
                return Json.rows(rs);
            }
        } catch (SQLException e) {
            return "ERROR: " + e.getMessage();
        }
    }

    /**
     * Receives an electronic document: runs the uploaded inserts and records it in
     * DOCUMENTO_ELECTRONICO with its electronic number and key, all in one transaction. A document
     * already received gets its recorded answer again. This server sends nothing to Hacienda.
     */
    private static void documentoElectronicoFile(Soap request, Map<String, String> out) throws SQLException {
        String cia = request.param("CodCia");
        String ruta = request.param("Ruta");
        String tipo = request.param("TipoDocumento");
        String numero = request.param("NumDocumento");
        String[] answer = documentoRegistrado(cia, ruta, tipo, numero);
        if (answer == null) {
            db.setAutoCommit(false);
            try {
                for (String sql : queuedInserts(request.param("fsArchivo"))) {
                    try (Statement st = db.createStatement()) {
                        st.execute(sql);
                    }
                }
                answer = registrarDocumento(request, cia, ruta, tipo, numero);
                db.commit();
            } catch (SQLException | IOException | IllegalArgumentException e) {
                db.rollback();
                answer = new String[] {e.getMessage(), request.param("NumDocumentoElectronico"),
                        request.param("ClaveNumericaDocumento"), "99", e.getMessage()};
            } finally {
                db.setAutoCommit(true);
            }
        }
        out.put("DocumentoElectronicoFileResult", answer[0]);
        out.put("NumDocumentoElectronico", answer[1]);
        out.put("ClaveNumericaDocumento", answer[2]);
        out.put("CodigoRespuesta", answer[3]);
        out.put("DescripcionRespuesta", answer[4]); // last: its end tag finishes the app's send
    }

    private static String[] documentoRegistrado(String cia, String ruta, String tipo, String numero) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement("SELECT NUM_DOCUMENTO_ELECTRONICO, CLAVE_NUMERICA, "
                + "CODIGO_RESPUESTA, DESCRIPCION_RESPUESTA FROM DOCUMENTO_ELECTRONICO "
                + "WHERE COD_CIA = ? AND RUTA = ? AND TIPO_DOCUMENTO = ? AND NUM_DOCUMENTO = ?")) {
            ps.setString(1, cia);
            ps.setString(2, ruta);
            ps.setString(3, tipo);
            ps.setString(4, numero);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    return null;
                }
                return new String[] {"DocumentoElectronicoFile OK", rs.getString(1), rs.getString(2),
                        rs.getString(3), rs.getString(4)};
            }
        }
    }

    /**
     * Numbers the document (branch and terminal from the route's CONSECUTIVO row, a sequence per
     * company and document type) and builds its 50-digit key (506, date ddMMyy, the company's
     * CEDULA_JURIDICA from PARAMETROS, the number, situation 1, an 8-digit code).
     */
    private static String[] registrarDocumento(Soap request, String cia, String ruta, String tipo, String numero)
            throws SQLException {
        String empresa;
        String sucursal;
        try (PreparedStatement ps = db.prepareStatement(
                "SELECT DGTEMPRESA, DGTSUCURSAL FROM CONSECUTIVO WHERE COD_CIA = ? AND RUTA = ?")) {
            ps.setString(1, cia);
            ps.setString(2, ruta);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    throw new SQLException("La ruta " + ruta + " de la compañía " + cia + " no está en CONSECUTIVO");
                }
                empresa = rs.getString(1);
                sucursal = rs.getString(2);
            }
        }
        String cedula = "";
        try (PreparedStatement ps = db.prepareStatement(
                "SELECT CEDULA_JURIDICA FROM PARAMETROS WHERE COD_CIA = ? AND RUTA = ?")) {
            ps.setString(1, cia);
            ps.setString(2, ruta);
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next() && rs.getString(1) != null) {
                    cedula = rs.getString(1).replaceAll("\\D", "");
                }
            }
        }
        long secuencia;
        try (PreparedStatement ps = db.prepareStatement(
                "SELECT COUNT(*) + 1 FROM DOCUMENTO_ELECTRONICO WHERE COD_CIA = ? AND TIPO_DOCUMENTO = ?")) {
            ps.setString(1, cia);
            ps.setString(2, tipo);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                secuencia = rs.getLong(1);
            }
        }
        String electronico = digits(empresa, 3) + digits(sucursal, 5) + digits(tipo, 2) + digits(String.valueOf(secuencia), 10);
        String clave = "506" + LocalDate.now().format(DateTimeFormatter.ofPattern("ddMMyy")) + digits(cedula, 12)
                + electronico + "1" + digits(String.valueOf(secuencia), 8);
        String descripcion = "Recibido por el servidor sustituto; no se envía a Hacienda";
        try (PreparedStatement ps = db.prepareStatement("INSERT INTO DOCUMENTO_ELECTRONICO (COD_CIA, RUTA, "
                + "TIPO_DOCUMENTO, NUM_DOCUMENTO, NUM_DOCUMENTO_ELECTRONICO, CLAVE_NUMERICA, CODIGO_RESPUESTA, "
                + "DESCRIPCION_RESPUESTA, HHID, CLIENTE, FECHA) VALUES (?, ?, ?, ?, ?, ?, '00', ?, ?, ?, GETDATE())")) {
            ps.setString(1, cia);
            ps.setString(2, ruta);
            ps.setString(3, tipo);
            ps.setString(4, numero);
            ps.setString(5, electronico);
            ps.setString(6, clave);
            ps.setString(7, descripcion);
            ps.setString(8, request.param("HHID"));
            ps.setString(9, request.param("CLIENTE"));
            ps.executeUpdate();
        }
        return new String[] {"DocumentoElectronicoFile OK", electronico, clave, "00", descripcion};
    }

    /** value's digits, left-padded with zeros (or cut from the left) to length n. */
    private static String digits(String value, int n) {
        String d = value == null ? "" : value.replaceAll("\\D", "");
        if (d.length() >= n) {
            return d.substring(d.length() - n);
        }
        return "0".repeat(n - d.length()) + d;
    }

    /** The cInsert texts of the uploaded database's queries table, by id (base64 of a zip holding one .db). */
    private static List<String> queuedInserts(String base64) throws IOException, SQLException {
        byte[] zip = Base64.getMimeDecoder().decode(base64);
        Path dir = Files.createTempDirectory("standin");
        Path file = dir.resolve("subida.db");
        try {
            boolean found = false;
            try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
                for (ZipEntry e = in.getNextEntry(); e != null && !found; e = in.getNextEntry()) {
                    if (!e.isDirectory() && e.getName().toLowerCase(Locale.ROOT).endsWith(".db")) {
                        Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
                        found = true;
                    }
                }
            }
            if (!found) {
                throw new IOException("El archivo recibido no contiene una base de datos .db");
            }
            List<String> inserts = new ArrayList<>();
            try (Connection upload = DriverManager.getConnection("jdbc:sqlite:" + file);
                 Statement st = upload.createStatement();
                 ResultSet rs = st.executeQuery("SELECT cInsert FROM queries ORDER BY id")) {
                while (rs.next()) {
                    String sql = rs.getString(1);
                    if (sql != null && !sql.trim().isEmpty() && !sql.trim().equals("INSERT COMODIN")) {
                        inserts.add(sql);
                    }
                }
            }
            return inserts;
        } finally {
            Files.deleteIfExists(file);
            Files.deleteIfExists(dir);
        }
    }

    // ---- Hacienda ----

    private static synchronized void handleHacienda(HttpExchange exchange) throws IOException {
        try {
            String query = exchange.getRequestURI().getRawQuery();
            String id = null;
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0 && pair.substring(0, eq).equals("identificacion")) {
                        id = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8).trim();
                    }
                }
            }
            if (!exchange.getRequestURI().getPath().equals("/fe/ae") || id == null || id.isEmpty()) {
                sendJson(exchange, 400, error(400, "Bad Request", "Se requiere el parámetro identificacion"));
                return;
            }
            String body;
            try {
                body = contribuyente(id);
            } catch (SQLException e) {
                sendJson(exchange, 500, error(500, "Internal Server Error", e.getMessage()));
                return;
            }
            if (body == null) {
                sendJson(exchange, 404, error(404, "Not found", "No se encontró la identificación " + id));
            } else {
                sendJson(exchange, 200, body);
            }
        } finally {
            exchange.close();
        }
    }

    /** The taxpayer as {"nombre","tipoIdentificacion","situacion":{"estado","mensaje"},"actividades":[…]}, or null. */
    private static String contribuyente(String id) throws SQLException {
        StringBuilder sb = new StringBuilder();
        try (PreparedStatement ps = db.prepareStatement("SELECT NOMBRE, TIPO_IDENTIFICACION, ESTADO, MENSAJE "
                + "FROM HACIENDA_CONTRIBUYENTES WHERE IDENTIFICACION = ?")) {
            ps.setString(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    return null;
                }
                sb.append("{\"nombre\":").append(Json.value(rs.getString(1)))
                        .append(",\"tipoIdentificacion\":").append(Json.value(rs.getString(2)))
                        .append(",\"situacion\":{\"estado\":").append(Json.value(rs.getString(3)))
                        .append(",\"mensaje\":").append(Json.value(rs.getString(4))).append('}');
            }
        }
        sb.append(",\"actividades\":[");
        try (PreparedStatement ps = db.prepareStatement("SELECT ESTADO, TIPO, CODIGO, DESCRIPCION "
                + "FROM HACIENDA_ACTIVIDADES WHERE IDENTIFICACION = ? ORDER BY CODIGO")) {
            ps.setString(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                boolean first = true;
                while (rs.next()) {
                    sb.append(first ? "" : ",").append("{\"estado\":").append(Json.value(rs.getString(1)))
                            .append(",\"tipo\":").append(Json.value(rs.getString(2)))
                            .append(",\"codigo\":").append(Json.value(rs.getString(3)))
                            .append(",\"descripcion\":").append(Json.value(rs.getString(4))).append('}');
                    first = false;
                }
            }
        }
        return sb.append("]}").toString();
    }

    private static String error(int code, String status, String message) {
        return "{\"code\":" + code + ",\"status\":" + Json.quote(status) + ",\"message\":" + Json.quote(message) + "}";
    }

    private static void sendJson(HttpExchange exchange, int status, String body) throws IOException {
        Soap.send(exchange, status, "application/json; charset=utf-8", body);
    }

    // ---- SQL Server's FORMAT, registered in the database as an alias ----

    /**
     * FORMAT(value, pattern, culture) for a date (a .NET date pattern such as 'dd MMM yyyy') or a
     * number (N2, F2 or a custom pattern). The database hands the value over as text.
     */
    public static String format(String value, String pattern, String culture) {
        if (value == null || pattern == null) {
            return null;
        }
        Locale locale = Locale.forLanguageTag(culture == null ? "en-US" : culture);
        String text = value.trim();
        if (text.matches("\\d{4}-\\d{2}-\\d{2}([ T].*)?")) {
            LocalDateTime date = text.length() == 10 ? LocalDate.parse(text).atStartOfDay()
                    : LocalDateTime.parse(text.replace(' ', 'T'));
            String javaPattern = pattern.replace("tt", "a").replace("fff", "SSS")
                    .replace("dddd", "EEEE").replace("ddd", "EEE");
            return DateTimeFormatter.ofPattern(javaPattern, locale).format(date);
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("([NnFf])(\\d*)").matcher(pattern);
        String javaPattern = pattern;
        if (m.matches()) {
            int decimals = m.group(2).isEmpty() ? 2 : Integer.parseInt(m.group(2));
            javaPattern = (Character.toUpperCase(m.group(1).charAt(0)) == 'N' ? "#,##0" : "0")
                    + (decimals > 0 ? "." + "0".repeat(decimals) : "");
        }
        return new DecimalFormat(javaPattern, DecimalFormatSymbols.getInstance(locale)).format(new BigDecimal(text));
    }

    /** FORMAT(value, pattern): culture en-US. */
    public static String format(String value, String pattern) {
        return format(value, pattern, "en-US");
    }
}

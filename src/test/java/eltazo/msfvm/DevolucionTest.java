package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * A direct-sale return, from the attended client's menu ("Hacer devolución") to the rows it leaves:
 * the article typed on the list tab, its quantity, "Aplicar" and the confirmation; the return is in
 * DEVOLUCION_ENC/DET with its tax row, takes the next number and puts the goods back on the truck,
 * and the screen goes back to the menu.
 *
 * The local database is made here from the schema asset with the rows the job reads (the full load
 * from the stand-in server is another job). The app starts as the launcher starts it and the test
 * goes on behind the splash's licence check with what the login and the client screen leave.
 */
@RunWith(RobolectricTestRunner.class)
public class DevolucionTest {
    private static final String CONFIG = "standin-data/Config.txt";
    private static final String DATOS = "standin-data/servidor.sql";

    @After
    public void detener() throws Exception {
        Anfitrion.detenerServidores();
    }

    /** The database the full load would leave, with the rows this job reads. */
    static void crearBaseLocal() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        dir.mkdirs();
        File db = new File(dir, "msFuerzaVentasMoviles_HH.db");
        db.delete();
        SQLiteDatabase sql = SQLiteDatabase.openOrCreateDatabase(db, null);
        for (String linea : Files.readAllLines(Paths.get("src/main/assets/schema.sql"), StandardCharsets.UTF_8)) {
            if (!linea.trim().isEmpty()) {
                sql.execSQL(linea);
            }
        }
        // the company's parameters as the stand-in server holds them, with the settings this job uses
        for (String linea : Files.readAllLines(Paths.get(DATOS), StandardCharsets.UTF_8)) {
            if (linea.startsWith("INSERT INTO PARAMETROS ")) {
                sql.execSQL(linea);
            }
        }
        sql.execSQL("UPDATE PARAMETROS SET PERMITE_DEVOLUCIONES = '1', USA_CLAVE_DEVOLUCIONES = '0', NOHACERDEVOSINFACTURA = '0',"
                + " HACEREGISTROLOTES = '0', PUEDE_CAMBIAR_DESCUENTOS = '1', DESCUENTO_CAMBIADO_QUEDA_FIJO = '1'");
        sql.execSQL("INSERT INTO CONSECUTIVO (COD_CIA, RUTA, HHID, RUTATITULAR, NUM_CIERRE, NUM_PED, NUM_FACTURA,"
                + " NUM_DEVOLUCION_SOLICITUD, NUM_DEVOLUCION_APLICADA, NUM_MOVIMIENTO_SOLICITUD, NUM_MOVIMIENTO_APLICADO)"
                + " VALUES ('01','R01','HH01',1,'P','100','200','30','70','40','50')");
        sql.execSQL("INSERT INTO CLIENTES (COD_CIA, RUTA, NO_CLIENTE, NOMBRE, DIRECCION, TIPO_PRECIO, DESCUENTO, ES_ACTIVO,"
                + " CLT_GENERICO, CREDITO_APROBADO, DIAS_CREDITO) VALUES ('01','R01','C01','Pulpería La Esquina','San José','',0,'S',0,1,30)");
        sql.execSQL("INSERT INTO UNIDADES (COD_CIA, UNIDAD, DESCRIPCION) VALUES ('01','UND','Unidad')");
        sql.execSQL("INSERT INTO ARTICULOS (COD_CIA, COD_ART, DESCRIPCION, UNIDAD, COD_FAM, PRECIO_BASE, EXISTENCIA_CIA, GRAVADO,"
                + " ES_SERVICIO, VENDIBLE) VALUES ('01','A01','Arroz 1 kg','UND','F1',1000,100,1,'N',1)");
        sql.execSQL("INSERT INTO ARTICULOS_CAMION (COD_CIA, RUTA, COD_ART, DESCRIPCION, UNIDAD, COD_FAM, PRECIO_BASE,"
                + " EXISTENCIA_CAMION, GRAVADO, ES_SERVICIO, VENDIBLE) VALUES ('01','R01','A01','Arroz 1 kg','UND','F1',1000,10,1,'N',1)");
        sql.execSQL("INSERT INTO FAMILIAS (COD_CIA, COD_FAM, DESCRIPCION) VALUES ('01','F1','Granos')");
        sql.close();
    }

    /** Starts the app up to the splash's licence check, which refuses. */
    static Anfitrion iniciarHastaLicencia() throws Exception {
        // the example settings, with the web service on a free port of this machine
        int puerto;
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            puerto = s.getLocalPort();
        }
        Path config = Files.createTempFile("Config", ".txt");
        Files.writeString(config, Files.readString(Paths.get(CONFIG), StandardCharsets.UTF_8)
                .replace("http://127.0.0.1:8099/", "http://127.0.0.1:" + puerto + "/"), StandardCharsets.UTF_8);
        Anfitrion.iniciarServidores(DATOS, config.toString());
        Anfitrion.escribirConfig(config.toString());
        Anfitrion h = new Anfitrion();
        h.prepararDispositivo();
        crearBaseLocal();
        h.lanzarMain();
        assertTrue(h.correrHasta(() -> h.textoDialogo().startsWith("Software no registrado"), 120000));
        return h;
    }

    /** What the login leaves (user, company, route, its parameters) and the client screen (the client). */
    static void sesionConCliente() throws Exception {
        config._globalusuariohh = "U01";
        ut._hace_venta_directa = "S";
        starter._globalcod_cia = "01";
        starter._globalruta = "R01";
        ut._cargaparametros(mplogomindinsoft.processBA, "01", "R01");
        clscliente c = starter._globalcliente;
        c._cod_cia = "01";
        c._ruta = "R01";
        c._no_cliente = "C01";
        c._setnombre("Pulpería La Esquina");
        c._direccion = "San José";
        c._tipo_precio = "";
        c._agrupacion_alterna = "";
        c._codigo_actividad_economica = "";
        ut._globalhorainicio_atendercliente = "2024-01-01 08:00:00";
    }

    /** The user presses the keyboard's Enter (done) key in a field. */
    static void enter(Anfitrion h, EditText campo) throws Exception {
        campo.onEditorAction(EditorInfo.IME_ACTION_DONE);
        h.paso();
    }

    static String valor(String query) {
        return starter._sql1.ExecQuerySingleResult(query);
    }

    @Test
    public void laDevolucionDelClienteQuedaEnDevolucionEncYDet() throws Exception {
        Anfitrion h = iniciarHastaLicencia();
        sesionConCliente();
        h.abrirModulo(acatendercliente_menu.class, acatenderclienteseleccionar.class, "Activity_Inicio", "Activity_Inicio");
        assertTrue(h.correrHasta(() -> h.en(acatendercliente_menu.class) && h.buscarTexto("Hacer devolución") != null, 20000));

        h.presionar("Hacer devolución");
        assertTrue(h.correrHasta(() -> h.en(acdevolucion.class) && h.buscarTexto("Nota de Crédito # 70") != null, 20000));

        EditText codigo = (EditText) acdevolucion.mostCurrent._edcodartagregar._ededittext.getObject();
        h.escribir(codigo, "A01");
        enter(h, codigo);
        assertTrue(h.correrHasta(() -> "Arroz 1 kg".equals(
                ((EditText) acdevolucion.mostCurrent._eddescripcionagregar._ededittext.getObject()).getText().toString()), 5000));
        EditText cantidad = (EditText) acdevolucion.mostCurrent._edcantidadagregar._ededittext.getObject();
        h.escribir(cantidad, "2");
        enter(h, cantidad);
        assertTrue(h.correrHasta(() -> acdevolucion._globallineas == 1, 5000));

        h.presionar("Aplicar");
        assertTrue(h.correrHasta(() -> h.textoDialogo().contains("Desea ACEPTAR esta devolución"), 5000));
        h.responderDialogo("SI");
        assertTrue(h.correrHasta(() -> h.en(acatendercliente_menu.class), 20000));

        assertEquals("1", valor("SELECT COUNT(*) FROM DEVOLUCION_ENC WHERE COD_CIA = '01' AND RUTA = 'R01' AND NUM_DEVOLUCION = '70'"
                + " AND NO_CLIENTE = 'C01' AND TIPO_DEVOLUCION = 'D' AND TIPO_DEVOLUCION_NOTA = 'NC' AND ESTADO = 'I'"
                + " AND NUM_LINEAS = 1 AND SUBTOTAL = 2000 AND IMPUESTO = 260 AND TOTAL = 2260 AND COD_ENTREGADOR = 'U01'"
                + " AND HHID = 'HH01' AND ES_VIEJA = 0"));
        assertEquals("1", valor("SELECT COUNT(*) FROM DEVOLUCION_DET WHERE NUM_DEVOLUCION = '70' AND COD_ART = 'A01'"
                + " AND UNIDAD = 'UND' AND ESTADO = 'B' AND CANTIDAD = 2 AND PRECIO = 1000 AND SUBTOTAL = 2000 AND IMPUESTO = 260"
                + " AND TOTAL = 2260 AND NUM_LINEA = 1"));
        assertEquals("1", valor("SELECT COUNT(*) FROM DEVOLUCION_DET_IMPUESTOS WHERE NUM_DEVOLUCION = '70' AND COD_ART = 'A01'"
                + " AND CODIGO_IMPUESTO = '01' AND CODIGO_TARIFA = '08' AND TARIFA = 13 AND MONTO = 260"));
        assertEquals("71", valor("SELECT NUM_DEVOLUCION_APLICADA FROM CONSECUTIVO WHERE COD_CIA = '01' AND RUTA = 'R01'"));
        assertEquals("1", valor("SELECT COUNT(*) FROM ARTICULOS_CAMION WHERE COD_ART = 'A01' AND EXISTENCIA_CAMION = 12"));
        assertEquals("1", valor("SELECT COUNT(*) FROM INVENTARIO_CAMION_CIERRE WHERE NUM_CIERRE = 'P' AND COD_ART = 'A01'"
                + " AND CANT_DEVOLUCION = 2 AND EXISTENCIA_MAL_ESTADO = 0"));
        assertEquals("1", valor("SELECT COUNT(*) FROM CLIENTES_ATENDIDOS_DETALLE WHERE TIPO_TRANSACCION = 'DEV_APLICAR'"
                + " AND NUM_TRANSACCION = '70'"));
    }
}

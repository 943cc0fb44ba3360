/*
 * Loads each layout named in LAYOUTS the way its module would, and collects every failure instead
 * of stopping at the first. It then checks that the designer script scales text with the panel's
 * size. For an activity module, the layout goes into a panel of an instance of that activity built
 * without lifecycle calls. For a class module, a host activity and BA are built and the module
 * instance gets its own BA through reflection. After loading, the layout's JSON asset lists its
 * views, and each view whose name matches a module field must leave that field holding a view.
 */
package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout the code loads (LoadLayout("…") in src/main/java), with the module that loads it:
 * it opens through LayoutBuilder into a panel of that module's activity (or of its class
 * instance), its designer script LS_<name> places its views, and every view of the layout that
 * has a field in the module is bound to that field.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /** Module class, then the layouts it loads. */
    private static final String[][] LAYOUTS = {
        {"SelbeRel.eltazo.msls2catalogo", "msls2_catalogo"},
        {"eltazo.msfvm.acatendercliente_menu", "acAtenderCliente_Menu"},
        {"eltazo.msfvm.acatenderclientenoatender", "acAtenderClienteNoAtender"},
        {"eltazo.msfvm.acatenderclientenuevo", "acAtenderClienteNuevo", "acAtenderClienteNuevoTabAtencionRuta",
            "acAtenderClienteNuevoTabClientes", "acAtenderClienteNuevoTabDatosBasicos", "acAtenderClienteNuevoTabDatosBasicos2"},
        {"eltazo.msfvm.acatenderclienteseleccionar", "acAtenderClienteSeleccionar", "acAtenderClienteSeleccionarClientes",
            "acAtenderClienteSeleccionarDatos1", "acAtenderClienteSeleccionarEstadoCuenta", "acatenderclientesSolicitarDatos"},
        {"eltazo.msfvm.acautorizacionestoken", "acAutorizacionesToken"},
        {"eltazo.msfvm.accambiardescuento", "acCambiarDescuento"},
        {"eltazo.msfvm.accambiarprecio", "acCambiarPrecio"},
        {"eltazo.msfvm.accambiarprecioarintp", "accambiarprecioarintp"},
        {"eltazo.msfvm.accxc", "accxc", "accxcTabCreditos", "accxcTabDebitos", "accxcTabTotalCXC"},
        {"eltazo.msfvm.acdevolucion", "acDevolucion", "acDevolucionConsultaFacturas", "acDevolucionTabDetalle",
            "acDevolucionTabEncabezado", "acDevolucionTabListaArticulos", "acDevolucionTabTotal"},
        {"eltazo.msfvm.acformapago", "acFormaPago", "acFormaPagoTabAplicarPago", "acFormaPagoTabFormasPago"},
        {"eltazo.msfvm.acimprimirnotacredito", "acTramitarFacturas"},
        {"eltazo.msfvm.aclotesdetalle", "acLotesDetalle"},
        {"eltazo.msfvm.acpedido", "acPedido", "acPedidoTabDetalle", "acPedidoTabEncabezado", "acPedidoTabListaArticulos",
            "acPedidoTabTotal"},
        {"eltazo.msfvm.acpedidoentregar", "acPedidoEntregar", "acPedidoEntregarDet", "acPedidoEntregarEnc",
            "acPedidoEntregarLista", "acPedidoEntregarTotal"},
        {"eltazo.msfvm.acpedidoimprimirdocumento", "acPedidoImprimirDocumento"},
        {"eltazo.msfvm.acpedidolistaprecioconsulta", "acPedidoListaPrecioConsulta"},
        {"eltazo.msfvm.acrecibosindetalle", "acReciboSinDetalle"},
        {"eltazo.msfvm.actramitarfacturas", "acTramitarFacturas"},
        {"eltazo.msfvm.actramitarfacturasimprimir", "acTramitarFacturasImprimir"},
        {"eltazo.msfvm.adadministrardatos_menu", "adAdministrarDatos_Menu"},
        {"eltazo.msfvm.adadministrardatosdepositos", "adAdministrarDatosDepositos", "adAdministrarDatosDepositosTabDepositos",
            "adAdministrarDatosDepositosTabDetalle", "adAdministrarDatosDepositosTabEncabezado"},
        {"eltazo.msfvm.adadministrardatosgastos", "adAdministrarDatosGastos", "adAdministrarDatosGastosTabGastos",
            "adAdministrarDatosGastostabDetalle"},
        {"eltazo.msfvm.adadministrardatospedidosarticulostotal", "adAdministrarDatosPedidosArticulosTotal"},
        {"eltazo.msfvm.adadministrardatostramitefacturas", "adAdministrarDatosTramiteFacturas",
            "adAdministrarDatosTramiteFacturasTabDetalle", "adAdministrarDatosTramiteFacturasTabEncabezado",
            "adAdministrarDatosTramiteFacturasTabTramites"},
        {"eltazo.msfvm.aiadministrararticulos", "aiAdministrarArticulos"},
        {"eltazo.msfvm.aiadministrarinventario_menu", "aiAdministrarInventario_Menu"},
        {"eltazo.msfvm.aiadministrarinventarioconsulta", "aiAdministrarInventarioConsulta"},
        {"eltazo.msfvm.aiadministrarinventariovermovimientos", "aiadministrarinventariovermovimientos"},
        {"eltazo.msfvm.arasistirruta_menu", "arAsistirRuta_Menu"},
        {"eltazo.msfvm.arasistirrutacheckin", "arAsistirRutaCheckIn", "arAsistirRutaCheckInTabDetalle",
            "arAsistirRutaCheckInTabListaArticulos"},
        {"eltazo.msfvm.arasistirrutacxc", "arAsistirRutaCXC"},
        {"eltazo.msfvm.arasistirrutaformapago", "arAsistirRutaFormaPago"},
        {"eltazo.msfvm.arasistirrutagastos", "arAsistirRutaGastos"},
        {"eltazo.msfvm.arasistirrutarechazasolicitdevolucion", "arasistirrutarechazasolicitdevolucion"},
        {"eltazo.msfvm.arconfiguracion", "arConfiguracion"},
        {"eltazo.msfvm.ardatoscamion", "arDatosCamion"},
        {"eltazo.msfvm.armetaproyeccionventa", "arMetaProyeccionVenta", "armetaproyeccionventatabcomparacion",
            "armetaproyeccionventatabdiario", "armetaproyeccionventatabmensual", "armetaproyeccionventatabvisitas"},
        {"eltazo.msfvm.clshaciendacheckereditable", "clshaciendacheckereditable"},
        {"eltazo.msfvm.imprimirdocumentos", "ImprimirDocumentos"},
        {"eltazo.msfvm.mamovimientosarticulos", "acPedidoDescuentoRegalia", "maMovimientosArticulos",
            "maMovimientosArticulosTabDetalle", "maMovimientosArticulosTabEncabezado", "maMovimientosArticulosTabListaArticulos",
            "maMovimientosArticulosTabTotal"},
        {"eltazo.msfvm.mamovimientosarticulosimprimir", "maMovimientosArticulosImprimir"},
        {"eltazo.msfvm.mploginusuarios", "mpLoginUsuarios"},
        {"eltazo.msfvm.mplogomindinsoft", "mpLogoMindinSoft"},
        {"eltazo.msfvm.mpmenuprincipal", "mpMenuPrincipal"},
        {"eltazo.msfvm.msdatepicker", "msdatepicker"},
        {"eltazo.msfvm.msinputdialog", "msInputDialog"},
        {"eltazo.msfvm.serialsoftware", "SerialSoftware"},
        {"eltazo.msfvm.ssincronizar", "sSincronizar"},
        {"eltazo.msfvm.ssincronizar_log", "sSincronizar_Log"},
        {"eltazo.msfvm.ssincronizarescogerplacascarga", "ssincronizarescogerplacascarga"},
        {"eltazo.msfvm.ssincronizarescogerrutascarga", "ssincronizarescogerrutascarga"},
    };

    @Test
    public void cadaLayoutAbreConSuScriptYLlenaLosCamposDeSuModulo() throws Exception {
        // Messages for each layout that fails, so one run reports them all.
        List<String> fallos = new ArrayList<>();
        for (String[] fila : LAYOUTS) {
            // Index 0 of each row is the module's class name; the layouts start at 1.
            for (int i = 1; i < fila.length; i++) {
                Class<?> modulo = null;
                try {
                    // Looked up inside the try, so an unknown class name becomes one failure per
                    // layout of its row rather than ending the test.
                    modulo = Class.forName(fila[0]);
                    cargar(modulo, fila[i]);
                } catch (Throwable e) {
                    // Unwraps one level, so an exception wrapped by a reflective call reports its
                    // cause; an AssertionError from cargar has no cause and is reported as itself.
                    Throwable causa = e.getCause() != null ? e.getCause() : e;
                    fallos.add(fila[i] + " (" + fila[0] + "): " + causa);
                }
            }
        }
        // The message counts and lists the failures, e.g. "2 layouts fallan:" followed by one line
        // for each.
        assertTrue(fallos.size() + " layouts fallan:\n" + String.join("\n", fallos), fallos.isEmpty());

        // On a panel twice the design's size the probe label (first view, design text size 13) is scaled once: 26 px.
        for (String[] fila : new String[][] {{"eltazo.msfvm.adadministrardatosgastos", "adAdministrarDatosGastosTabGastos"},
                {"eltazo.msfvm.arasistirrutacheckin", "arAsistirRutaCheckInTabDetalle"}}) {
            // Both probe modules are activities, so asSubclass succeeds; the BA is built the way
            // cargar builds it for an activity module.
            Activity a = Robolectric.buildActivity(Class.forName(fila[0]).asSubclass(Activity.class)).get();
            BALayout panel = new BALayout(a);
            // 640×960 is twice the 320×480 panel used in cargar.
            panel.setLayoutParams(new ViewGroup.LayoutParams(640, 960));
            LayoutBuilder.loadLayout(fila[1], new BA(a, new BALayout(a), null, "eltazo.msfvm", fila[0]), panel);
            // The 0.01 tolerance absorbs float rounding in the scaled size.
            assertEquals(fila[1], 26f, ((TextView) panel.getChildAt(0)).getTextSize(), 0.01f);
        }
    }

    /** Loads the layout as the module does and checks its fields; throws what fails. */
    private static void cargar(Class<?> modulo, String layout) throws Exception {
        // destino is the object whose fields are checked: the activity itself, or the class
        // instance.
        Object destino;
        BA ba;
        Activity actividad;
        // Activity modules get a BA bound to their own activity and class name.
        if (Activity.class.isAssignableFrom(modulo)) {
            actividad = Robolectric.buildActivity(modulo.asSubclass(Activity.class)).get();
            ba = new BA(actividad, new BALayout(actividad), null, "eltazo.msfvm", modulo.getName());
            destino = actividad;
        } else {
            // Class modules need a host: a plain Activity and a BA under the name
            // eltazo.msfvm.main, from which the module's own BA is built.
            actividad = Robolectric.buildActivity(Activity.class).get();
            BA anfitrion = new BA(actividad, new BALayout(actividad), null, "eltazo.msfvm", "eltazo.msfvm.main");
            // A no-argument constructor is required; a module without one fails here, and the
            // caller reports it.
            destino = modulo.getDeclaredConstructor().newInstance();
            ba = new BA(anfitrion, destino, null, modulo.getName());
            // The module's BA goes into the private ba field of B4AClass.ImplB4AClass, which the
            // instance must extend; otherwise set throws and the layout counts as failed.
            Field propio = B4AClass.ImplB4AClass.class.getDeclaredField("ba");
            propio.setAccessible(true);
            propio.set(destino, ba);
        }
        BALayout panel = new BALayout(actividad);
        // 320×480 is the base size; the scaling check uses double this.
        panel.setLayoutParams(new ViewGroup.LayoutParams(320, 480));
        LayoutBuilder.loadLayout(layout, ba, panel);

        JSONArray vistas;
        // The view list comes from the asset named after the layout in lower case, e.g.
        // acFormaPago becomes acformapago.json; try-with-resources closes the stream.
        try (InputStream in = actividad.getAssets().open(layout.toLowerCase(BA.cul) + ".json")) {
            vistas = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        List<String> sinVincular = new ArrayList<>();
        for (int i = 0; i < vistas.length(); i++) {
            // Field names are "_" plus the view name in lower case, so a view named dtgGastos
            // would map to _dtggastos.
            String nombre = vistas.getJSONObject(i).getString("name").toLowerCase(BA.cul);
            Field campo = campo(modulo, "_" + nombre);
            // Views with no matching field are skipped; only fields the module declares must be
            // bound.
            if (campo == null) {
                continue;
            }
            campo.setAccessible(true);
            // Static fields are read without an instance, and instance fields are read from
            // destino.
            Object valor = campo.get(java.lang.reflect.Modifier.isStatic(campo.getModifiers()) ? null : destino);
            // A field counts as unbound when it is null or is a wrapper that holds no object.
            if (valor == null || (valor instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) valor).getObjectOrNull() == null)) {
                sinVincular.add(nombre);
            }
        }
        // All unbound names are reported together in one AssertionError, which the test loop
        // records.
        if (!sinVincular.isEmpty()) {
            throw new AssertionError("campos sin vincular: " + sinVincular);
        }
    }

    private static Field campo(Class<?> c, String nombre) {
        // Walks from the module up through its superclasses, since getDeclaredField only sees
        // fields declared in that one class.
        for (; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(nombre);
            } catch (NoSuchFieldException e) {
                // the superclass may hold it
            }
        }
        // Reached once the chain passes Object, meaning no class in it declares the field.
        return null;
    }
}

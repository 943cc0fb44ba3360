package eltazo.msfvm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Environment;
import android.os.PowerManager;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

/**
 * The host's part for runs and tests under Robolectric: the server stand-ins, the app's settings
 * file, the device's answers (storage, permissions, settings pages), the launcher, and the
 * activities and services the app starts (Robolectric only records those intents; they are created
 * here). It runs the main looper in step with the clock and prints each screen reached.
 */
public final class Anfitrion {
    private static final String PAQUETE = "eltazo.msfvm";
    private static final String ACTIVA = "activa";
    private static final String PAUSADA = "pausada";
    private static final String DETENIDA = "detenida";
    private static final String DESTRUIDA = "destruida";

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);
    /** The activities created, oldest first; the last one not destroyed is on top. */
    private final List<ActivityController<? extends Activity>> pila = new ArrayList<>();
    private final Map<Activity, String> estados = new IdentityHashMap<>();
    private final Map<Class<?>, ServiceController<? extends Service>> servicios = new HashMap<>();
    private final Map<Activity, ShadowActivity.PermissionsRequest> permisosAtendidos = new IdentityHashMap<>();
    /** The activity intents asked for and not yet handled, in order. */
    private final List<Intent> pedidos = new ArrayList<>();
    /** The pages of the system and of other apps the app opened (a map, a browser), oldest first. */
    public final List<Intent> paginasDelSistema = new ArrayList<>();
    private int startId;
    private long ultimoPaso = System.currentTimeMillis();
    private String ultimaPantalla = "";
    private int avisosVistos;
    private final List<String> pantallas = new ArrayList<>();
    /** Print each screen reached (module, title, visible texts, message boxes, toasts). */
    public boolean imprimir = true;

    // ---- servers and settings ----

    /**
     * Starts the web-service stand-in (it also serves the licence stand-in and Hacienda's lookup)
     * with the server's data file, on the port the settings file's web-service URL names when that
     * URL is on this machine, and sends every request for another host there (httpjob.redirect).
     * Returns the stand-in's base URL.
     */
    public static String iniciarServidores(String archivoDatos, String archivoConfig) throws Exception {
        int puerto = 0;
        String url = leerClave(archivoConfig, "GlobalWebServiceCliente");
        if (url != null && !url.trim().isEmpty()) {
            URI uri = URI.create(url.trim());
            if (("127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost())) && uri.getPort() > 0) {
                puerto = uri.getPort();
            }
        }
        String base = standin.WebServiceServer.start(puerto, new File(archivoDatos).getAbsolutePath());
        System.setProperty("httpjob.redirect", base);
        System.out.println("(anfitrión) servidores en " + base + " (servicio web, licencias, Hacienda)");
        return base;
    }

    public static void detenerServidores() throws Exception {
        standin.WebServiceServer.stop();
        System.clearProperty("httpjob.redirect");
    }

    /** The value under [clave] in a settings file (the line after it), or null. */
    static String leerClave(String archivoConfig, String clave) throws Exception {
        List<String> lineas = Files.readAllLines(Paths.get(archivoConfig), StandardCharsets.UTF_8);
        for (int i = 0; i + 1 < lineas.size(); i++) {
            if (lineas.get(i).trim().equals("[" + clave + "]")) {
                return lineas.get(i + 1);
            }
        }
        return null;
    }

    /** Copies the app's settings file to where config.LeerConfig reads it. */
    public static void escribirConfig(String archivoConfig) throws Exception {
        Path destino = Paths.get(Environment.getExternalStorageDirectory().getPath(), "MSFVM", "BDB", "SETTINGS",
                "Config.txt");
        Files.createDirectories(destino.getParent());
        Files.copy(Paths.get(archivoConfig), destino, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * The device as the user has set it up: storage mounted, all-files access given, the app
     * exempt from battery optimisation, and app installs allowed (the settings pages main opens).
     * The device has its id (ANDROID_ID), a random 64-bit number in hex made at its first start.
     */
    public void prepararDispositivo() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID,
                String.format("%016x", new SecureRandom().nextLong()));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the shared storage volume, which the all-files access applies to
        ShadowEnvironment.addExternalDir("almacenamiento");
        permitirTodosLosArchivos();
        permitirBateria();
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
    }

    private void permitirTodosLosArchivos() {
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
    }

    private void permitirBateria() {
        PowerManager pm = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        shadowOf(pm).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    // ---- launching ----

    /** Starts the app as the launcher does: main's launcher intent. */
    public void lanzarMain() throws Exception {
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        i.setClassName(app, PAQUETE + ".main");
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        abrirActividad(i);
    }

    /** Calls a sub of a module with CallSubDelayed (the module is started when it is not running). */
    public void llamar(Class<?> modulo, String sub) {
        BA ba = BA.getComponentBA(modulo);
        if (ba == null) {
            ba = main.processBA;
        }
        Common.CallSubDelayed(ba, modulo, sub);
    }

    /** Opens a module as the screens hand over: its origin and exit sub, then its entry sub. */
    public void abrirModulo(Class<?> modulo, Class<?> origen, String subAlSalir, String entrada) throws Exception {
        modulo.getField("_activityorigen").set(null, origen);
        modulo.getField("_nombresubaejecutaralsalir").set(null, subAlSalir);
        llamar(modulo, entrada);
    }

    // ---- the looper ----

    /** Runs the app until cond holds or the time (real milliseconds) is up; returns cond. */
    public boolean correrHasta(BooleanSupplier cond, long milisegundos) throws Exception {
        long fin = System.currentTimeMillis() + milisegundos;
        while (true) {
            paso();
            if (cond.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > fin) {
                return false;
            }
            Thread.sleep(5);
        }
    }

    /**
     * Runs the app until it waits for the user (its screen unchanged for quieto milliseconds), ends
     * itself, or the time is up.
     */
    public void correrHastaQuieta(long milisegundos, long quieto) throws Exception {
        long[] cambio = {System.currentTimeMillis()};
        int[] vistas = {pantallas.size()};
        correrHasta(() -> {
            if (pantallas.size() != vistas[0]) {
                vistas[0] = pantallas.size();
                cambio[0] = System.currentTimeMillis();
            }
            return terminada() || System.currentTimeMillis() - cambio[0] > quieto;
        }, milisegundos);
    }

    /** Runs the app for a while (real milliseconds). */
    public void correr(long milisegundos) throws Exception {
        correrHasta(() -> false, milisegundos);
    }

    /**
     * One step of the host: starts and stops the services and activities asked for, answers the
     * permission requests, destroys the activities that finished, runs the main looper for the time
     * gone by, and prints the screen when it changed.
     */
    public void paso() throws Exception {
        Intent intent;
        while ((intent = shadowApp.getNextStartedService()) != null) {
            iniciarServicio(intent);
        }
        while ((intent = shadowApp.getNextStoppedService()) != null) {
            detenerServicio(intent);
        }
        tomarPedidos();
        while (!pedidos.isEmpty()) {
            abrirActividad(pedidos.remove(0));
            // what the one opened asked for while it started comes next, before the screens
            // below change (an activity asked back to the front is still the one running)
            tomarPedidos();
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(pila)) {
            Activity a = c.get();
            ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
            if (r != null && permisosAtendidos.get(a) != r) {
                permisosAtendidos.put(a, r);
                conceder(a, r);
            }
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(pila)) {
            if (c.get().isFinishing() && !DESTRUIDA.equals(estados.get(c.get()))) {
                destruir(c);
            }
        }
        ActivityController<? extends Activity> arriba = arriba();
        if (arriba != null && !ACTIVA.equals(estados.get(arriba.get()))) {
            // the one below comes back when the one on top finished
            if (DETENIDA.equals(estados.get(arriba.get()))) {
                arriba.restart();
            }
            arriba.resume();
            estados.put(arriba.get(), ACTIVA);
        }
        long real = System.currentTimeMillis();
        long transcurrido = Math.max(1, real - ultimoPaso);
        ultimoPaso = real;
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(Math.min(transcurrido, 1000)));
        if (imprimir) {
            imprimirSiCambio();
        }
    }

    private ActivityController<? extends Activity> arriba() {
        for (int i = pila.size() - 1; i >= 0; i--) {
            if (!DESTRUIDA.equals(estados.get(pila.get(i).get()))) {
                return pila.get(i);
            }
        }
        return null;
    }

    private void abrirActividad(Intent intent) throws Exception {
        if (intent.getComponent() == null || !intent.getComponent().getClassName().startsWith(PAQUETE + ".")) {
            paginaDelSistema(intent);
            return;
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> anterior = arriba();
        if (anterior != null && !anterior.get().isFinishing() && mismoSingleTop(intent, anterior.get().getClass())) {
            // singleTop: the activity on top gets the intent instead of a new instance
            System.out.println("(anfitrión) " + cls.getSimpleName() + " recibe el intent (singleTop)");
            if (ACTIVA.equals(estados.get(anterior.get()))) {
                anterior.pause();
                anterior.newIntent(intent);
                anterior.resume();
            } else {
                anterior.newIntent(intent);
            }
            return;
        }
        ActivityController<? extends Activity> existente = null;
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
            for (ActivityController<? extends Activity> c : pila) {
                if (c.get().getClass() == cls && !c.get().isFinishing() && !DESTRUIDA.equals(estados.get(c.get()))) {
                    existente = c;
                }
            }
        }
        if (anterior != null && ACTIVA.equals(estados.get(anterior.get()))) {
            anterior.pause();
            estados.put(anterior.get(), PAUSADA);
        }
        if (existente != null) {
            // the running instance is brought to the front with its state
            System.out.println("(anfitrión) " + cls.getSimpleName() + " vuelve al frente");
            pila.remove(existente);
            pila.add(existente);
            existente.newIntent(intent);
            if (!PAUSADA.equals(estados.get(existente.get()))) {
                existente.restart();
            }
            existente.resume();
            estados.put(existente.get(), ACTIVA);
            if (anterior != null && PAUSADA.equals(estados.get(anterior.get()))) {
                anterior.stop();
                estados.put(anterior.get(), DETENIDA);
            }
            return;
        }
        System.out.println("(anfitrión) abre " + cls.getSimpleName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        pila.add(c);
        estados.put(c.get(), ACTIVA);
        c.create();
        // Further intents for it already asked for reach it once it is on top (singleTop).
        tomarPedidos();
        while (!pedidos.isEmpty() && mismoSingleTop(pedidos.get(0), cls)) {
            System.out.println("(anfitrión) " + cls.getSimpleName() + " recibe el intent (singleTop)");
            c.newIntent(pedidos.remove(0));
        }
        c.start().postCreate(null).resume().visible();
        if (anterior != null && PAUSADA.equals(estados.get(anterior.get()))) {
            anterior.stop();
            estados.put(anterior.get(), DETENIDA);
        }
    }

    private void tomarPedidos() {
        Intent intent;
        while ((intent = shadowApp.getNextStartedActivity()) != null) {
            pedidos.add(intent);
        }
    }

    /** True when intent starts cls and cls is launched singleTop (as the app's activities are). */
    private boolean mismoSingleTop(Intent intent, Class<?> cls) throws Exception {
        return intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())
                && app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                        == ActivityInfo.LAUNCH_SINGLE_TOP;
    }

    /**
     * A page of the system (the permission dialog, Settings and the like): the user gives what it
     * asks for and comes back, so the app's screen is paused and resumed.
     */
    private void paginaDelSistema(Intent intent) {
        paginasDelSistema.add(intent);
        if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            System.out.println("(anfitrión) página del sistema: " + intent.getAction()
                    + (intent.getData() != null ? " " + intent.getData() : ""));
        }
        if (Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(intent.getAction())) {
            permitirTodosLosArchivos();
        } else if (Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(intent.getAction())) {
            permitirBateria();
        }
        ActivityController<? extends Activity> c = arriba();
        if (c != null && ACTIVA.equals(estados.get(c.get()))) {
            c.pause();
            c.resume();
        }
    }

    private void destruir(ActivityController<? extends Activity> c) {
        String estado = estados.get(c.get());
        if (ACTIVA.equals(estado)) {
            c.pause();
        }
        if (!DETENIDA.equals(estado)) {
            c.stop();
        }
        c.destroy();
        estados.put(c.get(), DESTRUIDA);
    }

    private void iniciarServicio(Intent intent) throws Exception {
        Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        ServiceController<? extends Service> c = servicios.get(cls);
        if (c == null) {
            c = Robolectric.buildService(cls, intent);
            servicios.put(cls, c);
            c.create();
        }
        c.withIntent(intent).startCommand(0, ++startId);
    }

    private void detenerServicio(Intent intent) {
        if (intent.getComponent() == null) {
            return;
        }
        try {
            ServiceController<? extends Service> c = servicios.remove(Class.forName(intent.getComponent().getClassName()));
            if (c != null) {
                c.destroy();
            }
        } catch (ClassNotFoundException e) {
            // not a module of the app
        }
    }

    /** The user presses Allow on the system's permission dialog. */
    private void conceder(Activity a, ShadowActivity.PermissionsRequest r) {
        System.out.println("(anfitrión) permiso concedido: " + String.join(", ", r.requestedPermissions));
        shadowApp.grantPermissions(r.requestedPermissions);
        int[] resultados = new int[r.requestedPermissions.length];
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, resultados);
    }

    // ---- what the screen shows, and the user ----

    /** The activity on top (the one the user sees), or null. */
    public Activity actual() {
        ActivityController<? extends Activity> c = arriba();
        return c == null ? null : c.get();
    }

    /** True when the activity on top is the module's. */
    public boolean en(Class<?> modulo) {
        Activity a = actual();
        return a != null && a.getClass() == modulo && !a.isFinishing();
    }

    /** The message box showing, or null. */
    public AlertDialog dialogo() {
        AlertDialog ultimo = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                ultimo = (AlertDialog) d;
            }
        }
        return ultimo;
    }

    /** The text of the message box showing ("" when none). */
    public String textoDialogo() {
        AlertDialog d = dialogo();
        if (d == null) {
            return "";
        }
        CharSequence m = shadowOf(d).getMessage();
        return m == null ? "" : m.toString();
    }

    /** Presses the button of the message box showing whose text is boton; false when there is none. */
    public boolean responderDialogo(String boton) throws Exception {
        AlertDialog d = dialogo();
        if (d == null) {
            return false;
        }
        for (int cual : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL,
                DialogInterface.BUTTON_NEGATIVE}) {
            Button b = d.getButton(cual);
            if (b != null && b.getVisibility() == View.VISIBLE && boton.contentEquals(b.getText())) {
                System.out.println("(usuario) responde " + boton);
                b.performClick();
                paso();
                return true;
            }
        }
        return false;
    }

    /** The first view shown on the screen on top whose text is texto, or null. */
    public TextView buscarTexto(String texto) {
        Activity a = actual();
        return a == null ? null : buscarTexto(a.getWindow().getDecorView(), texto);
    }

    /** True when the view shows on the screen (not hidden, not clipped away or scrolled off). */
    private static boolean seVe(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    private static TextView buscarTexto(View v, String texto) {
        if (!seVe(v)) {
            return null;
        }
        if (v instanceof TextView && texto.equals(((TextView) v).getText().toString().trim())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = buscarTexto(g.getChildAt(i), texto);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The text fields shown on the screen on top, in screen order. */
    public List<EditText> campos() {
        return juntar(EditText.class);
    }

    /** The drop-down lists shown on the screen on top, in screen order. */
    public List<Spinner> listas() {
        return juntar(Spinner.class);
    }

    private <T extends View> List<T> juntar(Class<T> tipo) {
        List<T> l = new ArrayList<>();
        Activity a = actual();
        if (a != null) {
            juntar(a.getWindow().getDecorView(), tipo, l);
        }
        return l;
    }

    private static <T extends View> void juntar(View v, Class<T> tipo, List<T> l) {
        if (!seVe(v)) {
            return;
        }
        if (tipo.isInstance(v)) {
            l.add(tipo.cast(v));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                juntar(g.getChildAt(i), tipo, l);
            }
        }
    }

    /**
     * The user presses a view: a view with a click listener is clicked; otherwise a finger touches
     * the screen at the view's centre (the view on top there gets the touch, as on a device).
     */
    public void presionar(View v) throws Exception {
        System.out.println("(usuario) presiona " + (v instanceof TextView ? ((TextView) v).getText() : v));
        if (v.hasOnClickListeners()) {
            v.performClick();
            paso();
            return;
        }
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        paso();
        View raiz = v.getRootView();
        int[] enVentana = new int[2];
        v.getLocationInWindow(enVentana);
        float x = enVentana[0] + v.getWidth() / 2f;
        float y = enVentana[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent abajo = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        raiz.dispatchTouchEvent(abajo);
        abajo.recycle();
        // a finger resting on the glass reports a move or two before it lifts
        MotionEvent quieto = MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y, 0);
        raiz.dispatchTouchEvent(quieto);
        quieto.recycle();
        MotionEvent arriba = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        raiz.dispatchTouchEvent(arriba);
        arriba.recycle();
        paso();
    }

    /** Presses the view shown with this text; fails when there is none. */
    public void presionar(String texto) throws Exception {
        TextView v = buscarTexto(texto);
        if (v == null) {
            throw new AssertionError("No se ve «" + texto + "» en " + describir());
        }
        presionar(v);
    }

    /** The user types text into a field (replacing what it held). */
    public void escribir(EditText campo, String texto) throws Exception {
        System.out.println("(usuario) escribe en un campo");
        campo.requestFocus();
        campo.setText(texto);
        paso();
    }

    /** The user picks the item shown as texto in a drop-down list; false when no list has it. */
    public boolean elegir(String texto) throws Exception {
        for (Spinner s : listas()) {
            SpinnerAdapter ad = s.getAdapter();
            for (int i = 0; ad != null && i < ad.getCount(); i++) {
                if (texto.equals(String.valueOf(ad.getItem(i)).trim())) {
                    System.out.println("(usuario) elige " + texto);
                    s.setSelection(i);
                    paso();
                    return true;
                }
            }
        }
        return false;
    }

    /** Picks the item when a list shows it (for use in correrHasta); false otherwise. */
    public boolean elegirSiSeVe(String texto) {
        try {
            return elegir(texto);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** True once the app ended itself (ExitApplication). */
    public boolean terminada() {
        return ShadowProcess.wasKilled(Process.myPid());
    }

    /** True when a screen printed so far matches the pattern. */
    public boolean seVio(String regex) {
        Pattern p = Pattern.compile(regex, Pattern.MULTILINE);
        for (String s : pantallas) {
            if (p.matcher(s).find()) {
                return true;
            }
        }
        return false;
    }

    /** What the screen on top shows: module, title, texts, message boxes. */
    public String describir() {
        StringBuilder sb = new StringBuilder();
        Activity a = actual();
        if (a == null) {
            sb.append("(sin pantalla)");
        } else {
            sb.append(a.getClass().getSimpleName()).append(" «").append(a.getTitle()).append("»");
            List<String> textos = new ArrayList<>();
            textos(a.getWindow().getDecorView(), textos);
            sb.append("\n   textos: ").append(textos);
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) {
                continue;
            }
            if (d instanceof AlertDialog) {
                AlertDialog ad = (AlertDialog) d;
                sb.append("\n   mensaje: «").append(texto(shadowOf(ad).getTitle())).append("» ")
                        .append(texto(shadowOf(ad).getMessage()));
                for (int cual : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL,
                        DialogInterface.BUTTON_NEGATIVE}) {
                    Button b = ad.getButton(cual);
                    if (b != null && b.getVisibility() == View.VISIBLE && b.getText().length() > 0) {
                        sb.append(" [").append(b.getText()).append("]");
                    }
                }
                CharSequence[] items = null;
                try {
                    items = ad.getListView() == null ? null : shadowOf(ad).getItems();
                } catch (RuntimeException e) {
                    // a plain message box has a list view with no items behind it
                }
                if (items != null) {
                    for (CharSequence it : items) {
                        sb.append(" {").append(it).append("}");
                    }
                }
            } else if (d.getWindow() != null) {
                List<String> textos = new ArrayList<>();
                textos(d.getWindow().getDecorView(), textos);
                sb.append("\n   diálogo: ").append(textos);
            }
        }
        return sb.toString();
    }

    private static String texto(CharSequence c) {
        return c == null ? "" : c.toString();
    }

    private static void textos(View v, List<String> l) {
        if (!seVe(v)) {
            return;
        }
        if (v instanceof Spinner) {
            Object sel = ((Spinner) v).getSelectedItem();
            l.add("[lista: " + (sel == null ? "" : sel) + "]");
            return;
        }
        if (v instanceof EditText) {
            l.add("[campo: " + ((EditText) v).getText() + "]");
        } else if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty() && (l.isEmpty() || !l.get(l.size() - 1).equals(t))) {
                l.add(t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                textos(g.getChildAt(i), l);
            }
        }
    }

    private void imprimirSiCambio() {
        int n = ShadowToast.shownToastCount();
        if (n > avisosVistos) {
            avisosVistos = n;
            System.out.println("(pantalla) aviso: " + ShadowToast.getTextOfLatestToast());
        }
        String p = describir();
        if (!p.equals(ultimaPantalla)) {
            ultimaPantalla = p;
            pantallas.add(p);
            System.out.println("== Pantalla: " + p);
        }
    }
}

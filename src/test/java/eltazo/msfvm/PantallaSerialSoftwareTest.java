package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The licence key request screen as another screen hands over to it: CallSubDelayed starts it (it
 * was not running) and then runs its Activity_Inicio; its layout is bound and placed by its
 * designer script; a failed request shows its two messages, the second only once the first is
 * answered (Wait For msgbox_result); Back reaches Activity_KeyPress by name and the screen closes,
 * handing back to the screen that opened it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h640dp-xhdpi")
public class PantallaSerialSoftwareTest {

    private static AlertDialog mensaje() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private static String texto(AlertDialog d) {
        return String.valueOf(shadowOf(d).getMessage());
    }

    private static void tocar(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void seAbreConSuLayoutMuestraElFalloYSeCierraConAtras() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(starter.class).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        starter._uuid = "UUID-DE-PRUEBA";

        // the opening screen's hand-over; serialsoftware is not running
        assertNull(serialsoftware.mostCurrent);
        serialsoftware._activityorigen = mplogomindinsoft.getObject();
        serialsoftware._nombresubaejecutaralsalir = "ConfirmarLicencia";
        Common.CallSubDelayed(starter.processBA, serialsoftware.getObject(), "Activity_Inicio");
        ShadowLooper.idleMainLooper();
        Intent inicio = shadowOf(app).getNextStartedActivity();
        assertEquals(serialsoftware.class.getName(), inicio.getComponent().getClassName());
        serialsoftware pantalla = Robolectric.buildActivity(serialsoftware.class, inicio).setup().get();
        Bucle.hasta(() -> serialsoftware.mostCurrent._eduuid != null
                && !serialsoftware.mostCurrent._eduuid._gettext().isEmpty(), 5000);

        // Activity_Inicio ran; the layout's custom views are bound to the module's fields
        assertEquals("UUID-DE-PRUEBA", serialsoftware.mostCurrent._eduuid._gettext());
        assertEquals("Solicitar licencia", serialsoftware.mostCurrent._btngenerarserialkey._gettext());
        // LS_serialsoftware stretched the 320x480 design over this screen
        double d = app.getResources().getDisplayMetrics().density;
        int ancho = pantalla.layout.getWidth();
        int alto = pantalla.layout.getHeight();
        assertEquals((int) ((int) (316 * d) * (ancho / (320 * d))),
                serialsoftware.mostCurrent._eduuid._mbase.getWidth());
        assertEquals((int) ((int) (190 * d) * (alto / (480 * d))),
                serialsoftware.mostCurrent._btngenerarserialkey._mbase.getTop());

        // the request fails (nothing listens there): first message, then, once answered, the job's error
        try (ServerSocket s = new ServerSocket(0)) {
            starter._ms_url = "http://127.0.0.1:" + s.getLocalPort() + "/FenixVersionesLicencias/service.asmx";
        }
        tocar((View) serialsoftware.mostCurrent._btngenerarserialkey._toppanel.getObject());
        Bucle.hasta(() -> mensaje() != null && texto(mensaje()).startsWith("Error al conectarse"), 10000);
        AlertDialog primero = mensaje();
        assertTrue(texto(primero).startsWith("Error al conectarse al servidor de Web Service"));
        primero.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Bucle.hasta(() -> mensaje() != null && mensaje() != primero, 5000);
        assertTrue(mensaje() != null && mensaje() != primero);
        assertNotEquals("", texto(mensaje()));
        mensaje().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Back: Activity_KeyPress closes the screen and hands back to the opening screen's sub
        pantalla.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Bucle.hasta(pantalla::isFinishing, 5000);
        assertTrue(pantalla.isFinishing());
        Intent vuelta = shadowOf(app).getNextStartedActivity();
        assertEquals(mplogomindinsoft.class.getName(), vuelta.getComponent().getClassName());
    }
}

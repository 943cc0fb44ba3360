/*
 * Starts the main activity with all-files access granted and checks that it asked for the starter
 * service. It then runs that service's create and start-command steps by hand and drains the main
 * looper. Only after that does it check the process globals that the start sequence leaves set.
 */
package eltazo.msfvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app's own process start: main asks for starter, starter runs, then main's process globals. */
@RunWith(RobolectricTestRunner.class)
public class inicioprocesoTest {

    @Test
    public void starterCorreAntesQueMainYLosGlobalesDelProcesoQuedanListos() {
        Application app = RuntimeEnvironment.getApplication();
        // the user has given the app all-files access
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        Robolectric.buildActivity(main.class).setup();

        // The intent main passed when it asked for the service; if none was asked for this is null
        // and the next line fails.
        Intent pedido = shadowOf(app).getNextStartedService();
        assertEquals(starter.class.getName(), pedido.getComponent().getClassName());
        // The service is not started by the framework here, so its onCreate and onStartCommand
        // (flags 0, start id 1) are driven explicitly.
        Robolectric.buildService(starter.class, pedido).create().startCommand(0, 1);
        // Runs whatever was posted to the main looper during start-up, so the globals checked
        // below are already set.
        ShadowLooper.idleMainLooper();

        assertEquals("msFuerzaVentasMoviles_HH.db", starter._dbfilename);
        assertNotNull(main.mostCurrent._activity);
        assertEquals(3, prm._perfilventap.ENTREGA);
        assertEquals("SQL", ut._motor_db);
    }
}

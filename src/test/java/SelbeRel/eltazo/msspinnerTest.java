package SelbeRel.eltazo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * msspinner filled from an in-memory list of rows, as the screens fill their fixed lists: the user
 * picks a name and the screen reads the other column of that row.
 */
@RunWith(RobolectricTestRunner.class)
public class msspinnerTest {

    /** A class module standing for the screen that holds the list. */
    public static class pantalla extends B4AClass.ImplB4AClass {
        pantalla(BA parent) {
            ba = new BA(parent, this, null, "SelbeRel.eltazo.msspinnerTest.pantalla");
            ba.loadHtSubs(getClass());
        }
    }

    @Test
    public void laFilaElegidaDaSuPropioCodigo() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BALayout layout = new BALayout(activity);
        activity.setContentView(layout);
        BA activityBA = new BA(activity, layout, null, "eltazo.msfvm", "eltazo.msfvm.test");
        pantalla screen = new pantalla(activityBA);

        msspinner lst = new msspinner();
        lst._initialize(activityBA, screen, "lstMotivos");
        PanelWrapper base = new PanelWrapper();
        base.Initialize(activityBA, "");
        layout.addView(base.getObject(), new BALayout.LayoutParams(0, 0, 300, 60));
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(activityBA, "");
        Map props = new Map();
        props.Initialize();
        lst._designercreateview(base, lbl, props);
        ShadowLooper.idleMainLooper();

        lst._clear();
        lst._usarmatrizdedatos = true;
        lst._nombrecolumnas = new String[]{"Codigo", "Motivo"};
        lst._displaymember = "Motivo";
        // the second reason has no code yet
        lst._datasource("\u00ae\u00a901\u00a9Negocio cerrado\u00ae\u00a9\u00a9Encargado ausente\u00ae\u00a903\u00a9Otro motivo");

        assertEquals(3, lst._getsize());
        lst._settext("Otro motivo");
        assertEquals("Otro motivo", lst._selectedtext());
        assertEquals("03", lst._selecteditem("Codigo"));
        lst._settext("Encargado ausente");
        assertEquals("", lst._selecteditem("Codigo"));
    }
}

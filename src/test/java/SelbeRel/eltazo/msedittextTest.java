/*
 * Builds an msedittext from designer properties inside a Robolectric activity, drives its inner
 * EditText directly, and reads the results from fields of a small class module whose subs the
 * control calls. Each action is followed by idling the main looper, so that anything the control
 * posted has run before the asserts.
 */
package SelbeRel.eltazo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
 * msedittext as a screen's layout creates it: Enter in its EditText reaches the screen's sub, and
 * after lines pasted into the single-line field are turned away, what the user types still reaches
 * the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class msedittextTest {

    /** A class module standing for the screen that holds the field. */
    public static class pantalla extends B4AClass.ImplB4AClass {
        /**
         * Counts calls to the Enter sub; one Done action must leave it at exactly 1.
         */
        int enters;
        /**
         * Holds the newest text passed to the text-changed sub; it starts empty, so "" means the
         * sub was never reached.
         */
        String ultimoTexto = "";

        pantalla(BA parent) {
            ba = new BA(parent, this, null, "SelbeRel.eltazo.msedittextTest.pantalla");
            // Registers this class's public methods so BA can find the _txtclave_ subs by name,
            // matching the "txtClave" event name given to _initialize.
            ba.loadHtSubs(getClass());
        }

        public String _txtclave_enterpressed() {
            enters++;
            return "";
        }

        public String _txtclave_textchanged(String anterior, String nuevo) {
            ultimoTexto = nuevo;
            return "";
        }
    }

    @Test
    public void enterEnElCampoLlamaAlSubDeLaPantalla() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BALayout layout = new BALayout(activity);
        activity.setContentView(layout);
        BA activityBA = new BA(activity, layout, null, "eltazo.msfvm", "eltazo.msfvm.test");
        pantalla screen = new pantalla(activityBA);

        msedittext txt = new msedittext();
        // _initialize must run before _designercreateview, which builds the views on the base
        // panel.
        txt._initialize(activityBA, screen, "txtClave");
        PanelWrapper base = new PanelWrapper();
        base.Initialize(activityBA, "");
        // The base panel is placed in the layout at 300 by 60 before the view is built.
        layout.addView(base.getObject(), new BALayout.LayoutParams(0, 0, 300, 60));
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(activityBA, "");
        Map props = new Map();
        props.Initialize();
        props.Put("SingleLine", true);
        props.Put("Password", false);
        props.Put("InputType", "INPUT_TYPE_TEXT");
        props.Put("HintColor", 0xFF808080);
        props.Put("Wrap", false);
        props.Put("ForceDone", true);
        props.Put("SelectAllFocus", false);
        props.Put("BotonUtilidad", false);
        props.Put("BotonUtilidadText", "");
        props.Put("TamañoMaximoTexto", 20);
        txt._designercreateview(base, lbl, props);
        ShadowLooper.idleMainLooper();

        EditText et = txt._ededittext.getObject();
        // Sends the Done action the soft keyboard would send on Enter.
        et.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ShadowLooper.idleMainLooper();

        assertEquals(1, screen.enters);

        // the user pastes two lines, which the single-line field turns away, then types
        et.getText().insert(et.getSelectionStart(), "uno\ndos");
        // After the looper runs, the field must be empty again, because the pasted text holds a
        // line break.
        ShadowLooper.idleMainLooper();
        assertEquals("", et.getText().toString());
        et.getText().insert(et.getSelectionStart(), "a");
        // One typed letter after the rejected paste must still reach the screen's text-changed
        // sub.
        ShadowLooper.idleMainLooper();
        assertEquals("a", screen.ultimoTexto);
    }
}

package eltazo.msfvm;
import SelbeRel.eltazo.mstitulo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

public class mamovimientosarticulos extends Activity implements B4AActivity{
    public static Object _activityorigen = null;
    public static String _globalconsecutivo = "";
    public static String _nombresubaejecutaralsalir = "";
    public static boolean dontPause;
	public static mamovimientosarticulos mostCurrent;
    public static WeakReference<Activity> previousOne;
    public static BA processBA;
    ActivityWrapper _activity;
	BA activityBA;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public mstitulo _lbltitulo = null;
    public ButtonWrapper _btnaddagregar = null;
    public ButtonWrapper _btnadddet = null;
    public ButtonWrapper _btndeldet = null;
    public EditTextWrapper _editfocus = null;
    public List _mnuutilildadeslist = null;
    public PanelWrapper _pnlpedidodescuentoregalia = null;
    public iva_class _iva = null;
    public b4xdialog _dialog = null;
    public aclotesdetalle _aclotesdetalle = null;
    public prm _prm = null;
    public starter _starter = null;
    public ut _ut = null;

    /**
     * Forwards a key press to the activity_keypress sub; the back key finishes the activity
     * when the sub returns false.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // Only an explicit false from the sub lets the back key finish the activity. A null
            // result counts as handled, just like true.
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Raises activity_resume if the activity is still the current one when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            mamovimientosarticulos current = mostCurrent;
            // The message holds only a weak reference, so a posted resume cannot keep a replaced
            // or destroyed instance alive. It does nothing unless that instance is still current
            // when it runs.
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (mamovimientosarticulos) Resume **");
                // mostCurrent is checked again after unpausing and logging. If another instance
                // took over in between, activity_resume is not raised for this one.
                if (current != mostCurrent) {
                    return;
                }
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event})) {
            return true;
        }
        // Whether activity_keypress exists is looked up once, on the first key press, and cached.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and above the back key is always consumed here and activity_keypress runs
            // later from the main handler. Any finish then comes from HandleKeyDelayed, not from
            // the default back handling.
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // Only an explicit false lets the key up fall through to the default handling.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

    @Override
	public void onPause() {
		super.onPause(); if (_activity == null)
            return; 
        // Pauses of an instance that is no longer current are ignored, so a stale instance never
        // raises activity_pause or clears mostCurrent.
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (mamovimientosarticulos) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (mamovimientosarticulos) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, activity_pause is still raised, but the process is not marked paused
        // and mostCurrent is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // previousOne is recorded only when the activity is pausing without finishing. onDestroy
        // clears it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null on an instance that was never set up, and then no resume event
        // is posted.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override 
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

    @Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// A result of 0 is PackageManager.PERMISSION_GRANTED. Each permission raises its own
			// activity_permissionresult event. The loop reads grantResults at the same index, so
			// both arrays must be the same length.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
	}

	public static void initializeProcessGlobals() {
    	try {
    		// The process globals live in the package's main class and are reached by reflection.
    		// Any lookup or call failure is rethrown unchecked.
    		Class.forName(BA.applicationContext.getPackageName() + ".main")
    				.getMethod("initializeProcessGlobals", (Class<?>[])null).invoke(null, (Object[])null);
    	} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("maMovimientosArticulos", mostCurrent.activityBA);
        _creatabs();
        _subnew(prm._pedidoxentregarnumerotmp, prm._entregaautomaticatmp);
        mostCurrent._editfocus.Initialize(mostCurrent.activityBA, "");
        mostCurrent._btnaddagregar.SetBackgroundImageNew(ut._img._btn_agregar.getObject());
        mostCurrent._btnadddet.SetBackgroundImageNew(ut._img._btn_agregar.getObject());
        mostCurrent._btndeldet.SetBackgroundImageNew(ut._img._btn_delete.getObject());
        mostCurrent._pnlpedidodescuentoregalia.Initialize(mostCurrent.activityBA, "pnlPedidoDescuentoRegalia");
        mostCurrent._pnlpedidodescuentoregalia.setVisible(false);
        // The panel is added hidden over the whole activity before its layout is loaded, so it can
        // later cover the screen when made visible.
        mostCurrent._activity.AddView(mostCurrent._pnlpedidodescuentoregalia.getObject(), 0, 0,
                mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight());
        mostCurrent._pnlpedidodescuentoregalia.LoadLayout("acPedidoDescuentoRegalia", mostCurrent.activityBA);
        ut._rayasfondo(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._pnlpedidodescuentoregalia.getObject()));
        // Without the price-change parameter, default prices are reset to the current list prices
        if (!starter._globalparametros._cambio_precio_afecta_lista) {
            String _qry = "UPDATE LISTAPRECIOS SET PRECIO_DEFAULT = PRECIO WHERE COD_CIA = '" + starter._globalcod_cia
                    + "' and TIPO_PRECIO = '" + starter._globalcliente._tipo_precio + "' ";
            ut._ejecutarquery(mostCurrent.activityBA, _qry);
        }
        if (starter._globalparametros._crea_articulos_en_ruta) {
            // The menu list is initialized only if no earlier step did so, so entries already in
            // it are kept.
            if (!mostCurrent._mnuutilildadeslist.IsInitialized()) {
                mostCurrent._mnuutilildadeslist.Initialize();
            }
            mostCurrent._mnuutilildadeslist.Add("Administrar Art\u00edculos");
        } else {
            mostCurrent._lbltitulo._settextbtnizquierdo("\u2593 \u2593 \u2593 \u2593");
        }
        mostCurrent._iva._initialize(processBA);
        mostCurrent._dialog._initialize(mostCurrent.activityBA,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                        mostCurrent._activity.getObject()));
        mostCurrent._dialog._title = mostCurrent._activity.getTitle();
        return "";
    }

    public static String _activity_inicio() throws Exception {
        ut._rayasfondo(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._activity.getObject()));
        _loadformwithmessage();
        return "";
    }

public static boolean _activity_keypress(int _keycode) throws Exception{
// Back first closes the discount panel if it is showing, and otherwise leaves the screen.
// Returning true marks the key as handled, so HandleKeyDelayed never finishes the activity itself.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnlpedidodescuentoregalia.getVisible()) { 
_salirdescuentoregalia();
 }else {
_salir();
 };
 };
return true;
}

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static void _activity_resume() throws Exception {
        // This runs as a resumable sub, so the call returns before the resume work completes.
        new ResumableSub_Activity_Resume(null).resume(processBA, null);
    }

    public static void _aplicarmovimiento() throws Exception {
        new ResumableSub_AplicarMovimiento(null).resume(processBA, null);
    }

    public static String _aplicarmovimientolotes() throws Exception {
        // Without lot registration the screen closes right away. Otherwise the lots screen is
        // opened only when truck lots exist and the movement type qualifies.
        if (starter._globalparametros._haceregistrolotes) {
            SQL.CursorWrapper _curlotes = new SQL.CursorWrapper();
            boolean _abrirlotes = false;
            try {
                _curlotes = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        starter._sql1.ExecQuery("SELECT * FROM INVENTARIO_CAMION_LOTES"));
                // The lots table must contain at least one row before the movement type is looked
                // up.
                if (_curlotes.getRowCount() > 0) {
                    _curlotes.setPosition(0);
                    SQL.CursorWrapper _curtipo = new SQL.CursorWrapper();
                    // This reads the flags of the movement type used by the current header,
                    // matched by company, route and consecutive number.
                    String _qry = "select REBAJA_INVENTARIO, RECARGA_INVENTARIO from MOVIMIENTO_TIPOS t where exists "
                            + "( " + "\tselect 1 "
                            + "\tfrom MOVIMIENTO_ENC e "
                            + "\twhere e.COD_CIA = '" + starter._globalcod_cia + "' "
                            + "\t  and e.RUTA = '" + starter._globalruta + "' "
                            + "\t  and e.NUM_MOVIMIENTO = '" + _globalconsecutivo + "' "
                            + "\t  and e.TIPO_MOVIMIENTO = t.TIPO_MOVIMIENTO "
                            + ") ";
                    _curtipo = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            starter._sql1.ExecQuery(_qry));
                    if (_curtipo.getRowCount() > 0) {
                        _curtipo.setPosition(0);
                        // Lots are only registered when the movement either lowers or reloads stock, not both
                        if ((ut._cbool(mostCurrent.activityBA, _curtipo.GetString("REBAJA_INVENTARIO"))
                                && !ut._cbool(mostCurrent.activityBA, _curtipo.GetString("RECARGA_INVENTARIO")))
                                || (!ut._cbool(mostCurrent.activityBA, _curtipo.GetString("REBAJA_INVENTARIO"))
                                && ut._cbool(mostCurrent.activityBA, _curtipo.GetString("RECARGA_INVENTARIO")))) {
                            _abrirlotes = true;
                        }
                    }
                    _curtipo.Close();
                }
                _curlotes.Close();
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("8153616424", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            }
            if (_abrirlotes) {
                aclotesdetalle._codcia = starter._globalcod_cia;
                aclotesdetalle._ruta = starter._globalruta;
                aclotesdetalle._tipomovimiento = "MOV";
                aclotesdetalle._nummovimiento = _globalconsecutivo;
                aclotesdetalle._activityorigen = getObject();
                // The lots screen receives the movement keys and the sub to call on exit before
                // Activity_Inicio is invoked on it.
                aclotesdetalle._nombresubaejecutaralsalir = "Close";
                Common.CallSubDelayed(processBA, aclotesdetalle.getObject(), "Activity_Inicio");
            }
        } else {
            _close();
        }
        return "";
    }

    public static String _btndescuentoregalia_click() throws Exception {
        // Each time the panel is opened, the new-value field starts empty and takes focus.
        mostCurrent._pnlpedidodescuentoregalia.setVisible(true);
        mostCurrent._eddescuentoregalianuevo._settext("");
        mostCurrent._eddescuentoregalianuevo._requestfocus();
        return "";
    }
}
